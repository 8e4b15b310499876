/*
 * Carries the conditions for the qualification-stripping runs. It adds a course year, a processing
 * flag, a target term and the loss-flag value to be matched to the student search conditions
 * inherited from FindGakseListRequest. One object of this type is the parameter of both batch
 * services and of the DAO queries.
 */
package com.belnonex.campus.system.kyomu.sisk.fkeb.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * 資格剥奪処理で扱うリクエストを格納するクラス
 */
public class SiskFkebRequest extends FindGakseListRequest {

    private static final long serialVersionUID = -5403786291397347939L;

    /** 履修年度 */
    private Integer risyunen;

    /** 処理フラグ */
    private boolean shoriflg;

    /** 対象学期 */
    private String semekikn;

    /** 前期（semekiknの選択パターン保持） */
    private boolean zenki;

    /** 後期（semekiknの選択パターン保持） */
    private boolean kouki;

    /** 資格喪失フラグ 処理対象とする学生の資格喪失フラグの値   */
    private String sminjflg;

    /**
     * risyunen is boxed and stays null until set, while the three boolean fields default to false.
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public boolean isShoriflg() {
        return shoriflg;
    }

    public void setShoriflg(boolean shoriflg) {
        this.shoriflg = shoriflg;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * zenki and kouki are stored separately from semekikn, and nothing in this class keeps them in
     * step, so whoever sets the term must set the matching flags too.
     */
    public boolean isKouki() {
        return kouki;
    }

    public void setKouki(boolean kouki) {
        this.kouki = kouki;
    }

    public boolean isZenki() {
        return zenki;
    }

    public void setZenki(boolean zenki) {
        this.zenki = zenki;
    }

    public String getSminjflg() {
        return sminjflg;
    }

    public void setSminjflg(String sminjflg) {
        this.sminjflg = sminjflg;
    }

}
