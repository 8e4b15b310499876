/*
 * Serializable result bean returned by KihnYfdtDAO.findJikansu, holding two BigDecimal values;
 * each stays null until its setter is called.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdt.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class KihnYfdtJikansuResponse implements Serializable {
    private static final long serialVersionUID = 6572085474243404984L;
    private BigDecimal komkval4;
    private BigDecimal komkval5;

    public BigDecimal getKomkval4() {
        return komkval4;
    }

    public void setKomkval4(BigDecimal komkval4) {
        this.komkval4 = komkval4;
    }

    public BigDecimal getKomkval5() {
        return komkval5;
    }

    public void setKomkval5(BigDecimal komkval5) {
        this.komkval5 = komkval5;
    }
}
