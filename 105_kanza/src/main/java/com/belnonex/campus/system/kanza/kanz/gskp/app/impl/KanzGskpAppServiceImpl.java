/*
 * Serves the 減価償却総括表 print. Batch building always goes to the factory's plain method, because this
 * report has no 除却償却額 variant and no request defaults are filled in first. It also returns the
 * 資産種類 code list through an injected CodeDAO. Two dependencies arrive through setters: CodeDAO,
 * marked @DAO, and the batch factory, marked @ApplicationService. The methods that use them need
 * both to be set.
 */
package com.belnonex.campus.system.kanza.kanz.gskp.app.impl;

import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.hojin.common.print.AbstractChainPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpAppService;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpExecuteBatchFactory;
import com.belnonex.campus.system.kanza.kanz.gskp.app.KanzGskpPrintBatch;
import com.belnonex.campus.system.kanza.kanz.gskp.bean.KanzGskpRequest;

import java.util.List;

/**
 * 減価償却総括表のアプリケーションサービス実装クラスです。
 */
public class KanzGskpAppServiceImpl
        extends AbstractChainPrintBatchApplicationServiceImpl<KanzGskpRequest, KanzGskpPrintBatch>
        implements KanzGskpAppService {

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 印刷バッチファクトリ */
    private KanzGskpExecuteBatchFactory kanzGskpExecuteBatchFactory;

    /**
     * コンストラクタ
     */
    public KanzGskpAppServiceImpl() {
        // Passes this report's batch interface and title message key to the chain-print base
        // class.
        super(KanzGskpPrintBatch.class, "kanzgskp.print.dialog.title");
    }

    @Override
    protected List<Batch> createExecuteBatchList(KanzGskpRequest request) {
        // The request goes to the factory unchanged. Compare the 推移表 service, which sets paging
        // and a default 終了年度 first.
        return getKanzGskpExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 資産種類のコード一覧を表示順に返します。
     * {@inheritDoc}
     */
    @Override
    public List<Code> findSsnsricdList() {
        // Reads every code of the CODE_SSNSRI kind, passing true as the second argument.
        return getCodeDAO().findAllCodeList(KubunKanza.CODE_SSNSRI, true);
    }

    /**
     * 管財の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Returns the 管財 constant, like the other two kanz services.
        return KubunCommon.UNYOU_KANZAI;
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    /**
     * Needed by findSsnsricdList, which otherwise throws NullPointerException.
     */
    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    public KanzGskpExecuteBatchFactory getKanzGskpExecuteBatchFactory() {
        return kanzGskpExecuteBatchFactory;
    }

    /**
     * Needed by createExecuteBatchList, which otherwise throws NullPointerException.
     */
    @ApplicationService
    public void setKanzGskpExecuteBatchFactory(KanzGskpExecuteBatchFactory kanzGskpExecuteBatchFactory) {
        this.kanzGskpExecuteBatchFactory = kanzGskpExecuteBatchFactory;
    }
}
