/*
 * Carries a single Integer, kaikonen, as a serializable result; it is null until setKaikonen is
 * called, so callers must check before unboxing.
 */
package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 開講年度を保持するBeanクラスです。
 *
 */
public class SsekKaikoNendoResponse implements Serializable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -4815040033049151625L;

    private Integer kaikonen;

    public Integer getKaikonen() {
        return kaikonen;
    }

    public void setKaikonen(Integer kaikonen) {
        this.kaikonen = kaikonen;
    }
}
