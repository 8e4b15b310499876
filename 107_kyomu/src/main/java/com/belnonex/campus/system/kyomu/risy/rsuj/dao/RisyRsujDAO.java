/*
 * Declares a single lookup that returns the Koukm stored under a KoukmPK.
 */
package com.belnonex.campus.system.kyomu.risy.rsuj.dao;

import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;

public interface RisyRsujDAO {

	/**
	 * 履修上限マスタを取得します。
	 *
	 */
	public Koukm findKoukm(KoukmPK koukmpk);

}
