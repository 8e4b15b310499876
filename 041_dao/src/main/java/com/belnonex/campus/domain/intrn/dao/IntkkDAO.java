package com.belnonex.campus.domain.intrn.dao;

import com.belnonex.campus.domain.SIntkk;
import com.belnonex.campus.domain.SIntkkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Rows are grouped by the intseqno part of SIntkkPK. The delete removes every SIntkk row carrying
 * that intseqno, and matching nothing is not an error.
 */
public interface IntkkDAO extends GenericDAO<SIntkk, SIntkkPK> {

	/**
	 * インターン期間マスタ一覧を取得します
	 *
	 * @param intseqno インターンID
	 * @return インターン期間マスタ一覧を含む{@code List}
	 * @throws IllegalArgumentException intseqno is {@code null}
	 */
	List<SIntkk> findIntkkList(Integer intseqno) throws IllegalArgumentException;

	/**
	 * インターン期間マスタ情報を削除します
	 *
	 * @param intseqno インターンID
	 * @throws IllegalArgumentException intseqno is {@code null}
	 */
	void deleteAllByIntseqno(Integer intseqno) throws IllegalArgumentException;
}
