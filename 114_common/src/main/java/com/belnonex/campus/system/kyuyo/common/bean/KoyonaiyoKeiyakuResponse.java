/*
 * Serves as a flat result object that adds eleven fields of its own to the eleven codes inherited
 * from KoyonaiyoBusyoSyozkResponse. Compared with KoyonaiyoKoteiResponse, it also carries
 * keisttdy, keienddy, shikyukn and calcuflg. Its Date fields are stored and returned without
 * copying, unlike the dates in the request classes of this package.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 契約テーブルの情報クラスです(雇用内容)。
 *
 */
public class KoyonaiyoKeiyakuResponse extends KoyonaiyoBusyoSyozkResponse implements Serializable {

    private static final long serialVersionUID = -552729811128145821L;

    private Integer kojinId;

    private Integer kyosyoid;

    private Integer kenmuNo;

    private Integer keyakNo;

    private Date keisttdy;

    private Date keienddy;

    private String shikyukn;

    private String syoksycd;

    private String calcuflg;

    private String kinkeikn;

    private String mibunCd;

    /**
     * The argument order is not the field order: nine own values come first, the next eleven go to
     * the superclass as busyocd1 to busyocd5, settiCd, then syozkcd1 to syozkcd5, and kinkeikn and
     * mibunCd come last. Sixteen of the 22 parameters are String, so a shifted argument compiles
     * silently.
     */
    public KoyonaiyoKeiyakuResponse(Integer kojinId, Integer kyosyoid, Integer kenmuNo,
            Integer keyakNo, Date keisttdy, Date keienddy,String shikyukn,String syoksycd,
            String calcuflg,String busyocd1,String busyocd2,String busyocd3,
            String busyocd4,String busyocd5,String settiCd,String syozkcd1,String syozkcd2,
            String syozkcd3,String syozkcd4,String syozkcd5,String kinkeikn,String mibunCd) {


        // This calls the superclass no-argument constructor, which leaves every inherited code
        // null until the setters below run.
        super();
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.kenmuNo = kenmuNo;
        this.keyakNo = keyakNo;
        this.keisttdy = keisttdy;
        this.keienddy = keienddy;
        this.shikyukn = shikyukn;
        this.syoksycd = syoksycd;
        this.calcuflg = calcuflg;
        // The inherited fields are private to KoyonaiyoBusyoSyozkResponse, so they are reached
        // through its setters; calling through super runs the base implementations even if a
        // subclass overrides them.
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
     * Leaves every field, own and inherited, null, for code that fills the object through setters.
     */
    public KoyonaiyoKeiyakuResponse() {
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

    public String getCalcuflg() {
        return calcuflg;
    }

    public void setCalcuflg(String calcuflg) {
        this.calcuflg = calcuflg;
    }

    /**
     * Returns the stored Date instance, so a caller who changes it changes this response.
     */
    public Date getKeisttdy() {
        return keisttdy;
    }

    public void setKeisttdy(Date keisttdy) {
        this.keisttdy = keisttdy;
    }

    /**
     * keienddy is shared in the same way, in both the getter and the setter.
     */
    public Date getKeienddy() {
        return keienddy;
    }

    public void setKeienddy(Date keienddy) {
        this.keienddy = keienddy;
    }

    public String getShikyukn() {
        return shikyukn;
    }

    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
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
