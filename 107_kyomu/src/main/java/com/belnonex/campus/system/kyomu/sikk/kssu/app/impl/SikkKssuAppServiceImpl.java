/*
 * Serves the screen that updates staff qualification applications. Search is passed straight to
 * the query DAO. Updates go through the student-qualification DAO in two saves. Rows with a chosen
 * state are saved as they are. Rows reset to "not applied" are saved again with their application
 * fields nulled, so the record and its judgment data remain.
 */
package com.belnonex.campus.system.kyomu.sikk.kssu.app.impl;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.gakse.dao.SkksnDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.sikk.kssu.app.SikkKssuAppService;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuRequest;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuResponse;
import com.belnonex.campus.system.kyomu.sikk.kssu.dao.SikkKssuDAO;

import java.util.List;

/**
 * 教職員資格申請結果更新のアプリケーションサービス実装です。
 */
public class SikkKssuAppServiceImpl implements SikkKssuAppService {

    /** 教職員資格申請結果更新のDAO */
    private SikkKssuDAO sikkKssuDAO;

    /** 学生資格関係のDAO */
    private SkksnDAO skksnDAO;

    /**
     * @see SikkKssuAppService#findKssuListForGakse(SikkKssuRequest)
     */
    public List<SikkKssuResponse> findKssuListForGakse(SikkKssuRequest request) throws IllegalArgumentException {
        // The search takes no extra steps here, and the request is checked in the DAO.
        return getSikkKssuDAO().findSikkKssuList(request);
    }

    /**
     * 申請状態を選んだ行を登録・更新し、未申請に戻した行の申請状態を消します。
     * @see SikkKssuAppService#createOrUpdateOrDeleteSkksn(List, List)
     */
    public void createOrUpdateOrDeleteSkksn(List<Skksn> createAndUpdateKssuList, List<Skksn> deleteKssuList)
            throws IllegalArgumentException {
        // The first save covers rows that carry a state and year, and it runs before the clearing
        // save.
        getSkksnDAO().createOrUpdateEntities(createAndUpdateKssuList);
        // 行は資格判定の結果も持つため、申請状態だけを消します
        for (Skksn skksn : deleteKssuList) {
            // Both the application state and the application year are nulled, which returns the
            // row to "not applied".
            skksn.setSikkjokn(null);
            skksn.setSinsenen(null);
        }
        // The cleared rows are saved rather than deleted, so hanteikn, mikomikn and the dates
        // passed in are kept.
        getSkksnDAO().createOrUpdateEntities(deleteKssuList);
    }

    public SikkKssuDAO getSikkKssuDAO() {
        return sikkKssuDAO;
    }

    @DAO
    public void setSikkKssuDAO(SikkKssuDAO sikkKssuDAO) {
        this.sikkKssuDAO = sikkKssuDAO;
    }

    public SkksnDAO getSkksnDAO() {
        return skksnDAO;
    }

    @DAO
    public void setSkksnDAO(SkksnDAO skksnDAO) {
        this.skksnDAO = skksnDAO;
    }
}
