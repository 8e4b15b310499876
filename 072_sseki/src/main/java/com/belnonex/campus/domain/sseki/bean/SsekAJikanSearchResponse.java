/*
 * Holds one row of class time data as plain properties. These cover year and term, kougicd, the
 * period and weekday codes, the teacher's rank and names, and the kikankn, jkikancd, jzengokn and
 * rsunam values. Every setter stores its argument as given, with no checks, trimming or defaults,
 * so each field is null until set. The class has no behaviour beyond this and implements
 * Serializable; its fixed serialVersionUID keeps older serialised rows readable after compatible
 * field changes.
 */
package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 講義時間を取得するためのBeanクラスです.<br>
 *
 */
public class SsekAJikanSearchResponse implements Serializable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 87337197887337866L;

    /** 履修年度 */
    private Integer risyunen;
    /** 履修学期 */
    private String semekikn;
    /** 授業コード */
    private String kougicd;
    /** 時限番号 */
    private Integer jikanNo;
    /** 曜日区分 */
    private String yobikn;
    /** 授業時限区分 */
    private String jigenkn;
    /** 授業時限コード */
    private String jigencd;
    /** 時間割担当順位 */
    private Integer jkntanto;
    /** 担当教員和文 */
    private String shimeiC;
    /** 担当教員英文 */
    private String shimeiE;
    /** 開講区分コード */
    private String kikankn;
    /** 時間区分ｺｰﾄﾞ */
    private String jkikancd;
    /** 授業前後区分名称 */
    private String jzengokn;
    /** 履修コード（和文） */
    private String rsunamC;
    /** 履修コード（日文） */
    private String rsunamR;
    /** 履修コード（英文） */
    private String rsunamE;

    /**
     * 履修年度を取得します、
     */
    public Integer getRisyunen() {
        // Unboxing a null risyunen into an int throws NullPointerException, so check for null
        // first.
        return risyunen;
    }
    /**
     * 履修年度を設定します。
     *
     * @param risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
    /**
     * 履修学期を取得します、
     */
    public String getSemekikn() {
        return semekikn;
    }
    /**
     * 履修学期を設定します。
     *
     * @param semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    /**
     * 授業コードを取得します、
     */
    public String getKougicd() {
        return kougicd;
    }
    /**
     * 授業コードを設定します。
     *
     * @param kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 時限番号を取得します、
     */
    public Integer getJikanNo() {
        // jikanNo is an Integer like risyunen, so a missing value comes back as null, not 0.
        return jikanNo;
    }
    /**
     * 時限番号を設定します。
     *
     * @param jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * 曜日区分を取得します、
     */
    public String getYobikn() {
        return yobikn;
    }
    /**
     * 曜日区分を設定します。
     *
     * @param yobikn
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }
    /**
     * 授業時限区分を取得します、
     */
    public String getJigenkn() {
        return jigenkn;
    }
    /**
     * 授業時限区分を設定します。
     *
     * @param jigenkn
     */
    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    /**
     * 授業時限コードを取得します、
     */
    public String getJigencd() {
        // jigencd and jigenkn are separate fields; setting one leaves the other untouched.
        return jigencd;
    }
    /**
     * 授業時限コードを設定します。
     *
     * @param jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * 時間割担当順位を取得します、
     */
    public Integer getJkntanto() {
        // jkntanto is boxed too, so null and 0 stay distinct values.
        return jkntanto;
    }
    /**
     * 時間割担当順位を設定します。
     *
     * @param jkntanto
     */
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

    /**
     * 担当教員和文を取得します、
     */
    public String getShimeiC() {
        // shimeiC and shimeiE are independent; nothing copies one into the other when only one is
        // set.
        return shimeiC;
    }
    /**
     * 担当教員和文を設定します。
     *
     * @param shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 担当教員英文を取得します、
     */
    public String getShimeiE() {
        return shimeiE;
    }
    /**
     * 担当教員英文を設定します。
     *
     * @param shimeiE
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * 開講区分コードを取得します、
     */
    public String getKikankn() {
        // kikankn holds one code here, while the request's kikankns holds a list of them.
        return kikankn;
    }
    /**
     * 開講区分コードを設定します。
     *
     * @param kikankn
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * 時間区分ｺｰﾄﾞを取得します、
     */
    public String getJkikancd() {
        return jkikancd;
    }
    /**
     * 時間区分ｺｰﾄﾞを設定します。
     *
     * @param jkikancd
     */
    public void setJkikancd(String jkikancd) {
        // jkikancd is also a filter on the request; here it is the value carried by the returned
        // row.
        this.jkikancd = jkikancd;
    }

    /**
     * 授業前後区分名称を取得します、
     */
    public String getJzengokn() {
        return jzengokn;
    }
    /**
     * 授業前後区分名称を設定します。
     *
     * @param jzengokn
     */
    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    /**
     * 履修コード（和文）を取得します、
     */
    public String getRsunamC() {
        // rsunamC, rsunamR and rsunamE are stored separately, so a reader wanting a fallback
        // language must choose it itself.
        return rsunamC;
    }
    /**
     * 履修コード（和文）を設定します。
     *
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * 履修コード（日文）を取得します、
     */
    public String getRsunamR() {
        return rsunamR;
    }
    /**
     * 履修コード（日文）を設定します。
     *
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * 履修コード（英文）を取得します、
     */
    public String getRsunamE() {
        return rsunamE;
    }
    /**
     * 履修コード（英文）を設定します。
     *
     * @param rsunamE
     */
    public void setRsunamE(String rsunamE) {
        // As with the other setters, the value, null included, is stored unchanged.
        this.rsunamE = rsunamE;
    }

}
