/*
 * Serves the 業務権限 lookups for 伝票種別 and 摘要 by handing each request to KkmgKykuDAO unchanged. It
 * keeps no state beyond that injected DAO.
 */
package com.belnonex.campus.system.kaike.kkmg.kyku.app.impl;

import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuHKywkgResponse;
import com.belnonex.campus.system.kaike.kkmg.kyku.app.KkmgKykuAppService;
import com.belnonex.campus.system.kaike.kkmg.kyku.dao.KkmgKykuDAO;

import java.util.List;

/**
 * <p>
 * 業務権限（伝票種別・摘要）アプリケーションサービス実装クラス
 * </p>
 */
public class KkmgKykuAppServiceImpl implements KkmgKykuAppService {

    /** 業務権限（伝票種別・摘要）DAO */
    private KkmgKykuDAO kkmgKykuDAO;

    public KkmgKykuDAO getKkmgKykuDAO() {
        return kkmgKykuDAO;
    }

    @DAO
    public void setKkmgKykuDAO(KkmgKykuDAO kkmgKykuDAO) {
        this.kkmgKykuDAO = kkmgKykuDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnKykuHKywkgResponse> findHDnpsbList(HojnKykuFindRequest request) throws IllegalArgumentException {
        // Returns the DAO's list as is; with KkmgKykuDAOImpl injected, the null check on the
        // request happens in its parameter builder.
        return getKkmgKykuDAO().findHDnpsbList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<HojnKykuHKywkgResponse> findHTekyoList(HojnKykuFindRequest request) throws IllegalArgumentException {
        // Works the same way as the 伝票種別 lookup, but for 摘要.
        return getKkmgKykuDAO().findHTekyoList(request);
    }
}
