package com.belnonex.campus.system.common.ui.swing;

/**
 * UI項目で固定とするかの設定。
 * 画面にエンティティを設定するときに、エンティティの状態により固定とするか
 * 決める。
 */
public interface TargetColumnFixable<T> {

    /**
     * 対象データが固定するかの設定
     *
     * @param t
     *            target
     * @return 固定するかの値
     */
    boolean isFixed(T t);
}
