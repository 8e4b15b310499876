/*
 * Looks up V1Bunya records through one DAO field. The list lookup returns the DAO's result
 * directly. The bean lookup maps any exception to null. The key overload copies the key's
 * properties into a new BunyaBean and reuses the bean lookup, so both single lookups follow the
 * same null-on-failure rule.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1BunyaAppService;
import com.belnonex.campus.domain.syllabus.bean.BunyaBean;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Bunya;
import com.belnonex.campus.domain.syllabus.camjv1.V1BunyaPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1BunyaDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.List;

/**
 * 分野アプリケーションサービス
 */
public class CampusV1BunyaAppServiceImpl implements CampusV1BunyaAppService {
    /** cam：分野DAO */
    private CampusV1BunyaDAO dao;

    @Override
    public List<V1Bunya> findV1BunyaList(BunyaTargetRequest req) {
        return dao.findV1BunyaList(req);
    }
    
    @Override
    public V1Bunya findV1Bunya(BunyaBean bean) {
        V1Bunya bunya = null;
        
        // Catches every exception type, so a DAO error and an absent record both return null.
        try {
            bunya = dao.findV1Bunya(bean);
        } catch (Exception e) {
            // 最新データが無い場合はnull
        }
        
        return bunya;
    }
    
    @Override
    public V1Bunya findV1Bunya(V1BunyaPK compid) {
        BunyaBean bean = new BunyaBean();
        // The bean starts empty, so the lookup sees only the properties this copy sets from
        // compid.
        PropertyUtil.copyProperty(bean, compid);
        return findV1Bunya(bean);
    }
    
    /**
     * DAOインスタンスを設定します。
     * @param dao DAOインスタンス
     */
    @DAO
    public void setDao(CampusV1BunyaDAO dao) {
        this.dao = dao;
    }

    /**
     * DAOインスタンスを取得します。
     * @return DAOインスタンス
     */
    public CampusV1BunyaDAO getDao() {
        return dao;
    }
}
