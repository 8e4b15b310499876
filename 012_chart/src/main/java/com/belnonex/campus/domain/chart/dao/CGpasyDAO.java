package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CGpasy;
import com.belnonex.campus.domain.CGpasyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学生教務情報にアクセスするための DAOインタフェース。
 *
 */
public interface CGpasyDAO extends GenericDAO<CGpasy, CGpasyPK> {
	
	/**
	 * 指定した学籍番号に応じて学生教務情報をすべて取得する。
	 * <p>
	 * 指定した学籍番号に応じて学生教務情報を全件取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @return 学籍番号に応じて取得した学生教務情報のリスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CGpasy> findCgpasyByGaksekno(String gaksekno)
			throws IllegalArgumentException;
}
