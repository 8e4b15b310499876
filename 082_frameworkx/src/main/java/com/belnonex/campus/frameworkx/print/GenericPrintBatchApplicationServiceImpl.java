package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;

import java.io.Serializable;

/**
 * 印刷バッチのアプリケーションサービス用のジェネリクス実装クラス。
 * <p/>
 * 各プロジェクトではこのクラスを継承し、以下のアノテーションを付けることにより
 * 印刷バッチのアプリケーションサービスとして扱われる。
 * <pre>
 * &#064;ApplicationService("XXXXPrintBatchApplicationService")
 * &#064;BatchApplicationServiceResponse(mergedResponse = MergedResponseList.class)
 * public class XXXXPrintBatchApplicationService
 *          extends GenericPrintBatchApplicationServiceImpl<XXXXPrintBatchRequest, XXXXPrintBatch>
 * </pre>
 * 尚、処理の説明については{@link GenericBatchApplicationServiceImpl}を参照してください。
 * @param <R> Requestパラメータ
 * @param <B> Batchインタフェースのサブクラス
 */
public abstract class GenericPrintBatchApplicationServiceImpl<R extends Serializable, B extends Batch>
                             extends GenericBatchApplicationServiceImpl<R, B> {

    /**
     * コンストラクタ
     * @param batchType @Genericsの型
     */
    public GenericPrintBatchApplicationServiceImpl(Class<B> batchType) {
        // batchType gives the runtime class for B, which generics alone cannot supply; it is
        // passed to the superclass unchanged.
        super(batchType);
    }

    /**
     * 印刷バッチを実行する。
     * @param requestList リクエスト
     * @return 印刷バッチID
     * @throws IllegalArgumentException リクエストが不正な場合
     */
    public Long print(final R requestList) throws IllegalArgumentException {
        // Adds nothing to executeBatch, so the returned ID and any exception are those of the
        // superclass.
        return super.executeBatch(requestList);
    }

    /**
     * バッチにアクセスするメソッド。
     * @return 実際のバッチ
     */
    protected B getPrintBatch() {
        // Only gives print subclasses a print-specific name; it returns whatever getBatch returns.
        return super.getBatch();
    }

}
