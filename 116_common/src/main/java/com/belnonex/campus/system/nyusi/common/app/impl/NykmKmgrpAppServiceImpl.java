/*
 * Looks up subject groups (NKmgrp) and exam subjects (NNykam) for a single FindNykeiInfoRequest.
 * Each method hands the request unchanged to its own DAO and returns that DAO's list. Both DAOs
 * come in through @DAO setters, which have to run before either finder is called.
 */
package com.belnonex.campus.system.nyusi.common.app.impl;

import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.KmgrpDAO;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.app.NykmKmgrpAppService;

import java.util.List;

/**
 * 入試系列科目情報と科目グループ情報取得のためのアプリケーションサービスの実装クラス.
 */
public class NykmKmgrpAppServiceImpl implements NykmKmgrpAppService {

    /** 科目グループDAO */
    private KmgrpDAO kmgrpDAO;

    /** 入試科目DAO */
    private NykamDAO nykamDAO;

    /**
     * {@inheritDoc}
     */
    public List<NKmgrp> findKmkgrpList(FindNykeiInfoRequest request) throws IllegalArgumentException {
        // Null checks and filter building are left to KmgrpDAO; any IllegalArgumentException it
        // throws passes straight through to the caller.
        return this.getKmgrpDAO().findKmgrpList(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<NNykam> findNykamList(FindNykeiInfoRequest request) throws IllegalArgumentException {
        return this.getNykamDAO().findNykamList(request);
    }

    public KmgrpDAO getKmgrpDAO() {
        return this.kmgrpDAO;
    }

    @DAO
    public void setKmgrpDAO(KmgrpDAO kmgrpDAO) {
        this.kmgrpDAO = kmgrpDAO;
    }

    public NykamDAO getNykamDAO() {
        return this.nykamDAO;
    }

    @DAO
    public void setNykamDAO(NykamDAO nykamDAO) {
        this.nykamDAO = nykamDAO;
    }
}
