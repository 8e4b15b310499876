/*
 * Provides a two-tab Swing screen for searching, creating, updating and deleting JKmptn records,
 * which are keyed by processing year and work-pattern code. The condition tab builds a
 * KihnRnjuRequest for KihnRnjuAppService. The results fill a table in the lower half of a split
 * pane. Choosing a row reloads that record by primary key into the detail tab. There, setEditRnju
 * copies it into a JKrnjs shown by RoudousuListPanel, and before each create or update
 * mappingToRequest copies the panel's values back into selectedRnju. The fields selectedRnju,
 * beforeRnju, addRnjuFlg, changedFlg and beforeSelectedRow are shared by the selection,
 * navigation, save and unsaved-change prompt paths.
 */
package com.belnonex.campus.system.jkcmn.kihn.rnju.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RoudousuListPanel;
import com.belnonex.campus.system.jkcmn.kihn.rnju.app.KihnRnjuAppService;
import com.belnonex.campus.system.jkcmn.kihn.rnju.bean.KihnRnjuRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 労働日数・時間数マスタ設定パネル
 */
public class KihnRnjuPanel extends CPanel implements CListSelectedChangeListener,
        CListTableHeaderClickListener, FunctionMenuBarGettable {

    private static final long serialVersionUID = 5949439205126960144L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KihnRnjuPanel.class);

    /** 一覧の初期列幅 */
    private static final int COLSIZE_RNJU_LIST[] = { 200, 230, 250, 250 };

    /** 更新中の情報をコピーする際にコピー対象から除外するフィールド名のリスト */
    private static final String[] NOCOPY_NAMES = { "comp_id", "updateno", "createdy", "updatedy", "updatskn", "updatuid" };

    /** メインスプリッタパネル */
    private JSplitPane mainSplitPane;
    /** 本体タブ */
    private CTabbedPane bodyTabbedPane;
    /** 基本勤務情報ヘッダーパネル */
    private CPanel rnjuListHeaderPanel;
    /** 基本勤務情報一覧スクロールパネル */
    private CTableScrollPane rnjuListScrollPane;
    /** 基本勤務情報一覧パネル */
    private CPanel rnjuListPanel;
    /** 条件タブ */
    private CPanel conditionPanel;
    /** 対象情報パネル */
    private CPanel taisyinfoPanel;
    /** 基本勤務情報タブ */
    private CPanel rnjuinfoPanel;
    /** 対象情報パネル */
    private CPanel targetinfoPanel;
    /** 労働パネル */
    private CPanel rnjuPanel;
    /** 労働数リストパネル */
    private RoudousuListPanel roudousuListPanel;
    /** カウントラベル */
    private CLabel countLabel;

    /** 検索結果ヘッダーカウントラベル */
    private CLabel rnjuListHeaderCountLabel;
    /** 基本勤務結果一覧 */
    private CListTable<JKmptn> rnjuListTable;
    /** 処理年ラベル */
    private CItemLabel shSyorinenLabel;
    /** 勤務パターンラベル */
    private CItemLabel shKinmptncdLabel;
    /** 処理年テキスト */
    private NendoTextField syorinenTextField;
    /** 勤務パターンコンボボックス */
    private CodeComboBox kinmptncdComboBox;
    /** 処理年ラベル（勤務情報）*/
    private CItemLabel rnSyorinenLabel;
    /** 勤務パターンラベル（勤務情報）*/
    private CItemLabel rnKinmptncdLabel;
    /** 処理年ラベル（勤務情報、処理年表示用）*/
    private CLabel syorinenDispLabel;
    /** 勤務パターンラベル（勤務情報、勤務パターンコード表示用）*/
    private CLabel kinmptncdDispLabel;
    /** 勤務パターンラベル（勤務情報、勤務パターン名称表示用）*/
    private CLabel kinmptnnamDispLabel;
    /** 削除メニューアイテム */
    private JMenuItem delMenuItem;

    /** 一覧表示ボタン */
    private CButton displayListButton; 
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;
    /** 新規ボタン  */
    private CButton createButton;
    /** 登録ボタン  */
    private CButton commitButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 前ボタン */
    private CButton preButton;
    /** 次ボタン */
    private CButton nextButton;
    /** 設定コピーボタン */
    private CButton copyButton;
    /** 一つ前の選択行 */
    private int beforeSelectedRow;
    /** 検索結果制限クラス */
    private FindResultLimitter findResultLimitter;

    /**
     * [メンバ変数] 基本勤務情報リスト(メインリスト)
     */
    private List<JKmptn> rnjuList = new ArrayList<JKmptn>();

    /** 更新前情報 */
    private JKmptn beforeRnju;
    /** 選択した勤務選択パターン */
    private JKmptn selectedRnju;

    /** サービスオブジェクト */
    private KihnRnjuAppService kihnRnjuService;

    /** 新規登録ボタンが押下された場合{@link #addRnjuFlg}をtrueとする。 */
    private boolean addRnjuFlg;
    /** {@link #selectRnjuAt(int)}時にDB情報と一致しないかをチェックするためのフラグ */
    private boolean changedFlg;

    /*
     * コンストラクタ
     */
    public KihnRnjuPanel() {
        // All components are built here, so the panel is complete once the constructor returns.
        initialize();
    }

    /**
     * 初期化します。
     */
    private void initialize() {
        setName("");
        // Fixed size. The split pane and tab pane below use matching absolute bounds.
        setBounds(new Rectangle(0, 0, 952, 573));
        setAutoscrolls(true);

        /* メインスプリッタパネル設定 */
        add(getMainSplitPane(), null);
        // The service is looked up after the components exist. Every later search, load, create,
        // update and delete goes through this instance.
        kihnRnjuService = (KihnRnjuAppService) ApplicationServiceRegistry
                .getServiceObject(KihnRnjuAppService.class);

        /* 各フラグ初期化 */
        setChangedFlg(false);

        /* 前の選択行を 1 に設定 */
        setBeforeSelectedRowIndex(1);

        /* 検索結果制限クラスの設定 */
        findResultLimitter = new FindResultLimitterForJinkyu();
        
        /* 処理年の初期値を今日の日付の年度に設定。 */
        getSyorinenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));

    }

    /**
     * このコンポーネントのメインスプリッタパネルのgetter
     * 
     * @return メインスプリッタパネル
     */
    protected JSplitPane getMainSplitPane() {

        // Each getter in this class creates its component once, on first call, and returns the
        // same instance afterwards. The layout is therefore built by the chain of getters started
        // from initialize.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(1, 0, 952, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // A divider at 440 is the basic layout. isListDisplayMode treats a divider at 1 as
            // list mode, and changeToBasicDisplayMode returns to the last divider location.
            mainSplitPane.setDividerLocation(440);
            mainSplitPane.setDividerSize(5);
            // A disabled split pane ignores divider drags, so the layout changes only through the
            // display-mode button.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getRnjuListPanel());
        }

        return mainSplitPane;
    }

    /**
     * 基本勤務情報一覧パネルのgetter
     * @return 基本勤務情報一覧パネル
     */
    protected CPanel getRnjuListPanel() {

        if (rnjuListPanel == null) {
            rnjuListPanel = new CPanel();
            rnjuListPanel.setLayout(new BorderLayout());
            rnjuListPanel
                    .add(getRnjuListHeaderPanel(), BorderLayout.NORTH); // 基本勤務情報ヘッダー

            rnjuListPanel
                    .add(getRnjuListScrollPane(), BorderLayout.CENTER); // 基本勤務情報スクロール

        }

        return rnjuListPanel;
    }

    /**
     * 基本勤務情報ヘッダーパネルのgetter
     * @return 基本勤務情報ヘッダーパネル
     */
    protected CPanel getRnjuListHeaderPanel() {
        if (rnjuListHeaderPanel == null) {
            rnjuListHeaderPanel = new CPanel();

            // Fixed height of 25 keeps the header row the same height whatever width the layout
            // gives it.
            rnjuListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
            rnjuListHeaderPanel.add(getDisplayListButton(), null); // 一覧表示切替ボタン
            rnjuListHeaderPanel.add(getRnjuListHeaderCountLabel(), null); // 検索結果ヘッダーカウントラベル
        }

        return rnjuListHeaderPanel;
    }

    /**
     * 検索結果ヘッダーカウントラベルのgetter
     * @return 検索結果ヘッダーカウントラベル
     */
    protected CLabel getRnjuListHeaderCountLabel() {
        if (rnjuListHeaderCountLabel == null) {
            rnjuListHeaderCountLabel = new CLabel();
            rnjuListHeaderCountLabel.setBounds(new Rectangle(5, 5, 95, 16));
            rnjuListHeaderCountLabel.setPreferredSize(new java.awt.Dimension(86,
                    16));
            // The initial count text comes from a message key with a count of 0. Later updates
            // from setCodeCountText use a fixed format string instead.
            rnjuListHeaderCountLabel
                    .setText(MessageManager.getMessage("find.result.count.title",
                            new Object[] { 0 }));
        }

        return rnjuListHeaderCountLabel;
    }

    /**
     * 基本勤務結果一覧スクロールパネルのgetter
     * @return 基本勤務結果一覧スクロールパネル
     */
    protected CTableScrollPane getRnjuListScrollPane() {
        if (rnjuListScrollPane == null) {
            rnjuListScrollPane = new CTableScrollPane();
            rnjuListScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            rnjuListScrollPane.setViewportView(getRnjuListTable());
        }

        return rnjuListScrollPane;
    }

    /**
     * 基本勤務結果一覧のgetter
     * @return 基本勤務結果一覧
     */
    private CListTable<JKmptn> getRnjuListTable() {
        if (rnjuListTable == null) {
            rnjuListTable = new CListTable<JKmptn>();
            // Mode 0 is ListSelectionModel.SINGLE_SELECTION, so only one record can be the subject
            // of the detail tab at a time.
            rnjuListTable.setSelectionMode(0);
            rnjuListTable.addItem("kihnrnju.tableheader.syorinen", "comp_id.syorinen"); // 年度
            rnjuListTable.addItem("kihnrnju.tableheader.kinmptn", "comp_id.kinmptcd"); // 勤務パターン
            // Both code columns read the same comp_id.kinmptcd value and resolve it through the
            // work-pattern code category. One shows the full name and the other the short name.
            rnjuListTable.addCodeItem("kihnrnju.tableheader.kinmptnnamC",
                    "comp_id.kinmptcd", KubunJkcmn.CODE_KINMUPATTERN,
                    CodeDisplayType.CODNAM_C); // 勤務パターン名称
            rnjuListTable.addCodeItem("kihnrnju.tableheader.kinmptnunamR",
                    "comp_id.kinmptcd", KubunJkcmn.CODE_KINMUPATTERN,
                    CodeDisplayType.CODNAM_R); // 勤務パターン短縮名称
            rnjuListTable.setColumnWidth(COLSIZE_RNJU_LIST);
            
            // Row selection reaches selectedChange, which routes through selectNowSelectedRowRnju.
            // Header clicks reach tableHeaderClick, which re-syncs navigation after sorting.
            rnjuListTable.addListSelectedChangeListener(this);
            rnjuListTable.addListTableHeaderClickListener(this);
        }
        return rnjuListTable;
    }

    /**
     * このコンポーネントの本体タブのgetter. 
     * @return 本体タブ
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));

            // The condition tab is index 0 and the detail tab is index 1. menuItemChangeaction
            // relies on index 1 being the detail tab.
            bodyTabbedPane.addTab("kihnrnju.title.maintab",
                    getConditionPanel());
            bodyTabbedPane.addTab("kihnrnju.title.resulttab",
                                    getRnjuInfoPanel());
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The detail tab stays disabled until a record is loaded or the create dialog is
            // confirmed.
            bodyTabbedPane.setEnabledComponent(getRnjuInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件タブのgetter
     * @return 条件タブ
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            conditionPanel.add(getTaisyinfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getCreateButton(), null);
        }

        return conditionPanel;
    }

    /**
     * 対象情報パネルのgetter
     * @return 対象情報パネル
     */
    private CPanel getTaisyinfoPanel() {
        if (taisyinfoPanel == null) {
            taisyinfoPanel = new CPanel();
            taisyinfoPanel.setBounds(new Rectangle(9, 6, 430, 72));
            taisyinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnrnju.title.taisyo"));
            

            
            taisyinfoPanel.add(getShSyorinenLabel(), null);
            taisyinfoPanel.add(getShKinmptncdLabel(), null);
            taisyinfoPanel.add(getSyorinenTextField(), null);
            taisyinfoPanel.add(getKinmptncdComboBox(), null);
        }

        return taisyinfoPanel;
    }

    protected CItemLabel getShSyorinenLabel() {
        if (shSyorinenLabel == null) {
            shSyorinenLabel = new CItemLabel();
            shSyorinenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            shSyorinenLabel.setMessage("kihnrnju.ilabel.syorinen");
        }

        return shSyorinenLabel;
    }

    /**
     * 処理年テキストのgetter
     * 
     * @return 処理年テキスト
     */
    protected NendoTextField getSyorinenTextField() {
        if (syorinenTextField == null) {
            syorinenTextField = new NendoTextField();
            syorinenTextField.setBounds(new Rectangle(93, 15, 81, 21));
            syorinenTextField.setName(getShSyorinenLabel().getText());
            // The year is optional; an empty field means findRnjuList sends no year condition. The
            // mapping name lets mappingComponentsToRequest copy it, although findRnjuList
            // overwrites it afterwards.
            syorinenTextField.setInputRequired(false);
            syorinenTextField.setLimitLength(4);
            syorinenTextField.setMappingPropertyName("syorinen");
        }

        return syorinenTextField;
    }

    protected CItemLabel getShKinmptncdLabel() {
        if (shKinmptncdLabel == null) {
            shKinmptncdLabel = new CItemLabel();
            shKinmptncdLabel.setBounds(new Rectangle(6, 42, 81, 21));
            shKinmptncdLabel.setMessage("kihnrnju.ilabel.kinmptn");
        }

        return shKinmptncdLabel;
    }

    protected CodeComboBox getKinmptncdComboBox() {
        if (kinmptncdComboBox == null) {
            kinmptncdComboBox = new CodeComboBox();
            kinmptncdComboBox.setBounds(new Rectangle(93, 42, 177, 21));
            // The leading empty item lets the user search without a pattern condition. The value
            // maps to kinmptcd on the request.
            kinmptncdComboBox.setDisplayFirstEmptyItem(true);
            kinmptncdComboBox.setCodeCategory(KubunJkcmn.CODE_KINMUPATTERN);
            kinmptncdComboBox.setMappingPropertyName("kinmptcd");
        }

        return kinmptncdComboBox;
    }
    
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("kihnrnju.button.clear");
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });  
        }

        return clearButton;
    }

    /**
     * クリアします。
     */
    public void clear() {
        // An empty list resets the table, the count label and the display-mode button. The detail
        // tab is then disabled and the messages and condition fields are cleared, and the year is
        // set back to this fiscal year.
        setRnjuList(new ArrayList<JKmptn>());
        getBodyTabbedPane().setEnabledComponent(getRnjuInfoPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());
        getSyorinenTextField().setNendo(DateUtil.getNendo(JKDateUtil.getThisDate()));

    }   
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();          
            findButton.setBounds(new Rectangle(783, 380, 150, 24));
            findButton.setMessage("kihnrnju.button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Resets the change mark before a new search, so a copy made on an earlier
                    // record cannot trigger the unsaved-change prompt.
                    setChangedFlg(false);
                    findKmptnList();
                }
            });
        }

        return findButton;
    }

    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();    
            createButton.setBounds(new Rectangle(783, 13, 150, 24));
            createButton.setMessage("kihnrnju.button.create");
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Clears the results and the detail tab before opening the create dialog, so
                    // the new record starts from an empty screen.
                    clear();
                    displayKihnRnjuCreateDialog();
                }
            });
        }

        return createButton;
    }


    /**
     * 基本勤務情報リストを検索しメインリストを画面に表示します。
     */
    protected void findKmptnList() {
        // The elapsed time of the whole search and display is logged at warn level.
        long start = System.currentTimeMillis();
        // Clears the table and disables the detail tab before searching, so earlier results are
        // not shown beside new ones.
        setRnjuList(new ArrayList<JKmptn>());
        setEnabled(getBodyTabbedPane(), getRnjuInfoPanel(), false);
        getMessageViewer().clear();
        /* 基本勤務情報の検索処理 */
        setRnjuList(findRnjuList());
        if (getRnjuList() == null || getRnjuList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // A single hit is opened directly in the detail tab. With several hits the user picks a
        // row; with none, the no-result dialog above is shown.
        if (getRnjuList().size() == 1) {
            selectRnjuAt(0);
        }
        long stop = System.currentTimeMillis();
        logger.warn("【労働日数・時間数マスタ設定-検索時間： "
                + (stop - start) + " ミリ秒】", "");
    }
    

    public List<JKmptn> findRnjuList(){
        // The service must already be set by initialize.
        Assert.state(getKihnRnjuAppService() != null);
        // Copies every condition-panel component that has a mapping property name (year and
        // pattern code) into a new request.
        KihnRnjuRequest request = (KihnRnjuRequest) SwingUtil.mappingComponentsToRequest(
                new KihnRnjuRequest(), getConditionPanel().getComponents());
       
        // Replaces the mapped year with the year parsed by NendoTextField, as a string. An empty
        // field sets null, so the search is not limited by year.
        if (StringUtil.notEmpty(getSyorinenTextField().getText())) {
            request.setSyorinen(String.valueOf(getSyorinenTextField().getNendo()));
        } else {
            request.setSyorinen(null);
        }
        // The limiter's setCount receives the request before the search. setRnjuList later checks
        // the result with adjust on the same limiter.
        getFindResultLimitter().setCount(request);
        return getKihnRnjuAppService().findKihnRnjuList(request);
    }
    
    /**
     * 検索結果制限クラスのgetter
     * @return 検索結果制限クラス
     */
    public FindResultLimitter getFindResultLimitter() {
        return findResultLimitter;
    }

    /**
     * 勤務パターン設定作成ダイアログを表示します。
     *  
     */
    protected void displayKihnRnjuCreateDialog() {
        // The panel's frame becomes the dialog owner when there is one; otherwise the dialog is
        // created without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        
        KihnRnjuCreateDialog dialog = null;
        if (parentFrame != null) {
            dialog = new KihnRnjuCreateDialog(parentFrame);
        } else {
            dialog = new KihnRnjuCreateDialog();
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // The dialog is modal, so setVisible blocks until it closes and the cancel flag and key
        // can be read right after.
        dialog.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
        dialog.setVisible(true);

        /* 勤務パターン設定作成ダイアログが確定された場合  */
        if (!dialog.isCancelFlg()) {            
            // On confirm, the detail tab is enabled and add mode is set before
            // changeOperationType. That order is what shows the commit button and hides update and
            // navigation.
            setEnabled(getBodyTabbedPane(), getRnjuInfoPanel(), true);
            setAddRnjuFlg(true);
            
            changeOperationType();
            
            getBodyTabbedPane().setSelectedComponent(getRnjuInfoPanel());
            
            
            // The new record carries only the year and pattern code chosen in the dialog. All day
            // and hour values start unset.
            JKmptn newJKmptn = new JKmptn(new JKmptnPK());
            
            newJKmptn.getComp_id().setSyorinen(dialog.getRnju().getComp_id().getSyorinen());
            newJKmptn.getComp_id().setKinmptcd(dialog.getRnju().getComp_id().getKinmptcd());
            
            // The same new object becomes the snapshot source, the selected record and the
            // displayed record, so createRnju later saves exactly this object with the panel
            // values copied in.
            setBeforeBean(newJKmptn);
            setSelectedRnju(newJKmptn);
            setEditRnju(newJKmptn);

            // In add mode this only records row 0 as the current row. changePreNextButtonDisplay
            // returns before touching the buttons.
            changePreNextButtonDisplay(0);
        /* 勤務パターン設定作成ダイアログがキャンセルされた場合  */
        } else {  
            // On cancel, the detail tab is disabled and the screen returns to the condition tab.
            setEnabled(getBodyTabbedPane(), getRnjuInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        
    }

    private CPanel getRnjuInfoPanel() {
        if (rnjuinfoPanel == null) {
            rnjuinfoPanel = new CPanel();
            rnjuinfoPanel.add(getTargetinfoPanel(), null);
            rnjuinfoPanel.add(getRnjuPanel(), null);
            rnjuinfoPanel.add(getPreButton(), null);
            rnjuinfoPanel.add(getCountLabel(), null);
            rnjuinfoPanel.add(getNextButton(), null);
            rnjuinfoPanel.add(getUpdateButton(), null);
            rnjuinfoPanel.add(getCommitButton(), null);
        }

        return rnjuinfoPanel;
    }

    /**
     * 対象情報パネルのgetter
     * @return 対象情報パネル
     */
    private CPanel getTargetinfoPanel() {
        if (targetinfoPanel == null) {
            targetinfoPanel = new CPanel();
            targetinfoPanel.setLocation(new Point(9, 6));
            targetinfoPanel.setSize(new Dimension(924, 72));
            targetinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnrnju.title.taisyo"));

            targetinfoPanel.add(getRnSyorinenLabel(), null);
            targetinfoPanel.add(getRnKinmptncdLabel(), null);
            targetinfoPanel.add(getSyorinenDispLabel(), null);
            targetinfoPanel.add(getKinmptncdDispLabel(), null);
            targetinfoPanel.add(getKinmptnnamDispLabel(), null);

        }

        return targetinfoPanel;
    }

    protected CItemLabel getRnSyorinenLabel() {
        if (rnSyorinenLabel == null) {
            rnSyorinenLabel = new CItemLabel();
            rnSyorinenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            rnSyorinenLabel.setMessage("kihnrnju.ilabel.syorinen");
        }

        return rnSyorinenLabel;
    }

    protected CLabel getSyorinenDispLabel() {
        if (syorinenDispLabel == null) {
            syorinenDispLabel = new CLabel();
            syorinenDispLabel.setBounds(new Rectangle(93, 15, 81, 21));
            
        }

        return syorinenDispLabel;
    }

    protected CItemLabel getRnKinmptncdLabel() {
        if (rnKinmptncdLabel == null) {
            rnKinmptncdLabel = new CItemLabel();
            rnKinmptncdLabel.setBounds(new Rectangle(6, 42, 81, 21));
            rnKinmptncdLabel.setMessage("kihnrnju.ilabel.kinmptn");
        }

        return rnKinmptncdLabel;
    }

    protected CLabel getKinmptncdDispLabel() {
        if (kinmptncdDispLabel == null) {
            kinmptncdDispLabel = new CLabel();
            kinmptncdDispLabel.setBounds(new Rectangle(93, 42, 60, 21));
            
        }

        return kinmptncdDispLabel;
    }
    
    protected CLabel getKinmptnnamDispLabel() {
        if (kinmptnnamDispLabel == null) {
            kinmptnnamDispLabel = new CLabel();
            kinmptnnamDispLabel.setBounds(new Rectangle(160, 42, 250, 21));
            
        }

        return kinmptnnamDispLabel;
    }
    
    
    private CPanel getRnjuPanel() {
        if (rnjuPanel == null) {
            rnjuPanel = new CPanel();
            rnjuPanel.setBounds(new Rectangle(9, 80, 924, 281));
            rnjuPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnrnju.title.roudou"));
            rnjuPanel.add(getCopyButton());
            rnjuPanel.add(getRoudousuListPanel());
        }

        return rnjuPanel;
    }
    
    /**
     * 労働数リストパネルのgetter
     * @return 労働数リストパネル<code>RoudousuListPanel</code>
     */
    public RoudousuListPanel getRoudousuListPanel() {
        if (roudousuListPanel == null) {
            roudousuListPanel = new RoudousuListPanel();
            roudousuListPanel.setBounds(new Rectangle(9, 45, 901, 93));            
        }

        return roudousuListPanel;
        
    }
    
    /**
     * 引数のtabbedPaneのcomponentを指定値に従って、切り替えします。
     * @param tabbedPane タブ
     * @param component コンポーネント
     * @param enabled 切り替え先
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        // indexOfComponent returns -1 when the component is not one of this pane's tabs, so the
        // assertion below stops such calls.
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue((index >= 0), "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }
        
    protected CButton getCopyButton() {
        if (copyButton == null) {
            copyButton = new CButton();          
            copyButton.setBounds(new Rectangle(767, 15, 150, 24));
            copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            copyButton.setText(MessageManager.getMessage(getLocale(),
                    "kihnrnju.button.setteicopy"));
            copyButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    displayKihnRnjuSetteicopyDialog();
                }
            });
        }

        return copyButton;
    }
    
    /**
     * 設定コピーダイアログを表示します。
     *  
     */
    private void displayKihnRnjuSetteicopyDialog(){
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KihnRnjuSetteicopyDialog dialog = null;
        if (parentFrame != null) {
            dialog = new KihnRnjuSetteicopyDialog(parentFrame);
        } else {
            dialog = new KihnRnjuSetteicopyDialog();
        }

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
        
        // The dialog is initialized with the record being edited before it is shown.
        dialog.init(getSelectedRnju());
        
        dialog.setVisible(true);       

        /* 設定コピーダイアログが確定された場合  */
        if (!dialog.isCancelFlg()) {
            // メッセージ領域のクリア 
            getMessageViewer().clear();
               
            JKmptn jKmptn = getSelectedRnju();
            JKmptn newJKmptn = dialog.getRnju();
            
            try {
                // Copies the dialog's record into the selected record, destination first, skipping
                // the key and update fields. If the copy fails, the error is only logged, and the
                // screen goes on with whatever was copied.
                PropertyUtil.copyPartOfProperty(jKmptn, newJKmptn, NOCOPY_NAMES);
            } catch (Exception e) {
                logger.fatal(e, "労働日数・時間数情報のプロパティのコピー処理で異常が発生しました");
            }
            //日数・時間数が変更された場合はchangedFlgをtrueにする
            if(!isAddRnjuFlg()){
                JKmptn beforeJKmptn = getBeforeRnju();
                for (int i = 1; i <= 12; i++) {
                    if(!equalBigDecimal((BigDecimal)FieldUtil.getFieldValue(JKmptn.class, beforeJKmptn, "nitisu" + i), (BigDecimal)FieldUtil.getFieldValue(JKmptn.class, newJKmptn, "nitisu" + i))){
                        setChangedFlg(true);
                        break;
                    }else if(!equalBigDecimal((BigDecimal)FieldUtil.getFieldValue(JKmptn.class, beforeJKmptn, "jkansu" + i), (BigDecimal)FieldUtil.getFieldValue(JKmptn.class, newJKmptn, "jkansu" + i))){
                        setChangedFlg(true);
                        break;
                    }
                }    
            }
            // Re-displays the updated selected record, so the list panel shows the copied values.
            setSelectedRnju(jKmptn);
            setEditRnju(jKmptn);
        }
    }
       
    private CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            // Commit and update share the same bounds. changeOperationType keeps exactly one of
            // them visible.
            commitButton.setBounds(new Rectangle(783, 380, 150, 24));
            commitButton.setMessage(MessageManager.getMessage(getLocale(),
                    "kihnrnju.button.commit"));
            commitButton.setType(CButton.BUTTON_TYPE.COMMIT);

            commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createRnjuAction();
                }
            });

        }

        return commitButton;
    }

    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 380, 150, 24));
            updateButton.setMessage(MessageManager.getMessage(getLocale(),
                    "kihnrnju.button.update"));
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateRnjuAction();
                }
            });
        }

        return updateButton;
    }

    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // Shows the position as "n / total". changePreNextButtonDisplay writes it, and it is
            // hidden in add mode.
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setHorizontalAlignment(JLabel.CENTER);
        }

        return countLabel;
    }

    /**
     * 検索カウント数を設定。
     * @param count 検索カウント数
     */
    protected void setCodeCountText(int count) {
        // The count uses a fixed format rather than the message key used at construction.
        getRnjuListHeaderCountLabel().setText(
                String.format("検索結果[%s件]", count));

    }

    private CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(102, 5, 36, 16));

            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage(getLocale(),
                            "kihnrnju.img.select_prev"))));
            displayListButton.setHorizontalAlignment(JButton.CENTER);
            // Enabled by setRnjuList only when the result list is not empty.
            displayListButton.setEnabled(false);
            displayListButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            // Toggles between basic mode (divider at its last location) and list
                            // mode (divider at 1, so the table fills the panel).
                            if (isBasicDisplayMode()) {
                                changeToListDisplayMode();
                            } else {
                                changeToBasicDisplayMode();
                            }
                        }
                    });
        }

        return displayListButton;
    }
    
    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation returns the position held before the switch to list mode, so the
        // detail area comes back at its previous size.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
                                            "/img/select_prev.gif")));
    }

   private CButton getPreButton() {
       if (preButton == null) {
           preButton = new CButton();
           preButton.setBounds(new Rectangle(9, 380, 108, 24));
           preButton.setMessage("button.pre"); 
           preButton.setIcon(new ImageIcon(this.getClass().getResource(
                   MessageManager.getMessage("button.previous.img"))));
           preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

           preButton.addActionListener(new java.awt.event.ActionListener() {
               public void actionPerformed(java.awt.event.ActionEvent e) {
                   // canMoveNextRnju asks for confirmation when the shown record has unsaved
                   // changes. Refusing leaves the current record as it is.
                   if (canMoveNextRnju()) {
                       // 選択中のインデックスをselectedRowとしてintに保存
                       int selectedRow = getSelectedRnjuIndex();
                       //選択部分の一つ前を取得
                       int preRow = selectedRow - 1;
                       //ナビゲーションの一つ前をテーブルの一つ前に設定
                       assert preRow < getRnjuListTable().getRowCount();
                       // selectRnjuAt reloads the target record from the service. Any unsaved
                       // edits on the current record are discarded.
                       selectRnjuAt(preRow);
                   }
               }
           });
       }

       return preButton;

   }

   private CButton getNextButton() {
       if (nextButton == null) {
           nextButton = new CButton();
           nextButton.setBounds(new Rectangle(210, 380, 108, 24));
           nextButton.setMessage("button.next");
           nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                           MessageManager.getMessage("button.next.img"))));
           nextButton.setHorizontalTextPosition(JButton.LEADING);

           nextButton.addActionListener(new java.awt.event.ActionListener() {
               public void actionPerformed(java.awt.event.ActionEvent e) {
                   if (canMoveNextRnju()) {

                       // 選択中のインデックスをselectedRowとしてintに保存
                       int selectedRow = getSelectedRnjuIndex();
                       //選択部分の一つ先を取得
                       int nextRow = selectedRow + 1;
                       //ナビゲーションの一つ先をテーブルの一つ先に設定
                       assert nextRow < getRnjuListTable().getRowCount();
                       selectRnjuAt(nextRow);
                   }
               }
           });
       }

       return nextButton;
   }
   
   //登録ダイアログ
   protected void createRnjuAction() {
       // The record is created only after the user answers YES; any other answer or closing the
       // dialog returns without saving.
       int result = JOptionPane.showConfirmDialog(getRnjuInfoPanel(),
               MessageManager.getMessage(getLocale(), "create.dialog.message"),
               MessageManager.getMessage(getLocale(), "create.dialog.title"), JOptionPane.YES_NO_OPTION);

       /* 登録確認ダイアログでYES以外 */
       if (result != JOptionPane.YES_OPTION) {
           return;
       }

       try {
           // createRnju copies the panel values into the selected record and then calls the
           // service. An exception skips the result dialog.
           createRnju();           
           Object[] option = {MessageManager.getMessage(getLocale(), "button.agree"),
                   MessageManager.getMessage(getLocale(), "create.dialog.next.message")};
           // The second option (index 1) starts another create dialog. Index 0 or closing the
           // dialog (-1) returns to the condition tab and resets the list panel with an empty
           // JKrnjs.
           result = JOptionPane.showOptionDialog(getRnjuInfoPanel(),
                   MessageManager.getMessage(getLocale(), "create.dialog.result.message"),
                   MessageManager.getMessage(getLocale(), "create.dialog.result.title"),
                   JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                   option, option[0]);
           
           /* 続けて新規登録する場合 */
           if(result == 1){
               displayKihnRnjuCreateDialog();
               
           } else {
               setEnabled(getBodyTabbedPane(), getRnjuInfoPanel(), false);
               getBodyTabbedPane().setSelectedComponent(getConditionPanel());
               getRoudousuListPanel().init(new JKrnjs());
           }

       } catch (StaleObjectStateException exception) {
           // Both stale-object and constraint errors show the same exclusive-error dialog. The
           // detail tab keeps its current values, so the user can retry or leave.
           SwingUtil.showExclusiveErrorDialog(this);
       } catch (ConstraintViolationException exception) {
           SwingUtil.showExclusiveErrorDialog(this);
       }
   }

/**
 * 更新ダイアログ
 */
   protected void updateRnjuAction() {
       
       // Nothing is sent when neither changedFlg nor the list panel reports a change; an
       // informational message is shown instead.
       if (!isChanged()) {
           JOptionPane.showMessageDialog(getRnjuInfoPanel(), MessageManager.getMessage(
                   getLocale(), "update.dialog.notedit.message"), MessageManager
                   .getMessage(getLocale(), "update.dialog.result.title"),
                   JOptionPane.INFORMATION_MESSAGE);
           return;
       }

       int result = JOptionPane.showConfirmDialog(getRnjuInfoPanel(), MessageManager
               .getMessage(getLocale(), "update.dialog.message"), MessageManager
               .getMessage(getLocale(), "update.dialog.title"),
               JOptionPane.YES_NO_OPTION);

       if (result != JOptionPane.YES_OPTION) {
           return;
       }

       // The current view row is captured before saving, because the follow-up reloads use it to
       // pick the same or the next record.
       int selectedRow = getSelectedRnjuIndex();
       int nextRow = selectedRow + 1;

       try {

           // updateRnju copies the panel values into the selected record before calling the
           // service.
           updateRnju();
           
           // On the last row there is no next record. For example, with 5 rows and row 4 selected,
           // nextRow is 5, so a plain message is shown and row 4 is reloaded.
           if (nextRow >= getRnjuListTable().getRowCount()) {
               JOptionPane.showMessageDialog(getRnjuInfoPanel(), MessageManager
                       .getMessage(getLocale(), "update.dialog.result.message"),
                       MessageManager.getMessage(getLocale(),
                               "update.dialog.result.title"),
                       JOptionPane.INFORMATION_MESSAGE);
               selectRnjuAt(selectedRow);
               return;
           }
           
           Object[] option = {MessageManager.getMessage(getLocale(), "button.agree"),
                   MessageManager.getMessage(getLocale(), "kihnrnju.update.dialog.next.message")};

           result = JOptionPane.showOptionDialog(getRnjuInfoPanel(), MessageManager
                   .getMessage(getLocale(), "update.dialog.result.message"),
                   MessageManager.getMessage(getLocale(),
                           "update.dialog.result.title"), 
                   JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                   option, option[0]);

           // Choosing the second option moves to the next row. Otherwise the same row is reloaded,
           // so the screen shows the saved state and changedFlg is cleared.
           if (result == 1) {
               selectRnjuAt(nextRow);
               return;
           }
           
           selectRnjuAt(selectedRow);

       } catch (StaleObjectStateException exception) {
           SwingUtil.showExclusiveErrorDialog(this);
           // After a failed update the row is reloaded from the service, which replaces the user's
           // edits with the stored values.
           selectRnjuAt(selectedRow);
       } catch (ConstraintViolationException exception) {
           SwingUtil.showExclusiveErrorDialog(this);
           selectRnjuAt(selectedRow);
       }
       
   }

   /**
    * 削除ダイアログ
    */
   protected void deleteRnjuAction() {
       
       int result = JOptionPane.showConfirmDialog(getRnjuInfoPanel(), MessageManager
               .getMessage(getLocale(), "delete.dialog.message"), MessageManager
               .getMessage(getLocale(), "delete.dialog.title"),
               JOptionPane.YES_NO_OPTION);

       if (result != JOptionPane.YES_OPTION) {
           return;
       }
       
       // Both indexes are taken before deleting. The view index drives the reselection, while the
       // model index is what removeData needs when the table is sorted.
       int selectedRnjuIndex = getSelectedRnjuIndex();

       int selectedBunsyModelIndex = getRnjuListTable().getSelectedModelRow();

       try {
           deleteRnju();

           JOptionPane.showMessageDialog(getRnjuInfoPanel(), MessageManager
                   .getMessage(getLocale(), "delete.dialog.result.message"),
                   MessageManager.getMessage(getLocale(),
                           "delete.dialog.result.title"),
                   JOptionPane.INFORMATION_MESSAGE);
           

           // Removes the deleted record's row by model index and refreshes the count text.
           getRnjuListTable().removeData(selectedBunsyModelIndex);

           setCodeCountText(getRnjuListTable().getRowCount());

           // With no records left, the detail tab is disabled and the screen returns to the
           // condition tab.
           if (getRnjuList().size() == 0) {
               setEnabled(getBodyTabbedPane(), getRnjuInfoPanel(), false);
               getBodyTabbedPane().setSelectedComponent(getConditionPanel());
               return;
           }

           // When the deleted row was last, the previous row is selected; otherwise the same index
           // now holds the following record. For example, with 3 rows and index 2 deleted, the
           // size becomes 2 and row 1 is selected.
           if (selectedRnjuIndex >= getRnjuList().size()) {
               selectRnjuAt(selectedRnjuIndex - 1);
           } else {
               selectRnjuAt(selectedRnjuIndex);
           }

           if (getRnjuList().size() == 1) {
               getBodyTabbedPane().setSelectedComponent(getRnjuInfoPanel());
           }

       } catch (StaleObjectStateException exception) {
    	   SwingUtil.showExclusiveErrorDialog(this);
           // After a failed delete the user may keep the current row or, if it has edits, confirm
           // the reload.
           selectNowSelectedRowRnju(selectedRnjuIndex);
       } catch (ConstraintViolationException exception) {
           SwingUtil.showExclusiveErrorDialog(this);
           selectNowSelectedRowRnju(selectedRnjuIndex);
       }
   }

   protected void selectNowSelectedRowRnju(int selectedRow) {
       // When the user may leave (no pending edits, or YES), the requested row is loaded.
       // Otherwise the table selection and the navigation buttons are put back on the previously
       // shown row.
       if (canMoveNextRnju()) {
           selectRnjuAt(selectedRow);
           
       } else {
           getRnjuListTable().setCListRowSelectionInterval(getBeforeSelectedRowIndex());
           changePreNextButtonDisplay(getBeforeSelectedRowIndex());
       }

   }

   protected boolean canMoveNextRnju() {

       // Prompts only when a record is shown, the table has more than one row and isChanged is
       // true. With a single row, moving is always allowed. It returns false only when the answer
       // is not YES.
       if (getSelectedRnju() != null && getRnjuListTable().getRowCount() != 1 && isChanged()) {
           int result = JOptionPane.showConfirmDialog(this, MessageManager
                   .getMessage(getLocale(), "kihnrnju.move.dialog.message"), MessageManager
                   .getMessage(getLocale(), "move.dialog.title"),
                   JOptionPane.YES_NO_OPTION);
           if (result != JOptionPane.YES_OPTION) {
               return false;
           }
       }

       return true;

   }    
   
   protected void selectRnjuAt(int rnjuListIndex) {
      
       // Only the upper bound is asserted. Callers pass view rows from the table or computed
       // neighbours.
       Assert.isTrue(rnjuListIndex < getRnjuList().size());

       // The row is recorded, add mode is cleared and the table selection and navigation are
       // updated before loading. changeOperationType below then shows the update layout.
       setBeforeSelectedRowIndex(rnjuListIndex);
       setAddRnjuFlg(false);
       getRnjuListTable().setCListRowSelectionInterval(rnjuListIndex);
       changePreNextButtonDisplay(rnjuListIndex);

       // The key is read from the view row, so the record matches what the user sees even after
       // sorting.
       String syorinen = ((JKmptn) getRnjuListTable().getViewData(rnjuListIndex)).getComp_id().getSyorinen();
       String kimptncd = ((JKmptn) getRnjuListTable().getViewData(rnjuListIndex)).getComp_id().getKinmptcd();
       // The record is loaded again by primary key, so the detail tab always starts from the
       // stored state. JKmptnPK takes the pattern code first and the year second.
       JKmptn jKmptn = getKihnRnjuAppService().findJKmptnByPrimaryKey(
               new JKmptnPK(kimptncd, syorinen));

       // A null result means the record no longer exists. Its row is removed, and selection moves
       // recursively until an existing row is loaded or the table is empty. For example, removing
       // index 2 of 3 leaves 2 rows, so index 1 is tried next.
       if (jKmptn == null) {
           getMessageViewer().clear();
           SwingUtil.showNotExistErrorDialog(this);
           getRnjuListTable().removeViewData(rnjuListIndex);
           setCodeCountText(getRnjuListTable().getRowCount());

           if (getRnjuListTable().getRowCount() == 0) {
               getBodyTabbedPane().setEnabledComponent(getRnjuInfoPanel(), false);
               getBodyTabbedPane().setSelectedComponent(getConditionPanel());

           } else if (rnjuListIndex >= getRnjuListTable().getRowCount()) {
               selectRnjuAt(rnjuListIndex - 1);

           } else {
               selectRnjuAt(rnjuListIndex);
           }

           return;
       }

       // beforeRnju gets a separate snapshot, while selectedRnju is the loaded object itself,
       // which mappingToRequest later fills.
       setBeforeBean(jKmptn);
       setSelectedRnju(jKmptn);

       setEnabled(getBodyTabbedPane(), getRnjuInfoPanel(), true);

       // Loading from storage means nothing is changed yet.
       setChangedFlg(false);

       changeOperationType();

       getBodyTabbedPane().setSelectedComponent(getRnjuInfoPanel());

       // If the table fills the panel in list mode, the divider is moved back so the detail tab is
       // visible.
       if (isListDisplayMode()) {
           changeToBasicDisplayMode();
       }
       
       setEditRnju(jKmptn);
   }

   protected void setEditRnju(JKmptn jKmptn){
       // The panel edits a JKrnjs, so the loaded values are copied into a fresh one without the
       // key and update fields. If the copy fails, the error is only logged and the panel shows
       // what was copied.
       JKrnjs jKrnjs = new JKrnjs();
       try {
           PropertyUtil.copyPartOfProperty(jKrnjs, jKmptn, NOCOPY_NAMES);
       } catch (Exception e) {
           logger.fatal(e, "労働日数・時間数情報のプロパティのコピー処理で異常が発生しました");
       }
       
       getRoudousuListPanel().init(jKrnjs);
       
       // syorinen must be a numeric string, because Integer.valueOf throws NumberFormatException
       // otherwise. It is shown as a fiscal year in the Christian era.
       getSyorinenDispLabel().setText(DateUtil.convertNendoToFormattedString(Integer.valueOf(jKmptn.getComp_id().getSyorinen()), DateUtil.EraType.CHRISTIAN_ERA));
       getKinmptncdDispLabel().setText(jKmptn.getComp_id().getKinmptcd());
       
       Code code = CodeUtil.getCode(KubunJkcmn.CODE_KINMUPATTERN, jKmptn.getComp_id().getKinmptcd());      
       
       // Shows the pattern's short name, or empty text when the code is not in the work-pattern
       // category.
       getKinmptnnamDispLabel().setText(code == null ? "" : code.getCodnamR()); 
       
   }
   
   
   protected void changePreNextButtonDisplay(int rnjuListIndex) {
       // The index is stored even in add mode, where the rest of the method is skipped because the
       // navigation controls are hidden.
       beforeSelectedRow = rnjuListIndex;

       if (isAddRnjuFlg()) {
           return;
       }

       if (rnjuListIndex == 0) {
           getPreButton().setToolTipText("");
           getPreButton().setEnabled(false);
       } else {
           // The table may be sorted, so the neighbouring view row is converted to a model index
           // before reading the list. The tooltip shows that record's short pattern name.
           int modelIndex = getRnjuListTable().modelIndex(rnjuListIndex - 1);
           JKmptn preJKmptn = (JKmptn) getRnjuList().get(modelIndex);
           Code code = CodeUtil.getCode(KubunJkcmn.CODE_KINMUPATTERN, preJKmptn.getComp_id().getKinmptcd());      
           getPreButton().setToolTipText(code == null ? "" : code.getCodnamR()); 
           getPreButton().setEnabled(true);
       }

       // Next is disabled on the last index. For example, with 3 records, index 2 disables it,
       // while index 0 enables it with the tooltip taken from view row 1.
       if (getRnjuList().size() >= 1 && rnjuListIndex != getRnjuList().size() - 1) {
           int modelIndex = getRnjuListTable().modelIndex(rnjuListIndex + 1);
           JKmptn nextJKmptn = (JKmptn) getRnjuList().get(modelIndex);
           Code code = CodeUtil.getCode(KubunJkcmn.CODE_KINMUPATTERN, nextJKmptn.getComp_id().getKinmptcd());      
           getNextButton().setToolTipText(code == null ? "" : code.getCodnamR()); 
           getNextButton().setEnabled(true);
       } else {
           getNextButton().setToolTipText("");
           getNextButton().setEnabled(false);
       }

       if (getRnjuList().size() > 0) {
           // The label is 1-based: view index 0 of 5 records shows "1 / 5".
           int selectedRnjuListIndex = rnjuListIndex + 1;
           countLabel.setText(String.format("%s / %s", selectedRnjuListIndex, getRnjuList().size()));
           countLabel.setVisible(true);
       } else {
           countLabel.setVisible(false);
       }
   }

   protected void changeOperationType() {
       // Add mode shows only the commit button. Existing records show update, the navigation
       // buttons and the position label.
       if (isAddRnjuFlg()) {
           getCommitButton().setVisible(true);
           getUpdateButton().setVisible(false);
           getPreButton().setVisible(false);
           getNextButton().setVisible(false);
           countLabel.setVisible(false);
       } else {
           getCommitButton().setVisible(false);
           getUpdateButton().setVisible(true);
           getPreButton().setVisible(true);
           getNextButton().setVisible(true);
           countLabel.setVisible(true);
       }
   }

   /**
    * 労働数リストパネルの値を選択中の基本勤務情報に設定する、プロパティコピー処理。
    */
   protected void mappingToRequest() {
       // Reads the panel's current values and copies them into the selected record in place,
       // destination first. The key set by selectRnjuAt or the create dialog stays. If the copy
       // fails, the error is only logged and the caller still calls the service.
       JKrnjs jkrnjs = getRoudousuListPanel().getJKrnjsInfo(); 
       JKmptn jKmptn = getSelectedRnju();
       try {
           PropertyUtil.copyPartOfProperty(jKmptn, jkrnjs, NOCOPY_NAMES);
       } catch (Exception e) {
           logger.fatal(e, "労働日数・時間数情報のプロパティのコピー処理で異常が発生しました");
       }
   }

   
/**
 * リストの行選択時のイベント  
 * @param e イベントオブジェクト
 * 
 */
    public void selectedChange(CListSelectedEvent e) {
        // The event carries the view row. selectNowSelectedRowRnju asks about unsaved edits before
        // loading it.
        selectNowSelectedRowRnju(e.getViewIndex());
    }
 
    /**
     * リストのヘッダークリック時のイベント 
     * @param e イベントオブジェクト
     */

    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // Sorting moves the selected record to another view row. The navigation buttons, position
        // label and stored row are recomputed for the new position without reloading the record.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            setBeforeSelectedRowIndex(rowIndex);
        }

    }
    
    /**
     * 勤務パターンパネルのメニューバーを作成します。
     * 
     * @return 勤務パターンパネルのメニューバー.
     */
    public JMenuBar getMenuBar() {

        // A new menu bar is built on each call, but the delete item inside it is the single lazily
        // created instance.
        JMenuBar menuBar = new JMenuBar();
        /* 編集メニューを作成し、メニューバーに追加します。 */
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));

        // 削除
        menu.add(getDelMenuItem());

        menu.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent evt) {
                // do nothing
            }

            public void menuDeselected(MenuEvent evt) {
                // do nothing
            }

            // The delete item's enabled state is recomputed each time the menu opens, so it
            // follows the current tab and mode.
            public void menuSelected(MenuEvent evt) {
                menuItemChangeaction();
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 基本勤務パネルがアクティブになったタイミング、または更新ステータス時に メニューアイテムの設定を行います。
     * 
     */
    public void menuItemChangeaction() {

        /* 基本勤務パネルが選択されている場合 */
        if (getBodyTabbedPane().getSelectedIndex() == 1 && !isAddRnjuFlg()) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
 
    }
    
    /**
     * サービスクラスで指定された新規処理を呼び出します。<br>
     * 
     */
    protected void createRnju() {
        // Must run before the service call, because the panel values are copied into the selected
        // record only here.
        mappingToRequest();
        getKihnRnjuAppService().createJKmptn(getSelectedRnju());
        
    }

    /**
     * サービスクラスで指定された更新処理を呼び出します。<br>
     * 
     */
    protected void updateRnju() {
        mappingToRequest();
        getKihnRnjuAppService().updateJKmptn(getSelectedRnju());
    }

    /**
     * サービスクラスで指定された削除処理を呼び出します。<br>
     * 
     */
    protected void deleteRnju() {

        // Deletes the record as loaded. Panel edits are not copied first.
        getKihnRnjuAppService().deleteJKmptn(getSelectedRnju());
    }

    /**
     * 削除メニューアイテムのgetter.
     * 
     * @return 削除メニューアイテム<code>JMenuItem</code>
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager
                    .getMessage("kihnrnju.menuitem.delete"));
            // Starts disabled. menuItemChangeaction enables it when the menu opens.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteRnjuAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 基本勤務リストをメインリストに格納します。
     * @param resultRnjuList 結果リスト
     */
    public void setRnjuList(List<JKmptn> resultRnjuList) {

        /* 表示件数が最大値を超えている場合エラーメッセージを出す*/
        if(!getFindResultLimitter().adjust(resultRnjuList)) {
            addErrorMessage(null, "excess.error.message",
                    	new Object[] { getFindResultLimitter().getFindMaxCount() });
        }
        
        // The list is stored before the table gets it, so the navigation code indexes the same
        // list the table displays.
        rnjuList = resultRnjuList;

        // データをセットする。
        getRnjuListTable().setDataList(resultRnjuList);
        // Column widths are set again after each data load.
        getRnjuListTable().setColumnWidth(COLSIZE_RNJU_LIST);
        
        // The display-mode toggle is available only when there are results to show.
        getDisplayListButton().setEnabled(resultRnjuList.size() > 0);
        
        setCodeCountText(resultRnjuList.size());
        
    }

    protected List<JKmptn> getRnjuList() {
        return rnjuList;
    }
    
    

    /**
     * [getterサービス] 基本勤務情報サービスのgetterです。
     * 
     * @return 基本勤務情報サービス
     */
    protected KihnRnjuAppService getKihnRnjuAppService() {
        return kihnRnjuService;
    }
    
    /**
     * [setter] 基本勤務新規登録ボタンフラグのsetterです。
     * 
     * @param addRnjuFlg
     *            基本勤務新規登録ボタンフラグ
     */
    public void setAddRnjuFlg(boolean addRnjuFlg) {
        this.addRnjuFlg = addRnjuFlg;
    }

    /**
     * [getter] 基本勤務新規登録ボタンフラグのgetterです。
     * 
     * @return 基本勤務情報登録ボタンフラグ
     */
    public boolean isAddRnjuFlg() {
        return addRnjuFlg;
    }
    
    /**
     * 基本勤務情報を編集中に、項目が編集状態かどうかを取得します。
     * @return true:変更あり、false:変更なし
     */
    public boolean isChanged() {

        // A change made through the copy dialog wins. Otherwise the list panel decides whether its
        // values were edited.
        if (isChangedFlg()) {
            return isChangedFlg();
        }

        return getRoudousuListPanel().isChanged();
    }

    /**
     * {@link #selectRnjuAt(int)}時にDB情報と一致しないかをチェックするためのフラグのgetterです。
     * @return {@link #selectRnjuAt(int)}時にDB情報と一致しないかをチェックするためのフラグ
     */
    public boolean isChangedFlg() {
        return changedFlg;
    }

    /**
     * {@link #selectRnjuAt(int)}時にDB情報と一致しないかをチェックするためのフラグのsetterです。
     * @param changedFlg 変更フラグ
     */
    public void setChangedFlg(boolean changedFlg) {
        this.changedFlg = changedFlg;
    }

    public JKmptn getBeforeRnju() {
        return beforeRnju;
    }

    public void setBeforeBean(JKmptn jKmptn) {
        // A new JKmptn receives the given record's properties, so beforeRnju is a separate object
        // from selectedRnju, which later edits write into.
        setBeforeRnju(new JKmptn());
        PropertyUtil.copyProperty(getBeforeRnju(), jKmptn);
    }
    
    public void setBeforeRnju(JKmptn beforeRnju) {
        this.beforeRnju = beforeRnju;
    }

    /**
     * 選択中の基本勤務情報のgetterです。
     * @return 選択中の基本勤務情報
     */
    public JKmptn getSelectedRnju() {
        return selectedRnju;
    }

    /**
     * 選択中の基本勤務情報のsetterです。
     * @param selectedRnju 選択中の基本勤務情報
     */
    public void setSelectedRnju(JKmptn selectedRnju) {
        this.selectedRnju = selectedRnju;
    }

    /**
     * 選択していた行を設定します。
     * @param beforeSelectedRow 選択していた行
     */
    protected void setBeforeSelectedRowIndex(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 選択していた行を返します。
     * @return 選択していた行
     */
    protected int getBeforeSelectedRowIndex() {
        return beforeSelectedRow;
    }

    /**
     * 一覧表示中かどうかを返します。
     * @return true: 一覧表示中, false: 基本画面表示中
     */
    protected boolean isListDisplayMode() {
        // The divider position is the mode state: 1 means list mode, set by
        // changeToListDisplayMode. Any other position is basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本画面表示中であるかどうか。
     * @return true: 基本画面表示中, false: 一覧表示中
     */
    protected boolean isBasicDisplayMode() {
        return !isListDisplayMode();
    }
    
    /**
     * 一覧表示モードへ切り替えます。
     */
    protected void changeToListDisplayMode() {
        // Moving the divider to 1 gives almost all of the panel to the results table. The icon
        // switches to show that the next click returns.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
                                            "/img/select_next.gif")));

    }
    
    /**
     * 現在選択している行を返します。
     * @return 現在選択している行
     */
    protected int getSelectedRnjuIndex() {
        // Returns the table's view row, which is the index used by selectRnjuAt and the navigation
        // buttons.
        return getRnjuListTable().getSelectedRow();
    }

    /**
     * equals処理（BigDecimal用）
     *
     * @param val1 BigDecimal型
     * @param val2 BigDecimal型
     * @return 判定結果
     */
     private boolean equalBigDecimal(BigDecimal val1, BigDecimal val2) {
       // Two nulls count as equal and a single null as different. Otherwise compareTo ignores
       // scale, so 8.0 and 8.00 are equal where equals would say they differ.
       if ((val1 == null) && (val2 == null)) {
           return true;
       } else if ((val1 == null) || (val2 == null)) {
           return false;
       } else {
           if (val1.compareTo(val2) == 0) {
               return true;
           } else {
               return false;
           }
       }
    }
   
}
