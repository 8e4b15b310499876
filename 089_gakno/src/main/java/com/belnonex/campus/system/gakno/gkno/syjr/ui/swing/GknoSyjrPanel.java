/*
 * Swing screen that searches for students or applicants by conditions, lists the hits in a table,
 * and shows the selected record's details. The find button checks the condition panel, builds a
 * request from its components, adds SQL parameter kubun values and the user's group codes, and
 * sends it to the common service. The result list then passes through the result limiter and
 * rebuilds the table's columns for the chosen person type. Picking a row fills the base-info
 * labels and the photo, calls this screen's service for the detail tabs, and stores that row as
 * the print target. Components are built lazily by their getters, so the first getter call creates
 * and wires each part.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.hcytni.util.HCytniUtil;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.TaisyFindConPanel;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.common.util.GNStringUtil;
import com.belnonex.campus.system.gakno.gkno.syjr.app.GknoSyjrAppService;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrResponse;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

/**
 *
 * 修学照会(メイン)画面を表すクラスです。
 * 
 */
public class GknoSyjrPanel extends HojnExtractConPreservePanel implements StateVerifiable , RowSwitchable {

	private static final long serialVersionUID = 1466767089648922258L;
	
	/** 検索結果表のカラムサイズ */
	private static final int[] COLSIZE_TAISYINFO_LIST = new int[]{
	        69
	        , 128
	        , 192
	        , 68
	        , 68
	        , 68
	        , 82
	        , 128
	        , 128
	};
	
	// 画面タブセット
	private JSplitPane mainSplitPane = null;
	/**
	 * Two tabs: the search conditions and the selected person's details. The person tab stays
	 * disabled until a record is selected.
	 */
	private CTabbedPane bodyTabbedPane = null;
	
	private CPanel conditionPanel = null;
	/**
	 * Person tab holding the base-info box, the photo, the detail tabs and the print button.
	 */
	private CPanel taisyPanel  = null;

	// 条件指定パネル
	private TaisyFindConPanel conTaisyFindConPanel = null;	
	
	// 対象者情報（学生・志願者兼用）
	private CPanel baseInfoBorderPanel = null;
	/**
	 * Each CItemLabel is a caption and the CLabel beside it holds the value. Only some captions
	 * are fixed at creation; the rest are set per person type in setBaseInfoItemLabel.
	 */
	private CItemLabel cytanicdItemLabel = null;
	private CLabel cytanicdLabel = null;
	private CItemLabel taisyonoItemLabel = null;
	private CLabel taisyonoLabel = null;
	private CItemLabel seirinoItemLabel = null;
	private CLabel seirinoLabel = null;
	private CItemLabel shimeiCItemLabel = null;
	private CLabel shimeiCLabel = null;
	private CItemLabel shimeiKItemLabel = null;
	private CLabel shimeiKLabel = null;
	private CItemLabel zaisekInfoItemLabel = null;
	private CLabel zaisekInfoLabel = null;
	private CItemLabel syozkInfoItemLabel = null;
	private CLabel syozkInfoLabel = null;
	/**
	 * Shows the photo for the selected record. It is filled only for students and emptied
	 * otherwise.
	 */
	private PhotoLabel photoLabel = null;
    
	/**
	 * Detail tabs, emptied and rebuilt by setSyunoInfoTabbedPane on every search so that the tab
	 * set matches the searched person type.
	 */
	private CTabbedPane syunoInfoTabbedPane = null;
	private GknoSyjrSyunoPanel gknoSyjrSyunoPanel = null;
	private GknoSyjrSyrrkPanel gknoSyjrSyrrkPanel = null;
	private GknoSyjrCyrrkPanel gknoSyjrCyrrkPanel = null;
	private GknoSyjrHkrrkPanel gknoSyjrHkrrkPanel = null;
	private GknoSyjrIdrrkPanel gknoSyjrIdrrkPanel = null;
	private GknoSyjrTsjysPanel gknoSyjrTsjysPanel = null;	
	
	// 検索結果表
	private CPanel searchResultPanel = null;
	private SearchListHeaderComPanel searchListHeaderComPanel = null;
	private CTableScrollPane searchListTableScrollPane = null;
	/**
	 * Result table bound to FindTaisyoInfoResponse rows. Its columns are rebuilt by
	 * initializeSearchListTable whenever the person type may have changed.
	 */
	private CListTable<FindTaisyoInfoResponse> searchListTable = null;

	private CButton clearButton = null;
	private CButton findButton = null;
	/**
	 * Lives on the person tab, so it can only be pressed after a record has been selected and
	 * printRequest has been set.
	 */
	private CButton printButton = null;
	
	/** 検索結果表に表示する対象者情報リスト */
	private List<FindTaisyoInfoResponse> findTaisyoInfoList = new ArrayList<FindTaisyoInfoResponse>();
	/** 一つ前の選択行 */
	private int beforeSelectedRow;
	/**　検索結果件数リミッタ*/
	private FindResultLimitter findResultLimitter;
	/** 帳票出力用の全項目 */
	private FindTaisyoInfoResponse printRequest;

	
	/**
	 * <p>修学照会(メイン)画面
	 */
	public GknoSyjrPanel() {
		// Builds the whole component tree through the lazy getters. No search runs here.
		initialize();
	}
	
	/**
	 * <p>画面構築<br>
	 * <p>画面部品の指定を行う。
	 */
	protected void initialize(){
		//画面サイズ設定
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));

		// Calling getMainSplitPane creates every sub-panel, including the result table. Creating
		// the table already builds its columns once.
		this.add(getMainSplitPane());
		// The limiter is only read by the find and clear paths, so creating it after the component
		// tree is in place is enough.
		findResultLimitter = new FindResultLimitterForGakno();
		// initializeSearchListTable calls clearAll first, so calling it again rebuilds the columns
		// instead of adding a second set.
		initializeSearchListTable(getConTaisyFindConPanel().getTaisyokn());
	}
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Fixed divider position. setEnabled(false) on the next line stops the user from
			// dragging it.
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setLocation(new Point(1,0));
			// Top half holds the condition/person tabs. Bottom half holds the result list with its
			// header.
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchResultPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("gknosyjr.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("gknosyjr.tabtitle.taisy", getTaisyPanel());
			// Kept disabled until selectTaisyoInfoAt enables it, so an empty person tab can never
			// be opened.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}
	
	protected TaisyFindConPanel getConTaisyFindConPanel() {
		if (conTaisyFindConPanel == null) {
			conTaisyFindConPanel = new TaisyFindConPanel();
			conTaisyFindConPanel.setLocation(new Point(9, 6));
			// Passes null as the initial zaikn of the condition panel; what that means is decided
			// inside TaisyFindConPanel.
			conTaisyFindConPanel.setInitZaikn(null);
		}
		return conTaisyFindConPanel;
	}
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// Everything added here is what findButtonAction and verify scan through
			// getComponents, so a condition input placed elsewhere would not reach the request or
			// be validated.
			conditionPanel.add(getConTaisyFindConPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getBaseInfoBorderPanel());
			taisyPanel.add(getPhotoLabel());
			taisyPanel.add(getSyunoInfoTabbedPane());
			// Uses the same location constants as the find button. That works because the two
			// buttons sit on different tabs.
			taisyPanel.add(getPrintButton());
					
		}
		return taisyPanel;
	}
	

	/**
	 * this method initializes baseInfoBorderPanel
	 * 	@return returns baseInfoBorderPanel
	 */
	protected CPanel getBaseInfoBorderPanel() {
		if (baseInfoBorderPanel == null) {
			baseInfoBorderPanel = new CPanel();
			baseInfoBorderPanel.setBounds(new Rectangle(9, 6, 835, 99));
			// Title resolved from a message key, like every caption on this screen.
			baseInfoBorderPanel.setTitleLetterMessage("gknosyjr.ptitle.baseinfo");
			baseInfoBorderPanel.add(getCytanicdItemLabel());
			baseInfoBorderPanel.add(getCytanicdLabel());
			baseInfoBorderPanel.add(getTaisyonoItemLabel());
			baseInfoBorderPanel.add(getTaisyonoLabel());
			baseInfoBorderPanel.add(getSeirinoItemLabel());
			baseInfoBorderPanel.add(getSeirinoLabel());
			baseInfoBorderPanel.add(getShimeiCItemLabel());
			baseInfoBorderPanel.add(getShimeiCLabel());
			baseInfoBorderPanel.add(getShimeiKItemLabel());
			baseInfoBorderPanel.add(getShimeiKLabel());
			baseInfoBorderPanel.add(getZaisekInfoItemLabel());
			baseInfoBorderPanel.add(getZaisekInfoLabel());
			baseInfoBorderPanel.add(getSyozkInfoItemLabel());
			baseInfoBorderPanel.add(getSyozkInfoLabel());
		}
		return baseInfoBorderPanel;
	}

	/**
	 * this method initializes cytanicdItemLabel	
	 * 	@return returns cytanicdItemLabel
	 */
	protected CItemLabel getCytanicdItemLabel() {
		if (cytanicdItemLabel == null) {
			cytanicdItemLabel = new CItemLabel();
			cytanicdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			// One of the few captions that is the same for every person type.
			cytanicdItemLabel.setMessage("gknosyjr.ilabel.cytanicd");
		}
		return cytanicdItemLabel;
	}
	/**
	 * this method initializes cytanicdLabel	
	 * 	@return returns cytanicdLabel
	 */
	protected CLabel getCytanicdLabel() {
		if (cytanicdLabel == null) {
			cytanicdLabel = new CLabel();
			// Has no property mapping. setBaseInfo writes its text directly from
			// HCytniUtil.getCytnamR.
			cytanicdLabel.setBounds(new Rectangle(93, 15, 179, 21));
		}
		return cytanicdLabel;
	}
	/**
	 * this method initializes taisyonoItemLabel	
	 * 	@return returns taisyonoItemLabel
	 */
	protected CItemLabel getTaisyonoItemLabel() {
		if (taisyonoItemLabel == null) {
			taisyonoItemLabel = new CItemLabel();
			// No message at creation. setBaseInfoItemLabel gives it a student or applicant caption
			// once a record is shown.
			taisyonoItemLabel.setBounds(new Rectangle(284, 15, 81, 21));
		}
		return taisyonoItemLabel;
	}
	/**
	 * this method initializes taisyonoLabel	
	 * 	@return returns taisyonoLabel
	 */
	protected CLabel getTaisyonoLabel() {
		if (taisyonoLabel == null) {
			taisyonoLabel = new CLabel();
			taisyonoLabel.setBounds(new Rectangle(371, 15, 179, 21));
			// Filled by SwingUtil.mappingComponentsFromResponse from the response property
			// "taisyono".
			taisyonoLabel.setMappingFromPropertyName("taisyono");
		}
		return taisyonoLabel;
	}
	/**
	 * this method initializes seirinoItemLabel	
	 * 	@return returns seirinoItemLabel
	 */
	protected CItemLabel getSeirinoItemLabel() {
		if (seirinoItemLabel == null) {
			seirinoItemLabel = new CItemLabel();
			seirinoItemLabel.setBounds(new Rectangle(562, 15, 81, 21));
			seirinoItemLabel.setMessage("gknosyjr.ilabel.seirino");
		}
		return seirinoItemLabel;
	}
	/**
	 * this method initializes seirinoLabel	
	 * 	@return returns seirinoLabel
	 */
	protected CLabel getSeirinoLabel() {
		if (seirinoLabel == null) {
			seirinoLabel = new CLabel();
			// Text built in setBaseInfo by GNStringUtil.createSeirino, not by property mapping.
			seirinoLabel.setBounds(new Rectangle(649, 15, 179, 21));
		}
		return seirinoLabel;
	}
	/**
	 * this method initializes shimeiCItemLabel	
	 * 	@return returns shimeiCItemLabel
	 */
	protected CItemLabel getShimeiCItemLabel() {
		if (shimeiCItemLabel == null) {
			shimeiCItemLabel = new CItemLabel();
			shimeiCItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
		}
		return shimeiCItemLabel;
	}
	/**
	 * this method initializes shimeiCLabel	
	 * 	@return returns shimeiCLabel
	 */
	protected CLabel getShimeiCLabel() {
		if (shimeiCLabel == null) {
			shimeiCLabel = new CLabel();
			shimeiCLabel.setBounds(new Rectangle(93, 42, 179, 21));
			// Mapped from the response property "shimeiC" in setBaseInfo.
			shimeiCLabel.setMappingFromPropertyName("shimeiC");
		}
		return shimeiCLabel;
	}
	/**
	 * this method initializes shimeiKItemLabel	
	 * 	@return returns shimeiKItemLabel
	 */
	protected CItemLabel getShimeiKItemLabel() {
		if (shimeiKItemLabel == null) {
			shimeiKItemLabel = new CItemLabel();
			shimeiKItemLabel.setBounds(new Rectangle(284, 42, 81, 21));
		}
		return shimeiKItemLabel;
	}
	/**
	 * this method initializes shimeiKLabel	
	 * 	@return returns shimeiKLabel
	 */
	protected CLabel getShimeiKLabel() {
		if (shimeiKLabel == null) {
			shimeiKLabel = new CLabel();
			shimeiKLabel.setBounds(new Rectangle(371, 42, 179, 21));
			// Mapped from the response property "shimeiK" in setBaseInfo.
			shimeiKLabel.setMappingFromPropertyName("shimeiK");
		}
		return shimeiKLabel;
	}
	/**
	 * this method initializes zaisekInfoItemLabel	
	 * 	@return returns zaisekInfoItemLabel
	 */
	protected CItemLabel getZaisekInfoItemLabel() {
		if (zaisekInfoItemLabel == null) {
			zaisekInfoItemLabel = new CItemLabel();
			zaisekInfoItemLabel.setBounds(new Rectangle(562, 42, 81, 21));
		}
		return zaisekInfoItemLabel;
	}
	/**
	 * this method initializes zaisekInfoLabel	
	 * 	@return returns zaisekInfoLabel
	 */
	protected CLabel getZaisekInfoLabel() {
		if (zaisekInfoLabel == null) {
			zaisekInfoLabel = new CLabel();
			// Text comes from getZaisekiInfo, whose content depends on the person type.
			zaisekInfoLabel.setBounds(new Rectangle(649, 42, 179, 21));
		}
		return zaisekInfoLabel;
	}
	/**
	 * this method initializes syozkInfoItemLabel	
	 * 	@return returns syozkInfoItemLabel
	 */
	protected CItemLabel getSyozkInfoItemLabel() {
		if (syozkInfoItemLabel == null) {
			syozkInfoItemLabel = new CItemLabel();
			syozkInfoItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
		}
		return syozkInfoItemLabel;
	}
	/**
	 * this method initializes syozkInfoLabel	
	 * 	@return returns syozkInfoLabel
	 */
	protected CLabel getSyozkInfoLabel() {
		if (syozkInfoLabel == null) {
			syozkInfoLabel = new CLabel();
			// Spans almost the whole row because the text from getSyozkInfo joins several parts.
			syozkInfoLabel.setBounds(new Rectangle(93, 69, 711, 21));
		}
		return syozkInfoLabel;
	}
	
	protected PhotoLabel getPhotoLabel() {
		if (photoLabel == null) {
			photoLabel = new PhotoLabel();
			// Placed to the right of the base-info box, which ends at x = 9 + 835 = 844.
			photoLabel.setLocation(new Point(855, 11));
			photoLabel.setEditable(false);
			// Mapped from "taisyono", the same key as the number label, so the photo follows the
			// selected record's number.
			photoLabel.setMappingFromPropertyName("taisyono");
			photoLabel.setFileCategoryId(KubunCommon.FILECATEGORYID_PHOTO_GAKSE.getValue());
		}
		return photoLabel;
	}

	protected CTabbedPane getSyunoInfoTabbedPane() {
		if (syunoInfoTabbedPane == null) {
			syunoInfoTabbedPane = new CTabbedPane();
			// Starts at y=107, just below the base-info box, which ends at 6+99=105.
			syunoInfoTabbedPane.setBounds(new Rectangle(9, 107, 922, 238));
		}
		return syunoInfoTabbedPane;
	}
	protected GknoSyjrSyunoPanel getGknoSyjrSyunoPanel() {
		if (gknoSyjrSyunoPanel == null) {
			gknoSyjrSyunoPanel = new GknoSyjrSyunoPanel();
			// Each detail panel is created once and reused across searches. setSyunoInfoTabbedPane
			// clears them rather than replacing them.
			gknoSyjrSyunoPanel.setBevelBorder(true);
		}
		return gknoSyjrSyunoPanel;
	}
	protected GknoSyjrSyrrkPanel getGknoSyjrSyrrkPanel() {
		if (gknoSyjrSyrrkPanel == null) {
			gknoSyjrSyrrkPanel = new GknoSyjrSyrrkPanel();
			gknoSyjrSyrrkPanel.setBevelBorder(true);
		}
		return gknoSyjrSyrrkPanel;
	}
	protected GknoSyjrCyrrkPanel getGknoSyjrCyrrkPanel() {
		if (gknoSyjrCyrrkPanel == null) {
			gknoSyjrCyrrkPanel = new GknoSyjrCyrrkPanel();
			gknoSyjrCyrrkPanel.setBevelBorder(true);
		}
		return gknoSyjrCyrrkPanel;
	}
	protected GknoSyjrHkrrkPanel getGknoSyjrHkrrkPanel() {
		if (gknoSyjrHkrrkPanel == null) {
			gknoSyjrHkrrkPanel = new GknoSyjrHkrrkPanel();
			gknoSyjrHkrrkPanel.setBevelBorder(true);
		}
		return gknoSyjrHkrrkPanel;
	}
	protected GknoSyjrIdrrkPanel getGknoSyjrIdrrkPanel() {
		if (gknoSyjrIdrrkPanel == null) {
			gknoSyjrIdrrkPanel = new GknoSyjrIdrrkPanel();
			gknoSyjrIdrrkPanel.setBevelBorder(true);
		}
		return gknoSyjrIdrrkPanel;
	}
	
	protected GknoSyjrTsjysPanel getGknoSyjrTsjysPanel() {
		if (gknoSyjrTsjysPanel == null) {
			gknoSyjrTsjysPanel = new GknoSyjrTsjysPanel();
			gknoSyjrTsjysPanel.setBevelBorder(true);
		}
		return gknoSyjrTsjysPanel;
	}
	
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			// The PRINT attribute sets the button's standard look. The action comes from the
			// listener below.
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			printButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Runs the confirm-then-print flow using the record last passed to
					// selectTaisyoInfoAt.
					printButtonAction();
				}
			});
		}
		return printButton;
	}
	protected CPanel getSearchResultPanel() {
		if (searchResultPanel == null) {
			searchResultPanel = new CPanel();
			searchResultPanel.setLayout(new BorderLayout());
			// Count/header controls above, scrollable table below.
			searchResultPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			searchResultPanel.add(getSearchListTableScrollPane(),BorderLayout.CENTER);
		}
		return searchResultPanel;
	}

	/**
	 * 検索リストのヘッダ情報部<br>
	 * <p>件数、分割画面起動ボタン等が格納されている
	 * 
	 * @return
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// Receives this screen as the RowSwitchable plus the split pane and table. Its
			// updateControls is called after every selection or list change to refresh counts and
			// controls.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this,getMainSplitPane(),getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * this method initializes searchListTableScrollPane	
	 * 	@return returns searchListTableScrollPane
	 */
	protected CTableScrollPane getSearchListTableScrollPane() {
		if (searchListTableScrollPane == null) {
			searchListTableScrollPane = new CTableScrollPane();
			searchListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			searchListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// Vertical bar always shown, so the usable width stays the same when the row count
			// changes.
			searchListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			searchListTableScrollPane.setViewportView(getSearchListTable());
		}
		return searchListTableScrollPane;
	}

	protected CListTable<FindTaisyoInfoResponse> getSearchListTable() {
		if (searchListTable == null) {
			searchListTable = new CListTable<FindTaisyoInfoResponse>();
			searchListTable.setSize(new Dimension(668, 84));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			// Single selection guarantees that one row drives the details, the photo and
			// printRequest.
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			// Auto-resize is off, so the preferred widths from COLSIZE_TAISYINFO_LIST are used as
			// given. A horizontal scroll bar appears when needed.
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 84));
			searchListTable.setAutoResizeColumnWidth(false);
			// Builds the first column set from the condition panel's current person type.
			initializeSearchListTable(getConTaisyFindConPanel().getTaisyokn());
			
			//　検索結果表の行選択イベントリスナを登録
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener(){
				public void selectedChange(CListSelectedEvent e) {
					// Passes the view index, which selectTaisyoInfoAt uses both to select and to
					// read the row data.
					searchListTableAction(e.getViewIndex());
				}
			});
			
			searchListTable.getTableHeader().addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
					// Clicking the header may change the row order. The handler only refreshes
					// header controls.
					searchListTableHeaderAction(e);
				}
			});		

		}
		return searchListTable;
	}
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Uses CLEARBUTTON constants. The find button next to it uses CONBUTTON constants.
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			// Same position constants as the print button, which sits on the other tab.
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 【機能説明】<br>
	 * 共通アプリケーションサービスのインターフェースを取得するメソッドです。
	 * 
	 * @return 共通アプリケーションサービス
	 */
	protected GknoComAppService getGknoComAppService() {
		// Looks the service up in the registry on every call. No reference is kept in this panel.
		return (GknoComAppService) ApplicationServiceRegistry
				.getServiceObject(GknoComAppService.class);
	}

	/**
	 * 【機能説明】<br>
	 * 本画面のアプリケーションサービスのインターフェースを取得するメソッドです。
	 * @return 本画面のアプリケーションサービス
	 */
	protected GknoSyjrAppService getGknoSyjrAppService() {
		// Provides the detail tab data for a selected record through findGknoSyjrResponse.
		return (GknoSyjrAppService) ApplicationServiceRegistry
				.getServiceObject(GknoSyjrAppService.class);
	}
	
	/**
	 * クリアボタン押下時の処理
	 */
	protected void clearButtonAction() {
		// Delegates to clear(), which also resets the list, the person tab and the table columns.
		clear();
	}

	/**
	 * 検索ボタン押下時の処理
	 */
	protected void findButtonAction() {
		// verify empties the message viewer before checking the condition components. Any failure
		// shows the error dialog and stops before a request is built or the service is called.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();
		// Copies the condition panel's component values into matching request properties.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

		// Each helper adds its own SQL parameter kubun to the request. All of them run before the
		// service call.
		GNRequestUtil.setCyptsbConSQLParamKubun(request);
		GNRequestUtil.setBnoenoConSQLParamKubun(request);
		GNRequestUtil.setNounyuConSQLParamKubun(request);		
		GNRequestUtil.setGradeInfoConSQLParamKubun(request);
		GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
		GNRequestUtil.setPresentAddressConSQLParamKubun(request);
		HJRequestUtil.setGakseStateConSQLParamKubun(request);
		HJRequestUtil.setParamSingi(request);
        
        //利用者のグループCDリストをセット
        KikanUser user = (KikanUser)UserManager.get();
        // Restricts the search to the logged-in user's group codes. The user object is expected to
        // be a KikanUser.
        request.setGroupCdList(user.getGroupCdList());
        
        //取得最大件数をセットする
        findResultLimitter.setCount(request);
        //対象区分
        Kubun taisyokn = getConTaisyFindConPanel().getTaisyokn();
        // Rebuilds and empties the detail tabs before searching, so old details never stay behind,
        // even when nothing is found.
        setSyunoInfoTabbedPane(taisyokn);

		// Stores the list through the limiter, rebuilds the columns for this person type and loads
		// the rows.
		setTaisyoInfoList(getGknoComAppService().findTaisyoInfoList(request), taisyokn);
		// With zero hits the dialog is shown and control still reaches the else branch below,
		// which disables the person tab.
		if (getTaisyoInfoList().size() == 0) {
			// 該当するデータが存在しません。
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}
		// One hit is selected at once. With zero or several hits the person tab is disabled and
		// the user picks a row.
		if (getTaisyoInfoList().size() == 1) {
			// 検索結果が1件の場合、その1件目のレコード内容を表示する。
			selectTaisyoInfoAt(0);
			// Refreshes header controls after the automatic selection.
			getSearchListHeaderComPanel().updateControls();
		} else {
			// Blocks the person tab until a row is chosen, because its contents were just cleared.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * <p>帳票出力ボタン押下時の処理
	 */
	protected void printButtonAction(){
		// 確認メッセージを生成
		Object[] msg = new Object[]{
				MessageManager.getMessage("gknosyjr.print.dialog.message")};
		// Anything other than YES, including closing the dialog, cancels printing.
		int result = JOptionPane.showConfirmDialog(this, msg, MessageManager
				.getMessage("gknosyjr.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		
		// Opens the function dialog "GknoKdcpCF" with printRequest, the response last stored by
		// selectTaisyoInfoAt.
		FunctionUtil.showFunctionDialog("GknoKdcpCF", printRequest, this);
	}
	
    /**
     * 検索結果表の設定を行う（結果表の構築）
     * 
     * @param  対象区分CD
     */
    protected void initializeSearchListTable(Kubun taisyokn) {

        // Clears columns first so that switching person type does not leave old columns behind.
        getSearchListTable().clearAll();        
    	
        // Applicant columns when the type equals TAISYOKN_SIGAN. Any other value, including null,
        // gets the student columns. Both sets have nine columns, matching the nine widths.
        if(KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)){
            // 志願者の情報を表示する
            getSearchListTable().addItem("gknosyjr.columnhead.jyukenno", "taisyono");
            getSearchListTable().addItem("gknosyjr.columnhead.juknam_c", "shimeiC");
            // The syozk column is computed per row from settiCd and syozkcd1 to syozkcd5 instead
            // of a single property.
            getSearchListTable().addItem("gknosyjr.columnhead.syozk", new DefaultPropertyOperator<FindTaisyoInfoResponse>() {
                
                public Object getProperty(FindTaisyoInfoResponse data) {
                    return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(), data
                            .getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
                }

            });
            // Code columns show the name registered for the stored code under the given code kind.
            getSearchListTable().addCodeItem("gknosyjr.columnhead.ngkgrdcd", "ngkgrdcd", KubunCommon.CODE_GRADE);
            getSearchListTable().addCodeItem("gknosyjr.columnhead.hanteicd", "hanteicd", KubunNyusi.CODE_GOHIHANTEI);
            getSearchListTable().addCodeItem("gknosyjr.columnhead.tetuzkcd", "tetuzkcd", KubunNyusi.CODE_NYUTETUZUKI);
            getSearchListTable().addItem("gknosyjr.columnhead.cytnam_r", "cytnamR");
            getSearchListTable().addItem("gknosyjr.columnhead.kyonamC", "kyonamC");
            getSearchListTable().addItem("gknosyjr.columnhead.kyonamK", "kyonamK");
        }else{
            // 学生の情報を表示する
            getSearchListTable().addItem("gknosyjr.columnhead.gaksekno", "taisyono");
            getSearchListTable().addItem("gknosyjr.columnhead.gaknam_c", "shimeiC");
            getSearchListTable().addItem("gknosyjr.columnhead.syozk", new DefaultPropertyOperator<FindTaisyoInfoResponse>() {
                
                public Object getProperty(FindTaisyoInfoResponse data) {
                    return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(), data
                            .getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
                }

            });
            getSearchListTable().addCodeItem("gknosyjr.columnhead.gradecd", "gradeCd", KubunCommon.CODE_GRADE);
            // Year column formatted by NendoPropertyOperator with the era from the UNYOU_GAKUNOU
            // setting.
            getSearchListTable().addItem("gknosyjr.columnhead.nyugknen", new NendoPropertyOperator("nyugknen", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));
            // Shows the ZAISEKIJYO kubun name instead of the raw zaisekkn value.
            getSearchListTable().addKubunItem("gknosyjr.columnhead.zaisekkn", "zaisekkn",KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            getSearchListTable().addItem("gknosyjr.columnhead.cytnam_r", "cytnamR");
            getSearchListTable().addItem("gknosyjr.columnhead.kyonamC", "kyonamC");
            getSearchListTable().addItem("gknosyjr.columnhead.kyonamK", "kyonamK");
        }

        for(int i=0;i<COLSIZE_TAISYINFO_LIST.length;i++){
            // Width i goes to column i; for example, column 2 (syozk) gets 192. The array must
            // never be longer than the column set.
            getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_TAISYINFO_LIST[i]);
        }
        
    }
	
	/**
	 * 対象者情報を表示するタブ群を初期化する
	 * 
	 * @param 検索対象区分
	 */
	protected void setSyunoInfoTabbedPane(Kubun taisyokn){
	    //タブ群の初期化
	    getSyunoInfoTabbedPane().removeAll();
	    
	    // The field is non-null here because getSyunoInfoTabbedPane() was just called. Each panel
	    // is cleared as it is re-added, so no earlier record shows through.
	    syunoInfoTabbedPane.addTab("gknosyjr.tabtitle.syuno", getGknoSyjrSyunoPanel());
        getGknoSyjrSyunoPanel().clear();
	    syunoInfoTabbedPane.addTab("gknosyjr.tabtitle.syrrk", getGknoSyjrSyrrkPanel());
        getGknoSyjrSyrrkPanel().clear();
	    syunoInfoTabbedPane.addTab("gknosyjr.tabtitle.cyosy", getGknoSyjrCyrrkPanel());
        getGknoSyjrCyrrkPanel().clear();
        syunoInfoTabbedPane.addTab("gknosyjr.tabtitle.hkrrk", getGknoSyjrHkrrkPanel());
        getGknoSyjrHkrrkPanel().clear();
        
		// The idrrk tab is left out for applicants. setTabPanel likewise fills it only for
		// students.
		if (!KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
            // 異動履歴  - （志願者ではない場合のみ追加する）
            syunoInfoTabbedPane.addTab("gknosyjr.tabtitle.idrrk", getGknoSyjrIdrrkPanel());
            getGknoSyjrIdrrkPanel().clear();
        }
	    	    
        // Always added last, so its position depends on whether the idrrk tab was added.
        syunoInfoTabbedPane.addTab("gknosyjr.tabtitle.tsjys", getGknoSyjrTsjysPanel());
        getGknoSyjrTsjysPanel().clear();
	}
	
	
	/**
	 * 対象者情報リストからレコードを選択
	 * 
	 * @param viewIndex 形式：viewIndex
	 */
	protected void selectTaisyoInfoAt(int viewIndex) {
		// Stores the index that was picked. setTaisyoInfoList resets it to -1.
		setBeforeSelectedRow(viewIndex);
		//検索結果表の該当行を選択
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		// Reads the row by view index, the same index that was just selected, so the data matches
		// the highlighted row.
		FindTaisyoInfoResponse response = (FindTaisyoInfoResponse) getSearchListTable().getViewData(viewIndex);
        // This response is what the print button sends.
        printRequest = response;
		// 選択したレスポンスの情報を基本情報欄とタブパネルへ表示
		setBaseInfo(response);
        // Photo only for TAISYOSYA_GAKSE. Otherwise mapping a new empty response clears the label.
        if(KubunCommon.TAISYOSYA_GAKSE.valueEquals(response.getTaisyokn())){
            // 学生の場合は写真を表示する
            SwingUtil.mappingComponentFromResponse(response, getPhotoLabel());
        }else{
            //　写真のクリア
            SwingUtil.mappingComponentFromResponse(new FindTaisyoInfoResponse(), getPhotoLabel());
        }
		// Calls the service once for all detail tabs of this record.
		setTabPanel(response);
		// Enable the person tab, then switch to it. The order matters because a disabled tab
		// cannot be shown.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		// 検索結果表の表示モードを選択行の表示モードへ変更
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
	}
	
	/**
	 * 基本情報部分を設定
	 * @param response
	 */
	protected void setBaseInfo(FindTaisyoInfoResponse response) {
	    // A null response leaves every base-info label unchanged.
	    if(response != null){
    		//基本情報表示ラベルのラベル名表示
    		setBaseInfoItemLabel(response.getTaisyokn());
    
    		//基本情報表示ラベルの設定
    		SwingUtil.mappingComponentsFromResponse(response, getTaisyonoLabel(), getShimeiCLabel(), getShimeiKLabel());
    
    		// Name looked up from the cyokkrcd/cytanicd pair.
    		getCytanicdLabel().setText(HCytniUtil.getCytnamR(response.getCyokkrcd(), response.getCytanicd()));
    
    		// コードの関連区分が学生で、かつ運用設定が有効な場合に変換する
    		Code code = CodeUtil.getCode(KubunGakno.CODE_CYOKKR, response.getCyokkrcd());
    		// isConvert is true only when the CODE_CYOKKR code's cdkan01 equals TAISYOKN_GAKSE.
    		boolean isConvert = KubunHojin.TAISYOKN_GAKSE.valueEquals(code.getCdkan01());
    		// The &= adds a second condition: the "asciinof" environment value under UNYOU_GAKUNOU
    		// must equal TAIHTIKN_YES. If cdkan01 matches but the setting does not, isConvert
    		// becomes false.
    		isConvert &= KubunHojin.TAIHTIKN_YES.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUNOU, "asciinof"));
    
    		//整理番号作成
    		getSeirinoLabel().setText(GNStringUtil.createSeirino(CodeUtil.getCode(KubunGakno.CODE_CYOKKR, response
    				.getCyokkrcd()), response.getCytanicd(), response.getTaisyono(), true, false, isConvert));
    
    		//在籍／異動情報の設定
    		getZaisekInfoLabel().setText(getZaisekiInfo(response));
    
    		//所属情報の設定
    		getSyozkInfoLabel().setText(getSyozkInfo(response));
	    }
	}

    /**
     * 対象者区分に応じて、基本情報テーブルの項目名を変更する。
     * 
     * @param 対象者区分
     */
    protected void setBaseInfoItemLabel(String taisyokn) {
        // Types other than student and applicant leave the captions as they were.
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            getTaisyonoItemLabel().setMessage("gknosyjr.ilabel.gaksekno");
            getZaisekInfoItemLabel().setMessage("gknosyjr.ilabel.zaisekInfo");
            getShimeiCItemLabel().setMessage("gknosyjr.ilabel.gaknam_c");
            getShimeiKItemLabel().setMessage("gknosyjr.ilabel.gaknam_k");
            getSyozkInfoItemLabel().setMessage("gknosyjr.ilabel.syozkinfo");
        }else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
            getTaisyonoItemLabel().setMessage("gknosyjr.ilabel.jyukenno");
            getZaisekInfoItemLabel().setMessage("gknosyjr.ilabel.tetuzkcd");
            getShimeiCItemLabel().setMessage("gknosyjr.ilabel.juknam_c");
            getShimeiKItemLabel().setMessage("gknosyjr.ilabel.juknam_k");
            getSyozkInfoItemLabel().setMessage("gknosyjr.ilabel.syozkinfo");
        }
    }

    /**
     * 在籍／異動情報の編集
     * 
     * 対象者区分に応じて、編集する項目を切り替える
     *  
     * @param 対象者情報
     * @return 基本情報欄の在籍／異動情報
     */
    protected String getZaisekiInfo(FindTaisyoInfoResponse response){
    
        // Students get zaiseki name, half space, ido name, half space, then the ido dates.
        // Applicants get only the tetuzkcd name. Any other type gets an empty string.
        StringBuilder sb = new StringBuilder();
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(response.getTaisyokn())) {
            
            // 在籍状況名称を在籍・異動項目に表示
            sb.append(getKubunName(KubunGakseCategory.ZAISEKIJYO, response.getZaisekkn()));
            // The spacer is appended even when the name before it is empty.
            HJStringUtil.appendHalfSpace(sb);
    
            // 異動名称を在籍・異動項目に表示
            sb.append(CodeUtil.getCodnamR(KubunGakse.CODE_IDO, response.getIdocd()));
            HJStringUtil.appendHalfSpace(sb);
    
            // 異動日、異動終了日の表示
            sb.append(getIdody(response));
            
        }else if(KubunHojin.TAISYOKN_SIGAN.valueEquals(response.getTaisyokn())){
            
            // 入学手続
            sb.append(CodeUtil.getCodnamR(KubunNyusi.CODE_NYUTETUZUKI, response.getTetuzkcd()));
            
        }
        
        // Shown as-is in the zaiseki/ido value label.
        return sb.toString();
    }
    
    /**
     * 異動日・異動終了日の取得<br>
     * @param 対象者情報
     * @return 異動日・異動終了日 (YYYY/MM/DD)も含めた文字列
     */
    protected String getIdody(FindTaisyoInfoResponse response) {
        // The start date always comes first. The end date is joined with the "kara" message only
        // when it formats to a non-empty string.
        StringBuilder sb = new StringBuilder();
        // 異動日
        sb.append(GNDateUtil.convertDateToSlashFormattedString(response.getIdody()));

        // 異動終了日
        String idoenddy = GNDateUtil.convertDateToSlashFormattedString(response.getIdoenddy());
        // With no end date only the start date is shown, with no trailing separator.
        if (StringUtil.notEmpty(idoenddy)) {
            sb.append(MessageManager.getMessage("gknosyjr.ilabel.kara")).append(idoenddy);
        }
        return sb.toString();
    }

	/**
	 * 所属情報を編集<br>
	 * <p>対象者の所属、学年、入学年度・入学学期・入学区分等を編集<br>
	 * 
	 * @param 対象者情報
	 * @return 基本情報欄の所属情報
	 */
	protected String getSyozkInfo(FindTaisyoInfoResponse response) {
	    // Parts are joined in order: syozk name, then fields for the person type.
	    StringBuilder sb = new StringBuilder();
	    //選択した行の所属を、基本情報欄の所属情報へ設定
	    Syozk syozk = SyozkUtil.findSyzk(response.getSettiCd(), response.getSyozkcd1(), response.getSyozkcd2(), response
	            .getSyozkcd3(), response.getSyozkcd4(), response.getSyozkcd5());
	    // When no syozk is found, its name and the space after it are left out.
	    if (syozk != null) {
	        sb.append(syozk.getSzknamC());
	        HJStringUtil.appendSpace(sb);
	    }
	    
	    // Students: grade, space, nyugknen, semester name, nyugaku name, space, nygkstnd. Empty or
	    // unknown kubun keys add nothing, because getKubunName returns "".
	    if (KubunHojin.TAISYOKN_GAKSE.valueEquals(response.getTaisyokn())) {
    	    // 学年
    		sb.append(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, response.getGradeCd()));
    		HJStringUtil.appendSpace(sb);
    		// 入学年度-入学学期
            sb.append(GNDateUtil.convertNendoToFormattedString(response.getNyugknen()));
            sb.append(getKubunName(KubunCommonCategory.SEMESTER,response.getNgksemkn()));
            sb.append(getKubunName(KubunCommonCategory.NYUGAKU,response.getNyugkKn()));
            HJStringUtil.appendSpace(sb);
            sb.append(GNDateUtil.convertNygkstNendoToFormattedString(response.getNygkstnd()));
	    }else if(KubunHojin.TAISYOKN_SIGAN.valueEquals(response.getTaisyokn())){
            // 学年
            sb.append(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE,response.getNgkgrdcd()));
            HJStringUtil.appendSpace(sb);
            sb.append(getKubunName(KubunCommonCategory.NYUGAKU,response.getNyugkKn()));
	    }
	    return sb.toString();
	}
	
	/**
	 * タブページのデータを設定
	 * @param response
	 */
	protected void setTabPanel(FindTaisyoInfoResponse response) {
	    /* タブページの情報を取得し、各タブパネルへ設定する */
	    GknoSyjrResponse syjrRes = getGknoSyjrAppService().findGknoSyjrResponse(response);
	    // Each panel receives its own list from one service response.
	    getGknoSyjrSyunoPanel().setGknoSyjrSyunoResponseList(syjrRes.getSyunoList());
        getGknoSyjrSyunoPanel().setTaisyoInfoResponse(response);
	    getGknoSyjrSyrrkPanel().setGknoSyjrSyrrkResponseList(syjrRes.getSyrrkList());
	    getGknoSyjrCyrrkPanel().setDataList(syjrRes.getCyrrkList());
        getGknoSyjrCyrrkPanel().setTaisyoInfoResponse(response);
        getGknoSyjrHkrrkPanel().setGknoSyjrHkrrkResponseList(syjrRes.getHkrrkList());
        
		// The idrrk panel is filled only for students, matching the tab that
		// setSyunoInfoTabbedPane adds.
		if (KubunHojin.TAISYOKN_GAKSE.valueEquals(response.getTaisyokn())) {
		/* 異動履歴（学生の場合のみ） */
		getGknoSyjrIdrrkPanel().setGknoSyjrIdrrkResponseList(syjrRes.getIdrrkList());
		}
		
        // The tsjys panel is filled for every person type.
        getGknoSyjrTsjysPanel().setGknoSyjrTsjysResponseList(syjrRes.getTsjysList());
	}
	
	/**
	 * 検索結果表行選択時の処理
	 */
	protected void searchListTableAction(int viewIndex) {
		// Shared path for table clicks and next/previous.
		selectTaisyoInfoAt(viewIndex);
		getSearchListHeaderComPanel().updateControls();
	}
	/**
	 * 検索結果表ﾍｯﾀﾞｰ選択時の処理
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		
		// getSelectedRow is -1 when no row is selected, and then nothing is refreshed.
		JTableHeader tableHeader = (JTableHeader)e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex>=0) {
			getSearchListHeaderComPanel().updateControls();
		}		
	}
	
	/**
	 * 画面に持つメモリ上の対象者リスト(List)を返す
	 * @return 対象者リスト
	 */
	protected List<FindTaisyoInfoResponse> getTaisyoInfoList() {
		// Returns the stored list itself, not a copy.
		return findTaisyoInfoList;
	}

	/**
	 * アプリケーションサービス（応答情報）からレスポンス情報を格納
	 * @param 対象者応答情報リスト
	 * @param 対象者区分
	 */
	protected void setTaisyoInfoList(List<FindTaisyoInfoResponse> responseList,Kubun taisykn) {
	    // When adjust returns false the list went past the limiter's maximum, and a warning naming
	    // that maximum is queued.
	    if (!findResultLimitter.adjust(responseList)) {
	        addWarnMessage(null, "gknosyjr.excess.error.message", findResultLimitter.getFindMaxCount());
	    }
	    // getTotalNo reports this list's size.
	    findTaisyoInfoList = responseList;

	    // Columns are rebuilt before the data is set, so the rows are bound to the column set for
	    // taisykn.
	    initializeSearchListTable(taisykn);
	    getSearchListTable().setDataList(responseList);
	    // -1 means nothing is selected yet in the new list.
	    setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}
	
	/**
	 * 区分名を取得する
	 * @param category
	 * @param key
	 */
	protected String getKubunName(KubunCategory category, String key) {
		// Empty keys and keys unknown to the category both give "", so callers can append the
		// result without checks.
		if (!StringUtil.isEmpty(key) && category.containsKubun(key)) {
			return category.getKubun(key).getName();
		} else {
			return "";
		}
	}
	
	/**
	 * 1つ前に選択されていた行を取得する（形式：ViewIndex）
	 * @return 行
	 */
	protected int getBeforeSelectedRow() {
		// View index of the last selection, or -1 after a list reset.
		return beforeSelectedRow;
	}
	/**
	 * 1つ前に選択されていた行をセットする（形式：ViewIndex）
	 * @param beforeSelectedRow 行
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}
	
	/** 
	 * <p>クリアボタン押下時の処理<br>
	 * <p>画面の部品をクリアして、初期状態に戻す際の処理を行う。<br>
	 * 
     */
	@Override
	public void clear() {
		// The message viewer is cleared first, then the base class clears its own state.
		getMessageViewer().clear();
		super.clear();
		// An empty list resets the table, the stored list and the total count, and refreshes
		// header controls.
		setTaisyoInfoList(new ArrayList<FindTaisyoInfoResponse>(), getConTaisyFindConPanel().getTaisyokn());
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		// Rebuilds columns for whatever person type the condition panel shows after the reset.
		initializeSearchListTable(getConTaisyFindConPanel().getTaisyokn());
	}
	
	/**
	 * <p>条件部の入力内容を検証し、エラーをメッセージビューアに出力する。<br>
	 * 
	 * @param messageViewer メッセージビューア
	 * 
	 * @return 部品入力有効の場合にtrue、部品に入力が無いか無効部品が存在する場合にfalse
     */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means only this check's errors are shown.
		messageViewer.clear();
		return SwingUtil.verifyStates( messageViewer, getConditionPanel().getComponents() );
	}
	
	/**
	 * <p>一つ次のレコードを選択する。<br>
	 * <p>このメソッドはインターフェースで定義されている。<br>
	 */
	public void next() {
		// The target view index is the current selection plus one.
		searchListTableAction(getSearchListTable().getSelectedRow()+1);
	}
	
	/** 
	 * <p>一つ前のレコードを選択<br>
	 * <p>このメソッドはインターフェースで定義されている。<br>
	 */
	public void previous() {
		// The target view index is the current selection minus one.
		searchListTableAction(getSearchListTable().getSelectedRow()-1);
    }
	
	/** 
	 * <p>現在の選択しているレコード番号を返す<br>
     * <p>このメソッドはインターフェースで定義されている。<br>
     * 
     * @return 現在の行選択番号
	 */
	public Integer getCurrentNo() {
		// One-based: selected row 0 gives 1, and no selection (-1) gives 0.
		return getSearchListTable().getSelectedRow()+1;
	}
	/** 
	 * <p>現在の選択しているレコードの総数を返す<br>
     * <p>このメソッドはインターフェースで定義されている。<br>
     * 
     * @return すべて表示されるレコードの総数
	 */
	public Integer getTotalNo() {
		// Counts the stored list, so it shows how many rows setTaisyoInfoList received.
		return getTaisyoInfoList().size();
	}
	/**
	 * 検索条件リクエストを生成する。
	 */
	protected Object getFindRequest(){
		// Returns a new empty request on every call.
		return new FindTaisyoInfoRequest();
	}
	
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The base class works on the body tab set that holds the condition and person tabs.
		return getBodyTabbedPane();
	}	
	
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Only the condition panel's values are copied into the object to be saved.
		SwingUtil.mappingComponentsToRequest( requestObj, getConTaisyFindConPanel() );
		return requestObj;
	}
	
	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		 // Restores saved condition values into the condition panel's components.
		 SwingUtil.mappingComponentsFromResponse( request, getConTaisyFindConPanel() );
	}
	
	
}
