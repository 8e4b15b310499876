/*
 * A modal Swing dialog that searches applicants by the conditions on its first tab, lists the hits
 * on a second tab, and keeps the key of each chosen row. The widgets are built lazily by their
 * getters, starting from initialize and going through the split pane and tabbed pane to both
 * panels. The find button verifies the condition panel, maps its components into a
 * HelpSgnfRequest, calls HelpSgnfAppService, passes the result through the limitter and fills the
 * table. The search mode decides whether the first column and the returned key are the jyukenno or
 * the gansyono. A choice on a selectable row fills jyukennoList and disposes the dialog, and the
 * caller then reads getSelectedResult.
 */
package com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing;

import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.common.help.sgnf.app.HelpSgnfAppService;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfRequest;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.GansyonoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyujyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

/**
 * WEAVER:sgnf.
 *
 * ダイアログ画面。
 *
 */
public class HelpSgnfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, CListSelectedListener, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5497700688147470520L;
    /**
     * Root content pane built by getJContentPane; its only child is the split pane.
     */
    private CPanel bodyContentPane = null;

	/**
	 * Tab 0 holds the condition panel and tab 1 the result panel. The clear button disables the
	 * result tab by index 1, so the order of addTab calls matters.
	 */
	private CTabbedPane findSgnjyTabbedPane = null;

	private CPanel findSgnjyPanel = null;

	private CPanel resultSgnjyPanel = null;

	/**
	 * Starts as an empty array so getSelectedJukenno always has an array to join.
	 */
	private String[] selectedJyukennos = new String[0];

    /** 検索実行結果。 */
	private List<String> jyukennoList = new ArrayList<String>();

    /** コンポーネントマップリスト。 */
    private RequestMapperList requestMapperList = new RequestMapperList();

	/** 検索変更結果リスト。 */
	private List<HelpSgnfResponse> resultSgnjyList = new ArrayList<HelpSgnfResponse>();

	/**
	 * 検索結果ベーステーブル（スクロールペイン）。
	 */
	private CTableScrollPane sgnjyListTableScrollPane = null;

	/** 選択できる志願上限数。 */
	private int maxSgnjyCount;

	/**
	 * Vertical split with the tabbed pane on top and the message panel below.
	 */
	private JSplitPane mainSplitPane = null;

	/**
	 * Created once and passed to setMessageViewer, so the message calls in this dialog report
	 * here.
	 */
	private MessagePanel messagePanel = null;

	private JyukennoVariousPanel jukennoVariousPanel = null;

	private CItemLabel jyukennoItemLabel = null;

	private CItemLabel gansyoItemLabel = null;

	private NyujyokyoPanel nyujyokyoPanel = null;

	private NykeiInfoPanel nykeiInfoPanel = null;

	private CItemLabel koukousyozaiItemLabel = null;

	private CItemLabel kaijyoItemLabel = null;

	private KaijoComboBox kaijyoComboBox = null;

	private CButton findSgnjyButton = null;

	private CButton closeButton = null;

	private CButton clearButton = null;

	/**
	 * Close button on the result tab, built by getClearButton2; it disposes the dialog just as
	 * closeButton does on the condition tab.
	 */
	private CButton closeButton2 = null;

	/**
	 * Disabled at creation and enabled by the selection listener only while the selected row
	 * passes isRowSelectable.
	 */
	private CButton selectSgnjyButton = null;

	private CButton backToFindButton = null;

	private TodofkenFromToPanel todofkenFromToPanel = null;

	/**
	 * 検索変更結果リストテーブルの選択モデル。
	 */
	private DefaultListSelectionModel sgnjyListSelectionModel = null;

	private GansyonoVariousPanel gansyonoVariousPanel = null;

	/**
	 * Created in initialize as a FindResultLimitterForNyusi. It supplies maxResults for the
	 * request, sets the count on it, and checks the size of the returned list.
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * 検索結果ベーステーブル。
	 *
	 * ※入試で使用するクラスを指定。
	 */
	private CListTable<HelpSgnfResponse> sgnjyListTable = null;

	/**
	 * Stays null until setSearchMode is called. getJyukenno treats any value other than JYUKENNO,
	 * null included, as the gansyono mode.
	 */
	private SEARCH_MODE mode = null;

	/** 検索対象外：ガンショウナンバー */
	private List<String> exceptedSgnjys = null;


    /** 検索画面モード。 */
    public enum SEARCH_MODE {

        /** 検索画面モード：受験番号。 */
        JYUKENNO,

        /** 検索画面モード：ガンショウナンバー。 */
        GANSYONO
    }

    /** 氏名：多重検索フィールド **/
	private MultiSearchFieldPanel shimeiMultiSearchFieldPanel = null;


    /**
     * コンストラクタ。
     */
    public HelpSgnfDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ。
     *
     * @param owner オーナーとなるフレーム
     */
    public HelpSgnfDialog(java.awt.Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 初期化処理を行う。
     */
    protected void initialize() {
        // The fixed size of 474x647 holds the 466x613 split pane placed at (1,1). Resizing is
        // turned off, so the absolute positions used throughout stay valid.
        this.setSize(474, 647);
        // getJContentPane builds the whole widget tree on this call, including the message panel
        // and the result table.
        this.setContentPane(getJContentPane());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helpsgnf.title.sgnf"));
        // The dialog-level selection mode is SINGLE, but the select handler still loops over every
        // row in getSelectedRows.
        this.setSelectionMode(SearchResultSelectionMode.SINGLE);
        // The limitter is assigned after the widget tree is built. The code that reads it runs
        // only from setResultSgnjyList, findSgnjyList and mappingToRequest, not during
        // construction.
        findResultLimitter = new FindResultLimitterForNyusi();

    }

	/**
	 * Lazily builds the two-tab pane. Building it also builds both panels, because addTab calls
	 * their getters.
	 */
	protected CTabbedPane getFindSgnjyTabbedPane() {
		if (findSgnjyTabbedPane == null) {
			findSgnjyTabbedPane = new CTabbedPane();
			findSgnjyTabbedPane.setLocation(new Point(1,1));
			findSgnjyTabbedPane.addTab("helpsgnf.title.maintab", null, getFindSgnjyPanel(), null);
			findSgnjyTabbedPane.addTab("helpsgnf.title.resulttab", null, getResultSgnjyPanel(), null);
			// The result tab starts disabled. Only the find handler enables it, and only after a
			// search that returns rows.
			findSgnjyTabbedPane.setEnabledComponent(getResultSgnjyPanel(), false);
		}
		return findSgnjyTabbedPane;
	}


	/**
	 * Builds the condition panel with its labels, fields and buttons. Its components are exactly
	 * what mappingToRequest maps and what verify checks, so a new condition field must be added
	 * here to reach the request. Each label's y coordinate matches the field beside it: 9, 36, 339
	 * and 366.
	 */
	protected CPanel getFindSgnjyPanel() {
		if (findSgnjyPanel == null) {
			kaijyoItemLabel = new CItemLabel();
			kaijyoItemLabel.setLocation(new Point(9, 366));
			kaijyoItemLabel.setMessage("kaijyo.ilabel.kaijyo");
			koukousyozaiItemLabel = new CItemLabel();
			koukousyozaiItemLabel.setLocation(new Point(9, 339));
			koukousyozaiItemLabel.setMessage("helpsgnf.ilabel.koukousyozai");
			gansyoItemLabel = new CItemLabel();
			gansyoItemLabel.setLocation(new Point(9, 9));
			gansyoItemLabel.setMessage("helpsgnf.ilabel.gansyono");
			jyukennoItemLabel = new CItemLabel();
			jyukennoItemLabel.setLocation(new Point(9, 36));
			jyukennoItemLabel.setMessage("helpsgnf.ilabel.jyukenno");
			findSgnjyPanel = new CPanel();
			findSgnjyPanel.setVisible(false);
			findSgnjyPanel.add(getGansyonoVariousPanel(), null);
			findSgnjyPanel.add(getJukennoVariousPanel(), null);
			findSgnjyPanel.add(getShimeiMultiSearchFieldPanel(), null);
			findSgnjyPanel.add(getNykeiInfoPanel(), null);
			findSgnjyPanel.add(getNyujyokyoPanel(), null);
			findSgnjyPanel.add(getTodofkenFromToPanel(), null);
			findSgnjyPanel.add(getKaijyoComboBox(), null);
			findSgnjyPanel.add(gansyoItemLabel, null);
			findSgnjyPanel.add(jyukennoItemLabel, null);
			findSgnjyPanel.add(koukousyozaiItemLabel, null);
			findSgnjyPanel.add(kaijyoItemLabel, null);
			findSgnjyPanel.add(getCloseButton(), null);
		    findSgnjyPanel.add(getClearButton(), null);
			findSgnjyPanel.add(getFindSgnjyButton(), null);
		}
		return findSgnjyPanel;
	}


	/**
	 * Builds the result tab: the table scroll pane, a close button, the back button and the select
	 * button.
	 */
	protected CPanel getResultSgnjyPanel() {
		if (resultSgnjyPanel == null) {
			resultSgnjyPanel = new CPanel();
			resultSgnjyPanel.add(getSgnjyListTableScrollPane(), null);
			resultSgnjyPanel.add(getClearButton2(), null);
			resultSgnjyPanel.add(getBackToFindButton(), null);
			resultSgnjyPanel.add(getSelectSgnjyButton(), null);
		}
		return resultSgnjyPanel;
	}

    /**
     * @return maxSgnjyCount
     */
    public int getMaxSgnjyCount() {
        return maxSgnjyCount;
    }

    /**
     * @param maxSgnjyCount セットする maxSgnjyCount
     */
    public void setMaxSgnjyCount(int maxSgnjyCount) {
        this.maxSgnjyCount = maxSgnjyCount;
    }

    /**
     * 検索結果リストを取得する。
     * @return resultSgnjyList
     */
    protected List<HelpSgnfResponse> getResultSgnjyList() {
        return resultSgnjyList;
    }

    /**
     * 検索結果リストを設定する。
     * @param resultSgnjyList セットする resultSgnjyList
     */
    protected void setResultSgnjyList(List<HelpSgnfResponse> resultSgnjyList) {

    	// If adjust returns false, a warning quoting getFindMaxCount is added. The search still
    	// goes on with the same list object.
    	if (!findResultLimitter.adjust(resultSgnjyList)) {
    		addWarnMessage(null,
    				"excess.error.message",
    				new Object[]{ Integer.valueOf(findResultLimitter.getFindMaxCount()) });

    	}
        // The list passed to adjust is the one stored, so any change adjust made to it is what the
        // table and the empty check see.
        this.resultSgnjyList = resultSgnjyList;

        // The border title shows the size of the stored list, not the number of rows the service
        // returned.
        displayResultSgnjyCount(this.resultSgnjyList.size());
	}

    /**
     * 検索リストテーブルのスクロールペインを返す。
     * @return 検索リストテーブルのスクロールペイン
     */
	protected CTableScrollPane getSgnjyListTableScrollPane() {
		if (sgnjyListTableScrollPane == null) {
			sgnjyListTableScrollPane = new CTableScrollPane();
			// Fills the result panel. The buttons below it sit at y 492.
			sgnjyListTableScrollPane.setBounds(new Rectangle(3, 3, 452, 482));
			// displayResultSgnjyCount later casts this border to TitledBorder and rewrites its
			// title, so the border must stay a TitledBorder.
			sgnjyListTableScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			sgnjyListTableScrollPane.setViewportView(getResultListTable());
		}
		return sgnjyListTableScrollPane;
	}


	/**
	 * 変更検索結果の件数を表示する。
	 *
	 * @param count 変更検索結果の件数
	 */
	protected void displayResultSgnjyCount(int count) {
		// The getter builds the scroll pane if needed, so the cast always meets the titled border
		// set when the pane was created.
		TitledBorder border = (TitledBorder) getSgnjyListTableScrollPane().getBorder();
		// The count is formatted into the message pattern. With 12 rows, the pattern's integer
		// placeholder becomes 12.
		border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
		border.setTitleColor(Color.BLACK);
	}

    //***************************************************************************
    // 検索結果ベーステーブル
    //***************************************************************************
    /**
     * 検索結果ベーステーブルを取得する。
     *
     * @return 検索結果ベーステーブル
     */
    @Override
	public CListTable<HelpSgnfResponse> getResultListTable() {
        // When setSearchMode has not been called, the table shows the jyukenno column by default.
        if (sgnjyListTable == null) {
            sgnjyListTable = createSgnjyListTable(SEARCH_MODE.JYUKENNO);
        }
        return sgnjyListTable;
    }

    /**
     * 一覧表を作成する。
     *
     * @return 一覧表
     */
    protected CListTable<HelpSgnfResponse> createSgnjyListTable(SEARCH_MODE searchMode) {
    	// Each call makes a new table and overwrites the field. The caller has to place the
    	// returned table in the scroll pane, as setSearchMode does.
    	sgnjyListTable = new CListTable<HelpSgnfResponse>();
        sgnjyListTable.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
        sgnjyListTable.setEnabled(true);
        sgnjyListTable.setRequestFocusEnabled(true);
        sgnjyListTable.setOpaque(true);
        sgnjyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
        sgnjyListTable.setShowGrid(true);
        sgnjyListTable.setShowHorizontalLines(true);
        sgnjyListTable.setShowVerticalLines(true);
        sgnjyListTable.setUseStripe(true);
        sgnjyListTable.setCellSelectionEnabled(false);
        sgnjyListTable.setColumnSelectionAllowed(false);
        sgnjyListTable.setRowSelectionAllowed(true);
        sgnjyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // Every table built here shares one selection model, so the listener that enables the
        // select button carries over to any rebuilt table.
        sgnjyListTable.setSelectionModel(getSgnjyListSelectionModel());

		// The first column follows the mode: jyukenno for JYUKENNO, and gansyono for anything
		// else.
		if (SEARCH_MODE.JYUKENNO.equals(searchMode)) {
			sgnjyListTable.addItem("helpsgnf.ilabel.jyukenno", "jyukenno");
		} else {
			sgnjyListTable.addItem("helpsgnf.ilabel.gansyono", "gansyono");
		}
    	sgnjyListTable.addItem("helpsgnf.ilabel.shimeiK", "shimeiK");
    	sgnjyListTable.addItem("helpsgnf.label.sednamR", "sednamR");

    	// The faculty name is looked up from the code each time the operator is asked for a value.
    	// The year comes from nykeiInfoPanel at that moment, not from the time of the search.
    	sgnjyListTable.addItem("helpsgnf.label.nyugabcd", new DefaultPropertyOperator<HelpSgnfResponse>() {
            @Override
			public Object getProperty(HelpSgnfResponse data) {
                return NyusiCodeUtil.getCodnamR(getNykeiInfoPanel().getNendo(), KubunNyusi.CODE_NYUSIGAKUBU, data.getNyugabcd());
            }
        });

    	// The department name is looked up the same way, using the department code category.
    	sgnjyListTable.addItem("helpsgnf.label.nyugakcd", new DefaultPropertyOperator<HelpSgnfResponse>() {
            @Override
			public Object getProperty(HelpSgnfResponse data) {
                return NyusiCodeUtil.getCodnamR(getNykeiInfoPanel().getNendo(), KubunNyusi.CODE_NYUSIGAKKA, data.getNyugakcd());
            }
        });
		// A double-click on a row is delivered to selected in this dialog.
		sgnjyListTable.addListDClickListener(this);

        return sgnjyListTable;
    }

    /**
     * 検索条件をもとに変更検索する。<br>
     *
     * @return 検索結果のdto。
     */
    protected List<HelpSgnfResponse> findSgnjyList() {
        // The service comes from the registry by its class. Assert.state stops the search if the
        // registry returns null.
        HelpSgnfAppService sgnfService = (HelpSgnfAppService) ApplicationServiceRegistry.getServiceObject(HelpSgnfAppService.class);
    	Assert.state(sgnfService != null);

    	// The request is filled from the condition panel's components, and maxResults is set
    	// inside mappingToRequest.
    	HelpSgnfRequest request = mappingToRequest(new HelpSgnfRequest());
    	// The mode must be set on the request so the service knows which key the search is using.
    	request.setSearchMode(getSearchMode());

    	// The limitter writes its count into the request after the mapping step, so the count is
    	// present when the service is called.
    	findResultLimitter.setCount(request);

    	return sgnfService.findSgnjyList(request);
    }


    /**
     * This method initializes jContentPane
     *
     * @return CPanel
     */
    protected CPanel getJContentPane() {
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            // Same background color as the split pane.
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.add(getMainSplitPane(), null);
        }
        return bodyContentPane;
    }

    //***************************************************************************
    // StateClearableの実装
    //***************************************************************************
    /**
     * {@inheritDoc}
     *
     * 画面の入力項目をクリアする。
     */
    @Override
	public void clear() {
        // Clears every component under the dialog through SwingUtil. The clear button disables the
        // result tab before calling this.
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * 送信オブジェクトへのマッピングを行う子コンポーネントを追加する。
     *
     * @param mapper マッピングを行う子コンポーネント
     */
    protected void addRequestMapper(RequestMapper mapper) {
        // Appends to the list that getRequestMapperList returns.
        requestMapperList.add(mapper);
    }

    /**
     * 送信オブジェクトへのマッピングを行う子コンポーネントのリストを返す。
     *
     * @return マッピングターゲットコンポーネントのリスト
     */
    public RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(466, 613));
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setDividerSize(5);
			// The divider at 552 gives the tabbed pane most of the 613-pixel height and leaves the
			// rest for the message panel.
			mainSplitPane.setDividerLocation(552);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getFindSgnjyTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes messagePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel here, while the panel is built, sets up the viewer before any
			// handler calls getMessageViewer.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * This method initializes jukennoVariousPanel
	 *
	 * @return JyukennoVariousPanel
	 */
	protected JyukennoVariousPanel getJukennoVariousPanel() {
		if (jukennoVariousPanel == null) {
			jukennoVariousPanel = new JyukennoVariousPanel();
			jukennoVariousPanel.setLocation(new Point(96, 36));
			jukennoVariousPanel.setFocusCycleRoot(false);
			// The panel's own search button is hidden, so the search starts only from the dialog's
			// find button. Input is limited to the FORWARD and FROMTO modes.
			jukennoVariousPanel.setSearchButtonVisible(false);
            jukennoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO});
		}
		return jukennoVariousPanel;
	}

	/**
	 * This method initializes nyujyokyoPanel
	 *
	 * @return NyujyokyoPanel
	 */
	protected NyujyokyoPanel getNyujyokyoPanel() {
		if (nyujyokyoPanel == null) {
			nyujyokyoPanel = new NyujyokyoPanel();
			nyujyokyoPanel.setBounds(new Rectangle(9, 225, 288, 105));
		}
		return nyujyokyoPanel;
	}

	/**
	 * This method initializes nykeiInfoPanel
	 *
	 * @return NykeiInfoPanel
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setBounds(new Rectangle(9, 90, 288, 129));
		}
		return nykeiInfoPanel;
	}

	/**
	 * This method initializes kaijyoComboBox
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox
	 */
	protected KaijoComboBox getKaijyoComboBox() {
		if (kaijyoComboBox == null) {
			kaijyoComboBox = new KaijoComboBox();
			kaijyoComboBox.setBounds(new Rectangle(96, 366, 200, 22));
			// The combo box's value is mapped into the request property kaijyocd.
			kaijyoComboBox.setMappingPropertyName("kaijyocd");
			// A leading empty item lets the user leave the venue condition unset.
			kaijyoComboBox.setDisplayFirstEmptyItem(true);
		}
		return kaijyoComboBox;
	}


	protected String getSelectedJukenno() {
		// Joins selectedJyukennos into one string using a comma as the delimiter.
		return StringUtil.stringArrayToDelimitedList(selectedJyukennos, ",");
	}

	protected void setSelectedJyukennos(String[] selectedGakseknos) {
		this.selectedJyukennos = selectedGakseknos;
	}

	/**
	 * This method initializes findSgnjyButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindSgnjyButton() {
		if (findSgnjyButton == null) {
			findSgnjyButton = new CButton();
			findSgnjyButton.setLocation(new Point(301, 492));
			findSgnjyButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.FIND);
			findSgnjyButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// On failure, verify has already reported the errors and shown the error
					// dialog, so the handler only returns.
					if (!verify(getMessageViewer())) {
				        return;
					}

					// Clears any leftover messages so the message panel shows only what this
					// search adds.
					getMessageViewer().clear();

					// The old rows are cleared first, so a search that finds nothing does not
					// leave stale rows.
					getResultListTable().clear();
					setResultSgnjyList(findSgnjyList());

					// When nothing matches, an error is shown and the user stays on the condition
					// tab. The result tab keeps whatever enabled state it had.
					if (getResultSgnjyList().size() == 0) {
						addErrorMessage(HelpSgnfDialog.this, MessageManager.getMessage("helpsgnf.msg.notfounderror"));
						SwingUtil.showErrorInfoDialog(getJContentPane());
						return;
					}

					// The result tab is enabled and shown before the data is set, and the column
					// widths are then fitted to the new rows.
					getFindSgnjyTabbedPane().setEnabledComponent(getResultSgnjyPanel(), true);
					getFindSgnjyTabbedPane().setSelectedComponent(getResultSgnjyPanel());
					getResultListTable().setDataList(getResultSgnjyList());
					SwingUtil.adjustColumnPreferredWidths(getResultListTable());
				}
			});
		}
		return findSgnjyButton;
	}

	/**
	 * This method initializes closeButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 492));
			closeButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Disposes without touching jyukennoList, so the caller still reads whatever
					// the list held before.
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 492));
			clearButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Index 1 is the result tab, so after this the user has to search again to
					// reach it.
					getFindSgnjyTabbedPane().setEnabledAt(1, false);
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes selectSgnjyButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getSelectSgnjyButton() {
		if (selectSgnjyButton == null) {
			selectSgnjyButton = new CButton();
			selectSgnjyButton.setLocation(new Point(301, 492));
			selectSgnjyButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.SELECTION);
			selectSgnjyButton.setEnabled(false);
			selectSgnjyButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// These are view indexes, and getJyukenno also reads view data, so the two
					// stay aligned under sorting.
					int[] selectedSgnjyIndexes = getResultListTable().getSelectedRows();
					List<String> selectedJyukennoList = new ArrayList<String>();
					for (int index : selectedSgnjyIndexes) {
						// Skips rows whose key is excepted or null. For example, with ["A1"]
						// excepted and keys "A1" and "B2" selected, only "B2" is kept.
						if (!getExceptedSgnjys().contains(getJyukenno(index)) && (getJyukenno(index) != null)) {
							selectedJyukennoList.add(getJyukenno(index));
						}
					}
					// Replaces the list rather than adding to it, so earlier choices are dropped.
					setJyukennoList(selectedJyukennoList);
					dispose();
				}
			});
		}
		return selectSgnjyButton;
	}

	/**
	 * This method initializes backToFindButton
	 * 「検索条件画面」に戻るボタン。
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("helpsgnf.button.findback");
			backToFindButton.setLocation(new Point(142, 492));
			backToFindButton.setSize(new Dimension(150, 24));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// Switches tabs only. The result tab and its rows stay available.
					getFindSgnjyTabbedPane().setSelectedComponent(getFindSgnjyPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * This method initializes closeButton2
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setLocation(new Point(9, 492));
			closeButton2.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dispose();
				}
			});
		}
		return closeButton2;
	}

	/**
	 * This method initializes todofkenFromToPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel
	 */
	protected TodofkenFromToPanel getTodofkenFromToPanel() {
		if (todofkenFromToPanel == null) {
			todofkenFromToPanel = new TodofkenFromToPanel();
			todofkenFromToPanel.setBounds(new Rectangle(96, 339, 316, 22));
			// Gives the panel the same displayed name as the label beside it.
			todofkenFromToPanel.setName(MessageManager.getMessage("helpsgnf.ilabel.koukousyozai"));
		}
		return todofkenFromToPanel;
	}

	/**
	 * Get sgnjyListSelectionModel
	 * @return
	 */
	protected DefaultListSelectionModel getSgnjyListSelectionModel() {
		if (sgnjyListSelectionModel == null) {
			sgnjyListSelectionModel = new DefaultListSelectionModel();
			sgnjyListSelectionModel.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
				@Override
				public void valueChanged(javax.swing.event.ListSelectionEvent e) {
					// Acts only once the selection has settled, not on each intermediate event.
					if (!e.getValueIsAdjusting()) {
						// getSelectedRow is -1 when nothing is selected, and isRowSelectable then
						// disables the button.
						int index = getResultListTable().getSelectedRow();
						getSelectSgnjyButton().setEnabled(isRowSelectable(index));
					}
				}
			});
		}
		return sgnjyListSelectionModel;
	}

	/**
	 * 選択結果。
	 *
	 * @return
	 */
	public String getSelectedResult() {

		// Copies the list into an array so it can be joined with commas. An empty list gives an
		// empty array to join.
		String[] jyukennos = new String[getJyukennoList().size()];
		for (int i = 0; i < getJyukennoList().size(); i++) {
			jyukennos[i] = getJyukennoList().get(i);
		}
		return StringUtil.stringArrayToDelimitedList(jyukennos, ",");
	}

	/**
	 * 検索条件パネルに入力された値と最大取得件数をリクエストに設定する。
	 *
	 * @param request 設定先のリクエスト
	 * @return request
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only the condition panel's components are mapped into the request, not the result
		// panel's.
		SwingUtil.mappingComponentsToRequest(request, getFindSgnjyPanel().getComponents());
		// The request type must have a maxResults property for PropertyUtil to set.
		PropertyUtil.setProperty(request, "maxResults",findResultLimitter.getFindMaxCount());
		return request;
	}

	@Override
	public void selected(CListSelectedEvent e) {
		// The view index from the event is read the same way getJyukenno reads rows.
		int selectedRow = e.getViewIndex();

		// A double-click on an excepted row, or with no row, does nothing and the dialog stays
		// open.
		if (isRowSelectable(selectedRow)) {
			// Adds to the current list instead of replacing it, unlike the select button.
			getJyukennoList().add(getJyukenno(selectedRow));
			dispose();
		}
	}

	/**
	 * This method initializes gansyonoVariousPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.GansyonoVariousPanel
	 */
	protected GansyonoVariousPanel getGansyonoVariousPanel() {
		if (gansyonoVariousPanel == null) {
			gansyonoVariousPanel = new GansyonoVariousPanel();
			gansyonoVariousPanel.setLocation(new Point(96, 9));
			gansyonoVariousPanel.setSearchButtonVisible(false);
			gansyonoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] { SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO });
            // Supplies the name used in this field's messages.
            gansyonoVariousPanel.setInputTextFieldName(MessageManager.getMessage("gansyono.msg.fromtoerrorwithname"));
		}
		return gansyonoVariousPanel;
	}

	/**
	 * ダイアログの表示態様を派遣元画面に応じて変える。
	 *
	 * @param searchMode SEARCH_MODE
	 */
	public void setSearchMode(SEARCH_MODE searchMode) {
		mode = searchMode;
		// The new table replaces the old one in the viewport and starts without data. Calling this
		// after a search drops the displayed rows, while resultSgnjyList stays as it was.
		getSgnjyListTableScrollPane().setViewportView(createSgnjyListTable(searchMode));
	}

	public SEARCH_MODE getSearchMode() {
		return mode;
	}


	/**
	 * @param index
	 * @return
	 */
	protected String getJyukenno(int index) {
		// Returns the jyukenno only in JYUKENNO mode. In any other mode, including null, it
		// returns the gansyono of the row at that view index.
		if (SEARCH_MODE.JYUKENNO.equals(getSearchMode())) {
			return ((HelpSgnfResponse) getResultListTable().getViewData(index)).getJyukenno();
		} else {
			return ((HelpSgnfResponse) getResultListTable().getViewData(index)).getGansyono();
		}
	}

	/**
	 * @param jyukennoList セットする jyukennoList
	 */
	protected void setJyukennoList(List<String> jyukennoList) {
		// Replaces the stored list. getSelectedResult and selected both work on whatever list is
		// held here.
		this.jyukennoList = jyukennoList;
	}

	public List<String> getJyukennoList() {
		return jyukennoList;
	}

	protected boolean isRowSelectable(int index) {
		// Example: with ["A1"] excepted, a row whose key is "A1" returns false, and so does index
		// -1. Any other row returns true.
		if ((index != -1) && (!getExceptedSgnjys().contains(getJyukenno(index)))) {
			return true;
		} else {
			return false;
		}
	}

	public List<String> getExceptedSgnjys() {
		// Created lazily so callers never get null, even before setExceptedSganjys is called.
		if (exceptedSgnjys == null) {
			exceptedSgnjys = new ArrayList<String>();
		}
		return exceptedSgnjys;
	}

	/**
	 * 検索対象外の受験番号を設定する。
	 *
	 * @param exceptedSgnjys 受験番号
	 */
	public void setExceptedSganjys(List<String> exceptedSgnjys) {
		// Stores the caller's list and recolors the current rows right away. Rows added by a later
		// search are not recolored by this call.
		this.exceptedSgnjys = exceptedSgnjys;
		setTableExceptedSgnjys();
	}

	/**
	 * 指定された受験番号の行を灰色に変更する。
	 */
	protected void setTableExceptedSgnjys() {

		// The previous colors are cleared first so rows dropped from the excepted list lose their
		// gray.
		getResultListTable().getRowBgColorMap().clear();
		getResultListTable().getSelectedRowBgColorMap().clear();

		// With nothing excepted or no rows, the maps stay empty and the method returns.
		if (getExceptedSgnjys().isEmpty() || getResultListTable().getRowCount() == 0) {
			return;
		}

		for (int i = 0; i < getResultListTable().getRowCount(); i++) {

			// Always compares the jyukenno property, whatever the search mode is.
			String gaksekno = ((HelpSgnfResponse) getResultListTable().getViewData(i)).getJyukenno();

			if (getExceptedSgnjys().contains(gaksekno)) {
				// The gray is keyed by view row index and applies to both the normal and the
				// selected background.
				getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
				getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
	}

	/**
	 * This method initializes shimeiMultiSearchFieldPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getShimeiMultiSearchFieldPanel() {
		if (shimeiMultiSearchFieldPanel == null) {
			shimeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
			shimeiMultiSearchFieldPanel.setLocation(new Point(6, 60));
			shimeiMultiSearchFieldPanel.setSize(new Dimension(443, 25));
			shimeiMultiSearchFieldPanel.setLabelText("signsgnu.label.shimeiC");
			// The typed name is mapped into the request property shimei.
			shimeiMultiSearchFieldPanel.setMappingToPropertyName("shimei");
			shimeiMultiSearchFieldPanel.setToolTipText("signsgnu.ilabel.shimeiCK");
		}
		return shimeiMultiSearchFieldPanel;
	}


    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
	public boolean verify(MessageViewer messageViewer) {

        // Works on getMessageViewer() rather than the messageViewer argument, and clears it before
        // checking.
        getMessageViewer().clear();

        // Checks only the condition panel. On failure it shows the error dialog over this dialog
        // and returns false.
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] {getFindSgnjyPanel()})) {
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
        return true;
    }

}
