package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CGkskj;
import com.belnonex.campus.domain.CGkskjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学籍期マスタ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CGkskjDAO extends GenericDAO<CGkskj, CGkskjPK> {

	/**
	 * 学籍期マスタから各画面に表示させるデータを取得する。
	 * <p>
	 * 指定した学籍番号・学籍期IDに一致する学籍期マスタ情報を取得する。
	 *
	 * @param gaksekno
	 *            学籍番号
	 * @param gkskjid
	 *            学籍期ID
	 * @return 指定した学籍番号・学籍期IDに一致する学籍期マスタ情報List
	 * @throws IllegalArgumentException
	 *             不正な値が指定された場合
	 */
	List<CGkskj> findCGkskjByGakseknoAndGkskjid(String gaksekno, Integer gkskjid)
			throws IllegalArgumentException;
}
