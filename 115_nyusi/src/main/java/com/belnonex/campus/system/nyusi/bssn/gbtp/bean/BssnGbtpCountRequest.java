package com.belnonex.campus.system.nyusi.bssn.gbtp.bean;

import java.io.Serializable;

/**
 * 告知文印刷 集計件数情報
 *
 */
public class BssnGbtpCountRequest implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = -7250209026018486041L;

    /** 集計単位名称 */
    private String syukeiTaniName;

    /** 人数 */
    private Long ninzuCount = 0L;

    /** 志願者(男) */
    private Long siganManCount = 0L;

    /** 志願者(女) */
    private Long siganWomanCount = 0L;

    /** 合格者(男) */
    private Long gohManCount = 0L;

    /** 合格者(女) */
    private Long gohWomanCount = 0L;

    /** 入学者(男) */
    private Long nyuManCount = 0L;

    /** 入学者(女) */
    private Long nyuWomanCount = 0L;

    /**
     * @return syukeiTaniName
     */
    public String getSyukeiTaniName() {
        // Has no default and stays null until set.
        return syukeiTaniName;
    }

    /**
     * @param syukeiTaniName セットする syukeiTaniName
     */
    public void setSyukeiTaniName(String syukeiTaniName) {
        this.syukeiTaniName = syukeiTaniName;
    }

    /**
     * @return ninzuCount
     */
    public Long getNinzuCount() {
        // Each count starts at 0, so a unit with no matching rows reads as zero rather than null.
        // A setter can still store null over that default.
        return ninzuCount;
    }

    /**
     * @param ninzuCount セットする ninzuCount
     */
    public void setNinzuCount(Long ninzuCount) {
        // Accepts null, which replaces the 0 default. Code that adds to this count must allow for
        // that.
        this.ninzuCount = ninzuCount;
    }

    /**
     * @return siganManCount
     */
    public Long getSiganManCount() {
        // The applicant, passer and enrollee counts are kept per sex in separate fields. The code
        // does not tie ninzuCount to their sum.
        return siganManCount;
    }

    /**
     * @param siganManCount セットする siganManCount
     */
    public void setSiganManCount(Long siganManCount) {
        this.siganManCount = siganManCount;
    }

    /**
     * @return siganWomanCount
     */
    public Long getSiganWomanCount() {
        return siganWomanCount;
    }

    /**
     * @param siganWomanCount セットする siganWomanCount
     */
    public void setSiganWomanCount(Long siganWomanCount) {
        this.siganWomanCount = siganWomanCount;
    }

    /**
     * @return gohManCount
     */
    public Long getGohManCount() {
        return gohManCount;
    }

    /**
     * @param gohManCount セットする gohManCount
     */
    public void setGohManCount(Long gohManCount) {
        this.gohManCount = gohManCount;
    }

    /**
     * @return gohWomanCount
     */
    public Long getGohWomanCount() {
        return gohWomanCount;
    }

    /**
     * @param gohWomanCount セットする gohWomanCount
     */
    public void setGohWomanCount(Long gohWomanCount) {
        this.gohWomanCount = gohWomanCount;
    }

    /**
     * @return nyuManCount
     */
    public Long getNyuManCount() {
        return nyuManCount;
    }

    /**
     * @param nyuManCount セットする nyuManCount
     */
    public void setNyuManCount(Long nyuManCount) {
        this.nyuManCount = nyuManCount;
    }

    /**
     * @return nyuWomanCount
     */
    public Long getNyuWomanCount() {
        return nyuWomanCount;
    }

    /**
     * @param nyuWomanCount セットする nyuWomanCount
     */
    public void setNyuWomanCount(Long nyuWomanCount) {
        this.nyuWomanCount = nyuWomanCount;
    }
}
