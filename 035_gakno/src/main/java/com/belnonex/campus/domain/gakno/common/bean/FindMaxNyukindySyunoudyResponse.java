/*
 * Response bean holding two Date values. Each value passes through HJObjectUtil.getClone on every
 * set and every get, so the fields are never assigned or returned directly.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 入金日、収納日 レスポンスクラス
 *
 */
public class FindMaxNyukindySyunoudyResponse implements Serializable {

    /**
     * This value is the same as in FindMaxSyrrkInfoResponse. Changing it stops earlier serialized
     * instances from being read back.
     */
    private static final long serialVersionUID = -314863266919844780L;

    private Date nyukindy;

    private Date syunoudy;

    public Date getNyukindy() {
        return HJObjectUtil.getClone(nyukindy);
    }

    public void setNyukindy(Date nyukindy) {
        this.nyukindy = HJObjectUtil.getClone(nyukindy);
    }

    public Date getSyunoudy() {
        return HJObjectUtil.getClone(syunoudy);
    }

    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = HJObjectUtil.getClone(syunoudy);
    }

}
