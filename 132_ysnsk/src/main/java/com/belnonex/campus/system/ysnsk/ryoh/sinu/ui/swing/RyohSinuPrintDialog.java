/*
 * Collects the print conditions for a voucher: the user picks one document from a combo box, then
 * presses Print or Cancel. cancelFlg starts as true and is set to false only when Print passes
 * verification; the Cancel button and closing the window both leave it true. Callers read
 * isCancelFlg after the dialog closes and, if it is false, call mappingToRequest to copy the
 * chosen document into their request. The layout is a fixed vertical split with the inputs and
 * buttons on top and the message panel below.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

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
 * 証憑印刷ダイアログです。
 * 証憑印刷条件の入力を行います。<br>
 */
public class RyohSinuPrintDialog
        extends CDialog
        implements StateVerifiable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 6849525534503472581L;

    /** キャンセルフラグ [キャンセルがおされた場合は<code>true</code>] */
    private boolean cancelFlg;

    /** コンテンツパネル */
    private CPanel baseContentPanel;

    /** スプリットペイン */
    private JSplitPane splitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** 証憑情報パネル */
    private CPanel printInfoPanel;

    /** 文書ラベル */
    private CItemLabel bunsyoLabel;

    /** 文書コンボボックス */
    private BunsyoComboBox bunsyoComboBox;

    /** 取消ボタン */
    private CButton cancelButton;

    /** 印刷ボタン */
    private CButton printButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /**
     * デフォルトコンストラクタです。
     */
    public RyohSinuPrintDialog() {
        initialize();
    }

    /**
     * オーナー指定のコンストラクタです。
     * 
     * @param owner オーナー
     */
    public RyohSinuPrintDialog(Frame owner) {
        // Same setup as the default constructor, but the dialog is attached to the given owner
        // frame.
        super(owner);
        initialize();
    }

    /**
     * このオブジェクトを初期化します。
     */
    protected void initialize() {
        this.setSize(381, 219);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "ryohsinu.dtitle.printinfo"));
        this.setContentPane(getBaseContentPanel());
        // Defaults to cancelled, so any exit other than a successful Print is reported as a
        // cancel.
        setCancelFlg(true);

        // ウィンドウのクローズをキャンセルボタン押下と同じにする
        addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e) {
                // Closing the window is handled like pressing Cancel: the dialog is disposed and
                // the flag is left set to true.
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * コンテンツパネルを返します。
     * 
     * @return コンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 分割ペインを返します。
     * 
     * @return 分割ペイン
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The top pane (buttons at y=82) gets 115 of the 189-pixel height and the message
            // panel the rest; setEnabled(false) below stops the user from moving the divider.
            splitPane.setDividerLocation(115);
            splitPane.setSize(new Dimension(377, 189));
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * メインパネルを返します。
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getPrintInfoPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getPrintButton(), null);
        }
        return mainPanel;
    }

    /**
     * 証憑情報パネルを返します。
     * 
     * @return 証憑情報パネル
     */
    protected CPanel getPrintInfoPanel() {
        if (printInfoPanel == null) {
            printInfoPanel = new CPanel();
            printInfoPanel.setLocation(new Point(9, 6));
            printInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 45));
            printInfoPanel.setTitleLetterMessage("ryohsinu.ptitle.printinfo");
            printInfoPanel.add(getBunsyoItemLabel());
            printInfoPanel.add(getBunsyoComboBox());
        }
        return printInfoPanel;
    }

    /**
     * 文書ラベルを返します。
     * 
     * @return 文書ラベル
     */
    protected CItemLabel getBunsyoItemLabel() {
        if (bunsyoLabel == null) {
            bunsyoLabel = new CItemLabel();
            bunsyoLabel.setLocation(new Point(6, 15));
            bunsyoLabel.setMessage("ryohsinu.ilabel.bunsyo");
        }
        return bunsyoLabel;
    }

    /**
     * 文書コンボボックスを返します。
     * 
     * @return 文書コンボボックス
     */
    protected BunsyoComboBox getBunsyoComboBox() {
        if (bunsyoComboBox == null) {
            bunsyoComboBox = new BunsyoComboBox();
            bunsyoComboBox.setLocation(new Point(93, 15));
            bunsyoComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The document choice is required and offered without a leading empty entry, and the
            // list is limited to the category given by KubunCommon.SYSTEM_YS and
            // KubunYsnsk.BUNSYUKN_SYOHYO.
            bunsyoComboBox.setInputRequired(true);
            bunsyoComboBox.setDisplayFirstEmptyItem(false);
            bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_YS, KubunYsnsk.BUNSYUKN_SYOHYO);
            bunsyoComboBox.setName(getBunsyoItemLabel().getMessage());
        }
        return bunsyoComboBox;
    }

    /**
     * 取消ボタンを返します。
     * 
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(135, 82));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 取消ボタンイベントを処理します。
     */
    protected void cancelButtonAction() {
        // Also reached by the Cancel button; the flag is set before disposal so a caller waiting
        // on the dialog sees the cancelled state.
        setCancelFlg(true);
        dispose();
    }

    /**
     * 印刷ボタンを返します。
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(216, 82));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタンイベントを処理します。
     */
    protected void printButtonAction() {

        // When verification fails, the errors stay in the message panel, an error dialog is shown
        // and the dialog stays open with the flag still true.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // This is the only path that clears the cancel flag.
        setCancelFlg(false);
        dispose();
    }

    /**
     * メッセージパネルを返します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Messages written during verification appear in this panel through the dialog's
            // message viewer.
            messagePanel.setMessageViewer(super.getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are cleared first, then every component under the content pane is
        // checked.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getContentPane() });
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the combo box's value is copied into the request; the request object itself is
        // returned, cast to T.
        return (T) SwingUtil.mappingComponentToRequest(request, getBunsyoComboBox());
    }

    /**
     * キャンセルフラグを返します。
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        // The value is meaningful only after the dialog has closed: false means Print passed
        // verification.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     * 
     * @param cancelFlg <code>true</code>の場合キャンセルとして扱う
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

}
