/*
 * Returns CSUrkamk lists for a KougiRequest by calling the DAO field directly. The DAO method it
 * calls is named findUrkamkList, not the same name as this service method.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusCSUrkamkAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUrkamkDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * センター開講情報アプリケーションサービス
 */
public class CampusCSUrkamkAppServiceImpl implements CampusCSUrkamkAppService {

	/** センター開講情報DAO */
    private CampusCSUrkamkDAO campusCSUrkamkDAO;


    @Override
    public List<CSUrkamk> findCSUrkamkList(KougiRequest req) {
        // Reads the field rather than the getter; only setCampusCSUrkamkDAO assigns it, so a call
        // before that throws NullPointerException.
        return campusCSUrkamkDAO.findUrkamkList(req);
    }
    /**
     * センター開講情報DAOを設定します。
     * @param dao センター開講情報DAO
     */
	@DAO
    public void setCampusCSUrkamkDAO(CampusCSUrkamkDAO dao) {
        this.campusCSUrkamkDAO = dao;
    }

    /**
     * センター開講情報DAOを取得します。
     * @return センター開講情報DAO
     */
    public CampusCSUrkamkDAO getCampusCSUrkamkDAO() {
        return campusCSUrkamkDAO;
    }

}
