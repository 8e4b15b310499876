/*
 * Base for print services that run several print batches as one batch chain. A subclass supplies
 * the batches through createExecuteBatchList. executeBatch names the chain, lets user-error
 * batches be skipped, and filters out download results whose data file does not exist. print
 * simply delegates to executeBatch, so both entry points behave the same.
 */
package com.belnonex.campus.system.hojin.common.print;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchChain;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 印刷バッチ（改頁部門・部門レベルごと）をチェインにして実行する印刷のアプリケーションサービスの基底クラスです
 * （会計・管財の帳票で共通）。チェインの名前は機能の運用設定 menuTitle、なければ印刷ダイアログのタイトルです。
 *
 * @param <R> 出力条件
 * @param <B> 印刷バッチ
 */
public abstract class AbstractChainPrintBatchApplicationServiceImpl<R extends Serializable, B extends Batch>
        extends GenericPrintBatchApplicationServiceImpl<R, B> {

    /** 印刷ダイアログのタイトルのメッセージキー */
    private final String titleKey;

    /**
     * コンストラクタ。
     * @param batchType 印刷バッチの型
     * @param titleKey 印刷ダイアログのタイトルのメッセージキー
     */
    protected AbstractChainPrintBatchApplicationServiceImpl(Class<B> batchType, String titleKey) {
        // The batch type goes to the generic print base.
        super(batchType);
        // The title key is kept only as the fallback chain name.
        this.titleKey = titleKey;
    }

    /**
     * 印刷バッチを実行します（改頁部門ごとのバッチチェイン）。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long print(R request) throws IllegalArgumentException {
        // Both public entry points end up in executeBatch and return the ID produced by the batch
        // manager.
        return executeBatch(request);
    }

    /**
     * ファクトリが作成した印刷バッチ（改頁部門ごと）をチェインにして実行します。
     * 該当データのない改頁部門は飛ばし、どの改頁部門にもデータがない場合だけユーザエラーとします。
     * @param request 出力条件
     * @return バッチID
     */
    @Override
    public Long executeBatch(R request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The chain name is the menuTitle setting from the function's operation settings, with the
        // message for titleKey as the default.
        BatchChain batchChain = new BatchChain(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                "menuTitle", MessageManager.getMessage(titleKey)), KubunCommon.BATCHTYPE_PRINT) {
            /** 飛ばした改頁部門の、作成されていない帳票データは結果にしません。 */
            @Override
            public List<Btrlt> getResults() {
                // The data file manager is looked up on every call of getResults.
                DataFileManager manager = ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
                List<Btrlt> results = new ArrayList<Btrlt>();
                for (Btrlt btrlt : super.getResults()) {
                    // A result is kept unless it is a download-data result whose file is missing.
                    // For example, a section skipped with a user error leaves a download row with
                    // no file, and that row is dropped.
                    if (!KubunCommon.BATCHRESULT_DOWNLOAD_DATA.valueEquals(btrlt.getBatrltkn())
                            || manager.existsDataFile(btrlt.getBatreslt())) {
                        results.add(btrlt);
                    }
                }
                return results;
            }
        };
        // A batch ending in USERERROR does not stop the chain, so the remaining sections still
        // print.
        batchChain.setContinueBatchStates(BatchState.USERERROR);
        batchChain.setNoNormalEndBatchState(BatchState.USERERROR, "検索条件に該当するデータが存在しません。");
        // Batches are added in the order the subclass returns them, which is the order they run.
        for (Batch batch : createExecuteBatchList(request)) {
            batchChain.add(batch);
        }
        BatchRequest batchRequest = new BatchRequest();
        batchRequest.setApplicationRequest(request);
        // The original request travels with the chain as the application request.
        return getBatchManager().execute(batchChain, batchRequest);
    }

    /**
     * チェインにする印刷バッチを、機能のファクトリで作成します。
     * @param request 出力条件
     * @return 印刷バッチのリスト
     */
    protected abstract List<Batch> createExecuteBatchList(R request);
}
