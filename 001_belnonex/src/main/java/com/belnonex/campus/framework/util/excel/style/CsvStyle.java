/*
 * Holds the settings read for CSV handling: whether the data's first row is a header, and a map
 * from column key to ColumnStyle. The keys are header titles or 1-based column numbers as strings,
 * as CsvStyleUtil resolves them.
 */
package com.belnonex.campus.framework.util.excel.style;

import java.io.Serializable;
import java.util.Map;

/**
 * ＣＳＶ読取／書込時のスタイルを保持するクラスです。
 */
public class CsvStyle implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2185859341738062227L;

    /**
     * ヘッダー行有無フラグ
     */
    private boolean withHeader;

    /**
     * カラムスタイルを格納するマップ
     */
    private Map<String, ColumnStyle> colStyleMap;

    /**
     * ヘッダー行有無を確認します。
     *
     * @return ヘッダー行有無フラグ
     */
    public boolean isWithHeader() {
        return withHeader;
    }

    /**
     * ヘッダー行有無を設定します。
     *
     * @param withHeader ヘッダー行有無フラグ
     */
    public void setWithHeader(boolean withHeader) {
        this.withHeader = withHeader;
    }

    /**
     * カラムスタイルを格納するマップを取得します。
     *
     * @return カラムスタイルを格納するマップ
     */
    public Map<String, ColumnStyle> getColStyleMap() {
        return colStyleMap;
    }

    /**
     * カラムスタイルを格納するマップを設定します。
     *
     * @param styleMap カラムスタイルを格納するマップ
     */
    public void setColStyleMap(Map<String, ColumnStyle> styleMap) {
        // Stores the given map as is. A null map makes CsvStyleUtil.getColumnStyle return null for
        // every column.
        this.colStyleMap = styleMap;
    }

}
