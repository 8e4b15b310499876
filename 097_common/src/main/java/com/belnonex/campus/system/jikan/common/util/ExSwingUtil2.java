/*
 * Static helpers for searching AWT component trees by type and for wiring Swing labels and tab
 * panels. findComponents checks only the array it is given. findComponent searches depth-first and
 * stops at the first match. getAllComponents flattens a whole tree in pre-order, and
 * findAllCastableComponents filters that flat list by type. addInputCheckedComponents uses that
 * filter to register every input-check component under a tab panel.
 */
package com.belnonex.campus.system.jikan.common.util;

import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

/**
 * ユーティリティクラスの<code>SwingUtil</code>の拡張クラス
 */
@Deprecated
public final class ExSwingUtil2 {

    /**
     * privateコンストラクタ
     */
    private ExSwingUtil2() {
        // Do Nothing.
    }

    /**
     * コンポーネント配列から指定タイプのコンポーネントを検索する。<br>
     *
     * @param <T>
     *            コンポーネントクラスタイプ
     * @param components
     *            コンポーネント配列
     * @param type
     *            タイプ
     * @return 取得したコンポーネントのリスト
     */
    public static <T> List<T> findComponents(final Component[] components, final Class<T> type) {
        // Only the given array is checked; children of containers are not descended into.
        final List<T> results = new ArrayList<T>();
        for (Component component : components) {
            if (type.isInstance(component)) {
                results.add(type.cast(component));
            }
        }

        return results;
    }

    /**
     * コンテナから最初に見つかったタイプドコンポーネントを検索する。<br>
     */
    public static <T> T findComponent(final Container container, final Class<T> type) {
        // The container itself is never tested, only its descendants.
        return findComponent(container.getComponents(), type);
    }

    /**
     * コンポーネント群またはその子コンポーネントから最初に見つかったタイプドコンポーネントを検索する。<br>
     *
     * @param components
     *            コンポーネント配列
     * @param type
     *            タイプ
     * @return 最初に見つかったコンポーネント
     */
    private static <T> T findComponent(final Component[] components, final Class<T> type) {
        // Depth-first: a component's whole subtree is searched before its next sibling. The method
        // returns null when nothing matches.
        for (Component component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            // A matching container is returned before its own children are looked at.
            if (component instanceof Container) {
                // 子コンポーネントを再帰的に検索する
                final Container container = (Container)component;
                final T result = findComponent(container.getComponents(), type);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * コンポーネント自身とそのすべての子孫コンポーネントを取得する。<br>
     *
     * @param component
     *            コンポーネント
     * @return コンポーネント配列
     */
    public static Component[] getAllComponents(final Component component) {

        // A null root is rejected before the recursion starts.
        Assert.notNull(component);

        final List<Component> components = new ArrayList<Component>();
        // The root goes in first and each child's subtree follows in order. The result therefore
        // has at least one element and is in pre-order.
        components.add(component);

        if (component instanceof Container) {
            final Container container = (Container)component;
            final Component[] subComponents = container.getComponents();
            for (Component subComponent : subComponents) {
                final Component[] resultComponents = getAllComponents(subComponent);
                components.addAll(Arrays.asList(resultComponents));
            }
        }

        return components.toArray(new Component[] {});
    }

    /**
     * 指定されたコンポーネント階層ツリー下からキャストできるコンポーネントをすべて検索
     *
     * @param <T>
     * @param component
     * @param clazz
     * @return
     */
    public static <T> List<T> findAllCastableComponents(Component component, Class<T> clazz) {

        // The root itself is part of the list, so it is returned too when it is of the requested
        // type.
        final Component[] components = getAllComponents(component);
        final List<T> list = new ArrayList<T>();
        for (Component comp : components) {
            if (comp != null && clazz.isInstance(comp)) {
                list.add(clazz.cast(comp));
            }
        }
        return list;

    }

    /**
     * ラベルのツールチップテキストに指定メッセージを設定する。<br>
     * 自動的にヒントアイコンが表示される。
     *
     * @param label
     *            ラベル
     * @param message
     *            リソースキー
     */
    public static void setTooltipMessage(final CLabel label, final String message) {
        setTooltipMessage(label, message, true);
    }

    /**
     * ラベルのツールチップテキストに指定メッセージを設定する。<br>
     *
     * @param label
     *            ラベル
     * @param message
     *            リソースキー
     * @param autoHintIcon
     *            自動的にヒントアイコンを表示するかどうか
     */
    public static void setTooltipMessage(final CLabel label, final String message, final boolean autoHintIcon) {
        Assert.notNull(label);
        Assert.notEmpty(message);

        // If the resource key has no message, nothing is changed, and any existing tooltip and
        // hint icon stay as they are.
        if (MessageManager.hasMessage(message)) {
            label.setToolTipText(MessageManager.getMessage(message, new Object[0]));
            // Since x & true equals x, the hint icon simply follows autoHintIcon.
            label.setDisplayTooltipHintIcon((autoHintIcon & true));
        }
    }

    /**
     * 入力チェックコンポーネントを指定のCTabPanelに追加する。<br>
     * 必須コンポーネント・非必須コンポーネントの両方を追加する。
     */
    public static void addInputCheckedComponents(CTabPanel tabPanel) {
        // Passing false registers required and optional components alike.
        addInputCheckedComponents(tabPanel, false);
    }

    /**
     * 入力チェックコンポーネントを指定のCTabPanelに追加する。<br>
     */
    public static void addInputCheckedComponents(CTabPanel tabPanel, boolean onlyRequired) {
        Assert.notNull(tabPanel);
        // The tab panel itself is included in the search, since getAllComponents adds the root.
        final List<InputRequiredComponent> components =
            findAllCastableComponents(tabPanel, InputRequiredComponent.class);
        for (InputRequiredComponent inputRequiredComponent : components) {
            // Only JComponent instances can be passed on, because the panel method takes a
            // JComponent array.
            if (!(inputRequiredComponent instanceof JComponent)) {
                continue;
            }
            // When onlyRequired is set, components not marked as input-required are skipped.
            if (onlyRequired && !inputRequiredComponent.isInputRequired()) {
                // 必須コンポーネントのみ追加で且つ、コンポーネントが必須指定されていない場合
                continue;
            }
            tabPanel.addInputCheckedComponents(new JComponent[] {(JComponent)inputRequiredComponent});
        }
    }

}
