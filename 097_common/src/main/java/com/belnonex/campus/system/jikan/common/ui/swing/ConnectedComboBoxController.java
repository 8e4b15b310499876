package com.belnonex.campus.system.jikan.common.ui.swing;

/**
 * @param <P>
 *            親
 * @param <C>
 *            子
 */
public interface ConnectedComboBoxController<P, C> {

    /**
     * 親コンボボックスの選択要素に連動して、子コンボボックスの選択内容を操作します。
     * 
     * @param parent
     *            親コンボボックスの選択内容
     * @param childComboBox
     *            子コンボボックス
     */
    void control(P parent, GenericComboBoxWrapper<C> childComboBox);

}
