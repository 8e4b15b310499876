/*
 * Swing panel holding two break selectors side by side, both filled with the same break-key items,
 * that maps their choices to and from the multiBreakInfo properties of a request or response.
 * addBreakKeyItem records flagged items in syozkList in the order they are added. When mapping to
 * a request, that order decides which selector receives a prefix list of the earlier syozkList
 * items ahead of its own selection. When mapping from a response, each selector selects the entry
 * whose break key matches the response.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListModel;

public class MultiBreakPanel extends CPanel implements RequestMapper, ResponseMapper {
    private static final long serialVersionUID = -6102356949218417243L;

    private BreakPanel breakPanel1;
    private BreakPanel breakPanel2;

    // 所属項目の一覧（追加順）
    private List<String> syozkList = new ArrayList<String>();

    /**
     * Create a new instance of MultiBreakPanel.
     */
    public MultiBreakPanel() {
        this.initialize();
    }

    private void initialize() {
        // The width of 458 is the two 226-wide sub-panels plus the 6-pixel gap before the second
        // one, which starts at x 232.
        this.setBounds(new Rectangle(0, 0, 458, 48));
        this.setPreferredSize(new Dimension(458, 48));
        this.add(getBreakPanel1());
        this.add(getBreakPanel2());
    }

    private BreakPanel getBreakPanel1() {
        if (this.breakPanel1 == null) {
            this.breakPanel1 = new BreakPanel();
            this.breakPanel1.setTitleLetterMessage("multibreakpanel.title.break1");
            this.breakPanel1.setBounds(new Rectangle(0, 0, 226, 48));
            this.breakPanel1.getBreakComboBox().setSize(new Dimension(203, 21));
            // MultiBreakInfoのどれにマッピングするか設定する
            this.breakPanel1.setMappingToPropertyName("multiBreakInfo.breakPage1");
        }
        return this.breakPanel1;
    }

    private BreakPanel getBreakPanel2() {
        if (this.breakPanel2 == null) {
            this.breakPanel2 = new BreakPanel();
            this.breakPanel2.setTitleLetterMessage("multibreakpanel.title.break2");
            this.breakPanel2.setBounds(new Rectangle(232, 0, 226, 48));
            this.breakPanel2.getBreakComboBox().setSize(new Dimension(203, 21));
            // MultiBreakInfoのどれにマッピングするか設定する
            this.breakPanel2.setMappingToPropertyName("multiBreakInfo.breakPage2");
        }
        return this.breakPanel2;
    }

    /**
     * Returns a new list on each call, with break 1's combo first.
     */
    public List<BreakComboBox> getBreakComboBoxList() {
        List<BreakComboBox> breakComboBoxList = new ArrayList<BreakComboBox>();
        breakComboBoxList.add(this.getBreakPanel1().getBreakComboBox());
        breakComboBoxList.add(this.getBreakPanel2().getBreakComboBox());
        return breakComboBoxList;
    }

    public void removeAllItems() {
        this.getBreakPanel1().getBreakComboBox().removeAllItems();
        this.getBreakPanel2().getBreakComboBox().removeAllItems();
        // syozkList is reset together with the combos so that its positions never refer to items
        // no longer offered.
        this.syozkList = new ArrayList<String>();
    }

    public void addBreakKeyItem(BreakKeyItem breakKeyItem) {
        this.addBreakKeyItem(breakKeyItem, false);
    }

    public void addBreakKeyItem(BreakKeyItem breakKeyItem, boolean isSyozk) {
        // Both selectors receive the same items, so they offer identical choices.
        this.getBreakPanel1().addBreakKeyItems(breakKeyItem);
        this.getBreakPanel2().addBreakKeyItems(breakKeyItem);
        if (isSyozk) {
            // The order of calls sets the item's position in syozkList, and the request mapping
            // uses that position as the ordering.
            this.syozkList.add(breakKeyItem.getItem());
        }
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            // Both pages are written under fixed property paths. Any failure, including one from
            // the key computations, is rethrown as IllegalArgumentException with the cause kept.
            PropertyUtil.setProperty(request, "multiBreakInfo.breakPage1", this.getMappingBreakKey1());

            PropertyUtil.setProperty(request, "multiBreakInfo.breakPage2", this.getMappingBreakKey2());

        } catch (Exception e) {
            throw new IllegalArgumentException("\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e);
        }
        return request;
    }

    protected BreakKeyItemList getMappingBreakKey1() {
        int k1 = -1;
        // Each panel's selected key must contain at least one item, because get(0) on an empty
        // list throws.
        BreakKeyItem b1 = ((BreakKeyItem) this.getBreakPanel1().getSelectedBreakKey().getBreakKeyItemList().get(0));
        // 区切り1と2のそれぞれの区切り項目を取得
        BreakKeyItem b2 = ((BreakKeyItem) this.getBreakPanel2().getSelectedBreakKey().getBreakKeyItemList().get(0));

        // 区切り1が所属項目に該当する場合のみ
        if (this.syozkList.contains(b1.getItem())) {
            // 所属項目での区切り1のインデックスを取得
            k1 = this.syozkList.indexOf(b1.getItem());
            int k2 = -1;
            // 区切り2が所属項目に該当する場合
            if (this.syozkList.contains(b2.getItem())) {
                // 所属項目での区切り2のインデックスを取得
                k2 = this.syozkList.indexOf(b2.getItem());
            }

            // 区切り1と2の前後関係を判断する
            // 区切り1が区切り2より前に出る場合は、空のBreakKeyItemListを返す
            if (k1 < k2) {
                // Example with syozkList [A, B, C]: break 1 on A (k1 0) and break 2 on C (k2 2)
                // gives an empty list here, while break 2 receives A, B and C.
                return new BreakKeyItemList();
            } else {
                BreakKeyItemList breakKeyItemList = new BreakKeyItemList();
                // Example: break 1 on C (k1 2), with break 2 on A or on an item outside syozkList
                // (k2 0 or -1), gives A and B with empty values, followed by break 1's own item.
                for (int i = 0; i < k1; i++) {
                    breakKeyItemList.add(new BreakKeyItem(this.syozkList.get(i), ""));
                }
                breakKeyItemList.add(b1);
                return breakKeyItemList;
            }
        }

        // その他の場合は、そのまま値を取得
        return this.getBreakPanel1().getSelectedBreakKey();
    }

    protected BreakKeyItemList getMappingBreakKey2() {
        // 区切り1と2のそれぞれの区切り項目を取得
        BreakKeyItem b1 = ((BreakKeyItem) this.getBreakPanel1().getSelectedBreakKey().getBreakKeyItemList().get(0));
        BreakKeyItem b2 = ((BreakKeyItem) this.getBreakPanel2().getSelectedBreakKey().getBreakKeyItemList().get(0));

        // 区切り1と2で同じ項目の場合
        if (b1.getItem().equals(b2.getItem())) {
            // When both selectors hold the same item, break 2 contributes nothing. Break 1 keeps
            // that item, with its prefix when the item is in syozkList.
            return new BreakKeyItemList();
        }

        // 区切り2が所属項目に該当する場合のみ
        if (this.syozkList.contains(b2.getItem())) {
            // 所属項目での区切り2のインデックスを取得
            int k2 = this.syozkList.indexOf(b2.getItem());
            int k1 = -1;
            // 区切り1が所属項目に該当する場合
            if (this.syozkList.contains(b1.getItem())) {
                // 所属項目での区切り1のインデックスを取得
                k1 = this.syozkList.indexOf(b1.getItem());
            }

            // 区切り1と2の前後関係を判断する
            // 区切り2が区切り1と同順序の場合、もしくは区切り1より前に出る場合は、空のBreakKeyItemListを返す
            if (k1 >= k2) {
                // k1 >= k2 is the exact opposite of the k1 < k2 test for break 1. So when both
                // differing items are in syozkList, exactly one page gets the prefix list.
                return new BreakKeyItemList();
            } else {
                BreakKeyItemList breakKeyItemList = new BreakKeyItemList();
                // Prefix entries carry only the item name with an empty value; the selected item
                // b2 keeps its own value.
                for (int i = 0; i < k2; i++) {
                    breakKeyItemList.add(new BreakKeyItem(this.syozkList.get(i), ""));
                }
                breakKeyItemList.add(b2);
                return breakKeyItemList;
            }
        }

        // その他の場合は、そのまま値を取得
        return this.getBreakPanel2().getSelectedBreakKey();
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Each selector is matched against the response independently.
        this.mappingBreakPanelFromResponse(response, this.getBreakPanel1());
        this.mappingBreakPanelFromResponse(response, this.getBreakPanel2());
        return response;
    }

    protected <T> void mappingBreakPanelFromResponse(T response, BreakPanel breakPanel) {
        BreakComboBox breakComboBox = breakPanel.getBreakComboBox();
        ListModel model = breakComboBox.getModel();

        for (int i = 0; i < model.getSize(); i++) {
            // Entries in the combo model are BreakKeyItemList objects, and a null break key is
            // compared as an empty string.
            BreakKeyItemList breakKeyItemList = (BreakKeyItemList) breakComboBox.getModel().getElementAt(i);
            // 一致
            if (breakPanel.getMappingBreakKey(response).equals(StringUtil.nullToEmpty(breakKeyItemList.getBreakKey()))) {

                // 該当項目を選択
                breakComboBox.setSelectedIndex(i);
                // Only the first match is selected; with no match, the selector's current
                // selection stays as it is.
                break;
            }
        }

    }

}
