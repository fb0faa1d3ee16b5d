/*
 * Plain holder with two public fields and no logic.
 */
package com.tg.library.entity;

/**
 * The server's answer to an avatar upload: code "1" means accepted; msg is the message to show.
 */
public class TouImageInfo {
    public String code;
    public String msg;
}
