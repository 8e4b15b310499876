package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JJdtkr;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

/**
 * Keyed by Date. findJJdtkrList has a no-argument form that lists all rows and a Date form that
 * lists one date.
 */
public interface JJdtkrDAO extends GenericDAO<JJdtkr, Date> {

	/**
	 * ＪＪＤＴＫＲ情報を全て検索する<br>
	 * @return	ＪＪＤＴＫＲ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JJdtkr> findJJdtkrList() throws IllegalArgumentException;


	/**
	 * ＪＪＤＴＫＲ情報を日付を元に検索する<br>
	 * @param  日付
	 * @return	ＪＪＤＴＫＲ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JJdtkr> findJJdtkrList(Date jdtkr)
			throws IllegalArgumentException;

}
