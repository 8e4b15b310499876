/*
 * Student service that returns one V2Gakse for a GakseBean or a list for a GakseTargetRequest.
 * Both calls fetch the DAO through getDao and pass the argument on untouched, so setDao must have
 * been called before either lookup.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2GakseAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Gakse;
import com.belnonex.campus.domain.syllabus.dao.CampusV2GakseDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 *
 * 学生情報を取得するService実装クラスです。
 *
 *
 */ 
public class CampusV2GakseAppServiceImpl implements CampusV2GakseAppService {

    private CampusV2GakseDAO dao;

    /**
     * 対象の学生情報を取得します。
     * 
     * @param bean
     * @return V2gakse 学生情報
     */
    @Override
    public V2Gakse findV2Gakse(GakseBean bean) {
        return getDao().findV2Gakse(bean);
    }

    @Override
    public List<V2Gakse> findV2GakseList(GakseTargetRequest req) {
        return getDao().findV2GakseList(req);
    }

    /**
     * CampusV2GakseDAOを設定します。
     * 
     * @param gakseDAO
     */
    @DAO
    public void setDao(CampusV2GakseDAO gakseDAO) {
        // The parameter is named gakseDAO but is stored in the shared dao field that getDao
        // returns.
        this.dao = gakseDAO;
    }

    public CampusV2GakseDAO getDao() {
        return dao;
    }
}
