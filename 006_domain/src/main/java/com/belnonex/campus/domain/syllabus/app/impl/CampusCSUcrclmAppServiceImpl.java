/*
 * Looks up CSUcrclmBean records through one DAO field. The list lookup returns the DAO's result
 * directly. The single lookup turns any exception from the DAO into a null return, so callers test
 * for null rather than catch errors.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUcrclmAppService;
import com.belnonex.campus.domain.syllabus.bean.CSUcrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUcrclmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

public class CampusCSUcrclmAppServiceImpl implements CampusCSUcrclmAppService {
    /** DAO */
    private CampusCSUcrclmDAO dao;
    
    @Override
    public List<CSUcrclmBean> findCSUcrclmList(CrclmTargetRequest req) {
        return getDao().findCSUcrclmList(req);
    }
    
    @Override
    public CSUcrclmBean findCSUcrclm(CrclmBean bean) {
        CSUcrclmBean ucrclmBean = null;
        
        // Every exception type is caught, so a DAO failure and an absent record both end in the
        // null return below.
        try {
            ucrclmBean = getDao().findCSUcrclm(bean);
        } catch (Exception e) {
            // 適切なデータが無い場合はnull
        }
        
        return ucrclmBean;
    }
    
    /**
     * DAOインスタンスを設定します。
     * @param dao DAO
     */
    @DAO
    public void setDao(CampusCSUcrclmDAO dao) {
        this.dao = dao;
    }

    /**
     * DAOインスタンスを取得します。
     * @return DAO
     */
    public CampusCSUcrclmDAO getDao() {
        return dao;
    }
}
