package com.belnonex.campus.system.kanza.kanz.gsup.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One row of the contract list in KanzGsupResponse: a data start year with union-side and
 * employer-side amounts. BigDecimal keeps the amounts exact in decimal, and every field may be
 * null.
 */
public class KanzGsupSykykInfo implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4403123268143117093L;

    /**
     * DATA開始年度
     */
    private Integer kaikenen;
    /**
     * 契約特約掛金確定用組合側
     */
    private BigDecimal sykykyen;

    /**
     * 契約特約掛金確定用事業主側
     */
    private BigDecimal jysykyen;

    /**
     * getter
     *
     * @return kaikenen DATA開始年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * setter
     *
     * @param kaikenen DATA開始年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * getter
     *
     * @return sykykyen 組合契約特約掛金(確定用)
     */
    public BigDecimal getSykykyen() {
        return sykykyen;
    }

    /**
     * setter
     *
     * @param sykykyen 組合契約特約掛金(確定用)
     */
    public void setSykykyen(BigDecimal sykykyen) {
        this.sykykyen = sykykyen;
    }

    /**
     * getter
     *
     * @return jysykyen 事業主契約特約掛金(確定用)
     */
    public BigDecimal getJysykyen() {
        return jysykyen;
    }

    /**
     * setter
     *
     * @param jysykyen 事業主契約特約掛金(確定用)
     */
    public void setJysykyen(BigDecimal jysykyen) {
        this.jysykyen = jysykyen;
    }
}
