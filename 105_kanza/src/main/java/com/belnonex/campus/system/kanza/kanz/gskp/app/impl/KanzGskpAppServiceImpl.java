package com.belnonex.campus.system.kanza.kanz.gskp.app.impl;

import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpAppService;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;

import java.util.List;

/**
 * 減価償却総括表のアプリケーションサービス実装クラスです。
 */
public class KanzGskpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<KanzGskpRequest, KanzGskpPrintBatch>
        implements KanzGskpAppService {

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 印刷バッチファクトリ */
    private KanzGskpExecuteBatchFactory kanzGskpExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzGskpAppServiceImpl() {
        super(KanzGskpPrintBatch.class);
    }

    /**
     * 印刷バッチを実行します（改頁部門ごとのバッチチェイン）。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(KanzGskpRequest request) throws IllegalArgumentException {
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチ（改頁部門ごと）をチェインにして実行します。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(KanzGskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage("kanzgskp.print.dialog.title")), KubunCommon.BATCHTYPE_PRINT);
        for (Batch batch : getKanzGskpExecuteBatchFactory().createExecuteBatchList(request)) {
            batchChain.add(batch);
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * 資産種類のコード一覧を表示順に返します。
     * {@inheritDoc}
     */
    @Override
    public List<Code> findSsnsricdList() {
        return getCodeDAO().findAllCodeList(KubunKanza.CODE_SSNSRI, true);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KANZAI;
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    public KanzGskpExecuteBatchFactory getKanzGskpExecuteBatchFactory() {
        return kanzGskpExecuteBatchFactory;
    }

    @ApplicationService
    public void setKanzGskpExecuteBatchFactory(KanzGskpExecuteBatchFactory kanzGskpExecuteBatchFactory) {
        this.kanzGskpExecuteBatchFactory = kanzGskpExecuteBatchFactory;
    }
}
