/*
 * Searches belonging records by passing the request unchanged to the injected SyozkAppService and
 * returning its list as is. Nothing is checked here, so the IllegalArgumentException cases named
 * in the Javadoc can only arise inside that service.
 */
package com.belnonex.campus.system.common.help.szkf.app.impl;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.common.help.szkf.app.HelpSzkfAppService;

import java.util.List;

/**
 * 所属検索アプリケーションサービス実装
 */
public class HelpSzkfAppServiceImpl implements HelpSzkfAppService {

    /** 所属アプリケーションサービス */
    private SyozkAppService syozkAppService;

    /**
     * 所属の一覧を取得する。
     * @param request リクエスト
     * @return 所属一覧
     * @throws IllegalArgumentException request が null の場合、所属コードの指定に不整合がある場合
     */
    @Override
    public List<Syozk> findSyozkList(FindSyozkListRequest request) throws IllegalArgumentException {
        // If setSyozkAppService was never called, this dereferences a null field and throws
        // NullPointerException before the request is looked at.
        return this.getSyozkAppService().findSyozkList(request);
    }

    /**
     * 所属アプリケーションサービスを取得します。
     * @return {@link #syozkAppService}
     */
    public SyozkAppService getSyozkAppService() {
        return this.syozkAppService;
    }

    /**
     * 所属アプリケーションサービスを設定します。
     * @param syozkAppService 設定する {@link #syozkAppService}
     */
    @ApplicationService
    public void setSyozkAppService(SyozkAppService syozkAppService) {
        this.syozkAppService = syozkAppService;
    }

}
