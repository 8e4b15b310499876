/*
 * Service for V2Bunya field records that answers list queries from a BunyaTargetRequest and single
 * lookups from either a BunyaBean or a V2BunyaPK key. The key-based lookup turns the key into a
 * bean and reuses the bean-based path, so both single lookups end in the same DAO call.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2BunyaAppService;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Bunya;
import com.belnonex.campus.domain.syllabus.camjv2.V2BunyaPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2BunyaDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

/**
 * 分野マスタ(CAMJSylV2Bunya)のデータを操作するサービスの実装クラスです。
 * 
 * 
 */
public class CampusV2BunyaAppServiceImpl implements CampusV2BunyaAppService {

    private CampusV2BunyaDAO dao;

    @Override
    public List<V2Bunya> findV2BunyaList(BunyaTargetRequest req) {
        return dao.findV2BunyaList(req);
    }

    @Override
    public V2Bunya findV2Bunya(BunyaBean bean) {

        return dao.findV2Bunya(bean);
    }

    @Override
    public V2Bunya findV2Bunya(V2BunyaPK compid) {
        // A fresh bean receives the key's values via PropertyUtil.copyProperty, so any change to
        // the bean-based lookup also changes this one.
        BunyaBean bean = new BunyaBean();
        PropertyUtil.copyProperty(bean, compid);
        return findV2Bunya(bean);
    }

    /**
     * daoを設定します。
     * 
     * @param dao
     */
    @DAO
    public void setDao(CampusV2BunyaDAO dao) {
        this.dao = dao;
    }

    public CampusV2BunyaDAO getDao() {
        return dao;
    }
}
