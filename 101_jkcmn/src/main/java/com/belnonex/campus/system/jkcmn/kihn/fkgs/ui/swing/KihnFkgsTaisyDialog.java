/*
 * Presents a small modal form where the user picks a settiCd and a mibunCd as a new save target
 * for one subject group, and hands the choice back to the caller. The determine button runs
 * verify. Verify first requires both combo boxes to be filled. It then rejects a key (settiCd,
 * mibunCd, frkmdakn) that the application service already maps to another frkmgpcd, or that
 * already appears in the caller's list. Only after a passing check does the dialog set
 * dialogResult to Update and copy the two codes into settiCd and mibunCd. The caller reads
 * getDialogResult, getSettiCd and getMibunCd once the modal dialog has closed.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFrgptPK;
import com.belnonex.campus.domain.jkysy.app.JFrgptAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SettiCdPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

/**
 * <P>
 * 規定科目グループ登録：保存先選択ダイアログ。
 * 保存先（設置コード、身分コード）を指定する画面。
 * </P>
 *
 */
public class KihnFkgsTaisyDialog extends CDialog implements StateVerifiable {
	
    /** シリアルバージョンID */
    private static final long serialVersionUID = 2371532603794516353L;

    /** ダイアログ操作結果 */
    public enum DialogResult {
        /** 設定 */
        Update,
        /** キャンセル */
        Cancel
    }

    /** 入力項目とボタンを配置するパネル */
    private CPanel jContentPane;

    /** 設置コードパネル */
    private SettiCdPanel settiCdPanel;

    /** 身分コードパネル */
    private MibunCdPanel mibunCdPanel;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 設定ボタン */
    private CButton updateButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 入力チェック確認オブジェクト */
    private InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();

    /** ダイアログ操作結果 */
    private DialogResult dialogResult = DialogResult.Cancel;

    /** 科目グループアプリケーションサービス */
    private JFrgptAppService jfrgptAppService;

    /** 設置コード */
    private String settiCd;

    /** 身分コード */
    private String mibunCd;

    /** 科目グループコード */
    private String frkmgpcd;

    /** 科目成績記号 */
    private String frkmdakn;

    /** 後続処理で使用する規定科目グループのリスト */
    private List<JFrgpt> jfrgptList;

    /** ベースコンテントパネル */
    private CPanel baseContentPanel;

    /** 分割パネル */
    private JSplitPane splitPane;

    /**
     * コンストラクタ。
     * @param owner 親のフレーム
     * @param frkmgpcd 科目グループ値
     * @param frkmdakn 科目成績記号
     * @param jfrgptList 後続処理で使用する規定科目グループのリスト
     */
    public KihnFkgsTaisyDialog(Frame owner, String frkmgpcd, String frkmdakn, List<JFrgpt> jfrgptList) {
        // initialize runs before the three fields below are assigned. This works because those
        // fields are read only in verify, which runs later when the user presses the determine
        // button.
        super(owner);
        initialize();
        this.frkmgpcd = frkmgpcd;
        this.frkmdakn = frkmdakn;
        // The list holds the caller's current table rows. Verify only reads it, comparing each
        // entry's comp_id with the chosen key so the same target cannot be added twice.
        this.jfrgptList = jfrgptList;
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.setResizable(false);
        this.setBounds(new Rectangle(0, 0, 360, 204));
        // Closing the window only hides it and leaves dialogResult at its Cancel default, so the
        // caller treats it the same as the cancel button.
        this.setDefaultCloseOperation(HIDE_ON_CLOSE);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "kihnfkgs.title.frgpt"));
        // The base panel holds a vertical split pane, with the inputs and buttons on top and the
        // message panel below.
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * ベースコンテントパネルを表します。
     * @precondition なし
     * @postcondition なし
     * @return ベースコンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 分割パネルを表します。
     * @precondition なし
     * @postcondition なし
     * @return 分割パネル
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The divider sits at 99 px, just under the buttons, whose bounds end at y 90.
            // setEnabled(false) below stops the user from dragging it.
            splitPane.setDividerLocation(99);
            splitPane.setSize(new Dimension(356, 177));
            splitPane.setTopComponent(getJContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(5);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * This method initializes jContentPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            // With a null layout, each child is placed only by the absolute bounds set in its own
            // getter.
            jContentPane.setLayout(null);
            jContentPane.add(getSettiCdPanel(), null);
            jContentPane.add(getMibunCdPanel(), null);
            jContentPane.add(getCancelButton(), null);
            jContentPane.add(getUpdateButton(), null);
        }
        return jContentPane;
    }

    /**
     * This method initializes settiCdPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.SettiCdPanel
     */
    private SettiCdPanel getSettiCdPanel() {
        if (settiCdPanel == null) {
            settiCdPanel = new SettiCdPanel();
            settiCdPanel.setBounds(new Rectangle(9, 9, 331, 21));
            // The combo box is registered as an input-checked component, not the panel that holds
            // it. Verify tests this same combo with isInputed.
            addInputCheckedComponents(settiCdPanel.getSettiCdComboBox());
        }
        return settiCdPanel;
    }

    /**
     * This method initializes mibunCdPanel
     *
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(9, 36, 328, 21));
            addInputCheckedComponents(mibunCdPanel.getMibunCdComboBox());
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes cancelButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("kihnfkgs.button.cancel");
            cancelButton.setBounds(new Rectangle(9, 66, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // dispose leaves dialogResult at Cancel, so the caller adds no row.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes updateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("kihnfkgs.button.determine");
            updateButton.setBounds(new Rectangle(186, 66, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // 入力チェックを実行
                    if (!verify(getMessagePanel())) {
                        // エラー情報ダイアログ表示
                        SwingUtil.showErrorInfoDialog(KihnFkgsTaisyDialog.this);
                        return;
                    }
                    // The result must be set before dispose. The caller's modal setVisible call
                    // returns on dispose and reads the result at once.
                    dialogResult = DialogResult.Update;
                    // 入力情報マッピング
                    mappingToResponse();
                    dispose();
                }
            });
        }
        return updateButton;
    }

    /**
     * This method initializes messagePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setBounds(new Rectangle(-3, 100, 358, 80));
        }
        return messagePanel;
    }

    /**
     * チェック対処コンポーネントを追加します。
     * @precondition なし
     * @postcondition なし
     * @param component  チェック対処コンポーネント
     */
    protected void addInputCheckedComponents(JComponent component) {
        // Each code panel's combo is added here once, the first time that panel is built.
        inputCheckedComponents.add(component);
    }

    /**
     * ダイアログ操作結果を返します。
     * @precondition なし
     * @postcondition なし
     * @return ダイアログ操作結果
     */
    public DialogResult getDialogResult() {
        return dialogResult;
    }

    /**
     * 規定科目グループアプリケーションサービスを表します。
     * @precondition なし
     * @postcondition なし
     * @return 規定科目グループアプリケーションサービス
     */
    protected JFrgptAppService getJFrgptAppService() {
        if (jfrgptAppService == null) {
            // The service is looked up in the registry on first use and cached, so repeated verify
            // calls reuse it.
            jfrgptAppService = (JFrgptAppService) ApplicationServiceRegistry.getServiceObject(JFrgptAppService.class);
        }
        return jfrgptAppService;
    }

    /**
     * 設置コードを表します。
     * @precondition なし
     * @postcondition なし
     * @return 設置コード
     */
    public String getSettiCd() {
        return this.settiCd;
    }

    /**
     * 身分コードを表します。
     * @precondition なし
     * @postcondition なし
     * @return 身分コード
     */
    public String getMibunCd() {
        return this.mibunCd;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are cleared so that only the errors from this run are shown.
        messageViewer.clear();

        // 設置コードの入力チェック
        if (!getSettiCdPanel().getSettiCdComboBox().isInputed()) {
            // 「＊を入力してください」
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getSettiCdPanel().getSettiCdComboBox(), MessageManager
                    .getMessage(getLocale(), "input.required.message", new Object[] { MessageManager.getMessage(
                            getLocale(), "syozk.settiCd") }), MessageLevel.ERROR));
        }

        // 身分コードの入力チェック
        if (!getMibunCdPanel().getMibunCdComboBox().isInputed()) {
            // 「＊を入力してください」
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getMibunCdPanel().getMibunCdComboBox(), MessageManager
                    .getMessage(getLocale(), "input.required.message", new Object[] { MessageManager.getMessage(
                            getLocale(), "jKysyk.mibunCd") }), MessageLevel.ERROR));
        }

        // The key lookup runs only when both codes are present, because the key is built from both
        // selections.
        if (result) {

            // The key combines the selected settiCd, the code number of the selected mibunCd, and
            // this dialog's frkmdakn. The caller builds the new row from the same three values.
            JFrgptPK jfrgptPK =
                    new JFrgptPK(getSettiCdPanel().getSettiCd(), getMibunCdPanel().getMibunCdComboBox()
                            .getSelectedCode().getComp_id().getCodeNo(), frkmdakn);
            JFrgpt jfrgpt = getJFrgptAppService().findUniqueJFrgptByPrimaryKey(jfrgptPK);
            String logFrkmgpcd = frkmgpcd;
            // A stored row with the same key but a different group code is a conflict. logFrkmgpcd
            // takes the stored code, so the message names the group that already holds the key. A
            // stored row carrying this dialog's own frkmgpcd passes here, and only the list check
            // below can reject it.
            if ((jfrgpt != null) && !(jfrgpt.getFrkmgpcd().equals(frkmgpcd))) {
                logFrkmgpcd = jfrgpt.getFrkmgpcd();
                result = false;
            }
            if (result) {
                // This second check looks at the caller's rows. It catches a target that was added
                // earlier in the same edit but not yet saved. In that case logFrkmgpcd is still
                // this dialog's own frkmgpcd.
                for (JFrgpt jfrgpt1 : jfrgptList) {
                    if (jfrgpt1.getComp_id().equals(jfrgptPK)) {
                        result = false;
                        break;
                    }
                }
            }
            // Both conflicts share one message, which is attached to the settiCd combo.
            if (!result) {
                // 「すでに存在しています。科目グループコード＊＊が設定されています。」
                messageViewer.addMessage(MessageUtil.createMessage(getSettiCdPanel().getSettiCdComboBox(),
                        MessageManager.getMessage(getLocale(), "kihnfkgs.error.jfrgpt", new Object[] { logFrkmgpcd }),
                        MessageLevel.ERROR));
            }
        }
        // Returns true only when both codes were given and neither check found the key.
        return result;
    }

    /**
     * 入力された設置コードと身分コードを保持します。
     * @precondition なし
     * @postcondition なし
     */
    protected void mappingToResponse() {
        // These are the same sources verify used to build the key, so the returned codes match the
        // key that was checked.
        this.settiCd = getSettiCdPanel().getSettiCd();
        this.mibunCd = getMibunCdPanel().getMibunCdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }
}
