/*
 * Picker dialog that wraps an industry tree panel with select and cancel buttons. A caller
 * preloads a code with setSelectedCode, shows the dialog, and afterwards reads isCancelFlg and
 * getSelectedCode, which read the flag field and the tree panel. The select button clears the
 * cancel flag, while the cancel button and the window close set it, and all three then dispose the
 * dialog.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 業種ヘルプダイアログです。
 */
public class GyosyuCodeHelpDialog extends CDialog {

    /**
     * コンテントパネル
     */
    private CPanel mainPanel;

    /**
     * 業種ツリーパネル
     */
    private GyosyuTreePanel gyosyuTreePanel;

    /**
     * 選択ボタン
     */
    private CButton selectButton;

    /**
     * シリアルバージョンIDです。
     */
    private static final long serialVersionUID = 6793860186275825456L;

    /**
     * キャンセルボタン
     */
    private CButton cancelButton;

    /**
     * キャンセルフラグ
     */
    private boolean cancelFlg;

    /**
     * デフォルトコンストラクタです。
     */
    public GyosyuCodeHelpDialog() {
        super();
        initialize();
    }

    /**
     * 親要素を指定したコンストラクタです。
     * @param frame 親コンテナ
     */
    public GyosyuCodeHelpDialog(Frame frame) {
        // Owned by the given frame; both constructors run the same initialize.
        super(frame);
        initialize();
    }

    /**
     * 初期化処理を実施します。
     */
    protected void initialize() {
        // The 542 x 636 size leaves room for the 562-high tree at y 6 and for the buttons at y
        // 573.
        setSize(new Dimension(542, 636));
        setContentPane(getMainPanel());
        // ダイアログのタイトル
        setTitle(MessageManager.getMessage("gyosyuhelp.dialog.title"));

        // ダイアログを閉じる場合
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window counts as a cancel; dispose then lets a caller's modal
                // setVisible return.
                setCancelFlg(true);
                dispose();
            }
        });
    }

    /**
     * コンテントパネルを構築します。
     * @return コンテントパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getGyosyuTreePanel(), null);
            mainPanel.add(getSelectButton(), null);
            mainPanel.add(getCancelButton(), null);
        }
        return mainPanel;
    }

    /**
     * 業種ツリーパネルを取得します。
     * @return 業種ツリーパネル
     */
    protected GyosyuTreePanel getGyosyuTreePanel() {
        if (gyosyuTreePanel == null) {
            gyosyuTreePanel = new GyosyuTreePanel();
            gyosyuTreePanel.setBounds(new Rectangle(6, 6, 526, 562));
        }
        return gyosyuTreePanel;
    }

    /**
     * 選択ボタンを構築します。
     * @return 選択ボタン
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(381, 573));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // 選択ボタンを押した場合はキャンセルフラグをfalse
            selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Only this path clears the flag, and the caller takes a false flag as the
                    // signal to use the tree's code.
                    setCancelFlg(false);
                    dispose();
                }
            });
        }
        return selectButton;
    }

    /**
     * キャンセルボタンを構築します。
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(6, 573));
            // ボタン属性を設定
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // キャンセルフラグをtrueに設定
                    setCancelFlg(true);
                    // The flag is set before dispose, so it already holds its final value when a
                    // caller's modal setVisible returns.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを返します。
     *
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        // Starts as false and keeps that value until a close, cancel or select sets it.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     *
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 選択されたコードを返します。
     * 
     * @return 選択されたコード
     */
    public Code getSelectedCode() {
        // Reads the tree panel's current selection whether or not the dialog was cancelled, so
        // isCancelFlg has to be checked first.
        return getGyosyuTreePanel().getSelectedCode();
    }

    /**
     * 選択するコードをセットします。
     * 
     * @param code 選択するコード
     */
    public void setSelectedCode(Code code) {
        // Called before the dialog is shown so that the tree opens on this code.
        getGyosyuTreePanel().setSelectedCode(code);
    }

}
