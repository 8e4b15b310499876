package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CTajsk;
import com.belnonex.campus.domain.CTajskPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 他事考情報にアクセスするための DAOインタフェース。
 *
 */
public interface CTajskDAO extends GenericDAO<CTajsk, CTajskPK> {
	
	/**
	 * 指定した条件に応じて他事考情報をすべて取得する。
	 * <p>
	 * 指定した学籍番号・判定条件に応じて他事考情報を全件取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @param hanteiJyoken 判定条件
	 * @return 学籍番号・判定条件に応じて取得した他事考情報のリスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CTajsk> findCTajskByGakseknoHanteiJyoken(String gaksekno, String hanteiJyoken) throws IllegalArgumentException;
}
