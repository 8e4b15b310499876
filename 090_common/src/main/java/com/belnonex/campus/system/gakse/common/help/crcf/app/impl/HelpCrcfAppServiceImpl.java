/*
 * Curriculum search service behind the curriculum-code help. It forwards the search request
 * unchanged to the injected CrclmAppService and returns that service's list. It adds no filtering
 * or checks of its own. The delegate must be set through the @ApplicationService setter before any
 * search.
 */
package com.belnonex.campus.system.gakse.common.help.crcf.app.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.gakse.common.help.crcf.app.HelpCrcfAppService;

import java.util.List;

/**
 * カリキュラム検索アプリケーションサービス実装
 */
public class HelpCrcfAppServiceImpl implements HelpCrcfAppService {

    /** カリキュラムアプリケーションサービス */
    private CrclmAppService crclmAppService;

    /**
     * リクエストで指定された条件に従い、カリキュラムリストを取得する。
     * @param request リクエスト
     * @return カリキュラムリスト
     * @throws IllegalArgumentException request が null の場合
     */
    @Override
    public List<Crclm> findCrclmList(FindCrclmListRequest request) throws IllegalArgumentException {
        // The request is passed on as is, so validation of a null request and of the conditions
        // rests with the delegate.
        return this.getCrclmAppService().findCrclmList(request);
    }

    /**
     * カリキュラムアプリケーションサービスを取得します。
     * @return {@link #crclmAppService}
     */
    public CrclmAppService getCrclmAppService() {
        return this.crclmAppService;
    }

    /**
     * カリキュラムアプリケーションサービスを設定します。
     * @param crclmAppService 設定する {@link #crclmAppService}
     */
    @ApplicationService
    public void setCrclmAppService(CrclmAppService crclmAppService) {
        this.crclmAppService = crclmAppService;
    }

}
