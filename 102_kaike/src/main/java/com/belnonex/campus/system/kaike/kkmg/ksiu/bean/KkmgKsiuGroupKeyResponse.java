package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import java.io.Serializable;

/**
 * グループ単位のキーレスポンスです。
 */
public class KkmgKsiuGroupKeyResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 4267492687044719761L;

    /** 分野コード */
    private String bukeiCd;

    /** 科目群コード */
    private String syokeicd;

    /** 大科目コード */
    private String daikmkcd;

    /** 中科目コード */
    private String cyukmkcd;

    /** 小科目コード */
    private String syokmkcd;

    /** 内訳1コード */
    private String utiwk1cd;

    /** 内訳2コード */
    private String utiwk2cd;

    /** 内訳3コード */
    private String utiwk3cd;

    /**
     * 分野コードを取得する<br />
     * 【説明】<br />
     * 分野コードを取得します。<br />
     *
     * @return 分野コード
     */
    public String getBukeiCd() {
        // This class defines no equals or hashCode, so two instances holding the same codes are
        // still distinct in contains or indexOf lookups.
        return bukeiCd;
    }

    /**
     * 分野コードを設定する<br />
     * 【説明】<br />
     * 分野コードを設定します。<br />
     *
     * @param bukeiCd 分野コード
     */
    public void setBukeiCd(String bukeiCd) {
        // Stored as given with no trimming or empty check, so an empty string stays distinct from
        // null.
        this.bukeiCd = bukeiCd;
    }

    /**
     * 科目群コードを取得する<br />
     * 【説明】<br />
     * 科目群コードを取得します。<br />
     *
     * @return 科目群コード
     */
    public String getSyokeicd() {
        // Both group response subclasses inherit this key field and the other codes below.
        return syokeicd;
    }

    /**
     * 科目群コードを設定する<br />
     * 【説明】<br />
     * 科目群コードを設定します。<br />
     *
     * @param syokeicd 科目群コード
     */
    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    /**
     * 大科目コードを取得する<br />
     * 【説明】<br />
     * 大科目コードを取得します。<br />
     *
     * @return 大科目コード
     */
    public String getDaikmkcd() {
        // Each code is held on its own. Nothing here checks that a higher-level code is set when a
        // lower one is.
        return daikmkcd;
    }

    /**
     * 大科目コードを設定する<br />
     * 【説明】<br />
     * 大科目コードを設定します。<br />
     *
     * @param daikmkcd 大科目コード
     */
    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    /**
     * 中科目コードを取得する<br />
     * 【説明】<br />
     * 中科目コードを取得します。<br />
     *
     * @return 中科目コード
     */
    public String getCyukmkcd() {
        return cyukmkcd;
    }

    /**
     * 中科目コードを設定する<br />
     * 【説明】<br />
     * 中科目コードを設定します。<br />
     *
     * @param cyukmkcd 中科目コード
     */
    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    /**
     * 小科目コードを取得する<br />
     * 【説明】<br />
     * 小科目コードを取得します。<br />
     *
     * @return 小科目コード
     */
    public String getSyokmkcd() {
        return syokmkcd;
    }

    /**
     * 小科目コードを設定する<br />
     * 【説明】<br />
     * 小科目コードを設定します。<br />
     *
     * @param syokmkcd 小科目コード
     */
    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    /**
     * 内訳1コードを取得する<br />
     * 【説明】<br />
     * 内訳1コードを取得します。<br />
     *
     * @return 内訳1コード
     */
    public String getUtiwk1cd() {
        // All String codes start as null until their setter is called.
        return utiwk1cd;
    }

    /**
     * 内訳1コードを設定する<br />
     * 【説明】<br />
     * 内訳1コードを設定します。<br />
     *
     * @param utiwk1cd 内訳1コード
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    /**
     * 内訳2コードを取得する<br />
     * 【説明】<br />
     * 内訳2コードを取得します。<br />
     *
     * @return 内訳2コード
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    /**
     * 内訳2コードを設定する<br />
     * 【説明】<br />
     * 内訳2コードを設定します。<br />
     *
     * @param utiwk2cd 内訳2コード
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    /**
     * 内訳3コードを取得する<br />
     * 【説明】<br />
     * 内訳3コードを取得します。<br />
     *
     * @return 内訳3コード
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    /**
     * 内訳3コードを設定する<br />
     * 【説明】<br />
     * 内訳3コードを設定します。<br />
     *
     * @param utiwk3cd 内訳3コード
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }

}
