/*
 * Shared part of the tuition tally print batches: it maps screen key names to the columns to group
 * by, builds the column list from the page-break and tally keys, and renders a row's tally-key
 * values as text. keyColumns() is the one lookup used by both keyText and addColumns, so a
 * subclass that overrides it changes both. Common keys are read through
 * AbstractBreakNameAppServiceImpl.commonValue, and subclasses supply the rest through
 * functionKeyValue.
 */
package com.belnonex.campus.system.gakno.common.app.impl;

import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyInfo;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 学納の集計表(収納金日報月報、収納金日計表、学納金集計表)の印刷バッチの共通部分。<br>
 * 改頁キーと集計キー(第1～第3キー)を集計する列に写し、行の集計キーの値を並べます。
 *
 * @param <R> 集計行の型
 */
public abstract class AbstractSyukeiPrintBatch<R extends BreakNameResponse> extends AbstractPrintBatch {

    /** 画面のキー名と集計する列の対応（所属は上位の階層を含みます） */
    protected static final Map<String, List<String>> KEY_COLUMNS = new HashMap<String, List<String>>();
    static {
        KEY_COLUMNS.put("gakkozcd", Arrays.asList("GAKKOZCD"));
        KEY_COLUMNS.put("cytanicd", Arrays.asList("CYTANICD"));
        KEY_COLUMNS.put("setti_cd", Arrays.asList("SETTI_CD"));
        // A belonging level maps to itself plus every level above it, so grouping by level 2 also
        // adds SETTI_CD and SYOZKCD1.
        KEY_COLUMNS.put("syozkcd1", Arrays.asList("SETTI_CD", "SYOZKCD1"));
        KEY_COLUMNS.put("syozkcd2", Arrays.asList("SETTI_CD", "SYOZKCD1", "SYOZKCD2"));
        KEY_COLUMNS.put("syozkcd3", Arrays.asList("SETTI_CD", "SYOZKCD1", "SYOZKCD2", "SYOZKCD3"));
        KEY_COLUMNS.put("syozkcd4", Arrays.asList("SETTI_CD", "SYOZKCD1", "SYOZKCD2", "SYOZKCD3", "SYOZKCD4"));
        KEY_COLUMNS.put("syozkcd5", Arrays.asList("SETTI_CD", "SYOZKCD1", "SYOZKCD2", "SYOZKCD3", "SYOZKCD4", "SYOZKCD5"));
        KEY_COLUMNS.put("grade_cd", Arrays.asList("GRADE_CD"));
        KEY_COLUMNS.put("nyugknen", Arrays.asList("NYUGKNEN"));
        KEY_COLUMNS.put("ngksemkn", Arrays.asList("NGKSEMKN"));
        KEY_COLUMNS.put("nygkstnd", Arrays.asList("NYGKSTND"));
        KEY_COLUMNS.put("ngkgrdcd", Arrays.asList("NGKGRDCD"));
    }

    /**
     * 画面のキー名と集計する列の対応を返します。
     */
    protected Map<String, List<String>> keyColumns() {
        return KEY_COLUMNS;
    }

    /**
     * 集計キー(第1～第3キー)のうち対応のあるキーの行の値を、空白区切りで返します。
     */
    protected String keyText(PrintKeyInfo printKeyInfo, R response) {
        List<String> keys = new ArrayList<String>();
        for (PrintKeyItem item : printKeyInfo.getPrintKeyItemList()) {
            // Keys with no entry in keyColumns(), including null, are skipped entirely. A mapped
            // key whose value is null still adds an empty slot, so the values 01, null and 2 join
            // as "01  2" with two spaces.
            if (keyColumns().containsKey(item.getItem())) {
                keys.add(StringUtils.defaultString(keyValue(item.getItem(), response)));
            }
        }
        return StringUtils.join(keys, " ");
    }

    /**
     * キーの値を返します。設置・所属などの共通のキー以外は{@link #functionKeyValue}で返します。
     */
    protected String keyValue(String key, R response) {
        if (AbstractBreakNameAppServiceImpl.COMMON_KEYS.contains(key)) {
            Object value = AbstractBreakNameAppServiceImpl.commonValue(key, response);
            // Null stays null here; keyText turns it into empty text with defaultString.
            return value == null ? null : value.toString();
        }
        return functionKeyValue(key, response);
    }

    /**
     * 共通のキー以外のキー(gakkozcd, cytanicd, nygkstnd など)の値を返します。
     */
    protected abstract String functionKeyValue(String key, R response);

    /**
     * 改頁キーの列を重複なく追加します。
     */
    protected void addBreakColumns(List<String> columns, MultiBreakInfo multiBreakInfo) {
        // Page-break info may be null and then adds nothing; addKeyColumns has no such guard and
        // needs a non-null printKeyInfo.
        if (multiBreakInfo != null) {
            for (BreakKeyItem item : multiBreakInfo.getBreakKeyItemList()) {
                addColumns(columns, item.getItem());
            }
        }
    }

    /**
     * 集計キーの列を重複なく追加します。
     */
    protected void addKeyColumns(List<String> columns, PrintKeyInfo printKeyInfo) {
        for (PrintKeyItem item : printKeyInfo.getPrintKeyItemList()) {
            addColumns(columns, item.getItem());
        }
    }

    /**
     * キーの列を重複なく追加します。対応のないキーは無視します。
     */
    private void addColumns(List<String> columns, String key) {
        // Starting from an empty list, syozkcd2 adds SETTI_CD, SYOZKCD1 and SYOZKCD2, a later
        // syozkcd1 adds nothing, and grade_cd appends GRADE_CD, so columns keep first-seen order
        // and unknown keys are ignored.
        List<String> keyColumns = keyColumns().get(key);
        if (keyColumns != null) {
            for (String column : keyColumns) {
                if (!columns.contains(column)) {
                    columns.add(column);
                }
            }
        }
    }
}
