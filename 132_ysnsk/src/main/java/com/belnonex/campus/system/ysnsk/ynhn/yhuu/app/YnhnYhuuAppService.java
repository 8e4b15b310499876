package com.belnonex.campus.system.ysnsk.ynhn.yhuu.app;

import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean.YnhnYhuuYosanInfoResponse;

import java.util.List;

/**
 * 概要：予算断念振替サービス。 <br>
 *
 */
public interface YnhnYhuuAppService {

	/**
	 * 概要：予算情報一覧取得。 <br>
	 *
	 * @param request リクエスト
	 * @return List<YnhnYhuuYosanInfoResponse> 予算情報
	 */
	List<YnhnYhuuYosanInfoResponse> findYosanInfoList(YnhnYhuuFindRequest request);

	/**
	 * 概要：会計区分「１」の予算情報取得。 <br>
	 *
	 * @param taishoNendo
	 * @param gakkiKbn
	 * @param kaiso
	 * @return HMkkun
	 */
	HMkkun findHMkkunInfo(String taishoNendo, String gakkiKbn, Integer kaiso);

	/**
	 * 概要：更新処理。 <br>
	 *
	 * @param request
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	boolean commit(YnhnYhuuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * 概要：更新処理。 <br>
	 *
	 * @param request
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	boolean update(YnhnYhuuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * 概要：削除処理。 <br>
	 *
	 * @param request
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	boolean delete(YnhnYhuuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * 概要：確定更新確認。 <br>
	 *
	 * @param taishoNendo
	 * @param gakkiKbn
	 * @param hKaisu
	 * @param hkakuteiKaisu
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	boolean isExistsKakuteiHMysns(String taishoNendo, String gakkiKbn, Integer hKaisu, Integer hkakuteiKaisu)
			throws IllegalArgumentException;
}
