/*
 * A dialog for registering or updating one Syobt (reward or penalty) record. The registration
 * constructor creates a new entity keyed with the given next number, groups the two kind radio
 * buttons and shows a code combo box filtered for the Syou kind. The update constructor takes an
 * existing entity. It derives the kind from the code table, selects the matching radio button and
 * shows the code as a read-only label instead of the combo. It also fills in the date and reason
 * fields. Every button disposes the dialog, leaving the outcome in deleteFlg, cancelFlg and the
 * entity from getSyobt.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Syobt;
import com.belnonex.campus.domain.SyobtPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 *
 * 賞罰情報管理ダイアログです。<br>
 * 賞罰情報に対する操作を行います。<br>
 * 更新画面では、賞罰コードをコンボボックスではなくラベルで
 * 表示し、更新不可になります。
 *
 */
public class GakseSyobtDialog
    extends AbstractKojinDialog
    implements StateVerifiable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -6494070671282445117L;

	/** 賞罰エンティティ */
    private final Syobt syobt;

    /** 削除フラグ */
    private boolean deleteFlg;

    /** 取り消しフラグ */
    private boolean cancelFlg;

    /** 賞罰部パネル */
    private CPanel syobatuContentPane;

    /** 賞罰部ラベル */
    private CItemLabel syobatuItemLabel;

    /** 賞罰コードラベル */
    private CLabel syobatuCdLabel;

    /** 賞罰＿賞ラジオボタン */
    private CRadioButton syouRadioButton;

    /** 賞罰＿罰ラジオボタン */
    private CRadioButton batuRadioButton;

    /** 賞罰コードコンボボックス */
    private CodeComboBox syobatuComboBox;

    /** 賞罰年月日ラベル */
    private CItemLabel syobatuDateLabel;

    /** 賞罰理由ラベル */
    private CItemLabel syobatuRiyuLabel;

    /** 賞罰年月日テキストフィールド */
    private DateTextFieldPanel syobatdyDateTextFieldPanel;

    /** 賞罰理由テキストフィールド */
    private CTextField syobatuRiyuTextField;

    /** 更新ボタン */
    private CButton updateButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /** 取消しボタン */
    private CButton cancelButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** ボディースプリットペイン */
    private JSplitPane bodySplitPane;

    /** コンテントペイン */
    private CPanel jContentPane;

    /** 登録時のコンストラクタです */
    public GakseSyobtDialog(Integer nextSyobatno) {
        // initialize must run first: it builds every component that the later steps use.
        super();
        this.syobt = new Syobt();
        syobt.setComp_id(new SyobtPK(0, nextSyobatno));
        initialize();
        createSyoBatuRadioButtonGroup();
        // Registration mode enables the radio buttons, shows the combo and hides the code label.
        renewalPanel(false, "");
        // This filter matches the Syou radio button, which getSyouRadioButton selects by default,
        // so the list agrees with the initial selection.
        getSyobatuComboBox().setCodeCategory(KubunCommon.CODE_SYOUBATSU,
                                new EditableSyobtCodeSyouFilter());
    }

    /** 更新時のコンストラクタです */
    public GakseSyobtDialog(Syobt syobt) {
        super();
        this.syobt = syobt;
        // The radio buttons are not put into a ButtonGroup here; each branch below sets both
        // selections explicitly.
        initialize();
//      一覧から選択した賞罰コード1つだけ画面に表示する
        String syobatkn =
            CodeUtil.getCode(KubunCommon.CODE_SYOUBATSU, syobt.getSyobatcd()).getCdkan01();
        // The kind is read from the cdkan01 value of the code-table entry for the entity's
        // syobatcd and compared with the Syou and Batsu kubun values.
        if (KubunCommon.SYOUBATSU_SYOU.valueEquals(syobatkn)) { // 賞
            this.getSyouRadioButton().setSelected(true);
            this.getBatuRadioButton().setSelected(false);
//          一覧からコード名称を取得して表示
            String syobatuCdName =
                CodeUtil.getCodnamC(KubunCommon.CODE_SYOUBATSU, syobt.getSyobatcd());
            // Update mode disables both radio buttons, hides the combo and shows the code name in
            // the label.
            this.renewalPanel(true, syobatuCdName);
        } else if (KubunCommon.SYOUBATSU_BATSU.valueEquals(syobatkn)) { // 罰
            this.getSyouRadioButton().setSelected(false);
            this.getBatuRadioButton().setSelected(true);
//          一覧からコード名称を取得して表示
            String syobatuCdName =
                CodeUtil.getCodnamC(KubunCommon.CODE_SYOUBATSU, syobt.getSyobatcd());
            this.renewalPanel(true, syobatuCdName);
        } else {
            // With assertions disabled this branch does nothing, so renewalPanel is not called and
            // the controls stay as initialize left them.
            assert false : "ありえない賞罰区分が設定されています";
        }

        // パラメータを画面のテキストに表示
        SwingUtil.mappingComponentFromResponse(this.getSyobt(),
                                            this.getSyobatdyDateTextFieldPanel());
        // Only the date and the reason are copied from the entity; the code is shown through the
        // label set by renewalPanel.
        SwingUtil.mappingComponentFromResponse(this.getSyobt(),
                                            this.getSyobatuRiyuTextField());
    }

    /**
     * 画面の入力制御を行います。
     * <br>
     * コンボボックス（表示）とコード名称制御をする
     * @param updateFlg 更新時はtrueを指定
     * @param syobatuCdName 賞罰コード名
     */
    protected void renewalPanel(boolean updateFlg, String syobatuCdName) {
//      更新時は賞罰ラジオボタンをEnabled:false状態にする
        this.getSyouRadioButton().setEnabled(!updateFlg);
        this.getBatuRadioButton().setEnabled(!updateFlg);
//      更新時と登録時画面切替
        this.getSyobatuComboBox().setVisible(!updateFlg);
        // Combo visibility also decides whether verify checks the code and whether mappingToSyobt
        // writes it back. In update mode the original code is left unchanged.
        this.getSyobatuCdLabel().setVisible(updateFlg);
        this.getSyobatuCdLabel().setText(syobatuCdName);
    }

    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setSize(new Dimension(510, 243));
        this.setResizable(false);
        // Closing the window only disposes the dialog; the listener below marks that close as a
        // cancel.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "gksegksu.title.syobatinfo"));
        // Building the content pane creates every component through getJContentPane,
        // getBodySplitPane and getSyobatuContentPane.
        this.setContentPane(getJContentPane());

        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                GakseSyobtDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes contentPane
     *
     * @return 賞罰部パネル
     */
    protected CPanel getSyobatuContentPane() {
        if (this.syobatuContentPane == null) {
            // These three labels must exist before the getters below run. The combo takes its name
            // from syobatuItemLabel, the date panel its message from syobatuDateLabel, and the
            // reason field its name from syobatuRiyuLabel.
            syobatuRiyuLabel = new CItemLabel();
            syobatuRiyuLabel.setMessage("gksegksu.ilabel.syobatry");
            syobatuRiyuLabel.setLocation(new Point(9, 63));
            syobatuRiyuLabel.setPreferredSize(new Dimension(28, 18));
            syobatuDateLabel = new CItemLabel();
            syobatuDateLabel.setLocation(new Point(9, 36));
            syobatuDateLabel.setPreferredSize(new Dimension(28, 18));
            syobatuDateLabel.setMessage("gksegksu.ilabel.syobatdy");
            this.syobatuItemLabel = new CItemLabel();
            this.syobatuItemLabel.setLocation(new Point(9, 9));
            this.syobatuItemLabel.setPreferredSize(new Dimension(28, 18));
            this.syobatuItemLabel.setMessage("gksegksu.ilabel.syobt");
            this.syobatuContentPane = new CPanel();
            this.syobatuContentPane.add(this.syobatuItemLabel, null);
            this.syobatuContentPane.add(this.getSyobatuCdLabel(), null);
            this.syobatuContentPane.add(this.getSyouRadioButton(), null);
            this.syobatuContentPane.add(this.getBatuRadioButton(), null);
            this.syobatuContentPane.add(this.getSyobatuComboBox(), null);
            this.syobatuContentPane.add(syobatuDateLabel, null);
            this.syobatuContentPane.add(this.getSyobatdyDateTextFieldPanel(), null);
            this.syobatuContentPane.add(syobatuRiyuLabel, null);
            this.syobatuContentPane.add(this.getSyobatuRiyuTextField(), null);
            this.syobatuContentPane.add(this.getCancelButton(), null);
            this.syobatuContentPane.add(this.getDeleteButton(), null);
            this.syobatuContentPane.add(this.getUpdateButton(), null);
        }
        return this.syobatuContentPane;
    }

    /**
     * 賞罰コードラベルを取得します。<br>
     * @return 賞罰コードラベル
     */
    protected CLabel getSyobatuCdLabel() {
        if (this.syobatuCdLabel == null) {
            this.syobatuCdLabel = new CLabel();
            this.syobatuCdLabel.setLocation(new Point(181, 11));
            this.syobatuCdLabel.setSize(new Dimension(315, 21));
            this.syobatuCdLabel.setPreferredSize(new Dimension(315, 21));
            // Starts blank; renewalPanel later sets its text to the code name.
            this.syobatuCdLabel.setMessage("");
        }
        return this.syobatuCdLabel;
    }

    /**
     * 賞罰コードコンボボックスを取得します。<br>
     * @return 賞罰コードコンボボックス
     */
    protected CodeComboBox getSyobatuComboBox() {
        if (this.syobatuComboBox == null) {
            this.syobatuComboBox = new CodeComboBox();
            this.syobatuComboBox.setLocation(new Point(181, 9));
            this.syobatuComboBox.setSize(new Dimension(315, 21));
            this.syobatuComboBox.setActionCommand("syobatuComboBox");
            this.syobatuComboBox.setMappingPropertyName("syobatcd");
            // Relies on syobatuItemLabel having been created in getSyobatuContentPane before this
            // getter is first called.
            this.syobatuComboBox.setName(this.syobatuItemLabel.getText());
            // An empty first entry is offered, and the combo is marked as required input, so
            // leaving it empty is reported during verification.
            this.syobatuComboBox.setDisplayFirstEmptyItem(true);
            this.syobatuComboBox.setInputRequired(true);
            this.syobatuComboBox.setDisplayType(CodeDisplayType.CODNAM_C);
        }
        return this.syobatuComboBox;
    }

    /**
     * 賞罰年月日入力パネルを取得します。<br>
     * @return 賞罰年月日入力パネル
     */
    protected DateTextFieldPanel getSyobatdyDateTextFieldPanel() {
        if (this.syobatdyDateTextFieldPanel == null) {
            this.syobatdyDateTextFieldPanel = new DateTextFieldPanel();
            this.syobatdyDateTextFieldPanel.setLocation(new Point(96, 36));
            // The message is copied from the date label, which must already exist.
            this.syobatdyDateTextFieldPanel.setMessage(this.syobatuDateLabel.getMessage());
            this.syobatdyDateTextFieldPanel.setMappingPropertyName("syobatdy");
        }
        return this.syobatdyDateTextFieldPanel;
    }

    /**
     * 更新ボタンを取得します。<br>
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (this.updateButton == null) {
            this.updateButton = new CButton();
            this.updateButton.setLocation(new Point(345, 102));
            this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Fields are copied into the entity only after verification passes. On failure
                    // the dialog stays open, and an error dialog is shown against the content
                    // pane.
                    if (GakseSyobtDialog.this.verify(getMessageViewer())) {
                        GakseSyobtDialog.this.mappingToSyobt();
                        GakseSyobtDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(GakseSyobtDialog.this.getSyobatuContentPane());
                    }
                }
            });
        }
        return this.updateButton;
    }

    /**
     * 削除ボタンを取得します。<br>
     * @return 削除ボタン
     */
    protected CButton getDeleteButton() {
        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setLocation(new Point(261, 102));
            this.deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // The button is not focusable, so keyboard focus cannot move onto it.
            this.deleteButton.setFocusable(false);
            this.deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Deleting skips verification and mapping; only the flag records the choice.
                    GakseSyobtDialog.this.setDeleteFlg(true);
                    GakseSyobtDialog.this.dispose();
                }
            });
        }
        return this.deleteButton;
    }

    /**
     * 取り消しボタンを取得します。<br>
     * @return 取り消しボタン
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(9, 102));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel leaves the entity untouched and only sets the flag.
                    GakseSyobtDialog.this.setCancelFlg(true);
                    GakseSyobtDialog.this.dispose();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * このダイアログを取得します。<br>
     * @return このダイアログ
     */
    protected java.awt.Component getThisDialog() {
        return this;
    }

    /**
     * 賞罰理由テキストフィールドを取得します。
     * @return 賞罰理由テキストフィールド
     */
    protected CTextField getSyobatuRiyuTextField() {
        if (this.syobatuRiyuTextField == null) {
            this.syobatuRiyuTextField = new CTextField();
            this.syobatuRiyuTextField.setSize(new Dimension(400, 21));
            this.syobatuRiyuTextField.setLocation(new Point(96, 63));
            // The reason field uses kanji input mode and accepts at most 50 characters, mapped to
            // property "syobatry".
            this.syobatuRiyuTextField.setKanjiInputMode(true);
            this.syobatuRiyuTextField.setName(this.syobatuRiyuLabel.getText());
            this.syobatuRiyuTextField.setMappingPropertyName("syobatry");
            this.syobatuRiyuTextField.setLimitLength(50);
        }
        return this.syobatuRiyuTextField;
    }

    /** 賞罰区分用ラジオボタン */
    protected void createSyoBatuRadioButtonGroup() {
        // The group makes the two buttons mutually exclusive. Only the registration constructor
        // calls this.
        ButtonGroup syobatuButtonGroup = new ButtonGroup();
        syobatuButtonGroup.add(this.getBatuRadioButton());
        syobatuButtonGroup.add(this.getSyouRadioButton());
    }

    /** 賞罰区分＿賞ラジオボタン */
    protected CRadioButton getSyouRadioButton() {
        if (this.syouRadioButton == null) {
            this.syouRadioButton = new CRadioButton();
            this.syouRadioButton.setLocation(new Point(96, 9));
            this.syouRadioButton.setSize(new Dimension(40, 25));
            // Syou starts selected, to match the filter set by the registration constructor.
            this.syouRadioButton.setSelected(true);
            this.syouRadioButton.setText(KubunCommon.SYOUBATSU_SYOU.getName());
            this.syouRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Choosing Syou reloads the combo's code category with the Syou filter; the
                    // Batsu button does the same with its own filter.
                    GakseSyobtDialog.this.getSyobatuComboBox().setCodeCategory(
                                            KubunCommon.CODE_SYOUBATSU,
                                            new EditableSyobtCodeSyouFilter());
                }
            });
        }
        return this.syouRadioButton;
    }

    /** 賞罰区分＿罰ラジオボタン */
    protected CRadioButton getBatuRadioButton() {
        if (this.batuRadioButton == null) {
            this.batuRadioButton = new CRadioButton();
            this.batuRadioButton.setLocation(new Point(135, 9));
            this.batuRadioButton.setSize(new Dimension(40, 25));
            this.batuRadioButton.setText(KubunCommon.SYOUBATSU_BATSU.getName());
            this.batuRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    GakseSyobtDialog.this.getSyobatuComboBox().setCodeCategory(
                                            KubunCommon.CODE_SYOUBATSU,
                                            new EditableSyobtCodeBatsuFilter());
                }
            });
        }
        return this.batuRadioButton;
    }

    /**
     * @return syobt を戻します。
     */
    protected Syobt getSyobt() {
        return this.syobt;
    }

    /**
     * syobtに画面項目情報をマッピングします。
     */
    protected void mappingToSyobt() {
        // コンボボックスが非表示の場合には値は変更しない
        if (this.getSyobatuComboBox().isVisible()) {
            // When the combo is hidden (update mode), the entity keeps its original syobatcd.
            SwingUtil.mappingComponentToRequest(this.getSyobt(),
                    this.getSyobatuComboBox());
        }
        SwingUtil.mappingComponentToRequest(this.getSyobt(),
                this.getSyobatdyDateTextFieldPanel());
        SwingUtil.mappingComponentToRequest(this.getSyobt(),
                this.getSyobatuRiyuTextField());
    }

    /**
     * @return messagePanel messagePanel を戻します
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // The first call happens while initialize builds the split pane, so the message viewer
            // is registered before any button can be pressed.
            this.setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * 入力制御を行います。
     * @param messageViewer {@inheritDoc}
     * @return 入力チェック結果 true:エラーなし false:エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are cleared so that only the results of this check remain.
        messageViewer.clear();
        if (this.getSyobatuComboBox().isVisible()) {
            // &= keeps every check running after a failure, so all errors are reported at once.
            // For example, an empty combo and a bad date both add messages and the result is
            // false.
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[] { this.getSyobatuComboBox() });
        }
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] {this.getSyobatdyDateTextFieldPanel(),
                                 this.getSyobatuRiyuTextField() });
        return result;
    }

    /**
     * @return deleteFlg を戻します。
     */
    protected boolean isDeleteFlg() {
        return this.deleteFlg;
    }

    /**
     * @param deleteFlg deleteFlg を設定します。
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * @return cancelFlg を戻します。
     */
    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * @param cancelFlg cancelFlg を設定します。
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * ボディスプリットペインを取得します。
     * @return ボディスプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(4);
            // The divider is fixed at 139 pixels and the split pane disabled, keeping the form on
            // top and the message panel below.
            this.bodySplitPane.setDividerLocation(139);
            this.bodySplitPane.setSize(new Dimension(506, 213));
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setTopComponent(getSyobatuContentPane());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }

    /**
     * @return jContentPane を戻します。
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.add(this.getBodySplitPane(), null);
        }
        return jContentPane;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void changeDisplayReference() {
        super.changeDisplayReference();

        // In reference mode the update and delete buttons are hidden, while cancel stays enabled
        // so the dialog can still be closed.
        SwingUtil.setVisibleToComponents(false, this.getUpdateButton(), this.getDeleteButton());
        SwingUtil.setEnabledToComponents(true, this.getCancelButton());
    }
}
