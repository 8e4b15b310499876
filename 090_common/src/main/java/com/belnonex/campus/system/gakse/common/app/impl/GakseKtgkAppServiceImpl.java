/*
 * Serves tentative-graduation data through two DAOs: all name rows come from KatdnDAO, and the
 * schedule rows for a given key come from KatykDAO. Both results are passed through unchanged.
 * Each DAO arrives by its own @DAO setter, and each method needs only its own DAO to be set.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.gakse.dao.KatdnDAO;
import com.belnonex.campus.domain.gakse.dao.KatykDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.gakse.common.app.GakseKtgkAppService;

import java.util.List;

/**
 * {@link GakseKtgkAppService}の実装クラスです。
 */
public class GakseKtgkAppServiceImpl implements GakseKtgkAppService {

    /** 仮卒業名称DAO */
    private KatdnDAO katdnDAO;

    /** 仮卒業予定DAO */
    private KatykDAO katykDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Katdn> findKatdnList() {
        // Takes no condition, so every row the DAO lists is returned.
        return getKatdnDAO().findKatdnList();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Katyk> findKatykListByKatgkPK(KatgkPK katgkPk) {
        // The key is forwarded as given; this method adds no null check.
        return getKatykDAO().findKatykListByKatgkPK(katgkPk);
    }

    /**
     * @return katdnDAO
     */
    public KatdnDAO getKatdnDAO() {
        return katdnDAO;
    }

    /**
     * @param katdnDAO セットする katdnDAO
     */
    @DAO
    public void setKatdnDAO(KatdnDAO katdnDAO) {
        this.katdnDAO = katdnDAO;
    }

    /**
     * @return katykDAO
     */
    public KatykDAO getKatykDAO() {
        return katykDAO;
    }

    /**
     * @param katykDAO セットする katykDAO
     */
    @DAO
    public void setKatykDAO(KatykDAO katykDAO) {
        this.katykDAO = katykDAO;
    }

}
