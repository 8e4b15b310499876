/*
 * Carries the staff search conditions for the staff-account screen, together with the paging
 * window that its Pagable contract exposes. The DAO compares a few fields directly. Staff number
 * and both name fields are matched by prefix, the employee kind by equality, and the department
 * code against three department columns. Bank and branch codes are matched through the staff
 * member's accounts. The remaining conditions reach the query through the shared staff-condition
 * appender and by-name property binding. Fields left null or empty add no condition.
 */
package com.belnonex.campus.system.hojin.hojn.ekzu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 教職員口座登録の教職員検索条件です。
 */
public class HojnEkzuReqRes implements Serializable, Pagable {

    /**
     * Fixed serialization version for this Serializable request.
     */
    private static final long serialVersionUID = 7720143395016824512L;

    /** 職員番号指定モード */
    private Integer staffNoMode;

    /** 職員番号 */
    private String staffNo;

    /** 職員番号リスト */
    private String[] staffNos;

    /** 職員番号FROM */
    private String staffNoFrom;

    /** 職員番号TO */
    private String staffNoTo;

    /** 氏名漢字 */
    private String shimeiC;

    /** 氏名カナ */
    private String shimeiK;

    /** 設置区分 */
    private String settiCd;

    /** 所属コード１ */
    private String syozkcd1;

    /** 所属コード２ */
    private String syozkcd2;

    /** 所属コード３ */
    private String syozkcd3;

    /** 所属コード４ */
    private String syozkcd4;

    /** 所属コード５ */
    private String syozkcd5;

    /** 教所区分 */
    private String kyosyokn;

    /** 常勤区分 */
    private String jyokinkn;

    /** 対象フラグ */
    private String taisyflg;

    /** 部署コード */
    private String sybsycd1;

    /** 金融機関コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /** 取得最大件数 */
    private Integer maxResults;

    /** 取得開始位置 */
    private Integer firstResult;

    /**
     * Not read by the DAO directly; it can reach the query only through the shared staff condition
     * or by-name parameter binding.
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * Nonempty value becomes a prefix match: "12" is bound as "12%".
     */
    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * The list of staff numbers is bound by the shared staff-condition helper in the DAO.
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    public String getStaffNoTo() {
        return staffNoTo;
    }

    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * Nonempty kanji name is matched by prefix against the personal record.
     */
    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * Nonempty kana name is matched by prefix against the personal record.
     */
    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Nonempty value must equal the staff member's employee kind exactly.
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getJyokinkn() {
        return jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getTaisyflg() {
        return taisyflg;
    }

    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }

    /**
     * A single code that is matched when it equals any of the staff member's department codes 1 to
     * 3.
     */
    public String getSybsycd1() {
        return sybsycd1;
    }

    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }

    /**
     * Nonempty bank code keeps only staff who have an account with that bank.
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * Nonempty branch code keeps only staff who have an account at that branch; with a bank code
     * as well, both must match on the same account.
     */
    public String getHonstncd() {
        return honstncd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * Null means no row limit when the DAO applies paging.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Start row of the page, read together with the maximum when paging is applied.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
