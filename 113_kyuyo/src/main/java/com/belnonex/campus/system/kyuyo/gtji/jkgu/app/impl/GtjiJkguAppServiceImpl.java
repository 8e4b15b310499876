/*
 * Application service for overtime work entry; it keeps the pay-change registration, update and
 * deletion of its parent. It adds one lookup: findJSykctList passes the request to the injected
 * unit-price DAO and returns every row that DAO gives back. The DAO arrives through the @DAO
 * setter, so it must be set before findJSykctList is called.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgu.app.impl;

import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.domain.jkysy.dao.JSykctDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.gthu.app.impl.AbstractGtjiJHendoAppServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.jkgu.app.GtjiJkguAppService;

import java.util.List;

/**
 * 時間外勤務入力アプリケーションサービスの実装クラスです。<br>
 * 給与変動（J_HENDOTBL）の登録・更新・削除と、支給計算単価（J_SYKCTTBL）の取得を行います。
 */
public class GtjiJkguAppServiceImpl extends AbstractGtjiJHendoAppServiceImpl implements GtjiJkguAppService {

    /** 支給計算単価DAO */
    private JSykctDAO jsykctDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSykct> findJSykctList(final JSykctRequest request) {
        return getJSykctDAO().findAllJSykctList(request);
    }

    /**
     * @return 支給計算単価DAO
     */
    public JSykctDAO getJSykctDAO() {
        return jsykctDAO;
    }

    /**
     * @param jsykctDAO 支給計算単価DAO
     */
    @DAO
    public void setJSykctDAO(final JSykctDAO jsykctDAO) {
        this.jsykctDAO = jsykctDAO;
    }
}
