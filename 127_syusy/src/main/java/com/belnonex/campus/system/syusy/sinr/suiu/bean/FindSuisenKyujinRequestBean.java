package com.belnonex.campus.system.syusy.sinr.suiu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * 推薦求人(FindSuisenKyujinRequestBean.java)
 *
 */
public class FindSuisenKyujinRequestBean implements Serializable,Pagable {


	/** serialVersionUID */
	private static final long serialVersionUID = -8080198706303136377L;

	/**掲載日From*/
	private Date obokknF;
	
	/**掲載日To*/
	private Date obokknT;
	
	/**求人年度*/
	private Integer kyujinen ;
	
	/**
	 * Null is kept as null and no range is checked, so a negative start position is stored as
	 * given.
	 */
	private Integer firstResult;

	/**
	 * Same as firstResult: no default value and no check for zero or negative.
	 */
	private Integer maxResults;


	/** ソート項目 */
	private SortItemList sort;

	/**
	 * @return the 開始位置
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * @param firstResult 開始位置をセットする
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	

	/**
	 * @return the 最大レーコード数
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * @param maxResults 最大レーコード数をセットする
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the 並び順
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * @param sort 並び順をセットする
	 */
	public void setSort(SortItemList sort) {
		// The list is stored by reference, and serializing this bean writes it too, so its runtime
		// class has to be serializable.
		this.sort = sort;
	}
	/**事業番号*/
	private String jigyonum;

		
	/**企業コード*/
	private String kigyoucd;
	
	
	/**学校コード*/
	private String syoksycd;
	
	/**修了区分*/
	private String syuryflg;
	
	/**
	 * @return jigyonum
	 */
	public String getJigyonum(){
		return jigyonum;
	}
	
	/**
	 * @param jigyonum セットする jigyonum
	 */
	public void setJigyonum(String jigyonum){
		this.jigyonum = jigyonum;
	}
	
	/**
	 * @return kigyoucd
	 */
	public String getKigyoucd(){
		return kigyoucd;
	}
	
	/**
	 * @param kigyoucd セットする kigyoucd
	 */
	public void setKigyoucd(String kigyoucd){
		this.kigyoucd = kigyoucd;
	}
	
	/**
	 * @return kyujinen
	 */
	public Integer getKyujinen(){
		return kyujinen;
	}
	
	/**
	 * @param kyujinen セットする kyujinen
	 */
	public void setKyujinen(Integer kyujinen){
		this.kyujinen = kyujinen;
	}
	
	/**
	 * @return obokknF
	 */
	public Date getObokknF(){
		return obokknF;
	}
	
	/**
	 * @param obokknF セットする obokknF
	 */
	public void setObokknF(Date obokknF){
		// Date is mutable and only the reference is kept, so later changes to the passed object
		// change this value too. Nothing checks that obokknF is at or before obokknT.
		this.obokknF = obokknF;
	}
	
	/**
	 * @return obokknT
	 */
	public Date getObokknT(){
		return obokknT;
	}
	
	/**
	 * @param obokknT セットする obokknT
	 */
	public void setObokknT(Date obokknT){
		this.obokknT = obokknT;
	}
	
	/**
	 * @return syoksycd
	 */
	public String getSyoksycd(){
		return syoksycd;
	}
	
	/**
	 * @param syoksycd セットする syoksycd
	 */
	public void setSyoksycd(String syoksycd){
		this.syoksycd = syoksycd;
	}
	
	/**
	 * @return syuryflg
	 */
	public String getSyuryflg(){
		return syuryflg;
	}
	
	/**
	 * @param syuryflg セットする syuryflg
	 */
	public void setSyuryflg(String syuryflg){
		this.syuryflg = syuryflg;
	}
	


}
