package com.belnonex.campus.domain.intrn.dao;

import com.belnonex.campus.domain.SIntgk;
import com.belnonex.campus.domain.SIntgkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Both intseqno and gakseId are parts of the SIntgkPK composite id, so every lookup and delete
 * here filters on the id itself.
 */
public interface IntgkDAO extends GenericDAO<SIntgk, SIntgkPK> {

	/**
	 * インターン学生マスタ一覧を取得します
	 *
	 * @param intseqno インターンID
	 * @return インターン学生マスタ一覧を含む{@code List}
	 * @throws IllegalArgumentException intseqno is {@code null}
	 */
	List<SIntgk> findIntgkList(Integer intseqno) throws IllegalArgumentException;

	/**
	 * インターン学生マスタ情報を削除します
	 *
	 * @param intseqno インターンID
	 * @throws IllegalArgumentException intseqno is {@code null}
	 */
	void deleteAllByIntseqno(Integer intseqno) throws IllegalArgumentException;

	/**
	 *　学生IDによって、参加したインターンID（学生側）を取得します
	 *
	 * @param gakseId 学生ID
	 * @return インターンIDを含む{@code List}
	 * @throws IllegalArgumentException gakseId is {@code null}
	 */
	List<Integer> findSankaIntrnList(Integer gakseId) throws IllegalArgumentException;
}
