package com.belnonex.campus.system.ysnsk.ysmg.myku.bean;

import java.io.Serializable;

/**
  * 免許区分情報検索要求パラメータクラス。
  *
  */
public class YsmgMykuRequest
    implements Serializable {

    /**
     * 序列番号
     */
    private static final long serialVersionUID = 1621486709794376675L;

    /** 開始教員コード */
    private String kaisyocd;

    /** 教員コード */
    private String ysntkecd;

    /** 教員所属コード */
    private String ysnsyocd;

    /** 開始教員コード免許年限1 */
    private Integer kaikenen;

    /** 要請教科 */
    private String yosnkgkn;

    /**
     * 開始教員コードを取得
     * @return 開始教員コード
     */
    public String getKaisyocd() {
        // Same fields as the list request, but with no paging values and no code list or array. It
        // picks out one entry rather than a page.
        return kaisyocd;
    }

    /**
     * 開始教員コードを設定
     * @param kaisyocd 開始教員コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 教員コードを取得
     * @return 教員コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 教員コードを設定
     * @param ysntkecd 教員コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 教員所属コードを取得
     * @return 教員所属コード
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * 教員所属コードを設定
     * @param ysnsyocd 教員所属コード
     */
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    /**
     * 開始教員コード免許年限1を取得
     * @return 開始教員コード免許年限1
     */
    public Integer getKaikenen() {
        // Integer, so an unset year limit reads as null, not 0. Callers must tell the two apart.
        return kaikenen;
    }

    /**
     * 開始教員コード免許年限1を設定
     * @param kaikenen 開始教員コード免許年限1
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 要請教科を取得
     * @return 要請教科
     */
    public String getYosnkgkn() {
        return yosnkgkn;
    }

    /**
     * 要請教科を設定
     * @param yosnkgkn 要請教科
     */
    public void setYosnkgkn(String yosnkgkn) {
        // Stored as given. No trimming or checking happens here.
        this.yosnkgkn = yosnkgkn;
    }
}
