package com.belnonex.campus.system.sseki.common.app;

import com.belnonex.campus.domain.AKsmtj;
import com.belnonex.campus.system.sseki.common.bean.ExtractTaisyGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTaisyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTaisyResponse;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;

import java.util.List;
import java.util.Map;

/**
 * 欠席連絡送信共通サービス。
 *
 */
public interface KessekiSendCommonAppService {

    /**
     * 送信対象条件設定情報を取得します。
     *
     * @param taisyJokenRequestMap 送信対象条件設定情報取得リクエストを保持しているMap
     * @param taisyGakseRequest 送信対象学生情報取得リクエスト
     * @return KessekiSendTaisyResponse　送信対象条件設定情報
     * @throws IllegalArgumentException 不正な引数を受け渡した場合
     */
    KessekiSendTaisyResponse findSendTaisyInfo(Map<AKsmtj, KessekiSendTaisyRequest> taisyJokenRequestMap,
        ExtractTaisyGakseRequest taisyGakseRequest) throws IllegalArgumentException;

    /**
     * 送信対象条件設定情報を基に送信対象情報を取得します。
     *
     * @param sendTaisyResponse 送信対象条件設定情報
     * @return List<KessekiSendTargetResponse>　送信対象情報
     * @throws IllegalArgumentException 不正な引数を受け渡した場合
     */
    List<KessekiSendTargetResponse> findTargetListInfo(KessekiSendTaisyResponse sendTaisyResponse)
        throws IllegalArgumentException;
}
