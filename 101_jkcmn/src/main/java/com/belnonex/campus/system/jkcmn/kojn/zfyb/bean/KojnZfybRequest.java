package com.belnonex.campus.system.jkcmn.kojn.zfyb.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 個人情報	全銀振込処理情報のSearchForm、WSRequestのクラス
 **/
public class KojnZfybRequest extends FindJKysykListRequest {

	/**
	 * Fixed ID keeps serialized requests compatible; changing it breaks reading earlier serialized
	 * forms.
	 */
	private static final long serialVersionUID = -5519098550606473211L;

	/**
	 * 取得レコード数
	 **/
	private Integer maxResults;

	/**
	 * 先頭レコード位置
	 **/
	private Integer firstResult;

	/**
	 * 基準日
	 **/
	private Date kijunDy;

	/**
	 * 年齢基準日
	 **/
	private Date ageKijunDy;

	/**
	 * 個人情報ID
	 **/
	private Integer kojinId;

	/**
	 * 措置開始日
	 **/
	private Date teksttdy;

	/**
	 * 取得レコード数を取得します。
	 * @return maxResults 取得レコード数
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * 取得レコード数を設定します。
	 * @param maxResults 取得レコード数
	 */
	public void setMaxResults(Integer maxResults) {
		// No check here: null, zero or negative values are stored as given.
		this.maxResults = maxResults;
	}

	/**
	 * 先頭レコード位置を取得します。
	 * @return firstResult 先頭レコード位置
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * 先頭レコード位置を設定します。
	 * @param firstResult 先頭レコード位置
	 */
	public void setFirstResult(Integer firstResult) {
		// Stored as given; nothing here keeps it non-negative or ties it to maxResults.
		this.firstResult = firstResult;
	}

	/**
	 * 基準日を取得します。
	 * @return kijunDy 基準日
	 */
	public Date getKijunDy() {
		// Returns the stored Date itself, so changing it alters this request.
		return kijunDy;
	}

	/**
	 * 基準日を設定します。
	 * @param kijunDy 基準日
	 */
	public void setKijunDy(Date kijunDy) {
		this.kijunDy = kijunDy;
	}

	/**
	 * 年齢基準日を取得します。
	 * @return ageKijunDy 年齢基準日
	 */
	public Date getAgeKijunDy() {
		return ageKijunDy;
	}

	/**
	 * 年齢基準日を設定します。
	 * @param ageKijunDy 年齢基準日
	 */
	public void setAgeKijunDy(Date ageKijunDy) {
		this.ageKijunDy = ageKijunDy;
	}

	/**
	 * 個人情報IDを取得します。
	 * @return kojinId 個人情報ID
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * 個人情報IDを設定します。
	 * @param kojinId 個人情報ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 措置開始日を取得します。
	 * @return teksttdy 措置開始日
	 */
	public Date getTeksttdy() {
		return teksttdy;
	}

	/**
	 * 措置開始日を設定します。
	 * @param teksttdy 措置開始日
	 */
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

}
