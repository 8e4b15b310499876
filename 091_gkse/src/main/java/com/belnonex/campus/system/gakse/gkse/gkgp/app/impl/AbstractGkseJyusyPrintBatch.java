/*
 * Shared base for print batches that write one row per student with address columns. Subclasses
 * build the leading columns and then call addJyusyColumns, which picks the address through
 * findJyusy.
 */
package com.belnonex.campus.system.gakse.gkse.gkgp.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 学生を住所とともに1人1行で帳票CSVに出力する印刷バッチの共通実装です
 * (学生一覧出力 {@link GkseGkgpPrintBatchImpl}、学生名簿)。
 */
public abstract class AbstractGkseJyusyPrintBatch extends AbstractPrintBatch {

    /**
     * 学生の住所の列(郵便番号、住所1～4、電話番号)を追加します。住所が無い学生は住所欄が空になります。
     * @param record 行
     * @param gakse 学生（住所付き）
     * @param jyusyucd 住所コード
     */
    protected void addJyusyColumns(List<String> record, Gakse gakse, String jyusyucd) {
        Jyusy jyusy = findJyusy(gakse, jyusyucd);
        // Exactly six cells are always appended, blank when no address matches, so every row keeps
        // the same column count.
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getZipCd()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo1()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo2()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo3()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getJyusyo4()));
        record.add(jyusy == null ? "" : StringUtils.defaultString(jyusy.getPhoneNo()));
    }

    /**
     * 学生の住所のうち、指定の住所コードで現住所フラグの立ったものを返します。
     * @param gakse 学生
     * @param jyusyucd 住所コード
     * @return 住所（ない場合はnull）
     */
    public static Jyusy findJyusy(Gakse gakse, String jyusyucd) {
        Jyusy found = null;
        // A student with no person, or a person with no address collection, yields null rather
        // than failing.
        if (gakse.getKojin() == null || gakse.getKojin().getJyusies() == null) {
            return null;
        }
        for (Object obj : gakse.getKojin().getJyusies()) {
            Jyusy jyusy = (Jyusy) obj;
            // Both tests must hold, and a null code matches only an address whose code is also
            // null. If several addresses match, the last one in iteration order is returned.
            if (StringUtils.equals(jyusyucd, jyusy.getComp_id().getJyusyucd())
                    && KubunCommon.TAISYOU_YES.getValue().equals(jyusy.getSsjyuflg())) {
                found = jyusy;
            }
        }
        return found;
    }
}
