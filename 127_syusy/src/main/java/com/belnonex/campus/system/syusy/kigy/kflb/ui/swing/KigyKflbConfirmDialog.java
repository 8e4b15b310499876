/*
 * Shows a confirmation before a run: the chosen target item's display name and a record count with
 * a unit suffix, then records whether the user chose to run or cancel. Every component is built
 * lazily by its getter, and initialize places them all in the content panel. The Execute button
 * clears the cancel flag and disposes the window. The Cancel button and the window's close box
 * both set the flag. The caller reads isCancelFlg after the dialog has closed to decide whether to
 * proceed.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 実行前の確認ダイアログです
 */
public class KigyKflbConfirmDialog extends CDialog {
    private static final long serialVersionUID = 3996403405642513918L;

    /** 画面項目ラベル */
    private CItemLabel taisyouItemItemLabel;

    /**
     * Caption for the count row, placed at the left edge of the second row (y=33).
     */
    private CItemLabel countItemLabel;

    /**
     * Value label for the target item; it stays blank unless setTaisyouItemText finds the value
     * among the target-item categories.
     */
    private CLabel taisyouItemLabel;

    /**
     * Value label showing the count followed by the unit text.
     */
    private CLabel countLabel;

    /** キャンセルボタンを押した事を示すフラグ */
    private boolean cancelFlg;

    /** パネル */
    private CPanel contentPanel;

    /**
     * Run button; pressing it leaves cancelFlg false.
     */
    private CButton executeButton;

    /**
     * Cancel button; pressing it sets cancelFlg true.
     */
    private CButton cancelButton;

    /**
     * インスタンスの生成
     * 
     * @param frame 親のフレーム
     * @param selectedTaisyouItemValue 選択した操作対象項目の値
     * @param count 存在チェックの結果、メッセージを表示する対象データ件数
     */
    public KigyKflbConfirmDialog(Frame frame, String selectedTaisyouItemValue, Integer count) {
        // The parent frame is passed to the superclass before any component is built.
        super(frame);
        // initialize builds the content panel through the same lazy getters, so the labels filled
        // in below are the instances actually shown.
        initialize();
        setTaisyouItemText(selectedTaisyouItemValue);
        // The count is concatenated with the unit message, so a count of 5 shows "5" plus the unit
        // text. Because count is an Integer, a null count goes through String.valueOf(Object) and
        // displays the text "null".
        getCountLabel().setText(
                String.valueOf(count)
                        + MessageManager.getMessage("kigykflb.label.countunit"));
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The title and all label texts come from message keys, not literals.
        setTitle(MessageManager.getMessage("kigykflb.title.countdialog"));
        // Fixed size of 343x182; the buttons at y=120 sit near the bottom of this area.
        setSize(new Dimension(343, 182));
        setContentPane(getContentPanel());
        // Closing the window from the title bar counts as a cancel, so the caller sees the same
        // result as pressing Cancel.
        addWindowListener(new WindowAdapter() {
            /**
             * ウィンドウが閉じられようとしているときに呼び出されます。
             * @param e WindowEvent
             */
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * コンテントパネルを取得します。
     * 
     * @return レイアウトパネル
     */
    protected CPanel getContentPanel() {
        // The panel is created and filled only on the first call; later calls return the same
        // instance without adding components again.
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.add(getTaisyouItemItemLabel(), null);
            contentPanel.add(getCountItemLabel(), null);
            contentPanel.add(getTaisyouItemLabel(), null);
            contentPanel.add(getCountLabel(), null);
            contentPanel.add(getExecuteButton(), null);
            contentPanel.add(getCancelButton(), null);
        }
        return contentPanel;
    }

    /**
     * 操作対象項目ラベルを設置します。
     * 
     * @param selectedTaisyouItemValue 選択した操作対象項目の値
     */
    protected void setTaisyouItemText(String selectedTaisyouItemValue) {
        // The name is looked up only when the value is a registered target-item category; an
        // unknown or null-mismatched value leaves the label without text.
        if (KubunSyusyCategory.TAISYOUITEM.containsKubun(selectedTaisyouItemValue)) {
            getTaisyouItemLabel().setText(
                    KubunSyusyCategory.TAISYOUITEM.getKubun(selectedTaisyouItemValue).getName());
        }
    }

    /**
     * 操作対象項目ラベルを返します。
     * @return 操作対象項目のCItemLabel
     */
    protected CItemLabel getTaisyouItemItemLabel() {
        // Item captions sit at x=6 and value labels at x=93, on rows y=6 and y=33.
        if (taisyouItemItemLabel == null) {
            taisyouItemItemLabel = new CItemLabel();
            taisyouItemItemLabel.setLocation(new Point(6, 6));
            taisyouItemItemLabel.setMessage("kigykflb.label.taisyouitem");
        }
        return taisyouItemItemLabel;
    }

    /**
     * 操作対象項目ラベルを返します。
     * @return 操作対象項目のCLabel
     */
    protected CLabel getTaisyouItemLabel() {
        if (taisyouItemLabel == null) {
            taisyouItemLabel = new CLabel();
            taisyouItemLabel.setLocation(new Point(93, 6));
            taisyouItemLabel.setSize(new Dimension(300, 21));
        }
        return taisyouItemLabel;
    }

    /**
     * 操作対象件数ラベルを返します。
     * @return 操作対象件数のCItemLabel
     */
    protected CItemLabel getCountItemLabel() {
        if (countItemLabel == null) {
            countItemLabel = new CItemLabel();
            countItemLabel.setLocation(new Point(6, 33));
            countItemLabel.setMessage("kigykflb.label.taisyoucount");
        }
        return countItemLabel;
    }

    /**
     * 操作対象件数ラベルを返します。
     * @return 操作対象件数のCLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(93, 33));
            countLabel.setSize(new Dimension(300, 21));
        }
        return countLabel;
    }

    /**
     * キャンセルフラグを取得します。
     * @return true:キャンセルされた、false:実行
     */
    public boolean isCancelFlg() {
        // Starts false and changes only through setCancelFlg, which the buttons and the window
        // listener call. Read it after the dialog closes.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設置します。
     * @param cancelFlg キャンセル時に設置する
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 「実行」ボタンを取得します。
     * @return 「実行」ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Execute is placed at x=178, to the right of Cancel at x=97, on the same row.
            executeButton.setLocation(new Point(178, 120));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                /**
                 * 実行ボタンを押した時の処理
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    // The flag is explicitly reset to false, so an earlier cancel on the same
                    // instance does not leak into this result.
                    setCancelFlg(false);
                    // dispose closes the window, but the flag stays readable on the object
                    // afterwards.
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * 「キャンセル」ボタンを取得します。
     * @return 「キャンセル」ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(97, 120));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    // Sets the flag before disposing, so the caller reads true once the dialog is
                    // gone.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }
}
