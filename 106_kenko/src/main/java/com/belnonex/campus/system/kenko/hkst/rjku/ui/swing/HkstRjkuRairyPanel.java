/*
 * Edits a table of MRairy rows, each keyed by a code that is picked through linked major-category
 * and minor-category combo boxes in the shared category panel. Adding a row checks the input,
 * builds a new row from the selected minor code, appends it, re-sorts the list and rebuilds the
 * major-category choices. The three factory methods give the base class empty instances of this
 * panel's types.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.MRairy;
import com.belnonex.campus.domain.MRairyPK;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.util.List;

/**
 * MRairy の一覧を大分類・小分類で編集するパネル
 *
 */
public class HkstRjkuRairyPanel extends
        AbstractHkstRjkuCategoryPanel<MRairy, MRairyPK> {

    /**
     * SUID値
     */
    private static final long serialVersionUID = -5462392043473788515L;
    
    /**
     * コンストラクタ
     */
    public HkstRjkuRairyPanel() {
        // Passes the major and minor category kinds to look up, together with the two property
        // names the base class uses for this panel's list and key code.
        super(KubunKenko.CODE_RAISHITSUDAI,
                KubunKenko.CODE_RAISHITSUSYOU,
                "MRairies",
                "comp_id.rairyscd");
    }
    
    /**
     * {@inheritDoc}
     */
    protected void addAction() {

        this.getMessageViewer().clear();

        // When the check fails, no row is added and the messages it gathered are shown in an error
        // dialog.
        if (!verifyAddAction()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        MRairy rairy = new MRairy();
        rairy.setComp_id(new MRairyPK());
        // The new row's key is the code number of the selected minor category; every other field
        // of the row is left at its default.
        rairy.getComp_id().setRairyscd(getMinCategoryComboBox().getSelectedCode().getComp_id().getCodeNo());

        // 画面のリストを取得
        List<MRairy> rairyList = getCategoryListTable().getDataList();

        // リストに追加
        rairyList.add(rairy);

        // ソート
        sortDataList(rairyList);

        // 画面のリストに追加したリストをセット
        getCategoryListTable().setDataList(rairyList);

        // 大分類のリストを作成し直す
        createMaxCategoryList();
    }

    /**
     * {@inheritDoc}
     */
    protected MRairy[] getEntiryArray() {
        // An empty array that is typically used only for its element type, for example when the
        // base class turns a list into an array.
        return new MRairy[0];
    }

    /**
     * {@inheritDoc}
     */
    protected MRairy getEntiry() {
        return new MRairy();
    }

    /**
     * {@inheritDoc}
     */
    protected MRairyPK getEntiryPK() {
        return new MRairyPK();
    }

}
