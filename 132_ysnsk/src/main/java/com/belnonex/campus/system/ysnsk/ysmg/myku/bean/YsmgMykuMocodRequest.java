package com.belnonex.campus.system.ysnsk.ysmg.myku.bean;

import java.io.Serializable;

/**
  * 科目情報一覧要求パラメータクラス。
  *
  */
public class YsmgMykuMocodRequest
    implements Serializable {

    /**
     * 序列番号
     */
    private static final long serialVersionUID = -2753464278265296491L;

    /** 開始教員コード */
    private String kaisyocd;

    /** 開始教員コード免許年限1 */
    private Integer kaikenen;

    /** 目問題コード */
    private String mokknrcd;

    /**
     * 開始教員コードを取得
     * @return 開始教員コード
     */
    public String getKaisyocd() {
        // Together with kaikenen and mokknrcd, this is the whole query for the subject list. Each
        // value is stored as given.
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
     * 開始教員コード免許年限1を取得
     * @return 開始教員コード免許年限1
     */
    public Integer getKaikenen() {
        // Integer, so an unset year limit is null, not 0.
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
     * 目問題コードを取得
     * @return 目問題コード
     */
    public String getMokknrcd() {
        return mokknrcd;
    }

    /**
     * 目問題コードを設定
     * @param mokknrcd 目問題コード
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }
}
