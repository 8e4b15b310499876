/*
 * Serves lookups of an HGkkoz record by gakkozcd by passing the call straight to an HGkkozDAO
 * supplied through the setter.
 */
package com.belnonex.campus.domain.jkcmn.hgkkoz.app.impl;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.jkcmn.hgkkoz.app.HGkkozAppService;
import com.belnonex.campus.domain.jkcmn.hgkkoz.dao.HGkkozDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 出身校マスタのアプリケーションサービスインタフェースの実装クラスです。
 */
public class HGkkozAppServiceImpl implements HGkkozAppService {

    /** 出身校マスタDAOインタフェース */
    private HGkkozDAO hgkkozDAO;

    /**
     * 出身校マスタDAOインタフェースを取得します。
     *
     * @return 出身校マスタDAOインタフェース
     */
    public HGkkozDAO getHGkkozDAO() {
        return hgkkozDAO;
    }

    /**
     * 出身校マスタDAOインタフェースを設定します。
     *
     * @param hgkkozDAO 出身校マスタDAOインタフェース
     */
    @DAO
    public void setHGkkozDAO(HGkkozDAO hgkkozDAO) {
        // The DAO must be set before findHGkkoz is called; while this field is null the lookup
        // throws a NullPointerException.
        this.hgkkozDAO = hgkkozDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HGkkoz findHGkkoz(String gakkozcd)
            throws IllegalArgumentException {
        // No checks or changes happen here, so null handling and the not-found result are whatever
        // the DAO's findHGkkoz gives.
        return getHGkkozDAO().findHGkkoz(gakkozcd);
    }
}
