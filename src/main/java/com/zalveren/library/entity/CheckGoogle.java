/*
 * Read-only holder of one boolean, result, which has no setter or constructor and so defaults to
 * false.
 */
package com.zalveren.library.entity;

/**
 * data of news/getinfo/pidentity.html: result true sends the user from Play billing to the web
 * recharge page.
 */
public class CheckGoogle {

    private boolean result;

    public boolean getResult() {
        return result;
    }
}
