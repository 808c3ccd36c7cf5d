/*
 * Payload carrying one text String, set by the constructor and left public.
 */
package com.iss.innoz.model;

public class TextHolder implements Payload{
    public String text;
    public TextHolder(String text) {
        this.text = text;
    }
}
