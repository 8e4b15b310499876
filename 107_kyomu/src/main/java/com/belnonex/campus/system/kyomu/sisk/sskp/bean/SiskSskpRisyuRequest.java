package com.belnonex.campus.system.kyomu.sisk.sskp.bean;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 履修区分集計：履修情報用Request
 *
 */
public class SiskSskpRisyuRequest extends PrintGakseListRequest implements
        Serializable {

    /**
     * Holds a subset of SiskSskpRequest's fields under the same names.
     */
    private static final long serialVersionUID = -3295862649794795778L;
    /**
     * 履修年度
     */
    private Integer             risyunen;
    /**
     * 時間割学期区分
     */
    private String              semekikn;

    /**
     * 科目
     */
    private String              kougicd;
    /**
     * 対象期間
     */
    private String              tuisaikn;

    /**
     * 更新日時
     */
    private Date                updatedy;

    /**
     * 更新日時のみ指定
     */
    private String              updateonly;

    /**
     * 未納のみ 0：未選択 ,1：選択
     */
    private String              minyu;

    /**
     * 未取得のみ 0：未選択 ,1：選択
     */
    private String              misyutoku;

    /**
     * 他学部受講区分・他大学受講区分
     */
    private String              rtrksflg;

    /**
     * PDF出力データ区分
     */
    private String              syutoku;

    /**
     * Leaves every field null; risyunen and the other values must be set before use.
     */
    public SiskSskpRisyuRequest() {
        // nop
    }

    /**
     * Fields here share names with SiskSskpRequest; renaming one on either side may stop
     * PropertyUtil.copyProperty from carrying it over.
     */
    public SiskSskpRisyuRequest(SiskSskpRequest request) {
        PropertyUtil.copyProperty(this, request);
        // The break-page setting is set on its own after the property copy. Both this object and
        // the source must return a non-null print info here, or this line throws
        // NullPointerException.
        this.getPrintInfo().setBreakPage(request.getPrintInfo().getBreakPage());
    }

    /**
     * 科目を取得します。
     *
     * @return 科目
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 科目を設定します。
     *
     * @param kougicd
     *            科目
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 未納のみ 0：未選択 ,1：選択を取得します。
     *
     * @return 未納のみ 0：未選択 ,1：選択
     */
    public String getMinyu() {
        return minyu;
    }

    /**
     * 未納のみ 0：未選択 ,1：選択を設定します。
     *
     * @param minyu
     *            未納のみ 0：未選択 ,1：選択
     */
    public void setMinyu(String minyu) {
        this.minyu = minyu;
    }

    /**
     * 未取得のみ 0：未選択 ,1：選択を取得します。
     *
     * @return 未取得のみ 0：未選択 ,1：選択
     */
    public String getMisyutoku() {
        return misyutoku;
    }

    /**
     * 未取得のみ 0：未選択 ,1：選択を設定します。
     *
     * @param misyutoku
     *            未取得のみ 0：未選択 ,1：選択
     */
    public void setMisyutoku(String misyutoku) {
        this.misyutoku = misyutoku;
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
     * 時間割学期区分を取得します。
     *
     * @return 時間割学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 時間割学期区分を設定します。
     *
     * @param semekikn
     *            時間割学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * PDF出力データ区分を取得します。
     *
     * @return PDF出力データ区分
     */
    public String getSyutoku() {
        return syutoku;
    }

    /**
     * PDF出力データ区分を設定します。
     *
     * @param syutoku
     *            PDF出力データ区分
     */
    public void setSyutoku(String syutoku) {
        this.syutoku = syutoku;
    }

    /**
     * 対象期間を取得します。
     *
     * @return 対象期間
     */
    public String getTuisaikn() {
        return tuisaikn;
    }

    /**
     * 対象期間を設定します。
     *
     * @param tuisaikn
     *            対象期間
     */
    public void setTuisaikn(String tuisaikn) {
        this.tuisaikn = tuisaikn;
    }

    /**
     * 更新日時を取得します。
     *
     * @return 更新日時
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * 更新日時を設定します。
     *
     * @param updatedy
     *            更新日時
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新日時のみ指定を取得します。
     *
     * @return 更新日時のみ指定
     */
    public String getUpdateonly() {
        return updateonly;
    }

    /**
     * 更新日時のみ指定を設定します。
     *
     * @param updateonly
     *            更新日時のみ指定
     */
    public void setUpdateonly(String updateonly) {
        this.updateonly = updateonly;
    }

    /**
     * 他学部受講区分・他大学受講区分を取得します。
     *
     * @return 他学部受講区分・他大学受講区分
     */
    public String getRtrksflg() {
        return rtrksflg;
    }

    /**
     * 他学部受講区分・他大学受講区分を設定します。
     *
     * @param rtrksflg
     *            他学部受講区分・他大学受講区分
     */
    public void setRtrksflg(String rtrksflg) {
        this.rtrksflg = rtrksflg;
    }
}
