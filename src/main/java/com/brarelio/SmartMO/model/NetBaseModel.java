/*
 * Generic reply envelope: a numeric code, a message, optional token and uuid, and a data payload
 * typed Object, so callers must cast or convert it to the model they expect.
 */
package com.brarelio.SmartMO.model;

public class NetBaseModel {

    private int code;

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    /**
     * Returns the payload as stored; its concrete type is whatever filled the field.
     */
    public final Object getData() {
        return data;
    }

    private String msg;
    private String token;
    private String uuid;

    public final String getToken() {
        return token;
    }

    public final String getUuid() {
        return uuid;
    }

    private Object data;
}
