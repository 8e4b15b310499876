/*
 * Service that reads V2Crclm curriculum rows, as a list for a CrclmTargetRequest or as one row for
 * a CrclmBean. Each argument is passed unchanged to the CampusV2CrclmDAO field.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2CrclmAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Crclm;
import com.belnonex.campus.domain.syllabus.dao.CampusV2CrclmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * CAMJSylV2Crclmを取得するService実装クラスです。
 * 
 * 
 */
public class CampusV2CrclmAppServiceImpl implements CampusV2CrclmAppService {

    private CampusV2CrclmDAO dao;

    @Override
    public List<V2Crclm> findV2CrclmList(CrclmTargetRequest req) {
        return dao.findV2CrclmList(req);
    }

    @Override
    public V2Crclm findV2Crclm(CrclmBean bean) {
        // The result is whatever the DAO returns for the bean; nothing here checks for a missing
        // row.
        return dao.findV2Crclm(bean);
    }

    /**
     * CampusV2CrclmDAOを設定します。
     * 
     * @param dao dao
     */
    @DAO
    public void setDao(CampusV2CrclmDAO dao) {
        this.dao = dao;
    }

    public CampusV2CrclmDAO getDao() {
        return dao;
    }

}
