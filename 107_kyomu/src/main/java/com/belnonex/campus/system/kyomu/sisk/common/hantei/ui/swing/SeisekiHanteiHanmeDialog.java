/*
 * Shows a dialog for editing one Hanme detail: a detail number spinner capped by maxMesaiNo, and a
 * Japanese and an English text field, all prefilled from the Hanme passed in. The commit button
 * checks the content panel through verify and shows errors in the message panel. On success it
 * writes only the two texts back into that same Hanme object and disposes. Cancel and the window
 * close button set cancelFlg, and the delete button sets deleteFlg, each then disposing. After the
 * dialog closes, the caller reads isCancelFlg and isDeleteFlg to tell which of the three outcomes
 * happened. In CREATE mode the delete button is hidden.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing;

import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;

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
 * 成績判定 明細ダイアログ
 */
public class SeisekiHanteiHanmeDialog extends CDialog implements StateVerifiable {

    /** 明細(和文)の入力文字数上限 */
    public static final int MESAI_C_LENGTH = 30;

    /** 明細(英文)の入力文字数上限 */
    public static final int MESAI_E_LENGTH = 30;

    private static final long serialVersionUID = -2120485642274330441L;

    /**
     * True after Cancel or closing the window; stays false after a successful commit or a delete.
     */
    private boolean cancelFlg;

    /**
     * Set only by the delete button; the Hanme itself is left untouched, so the caller decides
     * what removal means.
     */
    private boolean deleteFlg;

    private CPanel hanmeContentPanel;

    private CItemLabel mesaiCItemLabel;

    private CItemLabel mesaiNoItemLabel;

    private CItemLabel mesaiEItemLabel;

    private CButton commitButton;

    private CButton cancelButton;

    private MessagePanel messagePanel;

    private JSplitPane hanteiJyokenSplitPane;

    private CTextField mesaiCTextField;

    private CTextField mesaiETextField;

    private NumberIntegerSpinner mesaiNoSpinner;

    private CButton deleteButton;

    private Hanme hanme;

    /**
     * Used as the spinner's upper limit, so it has to be assigned before the spinner is built.
     */
    private Integer maxMesaiNo;

    private CPanel baseContentPane;

    /**
     * 更新種別
     */
    public enum UPDATE_TYPE {
        CREATE,
        UPDATE
    }

    /**
     * コンストラクタ
     * 
     * @param hanme ハンメ明細
     * @param type 更新種別
     * @param maxMesaiNo 最大明細番号
     * @param owner 親フレーム
     */
    public SeisekiHanteiHanmeDialog(Hanme hanme, UPDATE_TYPE type, Integer maxMesaiNo, Frame owner) {
        super(owner);
        
        this.hanme = hanme;
        // Both fields are set before initialize because building the spinner during initialize
        // reads maxMesaiNo.
        this.maxMesaiNo = maxMesaiNo;

        // 画面の初期化・設定
        this.initialize();

        // hanme and its composite key must be non-null here, since both are dereferenced while
        // prefilling the inputs.
        this.getMesaiNoSpinner().setValue(this.hanme.getComp_id().getMesaiNo());
        this.getMesaiCTextField().setText(this.hanme.getMesaiC());
        this.getMesaiETextField().setText(this.hanme.getMesaiE());
        // type must be non-null. Only CREATE hides the delete button; UPDATE keeps it visible.
        if (type.equals(UPDATE_TYPE.CREATE)) {
            this.getDeleteButton().setVisible(false);
        }
    }

    /**
     * 画面の初期化を行ないます。
     */
    protected void initialize() {

        this.setSize(393, 216);

        this.setTitle(MessageManager.getMessage(getLocale(), "siskhanu.title.hanmeD", new Object[0]));
        // Building the base pane triggers the whole component tree: split pane, content panel with
        // its inputs, and message panel.
        this.setContentPane(this.getBaseContentPane());
        this.setDefaultCloseOperation(CDialog.DISPOSE_ON_CLOSE);
        this.setResizable(false);

        //ウィンドウクローズのリスナーを追加
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing through the title bar counts as a cancel, so callers do not mistake it
                // for a commit.
                setCancelFlg(true);
                dispose();
            }
        });

    }

    /**
     * 明細部パネルを取得します。
     * 
     * @return 明細部パネル
     * 
     */
    protected CPanel getHanmeContentPanel() {

        if (hanmeContentPanel == null) {

            // The labels must exist before the spinner and text-field getters run, because each of
            // those copies its label's text into setName.
            this.mesaiNoItemLabel = new CItemLabel();
            this.mesaiNoItemLabel.setSize(new Dimension(111, 21));
            this.mesaiNoItemLabel.setLocation(new Point(9, 9));
            this.mesaiNoItemLabel.setMessage("siskhanu.ilabel.hanmeDmesaiNo"); //$NON-NLS-1$

            this.mesaiCItemLabel = new CItemLabel();
            this.mesaiCItemLabel.setSize(new Dimension(111, 21));
            this.mesaiCItemLabel.setLocation(new Point(9, 36));
            this.mesaiCItemLabel.setMessage("siskhanu.ilabel.hanmeDmesaiC"); //$NON-NLS-1$

            this.mesaiEItemLabel = new CItemLabel();
            this.mesaiEItemLabel.setSize(new Dimension(111, 21));
            this.mesaiEItemLabel.setLocation(new Point(9, 63));
            this.mesaiEItemLabel.setMessage("siskhanu.ilabel.hanmeDmesaiE"); //$NON-NLS-1$

            hanmeContentPanel = new CPanel();

            hanmeContentPanel.add(mesaiNoItemLabel, null);
            hanmeContentPanel.add(mesaiCItemLabel, null);
            hanmeContentPanel.add(mesaiEItemLabel, null);
            hanmeContentPanel.add(getMesaiNoSpinner(), null);
            hanmeContentPanel.add(getMesaiCTextField(), null);
            hanmeContentPanel.add(getMesaiETextField(), null);
            hanmeContentPanel.add(getDeleteButton(), null);
            hanmeContentPanel.add(getCommitButton(), null);
            hanmeContentPanel.add(getCancelButton(), null);
        }
        return hanmeContentPanel;
    }

    /**
     * OKボタンを取得します。
     * 
     * @return OKボタン
     * 
     */
    protected CButton getCommitButton() {

        if (commitButton == null) {

            commitButton = new CButton();
            commitButton.setLocation(new Point(225, 90));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // getMessageViewer returns the message panel registered in getMessagePanel, so
                    // errors appear in the lower half of the split pane.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(SeisekiHanteiHanmeDialog.this);
                        return;
                    }

                    // Updates the caller's Hanme instance in place; the caller sees the new texts
                    // through its own reference, with cancelFlg still false.
                    getHanme().setMesaiC(getMesaiCTextField().getText());
                    getHanme().setMesaiE(getMesaiETextField().getText());
                    dispose();
                }
            });
        }
        return commitButton;
    }

    /**
     * キャンセルボタンを取得します。
     * 
     * @return キャンセルボタン
     * 
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {

            cancelButton = new CButton();
            cancelButton.setLocation(new Point(143, 90));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを取得します。
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return メッセージパネル
     * 
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's viewer is what routes verify output into it.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 明細部の入力値をチェックします。
     * 
     * @param messageViewer エラーメッセージ出力先
     * @return 検証結果(エラーなし：true エラー：false)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first so only the current run's errors remain visible.
        messageViewer.clear();
        // Checks only the content panel's components, such as the required Japanese text and
        // spinner and the 30-character limits.
        return SwingUtil.verifyStates(messageViewer, new Component[]{this.getHanmeContentPanel()});
    }

    /**
     * 基本パネルを取得します。
     * 
     * @return 基本パネル
     * 
     */
    protected CPanel getBaseContentPane() {

        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getHanteiJyokenSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * 上段と下段を分割するコンポーネントを取得します。
     * 
     * @return 上段と下段を分割するコンポーネント
     * 
     */
    protected JSplitPane getHanteiJyokenSplitPane() {

        if (hanteiJyokenSplitPane == null) {

            hanteiJyokenSplitPane = new JSplitPane();
            hanteiJyokenSplitPane.setDividerSize(4);
            hanteiJyokenSplitPane.setDividerLocation(122);
            // A disabled split pane keeps the divider fixed at 122 pixels, so the user cannot
            // resize the two parts.
            hanteiJyokenSplitPane.setEnabled(false);
            hanteiJyokenSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            hanteiJyokenSplitPane.setSize(new Dimension(389, 183));
            hanteiJyokenSplitPane.setTopComponent(getHanmeContentPanel());
            hanteiJyokenSplitPane.setBottomComponent(getMessagePanel());
        }
        return hanteiJyokenSplitPane;
    }

    /**
     * <p>明細(和文)を入力するテキストフィールドを取得します。</p>
     * 
     * @return 明細(和文)のテキストフィールド
     * 
     */
    protected CTextField getMesaiCTextField() {

        if (mesaiCTextField == null) {
            mesaiCTextField = new CTextField();
            mesaiCTextField.setLocation(new Point(126, 37));
            mesaiCTextField.setSize(new Dimension(249, 21));
            mesaiCTextField.setName(this.mesaiCItemLabel.getText());
            mesaiCTextField.setLimitLength(MESAI_C_LENGTH);
            mesaiCTextField.setInputRequired(true);
            mesaiCTextField.setKanjiInputMode(true);
            // The Japanese detail is required and limited to MESAI_C_LENGTH characters with kanji
            // input.
            mesaiCTextField.setCheckBlank(false);
        }
        return mesaiCTextField;
    }

    /**
     * <p>明細(英文)を入力するテキストフィールドを取得します。</p>
     * 
     * @return 明細(英文)のテキストフィールド
     * 
     */
    protected CTextField getMesaiETextField() {

        if (mesaiETextField == null) {
            mesaiETextField = new CTextField();
            mesaiETextField.setLocation(new Point(126, 63));
            mesaiETextField.setSize(new Dimension(249, 21));
            mesaiETextField.setName(this.mesaiEItemLabel.getText());
            mesaiETextField.setLimitLength(MESAI_E_LENGTH);
            mesaiETextField.setAsciiInputMode(true);
            // The English detail is optional, but limited to MESAI_E_LENGTH characters and checked
            // for ASCII input.
            mesaiETextField.setCheckAsciiChars(true);
            mesaiETextField.setCheckBlank(false);
        }
        return mesaiETextField;
    }

    /**
     * <p>明細番号を入力するコンポーネントを取得します。</p>
     * 
     * @return 明細番号のスピナー
     * 
     */
    protected NumberIntegerSpinner getMesaiNoSpinner() {

        if (mesaiNoSpinner == null) {
            // The constructor later replaces the starting value with the Hanme's own detail
            // number.
            mesaiNoSpinner = new NumberIntegerSpinner(1, 1, this.maxMesaiNo, 1);
            mesaiNoSpinner.setName(this.mesaiNoItemLabel.getText());
            mesaiNoSpinner.setLocation(new Point(126, 10));
            mesaiNoSpinner.setSize(new Dimension(39, 20));
            mesaiNoSpinner.setInputRequired(true);
        }
        return mesaiNoSpinner;
    }

    /**
     * 行削除ボタンを取得します。
     * 
     * @return 行削除ボタン
     * 
     */
    protected CButton getDeleteButton() {

        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(9, 90));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Not focusable, so keyboard traversal between the inputs and the commit or cancel
            // buttons skips the delete button.
            deleteButton.setFocusable(false);

            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }

        return deleteButton;
    }

    /**
     * Returns the same object passed to the constructor, which commit modifies directly.
     */
    protected Hanme getHanme() {
        return this.hanme;
    }

    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }
}
