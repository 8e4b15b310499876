/*
 * Service that fetches V1Risyu rows, one by its V1RisyuPK key or a list matching a
 * GakrisyuTargetRequest, by handing the argument to a CampusV1RisyuDAO. Both lookups read the DAO
 * through getDao, so setDao has to be called first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1RisyuAppService;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Risyu;
import com.belnonex.campus.domain.syllabus.camjv1.V1RisyuPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1RisyuDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 履修テーブルを取得するサービスを提供する実装クラス
 * 
 * 
 */
public class CampusV1RisyuAppServiceImpl implements CampusV1RisyuAppService {

    private CampusV1RisyuDAO dao;

    /**
     * DAO を取得します。
     * 
     * @return DAO
     */
    public CampusV1RisyuDAO getDao() {
        return dao;
    }

    /**
     * DAO を設定します。
     * 
     * @param dao DAO
     */
    @DAO
    public void setDao(CampusV1RisyuDAO dao) {
        this.dao = dao;
    }

    @Override
    public V1Risyu findV1Risyu(V1RisyuPK compid) {
        // Goes through getDao rather than the field, so a subclass that overrides getDao changes
        // which DAO answers.
        return getDao().findV1Risyu(compid);
    }

    @Override
    public List<V1Risyu> findV1RisyuList(GakrisyuTargetRequest req) {
        return getDao().findV1RisyuList(req);
    }

}
