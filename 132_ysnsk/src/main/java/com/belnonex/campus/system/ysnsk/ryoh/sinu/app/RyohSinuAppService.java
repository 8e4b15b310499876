package com.belnonex.campus.system.ysnsk.ryoh.sinu.app;

import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.domain.entity.HKeiroKey;
import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.domain.entity.HNittoKey;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HRyetcKey;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSykhk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.system.ysnsk.common.app.SinseFindAppService;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuAitInfoResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuFindResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiRequest;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuRyohiResponse;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuUpdateRequest;

import java.util.List;

/**
 * 旅費・招へい謝金申請モジュール 旅費申請：旅費登録 旅費(旅費・招へい謝金申請モジュール)アプリケーションサービスＩ／Ｆ クラス
 */

public interface RyohSinuAppService
		extends SinseFindAppService<FindHRyohiListRequest, RyohSinuFindResponse, RyohSinuUpdateRequest> {

	/**
	 * 申請情報取得
	 * 
	 * @param request 旅費申請申請情報取得処理入力クラス
	 * @return 取得データ
	 * @throws IllegalArgumentException リクエストが不正な場合
	 */
	RyohSinuRyohiResponse findRyohiInfo(RyohSinuRyohiRequest request) throws IllegalArgumentException;

	/**
	 * HSinki取得
	 * 
	 * @param keySinki H_SINKIのプライマリキー
	 * @return H_SINKIのルートエンティティ
	 */
	HSinki findHSinki(HSinkiKey keySinki);

	/**
	 * H_RYOHI取得
	 * 
	 * @param sinseiid 申請ID
	 * @return H_RYOHIのルートエンティティ
	 */
	HRyohi findHRyohiBySinseiid(Integer sinseiid);

	/**
	 * H_KEIRO検索
	 * 
	 * @param keyKeiro H_KEIROのプライマリキー
	 * @return H_KEIROのエンティティクラスのリスト
	 */
	List<HKeiro> findHKeiroList(HKeiroKey keyKeiro);

	/**
	 * H_NITTOリスト取得
	 * 
	 * @param keyNitto H_NITTOのプライマリキー
	 * @return H_NITTOのエンティティクラスのリスト
	 */
	List<HNitto> findHNittolist(HNittoKey keyNitto);

	/**
	 * H_SYKHKを取得.
	 * 
	 * @param id H_SYKHKのプライマリキー
	 * @return HSykhk
	 */
	HSykhk findNSykhkByPrimaryKey(Integer id);

	/**
	 * H_RYETC(旅費その他の申請情報)検索 (H_SKYSNリンク付き)
	 * 
	 * @param key 旅費その他の申請情報のプライマリキー
	 * @return H_RYETCのエンティティクラスのリスト
	 */
	List<HRyetc> findHRyetcWithHSkysnList(HRyetcKey key);

	/**
	 * 未清算の申請情報検索
	 * 
	 * @param sinseiid 申請ID
	 * @return 申請情報
	 */
	List<RyohSinuFindResponse> findMiseisanSinseList(Integer sinseiid);

	/**
	 * 相手方情報取得
	 * 
	 * @param sinseiid 申請ID
	 * @return RyohSinuAitInfoResponse型
	 * @throws IllegalArgumentException throws exception when request is incorrect
	 */
	RyohSinuAitInfoResponse findAiteInfo(Integer sinseiid) throws IllegalArgumentException;

}
