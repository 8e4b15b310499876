/*
 * Builds a small modal-style dialog for choosing a value of nyusinen, with a year panel, a cancel
 * button and a commit button in the top half of a fixed vertical split and a MessagePanel in the
 * bottom half. Components are created lazily by getters and cached in fields, and initialize
 * reaches every one of them through getBaseContentPane. A caller seeds the dialog with
 * setNyusinen, shows it, then reads isCancelFlg and getNyusinen. Commit runs verify against the
 * message panel and, on success, copies the panel's value into nyusinen and disposes. Cancel or
 * closing the window disposes and sets cancelFlg instead, leaving nyusinen at the seeded value.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 機能概要： 入試年度変更ダイアログクラスです
 * <br>
 */
public class NykyNcduNyusinenDialog extends CDialog {
    /**
     * デフォルトのシリアルID
     */
    private static final long serialVersionUID = 3140352186094440590L;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private CPanel baseContentPane;
    private MessagePanel messagePanel;
    private NyusinenNendoPanel nyusinenNendoPanel;
    /**
     * 入試年度情報
     */
    private Integer nyusinen;
    /**
     * ダイアログを閉じている時に、放棄ボタンを押下したフラグ
     */
    private boolean cancelFlg;
    private CButton commitButton;
    private CButton cancelButton;
    private CItemLabel nyusinenItemLabel;

    /**
     * デフォルトコンストラクタです
     */
    public NykyNcduNyusinenDialog() {
        // With no owner frame, initialize still builds the whole component tree.
        this.initialize();
    }

    /**
     * コンストラクタです
     * @param f 親フレーム
     */
    public NykyNcduNyusinenDialog(Frame f) {
        // The superclass constructor must run before initialize so the dialog is attached to its
        // owner before content is added.
        super(f);
        this.initialize();
    }

    /**
     * ダイアログの初期化を行います
     */
    protected void initialize() {
        this.setSize(310, 234);
        this.setContentPane(this.getBaseContentPane());
        this.setTitle(MessageManager.getMessage("nykyncdu.daialog.changenyusinentitle"));
        // Closing with the window control counts as a cancel, so the caller sees the same result
        // as pressing the cancel button.
        this.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                NykyNcduNyusinenDialog.this.dispose();
                // The caller reads this flag to tell a cancel from a commit, since nyusinen alone
                // does not show which button ended the dialog.
                NykyNcduNyusinenDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * パネル基本ペインを取得します
     * @return パネル基本ペイン
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * メインスプリットペインを取得します
     * @return メインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The divider sits at 130 px and the split is disabled, so the input area keeps its
            // height and the buttons placed at y=99 stay visible above the messages.
            mainSplitPane.setDividerLocation(130);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(306, 204));
            mainSplitPane.setTopComponent(this.getMainPanel());
            mainSplitPane.setBottomComponent(this.getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メインパネルを取得します
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(9, 9));
            nyusinenItemLabel.setMessage("nykysgru.ilabel.nyusinen");
            mainPanel = new CPanel();
            mainPanel.add(nyusinenItemLabel, null);
            mainPanel.add(getNyusinenNendoPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);

        }
        return mainPanel;
    }

    /**
     * メッセージパネルを取得します
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer, so the commit handler's
            // getMessageViewer call writes verification messages into the bottom half.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 入試年度パネルを取得します
     * @return 入試年度パネル
     */
    protected NyusinenNendoPanel getNyusinenNendoPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(96, 9));
            // Marked as required, so the required-input check that verify runs through
            // verifyStates applies to this panel.
            nyusinenNendoPanel.setInputRequired(true);
        }
        return nyusinenNendoPanel;
    }

    /**
     * 確定ボタンを取得します
     * @return 確定ボタン
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(147, 99));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // On failure nyusinen is left untouched and the dialog stays open, with an
                    // error dialog shown over it.
                    if (NykyNcduNyusinenDialog.this.verify(NykyNcduNyusinenDialog.this.getMessageViewer())) {
                        // This is the only place a user action changes nyusinen; cancelFlg stays
                        // false, so the caller takes this value.
                        nyusinen = NykyNcduNyusinenDialog.this.getNyusinenNendoPanel().getNyusinen();
                        NykyNcduNyusinenDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(NykyNcduNyusinenDialog.this);
                    }
                }

            });
        }
        return commitButton;
    }

    /**
     * ダイアログに対する入力チェックを行います
     * @param messageViewer メッセージを格納するエンティティ
     * @return 入力結果
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first keeps messages from an earlier failed commit from piling up with new
        // ones.
        messageViewer.clear();
        // result starts true and is combined with &=, so further checks can be appended and any
        // single failure makes the whole result false.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {this.getNyusinenNendoPanel()});
        return result;
    }

    /**
     * 放棄ボタンを取得します
     * @return 放棄ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(66, 99));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Disposes without touching nyusinen, so the value given by setNyusinen
                    // remains.
                    NykyNcduNyusinenDialog.this.dispose();
                    NykyNcduNyusinenDialog.this.setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * プロパティnyusinenを取得します。
     * @return プロパティnyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * プロパティnyusinenを設定します。
     * @param nyusinen プロパティnyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
        // Also pushes the value into the panel, so the dialog opens showing the current year and
        // getNyusinen returns it unchanged if the user cancels.
        this.getNyusinenNendoPanel().setNyusinen(nyusinen);
    }

    /**
     * プロパティcancelFlgを設定します。
     * @param cancelFlg プロパティcancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * プロパティcancelFlgを取得します。
     * @return プロパティcancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

}
