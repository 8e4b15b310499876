package com.belnonex.campus.system.kyuyo.snte.ktsp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Lookup key for an address, made of kojinId, the codeKn and cdkan01 pair, and a base date. Every
 * field is null until set.
 */
public class SnteKtspJyusyRequest implements Serializable{

	private static final long serialVersionUID = 6807507797052820315L;

    /** 教職員個人ID */
    private Integer kojinId;

    /** コード体系 */
    private String codeKn;

    /** コード */
    private String cdkan01;

    /** 基準日 */
    private Date date;

	/**
	 *
	 * <教職員個人ID>
	 * 教職員個人IDを取得する。
	 *
	 * @return kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 *
	 * <教職員個人ID>
	 * 教職員個人IDを設定する。
	 *
	 * @param kojinId セットする kojinId
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 *
	 * <コード体系>
	 * コード体系を取得する。
	 *
	 * @return codeKn
	 */
	public String getCodeKn() {
		return codeKn;
	}

	/**
	 *
	 * <コード体系>
	 * コード体系を設定する。
	 *
	 * @param codeKn セットする codeKn
	 */
	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	/**
	 *
	 * <コード>
	 * コードを取得する。
	 *
	 * @return cdkan01
	 */
	public String getCdkan01() {
		return cdkan01;
	}

	/**
	 *
	 * <コード>
	 * コードを設定する。
	 *
	 * @param cdkan01 セットする cdkan01
	 */
	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	/**
	 *
	 * <基準日>
	 * 基準日を取得する。
	 *
	 * @return date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 *
	 * <基準日>
	 * 基準日を設定する。
	 *
	 * @param date セットする date
	 */
	public void setDate(Date date) {
		// The Date is stored by reference, so a caller that changes it after this call also
		// changes this request.
		this.date = date;
	}


}
