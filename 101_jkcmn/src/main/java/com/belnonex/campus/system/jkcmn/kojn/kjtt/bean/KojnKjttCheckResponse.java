package com.belnonex.campus.system.jkcmn.kojn.kjtt.bean;

import java.io.Serializable;

/**
 * Serializable bean with wrapper fields, so each value stays null until its setter is called.
 */
public class KojnKjttCheckResponse implements Serializable {

    /**
     * Keep this value fixed while the serialized form stays compatible; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -9174946313619287716L;

    /** 教員ID */
    private Integer kyosyoid;

    /** 個人ID */
    private Integer kojinId;

    /** 在籍区分 */
    private String zaisykkn;

    /**
     * @return Returns the kyosyoid.
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid The kyosyoid to set.
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return Returns the kojinId.
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * @param kojinId The kojinId to set.
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return Returns the zaisykkn.
     */
    public String getZaisykkn() {
        return zaisykkn;
    }

    /**
     * @param zaisykkn The zaisykkn to set.
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }
}
