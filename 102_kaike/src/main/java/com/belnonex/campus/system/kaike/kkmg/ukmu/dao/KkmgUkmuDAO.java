package com.belnonex.campus.system.kaike.kkmg.ukmu.dao;

import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenResponse;

import java.util.List;

/**
 * 共通ユーティリティ情報を提供するDAOInterface
 */
public interface KkmgUkmuDAO {

	/**
	 * 関連前情報リストを取得する
	 *
	 * @param kkmgUkmuUkrenRequest
	 *            関連前情報メンテナンス用のリクエストクラス
	 * @return 関連前情報リストの一覧
	 * @throws IllegalArgumentException
	 *             リクエストの引数が不正な場合発生する例外。
	 */
	List<KkmgUkmuUkrenResponse> findKkmgUkmuUkrenList(KkmgUkmuUkrenRequest kkmgUkmuUkrenRequest)
			throws IllegalArgumentException;

	/**
	 * 該当データの存在チェックを行い、存在した場合は、該当データの件数を取得する
	 *
	 * @param hojnUkmuMappingRequest
	 *            マスタ保守用のリクエストクラス
	 * @return 該当データの件数
	 * @throws IllegalArgumentException
	 *             リクエストの引数が不正な場合発生する例外。
	 */
	Integer findKkmgUkmuDenpyoCount(HojnUkmuMappingRequest hojnUkmuMappingRequest) throws IllegalArgumentException;
}
