/*
 * Swing combo box that lists transfer-group (JFrgp) records, keeps them in jfrgpsList in step with
 * its display items, and copies the selected record's code into a request bean. Data arrives
 * through setDate, which loads every group from the service registered for JFrgpsAppService, or
 * through setJfrgpsList, optionally filtered. Each of these paths ends in repaintJfrgpsList, which
 * rebuilds the displayed names. Because display items and jfrgpsList share indexes,
 * getSelectedJFrgp, isSelected and setSelectedJmeisk all work by position in that list, with the
 * shared EMPTY_CODE instance marking the blank choice by identity. Item events are relayed to the
 * registered ChangeListeners.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JFrgp;
import com.belnonex.campus.domain.jkysy.app.JFrgpsAppService;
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
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 振替グループコードコンボボックス
 */
public class FrkmgpcdComboBox extends CComboBox implements RequestMapper, InputCheckable,
        ItemListener {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 8666043240982653739L;

    /**
     * 空選択肢を表すためのJFrgp
     */
    private static final JFrgp EMPTY_CODE = new JFrgp("", "", "", "", "");

    /**
     * 振替グループアプリケーションサービス
     */
    private static final JFrgpsAppService SERVICE = ApplicationServiceRegistry
            .getServiceObject(JFrgpsAppService.class);

    /**
     * マッピング元プロパティ名
     */
    private String mappingFromPropertyName = "frkmgpcd";

    /**
     * マッピング先プロパティ名
     */
    private String mappingToPropertyName = "frkmgpcd";

    /**
     * コンボボックスの値変更時に呼び出すリスナ
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    /**
     * 現在表示されている振替グループのリスト
     */
    private List<JFrgp> jfrgpsList = new ArrayList<JFrgp>();

    /**
     * 非表示・廃止不可指定
     */
    private boolean ignoreNonDisplay;

    /**
     * 先頭に空の選択肢を表示するかのフラグ
     */
    private boolean displayFirstEmptyItem;

    /**
     * 表示用文字列
     * falseなら省略名（frgnamc)、trueなら正式名前(frgnamr)
     */
    private boolean isDispRName;

    // -----------------------------------メソッド-----------------------------------
    /**
     * コンストラクタ
     */
    public FrkmgpcdComboBox() {
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param isDispRName
     *            true正式名表示、false省略名表示
     */
    public FrkmgpcdComboBox(boolean isDispRName) {
        this();
        // this() has already run initialize, which resets isDispRName to false and repaints, so
        // the flag set here only affects item text from the next repaint, for example the next
        // setDate or setJfrgpsList call.
        this.isDispRName = isDispRName;
    }

    /**
     * 初期化
     */
    private void initialize() {
        this.setSize(new Dimension(113, 24));
        this.setPreferredSize(new Dimension(34, 21));
        // Calling setDisplayFirstEmptyItem here already triggers a repaint, which inserts
        // EMPTY_CODE into the still empty jfrgpsList.
        this.setIgnoreNonDisplay(true);
        this.setDisplayFirstEmptyItem(true);
        // Registering itself as ItemListener routes every selection change of this combo into
        // itemStateChanged, which relays it to the ChangeListeners.
        this.addItemListener(this);
        this.isDispRName = false;
    }

    /**
     * 振替グループリスト変更時にコンボボックスを再書き込みする
     */
    protected void repaintJfrgpsList() {
        // Clears only the displayed items while jfrgpsList keeps its contents, so the rebuild
        // below must leave display index i and list index i pointing at the same group.
        super.removeAllItems();
        if (isDisplayFirstEmptyItem()) {
            // The blank choice is inserted into the held list itself rather than a copy, so it
            // occupies index 0 of both the list and the combo; each call with the flag on inserts
            // it again at the front of whatever list is held.
            this.jfrgpsList.add(0, EMPTY_CODE);
        }
        for (JFrgp jfrgps : this.jfrgpsList) {
            // isDispRName picks the formal name getFrgnamR when true and the short name getFrgnamC
            // otherwise.
            if (isDispRName == true) {
                super.addItem(jfrgps.getFrgnamR());
            } else {
                super.addItem(jfrgps.getFrgnamC());
            }
        }
    }

    /**
     * @return 現在選択されている振替グループ情報のJFrgpを取得する
     */
    public JFrgp getSelectedJFrgp() {
        // No selection (index -1) is reported as EMPTY_CODE rather than null, so callers can
        // compare the result by identity, as isSelected does.
        if (this.getSelectedIndex() == -1) {
            return EMPTY_CODE;
        }
        // Relies on the combo items and jfrgpsList being index-aligned by repaintJfrgpsList.
        return this.getJfrgpsList().get(this.getSelectedIndex());
    }

    /**
     * 指定された振替グループコードをコンボボックスで選択する
     *
     * @param frkmgpcd
     *            振替グループコード
     */
    public void setSelectedJmeisk(String frkmgpcd) {
        // A null code clears the selection entirely.
        if (frkmgpcd == null) {
            super.setSelectedIndex(-1);
            return;
        }
        // Searches linearly and selects the first group whose code equals frkmgpcd; for a list
        // [EMPTY_CODE, code 01, code 02] and the code 02, index 2 is selected. If nothing matches,
        // the current selection is left unchanged.
        for (int index = 0; index < this.jfrgpsList.size(); index++) {
            JFrgp jfrgps = this.jfrgpsList.get(index);
            // The identity check skips the blank choice so it can never be matched by code.
            if (jfrgps != EMPTY_CODE && frkmgpcd.equals(jfrgps.getFrkmgpcd())) {
                super.setSelectedIndex(index);
                return;
            }
        }
    }

    /**
     * 指定された振替グループコードをコンボボックスで選択する
     *
     * @param jfrgps
     *            振替グループ情報
     */
    public void setSelectedJmeisk(JFrgp jfrgps) {
        String jfrkmgpcd = null;
        // Both null and EMPTY_CODE become a null code, which clears the selection in the String
        // overload.
        if (jfrgps != null && jfrgps != EMPTY_CODE) {
            jfrkmgpcd = jfrgps.getFrkmgpcd();
        }
        setSelectedJmeisk(jfrkmgpcd);
    }

    /**
     * コンボボックスの選択状態を返す
     *
     * @return コンボボックスで選択された場合true, 選択されていない場合false
     */
    public boolean isSelected() {
        // The blank entry at index 0 and having no selection at all both yield EMPTY_CODE, so both
        // count as not selected.
        if (getSelectedJFrgp() == EMPTY_CODE) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // When nothing is selected the request is returned untouched. Otherwise the property
            // named by mappingFromPropertyName (default frkmgpcd) is read from the selected JFrgp
            // and written under mappingToPropertyName on the request; any failure from
            // PropertyUtils, such as a missing property, is rethrown as IllegalArgumentException.
            if (isSelected()) {
                JFrgp jfrgps = this.getSelectedJFrgp();
                PropertyUtils.setProperty(request, this.getMappingToPropertyName(),
                        PropertyUtils.getProperty(jfrgps, this.getMappingFromPropertyName()));
            }
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    // -----------------------------------Getter・Setter-----------------------------------

    /** @return マッピング元プロパティ名 */
    public String getMappingFromPropertyName() {
        return mappingFromPropertyName;
    }

    /** @param mappingPropertyNameFrom マッピング元プロパティ名オブジェクト */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        this.mappingFromPropertyName = mappingPropertyNameFrom;
    }

    /** @return マッピング先プロパティ名 */
    public String getMappingToPropertyName() {
        return mappingToPropertyName;
    }

    /** @param mappingPropertyNameTo マッピング先プロパティ名オブジェクト */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        this.mappingToPropertyName = mappingPropertyNameTo;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isInputed() {
        // Input counts as present exactly when a real group, not the blank choice, is selected.
        return isSelected();
    }

    /**
     * コンボボックスの項目が変更したタイミングで動作するリスナーを登録する
     *
     * @param listener
     *            リスナー
     */
    public void addChangeListener(ChangeListener listener) {
        this.listeners.add(listener);
    }

    /**
     * リスナーを返す
     *
     * @return リスナー
     */
    public ChangeListener[] getChangeListeners() {
        // Returns a snapshot array, so changing it does not affect the registered listeners,
        // unlike getListeners, which exposes the live list.
        return this.listeners.toArray(new ChangeListener[listeners.size()]);
    }

    /**
     * 登録されたリスナーを削除する
     *
     * @param listener
     *            リスナー
     */
    public void removeChangeListener(ChangeListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // The ChangeEvent's source is the original ItemEvent, not this combo. Swing raises item
        // events for both deselection and selection, so one user change can notify each listener
        // twice.
        ChangeEvent ce = new ChangeEvent(e);
        for (ChangeListener listener : this.listeners) {
            listener.stateChanged(ce);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /** {@inheritDoc} */
    @Override
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // Repaints at once, so the new flag is applied to the currently held list without
        // reloading data.
        repaintJfrgpsList();
    }

    /**
     * 非表示・廃止不可指定の内容を取得する
     *
     * @return 非表示・廃止不可指定
     */
    public boolean isIgnoreNonDisplay() {
        return ignoreNonDisplay;
    }

    /**
     * 非表示・廃止不可指定を変更する
     *
     * @param ignoreNonDisplay
     *            非表示・廃止不可指定
     */
    public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
        this.ignoreNonDisplay = ignoreNonDisplay;
    }

    /** @return 振替グループリスト */
    public List<JFrgp> getJfrgpsList() {
        return jfrgpsList;
    }

    /**
     * @param jfrgpsList
     *            振替グループリスト
     */
    public void setJfrgpsList(List<JFrgp> jfrgpsList) {
        // The list is held by reference, not copied, and the repaint that follows may insert
        // EMPTY_CODE into it.
        this.jfrgpsList = jfrgpsList;
        repaintJfrgpsList();
    }

    /**
     * フィルタで指定した条件で振替グループリストを絞り込み、該当データをコンボボックスに表示する
     *
     * @param jfrgpsList
     *            振替グループリスト
     * @param filter
     *            フィルタ
     */
    public void setJfrgpsList(List<JFrgp> jfrgpsList, Filter<JFrgp> filter) {
        // Both arguments are required; the accepted groups go into a new list, so the caller's
        // list is not modified on this path.
        Assert.notNull(jfrgpsList, "jfrgpsListにnullを指定することはできません");
        Assert.notNull(filter, "filterにnullを指定することはできません");
        List<JFrgp> resultJfrgpsList = new ArrayList<JFrgp>();
        for (JFrgp jfrgps : jfrgpsList) {
            if (filter.accept(jfrgps)) {
                resultJfrgpsList.add(jfrgps);
            }
        }
        setJfrgpsList(resultJfrgpsList);
    }

    /**
     * 登録されたリスナーを直接取得する
     *
     * @return リスナー
     */
    public List<ChangeListener> getListeners() {
        return listeners;
    }

    /**
     * 登録されたリスナーを直接設定する
     *
     * @param listeners
     *            リスナー
     */
    public void setListeners(List<ChangeListener> listeners) {
        this.listeners = listeners;
    }

    /**
     * 全振替グループをコンボボックスに設定する
     */
    public void setDate() {
        // Reloads every group from the service and replaces the displayed list; removing all items
        // also drops the previous selection.
        this.setJfrgpsList(SERVICE.findAllJFrgpsList());
    }

    /**
     * フィルタ条件付きデータ設定
     *
     * @param filter
     *            フィルタ条件
     */
    public void setDate(Filter<JFrgp> filter) {
        // Same load as setDate(), but only the groups the filter accepts are kept.
        this.setJfrgpsList(SERVICE.findAllJFrgpsList(), filter);
    }
}
