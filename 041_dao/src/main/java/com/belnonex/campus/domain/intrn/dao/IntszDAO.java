package com.belnonex.campus.domain.intrn.dao;

import com.belnonex.campus.domain.SIntsz;
import com.belnonex.campus.domain.SIntszPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Same shape as IntkkDAO: rows are grouped by the intseqno part of SIntszPK and are listed or
 * bulk-deleted together by that value.
 */
public interface IntszDAO extends GenericDAO<SIntsz, SIntszPK> {

	/**
	 * インターン他社就職マスタ一覧を取得します
	 *
	 * @param intseqno インターンID
	 * @return インターン他社就職マスタ一覧を含む{@code List}
	 * @throws IllegalArgumentException intseqno is {@code null}
	 */
	List<SIntsz> findIntszList(Integer intseqno) throws IllegalArgumentException;

	/**
	 * インターン他社就職マスタ情報を削除します
	 *
	 * @param intseqno インターンID
	 * @throws IllegalArgumentException intseqno is {@code null}
	 */
	void deleteAllByIntseqno(Integer intseqno) throws IllegalArgumentException;
}
