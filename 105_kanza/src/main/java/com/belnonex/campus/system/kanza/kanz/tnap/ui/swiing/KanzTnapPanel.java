/*
 * Builds the Swing screen that collects conditions for an inventory-asset listing, validates them,
 * asks the user to confirm, and sends them to a print service whose result is shown in a preview
 * tab. Each sub-panel is created on first use by its getter and cached in a field, so the getters
 * can be called in any order and return the same instance. The condition panel adds all of them,
 * and its children are what verify and printTnapList walk. A fiscal-year spinner drives the
 * department tree: the constructor, every spinner change, focus loss and clear push the current
 * year into it through kaikenenChangedAction. setMappingPanelToXml and setMappingPanelFromXml copy
 * the same fields in the same order to and from a serializable request, using matching key names.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.ui.swiing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.tnap.app.KanzTnapAppService;
import com.belnonex.campus.system.kanza.kanz.tnap.bean.KanzTnapRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 棚卸資産一覧表出力処理のメインパネルです。
 * 
 */
public class KanzTnapPanel extends HojnExtractConPreservePanel implements StateVerifiable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 7993974049277486256L;

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(KanzTnapPanel.class);

	/** 共通部品から取ってくるための変数名1 */
	private static final String SSNNO_VARIOUSINFO = "ssnNoVariousInfo";
	/** 共通部品から取ってくるための変数名2 */
	private static final String OLDSSNNO_VARIOUSINFO = "oldssnNoVariousInfo";

	/** タブベースペイン */
	private CTabbedPane mainTabbedPane;

	/** 印刷条件パネル */
	private CPanel conditionPanel;

	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 出力対象パネル */
	private KanzTnapFindOutputDataPanel outputDataPanel;

	/** 資産番号情報パネル */
	private KanzTnapFindShisanNoInfoPanel shisanNoInfoPanel;

	/** 資産基本情報パネル */
	private KanzTnapFindBasicPanel shisanBasicInfoPanel;

	/** 資産管理情報パネル */
	private KanzTnapFindKanriPanel shisanKanriInfoPanel;

	/** 部門別データ情報パネル */
	private KanzTnapFindTabbedPanel bumonDataTabbedPanel;

	/** 改ページキー1パネル */
	private BreakPanel breakPanel1;

	/** 改ページキー2パネル */
	private BreakPanel breakPanel2;

	/** ソートパネル1 */
	private SortPanel sortPanel1;

	/** ソートパネル2 */
	private SortPanel sortPanel2;

	/** 印刷パネル */
	private PrintPanel printPanel;

	/** 印刷ボタン */
	private CButton printButton;

	/** クリアボタン */
	private CButton clearButton;

	/**
	 * デフォルトコンストラクタです。
	 */
	public KanzTnapPanel() {
		// Everything is built here, so the break and sort panel fields are non-null before the
		// mapping methods read them directly.
		initialize();
	}

	/**
	 * メインタブペインを表示します。
	 */
	private void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the tab pane triggers creation of every sub-panel through getPrintConditionPanel,
		// so the combo boxes filled next already exist.
		this.add(getMainTabbedPane());

		// 改ページキーとソートの選択肢を画面構造より設定する
		buildBreakList();
		// Break keys and sort keys go into separate panels, so the order of these two calls does
		// not matter.
		buildSortList();
		// Pushes the starting year set in getOutputDataPanel into the department tree once every
		// panel is built.
		kaikenenChangedAction();
	}

	/**
	 * メインタブペインを取得します。
	 * 
	 * @return メインタブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new java.awt.Point(HJConst.LOCATION_X.getIntValue(),HJConst.LOCATION_Y.getIntValue()));
			// The first addTab builds the condition panel, and the later setEnabledComponent calls
			// get the cached instance.
			mainTabbedPane.addTab("kanztnap.tabtitle.condition", getPrintConditionPanel());
			mainTabbedPane.addTab("kanztnap.tabtitle.result", getPrintPreviewPanel());
			mainTabbedPane.setSize(new java.awt.Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
			// The preview tab stays disabled until printButtonAction enables it after a print, and
			// clear disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 出力条件パネルを取得します。
	 * 
	 * @return 出力条件パネル
	 */
	protected CPanel getPrintConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();

			conditionPanel.setBevelBorder(true);
			// Children are placed by the absolute bounds set in their getters. Every component
			// added here is also visited by verify and by mappingComponentsToRequest in
			// printTnapList, so a component kept outside this panel would be neither checked nor
			// sent.
			conditionPanel.add(getOutputDataPanel());
			conditionPanel.add(getShisanNoInfoPanel());
			conditionPanel.add(getShisanBasicInfoPanel());
			conditionPanel.add(getShisanKanriInfoPanel());
			conditionPanel.add(getBumonDataTabbedPanel());
			conditionPanel.add(getBreakPanel1());
			conditionPanel.add(getBreakPanel2());

			conditionPanel.add(getSortPanel1());
			conditionPanel.add(getSortPanel2());
			conditionPanel.add(getPrintPanel());

			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}

		return conditionPanel;

	}

	/**
	 * 出力対象パネルを取得します。
	 * 
	 * @return 出力対象パネル
	 */
	private KanzTnapFindOutputDataPanel getOutputDataPanel() {
		if (outputDataPanel == null) {
			// 出力対象
			outputDataPanel = new KanzTnapFindOutputDataPanel();
			// Rows stack by height. This panel sits at y=6 with height 72, so the asset number
			// panel starts at 6+72=78 and the three info panels start at 78+72=150.
			outputDataPanel.setBounds(new Rectangle(9, 6, 924, 72));

			// 会計年度の和暦種別を運用区分から取得
			YearSpinnerPanel kaikenenSpinner = outputDataPanel.getYearSpinnerPanel();
			if (kaikenenSpinner == null) {
				kaikenenSpinner = new YearSpinnerPanel();
			}
			// The era used to display the year comes from the KubunCommon.UNYOU_KANZAI category,
			// the same category that supplies the starting year below.
			kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

			// 会計年度が設定されたタイミングで部門IDを再設定する
	        kaikenenSpinner.addSpinnerChangeListener(new javax.swing.event.ChangeListener() {
	            /* (非 Javadoc)
	             * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	             */
	            @Override
	            public void stateChanged(javax.swing.event.ChangeEvent e) {
	                // Every spinner step sends the new year to the department tree.
	                kaikenenChangedAction();
	            }
	        });

	        // Focus loss on the text field sends the year again, so edits typed into the field
	        // also reach the department tree.
	        kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
	        	@Override
	        	public void focusLost(FocusEvent e) {
	                kaikenenChangedAction();
	        	}
	        });

			// outputDataPanel is already assigned at this point, so if a listener reenters
			// getOutputDataPanel, it gets this same instance instead of building another.
			kaikenenSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI,"kaikenen"));

		}
		return outputDataPanel;
	}

	/**
	 * 会計年度が設定された場合に部門IDを再設定します。
	 * 
	 */
	protected void kaikenenChangedAction() {
		// The year is read from the spinner and handed to the tree panel inside the department
		// tabbed panel. Both are reached through getters, so this works even if called before the
		// screen is shown.
		Integer kaikenen = getOutputDataPanel().getYearSpinnerPanel().getYear();
		getBumonDataTabbedPanel().getBumonTreePanel().setKaikenen(kaikenen);
	}

	/**
	 * 資産番号情報パネルを取得します。
	 * 
	 * @return 資産番号情報パネル
	 */
	private KanzTnapFindShisanNoInfoPanel getShisanNoInfoPanel() {
		if (shisanNoInfoPanel == null) {
			shisanNoInfoPanel = new KanzTnapFindShisanNoInfoPanel();
			shisanNoInfoPanel.setBounds(new Rectangle(9, 78, 615, 72));
		}
		return shisanNoInfoPanel;
	}

	/**
	 * 資産基本情報パネルを取得します。
	 * 
	 * @return 資産基本情報パネル
	 */
	private KanzTnapFindBasicPanel getShisanBasicInfoPanel() {
		if (shisanBasicInfoPanel == null) {
			shisanBasicInfoPanel = new KanzTnapFindBasicPanel();
			shisanBasicInfoPanel.setBounds(new Rectangle(9, 150, 304, 261));
		}
		return shisanBasicInfoPanel;
	}

	/**
	 * 資産管理情報パネルを取得します。
	 * 
	 * @return 資産管理情報パネル
	 */
	private KanzTnapFindKanriPanel getShisanKanriInfoPanel() {
		if (shisanKanriInfoPanel == null) {
			shisanKanriInfoPanel = new KanzTnapFindKanriPanel();
			// x=320 places this panel just right of the basic info panel, whose right edge is
			// 9+304=313, leaving a 7 pixel gap.
			shisanKanriInfoPanel.setBounds(new Rectangle(320, 150, 304, 261));
		}
		return shisanKanriInfoPanel;
	}

	/**
	 * 部門別データ情報パネルを取得します。
	 * 
	 * @return 部門別データ情報パネル
	 */
	private KanzTnapFindTabbedPanel getBumonDataTabbedPanel() {
		if (bumonDataTabbedPanel == null) {
			bumonDataTabbedPanel = new KanzTnapFindTabbedPanel();
			// x=633 follows the management panel, whose right edge is 320+304=624, leaving a 9
			// pixel gap.
			bumonDataTabbedPanel.setBounds(new Rectangle(633, 150, 304, 260));
		}
		return bumonDataTabbedPanel;
	}

	/**
	 * 改ページキー1パネルを取得します。
	 * 
	 * @return 改ページキー1パネル
	 */
	protected BreakPanel getBreakPanel1() {
		if (breakPanel1 == null) {
			breakPanel1 = new BreakPanel();
			breakPanel1.setTitleLetterMessage("kanztnap.ptitle.break1");
			// Names the request property this combo box maps to when the condition panel's
			// components are mapped.
			breakPanel1.getBreakComboBox().setMappingToPropertyName("breakkey1");
			breakPanel1.setBounds(new java.awt.Rectangle(HJConst.BREAKPANEL_X1.getIntValue(),HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
			// breakPanel1 is already assigned here, so this getter call returns it rather than
			// recursing.
			getBreakPanel1().getBreakComboBox().setSize(new java.awt.Dimension(203, 21));

		}
		return breakPanel1;

	}

	/**
	 * 改ページキー2パネルを取得します。
	 * 
	 * @return 改ページキー2パネル
	 */
	protected BreakPanel getBreakPanel2() {
		if (breakPanel2 == null) {
			breakPanel2 = new BreakPanel();
			breakPanel2.setTitleLetterMessage("kanztnap.ptitle.break2");
			breakPanel2.getBreakComboBox().setMappingToPropertyName("breakkey2");
			breakPanel2.setBounds(new java.awt.Rectangle(HJConst.BREAKPANEL_X2.getIntValue(),HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
			breakPanel2.getBreakComboBox().setSize(new java.awt.Dimension(203, 21));

		}
		return breakPanel2;

	}

	/**
	 * ソートパネル1を取得します。
	 * 
	 * @return ソートパネル1
	 */
	protected SortPanel getSortPanel1() {
		if (sortPanel1 == null) {
			sortPanel1 = new SortPanel();
			// Names the request property this combo box maps to, as the break panels do with
			// breakkey1 and breakkey2.
			sortPanel1.getSortComboBox().setMappingToPropertyName("sortkey1");
			sortPanel1.setBounds(new java.awt.Rectangle(HJConst.SORTPANEL_X1.getIntValue(),HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
			sortPanel1.getSortComboBox().setSize(203,21);
			sortPanel1.setTitleLetterMessage("kanztnap.ptitle.sort1");
		}
		return sortPanel1;

	}

	/**
	 * ソートパネル2を取得します。
	 * 
	 * @return ソートパネル2
	 */
	protected SortPanel getSortPanel2() {
		if (sortPanel2 == null) {
			sortPanel2 = new SortPanel();
			sortPanel2.getSortComboBox().setMappingToPropertyName("sortkey2");
			sortPanel2.setBounds(new java.awt.Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
			sortPanel2.getSortComboBox().setSize(203,21);
			sortPanel2.setTitleLetterMessage("kanztnap.ptitle.sort2");
		}
		return sortPanel2;

	}

	/**
	 * 印刷パネルを取得します。
	 * 
	 * @return 印刷パネル
	 */
	private PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// Spans the same 924 pixel width as the output target panel.
			printPanel.setBounds(new java.awt.Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
		}
		return printPanel;
	}

	/**
	 * 印刷プレビューパネルを取得します。
	 * 
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 印刷ボタンを取得します。
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Validation, confirmation and printing all run in printButtonAction.
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X.getIntValue(),HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * ソートパネルを作成する
	 *
	 */
	protected void buildSortList() {
    	// Only the second sort panel gets a blank first entry, so sort key 2 can be left empty
    	// while sort key 1 offers only real keys. sortPanel1 ends with 7 items and sortPanel2 with
    	// 1+7=8.
    	getSortPanel2().addSortItems(new SortItem("",""));

    	List<SortItem> sortItemList = new ArrayList<SortItem>();
    	// Each SortItem pairs the key that goes into the request with a label looked up through
    	// MessageManager.
    	sortItemList.add(new SortItem("sisanNo", MessageManager.getMessage("kanztnap.sort.sisanNo")));
    	sortItemList.add(new SortItem("tnaorsdy", MessageManager.getMessage("kanztnap.sort.syutokdy")));
    	sortItemList.add(new SortItem("busyocd", MessageManager.getMessage("kanztnap.sort.busyocds")));
    	sortItemList.add(new SortItem("tantsyno", MessageManager.getMessage("kanztnap.sort.tantsynos")));
    	sortItemList.add(new SortItem("campuscd", MessageManager.getMessage("kanztnap.sort.campus")));
    	sortItemList.add(new SortItem("tatemncd", MessageManager.getMessage("kanztnap.sort.tatemn")));
    	sortItemList.add(new SortItem("kyositcd", MessageManager.getMessage("kanztnap.sort.kyosit")));

    	// The same item objects are added to both panels.
    	for(SortItem item: sortItemList) {
    		getSortPanel1().addSortItems(item);
    		getSortPanel2().addSortItems(item);
    	}
	}

	/**
	 * 改ページキーパネルを作成する
	 *
	 */
	protected void buildBreakList() {
		// Both break panels start with a blank entry, so either break key may be left unset. Each
		// panel ends with 1+9=10 entries.
		getBreakPanel1().addBreakKeyItems(new BreakKeyItem("", ""));
		getBreakPanel2().addBreakKeyItems(new BreakKeyItem("", ""));

    	List<BreakKeyItem> breakItemList = new ArrayList<BreakKeyItem>();
    	breakItemList.add(new BreakKeyItem("ssnsricd", MessageManager.getMessage("kanztnap.break.ssnsrikn")));
    	breakItemList.add(new BreakKeyItem("sbrdaicd", MessageManager.getMessage("kanztnap.break.sbrdai")));
    	breakItemList.add(new BreakKeyItem("sbrcyucd", MessageManager.getMessage("kanztnap.break.sbrcyu")));
    	breakItemList.add(new BreakKeyItem("sbrsyocd", MessageManager.getMessage("kanztnap.break.sbrsyo")));
    	breakItemList.add(new BreakKeyItem("busyocd", MessageManager.getMessage("kanztnap.break.busyocds")));
    	breakItemList.add(new BreakKeyItem("tantsyno", MessageManager.getMessage("kanztnap.break.tantsynos")));
    	breakItemList.add(new BreakKeyItem("campuscd", MessageManager.getMessage("kanztnap.break.campus")));
    	breakItemList.add(new BreakKeyItem("tatemncd", MessageManager.getMessage("kanztnap.break.tatemn")));
    	breakItemList.add(new BreakKeyItem("kyositcd", MessageManager.getMessage("kanztnap.break.kyosit")));

    	for(BreakKeyItem item : breakItemList) {
    		getBreakPanel1().addBreakKeyItems(item);
    		getBreakPanel2().addBreakKeyItems(item);
    	}
	}

	/* (non Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// メッセージツリーのクリア
		messageViewer.clear();

		// The viewer was cleared above, so only messages from this check remain. The boolean
		// returned here decides whether printButtonAction goes on.
		return SwingUtil.verifyStates(messageViewer, new Component[] {
				this.getPrintConditionPanel() });
	}

	/**
	 * 画面をクリアします。
	 */
	@Override
	public void clear() {
		// パネルクリア
		super.clear();
		// メッセージクリア
		getMessageViewer().clear();

		// 印刷プレビューをdisabled
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
				false);
		// 会計年度までクリア
		outputDataPanel.getYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI,"kaikenen"));
		// Year and era are reset to the same values getOutputDataPanel sets at startup, so a
		// cleared screen matches a fresh one.
		outputDataPanel.getYearSpinnerPanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		// 会計年度が設定されたタイミングで部門IDを再設定する
		kaikenenChangedAction();
		// 実施チェックは初期状態でチェックON
		getOutputDataPanel().getTnaJissiSumiCheckBox().setSelected(true);
		getOutputDataPanel().getTnaJissiMiCheckBox().setSelected(true);
		getOutputDataPanel().selectVisible(false);
		// 会計年度に合わせて部門IDを再設定する
		kaikenenChangedAction();

	}

	/**
	 * クリアボタンアクション
	 *
	 */
	protected void clearButtonAction() {
		// The clear button only delegates to clear, so an override of clear changes the button's
		// behaviour too.
		clear();
	}

	/**
	 * 印刷ボタンアクション
	 *
	 */
	protected void printButtonAction() {

		// validationチェック
		if (!verify(getMessageViewer())) {
			// On failure, the error dialog is anchored to the condition panel, nothing is printed,
			// and the messages stay in the viewer.
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}
		// 出力前の確認メッセージ
		Object[] msg = new Object[1];
		// Wrapping the text in an Object array makes JOptionPane show it as one message row.
		msg[0] = MessageManager.getMessage("kanztnap.print.dialog.message");
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
				MessageManager.getMessage("kanztnap.print.dialog.title"), JOptionPane.YES_NO_OPTION);
		// JOptionPane.OK_OPTION and YES_OPTION share the value 0, so choosing Yes proceeds, while
		// No or closing the dialog does nothing.
		if (result == JOptionPane.OK_OPTION) {
			// Any exception from mapping, the service or the preview is only logged, with no
			// dialog, and the tab enabling below is skipped.
			try {
				// 印刷イメージクリア
				getPrintPreviewPanel().clear();
				// The Long returned by printTnapList goes straight to the preview. The tab is
				// enabled and selected only after startPreview returns.
				getPrintPreviewPanel()
						.startPreview(printTnapList());
				getMainTabbedPane().setEnabledComponent(
						getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(
						getPrintPreviewPanel());
			} catch (Exception e) {
				// エラー
				logger.error(e, "\u68da\u5378\u8cc7\u7523\u4e00\u89a7\u8868\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
			}
		}
	}

	/**
	 * 一覧出力を行う
	 *
	 * @return 印刷結果
	 * @throws Exception
	 */
	protected Long printTnapList() throws Exception {

		//棚卸資産一覧表リクエスト
		KanzTnapRequest request = new KanzTnapRequest();

		// 条件部のマッピング
		SwingUtil.mappingComponentsToRequest(request, this.getPrintConditionPanel()
				.getComponents());

		// The service is looked up from the registry on each print. By now the condition panel's
		// components have been mapped onto the request by their property names.
		KanzTnapAppService service = (KanzTnapAppService)ApplicationServiceRegistry.getServiceObject(KanzTnapAppService.class);
		// The Long returned by print is the value printButtonAction passes to startPreview.
		return service.print(request);
	}

	@Override
	protected Object getFindRequest() {
		// Each call returns a new, empty request.
		return new KanzTnapRequest();
	}

	/**
	 * 対象のタブペインを取得します。
	 *
	 * @return メインタブペイン
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		// Returns the same pane as getMainTabbedPane.
		return getMainTabbedPane();
	}

	/**
	 * 画面の値をリクエストに設定します。
	 *
	 * @param requestObj リクエスト
	 * @return リクエスト
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		//画面の変数を棚卸リクエストに設定
		// 出力対象
		SwingUtil.mappingComponentToRequest(requestObj, getOutputDataPanel());
		// 資産番号
		HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
				getShisanNoInfoPanel().getNewShisanCdVariousPanel(), SSNNO_VARIOUSINFO);
		// The new and old asset number panels are stored under SSNNO_VARIOUSINFO and
		// OLDSSNNO_VARIOUSINFO, which keeps their values apart in the request.
		HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
				getShisanNoInfoPanel().getOldShisanCdVariousPanel(), OLDSSNNO_VARIOUSINFO);
		// 基本情報
		SwingUtil.mappingComponentToRequest(requestObj, getShisanBasicInfoPanel());
		// 管理情報
		SwingUtil.mappingComponentToRequest(requestObj, getShisanKanriInfoPanel());
		// 部門情報
		SwingUtil.mappingComponentToRequest(requestObj, getBumonDataTabbedPanel());

		// 改ページキー、ソート、出力モードはコンポーネントから値をとる
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, breakPanel1, "breakOrder1");
		// These names must match the ones in setMappingPanelFromXml, or restored conditions lose
		// their break and sort choices. The fields are read directly, which relies on the
		// constructor having built them.
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, breakPanel2, "breakOrder2");
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel1, "sortOrder1");
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, sortPanel2, "sortOrder2");
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj,getPrintPanel());
		// The same object that was passed in is returned after being filled.
		return requestObj;
	}

	/**
	 * リクエストの値を画面に設定します。
	 *
	 * @param request リクエスト
	 */
	protected void setMappingPanelFromXml(Serializable request) {

		//画面の変数に棚卸リクエストを設定
		// 出力対象
		SwingUtil.mappingComponentFromResponse(request, getOutputDataPanel());
		// 資産番号
		HojnExtractMappingUtil.mappingFromResToVariousPanel(
				request, getShisanNoInfoPanel().getNewShisanCdVariousPanel(), SSNNO_VARIOUSINFO);
		// Reads back under the same two keys that setMappingPanelToXml writes, so new and old
		// values return to their own panels.
		HojnExtractMappingUtil.mappingFromResToVariousPanel(
				request, getShisanNoInfoPanel().getOldShisanCdVariousPanel(), OLDSSNNO_VARIOUSINFO);
		// 基本情報
		SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
		// 管理情報
		SwingUtil.mappingComponentFromResponse(request, getShisanKanriInfoPanel());
		// 部門情報
		SwingUtil.mappingComponentFromResponse(request, getBumonDataTabbedPanel());

		// 改ページキー、ソート、出力モードはコンポーネントにセットする
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel1, "breakOrder1");
		// Mirrors the order and names used when writing, so each panel gets back the value it
		// stored.
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel2, "breakOrder2");
		HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel1, "sortOrder1");
		HojnExtractMappingUtil.mappingFromResToSortPanel(request, sortPanel2, "sortOrder2");
		// The print panel is restored last, matching the order used in setMappingPanelToXml.
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());

	}
}
