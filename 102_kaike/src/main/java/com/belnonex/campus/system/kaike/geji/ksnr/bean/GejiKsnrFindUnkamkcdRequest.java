package com.belnonex.campus.system.kaike.geji.ksnr.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 計算書（残高）照会 ユニバーサル科目コード検索リクエスト
 */
public class GejiKsnrFindUnkamkcdRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 会計コード */
    private String kaisyocd;
    /** 科目レベル区分 */
    private String kmklvlkn;

    /**
     * 会計コードを取得する。
     *
     * @return 会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計コードを設定する。
     *
     * @param kaisyocd 会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 科目レベル区分を取得する。
     *
     * @return 科目レベル区分
     */
    public String getKmklvlkn() {
        return kmklvlkn;
    }

    /**
     * 科目レベル区分を設定する。
     *
     * @param kmklvlkn 科目レベル区分
     */
    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }
}
