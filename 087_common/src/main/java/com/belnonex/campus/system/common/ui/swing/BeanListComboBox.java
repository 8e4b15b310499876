/*
 * Combo box that is filled from a collection of beans, each wrapped with the display strategy
 * chosen at fill time. The wrapper list is built in the same order as the added items, so a bean
 * found by property value can be mapped back to its wrapper by index. Selection can be set from a
 * property value, copied into a request object, or restored from a response object through the
 * framework's mapping-name helper. Display and mapping properties must be set before setBeanList,
 * because the display strategy is fixed when the items are built.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * JavaBeanのリストを元に対話をもつコンボボックスです。<br>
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
 * このコンポーネントは通常のコンボボックスに比べて、以下のような特徴があります(枠組みで用意されている{@link CComboBox}継承コンポーネントの
 * 汎用機能に加えて）。
 * <ul>
 * <li>JavaBeanのリストを元に表示を構成する。</li>
 * <li>JavaBeanのリストを元にインプットを対話を行う。</li>
 * <li>
 * JavaBeanのプロパティリストを元にリクエストオブジェクト、レスポンスオブジェクトとマッピングすることができる。</li>
 * </ul>
 *
 */
public class BeanListComboBox<B> extends CComboBox {

    /** serialVersionUID */
    private static final long serialVersionUID = 2093231293244983991L;
    /** 表示情報管理 */
    private DisplayType<B> displayType;
    /** 表示項目名 */
    private String propertyNameForDisplay;
    /** JavaBeanを保持するリスト */
    private List<BeanWrapperItem> beanWrapperItemList;

    /**
     * コンポーネントを生成します。
     */
    public BeanListComboBox() {
        // initialize runs after the superclass constructor so its size and empty-item defaults
        // override the base ones.
        super();
        initialize();
    }

    /**
     * プロパティ{@code displayType}を取得します。
     *
     * @return {@code displayType}
     */
    public DisplayType<B> getDisplayType() {
        return displayType;
    }

    /**
     * プロパティ{@code displayType}を設定します。設定時に{@link DisplayTypeProperties}によりプロパティが注入されます。<br>
     * プロパティを注入せずに設定する場合は{@link #setDisplayTypeDirectly(DisplayType)}を使います。
     *
     * @param displayType 表示情報管理クラス
     */
    public void setDisplayType(DisplayType<B> displayType) {
        this.displayType = DisplayTypeProperties.inject(displayType);
    }

    /**
     * プロパティ{@code displayType}をプロパティの注入をせずにそのまま設定します。
     *
     * @param displayType 表示情報管理クラス
     */
    public void setDisplayTypeDirectly(DisplayType<B> displayType) {
        this.displayType = displayType;
    }

    /**
     * プロパティ{@code propertyNameForDisplay}を取得します。
     *
     * @return {@code propertyNameForDisplay}
     */
    public String getPropertyNameForDisplay() {
        return propertyNameForDisplay;
    }

    /**
     * 表示するプロパティ名を設定します。
     *
     * @param propertyNameForDisplay 表示するプロパティ名
     */
    public void setPropertyNameForDisplay(String propertyNameForDisplay) {
        this.propertyNameForDisplay = propertyNameForDisplay;
    }

    /**
     * コンポーネントを初期化します。<br>
     */
    private void initialize() {
        // Defaults to 113 by 24 pixels with no leading empty item.
        setSize(new Dimension(113, 24));
        setDisplayFirstEmptyItem(false);
    }

    /**
     * JavaBeanのリストを設定します。<br>
     *
     * @param beanList JavaBeanのリスト
     * @throws IllegalArgumentException {@code beanList}に{@code null}を指定した場合
     */
    public void setBeanList(Collection<B> beanList) {
        // Null is rejected with IllegalArgumentException; existing items and the wrapper list are
        // replaced on every call.
        Assert.notNull(beanList, "beanListにnullを指定することはできません");
        removeAllItems();
        beanWrapperItemList = new ArrayList<BeanWrapperItem>();

        // Re-applies the current first-empty-item flag after all items were removed.
        if (isDisplayFirstEmptyItem()) {
            setDisplayFirstEmptyItem(true);
        }

        // Precedence: an explicit display type wins. Otherwise the key property is taken from
        // mapping-to-item, then from the generic mapping name. If both a key property and a
        // display property exist, the bean-properties strategy is injected; otherwise only the
        // display property is used. With display property name and mapping-to-item code, for
        // example, each item shows the code and the name together.
        DisplayType<B> actualDisplayType = null;
        if (getDisplayType() != null) {
            actualDisplayType = getDisplayType();
        } else {
            String propertyName = null;
            if (getMappingToItemPropertyName() != null) {
                propertyName = getMappingToItemPropertyName();
            } else if (getMappingPropertyName() != null) {
                propertyName = getMappingPropertyName();
            }
            if (propertyName != null && getPropertyNameForDisplay() != null) {
                actualDisplayType = DisplayTypeProperties.inject(
                    new BeanPropertiesDisplayType(getPropertyNameForDisplay(), propertyName));
            } else {
                actualDisplayType = new SimplePropertyDisplayType(getPropertyNameForDisplay());
            }
        }

        // Beans are added in the collection's iteration order, keeping the combo items and the
        // wrapper list aligned one to one.
        for (B bean : beanList) {
            BeanWrapperItem<B> beanDisplay = new BeanWrapperItem<B>(bean, actualDisplayType);
            addItem(beanDisplay);
            beanWrapperItemList.add(beanDisplay);
        }
    }

    /**
     * 選択されているJavaBeanを取得します。<br>
     * 選択されていない場合は、{@code null}を返します。
     *
     * @return 選択されているJavaBean
     */
    @SuppressWarnings("unchecked")
    public B getSelectedBean() {
        // Selection presence is decided by the framework's isInputed, and the selected item is
        // unwrapped to its bean.
        if (isInputed()) {
            return (B) ((BeanWrapperItem) getSelectedItem()).getBean();
        }
        return null;
    }

    /**
     * 選択するJavaBeanの指定プロパティのvalue値を元に選択状態にします。<br>
     * このメソッドではどのプロパティを対象にするかは、{@code mappingToItemPropertyName}
     * あるいは、{@code mappingPropertyName}のどちらかのプロパティ名を使います。<br>
     * {@code mappingToItemPropertyName}を最優先にし、それがない場合、{@code mappingPropertyName}を参照します。<br>
     * {@code null}を指定した場合は、選択状態を解除します。選択できなかった場合は、マッピングエラーメッセージを表示します。
     * このプログラムでは一度、表示されたエラーメッセージは次に個のメソッドが呼ばれるまで消えません。
     *
     * @param property 指定プロパティのvalue値
     */
    @SuppressWarnings("unchecked")
    public void setSelectedProperty(Object property) {
        // Any earlier mapping failure message is removed on each call, so a message lasts only
        // until the next call.
        removeMappingFailureMessage();

        // Null clears the selection and shows no message.
        if (property == null) {
            super.setSelectedIndex(-1);
            return;
        }

        // Beans are unwrapped so PropertyUtil.findObject can compare their property values. Before
        // setBeanList the list stays empty.
        List<B> beanItemList = new ArrayList<B>();
        if (beanWrapperItemList != null) {
            for (BeanWrapperItem<B> item : beanWrapperItemList) {
                beanItemList.add(item.getBean());
            }
        }

        B foundBean = null;
        String propertyName;
        // The mapping-to-item name takes precedence over the generic mapping name.
        if (getMappingToItemPropertyName() == null) {
            propertyName = getMappingPropertyName();
        } else {
            propertyName = getMappingToItemPropertyName();
        }
        foundBean = (B) PropertyUtil.findObject(beanItemList, propertyName, property);

        // When nothing matches, the failure message is shown and the current selection is left
        // unchanged.
        if (foundBean == null) {
            displayMappingFailureMessage();
            return;
        }
        // indexOf finds the position of the first equal bean, and because both lists were built
        // together that position selects the matching wrapper.
        super.setSelectedItem(beanWrapperItemList.get(beanItemList.indexOf(foundBean)));
    }

    /**
     * 選択しているJavaBeanの値を指定したリクエストオブジェクトに設定します。<br>
     * {@code mappingToItemPropertyName}が指定されている場合は選択しているJavaBeanのそのプロパティ値を、
     * 指定されていない場合は選択しているJavaBeanそのものを設定します。<br>
     * 選択されていない場合は{@code null}を設定します。<br>
     * 対象にするリクエストのプロパティ名は{@code mappingToPropertyName}あるいは、{@code mappingPropertyName}のどちらかを使います。
     *
     * @param <T> リクエストクラス
     * @param request リクエストオブジェクト
     * @return request リクエストオブジェクト
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Uses the whole bean when no mapping-to-item name is set, otherwise that property of the
        // bean; nothing selected gives null. The helper decides which request property receives
        // it.
        Object propertyValue;
        if (isInputed()) {
            if (getMappingToItemPropertyName() == null) {
                propertyValue = getSelectedBean();
            } else {
                propertyValue = PropertyUtil.getProperty(getSelectedBean(), getMappingToItemPropertyName(), Object.class);
            }
        } else {
            propertyValue = null;
        }
        getMappingPropertyNameHelper().setToRequest(request, propertyValue);
        return request;
    }

    /**
     * 指定したレスポンスのプロパティを元に選択しているJavaBeanを設定します。 レスポンスからプロパティを取得する場合、どのプロパティを対象にするかは、
     * {@code mappingFromPropertyName}あるいは、{@code mappingPropertyName}のどちらかのプロパティ名を使います。<br>
     * 取得した値を元に{@link #setSelectedProperty(Object)}でJavaBeanを選択します。
     *
     * @param <T> レスポンスクラス
     * @param response レスポンスオブジェクト
     * @return response レスポンスオブジェクト
     * @throws IllegalArgumentException マッピングに失敗した場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Goes through setSelectedProperty, so a null value clears the selection and an unmatched
        // value shows the failure message.
        Object propertyValue = getMappingPropertyNameHelper().getFromResponse(response, Object.class);
        setSelectedProperty(propertyValue);
        return response;
    }

    /**
     * JavaBeanのリストからJavaBeanを取得できるかを返します。一致対象は、{@code mappingPropertyName}
     * です。必ず、{@code mappingPropertyName}が設定されている必要があります。<br>
     *
     * @param property 指定プロパティのvalue値
     * @return JavaBeanのリストからJavaBeanを取得できるかどうか
     */
    @SuppressWarnings("unchecked")
    public boolean hasBean(Object property) {
        // Unlike setSelectedProperty, matching here uses only the generic mapping name and ignores
        // the mapping-to-item name.
        List<B> beanItemList = new ArrayList<B>();
        for (BeanWrapperItem<B> item : beanWrapperItemList) {
            beanItemList.add(item.getBean());
        }

        B foundBean = (B) PropertyUtil.findObject(beanItemList, getMappingPropertyName(), property);

        // True when any bean in the list matches the given value.
        if (foundBean == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * JavaBeanを通知した{@link ItemEvent}から取得します。<br>
     * 空のアイテムの場合は{@code null}を返します。
     *
     * @param e {@link ItemEvent}
     * @return {@link ItemEvent}からJavaBean
     */
    @SuppressWarnings("unchecked")
    public B getBean(ItemEvent e) {
        // The empty item is recognised by identity with the shared EMPTY_ITEM constant, not by
        // equals.
        if (e.getItem() == EMPTY_ITEM) {
            return null;
        }
        return (B) ((BeanWrapperItem) e.getItem()).getBean();
    }

    /**
     * {@link #setBeanList(Collection)}で渡されたJavaBeanをコンボボックスに組み込むためのラッパークラスです。<br>
     * このラップクラスは{@link #toString()}メソッドのみオーバーライドします。<br>
     * 表示項目は指定された表示情報管理で表示します。<br>
     *
     */
    protected static final class BeanWrapperItem<T> {
        /** 表示方法 */
        private final DisplayType<T> displayType;
        /** JavaBean */
        private final T bean;

        /**
         * ラッパーを生成します。
         *
         * @param bean JavaBean
         * @param displayType 表示方法
         */
        public BeanWrapperItem(T bean, DisplayType<T> displayType) {
            // The wrapper's toString is what the combo box displays, so the display type decides
            // the visible text.
            this.displayType = displayType;
            this.bean = bean;
        }

        /**
         * プロパティ{@code bean}を取得します。
         *
         * @return {@code bean}
         */
        public T getBean() {
            return bean;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            // The text is recomputed from the bean on every call rather than cached.
            return displayType.display(bean);
        }
    }
}
