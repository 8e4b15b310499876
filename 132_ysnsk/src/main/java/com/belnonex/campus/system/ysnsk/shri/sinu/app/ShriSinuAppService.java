package com.belnonex.campus.system.ysnsk.shri.sinu.app;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.entity.HSirse;
import com.belnonex.campus.domain.entity.HSirseKey;
import com.belnonex.campus.system.ysnsk.common.app.SinseFindAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupinInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuFindResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuKnyRnkDialogRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

import java.util.List;

/**
 * 支払請求情報登録(奨学金申請)アプリサービスインタフェース
 *
 */
public interface ShriSinuAppService
		extends SinseFindAppService<ShriSinuFindRequest, ShriSinuFindResponse, ShriSinuUpdateRequest> {

	/** 支払請求情報を検索する。 */
	public ShriSinuSiraiResponse findSiraiInfo(ShriSinuSiraiRequest request);

	/** 申請ＩＤから支払請求情報（支払請求テーブル）を取得する。 */
	public HSirai findHSiraiBySinseiid(Integer sinseiid);

	/** 支払請求情報を検索する（物品用）。 */
	public ShriSinuSiraiResponse findBupnmeSiraiInfo(ShriSinuBupnmeSiraiRequest request);

	/** (物品)支払請求明細一覧を取得する。 */
	public List<ShriSinuBupnmeInfoResponse> findBupnmeList(ShriSinuSirmeRequest request);

	/** 研究ランク（物品マスタ）一覧を取得する。 */
	public List<ShriSinuBupinInfoResponse> findBupinList(ShriSinuKnyRnkDialogRequest request);

	/** 連携申請一覧（分割もの）を取得する。 */
	public List<ShriSinuFindResponse> findBupnRenkeiList(Integer sinseiid);

	/** 連携メンテナンス情報一覧（分割もの）を取得する。 */
	public List<ShriSinuBupnmeInfoResponse> findBupnmeRenkeiList(Integer sinseiid, Integer kaikenen);

	/** 請求No.リストを取得する。 */
	public List<HSirse> findSeikyuNoList(HSirseKey key);

	/** 払込情報を取得する。 */
	public HSinki findHSinki(HSinkiKey key);
}
