/*
 * Holds the filter for choosing students when absence-message conditions are set up: an adviser
 * flag, an affiliation year, a setting code, five affiliation codes and a grade, followed by five
 * target conditions. Four of the conditions pair a String use flag with an Integer threshold, and
 * the per-lecture condition also takes a lecture code. The same-management-course condition has
 * only its flag. Every field starts null and no setter checks its value, so a threshold can be
 * present while its flag is off; flag and value are not kept in step here.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージ送信条件設定の学生選択時に使用するリクエストオブジェクトです。
 *
 *
 */
public class KessekiSendFindGakseRequest implements Serializable {

    /**
     * Fixed serial version; changing it prevents previously serialized requests from being read.
     */
    private static final long serialVersionUID = -1974583849977182211L;

    /** 指導員フラグ */
    private String sidoinFlg;

    /** 所属対象年度 */
    private Integer mappingFromSyozkNendo;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 学年コード */
    private String gradeCd;

    /** 対象条件「講義ごと欠席」の使用フラグ */
    private String useKougiKessekiFlg;

    /** 対象条件「講義ごと欠席」の件数 */
    private Integer kougiKessekiCount;

    /** 対象条件「講義ごと欠席」の講義を絞り込むための講義コード */
    private String kougicd;

    /** 対象条件「欠席率」の使用フラグ */
    private String useKessekirituFlg;

    /** 対象条件「欠席率」の欠席率(%) */
    private Integer kessekiritu;

    /** 対象条件「連続欠席日数」の使用フラグ */
    private String useRenzokuKessekiDayFlg;

    /** 対象条件「連続欠席日数」の欠席日数 */
    private Integer renzokuKessekiDayCount;

    /** 対象条件「連続欠席時限数」の使用フラグ */
    private String useRenzokuKessekiJigenFlg;

    /** 対象条件「連続欠席時限数」の欠席時限数 */
    private Integer renzokuKessekiJigenCount;

    /** 対象条件「同一管理用科目で欠席」の使用フラグ */
    private String useSameKskkyonoFlg;


    /**
     * @return 指導員フラグ
     */
    public String getSidoinFlg() {
        return sidoinFlg;
    }

    /**
     * @param sidoinFlg 指導員フラグ
     */
    public void setSidoinFlg(String sidoinFlg) {
        // The adviser flag is a String, not a boolean, and any value is stored as given.
        this.sidoinFlg = sidoinFlg;
    }

    /**
     * @return 所属対象年度
     */
    public Integer getMappingFromSyozkNendo() {
        return mappingFromSyozkNendo;
    }

    /**
     * @param mappingFromSyozkNendo 所属対象年度
     */
    public void setMappingFromSyozkNendo(Integer mappingFromSyozkNendo) {
        // The year is a boxed Integer and stays null when none is given.
        this.mappingFromSyozkNendo = mappingFromSyozkNendo;
    }

    /**
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        // The five affiliation codes are independent fields. Nothing here requires syozkcd1 to be
        // set before syozkcd2, and so on down to syozkcd5.
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        // The last affiliation code is stored as given, like the other four.
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        // The grade code is stored as a String without format checks.
        this.gradeCd = gradeCd;
    }

    /**
     * @return 対象条件「講義ごと欠席」の使用フラグ
     */
    public String getUseKougiKessekiFlg() {
        return useKougiKessekiFlg;
    }

    /**
     * @param useKougiKessekiFlg 対象条件「講義ごと欠席」の使用フラグ
     */
    public void setUseKougiKessekiFlg(String useKougiKessekiFlg) {
        // Each use flag is a String. Its accepted values are not checked here, and null is
        // allowed.
        this.useKougiKessekiFlg = useKougiKessekiFlg;
    }

    /**
     * @return 対象条件「講義ごと欠席」の件数
     */
    public Integer getKougiKessekiCount() {
        return kougiKessekiCount;
    }

    /**
     * @param kougiKessekiCount 対象条件「講義ごと欠席」の件数
     */
    public void setKougiKessekiCount(Integer kougiKessekiCount) {
        // The per-lecture threshold is a boxed Integer. Reading it as an int while it is null
        // throws NullPointerException.
        this.kougiKessekiCount = kougiKessekiCount;
    }

    /**
     * @return 対象条件「講義ごと欠席」の講義を絞り込むための講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd 対象条件「講義ごと欠席」の講義を絞り込むための講義コード
     */
    public void setKougicd(String kougicd) {
        // The lecture code is stored as given, and null and an empty string stay distinct values.
        this.kougicd = kougicd;
    }

    /**
     * @return 対象条件「欠席率」の使用フラグ
     */
    public String getUseKessekirituFlg() {
        return useKessekirituFlg;
    }

    /**
     * @param useKessekirituFlg 対象条件「欠席率」の使用フラグ
     */
    public void setUseKessekirituFlg(String useKessekirituFlg) {
        this.useKessekirituFlg = useKessekirituFlg;
    }

    /**
     * @return 対象条件「欠席率」の欠席率(%)
     */
    public Integer getKessekiritu() {
        return kessekiritu;
    }

    /**
     * @param kessekiritu 対象条件「欠席率」の欠席率(%)
     */
    public void setKessekiritu(Integer kessekiritu) {
        // The rate is a whole-number percent, so 25 means a quarter of periods; a value such as
        // 12.5 cannot be held. No range check keeps it between 0 and 100.
        this.kessekiritu = kessekiritu;
    }

    /**
     * @return 対象条件「連続欠席日数」の使用フラグ
     */
    public String getUseRenzokuKessekiDayFlg() {
        return useRenzokuKessekiDayFlg;
    }

    /**
     * @param useRenzokuKessekiDayFlg 対象条件「連続欠席日数」の使用フラグ
     */
    public void setUseRenzokuKessekiDayFlg(String useRenzokuKessekiDayFlg) {
        this.useRenzokuKessekiDayFlg = useRenzokuKessekiDayFlg;
    }

    /**
     * @return 対象条件「連続欠席日数」の欠席日数
     */
    public Integer getRenzokuKessekiDayCount() {
        return renzokuKessekiDayCount;
    }

    /**
     * @param renzokuKessekiDayCount 対象条件「連続欠席日数」の欠席日数
     */
    public void setRenzokuKessekiDayCount(Integer renzokuKessekiDayCount) {
        // A count of 3 here means three absence days in a row, as the condition's name says. Zero
        // and negative values are not rejected.
        this.renzokuKessekiDayCount = renzokuKessekiDayCount;
    }

    /**
     * @return 対象条件「連続欠席時限数」の使用フラグ
     */
    public String getUseRenzokuKessekiJigenFlg() {
        return useRenzokuKessekiJigenFlg;
    }

    /**
     * @param useRenzokuKessekiJigenFlg 対象条件「連続欠席時限数」の使用フラグ
     */
    public void setUseRenzokuKessekiJigenFlg(String useRenzokuKessekiJigenFlg) {
        this.useRenzokuKessekiJigenFlg = useRenzokuKessekiJigenFlg;
    }

    /**
     * @return 対象条件「連続欠席時限数」の欠席時限数
     */
    public Integer getRenzokuKessekiJigenCount() {
        return renzokuKessekiJigenCount;
    }

    /**
     * @param renzokuKessekiJigenCount 対象条件「連続欠席時限数」の欠席時限数
     */
    public void setRenzokuKessekiJigenCount(Integer renzokuKessekiJigenCount) {
        // The consecutive-period count is stored unchecked, the same way as the day count.
        this.renzokuKessekiJigenCount = renzokuKessekiJigenCount;
    }

    /**
     * @return 対象条件「同一管理用科目で欠席」の使用フラグ
     */
    public String getUseSameKskkyonoFlg() {
        return useSameKskkyonoFlg;
    }

    /**
     * @param useSameKskkyonoFlg 対象条件「同一管理用科目で欠席」の使用フラグ
     */
    public void setUseSameKskkyonoFlg(String useSameKskkyonoFlg) {
        // This condition has no count or rate field, so the flag alone carries it.
        this.useSameKskkyonoFlg = useSameKskkyonoFlg;
    }

}
