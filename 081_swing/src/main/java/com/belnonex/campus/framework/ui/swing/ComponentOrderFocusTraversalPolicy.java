/*
 * Moves keyboard focus through a fixed list of components given at construction and ignores the
 * container passed to each call. Next and previous steps look up the current component's position
 * in the list and wrap around at either end. The first and default components are both the list's
 * first entry.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.util.Arrays;
import java.util.List;

/**
 *   コンポーネントを順序づけするフォーカスポリシー .
 *
 * <table border="1">
 * <tr>
 * <th>(m)メソッド</th><th>説明</th>
 * </tr><tr>
 * <td>{@link #getLastComponent(Container)}</td><td>最後の要素を返す処理</td>
 * </tr><tr>
 * <td>{@link #getFirstComponent(Container)}</td><td>先頭の要素を返す処理</td>
 * </tr><tr>
 * <td>{@link #getDefaultComponent(Container)}</td><td>先頭の要素を返す処理</td>
 * </tr><tr>
 * <td>{@link #getComponentBefore(Container, Component)}</td><td>前の要素を返す処理</td>
 * </tr><tr>
 * <td>{@link #getComponentAfter(Container, Component)}</td><td>次の要素を返す処理</td>
 * </tr>
 * </table>
 *
 */
public class ComponentOrderFocusTraversalPolicy extends FocusTraversalPolicy {

    /**
     * Fixed-size list backed by the varargs array; its order is the traversal order.
     */
    private final List<Component> orderedComponents;

    /**
     * コンストラクタ
     * 
     * @param components
     */
    public ComponentOrderFocusTraversalPolicy(Component... components) {
        // Requires at least one component, so the get(0) and get(size() - 1) calls below have an
        // element.
        Assert.isTrue(components.length > 0);
        orderedComponents = Arrays.asList(components);
    }

    /* (non JDoc)
     * @see java.awt.FocusTraversalPolicy#getComponentAfter(java.awt.Container, java.awt.Component)
     */
    @Override
    public Component getComponentAfter(Container aContainer,
            Component aComponent) {
        // Wraps from the last entry back to the first. With [a, b, c], after c comes a and after a
        // comes b. A component not in the list has indexOf -1 and so yields the first entry.
        if (aComponent == getLastComponent(aContainer))
            return getFirstComponent(aContainer);
        return orderedComponents.get(orderedComponents.indexOf(aComponent) + 1);
    }

    /* (non JDoc)
     * @see java.awt.FocusTraversalPolicy#getComponentBefore(java.awt.Container, java.awt.Component)
     */
    @Override
    public Component getComponentBefore(Container aContainer,
            Component aComponent) {
        // Mirrors getComponentAfter: before the first entry comes the last, so with [a, b, c],
        // before a comes c.
        if (aComponent == getFirstComponent(aContainer))
            return getLastComponent(aContainer);
        return orderedComponents.get(orderedComponents.indexOf(aComponent) - 1);
    }

    /* (non JDoc)
     * @see java.awt.FocusTraversalPolicy#getDefaultComponent(java.awt.Container)
     */
    @Override
    public Component getDefaultComponent(Container aContainer) {
        return orderedComponents.get(0);
    }

    /* (non JDoc)
     * @see java.awt.FocusTraversalPolicy#getFirstComponent(java.awt.Container)
     */
    @Override
    public Component getFirstComponent(Container aContainer) {
        return orderedComponents.get(0);
    }

    /* (non JDoc)
     * @see java.awt.FocusTraversalPolicy#getLastComponent(java.awt.Container)
     */
    @Override
    public Component getLastComponent(Container aContainer) {
        return orderedComponents.get(orderedComponents.size() - 1);
    }
}
