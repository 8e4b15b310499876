package com.belnonex.campus.system.sseki.sskk.hrkr.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 出欠変更履歴の一覧の1件分の情報。
 */
public class SskkHrkrInfoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 開講年度 */
    private Integer risyunen;

    /** 期間区分 */
    private String kikankn;

    /** 期間区分名 */
    private String kikanknName;

    /** 講義コード */
    private String kougicd;

    /** 講義名 */
    private String rsunamC;

    /** 講義日 */
    private Date kougiDy;

    /** 時限コード */
    private String jigencd;

    /** 時限名 */
    private String jigenName;

    /** 職員番号 */
    private String staffNo;

    /** 変更者氏名 */
    private String shimeiC;

    /** 変更日 */
    private Date rirekidy;

    /**
     * @return 開講年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen 開講年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return 期間区分
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * @param kikankn 期間区分
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * @return 期間区分名
     */
    public String getKikanknName() {
        return kikanknName;
    }

    /**
     * @param kikanknName 期間区分名
     */
    public void setKikanknName(String kikanknName) {
        this.kikanknName = kikanknName;
    }

    /**
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return 講義名
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * @param rsunamC 講義名
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * @return 講義日
     */
    public Date getKougiDy() {
        return kougiDy;
    }

    /**
     * @param kougiDy 講義日
     */
    public void setKougiDy(Date kougiDy) {
        this.kougiDy = kougiDy;
    }

    /**
     * @return 時限コード
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd 時限コード
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return 時限名
     */
    public String getJigenName() {
        return jigenName;
    }

    /**
     * @param jigenName 時限名
     */
    public void setJigenName(String jigenName) {
        this.jigenName = jigenName;
    }

    /**
     * @return 職員番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo 職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return 変更者氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC 変更者氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return 変更日
     */
    public Date getRirekidy() {
        return rirekidy;
    }

    /**
     * @param rirekidy 変更日
     */
    public void setRirekidy(Date rirekidy) {
        this.rirekidy = rirekidy;
    }
}
