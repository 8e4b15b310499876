/*
 * Forwards receipt-destination list queries and existence checks to an AUktukDAO. That DAO must be
 * injected through the annotated setter before either method runs.
 */
package com.belnonex.campus.domain.sseki.app.impl;

import com.belnonex.campus.domain.sseki.app.AUktukAppService;
import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;
import com.belnonex.campus.domain.sseki.dao.AUktukDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 分析集計用項目設定情報合わせアプリケーションサービス実装
 */
public class AUktukAppServiceImpl implements AUktukAppService {
    
    private AUktukDAO auktukDAO;
    
    public AUktukDAO getAuktukDAO() {
        return auktukDAO;
    }

    @DAO
    public void setAuktukDAO(AUktukDAO auktukDAO) {
        this.auktukDAO = auktukDAO;
    }

    /**
     * 受付先一覧を取得する。
     * 
     * @param request 受付先一覧取得リクエスト
     * @return 受付先一覧
     * @throws IllegalArgumentException リクエストがnullの時
     */
    @Override
    public List<FindAUktukResponse> findAUktukList(FindAUktukRequest request) throws IllegalArgumentException {
        // Passes the request through untouched, so its paging values, ignorePaging flag and Like
        // prefix are read, if at all, only by the DAO.
        return getAuktukDAO().findAUktukList(request);
    }

    /**
     * 受付先コードキーで存在チェックを行う。
     * 
     * @param uketukcd キー
     * @return true / false
     * @throws IllegalArgumentException IDがnullの場合
     */
    @Override
    public boolean exists(String uketukcd) throws IllegalArgumentException {
        // Checks the exact code given. Unlike getUketukcdLike, no "%" is appended before the code
        // reaches the DAO.
        return getAuktukDAO().exists(uketukcd);
    }

}
