package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 入学試験種別キーに関するクラス
 */
public class NNysedKey implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5970081488286651176L;

    /**
     * 入試種別コード
     */
    private String nyusedcd;

    /**
     * 入試年
     */
    private Integer nyusinen;

    /**
     * @return the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd
     *            the nyusedcd to set
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        // nyusinen is an Integer here but a Short in NSdgrpKey, so values passed between the two
        // need explicit conversion, and a null stays null.
        return nyusinen;
    }

    /**
     * @param nyusinen
     *            the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

}
