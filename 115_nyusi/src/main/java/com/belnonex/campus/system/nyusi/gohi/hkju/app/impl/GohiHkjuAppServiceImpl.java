/*
 * Application service for registering expected pass/fail criteria. The find methods delegate
 * directly to four injected DAOs and return their results unchanged. deleteAndCreateHntkj updates
 * one exam-track affiliation and then replaces all of its criteria. Each DAO is set through a @DAO
 * setter, and every method reads it back through its getter rather than the field.
 */
package com.belnonex.campus.system.nyusi.gohi.hkju.app.impl;

import com.belnonex.campus.domain.NHntkj;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.HntkjDAO;
import com.belnonex.campus.domain.nyset.dao.NyksyDAO;
import com.belnonex.campus.domain.nyset.dao.NysedDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.nyusi.common.bean.FindNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.common.dao.FindNyksyListDAO;
import com.belnonex.campus.system.nyusi.gohi.hkju.app.GohiHkjuAppService;

import java.util.List;

/**
 * 合否判定基準(見込)登録のアプリケーションサービスの実装クラス.
 */
public class GohiHkjuAppServiceImpl implements GohiHkjuAppService {

    /** 入試情報一覧DAO */
    private FindNyksyListDAO findNyksyListDAO;

    /** 試験科目別判定基準DAO */
    private HntkjDAO hntkjDAO;

    /** 入試制度DAO */
    private NysedDAO nysedDAO;

    /** 入試系統所属DAO */
    private NyksyDAO nyksyDAO;

    /**
     * {@inheritDoc}
     */
    public List<FindNyksyInfoResponse> findNyksyInfoListWithJyukenkamokuAri(FindNykeiInfoRequest request) {
        // No filtering is added here; the list is exactly what the DAO returns for the request.
        return this.getFindNyksyListDAO().findNyksyInfoListWithJyukenkamokuAri(request);
    }

    /**
     * {@inheritDoc}
     */
    public List<NHntkj> findHntkjList(FindNykeiInfoRequest findNyuHaninoInfoRequest) {
        return this.getHntkjDAO().findHntkjList(findNyuHaninoInfoRequest);
    }

    /**
     * {@inheritDoc}
     */
    public NNysed findNysed(NNysedPK pk) {
        return this.getNysedDAO().findByPrimaryKey(pk);
    }

    /**
     * {@inheritDoc}
     */
    public NNyksy findNyksy(NNyksyPK pk) {
        return this.getNyksyDAO().findByPrimaryKey(pk);
    }

    /**
     * 入試系統所属(判定区分)を更新し、その判定基準を削除してから作り直します.
     * {@inheritDoc}
     */
    public void deleteAndCreateHntkj(NNyksy domain, List<NHntkj> hntkjs) {
        // The affiliation row is updated first, then every criterion under its key is deleted,
        // then the new list is inserted. Inserting before the delete would let the delete remove
        // new rows that carry the same key.
        this.getNyksyDAO().update(domain);
        // The five key parts nyusinen, nyusedcd, nyugabcd, nyugakcd and sikenkn choose which
        // criteria are deleted; a domain without comp_id throws NullPointerException on the next
        // line.
        NNyksyPK pk = domain.getComp_id();
        this.getHntkjDAO().deleteHntkj(pk.getNyusinen(), pk.getNyusedcd(), pk.getNyugabcd(), pk.getNyugakcd(),
                pk.getSikenkn());
        // Whether the update, delete and insert commit together depends on the transaction around
        // this service, not on this method.
        this.getHntkjDAO().createEntities(hntkjs);
    }

    public FindNyksyListDAO getFindNyksyListDAO() {
        return this.findNyksyListDAO;
    }

    @DAO
    public void setFindNyksyListDAO(FindNyksyListDAO findNyksyListDAO) {
        this.findNyksyListDAO = findNyksyListDAO;
    }

    public HntkjDAO getHntkjDAO() {
        return this.hntkjDAO;
    }

    @DAO
    public void setHntkjDAO(HntkjDAO hntkjDAO) {
        this.hntkjDAO = hntkjDAO;
    }

    public NysedDAO getNysedDAO() {
        return this.nysedDAO;
    }

    @DAO
    public void setNysedDAO(NysedDAO nysedDAO) {
        this.nysedDAO = nysedDAO;
    }

    public NyksyDAO getNyksyDAO() {
        return this.nyksyDAO;
    }

    @DAO
    public void setNyksyDAO(NyksyDAO nyksyDAO) {
        this.nyksyDAO = nyksyDAO;
    }
}
