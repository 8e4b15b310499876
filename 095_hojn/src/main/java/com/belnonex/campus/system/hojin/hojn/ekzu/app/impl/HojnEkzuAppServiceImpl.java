/*
 * Serves the staff-account screen. The staff search is delegated to the staff-account DAO. Account
 * changes go to the shared account service, and its result is returned unchanged. Both
 * collaborators are injected through the annotated setters, and no state is kept between calls.
 */
package com.belnonex.campus.system.hojin.hojn.ekzu.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.app.HojnRelatedKozAppService;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ekzu.app.HojnEkzuAppService;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuReqRes;
import com.belnonex.campus.system.hojin.hojn.ekzu.bean.HojnEkzuResponse;
import com.belnonex.campus.system.hojin.hojn.ekzu.dao.HojnEkzuDAO;

import java.util.List;

/**
 * 教職員口座登録のアプリケーションサービス実装クラスです。<br/>
 * 口座の登録・更新・削除は口座情報サービスに任せます。
 */
public class HojnEkzuAppServiceImpl implements HojnEkzuAppService {

    /** 教職員口座登録DAO */
    private HojnEkzuDAO hojnEkzuDAO;

    /** 口座情報サービス */
    private HojnRelatedKozAppService hojnRelatedKozAppService;

    public HojnEkzuDAO getHojnEkzuDAO() {
        return hojnEkzuDAO;
    }

    @DAO
    public void setHojnEkzuDAO(HojnEkzuDAO hojnEkzuDAO) {
        this.hojnEkzuDAO = hojnEkzuDAO;
    }

    public HojnRelatedKozAppService getHojnRelatedKozAppService() {
        return hojnRelatedKozAppService;
    }

    @ApplicationService
    public void setHojnRelatedKozAppService(HojnRelatedKozAppService hojnRelatedKozAppService) {
        this.hojnRelatedKozAppService = hojnRelatedKozAppService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnEkzuResponse> findKyosyList(HojnEkzuReqRes request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The DAO builds the query from the filled fields of the request and applies its paging.
        return getHojnEkzuDAO().selectKyosyList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean update(HKjkozHShkozUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // True or false comes straight from the account service; this class adds no checks of its
        // own beyond the null check.
        return getHojnRelatedKozAppService().update(request);
    }
}
