/*
 * Forwards the staff search unchanged to the injected SnteNhsuDAO; the DAO must be set through the
 * @DAO setter before findKysykList is called.
 */
package com.belnonex.campus.system.kyuyo.snte.nhsu.app.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.snte.nhsu.app.SnteNhsuAppService;
import com.belnonex.campus.system.kyuyo.snte.nhsu.bean.SnteNhsuRequest;
import com.belnonex.campus.system.kyuyo.snte.nhsu.dao.SnteNhsuDAO;

import java.util.List;

/**
 * 算定基礎届作成アプリケーションサービスの実装クラスです。
 */
public class SnteNhsuAppServiceImpl implements SnteNhsuAppService {

    /** 算定基礎届作成DAO */
    private SnteNhsuDAO snteNhsuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findKysykList(final SnteNhsuRequest request) throws IllegalArgumentException {
        // The service method name differs from the DAO's; the list passes through unchanged, typed
        // as JKysykBaseResponse.
        return getSnteNhsuDAO().findSnteNhsuList(request);
    }

    /**
     * @return 算定基礎届作成DAO
     */
    public SnteNhsuDAO getSnteNhsuDAO() {
        return snteNhsuDAO;
    }

    /**
     * @param snteNhsuDAO 算定基礎届作成DAO
     */
    @DAO
    public void setSnteNhsuDAO(final SnteNhsuDAO snteNhsuDAO) {
        this.snteNhsuDAO = snteNhsuDAO;
    }
}
