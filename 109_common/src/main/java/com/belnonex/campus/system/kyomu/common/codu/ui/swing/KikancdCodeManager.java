/*
 * Sets up the code-management screen for period codes. setAddtionalTableItems adds five list-table
 * columns that show cdkan01 to cdkan05 by kubun name, using the KIKAN, KIKANZENGO and SYUTYU
 * categories, with KAIKOKI for both cdkan04 and cdkan05. initCodeInfoPanel adds a
 * KikancdKanriPanel tab whose boxes edit those same five properties, so a column and its box show
 * the same property through the same category.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * [スクリーンID:cmstcodu] 期間コード管理クラスです.<br>
 * 
 * <pre>
 * [補足説明]
 * > NONE
 * 
 * [注意事項]
 * > NONE
 * </pre>
 */
public class KikancdCodeManager extends DefaultCodeManager {

    /**
     * 追加の表項目を設定します.
     * <pre>
     * [補足説明]
     * > 期間区分、期間前後区分、集中区分、履修、成績の表示項目を追加する
     * </pre>
     * 
     * @param table 表部品
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        // 期間区分
        table.addKubunItem("cmstcodu.label.kikankn", "cdkan01", KubunKyomuCategory.KIKAN, KubunDisplayType.NAME);
        // 期間前後区分
        table.addKubunItem("cmstcodu.label.kknzengokn", "cdkan02", KubunKyomuCategory.KIKANZENGO, KubunDisplayType.NAME);
        // 集中区分
        table.addKubunItem("cmstcodu.label.syutyukn", "cdkan03", KubunKyomuCategory.SYUTYU, KubunDisplayType.NAME);
        // 履修区分
        table.addKubunItem("cmstcodu.label.risyu", "cdkan04", KubunKyomuCategory.KAIKOKI, KubunDisplayType.NAME);
        // 成績区分
        table.addKubunItem("cmstcodu.label.seiseki", "cdkan05", KubunKyomuCategory.KAIKOKI, KubunDisplayType.NAME);
    }
    
    /**
     * コード情報パネルを初期化します.
     * <pre>
     * [補足説明]
     * > 期間コードパネルを追加する
     * </pre>
     * 
     * @param codeInfoPanel 上部パネル
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane codeInfoPanel) {
        // The parent's setup runs first, so the period-code tab is added only after it; the tab
        // reuses the cdkan1tab title key.
        super.initCodeInfoPanel(codeInfoPanel);
        
    	// 期間コードパネル
        codeInfoPanel.addTab("cmstcodu.title.cdkan1tab", null, new KikancdKanriPanel(), null);
    }
}
