/*
 * Thin service for the person-merge screens. Both find methods pass straight through to
 * SignToguDAO, without checking their arguments. updateSgnjysAndAosjys saves rows whose kojinId
 * the caller has already changed: NSgnjy rows through SignToguDAO and NAosjy rows through
 * AosjyDAO.
 */
package com.belnonex.campus.system.nyusi.sign.togu.app.impl;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.sgnjy.dao.AosjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.sign.togu.app.SignToguAppService;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountRequest;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountResponse;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguSgnjyInfoResponse;
import com.belnonex.campus.system.nyusi.sign.togu.dao.SignToguDAO;
import java.util.List;

/**
 * 入試の志願者統合のアプリケーションサービス実装クラス.
 */
public class SignToguAppServiceImpl implements SignToguAppService {

    /** 志願者統合DAO */
    private SignToguDAO signToguDAO;

    /** 合格待受DAO */
    private AosjyDAO aosjyDAO;

    /**
     * {@inheritDoc}
     */
    public List<SignToguCountResponse> findSameKojinsSgnjyCount(SignToguCountRequest request) {
        return getSignToguDAO().findSameKojinsSgnjyCount(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<SignToguSgnjyInfoResponse> findKojinsSgnjy(SignToguCountResponse sameSgnjyRes,
            SignToguCountRequest scRequest) {
        return getSignToguDAO().findKojinsSgnjy(sameSgnjyRes, scRequest);
    }

    /**
     * {@inheritDoc}
     * <p>画面で統合先の個人IDに付け替えた出願情報・合格待受情報を更新します。
     */
    public void updateSgnjysAndAosjys(List<NSgnjy> ncesnjySet, List<NAosjy> aosjySet) {
        // Every row in both lists is written. No selection or change check happens here, unlike
        // the merge-undo service.
        for (NSgnjy sgnjy : ncesnjySet) {
            getSignToguDAO().update(sgnjy);
        }
        for (NAosjy aosjy : aosjySet) {
            getAosjyDAO().update(aosjy);
        }
    }

    public SignToguDAO getSignToguDAO() {
        return signToguDAO;
    }

    @DAO
    public void setSignToguDAO(SignToguDAO signToguDAO) {
        this.signToguDAO = signToguDAO;
    }

    public AosjyDAO getAosjyDAO() {
        return aosjyDAO;
    }

    @DAO
    public void setAosjyDAO(AosjyDAO aosjyDAO) {
        this.aosjyDAO = aosjyDAO;
    }
}
