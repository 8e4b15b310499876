package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JGsndtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Find and delete share the JGsndtPK argument. The find returns a list rather than a single
 * JGsndt.
 */
public interface JGsndtDAO extends GenericDAO<JGsndt, JGsndtPK> {

	/**
	 * ＪＧＳＮＤＴ一覧データを取得する。
	 * 
	 * @param  JGsndtPK
	 * @return	ＪＧＳＮＤＴ一覧データ <br>
	 * @throws IllegalArgumentException
	 */
	public List<JGsndt> findJGsndtList(JGsndtPK pk) throws IllegalArgumentException;
	
	/**
	 * ＪＧＳＮＤＴデータを削除する
	 * 
	 * @param  JGsndtPK
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	
	public void deleteJGsndt(JGsndtPK pk) throws IllegalArgumentException;
}
