/*
 * Shows a person's bank accounts in a combo box. setHKjkozPK loads the accounts through
 * KouzaInfoAppService, setKouzaInfoList stores them, and repaintKouzaInfoList rebuilds one display
 * string per account. The stored list and the combo items share the same indexes, so
 * getSelectedKouzaInfo and setSelectedKouzaInfo move between a selected index and an account
 * record through that list. mappingToRequest copies one property of the selected account onto a
 * request bean by name. Every item event is re-sent to the registered ChangeListeners as a
 * ChangeEvent.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.system.kyuyo.common.app.KouzaInfoAppService;
import com.belnonex.campus.system.kyuyo.common.bean.KouzaInfoResponse;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 口座情報コンボボックスです。
 */
public class KouzaInfoComboBox extends CComboBox implements
        RequestMapper, InputCheckable, ItemListener {

    /** Serial Version UID */
    private static final long serialVersionUID = 1561561612315615616L;

    /** サービス */
    private static final KouzaInfoAppService SERVICE
        = (KouzaInfoAppService) ApplicationServiceRegistry.getServiceObject(
                KouzaInfoAppService.class);

    /** mapを設定する場合のプロパティ名 */
    private String mappingFromPropertyName = "hkjkoz.kozrenno";

    /** mapを設定される場合のプロパティ名 */
    private String mappingToPropertyName   = "kozrenno";

    /** ChangeListener */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /** 口座情報リスト */
    private List<KouzaInfoResponse> kouzaInfoList =
        new ArrayList<KouzaInfoResponse>();

    /** 非表示区分を除く */
    private boolean ignoreNonDisplay;

    /** 最初に空の項目を表示する */
    private boolean displayFirstEmptyItem;

    /** hkjkozPK */
    private HKjkozKey hkjkozPK;

    /**
     * コンストラクタ
     */
    public KouzaInfoComboBox() {
        super();
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        this.setSize(new java.awt.Dimension(113, 24));
        this.setPreferredSize(new java.awt.Dimension(34, 21));
        this.setIgnoreNonDisplay(true);
        this.setDisplayFirstEmptyItem(false);
        // Registering itself as item listener is what lets itemStateChanged pass selection changes
        // on to the listeners added with addChangeListener.
        this.addItemListener(this);
        // A blank key is set without loading any accounts, so the box stays empty until
        // setHKjkozPK or setKouzaInfoList is called.
        this.hkjkozPK = new HKjkozKey();
    }

    /**
     * 口座情報リストを設定します。
     */
    protected void repaintKouzaInfoList() {
        // The items are display strings only and the records stay in the list, so every item is
        // removed before rebuilding to keep item index i matching list index i.
        super.removeAllItems();
        if (isDisplayFirstEmptyItem()) {
            // The null goes into the held list itself, so index 0 is the empty entry in both the
            // list and the combo, and an account at list index k also sits at combo index k.
            getKouzaInfoList().add(0, null);
        }
        for (KouzaInfoResponse response: getKouzaInfoList()) {
            StringBuilder strItem = new StringBuilder();
            // Each account is shown as bank name, branch name, deposit type name and account
            // number, joined by single spaces; the bank and deposit type names are looked up by
            // code through CodeUtil.
            if (response != null) {
                // 金融機関コードからコード名取得。
                strItem.append(CodeUtil.getCodnamR(
                        KubunHojin.CODE_KINYUU,
                        response.getHkinyu().getKinyuucd()));
                strItem.append(" ");
                strItem.append(response.getHkinyu().getHstnamR());
                strItem.append(" ");
                // 預金種目コードからコード名取得。
                strItem.append(CodeUtil.getCodnamR(
                        KubunHojin.CODE_YKNSMK,
                        response.getHkjkoz().getYknsmkcd()));
                strItem.append(" ");
                strItem.append(response.getHkjkoz().getKouzaNo());
            }
            // A null entry adds an empty string, which gives the blank first item.
            super.addItem(strItem.toString());
        }
    }

    /**
     * 選択中の情報を返します。
     * @return 選択中の情報
     */
    public KouzaInfoResponse getSelectedKouzaInfo() {
        // -1 means no item is selected; returning null here also makes isSelected false.
        if (getSelectedIndex() == -1) {
            return null;
        }
        // When the blank first item is shown and chosen, the index is 0 and its list entry is
        // null, so this also returns null.
        return getKouzaInfoList().get(getSelectedIndex());
    }

    /**
     * 口座連番を元に情報を選択します。
     * @param kozrenno 口座連番
     */
    public void setSelectedKouzaInfo(final Integer kozrenno) {
        // A null number clears the selection.
        if (kozrenno == null) {
            super.setSelectedIndex(-1);
            return;
        }
        // Searches in order for the first account whose kozrenno equals the given number; if none
        // matches, the current selection is left as it was.
        for (int index = 0; index < getKouzaInfoList().size(); index++) {
            KouzaInfoResponse response = getKouzaInfoList().get(index);
            // Skips the null placeholder of the blank item.
            if (response != null) {
                if (kozrenno.equals(response.getHkjkoz().getKozrenno()
                        .intValue())) {
                    // The list index is used directly as the combo index, relying on the alignment
                    // kept by repaintKouzaInfoList.
                    super.setSelectedIndex(index);
                    break;
                }
            }
        }
    }

    /**
     * 選択されたかを返します。
     * @return 選択されたかどうか
     */
    public boolean isSelected() {
        if (getSelectedKouzaInfo() == null) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * <br>保持する口座情報を、マップ用のリクエストオブジェクトに設定します。<br>
     * 設定するプロパティ名のデフォルトは kozrenno です。
     */
    public <T> T mappingToRequest(final T request)
            throws IllegalArgumentException {
        // By default reads the nested property hkjkoz.kozrenno from the selected entry and writes
        // it to kozrenno on the request. When nothing is selected, the request is returned
        // untouched and no null is written.
        try {
            // 選択されない場合は、何もしない。
            if (isSelected()) {
                KouzaInfoResponse response = getSelectedKouzaInfo();
                PropertyUtils.setProperty(request, getMappingToPropertyName(),
                        PropertyUtils.getProperty(
                                response, getMappingFromPropertyName()));
            }
            return request;
        } catch (Exception e) {
            // Any failure from PropertyUtils, such as a missing property on either object or a
            // type mismatch, is rethrown as IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへの"
                    + "プロパティの設定に失敗しました", e);
        }
    }

    /**
     * setterでmapを設定する場合のプロパティ名を返します。
     * @return mapを設定する場合のプロパティ名
     */
    public String getMappingFromPropertyName() {
        return mappingFromPropertyName;
    }

    /**
     * setterでmapを設定する場合のプロパティ名を設定します。
     * @param mappingPropertyNameFrom
     *                setterでmapを設定する場合のプロパティ名
     */
    public void setMappingFromPropertyName(
            final String mappingPropertyNameFrom) {
        // The name may be nested, like the default hkjkoz.kozrenno, and is read from the selected
        // KouzaInfoResponse.
        this.mappingFromPropertyName = mappingPropertyNameFrom;
    }

    /**
     * getterでmapを設定される場合のプロパティ名を返します。
     * @return getterでmapを設定される場合のプロパティ名
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * getterでmapを設定される場合のプロパティ名を設定します。
     * @param mappingPropertyNameTo getterでmapを設定される場合のプロパティ名
     */
    public void setMappingToPropertyName(final String mappingPropertyNameTo) {
        this.mappingToPropertyName = mappingPropertyNameTo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInputed() {
        // Input counts as given only when a real account is selected, not the blank item.
        return this.isSelected();
    }

    /**
     * ChangeListenerを追加する
     * @param listener ChangeListener
     */
    public void addChangeListener(final ChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * ChangeListenerを取得する
     * @return listeners
     */
    public ChangeListener[] getChangeListeners() {
        return listeners.toArray(
                new ChangeListener[listeners.size()]);
    }

    /**
     * ChangeListenerを削除する
     * @param listener ChangeListener
     */
    public void removeChangeListener(final ChangeListener listener) {
        listeners.remove(listener);
    }


    /**
     * ItemListener実装メソッド。
     * @param e イベント
     * @see java.awt.event.ItemListener#itemStateChanged
     *      (java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(final ItemEvent e) {
        // The source of the ChangeEvent is the ItemEvent, not this combo box; a listener that
        // needs the component must take it from the ItemEvent.
        ChangeEvent ce = new ChangeEvent(e);
        // Every item event is forwarded whatever its state change, and listeners are called in the
        // order they were added.
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }
    }

    /**
     * @return 1つ目に空のアイテムを追加するかどうかを戻します。
     */
    @Override
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /**
     * 1つ目に空のアイテムを追加するかどうかを設定します。
     * @param displayFirstEmptyItem True：追加する
     */
    @Override
    public void setDisplayFirstEmptyItem(
            final boolean displayFirstEmptyItem) {
        // This takes effect only at the next setKouzaInfoList or setHKjkozPK, when the items are
        // rebuilt.
        this.displayFirstEmptyItem = displayFirstEmptyItem;
    }

    /**
     * @return 非表示区分を除きます場合、trueを戻す; そうではない falseを戻す
     */
    public boolean isIgnoreNonDisplay() {
        return ignoreNonDisplay;
    }

    /**
     * 非表示区分を除く。
     * @param ignoreNonDisplay 非表示区分を除く
     */
    public void setIgnoreNonDisplay(final boolean ignoreNonDisplay) {
        this.ignoreNonDisplay = ignoreNonDisplay;
    }

    /**
     * @return 口座情報リスト
     */
    public List<KouzaInfoResponse> getKouzaInfoList() {
        return kouzaInfoList;
    }

    /**
     * 口座情報リストを設定します。
     * @param kouzaInfoList 口座情報リスト
     */
    public void setKouzaInfoList(final List<KouzaInfoResponse> kouzaInfoList) {
        // The list is kept by reference and redrawn at once; if displayFirstEmptyItem is set, the
        // redraw inserts a null at index 0 of this same list object.
        this.kouzaInfoList = kouzaInfoList;
        repaintKouzaInfoList();
    }

    /**
     * @return listeners 
     */
    public List<ChangeListener> getListeners() {
        return listeners;
    }

    /**
     * @param listeners 設定する listeners。
     */
    public void setListeners(final List<ChangeListener> listeners) {
        // Replaces the list that itemStateChanged iterates, so later addChangeListener and
        // removeChangeListener calls act on the new list.
        this.listeners = listeners;
    }

    /**
     * オブジェクトの識別名取得
     * @return hkjkozPK
     */
    public HKjkozKey getHKjkozPK() {
        return hkjkozPK;
    }

    /**
     * オブジェクトの識別名設定
     * @param hkjkozPK hkjkozPK
     */
    public void setHKjkozPK(final HKjkozKey hkjkozPK) {
        this.hkjkozPK = hkjkozPK;
        // A null key keeps the accounts already shown; a non-null key queries the service and
        // replaces them.
        if (this.hkjkozPK != null) {
            // コンボボックスに口座情報のリストを追加する
            setKouzaInfoList(SERVICE.findKouzaInfoList(this.hkjkozPK));
        }
    }
}
