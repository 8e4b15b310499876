package com.belnonex.campus.system.kanza.kanz.idob.bean;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;

import java.io.Serializable;

/**
 * クラス時系列一覧物品マスタ加算用 (保有数の + をするクラス)
 */
public class KanzIdobPlusRequest implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1540043820498933790L;

	/** 資産マスタ */
	private HSisan sisan;

	/** 個人マスタ */
	private HSsnid ssnid;

	/** 機器マスタ */
	private HSykyk sykyk;

	/**
	 * sisan を返します。
	 * @return sisan
	 */
	public HSisan getSisan() {
		// All three references start as null and are filled only by their setters, so a reader
		// must expect any of them to be unset.
		return sisan;
	}

	/**
	 * sisan を設定します。
	 * @param sisan 設定する sisan
	 */
	public void setSisan(HSisan sisan) {
		// Stores the given entity itself, so later changes to that object show through this
		// request.
		this.sisan = sisan;
	}

	/**
	 * ssnid を返します。
	 * @return ssnid
	 */
	public HSsnid getSsnid() {
		return ssnid;
	}

	/**
	 * ssnid を設定します。
	 * @param ssnid 設定する ssnid
	 */
	public void setSsnid(HSsnid ssnid) {
		this.ssnid = ssnid;
	}

	/**
	 * sykyk を返します。
	 * @return sykyk
	 */
	public HSykyk getSykyk() {
		return sykyk;
	}

	/**
	 * sykyk を設定します。
	 * @param sykyk 設定する sykyk
	 */
	public void setSykyk(HSykyk sykyk) {
		this.sykyk = sykyk;
	}

}
