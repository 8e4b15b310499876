/*
 * Extends the generic DAO, typed with HGkkoz and String, with a single argument-free query that
 * returns a list.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKHGkkozDAO extends GenericDAO<HGkkoz, String>{

	// 科目情報データの一覧を取得
	List<HGkkoz> findJKHGkkozList() throws IllegalArgumentException;

}
