package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 業務権限Requestクラス
 *
 */
public class KjnkgRequest implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -9002645845888439555L;

    /** 業務コード*/
    private String kjnsyucd;

    /** デバイス種別コード */
    private String devicekn;

    /** コンテ項目番号コード */
    private String contenam;

    /** 選択個人ID配列 */
    private List<Integer> kojinIdList;

    /**
    * 業務コードを取得します。<br/>
    * @return kjnsyucd 業務コード
    */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
    * 業務コードを設定します。<br/>
    * @param kjnsyucd 業務コード
    */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
    * デバイス種別コードを取得します。<br/>
    * @return devicekn デバイス種別コード
    */
    public String getDevicekn() {
        return devicekn;
    }

    /**
    * デバイス種別コードを設定します。<br/>
    * @param devicekn デバイス種別コード
    */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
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
        // Like the other setters here, this stores the value without checks, so null is kept.
        this.contenam = contenam;
    }

    /**
     * 個人ID配列を取得します。<br/>
     * @return kojinIdList 個人ID配列
     */
    public List<Integer> getKojinIdList() {
        // Returns the stored list itself, and it is null until a list is set.
        return kojinIdList;
    }

    /**
     * 個人ID配列を設定します。<br/>
     * @param kojinIdList 個人ID配列
     */
    public void setKojinIdList(List<Integer> kojinIdList) {
        // The list is kept by reference, not copied. Its runtime type must be Serializable for
        // this request to serialize.
        this.kojinIdList = kojinIdList;
    }
}
