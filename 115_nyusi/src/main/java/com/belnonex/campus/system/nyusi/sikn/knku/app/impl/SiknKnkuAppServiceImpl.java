/*
 * Thin application service for editing exam-category subject settings. Lookups and the bulk update
 * are passed straight to two injected DAOs without extra logic, so filtering and validation come
 * from those DAOs. Both DAOs must be injected through the annotated setters before any call.
 */
package com.belnonex.campus.system.nyusi.sikn.knku.app.impl;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.common.dao.FindNyksyListDAO;
import com.belnonex.campus.system.nyusi.sikn.knku.app.SiknKnkuAppService;

import java.util.List;

/**
 * 試験区分情報編集用のアプリケーションサービスの実装クラスです。
 */
public class SiknKnkuAppServiceImpl implements SiknKnkuAppService {

    /** 入試情報一覧DAO */
    private FindNyksyListDAO findNyksyListDAO;

    /** 入試用科目共通情報DAO */
    private NykamDAO nykamDAO;

    /**
     * {@inheritDoc}
     */
    public List<FindNyksyInfoResponse> findNyksyInfoList(FindNykeiInfoRequest request) {
        // Result rows and filters are exactly those of FindNyksyListDAO.
        return this.getFindNyksyListDAO().findNyksyInfoList(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<NNykam> findNykamList(FindNykeiInfoRequest request) {
        // Returns the subject rows matching the request, as used by the score batches as well.
        return this.getNykamDAO().findNykamList(request);
    }

    /**
     * {@inheritDoc}
     */
    public void updateNykam(List<NNykam> response) throws IllegalArgumentException {
        // The list holds the edited subject entities and is written in one DAO call.
        this.getNykamDAO().updateEntities(response);
    }

    public FindNyksyListDAO getFindNyksyListDAO() {
        return this.findNyksyListDAO;
    }

    @DAO
    public void setFindNyksyListDAO(FindNyksyListDAO findNyksyListDAO) {
        this.findNyksyListDAO = findNyksyListDAO;
    }

    public NykamDAO getNykamDAO() {
        return this.nykamDAO;
    }

    @DAO
    public void setNykamDAO(NykamDAO nykamDAO) {
        this.nykamDAO = nykamDAO;
    }
}
