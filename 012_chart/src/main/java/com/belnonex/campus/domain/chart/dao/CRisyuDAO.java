package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CRisyu;
import com.belnonex.campus.domain.CRisyuPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 履修選択情報にアクセスするための DAOインタフェース。
 *
 */
public interface CRisyuDAO extends GenericDAO<CRisyu, CRisyuPK> {
	
	/**
	 * 指定した学籍番号に対応する履修選択情報を取得して返す。
	 * <p>
	 * 指定された学籍番号に一致する履修選択情報を取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @return 取得した履修選択情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CRisyu> findCrisyuListByGaksekno(String gaksekno) throws IllegalArgumentException;
}
