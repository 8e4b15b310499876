/*
 * Runs a batch while recording its lifecycle in a status table row. setUp calls the batch's own
 * setUp, inserts a WAITING row whose generated key becomes the batch id, attaches a logger tied to
 * that id and returns the id; execute must then be called with that id. execute marks the row
 * RUNNING, calls start, and then loops on the batch's execute, copying each result onto a freshly
 * reloaded row until the batch reaches an end state, a stop request is found or an exception is
 * thrown. On normal end it runs normalEnd and commits before finish stores the results and the
 * final state; on an exception it rolls back and records ABNORMALEND. The finally block calls the
 * batch's finish and then releases the transaction and the Hibernate and MyBatis sessions.
 */
package com.belnonex.campus.frameworkx.batch.impl.hibernate;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.BtrltPK;
import com.belnonex.campus.domain.Btstp;
import com.belnonex.campus.domain.codes.dao.BatstDAO;
import com.belnonex.campus.domain.codes.dao.BtstpDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.logging.LoggerInterface;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchExecuter;
import com.belnonex.campus.frameworkx.batch.BatchLogger;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;
import com.belnonex.campus.frameworkx.batch.ManagableBatch;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Hibernateを前提としたバッチ実行クラスです。
 * パラメータに応じてステータス更新やコミットやロールバックなどの実行を制御します。
 * このクラスは自動で実行状態を更新しコミット等を実行しますので、個別にステータス更新やコミット等を行う必要はありません。
 * 下記プロパティを設定します。
 * <ul>
 * <li>batstDAO - BatstDAOインターフェース実装（DI）</li>
 * <li>btstpDAO - BtstpDAOインターフェース実装（DI）</li>
 * <li>dataFileManager - DataFileManagerインターフェース実装（DI）</li>
 * </ul>
 */
public class HibernateBatchExecuter implements BatchExecuter {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(HibernateBatchExecuter.class);
    
    /** バッチ実行DAO */
    private BatstDAO batstDAO;
    
    /** バッチ停止要求DAO */
    private BtstpDAO btstpDAO;
    
    /** DataFileManager */
    private DataFileManager dataFileManager;

    /**
     * {@inheritDoc}
     * <p>
     * まず「{@link Batch#setUp(BatchRequest)}」を実行します。<br/>
     * その後バッチステータス管理テーブルへバッチトランザクションを作成し、そのバッチトランザクションに対応させた
     * {@link LoggerInterface} を生成し「{@link Batch#setLogger(LoggerInterface)}」を実行します。
     * </p>
     * @return バッチトランザクションの識別コード（バッチステータス管理テーブルの主キー）
     */
    @Override
    public Long setUp(Batch batch, BatchRequest request) {
        // Only batch must be non-null; request may be null and is passed as is to the batch's
        // setUp.
        Assert.notNull(batch, "batchにnullを指定することはできません");
        // バッチ固有の初期設定を行う
        batch.setUp(request);
        
        // バッチステータス管理テーブルへバッチ実行状態を登録する
        Batst batst = new Batst();
        // With no current user, the user id and system kind stay unset on the new row.
        User user = UserManager.get();
        if (user != null) {
            batst.setUserId(user.getId());
            if (user.getEnv() != null) {
                // A missing systemsyu entry falls back to the empty default given here rather than
                // leaving the field null.
                batst.setSyssyKn(user.getEnv().getString(null, "systemsyu", ""));
            }
        }
        batst.setBatnamC(batch.getName());
        batst.setBatsyukn(batch.getBatchType().getValue());
        // The row is inserted in WAITING state; execute later moves it to RUNNING.
        BatchState.WAITING.changeState(batst);
        // The key returned by the insert is used as the batch id for the logger, for
        // ManagableBatch and as the return value.
        Long batchId = getBatstDAO().createBatst(batst);

        // Loggerの取得
        LoggerInterface batchLogger = getBatchLogger(batchId);
        
        // リクエストの情報をロガーへ出力
        if (request != null) {
            // The header is written only with a request, because outputHeaderLog dereferences
            // request.getDescription() without a null check.
            outputHeaderLog(batchLogger, batch, request);
        }

        // バッチにバッチIDを設定
        if (batch instanceof ManagableBatch) {
            ((ManagableBatch)batch).setBatchId(batchId);
        }

        // loggerをバッチへ設定
        batch.setLogger(batchLogger);
        
        // The caller passes this id to execute, which asserts that a row exists for it.
        return batchId;
    }
    
    /**
     * ログヘッダ部を出力します。
     * オーバライドしてこのメソッドを拡張することが出来ます。
     * @param batchLogger ロガー
     * @param batch バッチ
     * @param request バッチ要求
     */
    protected void outputHeaderLog(LoggerInterface batchLogger, Batch batch, BatchRequest request) {
        // メッセージテンプレート
        String format = "　%s … [%s]";
        // Condition lines are indented one step deeper than the batch name line.
        String formatJyoken = "　%s";
        String formatJyokenInfo = "　　%s … [%s]";

        // ヘッダ部出力
        batchLogger.info(MessageManager.getMessage("batch.msg.upperheaderline"));
        batchLogger.info(format, MessageManager.getMessage("batch.msg.batchname"), batch.getName());
        
        // パラメータ一覧
        String[][] conds = request.getDescription().getStringArrays();
        // The blank line and condition heading appear only if there is at least one condition;
        // with an empty array only the batch name sits between the header lines.
        if (conds.length > 0) {
            batchLogger.info("");
            batchLogger.info(formatJyoken, MessageManager.getMessage("batch.msg.jyoken"));
        }
        for(String[] cond: conds) {
            // Each row is read as a message key and a value, so every row needs at least two
            // elements.
            batchLogger.info(formatJyokenInfo, MessageManager.getMessage(cond[0]), cond[1]);
        }
        batchLogger.info(MessageManager.getMessage("batch.msg.lowerheaderline"));
        batchLogger.info("");
    }
    
    /**
     * データファイル管理バッチロガーを取得します。<br />
     * 設定がない等の場合、通常のロガーを返します。
     * @param batchId バッチトランザクションの識別コード（バッチステータス管理テーブルの主キー）
     * @return ロガー
     */
    private LoggerInterface getBatchLogger(Long batchId) {
        // Without a DataFileManager the batch still runs, but its log goes to the ordinary logger
        // for Batch after a warning.
        if (getDataFileManager() != null) {
            // The batch id's string form ties the log output to this status row.
            return new BatchLogger(batchId.toString(), getDataFileManager());
        } else {
            logger.warn("バッチログ出力先管理オブジェクトが設定されていないため、バッチログの出力を行ないません。");
            return Logger.getLogger(Batch.class);
        }
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * このメソッドは下記の処理を自動的に行ないます。
     * <ol>
     * <li>バッチ処理実行（「{@link Batch#start()}」を指定して実行）</li>
     * <li>停止要求ステータスのチェック</li>
     * <li>結果ステータスに応じたバッチステータスの更新（正常終了、異常終了、終了）</li>
     * <li>正常終了時の「{@link Batch#normalEnd()}」の実行</li>
     * <li>トランザクションのコミット</li>
     * <li>未処理の例外の検知とトランザクションのロールバックおよび「{@link Batch#abnormalEnd(Throwable)}」実行</li>
     * <li>「{@link Batch#finish()}」の実行</li>
     * </ol>
     * </p>
     * <p>
     * DB更新については正常終了時の最後にコミットを行います。ステータス更新なども最後にコミットされます。
     * </p>
     * <p>
     * <blockquote>
     * 1:　バッチステータス管理テーブル（BATSTテーブル）レコードを取得し、ステータスを実行中（「{@link BatchState#RUNNING}」）に変更します。<br/>
     * 2:　「{@link Batch#start()}」を指定してバッチを実行します。<br/>
     * 3:　「{@link Batch#execute()}」より結果を取得し、結果情報と件数をバッチステータス管理テーブルのレコードへ設定します。<br/>
     * 4:　結果が終了ステータスの場合、バッチ結果を保存しステータスを更新します。正常終了の場合は「{@link Batch#normalEnd()}」を実行してコミットします。<br/>
     * 5:　終了ステータス以外の場合、停止要求を確認し、停止要求があれば「{@link Batch#shutdown()}」を実行してステータスを「{@link BatchState#TERMINATED}」に変更し終了します。<br/>
     * 6:　停止要求がなければステータスを実行中として更新し、3に戻って処理を繰り返します。<br/>
     * 7:　例外発生時はトランザクションをロールバックし、「{@link Batch#abnormalEnd(Throwable)}」を実行し、ステータスを異常終了（「{@link BatchState#ABNORMALEND}」）に変更します。<br/>
     * 8:　最後に「{@link Batch#finish()}」を実行して処理を終了します。
     * </blockquote>
     * </p>
     */
    @Override
    public void execute(Batch batch, Long batchId) {
        Assert.notNull(batch, "batchにnullを指定することはできません");
        Assert.notNull(batchId, "batstにnullを指定することはできません");
        
        // バッチ状態の取得
        Batst batst = batstDAO.findUniqueBatstByBatchId(batchId);
        // This assert sits outside the try, so a missing row throws without calling the batch's
        // finish or releasing the transaction and sessions.
        Assert.notNull(batst, String.format("指定されたバッチIDのバッチは実行可能なバッチとして管理されていません[batchId=%s]", batchId));
        
        try {
            // バッチ開始通知およびバッチ開始状態の登録
            BatchState.RUNNING.changeStateAndSave(batst, getBatstDAO());
            // start runs after RUNNING is saved; any exception from it reaches the catch and marks
            // the row ABNORMALEND.
            batch.start();
            
            logger.info("バッチ処理の実行を開始します[batchId=%s]", batchId);
            
            // The loop is left only by a return or an exception.
            while(true) {
                // ステートを再読込する
                batst = batstDAO.findUniqueBatstByBatchId(batchId);

                // バッチの実行
                BatchResult result = batch.execute();

                // 実行結果をバッチレコードへ設定
                batst.setBatchinf(result.getInformation());
                // Counts are written only when positive, so a pass that reports 0 keeps the
                // earlier saved value; for example, expected 100 on the first pass and 0 on the
                // second leaves 100.
                if (result.getExpectedResults() > 0) {
                    batst.setBatcntY(new BigDecimal(result.getExpectedResults()));
                }
                if (result.getActualResults() > 0) {
                    batst.setBatcntJ(new BigDecimal(result.getActualResults()));
                }
                BatchState state = result.getState();
                
                // バッチ終了ステータスの場合は、処理を終了する
                // 終了以外なら、バッチを停止要求を確認し、状態更新を行ったうえで決定する
                if (state.isEndState()) {
                    // 正常終了の場合は、正常終了時処理を行う
                    if (state == BatchState.NORMALEND) {
                        logger.debug("バッチが正常終了しました[batchId=%s]", batchId);
                        batch.normalEnd();

                        // Only NORMALEND commits here; other end states go straight to finish.
                        TransactionUtil.commit();
                    }
                    // Results and the final state are saved after that commit (BatstDAO commits
                    // them in a transaction of its own), so a reader who sees the end also sees
                    // the batch's data.
                    finish(batch, batst, state);
                    // バッチの終了
                    return;
                } else {
                    // 停止要求状態を取得
                    if (isStoppingRequired(batst)) {
                        // A stopped batch gets shutdown and TERMINATED but not finish(batch, ...),
                        // so its results are not stored; the batch's finish still runs in the
                        // finally block.
                        batch.shutdown();
                        BatchState.TERMINATED.changeStateAndSave(batst, getBatstDAO());
                        return;
                    }
                    // バッチステータスの更新
                    BatchState.RUNNING.changeStateAndSave(batst, getBatstDAO());
                    // The session is cleared between passes, and the row is reloaded at the top of
                    // the loop.
                    HibernateUtil.clearSession();
                    logger.debug("バッチ処理が完了していません。処理を続行します[batchId=%s]", batchId);
                }
            }
        } catch (Throwable e) {
            // エラーの表示
            e.printStackTrace();
            // 例外が発生した場合はロールバックを実行
            logger.error(e, "バッチ処理実行中に例外が発生しました[batchId=%s]", batchId);
            // The rollback runs before abnormalEnd and the ABNORMALEND save, so the batch's
            // uncommitted updates are discarded first.
            TransactionUtil.rollback();
            // Exceptions from abnormalEnd or from the status save are only logged, so control
            // still reaches the finally block.
            try {
                // バッチエラーの通知
                batch.abnormalEnd(e);
                // バッチ状態の再取得
                batst = batstDAO.findUniqueBatstByBatchId(batchId);
                // バッチステータスの更新
                BatchState.ABNORMALEND.changeStateAndSave(batst, getBatstDAO());
            } catch(Exception ex) {
                logger.error(ex, "バッチ状態の取得に失敗しました[batchId=%s]", batchId);
            }
        } finally {
            logger.debug("バッチ処理の実行が完了しました[batchId=%s]", batchId);
            // バッチ処理終了後の処理を行う
            batch.finish();
            // The batch's finish runs before the transaction and both sessions are released.
            TransactionUtil.release();
            HibernateUtil.closeSession();
            MybatisUtil.closeSession();
        }
    }

    /**
     * バッチ処理完了処理
     * ここでは、バッチ結果の保存と最終ステートへの更新を行います。
     * @param batch バッチ
     * @param batst バッチレコード
     * @param finalState 最終ステート
     */
    protected void finish(Batch batch, Batst batst, BatchState finalState) {
        // バッチ結果の保存
        List<Btrlt> btrltList = batch.getResults();
        // Results are numbered from 1 in list order under this batch id; three results get the
        // keys (id,1), (id,2) and (id,3).
        Set<Btrlt> btrltSet = new HashSet<Btrlt>();
        for (int i = 0; i < btrltList.size(); i++) {
            Btrlt btrlt = btrltList.get(i);
            btrlt.setComp_id(new BtrltPK(batst.getBatchId(), i + 1));
            btrlt.setBatst(batst);
            btrltSet.add(btrlt);
        }
        // The new set replaces whatever result set the row held, and each result is linked back to
        // the row.
        batst.setBtrlts(btrltSet);
        // One save stores the final state together with the result set.
        finalState.changeStateAndSave(batst, getBatstDAO());
    }    
    
    /**
     * バッチ処理停止要求ステータスのチェック
     * @param batst バッチステータス
     * @return 停止要求が来ているか
     */
    protected boolean isStoppingRequired(Batst batst) {
        // 最新のバッチ停止ステータスを取得する
        Btstp latestBtstp = getBtstpDAO().findUniqueBtstpByBatchId(batst.getBatchId());
        // Any stop record found for the batch id counts as a request; its contents are not
        // examined.
        if (latestBtstp != null) {
            logger.info("バッチ処理停止要求あり[batchid=%s]", batst.getBatchId());
            return true;
        } else {
            logger.debug("バッチ処理停止要求なし[batchid=%s]", batst.getBatchId());
            return false;
        }
    }
    
    /**
     * バッチ実行状態管理テーブルのDAOを取得します。
     * @return バッチ実行状態管理テーブルのDAO
     */
    protected BatstDAO getBatstDAO() {
        // execute calls batstDAO directly for its lookups, so overriding this getter affects only
        // the saves and inserts.
        return this.batstDAO;
    }
    
    /**
     * バッチ実行状態管理テーブルのDAOを設定します。
     * @param batchDAO バッチ実行状態管理テーブルのDAO
     */
    @DAO
    public void setBatstDAO(BatstDAO batchDAO) {
        // Injected through the @DAO setter; setUp and execute both need it.
        this.batstDAO = batchDAO;
    }
    
    /**
     * バッチ停止要求管理テーブルのDAOを取得します。
     * @return バッチ停止要求管理テーブルのDAO
     */
    protected BtstpDAO getBtstpDAO() {
        return this.btstpDAO;
    }
    
    /**
     * バッチ停止要求管理テーブルのDAOを設定します。
     * @param btstpDAO バッチ停止要求管理テーブルのDAO
     */
    @DAO
    public void setBtstpDAO(BtstpDAO btstpDAO) {
        // Injected through the @DAO setter; isStoppingRequired reads it on every pass that does
        // not end the batch.
        this.btstpDAO = btstpDAO;
    }

    /**
     * DataFileManagerを取得します。
     * @return DataFileManager
     */
    protected DataFileManager getDataFileManager() {
        return this.dataFileManager;
    }
    
    /**
     * DataFileManagerを設定します。
     * @param dataFileManager DataFileManager
     */
    @ApplicationService
    public void setDataFileManager(DataFileManager dataFileManager) {
        // Optional: when it is null, getBatchLogger falls back to the ordinary logger.
        this.dataFileManager = dataFileManager;
    }
}
