/*
 * Fills the sort combo box with the item lists of four MeiboSortMode values. It then preselects
 * the mode named by the user's "meiboSort" environment setting under KubunCommon.UNYOU_GAKUMU.
 * clear() reruns the same setup, so a reset panel returns to that default.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.seisk.bean.MeiboSortMode;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SortPanel;

/**
 * 成績関連のソートを表すパネル。
 *
 */
public class SiskGakseSortPanel extends SortPanel
{

    private static final long serialVersionUID = -5138656540630104305L;

    /**
     * コンストラクタ。
     */
    public SiskGakseSortPanel()
    {
        super();

        initializeSortItems();
    }

    /**
     * ソートアイテムの初期化をします。
     */
    protected void initializeSortItems()
    {
        // Emptying first keeps a second run, triggered from clear(), from adding the four lists
        // again.
        this.getSortComboBox().removeAllItems();
        this.getSortComboBox().addItem(MeiboSortMode.GAKSEKNO.getSortItemList());
        this.getSortComboBox().addItem(MeiboSortMode.KANA.getSortItemList());
        this.getSortComboBox().addItem(MeiboSortMode.SYOZKGRADE.getSortItemList());
        this.getSortComboBox().addItem(MeiboSortMode.SYUSEKNO.getSortItemList());

        // GAKSEKNO's value is the default handed to getString when the setting is absent.
        String meiboSort = UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU,
            "meiboSort",
            MeiboSortMode.GAKSEKNO.getValue());
        setSelectedSortMode(meiboSort);
    }

    /**
     * 指定されたソート条件でソートアイテムを選択状態にします。 条件外の場合は最初に登録されたソートアイテムを選択状態にします。
     * @param meiboSort ソート条件
     */
    protected void setSelectedSortMode(String meiboSort)
    {
        // Starting from GAKSEKNO means an unmatched string still selects it; otherwise the first
        // mode whose value matches wins.
        MeiboSortMode selectedSortMode = MeiboSortMode.GAKSEKNO;
        for (MeiboSortMode sortMode : MeiboSortMode.values())
        {
            if (sortMode.valueEquals(meiboSort))
            {
                selectedSortMode = sortMode;
                break;
            }
        }
        this.getSortComboBox().setSelectedItem(selectedSortMode.getSortItemList());
    }

    /**
     * パネルを初期状態に再表示します。
     */
    @Override
    public void clear()
    {
        // The base reset runs first, then the items and default selection are rebuilt on top of
        // it.
        super.clear();

        initializeSortItems();
    }
}
