/*
 * Builds the Swing screen where print conditions are entered, runs the print through the
 * application service, and shows the result in a preview tab. The constructor lays out a two-tab
 * pane. The condition tab holds fixed-position sub-panels, each created once by its lazy getter;
 * the constructor then fills the break, collect and sort combo boxes and pushes the fiscal year of
 * the entered date to the department tab panel. The print button validates the whole condition tab
 * and asks for confirmation. It then maps this panel's components into a KanzGmspRequest, sends it
 * to KanzGmspAppService, and hands the returned Long to the preview. Two preserve hooks copy the
 * same condition panels to and from a serializable request under matching keys.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectPanel;
import com.belnonex.campus.system.kanza.common.util.KanzExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.gmsp.app.KanzGmspAppService;
import com.belnonex.campus.system.kanza.kanz.gmsp.bean.KanzGmspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * The StateVerifiable contract is met by verify(), which the print button also calls before
 * anything is sent to the service.
 */
public class KanzGmspPanel extends HojnExtractConPreservePanel implements StateVerifiable {
	private static final long serialVersionUID = 3884182689597405149L;
	
	private static final Logger logger = Logger.getLogger(KanzGmspPanel.class);

	/** Key under which the asset number conditions are preserved */
	private static final String SSNNO_VARIOUSINFO = "ssnNoVariousInfo";
	
	/** Key under which the old asset number conditions are preserved */
	private static final String OLDSSNNO_VARIOUSINFO = "oldssnNoVariousInfo";

	private CTabbedPane mainTabbedPane;

	private CPanel conditionPanel;

	private PrintPreviewPanel printPreviewPanel;

	private KanzGmspFindOutputDataPanel outputDataPanel;
	
	private KanzGmspFindSisanNoPanel shisanNoInfoPanel;

	private KanzGmspFindBasicPanel shisanBasicInfoPanel;

	private KanzGmspFindKanriPanel shisanKanriInfoPanel;

	private KanzGmspFindSykykPanel syokyakInfoPanel;

	private KanzGmspFindTabbedPanel bumonDataTabbedPanel;

	private KanzGmspFindSykykyenPanel syokyakyenInfoPanel;

	private BreakPanel breakPanel;

	private CollectPanel syuyakPanel1;

	private CollectPanel syuyakPanel2;

	private SortPanel sortPanel;

	private PrintPanel printPanel;	
	
	private CButton printButton;
	
	private CButton clearButton;

	/**
	 * These three lists keep items in insertion order, which becomes their combo-box order; the
	 * constructor fills each one exactly once.
	 */
	private List<BreakKeyItem> breakKeyItemList = new ArrayList<BreakKeyItem>();

	private List<CollectItem> syuyakItemList = new ArrayList<CollectItem>();

	private List<SortItem> sortItemList = new ArrayList<SortItem>();

	
	public KanzGmspPanel() {
		super();
		initialize();
	}

	/**
	 * The order matters here. getMainTabbedPane() builds every sub-panel through the lazy getters
	 * before the combo boxes are filled. The fiscal year is pushed last, once the date panel
	 * already holds its default date.
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getMainTabbedPane());
		createBreakPanelList();
		createSyuyakPanelList();
		createSortItemList();
		// The focus listener only fires when the user leaves the date field, so the initial fiscal
		// year has to be pushed explicitly here.
		kaikenenChangedAction();
	}
	
	protected CTabbedPane getMainTabbedPane() {
		// Every getter in this class follows the same pattern: build and configure on the first
		// call, and return that same instance on later calls.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));

			mainTabbedPane.addTab("kanzgmsp.tabtitle.condition", getPrintConditionPanel());
			mainTabbedPane.addTab("kanzgmsp.tabtitle.result", getPrintPreviewPanel());

			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));

			// The result tab stays disabled until a print has been run
			mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
			// clear() sets the result tab back to this disabled state, and a successful print is
			// the only thing that enables it.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

		}
		return mainTabbedPane;
	}

	protected CPanel getPrintConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);

			// Children are placed with absolute bounds, so the order of these add calls only
			// affects stacking, not position.
			conditionPanel.add(getOutputDataPanel());
			conditionPanel.add(getShisanNoInfoPanel());
			conditionPanel.add(getShisanBasicInfoPanel());
			conditionPanel.add(getShisanKanriInfoPanel());
			conditionPanel.add(getSyokyakInfoPanel());
			conditionPanel.add(getBumonDataTabbedPanel());
			conditionPanel.add(getSyokyakyenInfoPanel());
			conditionPanel.add(getBreakPanel());
			conditionPanel.add(getSyuyakPanel1());
			conditionPanel.add(getSyuyakPanel2());
			conditionPanel.add(getSortPanel());
			conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());

		}
		return conditionPanel;
	}

	protected KanzGmspFindOutputDataPanel getOutputDataPanel() {
		if (outputDataPanel == null) {
			outputDataPanel = new KanzGmspFindOutputDataPanel();
			// Layout columns start at x=9, 320 and 633. That is 9 + 304 + 7 = 320 and 320 + 304 +
			// 9 = 633, with each column 304 wide.
			outputDataPanel.setBounds(new Rectangle(9, 6, 304, 72));

			// The default date is today, so the fiscal year pushed from initialize() is the
			// current one.
			outputDataPanel.setDefaultValueForDatePanel(new Date());

			// Recalculate the fiscal year whenever the date field loses focus
			outputDataPanel.getDatePanel().getDateTextField().addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					kaikenenChangedAction();
				}
			});
		}
		return outputDataPanel;
	}

	protected KanzGmspFindSisanNoPanel getShisanNoInfoPanel() {
		if (shisanNoInfoPanel == null) {
			shisanNoInfoPanel = new KanzGmspFindSisanNoPanel();
			shisanNoInfoPanel.setBounds(new Rectangle(320, 6, 615, 72));
		}
		return shisanNoInfoPanel;
	}

	protected KanzGmspFindBasicPanel getShisanBasicInfoPanel() {
		if (shisanBasicInfoPanel == null) {
			shisanBasicInfoPanel = new KanzGmspFindBasicPanel();
			shisanBasicInfoPanel.setBounds(new Rectangle(9, 80, 304, 257));
		}
		return shisanBasicInfoPanel;
	}

	protected KanzGmspFindKanriPanel getShisanKanriInfoPanel() {
		if (shisanKanriInfoPanel == null) {
			shisanKanriInfoPanel = new KanzGmspFindKanriPanel();
			shisanKanriInfoPanel.setBounds(new Rectangle(320, 80, 304, 126));
		}
		return shisanKanriInfoPanel;
	}

	protected KanzGmspFindSykykPanel getSyokyakInfoPanel() {
		if (syokyakInfoPanel == null) {
			syokyakInfoPanel = new KanzGmspFindSykykPanel();
			syokyakInfoPanel.setBounds(new Rectangle(320, 208, 304, 129));
		}
		return syokyakInfoPanel;
	}

	protected KanzGmspFindSykykyenPanel getSyokyakyenInfoPanel() {
		if (syokyakyenInfoPanel == null) {
			syokyakyenInfoPanel = new KanzGmspFindSykykyenPanel();
			syokyakyenInfoPanel.setBounds(new Rectangle(9, 339, 924, 45));
		}
		return syokyakyenInfoPanel;
	}

	protected KanzGmspFindTabbedPanel getBumonDataTabbedPanel() {
		if (bumonDataTabbedPanel == null) {
			bumonDataTabbedPanel = new KanzGmspFindTabbedPanel();
			bumonDataTabbedPanel.setBounds(new Rectangle(633, 80, 304, 256));
		}
		return bumonDataTabbedPanel;
	}

	/**
	 * @return breakPanel
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel
					.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226,
							48));
			// The 203-wide combo box sits inside the 226-wide panel. The same sizes are used for
			// the collect and sort panels.
			breakPanel.getBreakComboBox().setSize(new Dimension(203, 21));
			breakPanel.setMappingToPropertyName("breakList");
		}
		return breakPanel;
	}

	/**
	 * @return syuyakPanel1
	 */
	protected CollectPanel getSyuyakPanel1() {
		if (syuyakPanel1 == null) {
			syuyakPanel1 = new CollectPanel();
			syuyakPanel1.setTitleLetterMessage("kanzgmsp.ptitle.syuyak1");
			syuyakPanel1
					.setBounds(new Rectangle(241, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
			syuyakPanel1.getCollectComboBox().setSize(new Dimension(203, 21));
			syuyakPanel1.setMappingToPropertyName("collect1List");
		}
		return syuyakPanel1;
	}

	/**
	 * @return syuyakPanel2
	 */
	protected CollectPanel getSyuyakPanel2() {
		if (syuyakPanel2 == null) {
			syuyakPanel2 = new CollectPanel();
			syuyakPanel2.setTitleLetterMessage("kanzgmsp.ptitle.syuyak2");
			syuyakPanel2.setBounds(new Rectangle(474, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
			syuyakPanel2.getCollectComboBox().setSize(new Dimension(203, 21));
			syuyakPanel2.setMappingToPropertyName("collect2List");
		}
		return syuyakPanel2;
	}

	/**
	 * @return SortPanel
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y
					.getIntValue(), 226, 48));
			sortPanel.getSortComboBox().setSize(203, 21);
			sortPanel.setTitleLetterMessage(MessageManager.getMessage("kanzgmsp.ptitle.sort"));
			sortPanel.setMappingToPropertyName("sortList");
		}
		return sortPanel;
	}

	/**
	 * @return printPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel
					.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
							924, 48));
		}
		return printPanel;
	}

	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The NOSPLIT Y constants position both buttons. The print button uses the CONBUTTON X
			// constant.
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}
	
	/**
	 * Passes the fiscal year of the entered date to the department tab panel.
	 */
	protected void kaikenenChangedAction() {
		
		Date date = getOutputDataPanel().getDatePanel().getDate();
		
		// When the date field is empty or unparseable, getDate() returns null. The tab panel then
		// receives null instead of a stale year.
		if(date != null){
			Integer kaikenen = DateUtil.getNendo(date);
			getBumonDataTabbedPanel().setKaikenen(kaikenen);
		}
		else
			getBumonDataTabbedPanel().setKaikenen(null);
	}
	
	protected void clearButtonAction() {
		clear();
	}

	protected void printButtonAction() {

		// Validation failure stops here, before the confirmation dialog. Nothing is sent to the
		// service, and the result tab is left untouched.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		Object msg[] = { MessageManager.getMessage("kanzgmsp.print.dialog.message") };
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager.getMessage(
				"kanzgmsp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

		// NO and closing the dialog both return values other than YES_OPTION, so either one
		// silently abandons the print.
		if (result == JOptionPane.YES_OPTION) {
			
			try {
				// The old preview is cleared first so a previous result is not left on screen.
				// print() runs inside the try, so mapping or service failures land in the catch.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(print());

				// The result tab is enabled and selected only after startPreview returns without
				// throwing.
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
				
			} catch (Exception e) {
				// The exception is logged with a fixed message. The condition tab stays selected,
				// and the result tab keeps its previous enabled state.
				logger.error(e,
						"\u6e1b\u4fa1\u511f\u5374\u660e\u7d30\u8868\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
						new Object[0]);
			}
			
		}
	}

	protected void createBreakPanelList() {
		
		// The blank first entry lets index 0 mean no break. The preselect below uses index 1, the
		// first real key, which relies on this list having at least two entries.
		breakKeyItemList.add(new BreakKeyItem("", ""));
		breakKeyItemList.add(new BreakKeyItem("ssnsricd", MessageManager.getMessage("kanzgmsp.breakitem.ssnsri")));
		breakKeyItemList.add(new BreakKeyItem("sbrdaicd", MessageManager.getMessage("kanzgmsp.breakitem.sbrdai")));
		breakKeyItemList.add(new BreakKeyItem("sbrcyucd", MessageManager.getMessage("kanzgmsp.breakitem.sbrcyu")));
		breakKeyItemList.add(new BreakKeyItem("sbrsyocd", MessageManager.getMessage("kanzgmsp.breakitem.sbrsyo")));
		breakKeyItemList.add(new BreakKeyItem("ssngrpcd", MessageManager.getMessage("kanzgmsp.breakitem.ssngrpcd")));
		breakKeyItemList.add(new BreakKeyItem("htsisanno", MessageManager.getMessage("kanzgmsp.breakitem.htsisanno")));
		
		// Items are passed one at a time as single-element arrays, so the combo order matches the
		// list order.
		for(BreakKeyItem item : breakKeyItemList) {
			getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { item });
		}
		
		// Preselect the first non-empty break item
		getBreakPanel().getBreakComboBox().setSelectedIndex(1);
	}

	protected void createSyuyakPanelList() {
		
		syuyakItemList.add(new CollectItem("", ""));
		syuyakItemList.add(new CollectItem("ssnsricd", MessageManager.getMessage("kanzgmsp.collitem.ssnsri")));
		syuyakItemList.add(new CollectItem("sbrdaicd", MessageManager.getMessage("kanzgmsp.collitem.sbrdai")));
		syuyakItemList.add(new CollectItem("sbrcyucd", MessageManager.getMessage("kanzgmsp.collitem.sbrcyu")));
		syuyakItemList.add(new CollectItem("sbrsyocd", MessageManager.getMessage("kanzgmsp.collitem.sbrsyo")));
		syuyakItemList.add(new CollectItem("ssngrpcd", MessageManager.getMessage("kanzgmsp.collitem.ssngrpcd")));
		syuyakItemList.add(new CollectItem("htsisanno", MessageManager.getMessage("kanzgmsp.collitem.htsisanno")));
		// The collect lists add two keys the break list lacks, bumoncd and syutknen, for nine
		// entries in total including the blank one.
		syuyakItemList.add(new CollectItem("bumoncd", MessageManager.getMessage("kanzgmsp.collitem.bumon")));
		syuyakItemList.add(new CollectItem("syutknen", MessageManager.getMessage("kanzgmsp.collitem.stknen")));
		
		// Both collect panels receive the identical nine items. Unlike the break panel, neither
		// gets a preselected index here.
		for(CollectItem item : syuyakItemList) {
			getSyuyakPanel1().addCollectItems(new CollectItem[] { item });
		}
		for(CollectItem item : syuyakItemList) {
			getSyuyakPanel2().addCollectItems(new CollectItem[] { item });
		}
	}

	protected void createSortItemList() {
		// The sort list has no blank entry, so one of these two keys is always chosen.
		sortItemList.add(new SortItem("syutokdy", MessageManager.getMessage("kanzgmsp.sort.syutokdy")));
		sortItemList.add(new SortItem("sisanNo", MessageManager.getMessage("kanzgmsp.sort.sisanNo")));
		
		for(SortItem item : sortItemList) {
			getSortPanel().addSortItems(new SortItem[] { item });
		}
	}


	protected Long print() throws Exception {

		KanzGmspRequest request = new KanzGmspRequest();
		// getComponents() returns only this panel's direct children. Everything the request
		// receives must be reachable from them through SwingUtil's mapping.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		KanzGmspAppService service = (KanzGmspAppService) ApplicationServiceRegistry
				.getServiceObject(KanzGmspAppService.class);
		// The service result is cast to Long and handed to startPreview by printButtonAction().
		return (Long) service.print(request);
	}

	
	/**
	 * @param messageViewer
	 * @return true if every condition component is valid
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// The viewer is cleared first so messages from an earlier check do not mix with this one.
		// Every component under the condition tab is then checked.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });
	}

	public void clear() {
		// After the superclass reset, this method restores this screen's own defaults: it clears
		// messages, disables the result tab, sets the date to the system date, and sets the era
		// type for the UNYOU_KANZAI category.
		super.clear();
		getMessageViewer().clear();
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getOutputDataPanel().getDatePanel().setDate(DateUtil.getNowSystemDate());
		getOutputDataPanel().getDatePanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		
		// setDate is a programmatic change and fires no focus event, so the fiscal year must be
		// recomputed explicitly.
		kaikenenChangedAction();
		// This restores the same default break key that createBreakPanelList() chose, index 1.
		getBreakPanel().getBreakComboBox().setSelectedIndex(1);
	}
   
	protected Object getFindRequest() {
		// A new empty request is returned on every call, so callers never share one instance.
		return new KanzGmspRequest();
	}

	/**
	 * The main pane serves as the target tabbed pane; no separate one exists.
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		return getMainTabbedPane();
	}
	
    /**
     * Restores the condition panels from a preserved request.
     * 
     * @param request
     */
    protected void setMappingPanelFromXml(final Serializable request) {
                
        // This must mirror setMappingPanelToXml(): the same panels, in the same order, with the
        // same keys. A key changed on only one side loses that condition when it is restored.
        SwingUtil.mappingComponentFromResponse(request, getOutputDataPanel());
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getShisanNoInfoPanel().getSisanNoVariousPanel(),
        		KanzGmspPanel.SSNNO_VARIOUSINFO);
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
                getShisanNoInfoPanel().getOldSisanNoVariousPanel(),
                KanzGmspPanel.OLDSSNNO_VARIOUSINFO);
        SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
	    SwingUtil.mappingComponentFromResponse(request, getShisanKanriInfoPanel());
	    SwingUtil.mappingComponentFromResponse(request, getBumonDataTabbedPanel());
	    SwingUtil.mappingComponentFromResponse(request, getSyokyakInfoPanel());
	    SwingUtil.mappingComponentFromResponse(request, getSyokyakyenInfoPanel());
	    
		// The fields are used directly instead of the getters. They are non-null only because the
		// constructor has already built them.
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel, "breakOrder");
	    
		KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel1, "syuyakOrder1");
	   
		KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel2, "syuyakOrder2");
		
		HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel, "sortOrder");
		
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
				
    }

    /**
     * Stores the condition panels into the request to be preserved.
     * 
     * @param requestObj
     */
    protected Serializable setMappingPanelToXml(final Serializable requestObj) {
       
        // Each call writes one panel's values into requestObj. The two asset-number panels are
        // kept apart by the SSNNO_VARIOUSINFO and OLDSSNNO_VARIOUSINFO keys.
        SwingUtil.mappingComponentToRequest(requestObj, getOutputDataPanel());
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
                getShisanNoInfoPanel().getSisanNoVariousPanel(),
                KanzGmspPanel.SSNNO_VARIOUSINFO);
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
                getShisanNoInfoPanel().getOldSisanNoVariousPanel(),
                KanzGmspPanel.OLDSSNNO_VARIOUSINFO);
	    SwingUtil.mappingComponentToRequest(requestObj, getShisanBasicInfoPanel());
	    SwingUtil.mappingComponentToRequest(requestObj, getShisanKanriInfoPanel());
	    SwingUtil.mappingComponentToRequest(requestObj, getBumonDataTabbedPanel());
	    SwingUtil.mappingComponentToRequest(requestObj, getSyokyakInfoPanel());
	    SwingUtil.mappingComponentToRequest(requestObj, getSyokyakyenInfoPanel());
	    
		// The keys breakOrder, syuyakOrder1, syuyakOrder2 and sortOrder must match the ones read
		// back in setMappingPanelFromXml().
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, breakPanel, "breakOrder");
	    
		KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, syuyakPanel1, "syuyakOrder1");
	   
		KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, syuyakPanel2, "syuyakOrder2");
		
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel, "sortOrder");
		
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());
	    
		// The same object that came in is returned, now filled, rather than a new request.
		return requestObj;
		
    }



}
