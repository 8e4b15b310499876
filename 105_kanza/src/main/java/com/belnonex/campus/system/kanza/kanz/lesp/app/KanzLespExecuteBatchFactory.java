package com.belnonex.campus.system.kanza.kanz.lesp.app;

import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.kanza.kanz.lesp.bean.KanzLespRequest;

import java.util.List;

/**
 * 財産一覧帳のバッチイメージ作成クラスです。
 */
public interface KanzLespExecuteBatchFactory {
    /**
     * 印刷処理のイメージを作成します。
     *
     * @param request
     *            リクエスト
     * @return 印刷処理のイメージ
     */
    List<Batch> createExecuteBatchList(KanzLespRequest request);

}
