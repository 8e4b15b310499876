/*
 * Builds a Swing screen that prints a report from chosen conditions. A tab pane holds a condition
 * tab (common code panel, output-order panel, print-destination panel, clear and print buttons)
 * and a preview tab. Each getter creates its component on the first call and caches it in a field,
 * so every later call returns the same instance. The print button asks for confirmation, maps
 * every component into a GkmgPtmpRequest, passes it to the registered application service's print,
 * and shows the returned document in the preview tab, which stays disabled until then. The two
 * setMappingPanel methods copy the condition panels to and from a serializable request object.
 */
package com.belnonex.campus.system.gakno.gkmg.ptmp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.gkmg.ptmp.app.GkmgPtmpAppService;
import com.belnonex.campus.system.gakno.gkmg.ptmp.bean.GkmgPtmpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 徴収パターン明細表のパネルクラスです.
 */
public class GkmgPtmpPanel extends HojnExtractConPreservePanel {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(GkmgPtmpPanel.class);

	/** SerialVersion */
	private static final long serialVersionUID = -539416077129646240L;

	/**
	 * Tab pane holding the condition tab and the preview tab; created lazily by getMainTabbedPane.
	 */
	private CTabbedPane mainTabbedPane;

	/**
	 * 抽出条件パネル
	 */
	private CPanel printConditionPanel;

	/**
	 * 基本情報ボーダーパネル
	 */
	private CPanel baseInfoBorderPanel;

	/**
	 * 共通パネル
	 */
	private CyptsbComPanel cyptsbComPanel;

	/**
	 * 出力順パネル
	 */
	private BreakPanel breakPanel;

	/**
	 * 印刷・抽出出力先設定パネル
	 */
	private PrintPanel printPanel;

	/**
	 * 条件クリアボタン
	 */
	private CButton clearButton;

	/**
	 * 印刷ボタン
	 */
	private CButton printButton;

	/**
	 * 印刷プレビュー
	 */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * コンストラクタです.
	 */
	public GkmgPtmpPanel() {
		super();
		// Building the components here means the tab pane and all condition components exist as
		// soon as the panel is constructed.
		initialize();
	}

	/**
	 * 画面を初期化します
	 */
	protected void initialize() {
		this.setName("");
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.setAutoscrolls(true);

		// Adding the tab pane calls every getter down the tree, so this one call creates all child
		// components.
		this.add(getMainTabbedPane());

	}

	/**
	 * 主画面のタブパネルを取得します.
	 *
	 * @return タブパネル
	 */
	protected CTabbedPane getMainTabbedPane() {

		if (mainTabbedPane == null) {

			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));

			mainTabbedPane.addTab("gkmgptmp.tabtitle.condition",
					getPrintConditionPanel());
			mainTabbedPane.addTab("gkmgptmp.tabtitle.result",
					getPrintPreviewPanel());

			// The preview tab starts disabled, so the user cannot open it before a print succeeds;
			// printButtonAction enables it and clear disables it again.
			mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}

		return mainTabbedPane;
	}

	/**
	 * 抽出条件パネルを取得します.
	 *
	 * @return 抽出条件パネル
	 */
	protected CPanel getPrintConditionPanel() {

		if (printConditionPanel == null) {

			printConditionPanel = new CPanel();
			printConditionPanel.setBevelBorder(true);
			printConditionPanel.add(getBaseInfoBorderPanel());

			printConditionPanel.add(getBreakPanel());

			printConditionPanel.add(getPrintPanel());

			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());

		}

		return printConditionPanel;
	}

	/**
	 * 基本情報ボーダーパネルを取得します.
	 *
	 * @return 基本情報ボーダーパネル
	 */
	protected CPanel getBaseInfoBorderPanel() {
		if (baseInfoBorderPanel == null) {
			baseInfoBorderPanel = new CPanel();
			baseInfoBorderPanel
					.setTitleLetterMessage("gkmgptmp.ptitle.baseinfo");
			baseInfoBorderPanel.setBounds(new Rectangle(9, 6, 459, 72));

			baseInfoBorderPanel.add(getCyptsbComPanel());
		}

		return baseInfoBorderPanel;
	}

	/**
	 * 共通パネルを取得します。
	 *
	 * @return 共通パネルです
	 */
	public CyptsbComPanel getCyptsbComPanel() {

		if (cyptsbComPanel == null) {

			cyptsbComPanel = new CyptsbComPanel();

			cyptsbComPanel.setBounds(new Rectangle(6, 15, 294, 48));

			// These property names link the two combo boxes to request properties of the same name
			// when the screen is mapped to or from a request object.
			cyptsbComPanel
					.setCyptsbcdComboBoxMappingPropertyName("cyptsbcd");
			cyptsbComPanel.setCyoptncdComboBoxMappingPropertyName(
					"cyoptncd");
		}

		return cyptsbComPanel;
	}

	/**
	 * 出力順パネルを取得します.
	 *
	 * @return 出力順パネル
	 */
	protected BreakPanel getBreakPanel() {

		if (breakPanel == null) {

			BreakKeyItem breakItem1 = new BreakKeyItem("", "");
			// The key cyptsbcd is the same property name given to the common panel's first combo
			// box; its label is read from the message resources.
			BreakKeyItem breakItem2 = new BreakKeyItem("cyptsbcd",
					MessageManager.getMessage("gkmgptmp.break.cyptsbcd"));

			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(9, 403));
			breakPanel.addBreakKeyItems(breakItem1);
			breakPanel.addBreakKeyItems(breakItem2);

		}

		return breakPanel;
	}

	/**
	 * 印刷・抽出出力先設定パネルを取得します.
	 *
	 * @return 印刷・抽出出力先設定パネル
	 */
	protected PrintPanel getPrintPanel() {

		if (printPanel == null) {

			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 459, 924, 48));

		}

		return printPanel;
	}

	/**
	 * 条件クリアボタンを取得します.
	 *
	 * @return 条件クリアボタン
	 */
	protected CButton getClearButton() {

		if (clearButton == null) {

			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
					.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			// The listener only delegates, so subclasses can change the behaviour by overriding
			// clearButtonAction.
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});

		}

		return clearButton;
	}

	/**
	 * 印刷ボタンを取得します.
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {

		if (printButton == null) {

			printButton = new CButton();
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});

		}

		return printButton;
	}

	/**
	 * 印刷プレビューを取得します.
	 *
	 * @return 印刷プレビューのタブ
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {

		if (printPreviewPanel == null) {

			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);

		}

		return printPreviewPanel;
	}

	/**
	 * 条件クリアボタン押下時の処理を行います.
	 */
	protected void clearButtonAction() {

		this.clear();

	}

	/**
	 * 印刷ボタン押下時の処理を行います.
	 */
	protected void printButtonAction() {

		Object[] messages1 = new Object[] {
				MessageManager.getMessage("gkmgptmp.print.dialog.message") };

		// The dialog is centred on the condition panel; any answer other than YES, including
		// closing the dialog, skips printing.
		int result = JOptionPane.showConfirmDialog(this
				.getPrintConditionPanel(), messages1, MessageManager
				.getMessage("gkmgptmp.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		if (result == JOptionPane.YES_OPTION) {

			try {

				// The old preview is cleared first; the new preview is started from the document
				// ID that the print call returns.
				this.getPrintPreviewPanel().clear();
				this.getPrintPreviewPanel().startPreview(
						printGkmgPtmpList());

				// The tab is enabled before it is selected, because it was left disabled at
				// start-up or by clear.
				this.getMainTabbedPane().setEnabledComponent(
						getPrintPreviewPanel(), true);

				this.getMainTabbedPane().setSelectedComponent(
						getPrintPreviewPanel());

			} catch (Exception ex) {
				// Any failure while building the request, printing or previewing is only logged,
				// so the user stays on the condition tab with no dialog shown.
				logger.error(
						ex,
						"徴収パターン明細表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 画面から徴収パターン明細表を印刷します.
	 *
	 * @return 文書ID
	 * @throws Exception
	 */
	protected Long printGkmgPtmpList() throws Exception {

		// GkmgPtmpRequest
		GkmgPtmpRequest request = new GkmgPtmpRequest();
		// All components of the whole panel are mapped, so the base info, output-order and
		// print-destination panels all add their values to the request.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		// サービス取得
		GkmgPtmpAppService service = (GkmgPtmpAppService) ApplicationServiceRegistry
				.getServiceObject(GkmgPtmpAppService.class);

		// The returned document ID is the value printButtonAction passes to startPreview.
		return service.print(request);

	}

	@Override
	public void clear() {

		// Messages are cleared and the preview tab is disabled before the superclass clear runs,
		// so a stale preview cannot stay reachable after the conditions are reset.
		getMessageViewer().clear();

		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

		super.clear();

	}

	/**
	 * Returns a new, empty request on every call.
	 */
	protected Object getFindRequest() {

		return new GkmgPtmpRequest();

	}

	/**
	 * Gives the superclass the main tab pane as the tab pane to work on.
	 */
	protected CTabbedPane getTaisyoTabbedPane() {

		return this.getMainTabbedPane();

	}

	/**
	 * Only the base-info panel goes through the generic component mapping; the output-order and
	 * print-destination panels use their own utility mappings. The same object that was passed in
	 * is filled and returned.
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// ベースパネル
		SwingUtil.mappingComponentsToRequest(requestObj,
				new Component[] { getBaseInfoBorderPanel() });
		// 出力順Panel（breakPanel）
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj,
				getBreakPanel());
		// 印刷・抽出出力先設定Panel（printPanel）
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj,
				getPrintPanel());
		return requestObj;
	}

	/**
	 * Reverse of setMappingPanelToXml: the same three panels are filled from the request in the
	 * same order, so a saved request restores the same fields.
	 */
	protected void setMappingPanelFromXml(Serializable request) {
		// ベースパネル
		SwingUtil.mappingComponentsFromResponse(request,
				new Component[] { getBaseInfoBorderPanel() });
		// 出力順Panel（breakPanel）
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request,
				getBreakPanel());
		// 印刷・抽出出力先設定Panel（printPanel）
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request,
				getPrintPanel());

	}

}
