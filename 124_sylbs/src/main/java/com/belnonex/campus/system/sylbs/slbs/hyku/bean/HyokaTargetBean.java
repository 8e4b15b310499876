package com.belnonex.campus.system.sylbs.slbs.hyku.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

import java.io.Serializable;

/**
 * 評価対象Bean。
 */
public class HyokaTargetBean implements Serializable {

    private static final long serialVersionUID = -4987520538040526086L;

    /** 評価日付 */
    private String date;

    /** 削除(インプット用) */
    private CCheckBox delete = new CCheckBox();

    /** 講義コード */
    private String kougicd;

    /** 評価平均 */
    private String average;

    /** 履修年度 */
    private Integer risyunen;

    /** 開講学期 */
    private String semekikn;

    /** 評価SEQNO */
    private String seqno;

    /**
     * 評価日付を取得します。
     * 
     * @return 評価日付
     */
    public String getDate() {
        // Shown as stored in the dialog's date label; the dialog applies no formatting.
        return date;
    }

    /**
     * 評価日付を設定します。
     * 
     * @param date
     *            評価日付
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * チェックボックスを取得します。
     * 
     * @return チェックボックス
     */
    public CCheckBox getDelete() {
        // Never null unless setDelete is given null, since a checkbox is created with each bean.
        return delete;
    }

    /**
     * チェックボックスを設定します。
     * 
     * @param delete
     *            チェックボックス
     */
    public void setDelete(CCheckBox delete) {
        this.delete = delete;
    }

    /**
     * 講義コードを取得します。
     * 
     * @return 講義コード
     */
    public String getKougicd() {
        // The evaluation data dialog passes this bean to PropertyUtil.copyProperty to build the
        // lecture key and the result query, so these property names take part in those lookups.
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
     * 評価平均を取得します。
     * 
     * @return 評価平均
     */
    public String getAverage() {
        return average;
    }

    /**
     * 評価平均を設定します。
     * 
     * @param average
     *            評価平均
     */
    public void setAverage(String average) {
        this.average = average;
    }

    /**
     * 履修年度を取得します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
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
     * 評価SEQNOを取得します。
     * 
     * @return 評価SEQNO
     */
    public String getSeqno() {
        // Shown as stored in the dialog's SEQNO label.
        return seqno;
    }

    /**
     * 評価SEQNOを設定します。
     * 
     * @param seqno
     *            評価SEQNO
     */
    public void setSeqno(String seqno) {
        this.seqno = seqno;
    }

}
