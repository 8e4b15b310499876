package com.belnonex.campus.domain.chart.app.impl;

import com.belnonex.campus.domain.chart.app.ChartAppService;
import com.belnonex.campus.domain.chart.dao.ChartDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.DataAccessException;

/**
 * Forwards each chart lookup to ChartDAO unchanged and adds no checks of its own.
 */
public class ChartAppServiceImpl implements ChartAppService {

	/** 履修カルテDAO */
	private ChartDAO chartDAO;

	/**
	 * エンティティクラスを指定し、後続エンティティリストを引数にして学籍番号に一致する履修カルテをエンティティクラスにマッピングして返す。
	 * <p>
	 * 学籍番号・親エンティティクラス・後続エンティティクラスのリストを指定して履修カルテの情報を取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @param entityClass 戻り値とするエンティティのクラス
	 * @param entityNames 後続エンティティクラス名のリスト
	 * @return 取得した履修カルテ
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 * @throws DataAccessException データアクセス時に何らかのエラーが発生した場合
	 */
	@Override
	public <T> T findChartEntityByGaksekno(String gaksekno, Class<T> entityClass, String... entityNames) throws IllegalArgumentException, DataAccessException {
		// No argument is checked here. Calling with no entityNames passes an empty array, not
		// null.
		return getChartDAO().findChartEntityByGaksekno(gaksekno, entityClass, entityNames);
	}

	/**
	 * {@link #chartDAO}を取得する。
	 * @return 履修カルテDAO
	 */
	public ChartDAO getChartDAO() {
		return chartDAO;
	}

	/**
	 * {@link #chartDAO}を設定する。
	 * @param chartDAO 履修カルテDAO
	 */
	@DAO
	public void setChartDAO(ChartDAO chartDAO) {
		// Until this setter runs, findChartEntityByGaksekno fails with a NullPointerException.
		this.chartDAO = chartDAO;
	}
}
