/*
 * Collects a processing year and a work-pattern code for a new JKmptn and rejects the pair when a
 * record with that key already exists. On success it leaves the key in the dialog's JKmptn for the
 * caller. initialize creates an empty JKmptn, fetches KihnRnjuAppService from
 * ApplicationServiceRegistry and builds the components lazily through their getters. The create
 * button runs verify first and calls mappingToRnju only when verify passes. After the dialog
 * closes, callers read isCancelFlg and getRnju; the flag becomes true only through the cancel
 * button or closing the window.
 */
package com.belnonex.campus.system.jkcmn.kihn.rnju.ui.swing;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.jkcmn.kihn.rnju.app.KihnRnjuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * <p>画面名：基本シフト登録 作成ダイアログ。</p>
 * <p>画面名：基本シフト登録 作成ダイアログを表すクラス。</p>
 */

public class KihnRnjuCreateDialog extends CDialog implements StateVerifiable {

    /**
     * The serial version UID for serialization.
     */
    private static final long serialVersionUID = 6375389369297176438L;

    /**
     * 基本コンポーネント。
     */
    private CPanel jContentPane = null;

    /**
     * ベースコンテントパネル。
     */
    private CPanel baseContentPanel = null;

    /**
     * スプリットペイン
     */
    private JSplitPane splitPane = null;

    /**
     * 処理年ラベル
     */
    private CItemLabel syorinenLabel = null;

    /**
     * 処理年テキストフィールド
     */
    private NendoTextField syorinenTextField = null;

    /**
     * 勤務パターンコードラベル
     */
    private CItemLabel kinmptncdLabel = null;

    /**
     * 勤務パターンコードコンボボックス
     */
    private CodeComboBox kinmptncdComboBox = null;

    /**
     * 取消ボタン
     */
    private CButton cancelButton = null;

    /**
     * 作成ボタン
     */
    private CButton createButton = null;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel = null;

    /**
     * 画面キャンセルフラグ
     */
    private boolean cancelFlg;

    /**
     * 基本シフトオブジェクト
     */
    private JKmptn jKmptn = null;

    /**
     * 勤務パターンアプリケーションサービス
     */
    private KihnRnjuAppService kihnRnjuService;

    /**
     * デフォルト コンストラクタ。
     */
    public KihnRnjuCreateDialog() {
        // With no owner given, a newly created Frame becomes the parent, so CDialog still receives
        // one; initialize does all the remaining setup.
        super(new Frame());
        initialize();
    }

    /**
     * コンストラクタ。
     * @param owner 親フレーム。
     */
    public KihnRnjuCreateDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    private void initialize() {
        // 勤務パターンオブジェクトの初期化
        setRnju(new JKmptn());
        // ダイアログの設定
        this.setBounds(new Rectangle(0, 0, 313, 204));
        // The new JKmptn set just above is the object mappingToRnju later writes the key into;
        // without it getRnju() would return null there. HIDE_ON_CLOSE only hides the window, and
        // the listener added below also disposes it and marks it cancelled.
        this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        this.setResizable(false);
        // The title comes from a message key resolved for the dialog's locale.
        this.setTitle(MessageManager.getMessage(getLocale(), "kihnrnju.add.dialog.title"));
        // getBaseContentPanel builds the whole component tree on its first call, so every field
        // and button exists once this line returns.
        this.setContentPane(getBaseContentPanel());

        // 勤務パターンサービスインスタンスの初期化
        kihnRnjuService = (KihnRnjuAppService) ApplicationServiceRegistry.getServiceObject(KihnRnjuAppService.class);
        // 処理年の初期化
        this.getSyorinenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));

        // The service fetched above must be set before any verify, because findKJmptn calls it.
        // The year field starts at the value DateUtil.getNendo derives from
        // JKDateUtil.getThisDate().
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // 取り消し
                KihnRnjuCreateDialog.this.dispose();
                // Closing through the window frame counts as a cancel, just like the cancel
                // button, so a caller checking isCancelFlg afterwards sees true.
                KihnRnjuCreateDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * Creates the outer panel on first call and returns the same instance afterwards, so the
     * component tree is built only once.
     */
    protected CPanel getBaseContentPanel() {
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The pane is 174 px high. A divider at 99 px gives the top 99 px to the input panel,
            // and after the 5 px divider about 70 px to the message panel. Disabling the pane
            // keeps that split fixed.
            splitPane.setDividerLocation(99);
            splitPane.setSize(new Dimension(309, 174));
            splitPane.setTopComponent(getJContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(5);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 画面確認用メッセージパネルを返します。
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        // The create button passes this same panel to verify, so validation and duplicate-key
        // messages appear in the lower half of the split pane.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            messagePanel.setBounds(new Rectangle(-3, 73, 265, 80));
        }
        return messagePanel;
    }

    /**
     * This method initializes jContentPane
     * @return jContentPane
     */
    private CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            // With a null layout, each child places itself through setBounds, so moving a
            // component means editing its Rectangle.
            jContentPane.setLayout(null);
            jContentPane.add(getSyorinenLabel(), null);
            jContentPane.add(getKinmptncdLabel(), null);
            jContentPane.add(getSyorinenTextField(), null);
            jContentPane.add(getKinmptncdComboBox(), null);
            jContentPane.add(getCancelButton(), null);
            jContentPane.add(getCreateButton(), null);
        }
        return jContentPane;
    }

    /**
     * This method initializes syorinenLabel
     * @return CItemLabel
     */
    protected CItemLabel getSyorinenLabel() {
        if (syorinenLabel == null) {
            syorinenLabel = new CItemLabel();
            syorinenLabel.setBounds(new Rectangle(9, 9, 81, 21));
            syorinenLabel.setMessage("kihnrnju.ilabel.syorinen");
        }
        return syorinenLabel;
    }

    /**
     * This method initializes syorinenTextField
     * @return NendoTextField
     */
    protected NendoTextField getSyorinenTextField() {
        if (syorinenTextField == null) {
            syorinenTextField = new NendoTextField();
            syorinenTextField.setBounds(new Rectangle(96, 9, 81, 21));
            // The field takes the label's text as its name; calling getSyorinenLabel here creates
            // the label first if it does not exist yet.
            syorinenTextField.setName(this.getSyorinenLabel().getText());
            syorinenTextField.setInputRequired(true);
            // The field is marked required and accepts at most 4 characters.
            syorinenTextField.setLimitLength(4);
        }
        return syorinenTextField;
    }

    /**
     * This method initializes kinmptncdLabel
     * @return CItemLabel
     */
    protected CItemLabel getKinmptncdLabel() {
        if (kinmptncdLabel == null) {
            kinmptncdLabel = new CItemLabel();
            kinmptncdLabel.setBounds(new Rectangle(9, 36, 81, 21));
            kinmptncdLabel.setMessage("kihnrnju.ilabel.kinmptn");
        }
        return kinmptncdLabel;
    }

    /**
     * This method initializes kinmptncdComboBox
     * @return CodeComboBox
     */
    protected CodeComboBox getKinmptncdComboBox() {
        if (kinmptncdComboBox == null) {
            kinmptncdComboBox = new CodeComboBox();
            kinmptncdComboBox.setBounds(new Rectangle(96, 36, 177, 21));
            // The first entry is empty, so no pattern is preselected. Entries come from code
            // category KubunJkcmn.CODE_KINMUPATTERN, and the mapping property "kinmptcd" matches
            // the key property that mappingToRnju fills by hand.
            kinmptncdComboBox.setDisplayFirstEmptyItem(true);
            kinmptncdComboBox.setCodeCategory(KubunJkcmn.CODE_KINMUPATTERN);
            kinmptncdComboBox.setMappingPropertyName("kinmptcd");
            kinmptncdComboBox.setName(this.getKinmptncdLabel().getText());
            kinmptncdComboBox.setInputRequired(true);
        }
        return kinmptncdComboBox;
    }

    /**
     * This method initializes cancelButton
     * @return CButton
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setText(MessageManager.getMessage(getLocale(), "kihnrnju.button.cancel"));
            cancelButton.setBounds(new Rectangle(9, 66, 75, 24));
            // The button is not focusable. It sets the cancel flag before disposing, so the flag
            // is in place by the time the dialog goes away.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 取り消し
                    KihnRnjuCreateDialog.this.setCancelFlg(true);
                    KihnRnjuCreateDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes createButton
     * @return CButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setMessage("kihnrnju.button.ok");
            createButton.setBounds(new Rectangle(146, 66, 150, 24));
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // 決定
            createButton.addActionListener(new ActionListener() {
                // Only a passing verify maps the key and closes the dialog, leaving cancelFlg
                // false. On failure the dialog stays open with its messages, and
                // SwingUtil.showErrorInfoDialog is shown.
                public void actionPerformed(ActionEvent e) {
                    // 検証を行う
                    if (KihnRnjuCreateDialog.this.verify(getMessagePanel())) {
                        // 勤務パターンにマッピングを行う
                        mappingToRnju();
                        KihnRnjuCreateDialog.this.dispose();
                    }
                    else {
                        // エラーが存在したらダイアログを表示
                        SwingUtil.showErrorInfoDialog(KihnRnjuCreateDialog.this);
                    }
                }
            });
        }
        return createButton;
    }

    /**
     * 画面のデータを基本シフトオブジェクトにマッピングを行います。
     */
    protected void mappingToRnju() {

        // PKを編集
        JKmptnPK kmptnpk = new JKmptnPK();
        // 勤務パターン
        kmptnpk.setKinmptcd(getKinmptncdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 処理年
        kmptnpk.setSyorinen(String.valueOf(getSyorinenTextField().getNendo()));

        // Only the key is replaced. Other values of the JKmptn stay as created in initialize. For
        // example, code "01" with year value N gives a comp_id of kinmptcd "01" and syorinen
        // String.valueOf(N).
        getRnju().setComp_id(kmptnpk);

    }

    /**
     * 画面検証を行います。要素がエラーの場合、エラーメッセージを登録する
     * <pre>
     *    ＜共通チェック＞
     *           各コンポーネントの入力検証
     * 
     *    ＜個別チェック＞
     *           すでに存在するレコードである場合はエラー
     * </pre>
     * @param messageViewer エラーがあった場合、登録するメッセージヴィューア。
     * @return 検証に問題なければTrue。
     */
    public boolean verify(MessageViewer messageViewer) {
        // ret starts true and is ANDed with the component check.
        boolean ret = true;
        // メッセージビューをクリアします
        messageViewer.clear();
        // 検証します
        ret &= SwingUtil.verifyStates(messageViewer, getComponents());
        // The lookup runs only when the component check passed, so findKJmptn never reads a combo
        // or year that failed validation. A non-null result means the key is already taken, which
        // produces the samekey error.
        if (ret && this.findKJmptn() != null) {
            ret = false;
            messageViewer.addMessage(MessageUtil.createMessage(
                    this,
                    MessageManager.getMessage("kihnrnju.dialog.samekey.error"),
                    MessageLevel.ERROR));

        }
        return ret;
    }

    /**
     * 現在の画面データを元に勤務パターンを検索<br>
     * 
     * @return 検索された勤務パターン
     */
    protected JKmptn findKJmptn() {
        
        // Builds the key the same way mappingToRnju does, so the key checked for duplicates is
        // exactly the one later stored.
        JKmptnPK pk = new JKmptnPK();
        // 勤務パターン
        pk.setKinmptcd(getKinmptncdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 処理年
        pk.setSyorinen(String.valueOf(getSyorinenTextField().getNendo()));
        
        // A null return means no record exists with this key. The service must already have been
        // fetched in initialize.
        return (getKihnRnjuAppService().findJKmptnByPrimaryKey(pk));
    }

    /**
     * 画面キャンセルフラグ を返す。
     * @return 画面キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // The flag is false unless cancel or window close set it; a successful create never sets
        // it.
        return cancelFlg;
    }

    /**
     * 画面キャンセルフラグ に値を設定する。
     * @param cancelFlg 画面キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Called by the cancel button and by the window-closing listener.
        this.cancelFlg = cancelFlg;
    }

    /**
     * 基本シフトオブジェクトを返す。
     * @return 基本シフトオブジェクト
     */
    protected JKmptn getRnju() {
        // Returns the object created in initialize; its key is filled only after a successful
        // create.
        return jKmptn;
    }

    /**
     * 基本シフトオブジェクト に値を設定する。
     * @param jKmptn 勤務パターンオブジェクト
     */
    protected void setRnju(JKmptn jKmptn) {
        this.jKmptn = jKmptn;
    }


    /**
     * 基本シフトアプリケーションサービスを返す。
     * @return 基本シフトアプリケーションサービス 
     */
    protected KihnRnjuAppService getKihnRnjuAppService() {
        // Returns the service obtained once in initialize.
        return kihnRnjuService;
    }

    

}
