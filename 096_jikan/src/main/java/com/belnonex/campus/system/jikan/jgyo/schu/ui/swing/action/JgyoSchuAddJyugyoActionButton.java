/*
 * Opens the add-class dialog for a lecture once a class has been picked. When the lecture has
 * exactly one class, that class is used directly. Otherwise a class selection dialog is shown, and
 * the base action runs only if a class was selected there; if none was, nothing further happens.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.Frame;

/**
 * 授業追加画面実行ボタン
 * 
 */
public class JgyoSchuAddJyugyoActionButton extends
        AbstractJgyoSchuActionButton<JgyoSchuAddJyugyoActionDialog> {

    // serialVersionUID
    private static final long serialVersionUID = 3802207894761380564L;

    /**
     * コンストラクタ
     */
    public JgyoSchuAddJyugyoActionButton() {
        // コンストラクタは何もしないことと定義
    }

    /**
     * アクションダイアログを生成する.
     * 
     * @param parentFrame
     *            アクションダイアログの親フレーム
     * @return アクションダイアログ
     */
    @Override
    protected JgyoSchuAddJyugyoActionDialog createActionDialog(
            Frame parentFrame) {
        return new JgyoSchuAddJyugyoActionDialog(parentFrame);
    }

    /**
     * アクションを実行する
     */
    @Override
    public void action() {
        // 講義情報に属する授業が一件の場合はそのままアクション
        if (this.getKougi().getJikans().size() == 1) {
            // With exactly one element, its first array entry is that class.
            Jikan[] jikans = (Jikan[]) this.getKougi().getJikans().toArray(new Jikan[0]);
            this.setJikan(jikans[0]);
            // 実行、アクション
            super.action();
        }
        // 講義情報に属する授業が一件ではない場合は授業コマ選択ダイアログを表示
        else {
            Frame parentFrame = SwingUtil.getParentFrame(this);
            JgyoSchuSelectJikanActionDialog dialog = new JgyoSchuSelectJikanActionDialog(
                    parentFrame);
            dialog.setLocationRelativeTo(this.getRootPane());
            dialog.setKougi(this.getKougi());
            dialog.rebuildStructure();
            dialog.toFront();
            dialog.setVisible(true);
            // The selection dialog is checked after setVisible returns. If no class was selected,
            // the add-class dialog is never created.
            if (dialog.isSelected()) {
                this.setJikan(dialog.getJikan());
                // 実行、アクション
                super.action();
            }
        }
    }

    /**
     * 初期化する
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionButton#initialize()
     */
    @Override
    protected void initialize() {
    }

}
