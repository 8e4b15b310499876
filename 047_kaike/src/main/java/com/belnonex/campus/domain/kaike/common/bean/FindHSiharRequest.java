/*
 * Holds three lookup conditions for a journal entry as a serializable bean of plain getters and
 * setters, and each field is a boxed number or a String that stays null until set.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * 仕訳情報 検索条件設定クラス.
 *
 */
public class FindHSiharRequest implements Serializable {

    /**
     *  シリアルバージョンID
     */
    private static final long serialVersionUID = -8897692307045669193L;

    /** 仕訳計画初葉区分(初期費目) */
    private String siharakn;

    /** 仕訳ID */
    private Integer siharId;

    /** 修了年度 */
    private Integer syurynen;

    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    public Integer getSyurynen() {
        return syurynen;
    }

    /**
     * The parameter is named kaikenen, but the value is stored in the syurynen field.
     */
    public void setSyurynen(Integer kaikenen) {
        this.syurynen = kaikenen;
    }
}
