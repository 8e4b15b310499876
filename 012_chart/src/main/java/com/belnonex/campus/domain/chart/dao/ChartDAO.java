package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.framework.dao.hibernate.HibernateDAO;
import com.belnonex.campus.framework.data.DataAccessException;

/**
 * Looks up an entity by gaksekno. entityNames is varargs, so callers may pass no names at all.
 */
public interface ChartDAO extends HibernateDAO {

	/**
	 * GakseknoからEntityを取得する
	 * @param gaksekno 学生番号
	 * @param entityClass 取得したい結果
	 * @param entityNames  結果の編集をしたい場合
	 * @return 結果
	 * @throws IllegalArgumentException 引数チェック
	 * @throws DataAccessException Hibernate関連のエラー
	 */
	<T> T findChartEntityByGaksekno(String gaksekno, Class<T> entityClass, String... entityNames)
		throws IllegalArgumentException, DataAccessException;

}
