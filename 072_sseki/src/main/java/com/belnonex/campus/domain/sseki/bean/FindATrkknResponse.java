package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 取引先見積マスタ取得レスポンス
 */
public class FindATrkknResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 7515641392431631875L;

    /**
     * 取引先コード
     */
    private String torikmcd;
    
    /**
     * 取引見積先名称
     */
    private String torikmnm;

    /**
     * @return the torikmcd
     */
    public String getTorikmcd() {
        return torikmcd;
    }

    /**
     * @param torikmcd the torikmcd to set
     */
    public void setTorikmcd(String torikmcd) {
        this.torikmcd = torikmcd;
    }

    /**
     * @return the torikmnm
     */
    public String getTorikmnm() {
        // Returned exactly as stored, with no trimming or defaulting here.
        return torikmnm;
    }

    /**
     * @param torikmnm the torikmnm to set
     */
    public void setTorikmnm(String torikmnm) {
        this.torikmnm = torikmnm;
    }

}
