package com.belnonex.campus.domain.jbusy.request;

import java.io.Serializable;
import java.util.Date;

/**
 * 機能名：部署一覧取得リクエスト<br>
 * 機能説明：部署コード１～５と基準日で部署マスタを検索するリクエスト<br>
 * 備考：上位の部署コードを指定せずに下位の部署コードを指定することはできません。<br>
 */
public class FindJBusyoListRequest implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 部署コード1
	 */
	private String syozkcd1;

	/**
	 * 部署コード2
	 */
	private String syozkcd2;

	/**
	 * 部署コード3
	 */
	private String syozkcd3;

	/**
	 * 部署コード4
	 */
	private String syozkcd4;

	/**
	 * 部署コード5
	 */
	private String syozkcd5;

	/**
	 * 基準日
	 */
	private Date date;

	/**
	 * 部署コード1を取得します。
	 *
	 * @return 部署コード1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 部署コード1を設定します。
	 *
	 * @param syozkcd1 部署コード1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 部署コード2を取得します。
	 *
	 * @return 部署コード2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 部署コード2を設定します。
	 *
	 * @param syozkcd2 部署コード2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 部署コード3を取得します。
	 *
	 * @return 部署コード3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 部署コード3を設定します。
	 *
	 * @param syozkcd3 部署コード3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 部署コード4を取得します。
	 *
	 * @return 部署コード4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 部署コード4を設定します。
	 *
	 * @param syozkcd4 部署コード4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 部署コード5を取得します。
	 *
	 * @return 部署コード5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 部署コード5を設定します。
	 *
	 * @param syozkcd5 部署コード5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 基準日を取得します。
	 *
	 * @return 基準日
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * 基準日を設定します。
	 *
	 * @param date 基準日
	 */
	public void setDate(Date date) {
		this.date = date;
	}
}
