package com.belnonex.campus.system.jikan.sist.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 機能概要　　　：予約重複照会Bean<br>
 * <br>
 *
 */
public class YoyakuJufukuResponse implements Serializable {

    /**
     * Fixed serial version so serialized responses stay compatible across rebuilds.
     */
    private static final long serialVersionUID = -5721385071351280147L;


    /**
     * Boxed, so null until set. Unboxing a null into a primitive long throws NullPointerException.
     */
    private Long rirekino;
    /**
     * These five fields have the same names and types as those in YoyakuJufukuRequest. Values can
     * be copied field by field between the two without conversion.
     */
    private Date sstyykdy;
    private String stime;
    private String etime;
    private String sisetucd;
    private Long sstyykid;
    /**
     * The remaining string fields are all null until set, and no setter here checks or trims them.
     */
    private String stykjtkn;
    private String rsvsyucd;
    private String rsdetail;

    /**
     * rirekinoを取得します。
     *
     * @return rirekino
     */
    public Long getRirekino() {
        return rirekino;
    }

    /**
     * rirekinoを設定します。
     *
     * @param rirekino
     *            rirekino
     */
    public void setRirekino(Long rirekino) {
        this.rirekino = rirekino;
    }

    /**
     * sstyykdyを取得します。
     *
     * @return sstyykdy
     */
    public Date getSstyykdy() {
        return sstyykdy;
    }

    /**
     * sstyykdyを設定します。
     *
     * @param sstyykdy
     *            sstyykdy
     */
    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }

    /**
     * stimeを取得します。
     *
     * @return stime
     */
    public String getStime() {
        return stime;
    }

    /**
     * stimeを設定します。
     *
     * @param stime
     *            stime
     */
    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * etimeを取得します。
     *
     * @return etime
     */
    public String getEtime() {
        return etime;
    }

    /**
     * etimeを設定します。
     *
     * @param etime
     *            etime
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * sisetucdを取得します。
     *
     * @return sisetucd
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * sisetucdを設定します。
     *
     * @param sisetucd
     *            sisetucd
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * sstyykidを取得します。
     *
     * @return sstyykid
     */
    public Long getSstyykid() {
        return sstyykid;
    }

    /**
     * sstyykidを設定します。
     *
     * @param sstyykid
     *            sstyykid
     */
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }

    /**
     * stykjtknを取得します。
     *
     * @return stykjtkn
     */
    public String getStykjtkn() {
        return stykjtkn;
    }

    /**
     * stykjtknを設定します。
     *
     * @param stykjtkn
     *            stykjtkn
     */
    public void setStykjtkn(String stykjtkn) {
        this.stykjtkn = stykjtkn;
    }

    /**
     * rsvsyucdを取得します。
     *
     * @return rsvsyucd
     */
    public String getRsvsyucd() {
        return rsvsyucd;
    }

    /**
     * rsvsyucdを設定します。
     *
     * @param rsvsyucd
     *            rsvsyucd
     */
    public void setRsvsyucd(String rsvsyucd) {
        this.rsvsyucd = rsvsyucd;
    }

    /**
     * rsdetailを取得します。
     *
     * @return rsdetail
     */
    public String getRsdetail() {
        return rsdetail;
    }

    /**
     * rsdetailを設定します。
     *
     * @param rsdetail
     *            rsdetail
     */
    public void setRsdetail(String rsdetail) {
        this.rsdetail = rsdetail;
    }


}
