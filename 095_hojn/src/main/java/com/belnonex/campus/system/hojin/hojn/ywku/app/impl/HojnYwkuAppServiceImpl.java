/*
 * Maintains business categories by passing lookups to HojnYwkuDAO and saves of business functions
 * to HYwkgnAppService. Both collaborators are supplied through the annotated setters and read back
 * through the getters, so they must be set before any method runs. update copies the create,
 * update and delete lists into the domain request. It rolls back the transaction when the domain
 * service reports failure.
 */
package com.belnonex.campus.system.hojin.hojn.ywku.app.impl;

import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.domain.hojin.bean.HYwkgnUpdateRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.bean.HojnYwkgnUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.app.HojnYwkuAppService;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuRequest;
import com.belnonex.campus.system.hojin.hojn.ywku.bean.HojnYwkuResponse;
import com.belnonex.campus.system.hojin.hojn.ywku.dao.HojnYwkuDAO;

import java.util.List;

/**
 * 業務区分メンテ(HojnYwku)のアプリケーションサービス実装クラスです。
 */
public class HojnYwkuAppServiceImpl implements HojnYwkuAppService {

    /** 業務区分メンテDAO */
    private HojnYwkuDAO hojnYwkuDAO;

    /** 業務機能サービス */
    private HYwkgnAppService hywkgnAppService;

    public HojnYwkuDAO getHojnYwkuDAO() {
        return hojnYwkuDAO;
    }

    @DAO
    public void setHojnYwkuDAO(HojnYwkuDAO hojnYwkuDAO) {
        this.hojnYwkuDAO = hojnYwkuDAO;
    }

    public HYwkgnAppService getHYwkgnAppService() {
        return hywkgnAppService;
    }

    @ApplicationService
    public void setHYwkgnAppService(HYwkgnAppService hywkgnAppService) {
        this.hywkgnAppService = hywkgnAppService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnYwkuResponse> findHYkgcdFindResponseList(HojnYwkuRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // No paging or filtering happens here; the DAO applies firstResult and maxResults.
        return getHojnYwkuDAO().findHYkgcdList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isExistCodeCd(String codeKBN, String codeCD) throws IllegalArgumentException {
        // Existence is a count test: a count of 1 or more gives true, and 0 gives false. Null
        // arguments are rejected by the asserts in the DAO.
        return getHojnYwkuDAO().countCodeCd(codeKBN, codeCD).intValue() > 0;
    }

    /**
     * 業務機能の削除・登録・更新を行います。
     * 削除・更新の対象がなければ（排他エラー）何も保存せずにfalseを返します。
     * {@inheritDoc}
     */
    @Override
    public boolean update(HojnYwkgnUpdateRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The three lists are set on the domain request as they are, so a null list reaches
        // processHYwkgn as null.
        HYwkgnUpdateRequest domainRequest = new HYwkgnUpdateRequest();
        domainRequest.setCreateHYwkgnList(request.getCreateHYwkgnList());
        domainRequest.setUpdateHYwkgnList(request.getUpdateHYwkgnList());
        domainRequest.setDeleteHYwkgnList(request.getDeleteHYwkgnList());
        if (!getHYwkgnAppService().processHYwkgn(domainRequest)) {
            // The rollback discards any rows that processHYwkgn already wrote in this transaction
            // before it returned false.
            TransactionUtil.rollback();
            return false;
        }
        return true;
    }
}
