/*
 * Bundles the three entities behind one 科目設定情報 row (HSwkhn, HGnshn and HKzshn), so they travel
 * together in the add/update and delete lists of HjrnShnuUpdateRequest.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import com.belnonex.campus.domain.entity.HGnshn;
import com.belnonex.campus.domain.entity.HKzshn;
import com.belnonex.campus.domain.entity.HSwkhn;

import java.io.Serializable;

/**
 * <p>
 * 更新する科目設定情報1件分の、科目設定情報・学納科目設定情報・勘設科目設定情報のエンティティをまとめたbeanです。
 * </p>
 */
public class HjrnShnuUpdateSwkhnInfo implements Serializable {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = -53316019979318726L;

	/** 科目設定情報 */
	private HSwkhn hSwkhn;

	/** 学納科目設定情報 */
	private HGnshn hGnshn;

	/** 勘設科目設定情報 */
	private HKzshn hKzshn;

	/**
	 * The fields start null, so a row may carry only some of the three entities; the accessor
	 * names capitalise the field's leading h.
	 */
	public HSwkhn getHSwkhn() {
		return hSwkhn;
	}

	public void setHSwkhn(HSwkhn hSwkhn) {
		this.hSwkhn = hSwkhn;
	}

	public HGnshn getHGnshn() {
		return hGnshn;
	}

	public void setHGnshn(HGnshn hGnshn) {
		this.hGnshn = hGnshn;
	}

	public HKzshn getHKzshn() {
		return hKzshn;
	}

	public void setHKzshn(HKzshn hKzshn) {
		this.hKzshn = hKzshn;
	}

}
