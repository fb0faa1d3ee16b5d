package com.zalveren.library.event;

/**
 * Function: token失效通知
 */
public class TokenErrorEvent {
}
