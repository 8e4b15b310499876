package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CGkssj;
import com.belnonex.campus.domain.CGkssjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学修期マスタ〜成績判定基準設定を取得する ためのDAOインタフェース。
 *
 */
public interface CGkssjDAO extends GenericDAO<CGkssj, CGkssjPK>{
	
	/**
	 * リクエストされた学籍番号の成績等を取得して返す。
	 * <p>
	 * 指定された学籍番号に一致する成績等の情報を取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @return 取得した成績等の情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CGkssj> findCGkssjByGaksekno(String gaksekno) throws IllegalArgumentException;
}
