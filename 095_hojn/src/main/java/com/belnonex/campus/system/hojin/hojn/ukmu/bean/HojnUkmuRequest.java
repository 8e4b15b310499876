package com.belnonex.campus.system.hojin.hojn.ukmu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 任意情報管理：任意項目管理画面の検索条件用モデルです。<br>
 * 
 */
public class HojnUkmuRequest implements Serializable, Pagable {

    /**
     * Search conditions for the item list. Both a single company code and a company code list are
     * held, and any field may be null when left unset. The end range is given as a From and To
     * pair.
     */
    private static final long   serialVersionUID = 2455130322095461776L;
    /**
     * 会社コード。<br>
     */
    private String              kaisyocd;

    /**
     * 会社コードリスト。<br>
     */
    private List<String>        kaisyocdList;
    /**
     * 任意項目区分。<br>
     */
    private String              unkamkcd;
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
     * 終了連(From)。<br>
     */
    private Integer             syurynenFrom;
    /**
     * 終了連(To)。<br>
     */
    private Integer             syurynenTo;
    /**
     * 抽出開始位置 。<br>
     */
    private Integer             firstResult;

    /**
     * 抽出件数。<br>
     */
    private Integer             maxResults;

    /**
     * 会社コードを取得します。<br>
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。<br>
     * 
     * @param kaisyocd
     *            会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会社コードリストを取得します。<br>
     * 
     * @return 会社コードリスト
     */
    public List<String> getKaisyocdList() {
        return kaisyocdList;
    }

    /**
     * 会社コードリストを設定します。<br>
     * 
     * @param kaisyocdList
     *            会社コードリスト
     */
    public void setKaisyocdList(List<String> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
    }

    /**
     * 任意項目区分を取得します。<br>
     * 
     * @return 任意項目区分
     */
    public String getUnkamkcd() {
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
     * 任意項目名(カナ)を取得します。<br>
     * 
     * @return 任意項目名(カナ)
     */
    public String getUkanamC() {
        return ukanamC;
    }

    /**
     * 任意項目名(カナ)を設定します。<br>
     * 
     * @param ukanamC
     *            任意項目名(カナ)
     */
    public void setUkanamC(String ukanamC) {
        this.ukanamC = ukanamC;
    }

    /**
     * 任意項目名(ローマ名)を取得します。<br>
     * 
     * @return the ukanamR 任意項目名(ローマ名)
     */
    public String getUkanamR() {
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
        return ukanamK;
    }

    /**
     * 任意項目名(漢字名)を設定します。<br>
     * 
     * @param ukanamK
     *            任意項目名(漢字名)
     */
    public void setUkanamK(String ukanamK) {
        this.ukanamK = ukanamK;
    }

    /**
     * 終了連(From)を取得します。<br>
     * 
     * @return syurynenFrom 終了連(From)
     */
    public Integer getSyurynenFrom() {
        return syurynenFrom;
    }

    /**
     * 終了連(From)を設定します。<br>
     * 
     * @param syurynen
     *            終了連(From)
     */
    public void setSyurynenFrom(Integer syurynen) {
        // The parameter is named syurynen but sets only the From bound. The To bound has its own
        // setter.
        this.syurynenFrom = syurynen;
    }

    /**
     * 終了連(To)を取得します。<br>
     * 
     * @return 終了連(To)
     */
    public Integer getSyurynenTo() {
        return syurynenTo;
    }

    /**
     * 終了連(To)を設定します。<br>
     * 
     * @param syurynenTo
     *            終了連(To)
     */
    public void setSyurynenTo(Integer syurynenTo) {
        this.syurynenTo = syurynenTo;
    }

    /**
     * 抽出開始位置を取得します。<br>
     * 
     * @return 抽出開始位置
     */
    public Integer getFirstResult() {
        // This and maxResults form the paging window required by Pagable, as a start offset and a
        // row count. Because they are Integer, either may be null.
        return firstResult;
    }

    /**
     * 抽出開始位置を設定します。<br>
     * 
     * @param firstResult
     *            抽出開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 抽出件数を取得します。<br>
     * 
     * @return 抽出件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 抽出件数を設定します。<br>
     * 
     * @param maxResults
     *            抽出件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
