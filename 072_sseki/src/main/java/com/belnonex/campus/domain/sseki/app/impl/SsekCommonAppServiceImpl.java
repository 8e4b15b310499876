/*
 * Provides the shared opening-year list and term start-date lookups by passing each request
 * straight to a SsekCommonDAO. Two collaborators are held: the DAO, set through the @DAO setter,
 * and a CodeUtilityService, set through the @ApplicationService setter. The DAO must be set before
 * either lookup runs, because both methods read it through its getter.
 */
package com.belnonex.campus.domain.sseki.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.sseki.app.SsekCommonAppService;
import com.belnonex.campus.domain.sseki.bean.SsekKaikoNendoRequest;
import com.belnonex.campus.domain.sseki.bean.SsekKaikoNendoResponse;
import com.belnonex.campus.domain.sseki.bean.SsekKokiStartdyRequest;
import com.belnonex.campus.domain.sseki.dao.SsekCommonDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * 時数集計共通アプリケーションサービス実装
 */
public class SsekCommonAppServiceImpl implements SsekCommonAppService {
    
    private SsekCommonDAO ssekCommonDAO;
    
    private CodeUtilityService codeUtilityService; 
    
    /**
     * @return the codeUtilityService
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    
    /**
     * @param codeUtilityService the codeUtilityService to set
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }


    public SsekCommonDAO getSsekCommonDAO() {
        return ssekCommonDAO;
    }

    @DAO
    public void setSsekCommonDAO(SsekCommonDAO ssekCommonDAO) {
        this.ssekCommonDAO = ssekCommonDAO;
    }

    /**
     * 開講年度一覧を取得する。
     * 
     * @param request 開講年度一覧取得リクエスト
     * @return 開講年度一覧
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    @Override
    public List<SsekKaikoNendoResponse> findKaikoNendoList(SsekKaikoNendoRequest request)
            throws IllegalArgumentException {
        // The request reaches the DAO unchanged, and the DAO's list is returned as it is, with no
        // sorting or filtering here.
        return getSsekCommonDAO().findKaikoNendoList(request);
    }

    /**
     * 開講期間を取得する。
     * 
     * @param request 開講期間取得リクエスト
     * @return 年度の開始日
     */
    @Override
    public Date findKokiStartdy(SsekKokiStartdyRequest request) {
        // Returns the Date the DAO finds for the request without adjusting it. A null from the DAO
        // is passed back to the caller as null.
        return getSsekCommonDAO().findKokiStartdy(request);
    }
}
