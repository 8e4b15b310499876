/*
 * Prints the budget breakdown report by supplying a chain of print batches to its base class. The
 * constructor passes the batch class and a dialog title message key. The base class calls
 * createExecuteBatchList, which asks the injected factory for the batch list built from the
 * request. The factory must be set through the annotated setter before printing, since the getter
 * returns the field as it is.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.app.impl;

import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kaike.kesn.ksup.app.impl.AbstractUtwkChainPrintAppServiceImpl;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupAppService;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupExecuteBatchFactory;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupPrintBatch;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;

import java.util.List;

/**
 * 予算内訳表出力のアプリケーションサービスの実装クラスです。
 */
public class YosnYsupAppServiceImpl
        extends AbstractUtwkChainPrintAppServiceImpl<YosnYsupRequest, YosnYsupPrintBatch>
        implements YosnYsupAppService {

    /** 印刷バッチファクトリ */
    private YosnYsupExecuteBatchFactory yosnYsupExecuteBatchFactory;

    /**
     * コンストラクタ。
     */
    public YosnYsupAppServiceImpl() {
        super(YosnYsupPrintBatch.class, "yosnysup.print.dialog.title");
    }

    /**
     * Builds no batch itself; the list comes wholly from the factory for the given request.
     */
    @Override
    protected List<Batch> createExecuteBatchList(YosnYsupRequest request) {
        return getYosnYsupExecuteBatchFactory().createExecuteBatchList(request);
    }

    /**
     * 印刷バッチファクトリを取得します。
     * @return {@link #yosnYsupExecuteBatchFactory}
     */
    public YosnYsupExecuteBatchFactory getYosnYsupExecuteBatchFactory() {
        // Returns null until the setter has run.
        return yosnYsupExecuteBatchFactory;
    }

    /**
     * 印刷バッチファクトリを設定します。
     * @param yosnYsupExecuteBatchFactory 設定する {@link #yosnYsupExecuteBatchFactory}
     */
    @ApplicationService
    public void setYosnYsupExecuteBatchFactory(YosnYsupExecuteBatchFactory yosnYsupExecuteBatchFactory) {
        this.yosnYsupExecuteBatchFactory = yosnYsupExecuteBatchFactory;
    }
}
