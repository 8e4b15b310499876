/*
 * Returns a count for a KougiBean by calling the DAO field directly; the int comes back from the
 * DAO unchanged.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUtaisyAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUtaisyDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 履修登録対象者対策科目アプリケーションサービス
 */
public class CampusCSUtaisyAppServiceImpl implements CampusCSUtaisyAppService {
    
    private CampusCSUtaisyDAO dao;
    
    @Override
    public int findKoukmCount(KougiBean kougiBean) {
        // Uses the field rather than getDao; the field stays null until setDao runs, and until
        // then this call throws NullPointerException.
        return dao.findKoukmCount(kougiBean);
    }

    /**
     * 共通DAOを設定します。
     * @param dao 共通DAO
     */
    @DAO
    public void setDao(CampusCSUtaisyDAO dao) {
        this.dao = dao;
    }
    
    /**
     * 共通DAOを取得します。
     * @return 共通DAO
     */
    public CampusCSUtaisyDAO getDao() {
        return dao;
    }
}
