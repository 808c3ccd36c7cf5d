package com.iss.innoz.api;

// Declares no endpoints.
public interface MarkerApi {
}
