/*
 * Runs three queries from the same JKjyusRequest conditions: a list, a descending list, and a sum
 * returned in a JKjyusSumResponse bean.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.JKjyusPK;
import com.belnonex.campus.domain.jkysy.bean.JKjyusRequest;
import com.belnonex.campus.domain.jkysy.bean.JKjyusSumResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Because all three share one request type, a caller can build the conditions once and reuse them
 * for both the rows and their total.
 */
public interface JKjyusDAO extends GenericDAO<JKjyus, JKjyusPK>{

	// 検索条件に一致する一覧を取得
	List<JKjyus> findJKjyusList(JKjyusRequest request) throws IllegalArgumentException;

	// 検索条件に一致する一覧を降順で取得
	List<JKjyus> findJKjyusDescList(JKjyusRequest request) throws IllegalArgumentException;

	// 検索条件に一致するデータの合計を取得
	JKjyusSumResponse findSumSytknisu(JKjyusRequest request) throws IllegalArgumentException;

}
