package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSskbn;
import com.belnonex.campus.domain.CSskbnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 科目別成績情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSskbnDAO extends GenericDAO<CSskbn, CSskbnPK> {
	
	/**
	 * 指定した学籍番号に対応する科目別成績情報を全件取得する。
	 * <p>
	 * 指定された学籍番号内容に一致する科目別成績情報を全件取得する。
	 * 
	 * @param gaksekno 学籍番号
	 * @return 取得した科目別成績情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSskbn> findCSskbnListByGaksekno(String gaksekno) throws IllegalArgumentException;
}
