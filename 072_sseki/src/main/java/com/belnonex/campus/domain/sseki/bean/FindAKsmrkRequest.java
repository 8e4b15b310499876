package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 科目シラバス履修条件マスタ取得リクエスト
 */
public class FindAKsmrkRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -3310412255627956334L;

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
