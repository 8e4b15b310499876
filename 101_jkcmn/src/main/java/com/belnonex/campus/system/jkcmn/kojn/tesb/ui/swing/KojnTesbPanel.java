/*
 * Drives a Swing screen for bulk periodic pay raises, laid out as three tabs: search conditions,
 * target staff, and batch result. The find button maps the condition tab into a
 * FindJKysykListRequest, loads KojnTesbResponse rows through KojnTesbAppService and shows them in
 * a table with a checkbox per row; the target tab stays disabled until a search returns rows. The
 * setting button reads a raise date and a gou increment, builds a new JSyoky for every checked
 * row, looks up the matching salary table entry through JKyryhAppService and flags rows that have
 * later history. The execute button sends the checked rows that received a salary table code to
 * the batch service and switches to the result tab. kojnTesbList and the table's checkboxes are
 * the shared state, matched by row index, and execute only finds usable rows after the setting
 * step has run for them.
 */
package com.belnonex.campus.system.jkcmn.kojn.tesb.ui.swing;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.validation.NumberValidator;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.tesb.app.KojnTesbAppService;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbResponse;
import com.belnonex.campus.system.jkcmn.kojn.tesb.bean.KojnTesbUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * 定期一括昇給画面
 * ・タブ構成 ： 条件選択/処理対象者/処理結果
 * ・定期対処情報エリア
 *    処理対象教職員一覧にて選択した教員すべてに対して、入力した昇給日と号の加算値から
 *    新しい給与表・級・号・金額を設定する。
 * ・入力した昇給日以降の履歴を持つ教員には、一覧に未来履歴の印を表示する。
 */
public class KojnTesbPanel extends CPanel implements MessageViewerSettable {

    /** 処理対象教師一覧の各カラムの幅定義 */
    public static final int[] COLSIZE = { 20, 80, 122, 90, 100, 80, 20, 100, 30, 90, 100, 80 };

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -4390233305579231133L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KojnTesbPanel.class);

    /** 定期一括昇給画面 条件選択パネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** 定期一括昇給画面 所属パネル */
    private SyozkPanel syozkPanel;

    /** 定期一括昇給画面 所属情報パネル */
    private CPanel syozkInfoPanel;

    /** 定期一括昇給画面 詳細情報設定パネル */
    private CPanel syosaiPanel;

    /** 定期一括昇給画面 身分パネル */
    private MibunCdPanel mibunCdPanel;

    /** 定期一括昇給画面 常勤区分パネル */
    private JyokinknPanel jyokinknPanel;

    /** 定期一括昇給画面 在職区分パネル */
    private ZaisykknPanel zaisykknPanel;

    /** 定期一括昇給画面 定昇パネル */
    private CodeComboInputPanel teisyocdPanel;

    /** 定期一括昇給画面 検索ボタン */
    private CButton findButton;

    /** 定期一括昇給画面 クリアボタン */
    private CButton clearButton;

    /** 定期一括昇給画面 実行ボタン */
    private CButton executeButton;

    /** 定期一括昇給画面 処理対象者選択部 クリアボタン */
    private CButton clearTeikiInfoButton;

    /** 定期一括昇給画面 タブパネル */
    private CTabbedPane bodyTabbedPane;

    /** 定期一括昇給画面 条件選択パネル */
    private CPanel conditionPanel;

    /** 定期一括昇給画面 対象者タブパネル */
    private CPanel taisyosyaPanel;

    /** 定期一括昇給画面 バッチ処理結果タブパネル */
    private BatchResultPanel batchResultPanel;

    /** 定期一括昇給画面 定期対処情報パネル */
    private CPanel teikiInfoPanel;

    /** 定期一括昇給画面 定期昇給日入力部 */
    private InputDatePanel teksttdyInputPanel;

    /** 定期一括昇給画面 合入力部 */
    private InputPanel gouInputPanel;

    /** 定期一括昇給画面 設定ボタン */
    private CButton settingButton;

    /** 定期一括昇給画面 全選択ボタン */
    private CButton allSelectButton;

    /** 定期一括昇給画面 全解除ボタン */
    private CButton allClearButton;

    /** 定期一括昇給画面 処理対象教員情報パネル */
    private CPanel shoriTaisyoKyosyPanel;

    /** 定期一括昇給画面 処理対象教員情報一覧スクロールペイン */
    private CTableScrollPane kyosyListScrollPane;

    /** 定期一括昇給画面 処理対象教員情報一覧テーブル */
    private CListTable<KojnTesbResponse> kojnTesbKyosyListTable;

    /** 定期一括昇給情報リスト */
    private List<KojnTesbResponse> kojnTesbList = new ArrayList<KojnTesbResponse>();

    /** 検索結果件数制限 */
    private transient FindResultLimitter findResultLimitter;

    /** 定期一括昇給画面 チェックボックスリストの状態を保持するパラメータ */
    private List<Boolean> checkBoxesStateList;

    /** 定期一括昇給画面 処理対象教員件数見出しパネル */
    private CPanel kojnTesbKyosyListHeaderPanel;

    /** 定期一括昇給画面 処理対処教員件数ラベル */
    private CLabel kojnTesbKyosyListCountLabel;

    /** 給与表アプリケーションサービス */
    private JKyryhAppService jKyryhAppService;

    /** 定期一括昇給アプリケーションサービス */
    private KojnTesbAppService kojnTesbAppService;


    /**
     * コンストラクタ
     */
    public KojnTesbPanel() {
        // Calls the CPanel constructor first so that initialize can add the tabbed pane to a fully
        // built panel.
        super();
        // Builds the tab tree and wires the services, so every getter below can be used as soon as
        // construction ends.
        initialize();
    }

    /**
     * 画面の初期化処理
     */
    protected void initialize() {
        // Fixed pixel sizes are used throughout because child components are placed with explicit
        // bounds rather than a layout manager.
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane(), null);
        // The limiter caps how many search results findButtonAction accepts, and its maximum count
        // is quoted in the warning shown when it trips.
        findResultLimitter = new FindResultLimitterForJinkyu();
        // Both services are fetched from the registry once and kept in fields, and later calls
        // always go through the getters.
        setKojnTesbAppService((KojnTesbAppService) ApplicationServiceRegistry.getServiceObject(KojnTesbAppService.class));
        setJKyryhAppService((JKyryhAppService) ApplicationServiceRegistry.getServiceObject(JKyryhAppService.class));
    }

    /**
     * 定期一括昇給タブパネル
     * 
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation: the first call builds the three tabs and later calls return the same
        // instance, which is why the rest of the class never refers to the field directly.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(1, 0));
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage("kojntesb.tabtitle.kaiteisyori"), null, getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("kojntesb.tabtitle.taisyosya"), null, getTaisyosyaPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("kojntesb.tabtitle.result"), null, getBatchResultPanel(), null);
            // The target tab starts disabled and is enabled only by findButtonAction after a
            // search that returns at least one row.
            bodyTabbedPane.setEnabledComponent(getTaisyosyaPanel(), false);
            // The result tab is enabled only by executeAction once a batch has been submitted.
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件選択パネル
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 処理対象者選択パネル
     * 
     * @return taisyosyaPanel
     */
    protected CPanel getTaisyosyaPanel() {
        if (taisyosyaPanel == null) {
            taisyosyaPanel = new CPanel();
            taisyosyaPanel.setBevelBorder(true);
            taisyosyaPanel.add(getTeikiInfoPanel(), null);
            taisyosyaPanel.add(getShoriTaisyoKyosyPanel(), null);
            taisyosyaPanel.add(getClearTeikiInfoButton(), null);
            taisyosyaPanel.add(getExecuteButton(), null);
        }
        return taisyosyaPanel;
    }

    /**
     * 昇給対処情報エリア
     * 
     * @return teikiInfoPanel
     */
    protected CPanel getTeikiInfoPanel() {
        if (teikiInfoPanel == null) {
            teikiInfoPanel = new CPanel();
            teikiInfoPanel.setLocation(new Point(9, 6));
            teikiInfoPanel.setSize(new Dimension(924, 45));
            teikiInfoPanel.setTitleLetterMessage("kojntesb.teikiinfo.title");
            teikiInfoPanel.add(getTeksttdyInputPanel(), null);
            teikiInfoPanel.add(getGouInputPanel(), null);
            teikiInfoPanel.add(getSettingButton(), null);
        }
        return teikiInfoPanel;
    }

    /**
     * 定給昇給日入力パネル
     * 
     * @return InputDatePanel
     */
    protected InputDatePanel getTeksttdyInputPanel() {
        // Built lazily; the label text comes from the message resource for the current locale.
        if (teksttdyInputPanel == null) {
            teksttdyInputPanel = new InputDatePanel(MessageManager.getMessage(getLocale(), "jSyoky.teksttdy"));
            teksttdyInputPanel.setLocation(new Point(9, 15));
            // Marked required so that settingVerify rejects an empty date before
            // settingButtonAction parses anything.
            teksttdyInputPanel.getDateField().setInputRequired(true);
        }
        return teksttdyInputPanel;
    }

    /**
     * 合入力部
     * 
     * @return gouInputPanel
     */
    public InputPanel getGouInputPanel() {
        // Built lazily; the key filter and focus listener are attached here once, so the field is
        // already assigned by the time they can fire.
        if (gouInputPanel == null) {
            gouInputPanel = new InputPanel(MessageManager.getMessage(getLocale(), "kojntesb.ilabel.gou"), 30);
            gouInputPanel.setBounds(new Rectangle(219, 15, 117, 21));
            // Required, so that Integer.parseInt in settingButtonAction never sees an empty string
            // after verification passes.
            gouInputPanel.getTextField().setInputRequired(true);
            // With the key filter this keeps the increment to at most three digits with no leading
            // zero, for example 1 to 999 when typed.
            gouInputPanel.getTextField().setLimitLength(3);
            gouInputPanel.getTextField().setAsciiInputMode(true);
            // The integer validator is checked by settingVerify through the text field's verify
            // call.
            gouInputPanel.getTextField().setNumberValidator(getNumberValidator());
            gouInputPanel.addFocusListener(getTextFieldFocusLisner());
            gouInputPanel.getTextField().addKeyListener(getGouInputPanelKeyLisner());
        }
        return gouInputPanel;
    }

    /**
     * 合入力部KeyAdapterの設定
     * 
     * @return gouInputPanelKeyAdapter
     */
    protected KeyAdapter getGouInputPanelKeyLisner() {
        // A new adapter is returned on each call; it is only attached once, from getGouInputPanel.
        return new KeyAdapter() {

            public void keyTyped(java.awt.event.KeyEvent keyevent) {
                gouTextFieldKeyTypeAction(keyevent);
            }
        };
    }

    /**
     * 合入力部KeyTypeAction
     * 
     * @param keyevent
     */
    protected void gouTextFieldKeyTypeAction(KeyEvent keyevent) {
        // Read through the field because this listener only exists after getGouInputPanel has
        // assigned it.
        String inputString = gouInputPanel.getTextField().getText();
        String selectString = getGouInputPanel().getTextField().getSelectedText();
        // getSelectedText returns null when nothing is selected, so this branch is taken only for
        // an empty field or when the whole text is selected and the next key will replace it.
        if (inputString.length() == 0 || inputString.equals(selectString)) {
            // The first digit must be 1 to 9; for an empty field a typed '0' is consumed, so the
            // value cannot start with zero.
            if (keyevent.getKeyChar() < '1' || keyevent.getKeyChar() > '9') {
                keyevent.consume();
            }
        } else if (keyevent.getKeyChar() < '0' || keyevent.getKeyChar() > '9') {
            keyevent.consume();
        }
    }

    /**
     * 合入力部FocusListener
     * 
     * @return FocusListener
     */
    protected FocusListener getTextFieldFocusLisner() {
        return new FocusListener() {

            public void focusGained(FocusEvent e) {
                // The select-all is deferred with invokeLater so that it runs after focus handling
                // has finished placing the caret, otherwise the selection could be lost.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        // Selecting all text means the next keystroke replaces the whole value,
                        // which is the case the key filter treats as a fresh first digit.
                        gouInputPanel.getTextField().selectAll();
                    };
                });
            }

            public void focusLost(FocusEvent e) {
            }
        };
    }

    /**
     * NumberValidatorの取得
     * 
     * @return numValidator
     */
    protected NumberValidator getNumberValidator() {
        // A new validator is built per call; setCheckInteger makes the field accept only whole
        // numbers.
        NumberValidator numValidator = new NumberValidator();
        numValidator.setCheckInteger(true);
        return numValidator;
    }

    /**
     * 定期対象教員設定ボタン
     * 
     * @return settingButton
     */
    protected CButton getSettingButton() {
        // Built lazily; the button's only job is to run settingButtonAction.
        if (settingButton == null) {
            settingButton = new CButton();
            settingButton.setMessage("kojntesb.button.setting");
            settingButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            settingButton.setBounds(new Rectangle(342, 13, 150, 24));
            settingButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    settingButtonAction();
                }
            });
        }
        return settingButton;
    }

    /**
     * 定期対処情報設定ボタンのaction
     */
    protected void settingButtonAction() {
        // Both inputs are verified first; on failure an error dialog is shown and no row data is
        // touched.
        if (!settingVerify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The tick state is captured before the table is refreshed at the end, because the refresh
        // may produce new row checkboxes, which getTaisyoCheckBox creates already ticked.
        saveCheckBoxesState();
        // New data is wiped from every row, checked or not, so rows unchecked since an earlier
        // setting show blank new columns instead of stale values.
        clearKojnTesbListNewJsyoky();

        // Verification has already passed, so the date is present.
        Date newTeksttdy = getTeksttdyInputPanel().getDate();
        // The increment is parsed here and added to each row's current gou; for example gou 12
        // with increment 4 looks up gou 16.
        Integer gouUpGradeVal = Integer.parseInt(getGouInputPanel().getText());

        // getCheckedKojnTesbList rebuilds the list from checkbox state on every call, and the
        // ticks do not change inside this loop, so index and element stay consistent.
        for (int index = 0; index < getCheckedKojnTesbList().size(); index++) {
            KojnTesbResponse res = getCheckedKojnTesbList().get(index);
            // Every checked row gets a new JSyoky with the new date, even if the salary table
            // lookup below fails.
            res.setNewJSyoky(createNewJSyoky(newTeksttdy, res));
            // A null result means no salary table entry exists for this row's table code, kyu and
            // raised gou on the new date.
            JKyryh jkyryh = getNewKingaku(newTeksttdy, gouUpGradeVal, res);
            if (jkyryh != null) {
                // On a hit the table code, kyu, raised gou and amount are copied onto the new
                // JSyoky.
                settingHyoKyuGouKingakuToNewJSyoky(gouUpGradeVal, res, jkyryh);
            } else {
                // On a miss the four fields are nulled, so the row shows a new date but no new
                // table data and is later skipped by execute.
                setNullHyoKyuGouKingakuToNewJSyoky(res.getNewJSyoky());
            }
        }

        // The service call is skipped when nothing is checked.
        if (getCheckedKojnTesbList().size() > 0) {
            setMiraiRirekiFlgForCheckedKojnTesbList(newTeksttdy);
        }

        // 処理結果を表示
        getKojnTesbKyosyListTable().setDataList(getKojnTesbList());
        // Restores the ticks captured at the start of this same call, so the snapshot always
        // matches the current list.
        lodeCheckBoxesState();
    }

    /**
     * 設定前に処理対象教員情報のnwjsyokyをnullに
     */
    protected void clearKojnTesbListNewJsyoky() {
        // Clears both the new JSyoky and the later-history flag, so the flag can only be set again
        // by setMiraiRirekiFlgForCheckedKojnTesbList.
        for (KojnTesbResponse data : getKojnTesbList()) {
            data.setNewJSyoky(null);
            data.setMiraiRireki(false);
        }
    }

    /**
     * NewJSyokyの給与表・級・号・金額をnullにする
     * 
     * @param newJSyoky
     */
    protected void setNullHyoKyuGouKingakuToNewJSyoky(JSyoky newJSyoky) {
        // All four fields go null together; the display columns and both isUpdateDataExist and
        // mappingKojnTesbUpDateRequest treat a null table code as nothing to update.
        newJSyoky.setKyryhycd(null);
        newJSyoky.setKyu(null);
        newJSyoky.setGou(null);
        newJSyoky.setKingaku(null);
    }

    /**
     * 給与表・級・号・金額を新JSyokyに設定する
     * 
     * @param gouUpGradeVal
     * @param res
     * @param jkyryh
     */
    protected void settingHyoKyuGouKingakuToNewJSyoky(Integer gouUpGradeVal, KojnTesbResponse res, JKyryh jkyryh) {
        // The table code is taken from the found entry's key, while kyu is carried over unchanged
        // from the current row.
        res.getNewJSyoky().setKyryhycd(jkyryh.getComp_id().getKyryhycd());
        res.getNewJSyoky().setKyu(res.getKyu());
        // Uses the same sum as getNewKingaku, so the gou shown matches the gou that was looked up.
        res.getNewJSyoky().setGou(res.getGou() + gouUpGradeVal);
        // When the entry has no amount, the amount keeps whatever createNewJSyoky left in it.
        if (jkyryh.getKingaku1() != null) {
            res.getNewJSyoky().setKingaku(jkyryh.getKingaku1());
        }
    }

    /**
     * 前回保存したチェックボックスの状態を反映させる
     */
    protected void lodeCheckBoxesState() {
        // Null until saveCheckBoxesState has run once, in which case there is nothing to restore.
        if (getCheckBoxesStateList() == null) {
            return;
        }
        // Restores by position, which works because sorting and column reordering are disabled on
        // the table, so row index and list index stay aligned.
        for (int index = 0; index < getCheckBoxesStateList().size(); index++) {
            getXRowsCheckBox(index).setSelected(getCheckBoxesStateList().get(index));
        }
    }

    /**
     * 状態保存前に、チェックボックスの状態を保存する
     */
    protected void saveCheckBoxesState() {
        // One Boolean per list entry, in list order; rows with no checkbox are recorded as false
        // by isCheckedRow.
        List<Boolean> nowCheckBoxesStateList = new ArrayList<Boolean>();
        for (int index = 0; index < getKojnTesbList().size(); index++) {
            nowCheckBoxesStateList.add(isCheckedRow(index));
        }
        setCheckBoxesStateList(nowCheckBoxesStateList);
    }

    /**
     * 入力した昇給日以降になる履歴情報を持つ教員のみに未来履歴FLGを立てる
     * 
     * @param newTeksttdy
     */
    protected void setMiraiRirekiFlgForCheckedKojnTesbList(Date newTeksttdy) {
        // One service call for all checked rows returns a count keyed by kyosyoid; a missing key
        // is treated the same as zero.
        Map<Integer, Long> miraiCountMap = getKojnTesbAppService().getMiraiRirekiCountForList(getCheckedKojnTesbList(), newTeksttdy);
        for (KojnTesbResponse res : getCheckedKojnTesbList()) {
            Long count = miraiCountMap.get(res.getKyosyoid());
            // The flag is set only when later history exists and a salary table entry was found; a
            // row whose lookup failed never shows the mark, even if it has later history.
            if (count != null && count > 0 && res.getNewJSyoky() != null && res.getNewJSyoky().getKyryhycd() != null) {
                res.setMiraiRireki(true);
            }
        }
    }

    /**
     * 設定ボタンのValidate
     * 
     * @param messageViewer
     * @return boolean
     */
    protected boolean settingVerify(MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared first so only this validation's errors are shown.
        messageViewer.clear();

        // Both checks run without returning early, so errors for the date and the increment are
        // reported together.
        if (!getTeksttdyInputPanel().getDateField().getDateTextField().verify(messageViewer)) {
            result = false;
        }

        if (!getGouInputPanel().getTextField().verify(messageViewer)) {
            result = false;
        }
        // True only if both fields passed.
        return result;
    }

    /**
     * 新しい昇給日で新JSyokyを作成する
     * 
     * @param newTeksttdy
     * @param res
     * @return JSyoky
     */
    protected JSyoky createNewJSyoky(Date newTeksttdy, KojnTesbResponse res) {
        // The key is the staff id plus the new raise date, the end date is the open-ended
        // 9999-12-31, and the kojin id is carried over from the row.
        JSyoky newJSyoky = new JSyoky(new JSyokyPK(res.getKyosyoid(), newTeksttdy), DateUtil.getDate(9999, 12, 31), res.getKojinId());
        return newJSyoky;
    }

    /**
     * 昇給日と給与表コード・級・加算後の号で給与表マスタを検索する。
     * 
     * @param newTeksttdy
     * @param gouUpGradeVal
     * @param res
     * @return JKyryh
     */
    protected JKyryh getNewKingaku(Date newTeksttdy, Integer gouUpGradeVal, KojnTesbResponse res) {
        // The first key component is left null and the raise date is passed to the service
        // separately; kyu stays as it is and only gou is raised, for example kyu 3, gou 12,
        // increment 4 gives kyu 3, gou 16.
        JKyryhPK pk = new JKyryhPK(null, res.getKyryhycd(), res.getKyu(), res.getGou() + gouUpGradeVal);
        // A null return is read by settingButtonAction as no matching entry.
        return getJKyryhAppService().findUniqueJKyryhByPrimaryKey(newTeksttdy, pk);
    }

    /**
     * チェックされた処理対象教員の一覧を取得する
     * 
     * @return checkedKojnTesbList
     */
    protected List<KojnTesbResponse> getCheckedKojnTesbList() {
        // A fresh list is built on each call, so callers always see the current ticks rather than
        // a cached selection.
        List<KojnTesbResponse> checkedKojnTesbList = new ArrayList<KojnTesbResponse>();
        for (int index = 0; index < getKojnTesbList().size(); index++) {
            // Rows without a checkbox count as unchecked.
            if (isCheckedRow(index)) {
                checkedKojnTesbList.add(getKojnTesbList().get(index));
            }
        }
        return checkedKojnTesbList;
    }

    /**
     * 処理対象教員情報エリア
     * 
     * @return CPanel
     */
    protected CPanel getShoriTaisyoKyosyPanel() {
        // Groups the count header, the two selection buttons and the scrolling table.
        if (shoriTaisyoKyosyPanel == null) {
            shoriTaisyoKyosyPanel = new CPanel();
            shoriTaisyoKyosyPanel.setLocation(new Point(9, 57));
            shoriTaisyoKyosyPanel.setSize(new Dimension(924, 450));
            shoriTaisyoKyosyPanel.setTitleLetterMessage("kojntesb.teiki.taisyo.title");
            shoriTaisyoKyosyPanel.add(getKojnTesbKyosyListHeaderPanel(), null);
            shoriTaisyoKyosyPanel.add(getAllSelectButton(), null);
            shoriTaisyoKyosyPanel.add(getAllClearButton(), null);
            shoriTaisyoKyosyPanel.add(getKyosyListScrollPane(), null);
        }
        return shoriTaisyoKyosyPanel;
    }

    /**
     * 処理対象教員情報の全選択ボタン
     * 
     * @return CButton
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setMessage("kojntesb.button.allselect");
            allSelectButton.setBounds(new Rectangle(762, 15, 75, 24));
            allSelectButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }

            });
        }
        return allSelectButton;
    }

    /**
     * 教員一覧チェックボックス全選択ボタンのaction
     */
    protected void allSelectButtonAction() {
        // Iterates the table's row count rather than the list size, and skips any row whose first
        // cell is not a checkbox.
        for (int row = 0; row < getKojnTesbKyosyListTable().getRowCount(); row++) {
            if (getXRowsCheckBox(row) != null) {
                getXRowsCheckBox(row).setSelected(true);
            }
        }
        // Repaint so the changed boxes are drawn straight away.
        getKojnTesbKyosyListTable().repaint();
    }

    /**
     * 処理対象教員情報の全解除ボタン
     * 
     * @return CButton
     */
    protected CButton getAllClearButton() {
        if (allClearButton == null) {
            allClearButton = new CButton();
            allClearButton.setMessage("kojntesb.button.allclear");
            allClearButton.setBounds(new Rectangle(843, 15, 75, 24));
            allClearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    allClearButtonAction();
                }
            });
        }
        return allClearButton;
    }

    /**
     * 教員一覧チェックボックス全解除ボタンのaction
     */
    protected void allClearButtonAction() {
        // Same walk as allSelectButtonAction, but it clears every tick.
        for (int row = 0; row < getKojnTesbKyosyListTable().getRowCount(); row++) {
            if (getXRowsCheckBox(row) != null) {
                getXRowsCheckBox(row).setSelected(false);
            }
        }
        // Repaint so the cleared boxes are drawn.
        getKojnTesbKyosyListTable().repaint();

    }

    /**
     * 教員が選択されたかのチェック。
     * 
     * @return boolean
     */
    protected boolean isChecked() {
        // Returns on the first ticked row; an empty table gives false.
        for (int i = 0; i < getKojnTesbKyosyListTable().getRowCount(); i++) {
            if (getXRowsCheckBox(i) != null) {
                if (isCheckedRow(i)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 指定行のチェックボックスチェック
     * 
     * @param index
     * @return boolean
     */
    protected boolean isCheckedRow(int index) {
        // The null check makes rows with no checkbox read as unchecked instead of failing.
        if (getXRowsCheckBox(index) != null) {
            return getXRowsCheckBox(index).isSelected();
        }
        return false;
    }

    /**
     * 処理対象教員情報リストScrollPane
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getKyosyListScrollPane() {
        if (kyosyListScrollPane == null) {
            kyosyListScrollPane = new CTableScrollPane();
            kyosyListScrollPane.setLocation(new Point(6, 45));
            kyosyListScrollPane.setSize(new Dimension(912, 396));
            kyosyListScrollPane.setViewportView(getKojnTesbKyosyListTable());
            // The vertical scrollbar is always shown, so the visible column area does not change
            // width when rows are added.
            kyosyListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return kyosyListScrollPane;
    }

    /**
     * 定期一括昇給画面処理対処教師一覧テーブル
     * 
     * @return kojnTesbKyosyListTable
     */
    protected CListTable<KojnTesbResponse> getKojnTesbKyosyListTable() {
        if (kojnTesbKyosyListTable == null) {
            // Built lazily; columns are defined once here and later searches only replace the data
            // list.
            kojnTesbKyosyListTable = new CListTable<KojnTesbResponse>();
            kojnTesbKyosyListTable.removeAll();
            // Sorting is disabled so that table row i always matches kojnTesbList element i, which
            // the checkbox helpers depend on.
            kojnTesbKyosyListTable.setSortable(false);
            kojnTesbKyosyListTable.setAutoResizeColumnWidth(false);
            // Single selection only affects the highlighted row; which rows are processed is
            // decided by the checkboxes alone.
            kojnTesbKyosyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Column reordering is disabled so that view column 0 is always the checkbox column
            // read by getXRowsCheckBox.
            kojnTesbKyosyListTable.getTableHeader().setReorderingAllowed(false);
            initKojnTesbKyosyListTable(kojnTesbKyosyListTable);
            kojnTesbKyosyListTable.setDataList(getKojnTesbList());
            // Applied after initKojnTesbKyosyListTable has added the twelve columns that the
            // twelve COLSIZE entries size in order.
            kojnTesbKyosyListTable.setColumnWidth(COLSIZE);
        }
        return kojnTesbKyosyListTable;
    }

    /**
     * 定期一括昇給画面処理対処教師一覧テーブルの初期化
     * 
     * @param kojnTesbKyosyListTable
     */
    protected void initKojnTesbKyosyListTable(CListTable<KojnTesbResponse> kojnTesbKyosyListTable) {
        // チェックボックス
        kojnTesbKyosyListTable.addItem("", new KojnTesbSelectCheckBoxOperator());
        // 教師ID
        kojnTesbKyosyListTable.addItem("jKysyk.kysykNo", "kysykNo");
        // 教師名
        kojnTesbKyosyListTable.addItem("kojin.shimeiC", "shimeiC");
        // 既定現昇給日
        kojnTesbKyosyListTable.addItem("kojntesb.list.now.teksttdy", new DefaultPropertyOperator<KojnTesbResponse>() {

            @Override
            public Object getProperty(KojnTesbResponse data) {
                // The current raise date is formatted by JKDateUtil, so it shows in the same date
                // style as the other date columns.
                return JKDateUtil.convertDateToFormattedString(data.getTeksttdy());
            }
        });

        // 既定現給与表合
        kojnTesbKyosyListTable.addItem("kojntesb.list.now.hyokyugou", new DefaultPropertyOperator<KojnTesbResponse>() {

            @Override
            public Object getProperty(KojnTesbResponse data) {
                // Shows the table code name, kyu and gou joined by hyphens, for example
                // "name-3-12".
                return String.format("%s-%s-%s", CodeUtil.getCodnamR(KubunJkcmn.CODE_KYURYOHYO, data.getKyryhycd()), data.getKyu(), data.getGou());
            }
        });
        // 既定現給与金額
        kojnTesbKyosyListTable.addItem("kojntesb.list.now.kingaku", new DefaultPropertyOperator<KojnTesbResponse>() {

            @Override
            public Object getProperty(KojnTesbResponse data) {
                // Formats with the default locale's number grouping, for example 250000 as
                // "250,000".
                return NumberFormat.getNumberInstance().format(data.getKingaku1());
            }
        }, SwingConstants.RIGHT);
        // ―＞
        kojnTesbKyosyListTable.addItem("", new DefaultPropertyOperator<KojnTesbResponse>() {

            @Override
            public Object getProperty(KojnTesbResponse data) {
                // A fixed arrow separating the current columns on the left from the new columns on
                // the right.
                return "→";
            }
        }, SwingConstants.CENTER);
        // 未来
        kojnTesbKyosyListTable.addItem("kojntesb.list.mirairireki", new DefaultPropertyOperator<KojnTesbResponse>() {

            @Override
            public Object getProperty(KojnTesbResponse data) {
                // The mark appears only after a setting has produced a new JSyoky and later
                // history was found.
                if (data.getNewJSyoky() != null && data.isMiraiRireki()) {
                    return MessageManager.getMessage("kojntesb.tableitem.maru");
                } else {
                    return "";
                }
            }
        }, SwingConstants.CENTER);
        // 新年齢
        kojnTesbKyosyListTable.addItem("kojntesb.list.age", new DefaultPropertyOperator<KojnTesbResponse>() {

            @Override
            public Object getProperty(KojnTesbResponse data) {
                // The age is computed at the new raise date rather than today, and stays blank
                // until a setting has run or when the birthday is missing.
                if (data.getBirthday() != null && data.getNewJSyoky() != null) {
                    return Integer.toString(JKDateUtil.getAge(data.getBirthday(), data.getNewJSyoky().getComp_id().getTeksttdy()));
                } else {
                    return "";
                }

            }
        }, SwingConstants.RIGHT);
        // 新昇給日
        kojnTesbKyosyListTable.addItem("kojntesb.list.new.teksttdy", new DefaultPropertyOperator<KojnTesbResponse>() {
            @Override
            public Object getProperty(KojnTesbResponse data) {
                // Blank until settingButtonAction gives the row a new JSyoky.
                if (data.getNewJSyoky() != null && data.getNewJSyoky().getComp_id().getTeksttdy() != null) {
                    return JKDateUtil.convertDateToFormattedString(data.getNewJSyoky().getComp_id().getTeksttdy());
                } else {
                    return "";
                }
            }
        });

        // 新給与表合
        kojnTesbKyosyListTable.addItem("kojntesb.list.new.hyokyugou", new DefaultPropertyOperator<KojnTesbResponse>() {

            @Override
            public Object getProperty(KojnTesbResponse data) {
                // Blank both before any setting and when the salary table lookup failed, because
                // the table code is null in that case.
                if (data.getNewJSyoky() != null && data.getNewJSyoky().getKyryhycd() != null) {
                    return String.format("%s-%s-%s", CodeUtil.getCodnamR(KubunJkcmn.CODE_KYURYOHYO, data.getNewJSyoky().getKyryhycd()), data.getNewJSyoky().getKyu(),
                            data.getNewJSyoky().getGou());
                } else {
                    return "";
                }
            }
        });

        // 新給与金額
        kojnTesbKyosyListTable.addItem("kojntesb.list.new.kingaku", new DefaultPropertyOperator<KojnTesbResponse>() {

            @Override
            public Object getProperty(KojnTesbResponse data) {
                // Blank when there is no new data or the amount is null.
                if (data.getNewJSyoky() != null && data.getNewJSyoky().getKingaku() != null) {
                    return NumberFormat.getNumberInstance().format(data.getNewJSyoky().getKingaku());
                } else {
                    return "";
                }
            }
        }, SwingConstants.RIGHT);

    }

    /**
     * 選択チェックボックスの作成
     * 
     * @return CCheckBox
     */
    protected CCheckBox getTaisyoCheckBox() {
        // A new checkbox per call, so rows never share one component.
        CCheckBox taisyoCheckBox = new CCheckBox();
        taisyoCheckBox.setSize(new Dimension(29, 21));
        taisyoCheckBox.setHorizontalAlignment(CCheckBox.CENTER);
        // Starts ticked, so after a search every row begins selected.
        taisyoCheckBox.setSelected(true);
        return taisyoCheckBox;
    }

    /**
     * 指定行のチェックボックスを取得
     * 
     * @param row
     * @return CCheckBox
     */
    public CCheckBox getXRowsCheckBox(int row) {
        // Reads model column 0, which holds the checkbox; the method returns null when that cell
        // holds something else.
        if (getKojnTesbKyosyListTable().getValueAt(row, 0) instanceof CCheckBox) {
            return (CCheckBox) getKojnTesbKyosyListTable().getValueAt(row, 0);
        }
        return null;
    }

    /**
     * バッチ処理結果パネル
     * 
     * @return batchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        // Built lazily; its contents are reset by clear() and by executeAction before each run.
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * 条件選択パネル
     * 
     * @return kojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Placed at the top of the condition tab; verify delegates all of its checks to this
            // panel.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネル
     * 
     * @return syozkInfoPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title comes from the locale-specific message resource.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 416));
        }
        return syozkInfoPanel;
    }

    /**
     * 所属パネル
     * 
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Uses the KYOSY display type and the shared era type from JKDateUtil for its year
            // spinner.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // Cleared right after setup so it starts from its default state.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * 詳細情報設定パネル
     * 
     * @return syosaiPanel
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setBounds(new Rectangle(320, 80, 304, 416));
            // Holds the four detail filters that mappingToRequest copies into the search request
            // together with the rest of the condition tab.
            syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
            syosaiPanel.add(getMibunCdPanel(), null);
            syosaiPanel.add(getJyokinknPanel(), null);
            syosaiPanel.add(getZaisykknPanel(), null);
            syosaiPanel.add(getTeisyocdPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 身分パネル
     * 
     * @return MibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * 常勤区分パネル
     * 
     * @return JyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * 在職区分パネル
     * 
     * @return ZaisykknPanel
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Both year-specification options are turned off and the D pattern is used for this
            // screen.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.DPattern);
            // Defaults to ZAISYOKU_YES; clear() restores the same value after clearing.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
        }
        return zaisykknPanel;
    }

    /**
     * 定昇パネル
     * 
     * @return CodeComboInputPanel
     */
    protected CodeComboInputPanel getTeisyocdPanel() {
        if (teisyocdPanel == null) {
            // Offers codes of the CODE_TEIKISYOKYU kind under the teisyocd label.
            teisyocdPanel = new CodeComboInputPanel(MessageManager.getMessage("kihnyfdu.ilabel.teisyocd"), 81, KubunJkcmn.CODE_TEIKISYOKYU, true);
            teisyocdPanel.setBounds(new Rectangle(6, 96, 171, 21));
            // Ties the combo to the teisyocd property name for when the condition tab is mapped
            // into the find request.
            teisyocdPanel.setMappingPropertyName("teisyocd");
        }
        return teisyocdPanel;
    }

    /**
     * 検索ボタン
     * 
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            findButton.setMessage("button.find");
            // Shares its position with the execute button; the two sit on different tabs, so only
            // one is visible at a time.
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索ボタンのaction
     */
    protected void findButtonAction() {
        // Messages are cleared before validating so errors from an earlier run are not mixed in.
        getMessageViewer().clear();
        // On failure an error dialog is shown and both the list and the tabs are left as they
        // were.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        List<KojnTesbResponse> responseList = findKojnTesbList();
        // An empty result shows the no-result dialog and keeps the previous list and tab state.
        if (responseList.size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        } else {
            // The limiter works on responseList before it is stored, and when it reports false a
            // warning quoting its maximum count is added, but the rows are still shown.
            if (!findResultLimitter.adjust(responseList)) {
                addWarnMessage(null, "kojnTesb.msg.excesserror", findResultLimitter.getFindMaxCount());
            }
            kojnTesbList = new ArrayList<KojnTesbResponse>();
            // The service's list becomes the shared state that the table and all the checkbox
            // helpers index into.
            setKojnTesbList(responseList);
            // The count is taken after the limiter has run, so it matches the rows shown.
            getKojnTesbKyosyListCountLabel().setMessageWithParams("find.result.count.title", getKojnTesbList().size());
            // The table is cleared before the new list is set, so rows from an earlier search do
            // not remain.
            getKojnTesbKyosyListTable().clear();
            // 処理対象教師一覧リスト行に表示
            getKojnTesbKyosyListTable().setDataList(getKojnTesbList());
            // The first row is highlighted; this is safe because an empty result has already
            // returned above.
            getKojnTesbKyosyListTable().setCListRowSelectionInterval(0);
            getBodyTabbedPane().setEnabledComponent(getTaisyosyaPanel(), true);
            // The target tab is enabled and shown so the user can go straight to the setting step.
            getBodyTabbedPane().setSelectedComponent(getTaisyosyaPanel());
        }
    }

    /**
     * 教師一覧ヘッダーパネル
     * 
     * @return CPanel
     */
    protected CPanel getKojnTesbKyosyListHeaderPanel() {
        if (kojnTesbKyosyListHeaderPanel == null) {
            kojnTesbKyosyListHeaderPanel = new CPanel();
            kojnTesbKyosyListHeaderPanel.setSize(new Dimension(261, 18));
            kojnTesbKyosyListHeaderPanel.setLocation(new Point(5, 25));
            kojnTesbKyosyListHeaderPanel.add(getKojnTesbKyosyListCountLabel(), null);
        }
        return kojnTesbKyosyListHeaderPanel;
    }

    /**
     * 処理対象教師数ラベル
     * 
     * @return CLabel
     */
    protected CLabel getKojnTesbKyosyListCountLabel() {
        if (kojnTesbKyosyListCountLabel == null) {
            kojnTesbKyosyListCountLabel = new CLabel();
            kojnTesbKyosyListCountLabel.setSize(new Dimension(253, 11));
            kojnTesbKyosyListCountLabel.setLocation(new Point(5, 4));
        }
        return kojnTesbKyosyListCountLabel;
    }

    /**
     * 検索
     * 
     * @return 対象昇給教師リスト
     */
    protected List<KojnTesbResponse> findKojnTesbList() {
        // Builds the request from the condition tab and returns the service's list, which
        // findButtonAction treats as possibly empty.
        return getKojnTesbAppService().findKojnTesbList(getFindRequest());
    }

    /**
     * 検索条件の作成
     * 
     * @return FindJKysykListRequest
     */
    protected FindJKysykListRequest getFindRequest() {
        // Copies the condition tab's values into a new request first, then adds the fixed values
        // below.
        FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
        // The validity date is set to the current date from JKDateUtil, not to any date typed on
        // screen.
        request.setYukoSysdate(JKDateUtil.getThisDate());
        // Fixed from-name and alias strings passed along with the request.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");

        return request;
    }

    /**
     * クリアボタン
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking it leaves keyboard focus in the current field.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Resets the whole screen rather than only the condition tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    public void clear() {
        // メッセージをクリア
        getMessageViewer().clear();

        // 条件パネルのクリア
        getConditionPanel().clear();

        // 処理対象者情報のクリア
        getTaisyosyaPanel().clear();

        // バッチ表示クリア
        this.getBatchResultPanel().clear();

        // 所属をクリア
        getSyozkInfoPanel().clear();

        // 詳細情報設定パネルをクリア
        getSyosaiPanel().clear();

        // タブのEnabledを設定
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), false);
        // The target tab is disabled again, so it can only be reached after a new search.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getTaisyosyaPanel()), false);
        // Returns the user to the condition tab.
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());

        // 処理対象者一覧のクリア
        getKojnTesbKyosyListTable().removeAll();
        // A new empty list replaces the old one, so the helpers that index kojnTesbList see no
        // rows.
        setKojnTesbList(new ArrayList<KojnTesbResponse>());

        // 在職区分は「在職」に戻す
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

        // 実行ボタンの使用可
        getExecuteButton().setEnabled(true);
    }

    /**
     * 定期一括昇給画面 実行ボタン
     * 
     * @return executeButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Typed as a commit button, unlike the find and setting buttons.
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setMessage("kihntati.button.execute");
            // Shares its position with the find button on the other tab.
            executeButton.setBounds(new Rectangle(783, 513, 150, 24));
            executeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Validation runs before the confirmation dialog, so the user is asked to
                    // confirm only when there is something to send.
                    if (!updateVerify()) {
                        SwingUtil.showErrorInfoDialog(KojnTesbPanel.this);
                        return;
                    }
                    executeAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 更新検証
     * 
     * @return boolean
     */
    protected boolean updateVerify() {
        // Old messages are cleared so only the current reason is shown.
        getMessageViewer().clear();

        // 処理対象の教員一覧にレコードが無いか、チェックされていないかのチェック
        if (getCheckedKojnTesbList().size() == 0) {
            // The error is attached to the table component, so the message points the user at the
            // list.
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(getKojnTesbKyosyListTable(), MessageManager.getMessage("kojnTesb.errormsg.noncheck"), MessageLevel.ERROR));
            return false;
        }

        // 選択した教員に更新必須項目が設定されているかのチェック
        if (!isUpdateDataExist()) {
            getMessageViewer().addMessage(
                    MessageUtil.createMessage(getKojnTesbKyosyListTable(), MessageManager.getMessage("kojnTesb.errormsg.nondata"), MessageLevel.ERROR));
            return false;
        }
        return true;
    }

    /**
     * 更新必須項目の存在を確認する。
     * 
     * @return boolean
     */
    protected boolean isUpdateDataExist() {
        // Returns true on the first ticked row with a table code, kyu and gou; for three ticked
        // rows where two lookups failed it still returns true and only the one complete row is
        // sent.
        for (KojnTesbResponse res : getCheckedKojnTesbList()) {
            if (res.getNewJSyoky() == null || res.getNewJSyoky().getKyryhycd() == null || res.getNewJSyoky().getKyu() == null || res.getNewJSyoky().getGou() == null) {
                continue;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 処理対象者選択部 クリアボタン
     * 
     * @return clearTeikiInfoButton
     */
    protected CButton getClearTeikiInfoButton() {
        if (clearTeikiInfoButton == null) {
            clearTeikiInfoButton = new CButton();
            clearTeikiInfoButton.setMessage("button.clear");
            clearTeikiInfoButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking it leaves keyboard focus where it was.
            clearTeikiInfoButton.setFocusable(false);
            clearTeikiInfoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets only the setting step and keeps the searched list.
                    teikiInfoClearAction();
                }
            });
        }
        return clearTeikiInfoButton;
    }

    /**
     * 処理対象者選択部 クリアボタン action
     */
    protected void teikiInfoClearAction() {
        // メッセージ
        getMessageViewer().clear();

        // 定期対処情報
        getTeikiInfoPanel().clear();

        // データの初期化
        clearKojnTesbListNewJsyoky();

        // 教員一覧の再表示
        getKojnTesbKyosyListTable().setDataList(getKojnTesbList());
        // The first row is highlighted again after the reload.
        getKojnTesbKyosyListTable().setCListRowSelectionInterval(0);

        // 前のチェックボックス状態を初期化に
        allSelectButtonAction();

        // 実行ボタンの使用可
        getExecuteButton().setEnabled(true);
    }

    /**
     * 各パネルをrequestにマッピングする。
     * 
     * @param <T>
     *            マッピング対象Requestの型
     * @param request
     *            マッピング対象Requestインスタンス
     * @return requestObject
     * @throws IllegalArgumentException
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components under the condition tab are mapped, so the target tab's date and
        // increment never reach the find request.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    }

    /**
     * 検索条件の入力検証
     * 
     * @param messageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only the base condition panel is validated; the other filters are passed along without
        // checks.
        boolean result = true;

        // 条件選択パネル
        result &= getKojinFindConditionBasePanel().verify(messageViewer);

        // True when the condition panel accepted its input.
        return result;
    }

    /**
     * 実行ボタン の処理
     */
    protected void executeAction() {
        // 実行前にユーザに実行するか確認
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "kihntati.msg.execute"), MessageManager.getMessage(getLocale(),
                "kihntati.dialogtitle.executeconfirm"), JOptionPane.YES_NO_OPTION);
        // Anything other than Yes, including closing the dialog, cancels without side effects.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Any failure below is caught, so nothing propagates to the Swing event thread.
        try {
            logger.debug("定期一括昇給処理の実行を依頼します");
            // バッチ処理結果パネルのクリア
            getBatchResultPanel().clear();
            // Submits the filtered rows and receives the id of the batch the service created.
            long batchId = getKojnTesbAppService().executeKojnTesb(mappingKojnTesbUpDateRequest(new KojnTesbUpdateRequest()));
            logger.debug("定期一括昇給処理実行:バッチID=%d", batchId);
            // Starts showing the batch's progress for that id on the result tab.
            getBatchResultPanel().startPreview(batchId);
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
            // The button is disabled only after a successful submit and is enabled again by
            // clear() or teikiInfoClearAction, so the same rows are not sent twice by accident.
            getExecuteButton().setEnabled(false);
        } catch (Exception ex) {
            // Failures are only logged with the update-error message; because the disabling step
            // was skipped, the execute button stays enabled for another try.
            logger.error(ex, MessageManager.getMessage(getLocale(), "kihntati.msg.updateError"));
        }

    }

    /**
     * 昇給画面更新用のrequestの作成
     * 
     * @param kojnTesbUpdateRequest
     * @return KojnTesbUpdateRequest
     */
    protected KojnTesbUpdateRequest mappingKojnTesbUpDateRequest(KojnTesbUpdateRequest kojnTesbUpdateRequest) {
        // The checkboxes are read at execute time, so a row unticked after the setting step is
        // left out even though its new data remains.
        List<KojnTesbResponse> taisyoList = new ArrayList<KojnTesbResponse>();
        for (KojnTesbResponse res : getCheckedKojnTesbList()) {
            // Rows with no new JSyoky, or whose lookup failed and left the table code null, are
            // skipped; a row ticked after the setting step has no new data and is skipped too.
            if (res.getNewJSyoky() == null || res.getNewJSyoky().getKyryhycd() == null) {
                continue;
            } else {
                taisyoList.add(res);
            }
        }
        // Only the filtered rows go into the request, in table order.
        kojnTesbUpdateRequest.setKojnTesbResponseList(taisyoList);
        return kojnTesbUpdateRequest;
    }

    /**
     * 処理対象教員一覧のDataListGetter
     * 
     * @return kojnTesbList
     */
    protected List<KojnTesbResponse> getKojnTesbList() {
        // Returns the live list; changes made to it appear in the table once setDataList is called
        // again.
        return kojnTesbList;
    }

    /**
     * 処理対象教員一覧のsetter
     * 
     * @param kojnTesbList
     */
    protected void setKojnTesbList(List<KojnTesbResponse> kojnTesbList) {
        // Replaces the reference only; the table shows the new list only after setDataList is
        // called with it.
        this.kojnTesbList = kojnTesbList;
    }

    /**
     * setter
     * 
     * @param jKyryhAppService
     */
    public void setJKyryhAppService(JKyryhAppService jKyryhAppService) {
        this.jKyryhAppService = jKyryhAppService;
    }

    /**
     * getter
     * 
     * @return JKyryhAppService
     */
    public JKyryhAppService getJKyryhAppService() {
        return this.jKyryhAppService;
    }

    /**
     * getter
     * 
     * @return KojnTesbAppService
     */
    protected KojnTesbAppService getKojnTesbAppService() {
        return kojnTesbAppService;
    }

    /**
     * setter
     * 
     * @param kojnTesbAppService
     */
    protected void setKojnTesbAppService(KojnTesbAppService kojnTesbAppService) {
        this.kojnTesbAppService = kojnTesbAppService;
    }

    /**
     * 昇給画面 選択 チェックボックス
     * 
     */
    protected class KojnTesbSelectCheckBoxOperator extends SelectCheckBoxOperator<KojnTesbResponse> {

        /**
         * コンストラクタ
         */
        public KojnTesbSelectCheckBoxOperator() {
        }

        /**
         * 処理対象者画面 選択 チェックボックスの作成
         * 
         * @param row
         * @return CCheckBox
         */
        protected CCheckBox createCheckBox(int row) {
            // Each row's checkbox comes from getTaisyoCheckBox, so new rows start ticked.
            return getTaisyoCheckBox();
        }

    }

    /**
     * チェックボックスリストの値を設定する
     * 
     * @param checkBoxesStateList チェックボックスリストの値
     */
    public void setCheckBoxesStateList(List<Boolean> checkBoxesStateList) {
        // Holds the snapshot written by saveCheckBoxesState and read back by lodeCheckBoxesState.
        this.checkBoxesStateList = checkBoxesStateList;
    }

    /**
     * チェックボックスリストの値を返す
     * 
     * @return checkBoxesStateList
     */
    public List<Boolean> getCheckBoxesStateList() {
        // Null until the first setting run, which lodeCheckBoxesState checks for.
        return checkBoxesStateList;
    }
}
