/*
 * Scrollable wrapper around a BeanList that exposes its display and mapping properties by
 * delegation and keeps no copies of its own. Selection changes in the inner list are turned into
 * ChangeEvents for listeners registered here. The input-required flag and its verification are
 * handed to a shared helper. clear scrolls back to the origin before clearing the list.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * {@link BeanList}をスクロール可能にするJavaBean一覧表コンポーネントです。
 * <p>
 * 表示文字列は{@code propertyNameForDisplay}を指定することで、その指定したプロパティを表示することが
 * できます。
 * </p>
 * <dl>
 * <dt>例) </dt>
 * <dd>propertyNameForDisplayに{@code name}プロパティと指定すれば、個のコンポーネントは@{code beanList}の
 * {@code name}プロパティを表示します。</dd>
 * <dd>propertyNameForDisplayに{@code bean.name}として指定すれば、このコンポーネントは@{code beanList}の
 * {@code bean}プロパティの{@code name}プロパティを表示します。</dd>
 * </dl>
 *
 */
public class BeanListScrollPane<B> extends CScrollPane implements InputCheckable,
        InputRequiredComponent, ListSelectionListener, StateVerifiable, StateClearable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2033821317013726366L;
    /** JavaBeanを表示する一覧表 */
    private BeanList<B> list;
    /** リスナーリスト */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
    /** 入力必須機能ヘルパー */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this,
        "input.required.message");

    /**
     * コンポーネントを生成します。
     */
    public BeanListScrollPane() {
        // initialize runs after the superclass constructor so the list becomes the viewport view.
        super();
        initialize();
    }

    /**
     * コンポーネントを初期化します。<br>
     */
    private void initialize() {
        // getList creates the list on first use, so the viewport and every delegating accessor
        // share that single instance.
        setViewportView(getList());
    }

    /**
     * JavaBeanを表示する一覧表を取得します。
     *
     * @return JavaBeanを表示する一覧表
     */
    public BeanList<B> getList() {
        // The selection listener is registered only when the list is created, so this pane is
        // subscribed exactly once.
        if (list == null) {
            list = new BeanList<B>();
            list.addListSelectionListener(this);
        }
        return list;
    }

    /**
     * 表示するプロパティ名を取得します。
     *
     * @return 表示するプロパティ名
     */
    public String getPropertyNameForDisplay() {
        // These property accessors read and write the inner list directly, so the values live only
        // in the BeanList.
        return getList().getPropertyNameForDisplay();
    }

    /**
     * 表示するプロパティ名を設定します。
     *
     * @param propertyNameForDisplay 表示するプロパティ名
     */
    public void setPropertyNameForDisplay(String propertyNameForDisplay) {
        getList().setPropertyNameForDisplay(propertyNameForDisplay);
    }

    /**
     * アイテムにマッピングするプロパティ名を取得します。
     * このプロパティ名にしたがって、エントリー情報を生成します。
     * このプロパティ名がない場合は、アイテム全てが対象となります。
     *
     * @return {@code mappingToItemPropertyName}
     */
    public String getMappingToItemPropertyName() {
        return getList().getMappingToItemPropertyName();
    }

    /**
     * アイテムにマッピングするプロパティ名を設定します。
     * このプロパティ名にしたがって、エントリー情報を生成します。
     * このプロパティ名がない場合は、アイテム全てが対象となります。
     *
     * @param mappingToPropertyName アイテムにマッピングするプロパティ名
     */
    public void setMappingToItemPropertyName(String mappingToPropertyName) {
        getList().setMappingToItemPropertyName(mappingToPropertyName);
    }

    /**
     * 汎用的なマッピング用にプロパティ名を取得します。
     * 具体的な通知型のプロパティ名が未設定の場合に使われます。
     *
     * @return {@code mappingPropertyName}
     */
    public String getMappingPropertyName() {
        return getList().getMappingPropertyName();
    }

    /**
     * 汎用的なマッピング用にプロパティ名を設定します。
     * 具体的な通知型のプロパティ名が未設定の場合に使います。
     *
     * @param mappingPropertyName 汎用的なマッピング用にプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        getList().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * マッピング先のプロパティ名を取得します。
     *
     * @return {@code mappingPropertyNameTo}
     */
    public String getMappingToPropertyName() {
        return getList().getMappingToPropertyName();
    }

    /**
     * マッピング先のプロパティ名を設定します。<br>
     * このプロパティが未設定の場合は、{@code mappingPropertyName}が設定されます。<br>
     *
     * @param mappingPropertyNameTo プロパティ名
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        getList().setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * マッピング元のプロパティ名を取得します。
     *
     * @return {@code mappingPropertyNameFrom}
     */
    public String getMappingFromPropertyName() {
        return getList().getMappingFromPropertyName();
    }

    /**
     * マッピング元のプロパティ名を設定します。<br>
     * このプロパティが未設定の場合は、{@code mappingPropertyName}が設定されます。<br>
     *
     * @param mappingPropertyNameFrom プロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        getList().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * {@link BeanList#setDisplayType(DisplayType)}を設定します。
     *
     * @param displayType 表示方法
     */
    public void setDisplayType(DisplayType<B> displayType) {
        // Injection through DisplayTypeProperties happens inside BeanList#setDisplayType.
        getList().setDisplayType(displayType);
    }

    /**
     * {@link BeanList#setDisplayTypeDirectly(DisplayType)}を設定します。
     *
     * @param displayType 表示方法
     */
    public void setDisplayTypeDirectly(DisplayType<B> displayType) {
        getList().setDisplayTypeDirectly(displayType);
    }

    /**
     * コンポーネントの内容を設定します。
     *
     * @param objects 内容
     */
    public void setListData(Object[] objects) {
        // Replaces the list's contents with the given array.
        getList().setListData(objects);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isInputed() {
        // Input is present only when some row is selected, that is, when the selected index is not
        // -1.
        if (getList() != null && getList().getSelectedIndex() != -1) {
            return true;
        }
        return false;
    }

    /**
     * {@link BeanList}で{@link ListSelectionEvent}が起動されたときに{@link ChangeEvent}を起動させるためリスナーを追加します。
     *
     * @param listener {@link ChangeListener}
     */
    public void addChangeListener(ChangeListener listener) {
        // The same listener can be added more than once and is then notified once per
        // registration.
        listeners.add(listener);
    }

    /**
     * {@link #addChangeListener(ChangeListener)}によって追加した{@link ChangeListener}を削除します。
     *
     * @param listener {@link ChangeListener}
     */
    public void removeChangeListener(ChangeListener listener) {
        // Removes only the first registration of the listener.
        listeners.remove(listener);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isInputRequired() {
        // The helper was created with the message key input.required.message and holds the
        // required flag.
        return inputRequiredHelper.isInputRequired();
    }

    /**
     * {@inheritDoc}
     */
    public void setInputRequired(boolean required) {
        inputRequiredHelper.setInputRequired(required);
    }

    /**
     * {@link ListSelectionEvent}で{@link ChangeEvent}を起動します。
     * {@inheritDoc}
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        // The ChangeEvent's source is the original ListSelectionEvent, not this pane. Listeners
        // run in registration order for every selection event, including intermediate ones while
        // the selection is still adjusting.
        ChangeEvent ce = new ChangeEvent(e);
        for (ChangeListener listener : listeners) {
            listener.stateChanged(ce);
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verification is delegated entirely to the input-required helper.
        return inputRequiredHelper.verify(messageViewer);
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Scrolls back to the top-left before clearing, so a refilled list starts from its first
        // row.
        getViewport().setViewPosition(new Point(0, 0));
        getList().clear();
    }
}
