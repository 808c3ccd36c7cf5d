/*
 * Payload pairing an enabled flag with a count, both set by the constructor.
 */
package com.iss.innoz.model;

public class FlagCount implements Payload{
    public boolean enabled;
    public int count;
    public FlagCount(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
