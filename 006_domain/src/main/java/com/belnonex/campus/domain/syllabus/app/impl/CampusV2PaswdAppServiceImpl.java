/*
 * Service that returns V2Paswd rows matching a PaswdBean by forwarding the bean to the
 * CampusV2PaswdDAO field. The conditions inside the bean are applied by the DAO, not here.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2PaswdAppService;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.camjv2.V2Paswd;
import com.belnonex.campus.domain.syllabus.dao.CampusV2PaswdDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * V2Paswdのサービスクラスです。
 * 
 * 
 */
public class CampusV2PaswdAppServiceImpl implements CampusV2PaswdAppService {

    /**
     * DAO
     */
    private CampusV2PaswdDAO dao;

    /**
     * 条件により、V2Paswdリストを返します。
     * 
     * @param paswdBean 検索条件
     * @return V2Paswdリスト
     */
    @Override
    public List<V2Paswd> findV2PaswdList(PaswdBean paswdBean) {
        // A null paswdBean is not rejected here and reaches the DAO as is.
        return dao.findV2PaswdList(paswdBean);
    }

    /**
     * 対象のDAOを設定します。
     * 
     * @param dao
     */
    @DAO
    public void setDao(CampusV2PaswdDAO dao) {
        this.dao = dao;
    }

    public CampusV2PaswdDAO getDao() {
        return dao;
    }

}
