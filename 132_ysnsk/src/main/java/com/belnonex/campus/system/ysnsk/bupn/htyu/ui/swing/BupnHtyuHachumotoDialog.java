/*
 * Shows a small print-information dialog where the user picks the ordering source from a coded
 * combo box and sees the order date before printing. A caller fills it with mappingFromResponse
 * from a BupnHtyuPrintInfoResponse, shows it, then reads isCancelFlg after it closes. Only when
 * that flag is false should mappingToRequest be used to copy the chosen code back into the same
 * kind of object. The flag starts true and is set false in one place only: after input
 * verification passes and the user answers Yes to the confirmation. Every component is created
 * lazily by its getter, so the first getBaseContentPanel call builds the whole tree.
 */
package com.belnonex.campus.system.ysnsk.bupn.htyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.htyu.bean.BupnHtyuPrintInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 発注元選択ダイアログ
 *
 */
public class BupnHtyuHachumotoDialog extends CDialog implements StateVerifiable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 8110716067552638128L;
    /** baseContentPanel */
    private CPanel baseContentPanel;
    /** 印刷ダイアログ分割画面 */
    private javax.swing.JSplitPane splitPane;
    /** mainPanel */
    private CPanel mainPanel;
    /** 印刷情報分類用パネル */
    private CPanel printInfoPanel;
    /** 発注元項目用ラベル */
    private CItemLabel hachumotocdItemLabel;
    /** 発注元 */
    private CodeComboBox hachumotocdComboBox;
    /** 発注日項目用ラベル */
    private CItemLabel hachudyItemLabel;
    /** 発注日ラベル */
    private CLabel hachudyLabel;
    /** 発注日nullメッセージラベル */
    private CLabel hachudyIsNullMessageLabel;
    /** キャンセルボタン */
    private CButton cancelButton;
    /** 印刷ボタン */
    private CButton printButton;
    /** メッセージ表示パネル */
    private MessagePanel messagePanel;
    /** キャンセルチェック用フラグ */
    private boolean cancelFlg;

    public BupnHtyuHachumotoDialog() {
        super();
        // Both constructors must run initialize, because it sets the size and title, builds the
        // content pane and sets the cancel default.
        initialize();
    }

    public BupnHtyuHachumotoDialog(Frame owner) {
        super(owner);
        // Same setup as the no-argument constructor, with the dialog owned by the given frame.
        initialize();
    }

    /**
     * 初期設定
     */
    protected void initialize() {
        this.setSize(381, 263);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "bupnhtyu.dtitle.printinfo"));
        this.setContentPane(getBaseContentPanel());
        // Defaults to cancelled, so every way of closing other than a confirmed print reports a
        // cancel to the caller.
        this.setCancelFlg(true);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window with its frame button counts as a cancel, just like the
                // cancel button.
                BupnHtyuHachumotoDialog.this.dispose();
                BupnHtyuHachumotoDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * baseContentPanelを取得する
     * @return baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The split pane getter pulls in the main panel and the message panel, which in turn
            // build the fields and buttons.
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * @return 印刷ダイアログ分割画面
     */
    protected javax.swing.JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new javax.swing.JSplitPane();
            // Sets the height of the upper area, which holds the input panel and the buttons,
            // within the 233-pixel-high split pane; the message panel fills the remainder.
            splitPane.setDividerLocation(159);
            splitPane.setBounds(new Rectangle(0, 0, 377, 233));
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            // Orientation 0 is JSplitPane.VERTICAL_SPLIT, so the main panel sits above the message
            // panel rather than beside it.
            splitPane.setOrientation(0);
            splitPane.setDividerSize(4);
            // Disabled so the user cannot drag the divider and hide the buttons or the messages.
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * mainPanelを取得する
     * @return mainPanel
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
     * 印刷情報分類用パネル
     * @return printInfoPanel
     */
    protected CPanel getPrintInfoPanel() {
        if (printInfoPanel == null) {
            printInfoPanel = new CPanel();
            printInfoPanel.setLocation(new Point(9, 6));
            printInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 99));
            printInfoPanel.setTitleLetterMessage("bupnhtyu.ptitle.printinfo");
            printInfoPanel.add(getHachumotocdItemLabel());
            printInfoPanel.add(getHachumotocdComboBox());
            printInfoPanel.add(getHachudyItemLabel());
            printInfoPanel.add(getHachudyLabel());
            printInfoPanel.add(getHachudyIsNullMessageLabel());
        }
        return printInfoPanel;
    }

    /**
     * 発注元項目用ラベル
     * @return hachumotocdItemLabel
     */
    protected CItemLabel getHachumotocdItemLabel() {
        if (hachumotocdItemLabel == null) {
            hachumotocdItemLabel = new CItemLabel();
            hachumotocdItemLabel.setMessage("bupnhtyu.ilabel.hachumoto");
            hachumotocdItemLabel.setLocation(new Point(6, 15));
        }
        return hachumotocdItemLabel;
    }

    /**
     * @return 発注元
     */
    protected CodeComboBox getHachumotocdComboBox() {
        if (hachumotocdComboBox == null) {
            hachumotocdComboBox = new CodeComboBox();
            hachumotocdComboBox.setLocation(new Point(93, 15));
            hachumotocdComboBox.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hachumotocdComboBox.setDisplayFirstEmptyItem(true);
            // The combo box's name is copied from the item label's text, so the label must be
            // created first; calling getHachumotocdItemLabel here ensures that it is.
            hachumotocdComboBox.setName(getHachumotocdItemLabel().getText());
            hachumotocdComboBox.setMappingPropertyName("hachumoto");
            hachumotocdComboBox.setCodeCategory(KubunYsnsk.CODE_HACHUMOTO);
            hachumotocdComboBox.setInputRequired(true);
        }
        return hachumotocdComboBox;
    }

    /**
     * 発注日項目用ラベル
     * @return hachudyItemLabel
     */
    protected CItemLabel getHachudyItemLabel() {
        if (hachudyItemLabel == null) {
            hachudyItemLabel = new CItemLabel();
            hachudyItemLabel.setMessage("bupnhtyu.ilabel.hachudy");
            hachudyItemLabel.setLocation(new Point(6, 42));
        }
        return hachudyItemLabel;
    }

    /**
     * @return 発注日ラベル
     */
    protected CLabel getHachudyLabel() {
        if (hachudyLabel == null) {
            hachudyLabel = new CLabel();
            hachudyLabel.setLocation(new Point(93, 42));
            hachudyLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return hachudyLabel;
    }

    /**
     * @return 発注日nullの時に表示するメッセージ
     */
    protected CLabel getHachudyIsNullMessageLabel() {
        if (hachudyIsNullMessageLabel == null) {
            hachudyIsNullMessageLabel = new CLabel();
            hachudyIsNullMessageLabel.setLocation(new Point(93, 69));
            hachudyIsNullMessageLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return hachudyIsNullMessageLabel;
    }

    /**
     * キャンセルボタン
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(135, 126));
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
     * キャンセルボタン押下時処理
     */
    protected void cancelButtonAction() {
        //キャンセルチェック用フラグ
        this.setCancelFlg(true);
        // The flag is set before dispose, so a caller that reads it as soon as the dialog closes
        // already sees the cancel.
        dispose();
    }

    /**
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(new Point(216, 126)));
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
     * 印刷ボタン押下時処理
     */
    protected void printButtonAction() {
        //入力チェック
        if( !verify( getMessagePanel() ) ) {
            SwingUtil.showErrorInfoDialog( this );
            return;
        }
        //メッセージ処理
        Object[] msg = new Object[1];
        msg[0] = MessageManager.getMessage("bupnhtyu.print.dialog.message");
        //確認メッセージ表示
        int result = JOptionPane.showConfirmDialog(this,msg, MessageManager.getMessage("bupnhtyu.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Answering No or closing the confirmation returns without touching the flag, leaving the
        // dialog open so the user can print again or cancel.
        if (result != JOptionPane.YES_OPTION) {
            return;
        } else {
            //キャンセルではないフラグをセット
            this.setCancelFlg(false);
            dispose();
        }
    }

    /**
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so messages from an earlier failed attempt do not linger
        // after a successful check.
        messageViewer.clear();
        // Checks every component under the content pane, which here includes the required
        // ordering-source combo box.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getContentPane() });
    }

    @SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	// The argument must be a BupnHtyuPrintInfoResponse, otherwise this cast throws
    	// ClassCastException; the same object is filled in and returned.
    	BupnHtyuPrintInfoResponse printInfo = (BupnHtyuPrintInfoResponse) request;
		printInfo.setHachumotoCode(getHachumotocdComboBox().getSelectedCode());
        return request;
    }

    @SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    	// As in mappingToRequest, the argument must be a BupnHtyuPrintInfoResponse; its code
    	// preselects the combo box.
    	BupnHtyuPrintInfoResponse printInfo = (BupnHtyuPrintInfoResponse) response;
		getHachumotocdComboBox().setSelectedCode(printInfo.getHachumotoCode());
        // 元号に変換
        DateUtil.EraType eratype = ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU);
        // 発注日のnullチェック
        getHachudyLabel().setText(DateUtil.convertDateToString(printInfo.getPrintHachuby(), eratype));
        // For a null date, an explanatory message is placed on the extra label below the date
        // label. Nothing here clears that label when the date is not null.
        if (printInfo.getPrintHachuby() == null) {
        	// nullの時のメッセージ設定
        	getHachudyIsNullMessageLabel().setMessage("bupnhtyu.ilabel.hachudymessage");
        }
		return response;
    }

	/**
	 * キャンセルチェック用フラグを取得します。
	 */
	public boolean isCancelFlg() {
		// The caller reads this after the dialog is disposed to decide whether to go on with
		// printing.
		return cancelFlg;
	}

	/**
	 * キャンセルチェック用フラグを設定します。
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
}
