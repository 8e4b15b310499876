/*
 * Has the same shape as KoyonaiyoKeiyakuResponse without keisttdy, keienddy, shikyukn and
 * calcuflg. It holds seven own fields plus the eleven inherited codes, all set by the 18-argument
 * constructor or by setters.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;

/**
 * 契約テーブルの情報クラスです(雇用内容)。
 *
 */
public class KoyonaiyoKoteiResponse extends KoyonaiyoBusyoSyozkResponse implements Serializable {

    private static final long serialVersionUID = 5209414288759540937L;

    private Integer kojinId;

    private Integer kyosyoid;

    private Integer kenmuNo;

    private Integer keyakNo;

    private String syoksycd;

    private String kinkeikn;

    private String mibunCd;

    /**
     * The order is five own values (kojinId, kyosyoid, kenmuNo, keyakNo, syoksycd), then the
     * eleven inherited codes, then kinkeikn and mibunCd. Fourteen of the 18 parameters are String,
     * so a shifted argument still compiles. KoyonaiyoKeiyakuResponse puts four more values before
     * busyocd1, so calls cannot be copied between the two by position.
     */
    public KoyonaiyoKoteiResponse(Integer kojinId, Integer kyosyoid, Integer kenmuNo,
            Integer keyakNo, String syoksycd,String busyocd1,String busyocd2,
            String busyocd3,String busyocd4,String busyocd5,String settiCd,
            String syozkcd1,String syozkcd2,String syozkcd3,String syozkcd4,
            String syozkcd5,String kinkeikn,String mibunCd) {


        super();
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.kenmuNo = kenmuNo;
        this.keyakNo = keyakNo;
        this.syoksycd = syoksycd;
        // The inherited fields are private to the base class, so they are set through its setters
        // after the own fields.
        super.setBusyocd1(busyocd1);
        super.setBusyocd2(busyocd2);
        super.setBusyocd3(busyocd3);
        super.setBusyocd4(busyocd4);
        super.setBusyocd5(busyocd5);
        super.setSettiCd(settiCd);
        super.setSyozkcd1(syozkcd1);
        super.setSyozkcd2(syozkcd2);
        super.setSyozkcd3(syozkcd3);
        super.setSyozkcd4(syozkcd4);
        super.setSyozkcd5(syozkcd5);
        this.kinkeikn = kinkeikn;
        this.mibunCd = mibunCd;
    }

    /**
     * Leaves all eighteen fields null.
     */
    public KoyonaiyoKoteiResponse() {
    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public Integer getKeyakNo() {
        return keyakNo;
    }

    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    public String getSyoksycd() {
        return syoksycd;
    }

    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    public Integer getKenmuNo() {
        return kenmuNo;
    }

    public void setKenmuNo(Integer kenmuNo) {
        this.kenmuNo = kenmuNo;
    }

    public String getKinkeikn() {
        return kinkeikn;
    }

    public void setKinkeikn(String kinkeikn) {
        this.kinkeikn = kinkeikn;
    }

    public String getMibunCd() {
        return mibunCd;
    }

    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

}
