package com.belnonex.campus.domain.chart.app;

import com.belnonex.campus.framework.data.DataAccessException;

/**
 * 履修カルテ画面に係るApplicationService
 *
 */
public interface ChartAppService {
	
	/**
	 * 引数で渡された学籍番号の履修カルテの情報を取得する。
	 * <p>
	 * 指定した学籍番号を指定して後続項目リストを指定して取得した内容からエンティティクラスに代入しリターンする。
	 *
	 * @param gaksekno 学籍番号
	 * @param entityClass 戻り値とするクラス
	 * @param entityNames 検索で取得する履修カルテに後続する項目
	 * @return 履修カルテ情報
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 * @throws DataAccessException データアクセスエラーが発生した場合
	 */
	<T> T findChartEntityByGaksekno(String gaksekno,Class<T> entityClass,String... entityNames) 
			throws IllegalArgumentException,DataAccessException;
	
}
