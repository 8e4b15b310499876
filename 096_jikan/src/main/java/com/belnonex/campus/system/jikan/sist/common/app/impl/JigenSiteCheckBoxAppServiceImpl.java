/*
 * Gives the period checkbox screen its list of common periods by passing the screen's code
 * straight to the common-period DAO. The code must be non-empty.
 */
package com.belnonex.campus.system.jikan.sist.common.app.impl;

import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.jikan.dao.KCmnjtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.sist.common.app.JigenSiteCheckBoxAppService;

import java.util.List;

/**
 * 時限サイトチェックボックス用共通Appの実装です。
 */
public class JigenSiteCheckBoxAppServiceImpl implements JigenSiteCheckBoxAppService {

    /** 共通時限DAO */
    private KCmnjtDAO kCmnjtDAO;

    /**
     * {@inheritDoc}
     * 画面は時限時間帯コードを渡すので、その時間帯の時限を取得します。
     */
    @Override
    public List<KCmnjt> findJigenCheckBoxKCmnjtList(String kokaiKbn) throws IllegalArgumentException {
        // Null or empty input is rejected here before any query. Per the method comment, the value
        // passed in is a period-time code despite the parameter name.
        Assert.notEmpty(kokaiKbn);
        return getKCmnjtDAO().findJigenList(kokaiKbn);
    }

    /**
     * 共通時限DAOを取得します。
     * @return 共通時限DAO
     */
    public KCmnjtDAO getKCmnjtDAO() {
        return kCmnjtDAO;
    }

    /**
     * 共通時限DAOを設定します。
     * @param kCmnjtDAO 共通時限DAO
     */
    @DAO
    public void setKCmnjtDAO(KCmnjtDAO kCmnjtDAO) {
        this.kCmnjtDAO = kCmnjtDAO;
    }
}
