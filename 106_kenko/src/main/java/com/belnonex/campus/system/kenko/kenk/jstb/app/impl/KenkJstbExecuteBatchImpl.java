/*
 * Online batch that adds or removes health-check target rows for each matching student, keyed by
 * the request's year, check kind and the student id. start records the expected total from the
 * count query. Each execute call applies paging to the request, handles one page of students,
 * counts them, and asks the framework for the next step.
 */
package com.belnonex.campus.system.kenko.kenk.jstb.app.impl;

import com.belnonex.campus.domain.MJstai;
import com.belnonex.campus.domain.MJstaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kenko.dao.MJstaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kenko.kenk.jstb.app.KenkJstbExecuteBatch;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbRequest;
import com.belnonex.campus.system.kenko.kenk.jstb.dao.KenkJstbDAO;

import java.util.List;

/**
 * 健康診断受診対象設定バッチ。
 * <p>
 * 条件に該当する学生を、受診年度・診断種別の受診対象に設定します（受診フラグがfalseの場合は対象を解除します）。
 */
public class KenkJstbExecuteBatchImpl extends AbstractBatch implements KenkJstbExecuteBatch {

    /** 受診対象設定DAO */
    private KenkJstbDAO kenkJstbDAO;

    /** 受診対象DAO */
    private MJstaiDAO mjstaiDAO;

    /**
     * {@inheritDoc}
     */
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象の学生数を設定します。
     */
    @Override
    public void start() {
        super.start();
        setExpectedResults(getKenkJstbDAO().countKenkJstbList(getRequest()), true);
    }

    /**
     * 1ページ分の学生の受診対象を設定または解除します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        KenkJstbRequest request = getRequest();
        // The paging settings are applied to the request before the student list is read with it.
        setPagingCount(request);
        List<GakseResponse> gakseList = getKenkJstbDAO().findGakseList(request);
        for (GakseResponse gakse : gakseList) {
            MJstaiPK pk = new MJstaiPK(request.getJusinnen(), request.getKenkoCd(), gakse.getGakseId());
            // Both branches check existence first, so rerunning with the same request neither
            // inserts a duplicate key nor deletes a missing row. A student already in the wanted
            // state is left unchanged.
            if (request.isJyushinflg()) {
                if (!getMjstaiDAO().exists(pk)) {
                    getMjstaiDAO().create(new MJstai(pk));
                }
            } else if (getMjstaiDAO().exists(pk)) {
                getMjstaiDAO().deleteByPrimaryKey(pk);
            }
        }
        // Counts every student on this page, whether or not a row changed, so the running total
        // lines up with the expected results set in start.
        countUp(gakseList.size());
        return next();
    }

    /**
     * リクエストを取得します。
     * @return リクエスト
     */
    protected KenkJstbRequest getRequest() {
        return (KenkJstbRequest) getBatchRequest().getApplicationRequest();
    }

    public KenkJstbDAO getKenkJstbDAO() {
        return kenkJstbDAO;
    }

    @DAO
    public void setKenkJstbDAO(KenkJstbDAO kenkJstbDAO) {
        this.kenkJstbDAO = kenkJstbDAO;
    }

    public MJstaiDAO getMjstaiDAO() {
        return mjstaiDAO;
    }

    @DAO
    public void setMjstaiDAO(MJstaiDAO mjstaiDAO) {
        this.mjstaiDAO = mjstaiDAO;
    }
}
