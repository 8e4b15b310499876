package com.belnonex.campus.frameworkx.print;

import java.io.Serializable;

/**
 * 印刷バッチ用のジェネリクス定義インターフェイス。
 * 各機能に実装させたい場合、
 * 本インターフェイスを実装し、以下のアノテーションを付けることにより実装可能。
 * <pre>
 * &#064;ApplicationService("XXXXPrintBatchApplicationService")
 * &#064;BatchApplicationServiceResponse(mergedResponse = MergedResponseList.class)
 * public class XXXXPrintBatchApplicationService
 *          extends GenericPrintBatchApplicationServiceImpl<XXXXPrintBatchRequest, XXXXPrintBatch>
 * </pre>
 * 尚、各メソッドの詳しい説明については {@link GenericBatchApplicationService}を参照してください。
 * @param <R> リクエスト
 */
public interface GenericPrintBatchApplicationService<R extends Serializable> {

    /**
     *
     * 機能モジュール(印刷バッチ)実行リクエストの受付を開始するメソッド。
     * <p/>
     * 印刷バッチを起動する際に呼び出されるメソッド。
     *
     *
     * @param requestList リクエスト
     * @return 印刷バッチID
     * @throws IllegalArgumentException リクエストが不正な場合
     */
    Long print(final R requestList)  throws IllegalArgumentException;
}
