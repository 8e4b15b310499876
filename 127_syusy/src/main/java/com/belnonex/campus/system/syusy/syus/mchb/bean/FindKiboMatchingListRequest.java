/*
 * Search criteria for wished-company matching: a year, an entry-date range, three industry code
 * arrays, three company-name fragments and three company codes. The name fragments are also
 * exposed as contains-match patterns, and isRequiredPropertySet decides whether at least one
 * narrowing criterion is present. Subclasses extend that decision with their own fields.
 */
package com.belnonex.campus.system.syusy.syus.mchb.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 求人マッチング機能検索リクエストクラス
 */
public class FindKiboMatchingListRequest implements Serializable {

    private static final long serialVersionUID = 6173276482463405476L;
    private Integer nendo;
    private Date entrydyF;
    private Date entrydyT;
    /**
     * Each code array starts empty, and its setter ignores null, so the length checks in
     * isRequiredPropertySet never meet null.
     */
    private String[] gyosycds1 = new String[] {};
    private String[] gyosycds2 = new String[] {};
    private String[] gyosycds3 = new String[] {};
    private String kgynam1;
    private String kgynam2;
    private String kgynam3;
    private String kigycd1;
    private String kigycd2;
    private String kigycd3;

    /**
     * @return the entrydyF
     */
    public Date getEntrydyF() {
        return entrydyF;
    }

    /**
     * @param entrydyf セットする entrydyF
     */
    public void setEntrydyF(final Date entrydyf) {
        entrydyF = entrydyf;
    }
    
    /**
     * @return the entrydyT
     */
    public Date getEntrydyT() {
        return entrydyT;
    }

    /**
     * @param entrydyt セットする entrydyT
     */
    public void setEntrydyT(final Date entrydyt) {
        entrydyT = entrydyt;
    }
    
    /**
     * @return the gyosycds1
     */
    public String[] getGyosycds1() {
        return gyosycds1;
    }

    /**
     * @param gyosycds1 セットする gyosycds1
     */
    public void setGyosycds1(final String... gyosycds1) {
        // Passing null leaves the previous array in place; to clear it, pass an empty array.
        if (gyosycds1 != null) {
            this.gyosycds1 = gyosycds1;
        }
    }

    /**
     * @return the gyosycds2
     */
    public String[] getGyosycds2() {
        return gyosycds2;
    }

    /**
     * @param gyosycds2 セットする gyosycds2
     */
    public void setGyosycds2(final String... gyosycds2) {
        if (gyosycds2 != null) {
            this.gyosycds2 = gyosycds2;
        }
    }

    /**
     * @return the gyosycds3
     */
    public String[] getGyosycds3() {
        return gyosycds3;
    }

    /**
     * @param gyosycds3 セットする gyosycds3
     */
    public void setGyosycds3(final String... gyosycds3) {
        if (gyosycds3 != null) {
            this.gyosycds3 = gyosycds3;
        }
    }

    /**
     * @return KGYNAM1_LIKE
     */
    public String getKgynam1Like() {
        // A null or empty name is returned unchanged so no pattern is built. Otherwise it is
        // wrapped in % for a contains match, for example "ABC" becomes "%ABC%".
        if (StringUtil.isEmpty(getKgynam1())) {
            return getKgynam1();
        } else {
            return '%' + getKgynam1() + '%';
        }
    }
    /**
     * @return kgynam1
     */
    public String getKgynam1() {
        return kgynam1;
    }

    /**
     * @param kgynam1 セットする kgynam1
     */
    public void setKgynam1(final String kgynam1) {
        this.kgynam1 = kgynam1;
    }

    /**
     * @return KGYNAM2_LIKE
     */
    public String getKgynam2Like() {
        // Same rule as getKgynam1Like, applied to kgynam2.
        if (StringUtil.isEmpty(getKgynam2())) {
            return getKgynam2();
        } else {
            return '%' + getKgynam2() + '%';
        }
    }
    /**
     * @return kgynam2
     */
    public String getKgynam2() {
        return kgynam2;
    }

    /**
     * @param kgynam2 セットする kgynam2
     */
    public void setKgynam2(final String kgynam2) {
        this.kgynam2 = kgynam2;
    }

    /**
     * @return KGYNAM3_LIKE
     */
    public String getKgynam3Like() {
        // Same rule as getKgynam1Like, applied to kgynam3.
        if (StringUtil.isEmpty(getKgynam3())) {
            return getKgynam3();
        } else {
            return '%' + getKgynam3() + '%';
        }
    }
    /**
     * @return kgynam3
     */
    public String getKgynam3() {
        return kgynam3;
    }

    /**
     * @param kgynam3 セットする kgynam3
     */
    public void setKgynam3(final String kgynam3) {
        this.kgynam3 = kgynam3;
    }

    /**
     * 最低必須項目がセット済みかを判定する。
     * @return 最低限の必須項目がセット済みであればtrue
     */
    public boolean isRequiredPropertySet() {
        // True if any of the nine industry, name or company-code criteria is present. The year and
        // entry dates alone never satisfy it, so a request with only those returns false.
        return getGyosycds1().length > 0
               || getGyosycds2().length > 0
               || getGyosycds3().length > 0
               || StringUtil.notEmpty(getKgynam1())
               || StringUtil.notEmpty(getKgynam2())
               || StringUtil.notEmpty(getKgynam3())
               || StringUtil.notEmpty(getKigycd1())
               || StringUtil.notEmpty(getKigycd2())
               || StringUtil.notEmpty(getKigycd3());
    }

    public Integer getNendo() {
        return nendo;
    }

    public void setNendo(Integer nendo) {
        this.nendo = nendo;
    }

    public String getKigycd1() {
        return kigycd1;
    }

    public void setKigycd1(String kigycd1) {
        this.kigycd1 = kigycd1;
    }

    public String getKigycd2() {
        return kigycd2;
    }

    public void setKigycd2(String kigycd2) {
        this.kigycd2 = kigycd2;
    }

    public String getKigycd3() {
        return kigycd3;
    }

    public void setKigycd3(String kigycd3) {
        this.kigycd3 = kigycd3;
    }
}
