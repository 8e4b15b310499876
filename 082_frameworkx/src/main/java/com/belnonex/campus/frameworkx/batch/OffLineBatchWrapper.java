package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.LoggerInterface;

import java.util.List;

/**
 * オフライン――バッチ処理を実行するためのラッパークラス。
 *
 * {@link Batch}インターフェースのデリゲートクラス。
 * 継承されたバッチ処理が実行種別（処理種別）オフラインの場合の拡張機能を加える。
 */
public class OffLineBatchWrapper implements Batch {

    /** ラップする対象 */
    private final Batch batch;

    /** バッチ処理名 */
    private String batchName;


    /**
     * コンストラクタ。
     *
     * @param batch
     *            オフライン処理のインスタンス
     * @param batchName
     *            バッチ処理名
     */
    public OffLineBatchWrapper(Batch batch, String batchName) {
        // Both are required. batchName is set only in this constructor, so getName always returns
        // the name given here, not the wrapped batch's own name.
        Assert.notNull(batch, "batchにnullを指定することはできません");
        Assert.notNull(batchName, "batchNameにnullを指定することはできません");

        // getBatchType always reports offline, whatever the wrapped batch would report. Every
        // other method except getName forwards to the wrapped batch unchanged, exceptions
        // included.
        this.batch = batch;
        this.batchName = batchName;
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#getBatchType()
     */
    public Kubun getBatchType() {
        // 本クラスの名称通り、返り値は固定。
        return KubunCommon.BATCHTYPE_OFFLINE;
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#abnormalEnd(java.lang.Throwable)
     */
    public void abnormalEnd(Throwable t) {
        // Forwarded without handling, so any error raised while reporting the failure reaches the
        // caller directly.
        this.batch.abnormalEnd(t);
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#execute()
     */
    public BatchResult execute() {
        // The result is returned exactly as the wrapped batch produced it.
        return this.batch.execute();
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#finish()
     */
    public void finish() {
        this.batch.finish();
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#getName()
     */
    public String getName() {
        return this.batchName;
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#getResults()
     */
    public List<Btrlt> getResults() {
        return this.batch.getResults();
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#normalEnd()
     */
    public void normalEnd() {
        this.batch.normalEnd();
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#setLogger(com.belnonex.campus.framework.util.logging.LoggerInterface)
     */
    public void setLogger(LoggerInterface logger) {
        this.batch.setLogger(logger);
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#setUp(com.belnonex.campus.frameworkx.batch.BatchRequest)
     */
    public void setUp(BatchRequest batchRequest) {
        this.batch.setUp(batchRequest);
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#shutdown()
     */
    public void shutdown() {
        this.batch.shutdown();
    }


    /* (非 Javadoc)
     * @see com.belnonex.campus.frameworkx.batch.Batch#start()
     */
    public void start() {
        this.batch.start();
    }

}
