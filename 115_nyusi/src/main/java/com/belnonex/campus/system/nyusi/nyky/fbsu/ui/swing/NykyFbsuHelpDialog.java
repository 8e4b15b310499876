/*
 * A modal Swing dialog that searches faculty/department pairs for one entrance year and exam type,
 * then lets the user pick venues for the chosen pair. Construction loads every candidate row for
 * that year and type into nykyFbsuNykeiList, and indexes the passed NJknno list by a
 * faculty/department/venue key in jknnoMap. The condition tab's combos show only codes found in
 * those rows. Find fills the first result tab, and choosing a row opens the second tab listing all
 * venues, with already-registered ones greyed. Choosing venues appends new NJknno records to
 * addJknnoList, sets selKaijoFlg and disposes; both are exposed through public getters.
 */
package com.belnonex.campus.system.nyusi.nyky.fbsu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.app.KaijoAppService;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusiCodeComboBox;
import com.belnonex.campus.system.nyusi.nyky.fbsu.app.NykyFbsuAppService;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpRequest;
import com.belnonex.campus.system.nyusi.nyky.fbsu.bean.NykyFbsuHelpResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Description：入試募集除外情報ヘルプ画面
 * 
 */
public class NykyFbsuHelpDialog extends CDialog implements StateClearable,
        CListSelectedListener {

    private static final long serialVersionUID = -6138156749860187660L;

    private CPanel bodyContentPane;

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private MessagePanel messagePanel;

    private CPanel findConditionPanel;

    private CItemLabel nyusinenItemLabel;

    private CLabel nyusinenLabel;

    private CLabel nendoLabel;

    private CItemLabel sednamItemLabel;

    private CLabel sednamLabel;

    private CItemLabel nyugabItemLabel;

    private NyusiCodeComboBox nyugabComboBox;

    private CItemLabel nyugakItemLabel;

    private NyusiCodeComboBox nyugakComboBox;

    private CButton findCloseButton;

    private CButton clearButton;

    private CButton findButton;

    private CPanel findResultPanel1;

    private CScrollPane nyugabgakListPane;

    private CListTable<NykyFbsuHelpResponse> nyugabgakListTable;

    private CButton result1CloseButton;

    private CButton result1BackToFindButton;

    private CButton selectNyugabgakButton;

    private CPanel findResultPanel2;

    private CPanel nyugabgakInfoPanel;

    private CItemLabel nyugabFindResult2ItemLabel;

    private CLabel nyugabFindResult2Label;

    private CItemLabel nyugakFindResult2ItemLabel;

    private CLabel nyugakFindResult2Label;

    private CScrollPane kaijyoScrollPane;

    private CListTable<NKaijo> kaijyoTable;

    private CButton result2CloseButton;

    private CButton result2BackToFindButton;

    private CButton selectKaijyoButton;

    private DefaultListSelectionModel kaijyoListSelectionModel;

    /**
     * Entrance year given at construction; it goes into every service request, code-name lookup
     * and NJknno key built here.
     */
    private Integer nyusinen;

    /**
     * Exam type code given at construction, used alongside nyusinen in requests and in
     * createJknno.
     */
    private String nyusedcd;

    /**
     * Last faculty code handled by selectNyugabcd, or null/empty when none is chosen;
     * getNygakcdList filters department codes against it.
     */
    private String selectNyugabcd;

    /**
     * Unfiltered rows for the year and type, loaded once in initialize; both combo filters read it
     * to decide which codes to offer.
     */
    private List<NykyFbsuHelpResponse> nykyFbsuNykeiList;

    /** 結果画面一覧表 */
    private List<NykyFbsuHelpResponse> nykyFbsuResultList;

    /**
     * Venue list shown in the venue table; its indices match the table's model rows, which
     * setKaijyoTableGrayColor, makeSelectedKaijyosPKs and selectKaijyoAction rely on.
     */
    private List<NKaijo> kaijoList;

    /**
     * Model row of the chosen faculty/department in nykyFbsuResultList; createJknno reads it, so
     * it must be set before any venue key is built.
     */
    private Integer nykyFbsuSelectedIndex;

    /** 入試募集区分のキーセット */
    private Map<String, NJknno> jknnoMap = new HashMap<String, NJknno>();

    /**
     * Becomes true only when selectKaijyoAction registers venues and closes the dialog; reset to
     * false in initialize.
     */
    private boolean selKaijoFlg;

    /**
     * NJknno records picked in this dialog; they are appended by addJknno and never added to
     * jknnoMap.
     */
    private List<NJknno> addJknnoList = new ArrayList<NJknno>();
    /** 検索結果件数の上限値を管理します。 */
    private FindResultLimitter findResultLimitter;

    /**
     * コンストラクター<br>
     * 
     * @param nyusinen
     * @param nyusedcd
     * @param jknnoList
     */
    public NykyFbsuHelpDialog(Integer nyusinen, String nyusedcd,
            List<NJknno> jknnoList) {
        super();
        // All setup, including the service lookups, runs inside the constructor, so the dialog is
        // ready to show once it returns.
        initialize(nyusinen, nyusedcd, jknnoList);
    }

    /**
     * コンストラクター<br>
     * 
     * @param owner
     * @param nyusinen
     * @param nyusedcd
     * @param jknnoList
     */
    public NykyFbsuHelpDialog(Frame owner, Integer nyusinen, String nyusedcd,
            List<NJknno> jknnoList) {
        super(owner);
        initialize(nyusinen, nyusedcd, jknnoList);
    }

    /**
     * 初期化<br>
     * 
     * @param nyusinen
     * @param nyusedcd
     * @param jknnoList
     */
    protected void initialize(Integer nyusinen, String nyusedcd,
            List<NJknno> jknnoList) {
        // 入力値を設定
        setNyusinen(nyusinen);
        setNyusedcd(nyusedcd);

        // Year and type must already be stored above, because the panes built below (the exam-type
        // label, combos and code-name columns) read them through the getters.
        NykyFbsuHelpRequest request = new NykyFbsuHelpRequest();
        request.setNyusinen(nyusinen);
        request.setNyusedcd(nyusedcd);
        // This list is fetched before setContentPane builds the combos, because the faculty
        // combo's filter reads it.
        setNykyFbsuNykeiList(getNykyFbsuAppService().findNykyFbsuHelpList(
            request));

        // Each key is faculty, department and venue codes joined by spaces; if two entries share a
        // key, the later one replaces the earlier one in the map.
        for (NJknno jknno : jknnoList) {
            getJknnoMap().put(getJknnoKey(jknno), jknno);
        }

        setSize(474, 680);
        setContentPane(getBodyContentPane());
        setModal(true);
        setResizable(false);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("nykyfbsu.title.findNyugabgak", new Object[0]));
        setSelKaijoFlg(false);
        // The limiter is created last; only findNykyFbsuHelpList and setNykyFbsuResultList use it,
        // so it is ready before the first search.
        findResultLimitter = new FindResultLimitterForNyusi();
    }

    protected CPanel getBodyContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * The divider at 585 of a 646-pixel height gives the tab pane the top part and leaves the rest
     * for the message panel below it.
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(466, 646));
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setDividerLocation(585);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    /**
     * The panel is registered as the message viewer, so findAction's getMessageViewer().clear()
     * and the added error and warning messages use it.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * The three tabs are added with message keys as titles. Both result tabs start disabled:
     * findAction enables the first, and selectedNyugabgakAction enables the second.
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab(
                "nykyfbsu.title.findCondition",
                null,
                getFindConditionPanel(),
                null);
            bodyTabbedPane.addTab(
                "nykyfbsu.title.findResult1",
                null,
                getFindResultPanel1(),
                null);
            bodyTabbedPane.addTab(
                "nykyfbsu.title.findResult2",
                null,
                getFindResultPanel2(),
                null);
            bodyTabbedPane.setEnabledComponent(getFindResultPanel1(), false);
            bodyTabbedPane.setEnabledComponent(getFindResultPanel2(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * Item labels, value labels and buttons are placed by absolute coordinates. The rows are 27
     * pixels apart (y = 6, 33, 60, 87), and the value components start at x = 96.
     */
    protected CPanel getFindConditionPanel() {
        if (findConditionPanel == null) {

            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(9, 6));
            nyusinenItemLabel.setMessage("nykyfbsu.ilabel.nyusinen");

            nyusinenLabel = new CLabel();
            nyusinenLabel.setBounds(new Rectangle(96, 6, 28, 21));
            nyusinenLabel.setText(String.valueOf(getNyusinen()));

            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(126, 6, 61, 21));
            nendoLabel.setMessage("nykyfbsu.label.nendo");

            // 入試種別
            sednamItemLabel = new CItemLabel();
            sednamItemLabel.setLocation(new Point(9, 33));
            sednamItemLabel.setMessage("nykyfbsu.ilabel.nyusedcd");

            // 入試学部
            nyugabItemLabel = new CItemLabel();
            nyugabItemLabel.setMessage("nykyfbsu.ilabel.nyugabcd");
            nyugabItemLabel.setLocation(new Point(9, 60));

            // 入試学科
            nyugakItemLabel = new CItemLabel();
            nyugakItemLabel.setLocation(new Point(9, 87));
            nyugakItemLabel.setMessage("nykyfbsu.ilabel.nyugakcd");

            findConditionPanel = new CPanel();
            findConditionPanel.add(nyusinenItemLabel, null);
            findConditionPanel.add(sednamItemLabel, null);
            findConditionPanel.add(nyugabItemLabel, null);
            findConditionPanel.add(nyugakItemLabel, null);
            findConditionPanel.add(nyusinenLabel, null);
            findConditionPanel.add(nendoLabel, null);
            findConditionPanel.add(getSednamLabel(), null);
            findConditionPanel.add(getNyugabComboBox(), null);
            findConditionPanel.add(getNyugakComboBox(), null);
            findConditionPanel.add(getFindCloseButton(), null);
            findConditionPanel.add(getClearButton(), null);
            findConditionPanel.add(getFindButton(), null);
        }
        return findConditionPanel;
    }

    /**
     * The exam type's short name comes from the NNysed record for the dialog's year and type; if
     * that record is not found, the label stays blank.
     */
    public CLabel getSednamLabel() {
        if (sednamLabel == null) {
            sednamLabel = new CLabel();
            sednamLabel.setBounds(new Rectangle(96, 33, 200, 21));

            NNysedPK nysedPK = new NNysedPK();
            nysedPK.setNyusinen(getNyusinen());
            nysedPK.setNyusedcd(getNyusedcd());
            NNysed nysed = getNysedAppService().findNysedByPrimariKey(nysedPK);
            if (nysed != null) {
                sednamLabel.setText(nysed.getSednamR());
            }
        }
        return sednamLabel;
    }

    /**
     * The faculty combo's code list is narrowed to codes that appear in nykyFbsuNykeiList. The
     * mapping name nyugabcd tells mappingComponentsToRequest which request property to fill.
     */
    protected NyusiCodeComboBox getNyugabComboBox() {
        if (nyugabComboBox == null) {
            nyugabComboBox = new NyusiCodeComboBox();
            nyugabComboBox.setBounds(new Rectangle(96, 60, 203, 21));
            nyugabComboBox.setDisplayFirstEmptyItem(true);
            nyugabComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            nyugabComboBox.setMappingToPropertyName("nyugabcd");
            nyugabComboBox.setCodeCategory(
                getNyusinen(),
                KubunNyusi.CODE_NYUSIGAKUBU,
                new Filter<Code>() {
                    @Override
                    public boolean accept(Code code) {
                        if (comparesNygabCode(code)) {
                            return true;
                        }
                        return false;
                    }
                });
            // Only SELECTED events are handled, so the DESELECTED event that comes with each
            // change does not rebuild the department combo twice.
            nyugabComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // An empty choice (the first blank item) passes null, which leaves the
                    // department combo disabled and empty.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // コンボ変更時、以降の項目を初期化し、以降の条件項目のコードコンボボックスの選択肢を変化させます。
                        if (getNyugabComboBox().isInputed()) {
                            selectNyugabcd(getNyugabComboBox()
                                    .getSelectedCode().getComp_id().getCodeNo());
                        } else {
                            selectNyugabcd(null);
                        }
                    }
                }
            });
        }
        return nyugabComboBox;
    }

    /**
     * コード選択を処理します。前回選択されたものと、同じコードなら処理をせずに、 コードが違うなら選択された画面の構成を変化させます。
     * 
     * @param nyugabcd
     */
    protected void selectNyugabcd(String nyugabcd) {
        // 同じコードなら処理をしない
        if (isEqualStringAndString(nyugabcd, getSelectNyugabcd())) {
            // Returning here keeps the department combo and its current choice when the same
            // faculty, or an equally empty value, is selected again.
            return;
        }
        // コードを保持
        setSelectNyugabcd(nyugabcd);
        // 以降の条件項目のコード選択肢を変化させます
        makeGakCodeComboBoxItem();

    }

    /**
     * 比較データと保持データが等しいかどうかかを判定します。文字列とnullの等価も許容します。
     * 
     * @param elementX
     * @param elementY
     * @return
     */
    protected Boolean isEqualStringAndString(String elementX, String elementY) {
        // Null and empty strings count as equal: (null, "") gives true, ("01", "01") gives true,
        // and ("01", null) falls through both non-empty checks to false.
        if (StringUtil.isEmpty(elementX) && StringUtil.isEmpty(elementY)) {
            return true;
        }
        if (StringUtil.notEmpty(elementX) && elementX.equals(elementY)) {
            return true;
        }
        if (StringUtil.notEmpty(elementY) && elementY.equals(elementX)) {
            return true;
        }
        return false;
    }

    protected String getSelectNyugabcd() {
        return selectNyugabcd;
    }

    protected void setSelectNyugabcd(String selectNyugabcd) {
        this.selectNyugabcd = selectNyugabcd;
    }

    /**
     * The department combo is cleared and emptied before anything else, so an empty faculty leaves
     * it blank and disabled. Otherwise its code category is reset with a filter limited to
     * departments of the selected faculty.
     */
    protected void makeGakCodeComboBoxItem() {
        getNyugakComboBox().clear();
        getNyugakComboBox().removeAllItems();
        if (StringUtil.isEmpty(getSelectNyugabcd())) {
            getNyugakComboBox().setEnabled(false);
            return;
        }
        getNyugakComboBox().setEnabled(true);
        getNyugakComboBox().setCodeDisplayType(CodeDisplayType.CODNAM_R);
        getNyugakComboBox().setCodeCategory(
            getNyusinen(),
            KubunNyusi.CODE_NYUSIGAKKA,
            new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    if (comparesNygakCode(code)) {
                        return true;
                    }
                    return false;
                }
            });
    }

    /**
     * The faculty code list is rebuilt from nykyFbsuNykeiList for every code the combo tests; a
     * code is accepted if any entry equals its code number.
     */
    protected boolean comparesNygabCode(Code code) {
        List<String> nygabList = getNygabcdList();
        for (String nyugab : nygabList) {
            if (nyugab.equals(code.getComp_id().getCodeNo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A code is added only when it differs from the code of the previous row, so rows A, A, B, A
     * give [A, B, A]. Repeats do no harm because the list is only used for membership tests.
     */
    protected List<String> getNygabcdList() {
        String comparisonOrigin = null;
        List<String> nygabList = new ArrayList<String>();
        for (NykyFbsuHelpResponse response : getNykyFbsuNykeiList()) {
            if (!response.getNyugabcd().equals(comparisonOrigin)) {
                nygabList.add(response.getNyugabcd());
                comparisonOrigin = response.getNyugabcd();
            }
        }
        return nygabList;
    }

    /**
     * This works like comparesNygabCode, but for department codes under the currently selected
     * faculty.
     */
    protected boolean comparesNygakCode(Code code) {
        List<String> nygakList = getNygakcdList();
        for (String nyugak : nygakList) {
            if (nyugak.equals(code.getComp_id().getCodeNo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The combo starts disabled; makeGakCodeComboBoxItem enables it and fills its items once a
     * faculty is chosen.
     */
    protected NyusiCodeComboBox getNyugakComboBox() {
        if (nyugakComboBox == null) {
            nyugakComboBox = new NyusiCodeComboBox();
            nyugakComboBox.setBounds(new Rectangle(96, 87, 203, 21));
            nyugakComboBox.setDisplayFirstEmptyItem(true);
            nyugakComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
            nyugakComboBox.setMappingToPropertyName("nyugakcd");
            nyugakComboBox.setEnabled(false);
        }
        return nyugakComboBox;
    }

    /**
     * 選択中の入試学部に属する入試学科コードの一覧を取得します。
     * 
     * @return
     */
    protected List<String> getNygakcdList() {
        String comparisonOrigin = null;
        List<String> nygakList = new ArrayList<String>();
        for (NykyFbsuHelpResponse response : getNykyFbsuNykeiList()) {
            // This is called only from the filter set in makeGakCodeComboBoxItem, which returns
            // early when the faculty is empty, so getSelectNyugabcd() is non-empty here. As with
            // faculties, only consecutive repeats are dropped.
            if (getSelectNyugabcd().equals(response.getNyugabcd())
                    && !response.getNyugakcd().equals(comparisonOrigin)) {
                nygakList.add(response.getNyugakcd());
                comparisonOrigin = response.getNyugakcd();
            }
        }
        return nygakList;
    }

    protected CButton getFindCloseButton() {
        if (findCloseButton == null) {
            findCloseButton = new CButton();
            findCloseButton.setLocation(new Point(9, 525));
            findCloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            findCloseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return findCloseButton;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 525));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * After the framework clears the component state, both result tabs are locked again, so they
     * can only be reached through a new search.
     */
    @Override
    public void clear() {
        SwingUtil.clearState(getComponents());

        getBodyTabbedPane().setEnabledComponent(getFindResultPanel1(), false);
        getBodyTabbedPane().setEnabledComponent(getFindResultPanel2(), false);

        getSelectNyugabgakButton().setEnabled(false);
    }

    /**
     * Find builds the request from the condition combos and, when rows come back, moves to the
     * first result tab.
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 525));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * The table is emptied before the search so that an empty result leaves no stale rows. On an
     * empty result the tabs are left as they are and an error dialog is shown.
     */
    protected void findAction() {
        getMessageViewer().clear();
        getNyugabgakListTable().clear();
        setNykyFbsuResultList(findNykyFbsuHelpList());
        if (getNykyFbsuResultList().size() == 0) {
            addErrorMessage(
                this,
                MessageManager.getMessage("nykyfbsu.msg.gabgakNotfounderror", new Object[0]),
                new Object[0]);
            SwingUtil.showErrorInfoDialog(getBodyContentPane());
            return;
        }
        // 次画面
        getBodyTabbedPane().setEnabledComponent(getFindResultPanel1(), true);
        // The venue tab is disabled again because its contents belong to a row of the previous
        // result list.
        getBodyTabbedPane().setEnabledComponent(getFindResultPanel2(), false);
        getBodyTabbedPane().setSelectedComponent(getFindResultPanel1());
        getNyugabgakListTable().setDataList(getNykyFbsuResultList());
        // 選択ボタンの有効・無効
        getSelectNyugabgakButton().setEnabled(false);
        // 一覧のカラム幅調整
        SwingUtil.adjustColumnPreferredWidths(getNyugabgakListTable());
    }

    /**
     * 入試募集除外情報一覧取得
     */
    protected List<NykyFbsuHelpResponse> findNykyFbsuHelpList() {

        // Year and type come from the dialog fields. The combo values are copied onto the request
        // properties named by each combo's mapping name (nyugabcd, nyugakcd).
        NykyFbsuHelpRequest request = new NykyFbsuHelpRequest();
        request.setNyusinen(getNyusinen());
        request.setNyusedcd(getNyusedcd());
        // ここで、配置した部品から項目検索条件の値の設定。
        SwingUtil.mappingComponentsToRequest(
            request,
            new Component[] {getNyugabComboBox(), getNyugakComboBox()});

        // 検索上限件数の設定
        PropertyUtil.setProperty(
            request,
            "maxResults",
            findResultLimitter.getFindMaxCount());

        // The request then goes to the limiter, after maxResults has been set from the limiter's
        // maximum count.
        findResultLimitter.setCount(request);

        return getNykyFbsuAppService().findNykyFbsuHelpList(request);
    }

    protected CPanel getFindResultPanel1() {
        if (findResultPanel1 == null) {
            findResultPanel1 = new CPanel();
            findResultPanel1.add(getNyusedListPane(), null);
            findResultPanel1.add(getResult1CloseButton(), null);
            findResultPanel1.add(getResult1BackToFindButton(), null);
            findResultPanel1.add(getSelectNyugabgakButton(), null);
        }
        return findResultPanel1;
    }

    /**
     * The titled border set here is the one displayResultGabGakCount later casts to TitledBorder
     * and retitles with the row count.
     */
    protected CScrollPane getNyusedListPane() {
        if (nyugabgakListPane == null) {
            nyugabgakListPane = new CScrollPane();
            nyugabgakListPane.setBounds(new Rectangle(3, 3, 452, 515));
            nyugabgakListPane.setTitleLetter(MessageManager
                .getMessage("nykyfbsu.title.nyugabgakinfo", new Object[0]));
            nyugabgakListPane.setBorder(BorderFactory.createTitledBorder(
                null,
                MessageManager.getMessage("nykyfbsu.title.nyugabgakinfo", new Object[0]),
                TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION,
                null,
                null));
            nyugabgakListPane.setViewportView(getNyugabgakListTable());
        }
        return nyugabgakListPane;
    }

    /**
     * This table is single-selection. Both columns show the short code name for the dialog's year,
     * looked up from the row's faculty or department code.
     */
    protected CListTable<NykyFbsuHelpResponse> getNyugabgakListTable() {
        if (nyugabgakListTable == null) {
            nyugabgakListTable = new CListTable<NykyFbsuHelpResponse>();
            nyugabgakListTable.setBorder(BorderFactory.createEmptyBorder(
                0,
                0,
                0,
                0));
            nyugabgakListTable.setEnabled(true);
            nyugabgakListTable.setRequestFocusEnabled(true);
            nyugabgakListTable.setOpaque(true);
            nyugabgakListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            nyugabgakListTable.setShowGrid(true);
            nyugabgakListTable.setShowHorizontalLines(true);
            nyugabgakListTable.setShowVerticalLines(true);
            nyugabgakListTable.setUseStripe(true);
            nyugabgakListTable.setCellSelectionEnabled(false);
            nyugabgakListTable.setColumnSelectionAllowed(false);
            nyugabgakListTable.setRowSelectionAllowed(true);
            nyugabgakListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            nyugabgakListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            /**
             * 入試学部コード
             */
            nyugabgakListTable.addItem(
                "nykyfbsu.label.nyugabcd",
                new DefaultPropertyOperator<NykyFbsuHelpResponse>() {
                    @Override
                    public Object getProperty(NykyFbsuHelpResponse data) {
                        return NyusiCodeUtil.getCodnamR(
                            getNyusinen(),
                            KubunNyusi.CODE_NYUSIGAKUBU,
                            data.getNyugabcd());
                    }
                });
            /**
             * 入試学科コード
             */
            nyugabgakListTable.addItem(
                "nykyfbsu.label.nyugakcd",
                new DefaultPropertyOperator<NykyFbsuHelpResponse>() {
                    @Override
                    public Object getProperty(NykyFbsuHelpResponse data) {
                        return NyusiCodeUtil.getCodnamR(
                            getNyusinen(),
                            KubunNyusi.CODE_NYUSIGAKKA,
                            data.getNyugakcd());
                    }
                });
            // Any click enables the select button, and a double click goes straight to the venue
            // tab.
            nyugabgakListTable.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    // 選択ボタンの有効・無効
                    getSelectNyugabgakButton().setEnabled(true);
                    if (SwingUtil.doubleClicked(e)) {
                        selectedNyugabgakAction();
                    }
                }
            });
        }
        return nyugabgakListTable;
    }

    protected CButton getResult1CloseButton() {
        if (result1CloseButton == null) {
            result1CloseButton = new CButton();
            result1CloseButton.setLocation(new Point(9, 525));
            result1CloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            result1CloseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return result1CloseButton;
    }

    /**
     * Going back only switches tabs; the result tabs stay enabled, so the user can return to them
     * without searching again.
     */
    protected CButton getResult1BackToFindButton() {
        if (result1BackToFindButton == null) {
            result1BackToFindButton = new CButton();
            result1BackToFindButton.setMessage("nykyfbsu.button.findback");
            result1BackToFindButton.setLocation(new Point(142, 525));
            result1BackToFindButton.setSize(new Dimension(150, 24));
            result1BackToFindButton.setFocusable(false);
            result1BackToFindButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    getBodyTabbedPane().setSelectedComponent(
                        getFindConditionPanel());
                }
            });
        }
        return result1BackToFindButton;
    }

    /**
     * The button starts disabled; a click on the list enables it, and findAction and clear disable
     * it again.
     */
    protected CButton getSelectNyugabgakButton() {
        if (selectNyugabgakButton == null) {
            selectNyugabgakButton = new CButton();
            selectNyugabgakButton.setLocation(new Point(301, 525));
            selectNyugabgakButton
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectNyugabgakButton.setEnabled(false);
            selectNyugabgakButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    selectedNyugabgakAction();
                }
            });
        }
        return selectNyugabgakButton;
    }

    /**
     * ListTableで選択した入試学部学科コードを次画面に受け渡します。
     * 
     */
    protected void selectedNyugabgakAction() {
        // ListTableで選択されたIndexを保持
        setNykyFbsuSelectedIndex(getNyugabgakListTable().getSelectedModelRow());

        // The model row is stored first because the name lookups below and createJknno (called
        // from setKaijyoTableGrayColor) read the selected result row through that index.
        getBodyTabbedPane().setEnabledComponent(getFindResultPanel2(), true);
        getBodyTabbedPane().setSelectedComponent(getFindResultPanel2());

        // The full venue list is fetched again each time a faculty/department is chosen, and the
        // same list instance is kept in kaijoList so that table rows and list indices line up.
        List<NKaijo> list = getKaijoAppService().findKaijoAllList();
        getKaijyoTable().setDataList(list);
        setKaijoList(list); // 検索結果を一時退避

        // 入試学部・学科コードと名称を次画面に表示する
        // 名称を取得する
        String nygab = NyusiCodeUtil.getCodnamR(
            getNyusinen(),
            KubunNyusi.CODE_NYUSIGAKUBU,
            getNykyFbsuResultList().get(getNykyFbsuSelectedIndex())
                    .getNyugabcd());
        String nygak = NyusiCodeUtil.getCodnamR(
            getNyusinen(),
            KubunNyusi.CODE_NYUSIGAKKA,
            getNykyFbsuResultList().get(getNykyFbsuSelectedIndex())
                    .getNyugakcd());
        // 学部学科コードに名称をつけてテキストとして貼り付ける
        getNyugabFindResult2Label().setText(nygab);
        getNyugakFindResult2Label().setText(nygak);
        // ボタン
        getSelectKaijyoButton().setEnabled(false);

        // 会場一覧の背景を選択済みのものをグレーにする
        setKaijyoTableGrayColor();
    }

    /**
     * Each venue row gets a key built from the selected faculty, department and venue code. Rows
     * whose key is in jknnoMap are painted grey for both normal and selected colours. The others
     * are set to null, which removes grey left over from a previous faculty/department choice.
     */
    protected void setKaijyoTableGrayColor() {
        for (int i = 0; i < getKaijoList().size(); i++) {
            NJknno jknno = createJknno(getKaijoList().get(i).getKaijyocd());
            if (getJknnoMap().get(getJknnoKey(jknno)) != null) {
                getKaijyoTable().getRowBgColorMap().put(i, Color.GRAY);
                getKaijyoTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            } else {
                getKaijyoTable().getRowBgColorMap().put(i, null);
                getKaijyoTable().getSelectedRowBgColorMap().put(i, null);
            }
        }
    }

    protected CPanel getFindResultPanel2() {
        if (findResultPanel2 == null) {
            findResultPanel2 = new CPanel();
            findResultPanel2.add(getNyugabgakInfoPanel(), null);
            findResultPanel2.add(getKaijyoScrollPane(), null);
            findResultPanel2.add(getResult2CloseButton(), null);
            findResultPanel2.add(getResult2BackToFindButton(), null);
            findResultPanel2.add(getSelectKaijyoButton(), null);
        }
        return findResultPanel2;
    }

    /**
     * The x position goes from 6 to 93 (6 + 87) and then to 219 (93 + 126), which places the
     * department item label. The value labels are placed at 93 and 306, just after each item
     * label.
     */
    protected CPanel getNyugabgakInfoPanel() {
        if (nyugabgakInfoPanel == null) {
            // X座標
            int locX = 6;
            nyugabFindResult2ItemLabel = new CItemLabel();
            nyugabFindResult2ItemLabel.setMessage("nykyfbsu.ilabel.nyugabcd");
            nyugabFindResult2ItemLabel.setLocation(new Point(locX, 15));
            locX = locX + 87;
            // X座標
            locX = locX + 126;

            nyugakFindResult2ItemLabel = new CItemLabel();
            nyugakFindResult2ItemLabel.setLocation(new Point(locX, 15));
            nyugakFindResult2ItemLabel.setMessage("nykyfbsu.ilabel.nyugakcd");
            nyugabFindResult2Label = new CLabel();
            nyugabFindResult2Label.setBounds(new Rectangle(93, 15, 120, 21));
            nyugakFindResult2Label = new CLabel();
            nyugakFindResult2Label.setBounds(new Rectangle(306, 15, 120, 21));

            nyugabgakInfoPanel = new CPanel();
            nyugabgakInfoPanel.setBounds(new Rectangle(3, 3, 452, 44));
            nyugabgakInfoPanel.setBorder(BorderFactory.createTitledBorder(
                null,
                MessageManager.getMessage("nykyfbsu.title.nyugabgakinfo", new Object[0]),
                TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION,
                null,
                null));

            nyugabgakInfoPanel.add(nyugabFindResult2ItemLabel);
            nyugabgakInfoPanel.add(nyugakFindResult2ItemLabel);
            nyugabgakInfoPanel.add(nyugabFindResult2Label);
            nyugabgakInfoPanel.add(nyugakFindResult2Label);
        }
        return nyugabgakInfoPanel;
    }

    /**
     * This is null until getNyugabgakInfoPanel has run; that happens while the tab pane is built
     * in initialize.
     */
    protected CLabel getNyugabFindResult2Label() {
        return nyugabFindResult2Label;
    }

    protected CLabel getNyugakFindResult2Label() {
        return nyugakFindResult2Label;
    }

    protected CScrollPane getKaijyoScrollPane() {
        if (kaijyoScrollPane == null) {
            kaijyoScrollPane = new CScrollPane();
            kaijyoScrollPane.setBounds(new Rectangle(5, 49, 449, 469));
            kaijyoScrollPane.setViewportView(getKaijyoTable());
        }
        return kaijyoScrollPane;
    }

    /**
     * Only one column, the venue short name, is shown. A double click is passed to this dialog's
     * selected method.
     */
    protected CListTable<NKaijo> getKaijyoTable() {
        if (kaijyoTable == null) {
            kaijyoTable = new CListTable<NKaijo>();
            kaijyoTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            kaijyoTable.setEnabled(true);
            kaijyoTable.setRequestFocusEnabled(true);
            kaijyoTable.setOpaque(true);
            kaijyoTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            kaijyoTable.setShowGrid(true);
            kaijyoTable.setShowHorizontalLines(true);
            kaijyoTable.setShowVerticalLines(true);
            kaijyoTable.setUseStripe(true);
            kaijyoTable.setCellSelectionEnabled(false);
            kaijyoTable.setColumnSelectionAllowed(false);
            kaijyoTable.setRowSelectionAllowed(true);
            kaijyoTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // The custom selection model is installed before setSelectionMode, so the
            // multiple-interval mode below applies to the model that carries the enabling
            // listener.
            kaijyoTable.setSelectionModel(getKaijyoListSelectionModel());

            kaijyoTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

            /** 一覧表のフィールドを追加 */
            // 会場名
            kaijyoTable.addItem("nykyfbsu.label.nykaijo", "kainamR");

            // 会場一覧表のダブルクリックイベントの設定
            kaijyoTable.addListDClickListener(this);
        }
        return kaijyoTable;
    }

    /**
     * The listener reacts only once a selection change has settled. It enables the select button
     * when at least one selected venue is not already registered, so a selection of only grey rows
     * keeps the button off.
     */
    protected DefaultListSelectionModel getKaijyoListSelectionModel() {
        if (kaijyoListSelectionModel == null) {
            kaijyoListSelectionModel = new DefaultListSelectionModel();
            kaijyoListSelectionModel
                    .addListSelectionListener(new ListSelectionListener() {
                        @Override
                        public void valueChanged(ListSelectionEvent e) {
                            if (!e.getValueIsAdjusting()) {
                                List<String> kaijyoList = makeSelectedKaijyosPKs();
                                if (kaijyoList.size() == 0) {
                                    getSelectKaijyoButton().setEnabled(false);
                                } else {
                                    getSelectKaijyoButton().setEnabled(true);
                                }
                            }
                        }
                    });
        }
        return kaijyoListSelectionModel;
    }

    /**
     * A double click on the venue table behaves the same as pressing the select button.
     */
    @Override
    public void selected(CListSelectedEvent e) {
        selectKaijyoAction();
    }

    /**
     * Selected view rows are converted to model rows, which index kaijoList directly. Venues whose
     * key is already in jknnoMap are skipped, so the result holds only new venue codes.
     */
    protected List<String> makeSelectedKaijyosPKs() {
        int[] selectedKaijyoIndexes = getKaijyoTable().getSelectedModelRows();
        List<String> selectedKaijyoPKList = new ArrayList<String>();
        for (int index : selectedKaijyoIndexes) {
            NKaijo kaijo = getKaijoList().get(index);
            NJknno jknno = createJknno(kaijo.getKaijyocd());
            if (getJknnoMap().get(getJknnoKey(jknno)) == null) {
                selectedKaijyoPKList.add(kaijo.getKaijyocd());
            }
        }
        return selectedKaijyoPKList;
    }

    public void selectKaijyoAction() {
        // 重複登録のみ許可しない
        NJknno jknnotmp = createJknno(getKaijoList().get(
            getKaijyoTable().getSelectedModelRow()).getKaijyocd());

        // Only the row reported by getSelectedModelRow is checked here. If that row is already
        // registered, nothing happens, whatever other rows are selected.
        if (!getJknnoMap().containsKey(getJknnoKey(jknnotmp))) {
            List<String> kaijyoList = makeSelectedKaijyosPKs();
            for (String kaijyocd : kaijyoList) {
                NJknno jknno = createJknno(kaijyocd);
                addJknno(jknno);
            }
            // The flag is set before dispose, so it is already true when the modal dialog closes.
            setSelKaijoFlg(true);
            dispose();
        }
    }

    protected CButton getResult2CloseButton() {
        if (result2CloseButton == null) {
            result2CloseButton = new CButton();
            result2CloseButton.setLocation(new Point(9, 525));
            result2CloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            result2CloseButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return result2CloseButton;
    }

    /**
     * The key combines the dialog's year and type with the faculty and department of the selected
     * result row and the given venue. It needs nykyFbsuSelectedIndex to be set and
     * nykyFbsuResultList to hold that row.
     */
    protected NJknno createJknno(String kaijyocd) {
        NJknno jknno = new NJknno();
        jknno.setComp_id(new NJknnoPK(getNyusinen(), getNyusedcd(),
                getNykyFbsuResultList().get(getNykyFbsuSelectedIndex())
                        .getNyugabcd(), getNykyFbsuResultList().get(
                        getNykyFbsuSelectedIndex()).getNyugakcd(), kaijyocd));
        return jknno;
    }

    /**
     * As on the first result tab, this only switches back to the condition tab and keeps both
     * result tabs enabled.
     */
    protected CButton getResult2BackToFindButton() {
        if (result2BackToFindButton == null) {
            result2BackToFindButton = new CButton();
            result2BackToFindButton.setBounds(new Rectangle(142, 525, 150, 24));
            result2BackToFindButton.setMessage("nykyfbsu.button.findback");
            result2BackToFindButton.setFocusable(false);
            result2BackToFindButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    getBodyTabbedPane().setSelectedComponent(
                        getFindConditionPanel());
                }
            });
        }
        return result2BackToFindButton;
    }

    /**
     * The button's enabled state is driven by the venue selection listener and reset to disabled
     * by selectedNyugabgakAction.
     */
    protected CButton getSelectKaijyoButton() {
        if (selectKaijyoButton == null) {
            selectKaijyoButton = new CButton();
            selectKaijyoButton.setLocation(new Point(301, 525));
            selectKaijyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectKaijyoButton.setEnabled(false);
            selectKaijyoButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    selectKaijyoAction();
                }
            });
        }
        return selectKaijyoButton;
    }

    /* -----------One line Getter & Setter---------------------------- */

    public String getNyusedcd() {
        return nyusedcd;
    }

    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public List<NykyFbsuHelpResponse> getNykyFbsuNykeiList() {
        return nykyFbsuNykeiList;
    }

    public void setNykyFbsuNykeiList(
            List<NykyFbsuHelpResponse> nykyFbsuNykeiList) {
        this.nykyFbsuNykeiList = nykyFbsuNykeiList;
    }

    public List<NykyFbsuHelpResponse> getNykyFbsuResultList() {
        return nykyFbsuResultList;
    }

    /**
     * 検索結果の設定<br>
     * 
     * @param nykyFbsuResultList
     */
    public void setNykyFbsuResultList(
            List<NykyFbsuHelpResponse> nykyFbsuResultList) {
        // If adjust reports false, a warning carrying the limiter's maximum count is added. The
        // list as adjust leaves it is what gets stored and counted.
        if (!findResultLimitter.adjust(nykyFbsuResultList)) {
            addWarnMessage(
                null,
                "excess.error.message",
                new Object[] {findResultLimitter.getFindMaxCount()});
        }
        this.nykyFbsuResultList = nykyFbsuResultList;
        // The row count is shown in the result list's border title, so the title matches the
        // stored list.
        displayResultGabGakCount(this.nykyFbsuResultList.size());
    }

    /**
     * 検索結果件数表示<br>
     * 
     * @param count
     */
    protected void displayResultGabGakCount(int count) {
        // The cast works because getNyusedListPane installs a TitledBorder. The message text is
        // used as a String.format pattern with the count as its only argument.
        TitledBorder border = (TitledBorder) getNyusedListPane().getBorder();
        border
                .setTitle(String
                    .format(
                        MessageManager
                                .getMessage("nykyfbsu.title.nyugabgakinfoResult", new Object[0]),
                        count));
    }

    public List<NKaijo> getKaijoList() {
        return kaijoList;
    }

    public void setKaijoList(List<NKaijo> kaijoList) {
        this.kaijoList = kaijoList;
    }

    public Integer getNykyFbsuSelectedIndex() {
        return nykyFbsuSelectedIndex;
    }

    public void setNykyFbsuSelectedIndex(Integer nykyFbsuSelectedIndex) {
        this.nykyFbsuSelectedIndex = nykyFbsuSelectedIndex;
    }

    /**
     * The map is the same instance built in initialize, and it is keyed by getJknnoKey.
     */
    public Map<String, NJknno> getJknnoMap() {
        return jknnoMap;
    }

    /**
     * The service is looked up in the registry on each call and cast to the requested interface.
     */
    protected NysedAppService getNysedAppService() {

        return (NysedAppService) ApplicationServiceRegistry
            .getServiceObject(NysedAppService.class);
    }

    protected KaijoAppService getKaijoAppService() {

        return (KaijoAppService) ApplicationServiceRegistry
            .getServiceObject(KaijoAppService.class);
    }

    protected NykyFbsuAppService getNykyFbsuAppService() {
        return (NykyFbsuAppService) ApplicationServiceRegistry
            .getServiceObject(NykyFbsuAppService.class);
    }

    /**
     * Year and exam type are not part of the key, so faculty A1, department B2 and venue K3 give
     * "A1 B2 K3" for any year.
     */
    protected String getJknnoKey(NJknno jknno) {
        return jknno.getComp_id().getNyugabcd() + " "
                + jknno.getComp_id().getNyugakcd() + " "
                + jknno.getComp_id().getKaijyocd();
    }

    /**
     * Reports whether venues were registered and the dialog was closed by selection rather than by
     * a close button.
     */
    public boolean isSelKaijoFlg() {
        return selKaijoFlg;
    }

    public void setSelKaijoFlg(boolean selKaijoFlg) {
        this.selKaijoFlg = selKaijoFlg;
    }

    /**
     * Returns the live list, which holds the records added during this dialog's selections.
     */
    public List<NJknno> getAddJknnoList() {
        return addJknnoList;
    }

    /**
     * The record is appended without checking for duplicates; makeSelectedKaijyosPKs already
     * leaves out venues that are in jknnoMap.
     */
    public void addJknno(NJknno addJknno) {
        this.addJknnoList.add(addJknno);
    }
}
