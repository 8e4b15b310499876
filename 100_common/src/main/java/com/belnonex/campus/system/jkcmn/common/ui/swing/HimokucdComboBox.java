/*
 * Holds a list of JHimok records and mirrors each one as a combo item, showing either the
 * getHimokrya or getHimoknam text. The records come from the service by date, or from the caller,
 * optionally filtered. jhimokList and the combo items always share indices, and getSelectedJHimok,
 * setSelectedJmeisk and mappingToRequest all rely on that. A shared EMPTY_CODE sentinel stands for
 * "nothing chosen" and is compared by identity. Each item event is relayed as a ChangeEvent to the
 * registered ChangeListeners.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 科目コンボボックス
 */
public class HimokucdComboBox extends CComboBox implements RequestMapper, InputCheckable, ItemListener {

    private static final long serialVersionUID = 1561561612315615616L;

    /**
     * 空欄表示用の科目コード
     */
    private static final JHimok EMPTY_CODE = new JHimok(new JHimokPK(), null, "", "");

    /**
     * 科目アプリケーションサービス
     */
    private static final JHimokAppService SERVICE = ((JHimokAppService) ApplicationServiceRegistry
            .getServiceObject(JHimokAppService.class));

    /**
     * 科目一覧リクエストオブジェクトへの変換元プロパティ名
     */
    private String mappingFromPropertyName;

    /**
     * 科目一覧リクエストオブジェクトへの変換先プロパティ名
     */
    private String mappingToPropertyName;

    /**
     * 変更リスナ
     */
    private List<ChangeListener> listeners;

    /**
     * 科目リスト
     */
    private List<JHimok> jhimokList;

    /**
     * 表示対象外のデータを無視するか
     */
    private boolean ignoreNonDisplay;

    /**
     * 先頭に空欄を表示するか
     */
    private boolean displayFirstEmptyItem;

    /**
     * 特定日付情報
     */
    private Date date;

    /** 略称表示フラグ */
    private boolean isDispRName;

    /**
     * デフォルトコンストラクタ
     */
    public HimokucdComboBox() {
        super();
        // 初期化
        initialize();
    }

    /**
     * インスタンスを生成する。
     * @param isDispRName
     *            略称表示フラグ
     */
    public HimokucdComboBox(boolean isDispRName) {
        super();
        // 初期化
        initialize();
        // This is assigned after initialize has already rebuilt the items with the flag false. The
        // list is still empty at that point, so only later rebuilds use it.
        this.isDispRName = isDispRName;
    }

    /**
     * 初期化
     */
    private void initialize() {
        // With these defaults, mappingToRequest copies the selected record's comp_id.himokucd into
        // the request's himokucd property.
        this.mappingFromPropertyName = "comp_id.himokucd";
        this.mappingToPropertyName = "himokucd";

        this.listeners = new ArrayList<ChangeListener>();

        this.jhimokList = new ArrayList<JHimok>();
        this.setSize(new Dimension(113, 24));
        // コンボボックスの幅が変わらないようにする
        this.setPreferredSize(new Dimension(34, 21));
        this.setIgnoreNonDisplay(true);
        // Both setters that rebuild items read jhimokList, so the list must already exist from the
        // lines above.
        this.setDisplayFirstEmptyItem(false);

        // The combo box listens to itself so that every selection change reaches itemStateChanged
        // and from there the ChangeListeners.
        this.addItemListener(this);

        // The default date is now, but no records are fetched until setDate is called; the
        // constructors leave the list empty.
        this.date = new Date();

        this.isDispRName = false;
    }

    /**
     * 科目リストの内容でコンボボックスのアイテムを作り直す
     */
    protected void repaintJmeiskList() {
        // Items are rebuilt in list order, so combo index i always shows jhimokList.get(i).
        super.removeAllItems();
        if (this.isDisplayFirstEmptyItem()) {
            // The sentinel goes into jhimokList itself, not only into the combo, to keep indices
            // aligned. For example, [A, B] becomes [EMPTY_CODE, A, B], and index 1 then selects A.
            // Turning the flag off later does not take out a sentinel already in the list.
            this.jhimokList.add(0, EMPTY_CODE);
        }

        for (Iterator<JHimok> i = jhimokList.iterator(); i.hasNext();) {
            // 科目名を追加
            JHimok j = (JHimok) i.next();
            // The flag picks which text each item shows; the record at the same index is still
            // what selection returns.
            if (this.isDispRName) {
                super.addItem(j.getHimokrya());
            } else {
                super.addItem(j.getHimoknam());
            }
        }
    }

    /**
     * @return Returns the selectedJHimok.
     */
    public JHimok getSelectedJHimok() {
        // With no selection, the sentinel is returned instead of null, so callers can test with ==
        // EMPTY_CODE.
        if (getSelectedIndex() == -1) {
            return EMPTY_CODE;
        } else {
            // This relies on the combo indices matching jhimokList.
            return getJhimokList().get(getSelectedIndex());
        }
    }

    /**
     * 科目コードを指定してコンボボックスのアイテムを選択
     * @param himokucd
     *            科目コード
     */
    public void setSelectedJmeisk(String himokucd) {
        if (himokucd == null) {
            // A null code clears the selection.
            super.setSelectedIndex(-1);
            return;
        }
        // The first record whose code matches wins. If nothing matches, the current selection is
        // left as it was.
        for (int i = 0; i < jhimokList.size(); i++) {
            JHimok jh = jhimokList.get(i);
            // 設定されている科目コードとJHimokListの項目を比較並びに空Itemでないかチェック
            if (jh != EMPTY_CODE && himokucd.equals(jh.getComp_id().getHimokucd())) {
                super.setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * @param selectedJHimok
     *            科目
     */
    public void setSelectedJmeisk(JHimok selectedJHimok) {
        String himokucd = null;
        // Null and the sentinel both become a null code, so either one clears the selection.
        if (selectedJHimok != null && selectedJHimok != EMPTY_CODE) {
            himokucd = selectedJHimok.getComp_id().getHimokucd();
        }
        this.setSelectedJmeisk(himokucd);
    }

    /**
     * 入力されているかチェック
     * @return true 入力されている, false 入力されていない
     */
    public boolean isSelected() {
        // This is an identity check: a cleared combo and a selected leading blank both count as
        // not selected.
        if (this.getSelectedJHimok() == EMPTY_CODE) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * リクエストオブジェクトへマッピングを行う
     * @param request リクエストオブジェクト
     * @param <T> リクエストオブジェクトの型
     * @return マッピングされたリクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトの作成に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // When nothing is selected, the request is returned untouched and its property keeps
            // its old value.
            if (this.isSelected()) {
                JHimok selectedJHimok = this.getSelectedJHimok();
                // PropertyUtils follows nested paths. With the defaults this reads
                // selected.getComp_id().getHimokucd() and calls request.setHimokucd with that
                // value.
                PropertyUtils.setProperty(request, this.getMappingToPropertyName(), PropertyUtils.getProperty(
                        selectedJHimok, this.getMappingFromPropertyName()));
            }
            return request;
        } catch (Exception e) {
            // Any reflection failure, such as an unknown property or a type mismatch, is rethrown
            // with its cause attached.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * @return 科目一覧リクエストオブジェクトへの変換元プロパティ名
     */
    public String getMappingFromPropertyName() {
        return mappingFromPropertyName;
    }

    /**
     * @param mappingPropertyNameFrom 科目一覧リクエストオブジェクトへの変換元プロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        this.mappingFromPropertyName = mappingPropertyNameFrom;
    }

    /**
     * @return mappingToPropertyName 科目一覧リクエストオブジェクトへの変換先プロパティ名
     */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /**
     * @param mappingPropertyNameTo 科目一覧リクエストオブジェクトへの変換先プロパティ名
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        this.mappingToPropertyName = mappingPropertyNameTo;
    }

    /**
     * 入力されているかチェック
     * @return true 入力されている false 未入力
     */
    public boolean isInputed() {
        return isSelected();
    }

    /**
     * 状態変更リスナの登録
     * @param listener 状態変更リスナ
     */
    public void addChangeListener(ChangeListener listener) {
        this.listeners.add(listener);
    }

    /**
     * @return 状態変更イベントの登録リスナの配列
     */
    public ChangeListener[] getChangeListeners() {
        // A new array is returned, so changing it does not change the registered listeners.
        return (ChangeListener[]) listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * 状態変更リスナの登録解除
     * @param listener 状態変更リスナ
     */
    public void removeChangeListener(ChangeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent e) {
        // JComboBox usually fires a DESELECTED and then a SELECTED ItemEvent for one change, so
        // each listener may be called twice per change.
        ChangeEvent ce = new ChangeEvent(e);
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }

    }

    /**
     * @return displayFirstEmptyItem
     */
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /**
     * @param displayFirstEmptyItem セットする displayFirstEmptyItem
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // The items are rebuilt at once, so the flag takes effect immediately on the current list.
        this.repaintJmeiskList();
    }

    /**
     * @return 表示対象外のデータを無視するか
     */
    public boolean isIgnoreNonDisplay() {
        return ignoreNonDisplay;
    }

    /**
     * @param ignoreNonDisplay 表示対象外のデータを無視するか
     */
    public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
        this.ignoreNonDisplay = ignoreNonDisplay;
    }

    /**
     * @return jhimokList
     */
    public List<JHimok> getJhimokList() {
        // This is the live list whose positions match the combo items, not a copy.
        return jhimokList;
    }

    /**
     * @param jhimokList
     *            セットする科目リスト
     */
    public void setJhimokList(List<JHimok> jhimokList) {
        // The list is stored as given. If the blank item is enabled, the rebuild inserts the
        // sentinel into the caller's own list.
        this.jhimokList = jhimokList;
        this.repaintJmeiskList();
    }

    /**
     * @param jhimokList
     *            科目リスト
     * @param filter
     *            フィルタ
     */
    public void setJhimokList(List<JHimok> jhimokList, Filter<JHimok> filter) {
        // フィルタなど検証
        Assert.notNull(jhimokList, "jhimokListにnullを指定することはできません");
        Assert.notNull(filter, "filterにnullを指定することはできません");
        // リスト作成
        List<JHimok> resultJhimokList = new ArrayList<JHimok>();
        // 各要素から抽出
        for (JHimok jhimok : jhimokList) {
            // フィルタにかける
            if (filter.accept(jhimok)) {
                // Accepted records keep their original order.
                resultJhimokList.add(jhimok);
            }
        }
        // Only the new filtered list is stored, so the caller's list is not changed by the
        // sentinel insertion.
        this.setJhimokList(resultJhimokList);
    }

    /**
     * @return the listeners
     */
    public List<ChangeListener> getListeners() {
        return listeners;
    }

    /**
     * @param listeners セットする listeners
     */
    public void setListeners(List<ChangeListener> listeners) {
        // Replacing the list drops every listener registered so far.
        this.listeners = listeners;
    }

    /**
     * @return 特定日付情報
     */
    public Date getDate() {
        if (this.date == null) {
            return null;
        }
        // A clone is returned so callers cannot change the stored date.
        return (Date) date.clone();
    }

    /**
     * リストにセットする特定の日付を設定する。nullも設定可能
     * @param date
     *            特定日付
     */
    public void setDate(Date date) {
        if (date == null) {
            this.date = null;
        } else {
            // The date is cloned so later changes to the caller's Date do not reach this field.
            this.date = (Date) date.clone();
        }
        // A null date only clears the stored date; the current records and items stay.
        if (this.date != null) {
            // 有効な科目リストを取得してセット
            this.setJhimokList(SERVICE.findAllJHimokList(this.date));
        }
    }

    /**
     * リストにセットする特定の日付を設定する。nullも設定可能
     * @param date
     *            特定日付
     * @param filter
     *            フィルタ
     */
    public void setDate(Date date, Filter<JHimok> filter) {
        if (date == null) {
            this.date = null;
        } else {
            this.date = (Date) date.clone();
        }
        if (this.date != null) {
            // 有効な科目リストを取得してセット
            this.setJhimokList(SERVICE.findAllJHimokList(this.date), filter);
        }
    }
}
