/*
 * Builds a Swing screen where the user sets conditions for a basic-amount list report, prints it
 * and views the result as a preview. Each sub-panel is created lazily by its getter and cached in
 * a field, so getMainTabbedPane, called from initialize, builds the whole component tree in one
 * pass. Events from the collection-info component reach this panel through
 * GknoKkgpCyokkrcdAdapter. The adapter's change actions rebuild the break and sort-order choices
 * for the selected target category and enable or disable the amount inputs. Printing verifies the
 * input, asks for confirmation, fills a GknoKkgpRequest and passes it to the application service,
 * then shows the returned result in the result tab. Saved extraction conditions are written from
 * and read back into the same four condition panels plus the break and print-range panels.
 */
package com.belnonex.campus.system.gakno.gkno.kkgp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.KingakuSetteiComPanel;
import com.belnonex.campus.system.gakno.gkno.kkgp.app.GknoKkgpAppService;
import com.belnonex.campus.system.gakno.gkno.kkgp.bean.GknoKkgpRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 基本金額一覧表。
 *
 *
 */
public class GknoKkgpPanel extends HojnExtractConPreservePanel implements
		StateClearable, StateVerifiable {

	/**
	 * シリアル・バージョン番号。
	 */
	private static final long serialVersionUID = 5978794580821437954L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(GknoKkgpPanel.class);

	/** mainタブ */
	private CTabbedPane mainTabbedPane;

	/** 印刷条件パネル */
	private CPanel printConditionPanel;

	/** 徴収情報条件パネル */
	private CPanel cyosyuInfoConBorderPanel;

	/** 徴収情報条件用移換コンポーネント */
	private CysykiComPanel conCysykiComPanel;

	/** 所属情報条件パネル */
	private CPanel syozkInfoConBorderPanel;

	/** 所属情報条件用移換コンポーネント */
	private HojnSyozkPanel conSyozkComPanel;

	/** 詳細条件パネル */
	private CPanel sysaiInfoPanel;

	/** 金額情報設定区分入力用移換コンポーネント */
	private KingakuSetteiComPanel conKingakuSetteiComPanel;

	/** 出力順条件パネル */
	private CPanel horiznConBorderPanel;

	/** 並替項目ラベル */
	private CItemLabel horiznknConItemLabel;

	/** 並替項目コンボ */
	private KubunComboBox horiznknConComboBox;

	/** 複数改ページパネル */
	private MultiBreakPanel multiBreakPanel;

	/** 印刷範囲条件パネル */
	private PrintPanel printPanel;

	/** 印刷ボタン */
	private CButton printButton;

	/** クリアボタン */
	private CButton clearButton;

	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 学生用改ページ情報リスト */
	private List<BreakKeyItem> gakseBreakList = new ArrayList<BreakKeyItem>();

	/** 志願者用改ページ情報リスト */
	private List<BreakKeyItem> siganBreakList = new ArrayList<BreakKeyItem>();

	/**
	 * コンストラクタ。
	 */
	public GknoKkgpPanel() {
		// All components are built and laid out here, at construction time.
		initialize();
	}

	/**
	 * 画面を初期化する。
	 */
	protected void initialize() {
		// The panel size comes from shared layout constants, so this screen matches the other
		// screens that use them.
		this.setAutoscrolls(true);
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));

		// コンポーネントの配置。
		this.add(getMainTabbedPane());

		// This must run before anything calls rebuildBreakComboBoxList, which copies these lists
		// into the multi-break panel. If the lists were still empty, the panel would get no break
		// items. The method appends, so a second call would duplicate every entry.
		makeBreakItemList();

		// This runs after getMainTabbedPane has created the collection component and registered
		// GknoKkgpCyokkrcdAdapter on it. Any change events this call raises therefore reach this
		// panel's change actions.
		getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();

	}

	/**
	 * mainTabbedPaneを返します。
	 *
	 * @return mainタブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Every getter in this class follows the same lazy pattern: it creates and configures the
		// component on the first call and returns the cached instance afterwards.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
							.getIntValue()));
			// The condition tab is added first and the result tab second.
			mainTabbedPane.addTab("gknokkgp.tabtitle.condition",
					getPrintConditionPanel());
			mainTabbedPane.addTab("gknokkgp.tabtitle.result",
					getPrintPreviewPanel());
			// The result tab stays disabled until a print succeeds in printButtonAction. clear
			// disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}

		return mainTabbedPane;
	}

	/**
	 * 印刷条件パネルを取得する。
	 *
	 * @return 印刷条件パネル。
	 */
	protected CPanel getPrintConditionPanel() {

		// The child panels are positioned by explicit bounds or locations rather than by a layout
		// order.
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			// The bevel border here is the same one the preview panel gets in
			// getPrintPreviewPanel.
			printConditionPanel.setBevelBorder(true);

			printConditionPanel.add(getCyosyuInfoConBorderPanel());
			printConditionPanel.add(getSyozkInfoConBorderPanel());
			printConditionPanel.add(getSysaiInfoPanel());
			printConditionPanel.add(getMultiBreakPanel());
			printConditionPanel.add(getHoriznConBorderPanel());

			printConditionPanel.add(getPrintPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * 徴収情報条件パネルを取得する。
	 *
	 * @return 徴収情報条件パネル。
	 */
	protected CPanel getCyosyuInfoConBorderPanel() {

		if (cyosyuInfoConBorderPanel == null) {
			cyosyuInfoConBorderPanel = new CPanel();
			cyosyuInfoConBorderPanel
					.setTitleLetterMessage("cyocom.ptitle.cyosyinfo");
			// The three condition panels form one row of 304-pixel-wide boxes with 6-pixel gaps: 9
			// + 304 + 6 = 319 for the affiliation panel, and 319 + 304 + 6 = 629 for the detail
			// panel. Changing one width means shifting the x of the panels to its right.
			cyosyuInfoConBorderPanel.setBounds(new Rectangle(9, 6, 304, 181));

			cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
		}

		return cyosyuInfoConBorderPanel;
	}

	/**
	 * conCysykiComPanelを取得する。
	 *
	 * @return 徴収情報条件用移換コンポーネント。
	 */
	public CysykiComPanel getConCysykiComPanel() {

		if (conCysykiComPanel == null) {
			conCysykiComPanel = new CysykiComPanel(true);
			conCysykiComPanel.setBounds(new Rectangle(6, 15, 294, 102));
			// Both required-input checks live in this component, and verify checks only this
			// component. They are therefore what decides whether printing can go ahead.
			conCysykiComPanel.setInputCheckCytanicd(true);
			conCysykiComPanel.setInputCheckCyosynen(true);
			conCysykiComPanel
					.addCyokkrcdListener(new GknoKkgpCyokkrcdAdapter());
		}
		return conCysykiComPanel;
	}

	/**
	 * 所属情報条件パネルを取得する。
	 *
	 * @return 所属情報条件パネル。
	 */
	protected CPanel getSyozkInfoConBorderPanel() {

		if (syozkInfoConBorderPanel == null) {
			syozkInfoConBorderPanel = new CPanel();
			syozkInfoConBorderPanel.setBounds(new Rectangle(319, 6, 304, 181));
			syozkInfoConBorderPanel.setTitleLetterMessage("cyocom.ptitle.syozk");

			syozkInfoConBorderPanel.add(getConSyozkComPanel());
		}

		return syozkInfoConBorderPanel;
	}

	/**
	 * conSyozkComPanelを取得する。
	 *
	 * @return 所属情報条件用移換コンポーネント。
	 */
	protected HojnSyozkPanel getConSyozkComPanel() {

		if (conSyozkComPanel == null) {
			conSyozkComPanel = new HojnSyozkPanel();
			conSyozkComPanel.setBounds(new Rectangle(6, 15, 292, 156));
			// The era type is taken from the gakuno operation category, so dates in the
			// affiliation panel use that operation's era setting.
			conSyozkComPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return conSyozkComPanel;
	}

	/**
	 * 詳細情報パネルを取得する。
	 *
	 * @return 詳細情報パネル。
	 */
	protected CPanel getSysaiInfoPanel() {

		if (sysaiInfoPanel == null) {
			sysaiInfoPanel = new CPanel();
			// A null layout makes the bounds of the contained amount panel take effect directly.
			sysaiInfoPanel.setLayout(null);
			sysaiInfoPanel.setBounds(new Rectangle(629, 6, 304, 181));
			sysaiInfoPanel.setTitleLetterMessage("cyocom.ptitle.detailinfo");

			sysaiInfoPanel.add(getConKingakuSetteiComPanel());
		}

		return sysaiInfoPanel;
	}

	/**
	 * conKingakuSetteiComPanelを取得する。
	 *
	 * @return 金額情報設定区分入力用移換コンポーネント。
	 */
	protected KingakuSetteiComPanel getConKingakuSetteiComPanel() {

		if (conKingakuSetteiComPanel == null) {
			conKingakuSetteiComPanel = new KingakuSetteiComPanel();
			conKingakuSetteiComPanel.setBounds(new Rectangle(6, 15, 291, 102));
		}

		return conKingakuSetteiComPanel;
	}

	/**
	 * 出力順序パネルを取得する。
	 *
	 * @return 出力順序パネル。
	 */
	protected CPanel getHoriznConBorderPanel() {

		if (horiznConBorderPanel == null) {
			horiznConBorderPanel = new CPanel();
			// This panel shares BREAKPANEL_Y with the multi-break panel and sits at x 473, to the
			// right of that 458-pixel-wide panel. Widening the break panel requires moving this x.
			horiznConBorderPanel.setBounds(new Rectangle(473,
					HJConst.BREAKPANEL_Y.getIntValue(),
					HJConst.PANEL_WIDTH_12.getIntValue(), 48));
			horiznConBorderPanel.setTitleLetterMessage("gknokkgp.ptitle.horizn");

			horiznConBorderPanel.add(getHoriznknConComboBox());

		}
		return horiznConBorderPanel;
	}

	/**
	 * 並替項目ラベルを取得する。
	 *
	 * @return 並替項目ラベル。
	 */
	protected CItemLabel getHoriznknConItemLabel() {

		if (horiznknConItemLabel == null) {
			horiznknConItemLabel = new CItemLabel();
			// The label's message key gives the text that becomes the combo's name.
			horiznknConItemLabel.setMessage("gknokkgp.ilabel.horizknkn");
			horiznknConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
		}
		return horiznknConItemLabel;
	}

	/**
	 * 並替項目コンボを取得する。
	 *
	 * @return 並替項目コンボ
	 */
	protected KubunComboBox getHoriznknConComboBox() {

		if (horiznknConComboBox == null) {
			horiznknConComboBox = new KubunComboBox();
			horiznknConComboBox.setBounds(new Rectangle(9, 18, 201, 21));
			// Being required and mapped under "horiznkn" makes this combo's value part of both the
			// print request and the saved conditions.
			horiznknConComboBox.setInputRequired(true);
			horiznknConComboBox.setMappingPropertyName("horiznkn");
			horiznknConComboBox.setName(getHoriznknConItemLabel().getText());
			// The combo has no items until rebuildHoriznknComboBoxList sets a category and filter
			// for the current target category.
			horiznknConComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
		}
		return horiznknConComboBox;
	}

	/**
	 * 複数ブレイクパネルを取得する。
	 *
	 * @return 複数ブレイクパネル。
	 */
	protected MultiBreakPanel getMultiBreakPanel() {

		if (multiBreakPanel == null) {
			multiBreakPanel = new MultiBreakPanel();
			// The width of 458 leaves room for the sort-order panel placed at x 473 on the same
			// row.
			multiBreakPanel.setBounds(new Rectangle(
					HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(),
					458, 48));
		}
		return multiBreakPanel;
	}

	/**
	 * 印刷範囲条件パネルを取得する。
	 *
	 * @return 印刷範囲条件パネル。
	 */
	protected PrintPanel getPrintPanel() {

		if (printPanel == null) {
			printPanel = new PrintPanel();
			// The print-range panel spans 924 pixels, roughly the full width of the three-panel
			// row above it.
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),
					HJConst.PRINTPANEL_Y.getIntValue(), 924,
					48));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを返します。
	 *
	 * @return クリアボタン。
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			// The clear button goes through clearButtonAction, so a subclass can override that
			// method to change what clearing does.
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンを返します。
	 *
	 * @return 印刷ボタン。
	 */
	protected CButton getPrintButton() {

		if (printButton == null) {
			printButton = new CButton();
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Invalid input shows the error dialog anchored on the condition panel. Valid
					// input calls printButtonAction, which runs verify again before printing.
					if (verify(getMessageViewer())) {
						printButtonAction();
					} else {
						SwingUtil
								.showErrorInfoDialog(getPrintConditionPanel());
					}
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷プレビューパネルを取得する。
	 *
	 * @return 印刷プレビューパネル。
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {

		if (printPreviewPanel == null) {
			// The preview panel is built once and reused. printButtonAction clears it before each
			// new preview.
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}

		return printPreviewPanel;
	}

	/**
	 * 対象区分変更時のアクションです。
	 *
	 * @param taisyokn
	 *            新しく指定された対象区分。
	 */
	protected void taisyoknChangedAction(Kubun taisyokn) {

		// 複数ブレイクのコンボをリビルド
		rebuildBreakComboBoxList(taisyokn);
		// 並替項目のコンボをリビルド
		rebuildHoriznknComboBoxList(taisyokn);

		// After both combos are rebuilt, the amount panel receives the same target category so its
		// inputs match the new selection.
		getConKingakuSetteiComPanel().setTaisyokn(taisyokn);

	}

	/**
	 * 徴収年度の変更アクションです。
	 *
	 * @param cyosynen
	 *            新しく指定された徴収年度。
	 */
	public void cyosynenChangedAction(Integer cyosynen) {
		// The affiliation panel is updated with the new collection year, keeping its choices in
		// step with the year selected in the collection component.
		getConSyozkComPanel().setCyosynen(cyosynen);
	}

	/**
	 * 所属区分 変更時のアクションです。
	 *
	 * @param syozokkn
	 *            新しく指定された所属区分。
	 */
	protected void syozokknChangedAction(Kubun syozokkn) {
		// The affiliation panel is told about the new affiliation category.
		getConSyozkComPanel().setSyozokkn(syozokkn);
	}

	/**
	 * 学年基本金額情報計算区分変更時のアクションです。
	 *
	 */
	public void gradeCdKngkSteiFlgChangedAction(Kubun setteikn) {
		// The grade combo is enabled only when the new category's value matches
		// KubunHojin.SETTEIKN_YES. Any other value disables it. The next three methods apply the
		// same rule to their own inputs.
		getConKingakuSetteiComPanel().getGradeCdComboBox().setEnabled(
				convertSetteiknToBoolean(setteikn.getValue()));
	}

	/**
	 * 入学年基本金額情報計算区分変更時のアクションです。
	 *
	 */
	public void nyugknenKngkSteiFlgChangedAction(Kubun setteikn) {
		// This enables the admission-year spinner under the same rule as the grade combo.
		getConKingakuSetteiComPanel().getNyugknenSpinner().setEnabled(
				convertSetteiknToBoolean(setteikn.getValue()));
	}

	/**
	 * 年度学期基本金額設定区分変更時のアクションです。
	 *
	 */
	public void ngksemknKngkSteiFlgChangedAction(Kubun setteikn) {
		// This enables the year/semester combo under the same rule.
		getConKingakuSetteiComPanel().getNgksemknComboBox().setEnabled(
				convertSetteiknToBoolean(setteikn.getValue()));
	}

	/**
	 * 入学年度基本金額設定区分変更時のアクションです。
	 *
	 */
	public void nygkstndKngkSteiFlgCHangedAction(Kubun setteikn) {
		// This enables the admission-year-period spinner under the same rule.
		getConKingakuSetteiComPanel().getNygkstndSpinner().setEnabled(
				convertSetteiknToBoolean(setteikn.getValue()));
	}

	/**
	 * クリアボタン押下時に呼ばれます。
	 */
	protected void clearButtonAction() {
		// The clear button only delegates here, so the clearing logic stays in clear, which is
		// also the StateClearable entry point.
		clear();
	}

	/**
	 * 印刷ボタン押下時に呼ばれます。
	 */
	protected void printButtonAction() {

		// Verification is repeated here. An invalid state shows the error dialog and returns
		// before the confirmation dialog appears.
		boolean verify = verify(this.getMessageViewer());
		if (verify == false) {
			// 検証エラー有り
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}

		// 印刷確認メッセージを表示。
		Object[] msg = { MessageManager.getMessage(
				"gknokkgp.print.dialog.message",
				new Object[] {}) };
		// The confirmation dialog is modal and anchored on the condition panel. Choosing "no" or
		// closing it leaves the screen unchanged.
		int result = JOptionPane.showConfirmDialog(this
				.getPrintConditionPanel(), msg, MessageManager.getMessage(
				"gknokkgp.print.dialog.title",
				new Object[] {}), JOptionPane.YES_NO_OPTION);

		// With YES_NO_OPTION the yes button returns YES_OPTION, which has the same value as
		// OK_OPTION in JOptionPane, so this branch is taken on "yes".
		if (result == JOptionPane.OK_OPTION) {

			// The order inside this block matters. If printGknoKkgpList or startPreview throws,
			// the exception is only logged. The result tab is then neither enabled nor selected,
			// and the user stays on the condition tab.
			try {

				// 印刷プレビューをクリア。
				this.getPrintPreviewPanel().clear();

				// 印刷プレビューを開始。
				this.getPrintPreviewPanel().startPreview(printGknoKkgpList());

				// 印刷結果タブを活性化。
				this.getMainTabbedPane().setEnabledComponent(
						this.getPrintPreviewPanel(), true);

				// 印刷条件タブから印刷結果タブに遷移。
				this.getMainTabbedPane().setSelectedComponent(
						this.getPrintPreviewPanel());

			} catch (Exception e) {
				logger.error(e,
						"基本金額一覧表出力中にエラーが発生しました。",
						new Object[] {});
			}

		}

	}

	/**
	 * 基本金額一覧表を出力する。
	 * 
	 * @return 出力レポートページ番号
	 * @throws Exception
	 */
	protected Long printGknoKkgpList() throws Exception {

		// A fresh request is built for every print, so no values carry over from an earlier run.
		GknoKkgpRequest request = new GknoKkgpRequest();

		// Input values are copied from all of this panel's child components into the request.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		// The four amount-setting flags are not set by the component mapping. They are derived
		// from the selected collection code, so they are filled in after the mapping.
		mappingKngkSteiFlg(request);

		// The application service is looked up from the registry on each print, not held in a
		// field.
		GknoKkgpAppService service = (GknoKkgpAppService) ApplicationServiceRegistry
				.getServiceObject(GknoKkgpAppService.class);

		// The service's Long result is what printButtonAction passes to startPreview.
		return service.print(request);
	}

	/**
	 * 基本金額情報計算区分のリクエストへの移換を行う。
	 * 
	 * @param request
	 *            リクエスト。
	 */
	protected void mappingKngkSteiFlg(GknoKkgpRequest request) {

		// 金額情報計算区分を画面上のコンボボックスから取得
		Code cyokkrcd = (Code) getConCysykiComPanel().getCyokkrcdComboBox()
				.getSelectedBean();

		// Each flag comes from one field of the selected code: cdkan06 for grade, cdkan07 for
		// admission year, cdkan08 for year/semester and cdkan09 for admission-year period. For
		// example, if cdkan07 equals the SETTEIKN_YES value, nyugknenKngkSteiFlg becomes true. Any
		// other value gives false.
		request.setGradeCdKngkSteiFlg(convertSetteiknToBoolean(cyokkrcd
				.getCdkan06()));
		request.setNyugknenKngkSteiFlg(convertSetteiknToBoolean(cyokkrcd
				.getCdkan07()));
		request.setNgksemknKngkSteiFlg(convertSetteiknToBoolean(cyokkrcd
				.getCdkan08()));
		request.setNygkstndKngkSteiFlg(convertSetteiknToBoolean(cyokkrcd
				.getCdkan09()));
	}

	/**
	 * 改ページ情報リストを作成する
	 */
	protected void makeBreakItemList() {
		// item01 is the first entry in both lists. The same item01 and item02 instances are shared
		// by the student and applicant lists.
		BreakKeyItem item01 = new BreakKeyItem("", "");

		// The first BreakKeyItem argument is the break key. The second is the label, read from the
		// message resources.
		BreakKeyItem item02 = new BreakKeyItem("syozkcd", MessageManager
				.getMessage("gknokkgp.break.syozkcd",
						new Object[] {}));
		BreakKeyItem item03 = new BreakKeyItem("gradeCd", MessageManager
				.getMessage("gknokkgp.break.gradecd",
						new Object[] {}));
		BreakKeyItem item04 = new BreakKeyItem("nyugknen", MessageManager
				.getMessage("gknokkgp.break.nyugknen",
						new Object[] {}));
		BreakKeyItem item05 = new BreakKeyItem("nygkstnd", MessageManager
				.getMessage("gknokkgp.break.nygkstnd",
						new Object[] {}));
		BreakKeyItem item06 = new BreakKeyItem("ngksemkn", MessageManager
				.getMessage("gknokkgp.break.ngksemkn",
						new Object[] {}));

		// item07 uses the same key "gradeCd" as item03 but a different label message. It is added
		// only to the applicant list.
		BreakKeyItem item07 = new BreakKeyItem("gradeCd", MessageManager
				.getMessage("gknokkgp.break.ngkgrdcd",
						new Object[] {}));

		// The student list gets six entries: item01 through item06, in this order.
		this.gakseBreakList.add(item01);
		this.gakseBreakList.add(item02);
		this.gakseBreakList.add(item03);
		this.gakseBreakList.add(item04);
		this.gakseBreakList.add(item05);
		this.gakseBreakList.add(item06);

		// The applicant list gets three entries: item01, item02 and item07.
		this.siganBreakList.add(item01);
		this.siganBreakList.add(item02);
		this.siganBreakList.add(item07);
	}

	/** 複数ブレイクのコンボを再度リビルドします */
	protected void rebuildBreakComboBoxList(Kubun taisyokn) {

		// The panel is emptied first, so switching the target category replaces the break choices
		// instead of adding to them.
		getMultiBreakPanel().removeAllItems();

		// Only the applicant category selects the applicant list. Every other category, including
		// the student category, gets the student list.
		if (taisyokn.equals(KubunHojin.TAISYOKN_SIGAN)) {
			for (BreakKeyItem item : this.siganBreakList) {
				getMultiBreakPanel().addBreakKeyItem(item, false);
			}
		} else {
			for (BreakKeyItem item : this.gakseBreakList) {
				getMultiBreakPanel().addBreakKeyItem(item, false);
			}
		}
	}

	/**
	 * 並替項目のコンボをリビルドします
	 *
	 * @param taisyokn
	 *            対象区分
	 */
	protected void rebuildHoriznknComboBoxList(Kubun taisyokn) {

		// Unlike the break rebuild, only the student and applicant categories change the sort
		// combo. Any other category leaves the combo's previous items in place.
		if (KubunHojin.TAISYOKN_GAKSE.equals(taisyokn)) {
			getHoriznknConComboBox().setKubunCategory(
					KubunHojinCategory.HORIZNKN, new GakseHoriznknFilter());
		} else if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
			getHoriznknConComboBox().setKubunCategory(
					KubunHojinCategory.HORIZNKN, new SiganHoriznknFilter());
		}

	}

	/**
	 * 基本金額情報設定区分から画面コンポーネントに移す際に使う boolean 型の値を返します。
	 *
	 * @param setteikn
	 *            設定区分の値。
	 */
	protected boolean convertSetteiknToBoolean(String setteikn) {
		// This returns true only for a value that KubunHojin.SETTEIKN_YES reports as equal. Every
		// other value returns false.
		if (KubunHojin.SETTEIKN_YES.valueEquals(setteikn)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 入力条件を検証する。
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Messages from an earlier check are cleared first, so the viewer shows only the errors
		// from this run.
		messageViewer.clear();

		// Only the collection-info component is checked. The affiliation, detail, break and sort
		// panels never block printing here.
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { this.getConCysykiComPanel() });
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// Clearing removes messages and disables the result tab before the superclass clears the
		// rest. It does not change which tab is selected.
		getMessageViewer().clear();
		// 印刷結果一覧表タブを非活性に変更
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

		super.clear();
	}

	/**
	 * 徴収情報条件コンポーネント用アダプタクラス
	 */
	protected class GknoKkgpCyokkrcdAdapter extends CyokkrcdAdapter {

		/**
		 * 徴収回コード変更時のイベント
		 *
		 */
		public void cyokkrcdChanged(String cyokkrcd) {

			// 金額情報をクリアする
			getConKingakuSetteiComPanel().clear();

		}

		/**
		 * 対象区分変更時のイベント
		 *
		 */
		public void taisyoknChanged(Kubun taisyokn) {
			// This forwards to the outer panel, which rebuilds the break and sort-order choices
			// and updates the amount panel.
			taisyoknChangedAction(taisyokn);
		}

		/**
		 * 徴収年度変更時のイベント
		 *
		 */
		public void cyosynenChanged(Integer cyosynen) {
			// This forwards the new collection year to the affiliation panel through
			// cyosynenChangedAction.
			cyosynenChangedAction(cyosynen);
		}

		/**
		 * 所属区分 変更時のイベント
		 *
		 */
		public void syozokknChanged(Kubun syozokkn) {
			// This forwards the new affiliation category through syozokknChangedAction.
			syozokknChangedAction(syozokkn);
		}

		/**
		 * 学年基本金額計算区分変更時の処理
		 *
		 */
		public void gradeCdKngkSteiknChanged(Kubun setteikn) {
			// This and the next three handlers each forward to the matching *ChangedAction method,
			// which enables or disables one amount input.
			gradeCdKngkSteiFlgChangedAction(setteikn);
		}

		/**
		 * 入学年基本金額計算区分変更時の処理
		 *
		 */
		public void nyugknenKngkSteiknChanged(Kubun setteikn) {
			// This forwards the admission-year setting change.
			nyugknenKngkSteiFlgChangedAction(setteikn);
		}

		/**
		 * 年度学期基本金額計算区分変更時の処理
		 *
		 */
		public void ngksemknKngkSteiknChanged(Kubun setteikn) {
			// This forwards the year/semester setting change.
			ngksemknKngkSteiFlgChangedAction(setteikn);
		}

		/**
		 * 入学年度基本金額計算区分変更時の処理
		 *
		 */
		public void nygkstndKngkSteiknChanged(Kubun setteikn) {
			// This forwards the admission-year-period setting change.
			nygkstndKngkSteiFlgCHangedAction(setteikn);
		}
	}

	/**
	 * 学生向け並替項目リストフィルタ
	 *
	 *
	 */
	protected static class GakseHoriznknFilter implements Filter<Kubun> {
		/**
		 * 引き数を評価します
		 */
		public boolean accept(Kubun obj) {

			// The student filter accepts exactly four HORIZNKN values: SHOZK, GRADE, NYGST and
			// NYUGK. Every other value is rejected.
			if (obj.equals(KubunHojin.HORIZNKN_SHOZK)) {
				return true;
			} else if (obj.equals(KubunHojin.HORIZNKN_GRADE)) {
				return true;
			} else if (obj.equals(KubunHojin.HORIZNKN_NYGST)) {
				return true;
			} else if (obj.equals(KubunHojin.HORIZNKN_NYUGK)) {
				return true;
			}

			return false;
		}
	}

	/**
	 * 志願者向け並替項目リストフィルタ
	 *
	 *
	 */
	protected static class SiganHoriznknFilter implements Filter<Kubun> {
		/**
		 * 引き数を評価します
		 */
		public boolean accept(Kubun obj) {

			// The applicant filter accepts only SHOZK and GRADE, a subset of the student filter's
			// values.
			if (obj.equals(KubunHojin.HORIZNKN_SHOZK)) {
				return true;
			} else if (obj.equals(KubunHojin.HORIZNKN_GRADE)) {
				return true;
			}

			return false;
		}
	}

	/**
	 * 抽出条件保存用のリクエストを取得する。
	 *
	 * @return 抽出条件保存用のリクエスト。
	 */
	@Override
	protected Object getFindRequest() {
		// A new, empty request is returned on every call, so no state is kept between calls.
		GknoKkgpRequest request = new GknoKkgpRequest();
		return request;
	}

	/**
	 * 対象のタブを取得する。
	 *
	 * @return 対象のタブ。
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The main tab pane, which holds both the condition tab and the result tab, is reported as
		// the target tab pane.
		return getMainTabbedPane();
	}

	/**
	 * 画面設定内容をXMLオブジェクトにマッピングします。
	 *
	 * @return 画面設定内容
	 */
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {

		// 各パネルの各フィールドからRequestBeanへマッピング
		SwingUtil.mappingComponentsToRequest(requestObj,
				new Component[] { this.getCyosyuInfoConBorderPanel(),
						this.getSyozkInfoConBorderPanel(),
						this.getSysaiInfoPanel(),
						this.getHoriznConBorderPanel() });

		// The break settings and the print range are mapped by dedicated utilities rather than the
		// generic component mapping. setMappingPanelFromXml reads back the same panels in the same
		// way, and the two lists must be kept in step.
		HojnExtractMappingUtil.mappingFromMultiBreakPanelToRes(requestObj,
				this.getMultiBreakPanel());

		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj,
				getPrintPanel());

		// The same object that was passed in is returned after it has been filled.
		return requestObj;
	}

	/**
	 * XMLオブジェクトの内容を画面にマッピングします。
	 *
	 */
	@Override
	protected void setMappingPanelFromXml(Serializable request) {

		// 保存済み設定情報の設定
		SwingUtil.mappingComponentsFromResponse(request,
				new Component[] { getCyosyuInfoConBorderPanel(),
						getSyozkInfoConBorderPanel(), getSysaiInfoPanel(),
						this.getHoriznConBorderPanel() });

		// This restores the break settings written by mappingFromMultiBreakPanelToRes when the
		// conditions were saved.
		HojnExtractMappingUtil.mappingFromResToMultiBreakPanel(request,
				getMultiBreakPanel());

		// This restores the print range written by mappingFromPrintPanelToRes.
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request,
				getPrintPanel());
	}

}
