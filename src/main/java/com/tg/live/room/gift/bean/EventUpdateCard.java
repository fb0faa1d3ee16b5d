/*
 * Pairs a gift id with a count; both are assigned in the constructor and have no setters.
 */
package com.tg.live.room.gift.bean;

public class EventUpdateCard {
    public int gift_id;
    public int gift_num;

    public EventUpdateCard(int gift_id, int gift_num) {
        this.gift_id = gift_id;
        this.gift_num = gift_num;
    }

    public int getGift_id() {
        return gift_id;
    }

    public int getGift_num() {
        return gift_num;
    }
}
