/*
 * Returns V1Kougi lists for a KougiRequest by calling the DAO field directly and returning its
 * result unchanged.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV1KougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kougi;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KougiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 開講情報アプリケーションサービス
 */
public class CampusV1KougiAppServiceImpl implements CampusV1KougiAppService {
	
	/** 開講科目サービス */
	private CampusV1KougiDAO campusV1KougiDAO;
	

    @Override
    public List<V1Kougi> findV1KougiList(KougiRequest req) {
        // Takes the same KougiRequest type as the CSUrkamk service. The field is set only by
        // setCampusV1KougiDAO, so a call made before that throws NullPointerException.
        return campusV1KougiDAO.findV1KougiList(req);
    }
	
	/**
     * camjv1開講科目サービスを設定します。
     * @param dao camjv1開講科目サービス
     */
	@DAO
    public void setCampusV1KougiDAO(CampusV1KougiDAO dao) {
        this.campusV1KougiDAO = dao;
    }

    /**
     * camjv1開講科目サービスを取得します。
     * @return camjv1開講科目サービス
     */
    public CampusV1KougiDAO getCampusV1KougiDAO() {
        return campusV1KougiDAO;
    }

}
