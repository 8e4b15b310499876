/*
 * Adds one search to the generic DAO: the JKjnyu rows matching the conditions carried in a
 * JKjnyuRequest bean, returned as a list.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjnyuPK;
import com.belnonex.campus.domain.jkysy.bean.JKjnyuRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKjnyuDAO extends GenericDAO<JKjnyu, JKjnyuPK>{

	// 検索条件に一致する一覧を取得
	List<JKjnyu> findJKjnyuList(JKjnyuRequest request) throws IllegalArgumentException;

}
