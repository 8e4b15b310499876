/*
 * Adds to the generic DAO one list lookup of JKojhh rows by JKojhhPK; the method name refers to
 * syorinen and nesesikn.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKojhh;
import com.belnonex.campus.domain.JKojhhPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKojhhDAO extends GenericDAO<JKojhh, JKojhhPK> {

	// 主キーをキーにデータを取得
	List<JKojhh> findJKojhhListBySyorinenAndNesesikn(JKojhhPK pk) throws IllegalArgumentException;

}
