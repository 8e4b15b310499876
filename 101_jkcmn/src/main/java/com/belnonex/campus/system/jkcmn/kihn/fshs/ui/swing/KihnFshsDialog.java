/*
 * Dialog for choosing one expense item code for a single row of burden-expense settings: the
 * constructor builds the window and then shows the row's status name and current item code from a
 * KihnFshsResponse. The Confirm button checks that a code is selected, writes the selected code
 * and its short name back into that same response object and disposes the dialog; Cancel or
 * closing the window sets the cancel flag instead. The caller reads isCancelFlg and
 * getKihnFshsResponse afterwards to learn the outcome.
 */
package com.belnonex.campus.system.jkcmn.kihn.fshs.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HimokucdComboBox;
import com.belnonex.campus.system.jkcmn.kihn.fshs.bean.KihnFshsResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * 負担費目設定ダイアログ。
 * <br>別名：KihnFshsDialog
 *
 */
public class KihnFshsDialog extends CDialog implements StateVerifiable {
    private static final long serialVersionUID = 1L;

    /**
     * Root content panel; it holds only the split pane, which holds every other component.
     */
    private CPanel baseContentPanel = null;
    private JSplitPane himokuSplitPane = null;
    /**
     * Shows verify's messages and is the viewer the Confirm button passes to verify.
     */
    private MessagePanel messagePanel = null;
    // 上部パネル
    private CPanel topPanel = null;
    // 負担費目パネル
    private CPanel futanhimokPanel = null;
    private CItemLabel mibunCdLabel = null;
    /**
     * Value label showing the status name; mibunCdLabel is only its caption.
     */
    private CLabel mibunCdLabel1 = null;
    private CItemLabel himokucdLabel = null;
    // 取消ボタン
    private CButton cancelButton = null;
    // 確定ボタン
    private CButton updateButton = null;
    /**
     * Created lazily by getHimokucdComboBox, which is also where it is registered in
     * inputCheckedComps.
     */
    private HimokucdComboBox himokucdComboBox = null;
    // 取消フラグ。ウィンドウが閉じる時、取消ボタンが押す時、true。確定ボタンが押す時、false
    private boolean cancelFlg;

    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * The same object the constructor received, not a copy, so mappingToJFuthm's changes are
     * visible to whoever holds that reference.
     */
    private KihnFshsResponse kihnFshsResponse;

    /**
     * コンストラクタ。<br>
     * @param kihnFshsResponse KihnFshsResponse
     */
    public KihnFshsDialog(KihnFshsResponse kihnFshsResponse) {
        super();
        // initialize must run before setData, because the label and combo box that setData fills
        // are only created through the lazy getters that initialize triggers; a null response
        // throws NullPointerException in setData.
        initialize();
        setData(kihnFshsResponse);
    }

    /**
     * コンストラクタ。<br>
     * @param owner owner
     * @param kihnFshsResponse kihnFshsResponse
     */
    public KihnFshsDialog(Frame owner, KihnFshsResponse kihnFshsResponse) {
        super(owner);
        initialize();
        setData(kihnFshsResponse);
    }

    /**
     * KihnFshsResponseを画面に表示する。<br>
     * @param kihnFshsResponse KihnFshsResponse
     */
    private void setData(KihnFshsResponse kihnFshsResponse) {
        this.kihnFshsResponse = kihnFshsResponse;
        // 身分コード
        mibunCdLabel1.setText(kihnFshsResponse.getMibunCdnamR());
        // 費目コード
        himokucdComboBox.setSelectedJmeisk(kihnFshsResponse.getHimokucd());
    }

    /**
     * プロパティーアクセス用メソッグ。<br>
     * @return kihnFshsResponse KihnFshsResponse
     */
    public KihnFshsResponse getKihnFshsResponse() {
        return kihnFshsResponse;
    }

    /**
     * 入力のチェック。<br>
     * @param messageViewer messageViewer
     * @return boolean チェック結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Starts as valid, and the only check below can make it invalid.
        boolean result = true;
        // Clears old messages first, so a passing check leaves the viewer empty rather than
        // showing an earlier error.
        messageViewer.clear();

        // 未選択チェック。
        if (!getHimokucdComboBox().isSelected()) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getHimokucdComboBox(),
                    MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage(getLocale(), "kihnfshs.ilabel.himokucd")), MessageLevel.ERROR));

        }

        return result;
    }

    /**
     * ダイアログの設定
     */
    private void initialize() {
        this.setContentPane(getBaseContentPanel());
        this.setResizable(false);
        // The 380 by 220 window leaves room for the 376 by 190 split pane; resizing is off, so the
        // absolute bounds used below stay valid.
        this.setBounds(new Rectangle(0, 0, 380, 220));
        this.setModal(false);
        // Closing with the title bar only hides the window, unlike the buttons, which dispose it.
        this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "kihnfshs.dialogtitle.futanhimokuset"));
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window counts as a cancel, the same as the Cancel button.
                setCancelFlg(true);
            }
        });
    }

    /**
     * ダイアログに存在する唯一のJPanel。
     *
     * @return baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // Each lazy getter builds its component once on first call and returns the same instance
        // after that.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getHimokuSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 分割線
     */
    private JSplitPane getHimokuSplitPane() {
        if (himokuSplitPane == null) {
            himokuSplitPane = new JSplitPane();
            // The top 120 pixels hold the input panel and buttons; the message panel gets the
            // rest.
            himokuSplitPane.setDividerLocation(120);
            himokuSplitPane.setSize(new Dimension(376, 190));
            himokuSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            himokuSplitPane.setTopComponent(getTopPanel());
            himokuSplitPane.setBottomComponent(getMessagePanel());
            himokuSplitPane.setDividerSize(5);
            // Disabled so the user cannot drag the divider.
            himokuSplitPane.setEnabled(false);
        }
        return himokuSplitPane;
    }

    /**
     * メッセージパネル
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 上部パネル
     */
    private CPanel getTopPanel() {
        if (topPanel == null) {
            topPanel = new CPanel();
            topPanel.add(getFutanhimokPanel(), null);
            topPanel.add(getCancelButton(), null);
            topPanel.add(getUpdateButton(), null);
        }
        return topPanel;
    }

    /**
     * 負担費目パネル
     */
    private CPanel getFutanhimokPanel() {
        if (futanhimokPanel == null) {
            // Components are placed by absolute rectangles inside a 353 by 71 titled panel:
            // captions at x 6, values at x 94, first row at y 16, second at y 44.
            himokucdLabel = new CItemLabel();
            himokucdLabel.setBounds(new Rectangle(6, 44, 81, 21));
            himokucdLabel.setText(MessageManager.getMessage(getLocale(), "kihnfshs.ilabel.himokucd"));
            mibunCdLabel1 = new CLabel();
            mibunCdLabel1.setBounds(new Rectangle(94, 16, 253, 21));
            mibunCdLabel = new CItemLabel();
            mibunCdLabel.setBounds(new Rectangle(6, 16, 81, 21));
            mibunCdLabel.setText(MessageManager.getMessage(getLocale(), "kihnfshs.ilabel.mibunCd"));
            futanhimokPanel = new CPanel();
            futanhimokPanel.setBounds(new Rectangle(9, 9, 353, 71));
            futanhimokPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnfshs.title.futanhimok"));
            futanhimokPanel.add(mibunCdLabel, null);
            futanhimokPanel.add(mibunCdLabel1, null);
            futanhimokPanel.add(himokucdLabel, null);
            futanhimokPanel.add(getHimokucdComboBox(), null);
        }
        return futanhimokPanel;
    }

    /**
     * 取消ボタン
     *
     * @return cancelButton
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 84, 75, 24));
            cancelButton.setMessage("kihnfshs.button.cancel");
            // フォーカスを受け取らせない
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 取消フラグをセットしてキャンセルボタンが押す時に、trueをセットする。
                    setCancelFlg(true);
                    // Disposes without mapping, so the response keeps the code it had when the
                    // dialog opened.
                    dispose();
                }
            });
        }

        return cancelButton;
    }

    /**
     * 取消フラグ。<br>
     * @return boolean 取消フラグ
     */
    public boolean isCancelFlg() {

        // False until Cancel or window closing sets it; Confirm never changes it, so it stays
        // false after a successful confirm unless it was set earlier.
        return cancelFlg;
    }

    /**
     * プロパティーアクセス用メソッグ。<br>
     * @param cancelFlg boolean
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 確定ボタン。
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(212, 84, 150, 24));
            // The button's id is unchanged, but its type is UNCOMMIT and its label text comes from
            // the message key.
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("kihnfshs.button.ok");
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 選択された科目コードを表示用リクエストにマッピングする。
                    // verifyにfalseの場合、メッセージを表示する。
                    if (verify(getMessagePanel())) {
                        mappingToJFuthm();
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(KihnFshsDialog.this);
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * 選択された科目コードを表示用リクエストにマッピングする。<br>
     */
    protected void mappingToJFuthm() {
        // Generic mapping by the combo's mapping property name "himokucd"; the next two lines then
        // set the code and its short name explicitly from the selected item.
        SwingUtil.mappingComponentToRequest(getKihnFshsResponse(), getHimokucdComboBox());
        // Only reached after verify has passed, so a selected item is expected here.
        getKihnFshsResponse().setHimokucd(new String(getHimokucdComboBox().getSelectedJHimok().getComp_id().getHimokucd()));
        getKihnFshsResponse().setHimokuCdnamR(getHimokucdComboBox().getSelectedJHimok().getHimokrya());
    }

    /**
     * HimokucdComboBox
     */
    private HimokucdComboBox getHimokucdComboBox() {
        if (himokucdComboBox == null) {
            himokucdComboBox = new HimokucdComboBox();
            himokucdComboBox.setBounds(new Rectangle(94, 44, 253, 21));
            // An empty first entry lets the dialog open with nothing chosen, which verify reports
            // as a required-input error.
            himokucdComboBox.setDisplayFirstEmptyItem(true);
            himokucdComboBox.setMappingPropertyName("himokucd");
            inputCheckedComps.add(himokucdComboBox);
            // Gives the combo box today's date from JKDateUtil.getThisDate.
            himokucdComboBox.setDate(JKDateUtil.getThisDate());
        }
        return himokucdComboBox;
    }

}
