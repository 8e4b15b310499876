package com.belnonex.campus.system.gakno.gkno.syjr.app;

import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiTitleResponse;

import java.util.List;

/**
 * 就学照会のアプリケーションサービス
 *
 */
public interface GknoSyjrAppService {

    /**
     * 対象者のタブページ情報（収納、収納履歴、徴収履歴、発行履歴、異動履歴、通知住所）を取得する。
     * @param response 対象者情報
     * @return タブページ情報
     */
    public GknoSyjrResponse findGknoSyjrResponse(FindTaisyoInfoResponse response);

    /**
     * 徴収詳細情報を取得する。
     * @param request 徴収詳細Request
     * @return 徴収詳細情報
     */
    public GknoSyjrCyosyResponse findCyosyDetailInfo(GknoSyjrCyosyRequest request);

    /**
     * 収納明細のリストを取得する。
     * @param request 収納明細Request
     * @return 収納明細のリスト
     */
    public List<GknoSyjrSyunoDetailsResponse> findGknoSyjrSyunoDetailsResponseList(GknoSyjrSyunoDetailsRequest request);

    /**
     * 授受明細のタイトル（徴収内訳）のリストを取得する。
     * @param request 授受明細Request
     * @return 授受明細タイトルのリスト
     */
    public List<GknoSyjrSyunoMeisaiTitleResponse> findGknoSyjrSyunoMeisaiTitleResponse(GknoSyjrSyunoMeisaiRequest request);

    /**
     * 授受明細のリストを取得する。
     * @param request 授受明細Request
     * @return 授受明細のリスト
     */
    public List<GknoSyjrSyunoMeisaiResponse> findGknoSyjrSyunoMeisaiResponseList(GknoSyjrSyunoMeisaiRequest request);
}
