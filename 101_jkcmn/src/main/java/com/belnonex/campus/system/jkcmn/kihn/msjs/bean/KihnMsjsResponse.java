/*
 * Serializable pair of a JKsptn record and the string codnamR; the service and DAO lookups return
 * lists of it, and tree nodes wrap one each.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.bean;

import com.belnonex.campus.domain.JKsptn;

import java.io.Serializable;

public class KihnMsjsResponse implements Serializable {

    private static final long serialVersionUID = 4460189421699531605L;
    private JKsptn jksptn;
    private String codnamR;

    public JKsptn getJksptn() {
        return jksptn;
    }

    public void setJksptn(JKsptn jksptn) {
        this.jksptn = jksptn;
    }

    public String getCodnamR() {
        return codnamR;
    }

    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

}
