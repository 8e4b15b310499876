package com.belnonex.campus.domain.chart.app;

import com.belnonex.campus.domain.CAcslg;

import java.util.List;

/**
 * 業務操作ログ情報に係るApplicationService
 *
 */
public interface ChartAccessLogAppService  {

	/**
	 * 業務操作ログを登録する。
	 * <p>
	 * 指定した業務操作ログ情報リストを登録する。
	 *
	 * @param acslogList 登録を行う業務操作ログリスト
	 * @throws IllegalArgumentException acslogListにnullを指定した場合
	 */
	void saveAccessLogList(List<CAcslg> acslogList)
			throws IllegalArgumentException;

	/**
	 * 業務操作ログを登録する。
	 * <p>
	 * 指定した業務操作ログ情報を登録する。
	 *
	 * @param acslog 登録を行う業務操作ログ
	 * @throws IllegalArgumentException acslogにnullを指定した場合
	 */
	void saveAccessLog(CAcslg acslog) throws IllegalArgumentException;
}
