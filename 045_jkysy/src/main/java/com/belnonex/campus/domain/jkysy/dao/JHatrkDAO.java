package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JHatrk;
import com.belnonex.campus.domain.JHatrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * findJHatrkDescList also takes varargs Strings, which may be empty. findJHatrkList takes an
 * entity as the condition plus a btchflg switch.
 */
public interface JHatrkDAO extends GenericDAO<JHatrk, JHatrkPK> {

	/**
	 * ＪＨＡＴＲＫ情報を降順で検索する<br>
	 * @param  pk
	 * @param  strs
	 * @return	ＪＨＡＴＲＫ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHatrk> findJHatrkDescList(JHatrkPK pk, String... strs) throws IllegalArgumentException;

	/**
	 * ＪＨＡＴＲＫ情報を検索する<br>
	 * @param  hatrk
	 * @param  btchflg
	 * @return	ＪＨＡＴＲＫ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHatrk> findJHatrkList(JHatrk hatrk, boolean btchflg) throws IllegalArgumentException;


}
