/*
 * Answers calendar lookups for the application layer by handing each call straight to the injected
 * calendar DAO, adding no logic of its own. The DAO arrives through setCalndDAO, which is marked
 * @DAO, and it must be set before either lookup is called.
 */
package com.belnonex.campus.domain.sched.app.impl;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.sched.app.CalndAppService;
import com.belnonex.campus.domain.sched.bean.FindCalndRequest;
import com.belnonex.campus.domain.sched.bean.FindCalndResponse;
import com.belnonex.campus.domain.sched.dao.CalndDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * {@link CalndAppService}の実装クラスです。
 * <p>
 * カレンダーを取得・検索します。
 */
public class CalndAppServiceImpl implements CalndAppService {

    /** カレンダーDAO */
    private CalndDAO calndDAO;

    /**
     * {@inheritDoc}
     * <p>
     * 未登録の場合は null を返します。
     */
    @Override
    public Calnd findUniqueCalndByPrimaryKey(String calndcd) {
        // Whatever the DAO's primary-key lookup returns, null included, is passed back unchanged.
        return getCalndDAO().findByPrimaryKey(calndcd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindCalndResponse> findCalndList(FindCalndRequest request) {
        // The request goes to the DAO untouched, and the DAO's list is returned as is.
        return getCalndDAO().findCalndList(request);
    }

    /**
     * カレンダーDAOを取得します。
     *
     * @return カレンダーDAO
     */
    public CalndDAO getCalndDAO() {
        return calndDAO;
    }

    /**
     * カレンダーDAOを設定します。
     *
     * @param calndDAO カレンダーDAO
     */
    @DAO
    public void setCalndDAO(CalndDAO calndDAO) {
        this.calndDAO = calndDAO;
    }

}
