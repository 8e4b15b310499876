package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * 対象条件コード＆レイアウトコード範囲情報取得レスポンス
 * 
 */
public class KjnsyTaisyoUpdateKjskgInfoResponse implements Serializable {

    /**
     * Changing this value breaks reading of earlier serialized instances. All three fields are
     * Strings and stay null until they are set.
     */
    private static final long serialVersionUID = 3464726490759070570L;

    /**
     * コード内容
     */
    private String contenam;

    /**
     * デバイス区分
     */
    private String devicekn;

    /**
     * 権限区分
     */
    private String kengenkn;

    /**
     * @return contenam
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * @param contenam セットする contenam
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * @return devicekn
     */
    public String getDevicekn() {
        return devicekn;
    }

    /**
     * @param devicekn セットする devicekn
     */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
     * @return kengenkn
     */
    public String getKengenkn() {
        return kengenkn;
    }

    /**
     * @param kengenkn セットする kengenkn
     */
    public void setKengenkn(String kengenkn) {
        this.kengenkn = kengenkn;
    }

}
