/*
 * Turns numbering-info rows into numbering batches, one per row and in list order. It first
 * collects every row's key into one list. For each row it then takes a SignJfbbExecuteBatch from
 * the injected service factory and gives it that row and the shared key list. All batches hold the
 * same list instance. Each batch removes its own key after running, so later batches exclude fewer
 * keys from their range check.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.app.impl;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbExecuteBatch;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbExecuteBatchFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link SignJfbbExecuteBatchFactory}の実装クラスです。
 * <p>
 * 付番情報ごとに受験番号採番バッチを作成し、付番対象すべての付番情報キーを設定します。
 */
public class SignJfbbExecuteBatchFactoryImpl implements SignJfbbExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    public List<Batch> createExecuteBatchList(List<NJknno> jknnoDomainList) {
        Assert.notNull(jknnoDomainList, "jknnoDomainListにnullを指定することはできません");
        // The key list is filled completely before any batch is made, so the first batch to run
        // sees every key of the run.
        List<NJknnoPK> keyList = new ArrayList<NJknnoPK>();
        for (NJknno jknno : jknnoDomainList) {
            keyList.add(jknno.getComp_id());
        }
        List<Batch> list = new ArrayList<Batch>();
        for (NJknno jknno : jknnoDomainList) {
            SignJfbbExecuteBatch batch = getApplicationServiceFactory().getServiceObject(SignJfbbExecuteBatch.class);
            batch.setJknno(jknno);
            // The list itself is shared, not a copy per batch; the removals made by one batch are
            // seen by the rest.
            batch.setJknnoKeyList(keyList);
            list.add(batch);
        }
        return list;
    }

    protected ServiceFactory getApplicationServiceFactory() {
        return applicationServiceFactory;
    }

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
}
