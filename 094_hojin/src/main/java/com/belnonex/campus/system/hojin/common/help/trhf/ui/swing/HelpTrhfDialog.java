/*
 * Builds a modal Swing search dialog that looks up trhksk records through HojnComAppService and
 * hands the chosen rows back to the caller. The user enters conditions on a code tab and an
 * account tab, and findAction validates them. It then copies every mapped condition component into
 * a FindHTrhksListRequest, applies the result limit chosen in setMangrKn, and fills the result
 * tab. Picking a row, by the select button or by double-click, stores it in selectedResponseList
 * and disposes the dialog. Because the dialog is modal, the caller regains control only after that
 * and can then read getSelectedResponseList or getSelectedResult. The constructors must set the
 * title, trhkskkn list and mangrKn before initialize, since the lazily built components read all
 * three.
 */
package com.belnonex.campus.system.hojin.common.help.trhf.ui.swing;

import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TrhkskcdVariousPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 振込先等基本情報ヘルプダイアログ
 * ヘルプダイアログ
 *
 */
public class HelpTrhfDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable,
		CListSelectedListener {

	private static final long serialVersionUID = -284106515603783378L;

	/**
	 * Pixel widths for the three result columns, in the order initializeResultListTable adds them:
	 * code, kanji name, kana name. They total 80 + 177 + 177 = 434, which fits inside the 461-wide
	 * scroll pane, so no horizontal scrolling is needed at the start.
	 */
	private static final int[] COLSIZE_CODE = { 80, 177, 177 };

	/**
	 * Key looked up in the user's EnvProperties under mangrKn to get a per-category cap on the
	 * number of rows fetched.
	 */
	private static final String FINDCOUNT = "findcount";

	/**
	 * Splits the dialog vertically, with the tabbed search UI on top and the message panel below.
	 */
	private JSplitPane mainSplitPane = null;

	private CPanel bodyContentPane = null;

	private CTabbedPane mainTabbedPane = null;

	private CPanel conditionPanel = null;

	private CPanel resultPanel = null;

	private CPanel codeInfoPanel = null;

	private CPanel kouzaInfoPanel = null;

	private CItemLabel trhkskcdConItemLabel = null;

	private TrhkskcdVariousPanel trhkskcdConVariousPanel = null;

	private CItemLabel thknamCConItemLabel = null;

	private CTextField thknamCConTextField = null;

	private CItemLabel shimeiCConItemLabel = null;

	private CTextField shimeiCConTextField = null;

	private CItemLabel shimeiKConItemLabel = null;

	private CTextField shimeiKConTextField = null;

	private CItemLabel trhkskknConItemLabel = null;

	private KubunComboBox trhkskknConComboBox = null;

	private CItemLabel trhksbcdConItemLabel = null;

	private CodeComboBox trhksbcdConComboBox = null;

	private CItemLabel kozrennoConItemLabel = null;

	private BeanListComboBox<Integer> kozrennoConComboBox = null;

	private KinyuComPanel conKinyuComPanel = null;

	private CItemLabel yknsmkcdConItemLabel = null;

	private CodeComboBox yknsmkcdConComboBox = null;

	private CItemLabel kouzanoConItemLabel = null;

	private CTextField kouzanoConTextField = null;

	private CItemLabel kmgnamCConItemLabel = null;

	private CTextField kmgnamCConTextField = null;

	private CItemLabel kmgnamKConItemLabel = null;

	private CTextField kmgnamKConTextField = null;

	private CItemLabel koznewknConItemLabel = null;

	private KubunComboBox koznewknConComboBox = null;

	private CScrollPane resultScrollPane = null;

	/**
	 * Shows resultList. Rows are looked up by model index, so any reordering in the view is undone
	 * before indexing resultList.
	 */
	private CListTable<FindHTrhksListResponse> resultListTable;

	/**
	 * Shared with resultListTable. Its listener enables the select button only while a row is
	 * selected.
	 */
	private DefaultListSelectionModel selectionModel = null;

	private CButton closeButton = null;

	private CButton clearButton = null;

	private CButton findButton = null;

	private CButton closeButton2 = null;

	private CButton selectButton = null;

	private MessagePanel messagePanel = null;

	/** 取得件数制限マネージャ */
	private FindResultLimitter findResultLimitter;

	/**
	 * Holds null until the first search. After that it is the list returned by the service, passed
	 * through the limiter, and is the same list shown in the table.
	 */
	private List<FindHTrhksListResponse> resultList;

	/**
	 * Starts empty so that a caller reading the selection after the dialog is closed without
	 * choosing still gets an empty list rather than null. Each select action replaces the list
	 * rather than adding to it.
	 */
	private List<FindHTrhksListResponse> selectedResponseList = new ArrayList<FindHTrhksListResponse>();

	private String dialogTitle;

	/**
	 * Values that restrict the trhkskkn combo choices and are sent as argTrhkskkn with every
	 * search. An empty array leaves the combo unfiltered.
	 */
	private String[] trhkskknList;

	/**
	 * Picks the find-count limit in setMangrKn and is passed to TrhkskcdVariousPanel when that
	 * panel is built.
	 */
	private Kubun mangrKn;

	/**
	 * ＜コンストラクタ＞
	 * 振込先ヘルプダイアログを生成します。
	 *
	 * @param dialogTitle 見出し
	 * @param trhkskknList 振込先区分 -指定された区分のみを選択肢とします
	 * @param mangrKn 利用管理区分
	 */
	public HelpTrhfDialog(String dialogTitle, String[] trhkskknList, Kubun mangrKn) {
		// Set before initialize because the dialog title, the code panel title and the column
		// headers are all built from it during initialize.
		setDialogTitle(dialogTitle);
		setTrhkskknList(trhkskknList);
		// Must come before initialize. getTrhkskcdConVariousPanel reads mangrKn, and this call
		// also creates findResultLimitter.
		setMangrKn(mangrKn);
		initialize();
	}

	/**
	 * ＜コンストラクタ＞
	 * 振込先ヘルプダイアログを生成します。
	 *
	 * @param owner 親フレーム
	 * @param dialogTitle 見出し
	 * @param trhkskknList 振込先区分 -指定された区分のみを選択肢とします
	 * @param mangrKn 利用管理区分
	 */
	public HelpTrhfDialog(Frame owner, String dialogTitle, String[] trhkskknList, Kubun mangrKn) {
		// Same setup as the first constructor, but the dialog is attached to the given owner
		// frame.
		super(owner);
		setDialogTitle(dialogTitle);
		setTrhkskknList(trhkskknList);
		setMangrKn(mangrKn);
		initialize();
	}

	/**
	 * ＜初期化処理＞
	 * ヘルプダイアログを初期化します。
	 */
	protected void initialize() {
		this.setSize(489, 645);
		// Calling getBodyContentPanel builds the whole component tree lazily through the chained
		// getters.
		this.setContentPane(getBodyContentPanel());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// メッセージ：{0}ヘルプ
		this.setTitle(MessageManager.getMessage("helptrhf.dtitle.torf", new Object[] { getDialogTitle() }));
		// Nothing is selected yet, so the button starts disabled. The selection model listener
		// turns it on when a row gets selected.
		getSelectButton().setEnabled(false);
		// Runs after the combo exists (it was built through the content pane) so the kubun filter
		// can be applied to it.
		setTrhkskkn();
	}

	/**
	 * ＜振込先ヘルプダイアログのボディ取得＞
	 *
	 * @return ボディのコンテントペイン
	 */
	protected CPanel getBodyContentPanel() {
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.add(getMainSplitPane());
		}
		return bodyContentPane;
	}

	/**
	 * ＜メインスプリットペイン取得＞
	 *
	 * @return
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			// The split pane is sized 485x615 and the divider sits 541 px from the top. That
			// leaves roughly the lower 70 px for the message panel.
			mainSplitPane.setSize(new Dimension(485, 615));
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setDividerLocation(541);
			// Disabling the split pane stops the user from dragging the 4 px divider, which keeps
			// the fixed layout of the top tabs intact.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * ＜メインタブペイン取得＞
	 *
	 * @return
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			// 条件入力
			mainTabbedPane.addTab("helptrhf.tabtitle.condition", getConditionPanel());
			// 結果表示
			mainTabbedPane.addTab("helptrhf.tabtitle.result", getResultPanel());
			// The result tab stays disabled until findAction gets at least one row. clear and
			// failed searches disable it again.
			mainTabbedPane.setEnabledComponent(getResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * ＜条件パネル取得＞
	 *
	 * @return
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// The panel is added as a tab, and the tabbed pane controls whether it is shown.
			conditionPanel.setVisible(false);
			conditionPanel.add(getCodeInfoPanel());
			conditionPanel.add(getKouzaInfoPanel());
			conditionPanel.add(getCloseButton());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * ＜振込先情報パネル取得＞
	 *
	 * @return
	 */
	protected CPanel getCodeInfoPanel() {
		if (codeInfoPanel == null) {
			codeInfoPanel = new CPanel();
			// {0}情報
			codeInfoPanel.setTitleLetterMessage(MessageManager.getMessage("helptrhf.ptitle.trhksk", new Object[] { getDialogTitle() }));
			codeInfoPanel.setBounds(new Rectangle(9, 6, 458, 180));
			codeInfoPanel.add(getTrhkskcdConItemLabel());
			codeInfoPanel.add(getTrhkskcdConVariousPanel());
			codeInfoPanel.add(getThknamCConItemLabel());
			codeInfoPanel.add(getThknamCConTextField());
			codeInfoPanel.add(getShimeiCConItemLabel());
			codeInfoPanel.add(getShimeiCConTextField());
			codeInfoPanel.add(getShimeiKConItemLabel());
			codeInfoPanel.add(getShimeiKConTextField());
			codeInfoPanel.add(getTrhkskknConItemLabel());
			codeInfoPanel.add(getTrhkskknConComboBox());
			codeInfoPanel.add(getTrhksbcdConItemLabel());
			codeInfoPanel.add(getTrhksbcdConComboBox());
		}
		return codeInfoPanel;
	}

	/**
	 * ＜口座情報パネル取得＞
	 *
	 * @return
	 */
	protected CPanel getKouzaInfoPanel() {
		if (kouzaInfoPanel == null) {
			kouzaInfoPanel = new CPanel();
			// 口座情報
			kouzaInfoPanel.setTitleLetterMessage("helptrhf.ptitle.kouzainfo");
			kouzaInfoPanel.setBounds(new Rectangle(9, 188, 458, 234));
			kouzaInfoPanel.add(getKozrennoConItemLabel());
			kouzaInfoPanel.add(getKozrennoConComboBox());
			kouzaInfoPanel.add(getConKinyuComPanel());
			kouzaInfoPanel.add(getYknsmkcdConItemLabel());
			kouzaInfoPanel.add(getYknsmkcdConComboBox());
			kouzaInfoPanel.add(getKouzanoConItemLabel());
			kouzaInfoPanel.add(getKouzanoConTextField());
			kouzaInfoPanel.add(getKmgnamCConItemLabel());
			kouzaInfoPanel.add(getKmgnamCConTextField());
			kouzaInfoPanel.add(getKmgnamKConItemLabel());
			kouzaInfoPanel.add(getKmgnamKConTextField());
			kouzaInfoPanel.add(getKoznewknConItemLabel());
			kouzaInfoPanel.add(getKoznewknConComboBox());
		}
		return kouzaInfoPanel;
	}

	/**
	 * ＜振込先コードラベル取得＞
	 *
	 * @return
	 */
	protected CItemLabel getTrhkskcdConItemLabel() {
		if (trhkskcdConItemLabel == null) {
			trhkskcdConItemLabel = new CItemLabel();
			trhkskcdConItemLabel.setLocation(new Point(6, 15));
			// 振込先コード
			trhkskcdConItemLabel.setMessage("helptrhf.ilabel.trhkskcd");
		}
		return trhkskcdConItemLabel;
	}

	/**
	 * ＜振込先コード入力パーツ取得＞
	 *
	 * @return
	 */
	protected TrhkskcdVariousPanel getTrhkskcdConVariousPanel() {
		if (trhkskcdConVariousPanel == null) {
			// Built with mangrKn, so setMangrKn must have run before this lazy getter is first
			// called.
			trhkskcdConVariousPanel = new TrhkskcdVariousPanel(getMangrKn());
			trhkskcdConVariousPanel.setLocation(new Point(93, 15));
			trhkskcdConVariousPanel.setSize(new Dimension(354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The embedded search button is hidden, so the code is typed directly into the field.
			trhkskcdConVariousPanel.setSearchButtonVisible(false);
			// Gives the input field the label's text as its name. Calling the label getter here
			// also guarantees the label exists first. The other fields follow the same pattern.
			trhkskcdConVariousPanel.setInputTextFieldName(getTrhkskcdConItemLabel().getText());
		}
		return trhkskcdConVariousPanel;
	}

	/**
	 * ＜振込先名(漢字)ラベル取得＞
	 *
	 * @return
	 */
	protected CItemLabel getThknamCConItemLabel() {
		if (thknamCConItemLabel == null) {
			thknamCConItemLabel = new CItemLabel();
			thknamCConItemLabel.setLocation(new Point(6, 42));
			// 振込先名(漢字)
			thknamCConItemLabel.setMessage("helptrhf.ilabel.thknamC");
		}
		return thknamCConItemLabel;
	}

	/**
	 * ＜振込先名(漢字)テキストフィールド取得＞
	 *
	 * @return
	 */
	protected CTextField getThknamCConTextField() {
		if (thknamCConTextField == null) {
			thknamCConTextField = new CTextField();
			thknamCConTextField.setLocation(new Point(93, 42));
			thknamCConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			thknamCConTextField.setKanjiInputMode(true);
			// findResultList uses SwingUtil.mappingComponentsToRequest to copy this field into the
			// request property named here. Every other condition component with a mapping name
			// feeds the request the same way.
			thknamCConTextField.setMappingToPropertyName("thknamC");
			thknamCConTextField.setName(getThknamCConItemLabel().getText());
		}
		return thknamCConTextField;
	}

	/**
	 * ＜氏名(漢字)ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getShimeiCConItemLabel() {
		if (shimeiCConItemLabel == null) {
			shimeiCConItemLabel = new CItemLabel();
			shimeiCConItemLabel.setLocation(new Point(6, 69));
			// 氏名(漢字)
			shimeiCConItemLabel.setMessage("helptrhf.ilabel.shimeiC");
		}
		return shimeiCConItemLabel;
	}

	/**
	 * ＜氏名(漢字)テキストフィールド＞
	 *
	 * @return
	 */
	protected CTextField getShimeiCConTextField() {
		if (shimeiCConTextField == null) {
			shimeiCConTextField = new CTextField();
			shimeiCConTextField.setLocation(new Point(93, 69));
			shimeiCConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shimeiCConTextField.setKanjiInputMode(true);
			shimeiCConTextField.setMappingToPropertyName("shimeiC");
			shimeiCConTextField.setName(getShimeiCConItemLabel().getText());
		}
		return shimeiCConTextField;
	}

	/**
	 * ＜氏名（カタカナ）ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getShimeiKConItemLabel() {
		if (shimeiKConItemLabel == null) {
			shimeiKConItemLabel = new CItemLabel();
			shimeiKConItemLabel.setLocation(new Point(6, 96));
			// 氏名（カタカナ）
			shimeiKConItemLabel.setMessage("helptrhf.ilabel.shimeiK");
		}
		return shimeiKConItemLabel;
	}

	/**
	 * ＜氏名（カタカナ）テキストフィールド＞
	 *
	 * @return
	 */
	protected CTextField getShimeiKConTextField() {
		if (shimeiKConTextField == null) {
			shimeiKConTextField = new CTextField();
			shimeiKConTextField.setLocation(new Point(93, 96));
			shimeiKConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shimeiKConTextField.setKatakanaInputMode(true);
			// Maps to the request property thknamK, which is the same property shown in the third
			// result column.
			shimeiKConTextField.setMappingToPropertyName("thknamK");
			shimeiKConTextField.setName(getShimeiKConItemLabel().getText());
		}
		return shimeiKConTextField;
	}

	/**
	 * ＜振込先区分名ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getTrhkskknConItemLabel() {
		if (trhkskknConItemLabel == null) {
			trhkskknConItemLabel = new CItemLabel();
			trhkskknConItemLabel.setLocation(new Point(6, 123));
			// 振込先区分
			trhkskknConItemLabel.setMessage("helptrhf.ilabel.trhkskkn");
		}
		return trhkskknConItemLabel;
	}

	/**
	 * ＜振込先区分表示コンボボックス＞
	 *
	 * @return
	 */
	protected KubunComboBox getTrhkskknConComboBox() {
		if (trhkskknConComboBox == null) {
			trhkskknConComboBox = new KubunComboBox();
			trhkskknConComboBox.setLocation(new Point(93, 123));
			trhkskknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// At first every kubun of this category is offered. setTrhkskkn may later replace this
			// with a filtered list.
			trhkskknConComboBox.setKubunCategory(KubunHojinCategory.TRHKSKKN);
            // The leading empty item lets the user leave this condition unset.
            trhkskknConComboBox.setDisplayFirstEmptyItem(true);
			trhkskknConComboBox.setMappingToPropertyName("trhkskkn");
			trhkskknConComboBox.setName(getTrhkskknConItemLabel().getText());
		}
		return trhkskknConComboBox;
	}

	/**
	 * ＜振込先支払方法ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getTrhksbcdConItemLabel() {
		if (trhksbcdConItemLabel == null) {
			trhksbcdConItemLabel = new CItemLabel();
			trhksbcdConItemLabel.setLocation(new Point(6, 150));
			// 振込先支払方法コード
			trhksbcdConItemLabel.setMessage("helptrhf.ilabel.trhksbcd");
		}
		return trhksbcdConItemLabel;
	}

	/**
	 * ＜振込先支払方法コンボボックス＞
	 *
	 * @return
	 */
	protected CodeComboBox getTrhksbcdConComboBox() {
		if (trhksbcdConComboBox == null) {
			trhksbcdConComboBox = new CodeComboBox();
			trhksbcdConComboBox.setLocation(new Point(93, 150));
			trhksbcdConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			trhksbcdConComboBox.setCodeCategory(KubunHojin.CODE_TRHKSB);
            trhksbcdConComboBox.setDisplayFirstEmptyItem(true);
			trhksbcdConComboBox.setMappingToPropertyName("trhksbcd");
			trhksbcdConComboBox.setName(getTrhksbcdConItemLabel().getText());
		}
		return trhksbcdConComboBox;
	}

	/**
	 * ＜口座連番ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getKozrennoConItemLabel() {
		if (kozrennoConItemLabel == null) {
			kozrennoConItemLabel = new CItemLabel();
			kozrennoConItemLabel.setLocation(new Point(6, 15));
			// 口座連番
			kozrennoConItemLabel.setMessage("helptrhf.ilabel.kozrenno");
		}
		return kozrennoConItemLabel;
	}

	/**
	 * ＜口座連番コンボボックス＞
	 *
	 * @return
	 */
	protected BeanListComboBox<Integer> getKozrennoConComboBox() {
		if (kozrennoConComboBox == null) {
			kozrennoConComboBox = new BeanListComboBox<Integer>();
			kozrennoConComboBox.setLocation(new Point(93, 15));
			kozrennoConComboBox.setSize(new Dimension(41, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kozrennoConComboBox.setMappingPropertyName("kozrenno");
			kozrennoConComboBox.setDisplayFirstEmptyItem(true);
			// Offers the values 1 through 9 (the loop stops before 10), plus the empty first item.
			List<Integer> beanList = new ArrayList<Integer>();
			for (int i = 1; i < 10; i++) {
				beanList.add(Integer.valueOf(i));
			}
			kozrennoConComboBox.setBeanList(beanList);
			kozrennoConComboBox.setName(getKozrennoConItemLabel().getText());
		}
		return kozrennoConComboBox;
	}

	/**
	 * ＜振込先検索用金融機関パネル＞
	 *
	 * @return
	 */
	protected KinyuComPanel getConKinyuComPanel() {
		if (conKinyuComPanel == null) {
			// The bank and branch code fields inside this panel are read directly in
			// isSearchKouzaInfo to decide whether account conditions were entered.
			conKinyuComPanel = new KinyuComPanel();
			conKinyuComPanel.setLocation(new Point(6, 42));
		}
		return conKinyuComPanel;
	}

	/**
	 * ＜預金種目ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getYknsmkcdConItemLabel() {
		if (yknsmkcdConItemLabel == null) {
			yknsmkcdConItemLabel = new CItemLabel();
			yknsmkcdConItemLabel.setLocation(new Point(6, 96));
			yknsmkcdConItemLabel.setMessage("helptrhf.ilabel.yknsmkcd");
		}
		return yknsmkcdConItemLabel;
	}

	/**
	 * ＜預金種目コンボボックス＞
	 *
	 * @return
	 */
	protected CodeComboBox getYknsmkcdConComboBox() {
		if (yknsmkcdConComboBox == null) {
			yknsmkcdConComboBox = new CodeComboBox();
			yknsmkcdConComboBox.setLocation(new Point(93, 96));
			yknsmkcdConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			yknsmkcdConComboBox.setCodeCategory(KubunHojin.CODE_YKNSMK);
            yknsmkcdConComboBox.setDisplayFirstEmptyItem(true);
			yknsmkcdConComboBox.setMappingToPropertyName("yknsmkcd");
			yknsmkcdConComboBox.setName(getYknsmkcdConItemLabel().getText());
		}
		return yknsmkcdConComboBox;
	}

	/**
	 * ＜振込先検索用口座番号ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getKouzanoConItemLabel() {
		if (kouzanoConItemLabel == null) {
			kouzanoConItemLabel = new CItemLabel();
			kouzanoConItemLabel.setLocation(new Point(6, 123));
			// 振込先検索用口座番号
			kouzanoConItemLabel.setMessage("helptrhf.ilabel.kouzano");
		}
		return kouzanoConItemLabel;
	}

	/**
	 * ＜振込先検索用口座番号テキストフィールド＞
	 *
	 * @return
	 */
	protected CTextField getKouzanoConTextField() {
		if (kouzanoConTextField == null) {
			kouzanoConTextField = new CTextField();
			kouzanoConTextField.setLocation(new Point(93, 123));
			kouzanoConTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_7.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Accepts ASCII input of at most 7 characters.
			kouzanoConTextField.setAsciiInputMode(true);
			kouzanoConTextField.setLimitLength(7);
			kouzanoConTextField.setMappingPropertyName("kouzaNo");
			kouzanoConTextField.setName(getKouzanoConItemLabel().getText());
		}
		return kouzanoConTextField;
	}

	/**
	 * ＜口座名義(漢字)ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getKmgnamCConItemLabel() {
		if (kmgnamCConItemLabel == null) {
			kmgnamCConItemLabel = new CItemLabel();
			kmgnamCConItemLabel.setLocation(new Point(6, 150));
			// 口座名義(漢字)
			kmgnamCConItemLabel.setMessage("helptrhf.ilabel.kmgnamC");
		}
		return kmgnamCConItemLabel;
	}

	/**
	 * ＜口座名義(漢字)テキストフィールド＞
	 *
	 * @return　口座名義(漢字)テキストフィールド
	 */
	protected CTextField getKmgnamCConTextField() {
		if (kmgnamCConTextField == null) {
			kmgnamCConTextField = new CTextField();
			kmgnamCConTextField.setLocation(new Point(93, 150));
			kmgnamCConTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kmgnamCConTextField.setKanjiInputMode(true);
			kmgnamCConTextField.setMappingPropertyName("kmgnamC");
			kmgnamCConTextField.setName(getKmgnamCConItemLabel().getText());
		}
		return kmgnamCConTextField;
	}

	/**
	 * ＜口座名義（カタカナ）ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getKmgnamKConItemLabel() {
		if (kmgnamKConItemLabel == null) {
			kmgnamKConItemLabel = new CItemLabel();
			kmgnamKConItemLabel.setLocation(new Point(6, 177));
			// 口座名義（カタカナ）
			kmgnamKConItemLabel.setMessage("helptrhf.ilabel.kmgnamR");
		}
		return kmgnamKConItemLabel;
	}

	/**
	 * ＜口座名義（カタカナ）テキストフィールド＞
	 *
	 * @return
	 */
	protected CTextField getKmgnamKConTextField() {
		if (kmgnamKConTextField == null) {
			kmgnamKConTextField = new CTextField();
			kmgnamKConTextField.setLocation(new Point(93, 177));
			kmgnamKConTextField.setSize(new Dimension(354, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kmgnamKConTextField.setKatakanaInputMode(true);
			kmgnamKConTextField.setMappingPropertyName("kmgnamK");
			kmgnamKConTextField.setName(getKmgnamKConItemLabel().getText());
		}
		return kmgnamKConTextField;
	}

	/**
	 * ＜口座区分名ラベル＞
	 *
	 * @return
	 */
	protected CItemLabel getKoznewknConItemLabel() {
		if (koznewknConItemLabel == null) {
			koznewknConItemLabel = new CItemLabel();
			koznewknConItemLabel.setLocation(new Point(6, 204));
			// 口座区分
			koznewknConItemLabel.setMessage("helptrhf.ilabel.koznewkn");
		}
		return koznewknConItemLabel;
	}

	/**
	 * ＜口座区分名表示コンボボックス＞
	 *
	 * @return
	 */
	protected KubunComboBox getKoznewknConComboBox() {
		if (koznewknConComboBox == null) {
			koznewknConComboBox = new KubunComboBox();
			koznewknConComboBox.setLocation(new Point(93, 204));
			koznewknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			koznewknConComboBox.setKubunCategory(KubunHojinCategory.KOZNEWKN);
            koznewknConComboBox.setDisplayFirstEmptyItem(true);
			koznewknConComboBox.setMappingToPropertyName("koznewkn");
			koznewknConComboBox.setName(getKoznewknConItemLabel().getText());
		}
		return koznewknConComboBox;
	}

	/**
	 * ＜閉じるボタン＞
	 *
	 * @return
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 481));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			// Closing disposes the dialog without touching selectedResponseList, so the caller
			// sees whatever selection existed before, which is empty if nothing was chosen.
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return closeButton;
	}

	/**
	 * ＜クリアボタン＞
	 *
	 * @return
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(233, 481));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * ＜絞込ボタン＞
	 *
	 * @return
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(317, 481));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * ＜結果表示パネル取得＞
	 *
	 * @return
	 */
	protected CPanel getResultPanel() {
		if (resultPanel == null) {
			resultPanel = new CPanel();
			resultPanel.setBevelBorder(true);
			resultPanel.add(getResultScrollPane());
			resultPanel.add(getCloseButton2());
			resultPanel.add(getSelectButton());
		}
		return resultPanel;
	}

	/**
	 * ＜結果表示スクロールペイン取得＞
	 *
	 * @return
	 */
	protected CScrollPane getResultScrollPane() {
		if (resultScrollPane == null) {
			resultScrollPane = new CScrollPane();
			resultScrollPane.setBounds(new Rectangle(6, 6, 461, 441));
			// 取得結果
			resultScrollPane.setBorder(BorderFactory.createTitledBorder(null,
					MessageManager.getMessage("helptrhf.ptitle.result", new Object[0]), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			resultScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical scrollbar always shows, while the horizontal one appears only when the
			// columns overflow.
			resultScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			resultScrollPane.setViewportView(getResultListTable());
		}
		return resultScrollPane;
	}

	/**
	 * ＜検索結果表示用一覧テーブル＞
	 *
	 * @return
	 */
	@Override
	public CListTable<FindHTrhksListResponse> getResultListTable() {
		// The field is assigned before initializeResultListTable runs. That method calls this
		// getter again, gets the existing instance back, and so does not recurse.
		if (resultListTable == null) {
			resultListTable = new CListTable<FindHTrhksListResponse>();
			// 列選択は不能
			resultListTable.setColumnSelectionAllowed(false);
			// 自動サイズ変更は不能
			resultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// 列幅の自動変更は不能
			resultListTable.setAutoResizeColumnWidth(false);
			resultListTable.setSelectionModel(getSelectionModel());
			// 単一選択
			resultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Registers this dialog so that a double-click on a row calls selected().
			resultListTable.addListDClickListener(this);
			initializeResultListTable();
		}
		return resultListTable;
	}

	/**
	 * ＜結果一覧初期化＞
	 */
	protected void initializeResultListTable() {
		// Drops all existing columns before adding them again. clear() relies on this to rebuild
		// the headers without getting duplicate columns.
		getResultListTable().clearAll();
		// 振込先コード
		resultListTable.addItem("helptrhf.columnhead.trhkskcd", "trhkskcd");
		// {0}名(漢字)
		resultListTable.addItem(MessageManager.getMessage("helptrhf.columnhead.shimeiC", new Object[] { getDialogTitle() }), "shimeiC");
		// {0}名(カナ)
		resultListTable.addItem(MessageManager.getMessage("helptrhf.columnhead.shimeiK", new Object[] { getDialogTitle() }), "thknamK");
		getResultListTable().setColumnWidth(COLSIZE_CODE);
	}

	/**
	 * @return listSelectionModel
	 */
	protected DefaultListSelectionModel getSelectionModel() {
		if (selectionModel == null) {
			selectionModel = new DefaultListSelectionModel();
			selectionModel.addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Intermediate events fire while a selection is still changing, so they are
					// ignored and only the final state is checked.
					if (!e.getValueIsAdjusting()) {
						int index = getResultListTable().getSelectedRow();
						// getSelectedRow returns -1 when no row is selected. In that case the
						// select button is disabled so selectButtonAction cannot run with an empty
						// selection.
						if (index == -1) {
							getSelectButton().setEnabled(false);
						} else {
							getSelectButton().setEnabled(true);
						}
					}
				}
			});
		}
		return selectionModel;
	}

	/**
	 * ＜閉じるボタン（結果表示）＞
	 *
	 * @return
	 */
	protected CButton getCloseButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			// Sits at the same place as closeButton on the condition tab, so both tabs show Close
			// at the same spot.
			closeButton2.setLocation(new Point(9, 481));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return closeButton2;
	}

	/**
	 * ＜選択ボタン＞
	 *
	 * @return selectButton
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			// Sits at the same place as the find button on the condition tab.
			selectButton.setLocation(new Point(317, 481));
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			selectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					selectButtonAction();
				}
			});
		}
		return selectButton;
	}

	/**
	 * ＜メッセージペイン取得＞
	 *
	 * @return メッセージペイン
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer. verify later clears it through
			// getMessageViewer.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * @return dialogTitle
	 */
	protected String getDialogTitle() {
		return dialogTitle;
	}

	/**
	 * @param dialogTitle
	 */
	protected void setDialogTitle(String dialogTitle) {
		this.dialogTitle = dialogTitle;
	}

	/**
	 * @return trhkskknList
	 */
	protected String[] getTrhkskknList() {
		return trhkskknList;
	}

	/**
	 * @param trhkskknList
	 */
	protected void setTrhkskknList(String[] trhkskknList) {
		this.trhkskknList = trhkskknList;
	}

	/**
	 * ＜閉じるボタンの処理＞
	 */
	protected void closeButtonAction() {
		this.dispose();
	}

	/**
	 * ＜クリアボタンの処理＞
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * ＜絞込ボタンの処理＞
	 */
	protected void findAction() {

		// The previous rows and count are reset before validation, so a failed or empty search
		// never leaves stale results visible.
		getResultListTable().clear();
		displayResultListCount(0);

		// verify checks every component in the condition panel and reports problems to the message
		// viewer. On failure an error dialog appears and the result tab is disabled.
		if (!verify(getMessageViewer())) {
			// 条件が不正です。
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
			return;
		}

		// setResultList applies the limiter, may add an excess warning, and updates the count in
		// the border title.
		setResultList(findResultList());

		// If the search returns zero rows, the no-result dialog is shown and the user stays on the
		// condition tab.
		if (getResultList().size() == 0) {
			// 0件検索ダイアログ
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
			return;
		}

		getResultListTable().setDataList(getResultList());
		getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
		// After a successful search the dialog switches straight to the result tab.
		getMainTabbedPane().setSelectedComponent(getResultPanel());
	}

	/**
	 * ＜選択ボタンの処理＞
	 */
	protected void selectButtonAction() {
		int[] selectedIndexes = getResultListTable().getSelectedRows();

		// A fresh list replaces any earlier selection. Each selected view row is converted to its
		// model index before it indexes resultList.
		selectedResponseList = new ArrayList<FindHTrhksListResponse>();
		for (int index : selectedIndexes) {
			int modexIndex = getResultListTable().modelIndex(index);
			addSelectedResponseList(getResponse(modexIndex));
		}
		// Disposing ends the modal wait, so the caller can then read the stored selection.
		this.dispose();
	}

	/**
	 * ＜ヘルプ情報取得処理＞
	 *
	 * @return 振込先情報取得結果リスト
	 */
	protected List<FindHTrhksListResponse> findResultList() {
		HojnComAppService hojnComAppService = ApplicationServiceRegistry
				.getServiceObject(HojnComAppService.class);

		FindHTrhksListRequest request = new FindHTrhksListRequest();
		// The request is filled from the direct children of the condition panel, which are the two
		// info panels and the buttons. How the nested fields get picked up is up to
		// SwingUtil.mappingComponentsToRequest.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

		// 引数で指定された振込先区分で検索
		request.setArgTrhkskkn(getTrhkskknList());
		// Tells the service whether account conditions apply. This is true only if at least one
		// account field was filled.
		request.setKouzaFlg(isSearchKouzaInfo());
		// Passes the find-count limit from setMangrKn into the request.
		findResultLimitter.setCount(request);
		return hojnComAppService.findHTrhksList(request);
	}

	/**
	 * ＜口座情報を検索するかチェックする＞
	 *
	 * @return true:口座情報を検索する
	 */
	protected boolean isSearchKouzaInfo() {
		// The eight checks are OR-ed together. For example, if only the account number "1234567"
		// is entered, the result is true. If every account field is blank or unselected, the
		// result is false.
		boolean result = false;
		result |= getKozrennoConComboBox().isInputed();
		result |= StringUtil.notEmpty(getConKinyuComPanel().getKinyuuCdTextField().getText());
		result |= StringUtil.notEmpty(getConKinyuComPanel().getHonstnCdTextField().getText());
		result |= getYknsmkcdConComboBox().isSelected();
		result |= StringUtil.notEmpty(getKouzanoConTextField().getText());
		result |= StringUtil.notEmpty(getKmgnamCConTextField().getText());
		result |= StringUtil.notEmpty(getKmgnamKConTextField().getText());
		result |= getKoznewknConComboBox().isSelected();
		return result;
	}

	/**
	 * @return resultList
	 */
	protected List<FindHTrhksListResponse> getResultList() {
		return resultList;
	}

	/**
	 * @param resultList
	 */
	protected void setResultList(List<FindHTrhksListResponse> resultList) {
		// If adjust returns false, the fetched rows exceeded the limit, and a warning is added
		// that names getFindMaxCount(). The list is stored and counted after adjust has run.
		if (!findResultLimitter.adjust(resultList)) {
			// {0} 件を超える検索結果が見つかりましたが、{0} 件までを表示します。 設定の変更を行ってください
			addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.resultList = resultList;
		displayResultListCount(this.resultList.size());
	}

	/**
	 * ＜結果の件数表示処理＞
	 *
	 * @param count 件数
	 */
	protected void displayResultListCount(int count) {
		// This cast works because getResultScrollPane installs a TitledBorder. Replacing that
		// border would break it.
		TitledBorder border = (TitledBorder) getResultScrollPane().getBorder();
		// 取得結果の件数
		border.setTitle(String.format(MessageManager.getMessage("helptrhf.message.count", new Object[0]), count));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * @return 指定位置の検索結果
	 */
	protected FindHTrhksListResponse getResponse(int index) {
		// The index must be a model index. Both select paths convert view rows with modelIndex
		// before calling this.
		return getResultList().get(index);
	}

	/**
	 * ＜選択された振込先を保持＞
	 * @param response
	 */
	protected void addSelectedResponseList(FindHTrhksListResponse response) {
		getSelectedResponseList().add(response);
	}

	/**
	 * ＜選択された振込先一覧取得＞
	 * @return 選択された振込先一覧
	 */
	public List<FindHTrhksListResponse> getSelectedResponseList() {
		return selectedResponseList;
	}

	/**
	 * ＜振込先区分の選択肢を指定された区分に絞り込む＞
	 */
	protected void setTrhkskkn() {
		// Filtering happens only when the list is non-empty. For example, with {"1","3"} only
		// kubun entries whose value equals "1" or "3" pass the filter, and with an empty array the
		// unfiltered category set in getTrhkskknConComboBox stays.
		if (getTrhkskknList().length != 0) {
			getTrhkskknConComboBox().setKubunCategory(KubunHojinCategory.TRHKSKKN, new Filter<Kubun>() {
				@Override
				public boolean accept(Kubun obj) {
					for (String trhkskkn : getTrhkskknList()) {
						if (obj.valueEquals(trhkskkn)) {
							return true;
						}
					}
					return false;
				}
			});
		}
	}

	/**
	 * @param mangrKn
	 */
	protected void setMangrKn(Kubun mangrKn) {
		this.mangrKn = mangrKn;

		// Reads the current user's environment settings to find a per-category find count.
		EnvProperties prp = UserManager.get().getEnv();

		Integer findcount = null;
		// A find count is used only when mangrKn is given and the environment has a findcount
		// entry for it. In every other case, including a null mangrKn, FindResultLimitterForHojin
		// supplies the limit.
		if (mangrKn != null && prp.hasKey(mangrKn, FINDCOUNT)) {
			findcount = prp.getInteger(mangrKn, FINDCOUNT);
			findResultLimitter = new FindResultLimitter(findcount);
			return;
		}
		findResultLimitter = new FindResultLimitterForHojin();
	}

	/**
	 * @return mangrKn
	 */
	protected Kubun getMangrKn() {
		return mangrKn;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Clears old messages from the dialog's own viewer before checking, so only the new
		// results are shown. The check itself reports to the viewer passed in.
		getMessageViewer().clear();
		// Only the condition panel is checked, so the result tab never blocks a search.
		return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
	}

	@Override
	public void clear() {
		// Resets the state of the dialog's components through SwingUtil. The columns are then
		// rebuilt and the result tab is disabled, which sends the user back to entering
		// conditions.
		SwingUtil.clearState(getComponents());
		initializeResultListTable();
		getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
	}

	/**
	 * ＜コードコネクション取得処理＞<br>
	 * 複数選択対応のため、選択したコードをコードコネクションへ変換します
	 *
	 * @return 選択したコードを","の区切り文字を挟んで連結した値
	 */
	public String getSelectedResult() {
		// Collects each selected row's trhkskcd in list order and joins them with ",". For
		// example, codes "A1" and "B2" give "A1,B2", and a single selection gives just its code.
		String[] trhkskcds = new String[getSelectedResponseList().size()];
        for (int i = 0; i < getSelectedResponseList().size(); i++) {
            trhkskcds[i] = getSelectedResponseList().get(i).getTrhkskcd();
        }
        return StringUtil.stringArrayToDelimitedList(trhkskcds, ",");
	}

	/**
	 * ＜ダブルクリックの処理＞
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// A double-click replaces any earlier selection with just the clicked row. Its view index
		// is mapped to the model index before it reads resultList.
		selectedResponseList = new ArrayList<FindHTrhksListResponse>();
		int viewIndex = e.getViewIndex();
		int modelIndx = getResultListTable().modelIndex(viewIndex);
		addSelectedResponseList(getResponse(modelIndx));
		// As with the select button, disposing ends the modal wait so the caller can read the
		// selection.
		this.dispose();
	}
}
