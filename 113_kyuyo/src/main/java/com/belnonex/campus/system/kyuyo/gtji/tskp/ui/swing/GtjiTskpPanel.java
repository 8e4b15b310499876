/*
 * Builds a two-tab Swing screen that collects search, affiliation, detail, output, sort and print
 * conditions, then sends them to GtjiTskpAppService.print and shows the returned job in a preview
 * tab. Pressing the print button runs printAction, which first finds an earlier transaction day
 * into prevJsyrdy, then runs verify, asks for confirmation, and then calls printGtjiTskpList.
 * printGtjiTskpList fills a GtjiTskpRequest through mappingToRequest and
 * createPrintHeaderItemList. prevJsyrdy is shared state: findPrevJSyrdy must run before verify and
 * mappingToRequest, which both read it. The aggregation radio buttons swap the sort choices
 * between an item list and an affiliation list, and clear() resets the screen to the item list.
 */
package com.belnonex.campus.system.kyuyo.gtji.tskp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel;
import com.belnonex.campus.system.kyuyo.gtji.tskp.app.GtjiTskpAppService;
import com.belnonex.campus.system.kyuyo.gtji.tskp.bean.GtjiTskpRequest;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The Class GtjiTskpPanel.<br><br>
 */
public class GtjiTskpPanel extends SyrdyMenuPanel implements StateVerifiable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 9156009171202992086L;

    /** The Constant logger. */
    private static final Logger logger = Logger.getLogger(GtjiTskpPanel.class);

    /** The body tabbed pane. */
    private CTabbedPane bodyTabbedPane;

    /** The condition panel. */
    private CPanel conditionPanel;

    /** The print preview panel. */
    private PrintPreviewPanel printPreviewPanel;

    /** The kojin find condition base panel. */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;

    /** The syozk info panel. */
    private CPanel syozkInfoPanel;

    /** The syozk panel. */
    private SyozkPanel syozkPanel;

    /** The syosaiinfo panel. */
    private CPanel syosaiinfoPanel;

    /** The himokucd panel. */
    private HimokucdPanel himokucdPanel;

    /** The mibun cd panel. */
    private MibunCdPanel mibunCdPanel;

    /** The jyokinkn panel. */
    private JyokinknPanel jyokinknPanel;

    /** The zaisykkn panel. */
    private ZaisykknPanel zaisykknPanel;

    /** The sort panel. */
    private SortPanel sortPanel;

    /** The print panel. */
    private PrintPanel printPanel;

    /** The outputinfo panel. */
    private CPanel outputinfoPanel;

    /** The syukeitanigetPanel panel. */
    private SyukeitanigetPanel syukeitanigetPanel;

    /** The clear button. */
    private CButton clearButton;

    /** The print button. */
    private CButton printButton;

    /** The JSyrdy service. */
    private JSyrdyAppService jsyrdyAppService;

    /** The prev jsyrdy. */
    private JSyrdy prevJsyrdy;
    
    /** The syoritdy combo box. */
    private JsyrdyComboBox syoritdyComboBox;
    
    /** The syoritdy label. */
    private CItemLabel syoritdyLabel;

    /**
     * This is the default constructor.
     */
    public GtjiTskpPanel() {
	// Superclass setup runs first, then initialize() builds the component tree and loads the
	// initial sort and combo box contents.
	super();
	initialize();
    }

    /**
     * This method initializes this.
     */
    private void initialize() {

	// Bounds are absolute pixel rectangles, and every child below sets its own rectangle inside
	// this 952 by 573 area.
	setBounds(new Rectangle(0, 0, 952, 573));
	// The first call to getBodyTabbedPane builds every subpanel lazily, so all later getters
	// return the same instances.
	add(getBodyTabbedPane(), null);

	// Starts with the item-aggregation sort choices, the same list that clear() restores.
	createSortHimokuComboBoxList();
	// Cached here and read through getJsyrdyAppService by findPrevJSyrdy, so it must be set before
	// any print runs.
	jsyrdyAppService = (JSyrdyAppService)ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
	
	// Needs the menu bar from the superclass and the combo box created during the tab build on the
	// line above.
	setSyoritdyComboBoxItem();
    }

    /**
     * 処理取引日の２ヶ月前の月次支給の取引日を取得します。<br>
     */
    protected void findPrevJSyrdy() {

	// Reset first so that a failed lookup leaves null, which verify then reports, instead of
	// reusing the day found by an earlier print.
	setPrevJsyrdy(null);

	// The menu's transaction day only decides whether to search at all; the date searched from
	// comes from the combo box selection.
	SyrdyMenu syrdyMenu = (SyrdyMenu) this.getMenuBar().getMenu(0);

	if (syrdyMenu.getJsyrdy() != null) {

	    // The key starts with the selected processing date moved back two months (a date in June
	    // becomes the same day in April) and the monthly payment category.
	    JSyrdyPK jsyrdyPK = new JSyrdyPK();

	    // ２ヶ月前の月次支給の取引日を取得する。見つからなければ月次年調で探す。
	    jsyrdyPK.setSyoritdy(DateUtil.getChangedDateMonth(getSyoritdyComboBox().getSelectedJSyrdy().getComp_id().getSyoritdy(), -2));
	    jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());

	    // When several rows match, the first row in the list the service returns is taken.
	    List<JSyrdy> getsujiList = getJsyrdyAppService().findJSyrdyList(jsyrdyPK);

	    if (getsujiList.size() > 0) {
		setPrevJsyrdy(getsujiList.get(0));

	    } else {
		// The same key object is reused with only the category changed, so the date two months
		// back is kept for the second search.
		jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue());

		List<JSyrdy> getsujiNenchoList = getJsyrdyAppService().findJSyrdyList(jsyrdyPK);

		if (getsujiNenchoList.size() > 0) {
		    // If neither search finds a row, prevJsyrdy stays null and verify fails with the
		    // not-found message.
		    setPrevJsyrdy(getsujiNenchoList.get(0));

		}
	    }
	}

    }

    /**
     * Gets the prev jsyrdy.
     *
     * @return the prev jsyrdy
     */
    protected JSyrdy getPrevJsyrdy() {
	return prevJsyrdy;
    }

    /**
     * Sets the prev jsyrdy.
     *
     * @param prevJsyrdy the new prev jsyrdy
     */
    protected void setPrevJsyrdy(JSyrdy prevJsyrdy) {
	this.prevJsyrdy = prevJsyrdy;
    }

    /**
     * Gets the jsyrdy service.
     *
     * @return the jsyrdy service
     */
    protected JSyrdyAppService getJsyrdyAppService() {
	return jsyrdyAppService;
    }

    /**
     * This method initializes bodyTabbedPane.
     * 
     * @return javax.swing.CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
	// The preview tab at index 1 starts disabled; printAction enables it after a successful print
	// and clear() disables it again.
	if (bodyTabbedPane == null) {
	    bodyTabbedPane = new CTabbedPane();
	    bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
	    bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
	    bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
	    bodyTabbedPane.setEnabledAt(1, false);

	}
	return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getConditionPanel() {
	// Children are added in this order and placed only by their own bounds, so the order here does
	// not affect layout.
	if (conditionPanel == null) {
	    conditionPanel = new CPanel();
	    conditionPanel.add(getKojinFindConditionBasePanel(), null);
	    conditionPanel.add(getSyozkInfoPanel(), null);
	    conditionPanel.add(getSyosaiinfoPanel(), null);
	    conditionPanel.add(getOutputinfoPanel(), null);
	    conditionPanel.add(getSortPanel(), null);
	    conditionPanel.add(getPrintPanel(), null);
	    conditionPanel.add(getClearButton(), null);
	    conditionPanel.add(getPrintButton(), null);

	}
	return conditionPanel;
    }

    /**
     * This method initializes printPreviewPanel.
     * 
     * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
	if (printPreviewPanel == null) {
	    printPreviewPanel = new PrintPreviewPanel();
	}
	return printPreviewPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel.
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
	if (kojinFindConditionBasePanel == null) {
	    kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
	    kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));

	}
	return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syozkInfoPanel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyozkInfoPanel() {
	if (syozkInfoPanel == null) {
	    syozkInfoPanel = new CPanel();
	    syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"title.syozk"));
	    syozkInfoPanel.add(getSyozkPanel(), null);
	    syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));

	}
	return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel.
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
	if (syozkPanel == null) {
	    syozkPanel = new SyozkPanel();
	    syozkPanel.setLocation(new Point(6, 15));
	    // The display type and era type are set before clear() so the panel starts from its reset
	    // state with these settings.
	    syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
	    syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
	    syozkPanel.clear();
	}
	return syozkPanel;
    }

    /**
     * This method initializes syosaiinfoPanel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getSyosaiinfoPanel() {
	if (syosaiinfoPanel == null) {
	    syosaiinfoPanel = new CPanel();
	    syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
	    syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"gtjitskp.title.detailinfo"));
	    syosaiinfoPanel.add(getMibunCdPanel(), null);
	    syosaiinfoPanel.add(getJyokinknPanel(), null);
	    syosaiinfoPanel.add(getZaisykknPanel(), null);
	    syosaiinfoPanel.add(getHimokucdPanel(), null);

	}
	return syosaiinfoPanel;
    }

    /**
     * This method initializes himokucdPanel.
     * 
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel
     */
    private HimokucdPanel getHimokucdPanel() {
	if (himokucdPanel == null) {
	    himokucdPanel = new HimokucdPanel();
	    himokucdPanel.setBounds(new Rectangle(6, 96, 285, 21));

	}
	return himokucdPanel;
    }

    /**
     * This method initializes mibunCdPanel.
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
     * This method initializes jyokinknPanel.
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
     * This method initializes zaisykknPanel.
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
     */
    private ZaisykknPanel getZaisykknPanel() {
	if (zaisykknPanel == null) {
	    zaisykknPanel = new ZaisykknPanel();
	    zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
	    // Both year-specification options are turned off and pattern B is used for this screen.
	    zaisykknPanel.setNenShitei(false);
	    zaisykknPanel.setNenShiteiSaiyo(false);
	    zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);

	}
	return zaisykknPanel;
    }

    /**
     * This method initializes outputinfoPanel.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getOutputinfoPanel() {
	if (outputinfoPanel == null) {
	    // The label is created here, before getSyoritdyComboBox is called, because the combo box
	    // takes its name from this label's text.
	    syoritdyLabel = new CItemLabel();
	    syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
	    syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "gtjijkjp.ilabel.syoritdy"));
	    
	    outputinfoPanel = new CPanel();
	    outputinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"gtjitskp.title.outputinfo"));
	    outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
	    outputinfoPanel.add(syoritdyLabel, null);
	    outputinfoPanel.add(getSyoritdyComboBox(), null);
	    outputinfoPanel.add(getSyukeitanigetPanel(), null);

	}
	return outputinfoPanel;
    }

    /**
     * 処理取引日コンボボックスインスタンス変数へのゲッター.<br>
     *
     * @return 処理取引日コンボボックスインスタンス変数
     */
    private JsyrdyComboBox getSyoritdyComboBox() {

	if (syoritdyComboBox == null) {
	    syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
	    // Marked as required input; the mapping name "jsyrdy" makes mappingToRequest copy the
	    // selected day into the request's jsyrdy, which mappingToRequest reads back for the
	    // payment category.
	    syoritdyComboBox.setInputRequired(true);
	    syoritdyComboBox.setMappingPropertyName("jsyrdy");
	    syoritdyComboBox.setName(syoritdyLabel.getText());
	}

	return syoritdyComboBox;
    }
    
    /**
     * 処理取引日コンボボックス項目をセットします。<br>
     * 
     */
    protected void setSyoritdyComboBoxItem() {
	
        // The items are removed before the null check, so with no menu transaction day the combo
        // box is left empty.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        
        getSyoritdyComboBox().removeAllItems();

        if (jsyrdy == null) {
            return;
        }
        
        JSyrdyRequest request = new JSyrdyRequest();
        
        try {
            // The filter covers the processing year and the year before it; for example, a year of
            // 10 gives the years 9 and 10.
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            Integer syorinen = Integer.parseInt(syorinenStr);
            request.setSyorinens(new String[] {String.valueOf(syorinen - 1), syorinenStr});
        } catch (NumberFormatException e) {
            // A non-numeric processing year leaves the combo box empty without reporting an error.
            return;
        }

        // The two-year filter is passed to the combo box, and then the menu's own transaction day
        // is selected as the default.
        getSyoritdyComboBox().setFindJSyrdy(request);

        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
    }
    
    /**
     * This method initializes syukei tani get panel.
     * 
     * @return com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel
     */
    private SyukeitanigetPanel getSyukeitanigetPanel() {
	if (syukeitanigetPanel == null) {
	    syukeitanigetPanel = new SyukeitanigetPanel();
	    syukeitanigetPanel.setBounds(new Rectangle(6, 42, 292, 76));
	    // The item and affiliation radio buttons rebuild the sort choices to match the aggregation
	    // unit chosen.
	    syukeitanigetPanel.addHimokuRadioActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    createSortHimokuComboBoxList();
		}
	    });
	    syukeitanigetPanel.addSyozkRadioActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    createSortSyozkComboBoxList();
		}
	    });
	}
	return syukeitanigetPanel;
    }

    /**
     * This method initializes sortPanel.
     * 
     * @return com.belnonex.campus.system.common.ui.swing.SortPanel
     */
    private SortPanel getSortPanel() {
	if (sortPanel == null) {
	    sortPanel = new SortPanel();
	    sortPanel.setBounds(new Rectangle(9, 379, 459, 51));

	}
	return sortPanel;
    }

    /**
     * This method initializes printPanel.
     * 
     * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
     */
    private PrintPanel getPrintPanel() {
	if (printPanel == null) {
	    printPanel = new PrintPanel();
	    printPanel.setBounds(new Rectangle(9, 432, 924, 51));
	}
	return printPanel;
    }

    /**
     * This method initializes clearButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getClearButton() {
	if (clearButton == null) {
	    clearButton = new CButton();
	    clearButton.setBounds(new Rectangle(699, 513, 75, 24));
	    clearButton.setMessage("gtjitskp.button.clear");
	    // Not focusable, so clicking it does not take keyboard focus away from the input fields.
	    clearButton.setFocusable(false);
	    clearButton.addActionListener(new ActionListener() {

		public void actionPerformed(ActionEvent e) {
		    clear();
		}
	    });

	}
	return clearButton;
    }

    /**
     * This method initializes printButton.
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getPrintButton() {
	if (printButton == null) {
	    printButton = new CButton();
	    printButton.setBounds(new Rectangle(783, 513, 150, 24));
	    printButton.setType(CButton.BUTTON_TYPE.PRINT);
	    printButton.setMessage("gtjitskp.button.print");
	    printButton.addActionListener(new ActionListener() {

		public void actionPerformed(ActionEvent e) {
		    printAction();
		}
	    });

	}
	return printButton;
    }

    /**
     * 退職金財団掛金一覧表サービスオブジェクト取得
     * 
     * @return 退職金財団掛金一覧表サービスオブジェクト
     */
    public GtjiTskpAppService getGtjiTskpAppService() {
	// Looked up from the registry on every call instead of being cached the way jsyrdyAppService
	// is.
	return (GtjiTskpAppService) ApplicationServiceRegistry.getServiceObject(GtjiTskpAppService.class);
    }

    /**
     * 帳票の印刷処理を実行し、印刷結果プレビューパネルを表示します。<br>
     */
    protected void printAction() {

	// 前回の取引日を取得
	this.findPrevJSyrdy();

	// 入力チェック
	if (!this.verify()) {
	    // Shows the messages that verify collected in the message viewer, and nothing is printed.
	    SwingUtil.showErrorInfoDialog(this);
	    return;
	}

	// 確認ダイアログ
	int result = JOptionPane.showConfirmDialog(this,
		MessageManager.getMessage("gtjitskp.msg.printD"),
		MessageManager.getMessage("gtjitskp.title.printD"),
		JOptionPane.YES_NO_OPTION);
	// Any answer other than yes, including closing the dialog, cancels the print.
	if (result != JOptionPane.YES_OPTION) {
	    return;
	}

	try {
	    // The old preview is cleared before the new job ID from printGtjiTskpList is previewed.
	    this.getPrintPreviewPanel().clear();
	    this.getPrintPreviewPanel().startPreview(this.printGtjiTskpList());

	    // 印刷結果プレビューパネルを有効にして、表示
	    this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), true);
	    this.getBodyTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());

	} catch (Exception ex) {
	    // Any failure, including the IllegalArgumentException from mappingToRequest, is only
	    // logged; the user sees no dialog and the tabs stay as they were.
	    logger.error(ex, "退職金財団掛金一覧表出力中にエラーが発生しました。");
	}
    }

    /**
     * 帳票印刷呼出し.
     * 
     * @return 印刷帳票のジョブID
     */
    protected Long printGtjiTskpList() throws IllegalArgumentException {

    	// Condition values come from every condition panel, and the header labels depend on the
    	// aggregation unit chosen.
    	GtjiTskpRequest request = this.mappingToRequest(new GtjiTskpRequest());
    	
    	request.setPrintHeaderItemList(this.createPrintHeaderItemList());
    	
	// 帳票印刷呼出し
	return this.getGtjiTskpAppService().print(request);
    }

    /**
     * {@inheritDoc}
     * 
     */
    protected boolean verify() {

	// Cleared first so that messages from an earlier attempt do not pile up with the new ones.
	this.getMessageViewer().clear();
	return this.verify(this.getMessageViewer());
    }

    /**
     * {@inheritDoc}
     * 
     */
    public boolean verify(MessageViewer messageViewer) {

	// Every check runs even after one fails, so the viewer collects all errors in a single pass.
	boolean result = true;

	// 基本条件パネル
	if (!this.getKojinFindConditionBasePanel().verify(messageViewer)) {
	    result = false;
	}

	// 前回の取引日データが存在しない
	if (this.getPrevJsyrdy() == null) {
	    // The message has no target component because it concerns missing data, not a field.
	    messageViewer.addMessage(
		    MessageUtil.createMessage(null,
			    MessageManager.getMessage("gtjitskp.msg.notfound.prevJsyrdy"), MessageLevel.ERROR));
	    result = false;
	}

	return result;
    }

    /**
     * Mapping from swing component to request object excluding entity object mapping.
     *
     * @param <T> the generic type
     * @param request the request
     * @return the t
     * @throws IllegalArgumentException the illegal argument exception
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

	try {

	    // Swing用のプロパティ変換
	    SwingUtil.mappingComponentToRequest(request, this.getKojinFindConditionBasePanel());
	    // Each panel is mapped in turn onto the same request, so a property filled by a later
	    // panel replaces one with the same name from an earlier panel.
	    SwingUtil.mappingComponentToRequest(request, this.getSyozkInfoPanel());
	    SwingUtil.mappingComponentToRequest(request, this.getSyosaiinfoPanel());
	    SwingUtil.mappingComponentToRequest(request, this.getOutputinfoPanel());
	    SwingUtil.mappingComponentToRequest(request, this.getSortPanel());
	    SwingUtil.mappingComponentToRequest(request, this.getPrintPanel());

	    // 前回の取引日
	    ((GtjiTskpRequest) request).setPrevJsyrdy(this.getPrevJsyrdy());
	    ((GtjiTskpRequest) request).setSystemdy(DateUtil.getNowSystemDate());

	    // 前回の取引日の基準日
	    ((GtjiTskpRequest) request).setBeforeKijundy(this.getPrevJsyrdy().getKijunDy());
	    ((GtjiTskpRequest) request).setShikyuknget(((GtjiTskpRequest) request).getJsyrdy().getComp_id().getShikyukn());
	    // メニューの取引日の基準日 → 有効基準日
	    ((GtjiTskpRequest) request).setYukoKijundy(this.getSyrdyMenu().getJsyrdy().getKijunDy());

	    // The casts above mean only a GtjiTskpRequest can be passed; any other type fails and is
	    // rethrown as IllegalArgumentException. getPrevJsyrdy() must be non-null here, which
	    // printAction ensures by calling verify first. The payment category comes from the combo
	    // box day, while the valid base date comes from the menu's day.
	    return request;

	} catch (Exception ex) {
	    // The original exception is kept as the cause so the log in printAction shows where the
	    // mapping failed.
	    throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
	}
    }

    /**
     * Clear.<br><br>
     * 
     * {@inheritDoc}
     */
    @Override
    public void clear() {

	// The steps after the superclass reset must keep this order: setSyoritdyComboBoxItem reads the
	// menu's transaction day, so it runs after reconfigureSyrdyMenu.
	super.clear();

	this.getMessageViewer().clear();

	// 印刷結果プレビューパネルを無効
	this.getBodyTabbedPane().setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), false);
	
	// 取引日メニューを設定し直す
	reconfigureSyrdyMenu();
	
	// ソートコンボボックスのリストをセット（項目集計）
	createSortHimokuComboBoxList();
	
	// 処理取引日コンボボックス項目をセット
	setSyoritdyComboBoxItem();
    }

    /**
     * 表ヘッダ項目のリスト作成.<br>
     */
    protected List<String> createPrintHeaderItemList() {

	// A separate request is filled from the aggregation panel alone, only to read its aggregation
	// category.
	GtjiTskpRequest request = this.getSyukeitanigetPanel().mappingToRequest(new GtjiTskpRequest());

	List<String> itemList = new ArrayList<String>();
	
	// With item aggregation the headers are item code and item name, and with affiliation
	// aggregation they are affiliation code and name; any other category returns an empty list.
	if (request.getSyukeikn().equals(KubunJkcmn.SYUKEI_HIMOKU)) {
	    itemList.add(MessageManager.getMessage(getLocale(), "gtjitskp.printheader.himokucd"));
	    itemList.add(MessageManager.getMessage(getLocale(), "gtjitskp.printheader.himoknam"));

	} else if (request.getSyukeikn().equals(KubunJkcmn.SYUKEI_SYOZOKU)) {
	    itemList.add(MessageManager.getMessage(getLocale(), "gtjitskp.printheader.syozkcd"));
	    itemList.add(MessageManager.getMessage(getLocale(), "gtjitskp.printheader.szknamC"));
	}
	
	return itemList;
    }
    
    /**
     * ソートコンボボックスのリスト作成（項目集計）.<br>
     */
    protected void createSortHimokuComboBoxList() {

	// ソートコンボボックス内アイテムの全削除
	this.getSortPanel().getSortComboBox().removeAllItems();

	// ソートコンボリストの作成
	SortItem sortItem1 = new SortItem("himokucd", MessageManager.getMessage(getLocale(), "gtjitskp.sort.himokucd"));
	// The first argument of each SortItem is the sort key as a property path; the second is the
	// label shown to the user.
	SortItem sortItem2 = new SortItem("jagmtr.shimeiK", MessageManager.getMessage(getLocale(), "gtjitskp.sort.shimeiK"));
	SortItem sortItem3 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage(getLocale(), "gtjitskp.sort.kysykNo"));

	// ソートコンボボックス内へアイテムの追加
	this.getSortPanel().addSortItems(new SortItem[] { sortItem1, sortItem3});
	// The items are added in two calls, first a set of two (item code and the number key) and then
	// a set of three that also includes the name key.
	this.getSortPanel().addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem3});
    }

    /**
     * ソートコンボボックスのリスト作成（所属集計）.<br>
     */
    protected void createSortSyozkComboBoxList() {

	// ソートコンボボックス内アイテムの全削除
	this.getSortPanel().getSortComboBox().removeAllItems();

	// ソートコンボリストの作成
	SortItem sortItem1 = new SortItem("jagmtr.ksetticd", MessageManager.getMessage(getLocale(), "gtjitskp.sort.settiCd"));
	// The affiliation list sorts by the setting code and then by up to five affiliation code
	// levels before the name and number keys.
	SortItem sortItem2 = new SortItem("jagmtr.ksyzkcd1", MessageManager.getMessage(getLocale(), "gtjitskp.sort.syozkcd1"));
	SortItem sortItem3 = new SortItem("jagmtr.ksyzkcd2", MessageManager.getMessage(getLocale(), "gtjitskp.sort.syozkcd2"));
	SortItem sortItem4 = new SortItem("jagmtr.ksyzkcd3", MessageManager.getMessage(getLocale(), "gtjitskp.sort.syozkcd3"));
	SortItem sortItem5 = new SortItem("jagmtr.ksyzkcd4", MessageManager.getMessage(getLocale(), "gtjitskp.sort.syozkcd4"));
	SortItem sortItem6 = new SortItem("jagmtr.ksyzkcd5", MessageManager.getMessage(getLocale(), "gtjitskp.sort.syozkcd5"));
	SortItem sortItem7 = new SortItem("jagmtr.shimeiK", MessageManager.getMessage(getLocale(), "gtjitskp.sort.shimeiK"));
	SortItem sortItem8 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage(getLocale(), "gtjitskp.sort.kysykNo"));

	// ソートコンボボックス内へアイテムの追加
	this.getSortPanel().addSortItems(new SortItem[] {
		sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6, sortItem8});
	// As in the item list, the first call adds seven items without the name key and the second
	// call adds all eight.
	this.getSortPanel().addSortItems(new SortItem[] {
		sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6, sortItem7, sortItem8});
    }
}
