/*
 * Carries four boolean flags, one each for the affiliation, grade code, grade division, and entry
 * year and semester, with plain getters and setters. Nothing links the flags to each other, and a
 * new instance has all four set to false, since that is the default for boolean fields.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

public class SyozkBreakInfoOutput {
    /** 所属 */
    private boolean syozk;

    /** 学年 */
    private boolean gradeCd;

    /** 学年区分 */
    private boolean gaknenkn;

    /** 入学年度・入学学期 */
    private boolean nyugknenNgksemkn;

    public boolean isSyozk() {
        return syozk;
    }

    public void setSyozk(boolean syozk) {
        this.syozk = syozk;
    }

    public boolean isGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(boolean gradeCd) {
        this.gradeCd = gradeCd;
    }

    public boolean isGaknenkn() {
        return gaknenkn;
    }

    public void setGaknenkn(boolean gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    public boolean isNyugknenNgksemkn() {
        return nyugknenNgksemkn;
    }

    public void setNyugknenNgksemkn(boolean nyugknenNgksemkn) {
        this.nyugknenNgksemkn = nyugknenNgksemkn;
    }
}
