package com.belnonex.campus.domain.gakse.app;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;

/**
 *  合否情報アプリケーションインタフェース.
*/
public interface GouhiAppService {

	/**
	 * 指定された主キーに一致する、合否情報を返します。<br>
	 * 一致するものがない場合は null を返します。
	 *
	 * @param gouhiPk
	 *            主キーオブジェクト。
	 * @return 該当する合否情報オブジェクト存在しない場合は null
	 * @throws IllegalArgumentException
	 *             条件が null の場合
	 * @see GouhiDAO#findByPrimaryKey(IPrimaryKey, String...)
	 */
	public Gouhi findByPrimaryKey(GouhiPK gouhiPk) throws IllegalArgumentException;
}
