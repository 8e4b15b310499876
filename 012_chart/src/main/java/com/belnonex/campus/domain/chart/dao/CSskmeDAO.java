package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSskme;
import com.belnonex.campus.domain.CSskmePK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 専門成績情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSskmeDAO extends GenericDAO<CSskme, CSskmePK> {
	
	/**
	 * 指定した学籍番号に対応する専門成績情報を取得して返す。
	 * <p>
	 * 指定された学籍番号に一致する専門成績情報を取得する。
	 * 
	 * @param gaksekno 学籍番号
	 * @return 取得した専門成績情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSskme> findCSskmeListByGaksekno(String gaksekno) throws IllegalArgumentException;
}
