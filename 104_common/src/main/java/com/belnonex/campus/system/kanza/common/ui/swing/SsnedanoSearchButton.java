/*
 * Search button whose dialog type is the nested HelpSsnedanoDialog, which is passed as the type
 * parameter to AbstractSearchButton. createSearchDialog builds a new dialog on each call.
 * HelpSsnedanoDialog is a non-static inner class, so every instance is bound to the button that
 * created it and cannot be created without one.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;

import java.awt.Frame;

import javax.swing.JTable;

/**
 * 共通部品 - 個体(検索ボタン）
 *
 */
public class SsnedanoSearchButton extends AbstractSearchButton<SsnedanoSearchButton.HelpSsnedanoDialog> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1065018770008787747L;

    /**
     * ヘルプダイアログを生成します。
     * 作成する専用の指定ダイアログ
     * @param parentFrame 親フレーム
     * @return ヘルプダイアログ
     */
    @Override
    protected HelpSsnedanoDialog createSearchDialog(Frame parentFrame) {
        // Because HelpSsnedanoDialog is an inner class, this expression creates the dialog with
        // this button as its enclosing instance.
        return new HelpSsnedanoDialog();
    }

    /**
     * SsnedanoSearchButtonの内部クラスです。
     * 
     */
    protected class HelpSsnedanoDialog extends AbstractSearchDialog {

        /**
         * serialVersionUID
         */
        private static final long serialVersionUID = -2691566306358014433L;

        /**
         * 検索結果リストを表示するテーブルを取得します。(未実装)
         * 
         * @return 検索結果リストを表示するテーブル
         */
        @Override
        public JTable getResultListTable() {
            // 未実装です。
            throw new UnsupportedOperationException();
        }

        /**
         * 選択された検索結果を取得します。(未実装)
         * 
         * @return 選択された検索結果
         */
        public String getSelectedResult() {
            // 未実装です。
            throw new UnsupportedOperationException();
        }

    }

}
