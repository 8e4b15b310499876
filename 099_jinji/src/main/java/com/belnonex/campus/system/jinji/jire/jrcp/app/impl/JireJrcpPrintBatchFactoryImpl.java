package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.ArrayList;
import java.util.List;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatchFactory;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.JireJrcpDAO;

/**
 * {@link JireJrcpPrintBatchFactory}の実装クラスです。
 * <p>
 * 対象の発令の文書コード（辞令文書のあるもの）ごとに辞令一覧の印刷バッチを1件作成します。
 */
public class JireJrcpPrintBatchFactoryImpl implements JireJrcpPrintBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /** 辞令一覧印刷DAO */
    private JireJrcpDAO jireJrcpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createPrintBatchList(JireJrcpRequest jireJrcpRequest) {
        Assert.notNull(jireJrcpRequest, "jireJrcpRequestにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        for (String bunsyocd : getJireJrcpDAO().findBunsyocdList(jireJrcpRequest)) {
            JireJrcpPrintBatch batch = getApplicationServiceFactory().getServiceObject(JireJrcpPrintBatch.class);
            batch.setBunsyocd(bunsyocd);
            list.add(batch);
        }
        return list;
    }

    /**
     * @return applicationServiceFactory
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     * @param applicationServiceFactory セットする applicationServiceFactory
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }

    /**
     * @return {@link #jireJrcpDAO}
     */
    public JireJrcpDAO getJireJrcpDAO() {
        return jireJrcpDAO;
    }

    /**
     * @param jireJrcpDAO 設定する {@link #jireJrcpDAO}
     */
    @DAO
    public void setJireJrcpDAO(JireJrcpDAO jireJrcpDAO) {
        this.jireJrcpDAO = jireJrcpDAO;
    }
}
