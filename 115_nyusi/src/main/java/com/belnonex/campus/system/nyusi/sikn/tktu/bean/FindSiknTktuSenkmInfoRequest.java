package com.belnonex.campus.system.nyusi.sikn.tktu.bean;

import java.io.Serializable;

/**
 * <p>
 * 選考情報の検索条件RequestBeanです。
 * </p>
 * 
 */
public class FindSiknTktuSenkmInfoRequest implements Serializable {

    /**
     * Plain search-condition holder. All fields start null and nothing is validated. Unlike
     * FindSiknTktuNyseiInfoRequest it does not extend FindSgnjyListRequest, and it carries siganId
     * but no judgement codes.
     */
    private static final long serialVersionUID = 9180318600564010125L;

    /** 回ID */
    private Integer siganId;
    /** 入試年度 */
    private Integer nyusinen;
    /** 入学教育部コード */
    private String nyusedcd;
    /** 入学学部コード */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;
    /** 試験区分 */
    private String sikenkn;
    /** 入学課程コード */
    private String nyukamcd;
    /** 科目グループコード */
    private String kmkgrpcd;

    /**
     * @return siganId
     */
    public Integer getSiganId() {
        // This is an Integer, so null means no condition was given. Unboxing it without a check
        // throws NullPointerException.
        return siganId;
    }

    /**
     * @param siganId
     *            セットする siganId
     */
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /**
     * @return nyusinen
     */
    public Integer getNyusinen() {
        // The same rule as siganId applies: the year stays null until set.
        return nyusinen;
    }

    /**
     * @param nyusinen
     *            セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd
     *            セットする nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd
     *            セットする nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd
     *            セットする nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * @param sikenkn
     *            セットする sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * @param nyukamcd
     *            セットする nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * @return kmkgrpcd
     */
    public String getKmkgrpcd() {
        return kmkgrpcd;
    }

    /**
     * @param kmkgrpcd
     *            セットする kmkgrpcd
     */
    public void setKmkgrpcd(String kmkgrpcd) {
        // Stores the value as given, including null or an empty string, with no trimming.
        this.kmkgrpcd = kmkgrpcd;
    }

}
