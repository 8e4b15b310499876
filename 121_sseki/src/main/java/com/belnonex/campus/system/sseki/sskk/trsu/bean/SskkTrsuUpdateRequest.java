package com.belnonex.campus.system.sseki.sskk.trsu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 出席簿更新のリクエスト情報。
 */
public class SskkTrsuUpdateRequest implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize. Each
     * request pairs gakseId with the session fields of SskkTrsuEstimatedJikanwariResponse and with
     * the sskjyocd and ssekiTime values of SskkTrsuCheckResultsResponse.
     */
    private static final long serialVersionUID = 3885100104057548121L;

    /** 学生ID */
    private Integer gakseId;

    /** 履修年度 */
    private Integer risyunen;

    /** 開設期間学期 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 授業時間番号 */
    private Integer jikanNo;

    /** 開講日 */
    private Date kaikoudy;

    /** 時限コード */
    private String jigencd;

    /** 出席状況コード */
    private String sskjyocd;

    /** 出席回数 */
    private String ssekiTime;

    /**
     * 「gakseId」属性を取得します
     * 
     * @return 「gakseId」属性
     */
    public Integer getGakseId() {
        // Every field is a wrapper type or a reference and stays null until set. Nothing here
        // checks that a complete set was given.
        return gakseId;
    }

    /**
     * 「gakseId」属性を設定します
     * 
     * @param gakseId 「gakseId」属性
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 「risyunen」属性を取得します
     * 
     * @return 「risyunen」属性
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 「risyunen」属性を設定します
     * 
     * @param risyunen 「risyunen」属性
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 「semekikn」属性を取得します
     * 
     * @return 「semekikn」属性
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 「semekikn」属性を設定します
     * 
     * @param semekikn 「semekikn」属性
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 「kougicd」属性を取得します
     * 
     * @return 「kougicd」属性
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 「kougicd」属性を設定します
     * 
     * @param kougicd 「kougicd」属性
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 「jikanNo」属性を取得します
     * 
     * @return 「jikanNo」属性
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * 「jikanNo」属性を設定します
     * 
     * @param jikanNo 「jikanNo」属性
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * 「kaikoudy」属性を取得します
     * 
     * @return 「kaikoudy」属性
     */
    public Date getKaikoudy() {
        // Returned as the stored Date reference, so changing it changes this request as well.
        return kaikoudy;
    }

    /**
     * 「kaikoudy」属性を設定します
     * 
     * @param kaikoudy 「kaikoudy」属性
     */
    public void setKaikoudy(Date kaikoudy) {
        this.kaikoudy = kaikoudy;
    }

    /**
     * 「jigencd」属性を取得します
     * 
     * @return 「jigencd」属性
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * 「jigencd」属性を設定します
     * 
     * @param jigencd 「jigencd」属性
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * 「sskjyocd」属性を取得します
     * 
     * @return 「sskjyocd」属性
     */
    public String getSskjyocd() {
        return sskjyocd;
    }

    /**
     * 「sskjyocd」属性を設定します
     * 
     * @param sskjyocd 「sskjyocd」属性
     */
    public void setSskjyocd(String sskjyocd) {
        // sskjyocd is a free String, and this class does not limit it to known codes.
        this.sskjyocd = sskjyocd;
    }

    /**
     * 「ssekiTime」属性を取得します
     * 
     * @return 「ssekiTime」属性
     */
    public String getSsekiTime() {
        // ssekiTime is a String, so this class enforces no numeric range on it.
        return ssekiTime;
    }

    /**
     * 「ssekiTime」属性を設定します
     * 
     * @param ssekiTime 「ssekiTime」属性
     */
    public void setSsekiTime(String ssekiTime) {
        this.ssekiTime = ssekiTime;
    }

}
