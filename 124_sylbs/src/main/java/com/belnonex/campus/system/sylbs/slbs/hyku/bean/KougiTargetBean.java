package com.belnonex.campus.system.sylbs.slbs.hyku.bean;

import java.io.Serializable;

/**
 * 授業対象Bean。
 */
public class KougiTargetBean implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -155583906400138491L;

    /** 履修年度(ビュー) */
    private String risyunenView;

    /** 日本語名（授業） */
    private String jknwrs;

    /** 開講期間 */
    private String kkikan;

    /** 講義担当者 */
    private String kogitntos;

    /** 履修年度 */
    private Integer risyunen;

    /** 講義コード */
    private String kougicd;

    /** 開講学期 */
    private String semekikn;

    /** 講義名 */
    private String rsunamC;

    /** 学期(画面) */
    private String semester;

    /**
     * 日本語名（授業）を取得します。
     * 
     * @return 日本語名（授業）
     */
    public String getJknwrs() {
        return jknwrs;
    }

    /**
     * 日本語名（授業）を設定します。
     * 
     * @param jknwrs
     *            日本語名（授業）
     */
    public void setJknwrs(String jknwrs) {
        this.jknwrs = jknwrs;
    }

    /**
     * 開講期間を取得します。
     * 
     * @return 開講期間
     */
    public String getKkikan() {
        return kkikan;
    }

    /**
     * 開講期間を設定します。
     * 
     * @param kkikan
     *            開講期間
     */
    public void setKkikan(String kkikan) {
        this.kkikan = kkikan;
    }

    /**
     * 講義担当者を取得します。
     * 
     * @return 講義担当者
     */
    public String getKogitntos() {
        return kogitntos;
    }

    /**
     * 講義担当者を設定します。
     * 
     * @param kogitntos
     *            講義担当者
     */
    public void setKogitntos(String kogitntos) {
        this.kogitntos = kogitntos;
    }

    /**
     * 講義コードを取得します。
     * 
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定します。
     * 
     * @param kougicd
     *            講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 履修年度を取得します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        // An Integer, so it is null until set; unboxing an unset value to int throws
        // NullPointerException.
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen
     *            履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 履修年度(ビュー)を取得します。
     * 
     * @return 履修年度(ビュー)
     */
    public String getRisyunenView() {
        // Kept apart from risyunen; setting either one never updates the other, so callers must
        // keep them consistent.
        return risyunenView;
    }

    /**
     * 履修年度(ビュー)を設定します。
     * 
     * @param risyunenView
     *            履修年度(ビュー)
     */
    public void setRisyunenView(String risyunenView) {
        this.risyunenView = risyunenView;
    }

    /**
     * 講義名を取得します。
     * 
     * @return 講義名
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * 講義名を設定します。
     * 
     * @param rsunamC
     *            講義名
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * 開講学期を取得します。
     * 
     * @return 開講学期
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 開講学期を設定します。
     * 
     * @param semekikn
     *            開講学期
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 学期(画面)を取得します。
     * 
     * @return 学期(画面)
     */
    public String getSemester() {
        // Independent of semekikn; neither setter changes the other field.
        return semester;
    }

    /**
     * 学期(画面)を設定します。
     * 
     * @param semester
     *            学期(画面)
     */
    public void setSemester(String semester) {
        this.semester = semester;
    }

}
