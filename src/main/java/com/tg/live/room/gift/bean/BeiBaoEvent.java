/*
 * Event object carrying a type code, an in-use flag and the effect or card it concerns; the
 * no-argument constructor leaves both references null and isUsing false.
 */
package com.tg.live.room.gift.bean;

public class BeiBaoEvent {
    public int type;
    /**
     * Boxed Boolean: the four-argument constructor stores whatever it is given, so passing null
     * makes getUsing return null, and unboxing that would throw.
     */
    public Boolean isUsing = false;
    public BeiBaoApproach  beiBaoApproach;
    public BeiBaoCard beiBaoCard;

    public BeiBaoEvent() {
    }

    public BeiBaoEvent(int type, Boolean isUsing, BeiBaoApproach beiBaoApproach, BeiBaoCard beiBaoCard) {
        this.type = type;
        this.beiBaoApproach = beiBaoApproach;
        this.beiBaoCard = beiBaoCard;
        this.isUsing = isUsing;
    }

    public BeiBaoCard getBeiBaoCard() {
        return beiBaoCard;
    }

    public void setBeiBaoCard(BeiBaoCard beiBaoCard) {
        this.beiBaoCard = beiBaoCard;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BeiBaoApproach getBeiBaoApproach() {
        return beiBaoApproach;
    }

    public void setBeiBaoApproach(BeiBaoApproach beiBaoApproach) {
        this.beiBaoApproach = beiBaoApproach;
    }

    public Boolean getUsing() {
        return isUsing;
    }

    public void setUsing(Boolean using) {
        isUsing = using;
    }
}
