/*
 * Generic wrapper giving read-only access to an answer's status, message and payload, whose type T
 * the caller picks.
 */
package com.velnetec.wat.data.entity;

/**
 * The envelope of every server answer: {"status":10000,"msg":"","result":{...}}.
 */
public class HttpResult<T> {
    /**
     * The field names match the keys in that envelope; status defaults to 0 if never set.
     */
    private int status;
    private String msg;
    private T result;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
