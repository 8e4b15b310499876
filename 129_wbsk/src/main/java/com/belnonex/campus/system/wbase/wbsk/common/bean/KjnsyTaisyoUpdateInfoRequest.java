package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * 対象条件コード＆レイアウトコード情報取得リクエスト
 * 
 */
public class KjnsyTaisyoUpdateInfoRequest implements Serializable {

    /**
     * Changing this value makes previously serialized requests fail to deserialize.
     */
    private static final long serialVersionUID = -7665904726277402296L;

    /**
     * 基準管理番号
     */
    private String kjnsyucd;

    /**
     * コード内容
     */
    private String contenam;

    /**
     * デバイス区分
     */
    private String devicekn;

    /**
     * 管理画面NO
     */
    private Integer kjnmnNo;

    /**
     * @return kjnsyucd
     */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
     * @param kjnsyucd セットする kjnsyucd
     */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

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
     * @return kjnmnNo
     */
    public Integer getKjnmnNo() {
        // This is an Integer, so it is null when never set rather than zero; unboxing it to int
        // then throws NullPointerException.
        return kjnmnNo;
    }

    /**
     * @param kjnmnNo セットする kjnmnNo
     */
    public void setKjnmnNo(Integer kjnmnNo) {
        this.kjnmnNo = kjnmnNo;
    }


}
