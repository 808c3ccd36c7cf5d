/*
 * Payload marker with no state; its constructor does nothing.
 */
package com.iss.innoz.model;

public class ClosedPayload implements Payload {
    public ClosedPayload() {
    }
}
