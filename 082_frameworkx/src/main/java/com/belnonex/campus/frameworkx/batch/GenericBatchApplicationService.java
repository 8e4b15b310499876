package com.belnonex.campus.frameworkx.batch;

import java.io.Serializable;

/**
 * 汎用バッチ業務のApplicationServiceが実装するinterface
 * リクエストパラメータの型をgenericsで指定する
 *
 */
public interface GenericBatchApplicationService<R extends Serializable> {
    /**
     * 汎用バッチ処理を実行する
     *
     * @param request リクエストパラメータ
     * @return バッチID
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Long executeBatch(R request) throws IllegalArgumentException;
}
