package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSyobt;
import com.belnonex.campus.domain.CSyobtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 調査書情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSyobtDAO extends GenericDAO<CSyobt, CSyobtPK> {
	
	/**
	 * 指定した学籍番号に対応する調査書を取得して返す。
	 * <p>
	 * 指定された学籍番号に一致する調査書を取得する。
	 * 
	 * @param gaksekno 学籍番号
	 * @return 取得した調査書リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSyobt> findCsyobtByGaksekno(String gaksekno) throws IllegalArgumentException;
}
