/*
 * Compares on propid alone, so sorting a list of these orders it by ascending prop id.
 * Integer.compare avoids the overflow that subtracting ids could cause.
 */
package com.tg.live.base.protecal.pack;

/**
 * One prop a limited room asks for (message 5455 props); propid is the id sent back in 5456.
 * The natural order is by prop id.
 */
public class LimitProps implements Comparable<LimitProps> {
    public int propid;

    @Override
    public int compareTo(LimitProps other) {
        return Integer.compare(propid, other.propid);
    }
}
