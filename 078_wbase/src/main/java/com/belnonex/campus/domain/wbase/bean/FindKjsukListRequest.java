package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * Request with kjnsyucd, devicekn, kjnmnNo and contenam. It does not implement Pagable, so it
 * carries no paging values.
 */
public class FindKjsukListRequest implements Serializable {
    /** シリアルバージョンID */
    private static final long serialVersionUID = 4720855814261312832L;

    /** 業務コード*/
    private String kjnsyucd;

    /** デバイス種別コード */
    private String devicekn;

    /** 業務メニュー番号 */
    private Integer kjnmnNo;

    /** コンテ項目番号コード */
    private String contenam;

    /**
    * 業務コードを取得します。
    * @return kjnsyucd 業務コード
    */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
    * 業務コードを設定します。
    * @param kjnsyucd 業務コード
    */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
    * デバイス種別コードを取得します。
    * @return devicekn デバイス種別コード
    */
    public String getDevicekn() {
        return devicekn;
    }

    /**
    * デバイス種別コードを設定します。
    * @param devicekn デバイス種別コード
    */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
    * 業務メニュー番号を取得します。
    * @return kjnmnNo 業務メニュー番号
    */
    public Integer getKjnmnNo() {
        return kjnmnNo;
    }

    /**
    * 業務メニュー番号を設定します。
    * @param kjnmnNo 業務メニュー番号
    */
    public void setKjnmnNo(Integer kjnmnNo) {
        // kjnmnNo is a boxed Integer, so null is stored as it is. Unboxing a null value throws
        // NullPointerException.
        this.kjnmnNo = kjnmnNo;
    }

    /**
     * コンテ項目番号コードを取得します。<br/>
     * @return コンテ項目番号コード
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * コンテ項目番号コードを設定します。<br/>
     * @param contenam コンテ項目番号コード
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }
}
