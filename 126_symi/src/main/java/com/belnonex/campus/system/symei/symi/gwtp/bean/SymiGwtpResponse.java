/*
 * Holds one row of the student-card issue notice result: an acceptance code, an issue month kept
 * as a string, an issue count and a cancellation field. It is a plain serializable bean with no
 * derived values or checks.
 */
package com.belnonex.campus.system.symei.symi.gwtp.bean;

import java.io.Serializable;

//------------------------------------------------------------------------------
/** 学生証発行通知リスポンス */
//------------------------------------------------------------------------------
public class SymiGwtpResponse implements Serializable {

    private static final long serialVersionUID = -3694079259150938544L;
    //------------------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------------------
    /** 受理コード */
    private String hariyucd;
    /** 学生証発行パラメータ部年月 */
    private String hakkoDyMonth;
    /** 学生証発行パラメータ部件数 */
    private Long hakkoDyCount;
    /**
     * Kept as a string like the code fields above; whatever value fills the response is stored as
     * given, without checks.
     */
    private String cancelkn;

    public String getHariyucd() {
        return this.hariyucd;
    }

    public void setHariyucd(String hariyucd) {
        this.hariyucd = hariyucd;
    }

    public String getHakkoDyMonth() {
        return this.hakkoDyMonth;
    }

    public void setHakkoDyMonth(String hakkoDyMonth) {
        this.hakkoDyMonth = hakkoDyMonth;
    }

    /**
     * The count is a boxed Long, so it reads as null until set and must be checked before
     * unboxing.
     */
    public Long getHakkoDyCount() {
        return this.hakkoDyCount;
    }

    public void setHakkoDyCount(Long hakkoDyCount) {
        this.hakkoDyCount = hakkoDyCount;
    }

    public String getCancelkn() {
        return this.cancelkn;
    }

    public void setCancelkn(String cancelkn) {
        this.cancelkn = cancelkn;
    }
}
