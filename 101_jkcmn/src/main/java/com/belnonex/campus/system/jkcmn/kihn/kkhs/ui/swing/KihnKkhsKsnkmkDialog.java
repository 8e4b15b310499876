/*
 * A small dialog lets the user pick one calculation-item code from a combo box, in either add mode
 * or delete mode. In add mode the list shows only qualifying codes not already in the supplied
 * code list. In delete mode it shows only codes that are in that list. Every component is built
 * lazily by its getter, and initialize() starts the build through getBaseContentPanel. After the
 * dialog is disposed, the caller reads the result: selectedCode holds the chosen code number,
 * cancelFlg marks a cancel or window close, and deleteFlg marks a confirmed delete.
 */
package com.belnonex.campus.system.jkcmn.kihn.kkhs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 計算科目取込ダイアログクラスです。
 * 
 */
public class KihnKkhsKsnkmkDialog extends CDialog implements StateVerifiable {

    /**
     * 計算科目取込ダイアログクラスです。
     *
     * @param codeList
     *            List<Code>
     *            計算科目リスト
     * @param isdelete
     *            boolean
     *            削除のみモードフラグ
     */
    public KihnKkhsKsnkmkDialog(List<Code> codeList, boolean isdelete) {
        super();
        // selectedCode starts with the calculation-item category and an empty code number, and
        // mappingToCode later overwrites only the number, so after a cancel the caller still sees
        // the empty number.
        setSelectedCode(new Code());
        getSelectedCode().setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), ""));
        // The list is stored before the combo box filters are attached below, because both filters
        // read it through getCodeList when they test a code.
        setCodeList(codeList);
        // initialize builds every button through the lazy getters, so the visibility calls that
        // follow act on components that are already placed in the panel.
        initialize();
        // The delete button is hidden by default, and only delete mode shows it while hiding the
        // update button, so each mode shows the cancel button plus exactly one action button.
        getDeleteButton().setVisible(false);
        // In delete mode the combo box lists only codes already in codeList; otherwise it lists
        // qualifying codes that are not yet in it.
        if (isdelete) {
            // 削除の場合
            setComboBoxUpdateFilter();
            getUpdateButton().setVisible(false);
            getDeleteButton().setVisible(true);
        } else {
            // 追加の場合
            setComboBoxAddFilter();
        }

    }

    /**
     * 計算科目取込ダイアログクラスです。
     *
     * @param codeList
     *            List<Code>
     *            計算科目リスト
     * @param owner
     *            Frame
     *            親フレーム
     * @param isdelete
     *            boolean
     *            削除のみモードフラグ
     */

    public KihnKkhsKsnkmkDialog(List<Code> codeList, Frame owner, boolean isdelete) {
        // This body repeats the first constructor step for step and differs only in passing the
        // owner frame to the superclass, so any change must be made in both.
        super(owner);
        setSelectedCode(new Code());
        getSelectedCode().setComp_id(new CodePK(KubunJkcmn.CODE_KEISANKOUMOKU.getValue(), ""));
        setCodeList(codeList);
        initialize();
        getDeleteButton().setVisible(false);
        if (isdelete) {
            // 削除の場合
            setComboBoxUpdateFilter();
            getUpdateButton().setVisible(false);
            getDeleteButton().setVisible(true);
        } else {
            // 追加の場合
            setComboBoxAddFilter();
        }
    }

    private static final long serialVersionUID = -7133475404975003256L;

    /**
     * 削除フラグ
     */
    private boolean deleteFlg;

    /**
     * 選択したコード.
     */
    private Code selectedCode;

    /**
     * 計算科目コードリスト.
     */
    private List<Code> codeList = new ArrayList<Code>();

    /**
     * 取消し選択フラグ
     */
    private boolean cancelFlg;

    /**
     * 計算科目パネル.
     */
    private CPanel ksnkmkcdPane;

    /**
     * 計算科目ラベル
     */
    private CItemLabel ksnkmkcdItemLabel;

    /**
     * 計算科目コンボボックス
     */
    private CodeComboBox ksnkmkcdComboBox;

    /**
     * 実行ボタン
     */
    private CButton updateButton;

    /**
     * 取消しボタン.
     */
    private CButton cancelButton;

    /**
     * 削除ボタン.
     */
    private CButton deleteButton;

    /**
     * メッセージパネル.
     */
    private MessagePanel messagePanel;

    /**
     * 基本スプリットパネル.
     */
    private JSplitPane splitPane;

    /**
     * 基本コンテントパネル.
     */
    private CPanel baseContentPanel;

    /**
     * ダイアログを初期化します。
     *
     */
    private void initialize() {
        // The fixed 392 by 170 size leaves room for the split pane bounds of 388 by 140 set in
        // getSplitPane; resizing is disabled because the children use absolute bounds.
        this.setSize(392, 170);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage("kihnkkhs.dialog.ksnkmkcd"));
        this.setContentPane(getBaseContentPanel());
        // Closing through the window frame is treated like the cancel button, so the caller can
        // tell that no choice was confirmed.
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                KihnKkhsKsnkmkDialog.this.dispose();
                KihnKkhsKsnkmkDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * 基本コンテントパネル取得.
     *
     * @return　CPanel
     *            基本コンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 基本スプリットパネル取得.
     *
     * @return　JSplitPane
     *            基本スプリットパネル
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // A divider at 66 pixels fits the top pane's contents: the buttons start at y 36 and
            // are 24 high, so they end at 60, just above the divider.
            splitPane.setDividerLocation(66);
            splitPane.setTopComponent(getKsnkmkcdPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setBounds(new Rectangle(0, 0, 388, 140));
            splitPane.setDividerSize(4);
            // Disabling the split pane keeps the user from dragging the divider over the fixed
            // layout.
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 計算科目パネル取得.
     *
     * @return　CPanel
     *            計算科目パネル
     */
    protected CPanel getKsnkmkcdPane() {
        if (ksnkmkcdPane == null) {
            ksnkmkcdPane = new CPanel();
            // With a null layout each child is positioned only by the setBounds call in its own
            // getter.
            ksnkmkcdPane.setLayout(null);
            ksnkmkcdPane.add(getKsnkmkcdItemLabel(), null);
            ksnkmkcdPane.add(getKsnkmkcdComboBox(), null);
            ksnkmkcdPane.add(getUpdateButton(), null);
            ksnkmkcdPane.add(getCancelButton(), null);
            // The update button (x 229 to 379) and the delete button (x 304 to 379) occupy
            // overlapping space, which works because the constructors make only one of them
            // visible.
            ksnkmkcdPane.add(getDeleteButton(), null);

        }
        return ksnkmkcdPane;
    }

    /**
     * 計算科目ラベル取得.
     *
     * @return　CItemLabel
     *            計算科目ラベル
     */
    protected CItemLabel getKsnkmkcdItemLabel() {
        if (ksnkmkcdItemLabel == null) {
            ksnkmkcdItemLabel = new CItemLabel();
            ksnkmkcdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
            ksnkmkcdItemLabel.setMessage("kihnkkhs.dialog.ksnkmkcd");
        }
        return ksnkmkcdItemLabel;
    }

    /**
     * 計算科目コンボボックス取得.
     *
     * @return　CodeComboBox
     *            計算科目コンボボックス
     */
    protected CodeComboBox getKsnkmkcdComboBox() {
        if (ksnkmkcdComboBox == null) {
            ksnkmkcdComboBox = new CodeComboBox();
            ksnkmkcdComboBox.setBounds(new Rectangle(96, 9, 281, 21));
            // The leading empty item lets the box start with nothing chosen; together with
            // setInputRequired, leaving it empty makes verify fail. The constructors later call
            // setCodeCategory again with a filter.
            ksnkmkcdComboBox.setDisplayFirstEmptyItem(true);
            ksnkmkcdComboBox.setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU);
            // 入力必須とする
            ksnkmkcdComboBox.setInputRequired(true);
            ksnkmkcdComboBox.setName(getKsnkmkcdItemLabel().getText());
        }
        return ksnkmkcdComboBox;
    }

    /**
     * 実行ボタン取得.
     *
     * @return　CButton
     *            実行ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setBounds(new Rectangle(229, 36, 150, 24));
            updateButton.setMessage("kihnkkhs.button.ok");
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Only a successful verify copies the choice and closes the dialog, leaving
                    // cancelFlg and deleteFlg false, which marks an add. On failure the error
                    // dialog is shown and this dialog stays open.
                    if (verify(getMessagePanel())) {
                        mappingToCode();
                        KihnKkhsKsnkmkDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(KihnKkhsKsnkmkDialog.this);
                    }
                }

            });
        }
        return updateButton;
    }

    /**
     * 取消ボタン取得.
     *
     * @return　CButton
     *            取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 36, 75, 24));
            cancelButton.setMessage("kihnkkhs.button.cancel");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Cancel leaves selectedCode with its empty code number, so the caller should
                    // check cancelFlg before using it.
                    KihnKkhsKsnkmkDialog.this.setCancelFlg(true);
                    KihnKkhsKsnkmkDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 削除ボタン取得.
     *
     * @return　CButton
     *            削除ボタン
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(304, 36, 75, 24));
            deleteButton.setMessage("kihnkkhs.button.delete");
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delete runs the same check as update, then asks for confirmation; answering
                    // No closes only the confirm box and leaves this dialog open with no flags
                    // changed.
                    if (verify(getMessagePanel())) {
                        // 削除するかどうかを確認します
                        int result = JOptionPane.showConfirmDialog(getKsnkmkcdPane(), MessageManager
                                .getMessage("kihnkkhs.dialog.delmsg"), MessageManager
                                .getMessage("kihnkkhs.dialog.deltitle"), JOptionPane.YES_NO_OPTION);
                        if (result == JOptionPane.YES_OPTION) {
                            // Both the update and delete paths fill selectedCode, so deleteFlg is
                            // the only way the caller can tell a delete from an add.
                            KihnKkhsKsnkmkDialog.this.setDeleteFlg(true);
                            mappingToCode();
                            KihnKkhsKsnkmkDialog.this.dispose();
                        }
                    } else {
                        SwingUtil.showErrorInfoDialog(KihnKkhsKsnkmkDialog.this);
                    }

                }

            });
        }
        return deleteButton;
    }

    /**
     * メッセージパネル取得.
     *
     * @return　MessagePanel
     *            メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 削除フラグ取得.
     *
     * @return　boolean
     *            削除フラグ
     */
    protected boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * 削除フラグ設定.
     *
     * @param deleteFlg
     *            boolean
     *            削除フラグ
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * 取消し選択フラグ取得.
     *
     * @return　boolean
     *            取消し選択フラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 取消し選択フラグ設定.
     *
     * @param cancelFlg
     *            boolean
     *            取消し選択フラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 選択したコード設定.
     *
     * @param selectedCode
     *            Code
     *            選択したコード
     */
    protected void setSelectedCode(Code selectedCode) {
        this.selectedCode = selectedCode;
    }

    /**
     * 選択したコード取得.
     *
     * @return　Code
     *            選択したコード
     */
    protected Code getSelectedCode() {
        return selectedCode;
    }

    /**
     * 計算科目コードをCodeオブジェクトにマッピングします。
     */
    protected void mappingToCode() {
        // Copies only the code number from the combo box selection into selectedCode's key and
        // keeps the category set in the constructor; callers reach this only after verify has
        // confirmed that a code is selected.
        getSelectedCode().getComp_id().setCodeNo(getKsnkmkcdComboBox().getSelectedCode().getComp_id().getCodeNo());
    }

    /**
     * 計算科目コードリスト取得.
     *
     * @return　List<Code>
     *            計算科目コードリスト
     */
    protected List<Code> getCodeList() {
        return codeList;
    }

    /**
     * 計算科目コードリスト設定.
     *
     * @param codeList
     *            List<Code>
     *            計算科目コードリスト
     */
    protected void setCodeList(List<Code> codeList) {
        this.codeList = codeList;
    }

    /**
     * コンボボックスで選択された計算科目コードを戻します。
     *
     * @return　String
     *            選択された計算科目コード	
     */
    protected String getSelectedKsnptncd() {
        // Returns the same code number that mappingToCode copies, read straight from the current
        // combo box selection.
        Code code = this.getKsnkmkcdComboBox().getSelectedCode();
        return code.getComp_id().getCodeNo();
    }

    /**
     * 計算科目コンボボックスのフィルタを着けます（追加の場合）。
     */
    protected void setComboBoxAddFilter() {
        // A code is shown only if cdkan01 matches the payment-allowance value and cdkan04 matches
        // the pay-table-calculation value, and its number is not already in codeList. For example,
        // with codeList holding 010 and 020, a qualifying 030 is listed but a qualifying 020 is
        // not. An empty codeList lets every qualifying code through.
        this.getKsnkmkcdComboBox().setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU, new Filter<Code>() {
            public boolean accept(Code code) {
                // 支払手当かつ明細種別が給与表計算の場合
                if (KubunJkcmn.SHIHARAI_TEATE.valueEquals(code.getCdkan01())
                        && KubunJkcmn.MEISAISYUBETSU_KYURYOHYOKEISAN.valueEquals(code.getCdkan04())) {
                    // すでに計算科目に設定されている科目はコンボボックスに表示しない
                    for (Code ksnkmkCode : getCodeList()) {
                        String ksnkmkcd = ksnkmkCode.getComp_id().getCodeNo();
                        // Matching is by exact string equality of code numbers, so codes whose
                        // numbers differ only by padding or case count as different.
                        if (code.getComp_id().getCodeNo().equals(ksnkmkcd)) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }

        });
    }

    /**
     * 計算科目コンボボックスのフィルタを着けます（削除の場合）。
     */
    protected void setComboBoxUpdateFilter() {
        // 計算科目コードリストに含まれる科目のみを表示する
        this.getKsnkmkcdComboBox().setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU, new Filter<Code>() {
            // No cdkan test is applied here, only membership by code number in codeList; with an
            // empty codeList every code is rejected and only the leading empty item remains.
            public boolean accept(Code code) {
                for (Code dispCode : getCodeList()) {
                    if (dispCode.getComp_id().getCodeNo().equals(code.getComp_id().getCodeNo())) {
                        return true;
                    }
                }
                return false;
            }

        });
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.
     * campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first removes messages from an earlier failed attempt, so the panel shows only
        // the result of this check.
        messageViewer.clear();
        if (!this.getKsnkmkcdComboBox().isSelected()) {
            result = false;
            // The combo box is reported through SwingUtil.verifyStates only when it has no
            // selection; with a selection, result stays true and nothing is added to the viewer.
            SwingUtil.verifyStates(messageViewer, new Component[] { this.getKsnkmkcdComboBox() });
        }

        return result;
    }

}
