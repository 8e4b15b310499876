package com.belnonex.campus.system.nyusi.gohi.hntb.app;

import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.UpdateSgnjyRequest;

import java.util.List;

/**
 * 合否判定業務のサービス
 *
 */
public interface GohiHntbAppService extends BatchAppServiceMarker {

    /**
     * 対象の入試形態を取得します。
     *
     * @param request リクエスト
     * @return 入試情報リスト
     * @throws IllegalArgumentException 不正な引数を指定した場合の例外
     */
    List<GohiHntbNyksyInfoResponse> findNyksyInfoList(FindNykeiInfoRequest request)
            throws IllegalArgumentException;

    /**
     * 選択条件より対象となる人数を取得します。
     *
     * @param request リクエスト
     * @return 対象合格者数
     * @throws IllegalArgumentException 不正な引数を指定した場合の例外
     */
    Integer countGohiHntb(UpdateSgnjyRequest request) throws IllegalArgumentException;

    /**
     * 合否判定処理を実行します。
     *
     * @param request リクエスト
     * @return 更新したデータ件数
     */
    long executeGohiHntb(List<GohiHntbNyksyInfoResponse> request) throws IllegalArgumentException;
}
