/*
 * Voucher-detail bean used to enter and check the item fields of one 科目設定情報 row.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

/**
 * <p>
 * 科目設定情報の伝票明細項目（運科目・運部門など）を入力・検証するためのbeanです。
 * </p>
 */
public class HjrnShnuSwhnBean extends DnpmsMeisaiBean {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = 2318803416907359527L;

	/**
	 * 項目が未設定の明細を作成します。
	 */
	public HjrnShnuSwhnBean() {
		// Starts from a newly created FindDnpmsListResponse, so no item is set until the screen
		// fills one in.
		super(new FindDnpmsListResponse());
	}

}
