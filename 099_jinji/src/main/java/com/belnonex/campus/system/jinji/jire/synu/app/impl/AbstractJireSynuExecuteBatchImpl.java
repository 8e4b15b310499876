/*
 * Runs the approval and cancellation updates as a batch over the rows in the application request.
 * start records the row count as the expected results. execute then loads each row's record by its
 * hatureno, lets the subclass's apply change it, saves it, logs the new singiKn, and finally
 * counts all rows at once. Subclasses supply only apply; getRows reads the list from the batch
 * request on every call, and the DAO is injected through the @DAO setter.
 */
package com.belnonex.campus.system.jinji.jire.synu.app.impl;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JHatriDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuResponse;
import com.belnonex.campus.system.jinji.jire.synu.bean.JireSynuUpdateRequest;

import java.util.List;

/**
 * 発令承認・取消バッチの共通部分。
 * 画面で選択された行ごとに発令(J_HATRITBL)を読み、審議区分と承認日を書き換えます。
 */
public abstract class AbstractJireSynuExecuteBatchImpl extends AbstractBatch {

    /** 発令DAO */
    private JHatriDAO jhatriDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象件数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // Calls super.start first, then sets the expected count from the same row list that
        // execute walks.
        setExpectedResults(getRows().size(), true);
    }

    /**
     * 選択された行の発令を更新します。
     * @return バッチ実行結果
     */
    @Override
    public BatchResult execute() {
        for (final JireSynuResponse row : getRows()) {
            final JHatri jhatri = getJhatriDAO().findByPrimaryKey(row.getHatureno());
            apply(jhatri, row);
            getJhatriDAO().update(jhatri);
            batchLogger.info("発令番号[%s]の審議区分を[%s]にしました。", jhatri.getHatureno(), jhatri.getSingiKn());
        }
        // Counts up once after the loop with the full row count, so if a lookup or update throws
        // partway through, none of the rows already processed are counted.
        countUp(getRows().size());
        return next();
    }

    /**
     * 行の内容を発令に写します。
     * @param jhatri 発令
     * @param row 画面の行
     */
    protected abstract void apply(JHatri jhatri, JireSynuResponse row);

    /**
     * 画面で選択された行を返します。
     * @return 行
     */
    protected List<JireSynuResponse> getRows() {
        return ((JireSynuUpdateRequest) getBatchRequest().getApplicationRequest()).getJireSynuResponseList();
    }

    /**
     * 発令DAOを取得します。
     * @return {@link #jhatriDAO}
     */
    public JHatriDAO getJhatriDAO() {
        return jhatriDAO;
    }

    /**
     * 発令DAOを設定します。
     * @param jhatriDAO 設定する {@link #jhatriDAO}
     */
    @DAO
    public void setJhatriDAO(JHatriDAO jhatriDAO) {
        this.jhatriDAO = jhatriDAO;
    }
}
