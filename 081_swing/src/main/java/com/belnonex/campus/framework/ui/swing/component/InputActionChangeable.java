package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputActionType;

/**
 * 入力可否設定が変更可能なことを表すインタフェース。
 */
public interface InputActionChangeable {

    /**
     * 入力可否アクションの変更。
     * @param action 入力可否アクションタイプ。
     */
    void changeInputAction(InputActionType action);
}
