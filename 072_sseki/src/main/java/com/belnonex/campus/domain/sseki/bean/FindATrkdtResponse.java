package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 取引先見積品目マスタ取得レスポンス
 */
public class FindATrkdtResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 8545062623187827098L;
    
    /**
     * 取引先コード
     */
    private String torikmcd;

    /**
     * 取引見積NO
     */
    private Integer torikmno;

    /**
     * 取引見積項目名称
     */
    private String torikmkn;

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
     * @return the torikmno
     */
    public Integer getTorikmno() {
        // This is an Integer, so it may be null. Unboxing it into an int then throws
        // NullPointerException.
        return torikmno;
    }

    /**
     * @param torikmno the torikmno to set
     */
    public void setTorikmno(Integer torikmno) {
        this.torikmno = torikmno;
    }

    /**
     * @return the torikmkn
     */
    public String getTorikmkn() {
        return torikmkn;
    }

    /**
     * @param torikmkn the torikmkn to set
     */
    public void setTorikmkn(String torikmkn) {
        this.torikmkn = torikmkn;
    }

}
