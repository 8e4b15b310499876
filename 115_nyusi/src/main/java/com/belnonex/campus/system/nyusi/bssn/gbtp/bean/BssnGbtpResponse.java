package com.belnonex.campus.system.nyusi.bssn.gbtp.bean;

import java.io.Serializable;

/**
 * 告知文印刷 取得結果
 *
 */
public class BssnGbtpResponse extends BssnGbtpTaisyoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5509580653740446959L;

    /** 個人ID */
    private Integer kojinId;

    /** 性別 */
    private String seibetkn;

    /** 状況区分 */
    private String jyokyokn;

    /** 集計単位指定値 */
    private Object syukeiTaniParametor;

    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        // Stays null until set, so callers must check before unboxing.
        return kojinId;
    }

    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * @param seibetkn セットする seibetkn
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * @return jyokyokn
     */
    public String getJyokyokn() {
        return jyokyokn;
    }

    /**
     * @param jyokyokn セットする jyokyokn
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    /**
     * @return syukeiTaniParametor
     */
    public Object getSyukeiTaniParametor() {
        // Declared as Object, so any type can be stored here. Readers must cast to whatever type
        // was set.
        return syukeiTaniParametor;
    }

    /**
     * @param syukeiTaniParametor セットする syukeiTaniParametor
     */
    public void setSyukeiTaniParametor(Object syukeiTaniParametor) {
        this.syukeiTaniParametor = syukeiTaniParametor;
    }
}
