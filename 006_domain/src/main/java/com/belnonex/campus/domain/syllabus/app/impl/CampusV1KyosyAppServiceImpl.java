/*
 * Read-only service over V1Kyosy records: each lookup passes its argument unchanged to the
 * CampusV1KyosyDAO held in dao and returns the DAO's result. setDao has to run before any find
 * call, because dao is used without a null check.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1KyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kyosy;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * CAMJSylV1Kyosyテーブルの情報を取得するサービスを提供する実装クラスです。
 * 
 * 
 */
public class CampusV1KyosyAppServiceImpl implements CampusV1KyosyAppService {

    private CampusV1KyosyDAO dao;

    @Override
    public List<V1Kyosy> findV1KyosyList(KyosyTargetRequest req) {
        return dao.findV1KyosyList(req);
    }

    @Override
    public V1Kyosy findV1Kyosy(KyosyBean bean) {
        return dao.findV1Kyosy(bean);
    }

    /**
     * This overload is picked by argument type. An SKyosyRequest goes to the DAO's matching
     * overload instead of the KyosyTargetRequest one.
     */
    @Override
    public List<V1Kyosy> findV1KyosyList(SKyosyRequest req) {
        return dao.findV1KyosyList(req);
    }

    /**
     * CampusV1KyosyDAOを設定します。
     * 
     * @param dao
     */
    @DAO
    public void setDao(CampusV1KyosyDAO dao) {
        this.dao = dao;
    }

    public CampusV1KyosyDAO getDao() {
        return dao;
    }
}
