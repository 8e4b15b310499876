package com.belnonex.campus.system.kenko.kenk.kenp.dao;

import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintRequest;
import com.belnonex.campus.system.kenko.kenk.kenp.bean.KenkKenpPrintResponse;

import java.util.List;

/** 健康診断データＤＡＯインターフェースです。 */
public interface KenkKenpDAO {

	/**
	 * 対象データの件数を取得します。
	 *
	 * @param condition
	 *            印刷処理ＤＴＯ
	 * @return 指定された条件による件数
	 */
	Integer countKenkKenpList(KenkKenpPrintRequest condition) throws IllegalArgumentException;

	/**
	 * 対象データの一覧を取得します。
	 *
	 * @param condition
	 *            印刷処理ＤＴＯ
	 * @return 指定された条件による対象データ
	 */
	List<KenkKenpPrintResponse> findKenkKenpList(KenkKenpPrintRequest condition) throws IllegalArgumentException;
}
