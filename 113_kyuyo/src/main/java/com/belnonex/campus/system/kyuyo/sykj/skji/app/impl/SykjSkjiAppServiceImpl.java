/*
 * Passes the search request straight to SykjSkjiDAO and returns its staff list, adding no checks
 * or transformation of its own.
 */
package com.belnonex.campus.system.kyuyo.sykj.skji.app.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.sykj.skji.app.SykjSkjiAppService;
import com.belnonex.campus.system.kyuyo.sykj.skji.bean.SykjSkjiRequest;
import com.belnonex.campus.system.kyuyo.sykj.skji.dao.SykjSkjiDAO;

import java.util.List;

/**
 * 諸控除一括入力アプリケーションサービスの実装クラスです。
 */
public class SykjSkjiAppServiceImpl implements SykjSkjiAppService {

    /** 諸控除一括入力DAO */
    private SykjSkjiDAO sykjSkjiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findSykjSkjiList(final SykjSkjiRequest sykjSkjiRequest)
            throws IllegalArgumentException {
        return getSykjSkjiDAO().findSykjSkjiList(sykjSkjiRequest);
    }

    /**
     * @return 諸控除一括入力DAO
     */
    public SykjSkjiDAO getSykjSkjiDAO() {
        return sykjSkjiDAO;
    }

    /**
     * @param sykjSkjiDAO 諸控除一括入力DAO
     */
    @DAO
    public void setSykjSkjiDAO(final SykjSkjiDAO sykjSkjiDAO) {
        // Setter marked with @DAO; findSykjSkjiList reaches the DAO through the getter, so it must
        // be set before the first call.
        this.sykjSkjiDAO = sykjSkjiDAO;
    }
}
