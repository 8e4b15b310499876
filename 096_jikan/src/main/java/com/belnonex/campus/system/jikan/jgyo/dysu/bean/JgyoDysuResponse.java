package com.belnonex.campus.system.jikan.jgyo.dysu.bean;

import java.io.Serializable;

/**
 * 授業日時－開講日程－授業日時（KJkndy）登録/更新の検索レスポンス
 *
 */
public class JgyoDysuResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4079393400278089595L;

    /**
     * Only risyunen and jikanNo are boxed Integers, and like every String field they stay null
     * until set.
     */
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private String rsunamR;
    private String kkikancd;
    private String ssktanto;
    private String kaisyocd;
    private Integer jikanNo;
    private String jkikancd;
    private String yobikn;
    /**
     * Each String field is stored and returned exactly as given, with no validation, trimming or
     * defaulting.
     */
    private String jigencd;
    private String kaksyucd;
    private String campuscd;
    private String syutyukn;
    private String kikankn;
    private String kzengokn;
    private String jzengokn;
    private String jigenkn;
    private String kaksyukn;
    /**
     * No field is derived from another, so each one the caller needs must be set on its own.
     */
    private String jikanwari;

    /**
     * risyunen
     * 
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * risyunen
     * 
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * semekikn
     * 
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekikn
     * 
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * kaisyocd
     *
     * @return the kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * kaisyocd
     *
     * @param kaisyocd the kaisyocd to set
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * kkikancd
     *
     * @return the kkikancd
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * kkikancd
     *
     * @param kkikancd the kkikancd to set
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * kougicd
     * 
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * kougicd
     * 
     * @param kougicd the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * rsunamR
     * 
     * @return the rsunamR
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * rsunamR
     * 
     * @param rsunamR the rsunamR to set
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * ssktanto
     * 
     * @return the ssktanto
     */
    public String getSsktanto() {
        return ssktanto;
    }

    /**
     * ssktanto
     * 
     * @param ssktanto the ssktanto to set
     */
    public void setSsktanto(String ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * jikanNo
     * 
     * @return the jikanNo
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * jikanNo
     * 
     * @param jikanNo the jikanNo to set
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * jkikancd
     *
     * @return the jkikancd
     */
    public String getJkikancd() {
        return jkikancd;
    }

    /**
     * jkikancd
     *
     * @param jkikancd the jkikancd to set
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    /**
     * yobikn
     *
     * @return the yobikn
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * yobikn
     *
     * @param yobikn the yobikn to set
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * jigencd
     *
     * @return the jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * jigencd
     *
     * @param jigencd the jigencd to set
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * kaksyucd
     *
     * @return the kaksyucd
     */
    public String getKaksyucd() {
        return kaksyucd;
    }

    /**
     * kaksyucd
     *
     * @param kaksyucd the kaksyucd to set
     */
    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    /**
     * campuscd
     *
     * @return the campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * campuscd
     *
     * @param campuscd the campuscd to set
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * syutyukn
     *
     * @return the syutyukn
     */
    public String getSyutyukn() {
        return syutyukn;
    }

    /**
     * syutyukn
     *
     * @param syutyukn the syutyukn to set
     */
    public void setSyutyukn(String syutyukn) {
        this.syutyukn = syutyukn;
    }

    /**
     * kikankn
     *
     * @return the kikankn
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * kikankn
     *
     * @param kikankn the kikankn to set
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * kzengokn
     *
     * @return the kzengokn
     */
    public String getKzengokn() {
        return kzengokn;
    }

    /**
     * kzengokn
     *
     * @param kzengokn the kzengokn to set
     */
    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    /**
     * jzengokn
     *
     * @return the jzengokn
     */
    public String getJzengokn() {
        return jzengokn;
    }

    /**
     * jzengokn
     *
     * @param jzengokn the jzengokn to set
     */
    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    /**
     * jigenkn
     *
     * @return the jigenkn
     */
    public String getJigenkn() {
        return jigenkn;
    }

    /**
     * jigenkn
     *
     * @param jigenkn the jigenkn to set
     */
    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    /**
     * kaksyukn
     *
     * @return the kaksyukn
     */
    public String getKaksyukn() {
        return kaksyukn;
    }

    /**
     * kaksyukn
     *
     * @param kaksyukn the kaksyukn to set
     */
    public void setKaksyukn(String kaksyukn) {
        this.kaksyukn = kaksyukn;
    }

    /**
     * 時間割
     * 
     * @param jikanwari the jikanwari to set
     */
    public void setJikanwari(String jikanwari) {
        this.jikanwari = jikanwari;
    }

    /**
     * 時間割
     * 
     * @return the jikanwari
     */
    public String getJikanwari() {
        return jikanwari;
    }

}
