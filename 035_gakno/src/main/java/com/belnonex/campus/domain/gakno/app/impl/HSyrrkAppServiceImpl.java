/*
 * Returns one Long identifier by passing the lookup straight to the held HSyrrkDAO. The DAO must
 * be set through the @DAO-marked setter before findSyrrkId is called, because the getter is used
 * without a null check.
 */
package com.belnonex.campus.domain.gakno.app.impl;

import com.belnonex.campus.domain.gakno.app.HSyrrkAppService;
import com.belnonex.campus.domain.gakno.dao.HSyrrkDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 支払ガイダンス管理業務ドメイン
 */
public class HSyrrkAppServiceImpl implements HSyrrkAppService {

    private HSyrrkDAO hsyrrkDAO;

    protected HSyrrkDAO getHSyrrkDAO() {
        return hsyrrkDAO;
    }

    @DAO
    public void setHSyrrkDAO(HSyrrkDAO hsyrrkDAO) {
        this.hsyrrkDAO = hsyrrkDAO;
    }

    /**
     * 支払連携テーブルを検索する。
     * 
     */
    @Override
    public Long findSyrrkId() {
        return getHSyrrkDAO().findSyrrkId();

    }
}
