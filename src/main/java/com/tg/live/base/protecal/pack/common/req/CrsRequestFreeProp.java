/*
 * Requests a free prop for the given uid as a CRS message with code 5453. The uid is fixed at
 * construction and has no getter or setter.
 */
package com.tg.live.base.protecal.pack.common.req;

import com.tg.live.crsprotecal.beans.CRSBase;

public class CrsRequestFreeProp extends CRSBase {

    public static final int CRS_MSG = 5453;
    private long uid;
    
    public CrsRequestFreeProp(long uid)
    {
        this.uid = uid;
    }

    @Override
    public int getMsg() {
        return CRS_MSG;
    }
}
