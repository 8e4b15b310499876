/*
 * Holds one MobunTable row: the 1-based level number and the mokknrcd set by
 * createMobunTableDataList, plus a moktkicd property whose name matches the mapping property of
 * the row's combo box.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import java.io.Serializable;

/**
 * MobunTableの入力インタフェース
 * 
 * 
 */
public class MobunTableData implements Serializable {

    private static final long serialVersionUID = -8251026933654962932L;

    /**
     * Counts from 1, following the row's position in the level Code list.
     */
    private Integer ystlvlno;

    private String mokknrcd;

    private String moktkicd;

    /**
     * @return ystlvlno
     */
    public Integer getYstlvlno() {
        return ystlvlno;
    }

    /**
     * @param ystlvlno セットする ystlvlno
     */
    public void setYstlvlno(Integer ystlvlno) {
        this.ystlvlno = ystlvlno;
    }

    /**
     * @return mokknrcd
     */
    public String getMokknrcd() {
        return mokknrcd;
    }

    /**
     * @param mokknrcd セットする mokknrcd
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * @return moktkicd
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * @param moktkicd セットする moktkicd
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

}
