/*
 * Looks up Kyosy rows by a staff number string and returns a List, so callers must handle zero or
 * many matches.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKKyosyDAO extends GenericDAO<Kyosy, Integer>{

	// 教職員番号をキーに教師情報を取得
	List<Kyosy> findKyosyListByStaffno(String staffno) throws IllegalArgumentException;


}
