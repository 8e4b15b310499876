package com.belnonex.campus.system.jkcmn.kojn.kazu.bean;

/**
 * 家族情報画面・支給額履歴のテーブルモデルクラスです。<br>
 * <br>
 */
public class KojnKazuTeateRirekiBean {

    /**
     * All three values are ready-to-show strings. The dialog leaves the end date blank when it is
     * open-ended and leaves the amount blank when it is missing.
     */
    private String teksttdy;

    private String tekenddy;

    private String shikyugk;


    /**
     * @return teksttdy
     */
    public String getTeksttdy() {
        return teksttdy;
    }
    /**
     * @param teksttdy セットする teksttdy
     */
    public void setTeksttdy(String teksttdy) {
        this.teksttdy = teksttdy;
    }
    /**
     * @return tekenddy
     */
    public String getTekenddy() {
        return tekenddy;
    }
    /**
     * @param tekenddy セットする tekenddy
     */
    public void setTekenddy(String tekenddy) {
        this.tekenddy = tekenddy;
    }
    /**
     * @return shikyugk
     */
    public String getShikyugk() {
        return shikyugk;
    }
    /**
     * @param shikyugk セットする shikyugk
     */
    public void setShikyugk(String shikyugk) {
        this.shikyugk = shikyugk;
    }
}
