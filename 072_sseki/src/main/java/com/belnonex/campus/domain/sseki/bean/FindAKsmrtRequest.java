package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 科目シラバス履修テキストマスタ取得リクエスト
 */
public class FindAKsmrtRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -6192286004687320481L;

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
