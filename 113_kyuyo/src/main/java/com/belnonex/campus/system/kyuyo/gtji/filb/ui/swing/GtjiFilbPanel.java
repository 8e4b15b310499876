/*
 * Lets a user search import records by target category, import number range and import date range,
 * tick rows, and start a deletion batch whose progress then appears in a second tab. A search runs
 * through findButtonAction, then verify and numFromToVerify, then findGtjiFilbList, which maps the
 * fields into a request and calls the application service. setGtjiList then stores the result,
 * fills the table and switches which controls are enabled. The instance fields gtjiList, type and
 * findRequest hold the state the handlers share. confirmAction checks the ticked rows, shows a
 * modal confirmation, starts the batch, resets the screen and switches to the result tab.
 */
package com.belnonex.campus.system.kyuyo.gtji.filb.ui.swing;

import com.belnonex.campus.domain.common.kyuyo.KubunKyuyoCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.filb.app.GtjiFilbAppService;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDelRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 給与等取込情報の削除バッチ実行画面を表す
 * 
 */
public class GtjiFilbPanel extends SyrdyMenuPanel implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = -1394595169919404943L;

    /**
     * Column widths for the table, one per column in the order getTorikomiListTable adds them:
     * checkbox, number, date, file, user, count; setGtjiList applies them again after each data
     * load.
     */
    private static final int[] COLSIZE = { 10, 50, 120, 450, 150, 50 };

    /** 画面オペレーションの型 */
    protected enum OPERATION_TYPE {
        /** 検索 */
        FIND,
        /** 更新 */
        UPDATE
    }

    /**
     * Holds two tabs, the search conditions at index 0 and the batch result at index 1; index 1
     * stays disabled until confirmAction starts a batch.
     */
    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel syoritaisyoPanel;

    private CItemLabel taisyoItemLabel;

    private KubunComboBox taisyoComboBox;

    private CItemLabel numberItemLabel;

    private NumTextField numberFromTextField;

    private CLabel wavedashLabel;

    private NumTextField numberToTextField;

    private CItemLabel dateItemLabel;

    private DateTextFieldFromToPanel dateFromToPanel;

    private BatchResultPanel batchResultPanel;

    private CButton clearButton;

    private CButton findButton;

    private CPanel torikomiInfoPanel;

    private CTableScrollPane torikomiListTableScrollPane;

    private CListTable<GtjiFilbResponse> torikomiListTable;

    private CButton allSelectButton;

    private CButton allCancelButton;

    private CButton confirmButton;

    /**
     * The request built for the most recent search; findGtjiFilbList replaces it on each search.
     */
    private GtjiFilbRequest findRequest;

    /**
     * Created in initialize; it stamps a count onto the search request before the call and,
     * through adjust, checks the list that comes back.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Backs the table rows; it starts as an empty list, so code that loops over it before any
     * search sees zero entries.
     */
    private List<GtjiFilbResponse> gtjiList = new ArrayList<GtjiFilbResponse>();

    /**
     * FIND while the conditions can be edited; UPDATE after a search that returned rows, which
     * makes isClear ask for confirmation.
     */
    private OPERATION_TYPE type;

    /**
     * コンストラクタ
     */
    public GtjiFilbPanel() {
        // All components are built through the lazy getters that initialize reaches.
        initialize();
    }

    /**
     * メイン画面を初期化する。
     * 
     * <pre>
     *   メイン画面を初期化する。
     * </pre>
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane(), null);
        // The limiter must exist before any search, because findGtjiFilbList and setGtjiList both
        // use it without a null check.
        this.findResultLimitter = new FindResultLimitterForJinkyu();
        // Starting in FIND lets the clear button reset the screen without a prompt until a search
        // has returned rows.
        this.setType(OPERATION_TYPE.FIND);
    }

    /**
     * メイン画面のメイン部分のタブ付きパネルを実装する。
     * 
     * <pre>
     *   タブ付きパネル
     * </pre>
     * 
     * @return メイン部分のタブ付きパネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Each getter builds its component on the first call and returns the same instance
        // afterwards, so handlers can call the getters freely without creating duplicates.
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setLocation(new Point(1, 0));
            this.bodyTabbedPane.setSize(new Dimension(950, 573));
            this.bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            this.bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
            // The result tab is disabled until a batch starts; confirmAction enables it and clear
            // disables it again.
            this.bodyTabbedPane.setEnabledAt(1, false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * 検索条件のパネルを実装する。
     * 
     * <pre>
     *   パネル
     * </pre>
     * 
     * @return 検索条件パネルのインスタンス
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            // The condition fields and the result list sit on the same tab, so the clear and
            // execute buttons act on both.
            this.conditionPanel.add(getSyoritaisyoPanel(), null);
            this.conditionPanel.add(getTorikomiInfoPanel(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getConfirmButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 処理対象のパネルを実装する。
     * 
     * <pre>
     *   パネル
     * </pre>
     * 
     * @return 処理対象パネルのインスタンス
     */
    protected CPanel getSyoritaisyoPanel() {
        if (this.syoritaisyoPanel == null) {
            this.syoritaisyoPanel = new CPanel();
            this.syoritaisyoPanel.setLocation(new Point(9, 6));
            this.syoritaisyoPanel.setSize(new Dimension(924, 99));
            // The title is given as a message key, not as literal text.
            this.syoritaisyoPanel.setTitleLetterMessage("title.syoritaisyo");
            this.syoritaisyoPanel.add(getTaisyoItemLabel(), null);
            this.syoritaisyoPanel.add(getTaisyoComboBox(), null);
            this.syoritaisyoPanel.add(getNumberItemLabel(), null);
            this.syoritaisyoPanel.add(getNumberFromTextField(), null);
            this.syoritaisyoPanel.add(getWavedashLabel(), null);
            this.syoritaisyoPanel.add(getNumberToTextField(), null);
            this.syoritaisyoPanel.add(getDateItemLabel(), null);
            this.syoritaisyoPanel.add(getDateFromToPanel(), null);
            this.syoritaisyoPanel.add(getFindButton(), null);
        }
        return syoritaisyoPanel;
    }

    /**
     * 選択CheckBoxを作成する。
     * 
     * <pre>
     *   選択CheckBox
     * </pre>
     * 
     * @return CCheckBox
     */
    public CCheckBox getSentakuCheckBox() {
        // Returns a new unticked checkbox on each call; nothing is cached, so every row gets its
        // own instance.
        CCheckBox sentakuCheckBox = new CCheckBox();
        sentakuCheckBox.setSelected(false);
        return sentakuCheckBox;
    }

    /**
     * 処理対象ラベルを実装する。
     * 
     * <pre>
     *   ラベル
     * </pre>
     * 
     * @return 処理対象ラベル
     */
    protected CItemLabel getTaisyoItemLabel() {
        if (this.taisyoItemLabel == null) {
            this.taisyoItemLabel = new CItemLabel();
            this.taisyoItemLabel.setLocation(new Point(6, 15));
            this.taisyoItemLabel.setMessage("gtjifilb.ilabel.taisyokn");
        }
        return this.taisyoItemLabel;
    }

    /**
     * 処理対象コンボボックスを実装する。
     * 
     * <pre>
     *   コンボボックス
     * </pre>
     * 
     * @return 処理対象コンボボックス
     */
    protected KubunComboBox getTaisyoComboBox() {
        if (this.taisyoComboBox == null) {
            this.taisyoComboBox = new KubunComboBox();
            this.taisyoComboBox.setLocation(new Point(93, 15));
            this.taisyoComboBox.setSize(new Dimension(171, 21));
            // Marked as required; verify checks the components under the condition panel through
            // SwingUtil.verifyStates.
            this.taisyoComboBox.setInputRequired(true);
            this.taisyoComboBox.setKubunCategory(KubunKyuyoCategory.TORIKOMITAISYO);
            this.taisyoComboBox.setName(getTaisyoItemLabel().getText());
            // mappingToRequest writes the selected value into the request property of this name.
            this.taisyoComboBox.setMappingPropertyName("taishokn");
        }
        return this.taisyoComboBox;
    }

    /**
     * 取込No.ラベルを実装する。
     * 
     * <pre>
     *   ラベル
     * </pre>
     * 
     * @return 取込No.ラベル
     */
    protected CItemLabel getNumberItemLabel() {
        if (this.numberItemLabel == null) {
            this.numberItemLabel = new CItemLabel();
            this.numberItemLabel.setLocation(new Point(6, 42));
            this.numberItemLabel.setMessage("jFilts.torikmno");
        }
        return this.numberItemLabel;
    }

    /**
     * 取込No.Fromテキストフィールドを実装する。
     * 
     * <pre>
     *   テキストフィールド
     * </pre>
     * 
     * @return 取込No.Fromテキストフィールドのインスタンス
     */
    protected NumTextField getNumberFromTextField() {
        if (this.numberFromTextField == null) {
            this.numberFromTextField = new NumTextField();
            this.numberFromTextField.setLocation(new Point(93, 42));
            this.numberFromTextField.setSize(new Dimension(101, 21));
            // Both number fields take the same label text as their name, so messages about either
            // field carry the same item name.
            this.numberFromTextField.setName(getNumberItemLabel().getMessage());
            // Allowed range is 0 to 9999999999, ten digits; mappingToRequest reads the text with
            // Long.parseLong, and that range fits in a long.
            this.numberFromTextField.setMin(new BigDecimal("0"));
            this.numberFromTextField.setMax(new BigDecimal("9999999999"));
        }
        return this.numberFromTextField;
    }

    /**
     * ～ラベルを実装する。
     * 
     * <pre>
     *   ラベル
     * </pre>
     * 
     * @return ～ラベル
     */
    private CLabel getWavedashLabel() {
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            wavedashLabel.setLocation(new Point(221, 44));
            wavedashLabel.setSize(new Dimension(13, 13));
            wavedashLabel.setMessage("gtjifilb.ilabel.kara");
        }
        return wavedashLabel;
    }

    /**
     * 取込No.Toテキストフィールドを実装する。
     * 
     * <pre>
     *   テキストフィールド
     * </pre>
     * 
     * @return 取込No.Toテキストフィールドのインスタンス
     */
    protected NumTextField getNumberToTextField() {
        if (this.numberToTextField == null) {
            this.numberToTextField = new NumTextField();
            this.numberToTextField.setLocation(new Point(235, 42));
            this.numberToTextField.setSize(new Dimension(101, 21));
            this.numberToTextField.setName(getNumberItemLabel().getMessage());
            this.numberToTextField.setMin(new BigDecimal("0"));
            this.numberToTextField.setMax(new BigDecimal("9999999999"));
        }
        return this.numberToTextField;
    }

    /**
     * 取込日付ラベルを実装する。
     * 
     * <pre>
     *   ラベル
     * </pre>
     * 
     * @return 取込日付ラベル
     */
    protected CItemLabel getDateItemLabel() {
        if (this.dateItemLabel == null) {
            this.dateItemLabel = new CItemLabel();
            this.dateItemLabel.setLocation(new Point(6, 69));
            this.dateItemLabel.setMessage("gtjifilb.ilabel.torikomidy");
        }
        return this.dateItemLabel;
    }

    /**
     * 取込日付パネルを実装する。
     * 
     * <pre>
     *   パネル
     * </pre>
     * 
     * @return 取込日付パネルのインスタンス
     */
    protected DateTextFieldFromToPanel getDateFromToPanel() {
        if (this.dateFromToPanel == null) {
            this.dateFromToPanel = new DateTextFieldFromToPanel();
            this.dateFromToPanel.setLocation(new Point(93, 69));
            this.dateFromToPanel.setWideWidth(true);
            this.dateFromToPanel.setName(getDateItemLabel().getMessage());
            // The from and to dates map to the request properties trkmdyFrom and trkmdyTo when
            // SwingUtil.mappingComponentToRequest processes this panel.
            this.dateFromToPanel.setMappingPropertyNameFromDate("trkmdyFrom");
            this.dateFromToPanel.setMappingPropertyNameToDate("trkmdyTo");
            this.dateFromToPanel.setNameFromDate(MessageManager.getMessage("gtjifilb.ilabel.trkmdyfrom"));
            this.dateFromToPanel.setNameToDate(MessageManager.getMessage("gtjifilb.ilabel.trkmdyto"));
        }
        return this.dateFromToPanel;
    }

    /**
     * 検索ボタンを実装する。
     * 
     * <pre>
     *   ボタン
     * </pre>
     * 
     * @return 検索ボタンのインスタンス
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setLocation(new Point(765, 66));
            this.findButton.setMessage("button.find");
            this.findButton.setType(CButton.BUTTON_TYPE.FIND);
            // The handler only delegates, so findButtonAction can be overridden without touching
            // the listener.
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return this.findButton;
    }

    /**
     * 検索ボタンがクリックされたときの動作を定義する。
     * 
     * <pre>
     *   (1)メッセージをクリア
     * </pre>
     * 
     * <pre>
     *  (2)取込を検索 
     * </pre>
     */
    protected void findButtonAction() {
        // Clears earlier messages so errors from a previous attempt are not shown again with the
        // new ones.
        getMessageViewer().clear();

        // The range check runs only when component verification passes; messages from either check
        // go to the same viewer, which the error dialog shows.
        if (!this.verify(getMessageViewer()) || !this.numFromToVerify()) {
            // エラーがあった場合
            SwingUtil.showErrorInfoDialog(GtjiFilbPanel.this);
            return;
        }

        // setGtjiList also refills the table and sets the enabled state, so the screen changes
        // before the empty-result check below.
        setGtjiList(this.findGtjiFilbList());

        // With no rows, setGtjiList has already left the conditions editable, and type stays FIND.
        if (getGtjiList().size() == 0) {
            // 0件の場合
            SwingUtil.showNoSearchResultDialog(GtjiFilbPanel.this);
            return;
        }

        // From here on, clearing asks for confirmation because checked rows could be lost.
        this.setType(OPERATION_TYPE.UPDATE);
    }

    /**
     * 取込No.のFROM,TOの検証を行う
     * 
     * <pre>
     *  (1)FROM,TOのいずれかが空の場合は検証しない
     * </pre>
     * 
     * <pre>
     *  (2)TOがFROMより小さい場合
     * </pre>
     * 
     * @return true：検証エラー無し <br/>
     *         false：検証エラー有り
     */
    private boolean numFromToVerify() {
        // Returns true when either bound is empty or when from is less than or equal to to; for
        // example, from 500 and to 100 fail, and from 100 and to 100 pass.
        boolean result = true;
        // FROM,TOのいずれかが空の場合
        if (getNumberFromTextField().getText().equals("") || getNumberToTextField().getText().equals("")) {
            return result;
        }
        // TOがFROMより小さい場合
        BigDecimal toNumber = new BigDecimal(getNumberToTextField().getText());
        BigDecimal fromNumber = new BigDecimal(getNumberFromTextField().getText());
        // The error message is attached to the To field, so the viewer points at that field.
        if (fromNumber.compareTo(toNumber) > 0) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(getNumberToTextField(), MessageManager.getMessage("gtjifilb.errormsg.noFromTo"),
                            MessageLevel.ERROR));
            result = false;
        }
        return result;
    }

    /**
     * 取込を検索する
     * 
     * <pre>
     *   (1)ビジネスサービスを検証 
     * </pre>
     * 
     * <pre>
     *  (2)リクエスト取得
     * </pre>
     * 
     * <pre>
     *  (3)取得件数上限値を設定して検索
     * </pre>
     * 
     * @return 取込一覧
     */
    protected List<GtjiFilbResponse> findGtjiFilbList() {
        // Checks that the registry returned a service before a request is built.
        Assert.state(getGtjiFilbAppService() != null);

        // リクエストセット
        this.setFindRequest(mappingToRequest(new GtjiFilbRequest()));
        // 取得件数上限値を設定する
        this.findResultLimitter.setCount(this.getFindRequest());
        return getGtjiFilbAppService().findGtjiFilbList(getFindRequest());

    }

    /**
     * 取込一覧を取得する
     * 
     * @return 取込一覧
     */
    protected List<GtjiFilbResponse> getGtjiList() {
        return gtjiList;
    }

    /**
     * 取込一覧 をセットする
     * 
     * <pre>
     *   (1)取得件数上限を超えた場合はエラーメッセージを追加
     * </pre>
     * 
     * <pre>
     *   (2)取込一覧を設定
     * </pre>
     * 
     * <pre>
     *  (3)取込リストテーブルをセット
     * </pre>
     * 
     * <pre>
     *  (4)取込一覧が0件より大きい場合
     * </pre>
     * 
     * <pre>
     *  (5)全選択等のボタンを「活性」に変更
     * </pre>
     * 
     * <pre>
     *  (6)処理対象パネルを「非活性」に変更
     * </pre>
     * 
     * <pre>
     * (7)取込一覧が 0件の場合
     * </pre>
     * 
     * <pre>
     *   (8)全選択等のボタンを「非活性」に変更
     * </pre>
     * 
     * <pre>
     *  (9)処理対象パネルを「活性」に変更
     * </pre>
     * 
     * @param resultGtjiList 取込一覧
     */
    protected void setGtjiList(List<GtjiFilbResponse> resultGtjiList) {
        // When adjust returns false, an error naming the maximum count is added, but the list is
        // still stored and shown below.
        if (!this.findResultLimitter.adjust(resultGtjiList)) {
            addErrorMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
        }
        // The table receives this same list, so table rows and getGtjiList positions refer to the
        // same entries.
        this.gtjiList = resultGtjiList;
        getTorikomiListTable().setDataList(gtjiList);
        // Widths are applied again after setDataList, which keeps the six fixed column sizes after
        // each load.
        getTorikomiListTable().setColumnWidth(COLSIZE);
        // 取込一覧が0件より大きい場合
        if (resultGtjiList.size() > 0) {
            // 全選択等のボタンを「活性」に変更
            getAllCancelButton().setEnabled(true);
            getAllSelectButton().setEnabled(true);
            getConfirmButton().setEnabled(true);
            // 処理対象パネルを「非活性」に変更
            getFindButton().setEnabled(false);
            getTaisyoComboBox().setEnabled(false);
            getNumberFromTextField().setEnabled(false);
            getNumberToTextField().setEnabled(false);
            getSyoritaisyoPanel().setEnabled(false);
            // The date panel is switched through setEnabledAllComponents, which reaches each
            // component inside it.
            getDateFromToPanel().setEnabledAllComponents(false);
            // 取込一覧が 0件の場合
        } else {
            // 全選択等のボタンを「非活性」に変更
            getAllCancelButton().setEnabled(false);
            getAllSelectButton().setEnabled(false);
            getConfirmButton().setEnabled(false);
            // 処理対象パネルを「活性」に変更
            getFindButton().setEnabled(true);
            getTaisyoComboBox().setEnabled(true);
            getNumberFromTextField().setEnabled(true);
            getNumberToTextField().setEnabled(true);
            getSyoritaisyoPanel().setEnabled(true);
            // Re-enabling the date fields here lets clear return the whole condition area to an
            // editable state.
            getDateFromToPanel().setEnabledAllComponents(true);
        }
    }

    /**
     * 取込検索リクエストを取得する
     * 
     * @return 取込検索リクエスト
     */
    protected GtjiFilbRequest getFindRequest() {
        return findRequest;
    }

    /**
     * 取込検索リクエストを設定する
     * 
     * @param findRequest 取込検索リクエスト
     */
    protected void setFindRequest(GtjiFilbRequest findRequest) {
        // Set only by findGtjiFilbList in this class.
        this.findRequest = findRequest;
    }

    /**
     * ビジネスサービスのインスタンスを返却する
     * 
     * <pre>
     * 　　ビジネスサービスのインスタンスを返却
     * </pre>
     * 
     * @return ビジネスサービスのInstance
     */
    protected GtjiFilbAppService getGtjiFilbAppService() {
        // The service is looked up in the registry on every call, not kept in a field.
        return (GtjiFilbAppService) ApplicationServiceRegistry.getServiceObject(GtjiFilbAppService.class);
    }

    /**
     * 取込情報パネルを実装する
     * 
     * <pre>
     *  取込情報パネル
     * </pre>
     * 
     * @return 取込情報パネル
     */
    protected CPanel getTorikomiInfoPanel() {
        if (torikomiInfoPanel == null) {
            torikomiInfoPanel = new CPanel();
            torikomiInfoPanel.setLocation(new Point(9, 107));
            torikomiInfoPanel.setSize(new Dimension(924, 400));
            // Contains the select-all and clear-all buttons and the table, placed below the
            // condition panel.
            torikomiInfoPanel.setTitleLetterMessage("gtjifilb.torikomi.info.title");
            torikomiInfoPanel.add(getAllSelectButton(), null);
            torikomiInfoPanel.add(getAllCancelButton(), null);
            torikomiInfoPanel.add(getTorikomiListTableScrollPane(), null);
        }
        return torikomiInfoPanel;
    }

    /**
     * 結果テーブルスクロールペインを実装する
     * 
     * <pre>
     * 　　テーブル
     * </pre>
     * 
     * @return 結果テーブルスクロールペインのインスタンス
     */
    protected CTableScrollPane getTorikomiListTableScrollPane() {
        if (torikomiListTableScrollPane == null) {
            torikomiListTableScrollPane = new CTableScrollPane();
            torikomiListTableScrollPane.setLocation(new Point(9, 45));
            torikomiListTableScrollPane.setSize(new Dimension(906, 346));
            // The vertical scrollbar is always shown, so the table width stays the same whatever
            // the row count.
            torikomiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            torikomiListTableScrollPane.setViewportView(getTorikomiListTable());
        }
        return torikomiListTableScrollPane;
    }

    /**
     *結果テーブルを実装する
     * 
     * <pre>
     *   テーブル
     * </pre>
     * 
     * @return 結果テーブルのインスタンス
     */
    @SuppressWarnings("unchecked")
    protected CListTable<GtjiFilbResponse> getTorikomiListTable() {
        if (torikomiListTable == null) {
            torikomiListTable = new CListTable<GtjiFilbResponse>();
            // Sorting is off, so getCheckedGtjiFilbList can pair each list position with the same
            // table row.
            torikomiListTable.setSortable(false);
            torikomiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);// 単一選択のみ
            torikomiListTable.getTableHeader().setReorderingAllowed(false);
            torikomiListTable.removeAll();
            // The first column holds checkboxes created by GtjiFilbSelectCheckBoxOperator;
            // getXRowsCheckBox reads column 0 expecting a CCheckBox.
            torikomiListTable.addItem("", new GtjiFilbSelectCheckBoxOperator()); // 削除対象
            // The second argument names the GtjiFilbResponse property shown in the column; the
            // number and count columns are right-aligned.
            torikomiListTable.addItem("jFilet.torikmno", "torikmno", SwingConstants.RIGHT);
            torikomiListTable.addItem("jFilet.torikmdy", "storikmdy");
            torikomiListTable.addItem("jFilet.torifile", "torifile");
            torikomiListTable.addItem("jFilet.toriuser", "shimeiC");
            torikomiListTable.addItem("jFilet.toriknsu", "toriknsu", SwingConstants.RIGHT);
            torikomiListTable.setColumnWidth(COLSIZE);
            torikomiListTable.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent e) {
                    // A double click opens the read-only detail dialog for the selected row.
                    if (SwingUtil.doubleClicked(e)) {
                        constructUpdateDialog();
                    }
                }
            });
        }
        return torikomiListTable;
    }

    /**
     * 詳細画面を表示する。
     * <pre>
     *  (1)テーブルの選択行インデックスを取得
     * </pre>
     * <pre>
     *  (2)選択行に対するデータを取得
     * </pre>
     * <pre>
     *  (3)GtjiFilb照会ダイアログインスタンス
     * </pre>
     * <pre>
     *  (4)親フレームの取得
     * </pre>
     * <pre>
     * 　(5)GtjiFilb照会ダイアログインスタンスの作成
     * </pre>
     * <pre>
     *   (6)ダイアログを表示 
     * </pre>
     */
    protected void constructUpdateDialog() {
        // (1)選択row index
        int rowIndex = getTorikomiListTable().getSelectedRow();
        // (2)上記選択されるコードに対するデータを取得
        int listIndex = getTorikomiListTable().modelIndex(rowIndex);
        // modelIndex turns the view row into a model index before it is used as a position in
        // gtjiList.
        GtjiFilbResponse response = getGtjiList().get(listIndex);

        // (3)取込照会ダイアログインスタンス
        GtjiFilbSyosaiDialog dialog = null;
        // (4)親フレームの取得
        Frame parentFrame = SwingUtil.getParentFrame(GtjiFilbPanel.this);
        // Without a parent frame the dialog is created with no owner.
        if (parentFrame != null) {
            // (5)取込照会ダイアログインスタンスの作成
            dialog = new GtjiFilbSyosaiDialog(parentFrame, response);
        } else {
            // (5)取込照会ダイアログインスタンスの作成
            dialog = new GtjiFilbSyosaiDialog(response);
        }
        // (6)ダイアログを表示
        dialog.setLocationRelativeTo(GtjiFilbPanel.this); // 親コンポーネントの中心に表示
        dialog.toFront(); // 子画面を最前面に
        // Modal is set before setVisible, so setVisible blocks until the dialog is closed.
        dialog.setModal(true); // モーダルダイアログにする。
        dialog.setVisible(true);

    }

    /**
     * 全選択ボタンを実装する。 <br>
     * 
     *          全選択ボタン
     * 
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButton() {
        // Starts disabled; setGtjiList enables it only after a search that returned rows.
        if (this.allSelectButton == null) {
            this.allSelectButton = new CButton();
            this.allSelectButton.setLocation(new Point(756, 15));
            this.allSelectButton.setSize(new Dimension(75, 24));
            this.allSelectButton.setMessage("button.allchoice");
            this.allSelectButton.setFocusable(false);
            this.allSelectButton.setEnabled(false);

            this.allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return this.allSelectButton;
    }

    /**
     * 全選択ボタンがクリックされたときの動作を定義する。<br>
     * 
     * <pre>
     * (1)データを全選択
     * </pre>
     */
    protected void allSelectButtonAction() {
        // Rows whose first cell is not a checkbox are skipped; repaint then makes the table show
        // the new checkbox states.
        for (int row = 0; row < getTorikomiListTable().getRowCount(); row++) {
            if (this.getXRowsCheckBox(row) != null) {
                this.getXRowsCheckBox(row).setSelected(true);
            }
        }
        this.getTorikomiListTable().repaint();
    }

    /**
     * 指定行のチェックボタンを取得する 。<br>
     * 
     * <pre>
     *  指定行のチェックボタンを取得する 
     * </pre>
     * 
     * @param row 指定行
     * @return 指定行のチェックボタン
     */
    public CCheckBox getXRowsCheckBox(int row) {
        // Returns the checkbox from column 0 of the given row, or null when that cell holds
        // something else.
        if (getTorikomiListTable().getValueAt(row, 0) instanceof CCheckBox) {
            return (CCheckBox) getTorikomiListTable().getValueAt(row, 0);
        }
        return null;
    }

    /**
     * 全解除ボタンを実装する。 <br>
     * 
     *          全解除ボタン
     * 
     * @return 全解除ボタン
     */
    protected CButton getAllCancelButton() {
        if (this.allCancelButton == null) {
            this.allCancelButton = new CButton();
            this.allCancelButton.setLocation(new Point(840, 15));
            this.allCancelButton.setSize(new Dimension(75, 24));
            this.allCancelButton.setMessage("button.allcancel");
            this.allCancelButton.setFocusable(false);
            // Starts disabled, like the select-all button, and setGtjiList enables it when the
            // list has rows.
            this.allCancelButton.setEnabled(false);

            this.allCancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allClearButtonAction();
                }
            });
        }
        return this.allCancelButton;
    }

    /**
     * 全解除ボタンがクリックされたときの動作を定義する。<br>
     * 
     * <pre>
     *   全解除
     * </pre>
     */
    protected void allClearButtonAction() {
        // Mirrors allSelectButtonAction but clears each checkbox.
        for (int row = 0; row < getTorikomiListTable().getRowCount(); row++) {
            if (this.getXRowsCheckBox(row) != null) {
                this.getXRowsCheckBox(row).setSelected(false);
            }
        }
        this.getTorikomiListTable().repaint();
    }

    /**
     * バッチ実行結果パネルを実装する。
     * 
     * @return バッチ実行結果パネルのインスタンス
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (this.batchResultPanel == null) {
            // The same instance is used as the result tab and by confirmAction to preview the
            // batch.
            this.batchResultPanel = new BatchResultPanel();
        }
        return this.batchResultPanel;
    }

    /**
     * クリアボタンを実装する。 <br>
     * 
     *          クリアボタン
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 513));
            this.clearButton.setSize(new Dimension(75, 24));
            this.clearButton.setMessage("button.clear");
            this.clearButton.setFocusable(false);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // clear runs only if isClear agrees, so a declined confirmation leaves the
                    // search results and ticks as they are.
                    if (isClear()) {
                        clear();
                    }
                }
            });
        }
        return this.clearButton;
    }

    /**
     * クリアするかどうかを判定する。
     * 
     * <pre>
     *   検索後の状態では確認ダイアログを表示する。
     *    Yes       ：true（クリア処理継続）
     *    Yes 以外  ：false（処理中断）
     * </pre>
     * 
     * @return true：クリア, false：クリアしない
     */
    protected boolean isClear() {
        // In FIND state it returns true at once, with no dialog.
        boolean result = true;
        if (!this.getType().equals(OPERATION_TYPE.FIND)) {
            int userSelectNo = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gtjifilb.clear.dialog.title"),
                    MessageManager.getMessage("gtjifilb.clear.dialog.message"), JOptionPane.YES_NO_OPTION);
            // 0 : Yes
            // それ以外 : No またはダイアログを閉じた場合
            if (userSelectNo != 0) {
                result = false;
            }
        }
        return result;
    }

    protected OPERATION_TYPE getType() {
        return type;
    }

    /**
     * 画面オペレーションの型をセットする
     * 
     * @param type 画面オペレーションの型
     */
    protected void setType(OPERATION_TYPE type) {
        this.type = type;
    }

    /**
     * 「実行ボタン」を実装する
     * 
     * <pre>
     *  「実行ボタン」
     * </pre>
     * 
     * @return 「実行ボタン」
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            // Starts disabled and becomes enabled only after a search returns rows.
            confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
            confirmButton.setLocation(new Point(783, 513));
            confirmButton.setMessage("gtjifilb.button.delete.conf");
            confirmButton.setEnabled(false);
            confirmButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    confirmAction();
                }
            });
        }

        return confirmButton;
    }

    /**
     * 処理対象パネルのコンポーネントに対して入力内容のバリデーションを行う。
     * 
     * @param messageViewer バリデーションメッセージの表示先
     * @return true: エラーは無い, false: エラーあり
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only components inside the condition panel are checked; the table and its checkboxes are
        // not checked here.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getSyoritaisyoPanel() });
    }

    /**
     * 実行ボタンが押されたときの更新前の検証を定義する。<br>
     * 
     * <pre>
     *   (1)取込依頼チェック
     * </pre>
     * 
     * @return true：エラー無し<br>
     *         false：エラー有り
     */
    protected boolean updateVerify() {
        // confirmAction calls this only after verify returned true, so clearing the viewer here
        // does not hide messages from a failed verify.
        getMessageViewer().clear();
        // (1)選択された取込一覧が0の場合
        if (getCheckedGtjiFilbList().size() == 0) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(getCheckedGtjiFilbList(), MessageManager.getMessage("gtjifilb.errormsg.noncheck"),
                            MessageLevel.ERROR));
            return false;
        }
        return true;
    }

    /**
     * 選択された取込一覧を取得する。
     * 
     * <pre>
     *   (1)選択された取込保存リスト
     * </pre>
     * 
     * <pre>
     *  (2)すべての対象一覧をループ 
     * </pre>
     * 
     * <pre>
     *   (3)チェックが選択済みの場合
     * </pre>
     * 
     * @return 選択された取込一覧
     */
    protected List<GtjiFilbResponse> getCheckedGtjiFilbList() {
        // (1)選択された取込保存リスト
        List<GtjiFilbResponse> checkedGtjiFilbList = new ArrayList<GtjiFilbResponse>();
        // (2)すべての対象一覧をループ
        for (int index = 0; index < getGtjiList().size(); index++) {
            // (3)チェックが選択済みの場合
            if (isCheckedRow(index)) {
                checkedGtjiFilbList.add(getGtjiList().get(index));
            }
        }
        return checkedGtjiFilbList;
    }

    /**
     * 指定行のチェックボックスが選択されているかを判定する
     * 
     * @param index 行番号
     * @return true:指定行が選択されている<br>
     *         false:指定行が選択されていない
     */
    protected boolean isCheckedRow(int index) {
        // Rows with no checkbox in column 0 count as not ticked.
        if (this.getXRowsCheckBox(index) != null) {
            return this.getXRowsCheckBox(index).isSelected();
        }
        return false;
    }

    /**
     * 実行ボタンがクリックされたときの動作を定義する。
     * 
     * <pre>
     *   (１)エラーチェック等
     * </pre>
     * 
     * <pre>
     *   (２)確認ダイアログ画面のコンストラクト
     * </pre>
     * 
     * <pre>
     *   (３)ビジネスサービスを実行
     * </pre>
     * 
     * <pre>
     *   (４)画面の初期化
     * </pre>
     * 
     * <pre>
     *   (５)実行結果タブを有効にして表示
     * </pre>
     */
    protected void confirmAction() {
        // (１)エラーチェック等
        if (!verify(getMessageViewer()) || !updateVerify()) {
            // Any failure stops here, before a dialog or a service call.
            SwingUtil.showErrorInfoDialog(GtjiFilbPanel.this); // エラーが発生
            return;
        }

        // (２)（確認ダイアログ画面）削除確認ダイアログのインスタンス
        GtjiFilbConfrmDialog dialog = null;
        // 親フレームの取得
        Frame parentFrame = SwingUtil.getParentFrame(GtjiFilbPanel.this);
        // 親画面が存在する場合
        if (parentFrame != null) {
            // The dialog receives the ticked rows and the selected category; the parent frame,
            // when present, makes it the owner.
            dialog = new GtjiFilbConfrmDialog(getCheckedGtjiFilbList(), parentFrame, getTaisyoComboBox().getSelectedKubun());
        } else {
            dialog = new GtjiFilbConfrmDialog(getCheckedGtjiFilbList(), getTaisyoComboBox().getSelectedKubun());
        }
        dialog.setLocationRelativeTo(GtjiFilbPanel.this); // 親コンポーネントの中心に表示
        dialog.toFront(); // ダイアログを最前面に
        dialog.setModal(true);
        // Because the dialog is modal, setVisible returns only after the user closes it, so
        // isCancelFlg below is read after the user's choice.
        dialog.setVisible(true);

        // A cancel leaves the ticks, the list and the locked conditions as they are.
        if (dialog.isCancelFlg()) {
            return;
        }

        BatchResultPanel panel = this.getBatchResultPanel();
        // Earlier batch output is cleared before a new batch starts.
        panel.clear();
        // (３)削除内容をビジネスサービスへ送り、バッチを起動する
        long batchId = getGtjiFilbAppService().executeGtjiFilb(mappingGtjiFilbDelRequest(new GtjiFilbDelRequest()));
        panel.startPreview(batchId);

        // (４)画面の初期化
        this.clear();
        // (５)実行結果タブを有効にして表示
        this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getBatchResultPanel()), true);
        // Switches the view to the result tab so the user sees the batch that was just started.
        this.getBodyTabbedPane().setSelectedComponent(this.getBatchResultPanel());
    }

    /**
     * 画面情報をGtjiFilbDelRequestオブジェクトのプロパティにマッピングする。
     * <p>
     * 引数．requestのgtjiFilbResponseListに、パネル上のチェックボックスがONの取込対象を設定する。
     * </p>
     * 
     * @param gtjiFilbDelRequest GtjiFilbDelRequestオブジェクト（新規作成）
     * @return 削除処理リクエスト(GtjiFilbDelRequest)
     */
    protected GtjiFilbDelRequest mappingGtjiFilbDelRequest(GtjiFilbDelRequest gtjiFilbDelRequest) {
        // Copies the ticked rows into a new list that belongs to the delete request.
        List<GtjiFilbResponse> taisyoList = new ArrayList<GtjiFilbResponse>();

        for (GtjiFilbResponse res : this.getCheckedGtjiFilbList()) {
            taisyoList.add(res);
        }

        gtjiFilbDelRequest.setGtjiFilbResponseList(taisyoList);
        return gtjiFilbDelRequest;
    }

    /**
     * 画面情報をリクエストオブジェクトのプロパティにマッピングする。
     * 
     * <pre>
     *  [パネルマッピングのルール]<br>
     *  取込対象(:taishokn) --- コンボボックス<br>
     *  取込No.From(:trkmNoFrom) --- テキスト<br>
     *  取込No.To(:trkmNoTo) --- テキスト<br>
     *  取込日付From(:trkmdyFrom) --- 日付<br>
     *  取込日付To(:trkmdyTo) --- 日付<br>
     * </pre>
     * 
     * @param request リクエストオブジェクト
     * @return パラメータの設定されたリクエストオブジェクト
     * @throws IllegalArgumentException プロパティの設定に失敗した場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any failure, including a parse error, is rethrown as IllegalArgumentException that wraps
        // the cause.
        try {
            // 取込対象
            SwingUtil.mappingComponentToRequest(request, getTaisyoComboBox());
            // 取込日付
            SwingUtil.mappingComponentToRequest(request, getDateFromToPanel());

            // 取込No.
            if (StringUtil.notEmpty(getNumberFromTextField().getText())) {
                PropertyUtils.setProperty(request, "trkmNoFrom", Long.parseLong(getNumberFromTextField().getText()));
            }
            if (StringUtil.notEmpty(getNumberToTextField().getText())) {
                PropertyUtils.setProperty(request, "trkmNoTo", Long.parseLong(getNumberToTextField().getText()));
            }

            return request;

        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 画面の入力内容をクリアする。<br>
     * <ul>
     * <li>すべての入力項目のクリア。</li>
     * <li>エラーメッセージ表示のクリア</li>
     * </ul>
     */
    @Override
    public void clear() {
        // Type goes back to FIND first, so a later clear does not prompt again.
        setType(OPERATION_TYPE.FIND);
        // Resets the input state of the panel's child components.
        SwingUtil.clearState(this.getComponents());
        // An empty list takes the else branch of setGtjiList, which disables selection and
        // execution and re-enables the conditions.
        this.setGtjiList(new ArrayList<GtjiFilbResponse>());
        // Hides the result tab again until the next batch is started.
        this.getBodyTabbedPane().setEnabledComponent(this.getBatchResultPanel(), false);
        getMessageViewer().clear();

        // Refreshes the menu through the method inherited from SyrdyMenuPanel after the reset.
        reconfigureSyrdyMenu();
    }

    /**
     * 選択列のチェックボックスを生成するオペレータ
     */
    @SuppressWarnings("serial")
    protected class GtjiFilbSelectCheckBoxOperator extends SelectCheckBoxOperator<GtjiFilbResponse> {

        public GtjiFilbSelectCheckBoxOperator() {
        }

        /**
         * Each call returns a new unticked checkbox from getSentakuCheckBox, so ticks are not
         * shared between rows.
         */
        protected CCheckBox createCheckBox(int row) {
            //CCheckBoxを再作成する
            return getSentakuCheckBox();
        }

    }
}
