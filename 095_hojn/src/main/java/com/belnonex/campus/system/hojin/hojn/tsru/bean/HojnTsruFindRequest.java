package com.belnonex.campus.system.hojin.hojn.tsru.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 水通署密着取扱検索リクエスト
 */
public class HojnTsruFindRequest implements Serializable, Pagable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 2436659062120252113L;
    
    /**
     * 金融機関コード 
     */
    private String kinyuucd;
    
    /**
     * 本支店コード 
     */
    private String honstncd;
    
    /**
     * 本支店名（カナ） 
     */
    private String hstnamR;

    /**
     * フリー保証人コード
     */
    private String frihohcd;

    /**
     * 最初の行番号(DB側の配列の開始)
     */
    private Integer firstResult;

    /**
     * 取得する行数
     */
    private Integer maxResults;

    /**
     * 金融機関コードを取得します
     * @return kinyuucd : 金融機関コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }
    
    /**
     * 金融機関コードを設定します
     * @param kinyuucd : 金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        // Stored as given, with no trimming or validation; checks on required fields are left to
        // the service.
        this.kinyuucd = kinyuucd;
    }
    
    /**
     * 本支店コードを設定します
     * @param honstncd : 本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }
    
    /**
     * 本支店コードを取得します
     * @return honstncd : 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }
    
    /**
     * 本支店名（カナ）を取得します
     * @return hstnamR: 本支店名（カナ）
     */
    public String getHstnamR(){
        return hstnamR;
    }
    
    /**
     * 本支店名（カナ）を設定します
     * @param hstnamR: 本支店名（カナ）
     */
    public void setHstnamR(String hstnamR){
        this.hstnamR = hstnamR;
    }

    /**
     * フリー保証人コードを取得します
     * @return frihohcd : フリー保証人コード
     */
    public String getFrihohcd() {
        return frihohcd;
    }

    /**
     * フリー保証人コードを設定します
     * @param frihohcd : フリー保証人コード
     */
    public void setFrihohcd(String frihohcd) {
        this.frihohcd = frihohcd;
    }

    /**
     * 最初の行番号(DB側の配列の開始)を取得します
     * @return 最初の行番号
     */
    public Integer getFirstResult() {
        // Boxed Integer, so it stays null until set; callers must not unbox it without a null
        // check.
        return firstResult;
    }

    /**
     * 最初の行番号(DB側の配列の開始)を設定します
     * @param firstResult : 最初の行番号
     */
    public void setFirstResult(Integer firstResult) {
        // Row offset of the first row to return. For example, firstResult 20 with maxResults 10
        // asks for the ten rows starting at offset 20.
        this.firstResult = firstResult;
    }

    /**
     * 取得する行数を取得します
     * @return 取得する行数
     */
    public Integer getMaxResults() {
        // Page size used together with firstResult; null until set.
        return maxResults;
    }

    /**
     * 取得する行数を設定します
     * @param maxResults : 取得する行数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
