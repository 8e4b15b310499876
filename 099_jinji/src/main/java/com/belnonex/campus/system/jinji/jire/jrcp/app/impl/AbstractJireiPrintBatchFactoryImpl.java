/*
 * Turns a list-screen request into the print batches of the chain, one per bunsyocd value returned
 * by the subclass's lookup. The subclass creates each batch through the service factory injected
 * here and sets that batch's code.
 */
package com.belnonex.campus.system.jinji.jire.jrcp.app.impl;

import java.util.ArrayList;
import java.util.List;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

/**
 * 辞令印刷、辞令一覧印刷の印刷バッチファクトリの基底クラスです。
 * <p>
 * 対象の発令の文書コード（辞令文書のあるもの）ごとに機能の印刷バッチを1件作成します。
 * @param <Q> 機能の一覧画面入力Bean
 */
public abstract class AbstractJireiPrintBatchFactoryImpl<Q extends PrintJKysykListRequest> {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * バッチのリストを作成する
     *
     * @param request 一覧画面入力
     * @return バッチリスト
     */
    public List<Batch> createPrintBatchList(Q request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        // The batches follow the order the lookup returns. An empty lookup gives an empty list, so
        // printList's chain then holds at most the error batch.
        for (String bunsyocd : findBunsyocdList(request)) {
            list.add(createPrintBatch(bunsyocd));
        }
        return list;
    }

    /**
     * 機能のDAOで辞令文書のある文書コードを取得します。
     * @param request 一覧画面入力
     * @return 文書コード
     */
    protected abstract List<String> findBunsyocdList(Q request);

    /**
     * 文書コードを設定した機能の印刷バッチを作成します。
     * @param bunsyocd 文書コード
     * @return 印刷バッチ
     */
    protected abstract Batch createPrintBatch(String bunsyocd);

    /**
     * @return applicationServiceFactory
     */
    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    /**
     * @param applicationServiceFactory セットする applicationServiceFactory
     */
    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
