/*
 * Lets the user pick a source code from the KubunJikan.CODE_SISET_KENGEN_GROUP category and choose
 * what to copy: permissions, allowed time ranges, or both. The constructor stores the caller's
 * condition, and initialize then builds the component tree through lazy getters. Each getter
 * creates its part once and caches it in a field. The execute button runs verify, then asks a
 * yes/no confirmation, and only after that fills copyCondition and disposes the dialog. The
 * title-bar close and the cancel button dispose the dialog and set cancelFlg instead, so once the
 * dialog is gone a caller can check isCancelFlg and getCopyCondition.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * @description 「設定権限設定」画面-「コピー」ダイアログ
 */

public class SistKgnuCopyKengenDialog extends CDialog implements StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 4896110706694376701L;

    /** ダイアログ画面中止フラグ */
    private boolean cancelFlg;

    /** 本体分割窓 */
    private JSplitPane bodySplitPane = null;

    /** 本体パネル */
    private CPanel mainPanel = null;

    /** 本体コンテントパネル */
    private CPanel baseContentPane = null;

    /** メッセージパネル */
    private MessagePanel messagePanel = null;

    /** 中止ボタン */
    private CButton cancelButton = null;

    /** 実行ボタン */
    private CButton executeButton = null;

    /** アイテムラベル「コピー元設定権限(I)」 */
    private CItemLabel stkgngcdIlabel = null;

    /** コードコンボボックス「コピー元設定権限(I)」 */
    private CodeComboBox stkgngcdComboBox = null;

    /** アイテムラベル「コピー情報(V)」 */
    private CItemLabel copyInfoItemLabel = null;
    
    /** チェックボックス「権限設定(W)」 */
    private CCheckBox authorityCopyCheckBox = null;
    
    /** チェックボックス「利用可能時間帯(X)」 */
    private CCheckBox allowTimeTermCopyCheckBox = null;

    /**
     * Condition handed in by the caller. Its stkgngcd is hidden from the combo box, and its
     * sstbunkn is carried into the copy condition.
     */
    private SistKgnuConditionBean selectedCondition;
    
    /**
     * Result of a confirmed execution. It stays null until executeAction gets past both
     * verification and confirmation, so null means no copy was requested.
     */
    private SistKgnuConditionBean copyCondition;


    /**
     * コンストラクタ
     * 
     * @param cndt 画面の条件
     */
    public SistKgnuCopyKengenDialog(SistKgnuConditionBean cndt) {
        // Stored before initialize, so it is already set when the combo box filter created during
        // initialize evaluates codes.
        this.selectedCondition = cndt;
        initialize();
    }

    protected void initialize() {
        // The fixed 442x229 size fits the absolute layout below: a 438x199 split pane with its
        // divider at 125.
        setSize(442, 229);
        setTitle(MessageManager.getMessage("sistkgnu.title.kengencopy"));
        // Setting the content pane calls the lazy getters, which build the whole component tree in
        // one pass.
        setContentPane(getBaseContentPane());
        
        // Both copy options start checked, so verify's at-least-one rule passes unless the user
        // clears both.
        getAuthorityCopyCheckBox().setSelected(true);
        getAllowTimeTermCopyCheckBox().setSelected(true);

        // 閉じるボタンで終了
        addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                // Closing from the title bar counts as cancel, the same as the cancel button, and
                // copyCondition is left untouched.
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * ダイアログのボディを表すコンテントパネルを取得します(分割ペイン構成用)。 <br>
     * 
     * @return コンテントパネル
     */
    protected CPanel getBaseContentPane() {

        if (baseContentPane == null) {

            baseContentPane = new CPanel();

            baseContentPane.add(getBodySplitPane(), null);
        }

        return baseContentPane;
    }



    protected JSplitPane getBodySplitPane() {

        if (bodySplitPane == null) {

            bodySplitPane = new JSplitPane();
            // The input panel sits on top and the message panel at the bottom. Disabling the pane
            // keeps the user from dragging the divider, which stays fixed at 125 pixels, below the
            // last row of controls at y 90.
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setDividerLocation(125);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setEnabled(false);

            bodySplitPane.setSize(new Dimension(438, 199));

            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }

        return bodySplitPane;

    }

    protected CPanel getMainPanel() {

        if (mainPanel == null) {

            mainPanel = new CPanel();

            // パネルに各部品を取り付け
            mainPanel.add(getStkgngcdIlabel(), null);
            mainPanel.add(getStkgngcdComboBox(), null);
            mainPanel.add(getCopyInfoItemLabel(), null);
            mainPanel.add(getAuthorityCopyCheckBox(), null);
            mainPanel.add(getAllowTimeTermCopyCheckBox(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getExecuteButton(), null);
        }

        return mainPanel;
    }

    protected CItemLabel getStkgngcdIlabel() {

        if (stkgngcdIlabel == null) {
            stkgngcdIlabel = new CItemLabel();
            // Label and combo box share the first row at y 9. The label is 111 wide starting at x
            // 9, so it ends before the combo box at x 126.
            stkgngcdIlabel.setLocation(new Point(9, 9));
            stkgngcdIlabel.setSize(new Dimension(111, 21));
            stkgngcdIlabel.setMessage("sistkgnu.ilabel.copy.stkgngcd");
        }

        return stkgngcdIlabel;
    }

    protected CodeComboBox getStkgngcdComboBox() {

        if (stkgngcdComboBox == null) {

            stkgngcdComboBox = new CodeComboBox();
            stkgngcdComboBox.setLocation(new Point(126, 9));
            stkgngcdComboBox.setSize(new Dimension(244, 21));

            // フィルタを設定 - 選択中の設定権限を表示対象から除外
            stkgngcdComboBox.setCodeCategory(KubunJikan.CODE_SISET_KENGEN_GROUP, new Filter<Code>() {

                public boolean accept(Code c) {
                    // Rejects the code equal to the caller's current stkgngcd, so a group cannot
                    // be chosen as its own copy source. For example, with stkgngcd "02" current,
                    // only the other codes are listed.
                    return !(c.getComp_id().getCodeNo().equals(selectedCondition.getStkgngcd()));
                }
            });

            // 先頭に空の項目を表示
            stkgngcdComboBox.setDisplayFirstEmptyItem(true);

            // 表示属性
            stkgngcdComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_R);

            stkgngcdComboBox.setIgnoreNonDisplay(true);

            // 必須
            stkgngcdComboBox.setName(getStkgngcdIlabel().getMessage());
            // The name reuses the label's message, so the label is created here if it does not
            // exist yet. The combo box is marked required and is the component that verify passes
            // to SwingUtil.verifyStates.
            stkgngcdComboBox.setInputRequired(true);
            stkgngcdComboBox.setMappingPropertyName("stkgngcd");

        }

        return stkgngcdComboBox;
    }

    protected CItemLabel getCopyInfoItemLabel() {

        if (copyInfoItemLabel == null) {
            copyInfoItemLabel = new CItemLabel();
            copyInfoItemLabel.setLocation(new Point(9, 36));
            copyInfoItemLabel.setSize(new Dimension(111, 21));
            copyInfoItemLabel.setMessage("sistkgnu.ilabel.copyinfo");
        }

        return copyInfoItemLabel;
    }

    protected CCheckBox getAuthorityCopyCheckBox() {

        if (authorityCopyCheckBox == null) {
            authorityCopyCheckBox = new CCheckBox();
            authorityCopyCheckBox.setSize(new Dimension(120, 21));
            authorityCopyCheckBox.setLocation(new Point(126, 36));
            authorityCopyCheckBox.setMessage("sistkgnu.label.authoritycopy");
        }

        return authorityCopyCheckBox;
    }

    protected CCheckBox getAllowTimeTermCopyCheckBox() {

        if (allowTimeTermCopyCheckBox == null) {
            allowTimeTermCopyCheckBox = new CCheckBox();
            allowTimeTermCopyCheckBox.setSize(new Dimension(150, 21));
            allowTimeTermCopyCheckBox.setLocation(new Point(126, 63));
            allowTimeTermCopyCheckBox.setMessage("sistkgnu.label.allowtimetermcopy");
        }

        return allowTimeTermCopyCheckBox;
    }

    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel with setMessageViewer; executeAction passes getMessageViewer to
            // verify when it checks the input.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    protected CButton getCancelButton() {

        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(190, 90));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // Disposes, then marks the dialog as cancelled; copyCondition keeps whatever
                    // it already held.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }

        return cancelButton;
    }

    protected CButton getExecuteButton() {

        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(271, 90));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            executeButton.addActionListener(new ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // All validation, confirmation and result building happen in executeAction.
                    executeAction();
                }
            });
        }

        return executeButton;
    }

    protected void executeAction() {

        // Any input error stops here, with the messages shown, the dialog still open and
        // copyCondition unchanged.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = 0;

        // Any answer other than YES, including closing the confirmation box, returns with the
        // dialog still open.
        result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "sistkgnu.msg.copyD"), MessageManager.getMessage(getLocale(), "sistkgnu.title.copyD"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        
        // A fresh bean is built on each run. Only sstbunkn, stkgngcd and the two copy flags are
        // set; other fields keep the bean's defaults.
        copyCondition = new SistKgnuConditionBean();
        
        copyCondition.setSstbunkn(selectedCondition.getSstbunkn());
        // Here stkgngcd is the source group picked in the combo box, not the caller's current one;
        // verify has already checked this required combo box.
        copyCondition.setStkgngcd(getStkgngcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        
        // The flags mirror the checkboxes, and at least one is true because verify rejects the
        // case where both are cleared.
        if(getAuthorityCopyCheckBox().isSelected()){
            copyCondition.setCopyAuthority(true);
        }else{
            copyCondition.setCopyAuthority(false);
        }
        
        if(getAllowTimeTermCopyCheckBox().isSelected()){
            copyCondition.setCopyAllowTimeTerm(true);
        }else{
            copyCondition.setCopyAllowTimeTerm(false);
        }
        
        // Disposes only once copyCondition is complete, and leaves cancelFlg as it was.
        dispose();
    }

    /**
     * 画面の入力チェック
     * 
     * @param messageViewer
     *            メッセージビュワー
     * @return true:正常 false:エラー
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Clears earlier messages so only this run's errors are shown.
        messageViewer.clear();

        boolean result = true;

        // Using &= lets checking continue after a failure, so the combo box error and the checkbox
        // error can be reported together.
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getStkgngcdComboBox()});
        
        // ２つのチェックボックスがすべて未チェックなら
        if (!this.isCopyCheckSelected()) {
            result &= false;
            // The error is attached to the first checkbox, and its text embeds the copy-info label
            // message.
            MessageUtil.addErrorMessage(messageViewer, getAuthorityCopyCheckBox(), MessageManager.getMessage("sistkgnu.msg.copynocheckerr", MessageManager.getMessage("sistkgnu.ilabel.copyinfo")));

        }
        return result;
    }
    /**
     * コピー情報が１つもチェックされていないか
     * @return チェックされているならtrue
     */
    protected boolean isCopyCheckSelected(){
        // Returns false only when neither checkbox is selected.
        if(!getAuthorityCopyCheckBox().isSelected()&&!getAllowTimeTermCopyCheckBox().isSelected()){
            return false;
        }
        return true;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * Null unless executeAction finished. Cancelling never clears a value that was already set.
     */
    public SistKgnuConditionBean getCopyCondition() {
        return copyCondition;
    }

    protected void setCopyCondition(SistKgnuConditionBean copyCondition) {
        this.copyCondition = copyCondition;
    }
}
