package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * 業務制限Requestクラス
 *
 */
public class KjskgRequest implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -9205505512392950175L;

    /** 業務コード*/
    private String kjnsyucd;

    /** デバイス種別コード */
    private String devicekn;

    /**
    * 業務コードを取得します。<br/>
    * @return kjnsyucd 業務コード
    */
    public String getKjnsyucd() {
        // Only kjnsyucd and devicekn are carried. Neither setter checks its value, so both may be
        // null.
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
}
