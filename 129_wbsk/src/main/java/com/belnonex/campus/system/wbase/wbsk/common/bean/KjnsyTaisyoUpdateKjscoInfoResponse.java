package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * 対象条件コード＆レイアウトコード コード情報取得レスポンス
 *
 */
public class KjnsyTaisyoUpdateKjscoInfoResponse implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8831643948197593749L;

    /**
     * コード内容
     */
    private String contenam;

    /**
     * デバイス区分
     */
    private String devicekn;

    /**
     * X軸項目位置
     */
    private int posX;

    /**
     * Y軸項目位置
     */
    private int posY;

    /**
     * 業務編集可否フラグ
     */
    private String expndflg;

    /**
     * @return contenam
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * @param contenam セットする contenam
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * @return devicekn
     */
    public String getDevicekn() {
        return devicekn;
    }

    /**
     * @param devicekn セットする devicekn
     */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
     * @return posX
     */
    public int getPosX() {
        // posX is a primitive int, so it reads 0 when never set and cannot be null to mark a
        // missing position.
        return posX;
    }

    /**
     * @param posX セットする posX
     */
    public void setPosX(int posX) {
        this.posX = posX;
    }

    /**
     * @return posY
     */
    public int getPosY() {
        // Like posX, this is 0 when unset, so an unset position looks the same as an explicit
        // zero.
        return posY;
    }

    /**
     * @param posY セットする posY
     */
    public void setPosY(int posY) {
        this.posY = posY;
    }

    /**
     * @return expndflg
     */
    public String getExpndflg() {
        // The flag is kept as a String, not a boolean, and is null when never set.
        return expndflg;
    }

    /**
     * @param expndflg セットする expndflg
     */
    public void setExpndflg(String expndflg) {
        this.expndflg = expndflg;
    }

}
