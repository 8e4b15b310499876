package com.belnonex.campus.system.jkcmn.kihn.fshs.bean;

import com.belnonex.campus.domain.JFuthm;

import java.io.Serializable;

/**
 * 負担費目設定　情報を表すクラスです。
 * <br>別名：KihnFshsResponse
 * <br>目的：負担費目設定情報の表示、更新。
 */
public class KihnFshsResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after the class changes. Altering it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 7047456460108135970L;

    private String mibunCd;
    private String mibunCdnamR;
    private String himokucd;
    private String himokuCdnamR;
    private JFuthm jfuthm;

    /**
     * 唯一のコンストラクタ。<br />
     * @param mibunCd mibunCd
     * @param mibunCdnamR mibunCdnamR
     * @param himokuCd himokuCd
     * @param himokuCdnamR himokuCdnamR
     * @param jfuthm JFuthm
     */
    public KihnFshsResponse(String mibunCd, String mibunCdnamR, String himokuCd, String himokuCdnamR, JFuthm jfuthm) {
        this.mibunCd = mibunCd;
        this.mibunCdnamR = mibunCdnamR;
        // The field is himokucd with a lower-case c. The dialog's combo box maps by the property
        // name "himokucd", which matches getHimokucd and setHimokucd, so keep these names in step.
        this.himokucd = himokuCd;
        this.himokuCdnamR = himokuCdnamR;
        // Stored by reference, not copied, so changes to this JFuthm are seen by every holder of
        // the object.
        this.jfuthm = jfuthm;
    }

    /**
     *  himokuCdnamR、プロパティーアクセス用メソッグ。<br>
     * @return himokuCdnamR
     */
    public String getHimokuCdnamR() {
        return himokuCdnamR;
    }

    /**
     *  himokuCdnamR、プロパティーアクセス用メソッグ。<br>
     * @param himokuCdnamR himokuCdnamR
     */
    public void setHimokuCdnamR(String himokuCdnamR) {
        this.himokuCdnamR = himokuCdnamR;
    }

    /**
     *  himokucd、プロパティーアクセス用メソッグ。<br>
     * @return String
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * himokucd、プロパティーアクセス用メソッグ。<br>
     * @param himokuCd himokuCd
     */
    public void setHimokucd(String himokuCd) {
        this.himokucd = himokuCd;
    }

    /**
     *  mibunCd、プロパティーアクセス用メソッグ。<br>
     * @return String
     */
    public String getMibunCd() {
        return mibunCd;
    }

    /**
     *  mibunCd、プロパティーアクセス用メソッグ。<br>
     * @param mibunCd mibunCd
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }

    /**
     *  mibunCdnamR、プロパティーアクセス用メソッグ。<br>
     * @return String
     */
    public String getMibunCdnamR() {
        return mibunCdnamR;
    }

    /**
     *  mibunCdnamR、プロパティーアクセス用メソッグ。<br>
     * @param mibunCdnamR mibunCdnamR
     */
    public void setMibunCdnamR(String mibunCdnamR) {
        this.mibunCdnamR = mibunCdnamR;
    }

    /**
     * jfuthm、プロパティーアクセス用メソッグ。<br>
     * @return the jfuthm
     */
    public JFuthm getJfuthm() {
        return jfuthm;
    }

    /**
     * jfuthm、プロパティーアクセス用メソッグ。<br>
     * @param jfuthm the jfuthm to set
     */
    public void setJfuthm(JFuthm jfuthm) {
        this.jfuthm = jfuthm;
    }
}
