/*
 * Serves the domestic qualification judgment screen: listing is delegated to SikkHakuDAO, and
 * edited Skksn rows go to SkksnDAO after their application year is normalised.
 */
package com.belnonex.campus.system.kyomu.sikk.haku.app.impl;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.gakse.dao.SkksnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.sikk.haku.app.SikkHakuAppService;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListRequest;
import com.belnonex.campus.system.kyomu.sikk.haku.bean.FindHakuListResponse;
import com.belnonex.campus.system.kyomu.sikk.haku.dao.SikkHakuDAO;

import java.util.List;

/**
 * 資格判定（道内）アプリケーションサービス実装です。
 */
public class SikkHakuAppServiceImpl implements SikkHakuAppService {

    /** 資格判定（道内）DAO */
    private SikkHakuDAO sikkHakuDAO;

    /** 学生資格関係のDAO */
    private SkksnDAO skksnDAO;

    /**
     * @see SikkHakuAppService#findHakuListForGakse(FindHakuListRequest)
     */
    public List<FindHakuListResponse> findHakuListForGakse(FindHakuListRequest request)
            throws IllegalArgumentException {
        return getSikkHakuDAO().findSikkHakuList(request);
    }

    /**
     * @see SikkHakuAppService#updateHanteiListForGakse(List)
     */
    public void updateHanteiListForGakse(List<Skksn> entities) throws IllegalArgumentException {
        // 画面の一覧は申請年度なしを0で持ち、そのまま写して渡します
        for (Skksn skksn : entities) {
            // Comparing from the constant side means a null year is left untouched. A year of 0
            // becomes null, and any other value is saved unchanged.
            if (Integer.valueOf(0).equals(skksn.getSinsenen())) {
                skksn.setSinsenen(null);
            }
        }
        // All entities are passed in one call after every year has been normalised. A null list
        // fails in the loop above, before anything is saved.
        getSkksnDAO().createOrUpdateEntities(entities);
    }

    public SikkHakuDAO getSikkHakuDAO() {
        return sikkHakuDAO;
    }

    @DAO
    public void setSikkHakuDAO(SikkHakuDAO sikkHakuDAO) {
        this.sikkHakuDAO = sikkHakuDAO;
    }

    public SkksnDAO getSkksnDAO() {
        return skksnDAO;
    }

    @DAO
    public void setSkksnDAO(SkksnDAO skksnDAO) {
        this.skksnDAO = skksnDAO;
    }
}
