/*
 * Turns a list of leader roles into the ordered batches that rebuild their assigned teachers. For
 * each role, the role's kind is mapped to a register-batch interface. Only when an interface
 * exists does the factory obtain a delete batch and that register batch from the service factory,
 * give both the same role, and append them in that order.
 */
package com.belnonex.campus.system.chart.chtk.ykwb.app.impl;

import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.common.chart.KubunChart;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbDeleteBatch;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbExecuteBatchFactory;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbFukushidokyoinExecuteBatch;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbKagaikatsudoExecuteBatch;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbKikanyakuwariExecuteBatch;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbKougitantoExecuteBatch;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbSyushidokyoinExecuteBatch;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwriInfoExecuteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ChtkYkwbExecuteBatchFactory}の実装クラスです。
 * <p>
 * 指導者役割ごとに、担当教員の削除バッチと、指導者役割区分に応じた登録バッチをこの順に作成します。
 * 登録バッチのない区分（学生・保護者）の役割には作成しません。
 */
public class ChtkYkwbExecuteBatchFactoryImpl implements ChtkYkwbExecuteBatchFactory {

    /** アプリケーションサービスファクトリ */
    private ServiceFactory applicationServiceFactory;

    /**
     * {@inheritDoc}
     *
     * @throws IllegalArgumentException {@code dataList}にnullを指定した場合
     */
    @Override
    public List<Batch> createExecuteBatchList(List<CSdykw> dataList) throws IllegalArgumentException {
        // A null list is rejected with IllegalArgumentException, and an empty list gives an empty
        // batch list.
        Assert.notNull(dataList, "dataListにnullを指定することはできません");

        List<Batch> list = new ArrayList<Batch>();
        for (CSdykw csdykw : dataList) {
            Class<? extends ChtkYkwriInfoExecuteBatch> batchClass = getExecuteBatchClass(csdykw.getSdykwrkn());
            if (batchClass == null) {
                // A role whose kind matches none of the five below gets no batches, so its
                // assigned teachers stay as they are. For example, roles of kind
                // SHIDOYAKUWARI_SYUSHIDOKYOIN, an unmatched kind, and SHIDOYAKUWARI_KOUGITANTO
                // give four batches.
                continue;
            }
            // The delete batch goes first, so the register batch inserts into an empty set for the
            // role.
            list.add(createBatch(ChtkYkwbDeleteBatch.class, csdykw));
            list.add(createBatch(batchClass, csdykw));
        }
        return list;
    }

    /**
     * 指導者役割区分に応じた登録バッチのインタフェースを返します。
     *
     * @param sdykwrkn 指導者役割区分
     * @return 登録バッチのインタフェース、ない場合は null
     */
    protected Class<? extends ChtkYkwriInfoExecuteBatch> getExecuteBatchClass(String sdykwrkn) {
        // Each kind constant compares its value with the given code. The first match wins, and a
        // code that matches none falls through to null.
        if (KubunChart.SHIDOYAKUWARI_SYUSHIDOKYOIN.valueEquals(sdykwrkn)) {
            return ChtkYkwbSyushidokyoinExecuteBatch.class;
        } else if (KubunChart.SHIDOYAKUWARI_FUKUSHIDOKYOIN.valueEquals(sdykwrkn)) {
            return ChtkYkwbFukushidokyoinExecuteBatch.class;
        } else if (KubunChart.SHIDOYAKUWARI_KOUGITANTO.valueEquals(sdykwrkn)) {
            return ChtkYkwbKougitantoExecuteBatch.class;
        } else if (KubunChart.SHIDOYAKUWARI_KAGAIKATSUDO.valueEquals(sdykwrkn)) {
            return ChtkYkwbKagaikatsudoExecuteBatch.class;
        } else if (KubunChart.SHIDOYAKUWARI_KIKANYAKUWARI.valueEquals(sdykwrkn)) {
            return ChtkYkwbKikanyakuwariExecuteBatch.class;
        }
        return null;
    }

    /**
     * バッチを作成し、対象の指導者役割を設定します。
     *
     * @param batchClass バッチのインタフェース
     * @param csdykw 指導者役割
     * @return バッチ
     */
    protected Batch createBatch(Class<? extends ChtkYkwriInfoExecuteBatch> batchClass, CSdykw csdykw) {
        // The batch is obtained by its interface, then given the role, which its execute method
        // later reads through getSdykw. The delete batch is requested the same way, so its
        // interface is also a ChtkYkwriInfoExecuteBatch.
        ChtkYkwriInfoExecuteBatch batch = getApplicationServiceFactory().getServiceObject(batchClass);
        batch.setSdykw(csdykw);
        return batch;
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
