/*
 * Application service for the evaluation master screen that passes each call straight to one of
 * two injected DAOs. The shared HyokaDAO handles single-record lookup, existence, create, update
 * and delete. The screen's CrclHyouDAO handles the filtered list and the checks for Gpake and
 * Risyu rows that use an evaluation code. It holds no state beyond the two DAO references.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.app.impl;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.crclm.dao.HyokaDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.kyomu.crcl.hyou.app.CrclHyouAppService;
import com.belnonex.campus.system.kyomu.crcl.hyou.bean.CrclHyouRequest;
import com.belnonex.campus.system.kyomu.crcl.hyou.dao.CrclHyouDAO;

import java.util.List;

/**
 * 評価マスタ画面のアプリケーションサービス実装です。
 */
public class CrclHyouAppServiceImpl implements CrclHyouAppService {

    /** 評価マスタのDAO */
    private HyokaDAO hyokaDAO;

    /** 評価マスタ画面のDAO */
    private CrclHyouDAO crclHyouDAO;

    /**
     * Filtering, ordering and paging all happen in CrclHyouDAO, and the request is passed on
     * unchanged.
     */
    public List<Hyoka> findHyokaList(CrclHyouRequest requset) throws IllegalArgumentException {
        return getCrclHyouDAO().findHyokaList(requset);
    }

    public Hyoka findHyokaByPrimaryKey(String primaryKey) {
        return getHyokaDAO().findByPrimaryKey(primaryKey);
    }

    public boolean existsHyoka(String primaryKey) throws IllegalArgumentException {
        return getHyokaDAO().exists(primaryKey);
    }

    public void createHyoka(Hyoka hyokaMaster) throws ConstraintViolationException {
        getHyokaDAO().create(hyokaMaster);
    }

    public void updateHyoka(Hyoka hyokaMaster) throws StaleObjectStateException {
        getHyokaDAO().update(hyokaMaster);
    }

    /**
     * True when at least one Gpake row carries this evaluation code, decided by a count query in
     * CrclHyouDAO.
     */
    public boolean existsGpake(String hyoukacd) throws IllegalArgumentException {
        return getCrclHyouDAO().existsGpake(hyoukacd);
    }

    /**
     * Same count check as existsGpake, run against Risyu rows.
     */
    public boolean existsRisyu(String hyoukacd) throws IllegalArgumentException {
        return getCrclHyouDAO().existsRisyu(hyoukacd);
    }

    public void deleteHyoka(Hyoka hyokaMaster) throws IllegalArgumentException {
        getHyokaDAO().delete(hyokaMaster);
    }

    public HyokaDAO getHyokaDAO() {
        return hyokaDAO;
    }

    @DAO
    public void setHyokaDAO(HyokaDAO hyokaDAO) {
        this.hyokaDAO = hyokaDAO;
    }

    public CrclHyouDAO getCrclHyouDAO() {
        return crclHyouDAO;
    }

    @DAO
    public void setCrclHyouDAO(CrclHyouDAO crclHyouDAO) {
        this.crclHyouDAO = crclHyouDAO;
    }
}
