package com.belnonex.campus.system.kaike.kkmg.tkyu.app;

import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.entity.HUkmty;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuRequest;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuUpdateRequest;

import java.util.List;

/**
 * 適用アプリケーションサービスインタフェース<br>
 *
 */
public interface KkmgTkyuAppService {
	/**
	 * 適用の検索結果リストを取得します。<br>
	 *
	 * @param request
	 *            要求オブジェクト
	 * @return 適用情報のリスト
	 */
	List<HTekyo> findHTekyoList(KkmgTkyuRequest request)
			throws IllegalArgumentException;

	/**
	 * 適用を取得します。<br>
	 *
	 * @param kaisyocd
	 *            開所コード
	 * @param tekiyocd
	 *            適用コード
	 * @return 適用情報
	 */
	HTekyo findHTekyo(String kaisyocd, String tekiyocd)
			throws IllegalArgumentException;

	/**
	 * 適用に対する適用先の検索結果リストを取得します。<br>
	 *
	 * @param kaisyocd
	 *            開所コード
	 * @param tekiyocd
	 *            適用コード
	 * @return 適用先の情報
	 */
	List<HUkmty> findHUnkmk(String kaisyocd, String tekiyocd)
			throws IllegalArgumentException;

	/**
	 * 適用年の検索を行います。<br>
	 *
	 * @param kywkg
	 *            要求オブジェクト
	 * @return 適用年情報リスト
	 * @throws IllegalArgumentException
	 *             要求が不正な場合
	 */
	List<HKywkg> findHKywkgList(HKywkg kywkg) throws IllegalArgumentException;

	/**
	 * 適用、適用先、適用年の作成、更新をする。<br>
	 * @param request 要求オブジェクト
	 */
	boolean update(KkmgTkyuUpdateRequest request)
			throws IllegalArgumentException;

	/**
	 * 適用、適用先、適用年を削除する。<br>
	 * @param request 要求オブジェクト
	 */
	boolean delete(KkmgTkyuUpdateRequest request)
			throws IllegalArgumentException;
}
