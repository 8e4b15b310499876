/*
 * Service that fetches V2Risyu enrolment rows, one by V2RisyuPK or a list for a
 * GakrisyuTargetRequest, through the CampusV2RisyuDAO returned by getDao. It matches the V1
 * enrolment service apart from the V2 entity and DAO types.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2RisyuAppService;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Risyu;
import com.belnonex.campus.domain.syllabus.camjv2.V2RisyuPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 履修テーブルを取得するサービスを提供する実装クラス
 * 
 * 
 */
public class CampusV2RisyuAppServiceImpl implements CampusV2RisyuAppService {

    private CampusV2RisyuDAO dao;

    /**
     * DAO を取得します。
     * 
     * @return DAO
     */
    public CampusV2RisyuDAO getDao() {
        return dao;
    }

    /**
     * DAO を設定します。
     * 
     * @param dao DAO
     */
    @DAO
    public void setDao(CampusV2RisyuDAO dao) {
        this.dao = dao;
    }

    @Override
    public V2Risyu findV2Risyu(V2RisyuPK compid) {
        return getDao().findV2Risyu(compid);
    }

    @Override
    public List<V2Risyu> findV2RisyuList(GakrisyuTargetRequest req) {
        // Takes the same GakrisyuTargetRequest type as the V1 service, so one request object can
        // query either version.
        return getDao().findV2RisyuList(req);
    }
}
