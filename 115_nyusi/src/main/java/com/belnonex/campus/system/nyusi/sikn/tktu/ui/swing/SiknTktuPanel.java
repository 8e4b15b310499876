/*
 * Swing screen for entering exam scores, with two tabs. The find tab collects entrance-system,
 * exam-category, subject, exam-number and venue conditions and loads a list of subjects through
 * SiknTktuAppService. Selecting a row loads that subject's applicant scores into the second tab,
 * which stays disabled until a row loads without a score-over-limit error. The first search
 * request is kept in firstRequest and merged with the chosen subject row for every score lookup. A
 * BeanListStateChangedChecker snapshot of the loaded scores lets the panel ask before leaving
 * edited rows. The update button sends the changed rows back as NNysei entities and answers a
 * stale-object conflict with a dialog.
 */
package com.belnonex.campus.system.nyusi.sikn.tktu.ui.swing;

import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykamPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykmgrpPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.sikn.tktu.app.SiknTktuAppService;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNykamInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoResponse;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 試験得点登録 Panel
 * 
 */
public class SiknTktuPanel extends CPanel implements StateVerifiable, CListSelectedChangeListener, StateChangeChecker {

    private static final long serialVersionUID = 5330397410228139717L;

    // 検索入力条件/成績登録タブ
    private JSplitPane findNykamPane;
    /**
     * Holds the find tab and the score tab. The score tab is created disabled and only
     * setEditSiknTktu turns it on; clear, a search with zero or several rows, and a finished
     * update turn it off again.
     */
    private CTabbedPane bodyTabbedPane;

    // 検索入力条件パネル
    private CPanel conditionPanel;
    private CPanel sikenTokutenInfoPanel;

    // 入系条件
    private CPanel nykeiFindTitlePanel;
    private NykeiInfoPanel nykeiFindInfoPanel;

    // 試験区分
    private CPanel sikenknFindTitlePanel;
    private SikenknPanel sikenknFindPanel;

    // 入科目
    private CPanel nyukamFindTitlePanel;
    private NykmgrpPanel nykmgrpFindPanel;
    private NykamPanel nykamFindPanel;

    // 入科目パネル
    private CPanel nykamListPanel;
    private CTableScrollPane nykamListScrollPane;
    private CListTable<FindSiknTktuNykamInfoResponse> nykamListTable;
    private CPanel nykamListHeaderPanel;
    private CLabel headerCountLabel;
    /**
     * Current search result shown in nykamListTable. It starts empty and is replaced as a whole by
     * setNykamList, never edited in place here; row indexes passed to selectNykamAt are checked
     * against its size.
     */
    private List<FindSiknTktuNykamInfoResponse> nykamList = new ArrayList<FindSiknTktuNykamInfoResponse>();
    private NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> nyugabNyusiCodeProperty;
    private NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> nyugakNyusiCodeProperty;
    private NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> nyukamNyusiCodeProperty;
    // 表示ボタン
    private CButton displayListButton;

    // ボタン
    private CButton clearButton;
    private CButton findButton;

    // 最大件数制御
    private FindResultLimitterForNyusi findResultLimitter;
    // 同期コンポーネント
    private NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();

    // 修正ボタン
    private CButton updateButton;

    // 基底情報パネル
    private CPanel basePanel;
    private SiknTktuInfoPanel siknTktuInfoPanel;

    // 入学者情報パネル
    private SiknTktuNyseiListPanel siknTktuNyseiListPanel;

    /**
     * Subject row whose scores are open in the score tab. setEditSiknTktu sets it before the score
     * lookup; afterwards it fills each updated NNysei key and decides which notice labels show.
     */
    private FindSiknTktuNykamInfoResponse nykamResponse;

    /**
     * Snapshot of the score rows as loaded, used by isChanged to tell whether the user edited
     * anything. Clear and each search replace it with an empty checker, each row selection
     * rebuilds it from the loaded list, and a successful update sets it to null so no
     * unsaved-change prompt follows.
     */
    private BeanListStateChangedChecker<FindSiknTktuNyseiInfoResponse> stateChangedChecker;

    // データを持っているラベル
    private CItemLabel jukenItemLabel;
    private CItemLabel kaijoItemLabel;
    private CPanel jukennoPanel;
    private CPanel kaijoPanel;
    private JyukennoVariousPanel jyukennoVariousPanel;
    private KaijoComboBox kaijoComboBox;
    /**
     * Index of the last subject row accepted by selectNykamAt. canMoveNextNykam puts the table
     * selection back on this row when the user refuses to leave unsaved edits.
     */
    private Integer selectedIndex;
    private CLabel sknsyLabel;
    /**
     * Request built from the find conditions by the last search. setEditSiknTktu copies it into
     * each score request before adding the chosen row's values, so findNykamList must set it
     * before any row is selected.
     */
    private FindSiknTktuNyseiInfoRequest firstRequest;
    private CLabel dncInfoLabel;
    private CLabel siken2ji1jiInfolabel;

    /**
     * <p>
     * コンストラクタです。 パネルの初期化処理をおこないます。
     * </p>
     */
    public SiknTktuPanel() {
        super();
        initialize();
    }

    /**
     * <p>
     * このパネルの各種初期化処理をおこないます。
     * </p>
     */
    protected void initialize() {
        // Adding the tabbed pane builds every lazily created child through the getters, so later
        // code can read fields such as headerCountLabel and nykeiFindInfoPanel directly.
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane(), null);

        // The getters return the instances already placed in the layout, so these four laid-out
        // find components are the ones tied together by the shared sync helper;
        // initAndFixationComps then runs once on them.
        comps.addSynchronization(new Component[] { getSikenknFindPanel(), getNykeiFindInfoPanel(),
                getNykmgrpFindPanel(), getNykamFindPanel() });

        // 同期処理を実行
        comps.initAndFixationComps();

        // Created last, after the layout. setNykamList calls adjust on it, so no list may be set
        // while the layout is being built.
        findResultLimitter = new FindResultLimitterForNyusi();
    }

    /**
     * <p>
     * 検索画面タブ内コンテンツパネルを再取得します。<br>
     * </p>
     * 
     * @return 検索画面タブ内コンテンツパネル
     */
    protected JSplitPane getFindNykamPane() {
        if (findNykamPane == null) {
            findNykamPane = new JSplitPane();
            findNykamPane.setSize(new Dimension(950, 573));
            findNykamPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 385 is the basic-mode position that shows the conditions.
            // changeToNykamListDisplayMode moves the divider to 1 and changeToBasicDisplayMode
            // restores the previous location.
            findNykamPane.setDividerLocation(385);
            // Disabled so the user cannot drag the divider; the display mode changes only through
            // the display-list button.
            findNykamPane.setEnabled(false);
            findNykamPane.setDividerSize(5);
            // Top holds the search conditions and bottom holds the subject list with its header.
            findNykamPane.setTopComponent(getConditionPanel());
            findNykamPane.setBottomComponent(getNykamListPanel());
            findNykamPane.setLocation(new Point(1, 0));
        }
        return findNykamPane;
    }

    /**
     * <p>
     * 本体タブを再取得します。<br>
     * </p>
     * 
     * @return 本体タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab("sikntktu.title.maintab", getFindNykamPane());
            bodyTabbedPane.addTab("sikntktu.title.resulttab", getSikenTokutenInfoPanel());
            bodyTabbedPane.setSize(new Dimension(950, 573));
            // The score tab starts disabled because no subject is loaded yet.
            bodyTabbedPane.setEnabledComponent(getSikenTokutenInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 
     * <p>
     * 検索入力条件パネルを再取得します。<br>
     * </p>
     * 
     * @return 検索入力条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            // Both item labels are created here, before getJukennoPanel and getKaijoPanel add them
            // by field. Calling those two getters first would find the label fields still null.
            kaijoItemLabel = new CItemLabel();
            kaijoItemLabel.setMessage("sikntktu.label.kaijo");
            kaijoItemLabel.setLocation(new Point(6, 15));

            jukenItemLabel = new CItemLabel();
            jukenItemLabel.setMessage("sikntktu.label.jukenno");
            jukenItemLabel.setLocation(new Point(6, 15));

            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getNykeiFindTitlePanel(), null);
            conditionPanel.add(getSikenknFindTitlePanel(), null);
            conditionPanel.add(getNyukamFindTitlePanel(), null);
            conditionPanel.add(getJukennoPanel(), null);
            conditionPanel.add(getKaijoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * <p>
     * 試験得点情報タブを再取得します。<br>
     * </p>
     * 
     * @return 試験得点情報タブ
     */
    protected CPanel getSikenTokutenInfoPanel() {
        if (sikenTokutenInfoPanel == null) {
            sikenTokutenInfoPanel = new CPanel();
            sikenTokutenInfoPanel.setBevelBorder(true);
            sikenTokutenInfoPanel.add(getBasePanel(), null);
            sikenTokutenInfoPanel.add(getSiknTktuNyseiListPanel(), null);
            sikenTokutenInfoPanel.add(getSknsyLabel(), null);
            sikenTokutenInfoPanel.add(getDncInfoLabel(), null);
            sikenTokutenInfoPanel.add(getSiken2ji1jiInfolabel(), null);
            sikenTokutenInfoPanel.add(getUpdateButton(), null);
        }
        return sikenTokutenInfoPanel;
    }

    /**
     * <p>
     * 入試系検索タイトルパネルの再取得処理です。<br>
     * </p>
     * 
     * @return 入試系検索タイトルパネル
     */
    protected CPanel getNykeiFindTitlePanel() {
        if (nykeiFindTitlePanel == null) {
            nykeiFindTitlePanel = new CPanel();
            nykeiFindTitlePanel.setBounds(new Rectangle(9, 6, 304, 153));
            nykeiFindTitlePanel.setTitleLetterMessage("sikntktu.label.nykei");
            nykeiFindTitlePanel.add(getNykeiFindInfoPanel(), getNykeiFindInfoPanel().getName());
        }
        return nykeiFindTitlePanel;
    }

    /**
     * <p>
     * 入試系検索パネルの再取得処理です。<br>
     * </p>
     * 
     * @return 入試系検索パネル
     */
    protected NykeiInfoPanel getNykeiFindInfoPanel() {
        if (nykeiFindInfoPanel == null) {
            nykeiFindInfoPanel = new NykeiInfoPanel();
            nykeiFindInfoPanel.setBounds(new Rectangle(6, 15, 291, 131));
        }
        return nykeiFindInfoPanel;
    }

    /**
     * <p>
     * 試験区分タイトルパネルの再取得処理です。<br>
     * </p>
     * 
     * @return 試験区分タイトルパネル
     */
    protected CPanel getSikenknFindTitlePanel() {
        if (sikenknFindTitlePanel == null) {
            sikenknFindTitlePanel = new CPanel();
            sikenknFindTitlePanel.setBounds(new Rectangle(9, 162, 304, 45));
            sikenknFindTitlePanel.setTitleLetter(MessageManager.getMessage("sikntktu.label.sikenknInfo"));
            sikenknFindTitlePanel.add(getSikenknFindPanel(), null);
        }
        return sikenknFindTitlePanel;
    }

    /**
     * <p>
     * 試験区分検索パネルの再取得処理です。<br>
     * </p>
     * 
     * @return 試験区分検索パネル
     */
    protected SikenknPanel getSikenknFindPanel() {
        if (sikenknFindPanel == null) {
            sikenknFindPanel = new SikenknPanel();
            sikenknFindPanel.setLocation(new Point(6, 15));
        }
        return sikenknFindPanel;
    }

    /**
     * <p>
     * 入試科目検索タイトルパネルの再取得処理です。<br>
     * </p>
     * 
     * @return 入試科目検索タイトルパネル
     */
    protected CPanel getNyukamFindTitlePanel() {
        if (nyukamFindTitlePanel == null) {
            nyukamFindTitlePanel = new CPanel();
            nyukamFindTitlePanel.setBounds(new Rectangle(9, 210, 304, 73));
            nyukamFindTitlePanel.setTitleLetter(MessageManager.getMessage("sikntktu.label.nyukamcd"));
            nyukamFindTitlePanel.add(getNykmgrpFindPanel(), null);
            nyukamFindTitlePanel.add(getNykamFindPanel(), null);
        }
        return nyukamFindTitlePanel;
    }

    /**
     * <p>
     * 入試科目グループ検索パネル再取得処理です。<br>
     * </p>
     * 
     * @return 入試科目グループ検索パネル
     */
    protected NykmgrpPanel getNykmgrpFindPanel() {
        if (nykmgrpFindPanel == null) {
            nykmgrpFindPanel = new NykmgrpPanel();
            nykmgrpFindPanel.setLocation(new Point(6, 15));
        }
        return nykmgrpFindPanel;
    }

    /**
     * <p>
     * 入試科目検索パネル再取得処理です。<br>
     * </p>
     * 
     * @return 入試科目検索パネル
     */
    protected NykamPanel getNykamFindPanel() {
        if (nykamFindPanel == null) {
            nykamFindPanel = new NykamPanel();
            nykamFindPanel.setLocation(new Point(6, 42));
        }
        return nykamFindPanel;
    }

    /**
     * <p>
     * クリアボタンの再取得処理です。<br>
     * </p>
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 348));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <p>
     * 画面表示状態情報クリアを行います。
     * </p>
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    public void clear() {
        // The parent clear runs first, then this screen's own state is reset. The score tab is
        // disabled and hidden behind the find tab, the list is emptied through setNykamList (count
        // label to 0, display button disabled), and a fresh empty checker replaces any snapshot.
        super.clear();
        getMessageViewer().clear();
        getBodyTabbedPane().setEnabledComponent(getSikenTokutenInfoPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getFindNykamPane());
        setNykamList(new ArrayList<FindSiknTktuNykamInfoResponse>());
        // 表示情報クリア
        stateChangedChecker = new BeanListStateChangedChecker<FindSiknTktuNyseiInfoResponse>();
    }

    /**
     * <p>
     * 検索ボタン再取得処理です。<br>
     * </p>
     * 
     * @return 検索ボタン
     * 
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 348));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findNykamList();
                }
            });
        }
        return findButton;
    }

    /**
     * <p>
     * 入科目情報を検索します。
     * </p>
     */
    protected void findNykamList() {
        // Verification depends on the selected tab. A search starts from the find tab, so the
        // find-pane components are the ones checked.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 入力状態の変更有無をリセット
        stateChangedChecker = new BeanListStateChangedChecker<FindSiknTktuNyseiInfoResponse>();
        // MappingToRequestを用いて、検索条件である各コンボボックス内情報を取得し、リクエストBeanに設定します。
        firstRequest = new FindSiknTktuNyseiInfoRequest();
        // The limiter sets its count on the new request before the conditions are mapped in. Those
        // conditions come from the three title panels, the exam-number range panel and the venue
        // combo.
        findResultLimitter.setCount(firstRequest);
        SwingUtil.mappingComponentsToRequest(firstRequest, new Component[] { getNykeiFindTitlePanel(),
                getSikenknFindTitlePanel(), getNyukamFindTitlePanel() });
        getJyukennoVariousPanel().mappingToRequest(firstRequest);
        getKaijoComboBox().mappingToRequest(firstRequest);

        // The result goes through setNykamList, which may warn about the limiter's maximum and
        // updates the table, count label and display button.
        setNykamList(getSiknTktuAppService().findNykamInfoList(firstRequest));
        if (getNykamList() == null || getNykamList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // Only a single result is opened at once. Example: a search returning one subject calls
        // selectNykamAt(0) and switches to the score tab, while zero or several rows disable the
        // score tab so no earlier subject stays editable.
        if (getNykamList().size() == 1) {
            selectNykamAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getSikenTokutenInfoPanel(), false);
        }
    }

    /**
     * @see StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is only ever and-ed, so any failed check leaves it false.
        boolean result = true;
        messageViewer.clear();

        // On the find tab only the search conditions are checked; on the score tab the score panel
        // is checked plus the absence rule below.
        if (getBodyTabbedPane().getSelectedComponent().equals(getFindNykamPane())) {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getFindNykamPane() });
        } else {
            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSikenTokutenInfoPanel() });

            /**
             * 欠席なのに点数か評点が設定されている場合エラーメッセージを表示する。
             */
            List<FindSiknTktuNyseiInfoResponse> checkNyseiList = getSiknTktuNyseiListPanel()
                    .getchangedNyseiInfoResponse();

            // Only the rows the list panel reports as changed are checked. A row fails when it has
            // a soten or hyoten value and its kesekflg equals TAISYOU_YES. Example: soten 60 with
            // kesekflg TAISYOU_YES adds an error naming that row's exam number, while a row with
            // both values null is skipped whatever its flag.
            for (FindSiknTktuNyseiInfoResponse response : checkNyseiList) {

                // 点数と評点が共に未入力の場合
                if ((response.getSoten() == null) && (response.getHyoten() == null)) {
                    continue;
                }

                // 欠席チェック
                if (!KubunCommon.TAISYOU_YES.valueEquals(response.getKesekflg())) {
                    continue;
                }

                addErrorMessage(null, MessageManager.getMessage("sikntktu.msg.inputerror",
                        StringUtil.nullToEmpty(response.getJyukenno())), new Object[0]);
                // Forces the result to false while the loop continues, so every failing row gets
                // its own message.
                result &= false;
            }

        }
        return result;
    }

    /**
     * <p>
     * 入科目情報を取得します。
     * </p>
     * 
     * @return 入科目情報
     */
    public List<FindSiknTktuNykamInfoResponse> getNykamList() {
        return nykamList;
    }

    /**
     * <p>
     * 入科目情報をセットします。
     * </p>
     * 
     * @param resultNykamList
     *            入科目情報
     */
    protected void setNykamList(List<FindSiknTktuNykamInfoResponse> resultNykamList) {
        // When adjust returns false, a warning carrying the limiter's maximum count is added. The
        // list passed in is then stored and shown either way.
        if (!findResultLimitter.adjust(resultNykamList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }

        nykamList = resultNykamList;

        // The year is read from the find panel on every call. This way the three code-name columns
        // resolve codes for the year just searched, not the year current when the property objects
        // were created.
        getNyugabNyusiCodeProperty().setNyusinen(nykeiFindInfoPanel.getNendo());
        getNyugakNyusiCodeProperty().setNyusinen(nykeiFindInfoPanel.getNendo());
        getNyukamNyusiCodeProperty().setNyusinen(nykeiFindInfoPanel.getNendo());

        getNykamListTable().setDataList(getNykamList());

        // The display-list toggle only makes sense with rows, so it is enabled only for a
        // non-empty list.
        if (getNykamList().size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        setNykamCountText(getNykamList().size());
    }

    /**
     * Getter 「入学分野」 入試区分論理名プロパティ。
     * 
     * @return 「入学分野」 入試区分論理名プロパティ
     */
    public NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> getNyugabNyusiCodeProperty() {
        if (nyugabNyusiCodeProperty == null) {
            // Created on first use with the year at that moment; setNykamList refreshes the year
            // before every table update.
            nyugabNyusiCodeProperty = new NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse>(
                    getNykeiFindInfoPanel().getNendo(), "nyugabcd", KubunNyusi.CODE_NYUSIGAKUBU);
            nyugabNyusiCodeProperty.setType(CodeDisplayType.CODNAM_R);
        }

        return nyugabNyusiCodeProperty;
    }

    /**
     * Setter 「入学分野」 入試区分論理名プロパティ。
     * 
     * @param nyugabNyusiCodeProperty
     *            「入学分野」 入試区分論理名プロパティ
     */
    public void setNyugabNyusiCodeProperty(NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> nyugabNyusiCodeProperty) {
        this.nyugabNyusiCodeProperty = nyugabNyusiCodeProperty;
    }

    /**
     * Getter 「入学学系」 入試区分論理名プロパティ。
     * 
     * @return 「入学学系」 入試区分論理名プロパティ
     */
    public NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> getNyugakNyusiCodeProperty() {
        if (nyugakNyusiCodeProperty == null) {
            // Same lazy pattern as the field-of-entry property, bound to the nyugakcd property and
            // its own code kind.
            nyugakNyusiCodeProperty = new NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse>(
                    getNykeiFindInfoPanel().getNendo(), "nyugakcd", KubunNyusi.CODE_NYUSIGAKKA);
            nyugakNyusiCodeProperty.setType(CodeDisplayType.CODNAM_R);
        }

        return nyugakNyusiCodeProperty;
    }

    /**
     * Setter 「入学学系」 入試区分論理名プロパティ。
     * 
     * @param nyugakNyusiCodeProperty
     *            「入学学系」 入試区分論理名プロパティ
     */
    public void setNyugakNyusiCodeProperty(NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> nyugakNyusiCodeProperty) {
        this.nyugakNyusiCodeProperty = nyugakNyusiCodeProperty;
    }

    /**
     * Getter 「入学科目」 入試区分論理名プロパティ。
     * 
     * @return 「入学科目」 入試区分論理名プロパティ
     */
    public NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> getNyukamNyusiCodeProperty() {
        if (nyukamNyusiCodeProperty == null) {
            // Same lazy pattern again, for the nyukamcd property shown in the subject column.
            nyukamNyusiCodeProperty = new NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse>(
                    getNykeiFindInfoPanel().getNendo(), "nyukamcd", KubunNyusi.CODE_NYUSIKAMOKU);
            nyukamNyusiCodeProperty.setType(CodeDisplayType.CODNAM_R);
        }

        return nyukamNyusiCodeProperty;
    }

    /**
     * Setter 「入学科目」 入試区分論理名プロパティ。
     * 
     * @param nyukamNyusiCodeProperty
     *            「入学科目」 入試区分論理名プロパティ
     */
    public void setNyukamNyusiCodeProperty(NyusiCodePropertyOperator<FindSiknTktuNykamInfoResponse> nyukamNyusiCodeProperty) {
        this.nyukamNyusiCodeProperty = nyukamNyusiCodeProperty;
    }

    /**
     * <p>
     * 一覧から指定番号の行を選択します。
     * </p>
     * <p>
     * また、リスト行選択に変更はないものとし、変更チェックは行いません。
     * </p>
     * 
     * @param nykamListIndex
     *            Nykam配列index
     */
    protected void selectNykamAt(int nykamListIndex) {
        // Only the upper bound is asserted. setEditSiknTktu treats the index as a view index of
        // the table.
        Assert.isTrue(nykamListIndex < getNykamList().size());

        // Recorded before loading, so canMoveNextNykam can restore this row later even if the load
        // below stops on a score error.
        setSelectedIndex(Integer.valueOf(nykamListIndex));

        // Picking a row while the list fills the pane returns the layout to basic mode before the
        // scores load.
        if (isNykamListDisplayMode()) {
            // リスト表示モードの場合は選択して基本表示モードに戻す
            changeToBasicDisplayMode();
        }

        setEditSiknTktu(Integer.valueOf(nykamListIndex));
    }

    /**
     * <p>
     * ヘッダ部分のラベルを再取得します。<br>
     * </p>
     * 
     * @return ヘッダ部分のラベル
     */
    protected CLabel getHeaderCountLabel() {
        if (headerCountLabel == null) {
            headerCountLabel = new CLabel();
            // Starts at a count of zero; setNykamCountText rewrites it after every list change.
            headerCountLabel.setText(MessageManager.getMessage("sikntktu.label.findresult", Integer.valueOf(0)));
            headerCountLabel.setBounds(new Rectangle(9, 6, 102, 16));
        }
        return headerCountLabel;
    }

    /**
     * ヘッダーの件数ラベルを設定します。
     * 
     * @param count
     *            件数
     */
    protected void setNykamCountText(int count) {
        // Uses the field directly, so the label must already exist; initialize builds it through
        // the layout.
        headerCountLabel.setText(MessageManager.getMessage("sikntktu.label.findresult", Integer.valueOf(count)));
    }

    /**
     * <p>
     * 表示モード切替ボタンの再取得処理です。<br>
     * </p>
     * 
     * @return 表示モード切替ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(120, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("sikntktu.img.selectprev_nykam"))));
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // One button toggles between the two modes, and its icon shows which way the
                    // next press goes.
                    if (isBasicDisplayMode()) {
                        changeToNykamListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 現在の画面表示状態を調べます。
     * 
     * @return {@code true}：一覧表示モード {@code false}：通常表示モード
     */
    protected boolean isNykamListDisplayMode() {
        // Divider position 1 marks list mode, where the condition area is collapsed and the
        // subject list fills the pane. Any other position counts as basic mode.
        return getFindNykamPane().getDividerLocation() == 1;
    }

    /**
     * 現在の画面表示状態を調べます。
     * 
     * @return {@code true}：通常表示モード {@code false}：一覧表示モード
     */
    protected boolean isBasicDisplayMode() {
        return !isNykamListDisplayMode();
    }

    /**
     * 画面表示状態を一覧表示モードに切り替えます。
     */
    protected void changeToNykamListDisplayMode() {
        getFindNykamPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                        MessageManager.getMessage("sikntktu.img.selectnext_nykam"))));
    }

    /**
     * 画面表示状態を通常表示モードに切り替えます。
     */
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation gives the position held before the move to 1, for example 385
        // from the initial layout, so the conditions reappear where they were.
        getFindNykamPane().setDividerLocation(getFindNykamPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                        MessageManager.getMessage("sikntktu.img.selectprev_nykam"))));
    }

    /**
     * <p>
     * 入試科目リストパネルを再取得します。<br>
     * </p>
     * 
     * @return 入試科目リストパネル
     */
    protected CPanel getNykamListPanel() {
        if (nykamListPanel == null) {
            nykamListPanel = new CPanel();
            nykamListPanel.setLayout(new BorderLayout());
            nykamListPanel.add(getNykamListHeaderPanel(), BorderLayout.NORTH);
            nykamListPanel.add(getNykamTableScrollPane(), BorderLayout.CENTER);
        }
        return nykamListPanel;
    }

    /**
     * <p>
     * 入試科目一覧テーブルのスクロールペインを再取得します。<br>
     * </p>
     * 
     * @return 入試科目一覧テーブルのスクロールペイン
     */
    protected CTableScrollPane getNykamTableScrollPane() {
        if (nykamListScrollPane == null) {
            nykamListScrollPane = new CTableScrollPane();
            nykamListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            nykamListScrollPane.setViewportView(getNykamListTable());
        }
        return nykamListScrollPane;
    }

    /**
     * <p>
     * 入試科目リスト表ヘッダーパネルを再取得します。<br>
     * </p>
     * 
     * @return 入試科目リスト表ヘッダーパネル
     */
    protected CPanel getNykamListHeaderPanel() {
        if (nykamListHeaderPanel == null) {
            nykamListHeaderPanel = new CPanel();
            // In the BorderLayout NORTH slot the width of 1 is stretched to the full panel width,
            // so only the height of 25 takes effect.
            nykamListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            nykamListHeaderPanel.add(getHeaderCountLabel(), null);
            nykamListHeaderPanel.add(getDisplayListButton(), null);
        }
        return nykamListHeaderPanel;
    }

    /**
     * <p>
     * 入科目一覧テーブルを再取得します。<br>
     * </p>
     * 
     * @return 入試科目一覧テーブル
     */
    protected CListTable<FindSiknTktuNykamInfoResponse> getNykamListTable() {
        if (nykamListTable == null) {
            nykamListTable = new CListTable<FindSiknTktuNykamInfoResponse>();
            nykamListTable.setSize(new java.awt.Dimension(946, 158));
            nykamListTable.setEnabled(true);
            nykamListTable.setRequestFocusEnabled(true);
            nykamListTable.setOpaque(true);
            nykamListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one subject open at a time, matching the single nykamResponse
            // the panel holds.
            nykamListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            nykamListTable.setShowGrid(true);
            nykamListTable.setShowHorizontalLines(true);
            nykamListTable.setShowVerticalLines(true);
            nykamListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            nykamListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            nykamListTable.setMinimumSize(new java.awt.Dimension(668, 90));

            // 入系情報
            nykamListTable.addItem("sikntktu.label.nyusinen", "nyusinen", 2);
            nykamListTable.addItem("sikntktu.label.nyusedcd", "sednamR");
            // These code columns are rendered by the code property operators, whose year
            // setNykamList keeps in step with the search.
            nykamListTable.addItem("sikntktu.label.nyugabcd", getNyugabNyusiCodeProperty(), false, null);
            nykamListTable.addItem("sikntktu.label.nyugakcd", getNyugakNyusiCodeProperty(), false, null);
            // 試験区分
            nykamListTable.addKubunItem("sikntktu.label.sikenkn", "sikenkn",
                    KubunNyusiCategory.SIKEN, KubunDisplayType.NAME);
            // 入科目
            nykamListTable.addItem("sikntktu.label.nyukamcd", getNyukamNyusiCodeProperty(), false, null);
            // Registers this panel so that row selection changes reach selectedChange.
            nykamListTable.addListSelectedChangeListener(this);
        }
        return nykamListTable;
    }

    /**
     * Loads the newly selected row only when there are no unsaved edits or the user agrees to
     * leave them.
     */
    public void selectedChange(CListSelectedEvent e) {

        if (canMoveNextNykam()) {
            selectNykamAt(e.getViewIndex());
        }
    }

    /**
     * <p>
     * 次の入科目に移動可能かどうか確認します。
     * </p>
     * <p>
     * 入科目一覧テーブルの行選択が変化した場合に、編集内容が存在すれば、移動の確認を行います。
     * </p>
     * 
     * @return {@code true}：移動OK {@code false}：移動NG
     */
    protected boolean canMoveNextNykam() {

        // Without unsaved edits the move is allowed without asking.
        if (isChanged()) {
            // 確認ダイアログ表示
            int result = JOptionPane.showConfirmDialog(getSikenTokutenInfoPanel(),
                    MessageManager.getMessage(this.getLocale(), "sikntktu.dialog.movemessage"),
                    MessageManager.getMessage(this.getLocale(), "move.daialog.title"),
                    JOptionPane.YES_NO_OPTION);

            // 処理結果チェック（×の場合は何もしない）
            if (result != JOptionPane.YES_OPTION) {
                // Any answer other than YES, including closing the dialog, reselects the row
                // recorded by selectNykamAt. The table then keeps showing the subject whose edits
                // remain.
                getNykamListTable().setCListRowSelectionInterval(getSelectedIndex().intValue());
                return false;
            }
        }

        return true;
    }

    /**
     * <p>
     * サービスオブジェクトのファクトリメソッドです。
     * </p>
     * 
     * @return 指定したサービスオブジェクト。
     */
    protected SiknTktuAppService getSiknTktuAppService() {
        // Looked up from the registry on each call rather than kept in a field.
        return (SiknTktuAppService) ApplicationServiceRegistry.getServiceObject(SiknTktuAppService.class);
    }

    /**
     * <p>
     * 修正ボタンの再取得処理です。<br>
     * </p>
     * 
     * @return 修正ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 510));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateNyseiAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 入学者の得点情報を更新します。
     */
    protected void updateNyseiAction() {
        // Called from the score tab, so verify applies the absence rule to every changed row
        // before anything is sent.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(getSikenTokutenInfoPanel(),
                MessageManager.getMessage(this.getLocale(), "update.daialog.message"),
                MessageManager.getMessage(this.getLocale(), "update.daialog.title"),
                JOptionPane.YES_NO_OPTION);

        // 処理結果チェック（×の場合は何もしない）
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            List<FindSiknTktuNyseiInfoResponse> updateNyseiList = getSiknTktuNyseiListPanel()
                    .getchangedNyseiInfoResponse();

            List<NNysei> updateRequest = new ArrayList<NNysei>();

            // Each changed row becomes one NNysei that takes the row's properties. Its key is
            // filled from the row and then from the open subject row, so the subject row's values
            // are applied last. All entities are sent in one service call.
            for (FindSiknTktuNyseiInfoResponse updateNysei : updateNyseiList) {
                NNyseiPK nyseiPK = new NNyseiPK();
                NNysei nysei = new NNysei();
                PropertyUtil.copyProperty(nysei, updateNysei);

                PropertyUtil.copyProperty(nyseiPK, updateNysei);
                PropertyUtil.copyProperty(nyseiPK, getNykamResponse());
                nysei.setComp_id(nyseiPK);

                updateRequest.add(nysei);
            }

            getSiknTktuAppService().createOrUpdateOrDeleteNysei(updateRequest);

        } catch (StaleObjectStateException e) {
            // On a stale-object conflict the messages are cleared and an exclusive-error dialog is
            // shown. Returning here skips clearMap and the checker reset, so the edited values and
            // the unsaved-change state stay.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getSikenTokutenInfoPanel());
            return;
        }

        // マップを一旦クリア
        getSiknTktuNyseiListPanel().clearMap();

        // 表示情報をいったんクリア
        stateChangedChecker = null;

        // 更新完了メッセージを表示
        Object[] option = new Object[] { MessageManager.getMessage(this.getLocale(), "agree.button") };

        // Blocks until the user acknowledges the finished update. The screen then returns to the
        // find tab with the score tab disabled, so the subject must be selected again to see the
        // saved scores.
        result = JOptionPane.showOptionDialog(getSikenTokutenInfoPanel(),
                MessageManager.getMessage(this.getLocale(), "update.daialog.result.message"),
                MessageManager.getMessage(this.getLocale(), "update.daialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

        getBodyTabbedPane().setEnabledComponent(getSikenTokutenInfoPanel(), false);
        getBodyTabbedPane().setSelectedComponent(getFindNykamPane());
    }

    /**
     * <p>
     * 選択された行のインデックスを返します。<br>
     * </p>
     * 
     * @return 選択された行のインデックス
     */
    protected int getSelectedNykamIndex() {
        // Reads the table's current selection, a view index, which JTable reports as -1 when no
        // row is selected.
        return getNykamListTable().getSelectedRow();
    }

    /**
     * <p>
     * 入学者成績情報パネルへ受験番号などのメインデータを表示します。<br>
     * </p>
     * 
     * @param nykamListIndex
     *            入科目情報一覧リストのインデックス
     */
    protected void setEditSiknTktu(Integer nykamListIndex) {
        // 前回エラーを全てクリアー
        getMessageViewer().clear();

        // The index is a view index, so the row is read with getViewData and then reselected,
        // keeping the table highlight on the subject being loaded.
        setNykamResponse(getNykamListTable().getViewData(nykamListIndex.intValue()));

        FindSiknTktuNyseiInfoRequest request = new FindSiknTktuNyseiInfoRequest();
        getNykamListTable().setRowSelectionInterval(nykamListIndex.intValue(), nykamListIndex.intValue());

        // Order matters: the search conditions are copied first and the chosen subject's values
        // second, so the subject values are applied after the search conditions.
        PropertyUtil.copyProperty(request, firstRequest);
        PropertyUtil.copyProperty(request, getNykamResponse());

        // Fetched before the check below. The score tab, checker and list panel are only updated
        // if that check passes.
        List<FindSiknTktuNyseiInfoResponse> nyseiList = getSiknTktuAppService().findNyseiInfoList(request);

        // 点数入力タイプの場合、入力済得点が配点以下かチェック
        BigDecimal defTokuten = BigDecimal.ZERO;
        // Applies only to point-entry subjects. The largest entered soten, with nulls counted as
        // 0, must not exceed the subject's haiten taken as intValue. Example: haiten 100 with
        // scores 95, 100.5 and null gives a maximum of 100.5, which exceeds 100. The error then
        // reports 100.5, 100 and 101 (rounded up), and the method returns.
        if (KubunNyusi.NYUHYO_TENSU.valueEquals(this.getNykamResponse().getHyoukakn())) {
            for (FindSiknTktuNyseiInfoResponse res : nyseiList) {
                // 入力済得点の最大値を求める
                BigDecimal actualTokuten = res.getSoten();
                if (actualTokuten == null) {
                    actualTokuten = BigDecimal.ZERO;
                }
                if (defTokuten.compareTo(actualTokuten) < 0) {
                    defTokuten = actualTokuten;
                }
            }
            /*
             * 入力済得点を入科目の配点と比較する
             */
            if (!nyseiList.isEmpty()) {
                // An empty list is skipped. Because the maximum starts at zero, a list of only
                // null scores never fails against a haiten of zero or more.
                if (defTokuten.compareTo(BigDecimal.valueOf(this.getNykamResponse().getHaiten().intValue())) > 0) {
                    MessageUtil.addErrorMessage(
                            getMessageViewer(),
                            null,
                            "sikntktu.label.haitenerror",
                            defTokuten.toString(),
                            this.getNykamResponse().getHaiten(),
                            defTokuten.setScale(0, BigDecimal.ROUND_UP).toString());
                    // Returning here leaves the score tab, the checker and the list panel as they
                    // were, while nykamResponse and selectedIndex already refer to the newly
                    // chosen row.
                    return;
                }
            }
        }

        // Reached only when the score check passes; the score tab is enabled and brought to the
        // front.
        getBodyTabbedPane().setEnabledComponent(getSikenTokutenInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getSikenTokutenInfoPanel());
        // 基底情報へ試験名、試験区分、入科目名の表示
        getSiknTktuInfoPanel().mappingFromResponse(getNykamResponse());
        // The loaded list becomes the baseline that isChanged compares the edited rows against.
        stateChangedChecker = new BeanListStateChangedChecker<FindSiknTktuNyseiInfoResponse>(nyseiList);

        // The request is handed to the list panel, whose old contents are cleared before the new
        // rows are painted together with the subject row.
        getSiknTktuNyseiListPanel().setRequest(request);

        getSiknTktuNyseiListPanel().clear();
        getSiknTktuNyseiListPanel().paintNyseiTable(nyseiList, getNykamResponse());

        // Three exclusive cases decide the notice and the update button. A dncryflg of TAISYOU_YES
        // on a first-exam request shows dncInfoLabel; otherwise a sknsyflg of TAISYOU_YES shows
        // sknsyLabel, and both cases disable updating. In every other case both labels hide and
        // updating is enabled.
        if (KubunCommon.TAISYOU_YES.valueEquals(getNykamResponse().getDncryflg())
                && KubunNyusi.SIKEN_1JI.valueEquals(request.getSikenkn())) {
            getSknsyLabel().setVisible(false);
            getDncInfoLabel().setVisible(true);
            // 修正ボタンの非活性化
            getUpdateButton().setEnabled(false);
        } else if (KubunCommon.TAISYOU_YES.valueEquals(getNykamResponse().getSknsyflg())) {
            getSknsyLabel().setVisible(true);
            getDncInfoLabel().setVisible(false);
            // 修正ボタンの非活性化
            getUpdateButton().setEnabled(false);
        } else {
            getSknsyLabel().setVisible(false);
            getDncInfoLabel().setVisible(false);
            // 修正ボタンの活性化
            getUpdateButton().setEnabled(true);
        }
        // 試験区分が1次で2次試験の得点が登録済の場合の表示
        if (KubunNyusi.SIKEN_1JI.valueEquals(request.getSikenkn())
                && KubunCommon.TAISYOU_YES.valueEquals(getNykamResponse().getSkn2flg()) && !getDncInfoLabel().isVisible()) {
            // Shown for a first-exam request whose subject has skn2flg TAISYOU_YES, unless
            // dncInfoLabel is already showing. The update button keeps the state set above.
            getSiken2ji1jiInfolabel().setVisible(true);
            if (getSknsyLabel().isVisible()) {
                // sknsyLabel sits at y 501 and is 16 high, so this notice moves down to 522 to sit
                // below it. Otherwise it goes to 504.
                getSiken2ji1jiInfolabel().setLocation(new Point(9, 522));
            } else {
                getSiken2ji1jiInfolabel().setLocation(new Point(9, 504));
            }
            getSiken2ji1jiInfolabel().repaint();
        } else {
            getSiken2ji1jiInfolabel().setVisible(false);
        }
    }

    /**
     * <p>
     * 基底情報パネルの再取得処理です。<br>
     * </p>
     * 
     * @return 基底情報パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setBounds(new Rectangle(9, 6, 925, 69));
            basePanel.add(getSiknTktuInfoPanel(), getSiknTktuInfoPanel().getName());
            basePanel.setTitleLetterMessage("sikntktu.title.baseinfo");
        }
        return basePanel;
    }

    /**
     * <p>
     * 基底情報パネルの再取得処理です。<br>
     * </p>
     * 
     * @return 基底情報パネル
     */
    protected SiknTktuInfoPanel getSiknTktuInfoPanel() {
        if (siknTktuInfoPanel == null) {
            siknTktuInfoPanel = new SiknTktuInfoPanel();
            siknTktuInfoPanel.setBounds(new Rectangle(6, 15, 913, 50));
        }
        return siknTktuInfoPanel;
    }

    /**
     * <p>
     * 入学者情報リストパネルの再取得処理です。<br>
     * </p>
     * 
     * @return 入学者情報リストパネル
     */
    protected SiknTktuNyseiListPanel getSiknTktuNyseiListPanel() {
        if (siknTktuNyseiListPanel == null) {
            siknTktuNyseiListPanel = new SiknTktuNyseiListPanel();
            siknTktuNyseiListPanel.setLocation(9, 78);
        }
        return siknTktuNyseiListPanel;
    }

    /**
     * @see {@link #stateChangedChecker}
     */
    public boolean isChanged() {
        // A null checker (after an update) or a null changed list both count as no changes.
        // Otherwise the checker compares the changed rows with the snapshot taken when the subject
        // was loaded.
        if((stateChangedChecker != null) && (getSiknTktuNyseiListPanel().getchangedNyseiInfoResponse() != null)){
            return stateChangedChecker.isChanged(getSiknTktuNyseiListPanel().getchangedNyseiInfoResponse());
        }else{
            return false;
        }
    }
    /**
     * <p>
     * 「受験番号」パネルの再取得処理です。<br>
     * </p>
     * 
     * @return 「受験番号」パネル
     */
    protected CPanel getJukennoPanel() {
        if (jukennoPanel == null) {
            jukennoPanel = new CPanel();
            jukennoPanel.setBounds(new Rectangle(319, 6, 459, 45));
            jukennoPanel.setTitleLetterMessage("sikntktu.title.jyukennoRange");
            // Adds the label by field, relying on getConditionPanel having created it first.
            jukennoPanel.add(jukenItemLabel, null);
            jukennoPanel.add(getJyukennoVariousPanel(), null);
        }
        return jukennoPanel;
    }
    /**
     * <p>
     * 「会場」パネルの再取得処理です。<br>
     * </p>
     * 
     * @return 「会場」パネル
     */
    protected CPanel getKaijoPanel() {
        if (kaijoPanel == null) {
            kaijoPanel = new CPanel();
            kaijoPanel.setBounds(new Rectangle(319, 54, 304, 45));
            kaijoPanel.setTitleLetterMessage("sikntktu.title.kaijo");
            // Same reliance on getConditionPanel having created kaijoItemLabel before this getter
            // runs.
            kaijoPanel.add(kaijoItemLabel, null);
            kaijoPanel.add(getKaijoComboBox(), null);
        }
        return kaijoPanel;
    }
    /**
     * <p>
     * 受験番号パネル再取得します。<br>
     * </p>
     * 
     * @return 受験番号パネル
     */
    protected JyukennoVariousPanel getJyukennoVariousPanel() {
        if (jyukennoVariousPanel == null) {
            jyukennoVariousPanel = new JyukennoVariousPanel();
            jyukennoVariousPanel.setBounds(new Rectangle(93, 15, 354, 21));
        }
        return jyukennoVariousPanel;
    }
    /**
     * <p>
     *  会場コンボボックスの再取得処理です。<br>
     * </p>
     * 
     * @return  会場コンボボックス
     */
    protected KaijoComboBox getKaijoComboBox() {
        if (kaijoComboBox == null) {
            kaijoComboBox = new KaijoComboBox();
            kaijoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            // findNykamList maps the chosen venue to the request's kaijyocd property, and the
            // empty first item lets the user leave the venue unset.
            kaijoComboBox.setMappingToPropertyName("kaijyocd");
            kaijoComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaijoComboBox;
    }

    /**
     * 「採点を行った」のラベルの取得
     * @return 「採点を行った」のラベル
     */
    public CLabel getSknsyLabel() {
        if(sknsyLabel == null) {
            sknsyLabel = new CLabel();
            // Shares its bounds with dncInfoLabel, and setEditSiknTktu shows at most one of the
            // two.
            sknsyLabel.setBounds(new Rectangle(9, 501, 505, 16));
            sknsyLabel.setText(MessageManager.getMessage("sikntktu.label.sknsyLabel"));
            sknsyLabel.setForeground(Color.red);
        }
        return sknsyLabel;
    }

    /**
     * 「日程情報で完了しているため変更できない」のラベルの取得
     * @return　「日程情報で完了しているため変更できない」のラベル
     */
    public CLabel getDncInfoLabel() {
        if(dncInfoLabel == null) {
            dncInfoLabel = new CLabel();
            dncInfoLabel.setBounds(new Rectangle(9, 501, 505, 16));
            dncInfoLabel.setMessage("sikntktu.label.dncinfo");
            dncInfoLabel.setForeground(Color.red);
        }
        return dncInfoLabel;
    }

    /**
     * 「1次2次両方入力済であるため、表示のみ可能」のラベルの取得
     * @return　「1次2次両方入力済であるため、表示のみ可能」のラベル
     */
    public CLabel getSiken2ji1jiInfolabel() {
        if(siken2ji1jiInfolabel == null) {
            siken2ji1jiInfolabel = new CLabel();
            siken2ji1jiInfolabel.setSize(505, 16);
            // Starts at the same spot as the other notices, but setEditSiknTktu moves it to 504 or
            // 522 before showing it.
            siken2ji1jiInfolabel.setLocation(new Point(9, 501));
            siken2ji1jiInfolabel.setMessage("sikntktu.label.skn2ji");
            siken2ji1jiInfolabel.setForeground(Color.red);
        }
        return siken2ji1jiInfolabel;
    }


    protected FindSiknTktuNykamInfoResponse getNykamResponse() {
        return nykamResponse;
    }

    protected void setNykamResponse(FindSiknTktuNykamInfoResponse nykamResponse) {
        this.nykamResponse = nykamResponse;
    }

    public Integer getSelectedIndex() {
        // Null until selectNykamAt first records a row.
        return selectedIndex;
    }

    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

}
