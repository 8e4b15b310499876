/*
 * Service that counts Campus lecture items for a list of KougiBean by passing the list to the
 * CampusV2KoukmDAO held in koukmDAO. The count is returned as the DAO gives it, and empty or null
 * lists are not handled here.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2KoukmAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KoukmDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 教務システム(Cam)講義情報のオペレーションを提供する実装クラスです。
 * 
 * 
 */
public class CampusV2KoukmAppServiceImpl implements CampusV2KoukmAppService {

    /**
     * DAO
     */
    private CampusV2KoukmDAO koukmDAO;

    /**
     * 講義リストより対象件数を取得する。
     * 
     * @param kougiBeanList
     * @return 対象件数
     */
    @Override
    public int findKoukmCount(List<KougiBean> kougiBeanList) {

        return koukmDAO.findKoukmCount(kougiBeanList);
    }

    /**
     * 対象のDAOを設定します。
     * 
     * @param koukmDAO
     */
    @DAO
    public void setDao(CampusV2KoukmDAO koukmDAO) {
        // setDao and getDao share the koukmDAO field despite the name difference.
        this.koukmDAO = koukmDAO;
    }

    public CampusV2KoukmDAO getDao() {
        return this.koukmDAO;
    }
}
