/*
 * Asks the user to confirm a run by showing the processing year and the payment round in large red
 * text, with Yes and No buttons below. The constructors call initialize, which sizes the window
 * and installs a panel that getMainPanel builds once, together with the buttons from their lazy
 * getters. Yes sets executeFlg and then disposes the dialog, while No only disposes it, so a
 * caller reads isExecute after the dialog closes to learn the choice. The no-argument constructor
 * leaves both values null, so the value labels are given null text.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 概算国税事由見込差分リスト処理実行時の確認ダイアログ
 */
public class GtjiMskbConfirmDialog extends CDialog {

    /**
     * バージョンシリアル
     */
    private static final long serialVersionUID = -7698425711428710129L;

    /**
    * ダイアログ メインコンテナ
    */
    private CPanel mainPanel;

    /**
     * 処理対象年
     */
    private String syorinen;

    /**
     * 処理対象回数
     */
    private String shikyukn;

    /**
    * 確認ラベル
    */
    private CLabel confirmLbl;

    /**
     * Yesボタン
     */
    private CButton yesButton;

    /**
     * Noボタン
     */
    private CButton noButton;

    /**
     * 実行済フラグ
     */
    private boolean executeFlg;

    /**
     * Title labels and value labels, created inside getMainPanel and kept so the panel is built
     * only once.
     */
    private CLabel syorinenTitleLbl;
    private CLabel shikyuknTitleLbl;
    private CLabel syorinenLbl;
    private CLabel shikyuknLbl;

    /**
     * コンストラクタ
     */
    public GtjiMskbConfirmDialog() {
        // フレーム指定なしダイアログ表示時はこのコストラクタを使う
        initialize();
    }

    /**
     * コンストラクタ
     *
     * @param owner 呼び出し元のフレーム
     */
    public GtjiMskbConfirmDialog(Frame owner, String syorinen, String shikyukn) {
        // フレーム指定してダイアログ表示時はこのコストラクタを使う
        super(owner);
        // Both values must be stored before initialize runs, because getMainPanel copies them into
        // the labels when it builds them; changing the fields later does not update the labels.
        this.syorinen = syorinen;
        this.shikyukn = shikyukn;
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        // The fixed, non-resizable size matches the hard-coded bounds below, where the buttons end
        // at y 145 (121 + 24) inside the 185-pixel height.
        this.setSize(new Dimension(360, 185));
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(this.getLocale(),
                "gtjimskb.dialogtitle.executeconfirm"));

        // ダイアログメインコンテナ設定
        this.setContentPane(getMainPanel());
    }

    /**
     * 「メインパネル」
     *
     * @return CPanel
     */
    private CPanel getMainPanel() {
        // Lazy guard: the first call builds every label and the panel, and later calls return the
        // same panel unchanged.
        if (mainPanel == null) {
            // Value labels sit at x 180, to the right of the title labels at x 24, in rows at y 40
            // (year) and y 78 (round).
            shikyuknLbl = new CLabel();
            shikyuknLbl.setBounds(new Rectangle(180, 78, 150, 32));
            shikyuknLbl.setText(shikyukn);
            shikyuknLbl.setFont(new Font("Dialog", Font.BOLD, 24));
            shikyuknLbl.setForeground(new Color(255, 51, 51));
            syorinenLbl = new CLabel();
            syorinenLbl.setBounds(new Rectangle(180, 40, 150, 32));
            syorinenLbl.setFont(new Font("Dialog", Font.BOLD, 24));
            syorinenLbl.setForeground(new Color(255, 51, 51));
            syorinenLbl.setText(syorinen);
            shikyuknTitleLbl = new CLabel();
            shikyuknTitleLbl.setBounds(new Rectangle(24, 78, 150, 32));
            shikyuknTitleLbl.setFont(new Font("Dialog", Font.BOLD, 24));
            shikyuknTitleLbl.setText(MessageManager
                    .getMessage(this.getLocale(),
                    "gtjimskb.dialog.ilabel.shikyukn"));
            syorinenTitleLbl = new CLabel();
            syorinenTitleLbl.setBounds(new Rectangle(24, 40, 150, 32));
            syorinenTitleLbl.setFont(new Font("Dialog", Font.BOLD, 24));
            syorinenTitleLbl.setText(MessageManager
                    .getMessage(this.getLocale(),
                    "gtjimskb.dialog.ilabel.syorinen"));
            confirmLbl = new CLabel();
            confirmLbl.setBounds(new Rectangle(6, 6, 343, 24));
            confirmLbl.setFont(new Font("Dialog", Font.BOLD, 18));
            confirmLbl.setText(MessageManager.getMessage(this.getLocale(),
                    "gtjimskb.dialog.execute.msg"));
            // The buttons come from getYesButton and getNoButton, which create each one only on
            // its first call.
            mainPanel = new CPanel();
            mainPanel.add(confirmLbl, null);
            mainPanel.add(getYesButton(), null);
            mainPanel.add(getNoButton(), null);
            mainPanel.add(syorinenTitleLbl, null);
            mainPanel.add(shikyuknTitleLbl, null);
            mainPanel.add(syorinenLbl, null);
            mainPanel.add(shikyuknLbl, null);
        }
        return mainPanel;
    }

    /**
     * 「Yesボタン」の取得
     *
     * @return CButton
     */
    private CButton getYesButton() {
        if (yesButton == null) {
            yesButton = new CButton();
            yesButton.setBounds(new Rectangle(99, 121, 75, 24));
            yesButton.setText(MessageManager
                    .getMessage(this.getLocale(), "button.yes"));
            // The flag is set before dispose, so code that checks isExecute once the dialog has
            // closed sees true.
            yesButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setExecuteFlg(true);
                    dispose();
                }
            });
        }
        return yesButton;
    }

    /**
     * 「Noボタン」の取得
     *
     * @return CButton
     */
    private CButton getNoButton() {
        if (noButton == null) {
            noButton = new CButton();
            noButton.setBounds(new Rectangle(181, 121, 75, 24));
            noButton.setText(MessageManager.getMessage(this.getLocale(),
                    "button.no"));
            noButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Leaves executeFlg unchanged, so it stays false unless setExecuteFlg(true)
                    // was called earlier.
                    dispose();
                }
            });
        }
        return noButton;
    }

    /**
     * 実行済フラグ
     *
     * @return boolean
     */
    public boolean isExecute() {
        // True only after Yes was pressed or setExecuteFlg(true) was called; it is false after No.
        return executeFlg;
    }

    /**
     * 実行済フラグを設定します。
     *
     * @param executeFlg
     *            実行済フラグ
     */
    public void setExecuteFlg(boolean executeFlg) {
        // Used by the Yes listener, and public so other code can also set the result directly.
        this.executeFlg = executeFlg;
    }

}
