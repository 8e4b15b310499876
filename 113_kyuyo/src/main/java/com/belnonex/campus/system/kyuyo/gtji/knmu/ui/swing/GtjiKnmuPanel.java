/*
 * Searches contract and employment records, shows the amounts of one selected record in an
 * editable grid of items for the current month and the two earlier runs, and saves only the
 * differences. findAction first looks up the previous and second-previous JSyrdy, then verifies
 * the input, searches through JKyosyAppService and fills the lower list. Selecting a row through a
 * list click, the previous and next buttons or a single search hit runs selectKyosyAt. That loads
 * the employment rows into KoyonaiyoPanel, and selectKoyonaiyoAt then builds items, sub items,
 * values and unit prices for the three runs. The JKykin rows loaded there are kept in jkykinList
 * as the baseline. updateAction compares the grid with that baseline to build create, update and
 * delete lists for JKykinAppService. changeFlag, selectedRowSettingflg and the two remembered row
 * indexes coordinate moving between records, so that unsaved edits are never dropped without a
 * confirmation.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKtcskAppService;
import com.belnonex.campus.domain.jkysy.app.JKykinAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakEndflgPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakdyPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShikkeknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.app.HimokuAppService;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJKykinRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuHimokBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuTankaBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuValueBean;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokuDialog;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KoyonaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyutaisyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShisyutsuHimokuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.knmu.app.GtjiKnmuAppService;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuJKykinRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmu.bean.GtjiKnmuRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 契約勤務情報登録画面
 */
public class GtjiKnmuPanel extends SyrdyMenuPanel implements MessageViewerSettable, RequestMapper, StateClearable,
    StateChangeChecker, StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener {
	
	private static final long serialVersionUID = -7656669610293824582L;
	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(GtjiKnmuPanel.class);

	/** 一覧列サイズ */
	private static final int[] COLSIZE = { 100, 120, 130, 100, 100, 100, 100, 100, 100 };

	/**
	 * The top side holds the tabbed search and result screens and the bottom side holds the result
	 * list. A divider location of exactly 1 is how the code recognises list display mode.
	 */
	private JSplitPane mainSplitPane = null;
	
	/**
	 *  画面遷移用タブ
	 */
	private CTabbedPane bodyTabbedPane = null;
	
	/**
	 * Bottom half of the split pane. It holds a header row with the result count and the display
	 * toggle, above the scrollable result table.
	 */
	private CPanel kojinListPanel = null;
	
	/**
	 * Search tab content. The components under it are the only ones that mappingToRequest copies
	 * into the search request, and clear() resets their state with SwingUtil.clearState.
	 */
	private CPanel conditionPanel = null;

	/**
	 * Result tab content. It is disabled at construction, enabled by selectKyosyAt, and disabled
	 * again by clear() or by a search that returns anything other than exactly one hit.
	 */
	private CPanel gthuPanel = null;
	
	/**
	 * Person search conditions. verify delegates the first of its checks to this panel.
	 */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

	/**
	 *  検索条件のクリアボタン
	 */
	private CButton clearButton = null;
	
	/**
	 *  検索条件から契約検索するボタン
	 */
	private CButton findButton = null;
	
	/**
	 * Holds the count label and the display toggle button. It uses a fixed height of 25 pixels at
	 * the top of the list panel.
	 */
	private CPanel kojinListHeaderPanel = null;
	
	private CTableScrollPane kojinListScrollPane = null;
	
	/**
	 * Result count text. It is created inside getKojinListHeaderPanel, and the constructor builds
	 * that panel through getMainSplitPane, so setKyosyCountText can use the field directly.
	 */
	private CLabel kojinListHeaderCountLabel = null;
	
	/**
	 * Switches between list display mode and basic display mode. It is enabled only while the
	 * result list has at least one row.
	 */
	private CButton displayListButton = null;
	
	/**
	 * 先月のJシステム稼働日データ
	 */
	private JSyrdy zengetsuJsyrdy;
	/**
	 * 前々月のJシステム稼働日データ
	 */
	private JSyrdy zenzengetsuJsyrdy;
	/**
	 *  雇用一覧テーブル
	 */
	private CListTable<JKysykBaseResponse> kojinListTable = null;
	
	/**
	 * Header that shows the selected record's base information, driven by the key that
	 * setKyosyBaseInfo passes in.
	 */
	private KihonInfoPanel kojinBaseInfoPanel = null;
	
	private CPanel knmuInfoPanel = null;
	
	/**
	 * Opens the previous row in view order. changePreNextButtonDisplay disables it on row 0 and
	 * puts the target record's number in its tooltip.
	 */
	private CButton preButton = null;
	
	/**
	 * Opens the next row in view order. It is disabled on the last row, and its tooltip shows the
	 * next record's number.
	 */
	private CButton nextButton = null;
	
	/**
	 * Shows the position as current / total. It is created in getGthuPanel rather than by its own
	 * getter, so changePreNextButtonDisplay relies on that panel having been built.
	 */
	private CLabel  countLabel = null;
	
	/** 登録ボタン	 */
	private CButton updateButton = null;
	
	/** 項目追加ボタン */
	private CButton addHimokuButton = null;
	
	/** 項目削除ボタン */
	private CButton deleteHimokuButton = null;
	
	/** 給与対象ラベル */
	private CLabel kyuyoLabel = null;
	
	/** 詳細情報パネル */
	private CPanel syosaiInfPanel = null;
	
	/** 身分コードパネル */
	private MibunCdPanel mibunCdPanel = null;
	
	/** 常勤非常勤区分パネル */
	private JyokinknPanel jyokinknPanel = null;
	
	/** 在職勘案区分パネル */
	private ZaisykknPanel zaisykknPanel = null;
	
	/** 賃金一覧パネル */
	private GtjiKnmuChinginListPanel gtjiKnmuChinginListPanel = null;
	
	/** 雇用内容パネル */
	private KoyonaiyoPanel koyonaiyoPanel = null;
	
	/** 単価パネル */
	private TankacdPanel tankacdPanel = null;
	
	/** 支給勘案区分パネル */
	private ShikkeknPanel shikyuknPanel = null;
	/** 所属情報パネル */
	private CPanel syozkInfoPanel = null;
	/** 所属パネル */
	private SyozkPanel syozkPanel = null;
	
	/** 勤務の結果一覧格納用リスト */
	private List<JKysykBaseResponse> gtjiKnmuList = new ArrayList<JKysykBaseResponse>();
		
	/** 遷移前の勤務の一覧選択値 */
	private int beforeKyosySelectedRow;
	
	/** 遷移前の雇用内容一覧選択値 */
	private int beforeKoyonaiyoSelectedRow;

	/** 選択中の雇用の結果（雇用一覧テーブル）Beanクラス */
	private JKysykBaseResponse selectedGtjiKnmu;

	/**
	 *  給与対象パネル
	 */
	private ShikyutaisyoPanel shikyutaisyoPanel = null;
	
	/** 選択中の雇用に紐づく費目コードのリスト */
	private List<String> himokucdList = new ArrayList<String>();
	
	/** 表示されているJKykinのリスト */
	private List<JKykin> jkykinList = new ArrayList<JKykin>();
	
	/** 変更フラグ trueの場合は変更ありとして扱う*/
	private boolean changeFlag;
	
	/** 検索結果の制限用インタフェース */
	private FindResultLimitter findResultLimitter;
	
	/** 雇用終了区分パネル */
	private KeyakEndflgPanel keyakEndflgPanel;
	
	/** 契約日検索条件パネル */
	private KeyakdyPanel keyakdyPanel;
	
	/** 雇用一覧テーブルの選択行の変更時に雇用一覧と雇用内容一覧の選択行の同期化処理中であるかどうかを示す。 */
	private boolean selectedRowSettingflg;

	/**
		 * 契約勤務記録パネルコンストラクタ。
		 */
		public GtjiKnmuPanel() {
			super();
			// initialize builds the whole component tree eagerly through the lazy getters. Fields
			// that are created inside other getters, such as countLabel and
			// kojinListHeaderCountLabel, therefore already exist once the constructor returns.
			this.initialize();
		}

		/**
		 * 契約勤務記録パネルの初期化を行う。
		 */
		private void initialize() {
	        this.setName("");
	        this.setAutoscrolls(true);
	        this.setSize(new Dimension(952, 573));
	        this.setLocation(new Point(0, 0));
	        // Adding the split pane triggers construction of the tab pane, both tabs and the
	        // result list, because each getter builds its children.
	        this.add(getMainSplitPane(), null);
	        // setKyosyList uses this limiter to trim oversized results. findGtjiKnmuList creates
	        // its own instance only to put the maximum count into the request.
	        this.findResultLimitter = new FindResultLimitterForJinkyu();
	        // Starts with an empty baseline, so isChanged and checkUpdateData see no edits before
	        // any record is selected.
	        this.setJkykinList(new ArrayList<JKykin>());
		}
	    
	    protected JKyosyAppService getJKyosyAppService() {
	        // Each service getter asks the registry on every call instead of caching the service
	        // in a field.
	        return ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
	    }
	    
	    /**
	     * アプリケーションサービス取得
	     * 
	     * @return GtjiKnmuAppService GtjiKnmuに使用するアプリケーションサービス
	     */
	    protected GtjiKnmuAppService getGtjiKnmuAppService() {
	        return ApplicationServiceRegistry.getServiceObject(GtjiKnmuAppService.class);
	    }
	    
	    protected HimokuAppService getHimokuAppService() {
	        return ApplicationServiceRegistry.getServiceObject(HimokuAppService.class);
	    }
	    
	    /**
	     * JKykinAppService取得
	     * @return JKykinAppService
	     */
	    protected JKykinAppService getJKykinAppService() {
	        return ApplicationServiceRegistry.getServiceObject(JKykinAppService.class);
	    }
		
	    /**
	     * J_SYRDYのアプリケーションサービス取得
	     * @return JSyrdyAppService J_SYRDYのアプリケーションサービス
	     */
	    protected JSyrdyAppService getJSyrdyAppService() {
	        return ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
	    }
	    
	    /**
	     * J_KTCSKのアプリケーションサービス取得
	     * @return J_KTCSKのアプリケーションサービス
	     */
	    protected JKtcskAppService getJKtcskAppService() {
	        return ApplicationServiceRegistry.getServiceObject(JKtcskAppService.class);
	    }
	    
	   
		/**
		 * This method initializes mainSplitPane	
		 * 	
		 * @return javax.swing.JSplitPane	
		 */
		private JSplitPane getMainSplitPane() {
			if (mainSplitPane == null) {
				mainSplitPane = new JSplitPane();
				mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
				mainSplitPane.setDividerSize(5);
				// The split pane itself is disabled. Its divider is moved only by code, through
				// the display-mode methods that the toggle button calls.
				mainSplitPane.setEnabled(false);
				mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
				mainSplitPane.setTopComponent(getBodyTabbedPane());
				mainSplitPane.setBottomComponent(getKojinListPanel());
				// 440 is the starting position for basic display mode. Later returns to basic mode
				// restore the last divider location, not this constant.
				mainSplitPane.setDividerLocation(440);
			}
			return mainSplitPane;
		}

		
		/**
		 * This method initializes bodyTabbedPane	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
		 */
		private CTabbedPane getBodyTabbedPane() {
			if (bodyTabbedPane == null) {
				bodyTabbedPane = new CTabbedPane();
				bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
				bodyTabbedPane.addTab("契約勤務記録情報", null, getGthuPanel(), null);
				// The result tab starts unavailable. Nothing is selected yet, and selectKyosyAt
				// enables the tab when a record is opened.
				bodyTabbedPane.setEnabledComponent(getGthuPanel(), false);
			}
			return bodyTabbedPane;
		}

		
		/**
		 * This method initializes kojinListPanel	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
		 */
		private CPanel getKojinListPanel() {
			if (kojinListPanel == null) {
				kojinListPanel = new CPanel();
				kojinListPanel.setLayout(new BorderLayout());
				kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
				kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
			}
			return kojinListPanel;
		}

		/**
		 * This method initializes conditionPanel
		 *
		 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
		 */
		private CPanel getConditionPanel() {
			if (conditionPanel == null) {
				conditionPanel = new CPanel();
				// Order of adding is also the order in which mappingToRequest and clearState walk
				// these children; the search and clear buttons are included but carry no mapped
				// value.
				conditionPanel.add(getKojinFindConditionBasePanel(), null);
				conditionPanel.add(getSyozkInfoPanel(), null);
				conditionPanel.add(getSyosaiInfPanel(), null);
				conditionPanel.add(getClearButton(), null);
				conditionPanel.add(getFindButton(), null);
			}
			return conditionPanel;
		}
		
		
		/**
		 * This method initializes syozkInfoPanel
		 *
		 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
		 */
		private CPanel getSyozkInfoPanel() {
			if (syozkInfoPanel == null) {
				syozkInfoPanel = new CPanel();
				syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk", new Object[0]));
				syozkInfoPanel.add(getSyozkPanel(), null);
				// Placed beside the detail panel. Both are 304 by 275 pixels starting at y 80,
				// with the detail panel at x 320.
				syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
			}
			return syozkInfoPanel;
		}
		
		/**
		 * This method initializes syozkPanel
		 *
		 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
		 */
		private SyozkPanel getSyozkPanel() {
			if (syozkPanel == null) {
				syozkPanel = new SyozkPanel();
				syozkPanel.setLocation(new Point(6, 15));
				//所属選択パネル表示条件の設定（雇用選択画面用）
				syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
				//年度の年号表示種別を設定
				syozkPanel.getNendoYearSpinner().setEraType(
						com.belnonex.campus.system.jkcmn.common.JKDateUtil.getEraType());
				syozkPanel.clear();
			}
			return syozkPanel;
		}
		
		/**
		 * This method initializes gthuPanel
		 *
		 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
		 */
		private CPanel getGthuPanel() {
			if (gthuPanel == null) {
				// countLabel is built here with the result panel, so it does not exist until
				// getGthuPanel has run. The constructor makes sure it has.
				countLabel = new CLabel();
				countLabel.setBounds(new Rectangle(123, 380, 81, 24));
				countLabel.setHorizontalAlignment(SwingConstants.CENTER);
				gthuPanel = new CPanel();
				gthuPanel.add(getKojinBaseInfoPanel(), null);
				gthuPanel.add(getKnmuInfoPanel(), null);
				gthuPanel.add(getPreButton(), null);
				gthuPanel.add(getNextButton(), null);
				gthuPanel.add(countLabel, null);	
				gthuPanel.add(getUpdateButton(), null);	
			}
			return gthuPanel;
		}

		
		/**
		 * This method initializes kojinFindConditionBasePanel	
		 * 	
		 * @return com.belnonex.campus.system.jkcmn.common.ui.KojinFindConditionBasePanel	
		 */
		private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
			if (kojinFindConditionBasePanel == null) {
				kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
				kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
			}
			return kojinFindConditionBasePanel;
		}

		
		/**
		 * This method initializes clearButton	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
		 */
		private CButton getClearButton() {
			if (clearButton == null) {
				clearButton = new CButton();
				clearButton.setMessage(MessageManager.getMessage(getLocale(),
					"gtjiknmu.button.clear", new Object[] {}));
				clearButton.setBounds(new Rectangle(699, 380, 75, 24));
				clearButton.setFocusable(false);
				// The clear button is not focusable, so clicking it does not pull focus away from
				// the condition field being edited.
				clearButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						clear();
					}
				});
			}
			return clearButton;
		}
		
		/**
		 * This method initializes findButton	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
		 */
		private CButton getFindButton() {
			if (findButton == null) {
				findButton = new CButton();
				findButton.setMessage(MessageManager.getMessage(getLocale(),
					"gtjiknmu.button.find", new Object[] {}));
				findButton.setType(CButton.BUTTON_TYPE.FIND);
				findButton.setBounds(new Rectangle(783, 380, 150, 24));
				findButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						findAction();
					}
				});
			}
			return findButton;
		}
		
		/**
		 * 雇用検索を実行する。
		 */
		protected void findAction() {
			
			/* 先月のJシステム稼働日 */
			this.setZengetsuJsyrdy(this.findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
			/* 前々月のJシステム稼働日 */
			this.setZenzengetsuJsyrdy(this.findPrevJsyrdy(this.getZengetsuJsyrdy()));

			/* 検索条件入力値チェック */
			if (!this.verify(getMessageViewer())) {
				/* 入力エラーがある場合は処理を終了する。 */
				SwingUtil.showErrorInfoDialog(this);
				// The earlier JSyrdy records were looked up before verify because verify reports
				// an error when either is null. For example, when no earlier record exists, the
				// first lookup returns null, and the second is also null because findPrevJsyrdy
				// returns null for null input.
				return;
			}
			/* 選択中の契約情報をクリア */
			this.setSelectedGtjiKnmu(null);
			// Dropping the selection and the change flag before the new list is set makes
			// isChanged return false. A single hit is then opened below without a discard prompt.
			this.setChangeFlag(false);

			/* 契約一覧の設定 */
			this.setKyosyList(this.findGtjiKnmuList());

			/* 検索結果が0件 */
			if (this.getKyosyList().size() == 0) {
				// With zero hits the dialog is shown and execution continues into the else branch,
				// which also disables the result tab.
				SwingUtil.showNoSearchResultDialog(this);
			}

			/* 検索結果が1件の時 */
			if (this.getKyosyList().size() == 1) {
				/* 契約明細画面に遷移して1件目を表示 */
				this.selectKyosyAt(0);
			} else {
				/* 結果タブを押下不可にする */
				this.setEnabled(getBodyTabbedPane(), getGthuPanel(), false);
	    	}
	    }
		
		/**
		 * <p>コンポーネントの有効/無効の切り替えを行う。</p>
		 * 
		 * @param tabbedPane コンポーネント有効/無効指定する CTablePane
		 * @param component 有効/無効にするコンポーネント
		 * @param enabled コンポーネントを操作可能とするのであれば<code>true</code>。
		 *            そうでなければ<code>false</code>
		 * @throws IllegalArgumentException <ul>
		 *             <li><code>tabbedPane</code>に<code>null</code>が
		 *             指定された場合</li>
		 *             <li><code>component</code>に<code>null</code>が
		 *             指定された場合</li>
		 *             <li>指定されたコンポーネントが指定されたタブパネルに存在しない場合</li>
		 *             </ul>
		 */
		protected void setEnabled(final CTabbedPane tabbedPane, final Component component,
				final boolean enabled) {
			Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
			Assert.notNull(component, "componentにnullを指定することはできません");
			// indexOfComponent returns -1 when the component is not a tab of this pane, and the
			// next assertion rejects that case before setEnabledAt is reached.
			final int index = tabbedPane.indexOfComponent(component);
			Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
			tabbedPane.setEnabledAt(index, enabled);
		}
		
		/**
		 * <p>契約結果情報をセットします。</p>
		 * 
		 * @param resultGtjiKnmuList 契約結果情報
		 */
		protected void setKyosyList(final List<JKysykBaseResponse> resultGtjiKnmuList) {
			
			/* 最大表示件数よりも検索結果が多い場合は画面上のリストに表示する契約一覧を絞り込む。 */
			if (!this.findResultLimitter.adjust(resultGtjiKnmuList)) {
				/* 検索最大件数を超えたためエラーメッセージ出力 */
				this.addErrorMessage(null, "excess.error.message",
						new Object[] {this.findResultLimitter.getFindMaxCount() });
			}
			
			// When adjust returns false, the excess message has already been queued. The list as
			// left by adjust is still stored and shown, so the user sees the rows that fit.
			this.gtjiKnmuList = resultGtjiKnmuList;
			
			/* 契約一覧Beanリストを作成時の順番でテーブルに表示 */
			this.getKojinListTable().setDataList(this.gtjiKnmuList);
			
			/* 契約テーブルの幅の設定 */
			this.getKojinListTable().setColumnWidth(COLSIZE);

			// The display toggle only makes sense when there are rows. An empty list, as after
			// clear(), disables it.
			if (resultGtjiKnmuList.size() > 0) {
				/* 件数が1件以上の場合は一覧表示切替ボタンを有効にする */
				getDisplayListButton().setEnabled(true);
			} else {
				/* 件数が0件の場合は一覧表示切替ボタンを無効にする */
				getDisplayListButton().setEnabled(false);
			}

			/* 検索結果の件数設定 */
			this.setKyosyCountText(this.getKyosyList().size());
		}

		/**
		 * <p>
		 * 契約一覧情報を取得します。
		 * </p>
		 * 
		 * @return List<JKysykBaseResponse> 契約一覧
		 */
		protected List<JKysykBaseResponse> getKyosyList() {
			return this.gtjiKnmuList;
		}
		
		/**
		 * <p>検索一覧件数を設定する。</p>
		 * 
		 * @param count 表示件数
		 */
		protected void setKyosyCountText(final int count) {
			// The list size fills the placeholder of the count message. For example, three rows
			// give the message with 3 in it.
			this.kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(),
					"find.count.message", new Object[] {count }));
		}

		
		/**
		 * 勤務を検索する。
		 * 
		 * @return List<JKysykBaseResponse>勤務一覧のReturn値
		 */
		protected List<JKysykBaseResponse> findGtjiKnmuList() {

			// Assert.state stops the search here if the registry supplies no JKyosyAppService.
			Assert.state(this.getJKyosyAppService() != null);

			FindJKysykListRequest request = new FindJKysykListRequest();
			// Conditions are mapped from the condition panel first. The fixed settings below are
			// applied afterwards, so they override any mapped value of the same property.
			request = this.mappingToRequest(request);
			/* システム稼働日の基準日を設定 */
			request.setYukoKijundy(this.getSyrdyMenu().getJsyrdy().getKijunDy());
			// JAGMTRテーブルを検索対象とする。
			request.setFromName("JAgmtr");
			request.setFromAliasName("jagmtr");
			// 支給区分がNULLでないもののみを検索する。
			request.setJkeyakShikyuknNotNull(true);
			
			// 最大検索件数の設定
			FindResultLimitter findResultLimitter = new FindResultLimitterForJinkyu();
			// This local limiter only writes the maximum count into the request. Trimming the
			// returned list happens later in setKyosyList with the field limiter.
			findResultLimitter.setCount(request);

			/* 勤務一覧取得処理 */
			return this.getJKyosyAppService().findKyosyList(request);

		}
		
		/**
		 * The checks cover the person conditions, the contract date, the current JSyrdy and both
		 * earlier JSyrdy records, which findAction must have set before calling this method.
		 */
		@Override
		public boolean verify(MessageViewer messageViewer) {
			// Each check is combined with &= instead of &&, so every later check still runs and
			// adds its own messages even after an earlier one has failed.
			boolean result = true;
			// Messages from the previous attempt are removed before any check adds new ones. The
			// dialog shown by findAction then lists only this run's errors.
			this.getMessageViewer().clear();
			result &= this.getKojinFindConditionBasePanel().verify(messageViewer);
			/* 契約日の入力チェック */
			result &= this.getKeyakdyPanel().verify(this.getMessageViewer());
			/* J_SYRDYの整合チェック用 */
			result &= this.verifyJsyrdy(messageViewer);
			
			// A null value means findPrevJsyrdy found no earlier record for the menu's current
			// JSyrdy. In that case the search is refused.
			if(this.getZengetsuJsyrdy() == null){
				result = false;
				this.getMessageViewer().addMessage(
						MessageUtil.createMessage(this,
								MessageManager.getMessage(this.getLocale(),
										"c.errormsg.zen.jsyrdy"),
								MessageLevel.ERROR));
			}
			
			// This also becomes null whenever the previous one is null, so a missing previous run
			// produces both error messages.
			if(this.getZenzengetsuJsyrdy() == null){
				result = false;
				this.getMessageViewer().addMessage(
						MessageUtil.createMessage(this,
								MessageManager.getMessage(this.getLocale(),
										"c.errormsg.zenzen.jsyrdy"),
								MessageLevel.ERROR));
			}
			return result;
		}
		
		/**
		 * This method initializes kojinListHeaderPanel	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
		 */
		private CPanel getKojinListHeaderPanel() {
			if (kojinListHeaderPanel == null) {
				kojinListHeaderCountLabel = new CLabel();
				kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
				// The label starts from a zero count until setKyosyCountText replaces the text
				// after a search or clear.
				kojinListHeaderCountLabel.setText(MessageManager.getMessage(
						"find.result.count.title", new Object[] {0 }));
				kojinListHeaderPanel = new CPanel();
				// BorderLayout NORTH stretches the header across the panel's width and uses only
				// the preferred height, so the width of 1 has no effect and the height is 25
				// pixels.
				kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
				kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
				kojinListHeaderPanel.add(getDisplayListButton(), null);
			}
			return kojinListHeaderPanel;
		}

		
		/**
		 * This method initializes kojinListScrollPane	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
		 */
		private CTableScrollPane getKojinListScrollPane() {
			if (kojinListScrollPane == null) {
				kojinListScrollPane = new CTableScrollPane();
				kojinListScrollPane.setBounds(new Rectangle(23, 50, 325, 38));
				kojinListScrollPane.setViewportView(getKojinListTable());
			}
			return kojinListScrollPane;
		}

		
		/**
		 * This method initializes displayListButton	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
		 */
		private CButton getDisplayListButton() {
			if (displayListButton == null) {
				displayListButton = new CButton();
				displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
				displayListButton.setIcon(new ImageIcon(getClass().getResource(
						MessageManager.getMessage(getLocale(), "gtjiknmu.img.select_prev",
								new Object[] {}))));
				displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
				// Starts disabled, and setKyosyList enables it once there is at least one row.
				displayListButton.setEnabled(false);
				displayListButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						// The current mode is read from the divider position, not from a stored
						// flag, so each click flips whichever mode is actually shown.
						if (isBasicDisplayMode()) {
							changeToKyosyListDisplayMode();
						} else {
							changeToBasicDisplayMode();
						}
					}
				});
			}
			return displayListButton;
		}
		
		/**
		 * <p>基本表示モードが表示されているかを判定します。</p>
		 * 
		 * @return 基本表示モードである場合は<code>true</code>。
		 */
		protected boolean isBasicDisplayMode() {
			// Basic mode is any divider position other than 1, including the starting 440.
			return !isKojinListDisplayMode();
		}
		
		/**
		 * <p>一覧表示モードが表示されているかを判定します。</p>
		 * 
		 * @return 一覧表示モードである場合は<code>true</code>。
		 */
		protected boolean isKojinListDisplayMode() {
			// A divider at 1 pixel means the list fills the split pane.
			// changeToKyosyListDisplayMode sets exactly this value.
			return getMainSplitPane().getDividerLocation() == 1;
		}
			
		/**
		 *  表示モードを一覧表示モードに変更します。
		 */
		protected void changeToKyosyListDisplayMode() {

			// Position 1 collapses the tabs so the list takes almost the whole height. JSplitPane
			// records the previous position as the last divider location, which
			// changeToBasicDisplayMode restores.
			this.getMainSplitPane().setDividerLocation(1);
			this.getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
		}
		
		
		
		/**
		 * This method initializes kojinListTable	
		 * 	
		 * @return com.belnonex.campus.system.common.ui.swing.CListTable<JKysykBaseResponse>	
		 */
		private CListTable<JKysykBaseResponse> getKojinListTable() {
			if (kojinListTable == null) {
				kojinListTable = new CListTable<JKysykBaseResponse>();
				// Single selection keeps exactly one current row. The previous and next logic and
				// selectKyosyAt rely on that.
				kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				// Each addItem binds a column title key to a property of JKysykBaseResponse. The
				// nine columns defined here line up with the nine widths in COLSIZE.
				kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
				kojinListTable.addItem("kojin.shimeiC", "shimeiC");
				kojinListTable.addItem("syozkinfo.title", "kszknamr");
				kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd",
						KubunCommon.CODE_KYOUINMIBUN, CodeDisplayType.CODNAM_R);
				kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
						KubunJkcmnCategory.ZAISYOKU, KubunDisplayType.NAME);
				kojinListTable.addItem("jKeyak.keisttdy", new DefaultPropertyOperator<JKysykBaseResponse>() {

					@Override
					public Object getProperty(JKysykBaseResponse response) {
						// A null start date shows as an empty cell instead of a formatted date.
						if (response.getKeisttdy() != null) {
							return JKDateUtil.convertDateToFormattedString(response.getKeisttdy());
						}
						return "";
					}
				});
				kojinListTable.addItem("jKeyak.keienddy", new DefaultPropertyOperator<JKysykBaseResponse>() {

					@Override
					public Object getProperty(JKysykBaseResponse response) {
						// A null end date, or any end date on or after 9999-12-31, shows as blank.
						// For example, an end date of exactly 9999-12-31 gives compareTo 0, which
						// is not below 0, so the cell is empty.
						if(response.getKeienddy() != null && response.getKeienddy().compareTo(DateUtil.getDate(9999, 12, 31)) < 0){
							return JKDateUtil.convertDateToFormattedString(response.getKeienddy());
						}
						return "";
					}
				});
				kojinListTable.addCodeItem("jKeyak.tnkrnkcd", "tnkrnkcd",
						KubunJkcmn.CODE_TANKARANK, CodeDisplayType.CODNAM_R);
				kojinListTable.addKubunItem("jKeyak.shikyukn", "shikyukn",
						KubunJkcmnCategory.SHIKYUKEITAI, KubunDisplayType.NAME);
				kojinListTable.setColumnWidth(COLSIZE);
				// This screen handles both row selection changes and header clicks itself, in
				// selectedChange and tableHeaderClick.
				kojinListTable.addListSelectedChangeListener(this);
				kojinListTable.addListTableHeaderClickListener(this);
			}
			return kojinListTable;
		}

		/**
		 * A row clicked in the list goes through the same unsaved-change confirmation as the
		 * previous and next buttons.
		 */
		@Override
		public void selectedChange(CListSelectedEvent e) {

			/* 一覧で選択された契約を表示する */
			this.selectNowSelectedRowKyosy();
			
		}

		@Override
		public void tableHeaderClick(MouseEvent e) {

			/* ソート後の選択行に合わせて前・次ボタンを更新する。 */
			JTableHeader tableHeader = (JTableHeader)e.getSource();
			// After a sort the same record can sit on a different view row. The button state and
			// the remembered row are therefore recomputed from the new view index.
			int rowIndex = tableHeader.getTable().getSelectedRow();
			// When no row is selected, nothing is recomputed.
			if (rowIndex >= 0) {
				this.changePreNextButtonDisplay(rowIndex);
				this.beforeKyosySelectedRow = rowIndex;
				
			}
		}
		
		/**
		 * 選択された勤務の情報を画面に表示します。
		 */
		protected void selectNowSelectedRowKyosy() {

			/* 選択中のレコードの行情報を保持する。 */
			int selectedRow = this.getSelectedKyosyIndex();

			// If the user declines to discard changes, the table selection returns to the row last
			// shown. The buttons are rebuilt for that row, so the list and the detail tab keep
			// showing the same record.
			if (canMoveNext()) {
				/* 選択された契約明細情報を画面に表示する。 */
				this.selectKyosyAt(selectedRow);
			} else {
				/* 選択を元に戻す */
				this.getKojinListTable().setCListRowSelectionInterval(this.getBeforeKyosySelectedRow());
				
				/* 前・次ボタンの表示変更 */
				this.changePreNextButtonDisplay(this.getBeforeKyosySelectedRow());
				
			}

		}
		
		/**
		 * <p>
		 * 契約情報を選択します。
		 * </p>
		 * 
		 * @param kyosyListIndex 契約のリストの行位置
		 */
		protected void selectKyosyAt(final int kyosyListIndex) {

			// The order of steps matters. The selected record is stored before setKyosyBaseInfo
			// and selectKoyonaiyoAt read it, and selectedRowSettingflg stays raised for the whole
			// method so the koyoclick listener ignores the employment selection made here. The
			// index is a view row, so it is converted to a model index before gtjiKnmuList is
			// read.
			Assert.isTrue(kyosyListIndex < getKyosyList().size());

			// 一覧テーブルの選択行の変更を処理中であることを示すセット。
			this.setSelectedRowSettingflg(true);
			
			// 選択されたインデックスから元のテーブルとしてのインデックス値を取得。
			JKysykBaseResponse response = getKyosyList().get(
					getKojinListTable().modelIndex(kyosyListIndex));

			/* 選択された勤務のBeanクラスを保持する。 */
            this.setSelectedGtjiKnmu(response);
            
           	/* 勤務の画面表示 (上段) */
			this.setKyosyBaseInfo();

			/* 選択状態を設定 */
			this.getKojinListTable().setCListRowSelectionInterval(
					kyosyListIndex);
            
			/* エラーメッセージのクリア */
			this.getMessageViewer().clear();

            /* 結果タブを有効にする */
            this.setEnabled(this.getBodyTabbedPane(), this.getGthuPanel(), true);
	    	/* 結果タブに遷移 */
			this.getBodyTabbedPane().setSelectedComponent(this.getGthuPanel());
	    	
			/* 前・次ボタンの表示変更 */
			this.changePreNextButtonDisplay(kyosyListIndex);

	    	/* 一覧表示モードの場合は基本情報モードに変更する。 */
	    	if (this.isKyosyListDisplayMode()) {
	    		// The detail tab cannot be seen in list display mode, so the divider is restored
	    		// to show it.
	    		this.changeToBasicDisplayMode();
	    	}
	    	
			// The employment rows are requested for the selected person at the menu's base day,
			// filtered by the chosen end flag. The record's teksttdy, shifted by -1 through
			// DateUtil.getChangedDate, is passed as preTeksttdy.
			final KoyonaiyoRequest koyonaiyoRequest = new KoyonaiyoRequest();
			koyonaiyoRequest.setKyosyoid(response.getKyosyoid());
			koyonaiyoRequest.setSyoritdy(this.getSyrdyMenu().getJsyrdy().getKijunDy());
			koyonaiyoRequest.setKeyakendflg(this.getKeiyakEndflgPanel().getSelectedKeyakEndflg());
			koyonaiyoRequest.setZaisykkn(response.getZaisykkn());
	    	koyonaiyoRequest.setPreTeksttdy(DateUtil.getChangedDate(
	    			response.getTeksttdy(), -1));
	    	// After setKoyoInfo, the panel's row count decides the branch below. With no rows,
	    	// jkykinList is reset so that change detection has an empty baseline for this record.
	    	this.getKoyonaiyoPanel().setKoyoInfo(koyonaiyoRequest);
	    	
	    	// 雇用情報があれば雇用選択時の処理を行う。
	    	if(this.getKoyonaiyoPanel().getKoyonaiyoSize() > 0){
	    		// 雇用一覧の1件目を選択状態に設定
		    	this.getKoyonaiyoPanel().setSelectRow(0);
		    	/* 選択中の雇用の情報を設定する。 */
				this.selectKoyonaiyoAt();
	    	} else {
	    		/* 雇用が存在しない場合はJKykinリストを空にする */
	    		this.setJkykinList(new ArrayList<JKykin>());
	    	}

			// 一覧テーブルの選択行の変更を処理が終了したことを示すセット。
			this.setSelectedRowSettingflg(false);
		}
		
		/**
		 * <p>給与対象を設定します。</p>
		 * 
		 * @return 給与対象
		 */
		protected String getSikyutaisyoym() {
		
			/* J_SYRDYが取得できない場合は空文字を返す。 */
			if (this.getSyrdyMenu().getJsyrdy() == null) {
				// Without a JSyrdy there is nothing to describe, because both the year-month and
				// the payment type name come from it.
				return "";
			}
			
			// The text is the processing day formatted as year and month, a space, then the name
			// that KubunJkcmnCategory.SHIKYU gives for the JSyrdy's shikyukn.
			StringBuilder sb = new StringBuilder();
			sb.append(JKDateUtil.convertDateToFormattedString(
					this.getSyrdyMenu().getJsyrdy().getComp_id().getSyoritdy(),
					DateUtil.DisplayType.YEAR_MONTH)).append(" ");
			sb.append(KubunJkcmnCategory.SHIKYU.getKubun(
					this.getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn()).getName());
	
			return sb.toString();
		}

		
		/**
		 * <p>詳細情報表示モードに変更します。</p>
		 */
		protected void changeToBasicDisplayMode() {
			// getLastDividerLocation gives the position before the most recent change. Leaving
			// list mode therefore returns to wherever the divider was, which is 440 at first.
			this.getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());
			this.getDisplayListButton().setIcon(
					new ImageIcon(getClass().getResource("/img/select_prev.gif")));
		}
		
		/**
		 * <p>雇用一覧表示モードが表示されているかを判定します。</p>
		 * 
		 * @return 雇用一覧表示モードである場合は<code>true</code>。
		 */
		protected boolean isKyosyListDisplayMode() {
			// Same test as isKojinListDisplayMode. selectKyosyAt uses this one to decide whether
			// to leave list mode.
			return getMainSplitPane().getDividerLocation() == 1;
		}
		
		/**
		 * <p>前・次ボタンの表示変更</p>
		 * @param kyosyListIndex
		 */
		private void changePreNextButtonDisplay(int kyosyListIndex){
			
			/* 選択中のレコードの行情報を保持する。 */
			this.setBeforeKyosySelectedRow(kyosyListIndex);
			
			// 選択されたレコードが一覧の1行目の場合
			if(kyosyListIndex == 0){
				// 前の契約が存在しないため無効にする。
				this.getPreButton().setToolTipText("");
				this.getPreButton().setEnabled(false);
			} else {
				// 選択された位置から1つ前のモデルインデックスを取得する。
				int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
				// Neighbour rows are taken in view order and mapped to model indexes. After a
				// sort, the tooltip therefore shows the number of the record that the button will
				// actually open.
				JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
				// ツールチップに番号を設定
				this.getPreButton().setToolTipText(preKyosy.getKysykNo());
				// 有効化
				this.getPreButton().setEnabled(true);
			}
			
			// 選択されたレコードが一覧の最後の行目の場合
			if(kyosyListIndex == getKyosyList().size() - 1){
				// 次の契約が存在しないため無効にする。
				this.getNextButton().setToolTipText("");
				this.getNextButton().setEnabled(false);
			} else {
				// 選択された位置から1つ次のモデルインデックスを取得する。
				int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
				JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
				// ツールチップに番号を設定
				this.getNextButton().setToolTipText(nextKyosy.getKysykNo());
				// 有効化
				this.getNextButton().setEnabled(true);

			}
			/* 一覧の件数が0件の場合は何も表示しない。 */
			if (this.getKyosyList().size() > 0) {
				/* 何件目かを表示する */
				int selectedKysykNo = kyosyListIndex + 1;
				// The position is shown one-based. For example, view row 2 in a list of 5 shows "3
				// / 5".
				this.countLabel.setText(String.format("%s / %s", selectedKysykNo,
						this.getKyosyList().size()));
				this.countLabel.setVisible(true);
			} else {
				// An empty list hides the label. With a single row, both buttons end up disabled,
				// because index 0 is both the first and the last row.
				this.countLabel.setVisible(false);
			}
			
		}
		

		
		/**
		 * <p>選択された雇用明細をセットします。</p>
		 * 
		 */
		protected void setKyosyBaseInfo() {
			// Requires selectedGtjiKnmu to be set, as selectKyosyAt does just before. Its keyakNo,
			// kojinId, kyosyoid and teksttdy form the key that the info panel receives.
			JKysykBaseResponse response = this.getSelectedGtjiKnmu();
			JAgmtiPK jagmtiPK = new JAgmtiPK();
			jagmtiPK.setKeyakNo(response.getKeyakNo());
			jagmtiPK.setKojinId(response.getKojinId());
			jagmtiPK.setKyosyoid(response.getKyosyoid());
			jagmtiPK.setTeksttdy(response.getTeksttdy());
			this.getKojinBaseInfoPanel().setJAgmtiPK(jagmtiPK);

		}
		
		/**
		 * 他の雇用へ移動できるか確認します。変更ありの場合はメッセージを表示します。
		 * 
		 */
		protected boolean canMoveNext() {
			// With no change, moving needs no confirmation. Otherwise only a Yes answer allows the
			// move, and closing the dialog counts as refusal.
			if (isChanged()) {
				int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
					getLocale(), "gtjiknmu.move.dialog.msg"), MessageManager.getMessage(getLocale(), "move.dialog.title"),
					JOptionPane.YES_NO_OPTION);
				if (result != JOptionPane.YES_OPTION) {
					return false;
	            }
	        }
			return true;
		}

		@Override
		public boolean isChanged() {
			// With no selected record there is nothing to have changed. changeFlag covers item
			// columns added or removed, and checkUpdateData covers edited amounts.
			if(this.getSelectedGtjiKnmu() == null){
				return false;
			} else {
				if(this.isChangeFlag()){
					return true;
				} else {
					if(this.checkUpdateData()){
						return true;
					}
				}
			}
			return false;
		}
		
		/**
		 * 画面表示後に入力内容が変更されたかチェックします。<br>
		 * 作成・更新・削除対象のデータがある場合はtrue
		 */
		protected boolean checkUpdateData() {
			// Builds the same create, update and delete lists that updateAction would save, and
			// reports a change when any of them is non-empty. With an empty baseline it returns
			// false without building the lists.
			if(this.getJkykinList().size() > 0){
				List<JKykin> createJKykinList = new ArrayList<JKykin>();
				List<JKykin> updateJKykinList = new ArrayList<JKykin>();
				List<JKykin> deleteJKykinList = new ArrayList<JKykin>();
				this.makeUpdateData(updateJKykinList,deleteJKykinList);
				this.makeCreateData(createJKykinList);

				if((createJKykinList.size() > 0) ||(updateJKykinList.size() > 0) || (deleteJKykinList.size() > 0)){
					return true;
				}
			}
			return false;
		}
		
		
		/**
		 * <p>選択された契約のインデックスを返す。</p>
		 * 
		 * @return 選択された契約のインデックス
		 */
		protected int getSelectedKyosyIndex() {
			// Returns the selected view row as the table reports it. selectKyosyAt converts it to
			// a model index before reading the list.
			return getKojinListTable().getSelectedRow();
		}

		
		/**
		 * This method initializes kojinBaseInfoPanel	
		 * 	
		 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel	
		 */
		private KihonInfoPanel getKojinBaseInfoPanel() {
			if (kojinBaseInfoPanel == null) {
				kojinBaseInfoPanel = new KihonInfoPanel();
				kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
			}
			return kojinBaseInfoPanel;
		}

		
		/**
		 * This method initializes knmuInfoPanel	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
		 */
		private CPanel getKnmuInfoPanel() {
			if (knmuInfoPanel == null) {
				knmuInfoPanel = new CPanel();
				knmuInfoPanel.setBounds(new Rectangle(9, 53, 924, 314));
				knmuInfoPanel.setTitleLetter(MessageManager.getMessage(
						getLocale(), "gtjiknmu.title.knmuinfo", new Object[] {}));
				// shikyutaisyoPanel is added but hidden by its getter. kyuyoLabel, added last,
				// shows the payment target text instead.
				knmuInfoPanel.add(getShikyutaisyoPanel(), null);
				knmuInfoPanel.add(getKoyonaiyoPanel(), null);
				knmuInfoPanel.add(getGtjiKnmuChinginListPanel(), null);
				knmuInfoPanel.add(getDeleteHimokuButton(), null);
				knmuInfoPanel.add(getAddHimokuButton(), null);
				knmuInfoPanel.add(getKyuyoLabel(), null);
			}
			return knmuInfoPanel;
		}

		
		/**
		 * This method initializes preButton	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
		 */
		private CButton getPreButton() {
			if (preButton == null) {
				preButton = new CButton();
				preButton.setBounds(new Rectangle(9, 380, 108, 24));
				preButton.setMessage(MessageManager.getMessage(getLocale(),
						"button.pre.jkysy", new Object[] {}));
				preButton.setIcon(new ImageIcon(getClass().getResource(
						MessageManager.getMessage("button.previous.img", new Object[] {}))));

				// The default cursor is set explicitly for the previous button; the next button
				// leaves the cursor as the component provides it.
				preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
				preButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						// The previous button is only enabled above row 0, so the decremented
						// index stays in range while the button can be pressed.
						if (canMoveNext()) {
							/* 選択された雇用情報を取得 */
							int selectedRow = getSelectedKyosyIndex();
							/* 選択された位置から1つ前の雇用情報にする */
							selectedRow = selectedRow - 1;
							// The Java assert runs only when assertions are enabled. selectKyosyAt
							// checks the upper bound itself with Assert.isTrue.
							assert selectedRow < getKojinListTable().getRowCount();

							selectKyosyAt(selectedRow);
						}
					}
				});
			}
			return preButton;
		}

		
		/**
		 * This method initializes nextButton	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
		 */
		private CButton getNextButton() {
			if (nextButton == null) {
				nextButton = new CButton();
				nextButton.setBounds(new Rectangle(210, 380, 108, 24));
				nextButton.setMessage(MessageManager.getMessage(getLocale(),
						"button.next.jkysy", new Object[] {}));
				nextButton.setIcon(new ImageIcon(getClass().getResource(
						MessageManager.getMessage("button.next.img", new Object[] {}))));

				// LEADING places the text before the icon, mirroring the previous button, where
				// the icon comes first.
				nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
				nextButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						// The next button is disabled on the last row, so the incremented index
						// stays within the list while the button can be pressed.
						if (canMoveNext()) {
							/* 選択された雇用情報を取得 */
							int selectedRow = getSelectedKyosyIndex();
							/* 選択された位置から1つ先の雇用情報にする */
							selectedRow = selectedRow + 1;
							assert selectedRow < getKojinListTable().getRowCount();

							selectKyosyAt(selectedRow);
						}
					}
				});
			}
			return nextButton;
		}
		
		/**
		 * This method initializes updateButton
		 *
		 * @return com.belnonex.campus.framework.ui.swing.component.CButton
		 */
		private CButton getUpdateButton() {
			if (updateButton == null) {
				updateButton = new CButton();
				updateButton.setBounds(new Rectangle(783, 380, 150, 24));
				updateButton.setMessage(MessageManager.getMessage(getLocale(),
						"gtjiknmu.button.update", new Object[] {}));
				updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
				updateButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						updateAction();
					}
				});
			}
			return updateButton;
		}

		/**
		 * 契約勤務情報を更新します。
		 *
		 */
		protected void updateAction() {
			// 入力チェック
			if (!this.verifyUpdate(this.getMessageViewer())) {
				// verifyUpdate has already added its error to the message viewer, and this dialog
				// shows it. Nothing else happens until the JSyrdy check passes.
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
			
			// Both builders compare the grid with the jkykinList baseline. Nothing is saved until
			// the user confirms the dialog further below.
			List<JKykin> createJKykinList = new ArrayList<JKykin>();
			List<JKykin> updateJKykinList = new ArrayList<JKykin>();
			List<JKykin> deleteJKykinList = new ArrayList<JKykin>();
			
			/* 登録、変更された内容の更新 */
			this.makeUpdateData(updateJKykinList, deleteJKykinList);
			
			/* 追加された項目のデータ作成 */
			this.makeCreateData(createJKykinList);
			
			// Having nothing to save is reported as an error, so an unchanged screen never sends
			// an empty update.
			if((createJKykinList.size() == 0) &&(updateJKykinList.size() == 0) && (deleteJKykinList.size() == 0)){
				/* エラーメッセージの作成*/
				this.getMessageViewer().addMessage(
						MessageUtil
								.createMessage(
										this,
										MessageManager
												.getMessage(
														this.getLocale(),
														"gtjiknmu.notupdate.error"),
										MessageLevel.ERROR));
				SwingUtil.showErrorInfoDialog(this);
				return;
			}

			// 登録/更新確認メッセージを表示する。
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage(this.getLocale(), "update.dialog.message"),
					MessageManager.getMessage(this.getLocale(),
							"update.dialog.title"), JOptionPane.YES_NO_OPTION);

			// メッセージダイアログでOKボタンを押下時
			if (result == JOptionPane.OK_OPTION) {
				// 勤務用テーブルを更新
				boolean updateFlg = this.updateJKykin(createJKykinList, updateJKykinList, deleteJKykinList);

				// 更新成功
				if (updateFlg) {
					/* 最終行目かどうか判定する。 */
					/* 選択された契約情報を取得 */
					int selectedRow = this.getSelectedKyosyIndex();
					/* 選択された位置から1つ先の契約情報にする */
					selectedRow = selectedRow + 1;
					// After a save on the last view row there is no next record. Only an
					// information dialog appears, and the current employment is reloaded so the
					// saved values become the new baseline.
					if (selectedRow >= this.getKojinListTable().getRowCount()) {
						JOptionPane.showMessageDialog(this, MessageManager
								.getMessage(this.getLocale(),
										"update.dialog.result.message"),
								MessageManager.getMessage(this.getLocale(),
										"update.dialog.result.title"),
								JOptionPane.INFORMATION_MESSAGE);
						// 更新後に雇用の再読み込み
						this.selectKoyonaiyoAt();
						
						return;
					} else {

						// 次の契約へ移動可能な場合の選択ボタンの作成
						Object[] option = {
						/* 了解ボタン */
						MessageManager.getMessage(this.getLocale(),
								"button.agree"),
						/* 次の契約へ移動するボタン */
						MessageManager.getMessage(this.getLocale(),
								"update.dialog.nextkysyk.message") };

						/* ダイアログに表示 */
						result = JOptionPane.showOptionDialog(this,
								MessageManager.getMessage(this.getLocale(),
										"update.dialog.result.message"),
								MessageManager.getMessage(this.getLocale(),
										"update.dialog.result.title"),
								JOptionPane.DEFAULT_OPTION,
								JOptionPane.INFORMATION_MESSAGE, null, option,
								option[0]);

						// Option index 1 is the second button, which moves to the next record. The
						// first button, or closing the dialog (which returns -1), falls through to
						// reloading the current employment.
						if (result == 1) {
							// 次の勤務を選択する。
							this.selectKyosyAt(selectedRow);

							return;
						}
					}

				}
				// 更新後に雇用の再読み込み
				this.selectKoyonaiyoAt();
			}
		}

		/**
		 * 契約勤務用を更新します。
		 */
		protected boolean updateJKykin(final List<JKykin> createJKykinList, final List<JKykin> updateJKykinList, final List<JKykin> deleteJKykinList) {
			/* 契約勤務用を更新します。 */
			try {
				// All three lists go to the service in one call. A stale-object or constraint
				// error shows the exclusive-error dialog and returns false, after which
				// updateAction reloads the employment from stored data.
				this.getJKykinAppService().updateJKykin(createJKykinList, updateJKykinList, deleteJKykinList);
				return true;
			} catch (StaleObjectStateException e) {
				SwingUtil.showExclusiveErrorDialog(this);
				return false;
			} catch (ConstraintViolationException e) {
				SwingUtil.showExclusiveErrorDialog(this);
				return false;
			}
		}

		/**
		 * 選択された雇用の更新データを作成します。
		 *
		 */
		protected void makeUpdateData(final List<JKykin> updateJKykinList, final List<JKykin> deleteJKykinList) {
			
			/* 画面の入力値を取得 */
			ShisyutsuHimokuPanel panel = this.getGtjiKnmuChinginListPanel().getShisyutsuHimokuPanel();
			
			// These are the current grid values. Each baseline JKykin is matched to a grid row by
			// its kesnkmcd, kskmsycd and himokucd.
			List<ShisyutsuHimokuValueBean> list = panel.getShisyutsuHimokuInfo();
			
			/* 初期表示時のデータと画面の入力値を比較し、更新・削除データを作成する。 */
			for(JKykin jkykin: this.getJkykinList()){
				// For each baseline row, the outcome is as follows. An unchanged amount produces
				// nothing. A different non-zero amount produces an updated copy. A change to zero
				// produces a delete, and so does a missing grid row after its column was removed.
				// For example, a stored 1000 becomes an update when the grid shows 1200, and a
				// delete when it shows 0.00.
				boolean existFlg = false;
				boolean chgFlg = false;
				boolean delFlg = false;
				// chgBean is replaced only when a non-zero amount change is found, and it is read
				// only when chgFlg is true.
				ShisyutsuHimokuValueBean chgBean = new ShisyutsuHimokuValueBean();
				for(ShisyutsuHimokuValueBean bean: list){
					/* 初期表示時のリストと比較 */
					if(jkykin.getComp_id().getKesnkmcd().equals(bean.getKsnkmkcd())
						&& jkykin.getComp_id().getKskmsycd().equals(bean.getKskmsycd())
						&& jkykin.getComp_id().getHimokucd().equals(bean.getHimokucd())){
						
						existFlg = true;
						// Amounts are compared through equalsBigDecimal, so 1000 and 1000.00 count
						// as equal and produce no update.
						if(!equalsBigDecimal(jkykin.getValue(), bean.getValue())
								&& !equalsBigDecimal(new BigDecimal(0),bean.getValue())){
							/* 金額が異なる場合は金額変更用のリストに追加する。 */
							chgFlg = true;
							chgBean = bean;
							
						} else if(!equalsBigDecimal(jkykin.getValue(), bean.getValue())
								&& equalsBigDecimal(new BigDecimal(0),bean.getValue())){
							/* 金額が初期表示時と変更後が異なり、かつ 変更後が「0.00」の場合は削除とする */
							delFlg = true;
						}
						// Only the first grid row with the same three codes is considered for each
						// baseline row.
						break;
					}
				}
				if(existFlg){
					if(chgFlg){
						/* 契約勤務のデータをコピー */
						JKykin copyJKykin = this.getCopyJKykin(jkykin);
						
						// A copy is updated so that the baseline object in jkykinList keeps its
						// loaded amount for later comparisons.
						copyJKykin.setValue(chgBean.getValue());
						/* 更新用リストに追加する */
						updateJKykinList.add(copyJKykin);
					}
					if(delFlg){
						// For deletion, the baseline object itself is passed, not a copy.
						deleteJKykinList.add(jkykin);
					}
				} else { 
					/* 該当する項目が変更により削除された場合 */
					deleteJKykinList.add(jkykin);
				}
			}
		}
		
		/**
		* bigDecimal値の比較を行います。0.00 と 0は等しいとする
		 * @param bigDec1 比較するBigDecimal
		 * @param bigDec2 比較するBigDecimal
		 * @return 値が同一の場合は true,違う場合は false
		 */
		protected  boolean  equalsBigDecimal(BigDecimal bigDec1, BigDecimal bigDec2){
			// Two nulls count as equal, and a null against any value counts as unequal.
			if(bigDec1 == null  && bigDec2 == null) return true;
			if(bigDec1 != null  && bigDec2 != null){
				// Both values are formatted with two decimals and the strings are compared, so
				// scale does not matter. For example, 0 and 0.00 both give 0.00, and 12.5 and
				// 12.50 both give 12.50. Digits beyond the second decimal are rounded by the
				// format before the comparison.
				DecimalFormat df = new DecimalFormat("0.00");
				return df.format(bigDec1).equals(df.format(bigDec2));
			}
			return false;
		}
		
		/**
		 * 契約勤務のデータをコピーします。
		 * @param jkykin 対象データ
		 * @return コピーデータ
		 *
		 */
		protected JKykin getCopyJKykin(JKykin jkykin){
			/* 契約勤務のデータをコピー */
			JKykin copyJKykin = new JKykin();
			// PropertyUtils.copyProperties copies each readable property onto the new instance by
			// reference, so objects such as the comp_id key are shared with the original. On any
			// exception it logs a fatal entry and still returns the new instance.
			try {
				PropertyUtils.copyProperties(copyJKykin, jkykin);
			} catch (Exception e) {
				/* エラーが発生した場合は致命的例外を出力 */
				logger.fatal(
						e,
						"契約勤務記録情報のコピー処理で異常が発生しました。");
			}
			
			return copyJKykin;
		}
		
		/**
		 * 新規作成するデータの更新データを作成します。
		 *
		 */
		protected void makeCreateData(final List<JKykin> createJKykinList) {
			
			/* 画面の入力値を取得 */
			ShisyutsuHimokuPanel panel = this.getGtjiKnmuChinginListPanel().getShisyutsuHimokuPanel();
			
			List<ShisyutsuHimokuValueBean> list = panel.getShisyutsuHimokuInfo();
			
			// keyak is the employment row currently selected in KoyonaiyoPanel. Its key supplies
			// kyosyoid and keyakNo for every new row.
			JKeyak keyak = this.getKoyonaiyoPanel().getKoyoInfo();
			
			/* 初期表示時のデータに存在しないものは新規データとして作成する。 */
			for(ShisyutsuHimokuValueBean bean: list){
				// existFlg doubles as a skip flag. It is set for a zero amount and for any grid
				// row already in the baseline, and only rows where it stays false become new
				// JKykin. For example, a newly added column holding 3000 becomes a create, while
				// one left at 0.00 is ignored.
				boolean existFlg = false;
				
				if(equalsBigDecimal(bean.getValue(), new BigDecimal("0.00"))){
					/* 値が0.00の場合は新規作成の対象外とする */
					existFlg = true;
				}
				for(JKykin jkykin: this.getJkykinList()){
					/* 初期表示時のリストの中に含まれた費目がある場合は
					   追加分データではないと判断する。 */
					if(jkykin.getComp_id().getKesnkmcd().equals(bean.getKsnkmkcd())
						&& jkykin.getComp_id().getKskmsycd().equals(bean.getKskmsycd())
						&& jkykin.getComp_id().getHimokucd().equals(bean.getHimokucd())){
						/* 一致するものが含まれる場合は新規データとしない */
						existFlg = true;
						break;
					}
				}
				if(!existFlg){
					JKykinPK jkykinPK = new JKykinPK();
					
					/* 計算項目マスタの支払時期から処理年・処理日・支給区分を決定する */
					Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, bean.getKsnkmkcd());
					// The code table entry for kesnkmcd carries the payment timing in cdkan02. A
					// null value becomes an empty string before it is compared.
					String shiharaijiki = StringUtil.nullToEmpty(code.getCdkan02());// 支払時期
					
					// Same-month timing takes the menu's current JSyrdy, next-month timing takes
					// the previous one, and the month after next takes the second-previous one.
					// verify in findAction has already required both earlier records to be
					// non-null.
					if(KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(shiharaijiki)) {
						// (1)当月払い：当月のJ_SYRDY
						jkykinPK.setSyorinen(
								this.getSyrdyMenu().getJsyrdy().getComp_id().getSyorinen());
						jkykinPK.setSyoritdy(
								this.getSyrdyMenu().getJsyrdy().getComp_id().getSyoritdy());
						jkykinPK.setShikyukn(
								this.getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn());
						
					} else if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(shiharaijiki)) {
						// (2)翌月払い：先月のJ_SYRDY (先月の処理年・先月の処理日・先月の支給区分)
						jkykinPK.setSyorinen(
								getZengetsuJsyrdy().getComp_id().getSyorinen());
						jkykinPK.setSyoritdy(
								getZengetsuJsyrdy().getComp_id().getSyoritdy());
						jkykinPK.setShikyukn(
								getZengetsuJsyrdy().getComp_id().getShikyukn());
						
					} else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(shiharaijiki)) {
						// (3)翌々月払い：前々月のJ_SYRDY (前々月の処理年・前々月の処理日・前々月の支給区分)
						jkykinPK.setSyorinen(
								getZenzengetsuJsyrdy().getComp_id().getSyorinen());
						jkykinPK.setSyoritdy(
								getZenzengetsuJsyrdy().getComp_id().getSyoritdy());
						jkykinPK.setShikyukn(
								getZenzengetsuJsyrdy().getComp_id().getShikyukn());
					} 
					/* 雇用情報設定 */ 	
					jkykinPK.setKyosyoid(keyak.getComp_id().getKyosyoid());
					jkykinPK.setKeyakNo(keyak.getComp_id().getKeyakNo());
					/* 項目の設定 */
					jkykinPK.setKesnkmcd(bean.getKsnkmkcd());
					jkykinPK.setKskmsycd(bean.getKskmsycd());
					jkykinPK.setHimokucd(bean.getHimokucd());
					JKykin newJKykin = new JKykin();
					newJKykin.setComp_id(jkykinPK);
					// kojinId comes from the selected search row, while kyosyoid and keyakNo come
					// from the selected employment.
					newJKykin.setKojinId(this.getSelectedGtjiKnmu().getKojinId());
					newJKykin.setValue(bean.getValue());
					/* 新規作成用リストに追加する */
					createJKykinList.add(newJKykin);

				}
			}
		}
		
		/**
		 * This method initializes addHimokuButton	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
		 */
		private CButton getAddHimokuButton() {
			if (addHimokuButton == null) {
				addHimokuButton = new CButton();
				addHimokuButton.setBounds(new Rectangle(765, 15, 150, 24));
				addHimokuButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
				addHimokuButton.setMessage(MessageManager.getMessage(getLocale(),
						"gtjiknmu.button.addhimoku", new Object[] {}));
				addHimokuButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						addHimokuAction();
					}
				});
			}
			return addHimokuButton;
		}
		
		/**
		 * 費目選択ダイアログを表示する。
		 */
		protected void addHimokuAction() {

			final HimokuDialog himokuDialog;
			// The dialog gets the base day and the item codes already shown, and its isAddHimokucd
			// result decides whether anything can still be added.
			Frame parentFrame = SwingUtil.getParentFrame(this);
			// 親画面が取得できた場合は親画面を指定してダイアログを作成する。
			if (parentFrame != null) {
				himokuDialog = new HimokuDialog(
						getSyrdyMenu().getJsyrdy().getKijunDy(), getHimokucdList(), parentFrame);
			} else {
				himokuDialog = new HimokuDialog(getSyrdyMenu().getJsyrdy().getKijunDy(),
						getHimokucdList());
			}

			// 追加可能な費目がない場合はエラーとする。
			if (!himokuDialog.isAddHimokucd()) {
				// When no item can be added, the viewer is cleared so the warning is the only
				// message shown.
				this.getMessageViewer().clear();
				this.addErrorMessage(this, "himoku.add.warn.dialog.message", new Object[] {});
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
			// キャンセル状態の場合は処理中断。
			if (himokuDialog.isCancelFlg()) {
				// A dialog that is already in the cancelled state after construction is never
				// shown.
				return;
			}
			

			// ダイアログの表示位置を設定する。
			himokuDialog.setLocationRelativeTo(this);
			// ダイアログを前面に持ってくる。
			himokuDialog.toFront();
			
			// ダイアログをモーダルに設定する。
			himokuDialog.setModal(true);
			// ダイアログを表示する。
			himokuDialog.setVisible(true);
			
			// ダイアログで費目を選択した場合
			if (!himokuDialog.isCancelFlg()) {
				// Reached after the modal dialog has closed. setVisible(true) blocks until then,
				// so the cancel flag now reflects the user's choice.
				JHimok jhimok = himokuDialog.getSelectedHimok();
				
				ShisyutsuHimokuHimokBean bean = new ShisyutsuHimokuHimokBean();
				bean.setHimoknam(jhimok.getHimokrya());
				bean.setHimokucd(
					jhimok.getComp_id().getHimokucd());

				// 費目テーブルに選択した費目を追加する。
				this.getGtjiKnmuChinginListPanel()
					.getShisyutsuHimokuPanel().insertColumn(bean);
				// 費目コード一覧に費目を追加する。
				this.getHimokucdList().add(jhimok.getComp_id().getHimokucd());
				// Adding a column marks the screen as changed before any amount is typed. Leaving
				// the record then asks first, and himokucdList stays in step with the grid
				// columns.
				this.setChangeFlag(true);
			}
		}
		
		/**
		 * This method initializes deleteHimokuButton	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
		 */
		private CButton getDeleteHimokuButton() {
			if (deleteHimokuButton == null) {
				deleteHimokuButton = new CButton();
				deleteHimokuButton.setMessage(MessageManager.getMessage(getLocale(),
						"gtjiknmu.button.deletehimoku", new Object[] {}));
				deleteHimokuButton.setBounds(new Rectangle(670, 15, 86, 24));
				deleteHimokuButton.setFocusable(false);
				deleteHimokuButton.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent e) {
						// 費目テーブルの列を削除する。
						boolean result = getGtjiKnmuChinginListPanel().getShisyutsuHimokuPanel().deleteColumn();
						if(result){
							// 費目コードリストの最後の費目を削除する。
							getHimokucdList().remove(getHimokucdList().size() - 1);
							setChangeFlag(true);
						}
					}
				});
			}
			return deleteHimokuButton;
		}

		/**
		 * This method initializes kyuyoLabel	
		 * 	
		 * @return com.belnonex.campus.framework.ui.swing.component.CLabel	
		 */
		private CLabel getKyuyoLabel() {
			if (kyuyoLabel == null) {
				kyuyoLabel = new CLabel();
				kyuyoLabel.setBounds(new Rectangle(216, 15, 228, 21));
				// The label text is computed once here from the menu's JSyrdy. clear() rebuilds it
				// after the menu is reconfigured.
				kyuyoLabel.setText(this.getSikyutaisyoym());
				kyuyoLabel.setFont(new Font("Dialog", Font.BOLD, 14));
			}
			return kyuyoLabel;
		}

		
		/**
		 * This method initializes syosaiInfPanel
		 *
		 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
		 */
		private CPanel getSyosaiInfPanel() {
			if (syosaiInfPanel == null) {
				syosaiInfPanel = new CPanel();
				syosaiInfPanel.setBounds(new Rectangle(320, 80, 304, 275));
				syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjiknmu.title.detailinfo"));
				syosaiInfPanel.add(getMibunCdPanel(), null);
				syosaiInfPanel.add(getJyokinknPanel(), null);				
				syosaiInfPanel.add(getZaisykknPanel(), null);	
				syosaiInfPanel.add(getKeyakdyPanel(), null);	
				syosaiInfPanel.add(getTankacdPanel(), null);
				syosaiInfPanel.add(getShikyuknPanel(), null);
				syosaiInfPanel.add(getKeiyakEndflgPanel(), null);
			}
			return syosaiInfPanel;
		}
		
		
		/**
		 * This method initializes mibunCdPanel
		 *
		 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
		 */
		private MibunCdPanel getMibunCdPanel() {
			if (mibunCdPanel == null) {
				mibunCdPanel = new MibunCdPanel();
				mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
			}
			return mibunCdPanel;
		}
		
		/**
		 * This method initializes jyokinknPanel	
		 * 	
		 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel	
		 */
		private JyokinknPanel getJyokinknPanel() {
			if (jyokinknPanel == null) {
				jyokinknPanel = new JyokinknPanel();
				jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
			}
			return jyokinknPanel;
		}

		
		/**
		 * This method initializes zaisykknPanel	
		 * 	
		 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel	
		 */
		private ZaisykknPanel getZaisykknPanel() {
			if (zaisykknPanel == null) {
				zaisykknPanel = new ZaisykknPanel();
				zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
				zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
				// Defaults to ZAISYOKU_YES. clear() sets this value again after
				// SwingUtil.clearState.
				zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
				zaisykknPanel.setNenShitei(false);
				zaisykknPanel.setNenShiteiSaiyo(false);
			}
			return zaisykknPanel;
		}
		
		
		/**
		 * This method initializes keyakEndflgPanel	
		 * 	
		 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakEndflgPanel	
		 */
		private KeyakEndflgPanel getKeiyakEndflgPanel() {
			if (keyakEndflgPanel == null) {
				keyakEndflgPanel = new KeyakEndflgPanel();
				keyakEndflgPanel.setLocation(new Point(6, 177));
				keyakEndflgPanel.setSize(new Dimension(200, 21));
			}
			return keyakEndflgPanel;
		}

		
		/**
		 * This method initializes gtjiKnmuChinginListPanel	
		 * 	
		 * @return GtjiKnmuChinginListPanel	
		 */
		private GtjiKnmuChinginListPanel getGtjiKnmuChinginListPanel() {
			if (gtjiKnmuChinginListPanel == null) {
				gtjiKnmuChinginListPanel = new GtjiKnmuChinginListPanel();
				gtjiKnmuChinginListPanel.setLocation(new Point(216, 45));
				// The grid panel receives this screen as its owner panel.
				gtjiKnmuChinginListPanel.getShisyutsuHimokuPanel().setOwnerPanel(this);
			}
			return gtjiKnmuChinginListPanel;
		}

		
		/**
		 * This method initializes koyonaiyoPanel	
		 * 	
		 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.KoyonaiyoPanel	
		 */
		private KoyonaiyoPanel getKoyonaiyoPanel() {
			if (koyonaiyoPanel == null) {
				koyonaiyoPanel = new KoyonaiyoPanel();
				koyonaiyoPanel.setBounds(new Rectangle(6, 45, 207, 260));
				koyonaiyoPanel.setSizeWithScrollPane(207, 260);
				koyonaiyoPanel.addPropertyChangeListener("koyoclick", new PropertyChangeListener() {
					public void propertyChange(PropertyChangeEvent e) {
						// 一覧テーブルの選択行の変更を処理中の場合は処理を行わない。
						if(isSelectedRowSettingflg() || getKoyonaiyoPanel().isSelectedRowSettingflg()){
							return ;
						}
						
						// 移動可能な場合は選択された雇用を表示し、そうでなければ選択を元に戻す。
						if (canMoveNext()) {
							selectKoyonaiyoAt();
						} else {
							// Declining restores the employment selection to the row last loaded
							// by selectKoyonaiyoAt.
							getKoyonaiyoPanel().setSelectRow(getBeforeKoyonaiyoSelectedRow());
						}
					}
				});
			}
			return koyonaiyoPanel;
		}

		/**
		 * 選択中の雇用の情報を設定する。
		 */
		protected void selectKoyonaiyoAt() {
			
			// getRowAtPoint may return null, in which case row 0 is used. That matches the first
			// row that selectKyosyAt selects.
			Integer selectedRow = getKoyonaiyoPanel().getRowAtPoint();
			if(selectedRow == null){
				selectedRow = 0;
			}

			/* 選択中のレコードの行情報を保持する。 */
			this.setBeforeKoyonaiyoSelectedRow(selectedRow);
			
			/* エラーメッセージのクリア */
            this.getMessageViewer().clear();
            
			/* 変更フラグを解除 */
			this.setChangeFlag(false);
			
			/* 表示中のJKykinリストを初期化する。 */
			this.setJkykinList(new ArrayList<JKykin>());
			
			/* 給与費目用一覧パネルの設定 */
			List<ShisyutsuHimokuMeiskBean> meiskList = new ArrayList<ShisyutsuHimokuMeiskBean>();
			// The lists are filled in this order: item rows, main item codes, sub item codes for
			// three runs, values, then unit prices. Each step reads what the earlier steps added.
			// jkykinList was reset above, so only values loaded here form the baseline for change
			// detection.
			List<ShisyutsuHimokuHimokBean> himokList = new ArrayList<ShisyutsuHimokuHimokBean>();
			List<ShisyutsuHimokuValueBean> valueList = new ArrayList<ShisyutsuHimokuValueBean>();
			List<ShisyutsuHimokuTankaBean> tankaList = new ArrayList<ShisyutsuHimokuTankaBean>();

			/* 賃金項目一覧設定 */
			this.setChinginKoumoku(meiskList);
			
			/* 費目コード一覧設定 */
			this.setShisyutsuHimoku(himokList);
			
			/* 副費目一覧設定 (当月・先月・前々月分の設定) */
			this.setShisyutsuHimokuJKykin(himokList, getSyrdyMenu().getJsyrdy(),	KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
			// Sub items are looked up for the current, previous and second-previous JSyrdy with
			// the matching payment timing. Each call sends the codes already in himokList, which
			// grows with every call, and a null JSyrdy is skipped.
			this.setShisyutsuHimokuJKykin(himokList, this.getZengetsuJsyrdy(),	KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue());
			this.setShisyutsuHimokuJKykin(himokList, this.getZenzengetsuJsyrdy(), KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.getValue());

			/* 変動値設定 */
			this.setHendouchi(valueList, himokList, getSyrdyMenu().getJsyrdy(),	KubunJkcmn.SHIHARAIJIKI_TOGETSU.getValue());
			/* 変動値設定 */
			this.setHendouchi(valueList, himokList, this.getZengetsuJsyrdy(),	KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.getValue());
			// Values are loaded only after all item codes are known, once for each of the three
			// runs. Each call appends its JKykin rows to jkykinList.
			this.setHendouchi(valueList, himokList, this.getZenzengetsuJsyrdy(),	KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.getValue());

			/* 単価設定 */
			this.setTanka(meiskList, tankaList);
			
			/* 給与費目用一覧パネルの設定 */
			this.getGtjiKnmuChinginListPanel().getShisyutsuHimokuPanel().setShisyutsuHimokuInfo(
					meiskList, himokList, valueList, tankaList, "0.00", "999999.99", 
					2, getSyrdyMenu().getJsyrdy());

			// himokucdList is replaced with the codes of this employment. addHimokuAction passes
			// it to the item dialog.
			List<String> hcdList = new ArrayList<String>();
			for(ShisyutsuHimokuHimokBean bean: himokList){
				hcdList.add(bean.getHimokucd());
			}
			// 表示中の費目コード一覧を保持する。
			this.setHimokucdList(hcdList);
			
		}
		
		/**
		 * 勤務の金額項目リスト設定
		 * @param meiskList 支出項目設定リスト
		 */
		protected void setChinginKoumoku(final List<ShisyutsuHimokuMeiskBean> meiskList) {
			
			GtjiKnmuRequest request = new GtjiKnmuRequest();
			/* 該当雇用の計算パターンコードがない場合は処理しない */
			if(StringUtil.isEmpty(this.getSelectedGtjiKnmu().getKsnptncd())){
				// Without a calculation pattern code, no item rows are added, and setTanka then
				// has nothing to price.
				return;
			}
			
			request.setKsnptncd(this.getSelectedGtjiKnmu().getKsnptncd());
			request.setDate(this.getSyrdyMenu().getJsyrdy().getKijunDy());
			request.setShikyukn(this.getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn());
			request.setSyouyokn(this.getSyrdyMenu().getJsyrdy().getSyouyokn());
			// A GETSUJINENCHO payment type is searched as plain GETSUJI. For example, a JSyrdy
			// with SHIKYU_GETSUJINENCHO requests the item list for SHIKYU_GETSUJI.
			if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getShikyukn())) {
				request.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
			}
			/* 支出項目設定リストの作成 */
			List<ShisyutsuHimokuMeiskBean> list = 
					this.getGtjiKnmuAppService().findChinginList(request);
			
			//選択された雇用情報を設定する。 
			for(ShisyutsuHimokuMeiskBean bean: list){
				// Each item name is wrapped in the message pattern, and each row is tied to the
				// selected record and marked with SYORITYPE.KEYAKKINMU before it is added.
				bean.setKskmsnam(MessageManager.getMessage(getLocale(), "gtjiknmu.kskmsnam.msg", new Object[]{bean.getKskmsnam()}));
				bean.setJkysykRes(this.getSelectedGtjiKnmu());
				bean.setSyoriType(ShisyutsuHimokuMeiskBean.SYORITYPE.KEYAKKINMU);
				meiskList.add(bean);
			}
		}
		
		/**
		 * 勤務の費目を設定する。
		 * 
		 * @param himokList 費目一覧
		 */
		protected void setShisyutsuHimoku(final List<ShisyutsuHimokuHimokBean> himokList) {
			
			
			JKeyak keyak = this.getKoyonaiyoPanel().getKoyoInfo();
			// Main items for the selected employment at the base day are marked with syuhmflg
			// TAISYOU_YES. Sub items added by setShisyutsuHimokuJKykin leave that field unset.
			List<JHimok> jhimoklist = this.getHimokuAppService().findSyuhimokuList(keyak, this.getSyrdyMenu().getJsyrdy().getKijunDy());
			for (JHimok jhimok : jhimoklist) {

				ShisyutsuHimokuHimokBean himokBean = new ShisyutsuHimokuHimokBean();
				himokBean.setHimokucd(jhimok.getComp_id().getHimokucd());
				himokBean.setHimoknam(jhimok.getHimokrya());
				himokBean.setSyuhmflg(KubunCommon.TAISYOU_YES.getValue());
				himokList.add(himokBean);

			}
		}

		/**
		 * 勤務の副費目を設定する。
		 * 
		 * @param himokList 費目一覧
		 * @param jsyrdy 対象のJ_SYRDY情報
		 * @param shiharaijiki 支払時期
		 */
		protected void setShisyutsuHimokuJKykin(final List<ShisyutsuHimokuHimokBean> himokList,
				final JSyrdy jsyrdy, final String shiharaijiki) {

			// A missing JSyrdy adds no sub items for that payment timing.
			if (jsyrdy == null) {
				return;
			}

			JKeyak keyak = this.getKoyonaiyoPanel().getKoyoInfo();

			FukuhimokuJKykinRequest request = new FukuhimokuJKykinRequest();
			request.setKyosyoid(keyak.getComp_id().getKyosyoid());
			request.setSyorinen(jsyrdy.getComp_id().getSyorinen());
			request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
			request.setShikyukn(jsyrdy.getComp_id().getShikyukn());
			request.setKeyakNo(keyak.getComp_id().getKeyakNo());
			// The codes already listed are sent with the request. For the second and third calls,
			// this includes sub items found by the earlier calls.
			List<String> hList = new ArrayList<String>();
			for (ShisyutsuHimokuHimokBean himokBean : himokList) {
				hList.add(himokBean.getHimokucd());

			}
			request.setHimokucds(hList);
			request.setKijunDy(jsyrdy.getKijunDy());
			request.setShiharaijiki(shiharaijiki);// 支払時期
			List<JHimok> list = this.getHimokuAppService().findFukuhimokuJKykinList(request);

			for (JHimok jhimok : list) {
				ShisyutsuHimokuHimokBean bean = new ShisyutsuHimokuHimokBean();
				bean.setHimokucd(jhimok.getComp_id().getHimokucd());
				bean.setHimoknam(jhimok.getHimokrya());

				himokList.add(bean);
			}
		}
		
		
		/**
		 * 勤務変動値設定
		 * @param valueList 支出額設定リスト
		 * @param himokList 支出項目設定リスト
		 * @param jsyrdy JSYRDY情報
		 * @param shiharaijiki 支払時期
		 */
		protected void setHendouchi(final List<ShisyutsuHimokuValueBean> valueList,
			final List<ShisyutsuHimokuHimokBean> himokList, final JSyrdy jsyrdy, final String shiharaijiki) {

			// A missing JSyrdy loads no values and adds nothing to the baseline.
			if (jsyrdy == null) {
				return;
			}

			JKeyak keyak = this.getKoyonaiyoPanel().getKoyoInfo();

			GtjiKnmuJKykinRequest request = new GtjiKnmuJKykinRequest();
			request.setKyosyoid(keyak.getComp_id().getKyosyoid());
			request.setSyorinen(jsyrdy.getComp_id().getSyorinen());
			request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
			request.setShikyukn(jsyrdy.getComp_id().getShikyukn());
			request.setKeyakNo(keyak.getComp_id().getKeyakNo());
			
			request.setShiharaijiki(shiharaijiki);

			// The array is sized to the full himokList, so both main and sub item codes are
			// requested.
			String[] hList = new String[himokList.size()];

			for (int i = 0; i < himokList.size(); i++) {
				hList[i] = himokList.get(i).getHimokucd();
			}
			request.setHimokus(hList);
			List<JKykin> list = this
					.getGtjiKnmuAppService().findJKykinList(request);

			for (JKykin jkykin : list) {
				ShisyutsuHimokuValueBean bean = new ShisyutsuHimokuValueBean();
				bean.setKsnkmkcd(jkykin.getComp_id().getKesnkmcd());
				bean.setKskmsycd(jkykin.getComp_id().getKskmsycd());
				bean.setHimokucd(jkykin.getComp_id().getHimokucd());
				bean.setValue(jkykin.getValue());
				valueList.add(bean);
			}
			
			// Every loaded row is appended to the baseline, which makeUpdateData and
			// makeCreateData later walk.
			this.getJkykinList().addAll(list);
		}


		
		/**
		 * 単価一覧設定
		 * @param meiskList 支出項目設定リスト
		 * @param tankaList 支出単価設定リスト
		 */
		protected void setTanka(final List<ShisyutsuHimokuMeiskBean> meiskList, 
				final List<ShisyutsuHimokuTankaBean> tankaList) {

			JKeyak keyak = this.getKoyonaiyoPanel().getKoyoInfo();

			List<JKykct> jkykcts = new ArrayList<JKykct>();

			/* 契約勤務単価を取得 */
			if (keyak.getJKykcts() != null) {
				// keyak's JKykct rows are copied into a new list, with a null collection treated
				// as empty.
				jkykcts.addAll(keyak.getJKykcts());
			}

			// One price bean is built for each item row, in meiskList order.
			for (ShisyutsuHimokuMeiskBean bean : meiskList) {

				ShisyutsuHimokuTankaBean tankaBean = new ShisyutsuHimokuTankaBean();
				tankaBean.setKsnkmkcd(bean.getKsnkmkcd());
				tankaBean.setKskmsycd(bean.getKskmsycd());

				// A stored JKykct that matches both kesnkmcd and kskmsycd supplies the price, and
				// the first match wins.
				for (JKykct jkyct : jkykcts) {
					/* 計算項目と計算項目明細で契約勤務単価から取得する */
					if (bean.getKsnkmkcd().equals(jkyct.getComp_id().getKesnkmcd())) {
						if (tankaBean.getKskmsycd().equals(jkyct.getComp_id().getKskmsycd())) {

							tankaBean.setTankaValue(jkyct.getKingaku());
							break;
						}
					}
				}
				// Without a stored price, a fallback applies only to items whose cdkan01 is
				// SHIHARAI_TEATE and whose cdkan04 is MEISAISYUBETSU_TSUKINTEATE. The price then
				// comes from getTanka at the base day of the run that matches the payment timing
				// in cdkan02.
				if (tankaBean.getTankaValue() == null) {

					Code code = CodeUtil.getCode(KubunJkcmn.CODE_KEISANKOUMOKU, bean.getKsnkmkcd());
					if (KubunJkcmn.SHIHARAI_TEATE.valueEquals(code.getCdkan01())) {
						if (KubunJkcmn.MEISAISYUBETSU_TSUKINTEATE.valueEquals(code.getCdkan04())) {
							
							String shiharaijiki = StringUtil.nullToEmpty(code.getCdkan02());
							Date kijunDy = null;
							if(KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(shiharaijiki)) {
								/* 当月払いの場合は当月のJsyrdyの基準日の単価 */
								kijunDy = getSyrdyMenu().getJsyrdy().getKijunDy();
							} else if(KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(shiharaijiki)) {
								/* 翌月払いの場合は先月のJsyrdyの基準日の単価 */
								kijunDy = getZengetsuJsyrdy().getKijunDy();
							} else if(KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(shiharaijiki)) {
								/* 翌々月払いの場合は前々月のJsyrdyの基準日の単価 */
								kijunDy = getZenzengetsuJsyrdy().getKijunDy();
							}
							// J_KTCSKとJ_KYBTから単価を取得する。（複数ある場合は各レコード単価の合計）
							if(kijunDy != null){
								tankaBean.setTankaValue(
									this.getTanka(kijunDy));
							}
						}
					}
				}
				// The bean is added even when no price was found, in which case tankaValue stays
				// null.
				tankaList.add(tankaBean);

			}
		}

		/**
		 * 単価の計算を行います。
		 * 
		 * @return 単価の合計値
		 */
		private Integer getTanka(Date kijunDy) {
			JKeyak keyak = this.getKoyonaiyoPanel().getKoyoInfo();
			
			JKtcskPK jktcskPK = new JKtcskPK();
			jktcskPK.setKyosyoid(keyak.getComp_id().getKyosyoid());
			jktcskPK.setKeyakNo(keyak.getComp_id().getKeyakNo());
			
			// The J_KTCSK record is fetched using kijunDy and a key of the selected employment's
			// kyosyoid and keyakNo.
			JKtcsk jktcsk = this.getJKtcskAppService().findUniqueJKtcskByPrimaryKey(
					kijunDy,
					jktcskPK);

			/* 情報が取得できない場合はnullを返す */
			if(jktcsk == null){
				return null;
			}

			// tankaFlg separates the case of no qualifying price (null) from a real sum of zero.
			boolean tankaFlg = false;
			Integer tankaSum = 0;
			/* J_KYBTから支給区分が回額のレコードの単価を合計する */
			for (JKybt jkybt : new ArrayList<JKybt>(jktcsk.getJKybts())) {

				// Only JKybt rows whose syikyukn is TSUKINSHIKYU_KAIGAKU and that have a price are
				// counted. For example, prices of 300 and 450 sum to 750, while a record with only
				// other types returns null.
				if (KubunJkcmn.TSUKINSHIKYU_KAIGAKU.valueEquals(jkybt.getSyikyukn())) {
					if(jkybt.getTanka() != null){
						tankaSum = tankaSum.intValue() + jkybt.getTanka().intValue();
						tankaFlg = true;
					}
				}
			}
			if(!tankaFlg) {
				return null;
			}
			return tankaSum;
		}


		
		/**
		 * This method initializes tankacdPanel	
		 * 	
		 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel	
		 */
		private TankacdPanel getTankacdPanel() {
			if (tankacdPanel == null) {
				tankacdPanel = new TankacdPanel(200, 21);
				tankacdPanel.setSize(new Dimension(290, 21));
				tankacdPanel.setLocation(new Point(6, 123));
				// The combo value is copied into the request property jkeyakTnkrnkcd when
				// mappingToRequest runs.
				tankacdPanel.getTankacdComboBox().setMappingToPropertyName("jkeyakTnkrnkcd");
			}
			return tankacdPanel;
		}

		
		/**
		 * This method initializes shikyuknPanel	
		 * 	
		 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ShikkeknPanel	
		 */
		private ShikkeknPanel getShikyuknPanel() {
			if (shikyuknPanel == null) {
				shikyuknPanel = new ShikkeknPanel();
				shikyuknPanel.setSize(new Dimension(203, 21));
				shikyuknPanel.setLocation(new Point(6, 150));
				// The combo value is copied into the request property jkeyakShikyukn when
				// mappingToRequest runs.
				shikyuknPanel.getShikkeknComboBox().setMappingToPropertyName("jkeyakShikyukn");
			}
			return shikyuknPanel;
		}

	
		/**
		 * <p>入力された検索条件をリクエストに詰めます。</p>
		 * 
		 * @param <T> 検索条件クラス
		 * @param request 検索条件クラス
		 * @return 検索条件クラス
		 * @throws IllegalArgumentException Bean操作に失敗した場合。
		 */
		@Override
		@SuppressWarnings("unchecked")
		public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

			// Only components under the condition panel are mapped, so inputs on the result tab
			// never reach the search request.
			return (T) SwingUtil.mappingComponentsToRequest(request,
					new Component[]{this.getConditionPanel()});
		}
		
		/**
		 * この画面に表示されたすべての内容をクリアします。
		 */
		@Override
		public void clear() {
			// An empty list resets the table, the count text and the display toggle in a single
			// call.
			this.setKyosyList(new ArrayList<JKysykBaseResponse>());
			
			/* 結果タブを押下不可にする */
			this.setEnabled(this.getBodyTabbedPane(), this.getGthuPanel(), false);
			
			this.getMessageViewer().clear();

			// clearState resets every condition input, after which the employment-status radio
			// button is set back to its default below.
			SwingUtil.clearState(this.getConditionPanel());
			
			this.setJkykinList(new ArrayList<JKykin>());
			
			/* 在職勘案のラジオボタンを初期化する */
			this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			
			// The menu is reconfigured before the label text is read from the menu's JSyrdy.
			this.reconfigureSyrdyMenu();
			
			/* 給与タイトルの変更 */
			this.getKyuyoLabel().setText(this.getSikyutaisyoym());
		}

		public int getBeforeKyosySelectedRow() {
			return beforeKyosySelectedRow;
		}

		/**
		 * This is the fallback row that selectNowSelectedRowKyosy restores when a move is
		 * declined. changePreNextButtonDisplay updates it each time.
		 */
		public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
			this.beforeKyosySelectedRow = beforeKyosySelectedRow;
		}

		public int getBeforeKoyonaiyoSelectedRow() {
			return beforeKoyonaiyoSelectedRow;
		}

		/**
		 * Written by selectKoyonaiyoAt, and read by the koyoclick listener when the user declines
		 * to leave an edited employment.
		 */
		public void setBeforeKoyonaiyoSelectedRow(int beforeKoyonaiyoSelectedRow) {
			this.beforeKoyonaiyoSelectedRow = beforeKoyonaiyoSelectedRow;
		}

		/**
		 * <p>選択された勤務情報を保持します。</p>
		 * 
		 * @param selectedGtjiKnmu 選択された勤務情報
		 */
		protected void setSelectedGtjiKnmu(JKysykBaseResponse selectedGtjiKnmu) {
			this.selectedGtjiKnmu = selectedGtjiKnmu;
		}
		
		/**
		 * <p>選択された勤務情報を返します。</p>
		 * 
		 * @return 選択された勤務情報
		 */
		protected JKysykBaseResponse getSelectedGtjiKnmu() {
			return this.selectedGtjiKnmu;
		}
		
		/**
		 * <p>給与対象パネルを返します。</p>
		 * 
		 * @return 給与対象パネル
		 */
		private ShikyutaisyoPanel getShikyutaisyoPanel() {
			if (shikyutaisyoPanel == null) {
				shikyutaisyoPanel = new ShikyutaisyoPanel();
				shikyutaisyoPanel.setBounds(new Rectangle(6, 15, 229, 21));
					shikyutaisyoPanel.setVisible(false);
			
			}
			return shikyutaisyoPanel;
		}
		
	    /**
		 * <p>選択中の雇用に紐づく費目コードを返します。</p>
		 * 
		 * @return 選択中の雇用に紐づく費目コード
		 */
		protected List<String> getHimokucdList() {
			return this.himokucdList;
		}
		
		/**
		 * The list is stored as given. addHimokuAction and the delete button then modify it in
		 * place.
		 */
		protected void setHimokucdList(List<String> himokucdList) {
			this.himokucdList = himokucdList;
		}
		
		/**
		 * <p>表示されているJKykinのリストを返します。</p>
		 * 
		 * @return 表示されているJKykinのリスト
		 */
		protected List<JKykin> getJkykinList() {
			return this.jkykinList;
		}

		/**
		 * <p>表示されているJKykinのリストを設定します。</p>
		 * 
		 * @param jkykinList 表示されているJKykinのリスト
		 */
		protected void setJkykinList(List<JKykin> jkykinList) {
			// Holds the baseline JKykin rows. selectKoyonaiyoAt replaces it with a fresh list, and
			// setHendouchi appends to it.
			this.jkykinList = jkykinList;
		}

		/**
		 * 変更フラグを返します。trueの場合変更ありと判定します。
		 * @return 変更フラグ
		 */
		protected boolean isChangeFlag() {
			return changeFlag;
		}

		/**
		 * 変更フラグを設定します。trueの場合変更ありと判定します。
		 * @param changeFlag 変更フラグ
		 */
		protected void setChangeFlag(boolean changeFlag) {
			// Set by adding or removing an item column, and cleared by selectKoyonaiyoAt and
			// findAction.
			this.changeFlag = changeFlag;
		}
		
		/**
		 * 更新時のJSyrdyの整合チェックを行います。
		 * @param messageViewer 入力チェックメッセージ出力 インタフェース
		 * @return 入力チェックエラーがある場合は<code>false</code>。
		 */
		protected boolean verifyUpdate(MessageViewer messageViewer) {
			boolean result = true;
			messageViewer.clear();

			// システム稼働日テーブル取得
			JSyrdy jsyrdy = this.getJSyrdyAppService().findJSyrdyByTogsyflgOn();
			// Saving is allowed only when the JSyrdy that findJSyrdyByTogsyflgOn returns matches
			// the menu's JSyrdy on syorinen, syoritno, syoritdy and shikyukn. A missing record, or
			// any field that differs, fails the check.
			if (jsyrdy == null) {
				result = false;
			} else {
				JSyrdyPK jsyrdyPK = jsyrdy.getComp_id();
				JSyrdyPK beforeJSyrdyPK = this.getSyrdyMenu().getJsyrdy().getComp_id();
				if (!((jsyrdyPK.getSyorinen().equals(beforeJSyrdyPK.getSyorinen()))
						&& (jsyrdyPK.getSyoritno().equals(beforeJSyrdyPK.getSyoritno()))
						&& (jsyrdyPK.getSyoritdy().equals(beforeJSyrdyPK.getSyoritdy()))
						&& (jsyrdyPK.getShikyukn().equals(beforeJSyrdyPK.getShikyukn())))) { 
					result = false;
				}
			}
			// エラーメッセージの作成
			if (!result) {
				getMessageViewer().addMessage(
						MessageUtil.createMessage(this,
								MessageManager.getMessage(this.getLocale(), "c.jsyrdy.update.error"),
								MessageLevel.ERROR));
			}
			return result;
		}
		
		
	

		/**
		 * This method initializes keyakdyPanel	
		 * 	
		 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakdyPanel	
		 */
		private KeyakdyPanel getKeyakdyPanel() {
			if (keyakdyPanel == null) {
				keyakdyPanel = new KeyakdyPanel();
				keyakdyPanel.setLocation(new Point(6, 96));
				keyakdyPanel.setSize(new Dimension(290, 21));
				// The contract date text is copied into the request property jkeyakKeyakdy when
				// mappingToRequest runs.
				keyakdyPanel.getKeyakdyTextField().setMappingToPropertyName("jkeyakKeyakdy");
			}
			return keyakdyPanel;
		}

		/**
		 * True while selectKyosyAt runs, and the koyoclick listener ignores events during that
		 * time.
		 */
		public boolean isSelectedRowSettingflg() {
			return selectedRowSettingflg;
		}

		public void setSelectedRowSettingflg(boolean selectedRowSettingflg) {
			this.selectedRowSettingflg = selectedRowSettingflg;
		}

		/**
		 * 先月のJシステム稼働日情報を取得します。 
		 * @return  先月のJシステム稼働日情報
		 */
		protected JSyrdy getZengetsuJsyrdy() {
			return zengetsuJsyrdy;
		}
		
		/**
		 * 先月のJシステム稼働日情報を設定します。 
		 * @param zengetsuJsyrdy 先月のJシステム稼働日情報
		 */
		protected void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
			this.zengetsuJsyrdy = zengetsuJsyrdy;
		}
		
		/**
		 * 前々月のJシステム稼働日情報を取得します。 
		 * @return  前々月のJシステム稼働日情報
		 */
		protected JSyrdy getZenzengetsuJsyrdy() {
			return zenzengetsuJsyrdy;
		}
		
		/**
		 * 前々月のJシステム稼働日情報を設定します。 
		 * @param zenzengetsuJsyrdy 前々月のJシステム稼働日情報
		 */
		protected void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
			this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
		}
		
		/**
		 * 前月のシステム稼働日情報を取得します。 
		 * @param jsyrdy 基準となるJSyrdy
		 * @return 前月のシステム稼働日情報
		 */
		protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {
			
			/* nullの場合はnullを返す */
			if(jsyrdy == null){
				// For null input, no service call is made. This makes a missing previous run also
				// yield a missing second-previous run.
				return null;
			}
			
			// The request starts from this JSyrdy's key and processing day, limited to the
			// shikyukn values from getTaisyoShikyukns and sorted descending. findAction uses the
			// record that the service returns as the earlier run.
			JSyrdyRequest request = new JSyrdyRequest();
			request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
			request.setShikyukns(this.getTaisyoShikyukns(jsyrdy));
			request.setSortFlg(false); //descソート
			request.setJsyrdyPK(jsyrdy.getComp_id());

			return this.getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
		}

		protected String[] getTaisyoShikyukns(final JSyrdy jsyrdy) {
			// GETSUJI and GETSUJINENCHO are treated as one group, so a monthly run can match an
			// earlier run of either type. For example, a JSyrdy with SHIKYU_GETSUJINENCHO yields
			// both values, while any other shikyukn yields a one-element array holding only
			// itself.
			String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
			if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
					|| KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
				return new String[] { KubunJkcmn.SHIKYU_GETSUJI.getValue(),
						KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()
						};
			}

			return new String[] { taisyoShiukyukn };
	}
}
