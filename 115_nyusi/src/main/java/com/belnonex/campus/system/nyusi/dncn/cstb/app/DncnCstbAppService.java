package com.belnonex.campus.system.nyusi.dncn.cstb.app;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;

import java.util.List;

/**
 * <pre>
 * [入試システム]センター成績登録処理のバッチ処理・アプリケーションサービスです。
 * </pre>
 * @see com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService
 */
public interface DncnCstbAppService extends GenericBatchApplicationService<FindNykeiInfoRequest> {

    /**
     * センター成績リレーションの検索を実行します。
     * @param request 検索リクエスト
     * 
     * @return センター成績リレーションのリスト
     * 
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    List<NCesst> findCesstRelations(FindNykeiInfoRequest request) throws IllegalArgumentException;
}
