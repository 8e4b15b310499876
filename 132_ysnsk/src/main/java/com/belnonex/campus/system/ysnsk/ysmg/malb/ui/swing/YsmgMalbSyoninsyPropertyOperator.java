/*
 * Supplies the approver value for one application-type code, for display in a table. The
 * constructor stores the code, and getProperty scans the response's per-type entry list in order
 * and returns getSynsyjkn of the first entry whose getSinssykn matches by valueEquals. Duplicates
 * after the first match are skipped. An empty list or no match gives null.
 */
package com.belnonex.campus.system.ysnsk.ysmg.malb.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbHkjnmlResponse;
import com.belnonex.campus.system.ysnsk.ysmg.malb.bean.YsmgMalbResponse;

/**
 * 承認者を表示するPropertyOperator.
 */
public class YsmgMalbSyoninsyPropertyOperator extends DefaultPropertyOperator<YsmgMalbResponse> {

	/** 申請種別区分 */
	private Kubun sinseiSyubetsuKn;

	/**
	 * コンストラクタ.
	 * 
	 * @param sinseiSyubetsuKn 申請種別区分
	 */
	public YsmgMalbSyoninsyPropertyOperator(Kubun sinseiSyubetsuKn)
	{
		// The stored code is the receiver of valueEquals in getProperty, so it must be non-null
		// once rows with entries are read.
		setSinseiSyubetsuKn(sinseiSyubetsuKn);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getProperty(YsmgMalbResponse data) {

		// 申請種別ごとのループ
		for (YsmgMalbHkjnmlResponse hkjnml : data.getHkjnmlList()) {
			// 取得した種別と、設定された種別と等しいか？
			if (getSinseiSyubetsuKn().valueEquals(hkjnml.getSinssykn())) {
				// 承認者を返す
				return hkjnml.getSynsyjkn();
			}
		}
		// ここに抜けるのは、セットされた申請種別区分が見つからなかった場合のみ
		return null;
	}

	/** 申請種別区分を返す */
	public Kubun getSinseiSyubetsuKn() {
		// Every getProperty call reads the code through this getter.
		return sinseiSyubetsuKn;
	}

	/** 申請種別区分を設定する */
	public void setSinseiSyubetsuKn(Kubun sinseiSyubetsuKn) {
		// A new code takes effect on the next getProperty call.
		this.sinseiSyubetsuKn = sinseiSyubetsuKn;
	}

}
