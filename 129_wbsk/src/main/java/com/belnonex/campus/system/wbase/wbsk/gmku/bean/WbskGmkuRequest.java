package com.belnonex.campus.system.wbase.wbsk.gmku.bean;

import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;

import java.io.Serializable;

/**
 * 画面コントラクト. <br />
 * タブ情報入力のリクエストインターフェースクラスです。
 * 
 */
public class WbskGmkuRequest implements Serializable {
    
    /**
     * Changing this value makes serialized forms written with the old value unreadable.
     */
    private static final long serialVersionUID = 3159836569698443682L;
    
    /** 表示種別. */
    private DisplayMenuType displayMenuType;
    
    /** 機能系種コード. */
    private String kjnsyucd;
    
    /** 端末系統. */
    private String devicekn;

    /**
     * 表示種別を取得します。
     * 
     * @return 表示種別
     */
    public DisplayMenuType getDisplayMenuType() {

        return displayMenuType;
    }

    /**
     * 表示種別を設定します。
     * 
     * @param displayMenuType 表示種別
     */
    public void setDisplayMenuType(DisplayMenuType displayMenuType) {

        this.displayMenuType = displayMenuType;
    }

    /**
     * 機能系種コードを取得します。
     * 
     * @return 機能系種コード
     */
    public String getKjnsyucd() {

        return kjnsyucd;
    }

    /**
     * 機能系種コードを設定します。
     * 
     * @param kjnsyucd 機能系種コード
     */
    public void setKjnsyucd(String kjnsyucd) {

        // The copy dialog's code panel maps to the property name "kjnsyucd", so renaming this pair
        // breaks that mapping.
        this.kjnsyucd = kjnsyucd;
    }

    /**
     * 端末系統を取得します。
     * 
     * @return 端末系統
     */
    public String getDevicekn() {

        return devicekn;
    }

    /**
     * 端末系統を設定します。
     * 
     * @param devicekn 端末系統
     */
    public void setDevicekn(String devicekn) {

        // The copy dialog copies this value from the current request, so the copy source is looked
        // up for the same device.
        this.devicekn = devicekn;
    }

}
