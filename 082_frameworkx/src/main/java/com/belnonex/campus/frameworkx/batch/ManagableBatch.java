package com.belnonex.campus.frameworkx.batch;

/**
 * {@link Batch}を拡張して、バッチIDを保持するためのインタフェース。
 *
 */
public interface ManagableBatch extends Batch {

    /**
     * バッチIDを取得する
     * @return バッチID
     */
    public Long getBatchId();

    /**
     * バッチIDを設定する
     * @param batchId Long
     *
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public void setBatchId(Long batchId) throws IllegalArgumentException;
}
