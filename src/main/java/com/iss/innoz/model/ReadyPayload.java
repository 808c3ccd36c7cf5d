/*
 * Payload marker with no state, built by an empty constructor.
 */
package com.iss.innoz.model;

public class ReadyPayload implements Payload{
    public ReadyPayload() {
    }
}
