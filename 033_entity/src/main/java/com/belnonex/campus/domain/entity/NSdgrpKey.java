package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 志望区分グループキーに関するクラス
 */
public class NSdgrpKey implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -951484759942868193L;

    /**
     * 入試年
     */
    private Short nyusinen;

    /**
     * 志望区分グループコード
     */
    private String sedgrpcd;

    /**
     * @return the nyusinen
     */
    public Short getNyusinen() {
        // Short here but Integer in NNysedKey. Values above 32767 cannot be stored; a narrowing
        // cast wraps them to negative numbers.
        return nyusinen;
    }

    /**
     * @param nyusinen
     *            the nyusinen to set
     */
    public void setNyusinen(Short nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return the sedgrpcd
     */
    public String getSedgrpcd() {
        return sedgrpcd;
    }

    /**
     * @param sedgrpcd
     *            the sedgrpcd to set
     */
    public void setSedgrpcd(String sedgrpcd) {
        this.sedgrpcd = sedgrpcd;
    }
}
