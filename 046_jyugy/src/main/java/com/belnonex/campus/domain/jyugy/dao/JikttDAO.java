package com.belnonex.campus.domain.jyugy.dao;

import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間の決まり定義のDAO管理機能を持つインタフェースです。
 * 
 */
public interface JikttDAO extends GenericDAO<Jiktt, JikttPK> {

	/**
	 * 時間の決まり定義を削除します。
	 * 
	 * 引数のjikttPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている JikttPK
	 * </ul>
	 * 
	 * @param jikttPK
	 *            講義キー
	 * @exception IllegalArgumentException
	 *                引数jikttPKに、該当項目を設定しない場合
	 */
	void deleteJiktt(JikttPK jikttPK) throws IllegalArgumentException;

}
