/*
 * Looks up 学生 records through SGakseDAO, which setSylPaswdDAO injects; each method passes its bean
 * or request straight through. The two single-record lookups take the same GakseBean and differ
 * only in which DAO query they call.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SGakse;
import com.belnonex.campus.domain.syllabus.app.SGakseAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.dao.SGakseDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 学生APサービスImplクラス
 */
public class SGakseAppServiceImpl implements SGakseAppService {

    /**
     * 学生DAO
     */
    private SGakseDAO gakseDAO;

    @Override
    public SGakse findSGakse(GakseBean bean) {
        return gakseDAO.findSGakse(bean);
    }

    @Override
    public SGakse findSGakseByGakseId(GakseBean bean) {
        return gakseDAO.findSGakseByGakseId(bean);
    }

    @Override
    public List<SGakse> findGakseTargetBeanList(GakseTargetRequest req) {
        return gakseDAO.findGakseTargetBeanList(req);
    }

    /**
     * gakseDAOを設定する
     *
     * @param dao
     *            設定する gakseDAO
     */
    @DAO
    public void setSylPaswdDAO(SGakseDAO dao) {
        // Assigns the field that every lookup in this class reads, so a lookup made before this
        // setter fails on the null field.
        this.gakseDAO = dao;
    }

}
