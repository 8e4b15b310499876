/*
 * Offers a JKkryhRequest-driven list search of JKkryh rows and a delete by JKkryhPK, in addition
 * to the generic DAO operations.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKkryh;
import com.belnonex.campus.domain.JKkryhPK;
import com.belnonex.campus.domain.jkysy.bean.JKkryhRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKkryhDAO extends GenericDAO<JKkryh, JKkryhPK>{

	// 検索条件に一致する一覧を取得
	List<JKkryh> findJKkryhList(JKkryhRequest request) throws IllegalArgumentException;

	// 主キーを指定して削除
	void deleteJKkryh(JKkryhPK pk) throws IllegalArgumentException;

}
