/*
 * Holds the search criteria for application records: an exact or prefix code, a code range, names,
 * a type, a date period, flags and a description. It also carries the paging window through
 * firstResult and maxResults, which it exposes as part of the Pagable contract.
 * TSinseDAO.findTSinseList takes an instance of this class as its condition. Every field starts as
 * null and is filled only through its setter.
 */
package com.belnonex.campus.domain.suprt.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 申請検索処理項目クラス
 */
public class FindSinseRequest implements Serializable, Pagable{
    /**
     * Fixed because the class is Serializable; changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = -63625541519765098L;
    //申請コード
    private String sinseCd;
    //申請コードFrom
    private String sinseCdFrom;
    //申請コードTo
    private String sinseCdTo;
    //申請名
    private String sinsenam;
    //申請種類コード
    private String sinsyucd;
    //申請種類名
    private String sinseKn;
    //学金制度名
    private String gakinfkn;
    //期間From
    private Date kikandyf;
    //期間To
    private Date kikandyt;
    //随時フラグ
    private String zuijiflg;
    //説明
    private String setsumei;
    //取得件数上限
    private Integer maxResults;
    //取得開始位置
    private Integer firstResult;
    /**
     * 受付中フラグ
     */
    private String openFlg;
    
    public String getSinseCd() {
        return sinseCd;
    }
    /**
     * Builds a prefix pattern for a SQL LIKE match by appending the % wildcard, so "A01" becomes
     * "A01%". When StringUtil.isEmpty judges the code empty, the code is returned as is, so it
     * never turns into a bare "%" that matches every row.
     */
    public String getSinseCdLike(){
        if(StringUtil.isEmpty(getSinseCd())){
            return getSinseCd();
        }
        return getSinseCd()+"%";
    }
    public void setSinseCd(String sinseCd) {
        this.sinseCd = sinseCd;
    }
    /**
     * The From and To bounds of the code range are stored exactly as given; nothing here compares
     * or orders them.
     */
    public String getSinseCdFrom(){
        return sinseCdFrom;
    }
    public void setSinseCdFrom(String sinseCdFrom){
        this.sinseCdFrom = sinseCdFrom;
    }
    public String getSinseCdTo(){
        return sinseCdTo;
    }
    public void setSinseCdTo(String sinseCdTo){
        this.sinseCdTo = sinseCdTo;
    }
    public String getSinsenam() {
        return sinsenam;
    }
    public void setSinsenam(String sinsenam) {
        this.sinsenam = sinsenam;
    }
    public String getSinsyucd() {
        return sinsyucd;
    }
    public void setSinsyucd(String sinsyucd) {
        this.sinsyucd = sinsyucd;
    }
    public String getSinseKn() {
        return sinseKn;
    }
    public void setSinseKn(String sinseKn) {
        this.sinseKn = sinseKn;
    }
    public String getGakinfkn(){
        return gakinfkn;
    }
    public void setGakinfkn(String gakinfkn){
        this.gakinfkn = gakinfkn;
    }
    public Date getKikandyf() {
        return kikandyf;
    }
    /**
     * The Date reference is stored directly, so the caller and this request share the same mutable
     * object.
     */
    public void setKikandyf(Date kikandyf) {
        this.kikandyf = kikandyf;
    }
    public Date getKikandyt() {
        return kikandyt;
    }
    public void setKikandyt(Date kikandyt) {
        this.kikandyt = kikandyt;
    }
    public String getZuijiflg() {
        return zuijiflg;
    }
    public void setZuijiflg(String zuijiflg) {
        this.zuijiflg = zuijiflg;
    }
    public String getSetsumei() {
        return setsumei;
    }
    public void setSetsumei(String setsumei) {
        this.setsumei = setsumei;
    }
    /**
     * This is the paging offset that pairs with maxResults below; it stays null unless a caller
     * sets it.
     */
    public Integer getFirstResult() {
        return firstResult;
    }
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
    public Integer getMaxResults() {
        return maxResults;
    }
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
    public String getOpenFlg() {
        return openFlg;
    }
    public void setOpenFlg(String openFlg) {
        this.openFlg = openFlg;
    }
}
