/*
 * Application service for the bonus calculation management screen that passes the search request
 * straight to SyoySymuDAO and returns its list unchanged; the DAO arrives through the
 * @DAO-annotated setter and must be set before findSyoySymuList is called.
 */
package com.belnonex.campus.system.kyuyo.syoy.symu.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.syoy.symu.app.SyoySymuAppService;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuRequest;
import com.belnonex.campus.system.kyuyo.syoy.symu.bean.SyoySymuResponse;
import com.belnonex.campus.system.kyuyo.syoy.symu.dao.SyoySymuDAO;

import java.util.List;

/**
 * 賞与算出管理画面のアプリケーションサービス実装クラスです。
 */
public class SyoySymuAppServiceImpl implements SyoySymuAppService {

    private static final long serialVersionUID = 1L;

    /** 賞与算出管理DAO */
    private SyoySymuDAO syoySymuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SyoySymuResponse> findSyoySymuList(final SyoySymuRequest request) throws IllegalArgumentException {
        // No checks are made here; a null request is caught by the assertions in the DAO.
        return getSyoySymuDAO().findSyoySymuList(request);
    }

    /**
     * @return 賞与算出管理DAO
     */
    public SyoySymuDAO getSyoySymuDAO() {
        return syoySymuDAO;
    }

    /**
     * @param syoySymuDAO 賞与算出管理DAO
     */
    @DAO
    public void setSyoySymuDAO(final SyoySymuDAO syoySymuDAO) {
        this.syoySymuDAO = syoySymuDAO;
    }
}
