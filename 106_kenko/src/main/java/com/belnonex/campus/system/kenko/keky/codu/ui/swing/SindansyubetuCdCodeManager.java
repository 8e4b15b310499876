/*
 * Sets up management of a code list whose extra attribute, cdkan01, appears as a list column and
 * is edited on an added tab. The column shows cdkan01 by name in the KubunCommonCategory.TAISYOU
 * category. SindansyubetuCdKanriPanel edits the same property with a checkbox whose checked value
 * is KubunCommon.TAISYOU_YES.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 診断種別コード管理のマネージャークラスです。
 *
 */
public class SindansyubetuCdCodeManager extends DefaultCodeManager {

    /**
     * 追加アイテムの設定を行います。
     *
     * @param table コードリストのテーブル
     */
    protected void setAddtionalTableItems(CListTable<Code> table) {
        table.addKubunItem(
                "kekycodu.label.sindansyubetu_cdkan_01", "cdkan01", KubunCommonCategory.TAISYOU, KubunDisplayType.NAME);
    }

    /**
     * コード情報タブを初期化します。
     * 診断種別コード管理用タブを追加します。
     *
     * @see DefaultCodeManager#initCodeInfoPanel(CTabbedPane)
     *
     * @param cTabbedPane コード情報タブ
     */
    @Override
    public void initCodeInfoPanel(CTabbedPane cTabbedPane) {
        // The parent's tabs are set up first, so this tab comes after them. Each call adds a new
        // panel.
        super.initCodeInfoPanel(cTabbedPane);

        cTabbedPane.addTab(
                "cmstcodu.title.cdkan1tab", null, new SindansyubetuCdKanriPanel(), null);
    }
}
