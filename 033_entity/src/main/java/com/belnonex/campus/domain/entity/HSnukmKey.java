/*
 * Groups the three String values kaisyocd, sinssykn and unkamkcd that HSnukm inherits; setters
 * store null or empty strings as given, with no trimming or case change.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * 使用状態項目分類管理テーブルエンティティ
 *
 */
public class HSnukmKey implements Serializable {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -3354490779924556257L;

    // 会社コード
    private String kaisyocd;

    // 申請種別
    private String sinssykn;

    // ユーザー項目分類コード
    private String unkamkcd;


    /**
     * kaisyocd also appears as a String with the same accessor names in HSptmsKey and HSsnid.
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getSinssykn() {
        return sinssykn;
    }

    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    public String getUnkamkcd() {
        return unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }
}
