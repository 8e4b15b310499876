/*
 * Application service for the teacher lesson record print batch. It is built on the generic
 * print-batch service and typed to its request and batch interface. It reports the timetable
 * operation category, and its paging hook sets no page size.
 */
package com.belnonex.campus.system.jikan.jgyo.kybd.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.jgyo.kybd.app.JgyoKybdAppService;
import com.belnonex.campus.system.jikan.jgyo.kybd.app.JgyoKybdPrintBatch;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest;

/**
 * 教員授業実績簿のアプリケーションサービス
 */
public class JgyoKybdAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JgyoKybdRequest, JgyoKybdPrintBatch>
        implements JgyoKybdAppService {

    /**
     * コンストラクタ
     */
    public JgyoKybdAppServiceImpl() {
        super(JgyoKybdPrintBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Fixed value, so every request to this service reports the timetable operation category.
        return KubunCommon.UNYOU_JIKANWARI;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JgyoKybdRequest request) {
    }
}
