/*
 * Read-only service over V2Kyosy records, with the same shape as the V1 variant: each lookup
 * passes its argument unchanged to the CampusV2KyosyDAO in dao and returns the DAO's result.
 * setDao must run before any find call, because dao is used without a null check.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2KyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * CAMJSylV2Kyosyテーブルの情報を取得するサービスを提供する実装クラスです。
 * 
 * 
 */
public class CampusV2KyosyAppServiceImpl implements CampusV2KyosyAppService {

    private CampusV2KyosyDAO dao;

    @Override
    public List<V2Kyosy> findV2KyosyList(KyosyTargetRequest req) {
        return dao.findV2KyosyList(req);
    }

    @Override
    public V2Kyosy findV2Kyosy(KyosyBean bean) {
        return dao.findV2Kyosy(bean);
    }

    /**
     * Picked by argument type at compile time. An SKyosyRequest reaches the DAO overload for that
     * request type.
     */
    @Override
    public List<V2Kyosy> findV2KyosyList(SKyosyRequest req) {
        return dao.findV2KyosyList(req);
    }

    /**
     * CampusV2KyosyDAOを設定します。
     * 
     * @param dao
     */
    @DAO
    public void setDao(CampusV2KyosyDAO dao) {
        this.dao = dao;
    }

    public CampusV2KyosyDAO getDao() {
        return dao;
    }
}
