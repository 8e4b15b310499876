package com.belnonex.campus.system.kaike.zbsk.hzmu.app;

import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuHkkzmInfoResponse;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuRequest;

import java.util.List;

/**
 * 開示設定・簿記初期残高設定のサービスインタフェース
 */
public interface ZbskHzmuAppService {

    /**
     * 簿記初期残高設定画面情報を取得します。
     *
     * @param request {@link ZbskHzmuRequest}
     * @return 簿記初期残高設定画面情報 {@link ZbskHzmuHkkzmInfoResponse}
     * @throws IllegalArgumentException 引数エラー
     */
    public List<ZbskHzmuHkkzmInfoResponse> findHkkzmInfoList(ZbskHzmuRequest request) throws IllegalArgumentException;

    /**
     * 勘定科目別会計番号リストを取得します。
     *
     * @param request {@link ZbskHzmuRequest}
     * @return 勘定科目別会計編列リスト {@link com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse}
     * @throws IllegalArgumentException 引数エラー
     */
    public List<FindBmnlvlListResponse> findBmnlvlList(ZbskHzmuRequest request) throws IllegalArgumentException;

    /**
     * 簿記初期残高設定保存処理。
     *
     * @param responseList レスポンスクラス{@link ZbskHzmuHkkzmInfoResponse}、簿記初期残高設定画面の基礎情報、簿記初期残高一蘭の情報が含まれています。
     * @return 保存処理の実行結果 <code>true</code>: 保存に成功 <code>false</code>: 保存に失敗
     * @throws IllegalArgumentException リクエストに問題がある場合
     */
    public boolean updateZbskHzmu(List<ZbskHzmuHkkzmInfoResponse> responseList) throws IllegalArgumentException;

    /**
     * この開設科目に関連するデータに対し削除処理を行います。
     *
     * @param request 明細ID {@link ZbskHzmuRequest}
     * @return 処理結果 <code>true</code>: 成功 <code>false</code>: 失敗
     * @throws IllegalArgumentException ({@link ZbskHzmuRequest} の null チェックで問題があった場合 )
     */
    public boolean deleteZbskHzmu(ZbskHzmuRequest request) throws IllegalArgumentException;

}
