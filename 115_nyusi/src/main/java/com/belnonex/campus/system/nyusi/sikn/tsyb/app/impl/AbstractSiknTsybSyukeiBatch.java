/*
 * Base for the per-unit aggregation batches: execute() reads the selection request from the batch
 * request, loads every matching exam unit (NNyksy) through SiknTsybDAO, and calls the subclass's
 * execute(NNyksy) once per unit, counting progress as it goes. Subclasses use sgnjyRequest to turn
 * a unit's composite key into an application search request.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.sikn.tsyb.dao.SiknTsybDAO;

import java.util.List;

/**
 * 得点集計の各バッチの基底クラスです。<br>
 * 集計条件(入試年度・入試制度・学部・学科・試験区分)に該当する入試系統所属ごとに {@link #execute(NNyksy)} を呼びます。
 */
public abstract class AbstractSiknTsybSyukeiBatch extends AbstractBatch {

    /** 得点集計DAO */
    private SiknTsybDAO siknTsybDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 集計条件の入試系統所属ごとに集計します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // The application request must be a FindNykeiInfoRequest; the app service puts the same
        // request on the batch request and on every batch in the chain.
        FindNykeiInfoRequest request = (FindNykeiInfoRequest) getBatchRequest().getApplicationRequest();
        List<NNyksy> list = getSiknTsybDAO().findNyksyRelations(request);
        // The expected total is set before the loop so that each countUp(1) advances against the
        // unit count; an empty list runs no units.
        setExpectedResults(list.size(), true);
        for (NNyksy nyksy : list) {
            execute(nyksy);
            countUp(1);
        }
        return next();
    }

    /**
     * 入試系統所属1件分を集計します。
     * @param nyksy 入試系統所属
     */
    protected abstract void execute(NNyksy nyksy);

    /**
     * 入試系統所属の出願の検索条件を作成します。
     * @param nyksy 入試系統所属
     * @param request 条件を設定するリクエスト
     * @return request
     */
    protected <T extends FindSgnjyListRequest> T sgnjyRequest(NNyksy nyksy, T request) {
        // Copies the five key parts. The nyusedcd goes in as a one-element array because the
        // request takes a list of codes. The same object is returned so a subtype such as
        // SiknTsybSgnjyNyseiRequest keeps its type for further setters.
        NNyksyPK pk = nyksy.getComp_id();
        request.setNyusinen(pk.getNyusinen());
        request.setNyusedcds(new String[] {pk.getNyusedcd()});
        request.setNyugabcd(pk.getNyugabcd());
        request.setNyugakcd(pk.getNyugakcd());
        request.setSikenkn(pk.getSikenkn());
        return request;
    }

    public SiknTsybDAO getSiknTsybDAO() {
        return siknTsybDAO;
    }

    @DAO
    public void setSiknTsybDAO(SiknTsybDAO siknTsybDAO) {
        this.siknTsybDAO = siknTsybDAO;
    }
}
