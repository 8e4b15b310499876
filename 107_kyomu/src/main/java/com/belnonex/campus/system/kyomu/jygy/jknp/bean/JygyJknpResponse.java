/*
 * Holds one timetable row of the print. JygyJknpDAOImpl fills it through Hibernate's aliasToBean
 * transformer, which calls the setters named by the select aliases. It then sets kyost, and kyoin
 * as well when outputkn is JKNTANTO, from comma-joined follow-up queries. JygyJknpPrintBatchImpl
 * turns each instance into one CSV record.
 */
package com.belnonex.campus.system.kyomu.jygy.jknp.bean;

import java.io.Serializable;

/**
 * 時間割表印刷の1行（講義の時間割1件）です。
 */
public class JygyJknpResponse implements Serializable {

    private static final long serialVersionUID = -3120984655671295641L;

    /** 履修年度 */
    private Integer risyunen;
    /** 学期区分 */
    private String semekikn;
    /** 講義コード */
    private String kougicd;
    /** 時間NO */
    private Integer jikanNo;
    /** 講義名 */
    private String rsunamC;
    /** 時間割期間コード */
    private String jkikancd;
    /** 曜日区分 */
    private String yobikn;
    /** 時限コード */
    private String jigencd;
    /** 隔週種別コード */
    private String kaksyucd;
    /** キャンパスコード */
    private String campuscd;
    /** 教員（カンマ区切り） */
    private String kyoin;
    /** 教室（カンマ区切り） */
    private String kyost;

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * jikanNo is not printed. Together with risyunen, semekikn and kougicd it forms the key that
     * createJikanKeyQuery binds, and setInteger unboxes it, so it must not be null there.
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public String getRsunamC() {
        return rsunamC;
    }

    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    public String getJkikancd() {
        return jkikancd;
    }

    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    public String getYobikn() {
        return yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getJigencd() {
        return jigencd;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    public String getKaksyucd() {
        return kaksyucd;
    }

    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    public String getCampuscd() {
        return campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * Starts as the lecture teacher's name from the main select, which is null when the lecture
     * has no teacher because of the outer join. It is replaced by the timetable teachers' names
     * when outputkn is JKNTANTO.
     */
    public String getKyoin() {
        return kyoin;
    }

    public void setKyoin(String kyoin) {
        this.kyoin = kyoin;
    }

    public String getKyost() {
        return kyost;
    }

    public void setKyost(String kyost) {
        this.kyost = kyost;
    }
}
