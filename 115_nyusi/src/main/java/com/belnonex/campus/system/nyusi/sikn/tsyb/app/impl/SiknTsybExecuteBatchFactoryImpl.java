/*
 * Builds the ordered list of aggregation batches for a chain and fetches each batch from the
 * application service factory. The list is empty when there are no units. Otherwise it holds the
 * subject, deviation, unit, and flag/history batches in that fixed order.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.app.impl;

import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybExecuteBatchFactory;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybHensaCalculationExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybNykamSyukeiInfoExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybNyksySyukeiInfoExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybUpdateSknsyflgAndTsrrkExecuteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link SiknTsybExecuteBatchFactory}の実装クラスです。<br>
 * 集計対象があれば、科目の集計、偏差値計算、入試系統所属の集計、試験処理フラグと実行履歴の更新のバッチを
 * この順に返します(各バッチは集計条件の入試系統所属すべてを処理します)。
 * 換算点計算・答案チェック・交差集計・合計順位は、規則または結果を保持する列が示されていないため含みません。
 */
public class SiknTsybExecuteBatchFactoryImpl implements SiknTsybExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     */
    public List<Batch> createExecuteBatchList(List<NNyksy> nyksyList) {
        Assert.notNull(nyksyList, "nyksyListにnullを指定することはできません");
        List<Batch> list = new ArrayList<Batch>();
        // Empty input yields an empty list, so the caller's chain runs nothing but its logger.
        if (nyksyList.isEmpty()) {
            return list;
        }
        // Order matters. The deviation batch reads the high, low, average and standard deviation
        // that the subject batch writes. The unit batch's query reads each subject's stored
        // average and standard deviation to build deviation and judgement sums, so a different
        // order would use stale values. The flag and history batch comes last.
        list.add(getApplicationServiceFactory().getServiceObject(SiknTsybNykamSyukeiInfoExecuteBatch.class));
        list.add(getApplicationServiceFactory().getServiceObject(SiknTsybHensaCalculationExecuteBatch.class));
        list.add(getApplicationServiceFactory().getServiceObject(SiknTsybNyksySyukeiInfoExecuteBatch.class));
        list.add(getApplicationServiceFactory().getServiceObject(SiknTsybUpdateSknsyflgAndTsrrkExecuteBatch.class));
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
