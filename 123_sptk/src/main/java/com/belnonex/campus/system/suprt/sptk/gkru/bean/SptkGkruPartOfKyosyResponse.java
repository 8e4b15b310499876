/*
 * Serializable pair of kyosyoid and kyosmiC, the same staff values SptkGkruTaisyoResponse carries,
 * held as plain properties with no validation; equality falls back to object identity.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.bean;

import java.io.Serializable;

public class SptkGkruPartOfKyosyResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6123538279406424747L;

    /** ID */
    private Integer           kyosyoid;

    /** 教職員名 */
    private String            kyosmiC;

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getKyosmiC() {
        return kyosmiC;
    }

    public void setKyosmiC(String kyosmiC) {
        this.kyosmiC = kyosmiC;
    }
}
