package com.selvelin.playlet.utils;

import java.util.UUID;

public class SignUtil {

    /**
     * A new random string on every call (32 hex characters), used once per signature.
     */
    public static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
