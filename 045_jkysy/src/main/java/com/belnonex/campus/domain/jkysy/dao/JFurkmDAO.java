package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * The finder and the delete both take JFurkmPK. The finder returns a list, so one key may match
 * several rows.
 */
public interface JFurkmDAO extends GenericDAO<JFurkm, JFurkmPK> {

	/**
	 * ＪＦＵＲＫＭ情報をＪＦＵＲＫＭ情報PKを元に検索する。<br>
	 * @param  ＪＦＵＲＫＭ情報PK
	 * @return	ＪＦＵＲＫＭ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JFurkm> findJFurkmList(JFurkmPK primaryKey)
			throws IllegalArgumentException;

	/**
	 * ＪＦＵＲＫＭ情報をＪＦＵＲＫＭ情報PKを元に削除する<br>
	 * @param  ＪＦＵＲＫＭ情報PK
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteJFurkm(JFurkmPK primaryKey)
			throws IllegalArgumentException;

}
