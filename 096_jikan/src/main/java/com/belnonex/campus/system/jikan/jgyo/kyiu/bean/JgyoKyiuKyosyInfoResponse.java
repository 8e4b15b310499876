package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;

/**
 * 教師所属VIEWレスポンス
 */
public class JgyoKyiuKyosyInfoResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = 4746030344700065245L;

    /** SSTJ教師所属ID */
    private Integer kyosyoid;

    /** 名簿ID */
    private Integer kojinId;

    /** 教師氏名（フルネーム）*/
    private String shimeiC;

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // kyosyoid and kojinId use the same Integer types as in JgyoKyiuKYykktResponse, so those
        // values can be compared directly.
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

}
