package com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * YsrnKdhuListPanelクラスのリクエスト情報Bean
 */
public class YsrnKdhuRequest implements Serializable, Pagable {

    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 8437010864156594369L;

    /**
     * 会社コード
     */
    private String kaisyocd;
    
    /**
     * 会社コードオブジェクトのリスト
     */
    private List<String> kaisyocdList;
    
    /**
     * 勘定品名コード
     */
    private String kdnphncd;

    /**
     * 勘定品名
     */
    private String kdnphnC;

    /**
     * 商標権者リスト
     */
    private List<String> shtsinknList;

    /**
     * 最大検索件数
     */
    private Integer maxResults;

    /**
     * 検索開始位置
     */
    private Integer firstResult;

    /**
     * 会社コードを取得します。
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会社コードリストを取得します。
     * @return 会社コードリスト
     */
    public List<String> getKaisyocdList() {
        // Returns the stored list itself, so changes made by the caller show up in this request.
        return kaisyocdList;
    }

    /**
     * 会社コードリストを設定します。
     * @param kaisyocdList 会社コードリスト
     */
    public void setKaisyocdList(List<String> kaisyocdList) {
        // Keeps the given reference as is; a null argument leaves the field null.
        this.kaisyocdList = kaisyocdList;
    }

    /**
     * 勘定品名コードを取得します。
     * @return 勘定品名コード
     */
    public String getKdnphncd() {
        return kdnphncd;
    }

    /**
     * 勘定品名コードを設定します。
     * @param kdnphncd 勘定品名コード
     */
    public void setKdnphncd(String kdnphncd) {
        this.kdnphncd = kdnphncd;
    }

    /**
     * 勘定品名を取得します。
     * @return 勘定品名
     */
    public String getKdnphnC() {
        return kdnphnC;
    }

    /**
     * 勘定品名を設定します。
     * @param kdnphnC 勘定品名
     */
    public void setKdnphnC(String kdnphnC) {
        this.kdnphnC = kdnphnC;
    }

    /**
     * 商標権者リストを取得します。
     * @return 商標権者リスト
     */
    public List<String> getShtsinknList() {
        return shtsinknList;
    }

    /**
     * 商標権者リストを設定します。
     * @param shtsinknList 商標権者リスト
     */
    public void setShtsinknList(List<String> shtsinknList) {
        this.shtsinknList = shtsinknList;
    }

    /**
     * 最大検索件数を取得します。
     * @return 最大検索件数
     */
    public Integer getMaxResults() {
        // Integer rather than int, so this stays null until set; the same holds for firstResult.
        return maxResults;
    }

    /**
     * 最大検索件数を設定します。
     * @param maxResults 最大検索件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 検索開始位置を取得します。
     * @return 検索開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 検索開始位置を設定します。
     * @param firstResult 検索開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}
