/*
 * Exposes one download entry point per target table, plus a factory for empty target rows; every
 * entry point hands its request and the matching batch interface to the inherited execute and
 * returns the long it yields. Candidate search and batch launch live in the base class, so each
 * method only chooses which batch class handles which request type. The Common batch later reads
 * each row's key list under PKEY_ITEM_LIST, a constant reached through this class, so rows built
 * here must carry that property for the Common export to find them.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.app.impl;

import com.belnonex.campus.system.sylbs.common.app.impl.AbstractSlbsTargetBatchAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdBunyaBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdCommonBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdGakrisyuBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdGakseBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdKyosyBatch;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakrisyuBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.KyosyBatchRequest;

/**
 * {@link SlbsMstdAppService}の実装クラスです。
 * <p>
 * 対象テーブル別に出力対象の候補を検索し、選ばれた対象をCSVに出力するバッチを実行してジョブ実行番号を返します。
 * 候補の検索とバッチの実行は{@link AbstractSlbsTargetBatchAppService}が行います。
 */
public class SlbsMstdAppServiceImpl extends AbstractSlbsTargetBatchAppService<CommonTargetBean>
    implements SlbsMstdAppService {

    public SlbsMstdAppServiceImpl() {
        // The only constructor argument the base class gets is this key string; nothing else in
        // this class sets up state.
        super("slbsmstd.button.exec");
    }

    /** {@inheritDoc} */
    @Override
    protected CommonTargetBean newCommonTargetBean() {
        // Factory the generic base class calls when it needs a fresh row; returning the mstd
        // CommonTargetBean lets each row hold any number of named values.
        return new CommonTargetBean();
    }

    /** {@inheritDoc} */
    @Override
    public long downloadCommonCSV(CommonBatchRequest request) {
        // Each download method follows this shape, so adding a table means a new request type, a
        // new batch interface and one more line like this one.
        return execute(request, SlbsMstdCommonBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public long downloadKyosyCSV(KyosyBatchRequest request) {
        return execute(request, SlbsMstdKyosyBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public long downloadGakseCSV(GakseBatchRequest request) {
        return execute(request, SlbsMstdGakseBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public long downloadBunyaCSV(BunyaBatchRequest request) {
        return execute(request, SlbsMstdBunyaBatch.class);
    }

    /** {@inheritDoc} */
    @Override
    public long downloadGakrisyuCSV(GakrisyuBatchRequest request) {
        return execute(request, SlbsMstdGakrisyuBatch.class);
    }
}
