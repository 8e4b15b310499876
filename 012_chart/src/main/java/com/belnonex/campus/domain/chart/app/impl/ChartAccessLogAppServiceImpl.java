package com.belnonex.campus.domain.chart.app.impl;

import com.belnonex.campus.domain.CAcslg;
import com.belnonex.campus.domain.chart.app.ChartAccessLogAppService;
import com.belnonex.campus.domain.chart.dao.CAcslgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * 業務操作ログ情報に係るApplicationService実装クラス
 */
public class ChartAccessLogAppServiceImpl implements ChartAccessLogAppService {

	/** 業務操作ログdao */
	private CAcslgDAO acslgDAO;

	/**
	 * 業務操作ログを登録する。
	 * <p>
	 * 指定した業務操作ログ情報リストを登録する。
	 *
	 * @param acslogList 登録を行う業務操作ログリスト
	 * @throws IllegalArgumentException acslogListにnullを指定した場合
	 */
	@Override
	public void saveAccessLogList(List<CAcslg> acslogList) throws IllegalArgumentException {
		// A null list is rejected before the DAO runs, so nothing is written. An empty list passes
		// this check.
		Assert.notNull(acslogList,"acslogListにnullを指定することはできません");

		getAcslgDAO().createEntities(acslogList);
	}

	/**
	 * 業務操作ログを登録する。
	 * <p>
	 * 指定した業務操作ログ情報を登録する。
	 *
	 * @param acslog 登録を行う業務操作ログ
	 * @throws IllegalArgumentException acslogにnullを指定した場合
	 */
	@Override
	public void saveAccessLog(CAcslg acslog) throws IllegalArgumentException {
		// Checked first, so a null log never reaches create.
		Assert.notNull(acslog,"acslogListにnullを指定することはできません");

		getAcslgDAO().create(acslog);
	}

	/**
	 * {@link #acslgDAO}を取得する。
	 * @return 業務操作ログDAO
	 */
	public CAcslgDAO getAcslgDAO() {
		return acslgDAO;
	}

	/**
	 * {@link #acslgDAO}を設定する。
	 * @param acslgDAO 業務操作ログDAO
	 */
	@DAO
	public void setAcslgDAO(CAcslgDAO acslgDAO) {
		// Until this setter runs, both save methods fail with a NullPointerException.
		this.acslgDAO = acslgDAO;
	}
}
