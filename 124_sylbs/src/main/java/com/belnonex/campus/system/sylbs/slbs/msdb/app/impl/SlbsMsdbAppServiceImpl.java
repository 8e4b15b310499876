/*
 * Starts the master-data deletion batches, one for each kind of target: generic code-defined
 * tables, teachers, students, fields and course registrations. The base class receives the message
 * key in the constructor and creates target beans through newCommonTargetBean. Its execute method
 * runs the given batch interface with the request and returns a long. Each public method only
 * chooses the batch interface that matches its request type.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.app.impl;

import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsTargetBatchAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbBunyaBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbCommonBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbGakrisyuBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbGakseBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbKyosyBatch;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonTargetBean;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakrisyuBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.KyosyBatchRequest;

/**
 * {@link SlbsMsdbAppService}の実装クラスです。
 * <p>
 * 対象テーブル別に削除対象の候補を検索し、選ばれた対象の削除バッチを実行してジョブ実行番号を返します。
 * 候補の検索とバッチの実行は{@link AbstractSlbsTargetBatchAppService}が行います。
 */
public class SlbsMsdbAppServiceImpl extends AbstractSlbsTargetBatchAppService<CommonTargetBean>
    implements SlbsMsdbAppService {

    public SlbsMsdbAppServiceImpl() {
        // The key is passed once and shared by all five delete methods.
        super("slbsmsdb.button.exec");
    }

    /** {@inheritDoc} */
    @Override
    protected CommonTargetBean newCommonTargetBean() {
        // Supplies the concrete target type; the generic delete batch later reads each bean of
        // this type for its stored primary-key item list.
        return new CommonTargetBean();
    }

    /** {@inheritDoc} */
    @Override
    public long batchCommonDelete(CommonBatchRequest request) {
        // Unlike the other four requests, this one carries the table-defining code as well as the
        // targets.
        return execute(request, SlbsMsdbCommonBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public long batchKyosyDelete(KyosyBatchRequest request) {
        return execute(request, SlbsMsdbKyosyBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public long batchGakseDelete(GakseBatchRequest request) {
        return execute(request, SlbsMsdbGakseBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public long batchBunyaDelete(BunyaBatchRequest request) {
        return execute(request, SlbsMsdbBunyaBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public long batchGakrisyuDelete(GakrisyuBatchRequest request) {
        return execute(request, SlbsMsdbGakrisyuBatch.class);
    }
}
