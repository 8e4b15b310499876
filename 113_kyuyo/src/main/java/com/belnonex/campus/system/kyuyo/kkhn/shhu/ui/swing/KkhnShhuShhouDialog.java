/*
 * Swing dialog that edits one JShrai record: a payment method chosen by two radio buttons, an
 * account picked from a KouzaInfoComboBox whose detail labels refresh on each selection, and five
 * amount columns, each either a full-amount checkbox or a fixed-amount field from 0 to 9999999.
 * Each constructor builds every widget lazily through initialize, copies the record into the
 * widgets with setJshrai, keeps the list of registered records for duplicate checks and applies
 * the ENTRY or UPDATE mode through setType. The update button runs verify and, only on success,
 * writes the widget state back into that same JShrai object. Cancel, window close and a confirmed
 * delete instead set cancelFlg or deleteFlg and dispose.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhu.ui.swing;

import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.kyuyo.common.bean.KouzaInfoResponse;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KouzaInfoComboBox;
import com.belnonex.campus.system.kyuyo.kkhn.shhu.ui.swing.KkhnShhuPanel.OPERATION_TYPE;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 支払方法と支給額を設定するダイアログです。
 *
 */
public class KkhnShhuShhouDialog extends CDialog implements StateVerifiable {

    /**
     * Fixed serialization id for the dialog, which is serializable through its Swing superclasses.
     */
    private static final long serialVersionUID = 27594547134804430L;

    /** 入力チェックメソッドをコントロールする為のチェックリスト */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** 本画面のメッセージ表示領域*/
    private MessagePanel messagePanel;

    /** 本画面のベースとなるパネル */
    private CPanel baseContentPanel;

    /** 本画面のコンテントパネル */
    private CPanel shhouContentPane;

    /** 口座情報ラベル*/
    private CItemLabel kouzaInfLabel;

    /** 支給控除ラベル*/
    private CItemLabel shgetuLabel;

    /** 支給控除ラベル*/
    private CItemLabel sh6kiLabel;

    /** 支給控除ラベル*/
    private CItemLabel sh12kiLabel;

    /** 支給控除ラベル*/
    private CItemLabel shtneLabel;

    /** 支給控除ラベル*/
    private CItemLabel sh3kiLabel;

    /** 口座コンボボックス*/
    private KouzaInfoComboBox kouzaInfComboBox;

    /** 定額払テキストフィールド*/
    private NumTextField shgetuTextField;

    /** 定額払テキストフィールド*/
    private NumTextField sh6kiTextField;

    /** 定額払テキストフィールド*/
    private NumTextField sh12kiTextField;

    /** 定額払テキストフィールド*/
    private NumTextField shtneTextField;

    /** 定額払テキストフィールド*/
    private NumTextField sh3kiTextField;

    /** 中止ボタン */
    private CButton cancelButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /** 更新ボタン */
    private CButton updateButton;

    /** 全額支給ラベル*/
    private CItemLabel zengakLabel1;

    /** 定額支給ラベル*/
    private CItemLabel teigakLabel1;

    /** 全額支給ラベル*/
    private CItemLabel zengakLabel2;

    /** 定額支給ラベル*/
    private CItemLabel teigakLabel2;

    /** 全額支給ラベル*/
    private CItemLabel zengakLabel3;

    /** 定額支給ラベル*/
    private CItemLabel teigakLabel3;

    /** 全額支給ラベル*/
    private CItemLabel zengakLabel4;

    /** 定額支給ラベル*/
    private CItemLabel teigakLabel4;

    /** 全額支給ラベル*/
    private CItemLabel zengakLabel5;

    /** 定額支給ラベル*/
    private CItemLabel teigakLabel5;

    /** 口座情報パネル*/
    private CPanel kozaInfPanel;

    /** 支給控除パネル*/
    private CPanel shrInfPanel;

    /** 全額支給CBOX*/
    private CCheckBox shgetuCheckBox;

    /** 全額支給CBOX*/
    private CCheckBox sh6kiCheckBox;

    /** 全額支給CBOX*/
    private CCheckBox sh12kiCheckBox;

    /** 全額支給CBOX*/
    private CCheckBox shtneCheckBox;

    /** 全額支給CBOX*/
    private CCheckBox sh3kiCheckBox;

    /** 支払ラベル*/
    private CItemLabel shrkbnLabel;

    /** 支払ボタングループパネル*/
    private ExclusiveButtonGroupPanel shrkbnButtonGroupPanel;

    /** 金融機関ラベル*/
    private CItemLabel kinyuuLabel;

    /** 本支店ラベル*/
    private CItemLabel honstnLabel;

    /** 預金種目ラベル*/
    private CItemLabel yknsmkLabel;

    /** 口座番号ラベル*/
    private CItemLabel kouzanoLabel;

    /** 口座名義カナラベル*/
    private CItemLabel kmgnamkLabel;

    /** 口座名義漢字ラベル*/
    private CItemLabel kmgnamcLabel;

    /** 金融機関ラベル*/
    private CLabel kinyuuLabel1;

    /** 本支店ラベル*/
    private CLabel honstnLabel1;

    /** 預金種目ラベル*/
    private CLabel yknsmkLabel1;

    /** 口座番号ラベル*/
    private CLabel kouzanoLabel1;

    /** 口座名義カナラベル*/
    private CLabel kmgnamkLabel1;

    /** 口座名義漢字ラベル*/
    private CLabel kmgnamcLabel1;

    /** 振込ラジオボタン*/
    private KubunRadioButton shrahhknFurikomiRadioButton;

    /** 現金ラジオボタン*/
    private KubunRadioButton shrahhknGenkinRadioButton;

    /** 支給控除情報*/
    private JShrai jshrai;

    /** 登録済みの支給控除情報（重複チェック用）*/
    private List<JShrai> jshraiList = new ArrayList<JShrai>();

    /** 本ダイアログで実行した動作種類*/
    private OPERATION_TYPE type;

    /** 中止ボタン押下時trueを返すフラグ*/
    private boolean cancelFlg;

    /** 削除ボタン押下時trueを返すフラグ*/
    private boolean deleteFlg;

    /** スプリットペイン*/
    private JSplitPane splitPane;

    /**
     * コンストラクタ
     *
     * @param jshrai jshraiクラス
     * @param jshraiList jshraiListクラス
     * @param type OPERATION_TYPE
     * @param kojinid 個人ID
     */
    public KkhnShhuShhouDialog(JShrai jshrai, List<JShrai> jshraiList, OPERATION_TYPE type, Integer kojinid) {

        // 集約したinitialize()メソッドを呼び出す
        initialize();

        // プロパティの設定を実質的に行う
        this.setJshrai(jshrai);
        // The list is kept by reference and is only read, by the duplicate checks in verify that
        // run in ENTRY mode.
        this.setJShraiList(jshraiList);
        // setType runs after setJshrai and sets the enabled state of the radio buttons and the
        // account combo for the mode; it is also the only place that gives the update button its
        // text.
        this.setType(type);

        // The key carries only the personal id passed by the caller, and the combo receives it
        // before any account is selected.
        HKjkozKey hkjkozPK = new HKjkozKey();
        hkjkozPK.setKojinId(kojinid);
        this.getKouzaInfComboBox().setHKjkozPK(hkjkozPK);
        // This runs last, after the key is set. Any change of selection fires the combo's item
        // listener, which writes into the account detail labels built during initialize. The
        // record's kozrenno is passed as is, including when it is null.
        this.getKouzaInfComboBox().setSelectedKouzaInfo(jshrai.getKozrenno());

    }

    /**
     * コンストラクタ
     *
     * @param jshrai jshraiクラス
     * @param jshraiList jshraiListクラス
     * @param type OPERATION_TYPE
     * @param kojinid  個人ID
     * @param owner 親のJFrameインスタンス
     */
    public KkhnShhuShhouDialog(JShrai jshrai, List<JShrai> jshraiList, OPERATION_TYPE type, Integer kojinid, Frame owner) {

        // 親クラスのコンストラクタを呼び出す
        super(owner);

        // 集約したinitialize()メソッドを呼び出す
        this.initialize();

        // プロパティの設定を実質的に行う
        this.setJshrai(jshrai);
        this.setJShraiList(jshraiList);
        this.setType(type);

        // Same sequence as the owner-less constructor: record, then list, then mode, then account
        // key and selection; only the parent window differs.
        HKjkozKey hkjkozPK = new HKjkozKey();
        hkjkozPK.setKojinId(kojinid);
        this.getKouzaInfComboBox().setHKjkozPK(hkjkozPK);
        this.getKouzaInfComboBox().setSelectedKouzaInfo(jshrai.getKozrenno());

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // 入力チェックの結果を保持する変数を初期化
        boolean result = true;

        // メッセージ表示コンポーネントをクリア
        messageViewer.clear();

        /** -- 入力チェック開始 -- **/

        /** 振込が選択されていて、口座情報が選択されていない場合 **/
        if (this.getShrahhknFurikomiRadioButton().isSelected() && !this.getKouzaInfComboBox().isSelected()) {

            // 入力チェックの結果をfalse
            result = false;
            // The message is attached to the combo so the viewer can point at that field. The
            // caption inside it is looked up with this dialog's locale, while the outer message
            // uses the overload without a locale.
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    this.getKouzaInfComboBox(),
                    MessageManager.getMessage("input.required.message",
                            new Object[] { MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.kouzainf") }),
                            MessageLevel.ERROR) });
        }

        /* 口座が未選択の場合はここでチェックを終了する */
        if (!result) {
            // Returning here skips the duplicate and empty-amount checks, so a transfer without an
            // account yields exactly one message.
            return result;
        }

        /** 口座番号重複のチェック **/
        // 振込、口座が選択されていて、登録済みの支給控除に同じ口座の振込がある場合はエラー
        if (this.getOperationType().equals(OPERATION_TYPE.ENTRY)) {
            // Duplicate checks run only when adding a row (ENTRY). In UPDATE mode setType disables
            // the radio buttons and the combo, so the payment method and account cannot be changed
            // there.
            if (this.getShrahhknFurikomiRadioButton().isSelected()) {
                // A null response skips the loop entirely, so no duplicate error is raised for it.
                KouzaInfoResponse response = this.getKouzaInfComboBox().getSelectedKouzaInfo();
                if (response != null) {
                    for (JShrai tmpJShrai : this.getJShraiList()) {
                        // An existing row conflicts only if it is a transfer and its kozrenno
                        // equals the selected account's kozrenno converted with intValue. For
                        // example, a registered transfer row with kozrenno 2 blocks choosing the
                        // account whose kozrenno is 2, while a cash row never matches here.
                        if (KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.valueEquals(tmpJShrai.getShrahhkn()) &&
                                tmpJShrai.getKozrenno().equals(response.getHkjkoz().getKozrenno().intValue())) {

                            result = false;
                            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                                    this.getKouzaInfComboBox(),
                                    MessageManager.getMessage("kkhnshhu.kouza.repeat.error"),
                                    MessageLevel.ERROR) });
                            // Stop at the first conflict so the same error is not added once for
                            // each matching row.
                            break;
                        }
                    }
                }
                // 現金が選択されていて、登録済みの支給控除に現金の支給控除が含まれていた場合はエラー
            } else if (this.getShrahhknGenkinRadioButton().isSelected()) {
                // Cash has no account, so any registered cash row at all is a conflict; adding a
                // second cash row this way always fails.
                for (JShrai tmpJShrai : this.getJShraiList()) {

                    if (KubunKyuyo.SHIHARAIHOUHOU_GENKIN.valueEquals(tmpJShrai.getShrahhkn())) {

                        result = false;
                        // This error is anchored on the transfer radio button, not on the cash
                        // one.
                        messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                                this.getShrahhknFurikomiRadioButton(),
                                MessageManager.getMessage("kkhnshhu.genkin.repeat.error"),
                                MessageLevel.ERROR) });
                        // One message is enough, however many cash rows already exist.
                        break;
                    }
                }
            }
        }

        /** 金額がすべて空の場合 **/
        if (!(this.getShgetuCheckBox().isSelected()) &&
                !(this.getSh6kiCheckBox().isSelected()) &&
                !(this.getSh12kiCheckBox().isSelected()) &&
                !(this.getShtneCheckBox().isSelected()) &&
                !(this.getSh3kiCheckBox().isSelected()) &&
                this.getShgetuTextField().getText().equals("") &&
                this.getSh6kiTextField().getText().equals("") &&
                this.getSh12kiTextField().getText().equals("") &&
                this.getShtneTextField().getText().equals("") &&
                this.getSh3kiTextField().getText().equals("")) {
            // The empty check is reached even after a duplicate error, so both messages can appear
            // together. It fails only when all ten inputs are blank: no box checked and every text
            // exactly empty. Checking any one box or typing any amount, even 0, passes.
            result = false;
            // The message is attached to the first column's checkbox, which stands for the whole
            // amount area.
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    this.getShgetuCheckBox(),
                    MessageManager.getMessage("kkhnshhu.shiharai.noinput.error"),
                    MessageLevel.ERROR) });
        }

        // 入力チェックの結果を返却
        return result;
    }

    /**
     *     初期化メソッド ( 生成したコンポーネントの調整 ・イベントリスナーの登録 などを行う)
     */
    private void initialize() {

        // サイズ設定
        this.setResizable(false);
        // Fixed size at the origin; the null layouts inside depend on these exact pixel sizes, and
        // resizing is turned off.
        this.setBounds(new Rectangle(0, 0, 684, 479));

        // ダイアログを閉じる時の動作を「HIDE_ON_CLOSE」に設定
        this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        // リサイズを禁止する(ウィンドウ最大化ボタンを消す)
        this.setResizable(false);

        // タイトル設定
        this.setTitle(MessageManager.getMessage(this.getLocale(), "kkhnshhu.title.shhu"));

        // ベースパネルを本ダイアログに設定
        this.setContentPane(this.getBaseContentPanel());

        // ウィンドウを閉じる時のイベントリスナーを登録する
        this.addWindowListener(new WindowAdapter() {

            /* (非 Javadoc)
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            @Override
            public void windowClosing(WindowEvent e) {

                // ウィンドウを閉じた時の動作を上書きする
                KkhnShhuShhouDialog.this.dispose();

                //中止ボタンが押下されたのと同じ状態にする
                KkhnShhuShhouDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * ベースとなるパネルを設定する
     *
     * @return baseContentPanel ベースとなるパネル
     */
    protected CPanel getBaseContentPanel() {

        // Built once; the first call starts the whole lazy chain through the split pane and
        // content pane down to every widget.
        if (baseContentPanel == null) {
            //構成する各コンポーネントを配置する
            baseContentPanel = new CPanel();
            // The only child is the split pane, with the form above and the message panel below.
            baseContentPanel.add(this.getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * スプリットペインを取得
     *
     * @return 本画面の画面構成変更に関するペイン
     */
    private JSplitPane getSplitPane() {

        // Created lazily so repeated calls return the same pane.
        if (splitPane == null) {
            splitPane = new JSplitPane();
            splitPane.setTopComponent(this.getShhouContentPane());
            // getMessagePanel also registers this panel as the dialog's message viewer, and it is
            // the viewer that updateAction passes to verify.
            splitPane.setBottomComponent(this.getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            // Divider at 375 of the 449-pixel height: the form gets 375 pixels and the message
            // area 449 minus 375 minus the 4-pixel divider, which is 70 pixels. The buttons at y
            // 345 with height 24 end at 369, just inside the top part.
            splitPane.setDividerLocation(375);
            splitPane.setSize(new Dimension(684, 449));
            // Disabled so the user cannot move the divider and the fixed layout stays as set.
            splitPane.setEnabled(false);
        }

        return splitPane;
    }

    /**
     * コンテントパネルを取得
     *
     * @return コンテントパネル
     */
    private CPanel getShhouContentPane() {

        // 未設定の場合は生成する
        if (shhouContentPane == null) {

            // 位置・サイズの設定
            shrkbnLabel = new CItemLabel();
            // The payment method caption sits on the same row as the radio group panel, which
            // starts at x 96.
            shrkbnLabel.setBounds(new Rectangle(9, 9, 81, 21));
            shrkbnLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilable.shrahhkn"));

            shhouContentPane = new CPanel();
            // Null layout: every child is placed by its own setBounds, so moving or resizing one
            // widget means changing its rectangle by hand.
            shhouContentPane.setLayout(null);

            // 本ダイアログのコンテントパネルに各コンポーネントを追加
            shhouContentPane.add(this.getShrkbnButtonGroupPanel(), null);
            shhouContentPane.add(this.getKozaInfPanel(), null);
            shhouContentPane.add(this.getShrInfPanel(), null);
            shhouContentPane.add(this.getCancelButton(), null);
            shhouContentPane.add(this.getDeleteButton(), null);
            shhouContentPane.add(this.getUpdateButton(), null);
            shhouContentPane.add(shrkbnLabel, null);

        }
        return shhouContentPane;
    }

    /**
     * 口座情報コンボボックスを取得
     *
     * @return 口座情報コンボボックス
     */
    private KouzaInfoComboBox getKouzaInfComboBox() {

        // 未設定の場合は生成する
        if (kouzaInfComboBox == null) {

            // 位置・サイズの設定
            kouzaInfComboBox = new KouzaInfoComboBox();
            // Placed beside the account caption, which sits at x 6 with width 81, so the combo
            // starts at x 93.
            kouzaInfComboBox.setBounds(new Rectangle(93, 15, 380, 21));
            // An empty first entry is offered, so the combo can show no account at all.
            kouzaInfComboBox.setDisplayFirstEmptyItem(true);

            // 必須項目
            this.addInputCheckedComps(kouzaInfComboBox);

            // Every selection change, including ones made in code such as setSelectedIndex or
            // setSelectedKouzaInfo, is routed to kouzaInfoComboBoxItemStateChangedAction.
            kouzaInfComboBox.addItemListener(new ItemListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
                 */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    KkhnShhuShhouDialog.this.kouzaInfoComboBoxItemStateChangedAction(e);
                }
            });
        }
        return kouzaInfComboBox;
    }

    /**
     * 口座情報コンボボックスの選択変更イベント
     *
     * @param e ItemEvent
     */
    protected void kouzaInfoComboBoxItemStateChangedAction(ItemEvent e) {

        // 表内のラベルクリア
        kinyuuLabel1.setText("");
        honstnLabel1.setText("");
        yknsmkLabel1.setText("");
        kouzanoLabel1.setText("");
        kmgnamkLabel1.setText("");
        kmgnamcLabel1.setText("");

        // The labels are cleared on every event and refilled only for SELECTED. A change from
        // account A to account B delivers DESELECTED for A, which clears them, then SELECTED for
        // B, which fills them; clearing the selection leaves them blank.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // The source is always the account combo, since this handler is wired only to
            // kouzaInfComboBox.
            KouzaInfoComboBox cmb = (KouzaInfoComboBox) e.getSource();
            KouzaInfoResponse response = cmb.getSelectedKouzaInfo();
            // A null response leaves the labels empty after the clearing above.
            if (response != null) {
                // The bank and deposit-type names are resolved from codes through CodeUtil, while
                // the branch name, account number and both holder names are taken straight from
                // the response.
                kinyuuLabel1.setText(CodeUtil.getCodnamC(
                        KubunHojin.CODE_KINYUU, response.getHkinyu().getKinyuucd()));
                honstnLabel1.setText(response.getHkinyu().getHstnamC());
                yknsmkLabel1.setText(CodeUtil.getCodnamC(KubunHojin.CODE_YKNSMK, response.getHkjkoz().getYknsmkcd()));
                kouzanoLabel1.setText(response.getHkjkoz().getKouzaNo());
                kmgnamkLabel1.setText(response.getHkjkoz().getKmgnamK());
                kmgnamcLabel1.setText(response.getHkjkoz().getKmgnamC());
            }
        }

    }

    /**
     * 支給一か月分定額のテキストフィールドを取得
     *
     * @return 支給一か月分定額のテキストフィールド
     */
    private NumTextField getShgetuTextField() {

        // 未設定の場合は生成する
        if (shgetuTextField == null) {

            // 位置・サイズの設定
            shgetuTextField = new NumTextField();
            // The first fixed-amount field starts at x 48; the five fields step by 129 pixels (48,
            // 177, 306, 435, 564), matching the columns in getShrInfPanel.
            shgetuTextField.setBounds(new Rectangle(48, 69, 81, 21));
            // The range 0 to 9999999 allows at most seven digits, well within the int range that
            // Integer.parseInt needs in updateAction.
            shgetuTextField.setMin(new BigDecimal("0"));
            shgetuTextField.setMax(new BigDecimal("9999999"));

        }
        return shgetuTextField;
    }

    /**
     * 支給６ヶ月に一度定額のテキストフィールドを取得
     *
     * @return 支給６ヶ月に一度定額のテキストフィールド
     */
    private NumTextField getSh6kiTextField() {

        // 未設定の場合は生成する
        if (sh6kiTextField == null) {

            // 位置・サイズの設定
            sh6kiTextField = new NumTextField();
            // Second column at x 177, with the same 0 to 9999999 limits as the other fields.
            sh6kiTextField.setBounds(new Rectangle(177, 69, 81, 21));
            sh6kiTextField.setMin(new BigDecimal("0"));
            sh6kiTextField.setMax(new BigDecimal("9999999"));

        }
        return sh6kiTextField;
    }

    /**
     * 支給１２ヶ月に一度定額のテキストフィールドを取得
     *
     * @return 支給１２ヶ月に一度定額のテキストフィールド
     */
    private NumTextField getSh12kiTextField() {

        // 未設定の場合は生成する
        if (sh12kiTextField == null) {

            // 位置・サイズの設定
            sh12kiTextField = new NumTextField();
            // Third column at x 306, same limits.
            sh12kiTextField.setBounds(new Rectangle(306, 69, 81, 21));
            sh12kiTextField.setMin(new BigDecimal("0"));
            sh12kiTextField.setMax(new BigDecimal("9999999"));

        }
        return sh12kiTextField;
    }

    /**
     * 支給冬賞定額のテキストフィールドを取得
     *
     * @return 支給冬賞定額のテキストフィールド
     */
    private NumTextField getShtneTextField() {

        // 未設定の場合は生成する
        if (shtneTextField == null) {

            // 位置・サイズの設定
            shtneTextField = new NumTextField();
            // Fourth column at x 435, same limits.
            shtneTextField.setBounds(new Rectangle(435, 69, 81, 21));
            shtneTextField.setMin(new BigDecimal("0"));
            shtneTextField.setMax(new BigDecimal("9999999"));

        }
        return shtneTextField;
    }

    /**
     * 支給夏賞定額のテキストフィールドを取得
     *
     * @return 支給夏賞定額のテキストフィールド
     */
    private NumTextField getSh3kiTextField() {

        // 未設定の場合は生成する
        if (sh3kiTextField == null) {

            // 位置・サイズの設定
            sh3kiTextField = new NumTextField();
            // Fifth column at x 564, same limits; its right edge at 645 stays inside the 660-wide
            // panel.
            sh3kiTextField.setBounds(new Rectangle(564, 69, 81, 21));
            sh3kiTextField.setMin(new BigDecimal("0"));
            sh3kiTextField.setMax(new BigDecimal("9999999"));

        }
        return sh3kiTextField;
    }

    /**
     * 中止ボタンを取得
     *
     * @return 中止ボタンクラス
     */
    private CButton getCancelButton() {

        // 未設定の場合は生成する
        if (cancelButton == null) {

            // 位置・サイズの設定
            cancelButton = new CButton();
            cancelButton.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.button.cancel"));
            // Bottom-left at x 9, y 345; delete sits at x 434 and update at x 518 on the same row.
            cancelButton.setBounds(new Rectangle(9, 345, 75, 24));
            // Not focusable, so clicking it does not take keyboard focus from the field being
            // edited.
            cancelButton.setFocusable(false);

            // ボタンイベント
            cancelButton.addActionListener(new ActionListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 中止フラグを立てる
                    KkhnShhuShhouDialog.this.setCancelFlg(true);
                    // 本ダイアログを閉じる
                    KkhnShhuShhouDialog.this.dispose();
                }

            });
        }

        return cancelButton;
    }

    /**
     * 削除ボタンを取得
     *
     * @return 削除ボタンクラス
     */
    private CButton getDeleteButton() {

        // 未設定の場合は生成する
        if (deleteButton == null) {

            // 位置・サイズの設定
            deleteButton = new CButton();
            // setType shows this button only in UPDATE mode.
            deleteButton.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.button.delete"));
            // The listener below sets deleteFlg and disposes only when the confirmation is
            // answered yes; answering no leaves the dialog open and unchanged.
            deleteButton.setBounds(new Rectangle(434, 345, 75, 24));
            deleteButton.setFocusable(false);

            // ボタンイベント
            deleteButton.addActionListener(new ActionListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(ActionEvent e) {

                    // 削除ボタン押下時、削除確認のダイアログを表示
                    int result = JOptionPane.showConfirmDialog(
                            KkhnShhuShhouDialog.this,
                            MessageManager.getMessage(KkhnShhuShhouDialog.this.getLocale(),
                                    "delete.dialog.message"),
                            MessageManager.getMessage(KkhnShhuShhouDialog.this.getLocale(),
                                    "delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION);

                    // ダイアログが「はい」
                    if (result == JOptionPane.YES_OPTION) {
                        // 削除フラグを立てる
                        KkhnShhuShhouDialog.this.setDeleteFlg(true);
                        // 本ダイアログを閉じる
                        KkhnShhuShhouDialog.this.dispose();
                    }
                }

            });
        }

        return deleteButton;
    }

    /**
     * 更新ボタンを取得
     *
     * @return 更新ボタンクラス
     */
    private CButton getUpdateButton() {

        // 未設定の場合は生成する
        if (updateButton == null) {

            // 位置・サイズの設定
            updateButton = new CButton();
            // Twice as wide as the other buttons at 150 pixels; its text is set not here but in
            // setType, so it stays blank until setType runs.
            updateButton.setBounds(new Rectangle(518, 345, 150, 24));

            // ボタンイベント
            updateButton.addActionListener(new ActionListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The listener only forwards; validation and writing are all done in
                    // updateAction.
                    KkhnShhuShhouDialog.this.updateAction();
                }
            });
        }

        return updateButton;
    }

    /**
     * 更新ボタンの処理
     */
    protected void updateAction() {
        // verify clears and refills the dialog's message panel. Fields of the record change only
        // after a full pass, so a failed attempt leaves the JShrai untouched.
        if (this.verify(this.getMessagePanel())) {

            // 振込、現金ラジオボタンで選択された支払方法を格納
            if (this.getShrahhknFurikomiRadioButton().isSelected()) {
                // If neither radio button is selected, shrahhkn keeps its earlier value.
                this.getJshrai().setShrahhkn(KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.getValue());
            } else if (this.getShrahhknGenkinRadioButton().isSelected()) {
                this.getJshrai().setShrahhkn(KubunKyuyo.SHIHARAIHOUHOU_GENKIN.getValue());
            }

            // 選択された口座番号を格納
            KouzaInfoResponse response = this.getKouzaInfComboBox().getSelectedKouzaInfo();
            if (response != null) {
                // The selected account's kozrenno is converted with intValue before it is stored;
                // when the response is null, kozrenno is set to null, as after switching to cash.
                this.getJshrai().setKozrenno(response.getHkjkoz().getKozrenno().intValue());
            } else {
                // 口座を未選択にする場合は、nullを入れる
                this.getJshrai().setKozrenno(null);
            }

            // 支給一か月に関するデータを格納
            if (this.getShgetuCheckBox().isSelected()) {
                // A checked box stores the TAISYOU_YES flag and clears the amount, so this column
                // never carries both a full-amount flag and a fixed amount.
                this.getJshrai().setZngetflg(KubunCommon.TAISYOU_YES.getValue());
                this.getJshrai().setTeiggetu(null);
            } else {
                // Unchecked: the flag is cleared and the text is parsed; for example "15000"
                // stores 15000.
                this.getJshrai().setZngetflg(null);
                try {
                    this.getJshrai().setTeiggetu(Integer.parseInt(this.getShgetuTextField().getText()));
                } catch (NumberFormatException ne) {
                    // An empty field makes parseInt throw NumberFormatException, so an empty
                    // column is stored as a null amount rather than 0.
                    this.getJshrai().setTeiggetu(null);
                }
            }

            // 支給６ヶ月に一度に関するデータを格納
            if (this.getSh6kiCheckBox().isSelected()) {
                // Column two follows the same rule, using Zn6kiflg and Teig6kim.
                this.getJshrai().setZn6kiflg(KubunCommon.TAISYOU_YES.getValue());
                this.getJshrai().setTeig6kim(null);
            } else {
                this.getJshrai().setZn6kiflg(null);
                try {
                    this.getJshrai().setTeig6kim(Integer.parseInt(this.getSh6kiTextField().getText()));
                } catch (NumberFormatException ne) {
                    this.getJshrai().setTeig6kim(null);
                }
            }

            // 支給１２ヶ月に一度に関するデータを格納
            if (this.getSh12kiCheckBox().isSelected()) {
                // Column three uses Zn12kflg and Teig12ki in the same way.
                this.getJshrai().setZn12kflg(KubunCommon.TAISYOU_YES.getValue());
                this.getJshrai().setTeig12ki(null);
            } else {
                this.getJshrai().setZn12kflg(null);
                try {
                    this.getJshrai().setTeig12ki(Integer.parseInt(this.getSh12kiTextField().getText()));
                } catch (NumberFormatException ne) {
                    this.getJshrai().setTeig12ki(null);
                }
            }

            // 支給冬賞に関するデータを格納
            if (this.getShtneCheckBox().isSelected()) {
                // Column four uses Zntneflg and Teigtnen.
                this.getJshrai().setZntneflg(KubunCommon.TAISYOU_YES.getValue());
                this.getJshrai().setTeigtnen(null);
            } else {
                this.getJshrai().setZntneflg(null);
                try {
                    this.getJshrai().setTeigtnen(Integer.parseInt(this.getShtneTextField().getText()));
                } catch (NumberFormatException ne) {
                    this.getJshrai().setTeigtnen(null);
                }
            }
            // 支給夏賞に関するデータを格納
            if (this.getSh3kiCheckBox().isSelected()) {
                // Column five uses Zn3kiflg and Teig3kim.
                this.getJshrai().setZn3kiflg(KubunCommon.TAISYOU_YES.getValue());
                this.getJshrai().setTeig3kim(null);
            } else {
                this.getJshrai().setZn3kiflg(null);
                try {
                    this.getJshrai().setTeig3kim(Integer.parseInt(this.getSh3kiTextField().getText()));
                } catch (NumberFormatException ne) {
                    this.getJshrai().setTeig3kim(null);
                }
            }
            // Closing here sets neither cancelFlg nor deleteFlg, so after a successful update both
            // stay false and getJshrai returns the updated record.
            this.dispose();
        } else {
            // On failure the dialog stays open, with the messages already in the message panel,
            // and an error dialog is shown over it.
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * typeを設定
     *
     * @param type 動作種類
     */
    protected void setType(OPERATION_TYPE type) {
        // Stored first because getOperationType, used just below and later in verify and
        // setKouzaInfoView, reads this field.
        this.type = type;

        // The same message key is used in both modes; only the button type differs.
        this.getUpdateButton().setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.button.ok"));

        // 行追加時 の表示制御を行う
        if (this.getOperationType().equals(OPERATION_TYPE.ENTRY)) {

            // ENTRY: the account and payment method can be changed, and the delete button is
            // hidden.
            this.getKouzaInfComboBox().setEnabled(true);

            // UNCOMMIT here against COMMIT in UPDATE mode is the only difference in the update
            // button between the modes.
            this.getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.getDeleteButton().setVisible(false);

            /* 行追加時は支払方法を選択可能にする */
            this.getShrahhknFurikomiRadioButton().setEnabled(true);
            this.getShrahhknGenkinRadioButton().setEnabled(true);
            // 行編集時 の表示制御を行う
        } else if (this.getOperationType().equals(OPERATION_TYPE.UPDATE)) {

            // UPDATE: the account and payment method are locked, and the duplicate checks in
            // verify do not run in this mode.
            this.getKouzaInfComboBox().setEnabled(false);

            this.getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
            this.getDeleteButton().setVisible(true);

            /* 行編集時は支払方法を選択不可にする */
            this.getShrahhknFurikomiRadioButton().setEnabled(false);
            this.getShrahhknGenkinRadioButton().setEnabled(false);
        } else {
            // The assert fires only when assertions are enabled; otherwise an unknown mode leaves
            // every widget as it was.
            assert false : "ありえません";
        }
    }

    /**
     * typeを取得
     *
     *
     * @return 動作種類
     */
    protected OPERATION_TYPE getOperationType() {
        // Null until setType has run; verify and setKouzaInfoView call equals on this value.
        return this.type;
    }

    /**
     * 本画面のメッセージ表示を行うパネルを設定
     *
     * @return 本画面のメッセージ表示領域
     */
    protected MessagePanel getMessagePanel() {
        // Created once and registered with setMessageViewer in the same step, so the panel shown
        // in the split pane is the viewer that verify fills.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 口座情報パネルを取得
     *
     * @return kozaInfPanel
     */
    private CPanel getKozaInfPanel() {
        if (kozaInfPanel == null) {
            // The detail labels are created here, before the combo is fetched further down, so
            // they already exist when the combo's item listener first writes to them.
            kouzaInfLabel = new CItemLabel();
            kouzaInfLabel.setBounds(new Rectangle(6, 15, 81, 21));
            kouzaInfLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.kouzainf"));

            kinyuuLabel = new CItemLabel();
            // Rows are 27 pixels apart (y 15, 42, 69, 96, 123). Each caption is 81 wide at x 6 or
            // 309, and its value label starts 6 pixels to its right.
            kinyuuLabel.setBounds(new Rectangle(6, 42, 81, 21));
            kinyuuLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.kinyuu"));
            kinyuuLabel1 = new CLabel();
            kinyuuLabel1.setBounds(new Rectangle(93, 42, 200, 21));

            honstnLabel = new CItemLabel();
            honstnLabel.setBounds(new Rectangle(309, 42, 81, 21));
            honstnLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.honstn"));
            honstnLabel1 = new CLabel();
            honstnLabel1.setBounds(new Rectangle(396, 42, 200, 21));

            yknsmkLabel = new CItemLabel();
            yknsmkLabel.setBounds(new Rectangle(6, 69, 81, 21));
            yknsmkLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.yknsmk"));
            yknsmkLabel1 = new CLabel();
            yknsmkLabel1.setBounds(new Rectangle(93, 69, 200, 21));

            kouzanoLabel = new CItemLabel();
            kouzanoLabel.setBounds(new Rectangle(309, 69, 81, 21));
            kouzanoLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.kouzano"));
            kouzanoLabel1 = new CLabel();
            kouzanoLabel1.setBounds(new Rectangle(396, 69, 200, 21));

            kmgnamkLabel = new CItemLabel();
            // The two holder-name rows use wider 141-pixel captions and 320-pixel value labels
            // that start at x 153.
            kmgnamkLabel.setBounds(new Rectangle(6, 96, 141, 21));
            kmgnamkLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.kmgnamk"));
            kmgnamkLabel1 = new CLabel();
            kmgnamkLabel1.setBounds(new Rectangle(153, 96, 320, 21));

            kmgnamcLabel = new CItemLabel();
            kmgnamcLabel.setBounds(new Rectangle(6, 123, 141, 21));
            kmgnamcLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.kmgnamc"));
            kmgnamcLabel1 = new CLabel();
            kmgnamcLabel1.setBounds(new Rectangle(153, 123, 320, 21));

            kozaInfPanel = new CPanel();
            // The panel title uses the same message key as the account caption.
            kozaInfPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.kouzainf"));
            // 660 by 153 at (9, 41), under the payment method row; it ends at y 194, and the
            // amount panel starts at y 196.
            kozaInfPanel.setBounds(new Rectangle(9, 41, 660, 153));
            kozaInfPanel.setLayout(null);
            kozaInfPanel.add(kouzaInfLabel, null);
            // First call of getKouzaInfComboBox, which creates the combo and attaches its item
            // listener.
            kozaInfPanel.add(this.getKouzaInfComboBox(), null);
            kozaInfPanel.add(kinyuuLabel, null);
            kozaInfPanel.add(honstnLabel, null);
            kozaInfPanel.add(yknsmkLabel, null);
            kozaInfPanel.add(kouzanoLabel, null);
            kozaInfPanel.add(kmgnamkLabel, null);
            kozaInfPanel.add(kmgnamcLabel, null);
            kozaInfPanel.add(kinyuuLabel1, null);
            kozaInfPanel.add(honstnLabel1, null);
            kozaInfPanel.add(yknsmkLabel1, null);
            kozaInfPanel.add(kouzanoLabel1, null);
            kozaInfPanel.add(kmgnamkLabel1, null);
            kozaInfPanel.add(kmgnamcLabel1, null);
        }
        return kozaInfPanel;
    }

    /**
     * 支給控除パネルを取得
     *
     * @return shrInfPanel
     */
    private CPanel getShrInfPanel() {
        if (shrInfPanel == null) {
            shgetuLabel = new CItemLabel();
            // Five columns 129 pixels apart (x 6, 135, 264, 393, 522), each 123 wide. Row y 15
            // holds the column captions, y 42 the full and fixed captions, and y 69 the checkbox
            // and field.
            shgetuLabel.setBounds(new Rectangle(6, 15, 123, 21));
            shgetuLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.shgetu"));

            sh6kiLabel = new CItemLabel();
            sh6kiLabel.setBounds(new Rectangle(135, 15, 123, 21));
            sh6kiLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.sh6ki"));

            sh12kiLabel = new CItemLabel();
            sh12kiLabel.setBounds(new Rectangle(264, 15, 123, 21));
            sh12kiLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.sh12ki"));

            shtneLabel = new CItemLabel();
            shtneLabel.setBounds(new Rectangle(393, 15, 123, 21));
            shtneLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.shtne"));

            sh3kiLabel = new CItemLabel();
            sh3kiLabel.setBounds(new Rectangle(522, 15, 123, 21));
            sh3kiLabel.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.sh3ki"));

            zengakLabel1 = new CItemLabel();
            // Inside each column the full-amount caption is 40 wide at the column's x, and the
            // fixed-amount caption starts 42 pixels in, right above the text field.
            zengakLabel1.setBounds(new Rectangle(6, 42, 40, 21));
            zengakLabel1.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.zengak"));

            teigakLabel1 = new CItemLabel();
            teigakLabel1.setBounds(new Rectangle(48, 42, 81, 21));
            teigakLabel1.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.teigak"));

            zengakLabel2 = new CItemLabel();
            zengakLabel2.setBounds(new Rectangle(135, 42, 40, 21));
            zengakLabel2.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.zengak"));

            teigakLabel2 = new CItemLabel();
            teigakLabel2.setBounds(new Rectangle(177, 42, 81, 21));
            teigakLabel2.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.teigak"));

            zengakLabel3 = new CItemLabel();
            zengakLabel3.setBounds(new Rectangle(264, 42, 40, 21));
            zengakLabel3.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.zengak"));

            teigakLabel3 = new CItemLabel();
            teigakLabel3.setBounds(new Rectangle(306, 42, 81, 21));
            teigakLabel3.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.teigak"));

            zengakLabel4 = new CItemLabel();
            zengakLabel4.setBounds(new Rectangle(393, 42, 40, 21));
            zengakLabel4.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.zengak"));

            teigakLabel4 = new CItemLabel();
            teigakLabel4.setBounds(new Rectangle(435, 42, 81, 21));
            teigakLabel4.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.teigak"));

            zengakLabel5 = new CItemLabel();
            zengakLabel5.setBounds(new Rectangle(522, 42, 40, 21));
            zengakLabel5.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.zengak"));

            teigakLabel5 = new CItemLabel();
            teigakLabel5.setBounds(new Rectangle(564, 42, 81, 21));
            teigakLabel5.setText(MessageManager.getMessage(this.getLocale(), "kkhnshhu.ilabel.teigak"));

            shrInfPanel = new CPanel();
            // The panel title uses the same key as the dialog title.
            shrInfPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "kkhnshhu.title.shhu"));
            // 660 by 99 at (9, 196), ending at y 295, above the button row at y 345.
            shrInfPanel.setBounds(new Rectangle(9, 196, 660, 99));
            shrInfPanel.add(zengakLabel1, null);
            shrInfPanel.add(teigakLabel1, null);
            shrInfPanel.add(zengakLabel2, null);
            shrInfPanel.add(teigakLabel2, null);
            shrInfPanel.add(zengakLabel3, null);
            shrInfPanel.add(teigakLabel3, null);
            shrInfPanel.add(zengakLabel4, null);
            shrInfPanel.add(teigakLabel4, null);
            shrInfPanel.add(zengakLabel5, null);
            shrInfPanel.add(teigakLabel5, null);
            shrInfPanel.add(shgetuLabel, null);
            shrInfPanel.add(sh6kiLabel, null);
            shrInfPanel.add(sh12kiLabel, null);
            shrInfPanel.add(shtneLabel, null);
            shrInfPanel.add(sh3kiLabel, null);
            // Checkboxes and fields are added column by column; their getters create them and wire
            // the checkbox listeners.
            shrInfPanel.add(this.getShgetuCheckBox(), null);
            shrInfPanel.add(this.getShgetuTextField(), null);
            shrInfPanel.add(this.getSh6kiCheckBox(), null);
            shrInfPanel.add(this.getSh6kiTextField(), null);
            shrInfPanel.add(this.getSh12kiCheckBox(), null);
            shrInfPanel.add(this.getSh12kiTextField(), null);
            shrInfPanel.add(this.getShtneCheckBox(), null);
            shrInfPanel.add(this.getShtneTextField(), null);
            shrInfPanel.add(this.getSh3kiCheckBox(), null);
            shrInfPanel.add(this.getSh3kiTextField(), null);
        }
        return shrInfPanel;
    }

    /**
     * shgetuCheckBoxを取得
     * ---------------------
     *
     * @return shgetuCheckBox を戻します。
     */
    private CCheckBox getShgetuCheckBox() {
        if (shgetuCheckBox == null) {
            shgetuCheckBox = new CCheckBox();
            // At x 14, eight pixels into the first column, under its full-amount caption.
            shgetuCheckBox.setBounds(new Rectangle(14, 69, 20, 21));
            // チェックボックスイベント
            shgetuCheckBox.addItemListener(new ItemListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
                 */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // CBOXを取得
                    CCheckBox ccheckBox = (CCheckBox) e.getSource();
                    // テキストフィールドの編集可/不可を変更
                    KkhnShhuShhouDialog.this.getShgetuTextField().setEditable(!ccheckBox.isSelected());
                    // チェックがついたときテキストフィールドを空にする
                    if (ccheckBox.isSelected()) {
                        // Checking clears the field and stops editing, so a checked column always
                        // has an empty field. Unchecking lets the field be edited again but does
                        // not bring back the old value.
                        KkhnShhuShhouDialog.this.getShgetuTextField().setValue(null);
                    }
                }
            });
        }
        return shgetuCheckBox;
    }

    /**
     * sh6kiCheckBoxを取得
     * ---------------------
     *
     * @return sh6kiCheckBox を戻します。
     */
    private CCheckBox getSh6kiCheckBox() {
        if (sh6kiCheckBox == null) {
            sh6kiCheckBox = new CCheckBox();
            // At x 143, eight pixels into the second column.
            sh6kiCheckBox.setBounds(new Rectangle(143, 69, 20, 21));
            // チェックボックスイベント
            sh6kiCheckBox.addItemListener(new ItemListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
                 */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // CBOXを取得
                    CCheckBox jcheckBox = (CCheckBox) e.getSource();
                    // テキストフィールドの編集可/不可を変更
                    KkhnShhuShhouDialog.this.getSh6kiTextField().setEditable(!jcheckBox.isSelected());
                    // チェックがついたときテキストフィールドを空にする
                    if (jcheckBox.isSelected()) {
                        // Same handling as the first column: a checked box leaves the second field
                        // empty and read-only.
                        KkhnShhuShhouDialog.this.getSh6kiTextField().setValue(null);
                    }
                }
            });
        }
        return sh6kiCheckBox;
    }

    /**
     * sh12kiCheckBoxを取得
     * ---------------------
     *
     * @return sh12kiCheckBox を戻します。
     */
    private CCheckBox getSh12kiCheckBox() {
        if (sh12kiCheckBox == null) {
            sh12kiCheckBox = new CCheckBox();
            // At x 272, eight pixels into the third column.
            sh12kiCheckBox.setBounds(new Rectangle(272, 69, 20, 21));
            // チェックボックスイベント
            sh12kiCheckBox.addItemListener(new ItemListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
                 */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // CBOXを取得
                    CCheckBox jcheckBox = (CCheckBox) e.getSource();
                    // テキストフィールドの編集可/不可を変更
                    KkhnShhuShhouDialog.this.getSh12kiTextField().setEditable(!jcheckBox.isSelected());
                    // チェックがついたときテキストフィールドを空にする
                    if (jcheckBox.isSelected()) {
                        // Clears the third field on check, as in the other columns.
                        KkhnShhuShhouDialog.this.getSh12kiTextField().setValue(null);
                    }
                }
            });
        }
        return sh12kiCheckBox;
    }

    /**
     * shtneCheckBoxを取得
     * ---------------------
     *
     * @return shtneCheckBox を戻します。
     */
    private CCheckBox getShtneCheckBox() {
        if (shtneCheckBox == null) {
            shtneCheckBox = new CCheckBox();
            // At x 401, eight pixels into the fourth column.
            shtneCheckBox.setBounds(new Rectangle(401, 69, 20, 21));
            // チェックボックスイベント
            shtneCheckBox.addItemListener(new ItemListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
                 */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // CBOXを取得
                    CCheckBox jcheckBox = (CCheckBox) e.getSource();
                    // テキストフィールドの編集可/不可を変更
                    KkhnShhuShhouDialog.this.getShtneTextField().setEditable(!jcheckBox.isSelected());
                    // チェックがついたときテキストフィールドを空にする
                    if (jcheckBox.isSelected()) {
                        // Clears the fourth field on check.
                        KkhnShhuShhouDialog.this.getShtneTextField().setValue(null);
                    }
                }
            });
        }
        return shtneCheckBox;
    }

    /**
     * sh3kiCheckBoxを取得
     * ---------------------
     *
     * @return sh3kiCheckBox を戻します。
     */
    private CCheckBox getSh3kiCheckBox() {
        if (sh3kiCheckBox == null) {
            sh3kiCheckBox = new CCheckBox();
            // x 533 is 11 pixels past the column start at 522, unlike the offset of 8 used for the
            // other four boxes.
            sh3kiCheckBox.setBounds(new Rectangle(533, 69, 20, 21));
            // チェックボックスイベント
            sh3kiCheckBox.addItemListener(new ItemListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
                 */
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // CBOXを取得
                    CCheckBox jcheckBox = (CCheckBox) e.getSource();
                    // テキストフィールドの編集可/不可を変更
                    KkhnShhuShhouDialog.this.getSh3kiTextField().setEditable(!jcheckBox.isSelected());
                    // チェックがついたときテキストフィールドを空にする
                    if (jcheckBox.isSelected()) {
                        // Clears the fifth field on check, the same as the other columns.
                        KkhnShhuShhouDialog.this.getSh3kiTextField().setValue(null);
                    }
                }
            });
        }
        return sh3kiCheckBox;
    }

    /**
     * 支払方法ボタングループパネルを取得
     * このパネルにラジオボタンを配置
     *
     * @return shrkbnButtonGroupPanel
     */
    private ExclusiveButtonGroupPanel getShrkbnButtonGroupPanel() {

        if (shrkbnButtonGroupPanel == null) {

            // 支払ボタングループパネルの表示用レイアウトを作成
            FlowLayout flowLayout = new FlowLayout();
            // A zero vertical gap keeps the two radio buttons inside the 26-pixel-high panel.
            flowLayout.setVgap(0);

            // 支払ボタングループパネル
            shrkbnButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Placed at x 96 to the right of the payment method caption, on the top row of the
            // content pane.
            shrkbnButtonGroupPanel.setBounds(new Rectangle(96, 9, 120, 26));
            shrkbnButtonGroupPanel.setLayout(flowLayout);
            // A one-pixel gray line border frames the two buttons.
            shrkbnButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

            // 支払ボタングループパネルにラジオボタンを追加
            shrkbnButtonGroupPanel.add(this.getShrahhknFurikomiRadioButton(), null);
            // Transfer is added before cash, so the flow layout shows it on the left.
            shrkbnButtonGroupPanel.add(this.getShrahhknGenkinRadioButton(), null);
        }

        return shrkbnButtonGroupPanel;
    }

    /**
     * 振込ラジオボタンを取得
     *
     * @return shrahhknFurikomiRadioButton
     */
    private KubunRadioButton getShrahhknFurikomiRadioButton() {
        if (shrahhknFurikomiRadioButton == null) {
            shrahhknFurikomiRadioButton = new KubunRadioButton();
            // The kubun ties this button to the transfer code value.
            shrahhknFurikomiRadioButton.setKubun(KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI);
            // Transfer is selected by default, and setJshrai also falls back to it for an empty or
            // unknown code. setSelected from code fires no action event, so only a user click on
            // this button reaches setKouzaInfoView.
            shrahhknFurikomiRadioButton.setSelected(true);

            // ラジオボタンイベント
            shrahhknFurikomiRadioButton.addActionListener(new ActionListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 支払方法区分コードを渡す(現金の時は口座を選択不可にする)
                    KkhnShhuShhouDialog.this.setKouzaInfoView(KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.getValue());
                }
            });
        }
        return shrahhknFurikomiRadioButton;
    }

    /**
     * 現金ラジオボタンを取得
     *
     * @return shrahhknGenkinRadioButton を戻します。
     */
    private KubunRadioButton getShrahhknGenkinRadioButton() {
        if (shrahhknGenkinRadioButton == null) {
            shrahhknGenkinRadioButton = new KubunRadioButton();
            // Carries the cash code; unlike transfer it is not selected at first.
            shrahhknGenkinRadioButton.setKubun(KubunKyuyo.SHIHARAIHOUHOU_GENKIN);

            // ラジオボタンイベント
            shrahhknGenkinRadioButton.addActionListener(new ActionListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 支払方法区分コードを渡す(現金の時は口座を選択不可にする)
                    KkhnShhuShhouDialog.this.setKouzaInfoView(KubunKyuyo.SHIHARAIHOUHOU_GENKIN.getValue());
                }
            });
        }
        return shrahhknGenkinRadioButton;
    }

    /**
     * 支払方法によって表示する口座情報を切り替えるメソッド
     *
     * @param shiharaihouhouKubun 支払方法区分コード
     */
    protected void setKouzaInfoView(String shiharaihouhouKubun) {

        // 選択された画面モードが"行追加"以外の時は口座の選択を制御しない
        if (!this.getOperationType().equals(OPERATION_TYPE.ENTRY)) {
            // In UPDATE mode the combo and radio buttons are already disabled by setType, so
            // nothing changes here.
            return;
        }

        // 引数に応じて、表示ラベルを切り替えたりする
        boolean flg = true;
        // Only the cash code disables the account widgets; any other value, including transfer,
        // enables them.
        if (KubunKyuyo.SHIHARAIHOUHOU_GENKIN.valueEquals(shiharaihouhouKubun)) {
            flg = false;
            // If an account was selected, index -1 fires a DESELECTED event that blanks the detail
            // labels. The earlier account is not restored when switching back to transfer, so it
            // must be chosen again.
            this.getKouzaInfComboBox().setSelectedIndex(-1);
        }
        // 口座コンボボックスの選択可/不可を変更
        this.getKouzaInfComboBox().setEnabled(flg);
        // 口座情報ラベルの表示/非表示を制御
        kinyuuLabel1.setVisible(flg);
        // Only the value labels are hidden; their captions stay visible, and the combo stays
        // visible but disabled.
        honstnLabel1.setVisible(flg);
        yknsmkLabel1.setVisible(flg);
        kouzanoLabel1.setVisible(flg);
        kmgnamkLabel1.setVisible(flg);
        kmgnamcLabel1.setVisible(flg);

    }

    /**
     * jshraiを取得
     * 支給控除情報
     *
     * @return jshrai
     */
    public JShrai getJshrai() {
        return this.jshrai;
    }

    /**
     * jshraiを設定
     * 支給控除情報
     *
     * @param jshrai jshrai
     */
    public void setJshrai(JShrai jshrai) {
        // The reference is stored and not copied: updateAction later writes the edited values into
        // this same object, which the caller can read back through getJshrai.
        this.jshrai = jshrai;

        // 「対象」を表す値を取得
        String taisyouYes = KubunCommon.TAISYOU_YES.getValue();
        // 支払方法区分を取得
        String shrahhkn = StringUtil.nullToEmpty(jshrai.getShrahhkn());

        // 支払方法区分に応じてラジオボタンを選択
        if (KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.valueEquals(shrahhkn)) {
            // nullToEmpty turns a missing code into empty text, which matches neither code and
            // falls through to the transfer default below.
            this.getShrahhknFurikomiRadioButton().setSelected(true);
        } else if (KubunKyuyo.SHIHARAIHOUHOU_GENKIN.valueEquals(shrahhkn)) {
            this.getShrahhknGenkinRadioButton().setSelected(true);
        } else {
            // An empty or unrecognised code selects transfer.
            this.getShrahhknFurikomiRadioButton().setSelected(true);
        }

        // 支給１ヶ月のチェックとテキストを設定
        if (StringUtil.nullToEmpty(jshrai.getZngetflg()).equals(taisyouYes)) {
            // setSelected fires the checkbox's item listener, which clears and locks the field, so
            // a full-amount column shows no amount even if the record holds one.
            this.getShgetuCheckBox().setSelected(true);
        } else {
            // Otherwise the stored fixed amount goes into the field, and the checkbox keeps its
            // unchecked default.
            this.getShgetuTextField().setValue(jshrai.getTeiggetu());
        }

        // 支給６ヶ月のチェックとテキストを設定
        if (StringUtil.nullToEmpty(jshrai.getZn6kiflg()).equals(taisyouYes)) {
            // Column two is loaded the same way from Zn6kiflg and Teig6kim.
            this.getSh6kiCheckBox().setSelected(true);
        } else {
            this.getSh6kiTextField().setValue(jshrai.getTeig6kim());
        }

        // 支給１２ヶ月のチェックとテキストを設定
        if (StringUtil.nullToEmpty(jshrai.getZn12kflg()).equals(taisyouYes)) {
            // Column three is loaded from Zn12kflg and Teig12ki.
            this.getSh12kiCheckBox().setSelected(true);
        } else {
            this.getSh12kiTextField().setValue(jshrai.getTeig12ki());
        }

        // 支給冬賞のチェックとテキストを設定
        if (StringUtil.nullToEmpty(jshrai.getZntneflg()).equals(taisyouYes)) {
            // Column four is loaded from Zntneflg and Teigtnen.
            this.getShtneCheckBox().setSelected(true);
        } else {
            this.getShtneTextField().setValue(jshrai.getTeigtnen());
        }

        // 支給夏賞のチェックとテキストを設定
        if (StringUtil.nullToEmpty(jshrai.getZn3kiflg()).equals(taisyouYes)) {
            // Column five is loaded from Zn3kiflg and Teig3kim.
            this.getSh3kiCheckBox().setSelected(true);
        } else {
            this.getSh3kiTextField().setValue(jshrai.getTeig3kim());
        }
    }

    /**
     * cancelFlgを設定
     * 中止ボタン押下時trueにするフラグ
     *
     * @param cancelFlg cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set to true by the cancel button and by closing the window, each time next to dispose;
        // nothing in this class sets it back to false.
        this.cancelFlg = cancelFlg;
    }

    /**
     * cancelFlgを取得
     * 中止ボタン押下時trueにするフラグ
     *
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        // True after cancel or a window close, and false after a successful update.
        return this.cancelFlg;
    }

    /**
     * deleteFlgを取得
     * 削除ボタン押下時trueにするフラグ
     *
     * @return deleteFlg
     */
    public boolean isDeleteFlg() {
        // True only after the delete confirmation was answered yes.
        return deleteFlg;
    }

    /**
     * deleteFlgを設定
     * 削除ボタン押下時trueにするフラグ
     *
     * @param deleteFlg deleteFlg
     */
    public void setDeleteFlg(boolean deleteFlg) {
        // Called by the delete button's listener just before dispose.
        this.deleteFlg = deleteFlg;
    }

    /**
     * inputCheckedCompsフィールドに入力チェックの対象とするコンポーネント1件を設定する。<br>
     *
     * @param component
     *            コンポーネント
     */
    protected void addInputCheckedComps(JComponent component) {
        // Adds one component to the check list; in this class getKouzaInfComboBox is its only
        // caller.
        inputCheckedComps.add(component);
    }

    /**
     * jshraiListを取得
     * 登録済みの支給控除情報（重複チェック用）
     *
     *
     * @return jshraiList
     */
    protected List<JShrai> getJShraiList() {
        // Holds an empty list until the constructor replaces it with the caller's list.
        return jshraiList;
    }

    /**
     * jshraiListを設定
     * 登録済みの支給控除情報（重複チェック用）
     *
     * @param jshraiList jshraiList
     */
    protected void setJShraiList(List<JShrai> jshraiList) {
        // Stored as given, so rows that the caller later adds to the same list are also seen by
        // verify.
        this.jshraiList = jshraiList;
    }
}
