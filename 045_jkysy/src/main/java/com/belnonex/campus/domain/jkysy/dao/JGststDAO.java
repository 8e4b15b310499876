package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JGstst;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Keyed by Integer, but also looked up by a String zip code that returns one JGstst.
 */
public interface JGststDAO extends GenericDAO<JGstst, Integer> {

	/**
	 * ＪＧＳＴＳＴ情報を郵便番号を元に1件検索する<br>
	 * @param  郵便番号
	 * @return	ＪＧＳＴＳＴ情報 <br>
	 * @throws IllegalArgumentException
	 */
	public JGstst findJGststByZipCd(String zipCd) throws IllegalArgumentException;

}
