/*
 * Extends AbstractUpdateRequest with a sinseiid and a jisekyen type chosen from YEN_TYPE.
 * getJisekyen exposes that type as a plain int.
 */
package com.belnonex.campus.domain.hjrnk.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

/**
 * 資金配賦依頼予算実績更新共通Request
 *
 */
public class UpdateHJisekHjrnkRequest extends AbstractUpdateRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4266653434810203164L;

    private Integer sinseiid;
    private YEN_TYPE jisekyenType;

    /**
     * PLUS, MINUS and ZERO carry 1, -1 and 0, so getValue yields one of those three ints.
     */
    public enum YEN_TYPE {
        PLUS(1), MINUS(-1), ZERO(0);

        private int value;

        YEN_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    };

    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public YEN_TYPE getJisekyenType() {
        return jisekyenType;
    }

    public void setJisekyenType(YEN_TYPE jisekyenType) {
        this.jisekyenType = jisekyenType;
    }

    /**
     * Turns the type into its int and falls back to 0 when none is set. MINUS gives -1, and an
     * unset type gives 0, the same as ZERO, so callers cannot tell those two apart from this
     * value.
     */
    public int getJisekyen() {
        if (getJisekyenType() != null) {
            return getJisekyenType().getValue();
        }
        return 0;
    }
}
