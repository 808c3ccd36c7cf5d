package com.iss.innoz.adapter2;

public class ViewHolder extends com.iss.innoz.adapter.base.ViewHolder {
}
