/*
 * Holds the eleven String fields that make up the identifying part of HKarik, which inherits them.
 * The first ten match HJnkmkKey field for field. kriirecd is the extra one, so code that copies
 * values between the two key types must handle it separately. Implementing Serializable here makes
 * HKarik serializable too, and each class keeps its own serialVersionUID.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * HKarik Key
 */
public class HKarikKey implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3798044850886615202L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 連結個別コード
     */
    private String ksnsyocd;

    /**
     * 部掛コード
     */
    private String bukeiCd;

    /**
     * 小経コード
     */
    private String syokeicd;

    /**
     * 大項目コード
     */
    private String daikmkcd;

    /**
     * 中項目コード
     */
    private String cyukmkcd;

    /**
     * 小項目コード
     */
    private String syokmkcd;

    /**
     * 内部管理１コード
     */
    private String utiwk1cd;

    /**
     * 内部管理２コード
     */
    private String utiwk2cd;

    /**
     * 内部管理３コード
     */
    private String utiwk3cd;

    /**
     * kriirecd has no counterpart in HJnkmkKey and no initializer, so a key filled only with
     * HJnkmkKey-style values leaves it null.
     */
    private String kriirecd;

    /**
     * Getters return the stored reference directly, and Strings are immutable, so callers cannot
     * change the key through a returned value.
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getKsnsyocd() {
        return ksnsyocd;
    }

    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    public String getBukeiCd() {
        return bukeiCd;
    }

    public void setBukeiCd(String bukeiCd) {
        this.bukeiCd = bukeiCd;
    }

    public String getSyokeicd() {
        return syokeicd;
    }

    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    public String getDaikmkcd() {
        return daikmkcd;
    }

    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    public String getCyukmkcd() {
        return cyukmkcd;
    }

    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    public String getSyokmkcd() {
        return syokmkcd;
    }

    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    public String getUtiwk1cd() {
        return utiwk1cd;
    }

    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }

    public String getKriirecd() {
        return kriirecd;
    }

    /**
     * This is a plain assignment like every setter here, so passing null clears a value set
     * earlier.
     */
    public void setKriirecd(String kriirecd) {
        this.kriirecd = kriirecd;
    }

}
