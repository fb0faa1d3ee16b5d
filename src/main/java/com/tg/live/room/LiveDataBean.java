/*
 * Holds a response code, a direction value and an untyped result object; the fields are public, so
 * they can be read directly or through the getters.
 */
package com.tg.live.room;

public class LiveDataBean {

    public int code;
    public int direction;

    public Object result;

    public LiveDataBean(int code,int direction, Object result) {
        this.code = code;
        this.direction = direction;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public Object getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * This constructor leaves direction at its default of 0.
     */
    public LiveDataBean(int code, Object result) {
        this.code = code;
        this.result = result;
    }
}
