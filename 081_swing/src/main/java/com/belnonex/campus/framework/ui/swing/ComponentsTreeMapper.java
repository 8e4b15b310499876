/*
 * Walks a component tree depth first and applies a ComponentMapper to the topmost components it
 * accepts. A single request object is threaded through the calls, so each mapping receives the
 * result of the one before. An accepted component goes to the mapper and its children are not
 * visited here. A rejected container is searched through its children, and a rejected
 * non-container returns the object unchanged.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Component;
import java.awt.Container;

/**
 *  コンポーネントのツリー構造（階層構造）に対しマッピング処理を実行するクラス。
 * 
 */
class ComponentsTreeMapper {

    /** ログ出力 */
    private static final Logger logger = Logger.getLogger(ComponentsTreeMapper.class);

    /**
     * マッピング処理
     */
    private ComponentMapper mapper;

    /**
     * コンストラクタ
     * 
     * @param mapper
     *            マッピング処理
     */
    public ComponentsTreeMapper(ComponentMapper mapper)
            throws IllegalArgumentException {

        // The mapper is checked once here, so the traversal methods call it without further
        // checks.
        Assert.notNull(mapper,
                "mapperにnullを指定することはできません");

        this.mapper = mapper;
    }

    /**
     * Componentの配列について、各々Component用のマッピング処理を行う。
     * 
     * 指定のmapperの処理に合致するコンポーネントにたいしてのみ処理が実行される。
     * 
     * @param object
     *            リクエストオブジェクト(推奨)
     * @param components
     *            対象コンポーネント
     * @return リターン時のオブジェクト
     * @throws IllegalArgumentException
     *             引数に不正な値を指定
     */
    public <T> T mappingComponents(T object, Component... components)
            throws IllegalArgumentException {

        Assert.notNull(components,
                "componentsにnullを指定することはできません");
        Assert.notNull(object,
                "objectにnullを指定することはできません");

        // Folds the result through the components. With components a and b, the object returned
        // for a becomes the request passed for b.
        T result = object;
        for (Component tmpCmp : components) {
            result = mappingComponent(result, tmpCmp);
        }

        return result;
    }

    /**
     * コンポーネントツリーに対しマッピング処理を行う。
     * 
     * 指定のmapperの処理に合致するコンポーネントにたいしてのみ処理が実行される。
     * 合致しないコンポーネントがContainerの場合は、子コンポーネントに同様の処理を繰り返す（ツリーを下りる）。
     * 
     * @param object
     *            リクエストオブジェクト(推奨)
     * @param component
     *            対象コンポーネント
     * @return リターン時のオブジェクト
     * @throws IllegalArgumentException
     *             引数に不正な値を指定
     */
    public <T> T mappingComponent(T object, Component component)
            throws IllegalArgumentException {

        Assert.notNull(component,
                "componentにnullを指定することはできません");
        Assert.notNull(object,
                "requestにnullを指定することはできません");

        // Acceptance stops the descent: an accepted container's children are not walked by this
        // class.
        if (mapper.accept(component)) {
            logger
                    .debug(
                            "コンポーネントマッピング[class=%s,name=%s,request=%s]",
                            component.getClass().getName(), component
                                    .getName(), object.getClass().getName());
            // The mapper's return value replaces the request for all later components. A null
            // return makes the next notNull check fail.
            return mapper.mapping(object, component);
        } else {
            if (!(component instanceof Container)) {
                return object;
            } else {
                Container container = (Container) component;
                Component[] components = container.getComponents();

                // Recursion goes through mappingComponents, so the children are folded in their
                // container order.
                return mappingComponents(object, components);
            }
        }
    }
}
