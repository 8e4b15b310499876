/*
 * GenericDAO for JHatri entities keyed by a Long, adding a list search whose conditions come from
 * a JHatriRequest object; it is declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JHatriDAO extends GenericDAO<JHatri, Long> {

	/**
	 * ＪＨＡＴＲＩ情報を検索する<br>
	 * @param  request
	 * @return	ＪＨＡＴＲＩ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHatri> findJHatriList(JHatriRequest request) throws IllegalArgumentException;

}
