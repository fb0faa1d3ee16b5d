/*
 * Unchecked exception that carries a numeric API error code with its message.
 */
package net.ellazo;

/**
 * api接口报错
 */
public class ApiException extends RuntimeException {
    public int code;
    public String message;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }


}
