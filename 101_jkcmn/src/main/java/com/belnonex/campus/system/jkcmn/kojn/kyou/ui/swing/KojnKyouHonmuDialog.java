/*
 * Lets the user pick one contract (JKeyak) for a staff member's main-duty record and set the
 * record's end date, then reports the outcome through cancel and delete flags that the caller
 * reads after the dialog is disposed. Each constructor builds the components, stores the response,
 * staff id and operation type, and then calls repaintHonmuInfo, which queries JKeyakAppService for
 * candidate contracts and fills the combo box. The combo box and jkeyakList share one index
 * mapping: combo index i shows list element i-1, because index 0 is an empty entry. A non-null
 * keisttdy fixes the start date shown and checked; when it is null, the start date follows the
 * selected contract. verify accepts the end date only if it lies between that start date and the
 * chosen contract's end date.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.bean.JKeyakRequest;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouHonmuResponse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 本務ダイアログクラス。
 */
public class KojnKyouHonmuDialog extends CDialog implements StateVerifiable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -8178540737009781558L;

    /** 削除実行可否 */
    protected boolean deleteFlg;
    /** キャンセル実行可否 */
    protected boolean cancelFlg;

    private CPanel honmuContentPane;
    private CItemLabel keiyakuLabel;
    private CComboBox keiyakuComboBox;
    private CButton updateButton;
    private CButton cancelButton;
    private CButton deleteButton;
    private MessagePanel messagePanel;

    private JSplitPane splitPane;

    private CPanel baseContentPanel;
    private CItemLabel teksttdyLabel;
    /**
     * Shows the start date; its text is set by repaintHonmuInfo when keisttdy is fixed, or by the
     * combo listener when it is null.
     */
    private DateLabel teksttdyLabel1;
    private CItemLabel tekenddyLabel;
    private DateLabel tekenddyLabel1;
    /**
     * Editable end date, placed at the same bounds as the hidden tekenddyLabel1 and filled from
     * the selected contract or the existing record.
     */
    private DateTextFieldPanel tekenddyTextField;

    /** 編集種類 */
    private KojnKyouHonmuRirekiDialog.OPERATION_TYPE type;
    /** 本務応答 */
    private KojnKyouHonmuResponse honmuResponse;
    /** 選択可能本務情報リスト */
    private List<JKeyak> jkeyakList = new ArrayList<JKeyak>();
    /** 教務開始日 */
    private Date keisttdy;
    /** 教員職員ID */
    private Integer kyosyoid;

    /**
     * コンストラクタ
     * 
     * @param honmuResponse 本務応答
     * @param kyosyoid 教員職員ID
     * @param type 編集種類
     */
    public KojnKyouHonmuDialog(KojnKyouHonmuResponse honmuResponse, Integer kyosyoid,
            KojnKyouHonmuRirekiDialog.OPERATION_TYPE type) {
        // initialize must run first: it creates every component, so setType can toggle the delete
        // button and repaintHonmuInfo can fill the combo box. The response and staff id are stored
        // before repaintHonmuInfo because it reads both.
        this.initialize();
        this.setHonmuResponse(honmuResponse);
        this.setKyosyoid(kyosyoid);
        this.setType(type);
        this.repaintHonmuInfo();
    }

    /**
     * コンストラクタ
     * 
     * @param honmuResponse 本務応答
     * @param kyosyoid 教員職員ID
     * @param type 編集種類
     * @param owner 親ウィンドウ
     */
    public KojnKyouHonmuDialog(KojnKyouHonmuResponse honmuResponse, Integer kyosyoid,
            KojnKyouHonmuRirekiDialog.OPERATION_TYPE type, Frame owner) {
        // Same sequence as the owner-less constructor, with the dialog parented to the given
        // frame.
        super(owner);
        this.initialize();
        this.setHonmuResponse(honmuResponse);
        this.setKyosyoid(kyosyoid);
        this.setType(type);
        this.repaintHonmuInfo();
    }

    /**
     * 本務情報再設定
     */
    protected void repaintHonmuInfo() {
        // ENTRY builds candidates for a new record and UPDATE reloads them for an existing one;
        // any other type leaves jkeyakList as it is and the combo box unfilled.
        if (KojnKyouHonmuRirekiDialog.OPERATION_TYPE.ENTRY.equals(this.getOperationType())) {
            // With no previous record, every contract of the staff member is searched and only the
            // earliest-starting ones are kept.
            if (this.getHonmuResponse() == null) {

                JKeyakRequest requestCyokkin = new JKeyakRequest();
                requestCyokkin.setKyosyoid(this.getKyosyoid());

                SortItemList sortCyokkin = new SortItemList();
                // Sorting by start date ascending first is what lets getCyokkinData treat the
                // first returned row as carrying the earliest start date.
                sortCyokkin.add(new SortItem("keisttdy", "", SortItem.ORDER.ASC));
                sortCyokkin.add(new SortItem("keienddy", "", SortItem.ORDER.DESC));
                sortCyokkin.add(new SortItem("id.keyakNo", "", SortItem.ORDER.ASC));
                requestCyokkin.setSort(sortCyokkin);

                this.getCyokkinData(requestCyokkin);

            } else {
                JKeyak jkeyak = this.getHonmuResponse().getJkeyak();
                JKykrk jkykrk = this.getHonmuResponse().getJkykrk();
                // When the last record runs to the maximum date nothing is searched, so the combo
                // box stays empty and keisttdy stays null.
                if (!DateUtil.isMaximumDate(jkykrk.getKeienddy())) {
                    // 最終教務終了日の翌日
                    Date keienddy = DateUtil.getDateByAddDayOfMonth(jkykrk.getKeienddy(), 1);
                    // 形式上、検索
                    JKeyakRequest request = new JKeyakRequest();
                    // The search is keyed on the staff id of the last contract and the day after
                    // the last record ends.
                    request.setKyosyoid(jkeyak.getComp_id().getKyosyoid()); // 教員職員Id
                    request.setDate(keienddy);
                    SortItemList sort = new SortItemList();
                    sort.add(new SortItem("keienddy", "", SortItem.ORDER.DESC));
                    sort.add(new SortItem("id.keyakNo", "", SortItem.ORDER.ASC));
                    request.setSort(sort);
                    this.setJkeyakList(this.getJkeyakAppService().findKeiyakuList(request));

                    // If contracts match that day, the new record starts on it: keisttdy is fixed
                    // to that day, and -1 is passed as the contract number, so no item is
                    // preselected unless a contract carries that number.
                    if (this.getJkeyakList().size() > 0) {
                        this.setKeiyakuComboBox(-1);

                        this.setKeisttdy(keienddy);
                    } else {

                        // Otherwise a second search, with that day as setKeisttdyLater, goes
                        // through getCyokkinData, so the start date comes from whichever contract
                        // the user then selects.
                        JKeyakRequest requestCyokkin = new JKeyakRequest();
                        requestCyokkin.setKyosyoid(jkeyak.getComp_id().getKyosyoid());
                        requestCyokkin.setKeisttdyLater(keienddy);

                        SortItemList sortCyokkin = new SortItemList();
                        sortCyokkin.add(new SortItem("keisttdy", "", SortItem.ORDER.ASC));
                        sortCyokkin.add(new SortItem("keienddy", "", SortItem.ORDER.DESC));
                        sortCyokkin.add(new SortItem("id.keyakNo", "", SortItem.ORDER.ASC));
                        requestCyokkin.setSort(sortCyokkin);

                        this.getCyokkinData(requestCyokkin);
                    }

                }
            }
        } else if (KojnKyouHonmuRirekiDialog.OPERATION_TYPE.UPDATE.equals(this.getOperationType())) {
            // UPDATE needs a non-null response; the record's own start date is fixed and used as
            // the search day.
            JKeyak jkeyak = this.getHonmuResponse().getJkeyak();
            JKykrk jkykrk = this.getHonmuResponse().getJkykrk();
            // Set before the combo box is filled, so the item listener, which writes the start
            // label only when keisttdy is null, leaves the label alone.
            this.setKeisttdy(jkykrk.getComp_id().getKeisttdy());
            // 実際検索

            JKeyakRequest request = new JKeyakRequest();
            request.setKyosyoid(jkeyak.getComp_id().getKyosyoid());
            request.setDate(jkykrk.getComp_id().getKeisttdy());
            SortItemList sort = new SortItemList();
            sort.add(new SortItem("keienddy", "", SortItem.ORDER.DESC));
            sort.add(new SortItem("id.keyakNo", "", SortItem.ORDER.ASC));
            request.setSort(sort);
            this.setJkeyakList(this.getJkeyakAppService().findKeiyakuList(request));

            // Preselects the contract whose number equals the record's; the listener then copies
            // that contract's end date into the text field.
            this.setKeiyakuComboBox(jkykrk.getKeyakNo());
            // Runs after the preselection, so the record's saved end date replaces the contract
            // end date the listener has just written.
            this.getTekenddyTextField().setDate(jkykrk.getKeienddy());
        }

        // When keisttdy is null the label is left for the combo listener to fill on selection.
        if (this.getKeisttdy() != null) {
            teksttdyLabel1.setText(JKDateUtil.convertDateToFormattedString(this.getKeisttdy()));
        }

    }

    /**
     * 直近契約情報取得（最も早い教務開始日の契約のみ）
     * 
     * @param requestCyokkin リクエスト
     */
    protected void getCyokkinData(JKeyakRequest requestCyokkin) {
        // Keeps only the rows that share the first row's start date. For example, rows starting on
        // days 5, 5 and 9 yield the two day-5 rows. This relies on the request being sorted by
        // start date ascending, as both callers do.
        List<JKeyak> newJkeyakList = new ArrayList<JKeyak>();
        Date breakKeisttdy = null;

        for (JKeyak tmpJkeyak : this.getJkeyakAppService().findKeiyakuList(requestCyokkin)) {
            // The first row sets the cut-off date that every later row is compared with.
            if (breakKeisttdy == null) {
                breakKeisttdy = tmpJkeyak.getKeisttdy();
            }
            // Date.equals compares exact millisecond values, so rows group together only when
            // their start dates are identical.
            if (breakKeisttdy.equals(tmpJkeyak.getKeisttdy())) {
                newJkeyakList.add(tmpJkeyak);
            }
        }

        this.setJkeyakList(newJkeyakList);
        // An empty result leaves the combo box items and keisttdy as they were, while jkeyakList
        // becomes the empty list.
        if (this.getJkeyakList().size() > 0) {
            this.setKeiyakuComboBox(-1);

            // Clearing keisttdy makes the start date follow the selected contract, both in the
            // label and in verify's lower bound.
            this.setKeisttdy(null);
        }

    }

    /**
     * 契約コンボボックス設定
     * 
     * @param selectKeyakNo 本務の契約番号
     */
    protected void setKeiyakuComboBox(int selectKeyakNo) {
        // The items are rebuilt from jkeyakList, so callers must set the list before calling this.
        this.getKeiyakuComboBox().removeAllItems();

        this.getKeiyakuComboBox().setDisplayFirstEmptyItem(true);
        // Starts at 1 because index 0 holds the empty first item, giving combo index = list index
        // + 1.
        int selectedIndex = 1;

        for (JKeyak jkeyak : this.getJkeyakList()) {
            StringBuilder sb = new StringBuilder();

            // Item text is start ～ end, the affiliation's short name, then the rank code's name
            // and the payment form name when those codes are non-empty.
            sb.append(JKDateUtil.convertDateToFormattedString(jkeyak.getKeisttdy()));
            sb.append(" ～ ");
            sb.append(JKDateUtil.convertDateToFormattedString(jkeyak.getKeienddy()));
            sb.append(" ");
            sb.append(SyozkUtil.getSzknamR(jkeyak.getSettiCd(), jkeyak.getSyozkcd1(), jkeyak.getSyozkcd2(),
                    jkeyak.getSyozkcd3(), jkeyak.getSyozkcd4(), jkeyak.getSyozkcd5(), true));

            // 単価ランク
            if (StringUtil.notEmpty(jkeyak.getTnkrnkcd())) {
                sb.append(" ");
                sb.append(CodeUtil.getCodnamR(KubunJkcmn.CODE_TANKARANK, jkeyak.getTnkrnkcd()));
            }

            // 支給形態
            if (StringUtil.notEmpty(jkeyak.getShikyukn())) {
                sb.append(" ");
                sb.append(KubunJkcmnCategory.SHIKYUKEITAI.getKubun(jkeyak.getShikyukn()).getName());
            }

            this.getKeiyakuComboBox().addItem(sb.toString());

            // Only a matching contract number selects an item; if several match, the last one
            // stays selected, because each match calls setSelectedIndex again.
            if (jkeyak.getComp_id().getKeyakNo() == selectKeyakNo) {
                this.getKeiyakuComboBox().setSelectedIndex(selectedIndex);
            }
            selectedIndex++;
        }
    }

    /**
     * 状態に不正があるかをチェックします。
     * 
     * @param messageViewer メッセージを表示するコンポーネント
     * @return 不正がある場合は、falseを返します。
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        // The required-input checks for the combo box and the end date run first. On failure the
        // range checks are skipped, because those checks read the selection and the date.
        result = SwingUtil.verifyStates(messageViewer, new Component[] {getKeiyakuComboBox(), this.getTekenddyTextField()});

        if (!result) {
            return result;
        }

        JKeyak jkeyak = this.getJkeyakList().get(getKeiyakuComboBox().getSelectedIndex() - 1);

        // The lower bound is the fixed keisttdy when it is set, else the selected contract's start
        // date.
        Date chkKeisttdy = this.getKeisttdy();
        if (this.getKeisttdy() == null) {
            chkKeisttdy = jkeyak.getKeisttdy();
        }
        // Both range checks always run, so both messages can appear together. An end date equal to
        // either bound is accepted: with start day 10 and contract end day 20, days 10 and 20
        // pass, while 9 and 21 fail.
        if (this.getTekenddyTextField().getDate().compareTo(chkKeisttdy) < 0) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this.getTekenddyTextField(),
                    MessageManager.getMessage("kojnkyou.errormsg.honmu.keisttdy"), MessageLevel.ERROR));
        }

        if (this.getTekenddyTextField().getDate().compareTo(jkeyak.getKeienddy()) > 0) {
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(this.getTekenddyTextField(),
                    MessageManager.getMessage("kojnkyou.errormsg.honmu.keienddy"), MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * 画面初期化
     */
    private void initialize() {
        this.setSize(684, 198);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "kyjnkyou.honmu.dialog.title"));
        this.setContentPane(this.getBaseContentPanel());
        // Closing the window from its frame counts as cancel, the same as the cancel button.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {

                KojnKyouHonmuDialog.this.dispose();
                KojnKyouHonmuDialog.this.setCancelFlg(true);
            }
        });

    }

    /**
     * ベースコンテントパネル設定
     * 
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
     * スプリットペイン設定
     * 
     * @return SplitPane 
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The split pane is disabled and its divider is fixed at 94, so the user cannot resize
            // the top form or the bottom message panel.
            splitPane.setDividerLocation(94);
            splitPane.setTopComponent(this.getHonmuContentPane());
            splitPane.setBottomComponent(this.getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setBounds(new java.awt.Rectangle(0, 0, 680, 168));
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 本務コンテントパネル設定
     * 
     * @return 本務コンテントパネル 
     */
    private CPanel getHonmuContentPane() {
        if (honmuContentPane == null) {
            honmuContentPane = new CPanel();
            // Null layout: every child is positioned only by its setBounds rectangle.
            honmuContentPane.setLayout(null);
            // The labels are created before the combo box and text field are added, because those
            // getters copy the label texts as component names.
            keiyakuLabel = new CItemLabel();
            keiyakuLabel.setBounds(new java.awt.Rectangle(9, 6, 81, 21));
            keiyakuLabel.setText(MessageManager.getMessage("kojnkyou.ilabel.honmu"));

            tekenddyLabel1 = new DateLabel();
            tekenddyLabel1.setBounds(new java.awt.Rectangle(331, 37, 136, 21));
            tekenddyLabel1.setPreferredSize(new java.awt.Dimension(106, 21));
            // Hidden label occupying the same bounds as the end date text field.
            tekenddyLabel1.setVisible(false);

            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setBounds(new java.awt.Rectangle(244, 37, 81, 21));
            tekenddyLabel.setText(MessageManager.getMessage("kojnkyou.ilabel.krkenddy"));

            teksttdyLabel1 = new DateLabel();
            teksttdyLabel1.setBounds(new java.awt.Rectangle(96, 37, 136, 21));

            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setBounds(new java.awt.Rectangle(9, 37, 81, 21));
            teksttdyLabel.setText(MessageManager.getMessage("kojnkyou.ilabel.krksttdy"));

            honmuContentPane.add(teksttdyLabel, null);
            honmuContentPane.add(teksttdyLabel1, null);
            honmuContentPane.add(tekenddyLabel, null);
            honmuContentPane.add(tekenddyLabel1, null);
            honmuContentPane.add(keiyakuLabel, null);
            honmuContentPane.add(this.getKeiyakuComboBox(), null);
            honmuContentPane.add(this.getTekenddyTextField(), null);
            honmuContentPane.add(this.getUpdateButton(), null);
            honmuContentPane.add(this.getCancelButton(), null);
            honmuContentPane.add(this.getDeleteButton(), null);

        }
        return honmuContentPane;
    }

    /**
     * 教員職制教務終了日テキストフィールド設定
     * 
     * @return 教員職制教務終了日テキストフィールド 
     */
    protected DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            // Must first be called after tekenddyLabel exists, since its text becomes the field's
            // name; getHonmuContentPane keeps that order.
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setBounds(new java.awt.Rectangle(331, 37, 136, 21));
            tekenddyTextField.setVisible(true);
            // 設定値を変更
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());
            tekenddyTextField.getDateTextField().setName(tekenddyLabel.getText());
            tekenddyTextField.setInputRequired(true);

        }
        return tekenddyTextField;
    }

    /**
     * 契約コンボボックス取得
     * 
     * @return 契約コンボボックス
     */
    protected CComboBox getKeiyakuComboBox() {
        if (keiyakuComboBox == null) {
            keiyakuComboBox = new CComboBox();
            keiyakuComboBox.setBounds(new java.awt.Rectangle(96, 6, 570, 21));
            keiyakuComboBox.setDisplayFirstEmptyItem(true);
            keiyakuComboBox.setInputRequired(true);
            // Requires keiyakuLabel to exist already; its text becomes the combo box name used in
            // messages.
            keiyakuComboBox.setName(keiyakuLabel.getText());
            keiyakuComboBox.addItemListener(new java.awt.event.ItemListener() {

                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    // Index 0 (the empty item) or -1 (no selection) clears the end date.
                    if (KojnKyouHonmuDialog.this.getKeiyakuComboBox().getSelectedIndex() <= 0 ) {
                        KojnKyouHonmuDialog.this.getTekenddyTextField().setDate(null);
                    } else {

                        // Combo index 1 maps to list element 0, matching the numbering in
                        // setKeiyakuComboBox.
                        JKeyak jkeyak = KojnKyouHonmuDialog.this.getJkeyakList().get(
                                KojnKyouHonmuDialog.this.getKeiyakuComboBox().getSelectedIndex() - 1);

                        if (KojnKyouHonmuDialog.this.getKeisttdy() == null) {
                            // 教務開始日
                            KojnKyouHonmuDialog.this.teksttdyLabel1.setText(
                                    JKDateUtil.convertDateToFormattedString(jkeyak.getKeisttdy()));
                        }

                        // 教務終了日
                        KojnKyouHonmuDialog.this.getTekenddyTextField().setDate(jkeyak.getKeienddy());
                    }
                }
            });

        }
        return keiyakuComboBox;
    }

    /**
     * 選択契約情報取得
     * 
     * @return 選択契約情報
     */
    protected JKeyak getSelectJKeyak() {
        // Valid only while a contract is selected; index 0 or -1 would produce a negative list
        // index.
        return this.getJkeyakList().get(this.getKeiyakuComboBox().getSelectedIndex() - 1);
    }

    /**
     * 更新ボタン設定
     * 
     * @return 更新ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setBounds(new java.awt.Rectangle(518, 64, 150, 24));
            updateButton.setText(MessageManager.getMessage("button.ok"));
            updateButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // OK closes only after verify passes, leaving both flags unchanged, so the
                    // caller can tell it from cancel and delete; otherwise the messages stay in
                    // the message panel and an error dialog is shown.
                    if (KojnKyouHonmuDialog.this.verify(KojnKyouHonmuDialog.this.getMessagePanel())) {
                        KojnKyouHonmuDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(KojnKyouHonmuDialog.this);
                    }
                }
            });
        }
        return updateButton;
    }

    /**
     * キャンセルボタン設定
     * 
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new java.awt.Rectangle(9, 64, 75, 24));
            cancelButton.setMessage("button.cancel");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // 取消
                    KojnKyouHonmuDialog.this.setCancelFlg(true);
                    KojnKyouHonmuDialog.this.dispose();

                }
            });
        }
        return cancelButton;
    }

    /**
     * 削除ボタン設定
     * 
     * @return 削除ボタン
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new java.awt.Rectangle(434, 64, 75, 24));
            deleteButton.setMessage("button.delete");
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // Only a YES answer sets the delete flag and closes; any other answer leaves
                    // this dialog open.
                    int result = JOptionPane.showConfirmDialog(KojnKyouHonmuDialog.this.getHonmuContentPane(),
                            MessageManager.getMessage("delete.dialog.message"),
                            MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.YES_OPTION) {
                        KojnKyouHonmuDialog.this.setDeleteFlg(true);
                        KojnKyouHonmuDialog.this.dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * メッセージパネル設定
     * 
     * @return メッセージパネル
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 削除フラグ取得
     * 
     * @return 削除フラグ
     */
    protected boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * 削除フラグ設定
     * 
     * @param deleteFlg 削除フラグ
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * キャンセルフラグ取得
     * 
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグ設定
     * 
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 編集種類取得
     * 
     * @return 編集種類
     */
    protected KojnKyouHonmuRirekiDialog.OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * 編集種類設定
     * 
     * @param type 編集種類
     */
    protected void setType(KojnKyouHonmuRirekiDialog.OPERATION_TYPE type) {
        this.type = type;
        if (KojnKyouHonmuRirekiDialog.OPERATION_TYPE.ENTRY.equals(this.getOperationType())) {
            // Delete is offered only when an existing record is being edited.
            this.getDeleteButton().setVisible(false);
        } else if (KojnKyouHonmuRirekiDialog.OPERATION_TYPE.UPDATE.equals(this.getOperationType())) {
            this.getDeleteButton().setVisible(true);
        } else {
            // Reached only with a type other than ENTRY or UPDATE; the assert takes effect only
            // when assertions are enabled.
            assert (false) : "ここに入ることはありえません";
        }
    }

    /**
     * 本務応答取得
     * 
     * @return 本務応答
     */
    protected KojnKyouHonmuResponse getHonmuResponse() {
        return honmuResponse;
    }

    /**
     * 本務応答設定
     * 
     * @param honmuResponse 本務応答
     */
    protected void setHonmuResponse(KojnKyouHonmuResponse honmuResponse) {
        this.honmuResponse = honmuResponse;
    }

    /**
     * 業務処理実行オブジェクト取得
     * 
     * @return 業務処理実行オブジェクト
     */
    protected JKeyakAppService getJkeyakAppService() {
        // Looked up from the registry on every call rather than cached in a field.
        return (JKeyakAppService) ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class);
    }

    /**
     * JKeyakList取得
     * 
     * @return JKeyakList
     */
    protected List<JKeyak> getJkeyakList() {
        return jkeyakList;
    }

    /**
     * JKeyakList設定
     * 
     * @param jkeyakList JKeyakList
     */
    protected void setJkeyakList(List<JKeyak> jkeyakList) {
        this.jkeyakList = jkeyakList;
    }

    /**
     * 教務開始日取得
     * 
     * @return 教務開始日
     */
    protected Date getKeisttdy() {
        if (keisttdy == null) {
            return null;
        }
        // Clones on read and on write, so callers and this dialog never share a Date instance.
        return (Date) keisttdy.clone();
    }

    /**
     * 教務開始日設定
     * 
     * @param keisttdy 教務開始日
     */
    protected void setKeisttdy(Date keisttdy) {
        if (keisttdy == null) {
            this.keisttdy = null;
        } else {
            this.keisttdy = (Date) keisttdy.clone();
        }
    }

    /**
     * 教員職員ID取得
     * 
     * @return 教員職員ID
     */
    protected Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教員職員ID設定
     * 
     * @param kyosyoid 教員職員ID
     */
    protected void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

}
