package com.belnonex.campus.system.jikan.sist.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 機能概要　　　：予約重複照会Bean<br>
 * <br>
 *
 */
public class YoyakuJufukuRequest implements Serializable {

    /**
     * Fixed serial version so serialized requests stay compatible across rebuilds.
     */
    private static final long serialVersionUID = -7355445697208165936L;

    private Date sstyykdy;
    /**
     * Start and end times are kept as strings apart from the date. Any comparison between them
     * depends on their text format.
     */
    private String stime;
    private String etime;
    private String sisetucd;
    /**
     * Boxed, so it is null until set. Unboxing a null into a primitive long throws
     * NullPointerException.
     */
    private Long sstyykid;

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


}
