package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CKagai;
import com.belnonex.campus.domain.CKagaiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 一般科目成績情報にアクセスするための DAOインタフェース。
 *
 */
public interface CKagaiDAO extends GenericDAO<CKagai, CKagaiPK> {
	
	/**
	 * 指定した学籍番号に対応する一般科目成績情報を取得して返す。
	 * <p>
	 * 指定された学籍番号に一致する一般科目成績情報を取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @return 取得した一般科目成績情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CKagai> findCKagaiListByGaksekno(String gaksekno) throws IllegalArgumentException;
}
