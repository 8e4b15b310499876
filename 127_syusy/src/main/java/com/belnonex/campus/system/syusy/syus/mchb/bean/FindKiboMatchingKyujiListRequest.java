/*
 * Search criteria for wished-job matching, adding job type codes and two code arrays to the
 * parent's industry, company-name and company-code criteria. isRequiredPropertySet counts any of
 * the new criteria too.
 */
package com.belnonex.campus.system.syusy.syus.mchb.bean;

import com.belnonex.campus.framework.util.StringUtil;

/**
 * 求人マッチング機能検索リクエストクラス
 */
public class FindKiboMatchingKyujiListRequest extends FindKiboMatchingListRequest {

    private static final long serialVersionUID = 7650249929681884319L;
    /**
     * The arrays start empty, and the setters ignore null, so getters never return null and length
     * checks need no null guard.
     */
    private String[] kbokns = new String[] {};
    private String sysycd1;
    private String sysycd2;
    private String sysycd3;
    private String[] syugabcds = new String[] {};

    public String[] getKbokns() {
        return kbokns;
    }

    /**
     * A null argument keeps the current array instead of clearing it.
     */
    public void setKbokns(final String... kbokns) {
        if (kbokns != null) {
            this.kbokns = kbokns;
        }
    }

    public String getSysycd1() {
        return sysycd1;
    }

    public void setSysycd1(final String sysycd1) {
        this.sysycd1 = sysycd1;
    }

    public String getSysycd2() {
        return sysycd2;
    }

    public void setSysycd2(final String sysycd2) {
        this.sysycd2 = sysycd2;
    }

    public String getSysycd3() {
        return sysycd3;
    }

    public void setSysycd3(final String sysycd3) {
        this.sysycd3 = sysycd3;
    }

    public String[] getSyugabcds() {
        return syugabcds;
    }

    public void setSyugabcds(final String... syugabcds) {
        if (syugabcds != null) {
            this.syugabcds = syugabcds;
        }
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.system.syusy.syus.mchb.bean.FindKiboMatchingListRequest#isRequiredPropertySet()
     */
    @Override
    public boolean isRequiredPropertySet() {
        // True if the parent criteria are set or any added criterion is non-empty. For example,
        // only sysycd2 set still yields true.
        return
                super.isRequiredPropertySet()
                || StringUtil.notEmpty(getSysycd1())
                || StringUtil.notEmpty(getSysycd2())
                || StringUtil.notEmpty(getSysycd3())
                || getKbokns().length > 0
                || getSyugabcds().length > 0;
    }
}
