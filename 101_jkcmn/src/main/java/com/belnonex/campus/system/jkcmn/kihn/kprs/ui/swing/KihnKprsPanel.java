/*
 * Shows and edits the calculation parameters stored as JKeipr rows for one chosen calculation
 * pattern and basic-setting kind, with up to five numeric values per code, kept as a series of
 * histories that each have their own start and end dates. A search groups the fetched rows by
 * start date into jkeiprMainList, one inner list per history. printJKeiprMainList shows one
 * history at a time in a table whose cells are live NumTextField widgets, and the
 * RirekiControllable callbacks move between histories, add one or delete one. Edits live only in
 * those widgets until updateJKeiprMainList copies them back into the active history, so every
 * navigation step and the save run that copy first. Saving splits the rows into create, update and
 * delete lists for KihnKprsAppService, and then clear() resets the shared lists, flags and
 * operation mode.
 */
package com.belnonex.campus.system.jkcmn.kihn.kprs.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKeiprAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.config.app.KsprsyknConfigurationService;
import com.belnonex.campus.system.jkcmn.common.config.bean.JKItem;
import com.belnonex.campus.system.jkcmn.common.config.bean.Ksprsykn;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.kprs.app.KihnKprsAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 基本設定画面。
 *
 */
public class KihnKprsPanel extends CPanel implements MessageViewerSettable,
        RirekiControllable {

    /**
     * Kspracd行
     */
    private static final int KSPRACD_ROW = 0;
    /**
     * Komkval1行
     */
    private static final int KOMKVAL1_ROW = 2;
    /**
     * Komkval2行
     */
    private static final int KOMKVAL2_ROW = 3;
    /**
     * Komkval3行
     */
    private static final int KOMKVAL3_ROW = 4;
    /**
     * Komkval4行
     */
    private static final int KOMKVAL4_ROW = 5;
    /**
     * Komkval5行
     */
    private static final int KOMKVAL5_ROW = 6;
    /**
     * 計算パラメータの数
     */
    private static final int KOMKVAL_NUM = 5;

    private static final long serialVersionUID = -333538309934576165L;

    /**
     * テーブルカラムサイズ。
     */
    private static final int[] COLSIZE = {50, 200, 100, 100, 100, 100, 100};

    /**
     * 対象パネル
     */
    private CPanel taisyoPanel;

    /**
     * 計算パターンNoコンボボックス。
     */
    private CodeComboInputPanel ksnptncdInputPanel;

    /**
     * 基本設定コード ラベル。
     */
    private CItemLabel ksprsycdLabel;

    /**
     * 基本設定コード コンボボックス。
     */
    private KubunComboBox ksprsyknComboBox;

    /**
     * 検索ボタン。
     */
    private CButton findButton;

    /**
     * 適用開始 ラベル
     */
    private CItemLabel teksttdyLabel;

    /**
     * 適用開始 表示用ラベル。
     */
    private DateLabel teksttdyLabel1;

    /**
     * 適用開始 テキスト。
     */
    private DateTextFieldPanel teksttdyTextField;

    /**
     * 適用終了 ラベル
     */
    private CItemLabel tekenddyLabel;

    /**
     * 適用終了 ラベル。
     */
    private DateLabel tekenddyLabel1;

    /**
     * 履歴制御ボタン
     */
    private RirekiCtrlButton rirekiCtrlButton;

    /**
     * 基本種類一覧テーブル
     */
    private CTable kspraCdListTable;

    /**
     * 基本種類一覧テーブルモデル。
     */
    private DefaultTableModel kspraCdListTableModel;

    /**
     * 基本種類一覧テーブルスクロールペイン
     */
    private CTableScrollPane kspraCdListTableScrollPane;

    /**
     * 複写ボタン。
     */
    private CButton copyButton;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 実行ボタン
     */
    private CButton updateButton;

    /**
     * 基本コードリストパネル
     */
    private CPanel kspraCdListPanel;

    /**
     * メッセージビューア。
     */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /**
     * 本画面の操作モード種別です。
     *
     */
    protected enum OPERATION_TYPE {

        /**
         * 検索モード
         */
        FIND,
        /**
         * 未操作
         */
        NONE,
        /**
         * 参照モード
         */
        UPDATE,
        /**
         * 履歴追加モード
         */
        ADD
    };

    /**
     * 操作モード種別
     */
    private OPERATION_TYPE type;

    /**
     * JKeiprリストリスト
     */
    private List<List<JKeipr>> jkeiprMainList;

    /**
     * JKeiprリスト
     */
    private List<JKeipr> jkeiprDeleteList;

    /**
     * jKeiprMainListActiveIndex
     */
    private int jkeiprMainListActiveIndex;

    /**
     * 履歴追加時フラグ
     */
    private boolean addRirekiFlg;

    /**
     * 編集状態フラグ
     */
    private boolean editFlg;

    /**
     * 入力チェックコンポーネント
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * コード・参照•表示用適用開始日付け
     */
    private void setTeksttdy(Date date) {
        // In ADD mode the start date is the editable text field; in every other mode it is the
        // read-only label, so the value goes to whichever widget that mode shows.
        if (getType().equals(OPERATION_TYPE.ADD)) {
            if (date == null) {
                // A null date empties the text rather than being passed to setDate, which leaves
                // the field blank for the user to type into.
                teksttdyTextField.getDateTextField().setText("");
            } else {
                teksttdyTextField.setDate(date);
            }
        } else {
            // The label also takes null; printJKeiprMainList relies on this to blank the start
            // date after switching to NONE.
            teksttdyLabel1.setDate(date);
        }
    }

    /**
     * @return コード・参照•表示用適用開始日付け
     */
    private Date getTeksttdy() {
        Date date;
        // Reads from the same widget that setTeksttdy writes for the current mode, so the mode
        // must already match the history on screen; updateJKeiprMainList stamps this value onto
        // every row it saves back.
        if (getType().equals(OPERATION_TYPE.ADD)) {
            date = teksttdyTextField.getDate();
        } else {
            date = teksttdyLabel1.getDate();

        }
        return date;
    }

    /**
     * @コード・参照•表示用適用終了日付け
     */
    private void setTekenddy(Date date) {
        // The end date is always shown in the label and is never editable; it is set only from
        // stored rows, from the far-future date used for a history being added, or to null.
        tekenddyLabel1.setDate(date);
    }

    /**
     * @return コード・参照•表示用適用終了日付け
     */
    private Date getTekenddy() {
        // updateJKeiprMainList copies this value onto each row of the active history as its end
        // date.
        return tekenddyLabel1.getDate();
    }

    /**
     * @return 履歴追加時フラグ
     */
    private boolean isAddRirekiFlg() {
        return addRirekiFlg;
    }

    /**
     * 履歴追加時フラグ
     */
    private void setAddRirekiFlg(boolean addRirekiFlg) {
        // While true, the last entry of jkeiprMainList is a history that exists only on screen; it
        // is set by createRireki and reset by deleteRireki and clear().
        this.addRirekiFlg = addRirekiFlg;
    }

    /**
     * @return 編集フラグ
     */
    private boolean isEditFlg() {
        return editFlg;
    }

    /**
     * @編集フラグ
     */
    private void setEditFlg(boolean editFlg) {
        // Set to true by a changed value in a parameter cell or the start-date field, by adding or
        // deleting a history and by a copy; reset to false by clear() and on a search that finds
        // nothing; verifyUpdate refuses to save while it is false.
        this.editFlg = editFlg;
    }

    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        // The field starts as MessageViewer.NULL; the verify methods write their error messages to
        // whatever viewer is set here.
        this.messageViewer = messageViewer;
    }

    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /**
     * @return the jkeiprMainListActiveIndex
     */
    private int getJKeiprMainListActiveIndex() {
        // Index into jkeiprMainList of the history on screen, or -1 when none is shown;
        // printJKeiprMainList sets it and rirekiCtrl reads it.
        return jkeiprMainListActiveIndex;
    }

    /**
     * @param jkeiprMainListActiveIndex
     */
    private void setJKeiprMainListActiveIndex(int jkeiprMainListActiveIndex) {
        this.jkeiprMainListActiveIndex = jkeiprMainListActiveIndex;
    }

    /**
     * jkeiprMainListを取得します
     *
     * @return jkeiprMainListを取得します
     */
    private List<List<JKeipr>> getJKeiprMainList() {
        // Each inner list is one history: JKeipr rows that share a start date, in the order the
        // search returned them, with placeholder rows added by setKubunList or setCodeList.
        return jkeiprMainList;
    }

    /**
     * jkeiprDeleteListを取得します
     *
     * @return jkeiprDeleteListを取得します
     */
    public List<JKeipr> getJKeiprDeleteList() {
        // Returns the live list, not a copy; deleteRireki appends to it and mappingToJKeipr turns
        // it into the delete list for the save.
        return jkeiprDeleteList;
    }

    /**
     * @return 操作モード種別
     */
    private OPERATION_TYPE getType() {
        return type;
    }

    /**
     * 操作モード種別
     */
    private void setType(OPERATION_TYPE type) {
        // Both flags start false, so the NONE branch leaves the search controls disabled, hides
        // the table and enables the copy and update buttons.
        boolean blnTaisyo = false;
        boolean blnKspra = false;

        // FIND is the only mode in which the search controls are enabled; the history dialog is
        // hidden and the start-date label stays visible.
        if (type.equals(OPERATION_TYPE.FIND)) {
            // 対象パネル
            blnTaisyo = true;
            getRirekiCtrlButton().getRcd().setVisible(false);
            teksttdyLabel1.setVisible(true);
            getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.NONE)) {
            // NONE is used when histories exist but none is shown (index -1), so both start-date
            // widgets are hidden.
            teksttdyLabel1.setVisible(false);
            getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.UPDATE)) {
            // 基本コードパネル
            blnKspra = true;
            // UPDATE shows an existing history; its start date is shown read-only in the label.
            teksttdyLabel1.setVisible(true);
            getTeksttdyTextField().setVisible(false);
        } else if (type.equals(OPERATION_TYPE.ADD)) {
            // 基本コードパネル
            blnKspra = true;
            // ADD swaps the label for the editable date field, because a new history needs a start
            // date typed in.
            teksttdyLabel1.setVisible(false);
            getTeksttdyTextField().setVisible(true);
        }
        // Search selections are locked outside FIND, so the pattern code and kind that
        // findJKeiprList read and that mappingToJKeipr reads again at save time cannot change
        // while a history is loaded.
        getKsnptncdInputPanel().getComboBox().setEnabled(blnTaisyo);
        getKsprsyknComboBox().setEnabled(blnTaisyo);
        getFindButton().setEnabled(blnTaisyo);

        // The parameter table is visible only in UPDATE and ADD.
        getKspraCdListTable().setVisible(blnKspra);
        // Copy and update are enabled in every mode except FIND, which includes NONE.
        getCopyButton().setEnabled(!blnTaisyo);

        // Whether the save goes ahead is decided later by verifyUpdate, not by this enable state.
        getUpdateButton().setEnabled(!blnTaisyo);

        // The field is assigned last; the branches above read only the parameter, so the order of
        // the steps does not matter to them.
        this.type = type;
    }

    /**
     * 年間計算パターン設定サービス
     *
     */
    private JKeiprAppService jkeiprAppService;
    /**
     * Used only by updateKihnKprsAction, which passes it the three lists built by mappingToJKeipr.
     */
    private KihnKprsAppService kihnKprsAppService;
    /**
     * Supplies the Ksprsykn configuration for the selected kind: column headings, number format
     * per parameter, and whether rows come from a kubun category or from a code list.
     */
    private KsprsyknConfigurationService kcService;

    /**
     * @return 年間計算パターン設定サービス
     */
    private JKeiprAppService getJKeiprAppService() {
        return jkeiprAppService;
    }

    /**
     * @return the kihnKprsAppService
     */
    private KihnKprsAppService getKihnKprsAppService() {
        return kihnKprsAppService;
    }


    /**
     * @return KsprsyknConfigurationService
     */
    private KsprsyknConfigurationService getKcService() {
        return kcService;
    }


    /**
     * コンストラクタ。
     */
    public KihnKprsPanel() {
        // All components, services and lists are ready once initialize() has returned.
        initialize();
    }

    /**
     * GUI要素を初期化します。
     *
     */
    private void initialize() {
        // The layout is absolute: every child is placed with explicit bounds inside this 952 by
        // 573 panel.
        setName("");
        setAutoscrolls(true);
        setSize(new Dimension(952, 573));
        // Each getter builds its component lazily on first call, so these adds also create the
        // widgets that later methods use.
        add(getTaisyoPanel(), null);
        add(getKspraCdListPanel(), null);
        add(getClearButton(), null);
        add(getUpdateButton(), null);

        // The three services are looked up once from the registry and cached in fields for the
        // life of the panel.
        jkeiprAppService = (JKeiprAppService) ApplicationServiceRegistry.getServiceObject(JKeiprAppService.class);
        kihnKprsAppService = (KihnKprsAppService) ApplicationServiceRegistry.getServiceObject(KihnKprsAppService.class);
        kcService = (KsprsyknConfigurationService) ApplicationServiceRegistry.getServiceObject(KsprsyknConfigurationService.class);

        // The history lists must exist before any search, clear or history callback touches them.
        jkeiprMainList = new ArrayList<List<JKeipr>>();
        jkeiprDeleteList = new ArrayList<JKeipr>();

        // setType touches teksttdyLabel1 and the date field, which exist only after
        // getKspraCdListPanel has run during the adds above, so this call has to stay after the
        // layout steps.
        setType(OPERATION_TYPE.FIND);
    }

    /**
     * 対象パネルを取得します。
     *
     * @return 対象パネル
     */
    private CPanel getTaisyoPanel() {
        // Built on first call only; the label and panel created here are reused on every later
        // call.
        if (taisyoPanel == null) {
            ksprsycdLabel = new CItemLabel();
            ksprsycdLabel.setBounds(new Rectangle(349, 15, 81, 21));
            ksprsycdLabel.setText(MessageManager.getMessage(getLocale(),
                    "kihnkprs.ksprsycd.title"));
            taisyoPanel = new CPanel();
            taisyoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnkprs.syoritaisyo.title"));
            taisyoPanel.add(getKsnptncdInputPanel(), null);
            taisyoPanel.add(ksprsycdLabel, null);
            taisyoPanel.add(getKsprsyknComboBox(), null);
            taisyoPanel.add(getFindButton(), null);
        }
        return taisyoPanel;
    }

    /**
     * 計算パターンNoコンボボックスを取得します。
     *
     * @return 計算パターンNoコンボボックス
     */
    private CodeComboInputPanel getKsnptncdInputPanel() {
        if (ksnptncdInputPanel == null) {
            // 230 is passed as a width-like value for the combo inside the input panel, and the
            // last argument is true; the pattern code list comes from
            // KubunJkcmn.CODE_KEISANPATTERN.
            ksnptncdInputPanel = new CodeComboInputPanel(MessageManager.getMessage(getLocale(),
                    "kihnkprs.ilabel.ksnptnno"), 230,
                    KubunJkcmn.CODE_KEISANPATTERN, true);
            ksnptncdInputPanel.setLocation(new Point(6, 15));
            ksnptncdInputPanel.setSize(new Dimension(341, 21));

            // Index 0 is the empty leading item, which verifyFind treats as "nothing chosen".
            ksnptncdInputPanel.getComboBox().setInputRequired(true);
            ksnptncdInputPanel.getComboBox().setDisplayFirstEmptyItem(true);
            // Registered in inputCheckedComps together with the kind combo and the start-date
            // field.
            addInputCheckedComps(ksnptncdInputPanel.getComboBox());
        }
        return ksnptncdInputPanel;
    }

    /**
     * 基本設定コードコンボボックスを取得します。
     *
     * @return 基本設定コードコンボボックス
     */
    private KubunComboBox getKsprsyknComboBox() {
        if (ksprsyknComboBox == null) {
            // The kind list comes from the KEISANPARAMETER category; printJKeiprMainList and
            // verifyUpdate cast the selected Kubun to KubunJkcmn to look up its configuration.
            ksprsyknComboBox = new KubunComboBox();
            ksprsyknComboBox.setBounds(new Rectangle(439, 15, 241, 21));
            // As with the pattern combo, index 0 is the empty item that verifyFind rejects.
            ksprsyknComboBox.setDisplayFirstEmptyItem(true);
            ksprsyknComboBox.setKubunCategory(KubunJkcmnCategory.KEISANPARAMETER);
            addInputCheckedComps(ksprsyknComboBox);
        }
        return ksprsyknComboBox;
    }

    /**
     * 検索ボタンを取得します。
     *
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        // The search runs only when both selections pass verifyFind; otherwise the collected
        // messages are shown in the error dialog.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(768, 15, 150, 24));
            findButton.setMessage("button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    if (verifyFind()) {
                        findKihnKprsAction();
                    } else {
                        SwingUtil.showErrorInfoDialog(KihnKprsPanel.this);
                    }
                }
            });
        }
        return findButton;
    }

    /**
     * 検索入力チェックを行います。
     *
     * @return 検索入力チェック結果
     */
    protected boolean verifyFind() {
        // Both checks always run, so if neither combo has a selection, both required-field
        // messages appear together.
        boolean result = true;

        // Messages left from an earlier check are cleared first, so only this check's errors are
        // shown.
        if (messageViewer != null) {
            messageViewer.clear();
        }

        // Selected index 0 is the empty leading item, which counts as a missing pattern code.
        if (getKsnptncdInputPanel().getComboBox().getSelectedIndex() == 0) {
            result = false;
            messageViewer.addMessage(new MessageObject[]{
                        MessageUtil.createMessage(
                        getKsnptncdInputPanel().getComboBox(),
                        MessageManager.getMessage(
                        "input.required.message",
                        MessageManager.getMessage("kihnkprs.ilabel.ksnptnno")),
                        MessageLevel.ERROR)
                    });
        }

        // The same rule applies to the basic-setting kind: index 0 means nothing was chosen.
        if (getKsprsyknComboBox().getSelectedIndex() == 0) {
            result = false;
            messageViewer.addMessage(new MessageObject[]{
                        MessageUtil.createMessage(getKsprsyknComboBox(),
                        MessageManager.getMessage(
                        "input.required.message",
                        MessageManager.getMessage("kihnkprs.ksprsycd.title")),
                        MessageLevel.ERROR)
                    });
        }
        return result;
    }

    /**
     * 検索アクション。
     *
     */
    protected void findKihnKprsAction() {
        // Expects jkeiprMainList to be empty, as it is after clear() puts the panel back in FIND,
        // because the groups built below are appended to it.
        List<JKeipr> jkeiprList;

        jkeiprList = findJKeiprList();
        // With no stored rows, a first history is opened straight away: the active index is set to
        // -1 so that createRireki's save-back step does nothing, and with an empty list
        // createRireki asks no question and shows the new history in ADD mode.
        if (jkeiprList.size() == 0) {
            setJKeiprMainListActiveIndex(-1);
            createRireki();
            getRirekiCtrlButton().setEnabled(false);
            // createRireki marked the panel as edited; this resets the flag, so the user must
            // change something before verifyUpdate lets the save go ahead.
            setEditFlg(false);
            getTeksttdyTextField().getDateTextField().requestFocus();
        } else {
            // Consecutive rows with the same start date form one history. For start dates A, A, B
            // the result is [[A, A], [B]]; because only neighbours are compared, the order A, B, A
            // would give three histories.
            List<JKeipr> tmpList = null;
            Date tmpSttdy = null;

            for (int i = 0; i < jkeiprList.size(); i++) {
                // If a row's start date is null, tmpSttdy stays null, so the next row always
                // starts a new group.
                if (tmpSttdy == null
                        || !tmpSttdy.equals(jkeiprList.get(i).getComp_id().getTeksttdy())) {
                    if (tmpList != null) {
                        getJKeiprMainList().add(tmpList);
                    }
                    tmpList = new ArrayList<JKeipr>();
                    tmpSttdy = jkeiprList.get(i).getComp_id().getTeksttdy();
                }
                tmpList.add(jkeiprList.get(i));
            }

            // The loop adds a group only when the next one begins, so the last group is added
            // here.
            if (tmpList != null) {
                getJKeiprMainList().add(tmpList);
            }

            // The first history shown is the one whose date range covers today; if none does, the
            // index is -1 and the panel goes to NONE.
            printJKeiprMainList(getJKeiprMainListCurrentIndex());

            // The history button is enabled only when stored data exists.
            getRirekiCtrlButton().setEnabled(true);
            getRirekiCtrlButton().requestFocus();
        }
    }

    /**
     * 年間計算パターンリストを検索します。
     */
    protected List<JKeipr> findJKeiprList() {
        // Only the pattern code and kind are set on the key; the start date and kspraCd stay
        // unset, and null is passed as the first argument.
        JKeiprPK jkeiprPK = new JKeiprPK();
        // getSelectedCode is dereferenced without a check; verifyFind has already made sure a real
        // item is selected.
        jkeiprPK.setKsnptncd(getKsnptncdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());
        jkeiprPK.setKsprsykn(getKsprsyknComboBox().getSelectedKubun().getValue());
        return getJKeiprAppService().findJKeiprList(null, jkeiprPK);
    }

    /**
     * JKeiprMainListを項目へ印刷します。
     *
     * @param index
     */
    protected void printJKeiprMainList(int index) {
        // A negative index means nothing is shown: the mode becomes NONE and both dates are
        // blanked, but the active index is still stored and rirekiCtrl still runs below.
        if (index < 0) {
            setType(OPERATION_TYPE.NONE);
            setTeksttdy(null);
            setTekenddy(null);
        } else {
            // The configuration is looked up again each time a history is shown, and the table
            // model is rebuilt from it, so headings always match the selected kind.
            Ksprsykn ksprsykn = getKcService().getKsprsykn(
                    (KubunJkcmn) getKsprsyknComboBox().getSelectedKubun());
            // createKspraCdListTableModel also replaces the kspraCdListTableModel field, so later
            // getKspraCdListTableModel() calls return this installed model and the rows added
            // below go into it.
            getKspraCdListTable().setModel(createKspraCdListTableModel(ksprsykn));

            List<JKeipr> jkeiprList = getJKeiprMainList().get(index);

            // While a history is being added, the last index is that history; it is shown in ADD
            // mode with the far-future end date, and the start date is left in the text field as
            // the user typed it.
            if (isAddRirekiFlg() && index == getJKeiprMainList().size() - 1) {
                setType(OPERATION_TYPE.ADD);
                setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            } else {
                setType(OPERATION_TYPE.UPDATE);
                // The dates come from the first row; the search grouped rows by start date, and
                // the end date is taken as shared by the whole group.
                setTeksttdy(jkeiprList.get(0).getComp_id().getTeksttdy());
                setTekenddy(jkeiprList.get(0).getTekenddy());
            }

            // With no configuration for the kind, the table stays empty, because the model was
            // just rebuilt with no rows.
            if (ksprsykn != null) {
                getKspraCdListTable().removeAllRows();

                // A kubun category takes priority; the code list is used only when no category is
                // configured.
                if (ksprsykn.getKubunCategory() != null) {
                    // 区分取得
                    setKubunList(index, ksprsykn);
                } else if (ksprsykn.getKubun() != null) {
                    //コード取得
                    setCodeList(index, ksprsykn);
                }
            }
        }
        // rirekiCtrleの設定
        setJKeiprMainListActiveIndex(index);
        // rirekiCtrl reads the active index set on the line before, so that assignment must come
        // first.
        rirekiCtrl();
    }

    /**
     * ユーザ区分の計算パラメータを表示します。
     *
     * @param index 計算パラメータの履歴インデックス
     * @param ksprsykn 基本設定区分
     */
    protected void setKubunList(int index, Ksprsykn ksprsykn) {
        // i counts table rows and is also where any missing placeholder row goes in the history
        // list.
        int i = 0;
        // One table row per kubun, in the category's order, whether or not a stored row exists for
        // it.
        for (Kubun kubunJkcmn : ksprsykn.getKubunCategory().getKubuns()) {
            CTextField kspraCd = new CTextField();
            kspraCd.setText(kubunJkcmn.getValue());
            kspraCd.setAsciiInputMode(true);
            kspraCd.setHorizontalAlignment(SwingConstants.RIGHT);
            // The code and name cells are read-only; only the parameter cells can be edited.
            kspraCd.setEditable(false);

            CTextField kspranam = new CTextField();
            kspranam.setText(kubunJkcmn.getName());
            kspranam.setKanjiInputMode(true);
            kspranam.setEditable(false);

            // Each row gets new NumTextField widgets every time a history is shown; values typed
            // into them reach the JKeipr rows only through updateJKeiprMainList.
            NumTextField[] komkvals = createKomkvals(index, ksprsykn);

            // 区分毎に表示設定
            boolean findPara = false;
            for (JKeipr jkeipr : getJKeiprMainList().get(index)) {
                // Matching uses the kubun's valueEquals against the row's kspraCd.
                if (!kubunJkcmn.valueEquals(jkeipr.getComp_id().getKspraCd())) {
                    continue;
                }

                // All five stored values are copied, including into fields that createKomkvals
                // disabled because they are not configured.
                komkvals[0].setValue(jkeipr.getKomkval1());
                komkvals[1].setValue(jkeipr.getKomkval2());
                komkvals[2].setValue(jkeipr.getKomkval3());
                komkvals[3].setValue(jkeipr.getKomkval4());
                komkvals[4].setValue(jkeipr.getKomkval5());
                findPara = true;
                break;
            }

            // 計算パラメータがない場合には新規追加
            if (!findPara) {
                // A kubun with no stored row gets a placeholder JKeipr whose key holds only
                // kspraCd; with no pattern code or kind set, mappingToJKeipr later treats it as a
                // row to create.
                JKeipr jkeipr = new JKeipr();
                JKeiprPK jkeiprPK = new JKeiprPK();
                jkeipr.setComp_id(jkeiprPK);
                jkeiprPK.setKspraCd(kubunJkcmn.getValue());

                // Inserting at i keeps the history list roughly in table order; once the
                // placeholder exists it matches on the next display, so showing the history again
                // adds no duplicate.
                getJKeiprMainList().get(index).add(i, jkeipr);
            }

            // The table holds the widgets themselves, not plain values; copyButtonAction,
            // getJKeiprIndexByKspraCd and updateJKeiprMainList cast cells back to CTextField or
            // NumTextField.
            getKspraCdListTableModel().addRow(new Object[]{kspraCd, kspranam,
                        komkvals[0], komkvals[1], komkvals[2], komkvals[3],
                        komkvals[4]});
            // i advances once per kubun, so it always equals the number of rows already added.
            i++;
        }
    }

    /**
     * コードの計算パラメータを表示します。
     *
     * @param index 計算パラメータの履歴インデックス
     * @param ksprsykn 基本設定区分
     */
    protected void setCodeList(int index, Ksprsykn ksprsykn) {

        // Works like setKubunList, but rows come from the code list for ksprsykn.getKubun(), with
        // the code number as kspraCd and getCodnamR() as the name.
        int i = 0;
        for (Code code : CodeUtil.getCodeList(ksprsykn.getKubun(), true)) {

            CTextField kspraCd = new CTextField();
            kspraCd.setText(code.getComp_id().getCodeNo());
            kspraCd.setAsciiInputMode(true);
            kspraCd.setHorizontalAlignment(SwingConstants.RIGHT);
            // Code and name cells are read-only here too.
            kspraCd.setEditable(false);

            CTextField kspranam = new CTextField();
            kspranam.setText(code.getCodnamR());
            kspranam.setKanjiInputMode(true);
            kspranam.setEditable(false);
            NumTextField[] komkvals = createKomkvals(index, ksprsykn);

            // コード毎に表示設定
            boolean findPara = false;

            for (JKeipr jkeipr : getJKeiprMainList().get(index)) {
                // Matching is plain String equality between the row's kspraCd and the code number.
                if (!jkeipr.getComp_id().getKspraCd().equals(code.getComp_id().getCodeNo())) {
                    continue;
                }

                // All five stored values are copied into the row's fields, configured or not.
                komkvals[0].setValue(jkeipr.getKomkval1());
                komkvals[1].setValue(jkeipr.getKomkval2());
                komkvals[2].setValue(jkeipr.getKomkval3());
                komkvals[3].setValue(jkeipr.getKomkval4());
                komkvals[4].setValue(jkeipr.getKomkval5());
                findPara = true;
                break;
            }

            // 計算パラメータがない場合には新規追加
            if (!findPara) {
                // A code with no stored row gets a placeholder keyed only by its code number,
                // which mappingToJKeipr later treats as a row to create.
                JKeipr jkeipr = new JKeipr();
                JKeiprPK jkeiprPK = new JKeiprPK();
                jkeipr.setComp_id(jkeiprPK);

                jkeiprPK.setKspraCd(code.getComp_id().getCodeNo());
                getJKeiprMainList().get(index).add(i, jkeipr);
            }
            // Rows have the same seven-cell layout as in setKubunList, so the column index
            // constants apply to both.
            getKspraCdListTableModel().addRow(new Object[]{kspraCd, kspranam,
                        komkvals[0], komkvals[1], komkvals[2], komkvals[3],
                        komkvals[4]});
            // i tracks the table row count and the insertion point for placeholders.
            i++;
        }
    }

    /**
     * 基本設定登録種別による項目設定を行います
     *
     *
     * @param index 基本設定（ユーザ区分/コード）のインデックス
     * @param ksprsykn 基本設定マスタ
     * @return komkvals 計算パラメータのテキストフィールド配列
     */
    protected NumTextField[] createKomkvals(int index, Ksprsykn ksprsykn) {
        // Always returns KOMKVAL_NUM (5) fields, one for each of the five parameter columns of the
        // table model.
        NumTextField[] komkvals = new NumTextField[KOMKVAL_NUM];

        for (int i = 0; i < KOMKVAL_NUM; i++) {
            komkvals[i] = new NumTextField();

            // Item keys run from 1 to 5, one higher than the array index. A configured item sets
            // comma formatting and the number of decimal places; an unconfigured field is disabled
            // and read-only.
            if (ksprsykn.getItemList().containsKey(i + 1)) {
                JKItem item = ksprsykn.getItemList().get(i + 1);
                komkvals[i].setComma(item.isComma());
                komkvals[i].setAfterTheDecimalPoint(item.getAfterTheDecimalPoint());
                // Only configured fields get the focus listener, so only they can set the edit
                // flag.
                createKomkvalEvent(komkvals[i]);
            } else {
                komkvals[i].setEnabled(false);
                komkvals[i].setEditable(false);
            }
            // Bounds are applied to every field, configured or not, after its decimal setting is
            // known.
            setKomkvalsMinMax(komkvals[i]);
        }

        return komkvals;
    }

    /**
     * 計算パラメータの最大最小値を設定します
     *
     * @param komkval 計算パラメータ
     */
    protected void setKomkvalsMinMax(NumTextField komkval) {
        // Builds the fractional part of the upper bound from the field's decimal-place setting.
        StringBuffer maxBuffer = new StringBuffer();

        // With 2 decimal places the suffix is ".99", giving a maximum of 99999999.99; with 0 there
        // is no suffix and the maximum is 99999999.
        if (komkval.getAfterTheDecimalPoint() > 0) {
            maxBuffer.append(".");
            for (int i = 0; i < komkval.getAfterTheDecimalPoint(); i++) {
                maxBuffer.append("9");
            }
        }

        // Negative values are not allowed: the minimum is zero for every parameter field.
        komkval.setMin(new BigDecimal("0"));
        komkval.setMax(new BigDecimal("99999999" + maxBuffer.toString()));

    }

    /**
     * 計算パラメータにフォーカスリスナーを設定します
     *
     * @param komkval 計算パラメータ
     */
    protected void createKomkvalEvent(final NumTextField komkval) {
        // The text at focus gain is kept in the listener and compared at focus loss; any
        // difference marks the panel as edited.
        komkval.addFocusListener(new FocusAdapter() {
            private String str;

            @Override
            public void focusGained(FocusEvent e) {
                NumTextField komkval = (NumTextField) e.getSource();
                str = komkval.getText();
            }

            @Override
            public void focusLost(FocusEvent e) {
                // The table's UI is refreshed before the comparison so that the edited widget
                // shows again in its cell.
                getKspraCdListTable().updateUI();
                NumTextField komkval = (NumTextField) e.getSource();
                // Only a changed text sets the flag; tabbing through a field without editing it
                // leaves editFlg as it was.
                if (!str.equals(komkval.getText())) {
                    setEditFlg(true);
                }
            }
        });
    }

    /**
     * 基本コードリストパネルを取得します。
     *
     * @return 基本コードリストパネル
     */
    private CPanel getKspraCdListPanel() {
        // Creates the two date captions, the read-only start and end date labels, the start-date
        // field, the history button, the table and the copy button, all placed with fixed bounds.
        if (kspraCdListPanel == null) {
            tekenddyLabel1 = new DateLabel();
            tekenddyLabel1.setPreferredSize(new Dimension(103, 21));
            tekenddyLabel1.setBounds(new Rectangle(334, 15, 103, 21));
            tekenddyLabel1.setText("");
            tekenddyLabel = new CItemLabel();
            tekenddyLabel.setBounds(new Rectangle(244, 15, 81, 21));
            tekenddyLabel.setText(MessageManager.getMessage(getLocale(),
                    "jKeipr.tekenddy"));
            teksttdyLabel1 = new DateLabel();
            teksttdyLabel1.setPreferredSize(new Dimension(106, 21));
            teksttdyLabel1.setBounds(new Rectangle(99, 15, 106, 21));
            teksttdyLabel1.setText("");
            teksttdyLabel = new CItemLabel();
            teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            teksttdyLabel.setText(MessageManager.getMessage(getLocale(),
                    "jKeipr.teksttdy"));
            kspraCdListPanel = new CPanel();
            kspraCdListPanel.setBounds(new Rectangle(9, 54, 924, 461));
            kspraCdListPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnkprs.kspracdlist.title"));
            kspraCdListPanel.add(teksttdyLabel, null);
            kspraCdListPanel.add(teksttdyLabel1, null);
            kspraCdListPanel.add(tekenddyLabel, null);
            kspraCdListPanel.add(tekenddyLabel1, null);
            kspraCdListPanel.add(getTeksttdyTextField(), null);
            kspraCdListPanel.add(getRirekiCtrlButton(), null);
            kspraCdListPanel.add(getKspraCdListTableScrollPane(), null);
            kspraCdListPanel.add(getCopyButton(), null);
            // The start-date field starts hidden; setType later decides whether the field or the
            // label is shown.
            teksttdyTextField.setVisible(false);

        }
        return kspraCdListPanel;
    }

    /**
     * テキストフィールドを取得します。
     *
     * @return テキストフィールド
     */
    private DateTextFieldPanel getTeksttdyTextField() {
        // Created on first call; verifyCopy, verifyUpdate and the save step all read this same
        // instance.
        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 15, 136, 21));
            teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(),
                    "jKeipr.teksttdy"));
            // The field is marked as required; verifyUpdate runs this document's verify when a
            // history is being added.
            teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            // Era and format settings come from JKDateUtil, which this panel also uses to format
            // dates in its messages.
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());

            // Registered with the other input-checked components.
            addInputCheckedComps(teksttdyTextField.getDateTextField());

            // Uses the same compare-on-focus-loss check as the parameter fields, so changing the
            // start date also sets editFlg.
            teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
                private String str;

                @Override
                public void focusGained(FocusEvent e) {
                    str = teksttdyTextField.getDateTextField().getText();
                }

                @Override
                public void focusLost(FocusEvent e) {
                    if (!str.equals(teksttdyTextField.getDateTextField().getText())) {
                        setEditFlg(true);
                    }
                }
            });
        }
        return teksttdyTextField;
    }

    /**
     * 履歴制御ボタンを取得します。
     *
     * @return 履歴制御ボタン
     */
    private RirekiCtrlButton getRirekiCtrlButton() {
        // Created once and disabled until a search finds data or a history is added.
        if (rirekiCtrlButton == null) {
            rirekiCtrlButton = new RirekiCtrlButton();
            rirekiCtrlButton.setBounds(new Rectangle(444, 15, 21, 20));
            // This panel is handed to the button as its RirekiControllable, which is the type that
            // declares createRireki, deleteRireki and the three navigation methods below.
            rirekiCtrlButton.setRc(this);
            rirekiCtrlButton.setEnabled(false);
        }

        return rirekiCtrlButton;
    }

    /**
     * 履歴制御ボタンの各機能を設定します。
     *
     *
     */
    protected void rirekiCtrl() {
        if (getJKeiprMainList().size() == 0) { // リストにデーターがない
            // With no histories, only "create" stays enabled.
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(false);
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
        } else {
            //前へボタン設定
            if (getJKeiprMainListActiveIndex() > 0) {
                // "Previous" is enabled whenever the active history is not the first one.
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            }
            //次へボタン設定
            if (getJKeiprMainListActiveIndex() == getJKeiprMainList().size() - 1) {
                // On the last history "next" is disabled and "delete" is enabled, so only the
                // newest history can ever be deleted. With three histories and index 1 active,
                // previous and next are on and delete is off.
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }
            //現在へボタン設定
            int currentIndex = getJKeiprMainListCurrentIndex();
            // getJKeiprMainListCurrentIndex also switches this button on while it loops, so the
            // final state is decided here, after that call.
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            if (currentIndex < 0
                    || currentIndex == getJKeiprMainListActiveIndex()) {
                // "Current" is disabled when no history covers today or when that history is
                // already on screen.
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            }
            //履歴追加ボタン設定
            getRirekiCtrlButton().getRcd().setEnableCreateButton(!isAddRirekiFlg());
            // "Create" is off while a history is being added (at most one unsaved history at a
            // time) and also when histories exist but none is on screen.
            if (getJKeiprMainListActiveIndex() == -1
                    && getJKeiprMainList().size() > 0) {
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
        }
    }

    /**
     * 履歴を追加します。
     *
     */
    @Override
    public void createRireki() {
        // カレントの計算パラメータ情報を保持する
        updateJKeiprMainList(getJKeiprMainListActiveIndex());

        // The new history is appended at the end, so it is always the last index while
        // addRirekiFlg is set.
        List<JKeipr> newJkeiprList = new ArrayList<JKeipr>();
        getJKeiprMainList().add(newJkeiprList);

        // For the very first history there is nothing to copy, so no question is asked and the
        // history starts empty.
        if (getJKeiprMainList().size() != 1) {
            int intReturn = JOptionPane.showConfirmDialog(
                    getRirekiCtrlButton().getRcd(), MessageManager.getMessage(
                    getLocale(), "rireki.add.dialog.message"),
                    MessageManager.getMessage(getLocale(),
                    "rireki.add.dialog.title"), JOptionPane.YES_NO_OPTION);

            // Closing the dialog removes the list just appended and leaves everything else
            // unchanged; answering No keeps it empty, so printJKeiprMainList fills it with blank
            // placeholder rows.
            if (intReturn == JOptionPane.CLOSED_OPTION) {
                getJKeiprMainList().remove(getJKeiprMainList().size() - 1);
                // The early return leaves the add flag, edit flag and dialog state as they were
                // before.
                return;
            } else if (intReturn == JOptionPane.OK_OPTION) {
                // 一つ前の履歴を複写する
                for (JKeipr jkeipr : getJKeiprMainList().get(getJKeiprMainList().size() - 2)) {
                    // Only kspraCd is copied onto each new key, taken from the history before the
                    // new one; the values are filled on the next step.
                    JKeipr newJkeipr = new JKeipr();
                    JKeiprPK newJkeiprPK = new JKeiprPK();
                    // toString is called on the kspraCd String, so it gives the same text.
                    newJkeiprPK.setKspraCd(jkeipr.getComp_id().getKspraCd().toString());
                    newJkeipr.setComp_id(newJkeiprPK);
                    newJkeiprList.add(newJkeipr);
                }
                // アクティブリストを保持する
                updateJKeiprMainList(getJKeiprMainList().size() - 1);
            }
        }

        // The flag must be set before printJKeiprMainList so that the last index is shown in ADD
        // mode.
        setAddRirekiFlg(true);
        printJKeiprMainList(getJKeiprMainList().size() - 1);
        // 編集フラグ更新
        setEditFlg(true);
        // The history dialog is closed once the new history is on screen.
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴を削除します。
     */
    @Override
    public void deleteRireki() {

        // Anything other than Yes cancels the delete with no change.
        if ((JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage(getLocale(),
                "rireki.del.dialog.message"),
                MessageManager.getMessage(getLocale(),
                "rireki.del.dialog.title"), JOptionPane.YES_NO_OPTION)) != JOptionPane.OK_OPTION) {
            return;
        }
        // An unsaved added history (the last one while the flag is set) is simply dropped: none of
        // its rows go to the delete list.
        if (isAddRirekiFlg()
                && getJKeiprMainListActiveIndex() == getJKeiprMainList().size() - 1) {
            setAddRirekiFlg(false);
        } else {
            // Deletion applies to the active history, which rirekiCtrl allows only when it is the
            // last one; each of its rows is queued for deletion on save.
            for (JKeipr jkeipr : getJKeiprMainList().get(getJKeiprMainListActiveIndex())) {
                getJKeiprDeleteList().add(jkeipr);
            }
            if (getJKeiprMainListActiveIndex() > 0) {
                // The history before it becomes the newest, so each of its rows gets the
                // far-future end date again.
                List<JKeipr> jkeiprList = getJKeiprMainList().get(getJKeiprMainListActiveIndex() - 1);
                for (int i = 0; i < jkeiprList.size(); i++) {
                    jkeiprList.get(i).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                }
            }
        }

        // After removal the history before it is shown; deleting the only history gives index -1,
        // which puts the panel in NONE.
        getJKeiprMainList().remove(getJKeiprMainListActiveIndex());

        printJKeiprMainList(getJKeiprMainListActiveIndex() - 1);
        setEditFlg(true);
    }

    /**
     * 現在の履歴に戻ります。
     */
    @Override
    public void getCurrentRireki() {
        // カレントの計算パラメータ情報を保持する
        updateJKeiprMainList(getJKeiprMainListActiveIndex());
        // The line before stored the table values into the active history, so moving away keeps
        // the edits; the target is the history whose range covers today, or -1 (NONE) if none
        // does.
        printJKeiprMainList(getJKeiprMainListCurrentIndex());
    }

    /**
     * 次の履歴に進みます。
     */
    @Override
    public void getNextRireki() {
        // カレントの計算パラメータ情報を保持する
        updateJKeiprMainList(getJKeiprMainListActiveIndex());
        // Edits were saved into the active history on the line before; rirekiCtrl enables "next"
        // only when there is a following index.
        printJKeiprMainList(getJKeiprMainListActiveIndex() + 1);
    }

    /**
     * 前の履歴に戻ります。
     */
    @Override
    public void getPreviousRireki() {
        // カレントの計算パラメータ情報を保持する
        updateJKeiprMainList(getJKeiprMainListActiveIndex());
        // Edits were saved into the active history on the line before; rirekiCtrl enables
        // "previous" only when the index is above 0.
        printJKeiprMainList(getJKeiprMainListActiveIndex() - 1);
    }

    /**
     * 基本種類一覧テーブルを取得します。
     *
     * @return 基本種類一覧テーブル
     */
    private CTable getKspraCdListTable() {
        if (kspraCdListTable == null) {
            // The first model has the two fixed columns and five blank ones; printJKeiprMainList
            // replaces it with configured headings.
            kspraCdListTable = new CTable(createKspraCdListTableModel(null));
            // Widths come from COLSIZE: 50 for the code, 200 for the name and 100 for each of the
            // five parameters.
            kspraCdListTable.setColumnWidth(COLSIZE);
            // Column reordering is turned off because the code reads cells by fixed column index
            // (0 for the code, 2 to 6 for the parameters).
            kspraCdListTable.getTableHeader().setReorderingAllowed(false);
        }
        return kspraCdListTable;
    }

    /**
     * 基本種類一覧テーブルモテルを取得します。
     *
     * @return 基本種類一覧テーブルモテル
     */
    private DefaultTableModel getKspraCdListTableModel() {
        // Normally returns the model that createKspraCdListTableModel stored; the new
        // DefaultTableModel here is created only if that has never run.
        if (kspraCdListTableModel == null) {
            kspraCdListTableModel = new DefaultTableModel();
        }
        return kspraCdListTableModel;
    }

    /**
     * 基本種類一覧テーブルモテルを作成します。
     *
     * @param ksprsykn 基本設定マスタ
     * @return 基本種類一覧テーブルモテル
     */
    protected DefaultTableModel createKspraCdListTableModel(Ksprsykn ksprsykn) {
        // Replaces the kspraCdListTableModel field as a side effect; callers still have to install
        // the result with setModel for the table to use it.
        kspraCdListTableModel = new DefaultTableModel();
        kspraCdListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                "kihnkprs.kspracd.title"));
        kspraCdListTableModel.addColumn(MessageManager.getMessage(getLocale(),
                "kihnkprs.kspranam.title"));

        // There are always seven columns: code, name and five parameters, with a blank heading for
        // each parameter not in the configuration. This keeps the column constants 2 to 6 valid
        // for every kind.
        if (ksprsykn != null) {
            for (int i = 0; i < KOMKVAL_NUM; i++) {
                if (ksprsykn.getItemList().containsKey(i + 1)) {
                    kspraCdListTableModel.addColumn(ksprsykn.getItemList().get(i + 1).getDescription());
                } else {
                    kspraCdListTableModel.addColumn("");
                }
            }
        } else {
            // Without a configuration the five parameter columns are still created, with blank
            // headings.
            kspraCdListTableModel.addColumn("");
            kspraCdListTableModel.addColumn("");
            kspraCdListTableModel.addColumn("");
            kspraCdListTableModel.addColumn("");
            kspraCdListTableModel.addColumn("");
        }
        return kspraCdListTableModel;
    }

    /**
     * 基本種類一覧テーブルスクロールペインを取得します。
     *
     * @return 基本種類一覧テーブルスクロールペイン
     */
    private CTableScrollPane getKspraCdListTableScrollPane() {
        if (kspraCdListTableScrollPane == null) {
            // The scroll pane holds the parameter table, with the vertical scroll bar always
            // shown.
            kspraCdListTableScrollPane = new CTableScrollPane();
            kspraCdListTableScrollPane.setBounds(new Rectangle(6, 42, 771, 371));
            kspraCdListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kspraCdListTableScrollPane.setViewportView(getKspraCdListTable());
        }
        return kspraCdListTableScrollPane;
    }

    /**
     * 複写ボタンを取得します。
     *
     * @return 複写ボタン
     */
    private CButton getCopyButton() {
        if (copyButton == null) {
            // Not focusable, so pressing it does not fire the focus-lost edit checks on the
            // parameter fields.
            copyButton = new CButton();
            copyButton.setLocation(new Point(768, 15));
            copyButton.setFocusable(false);
            copyButton.setMessage("kihnkprs.button.copy");
            copyButton.setType(CButton.BUTTON_TYPE.FIND);
            copyButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // All the work, including validation, is in copyButtonAction.
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * 複写入力チェックを行います。
     *
     * @return 複写入力チェック結果
     */
    protected boolean verifyCopy() {
        // The start date is checked only while the date field is visible, that is, in ADD mode.
        boolean result = true;

        // Earlier messages are cleared so the error dialog shows only this check's results.
        if (messageViewer != null) {
            messageViewer.clear();
        }

        if (getTeksttdyTextField().isVisible()) {
            result &= SwingUtil.verifyStates(messageViewer,
                    new Component[]{getTeksttdyTextField()});
        }
        return result;
    }

    /**
     * 複写アクション。
     *
     */
    protected void copyButtonAction() {
        // 入力チェック
        if (!verifyCopy()) {
            // An invalid start date stops the copy before the dialog opens.
            SwingUtil.showErrorInfoDialog(KihnKprsPanel.this);
            return;
        }
        // ダイアログ表示
        KihnKprsSetteicopyDialog dialog = null;
        // The dialog is owned by the enclosing frame when there is one; otherwise it is created
        // without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            dialog = new KihnKprsSetteicopyDialog(parentFrame);
        } else {
            dialog = new KihnKprsSetteicopyDialog();
        }
        // The dialog receives the target pattern code, the kind and the start date shown on
        // screen.
        dialog.setDestinationksnptncd(getKsnptncdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());
        dialog.setKsprsykn(getKsprsyknComboBox().getSelectedKubun().getValue());

        if (getTeksttdyTextField().isVisible()) {
            // In ADD mode the typed text is parsed back into the field's date, so getTeksttdy
            // below returns what the user typed.
            getTeksttdyTextField().setDate(DateUtil.convertStringToDate(getTeksttdyTextField().getDateTextField().getText()));
        }

        dialog.setTeksttdy(getTeksttdy());
        dialog.setLocationRelativeTo(this);

        dialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and its results can be read right
        // after.
        dialog.setModal(true);
        dialog.setVisible(true);
        // On cancel nothing in the table or the flags changes.
        if (dialog.isCancelFlg()) {
            return;
        }
        // 複写元の計算パラメータをテーブルに設定する。
        for (JKeipr jKeipr : dialog.getKeiprList()) {
            // Rows are matched by code; copied rows whose code has no table row are skipped.
            int rowIndex = getJKeiprIndexByKspraCd(jKeipr.getComp_id().getKspraCd());
            if (rowIndex == -1) {
                continue;
            }
            // Each cell is checked before the cast. Values go only into the widgets and reach the
            // JKeipr rows at the next updateJKeiprMainList, on save or navigation.
            if (getKspraCdListTable().getValueAt(rowIndex, KOMKVAL1_ROW) instanceof NumTextField) {
                ((NumTextField) getKspraCdListTable().getValueAt(rowIndex,
                        KOMKVAL1_ROW)).setValue(jKeipr.getKomkval1());
            }
            if (getKspraCdListTable().getValueAt(rowIndex, KOMKVAL2_ROW) instanceof NumTextField) {
                ((NumTextField) getKspraCdListTable().getValueAt(rowIndex,
                        KOMKVAL2_ROW)).setValue(jKeipr.getKomkval2());
            }

            if (getKspraCdListTable().getValueAt(rowIndex, KOMKVAL3_ROW) instanceof NumTextField) {
                ((NumTextField) getKspraCdListTable().getValueAt(rowIndex,
                        KOMKVAL3_ROW)).setValue(jKeipr.getKomkval3());
            }

            if (getKspraCdListTable().getValueAt(rowIndex, KOMKVAL4_ROW) instanceof NumTextField) {
                ((NumTextField) getKspraCdListTable().getValueAt(rowIndex,
                        KOMKVAL4_ROW)).setValue(jKeipr.getKomkval4());
            }
            if (getKspraCdListTable().getValueAt(rowIndex, KOMKVAL5_ROW) instanceof NumTextField) {
                ((NumTextField) getKspraCdListTable().getValueAt(rowIndex,
                        KOMKVAL5_ROW)).setValue(jKeipr.getKomkval5());
            }
        }
        // The panel counts as edited after any completed copy, even if no row matched.
        setEditFlg(true);
        // Repainting shows the new widget values in the table cells.
        getKspraCdListTable().repaint();
    }

    /**
     * 基本設定コードから、テーブルの行インデックスを取得します。
     *
     * @param kspraCd
     * @return 行インデックス（見つからない場合は-1）
     */
    protected int getJKeiprIndexByKspraCd(String kspraCd) {

        // Linear scan over column 0; returns the first row whose code text equals kspraCd, or -1.
        for (int i = 0; i < getKspraCdListTable().getRowCount(); i++) {
            if (((CTextField) getKspraCdListTable().getValueAt(i,
                    KSPRACD_ROW)).getText().equals(kspraCd)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * クリアボタンを取得します。
     *
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            // Not focusable, like the copy button.
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 534, 75, 24));
            clearButton.setFocusable(false);
            clearButton.setMessage("button.clear");
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // clear() runs only after the confirmation in verifyClear.
                    if (verifyClear()) {
                        clear();
                    }
                }
            });

        }
        return clearButton;
    }

    /**
     * クリア入力チェックを行います。
     *
     * @return クリア入力チェック結果
     */
    protected boolean verifyClear() {
        // Returns false only when the user declines a confirmation.
        boolean result = true;

        if (messageViewer != null) {
            messageViewer.clear();
        }

        // In FIND mode nothing is loaded, so clearing needs no confirmation; otherwise the user
        // confirms, with a warning message if edits are pending.
        if (!getType().equals(OPERATION_TYPE.FIND)) {
            if (isEditFlg()) {
                if ((JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(getLocale(),
                        "clear.dialog.caution.message"),
                        MessageManager.getMessage(getLocale(),
                        "clear.dialog.title"), JOptionPane.YES_NO_OPTION)) != JOptionPane.OK_OPTION) {
                    result = false;
                }
            } else {
                if ((JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage(getLocale(),
                        "clear.dialog.message"),
                        MessageManager.getMessage(getLocale(),
                        "clear.dialog.title"), JOptionPane.YES_NO_OPTION)) != JOptionPane.OK_OPTION) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public void clear() {
        // Both date labels, the date field, both history lists and both flags are reset, which
        // discards unsaved edits and pending deletions.
        teksttdyLabel1.setText("");
        tekenddyLabel1.setText("");
        teksttdyTextField.clear();
        getJKeiprMainList().clear();
        getJKeiprDeleteList().clear();
        setEditFlg(false);
        setAddRirekiFlg(false);
        getRirekiCtrlButton().setEnabled(false);
        // The mode is checked before the reset below, so the first clear after loading keeps the
        // pattern and kind, and a second clear, made while already in FIND, empties them.
        if (getType().equals(OPERATION_TYPE.FIND)) {
            SwingUtil.clearState(getTaisyoPanel());
        }
        // Back to FIND, which unlocks the search controls and hides the table.
        setType(OPERATION_TYPE.FIND);
        // A fresh blank model drops the rows and the NumTextField widgets that held the values.
        getKspraCdListTable().setModel(createKspraCdListTableModel(null));
    }

    /**
     * 実行ボタンを取得します。
     *
     * @return 実行ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // This is the save trigger; the steps it runs are in the listener below.
            updateButton.setBounds(new Rectangle(783, 534, 150, 24));
            updateButton.setMessage("button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);

            updateButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The table values are stored into the active history before saving; without
					// this, edits in the visible history would not be part of the save.
					updateJKeiprMainList(getJKeiprMainListActiveIndex());
                    updateKihnKprsAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 更新アクション。
     *
     */
    protected void updateKihnKprsAction() {
        // A failed check or a declined confirmation stops here, with nothing saved and nothing
        // cleared.
        if (!verifyUpdate()) {
            return;
        }
        // 履歴追加中の場合は前の計算パラメータの適用終了日を更新する。
        if (isAddRirekiFlg() && getJKeiprMainList().size() > 1) {
            // When a history was added, each row of the history before it is closed on the day
            // before the new start date.
            List<JKeipr> jkeiprList = getJKeiprMainList().get(
                    getJKeiprMainList().size() - 2);
            for (int i = 0; i < jkeiprList.size(); i++) {
                // The new start date is read from the text field, which is where ADD mode keeps
                // it.
                jkeiprList.get(i).setTekenddy(DateUtil.getChangedDate(teksttdyTextField.getDate(), -1));
            }
        }

        // Filled by mappingToJKeipr and passed to the service in one call.
        List<JKeipr> jkeiprCreateList = new ArrayList<JKeipr>();
        List<JKeipr> jkeiprUpdateList = new ArrayList<JKeipr>();
        List<JKeipr> jkeiprDelList = new ArrayList<JKeipr>();

        // データベースレコードを設定する。
        mappingToJKeipr(jkeiprCreateList, jkeiprUpdateList, jkeiprDelList);

        try {
            // All creates, updates and deletes go to the service in a single call.
            getKihnKprsAppService().updateJKeiprList(jkeiprCreateList,
                    jkeiprUpdateList, jkeiprDelList);
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(),
                    "update.dialog.result.message"),
                    MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
        } catch (StaleObjectStateException e) {
            // A stale-object error and a constraint violation both show the same exclusive-update
            // error dialog.
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            SwingUtil.showExclusiveErrorDialog(this);
        }
        // Runs after success and after either handled exception, so the panel always returns to
        // its search state, even when nothing was stored.
        clear();
    }

    /**
     * データベースレコードを設定する。
     *
     */
    protected void mappingToJKeipr(List<JKeipr> jkeiprCreateList, List<JKeipr> jkeiprUpdateList, List<JKeipr> jkeiprDelList) {
        // Every row of every history is sent, changed or not.
        for (List<JKeipr> jkeiprList : getJKeiprMainList()) {
            for (JKeipr jkeipr : jkeiprList) {
                JKeiprPK jkeiprPK = jkeipr.getComp_id();
                // A row whose key has neither a pattern code nor a kind is a placeholder or a
                // newly added row; it gets both from the current selections and is queued for
                // creation, and any other row is queued for update.
                if (jkeiprPK.getKsnptncd() == null
                        && jkeiprPK.getKsprsykn() == null) {
                    jkeiprPK.setKsnptncd(getKsnptncdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());
                    jkeiprPK.setKsprsykn(getKsprsyknComboBox().getSelectedKubun().getValue());
                    jkeiprCreateList.add(jkeipr);
                } else {
                    jkeiprUpdateList.add(jkeipr);
                }
            }
        }
        // Rows queued by deleteRireki are passed on unchanged.
        for (JKeipr jkeipr : getJKeiprDeleteList()) {
            jkeiprDelList.add(jkeipr);
        }
    }

    /**
     * 更新入力チェックを行います。
     *
     * @return 更新入力チェック結果
     */
    protected boolean verifyUpdate() {
        // Collects every failure before reporting, then shows either the error dialog or the save
        // confirmation.
        boolean result = true;

        if (messageViewer != null) {
            messageViewer.clear();
        }

        // With no edits, an information message is shown and nothing else is checked.
        if (!isEditFlg()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage(getLocale(),
                    "update.dialog.notedit.message"),
                    MessageManager.getMessage(getLocale(),
                    "update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            return false;
        }

        // 履歴追加の場合、適用開始日妥当性チェック
        if (isAddRirekiFlg()) {
            // The start-date field's own check runs only while a history is being added.
            if (!getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().verify(messageViewer)) {
                result = false;
            }
        }

        // The new start date minus one day must not be before the previous history's start. If the
        // previous history starts on day D, a new start of D gives D-1, which is rejected; D+1
        // gives D, which is accepted.
        if (result && isAddRirekiFlg() && getJKeiprMainList().size() > 1) {
            // 前の計算パラメータの適用開始日と比較する
            if (DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1).before(
                    getJKeiprMainList().get(getJKeiprMainList().size() - 2).get(0).getComp_id().getTeksttdy())) {
                messageViewer.addMessage(new MessageObject[]{
                            MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
                            MessageManager.getMessage("kihnkprs.range.error.message",
                            JKDateUtil.convertDateToFormattedString(getJKeiprMainList().get(
                            getJKeiprMainList().size() - 2).get(0).getComp_id().getTeksttdy())),
                            MessageLevel.ERROR)
                        });
                result = false;
            }
        }

        // 計算パラメータの入力をチェックする。
        Ksprsykn ksprsykn = getKcService().getKsprsykn(
                (KubunJkcmn) getKsprsyknComboBox().getSelectedKubun());

        // size decides how many parameters are checked: with 3 configured items, values 1 to 3 are
        // checked; items are looked up by keys 1 to 5.
        int size = ksprsykn.getItemList().size();
        JKItem komknam1 = ksprsykn.getItemList().get(1);
        JKItem komknam2 = ksprsykn.getItemList().get(2);
        JKItem komknam3 = ksprsykn.getItemList().get(3);
        JKItem komknam4 = ksprsykn.getItemList().get(4);
        JKItem komknam5 = ksprsykn.getItemList().get(5);
        // 通勤手当用具の設定以外の場合にチェックする
        if (!KubunJkcmnCategory.TSUKINTEATEYOGUSETTEI.equals(
                ksprsykn.getKubunCategory())
                && !KubunJkcmnCategory.TSUKINTEATEYOGUHIKAZEIGAKUSETTEI.equals(
                ksprsykn.getKubunCategory())) {

            // The two commuting-allowance categories skip all parameter checks; every other kind
            // checks each history in turn.
            for (int i = 0; i < getJKeiprMainList().size(); i++) {
                // In add mode with no start date, the parameter checks stop altogether, because
                // the previous history's end date below is derived from that start date.
                if (isAddRirekiFlg() && getTeksttdyTextField().getDate() == null) {
                    break;
                }
                // An empty history has no rows to check.
                if (getJKeiprMainList().get(i).size() == 0) {
                    continue;
                }
                // Each history's end date is taken from its first row; for the history before an
                // added one, the end date is the new start date minus one day, as the save will
                // set it.
                Date wrkTekenddy = getJKeiprMainList().get(i).get(0).getTekenddy();
                if (isAddRirekiFlg() && getJKeiprMainList().size() > 1 && i == getJKeiprMainList().size() - 2) {
                    wrkTekenddy = DateUtil.getChangedDate(getTeksttdyTextField().getDate(), -1);
                }
                // Only histories that end today or later are checked: an end date of today gives
                // tomorrow, which is after today, so it is checked; an end date of yesterday gives
                // today, which is not after today, so it is skipped.
                if (DateUtil.getChangedDate(wrkTekenddy, 1).after(JKDateUtil.getThisDate())) {
                    for (int j = 0; j < getJKeiprMainList().get(i).size(); j++) {
                        // Each row's start date, code and name are passed to the message so the
                        // user can locate the missing value.
                        Date teksttdy = getJKeiprMainList().get(i).get(j).getComp_id().getTeksttdy();
                        String code = "";
                        String name = "";
                        String kspracd = getJKeiprMainList().get(i).get(j).getComp_id().getKspraCd();
                        // Code and name come from the kubun category when one is configured,
                        // otherwise from the code list.
                        if (ksprsykn.getKubunCategory() != null) {
                            code = ksprsykn.getKubunCategory().getKubun(kspracd).getValue();
                            name = ksprsykn.getKubunCategory().getKubun(kspracd).getName();
                        } else if (ksprsykn.getKubun() != null) {
                            code = CodeUtil.getCode(ksprsykn.getKubun(), kspracd).getComp_id().getCodeNo();
                            name = CodeUtil.getCode(ksprsykn.getKubun(), kspracd).getCodnamR();
                        }
                        if (size > 0) {
                            // Uses & rather than &&, so every row and parameter is checked and
                            // each missing value gets its own message.
                            result = result & checkInputKomkval(getJKeiprMainList().get(i).get(j).getKomkval1(),
                                    i + 1, j + 1, komknam1.getDescription().toString(), teksttdy, code, name);
                        }
                        if (size > 1) {
                            result = result & checkInputKomkval(getJKeiprMainList().get(i).get(j).getKomkval2(),
                                    i + 1, j + 1, komknam2.getDescription().toString(), teksttdy, code, name);
                        }
                        if (size > 2) {
                            result = result & checkInputKomkval(getJKeiprMainList().get(i).get(j).getKomkval3(),
                                    i + 1, j + 1, komknam3.getDescription().toString(), teksttdy, code, name);
                        }
                        if (size > 3) {
                            result = result & checkInputKomkval(getJKeiprMainList().get(i).get(j).getKomkval4(),
                                    i + 1, j + 1, komknam4.getDescription().toString(), teksttdy, code, name);
                        }
                        if (size > 4) {
                            result = result & checkInputKomkval(getJKeiprMainList().get(i).get(j).getKomkval5(),
                                    i + 1, j + 1, komknam5.getDescription().toString(), teksttdy, code, name);
                        }
                    }
                }
            }
        }
        // Passing checks still require a Yes to the confirmation; failed checks show the collected
        // messages instead.
        if (result) {
            if ((JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage(getLocale(),
                    "update.dialog.message"),
                    MessageManager.getMessage(getLocale(),
                    "update.dialog.title"), JOptionPane.YES_NO_OPTION)) != JOptionPane.OK_OPTION) {
                result = false;
            }
        } else {
            SwingUtil.showErrorInfoDialog(KihnKprsPanel.this);
        }

        return result;
    }

    /**
     * 計算パラメータの入力をチェック
     *
     * @param komkval チェック対象の計算パラメータ
     * @param rirekiNo 履歴No
     * @param rowNo 計算パラメータの行No
     * @param komknam 計算パラメータ名称
     * @param teksttdy 適用開始日
     * @return チェック結果
     */
    protected boolean checkInputKomkval(BigDecimal komkval, int rirekiNo,
            int rowNo, String komknam, Date teksttdy, String code, String name) {
        // The only check is that the value is present; the range limits on the fields are set in
        // setKomkvalsMinMax.
        boolean result = true;
        String date;

        // A null start date shows as empty text in the message.
        if (teksttdy != null) {
            date = JKDateUtil.convertDateToFormattedString(teksttdy);
        } else {
            date = "";
        }
        // The message is attached to no component (null) and names the date, code, name and
        // parameter heading.
        if (komkval == null) {
            result = false;
            messageViewer.addMessage(new MessageObject[]{
                        MessageUtil.createMessage(null, MessageManager.getMessage(
                        "kihnkprs.komkval.input.error.message", date, code,
                        name, komknam), MessageLevel.ERROR)
                    });
        }
        return result;
    }

    /**
     * jkeiprMainList.get(i)を更新します。
     *
     */
    protected void updateJKeiprMainList(int index) {
        // A negative index means no history is on screen, so there is nothing to copy back.
        if (index < 0) {
            return;
        }

        // テーブルの計算パラメータを本クラスに保持する
        for (int i = 0; i < getKspraCdListTable().getRowCount(); i++) {
            // Each table row is matched to a JKeipr in the history by the code text in column 0.
            CTextField kspraCd = (CTextField) getKspraCdListTableModel().getValueAt(i, KSPRACD_ROW);

            for (JKeipr jkeipr : getJKeiprMainList().get(index)) {
                if (jkeipr.getComp_id().getKspraCd().equals(kspraCd.getText())) {
                    // Every matched row gets the dates shown on screen; in ADD mode this is the
                    // typed start date, which the date field turns into the history's key date.
                    jkeipr.getComp_id().setTeksttdy(getTeksttdy());
                    jkeipr.setTekenddy(getTekenddy());

                    NumTextField kmkval1 = ((NumTextField) getKspraCdListTableModel().getValueAt(i, KOMKVAL1_ROW));
                    NumTextField kmkval2 = ((NumTextField) getKspraCdListTableModel().getValueAt(i, KOMKVAL2_ROW));
                    NumTextField kmkval3 = ((NumTextField) getKspraCdListTableModel().getValueAt(i, KOMKVAL3_ROW));
                    NumTextField kmkval4 = ((NumTextField) getKspraCdListTableModel().getValueAt(i, KOMKVAL4_ROW));
                    NumTextField kmkval5 = ((NumTextField) getKspraCdListTableModel().getValueAt(i, KOMKVAL5_ROW));

                    // An empty text field becomes null, which verifyUpdate reports as a missing
                    // value; any other text is parsed as a BigDecimal.
                    if (!kmkval1.getText().equals("")) {
                        jkeipr.setKomkval1(new BigDecimal(kmkval1.getText()));
                    } else {
                        jkeipr.setKomkval1(null);
                    }

                    if (!kmkval2.getText().equals("")) {
                        jkeipr.setKomkval2(new BigDecimal(kmkval2.getText()));
                    } else {
                        jkeipr.setKomkval2(null);
                    }

                    if (!kmkval3.getText().equals("")) {
                        jkeipr.setKomkval3(new BigDecimal(kmkval3.getText()));
                    } else {
                        jkeipr.setKomkval3(null);
                    }

                    if (!kmkval4.getText().equals("")) {
                        jkeipr.setKomkval4(new BigDecimal(kmkval4.getText()));
                    } else {
                        jkeipr.setKomkval4(null);
                    }

                    if (!kmkval5.getText().equals("")) {
                        jkeipr.setKomkval5(new BigDecimal(kmkval5.getText()));
                    } else {
                        jkeipr.setKomkval5(null);
                    }
                    // Only the first row with this code is updated.
                    break;
                }
            }
        }
    }

    /**
     * 現在の履歴Index
     *
     */
    protected int getJKeiprMainListCurrentIndex() {
        // Returns the first history whose range contains today, endpoints included, or -1 if none
        // does.
        int index = 0;
        boolean find = false;

        for (index = 0; index < getJKeiprMainList().size(); index++) {
            // Switches the "current" button on while looping; rirekiCtrl sets the button's final
            // state after calling this method.
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
            List<JKeipr> jkeiprList = getJKeiprMainList().get(index);
            // Empty histories and histories without both dates are skipped. For a history that
            // starts today, start minus one is yesterday, and today is after it; for one that ends
            // today, end plus one is tomorrow, and today is before it, so both count as covering
            // today.
            if (jkeiprList.size() > 0
                    && jkeiprList.get(0).getComp_id().getTeksttdy() != null
                    && jkeiprList.get(0).getTekenddy() != null
                    && JKDateUtil.getThisDate().after(
                    DateUtil.getChangedDate(jkeiprList.get(0).getComp_id().getTeksttdy(), -1))
                    && JKDateUtil.getThisDate().before(
                    DateUtil.getChangedDate(jkeiprList.get(0).getTekenddy(), 1))) {
                find = true;
                break;
            }
        }
        if (!find) {
            // With no history covering today, -1 is returned; printJKeiprMainList then shows
            // nothing and the panel switches to NONE.
            index = -1;
        }
        return index;
    }

    /**
     * 入力チェックコンポーネントを追加します。
     *
     * @param component
     */
    protected void addInputCheckedComps(JComponent component) {
        // Collects the components registered while the panel's widgets are built.
        inputCheckedComps.add(component);
    }
}
