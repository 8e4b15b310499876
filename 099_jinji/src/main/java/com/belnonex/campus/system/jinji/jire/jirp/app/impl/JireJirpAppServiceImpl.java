package com.belnonex.campus.system.jinji.jire.jirp.app.impl;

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
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpAppService;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpErrorPrintBatch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatch;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpPrintBatchFactory;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpResponse;
import com.belnonex.campus.system.jinji.jire.jirp.dao.JireJirpDAO;

/**
 * 辞令印刷のアプリケーションサービス
 */
public class JireJirpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JireJirpRequest, JireJirpPrintBatch>
        implements JireJirpAppService {

    /** 辞令印刷DAO */
    private JireJirpDAO jireJirpDAO;

    /** 辞令印刷バッチファクトリ */
    private JireJirpPrintBatchFactory jireJirpPrintBatchFactory;

    /** サービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * コンストラクタ
     */
    public JireJirpAppServiceImpl() {
        super(JireJirpPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JireJirpResponse> findJireJirpList(JireJirpRequest request) throws IllegalArgumentException {
        return getJireJirpDAO().findJireJirpList(request);
    }

    /**
     * 文書コードごとの印刷バッチに、辞令文書の無い発令があればその一覧の印刷バッチを加えたチェインを実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long printJireJirpList(JireJirpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setPagingCount(request);
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "printTitle")),
                KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getJireJirpPrintBatchFactory().createPrintBatchList(request)) {
            batchChain.add(batch);
        }
        if (findBunsyList(request)) {
            batchChain.add(getApplicationServiceFactory().getServiceObject(JireJirpErrorPrintBatch.class));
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
    protected boolean findBunsyList(JireJirpRequest request) throws IllegalArgumentException {
        List<String> bunsyocdList = getJireJirpDAO().findBunsyocdList(request);
        for (JireJirpResponse response : getJireJirpDAO().findJireJirpList(request)) {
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

    /**
     * @return {@link #jireJirpPrintBatchFactory}
     */
    public JireJirpPrintBatchFactory getJireJirpPrintBatchFactory() {
        return jireJirpPrintBatchFactory;
    }

    /**
     * @param jireJirpPrintBatchFactory 設定する {@link #jireJirpPrintBatchFactory}
     */
    @ApplicationService
    public void setJireJirpPrintBatchFactory(JireJirpPrintBatchFactory jireJirpPrintBatchFactory) {
        this.jireJirpPrintBatchFactory = jireJirpPrintBatchFactory;
    }
}
