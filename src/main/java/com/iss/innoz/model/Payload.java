/*
 * Marker interface with no methods, implemented by ClosedPayload, FlagCount, ReadyPayload and
 * TextHolder.
 */
package com.iss.innoz.model;

public interface Payload {
}
