/*
 * Runs a batch in the same call order as the Hibernate executer, but without status rows,
 * transactions or stop checks. setUp runs the batch's own setUp, attaches an ordinary logger,
 * writes the header and returns 0 as the id. execute calls start, then repeats the batch's execute
 * until its result has an end state, calling normalEnd only for NORMALEND; an exception leads to
 * abnormalEnd, and finish runs in the finally block.
 */
package com.belnonex.campus.frameworkx.batch.impl.hibernate;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.logging.LoggerInterface;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.BatchExecuter;
import com.belnonex.campus.frameworkx.batch.BatchRequest;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.batch.BatchState;

/**
 * DBへのバッチステータス管理が無効なバッチ実行クラスです。
 * バッチIDは0が設定されます。
 * また、バッチ専用のロガーは利用せず、通常のロガーを設定します。
 * このクラスはトランザクション管理も行いません。
 */
public class SimpleBatchExecuter implements BatchExecuter {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SimpleBatchExecuter.class);
    
    /**
     * request must be non-null here, because outputHeaderLog dereferences it without a check.
     */
    @Override
    public Long setUp(Batch batch, BatchRequest request) throws IllegalArgumentException {
        Assert.notNull(batch, "batchにnullを指定することはできません");
        // バッチ固有の初期設定を行う
        batch.setUp(request);
        
        // Loggerの取得
        LoggerInterface batchLogger = Logger.getLogger(Batch.class);
        // The logger is set on the batch before the header is written, so the batch and the header
        // share one logger.
        batch.setLogger(batchLogger);

        // リクエストの情報をロガーへ出力
        outputHeaderLog(batchLogger, batch, request);
        
        // このクラスではバッチIDは利用しない
        return 0L;
    }
    
    /**
     * ログヘッダ部を出力します。
     * @param batchLogger ロガー
     * @param batch バッチ
     * @param request バッチ要求
     */
    protected void outputHeaderLog(LoggerInterface batchLogger, Batch batch, BatchRequest request) {
        // メッセージテンプレート
        String format = "　%s … [%s]";
        // ヘッダ部出力
        batchLogger.info(MessageManager.getMessage("batch.msg.upperheaderline"));
        batchLogger.info(format, MessageManager.getMessage("batch.msg.batchname"), batch.getName());
        // パラメータ一覧
        String[][] conds = request.getDescription().getStringArrays();
        // Unlike the Hibernate version, conditions get no heading or blank line and use the same
        // format as the batch name line.
        for(String[] cond: conds) {
            batchLogger.info(format, MessageManager.getMessage(cond[0]), cond[1]);
        }
        batchLogger.info(MessageManager.getMessage("batch.msg.lowerheaderline"));
        batchLogger.info("");
    }    
    
    /**
     * {@inheritDoc}
     * <p>
     * 1:　「{@link Batch#start()}」を指定してバッチを実行します。<br/>
     * 2:　「{@link Batch#execute()}」を呼び出し、結果が終了ステータスでなければ繰り返します。<br/>
     * 3:　結果が正常終了の場合は「{@link Batch#normalEnd()}」を呼び出します。<br/>
     * 4:　例外が発生した場合は「{@link Batch#abnormalEnd(Throwable)}」を呼び出します。<br/>
     * 5:　最後に「{@link Batch#finish()}」を呼び出してバッチ処理の完了を通知します。<br/>
     * </p>
     */
    @Override
    public void execute(Batch batch, Long batchId) throws IllegalArgumentException {
        Assert.notNull(batch, "batchにnullを指定することはできません");
        // batchId is used only in log messages, so the 0 returned by setUp passes this check.
        Assert.notNull(batchId, "batstにnullを指定することはできません");

        try {
            // バッチ開始通知
            batch.start();
            
            logger.info("バッチ処理の実行を開始します");
            
            // Only the result's state is read; its information and counts are not recorded
            // anywhere.
            while(true) {
                // バッチの実行
                BatchResult result = batch.execute();
                BatchState state = result.getState();
                
                // バッチ終了ステータスの場合は、処理を終了する
                // 終了以外なら、処理を続行する
                if (state.isEndState()) {
                    // 正常終了の場合は、正常終了時処理を行う
                    if (state == BatchState.NORMALEND) {
                        logger.debug("バッチが正常終了しました");
                        // End states other than NORMALEND return without any callback.
                        batch.normalEnd();
                    }

                    // バッチの終了
                    return;
                } else {
                    logger.debug("バッチ処理が完了していません。処理を続行します");
                }
            }
        } catch (Throwable e) {
            // エラーの表示
            e.printStackTrace();
            logger.error(e, "バッチ処理実行中に例外が発生しました[batchId=%s]", batchId);
            // No rollback is made, and exceptions from abnormalEnd are only logged, so finish
            // still runs.
            try {
                // バッチエラーの通知
                batch.abnormalEnd(e);
            } catch(Exception ex) {
                logger.error(ex, "バッチ状態の取得に失敗しました[batchId=%s]", batchId);
            }
        } finally {
            // Reached both on a normal return and after an exception.
            logger.debug("バッチ処理の実行が完了しました[batchId=%s]", batchId);
            // バッチ処理終了後の処理を行う
            batch.finish();
        }
    }
}
