/*
 * Application service for the contract term-end setting screen that passes findSyoyKksuList
 * straight to SyoyKksuDAO and returns its list.
 */
package com.belnonex.campus.system.kyuyo.syoy.kksu.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.syoy.kksu.app.SyoyKksuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kksu.bean.SyoyKksuResponse;
import com.belnonex.campus.system.kyuyo.syoy.kksu.dao.SyoyKksuDAO;

import java.util.List;

/**
 * 契約期末設定画面のアプリケーションサービス実装クラスです。
 */
public class SyoyKksuAppServiceImpl implements SyoyKksuAppService {

    private static final long serialVersionUID = 1L;

    /** 契約期末設定DAO */
    private SyoyKksuDAO syoyKksuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SyoyKksuResponse> findSyoyKksuList(final SyoyKksuRequest request) throws IllegalArgumentException {
        // No check is made here; SyoyKksuDAOImpl asserts the request is not null and returns one
        // entry per bonus processing date.
        return getSyoyKksuDAO().findSyoyKksuList(request);
    }

    /**
     * @return 契約期末設定DAO
     */
    public SyoyKksuDAO getSyoyKksuDAO() {
        return syoyKksuDAO;
    }

    /**
     * @param syoyKksuDAO 契約期末設定DAO
     */
    @DAO
    public void setSyoyKksuDAO(final SyoyKksuDAO syoyKksuDAO) {
        this.syoyKksuDAO = syoyKksuDAO;
    }
}
