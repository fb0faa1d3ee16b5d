/*
 * Groups BeiBaoApproach and BeiBaoCard lists that start empty, so a new bean returns empty lists
 * rather than null; the setters replace the list objects outright.
 */
package com.tg.live.room.gift.bean;

import java.util.ArrayList;

public class BeiBaoBean {
   public ArrayList<BeiBaoApproach>  beiBaoApproachs = new ArrayList<>();
   public ArrayList<BeiBaoCard>  beiBaoCards = new ArrayList<>();

    public ArrayList<BeiBaoApproach> getBeiBaoApproachs() {
        return beiBaoApproachs;
    }

    public void setBeiBaoApproachs(ArrayList<BeiBaoApproach> beiBaoApproachs) {
        this.beiBaoApproachs = beiBaoApproachs;
    }

    public ArrayList<BeiBaoCard> getBeiBaoCards() {
        return beiBaoCards;
    }

    public void setBeiBaoCards(ArrayList<BeiBaoCard> beiBaoCards) {
        this.beiBaoCards = beiBaoCards;
    }
}
