/*
 * Runs a modal search dialog for facilities, built from lazily created Swing components that are
 * cached in fields. The condition tab's panels are mapped into a FindSisetListRequest by
 * mappingToRequest, and findSisetList sends it to HelpSstfAppService. The returned list passes
 * through the FindResultLimitter in setResultList and is shown in a thirteen-column CListTable on
 * the result tab, which stays disabled until a search returns at least one row. The Select button
 * or a double-click stores facility codes in selectedSisetucdList, and getSelectedResult joins
 * them with a comma. initialize must finish before any search, because it assigns the limitter
 * used by mapping and result handling.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstf.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.CampusTateyaCheckBoxPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTextFieldFromToPanelEx;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.SetsubiCheckBoxPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetuCapacityPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.common.util.FindResultLimitterForJikanwari;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.app.HelpSstfAppService;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.FindSisetListRequest;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.HelpSstfBean;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

/**
 * HelpSstfDialog
 * 施設共通ヘルプ(共通)
 */
public class HelpSstfDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, RequestMapper, CListSelectedListener {

	/** serialVersionUID */
	private static final long serialVersionUID = 7949395274164371045L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(HelpSstfDialog.class);

	/** 区切り文字 */
	private static final String DELIMITER = ",";

	/** カラム幅 */
	private static final int[] COLSIZE = {80, 80, 100, 100, 90, 90, 90, 90, 90, 90, 150, 150, 60};

	/** 検索結果制限 */
	private FindResultLimitter findResultLimitter;

	/** ContentPane */
	private CPanel mainContentPane;

	/** SplitPane */
	private JSplitPane mainSplitPane;

	/** TabbedPane */
	private CTabbedPane mainTabbedPane;

	/** 条件入力パネル */
	private CPanel conditionPanel;

	/** 施設種別コード項目ラベル */
	private CItemLabel sstbunknItemLabel;

	/** 施設種別コードコンボボックス */
	private KubunComboBox sstbunknComboBox;

	/** 施設コード項目ラベル */
	private CItemLabel sisetucdItemLabel;

	/** 施設コード多様性パネル */
	private SisetucdVariousPanel sisetucdVariousPanel;

	/** 施設名検索フィールドパネル */
	private MultiSearchFieldPanel sstnamSearchFieldPanel;

	/** キャンパス項目ラベル */
	private CItemLabel campusItemLabel;

	/** キャンパスチェックボックスパネル */
	private CampusTateyaCheckBoxPanel campusTateyaCheckBoxPanel;

	/** 収容能力項目ラベル */
	private CItemLabel capacityItemLabel;

	/** 収容能力入力パネル */
	private SisetuCapacityPanel sisetuCapacityPanel;

	/** 設備項目ラベル */
	private CItemLabel setubcdItemLabel;

	/** 設備コードパネル */
	private SetsubiCheckBoxPanel setsubiPanel;

	/** 予約申請有効期間項目ラベル */
	private CItemLabel yoyakuShinseiYukoKikanItemLabel;

	/** 予約申請有効期間入力パネル */
	private DateTextFieldFromToPanelEx dateFromToPanel;

	/** 拡張検索条件項目ラベル */
	private CItemLabel extendFindItemLabel;

	/** 拡張検索条件入力パネル */
	private ExtendFindPanel extendFindPanel;

	/** 検索ボタン */
	private CButton findButton;

	/** クリアボタン */
	private CButton clearButton;

	/** 終了ボタン（入力用） */
	private CButton closeButtonForConditionPanel;

	/** 検索結果パネル */
	private CPanel resultPanel;

	/** 検索結果スクロールペイン */
	private CTableScrollPane sisetListScrollPane;

	/** 施設の検索結果テーブル */
	private CListTable<HelpSstfBean> sisetListTable;

	/** 検索結果選択モデル */
	private DefaultListSelectionModel sisetListSelectionModel;

	/** 施設の検索結果 すべて */
	private List<HelpSstfBean> resultList;

	/** 選択された施設コード */
	private List<String> selectedSisetucdList = new ArrayList<>();

	/** 終了ボタン（結果表示用） */
	private CButton closeButtonForResultPanel;

	/** 条件入力に戻るボタン */
	private CButton backToFindButton;

	/** 選択ボタン */
	private CButton selectButton;

	/** メッセージパネル */
	private MessagePanel messagePanel;

	/**
	 * コンストラクタ
	 */
	public HelpSstfDialog() {

		// The dialog is built with no owner; initialize creates the whole component tree at once.
		initialize();
	}

	/**
	 * コンストラクタ
	 * @param owner 親ウィンドウ
	 */
	public HelpSstfDialog(Frame owner) {

		// The owner must reach the base dialog first, because Java requires the super call before
		// any other statement; only then is the component tree built.
		super(owner);
		initialize();
	}

	/**
	 * ダイアログ初期化
	 */
	protected void initialize() {

		// すべてのコンポーネントを含むパネルを設定
		this.setSize(new Dimension(824, 680));
		// A modal dialog blocks the caller of setVisible until the dialog is disposed, so the
		// caller can read getSelectedResult or getSelectedSisetucdList right after it returns.
		this.setModal(true);
		this.setResizable(false);
		// Closing the window disposes the dialog just as the Close buttons do, and leaves
		// selectedSisetucdList as it was, which is the initial empty list if nothing was chosen.
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage("helpsstf.function.title", new Object[0]));
		// Asking for the content pane triggers every lazy getter in the tree, including
		// getMessagePanel, which registers the message viewer; findResultLimitter is only assigned
		// after this, and is read later by mappingToRequest, findSisetList and setResultList.
		this.setContentPane(getMainContentPane());
		// 検索結果件数制限の設定
		this.findResultLimitter = new FindResultLimitterForJikanwari();
	}

	/**
	 * メインコンテンツパネルの取得
	 * @return メインコンテンツパネル
	 */
	protected CPanel getMainContentPane() {

		// Each getter follows the same pattern: create and configure the component on the first
		// call, cache it in its field, and return the cached instance afterwards, so the
		// components are added to their parents only once.
		if (this.mainContentPane == null) {
			this.mainContentPane = new CPanel();
			this.mainContentPane.setBackground(new Color(204, 204, 255));
			this.mainContentPane.add(getMainSplitPane(), null);
		}
		return this.mainContentPane;
	}

	/**
	 * メインスプリットパネルの取得
	 * @return メインスプリットパネル
	 */
	protected JSplitPane getMainSplitPane() {

		// The split pane puts the tabs above the message panel, with the divider at 571 pixels;
		// the pane is disabled.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(816, 645));
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setDividerLocation(571);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * メインタブの取得
	 * @return メインタブ
	 */
	protected CTabbedPane getMainTabbedPane() {

		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(5, 5));
			mainTabbedPane.addTab("tabtitle.findcondition", null, getConditionPanel(), null);
			mainTabbedPane.addTab("tabtitle.findresult", null, getResultPanel(), null);
			mainTabbedPane.setSize(new Dimension(478, 641));
			// The result tab starts disabled and is enabled only by findAction after a search that
			// returns rows; the Clear button disables it again.
			mainTabbedPane.setEnabledComponent(getResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * メッセージパネルの取得
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {

		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel here is what makes getMessageViewer return it in findAction,
			// verify and clear; that happens when the split pane first builds its bottom
			// component.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 条件入力パネルの取得
	 * @return 条件入力パネル
	 */
	protected CPanel getConditionPanel() {

		// Every component added here takes part in verify and in SwingUtil.clearState, because
		// both walk getConditionPanel().getComponents().
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setVisible(false);
			conditionPanel.add(getSstbunknItemLabel(), null);
			conditionPanel.add(getSstbunknComboBox(), null);
			conditionPanel.add(getSisetucdItemLabel(), null);
			conditionPanel.add(getSisetucdVariousPanel(), null);
			conditionPanel.add(getSstnamSearchFieldPanel(), null);
			// The campus label has to be created before the campus check-box panel, because
			// getCampusTateyaCheckBoxPanel reads the campusItemLabel field directly for its name
			// instead of calling the getter; with the other order that field would still be null.
			conditionPanel.add(getCampusItemLabel(), null);
			conditionPanel.add(getCampusTateyaCheckBoxPanel(), null);
			conditionPanel.add(getCapacityItemLabel(), null);
			conditionPanel.add(getSisetuCapacityPanel());
			conditionPanel.add(getSetubcdItemLabel(), null);
			conditionPanel.add(getSetsubiPanel(), null);
			conditionPanel.add(getYoyakuShinseiYukoKikanItemLabel(), null);
			conditionPanel.add(getDateFromToPanel(), null);
			conditionPanel.add(getExtendFindItemLabel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getCloseButtonForConditionPanel(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getClearButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 施設種別コード項目ラベルの取得
	 * @return 施設種別コード項目ラベル
	 */
	protected CItemLabel getSstbunknItemLabel() {

		if (sstbunknItemLabel == null) {
			sstbunknItemLabel = new CItemLabel();
			sstbunknItemLabel.setLocation(new Point(9, 9));
			sstbunknItemLabel.setMessage("helpsstf.ilabel.sstbunkn");
		}
		return sstbunknItemLabel;
	}

	/**
	 * 施設種別コードコンボボックスの取得
	 * @return 施設種別コードコンボボックス
	 */
	protected KubunComboBox getSstbunknComboBox() {

		if (sstbunknComboBox == null) {
			sstbunknComboBox = new KubunComboBox();
			// The combo box shows an empty first entry and lists the facility-kind division
			// values; mappingToRequest copies its value into the request property sstbunkn.
			sstbunknComboBox.setDisplayFirstEmptyItem(true);
			sstbunknComboBox.setMappingPropertyName("sstbunkn");
			sstbunknComboBox.setSize(new Dimension(96, 21));
			sstbunknComboBox.setLocation(new Point(96, 9));
			sstbunknComboBox.setKubunCategory(KubunJikanCategory.SISETSYUBETU);
		}
		return sstbunknComboBox;
	}

	/**
	 * 施設コード項目ラベルの取得
	 * @return 施設コード項目ラベル
	 */
	protected CItemLabel getSisetucdItemLabel() {

		if (sisetucdItemLabel == null) {
			sisetucdItemLabel = new CItemLabel();
			sisetucdItemLabel.setLocation(new Point(9, 36));
			sisetucdItemLabel.setMessage("helpsstf.ilabel.sisetucd");
		}
		return sisetucdItemLabel;
	}

	/**
	 * 施設コード多様性パネルの取得
	 * @return 施設コード多様性パネル
	 */
	protected SisetucdVariousPanel getSisetucdVariousPanel() {

		if (sisetucdVariousPanel == null) {
			sisetucdVariousPanel = new SisetucdVariousPanel();
			sisetucdVariousPanel.setLocation(new Point(96, 36));
			sisetucdVariousPanel.setFocusCycleRoot(false);
			sisetucdVariousPanel.setSearchButtonVisible(false);
			// Only the forward and multi input modes are offered for the facility code, and the
			// panel's own search button is hidden inside this dialog.
			sisetucdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {SearchConditionInputMode.FORWARD, SearchConditionInputMode.MULTI});
		}
		return sisetucdVariousPanel;
	}

	/**
	 * 施設名検索フィールドパネルの取得
	 * @return 施設名検索フィールドパネル
	 */
	protected MultiSearchFieldPanel getSstnamSearchFieldPanel() {

		if (sstnamSearchFieldPanel == null) {
			sstnamSearchFieldPanel = new MultiSearchFieldPanel();
			sstnamSearchFieldPanel.setLocation(new Point(6, 60));
			sstnamSearchFieldPanel.setSize(new Dimension(445, 26));
			sstnamSearchFieldPanel.setLabelText("helpsstf.ilabel.sstnam");
			sstnamSearchFieldPanel.setMappingToPropertyName("sstnam");
			sstnamSearchFieldPanel.setToolTipText("helpsstf.tooltip.sstnamCRKE");
			// The facility-name field accepts at most 40 characters and opens in kanji input mode;
			// its value maps to the request property sstnam.
			sstnamSearchFieldPanel.getSearchTextField().setLimitLength(40);
			sstnamSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
		}
		return sstnamSearchFieldPanel;
	}

	/**
	 * キャンパス項目ラベルの取得
	 * @return キャンパス項目ラベル
	 */
	protected CItemLabel getCampusItemLabel() {

		if (campusItemLabel == null) {
			campusItemLabel = new CItemLabel();
			campusItemLabel.setBounds(new Rectangle(9, 90, 81, 21));
			campusItemLabel.setMessage("helpsstf.ilabel.campusTateya");
		}
		return campusItemLabel;
	}

	/**
	 * キャンパスチェックボックスパネルの取得
	 * @return キャンパスチェックボックスパネル
	 */
	protected CampusTateyaCheckBoxPanel getCampusTateyaCheckBoxPanel() {

		if (campusTateyaCheckBoxPanel == null) {
			campusTateyaCheckBoxPanel = new CampusTateyaCheckBoxPanel(true, 108, 5);
			campusTateyaCheckBoxPanel.setLocation(96, 90);
			campusTateyaCheckBoxPanel.setSize(new Dimension(698, 84));
			// The panel takes the campus label's text as its name.
			campusTateyaCheckBoxPanel.setName(campusItemLabel.getText());
		}
		return campusTateyaCheckBoxPanel;
	}

	/**
	 * 収容能力項目ラベルの取得
	 * @return 収容能力項目ラベル
	 */
	protected CItemLabel getCapacityItemLabel() {

		if (capacityItemLabel == null) {
			capacityItemLabel = new CItemLabel();
			capacityItemLabel.setLocation(new Point(9, 178));
			capacityItemLabel.setMessage("helpsstf.ilabel.capacity");
		}
		return capacityItemLabel;
	}

	/**
	 * 収容能力入力パネルの取得
	 * @return 収容能力入力パネル
	 */
	protected SisetuCapacityPanel getSisetuCapacityPanel() {

		if (sisetuCapacityPanel == null) {
			sisetuCapacityPanel = new SisetuCapacityPanel();
			sisetuCapacityPanel.setLocation(96, 178);
			// The ten property names are five from/to pairs, one pair for each of the capacities
			// Jy, Sk, T1, T2 and T3, which match the five right-aligned capacity columns of the
			// result table.
			sisetuCapacityPanel.setMappingPropertyNames("syuyoJyFrom", "syuyoJyTo", "syuyoSkFrom", "syuyoSkTo", "syuyoT1From", "syuyoT1To", "syuyoT2From", "syuyoT2To", "syuyoT3From", "syuyoT3To");
		}
		return sisetuCapacityPanel;
	}

	/**
	 * 設備項目ラベルの取得
	 * @return 設備項目ラベル
	 */
	protected CItemLabel getSetubcdItemLabel() {

		if (setubcdItemLabel == null) {
			setubcdItemLabel = new CItemLabel();
			setubcdItemLabel.setLocation(new Point(9, 260));
			setubcdItemLabel.setMessage("helpsstf.ilabel.setubcd");
		}
		return setubcdItemLabel;
	}

	/**
	 * 設備コードパネルの取得
	 * @return 設備コードパネル
	 */
	protected SetsubiCheckBoxPanel getSetsubiPanel() {

		if (setsubiPanel == null) {
			setsubiPanel = new SetsubiCheckBoxPanel(109, 5);
			setsubiPanel.setLocation(96, 260);
			setsubiPanel.setSize(new Dimension(698, 63));
			// The checked equipment codes map to the request property setubcds.
			setsubiPanel.setMappingPropertyName("setubcds");
		}
		return setsubiPanel;
	}

	/**
	 * 予約申請有効期間項目ラベルの取得
	 * @return 予約申請有効期間項目ラベル
	 */
	protected CItemLabel getYoyakuShinseiYukoKikanItemLabel() {

		if (yoyakuShinseiYukoKikanItemLabel == null) {
			yoyakuShinseiYukoKikanItemLabel = new CItemLabel();
			yoyakuShinseiYukoKikanItemLabel.setLocation(new Point(9, 328));
			yoyakuShinseiYukoKikanItemLabel.setMessage("helpsstf.ilabel.yoyakuShinseiYukoKikan");
		}
		return yoyakuShinseiYukoKikanItemLabel;
	}

	/**
	 * 日付入力パネルの取得
	 * @return 日付入力パネル
	 */
	private DateTextFieldFromToPanelEx getDateFromToPanel() {

		if (dateFromToPanel == null) {
			dateFromToPanel = new DateTextFieldFromToPanelEx();
			dateFromToPanel.setLocation(96, 328);
			// The From and To dates map to dateFrom and dateTo; their names are resolved with the
			// dialog's locale, while the panel name below uses MessageManager's call without a
			// locale.
			dateFromToPanel.setMappingPropertyNameFromDate("dateFrom");
			dateFromToPanel.setMappingPropertyNameToDate("dateTo");
			dateFromToPanel.setNameFromDate(MessageManager.getMessage(getLocale(), "helpsstf.label.dateFrom", new Object[0]));
			dateFromToPanel.setNameToDate(MessageManager.getMessage(getLocale(), "helpsstf.label.dateTo", new Object[0]));
			dateFromToPanel.setName(MessageManager.getMessage("helpsstf.label.yoyakuShinseiYukoKikan", new Object[0]));
		}
		return dateFromToPanel;
	}
	/**
	 * 拡張検索条件項目ラベルの取得
	 * @return 拡張検索条件項目ラベル
	 */
	protected CItemLabel getExtendFindItemLabel() {

		if (extendFindItemLabel == null) {
			extendFindItemLabel = new CItemLabel();
			extendFindItemLabel.setLocation(new Point(9, 361));
			extendFindItemLabel.setMessage("helpsstf.ilabel.extend");
		}
		return extendFindItemLabel;
	}

	/**
	 * 拡張検索パネルの取得
	 * @return 拡張検索パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {

		if (extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_KSISET);
			extendFindPanel.setLocation(new Point(96, 355));
			extendFindPanel.setSize(new Dimension(304, 152));
			extendFindPanel.setTitleLetterMessage("helpsstf.title.extend");
			// Only the label's visibility depends on the extension list: the label is hidden when
			// ExtendFindPanel reports no extension items, while the panel itself is still added to
			// the condition panel.
			getExtendFindItemLabel().setVisible( extendFindPanel.getExtndList().size() != 0 );
		}
		return extendFindPanel;
	}

	/**
	 * 検索ボタンの取得
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {

		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(641, 512));
			findButton.setSize(new Dimension(150, 24));
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("find.button");
			findButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The whole search flow lives in findAction, so subclasses can override it.
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタンアクションの定義
	 */
	protected void findAction() {

		// 画面に出ているメッセージをクリアする
		getMessageViewer().clear();

		// リストをクリアする
		getResultListTable().clear();

		// 検索結果件数をクリアする
		this.displayResultCount(0);

		// 検索ボタン押下時の検証処理
		if (!verify(getMessageViewer())) {
			// When validation fails, the table has already been cleared and the count reset to 0,
			// so no stale results stay on screen behind the error dialog.
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// 検索
		this.setResultList(findSisetList());

		// 検索結果なしの場合は、エラーダイアログを表示して処理を中止する
		getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
		// The result tab was disabled just before this check, so an empty search leaves it
		// unreachable and shows the not-found message in an error dialog, while the user stays on
		// the condition tab.
		if (this.getResultList().size() == 0) {
			addErrorMessage(this, MessageManager.getMessage("helpsstf.msg.notfound", new Object[0]));
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// 検索結果をテーブルへ設定
		getResultListTable().setDataList(getResultList());
		// The widths are applied again after each setDataList; COLSIZE has 13 entries, one for
		// each of the 13 columns added in getResultListTable, in the same order.
		getResultListTable().setColumnWidth(COLSIZE);

		// 検索結果タブへ移動
		getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
		// The tab is enabled first and then selected, moving the user straight to the results.
		getMainTabbedPane().setSelectedComponent(getResultPanel());
	}

	/**
	 * 入力項目の検証処理
	 * @param messageViewer メッセージ
	 * @return boolean 検証結果(true:検証OK,false:検証NG)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Validation is left to each component of the condition panel; SwingUtil.verifyStates
		// reports problems to the given viewer, and findAction treats false as a reason to stop
		// before querying.
		return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
	}

	/**
	 * 施設の検索をする。
	 * @return 検索結果
	 */
	protected List<HelpSstfBean> findSisetList() {

		// The service is looked up from the registry on every search, and mappingToRequest also
		// fills maxResults from the limitter before the limitter adjusts the request's search
		// range.
		HelpSstfAppService helpSstfAppService = ApplicationServiceRegistry.getServiceObject(HelpSstfAppService.class);
		FindSisetListRequest request = mappingToRequest(new FindSisetListRequest());

		// 検索範囲を設定する。
		findResultLimitter.setCount(request);

		return helpSstfAppService.findSisetList(request);
	}

	/**
	 * クリアボタンの取得
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {

		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(557, 512));
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setMessage("clear.button");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {

				// The result tab is disabled before clear() runs, because clear itself only resets
				// the inputs, messages and table and does not touch the tabs.
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// 検索結果タブを無効にする
					getMainTabbedPane().setEnabledComponent(getResultPanel(), false);

					// 画面のクリア要求
					clear();
				}
			});
		}

		return clearButton;
	}

	/**
	 * クローズボタン(入力パネル用)の取得
	 * @return クローズボタン(入力パネル用)
	 */
	protected CButton getCloseButtonForConditionPanel() {

		if (closeButtonForConditionPanel == null) {
			closeButtonForConditionPanel = new CButton();
			closeButtonForConditionPanel.setLocation(new Point(9, 512));
			closeButtonForConditionPanel.setSize(new Dimension(75, 24));
			closeButtonForConditionPanel.setMessage("close.button");
			closeButtonForConditionPanel.setFocusable(false);
			closeButtonForConditionPanel.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// Disposing here leaves selectedSisetucdList unchanged, so closing after a
					// search returns whatever was selected before, which is empty by default.
					dispose();
				}
			});
		}
		return closeButtonForConditionPanel;
	}

	/**
	 * 検索結果パネルの取得
	 * @return 検索結果パネル
	 */
	protected CPanel getResultPanel() {

		if (resultPanel == null) {
			resultPanel = new CPanel();
			resultPanel.add(getSisetListScrollPane(), null);
			resultPanel.add(getCloseButtonForResultPanel(), null);
			resultPanel.add(getBackToFindButton(), null);
			resultPanel.add(getSelectButton(), null);
		}
		return resultPanel;
	}

	/**
	 * 検索結果スクロールペインの取得
	 * @return 検索結果スクロールペイン
	 */
	protected CTableScrollPane getSisetListScrollPane() {

		if (sisetListScrollPane == null) {
			sisetListScrollPane = new CTableScrollPane();
			sisetListScrollPane.setLocation(new Point(3, 3));
			sisetListScrollPane.setSize(new Dimension(802, 469));
			// The border must remain a TitledBorder, because displayResultCount casts getBorder()
			// to TitledBorder to write the result count into its title.
			sisetListScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title", new Object[0]), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			sisetListScrollPane.setViewportView(getResultListTable());
		}
		return sisetListScrollPane;
	}

	/**
	 * 終了ボタン（結果パネル用）取得
	 * @return 終了ボタン
	 */
	protected CButton getCloseButtonForResultPanel() {

		if (closeButtonForResultPanel == null) {
			closeButtonForResultPanel = new CButton();
			closeButtonForResultPanel.setLocation(new Point(9, 492));
			closeButtonForResultPanel.setSize(new Dimension(75, 24));
			closeButtonForResultPanel.setMessage("close.button");
			closeButtonForResultPanel.setFocusable(false);
			closeButtonForResultPanel.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					dispose();
				}
			});
		}
		return closeButtonForResultPanel;
	}

	/**
	 * 条件入力に戻るボタンの取得
	 * @return 条件入力に戻るボタン。
	 */
	protected CButton getBackToFindButton() {

		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("helpsstf.button.findback");
			backToFindButton.setLocation(new Point(490, 492));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// Going back only switches tabs; the result list, the table and the enabled
					// result tab stay as they are, so the user can return to the results without
					// searching again.
					getMainTabbedPane().setSelectedComponent(getConditionPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * 選択ボタンの取得
	 * @return 選択ボタン。
	 */
	protected CButton getSelectButton() {

		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			selectButton.setMessage("helpsstf.button.select");
			selectButton.setLocation(new Point(651, 492));
			// The button starts disabled; the selection-model listener enables it once a row is
			// selected.
			selectButton.setEnabled(false);
			selectButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// 選択された施設コードを取得する
					int[] selectedIndex = getResultListTable().getSelectedRows();
					// The selected view rows are turned into facility codes in the order
					// getSelectedRows returns; for example, rows 0 and 2 give a two-element list.
					// The new list replaces the stored one, whereas a double-click in selected()
					// appends to it.
					List<String> sisetucdList = new ArrayList<>();
					for (int index : selectedIndex) {
						sisetucdList.add(getSisetucd(index));
					}
					setSelectedSisetucdList(sisetucdList);

					// ダイアログをクローズする。
					dispose();
				}
			});
		}
		return selectButton;
	}

	/**
	 * 施設コードの取得
	 * @param index インデックス
	 * @return 施設コード
	 */
	protected String getSisetucd(int index) {

		// The index is a view row index, as returned by getSelectedRows or by the double-click
		// event, and getViewData resolves it to the bean shown in that row.
		return getResultListTable().getViewData(index).getSisetucd();
	}

	/**
	 * 施設の検索結果テーブルの取得
	 * @return 施設の検索結果テーブル
	 */
	@Override
	public CListTable<HelpSstfBean> getResultListTable() {

		if (sisetListTable == null) {
			sisetListTable = new CListTable<>();
			// テーブル罫線を空にする
			sisetListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// Row selection goes through the shared selection model, whose listener toggles the
			// Select button.
			sisetListTable.setSelectionModel(getSisetListSelectionModel());
			sisetListTable.setEnabled(true);
			sisetListTable.setOpaque(true);
			sisetListTable.setRequestFocusEnabled(true);
			sisetListTable.setColumnSelectionAllowed(false);
			sisetListTable.setShowGrid(true);
			sisetListTable.setShowHorizontalLines(true);
			sisetListTable.setShowVerticalLines(true);
			sisetListTable.setCellSelectionEnabled(false);
			sisetListTable.setRowSelectionAllowed(true);
			// With auto-resize off, the table keeps the COLSIZE widths instead of squeezing them
			// into the viewport, and the scroll pane scrolls the wide table horizontally.
			sisetListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			sisetListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// The first column shows the facility-kind code through its division category rather
			// than as a raw property value.
			sisetListTable.addKubunItem("helpsstf.label.sstbunkn", "sstbunkn", KubunJikanCategory.SISETSYUBETU);
			sisetListTable.addItem("helpsstf.label.sisetucd", "sisetucd");
			sisetListTable.addItem("helpsstf.label.sstnamR", "sstnamR");
			sisetListTable.addItem("helpsstf.label.campuscd", new DefaultPropertyOperator<HelpSstfBean>() {
				@Override
				public String getProperty(HelpSstfBean res) {
					// A missing campus code shows the shared unknown-code label; otherwise the
					// short name is looked up in the campus code table.
					if (res.getCampuscd() == null)
						return MessageManager.getMessage("KyKrComn.label.unknownCode", new Object[0]);
					return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, res.getCampuscd(), false);
				}
			});
			sisetListTable.addItem("helpsstf.label.tateyacd", new DefaultPropertyOperator<HelpSstfBean>() {
				@Override
				public String getProperty(HelpSstfBean res) {
					// Building codes are handled the same way: null gives the unknown-code label,
					// and any other value gives its short name from the building code table.
					if (res.getTateyacd() == null)
						return MessageManager.getMessage("KyKrComn.label.unknownCode", new Object[0]);
					return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, res.getTateyacd(), false);
				}
			});
			// The five capacity columns are formatted by NumberFormatPropertyOperator from their
			// bean properties and right-aligned.
			sisetListTable.addItem("helpsstf.label.syuyoJy", new NumberFormatPropertyOperator("syuyoJy"), JLabel.RIGHT);
			sisetListTable.addItem("helpsstf.label.syuyoSk", new NumberFormatPropertyOperator("syuyoSk"), JLabel.RIGHT);
			sisetListTable.addItem("helpsstf.label.syuyoT1", new NumberFormatPropertyOperator("syuyoT1"), JLabel.RIGHT);
			sisetListTable.addItem("helpsstf.label.syuyoT2", new NumberFormatPropertyOperator("syuyoT2"), JLabel.RIGHT);
			sisetListTable.addItem("helpsstf.label.syuyoT3", new NumberFormatPropertyOperator("syuyoT3"), JLabel.RIGHT);
			sisetListTable.addItem("helpsstf.label.setubicd", "setubi");
			sisetListTable.addItem("helpsstf.label.yoyakuShinseiYukoKikan", "yoyakuShinseiYukoKikan");
			sisetListTable.addItem("helpsstf.label.sortno", "sortNo", JLabel.RIGHT);
			// Registering this dialog makes a double-click on a row call selected(), which records
			// that row's code and closes the dialog.
			sisetListTable.addListDClickListener(this);
		}
		return sisetListTable;
	}

	/**
	 * 検索結果選択モデルの取得
	 * @return 検索結果選択モデル
	 */
	protected DefaultListSelectionModel getSisetListSelectionModel() {

		if (sisetListSelectionModel == null) {
			sisetListSelectionModel = new DefaultListSelectionModel();
			sisetListSelectionModel.addListSelectionListener(new javax.swing.event.ListSelectionListener() {

				@Override
				public void valueChanged(javax.swing.event.ListSelectionEvent e) {

					// Events that are still adjusting are ignored, so the button is updated only
					// once a selection change is complete; getSelectedRow returns -1 when no row
					// is selected, which disables the button.
					if (!e.getValueIsAdjusting()) {
						int index = getResultListTable().getSelectedRow();
						if (index == -1) {
							getSelectButton().setEnabled(false);
						} else {
							getSelectButton().setEnabled(true);
						}
					}
				}
			});
		}
		return sisetListSelectionModel;
	}

	/**
	 * 選択結果を返す。
	 * @return String
	 */
	@Override
	public String getSelectedResult() {

		// The stored codes are passed to StringUtil as an array together with the comma DELIMITER,
		// which gives callers the selection as a single string.
		return StringUtil.stringArrayToDelimitedList(getSelectedSisetucdList().toArray(new String[0]), DELIMITER);
	}

	/**
	 * 画面のクリアをする
	 */
	@Override
	public void clear() {

		// The condition inputs, the messages and the table are reset, but selectedSisetucdList and
		// the stored result list are left as they are.
		SwingUtil.clearState(getConditionPanel());

		// メッセージをクリアする
		getMessageViewer().clear();

		// 施設の検索結果テーブルをクリアする
		getResultListTable().clear();
	}

	/**
	 * 画面の入力内容をリクエストパラメータオブジェクトの各プロパティへ設定する。
	 * @param request リクエストパラメータオブジェクト
	 * @return リクエストパラメータオブジェクト
	 * @throws IllegalArgumentException マッピングに失敗した場合。
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		logger.debug("リクエストへのマッピングを開始します。");
		// Each input component writes its values into the request under the property names it was
		// configured with in its getter.
		SwingUtil.mappingComponentsToRequest(request, getSstbunknComboBox());
		SwingUtil.mappingComponentsToRequest(request, getSisetucdVariousPanel());
		SwingUtil.mappingComponentsToRequest(request, getSstnamSearchFieldPanel());
		SwingUtil.mappingComponentsToRequest(request, getCampusTateyaCheckBoxPanel());
		SwingUtil.mappingComponentsToRequest(request, getSisetuCapacityPanel());
		SwingUtil.mappingComponentsToRequest(request, getSetsubiPanel());
		SwingUtil.mappingComponentsToRequest(request, getDateFromToPanel());
		// The cast means the request passed in must be a FindSisetListRequest; any other type
		// causes a ClassCastException at this point, after the earlier components have already
		// been mapped.
		setMappingToRequestByExtendFindPanel((FindSisetListRequest) request);

		// maxResults is set from the limitter's maximum count on every mapping, so each request
		// carries the current limit.
		PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
		logger.debug("リクエストへのマッピングを完了しました。");
		return request;
	}

	/**
	 * 拡張検索条件を設定する。
	 *
	 * @param request 施設検索リクエスト 
	 */
	protected void setMappingToRequestByExtendFindPanel(FindSisetListRequest request){

		// A new FindExtendRequest is built on each call, so extension conditions from an earlier
		// search never carry over.
		FindExtendRequest findExtendRequest = new FindExtendRequest();
		getExtendFindPanel().mappingToRequest(findExtendRequest);
		request.setFindExtendRequest(findExtendRequest);
	}

	/**
	 * リストがダブルクリックされた
	 * ダブルクリックされた行の施設コードを選択結果に追加してダイアログを閉じる
	 * @param e リストダブルクリックイベントオブジェクト
	 */
	@Override
	public void selected(CListSelectedEvent e) {

		// The double-clicked row's code is appended to the current list rather than replacing it,
		// and then the dialog closes.
		getSelectedSisetucdList().add(getSisetucd(e.getViewIndex()));
		dispose();
	}

	/**
	 * 選択された施設コードリストの取得
	 * @return 選択された施設コードリスト
	 */
	public List<String> getSelectedSisetucdList() {

		// The field itself is returned, not a copy, so changes made through the returned list
		// change the dialog's selection.
		return selectedSisetucdList;
	}

	/**
	 * 選択された施設コードリストの設定
	 * @param selectedSisetucdList 選択された施設コードリスト
	 */
	public void setSelectedSisetucdList(List<String> selectedSisetucdList) {

		// The reference is replaced; the Select button uses this setter to install its freshly
		// built list.
		this.selectedSisetucdList = selectedSisetucdList;
	}

	/**
	 * 施設の検索結果 すべてのゲッター
	 * @return 施設の検索結果 すべて
	 */
	public List<HelpSstfBean> getResultList() {

		return resultList;
	}

	/**
	 * 施設の検索結果 すべてのセッター
	 * @param resultList 施設の検索結果 すべて
	 */
	public void setResultList(List<HelpSstfBean> resultList) {

		// When adjust returns false, a warning with the maximum count is added. The count shown
		// afterwards is the list size once adjust has run.
		if (!findResultLimitter.adjust(resultList)) {
			addWarnMessage(null, "excess.error.message", new Object[] {findResultLimitter.getFindMaxCount()});
		}
		displayResultCount(resultList.size());

		// The list is stored only after it has been adjusted and counted, so getResultList and the
		// table in findAction see the adjusted list.
		this.resultList = resultList;
	}

	/**
	 * 施設の検索結果 検索結果件数を表示する
	 * @param count カウント
	 */
	protected void displayResultCount(int count) {

		// タイトルボーダを表示する。
		TitledBorder border = (TitledBorder) getSisetListScrollPane().getBorder();
		// The count message is used as a String.format pattern with the count as its only
		// argument; findAction calls this with 0 before each search, so the title is reset even
		// when validation fails.
		border.setTitle(String.format(MessageManager.getMessage("find.message.count", new Object[0]), count));
	}
}
