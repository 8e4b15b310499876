/*
 * Builds a two-tab Swing screen: the first tab collects print conditions from a set of sub-panels,
 * and the second holds a print preview that starts disabled. Pressing print runs verify over the
 * search-condition and target-year panels and asks for confirmation. It then copies every
 * condition into a ZuijNgjpRequest through mappingToRequest and passes the request to the
 * application service's print. The returned value goes to the preview panel, and only then is that
 * tab enabled and selected. Each sub-component is created lazily by its getter and kept in a
 * field, so the constructor's call to getBodyTabbedPane builds the whole tree once, and clear
 * disables the preview tab again.
 */
package com.belnonex.campus.system.kyuyo.zuij.ngjp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KojinMeisaiSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.MesybetuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonenPanel;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.app.ZuijNgjpAppService;
import com.belnonex.campus.system.kyuyo.zuij.ngjp.bean.ZuijNgjpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Implements the three state interfaces so the framework can verify, clear and change-check the
 * screen; the sub-panel fields are filled on first use by their getters and are never replaced
 * afterwards.
 */
public class ZuijNgjpPanel extends SyrdyMenuPanel
	implements StateVerifiable, StateClearable, StateChangeChecker {

	private static final long serialVersionUID = 4296848196245180146L;

	private static final Logger logger = Logger.getLogger(ZuijNgjpPanel.class);

	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private PrintPreviewPanel printPreviewPanel;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	private CPanel syozkInfoPanel;
	private SyozkPanel syozkPanel;
	private CPanel syosaiInfPanel;
	private HimokucdPanel himokucdPanel;
	private MibunCdPanel mibunCdPanel;
	private JyokinknPanel jyokinknPanel;
	private CPanel outputInfoPanel;
	private TaisyonenPanel taisyonenPanel;
	private MesybetuPanel mesybetuPanel;
	private KojinMeisaiSelectPanel kojinMesaiSelectPanel;
	private SortPanel sortPanel;
	private BreakPanel breakPanel;
	private PrintPanel printPanel;
	private CButton clearButton;
	private CButton printButton;

	/**
	 * インスタンスを構築します。
	 */
	public ZuijNgjpPanel() {
		super();
		initialize();
	}

	private void initialize() {
		this.setName("");
		// The 952x573 bounds leave room for the tabbed pane, which is placed at x 1 with width 950
		// and the same height.
		this.setBounds(new java.awt.Rectangle(0,0,952,573));
		// This first getter call creates the tabbed pane, the condition panel and every condition
		// sub-panel, so all fields below are set once construction finishes.
		this.add(getBodyTabbedPane(), null);

		this.setAutoscrolls(true);

		// 結果パネルを非活性に設定
		getBodyTabbedPane().setEnabledAt(
				getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);

	}

	@Override
	public boolean isChanged() {
		// Always false, so a change check never reports unsaved input on this screen.
		return false;
	}

	/**
	 * body用のタブを取得します。
	 * 
	 * @return bodyTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new java.awt.Rectangle(1,0,950,573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
			bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
			// Index 1 is the preview tab because it is the second addTab; initialize and clear
			// disable it again by looking up its index with indexOfComponent instead of using the
			// literal.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 印刷条件用のパネルを取得します。
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// Each getter called here creates its sub-panel on first use, so building the
			// condition panel builds all of the condition inputs.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfPanel(), null);
			conditionPanel.add(getOutputInfoPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	private PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(
					new java.awt.Rectangle(9,6,924,72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属パネルを取得します。
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new java.awt.Rectangle(9,80,304,297));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属用のパネルを取得します。
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			// Display type and era type are set before clear() is called, so the reset runs with
			// this configuration already in place.
			syozkPanel.setLocation(new java.awt.Point(6,15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報パネルを取得します。
	 */
	private CPanel getSyosaiInfPanel() {
		if (syosaiInfPanel == null) {
			syosaiInfPanel = new CPanel();
			// The three info panels sit side by side, each 304 wide with 6-pixel gaps (x 9 to 313,
			// 319 to 623, 629 to 933), inside the 950-wide tab area; they end at y 80+297=377,
			// just above the break and sort rows at y 379.
			syosaiInfPanel.setBounds(new java.awt.Rectangle(319,80,304,297));
			syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "zuijngjp.title.detailinfo"));
			syosaiInfPanel.add(getMibunCdPanel(), null);
			syosaiInfPanel.add(getJyokinknPanel(), null);
			syosaiInfPanel.add(getHimokucdPanel(), null);
		}
		return syosaiInfPanel;
	}

	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new java.awt.Rectangle(6,15,218,21));
		}
		return mibunCdPanel;
	}

	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new java.awt.Rectangle(6,42,171,21));
		}
		return jyokinknPanel;
	}

	private HimokucdPanel getHimokucdPanel() {
		if (himokucdPanel == null) {
			himokucdPanel = new HimokucdPanel();
			himokucdPanel.setBounds(new java.awt.Rectangle(6,69,285,21));
			// The combo box maps to the request property named himokucd, the same string that
			// getBreakPanel uses as a break key.
			himokucdPanel.getHimokucdComboBox().setMappingPropertyName("himokucd");
		}
		return himokucdPanel;
	}

	/**
	 * 出力情報パネルを取得します。
	 */
	private CPanel getOutputInfoPanel() {
		if (outputInfoPanel == null) {
			outputInfoPanel = new CPanel();
			outputInfoPanel.setBounds(new java.awt.Rectangle(629,80,304,297));
			outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "zuijngjp.title.outputinfo"));
			outputInfoPanel.add(getTaisyonenPanel(), null);
			outputInfoPanel.add(getMesybetuPanel(), null);
			outputInfoPanel.add(getKojinMeisaiSelectPanel(), null);
		}
		return outputInfoPanel;
	}

	private TaisyonenPanel getTaisyonenPanel() {
		if (taisyonenPanel == null) {
			taisyonenPanel = new TaisyonenPanel();
			taisyonenPanel.setLocation(new java.awt.Point(6,15));
			taisyonenPanel.setSize(new java.awt.Dimension(188,21));
			// Marks the year field as required; this panel's verify is one of only two checks made
			// in verify(MessageViewer).
			taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
		}
		return taisyonenPanel;
	}

	private MesybetuPanel getMesybetuPanel() {
		if (mesybetuPanel == null) {
			mesybetuPanel = new MesybetuPanel();
			mesybetuPanel.setSize(new java.awt.Dimension(250,23));
			mesybetuPanel.setLocation(new java.awt.Point(6,42));
		}
		return mesybetuPanel;
	}

	private KojinMeisaiSelectPanel getKojinMeisaiSelectPanel() {
		if (kojinMesaiSelectPanel == null) {
			kojinMesaiSelectPanel = new KojinMeisaiSelectPanel();
			kojinMesaiSelectPanel.setSize(new java.awt.Dimension(177,23));
			kojinMesaiSelectPanel.setLocation(new java.awt.Point(6,69));
		}
		return kojinMesaiSelectPanel;
	}

	private SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new java.awt.Rectangle(475,379,459,51));
			//SortItemの作成
			SortItem sortItem1 = new SortItem(
					"jagmti.kysykNo",
					MessageManager.getMessage(getLocale(), "zuijngjp.sort.kysykNo"));
			SortItem sortItem2 = new SortItem(
					"jagmti.shimeiK",
					MessageManager.getMessage(getLocale(), "zuijngjp.sort.shimeiK"));
			// Items are added one per call, so kysykNo is offered before shimeiK in the sort
			// choices.
			sortPanel.addSortItems(new SortItem[]{sortItem1});
			sortPanel.addSortItems(new SortItem[]{sortItem2});
		}
		return sortPanel;
	}

	private BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setBounds(new java.awt.Rectangle(9,379,459,51));
			// BreakKeyItemの作成
			BreakKeyItem breakKeyItem1 = new BreakKeyItem(
					"noBreak",
					MessageManager.getMessage(getLocale(), ""));
			BreakKeyItem breakKeyItem2 = new BreakKeyItem(
					"himokucd",
					MessageManager.getMessage(getLocale(), "zuijngjp.break.himokucd"));
			// noBreak is added before himokucd; whichever key is selected is later written to the
			// request's breakkey property by mappingToRequest.
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakKeyItem1});
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakKeyItem2});
		}
		return breakPanel;
	}

	private PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new java.awt.Rectangle(9,432,924,51));
		}
		return printPanel;
	}

	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setText(MessageManager.getMessage(getLocale(), "zuijngjp.button.clear"));
			clearButton.setBounds(new java.awt.Rectangle(699,513,75,24));
			// Not focusable, so clicking it leaves keyboard focus where it was.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Calls this panel's own clear override, which also disables the preview tab
					// and reconfigures the menu.
					clear();
				}
			});
		}
		return clearButton;
	}

	private CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setText(MessageManager.getMessage(getLocale(), "zuijngjp.button.print"));
			printButton.setBounds(new java.awt.Rectangle(783,513,150,24));
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 年月外サービスの参照を取得します。
	 */
	public ZuijNgjpAppService getZuijNgjpAppService() {
		// Looks the service up in the registry on every call instead of caching it, and casts the
		// result to the requested class.
		return (ZuijNgjpAppService)ApplicationServiceRegistry.getServiceObject(ZuijNgjpAppService.class);
	}

	/**
	 * 出力ボタン押下時のアクションです。
	 * 年月外リストの印刷を行います。
	 */
	protected void printAction(){

		// 妥当性チェック
		if(!verify()){
			// A failed check stops before the confirmation dialog; verify() has already written
			// its messages to the viewer.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 入力の内容を確認します。
		int result = JOptionPane.showConfirmDialog(this, 
				MessageManager.getMessage("zuijngjp.msg.printD"), 
				MessageManager.getMessage("zuijngjp.title.printD"), JOptionPane.YES_NO_OPTION);

		// Any answer other than Yes, including closing the dialog, cancels without touching the
		// preview.
		if(result != JOptionPane.YES_OPTION ){
			return;
		}

		// Any exception from mapping, the service call or the preview is only logged. By then the
		// preview has already been cleared, the enable and select steps are skipped, and no dialog
		// is shown here.
		try {
			// 結果表示部をクリアします。
			getPrintPreviewPanel().clear();

			// 年月外の作成を行います。
			getPrintPreviewPanel().startPreview(printZuijNgjpList());

			// 印刷結果パネルを活性に設定し、フォーカスを設定します。
			getBodyTabbedPane().setEnabledAt(
					getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
			// The preview tab is enabled and selected only after startPreview has returned without
			// an exception.
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

		} catch(Exception ex) {
			logger.error(ex,"年間月変実績表出力中にエラーが発生しました。");
		}
	}

	/**
	 * 年月外リストの印刷を行います。
	 * 
	 */
	protected Long printZuijNgjpList() throws IllegalArgumentException{
		// 年月外リクエストオブジェクトの作成
		ZuijNgjpRequest request = mappingToRequest(new ZuijNgjpRequest());
		// The Long returned by the service is what printAction passes to startPreview; an
		// IllegalArgumentException from mappingToRequest propagates to printAction's catch.
		return getZuijNgjpAppService().print(request);
	}

	/**
	 * 入力チェックを行います。
	 * 
	 * @return 入力チェック結果(valid):true invalid:false
	 */
	protected boolean verify() {
		// メッセージクリア
		getMessageViewer().clear();

		// Old messages are cleared first, so the viewer shows only the errors from this check.
		return verify(getMessageViewer());
	}

	/**
	 * 入力チェックを行います。
	 * 入力チェックで発生したメッセージは、指定のMessageViewerに出力されます。
	 * 
	 * @param messageViewer
	 * @return 入力チェック結果(valid:true invalid:false)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Both checks run even when the first fails, so one pass collects the messages from both
		// panels instead of stopping at the first error.
		boolean result = true;

		// 個人検索基本条件パネルのverifyを行う。
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}

		// 対象年度パネルのverifyを行う。
		if (!getTaisyonenPanel().verify(messageViewer)) {
			result = false;
		}
		return result;
	}

	/**
	 * 画面情報のためにリクエストパラメータオブジェクトを生成します。
	 * 
	 * @return リクエストパラメータオブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Generic so any bean with the needed properties can be filled; PropertyUtils.setProperty
		// fails when a named property is missing or not writable with that value, and every such
		// failure is rethrown as IllegalArgumentException with the cause kept.
		try {
			logger.debug("リクエストへのマッピングを開始します。");

			// リクエストの作成
			SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
			SwingUtil.mappingComponentToRequest(request, getSyosaiInfPanel());
			SwingUtil.mappingComponentToRequest(request, getTaisyonenPanel());
			SwingUtil.mappingComponentToRequest(request, getBreakPanel());
			SwingUtil.mappingComponentToRequest(request, getSortPanel());
			SwingUtil.mappingComponentToRequest(request, getPrintPanel());

			// 回数変動の値設定
			if( getMesybetuPanel().isSelectedKaisu() ){
				// Either branch writes meType, so the request always gets one of the two values:
				// KAISUKEI when the kaisu option is selected, KINGAKUKEI otherwise.
				PropertyUtils.setProperty(request, "meType", ZuijNgjpRequest.METYPE.KAISUKEI);
			} else {
				PropertyUtils.setProperty(request, "meType", ZuijNgjpRequest.METYPE.KINGAKUKEI);
			}

			// あり、なしの値設定
			if( getKojinMeisaiSelectPanel().isSelectedYes() ){
				// As with meType, koType is always written: ARI only when yes is selected, NASHI
				// in every other case.
				PropertyUtils.setProperty(request, "koType", ZuijNgjpRequest.KOTYPE.ARI);
			} else {
				PropertyUtils.setProperty(request, "koType", ZuijNgjpRequest.KOTYPE.NASHI);
			}

			// システム日付
			PropertyUtils.setProperty(request, "date", DateUtil.getNowSystemDate());

			// ブレークキー
			PropertyUtils.setProperty(request, "breakkey", getBreakPanel().getSelectedBreakKey());

			// 作成日付
			PropertyUtils.setProperty(request, "sakuseday", JKDateUtil.getThisDate());

			// The explicit setProperty calls run after the component mapping, so their values for
			// meType, koType, date, breakkey and sakuseday replace anything the mapping wrote to
			// the same properties.
			logger.debug("リクエストへのマッピングを完了しました。");

			return request;
		} catch (Exception ex) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}
	}

	/**
	 * 画面に設定されているすべての情報をクリアします。
	 */
	@Override
	public void clear() {

		// スーパークラスの clear()を呼び出します。
		super.clear();

		// メッセージビューアをクリアします。
		getMessageViewer().clear();

		// 結果パネルを非活性に設定
		getBodyTabbedPane().setEnabledAt(
				getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);

		// 年度月のメニュー情報を再設定します。
		reconfigureSyrdyMenu();

	}
}
