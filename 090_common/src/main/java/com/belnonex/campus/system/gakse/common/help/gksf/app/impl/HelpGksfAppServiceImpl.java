/*
 * Student search service behind the student help. It forwards the search request unchanged to the
 * injected GakseAppService and returns its partial student list. It adds no filtering or checks of
 * its own. The delegate must be set through the @ApplicationService setter before any search.
 */
package com.belnonex.campus.system.gakse.common.help.gksf.app.impl;

import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.system.gakse.common.help.gksf.app.HelpGksfAppService;

import java.util.List;

/**
 * 学生検索アプリケーションサービス実装
 */
public class HelpGksfAppServiceImpl implements HelpGksfAppService {

    /** 学生アプリケーションサービス */
    private GakseAppService gakseAppService;

    /**
     * リクエストで指定された条件に従い、学生ヘルプ情報リストを取得する。
     * @param request リクエスト
     * @return 学生ヘルプ情報リスト
     * @throws IllegalArgumentException request が null の場合
     */
    @Override
    public List<GakseResponse> findPartialGakseList(FindGakseListRequest request) throws IllegalArgumentException {
        // The request is passed on as is, so validation of a null request and of the conditions
        // rests with the delegate.
        return this.getGakseAppService().findPartialGakseList(request);
    }

    /**
     * 学生アプリケーションサービスを取得します。
     * @return {@link #gakseAppService}
     */
    public GakseAppService getGakseAppService() {
        return this.gakseAppService;
    }

    /**
     * 学生アプリケーションサービスを設定します。
     * @param gakseAppService 設定する {@link #gakseAppService}
     */
    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }

}
