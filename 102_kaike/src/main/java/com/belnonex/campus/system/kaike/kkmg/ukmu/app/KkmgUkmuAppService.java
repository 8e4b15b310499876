package com.belnonex.campus.system.kaike.kkmg.ukmu.app;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.system.hojin.hojn.ukmu.app.HojnUkmuAnyAppService;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenRequest;
import com.belnonex.campus.system.kaike.kkmg.ukmu.bean.KkmgUkmuUkrenResponse;

import java.util.List;

/**
 * 共通ユーティリティ情報を提供するAppServiceInterface
 */
public interface KkmgUkmuAppService extends HojnUkmuAnyAppService {

	/**
	 * 関連前情報リストを取得する
	 *
	 * @param kkmgUkmuUkrenRequest
	 *            関連前情報メンテナンス用のリクエストクラス
	 * @return メンテナンスリストの一覧
	 * @throws IllegalArgumentException
	 *             リクエストの引数が不正な場合発生する例外。
	 */
	List<KkmgUkmuUkrenResponse> findKkmgUkmuUkrenList(KkmgUkmuUkrenRequest kkmgUkmuUkrenRequest)
			throws IllegalArgumentException;

	/**
	 * 科目一覧に存在する科目のリストを取得する
	 *
	 * @param hUnkmk
	 *            HUnkmkクラス
	 * @return HYokmkリスト
	 * @throws IllegalArgumentException
	 *             リクエストの引数が不正な場合発生する例外。
	 */
	List<HYokmk> findHYokmkList(HUnkmk hUnkmk) throws IllegalArgumentException;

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
