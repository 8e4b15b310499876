/*
 * Returns V1Gaksk records through one DAO field: one record for a GakseBean, or a list for a
 * GakseTargetRequest. Each call goes through getDao and returns the DAO's result, a null or an
 * exception unchanged.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1GakskAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Gaksk;
import com.belnonex.campus.domain.syllabus.dao.CampusV1GakskDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class CampusV1GakskAppServiceImpl implements CampusV1GakskAppService {
    /** DAO */
    private CampusV1GakskDAO dao;

    /**
     * Takes the same GakseBean type as the CSUstubs service, so one bean can be passed to both
     * lookups; no null handling is added here.
     */
    @Override
    public V1Gaksk findV1Gaksk(GakseBean bean) {
        return getDao().findV1Gaksk(bean);
    }

    @Override
    public List<V1Gaksk> findV1GakskList(GakseTargetRequest req) {
        return getDao().findV1GakskList(req);
    }

    /**
     * 学期情報DAOインスタンスを設定します。
     * @param gakseDAO 学期情報DAO
     */
    @DAO
    public void setDao(CampusV1GakskDAO gakseDAO) {
        this.dao = gakseDAO;
    }

    /**
     * 学期情報DAOインスタンスを取得します。
     * @return 学期情報DAO
     */
    public CampusV1GakskDAO getDao() {
        return dao;
    }
}
