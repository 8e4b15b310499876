/*
 * Serves read-only lookups of exam groups (NSdgrp), exam systems (NNysed) and exam series
 * (NNykei). Each find method passes its arguments unchanged, in declared order, to one injected
 * DAO through its getter and returns that DAO's list. The DAO therefore decides all filtering,
 * ordering and handling of the boolean flag. The three DAOs arrive through the @DAO-annotated
 * setters, which must be called before any finder because each getter result is used without a
 * null check.
 */
package com.belnonex.campus.system.nyusi.common.app.impl;

import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.nyset.dao.NykeiDAO;
import com.belnonex.campus.domain.nyset.dao.NysedDAO;
import com.belnonex.campus.domain.nyset.dao.SdgrpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.app.NykeiInfoAppService;

import java.util.List;

/**
 * 入試系列情報取得のためのアプリケーションサービスの実装クラス.
 */
public class NykeiInfoAppServiceImpl implements NykeiInfoAppService {

    /** 入試制度グループDAO */
    private SdgrpDAO sdgrpDAO;

    /** 入試制度DAO */
    private NysedDAO nysedDAO;

    /** 入試系列DAO */
    private NykeiDAO nykeiDAO;

    /**
     * {@inheritDoc}
     */
    public List<NSdgrp> findAllNyseGrpList(Integer nyusinen, String nyusedcd, String nyugabcd, boolean hyoujFlg) {
        // 呼出し元は(年度, 短大利用フラグ, 青森利用フラグ, 絞込フラグ)の順で渡す
        return this.getSdgrpDAO().fidnSdGrpList(nyusinen, nyusedcd, nyugabcd, hyoujFlg);
    }

    /**
     * {@inheritDoc}
     */
    public List<NNysed> findAllNysedList(Integer nyusinen, String nyusedcd, String nyugabcd, String gakbukcd,
            boolean hyoujFlg) {
        // 呼出し元は(年度, 制度グループ, 短大利用フラグ, 青森利用フラグ, 絞込フラグ)の順で渡す
        return this.getNysedDAO().findAllNysedList(nyusinen, nyusedcd, nyugabcd, gakbukcd, hyoujFlg);
    }

    /**
     * {@inheritDoc}
     */
    public List<NNykei> findNykeiList(Integer nyusinen, String nyusedcd) {
        // The list comes straight from NykeiDAO, with no copying or filtering here, so the caller
        // gets exactly what the DAO builds for this year and system code.
        return this.getNykeiDAO().findNykeiList(nyusinen, nyusedcd);
    }

    public SdgrpDAO getSdgrpDAO() {
        return this.sdgrpDAO;
    }

    /**
     * Each of the three setters is the only place its field is assigned, so a finder that runs
     * before its setter works on a null DAO.
     */
    @DAO
    public void setSdgrpDAO(SdgrpDAO sdgrpDAO) {
        this.sdgrpDAO = sdgrpDAO;
    }

    public NysedDAO getNysedDAO() {
        return this.nysedDAO;
    }

    @DAO
    public void setNysedDAO(NysedDAO nysedDAO) {
        this.nysedDAO = nysedDAO;
    }

    public NykeiDAO getNykeiDAO() {
        return this.nykeiDAO;
    }

    @DAO
    public void setNykeiDAO(NykeiDAO nykeiDAO) {
        this.nykeiDAO = nykeiDAO;
    }
}
