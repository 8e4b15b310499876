package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.jikan.dao.JyugyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbNoLinkDataDeleteBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

/**
 * 時間割授業予約削除の紐づかないデータの削除バッチです。<br>
 * 授業予約の削除で時間割・授業スケジュールとの紐づきが切れたデータを削除します。
 */
public class JgyoYykbNoLinkDataDeleteBatchImpl extends AbstractBatch implements JgyoYykbNoLinkDataDeleteBatch {

    /** 授業情報DAO */
    private JyugyoDAO jyugyoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BatchResult execute() {
        JgyoYykbRequest request = (JgyoYykbRequest) getBatchRequest().getApplicationRequest();
        if (!request.isUnnecessaryProcedure()) {
            getJyugyoDAO().deleteAllNoLinkData(request, isRenkei());
            if (isRenkei()) {
                getJyugyoDAO().deleteMessages(request);
            }
        }
        return super.next();
    }

    /**
     * 教務系連携をするかを返します。
     *
     * @return 連携する場合true
     */
    protected boolean isRenkei() {
        return JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON);
    }

    /**
     * @return 授業情報DAO
     */
    public JyugyoDAO getJyugyoDAO() {
        return jyugyoDAO;
    }

    /**
     * @param jyugyoDAO 授業情報DAO
     */
    @DAO
    public void setJyugyoDAO(JyugyoDAO jyugyoDAO) {
        this.jyugyoDAO = jyugyoDAO;
    }
}
