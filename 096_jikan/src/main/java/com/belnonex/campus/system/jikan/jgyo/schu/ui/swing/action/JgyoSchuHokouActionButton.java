/*
 * A button that opens the make-up class dialog for a cancelled class. action passes the lecture,
 * time record and schedule bean into a new dialog, calls rebuildStructure, and shows the dialog.
 * If isChanged() is true after setVisible returns, every registered refreshable is refreshed.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.Frame;

/**
 * 休講による補講ボタン押下のアクションクラス
 *
 */
public class JgyoSchuHokouActionButton extends AbstractJgyoSchuActionButton<JgyoSchuHokouActionDialog> {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 5499070168751137248L;

    /* （非 Javadoc）
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionButton#initialize()
     */
    @Override
    protected void initialize() {
    }

    /* （非 Javadoc）
     * 
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionButton#createActionDialog(java.awt.Frame)
     */
    @Override
    protected JgyoSchuHokouActionDialog createActionDialog(Frame parentFrame) {
        return new JgyoSchuHokouActionDialog(parentFrame);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionButton#action()
     */
    @Override
    public void action() {

        Frame parentFrame = SwingUtil.getParentFrame(this); //フレームを取得する

        //補講ダイアログを生成する
        JgyoSchuHokouActionDialog dialog = createActionDialog(parentFrame);
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.setKougi(getKougi());
        dialog.setJikan(getJikan());
        dialog.setScheduleBean(getScheduleBean());
        // Called after the three setters, so that the dialog builds its view from the data just
        // passed in.
        dialog.rebuildStructure();
        dialog.toFront();
        dialog.setVisible(true);

        //リフレッシュ指定された項目をリフレッシュする
        if (dialog.isChanged()) {
            for (StateRefreshable stateRefreshable : getRefreshables()) {
                stateRefreshable.refresh();
            }
        }
    }
}
