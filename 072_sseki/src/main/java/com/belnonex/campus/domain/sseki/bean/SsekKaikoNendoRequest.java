package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 開講年度を取得するためのBeanクラスです。
 *
 */
public class SsekKaikoNendoRequest implements Serializable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 245408981261614833L;

    /**
     * コンストラクタ
     */
    public SsekKaikoNendoRequest() {

    }
}
