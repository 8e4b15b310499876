/*
 * Adds an array of kkikancds codes to the key fields inherited from FkelgPK.
 */
package com.belnonex.campus.domain.crclm.bean;

import com.belnonex.campus.domain.FkelgPK;

import java.io.Serializable;

/**
 * 科目との紐付
 *
 */
public class FindFkelgListRequest extends FkelgPK implements Serializable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = 4229767769434274525L;

    /** 機関. */
    private String[] kkikancds;

    /**
     * @return the kkikancds
     */
    public String[] getKkikancds() {
        // Null until set, since this field has no empty-array default.
        return kkikancds;
    }

    /**
     * @param kkikancds
     *            the kkikancds to set
     */
    public void setKkikancds(String... kkikancds) {
        // Stores the passed array itself, so a null argument stays null.
        this.kkikancds = kkikancds;
    }

}
