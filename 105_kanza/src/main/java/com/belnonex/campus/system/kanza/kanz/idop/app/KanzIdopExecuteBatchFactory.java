package com.belnonex.campus.system.kanza.kanz.idop.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;

import java.util.List;

/**
 * <p>
 * KanzIdopExecuteBatchFactoryインタフェースです。<br>
 * KanzIdopアプリケーションサービスクラスよりバッチを生成するためのファクトリーメソッドを
 * 作成可能でなければいけないという制約を実現するためのインタフェースです。
 * </p>
 */
public interface KanzIdopExecuteBatchFactory {
    
    /*
     *　KanzIdopRequest(リクエスト)を基にBatch(バッチ)を生成します。
     * @param request　リクエスト(KanzIdopRequest)
     * @return バッチ(リスト)
     */
    List<Batch> createExecuteBatchList(KanzIdopRequest request);
}
