package com.belnonex.campus.domain.jyugy.dao;

import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時限授業内容情報DAO定義です。
 * 
 */
public interface JikkyDAO extends GenericDAO<Jikky, JikkyPK> {

	/**
	 * 指定されたキー情報の時限授業内容情報データを削除します。<br>
	 * 
	 * 引数のjikkyPKについて、以下のパターンの指定が必要です。
	 * <ul>
	 * <li>risyunen、semekikn、kougicdプロパティが指定されている JikkyPK
	 * </ul>
	 * 
	 * @param jikkyPK
	 *            時限キー
	 * @throws IllegalArgumentException
	 *             必要なプロパティの指定がない場合
	 */
	void deleteJikky(JikkyPK jikkyPK) throws IllegalArgumentException;

}
