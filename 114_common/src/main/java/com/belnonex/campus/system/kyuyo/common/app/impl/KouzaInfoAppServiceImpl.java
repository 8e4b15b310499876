/*
 * Passes account lookups by HKjkozKey straight to the injected KouzaInfoDAO and returns its result
 * unchanged. Null checks and query building happen in the DAO, not here. The DAO arrives through
 * the @DAO setter and is read back through the getter, so a lookup made before injection fails
 * with a NullPointerException.
 */
package com.belnonex.campus.system.kyuyo.common.app.impl;

import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.common.app.KouzaInfoAppService;
import com.belnonex.campus.system.kyuyo.common.bean.KouzaInfoResponse;
import com.belnonex.campus.system.kyuyo.common.dao.KouzaInfoDAO;

import java.util.List;

/**
 * 口座情報アプリケーションサービスの実装クラスです。
 */
public class KouzaInfoAppServiceImpl implements KouzaInfoAppService {

    /** 口座情報DAO */
    private KouzaInfoDAO kouzaInfoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public KouzaInfoResponse findKouzaInfo(final HKjkozKey searchCriteria) throws IllegalArgumentException {
        // Returns the DAO's single-account result as is; any null or IllegalArgumentException
        // comes from the DAO.
        return this.getKouzaInfoDAO().findKouzaInfo(searchCriteria);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KouzaInfoResponse> findKouzaInfoList(final HKjkozKey searchCriteria) throws IllegalArgumentException {
        // The DAO's list comes back without copying or filtering.
        return this.getKouzaInfoDAO().findKouzaInfoList(searchCriteria);
    }

    /**
     * 口座情報DAOを取得します。
     * @return {@link #kouzaInfoDAO}
     */
    public KouzaInfoDAO getKouzaInfoDAO() {
        return this.kouzaInfoDAO;
    }

    /**
     * 口座情報DAOを設定します。
     * @param kouzaInfoDAO 設定する {@link #kouzaInfoDAO}
     */
    @DAO
    public void setKouzaInfoDAO(final KouzaInfoDAO kouzaInfoDAO) {
        // The @DAO annotation marks this setter as the injection point for the DAO that both find
        // methods use.
        this.kouzaInfoDAO = kouzaInfoDAO;
    }
}
