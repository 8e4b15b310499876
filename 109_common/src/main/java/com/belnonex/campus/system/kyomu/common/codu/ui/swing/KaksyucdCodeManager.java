package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * [スクリーンID:cmstcodu] 隔週コード管理クラスです.<br>
 * 
 * <pre>
 * [補足説明]
 * > NONE
 * 
 * [注意事項]
 * > NONE
 * </pre>
 */
public class KaksyucdCodeManager extends DefaultCodeManager {

    /**
     * 追加の表項目を設定します.
     * <pre>
     * [補足説明]
     * > 隔週前後区分を追加する
     * </pre>
     * 
     * @param table 表部品
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // 隔週前後区分
        table.addKubunItem("cmstcodu.label.kkszengokn", "cdkan01", KubunKyomuCategory.KAKUZENGO, KubunDisplayType.NAME);
    }
    
    /**
     * コード情報パネルを初期化します.
     * <pre>
     * [補足説明]
     * > 隔週コードパネルを追加する
     * </pre>
     * 
     * @param codeInfoPanel 上部パネル
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPanel) {
        // The base tabs are added first, so this tab always follows them. The panel edits cdkan01,
        // the same property the table column shows under the KAKUZENGO category.
        super.initCodeInfoPanel(codeInfoPanel);
        
    	// 隔週コードパネル
        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new KaksyucdKanriPanel(), null);
    }
}
