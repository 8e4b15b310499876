package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.domain.JJgkykPK;
import com.belnonex.campus.domain.jkysy.bean.JJgkykRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Delete and search both take a JJgkykRequest, so one request bean describes the rows listed and
 * the rows removed.
 */
public interface JJgkykDAO extends GenericDAO<JJgkyk, JJgkykPK> {

	/**
	 * ＪＪＧＫＹＫ情報を条件を元に削除する<br>
	 * @param  request
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteByRequest(JJgkykRequest request) throws IllegalArgumentException;

	/**
	 * ＪＪＧＫＹＫ情報を検索する<br>
	 * @param  request 選択条件
	 * @return	ＪＪＧＫＹＫ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JJgkyk> findJJgkykList(JJgkykRequest request) throws IllegalArgumentException;

}
