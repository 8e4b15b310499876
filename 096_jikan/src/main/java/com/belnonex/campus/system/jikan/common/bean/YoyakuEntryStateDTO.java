package com.belnonex.campus.system.jikan.common.bean;

import java.io.Serializable;

/**
 * 画面--(施設予約のみ)--施設利用申込
 */
public class YoyakuEntryStateDTO implements Serializable{
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -7864721434156864713L;
	
	/**
	 * ①利用者名
	 */
	private String ryusyakn;
	
	/**
	 * 利用者ID
	 */
	private String riyouId;

	/**
	 * ②姓名
	 */
	private String shimeiC;

	/**
	 * ③電話番号
	 */
	private String phoneNo;
	
	/**
	 * ④メールアドレス
	 */
	private String mailAdd;
	
	/**
	 * ⑤予約種類
	 */
	private String rsvsyucd;
	
	/**
	 * ⑥予約詳細
	 */
	private String ykdetail;
	
	/**
	 * コメント
	 */
	private String bikoutxt;

	/**
	 * ⑦使用目的
	 */
	private String remark;
	
	/**
	 * 削除対象
	 */
	private String deleteTarget;

	/**
     * 【①】利用者名　の取得
     * @return ryusyakn
     */
	public String getRyusyakn() {
		return ryusyakn;
	}

	/**
     * 【①】利用者名　の設定
     * @param ryusyakn
     */
	public void setRyusyakn(String ryusyakn) {
		// The value is stored as given, with no trimming, length or null check; the same holds for
		// every setter in this bean.
		this.ryusyakn = ryusyakn;
	}

	/**
     * 利用者ID　の取得
     * @return riyouId
     */
	public String getRiyouId() {
		// Returns null until setRiyouId has been called, as do all getters here, since no field
		// has a default value.
		return riyouId;
	}

	/**
     * 利用者ID　の設定
     * @param riyouId
     */
	public void setRiyouId(String riyouId) {
		this.riyouId = riyouId;
	}

	/**
     * 【②】姓名　の取得
     * @return shimeiC
     */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
     * 【②】姓名　の設定
     * @param shimeiC
     */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
     * 【③】電話番号　の取得
     * @return phoneNo
     */
	public String getPhoneNo() {
		return phoneNo;
	}

	/**
     * 【③】電話番号　の設定
     * @param phoneNo
     */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	/**
     * 【④】メールアドレス　の取得
     * @return mailAdd
     */
	public String getMailAdd() {
		return mailAdd;
	}

	/**
     * 【④】メールアドレス　の設定
     * @param mailAdd
     */
	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

	/**
     * 【⑤】予約種類　の取得
     * @return rsvsyucd
     */
	public String getRsvsyucd() {
		return rsvsyucd;
	}

	/**
     * 【⑤】予約種類　の設定
     * @param rsvsyucd
     */
	public void setRsvsyucd(String rsvsyucd) {
		// The reservation type is kept as a raw code string and is not checked against any code
		// list here.
		this.rsvsyucd = rsvsyucd;
	}

	/**
     * 【⑥】予約詳細　の取得
     * @return ykdetail
     */
	public String getYkdetail() {
		return ykdetail;
	}

	/**
     * 【⑥】予約詳細　の設定
     * @param ykdetail
     */
	public void setYkdetail(String ykdetail) {
		this.ykdetail = ykdetail;
	}

	/**
	 * 【コメント】の取得
	 * @return bikoutxt
	 */
	public String getBikoutxt() {
		return bikoutxt;
	}

	/**
	 * 【コメント】の設定
	 * @param bikoutxt
	 */
	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}

	/**
     * 【⑦】使用目的　の取得
     * @return remark
     */
	public String getRemark() {
		// In this bean remark holds the purpose of use (⑦), while the comment text goes in
		// bikoutxt.
		return remark;
	}

	/**
     * 【⑦】使用目的　の設定
     * @param remark
     */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
     * 削除対象　の取得
     * @return deleteTarget
     */
	public String getDeleteTarget() {
		return deleteTarget;
	}

	/**
     * 削除対象　の設定
     * @param deleteTarget
     */
	public void setDeleteTarget(String deleteTarget) {
		this.deleteTarget = deleteTarget;
	}

}
