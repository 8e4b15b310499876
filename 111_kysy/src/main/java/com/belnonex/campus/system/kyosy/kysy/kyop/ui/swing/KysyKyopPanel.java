/*
 * Builds the Swing screen that collects conditions for a staff roster print, checks them, copies
 * them into a KyosyKyosyokuinRequest and sends it to the print application service, then shows the
 * result in a preview tab. Each child component is created lazily by its getter, cached in a field
 * and placed at fixed coordinates. Construction runs initialize, which calls getMainTabbedPane and
 * builds the whole component tree through the nested getters. Printing runs printButton, then
 * printAction, verify, a confirmation dialog, printKyosyKyoinList with mappingToRequest and
 * service.print, and finally startPreview with the returned number. clear resets the conditions
 * and disables the preview tab again.
 */
package com.belnonex.campus.system.kyosy.kysy.kyop.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyusyuPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyoyaPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyMibunPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySenbunPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyobsyPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosySyugakPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyosy.kysy.kyop.app.KysyKyopAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 教員名簿印刷画面.
 */
public class KysyKyopPanel extends ExtractConditionPanel
			implements StateVerifiable, RequestMapper {

	/** ロガー. */
	static private final Logger logger = Logger.getLogger(KysyKyopPanel.class);

	private static final long serialVersionUID = 2510329457168392707L;

	/** タブパネル. */
	private CTabbedPane mainTabbedPane;
    
	/** 教員名簿印刷パネル */
	private CPanel kysyKyopPrintPanel;
	
	/** プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;
	
	/**
	 * Job-type condition panel whose combo box is made input-required; it is one of the two
	 * components that verify checks.
	 */
	private KyosyJyusyuPanel kyosyJyusyuPanel;
	
	/** 職員Noラベル・パネル */
	private CItemLabel staffNoLabel;
	/**
	 * Staff number input, placed at x=96 on the same row (y=45) as staffNoLabel at x=9. It is the
	 * second component checked by verify.
	 */
	private StaffNoVariousPanel staffNoVariousPanel;
	
	/** 常勤パネル */
	private KyosyJyokinPanel kyosyJyokinPanel;
	
	/**
	 * The detail condition panels, from kyosyJyokinPanel to kyosyTaisyflgPanel, all sit in
	 * kyosySyosaiPanel at x=6, size 289x22, stacked in steps of 27 pixels: y = 18, 45, 72, 99,
	 * 126, 153, 180.
	 */
	private KyosySyobsyPanel kyosySyobsyPanel;
	
	private KyosyKyoyaPanel kyosyKyoyaPanel;
	
	/** 身分パネル */
    private KyosyMibunPanel kyosyMibunPanel;
    
    private KyosySenbunPanel kyosySenbunPanel;
	    
    private KyosySyugakPanel kyosySyugakPanel;
	    
    private KyosyTaisyflgPanel kyosyTaisyflgPanel;
	    
	/** 所属パネル */
    private SyozkPanel syozkPanel;
    
    /** ソートパネル */
    private SortPanel sortPanel;
    
    /** 印刷設定パネル */
    private PrintPanel printPanel;
    
    /** クリアボタン. */
	private CButton clearButton;

    /** 印刷ボタン. */
    private CButton printButton;
    
    /** 基本情報群 */
    private CPanel baseInfoPanel;
    
    /** 詳細情報群 */
    private CPanel kyosySyosaiPanel;
    
    /** コンストラクタ. */
    public KysyKyopPanel() {
    	super();
    	// Builds every child component here, so later getter calls return the cached instances
    	// instead of creating new ones.
    	this.initialize();
    }
    
    /** コンポーネントを初期化します. */
    protected void initialize() {
    	// The 950x573 tab pane at x=1 fits inside this 952x573 area.
    	this.setSize(new Dimension(952,573));
    	this.add(getMainTabbedPane(), null);
	}
    
    /**
     * タブパネルを初期化します.
     * 
     * @return CTabbedPane
     */
	protected CTabbedPane getMainTabbedPane() {
    	
    	/* タブを設定 (タイトルはメッセージキー) */
    	if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.setLocation(new Point(1,0));
			mainTabbedPane.addTab("kysykyop.title.maintab", null,
					getKysyKyopPrintPanel(), null);
            mainTabbedPane.addTab("kysykyop.title.resulttab", null,
            		getPrintPreviewPanel(), null);
			// The condition tab starts enabled and the preview tab disabled. printAction enables
			// the preview only after a print request succeeds, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getKysyKyopPrintPanel(), true);
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}
    
    /**
    * 教員名簿印刷パネルを初期化します。
    * 
    * @return 教員名簿印刷パネル
    */
   protected CPanel getKysyKyopPrintPanel() {

       // The first call creates the containers in add order: base info, details, affiliation,
       // sort, print settings, then the two buttons. Each nested getter builds its own children at
       // that moment.
       if (kysyKyopPrintPanel == null) {

           /* 教員名簿印刷パネル */
    	   kysyKyopPrintPanel = new CPanel();
    	   kysyKyopPrintPanel.setBevelBorder(true);
    	   
    	   /* 基本情報群 */
    	   kysyKyopPrintPanel.add(getBaseInfoPanel(), null);
    	   
    	   /* 詳細 */
    	   kysyKyopPrintPanel.add(getKyosySyosaiPanel(), null);
    	   
    	   /* 所属 */
    	   kysyKyopPrintPanel.add(getKyosySyozkPanel(), null);
    	   
    	   /* ソート */
    	   kysyKyopPrintPanel.add(getSortPanel(), null);

    	   /* 印刷設定 */
    	   kysyKyopPrintPanel.add(getPrintPanel(), null);

    	   /* クリア */
    	   kysyKyopPrintPanel.add(getClearButton(), null);
    	   
    	   /* 印刷 */
    	   kysyKyopPrintPanel.add(getPrintButton(), null);
       }
       return kysyKyopPrintPanel;
   }

    /**
     * 印刷設定パネルを初期化します。
     * 
     * @return 印刷設定パネル
     */
    protected PrintPanel getPrintPanel() {
    	
        if (printPanel == null) {
        	printPanel = new PrintPanel();
            // Print settings row at y=369, under the sort panel, which ends at 312+48=360.
            printPanel.setLocation(new Point(9, 369));
            printPanel.setSize(new Dimension(922, 48));
        }
        return printPanel;
    }
    
    /**
     * クリアボタンを初期化します.
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent e) {
            		// Calls this class's clear override, so the button resets the conditions and
            		// also disables the preview tab and clears messages.
            		clear();
            	}
            });
        }
        return clearButton;
    }
	
	@Override
	public void clear() {
		// The base class clear runs first. The preview tab is then disabled so a preview made from
		// earlier conditions can no longer be opened.
		super.clear();
		
		// 検索結果画面を無効化
		this.getMainTabbedPane().setEnabledComponent(
				this.getPrintPreviewPanel(), false);

		// メッセージクリア
		this.getMessageViewer().clear();
	}
    
    /**
     * 印刷ボタンを初期化します.
     * 
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 507));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
            	public void actionPerformed(ActionEvent e) {
            		printAction();
            	}
            });
        }
        return printButton;
    }
        
    /**
     * 印刷処理を実行します.
     */
    protected void printAction(){
    	// 入力チェック
        if (!this.verify(this.getMessageViewer())) {
            // If the check fails, an error dialog is shown and the method returns before the
            // confirmation dialog, so the service is not called.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 印刷確認ダイアログ
        int result = JOptionPane.showConfirmDialog(
                this.getKysyKyopPrintPanel(),
                MessageManager.getMessage("kysykyop.msg.printD"),
                MessageManager.getMessage("kysykyop.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // Only YES continues. NO or closing the dialog leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
        	try {
    			// 印刷アプリケーション呼び出し
        		this.getPrintPreviewPanel().clear();
        		this.getPrintPreviewPanel()
        			.startPreview(this.printKyosyKyoinList());
        		
        		// プレビュー画面有効化
        		this.getMainTabbedPane().setEnabledComponent(
        				this.getPrintPreviewPanel(), true);
        		this.getMainTabbedPane().setSelectedComponent(
        				this.getPrintPreviewPanel());
    		} catch (Exception e) {
    			// Any exception from the service call or the preview is only logged. The tab
    			// enabling above is skipped, so the preview tab keeps its previous enabled state,
    			// and the preview may already have been cleared.
    			logger.error(e, "教員名簿出力中にエラーが発生しました。", new Object[0]);
    		} 
        }
    }
    
    /**
     * 印刷プレビューを初期化します.
     * 
     * @return 教員名簿印刷結果タブ
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {

        // Created without size or location. It is placed only as the second tab of mainTabbedPane.
        if (printPreviewPanel == null) {
        	printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }
    
    /**
     * 入力チェック.
     * 
     * @param messageViewer メッセージ
     * @return boolean true=入力チェックOK false=入力チェックNG
     */
    public boolean verify(MessageViewer messageViewer) {
    	
    	// Clears old messages first, so the viewer holds only the results of this check.
    	messageViewer.clear();
    	
    	// Only the job-type panel and the staff number panel are passed for state checks. The
    	// detail, affiliation, sort and print panels are not checked here.
    	return SwingUtil.verifyStates(
    			messageViewer, new Component[] {
    					getKyosyJyusyuPanel(),
    					getStaffNoVariousPanel()
    			});
    }
    
    /**
     * 教員名簿印刷実行します.
     * 
     * @return 教員名簿印刷の予約NO
     * @throws Exception Exception
     */
    protected Long printKyosyKyoinList() throws Exception {
    	
    	// Looks the service up from the registry by its interface class on each print and casts
    	// the result.
    	KysyKyopAppService service =
			(KysyKyopAppService) ApplicationServiceRegistry.getServiceObject(
					KysyKyopAppService.class);
    	
    	// A new request is filled from the current screen state each time, so earlier values are
    	// not carried over.
    	KyosyKyosyokuinRequest request =
    		this.mappingToRequest(new KyosyKyosyokuinRequest());
    	logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
    	return service.print(request);
    }

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		// Copies the values of all components under kysyKyopPrintPanel into the given object. The
		// same instance is returned, so callers can pass any request type T.
		SwingUtil.mappingComponentsToRequest(
                request, new Component[] {
                		this.getKysyKyopPrintPanel()
                });
        return request;
	}
	
	/**
	 * 常勤パネルを初期化します.
	 * 
	 * @return KyosyJyokinPanel
	 */
    protected KyosyJyokinPanel getKyosyJyokinPanel() {

    	if (kyosyJyokinPanel == null) {

    		kyosyJyokinPanel = new KyosyJyokinPanel();
    		// First row of the detail panel (y=18). The later detail panels step down by 27 pixels
    		// from here.
    		kyosyJyokinPanel.setLocation(new Point(6, 18));
    		kyosyJyokinPanel.setSize(new Dimension(289, 22));
    	}
    	return kyosyJyokinPanel;
    }

	/**
	 * KyosySyobsyPanelを初期化します.
	 * 
	 * @return KyosySyobsyPanel
	 */
    protected KyosySyobsyPanel getKyosySyobsyPanel() {

    	if (kyosySyobsyPanel == null) {

    		kyosySyobsyPanel = new KyosySyobsyPanel();
    		kyosySyobsyPanel.setLocation(new Point(6, 45));
    		kyosySyobsyPanel.setSize(new Dimension(289, 22));
    	}
    	return kyosySyobsyPanel;
    }

	/**
	 * KyosyKyoyaPanelを初期化します.
	 * 
	 * @return KyosyKyoyaPanel
	 */
    protected KyosyKyoyaPanel getKyosyKyoyaPanel() {

    	if (kyosyKyoyaPanel == null) {

    		kyosyKyoyaPanel = new KyosyKyoyaPanel();
    		kyosyKyoyaPanel.setLocation(new Point(6, 72));
    		kyosyKyoyaPanel.setSize(new Dimension(289, 22));    		
    	}
    	return kyosyKyoyaPanel;
    }

	/**
	 * KyosySenbunPanelを初期化します.
	 * 
	 * @return KyosySenbunPanel
	 */
    protected KyosySenbunPanel getKyosySenbunPanel() {

    	if (kyosySenbunPanel == null) {

    		kyosySenbunPanel = new KyosySenbunPanel();
    		kyosySenbunPanel.setLocation(new Point(6, 126));
    		kyosySenbunPanel.setSize(new Dimension(289, 22));    		
    	}
    	return kyosySenbunPanel;
    }

	/**
	 * KyosySyugakPanelを初期化します.
	 * 
	 * @return KyosySyugakPanel
	 */
    protected KyosySyugakPanel getKyosySyugakPanel() {

    	if (kyosySyugakPanel == null) {

    		kyosySyugakPanel = new KyosySyugakPanel();
    		kyosySyugakPanel.setLocation(new Point(6, 153));
    		kyosySyugakPanel.setSize(new Dimension(289, 22));    		
    	}
    	return kyosySyugakPanel;
    }

	/**
	 * 所属パネルを初期化します.
	 * 
	 * @return SyozkPanel
	 */
    protected SyozkPanel getSyozkPanel() {

    	if (syozkPanel == null) {

    		syozkPanel = new SyozkPanel();
    		syozkPanel.setLocation(new Point(6, 18));
    		syozkPanel.setSize(new Dimension(289, 184));
    		// The KYOSY display type selects which affiliation list this shared panel shows.
    		syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
    	}
    	return syozkPanel;
    }

	/**
	 * KyosyTaisyflgPanelを初期化します.
	 * 
	 * @return KyosyTaisyflgPanel
	 */
    protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {

    	if (kyosyTaisyflgPanel == null) {

    		kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
    		kyosyTaisyflgPanel.setLocation(new Point(6, 180));
    		kyosyTaisyflgPanel.setSize(new Dimension(289, 22));    		
    	}
    	return kyosyTaisyflgPanel;
    }

	/**
	 * ソート情報パネルを初期化します.
	 * 
	 * @return SortPanel
	 */
    protected SortPanel getSortPanel() {

    	if (sortPanel == null) {

    		sortPanel = new SortPanel();
    		// Placed at y=312, under the detail and affiliation panels, which end at 93+211=304.
    		sortPanel.setLocation(new Point(9, 312));
    		sortPanel.setSize(new Dimension(458, 48));
    		
    		// ソート条件の追加
    		SortItem sortItem1 = new SortItem("kyosy.staffNo",
    				MessageManager.getMessage("kysykyop.sort.staffno"));
    		SortItem sortItem2 = new SortItem("kojin.shimeiK",
    				MessageManager.getMessage("kysykyop.sort.kana"));
    		// One sort item can carry several columns as one comma-separated key: the setti code
    		// followed by affiliation codes 1 to 5.
    		SortItem sortItem3 = new SortItem("kyosy.settiCd, "
    				+ "kyosy.syozkcd1, kyosy.syozkcd2, kyosy.syozkcd3, "
    				+ "kyosy.syozkcd4, kyosy.syozkcd5",
    				MessageManager.getMessage("kysykyop.sort.syozk"));
            // Three sort choices are registered: staff number alone, kana name then staff number,
            // and affiliation codes then staff number. sortItem1 is appended to the second and
            // third choices as a tie-breaker.
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            sortPanel.addSortItems(
            		new SortItem[] { sortItem2, sortItem1 });
            sortPanel.addSortItems(
            		new SortItem[] { sortItem3, sortItem1 });
    	}
    	return sortPanel;
    }

	/**
	 * 職員Noパネルを初期化します.
	 * 
	 * @return StaffNoVariousPanel
	 */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {

    	if (staffNoVariousPanel == null) {

    		staffNoVariousPanel = new StaffNoVariousPanel();
    		// Shows the panel's search button next to the staff number field.
    		staffNoVariousPanel.setSearchButtonVisible(true);
    		staffNoVariousPanel.setLocation(new Point(96, 45));
    		staffNoVariousPanel.setSize(new Dimension(354, 22));
    		// With false, focus traversal does not stay trapped inside this panel but moves on to
    		// the rest of the screen.
    		staffNoVariousPanel.setFocusCycleRoot(false);
    	}
    	return staffNoVariousPanel;
    }

	/**
	 * 身分パネルを初期化します.
	 * 
	 * @return KyosyMibunPanel
	 */
    protected KyosyMibunPanel getKyosyMibunPanel() {

    	if (kyosyMibunPanel == null) {

    		kyosyMibunPanel = new KyosyMibunPanel();
    		kyosyMibunPanel.setLocation(new Point(6, 99));
    		kyosyMibunPanel.setSize(new Dimension(289, 22));
    	}
    	return kyosyMibunPanel;
    }
    
	/**
	 * KyosyJyusyuPanelを初期化します (入力必須).
	 * 
	 * @return KyosyJyusyuPanel
	 */
    protected KyosyJyusyuPanel getKyosyJyusyuPanel() {

    	if (kyosyJyusyuPanel == null) {

    		kyosyJyusyuPanel = new KyosyJyusyuPanel();
    		kyosyJyusyuPanel.setLocation(new Point(9, 18));
    		kyosyJyusyuPanel.setSize(new Dimension(297, 22));
    		// Marks the combo box as required. This panel is one of the two components that verify
    		// passes to verifyStates.
    		kyosyJyusyuPanel.getJyusyComboBox().setInputRequired(true);
    	}
    	return kyosyJyusyuPanel;
    }
    
	/**
	 * 基本情報群パネルを初期化します.
	 * 
	 * @return CPanel
	 */
    protected CPanel getBaseInfoPanel() {

    	if (baseInfoPanel == null) {

    		// The label has no getter of its own. It is created only here, so it exists only after
    		// baseInfoPanel has been built.
    		staffNoLabel = new CItemLabel();
    		staffNoLabel.setLocation(new Point(9, 45));
    		staffNoLabel.setMessage("kysykyop.ilabel.staffNo");

			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 9));
			// 76 pixels high, enough for the job-type row at y=18 and the staff number row at
			// y=45.
			baseInfoPanel.setSize(new Dimension(459, 76));
			baseInfoPanel.setTitleLetterMessage("kysykyop.title.baseinfo");
			/* 組み込み ここから */
			baseInfoPanel.add(getKyosyJyusyuPanel(), null);
			baseInfoPanel.add(staffNoLabel, null);
			baseInfoPanel.add(getStaffNoVariousPanel(), null);
			/* 組み込み ここまで */
    	}
    	return baseInfoPanel;
    }

	/**
	 * 詳細情報群パネルを初期化します.
	 * 
	 * @return CPanel
	 */
    protected CPanel getKyosySyosaiPanel() {

    	if (kyosySyosaiPanel == null) {

    		kyosySyosaiPanel = new CPanel();
    		kyosySyosaiPanel.setLocation(new Point(9, 93));
    		// 301 wide at x=9. The affiliation group starts at x=318, which leaves an 8-pixel gap
    		// (9+301=310).
    		kyosySyosaiPanel.setSize(new Dimension(301, 211));
    		kyosySyosaiPanel.setTitleLetterMessage("kysykyop.title.detailinfo");
			/* 組み込み ここから */
    		kyosySyosaiPanel.add(getKyosyJyokinPanel(), null);
    		kyosySyosaiPanel.add(getKyosySyobsyPanel(), null);
    		kyosySyosaiPanel.add(getKyosyKyoyaPanel(), null);
			kyosySyosaiPanel.add(getKyosyMibunPanel(), null);
    		kyosySyosaiPanel.add(getKyosySenbunPanel(), null);
    		kyosySyosaiPanel.add(getKyosySyugakPanel(), null);
    		kyosySyosaiPanel.add(getKyosyTaisyflgPanel(), null);
    		/* 組み込み ここまで */
    	}
    	return kyosySyosaiPanel;
    }
    
    /** 所属情報群パネル. */
    private CPanel kyosySyozkPanel;
    

	/**
	 * 所属情報群パネルを初期化します.
	 * 
	 * @return CPanel
	 */
    protected CPanel getKyosySyozkPanel() {

    	if (kyosySyozkPanel == null) {

    		kyosySyozkPanel = new CPanel();
    		// Same y and size as the detail group, so the two groups sit side by side.
    		kyosySyozkPanel.setLocation(new Point(318, 93));
    		kyosySyozkPanel.setSize(new Dimension(301, 211));
    		kyosySyozkPanel.setTitleLetterMessage("kysykyop.title.syozk");
			/* 組み込み ここから */
    		kyosySyozkPanel.add(getSyozkPanel(), null);
    		/* 組み込み ここまで */
    	}
    	return kyosySyozkPanel;
    }
    
	/**
	 * 教員名簿出力用リクエストクラスのインスタンスを返します。
	 * 
	 * @return リクエストクラス
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// Hook for the base class. It returns a new, empty request object on each call.
		return new KyosyKyosyokuinRequest();
	}

	/**
	 * 教員名簿出力用タブパネルを返します。
	 * 
	 * @return 教員名簿出力用タブパネル
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Gives the base class the same cached tab pane that this screen shows.
		return this.getMainTabbedPane();
	}
    
    
}
