package com.belnonex.campus.system.ysnsk.ysmg.myku.bean;

import java.io.Serializable;

/**
 * 免許区分情報一覧応答パラメータクラス。
 *
 */
public class YsmgMykuListResponse implements Serializable{

    /**
     * 序列番号
     */
    private static final long serialVersionUID = 1741232414871330958L;

    /** 開始教員コード */
    private String kaisyocd;

    /** 教員コード */
    private String ysntkecd;

    /** 氏名(漢字) */
    private String ystnamC;

    /** 氏名(カナ) */
    private String ystnamR;

    /** 要請教科 */
    private String yosnkgkn;

    /** 開始教員コード免許年限1 */
    private Integer kaikenen;

    /** 開始教員コードを取得 */
    public String getKaisyocd() {
        // The code, teacher code, subject and year limit carry the same names as the request
        // fields. The two name forms are extra.
        return kaisyocd;
    }

    /** 開始教員コードを設定 */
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
     * 氏名(漢字)を取得
     * @return 氏名(漢字)
     */
    public String getYstnamC() {
        return ystnamC;
    }

    /**
     * 氏名(漢字)を設定
     * @param ystnamC 氏名(漢字)
     */
    public void setYstnamC(String ystnamC) {
        // The kanji and kana names are set on their own. Setting one leaves the other as it was.
        this.ystnamC = ystnamC;
    }

    /**
     * 氏名(カナ)を取得
     * @return 氏名(カナ)
     */
    public String getYstnamR() {
        return ystnamR;
    }

    /**
     * 氏名(カナ)を設定
     * @param ystnamR 氏名(カナ)
     */
    public void setYstnamR(String ystnamR) {
        this.ystnamR = ystnamR;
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
        this.yosnkgkn = yosnkgkn;
    }

    /**
     * 開始教員コード免許年限1を取得
     * @return 開始教員コード免許年限1
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開始教員コード免許年限1を設定
     * @param kaikenen 開始教員コード免許年限1
     */
    public void setKaikenen(Integer kaikenen) {
        // Integer rather than int, so a missing year limit stays null instead of turning into 0.
        this.kaikenen = kaikenen;
    }

}
