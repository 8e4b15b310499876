package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.entity.HSyort;

/**
 * 処理系テーブルから取得レスポンスBEANクラス
 *
 */

public class HSyortInfoResponse extends HSyort {
    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -3010292921191117627L;
    /** 処理依頼番号 */
    private Integer syorinum;
    /** 段階名 */
    private String phasenam;
    /** 職員Ｎｏ */
    private String staffNo;
    /** 氏名Ｃ */
    private String shimeiC;
    /** 進捗状況 */
    private String progress;
    /** 日付時間 */
    private String datedtkn;
    /** アウトルック起動 */
    private String outrutkn;
    /** 照会相談フラグ */
    private String withoutflg;

    /**
     * .処理依頼番号を返します。
     *
     * @return syorinum
     */
    public Integer getSyorinum() {
        // Integer and null until set, so unboxing it to int throws NullPointerException.
        return syorinum;
    }

    /**
     * .処理依頼番号を設定します。
     *
     * @param syorinum
     */
    public void setSyorinum(Integer syorinum) {
        this.syorinum = syorinum;
    }

    /**
     * .段階名を返します。
     *
     * @return phasenam
     */
    public String getPhasenam() {
        return phasenam;
    }

    /**
     * .段階名を設定します。
     *
     * @param phasenam
     */
    public void setPhasenam(String phasenam) {
        this.phasenam = phasenam;
    }

    /**
     * .職員Ｎｏを返します。
     *
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * .職員Ｎｏを設定します。
     *
     * @param staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * .氏名Ｃを返します。
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * .氏名Ｃを設定します。
     *
     * @param shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * .進捗状況を返します。
     *
     * @return progress
     */
    public String getProgress() {
        // Held as plain text, and this class applies no check on which values are allowed.
        return progress;
    }

    /**
     * .進捗状況を設定します。
     *
     * @param progress
     */
    public void setProgress(String progress) {
        this.progress = progress;
    }

    /**
     * .日付時間を返します。
     *
     * @return datedtkn
     */
    public String getDatedtkn() {
        // The date and time is held as a String, not a Date, and this class does no parsing or
        // formatting on it.
        return datedtkn;
    }

    /**
     * .日付時間を設定します。
     *
     * @param datedtkn
     */
    public void setDatedtkn(String datedtkn) {
        this.datedtkn = datedtkn;
    }

    /**
     * .アウトルック起動を返します。
     *
     * @return outrutkn
     */
    public String getOutrutkn() {
        // A String value and null when unset, so compare it with equals on its text.
        return outrutkn;
    }

    /**
     * .アウトルック起動を設定します。
     *
     * @param outrutkn
     */
    public void setOutrutkn(String outrutkn) {
        this.outrutkn = outrutkn;
    }

    /**
     * .照会相談フラグを返します。
     *
     * @return withoutflg
     */
    public String getWithoutflg() {
        // The flag is a String, not a boolean, so test it with equals, and it is null when unset.
        return withoutflg;
    }

    /**
     * .照会相談フラグを設定します。
     *
     * @param withoutflg
     */
    public void setWithoutflg(String withoutflg) {
        this.withoutflg = withoutflg;
    }

}
