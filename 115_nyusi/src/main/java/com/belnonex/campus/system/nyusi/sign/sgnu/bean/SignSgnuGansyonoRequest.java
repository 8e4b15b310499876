package com.belnonex.campus.system.nyusi.sign.sgnu.bean;

import java.io.Serializable;

/**
 * 署名書類確認・修正のリクエストパラメータを保持するデータ転送Bean。
 */
public class SignSgnuGansyonoRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3192209712552305367L;

    /** 願書NO */
    private String gansyono;
    /** 記帳者ＮＯ。 */
    private Integer kojinId;
    /** 入試年度 */
    private Integer nyusinen;

    /**
     * コンストラクタ
     */
    public SignSgnuGansyonoRequest() {

    }

    /**
     * コンストラクタ
     * @param nyusinen 入試年度
     * @param gansyono 願書No
     * @param kojinId 個人ID
     */
    public SignSgnuGansyonoRequest(Integer nyusinen, String gansyono, Integer kojinId) {

        // Argument order is year, application number, then kojinId, which differs from the field
        // order; swapping the two Integer arguments still compiles.
        this.gansyono = gansyono;
        this.kojinId = kojinId;
        this.nyusinen = nyusinen;
    }

    /**
     * @return the gansyono
     */
    public String getGansyono() {
        return gansyono;
    }

    /**
     * @param gansyono the gansyono to set
     */
    public void setGansyono(String gansyono) {
        this.gansyono = gansyono;
    }

    /**
     * @return the kojinId
     */
    public Integer getKojinId() {
        // The DAO existence check requires nyusinen and kojinId to be non-null and gansyono to be
        // non-empty, but this bean does not enforce that.
        return kojinId;
    }

    /**
     * @param kojinId the kojinId to set
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * @return the nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen the nyusinen to set
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

}
