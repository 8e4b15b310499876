/*
 * Sets up management of a code list whose cdkan01 attribute appears as a list column and is edited
 * on an added tab. The column looks cdkan01 up in the KubunKenko.CODE_SYOTIDAI code category and
 * displays it as CodeDisplayType.CODNAM_R. SyotisyouCdKanriPanel's combo draws from the same
 * category.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;

/**
 * 傷病症状コード管理のマネージャークラスです。
 *
 */
public class SyotisyouCdCodeManager extends DefaultCodeManager {

    /**
     * 追加アイテムの設定を行います。
     *
     * @param table コードリストのテーブル
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addCodeItem(
                "kekycodu.label.syotisyou_cdkan_01", "cdkan01", KubunKenko.CODE_SYOTIDAI, CodeDisplayType.CODNAM_R);
    }

    /**
     * コード情報タブを初期化します。
     * 傷病症状コード管理用タブを追加します。
     *
     * @see DefaultCodeManager#initCodeInfoPanel(CTabbedPane)
     *
     * @param cTabbedPane コード情報タブ
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane cTabbedPane) {
        // The parent's setup runs first, so this tab is added after its tabs. Each call adds a new
        // panel.
        super.initCodeInfoPanel(cTabbedPane);

        cTabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new SyotisyouCdKanriPanel(), null);
    }
}
