package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 引用伝票取得処理Bean
 *
 */
public class FindReferredDenpyResponse implements Serializable {

    private static final long           serialVersionUID = -5192030403033087536L;
    /**
     * 処理区分名称（日本語）
     */
    private String                      sptnamC;

    /**
     * 処理区分名称（韓国語）
     */
    private String                      sptnamK;

    /**
     * 電票種類コード
     */
    private String                      dnpbricd;

    /**
     * 処理担当者コード
     */
    private String                      shtanicd;

    /**
     * 伝票明細リスト
     */
    private List<FindDnpmsListResponse> dnpmsList;

    /**
     * 処理区分名称（日本語）の取得
     *
     * @return sptnamC
     */
    public String getSptnamC() {
        // sptnamC and sptnamK are set independently, and nothing here keeps the two names in step.
        return sptnamC;
    }

    /**
     * 処理区分名称（日本語）の設定
     *
     * @param sptnamC セットする sptnamC
     */
    public void setSptnamC(String sptnamC) {
        this.sptnamC = sptnamC;
    }

    /**
     * 処理区分名称（韓国語）の取得
     *
     * @return sptnamK
     */
    public String getSptnamK() {
        return sptnamK;
    }

    /**
     * 処理区分名称（韓国語）の設定
     *
     * @param sptnamK セットする sptnamK
     */
    public void setSptnamK(String sptnamK) {
        this.sptnamK = sptnamK;
    }

    /**
     * 電票種類コードの取得
     *
     * @return dnpbricd
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * 電票種類コードの設定
     *
     * @param dnpbricd セットする dnpbricd
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * 処理担当者コードの取得
     *
     * @return shtanicd
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 処理担当者コードの設定
     *
     * @param shtanicd セットする shtanicd
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 伝票明細リストの取得
     *
     * @return dnpmsList
     */
    public List<FindDnpmsListResponse> getDnpmsList() {
        // Null rather than an empty list until setDnpmsList is called, so check for null before
        // iterating.
        return dnpmsList;
    }

    /**
     * 伝票明細リストの設定
     *
     * @param dnpmsList セットする dnpmsList
     */
    public void setDnpmsList(List<FindDnpmsListResponse> dnpmsList) {
        // Kept by reference. Serialization also needs the list class itself to be serializable.
        this.dnpmsList = dnpmsList;
    }
}
