/*
 * Application service that rejects a null request and then passes each lookup as is to the
 * injected GtjiKnmuDAO: wage items for contract work and the matching JKykin rows.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmu.app.impl;

import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.knmu.app.GtjiKnmuAppService;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuJKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.dao.GtjiKnmuDAO;

import java.util.List;

/**
 * 契約勤務情報登録アプリケーションサービスの実装クラスです。
 */
public class GtjiKnmuAppServiceImpl implements GtjiKnmuAppService {

    /** 契約勤務情報登録DAO */
    private GtjiKnmuDAO gtjiKnmuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShisyutsuHimokuMeiskBean> findChinginList(final GtjiKnmuRequest request)
            throws IllegalArgumentException {
        // The null check happens here, before the DAO is reached, so a caller gets the assertion
        // message rather than a failure inside the query code.
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGtjiKnmuDAO().findChinginList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKykin> findJKykinList(final GtjiKnmuJKykinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getGtjiKnmuDAO().findJKykinList(request);
    }

    /**
     * @return 契約勤務情報登録DAO
     */
    public GtjiKnmuDAO getGtjiKnmuDAO() {
        // Null until setGtjiKnmuDAO has been called; both find methods dereference it, so the
        // setter must run before any lookup.
        return gtjiKnmuDAO;
    }

    /**
     * @param gtjiKnmuDAO 契約勤務情報登録DAO
     */
    @DAO
    public void setGtjiKnmuDAO(final GtjiKnmuDAO gtjiKnmuDAO) {
        this.gtjiKnmuDAO = gtjiKnmuDAO;
    }
}
