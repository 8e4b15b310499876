package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.LoggerInterface;

import java.util.List;

/**
 * バッチの実行手順を示すインタフェース。
 */
public interface Batch {

    /**
     * @return バッチ名称
     */
    public String getName();

    /**
     * @return バッチの種類区分
     * @see com.belnonex.campus.domain.common.KubunCommon#BATCHTYPE_OFFLINE
     * @see com.belnonex.campus.domain.common.KubunCommon#BATCHTYPE_ONLINE
     */
    public Kubun getBatchType();

    /**
     * バッチの構成を行います。
     * <p>
     * 注：{@link #start()}が呼び出されるのはスレッドが開始されてからなので、Thread.currentThread()によるユーザ情報を参照することができない。
     * その為、バッチの初期化処理で必要なユーザ情報はこのメソッド内で初期化しておくこと。
     *
     * @param batchRequest バッチ要求
     */
    public void setUp(BatchRequest batchRequest);

    /**
     * バッチの実行に関わるログを設定します。
     *
     * @param logger ロガー
     */
    public void setLogger(LoggerInterface logger);

    /**
     * バッチ処理前に必要な処理を実行します。
     */
    public void start();

    /**
     * 固有のバッチ処理を実行します。
     *
     * @return バッチ結果
     */
    public BatchResult execute();

    /**
     * バッチ停止時に必要な処理を実行します。<br>
     * (例：バッチ停止によるロールバック処理など)
     */
    public void shutdown();

    /**
     * 処理が異常終了した場合に必要な後処理を実行します。
     *
     * @param e 例外
     */
    public void abnormalEnd(Throwable e);

    /**
     * 処理が正常終了した場合に必要な後処理を実行します。
     */
    public void normalEnd();

    /**
     * バッチ終了時に必要な処理を実行します。
     */
    public void finish();

    /**
     * バッチ実行結果を取得します。
     *
     * @return バッチ実行結果
     */
    public List<Btrlt> getResults();

}
