/*
 * Extends the general code-table manager with an entrance-exam year that appears as an extra first
 * column in every row. setTableItems lays the columns out in this order: the year, then code, full
 * name and short name, then any additional items, and finally the sort number when isUseSortno is
 * true.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

/**
 * コード体系テーブル情報用コントローラ。
 * 
 */
public class DefaultNyusiCodeManager extends DefaultCodeManager {

    /**
     * Read through getNyusinen whenever the operator is asked for a row's year, so a single value
     * serves every row.
     */
    private Integer nyusinen;

    public void setTableItems(CListTable<Code> codeTable) {
        // Both calls run before any item is added, so each call to setTableItems starts building
        // from an empty table.
        codeTable.clearAll();
        codeTable.removeAllRows();
        codeTable.addItem("nykyncdu.label.nyusinen",
            new DefaultPropertyOperator<Code>() {
                @Override
                public Object getProperty(Code data) {
                    // The row's Code is ignored; every row shows the same year.
                    return getNyusinen();
                }
            });
        codeTable.addItem("cmstcodu.ilabel.code", "comp_id.codeNo");
        codeTable.addItem("cmstcodu.ilabel.codenam", "codnamC");
        codeTable.addItem("cmstcodu.ilabel.codnamr", "codnamR");

        // Extra columns go after the fixed ones and before the optional sort number.
        setAddtionalTableItems(codeTable);

        if (isUseSortno()) {
            codeTable.addItem("cmstcodu.ilabel.sortno", "sortNo");
        }
    }

    /**
     * 入試年度を返す。
     * 
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }
        
    /**
     * 入試年度を設定する。
     * 
     * @param nyusinen
     *            セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

}
