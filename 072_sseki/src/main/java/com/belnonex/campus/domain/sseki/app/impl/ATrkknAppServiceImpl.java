/*
 * Passes list and existence lookups to a single ATrkknDAO, which is injected through the annotated
 * setter and must be set before either method runs.
 */
package com.belnonex.campus.domain.sseki.app.impl;

import com.belnonex.campus.domain.sseki.app.ATrkknAppService;
import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;
import com.belnonex.campus.domain.sseki.dao.ATrkknDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 取引先見積マスタアプリケーションサービス実装
 */
public class ATrkknAppServiceImpl implements ATrkknAppService {
    
    private ATrkknDAO atrkknDAO;
    
    public ATrkknDAO getAtrkknDAO() {
        return atrkknDAO;
    }
    
    @DAO
    public void setAtrkknDAO(ATrkknDAO atrkknDAO) {
        this.atrkknDAO = atrkknDAO;
    }

    /**
     * 取引先見積情報一覧を取得する。
     * 
     * @param request 取引先見積情報一覧取得リクエスト
     * @return 取引先見積情報一覧
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    @Override
    public List<FindATrkknResponse> findATrkknList(FindATrkknRequest request) throws IllegalArgumentException {
        // The request is passed on as it is, so any paging values and the ignorePaging flag it
        // carries reach the DAO without being checked here.
        return getAtrkknDAO().findATrkknList(request);
    }

    /**
     * 存在チェックを行う。
     * 
     * @param torikmcd キー
     * @return true / false
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    @Override
    public boolean exists(String torikmcd) throws IllegalArgumentException {
        // The exact code given goes to the DAO. Unlike the request's getTorikmcdLike, no "%"
        // wildcard is added here.
        return getAtrkknDAO().exists(torikmcd);
    }

}
