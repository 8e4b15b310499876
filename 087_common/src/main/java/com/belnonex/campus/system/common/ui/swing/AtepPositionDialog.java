/*
 * Dialog holding an AtepPositionPanel and a decide button. After the dialog closes, the caller
 * reads the chosen position from getAtepPositionPanel. decisionFlg starts false. The decide button
 * sets it true and disposes the dialog, while closing the window disposes it without changing the
 * flag, so the flag separates a confirmed choice from a cancel. The constructor presets the panel
 * to the given vertical and horizontal indexes. The dialog is not modal by itself; the caller sets
 * that.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * 開始位置選択ダイアログ。
 */
public class AtepPositionDialog extends CDialog {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 8360876846795598576L;

    private AtepPositionPanel atepPositionPanel;
    private CButton decideButton;
    private CPanel startPositionPane;
    private boolean decisionFlg;

    /**
     * コンストラクタ。
     *
     * @param vertical 縦位置
     * @param horizontal 横位置
     * @param owner 親フレーム
     */
    public AtepPositionDialog(int vertical, int horizontal, Frame owner) {
        super(owner);
        // initialize must run first: it creates the position panel through getStartPositionPane.
        // setPosition then acts on that same lazily created instance.
        initialize();
        getAtepPositionPanel().setPosition(vertical, horizontal);
    }
    /**
     * 初期化処理。
     */
    private void initialize() {
        // Reset to false, so only a press of the decide button reports a decision.
        setDecisionFlg(false);
        setSize(213, 223);
        this.add(getStartPositionPane(), null);
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // The lazily built pane, holding the position panel and the decide button, becomes the
        // content pane.
        this.setContentPane(getStartPositionPane());
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage("title.positiondiarog"));
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Disposes without setting the flag, so the caller treats a window close as a
                // cancel.
                dispose();
            }
        });
    }
    /**
     * 開始位置選択パネルを生成して返す。
     * @return 開始位置選択パネル
     */
    private CPanel getStartPositionPane() {
        if (startPositionPane == null) {
            startPositionPane = new CPanel();
            startPositionPane.add(getAtepPositionPanel(), null);
            startPositionPane.add(getDecideButton(), null);
        }
        return startPositionPane;
    }
    /**
     * 開始位置選択パネルを返す。
     *
     * @return 開始位置選択パネル
     */
    public AtepPositionPanel getAtepPositionPanel() {
        if (atepPositionPanel == null) {
            atepPositionPanel = new AtepPositionPanel();
            // Placed at (9, 9) within the start position pane.
            atepPositionPanel.setLocation(new Point(9, 9));
        }
        return atepPositionPanel;
    }
    /**
     * 決定ボタンを生成して返す。
     * @return 決定ボタン
     */
    private CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            decideButton.setLocation(new Point(27, 156));
            decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so it is already true when the caller's
                    // blocking setVisible returns.
                    setDecisionFlg(true);
                    dispose();
                }
            });
        }
        return decideButton;
    }
    /**
     * {@link AtepPositionDialog#decisionFlg}を返す。
     *
     * @return {@link AtepPositionDialog#decisionFlg}
     */
    public boolean isDecisionFlg() {
        return decisionFlg;
    }
    /**
     * {@link AtepPositionDialog#decisionFlg}を設定する。
     *
     * @param decisionFlg 決定フラグ
     */
    public void setDecisionFlg(boolean decisionFlg) {
        this.decisionFlg = decisionFlg;
    }
}
