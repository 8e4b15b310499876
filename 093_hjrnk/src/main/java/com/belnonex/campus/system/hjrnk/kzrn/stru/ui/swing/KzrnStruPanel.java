/*
 * Swing screen that searches purchased-part records and lists the hits. The search conditions are
 * application, buyer, subject, supplier codes, date ranges, product, model, organization, staff,
 * building, registration status and department tree. The user can load one hit into an asset-entry
 * tab to register it, reject it or change its asset kind. A vertical split pane holds a tabbed
 * area (condition tab and processing tab) above the result table, and the processing tab stays
 * disabled until selectSearchAt has loaded a row. Search, row loading, saving and rejection all go
 * through KzrnStruAppService. The loaded record is held twice: as editSisan, which the entry panel
 * edits, and as a deep copy in beforeSisan, which isChanged compares against. beforeSelectedRow
 * remembers the view row currently shown, so row moves, menu actions and the reject flow can find
 * the same table row again.
 */
package com.belnonex.campus.system.hjrnk.kzrn.stru.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.FindResultLimitterForKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.entity.HYskkzKey;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hjrnk.kzrn.stru.app.KzrnStruAppService;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruKyakkaRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruSisanResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCheckBoxGroupPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodeMultiPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoMultiPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanEntryPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseinoVariousPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 部品登録構造画面(KzrnStruPanel)
 */
public class KzrnStruPanel extends CPanel implements StateVerifiable,
		RowSwitchable, StateChangeChecker, FunctionMenuBarGettable {
	/** UID */
	private static final long serialVersionUID = 6500731596839636816L;

	/** テーブルカラム幅 */
	private static final int[] COLSIZE_CODE = { 80, 80, 90, 220, 100, 100, 100,
			160 };

	/** 却下メニューアイテム */
	private JMenuItem kyakkaMenuItem;
	/** 資産種類変更メニューアイテム */
	private JMenuItem changeMenuItem;
	/** (部品登録構造)メインスプリットペイン [部品登録構造]メインパネル */
	private JSplitPane mainSplitPane;
	/** (部品登録構造)ボディータブペイン */
	private CTabbedPane bodyTabbedPane;
	/** (部品登録構造)条件タブ */
	private CPanel conditionPanel;
	/** (部品登録構造)処理タブ */
	private CPanel editPanel;
	// begin:条件タブ
	/** (部品登録構造)申請共通 */
	private CPanel sinseBaseInfoConPanel;
	/** (部品登録構造)申請番号ラベル */
	private CItemLabel sinseinoConItemLabel;
	/** (部品登録構造)申請番号 */
	private SinseinoVariousPanel sinseinoVariousConPanel;
	/** (部品登録構造)購入者ラベル */
	private CItemLabel kounyusyConItemLabel;
	/** (部品登録構造)購入者 */
	private StaffNoVariousPanel kounyusyVariousConPanel;
	/** (部品登録構造)件名 */
	private CItemLabel gaiyouConItemLabel;
	/** (部品登録構造)件名 */
	private CTextField gaiyouConTextField;
	/** 部品共通 */
	private CPanel bupinBaseInfoConPanel;
	/** (部品登録構造)仕入先コード */
	private CItemLabel siharacdConItemLabel;
	/** (部品登録構造)仕入先コード */
	private SiharacdVariousPanel siharacdVariousConPanel;
	/** (部品登録構造)購入先コード */
	private CItemLabel kounyucdConItemLabel;
	/** (部品登録構造)購入先コード */
	private SiharacdVariousPanel kounyucdVariousConPanel;
	/** (部品登録構造)部品情報 */
	private CPanel bpnmeInfoConPanel;
	/** (資産登録)納入日 ラベル */
	private CItemLabel nounyudyConItemLabel;
	/** (資産登録)納入日 */
	private DateTextFieldFromToPanel nounyudyFromToConPanel;
	/** (資産登録)検収日 ラベル */
	private CItemLabel kensyudyConItemLabel;
	/** (部品登録構造)検収日 */
	private DateTextFieldFromToPanel kensyudyFromToConPanel;
	/** (資産登録)支払日 ラベル */
	private CItemLabel siharadyConItemLabel;
	/** (部品登録構造)支払日 */
	private DateTextFieldFromToPanel siharadyFromToConPanel;
	/** (資産登録)商品名 ラベル */
	private CItemLabel syohnnamConItemLabel;
	/** (部品登録構造)商品名 */
	private CTextField syohnnamConTextField;
	/** (資産登録)型番 ラベル */
	private CItemLabel katabanConItemLabel;
	/** (部品登録構造)型番 */
	private CTextField katabanConTextField;
	/** 組織 */
	private CItemLabel busyocdConItemLabel;
	/** 組織 */
	private HojnCodeMultiPanel busyocdConPanel;
	/** 担当者ラベル */
	private CItemLabel tantsynoConItemLabel;
	/** 担当者 */
	private TantsynoMultiPanel tantsynoConPanel;
	/** 建屋 */
	private CampusTatemnKyositComPanel campusTatemnKyositComPanel;
	/** 登録状況 パネル */
	private CPanel trkmjyknInfoConPanel;
	/** 登録状況 ラベル */
	private CItemLabel trkmjyknConItemLabel;
	/** 登録状況 */
	private HojnCheckBoxGroupPanel trkmjyknGroupConPanel;
	/** 登録状況(未) */
	private CCheckBox trkmjyknMiConCheckBox;
	/** 登録状況(却下) */
	private CCheckBox trkmjyknKyakaConCheckBox;
	/** 登録状況(済) */
	private CCheckBox trkmjyknSumiConCheckBox;
	/** (部品登録構造)利用者部門 */
	private CPanel bumonInfoConPanel;
	/** (部品登録構造)利用者部門 */
	private HojnBumonTreeComPanel bumonInfoTreeConPanel;
	/** (部品登録構造)検索リストヘッド部品 */
	private SearchListHeaderComPanel searchListHeaderComPanel;
	/** (部品登録構造)検索リストタブ */
	private CPanel searchListPanel;
	/** (部品登録構造)検索リストスクロールペイン */
	private CTableScrollPane searchListScrollPane;
	/** (部品登録構造)検索リストテーブル */
	private CListTable<KzrnStruFindResponse> searchListTable;
	/** (部品登録構造)条件クリアボタン */
	private CButton clearButton;
	/** (部品登録構造)検索ボタン */
	private CButton findButton;
	// end:条件タブ
	// begin:処理タブ
	/** (部品登録構造)資産登録共通 */
	private SisanEntryPanel sisanEntryPanel;
	/** (部品登録構造)更新ボタン */
	private CButton commitButton;
	// end:処理タブ
	/**結果上限取得**/
	private FindResultLimitterForKanza findResultLimitter;
	/**遷移前行**/
	private int beforeSelectedRow;
	/**資産情報**/
	private KzrnStruSisanResponse editSisan;
	/** 変更前資産情報(比較用)  */
	private KzrnStruSisanResponse beforeSisan;
	/** 資産種類一覧 */
	private List<String> ssnsricdList;


	/**
	 * (部品登録構造)メイン
	 */
	public KzrnStruPanel() {
		// 画面初期化
		initialize();
	}

	/**
	 * 画面項目初期化
	 */
	protected void initialize() {
		// Builds the whole component tree through the lazy getters first, then creates the result
		// limiter before any search can reach setSearchList, which dereferences it;
		// initializeComponents runs last because it needs the status checkbox to exist.
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		add(getMainSplitPane());
		// 検索結果上限取得
		setFindResultLimitter(new FindResultLimitterForKanza());
		// Initial UI
		initializeComponents();
	}

	/**
	 * (部品登録構造)メインスプリットペイン
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Like every component getter here, this creates the component on the first call and
		// returns the same instance afterwards; placement uses absolute points and sizes, not a
		// layout manager.
		if (mainSplitPane == null) {
			// The field is assigned before the children are built so that
			// getSearchListHeaderComPanel, reached through getSearchListPanel, gets this same pane
			// back from getMainSplitPane instead of a second one.
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
					.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// 上下分割
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 区切り位置
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
					.getIntValue());
			// Disabled so the user cannot drag the divider; its position comes only from the
			// DIVIDER_LOCATION constant set above.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(new Point(1, 0));
			// Top half is the tabbed condition/processing area, bottom half the result list with
			// its header.
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * (部品登録構造)ボディータブペイン
	 *
	 * @return  メイン ボディーパネル
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			// The condition tab is added first, so it is the tab shown when the screen opens.
			bodyTabbedPane.addTab("kzrnstru.tabtitle.condition",
					getConditionPanel());
			bodyTabbedPane.addTab("kzrnstru.tabtitle.sisantorikomiinfo",
					getEditPanel());
			// The processing tab starts disabled; selectSearchAt enables it once a row's asset
			// data is loaded, and clear, a search with zero or several hits, or a list emptied by
			// vanished records disable it again.
			bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * (部品登録構造)条件タブ
	 *
	 * @return (部品登録構造)条件タブ
	 */
	protected CPanel getConditionPanel() {
		// Holds the condition groups plus the clear and find buttons; findButtonAction maps five
		// of these groups into the search request.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSinseBaseInfoConPanel());
			conditionPanel.add(getBupinBaseInfoConPanel());
			conditionPanel.add(getBpnmeInfoConPanel());
			conditionPanel.add(getTrkmjyknInfoConPanel());
			conditionPanel.add(getBumonInfoConPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * (部品登録構造)申請共通
	 *
	 * @return (部品登録構造)申請共通
	 */
	protected CPanel getSinseBaseInfoConPanel() {
		if (sinseBaseInfoConPanel == null) {
			sinseBaseInfoConPanel = new CPanel();
			sinseBaseInfoConPanel
					.setTitleLetterMessage("kzrnstru.ptitle.sinsebaseinfo");
			sinseBaseInfoConPanel.setLocation(new Point(9, 6));
			sinseBaseInfoConPanel.setSize(HJConst.PANEL_WIDTH_23.getIntValue()
					, 99);
			sinseBaseInfoConPanel.add(getSinseinoConItemLabel());
			sinseBaseInfoConPanel.add(getSinseinoVariousConPanel());
			sinseBaseInfoConPanel.add(getKounyusyConItemLabel());
			sinseBaseInfoConPanel.add(getKounyusyVariousConPanel());
			sinseBaseInfoConPanel.add(getGaiyouConItemLabel());
			sinseBaseInfoConPanel.add(getGaiyouConTextField());
		}
		return sinseBaseInfoConPanel;
	}

	/**
	 * (部品登録構造)申請番号ラベル
	 *
	 * @return (部品登録構造)申請番号ラベル
	 */
	protected CItemLabel getSinseinoConItemLabel() {
		if (sinseinoConItemLabel == null) {
			sinseinoConItemLabel = new CItemLabel();
			sinseinoConItemLabel.setLocation(new Point(6, 15));
			// The message must be set here because field getters such as getGaiyouConTextField
			// read this label's getText() to name themselves.
			sinseinoConItemLabel.setMessage("kzrnstru.ilabel.sinseino");
		}
		return sinseinoConItemLabel;
	}

	/**
	 * (部品登録構造)申請番号
	 *
	 * @return (部品登録構造)申請番号
	 */
	protected SinseinoVariousPanel getSinseinoVariousConPanel() {
		if (sinseinoVariousConPanel == null) {
			sinseinoVariousConPanel = new SinseinoVariousPanel();
			sinseinoVariousConPanel.setLocation(new Point(93, 15));
			sinseinoVariousConPanel.setSearchButtonVisible(true);
			sinseinoVariousConPanel.setSearchButtonToolTipText(null);
			// Restricts the application kinds handed to the lookup panel to the two listed
			// KubunYsnsk values.
			sinseinoVariousConPanel.setSinssykns(new String[] {KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.getValue()
					,KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue()});
			sinseinoVariousConPanel.setYwbsyflg(false);
		}
		return sinseinoVariousConPanel;
	}

	/**
	 * (部品登録構造)購入者ラベル
	 *
	 * @return (部品登録構造)購入者ラベル
	 */
	protected CItemLabel getKounyusyConItemLabel() {
		if (kounyusyConItemLabel == null) {
			kounyusyConItemLabel = new CItemLabel();
			kounyusyConItemLabel.setLocation(new Point(6, 42));
			kounyusyConItemLabel.setMessage("kzrnstru.ilabel.kounyusy");
		}
		return kounyusyConItemLabel;
	}

	/**
	 * (部品登録構造)購入者
	 *
	 * @return (部品登録構造)購入者
	 */
	protected StaffNoVariousPanel getKounyusyVariousConPanel() {
		if (kounyusyVariousConPanel == null) {
			kounyusyVariousConPanel = new StaffNoVariousPanel();
			kounyusyVariousConPanel.setLocation(new Point(93, 42));
			// Field name and dialog title are built from the label text, so calling the label
			// getter here also creates the label if it does not exist yet.
			kounyusyVariousConPanel.setInputTextFieldName(getKounyusyConItemLabel().getText());
	        kounyusyVariousConPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
	        kounyusyVariousConPanel.setHelpDialogTitle(MessageManager.getMessage("kzrnstru.dtitle.find",
	        		new Object[]{getKounyusyConItemLabel().getText()}));
	        kounyusyVariousConPanel.setSearchButtonToolTipText(null);
		}
		return kounyusyVariousConPanel;
	}

	/**
	 * (部品登録構造)件名ラベル
	 *
	 * @return (部品登録構造)件名ラベル
	 */
	protected CItemLabel getGaiyouConItemLabel() {
		if (gaiyouConItemLabel == null) {
			gaiyouConItemLabel = new CItemLabel();
			gaiyouConItemLabel.setLocation(new Point(6, 69));
			gaiyouConItemLabel.setMessage("kzrnstru.ilabel.gaiyou");
		}
		return gaiyouConItemLabel;
	}

	/**
	 * (部品登録構造)件名
	 *
	 * @return (部品登録構造)件名
	 */
	protected CTextField getGaiyouConTextField() {
		if (gaiyouConTextField == null) {
			gaiyouConTextField = new CTextField();
			gaiyouConTextField.setLocation(new Point(93, 69));
			gaiyouConTextField
					.setSize(HJConst.TEXT_ZEN_WIDTH_30.getIntValue(),
								HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			gaiyouConTextField.setName(getGaiyouConItemLabel().getText());
			// When findButtonAction copies components into KzrnStruFindRequest, this field's value
			// lands in the request property gaiyou.
			gaiyouConTextField.setMappingPropertyName("gaiyou");
			gaiyouConTextField.setKanjiInputMode(true);
		}
		return gaiyouConTextField;
	}

	/**
	 * 部品共通
	 *
	 * @return 部品共通
	 */
	protected CPanel getBupinBaseInfoConPanel() {
		if (bupinBaseInfoConPanel == null) {
			bupinBaseInfoConPanel = new CPanel();
			bupinBaseInfoConPanel
					.setTitleLetterMessage("kzrnstru.ptitle.bupinbaseinfo");
			bupinBaseInfoConPanel.setLocation(new Point(9, 107));
			bupinBaseInfoConPanel.setSize(HJConst.PANEL_WIDTH_23.getIntValue()
					, 73 - 1);
			bupinBaseInfoConPanel.add(getSiharacdConItemLabel());
			bupinBaseInfoConPanel.add(getSiharacdVariousConPanel());
			bupinBaseInfoConPanel.add(getKounyucdConItemLabel());

			bupinBaseInfoConPanel.add(getKounyucdVariousConPanel());
		}
		return bupinBaseInfoConPanel;
	}

	/**
	 * (部品登録構造)仕入先コードラベル
	 *
	 * @return (部品登録構造)仕入先コードラベル
	 */
	protected CItemLabel getSiharacdConItemLabel() {
		if (siharacdConItemLabel == null) {
			siharacdConItemLabel = new CItemLabel();
			siharacdConItemLabel.setLocation(new Point(6, 15));
			siharacdConItemLabel.setMessage("kzrnstru.ilabel.siharacd");
		}
		return siharacdConItemLabel;
	}

	/**
	 * (部品登録構造)仕入先コード
	 *
	 * @return (部品登録構造)仕入先コード
	 */
	protected SiharacdVariousPanel getSiharacdVariousConPanel() {
		if (siharacdVariousConPanel == null) {
			// The supplier panel has forward, multi, from-to and file sub-panels, and each is
			// given its own request property so whichever input style the user fills reaches the
			// find request.
			siharacdVariousConPanel = new SiharacdVariousPanel(
					KubunCommon.UNYOU_KANZAI);
			siharacdVariousConPanel.setLocation(new Point(93, 15));
			siharacdVariousConPanel
					.setSize(354, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			siharacdVariousConPanel.getForwardPanel().setMappingPropertyName(
					"siharacd");
			siharacdVariousConPanel.getMultiPanel().setMappingPropertyName(
					"siharacds");
			siharacdVariousConPanel.getFromToPanel().getFromPanel()
					.setMappingPropertyName("siharacdFrom");
			siharacdVariousConPanel.getFromToPanel().getToPanel()
					.setMappingPropertyName("siharacdTo");
			// The file sub-panel writes into the same siharacds list property as the multi
			// sub-panel.
			siharacdVariousConPanel.getFilePanel().setMappingToPropertyName("siharacds");
			siharacdVariousConPanel
					.setInputTextFieldName(getSiharacdConItemLabel().getText());

		}
		return siharacdVariousConPanel;
	}

	/**
	 * 購入先コードラベル
	 *
	 * @return 購入先コードラベル
	 */
	protected CItemLabel getKounyucdConItemLabel() {
		if (kounyucdConItemLabel == null) {
			kounyucdConItemLabel = new CItemLabel();
			kounyucdConItemLabel.setLocation(new Point(6, 42));
			kounyucdConItemLabel.setMessage("kzrnstru.ilabel.kounyucd");
		}
		return kounyucdConItemLabel;
	}

	/**
	 * (部品登録構造)購入先コード
	 *
	 * @return (部品登録構造)購入先コード
	 */
	protected SiharacdVariousPanel getKounyucdVariousConPanel() {
		// Same four-way mapping as the supplier panel, but into the kounyucd properties, and
		// unlike that panel it also gets a dialog title from its label.
		if (kounyucdVariousConPanel == null) {
			kounyucdVariousConPanel = new SiharacdVariousPanel(
					KubunCommon.UNYOU_KANZAI);
			kounyucdVariousConPanel.setLocation(new Point(93, 42));
			kounyucdVariousConPanel
					.setSize(354, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			kounyucdVariousConPanel.getForwardPanel().setMappingPropertyName(
					"kounyucd");
			kounyucdVariousConPanel.getMultiPanel().setMappingPropertyName(
					"kounyucds");
			kounyucdVariousConPanel.getFromToPanel().getFromPanel()
					.setMappingPropertyName("kounyucdFrom");
			kounyucdVariousConPanel.getFromToPanel().getToPanel()
					.setMappingPropertyName("kounyucdTo");
			kounyucdVariousConPanel.getFilePanel().setMappingToPropertyName("kounyucds");
			kounyucdVariousConPanel.setInputTextFieldName(getKounyucdConItemLabel()
					.getText());
			kounyucdVariousConPanel.setDialogTitle(
					getKounyucdConItemLabel().getText());
		}
		return kounyucdVariousConPanel;
	}

	/**
	 * (部品登録構造)部品情報
	 *
	 * @return (部品登録構造)部品情報
	 */
	protected CPanel getBpnmeInfoConPanel() {
		if (bpnmeInfoConPanel == null) {
			bpnmeInfoConPanel = new CPanel();
			bpnmeInfoConPanel.setTitleLetterMessage("kzrnstru.ptitle.bpnmeinfo");
			bpnmeInfoConPanel.setLocation(new Point(9, 181));
			// Height 153 (193 - 40) takes the panel from y 181 down to y 334.
			bpnmeInfoConPanel.setSize(HJConst.PANEL_WIDTH_23.getIntValue()
					, 193 - 40);
			// The left column (labels at x 6, fields at x 93) holds the three date ranges and two
			// text fields; the right column (x 315 and x 402) holds organization, staff and the
			// building panel.
			bpnmeInfoConPanel.add(getNounyudyConItemLabel());
			bpnmeInfoConPanel.add(getNounyudyFromToConPanel());
			bpnmeInfoConPanel.add(getKensyudyConItemLabel());
			bpnmeInfoConPanel.add(getKensyudyFromToConPanel());
			bpnmeInfoConPanel.add(getSiharadyConItemLabel());
			bpnmeInfoConPanel.add(getSiharadyFromToConPanel());
			bpnmeInfoConPanel.add(getSyohnnamConItemLabel());
			bpnmeInfoConPanel.add(getSyohnnamConTextField());
			bpnmeInfoConPanel.add(getKatabanConItemLabel());
			bpnmeInfoConPanel.add(getKatabanConTextField());

			bpnmeInfoConPanel.add(getBusyocdConItemLabel());
			bpnmeInfoConPanel.add(getBusyocdConPanel());

			bpnmeInfoConPanel.add(getTantsynoConItemLabel());
			bpnmeInfoConPanel.add(getTantsynoConPanel());


			bpnmeInfoConPanel.add(getCampusTatemnKyositComPanel());
		}
		return bpnmeInfoConPanel;
	}

	/**
	 * (資産登録)納入日 ラベル
	 *
	 * @return (資産登録)納入日ラベル
	 */
	protected CItemLabel getNounyudyConItemLabel() {
		if (nounyudyConItemLabel == null) {
			nounyudyConItemLabel = new CItemLabel();
			nounyudyConItemLabel.setLocation(new Point(6, 15));
			nounyudyConItemLabel.setMessage("kzrnstru.ilabel.nounyudy");
		}
		return nounyudyConItemLabel;
	}

	/**
	 * (資産登録)納入日
	 *
	 * @return (資産登録)納入日
	 */
	protected DateTextFieldFromToPanel getNounyudyFromToConPanel() {
		if (nounyudyFromToConPanel == null) {
			nounyudyFromToConPanel = new DateTextFieldFromToPanel();
			nounyudyFromToConPanel.setLocation(new Point(93, 15));
			// The from and to ends map to separate request properties, and each end gets its own
			// name formatted from the label text through the from/to message keys.
			nounyudyFromToConPanel.setMappingPropertyNameFromDate("nounyudyFrom");
			nounyudyFromToConPanel.setMappingPropertyNameToDate("nounyudyTo");
			nounyudyFromToConPanel.setName(getNounyudyConItemLabel().getText());
			nounyudyFromToConPanel.setNameFromDate(
			        MessageManager.getMessage("kzrnstru.datetextfieldfromtopanel.label.from",
					        new Object[]{getNounyudyConItemLabel().getText()}));
			nounyudyFromToConPanel.setNameToDate(
			        MessageManager.getMessage("kzrnstru.datetextfieldfromtopanel.label.to",
					        new Object[]{getNounyudyConItemLabel().getText()}));
			// The era for date display follows the UNYOU_KANZAI operation setting, as do the three
			// date columns of the result table.
			nounyudyFromToConPanel.setEraType(
				ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return nounyudyFromToConPanel;
	}

	/**
	 * (資産登録)検収日 ラベル
	 *
	 * @return (資産登録)検収日ラベル
	 */
	protected CItemLabel getKensyudyConItemLabel() {
		if (kensyudyConItemLabel == null) {
			kensyudyConItemLabel = new CItemLabel();
			kensyudyConItemLabel.setLocation(new Point(6, 42));
			kensyudyConItemLabel.setMessage("kzrnstru.ilabel.kensyudy");
		}
		return kensyudyConItemLabel;
	}

	/**
	 * (資産登録)検収日
	 *
	 * @return (資産登録)検収日
	 */
	protected DateTextFieldFromToPanel getKensyudyFromToConPanel() {
		if (kensyudyFromToConPanel == null) {
			kensyudyFromToConPanel = new DateTextFieldFromToPanel();
			kensyudyFromToConPanel.setLocation(new Point(93, 42));
			kensyudyFromToConPanel.setMappingPropertyNameFromDate("kensyudyFrom");
			kensyudyFromToConPanel.setMappingPropertyNameToDate("kensyudyTo");
			kensyudyFromToConPanel.setName(getKensyudyConItemLabel().getText());
			kensyudyFromToConPanel.setNameFromDate(
			        MessageManager.getMessage("kzrnstru.datetextfieldfromtopanel.label.from",
					        new Object[]{getKensyudyConItemLabel().getText()}));
			kensyudyFromToConPanel.setNameToDate(
			        MessageManager.getMessage("kzrnstru.datetextfieldfromtopanel.label.to",
					        new Object[]{getKensyudyConItemLabel().getText()}));
			kensyudyFromToConPanel.setEraType(
				ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return kensyudyFromToConPanel;
	}

	/**
	 * (資産登録)支払日 ラベル
	 *
	 * @return (資産登録)支払日ラベル
	 */
	protected CItemLabel getSiharadyConItemLabel() {
		if (siharadyConItemLabel == null) {
			siharadyConItemLabel = new CItemLabel();
			siharadyConItemLabel.setLocation(new Point(6, 69));
			siharadyConItemLabel.setMessage("kzrnstru.ilabel.siharady");
		}
		return siharadyConItemLabel;
	}

	/**
	 * (資産登録)支払日
	 *
	 * @return (資産登録)支払日
	 */
	protected DateTextFieldFromToPanel getSiharadyFromToConPanel() {
		if (siharadyFromToConPanel == null) {
			siharadyFromToConPanel = new DateTextFieldFromToPanel();
			siharadyFromToConPanel.setLocation(new Point(93, 69));
			siharadyFromToConPanel.setMappingPropertyNameFromDate("siharadyFrom");
			siharadyFromToConPanel.setMappingPropertyNameToDate("siharadyTo");
			siharadyFromToConPanel.setName(getSiharadyConItemLabel().getText());
			siharadyFromToConPanel.setNameFromDate(
			        MessageManager.getMessage("kzrnstru.datetextfieldfromtopanel.label.from",
					        new Object[]{getSiharadyConItemLabel().getText()}));
			siharadyFromToConPanel.setNameToDate(
			        MessageManager.getMessage("kzrnstru.datetextfieldfromtopanel.label.to",
					        new Object[]{getSiharadyConItemLabel().getText()}));
			siharadyFromToConPanel.setEraType(
				ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return siharadyFromToConPanel;
	}

	/**
	 * 商品名ラベル
	 *
	 * @return 商品名ラベル
	 */
	protected CItemLabel getSyohnnamConItemLabel() {
		if (syohnnamConItemLabel == null) {
			syohnnamConItemLabel = new CItemLabel();
			syohnnamConItemLabel.setLocation(new Point(6, 96));
			syohnnamConItemLabel.setMessage("kzrnstru.ilabel.syohnnam");
		}
		return syohnnamConItemLabel;
	}

	/**
	 * 商品名
	 *
	 * @return 商品名
	 */
	protected CTextField getSyohnnamConTextField() {
		if (syohnnamConTextField == null) {
			syohnnamConTextField = new CTextField();
			syohnnamConTextField.setLocation(new Point(93, 96));
			syohnnamConTextField.setSize(201, HJConst.INPUT_FIELD_HEIGHT
					.getIntValue());
			syohnnamConTextField.setName(getSyohnnamConItemLabel().getText());
			// Mapped to syohnnam in the find request; kanji input mode is switched on for
			// free-text product names.
			syohnnamConTextField.setMappingPropertyName("syohnnam");
			syohnnamConTextField.setKanjiInputMode(true);
		}
		return syohnnamConTextField;
	}

	/**
	 * 型番ラベル
	 *
	 * @return 型番ラベル
	 */
	protected CItemLabel getKatabanConItemLabel() {
		if (katabanConItemLabel == null) {
			katabanConItemLabel = new CItemLabel();
			katabanConItemLabel.setLocation(new Point(6, 123));
			katabanConItemLabel.setMessage("kzrnstru.ilabel.kataban");
		}
		return katabanConItemLabel;
	}

	/**
	 * 型番
	 *
	 * @return 型番
	 */
	protected CTextField getKatabanConTextField() {
		if (katabanConTextField == null) {
			katabanConTextField = new CTextField();
			katabanConTextField.setLocation(new Point(93, 123));
			katabanConTextField.setSize(201, HJConst.INPUT_FIELD_HEIGHT
					.getIntValue());
			katabanConTextField.setName(getKatabanConItemLabel().getText());
			// Mapped to kataban in the find request, with kanji input mode like the product-name
			// field.
			katabanConTextField.setMappingPropertyName("kataban");
			katabanConTextField.setKanjiInputMode(true);
		}
		return katabanConTextField;
	}

	/**
	 * 組織
	 *
	 * @return the busyocdConItemLabel
	 */
	protected CItemLabel getBusyocdConItemLabel() {
		if (busyocdConItemLabel == null) {
			busyocdConItemLabel = new CItemLabel();
			busyocdConItemLabel.setMessage("kzrnstru.ilabel.busyocd");
			busyocdConItemLabel.setLocation(new Point(315, 15));
		}
		return busyocdConItemLabel;
	}

	/**
	 * 組織
	 *
	 * @return the busyocdConPanel
	 */
	protected HojnCodeMultiPanel getBusyocdConPanel() {
		if (busyocdConPanel == null) {
			// Multi-code input over the CODE_SYOKUINBUSYO code list; the chosen codes map to the
			// busyocds list property.
			busyocdConPanel = new HojnCodeMultiPanel(getBusyocdConItemLabel()
					.getText(), KubunCommon.CODE_SYOKUINBUSYO
					);
			busyocdConPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
			busyocdConPanel.setCommentLabelVisible(false);
			busyocdConPanel.setLocation(new Point(402, 15));
			busyocdConPanel.setSize(new Dimension(
					201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			busyocdConPanel.setMappingPropertyName("busyocds");
			busyocdConPanel.setName(getBusyocdConItemLabel().getText());
		}
		return busyocdConPanel;
	}

	/**
	 * 担当者ラベル
	 *
	 * @return 担当者ラベル
	 */
	protected CItemLabel getTantsynoConItemLabel() {
		if (tantsynoConItemLabel == null) {
			tantsynoConItemLabel = new CItemLabel();
			tantsynoConItemLabel.setMessage("kzrnstru.ilabel.tantsyno");
			tantsynoConItemLabel.setLocation(
					new Point(315, 42));
		}
		return tantsynoConItemLabel;
	}

	/**
	 * 担当者
	 *
	 * @return 担当者
	 */
	protected TantsynoMultiPanel getTantsynoConPanel() {
		if (tantsynoConPanel == null) {
			// Unlike the organization panel, no mapping property name is set on this staff panel
			// here.
			tantsynoConPanel = new TantsynoMultiPanel();
			tantsynoConPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
			tantsynoConPanel.setCommentLabelVisible(false);
			tantsynoConPanel.setLocation(new Point(402, 42));
			tantsynoConPanel.setSize(new Dimension(201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			tantsynoConPanel
					.setName(getTantsynoConItemLabel().getText());
		}
		return tantsynoConPanel;
	}

	/**
	 * 建屋
	 *
	 * @return the campusTatemnKyositComPanel
	 */
	protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
		if (campusTatemnKyositComPanel == null) {
			// The building panel is only positioned; it is added with its own defaults.
			campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
			campusTatemnKyositComPanel.setLocation(new Point(315, 69));
		}
		return campusTatemnKyositComPanel;
	}

	/**
	 * 登録状況 パネル
	 *
	 * @return 登録状況 パネル
	 */
	protected CPanel getTrkmjyknInfoConPanel() {
		if (trkmjyknInfoConPanel == null) {
			trkmjyknInfoConPanel = new CPanel();
			trkmjyknInfoConPanel
					.setTitleLetterMessage("kzrnstru.ptitle.trkmjykninfo");
			// Sits at x 629, right of the wide panels; height 45 ends it at y 51, two pixels above
			// the department panel at 6 + 47 = 53.
			trkmjyknInfoConPanel.setLocation(new Point(629, 6));
			trkmjyknInfoConPanel.setSize(HJConst.PANEL_WIDTH_13.getIntValue()
					, 45);
			trkmjyknInfoConPanel.add(getTrkmjyknConItemLabel());
			trkmjyknInfoConPanel.add(getTrkmjyknGroupConPanel());
		}
		return trkmjyknInfoConPanel;
	}

	/**
	 * 登録状況 ラベル
	 *
	 * @return 登録状況 ラベル
	 */
	protected CItemLabel getTrkmjyknConItemLabel() {
		if (trkmjyknConItemLabel == null) {
			trkmjyknConItemLabel = new CItemLabel();
			trkmjyknConItemLabel.setLocation(new Point(6, 15));
			trkmjyknConItemLabel.setMessage("kzrnstru.ilabel.trkmjykn");
		}
		return trkmjyknConItemLabel;
	}

	/**
	 * 登録状況
	 *
	 * @return 登録状況
	 */
	protected HojnCheckBoxGroupPanel getTrkmjyknGroupConPanel() {
		if (trkmjyknGroupConPanel == null) {
			trkmjyknGroupConPanel = new HojnCheckBoxGroupPanel();
			trkmjyknGroupConPanel.setLocation(new Point(93, 15));
			trkmjyknGroupConPanel.setSize(new Dimension(
					201,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// All three checkboxes feed the single trkmjykns list property, each carrying the
			// kubun value given by setCheckedValue.
			trkmjyknGroupConPanel.setMappingPropertyName("trkmjykns");
			trkmjyknGroupConPanel.setName(getTrkmjyknConItemLabel().getText());
			trkmjyknGroupConPanel.add(getTrkmjyknMiConCheckBox(), null);
			trkmjyknGroupConPanel.add(getTrkmjyknKyakaConCheckBox(), null);
			trkmjyknGroupConPanel.add(getTrkmjyknSumiConCheckBox(), null);
			// Marked as required input; initializeComponents checks the unregistered box so the
			// default search is for rows not yet registered.
			trkmjyknGroupConPanel.setInputRequired(true);
		}
		return trkmjyknGroupConPanel;
	}

	/**
	 * 登録状況(未)
	 *
	 * @return 登録状況(未)
	 */
	protected CCheckBox getTrkmjyknMiConCheckBox() {
		if (trkmjyknMiConCheckBox == null) {
			trkmjyknMiConCheckBox = new CCheckBox();
			// The box text is the kubun name, the same text the status column shows through
			// getTrkmjykn(...).getName().
			trkmjyknMiConCheckBox.setText(KubunHjrnk.TRKMJYKN_MI.getName());
			trkmjyknMiConCheckBox
					.setSize(new Dimension(
							HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(),
							15));
			// The three boxes share width and y and differ only in their x constants, which place
			// them side by side.
			trkmjyknMiConCheckBox.setLocation(new Point(
					HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
			trkmjyknMiConCheckBox
					.setCheckedValue(KubunHjrnk.TRKMJYKN_MI.getValue());
		}
		return trkmjyknMiConCheckBox;
	}

	/**
	 * 登録状況(却下)
	 *
	 * @return 登録状況(却下)
	 */
	protected CCheckBox getTrkmjyknKyakaConCheckBox() {
		if (trkmjyknKyakaConCheckBox == null) {
			trkmjyknKyakaConCheckBox = new CCheckBox();
			trkmjyknKyakaConCheckBox
					.setText(KubunHjrnk.TRKMJYKN_KYAKA.getName());
			trkmjyknKyakaConCheckBox.setSize(new Dimension(
							HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(),
							15));

			trkmjyknKyakaConCheckBox.setLocation(new Point(
					HJConst.TOGGLEBUTTON_X2_13.getIntValue(), 3));
			trkmjyknKyakaConCheckBox
					.setCheckedValue(KubunHjrnk.TRKMJYKN_KYAKA.getValue());
		}
		return trkmjyknKyakaConCheckBox;
	}

	/**
	 * 登録状況(済)
	 *
	 * @return 登録状況(済)
	 */
	protected CCheckBox getTrkmjyknSumiConCheckBox() {
		if (trkmjyknSumiConCheckBox == null) {
			trkmjyknSumiConCheckBox = new CCheckBox();
			trkmjyknSumiConCheckBox.setText(KubunHjrnk.TRKMJYKN_SUMI.getName());
			trkmjyknSumiConCheckBox
					.setSize(new Dimension(
							HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue(),
							15));

			trkmjyknSumiConCheckBox.setLocation(new Point(
					HJConst.TOGGLEBUTTON_X3_13.getIntValue(), 3));
			trkmjyknSumiConCheckBox.setCheckedValue(KubunHjrnk.TRKMJYKN_SUMI
					.getValue());
		}
		return trkmjyknSumiConCheckBox;
	}

	/**
	 * (部品登録構造)利用者部門
	 *
	 * @return (部品登録構造)利用者部門
	 */
	protected CPanel getBumonInfoConPanel() {
		if (bumonInfoConPanel == null) {
			bumonInfoConPanel = new CPanel();
			bumonInfoConPanel.setTitleLetterMessage("kzrnstru.ptitle.bumoninfo");
			// Starts at y 53 and is 281 (235 + 46) tall, leaving room for the 257-high (235 + 22)
			// tree placed at y 15 inside it.
			bumonInfoConPanel.setLocation(new Point(629, 6 + 47));
			bumonInfoConPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13
					.getIntValue(), 235 +46));
			bumonInfoConPanel.add(getBumonInfoTreeConPanel());
		}
		return bumonInfoConPanel;
	}

	/**
	 * (部品登録構造)利用者部門ツリー
	 *
	 * @return (部品登録構造)利用者部門ツリー
	 */
	protected HojnBumonTreeComPanel getBumonInfoTreeConPanel() {
		if (bumonInfoTreeConPanel == null) {
			bumonInfoTreeConPanel = new HojnBumonTreeComPanel();
			bumonInfoTreeConPanel.setLocation(new Point(6, 15));
			bumonInfoTreeConPanel.setSize(new Dimension(292, 235 + 22));
			// Calls back into getBumonInfoConPanel; that getter has already stored its field and
			// set its title before adding this tree, so the call returns the same panel and reads
			// its title.
			bumonInfoTreeConPanel.setName(getBumonInfoConPanel()
					.getTitleLetter());
			// The tree is built once, for the current user's company code read from the
			// UNYOU_KANZAI environment, with the KZ system value.
			User user = UserManager.get();
			bumonInfoTreeConPanel.build(
					user.getEnv().getString(KubunCommon.UNYOU_KANZAI,
							"kaisyocd"), KubunCommon.UNYOU_KANZAI.getValue(),
					KubunCommon.SYSTEM_KZ.getValue());
		}
		return bumonInfoTreeConPanel;
	}

	/**
	 * (部品登録構造)条件クリアボタン
	 *
	 * @return (部品登録構造)条件クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(
					HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Listeners only delegate to protected action methods, so a subclass can
					// override the behavior without touching the wiring.
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * (部品登録構造)検索ボタン
	 *
	 * @return (部品登録構造)検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Delegates to findButtonAction, which validates, searches and fills the
					// result table.
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * (部品登録構造)処理タブ
	 *
	 * @return (部品登録構造)処理タブ
	 */
	protected CPanel getEditPanel() {
		if (editPanel == null) {
			// Holds only the asset-entry panel and the commit button; isChanged checks these
			// components for edits.
			editPanel = new CPanel();
			editPanel.setBevelBorder(true);
			editPanel.add(getSisanEntryPanel());
			editPanel.add(getCommitButton());
		}
		return editPanel;
	}

	/**
	 * (部品登録構造)資産登録共通
	 *
	 * @return (部品登録構造)資産登録共通
	 */
	protected SisanEntryPanel getSisanEntryPanel() {
		if (sisanEntryPanel == null) {
			sisanEntryPanel = new SisanEntryPanel();
			sisanEntryPanel.setLocation(new Point(9, 6));
			// The entry panel receives this screen as its owner panel.
			sisanEntryPanel.setOwnerPanel(this);
		}
		return sisanEntryPanel;
	}

	/**
	 * (部品登録構造)更新ボタン
	 *
	 * @return (部品登録構造)更新ボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(
					HJConst.UPDATEBUTTON_X.getIntValue(),
					HJConst.UPDATEBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Delegates to commitButtonAction, which saves the loaded record and moves on.
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}

	/**
	 * (部品登録構造)検索リストタブ
	 *
	 * @return (部品登録構造)検索リストタブ
	 */
	protected CPanel getSearchListPanel() {
		if (searchListPanel == null) {
			searchListPanel = new CPanel();
			searchListPanel.setLayout(new BorderLayout());
			searchListPanel.add(getSearchListHeaderComPanel(),
					BorderLayout.NORTH);
			// The header sits above the scrolling table; BorderLayout lets the table take the
			// remaining height.
			searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
		}
		return searchListPanel;
	}

	/**
	 * (部品登録構造)検索リストヘッド部品
	 *
	 * @return (部品登録構造)検索リストヘッド部品
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header is given this panel, which implements RowSwitchable with current/total
			// and next/previous, along with the split pane and the table.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this,
					getMainSplitPane(), getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory
					.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * (部品登録構造)検索リストスクロールペイン
	 *
	 * @return (部品登録構造)検索リストスクロールペイン
	 */
	protected CTableScrollPane getSearchListScrollPane() {
		if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,
					0, 0, 0));

			searchListScrollPane
					.setHorizontalScrollBarPolicy(CTableScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			searchListScrollPane
					.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// The vertical bar is always shown; the horizontal bar appears only when the fixed
			// column widths exceed the view.
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	/**
	 * (部品登録構造)検索リストテーブル
	 *
	 * @return (部品登録構造)検索リストテーブル
	 */
	protected CListTable<KzrnStruFindResponse> getSearchListTable() {
		if (searchListTable == null) {
			searchListTable = new CListTable<KzrnStruFindResponse>();
			// 幅 668
			// 高さ 57 + 32 + 1
			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			// Single selection keeps exactly one current row, which beforeSelectedRow,
			// getCurrentNo and next/previous depend on.
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			searchListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			// Automatic column resizing is off so the fixed widths from COLSIZE_CODE stay as set.
			searchListTable.setAutoResizeColumnWidth(false);
			// テーブルヘッド項目設定
			initializeSearchListTable();
			searchListTable
					.addListSelectedChangeListener(new CListSelectedChangeListener() {
						public void selectedChange(CListSelectedEvent e) {
							// The event carries the view index of the newly selected row, which is
							// passed on unchanged.
							searchListTableAction(e.getViewIndex());
						}
					});
			searchListTable
					.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
						public void tableHeaderClick(MouseEvent e) {
							// Header clicks go to searchListTableHeaderAction, which re-reads the
							// selected view row.
							searchListTableHeaderAction(e);
						}
					});
		}
		return searchListTable;
	}

	/**
	 * 検索リストテーブル 項目設定
	 */
	protected void initializeSearchListTable() {
		// All columns are removed first, so calling this again from clear does not duplicate them.
		getSearchListTable().clearAll();
		// 登録状況
		getSearchListTable().addItem("kzrnstru.columnhead.trkmjykn",
				new DefaultPropertyOperator<KzrnStruFindResponse>() {
					public Object getProperty(KzrnStruFindResponse data) {
						// The status column is computed per row from its data, so updating sisanId
						// or sisanNo on a row and redrawing it changes the shown status.
						return getTrkmjykn(data).getName();
					}
				});
		// 資産共通  資産番号
		getSearchListTable().addItem("kzrnstru.columnhead.sisanNo",
				"sisanNo");
		// 申請番号
		getSearchListTable().addItem("kzrnstru.columnhead.sinseino",
				new DefaultPropertyOperator<KzrnStruFindResponse>() {
					public Object getProperty(KzrnStruFindResponse data) {
						// Application number and detail number joined by a hyphen, with the detail
						// zero-padded to at least three digits: detail 7 shows as -007, detail
						// 1234 as -1234.
						return data.getSinseino() + "-"
								+ String.format("%03d", data.getMeisaino());
					}
				});
		// 商品名
		getSearchListTable().addItem("kzrnstru.columnhead.syohnnam",
				"syohnnam");
		// 納入日
		getSearchListTable().addDateItem("kzrnstru.columnhead.nounyudy",
				"nounyudy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		// 検収日
		getSearchListTable().addDateItem("kzrnstru.columnhead.kensyudy",
				"kensyudy", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		// 支払日
		getSearchListTable().addDateItem("kzrnstru.columnhead.siharady",
				"siharady", ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		// 運用科目
		getSearchListTable().addItem("kzrnstru.columnhead.unkamkcd",
				new DefaultPropertyOperator<KzrnStruFindResponse>() {
					public Object getProperty(KzrnStruFindResponse data) {
						// Computed for each rendered cell; the name of the row's unkamkcd is
						// looked up for the current user's company with SETTEIKN_NO and system KZ,
						// and the cast requires the logged-in user to be a KikanUser.
						KikanUser user =(KikanUser) UserManager.get();
						return HUnkmkUtil.getUkanamR(user.getEnv()
								.getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
								data.getUnkamkcd(), KubunHojin.SETTEIKN_NO.getValue()
								, KubunCommon.SYSTEM_KZ.getValue());
					}
		});

		// 横幅設定
		getSearchListTable().setColumnWidth(COLSIZE_CODE);
	}

	/**
	 * 検索リスト
	 *
	 * @return 検索リスト
	 */
	protected List<KzrnStruFindResponse> getSearchList() {
		// Returns the list passed to the last setSearchList, or the empty list the field starts
		// with.
		return searchList;
	}

	/**
	 * 検索リスト設定
	 *
	 * @param searchList 検索リスト
	 */
	protected void setSearchList(List<KzrnStruFindResponse> searchList) {
		// The returned list is given to the limiter before display; when adjust returns false a
		// warning with the limiter's maximum count is added, and the list is then stored and shown
		// as adjust left it.
		if (!findResultLimitter.adjust(searchList)) {
			super.addWarnMessage(null, "kzrnstru.excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() }
			);
		}
		this.searchList = searchList;
		// 検索結果をテーブルに表示する
		getSearchListTable().setDataList(searchList);
		// Resets the remembered row to -1, meaning no row loaded, so canMoveNext lets the next
		// selection through without asking.
		setBeforeSelectedRow(-1);
		// 検索リストヘッド部品の表示更新
		getSearchListHeaderComPanel().updateControls();
	}

	/** 検索リスト */
	private List<KzrnStruFindResponse> searchList = new ArrayList<KzrnStruFindResponse>();

	/**
	 * 編集メニュー
	 *
	 * @return 編集メニュー
	 */
	protected JMenu getEditMenu() {
		// A new menu is built on every call around the cached reject item, whose enabled state
		// editMenuAction sets each time the menu opens.
		JMenu menu = new JMenu();
		menu.setText(MessageManager
				.getMessage("kzrnstru.menubar.edit"));
		menu.add(getKyakkaMenuItem());
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// Runs when the menu is opened, so the item's state is decided from the screen
				// state at that moment.
				editMenuAction();
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});
		return menu;
	}

	/**
	 * オプションメニュー
	 *
	 * @return オプションメニュー
	 */
	protected JMenu getOptionMenu() {
		JMenu menu = new JMenu();
		menu.setText(MessageManager
				.getMessage("kzrnstru.menubar.option"));
		menu.add(getChangeMenuItem());
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// Runs when the option menu opens; it may call the service to fetch the selectable
				// asset kinds.
				optionMenuAction();
			}

			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
		});
		return menu;
	}

	/**
	 * 却下メニューアイテム
	 *
	 * @return 却下メニューアイテム
	 */
	protected JMenuItem getKyakkaMenuItem() {
		if (kyakkaMenuItem == null) {
			kyakkaMenuItem = new JMenuItem();
			kyakkaMenuItem.setText(MessageManager.getMessage(
					"kzrnstru.menu.kyakka"));
			// Starts disabled and is only switched on by editMenuAction for an unregistered record
			// on the processing tab.
			kyakkaMenuItem.setEnabled(false);
			kyakkaMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					kyakkaMenuItemAction();
				}
			});
		}
		return kyakkaMenuItem;
	}

	/**
	 * 資産種類変更メニューアイテム
	 *
	 * @return 資産種類変更メニューアイテム
	 */
	protected JMenuItem getChangeMenuItem() {
		if (changeMenuItem == null) {
			changeMenuItem = new JMenuItem();
			changeMenuItem.setText(MessageManager.getMessage(
					"kzrnstru.menu.change"));
			// Starts disabled and is only switched on by optionMenuAction when there are asset
			// kinds to change to.
			changeMenuItem.setEnabled(false);
			changeMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeMenuItemAction();
				}
			});
		}
		return changeMenuItem;
	}

	/**
	 * (部品登録構造)条件クリアボタン
	 */
	protected void clearButtonAction() {
		// Delegates to clear, which also resets the default status checkbox and disables the
		// processing tab.
		clear();
	}

	/**
	 * (部品登録構造)検索ボタン
	 */
	protected void findButtonAction() {
		// verify clears the message viewer and checks only the selected tab, which is the
		// condition tab when this button is used.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Only the five condition groups are copied into the request, each field by its mapping
		// property name.
		KzrnStruFindRequest request = (KzrnStruFindRequest)
				SwingUtil.mappingComponentsToRequest(
						new KzrnStruFindRequest(),
						new Component[] { getSinseBaseInfoConPanel(),
								getTrkmjyknInfoConPanel(),
								getBupinBaseInfoConPanel(),
								getBpnmeInfoConPanel(),
								getBumonInfoConPanel(), });
		// 検索結果上限取得
		getFindResultLimitter().setCount(request);
		// The returned list is used directly, and its size is read without a null check.
		List<KzrnStruFindResponse> findResponseList = getKzrnStruAppService().findBupinList(request);
		setSearchList(findResponseList);
		// With zero hits the no-result dialog appears and the else branch below disables the
		// processing tab.
		if (findResponseList.size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// Exactly one hit is loaded straight into the processing tab; with zero or several hits
		// the tab stays disabled until the user picks a row.
		if (findResponseList.size() == 1) {
			// 一件なら、処理タブを選択する
			selectSearchAt(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
		}
	}

	/**
	 * (部品登録構造)更新ボタン
	 */
	protected void commitButtonAction() {
		// クライアントチェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 確認ダイアログ出力
		int result = getSisanEntryPanel().showConfirmDialog();
		// Any answer other than yes in the entry panel's confirm dialog cancels the save before a
		// request is built.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// リクエスト作成
		KzrnStruUpdateRequest request = new KzrnStruUpdateRequest();
		// SisanEntryPanel資産情報追加
		SwingUtil.mappingComponentsToRequest(request,
						new Component[] { getSisanEntryPanel() });
		// 部品関連更新情報追加
		setBupinInfo(request);
		// サービス呼び出し
		UpdateHSisanInfoResponse response = getKzrnStruAppService().insert(request);
		// 排他処理チェック
		if (!response.isResultFlg()) {
			// 排他エラーダイアログ出力
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 資産写真の確定
		getSisanEntryPanel().commitPhotoLabel(response.getSisanNo());
		// 添付ファイルの確定
		getSisanEntryPanel().commitHSntfl();
		// 処理成功時
		// 1. 検索リストテーブル選択行を取得する
		int selectedRow = getSearchListTable().getSelectedRow();
		// 2. 選択行を再選択し、検索リストテーブルの行情報を更新する
		if (!selectSearchAt(selectedRow)) {
			return;
		}
		// Writes the new sisanId and sisanNo into the row so its status column now shows
		// registered.
		rebuildSearchListTable(selectedRow, response);
		// 3. 最終行の場合は次行への移動を行わない
		if ((selectedRow + 1) >= getSearchListTable().getRowCount()) {
			// [ＯＫ]ダイアログ表示
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("kzrnstru.commit.dialog.result.message"),
					MessageManager.getMessage("kzrnstru.commit.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			// [ＯＫ][次へ]ダイアログ表示
			Object[] option = {
					MessageManager.getMessage("kzrnstru.button.agree"),
					MessageManager.getMessage("kzrnstru.commit.dialog.next.message")
			};
			// showOptionDialog returns the index of the pressed button, so Next, the second entry,
			// comes back as 1, the value of NO_OPTION; OK returns 0 and closing the dialog returns
			// CLOSED_OPTION, and both stay on the current row.
			int optionResult = JOptionPane.showOptionDialog(this,
					MessageManager.getMessage("kzrnstru.commit.dialog.result.message"),
					MessageManager.getMessage("kzrnstru.commit.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
					null, option, option[0]);
			if (optionResult == JOptionPane.NO_OPTION) {
				// [次へ]の場合のみ次行(選択行+1)に移動する
				selectSearchAt(selectedRow + 1);
				getSearchListHeaderComPanel().updateControls();
			}
		}

	}

	/**
	 * 編集メニュー表示のイベント
	 */
	protected void editMenuAction() {
		if (getBodyTabbedPane().getSelectedComponent().equals(getEditPanel())) {
			// 登録状況が未の場合だけ却下を使用可能にする
			if (KubunHjrnk.TRKMJYKN_MI.equals(getTrkmjykn(getEditSisan()))) {
				getKyakkaMenuItem().setEnabled(true);
			} else {
				getKyakkaMenuItem().setEnabled(false);
			}
		} else {
			//却下メニューアイテム使用不可を設定する
			getKyakkaMenuItem().setEnabled(false);
		}

	}

	/**
	 * オプションメニュー選択のイベント
	 */
	protected void optionMenuAction() {
		// 処理タブ選択中かつ登録時のみ変更可能
		if (!getBodyTabbedPane().getSelectedComponent().equals(
				getEditPanel())
				|| !OperationType.INSERT.equals(getSisanEntryPanel()
						.getOperationType())) {
			// 資産種類変更アイテム使用不可を設定する
			getChangeMenuItem().setEnabled(false);
			// Leaving here also leaves ssnsricdList as it was from an earlier menu opening.
			return;
		}

		// 変更可能な資産種類一覧を取得する
		HYskkzKey yskkzKey = new HYskkzKey();
		// The lookup key combines the loaded asset kind, the loaded record's company code, and the
		// unkamkcd of the row at beforeSelectedRow, converted to a model index because getData
		// takes model indexes.
		yskkzKey.setSsnsricd(getEditSisan().getSisan().getSsnsricd());
		yskkzKey.setKaisyocd(getEditSisan().getKaisyocd());
		int modelIndex = getSearchListTable().modelIndex(getBeforeSelectedRow());
		KzrnStruFindResponse findResponse = (KzrnStruFindResponse) getSearchListTable().getData(modelIndex);
		yskkzKey.setUnkamkcd(findResponse.getUnkamkcd());
		// The list is kept for changeMenuItemAction, which hands it to the kind dialog; an empty
		// list leaves the change item disabled.
		setSsnsricdList(getKzrnStruAppService().findHYskkz(yskkzKey));
		//一覧がある場合のみ資産種類変更アイテム使用可能を設定する
		getChangeMenuItem().setEnabled(getSsnsricdList().size() != 0);
	}

	/**
	 * 却下メニュー選択時のイベント
	 */
	protected void kyakkaMenuItemAction() {
		// Old messages are cleared before the reject flow starts.
		getMessageViewer().clear();
		// 却下確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("kzrnstru.kyakka.dialog.message"),
				MessageManager.getMessage("kzrnstru.kyakka.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			// Declining the confirmation leaves the record and table untouched.
			return;
		}
		// リクエスト作成
		KzrnStruKyakkaRequest request = new KzrnStruKyakkaRequest();
		//資産IDに却下区分値を設定する
		request.setSisanId(Long.valueOf(KubunHjrnk.TRKMJYKN_KYAKA.getValue()));
		//部品関連更新情報追加
		setBupinInfo(request);
		// サービス呼び出し
		if (!getKzrnStruAppService().kyakka(request)) {
			// 排他エラーダイアログ出力
			SwingUtil.showExclusiveErrorDialog(this);
			// On a false service result neither the table nor the entry panel is changed.
			return;
		}
		// [ＯＫ]ダイアログ表示
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("kzrnstru.kyakka.dialog.result.message"),
				MessageManager.getMessage("kzrnstru.kyakka.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
		// After a successful reject the table row gets the same marker as the request: its sisanId
		// becomes the numeric TRKMJYKN_KYAKA value, which getTrkmjykn checks first, so the status
		// column reads rejected.
		int modelIndex = getSearchListTable().modelIndex(getBeforeSelectedRow());
		KzrnStruFindResponse findResponse = (KzrnStruFindResponse) getSearchListTable().getData(modelIndex);
		findResponse.setSisanId(request.getSisanId());
		// Reloading the row takes editSisan and its update numbers fresh from the service, and
		// showRow then redraws the changed row.
		selectSearchAt(getBeforeSelectedRow());
		getSearchListTable().showRow(modelIndex);
	}

	/**
	 * 資産種類変更選択のイベント
	 */
	protected void changeMenuItemAction() {
		// Old messages are cleared before the kind dialog opens.
		getMessageViewer().clear();
		//ダイアログ生成
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// The dialog gets the loaded asset kind and the list fetched when the option menu opened.
		KzrnStruSsnsriDialog dialog = new KzrnStruSsnsriDialog(parentFrame, getEditSisan()
				.getSisan().getSsnsricd(), getSsnsricdList());
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so setVisible blocks until it closes and the cancel flag read next
		// reflects the user's choice.
		dialog.setVisible(true);
		//一覧選択完了かキャンセルかを判断
		if (!dialog.isCancelFlg()) {
			// Starts from beforeSisan, the copy taken when the row was loaded, not from editSisan;
			// only the asset kind is replaced, and the entry panel is then refilled from this
			// object, so its fields show the loaded values with the new kind.
			KzrnStruSisanResponse response = new KzrnStruSisanResponse();
			// 変更前情報の設定
			copySisan(response, getBeforeSisan());
			// 資産種類の設定
			response.getSisan().setSsnsricd(dialog.getSelectedCodeSsnsri().getComp_id().getCodeNo());
			// The kind-dependent defaults are recomputed for the newly chosen kind.
			setSisanParameter(response);
			// beforeSisan is left unchanged, so from now on isChanged sees a different asset kind
			// and reports a change.
			setEditSisan(response);
			// Operation type and kind code on the entry panel are set again for the new record
			// before the panel is refilled.
			setSisanEntryPanelParameter(getEditSisan());
			//画面にセット
			SwingUtil.mappingComponentsFromResponse(getEditSisan(),
					new Component[]{ getSisanEntryPanel() });

		}
	}

	/**
	 * 検索リストテーブル選択のイベント
	 *
	 * @param viewIndex 表示行インデックス
	 */
	protected void searchListTableAction(int viewIndex) {
		// canMoveNext may ask whether unsaved edits should be discarded.
		if (canMoveNext()) { // 次の情報 移動可否
			getMessageViewer().clear();
			selectSearchAt(viewIndex);
		} else {
			// When the move is declined, the selection is put back on the row still shown in the
			// processing tab.
			getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		// The header controls are refreshed in both cases.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 検索リストテーブルヘッダ選択のイベント
	 *
	 * @param e MouseEvent
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// A header click is delivered with the table header as its source; the selected view row
		// of its table (-1 when none) is stored so later modelIndex lookups address the right row.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// 行を取得
		int rowIndex =tableHeader.getTable().getSelectedRow();
		// 行を設定
		setBeforeSelectedRow(rowIndex);
		// 検索リストテーブルヘッダによる更新イベント処理
		if (rowIndex >= 0) {
			// Header controls are refreshed only while a row is selected.
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 指定表示行を検索リストテーブルで選択し、資産情報を表示する
	 *
	 * @param viewIndex 表示行インデックス
	 * @return true: 正常に完了 false: 実行失敗
	 */
	protected boolean selectSearchAt(int viewIndex) {
		// The row is recorded first, so the failure path below still leaves beforeSelectedRow on
		// this index until a neighbor is loaded.
		setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		// Data is fetched by view index; the record is identified by the row's sinseiid and
		// meisaino.
		KzrnStruFindResponse findResponse = getSearchListTable().getViewData(viewIndex);
		// 部品情報取得リクエスト
		KzrnStruBupinRequest request = new KzrnStruBupinRequest();
		request.setSinseiid(findResponse.getSinseiid());
		request.setMeisaino(findResponse.getMeisaino());

		// A null response means the record no longer exists.
		KzrnStruSisanResponse response = getKzrnStruAppService().findSisan(request);
		// 情報なしの場合、一覧から取り消す
		if (response == null) {
			// メッセージクリア
			getMessageViewer().clear();
			// The error is shown in a dialog, and the viewer is cleared both before and after so
			// no stale message remains.
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
					.getMessage("kzrnstru.msg.nodata"));
			SwingUtil.showErrorInfoDialog(this);
			// メッセージクリア
			getMessageViewer().clear();
			// 検索結果一覧から削除
			getSearchListTable().removeViewData(viewIndex);
			// After the row is removed, a recursive call loads the row now at the same index, or
			// the previous one if the removed row was last: removing index 4 of 5 leaves 4 rows, 4
			// >= 4, so index 3 is loaded. Each call removes at most one row, so a chain of
			// vanished records ends when one loads or the list is empty.
			if (getSearchListTable().getRowCount() == 0) {
				// 一覧が空の場合、条件タブに戻る
				getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
				// With nothing left to show, the user is sent back to the condition tab and the
				// processing tab is disabled.
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (viewIndex >= getSearchListTable().getRowCount()) {
				// 次行が存在しない場合、選択行-1を選択する
				selectSearchAt(viewIndex - 1);
			} else {
				// 次行が存在する場合、同じ位置の行を選択する
				selectSearchAt(viewIndex);
			}
			// Returns false even when a neighbor was loaded, so callers such as commitButtonAction
			// skip their follow-up steps.
			return false;
		}
		// 取込済み以外
		if (!isTrkmjyknSumi(response)) {
			// Defaults from the asset-kind code are applied only to records not yet registered; a
			// registered record keeps its stored values.
			setSisanParameter(response);
		}
		// setEditSisan also pushes the record to the entry panel, and the deep copy below becomes
		// the baseline for isChanged.
		setEditSisan(response);
		// 比較用に変更前情報をコピーする
		KzrnStruSisanResponse beforeResponse = new KzrnStruSisanResponse();
		// 資産情報のコピー変更前
		copySisan(beforeResponse, getEditSisan());
		// 資産情報のコピーを設定する（比較用）
		setBeforeSisan(beforeResponse);
		// The panel parameters depend on the status, which isTrkmjyknSumi reads from editSisan, so
		// they are set only after setEditSisan.
		setSisanEntryPanelParameter(getEditSisan());
		// 画面にセット
		SwingUtil.mappingComponentsFromResponse(getEditSisan(),
				new Component[] { getSisanEntryPanel() });
		// The header switches to its display mode for a selected row before the processing tab is
		// enabled and shown.
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getEditPanel());
		// 取込済みの場合、資産共通は使用不可
		getSisanEntryPanel().setTabEnabled(!isTrkmjyknSumi());
		// Registered records are read-only here: the entry panel's tabs and the commit button are
		// disabled, and setSisanEntryPanelParameter has chosen UPDATE for them.
		getCommitButton().setEnabled(!isTrkmjyknSumi());
		return true;
	}

	/**
	 * 資産種類コードの規定値をKzrnStruSisanResponseに設定する
	 * @param response KzrnStruSisanResponse
	 */
	protected void setSisanParameter(KzrnStruSisanResponse response) {
		// The three kind-dependent values are cleared first, so nothing from a previous kind
		// survives when the new kind's code leaves a field empty.
		response.getSisan().setSyotaikn(null);
		response.getSisan().setSyohohkn(null);
		response.getSisan().setZznstikn(null);
		// 資産種類コード取得
		Code code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, response.getSisan().getSsnsricd());
		// cdkan01 feeds syotaikn, cdkan03 syohohkn and cdkan04 zznstikn; each is set only when the
		// code field is not empty.
		if (!StringUtil.isEmpty(code.getCdkan01())) {
			response.getSisan().setSyotaikn(code.getCdkan01());
		}
		if (!StringUtil.isEmpty(code.getCdkan03())) {
			response.getSisan().setSyohohkn(code.getCdkan03());
		}
		if (!StringUtil.isEmpty(code.getCdkan04())) {
			response.getSisan().setZznstikn(code.getCdkan04());
			// Residual values are recomputed only when the kind defines a residual setting kind in
			// cdkan04.
			setSisanParameterZanzn(response, code);
		}
	}

	/**
	 * 残存設定区分に応じて残存率・残存円・備忘円の規定値を設定する
	 * @param response KzrnStruSisanResponse
	 * @param code Code
	 */
	protected void setSisanParameterZanzn(KzrnStruSisanResponse response, Code code) {
		// All three residual values are cleared so only the one matching the setting kind can be
		// set below.
		response.getSisan().setZanzonrt(null);
		response.getSisan().setZanznyen(null);
		response.getSisan().setBibouyen(null);
		
		// Only the residual value that matches cdkan04 is filled: the rate from cdkan05 as an int,
		// or the amount from cdkan06 or the memo amount from cdkan07 as BigDecimal. For the two
		// amounts, a cdkan08 equal to ZZNBKAKN_SURYO leaves the amount empty. A cdkan05 of "10"
		// sets a rate of 10, and non-numeric text in these fields throws NumberFormatException.
		if (KubunKanza.ZZNSTIKN_ZANZONRT.valueEquals(code.getCdkan04())) {
			if (StringUtil.notEmpty(code.getCdkan05())) {
				response.getSisan().setZanzonrt(Integer.parseInt(code.getCdkan05()));
			}
		} else if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(code.getCdkan04())) {
			if (!KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
				if (StringUtil.notEmpty(code.getCdkan06())) {
					response.getSisan().setZanznyen(new BigDecimal(code.getCdkan06()));
				}
			}
		} else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(code.getCdkan04())) {
			if (!KubunKanza.ZZNBKAKN_SURYO.valueEquals(code.getCdkan08())) {
				if (StringUtil.notEmpty(code.getCdkan07())) {
					response.getSisan().setBibouyen(new BigDecimal(code.getCdkan07()));
				}
			}
		}
	}

	/**
	 * 資産情報のコピーを行う。
	 *
	 * @param destination KzrnStruSisanResponse(コピー先)
	 * @param source KzrnStruSisanResponse(コピー元)
	 */
	protected void copySisan(KzrnStruSisanResponse destination, KzrnStruSisanResponse source) {
		// The three nested properties named here are then replaced with fresh objects, so the copy
		// shares no sisan bean, list or list element with the source, and later edits to editSisan
		// do not reach beforeSisan.
		PropertyUtil.copyPartOfProperty(destination, source,
				new String[] { "sisan", "ssnmsList", "sntflList" });
		// 資産情報設定
		destination.setSisan((FindHSisanDetailResponse) ObjectUtil.getInstance(
				"com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse",
				FindHSisanDetailResponse.class));
		// The sisan bean is created through ObjectUtil by class name, then filled property by
		// property from the source bean.
		PropertyUtil.copyProperty(destination.getSisan(), source.getSisan());

		// 資産付属情報リスト設定
		destination.setSsnmsList(new ArrayList<FindHSsnmsListResponse>());
		// Both source lists are iterated directly, so they must be non-null; an empty list gives
		// an empty list in the copy.
		for (FindHSsnmsListResponse ssnms : source.getSsnmsList()) {
			FindHSsnmsListResponse newSsnms = (FindHSsnmsListResponse) ObjectUtil.getInstance(
							"com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse",
							FindHSsnmsListResponse.class);
			PropertyUtil.copyProperty(newSsnms, ssnms);
			destination.getSsnmsList().add(newSsnms);
		}

		// 添付ファイル一覧設定
		destination.setSntflList(new ArrayList<HSntfl>());
		for (HSntfl sntfl : source.getSntflList()) {
			HSntfl newSntfl = (HSntfl) ObjectUtil.getInstance(
							"com.belnonex.campus.domain.entity.HSntfl",
							HSntfl.class);
			PropertyUtil.copyProperty(newSntfl, sntfl);
			destination.getSntflList().add(newSntfl);
		}
	}
	/**
	 * 資産登録共通パネルの引数値を設定する
	 * @param response KzrnStruSisanResponse
	 */
	protected void setSisanEntryPanelParameter(KzrnStruSisanResponse response) {
		// 過年度フラグ
		getSisanEntryPanel().setKanendoflg(response.getSisan().isKanendoflg());
		// 異動フラグ
		getSisanEntryPanel().setIdoflg(response.getSisan().isIdoflg());
		// 資産種類
		getSisanEntryPanel().setCodeSsnsri(CodeUtil.getCode(KubunKanza.CODE_SSNSRI, response.getSisan().getSsnsricd()));
		// 処理種別設定
		getSisanEntryPanel().setOperationType(OperationType.INSERT);
		// INSERT is set first and replaced with UPDATE for a registered record; isTrkmjyknSumi
		// reads editSisan rather than the argument, so editSisan must already hold this record, as
		// both callers ensure.
		if (isTrkmjyknSumi()) {
			// 取込済みの場合、処理種別は更新を使用する
			getSisanEntryPanel().setOperationType(OperationType.UPDATE);
		}
	}

	/**
	 * Initial UI
	 */
	protected void initializeComponents() {
		// Makes the unregistered status the default search condition; clear calls this again so
		// the default returns after clearing.
		getTrkmjyknMiConCheckBox().setSelected(true);
	}

	/**
	 * 選択行を移動できるか確認する
	 *
	 * @return true: 移動可能 false: 移動不可
	 */
	protected boolean canMoveNext() {
		// With no row loaded there is nothing to lose, so any move is allowed.
		if (getBeforeSelectedRow() == -1) {
			return true;
		}
		// With edits pending the user must confirm the discard; only a yes answer lets the move go
		// ahead.
		if (isChanged()) {
			// 変更あり場合、破棄チェック
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager
							.getMessage("kzrnstru.move.dialog.message"),
					MessageManager
							.getMessage("kzrnstru.move.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 部品関連更新情報をリクエストに設定を行う。
	 * @param request リクエストオブジェクト
	 */
	protected void setBupinInfo(Object request) {
		// Values are set by property name, so any request passed here must have sinssykn,
		// updateno, rowid, bpnmeUpdateno and bpnmeRowid, and a record must be loaded in editSisan.
		// Both the update and the reject request carry these values, and a false service result
		// for either is reported as an exclusive error.
		PropertyUtil.setProperty(request, "sinssykn", getEditSisan().getSinssykn());
		PropertyUtil.setProperty(request, "updateno", getEditSisan().getUpdateno());
		PropertyUtil.setProperty(request, "rowid", getEditSisan().getRowid());
		PropertyUtil.setProperty(request, "bpnmeUpdateno", getEditSisan().getBpnmeUpdateno());
		PropertyUtil.setProperty(request, "bpnmeRowid", getEditSisan().getBpnmeRowid());
	}

	/**
	 * 更新結果を検索リストテーブルの行に反映する。
	 * @param viewIndex 表示行インデックス
	 * @param response 資産共通更新結果オブジェクト
	 */
	protected void rebuildSearchListTable(int viewIndex, UpdateHSisanInfoResponse response) {
		// getData takes a model index, so the view index is converted first; only sisanId and
		// sisanNo change, and showRow redraws the row.
		int modelIndex = getSearchListTable().modelIndex(viewIndex);
		KzrnStruFindResponse findResponse = (KzrnStruFindResponse) getSearchListTable().getData(modelIndex);
		findResponse.setSisanId(response.getSisanId());
		findResponse.setSisanNo(response.getSisanNo());
		getSearchListTable().showRow(modelIndex);
	}

	/**
	 * 登録状況区分を取得する
	 *
	 * @param data 行データ
	 * @return the trkmjykn
	 */

	protected Kubun getTrkmjykn(KzrnStruFindResponse data) {
		//却下時は資産IDに却下区分値が設定される
		if (KubunHjrnk.TRKMJYKN_KYAKA.valueEquals(StringUtil
				.nullToEmpty(data.getSisanId()))) {
			// The rejection marker is checked before sisanNo, so a rejected row is reported as
			// rejected whatever its asset number; a null sisanId is treated as empty before the
			// comparison.
			return KubunHjrnk.TRKMJYKN_KYAKA;
		}
		// A row with a non-empty asset number counts as registered, and any other row as
		// unregistered.
		if (StringUtil.notEmpty(data.getSisanNo())) {
			return KubunHjrnk.TRKMJYKN_SUMI;
		}
		return KubunHjrnk.TRKMJYKN_MI;
	}

	/**
	 * 登録状況区分を取得する
	 *
	 * @param data KzrnStruSisanResponse
	 * @return the trkmjykn
	 */
	protected Kubun getTrkmjykn(KzrnStruSisanResponse data) {
		//却下時は部品の資産IDに却下区分値が設定される
		if (KubunHjrnk.TRKMJYKN_KYAKA.valueEquals(StringUtil
				.nullToEmpty(data.getBpnmeSisanId()))) {
			// Same rule as the row overload, but the rejection marker is read from bpnmeSisanId
			// and the asset number from the nested sisan bean.
			return KubunHjrnk.TRKMJYKN_KYAKA;
		}
		if (StringUtil.notEmpty(data.getSisan().getSisanNo())) {
			return KubunHjrnk.TRKMJYKN_SUMI;
		}
		return KubunHjrnk.TRKMJYKN_MI;
	}

	/**
	 * 取込済み判断
	 * @return true:取込済み/false:取込済み以外
	 */
	protected boolean isTrkmjyknSumi() {
		// Applies the rule below to editSisan, which must be non-null. A record whose
		// sisan.sisanId equals the rejection kubun value is never registered; otherwise a
		// non-empty sisan.sisanNo makes it registered.
		return isTrkmjyknSumi(getEditSisan());
	}

	/**
	 * 取込済み判断
	 * @param response 資産情報
	 * @return true:取込済み/false:取込済み以外
	 */
	protected boolean isTrkmjyknSumi(KzrnStruSisanResponse response) {
		// 却下ではなく、資産番号がある場合は取込済み
		return (!Long.valueOf(KubunHjrnk.TRKMJYKN_KYAKA.getValue()).equals(response.getSisan().
				getSisanId()) && StringUtil.notEmpty(response.getSisan().getSisanNo())) ? true : false;
	}

	/**
	 * (部品登録構造)Service
	 *
	 * @return (部品登録構造)Service
	 */
	protected KzrnStruAppService getKzrnStruAppService() {
		// The service is looked up in the registry on each call, not cached in a field.
		return (KzrnStruAppService) ApplicationServiceRegistry
				.getServiceObject(KzrnStruAppService.class);
	}

	/**
	 * getFindResultLimitter:find result limitter.
	 * @return find result limitter
	 */
	protected FindResultLimitterForKanza getFindResultLimitter() {
		return findResultLimitter;
	}

	/**
	 * setFindResultLimitter:find result limitter setting
	 * @param findResultLimitter find result limitter
	 */
	protected void setFindResultLimitter(FindResultLimitterForKanza findResultLimitter) {
		// Set once by initialize; the find path and setSearchList both use it.
		this.findResultLimitter = findResultLimitter;
	}

	/**
	 * getBeforeSelectedRow
	 * @return beforeSelectedRow
	 */
	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * setBeforeSelectedRow
	 * @param beforeSelectedRow beforeSelectedRow
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		// Holds a view index, or -1 after a new search when no row is loaded.
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 資産情報
	 * @return 資産情報
	 */
	protected KzrnStruSisanResponse getEditSisan() {
		return editSisan;
	}

	/**
	 * 資産情報設定
	 * @param editSisan 資産情報
	 */
	protected void setEditSisan(KzrnStruSisanResponse editSisan) {
		// Every replacement of editSisan goes through here, which keeps the entry panel's record
		// in step with this field.
		this.editSisan = editSisan;
		getSisanEntryPanel().setEditSisan(editSisan);
	}

	/**
	 * 変更前資産情報
	 * @return beforeSisan 変更前資産情報
	 */
	protected KzrnStruSisanResponse getBeforeSisan() {
		return beforeSisan;
	}

	/**
	 * 変更前資産情報設定
	 * @param beforeSisan 変更前資産情報
	 */
	protected void setBeforeSisan(KzrnStruSisanResponse beforeSisan) {
		// Set only by selectSearchAt, so it stays the loaded state until another row is selected,
		// even after a kind change.
		this.beforeSisan = beforeSisan;
	}

	/**
	 * 資産種類一覧
	 * @return ssnsricdList 資産種類一覧
	 */
	protected List<String> getSsnsricdList() {
		return ssnsricdList;
	}

	/**
	 * 資産種類一覧設定
	 * @param ssnsricdList 資産種類一覧
	 */
	protected void setSsnsricdList(List<String> ssnsricdList) {
		// Filled by optionMenuAction each time the option menu opens on an unsaved record.
		this.ssnsricdList = ssnsricdList;
	}
	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
	 */
	public JMenuBar getMenuBar() {
		// A new bar with new menus is built on each call, while the menu items inside them are the
		// cached instances.
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(getEditMenu());
		menuBar.add(getOptionMenu());
		return menuBar;
	}
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
	 * .campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first, so the messages left afterwards are only those from this
		// check.
		messageViewer.clear();
		// Only the selected tab is verified, so fields on the hidden tab are not checked.
		return (SwingUtil.verifyStates(messageViewer,
					new Component[] { getBodyTabbedPane().getSelectedComponent() }));
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// Without a loaded record there is nothing to compare, which lets the first selection
		// after a search go through unprompted.
		if (getBeforeSisan() == null || getEditSisan() == null) {
			return false;
		}
		// 資産種類が変更された場合
		if (!StringUtil.nullToEmpty(getBeforeSisan().getSisan().getSsnsricd())
				.equals(StringUtil.nullToEmpty(getEditSisan().getSisan().getSsnsricd()))) {
			// A kind change made through changeMenuItemAction is detected here, with null kinds
			// compared as empty strings.
			return true;
		}
		// Otherwise the component states inside the processing tab decide whether anything was
		// edited.
		return (SwingUtil.checkChangedStates(new Component[] { getEditPanel() }));
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {
		// After the base clear, the default status box and the column setup are restored, messages
		// are cleared and the processing tab is disabled.
		super.clear();
		initializeComponents();
		initializeSearchListTable();
		// メッセージクリア
		getMessageViewer().clear();
		// 処理タブは使用不可にする
		getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
	 */
	@Override
	public Integer getCurrentNo() {
		// One-based position of the selected view row: row 0 gives 1, and no selection (-1) gives
		// 0.
		return getSearchListTable().getSelectedRow() + 1;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
	 */
	@Override
	public Integer getTotalNo() {
		// Counts the list stored by the last setSearchList.
		return getSearchList().size();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
	 */
	@Override
	public void next() {
		// Goes through searchListTableAction, so unsaved edits trigger the discard prompt;
		// selected row 2 moves to view row 3.
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
	 */
	@Override
	public void previous() {
		// Goes through the same path as next, so the discard prompt applies; selected row 2 moves
		// to view row 1.
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}
}
