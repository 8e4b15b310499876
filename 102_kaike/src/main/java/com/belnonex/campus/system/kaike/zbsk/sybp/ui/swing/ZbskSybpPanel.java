/*
 * Builds a Swing screen that gathers the conditions for the 目的別収支簿 report on one tab and shows the
 * printed result on a second tab. All child components are created lazily by their getters, and
 * the getters call each other. For example, building the YsntkecdComPanel reads the fiscal year,
 * which first creates the spinner. The spinner pushes its year into the selection panel. A
 * "ysntkecd" change from that panel rebuilds the MobunPanel list, and the list's "mobunInfoList"
 * event rebuilds the page-break choices. Printing maps the conditions into a ZbskSybpRequest for
 * ZbskSybpAppService. Saved conditions are written and restored through the XML mapping methods at
 * the end.
 */
package com.belnonex.campus.system.kaike.zbsk.sybp.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.MobunTableData;
import com.belnonex.campus.system.kaike.zbsk.sybp.app.ZbskSybpAppService;
import com.belnonex.campus.system.kaike.zbsk.sybp.bean.ZbskSybpRequest;
import com.belnonex.campus.system.kaike.zbsk.sybp.bean.ZbskSybpSaveRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *
 * 目的別収支簿の出力パネル
 *
 */
public class ZbskSybpPanel extends HojnExtractConPreservePanel implements StateVerifiable, PropertyChangeListener {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 6584698707973085751L;

	private static final Logger logger = Logger.getLogger(ZbskSybpPanel.class);

	/**
	 * Holds the condition tab and the preview tab; the preview tab is enabled only after a print
	 * returns and is disabled again by clear.
	 */
	private CTabbedPane mainTabbedPane = null;


	/**
	 * Condition tab holding every input that verify checks and that printZbskSybpList maps into
	 * the request.
	 */
	private CPanel printConditionPanel = null;
	private PrintPreviewPanel printPreviewPanel = null;

	private CPanel kaikeBaseInfoBorderPanel = null;
	private YsntkecdComPanel ysntkecdComPanel = null;
	private CItemLabel kaikenenItemLabel = null;
	private YearSpinnerPanel kaikenenSpinner = null;
	private CLabel nendoConLabel = null;
	private KaikSkmnthknFromToPanel skmnthknFromToPanel = null;

	private CPanel mobunInfoBorderPanel = null;
	private MobunPanel mobunPanel = null;

	private BreakPanel breakPanel = null;
	private PrintPanel printPanel = null;

	private CButton clearButton = null;
	private CButton printButton = null;

	/**
	 * コンストラクタ
	 */
	public ZbskSybpPanel() {
		super();
		// Calling initialize here builds the whole component tree at once, because
		// getMainTabbedPane pulls in every lazy getter below.
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getMainTabbedPane());
	}

	/**
	 * メインのタブペインです。
	 *
	 * @return mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainTabbedPane.addTab("zbsksybp.tabtitle.condition",getPrintConditionPanel());
			mainTabbedPane.addTab("zbsksybp.tabtitle.result",getPrintPreviewPanel());
			// The preview tab starts disabled so it cannot be opened before a report exists;
			// printButtonAction enables it.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 条件画面パネル
	 *
	 * @return printConditionPanel
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();

			printConditionPanel.setBevelBorder(true);
			printConditionPanel.add(getKaikeBaseInfoBorderPanel());
			printConditionPanel.add(getMobunInfoBorderPanel());
			printConditionPanel.add(getBreakPanel());
			printConditionPanel.add(getPrintPanel());
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * プレビューパネル
	 *
	 * @return printPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 会計基本情報ボーダーパネルです。
	 *
	 * @return kaikeBaseInfoBorderPanel
	 */
	protected CPanel getKaikeBaseInfoBorderPanel() {
		if (kaikeBaseInfoBorderPanel == null) {
			kaikeBaseInfoBorderPanel = new CPanel();
			kaikeBaseInfoBorderPanel.setTitleLetterMessage("zbsksybp.ptitle.kaikebaseinfo");
			kaikeBaseInfoBorderPanel.setLocation(new Point(9, 6));
			kaikeBaseInfoBorderPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 261));

			kaikeBaseInfoBorderPanel.add(getYsntkecdComPanel());
			kaikeBaseInfoBorderPanel.add(getKaikenenItemLabel());
			kaikeBaseInfoBorderPanel.add(getKaikenenSpinner());
			kaikeBaseInfoBorderPanel.add(getNendoConLabel());
			kaikeBaseInfoBorderPanel.add(getSkmnthknFromToPanel());
		}
		return kaikeBaseInfoBorderPanel;
	}

	/**
	 * 法人の共通選択パネルです。
	 *
	 * @return ysntkecdComPanel
	 */
	protected YsntkecdComPanel getYsntkecdComPanel() {
		if (ysntkecdComPanel == null) {
			// Registering this panel as a listener lets its "ysntkecd" changes reach
			// propertyChange. Seeding it with the spinner's year makes the spinner get created
			// first, as a side effect of getInputedKaikenen.
			ysntkecdComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
			ysntkecdComPanel.setLocation(new Point(6, 15));
			ysntkecdComPanel.setUseConditionPanel(true);
			ysntkecdComPanel.setInputRequired(true);
			ysntkecdComPanel.addPropertyChangeListener(this);
			ysntkecdComPanel.setKaikenen(getInputedKaikenen());
		}
		return ysntkecdComPanel;
	}

	/**
	 * 会計年度項目ラベルです。
	 *
	 * @return kaikenenItemLabel
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setLocation(new Point(6, 69));
			kaikenenItemLabel.setMessage("zbsksybp.ilabel.kaikenen");
		}
		return kaikenenItemLabel;
	}

	/**
	 * 会計年度のスピナーです。
	 *
	 * @return kaikenenSpinner
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			kaikenenSpinner.setLocation(new Point(93, 69));
			// The spinner's name is taken from the label text, so the label getter runs first and
			// creates the label if needed.
			kaikenenSpinner.setName(getKaikenenItemLabel().getText());
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			kaikenenSpinner.setEraType(getEraType());
			// Both a spinner step and leaving the text field forward the year to the selection
			// panel. A value typed by hand therefore reaches it on focus loss, not only through
			// the arrows.
			kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenChangedAction();
				}
			});
			kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					kaikenenChangedAction();
				}
			});
			// Starts from the default fiscal year in the operation environment. clear resets to
			// that same value.
			kaikenenSpinner.setYear(getUnprpKaikenen());
		}
		return kaikenenSpinner;
	}

	/**
	 * 会計年度の表示ラベルです。
	 *
	 * @return nendoConLabel
	 */
	protected CLabel getNendoConLabel() {
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setBounds(new Rectangle(146, 69, 30, 21));
			nendoConLabel.setMessage("zbsksybp.label.nendo");
		}
		return nendoConLabel;
	}

	/**
	 * 資金種目FromToパネルです。
	 *
	 * @return skmnthknFromToPanel
	 */
	protected KaikSkmnthknFromToPanel getSkmnthknFromToPanel() {
		if (skmnthknFromToPanel == null) {
			skmnthknFromToPanel = new KaikSkmnthknFromToPanel();
			skmnthknFromToPanel.setLocation(new Point(6, 96));
			// The field is assigned before this call, so the nested getSkmnthknFromToPanel call
			// inside setSelectedInitValueToSkmnthkn returns this instance instead of recursing.
			setSelectedInitValueToSkmnthkn();
		}
		return skmnthknFromToPanel;
	}

	/**
	 * 目節情報のボーダーパネルです。
	 *
	 * @return mobunInfoBorderPanel
	 */
	protected CPanel getMobunInfoBorderPanel() {
		if (mobunInfoBorderPanel == null) {
			mobunInfoBorderPanel = new CPanel();
			mobunInfoBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 261));
			mobunInfoBorderPanel.setTitleLetterMessage("zbsksybp.ptitle.mobuninfo");

			mobunInfoBorderPanel.add(getMobunPanel());
		}
		return mobunInfoBorderPanel;
	}

	/**
	 * 目節のテーブルパネルです。
	 *
	 * @return mobunPanel
	 */
	protected MobunPanel getMobunPanel() {
		if (mobunPanel == null) {
			mobunPanel = new MobunPanel();
			mobunPanel.setLocation(new Point(6, 15));
			// The listener is added before buildList, so any "mobunInfoList" event raised while
			// building already reaches propertyChange. The field is assigned by then, so the
			// nested getter returns this instance.
			mobunPanel.addPropertyChangeListener(this);
			// Builds the initial list from whatever company code, budget unit and year the
			// selection panel and spinner hold at creation time.
			mobunPanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
		}
		return mobunPanel;
	}

	/**
	 * 改ページ指定パネルです。
	 *
	 * @return breakPanel
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(9, 406));
		}
		return breakPanel;
	}

	/**
	 * 印刷指定パネルです。
	 *
	 * @return printPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),
					HJConst.PRINTPANEL_Y.getIntValue(),
					HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}

	/**
	 * クリアボタンです。
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷ボタンです。
	 *
	 * @return printButton
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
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
	 * 会計年度変更時のアクションです。
	 * 予算単位選択パネルに会計年度を設定します。
	 */
	protected void kaikenenChangedAction() {
		// Keeps the selection panel's year equal to the spinner. getYsntkecdComPanel and
		// getDnpsimkn both depend on that year.
		getYsntkecdComPanel().setKaikenen(getInputedKaikenen());
	}

	/**
	 * クリアボタン押下時のアクションです。
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 印刷ボタン押下時のアクションです。
	 */
	protected void printButtonAction() {
		// Any component failing verification stops the print before the confirmation dialog
		// appears.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		Object[] msg = { MessageManager.getMessage("zbsksybp.print.dialog.message") };
		int result = JOptionPane.showConfirmDialog(this,
				msg,
				MessageManager.getMessage("zbsksybp.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// A YES_NO dialog returns YES_OPTION, which has the same value 0 as OK_OPTION, so this
		// branch runs when the user answers yes.
		if (result == JOptionPane.OK_OPTION) {
			try {
				// The preview is cleared before printZbskSybpList runs. If the print throws, the
				// old preview is gone, the tab keeps its previous enabled state, and the error is
				// only logged.
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printZbskSybpList());
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			}
			catch (Exception e) {
				logger.error(e, "目的別収支簿出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 資金種目コンボボックスの初期値を登録します。
	 */
	protected void setSelectedInitValueToSkmnthkn() {
		// Only a non-null value from getDnpsimkn is applied, to both ends of the range. For
		// example, a result of "2" selects "2" as From and as To. A null result leaves the combos
		// unchanged.
		if (getDnpsimkn() != null) {
			getSkmnthknFromToPanel().setSelectedKubunToSkmnthknFrom(getDnpsimkn());
			getSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(getDnpsimkn());
		}
	}

	/**
	 * 目的別収支簿のレポート出力です。
	 *
	 * @return Long レポートID
	 * @throws Exception レポート出力に失敗した時
	 */
	protected Long printZbskSybpList() throws Exception {

		ZbskSybpRequest request = new ZbskSybpRequest();
		// Copies mapped component values from the base-info, break, print and mobun panels into
		// the request by their mapping property names.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[]{getKaikeBaseInfoBorderPanel(),
						getBreakPanel(), getPrintPanel(), getMobunPanel()});
		// The mokbunkn value is set directly from the selection panel rather than through the
		// component mapping above.
		request.setMokbunkn(getYsntkecdComPanel().getMokbunkn());
		ZbskSybpAppService service = (ZbskSybpAppService)ApplicationServiceRegistry.getServiceObject(ZbskSybpAppService.class);

		return service.print(request);
	}

	/**
	 * 改ページリストを構築します。
	 */
	protected void rebuildBreakComboBoxList() {
		// Items are removed first so repeated list rebuilds do not pile up duplicate break keys.
		getBreakPanel().getBreakComboBox().removeAllItems();
		List<MobunTableData> responseList = getMobunPanel().getMobunResponseList();
		for (int i = 0; i < responseList.size(); i++) {
			// Each mobun row adds one break key. Its key is the row's level number as a string,
			// and its label is the CODE_MOKKNR code name of the row's mokknrcd.
			getBreakPanel().addBreakKeyItems(new BreakKeyItem[]{
					new BreakKeyItem(responseList.get(i).getYstlvlno().toString(),
							CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, responseList.get(i).getMokknrcd()))});
		}
		// 最後のレベルを初期選択する
		getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
	}

	/**
	 * 法人選択パネルから選択された会計コードを取得します。
	 * @return 　会計コード
	 */
	protected String getSelectedKaisyocd(){
		return getYsntkecdComPanel().getKaisyocd();
	}

	/**
	 * 法人選択パネルから選択された予算単位コードを取得します。
	 * @return 　予算単位コード
	 */
	protected String getSelectedYsntkecd(){
		return getYsntkecdComPanel().getYsntkecd();
	}

	/**
	 * 会計年度スピナーに入力された会計年度を取得します。
	 * @return 　会計年度
	 */
	protected Integer getInputedKaikenen(){
		return getKaikenenSpinner().getYear();
	}

	/**
	 * 選択された会計コードと会計年度から資金種目を取得します。
	 *
	 * @return 　資金種目
	 */
	protected String getDnpsimkn() {
		Integer dnpsimkn = null;
		// HKaiunUtil is only queried when a company code is chosen and a year is entered;
		// otherwise the result is null.
		if (StringUtil.notEmpty( getSelectedKaisyocd()) && getInputedKaikenen() != null) {
			dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getInputedKaikenen());
		}

		// A value equal to SKMNTHKN_KSZAN is treated like no value, so the range combos are not
		// preset with it.
		if (dnpsimkn != null && ! KubunHojin.SKMNTHKN_KSZAN.valueEquals(dnpsimkn.toString())) {
			return dnpsimkn.toString();
		}
		return null;
	}

	/**
	 * 既定の会計年度を取得します。
	 */
	protected Integer getUnprpKaikenen(){
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
	}

	/**
	 * 現在の時代を取得します。
	 *
	 * @return　時代
	 */
	protected DateUtil.EraType getEraType() {
		return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
	}

	public boolean verify(MessageViewer messageViewer) {
		// Messages from an earlier check are cleared first, so the viewer shows only the problems
		// found now.
		messageViewer.clear();
		// Checks every direct component of the condition tab, including the nested border panels,
		// break panel and print panel.
		return SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());
	}

	@Override
	public void clear() {
		// The parent's clear runs first, then this screen's own defaults are applied on top of it.
		super.clear();

		getMessageViewer().clear();

		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		// The year is reset before it is pushed to the selection panel, and both happen before the
		// fund-type preset. getDnpsimkn reads the year just restored.
		getKaikenenSpinner().setYear(getUnprpKaikenen());
		getYsntkecdComPanel().setKaikenen(getInputedKaikenen());
		setSelectedInitValueToSkmnthkn();
		// Reselects the last break key, matching the initial choice made by
		// rebuildBreakComboBoxList.
		getBreakPanel().getBreakComboBox().setSelectedIndex(getBreakPanel().getBreakComboBox().getItemCount() - 1);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// 予算単位コードが変更されたら目節情報のリストを再構築する。
		if (evt.getPropertyName().equals("ysntkecd")) {
			// Uses the new budget unit carried by the event rather than reading it back from the
			// selection panel.
			getMobunPanel().buildList(getSelectedKaisyocd(),
					(String)evt.getNewValue(), getInputedKaikenen());
		}
		// 目節Panelのリストが更新されたプロパティのイベントを受け取ったら、
		// 改ページコンボボックスを再構築する。
		else if (evt.getPropertyName().equals("mobunInfoList")) {
			// Any refresh of the mobun list rebuilds the break choices so they match the current
			// rows.
			rebuildBreakComboBoxList();
		}
	}

	protected Object getFindRequest() {
		// Gives the saved-condition mechanism an empty ZbskSybpSaveRequest to fill or match.
		return new ZbskSybpSaveRequest();
	}

	protected CTabbedPane getTaisyoTabbedPane() {
		// The main tab pane is the one the saved-condition handling works with.
		return getMainTabbedPane();
	}

	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Saving maps only the base-info and mobun panels through SwingUtil. The break and print
		// panels are copied by HojnExtractMappingUtil.
		SwingUtil.mappingComponentsToRequest(requestObj,
				new Component[]{getKaikeBaseInfoBorderPanel(), getMobunPanel()});
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

		return requestObj;
	}

	protected void setMappingPanelFromXml(Serializable request) {
		// The spinner is restored by itself first. Later components such as the selection panel
		// and mobun list are built for a year, so the saved year must already be in place when
		// their values are applied.
		SwingUtil.mappingComponentsFromResponse(request, new Component[]{getKaikenenSpinner()});
		// 会計年度を先に反映してから残りの項目を反映する
		SwingUtil.mappingComponentsFromResponse(request,
				new Component[]{getYsntkecdComPanel(), getSkmnthknFromToPanel(), getMobunPanel()});

		// The break and print panels are restored last, through the same utility that saved them.
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}
}
