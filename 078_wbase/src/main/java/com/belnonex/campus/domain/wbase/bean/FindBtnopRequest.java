/*
 * Serializable bean carrying two string keys, contenam and devicekn; each setter stores its
 * argument unchanged and each getter returns it, with no checks, so either may be null.
 */
package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

public class FindBtnopRequest implements Serializable {

    /**
     * Changing this value stops instances serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = -7430119369142014734L;

    /** コンテ項目番号コード */
    private String contenam;

    /** デバイス種別コード */
    private String devicekn;

    /**
     * コンテ項目番号コードを取得します。
     * @return コンテ項目番号コード
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * コンテ項目番号コードを設定します。
     * @param contenam コンテ項目番号コード
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * デバイス種別コードを取得します。
     * @return デバイス種別コード
     */
    public String getDevicekn() {
        return devicekn;
    }

    /**
     * デバイス種別コードを設定します。
     * @param devicekn デバイス種別コード
     */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }
}
