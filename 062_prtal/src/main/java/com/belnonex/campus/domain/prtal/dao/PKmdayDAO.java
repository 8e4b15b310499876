package com.belnonex.campus.domain.prtal.dao;

import com.belnonex.campus.domain.PKmday;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by Long. The delete takes a primitive long, so it cannot receive null, while the lookup
 * takes a Long.
 */
public interface PKmdayDAO extends GenericDAO<PKmday, Long> {
	
	/**
	 * 指定されたメッセージIdに基づいて、当日予定レコードを削除します。
	 * 
	 * @param messgId　メッセージId
	 * @throws IllegalArgumentException
	 */
	public void deletePKmdayByMessgId(long messgId) throws IllegalArgumentException;
	
	/**
	 * メッセージIdに基づいて、当日予定一覧を検索して取得します。
	 * 
	 * @param messgId　メッセージId
	 * @return　当日予定リスト
	 * @throws IllegalArgumentException
	 */
	public List<PKmday> findPKmdayList(Long messgId) throws IllegalArgumentException;
	
}
