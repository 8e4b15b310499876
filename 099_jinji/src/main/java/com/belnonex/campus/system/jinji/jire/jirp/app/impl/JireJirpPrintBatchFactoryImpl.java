package com.belnonex.campus.system.jinji.jire.jirp.app.impl;

import java.util.ArrayList;
import java.util.List;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatchFactory;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.dao.JireJirpDAO;

/**
 * {@link JireJirpPrintBatchFactory}の実装クラスです。
 * <p>
 * 対象の発令の文書コード（辞令文書のあるもの）ごとに辞令の印刷バッチを1件作成します。
 */
public class JireJirpPrintBatchFactoryImpl implements JireJirpPrintBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /** 辞令印刷DAO */
    private JireJirpDAO jireJirpDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Batch> createPrintBatchList(JireJirpRequest jireJirpRequest) {
        Assert.notNull(jireJirpRequest, "jireJirpRequestにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        for (String bunsyocd : getJireJirpDAO().findBunsyocdList(jireJirpRequest)) {
            JireJirpPrintBatch batch = getApplicationServiceFactory().getServiceObject(JireJirpPrintBatch.class);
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
     * @return {@link #jireJirpDAO}
     */
    public JireJirpDAO getJireJirpDAO() {
        return jireJirpDAO;
    }

    /**
     * @param jireJirpDAO 設定する {@link #jireJirpDAO}
     */
    @DAO
    public void setJireJirpDAO(JireJirpDAO jireJirpDAO) {
        this.jireJirpDAO = jireJirpDAO;
    }
}
