/*
 * Re-declares BasicTreeUI's protected row-scrolling method so that classes in this package can
 * call it; the behaviour is unchanged.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import javax.swing.plaf.basic.BasicTreeUI;

/**
 * 目的部署ツリーのTreeUI。<br>
 * 選択行までのスクロールをパネルから呼べるようにする。
 */
public class YnhnSinbTreeUI extends BasicTreeUI {

    /**
     * {@inheritDoc}
     */
    @Override
    protected void ensureRowsAreVisible(int beginRow, int endRow) {
        super.ensureRowsAreVisible(beginRow, endRow);
    }
}
