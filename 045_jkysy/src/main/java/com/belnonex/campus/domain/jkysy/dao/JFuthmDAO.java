package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JFuthm;
import com.belnonex.campus.domain.JFuthmPK;
import com.belnonex.campus.domain.jkysy.bean.JFuthmRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * deleteJFuthmBymibuncds is varargs: callers may pass zero, one or many mibuncd values, which
 * arrive as a single String array.
 */
public interface JFuthmDAO extends GenericDAO<JFuthm, JFuthmPK> {

	/**
	 * ＪＦＵＴＨＭ情報をＪＦＵＴＨＭ.mibuncdを元に削除する<br>
	 * @param  ＪＦＵＴＨＭ.mibuncds
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteJFuthmBymibuncds(String... primaryKeys)
			throws IllegalArgumentException;

	/**
	 * ＪＦＵＴＨＭ情報を検索する<br>
	 * @param  request 検索条件
	 * @return	ＪＦＵＴＨＭ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JFuthm> findJFuthmList(JFuthmRequest request) throws IllegalArgumentException;

}
