/*
 * Returns CSUstubs records through one DAO field: one record for a GakseBean, or a list for a
 * GakseTargetRequest. Both calls go through getDao and pass results and exceptions back unchanged.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUstubsAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUstubs;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUstubsDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 対策科目ステータス情報アプリケーションサービス
 */
public class CampusCSUstubsAppServiceImpl implements CampusCSUstubsAppService  {
    /** 対策科目ステータス情報DAO */
    private CampusCSUstubsDAO dao;

    /**
     * There is no null check or catch here, unlike the services that wrap single lookups in
     * try/catch, so a missing record or a DAO error reaches the caller as the DAO reports it.
     */
    @Override
    public CSUstubs findCSUstubs(GakseBean bean) {
        return getDao().findCSUstubs(bean);
    }

    @Override
    public List<CSUstubs> findCSUstubsList(GakseTargetRequest req) {
        return getDao().findCSUstubsList(req);
    }

    /**
     * 対策科目ステータス情報DAOインスタンスを設定します。
     * @param ustubsDAO 対策科目ステータス情報DAO
     */
    @DAO
    public void setDao(CampusCSUstubsDAO ustubsDAO) {
        this.dao = ustubsDAO;
    }

    /**
     * 対策科目ステータス情報DAOインスタンスを取得します。
     * @return 対策科目ステータス情報DAO
     */
    public CampusCSUstubsDAO getDao() {
        return dao;
    }
}
