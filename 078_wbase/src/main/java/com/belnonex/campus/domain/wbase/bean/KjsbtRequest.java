package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * 業務ボタンRequestクラス
 *
 */
public class KjsbtRequest implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -8424322644601395538L;

    /** 業務コード*/
    private String kjnsyucd;

    /** デバイス種別コード */
    private String devicekn;

    /** ボタン機能区分 */
    private String btnopekn;

    /**
    * 業務コードを取得します。<br/>
    * @return kjnsyucd 業務コード
    */
    public String getKjnsyucd() {
        // All three fields are plain strings with no defaults, so each stays null until set.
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
     * ボタン機能区分を取得します。<br/>
     * @return ボタン機能区分
     */
    public String getBtnopekn() {
        return btnopekn;
    }

    /**
     * ボタン機能区分を設定します。<br/>
     * @param btnopekn ボタン機能区分
     */
    public void setBtnopekn(String btnopekn) {
        // Any string is stored, including null.
        this.btnopekn = btnopekn;
    }
}
