/*
 * Runs a search, list and edit cycle for NBosyu records. The condition tab's inputs are mapped
 * into a FindBosyuListRequest and sent to BssnGkbuAppService.findBosyuList, and the results fill a
 * single-selection table in the lower half of a split pane. Picking a row reloads the full NBosyu
 * through findBosyu and pushes it into the base-info panel and into every ResponseMapper tab of
 * the detail tabbed pane. The selectedNBosyu field is the shared editing target: entry and update
 * first map every RequestMapper tab back into it and then call createOrUpdateBosyu. The state
 * field (ENTRY or UPDATE) chooses which buttons show and whether delete is enabled, and the user
 * environment's "entry" flag can hide the entry, update, new and delete controls.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.ui.swing;

import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.domain.bosyu.bean.FindBosyuListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuAppService;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuOverLengthException;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuMatchedRequest;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuResponse;
import com.belnonex.campus.system.nyusi.common.exception.DuplicateBosyuUketukidException;
import com.belnonex.campus.system.nyusi.common.ui.swing.BosyuBaseInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 学校基本情報メンテパネルクラスです。
 */
public class BssnGkbuPanel extends CPanel implements CListTableHeaderClickListener,// NOPMD
		RequestMapper, StateVerifiable, StateChangeChecker, CListSelectedChangeListener, FunctionMenuBarGettable { // NOPMD

	private static final long serialVersionUID = -4281133414608455919L;

	/**
	 * 運用機能設定の登録可否キーです。
	 */
	private static final String ENTRY = "entry";

	private static final Logger logger = Logger.getLogger(BssnGkbuPanel.class);

	/**
	 * Fill character that createBosyu's over-length error uses to build a placeholder pattern
	 * after the numbering prefix; STR_ASTERISK below is the same symbol as a string.
	 */
	private static final char CHR_ASTERISK = '*';

	private static final String STR_ASTERISK = "*";

	/**
	 * Key read from the KubunCommon.UNYOU_NYUSI environment section; its integer value is the
	 * total width, prefix included, from which the over-length pattern length is derived in
	 * entryBosyuAction.
	 */
	private static final String UKECDDIGIT = "ukecddigit";

	/**
	 * スピットパネルのコンポーネントです。
	 */
	private JSplitPane mainSplitPane;

	/**
	 * タブコンポーネントです。
	 */
	private CTabbedPane bodyTabbedPane;

	/**
	 * 条件入力パネルです。
	 */
	private CPanel conditionPanel;

	/**
	 * 学校基本情報パネルです。
	 */
	private CPanel gkbjyPanel;

	/**
	 * 件数情報のラベルコンポーネントです。
	 */
	private CLabel countLabel;

	/**
	 * 学校基本情報一覧パネルです。
	 */
	private CPanel gkbjyListPanel;

	/**
	 * 学校基本情報一覧ヘッダーパネルです。
	 */
	private CPanel gkbjyListHeaderPanel;

	/**
	 * 学校基本情報の結果件数情報ラベルです。
	 */
	private CLabel gkbjyListHeaderCountLabel;

	/**
	 * リスト表示ボタンです。
	 */
	private CButton displayListButton;

	/**
	 * 学校基本情報結果情報テーブルのスクロールパネルです。
	 */
	private CTableScrollPane gkbjyListScrollPane;

	/**
	 * 学校基本情報結果情報テーブルです。
	 */
	private CListTable<BssnGkbuResponse> gkbjyListTable;

	/**
	 * クリアボタンです。
	 */
	private CButton clearButton;

	/**
	 * 検索ボタンです。
	 */
	private CButton findButton;

	/**
	 * 前へボタンです。
	 */
	private CButton preButton;

	/**
	 * 次へボタンです。
	 */
	private CButton nextButton;

	/**
	 * 更新ボタンです。
	 */
	private CButton updateButton;

	/**
	 * 登録ボタンです。
	 */
	private CButton entryButton;

	/**
	 * 新規作成ボタンです。
	 */
	private CButton newBosyuButton;

	/**
	 * 募集基礎情報パネルです。
	 */
	private CPanel baseInfoFindPanel;

	/**
	 * 学校基本情報基礎情報パネルです。
	 */
	private BssnGkbuBaseInfoPanel bssnGkbuGakbjBaseInfoPanel;

	/**
	 * 拡張検索パネルです。
	 */
	private ExtendFindPanel extendFindPanel;

	/**
	 * 学校基本情報一覧です。
	 */
	private List<BssnGkbuResponse> gkbjyList = new ArrayList<BssnGkbuResponse>();

	/**
	 * 前回選択された学校基本情報一覧のインデックスです。
	 */
	private int beforeSelectedRow;

	/**
	 * 選択された学校基本情報データです。
	 */
	private NBosyu selectedNBosyu;

	/**
	 * 検索結果のリミッターです。
	 */
	private FindResultLimitterForNyusi findResultLimitterForNyusi = new FindResultLimitterForNyusi();

	/**
	 * 状態です。
	 */
	private OPERATION_TYPE state;

	/**
	 * 削除メニューです。
	 */
	private JMenuItem delMenuItem;

	/**
	 * ENTRY is set after the new-record dialog succeeds and shows only the entry button. UPDATE is
	 * set whenever selectGkbjyAt loads an existing record and shows the update button, the
	 * navigation buttons and the count label; menuItemChangeaction enables delete only in UPDATE.
	 */
	static enum OPERATION_TYPE {
		ENTRY, UPDATE
	}

	/**
	 * NEW clears the whole panel before a fresh record is set up; CONTINUE is passed after a
	 * successful entry so the current result list, including the row just added, is kept.
	 */
	static enum DIALOG_TYPE {
		NEW, CONTINUE
	}

	/**
	 * コンストラクタです。
	 */
	public BssnGkbuPanel() {
		// All child components are created lazily through their getters, so building the split
		// pane here pulls in the whole component tree.
		initialize();
	}

	/**
	 * Initialize
	 */
	protected void initialize() {
		setSize(new java.awt.Dimension(952, 573));
		add(getMainSplitPane(), null);
		// Runs after the tree exists and applies the user's entry permission to the base-info
		// panel, the new button and the delete menu item.
		changeDisplayEnabled();
		// Row that selectNowSelectedRow falls back to when the user refuses to leave unsaved
		// edits; selectGkbjyAt and tableHeaderClick overwrite it with the real selection.
		beforeSelectedRow = 1;
		this.findResultLimitterForNyusi = new FindResultLimitterForNyusi();
	}

	/**
	 * スプリットパネルを取得します。
	 *
	 * @return the mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Each getXxx method follows the same pattern: build and configure the component on the
		// first call, then return the cached instance, so callers may use the getters freely
		// without creating duplicates.
		if (this.mainSplitPane == null) {
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setLocation(new Point(1, 0));
			this.mainSplitPane.setSize(new Dimension(950, 573));
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 414 is the basic-mode split; isGkbjyListDisplayMode only treats a divider at exactly
			// 1 as list mode, so this starting value counts as basic mode.
			this.mainSplitPane.setDividerLocation(414);
			this.mainSplitPane.setDividerSize(5);
			// Disabling the split pane stops the user from dragging the divider, so the divider
			// only moves through changeToGkbjyListDisplayMode and changeToBasicDisplayMode.
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setTopComponent(getBodyTabbedPane());
			this.mainSplitPane.setBottomComponent(getGkbjyListPanel());
		}
		return this.mainSplitPane;
	}

	/**
	 * メインのタブを取得します。
	 *
	 * @return the bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
			this.bodyTabbedPane.addTab("bssngkbu.title.conditiontab", getConditionPanel());
			this.bodyTabbedPane.addTab("bssngkbu.title.resulttab", getGkbjyPanel());
			// The result tab starts disabled; it becomes usable only after selectGkbjyAt loads a
			// record or the new-record dialog succeeds, and clear, empty searches and cancellation
			// disable it again.
			this.bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
			this.bodyTabbedPane.setEnabledComponent(getGkbjyPanel(), false);
		}
		return this.bodyTabbedPane;
	}

	/**
	 * 学校基本情報アプリケーションサービスを取得します。
	 *
	 * @return BssnGkbuAppService
	 */
	protected BssnGkbuAppService getBssnGkbuAppService() {
		// Looked up from the registry on every call rather than cached; findGkbjyList asserts that
		// a service object is returned before using it.
		return ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class);
	}

	/**
	 * 条件入力パネルを取得します。
	 *
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		// Everything added here is mapped into the search request by findGkbjyList and
		// mappingToRequest, but verify only checks the base-info, recruitment-info and detail-info
		// sub-panels.
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);
			this.conditionPanel.add(getBaseInfoFindPanel(), null);
			this.conditionPanel.add(getBssnGkbuBosyInfoPanel(), null);
			this.conditionPanel.add(getSyosaiInfoPanel(), null);
			this.conditionPanel.add(getExtendFindPanel());
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getFindButton(), null);
			this.conditionPanel.add(getNewBosyuButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * 学校基本情報パネルを取得します。
	 *
	 * @return gkbjyPanel
	 */
	protected CPanel getGkbjyPanel() {
		if (this.gkbjyPanel == null) {
			this.gkbjyPanel = new CPanel();
			this.gkbjyPanel.setBevelBorder(true);
			this.gkbjyPanel.add(getBssnGkbuGakbjBaseInfoPanel(), null);
			this.gkbjyPanel.add(getGakbjTabbedPane(), null);
			this.gkbjyPanel.add(getPreButton(), null);
			this.gkbjyPanel.add(getCountLabel(), null);
			this.gkbjyPanel.add(getNextButton(), null);
			this.gkbjyPanel.add(getUpdateButton(), null);
			this.gkbjyPanel.add(getEntryButton(), null);
		}
		return this.gkbjyPanel;
	}

	/**
	 * 件数情報ラベルを取得します。
	 *
	 * @return countLabel
	 */
	protected CLabel getCountLabel() {
		if (this.countLabel == null) {
			this.countLabel = new CLabel();
			this.countLabel.setLocation(new Point(176, 357));
			this.countLabel.setSize(new Dimension(58, 24));
			this.countLabel.setHorizontalAlignment(JLabel.CENTER);
		}
		return this.countLabel;
	}

	/**
	 * 学校基本情報パネルを取得します。
	 *
	 * @return baseInfoFindPanel
	 */
	protected CPanel getBaseInfoFindPanel() {
		if (this.baseInfoFindPanel == null) {
			this.baseInfoFindPanel = new CPanel();
			this.baseInfoFindPanel.setLocation(new Point(9, 9));
			this.baseInfoFindPanel.setSize(new Dimension(766, 99));
			this.baseInfoFindPanel.setTitleLetterMessage("bssngkbu.title.baseinfofind");
			this.baseInfoFindPanel.add(getBosyuBaseInfoPanel(), null);
		}
		return this.baseInfoFindPanel;
	}

	/**
	 * 学校基礎情報パネルを取得します。
	 *
	 * @return bosyuBaseInfoPanel
	 */
	protected BosyuBaseInfoPanel getBosyuBaseInfoPanel() {
		if (bosyuBaseInfoPanel == null) {
			bosyuBaseInfoPanel = new BosyuBaseInfoPanel();
			bosyuBaseInfoPanel.setLocation(new Point(6, 15));
			// The receipt ID search button is hidden, so that field acts only as a typed search
			// condition.
			bosyuBaseInfoPanel.getUketukidVariousPanel().setSearchButtonVisible(false);
			// The name search field writes into the request property "shimei" when the condition
			// components are mapped into FindBosyuListRequest.
			bosyuBaseInfoPanel.getShimeiMultiSearchFieldPanel().setMappingToPropertyName("shimei");
		}
		return bosyuBaseInfoPanel;
	}

	/**
	 * 学校基本情報パネルを取得します。
	 *
	 * @return bssnGkbuBosyInfoPanel
	 */
	protected CPanel getBssnGkbuBosyInfoPanel() {
		if (this.bssnGkbuBosyInfoPanel == null) {
			this.bssnGkbuBosyInfoPanel = new CPanel();
			this.bssnGkbuBosyInfoPanel.setLocation(new Point(9, 112));
			this.bssnGkbuBosyInfoPanel.setSize(new Dimension(459, 72));
			this.bssnGkbuBosyInfoPanel.setTitleLetterMessage("bssngkbu.title.bosyinfo");
			this.bssnGkbuBosyInfoPanel.add(getEventItemLabel(), null);
			this.bssnGkbuBosyInfoPanel.add(getBaitaiItemLabel(), null);
			this.bssnGkbuBosyInfoPanel.add(getEventCodeComboBox(), null);
			this.bssnGkbuBosyInfoPanel.add(getBaitaiCodeComboBox(), null);
		}
		return this.bssnGkbuBosyInfoPanel;
	}

	/**
	 * 媒体部分のアイテムラベルを取得します。
	 *
	 * @return baitaiItemLabel
	 */
	protected CItemLabel getBaitaiItemLabel() {
		if (this.baitaiItemLabel == null) {
			this.baitaiItemLabel = new CItemLabel();
			this.baitaiItemLabel.setLocation(new Point(6, 42));
			this.baitaiItemLabel.setMessage("bssngkbu.ilabel.baitai");
		}
		return this.baitaiItemLabel;
	}

	/**
	 * イベント部分のアイテムラベルを取得します。
	 *
	 * @return eventItemLabel
	 */
	protected CItemLabel getEventItemLabel() {
		if (this.eventItemLabel == null) {
			this.eventItemLabel = new CItemLabel();
			this.eventItemLabel.setLocation(new Point(6, 15));
			this.eventItemLabel.setMessage("bssngkbu.ilabel.event");
		}
		return this.eventItemLabel;
	}

	/**
	 * 募集イベントコンボボックスを取得します。
	 *
	 * @return eventCodeComboBox
	 */
	protected CodeComboBox getEventCodeComboBox() {
		if (this.eventCodeComboBox == null) {
			this.eventCodeComboBox = new CodeComboBox();
			this.eventCodeComboBox.setLocation(new Point(93, 15));
			this.eventCodeComboBox.setSize(new Dimension(189, 21));
			// The mapping property name is the request property this combo fills when
			// SwingUtil.mappingComponentsToRequest runs. The empty first item lets the event
			// condition be left unset; the media and grade combos below follow the same rule.
			this.eventCodeComboBox.setMappingPropertyName("eventCd");
			this.eventCodeComboBox.setCodeCategory(KubunNyusi.CODE_EVENT);
			this.eventCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return this.eventCodeComboBox;
	}

	/**
	 * 媒体コンボボックスを取得します。
	 *
	 * @return baitaiCodeComboBox
	 */
	protected CodeComboBox getBaitaiCodeComboBox() {
		if (this.baitaiCodeComboBox == null) {
			this.baitaiCodeComboBox = new CodeComboBox();
			this.baitaiCodeComboBox.setLocation(new Point(93, 42));
			this.baitaiCodeComboBox.setSize(new Dimension(189, 21));
			this.baitaiCodeComboBox.setMappingPropertyName("baitaicd");
			this.baitaiCodeComboBox.setCodeCategory(KubunNyusi.CODE_BAITAI);
			this.baitaiCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return this.baitaiCodeComboBox;
	}

	/**
	 * 詳細情報パネルを取得します。
	 *
	 * @return syosaiInfoPanel
	 */
	protected CPanel getSyosaiInfoPanel() {
		if (this.syosaiInfoPanel == null) {
			this.syosaiInfoPanel = new CPanel();
			this.syosaiInfoPanel.setLocation(new Point(9, 187));
			this.syosaiInfoPanel.setSize(new Dimension(459, 99));
			this.syosaiInfoPanel.setTitleLetterMessage("bosygkbu.title.syosaiinfo");
			this.syosaiInfoPanel.add(getKoukoucdItemLabel(), null);
			this.syosaiInfoPanel.add(getKoukoucdVariousPanel(), null);
			this.syosaiInfoPanel.add(getKoukouGakunenItemLabel(), null);
			this.syosaiInfoPanel.add(getKoukouGakunenCodeComboBox(), null);
			this.syosaiInfoPanel.add(getTodofukenItemLabel(), null);
			this.syosaiInfoPanel.add(getTodofkenFromToPanel(), null);
		}
		return this.syosaiInfoPanel;
	}

	/**
	 * 高校コードのアイテムラベルを取得します。
	 *
	 * @return koukoucdItemLabel
	 */
	protected CItemLabel getKoukoucdItemLabel() {
		if (this.koukoucdItemLabel == null) {
			this.koukoucdItemLabel = new CItemLabel();
			this.koukoucdItemLabel.setLocation(new Point(6, 15));
			this.koukoucdItemLabel.setMessage("bssngkbu.ilabel.koukoucd");
		}
		return this.koukoucdItemLabel;
	}

	/**
	 * 都道府県のアイテムラベルを取得します。
	 *
	 * @return todofukenItemLabel
	 */
	protected CItemLabel getTodofukenItemLabel() {
		if (this.todofukenItemLabel == null) {
			this.todofukenItemLabel = new CItemLabel();
			this.todofukenItemLabel.setLocation(new Point(6, 69));
			this.todofukenItemLabel.setMessage("bssngkbu.ilabel.kouadrcd");
		}
		return this.todofukenItemLabel;
	}

	/**
	 * 高校学年のアイテムラベルを取得します。
	 *
	 * @return koukouGakunenItemLabel
	 */
	protected CItemLabel getKoukouGakunenItemLabel() {
		if (this.koukouGakunenItemLabel == null) {
			this.koukouGakunenItemLabel = new CItemLabel();
			this.koukouGakunenItemLabel.setLocation(new Point(6, 42));
			this.koukouGakunenItemLabel.setMessage("bssngkbu.ilabel.kougakR");
		}
		return this.koukouGakunenItemLabel;
	}

	/**
	 * 高校コード部分パネルを取得します。
	 *
	 * @return koukoucdVariousPanel
	 */
	protected KoukoucdVariousPanel getKoukoucdVariousPanel() {
		if (this.koukoucdVariousPanel == null) {
			this.koukoucdVariousPanel = new KoukoucdVariousPanel();
			this.koukoucdVariousPanel.setLocation(new Point(93, 15));
		}
		return this.koukoucdVariousPanel;
	}

	/**
	 * 高校学年コンボボックスを取得します。
	 *
	 * @return koukouGakunenCodeComboBox
	 */
	protected CodeComboBox getKoukouGakunenCodeComboBox() {
		if (this.koukouGakunenCodeComboBox == null) {
			this.koukouGakunenCodeComboBox = new CodeComboBox();
			this.koukouGakunenCodeComboBox.setLocation(new Point(93, 42));
			this.koukouGakunenCodeComboBox.setSize(new Dimension(189, 21));
			this.koukouGakunenCodeComboBox.setMappingPropertyName("kougakcd");
			this.koukouGakunenCodeComboBox.setCodeCategory(KubunNyusi.CODE_KOUKOUGAKUNEN);
			this.koukouGakunenCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return this.koukouGakunenCodeComboBox;
	}

	/**
	 * 都道府県範囲パネルを取得します。
	 *
	 * @return TodofkenFromToPanel
	 */
	protected TodofkenFromToPanel getTodofkenFromToPanel() {
		if (todofkenFromToPanel == null) {
			todofkenFromToPanel = new TodofkenFromToPanel();
			todofkenFromToPanel.setLocation(new Point(93, 69));
			todofkenFromToPanel.setSize(new Dimension(360, 21));
			// The name reuses the prefecture label's message key, which ties this range panel to
			// that label.
			todofkenFromToPanel.setName("bssngkbu.ilabel.kouadrcd");
		}
		return todofkenFromToPanel;
	}

	/**
	 * 拡張検索パネルを取得します。
	 *
	 * @return extendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (this.extendFindPanel == null) {
			// The panel is bound to the NBosyu table constant, so its extra conditions apply to
			// that table and reach the request through the condition panel's component mapping.
			this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NBOSYU);
			this.extendFindPanel.setLocation(new Point(471, 112));
			this.extendFindPanel.setSize(new Dimension(459, 174));
			this.extendFindPanel.setTitleLetterMessage("bssngkbu.title.extended");
		}
		return this.extendFindPanel;
	}

	/**
	 * タブを取得します。
	 *
	 * @return gakbjTabbedPane
	 */
	protected BssnGkbuTabbedPane getGakbjTabbedPane() {
		if (this.gakbjTabbedPane == null) {
			this.gakbjTabbedPane = new BssnGkbuTabbedPane();
			this.gakbjTabbedPane.setLocation(new Point(9, 107));
			this.gakbjTabbedPane.setSize(new Dimension(923, 220));
			// Hands the base-info panel to the tabbed pane so its tabs can refer to the record
			// header shown above them.
			this.gakbjTabbedPane.setBssnGkbuBasePanelToTabs(getBssnGkbuGakbjBaseInfoPanel());
		}
		return this.gakbjTabbedPane;
	}

	/**
	 * 学校基本情報基礎情報パネルを取得します。
	 *
	 * @return bssnGkbuGakbjBaseInfoPanel
	 */
	protected BssnGkbuBaseInfoPanel getBssnGkbuGakbjBaseInfoPanel() {
		if (this.bssnGkbuGakbjBaseInfoPanel == null) {
			this.bssnGkbuGakbjBaseInfoPanel = new BssnGkbuBaseInfoPanel();
			this.bssnGkbuGakbjBaseInfoPanel.setLocation(new Point(9, 9));

		}
		return this.bssnGkbuGakbjBaseInfoPanel;
	}

	/**
	 * クリアボタンを取得します。
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(699, 354));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * クリアアクションです。
	 */
	@Override
	public void clear() {
		// Order matters: the framework clear runs first, then the result tab is locked, messages
		// and component states are reset, and the list is emptied. Emptying the list disables the
		// list button and resets the count. Dropping selectedNBosyu last makes isChanged return
		// false, so no unsaved-changes prompt can follow a clear.
		super.clear();
		getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), false);
		getMessageViewer().clear();
		SwingUtil.clearState(getComponents());
		setGkbjyList(new ArrayList<BssnGkbuResponse>());
		setSelectedNBosyu(null);
	}

	/**
	 * 検索ボタンを取得します。
	 *
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			this.findButton.setLocation(new Point(783, 354));
			this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			this.findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					findAction();
				}
			});
		}
		return this.findButton;
	}

	/**
	 * 検索アクションです。
	 */
	protected void findAction() {
		// verify checks only the condition sub-panels here because the condition tab is the
		// selected one whenever the search button can be pressed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		// Forgets the previous record before searching so isChanged cannot trigger a prompt from
		// selectGkbjyAt, and the next load starts clean.
		setSelectedNBosyu(null);
		// 学校基本情報リスト設定
		if (!findGkbjyList().isEmpty()) {
			// findGkbjyList has already stored the list, so getGkbjyList is the same result.
			// Exactly one hit opens it straight away; two or more keep the result tab locked until
			// the user picks a row in the lower table.
			if (getGkbjyList().size() == 1) {
				// 一件しかない場合は直接表示
				selectGkbjyAt(0);
			} else {
				// 二件以上ある場合はリストタブ
				getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), false);
			}
		} else {
			 // 対象なしdialog
			 SwingUtil.showNoSearchResultDialog(getConditionPanel());
			 // With no hits the table is already empty and the list button disabled by
			 // setGkbjyList; only the result tab needs locking.
			 getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), false);
		}
	}

	/**
	 * 学校基本情報リストパネルを取得します。
	 *
	 * @return gkbjyListPanel
	 */
	protected CPanel getGkbjyListPanel() {
		if (this.gkbjyListPanel == null) {
			this.gkbjyListPanel = new CPanel();
			this.gkbjyListPanel.setLayout(new BorderLayout());
			this.gkbjyListPanel.add(getGkbjyListHeaderPanel(), BorderLayout.NORTH);
			this.gkbjyListPanel.add(getGkbjyListScrollPane(), BorderLayout.CENTER);
		}
		return this.gkbjyListPanel;
	}

	/**
	 * 学校基本情報リストヘッダーパネルを取得します。
	 *
	 * @return gkbjyListHeaderPanel
	 */
	protected CPanel getGkbjyListHeaderPanel() {
		if (this.gkbjyListHeaderPanel == null) {
			this.gkbjyListHeaderPanel = new CPanel();

			// In the NORTH slot of a BorderLayout only the preferred height of 25 counts; the
			// width of 1 is ignored and the header stretches across.
			this.gkbjyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			this.gkbjyListHeaderPanel.add(getGkbjyListHeaderCountLabel(), null);
			this.gkbjyListHeaderPanel.add(getDisplayListButton(), null);
		}
		return this.gkbjyListHeaderPanel;
	}

	/**
	 * 学校基本情報一覧結果件数情報ラベルを取得します。
	 *
	 * @return gkbjyListHeaderCountLabel
	 */
	protected CLabel getGkbjyListHeaderCountLabel() {
		if (this.gkbjyListHeaderCountLabel == null) {
			this.gkbjyListHeaderCountLabel = new CLabel();
			this.gkbjyListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
			this.gkbjyListHeaderCountLabel.setMessageWithParams("bssngkbu.title.findresult",
					new Object[] { Integer.valueOf(0) });
		}
		return this.gkbjyListHeaderCountLabel;
	}

	/**
	 * リスト表示ボタンを取得します。
	 *
	 * @return displayListButton
	 */
	protected CButton getDisplayListButton() {
		if (this.displayListButton == null) {
			this.displayListButton = new CButton();
			// The icon path comes from the message resources and is resolved relative to this
			// class, so changing the image only needs a resource change; the same keys switch the
			// icon on each mode change.
			this.displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("bssngkbu.img.preview"))));
			this.displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
			// Stays disabled until setGkbjyList receives a non-empty list, so list mode cannot be
			// entered with nothing to show.
			this.displayListButton.setEnabled(false);
			this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.displayListButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					// Toggles between modes by moving the split divider; the icon is swapped in
					// each mode method to show which way the next click goes.
					if (isBasicDisplayMode()) {
						changeToGkbjyListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return this.displayListButton;
	}

	/**
	 * 基礎情報表示であるかを返却します。
	 *
	 * @return boolean
	 */
	protected boolean isBasicDisplayMode() {
		return !isGkbjyListDisplayMode();
	}

	/**
	 * 学校基本情報一覧表示モードであるかを返却します。
	 *
	 * @return boolean
	 */
	protected boolean isGkbjyListDisplayMode() {
		// Mode is derived only from the divider position rather than stored in a field, so any
		// code that moves the divider to exactly 1 also switches the panel into list mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 学校基本情報一覧表示モードに変更します。
	 *
	 */
	protected void changeToGkbjyListDisplayMode() {
		// A divider at 1 gives almost the whole height to the bottom list, which hides the tabs.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("bssngkbu.img.next"))));
	}

	/**
	 * 基礎情報表示モードに変更します。
	 *
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane remembers the previous divider location, so returning from list mode restores
		// it: 414 goes to 1 and then back to 414.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("bssngkbu.img.preview"))));
	}

	/**
	 * 学校基本情報結果表示テーブルのスクロールパネルを取得します。
	 *
	 * @return gkbjyListScrollPane
	 */
	protected CTableScrollPane getGkbjyListScrollPane() {
		if (this.gkbjyListScrollPane == null) {
			this.gkbjyListScrollPane = new CTableScrollPane();
			this.gkbjyListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.gkbjyListScrollPane.setViewportView(getGkbjyListTable());
		}
		return this.gkbjyListScrollPane;
	}

	/**
	 * 学校基本情報結果表示テーブルを取得します。
	 *
	 * @return gkbjyListTable
	 */
	protected CListTable<BssnGkbuResponse> getGkbjyListTable() {
		if (this.gkbjyListTable == null) {
			this.gkbjyListTable = new CListTable<BssnGkbuResponse>();
			this.gkbjyListTable.setEnabled(true);
			this.gkbjyListTable.setRequestFocusEnabled(true);
			this.gkbjyListTable.setOpaque(true);
			this.gkbjyListTable.setColumnSelectionAllowed(false);
			// Single selection keeps exactly one record as the editing target, which the index
			// arithmetic in navigation, update and delete relies on.
			this.gkbjyListTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
			this.gkbjyListTable.setShowGrid(true);
			this.gkbjyListTable.setShowHorizontalLines(true);
			this.gkbjyListTable.setShowVerticalLines(true);
			this.gkbjyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.gkbjyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			this.gkbjyListTable.setMinimumSize(new Dimension(668, 90));
			// Code items show the decoded label of the stored code for the given code category,
			// while plain items show the property value as is; buildList must run after all
			// columns are added.
			this.gkbjyListTable.addCodeItem("bssngkbu.label.event", "eventCd", KubunNyusi.CODE_EVENT);
			this.gkbjyListTable.addItem("bssngkbu.label.uketukid", "uketukid");
			this.gkbjyListTable.addItem("bssngkbu.label.shimeiC", "shimeiC");
			this.gkbjyListTable.addItem("bssngkbu.label.kounamC", "kounamC");
			this.gkbjyListTable.addCodeItem("bssngkbu.label.kougakR", "kougakcd", KubunNyusi.CODE_KOUKOUGAKUNEN);
			this.gkbjyListTable.buildList();

			// The panel itself reacts to row changes through selectedChange and to header clicks,
			// which may re-sort rows, through tableHeaderClick.
			this.gkbjyListTable.addListSelectedChangeListener(this);
			this.gkbjyListTable.addListTableHeaderClickListener(this);
		}
		return this.gkbjyListTable;
	}

	/**
	 * 学校基本情報一覧を取得します。
	 *
	 * @return List<Response>
	 */
	protected List<BssnGkbuResponse> getGkbjyList() {
		return this.gkbjyList;
	}

	/**
	 * 学校基本情報一覧を検索で設定します。
	 *
	 * @return 学校基本情報一覧
	 */
	protected List<BssnGkbuResponse> findGkbjyList() {
		// The request is built only from the condition panel's components, not from the result
		// tab.
		Assert.state(getBssnGkbuAppService() != null);

		FindBosyuListRequest request = new FindBosyuListRequest();
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		// The limiter writes its count into the request before the service call; setGkbjyList
		// later asks the same limiter to adjust the returned list and warns when adjust reports
		// false.
		this.findResultLimitterForNyusi.setCount(request);
		List<BssnGkbuResponse> list = new ArrayList<BssnGkbuResponse>();
		try {
			list = getBssnGkbuAppService().findBosyuList(request);
			// 学校基本情報リスト設定
			setGkbjyList(list);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * 選択された学校基本情報を取得します。
	 *
	 * @return NBosyu
	 */
	public NBosyu getSelectedNBosyu() {
		return this.selectedNBosyu;
	}

	/**
	 * 選択された学校基本情報を設定します。
	 *
	 * @param selectedNBosyu
	 */
	public void setSelectedNBosyu(final NBosyu selectedNBosyu) {
		this.selectedNBosyu = selectedNBosyu;
	}

	/**
	 * 新規作成ボタンを取得します。
	 *
	 * @return newBosyuButton
	 */
	protected CButton getNewBosyuButton() {
		if (this.newBosyuButton == null) {
			this.newBosyuButton = new CButton();
			this.newBosyuButton.setLocation(new Point(781, 16));
			this.newBosyuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			this.newBosyuButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					// Old messages are cleared before the modal dialog opens so that only messages
					// from the new entry flow remain.
					getMessageViewer().clear();
					displayNewGakbjDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return this.newBosyuButton;
	}

	/**
	 * 新規募集データダイアログを表示します。
	 *
	 */
	protected void displayNewGakbjDialog(final DIALOG_TYPE dialogType) {
		BssnGkbuNewEntryDialog dialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// A fresh dialog is built on every call with the enclosing frame as owner. Because it is
		// modal, setVisible blocks until the user closes it, and only then is isCancelFlg read.
		dialog = new BssnGkbuNewEntryDialog(parentFrame);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		if (!dialog.isCancelFlg()) {
			// Only a NEW dialog clears the panel; a CONTINUE dialog keeps the result list so rows
			// added by earlier entries stay visible.
			if (dialogType.equals(DIALOG_TYPE.NEW)) {
				clear();
			}
			// The new record starts with an empty composite key; the dialog fills key and initial
			// values, and createOrUpdateBosyu later supplies the final key.
			NBosyu bosyu = new NBosyu();
			bosyu.setComp_id(new NBosyuPK());
			dialog.mappingToRequest(bosyu);
			// The dialog's request is kept because createBosyu later reads its isAutoNumbering
			// flag.
			setFindRequest(dialog.getFindRequest());
			// Also makes the new record selectedNBosyu, which createBosyu maps the edited tabs
			// into.
			setEditBosyu(bosyu);
			getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getGkbjyPanel());

			changeOperationType(OPERATION_TYPE.ENTRY);
		} else {
			// Cancelling returns to the condition tab even in CONTINUE mode, leaving the record
			// just saved only in the list.
			getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	protected void changeOperationType(final OPERATION_TYPE state) {
		// Stored so menuItemChangeaction can decide whether delete is allowed.
		this.state = state;
		if (state == OPERATION_TYPE.ENTRY) {
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			getCountLabel().setVisible(false);

		} else if (state == OPERATION_TYPE.UPDATE) {
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getCountLabel().setVisible(true);
		}

		// ボタン表示制御
		User user = UserManager.get();
		// The permission override runs after the state-based layout. If the "entry" key is present
		// and not FLAG_ON, both entry and update buttons are hidden whatever the state; if the key
		// is absent, the visibility set above stands.
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
			if (!KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
				SwingUtil.setVisibleToComponents(false, getEntryButton(), getUpdateButton());
			}
		}
	}

	protected void selectNowSelectedRow(final int selectedRow) {
		// Triggered by a table selection change. If there are unsaved edits and the user answers
		// anything but Yes, the previous row is selected again and the navigation buttons are
		// refreshed to match it, so the shown record and the highlighted row stay in step.
		if (canMoveNextGakbj()) {
			selectGkbjyAt(selectedRow);
		} else {
			getGkbjyListTable().setCListRowSelectionInterval(getBeforeSelectedGkbjyIndex());
			changePreNextButtonDisplay(getBeforeSelectedGkbjyIndex());
		}
	}

	/**
	 * Holds a view index, updated by selectGkbjyAt and by tableHeaderClick after re-sorting.
	 */
	protected int getBeforeSelectedGkbjyIndex() {
		return this.beforeSelectedRow;
	}

	@Override
	public void selectedChange(final CListSelectedEvent e) {
		// The event carries a view index; selectGkbjyAt converts it to a model index before
		// reading data.
		selectNowSelectedRow(e.getViewIndex());
	}

	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		logger.debug("リクエストへのマッピングを開始します。");
		// Only FindBosyuListRequest objects are filled; any other request type is returned
		// unchanged.
		if (request instanceof FindBosyuListRequest) {
			Assert.isTrue(request instanceof FindBosyuListRequest, "リクエストオブジェクトが学生募集情報ではありません");
			// Condition components are mapped first and result-tab components second into the same
			// request object.
			SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
			SwingUtil.mappingComponentsToRequest(request, getGkbjyPanel().getComponents());
			logger.debug("リクエストへのマッピングを完了しました。");
		}
		return request;
	}

	/**
	 * 学校基本情報結果一覧Listを設定します。
	 *
	 * @param resultGkbjyList
	 *            <Response>
	 */
	protected void setGkbjyList(List<BssnGkbuResponse> resultGkbjyList) {

		// The limiter checks and may adjust the list before it is stored; a false return adds a
		// warning carrying the limiter's maximum count.
		if (!this.findResultLimitterForNyusi.adjust(resultGkbjyList)) {
			// 超過表示
			addWarnMessage(null, "excess.error.message",new Object[] {this.findResultLimitterForNyusi.getFindMaxCount() });
		}

		// The field and the table hold the same list object, so later direct changes such as
		// entryBosyuAction's add go through setGkbjyList again to refresh the table and count.
		this.gkbjyList = resultGkbjyList;
		getGkbjyListTable().setDataList(gkbjyList);

		// 一覧が空でなければリスト表示ボタンを有効にする
		if (resultGkbjyList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);

		}
		// The count comes from the table's row count after adjustment, not from the raw service
		// result.
		setGkbjyCountText(getGkbjyListTable().getRowCount());
	}

	protected void setGkbjyCountText(final int count) {
		// Only called after getGkbjyListHeaderCountLabel has created the label, which happens
		// during initialize, so the field is used directly.
		this.gkbjyListHeaderCountLabel.setMessageWithParams("bssngkbu.label.findresult", new Object[] { count });
	}

	/**
	 * 指定されたインデックスの学校基本情報情報を表示します。
	 *
	 * @param gkbjyListIndex
	 */
	protected void selectGkbjyAt(final int gkbjyListIndex) {
		// Recorded first so that a later refusal in selectNowSelectedRow falls back to this row
		// even if loading fails below.
		beforeSelectedRow = gkbjyListIndex;
		// The index is a view index and must be below the list size; navigation buttons and delete
		// keep it in range.
		Assert.isTrue(gkbjyListIndex < getGkbjyList().size());
		getGkbjyListTable().setCListRowSelectionInterval(gkbjyListIndex);
		// The view index is mapped to the model index because sorting can make the two differ.
		BssnGkbuResponse response = getGkbjyListTable().getData(getGkbjyListTable().modelIndex(gkbjyListIndex));
		// The key is rebuilt from the list row's year, event and receipt ID, and the full record
		// is fetched again so edits always start from current stored data rather than the list
		// snapshot.
		NBosyuPK bosyuPK = new NBosyuPK();
		bosyuPK.setBosyunen(response.getBosyunen());
		bosyuPK.setEventCd(response.getEventCd());
		bosyuPK.setUketukid(response.getUketukid());
		NBosyu bosyu = getBssnGkbuAppService().findBosyu(bosyuPK);
		// A null result means the row no longer exists. The row is dropped from the view and the
		// count refreshed, then the method retries. Example with 3 rows: a missing index 2 leaves
		// 2 rows, 2 <= 2, so index 1 is loaded; a missing index 0 leaves 2 rows and index 0, the
		// former second row, is loaded. The recursion ends when a record loads or no rows remain.
		if(bosyu == null){
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);
			setCount(gkbjyListIndex+1, getGkbjyListTable().getRowCount());
			getGkbjyListTable().removeViewData(gkbjyListIndex);
			setGkbjyCountText(getGkbjyListTable().getRowCount());
			// With nothing left the result tab is locked and the condition tab shown.
			if(getGkbjyListTable().getRowCount() == 0){
				getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
				setGkbjyCountText(getGkbjyListTable().getRowCount());
			}else if(getGkbjyListTable().getRowCount() <= gkbjyListIndex){
				selectGkbjyAt(gkbjyListIndex-1);
			}else{
				selectGkbjyAt(gkbjyListIndex);
			}
			return;
		}
		// This success path switches to UPDATE, opens the result tab and leaves list mode so the
		// loaded record is visible.
		setSelectedNBosyu(bosyu);
		changePreNextButtonDisplay(gkbjyListIndex);
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getGkbjyPanel());
		if (isGkbjyListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// Maps the record into every panel and sets it as selectedNBosyu again; the same object is
		// later filled back from the panels on update.
		setEditBosyu(bosyu);
	}

	protected void changePreNextButtonDisplay(final int bosyuListIndex) {
		// Previous is disabled on the first view row and next on the last; otherwise each button's
		// tooltip shows the receipt ID of the neighbouring view row. Example: with 5 rows and
		// index 2, the tooltips use rows 1 and 3 and the count reads "3 / 5".
		if (bosyuListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			getPreButton().setToolTipText(getGkbjyListTable().getViewData(bosyuListIndex - 1).getUketukid());
			getPreButton().setEnabled(true);
		}
		if (bosyuListIndex == getGkbjyList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			getNextButton().setToolTipText(getGkbjyListTable().getViewData(bosyuListIndex + 1).getUketukid());
			getNextButton().setEnabled(true);
		}
		// The position is taken from the table's current selection plus one, and the total from
		// the table's data list, which is why the count label is hidden when the list is empty.
		if(this.getGkbjyListTable().getDataList().size() > 0){
			int selectedGakseNo = this.getGkbjyListTable().getSelectedRow() + 1;
			setCount(selectedGakseNo, this.getGkbjyListTable().getDataList().size());
			getCountLabel().setVisible(true);
		}else{
			getCountLabel().setVisible(false);
		}
	}

	protected void setCount(int current,int total){
			// Renders "current / total"; for example, setCount(3, 5) gives "3 / 5".
			getCountLabel().setText(
					String.format("%s / %s", current, total));
	}

	/**
	 * 全アクションの使用/不使用を制御します。
	 *
	 * @param enabled
	 *            <br>
	 *            true:使用可 false:使用不可
	 */
	protected void allActionEnabled(final boolean enabled) {
		// Switches find, new and clear together so the condition-side actions are all either
		// usable or not.
		getFindButton().setEnabled(enabled);
		getNewBosyuButton().setEnabled(enabled);
		getClearButton().setEnabled(enabled);
	}

	/**
	 * 編集中の募集を設定します。
	 *
	 * @param bosyu
	 *
	 */
	protected void setEditBosyu(final NBosyu bosyu) {
		// The header panel is always filled; tabs are filled only if they implement
		// ResponseMapper, and other tabs are left untouched.
		getBssnGkbuGakbjBaseInfoPanel().mappingFromResponse(bosyu);
		for (int index = 0; index < getGakbjTabbedPane().getTabCount(); index++) {
			Component tab = getGakbjTabbedPane().getComponentAt(index);
			if (tab instanceof ResponseMapper) {
				((ResponseMapper) tab).mappingFromResponse(bosyu);
			}
		}
		// The mapped object becomes the editing target that isChanged, update, create and delete
		// all work on.
		setSelectedNBosyu(bosyu);
	}

	/**
	 * 画面の状態変更を判断しユーザにメッセージを返します。
	 *
	 * @return boolean
	 */
	protected boolean canMoveNextGakbj() {
		// Asks only when edits exist. 0 is the Yes answer of a YES_NO dialog; No or closing the
		// dialog blocks the move.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("bssngkbu.msg.move"),
					MessageManager.getMessage("bssngkbu.title.move"), JOptionPane.YES_NO_OPTION);
			if (result != 0) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean isChanged() {
		// With no loaded record there is nothing to lose, so searching, clearing or creating never
		// prompts.
		if (getSelectedNBosyu() == null) {
			return false;
		}
		// The header panel is checked first, then each tab that implements StateChangeChecker; the
		// first changed part returns true at once.
		if (getBssnGkbuGakbjBaseInfoPanel().isChanged()) {
			return true;
		}
		// 各パネルの状態変更を判定
		for (int index = 0; index < getGakbjTabbedPane().getTabCount(); index++) {
			Component tab = getGakbjTabbedPane().getComponentAt(index);
			if (tab instanceof StateChangeChecker) {
				// Tabに状態変更チェッククラスが達成されていれば状態を返却
				if (((StateChangeChecker) tab).isChanged()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * 選択された学校基本情報一覧データのインデックスを取得します。
	 *
	 * @return int
	 */
	protected int getSelectedGakbjIndex() {
		// Returns the view index, or -1 when nothing is selected, following JTable.
		return getGkbjyListTable().getSelectedRow();
	}

	@Override
	public void tableHeaderClick(final MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// After a header click the rows may be re-sorted, so the selected record's view index can
		// change. The navigation buttons and the fallback row are recomputed from it; with no
		// selection (-1) nothing changes.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}

	}

	/**
	 * 登録ボタンを取得します。
	 *
	 * @return entryButton
	 */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			// Entry and update buttons share one spot in the result tab; changeOperationType makes
			// only one visible at a time. The search button uses the same coordinates but sits in
			// the condition tab.
			entryButton.setLocation(new Point(783, 354));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					entryBosyuAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * 登録処理を行います。
	 *
	 */
	protected void entryBosyuAction() {
		// The result tab is selected here, so verify checks the header panel, the tabs and the
		// receipt ID conflict rule.
		if (!verify(getMessageViewer())) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("inputError.dialog.message"),
					MessageManager.getMessage("commit.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("commit.daialog.message"),
				MessageManager.getMessage("commit.daialog.title"),
				JOptionPane.YES_NO_OPTION);
		// OK_OPTION and YES_OPTION share the value 0, so this accepts only the Yes answer.
		if (result != JOptionPane.OK_OPTION) {
			return;
		}

		// Each failure adds a message and shows the error dialog, keeping the user on the entry
		// screen with the edits intact.
		try {
			createBosyu();
		} catch (DuplicateBosyuUketukidException e1) {
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), null, "bssngkbu.msg.dupulicate");
			SwingUtil.showErrorInfoDialog(this);
			return;
		} catch (BssnGkbuOverLengthException e) {
			// The error shows the numbering prefix followed by an asterisk pattern. For example,
			// an environment width of 8 and a prefix of 2 characters pass a length of 6 to
			// StringUtil.formatLengthLeft.
			String prefix = StringUtil.nullToEmpty(e.getPrefix());
			Integer ukecddigit = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, UKECDDIGIT);
			addErrorMessage(null, MessageManager.getMessage("bssngkbu.msg.autolimit"),new Object[] {prefix + StringUtil.formatLengthLeft(STR_ASTERISK,ukecddigit - prefix.length(), CHR_ASTERISK) });
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// createdBosyu is the field filled by createBosyu; when the service returns null nothing
		// more happens.
		if (createdBosyu == null) {
			return;
		}
		// The stored key, which may hold an auto-numbered receipt ID, is copied into the editing
		// target and the panels are refreshed so the header shows the final key.
		getSelectedNBosyu().setComp_id(createdBosyu.getComp_id());
		setEditBosyu(getSelectedNBosyu());

		// The new record is appended as a list row and setGkbjyList is re-run so the limiter,
		// table, list button and count all reflect it.
		gkbjyList.add(convertGkbjyEntityToBssnGkbuResponse(getSelectedNBosyu()));
		setGkbjyList(gkbjyList);
		Object[] option = { MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("commit.daialog.next.message") };
		int result1 = JOptionPane.showOptionDialog(this,
				MessageManager.getMessage("commit.daialog.result.message"),
				MessageManager.getMessage("commit.daialog.result.title"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

		// Index 1 is the second option, the continue button, which opens another entry dialog
		// without clearing; the first option or closing the dialog returns to the condition tab.
		if (result1 == 1) {
			displayNewGakbjDialog(DIALOG_TYPE.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 更新ボタンを取得します。
	 * @return CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					updateGakbjAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 学校基本情報編集処理を行います。
	 *
	 */
	protected void updateGakbjAction() {
		// The result tab is selected, so verify applies the receipt ID conflict check and the
		// header and tab validation.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("update.daialog.message"),
				MessageManager.getMessage("update.daialog.title"),
				JOptionPane.YES_NO_OPTION);

		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		// A StaleObjectStateException means the row was changed elsewhere since loading; the
		// exclusive error dialog is shown and the edits stay on screen.
		try {
			updateGakbj();
		} catch (StaleObjectStateException e) {
			// 排他エラーダイアログ
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		} catch(DuplicateBosyuUketukidException e){
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), null, "bssngkbu.msg.dupulicate");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The current view row is refreshed from the saved record and then reloaded through
		// selectGkbjyAt, so the panels show stored data and isChanged starts clean.
		int selectedRow = getSelectedGakbjIndex();
		updateBosyuListRow(selectedRow);
		selectGkbjyAt(selectedRow);
		int nextRow = selectedRow + 1;
		// On the last row only a plain result dialog is shown; otherwise the second option (index
		// 1) moves straight to the next row without an unsaved-changes prompt, since the panels
		// were just reloaded.
		if (nextRow >= getGkbjyListTable().getRowCount()) {
			JOptionPane.showMessageDialog(
					this,
					MessageManager.getMessage("update.daialog.result.message"),
					MessageManager.getMessage("update.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			Object[] option = {MessageManager.getMessage("agree.button"),MessageManager.getMessage("bssngkbu.msg.nextbosyu")};
			result = JOptionPane.showOptionDialog(this,MessageManager.getMessage("update.daialog.result.message"),MessageManager.getMessage("update.daialog.result.title"), JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			if(result==1){
				selectGkbjyAt(nextRow);
			}
		}
	}

	/**
	 * 選択された学校基本情報を編集したデータで更新します。
	 */
	protected void updateGakbj() {
		// Maps the header panel and every RequestMapper tab into selectedNBosyu before saving;
		// tabs without RequestMapper contribute nothing.
		getBssnGkbuGakbjBaseInfoPanel().mappingToRequest(getSelectedNBosyu());
		for (int index = 0; index < getGakbjTabbedPane().getTabCount(); index++) {
			Component tab = getGakbjTabbedPane().getComponentAt(index);
			if (tab instanceof RequestMapper) {
				((RequestMapper) tab).mappingToRequest(getSelectedNBosyu());
			}
		}
		// false is passed as the second argument, whereas createBosyu passes the dialog request's
		// auto-numbering flag.
		getBssnGkbuAppService().createOrUpdateBosyu(getSelectedNBosyu(), false);

	}

	/**
	 * 学校基本情報一覧データを更新します。
	 *
	 * @param index
	 */
	protected void updateBosyuListRow(final int index) {
		// The view index is mapped to a model index, then the existing row object is edited in
		// place with the saved key fields, name, school name and grade; buildList redraws the
		// table from it.
		final int modelIndex = getGkbjyListTable().modelIndex(index);
		BssnGkbuResponse response = getGkbjyListTable().getData(modelIndex);
		response.setEventCd(getSelectedNBosyu().getComp_id().getEventCd());
		response.setUketukid(getSelectedNBosyu().getComp_id().getUketukid());
		response.setShimeiC(getSelectedNBosyu().getKojin().getShimeiC());
		response.setKounamC(getSelectedNBosyu().getKouko().getKounamC());
		response.setKougakcd(getSelectedNBosyu().getKougakcd());
		getGkbjyListTable().buildList();
	}

	/**
	 * 入力内容を検証します。
	 *
	 * @param messageViewer
	 * @return boolean
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Messages are reset first so only this run's errors remain. The selected tab decides
		// which set of rules applies.
		messageViewer.clear();
		boolean result = true;
		if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
			// 条件入力Panelのみチェック
			result &= SwingUtil.verifyStates(messageViewer, getBaseInfoFindPanel());
			result &= SwingUtil.verifyStates(messageViewer, getBssnGkbuBosyInfoPanel());
			result &= SwingUtil.verifyStates(messageViewer, getSyosaiInfoPanel());
			return result;
		} else {

			//採番キーの変更時 & 変更先が受付がある かつすでに変更先受付IDが存在しないかチェック
			if (StringUtil.notEmpty(getBssnGkbuGakbjBaseInfoPanel().getUketukidLabel().getText()) && getBssnGkbuAppService().isExistsBosyu(getSelectedNBosyu().getComp_id()) && !getBssnGkbuGakbjBaseInfoPanel().getUketukidLabel().getText().equals(getSelectedNBosyu().getComp_id().getUketukid())){
				addErrorMessage(null, MessageManager.getMessage("bssngkbu.msg.existuketukiderror"));
				result &=  false;
			}
			// Header panel and all tabs are validated together in one call after the conflict
			// check.
			result &= SwingUtil.verifyStates(messageViewer, getBssnGkbuGakbjBaseInfoPanel(), getGakbjTabbedPane());
			return result;
		}
	}

	/**
	 * 学校基本情報結果一覧のデータへのマッピング処理です。
	 *
	 * @param bosyu
	 */
	protected BssnGkbuResponse convertGkbjyEntityToBssnGkbuResponse(final NBosyu bosyu) {
		// Builds a list row from an entity, copying the person ID, the three key parts, name,
		// school name and grade; entryBosyuAction uses it to add a freshly created record to the
		// table.
		BssnGkbuResponse bosyuResponse = new BssnGkbuResponse();
		bosyuResponse.setKojinId(bosyu.getKojinId());
		bosyuResponse.setBosyunen(bosyu.getComp_id().getBosyunen());
		bosyuResponse.setEventCd(bosyu.getComp_id().getEventCd());
		bosyuResponse.setUketukid(bosyu.getComp_id().getUketukid());
		bosyuResponse.setShimeiC(bosyu.getKojin().getShimeiC());
		bosyuResponse.setKounamC(bosyu.getKouko().getKounamC());
		bosyuResponse.setKougakcd(bosyu.getKougakcd());
		return bosyuResponse;
	}

	/**
	 * 新規データを作成します。
	 *
	 */
	protected void createBosyu() {
		// Same mapping as updateGakbj; the difference is the auto-numbering flag taken from the
		// request stored by displayNewGakbjDialog, so this path needs that dialog to have run
		// first.
		getBssnGkbuGakbjBaseInfoPanel().mappingToRequest(getSelectedNBosyu());
		for (int index = 0; index < getGakbjTabbedPane().getTabCount(); index++) {
			Component tab = getGakbjTabbedPane().getComponentAt(index);
			if (tab instanceof RequestMapper) {
				((RequestMapper) tab).mappingToRequest(getSelectedNBosyu());
			}
		}
		// The returned record is kept in createdBosyu because entryBosyuAction reads its key after
		// this method returns.
		createdBosyu = getBssnGkbuAppService().createOrUpdateBosyu(getSelectedNBosyu(),
				getFindRequest().isAutoNumbering());
	}

	/**
	 * 前のボタンを取得します。
	 *
	 * @return preButton
	 */
	protected CButton getPreButton() {
		if (this.preButton == null) {
			this.preButton = new CButton();
			this.preButton.setLocation(new Point(9, 354));
			this.preButton.setSize(new Dimension(160, 24));
			this.preButton.setMessage("bssngkbu.button.pre_bosyu");
			this.preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("bssngkbu.img.prev_bosyu"))));
			this.preButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					// The button is disabled on the first view row by changePreNextButtonDisplay,
					// so preRow is not negative when pressed; the assert checks only the upper
					// bound and runs only when assertions are enabled.
					if (canMoveNextGakbj()) {
						int selectedRow = getSelectedGakbjIndex();
						int preRow = selectedRow - 1;
						assert preRow < getGkbjyListTable().getRowCount();
						selectGkbjyAt(preRow);
					}
				}
			});
		}
		return this.preButton;
	}

	/**
	 * 次へボタンを取得します。
	 *
	 * @return nextButton
	 */
	protected CButton getNextButton() {
		if (this.nextButton == null) {
			this.nextButton = new CButton();
			this.nextButton.setLocation(new Point(243, 354));
			this.nextButton.setSize(new Dimension(160, 24));
			this.nextButton.setMessage("bssngkbu.button.next_bosyu");
			this.nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("bssngkbu.img.next_bosyu"))));
			this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			this.nextButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					// Mirrors the previous button: the next button is disabled on the last row,
					// keeping nextRow inside the table; the prompt runs first so a refusal leaves
					// everything unchanged.
					if (canMoveNextGakbj()) {
						int selectedRow = getSelectedGakbjIndex();
						int nextRow = selectedRow + 1;
						assert nextRow < getGkbjyListTable().getRowCount();
						selectGkbjyAt(nextRow);
					}
				}
			});
		}
		return this.nextButton;
	}

	/**
	 * メニューバーを取得します。
	 *
	 * @return JMenuBar
	 */
	@Override
	public JMenuBar getMenuBar() {
		// A new menu bar and menu are built on each call, but they share the single delete item,
		// so its enabled and visible state carries across bars.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("bssngkbu.menu.edit"));
		menu.add(getDelMenuItem());
		// Enablement is recomputed each time the menu opens rather than tracked on every state
		// change.
		menu.addMenuListener(new MenuListener() {
			@Override
			public void menuSelected(final MenuEvent e) {
				menuItemChangeaction();
			}

			@Override
			public void menuDeselected(final MenuEvent e) {
				// nop
			}

			@Override
			public void menuCanceled(final MenuEvent e) {
				// nop
			}
		});
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * メニュー選択時の処理
	 */
	public void menuItemChangeaction() {

		// 状態が UPDATE 時のみ、削除メニューを有効にする
		if (getBodyTabbedPane().getSelectedComponent().equals(getGkbjyPanel()) && (this.state == OPERATION_TYPE.UPDATE)) {
			// Delete is allowed only while the result tab is shown and an existing record is
			// loaded (UPDATE); a new record in ENTRY has nothing stored to delete.
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * 削除メニューを返します。
	 *
	 * @return JMenuItem
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("bssngkbu.menuitem.delete"));
			// Starts disabled; menuItemChangeaction enables it, and changeDisplayEnabled may hide
			// it when the user lacks the entry permission.
			delMenuItem.setEnabled(false);

			delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(final java.awt.event.ActionEvent e) {
					deleteBosyuAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * 学校基本情報の削除を行います。
	 */
	protected void deleteBosyuAction() {
		getMessageViewer().clear();

		// 確認ダイアログ
		int result0 = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("bssngkbu.dialog.delete"),
				MessageManager.getMessage("bssngkbu.dialogtitle.delete"),
				JOptionPane.YES_NO_OPTION);
		// 0 is Yes; any other answer leaves the record untouched.
		if (result0 != 0) {
			return;
		}

		// 選択したデータを削除
		NBosyu bosyu = getSelectedNBosyu();
		// The currently loaded record is deleted; a StaleObjectStateException shows the exclusive
		// error dialog and keeps the row in the list.
		try {
			getBssnGkbuAppService().deleteBosyu(bosyu);
		} catch (StaleObjectStateException e) {
			// 排他エラーダイアログ
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 成功ダイアログ
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("bssngkbu.success.delete", new Object[] {
				getBssnGkbuGakbjBaseInfoPanel().getUketukidLabel().getText() }),
				MessageManager.getMessage("bssngkbu.successtitle.delete"), JOptionPane.INFORMATION_MESSAGE);

		// 画面クリア、削除した行の次に表示。
		int index = getGkbjyListTable().getSelectedRow();
		// The view index is read before removal and the row is removed by model index. Example
		// with 4 rows: deleting index 1 leaves 3, 3 > 1, so index 1, the former next row, loads;
		// deleting index 3 leaves 3, 3 == 3, so index 2 loads; deleting the only row returns to
		// the condition tab.
		getGkbjyListTable().removeData(getGkbjyListTable().getSelectedModelRow());
		if (getGkbjyListTable().getDataList().size() > index) {
			selectGkbjyAt(index);
			// 選択行の次を表示
		} else if (getGkbjyListTable().getDataList().isEmpty()) {
			// 表示する学校基本情報がない場合にグリッドを表示しない
			getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
			getBodyTabbedPane().setEnabledComponent(getGkbjyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		} else if (getGkbjyListTable().getDataList().size() == index) {
			// 末尾を削除した場合は一つ前の行を表示
			selectGkbjyAt(index - 1);
		}
	}

	protected void changeDisplayEnabled() {
		// 追加権限確認
		boolean entry = false;
		// ユーザ所得
		User user = UserManager.get();
		// Permission defaults to false, so an absent key here disables the header inputs and hides
		// new and delete, whereas changeOperationType leaves entry and update buttons visible when
		// the key is absent.
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
			entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
		}
		// Labels are excluded so the header panel still shows its text while its input components
		// are disabled.
		SwingUtil.setEnabledToComponentsExceptedLabel(entry, getBssnGkbuGakbjBaseInfoPanel());
		getNewBosyuButton().setVisible(entry);
		getDelMenuItem().setVisible(entry);

	}

	/**
	 * 検索条件リクエストを取得します。
	 * @return BssnGkbuMatchedRequest
	 */
	public BssnGkbuMatchedRequest getFindRequest() {
		// Set by displayNewGakbjDialog from the entry dialog and read by createBosyu for the
		// auto-numbering flag.
		return findRequest;
	}

	/**
	 * 検索条件リクエストを設定します。
	 * @param findRequest
	 */
	public void setFindRequest(final BssnGkbuMatchedRequest findRequest) {
		this.findRequest = findRequest;
	}


	/** 検索条件リクエスト */
	private BssnGkbuMatchedRequest findRequest;

	/**
	 * 学校基本情報タブです。
	 */
	private BssnGkbuTabbedPane gakbjTabbedPane;

	/**
	 * 募集情報パネルです。
	 */
	private CPanel bssnGkbuBosyInfoPanel;

	/**
	 * 詳細情報パネルです。
	 */
	private CPanel syosaiInfoPanel;

	/**
	 * 媒体説明ラベルです。
	 */
	private CItemLabel baitaiItemLabel;

	/**
	 * イベント説明ラベルです。
	 */
	private CItemLabel eventItemLabel;

	/**
	 * 媒体コードコンボボックスです。
	 */
	private CodeComboBox baitaiCodeComboBox;

	/**
	 * イベントコードコンボボックスです。
	 */
	private CodeComboBox eventCodeComboBox;

	/**
	 * 高校学年説明ラベルです。
	 */
	private CItemLabel koukouGakunenItemLabel;

	/**
	 * 高校学年コードコンボボックスです。
	 */
	private CodeComboBox koukouGakunenCodeComboBox;

	/**
	 * 都道府県説明ラベルです。
	 */
	private CItemLabel todofukenItemLabel;

	/**
	 * 都道府県範囲パネルです。
	 */
	private TodofkenFromToPanel todofkenFromToPanel;

	/**
	 * 高校コード説明ラベルです。
	 */
	private CItemLabel koukoucdItemLabel;

	/**
	 * 高校コードパネルです。
	 */
	private KoukoucdVariousPanel koukoucdVariousPanel;

	/**
	 * 募集基礎情報パネルです。
	 */
	private BosyuBaseInfoPanel bosyuBaseInfoPanel;

	/** 作成した学校基本情報 */
	private NBosyu createdBosyu;

}
