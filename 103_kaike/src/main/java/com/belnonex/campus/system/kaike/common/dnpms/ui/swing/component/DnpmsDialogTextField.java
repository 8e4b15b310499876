/*
 * Text field base that opens a search dialog when '*' is typed or the field is double-clicked
 * while enabled. It writes the single selected result into the field and then runs the subclass's
 * textFieldAction. Subclasses supply the dialog through createSearchDialog and the follow-up
 * through textFieldAction. isShowDialog is set true at the start of performAction and reset at its
 * end, so other code can tell a search is under way.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;

import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 伝票画面用TextField(ダイアログ)
 *
 * @param <T> 検索ダイアログ
 */
public abstract class DnpmsDialogTextField<T extends AbstractSearchDialog> extends DnpmsTextField {

    /** For serialization */
    private static final long serialVersionUID = -4979252055327131127L;

    /** 検索ダイアログ表示中フラグ */
    private boolean isShowDialog;

    @Override
    protected void initialize() {
        // Base setup runs first; the search triggers are added on top of the listeners
        // DnpmsTextField installs.
        super.initialize();
        addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent e) {
                // ワイルドカードのみダイアログ起動
                if (e.getKeyChar() == '*') {
                    performAction(e);
                }
            }
        });
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click builds a KEY_TYPED '*' event so both triggers share
                // performAction; disabled fields ignore the click.
                if (SwingUtil.doubleClicked(e) && isEnabled()) {
                    KeyEvent keyEvent = new KeyEvent(DnpmsDialogTextField.this,
                            KeyEvent.KEY_TYPED, e.getWhen(), 0, 0, '*');
                    performAction(keyEvent);
                }
            }
        });
    }

    /**
     * 検索ダイアログを表示し、選択結果を設定する。
     *
     * @param e KeyEvent
     */
    protected void performAction(KeyEvent e) {
        // Consuming the event keeps the '*' from being inserted into the field.
        e.consume();
        setShowDialog(true);
        Frame parentFrame = SwingUtil.getParentFrame(this);
        T dialog = createSearchDialog(parentFrame);
        // SINGLE selection mode, so getSelectedResult below is one value rather than a list.
        dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        // An empty selection leaves the text as it was and skips textFieldAction.
        if (StringUtil.notEmpty(dialog.getSelectedResult()))   {
            setText(dialog.getSelectedResult());
            textFieldAction();
        }
        setShowDialog(false);
    }

    /**
     * 検索ダイアログ表示中フラグの取得
     *
     * @return isShowDialog
     */
    public boolean isShowDialog() {
        return isShowDialog;
    }

    /**
     * 検索ダイアログ表示中フラグの設定
     *
     * @param isShowDialog true:ダイアログ表示中/false:ダイアログ非表示
     */
    public void setShowDialog(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
    }

    /**
     * 検索ダイアログの生成メソッド
     *
     * @param parent 親ウィンドウ
     * @return ダイアログの実装クラス
     */
    protected abstract T createSearchDialog(Frame parent);

    /**
     * テキストフィールドに対しての各種処理の実行
     */
    protected abstract void textFieldAction();
}
