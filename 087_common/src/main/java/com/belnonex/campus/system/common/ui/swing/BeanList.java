/*
 * Swing list that renders each element through a pluggable display strategy. The cell renderer
 * prefers an explicitly set DisplayType. If none is set and either the mapping-to-item property or
 * the display property is named, it uses a built-in default that combines a key property with a
 * name property. Otherwise the element's plain toString text is shown. Display types can be set
 * with property injection through DisplayTypeProperties or stored as given.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CList;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * {@link javax.swing.JList}のラッパークラスです。<br>
 * 表示処理情報を定義することができ、その情報を元に表示文字列を表現します。
 *
 */
public class BeanList<B> extends CList {

    /** serialVersionUID */
    private static final long serialVersionUID = -1578961281646090011L;
    /** デフォルトの表示情報管理 */
    private DisplayType<B> defaultDisplayType;
    /** 表示情報管理 */
    private DisplayType<B> displayType;
    /** 表示項目名 */
    private String propertyNameForDisplay;

    /**
     * コンポーネントを初期化します。
     */
    public BeanList() {
        // initialize runs after the superclass constructor, so the custom renderer replaces the
        // default one.
        super();
        initialize();
    }

    /**
     * クラスを初期化します。<br>
     * まず、デフォルトの表示情報管理オブジェクトを作成し、設定します。その後、セルレンダラーを作成し、設定します。
     */
    private void initialize() {
        // The default display type is created and injected once here, so later changes to the
        // property names take effect through the outer-instance getters it calls on every render.
        defaultDisplayType = DisplayTypeProperties.inject(new DefalutDisplayType());
        setCellRenderer(new BeanListCellRenderer());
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
     * プロパティ{@code defaultDisplayType}を取得します。
     *
     * @return {@code defaultDisplayType}
     */
    public DisplayType<B> getDefaultDisplayType() {
        return defaultDisplayType;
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
        // The injected result is stored, not necessarily the argument itself.
        this.displayType = DisplayTypeProperties.inject(displayType);
    }

    /**
     * プロパティ{@code displayType}をプロパティの注入をせずにそのまま設定します。
     *
     * @param displayType 表示情報管理クラス
     */
    public void setDisplayTypeDirectly(DisplayType<B> displayType) {
        // Skips injection, so the object must already carry whatever settings it needs.
        this.displayType = displayType;
    }

    /**
     * デフォルトの表示情報管理オブジェクトです。<br>
     * {@code mappingToItemPropertyName}が指定されている場合はそのプロパティ値と表示項目を、
     * 指定されていない場合は表示項目のみを表示します。
     *
     */
    private class DefalutDisplayType extends AbstractDisplayType<B> {
        /**
         * {@inheritDoc}<br>
         * ただし、キーは{@code mappingToItemPropertyName}に指定されているプロパティ値を取得します。<br>
         * キーが取得できない場合は表示項目のみを表示します。<br>
         * 表示項目は{@code #getPropertyNameForDisplay()}で指定した名前よりプロパティを取得します。<br>
         * 表示項目が取得できない場合はオブジェクト自体を表示項目とします。
         */
        @Override
        public String display(B object) {
            // The key comes from the mapping-to-item property and the name from the display
            // property, falling back to the element itself. For example, key 01 and name Math go
            // through format; with no key only Math is shown; with no display property the
            // element's toString is used.
            Object key = null;
            if (BeanList.this.getMappingToItemPropertyName() != null) {
                key = PropertyUtil.getProperty(object, BeanList.this.getMappingToItemPropertyName(), Object.class);
            }
            Object name = null;
            if (BeanList.this.getPropertyNameForDisplay() != null) {
                name = PropertyUtil.getProperty(object, BeanList.this.getPropertyNameForDisplay(), Object.class);
            }
            if (name == null) {
                name = object;
            }
            if (key == null) {
                return name.toString();
            } else {
                return format(key.toString(), name.toString());
            }
        }
    }

    /**
     * BeanListのセル表現を定義します。<br>
     * 通常の{@link javax.swing.DefaultListCellRenderer}が値を設定すると{@link javax.swing.ListCellRenderer}にて内部的に
     * {@link Object#toString()}メソッドが呼び出されて値が設定されます。<br>
     * このクラスではその後に{@code mappingToItemPropertyName}と{@code propertyNameForDisplay}を元に表示文字列を作成した値を
     * 設定します。
     *
     */
    private class BeanListCellRenderer extends DefaultListCellRenderer {
        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = -5069383296982513856L;

        /**
         * {@inheritDoc}<br>
         * ただし、{@link #getDisplayType()}が設定されている場合はその表示文字列を設定します。<br>
         * 設定されていない場合で、{@code mappingToItemPropertyName}あるいは{@code propertyNameForDisplay}が
         * 設定されている場合は{@link #getDefaultDisplayType()}の表示文字列を設定します。<br>
         * いずれでもない場合は通常の表示になります。
         */
        @SuppressWarnings("unchecked")
        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
            // The superclass call is made first so selection colours, font and the default
            // toString text are applied; the text is then overwritten only when a display strategy
            // applies.
            Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if (getDisplayType() != null) {
                setText(getDisplayType().display((B) value));
            } else if (getMappingToItemPropertyName() != null || getPropertyNameForDisplay() != null) {
                setText(getDefaultDisplayType().display((B) value));
            }
            // DefaultListCellRenderer returns itself, so the text set above is on the returned
            // component.
            return comp;
        }
    }
}
