package com.belnonex.campus.system.hojin.hojn.sktu.bean;

import java.io.Serializable;

/**
 * 物標ユニット情報レコードを格納
 * 
 */
public class HojnSktuMokknrcdResponse implements Serializable {

    /** シリアルバージョン */
    private static final long serialVersionUID = -4398168236598170593L;
    /**リスト番号*/
    private Integer ystlvlno;
    /**物標ユニットコード*/
    private String mokknrcd;
    /**ROWID*/
    private String rowid;
    /**
     * @return ystlvlno
     */
    public Integer getYstlvlno() {
        // Boxed and null until set, so unboxing an unset list number throws a
        // NullPointerException.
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
     * @return rowid
     */
    public String getRowid() {
        // Kept as a plain string; nothing in this class checks its form or length.
        return rowid;
    }
    /**
     * @param rowid セットする rowid
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
