/*
 * Carries the single code (kskmsgcd) that selects which absence-message condition set to fetch.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージ送信条件取得のリクエストオブジェクトです。
 *
 *
 */
public class KessekiSendJokenInfoRequest implements Serializable {

    /**
     * Fixed serial version; a new value breaks older serialized requests.
     */
    private static final long serialVersionUID = 543508082057280121L;

    /** 欠席連絡コード */
    private String kskmsgcd;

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
        this.kskmsgcd = kskmsgcd;
    }

}
