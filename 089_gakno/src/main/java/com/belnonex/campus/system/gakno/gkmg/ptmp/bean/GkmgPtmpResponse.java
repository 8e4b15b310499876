package com.belnonex.campus.system.gakno.gkmg.ptmp.bean;

import java.io.Serializable;

/**
<pre>
時間別教科マスター一覧機能で利用するレスポンス情報。
</pre>
*/
public class GkmgPtmpResponse implements Serializable {

    /**
     * Ｓｅｒｉａｌｉｚａｂｌｅ用ＩＤ
     */
    private static final long serialVersionUID = 8203770821631859685L;

    /**
     * 時間割コード
     */
    private String cyptsbcd;

    /**
     * 略称教科名
     */
    private String cptnamR;

    /**
     * 教科コード
     */
    private String cyokmkcd;

    /**
     * 略称講座名称
     */
    private String cuwnamR;

    /**
     * 開設講座識別コード
     */
    private String cysykicd;

    /**
     * ゾーン限定区分
     */
    private String zougenkn;

    /**
     * ゾーン設定区分
     */
    private String zgnsetkn;

    /**
     * ゾーン実施比率
     */
    private Integer zgnritsu;

    /**
     * ゾーン比率分子
     */
    private Integer zgnbunsi;

    /**
     * ゾーン比率分母
     */
    private Integer zgnbunbo;

    /**
     * コンストラクタ
     */
    public GkmgPtmpResponse() {

        // 特になし
    }

    /**
     * 時間割コードを取得する。
     * @return 時間割コード
     */
    public String getCyptsbcd() {
        // Every field starts null, and the setters store values as given, with no trimming, range
        // or format checks.
        return cyptsbcd;
    }

    /**
     * 時間割コードを設定する。
     * @param cyptsbcd 時間割コード
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * 略称教科名を取得する。
     * @return 略称教科名
     */
    public String getCptnamR() {
        return cptnamR;
    }

    /**
     * 略称教科名を設定する。
     * @param cptnamR 略称教科名
     */
    public void setCptnamR(String cptnamR) {
        this.cptnamR = cptnamR;
    }

    /**
     * 教科コードを取得する。
     * @return 教科コード
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * 教科コードを設定する。
     * @param cyokmkcd 教科コード
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * 略称講座名称を取得する。
     * @return 略称講座名称
     */
    public String getCuwnamR() {
        return cuwnamR;
    }

    /**
     * 略称講座名称を設定する。
     * @param cuwnamR 略称講座名称
     */
    public void setCuwnamR(String cuwnamR) {
        this.cuwnamR = cuwnamR;
    }

    /**
     * 開設講座識別コードを取得する。
     * @return 開設講座識別コード
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 開設講座識別コードを設定する。
     * @param cysykicd 開設講座識別コード
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * ゾーン限定区分を取得する。
     * @return ゾーン限定区分
     */
    public String getZougenkn() {
        return zougenkn;
    }

    /**
     * ゾーン限定区分を設定する。
     * @param zougenkn ゾーン限定区分
     */
    public void setZougenkn(String zougenkn) {
        this.zougenkn = zougenkn;
    }

    /**
     * ゾーン設定区分を取得する。
     * @return ゾーン設定区分
     */
    public String getZgnsetkn() {
        return zgnsetkn;
    }

    /**
     * ゾーン設定区分を設定する。
     * @param zgnsetkn ゾーン設定区分
     */
    public void setZgnsetkn(String zgnsetkn) {
        this.zgnsetkn = zgnsetkn;
    }

    /**
     * ゾーン実施比率を取得する。
     * @return ゾーン実施比率
     */
    public Integer getZgnritsu() {
        // This is an Integer, so it is null when not set, and unboxing it to int would throw
        // NullPointerException.
        return zgnritsu;
    }

    /**
     * ゾーン実施比率を設定する。
     * @param zgnritsu ゾーン実施比率
     */
    public void setZgnritsu(Integer zgnritsu) {
        this.zgnritsu = zgnritsu;
    }

    /**
     * ゾーン比率分子を取得する。
     * @return ゾーン比率分子
     */
    public Integer getZgnbunsi() {
        return zgnbunsi;
    }

    /**
     * ゾーン比率分子を設定する。
     * @param zgnbunsi ゾーン比率分子
     */
    public void setZgnbunsi(Integer zgnbunsi) {
        // Nothing here ties this numerator to the denominator, so each can be set or left null on
        // its own.
        this.zgnbunsi = zgnbunsi;
    }

    /**
     * ゾーン比率分母を取得する。
     * @return ゾーン比率分母
     */
    public Integer getZgnbunbo() {
        return zgnbunbo;
    }

    /**
     * ゾーン比率分母を設定する。
     * @param zgnbunbo ゾーン比率分母
     */
    public void setZgnbunbo(Integer zgnbunbo) {
        // The setter accepts any value, including null or zero, so a caller forming numerator
        // divided by denominator must check both before dividing.
        this.zgnbunbo = zgnbunbo;
    }

}
