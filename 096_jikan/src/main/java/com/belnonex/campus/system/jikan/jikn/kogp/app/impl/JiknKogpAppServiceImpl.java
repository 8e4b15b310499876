/*
 * Prints the lecture list for the timetable subsystem by reusing the generic print batch service
 * with the kyomu lecture request type. It supplies only the batch interface, the timetable
 * operation category and a no-paging override.
 */
package com.belnonex.campus.system.jikan.jikn.kogp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.jikn.kogp.app.JiknKogpAppService;
import com.belnonex.campus.system.jikan.jikn.kogp.app.JiknKogpPrintBatch;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;

/**
 * 時間割の講義一覧表出力アプリケーションサービス実装クラス。教務の授業担当者情報と同じ帳票を時間割の運用区分で出力します。
 */
public class JiknKogpAppServiceImpl extends
        GenericPrintBatchApplicationServiceImpl<JygyKogpRequest, JiknKogpPrintBatch> implements
        JiknKogpAppService {

    /**
     * コンストラクタ
     */
    public JiknKogpAppServiceImpl() {
        // The batch interface passed here tells the generic base which print batch to run for this
        // service.
        super(JiknKogpPrintBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JIKANWARI;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JygyKogpRequest request) {
    }
}
