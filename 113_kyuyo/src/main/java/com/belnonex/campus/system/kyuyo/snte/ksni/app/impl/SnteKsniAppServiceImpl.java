/*
 * Forwards both lookups unchanged to the injected SnteKsniDAO and adds no checks of its own, so
 * any argument validation happens in the DAO. The DAO must be injected through the @DAO setter
 * before either find method runs. Until then the getter returns null and a call fails with
 * NullPointerException.
 */
package com.belnonex.campus.system.kyuyo.snte.ksni.app.impl;

import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.snte.ksni.app.SnteKsniAppService;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniRequest;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniResponse;
import com.belnonex.campus.system.kyuyo.snte.ksni.dao.SnteKsniDAO;

import java.util.List;

/**
 * 算定基礎日数・国年支払実態調査アプリケーションサービスの実装クラスです。
 */
public class SnteKsniAppServiceImpl implements SnteKsniAppService {

    /** 算定基礎日数DAO */
    private SnteKsniDAO snteKsniDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SnteKsniResponse> findSnteKsniList(final SnteKsniRequest request) throws IllegalArgumentException {
        return getSnteKsniDAO().findSnteKsniList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SnteKsniResponse findJKykinSumValue(final JKykinPK jKykinPK) throws IllegalArgumentException {
        return getSnteKsniDAO().findJKykinSumValue(jKykinPK);
    }

    /**
     * @return 算定基礎日数DAO
     */
    public SnteKsniDAO getSnteKsniDAO() {
        return snteKsniDAO;
    }

    /**
     * @param snteKsniDAO 算定基礎日数DAO
     */
    @DAO
    public void setSnteKsniDAO(final SnteKsniDAO snteKsniDAO) {
        this.snteKsniDAO = snteKsniDAO;
    }
}
