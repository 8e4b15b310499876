/*
 * Builds a three-tab Swing screen. The user searches institutions of one gaibukikan kind, splits
 * the results into target and non-target rows, enters print inputs, and then sends a print request
 * whose output appears on the preview tab. The search button maps the page-1 components into a
 * FindGohiGaipRequest and calls GohiGaipAppService.findGaibuList. It then sets the target table
 * columns for the chosen code and enables page 2. The print button maps the page-1 and page-2
 * groups, plus the codes of the chosen rows, into a PrintGohiGaipRequest for
 * GohiGaipPrintAppService. The gaibukikankn value drives which child panel is shown, which
 * components are validated and saved, which columns appear and which code list is printed. The
 * mappingPanelToXml and mappingPanelFromXml overrides save and restore this state, rerunning the
 * search when one had been done.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenLabel;
import com.belnonex.campus.system.nyusi.gohi.gaip.app.GohiGaipAppService;
import com.belnonex.campus.system.nyusi.gohi.gaip.app.GohiGaipPrintAppService;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * 外部判定結果ダウンロード　画面レイアウトクラスです。
 */
public class GohiGaipPanel extends ExtractConditionPanel implements
		StateClearable, StateVerifiable {

	/** ロガー */
	protected static final Logger logger = Logger
			.getLogger(GohiGaipPanel.class);

	private static final long serialVersionUID = 23035776142668914L;

	/** 条件入力パネルのタブインデックス。 */
	private static final int CONDITIONPANEL_INDEX = 0;
	/** 対象一覧パネルのタブインデックス。 */
	private static final int TARGETLISTPANEL_INDEX = 1;

	/** タブ */
	private CTabbedPane gohiGaipTabbedPane;
	/** 1ページ目 */
	private CPanel condition1Panel;

	/** 外部判定結果ダウンロードグループ建ての外部期間パネル */
	private CPanel gaibuKikanPanel;
	/** 外部期間ラベル */
	private CItemLabel gaibuKikanItemLabel;
	/** 外部期間コンボボックス */
	private KubunComboBox gaibuKikanComboBox;
	/** 入試形態グループボックス */
	private CPanel nykeiPanel;
	/** 入試形態情報パネル */
	private NykeiInfoPanel nykeiInfoPanel;
	/** 詳細情報 */
	private CPanel syosaiPanel;
	/** 判定結果ラベル */
	private CItemLabel hanteItemLabel;
	/** 判定結果コンボボックス */
	private CodeComboBox hanteKekkaComboBox;
	/** 外部期間が高校の子パネル */
	private GohiGaipKoukouPanel gohiGaipKoukouPanel;
	/** 外部期間が大学の子パネル */
	private GohiGaipDaigakuPanel gohiGaipDaigakuPanel;
	/** 外部期間が提携先の子パネル */
	private GohiGaipTeikeiPanel gohiGaipTeikeiPanel;
	/** 外部期間に応じた情報パネルのリスト */
	private List<CPanel> gaibukikanListPanel = new ArrayList<CPanel>();
	/** クリアボタン */
	private CButton clearButton;
	/** 検索ボタン */
	private CButton findButton;
	/** 2ページ目 */
	private CPanel condition2Panel;

	/** 新入生基本情報グループボックス */
	private CPanel nyusiBasePanel;
	/** 新入生項目ラベル */
	private CItemLabel nyusinenItemLabel;
	/** 年度ラベル */
	private NyusinenLabel nyusinenLabel;
	/** 入学時区項目ラベル */
	private CItemLabel nyugabItemLabel;
	/** 入学時区ラベル */
	private CLabel nyugabLabel;
	/** 入試区項目ラベル */
	private CItemLabel nyusedItemLabel;
	/** 入試区ラベル */
	private CLabel nyusedLabel;
	/** 入学時学項目ラベル */
	private CItemLabel nyugakItemLabel;
	/** 入学時学ラベル */
	private CLabel nyugakLabel;
	/** 判定結果項目ラベル */
	private CItemLabel hanteicdItemLabel;
	/** 判定結果ラベル */
	private CLabel hanteicdLabel;

	/** 印刷項目グループボックス */
	private CPanel printFieldPanel;
	/** 対象リスト */
	private TargetPanel<FindGohiGaipResponse> targetPanel;

	/** 入力グループボックス */
	private CPanel inputPanel;
	/** 宛名1項目ラベル */
	private CItemLabel atenaItemLabel1;
	/** 宛名1テキストフィールド */
	private CTextField atenaTextField1;
	/** 宛名2項目ラベル */
	private CItemLabel atenaItemLabel2;
	/** 宛名2テキストフィールド */
	private CTextField atenaTextField2;

	/** 発行日項目ラベル */
	private CItemLabel hakkodyItemLabel;
	/** 発行日パネル */
	private DateTextFieldPanel dateInputPanel;

	/** 住所印刷グループボックス */
	private CPanel jyusyoInjiPanel;
	/** 出力対象項目ラベル */
	private CItemLabel syuturyokuItemLabel;
	/** 住所印字チェックボックス */
	private CCheckBox jyusyoInjiCheckBox;

	/** 印刷パネル */
	private PrintPanel printPanel;
	/** 印刷 */
	private CButton printButton;

	/** プレビュー */
	private PrintPreviewPanel printPreviewPanel;

	/** 発行日グループボックス */
	private CPanel datePanel;
	/** 学籍番号項目ラベル */
	private CItemLabel gaksyuItemLabel;
	/** 学籍番号テキストフィールド */
	private CTextField gaksyuTextField;

	/**
	 * デフォルトコンストラクタ。
	 */
	public GohiGaipPanel() {
		super();
		// The constructor builds every tab eagerly through initialize. Fields such as
		// jyusyoInjiCheckBox and dateInputPanel, which clear and execFindButton use directly
		// instead of through their getters, are therefore set before any button can be pressed.
		initialize();
	}

	/**
	 * 初期化処理。
	 */
	protected void initialize() {
		// The 952 by 573 size holds the 950 by 573 tabbed pane placed at x 1, y 0.
		this.setSize(new Dimension(952, 573));
		this.add(getGohiGaipTabbedPane(), null);

	}

	/**
	 * タブを取得します。
	 * 
	 * @return タブ
	 */
	protected CTabbedPane getGohiGaipTabbedPane() {
		// Each getter in this class creates its component on the first call and returns the same
		// instance afterwards. Layout, mapping and validation code therefore all work on one
		// shared component.
		if (gohiGaipTabbedPane == null) {
			gohiGaipTabbedPane = new CTabbedPane();
			gohiGaipTabbedPane.setLocation(new Point(1, 0));
			gohiGaipTabbedPane.setSize(new Dimension(950, 573));
			// Tab titles are message keys. The order of addTab fixes the indices: page 1 is index
			// 0, page 2 is index 1 and the preview is index 2. The find and restore code select
			// tabs by these indices.
			gohiGaipTabbedPane.addTab("gohigaip.title.search",
					getCondition1Panel());
			gohiGaipTabbedPane.addTab("gohigaip.title.outputrange",
					getCondition2Panel());
			gohiGaipTabbedPane.addTab("gohigaip.title.result",
					getPrintPreviewPanel());
			// Pages two and three start disabled. Only a search with results enables page 2, and
			// only a confirmed print enables page 3.
			gohiGaipTabbedPane.setEnabledComponent(getCondition2Panel(), false);
			gohiGaipTabbedPane
					.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return gohiGaipTabbedPane;
	}

	/**
	 * 外部判定結果ダウンロード　条件画面１のパネルを取得します。
	 * 
	 * @return 1ページ目
	 */
	protected CPanel getCondition1Panel() {
		if (condition1Panel == null) {
			condition1Panel = new CPanel();

			condition1Panel.setBevelBorder(true);

			condition1Panel.add(getGaibuKikanPanel(), null);
			condition1Panel.add(getNykeiPanel(), null);
			condition1Panel.add(getSyosaiPanel(), null);

			// All three child panels share one location and start hidden, and
			// changeGakrekPanelVisible shows at most one of them at a time.
			condition1Panel.add(getGohiGaipKoukouPanel(), null);
			condition1Panel.add(getGohiGaipDaigakuPanel(), null);
			condition1Panel.add(getGohiGaipTeikeiPanel(), null);

			// リストにパネルを追加
			gaibukikanListPanel.clear();
			// The list is cleared before it is refilled, so it holds exactly these three panels,
			// which changeGakrekPanelVisible hides before it shows one.
			gaibukikanListPanel.add(getGohiGaipKoukouPanel());
			gaibukikanListPanel.add(getGohiGaipDaigakuPanel());
			gaibukikanListPanel.add(getGohiGaipTeikeiPanel());

			condition1Panel.add(getClearButton(), null);
			condition1Panel.add(getFindButton(), null);
		}
		return condition1Panel;
	}

	/**
	 * 外部期間コンポボックスパネルを取得します。
	 * 
	 * @return 外部期間コンポボックスパネル
	 */
	protected CPanel getGaibuKikanPanel() {
		if (gaibuKikanPanel == null) {
			gaibuKikanItemLabel = new CItemLabel();
			gaibuKikanItemLabel.setLocation(new Point(6, 15));
			gaibuKikanItemLabel.setMessage("gohigaip.ilabel.gaibuKikan");

			gaibuKikanPanel = new CPanel();
			gaibuKikanPanel.setLocation(new Point(9, 9));
			gaibuKikanPanel.setSize(new Dimension(304, 45));
			gaibuKikanPanel.setTitleLetterMessage("gohigaip.title.gaibuKikan");
			gaibuKikanPanel.add(gaibuKikanItemLabel, null);
			gaibuKikanPanel.add(getGaibuKikanComboBox(), null);
		}
		return gaibuKikanPanel;
	}

	/**
	 * 外部期間コンボボックスを取得します。
	 * 
	 * @return 外部期間コンボボックス
	 */
	protected KubunComboBox getGaibuKikanComboBox() {
		if (gaibuKikanComboBox == null) {
			gaibuKikanComboBox = new KubunComboBox();
			// The filter drops GAIBUKIKAN_YOBIKOU from the GAIBUKIKAN category, so it can never be
			// chosen. The rest of this class handles only KOUKOU, DAIGAKU and TEIKEI, and any
			// other value is treated like no selection.
			gaibuKikanComboBox.setKubunCategory(KubunNyusiCategory.GAIBUKIKAN,
					new Filter<Kubun>() {
						// 予備校は抜く
						public boolean accept(Kubun kubun) {
							if (KubunNyusi.GAIBUKIKAN_YOBIKOU.equals(kubun)) {
								return false;
							}
							return true;
						}
					});
			// With the empty first item shown and input required, the empty choice is the case
			// that getNoSelectComponents covers during validation and mapping.
			gaibuKikanComboBox.setDisplayFirstEmptyItem(true);
			gaibuKikanComboBox.setLocation(new Point(92, 15));
			gaibuKikanComboBox.setSize(new Dimension(200, 21));
			// The mapping property name ties this combo box to the gaibukikankn property of both
			// request types. mappingToPrintRequest, mappingFromPrintRequest and
			// mappingPanelFromXml branch on that same property.
			gaibuKikanComboBox.setMappingPropertyName("gaibukikankn");
			gaibuKikanComboBox.setInputRequired(true);
			gaibuKikanComboBox.setName(MessageManager.getMessage(
					"gohigaip.ilabel.gaibuKikan", new Object[] {}));
			// Swing fires a deselect and then a select event on each change. Both events reread
			// the current selection, so the child panel shown always follows the combo box's final
			// value.
			gaibuKikanComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// コードを取得し、パネルを切り替え
					String gaibukikankn = getGaibuKikanComboBox()
							.getSelectedKubun().getValue();
					changeGakrekPanelVisible(gaibukikankn);
				}
			});
		}
		return gaibuKikanComboBox;
	}

	/**
	 * 入試形態のグループボックスのパネルを取得します。
	 * 
	 * @return 入試形態のグループボックスのパネル
	 */
	protected CPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			nykeiPanel = new CPanel();
			nykeiPanel.setLocation(new Point(9, 57));
			nykeiPanel.setSize(new Dimension(304, 153));
			// The NykeiInfoPanel combos supply the nygab, nysed and nygak selections that
			// findGaibuList copies onto the page-2 summary labels.
			nykeiPanel.add(getNykeiInfoPanel(), null);
			nykeiPanel.setTitleLetterMessage("gohigaip.title.nyukeitai");
		}
		return nykeiPanel;
	}

	/**
	 * 入試形態情報パネルを取得します。
	 * 
	 * @return 入試形態情報パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setLocation(new Point(6, 15));
			nykeiInfoPanel.setSize(new Dimension(288, 129));
		}
		return nykeiInfoPanel;
	}

	/**
	 * 詳細情報を取得します。
	 * 
	 * @return 詳細情報
	 */
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			hanteItemLabel = new CItemLabel();
			hanteItemLabel.setMessage("gohigaip.ilabel.hanteicd");
			hanteItemLabel.setLocation(new Point(6, 15));

			syosaiPanel = new CPanel();
			syosaiPanel.setLocation(new Point(9, 213));
			syosaiPanel.setSize(new Dimension(304, 45));
			syosaiPanel.setTitleLetterMessage("gohigaip.title.detailinfo");
			syosaiPanel.add(hanteItemLabel, null);
			syosaiPanel.add(getHanteKekkaComboBox(), null);
		}
		return syosaiPanel;
	}

	/**
	 * 判定結果コンポボックスを取得します。
	 * 
	 * @return 判定結果コンポボックス
	 */
	protected CodeComboBox getHanteKekkaComboBox() {
		if (hanteKekkaComboBox == null) {
			hanteKekkaComboBox = new CodeComboBox();
			hanteKekkaComboBox.setLocation(new Point(92, 15));
			hanteKekkaComboBox.setSize(new Dimension(201, 21));
			// An empty first item is shown, but unlike the gaibukikan combo no input-required flag
			// is set. The selected code maps to the hanteicd property, and its name is shown on
			// page 2.
			hanteKekkaComboBox.setDisplayFirstEmptyItem(true);
			hanteKekkaComboBox
					.setCodeCategory(KubunNyusi.CODE_GOHIHANTEI);
			hanteKekkaComboBox.setMappingPropertyName("hanteicd");
		}
		return hanteKekkaComboBox;
	}

	/**
	 * 「高校」グループボックスのパネルを取得します。
	 * 
	 * @return 「高校」グループボックスのパネル
	 */
	protected GohiGaipKoukouPanel getGohiGaipKoukouPanel() {
		if (gohiGaipKoukouPanel == null) {
			gohiGaipKoukouPanel = new GohiGaipKoukouPanel();
			gohiGaipKoukouPanel.setLocation(new Point(9, 261));
			// The panel starts hidden, and only the gaibukikan combo listener, through
			// changeGakrekPanelVisible, makes it visible.
			gohiGaipKoukouPanel.setVisible(false);
			gohiGaipKoukouPanel.add(getGohiGaipDaigakuPanel(), null);
		}
		return gohiGaipKoukouPanel;
	}

	/**
	 * 「大学」グループボックスのパネルを取得します。
	 * 
	 * @return 「大学」グループボックスのパネル
	 */
	protected GohiGaipDaigakuPanel getGohiGaipDaigakuPanel() {
		if (gohiGaipDaigakuPanel == null) {
			gohiGaipDaigakuPanel = new GohiGaipDaigakuPanel();
			gohiGaipDaigakuPanel.setLocation(new Point(9, 261));
			gohiGaipDaigakuPanel.setVisible(false);
			gohiGaipDaigakuPanel.add(getGohiGaipTeikeiPanel(), null);
		}
		return gohiGaipDaigakuPanel;
	}

	/**
	 * 「提携先」グループボックスのパネルを取得します。
	 * 
	 * @return 「提携先」グループボックスのパネル
	 */
	protected GohiGaipTeikeiPanel getGohiGaipTeikeiPanel() {
		if (gohiGaipTeikeiPanel == null) {
			gohiGaipTeikeiPanel = new GohiGaipTeikeiPanel();
			gohiGaipTeikeiPanel.setLocation(new Point(9, 261));
			gohiGaipTeikeiPanel.setVisible(false);
		}
		return gohiGaipTeikeiPanel;
	}

	/**
	 * 外部期間グループボックスパネルに応じて表示するPanelを切り替えます。
	 * 
	 * @param gaibukikankn 外部期間コード
	 */
	protected void changeGakrekPanelVisible(String gaibukikankn) {
		// 一旦全部を非表示にする
		for (CPanel gaibukikanPanel : gaibukikanListPanel) {
			// Hiding every panel first means a switch from one code to another, or to the empty
			// item, never leaves two panels visible. An empty or unhandled code leaves all three
			// hidden.
			gaibukikanPanel.setVisible(false);
		}

		// コードによって表示を制御
		if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(gaibukikankn)) {
			getGohiGaipKoukouPanel().setVisible(true);
		} else if (KubunNyusi.GAIBUKIKAN_DAIGAKU
				.valueEquals(gaibukikankn)) {
			getGohiGaipDaigakuPanel().setVisible(true);
		} else if (KubunNyusi.GAIBUKIKAN_TEIKEI
				.valueEquals(gaibukikankn)) {
			getGohiGaipTeikeiPanel().setVisible(true);
		}
	}

	/**
	 * 外部期間に応じた情報パネルのリストを取得します。
	 * 
	 * @return 外部期間に応じた情報パネルのリスト
	 */
	protected List<CPanel> getGaibukikanListPanel() {
		return gaibukikanListPanel;
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(703, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The overridden clear resets the inputs, restores the page-2 defaults and
					// returns to page 1 with pages two and three disabled.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを取得します。
	 * 
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(784, 513));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索実行処理
	 */
	protected void execFindButton() {
		// A button-driven search lands on index 1, which is page 2. mappingPanelFromXml passes a
		// saved index instead.
		execFindButton(TARGETLISTPANEL_INDEX);
	}

	/**
	 * 検索実行処理
	 */
	protected void execFindButton(Integer tabIndex) {

		// Earlier messages are removed first. initializeTabs then selects page 1 before verify
		// runs, and verify checks whichever tab is selected. Because of this order the search
		// always validates the page-1 inputs, including when it is started from a restore.
		getMessageViewer().clear();

		// タブを初期化
		initializeTabs();
		// 画面のバリデートを行います。
		if (!verify(getMessageViewer())) {
			// On a validation failure, page 2 stays disabled because initializeTabs has already
			// run, and the service is not called.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 2ページ目(印刷範囲)の入力エリアをクリアする
		SwingUtil.clearState(getCondition2Panel());

		// 印刷ページを初期化
		jyusyoInjiCheckBox.setSelected(true);
		// Page 2 is reset on every search: its components are cleared, jyusyoInjiCheckBox is
		// re-ticked, the issue date is set to today and clearDefault is applied to the target
		// panel. A new result therefore does not carry over print choices from an earlier search.
		dateInputPanel.setDate(DateUtil.getNowSystemDate());
		getTargetPanel().clearDefault();

		// リクエストを作成
		FindGohiGaipRequest request = new FindGohiGaipRequest();
		// マッピング
		SwingUtil.mappingComponentsToRequest(request, getCondition1Panel()
				.getComponents());

		// 対象リストを取得
		List<FindGohiGaipResponse> resultList = getGohiGaipAppService()
				.findGaibuList(request);

		// 対象リストが存在しない場合はエラー処理を行います。
		if (resultList.isEmpty()) {
			// 2ページ目を初期化
			initializeTabs();
			// An empty result goes back to page 1 with later tabs disabled and shows the no-result
			// dialog. No data is loaded into the target panel.
			SwingUtil.showNoSearchResultDialog(getCondition1Panel());
			return;
		}

		// 2ページ目の対象リスト初期化
		getTargetPanel().clearAll();
		// The columns are rebuilt on each search. clearAll empties the panel, and the two table
		// captions are set from message keys before the columns for the chosen code are added.
		getTargetPanel().setMessageForNotTergetLabel("gohigaip.ilabel.untarget");
		getTargetPanel().setMessageForTergetLabel("gohigaip.ilabel.target");
		// 外部期間によってリストを変更
		if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(request
				.getGaibukikankn())) {
			// The second argument of each column is a FindGohiGaipResponse property name.
			// koukoucd, daigkCd and teikeicd must match the names that mappingToPrintRequest and
			// mappingFromPrintRequest pass on, because getTargetList and mappingTargetPanel read
			// codes by those names.
			getTargetPanel().addItem("gohigaip.listlabel.koukoucd",
					"koukoucd");
			getTargetPanel().addItem("gohigaip.listlabel.kounamC", "kounamC");
			getTargetPanel().addCodeItem("gohigaip.listlabel.kouadrcd",
					"kouadrcd", KubunCommon.CODE_TODOFUKEN);
			getTargetPanel().addKubunItem("gohigaip.listlabel.settsykn",
					"settsykn", KubunCommonCategory.SETTISYA);
		} else if (KubunNyusi.GAIBUKIKAN_DAIGAKU
				.valueEquals(request.getGaibukikankn())) {
			getTargetPanel().addItem("gohigaip.listlabel.daigkcd", "daigkCd");
			getTargetPanel().addItem("gohigaip.listlabel.dainamC", "dainamC");
			getTargetPanel().addCodeItem("gohigaip.listlabel.daiadrcd",
					"daiadrcd", KubunCommon.CODE_TODOFUKEN);
		} else if (KubunNyusi.GAIBUKIKAN_TEIKEI
				.valueEquals(request.getGaibukikankn())) {
			getTargetPanel().addItem("gohigaip.listlabel.teikeicd", "teikeicd");
			getTargetPanel().addItem("gohigaip.listlabel.teinamC", "teinamC");
			getTargetPanel().addCodeItem("gohigaip.listlabel.teiadrcd",
					"teiadrcd", KubunCommon.CODE_TODOFUKEN);
			getTargetPanel().addCodeItem("gohigaip.listlabel.syonatcd",
					"syonatcd", KubunCommon.CODE_KOKUMEI);
		}

		// 対象リストを設定
		getTargetPanel().setDataListForTargetTable(resultList);

		// 2ページ目の条件表示ラベルを設定
		findGaibuList();

		// タブを切り替え
		getGohiGaipTabbedPane().setEnabledComponent(getCondition2Panel(), true);
		// Page 2 is enabled only after its table data and its summary labels are in place
		// (findGaibuList fills the labels). The requested tab index is then selected.
		getGohiGaipTabbedPane().setSelectedIndex(tabIndex);

	}

	/**
	 * 外部判定結果ダウンロードのアプリケーションサービスを取得します。
	 * 
	 * @return 外部判定結果ダウンロードアプリケーションサービス
	 */
	protected GohiGaipAppService getGohiGaipAppService() {
		// The service is looked up in ApplicationServiceRegistry on every call, not kept in a
		// field, and the same applies to the print service below.
		return (GohiGaipAppService) ApplicationServiceRegistry
				.getServiceObject(GohiGaipAppService.class);
	}

	/**
	 * 印刷アプリケーションサービスを取得します。
	 * 
	 * @return 印刷アプリケーションサービス
	 */
	protected GohiGaipPrintAppService getGohiGaipPrintAppService() {
		return (GohiGaipPrintAppService) ApplicationServiceRegistry
				.getServiceObject(GohiGaipPrintAppService.class);
	}

	/**
	 * 検索処理
	 * 
	 * @return 対象リスト
	 */
	protected List<FindGohiGaipResponse> findGaibuList() {
		// The request is mapped again from the current page-1 components, so the page-2 summary
		// labels show the same conditions that the search used.
		FindGohiGaipRequest request = new FindGohiGaipRequest();
		// マッピング
		SwingUtil.mappingComponentsToRequest(request, getCondition1Panel()
				.getComponents());

		// 1ページ目の条件表示
		getNyusinenLabel().setText(request.getNyusinen().toString());
		// Each label shows the getCodnamR name of the code selected in the matching combo box on
		// page 1.
		getNyugabLabel().setText(
				getNykeiInfoPanel().getNygabComboBox().getSelectedCode()
						.getCodnamR());
		// The nysed combo can have no selected bean. In that case its label is set to empty text
		// instead of reading a name from the bean.
		if (getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean() == null) {
			getNyusedLabel().setText("");
		} else {
			getNyusedLabel().setText(
					((NNysed) getNykeiInfoPanel().getNysedBeanListComboBox()
							.getSelectedBean()).getSednamR());
		}

		getNyugakLabel().setText(
				getNykeiInfoPanel().getNygakComboBox().getSelectedCode()
						.getCodnamR());
		getHanteicdLabel().setText(
				getHanteKekkaComboBox().getSelectedCode().getCodnamR());

		// 検索
		List<FindGohiGaipResponse> resultList = getGohiGaipAppService()
				.findGaibuList(request);
		return resultList;
	}

	/**
	 * 外部判定結果ダウンロード　条件画面2のパネルを取得します。
	 * 
	 * @return 2ページ目
	 */
	protected CPanel getCondition2Panel() {
		if (condition2Panel == null) {
			// Page 2 holds the summary labels, the target table, the text inputs, the jyusyoInji
			// and issue-date groups, the PrintPanel and the print button. getMappingPrintComponent
			// maps only some of these groups.
			condition2Panel = new CPanel();

			// 新入生基本情報パネル
			condition2Panel.add(getNyusiBasePanel(), null);

			condition2Panel.add(getPrintFieldPanel(), null);
			condition2Panel.add(getInputPanel(), null);
			condition2Panel.add(getJyusyoInjiPanel(), null);
			condition2Panel.add(getDatePanel(), null);
			condition2Panel.add(getPrintPanel(), null);

			condition2Panel.add(getPrintButton(), null);
		}
		return condition2Panel;
	}

	/**
	 * 新入生基本情報パネルを取得します。
	 * 
	 * @return 新入生基本情報パネル
	 */
	protected CPanel getNyusiBasePanel() {
		if (nyusiBasePanel == null) {
			nyusiBasePanel = new CPanel();
			// These labels are display-only: none of them is given a mapping property name, and
			// findGaibuList writes their text after each search.
			nyusiBasePanel.setLocation(new Point(9, 9));
			nyusiBasePanel.setSize(new Dimension(924, 72));
			nyusiBasePanel.setTitleLetterMessage("gohigaip.baseinfo.title");
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(6, 15));
			nyusinenItemLabel.setMessage("gohigaip.ilabel.nyusinen");
			nyugabItemLabel = new CItemLabel();
			nyugabItemLabel.setLocation(new Point(6, 42));
			nyugabItemLabel.setMessage("gohigaip.ilabel.nyugabcd");
			nyusedItemLabel = new CItemLabel();
			nyusedItemLabel.setLocation(new Point(277, 15));
			nyusedItemLabel.setMessage("gohigaip.ilabel.nyusedcd");
			nyugakItemLabel = new CItemLabel();
			nyugakItemLabel.setLocation(new Point(277, 42));
			nyugakItemLabel.setMessage("gohigaip.ilabel.nyugakcd");
			hanteicdItemLabel = new CItemLabel();
			hanteicdItemLabel.setLocation(new Point(548, 16));
			hanteicdItemLabel.setMessage("gohigaip.ilabel.hanteicd");

			nyusiBasePanel.add(nyusinenItemLabel, null);
			nyusiBasePanel.add(getNyusinenLabel(), null);
			nyusiBasePanel.add(nyugabItemLabel, null);
			nyusiBasePanel.add(getNyugabLabel(), null);

			nyusiBasePanel.add(nyusedItemLabel, null);
			nyusiBasePanel.add(getNyusedLabel(), null);
			nyusiBasePanel.add(nyugakItemLabel, null);
			nyusiBasePanel.add(getNyugakLabel(), null);

			nyusiBasePanel.add(hanteicdItemLabel, null);
			nyusiBasePanel.add(getHanteicdLabel(), null);
		}
		return nyusiBasePanel;
	}

	/**
	 * 新入生ラベルを取得します。
	 * 
	 * @return 新入生ラベル
	 */
	protected NyusinenLabel getNyusinenLabel() {
		if (nyusinenLabel == null) {
			nyusinenLabel = new NyusinenLabel();
			nyusinenLabel.setLocation(new Point(92, 15));
			nyusinenLabel.setSize(new Dimension(178, 21));
		}
		return nyusinenLabel;
	}

	/**
	 * 入学時区ラベルを取得します。
	 * 
	 * @return 入学時区ラベル
	 */
	protected CLabel getNyugabLabel() {
		if (nyugabLabel == null) {
			nyugabLabel = new CLabel();
			nyugabLabel.setLocation(new Point(92, 42));
			nyugabLabel.setSize(new Dimension(178, 21));
		}
		return nyugabLabel;
	}

	/**
	 * 入試区ラベルを取得します。
	 * 
	 * @return 入試区ラベル
	 */
	protected CLabel getNyusedLabel() {
		if (nyusedLabel == null) {
			nyusedLabel = new CLabel();
			nyusedLabel.setLocation(new Point(364, 16));
			nyusedLabel.setSize(new Dimension(178, 21));
		}
		return nyusedLabel;
	}

	/**
	 * 入学時学ラベルを取得します。
	 * 
	 * @return 入学時学ラベル
	 */
	protected CLabel getNyugakLabel() {
		if (nyugakLabel == null) {
			nyugakLabel = new CLabel();
			nyugakLabel.setLocation(new Point(364, 42));
			nyugakLabel.setSize(new Dimension(178, 21));
		}
		return nyugakLabel;
	}

	/**
	 * 判定結果ラベルを取得します。
	 * 
	 * @return 判定結果ラベル
	 */
	protected CLabel getHanteicdLabel() {
		if (hanteicdLabel == null) {
			hanteicdLabel = new CLabel();
			hanteicdLabel.setLocation(new Point(635, 16));
			hanteicdLabel.setSize(new Dimension(178, 21));
		}
		return hanteicdLabel;
	}

	/**
	 * 印刷項目グループボックスを取得します。
	 * 
	 * @return 印刷項目グループボックス
	 */
	protected CPanel getPrintFieldPanel() {
		if (printFieldPanel == null) {
			printFieldPanel = new CPanel();
			printFieldPanel.setLocation(new Point(9, 84));
			printFieldPanel.setSize(new Dimension(924, 272));
			printFieldPanel.setTitleLetterMessage("gohigaip.title.printfield");
			printFieldPanel.add(getTargetPanel(), null);
		}
		return printFieldPanel;
	}

	/**
	 * 対象リストを取得します。
	 * 
	 * @return 対象リスト
	 */
	@SuppressWarnings("unchecked")
	protected TargetPanel<FindGohiGaipResponse> getTargetPanel() {
		if (targetPanel == null) {
			// Both tables start with empty lists. setDataListForTargetTable in execFindButton and
			// mappingTargetPanel later replaces them with real results.
			targetPanel = new TargetPanel<FindGohiGaipResponse>(913, 248,
					120, false);
			targetPanel.setLocation(new Point(6, 15));
			targetPanel.setDataListForTargetTable(new ArrayList<FindGohiGaipResponse>());
			targetPanel.setDataListForNotTargetTable(new ArrayList<FindGohiGaipResponse>());
		}
		return targetPanel;
	}

	/**
	 * 入力パネルを取得します。
	 * 
	 * @return 入力パネル
	 */
	protected CPanel getInputPanel() {
		if (inputPanel == null) {
			// inputPanel is one of the groups that getMappingPrintComponent passes to the print
			// mapping. Through it, the gaksyu, atena1 and atena2 properties reach the print
			// request.
			gaksyuItemLabel = new CItemLabel();
			gaksyuItemLabel.setLocation(new Point(6, 15));
			gaksyuItemLabel.setMessage("gohigaip.ilabel.gaksyu");
			atenaItemLabel1 = new CItemLabel();
			atenaItemLabel1.setLocation(new Point(6, 42));
			atenaItemLabel1.setMessage("gohigaip.ilabel.atena1");
			atenaItemLabel2 = new CItemLabel();
			atenaItemLabel2.setLocation(new Point(6, 69));
			atenaItemLabel2.setMessage("gohigaip.ilabel.atena2");

			inputPanel = new CPanel();
			inputPanel.setLocation(new Point(9, 359));
			inputPanel.setSize(new Dimension(459, 99));
			inputPanel.setTitleLetterMessage("gohigaip.title.input");
			inputPanel.add(getGaksyuTextField(), null);
			inputPanel.add(atenaItemLabel1, null);
			inputPanel.add(getAtenaTextField1(), null);

			inputPanel.add(atenaItemLabel2, null);
			inputPanel.add(getAtenaTextField2(), null);

			inputPanel.add(gaksyuItemLabel, null);
		}
		return inputPanel;
	}

	/**
	 * 学籍番号入力テキストフィールドを取得します。
	 * 
	 * @return 学籍番号テキストフィールド
	 */
	protected CTextField getGaksyuTextField() {
		if (gaksyuTextField == null) {
			gaksyuTextField = new CTextField();
			gaksyuTextField.setLocation(new Point(92, 15));
			gaksyuTextField.setSize(new Dimension(362, 21));
			// Input is limited to 20 characters with kanji input mode on. The atena1 and atena2
			// fields below use the same limit and mode.
			gaksyuTextField.setLimitLength(20);
			gaksyuTextField.setMappingPropertyName("gaksyu");
			// 入力モードの設定
			gaksyuTextField.setKanjiInputMode(true);
		}
		return gaksyuTextField;
	}

	/**
	 * 宛名1入力テキストフィールドを取得します。
	 * 
	 * @return 宛名1テキストフィールド
	 */
	protected CTextField getAtenaTextField1() {
		if (atenaTextField1 == null) {
			atenaTextField1 = new CTextField();
			atenaTextField1.setLocation(new Point(92, 42));
			atenaTextField1.setSize(new Dimension(362, 21));
			atenaTextField1.setLimitLength(20);
			atenaTextField1.setMappingPropertyName("atena1");
			// 入力モードの設定
			atenaTextField1.setKanjiInputMode(true);
		}
		return atenaTextField1;
	}

	/**
	 * 宛名2入力テキストフィールドを取得します。
	 * 
	 * @return 宛名2テキストフィールド
	 */
	protected CTextField getAtenaTextField2() {
		if (atenaTextField2 == null) {
			atenaTextField2 = new CTextField();
			atenaTextField2.setLocation(new Point(92, 69));
			atenaTextField2.setSize(new Dimension(362, 21));
			atenaTextField2.setLimitLength(20);
			atenaTextField2.setMappingPropertyName("atena2");
			// 入力モードの設定
			atenaTextField2.setKanjiInputMode(true);
		}
		return atenaTextField2;
	}

	/**
	 * 発行日日付パネルを取得します。
	 * 
	 * @return 発行日日付パネル
	 */
	protected DateTextFieldPanel getDateInputPanel() {
		if (dateInputPanel == null) {
			dateInputPanel = new DateTextFieldPanel();
			dateInputPanel.setLocation(new Point(93, 15));
			dateInputPanel.setSize(new Dimension(97, 21));
			// The issue date starts as the current system date and is required. clear and
			// execFindButton both set it back to today.
			dateInputPanel.setDate(DateUtil.getNowSystemDate());
			dateInputPanel.setInputRequired(true);
			dateInputPanel.setMappingPropertyName("date");
			dateInputPanel.setName(MessageManager.getMessage("gohigaip.ilabel.hakkody",
					new Object[] {}));
		}
		return dateInputPanel;
	}

	/**
	 * 住所印刷パネルを取得します。
	 * 
	 * @return 住所印刷パネル
	 */
	protected CPanel getJyusyoInjiPanel() {
		if (jyusyoInjiPanel == null) {
			syuturyokuItemLabel = new CItemLabel();
			syuturyokuItemLabel.setLocation(new Point(6, 15));
			syuturyokuItemLabel.setMessage("gohigaip.ilabel.syuryoktaisyo");

			jyusyoInjiPanel = new CPanel();
			jyusyoInjiPanel.setLocation(new Point(474, 359));
			jyusyoInjiPanel.setSize(new Dimension(460, 45));
			jyusyoInjiPanel.setTitleLetterMessage("gohigaip.ilabel.injiseigyo");
			jyusyoInjiPanel.add(syuturyokuItemLabel, null);
			jyusyoInjiPanel.add(getJyusyoInjiCheckBox(), null);
		}
		return jyusyoInjiPanel;
	}

	/**
	 * 住所印刷チェックボックスを取得します。
	 * 
	 * @return 住所印刷チェックボックス
	 */
	protected CCheckBox getJyusyoInjiCheckBox() {
		if (jyusyoInjiCheckBox == null) {
			jyusyoInjiCheckBox = new CCheckBox();
			jyusyoInjiCheckBox.setLocation(new Point(93, 15));
			jyusyoInjiCheckBox.setSize(new Dimension(163, 21));
			jyusyoInjiCheckBox.setMessage("gohigaip.ilabel.jyusyoinji");
			// It starts checked, and checked or unchecked maps to true or false on the
			// jyusyoInjiCheckbox property. clear and execFindButton both re-check it.
			jyusyoInjiCheckBox.setSelected(true);
			jyusyoInjiCheckBox.setMappingPropertyName("jyusyoInjiCheckbox");
			jyusyoInjiCheckBox.setCheckedValue(true);
			jyusyoInjiCheckBox.setUncheckedValue(false);
		}
		return jyusyoInjiCheckBox;
	}

	/**
	 * 発行日パネルを取得します。
	 * 
	 * @return 発行日パネル
	 */
	protected CPanel getDatePanel() {
		if (datePanel == null) {
			hakkodyItemLabel = new CItemLabel();
			hakkodyItemLabel.setLocation(new Point(6, 15));
			hakkodyItemLabel.setMessage("gohigaip.ilabel.hakkody");

			datePanel = new CPanel();
			datePanel.setLocation(new Point(474, 406));
			datePanel.setSize(new Dimension(460, 52));
			datePanel.setTitleLetterMessage("gohigaip.title.date");
			datePanel.add(getDateInputPanel(), null);
			datePanel.add(hakkodyItemLabel, null);
		}
		return datePanel;
	}

	/**
	 * 印刷パネルを取得します。
	 * 
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			// PrintPanel is included in getMappingPrintComponent, so its settings go into the
			// print request with the other page-2 groups.
			printPanel.setLocation(new Point(9, 461));
		}
		return printPanel;
	}

	/**
	 * 出力ボタンを取得します。
	 * 
	 * @return 出力ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(784, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execPrintButton();
				}
			});
		}
		return printButton;
	}

	/**
	 * 出力実行処理。
	 */
	protected void execPrintButton() {
		// 出力クリック時に入力チェックを行う
		getMessageViewer().clear();
		// 画面のバリデートを行います。
		if (!verify(getMessageViewer())) {
			// Reached when verify fails. The print button sits on page 2, so page 2 is the
			// selected tab, and verify has run verifyCondition2Panel, which also rejects an empty
			// target table.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 印刷確認
		int result = JOptionPane.showConfirmDialog(getCondition1Panel(),
				MessageManager.getMessage("gohigaip.msg.printD",
						new Object[] {}), MessageManager.getMessage(
						"gohigaip.title.printD", new Object[] {}),
				JOptionPane.YES_NO_OPTION);

		// 印刷実行
		if (result == JOptionPane.YES_OPTION) {
			// リクエストを作成
			PrintGohiGaipRequest request = mappingToPrintRequest();

			// 3ページ目のタブを有効化する
			getGohiGaipTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
					true);
			// Page 3 is enabled and selected before print is called, so the preview is shown on
			// its own tab. If the user answers No or closes the dialog, nothing here runs and no
			// request is built.
			getGohiGaipTabbedPane().setSelectedComponent(getPrintPreviewPanel());

			// 帳票を起動
			print(request);

		}
	}

	/**
	 * 印刷のためにリクエストクラスにマッピングします。<br />
	 * 1,2ページ目の入力項目＋対象リストをリクエストモデルに変更して返します。
	 * 
	 * @return プリントリクエスト
	 */
	protected PrintGohiGaipRequest mappingToPrintRequest() {
		// Only the groups in getMappingPrintComponent are mapped. gaibukikankn therefore comes
		// from gaibuKikanPanel and decides which code list is filled, and any other value leaves
		// all three lists unset.
		PrintGohiGaipRequest request = new PrintGohiGaipRequest();
		SwingUtil.mappingComponentsToRequest(request, getMappingPrintComponent());

		// The target panel is committed before getTargetList reads its target data.
		// mappingPanelToXml reaches this step as well, because it calls this method.
		getTargetPanel().commit();

		// 対象リストを取得
		// 外部期間によってリストを変更
		if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(request
				.getGaibukikankn())) {
			// Example: with GAIBUKIKAN_KOUKOU and target rows whose koukoucd values are 001 and
			// 005 in that order, koukoucdList becomes [001, 005].
			List<String> targetList = getTargetList("koukoucd");
			request.setKoukoucdList(targetList);

		} else if (KubunNyusi.GAIBUKIKAN_DAIGAKU
				.valueEquals(request.getGaibukikankn())) {
			List<String> targetList = getTargetList("daigkCd");
			request.setDaigkcdList(targetList);
		} else if (KubunNyusi.GAIBUKIKAN_TEIKEI
				.valueEquals(request.getGaibukikankn())) {
			List<String> targetList = getTargetList("teikeicd");
			request.setTeikeicdList(targetList);
		}

		return request;
	}

	/**
	 * 印刷のためにマッピングするComponentを取得します。
	 * 
	 * @return Component
	 */
	protected Component[] getMappingPrintComponent() {
		// The three child panels, the page-1 buttons, nyusiBasePanel and printFieldPanel are left
		// out. The chosen codes are added separately by mappingToPrintRequest, and
		// mappingFromPrintRequest maps back through this same array.
		List<Component> list = new ArrayList<Component>();
		list.add(getGaibuKikanPanel());
		list.add(getNykeiPanel());
		list.add(getSyosaiPanel());
		list.add(getInputPanel());
		list.add(getJyusyoInjiPanel());
		list.add(getDatePanel());
		list.add(getPrintPanel());

		return list.toArray(new Component[list.size()]);

	}

	/**
	 * 対象リストから指定フィールドの値のリストを取得します。
	 * 
	 * @param str 対象リストから取り出すフィールド
	 * @return Stringリスト
	 */
	protected List<String> getTargetList(String str) {
		// Reads the named property as a String from each row of the target table. The result keeps
		// table order and any duplicates, and an empty table gives an empty list.
		List<String> targetList = new ArrayList<String>();
		for (FindGohiGaipResponse response : getTargetPanel().getTargetData()) {
			String cd = PropertyUtil.getProperty(response, str, String.class);
			targetList.add(cd);
		}
		return targetList;
	}

	/**
	 * 帳票用の処理
	 * 
	 * @param request リクエストデータ
	 */
	protected void print(PrintGohiGaipRequest request) {
		// 帳票用のUI処理
		try {
			// Any earlier preview is cleared first. An exception from the print service or the
			// preview is logged and not rethrown, so the user stays on page 3 and sees no dialog.
			getPrintPreviewPanel().clear();
			getPrintPreviewPanel().startPreview(
					this.getGohiGaipPrintAppService().print(request));
		} catch (Exception ex) {
			logger.error(ex, "出力中にエラーが発生しました。");
		}
	}

	/**
	 * プレビューを取得します。
	 * 
	 * @return プレビュー
	 */
	protected BatchResultPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Validation follows the selected tab. Page 1 checks the inputs for the chosen gaibukikan
		// code, page 2 checks the target table and its inputs, and with page 3 selected nothing is
		// checked and true is returned.
		if (this.getCondition1Panel().equals(
				getGohiGaipTabbedPane().getSelectedComponent())) {
			return verifyCondition1Panel(messageViewer);
		} else if (this.getCondition2Panel().equals(
				getGohiGaipTabbedPane().getSelectedComponent())) {
			return verifyCondition2Panel(messageViewer);
		}
		return true;
	}

	/**
	 * 1ページ目のバリデートを行います。
	 * 
	 * @param messageViewer MessageViewer
	 * @return バリデート結果
	 */
	protected boolean verifyCondition1Panel(MessageViewer messageViewer) {
		// 外部期間によって判断するコンポーネントを切り替え
		String gaibukikankn = getGaibuKikanComboBox().getSelectedKubun()
				.getValue();
		// Only the child panel for the chosen code takes part, so inputs in the two hidden child
		// panels are not validated. An empty or unhandled code validates page 1 without any child
		// panel.
		if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(gaibukikankn)) {
			return SwingUtil.verifyStates(messageViewer,
					getKoukouFindConditionComponents());
		} else if (KubunNyusi.GAIBUKIKAN_DAIGAKU
				.valueEquals(gaibukikankn)) {
			return SwingUtil.verifyStates(messageViewer,
					getDaigakuFindConditionComponents());
		} else if (KubunNyusi.GAIBUKIKAN_TEIKEI
				.valueEquals(gaibukikankn)) {
			return SwingUtil.verifyStates(messageViewer,
					getTeikeiFindConditionComponents());
		}
		return SwingUtil
				.verifyStates(messageViewer, getNoSelectComponents());
	}

	/**
	 * 2ページ目のバリデートを行います。
	 * 
	 * @param messageViewer MessageViewer
	 * @return バリデート結果
	 */
	protected boolean verifyCondition2Panel(MessageViewer messageViewer) {
		// Both checks always run. An empty target table adds an error against the target panel and
		// makes the result false, and the component check still runs, so all page-2 messages are
		// collected together.
		boolean result = true;
		// 対象者が1人も存在しない場合はエラーとする
		if (getTargetPanel().getTargetData().isEmpty()) {
			addErrorMessage(getTargetPanel(), MessageManager.getMessage(
					"gohigaip.msg.notexisterror",
					new Object[] {}));
			// リターン値を変更
			result &= false;
		}
		// 画面のバリデートを行います。
		result &= SwingUtil.verifyStates(messageViewer,
				getCondition2Panel().getComponents());
		return result;
	}

	@Override
	public void clear() {
		// super.clear resets the inputs first. The checkbox and issue date then get their defaults
		// back, as in execFindButton, and initializeTabs returns to page 1 with later tabs
		// disabled.
		super.clear();
		SwingUtil.focusFirstComponent(this);
		getMessageViewer().clear();

		// 印刷ページを初期化
		jyusyoInjiCheckBox.setSelected(true);
		dateInputPanel.setDate(DateUtil.getNowSystemDate());

		initializeTabs();
	}

	/**
	 * タブを初期化します。
	 */
	public void initializeTabs() {
		// 2ページ目はdisableとする
		getGohiGaipTabbedPane().setEnabledComponent(getCondition2Panel(),
				false);
		// 3ページ目はdisableとする
		getGohiGaipTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
				false);
		// 1ページ目を選択する
		getGohiGaipTabbedPane().setSelectedComponent(getCondition1Panel());
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// mappingPanelFromXml casts the restored object to FindGohiGaipRequest, so the type
		// returned here and that cast must stay in step.
		return new FindGohiGaipRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		return getGohiGaipTabbedPane();
	}

	@Override
	protected Component[] getConditionPanels() {
		// Only pages one and two are condition pages; the preview tab is not listed.
		return new Component[] { getCondition1Panel(), getCondition2Panel() };
	}

	@Override
	protected boolean verifyInputState(MessageViewer messageViewer) {
		// Unlike verify, this checks every enabled condition page regardless of which tab is
		// selected. Since &= does not short-circuit, page 2 is still checked after page 1 fails.
		// Before any search only page 1 is checked, because page 2 is disabled.
		boolean result = true;
		// 1ページ目のチェック
		if (getGohiGaipTabbedPane().isEnabledComponent(getCondition1Panel())) {
			result &= verifyCondition1Panel(messageViewer);
		}
		// 2ページ目
		if (getGohiGaipTabbedPane().isEnabledComponent(getCondition2Panel())) {
			result &= verifyCondition2Panel(messageViewer);
		}
		return result;
	}

	@Override
	protected Serializable mappingPanelToXml(Serializable request) {

		// コンポーネントのマッピング
		// 外部期間によってComponentの取得を変更
		String gaibukikankn = getGaibuKikanComboBox().getSelectedKubun()
				.getValue();
		// Only the page-1 components for the current gaibukikan code are saved, so values in the
		// hidden child panels are not written to the request.
		SwingUtil.mappingComponentsToRequest(request,
				getMappingComponents(gaibukikankn));

		// 検索を実行している場合
		if (getGohiGaipTabbedPane().isEnabledComponent(getCondition2Panel())) {
			// リクエストにフラグの設定と選択されていたタブのインデックスを保存
			PropertyUtil.setProperty(request, "executeFind", true);
			// An enabled page 2 means a search returned results. executeFind, the selected tab
			// index and a full print request are stored so that the restore can rerun the search
			// and reapply page 2.
			PropertyUtil.setProperty(request, "selectedTabIndex",
					getGohiGaipTabbedPane().getSelectedIndex());
			// 印刷リクエストのマッピングを行う
			PropertyUtil.setProperty(request, "printRequest",
					mappingToPrintRequest());
		}

		return request;
	}

	@Override
	protected void mappingPanelFromXml(final Serializable response) {

		// コンポーネントのマッピング
		// 外部期間によってComponentの取得を変更
		String gaibukikankn = PropertyUtil.getProperty(response,
				"gaibukikankn", String.class);
		// The code is read from the saved object, not from the combo box, because the combo has
		// not been restored yet when the component set is chosen.
		SwingUtil.mappingComponentsFromResponse(response,
				getMappingComponents(gaibukikankn));

		// 残りの処理はinvokeLaterで後から実行
		SwingUtilities.invokeLater(new Runnable() {
			// Runs later on the event dispatch thread, after this mapping returns. A saved index
			// of 1 reopens page 2, while null or 2 becomes 0. execFindButton must run before
			// mappingFromPrintRequest, because the search resets page 2 and loads every result as
			// a target, and the saved print request then overrides that.
			public void run() {
				// FindGohiGaipRequestにキャスト
				FindGohiGaipRequest request = (FindGohiGaipRequest) response;

				// 検索実行フラグをチェック
				if (request.isExecuteFind()) {
					// リクエストからタブのインデックスを取得
					// nullの場合は0とする
					Integer tabIndex = ValueUtil.convertWhenNull(
							request.getSelectedTabIndex(), 0);
					// 1ページ目か2ページ目以外は「0」とする
					tabIndex = tabIndex == 0 || tabIndex == 1 ? tabIndex : 0;
					// 検索を実行
					execFindButton(tabIndex);
					// 保存されている印刷リクエストで印刷内容にマッピングUI処理
					mappingFromPrintRequest(request.getPrintRequest());
				} else {
					// 2ページ目をクリア
					getCondition2Panel().clear();
					// With no saved search, page 2 is cleared and the screen returns to page 1
					// with pages two and three disabled.
					initializeTabs();
				}
			}
		});
	}

	/**
	 * マッピングを行うComponentを取得します。
	 * 
	 * @param gaibukikankn 外部期間のコード
	 * @return マッピング対象のComponent
	 */
	protected Component[] getMappingComponents(String gaibukikankn) {
		// 外部期間によってComponentの取得を変更
		if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(gaibukikankn)) {
			// This method and verifyCondition1Panel choose the same component sets, so what is
			// saved matches what is validated. An unhandled code gives page 1 with all child
			// panels left out.
			return getKoukouFindConditionComponents();
		} else if (KubunNyusi.GAIBUKIKAN_DAIGAKU
				.valueEquals(gaibukikankn)) {
			return getDaigakuFindConditionComponents();
		} else if (KubunNyusi.GAIBUKIKAN_TEIKEI
				.valueEquals(gaibukikankn)) {
			return getTeikeiFindConditionComponents();
		}
		return getNoSelectComponents();
	}

	/**
	 * 選択された外部期間が「高校」の場合のバリデート、マッピング対象のコンポーネントを取得します。
	 * 
	 * @return 大学、提携先が除かれたコンポーネント配列
	 */
	protected Component[] getKoukouFindConditionComponents() {
		// getPartOfComponents receives the panels to leave out. For GAIBUKIKAN_KOUKOU the result
		// is page 1 without the DAIGAKU and TEIKEI child panels, so the KOUKOU panel stays in.
		return getCondition1Panel().getPartOfComponents(
				new Component[] { getGohiGaipDaigakuPanel(),
						getGohiGaipTeikeiPanel() });
	}

	/**
	 * 選択された外部期間が「大学」の場合のバリデート、マッピング対象のコンポーネントを取得します。
	 * 
	 * @return 高校、提携先が除かれたコンポーネント配列
	 */
	protected Component[] getDaigakuFindConditionComponents() {
		return getCondition1Panel().getPartOfComponents(
				new Component[] { getGohiGaipKoukouPanel(),
						getGohiGaipTeikeiPanel() });
	}

	/**
	 * 選択された外部期間が「提携先」の場合のバリデート、マッピング対象のコンポーネントを取得します。
	 * 
	 * @return 高校、大学の除かれたコンポーネント配列
	 */
	protected Component[] getTeikeiFindConditionComponents() {
		return getCondition1Panel().getPartOfComponents(
				new Component[] { getGohiGaipKoukouPanel(),
						getGohiGaipDaigakuPanel() });
	}

	/**
	 * 外部期間が未選択の場合のバリデート、マッピング対象のコンポーネントを取得します。
	 * 
	 * @return 選択可能パネルの除かれたコンポーネント配列
	 */
	protected Component[] getNoSelectComponents() {
		// Used for an empty or unhandled code: all three child panels are left out, while the
		// gaibukikan, nykei and syosai groups and the buttons remain.
		return getCondition1Panel().getPartOfComponents(
				new Component[] { getGohiGaipKoukouPanel(),
						getGohiGaipDaigakuPanel(), getGohiGaipTeikeiPanel() });
	}

	/**
	 * 保存された印刷リクエストからマッピングを行います。
	 * 
	 * @param printRequest PrintGohiGaipRequest
	 */
	protected void mappingFromPrintRequest(PrintGohiGaipRequest printRequest) {
		// 印刷リクエストのマッピング
		SwingUtil.mappingComponentsFromResponse(printRequest,
				getMappingPrintComponent());

		// 対象パネルをマッピング
		// 外部期間によってリストを変更
		if (KubunNyusi.GAIBUKIKAN_KOUKOU.valueEquals(printRequest
				.getGaibukikankn())) {
			// Each list-name and property pair mirrors the pairs in mappingToPrintRequest and
			// getTargetList. An unhandled code leaves the target split as execFindButton set it.
			mappingTargetPanel(printRequest, "koukoucdList", "koukoucd");

		} else if (KubunNyusi.GAIBUKIKAN_DAIGAKU.valueEquals(printRequest
				.getGaibukikankn())) {
			mappingTargetPanel(printRequest, "daigkcdList", "daigkCd");

		} else if (KubunNyusi.GAIBUKIKAN_TEIKEI.valueEquals(printRequest
				.getGaibukikankn())) {
			mappingTargetPanel(printRequest, "teikeicdList", "teikeicd");

		}
	}

	/**
	 * 対象パネルのマッピングを行います。
	 * 
	 * @param printRequest PrintGohiGaipRequest
	 * @param listName 印刷リクエストの対象リストフィールド名
	 * @param propertyName 対象リストのコードフィールド名
	 */
	protected void mappingTargetPanel(PrintGohiGaipRequest printRequest,
			String listName, String propertyName) {
		// 対象リストと非対象リストの作成
		List<FindGohiGaipResponse> targetList = new ArrayList<FindGohiGaipResponse>();
		// Works from the current target data, which execFindButton has just filled with every
		// result. Example: a saved teikeicdList of [T1, T3] against rows T1, T2 and T3 gives
		// targets T1 and T3 and non-target T2. A saved code missing from the new result matches no
		// row.
		List<FindGohiGaipResponse> notTargetList = new ArrayList<FindGohiGaipResponse>();

		// マッチ用リストの取り出し
		List<String> checkList = PropertyUtil.getProperty(printRequest,
				listName, List.class);

		// 検索時の対象リストごとに対象、非対象を選別
		for (FindGohiGaipResponse response : getTargetPanel().getTargetData()) {
			String value = PropertyUtil.getProperty(response, propertyName,
					String.class);
			// 対象リストに含まれるコードとマッチ
			if (checkList.contains(value)) {
				targetList.add(response);
			} else {
				notTargetList.add(response);
			}
		}

		// 対象リストと非対象リストを設定
		getTargetPanel().setDataListForTargetTable(targetList);
		// Both tables are replaced, so any split made before the restore is discarded.
		getTargetPanel().setDataListForNotTargetTable(notTargetList);
	}
}
