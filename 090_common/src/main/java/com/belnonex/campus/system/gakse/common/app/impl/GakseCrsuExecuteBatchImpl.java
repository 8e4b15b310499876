/*
 * Online batch that updates every student in the request's list through the student DAO. It logs
 * the target count first, then one message per student with its student number, then a blank line
 * and the total. The students to update all come in the request, so the batch reads none itself.
 */
package com.belnonex.campus.system.gakse.common.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.GakseDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakse.common.app.GakseCrsuExecuteBatch;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuUpdateRequest;

/**
 * {@link GakseCrsuExecuteBatch}の実装クラスです。
 * <p>
 * 画面（GkseCrsuPanel）で所属・カリキュラムを変更した学生を更新します。
 */
public class GakseCrsuExecuteBatchImpl extends AbstractBatch implements GakseCrsuExecuteBatch {

    /** 学生DAO */
    private GakseDAO gakseDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // Marks the batch as an online run.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 学生の所属・カリキュラムを更新します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // The request is cast without a check. Only the list is asserted non-null, so an empty
        // list updates nothing and logs counts of 0.
        GakseCrsuUpdateRequest request = (GakseCrsuUpdateRequest) getBatchRequest().getApplicationRequest();
        Assert.notNull(request.getGakseList(), "gakseListにnullを指定することはできません");

        outputCountLog(request.getGakseList().size());
        for (Gakse gakse : request.getGakseList()) {
            // Students are updated one at a time in list order, each followed by its own log line.
            getGakseDAO().update(gakse);
            batchLogger.info(MessageManager.getMessage("gaksecrsu.msg.update"), gakse.getGaksekno());
        }
        batchLogger.info("");
        // The reported total is the list size, not a count returned by the updates.
        batchLogger.info(MessageManager.getMessage("gaksecrsu.msg.result"), request.getGakseList().size());
        // 対象の学生は画面から全件渡される
        return endProcess();
    }

    /**
     * @return gakseDAO
     */
    public GakseDAO getGakseDAO() {
        return gakseDAO;
    }

    /**
     * @param gakseDAO セットする gakseDAO
     */
    @DAO
    public void setGakseDAO(GakseDAO gakseDAO) {
        this.gakseDAO = gakseDAO;
    }

}
