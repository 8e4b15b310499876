/*
 * Application service for the deduction-kind search screen. Its only lookup passes the request
 * unchanged to GtjiGthiDAO, and the remaining behaviour comes from
 * AbstractGtjiJHendoAppServiceImpl.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthi.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.gthi.app.GtjiGthiAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiResponse;
import com.belnonex.campus.system.kyuyo.gtji.gthi.dao.GtjiGthiDAO;
import com.belnonex.campus.system.kyuyo.gtji.gthu.app.impl.AbstractGtjiJHendoAppServiceImpl;

import java.util.List;

/**
 * 控除区分検索画面のアプリケーションサービス実装クラスです。<br>
 * 一覧の取得と、変動情報(J_HENDOTBL)の登録・更新・削除を行います。
 */
public class GtjiGthiAppServiceImpl extends AbstractGtjiJHendoAppServiceImpl implements GtjiGthiAppService {

    /** 控除区分検索DAO */
    private GtjiGthiDAO gtjiGthiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiGthiResponse> findGtjiGthiList(final GtjiGthiRequest gtjiGthiRequest)
            throws IllegalArgumentException {
        // No checks are made here; the DAO asserts the request and its reference date.
        return getGtjiGthiDAO().findGtjiGthiList(gtjiGthiRequest);
    }

    /**
     * @return 控除区分検索DAO
     */
    public GtjiGthiDAO getGtjiGthiDAO() {
        return gtjiGthiDAO;
    }

    /**
     * @param gtjiGthiDAO 控除区分検索DAO
     */
    @DAO
    public void setGtjiGthiDAO(final GtjiGthiDAO gtjiGthiDAO) {
        this.gtjiGthiDAO = gtjiGthiDAO;
    }
}
