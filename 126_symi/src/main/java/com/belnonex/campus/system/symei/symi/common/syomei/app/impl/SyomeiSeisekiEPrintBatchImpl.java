/*
 * Prints the same per-subject grade rows as SyomeiSeisekiPrintBatchImpl, changing only the subject
 * name column, which getKamnam overrides to use the English name.
 */
package com.belnonex.campus.system.symei.symi.common.syomei.app.impl;

import com.belnonex.campus.domain.seisk.bean.SeisekiPrintKamokResponse;
import com.belnonex.campus.system.symei.symi.common.syomei.app.SyomeiSeisekiEPrintBatch;

/**
 * 共通証明書成績証明書（英語版）の印刷バッチ。科目ごとに1行: 履修年度、科目名(英語)、単位数、評価、点数<br>
 * {@link SyomeiSeisekiPrintBatchImpl}と同じ明細を、科目名を英語にして出力します。
 */
public class SyomeiSeisekiEPrintBatchImpl extends SyomeiSeisekiPrintBatchImpl implements SyomeiSeisekiEPrintBatch {

    /**
     * 科目名(英語)を返します。
     */
    @Override
    protected String getKamnam(SeisekiPrintKamokResponse kamok) {
        // The caller turns a null English name into an empty column.
        return kamok.getKamnamE();
    }
}
