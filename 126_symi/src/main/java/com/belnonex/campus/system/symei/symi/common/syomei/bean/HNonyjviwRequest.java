/*
 * Bundles the search conditions for the H_NONYJ_VIW aggregate lookup: two arrays of string codes
 * and a student record ID, exposed through plain accessors with no checks.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.bean;

import java.io.Serializable;

//------------------------------------------------------------------------------
/** H_NONYJ_VIW(H_納入情報VW) 検索リクエスト */
//------------------------------------------------------------------------------
public class HNonyjviwRequest implements Serializable {

    private static final long serialVersionUID = 8061581760509153854L;
    //------------------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------------------
    private String[] cyokkrcds;
    private String[] cytanicds;
    private Integer gakseId;

    /**
     * The array getters and setters pass the array reference itself, so edits the caller makes to
     * the array after setting it are seen by this request.
     */
    public String[] getCyokkrcds() {
        return this.cyokkrcds;
    }

    public void setCyokkrcds(String[] cyokkrcds) {
        this.cyokkrcds = cyokkrcds;
    }

    public String[] getCytanicds() {
        return this.cytanicds;
    }

    public void setCytanicds(String[] cytanicds) {
        this.cytanicds = cytanicds;
    }

    public Integer getGakseId() {
        return this.gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }
}
