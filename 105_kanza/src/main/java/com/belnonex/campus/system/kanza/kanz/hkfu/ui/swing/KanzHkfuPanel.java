/*
 * Swing screen that searches asset movement records up to the end of a chosen fiscal year and
 * re-posts a selected record through KanzHkfuAppService as a reversing minus entry plus a new plus
 * entry. The condition tab feeds findButtonAction, which stores the year in findIdoYear and fills
 * the result table. Selecting a row calls selectSearchAt, which fetches the full record into
 * findSsnIdoResponse and enables the target tab. When the commit button is pressed,
 * mappingToUpdateRequest combines the target-tab edits (date, classification, useful life,
 * residual settings, allocation codes) with findSsnIdoResponse. Detail fetches, defaults and
 * commits all read findIdoYear and findSsnIdoResponse, so a search has to run before a row is
 * selected or committed.
 */
package com.belnonex.campus.system.kanza.kanz.hkfu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindBmnAbnRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.ui.swing.table.DatePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnidoComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SyohohknPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.ZznstiknComPanel;
import com.belnonex.campus.system.kanza.kanz.hkfu.app.KanzHkfuAppService;
import com.belnonex.campus.system.kanza.kanz.hkfu.bean.KanzHkfuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * 取得登録
 *
 */
public class KanzHkfuPanel extends CPanel implements RowSwitchable, StateVerifiable, StateChangeChecker {

    /** serialVersionUID */
    private static final long serialVersionUID = 2984347918041890376L;

    /** 検索列幅 */
    private static final int[] COLSIZE_SEARCH =
            { 161, 100, 400, 100, 70, 100 };

    /** 資産写真 PHOTO付箋番号 */
    private static final String SHISAN_PHOTP_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_SISAN.getValue();

    /**
     * Root component, built lazily like every other component here. Its top is bodyTabbedPane,
     * holding the condition and target tabs, and its bottom is the result list panel. The list
     * header panel also keeps a reference to it.
     */
    private JSplitPane mainSplitPane;
    /** 本体タブペイン */
    private CTabbedPane bodyTabbedPane;
    /** 検索条件パネル */
    private CPanel conditionPanel;
    /** 異動年度枠 */
    private KanzHkfuFindSsnidonenPanel findSsnidonenPanel;
    /** 資産番号枠 */
    private KanzHkfuFindShisanNoInfoPanel shisanNoInfoPanel;
    /** 資産基本枠 */
    private KanzHkfuFindShisanBasicInfoPanel shisanBasicInfoPanel;
    /** 資産管理枠 */
    private KanzHkfuShisanFindKanriPanel shisanKanriInfoPanel;
    /** タブペイン */
    private KanzHkfuFindTabbedPane findTabbedPanel;
    /** クリアーボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;
    /** 検索結果リスト */
    private CPanel searchListPanel;
    /** 検索結果リストヘッダ */
    private SearchListHeaderComPanel searchListHeaderComPanel;
    /** 検索結果リスト */
    private CTableScrollPane searchListScrollPane;
    /** 検索結果リストテーブル */
    private CListTable<FindSsnIdoListResponse> searchListTable;

    /** 対象タブ */
    private CPanel taisyoPanel;
    /** 資産基本情報枠 */
    private KanzHkfuSsnInfoBorderPanel shisanInfoBorderPanel;
    /** 資産写真 */
    private PhotoLabel shisanPhotoLabel;
    /** 異動情報枠 */
    private CPanel idoInfoBorderPanel;
    /** 異動日項目ラベル */
    private CItemLabel frkeDateItemLabel;
    /** 異動日入力テキストボックス */
    private DateTextFieldPanel dateTextFieldPanel;
    /** 資産異動包含パネル */
    private SsnidoComPanel ssnidoComPanel;
    /** 資産分類項目枠 */
    private CPanel sisnBunInfoBorderPanel;
    /** 資産分類項目包含パネル */
    private SsnsricdComPanel shisanBunItemComPanel;
    /** 償却情報枠 */
    private CPanel syokyakInfoBorderPanel;
    /** 償却方法項目包含パネル */
    private SyohohknPanel syokyakuHohoPanel;
    /** 耐用年数項目ラベル */
    private CItemLabel taiyonenItemLabel;
    /** 耐用年数整数入力テキストボックス */
    private NumberIntegerSpinner taiyonenSpinner;
    /** 年ラベル */
    private CLabel nenLabel;
    /** 残存設定包含パネル */
    private ZznstiknComPanel zanznSetComPanel;
    /** 部門按分項目ラベル */
    private CItemLabel bumonanbunItemLabel;
    /** 部門按分コンボボックス */
    private CodeComboBox bumonanbunComboBox;
    /** 教官按分項目ラベル */
    private CItemLabel kyokananbunItemLabel;
    /** 教官按分コンボボックス */
    private CodeComboBox kyoukananbunComboBox;
    /** 実行ボタン */
    private CButton commitButton;

    /** 検索時の異動年度 */
    private Integer findIdoYear;
    /** 表示中の検索結果 */
    private List<FindSsnIdoListResponse> searchList = new ArrayList<FindSsnIdoListResponse>();
    /** 取得の編集対象 */
    private FindSsnIdoResponse findSsnIdoResponse;
    /** 操作開始行 */
    private int beforeSelectedRow;
    /** 更新チェッカー */
    private BeanStateChangedChecker<HSsnid> ssnidChecker = BeanStateChangedChecker.getNull();
    /** 更新チェッカー */
    private BeanStateChangedChecker<HSisan> sisanChecker = BeanStateChangedChecker.getNull();
    /** 検索結果上限値 */
    private FindResultLimitterForKanza findResultLimitter;

    /**
     * constructor
     */
    public KanzHkfuPanel() {
        super();
        // initialize adds the split pane, and building it pulls in every lazily created child
        // through its getter. So the condition tab, target tab and result table all exist before
        // any listener or action method can run.
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());
        this.setLocation(new java.awt.Point(0, 0));
        // 検索結果上限ストッパーを作成
        findResultLimitter = new FindResultLimitterForKanza();
        //取得対象年度を取引対象枠に
        ssnidonenChangeAction();
    }

    /**
     * 本体スプリットペインを取得します。
     *
     * @return JSplitPane 本体スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy getter: the first call builds and configures the pane and later calls return the
        // same instance. Every component getter in this class follows this pattern, so action
        // methods call getters freely without rebuilding anything.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane stops the user from dragging the divider. It stays where
            // DIVIDER_LOCATION puts it unless code moves it.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            // 分割ペインの上部を条件ペインにセット
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // 検索結果スクロールペインを下部のリストペインにセット
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * 本体タブペインを取得します。
     *
     * @return CTabbedPane 本体タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The condition tab comes first and the target tab second. The target tab starts
            // disabled, and setEnabledComponent(..., true) is called only in selectSearchAt after
            // a record has loaded, so nothing on it can be edited before findSsnIdoResponse holds
            // a fetched record.
            bodyTabbedPane.addTab("kanzhkfu.tabtitle.condition", getConditionPanel());
            //対象タブ
            bodyTabbedPane.addTab("kanzhkfu.tabtitle.taisy", getTaisyoPanel());
            //対象タブには初期状態では処理不可表示をする。（選択不可）
            bodyTabbedPane.setEnabledComponent(getTaisyoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネルを取得します。
     *
     * @return CPanel 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getFindSsnidonenPanel());
            conditionPanel.add(getShisanNoInfoPanel());
            conditionPanel.add(getShisanBasicInfoPanel());
            conditionPanel.add(getShisanKanriInfoPanel());
            conditionPanel.add(getFindTabbedPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 異動年度枠 を取得します。
     *
     * @return KanzHkfuFindSsnidonenPanel 異動年度枠
     */
    protected KanzHkfuFindSsnidonenPanel getFindSsnidonenPanel() {
        if (findSsnidonenPanel == null) {
            findSsnidonenPanel = new KanzHkfuFindSsnidonenPanel();
            findSsnidonenPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            // Both a spinner change and focus leaving the year text field call
            // ssnidonenChangeAction. A year typed directly into the field therefore reaches the
            // department tree's year condition even without a spinner event.
            findSsnidonenPanel.getSsnidonenYearPanel().addSpinnerChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    ssnidonenChangeAction();
                }
            });
            findSsnidonenPanel.getSsnidonenYearPanel().getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // 入力に合わせて取得対象枠を変更
                    ssnidonenChangeAction();
                }
            });
        }
        return findSsnidonenPanel;
    }
    
    /**
     * 資産番号枠 を取得します。
     *
     * @return KanzHkfuFindShisanNoInfoPanel 資産番号枠
     */
    protected KanzHkfuFindShisanNoInfoPanel getShisanNoInfoPanel() {
        if (shisanNoInfoPanel == null) {
            shisanNoInfoPanel = new KanzHkfuFindShisanNoInfoPanel();
            shisanNoInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 72));
        }
        return shisanNoInfoPanel;
    }

    /**
     * 資産基本枠 を取得します。
     *
     * @return KanzHkfuFindShisanBasicInfoPanel 資産基本枠
     */
    protected KanzHkfuFindShisanBasicInfoPanel getShisanBasicInfoPanel() {
        if (shisanBasicInfoPanel == null) {
            shisanBasicInfoPanel = new KanzHkfuFindShisanBasicInfoPanel();
            shisanBasicInfoPanel.setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH_13.getIntValue(), 272));
        }
        return shisanBasicInfoPanel;
    }

    /**
     * 資産管理枠 を取得します。
     *
     * @return KanzHkfuShisanFindKanriPanel 資産管理枠
     */
    protected KanzHkfuShisanFindKanriPanel getShisanKanriInfoPanel() {
        if (shisanKanriInfoPanel == null) {
            shisanKanriInfoPanel = new KanzHkfuShisanFindKanriPanel();
            shisanKanriInfoPanel.setBounds(new Rectangle(319, 80, HJConst.PANEL_WIDTH_13.getIntValue(), 272));
        }
        return shisanKanriInfoPanel;
    }

    /**
     * タブペイン を取得します。
     *
     * @return KanzHkfuFindTabbedPane
     */
    protected KanzHkfuFindTabbedPane getFindTabbedPanel() {
        if (findTabbedPanel == null) {
            findTabbedPanel = new KanzHkfuFindTabbedPane();
            findTabbedPanel.setBounds(new Rectangle(629, 78, HJConst.PANEL_WIDTH_13.getIntValue(), 272));
        }
        return findTabbedPanel;
    }

    /**
     * クリアボタンを取得します。
     *
     * @return CButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタンを取得します。
     *
     * @return CButton 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索結果リストパネルを取得します。
     *
     * @return CPanel 検索結果リストパネル
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            BorderLayout layout = new BorderLayout();
            searchListPanel = new CPanel();
            searchListPanel.setLayout(layout);
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * 検索結果リストのヘッダーコンポーネントを取得します。
     *
     * @return SearchListHeaderComPanel 検索結果リストのヘッダーコンポーネント
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel gets this screen, the split pane and the result table.
            // updateControls is called on it after the list is replaced, after selection changes,
            // after a commit, and after a header click while a row is selected, so it can refresh
            // its display.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果リストスクロールペインを取得します。
     * @return CTableScrollPane 検索結果リストスクロールペイン
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 検索結果リストテーブルを取得します。
     *
     * @return CListTable 検索結果リストテーブル
     */
    protected CListTable<FindSsnIdoListResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<FindSsnIdoListResponse>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection matters because selectSearchAt, commitButtonAction, getCurrentNo,
            // next and previous all work from one selected row index.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // Auto resize is off, so the fixed widths from COLSIZE_SEARCH apply as given. The
            // scroll pane shows a horizontal bar when they exceed the viewport.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // initializeSearchListTable calls getSearchListTable itself. This does not recurse,
            // because the field was already assigned above, so the lazy null check returns this
            // same table.
            initializeSearchListTable();
            // Every row selection goes through searchListTableAction, which may refuse the move
            // and put the selection back on beforeSelectedRow.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // A header click records the row selected at that moment as beforeSelectedRow, so a
            // later refused move returns to the row the user actually sees selected.
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;

    }

    /**
     * 対象タブ を取得します。
     *
     * @return CPanel 対象タブ
     */
    protected CPanel getTaisyoPanel() {
        if (taisyoPanel == null) {
            taisyoPanel = new CPanel();
            taisyoPanel.setBevelBorder(true);
            taisyoPanel.add(getShisanInfoBorderPanel());
            taisyoPanel.add(getShisanPhotoLabel());
            taisyoPanel.add(getIdoInfoBorderPanel());
            taisyoPanel.add(getSisnBunInfoBorderPanel());
            taisyoPanel.add(getSyokyakInfoBorderPanel());
            taisyoPanel.add(getCommitButton());
        }
        return taisyoPanel;
    }

    /**
     * 資産基本情報枠 を取得します。
     *
     * @return KanzHkfuSsnInfoBorderPanel 資産基本情報枠
     */
    protected KanzHkfuSsnInfoBorderPanel getShisanInfoBorderPanel() {
        if (shisanInfoBorderPanel == null) {
            shisanInfoBorderPanel = new KanzHkfuSsnInfoBorderPanel();
            //資産基本情報
            shisanInfoBorderPanel.setTitleLetterMessage("kanzhkfu.ptitle.shisanbaseinfo");
            shisanInfoBorderPanel.setBounds(new Rectangle(9, 6, 795, 126));
        }
        return shisanInfoBorderPanel;
    }

     /**
      * 写真 を取得します。
      *
      * @return PhotoLabel 写真
      */
     protected PhotoLabel getShisanPhotoLabel() {
         if (shisanPhotoLabel == null) {
             shisanPhotoLabel = new PhotoLabel();
             shisanPhotoLabel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
             shisanPhotoLabel.setHorizontalAlignment(SwingConstants.CENTER);
             shisanPhotoLabel.setBounds(new Rectangle(812, 14, 120, 90));
             // The photo size matches the 120 by 90 label bounds set above.
             shisanPhotoLabel.setPhotoWidth(120);
             shisanPhotoLabel.setPhotoHeight(90);
             // The photo key is taken from the sisanNo property when setEditSsnIdoInfo maps
             // findSsnIdoResponse into this label. It is searched within the file category from
             // SHISAN_PHOTP_FILE_CATEGORY_ID.
             shisanPhotoLabel.setMappingFromPropertyName("sisanNo");
             shisanPhotoLabel.setFileCategoryId(SHISAN_PHOTP_FILE_CATEGORY_ID);
         }
         return shisanPhotoLabel;
     }
      
	/**
	 * 異動情報枠 を取得します。
	 *
	 * @return CPanel 異動情報枠
	 */
	protected CPanel getIdoInfoBorderPanel() {
		if (idoInfoBorderPanel == null) {
			idoInfoBorderPanel = new CPanel();
			idoInfoBorderPanel.setBevelBorder(true);
			//異動情報
			idoInfoBorderPanel.setTitleLetterMessage("kanzhkfu.ptitle.idouinfo");
			idoInfoBorderPanel.setBounds(new Rectangle(9, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 207));
			idoInfoBorderPanel.add(getFrkeDateItemLabel());
			idoInfoBorderPanel.add(getDateTextFieldPanel());
			idoInfoBorderPanel.add(getSsidoComPanel());
		}
		return idoInfoBorderPanel;
	}

	/**
	 * 振替日項目ラベル を取得します。
	 *
	 * @return CItemLabel 振替日項目ラベル
	 */
	protected CItemLabel getFrkeDateItemLabel() {
		if (frkeDateItemLabel == null) {
			frkeDateItemLabel = new CItemLabel();
			frkeDateItemLabel.setLocation(new Point(6, 15));
			frkeDateItemLabel.setMessage("kanzhkfu.ilabel.frkedate");
		}
		return frkeDateItemLabel;
	}

	/**
	 * 取得日入力テキストボックス を取得します。
	 *
	 * @return DateTextFieldPanel 取得日入力テキストボックス
	 */
	protected DateTextFieldPanel getDateTextFieldPanel() {
		if (dateTextFieldPanel == null) {
			dateTextFieldPanel = new DateTextFieldPanel();
			dateTextFieldPanel.setBounds(new Rectangle(93, 15, 92, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The date is required. verifyUpdate runs the component check on the whole target tab
			// before it compares this date with the year and range limits.
			dateTextFieldPanel.setInputRequired(true);
			dateTextFieldPanel.setEraType(getUnyouEraType());
			// Mapped to syutokdy. isChanged copies this date into an HSisan, and createPlusSisan
			// writes it as the asset's new acquisition date.
			dateTextFieldPanel.setMappingPropertyName("syutokdy");
			dateTextFieldPanel.setName(getFrkeDateItemLabel().getText());
			// Each time the date field loses focus, frikaedyFocusLostAction copies the date into
			// the depreciation method panel, keeping its date in step with the one typed here.
			dateTextFieldPanel.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
			public void focusLost(FocusEvent arg0) {
				// 取得日の変更に合わせて、償却枠の取得日を変更します。
				frikaedyFocusLostAction();
			}
			});
		}
		return dateTextFieldPanel;
	}

	/**
	 * 資産異動包含パネル を取得します。
	 *
	 * @return SsnidoComPanel 資産異動包含パネル
	 */
	protected SsnidoComPanel getSsidoComPanel() {
		if (ssnidoComPanel == null) {
			// The list handed to SsnidoComPanel holds only KubunKanza.SSNIDOKN_HKJFR, so that is
			// the single movement kind this screen offers.
			List<Kubun> kubunList = new ArrayList<Kubun>();
			kubunList.add(KubunKanza.SSNIDOKN_HKJFR);
			ssnidoComPanel = new SsnidoComPanel(kubunList);
			ssnidoComPanel.setLocation(new Point(6, 42));
			ssnidoComPanel.getSsnidoCodeComboBox().setInputRequired(true);
		}
		return ssnidoComPanel;
	}

	/**
	 * 資産分類情報枠 を取得します。
	 *
	 * @return CPanel 資産分類情報枠
	 */
	protected CPanel getSisnBunInfoBorderPanel() {
		if (sisnBunInfoBorderPanel == null) {
			sisnBunInfoBorderPanel = new CPanel();
			sisnBunInfoBorderPanel.setBevelBorder(true);
			sisnBunInfoBorderPanel.setTitleLetterMessage("kanzhkfu.ptitle.sisnbuninfo");
			sisnBunInfoBorderPanel.setBounds(new Rectangle(319, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 207));
			sisnBunInfoBorderPanel.add(getShisanBunItemComPanel());
		}
		return sisnBunInfoBorderPanel;
	}

	/**
	 * 資産分類項目包含パネル を取得します。
	 *
	 * @return SsnsricdComPanel 資産分類項目包含パネル
	 */
	protected SsnsricdComPanel getShisanBunItemComPanel() {
		if (shisanBunItemComPanel == null) {
			shisanBunItemComPanel = new SsnsricdComPanel();
			shisanBunItemComPanel.setLocation(new Point(6, 15));
			shisanBunItemComPanel.getSsnsricdComboBox().setInputRequired(true);
			// A change of the classification code recomputes the depreciation method, residual
			// setting and department allocation defaults, and clears the useful life.
			shisanBunItemComPanel.getSsnsricdComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// 資産分類の変更を償却枠・残存設定・部門按分に反映する。
					ssnsricdComboBoxAction();
				}
			});
			// The large, middle and small category combos share one handler that fills the useful
			// life from the selected HSsnbr. ssnsricdComboBoxAction clears the useful life, so a
			// value shown afterward comes from a category event that fired later.
			shisanBunItemComPanel.getSsnbricdComPanel().getSbrdaiComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					ssnbunruiComboBoxAction(e);
				}
			});
			shisanBunItemComPanel.getSsnbricdComPanel().getSbrcyuComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					ssnbunruiComboBoxAction(e);
				}
			});
			shisanBunItemComPanel.getSsnbricdComPanel().getSbrsyoComboBox().addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					ssnbunruiComboBoxAction(e);
				}
			});
		}
		return shisanBunItemComPanel;
	}

	/**
	 * 償却情報枠 を取得します。
	 *
	 * @return CPanel 償却情報枠
	 */
	protected CPanel getSyokyakInfoBorderPanel() {
		if (syokyakInfoBorderPanel == null) {
			syokyakInfoBorderPanel = new CPanel();
			syokyakInfoBorderPanel.setBevelBorder(true);
			syokyakInfoBorderPanel.setTitleLetterMessage("kanzhkfu.ptitle.syokyakinfo");
			syokyakInfoBorderPanel.setBounds(new Rectangle(629, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 207));
			syokyakInfoBorderPanel.add(getSyokyakuHohoPanel());
			syokyakInfoBorderPanel.add(getTaiyounensuItemLabel());
			syokyakInfoBorderPanel.add(getTaiyonenSpinner());
			syokyakInfoBorderPanel.add(getNenLabel());
			syokyakInfoBorderPanel.add(getZanznSetComPanel());
			syokyakInfoBorderPanel.add(getBumonanbunItemLabel());
			syokyakInfoBorderPanel.add(getBumonanbunComboBox());
			syokyakInfoBorderPanel.add(getKyokananbunItemLabel());
			syokyakInfoBorderPanel.add(getKyoukananbunComboBox());
		}
		return syokyakInfoBorderPanel;
	}

	/**
	 * 償却方法項目包含パネル を取得します。
	 *
	 * @return SyohohknPanel 償却方法項目包含パネル
	 */
	protected SyohohknPanel getSyokyakuHohoPanel() {
		if (syokyakuHohoPanel == null) {
			//デフォルトの取得日の取得
			syokyakuHohoPanel = new SyohohknPanel(getDateTextFieldPanel().getDate());
			syokyakuHohoPanel.setLocation(new Point(6, 15));
		}
		return syokyakuHohoPanel;
	}

	/**
	 * 耐用年数項目ラベル を取得します。
	 *
	 * @return CItemLabel 耐用年数項目ラベル
	 */
	protected CItemLabel getTaiyounensuItemLabel() {
		if (taiyonenItemLabel == null) {
			taiyonenItemLabel = new CItemLabel();
			taiyonenItemLabel.setLocation(new Point(6, 69));
			taiyonenItemLabel.setMessage("kanzhkfu.ilabel.taiyonensu");
		}
		return taiyonenItemLabel;
	}

	/**
	 * 耐用年数入力テキストボックス を取得します。
	 *
	 * @return NumberIntegerSpinner 耐用年数入力テキストボックス
	 */
	protected NumberIntegerSpinner getTaiyonenSpinner() {
		if (taiyonenSpinner == null) {
			taiyonenSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
			taiyonenSpinner.setBounds(
					new Rectangle(93, 69, HJConst.TEXT_HAN_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			taiyonenSpinner.setInputRequired(true);
			// Mapped to taiyonen. createPlusSsnid also reads getIntegerValue directly, counting an
			// empty spinner as 0 when it computes the final depreciation year.
			taiyonenSpinner.setMappingPropertyName("taiyonen");
			taiyonenSpinner.setName(getTaiyounensuItemLabel().getText());
		}
		return taiyonenSpinner;
	}

	/**
	 * 年ラベル を取得します。
	 *
	 * @return CLabel 年ラベル
	 */
	protected CLabel getNenLabel() {
		if (nenLabel == null) {
			nenLabel = new CLabel();
			// Places the year label 2 pixels right of the spinner. The spinner starts at x = 93
			// and is TEXT_HAN_WIDTH_3 wide, so if that width were 40 the label would start at 135.
			int x = 93 + HJConst.TEXT_HAN_WIDTH_3.getIntValue() + 2;
			nenLabel.setBounds(new Rectangle(x, 69, 21, 21));
			nenLabel.setMessage("kanzhkfu.label.nen");
		}
		return nenLabel;
	}

	/**
	 * 残存設定包含パネル を取得します。
	 *
	 * @return ZznstiknComPanel 残存設定包含パネル
	 */
	protected ZznstiknComPanel getZanznSetComPanel() {
		if (zanznSetComPanel == null) {
			zanznSetComPanel = new ZznstiknComPanel();
			zanznSetComPanel.setBounds(new Rectangle(6, 96, 290, 48));
			zanznSetComPanel.getZznstiknComboBox().setInputRequired(true);
			zanznSetComPanel.setInputRequiredForValues(true);
			// The four names map the residual components to the zznstikn, zanzonrt, zanznyen and
			// bibouyen properties. createPlusSsnid maps the whole panel into the new HSsnid, while
			// isChanged maps only the zznstikn combo.
			zanznSetComPanel.setMappingPropertyName("zznstikn", "zanzonrt", "zanznyen", "bibouyen");
		}
		return zanznSetComPanel;
	}

	/**
	 * 部門按分項目ラベル を取得します。
	 *
	 * @return CItemLabel 部門按分項目ラベル
	 */
	protected CItemLabel getBumonanbunItemLabel() {
		if (bumonanbunItemLabel == null) {
			bumonanbunItemLabel = new CItemLabel();
			bumonanbunItemLabel.setLocation(new Point(6, 150));
			bumonanbunItemLabel.setMessage("kanzhkfu.ilabel.bumonanbun");
		}
		return bumonanbunItemLabel;
	}

	/**
	 * 部門按分コンボボックス を取得します。
	 *
	 * @return CodeComboBox 部門按分コンボボックス
	 */
	protected CodeComboBox getBumonanbunComboBox() {
		if (bumonanbunComboBox == null) {
			bumonanbunComboBox = new CodeComboBox();
			bumonanbunComboBox.setDisplayFirstEmptyItem(true);
			bumonanbunComboBox.setBounds(
					new Rectangle(93, 150, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Both allocation combos list codes from KubunHojin.CODE_ZAIKJY.
			// ssnsricdComboBoxAction preselects this department combo with the code returned by
			// findBmnAnbn.
			bumonanbunComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
			bumonanbunComboBox.setDisplayFirstEmptyItem(true);
			bumonanbunComboBox.setName(getBumonanbunItemLabel().getText());
			// Mapped to bmnabncd. The teacher allocation combo below maps to kykabncd, and
			// createPlusSsnid writes both into the new movement.
			bumonanbunComboBox.setMappingPropertyName("bmnabncd");
		}
		return bumonanbunComboBox;
	}

	/**
	 * 教官按分項目ラベル を取得します。
	 *
	 * @return CItemLabel 教官按分項目ラベル
	 */
	protected CItemLabel getKyokananbunItemLabel() {
		if (kyokananbunItemLabel == null) {
			kyokananbunItemLabel = new CItemLabel();
			kyokananbunItemLabel.setLocation(new Point(6, 177));
			kyokananbunItemLabel.setMessage("kanzhkfu.ilabel.kyokananbun");
		}
		return kyokananbunItemLabel;
	}

	/**
	 * 教官按分コンボボックス を取得します。
	 *
	 * @return CodeComboBox 教官按分コンボボックス
	 */
	protected CodeComboBox getKyoukananbunComboBox() {
		if (kyoukananbunComboBox == null) {
			kyoukananbunComboBox = new CodeComboBox();
			kyoukananbunComboBox.setBounds(
					new Rectangle(93, 177, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kyoukananbunComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
			kyoukananbunComboBox.setDisplayFirstEmptyItem(true);
			kyoukananbunComboBox.setName(getKyokananbunItemLabel().getText());
			kyoukananbunComboBox.setMappingPropertyName("kykabncd");
		}
		return kyoukananbunComboBox;
	}

	/**
	 * 実行ボタン を取得します。
	 *
	 * @return CButton　実行ボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));
			// The commit button uses the same coordinates as the find button, which sits on the
			// other tab, so both appear in the same place.
			commitButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}

    /**
     * 検索時の異動年度を取得します。
     * @return 検索時の異動年度
     */
    protected Integer getFindIdoYear() {
        return findIdoYear;
    }

    /**
     * 検索時の異動年度を設定します。
     * @param findIdoYear 検索時の異動年度
     */
    protected void setFindIdoYear(Integer findIdoYear) {
        this.findIdoYear = findIdoYear;
    }

    /**
     * 検索結果リストを取得します。
     *
     * @return 検索結果リスト
     */
    protected List<FindSsnIdoListResponse> getSearchList() {
        return searchList;
    }

    /**
     * 検索結果リストを設定します。
     * 値の設定時にはGUIコントロールの更新も行ないます。
     * @param searchList 検索結果リスト
     */
    protected void setSearchList(List<FindSsnIdoListResponse> searchList) {
        //取得上限数設定
        if (!findResultLimitter.adjust(searchList)) {
            // When adjust returns false, a warning carrying getFindMaxCount is added to the
            // message viewer. The list is stored and shown in either case.
            addWarnMessage(null, "kanzhkfu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // -1 means there is no earlier row. If the first selection in a new result set is refused,
        // the table is reset to no selection.
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 取得の編集対象を取得します。
     *
     * @return 取得の編集対象
     */
    protected FindSsnIdoResponse getFindSsnIdoResponse() {
        return findSsnIdoResponse;
    }

    /**
     * 取得の編集対象を設定します。
     *
     * @param findSsnIdoResponse 取得の編集対象
     */
    protected void setFindSsnIdoResponse(FindSsnIdoResponse findSsnIdoResponse) {
        this.findSsnIdoResponse = findSsnIdoResponse;
    }

    /**
     * 操作開始行を取得します。
     * @return 操作開始行
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 操作開始行を設定します
     * @param beforeSelectedRow 操作開始行
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

   /**
    * 取得対象年度の変更時処理です。
    * 取得対象情報の「部署情報」検索条件に変更後の情報を設定します。
    */
    protected void ssnidonenChangeAction() {
    	
    	// 取得対象情報の「部署情報」検索条件に取得対象年度を変更
        getFindTabbedPanel().getBumonTreePanel().setKaikenen(getSelectedIdouYear());
    }

    /**
     * クリアボタンの押下処理です。
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 検索ボタンの押下処理です。
     */
    protected void findButtonAction() {
        // 入力されている値をチェック
        if (!verify(getMessageViewer())) {
            // エラーがある場合にはメッセージを表示
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 共通部品のGUIコントロールから値をマッピング
        FindSsnIdoListRequest request = new FindSsnIdoListRequest();
        // Only the four condition sub-panels are mapped into the request. The year panel is not
        // mapped; its year enters the request as the end date of that fiscal year.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getShisanNoInfoPanel(),
                getShisanBasicInfoPanel(), getShisanKanriInfoPanel(), getFindTabbedPanel() });
        //異動年度末の日付を設定
        request.setSsnidodyTo(getIdoNendoKimatsuDate());

        // The year is stored here rather than read live each time. Later detail fetches, the
        // department allocation lookup, the fiscal-year check in verifyUpdate and the depreciation
        // rows all use the searched year, even if the spinner changes afterward.
        setFindIdoYear(getSelectedIdouYear());
        //検索上限数登録
        findResultLimitter.setCount(request);
        // 更新チェッカーと編集対象を初期化
        ssnidChecker = BeanStateChangedChecker.getNull();
        // The checkers are reset to BeanStateChangedChecker.getNull() and the edit target to an
        // empty response. This drops the previous record's checkers and data before the new result
        // set is shown.
        sisanChecker = BeanStateChangedChecker.getNull();
        setFindSsnIdoResponse(new FindSsnIdoResponse());
        // 検索処理を実行
        setSearchList(getKanzHkfuAppService().findSsnIdoList(request));
        // Zero hits shows the no-result dialog. The size check below then disables the target tab,
        // because the size is not 1.
        if (getSearchList().size() == 0) {
            //データなしメッセージ出力
            SwingUtil.showNoSearchResultDialog(this);
        }
        // Exactly one hit is opened at once. Zero or several hits leave the target tab disabled
        // until the user picks a row; for example, 3 hits select nothing and keep the tab
        // disabled.
        if (getSearchList().size() == 1) {
            // 1行目を選択状態に設定
            selectSearchAt(0);
        } else {
        	//処理不可表示
            getBodyTabbedPane().setEnabledComponent(getTaisyoPanel(), false);
        }
    }

    /**
     * 検索結果リストテーブルの行選択時の動作です。
     * @param viewIndex 表示位置
     */
    protected void searchListTableAction(int viewIndex) {
        // canMoveNext asks for confirmation only when isChanged reports edits. If the user
        // declines, the table selection is put back on beforeSelectedRow so it matches the record
        // still shown on the target tab.
        if (canMoveNext()) {
            // 検索結果を選択
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else {
            getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果テーブルヘッダー押下時の動作を表します。
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The click source is the JTableHeader, and its table gives the row selected now. Storing
        // that row lets a refused selection change return to it.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        // -1 means no row is selected; the header controls are refreshed only when a row is
        // selected.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 異動日入力テキストボックスのフォーカスを失ったときの処理です。
     * 償却枠の取得日を変更します
     */
    protected void frikaedyFocusLostAction() {
    	// Copies the date as the field currently parses it into the depreciation panel on every
    	// focus loss, whether or not the value changed.
    	getSyokyakuHohoPanel().setSyutkdy(getDateTextFieldPanel().getDate());
    }

    /**
     * 資産分類コンボボックスの変更時処理です。
     * 償却枠・残存設定・部門按分・耐用年数を更新します。
     */
    protected void ssnsricdComboBoxAction() {
    	//資産分類コードを取得
    	String ssnsricd = this.getShisanBunItemComPanel().getSsnsricdComboBox().getSelectedCode().getComp_id().getCodeNo();
    	//償却枠に選択した設定を反映
    	this.getSyokyakuHohoPanel().setSsnsricd(ssnsricd);
    	//残存設定に選択設定を反映
    	this.getZanznSetComPanel().setSsnsricd(ssnsricd);
    	
    	//部門按分の初期値を取得する。
    	FindBmnAbnRequest request = new FindBmnAbnRequest();
    	// The allocation default is looked up from the loaded record's department, the searched
    	// year and cdkan10 of the selected classification code. The service's answer becomes the
    	// department combo's selection, and the useful life is then cleared.
    	request.setMotbmncd(getFindSsnIdoResponse().getBumoncd());
    	request.setKaikenen(getFindIdoYear());
    	request.setZaikjycd(getShisanBunItemComPanel().getSsnsricdComboBox().getSelectedCode().getCdkan10());
    	String zaikjycd = getKanzHkfuAppService().findBmnAnbn(request);
    	getBumonanbunComboBox().setSelectedCode(zaikjycd);
    	//耐用年数初期化
    	getTaiyonenSpinner().setValue(null);
    }

	/**
	 * 資産分類コンボボックスの変更時処理です。
	 * 耐用年数の設定
	 */
	protected void ssnbunruiComboBoxAction(ItemEvent e) {
		//何もないデータなら何もしない
		
		@SuppressWarnings("unchecked")
		BeanListComboBox<HSsnbr> comboBox = (BeanListComboBox<HSsnbr>) e.getSource();
		// The three category combos share this handler, so the event source is cast to the
		// concrete combo. An empty selection returns at once and leaves the useful life untouched.
		if (comboBox.getSelectedBean() == null) {
			return;
		}
		// 選択した分類から耐用年数を設定
		if (comboBox.getSelectedBean().getTaiyonen() != null) {
			// Only a category with a non-null taiyonen overwrites the spinner. For example, a
			// category with taiyonen 8 sets the spinner to 8, while one with null keeps the
			// current value.
			getTaiyonenSpinner().setValue(comboBox.getSelectedBean().getTaiyonen());
		}

	}

    /**
     * 実行ボタンの押下処理です。
     * 選択している資産情報の資産異動情報の再仕訳を行います。
     * */
    protected void commitButtonAction(){
    	// Validation runs before the confirmation dialog, so the user is asked to confirm only
    	// input that has passed every check.
    	if (!verifyUpdate(getMessageViewer())) {
            // エラーがある場合にはメッセージを表示
            SwingUtil.showErrorInfoDialog(this);
            return;
    	}
    	//実行メッセージ出力
    	int result = JOptionPane.showConfirmDialog(this,
    			MessageManager.getMessage("kanzhkfu.commit.dialog.message"),
    			MessageManager.getMessage("kanzhkfu.commit.dialog.title"),
    			JOptionPane.YES_NO_OPTION);
    	// Any answer other than Yes, including closing the dialog, returns before a request is
    	// built or the service is called.
    	if (result != JOptionPane.YES_OPTION) {
    		return;
    	}
    	//処理実行を行います
    	//処理リクエストの生成
    	KanzHkfuUpdateRequest request = new KanzHkfuUpdateRequest();
    	//リクエストに変更前と変更後の資産異動情報のマッピングを行います
    	request = mappingToUpdateRequest(request);
    	//　処理を実行
    	try{
    		// A false result from update is reported with the exclusive-update error dialog. The
    		// row stays in the list and stays selected.
    		if (!getKanzHkfuAppService().update(request)) {
    			SwingUtil.showExclusiveErrorDialog(this);
    			return;
    		}
    	}catch(IllegalArgumentException e){
            // An IllegalArgumentException from the service is shown as an error whose text is the
            // exception message. The list and selection are left unchanged.
            getMessageViewer().clear();
            // エラーメッセージをセット
            MessageUtil.addErrorMessage(getMessageViewer(), null, e.getMessage());
            // メッセージ表示
            SwingUtil.showErrorInfoDialog(this);
            return;
    	}
    	
    	JOptionPane.showMessageDialog(this,
    	        MessageManager.getMessage("kanzhkfu.commit.dialog.result.message"),
    	        MessageManager.getMessage("kanzhkfu.commit.dialog.result.title"),
    	        JOptionPane.INFORMATION_MESSAGE);
    	//選択行を取得
    	int taisyoRow = getSearchListTable().getSelectedRow();
    	 // 表示データから削除
        getSearchListTable().removeViewData(taisyoRow);
        // The processed row is removed from the table. Then the row now at the same index is
        // selected, or the previous one if the removed row was last, or the condition tab if no
        // rows remain. For example, removing index 2 of 5 selects the new index 2, and removing
        // index 4 of 5 selects index 3.
        if (getSearchListTable().getRowCount() == 0) {
            // 対象を処理不可
            getBodyTabbedPane().setEnabledComponent(getTaisyoPanel(), false);
            // 検索条件のタブを選択
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());

        } else if (taisyoRow >= getSearchListTable().getRowCount()) {
            // 一つ前の行を選択
            selectSearchAt(taisyoRow - 1);
        } else {
            // 現在の行を選択
            selectSearchAt(taisyoRow);
        }
        // 表示位置などの制御
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果リストテーブルを初期化します。
     * テーブルのカラムなどの設定を行います。
     */
    protected void initializeSearchListTable() {
        // clearAll runs first, so repeated calls, including the one from clear(), start from an
        // empty table before the six columns are added.
        getSearchListTable().clearAll();
        //資産分類
        getSearchListTable().addCodeItem("kanzhkfu.columnhead.ssnsri", "ssnsricd", KubunKanza.CODE_SSNSRI);
        //資産番号
        getSearchListTable().addItem("kanzhkfu.columnhead.sisanno", "sisanNo");
        //資産名
        getSearchListTable().addItem("kanzhkfu.columnhead.sisannam", "sisannam");
        //取得日
        getSearchListTable().addItem("kanzhkfu.columnhead.syutokdy",
                                         (ItemPropertyOperator) new DatePropertyOperator("syutokdy", getUnyouEraType()));
        //数量
        getSearchListTable().addItem("kanzhkfu.columnhead.suuryou", "suuryou");
        //取得額
        getSearchListTable().addItem("kanzhkfu.columnhead.syutkyen",
                                         new NumberPropertyOperator("syutkyen", true));

        // COLSIZE_SEARCH holds six widths, in the same order as the six columns added above.
        getSearchListTable().setColumnWidth(COLSIZE_SEARCH);
    }

    /**
     * 選択行を返します。
     * @return 選択行
     */
    public Integer getCurrentNo() {
        // Converts the 0-based selection to a 1-based position. With no selection, getSelectedRow
        // is -1, so this returns 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 一覧数を返します。
     * @return 一覧数
     */
    public Integer getTotalNo() {
        // Counts searchList as last set by setSearchList; rows removed from the table view are not
        // removed from this list.
        return getSearchList().size();
    }

    /**
     * 次の明細を表示します。
     */
    public void next() {
        int selectedRow = getSearchListTable().getSelectedRow();
        // Moving goes through searchListTableAction so the unsaved-change check applies; for
        // example, with row 2 selected, next() asks for row 3.
        searchListTableAction(selectedRow + 1);
    }

    /**
     * 前の明細を表示します。
     */
    public void previous() {
        int selectedRow = getSearchListTable().getSelectedRow();
        // previous() mirrors next(): with row 2 selected it asks searchListTableAction for row 1.
        searchListTableAction(selectedRow - 1);
    }

    /**
     * Search-time check, run in this order: all condition-panel components, then the selected year
     * must be at least dounynen, then within the fiscal years of the configured start and end
     * dates. It stops at the first failure.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // メッセージをクリアー
        messageViewer.clear();
        // チェック対象パネルを宣言(検索パネル)
        if(!SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents())) {
        	return false;
        }
        // dounynen is read from the user environment under KubunCommon.UNYOU_KANZAI. If dounynen
        // is N, a selected year of N-1 fails here.
        final Integer dounynen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI,
                "dounynen");
        if (getSelectedIdouYear().compareTo(dounynen) < 0) {
            MessageUtil.addErrorMessage(messageViewer, getFindSsnidonenPanel().getSsnidonenYearPanel(),
                "kanzhkfu.error.message.beforedonyunen");
            return false;
        }
        // Both configured dates are converted to fiscal years with DateUtil.getNendo and compared
        // inclusively. When a setting is empty, getPrpSsnstrdy or getPrpSsnenddy falls back to
        // DateUtil's minimum or maximum date.
        if (getSelectedIdouYear().compareTo(
                DateUtil.getNendo(getPrpSsnstrdy())) < 0
                || getSelectedIdouYear().compareTo(
                        DateUtil.getNendo(getPrpSsnenddy())) > 0) {
            // The message gets the year label text and both limits formatted in the configured era
            // type.
            MessageUtil.addErrorMessage(
                    messageViewer,
                    getFindSsnidonenPanel().getSsnidonenYearPanel(),
                    "kanzhkfu.error.message.overkanodate",
                    getFindSsnidonenPanel().getSsnidodyItemLabel().getText(),
                    DateUtil.convertDateToString(getPrpSsnstrdy(),
                            getUnyouEraType()),
                    DateUtil.convertDateToString(getPrpSsnenddy(),
                            getUnyouEraType()));
            return false;
        }
        return true;
    }

    @Override
    public void clear() {
        // super.clear runs first. Then messages are cleared, the department tree receives the year
        // now shown, the result table is rebuilt, and the target tab is disabled.
        super.clear();
        // メッセージをクリアー
        getMessageViewer().clear();
        ssnidonenChangeAction();
        // リスト表示をクリアー
        initializeSearchListTable();
        // 対象を処理不可
        getBodyTabbedPane().setEnabledComponent(getTaisyoPanel(), false);
    }

	@Override
	public boolean isChanged() {
		boolean result = false;

		// Only the editable target-tab fields are copied into fresh beans. Movement,
		// classification, useful life, residual kind, allocation codes and depreciation method go
		// into an HSsnid, and the date goes into an HSisan.
		HSsnid afterido = new HSsnid();
		// 編集可能な部分の情報を退避するオブジェクトに変換
		SwingUtil.mappingComponentsToRequest(afterido, new Component[] {
				getSsidoComPanel(), getSisnBunInfoBorderPanel() });
		// From the residual panel only the zznstikn combo is mapped here, not the rate and amount
		// fields.
		SwingUtil.mappingComponentsToRequest(afterido, new Component[] {
				getTaiyonenSpinner(), getZanznSetComPanel().getZznstiknComboBox() });
		SwingUtil.mappingComponentsToRequest(afterido, new Component[] {
				getBumonanbunComboBox(), getKyoukananbunComboBox() });
		SwingUtil.mappingComponentsToRequest(afterido, new Component[] {
				getSyokyakuHohoPanel() });

		HSisan afterSisan = new HSisan();
		// 編集可能な部分の情報を退避するオブジェクトに変換
		SwingUtil.mappingComponentsToRequest(afterSisan, new Component[] {
			getDateTextFieldPanel() });

		// 値の変化を確認
		result |= ssnidChecker.isChanged(afterido);
		// With |= both checkers are always consulted, and result stays true once either one
		// reports a change.
		result |= sisanChecker.isChanged(afterSisan);
		return result;
	}

	 /**
     * 指定インデックスの行を選択状態にします。取得対象情報をGUIコントロールへ設定します。<br>
     * @param viewIndex 選択する行のインデックス
     * @return 選択処理の成功を返す
     */
    protected boolean selectSearchAt(int viewIndex) {
        // beforeSelectedRow is updated before loading, so a later refused move returns to this row
        // even if this load fails.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        FindSsnIdoListResponse selectedData = (FindSsnIdoListResponse) getSearchListTable().getViewData(viewIndex);
        // The detail is fetched with the row's sisanId, the searched year and the year-end date,
        // all built by mappingToSsnIdoRequest.
        FindSsnIdoResponse response = getKanzHkfuAppService().findSsnIdo(mappingToSsnIdoRequest(selectedData.getSisanId()));
        setFindSsnIdoResponse(response);
        // A null response shows a no-data error, removes the row, and then tries a neighbouring
        // row by recursion. Each failed attempt shortens the table by one, so this ends when a row
        // loads or the table is empty.
        if (getFindSsnIdoResponse() == null) {
        	 //無かった場合表示クリアーする。
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("kanzhkfu.error.message.nodata"));
            // エラーメッセージ表示
            SwingUtil.showErrorInfoDialog(this);
            getMessageViewer().clear();
            //検索結果リストの選択行を削除
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                // 対象を処理不可
                getBodyTabbedPane().setEnabledComponent(getTaisyoPanel(), false);
                // 検索条件のタブを選択
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                // 一つ前の行を選択
                selectSearchAt(viewIndex - 1);
            } else {
                // 現在の行を選択
                selectSearchAt(viewIndex);
            }
            return false;
        }
        // setEditSsnIdoInfo must run after findSsnIdoResponse is set, because it reads the
        // quantity and maps the response into the info panel and photo.
        setEditSsnIdoInfo();
        // 対象を処理可
        getBodyTabbedPane().setEnabledComponent(getTaisyoPanel(), true);
        // 対象のタブを選択
        getBodyTabbedPane().setSelectedComponent(getTaisyoPanel());
        // Reached only after a successful load; the header panel switches to its display for a
        // selected row.
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        return true;
    }

    /**
     * 編集対象の情報をGUIコントロールに設定します。<br>
     * 取得対象情報をGUIコントロールにマッピング
     * 更新チェッカーを作成
     */
    protected void setEditSsnIdoInfo() {
    	// The target tab is cleared first so no field from the previous record remains. The
    	// quantity is then handed to the residual panel before the response is mapped.
    	clearTaisyoPanel();
    	//残存設定に数量を設定する
    	getZanznSetComPanel().setSuuryou(getFindSsnIdoResponse().getSuuryou());
    	// 検索結果をコンポーネントに転送
    	SwingUtil.mappingComponentsFromResponse(getFindSsnIdoResponse(),
 				new Component[] { getShisanInfoBorderPanel(), getShisanPhotoLabel() });
    	//更新チェッカに設定
    	ssnidChecker = new BeanStateChangedChecker<HSsnid>();
    	// Fresh checkers replace the null ones set at search time. Each gets an empty bean as its
    	// before state, and isChanged compares the current screen against these.
    	sisanChecker = new BeanStateChangedChecker<HSisan>();
    	ssnidChecker.setBeforeBean(new HSsnid());
    	sisanChecker.setBeforeBean(new HSisan());

    	
    }

    /**
     * 対象枠のコンポーネントをクリアします。
     */
    protected void clearTaisyoPanel() {
    	//資産情報枠をクリア
    	SwingUtil.clearState(getShisanInfoBorderPanel());
    	//異動日
    	SwingUtil.clearState(getDateTextFieldPanel().getDateTextField());
    	//資産異動包含
		SwingUtil.clearState(getSsidoComPanel().getComponents());
		//資産分類コンボボックス
		SwingUtil.clearState(getShisanBunItemComPanel().getSsnsricdComboBox());
		//種類
		SwingUtil.clearState(getShisanBunItemComPanel().getSsnbricdComPanel().getComponents());
		//償却枠
		SwingUtil.clearState(getSyokyakuHohoPanel().getComponents());
		//耐用年数
		SwingUtil.clearState(getTaiyonenSpinner());
		//残存設定枠
		SwingUtil.clearState(getZanznSetComPanel());
		//部門按分
		SwingUtil.clearState(getBumonanbunComboBox());
		//教官按分
		SwingUtil.clearState(getKyoukananbunComboBox());
    }

    /**
     * 異動年度枠から抽出対象年度を取得します。
     * @return 抽出対象年度
     */
    protected Integer getSelectedIdouYear() {
        // Reads the year live from the year panel; findIdoYear keeps the value captured at search
        // time.
        return getFindSsnidonenPanel().getSsnidonenYearPanel().getYear();
    }

    /**
     * サービスクラスを取得します。
     * @return 資産異動情報サービス
     */
    protected KanzHkfuAppService getKanzHkfuAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (KanzHkfuAppService) ApplicationServiceRegistry
                .getServiceObject(KanzHkfuAppService.class);
    }

    /**
     * 抽出対象年度の年度末日付を取得します。
     * @return 年度末日付
     */
		protected Date getIdoNendoKimatsuDate(){
				// End date of the selected fiscal year, from DateUtil.getEndDate. Both the search
				// request and mappingToSsnIdoRequest use it as the upper bound of the movement
				// date.
				return DateUtil.getEndDate(getSelectedIdouYear());
		}

    /**
     * 異動検索リクエストにマッピングします。
     * @param sisanId 資産ID
     * @return 異動検索リクエスト
     */
    protected FindSsnIdoRequest mappingToSsnIdoRequest(Long sisanId) {
        FindSsnIdoRequest request = new FindSsnIdoRequest();
        request.setSisanId(sisanId);
        request.setSsnidnen(getFindIdoYear());
        // This date comes from the live spinner year, while setSsnidnen above uses the stored
        // findIdoYear.
        request.setSsnidodyTo(getIdoNendoKimatsuDate());
        return request;
    }

    /**
     * 和暦/西暦区分タイプを取得します。
     * @return 和暦/西暦区分タイプ
     */
    protected DateUtil.EraType getUnyouEraType() {
        // Era type read from the operation properties under KubunCommon.UNYOU_KANZAI. Date fields
        // and the date column format with it, and so do the range messages.
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI);
    }

    /**
     * 更新時のチェックを行います。
     * @param messageViewer メッセージビューア
     * @return チェック結果
     */
	protected boolean verifyUpdate(MessageViewer messageViewer) {
		// メッセージをクリアー
		messageViewer.clear();
		// result starts true and each failing date rule ANDs in false, so all three date rules run
		// and report their errors together. Only the component check returns early.
		boolean result = true;
		//入力チェック用のコンポーネントセット
		if (!SwingUtil.verifyStates(messageViewer, new Component[] { getTaisyoPanel() })) {
			return false;
		}

		//異動日を取得
		Date taisyoDate = getDateTextFieldPanel().getDate();
		//異動日と取得対象年度の整合性チェック
		if(getFindIdoYear().compareTo(DateUtil.getNendo(taisyoDate))!=0){
			// The date's fiscal year must equal the searched year. Searching year N and entering a
			// date in fiscal year N+1 fails here.
			MessageUtil.addErrorMessage(messageViewer, getDateTextFieldPanel().getDateTextField(), "kanzhkfu.error.message.mismatchnendo");
			result &= false;
		}
		//管財期間範囲内のチェック
		if (taisyoDate.before(getPrpSsnstrdy())
                || taisyoDate.after(getPrpSsnenddy())) {

				// Range check against the configured start and end dates. It is inclusive, because
				// only dates strictly before the start or strictly after the end fail.
				MessageUtil.addErrorMessage(
						messageViewer,
						getDateTextFieldPanel().getDateTextField(),
						"kanzhkfu.error.message.overkanodate",
						getFrkeDateItemLabel().getText(),
						DateUtil.convertDateToString(getPrpSsnstrdy(),
								getUnyouEraType()),
						DateUtil.convertDateToString(getPrpSsnenddy(),
								getUnyouEraType()));
				result &= false;
		}
		//選択されている異動の日付チェックを行う
			if (taisyoDate.before(getFindSsnIdoResponse().getSsnidody())) {
				// The new date may not come before the loaded movement's ssnidody; an equal date
				// passes.
				MessageUtil.addErrorMessage(messageViewer,
						getDateTextFieldPanel().getDateTextField(),"kanzhkfu.error.message.beforeidoday");
					result &= false;
			}
		return result;
	}

	/**
     * 管財開始日を属性から取得します。
     * @return 管財開始日
     */
    protected Date getPrpSsnstrdy() {
        String strSsnstrdy = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI,
                "ssnstrdy", null);
        // An empty or missing property falls back to DateUtil's minimum date, so the lower-bound
        // checks do not fail on that side.
        if (StringUtil.isEmpty(strSsnstrdy)) {
               // 管財開始日が設定されなければ最小値を返す。
                return DateUtil.getMinimumDate();
        }
        return DateUtil.convertStringToDate(strSsnstrdy);
    }

    /**
     * 管財終了日を属性から取得します。
     * @return 管財終了日
     */
    protected Date getPrpSsnenddy() {
        String strSsnenddy = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI,
                "ssnenddy", null);
        // An empty or missing property falls back to DateUtil's maximum date, so the upper-bound
        // checks do not fail on that side.
        if (StringUtil.isEmpty(strSsnenddy)) {
            // 管財終了日が設定されなければ最大値を返す。
            return DateUtil.getMaximumDate();
        }
        return DateUtil.convertStringToDate(strSsnenddy);
    }

    /**
     * 更新リクエストに変更前と更新データをマッピングします。
     * @param request 更新リクエスト
     * @return 更新リクエスト
     */
    protected KanzHkfuUpdateRequest mappingToUpdateRequest(KanzHkfuUpdateRequest request){
    	//変更前（処理対象の資産異動情報）
    	//資産情報リクエスト
    	request.setMinusSisan(new HSisan());
    	//資産異動情報リクエスト
    	request.setMinusSsnid(createMinusHSsnid());
    	//償却リクエスト
    	request.setMinusSykyk(createMinusHSykyk());
    	
    	//変更後（新たに処理された資産異動情報）
    	//資産情報リクエスト
    	request.setPlusSisan(createPlusSisan());
    	//資産異動情報リクエスト
    	request.setPlusSsnid(createPlusSsnid());
    	//償却リクエスト
    	request.setPlusSykyk(createPlusSykyk());
    	
    	// The minus side carries an empty HSisan. Only the plus side's HSisan carries the new
    	// date, its fiscal year, the update count and the row id.
    	return request;
    }

    /**
     * リクエスト生成（資産異動情報）（元データ）　マイナス仕訳。
     * @return 資産異動情報
     */
    protected HSsnid createMinusHSsnid(){
    	// Reversal movement built from the loaded record. jysykyen is set as a Long converted from
    	// the response's BigDecimal, and the branch number is one past the loaded one (loaded 1
    	// gives 2). The kind is decrease, and the date is taken from the screen.
    	HSsnid ssnid = new HSsnid();
    	
    	//取得情報を移行コピー
    	PropertyUtil.copyPartOfProperty(ssnid, getFindSsnIdoResponse(), new String[]{"jysykyen"});

    	//BigDecimalからLongに変換が必要
    	PropertyUtil.setProperty(ssnid, "jysykyen", getFindSsnIdoResponse().getJysykyen().longValue());
    	//異動枝番を＋１
    	ssnid.setSsnidono(getFindSsnIdoResponse().getSsnidono() + 1);
    	//増減区分
    	ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_GENSY.getValue());
    	//異動日(画面の異動日に変更)
    	ssnid.setSsnidody(getDateTextFieldPanel().getDate());
    	//取得額
    	if (getFindSsnIdoResponse().getZgstkyen() != null) {
    	// Each amount is negated only when present. For example, zgstkyen 100000 gives syutkyen
    	// -100000; a null leaves whatever the copy step put there.
    	ssnid.setSyutkyen(-1L * getFindSsnIdoResponse().getZgstkyen().longValue());
    	}
    	//取得累計
    	if (getFindSsnIdoResponse().getZgruiyen() != null) {
    	ssnid.setGnkruyen(-1L * getFindSsnIdoResponse().getZgruiyen().longValue());
    	}
    	//償却
    	if (getFindSsnIdoResponse().getSykykyen() != null) {
    	ssnid.setZgsykyen(-1L * getFindSsnIdoResponse().getSykykyen().longValue());
    	}
    	// 数量
    	if (getFindSsnIdoResponse().getSuuryou() != null) {
    	// Quantity is negated the same way, so a quantity of 3 becomes -3.
    	ssnid.setSuuryou(Integer.valueOf(-1) * getFindSsnIdoResponse().getSuuryou().intValue());
    	}
      // 面積
    	if (getFindSsnIdoResponse().getMenseki() != null) {
    		// Area is negated with BigDecimal.multiply by -1, whose scale is 0, so the area keeps
    		// its scale; 12.50 becomes -12.50.
    		ssnid.setMenseki(BigDecimal.valueOf(-1l).multiply(getFindSsnIdoResponse().getMenseki()));
    	}
      // 異動元ID
      ssnid.setIdmotId(getFindSsnIdoResponse().getSsnidId());
      // 異動元枝番
      ssnid.setIdmotino(getFindSsnIdoResponse().getSsnidono());
      // 異動先ID
      ssnid.setIdsakId(null);
      // 異動先枝番
      ssnid.setIdsakino(1);
      //異動情報枠
    	SwingUtil.mappingComponentsToRequest(ssnid, new Component[] {getSsidoComPanel()});
    	
    	// The movement panel is mapped just before this return, so its values override any
    	// property of the same name set above. The link fields point back at the loaded movement's
    	// id and branch number.
    	return ssnid;
    }
    
    /**
     * リクエスト生成（償却情報）（元データ）　マイナス仕訳。
     * @return 償却情報
     */
    protected HSykyk createMinusHSykyk(){
    	// Depreciation row for the reversal. It is linked to the loaded movement's id, numbered
    	// one past its branch, and given the searched year as kaikenen.
    	HSykyk sykyk = new HSykyk();
    	//取得情報を移行コピー 
    	PropertyUtil.copyPartOfProperty(sykyk, getFindSsnIdoResponse(), new String[]{"ksstkyen","ksruiyen","zgstkyen","zgruiyen","sykykyen","jysykyen"});
    	// These six getters are dereferenced unconditionally, so the loaded response must carry
    	// all six amounts.
    	sykyk.setKsstkyen(getFindSsnIdoResponse().getKsstkyen().longValue());
    	sykyk.setKsruiyen(getFindSsnIdoResponse().getKsruiyen().longValue());
    	sykyk.setZgstkyen(getFindSsnIdoResponse().getZgstkyen().longValue());
    	sykyk.setZgruiyen(getFindSsnIdoResponse().getZgruiyen().longValue());
    	sykyk.setSykykyen(getFindSsnIdoResponse().getSykykyen().longValue());
    	sykyk.setJysykyen(getFindSsnIdoResponse().getJysykyen().longValue());
//      資産異動ID 
    	sykyk.setSsnidId(getFindSsnIdoResponse().getSsnidId());
//      資産異動枝番
    	sykyk.setSsnidono(getFindSsnIdoResponse().getSsnidono() + 1);
//      会計年度 取得対象年度を設定	
    	sykyk.setKaikenen(getFindIdoYear());
    	
    	//本年度取得額・本年度取得累計を0で初期化
    	sykyk.setZgstkyen(0L);
    	// zgstkyen and zgruiyen are set above from the response and then overwritten with 0 here.
    	// The reversal row therefore keeps only ksstkyen, ksruiyen, sykykyen and jysykyen from the
    	// response.
    	sykyk.setZgruiyen(0L);
    	
    	return sykyk;
    }
    
    /**
     * リクエスト生成（資産情報）　プラス仕訳。
     * @return 資産情報
     */
    protected HSisan createPlusSisan(){
    	
    	// Asset update carrying the new acquisition date and its fiscal year. updateno and rowid
    	// are carried over from the loaded response.
    	HSisan sisan = new HSisan();
         //取得日（データ）
         sisan.setSyutokdy(getDateTextFieldPanel().getDate());
         //取得日（年度）
         sisan.setSyutknen(DateUtil.getNendo(getDateTextFieldPanel().getDate()));
         //更新回数
         sisan.setUpdateno(getFindSsnIdoResponse().getUpdateno());	
         //行ID
         sisan.setRowid(getFindSsnIdoResponse().getRowid());		
         return sisan;
    	
    }
    
    /**
     * リクエスト生成（資産異動情報）　プラス仕訳。
     * @return 資産異動情報
     */
    protected HSsnid createPlusSsnid(){
    	// New increase movement with no id and branch number 1. jysykyen is converted through
    	// toString into a Long, and the date is taken from the screen.
    	HSsnid ssnid = new HSsnid();
    	//取得情報を移行コピー 
    	PropertyUtil.copyPartOfProperty(ssnid, getFindSsnIdoResponse(),new String[]{"jysykyen"});

    	//toString()経由でLongに変換
    	PropertyUtil.setProperty(ssnid, "jysykyen", Long.valueOf(getFindSsnIdoResponse().getJysykyen().toString()));
    	
    	//資産異動ID
    	ssnid.setSsnidId(null);
    	//枝番（１）
    	ssnid.setSsnidono(1);
    	//増減区分
    	ssnid.setSsnzgnkn(KubunKanza.SSNZGNKN_ZOUKA.getValue());
    	//異動日(画面の異動日に変更)
    	ssnid.setSsnidody(getDateTextFieldPanel().getDate());
    	// sisanNo is cleared. The classification is then mapped from the classification panel, and
    	// the depreciation method and start date come from the depreciation panel.
    	ssnid.setSisanNo(null);
    	//資産分類
    	getShisanBunItemComPanel().mappingToRequest(ssnid);
    	//取得額
    	ssnid.setSyutkyen(getFindSsnIdoResponse().getZgstkyen().longValue());
    	//取得累計
    	ssnid.setGnkruyen(getFindSsnIdoResponse().getZgruiyen().longValue());   	
    	//償却対象区分
    	ssnid.setSyotaikn(KubunHojin.TAIHTIKN_YES.getValue());
    	//償却方法
    	ssnid.setSyohohkn(getSyokyakuHohoPanel().getSelectedSyohokn());
    	//償却開始日
    	ssnid.setSyokaidy(getSyokyakuHohoPanel().getInputSyokaiDate());
    	//償却年度
    	ssnid.setSykyknen(null);
    	//償却最終年度（年度数＋開始年度）
    	Integer syurynen = DateUtil.getYear(getSyokyakuHohoPanel().getInputSyokaiDate()) + ((Integer) ValueUtil.convertWhenNull(getTaiyonenSpinner().getIntegerValue(), 0));						// 耐用年数を加算
    	// End year is the calendar year of the depreciation start date plus the useful life, with
    	// an empty life counted as 0. A start in year Y with 5 years gives Y+5.
    	ssnid.setSyurynen(syurynen);
    	// 4月始まりの場合は-1年する
    	if (DateUtil.getMonth(getSyokyakuHohoPanel().getInputSyokaiDate()) == 4) {
    		// When the start month is April, the end year is reduced by one: an April start in
    		// year Y with 5 years gives Y+4, while a May start keeps Y+5.
    		ssnid.setSyurynen(ssnid.getSyurynen() - 1);
    	}
      // 異動元ID
      ssnid.setIdmotId(getFindSsnIdoResponse().getSsnidId());
      // 異動元枝番（マイナス仕訳の枝番）
      ssnid.setIdmotino(getFindSsnIdoResponse().getSsnidono() + 1);
      //償却計算区分
      ssnid.setSykkeikn(KubunKanza.SYKKEIKN_TEIGAK.getValue());
    	
    	//異動情報枠
    	SwingUtil.mappingComponentsToRequest(ssnid,
    			new Component[] { 
    			// 資産異動
    			getSsidoComPanel(),
    			// 耐用年数
    			getTaiyonenSpinner(),
    			// 残存設定
    			getZanznSetComPanel(),
    			// 部門按分
    			getBumonanbunComboBox(),
    			//教官按分
    			getKyoukananbunComboBox() });
    	
    	
    	// The screen panels are mapped last, so movement, useful life, residual settings and
    	// allocation codes override values copied from the response. idmotino above points at the
    	// minus entry's branch number, the loaded branch plus 1.
    	return ssnid;
    }
    
    /**
     * リクエスト生成（償却情報）　プラス仕訳。
     * @return 償却情報
     */
    protected HSykyk createPlusSykyk(){
    	// Depreciation row for the new movement. Its amounts come from the response, with branch
    	// number 1 and the searched year as kaikenen.
    	HSykyk sykyk = new HSykyk();
    	//処理対象の情報を移行コピー 
    	PropertyUtil.copyPartOfProperty(sykyk, getFindSsnIdoResponse(), new String[]{"ksstkyen","ksruiyen","zgstkyen","zgruiyen","sykykyen","jysykyen"});
    	sykyk.setKsstkyen(getFindSsnIdoResponse().getKsstkyen().longValue());
    	sykyk.setKsruiyen(getFindSsnIdoResponse().getKsruiyen().longValue());
    	sykyk.setZgstkyen(getFindSsnIdoResponse().getZgstkyen().longValue());
    	sykyk.setZgruiyen(getFindSsnIdoResponse().getZgruiyen().longValue());
    	sykyk.setSykykyen(getFindSsnIdoResponse().getSykykyen().longValue());
    	sykyk.setJysykyen(getFindSsnIdoResponse().getJysykyen().longValue());
//      資産異動枝番
    	sykyk.setSsnidono(1);
//      会計年度 取得対象年度を設定	
    	sykyk.setKaikenen(getFindIdoYear());
    	
    	//前年度以前取得額・前年度以前取得累計を0で初期化
    	sykyk.setKsstkyen(0L);
    	// ksstkyen and ksruiyen are zeroed here after being set from the response. This mirrors
    	// the minus row, which zeroes zgstkyen and zgruiyen instead.
    	sykyk.setKsruiyen(0L);
    	
    	return sykyk;
    }    
    
    
    /**
     * チェック
     * @return true:継続可、false：継続不可
     */
    protected boolean canMoveNext() {
        // Without edits the move goes ahead with no dialog. With edits, any answer other than Yes
        // keeps the current record and selection.
        if (isChanged()) {
            // 処理継続確認
            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("yosnybhu.move.dialog.message"),
                    MessageManager.getMessage("yosnybhu.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }
}
