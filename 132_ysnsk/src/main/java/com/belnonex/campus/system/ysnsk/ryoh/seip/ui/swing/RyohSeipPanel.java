/*
 * Builds the Swing screen for printing electronic settlement statements, collects the user's
 * search, sort and print conditions, and sends them to the print service. The constructor calls
 * getBodyTabbedPane, which in turn pulls in the condition panel and every sub-panel through lazy
 * getters. Each getter creates its component on the first call and returns that same cached
 * instance afterwards. The print button runs the following steps in order: validate the inputs,
 * ask for confirmation, build a request, call the service, and then show the returned job in the
 * preview tab. The clear method disables that preview tab again. Two overridden hooks copy the
 * conditions to and from a saved request object, so the conditions can be stored and restored.
 */
package com.belnonex.campus.system.ysnsk.ryoh.seip.ui.swing;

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
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.RyohiConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseConditionPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseSyosaiConditionPanel;
import com.belnonex.campus.system.ysnsk.ryoh.seip.app.RyohSeipAppService;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 電子精算書出力の画面クラス。
 *
 */
public class RyohSeipPanel extends HojnExtractConPreservePanel implements
		StateVerifiable {
	/** ロガー */
	private static final Logger logger = Logger.getLogger(RyohSeipPanel.class);

	/** serialVersionUID */
	private static final long serialVersionUID = -787964922563558959L;

	/** 電子精算書出力に関する「帳票出力条件」、「印刷プレビュー」を含むタブ */
	private CTabbedPane bodyTabbedPane;
	/** 帳票出力条件パネル */
	private CPanel conditionPanel;
	/** 印刷パネル */
	private PrintPanel printPanel;
	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;
	/** 旅費条件情報をまとめたパネル */
	private RyohiConditionPanel ryohiConditionPanel;
	/** 申請条件情報をまとめたパネル */
	private SinseConditionPanel sinseConditionPanel;
	/** 申請詳細情報、拡張情報の外部入力条件を含むタブ */
	private CTabbedPane findTabbedPane;
	/** 申請詳細情報を含むパネル */
	private SinseSyosaiConditionPanel sinseSyosaiConditionPanel;
	/** 拡張情報の外部入力条件を含むパネル */
	private ExtendFindPanel extendfindPanel;
	/** ソート条件情報をまとめたパネル */
	private SortPanel sortPanel;
	/** クリアボタン */
	private CButton clearButton;
	/** 印刷ボタン */
	private CButton printButton;

	/**
	 * Constructor
	 */
	public RyohSeipPanel() {
		super();
		// Because of the getter chain, calling initialize builds the whole component tree up front
		// rather than when each part is first shown.
		initialize();
	}

	/**
	 * 初期化を行います。
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getBodyTabbedPane());
	}

	/**
	 * 電子精算書出力に関する「帳票出力条件」、「印刷プレビュー」を含むタブを取得します。
	 *
	 * @return bodyTabbedPane 電子精算書出力に関する「帳票出力条件」、「印刷プレビュー」を含むタブ
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(
					HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
							.getIntValue()));
			bodyTabbedPane
					.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
							.getIntValue(), HJConst.MAINPANEL_HEIGHT
							.getIntValue()));
			// 帳票出力条件
			bodyTabbedPane.addTab("ryohseip.tabtitle.printcondition",
					getConditionPanel());
			// 印刷プレビュー
			bodyTabbedPane.addTab("ryohseip.tabtitle.printresult",
					getPrintPreviewPanel());
			// The preview tab stays disabled until a print succeeds; printButtonAction enables it,
			// and clear disables it again.
			bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 帳票出力条件パネルを取得します。
	 *
	 * @return conditionPanel 帳票出力条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSinseConditionPanel());
			conditionPanel.add(getRyohiConditionPanel());
			conditionPanel.add(getFindTabbedPane());
			conditionPanel.add(getSortPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}
		return conditionPanel;
	}

	/**
	 * 旅費条件情報をまとめたパネルを取得します。
	 *
	 * @return ryohiConditionPanel 旅費条件情報をまとめたパネル
	 */
	protected RyohiConditionPanel getRyohiConditionPanel() {
		if (ryohiConditionPanel == null) {
			ryohiConditionPanel = new RyohiConditionPanel();
			ryohiConditionPanel.setLocation(new Point(9, 134));
			ryohiConditionPanel.setSize(new Dimension(
					HJConst.PANEL_WIDTH_23.getIntValue(), 168));
		}
		return ryohiConditionPanel;
	}

	/**
	 * 申請条件情報をまとめたパネルを取得します。
	 *
	 * @return sinseConditionPanel 申請条件パネル
	 */
	protected SinseConditionPanel getSinseConditionPanel() {
		if (sinseConditionPanel == null) {
			sinseConditionPanel = new SinseConditionPanel();
			sinseConditionPanel.setLocation(new Point(9, 6));
			// The application kind and the search parameters set here match the values that
			// setKengenRequest later writes into the request: travel settlement, and reference
			// access.
			sinseConditionPanel
					.setSinssykn(KubunYsnsk.SINSESYUBETSU_RYOHISEISAN
							.getValue());
			sinseConditionPanel.setYwbsyParameter(
					KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue(),
					KubunYsnsk.KINOUCHANGE_REFER.getValue());
		}
		return sinseConditionPanel;
	}

	/**
	 * 申請詳細情報、拡張情報の外部入力条件を含むタブを取得します。
	 *
	 * @return findTabbedPane 申請詳細情報、拡張情報の外部入力条件を含むタブ
	 */
	protected CTabbedPane getFindTabbedPane() {
		if (findTabbedPane == null) {
			findTabbedPane = new CTabbedPane();
			findTabbedPane.setLocation(new Point(629, 134));
			findTabbedPane.setSize(new Dimension(
					HJConst.PANEL_WIDTH_13.getIntValue(), 166));
			// 申請詳細
			findTabbedPane.addTab("ryohseip.tabtitle.sinsesyosai",
					getSinseSyosaiConditionPanel());
			// 拡張情報※拡張情報の定義がある場合だけ出力する。ない場合はタブも出力しない。
			if (getExtendFindPanel().getExtndList().size() != 0) {
				findTabbedPane.addTab("ryohseip.tabtitle.extendinfo",
						getExtendFindPanel());
			}
		}
		return findTabbedPane;
	}

	/**
	 * 申請詳細情報を含むパネルを取得します。
	 *
	 * @return sinseSyosaiConditionPanel 申請詳細情報を含むパネル
	 */
	protected SinseSyosaiConditionPanel getSinseSyosaiConditionPanel() {
		if (sinseSyosaiConditionPanel == null) {
			sinseSyosaiConditionPanel = new SinseSyosaiConditionPanel();
		}
		return sinseSyosaiConditionPanel;
	}

	/**
	 * 拡張情報の外部入力条件を含むパネルを取得します。
	 *
	 * @return extendfindPanel 拡張情報の外部入力条件を含むパネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendfindPanel == null) {
			// 旅費
			extendfindPanel = new ExtendFindPanel(KubunCommon.TABLE_HRYOHI);
			extendfindPanel.setLocation(new Point(0, 0));
			extendfindPanel.setSize(new Dimension(304, 269));
			// The five extension item panels are stacked 27 pixels apart, at y = 6, 33, 60, 87 and
			// 114.
			extendfindPanel.getExtendItemPanel1()
					.setLocation(new Point(6, 6));
			extendfindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
			extendfindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
			extendfindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
			extendfindPanel.getExtendItemPanel5()
					.setLocation(new Point(6, 114));
			// 運用区分から元号種別を設定
			extendfindPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
		}
		return extendfindPanel;
	}

	/**
	 * 印刷プレビューパネルを取得します。
	 *
	 * @return printPreviewPanel 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/**
	 * ソート条件情報をまとめたパネルを取得します。
	 *
	 * @return sortPanel ソート条件情報をまとめたパネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1
					.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
			// ソート項目
			sortPanel.setTitleLetterMessage("ryohseip.ptitle.sort");
			// When the screen is mapped into a request, the chosen sort order is written to the
			// property with this name.
			sortPanel.setMappingToPropertyName("sortItemList");

			SortItem si1 = new SortItem("sinseino", MessageManager.getMessage(
					"ryohseip.sort.sinseino", new Object[0]));
			SortItem si2 = new SortItem("sinseidy", MessageManager.getMessage(
					"ryohseip.sort.sinseidy", new Object[0]));
			SortItem si3 = new SortItem("staff_no", MessageManager.getMessage(
					"ryohseip.sort.staff_no", new Object[0]));
			// The four options below call getSortPanel() again. The field is already assigned at
			// that point, so those calls return this same instance instead of recursing. Each
			// option lists its main key first and then its tie-breakers. For example, name order
			// sorts by shimei_k, then staff_no, then sinseino.
			SortItem si4 = new SortItem("shimei_k", MessageManager.getMessage(
					"ryohseip.sort.shimeiK", new Object[0]));

			// 申請番号順
			getSortPanel().addSortItems(new SortItem[] { si1 });
			// 申請日順
			getSortPanel().addSortItems(new SortItem[] { si2, si1 });
			// 教職員番号順
			getSortPanel().addSortItems(new SortItem[] { si3, si1 });
			// 氏名順
			getSortPanel().addSortItems(new SortItem[] { si4, si3, si1 });
		}
		return sortPanel;
	}

	/**
	 * 印刷パネルを取得します。
	 *
	 * @return printPanel 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setSize(new Dimension(HJConst.PANEL_WIDTH
					.getIntValue(), 48));
			printPanel.setLocation(new Point(HJConst.PRINTPANEL_X
					.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue()));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを取得します。
	 *
	 * @return clearButton クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
					.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
					.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					// The work is delegated to clearButtonAction, so a subclass can change what
					// the button does by overriding that method.
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアボタン押下時の処理を行います。
	 */
	protected void clearButtonAction() {
		// This goes through clear(), so the inherited reset, the message reset and disabling the
		// preview tab all happen together.
		clear();
	}

	/**
	 * 印刷ボタンを取得します。
	 *
	 * @return printButton 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷ボタン押下時の処理を行います。
	 */
	protected void printButtonAction() {
		// チェック時にエラーが発生した場合、エラー情報ダイアログを表示する。
		if (!verify(getMessageViewer())) {
			// When validation fails, the method stops after showing the dialog; no request is
			// built and the preview tab is left as it was.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 確認ダイアログ表示処理
		final Object message[] = new Object[1];
		message[0] = MessageManager.getMessage("ysnsk.print.dialog.message",
				new Object[0]);

		final int result = JOptionPane.showConfirmDialog(this, message,
				MessageManager.getMessage("ysnsk.print.dialog.title",
						new Object[0]), JOptionPane.YES_NO_OPTION);

		// Any answer other than Yes cancels the print, and that includes closing the dialog, which
		// returns CLOSED_OPTION.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// 印刷プレビューパネルの初期化
			getPrintPreviewPanel().clear();
			// 印刷プレビューの起動
			getPrintPreviewPanel().startPreview(print());
			// The tab is enabled and selected only after startPreview returns. If print() or
			// startPreview throws, the preview tab keeps its earlier enabled state.
			getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
					true);
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		} catch (final Exception e) {
			// The exception is only logged; no dialog is shown to the user in this case.
			logger.error(e, "旅費精算一覧表出力中にエラーが発生しました。", new Object[0]);
		}
	}

	/**
	 * 電子精算書出力用の処理をします。
	 *
	 * @return 印刷要求
	 */
	protected Long print() {
		// The fixed application kind is set first and the screen values are mapped next. The
		// authority fields are set last, so they replace any same-named values that came from the
		// screen.
		final RyohSeipRequest request = new RyohSeipRequest();
		// 申請種別
		PropertyUtil.setProperty(request, "tdkssnkn",
				KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue());
		// 画面からRequestクラスに情報を詰める。
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		// 権限設定の現状条件をセットする。
		setKengenRequest(request);

		// The Long returned by the service is the print request handed to the preview panel in
		// printButtonAction.
		return getRyohSeipAppService().print(request);

	}

	/**
	 * 権限設定の現状条件をセットします。
	 *
	 * @param request
	 *            request
	 */
	protected void setKengenRequest(final RyohSeipRequest request) {
		/** 機能変更コード(取得区分)：参照 */
		request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
		/** 申請情報対象区分：旅費情報に関する申請 */
		request.setYsfindkn(KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue());
		/** 教員所属ID */
		// ユーザーの個人IDから教員所属IDを取得する。
		final KikanUser user = (KikanUser) UserManager.get();
		// The teacher affiliation ID is looked up from the logged-in user's personal ID on each
		// print; the KikanUser cast fails if the current user is of another type.
		request.setKyosyoid(getYsnskComAppService()
				.findKyosyoidByKojinId(user.getKojinId()));
		/** 役割コードリスト */
		if (user.getYakuwacdList().isEmpty()) {
			// 0件の場合は検索結果0件を強制
			final List<String> dummyList = new ArrayList<String>();
			// A one-element list takes the place of the empty role list, so the request never
			// carries an empty role code list.
			dummyList.add("");
			request.setYakuwacdList(dummyList);
		} else {
			request.setYakuwacdList(user.getYakuwacdList());
		}
	}

	/**
	 * 電子精算書出力のAppServiceクラスを取得します。
	 *
	 * @return ryohSeipAppService 電子精算書出力のAppServiceクラス
	 */
	protected RyohSeipAppService getRyohSeipAppService() {
		// The service is fetched from the registry on every call rather than being kept in a
		// field.
		return (RyohSeipAppService) ApplicationServiceRegistry
				.getServiceObject(RyohSeipAppService.class);
	}

	/**
	 * 共通AppServiceクラスを取得します。
	 *
	 * @return ysnskComAppService 共通AppServiceクラス
	 */
	protected YsnskComAppService getYsnskComAppService() {
		return (YsnskComAppService) ApplicationServiceRegistry
				.getServiceObject(YsnskComAppService.class);
	}

	/**
	 * 画面をクリアします。
	 *
	 */
	@Override
	public void clear() {
		// The inherited state is cleared first and then the messages. Finally the preview tab is
		// disabled, so a preview from earlier conditions cannot be opened after a reset.
		super.clear();
		getMessageViewer().clear();

		// 印刷プレビュータブを無効化
		getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * 入力項目のチェックを行います。
	 *
	 * @param messageViewer
	 *            MessageViewer
	 * @return チェック結果
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// The viewer is cleared first, so only messages from this check are shown. The check then
		// covers the condition panel with all of its sub-panels.
		messageViewer.clear();

		// 帳票出力条件パネル
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getConditionPanel() });
	}

	/**
	 * 電子精算書出力のRequestクラスを取得します。
	 *
	 * @return ryohSeipRequest 電子精算書出力Requestクラス
	 */
	@Override
	protected Object getFindRequest() {
		// Each call returns a new, empty request object.
		return new RyohSeipRequest();
	}

	/**
	 * 印刷条件情報を含むタブを取得します。
	 *
	 * @return CTabbedPane 電子精算書出力に関する「帳票出力条件」、「印刷プレビュー」を含むタブ
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// This returns the same cached body tab pane, which holds the condition and preview tabs.
		return getBodyTabbedPane();
	}

	/**
	 * パネル内コンポーネントに対して、条件コンボXMLから設定するメソッドです。
	 *
	 * @param request
	 *            RequestXml
	 */
	@Override
	protected void setMappingPanelFromXml(final Serializable request) {

		// Requestクラスから画面に情報を設定する。
		SwingUtil.mappingComponentsFromResponse(request, getConditionPanel()
				.getPartOfComponents(
						new Component[] { getSortPanel(), getPrintPanel() }));
		// The sort panel and the print panel are restored through dedicated helpers, which are
		// separate from the general component mapping above.
		HojnExtractMappingUtil
				.mappingFromResToSortPanel(request, getSortPanel());
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request,
				getPrintPanel());
	}

	/**
	 * パネル内コンポーネントに対して、条件コンボXMLへ変換するメソッドです。
	 *
	 * @param requestObj
	 *            RequestXml
	 * @return RequestXml
	 */
	@Override
	protected Serializable setMappingPanelToXml(
			final Serializable requestObj) {

		// 条件コンボ保存ロジック用に情報を保持する。
		PropertyUtil.setProperty(requestObj, "conditionSave", true);

		// 画面からRequestクラスに情報を詰める。
		SwingUtil.mappingComponentsToRequest(requestObj, this.getComponents());
		// The sort and print selections are written through dedicated helpers after the general
		// mapping of all components.
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj,
				getSortPanel());
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj,
				getPrintPanel());

		// The object passed in is filled in place and returned; no new request is created.
		return requestObj;
	}

}
