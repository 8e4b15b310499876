package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JHdkji;
import com.belnonex.campus.domain.JHdkjiPK;
import com.belnonex.campus.domain.jkysy.bean.JHdkjiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * The findJHdkjiList overloads take a JHdkjiPK or a JHdkjiRequest, so a bare null needs a cast.
 * The delete takes the PK only.
 */
public interface JHdkjiDAO extends GenericDAO<JHdkji, JHdkjiPK> {

	/**
	 * ＪＨＤＫＪＩ情報をPKを元に検索する<br>
	 * @param  primaryKey
	 * @return	ＪＨＤＫＪＩ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHdkji> findJHdkjiList(JHdkjiPK primaryKey)
			throws IllegalArgumentException;

	/**
	 * ＪＨＤＫＪＩ情報をPKを元に削除する<br>
	 * @param  primaryKey
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteJHdkji(JHdkjiPK primaryKey)
			throws IllegalArgumentException;

	/**
	 * ＪＨＤＫＪＩ情報を検索する<br>
	 * @param  request
	 * @return	ＪＨＤＫＪＩ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHdkji> findJHdkjiList(JHdkjiRequest request) throws IllegalArgumentException;

}
