/*
 * Provides a dialog where the user picks a subject group code, a subject count from 1 to 99, and a
 * required/elective kubun for a new group. Each widget is created lazily by its getter, and
 * initialize builds a split pane with the form on top and the message panel below. OK checks the
 * required inputs, rejects a group code that already exists among the children of the node passed
 * in, then clears cancelFlg and disposes the dialog; Cancel and window close set cancelFlg. The
 * caller reads isCancelFlg and then calls mappingToRequest, which copies the widget values into an
 * object by the mapping paths comp_id.kmkgrpcd, hissenkn and senkmksu.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusiCodeComboBox;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * 科目グループを追加するダイアログです。
 *
 */
public class NykyNktuNewKmgrpDialog extends CDialog implements RequestMapper, StateVerifiable {
    private static final long serialVersionUID = 7776792017574955441L;
    /**
     * Settings for the subject-count spinner: it starts at 1, stays within 1 to 99 and steps by 1.
     */
    private static final int VAL = 1;
    private static final int MIN = 1;
    private static final int MAX = 99;
    private static final int STEP = 1;

    /**
     * Stays false until Cancel, window close or a successful OK sets it.
     */
    protected boolean cancelFlg;
    private CPanel newNykamContentPane;
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;
    private CButton okButton;
    private CButton cancelButton;
    private CItemLabel kmgrpItemLabel;
    private NyusiCodeComboBox kmgrpComboBox;
    private CItemLabel hissenItemLabel;
    private KubunComboBox hissenComboBox;
    private CItemLabel hyokaItemLabel;
    private NumberIntegerSpinner senkmsuIntegerSpinner;
    private Integer nyusinen;
    /**
     * The node whose child groups are checked for duplicates in verify.
     */
    private NykyNktuTreeNode node; //現在選択中のNode

    /**
     * コンストラクタです。
     * @param nyusinen 入試年度
     * @param frame フレームウィンドウ
     * @param node 現在選択中のNode
     */
    public NykyNktuNewKmgrpDialog(Integer nyusinen, NykyNktuTreeNode node, Frame frame) {
        super(frame);
        this.nyusinen = nyusinen;
        this.node = node;
        this.initialize();
    }

    /**
     * ダイアログの内容を設定します。
     */
    protected void initialize() {
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(316, 256));
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("nykyinfo.dialog.title"));
        // Closing the window counts as a cancel, so the caller treats it the same as the Cancel
        // button.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * [メイン]パネルです。 <br>
     *
     * @return [入試受付期ContentPane]フレーム
     */
    protected CPanel getNewNykamContentPane() {
        // The labels must be created before the widgets, because getSenkmsuIntegerSpinner reads
        // hyokaItemLabel's text. Calling that getter before this method would fail.
        if (newNykamContentPane == null) {
            //評価ラベル生成
            hyokaItemLabel = new CItemLabel();
            hyokaItemLabel.setLocation(new Point(9, 33));
            hyokaItemLabel.setMessage("nykynktu.label.senkmsu");

            //必選区分ラベル生成
            hissenItemLabel = new CItemLabel();
            hissenItemLabel.setLocation(new Point(9, 60));
            hissenItemLabel.setMessage("nykynktu.label.hissenkn");

            //科目グループラベル生成
            kmgrpItemLabel = new CItemLabel();
            kmgrpItemLabel.setLocation(new Point(9, 6));
            kmgrpItemLabel.setMessage("nykynktu.label.kmgrp");

            //入試Formを生成
            newNykamContentPane = new CPanel();
            //コンポーネント追加
            newNykamContentPane.add(kmgrpItemLabel, null);
            newNykamContentPane.add(getNykamComboBox(), null);
            newNykamContentPane.add(hyokaItemLabel, null);
            newNykamContentPane.add(getSenkmsuIntegerSpinner(), null);
            newNykamContentPane.add(hissenItemLabel, null);
            newNykamContentPane.add(getHissenComboBox(), null);
            newNykamContentPane.add(getCancelButton(), null);
            newNykamContentPane.add(getDetermineButton(), null);


            // The spinner gets its name inside its own getter, and the two combo boxes get theirs
            // here, once both the labels and the combo boxes exist.
            kmgrpComboBox.setName(kmgrpItemLabel.getText());
            hissenComboBox.setName(hissenItemLabel.getText());
        }

        return newNykamContentPane;
    }



    /**
     * メッセージペインを返します。
     *
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setPreferredSize(new Dimension(453, 421));
            // The message panel is registered as the dialog's message viewer only when it is first
            // created.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * スプリットペインを返します。
     *
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            // The divider is placed at 150 and the split pane is disabled, so the user cannot
            // resize the form and message areas.
            mainSplitPane.setDividerLocation(150);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(305, 244));
            mainSplitPane.setTopComponent(getNewNykamContentPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * [確定]ボタンを返します。 <BR>
     *
     * @return [確定]ボタン
     */
    protected CButton getDetermineButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(147, 116));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // When verification fails, the dialog stays open and an error info dialog is
                    // shown over the form.
                    if (verify(getMessageViewer())) {
                        setCancelFlg(false);
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getNewNykamContentPane());
                    }
                }
            });
        }
        return okButton;
    }

    /**
     * [キャンセル]ボタンを返します。 <BR>
     *
     * @return [取消]ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(63, 116));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルするか否かのフラグを設定します。 <BR>
     *
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルするか否かのフラグを取得します。 <BR>
     *
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 科目グループのコンボボックスを返します。 <BR>
     *
     * @return kmgrpComboBox
     */
    protected NyusiCodeComboBox getNykamComboBox() {
        if (kmgrpComboBox == null) {
            kmgrpComboBox = new NyusiCodeComboBox();
            kmgrpComboBox.setLocation(new Point(96, 6));
            kmgrpComboBox.setSize(new Dimension(201, 21));
            // Codes come from the group category for the dialog's exam year. The empty first item,
            // together with the input-required flag, means that leaving the field blank fails
            // verifyStates.
            kmgrpComboBox.setCodeCategory(nyusinen, KubunNyusi.CODE_NYUSIKAMOKUGROUP);
            kmgrpComboBox.setInputRequired(true);
            kmgrpComboBox.setDisplayFirstEmptyItem(true);
            // This is a nested path, so the chosen code goes into the request's comp_id.kmkgrpcd.
            kmgrpComboBox.setMappingPropertyName("comp_id.kmkgrpcd");
        }
        return kmgrpComboBox;
    }

    /**
     * [必選区分]のコンボボックスを生成して戻します。
     *
     * @return hissenComboBox
     */
    protected KubunComboBox getHissenComboBox() {
        if (hissenComboBox == null) {
            hissenComboBox = new KubunComboBox();
            hissenComboBox.setLocation(new Point(96, 60));
            hissenComboBox.setSize(new Dimension(201, 21));
            hissenComboBox.setKubunCategory(KubunNyusiCategory.HISSEN);
            hissenComboBox.setDisplayFirstEmptyItem(true);
            hissenComboBox.setMappingPropertyName("hissenkn");
            hissenComboBox.setInputRequired(true);
        }
        return hissenComboBox;
    }

    /**
     * [選択科目数]のスピンを生成して戻します。
     *
     * @return senkmsuIntegerSpinner
     */
    protected NumberIntegerSpinner getSenkmsuIntegerSpinner() {
        if (senkmsuIntegerSpinner == null) {
            senkmsuIntegerSpinner = new NumberIntegerSpinner(Integer.valueOf(VAL), Integer.valueOf(MIN), Integer.valueOf(MAX), Integer.valueOf(STEP));
            senkmsuIntegerSpinner.setLocation(new Point(96, 33));
            senkmsuIntegerSpinner.setSize(new Dimension(37, 21));
            senkmsuIntegerSpinner.setMappingPropertyName("senkmksu");
            senkmsuIntegerSpinner.setInputRequired(true);
            senkmsuIntegerSpinner.setName(hyokaItemLabel.getText());
        }
        return senkmsuIntegerSpinner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The dialog's components are handed to SwingUtil, which writes each mapped value into the
        // request. The same object is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        //妥当性検証
        boolean result = true;
        // The duplicate check runs only after verifyStates has passed, so by then the required
        // group combo box has a selected code to compare.
        result = SwingUtil.verifyStates(messageViewer, getComponents());
        if (result) {
            // Only children that hold an NKmgrp are compared. If the node has groups "A" and "B",
            // choosing "B" adds one error and returns at once, so at most one duplicate message is
            // shown.
            for (int i = 0; i < node.getChildCount(); i++) {
                if (((NykyNktuTreeNode) node.getChildAt(i)).getUserObject() instanceof NKmgrp) {
                    if (((NKmgrp) ((NykyNktuTreeNode) node.getChildAt(i)).getUserObject()).getComp_id().getKmkgrpcd()
                            .equals(getNykamComboBox().getSelectedCode().getComp_id().getCodeNo())) {
                        result = false;
                        messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getNykamComboBox(),
                                // すでに選択された科目グループです。
                                MessageManager.getMessage("nykyinfo.dialog.error"), MessageLevel.ERROR)});
                        return result;
                    }
                }
            }
        }
        return result;
    }

}
