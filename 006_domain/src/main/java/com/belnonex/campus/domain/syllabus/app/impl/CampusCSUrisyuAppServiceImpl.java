/*
 * Returns CSUrisyu records through one DAO field: one record by its CSUrisyuPK key, or a list for
 * a GakrisyuTargetRequest. Both calls go through getDao and return exactly what the DAO returns,
 * with no null checks or exception handling here.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUrisyuAppService;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUrisyu;
import com.belnonex.campus.domain.syllabus.cs.CSUrisyuPK;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUrisyuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * アドオンシラバス受講済KEYアプリケーションサービス
 */
public class CampusCSUrisyuAppServiceImpl implements CampusCSUrisyuAppService {
    /** DAO */
    private CampusCSUrisyuDAO dao;

    /**
     * Passes the key object straight on, so an absent record or a null key is handled by the DAO
     * alone.
     */
    @Override
    public CSUrisyu findCSUrisyu(CSUrisyuPK compid) {
        return getDao().findCSUrisyu(compid);
    }

    @Override
    public List<CSUrisyu> findCSUrisyuList(GakrisyuTargetRequest req) {
        return getDao().findCSUrisyuList(req);
    }

    /**
     * アドオンシラバス受講済KEY情報DAOインスタンスを設定します。
     * @param dao アドオンシラバス受講済KEY情報DAO
     */
    @DAO
    public void setDao(CampusCSUrisyuDAO dao) {
        this.dao = dao;
    }

    /**
     * アドオンシラバス受講済KEY情報DAOインスタンスを取得します。
     * @return アドオンシラバス受講済KEY情報DAO
     */
    public CampusCSUrisyuDAO getDao() {
        return dao;
    }
}
