/*
 * Lists the search conditions (Jkmst) for the logged-in user and lets one be chosen. Building the
 * table during initialize() loads the list through JkmstAppService, using the user's kinounam, the
 * last of their Kyosy records and their sybsyocd list. Every constructor then calls
 * setExceptedJokenId, which paints the excluded condition gray and rows with a missing file light
 * gray; isRowSelectable refuses both kinds of row. The OK button or selected() stores
 * selectJokenId and selectJkmst and disposes the dialog, while the close button and window closing
 * set cancelflg instead.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.joken.app.JkmstAppService;
import com.belnonex.campus.domain.joken.bean.FindJkmstListRequest;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 検索条件を選択するダイアロクです。
 * 
 */
public class DownloadSearchConditionDialog extends CDialog implements CListSelectedListener  {

	private static final long serialVersionUID = 4416153767879661631L;
	
    private static final Logger logger = Logger
            .getLogger(DownloadSearchConditionDialog.class);

    /** 検索結果の列幅 */
    private static final int[] DEFAULT_COL_SIZE = {48, 84, 65, 63, 57};
	
	/**  メインのパネルです。 **/
	private CPanel conditionPanel;
	/**  操作領域とメッセージ表示部を分離するコンテナです。 **/
	private JSplitPane mainSplitPane;
	/**  表示・操作領域のパネルです。 **/
	private CPanel mainConditionPanel;
	
	/**  検索結果の表示領域のパネルです。 **/
	private CPanel searchResultPanel;
	/** 検索結果エリアです。 **/
	private CScrollPane searchResultScrollPane;
	/** 検索結果です。 **/
	private CListTable<Jkmst> searchResultListTable;
	
    /** ＯＫボタン **/
    private CButton selectButton;
    /** クローズボタン **/
    private CButton closeButton;	
    
    /** メッセージ表示部 **/
    private MessagePanel messagePanel;
    
    /** 検索結果リスト行選択制御ロジック **/
    private DefaultListSelectionModel searchResultListSelectionModel;
    
    /** 除く条件 **/
    private Integer exceptedJokenId;
    
    /** 選択された条件ID **/
    private Integer selectJokenId;
    
    /** 選択されたjkmstデータ **/
    private Jkmst selectJkmst;
    
    /**  選択条件のキャンセルフラグ */
    private boolean cancelflg;
    
    /** 教職員名称 **/
    private Map<Integer, String> kyosyMap = new HashMap<Integer, String>();
	
	/** 抽出条件リスト **/
	private List<Jkmst> findConditionList = new ArrayList<Jkmst>();
	
	/** ファイル取得失敗　抽出条件リスト **/
    private List<Integer> notExistFileIdJkmstList = new ArrayList<Integer>();
	
	/** 
	 * デフォルトのコンストラクタ。 
	 **/
	public DownloadSearchConditionDialog() {
	    // Passes 0, so a condition whose id is 0 is the excluded one.
	    this(0);
	}
	
	/** 
	 * デフォルトのコンストラクタ。 
	 * @param exceptedJokenId 例外条件ＩＤ
	 **/
	public DownloadSearchConditionDialog(Integer exceptedJokenId) {
        // initialize() already builds the table and loads its rows, so setExceptedJokenId then
        // works on filled rows.
        initialize();
        setExceptedJokenId(exceptedJokenId);
    }
	
	/**
	 * @param owner 親画面
	 */
	public DownloadSearchConditionDialog(Frame owner) {
		// A null exclusion leaves every row open to selection, apart from rows with missing files.
		this(owner, null);
	}

    /**
     * 画面を初期化します。
     * 
     * @param owner
     *            親画面
     * @param exceptedJokenId
     *            例外条件ＩＤ
     */
    public DownloadSearchConditionDialog(Frame owner, Integer exceptedJokenId) {
        super(owner);
        initialize();
        setExceptedJokenId(exceptedJokenId);
    }
	
	/** 
	 * 当クラスの画面を初期化します。 
	 **/
	protected void initialize() {
		this.setSize(new Dimension(452, 603));
		// Setting the content pane builds every child through the lazy getters, including the
		// service calls that load the table.
		this.setContentPane(getConditionPanel());
		this.setTitle(MessageManager.getMessage("kikandowncondition.title.select"));
		// Closing the window counts as a cancel, like the close button, and stores no selection.
		this.addWindowListener(new WindowAdapter() {
		    @Override
            public void windowClosing(WindowEvent e) {
		        dispose();
		        setCancelflg(true);
            }
		});
	}
	
	/**
	 * メイン画面を返します
	 * @return　パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getMainSplitPane(), null);
		}
		return conditionPanel;
	}
	
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerLocation(499);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setSize(new Dimension(447, 570));
			// The split pane is disabled, with the message panel placed below the main area.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(new Point(0, 1));
			mainSplitPane.setTopComponent(getMainConditionPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}
	
	protected CPanel getMainConditionPanel(){
		if (mainConditionPanel == null) {
			mainConditionPanel = new CPanel();
			mainConditionPanel.add(getSearchResultPanel(), null);
			mainConditionPanel.add(getSelectButton(), null);
			mainConditionPanel.add(getCloseButton(), null);
		}
		return mainConditionPanel;
	}
	
	protected CPanel getSearchResultPanel(){
		if (searchResultPanel == null) {
		    searchResultPanel = new CPanel();
		    searchResultPanel.setSize(new Dimension(433, 454));
		    searchResultPanel.setLocation(new Point(6, 6));
		    searchResultPanel.add(getSearchResultScrollPane(), null);
		    // Works here because searchResultPanel is already assigned, so the nested
		    // getSearchResultPanel() call returns it instead of building it again; the title
		    // starts at a count of 0.
		    displaySearchResultCount(0);
        }
		return searchResultPanel;
	}
	
	/**
     * 出力ファイル存在しない行の色分けを行います。
     */
    protected void setDisplaySearchResultNoExistFile() {
        // Collects the ids of rows whose file ObjectFileManager reports as missing. Those rows get
        // light gray in both colour maps, keyed by view row index, and the new list replaces the
        // previous one.
        List<Integer> jokenIdList = new ArrayList<Integer>();
        for (int i = 0; i < getSearchResultListTable().getRowCount(); i++) {
            Jkmst jkmst = (Jkmst) getSearchResultListTable().getViewData(i);
            String fileId = jkmst.getFileId();
            if (!getObjectFileManager().existFile(fileId)) {
                jokenIdList.add(jkmst.getJokenId());
                getSearchResultListTable().getRowBgColorMap().put(
                        i, Color.LIGHT_GRAY);
                getSearchResultListTable().getSelectedRowBgColorMap().put(
                        i, Color.LIGHT_GRAY);
            }
        }
        setNotExistFileIdJkmstList(jokenIdList);
    }

	/**
	 * 検索結果件数を表示します。
	 * @param count 件数
	 */
	protected void displaySearchResultCount(int count) {
	    // The count is formatted into the kikandowncondition.msg.count message with String.format
	    // and shown as the panel title.
	    getSearchResultPanel().setTitleLetter(String.format(MessageManager.getMessage("kikandowncondition.msg.count"), count));
    }

    protected CScrollPane getSearchResultScrollPane(){
		if (searchResultScrollPane == null) {
		    searchResultScrollPane = new CScrollPane();
            searchResultScrollPane.setLocation(new Point(9, 18));
            searchResultScrollPane.setSize(new Dimension(415, 427));
		    searchResultScrollPane.setViewportView(getSearchResultListTable());
		}
		return searchResultScrollPane;
	}
	
	/**
	 * 検索結果リストを返します。
	 * @return　リスト
	 */
	protected CListTable<Jkmst> getSearchResultListTable(){
		if (searchResultListTable == null) {
			searchResultListTable =  new CListTable<Jkmst>();
			searchResultListTable.setRowSelectionAllowed(true);
			searchResultListTable.setColumnSelectionAllowed(false);
			searchResultListTable.setEnabled(true);
			searchResultListTable.setRequestFocusEnabled(true);
			searchResultListTable.setOpaque(true);
			searchResultListTable.setShowGrid(true);
			searchResultListTable.setShowHorizontalLines(true);
			searchResultListTable.setShowVerticalLines(true);
			searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			searchResultListTable.setAutoResizeColumnWidth(false);
			// Shares the single-selection model whose listener turns the OK button on and off.
			searchResultListTable.setSelectionModel(getSearchResultListSelectionModel());
			searchResultListTable.addItem("kikandowncondition.listtitle.id", "jokenId");
            searchResultListTable.addItem("kikandowncondition.listtitle.conditionNam", "jokennam");
			searchResultListTable.addItem("kikandowncondition.listtitle.kyonamC",
			        new DefaultPropertyOperator<Jkmst>("") {
                        @Override
                        public Object getProperty(Jkmst data) {
                            // The staff name is looked up by kyosyoid through getKyonamC, which
                            // caches each name.
                            return getKyonamC(data.getKyosy().getKyosyoid());
                        }
                    });
			searchResultListTable.addItem("kikandowncondition.listtitle.publicflg",
			        new DefaultPropertyOperator<Jkmst>("") {
                        @Override
                        public Object getProperty(Jkmst data) {
                            // Shows the public label only when taisyflg equals FLAG_ON; any other
                            // value shows the non-public label.
                            if (KubunCommon.FLAG_ON.valueEquals(data.getTaisyflg())) {
                                return MessageManager.getMessage("kikandowncondition.label.public");
                            } else {
                                return MessageManager.getMessage("kikandowncondition.label.nonpublic");
                            }
                        }
                    });
            // The update date is shown in Christian-era format.
            searchResultListTable.addDateItem("kikandowncondition.listtitle.date", "updatedy", DateUtil.EraType.CHRISTIAN_ERA);
            // This call runs the service queries, while the table is first being built.
            if (getFindConditionList().size() > 0) {
                searchResultListTable.addDataList(getFindConditionList());
            }
            // Registers this dialog so the table's listener calls selected().
            searchResultListTable.addListDClickListener(this);
            // Applies the widths to columns 0 to 4 in the order added above (id, name, staff name,
            // public flag, date); the table needs at least as many columns as DEFAULT_COL_SIZE has
            // entries.
            for (int index = 0; index < DEFAULT_COL_SIZE.length; index++) {
                searchResultListTable.getColumnModel().getColumn(index).setPreferredWidth(DEFAULT_COL_SIZE[index]);
            }
        }
		return searchResultListTable;
	}
	
	/**
	 * 教職員IDで教職員氏名を取得します。
	 * 一度も取得されていない場合はマップに追加します。
	 * @param kyosyoid 教職員ID
	 * @return　教職員氏名
	 */
	protected String getKyonamC(Integer kyosyoid) {
	    // A null id gives an empty string with no service call. Otherwise each name is fetched
	    // once per id and kept in kyosyMap; for example, ten rows by one staff member cause a
	    // single findUniqueKyosyByKyosyoId call.
	    if (kyosyoid != null) {
	        if (!(kyosyMap.containsKey(kyosyoid))) {
    	        Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(kyosyoid);
    	        String kyonamC = kyosy.getKojin().getShimeiC();
    	        kyosyMap.put(kyosyoid, kyonamC);
	        }
	        return kyosyMap.get(kyosyoid);
	    } else {
	        return "";
	    }
	}

	/**
	 * 検索結果リストの行選択モデルを返します。
	 * 一行のみ選択でき、選択に応じてＯＫボタンの活性を切り替えます。
	 * @return　行選択エンジン
	 */
	protected DefaultListSelectionModel getSearchResultListSelectionModel(){
		if (searchResultListSelectionModel == null) {
		    searchResultListSelectionModel = new DefaultListSelectionModel();
		    searchResultListSelectionModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		    searchResultListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Ignores events while the selection is still changing, then enables OK only
                    // if isRowSelectable accepts the row; a cleared selection gives -1 and
                    // disables the button.
                    if (!e.getValueIsAdjusting()) {
                        int index = getSearchResultListTable().getSelectedRow();
                        getSelectButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
		}
		return searchResultListSelectionModel;
	}
	
	protected boolean isRowSelectable(int index) {
	    boolean result = true;
	    // The short-circuit keeps getJokenId from being called with -1. For example, with excepted
	    // id 5, a row whose jokenId is 5 gives false, while any other row goes on to the
	    // missing-file check.
	    result &= index != -1 && !getJokenId(index).equals(getExceptedJokenId());
        if (result && !getNotExistFileIdJkmstList().isEmpty()) {
            result &= !getNotExistFileIdJkmstList().contains(getJokenId(index));
        }
        return result;
	}

	protected Integer getJokenId(int index) {
	    // Reads by view index, matching getSelectedRow and the event's view index.
	    return ((Jkmst) getSearchResultListTable().getViewData(index)).getJokenId();
	}
	
    /**
     * 抽出結果のリスト取得です。
     */
    protected List<Jkmst> getFindConditionList() {
        // Only an empty list triggers a query, so a user with no conditions is queried again on
        // every call.
        if (findConditionList.isEmpty()) {
            User user = UserManager.get();
            FindJkmstListRequest request = new FindJkmstListRequest();
            String kinounam = "";
            Integer kojinId = null;
            // The user must be a KikanUser; with no logged-in user, the request carries an empty
            // kinounam and a null kojinId.
            if (user != null) {
                kinounam = ((KikanUser) user).getKinounam();
                kojinId = ((KikanUser) user).getKojinId();
            }
            FindKyosyListRequest kyosyRequest = new FindKyosyListRequest();
            kyosyRequest.setKojinId(kojinId);
            List<Kyosy> kyosyList = getKyosyAppService().findKyosyList(kyosyRequest);
            // Uses the last Kyosy record returned, so the list needs at least one entry or get
            // throws IndexOutOfBoundsException.
            Kyosy kyosy = kyosyList.get(kyosyList.size() - 1);
            List<String> sybsyocdList = getKyosyAppService().getSybsycdListByKojinId(kojinId);
            request.setKinounam(kinounam);
            request.setKyosyoid(kyosy.getKyosyoid());
            request.setSybsyocdList(sybsyocdList);
            // The result replaces the empty list and is kept for later calls.
            findConditionList = getJkmstAppService().findJkmstByRequest(request);
        }
        return findConditionList;
    }
	
    /**
     * ＯＫボタンを返します
     * 
     * @return ＯＫボタン
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(286, 468));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION); 
            // Starts disabled; only the selection listener enables it.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    int selectedRow = getSearchResultListTable().getSelectedRow();
                    Integer selectedJokenId = null;
                    Jkmst response = new Jkmst();
                    // Checks the excluded id again; if it matches, a null id and a new empty Jkmst
                    // are stored instead of the row.
                    if (!getJokenId(selectedRow).equals(getExceptedJokenId())) {
                        selectedJokenId = getJokenId(selectedRow);
                        response =  (Jkmst) getSearchResultListTable().getViewData(selectedRow);
                    }
                    setSelectJokenId(selectedJokenId);
                    setSelectJkmst(response);
                    // Disposing without setting cancelflg marks a finished selection.
                    dispose();
                }
            });
        }
        return selectButton;
    }
    
    /**
     * クローズボタンを返します
     * 
     * @return クローズボタン
     */
    protected CButton getCloseButton() {
    	if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 468));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE); 
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Same as closing the window: dispose, then set the cancel flag so callers of
                    // isCancelflg see it.
                    dispose();
                    setCancelflg(true);
                }
            });
        }
        return closeButton;
    }

	/**
	 * フッダメッセージ表示エンジンです。
	 * @return　メッセージ表示エンジン
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
	        messagePanel = new MessagePanel();
	        // Registers this panel as the dialog's message viewer when it is first created.
	        setMessageViewer(messagePanel);
		}
		return messagePanel;
	}
	
	public Integer getExceptedJokenId() {
        return exceptedJokenId;
    }

    public void setExceptedJokenId(Integer exceptedJokenId) {
        this.exceptedJokenId = exceptedJokenId;
        // Row colours and the count are applied again each time the excluded id changes.
        setTableExceptedBusyocd();
    }

    protected void setTableExceptedBusyocd() {
        // Both colour maps are cleared first, so colours from an earlier exclusion or file check
        // do not remain.
        getSearchResultListTable().getRowBgColorMap().clear();
        getSearchResultListTable().getSelectedRowBgColorMap().clear();
        // With no exclusion or no rows, the title shows the full list size and rows with missing
        // files are marked.
        if (getExceptedJokenId() == null || getSearchResultListTable().getRowCount() == 0) {
            displaySearchResultCount(getFindConditionList().size());
            setDisplaySearchResultNoExistFile();
            return;
        }

        for (int i = 0; i < getSearchResultListTable().getRowCount(); i++) {
            Integer jokenId = ((Jkmst) getSearchResultListTable().getViewData(i)).getJokenId();
            // Only the first matching row is painted. For example, with 10 conditions that include
            // the excluded one, the title shows 9.
            if (getExceptedJokenId().equals(jokenId)) {
                getSearchResultListTable().getRowBgColorMap().put(
                        i, Color.GRAY);
                getSearchResultListTable().getSelectedRowBgColorMap().put(
                        i, Color.GRAY);
                displaySearchResultCount(getFindConditionList().size() - 1);
                setDisplaySearchResultNoExistFile();
                return;
            }
        }
    }
    
    protected void setSelectJokenId(Integer selectJokenId) {
        this.selectJokenId = selectJokenId;
    }
    
    public Integer getSelectJokenId() {
        return selectJokenId;
    }
    
    protected void setSelectJkmst(Jkmst selectJkmst) {
        this.selectJkmst = selectJkmst;
    }

    public Jkmst getSelectJkmst() {
        return selectJkmst;
    }

    /**
     * タブで選択された項目の情報をパネルに表示する。
     * @param e CListSelectedListener　イベント
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // Uses the event's view index; a row refused by isRowSelectable is ignored and the dialog
        // stays open.
        int selectedRow = e.getViewIndex();
        if (isRowSelectable(selectedRow)) {
            setSelectJokenId(getJokenId(selectedRow));
            setSelectJkmst((Jkmst) getSearchResultListTable().getViewData(selectedRow));
            dispose();
        }
    }

    /**
     * 検索条件アプリケーションサービスを返します。
     * 
     * @return アプリケーションサービス
     **/
    protected JkmstAppService getJkmstAppService() {
        // Looked up from the registry on every call rather than cached; the same holds for the
        // other service getters.
        logger.debug("検索条件アプリケーションサービス処理の実行を依頼します");
        JkmstAppService service = (JkmstAppService) ApplicationServiceRegistry
                .getServiceObject(JkmstAppService.class);
        return service;
    }
    
    /**
     * 教職員アプリケーションサービスを返します。
     *
     * @return　アプリケーションサービス
     **/
    protected KyosyAppService getKyosyAppService() {
        logger.debug("教職員アプリケーションサービス処理の実行を依頼します");
        KyosyAppService service = (KyosyAppService) ApplicationServiceRegistry
                .getServiceObject(KyosyAppService.class);
        return service;
    }
	
    /**
     * True after the close button or window closing; stays false after a selection through OK or
     * selected().
     */
    public boolean isCancelflg() {
        return cancelflg;
    }


    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * オブジェクトファイルマネージャサービスを返します。
     *
     * @return オブジェクトファイルマネージャサービス
     */
    protected ObjectFileManager getObjectFileManager() {
        logger.debug("オブジェクトファイルマネージャサービス処理の実行を依頼します");
        ObjectFileManager objectFileManager = (ObjectFileManager) ApplicationServiceRegistry
                .getServiceObject(ObjectFileManager.class);
        return objectFileManager;
    }
    
    public List<Integer> getNotExistFileIdJkmstList() {
        // Holds the jokenIds of rows last found without a file; isRowSelectable checks this list.
        return notExistFileIdJkmstList;
    }

    public void setNotExistFileIdJkmstList(List<Integer> notExistFileIdJkmstList) {
        this.notExistFileIdJkmstList = notExistFileIdJkmstList;
    }
}
