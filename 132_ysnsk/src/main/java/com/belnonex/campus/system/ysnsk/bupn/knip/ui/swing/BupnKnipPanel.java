/*
 * Swing screen that collects conditions for the purchase-inquiry list and starts its print. All
 * children are built lazily by their getters under a two-tab body: a condition tab and a preview
 * tab that stays disabled until a print starts. The print button verifies the condition panel and
 * asks for a Yes/No confirmation. It then maps the screen into a fresh BupnKnipRequest, adds the
 * user's authority fields and passes the request to the application service, whose returned Long
 * feeds the preview. Fiscal-year changes in the application panel reach the item panel through
 * propertyChange. The XML mapping overrides save and restore break, sort and print settings for
 * the parent's condition-preserve feature.
 */
package com.belnonex.campus.system.ysnsk.bupn.knip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.bupn.knip.app.BupnKnipAppService;
import com.belnonex.campus.system.ysnsk.bupn.knip.bean.BupnKnipRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 物品購入伺い一覧表出力画面クラス
 */
public class BupnKnipPanel extends HojnExtractConPreservePanel
		implements StateVerifiable, PropertyChangeListener {

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(BupnKnipPanel.class);
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5993469487181282679L;
	/**
	 * コンストラクタ
	 */
	public BupnKnipPanel() {
		super();
		// Building the body tab pane here pulls in every child panel through the lazy getters.
		initialize();
	}

	/**
	 * initialize
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getBodyTabbedPane());
	}

	/**
	 * 画面ボディー部
	 */
	private CTabbedPane bodyTabbedPane;

	/**
	 * bodyTabbedPaneプロパティを取得します。
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Every getter in this class follows the same pattern: it creates its component on the
		// first call and returns the same instance afterwards.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(
					new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			bodyTabbedPane.addTab("bupnknip.tabtitle.printcondition",
					this.getConditionPanel());
			bodyTabbedPane.addTab("bupnknip.tabtitle.printresult",
					this.getPrintPreviewPanel());
			// The preview tab starts disabled; printButtonAction enables it after a preview
			// starts, and clear disables it again.
			bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 印字条件パネル
	 */
	private CPanel conditionPanel;

	/**
	 * conditionPanelプロパティを取得します。
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// パネル部品の追加
			conditionPanel.add(getSinseConditionPanel());

			// getBupinConditionPanel also calls getSinseConditionPanel, so the application panel
			// exists before the item panel reads its fiscal year.
			conditionPanel.add(getBupinConditionPanel());
			// The null constraint adds the tabbed pane with no layout constraint.
			conditionPanel.add(getFindTabbedPane(), null);

			conditionPanel.add(getBreakPanel());
			conditionPanel.add(getSortPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}

		return conditionPanel;
	}

	/**
	 * 物品条件パネル
	 */
	private BupinConditionPanel bupinConditionPanel;

	/**
	 * bupinConditionPanelプロパティを取得します。
	 */
	protected BupinConditionPanel getBupinConditionPanel() {
		if (bupinConditionPanel == null) {
			bupinConditionPanel = new BupinConditionPanel();
			bupinConditionPanel.setLocation(new Point(9, 134));
			bupinConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 168));
			// This only seeds the item panel with the fiscal year entered at creation time; later
			// changes arrive through propertyChange.
			bupinConditionPanel.setKaikenen(getSinseConditionPanel().getInputedKaikenen());
		}
		return bupinConditionPanel;
	}

	/**
	 * 申請条件パネル
	 */
	private SinseConditionPanel sinseConditionPanel;

	/**
	 * sinseConditionPanelプロパティを取得します。
	 */
	protected SinseConditionPanel getSinseConditionPanel() {
		if (sinseConditionPanel == null) {
			sinseConditionPanel = new SinseConditionPanel();
			sinseConditionPanel.setLocation(new Point(9, 6));
			// The application type and the search and function codes are fixed to the
			// purchase-inquiry and refer values, the same ones setKengenRequest puts on the print
			// request.
			sinseConditionPanel.setSinssykn(KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue());
			sinseConditionPanel.setYwbsyParameter(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue(),
					KubunYsnsk.KINOUCHANGE_REFER.getValue());
			// Registering this panel is what routes the application panel's kaikenen events into
			// propertyChange.
			sinseConditionPanel.addPropertyChangeListener(this);
		}
		return sinseConditionPanel;
	}

	/**
	 * タブペイン
	 */
	private CTabbedPane findTabbedPane;

	/**
	 * findTabbedPaneプロパティを取得します。
	 */
	protected CTabbedPane getFindTabbedPane() {
		if (findTabbedPane == null) {
			findTabbedPane = new CTabbedPane();
			findTabbedPane.setLocation(new Point(629, 134));
			findTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 166));
			findTabbedPane.addTab("bupnknip.tabtitle.sinsesyosai",
					this.getSinseSyosaiConditionPanel());
			// The extended-info tab is added only when ExtendFindPanel reports at least one
			// extended item; with a size of 0, only the detail tab appears.
			if (getExtendFindPanel().getExtndList().size() != 0) {
				findTabbedPane.addTab("bupnknip.tabtitle.extendinfo",
						this.getExtendFindPanel());
			}

		}
		return findTabbedPane;
	}

	/**
	 * 申請詳細条件パネル
	 */
	private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;

	/**
	 * sinseSyosaiConditionPanelプロパティを取得します。
	 */
	protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
		if (sinseSyosaiConditionPanel == null) {
			sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
		}
		return sinseSyosaiConditionPanel;
	}

	/**
	 * 拡張項目パネル
	 */
	private ExtendFindPanel extendfindPanel;

	/**
	 * extendPanelプロパティを取得します。
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendfindPanel == null) {
			// The panel is built for KubunCommon.TABLE_HBUPIN, and its five item panels are
			// stacked 27 pixels apart, at y = 6, 33, 60, 87 and 114.
			extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HBUPIN);
			extendfindPanel.setLocation(new Point(0, 0));
			extendfindPanel.setSize(new Dimension(304, 269));
			extendfindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
			extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
			extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
			extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
			extendfindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
			extendfindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
		}
		return extendfindPanel;
	}

	/**
	 * 処理結果パネル
	 */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * printPreviewPanelプロパティを取得します。
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/**
	 * 改ページキーパネル
	 */
	private BreakPanel breakPanel;

	/**
	 * breakPanelプロパティを取得します。
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(
					new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
			// An entry with an empty ID and an empty label is registered first, ahead of the five
			// item keys.
			BreakKeyItem breakKeyItem1 = new BreakKeyItem("",
					"");
			// The remaining keys use the BK_ item IDs from BupnKnipRequest, with labels resolved
			// for this panel's locale.
			BreakKeyItem breakKeyItem2 = new BreakKeyItem(BupnKnipRequest.BK_STAFFNO,
					MessageManager.getMessage(getLocale(), "bupnknip.break.staffno"));
			BreakKeyItem breakKeyItem3 = new BreakKeyItem(BupnKnipRequest.BK_SHIMEI_K,
					MessageManager.getMessage(getLocale(), "bupnknip.break.shimeik"));
			BreakKeyItem breakKeyItem4 = new BreakKeyItem(BupnKnipRequest.BK_KOUNYUID,
					MessageManager.getMessage(getLocale(), "bupnknip.break.kounyuid"));
			BreakKeyItem breakKeyItem5 = new BreakKeyItem(BupnKnipRequest.BK_KNYNAM_K,
					MessageManager.getMessage(getLocale(), "bupnknip.break.knynam_k"));
			BreakKeyItem breakKeyItem6 = new BreakKeyItem(BupnKnipRequest.BK_RINGINO,
					MessageManager.getMessage(getLocale(), "bupnknip.break.ringino"));
			breakPanel.addBreakKeyItems(breakKeyItem1);
			breakPanel.addBreakKeyItems(breakKeyItem2);
			breakPanel.addBreakKeyItems(breakKeyItem3);
			breakPanel.addBreakKeyItems(breakKeyItem4);
			breakPanel.addBreakKeyItems(breakKeyItem5);
			breakPanel.addBreakKeyItems(breakKeyItem6);
		}
		return breakPanel;
	}

	/**
	 * 並び順パネル
	 */
	private SortPanel sortPanel;

	/**
	 * sortPanelプロパティを取得します。
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
			sortPanel.setTitleLetterMessage("bupnknip.ptitle.sort");
			// The sort panel's selection is mapped onto the request property sortItemList.
			sortPanel.setMappingToPropertyName("sortItemList");
			SortItem sortItemSinseiNo = new SortItem(BupnKnipRequest.ST_SINSEI_NO,
					MessageManager.getMessage("bupnknip.sort.sinseino"));
			SortItem sortItemSinseiDy = new SortItem(BupnKnipRequest.ST_SINSEI_DY,
					MessageManager.getMessage("bupnknip.sort.sinseidy"));
			SortItem sortItemStaffno = new SortItem(BupnKnipRequest.ST_KYOSHOKUIN_NO,
					MessageManager.getMessage("bupnknip.sort.staff_no"));
			SortItem sortItemShimeik = new SortItem(BupnKnipRequest.ST_SHIMEI_K,
					MessageManager.getMessage("bupnknip.sort.shimeiK"));
			// Inside this block getSortPanel() returns the field assigned just above, so it does
			// not recurse. Each call passes one sort item followed by further items, and the
			// application-number item is the last argument of every call; for example, the name
			// item is followed by staff number and then application number.
			getSortPanel().addSortItems(sortItemSinseiNo);
			getSortPanel().addSortItems(sortItemSinseiDy, sortItemSinseiNo);
			getSortPanel().addSortItems(sortItemStaffno, sortItemSinseiNo);
			getSortPanel().addSortItems(sortItemShimeik, sortItemStaffno, sortItemSinseiNo);
		}

		return sortPanel;
	}

	/**
	 * 印字部数／プリンタ選択パネル
	 */
	private PrintPanel printPanel;

	/**
	 * printPanelプロパティを取得します。
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 48));
			printPanel.setLocation(
					new Point(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
		}
		return printPanel;
	}

	/**
	 * クリアボタン
	 */
	private CButton clearButton;

	/**
	 * クリアボタン取得
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(
					new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// This delegates to clearButtonAction so the action can be changed by
					// overriding one method.
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリア処理
	 */
	protected void clearButtonAction() {
		// This resolves to the clear override below, which also resets messages and the preview
		// tab.
		this.clear();
	}

	/**
	 * 実行ボタン
	 */
	private CButton printButton;

	/**
	 * 実行ボタン取得
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(
					new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 実行処理
	 */
	protected void printButtonAction() {

		// 確認
		if (!this.verify(getMessageViewer())) {
			// When verification fails, the error dialog is shown and the method returns before any
			// confirmation or print.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		Object[] msgs = new Object[1];
		msgs[0] = MessageManager.getMessage("bupnknip.print.dialog.message");
		int result = JOptionPane.showConfirmDialog(this, msgs,
				MessageManager.getMessage("bupnknip.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, ends the method without
		// printing.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			// The old preview is cleared before the new print result is shown.
			getPrintPreviewPanel().clear();
			// 印刷
			getPrintPreviewPanel().startPreview(print());
			// The preview tab is enabled and selected only after startPreview returns. If print or
			// startPreview throws, the exception is only logged, and no dialog is shown from this
			// method.
			getBodyTabbedPane().setEnabledComponent(
					getPrintPreviewPanel(),
					true);
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		} catch (Exception e) {
			logger.error(e, "購入伺い一覧表出力中にエラーが発生しました。");
		}
	}

	/**
	 * 印刷処理のために、リクエストを設定する
	 */
	protected Long print() {
		// A new request is built for each print, and the component mapping fills it from the
		// current screen values.
		BupnKnipRequest request = new BupnKnipRequest();
		// 画面からリクエストにマッピング
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		// The authority fields are set after the mapping, so they overwrite any same-named values
		// the mapping may have set.
		this.setKengenRequest(request);
		// The Long returned by the service is what startPreview receives in printButtonAction.
		return this.getBupnKnipAppService().print(request);
	}

	/**
	 * 共通権限のRequestを設定
	 * @param request
	 */
	protected void setKengenRequest(BupnKnipRequest request) {
		// 機能区分設定
		request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
		// 検索区分設定
		request.setYsfindkn(KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI.getValue());
		// 個人IDより教職員IDを検索
		KikanUser user = (KikanUser) UserManager.get();
		// The staff ID is looked up from the logged-in user's personal ID. The cast assumes
		// UserManager holds a KikanUser; any other type throws ClassCastException.
		request.setKyosyoid(
				this.getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
		// 教職員役割コードを設定
		if (user.getYakuwacdList().isEmpty()) {
			// An empty role list is replaced by a one-element list holding an empty string, so the
			// request never carries an empty role list.
			List<String> dummyList = new ArrayList<String>();
			dummyList.add("");
			request.setYakuwacdList(dummyList);
		} else {
			// Otherwise the request receives the user's own list object.
			request.setYakuwacdList(user.getYakuwacdList());
		}
	}

	/**
	 * 会計年度の変更を物品条件パネルへ反映します。
	 *
	 * @param evt
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only the kaikenen property is acted on, and its new value is cast to Integer before
		// being passed to the item panel.
		if (evt.getPropertyName().equals("kaikenen")) {
			this.getBupinConditionPanel().setKaikenen((Integer) evt.getNewValue());
		}

	}

	/**
	 * 業務アプリケーションサービス取得
	 */
	protected BupnKnipAppService getBupnKnipAppService() {
		// The service is looked up in the registry on every call and is not cached in a field.
		return (BupnKnipAppService) ApplicationServiceRegistry.getServiceObject(BupnKnipAppService.class);
	}

	/**
	 * 共通機能アプリケーションサービス取得
	 */
	protected YsnskComAppService getYsnskComAppService() {
		return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
	}

	@Override
	public void clear() {
		// The parent is cleared first, then the message viewer, and finally the preview tab is
		// disabled so an old result cannot be reopened.
		super.clear();
		this.getMessageViewer().clear();
		getBodyTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);

	}

	/**
	 * 共通インターフェイスの確認方法を実現します。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Messages are cleared first so that only errors from this check remain, and only the
		// condition panel's components are verified.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel() });
	}

	/**
	 * 画面の検索用リクエストを作成して、返します。
	 */
	@Override
	protected Object getFindRequest() {
		// The parent receives a new, empty request of the same type used for printing.
		return new BupnKnipRequest();
	}

	/**
	 * 画面上の対象物表示用タブペイン
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The body tab pane is the one handed to the parent as its target tabbed pane.
		return this.getBodyTabbedPane();
	}

	/**
	 * Restoring maps the saved object into the condition panel's components, excluding the break,
	 * sort and print panels. It then fills those three panels through the dedicated
	 * HojnExtractMappingUtil calls.
	 */
	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		// 抽出条件、改ページ、並び順、印刷部数のXMLレスポンス結果を各パネルへマッピングする。
		SwingUtil.mappingComponentsFromResponse(
				request,
				getConditionPanel().getPartOfComponents(new Component[] {
						getBreakPanel(), getSortPanel(), getPrintPanel() }));
		// These three panels are handled by HojnExtractMappingUtil, apart from the generic
		// component mapping above.
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request, getBreakPanel());
		HojnExtractMappingUtil.mappingFromResToSortPanel(request, getSortPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}

	/**
	 * Saving maps the whole screen into the given object, then writes the break, sort and print
	 * panels. It returns the same object it received.
	 */
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// 画面からリクエストにマッピング
		SwingUtil.mappingComponentsToRequest(requestObj, this.getComponents());
		// 改ページ、並び順、印刷部数からリクエストにマッピングする。
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, getBreakPanel());
		// The sort and print settings follow the break settings into the same object.
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, getSortPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

		return requestObj;
	}
}
