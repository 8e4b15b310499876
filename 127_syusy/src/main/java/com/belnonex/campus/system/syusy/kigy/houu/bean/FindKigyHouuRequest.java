package com.belnonex.campus.system.syusy.kigy.houu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 企業訪問リスト検索条件
 * 
 */
public class FindKigyHouuRequest implements Serializable, Pagable {
	/**
	 * Every field may be null; the setters store values as given, without checks.
	 */
	private static final long serialVersionUID = -6970656460470721542L;

	/**
	 *  年度
	 */
	private Integer kyujinen;

	/**
	 *  企業コード
	 */
	private String kigyoucd;

	/**
	 *  事業所番号
	 */
	private String jigyonum;
	/**
	 * 訪問番号
	 */
	private Integer homonnum;

	/**
	 * 公開フラグ
	 */
	private String kokaiflg;
	/**
	 * 訪問区分
	 */
	private String homonkn;

	/**
	 * 訪問予定日FROM
	 */
	private Date homondyFrom;

	/**
	 * 訪問予定日TO
	 */
	private Date homondyTo;
	
	/**
	 * 対応者名
	 */
	private String taiounam;
	
	/**
	 * 取得件数
	 */
	private Integer maxResults;
	
	/**
	 * 開始行
	 */
	private Integer firstResult;

	/**
	 * 年度取得 
	 * 
	 * @return kyujinen 年度
	 */
	public Integer getKyujinen() {
		return kyujinen;
	}
	/**
	 * 年度設定
	 * @param kyujinen 年度
	 */
	public void setKyujinen(Integer kyujinen) {
		this.kyujinen = kyujinen;
	}

	/**
	 * 訪問番号取得 
	 * 
	 * @return homonnum 訪問番号
	 */
	public Integer getHomonnum() {
		return homonnum;
	}
	/**
	 * 訪問番号設定
	 * @param homonnum 訪問番号
	 */
	public void setHomonnum(Integer homonnum) {
		this.homonnum = homonnum;
	}
	
	/**
	 * 公開フラグ取得
	 * 
	 * @return kokaiflg 公開フラグ
	 */
	public String getKokaiflg() {
		return kokaiflg;
	}
	/**
	 * 公開フラグ設定
	 * @param kokaiflg 公開フラグ
	 */
	public void setKokaiflg(String kokaiflg) {
		this.kokaiflg = kokaiflg;
	}
	
	/**
	 * 訪問区分取得
	 * 
	 * @return homonkn 訪問区分
	 */
	public String getHomonkn() {
		return this.homonkn;
	}
	/**
	 * 訪問区分設定
	 * @param homonkn 訪問区分
	 */
	public void setHomonkn(String homonkn) {
		this.homonkn = homonkn;
	}
	
	/**
	 * 訪問予定日FROM取得
	 * 
	 * @return homondyFrom 訪問予定日FROM
	 */
	public Date getHomondyFrom() {
		// Nothing checks that homondyFrom is not after homondyTo, and either end may be null.
		return homondyFrom;
	}
	/**
	 * 訪問予定日FROM設定
	 * @param homondyFrom 訪問予定日FROM
	 */
	public void setHomondyFrom(Date homondyFrom) {
		// The same Date object is stored, so later changes the caller makes to it show up here.
		this.homondyFrom = homondyFrom;
	}
	
	/**
	 * 訪問予定日TO取得
	 * 
	 * @return homondyTo 訪問予定日TO
	 */
	public Date getHomondyTo() {
		return homondyTo;
	}
	/**
	 * 訪問予定日TO設定
	 * @param homondyTo 訪問予定日TO
	 */
	public void setHomondyTo(Date homondyTo) {
		this.homondyTo = homondyTo;
	}
	/**
	 * 対応者名取得
	 * 
	 * @return taiounam 対応者名
	 */
	public String getTaiounam() {
		return this.taiounam;
	}
	/**
	 * 対応者名設定
	 * @param taiounam 対応者名
	 */
	public void setTaiounam(String taiounam) {
		this.taiounam = taiounam;
	}

	/**
	 * 企業コード取得 
	 * 取得
	 * @return kigyoucd 企業コード
	 */
	public String getKigyoucd() {
		return this.kigyoucd;
	}
	/**
	 * 企業コード設定
	 * @param kigyoucd 企業コード
	 */
	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}
	
	/**
	 * 事業所番号取得 
	 * 取得
	 * @return jigyonum 事業所番号
	 */
	public String getJigyonum() {
		return this.jigyonum;
	}
	/**
	 * 事業所番号設定
	 * @param jigyonum 事業所番号
	 */
	public void setJigyonum(String jigyonum) {
		this.jigyonum = jigyonum;
	}
	
	/**
    * {@inheritDoc}
    *
	* @return 最初に取得する結果番号を表す {@link Integer}, 設定されていない場合は null。
	*/
	public Integer getFirstResult() {
		// Null means no start position is set. Together with maxResults it selects a page; for
		// example, firstResult 20 and maxResults 10 ask for ten results starting at position 20.
		return this.firstResult;
	}
	/**
	* 最初に取得する結果番号を設定する。
	* 
	* @param firstResult
	*              最初に取得する結果を設定
	*/
	
	public void  setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @return 取得する結果の最大数を表す Integer, 設定されていない場合は null。
	 */
	public Integer getMaxResults() {
		// Null means no page size is set.
		return this.maxResults;
	}
	/**
	* 取得する結果の最大数（ページサイズ）を設定する。
	* @param maxResults
	*              取得する結果の最大数を表す Integer を設定
	*/
	public void setMaxResults(Integer maxResults)  {
		this.maxResults = maxResults;
	}
}
