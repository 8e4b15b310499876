package com.belnonex.campus.system.jikan.common.util;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for searching AWT component trees. The private constructor keeps the class from
 * being instantiated.
 */
public final class ComponentUtil {
    private ComponentUtil() {
    }

    /**
     * <p>
     * コンポーネントを検索する。
     * </p>
     *
     * @param <T> ジェネリックス
     * @param components 検索対象のコンポーネント
     * @param clazz 検索するコンポーネントのクラス
     * @return 見つかったコンポーネント
     */
    public static <T> List<T> findComponents(Component[] components, Class<T> clazz) {
        List<T> results = new ArrayList<T>();

        // Only the given array is checked; children of containers are not searched. Matches keep
        // array order, and an empty array gives an empty list.
        for (Component component : components) {
            if (clazz.isInstance(component)) {
                results.add(clazz.cast(component));
            }
        }
        return results;
    }

    /**
     * <p>
     * コンポーネントを検索する。
     * </p>
     *
     * @param <T> ジェネリックス
     * @param container 検索対象のコンポーネントを含むコンテナ
     * @param clazz 検索するコンポーネントのクラス
     * @return 見つかったコンポーネント
     */
    public static <T> T findComponent(Container container, Class<T> clazz) {
        return findComponent(container.getComponents(), clazz);
    }

    /**
     * <p>
     * コンポーネントを検索する。
     * </p>
     *
     * @param <T> ジェネリックス
     * @param components 検索対象のコンポーネント
     * @param clazz 検索するコンポーネントのクラス
     * @return 見つかったコンポーネント
     */
    private static <T> T findComponent(Component[] components, Class<T> clazz) {
        // Depth-first search: a component is tested before its own children. The first match in
        // tree order is returned, and later siblings are not searched.
        for (Component component : components) {
            if (clazz.isInstance(component)) {
                return clazz.cast(component);
            }

            if (component instanceof Container) {
                Container container = (Container) component;
                T result = findComponent(container.getComponents(), clazz);
                if (result != null) {
                    return result;
                }
            }
        }
        // Reached only when nothing in the whole subtree matches.
        return null;
    }

    /**
     * <p>
     * すべてのコンポーネントを取得する。
     * </p>
     *
     * @param container コンテナ
     * @return コンポーネントリスト
     */
    public static List<Component> getAllComponents(Container container) {
        List<Component> componentList = new ArrayList<Component>();
        getAllComponents(componentList, container.getComponents());

        return componentList;
    }

    /**
     * <p>
     * Containerの子コンポーネントをComponenetのリストとして返す。リスト内のオブジェクトの順番は、ツリーの順番で返す。
     * </p>
     *
     * @param componentList 子コンポーネント格納用のリスト
     * @param components 子コンポーネント
     */
    private static void getAllComponents(List<Component> componentList, Component[] components) {
        for (Component component : components) {
            // Each parent is added before its children are walked, which gives the tree order the
            // Javadoc promises.
            componentList.add(component);

            if (component instanceof Container) {
                Container container = (Container) component;
                getAllComponents(componentList, container.getComponents());
            }
        }
    }

}
