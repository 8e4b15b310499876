package com.belnonex.campus.system.common.help.szkf.app;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;

import java.util.List;

/** 所属検索アプリケーションサービス
 *
 */
public interface HelpSzkfAppService {

    /** 所属の一覧を取得する
     * @param request リクエスト
     * @return 所属一覧
     */
    List<Syozk> findSyozkList(FindSyozkListRequest request) throws IllegalArgumentException;

}
