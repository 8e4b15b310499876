/*
 * Holds one year's balance figures inside a ZbskHkkrResponse amount list: the year, plus
 * carried-over, settlement and remaining amounts.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.bean;

import java.io.Serializable;

/**
 * 発行集計（発行者）Kingak Response
 * 
 */
public class ZbskHkkrKingakResponse implements Serializable {
    private static final long serialVersionUID = -911835822384705553L;
    
    private Integer kaikenen;           // 対処年度
    /**
     * All three amounts are boxed Longs that default to null, so callers must handle missing
     * values before doing arithmetic. zanyen is only stored here and is never derived from the
     * other two.
     */
    private Long krzanyen;              // 繰越残額
    private Long kszanyen;              // 決算残額
    private Long zanyen;                // 残額
    
    public Integer getKaikenen() {
        return kaikenen;
    }
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    public Long getKrzanyen() {
        return krzanyen;
    }
    public void setKrzanyen(Long krzanyen) {
        this.krzanyen = krzanyen;
    }
    public Long getKszanyen() {
        return kszanyen;
    }
    public void setKszanyen(Long kszanyen) {
        this.kszanyen = kszanyen;
    }
    public Long getZanyen() {
        return zanyen;
    }
    public void setZanyen(Long zanyen) {
        this.zanyen = zanyen;
    }
}
