package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import java.io.Serializable;

/**
 * 授業科目検索Beanです。
 */
public class KkmgKsiuJnkmkBean implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -7748604950683536925L;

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

    /** 科目名 */
    private String nameR;

    /** 担当教官 */
    private String taisykkn;

    /** 使用済フラグ */
    private boolean usedFlg;

    /**
     * 分野コードを取得する<br />
     * 【説明】<br />
     * 分野コードを取得します。<br />
     *
     * @return 分野コード
     */
    public String getBukeiCd() {
        // This bean defines no equals or hashCode, so lists of it match entries by identity, not
        // by their codes.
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
        // Stored as given. All String fields start as null.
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
        // Codes are independent; setting one never clears or checks the others.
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

    /**
     * 科目名を取得する<br />
     * 【説明】<br />
     * 科目名を取得します。<br />
     *
     * @return 科目名
     */
    public String getNameR() {
        // Returns the stored name unchanged; null until set.
        return nameR;
    }

    /**
     * 科目名を設定する<br />
     * 【説明】<br />
     * 科目名を設定します。<br />
     *
     * @param nameR 科目名
     */
    public void setNameR(String nameR) {
        this.nameR = nameR;
    }

    /**
     * 担当教官を取得する<br />
     * 【説明】<br />
     * 担当教官を取得します。<br />
     *
     * @return 担当教官
     */
    public String getTaisykkn() {
        // Null until set; no format is enforced.
        return taisykkn;
    }

    /**
     * 担当教官を設定する<br />
     * 【説明】<br />
     * 担当教官を設定します。<br />
     *
     * @param taisykkn 担当教官
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * Flagを取得します。
     *
     * @return flag
     */
    public boolean isUsedFlg() {
        // A primitive boolean, so it reads false until set true, unlike the String fields, which
        // start as null.
        return usedFlg;
    }

    /**
     * Flagを設定します。
     *
     * @param setFlg flag
     */
    public void setUsedFlg(boolean setFlg) {
        // The parameter name differs from the field. The value replaces the flag with no other
        // effect.
        usedFlg = setFlg;
    }
}
