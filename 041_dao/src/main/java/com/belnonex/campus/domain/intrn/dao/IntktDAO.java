package com.belnonex.campus.domain.intrn.dao;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.SIntktPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * The kigyoucd list must hold at least one entry because it feeds an IN clause.
 */
public interface IntktDAO extends GenericDAO<SIntkt, SIntktPK> {

	/**
	 * 企業CDリストに該当する{@code SIntkt}一覧を返します
	 *
	 * @param kigyoucdList 企業CDリスト
	 *
	 * @return {@code SIntkt}一覧を含む{@code List}
	 *
	 * @throws IllegalArgumentException kigyoucdList is {@code null} or empty {@code List}
	 */
	List<SIntkt> findIntktByKigyoucdList(List<String> kigyoucdList) throws IllegalArgumentException;
}
