package com.belnonex.campus.domain.jyugy.dao;

import com.belnonex.campus.domain.Kkgrp;
import com.belnonex.campus.domain.KkgrpPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 授業コマ講義定義DAO定義です。
 * 
 */
public interface KkgrpDAO extends GenericDAO<Kkgrp, KkgrpPK> {

	/**
	 * risyunenとsemekiknを元にコマ講義リストを取得します。
	 * 
	 * @param risyunen
	 *            履修年度
	 * @param semekikn
	 *            セメスタ期間区分
	 * @return kougicdリスト
	 * @throws IllegalArgumentException
	 *             risyunenもしくはsemekiknにnullを指定した場合
	 */
	public List<String> findKougicdListByRisyunenAndSemekikn(
			Integer risyunen, String semekikn)
			throws IllegalArgumentException;

}
