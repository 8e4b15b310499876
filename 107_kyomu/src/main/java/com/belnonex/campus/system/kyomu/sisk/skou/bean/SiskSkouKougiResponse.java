package com.belnonex.campus.system.kyomu.sisk.skou.bean;

import com.belnonex.campus.domain.common.KubunCommonCategory;

import java.io.Serializable;

/**
 * 修学指導（成績登録）業務講義成績レスポンス<br>
 */
public class SiskSkouKougiResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances already written.
     */
    private static final long serialVersionUID = -8851297150813646188L;

    /** 履修年度 */
    private Integer risyunen;

    /** 開学期区分 */
    private String semekikn;

    /** 開講コード */
    private String kougicd;

    /** 科目名（漢字略式名称） */
    private String rsunamR;

    /** 期間区分 */
    private String kikancd;

    /** 主担当番号 */
    private Integer ssktanto;

    /** 氏名（漢字） */
    private String shimeiC;

    /**
     * 履修年度を取得します。<br>
     * <br>
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度を設定します。<br>
     * <br>
     * 
     * @param risyunen 履修年度を設定します。
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 開学期区分を取得します。<br>
     * <br>
     * 
     * @return 開学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 開学期区分を設定します。<br>
     * <br>
     * 
     * @param semekikn 開学期区分を設定します。
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 開講コードを取得します。<br>
     * <br>
     * 
     * @return 開講コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 開講コードを設定します。<br>
     * <br>
     * 
     * @param kougicd 開講コードを設定します。
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 科目名（漢字略式名称）を取得します。<br>
     * <br>
     * 
     * @return 科目名（漢字略式名称）
     */
    public String getRsunamR() {
        return rsunamR;
    }

    /**
     * 科目名（漢字略式名称）を設定します。<br>
     * <br>
     * 
     * @param rsunamR 科目名（漢字略式名称）を設定します。
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * 期間区分を取得します。<br>
     * <br>
     * 
     * @return 期間区分
     */
    public String getKikancd() {
        return kikancd;
    }

    /**
     * 期間区分を設定します。<br>
     * <br>
     * 
     * @param kikancd 期間区分を設定します。
     */
    public void setKikancd(String kikancd) {
        this.kikancd = kikancd;
    }

    /**
     * 主担当番号を取得します。<br>
     * <br>
     * 
     * @return 主担当番号
     */
    public Integer getSsktanto() {
        return ssktanto;
    }

    /**
     * 主担当番号を設定します。<br>
     * <br>
     * 
     * @param ssktanto 主担当番号を設定します。
     */
    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * 氏名（漢字）を取得します。<br>
     * <br>
     * 
     * @return 氏名（漢字）
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名（漢字）を設定します。<br>
     * <br>
     * 
     * @param shimeiC 氏名（漢字）を設定します。
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 履修年度と開学期区分の略称の連結を取得します。<br>
     * <br>
     * 
     * @return 履修年度と開学期区分の連結
     */
    public String getRisyunensemeki() {
        // A null risyunen is rendered as the text "null" by string concatenation. Otherwise the
        // result is the year, one space, then the semester's short name, e.g. 3 and a short name
        // "S" give "3 S".
        return this.risyunen + " "
            + KubunCommonCategory.SEMESTER.getKubun(this.semekikn).getShortName();
    }
}
