package com.heytap.msp.mobad.api;

/**
 * Stand-in for the OPPO ad SDK's init settings; the stand-in has no debug output, so none is kept.
 */
public class InitParams {
    public static class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public InitParams build() {
            return new InitParams();
        }
    }
}
