/*
 * Month selector combo box that shows twelve months in April-to-March order and binds the chosen
 * month's integer value to a request or response property. repaintCodeList rebuilds the combo's
 * display strings from monthItemList, so afterwards combo index i matches list index i. When the
 * blank-first option is on, a shared empty sentinel item sits at index 0 of that list. The
 * selection helpers and both mapping methods rely on this index match, and they recognise the
 * sentinel by identity rather than by its contents.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.bean.MonthItem;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MonthComboBox extends CComboBox {

    private static final long serialVersionUID = -7511367911327478812L;

    /** 空欄のアイテム **/
    private static final MonthItem EMPTY_MONTHITEM = new MonthItem("", null);

    /** 月リスト */
    private List<MonthItem> monthItemList = new ArrayList<MonthItem>();

    /** リストの先頭に１つ目のアイテムを空欄にして表示するかどうか */
    private boolean displayFirstEmptyItem;

    /**
     * initialize runs first, so its setDisplayFirstEmptyItem(false) repaints the still-empty
     * default list; the month list is installed afterwards and repainted again.
     */
    public MonthComboBox() {

        // 初期化処理
        initialize();

        // リストを設定する
        this.setMonthItemList(this.createMonthItemList());
    }

    @Override
    public boolean isDisplayFirstEmptyItem() {

        return this.displayFirstEmptyItem;
    }

    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {

        this.displayFirstEmptyItem = displayFirstEmptyItem;

        // The flag has to be stored before this call, because repaintCodeList reads it to decide
        // whether to insert or remove the sentinel at index 0.
        this.repaintCodeList();

        this.displayFirstEmptyItemChanged();
    }

    /**
     * 初期化処理を行います。
     */
    private void initialize() {

        // サイズを定義します
        setSize(new Dimension(113, 24));

        // リストの先頭に１つ目のアイテムを空欄にして表示するかどうか
        this.setDisplayFirstEmptyItem(false);

        // デフォルトのマッピング設定をします
        setMappingPropertyName("month");
    }

    public List<MonthItem> getMonthItemList() {
        // Callers get a read-only view, but it wraps the list passed to setMonthItemList, so it
        // still shows later sentinel insertions and removals.
        return Collections.unmodifiableList(this.monthItemList);
    }

    public void setMonthItemList(List<MonthItem> monthItemList) {
        // The caller's list is kept by reference; repaintCodeList then inserts or removes the
        // sentinel in that same list, so the list must be mutable.
        this.monthItemList = monthItemList;
        this.repaintCodeList();
    }

    public MonthItem getSelectedMonthItem() {
        if (getSelectedIndex() == -1) {
            return MonthComboBox.EMPTY_MONTHITEM;
        } else {
            // When the blank entry is shown it sits at index 0, so choosing it returns the
            // sentinel itself, which isSelected treats as no selection.
            return this.getMonthItemList().get(getSelectedIndex());
        }
    }

    /**
     * Selects the entry whose value equals the given month. Null clears the selection; a value not
     * in the list leaves the selection unchanged and shows the mapping-failure message.
     */
    public void setSelectedMonthItem(Integer value) {

        // Any earlier failure message is cleared first, so only the outcome of this call is
        // displayed.
        this.removeMappingFailureMessage();

        if (null == value) {
            super.setSelectedIndex(-1);
            return;
        }

        for (int i = 0; i < this.monthItemList.size(); i++) {

            MonthItem item = this.monthItemList.get(i);

            // Identity check against the shared sentinel; any other item with a null value simply
            // fails the equals test below.
            if (item == MonthComboBox.EMPTY_MONTHITEM) {
                continue;
            }

            if (value.equals(item.getValue())) {
                // Index i is valid for the combo because repaintCodeList added one display string
                // per list entry, in the same order. For example, month 4 sits at index 1 with the
                // blank shown and at index 0 without it.
                super.setSelectedIndex(i);
                return;
            }
        }

        // Reached only when no item matched, for example month 13.
        this.displayMappingFailureMessage();
    }

    public void setSelectedMonthItem(MonthItem item) {
        Integer value = null;
        // Null and the sentinel both become a null value, which clears the selection in the
        // overload above; any other item is matched by its value, not by identity.
        if ((null != item) && (item != MonthComboBox.EMPTY_MONTHITEM)) {
            value = item.getValue();
        }
        this.setSelectedMonthItem(value);
    }

    public boolean isSelected() {
        // True only for a real month; both no selection (index -1) and the blank entry yield the
        // sentinel.
        if (this.getSelectedMonthItem() == MonthComboBox.EMPTY_MONTHITEM) {
            return false;
        } else {
            return true;
        }
    }

    // 一覧の再表示をします
    public void repaintCodeList() {

        // Rebuilding from scratch keeps the combo entries in step with monthItemList after the
        // sentinel is inserted or removed.
        super.removeAllItems();

        if (this.isDisplayFirstEmptyItem()) {

            // This check stops a second sentinel from being added when repaint runs again while
            // the flag is still true.
            if (!this.isAlreadyFirstSetEmptyItem()) {
                monthItemList.add(0, MonthComboBox.EMPTY_MONTHITEM);
            }

        } else {

            if (this.isAlreadyFirstSetEmptyItem()) {
                // Only index 0 is removed, and only when it holds the sentinel instance.
                monthItemList.remove(0);
            }
        }

        for (MonthItem item : this.monthItemList) {
            super.addItem(item.getDisplay());
        }
    }

    /**
     * 先頭に空のアイテムが設定されているかどうかを判断します
     * @return 空のアイテムが設定済の場合trueを返します
     */
    public boolean isAlreadyFirstSetEmptyItem() {

        // The size is checked first, so an empty list yields false instead of an
        // IndexOutOfBoundsException.
        return ((this.getMonthItemList().size() > 0) && (this.getMonthItemList().get(0) == EMPTY_MONTHITEM));
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Stays null when no real month is selected, so the request property is then set to null.
        Object value = null;

        if (isSelected()) {
            // 選択項目を取得します
            MonthItem item = this.getSelectedMonthItem();

            // 選択項目から月の値を取得します
            value = PropertyUtil.getProperty(item, "value", Object.class);
        }
        // The target property name comes from the mapping helper; initialize sets it to "month" by
        // default.
        getMappingPropertyNameHelper().setToRequest(request, value);

        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The response value is read as an Integer. A null result clears the selection, and an
        // unmatched month triggers the failure message.
        Integer integer = (Integer) getMappingPropertyNameHelper().getFromResponse(response, Integer.class);

        // 月を設定します
        this.setSelectedMonthItem(integer);

        return response;
    }

    @Override
    public boolean isInputed() {
        // Counts as input only when a real month is chosen, not the blank entry.
        return this.isSelected();
    }

    /**
     * 4月始まりの月リストを作成します。
     *
     * @return 月のリスト
     */
    protected List<MonthItem> createMonthItemList() {
        // Builds a fresh list on each call, with labels resolved through MessageManager keys:
        // April (4) through December (12), then January (1) to March (3), twelve items in all.
        List<MonthItem> monthItemList = new ArrayList<MonthItem>();

        // 4月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.april", new Object[] {}),
                Integer.valueOf(4)));
        // 5月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.may", new Object[] {}),
                Integer.valueOf(5)));
        // 6月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.june", new Object[] {}),
                Integer.valueOf(6)));
        // 7月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.july", new Object[] {}),
                Integer.valueOf(7)));
        // 8月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.august", new Object[] {}),
                Integer.valueOf(8)));
        // 9月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.september", new Object[] {}),
                Integer.valueOf(9)));
        // 10月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.october", new Object[] {}),
                Integer.valueOf(10)));
        // 11月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.november", new Object[] {}),
                Integer.valueOf(11)));
        // 12月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.december", new Object[] {}),
                Integer.valueOf(12)));
        // 1月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.january", new Object[] {}),
                Integer.valueOf(1)));
        // 2月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.february", new Object[] {}),
                Integer.valueOf(2)));
        // 3月
        monthItemList.add(new MonthItem(
                MessageManager.getMessage("monthcombobox.label.march", new Object[] {}),
                Integer.valueOf(3)));

        return monthItemList;
    }

}
