/*
 * Sets up the code-management screen for exam-time codes. Two list-table columns show cdkan01 and
 * cdkan02 after getSknjknString turns four-character hhmm text into hh:mm, and initCodeInfoPanel
 * adds a SknjgcdKanriPanel tab for editing.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

/**
 * [スクリーンID:cmstcodu] 試験時刻コード管理クラスです.<br>
 * 
 * <pre>
 * [補足説明]
 * > NONE
 * </pre>
 */
public class SknjgcdCodeManager extends DefaultCodeManager {

    /**
     * 追加の表項目を設定します.
     * <pre>
     * [補足説明]
     * > 開始時、終了時の表示項目を設定する
     * </pre>
     * 
     * @param table 表部品
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // 開始時
        table.addItem("cmstcodu.label.sknjknF", new DefaultPropertyOperator<Code>() {
            @Override
            public Object getProperty(Code data) {
            // The start column reads cdkan01 each time a cell value is asked for and formats it on
            // the way out.
            return getSknjknString(data.getCdkan01());
            }
        });
        // 終了時
        table.addItem("cmstcodu.label.sknjknT", new DefaultPropertyOperator<Code>() {
            @Override
            public Object getProperty(Code data) {
            // The end column does the same with cdkan02.
            return getSknjknString(data.getCdkan02());
            }
        });
    }
    
    /**
     * ４桁の試験時刻文字列を「XX:XX」に変換します.
     * <pre>
     * [補足説明]
     * > null値、空文字、４桁でない場合は、引数をそのまま返却する
     * > 上記以外は、「XX:XX」形式にして返却する
     * </pre>
     * 
     * @param hhmm 試験時刻(hhmm)
     * @return 試験時刻文字列
     */
    protected String getSknjknString(String hhmm) {
        // notEmpty is checked first and && short-circuits, so length() runs only after it passes;
        // any four characters are split, digits or not.
        if (StringUtil.notEmpty(hhmm) && hhmm.length() == 4) {
            // Example: "0930" becomes "09:30".
            return String.format("%s:%s", hhmm.substring(0, 2), hhmm.substring(2, 4));
        }
        // Anything that fails the test, such as "930" or "09300", comes back unchanged.
        return hhmm;
    }

    /**
     * コード情報パネルを初期化します.
     * <pre>
     * [補足説明]
     * > SknjgcdKanriPanelを追加する
     * </pre>
     * 
     * @param codeInfoPanel 上部パネル
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPanel) {
        // The parent's setup runs first, so the exam-time tab is added only after it.
        super.initCodeInfoPanel(codeInfoPanel);
        
    	// 試験時刻コードパネル
        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new SknjgcdKanriPanel(), null);
    }
}
