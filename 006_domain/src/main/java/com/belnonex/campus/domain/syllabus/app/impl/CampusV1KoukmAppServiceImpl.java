/*
 * Looks up CrclmszkBean and V1Koukm records through one DAO field: unfiltered lists, single
 * records by CrclmBean or V1KoukmPK, and a count over a KougiBean list. Only the CrclmBean lookup
 * catches exceptions and turns them into null; the others return or throw whatever the DAO does.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1KoukmAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmszkBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.camjv1.V1Koukm;
import com.belnonex.campus.domain.syllabus.camjv1.V1KoukmPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KoukmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class CampusV1KoukmAppServiceImpl implements CampusV1KoukmAppService {
    /** DAO */
    private CampusV1KoukmDAO dao;
    
    @Override
    public List<CrclmszkBean> findCrclmszkBeanList() {
        return dao.findCrclmszkBeanList();
    }
    
    @Override
    public CrclmszkBean findV1Koukm(CrclmBean req) {
        CrclmszkBean bean = null;
        
        // Every exception is caught, so a DAO error and a missing record both yield null here,
        // while the key overload below lets errors through.
        try {
            bean = dao.findV1Koukm(req);
        } catch (Exception e) {
            // 最新データが無い場合はnull
        }
        
        return bean;
    }
    
    @Override
    public List<V1Koukm> findV1KoukmList() {
        return dao.findV1KoukmList();
    }

    @Override
    public V1Koukm findV1Koukm(V1KoukmPK compid) {
        return dao.findV1Koukm(compid);
    }

    /**
     * Counts over the whole list in one DAO call; how an empty or null list is treated is left to
     * the DAO.
     */
    @Override
    public int findKoukmCount(List<KougiBean> kougiBeanList) {
        return dao.findKoukmCount(kougiBeanList);
    }

    /**
     * DAOインスタンスを設定します。
     * @param dao DAOインスタンス
     */
    @DAO
    public void setDao(CampusV1KoukmDAO dao) {
        this.dao = dao;
    }

    /**
     * DAOインスタンスを取得します。
     * @return DAOインスタンス
     */
    public CampusV1KoukmDAO getDao() {
        return dao;
    }
}
