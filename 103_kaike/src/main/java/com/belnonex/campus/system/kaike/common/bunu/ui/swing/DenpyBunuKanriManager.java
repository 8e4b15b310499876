/*
 * Supplies the panel for the slip-division form: each call adds one new DenpyKanriPanel to the
 * given container, so repeated calls add duplicate panels.
 */
package com.belnonex.campus.system.kaike.common.bunu.ui.swing;

import com.belnonex.campus.system.common.ui.swing.BunuKanriManager;

import java.awt.Container;

/**
 * 伝票分割フォーム管理値パネル
 */
public class DenpyBunuKanriManager implements BunuKanriManager {

    /**
     * 管理値パネルをコンテナに追加する。（呼び出し元用）
     * <p>
     * 伝票分割フォームにごとに適切な管理値パネルを追加する。
     * @param container 管理値パネルを集約するパネル
     */
    public void addComponentsToContainer(final Container container) {
        container.add(new DenpyKanriPanel());
    }
}
