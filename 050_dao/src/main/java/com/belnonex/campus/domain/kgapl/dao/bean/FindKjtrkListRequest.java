package com.belnonex.campus.domain.kgapl.dao.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 求人情報を検索するDAOのリクエスト Kjtrk Search Request FormBean
 */
public class FindKjtrkListRequest implements Serializable, Pagable{
    /**
     * Changing this value stops earlier serialized instances of this class from being read back.
     */
    private static final long serialVersionUID = 5445385385241031433L;

    /** 申請日From */
    private Date kapplydyFrom;

    /** 申請日To */
    private Date kapplydyTo;

    /** 申請区分 */
    private String kapplykn;

    /**
     * Job-offer year, kept as Integer so it stays null until set.
     */
    private Integer kyujinen;

    /** 事業所番号 */
    private String jigyonum;

    /** 企業コード */
    private String kigyoucd;

    /** 企業コード(以上) */
    private String kigyoucdFrom;

    /**
     * Starts as an empty array, so it is non-null until setKigyoucds is called with null.
     */
    private String[] kigyoucds = new String[0];

    /** 企業コード(以下) */
    private String kigyoucdTo;

    /** 有効期間(過 F) **/
    private Date obokknF;

    /** 有効期間(過 T) **/
    private Date obokknT;

    /** 調査年度 */
    private String[] ksinsakns = new String[0];

    /** 追い求人区分 */
    private String zuijiflg;

    
    
    /** 最大取得件数 */
    private Integer maxResults;

    /**取得開始位置　*/
    private Integer firstResult;
    
    
    
    
    /**
     *取得開始位置　を返す。
     *@return取得開始位置　
    */
    public Integer getFirstResult()
    {
        // Paging value from the Pagable contract; null until set.
        return firstResult;
    }

    /**
     *取得開始位置　を設定する。
     *@param firstResult 取得開始位置　
    */
    public void setFirstResult(Integer firstResult)
    {
        this.firstResult = firstResult;
    }

    /**
     *最大取得件数 を返す。
     *@return最大取得件数 
    */
    public Integer getMaxResults()
    {
        return maxResults;
    }

    /**
     *最大取得件数 を設定する。
     *@param maxResults 最大取得件数 
    */
    public void setMaxResults(Integer maxResults)
    {
        this.maxResults = maxResults;
    }

    /**
     * 事業所番号を返す。
     * 
     * @return 事業所番号
     */

    public String getJigyonum() {
        return jigyonum;
    }

    /**
     * 事業所番号を設定する。
     * 
     * @param jigyonum 事業所番号
     */

    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    /**
     * 申請日Fromを返す。
     * 
     * @return 申請日From
     */
    public Date getKapplydyFrom() {
        return kapplydyFrom;
    }

    /**
     * 申請日Fromを設定する。
     * 
     * @param kapplydyFrom 申請日From
     */
    public void setKapplydyFrom(Date kapplydyFrom) {
        this.kapplydyFrom = kapplydyFrom;
    }

    /**
     * 申請日Toを返す。
     * 
     * @return 申請日To
     */
    public Date getKapplydyTo() {
        return kapplydyTo;
    }

    /**
     * 申請日Toを設定する。
     * 
     * @param kapplydyTo 申請日To
     */
    public void setKapplydyTo(Date kapplydyTo) {
        this.kapplydyTo = kapplydyTo;
    }

    /**
     * 申請区分を返す。
     * 
     * @return 申請区分
     */
    public String getKapplykn() {
        return kapplykn;
    }

    /**
     * 申請区分を設定する。
     * 
     * @param kapplykn 申請区分
     */
    public void setKapplykn(String kapplykn) {
        this.kapplykn = kapplykn;
    }

    /**
     * 企業コードを返す。
     * 
     * @return 企業コード
     */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /**
     * 企業コードを設定する。
     * 
     * @param kigyoucd 企業コード
     */

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * 企業コードのFrom一致文字列を返す。
     * 
     * @return 企業コードのFrom一致文字列
     */
    public String getKigyoucdFrom() {
        return kigyoucdFrom;
    }

    /**
     * 企業コードのFrom一致文字列を設定する。
     * 
     * @param kigyoucdFrom 企業コードのFrom一致文字列
     */
    public void setKigyoucdFrom(String kigyoucdFrom) {
        this.kigyoucdFrom = kigyoucdFrom;
    }

    /**
     * 企業コードの配列を返す。
     * 
     * @return 企業コードの配列
     */
    public String[] getKigyoucds() {
        return kigyoucds;
    }

    /**
     * 企業コードの配列を設定する。
     * 
     * @param kigyoucds 企業コードの配列
     */
    public void setKigyoucds(String[] kigyoucds) {
        // Unlike the setter in FindKgtrkListRequest, null is stored as given, so after this call
        // getKigyoucds can return null and any code reading its length must allow for that.
        this.kigyoucds = kigyoucds;
    }

    /**
     * 企業コードのTo文字列を返す。
     * 
     * @return 企業コードのTo文字列
     */
    public String getKigyoucdTo() {
        return kigyoucdTo;
    }

    /**
     * 企業コードのTo文字列を設定する。
     * 
     * @param kigyoucdTo 企業コードのTo文字列
     */
    public void setKigyoucdTo(String kigyoucdTo) {
        this.kigyoucdTo = kigyoucdTo;
    }

    /**
     * 調査年度の配列を返す。
     * 
     * @return 調査年度の配列
     */
    public String[] getKsinsakns() {
        return ksinsakns;
    }

    /**
     * 調査年度の配列を設定する。
     * 
     * @param ksinsakns 調査年度の配列
     */
    public void setKsinsakns(String[] ksinsakns) {
        // Null is stored as given here as well, so getKsinsakns can return null after this call,
        // unlike in FindKgtrkListRequest.
        this.ksinsakns = ksinsakns;
    }

    /**
     * 求人年を返す。
     * 
     * @return 求人年
     */
    public Integer getKyujinen() {
        return kyujinen;
    }

    /**
     * 求人年を設定する。
     * 
     * @param kyujinen 求人年
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

    /**
     * 有効期間(過 F)を返す。
     * 
     * @return 有効期間(過 F)
     */
    public Date getObokknF() {
        // Date object is stored and returned as the same reference, so changing it outside this
        // bean changes the request.
        return obokknF;
    }

    /**
     * 有効期間(過 F)を設定する。
     * 
     * @param obokknF 有効期間(過 F)
     */
    public void setObokknF(Date obokknF) {
        this.obokknF = obokknF;
    }

    /**
     * 有効期間(過 T)を返す。
     * 
     * @return 有効期間(過 T)
     */
    public Date getObokknT() {
        return obokknT;
    }

    /**
     * 有効期間(過 T)を設定する。
     * 
     * @param obokknT 有効期間(過 T)
     */
    public void setObokknT(Date obokknT) {
        this.obokknT = obokknT;
    }

    /**
     * 追い求人区分を返す。
     * 
     * @return 追い求人区分
     */
    public String getZuijiflg() {
        return zuijiflg;
    }

    /**
     * 追い求人区分を設定する。
     * 
     * @param zuijiflg 追い求人区分
     */
    public void setZuijiflg(String zuijiflg) {
        this.zuijiflg = zuijiflg;
    }
}
