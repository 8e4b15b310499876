package com.belnonex.campus.system.kanza.kanz.tgou.app;

import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.system.kanza.kanz.tgou.bean.KanzTgouInsertRequest;

import java.util.List;

/**
 * 資産取得登録画面の検索・登録処理を実行するサービスを定義します。
 */
public interface KanzTgouAppService {

    /**
     * 資産異動一覧取得検索処理を行います。
     * @param request 資産取得登録データ一覧取得リクエスト
     * @return 資産取得登録データ一覧取得レスポンスのリスト
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public List<FindSsnIdoListResponse> findSsnIdoList(FindSsnIdoListRequest request) throws IllegalArgumentException;

    /**
     * 資産情報移動情報を取得します。
     * @param request 資産取得登録データ個別取得リクエスト
     * @return 資産取得登録データ個別取得レスポンス
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public FindSsnIdoResponse findSsnIdo(FindSsnIdoRequest request) throws IllegalArgumentException;

    /**
     * 資産情報登録処理を開始します。
     * @param requests 資産取得登録データ更新リクエストのリスト
     * @param request 資産取得登録データ更新リクエスト
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    public void insertKanzTgou(List<KanzTgouInsertRequest> requests, KanzTgouInsertRequest request)
        throws IllegalArgumentException;

}
