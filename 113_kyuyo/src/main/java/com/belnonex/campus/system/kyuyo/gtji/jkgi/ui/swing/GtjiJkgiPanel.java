/*
 * Drives a Swing screen for bulk-editing four overtime-rate amounts per contract row, then writing
 * the changes back as variable-item (JHendo) records. The Find button resolves the previous and
 * second-previous processing periods from the menu's current period, checks them and the search
 * conditions, and queries the overtime service. Each result then becomes a table row of labels,
 * four numeric fields and a contract-detail button. The Update button rechecks that the current
 * period still matches the one searched under. It then diffs every row's fields against that row's
 * original JHendo list into create, update and delete lists, sends them to the service and
 * searches again. Row i of the table model and element i of the stored response list must always
 * describe the same record.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgi.ui.swing;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeiyakuInfoDialog;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.app.GtjiJkgiAppService;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * [概  要]
 * 時間外情報一括更新画面を表すクラスです。
 * 
 */
public class GtjiJkgiPanel extends SyrdyMenuPanel implements RequestMapper, StateVerifiable, StateChangeChecker,
        StateClearable {

    /**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 5638872101941772353L;

    /** 
	 * ロガーを定義します。
	 */
	private static final Logger logger = Logger.getLogger(GtjiJkgiPanel.class);

    /** ヘッダーの縦サイズ */
    private static final int TABLE_HEADER_HEIGHT = 18;

    /** テーブルの一行分縦サイズ */
    private static final int TABLE_ROWHEIGHT = 30;

    /** テーブルの固定列幅 */
    private static final int[] FIXEDCOL_SIZE = new int[] { 70, 150 };

    /** 個人・普通給外(職種給等)契約一覧 */
    private static final int[] COLSIZE_JKGIKEIYAKULIST = new int[] { 130, 90, 90, 90, 90, 13, 130, 80, 380 };
    
    /** テキストフィールドの入力範囲の最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0.00");
    
    /** テキストフィールドの入力範囲の最大値 */
    private static final BigDecimal NUM_MAX = new BigDecimal("999999.99");

	
	/** タブ：プロパティを設定します。 */
    private CTabbedPane bodyTabbedPane;

	
	/** 時間外情報一括 検索条件を行います。 */
	private CPanel conditionPanel;
	
	/** 時間外情報一括 検索条件：プロパティを設定します。 */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	
	/** 所属情報：プロパティを設定します。 */
	private CPanel syozkInfoPanel;
	
	/** 所属：プロパティを設定します。 */
	private SyozkPanel syozkPanel;
    
	/** 詳細情報：プロパティを設定します。 */
	private CPanel syosaiInfPanel;
	
	/** 発令区分・身分区分等：プロパティを設定します。 */
	private MibunCdPanel mibunCdPanel;
	
	/** 常勤区分：プロパティを設定します。 */
	private JyokinknPanel jyokinknPanel;
	
	/** 在職区分：プロパティを設定します。 */
	private ZaisykknPanel zaisykknPanel;
	
	/** ソートパネル：プロパティを設定します。 */
	private SortPanel sortPanel;
	
	/** [パネル、他] 　クリアボタンクリック<br> */
    private CButton clearButton;	
	
	/** [パネル、他] 　検索ボタンクリック<br> */
    private CButton findButton;	
	
    /** 時間外一括情報 */
    private CPanel jikangaiIkkatuInfoPanel;
    
    /** 契約一覧ヘッダー件数パネル：プロパティを設定します。 */
    private CPanel kojinKeiyakuListHeaderCountPanel;

    /** 個人契約一覧スクロールペイン(職種給等：テーブル)：プロパティを設定します。 */
    private FixedColumnTablePane jkgiKeiyakuTableScrollPane;
    
    /** 個人・普通給外契約一覧：プロパティを設定します。 */
    private DefaultTableModel jkgiKeiyakuTableModel;	
    
    /** [時間外情報一括パネル、他] 　更新ボタンクリック<br> */
    private CButton updateButton;	
    
    /** [時間外情報一括パネル、他] 　取消ボタンクリック<br> */
    private CButton jikangaiikkatuCrearButton;	
    
    /** 時間外情報一括情報リスト */
    private List<GtjiJkgiResponse> gtjiJkgiResponseList;
    
    /** 前月処理区分管理（画面表示基準処理区分＝ログインユーザーの給与場所における処理対象年度・処理対象日・支給区分が示す処理区分管理） */
    private JSyrdy zengetsuJsyrdy;    
    
    /** 前々月処理区分管理（画面表示基準処理区分＝ログインユーザーの給与場所における処理対象年度・処理対象日・支給区分が示す処理区分管理） */
    private JSyrdy zenzengetsuJsyrdy;
    
    /** 制限大量検索コントロール */
    private FindResultLimitter findResultLimitter;      
	
	/**
	 * <p>[機  能]</p>
	 * 時間外情報一括更新画面を構築します。
	 *
	 */
	public GtjiJkgiPanel() {
		// The superclass is constructed first, then the two tabs are built, and the results tab is
		// locked until a search succeeds.
		super();		
		initialize();
		setJikangaiIkkatuInfoTabPanelEnabled(false);
		// An empty list is stored up front so the getter never returns null, even before any
		// search.
		setGtjiJkgiResponseList(new ArrayList<GtjiJkgiResponse>());
		// A limiter is created once and reused by every search to cap and trim result counts.
		this.findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 */
    private void initialize() {
        // The panel and the tabbed pane share the 573-pixel height, so the tabs fill the whole
        // panel area.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return CTabbedPane
	 */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab order matters: index 0 is the search-condition tab and index 1 the overtime tab,
            // and clear() and setJikangaiInfoTab select them by these fixed indices.
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);            
            bodyTabbedPane.addTab("時間外情報", null, getJikangaiIkkatuInfoPanel(), null);            
            // The overtime tab starts disabled and only becomes usable after findGtjiJkgiList gets
            // a non-empty result.
            bodyTabbedPane.setEnabledComponent(getJikangaiIkkatuInfoPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return CPanel：検索条件タブ
	 */
	private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Every component added to this panel is a source for mappingToRequest, so a new
            // search field must be added here to reach the request.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }
	
	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return 個人検索条件パネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }	

    /**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return CPanel
	 */

    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 347));
        }
        return syozkInfoPanel;
    }

    /**
     * Builds the affiliation picker lazily and sets its fiscal-year spinner to the era type from
     * JKDateUtil.
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // The picker is cleared after its display type and era are set, so it starts from its
            // own defaults.
            syozkPanel.clear();
        }
        return syozkPanel;
    }
	
	
	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return 詳細情報パネル
	 */
	private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 347));
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjijkgi.title.detailinfo"));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfPanel;
    }

	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return 発令区分・身分区分等：プロパティを設定します。
	 */
	private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
        	mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }
	
	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return 常勤区分：プロパティを設定します。
	 */
	private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
        	jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return 在職区分：プロパティを設定します。
	 */
	private ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
        	zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
            // Pattern C is used with year filters off, and the in-service value is preselected;
            // clear() restores the same default.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.CPattern);
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            // Both year-designation options are turned off, so the employment filter works without
            // a year input.
            zaisykknPanel.setNenShitei(false);
            zaisykknPanel.setNenShiteiSaiyo(false);
        }
        return zaisykknPanel;
    }
       
	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return ソートパネル
	 */
	private SortPanel getSortPanel() {
        if (sortPanel == null) {
            // The sort keys are property paths on the result entity, offered in this order:
            // employee number first, then kanji name.
            SortItem sortItem1 = new SortItem("jagmti.kysykNo", MessageManager.getMessage(getLocale(),
                    "gtjijkgi.sort.kysykNo"));
            SortItem sortItem2 = new SortItem("jagmti.shimeiK", MessageManager.getMessage(getLocale(),
                    "gtjijkgi.sort.shimeiK"));
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 429, 459, 48));
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem2 });
        }
        return sortPanel;
    }
     
	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。<BR>
	 * クリアボタン<BR>
   	 * 
   	 * @return 条件クリアボタン
   	 */
    private  CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("gtjijkgi.button.clear");
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {        
                    // Resets both tabs, the stored results and the processing-period menu, not
                    // just the condition fields.
                    clear();
                }   
            });
        }
        return clearButton;
    }
    
	/**
	 * <p>[機  能]</p>
	 * プロパティを設定します。<BR>
	 * 検索ボタン<BR>
   	 * 
   	 * @return 検索ボタン
   	 */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 513, 150, 24));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("gtjijkgi.button.find");
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {        
                    // Runs the period lookup, the validation and the search in that order.
                    findAction();
                }   
            });
        }
        return findButton;
    }
    
	/**
	 * <p>[機  能]</p>
	 * 検索ボタン押下時に処理されるメソッドです。<br>
	 *
	 */
	protected void findAction() {
		
		//---------------------
		//処理区分管理の設定
		//---------------------
		//前月処理区分管理（画面表示基準処理区分＝ログインユーザーの給与場所における処理対象年度・処理対象日・支給区分が示す処理区分管理）を設定します。
		setZengetsuJsyrdy(findPrevJsyrdy(getSyrdyMenu().getJsyrdy()));
		//前々月処理区分管理を設定します。
		setZenzengetsuJsyrdy(findPrevJsyrdy(getZengetsuJsyrdy()));
		
        // チェック処理
        if (!verify(getMessageViewer())) {
        	// The previous-month and previous-previous-month periods were resolved just above
        	// because verify reports an error when either is null. findPrevJsyrdy returns null for
        	// a null input, so a missing previous month also makes the one before it null and
        	// shows both messages.
        	SwingUtil.showErrorInfoDialog(this);
            return;
        }	     
        // 入力情報を元に時間外情報一括一覧の検索を行います。
        findGtjiJkgiList();
	}
	
    /**
	 * <p>[機  能]</p>
	 * プロパティを設定します。
	 * 
	 * @return 時間外情報タブ
	 */
	private CPanel getJikangaiIkkatuInfoPanel() {
        if (jikangaiIkkatuInfoPanel == null) {
        	jikangaiIkkatuInfoPanel = new CPanel();
        	jikangaiIkkatuInfoPanel.add(getKojinKeiyakuListHeaderCountPanel(), null);
        	jikangaiIkkatuInfoPanel.add(getJikangaiikkatuCrearButton(), null);
        	jikangaiIkkatuInfoPanel.add(getUpdateButton(), null);
        }
        return jikangaiIkkatuInfoPanel;
    }
	
    /**
	 * ヘッダーのカラム名を設定します。
	 * 
	 * @return ヘッダーのカラム名
	 */
	protected Object[] createColumnKoteiNames() {

	    // These nine headers match the first seven and last two of the eleven table columns, but
	    // they lack the button column and use different trailing headers.
	    return new Object[] { MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.kysykNo"), 
	    					  MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.shimeiC"),
	    					  MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.himokucd"),
	    					  MessageManager.getMessage(getLocale(), KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getName()),
	    					  MessageManager.getMessage(getLocale(), KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getName()),
	    					  MessageManager.getMessage(getLocale(), KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getName()),
	    					  MessageManager.getMessage(getLocale(), KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getName()),
	    					  MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.honmukenmu"),
	    					  MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.busyozknm")
	    };

	}

    /**
   	 * <p>[機  能]</p>
   	 * プロパティを設定します。
   	 * 
   	 * @return CPanel
   	 */
    private CPanel getKojinKeiyakuListHeaderCountPanel() {
        if (kojinKeiyakuListHeaderCountPanel == null) {
        	kojinKeiyakuListHeaderCountPanel = new CPanel();
        	kojinKeiyakuListHeaderCountPanel.setBounds(new Rectangle(6, 6, 927, 501));
        	// The title is a message template with a count argument; setJikangaiInfoTab rewrites
        	// it with the real row count after each search.
        	kojinKeiyakuListHeaderCountPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjijkgi.title.kojinListHeaderCount", new Object[] {2}));
        	kojinKeiyakuListHeaderCountPanel.add(getJkgiKeiyakuTableScrollPane(), null);
        }
        return kojinKeiyakuListHeaderCountPanel;
    }        
    
    /**
   	 * <p>[機  能]</p>
   	 * プロパティを設定します。
   	 * 
   	 * @return FixedColumnTablePane
   	 */
    private FixedColumnTablePane getJkgiKeiyakuTableScrollPane() {
        if (jkgiKeiyakuTableScrollPane == null) {
        	jkgiKeiyakuTableScrollPane = new FixedColumnTablePane(getJkgiKeiyakuTableModel());
        	jkgiKeiyakuTableScrollPane.setBounds(new Rectangle(6, 15, 915, 477));
        	jkgiKeiyakuTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);  		
            // 固定列数は2つ
        	jkgiKeiyakuTableScrollPane.setFixedColumn(2);
        	//	 固定列のセルの幅を指定
            for (int i=0; i<FIXEDCOL_SIZE.length; i++) {
            	// The first two model columns (employee number, name) stay fixed while scrolling,
            	// at 70 and 150 pixels.
            	jkgiKeiyakuTableScrollPane.setFixedColumnWidth(i, FIXEDCOL_SIZE[i]);
            }
            //	 スクロール列のセルの幅を指定
            for (int j=0; j<COLSIZE_JKGIKEIYAKULIST.length; j++) {
            	// The nine content widths apply to the scrolling part; two fixed plus nine content
            	// give the eleven columns from createColumnKeiyakuNames, so adding a column needs
            	// a width here too.
            	jkgiKeiyakuTableScrollPane.setContentColumnWidth(j, COLSIZE_JKGIKEIYAKULIST[j]);
            }
            jkgiKeiyakuTableScrollPane.getTable().setColumnWidth(COLSIZE_JKGIKEIYAKULIST);
            // The 30-pixel rows fit the two-line HTML labels (budget line over item code, start
            // date over end date) and the 30-pixel-high number label.
            jkgiKeiyakuTableScrollPane.getTable().setRowHeight(TABLE_ROWHEIGHT);
	    	// ヘッダーの背景色を設定
            jkgiKeiyakuTableScrollPane.getHeaderColumn().setBackground(jkgiKeiyakuTableScrollPane.getTable().getTableHeader().getBackground());
            // テーブルを設定する
            jkgiKeiyakuTableScrollPane.setFixedColumnTableView();
            // ヘッダーの高さを設定する。
            jkgiKeiyakuTableScrollPane.getTable().setTableHeaderHeight(TABLE_HEADER_HEIGHT);            
        }
        return jkgiKeiyakuTableScrollPane;        
    }
    
    /**
   	 * <p>[機  能]</p>
   	 * プロパティを設定します。
   	 * 
   	 * @return javax.swing.table.DefaultTableModel
   	 */
    private DefaultTableModel getJkgiKeiyakuTableModel() {
        if (jkgiKeiyakuTableModel == null) {
        	jkgiKeiyakuTableModel = new DefaultTableModel();
        	// The model's column count comes from this header array, and the mapping code reads
        	// the numeric fields back from columns 3 to 6 by position.
        	jkgiKeiyakuTableModel.setColumnIdentifiers(createColumnKeiyakuNames());
        }        
        return jkgiKeiyakuTableModel;
    }     
    
    /**
	 *  個人・契約一覧テーブルのカラム名を取得します。<b/>
	 *  
	 * @return カラム名
	 */
	protected Object[] createColumnKeiyakuNames() {

	    // Column positions: 0 number, 1 name, 2 budget/item, 3 to 6 the normal, late-night,
	    // holiday and holiday-late-night amounts, 7 the unlabeled contract button, 8 contract
	    // period, 9 payment form, 10 affiliation.
	    return new Object[] { MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.kysykNo"), 
	    					  MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.shimeiC"),					  
	    					  MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.himokucd"),
	    					  MessageManager.getMessage(getLocale(), KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getName()),
	    					  MessageManager.getMessage(getLocale(), KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getName()),
	    					  MessageManager.getMessage(getLocale(), KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getName()), 
	    					  MessageManager.getMessage(getLocale(), KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getName()),
	    					  "",
	    					  MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.keidy"),
	    					  MessageManager.getMessage(getLocale(), "gtjijkgi.tableheader.shikyukn"),
	    					  MessageManager.getMessage(getLocale(), "title.syozk") 
	    };

	}  

	/**
	 * 個人・普通給外契約一覧をセットします。<br>
	 * 
	 * @param responseList 個人・普通給外契約一覧情報
	 */
	protected void setJkgiKeiyakuList(List<GtjiJkgiResponse> responseList) {
		
		// The view is rebuilt and scrolled to the top-left before the rows are cleared, so a new
		// result never opens at the old scroll position.
		getJkgiKeiyakuTableScrollPane().setFixedColumnTableView();
		getJkgiKeiyakuTableScrollPane().getViewport().setViewPosition(new Point(0, 0));
		// Both the model rows and the table's own row store are emptied; otherwise old editor
		// components could stay next to new data.
		getJkgiKeiyakuTableModel().setRowCount(0);
		getJkgiKeiyakuTableScrollPane().getTable().removeAllRows();
		
		// 直前表示された鍵NOを保持します。
		String lastKysykNo = "";
		
		//テーブルに表示される分だけ繰り返します。
		for (GtjiJkgiResponse response : responseList) {
			
			/////////////////////////////////////////////////////////
			// モデルに必要なデータを詰め込みます。
			/////////////////////////////////////////////////////////
			
			// 一時的に利用するJHendo(値を保存)
			BigDecimal value1 = null;
			// Each amount stays null when the response has no JHendo with that rate code, and the
			// field then shows empty.
			BigDecimal value2 = null;
			BigDecimal value3 = null;
			BigDecimal value4 = null;
			for (JHendo jhendo : response.getJHendoList()) {
                // 区分コードを取得
                String code = jhendo.getComp_id().getKskmsycd();
                // Records are matched by rate code; other codes are skipped, and if a code appears
                // twice the later record's value wins in the display.
                if (KubunJkcmn.JIKANGAITEATERITSU_HUTSU.valueEquals(code)) {
                	// 普通：hutsu
                	value1 = jhendo.getValue();
                	continue;
                } else if (KubunJkcmn.JIKANGAITEATERITSU_SHINYA.valueEquals(code)) {
                	// 深夜：shinya
                	value2 = jhendo.getValue();
                	continue;
                } else if (KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.valueEquals(code)) {
                	// 休日：kyujitsu
                	value3 = jhendo.getValue();
                	continue;
                } else if (KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.valueEquals(code)) {
                	// 休日深夜：kyujitsushinya
                	value4 = jhendo.getValue();
                	continue;
                } 
			}
			// The number is read before any blanking, so lastKysykNo always holds the real number
			// of the previous row, even when that row was shown blank.
			String kysykNo = response.getKysykNo();
			// 直前に表示した鍵NOと同じ場合、鍵NOと氏名漢字を表示しない
			if (lastKysykNo.equals(kysykNo)) {
				// Consecutive rows for the same employee show the number and name only on the
				// first row. The blanks are written into the response object itself, which stays
				// in the stored list.
				response.setKysykNo("");
				response.setShimeiC("");
			}

			CLabel kysykNoLabel = new CLabel();
			kysykNoLabel.setHorizontalAlignment(SwingConstants.CENTER);
			kysykNoLabel.setSize(new Dimension(150, 30));
			kysykNoLabel.setPreferredSize(new Dimension(150, 30));
			kysykNoLabel.setText(response.getKysykNo());
			
			CLabel kojinNMCLabel = new CLabel();
			kojinNMCLabel.setText(response.getShimeiC());
			kojinNMCLabel.setHorizontalAlignment(SwingConstants.LEFT);
			
			StringBuilder himkucdHtml = new StringBuilder();
			// htmlタグでテーブル内改行に対応
			himkucdHtml.append("<html><center>").append(JKStringUtil.convertHtmlForSwingComponent(response.getHimokrya())).append("<br>").append(JKStringUtil.convertHtmlForSwingComponent(response.getHimokucd())).append("</center></html>");
			CLabel himkucdNMLabel = new CLabel();
			himkucdNMLabel.setText(himkucdHtml.toString());
			himkucdNMLabel.setHorizontalAlignment(SwingConstants.CENTER);

			// Each amount field accepts two decimals in the range 0.00 to 999999.99 with digit
			// grouping; mappingToUpdateJHendoList later parses its text.
			NumTextField valueTextField1 = new NumTextField();
			valueTextField1.setAfterTheDecimalPoint(2);
			valueTextField1.setMin(NUM_MIN);
			valueTextField1.setMax(NUM_MAX);
			valueTextField1.setComma(true);
			// Every field gets its own listener, and losing focus repaints the whole table pane so
			// the edited cell is drawn again.
			valueTextField1.addFocusListener(getValueTextFocusListener());
			valueTextField1.setValue(value1);

			NumTextField valueTextField2 = new NumTextField();
			valueTextField2.setAfterTheDecimalPoint(2);
			valueTextField2.setMin(NUM_MIN);
			valueTextField2.setMax(NUM_MAX);
			valueTextField2.setComma(true);
			valueTextField2.addFocusListener(getValueTextFocusListener());
			valueTextField2.setValue(value2);

			NumTextField valueTextField3 = new NumTextField();
			valueTextField3.setAfterTheDecimalPoint(2);
			valueTextField3.setMin(NUM_MIN);
			valueTextField3.setMax(NUM_MAX);
			valueTextField3.setComma(true);
			valueTextField3.addFocusListener(getValueTextFocusListener());
			valueTextField3.setValue(value3);
			
			NumTextField valueTextField4 = new NumTextField();
			valueTextField4.setAfterTheDecimalPoint(2);
			valueTextField4.setMin(NUM_MIN);
			valueTextField4.setMax(NUM_MAX);
			valueTextField4.setComma(true);
			valueTextField4.addFocusListener(getValueTextFocusListener());
			valueTextField4.setValue(value4);
			
			// Amounts are editable only when the row has a budget line. Disabled rows still show
			// their values, and mappingToUpdateJHendoList still reads them.
			boolean enabledFlg = StringUtil.notEmpty(response.getHimokrya());
			valueTextField1.setEnabled(enabledFlg);
			valueTextField2.setEnabled(enabledFlg);
			valueTextField3.setEnabled(enabledFlg);
			valueTextField4.setEnabled(enabledFlg);
			
			// 契約情報ボタン
			CButton kyakInfoButton = new CButton();
			kyakInfoButton.setBounds(new Rectangle(621, 13, 150, 24));
			// The icon path comes from a message key and is loaded as a class-path resource next
			// to this class.
			kyakInfoButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.select.img"))));
			kyakInfoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	KeiyakuInfoDialog keiyakuInfoDialog = null;
        			// The dialog is owned by the enclosing frame when there is one, so it stays in
        			// front of it; otherwise it is created without an owner.
        			Frame parentFrame = SwingUtil.getParentFrame(GtjiJkgiPanel.this);
        			if (parentFrame != null) {
        				keiyakuInfoDialog = new KeiyakuInfoDialog(parentFrame);
        			} else {
        				keiyakuInfoDialog = new KeiyakuInfoDialog();
        			}
        			// The selected table row is used as an index into the stored response list,
        			// which relies on row i and list element i matching one to one.
        			GtjiJkgiResponse keyakuInfo = getGtjiJkgiResponseList().get(getJkgiKeiyakuTableScrollPane().getTable().getSelectedRow());
        			JKeyakAppService service =  (JKeyakAppService) ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class);
        			JKeyakPK jkeyakPK = new JKeyakPK();
        			jkeyakPK.setKyosyoid(keyakuInfo.getKyosyoid());
        			jkeyakPK.setKeyakNo(keyakuInfo.getKeyakNo());
        			List<JKeyak> list = service.findKeiyakuList(jkeyakPK);
        			// A contract key with no contract rows ends the action without a dialog or
        			// message; otherwise only the first contract returned is shown.
        			if (list.size() == 0) {
        				// 処理なし
        				return;
        			}
        			keiyakuInfoDialog.getKeiyakuInfoSyosaiPanel().setJkeyak(list.get(0));
        			// The dialog is centered on the screen, brought to front and made modal before
        			// it is shown, so setVisible blocks until it is closed.
        			keiyakuInfoDialog.setLocationRelativeTo(null);
        			keiyakuInfoDialog.toFront();
        			keiyakuInfoDialog.setModal(true);
        			keiyakuInfoDialog.setVisible(true);
                }
            });

			StringBuilder strHtml = new StringBuilder();
			strHtml.append("<html><p>");
			strHtml.append(convertDateToFormattedString(response.getKeisttdy()));
			strHtml.append("<br>").append("　～");
			// An end date equal to the framework's maximum date means the contract is open-ended,
			// so only the start and the tilde are shown, for example start date then "～" with
			// nothing after it.
			if (!DateUtil.getMaximumDate().equals(response.getKeienddy())) {
				strHtml.append(convertDateToFormattedString(response.getKeienddy()));
			}
			strHtml.append("</p></html>");
			CLabel keidyLabel = new CLabel();
			keidyLabel.setText(strHtml.toString());
			keidyLabel.setHorizontalAlignment(SwingConstants.LEFT);
			
			CLabel shikyuknNMLabel = new CLabel();
			// A null payment-form code leaves the label empty; otherwise the code is looked up in
			// the payment-form category and its name is shown.
			if (response.getShikyukn() != null) {
				Kubun shikyukn = KubunJkcmnCategory.SHIKYUKEITAI.getKubun(response.getShikyukn());
				shikyuknNMLabel.setText(shikyukn.getName());				
			}
			shikyuknNMLabel.setHorizontalAlignment(SwingConstants.CENTER);
			
			CLabel busyozkNMLabel = new CLabel();
			busyozkNMLabel.setText(response.getKszknamr());
			busyozkNMLabel.setHorizontalAlignment(SwingConstants.LEFT);
			
			// The order of this array must follow the column positions above, because columns 3 to
			// 6 are cast back to NumTextField when saving.
			getJkgiKeiyakuTableModel().addRow(new Object[] { kysykNoLabel, kojinNMCLabel, himkucdNMLabel, valueTextField1, valueTextField2, valueTextField3, valueTextField4, kyakInfoButton, keidyLabel, shikyuknNMLabel, busyozkNMLabel });
			// 直前に表示した鍵NOを保持します。
			lastKysykNo = kysykNo;
		}		
	}

    /**
	 * <p>[機  能]</p>
	 * プロパティを設定します。<BR>
	 * クリアボタン<BR>
   	 * 
   	 * @return 条件クリアボタン
   	 */
    private CButton getJikangaiikkatuCrearButton() {
        if (jikangaiikkatuCrearButton == null) {
        	jikangaiikkatuCrearButton = new CButton();
        	jikangaiikkatuCrearButton.setBounds(new Rectangle(699, 513, 75, 24));
        	jikangaiikkatuCrearButton.setMessage("gtjijkgi.button.clear");
        	jikangaiikkatuCrearButton.setFocusable(false);
        	jikangaiikkatuCrearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {   
                	// After a confirmation, the edits on the overtime tab are thrown away rather
                	// than the search conditions being cleared.
                	int result = JOptionPane.showConfirmDialog(GtjiJkgiPanel.this, MessageManager.getMessage(getLocale(), "clear.dialog.message"), MessageManager.getMessage(getLocale(), "clear.dialog.title"), JOptionPane.YES_NO_OPTION);
                	if (result == JOptionPane.YES_OPTION) {
                		// Rebuilding from the stored list creates fresh fields from the original
                		// JHendo values, so every unsaved edit is lost while the result set stays.
                		setJikangaiInfoTab(getGtjiJkgiResponseList());
                	}
                }   
            });
        }
        return jikangaiikkatuCrearButton;
    }
    
    /**
	 * <p>[機  能]</p>
	 * プロパティを設定します。<BR>
	 * 登録ボタン<BR>
   	 * 
   	 * @return 登録ボタン
   	 */
    private CButton getUpdateButton() {
        if (updateButton == null) {
        	updateButton = new CButton();
        	updateButton.setBounds(new Rectangle(783, 513, 150, 24));
        	// The commit button type marks it as the saving action, separate from the find-type
        	// button on the condition tab.
        	updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
        	updateButton.setMessage("gtjijkgi.button.update");
        	updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {        
                	updateAction();
                }   
            });
        }
        return updateButton;
    }
    /**
	 * <p>[機  能]</p>
	 * アプリケーションサービス《時間外情報一括》を取得します。
	 * 
	 * @return 時間外情報一括アプリケーションサービスを戻します。
	 */
    public GtjiJkgiAppService getGtjiJkgiAppService() {
        // The service is looked up from the registry on every call and is not cached in a field.
        return (GtjiJkgiAppService) ApplicationServiceRegistry.getServiceObject(GtjiJkgiAppService.class);
    }
    /**
	 * <p>[機  能]</p>
	 * アプリケーションサービス《処理区分情報》を取得します。
	 * 
	 * @return 処理区分アプリケーションサービスを戻します。
	 */
    public JSyrdyAppService getJSyrdyAppService() {
        return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    }
    /**
	 * <p>[機  能]</p>
	 * 時間外情報一括情報リストを取得します。
	 * 
	 * @return 時間外情報一括情報リスト
	 */
	public List<GtjiJkgiResponse> getGtjiJkgiResponseList() {
		// The list is the one shown by the last successful search; the contract button and the
		// save diff both index it by table row.
		return gtjiJkgiResponseList;
	}

	/**
	 * <p>[機  能]</p>
	 * 時間外情報一括情報リストをセットします。
	 * 
	 * @param gtjiJkgiResponseList 時間外情報一括情報リスト
	 */
	public void setGtjiJkgiResponseList(List<GtjiJkgiResponse> gtjiJkgiResponseList) {
		// Replaces the reference only; the table is not redrawn until setJikangaiInfoTab runs.
		this.gtjiJkgiResponseList = gtjiJkgiResponseList;
	}
	

	
    /**
	 * <p>[機  能]</p>
	 * 時間外情報タブに一覧をセットします。<br>
	 */
	protected void setJikangaiInfoTab(List<GtjiJkgiResponse> responseList) {

		// タブを「時間外情報」に変更します。
		getBodyTabbedPane().setSelectedIndex(1);
		// 個人・普通給外契約一覧をセットします。
		setJkgiKeiyakuList(responseList);
		// 個人・普通給外契約一覧の件数を表示します。
		getKojinKeiyakuListHeaderCountPanel().setTitleLetter(MessageManager.getMessage(getLocale(), "gtjijkgi.title.kojinListHeaderCount", new Object[] {responseList.size()}));

		// 個人・普通給外契約一覧テーブルの表示を更新します。
		getJkgiKeiyakuTableScrollPane().updateUI();
		
	}
	/**
	 * <p>[機  能]</p>
	 * 入力情報を元に時間外情報一括一覧の検索を行います。
	 */
	protected void findGtjiJkgiList() { 
		
		// 時間外情報一括一覧の検索を行います。
		// GtjiJkgiRequestクラスにマッピングします。
		GtjiJkgiRequest request = mappingToRequest(new GtjiJkgiRequest());
		
		// 基準となる<br>
		// ログインユーザーの給与場所における処理対象年度・処理対象日・支給区分が示す処理区分情報<br>
		// の設定
		request.setFindJSyrdyInfo(getSyrdyMenu().getJsyrdy());		
		// 画面表示基準処理区分
		request.setJsyrdy(getSyrdyMenu().getJsyrdy());
		// 前月処理区分
		request.setZengetsuJsyrdy(getZengetsuJsyrdy());
		// 前々月処理区分
		request.setZenzengetsuJsyrdy(getZenzengetsuJsyrdy());
		
		//----------------------------------------------------------------
		// 運用設定"zaisyokuwaittsuki"を取得し、Requestに設定します。
		//---------------------------------------------------------------- 
		int waittuski = 0;
		// If the operations setting cannot be read, the waiting-months value stays 0 and the
		// search still goes ahead.
		try {
			waittuski = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JINKYU, "zaisyokuwaittsuki");
		} catch (PropertyAccessException e) {
			// 処理なし(取得できない場合は0のまま)
		}
		request.setWaittuski(waittuski);
		
		//---------------------------------------------------------------
		//支給形態（月字＋月次年微調）が選択されている場合、支給形態に(月次）をセットします。
		//---------------------------------------------------------------
		if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(request.getJksptnShikyukn())) {
			// The combined monthly-plus-adjustment payment form is sent to the search as plain
			// monthly.
			request.setJksptnShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
		}

        // 制限大量検索
        this.findResultLimitter.setCount(request);
		// 検索処理を実行します。
		List<GtjiJkgiResponse> responseList = getGtjiJkgiAppService().findGtjiJkgiList(request);
		// 検索結果が0件の場合
		if (responseList.size() == 0) {
			// 検索結果なしダイアログ表示します。
			SwingUtil.showNoSearchResultDialog(this);
			// With no hits the dialog is shown and the method returns early, so the previous
			// result list, table and tab state stay as they were.
			return;
        }
        // When the result exceeds the limit, adjust returns false; an error message naming the
        // maximum count is added, and the search still goes on with the list adjust returned.
        if (!this.findResultLimitter.adjust(responseList)) {
            // 件数が制限値を上回っているなら、メッセージを表示して、処理継続
            addErrorMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
        }        
		
		//時間外一括情報タブの使用可の設定を行います。
		setJikangaiIkkatuInfoTabPanelEnabled(true);
		// 時間外情報一括情報リストをセットします。
		setGtjiJkgiResponseList(responseList);
		
		// The tab is enabled and the list stored before the table is built, so the row buttons and
		// the later save read the same list that is displayed.
		setJikangaiInfoTab(responseList);
	}
	
	/**
	 * <p>[機  能]</p>
	 * 更新ボタンが押下された時、アプリケーションサービス《時間外情報一括更新》を更新します。<br>
	 */
	protected void updateAction() {
        // チェック処理
        if (!verifyUpdate(getMessageViewer())) {
        	// Saving stops if the current processing period no longer matches the one the search
        	// used.
        	SwingUtil.showErrorInfoDialog(this);
           return;
        }
        
        // isChanged runs the full diff once just to decide whether anything was edited; the diff
        // is built again below for the actual save.
        if (!isChanged()) {
        	// エラーメッセージを画面表示して処理終了
    		getMessageViewer().addMessage(new MessageObject[] {
				MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "gtjijkgi.notupdate.error"), MessageLevel.ERROR) 
    		});
			// エラー情報を表示します。
        	SwingUtil.showErrorInfoDialog(this);
        	return;
        }
       
		//更新確認を表示します。
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.message"), MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, cancels without changing
		// anything.
		if (result != JOptionPane.YES_OPTION) {
			// キャンセル
			return;
		}
		
		//TableModelの内容を拾い、新規登録、更新用リスト、削除用リストに整理して格納します。
		List<JHendo> createJHendoList = new ArrayList<JHendo>();
		List<JHendo> updateJHendoList = new ArrayList<JHendo>();
		List<JHendo> deleteJHendoList = new ArrayList<JHendo>();
		
		// The three lists are filled in place; rows whose four amounts all match the originals add
		// nothing.
		mappingToUpdateJHendoList(createJHendoList, updateJHendoList, deleteJHendoList);
		
		// The service gets the create, update and delete lists in one call, and the success dialog
		// appears only when it returns normally.
		try {
			// アプリケーションサービスを実行し、入力情報を元に変動項目情報の更新を行います。
			getGtjiJkgiAppService().updateJHendo(createJHendoList, updateJHendoList, deleteJHendoList);
			//更新結果情報JOptionPaneの出力
			JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(), "update.dialog.result.message"), MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);			
        } catch (StaleObjectStateException e) {
        	// Both concurrency and constraint failures show the same exclusive-update dialog. The
        	// search below still runs, so the table reloads the stored state in every case.
        	SwingUtil.showExclusiveErrorDialog(this);        	
        } catch (ConstraintViolationException e) {
        	SwingUtil.showExclusiveErrorDialog(this);        	
		}
		
		// 再検索して表示します。
		findGtjiJkgiList();		
		
	}
	
    /**
	 * <p>[機  能]</p>
	 * 入力されたデータが正しいかどうか検証します。
	 *
	 * @param messageViewer メッセージビューア
	 * @return  true = 正しい<br> 
	 *          false = 正しくない
	 */
	public boolean verify(MessageViewer messageViewer) {
		
		// The screen's own viewer is cleared here, while the messages below go to the viewer
		// passed in.
		getMessageViewer().clear();

        // Each check is combined with &=, so every check runs and all its messages are collected
        // even after an earlier one fails.
        boolean result = true;
        
        //　基本項目の入力項目の必須チェックを行います。
        result &= getKojinFindConditionBasePanel().verify(messageViewer); 
        //処理対象年度・処理対象日・支給区分が示す処理区分存在チェックを行います。        
        result &= verifyJsyrdy(messageViewer);
        
        // 前月処理区分管理の存在チェックを行います。
        if (getZengetsuJsyrdy() == null) {		
			// A null previous period means the lookup in findAction found nothing for the current
			// period.
			result = false;
			messageViewer.addMessage(new MessageObject[] {
				MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "c.errormsg.zen.jsyrdy"), MessageLevel.ERROR) 
    		});
		}
        
        // 前々月処理区分管理の存在チェックを行います。
        if (getZenzengetsuJsyrdy() == null) {		
			// This also fails whenever the previous period was null, because the second lookup
			// then gets a null input.
			result = false;
			messageViewer.addMessage(new MessageObject[] {
				MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "c.errormsg.zenzen.jsyrdy"), MessageLevel.ERROR) 
    		});
		}


		return result;
	}
	
	/**
	 * <p>[機  能]</p>
	 * 処理区分管理情報が検索時から変わっていないか確認します。
	 * 
	 * @param messageViewer
	 * @return true = 更新OK<br>
	 *          false = 更新NG
	 */
	protected boolean verifyUpdate(MessageViewer messageViewer) {

        // Starts as pass and is set false only by the comparison below.
        boolean result = true;
        messageViewer.clear();
        
		// 現在の処理区分管理情報を取得
		JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
		// 検索条件より取得した処理区分情報
		JSyrdy exJSyrdy = getSyrdyMenu().getJsyrdy();
		// The flagged current period must match the searched period in year, processing date,
		// payment category and base date; a missing current period counts as a mismatch.
		if (jsyrdy == null
				|| (!jsyrdy.getComp_id().getSyorinen().equals(exJSyrdy.getComp_id().getSyorinen()))
				|| (!jsyrdy.getComp_id().getSyoritdy().equals(exJSyrdy.getComp_id().getSyoritdy()))
				|| (!jsyrdy.getComp_id().getShikyukn().equals(exJSyrdy.getComp_id().getShikyukn()))
				|| (!jsyrdy.getKijunDy().equals(exJSyrdy.getKijunDy()))) {
			result = false;

		}
		
		// The error goes to the screen's viewer, which updateAction then shows in the error
		// dialog.
		if (!result) {
			getMessageViewer().addMessage(new MessageObject[] {
				MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "c.jsyrdy.update.error"), MessageLevel.ERROR) 
    		});			
		}
		return result;
	}	
	
	
    /**
	 * <p>[機  能]</p>
	 * 検索条件パネルのデータをリクエストの各プロパティにマッピングします。
	 *
	 * @param request  リクエスト
	 * @return マッピングしたリクエスト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Unchecked cast: the framework fills the given request from the condition panel and
		// returns it, so T is whatever bean the caller passed.
		return (T) SwingUtil.mappingComponentsToRequest(request, 
                new Component[] { getConditionPanel() });
	}
	
	/**
	 * <p>[機  能]</p>
	 * テーブルから更新するJHendoリストに情報をマッピングします。
	 *
	 */
	protected void mappingToUpdateJHendoList(List<JHendo> createJHendoList, List<JHendo> updateJHendoList, List<JHendo> deleteJHendoList) {

		//TableModelからデータを取得します。
		DefaultTableModel tableModel = null;

		// The model is read directly rather than through the table, so both the fixed and the
		// scrolling columns are covered by index.
		tableModel = (DefaultTableModel) getJkgiKeiyakuTableModel();

		// Row i is paired with response i, so the stored list must be the one displayed, with the
		// same order and length.
		for (int i = 0; i < tableModel.getRowCount(); i++) {

			boolean isExist1 = false;
			boolean isExist2 = false;
			boolean isExist3 = false;
			boolean isExist4 = false;

			GtjiJkgiResponse response = getGtjiJkgiResponseList().get(i);
			
			BigDecimal value1 = null;
			BigDecimal value2 = null;
			BigDecimal value3 = null;
			BigDecimal value4 = null;

			// Empty text means no amount, so the value stays null.
			if (StringUtil.notEmpty(((NumTextField)tableModel.getValueAt(i, 3)).getText())) {
				// 入力した値が設定されていれば、BigDecimal型に変換する
				value1 = new BigDecimal(((NumTextField)tableModel.getValueAt(i, 3)).getText());
				// 0.00である場合、nullと判断する。
				if (NUM_MIN.equals(value1)) {
					// BigDecimal.equals compares scale too, so only a value equal to 0.00 at scale
					// 2 counts as empty; for example "0.00" becomes null, but "0.0" would stay a
					// zero value.
					value1 = null;
				} 
			} 
			if (StringUtil.notEmpty(((NumTextField)tableModel.getValueAt(i, 4)).getText())) {
				// 入力した値が設定されていれば、BigDecimal型に変換する
				value2 = new BigDecimal(((NumTextField)tableModel.getValueAt(i, 4)).getText());
				// 0.00である場合、nullと判断する。
				if (NUM_MIN.equals(value2)) {
					value2 = null;
				} 
			} 
			if (StringUtil.notEmpty(((NumTextField)tableModel.getValueAt(i, 5)).getText())) {
				// 入力した値が設定されていれば、BigDecimal型に変換する
				value3 = new BigDecimal(((NumTextField)tableModel.getValueAt(i, 5)).getText());
				// 0.00である場合、nullと判断する。
				if (NUM_MIN.equals(value3)) {
					value3 = null;
				} 
			} 
			if (StringUtil.notEmpty(((NumTextField)tableModel.getValueAt(i, 6)).getText())) {
				// 入力した値が設定されていれば、BigDecimal型に変換する
				value4 = new BigDecimal(((NumTextField)tableModel.getValueAt(i, 6)).getText());
				// 0.00である場合、nullと判断する。
				if (NUM_MIN.equals(value4)) {
					value4 = null;
				} 
			}

			// 既存のJHendoと入力値を比較
			for (JHendo jhendo : response.getJHendoList()) {
                // 区分コードを取得
                String code = jhendo.getComp_id().getKskmsycd();
                // Each existing record is compared with the field for its rate code. For example,
                // an original 1.50 with the field cleared goes to the delete list, an original
                // 1.50 with 2.00 entered goes to the update list as a copy holding 2.00, and 1.50
                // entered again adds nothing.
                if (KubunJkcmn.JIKANGAITEATERITSU_HUTSU.valueEquals(code)) {
		            // 元データと同じ値が入力された場合、何も処理しない
		            if (!equalsBigDecimal(value1, jhendo.getValue())) {
		            	// Deletion passes the original record itself, while updates pass a copy so
		            	// the stored response keeps its old value.
		            	if (value1 == null) {
		            		// 入力値が無い場合、削除処理
		            		deleteJHendoList.add(jhendo);	        	
		            	} else {
		            		// 入力値がある場合、更新処理
		            		JHendo copyJHendo = getCopyJHendo(jhendo);
		            		// The copy keeps the original key and other properties, and only the
		            		// amount is replaced.
		            		copyJHendo.setValue(value1);
		            		updateJHendoList.add(copyJHendo);
		            	}
		            }
		            // The flag is set whether or not the value changed, so the creation step below
		            // never adds a second record for a code that already exists.
		            isExist1 = true;
                } else if (KubunJkcmn.JIKANGAITEATERITSU_SHINYA.valueEquals(code)) {
		            // 元データと同じ値が入力された場合、何も処理しない
		            if (!equalsBigDecimal(value2, jhendo.getValue())) {
		            	if (value2 == null) {
		            		// 入力値が無い場合、削除処理
		            		deleteJHendoList.add(jhendo);	        	
		            	} else {
		            		// 入力値がある場合、更新処理
		            		JHendo copyJHendo = getCopyJHendo(jhendo);
		            		copyJHendo.setValue(value2);
		            		updateJHendoList.add(copyJHendo);
		            	}
		            }
		            isExist2 = true;
                } else if (KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.valueEquals(code)) {
		            // 元データと同じ値が入力された場合、何も処理しない
		            if (!equalsBigDecimal(value3, jhendo.getValue())) {
		            	if (value3 == null) {
		            		// 入力値が無い場合、削除処理
		            		deleteJHendoList.add(jhendo);	        	
		            	} else {
		            		// 入力値がある場合、更新処理
		            		JHendo copyJHendo = getCopyJHendo(jhendo);
		            		copyJHendo.setValue(value3);
		            		updateJHendoList.add(copyJHendo);
		            	}
		            }
		            isExist3 = true;
                } else if (KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.valueEquals(code)) {
		            // 元データと同じ値が入力された場合、何も処理しない
		            if (!equalsBigDecimal(value4, jhendo.getValue())) {
		            	if (value4 == null) {
		            		// 入力値が無い場合、削除処理
		            		deleteJHendoList.add(jhendo);	        	
		            	} else {
		            		// 入力値がある場合、更新処理
		            		JHendo copyJHendo = getCopyJHendo(jhendo);
		            		copyJHendo.setValue(value4);
		            		updateJHendoList.add(copyJHendo);
		            	}
		            }
		            isExist4 = true;
                } 
			}
			// A new record is made only when no record with this rate code existed and a non-zero
			// amount was entered; for example, an empty late-night column with 2.00 entered
			// creates one late-night record holding 2.00.
			if (!isExist1) {
				if (value1 != null) {
					// データが無い場合は追加処理
    				JHendo newJHendo = getNewJHendo(response);
		    		// getNewJHendo leaves the rate code null, so the code is set here before the
		    		// record is queued.
		    		newJHendo.getComp_id().setKskmsycd(KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getValue());
		    		newJHendo.setValue(value1);
    				createJHendoList.add(newJHendo);
				}
			}
			if (!isExist2) {
				if (value2 != null) {
					// データが無い場合は追加処理
    				JHendo newJHendo = getNewJHendo(response);
		    		newJHendo.getComp_id().setKskmsycd(KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getValue());
		    		newJHendo.setValue(value2);
    				createJHendoList.add(newJHendo);
				}
			}
			if (!isExist3) {
				if (value3 != null) {
					// データが無い場合は追加処理
    				JHendo newJHendo = getNewJHendo(response);
		    		newJHendo.getComp_id().setKskmsycd(KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getValue());
		    		newJHendo.setValue(value3);
    				createJHendoList.add(newJHendo);
				}
			}
			if (!isExist4) {
				if (value4 != null) {
					// データが無い場合は追加処理
    				JHendo newJHendo = getNewJHendo(response);
		    		newJHendo.getComp_id().setKskmsycd(KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getValue());
		    		newJHendo.setValue(value4);
    				createJHendoList.add(newJHendo);
				}
			}
		}
	}

	/**
	 * <p>[機  能]</p>
	 * 状態変化をチェックします。
	 *
	 * @return 状態が変化している場合は、trueを返す
	 */
	public boolean isChanged() {
		//TableModelの内容を拾い、新規登録、更新用リスト、削除用リストに整理して格納します。
		List<JHendo> createJHendoList = new ArrayList<JHendo>();
		List<JHendo> updateJHendoList = new ArrayList<JHendo>();
		List<JHendo> deleteJHendoList = new ArrayList<JHendo>();		
		mappingToUpdateJHendoList(createJHendoList, updateJHendoList, deleteJHendoList);		
		// Any create, update or delete counts as a change; an empty diff means the user edited
		// nothing that would be saved.
		if (createJHendoList.size() <= 0 && updateJHendoList.size() <= 0 && deleteJHendoList.size() <= 0) {
			return false;
		}
		return true;
	}
    /**
	 * <p>[機  能]</p>
	 * 入力情報と検索条件をクリアにします。
	 */
	public void clear() {
		
		// The superclass clear runs first, and then the screen-specific state below is reset on
		// top of it.
		super.clear();
		getMessageViewer().clear();
		getBodyTabbedPane().setSelectedIndex(0);
        // 時間外一括情報タブを使用不可にします。
		setJikangaiIkkatuInfoTabPanelEnabled(false);
		// A fresh empty list replaces the results, so the contract buttons and the save code
		// cannot reach old rows.
		setGtjiJkgiResponseList(new ArrayList<GtjiJkgiResponse>());
		
		//在職区分のデフォルト値は「在職」です。
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		
		//SyrdyMenuをリセットします
		reconfigureSyrdyMenu();

	}

    /**
	 * <p>[機  能]</p>
	 * 時間外一括情報タブの使用可の設定を行います。
	 *
	 */
    protected void setJikangaiIkkatuInfoTabPanelEnabled(boolean enabled) {

        // 時間外一括情報タブの使用可の設定を行います。
        int index = getBodyTabbedPane().indexOfComponent(
        		getJikangaiIkkatuInfoPanel());
        // The tab is found by its component rather than a fixed index, then enabled or disabled.
        getBodyTabbedPane().setEnabledAt(index, enabled);
    }
	
    /**
   	 * 《テキスト　フォーカスリスナー取得》を行います。
   	 * @return フォーカスリスナー
   	 */
   	protected FocusListener getValueTextFocusListener() {
   		// Each call returns a new adapter; repainting the pane on focus loss keeps the rendered
   		// table in step with the edited field.
   		return new FocusAdapter() {   	
   			// フォーカスを外す
   			public void focusLost(FocusEvent e) {   
   				// テーブルを更新する。
   				getJkgiKeiyakuTableScrollPane().updateUI();
   			}
   		};
   	}
   	
   	/**
   	 * <p>[機  能]</p>
   	 * 新しくJHendoを生成します。
   	 * 
   	 * @param response  時間外情報一括情報
   	 * @return JHendo 変動項目情報
   	 */
   	protected JHendo getNewJHendo(GtjiJkgiResponse response) {
		// The payment timing picks the key period: same month uses the menu's period, the next
		// month uses the previous-month period, and the month after uses the
		// previous-previous-month period.
		JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
		JHendoPK jhendoPK = new JHendoPK();
		jhendoPK.setKyosyoid(response.getKyosyoid());
		jhendoPK.setKeyakNo(response.getKeyakNo());
		jhendoPK.setKesnkmcd(response.getKsnkmkcd());
		// The rate code is left null for the caller to set, since one response row can yield up to
		// four new records.
		jhendoPK.setKskmsycd(null);
		jhendoPK.setHimokucd(response.getHimokucd());
		// If the timing matches none of the three cases, the period fields of the key stay unset.
		if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(response.getShiharaijiki())) {
			jhendoPK.setSyorinen(jsyrdy.getComp_id().getSyorinen());
			jhendoPK.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
			jhendoPK.setShikyukn(jsyrdy.getComp_id().getShikyukn());
		} else if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(response.getShiharaijiki())) {
			// The previous-month period was resolved in findAction and checked non-null by verify
			// before any search, so it is available here.
			jhendoPK.setSyorinen(getZengetsuJsyrdy().getComp_id().getSyorinen());
			jhendoPK.setSyoritdy(getZengetsuJsyrdy().getComp_id().getSyoritdy());
			jhendoPK.setShikyukn(getZengetsuJsyrdy().getComp_id().getShikyukn());
		} else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(response.getShiharaijiki())) {
			jhendoPK.setSyorinen(getZenzengetsuJsyrdy().getComp_id().getSyorinen());
			jhendoPK.setSyoritdy(getZenzengetsuJsyrdy().getComp_id().getSyoritdy());
			jhendoPK.setShikyukn(getZenzengetsuJsyrdy().getComp_id().getShikyukn());
		} 
		JHendo jhendo = new JHendo();
		jhendo.setComp_id(jhendoPK);
		jhendo.setKojinId(response.getKojinId());
		// The amount is set by the caller after the rate code.
		jhendo.setValue(null);
		return jhendo;
   	}
   	/**
   	 * 
   	 * <p>[機  能]</p>
   	 * <p>
   	 * コピーインスタンスを生成します。
   	 * </p>
   	 * 
   	 * @param jhendo JHendo
   	 * @return JHendoのコピーインスタンス
   	 */
   	protected JHendo getCopyJHendo(JHendo jhendo) {

        JHendo copyJHendo = new JHendo();
        try {
            // PropertyUtils.copyProperties copies readable properties into the new instance as
            // references, so the copy shares the original's key object.
            PropertyUtils.copyProperties(copyJHendo, jhendo);
        } catch (Exception e) { 
        	// A failed copy is logged as fatal, and the possibly incomplete copy is still
        	// returned.
        	logger.fatal(e, "変動項目情報のコピー処理で異常が発生しました。");
        }
        return copyJHendo;
   	}
   	
	/**
	 * <p>[機 能]　同じ値かチェックします。
	 * 
	 * @param bigDec1 BigDecimal
	 * @param bigDec2 BigDecimal
	 * @return boolean 同値=true
	 */
	protected boolean equalsBigDecimal(BigDecimal bigDec1, BigDecimal bigDec2) {
        // Two nulls count as equal, meaning an empty field and a missing record need no action.
        if (bigDec1 == null && bigDec2 == null) {
            return true;
        }
        if (bigDec1 == null || bigDec2 == null) {
            return false;
        }
        // Both values are formatted to two decimals before comparing, so scale does not matter:
        // 1.5 and 1.50 both give "1.50" and count as equal, which BigDecimal.equals would reject.
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(bigDec1).equals(df.format(bigDec2));
    }	

   	/**
   	 * 日付を文字に変換します。日付がnullの場合は空文字を戻します。
   	 * 
   	 * @param date 日付
   	 * @return 日付（文字）
   	 */
   	protected String convertDateToFormattedString(Date date) {

   		// Returns an empty string for null so the HTML period label can still be built.
   		if (date == null) {
   			return "";
   		}
   		return JKDateUtil.convertDateToFormattedString(date);
   	}

	/**
	 * Holds the period found by findAction for the month before the menu's current period; null
	 * when none was found.
	 */
	protected JSyrdy getZengetsuJsyrdy() {
		return zengetsuJsyrdy;
	}

	/**
	 * Set on every Find press before validation, so a value from an earlier search is always
	 * replaced.
	 */
	protected void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
		this.zengetsuJsyrdy = zengetsuJsyrdy;
	}

	/**
	 * Holds the period one step further back, found from the previous-month period.
	 */
	protected JSyrdy getZenzengetsuJsyrdy() {
		return zenzengetsuJsyrdy;
	}

	/**
	 * Set right after the previous-month period, which it depends on.
	 */
	protected void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
		this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
	}	
	

    /**
	 * <p>[機  能]</p>
	 * 前の処理区分管理を取得します。
	 * 
	 * @param jsyrdy 処理区分管理
	 * @return 前の処理区分管理
	 */
    protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {

    	// 処理区分管理がnullの場合はnullを返し、以降の処理を実施しません。
    	if (jsyrdy == null) {
    		// A null input ends the chain, which is how a missing previous month also leaves the
    		// period before it unresolved.
    		return null;
    	}
        // 支給区分を元にして、前の処理区分管理を取得します。

        JSyrdyRequest request = new JSyrdyRequest();
        // 処理対象日
        request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        // 支給区分
        request.setShikyukns(getTaisyoShikyukns(jsyrdy));
        // ソート順
        request.setSortFlg(false);
        // The service gets the processing date, the payment categories that count as equal to this
        // one, a false sort flag and the full key of the starting period.
        request.setJsyrdyPK(jsyrdy.getComp_id());

        // Whatever the service returns, null included, becomes the earlier period used by the
        // screen.
        return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
    }
    
    
    /**
     * <p>[機  能]</p>
     * 支給区分指定が「月次」「月次年微調」の時にDBに登録されている「月次」「月次年微調」を返却します。<br> 
     * 
     * @param jsyrdy 処理区分管理
     * @return 支給区分（「月次」「月次年微調」 or Requestの支給区分）
     */
    protected  String[] getTaisyoShikyukns(JSyrdy jsyrdy) {
    	
    	// 処理区分管理から支給区分を取得。
    	String taisyoShiukyukn = jsyrdy.getComp_id().getShikyukn();
    	// 支給区分が"月次"または"月次年微調"以外の場合は、支給区分を設定
    	if (!(KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
    			|| KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn))) {
    		// Any category other than monthly or monthly-with-adjustment is searched as itself
    		// alone.
    		return new String[]{taisyoShiukyukn};
    	}
    	// Monthly and monthly-with-adjustment are treated as one group, so a period of either kind
    	// can find an earlier period of the other.
    	return new String[]{KubunJkcmn.SHIKYU_GETSUJI.getValue(), KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue()};
    }
}
