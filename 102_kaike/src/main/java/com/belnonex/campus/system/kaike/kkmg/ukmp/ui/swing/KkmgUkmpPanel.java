/*
 * A Swing screen where the user sets conditions for a report on one tab, runs the print through
 * KkmgUkmpAppService, and views the result on a second preview tab. Every sub-component is built
 * lazily by its getter and cached in its field, so the constructor's single call to initialize
 * builds the whole tree through getMainTabbedPane. Changing the code combo box reloads the
 * selectable code list from the service. The print button runs input checks, asks for
 * confirmation, maps the components into a KkmgUkmpRequest, prints, and passes the returned key to
 * the preview. The preview tab is enabled only after a print succeeds, and it is disabled again
 * when the tree is built and on clear.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.common.bean.KsnsyocdListFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYearSpinnerFromToPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.kkmg.ukmp.app.KkmgUkmpAppService;
import com.belnonex.campus.system.kaike.kkmg.ukmp.bean.KkmgUkmpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * 「運用科目一覧表」画面。
 */
public class KkmgUkmpPanel extends HojnExtractConPreservePanel {

	/**  versionUID	*/
	private static final long serialVersionUID = 3272014453897407758L;

	/** ロガー */
	private static final Logger logger = Logger
			.getLogger(KkmgUkmpPanel.class);

	/** メインタブ */
	private CTabbedPane mainTabbedPane;
	/** 帳票出力条件パネル */
	private CPanel printConditionPanel;
	/** 帳票プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;
	/** 運用管理情報条件入力パネル */
	private CPanel unkmkInfoConBoaderPanel;
	/** 開始コードラベル */
	private CItemLabel kaisyocdItemLabel;
	/** 開始コードコンボボックス */
	private HojnKaisyocdComComboBox hojnKaisyocdComPanel;
	/** 修了年度ラベル */
	private CItemLabel syurynenItemLabel;
	/** 修了年度FromToスピナー */
	private HojnYearSpinnerFromToPanel syurynenFromToPanel;
	/** 科目情報入力パネル */
	private CPanel kikmkInfoBorderPanel;
	/** 「科目ID」ラベル */
	private CItemLabel ksnsyocdItemLabel;
	/** 科目IDコード一覧 */
	private BeanListScrollPane<HKikmk> ksnsyocdListScrollPane;
	/** 並び順を指定するパネル */
	private SortPanel sortPanel;
	/** 用紙の出力サイズ、用紙の出力向き、複数ページの出力有無、ページ送り時間を設定するパネル */
	private PrintPanel printPanel;
	/** 「印刷」ボタン */
	private CButton printButton;
	/** 「画面クリア」ボタン */
	private CButton clearButton;

	// ********************************************************
	// インスタンス生成
	// ********************************************************
	/**
	 * デフォルトコンストラクタ
	 */
	public KkmgUkmpPanel() {
		// Runs the whole lazy build once, so every getter below already returns a cached component
		// when a listener fires.
		initialize();
	}

	// ********************************************************
	// 画面項目初期化
	// ********************************************************
	/**
	 * 画面を初期化する。
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the tabbed pane pulls in the condition panel and, through it, every input, button
		// and the initial code list.
		this.add(getMainTabbedPane());

	}

	/**
	 * @return mainTabbedPane  メイン画面大パネル
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
					.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
					.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// The tab title is given as a message key rather than literal text, in the same way as
			// the labels' setMessage calls.
			mainTabbedPane.addTab(
					"kkmgukmp.tabtitle.condition",
					getPrintConditionPanel());
			mainTabbedPane.addTab("kkmgukmp.tabtitle.result",
					getPrintPreviewPanel());
			// The preview tab starts disabled and is enabled only by printButtonAction once a
			// preview has started.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 帳票条件入力パネルの初始化する。
	 * @return printConditionPanel
	 */
	protected CPanel getPrintConditionPanel() {
		if (printConditionPanel == null) {
			printConditionPanel = new CPanel();
			// Child order does not set position, because each child gets an explicit location or
			// bounds in its own getter.
			printConditionPanel.setBevelBorder(true);
			// パネル追加
			printConditionPanel.add(getUnkmkInfoConBoaderPanel());
			printConditionPanel.add(getKikmkInfoBorderPanel());
			printConditionPanel.add(getSortPanel());
			printConditionPanel.add(getPrintPanel());
			// ボタン追加
			printConditionPanel.add(getClearButton());
			printConditionPanel.add(getPrintButton());
		}
		return printConditionPanel;
	}

	/**
	 * 帳票プレビューパネルを初始化する。
	 * @return printPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
			printPreviewPanel.setBevelBorder(true);
		}
		return printPreviewPanel;
	}

	/**
	 * {@link #unkmkInfoConBoaderPanel}を初期化する。
	 * @return unkmkInfoConBoaderPanel 運用管理情報条件入力パネル。
	 */
	protected CPanel getUnkmkInfoConBoaderPanel() {
		if (unkmkInfoConBoaderPanel == null) {
			unkmkInfoConBoaderPanel = new CPanel();
			unkmkInfoConBoaderPanel
					.setTitleLetterMessage("kkmgukmp.ptitle.unkmkinfo");
			// The panel spans y 6 to 78, which holds the two rows placed at y 15 and y 42. The
			// item panel below starts at y 80.
			unkmkInfoConBoaderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH_12.getIntValue(), 72));
			// パネル追加
			unkmkInfoConBoaderPanel.add(getKaisyocdItemLabel());
			unkmkInfoConBoaderPanel.add(getHojnKaisyocdComPanel());
			unkmkInfoConBoaderPanel.add(getSyurynenItemLabel());
			unkmkInfoConBoaderPanel.add(getSyurynenSpinnerFromToPanel());

		}
		return unkmkInfoConBoaderPanel;
	}
	
	/**
	 * 運用管理情報条件入力の「開始コード」ラベルを表示する。
	 * @return kaisyocdItemLabel
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("kkmgukmp.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 運用管理情報条件入力「開始コード」コンボボックスを表示する。
	 * @return hojnKaisyocdComPanel
	 */
	protected HojnKaisyocdComComboBox getHojnKaisyocdComPanel() {
		if (hojnKaisyocdComPanel == null) {
			hojnKaisyocdComPanel = new HojnKaisyocdComComboBox(
					KubunCommon.SYSTEM_KK.getValue());
			hojnKaisyocdComPanel.setLocation(new Point(93, 15));
			// The combo box takes the label's text as its name, so that text is available to
			// report this input, for example in validation messages.
			hojnKaisyocdComPanel.setName(getKaisyocdItemLabel().getText() 
					);
			// Marked required so verify fails while no code is selected, and printing cannot start
			// without one.
			hojnKaisyocdComPanel.setInputRequired(true); // 入力必須
			// ItemStateChanged
			hojnKaisyocdComPanel.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Any item event, including a deselection, rebuilds the code list for whatever
					// code is now selected.
					kaisyocdChangedAction();

				}
			});
		}
		return hojnKaisyocdComPanel;
	}

	/**
	 * 修了年度ラベル
	 * @return syurynenItemLabel
	 */
	protected CItemLabel getSyurynenItemLabel() {
		if (syurynenItemLabel == null) {
			syurynenItemLabel = new CItemLabel();
			syurynenItemLabel.setMessage("kkmgukmp.ilabel.syurynen");
			syurynenItemLabel.setLocation(new Point(6, 42));
		}
		return syurynenItemLabel;
	}

	/**
	 * 「修了年度」のFromToスピナーを表示する。
	 * @return syurynenFromToPanel
	 */
	protected HojnYearSpinnerFromToPanel getSyurynenSpinnerFromToPanel() {
		if (syurynenFromToPanel == null) {
			syurynenFromToPanel = new HojnYearSpinnerFromToPanel();
			syurynenFromToPanel.setName(getSyurynenItemLabel().getText());
			syurynenFromToPanel.setLocation(new Point(93, 42));
			// The from and to years are written to the request properties syurynenFrom and
			// syurynenTo when components are mapped.
			syurynenFromToPanel.setMappingPropertyName("syurynenFrom",
					"syurynenTo");
			// The era shown by the spinners comes from the user setting for this function, not
			// from a fixed value.
			syurynenFromToPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return syurynenFromToPanel;
	}

	/**
	 * 科目情報入力パネルを初始化する。
	 * @return kikmkInfoBorderPanel
	 */
	protected CPanel getKikmkInfoBorderPanel() {
		if (kikmkInfoBorderPanel == null) {
			kikmkInfoBorderPanel = new CPanel();
			kikmkInfoBorderPanel
					.setTitleLetterMessage("kkmgukmp.ptitle.kikmkinfo");
			// Starts at y 80 and is 178 high, which leaves room for the 154-high list at y 15
			// inside it.
			kikmkInfoBorderPanel.setBounds(new Rectangle(9, 80,
					HJConst.PANEL_WIDTH_12.getIntValue(), 178));
			// パネル追加
			kikmkInfoBorderPanel.add(getKsnsyocdItemLabel());
			kikmkInfoBorderPanel.add(getKsnsyocdListScrollPane());
		}
		return kikmkInfoBorderPanel;
	}

	/** 「科目ID」ラベルを表示する。
	 * @return ksnsyocdItemLabel
	 */
	protected CItemLabel getKsnsyocdItemLabel() {
		if (ksnsyocdItemLabel == null) {
			ksnsyocdItemLabel = new CItemLabel();
			ksnsyocdItemLabel.setLocation(new Point(6, 15));
			ksnsyocdItemLabel.setMessage("kkmgukmp.ilabel.ksnsyocd");
		}
		return ksnsyocdItemLabel;
	}

	/**
	 * 「科目コード」一覧を表示する。
	 * @return ksnsyocdListScrollPane
	 */
	protected BeanListScrollPane<HKikmk> getKsnsyocdListScrollPane() {
		if (ksnsyocdListScrollPane == null) {
			ksnsyocdListScrollPane = new BeanListScrollPane<HKikmk>();
			// Placed at x 93, the same column as the combo box and spinners above it, so all
			// inputs line up next to their labels.
			ksnsyocdListScrollPane.setBounds(new Rectangle(93, 15, 201, 154));
			ksnsyocdListScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			ksnsyocdListScrollPane.setName(getKsnsyocdItemLabel().getText());
			// マッピングを設定する。
			ksnsyocdListScrollPane.setMappingPropertyName("ksnsyocdList");
			ksnsyocdListScrollPane.setMappingToItemPropertyName("ksnsyocd");
			ksnsyocdListScrollPane.setPropertyNameForDisplay("ksinamR");

			// init data
			buildKsnsyocdList(getSelectedKaisyocd());
		}
		return ksnsyocdListScrollPane;
	}

	/**
	 * 並び順条件入力パネルを初始化する。
	 * @return sortPanel
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new Point(HJConst.SORTPANEL_X1
					.getIntValue(), HJConst.SORTPANEL_Y.getIntValue()));
			sortPanel.setTitleLetterMessage("kkmgukmp.ptitle.sort");
			// The chosen order goes to the request property sort. Its items name the sort keys
			// unkamkcd and ukanam_k, each with a localized caption.
			sortPanel.setMappingToPropertyName("sort");
			// 並び順リストを追加する。
			SortItem sortItem1 = new SortItem("unkamkcd", MessageManager
					.getMessage("kkmgukmp.sort.unkamkcd"));
			SortItem sortItem2 = new SortItem("ukanam_k", MessageManager
					.getMessage("kkmgukmp.sort.ksinamK"));
			sortPanel.addSortItems(sortItem1);
			sortPanel.addSortItems(sortItem2);
		}
		return sortPanel;
	}

	/**
	 * 用紙の出力サイズ、用紙の出力向き、複数ページの出力有無、ページ送り時間を設定するパネル。
	 * @return printPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(
					HJConst.PRINTPANEL_X.getIntValue(),
					HJConst.PRINTPANEL_Y.getIntValue(),
					HJConst.PANEL_WIDTH.getIntValue(), 48));
		}
		return printPanel;
	}

	/**
	 * ＜画面クリア＞ボタンを提供する。
	 * @return clearButton  ＜画面クリア＞ボタン。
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
				public void actionPerformed(ActionEvent e) {
					// Delegates to clear, which also disables the preview tab.
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * ＜印刷＞ボタンを提供する。
	 * @return printButton  ＜印刷＞ボタン。
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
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
	 * 開始コードをchangedに対し、科目IDコード一覧の内容を変更する。
	 */
	protected void kaisyocdChangedAction() {
		buildKsnsyocdList(getSelectedKaisyocd());

	}

	// ********************************************************
	// アクションリスナ
	// ********************************************************
	/**
	 * ＜画面クリア＞ボタンを押した場合。
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * ＜印刷＞ボタンを押した場合。
	 */
	protected void printButtonAction() {
		// Checks run only on the condition tab's components. On failure, the error dialog is
		// anchored to that panel and nothing is printed.
		if (!verify(getMessageViewer())) { // 入力チェック失敗時は以下を実行しない
			SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
			return;
		}
		// 印刷の確認ダイアログを表示する。
		Object[] msg = { MessageManager
				.getMessage("kkmgukmp.print.dialog.message") };
		int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
				msg, MessageManager.getMessage("kkmgukmp.print.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// Any answer other than Yes, including closing the dialog, leaves both tabs unchanged.
		if (result == JOptionPane.YES_OPTION) {
			try {
				// クリアプレビュー
				getPrintPreviewPanel().clear();
				// プレビュー開始
				getPrintPreviewPanel().startPreview(printKkmgUkmpList());
				// プレビュータブを表示
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
						true);
				// プレビュータブ切り替え
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception e) {
				// エラーをログに出力する。
				logger.error(e,
						"\u904b\u7528\u79d1\u76ee\u4e00\u89a7\u8868\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002",
						new Object[0]);
			}
		}
	}

	// ********************************************************
	// メイン処理
	// ********************************************************
	/**
	 * 選択された運法の科目IDを抽出し、科目IDルリストボックスにセットする。
	 * @param kaisyocd 運法のコード。
	 */
	protected void buildKsnsyocdList(String kaisyocd) {
		// Starts empty, so a null or empty code leaves the list box with no rows instead of
		// keeping the previous code's entries.
		List<HKikmk> hkikmkList = new ArrayList<HKikmk>();
		if (StringUtil.notEmpty(kaisyocd)) {
			KsnsyocdListFindRequest request = new KsnsyocdListFindRequest();
			request.setKaisyocd(kaisyocd);
			// The search is narrowed by the type values held in the user's environment settings,
			// which getKsnsyoknList reads.
			request.setKsnsyoknList(getKsnsyoknList());
			hkikmkList = getKkmgUkmpAppService().findKsnsyocdList(request);
		}
		// Replaces the whole list contents, which also drops any earlier selection.
		getKsnsyocdListScrollPane().setListData(hkikmkList.toArray());
	}

	/**
	 * 帳票出力を実行する。
	 * @return repkey 帳票キー情報
	 * @throws Exception 印刷処理エラーの時
	 */
	protected Long printKkmgUkmpList() throws Exception {
		KkmgUkmpRequest request = new KkmgUkmpRequest();
		// Copies values from all of this panel's top-level components into the request, through
		// the mapping property names set on each input.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		// When no code is selected, the request gets a single empty-string entry, so the service
		// never receives an empty ksnsyocdList.
		if (request.getKsnsyocdList().isEmpty()) {
			request.getKsnsyocdList().add("");
		}
		// The returned value is the report key that printButtonAction passes to startPreview.
		return getKkmgUkmpAppService().print(request);
	}

	/**
	 * Get 「運用科目一覧表」アプリケーションサービス.
	 * @return {@link KkmgUkmpAppService}
	 */
	protected KkmgUkmpAppService getKkmgUkmpAppService() {
		// Looked up from the registry on every call rather than cached in a field.
		return (KkmgUkmpAppService) ApplicationServiceRegistry.getServiceObject(KkmgUkmpAppService.class);
	}

	/**************
	 * ユーティリ
	 *************/
	/**
	 * 開始コードコンボボックスから、現在選択されたコードを「コード」情報を返す。 
	 * @return 現在選択されたコード
	 */
	protected String getSelectedKaisyocd() {
		// Reads the code number through the selected code's composite id. It is called both at
		// first build and on every combo change.
		return getHojnKaisyocdComPanel().getSelectedCode().getComp_id().getCodeNo();
	}
	
	/**
	 * ユーザ環境変数の科目コードを返す。
	 * @return 科目コード
	 */
	protected List<String> getKsnsyoknList() {
		EnvProperties prp = UserManager.get().getEnv();
		String[] ksnsyokns = prp.getStringArray(KubunCommon.UNYOU_KINOU,
				"ksnsyokn");
		// Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
		// remove elements.
		return Arrays.asList(ksnsyokns);
	}

	// ********************************************************
	// オーバーライド
	// ********************************************************

	/**
	 * 画面をクリアし、プレビュータブを無効にする。
	 */
	@Override
	public void clear() {
		// The superclass clears the inputs first, then the message viewer is emptied so old errors
		// are not shown after a clear.
		super.clear();
		getMessageViewer().clear();
		// Disabling the tab stops the user from opening a preview that no longer matches the
		// cleared conditions.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first, so only the problems from this check are shown.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
				getPrintConditionPanel().getComponents());
	}

	@Override
	protected Object getFindRequest() {
		// Returns a new, empty request on each call.
		return new KkmgUkmpRequest();
	}

	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		return getMainTabbedPane();
	}

	/**
	 * Writes the current conditions into the given object and returns that same object. The two
	 * condition panels use generic component mapping, while the sort and print settings go through
	 * their own mapping helpers.
	 */
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// 運用管理情報条件入力、科目コード条件入力パネル
		SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {
				getUnkmkInfoConBoaderPanel(),
				getKikmkInfoBorderPanel()
				});
		// 並び順パネル
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj,
				getSortPanel());
		// 帳票出力設定パネル
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj,
				getPrintPanel());
		return requestObj;
	}

	/**
	 * The reverse of setMappingPanelToXml. It fills the same four areas from the given object,
	 * using matching helpers, so a saved set of conditions can be shown again.
	 */
	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		// 運用管理情報条件入力、科目コード条件入力パネル
		SwingUtil.mappingComponentsFromResponse(request, new Component[] {
				getUnkmkInfoConBoaderPanel(),
				getKikmkInfoBorderPanel()
				});
		// 並び順パネル
		HojnExtractMappingUtil.mappingFromResToSortPanel(request,
				getSortPanel());
		// 帳票出力設定パネル
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request,
				getPrintPanel());

	}

}
