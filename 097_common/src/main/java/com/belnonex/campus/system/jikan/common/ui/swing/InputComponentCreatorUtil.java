/*
 * Static factories, each returning an InputComponentCreator that builds a fresh table input
 * component: a kubun combo box, a check box or a text field. Arguments are checked once, when the
 * factory is called. Each create call then makes a new component, lets the caller's initializer
 * configure it, and afterwards applies the settings this class owns, such as the mapping property
 * taken from the column's property name.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.util.InstanceInitializer;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

/**
 * 入力コンポーネントを作成するためのユーティリティクラス
 * 
 * 
 */
@Deprecated
public final class InputComponentCreatorUtil {

    private static final InstanceInitializer NULL_INITIALIZER = new InstanceInitializer() {
        public void initialize(final Object instance) {
            // 何もしない
        }
    };

    /**
     * デフォルトコンストラクタ
     */
    private InputComponentCreatorUtil() {
    }

    /**
     * 区分コンボボックスを作成する
     * 
     * @param <T>
     *            テーブルに表示するJavaBeanの型
     * @param clazz
     *            テーブルに表示するJavaBeanのクラス
     * @param kubunCategory
     *            区分区分
     * @param filter
     *            条件フィルタ (nullで条件指定無し)
     * @param initializer
     *            区分コンボボックスの設定を行うインスタンス初期化処理
     * @return 区分コンボボックス作成機能
     */
    public static <T> InputComponentCreator<T> createKubunCombobox(final Class<T> clazz, final KubunCategory kubunCategory,
            final Filter<Kubun> filter, final InstanceInitializer<KubunComboBox> initializer) {

        // clazz, kubunCategory and initializer are checked here, once per factory call; filter may
        // be null.
        Assert.notNull(clazz);
        Assert.notNull(kubunCategory);
        Assert.notNull(initializer);

        // The returned creator keeps kubunCategory, filter and initializer. The same initializer
        // instance runs for every combo it creates, so any state it holds is shared across them.
        return new InputComponentCreator<T>() {
            public JComponent create(final int row, final String propertyName, final ItemPropertyOperator<T> operator, final T data) {
                // Each create call builds its own combo box instance.
                final KubunComboBox comboBox = new KubunComboBox();
                // The initializer runs before the category and property name are set, so those two
                // calls come after it and win over anything it set for them.
                initializer.initialize(comboBox);
                // A null filter selects the one-argument setKubunCategory with no condition;
                // otherwise the filter is passed along.
                if (filter == null) {
                    comboBox.setKubunCategory(kubunCategory);
                } else {
                    comboBox.setKubunCategory(kubunCategory, filter);
                }
                comboBox.setMappingPropertyName(propertyName);
                return comboBox;
            }
        };
    }

    /**
     * 対象区分のチェックボックスを作成する
     * 
     * @param <T>
     *            テーブルに表示するJavaBeanの型
     * @param clazz
     *            テーブルに表示するJavaBeanのクラス
     * @param initializer
     *            対象区分のチェックボックスの設定を行うインスタンス初期化処理
     * @return 対象区分チェックボックス
     */
    public static <T> InputComponentCreator<T> createKubunTaisyouComponent(final Class<T> clazz,
            final InstanceInitializer<CCheckBox> initializer) {

        Assert.notNull(clazz);
        Assert.notNull(initializer);

        return new InputComponentCreator<T>() {
            public JComponent create(final int row, final String propertyName, final ItemPropertyOperator<T> operator, final T data) {
                final CCheckBox checkBox = new CCheckBox();
                initializer.initialize(checkBox);
                // The checked value is the value of KubunCommon.TAISYOU_YES. It, the mapping name
                // and the centred alignment are all set after the initializer, so they replace any
                // such settings it made.
                checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
                checkBox.setMappingPropertyName(propertyName);
                checkBox.setHorizontalAlignment(SwingConstants.CENTER);
                return checkBox;
            }
        };
    }

    /**
     * テキスト入力欄を作成する
     * 
     * @param <T>
     *            テーブルに表示するJavaBeanの型
     * @param clazz
     *            テーブルに表示するJavaBeanのクラス
     * @param initializer
     *            テキスト入力コンポーネントの設定を行うインスタンス初期化処理
     * @return テキスト入力コンポーネント
     */
    public static <T> InputComponentCreator<T> createTextField(final Class<T> clazz, final InstanceInitializer<CTextField> initializer) {

        Assert.notNull(clazz);
        Assert.notNull(initializer);

        return new InputComponentCreator<T>() {
            public JComponent create(final int row, final String propertyName, final ItemPropertyOperator<T> operator, final T data) {
                // Only the mapping property name is set after the initializer; every other
                // text-field setting comes from it.
                final CTextField textField = new CTextField();
                initializer.initialize(textField);
                textField.setMappingPropertyName(propertyName);
                return textField;
            }
        };
    }
}
