package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;

/**
 * 業務：教室予約情報テーブルの《申込者記入》と《作業欄》を更新する為のクエリーBean
 **/
public class JgyoKyiuTorokuUpdateNaiyoRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 8036401943315636978L;

	/** 予約種類コード **/
	private String rsvsyucd;
	/**  施設使用予約用施設予約詳細内容 **/
	private String rsdetail;
	/** 備考メモテキスト **/
	private String bikoutxt;
	/**  施設使用予約用申込者記入備考欄  **/
	private String remark;

	/**
	 * rsvsyucd フィールドを取得します。
	 * @return rsvsyucd
	 */
	public String getRsvsyucd() {
		// These four fields match rsvsyucd, rsdetail, bikoutxt and remark in
		// JgyoKyiuRirekiResponse by name and type, so values copy across one to one. This class
		// does not extend JgyoKyiuRequest, so it carries only these four values.
		return rsvsyucd;
	}

	/**
	 * rsvsyucd フィールドに値を設定します。
	 * @param rsvsyucd rsvsyucd
	 */
	public void setRsvsyucd(String rsvsyucd) {
		this.rsvsyucd = rsvsyucd;
	}

	/**
	 * rsdetail フィールドを取得します。
	 * @return rsdetail
	 */
	public String getRsdetail() {
		return rsdetail;
	}

	/**
	 * rsdetail フィールドに値を設定します。
	 * @param rsdetail rsdetail
	 */
	public void setRsdetail(String rsdetail) {
		this.rsdetail = rsdetail;
	}

	/**
	 * bikoutxt フィールドを取得します。
	 * @return bikoutxt
	 */
	public String getBikoutxt() {
		return bikoutxt;
	}

	/**
	 * bikoutxt フィールドに値を設定します。
	 * @param bikoutxt bikoutxt
	 */
	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}

	/**
	 * remark フィールドを取得します。
	 * @return remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * remark フィールドに値を設定します。
	 * @param remark remark
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

}
