/*
 * Application service for deduction registration that passes requests to SykjSkjuDAO.
 * findJSykojList unwraps each SykjSkjuJSykojResponse into its JSykoj entity, and
 * findJSykojMaxKuchiNo returns the DAO result unchanged.
 */
package com.belnonex.campus.system.kyuyo.sykj.skju.app.impl;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.common.bean.JSykojMaxKuchiNoResponse;
import com.belnonex.campus.system.kyuyo.sykj.skju.app.SykjSkjuAppService;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojRequest;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojResponse;
import com.belnonex.campus.system.kyuyo.sykj.skju.dao.SykjSkjuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 諸控除登録アプリケーションサービスの実装クラスです。
 */
public class SykjSkjuAppServiceImpl implements SykjSkjuAppService {

    /** 諸控除登録DAO */
    private SykjSkjuDAO sykjSkjuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JSykoj> findJSykojList(final SykjSkjuJSykojRequest request) throws IllegalArgumentException {
        List<JSykoj> list = new ArrayList<JSykoj>();
        // The DAO's order is kept; an empty search gives an empty list, never null.
        for (SykjSkjuJSykojResponse response : getSykjSkjuDAO().findSykjSkjuJSykojList(request)) {
            list.add(response.getJSykoj());
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JSykojMaxKuchiNoResponse findJSykojMaxKuchiNo(final JSykojPK request) throws IllegalArgumentException {
        // No null check is made here; SykjSkjuDAOImpl asserts the key is not null and returns a
        // response holding null when no row matches.
        return getSykjSkjuDAO().findJSykojMaxKuchiNo(request);
    }

    /**
     * @return 諸控除登録DAO
     */
    public SykjSkjuDAO getSykjSkjuDAO() {
        return sykjSkjuDAO;
    }

    /**
     * @param sykjSkjuDAO 諸控除登録DAO
     */
    @DAO
    public void setSykjSkjuDAO(final SykjSkjuDAO sykjSkjuDAO) {
        this.sykjSkjuDAO = sykjSkjuDAO;
    }
}
