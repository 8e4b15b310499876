package com.belnonex.campus.system.nyusi.sign.jfbb.app;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.List;

/**
 * 受験番号採番実行バッチ生成インタフェース。
 *
 */
public interface SignJfbbExecuteBatchFactory {

    /**
     * <pre>
     * 受験番号採番実行バッチ(Batch)インスタンスリストを生成する。
     * </pre>
     *
     * @param jknnoDomainList 採番対象のリスト
     * @return 受験番号採番実行バッチ(Batch)インスタンスリスト
     */
    public List<Batch> createExecuteBatchList(List<NJknno> jknnoDomainList);
}
