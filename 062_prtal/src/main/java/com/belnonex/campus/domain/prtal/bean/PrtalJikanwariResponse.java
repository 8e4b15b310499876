/*
 * Holds one class session row of a timetable as a serializable bean: the course key of year, term,
 * lecture code and session number, course and room names in Japanese and English, two Integer
 * staff values, several code strings, a sort number and two flags. Every member is a plain
 * property with no checks or defaults, so anything not set reads as null.
 */
package com.belnonex.campus.domain.prtal.bean;

import java.io.Serializable;

// 授業日程のパラメタ情報設定
public class PrtalJikanwariResponse implements Serializable {

    private static final long serialVersionUID = 5004698380819432028L;
    // 履修年度
    private Integer risyunen;

    // 開講区
    private String semekikn;

    // 講義コード
    private String kougicd;

    // 授業回数
    private Integer jikanNo;

    // 授業(和名)
    private String rsunamC;

    // 授業(英名)
    private String rsunamE;

    /**
     * ssktanto has no comment of its own; it is an Integer kept beside jkntanto and stays null
     * until set.
     */
    private Integer ssktanto;

    // 実施担当教員ID
    private Integer jkntanto;

    private String jkikancd;

    private String yobikn;

    // 時限コード
    private String jigencd;

    // 教室
    private String kyositcd;

    // 教室名(和名)
    private String kstnamC;

    // 教室名(英名)
    private String kstnamE;

    /**
     * sortNo is only stored; nothing in this class orders rows by it.
     */
    private Integer sortNo;

    private String kikankn;
    private String kzengokn;
    private String jigenkn;
    private String jzengokn;

    // 授業担当者フラグ
    private String sytanflg;

    /**
     * syukyflg, like sytanflg, is a String rather than a boolean, so whatever code or blank is set
     * is kept as given.
     */
    private String syukyflg;

    /**
     * The accessors only hand values in and out; none converts, trims or defaults them.
     */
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

    public String getRsunamE() {
        return rsunamE;
    }

    public void setRsunamE(String rsunamE) {
        this.rsunamE = rsunamE;
    }

    public Integer getSsktanto() {
        return ssktanto;
    }

    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    public Integer getJkntanto() {
        return jkntanto;
    }

    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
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

    public String getKyositcd() {
        return kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String getKstnamC() {
        return kstnamC;
    }

    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }

    public String getKstnamE() {
        return kstnamE;
    }

    public void setKstnamE(String kstnamE) {
        this.kstnamE = kstnamE;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public String getKikankn() {
        return kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    public String getKzengokn() {
        return kzengokn;
    }

    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    /**
     * The jigenkn getter and setter are split, with the sytanflg and jzengokn accessors between
     * them, so pairs below are matched by name, not by position.
     */
    public String getJigenkn() {
        return jigenkn;
    }


    public String getSytanflg() {
        return sytanflg;
    }

    public String getJzengokn() {
        return jzengokn;
    }

    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    public void setSytanflg(String sytanflg) {
        this.sytanflg = sytanflg;
    }

    public String getSyukyflg() {
        return syukyflg;
    }

    public void setSyukyflg(String syukyflg) {
        this.syukyflg = syukyflg;
    }
}
