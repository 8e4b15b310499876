package com.belnonex.campus.system.nyusi.sikn.knku.app;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;

import java.util.List;

/**
 * 試験区分情報編集用のアプリケーションサービスです。
 * <p>
 * <ul>
 *  <li>入試形態情報を検索する為のビジネスロジックインターフェース。</li>
 *  <li>受験科目マスタを検索する為のビジネスロジックインターフェース。</li>
 *  <li>受験科目マスタを更新する為のビジネスロジックインターフェース。</li>
 * </ul>
 */
public interface SiknKnkuAppService {
    
    /**
     * 入試形態情報を検索します。
     * @param request リクエスト
     * @return リスト
     */
    List<FindNyksyInfoResponse> findNyksyInfoList(FindNykeiInfoRequest request);

    /**
     * 受験科目マスタを検索します。
     * @param request リクエスト
     * @return リスト
     */
    List<NNykam> findNykamList(FindNykeiInfoRequest request);

    /**
     * 受験科目マスタを更新します。
     * @param response エンティティのリスト
     */
    void updateNykam(List<NNykam> response) throws IllegalArgumentException;

}
