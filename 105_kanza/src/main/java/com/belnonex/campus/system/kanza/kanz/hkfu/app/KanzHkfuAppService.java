package com.belnonex.campus.system.kanza.kanz.hkfu.app;

import com.belnonex.campus.domain.kanza.common.bean.FindBmnAbnRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.system.kanza.kanz.hkfu.bean.KanzHkfuUpdateRequest;

import java.util.List;

/**
 * 基金資産アプリケーションサービスインタフェースです。
 */
public interface KanzHkfuAppService {

    /**
     * 資産削除対象[資産移動一覧]情報を檢索します。
     * @param request 資産移動一覧検索条件
     * @return List<FindSsnIdoListResponse> 資産移動一覧
     * @throws IllegalArgumentException 例外
     */
    List<FindSsnIdoListResponse> findSsnIdoList(FindSsnIdoListRequest request) throws IllegalArgumentException;

    /**
     * 資産削除対象資産移動を取得します。
     * @param request 資産移動検索条件
     * @return FindSsnIdoResponse
     * @throws IllegalArgumentException 例外
     */
    FindSsnIdoResponse findSsnIdo(FindSsnIdoRequest request) throws IllegalArgumentException;

    /**
     * 部門情報を取得します。
     * @param request リクエスト
     * @return レスポンス
     * @throws IllegalArgumentException 例外
     */
    String findBmnAnbn(FindBmnAbnRequest request) throws IllegalArgumentException;

    /**
     * DBの情報を更新します。
     * @param request 資産削除更新リクエスト
     * @return 処理成功の場合はtrue、それ以外はfalse
     * @throws IllegalArgumentException 例外
     */
    boolean update(KanzHkfuUpdateRequest request) throws IllegalArgumentException;
}
