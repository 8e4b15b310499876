package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.jikan.dao.JyugyoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbJyugyoInfoDeleteBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

/**
 * 時間割授業予約削除の授業情報削除バッチです。<br>
 * 教務系連携をする場合、対象の時間割の授業情報（授業管理と関連テーブル）を削除します。
 */
public class JgyoYykbJyugyoInfoDeleteBatchImpl extends AbstractBatch implements JgyoYykbJyugyoInfoDeleteBatch {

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
        if (!request.isUnnecessaryProcedure() && isRenkei()) {
            getJyugyoDAO().deleteJyugyoInfos(request);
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
