/*
 * Runs the shared lifecycle of a batch job. setUp stores the request and the current user's
 * environment. start writes the header log and, when the application request is a Pagable with a
 * max result count, creates a paging counter. Subclasses feed that counter through
 * setExpectedResults, setPagingCount and countUp, and end each run with next() or endProcess(),
 * which turn the counter's state into a BatchResult. shutdown, abnormalEnd, normalEnd and finish
 * only write framed log messages, and finish and finalize close the batch logger if it is
 * Closeable. setUp must run before getName or start, because they read what it stores.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.codes.dao.BtstpDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.service.StatefulService;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.logging.LoggerInterface;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/**
 * バッチの抽象基底クラス。
 * <p>
 * サブクラスは、処理ごとに {@link #next()},{@link #endProcess()} を使い分けて処理結果を返す。
 */
@StatefulService
public abstract class AbstractBatch implements ManagableBatch {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(AbstractBatch.class);

    /**
     * バッチログ
     */
    protected LoggerInterface batchLogger = logger;

    /**
     * ファイル管理クラス
     */
    private DataFileManager dataFileManager;

    /**
     * バッチ要求
     */
    private BatchRequest batchRequest;
    /**
     * 環境パラメータ
     */
    private EnvProperties env;

    /**
     * バッチページングカウンタ
     */
    private BatchPagingCounter counter;

    /**
     * バッチID
     */
    private Long batchId;

    /**
     * バッチ停止DAO
     */
    private BtstpDAO btstpDAO;

    /**
     * {@inheritDoc}
     * <p>
     * DBの更新なし。
     */
    @Override
    public String getName() {
        // Returns null when the environment has no menuTitle key under UNYOU_KINOU;
        // AbstractOffLineBatchExecuter.executeBatch writes that key with the batch name before
        // running, so offline batches get their name here.
        String name = null;
        if (this.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "menuTitle")) {
            name = getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle");
        }
        return name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getBatchId() {
        return this.batchId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBatchId(Long batchId) {
        this.batchId = batchId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUp(BatchRequest request) {
        this.batchRequest = request;
        // The environment is captured now from the user bound to the calling thread, because start
        // runs on a separate thread where that user lookup is not available.
        this.env = UserManager.get().getEnv();
    }

    /**
     * ファイルマネージャを設定します。
     *
     * @param dataFileManager ファイルマネージャ
     */
    @ApplicationService
    public void setFileMangaer(DataFileManager dataFileManager) {
        // Injected through the @ApplicationService annotation; getFile and getDataFileId in
        // subclasses fail without it.
        this.dataFileManager = dataFileManager;
    }

    /**
     * ファイルマネージャを取得します。
     *
     * @return ファイルマネージャ
     */
    protected DataFileManager getDataFileManager() {
        return dataFileManager;
    }

    /**
     * バッチログを設定します。
     *
     * @param logger 設定するバッチログ
     */
    @Override
    public void setLogger(LoggerInterface logger) {
        // Replaces the default class logger; whatever is set here is what closeBatchLogger later
        // closes.
        this.batchLogger = logger;
    }

    /**
     * バッチ要求を取得します。
     *
     * @return バッチ要求
     */
    protected BatchRequest getBatchRequest() {
        return this.batchRequest;
    }

    /**
     * 環境パラメータを取得します。
     *
     * @return 環境パラメータ
     */
    protected EnvProperties getEnv() {
        return this.env;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Btrlt> getResults() {
        // 基底クラスでは何もしない。
        return new ArrayList<Btrlt>();
    }

    /**
     * バッチヘッダーに関するログを出力します。
     */
    protected void outputHeaderLog() {
        // If getName returned null, the start message receives null as its argument.
        batchLogger.info(MessageManager.getMessage("batch.msg.start"), getName());
        // ログの区切り付け用に空行を出力
        batchLogger.info("");

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
        // ヘッダーログを出力する
        outputHeaderLog();

        // The counter is created only for a Pagable request with a non-null max result count;
        // otherwise it stays as setCounter left it, possibly null, which turns every counter
        // method below into a no-op and makes next() end the batch.
        Object request = this.getBatchRequest().getApplicationRequest();
        if (request != null && request instanceof Pagable) {
            Pagable pagable = (Pagable) request;
            Integer maxResults = pagable.getMaxResults();
            if (maxResults != null) {
                counter = new BatchPagingCounter(maxResults);
            }
        }

    }

    /**
     * カウンタを設定します。
     * 
     * @param counter カウンタ
     */
    public void setCounter(BatchPagingCounter counter) {
        // A counter set here before start is replaced if start finds a Pagable request with a max
        // result count.
        this.counter = counter;
    }

    /**
     * 期待される合計処理件数を設定します。
     *
     * @param expectedResults 期待される合計処理件数
     */
    protected void setExpectedResults(Integer expectedResults) {
        // Same as the two-argument form with no count log written.
        setExpectedResults(expectedResults, false);
    }

    /**
     * 期待される合計処理件数を設定し、指定された場合は処理件数を出力します。
     *
     * @param expectedResults 期待される合計処理件数
     * @param log 件数が設定されたことを示すログを出力する場合は、"true"
     */
    protected void setExpectedResults(Integer expectedResults, boolean log) {
        // Batches without a counter keep no expected total, so the value is dropped after a debug
        // message.
        if ( counter == null ){
            // カウンタが組み込まれていないバッチは合計件数のチェックなし
            logger.debug("カウンタが初期化されていないため、期待される合計処理件数の設定を行ないません。");
            return;
        }
    
        counter.setExpectedResults(expectedResults);
        // Only when asked does the expected count go to the batch log, followed by a blank
        // separator line.
        if (log) {
            outputCountLog(expectedResults);
        }
    }

    /**
     * 期待される合計処理件数を出力します。
     *
     * @param expectedResults 期待される合計処理件数
     */
    protected void outputCountLog(Integer expectedResults) {
        batchLogger.info(MessageManager.getMessage("batch.msg.count"),
                expectedResults);
        // ログの区切り付け用に空行を出力
        batchLogger.info("");
    }

    /**
     * ページングカウンタの合計件数に、指定されたオブジェクトの合計件数を設定します。
     * 合計件数を設定しない場合、{@link AbstractBatch#next()}による次回のバッチ起動は行われません。
     *
     * @param pagable ページングオブジェクト
     */
    protected void setPagingCount(Pagable pagable) {
        // Silently ignored when there is no counter, in which case next() always ends the batch.
        if (counter != null) {
            counter.setPagingCount(pagable);
        }
    }

    /**
     * カウンタに処理件数を加算します。
     *
     * @param addCount 処理件数カウンタを指定された値で加算
     * @throws IllegalArgumentException 期待される処理件数を超えた場合
     */
    protected void countUp(int addCount) throws IllegalArgumentException {
        // No-op without a counter; an IllegalArgumentException thrown by the counter is passed on
        // to the caller.
        if (counter != null) {
            counter.countUp(addCount);
        }
    }

    /**
     * 実行環境が処理継続の環境である場合の、処理結果を返します。
     *
     * @return 処理結果
     */
    protected BatchResult next() {
        // A missing counter or one that reports it is finished gives a normal end; otherwise the
        // counter itself supplies the result for the following run.
        if (counter == null || counter.isEnd()) {
            return endProcess();
        }
        return counter.getBatchResult();
    }

    /**
     * 処理の終了を要求します。
     *
     * @return 処理結果
     */
    protected BatchResult endProcess() {
        // Subclasses can override this to change how a requested end is reported; next() also
        // routes through it.
        return createBatchResultNormalEnd();
    }

    /**
     * 正常終了の処理結果を作成します。
     *
     * @return 処理結果
     */
    protected BatchResult createBatchResultNormalEnd() {
        BatchResult batchResult;
        // Counts are attached only when a counter exists and an expected total was set; for
        // example expected 100 with 100 counted gives NORMALEND with 100 and 100, while a batch
        // that never called setExpectedResults gets a bare NORMALEND.
        if (getBatchPagingCounter() != null
                && getBatchPagingCounter().getExpectedResults() != null) {
            batchResult = new BatchResult(BatchState.NORMALEND,
                    getBatchPagingCounter().getExpectedResults(),
                    getBatchPagingCounter().getTotalResults());
        } else {
            batchResult = new BatchResult(BatchState.NORMALEND);
        }
        return batchResult;
    }

    /**
     * {@inheritDoc}<br>
     * 呼び出し先クラスはこのメソッドが呼び出される場合、後処理等を行なわなければならない。
     */
    @Override
    public void shutdown() {

        // 順次バッチに関するログを出力する
        batchLogger.info("");
        // The base class only logs the interruption; subclasses override to clean up, as the
        // download batch does by deleting its file.
        batchLogger.warn(MessageManager.getMessage("batch.msg.interrupt"));
        batchLogger.warn(MessageManager.getMessage("batch.msg.shutdown"));
        batchLogger.info("");

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void finish() {
        // フッターログを出力する
        outputFootterLog();
        // The footer is written first because the logger may no longer accept output once closed.
        closeBatchLogger();
    }

    /**
     * バッチフッターのログを出力します。
     */
    protected void outputFootterLog() {
        // ログの区切り付け用に空行を出力
        batchLogger.info("");
        batchLogger.info(MessageManager.getMessage("batch.msg.end"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void abnormalEnd(Throwable e) {
        batchLogger.info("");
        // e must not be null, since its message is read for the error log.
        batchLogger.error(MessageManager.getMessage("batch.msg.abnormalerror"), e.getMessage());
        batchLogger.error(MessageManager.getMessage("batch.msg.abnormalshutdown"));
    }

    /**
     * {@inheritDoc}<br>
     * 呼び出し先クラスはこのメソッドが呼び出される場合、後処理等を行なわなければならない。
     */
    @Override
    public void normalEnd() {
        // 順次バッチに関するログを出力する
        batchLogger.info("");
        batchLogger.info(MessageManager.getMessage("batch.msg.normalend"));
    };

    /**
     * バッチページングカウンタを取得します。
     *
     * @return バッチページングカウンタ
     */
    public BatchPagingCounter getBatchPagingCounter() {
        return counter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void finalize() throws Throwable {
        // Closes the batch logger when the object is collected, which covers batches that never
        // reached finish; it can also run after finish has already closed it.
        closeBatchLogger();
        super.finalize();
    }

    /**
     * バッチログクローズ処理を実施します。
     */
    protected final void closeBatchLogger() {
        try {
            // Only loggers that implement Closeable are closed, so a logger that does not is left
            // as is.
            if (batchLogger != null && batchLogger instanceof Closeable) {
                IOUtil.close((Closeable) batchLogger);
            }
        } catch (Exception e) {
            // Close failures go to the class logger and are not rethrown, so finish and finalize
            // carry on.
            logger.warn(e, "バッチログクローズ処理時に例外が発生しました");
        }
    }

    /**
     * 停止対象のバッチか否かを判断します。
     * 
     * @param batchId バッチID
     * @return バッチIDがバッチ停止テーブルに存在すれば true
     */
    protected boolean isStoppingBatch(Long batchId) {
        // A null ID is treated as not stopping, without querying the stop table.
        if (batchId == null) {
            return false;
        }
        // Relies on the DAO injected by setBtstpDAO; the answer is whether the ID exists in the
        // batch stop table.
        return getBtstpDAO().exists(batchId);
    }

    /**
     * バッチ停止DAO を取得します。
     * 
     * @return バッチ停止DAO
     */
    public BtstpDAO getBtstpDAO() {
        return btstpDAO;
    }

    /**
     * バッチ停止DAO を設定します。
     * 
     * @param btstpDAO バッチ停止DAO
     */
    @DAO
    public void setBtstpDAO(BtstpDAO btstpDAO) {
        // Injected through the @DAO annotation.
        this.btstpDAO = btstpDAO;
    }

}
