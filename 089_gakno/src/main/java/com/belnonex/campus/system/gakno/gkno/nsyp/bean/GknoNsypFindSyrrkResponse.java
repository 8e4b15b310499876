/*
 * Carries one result row holding a receipt date, an abbreviated kanji account name and a receipt
 * amount, each stored and returned as given.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class GknoNsypFindSyrrkResponse implements Serializable {

    /**
     * シリアライザID。<br>
     */
    private static final long serialVersionUID = -5489425585105155292L;

    /** 収納日 */
    private Date syunoudy;

    /** 口座番号略漢字 */
    private String koznamC;

    /** 収納金額 */
    private BigDecimal syunoyen;


    /** 収納日 */
    public Date getSyunoudy() {
        return syunoudy;
    }

    /** 収納日 */
    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = syunoudy;
    }

    /** 口座番号略漢字 */
    public String getKoznamC() {
        return koznamC;
    }

    /** 口座番号略漢字 */
    public void setKoznamC(String koznamC) {
        this.koznamC = koznamC;
    }

    /** 収納金額 */
    public BigDecimal getSyunoyen() {
        // The amount is a BigDecimal, so compare values with compareTo, since equals treats 100
        // and 100.00 as different.
        return syunoyen;
    }

    /** 収納金額 */
    public void setSyunoyen(BigDecimal syunoyen) {
        this.syunoyen = syunoyen;
    }

}
