/*
 * Turns one print request into a list of print batches, one per department entry that the subclass
 * extracts from the request. Subclasses supply both the extraction and the building of a single
 * batch, and createList calls them in that order. The jysyk flag is forwarded to every batch
 * untouched. The service factory is only stored here for subclasses to use.
 */
package com.belnonex.campus.system.hojin.common.print;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.ArrayList;
import java.util.List;

/**
 * 帳票の印刷バッチを部門情報（部門レベル・改頁部門）ごとに生成するFactoryの基底クラスです（会計・管財の帳票で共通）。
 * 部門情報がない場合は部門なしの印刷バッチを1つ生成します。
 *
 * @param <R> 出力条件
 * @param <I> 部門情報
 */
public abstract class AbstractBmnlvlExecuteBatchFactory<R, I> {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * 印刷バッチを部門情報ごとに生成します。
     *
     * @param request 出力条件
     * @param jysyk 2つ目の種類の印刷バッチ（減価償却の除却償却額付き）ならtrue
     * @return 印刷バッチのリスト
     */
    protected List<Batch> createList(R request, boolean jysyk) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        List<I> infoList = getBmnlvlInfoList(request);
        // Null and empty are treated alike: the report is still printed once with a null
        // department, so the result is never empty.
        if (infoList == null || infoList.isEmpty()) {
            list.add(createBatch(null, jysyk));
            return list;
        }
        // Otherwise there is one batch per entry, in list order; for example, three entries give
        // three batches and no extra department-less one.
        for (I info : infoList) {
            list.add(createBatch(info, jysyk));
        }
        return list;
    }

    /**
     * 出力条件の部門情報を返します。
     *
     * @param request 出力条件
     * @return 部門情報
     */
    protected abstract List<I> getBmnlvlInfoList(R request);

    /**
     * 部門情報を設定した印刷バッチを1つ生成します。
     *
     * @param info 部門情報（なければnull）
     * @param jysyk 2つ目の種類の印刷バッチ（減価償却の除却償却額付き）ならtrue
     * @return 印刷バッチ
     */
    protected abstract Batch createBatch(I info, boolean jysyk);

    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
