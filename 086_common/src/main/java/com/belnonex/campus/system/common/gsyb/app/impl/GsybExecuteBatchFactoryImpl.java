/*
 * Turns an array of batch names into Batch instances by asking the injected service factory for
 * each name in turn, so the returned list has the array's length and order.
 * setApplicationServiceFactory must have been called before createExecuteBatchList, which reads
 * the factory through its getter.
 */
package com.belnonex.campus.system.common.gsyb.app.impl;

import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.common.gsyb.app.GsybExecuteBatchFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link GsybExecuteBatchFactory}の実装クラスです。
 * <p>
 * 集計実行バッチの指定（バッチのインタフェース名）から、実行するバッチのインスタンスを
 * 指定された順に作成します。
 */
public class GsybExecuteBatchFactoryImpl implements GsybExecuteBatchFactory {

    /**
     * アプリケーションサービスファクトリ
     */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException {@code syozkCodes}にnullを指定した場合
     */
    @Override
    public List<Batch> createExecuteBatchList(String[] syozkCodes) throws IllegalArgumentException {

        // 引数チェック
        Assert.notNull(syozkCodes, "syozkCodesにnullを指定することはできません");

        // 指定されたバッチ名ごとにバッチを作成する
        List<Batch> list = new ArrayList<Batch>();
        // Each element, duplicates included, is looked up once and appended in array order; an
        // empty array gives an empty list.
        for (String batchName : syozkCodes) {
            list.add(getApplicationServiceFactory().getServiceObject(batchName, Batch.class));
        }
        // A new list is built on every call, so the caller owns it.
        return list;
    }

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
