/*
 * Gives a typed view over a CComboBox for reading items, replacing them through an optional
 * filter, reading the selection and adding change listeners. The static wrapped overloads pick, by
 * the argument's compile-time type, an anonymous subclass that routes these calls to the combo's
 * own kubun, code or bean-list API. A plain CComboBox gets the base behavior, which reads and
 * writes entries one by one. T is not checked at run time.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeListener;

/**
 * ComboBoxラッパ
 * 
 * 
 * @param <T>
 *            コレクション要素の型
 */
public class GenericComboBoxWrapper<T> {

    /**
     * Never null, because the constructor rejects null through Assert.
     */
    private final CComboBox comboBox;

    /**
     * コンストラクタ
     * 
     * @param comboBox
     *            ComboBox
     */
    protected GenericComboBoxWrapper(final CComboBox comboBox) {
        Assert.notNull(comboBox);
        this.comboBox = comboBox;
    }

    /**
     * 区分コンボボックスラップ版
     * 
     * @param comboBox
     *            区分コンボボックス
     * @return 区分要素型ラップインスタンス
     */
    public static GenericComboBoxWrapper<Kubun> wrapped(final KubunComboBox comboBox) {
        // Overrides only selection and setItems; getItems is inherited, so entries are read back
        // one at a time from the combo and cast to Kubun.
        return new GenericComboBoxWrapper<Kubun>(comboBox) {
            @Override
            protected Kubun getSelectedItem() {
                return comboBox.getSelectedKubun();
            }

            @Override
            public void setItems(final List<Kubun> items, final Filter<Kubun> filter) {
                comboBox.setKubunList(items, filter);
            }
        };
    }

    /**
     * コードコンボボックスラップ版
     * 
     * @param comboBox
     *            コードコンボボックス
     * @return コード要素型ラップインスタンス
     */
    public static GenericComboBoxWrapper<Code> wrapped(final CodeComboBox comboBox) {
        return new GenericComboBoxWrapper<Code>(comboBox) {
            @Override
            protected Code getSelectedItem() {
                return comboBox.getSelectedCode();
            }

            @Override
            public List<Code> getItems() {
                // Only the Code wrapper overrides getItems; it returns the combo's getCodeList()
                // rather than scanning the entries.
                return comboBox.getCodeList();
            }

            @Override
            public void setItems(final List<Code> items, final Filter<Code> filter) {
                comboBox.setCodeList(items, filter);
            }
        };
    }

    /**
     * 標準コンボボックスラップ版
     * 
     * @param comboBox
     *            標準コンボボックス
     * @return Object型ラップインスタンス
     */
    public static GenericComboBoxWrapper<Object> wrapped(final CComboBox comboBox) {
        // Overload resolution uses the static type, so a CodeComboBox held in a CComboBox variable
        // lands here and gets the Object wrapper, not the Code one.
        return new GenericComboBoxWrapper<Object>(comboBox);
    }

    /**
     * BeanListComboBoxのラップ版
     * 
     * @param <B>
     *            ビーンリストで指定されるJavaBeanの型
     * @param comboBox
     *            ビーンリストコンボボックス
     * @return ビーンリストコンボボックスのラップインスタンス
     */
    public static <B> GenericComboBoxWrapper<B> wrapped(final BeanListComboBox<B> comboBox) {
        return new GenericComboBoxWrapper<B>(comboBox) {
            @Override
            protected B getSelectedItem() {
                return (B) comboBox.getSelectedBean();
            }

            @Override
            public void setItems(final List<B> items, final Filter<B> filter) {
                // Filtering runs on a new ArrayList copy, so whatever CollectionUtil.filter does
                // to its list leaves the caller's list as it was. A null items list fails here
                // with NullPointerException, because this override does not reach the base
                // asserts.
                final List<B> wItems = new ArrayList<B>(items);
                CollectionUtil.filter(wItems, filter);
                comboBox.setBeanList(wItems);
            }
        };
    }

    /**
     * ComboBoxを取得します
     * 
     * @return ComboBox
     */
    public CComboBox getComboBox() {
        return comboBox;
    }

    /**
     * 持っているアイテムを返します。
     * 
     * @return アイテム
     */
    public List<T> getItems() {
        List<T> items = new ArrayList<T>();

        // The count is read once. Each entry is cast to T unchecked, so a wrong element type shows
        // up only where the caller uses that element.
        int itemCount = getComboBox().getItemCount();
        for (int i = 0; i < itemCount; i++) {
            items.add((T) getComboBox().getItemAt(i));
        }

        return items;
    }

    /**
     * アイテムリストを設定します
     * 
     * @param items
     *            アイテムリスト
     */
    public void setItems(final List<T> items) {
        // Passes an accept-all filter. Because the call dispatches dynamically, this one-argument
        // form also reaches a subclass's two-argument override.
        this.setItems(items, new Filter<T>() {
            public boolean accept(final T obj) {
                return true;
            }
        });
    }

    /**
     * アイテムリストを設定します
     * 
     * @param items
     *            アイテムリスト
     * @param filter
     *            条件フィルタ
     */
    public void setItems(final List<T> items, final Filter<T> filter) {
        Assert.notNull(items);
        Assert.notNull(filter);

        // Clears the combo first, then adds accepted items in list order. An empty list, or a
        // filter that rejects everything, leaves the combo empty, and duplicates are added twice.
        getComboBox().removeAllItems();
        for (final T item : items) {
            if (filter.accept(item)) {
                getComboBox().addItem(item);
            }
        }
    }

    /**
     * @param l
     *            イベントリスナー
     * @see com.belnonex.campus.framework.ui.swing.component.CComboBox#addChangeListener(javax.swing.event.ChangeListener)
     */
    protected void addChangeListener(final ChangeListener l) {
        Assert.notNull(l);
        getComboBox().addChangeListener(l);
    }

    /**
     * 選択済み要素
     * 
     * @return 選択済み要素
     */
    protected T getSelectedItem() {
        return (T) getComboBox().getSelectedItem();
    }

    /**
     * 選択済みか否か
     * 
     * @return true：選択済み
     */
    protected boolean isSelected() {
        // A negative index such as -1 means nothing is selected. Any index of 0 or above counts as
        // selected, including an empty first entry.
        return 0 <= getComboBox().getSelectedIndex();
    }
}
