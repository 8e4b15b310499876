/*
 * GenericDAO for JHbnrk entities keyed by JHbnrkPK, plus a list lookup that filters on an Integer
 * kyosyoid rather than taking the full key.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.JHbnrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JHbnrkDAO extends GenericDAO<JHbnrk, JHbnrkPK> {

	/**
	 * kyosyoidをもとにＪＨＢＮＲＫ情報を検索する<br>
	 * @param  kyosyoid
	 * @return	ＪＨＢＮＲＫ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHbnrk> findJHbnrkList(Integer kyosyoid) throws IllegalArgumentException;

}
