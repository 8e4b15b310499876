/*
 * Returns the code and name of an absence-message setting as a plain pair of mutable properties.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージ送信サービスが返すレスポンスオブジェクトです。
 *
 *
 */
public class KessekiMessageSendResponse implements Serializable {

    /**
     * Fixed serial version; changing it breaks reading of older serialized responses.
     */
    private static final long serialVersionUID = -2224610564992183848L;

    /** 欠席連絡コード */
    private String kskmsgcd;

    /** 欠席連絡名称 */
    private String kskmgnam;

    /**
     * @return 欠席連絡コード
     */
    public String getKskmsgcd() {
        return kskmsgcd;
    }

    /**
     * @param kskmsgcd 欠席連絡コード
     */
    public void setKskmsgcd(String kskmsgcd) {
        // Code and name are set separately, and nothing here ties the name to the code.
        this.kskmsgcd = kskmsgcd;
    }

    /**
     * @return 欠席連絡名称
     */
    public String getKskmgnam() {
        return kskmgnam;
    }

    /**
     * @param kskmgnam 欠席連絡名称
     */
    public void setKskmgnam(String kskmgnam) {
        this.kskmgnam = kskmgnam;
    }


}
