/*
 * Holds one row of the optional-item search results returned by HojnUkmuAppService.findSearchList:
 * a company code, an item category code and the item name in kana, romaji and kanji. All five
 * fields are plain strings that stay null until their setters are called, and the accessors do no
 * checking or conversion. The field names match those in HojnUkmuRequest, so a condition and its
 * result use the same property names.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.bean;

import java.io.Serializable;

/**
 * 任意情報管理：任意項目管理画面の検索結果用レスポンスモデルです。<br>
 * 
 */
public class HojnUkmuResponse implements Serializable {
    /**
     * A fixed value keeps serialized instances readable as long as the fields stay the same.
     */
    private static final long serialVersionUID = -6630065829414672354L;

    /**
     * 会社コード。<br>
     */
    private String            kaisyocd;
    /**
     * 任意項目区分。<br>
     */
    private String            unkamkcd;
    /**
     * 任意項目名(カナ)。<br>
     */
    private String              ukanamC;
    /**
     * 任意項目名(ローマ字)。<br>
     */
    private String              ukanamR;
    /**
     * 任意項目名(漢字)。<br>
     */
    private String              ukanamK;

    /**
     * 会社コードを取得します。<br>
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
        // Returns whatever value was last set, which is null if the setter was never called.
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。<br>
     * 
     * @param kaisyocd
     *            会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        // Stores the value as given, with no trimming or validation.
        this.kaisyocd = kaisyocd;
    }

    /**
     * 任意項目区分を取得します。<br>
     * 
     * @return 任意項目区分
     */
    public String getUnkamkcd() {
        // Same property name as the search condition, unkamkcd.
        return unkamkcd;
    }

    /**
     * 任意項目区分を設定します。<br>
     * 
     * @param unkamkcd
     *            任意項目区分
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 任意項目名(カナ名)を取得します。<br>
     * 
     * @return 任意項目名(カナ名)
     */
    public String getUkanamC() {
        // Kana form of the item name. The romaji and kanji forms are held in separate fields.
        return ukanamC;
    }

    /**
     * 任意項目名(カナ名)を設定します。<br>
     * 
     * @param ukanamC
     *            任意項目名(カナ名)
     */
    public void setUkanamC(String ukanamC) {
        this.ukanamC = ukanamC;
    }

    /**
     * 任意項目名(ローマ名)を取得します。<br>
     * 
     * @return 任意項目名(ローマ名)
     */
    public String getUkanamR() {
        // Returns null unless the romaji name was set.
        return ukanamR;
    }

    /**
     * 任意項目名(ローマ名)を設定します。<br>
     * 
     * @param ukanamR
     *            任意項目名(ローマ名)
     */
    public void setUkanamR(String ukanamR) {
        this.ukanamR = ukanamR;
    }

    /**
     * 任意項目名(漢字名)を取得します。<br>
     * 
     * @return 任意項目名(漢字名)
     */
    public String getUkanamK() {
        // Returns null unless the kanji name was set.
        return ukanamK;
    }

    /**
     * 任意項目名(漢字名)を設定します。<br>
     * 
     * @param ukanamK
     *            任意項目名(漢字名)
     */
    public void setUkanamK(String ukanamK) {
        // Stores the value as given. Like the other setters, it accepts null.
        this.ukanamK = ukanamK;
    }

}
