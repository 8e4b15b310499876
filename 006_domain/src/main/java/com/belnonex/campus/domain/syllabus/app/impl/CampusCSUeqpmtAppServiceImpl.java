/*
 * Returns CSUeqpmt records from one DAO field, either the full list with no filter or a single
 * record keyed by a kyositcd string. Both calls pass straight through, so results, nulls and
 * exceptions are those of the DAO.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUeqpmtAppService;
import com.belnonex.campus.domain.syllabus.cs.CSUeqpmt;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUeqpmtDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * センター教室設備情報アプリケーションサービス
 */
public class CampusCSUeqpmtAppServiceImpl implements CampusCSUeqpmtAppService {

    /**
     * Assigned only by setDao and read through getDao; both lookups throw NullPointerException
     * while it is still null.
     */
    private CampusCSUeqpmtDAO dao;

    @Override
    public List<CSUeqpmt> findCSUeqpmtList() throws IllegalArgumentException {
        return getDao().findCSUeqpmtList();
    }

    @Override
    public CSUeqpmt findCSUeqpmt(String kyositcd) throws IllegalArgumentException {
        return getDao().findCSUeqpmt(kyositcd);
    }

    /**
     * センター教室設備情報DAOを取得します。
     * @return センター教室設備情報DAO
     */
    public CampusCSUeqpmtDAO getDao() {
        return dao;
    }

    /**
     * センター教室設備情報DAOを設定します。
     * @param dao センター教室設備情報DAO
     */
    @DAO
    public void setDao(CampusCSUeqpmtDAO dao) {
        this.dao = dao;
    }
}
