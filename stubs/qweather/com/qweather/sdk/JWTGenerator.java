package com.qweather.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the QWeather SDK's JWTGenerator: makes the token that QWeather sends with each
 * request. The token has the shape of a JWT (header.payload.signature) naming the key id and the
 * project id, but it isn't signed: the backend replacement doesn't check it, and the private key
 * is only kept.
 */
public class JWTGenerator {

    public final String projectId;
    public final String keyId;
    public final String privateKey;

    public JWTGenerator(String projectId, String keyId, String privateKey) {
        this.projectId = projectId;
        this.keyId = keyId;
        this.privateKey = privateKey;
    }

    /** A token valid from 30 seconds ago for 15 minutes. */
    public final String generate() {
        long now = System.currentTimeMillis() / 1000;
        String header = "{\"alg\":\"EdDSA\",\"kid\":\"" + keyId + "\"}";
        String payload = "{\"sub\":\"" + projectId + "\",\"iat\":" + (now - 30) + ",\"exp\":" + (now + 900) + "}";
        return encode(header) + "." + encode(payload) + "." + encode("unsigned");
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
