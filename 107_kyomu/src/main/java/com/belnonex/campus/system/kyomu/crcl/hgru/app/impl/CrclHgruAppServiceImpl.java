/*
 * Lets the evaluation-group screen replace the group assignments of one evaluation code and query
 * usage of that code, each through one injected DAO. Replacement deletes every row for the code
 * before inserting the given list.
 */
package com.belnonex.campus.system.kyomu.crcl.hgru.app.impl;

import com.belnonex.campus.domain.Hykkg;
import com.belnonex.campus.domain.crclm.dao.HykkgDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.crcl.hgru.app.CrclHgruAppService;
import com.belnonex.campus.system.kyomu.crcl.hgru.dao.CrclHgruDAO;

import java.util.List;

/**
 * 評価グループ設定処理のアプリケーションサービス実装です。
 */
public class CrclHgruAppServiceImpl implements CrclHgruAppService {

    /** 評価グループマスタのDAO */
    private HykkgDAO hykkgDAO;

    /** 評価グループ設定のDAO */
    private CrclHgruDAO crclHgruDAO;

    /**
     * 評価グループの割当を置き換えます。
     * 
     * @see CrclHgruAppService#updateHykkg(String, List)
     */
    public void updateHykkg(String hyoukacd, List<Hykkg> hykkgList) throws IllegalArgumentException {
        // The delete runs before the insert, so the given list fully replaces the existing
        // assignments instead of being merged with them.
        getHykkgDAO().deleteByHykgrpcd(hyoukacd);
        getHykkgDAO().createEntities(hykkgList);
    }

    /**
     * @see CrclHgruAppService#existsHyoukacd(String)
     */
    public List<String> existsHyoukacd(String hyoukacd) {
        // The returned list is passed through exactly as the screen's DAO builds it.
        return getCrclHgruDAO().existsHyoukacd(hyoukacd);
    }

    public HykkgDAO getHykkgDAO() {
        return hykkgDAO;
    }

    @DAO
    public void setHykkgDAO(HykkgDAO hykkgDAO) {
        this.hykkgDAO = hykkgDAO;
    }

    public CrclHgruDAO getCrclHgruDAO() {
        return crclHgruDAO;
    }

    @DAO
    public void setCrclHgruDAO(CrclHgruDAO crclHgruDAO) {
        this.crclHgruDAO = crclHgruDAO;
    }
}
