/*
 * Carries message type 5455 with a uid, an anchor, a propSwitch value and a list of LimitProps.
 * Each has a getter and a setter, and the list getter sorts the list before returning it.
 */
package com.tg.live.base.protecal.pack.common;

import com.tg.live.base.protecal.pack.LimitProps;
import com.tg.live.crsprotecal.beans.CRSBase;

import java.util.Collections;
import java.util.List;

public class CrsNeedPropNotify extends CRSBase {

    public static final int CRS_MSG = 5455;
    public long uid;
    public long anchor;
    public int propSwitch;
    public List<LimitProps> props;

    public long getAnchor() {
        return anchor;
    }

    public int getPropSwitch() {
        return propSwitch;
    }

    public List<LimitProps> getProps() {
        // Sorts the stored list in place by the natural order of LimitProps on every call, so the
        // object keeps the sorted order too. A null list throws NullPointerException.
        Collections.sort(props);
        return props;
    }

    public long getUid() {
        return uid;
    }

    public void setAnchor(long anchor) {
        this.anchor = anchor;
    }

    public void setPropSwitch(int propSwitch) {
        this.propSwitch = propSwitch;
    }

    /**
     * Stores the given reference; the next getProps call reorders that same list.
     */
    public void setProps(List<LimitProps> props) {
        this.props = props;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
