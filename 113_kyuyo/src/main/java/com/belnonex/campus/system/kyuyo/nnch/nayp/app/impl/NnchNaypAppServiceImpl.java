/*
 * Connects the name-matching checklist print to the generic print-batch service. The constructor
 * hands the batch class to the parent, and the operation category is the personnel-payroll one.
 * Paging setup is switched off by an empty override.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.nnch.nayp.app.NnchNaypAppService;
import com.belnonex.campus.system.kyuyo.nnch.nayp.app.NnchNaypPrintBatch;
import com.belnonex.campus.system.kyuyo.nnch.nayp.bean.NnchNaypRequest;

/**
 * 名寄せチェックリスト出力のアプリケーションサービス実装クラスです。
 */
public class NnchNaypAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NnchNaypRequest, NnchNaypPrintBatch>
        implements NnchNaypAppService {

    /**
     * コンストラクタ
     */
    public NnchNaypAppServiceImpl() {
        // The parent receives the batch implementation type it must run.
        super(NnchNaypPrintBatch.class);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(NnchNaypRequest request) {
    }
}
