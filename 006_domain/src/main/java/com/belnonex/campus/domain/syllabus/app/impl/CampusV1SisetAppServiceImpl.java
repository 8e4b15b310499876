/*
 * Service for V1Siset settings that returns either the whole list or the single entry for a
 * kyositcd code. Both are delegated to the CampusV1SisetDAO supplied through setDao. Neither
 * method checks its argument, and nothing here throws the declared IllegalArgumentException
 * itself.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1SisetAppService;
import com.belnonex.campus.domain.syllabus.camjv1.V1Siset;
import com.belnonex.campus.domain.syllabus.dao.CampusV1SisetDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 教務設定のサービスクラスです。
 * 
 * 
 */
public class CampusV1SisetAppServiceImpl implements CampusV1SisetAppService {

    private CampusV1SisetDAO dao;

    /**
     * 教務システム設定(cam)リストを取得します。
     * 
     * @return 教務システム設定(cam)リスト
     * @throws IllegalArgumentException 引数が間違う時
     */
    @Override
    public List<V1Siset> findV1SisetList() throws IllegalArgumentException {

        return getDao().findV1SisetList();
    }

    /**
     * 教務システム設定(cam)を取得します。
     * 
     * @param kyositcd
     * @return 教務システム設定(cam)
     * @throws IllegalArgumentException 引数が間違う時
     */
    @Override
    public V1Siset findV1Siset(String kyositcd) throws IllegalArgumentException {
        // kyositcd is passed through as is, so a null or empty code is handled by the DAO, not
        // here.
        return getDao().findV1Siset(kyositcd);
    }

    /**
     * CampusV1SisetDAOを取得します。
     * 
     * @return CampusV1SisetDAO
     */
    public CampusV1SisetDAO getDao() {
        return dao;
    }

    /**
     * CampusV1SisetDAOを設定します。
     * 
     * @param dao
     */
    @DAO
    public void setDao(CampusV1SisetDAO dao) {
        this.dao = dao;
    }

}
