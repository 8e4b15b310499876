package com.belnonex.campus.domain.intrn.dao;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by a plain Integer. Finding by kigyoucd rejects an empty list as well as null.
 */
public interface IntrnDAO extends GenericDAO<SIntrn, Integer> {

	/**
	 * インターンマスタ一覧を返します
	 *
	 * @param kigyoucdList 企業CDリスト
	 *
	 * @return インターンマスタ一覧を含む{@code List}
	 *
	 * @throws IllegalArgumentException kigyoucdList is {@code null} or empty {@code List}
	 */
	List<SIntrn> findIntrnByKigyoucdList(List<String> kigyoucdList) throws IllegalArgumentException;

	/**
	 * インターンシップ連番の最大値を取得する。
	 *
	 * @return インターンシップ連番の最大値（行が無い場合はnull）
	 */
	Integer findMaxIntseqno();

}
