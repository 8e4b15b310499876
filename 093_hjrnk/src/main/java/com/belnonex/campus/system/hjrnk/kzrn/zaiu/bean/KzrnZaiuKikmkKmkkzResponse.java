package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKmkkz;

/**
 * 科目編成の設定.サーバ~クライアント間のデータ転送クラス.
 */
public class KzrnZaiuKikmkKmkkzResponse extends KzrnZaiuKeyResponse {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -8819202170433632482L;

	/** 機関科目モデル */
	private HKikmk hkikmk;
	/** 科目体系モデル */
	private HKmkkz hkmkkz;

	/**
	 * @return hkikmk 機関科目モデル
	 */
	public HKikmk getHkikmk() {
		// This pairs one HKikmk with its HKmkkz alongside the inherited codes. Both start null and
		// are held by reference, so edits reach the sender's objects.
		return hkikmk;
	}

	/**
	 * @param hkikmk
	 *            設定する 機関科目モデル
	 */
	public void setHkikmk(HKikmk hkikmk) {
		this.hkikmk = hkikmk;
	}

	/**
	 * @return hkmkkz 科目体系モデル
	 */
	public HKmkkz getHkmkkz() {
		return hkmkkz;
	}

	/**
	 * @param hkmkkz
	 *            設定する 科目体系モデル
	 */
	public void setHkmkkz(HKmkkz hkmkkz) {
		this.hkmkkz = hkmkkz;
	}

}
