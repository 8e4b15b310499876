/*
 * Dialog that lets the user pick one item code from a HimokucdComboBox loaded for a reference
 * date, optionally hiding codes passed in by the caller. The content is a fixed split pane with
 * the combo and buttons on top and a MessagePanel below, which is also registered as the dialog's
 * message viewer. OK runs verify and closes only when a code is selected, while Cancel and the
 * window close box set cancelFlg and dispose the dialog. After it closes, callers read isCancelFlg
 * and then getSelectedHimokucd or getSelectedHimok.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.system.jkcmn.common.ui.swing.HimokucdComboBox;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * 項目選択ダイアログ
 */
public class HimokuDialog extends CDialog implements StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7902281196606417041L;

    /**
     * 中止フラグ
     */
    protected boolean cancelFlg;

    /**
     * メインパネル
     */
    private JPanel mainPanel;

    /**
     * 本体パネル
     */
    private CPanel baseContentPanel;

    /**
     * 項目ラベル
     */
    private CItemLabel himokucdLabel;

    /**
     * 項目コードコンボボックス
     */
    private HimokucdComboBox himokucdComboBox;

    /**
     * キャンセルボタン
     */
    private CButton cancelButton;

    /**
     * 作成ボタン
     */
    private CButton createButton;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * 入力済みメッセージ管理コンポーネント管理クラス
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * 項目コード一覧。この一覧は出て来ないようにする
     */
    private List<String> himokucdList = new ArrayList<String>();

    /**
     * 画面スプリットペイン
     */
    private JSplitPane splitPane;

    /**
     * コンストラクタ
     *
     * @param kijunDy
     *            基準日
     */
    public HimokuDialog(Date kijunDy) {
        // The two constructors without a code list show every item for kijunDy; no exclusion
        // filter is applied.
        this.initialize();
        // 項目一覧の表示セット
        this.getHimokucdComboBox().setDate(kijunDy);
    }

    /**
     * コンストラクタ
     *
     * @param kijunDy
     *            基準日
     * @param owner
     *            親ウィンドウ
     */
    public HimokuDialog(Date kijunDy, Frame owner) {
        super(owner);
        this.initialize();
        // 項目一覧の表示セット
        this.getHimokucdComboBox().setDate(kijunDy);
    }

    /**
     * コンストラクタ
     *
     * @param kijunDy
     *            基準日
     * @param himokucdList
     *            既に表示されている項目一覧
     */
    public HimokuDialog(Date kijunDy, List<String> himokucdList) {
        // 既に表示されている項目一覧をセットする
        this.setHimokucdList(himokucdList);
        // The exclusion list is stored before initialize, and setHimokuInfo runs last so the
        // filter it installs sees the stored list; the list must not be null because the filter
        // iterates it.
        this.initialize();
        // 項目コード一覧の表示セット
        this.setHimokuInfo(kijunDy);
    }

    /**
     * コンストラクタ
     *
     * @param kijunDy
     *            基準日
     * @param himokucdList
     *            既に表示されている項目一覧
     * @param owner
     *            親ウィンドウ
     */
    public HimokuDialog(Date kijunDy, List<String> himokucdList, Frame owner) {
        super(owner);
        // 既に表示されている項目一覧をセットする
        this.setHimokucdList(himokucdList);
        // Same order as the owner-less variant: exclusion list, then layout, then the filtered
        // load.
        this.initialize();
        // 項目コード一覧の表示セット
        this.setHimokuInfo(kijunDy);
    }

    /**
     * 既に表示されている項目を除いて項目コード一覧を表示セットする
     *
     * @param kijunDy
     *            基準日
     *
     */
    protected void setHimokuInfo(Date kijunDy) {
        // 項目コード一覧の表示セット
        this.getHimokucdComboBox().setDate(kijunDy, new Filter<JHimok>() {
            @Override
            public boolean accept(JHimok jhimok) {
                // The filter reads getHimokucdList on each call. Example: with excluded codes
                // [A01, B02], an item with code B02 is rejected and one with code C03 is accepted.
                for (String himokucd : HimokuDialog.this.getHimokucdList()) {
                    // 該当項目リストに含まれている要素は除外
                    if (jhimok.getComp_id().getHimokucd().equals(himokucd)) {
                        return false;
                    }
                }
                return true;
            }
        });
    }

    /**
     * 初期化
     */
    private void initialize() {
        this.setResizable(false);
        this.setSize(new Dimension(400, 167));
        // HIDE_ON_CLOSE is the default action, but the window listener below also disposes the
        // dialog and marks it cancelled when the close box is used.
        this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "jKykhm.himokucd"));
        this.setContentPane(this.getBaseContentPanel());
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing through the window frame is treated like Cancel, so callers cannot
                // mistake it for a confirmed choice.
                HimokuDialog.this.dispose();
                HimokuDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * 本体パネルのインスタンスを取得
     *
     * @return 本体パネル
     */
    private CPanel getBaseContentPanel() {
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(this.getSplitPane(), null);
        }
        return this.baseContentPanel;
    }

    /**
     * スプリットペインのインスタンスを取得
     *
     * @return スプリットペイン
     */
    private JSplitPane getSplitPane() {
        if (this.splitPane == null) {
            this.splitPane = new JSplitPane();
            // A divider at 63 leaves the top pane room for the label and combo row at y 9 and the
            // button row at y 34 with height 24; disabling the pane stops the user from dragging
            // the divider.
            this.splitPane.setDividerLocation(63);
            this.splitPane.setSize(new Dimension(396, 137));
            this.splitPane.setTopComponent(this.getMainPanel());
            this.splitPane.setBottomComponent(this.getMessagePanel());
            this.splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.splitPane.setDividerSize(4);
            this.splitPane.setEnabled(false);
        }
        return this.splitPane;
    }

    /**
     * 画面動作中のバリデーションを実行する
     *
     * @param messageViewer
     *            メッセージ参照クラス
     * @return 正常ならtrue、エラー発生時false
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The viewer is cleared first so messages from an earlier failed attempt do not pile up;
        // each call reports at most one error.
        messageViewer.clear();

        // 項目コードが選択されていなければエラー
        if (!this.getHimokucdComboBox().isSelected()) {
            // A missing selection adds a required-input error that points at the combo, with the
            // field name taken from the jKykhm.himokucd message.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this
                    .getHimokucdComboBox(), MessageManager.getMessage(
                    "input.required.message", MessageManager.getMessage("jKykhm.himokucd")),
                    MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * メインパネルのインスタンスを取得
     *
     * @return メインパネル
     */
    private JPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.himokucdLabel = new CItemLabel();
            // Absolute layout inside the top pane: label and combo on the first row at y 9, with
            // Cancel at the left and OK at x 229 on the second row at y 34.
            this.himokucdLabel.setBounds(new Rectangle(9, 9, 81, 21));
            this.himokucdLabel.setText(MessageManager.
                    getMessage(this.getLocale(), "gtjigthu.ilabel.himokucd"));
            this.mainPanel = new JPanel();
            this.mainPanel.setLayout(null);
            this.mainPanel.add(this.himokucdLabel, null);
            this.mainPanel.add(this.getHimokucdComboBox(), null);
            this.mainPanel.add(this.getCancelButton(), null);
            this.mainPanel.add(this.getCreateButton(), null);
        }
        return this.mainPanel;
    }

    /**
     * 項目コードコンボボックスのインスタンスを取得
     *
     * @return 項目コードコンボボックス
     */
    private HimokucdComboBox getHimokucdComboBox() {
        if (this.himokucdComboBox == null) {
            this.himokucdComboBox = new HimokucdComboBox();
            this.himokucdComboBox.setBounds(new Rectangle(99, 9, 281, 21));
            this.himokucdComboBox.setDisplayFirstEmptyItem(true);
            // Added to inputCheckedComps so the combo is tracked with any other input-checked
            // components of this dialog.
            this.inputCheckedComps.add(this.himokucdComboBox);
        }
        return this.himokucdComboBox;
    }

    /**
     * キャンセルボタンのインスタンスを取得
     *
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setMessage("button.cancel");
            this.cancelButton.setBounds(new Rectangle(9, 34, 75, 24));
            this.cancelButton.setFocusable(false);
            this.cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose here, while the close-box path sets it after
                    // dispose; both leave isCancelFlg true.
                    HimokuDialog.this.setCancelFlg(true); // キャンセルボタンフラグを立てる
                    HimokuDialog.this.dispose();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * 作成ボタンのインスタンスを取得
     *
     * @return 作成ボタン
     */
    private CButton getCreateButton() {
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton.setMessage("button.ok");
            this.createButton.setBounds(new Rectangle(229, 34, 150, 24));
            this.createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // On success the dialog closes with cancelFlg still at its default false,
                    // which marks a confirmed choice; on failure it stays open, the message panel
                    // holds the error and an error dialog is shown over it.
                    if (HimokuDialog.this.verify(getMessagePanel())) {
                        // バリデーション成功時のみ画面を閉じる
                        HimokuDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(HimokuDialog.this);
                    }
                }
            });
        }
        return this.createButton;
    }

    /**
     * メッセージパネルのインスタンスを取得
     *
     * @return メッセージパネル
     */
    private MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // Registering the panel with setMessageViewer ties the dialog's message output to the
            // panel created here, the same one the OK button passes to verify.
            this.setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * @return キャンセルされた場合はtrue、それ以外はfalseを返す
     */
    public boolean isCancelFlg() {
        // Stays false unless Cancel or the close box was used; the OK path never sets it.
        return this.cancelFlg;
    }

    /**
     * @param cancelFlg
     *            セットする フラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return 項目コード一覧
     */
    private List<String> getHimokucdList() {
        return this.himokucdList;
    }

    /**
     * @param himokucdList
     *            セットする項目コード一覧
     */
    private void setHimokucdList(List<String> himokucdList) {
        this.himokucdList = himokucdList;
    }

    /**
     * 選択されたJHimokの項目コードを取得する
     *
     * @return 選択された項目コード
     */
    public String getSelectedHimokucd() {
        JHimok jhimok = this.getHimokucdComboBox().getSelectedJHimok();
        // Extracts the code from the composite id (getComp_id) of the selected record.
        return jhimok.getComp_id().getHimokucd();
    }

    /**
     * 選択されたJHimokを取得する
     *
     * @return 選択されたJHimok
     */
    public JHimok getSelectedHimok() {
        return this.getHimokucdComboBox().getSelectedJHimok();
    }

    /**
     * @return 項目コードコンボボックスの選択肢が二件以上存在する場合true、それ以外はfalse
     */
    public boolean isAddHimokucd() {
        // Counts every entry in the combo via getItemCount, so a leading blank entry, if the combo
        // adds one, is included in the count.
        return this.getHimokucdComboBox().getItemCount() > 1;
    }
}
