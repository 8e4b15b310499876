package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by String. findUniqueJFrgpsByPrimaryKey takes that String key and returns one JFrgp.
 * findAllJFrgpsList takes no condition.
 */
public interface JFrgpsDAO extends GenericDAO<JFrgp, String> {

	/**
	 * ＪＦＲＧＰＳ情報をPKを元に1件検索する<br>
	 * @param  JFRGPS情報PK
	 * @return	ＪＦＲＧＰＳ情報 <br>
	 * @throws IllegalArgumentException
	 */
	public JFrgp findUniqueJFrgpsByPrimaryKey(String deleteFlag)
			throws IllegalArgumentException;
	
	/**
	 * ＪＦＲＧＰＳ情報を全件検索する<br>
	 * @param なし
	 * @return	ＪＦＲＧＰＳ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JFrgp> findAllJFrgpsList() throws IllegalArgumentException;
}
