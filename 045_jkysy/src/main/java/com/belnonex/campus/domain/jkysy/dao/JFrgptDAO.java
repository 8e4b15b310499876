package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFrgptPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * The two findJFrgptList overloads take a String or a JFrgptPK. A bare null argument is ambiguous
 * and needs a cast.
 */
public interface JFrgptDAO extends GenericDAO<JFrgpt, JFrgptPK> {

	/**
	 * ＪＦＲＧＰＴ情報をフルＣＤを元に検索する<br>
	 * @param  フルＣＤ
	 * @return	ＪＦＲＧＰＴ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JFrgpt> findJFrgptList(String frgpCd)
			throws IllegalArgumentException;

	/**
	 * ＪＦＲＧＰＴ情報をＪＦＲＧＰＴ情報PKを元に検索する<br>
	 * @param  JFRGPT情報PK
	 * @return	ＪＦＲＧＰＴ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JFrgpt> findJFrgptList(JFrgptPK primaryKey)
			throws IllegalArgumentException;

}
