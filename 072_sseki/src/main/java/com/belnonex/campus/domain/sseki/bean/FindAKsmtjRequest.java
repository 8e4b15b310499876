package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 科目シラバス手続時間割マスタ取得リクエスト
 */
public class FindAKsmtjRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -1766914139060414918L;

    /**
     * 科目コード
     */
    private String kskmsgcd;

    /**
     * @return the kskmsgcd
     */
    public String getKskmsgcd() {
        return kskmsgcd;
    }

    /**
     * @param kskmsgcd the kskmsgcd to set
     */
    public void setKskmsgcd(String kskmsgcd) {
        this.kskmsgcd = kskmsgcd;
    }
}
