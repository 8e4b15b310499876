/*
 * Lecture service that looks up V2Kougi records, as a list from a KougiRequest or as one lecture
 * by its V2KougiPK code. Both methods delegate to the CampusV2KougiDAO field without checking or
 * changing arguments or results.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.app.CampusV2KougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kougi;
import com.belnonex.campus.domain.syllabus.camjv2.V2KougiPK;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KougiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * サービス(CampusV2KougiAppService)の具象クラスです。
 * 
 * 
 */

public class CampusV2KougiAppServiceImpl implements CampusV2KougiAppService {

    /**
     * 教務システム講義DAOを保持します。
     */
    private CampusV2KougiDAO dao;

    /**
     * キーを元に、講義リストを返します。
     * 
     * @param req 講義
     * @return List 講義リスト
     */
    @Override
    public List<V2Kougi> findV2KougiList(KougiRequest req) {

        return dao.findV2KougiList(req);
    }

    /**
     * キー(講義コード)を元に、教務システムデータベースの講義を返します。
     * 
     * @param kougiPK 講義コード
     * @return V2Kougi
     */
    @Override
    public V2Kougi findV2Kougi(V2KougiPK kougiPK) {

        // There is no null check on kougiPK here, so a null key reaches the DAO as is.
        return dao.findV2Kougi(kougiPK);
    }

    /**
     * CampusV2KougiDAOオブジェクトを設定します。
     * 
     * @param dao CampusV2KougiDAO型のオブジェクトです。
     */
    @DAO
    public void setDao(CampusV2KougiDAO dao) {
        // Replaces the DAO used by both find methods for all later calls.
        this.dao = dao;
    }

    public CampusV2KougiDAO getDao() {
        return this.dao;
    }
}
