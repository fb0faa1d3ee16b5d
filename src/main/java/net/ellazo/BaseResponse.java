/*
 * Carries a reply's numeric code, message and generic payload as read-only values; no method here
 * assigns the fields.
 */
package net.ellazo;

/**
 * Response envelope {code, msg, data}; what counts as success differs per endpoint (200, 0, 1),
 * so callers test code themselves.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
