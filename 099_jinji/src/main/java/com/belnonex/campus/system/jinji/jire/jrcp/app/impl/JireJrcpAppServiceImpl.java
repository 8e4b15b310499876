package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpAppService;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpErrorPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jrcp.app.JireJrcpPrintBatchFactory;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;
import com.belnonex.campus.system.jinji.jire.jrcp.dao.JireJrcpDAO;

/**
 * 辞令一覧印刷のアプリケーションサービス
 */
public class JireJrcpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireJrcpRequest, JireJrcpPrintBatch>
        implements JireJrcpAppService {

    /** 辞令一覧印刷DAO */
    private JireJrcpDAO jireJrcpDAO;

    /** 辞令一覧印刷バッチファクトリ */
    private JireJrcpPrintBatchFactory jireJrcpPrintBatchFactory;

    /** サービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * コンストラクタ
     */
    public JireJrcpAppServiceImpl() {
        super(JireJrcpPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireJrcpResponse> findJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException {
        return getJireJrcpDAO().findJireJrcpList(request);
    }

    /**
     * 文書コードごとの印刷バッチに、辞令文書の無い発令があればその一覧の印刷バッチを加えたチェインを実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long printJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setPagingCount(request);
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "printTitle")),
                KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getJireJrcpPrintBatchFactory().createPrintBatchList(request)) {
            batchChain.add(batch);
        }
        if (findBunsyList(request)) {
            batchChain.add(getApplicationServiceFactory().getServiceObject(JireJrcpErrorPrintBatch.class));
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 対象の発令に、文書コードが無いか辞令文書の登録されていない文書コードのものがあるかを返します。
     * @param request 出力条件
     * @return 辞令文書の無い発令がある場合true
     */
    @Override
    public boolean findBunsyList(JireJrcpRequest request) throws IllegalArgumentException {
        List<String> bunsyocdList = getJireJrcpDAO().findBunsyocdList(request);
        for (JireJrcpResponse response : getJireJrcpDAO().findJireJrcpList(request)) {
            if (!bunsyocdList.contains(response.getBunsyocd())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * サービスファクトリを設定します。
     * @param serviceFactory サービスファクトリ
     */
    @Override
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory serviceFactory) {
        super.setApplicationServiceFactory(serviceFactory);
        this.applicationServiceFactory = serviceFactory;
    }

    /**
     * @return サービスファクトリ
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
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

    /**
     * @return {@link #jireJrcpPrintBatchFactory}
     */
    public JireJrcpPrintBatchFactory getJireJrcpPrintBatchFactory() {
        return jireJrcpPrintBatchFactory;
    }

    /**
     * @param jireJrcpPrintBatchFactory 設定する {@link #jireJrcpPrintBatchFactory}
     */
    @ApplicationService
    public void setJireJrcpPrintBatchFactory(JireJrcpPrintBatchFactory jireJrcpPrintBatchFactory) {
        this.jireJrcpPrintBatchFactory = jireJrcpPrintBatchFactory;
    }
}
