/*
 * Request bean that adds one Integer and one String to whatever AbstractAuthorityRequest carries,
 * each with a plain getter and setter.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;

import java.io.Serializable;

public class FindSyunoHTaisyRequest extends AbstractAuthorityRequest implements Serializable {

    private static final long serialVersionUID = 1428988733975672451L;

    /**
     * Nullable boxed Integer that stays null until setCyosynen is called.
     */
    private Integer cyosynen;

    private String taisyono;

    public Integer getCyosynen() {
        return cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getTaisyono() {
        return taisyono;
    }

    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

}
