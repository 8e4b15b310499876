/*
 * Runs the maintenance screen for business-partner master records, built as a vertical split with
 * a tabbed body on top (a search-condition tab and a detail tab) and a result table below. A
 * search maps the condition tab into a FindHTrhksListRequest, fetches the list from
 * HojnTrhuAppService and loads it into the table. Selecting a row loads the matching HTrhks and
 * Kojin by id, fills the detail components and stores both beans as baselines in the change
 * checkers. Update, commit and delete each build a HojnTrhuUpdateRequest from the detail
 * components and send it to the same service. editHTrhks, editKojin, displayTrhkskcd,
 * operationType, responseList and beforeSelectedRow are shared by all handlers, and isChanged
 * gates row moves through canMoveNext.
 */
package com.belnonex.campus.system.hojin.hojn.trhu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.domain.hojin.common.bean.HojnHKjkoz;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.HKjkozHShkozUpdateRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKjkozComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYearSpinnerFromToPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.trhu.app.HojnTrhuAppService;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateResponse;

import java.awt.BorderLayout;
import java.awt.Component;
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
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 取引基本マスタ保守の業務画面です。
 */
public class HojnTrhuPanel extends CPanel implements RowSwitchable, FunctionMenuBarGettable,
		StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -5160902075961585249L;

	/** テーブルのカラムサイズ */
	private static final int[] COLSIZE_CODE = {85, 122, 243, 122, 242, 117};
	/** 環境プロパティの運用機能のキー */
	private final static String UNYOU = "unyou";

	/** 更新メニューアイテム */
	private JMenuItem updateMenuItem;

	/** 削除メニューアイテム */
	private JMenuItem deleteMenuItem;

	/** メインSplitPane */
	private JSplitPane mainSplitPane;

	/** Body Tab Panel */
	private CTabbedPane bodyTabbedPane;
	/** Conditionタブパネルです。 */
	private CPanel conditionPanel;
	/** 対象情報パネルです。 */
	private CPanel taisyPanel;

	/** 取引基本情報パネルです。 */
	private CPanel torihikiBaseInfoConPanel;
	/** 取引情報パネルです。 */
	private CPanel torihikiConPanel;
	/** 口座情報パネルです。 */
	private CPanel kouzaInfoConPanel;

	/** クリアボタンです。 */
	private CButton clearButton;
	/** 検索ボタンです。 */
	private CButton findButton;
	/** 新規作成ボタンです。 */
	private CButton createButton;

	/** 取得されたデータを表示するStatic Text Panel  */
	private CPanel codeListPanel;
	/** 取得されたデータを表示するResult Panel  */
	private SearchListHeaderComPanel searchListHeaderComPanel;
	/** Code List Scroll Pane */
	private CTableScrollPane codeListScrollPane;
	/** Code List Table */
	private CListTable<FindHTrhksListResponse> codeListTable;

	/** 取引識別コードラベルです。 */
	private CItemLabel trhkskcdConItemLabel;
	/** 取引識別コードのテキストフィールドとヘルプボタンを含む仕分けパネルです。 */
	private TrhkskcdVariousPanel trhkskcdConVariousPanel;
	/** 取引先名ラベルです。 */
	private CItemLabel codnamCConItemLabel;
	/** 取引先名のテキストフィールドです。 */
	private CTextField codnamCConTextField;
	/** 取引相手方名ラベルです。 */
	private CItemLabel codnamRConItemLabel;
	/** 取引相手方名のテキストフィールドです。 */
	private CTextField codnamRConTextField;
	/** 取引先名カナ（全角）ラベルです。 */
	private CItemLabel codnamKConItemLabel;
	/** 取引先名カナ（全角）のテキストフィールドです。 */
	private CTextField codnamKConTextField;
	/** 取引先区分ラベルです。 */
	private CItemLabel trhkskknConItemLabel;
	/** 取引先区分のコンボボックスです。 */
	private KubunComboBox trhkskknConComboBox;
	/** 取引相手方形態コードラベルです。 */
	private CItemLabel trhksbcdConItemLabel;
	/** 取引相手方形態コードのコンボボックスです。 */
	private CodeComboBox trhksbcdConComboBox;
	/** 終了年ラベルです。 */
	private CItemLabel syurynenItemLabel;
	/** 終了年のSpinnerパネルです。 */
	private HojnYearSpinnerFromToPanel syurynenFromToPanel;
	/** 口座連番ラベルです。*/
	private CItemLabel kozrennoConItemLabel;
	/** 口座連番のコンボボックスです。 */
	private BeanListComboBox<Integer> kozrennoConComboBox;
	/** 金融機関のパネルです。 */
	private KinyuComPanel conKinyuComPanel;
	/** 預金種目ラベルです。 */
	private CItemLabel yknsmkcdConItemLabel;
	/** 預金種目のコンボボックスです。 */
	private CodeComboBox yknsmkcdConComboBox;
	/** 口座番号ラベルです。 */
	private CItemLabel kouzanoConItemLabel;
	/** 口座番号のテキストフィールドです。 */
	private CTextField kouzanoConTextField;
	/** 口座名義（カナ・漢字）ラベルです。 */
	private CItemLabel kmgnamCConItemLabel;
	/** 口座名義（カナ・漢字）のテキストフィールドです。 */
	private CTextField kmgnamCConTextField;
	/** 口座名義（全角）ラベルです。 */
	private CItemLabel kmgnamKConItemLabel;
	/** 口座名義（全角）のテキストフィールドです。 */
	private CTextField kmgnamKConTextField;
	/** 口座新規区分ラベルです。 */
	private CItemLabel koznewknConItemLabel;
	/** 口座新規区分のコンボボックスです。  */
	private KubunComboBox koznewknConComboBox;
	/** 取引先情報のBorder Panelです。 */
	private HojnTrhuTrhkskBorderPanel hojnTrhuTrhkskBorderPanel;
	/** 対象情報パネルのTab Panelです。 */
	private CTabbedPane torhkTabbedPane;
	/** 取引先タブパネルです。 */
	private HojnTrhuTrhkskPanel hojnTrhuTrhkskPanel;
	/** 口座情報Tabパネルです。 */
	private CTabPanel kjkozTabPanel;
	/** 口座一覧パネルです。*/
	private HojnKjkozComPanel hojnKjkozComPanel;
	/** 更新ボタンです。 */
	private CButton updateButton;
	/** コミットボタンです。*/
	private CButton commitButton;
	/** 取得結果の数を制限、およびメッセージの制御を行うユーティリティクラスです。 */
	private FindResultLimitter findResultLimitter;

	/** Before Selected Row */
	private int beforeSelectedRow;

	/** Response List */
	private List<FindHTrhksListResponse> responseList = new ArrayList<>();

	/** 現在の取引先の情報です。*/
	private HTrhks editHTrhks;

	/** 現在の個人の情報です。*/
	private Kojin editKojin;

	/** 表示中の取引識別コード */
	private String displayTrhkskcd;

	/** Operation Type */
	private OperationType operationType;

	/** 取引先の変更チェック */
	private BeanStateChangedChecker<HTrhks> htrhksChecker = new BeanStateChangedChecker<>();

	/** 個人の変更チェック */
	private BeanStateChangedChecker<Kojin> kojinChecker = new BeanStateChangedChecker<>();

	/**
	 * HojnTrhuPanelを作成します。 <br>
	 */
	public HojnTrhuPanel() {
		// Builds the whole component tree at construction time through the lazy getters. The field
		// initializers (responseList and both change checkers) have already run by the time this
		// body executes.
		initialize();
	}

	/**
	 * Initializes the panel.
	 */
	protected void initialize() {
		// The panel size comes from the shared HJConst layout constants, so this screen matches
		// the other maintenance panels.
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		//Add main JSplitPane
		this.add(getMainSplitPane());
		// The limiter is created here, before any search can run, because setResponseList calls
		// adjust on it and findButtonAction calls setCount on it; building the component tree does
		// not touch it.
		this.findResultLimitter = new FindResultLimitterForHojin();
	}

	/**
	 * 更新メニューを取得します。 <br>
	 */
	protected JMenuItem getUpdateMenuItem() {
		// Each getter creates its component once and then returns the same instance. getMenuBar
		// depends on this: every new menu bar holds the very items that menuSelectedAction
		// enables, and each item has a single action listener.
		if (updateMenuItem == null) {
			updateMenuItem = new JMenuItem();
			updateMenuItem.setText(MessageManager.getMessage("hojntrhu.menu.update"));
			// Starts disabled; menuSelectedAction enables it only while the detail tab is showing.
			updateMenuItem.setEnabled(false);
			updateMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateMenuItemAction();
				}
			});
		}
		return updateMenuItem;
	}
	/**
	 * 削除メニューを取得します。 <br>
	 */
	protected JMenuItem getDeleteMenuItem() {
		// Created like the update item, starting disabled; menuSelectedAction enables it only for
		// an existing record in UPDATE mode.
		if (deleteMenuItem == null) {
			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(MessageManager.getMessage("hojntrhu.menu.delete"));
			deleteMenuItem.setEnabled(false);
			deleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction();
				}
			});
		}
		return deleteMenuItem;
	}


	/**
	 * メインのJSplitPaneを取得します。 <br>
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// The split pane is disabled, so the user cannot drag the divider; it stays at
			// DIVIDER_LOCATION.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(new Point(1, 0));
			// The top holds the condition/detail tabs and the bottom holds the header panel plus
			// the result table.
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getCodeListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * Body Tab Panelを取得します。 <br>
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			// Tab titles are passed as message keys, not display text.
			bodyTabbedPane.addTab("hojntrhu.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("hojntrhu.tabtitle.torhkInfo", getTaisyPanel());
			// The detail tab stays unusable until a row is loaded (selectTaisyAt) or the create
			// dialog is confirmed (displayHojnTrhuCreateDialog).
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * Condition Panelを取得します。 <br>
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			// findButtonAction verifies and maps only this panel, so any input placed in it that
			// has a mapping property name becomes part of the search request.
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getTorihikiBaseInfoConPanel());
			conditionPanel.add(getTorihikiConPanel());
			conditionPanel.add(getKouzaInfoConPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());
		}
		return conditionPanel;
	}

	/**
	 * 取引基本情報パネルを取得します。 <br>
	 */
	protected CPanel getTorihikiBaseInfoConPanel() {
		// Holds the partner identification code input at the top of the condition tab.
		if (torihikiBaseInfoConPanel == null) {
			torihikiBaseInfoConPanel = new CPanel();
			torihikiBaseInfoConPanel.setTitleLetterMessage("hojntrhu.ptitle.trhkskBaseInfo");
			torihikiBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 45));
			torihikiBaseInfoConPanel.add(geTtrhkskcdConItemLabel());
			torihikiBaseInfoConPanel.add(getTrhkskcdConVariousPanel());
		}
		return torihikiBaseInfoConPanel;
	}

	/**
	 * 取引情報パネルを取得します。 <br>
	 */
	protected CPanel getTorihikiConPanel() {
		// Groups the name, category, form-code and end-year conditions in the left column of the
		// condition tab.
		if (torihikiConPanel == null) {
			torihikiConPanel = new CPanel();
			torihikiConPanel.setTitleLetterMessage("hojntrhu.ptitle.trhkskInfo");
			torihikiConPanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH_13.getIntValue(), 234));
			torihikiConPanel.add(getCodnamCConItemLabel());
			torihikiConPanel.add(getCodnamCConTextField());
			torihikiConPanel.add(getCodnamRConItemLabel());
			torihikiConPanel.add(getCodnamRConTextField());
			torihikiConPanel.add(getCodnamKConItemLabel());
			torihikiConPanel.add(getCodnamKConTextField());
			torihikiConPanel.add(getTrhkskknConItemLabel());
			torihikiConPanel.add(getTrhkskknConComboBox());
			torihikiConPanel.add(getTrhksbcdConItemLabel());
			torihikiConPanel.add(getTrhksbcdConComboBox());
			torihikiConPanel.add(getSyurynenItemLabel());
			torihikiConPanel.add(getSyurynenSpinnerFromToPanel());
		}
		return torihikiConPanel;
	}

	/**
	 * 口座情報パネルを取得します。 <br>
	 */
	protected CPanel getKouzaInfoConPanel() {
		// Groups the account conditions in the right column, placed beside the partner panel at
		// the same y position.
		if (kouzaInfoConPanel == null) {
			kouzaInfoConPanel = new CPanel();
			kouzaInfoConPanel.setTitleLetterMessage("hojntrhu.ptitle.kouzaInfo");
			kouzaInfoConPanel.setBounds(new Rectangle(319, 53, HJConst.PANEL_WIDTH_13.getIntValue(), 234));
			kouzaInfoConPanel.add(getKozrennoConItemLabel());
			kouzaInfoConPanel.add(getKozrennoConComboBox());
			kouzaInfoConPanel.add(getConKinyuComPanel());
			kouzaInfoConPanel.add(getYknsmkcdConItemLabel());
			kouzaInfoConPanel.add(getYknsmkcdConComboBox());
			kouzaInfoConPanel.add(getKouzanoConItemLabel());
			kouzaInfoConPanel.add(getKouzanoConTextField());
			kouzaInfoConPanel.add(getKmgnamCConItemLabel());
			kouzaInfoConPanel.add(getKmgnamCConTextField());
			kouzaInfoConPanel.add(getKmgnamKConItemLabel());
			kouzaInfoConPanel.add(getKmgnamKConTextField());
			kouzaInfoConPanel.add(getKoznewknConItemLabel());
			kouzaInfoConPanel.add(getKoznewknConComboBox());
		}
		return kouzaInfoConPanel;
	}

	/**
	 * 取引識別コードラベルを取得します。 <br>
	 */
	protected CItemLabel geTtrhkskcdConItemLabel() {
		// Created once and reused by the later calls inside the partner base-info panel.
		if (trhkskcdConItemLabel == null) {
			trhkskcdConItemLabel = new CItemLabel();
			trhkskcdConItemLabel.setLocation(new Point(6, 15));
			trhkskcdConItemLabel.setMessage("hojntrhu.ilabel.trhkskcd");
		}
		return trhkskcdConItemLabel;
	}

	/**
	 * 取引識別コードの各種パネルを取得します。 <br>
	 */
	protected TrhkskcdVariousPanel getTrhkskcdConVariousPanel() {
		if (trhkskcdConVariousPanel == null) {
			// The operation category from getMangrKn is passed to the code panel; it is null when
			// the user environment has no such setting.
			trhkskcdConVariousPanel = new TrhkskcdVariousPanel(getMangrKn());
			trhkskcdConVariousPanel.setBounds(new Rectangle(93, 15, 354, 21));
			trhkskcdConVariousPanel.setDialogTitle("helptrhf.dtitle.trhksk");
		}
		return trhkskcdConVariousPanel;
	}

	/**
	 * 取引先名ラベルを取得します。 <br>
	 */
	protected CItemLabel getCodnamCConItemLabel() {
		if (codnamCConItemLabel == null) {
			codnamCConItemLabel = new CItemLabel();
			codnamCConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			codnamCConItemLabel.setMessage("hojntrhu.ilabel.codnamc");
		}
		return codnamCConItemLabel;
	}

	/**
	 * 取引先名テキストフィールドを取得します。 <br>
	 */
	protected CTextField getCodnamCConTextField() {
		if (codnamCConTextField == null) {
			codnamCConTextField = new CTextField();
			codnamCConTextField.setLocation(new Point(93, 15));
			codnamCConTextField.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			codnamCConTextField.setKanjiInputMode(true);
			// The mapping property name ties this field to the bean property of the same name,
			// which SwingUtil.mappingComponentsToRequest fills during a search.
			codnamCConTextField.setMappingPropertyName("thknamC");
			// The component name is the label's text; calling the label getter here creates the
			// label first if it does not exist yet.
			codnamCConTextField.setName(getCodnamCConItemLabel().getText());
		}
		return codnamCConTextField;
	}

	/**
	 * 取引相手方名ラベルを取得します。 <br>
	 */
	protected CItemLabel getCodnamRConItemLabel() {
		// Positioned one row (27 pixels) below the partner-name label, at y = 42.
		if (codnamRConItemLabel == null) {
			codnamRConItemLabel = new CItemLabel();
			codnamRConItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			codnamRConItemLabel.setMessage("hojntrhu.ilabel.codnamr");
		}
		return codnamRConItemLabel;
	}

	/**
	 * 取引相手方名テキストフィールドを取得します。 <br>
	 */
	protected CTextField getCodnamRConTextField() {
		if (codnamRConTextField == null) {
			codnamRConTextField = new CTextField();
			codnamRConTextField.setLocation(new Point(93, 42));
			codnamRConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			codnamRConTextField.setKanjiInputMode(true);
			// Maps to shimeiC; the same property name is used for the table column in
			// initializeCodeListTable.
			codnamRConTextField.setMappingPropertyName("shimeiC");
			codnamRConTextField.setName(getCodnamRConItemLabel().getText());
		}
		return codnamRConTextField;
	}

	/**
	 * 取引先（全角）ラベルを取得します。 <br>
	 */
	protected CItemLabel getCodnamKConItemLabel() {
		if (codnamKConItemLabel == null) {
			codnamKConItemLabel = new CItemLabel();
			codnamKConItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
			codnamKConItemLabel.setMessage("hojntrhu.ilabel.codnamk");
		}
		return codnamKConItemLabel;
	}
	/**
	 * 取引先（全角）テキストフィールドを取得します。 <br>
	 */
	protected CTextField getCodnamKConTextField() {
		if (codnamKConTextField == null) {
			codnamKConTextField = new CTextField();
			codnamKConTextField.setLocation(new Point(93, 69));
			codnamKConTextField.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Katakana input mode, with the full-width katakana check set just below, so
			// verification covers this field.
			codnamKConTextField.setKatakanaInputMode(true);
			codnamKConTextField.setMappingPropertyName("thknamK");
			// Turns on full-width katakana checking, which SwingUtil.verifyStates applies when the
			// condition panel is verified.
			codnamKConTextField.setCheckFullKatakana(true);
			codnamKConTextField.setName(getCodnamKConItemLabel().getText());
		}
		return codnamKConTextField;
	}

	/**
	 * 取引先区分ラベルを取得します。 <br>
	 */
	protected CItemLabel getTrhkskknConItemLabel() {
		if (trhkskknConItemLabel == null) {
			trhkskknConItemLabel = new CItemLabel();
			trhkskknConItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
			trhkskknConItemLabel.setMessage("hojntrhu.ilabel.trhkskkn");
		}
		return trhkskknConItemLabel;
	}

	/**
	 *  取引先区分のComboBoxを取得します。 <br>
	 */
	protected KubunComboBox getTrhkskknConComboBox() {
		if (trhkskknConComboBox == null) {
			trhkskknConComboBox = new KubunComboBox();
			trhkskknConComboBox.setLocation(new Point(93, 96));
			trhkskknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Items come from the TRHKSKKN kubun category, which is also used for the matching
			// table column.
			trhkskknConComboBox.setKubunCategory(KubunHojinCategory.TRHKSKKN);
			// Adds an empty first entry so the condition can be left unset.
			trhkskknConComboBox.setDisplayFirstEmptyItem(true);
			trhkskknConComboBox.setMappingPropertyName("trhkskkn");
			trhkskknConComboBox.setName(getTrhkskknConItemLabel().getText());
		}
		return trhkskknConComboBox;
	}

	/**
	 * 取引相手方形態コードの表示ラベルを取得します。 <br>
	 */
	protected CItemLabel getTrhksbcdConItemLabel() {
		if (trhksbcdConItemLabel == null) {
			trhksbcdConItemLabel = new CItemLabel();
			trhksbcdConItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
			trhksbcdConItemLabel.setMessage("hojntrhu.ilabel.trhksbcd");
		}
		return trhksbcdConItemLabel;
	}

	/**
	 * 取引相手方形態コードのComboBoxを取得します。 <br>
	 */
	protected CodeComboBox getTrhksbcdConComboBox() {
		if (trhksbcdConComboBox == null) {
			trhksbcdConComboBox = new CodeComboBox();
			trhksbcdConComboBox.setLocation(new Point(93, 123));
			trhksbcdConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Items come from the CODE_TRHKSB code category, which is also used to render the
			// trhksbcd table column.
			trhksbcdConComboBox.setCodeCategory(KubunHojin.CODE_TRHKSB);
			trhksbcdConComboBox.setDisplayFirstEmptyItem(true);
			trhksbcdConComboBox.setMappingPropertyName("trhksbcd");
			trhksbcdConComboBox.setName(getTrhksbcdConItemLabel().getText());
		}
		return trhksbcdConComboBox;
	}

	/**
	 * 終了年表示用のラベルを取得します。 <br>
	 */
	protected CItemLabel getSyurynenItemLabel() {
		if (syurynenItemLabel == null) {
			syurynenItemLabel = new CItemLabel();
			syurynenItemLabel.setMessage("hojntrhu.ilabel.syurynen");
			syurynenItemLabel.setLocation(new Point(6, 150));
		}
		return syurynenItemLabel;
	}

	/**
	 * 終了年（開始～終了）のSpinnerPanelを取得します。 <br>
	 */
	protected HojnYearSpinnerFromToPanel getSyurynenSpinnerFromToPanel() {
		if (syurynenFromToPanel == null) {
			syurynenFromToPanel = new HojnYearSpinnerFromToPanel();
			// As with the other inputs, the component name is taken from its label's text.
			syurynenFromToPanel.setName(getSyurynenItemLabel().getText());
			syurynenFromToPanel.setLocation(new Point(93, 150));
			// A range input maps two properties, the lower bound to syurynenFrom and the upper
			// bound to syurynenTo.
			syurynenFromToPanel.setMappingPropertyName("syurynenFrom", "syurynenTo");
			// The era type comes from the accounting operation setting (KubunCommon.UNYOU_KAIKEI),
			// so the year spinners show years in that era.
			syurynenFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return syurynenFromToPanel;
	}

	/**
	 * 口座連番ラベルを取得します。 <br>
	 */
	protected CItemLabel getKozrennoConItemLabel() {
		if (kozrennoConItemLabel == null) {
			kozrennoConItemLabel = new CItemLabel();
			kozrennoConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			kozrennoConItemLabel.setMessage("hojntrhu.ilabel.kozrenno");
		}
		return kozrennoConItemLabel;
	}

	/**
	 * 口座連番Comboboxを取得します。 <br>
	 */
	protected BeanListComboBox<Integer> getKozrennoConComboBox() {
		if (kozrennoConComboBox == null) {
			kozrennoConComboBox = new BeanListComboBox<>();
			kozrennoConComboBox.setLocation(new Point(93, 15));
			kozrennoConComboBox.setSize(new Dimension(41, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Maps the selected number to kozrenno in the search request.
			kozrennoConComboBox.setMappingPropertyName("kozrenno");
			kozrennoConComboBox.setDisplayFirstEmptyItem(true);
			// The choices are the integers 1 through MAX_KOZRENNO inclusive; for a maximum of 3
			// the list is 1, 2, 3, shown after the empty first entry.
			List<Integer> beanList = new ArrayList<>();
			for (int i = 1; i <= HJConst.MAX_KOZRENNO.getIntValue(); i++) {
				beanList.add(i);
			}
			kozrennoConComboBox.setBeanList(beanList);
			kozrennoConComboBox.setName(getKozrennoConItemLabel().getText());
		}
		return kozrennoConComboBox;
	}

	/**
	 *  金融機関のパネルを取得します。 <br>
	 */
	protected KinyuComPanel getConKinyuComPanel() {
		if (conKinyuComPanel == null) {
			// The financial-institution inputs come from a shared panel placed between the
			// sequence-number and deposit-type rows.
			conKinyuComPanel = new KinyuComPanel();
			conKinyuComPanel.setLocation(new Point(6, 42));
		}
		return conKinyuComPanel;
	}

	/**
	 * 預金種目ラベルを取得します。 <br>
	 */
	protected CItemLabel getYknsmkcdConItemLabel() {
		if (yknsmkcdConItemLabel == null) {
			yknsmkcdConItemLabel = new CItemLabel();
			yknsmkcdConItemLabel.setBounds(new Rectangle(6, 96, 81, 21));
			yknsmkcdConItemLabel.setMessage("hojntrhu.ilabel.yokinsyucd");
		}
		return yknsmkcdConItemLabel;
	}

	/**
	 * 預金種目comboboxを取得します。 <br>
	 */
	protected CodeComboBox getYknsmkcdConComboBox() {
		if (yknsmkcdConComboBox == null) {
			yknsmkcdConComboBox = new CodeComboBox();
			yknsmkcdConComboBox.setLocation(new Point(93, 96));
			yknsmkcdConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Items come from the CODE_YKNSMK code category.
			yknsmkcdConComboBox.setCodeCategory(KubunHojin.CODE_YKNSMK);
			yknsmkcdConComboBox.setDisplayFirstEmptyItem(true);
			yknsmkcdConComboBox.setMappingPropertyName("yknsmkcd");
			yknsmkcdConComboBox.setName(getYknsmkcdConItemLabel().getText());
		}
		return yknsmkcdConComboBox;
	}

	/**
	 * 口座番号ラベルを取得します。 <br>
	 */
	protected CItemLabel getKouzanoConItemLabel() {
		if (kouzanoConItemLabel == null) {
			kouzanoConItemLabel = new CItemLabel();
			kouzanoConItemLabel.setBounds(new Rectangle(6, 123, 81, 21));
			kouzanoConItemLabel.setMessage("hojntrhu.ilabel.kouzano");
		}
		return kouzanoConItemLabel;
	}

	/**
	 * 口座番号TextFieldを取得します。 <br>
	 */
	protected CTextField getKouzanoConTextField() {
		if (kouzanoConTextField == null) {
			kouzanoConTextField = new CTextField();
			kouzanoConTextField.setLocation(new Point(93, 123));
			kouzanoConTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_7.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// ASCII input mode with a 7-character limit for the account number.
			kouzanoConTextField.setAsciiInputMode(true);
			// The 7-character limit matches the width constant TEXT_HAN_WIDTH_7 used for the field
			// size.
			kouzanoConTextField.setLimitLength(7);
			kouzanoConTextField.setMappingPropertyName("kouzaNo");
			kouzanoConTextField.setName(getKouzanoConItemLabel().getText());
		}
		return kouzanoConTextField;
	}

	/**
	 * 口座名義（カナ・漢字）ラベルを取得します。 <br>
	 */
	protected CItemLabel getKmgnamCConItemLabel() {
		if (kmgnamCConItemLabel == null) {
			kmgnamCConItemLabel = new CItemLabel();
			kmgnamCConItemLabel.setBounds(new Rectangle(6, 150, 81, 21));
			kmgnamCConItemLabel.setMessage("hojntrhu.ilabel.kouzmeic");
		}
		return kmgnamCConItemLabel;
	}

	/**
	 * 口座名義（カナ・漢字）TextFieldを取得します。 <br>
	 */
	protected CTextField getKmgnamCConTextField() {
		if (kmgnamCConTextField == null) {
			kmgnamCConTextField = new CTextField();
			kmgnamCConTextField.setLocation(new Point(93, 150));
			kmgnamCConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Kanji input mode, like the other name fields in this tab.
			kmgnamCConTextField.setKanjiInputMode(true);
			kmgnamCConTextField.setMappingPropertyName("kmgnamC");
			kmgnamCConTextField.setName(getKmgnamCConItemLabel().getText());
		}
		return kmgnamCConTextField;
	}

	/**
	 * 口座名義（全角）ラベルを取得します。 <br>
	 */
	protected CItemLabel getKmgnamKConItemLabel() {
		if (kmgnamKConItemLabel == null) {
			kmgnamKConItemLabel = new CItemLabel();
			kmgnamKConItemLabel.setBounds(new Rectangle(6, 177, 81, 21));
			kmgnamKConItemLabel.setMessage("hojntrhu.ilabel.kouzmeik");
		}
		return kmgnamKConItemLabel;
	}

	/**
	 * 口座名義（全角）TextFieldを取得します。 <br>
	 */
	protected CTextField getKmgnamKConTextField() {
		if (kmgnamKConTextField == null) {
			kmgnamKConTextField = new CTextField();
			kmgnamKConTextField.setLocation(new Point(93, 177));
			kmgnamKConTextField.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Katakana input mode, but unlike the partner kana field no full-katakana check is set
			// here.
			kmgnamKConTextField.setKatakanaInputMode(true);
			kmgnamKConTextField.setMappingPropertyName("kmgnamK");
			kmgnamKConTextField.setName(getKmgnamKConItemLabel().getText());
		}
		return kmgnamKConTextField;
	}

	/**
	 * 口座新規区分ラベルを取得します。 <br>
	 */
	protected CItemLabel getKoznewknConItemLabel() {
		if (koznewknConItemLabel == null) {
			koznewknConItemLabel = new CItemLabel();
			koznewknConItemLabel.setBounds(new Rectangle(6, 204, 81, 21));
			koznewknConItemLabel.setMessage("hojntrhu.ilabel.kouzsink");
		}
		return koznewknConItemLabel;
	}

	/**
	 * 口座新規区分Comboboxを取得します。 <br>
	 */
	protected KubunComboBox getKoznewknConComboBox() {
		if (koznewknConComboBox == null) {
			koznewknConComboBox =  new KubunComboBox();
			koznewknConComboBox.setLocation(new Point(93, 204));
			koznewknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Items come from the KOZNEWKN kubun category.
			koznewknConComboBox.setKubunCategory(KubunHojinCategory.KOZNEWKN);
			koznewknConComboBox.setDisplayFirstEmptyItem(true);
			koznewknConComboBox.setMappingPropertyName("koznewkn");
			koznewknConComboBox.setName(getKoznewknConItemLabel().getText());
		}
		return koznewknConComboBox;
	}

	/**
	 * 新規作成ボタンを取得します。 <br>
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// The create button sits at its own position, away from the clear/find pair.
			createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * クリアボタンを取得します。 <br>
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// Clear is bound to this panel's overridden clear(), which also resets the table and
			// the edit beans.
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを取得します。 <br>
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			// Find uses the same CONBUTTON position as the update and commit buttons, but those
			// are on the detail tab, so they never share a visible tab.
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * Code List Panelを取得します。 <br>
	 */
	protected CPanel getCodeListPanel() {
		if (codeListPanel == null) {
			codeListPanel = new CPanel();
			codeListPanel.setLayout(new BorderLayout());
			// The header panel sits above the scroll pane; it is refreshed through updateControls
			// whenever the list or the selection changes.
			codeListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			codeListPanel.add(getCodeListScrollPane(),  BorderLayout.CENTER);
		}
		return codeListPanel;
	}

	/**
	 * 取得されたデータを表示するResultPanelを取得します。 <br>
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel receives this panel, the split pane and the table; this panel
			// implements RowSwitchable, which provides next, previous, getCurrentNo and
			// getTotalNo.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getCodeListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * Code List Scroll Paneを取得します。 <br>
	 */
	protected CTableScrollPane getCodeListScrollPane() {
		if (codeListScrollPane == null) {
			codeListScrollPane = new CTableScrollPane();
			codeListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			codeListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical scroll bar is always shown, so the table's width does not shift when
			// rows are added.
			codeListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			codeListScrollPane.setViewportView(getCodeListTable());
		}
		return codeListScrollPane;
	}
	/**
	 * Code List Tableを取得します。 <br>
	 */
	protected CListTable<FindHTrhksListResponse> getCodeListTable() {
		if (codeListTable == null) {
			codeListTable = new CListTable<FindHTrhksListResponse>();
			codeListTable.setSize(new Dimension(668, 90));
			codeListTable.setEnabled(true);
			codeListTable.setRequestFocusEnabled(true);
			codeListTable.setOpaque(true);
			codeListTable.setColumnSelectionAllowed(false);
			// Single selection, because every handler here works on exactly one selected row.
			codeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			codeListTable.setShowGrid(true);
			codeListTable.setShowHorizontalLines(true);
			codeListTable.setShowVerticalLines(true);
			// Auto-resize is off, so the fixed widths from COLSIZE_CODE apply as set and wider
			// tables scroll sideways.
			codeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			codeListTable.setMinimumSize(new Dimension(668, 90));
			codeListTable.setAutoResizeColumnWidth(false);
			// This runs inside the lazy block after the field is assigned, so the getCodeListTable
			// calls in initializeCodeListTable return this instance and do not recurse.
			initializeCodeListTable();
			// Selection changes report a view index, which may differ from the model index once
			// the table is sorted; codeListTableAction and selectTaisyAt both work with view
			// indexes.
			codeListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					codeListTableAction(e.getViewIndex());
				}
			});
			// A header click goes to codeListTableHeaderAction, which records the row selected
			// after the click.
			codeListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					codeListTableHeaderAction(e);
				}
			});

		}
		return codeListTable;
	}

	/**
	 * 対象情報パネルを取得します。 <br>
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			// The detail tab holds the code/name border panel, the partner/account tabs and the
			// update and commit buttons; only one of the two buttons is visible, chosen by
			// setOperationType.
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getHojnTrhuTrhkskBorderPanel());
			taisyPanel.add(getTorhkTabbedPane());
			taisyPanel.add(getUpdateButton());
			taisyPanel.add(getCommitButton());
		}
		return taisyPanel;
	}

	/**
	 * Body Borderを取得します。 <br>
	 */
	protected HojnTrhuTrhkskBorderPanel getHojnTrhuTrhkskBorderPanel() {
		if (hojnTrhuTrhkskBorderPanel == null) {
			hojnTrhuTrhkskBorderPanel = new HojnTrhuTrhkskBorderPanel();
			// This border panel holds the code label and the name fields read by the update,
			// delete, rebuild and change-check methods.
			hojnTrhuTrhkskBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
		}
		return hojnTrhuTrhkskBorderPanel;
	}

	/**
	 * TorhkTabbedPaneを取得します。 <br>
	 */
	protected CTabbedPane getTorhkTabbedPane() {
		if (torhkTabbedPane == null) {
			torhkTabbedPane = new CTabbedPane();
			torhkTabbedPane.setSize(new Dimension(925, 257));
			torhkTabbedPane.setLocation(new Point(9, 81));
			// The partner tab is also the tab chosen after a load, create or clear.
			torhkTabbedPane.addTab("hojntrhu.tabtitle.torhkInfo", getkkmgTrhuTrhkskPanel());
			torhkTabbedPane.addTab("hojntrhu.tabtitle.kouzaInfo", getKjkozTabPanel());
		}
		return torhkTabbedPane;
	}

	/**
	 * 中央の取引先情報パネルを取得します。 <br>
	 */
	protected HojnTrhuTrhkskPanel getkkmgTrhuTrhkskPanel() {
		if (hojnTrhuTrhkskPanel == null) {
			hojnTrhuTrhkskPanel = new HojnTrhuTrhkskPanel();
		}
		return hojnTrhuTrhkskPanel;
	}

	/**
	 * 中央の口座情報パネルを取得します。 <br>
	 */
	protected CTabPanel getKjkozTabPanel() {
		if (kjkozTabPanel == null) {
			kjkozTabPanel = new CTabPanel();
			kjkozTabPanel.add(getHojnKjkozComPanel());
		}
		return kjkozTabPanel;
	}

	/**
	 * 口座一覧パネルを取得します。 <br>
	 */
	protected HojnKjkozComPanel getHojnKjkozComPanel() {
		if (hojnKjkozComPanel == null) {
			// The account list is created for the partner subject type (TAISYOSYA_TRHKS) and shows
			// 7 rows.
			hojnKjkozComPanel = new HojnKjkozComPanel(KubunCommon.TAISYOSYA_TRHKS.getValue());
			hojnKjkozComPanel.setLocation(new Point(6, 6));
			hojnKjkozComPanel.setRowCount(7);
		}
		return hojnKjkozComPanel;
	}

	/**
	 * 更新ボタンを取得します。<br>
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Placed at the same point as the commit button; setOperationType makes only one of
			// them visible at a time.
			updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * コミットボタンを取得します。<br>
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			// Shares its position with the update button, so the two never show together after
			// setOperationType has run.
			commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}

	protected OperationType getOperationType() {
		return this.operationType;
	}

	protected void setOperationType(OperationType operationType) {
		// Besides storing the mode, this switches between the buttons: INSERT shows commit and
		// UPDATE shows update. Any other value changes the mode but leaves button visibility as it
		// was.
		this.operationType = operationType;
		if (operationType == OperationType.INSERT) {
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else if (operationType == OperationType.UPDATE) {
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}

	/**
	 * 前回選択した行番号を取得します。<br>
	 */
	public int getBeforeSelectedRow() {
		// -1 means no row was chosen before; codeListTableAction uses this to decide whether to
		// restore a selection or clear it.
		return beforeSelectedRow;
	}

	/**
	 * 前回選択した行番号を設定します。<br>
	 */
	public void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * Set Response List to Result Table and update Static Text Label
	 * @param responseList Response List
	 */
	protected void setResponseList(List<FindHTrhksListResponse> responseList) {
		// When adjust returns false, a warning naming the limiter's maximum count is added, and
		// the list is still shown.
		if (!this.findResultLimitter.adjust(responseList)) {
			addWarnMessage(this, "hojntrhu.excess.error.message",
					new Object[]{this.findResultLimitter.getFindMaxCount()});
		}
		// The same list object is kept here and handed to the table; getTotalNo and
		// deleteMenuItemAction read its size.
		this.responseList = responseList;
		this.getCodeListTable().setDataList(responseList);
		// Loading a new list resets the remembered row to -1, since old row positions no longer
		// apply.
		this.setBeforeSelectedRow(-1);
		this.getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 対象一覧の情報を取得します。 <br>
	 * @return Response List
	 */
	protected List<FindHTrhksListResponse> getResponseList() {
		return this.responseList;
	}

	/**
	 * HojnTrhuAppService を取得します。 <br>
	 * @return HojnTrhuAppService
	 */
	protected HojnTrhuAppService getHojnTrhuAppService() {
		// The service is looked up from the registry on every call rather than cached in a field.
		return (HojnTrhuAppService) ApplicationServiceRegistry.getServiceObject(
				HojnTrhuAppService.class);
	}

	/**
	 * HojnComAppService を取得します。 <br>
	 * @return HojnComAppService
	 */
	protected HojnComAppService getHojnComAppService() {
		return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(
				HojnComAppService.class);
	}


	/**
	 * 新規作成ボタン押下時の処理を行います。
	 */
	protected void createButtonAction() {
		// Old messages are cleared before the create dialog opens, so any errors shown afterward
		// belong to this action.
		this.getMessageViewer().clear();
		displayHojnTrhuCreateDialog(DialogType.NEW);
	}

	/**
	 * 検索ボタン押下時の処理を行います。
	 */
	protected void findButtonAction() {
		this.getMessageViewer().clear();
		// Only the condition panel is verified; on failure the error dialog is shown and no query
		// runs.
		if (!SwingUtil.verifyStates(
				this.getMessageViewer(),
				new Component[]{getConditionPanel()})) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		FindHTrhksListRequest request = new FindHTrhksListRequest();
		SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
		// The limiter writes its count setting into the request before the query.
		this.findResultLimitter.setCount(request);

		// The edit beans are dropped before loading, so isChanged returns false and the later row
		// selection does not ask about unsaved changes.
		this.editHTrhks = null;
		this.editKojin = null;

		List<FindHTrhksListResponse> list = this.getHojnTrhuAppService().findHTrhksList(request);
		setResponseList(list);
		// With zero hits a no-result dialog appears, and the else branch below then disables the
		// detail tab.
		if (list.size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		//IF only one record is found, select it and move to taisyPanel
		//ELSE keep display condition Panel
		if (list.size() == 1) {
			// A single hit is loaded straight away, which also switches to the detail tab through
			// selectTaisyAt.
			selectTaisyAt(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			// With zero or several hits the detail tab stays disabled until the user picks a row.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * 取引基本マスタ保守の新規データを入力ダイアログを表示します。 <br>
	 * @param dialogType 種別
	 */
	protected void displayHojnTrhuCreateDialog(DialogType dialogType) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// A new dialog is built on every call, so nothing from an earlier create attempt carries
		// over.
		HojnTrhuCreateDialog hojnTrhuCreateDialog = new HojnTrhuCreateDialog(parentFrame);
		hojnTrhuCreateDialog.setLocationRelativeTo(this);
		hojnTrhuCreateDialog.toFront();
		hojnTrhuCreateDialog.setModal(true);
		// The dialog is modal, so setVisible blocks here until it closes, and getDetermineFlg is
		// read afterward.
		hojnTrhuCreateDialog.setVisible(true);
		if (hojnTrhuCreateDialog.getDetermineFlg()) {
			// NEW clears the table and conditions first; CONTINUE, used after a commit, keeps the
			// list that now contains the new row.
			if (DialogType.NEW.equals(dialogType)) {
				clear();
			}
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
			getTorhkTabbedPane().setSelectedComponent(getkkmgTrhuTrhkskPanel());
			// INSERT mode shows the commit button, and mappingTrhkskBaseInfoToUpdateRequest fills
			// the create fields of the request.
			setOperationType(OperationType.INSERT);

			// The code chosen in the dialog becomes the displayed code and is later written into
			// the bean by mappingTrhkskBaseInfoToUpdateRequest.
			this.displayTrhkskcd = hojnTrhuCreateDialog.getTrhkskcd();

			this.getHojnTrhuTrhkskBorderPanel().getCodeLabel().setText(this.displayTrhkskcd);

			HTrhks hTrhks = new HTrhks();
			ExclusiveButtonGroupPanel exBtnGrpPanel = this.getkkmgTrhuTrhkskPanel().getTrhkskknButtonGroupPanel();
			// The new record's partner category is the value of the radio button that the partner
			// panel selects by default.
			String trhkskkn = ((KubunRadioButton)exBtnGrpPanel.getDefaultSelectedButton()).getValue().toString();
			hTrhks.setTrhkskkn(trhkskkn);
			hTrhks.setTrhkskcd(this.displayTrhkskcd);
			this.editHTrhks = hTrhks;

			Kojin kojin = new Kojin();
			this.editKojin = kojin;

			// Mapping the fresh beans into the border panel sets its fields from the new HTrhks
			// and the empty Kojin.
			SwingUtil.mappingComponentsFromResponse(this.editHTrhks,
					new Component[]{this.getHojnTrhuTrhkskBorderPanel()});
			SwingUtil.mappingComponentsFromResponse(this.editKojin,
									new Component[]{this.getHojnTrhuTrhkskBorderPanel()});
			this.getkkmgTrhuTrhkskPanel().setHojnTrhuResponse(this.editHTrhks);
			this.getHojnKjkozComPanel().clear();

			// The fresh beans become the baselines, so isChanged reports a change only once the
			// user edits something.
			this.htrhksChecker.setBeforeBean(this.editHTrhks);
			this.kojinChecker.setBeforeBean(this.editKojin);
		} else {
			// Cancelling the dialog disables the detail tab and returns to the condition tab.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 選択された行のデータを表示します。 <br>
	 * @param viewIndex the indicating view index
	 * @return true 情報が取得できた場合
	 * 		   false 情報が取得できなかった場合
	 */
	protected boolean selectTaisyAt(int viewIndex) {
		// The row is remembered before loading, so a later refused move can restore this
		// selection.
		this.setBeforeSelectedRow(viewIndex);
		getCodeListTable().setCListRowSelectionInterval(viewIndex);
		// The record is fetched again by the trhksId of the row shown at this view index, so the
		// detail shows current data rather than the list snapshot.
		editHTrhks = getHojnTrhuAppService().findHTrhks(
				((FindHTrhksListResponse) getCodeListTable().getViewData(viewIndex)).getTrhksId());
		if (editHTrhks != null) {
			// The Kojin is looked up only when the HTrhks exists, using the kojinId the HTrhks
			// holds.
			editKojin = this.getHojnTrhuAppService().findKojin(editHTrhks.getKojinId());
		}

		// Both beans must exist; if either is missing, the row counts as gone.
		if (editHTrhks != null && editKojin != null) {
			this.displayTrhkskcd = editHTrhks.getTrhkskcd();
			SwingUtil.mappingComponentsFromResponse(
					editHTrhks,
					new Component[]{
						this.getHojnTrhuTrhkskBorderPanel()
					});
			SwingUtil.mappingComponentsFromResponse(
					editKojin,
					new Component[]{
							this.getHojnTrhuTrhkskBorderPanel()
						});
			this.getkkmgTrhuTrhkskPanel().setHojnTrhuResponse(editHTrhks);
			// The account list is rebuilt for this Kojin and HTrhks pair.
			this.getHojnKjkozComPanel().buildList(editHTrhks.getKojinId(), editHTrhks.getTrhksId());

			// The loaded beans become the baselines for isChanged.
			this.htrhksChecker.setBeforeBean(editHTrhks);
			this.kojinChecker.setBeforeBean(editKojin);

			// UPDATE mode shows the update button and later lets the delete menu item be enabled.
			setOperationType(OperationType.UPDATE);
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
			getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
			return true;
		} else {
			// A missing record shows a no-data error and removes its row, then falls through to a
			// neighbouring row.
			this.getMessageViewer().clear();
			MessageUtil.addErrorMessage(this.getMessageViewer(),
					this, "hojin.msg.nodata");
			SwingUtil.showErrorInfoDialog(this);
			this.getCodeListTable().removeViewData(viewIndex);
			// An empty table disables the detail tab and returns to the condition tab.
			if (this.getCodeListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (viewIndex >= this.getCodeListTable().getRowCount()) {
				selectTaisyAt(viewIndex - 1);
			} else {
				// Otherwise the row that moved into this index is tried. The recursion goes on
				// until a row loads or the table is empty, and this call returns false either way.
				selectTaisyAt(viewIndex);
			}
			return false;

		}
	}

	/**
	 * 妥当性チェックの処理を行います。 <br>
	 * @param messageViewer messageViewer
	 * @return true 正常　 /  false 異常
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared before checking, so only the errors from this check remain in
		// the viewer.
		messageViewer.clear();

		// Verifies only the detail tab; the condition tab is checked separately by
		// findButtonAction.
		return SwingUtil.verifyStates(
				messageViewer, new Component[]{getTaisyPanel()});
	}

	/**
	 * 保守対象一覧テーブルの初期化を行います。 <br>
	 */
	protected void initializeCodeListTable() {
		// clearAll removes all columns (and the data), which is why clear() calls this method to
		// empty the table.
		getCodeListTable().clearAll();
		getCodeListTable().addItem("hojntrhu.columnhead.trhkskcd", "trhkskcd");
		// Code and kubun columns show the display value for the stored code, using the same
		// categories as the condition combo boxes.
		getCodeListTable().addCodeItem("hojntrhu.columnhead.trhksbcd", "trhksbcd", KubunHojin.CODE_TRHKSB);
		getCodeListTable().addItem("hojntrhu.columnhead.trhknamc", "thknamC");
		getCodeListTable().addItem("hojntrhu.columnhead.trhknamr", "shimeiC");
		getCodeListTable().addItem("hojntrhu.columnhead.trhknamk", "thknamK");
		getCodeListTable().addKubunItem("hojntrhu.columnhead.trhkskkn", "trhkskkn", KubunHojinCategory.TRHKSKKN);
		// The six widths in COLSIZE_CODE match the six columns added above, in order.
		getCodeListTable().setColumnWidth(COLSIZE_CODE);
	}

	/**
	 * 現在の表示対象の行番号を取得します。<br>
	 */
	public Integer getCurrentNo() {
		// The row number is 1-based; with no selection getSelectedRow is -1, so this returns 0.
		return getCodeListTable().getSelectedRow() + 1;
	}

	/**
	 * 検索結果の総件数の取得を行います。
	 */
	public Integer getTotalNo() {
		// The total counts responseList rather than the table's row count.
		return this.getResponseList().size();
	}

	/**
	 * 次の行の内容を表示します。 <br>
	 */
	public void next() {
		// Going through codeListTableAction means the unsaved-change prompt also applies to next
		// and previous.
		codeListTableAction(getCodeListTable().getSelectedRow() + 1);
	}

	/**
	 * 前の行の内容を表示します。 <br>
	 */
	public void previous() {
		// Moves to the row above the current selection, with the same unsaved-change prompt as
		// next.
		codeListTableAction(getCodeListTable().getSelectedRow() - 1);
	}

	/**
	 * 選択されたテーブルの行の内容を表示します。 <br>
	 * @param viewIndex indicating the view index
	 */
	protected void codeListTableAction(int viewIndex) {
		// If the user keeps the edits, the selection is undone rather than loading the new row.
		if (this.canMoveNext()) {
			this.getMessageViewer().clear();
			selectTaisyAt(viewIndex);
			this.getCodeListTable().requestFocus();
		} else {
			// The selection is put back on the row that is still shown in the detail tab.
			if (this.getBeforeSelectedRow() >= 0) {
				this.getCodeListTable().setCListRowSelectionInterval(this.getBeforeSelectedRow());
			} else {
				// With no earlier row, the just-clicked selection is cleared and focus goes to
				// this panel's first component.
				this.getCodeListTable().removeRowSelectionInterval(viewIndex, viewIndex);
				SwingUtil.focusFirstComponent(this);
			}
		}
		// The header controls are refreshed in both branches, so the counters match whichever row
		// is now selected.
		this.getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * CListTable Header押下時の処理を行います。 <br>
	 * @param e the MouseEvent
	 */
	protected void codeListTableHeaderAction(MouseEvent e) {
		// The event source is the table's header, which links back to the table whose selection is
		// read.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// The remembered row is updated on every header click, so a later refused move restores
		// the row selected after the click.
		this.setBeforeSelectedRow(rowIndex);
		// The header controls are refreshed only when a row is selected; -1 is still stored as the
		// remembered row.
		if (rowIndex >= 0) {
			this.getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * This method determines whether or not acting on next action is permitted. <br>
	 * @return True if the action execution is permitted.
	 */
	public boolean canMoveNext() {
		// isChanged is false when no record is loaded, so moves are then always allowed without a
		// prompt.
		if (this.isChanged()) {
			// Display confirm dialog
			/* IF you select Yes in this dialog box, moving on is permitted
			 * IF you select No in this dialog box, this method returns false to
			 * keep the current status
			 */
			int result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage("hojntrhu.move.dialog.message"),
					MessageManager.getMessage("hojntrhu.move.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			// Any answer other than Yes, including closing the dialog, keeps the current record.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * メニュー選択時の処理を行います。 <br>
	 */
	protected void menuSelectedAction() {
		// Menu states are recomputed each time a menu opens. The update item is enabled whenever
		// the detail tab is showing; delete is enabled only for a loaded record (UPDATE mode), not
		// for a new one.
		if (this.getBodyTabbedPane().getSelectedComponent().equals(this.getTaisyPanel())) {
			this.getUpdateMenuItem().setEnabled(true);
			this.getDeleteMenuItem().setEnabled(false);
			if (this.getOperationType() == OperationType.UPDATE) {
				this.getDeleteMenuItem().setEnabled(true);
			}
		} else {
			this.getUpdateMenuItem().setEnabled(false);
			this.getDeleteMenuItem().setEnabled(false);
		}
	}

	public JMenuBar getMenuBar() {
		// The edit menu holds the delete item and the option menu holds the update item.
		JMenu menu = new JMenu();
		JMenu optn = new JMenu();
		menu.setText(MessageManager.getMessage("hojntrhu.menubar.edit"));
		optn.setText(MessageManager.getMessage("hojntrhu.menubar.option"));
		// The lazy getters return the same items on every call, so each new menu bar reuses the
		// same item instances.
		optn.add(this.getUpdateMenuItem());
		menu.add(this.getDeleteMenuItem());
		menu.addMenuListener(new MenuListener() {

			@Override
			public void menuSelected(MenuEvent e) {
				// Both menus refresh the item states when they open, so whichever menu is opened
				// shows the current states.
				menuSelectedAction();
			}

			@Override
			public void menuDeselected(MenuEvent e) {
			}

			@Override
			public void menuCanceled(MenuEvent e) {
			}
		});
		// The option menu gets the same refresh as the edit menu.
		optn.addMenuListener(new MenuListener() {
			@Override
			public void menuSelected(MenuEvent e) {
				menuSelectedAction();
			}

			@Override
			public void menuDeselected(MenuEvent e) {
			}

			@Override
			public void menuCanceled(MenuEvent e) {
			}
		});
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		menuBar.add(optn);

		return menuBar;
	}

	/**
	 * 更新取引先ダイアログを表示します。 <br>
	 */
	protected void updateMenuItemAction() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HojnTrhuUpdateDialog updateDialog = new HojnTrhuUpdateDialog(parentFrame);
		// The dialog is given the loaded record's code as the old code, so this action needs a
		// record in editHTrhks.
		updateDialog.setOldcd(this.editHTrhks.getTrhkskcd());
		updateDialog.setLocationRelativeTo(this);
		updateDialog.toFront();
		updateDialog.setModal(true);
		updateDialog.setVisible(true);
		// On confirmation only the displayed code changes; it is saved later by update or commit
		// through displayTrhkskcd, and isChanged sees the new code label as a change.
		if (updateDialog.getFlg()) {
			this.displayTrhkskcd = updateDialog.getNewCode();
			this.getHojnTrhuTrhkskBorderPanel().getCodeLabel().setText(this.displayTrhkskcd);
			this.getHojnTrhuTrhkskBorderPanel().repaint();
		}
	}

	/**
	 *  削除メニュー押下時の処理を行います。<br>
	 */
	protected void deleteMenuItemAction() {
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("hojntrhu.delete.dialog.message"),
				MessageManager.getMessage("hojntrhu.delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);
 		// Any answer other than Yes, including closing the dialog, cancels the delete.
 		if (result != JOptionPane.YES_OPTION) {
			return;
		}
 		HTrhks delteHTrhks = new HTrhks();
 		// The delete bean is filled from the partner-name field and the partner panel only.
 		SwingUtil.mappingComponentsToRequest(
 				delteHTrhks,
 				new Component[]{
 						this.getHojnTrhuTrhkskBorderPanel().getCodnamCTextField(),
 						this.getkkmgTrhuTrhkskPanel().getTrhkskPanel()});
 		// The row id and update number come from the loaded record; when delete returns false an
 		// exclusive-error dialog is shown.
 		delteHTrhks.setRowid(this.editHTrhks.getRowid());
 		delteHTrhks.setUpdateno(this.editHTrhks.getUpdateno());

 		HojnTrhuUpdateRequest req = new HojnTrhuUpdateRequest();
 		req.setDeleteHTrhks(delteHTrhks);
 		// The request also carries a delete-all request for the partner's accounts, built by the
 		// account panel.
 		req.setKozUpdateRequest(this.getHojnKjkozComPanel().mappingToHShkozAllDeleteRequest(new HKjkozHShkozUpdateRequest()));

 		if (!this.getHojnTrhuAppService().delete(req)) {
			this.getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
 			return;
 		}

 		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("hojntrhu.delete.dialog.result.message"),
				MessageManager.getMessage("hojntrhu.delete.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
 		this.getMessageViewer().clear();

 		// The edit beans are dropped, so moving to a neighbouring row below does not trigger the
 		// unsaved-change prompt.
 		this.editHTrhks = null;
 		this.editKojin = null;
 		int selectedRow = this.getCodeListTable().getSelectedRow();
 		this.getCodeListTable().removeViewData(selectedRow);
 		// The branch tests the size of responseList, the list handed to the table. With 3 rows and
 		// row 2 deleted, 2 remain and 2 >= 2, so row 1 is shown; deleting row 0 shows the row that
 		// moved into index 0.
 		if (this.getResponseList().size() == 0) {
			this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
			this.getBodyTabbedPane().setSelectedComponent(this.getConditionPanel());
			// When the list becomes empty, an empty list is set, which also resets the remembered
			// row and refreshes the header.
			this.setResponseList(new ArrayList<FindHTrhksListResponse>());
 		} else if (selectedRow >= this.getResponseList().size()) {
 			this.codeListTableAction(selectedRow - 1);
 		} else {
 			this.codeListTableAction(selectedRow);
		}
	}

	/**
	 * 更新ボタン押下時の処理を行います。<br>
	 */
	protected void updateButtonAction() {
		// The detail tab is verified before asking for confirmation; on failure the error dialog
		// is shown.
		if (!this.verify(this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("hojntrhu.update.dialog.message"),
				MessageManager.getMessage("hojntrhu.update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// Map editHTrhks to request
		HojnTrhuUpdateRequest updateRequest = new HojnTrhuUpdateRequest();
		// In UPDATE mode this fills the update fields plus the address and account parts of the
		// request.
		mappingUpdateEntityToUpdateRequest(updateRequest);


		// Update取引先
		if (!this.getHojnTrhuAppService().update(updateRequest)) {
			// A false result from update shows the exclusive-error dialog and leaves the screen as
			// it was.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// The record is reloaded from the service, so the fields and the baselines reflect the
		// saved state; if it has disappeared, selectTaisyAt has already removed the row.
		int selectedRow = this.getCodeListTable().getSelectedRow();
		//Select selectedRow
		if (!this.selectTaisyAt(selectedRow)) {
			return;
		}
		//Update CListTable selected row
		this.rebuildCodeListTable(selectedRow);

		// Check whether this is the last row
		int nextRow = selectedRow + 1;
		// On the last row only a result message is shown; otherwise the user can also move on to
		// the next row.
		if (nextRow >= this.getCodeListTable().getRowCount()) {
			JOptionPane.showMessageDialog(
	    			this,
	    			MessageManager.getMessage("hojntrhu.update.dialog.result.message"),
	    			MessageManager.getMessage("hojntrhu.update.dialog.result.title"),
	    			JOptionPane.INFORMATION_MESSAGE);

		} else {
			Object [] option = {
					MessageManager.getMessage("hojntrhu.button.agree"),
					MessageManager.getMessage("hojntrhu.update.dialog.next.message")
					};
			// The dialog returns the index of the chosen button, so 1 means the second option,
			// which moves to the next row.
			result = JOptionPane.showOptionDialog(
	    		    this,
	    		    MessageManager.getMessage("hojntrhu.update.dialog.result.message"),
	    		    MessageManager.getMessage("hojntrhu.update.dialog.result.title"),
	    		    JOptionPane.DEFAULT_OPTION,
	    		    JOptionPane.INFORMATION_MESSAGE,
	    		    null,
	    		    option,
	    		    option[0]);

		    //If the option 2 is selected
			if (result == 1) {
				//Go to the next row
				this.selectTaisyAt(nextRow);
				// After moving to the next row, the header controls are refreshed for the new
				// selection.
				this.getSearchListHeaderComPanel().updateControls();
				return;
		    }
		}
	}

	/**
	 * コミットボタン押下時の処理を行います。<br>
	 */
	protected void commitButtonAction() {
		// The detail tab is verified before asking for confirmation; on failure the error dialog
		// is shown.
		if (!this.verify(this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("hojntrhu.commit.dialog.message"),
				MessageManager.getMessage("hojntrhu.commit.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		HojnTrhuUpdateRequest updateRequest = new HojnTrhuUpdateRequest();
		// In INSERT mode the mapping fills the create fields of the request.
		mappingUpdateEntityToUpdateRequest(updateRequest);

		// A false result flag means the commit was refused and the exclusive-error dialog is
		// shown.
		HojnTrhuUpdateResponse updateResponse = this.getHojnTrhuAppService().commit(updateRequest);
		if (!updateResponse.getResultFlg()) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		FindHTrhksListResponse newResponse = new FindHTrhksListResponse();

		// The new ids from the response are put into the create beans, and both beans are copied
		// into a new list row.
		updateRequest.getCreateKojin().setKojinId(updateResponse.getKojinId());
		updateRequest.getCreateHTrhks().setTrhksId(updateResponse.getTrhksId());
		PropertyUtil.copyProperty(newResponse, updateRequest.getCreateKojin());
		PropertyUtil.copyProperty(newResponse, updateRequest.getCreateHTrhks());
		// The row is appended to the existing list and the list is set again, which re-runs the
		// limiter check and resets the remembered row to -1.
		this.getResponseList().add(newResponse);
		setResponseList(this.getResponseList());

		// The edit beans are dropped, so the next action does not ask about unsaved changes.
		this.editHTrhks = null;
		this.editKojin = null;

		Object [] option = {
				MessageManager.getMessage("hojntrhu.button.agree"),
				MessageManager.getMessage("hojntrhu.commit.dialog.next.message")
				};
		int result1  = JOptionPane.showOptionDialog(this,
				MessageManager.getMessage("hojntrhu.commit.dialog.result.message"),
				MessageManager.getMessage("hojntrhu.commit.dialog.result.title"),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

		//Opens a new dialog when [Register Continuation] is selected depending on the option
		if (result1 == 1) {
			// Choosing the second option opens the create dialog again in CONTINUE mode, keeping
			// the list with the new row.
			this.displayHojnTrhuCreateDialog(DialogType.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		// The header controls are refreshed on both paths, so the total includes the committed
		// row.
		this.getSearchListHeaderComPanel().updateControls();
	}


	/**
	 * Update selected row with editing response data.
	 * @param selectedRow Selected row number.
	 */
	protected void updateSelectedRow(int selectedRow) {
		// Copies the border panel's values into the row object shown at this view index.
		PropertyUtil.copyProperty(getCodeListTable().getViewData(selectedRow), getHojnTrhuTrhkskBorderPanel());
	}

	/**
	 * Mapping the Entity to Update Request.
	 * @param request Update Request.
	 */
	protected void mappingUpdateEntityToUpdateRequest(HojnTrhuUpdateRequest request) {
		// Mapping current editing 取引先 to request
		mappingTrhkskBaseInfoToUpdateRequest(request);
		// The partner panel adds its own part of the request, such as address data.
		this.getkkmgTrhuTrhkskPanel().mappingUpdateJyusyToUpdateRequest(request);

		// The account panel's values are mapped into an account update request attached to the
		// main request.
		HKjkozHShkozUpdateRequest shkozRequest = (HKjkozHShkozUpdateRequest) SwingUtil.mappingComponentToRequest(
				new HKjkozHShkozUpdateRequest(), this.getHojnKjkozComPanel());
		request.setKozUpdateRequest(shkozRequest);
	}

	/**
	 *  取引基本情報を更新のためのRequest Beanに反映させます。 <br>
	 * @param updateRequest updateRequest
	 */
	protected void mappingTrhkskBaseInfoToUpdateRequest(HojnTrhuUpdateRequest updateRequest) {
		// The bean starts as a copy of the loaded record (blank for a new one), so fields not on
		// screen keep their stored values.
		HTrhks htrhks = new HTrhks();
		if (this.editHTrhks != null) {
			PropertyUtil.copyProperty(htrhks, editHTrhks);
		}
		// The code comes from displayTrhkskcd, which is set by a load, the create dialog or the
		// code-change dialog.
		htrhks.setTrhkskcd(this.displayTrhkskcd);
		SwingUtil.mappingComponentsToRequest(htrhks,
				new Component[]{
						this.getHojnTrhuTrhkskBorderPanel().getCodnamCTextField(),
						this.getHojnTrhuTrhkskBorderPanel().getCodnamKTextField(),
						this.getHojnTrhuTrhkskBorderPanel().getCodnamETextField(),
						this.getkkmgTrhuTrhkskPanel().getTrhkskPanel()});

		Kojin kojin = new Kojin();
		if (this.editKojin != null) {
			PropertyUtil.copyProperty(kojin, editKojin);
		}
		// The Kojin takes only the partner-other-party name field from the screen.
		SwingUtil.mappingComponentsToRequest(kojin,
				new Component[]{this.getHojnTrhuTrhkskBorderPanel().getCodnamRTextField()});
		// operationType decides whether the beans go into the create fields (commit) or the update
		// fields (update).
		if (this.getOperationType().equals(OperationType.INSERT)) {
			updateRequest.setCreateHTrhks(htrhks);
			updateRequest.setCreateKojin(kojin);
		} else if (this.getOperationType().equals(OperationType.UPDATE)) {
			updateRequest.setUpdateHTrhks(htrhks);
			updateRequest.setUpdateKojin(kojin);
		}
	}

	/**
	 * HojnHKjkozTableから変換します。 <br>
	 * @param hojnHKjkoz hojnHKjkoz
	 * @return the converted HKjkoz
	 */
	protected HKjkoz convertEntity(HojnHKjkoz hojnHKjkoz) {
		HKjkoz hkjkoztbl = new HKjkoz();
		// Copies matching properties from the table bean into a new entity.
		PropertyUtil.copyProperty(hkjkoztbl, hojnHKjkoz);
		return hkjkoztbl;
	}

	/**
	 * Reflects the edited 取引先 data into the row of the table and shows it again.
	 * @param viewIndex View index of the row to rebuild
	 */
	protected void rebuildCodeListTable(int viewIndex) {
		// The view index is converted to a model index because header sorting can reorder rows.
		int modelIndex = this.getCodeListTable().modelIndex(viewIndex);
		FindHTrhksListResponse response = (FindHTrhksListResponse)this.getCodeListTable().getData(modelIndex);
		// The row object is updated in place from the name fields, the category buttons and the
		// form-code combo box.
		SwingUtil.mappingComponentsToRequest(response,
				new Component []{
						this.getHojnTrhuTrhkskBorderPanel().getCodnamCTextField(),
						this.getHojnTrhuTrhkskBorderPanel().getCodnamRTextField(),
						this.getHojnTrhuTrhkskBorderPanel().getCodnamKTextField(),
						this.getkkmgTrhuTrhkskPanel().getTrhkskknButtonGroupPanel(),
						this.getkkmgTrhuTrhkskPanel().getTrhksbcdComboBox()});
		// The code is taken from the code label, which may have been changed by the code-change
		// dialog.
		response.setTrhkskcd(this.getHojnTrhuTrhkskBorderPanel().getCodeLabel().getText());
		// showRow redraws the row so the table shows the updated object.
		this.getCodeListTable().showRow(modelIndex);
	}
	/**
	 * 管理機能から運用区分を取得する .
	 * @return Kubun
	 */
	protected Kubun getMangrKn() {
		Kubun unyouKubun = null;
		EnvProperties prp = UserManager.get().getEnv();
		// Without the key in the user environment, null is returned.
		if (prp.hasKey(KubunCommon.UNYOU_KINOU, UNYOU)) {
			String unyou = prp.getString(KubunCommon.UNYOU_KINOU, UNYOU);
			unyouKubun = KubunCommonCategory.UNYOU.getKubun(unyou);
		}
		return unyouKubun;
	}

	/**
	 * Return whether the form was modified or not.
	 * @return whether the form was modified or not.
	 */
	public boolean isChanged() {
		boolean result = false;
		// Nothing counts as changed until a record is loaded or created, so moves and clears are
		// not blocked before then.
		if (this.editHTrhks != null) {
			// The candidate bean is built the same way as in the save path, then compared with the
			// baseline recorded at load time.
			HTrhks htrhks = new HTrhks();
			PropertyUtil.copyProperty(htrhks, editHTrhks);
			SwingUtil.mappingComponentsToRequest(htrhks,
					new Component[]{
							this.getHojnTrhuTrhkskBorderPanel().getCodnamCTextField(),
							this.getHojnTrhuTrhkskBorderPanel().getCodnamKTextField(),
							this.getHojnTrhuTrhkskBorderPanel().getCodnamETextField()});
			// An empty code label becomes null, so a blank label equals a null code in the
			// baseline.
			htrhks.setTrhkskcd(StringUtil.emptyToNull(this.getHojnTrhuTrhkskBorderPanel().getCodeLabel().getText()));
			result |= this.htrhksChecker.isChanged(htrhks);


			Kojin kojin = new Kojin();
			PropertyUtil.copyProperty(kojin, this.editKojin);
			SwingUtil.mappingComponentsToRequest(kojin,
					new Component[]{
							this.getHojnTrhuTrhkskBorderPanel().getCodnamRTextField()});
			// The Kojin comparison covers only the partner-other-party name field.
			result |= this.kojinChecker.isChanged(kojin);


			// The partner and account tabs are checked through their own state tracking; any one
			// of the three checks returning true marks the form changed.
			result |= SwingUtil.checkChangedStates(new Component[] {this.getTorhkTabbedPane()});
		}
		return result;
	}

	@Override
	public void clear() {
		// The inherited clear runs first; then the table columns and data are rebuilt, which
		// leaves the table empty.
		super.clear();
		this.initializeCodeListTable();
		this.getMessageViewer().clear();

		// The edit beans are dropped, so isChanged is false after a clear.
		this.editHTrhks = null;
		this.editKojin = null;

		this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);

		// The next load or create opens on the partner tab rather than the account tab.
		this.getTorhkTabbedPane().setSelectedComponent(this.getkkmgTrhuTrhkskPanel());
	}
}
