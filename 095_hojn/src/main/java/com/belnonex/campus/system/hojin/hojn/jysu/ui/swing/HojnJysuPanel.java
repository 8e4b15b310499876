/*
 * Builds a Swing screen for maintaining the addresses recorded for students. A condition tab and a
 * target tab sit above a list of matching students, inside a split pane whose divider is fixed.
 * Searching maps the condition fields into a HojnJysuRequest, asks HojnJysuAppService for matching
 * students and fills the lower list. Choosing a row re-checks that the student still exists, loads
 * that student's addresses into the address table and keeps copies of them as the baseline for
 * change detection. Addresses are added or edited through a modal HojnJysuJyusyDialog, and they
 * reach the service only when the update button sorts the table rows into insert, update and
 * delete lists. The state shared between methods is editResponse, beforeSelectedRow, initJyusyMap
 * and jyusyListChecker, so selectTaisyAt has to run before the target tab's create and update
 * actions can work.
 */
package com.belnonex.campus.system.hojin.hojn.jysu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CListScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoDisplayComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.jysu.app.HojnJysuAppService;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuJyusyRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 指定した種別の住所を持つ学生指定住所情報の保守処理を行う
 * パネル。
 */
public class HojnJysuPanel extends CPanel implements RowSwitchable, StateVerifiable, StateChangeChecker
{
	private static final long serialVersionUID = -4234358496567904220L;

	/** 指定した種別の住所を持つ学生指定住所情報の一覧の各列の幅 */
	private static final int[] COLSIZE_JYUSY = { 42, 84, 128, 64, 64, 320, 96, 96 };

	/** 指定した学生情報の一覧の各列の幅 */
	private static final int[] COLSIZE = { 66, 128, 222, 255, 128, 66, 66 };
	/** 削除チェックボックスのカラムインデックス */
	private static final int DELETE_CHECKBOX_COL = 0;

	/** 本画面のメイン・スプリット・ペイン */
	private JSplitPane mainSplitPane;
	/** 本画面の上半分のタブ・ペイン */
	private CTabbedPane bodyTabbedPane;
	/** 条件入力タブ */
	private CPanel conditionPanel;
	/** 対象タブ */
	private CPanel taisyPanel;
	/** 住所情報の枠パネル（条件入力タブ用） */
	private CPanel jyusyInfoConBorderPanel;
	/** 郵便番号（条件）のラベル */
	private CItemLabel zipCdConItemLabel;
	/** 郵便番号（条件）入力フィールド */
	private ZipTextField zipCdConTextField;
	/** 都道府県コード（条件）のラベル */
	private CItemLabel tdfknCdConItemLabel;
	/** 都道府県コード（条件）コンボボックス */
	private CodeComboBox tdfknCdConComboBox;
	/** 所属詳細条件のタブ・ペイン（条件入力タブ用） */
	private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;
	/** 対象基本情報検索パネル */
	private HojnTaisyBaseInfoComPanel conHojnTaisyBaseInfoComPanel;
	/** クリア・ボタン */
	private CButton clearButton;
	/** 検索・ボタン */
	private CButton findButton;
	/** 学籍対象情報パネル */
	private HojnTaisyBaseInfoDisplayComPanel hojnTaisyBaseInfoDisplayComPanel;
	/** 住所情報の枠パネル（対象タブ用） */
	private CPanel jyusyInfoBorderPanel;
	/** 住所情報新規作成ボタン */
	private CButton createButton;
	/** 住所情報一覧のスクロール・ペイン */
	private CListScrollPane jyusyListTableScrollPane;
	/** 住所情報一覧 */
	private CListTable<Jyusy> jyusyListTable;
	/** 住所情報更新ボタン */
	private CButton updateButton;
	/** 学生指定一覧パネル */
	private CPanel taisyListPanel;
	/** 学生指定一覧用ヘッダ・パネル */
	private SearchListHeaderComPanel searchListHeaderComPanel;
	/** 学生指定一覧のスクロール・ペイン */
	private CListScrollPane taisyListScrollPane;
	/** 学生指定一覧 */
	private CListTable<HojnJysuResponse> taisyListTable;

	/** 一覧検索の最大件数を算出するユーティリティ */
	private FindResultLimitter findResultLimitter;

	/** 住所情報一覧の変更判定用インスタンス */
	private BeanListStateChangedChecker<Jyusy> jyusyListChecker;

	/** 適用年度 */
	private Integer unyounen;

	/** 適用学期区分 */
	private String semekikn;

	/** 住所種別コードリスト */
	private List<Code> jyusyucdList;

	/** 変更前の行インデックス */
	private int beforeSelectedRow;

	/** key：住所情報のROWID、value：住所情報oldBeanの変更判定用インスタンスのマップ */
	private Map<String, BeanStateChangedChecker<Jyusy>> initJyusyMap;

	/** 選択中の対象 */
	private HojnJysuResponse editResponse;

	/**
	 * 指定した種別の住所を持つ学生種別住所情報メイン画面のコンストラクタ
	 */
	public HojnJysuPanel()
	{
		// All components are built lazily from initialize through getMainSplitPane, so the whole
		// widget tree exists before the constructor returns.
		initialize();
	}

	/**
	 * 指定した種別の住所を持つ学生種別住所情報メイン画面の初期化
	 */
	private void initialize()
	{
		// The panel takes the common main-panel size, and the split pane is then added as its
		// single child.
		setSize(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue());
		add(getMainSplitPane());

		// The limiter is later used twice: it puts the row cap into each search request, and it
		// checks the returned list in setResponseList.
		findResultLimitter = new FindResultLimitterForHojin();

		// Until a target is selected there is no baseline list, so the checker returned by getNull
		// stands in; selectTaisyAt replaces its before list on every load.
		jyusyListChecker =  BeanListStateChangedChecker.getNull();

		// 住所種別コードリストの初期化
		jyusyucdList = getHojnJysuAppService().findJyusyucdList();

		// 現在年度／学期を取得する
		EnvProperties env = UserManager.get().getEnv();
		// The year comes from the environment key "risyunen" and the term from "semekikn". Both
		// are read once here and reused by every search and by the existence check in isExist.
		this.unyounen = env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
		this.semekikn = env.getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
	}

	/**
	 * 本画面のメイン・スプリット・ペインを取得する
	 * 
	 * @return 本画面のメイン・スプリット・ペイン
	 */
	private JSplitPane getMainSplitPane()
	{
		// Every getXxx builder in this class follows the same pattern: it creates and configures
		// the component on the first call and returns the same instance afterwards. Calling one
		// getter from another is therefore cheap and never creates duplicates.
		if (this.mainSplitPane == null)
		{
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setSize(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue());
			this.mainSplitPane.setLocation(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue());
			// Disabling the split pane keeps the user from dragging the divider, so the split
			// stays at the configured position.
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
			// The top half holds the tabs for conditions and target details, and the bottom half
			// holds the list of students found by the search.
			this.mainSplitPane.setTopComponent(getBodyTabbedPane());
			this.mainSplitPane.setBottomComponent(getTaisyListPanel());
		}
		return this.mainSplitPane;
	}

	/**
	 * 本画面の上半分のタブ・ペインを取得する。
	 * 
	 * @return 本画面の上半分のタブ・ペイン
	 */
	private CTabbedPane getBodyTabbedPane()
	{
		if (this.bodyTabbedPane == null)
		{
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.addTab("hojnjysu.tabtitle.findcondition", getConditionPanel());
			this.bodyTabbedPane.addTab("hojnjysu.tabtitle.taisy", getTaisyPanel());
			// The target tab starts disabled because it has nothing to show until selectTaisyAt
			// loads a student. selectTaisyAt, findButtonAction and clear switch it on and off
			// after that.
			this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return this.bodyTabbedPane;
	}

	/**
	 * 本画面の条件入力タブを取得する
	 * 
	 * @return 本画面の条件入力タブ
	 */
	private CPanel getConditionPanel()
	{
		if (this.conditionPanel == null)
		{
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);
			this.conditionPanel.add(getJyusyInfoConBorderPanel());
			this.conditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
			this.conditionPanel.add(getConHojnTaisyBaseInfoComPanel());
			this.conditionPanel.add(getClearButton());
			this.conditionPanel.add(getFindButton());
		}
		return this.conditionPanel;
	}

	/**
	 * 本画面の対象タブを取得する
	 * 
	 * @return 対象タブ
	 */
	private CPanel getTaisyPanel()
	{
		if (this.taisyPanel == null)
		{
			this.taisyPanel = new CPanel();
			this.taisyPanel.setBevelBorder(true);
			this.taisyPanel.add(getHojnTaisyBaseInfoDisplayComPanel());
			this.taisyPanel.add(getJyusyInfoBorderPanel());
			this.taisyPanel.add(getUpdateButton());
		}
		return this.taisyPanel;
	}

	/**
	 * 住所情報の枠パネル（条件入力タブ用）を表す枠パネルを取得する
	 * 
	 * @return 住所情報の枠パネル（条件入力タブ用）
	 */
	private CPanel getJyusyInfoConBorderPanel()
	{
		if (this.jyusyInfoConBorderPanel == null)
		{
			this.jyusyInfoConBorderPanel = new CPanel();
			// The address-condition frame on the left and the affiliation-detail tabs at x 474
			// share the same width and the same height of 261.
			this.jyusyInfoConBorderPanel.setBounds(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 261);
			this.jyusyInfoConBorderPanel.setTitleLetterMessage("hojnjysu.ptitle.jyusyinfo");

			this.jyusyInfoConBorderPanel.add(getZipCdConItemLabel());
			this.jyusyInfoConBorderPanel.add(getZipCdConTextField());
			this.jyusyInfoConBorderPanel.add(getTdfknCdConItemLabel());
			this.jyusyInfoConBorderPanel.add(getTdfknCdConComboBox());
		}
		return this.jyusyInfoConBorderPanel;
	}

	/**
	 * Builds the caption for the postal-code condition. Its text is also copied as the name of the
	 * postal-code field.
	 */
	private CItemLabel getZipCdConItemLabel()
	{
		if (this.zipCdConItemLabel == null)
		{
			this.zipCdConItemLabel = new CItemLabel();
			this.zipCdConItemLabel.setLocation(6, 15);
			this.zipCdConItemLabel.setMessage("hojnjysu.ilabel.zipcd");
		}
		return this.zipCdConItemLabel;
	}

	/**
	 * 郵便番号（条件）入力フィールドを取得する
	 * 
	 * @return 郵便番号（条件）入力フィールド
	 */
	private ZipTextField getZipCdConTextField()
	{
		if (this.zipCdConTextField == null)
		{
			this.zipCdConTextField = new ZipTextField();
			this.zipCdConTextField.setLocation(93, 15);
			// The mapping property name links the field to the zipCd property used when
			// findButtonAction copies the condition panel into the request.
			this.zipCdConTextField.setMappingPropertyName("zipCd");
			// The field is named after its label text, so the field can be identified by the same
			// wording the user sees next to it.
			this.zipCdConTextField.setName(getZipCdConItemLabel().getText());
		}
		return this.zipCdConTextField;
	}

	/**
	 * Builds the caption for the prefecture condition. Its text also becomes the name of the combo
	 * box.
	 */
	private CItemLabel getTdfknCdConItemLabel()
	{
		if (this.tdfknCdConItemLabel == null)
		{
			this.tdfknCdConItemLabel = new CItemLabel();
			this.tdfknCdConItemLabel.setLocation(6, 42);
			this.tdfknCdConItemLabel.setMessage("hojnjysu.ilabel.tdfkncd");
		}
		return this.tdfknCdConItemLabel;
	}

	/**
	 * 都道府県コード（条件）コンボボックスを取得する
	 * 
	 * @return 都道府県コード（条件）コンボボックス
	 */
	private CodeComboBox getTdfknCdConComboBox()
	{
		if (this.tdfknCdConComboBox == null)
		{
			this.tdfknCdConComboBox = new CodeComboBox();
			this.tdfknCdConComboBox.setBounds(93, 42, 201, 21);
			this.tdfknCdConComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			// A leading empty item lets the user leave the prefecture condition unset. The
			// selected code maps to the request property tdfknCd.
			this.tdfknCdConComboBox.setDisplayFirstEmptyItem(true);
			this.tdfknCdConComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			this.tdfknCdConComboBox.setMappingPropertyName("tdfknCd");
			this.tdfknCdConComboBox.setName(getTdfknCdConItemLabel().getText());
		}
		return this.tdfknCdConComboBox;
	}

	/**
	 * 所属詳細条件のタブ・ペイン（条件入力タブ用）を取得する
	 * 
	 * @return 所属詳細条件のタブ・ペイン（条件入力タブ用）
	 */
	private HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane()
	{
		if (this.conHojnTaisySzkDtlComTabbedPane == null)
		{
			this.conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			this.conHojnTaisySzkDtlComTabbedPane.setBounds(474, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 261);

			// The affiliation conditions are limited to the student target category, which matches
			// the TAISYOKN_GAKSE value that findButtonAction sets on the request.
			this.conHojnTaisySzkDtlComTabbedPane.setTaisyokn(KubunHojin.TAISYOKN_GAKSE);

			// 運用情報から在席時点を設定する。
			this.conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
		}
		return this.conHojnTaisySzkDtlComTabbedPane;
	}

	/**
	 * 対象基本情報検索パネルを取得する
	 * 
	 * @return 対象基本情報検索パネル
	 */
	private HojnTaisyBaseInfoComPanel getConHojnTaisyBaseInfoComPanel()
	{
		if (this.conHojnTaisyBaseInfoComPanel == null)
		{
			// The basic-info search panel is also built for students. verify checks it together
			// with the affiliation tabs before each search.
			this.conHojnTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(KubunHojin.TAISYOKN_GAKSE);
			this.conHojnTaisyBaseInfoComPanel.setLocation(9, 269);
		}
		return this.conHojnTaisyBaseInfoComPanel;
	}

	/**
	 * クリア・ボタンを取得する
	 * 
	 * @return クリア・ボタン
	 */
	private CButton getClearButton()
	{
		if (this.clearButton == null)
		{
			this.clearButton = new CButton();
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
					.getIntValue()));
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					// Clearing goes through clear, which resets both tables, the baselines and the
					// tab state, not just the condition fields.
					clearButtonAction();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * 検索・ボタンを取得する
	 * 
	 * @return 検索・ボタン
	 */
	private CButton getFindButton()
	{
		if (this.findButton == null)
		{
			this.findButton = new CButton();
			this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			this.findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
					.getIntValue()));
			// The search button and the update button sit at the same coordinates, one on the
			// condition tab and one on the target tab.
			this.findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					findButtonAction();
				}
			});

		}
		return this.findButton;
	}

	/**
	 * 学生指定の基本情報パネル（対象タブ用）を取得する
	 * 
	 * @return 学生指定の基本情報パネル（対象タブ用）
	 */
	private HojnTaisyBaseInfoDisplayComPanel getHojnTaisyBaseInfoDisplayComPanel()
	{
		if (this.hojnTaisyBaseInfoDisplayComPanel == null)
		{
			// The display panel on the target tab is filled from the selected response by
			// selectTaisyAt, using component-to-response mapping.
			this.hojnTaisyBaseInfoDisplayComPanel = new HojnTaisyBaseInfoDisplayComPanel(KubunHojin.TAISYOKN_GAKSE);
			this.hojnTaisyBaseInfoDisplayComPanel.setLocation(9, 9);
		}
		return this.hojnTaisyBaseInfoDisplayComPanel;
	}

	/**
	 * 住所情報の枠パネル（対象タブ用）を表す枠パネルを取得する
	 * 
	 * @return 住所情報の枠パネル（対象タブ用）
	 */
	private CPanel getJyusyInfoBorderPanel()
	{
		if (this.jyusyInfoBorderPanel == null)
		{
			this.jyusyInfoBorderPanel = new CPanel();
			this.jyusyInfoBorderPanel.setBounds(9, 107, HJConst.PANEL_WIDTH.getIntValue(), 240);
			this.jyusyInfoBorderPanel.setTitleLetterMessage("hojnjysu.ptitle.jyusyinfo");

			this.jyusyInfoBorderPanel.add(getCreateButton());
			this.jyusyInfoBorderPanel.add(getJyusyListTableScrollPane());
		}
		return this.jyusyInfoBorderPanel;
	}

	/**
	 * 住所情報新規作成ボタンを取得する
	 * 
	 * @return 住所情報新規作成ボタン
	 */
	private CButton getCreateButton()
	{
		if (this.createButton == null)
		{
			this.createButton = new CButton();
			this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// Pressing this button opens the insert dialog only when at least one address type is
			// still unused for the current student.
			this.createButton.setLocation(new Point(768, 15));
			this.createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					createButtonAction();
				}
			});
		}
		return this.createButton;
	}

	/**
	 * 住所情報一覧のスクロール・ペインを取得する
	 * 
	 * @return 住所情報一覧のスクロール・ペイン
	 */
	private CListScrollPane getJyusyListTableScrollPane()
	{
		if (this.jyusyListTableScrollPane == null)
		{
			this.jyusyListTableScrollPane = new CListScrollPane();
			this.jyusyListTableScrollPane.setBounds(6, 45, 912, 189);
			// The vertical scroll bar is always shown for the address list.
			this.jyusyListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			this.jyusyListTableScrollPane.setViewportView(getJyusyListTable());
		}
		return this.jyusyListTableScrollPane;
	}

	/**
	 * 住所情報一覧を取得する
	 * 
	 * @return 住所情報一覧
	 * 
	 */
	private CListTable<Jyusy> getJyusyListTable()
	{
		if (this.jyusyListTable == null)
		{
			this.jyusyListTable = new CListTable<Jyusy>();

			this.jyusyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			this.jyusyListTable.setAutoResizeColumnWidth(false);
			this.jyusyListTable.setRowSelectionAllowed(true);
			this.jyusyListTable.setColumnSelectionAllowed(false);
			this.jyusyListTable.getTableHeader().setReorderingAllowed(false);
			// Sorting and column reordering are turned off, so the checkbox column stays at index
			// DELETE_CHECKBOX_COL and the per-column refresh in jyusyListTableAction lines up with
			// the defined columns.
			this.jyusyListTable.setSortable(false);
			this.jyusyListTable.setTableHeaderHeight(21);
			this.jyusyListTable.setRowHeight(21);

			// Must come after the field is assigned. initializeJyusyListTable calls
			// getJyusyListTable, which would otherwise see null and build a second table again and
			// again.
			initializeJyusyListTable();

			// A double-click, not a single selection, opens the edit dialog for that row.
			this.jyusyListTable.addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent e)
				{
					jyusyListTableAction(e.getViewIndex());
				}
			});
		}
		return this.jyusyListTable;
	}

	/**
	 * 学生指定更新·ボタンを取得する
	 * 
	 * @return 学生指定更新·ボタン
	 */
	private CButton getUpdateButton()
	{
		if (this.updateButton == null)
		{
			this.updateButton = new CButton();
			this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			this.updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
					.getIntValue()));
			this.updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					updateButtonAction();
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * 学生指定一覧パネルを取得する
	 * 
	 * @return 学生指定一覧パネル
	 */
	private CPanel getTaisyListPanel()
	{
		if (this.taisyListPanel == null)
		{
			this.taisyListPanel = new CPanel();
			this.taisyListPanel.setLayout(new BorderLayout());
			this.taisyListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			this.taisyListPanel.add(getTaisyListScrollPane(), BorderLayout.CENTER);
		}
		return this.taisyListPanel;
	}

	/**
	 * 学生指定一覧用ヘッダ・パネルを取得する
	 * 
	 * @return 学生指定一覧用ヘッダ・パネル
	 */
	private SearchListHeaderComPanel getSearchListHeaderComPanel()
	{
		if (this.searchListHeaderComPanel == null)
		{
			// The header panel receives this panel, the split pane and the target table. Methods
			// here call its updateControls after each change of list contents or selection.
			this.searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getTaisyListTable());
			this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return this.searchListHeaderComPanel;
	}

	/**
	 * 学生指定一覧のスクロール・ペインを取得する
	 * 
	 * @return 学生指定一覧のスクロール・ペイン
	 */
	private CListScrollPane getTaisyListScrollPane()
	{
		if (this.taisyListScrollPane == null)
		{
			this.taisyListScrollPane = new CListScrollPane();
			this.taisyListScrollPane.setBounds(5, 5, 259, 131);
			this.taisyListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.taisyListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			this.taisyListScrollPane.setViewportView(getTaisyListTable());
		}
		return this.taisyListScrollPane;
	}

	/**
	 * 学生指定一覧を取得する
	 * 
	 * @return 学生指定一覧
	 */
	private CListTable<HojnJysuResponse> getTaisyListTable()
	{
		if (this.taisyListTable == null)
		{
			this.taisyListTable = new CListTable<HojnJysuResponse>();

			this.taisyListTable.setSize(668, 84);
			this.taisyListTable.setEnabled(true);
			this.taisyListTable.setRequestFocusEnabled(true);
			this.taisyListTable.setOpaque(true);
			this.taisyListTable.setColumnSelectionAllowed(false);
			// Single selection keeps one current student, which editResponse, getCurrentNo and the
			// next and previous navigation rely on.
			this.taisyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.taisyListTable.setShowGrid(true);
			this.taisyListTable.setShowHorizontalLines(true);
			this.taisyListTable.setShowVerticalLines(true);

			this.taisyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			this.taisyListTable.setMinimumSize(new Dimension(668, 84));
			this.taisyListTable.setAutoResizeColumnWidth(false);

			// As with the address table, the columns are defined only after the field is set,
			// because initializeTaisyListTable reads the table through its getter.
			initializeTaisyListTable();

			// Each change of selection is sent through taisyListTableAction, which may undo the
			// change when the user declines to discard unsaved edits.
			this.taisyListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e)
				{
					taisyListTableAction(e.getViewIndex());
				}
			});
			// A header click records the currently selected row, so that a later refused move
			// returns to that row.
			this.taisyListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e)
				{
					taisyListTableHeaderAction(e);
				}
			});
		}
		return this.taisyListTable;
	}

	/*****************************************************************************
	 * メンバ メソッドです。
	 ****************************************************************************/
	/**
	 * 指定した種別の住所を持つ学生指定住所情報サービスを取得する
	 * 
	 * @return 指定した種別の住所を持つ学生指定住所情報サービス
	 */
	protected HojnJysuAppService getHojnJysuAppService()
	{
		// The service is looked up from the registry on every call rather than stored in a field.
		return (HojnJysuAppService) ApplicationServiceRegistry
				.getServiceObject(HojnJysuAppService.class);
	}

	/**
	 * 変更前の行インデックスを返す。
	 * 
	 * @return 変更前の行インデックス
	 */
	public int getBeforeSelectedRow()
	{
		return beforeSelectedRow;
	}

	/**
	 * 変更前の行インデックスをセットする。
	 * 
	 * @param beforeSelectedRow
	 *            変更前の行インデックス
	 */
	public void setBeforeSelectedRow(int beforeSelectedRow)
	{
		// Holds the view index to fall back to when a move is refused. setResponseList sets it to
		// -1 when the list is replaced.
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 住所情報一覧の削除チェックボックスを生成する
	 * 
	 * @return 住所情報一覧の削除チェックボックス
	 */
	protected CCheckBox getTaisyoCheckBox()
	{
		// A new checkbox is made for each row, so every row keeps its own delete mark.
		// createJyusyList and isChanged read that mark back through getValueAt.
		CCheckBox checkBox = new CCheckBox();
		checkBox.setPreferredSize(new Dimension(29, 21));
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		return checkBox;
	}

	/**
	 * クリアボタンActionListenerの処理
	 */
	protected void clearButtonAction()
	{
		// Delegates to clear so the button and any other caller of clear reset the same state.
		clear();
	}

	/**
	 * 検索ボタンActionListenerの処理
	 */
	protected void findButtonAction()
	{
		// Stops before any service call when the condition checks fail. Otherwise the request gets
		// the student category, the address-type codes, the row cap, year, term and SQL condition
		// flags before the search runs.
		if (verify(getMessageViewer()) == false)
		{
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// サービスを取得する
		HojnJysuAppService service = getHojnJysuAppService();

		// 学生指定Requestの取得
		HojnJysuRequest request = new HojnJysuRequest();

		// 画面の検索条件領域の項目を学生指定Requestへマッピングする
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

		// 対象区分を学生にセットする
		request.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());

		// 住所種別コードリストをセットする
		request.setJyusyucdList(jyusyucdList);

		// 検索の上限件数をリクエストにセットする
		findResultLimitter.setCount(request);

		// 適用年度をセットする
		request.setUnyounen(unyounen);

		// 適用学期区分をセットする
		request.setSemekikn(semekikn);

		// 学生用学籍状態条件用SQL条件区分を条件分Requestにセットする
		HJRequestUtil.setGakseStateConSQLParamKubun(request);

		// 範囲用SQL内部条件判定用区分を条件分Requestにセットする
		HJRequestUtil.setParamHanistkn(request);

		// 学生指定住所情報のリストを取得する
		List<HojnJysuResponse> list = service.findTaisyList(request);

		// レスポンスを一覧に設定する
		setResponseList(list);

		// 検索結果が1件ではない場合は、対象一覧エリアのタブを非活性にする。
		if (list.size() == 0)
		{
			// メッセージ「指定した条件のデータは存在しません。検索条件を再設定してください。」を表示する。
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			// With no hits the list has already been emptied by setResponseList, so only the
			// no-result dialog remains to show.
			return;
		}
		else if (list.size() == 1)
		{
			// 対象一覧のテーブルの１行を選択状態にして、
			// ヘッダ部分を表示モードに変更し、
			// 対象一覧エリアのタブを活性にする。
			selectTaisyAt(0);
			// With exactly one hit that student is loaded at once, which also enables and selects
			// the target tab. With several hits the user picks one from the list first.
			getSearchListHeaderComPanel().updateControls();
		}
		else
		{
			// With more than one hit the target tab stays disabled, because the previous target's
			// details no longer belong to the new list.
			this.getBodyTabbedPane().setEnabledComponent(this.getTaisyPanel(), false);
		}
	}

	/**
	 * 指定された学生指定住所種別情報のリストを一覧に設定する
	 * 
	 * @param responseList
	 *            指定又は取得した学生指定住所種別情報
	 */
	protected void setResponseList(List<HojnJysuResponse> responseList)
	{
		// When adjust returns false, a warning carrying the limiter's maximum count is queued. The
		// list is still shown either way.
		if (findResultLimitter.adjust(responseList) == false)
		{
			addWarnMessage(null, "hojnjysu.excess.error.message", new Object[] {
					findResultLimitter.getFindMaxCount()});
		}
		getTaisyListTable().setDataList(responseList);
		// A value of -1 means no row is selected yet, which matches a freshly replaced list.
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 住所情報新規作成ボタンActionListenerの処理
	 */
	protected void createButtonAction()
	{
		//登録されていない住所種別のコードリストを取得する
		List<Code> nonRegistJyusyucdList = getNonRegistJyusyucdList();

		//登録されていない住所種別のコードリストが存在しない場合、エラーメッセージを出力して処理を中断する
		if (nonRegistJyusyucdList.isEmpty())
		{
			getMessageViewer().clear();
			// The error is tied to the address table and shown in a dialog over the target tab.
			// Nothing is added to the table.
			MessageUtil.addErrorMessage(getMessageViewer(), getJyusyListTable(), "hojnjysu.msg.nojyusyucd",
					new Object[] {});
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}

		//複合ダイアログを、登録モードで起動する
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// The dialog is modal, so setVisible blocks until it closes, and the cancel flag can be
		// read right after.
		HojnJysuJyusyDialog dialog = new HojnJysuJyusyDialog(parentFrame);

		dialog.setOType(OperationType.INSERT);
		// Only unused address types are offered. For example, with codes A, B and C and rows
		// already holding A and C, the dialog offers only B.
		dialog.setJyusyucdList(nonRegistJyusyucdList);
		dialog.setJyusy(new Jyusy());
		dialog.setLocationRelativeTo(getTaisyPanel());
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.getCancelFlg())
		{
			Jyusy jyusy = dialog.getJyusy();
			// A new row gets the kojinId of the selected student but no rowid. That empty rowid is
			// what createJyusyList later uses to put it on the insert list.
			jyusy.setKojinId(editResponse.getKojinId());
			//一覧に選択した住所種別を追加する
			getJyusyListTable().addData(jyusy);
		}
	}

	/**
	 * 【指定住所種別情報】一覧ダブルクリックActionListenerの処理
	 * 
	 * @param viewIndex 現在選択された行を表すビューインデックス
	 */
	protected void jyusyListTableAction(int viewIndex)
	{
		//複合ダイアログを、更新モードで起動する
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HojnJysuJyusyDialog dialog = new HojnJysuJyusyDialog(parentFrame);

		dialog.setOType(OperationType.UPDATE);
		// Edit mode receives the full code list, not the unused subset, since the row being edited
		// already holds one of the codes.
		dialog.setJyusyucdList(jyusyucdList);
		// The bean shown in the row is given to the dialog itself. After confirmation the cells
		// are only redrawn, so the edited values have to be on that same bean.
		dialog.setJyusy((Jyusy) getJyusyListTable().getViewData(viewIndex));
		dialog.setLocationRelativeTo(getTaisyPanel());
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		//更新
		if (!dialog.getCancelFlg())
		{
			// The view index is converted to a model index before the cells are redrawn.
			int row = getJyusyListTable().modelIndex(viewIndex);
			//ダイアログの入力値をもとに、一覧のセルを更新する
			for (int column = 1; column < COLSIZE_JYUSY.length; column++)
			{
				// Column 0 is the delete checkbox and is skipped. With eight widths in
				// COLSIZE_JYUSY, columns 1 to 7 are redrawn.
				getJyusyListTable().showCell(row, column);
			}
		}
	}

	/**
	 * 住所情報更新・ボタンActionListenerの処理
	 */
	protected void updateButtonAction()
	{
		// メッセージが表示されていたら消す
		getMessageViewer().clear();

		//変更確認ダイアログを表示する
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
				"hojnjysu.update.dialog.message", new Object[] {}), MessageManager.getMessage(
				"hojnjysu.update.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
		// Closing the dialog or choosing No leaves the table and the database untouched.
		if (result != JOptionPane.YES_OPTION)
		{
			//何もせずに終了する
			return;
		}

		//各アクションに対応する住所情報リストを作成する
		List<Jyusy> insertJyusyList = new ArrayList<Jyusy>();
		List<Jyusy> updateJyusyList = new ArrayList<Jyusy>();
		List<Jyusy> deletejyusyList = new ArrayList<Jyusy>();
		// Every row goes to at most one of the three lists. Checked rows are deletes, rows without
		// a rowid are inserts, and changed rows that have a rowid are updates.
		createJyusyList(insertJyusyList, updateJyusyList, deletejyusyList);

		// 住所情報サービスにより住所情報をINSERT/UPDATE/DELETEする。
		HojnJysuAppService service = getHojnJysuAppService();
		// A false result is treated as an exclusive-control conflict. Selection and table contents
		// then stay as they were, so the user's edits are kept.
		boolean execResult = service.update(insertJyusyList, updateJyusyList, deletejyusyList);

		// 排他制御エラーの場合
		if (execResult == false)
		{
			// 排他エラーをお知らせする。
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			// Returns before reselecting, so the unsaved rows stay on screen.
			return;
		}
		// 選択中の行インデックスを取得する
		int selectedRow = getTaisyListTable().getSelectedRow();
		// 選択中の種別情報に再適用する
		selectTaisyAt(selectedRow);
		// 行インデックスを１加算
		int nextRow = selectedRow + 1;
		// 次の対象一覧が存在しない場合
		if (nextRow >= getTaisyListTable().getRowCount())
		{
			//　更新完了のメッセージを表示する
			JOptionPane.showMessageDialog(this, MessageManager.getMessage(
					"hojnjysu.update.dialog.result.message", new Object[] {}), MessageManager.getMessage(
					"hojnjysu.update.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
		}
		// 次の対象一覧が存在する場合
		else
		{
			// ダイアログの選択肢
			String[] option = {
					MessageManager.getMessage("hojnjysu.button.agree", new Object[] {}),
					MessageManager.getMessage("hojnjysu.update.dialog.next.message", new Object[] {}) };
			//　更新完了のメッセージを表示する
			result = JOptionPane.showOptionDialog(this, MessageManager.getMessage(
					"hojnjysu.update.dialog.result.message", new Object[] {}), MessageManager.getMessage(
					"hojnjysu.update.dialog.result.title", new Object[] {}), JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// 「次へ」が選択された場合、次の対象一覧に遷移する
			if (result == JOptionPane.NO_OPTION)
			{
				// showOptionDialog returns the index of the chosen button, so the second option,
				// the "next" message, returns 1, which equals NO_OPTION. The following student is
				// then loaded.
				selectTaisyAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
		}
	}

	/**
	 * 各アクションに対応する住所情報リストを作成する
	 * 
	 * @param insertJyusyList 登録保存を行う住所情報のリスト
	 * @param updateJyusyList 更新保存を行う住所情報のリスト
	 * @param deletejyusyList 削除保存を行う住所情報のリスト
	 */
	protected void createJyusyList(List<Jyusy> insertJyusyList, List<Jyusy> updateJyusyList,
			List<Jyusy> deletejyusyList)
	{
		// Rows are read by view index, both for the checkbox cell and for the bean.
		for (int i = 0; i < getJyusyListTable().getRowCount(); i++)
		{
			//選択列の項目を参照し、選択されている場合は削除対象リストに格納
			CCheckBox checkBox = (CCheckBox) getJyusyListTable().getValueAt(i,
					DELETE_CHECKBOX_COL);
			if (checkBox.isSelected())
			{
				Jyusy deleteJyusy = new Jyusy();
				// A property copy is sent to the service instead of the row's own bean.
				PropertyUtil.copyProperty(deleteJyusy, getJyusyListTable().getViewData(i));

				//新規作成した後にすぐに削除された場合は削除対象リストに格納しない
				if (StringUtil.notEmpty(deleteJyusy.getRowid()))
				{
					// A checked row without a rowid was created in this session and never saved,
					// so it is dropped instead of being sent as a delete.
					deletejyusyList.add(deleteJyusy);
				}
			}
			else
			{
				Jyusy updateJyusy = new Jyusy();
				PropertyUtil.copyProperty(updateJyusy, getJyusyListTable().getViewData(i));

				// An empty rowid marks a row that exists only in the table, which makes it an
				// insert. Rows with a rowid are sent only when isChange sees a difference, so
				// unchanged rows cost no update.
				if (StringUtil.isEmpty(updateJyusy.getRowid()))
				{
					//ROWIDが存在しない場合、新規登録対象リストに格納
					insertJyusyList.add(updateJyusy);
				}
				else if (isChange(updateJyusy))
				{
					//存在する場合、変更された住所情報のみ、更新対象リストに格納
					updateJyusyList.add(updateJyusy);
				}
			}
		}
	}

	/**
	 * 住所情報が更新されたかどうかを判断する
	 * 
	 * @param jyusy 住所情報
	 * 
	 * @return 住所情報の一部項目が変更された場合は、true
	 */
	protected boolean isChange(Jyusy jyusy)
	{
		// Looks up the baseline by rowid in the map built by createInitJyusyMap. The properties
		// that checker ignores do not count as changes.
		BeanStateChangedChecker<Jyusy> checker = initJyusyMap.get(jyusy.getRowid());
		return checker.isChanged(jyusy); // 状態が変化している場合はtrue(この場合は更新対象)
	}

	/**
	 * 【対象一覧】一覧選択ActionListenerの処理
	 * @param viewIndex 現在選択された行を表すビューインデックス
	 */
	protected void taisyListTableAction(int viewIndex)
	{
		// 移動が許可されない場合は、最後に選択した行を選択保持するように戻す。
		if (canMoveNext())
		{
			//　前回選択した対象の住所情報の変更がなければ、選択行を変更する
			getMessageViewer().clear();
			// Messages are cleared only when the move goes ahead. A refused move keeps any message
			// already shown.
			selectTaisyAt(viewIndex);
		}
		else
		{
			// Puts the highlight back on the row remembered in beforeSelectedRow, so the list
			// keeps showing the student whose edits are still pending.
			getTaisyListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		// The header controls are refreshed in both branches, so their row position matches the
		// selection that was kept in the end.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 【対象一覧】ヘッダ選択ActionListenerの処理
	 * @param e MouseEvent
	 */
	protected void taisyListTableHeaderAction(MouseEvent e)
	{
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// The row is read from the header's own table through the event source.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// 変更前の行インデックスをセットする。
		setBeforeSelectedRow(rowIndex);
		// A value of -1 (no selection) is still stored, but the header controls are refreshed only
		// when a row is selected.
		if (rowIndex >= 0)
		{
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 住所情報一覧を初期化する
	 */
	protected void initializeJyusyListTable()
	{
		// clearAll is called before the columns are added, so calling this again, as clear does,
		// rebuilds the columns instead of appending duplicates.
		this.getJyusyListTable().clearAll();

		// The first column, index DELETE_CHECKBOX_COL, holds a per-row checkbox from
		// getTaisyoCheckBox that marks the row for deletion.
		this.jyusyListTable.addItem("hojnjysu.columnhead.delete", new SelectCheckBoxOperator<Jyusy>() {
			protected CCheckBox createCheckBox(int row)
			{
				return getTaisyoCheckBox();
			}
		});
		// Shows the address-type code through the CODE_JYUSYOSYUBETU code category.
		jyusyListTable.addCodeItem("hojnjysu.columnhead.jyusyucd", "jyusyucd", KubunCommon.CODE_JYUSYOSYUBETU);

		// The name column normally shows kyonamC, but the value depends on the address type's code
		// record.
		jyusyListTable.addItem("hojnjysu.columnhead.kyonamc", new DefaultPropertyOperator<Jyusy>("kyonamC") {

			@Override
			public Object getProperty(Jyusy data)
			{
				com.belnonex.campus.domain.Code jyusyCode = CodeUtil.getCode(KubunCommon.CODE_JYUSYOSYUBETU, data.getJyusyucd());
				String isZaisyo = jyusyCode.getCdkan01();
				// When cdkan01 of the address type equals FLAG_ON, the name shown is the selected
				// student's shimeiC from the lower list, not the value stored on the address.
				if (KubunCommon.FLAG_ON.valueEquals(isZaisyo))
				{
					// 本人の住所の場合は選択中の対象の氏名を表示する
					int index = getTaisyListTable().getSelectedRow();
					HojnJysuResponse response = getTaisyListTable().getViewData(index);

					// Reads the selected row of the target list at draw time, so these rows always
					// show whichever student is selected at that moment.
					return response.getShimeiC();
				}
				else
				{
					return super.getProperty(data);
				}
			}

		});

		// The relationship column is shown as a CODE_ZOKUGARA code name, except for the flagged
		// address types below.
		jyusyListTable.addItem("hojnjysu.columnhead.zokugrcd", new CodePropertyOperator<Jyusy>("zokugrcd",
				KubunCommon.CODE_ZOKUGARA) {

			@Override
			public Object getProperty(Jyusy data)
			{
				com.belnonex.campus.domain.Code jyusyCode = CodeUtil.getCode(KubunCommon.CODE_JYUSYOSYUBETU, data.getJyusyucd());
				String isZaisyo = jyusyCode.getCdkan01();
				if (KubunCommon.FLAG_ON.valueEquals(isZaisyo))
				{
					// For address types whose cdkan01 is FLAG_ON, the relationship cell is left
					// blank.
					return "";
				}
				else
				{
					return super.getProperty(data);
				}
			}
		});

		jyusyListTable.addItem("hojnjysu.columnhead.zipcd", "zipCd");
		// The address column is computed by getAddress instead of being read from one property.
		jyusyListTable.addItem("hojnjysu.columnhead.jyusy", new DefaultPropertyOperator<Jyusy>() {
			@Override
			public Object getProperty(Jyusy data)
			{
				return getAddress(data);
			}
		});
		jyusyListTable.addItem("hojnjysu.columnhead.phoneno", "phoneNo");
		jyusyListTable.addItem("hojnjysu.columnhead.faxno", "faxNo");

		// COLSIZE_JYUSY has eight widths, one for each of the eight columns defined above, in the
		// same order.
		this.jyusyListTable.setColumnWidth(COLSIZE_JYUSY);
	}

	/**
	 * 住所を取得する
	 * 
	 * @return 住所
	 */
	protected String getAddress(Jyusy jyusy)
	{
		// Joins the prefecture name with jyusyo1 to jyusyo4, without separators. Null parts become
		// empty, so a prefecture name plus a null jyusyo1 and "1-2" in jyusyo2 gives the name
		// followed directly by "1-2".
		StringBuilder sb = new StringBuilder();
		sb.append(CodeUtil.getCodnamC(KubunCommon.CODE_TODOFUKEN, jyusy.getTdfknCd()));
		sb.append(StringUtil.nullToEmpty(jyusy.getJyusyo1()));
		sb.append(StringUtil.nullToEmpty(jyusy.getJyusyo2()));
		sb.append(StringUtil.nullToEmpty(jyusy.getJyusyo3()));
		sb.append(StringUtil.nullToEmpty(jyusy.getJyusyo4()));
		return sb.toString();
	}

	/**
	 * 学生指定一覧を初期化する
	 */
	protected void initializeTaisyListTable()
	{
		// As with the address table, the columns are cleared first so that a rebuild from clear
		// does not add them twice.
		this.getTaisyListTable().clearAll();

		taisyListTable.addItem("hojnjysu.columnhead.gaksekno", "taisyono");
		taisyListTable.addItem("hojnjysu.columnhead.shimeic", "shimeiC");
		taisyListTable.addItem("hojnjysu.columnhead.shimeik", "shimeiK");
		taisyListTable.addItem("hojnjysu.columnhead.syozkname", "szknamR");
		taisyListTable.addCodeItem("hojnjysu.columnhead.gradecd", "gradeCd", KubunCommon.CODE_GRADE);
		taisyListTable.addItem("hojnjysu.columnhead.nyugknen", "nyugknen");
		// The enrolment status is shown by its name in the ZAISEKIJYO category, not by its raw
		// value.
		taisyListTable.addKubunItem("hojnjysu.columnhead.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);

		// COLSIZE has seven widths, one for each of the seven columns defined above.
		taisyListTable.setColumnWidth(COLSIZE);
	}

	/**
	 * 指定された行を表すビューインデックスに対応する学生を対象一覧選択する
	 * 
	 * @param viewIndex
	 *            指定する行のビューインデックス
	 */
	protected void selectTaisyAt(int viewIndex)
	{
		// 変更前の行インデックスをセットする。
		setBeforeSelectedRow(viewIndex);
		// The index is stored before anything else, so a later refused move returns here even if
		// loading this student fails.
		getTaisyListTable().setCListRowSelectionInterval(viewIndex);

		// editResponse is shared with createButtonAction, which takes the kojinId for new
		// addresses from it.
		editResponse = getTaisyListTable().getViewData(viewIndex);
		String taisyono = editResponse.getTaisyono();
		//学生が存在しない場合
		if (isExist(taisyono) == false)
		{
			// メッセージをセットする。　（表示データは、既に更新されています。再度表示データを取得します。）
			getMessageViewer().clear();
			// If the search by number finds nothing, the student is treated as removed. An error
			// is shown and the row is taken out of the list.
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager
					.getMessage("hojin.msg.nodata", new Object[] {}),
					new Object[] {});

			SwingUtil.showErrorInfoDialog(this);

			//　選択エリア更新
			getTaisyListTable().removeViewData(viewIndex);
			// 対象一覧が空になった場合は、対象一覧エリアのタブを非活性にして、
			// 検索条件エリアタブを選択された状態にする。
			if (getTaisyListTable().getRowCount() == 0)
			{
				// When the last row is removed, the target tab is disabled and the view returns to
				// the condition tab.
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			}
			else
			{
				// After the removal the same index points to the next row. If it is now past the
				// end, the previous row is used instead. For example, removing index 2 from three
				// rows leaves two rows, and index 1 is selected. The recursion goes on until a row
				// that still exists is found or the list is empty.
				if (viewIndex >= getTaisyListTable().getRowCount())
				{
					selectTaisyAt(viewIndex - 1);
				}
				else
				{
					selectTaisyAt(viewIndex);

				}
			}

			return;
		}
		// Only students that still exist reach this point and get their details copied into the
		// display panel.
		SwingUtil.mappingComponentsFromResponse(editResponse,
				new Component[] { getHojnTaisyBaseInfoDisplayComPanel() });

		//サービスから住所情報を取得する
		HojnJysuJyusyRequest jyusyRequest = new HojnJysuJyusyRequest();

		jyusyRequest.setKojinId(editResponse.getKojinId());

		jyusyRequest.setJyusyucdList(jyusyucdList);

		// The address query is limited to the student's kojinId and the configured address-type
		// codes.
		List<Jyusy> initJyusyList = getHojnJysuAppService().findJyusyList(jyusyRequest);

		//住所情報一覧を更新する
		getJyusyListTable().setDataList(initJyusyList);

		// The fresh list becomes the baseline for isChanged. Reloading after a save therefore
		// clears the changed state.
		this.jyusyListChecker.setBeforeBeanList(initJyusyList);

		// Builds the per-row baselines that createJyusyList uses when it picks rows for update.
		createInitJyusyMap(initJyusyList);

		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		// The target tab is opened only after every step of the load has succeeded, and the header
		// panel then switches to its display mode.
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
	}

	/**
	 * 住所情報oldBeanの変更判定用インスタンスのマップを作成する
	 * 
	 * @param initJyusyList 取得された住所情報のリスト
	 */
	protected void createInitJyusyMap(List<Jyusy> initJyusyList)
	{
		// A new map replaces the old one on every load, so baselines from the previous student
		// never remain.
		initJyusyMap = new HashMap<String, BeanStateChangedChecker<Jyusy>>();
		for (Jyusy jyusy : initJyusyList)
		{
			// The baseline is a property copy in a separate Jyusy, a different object from the
			// bean in the table that the dialog edits.
			Jyusy initJyusy = new Jyusy();
			PropertyUtil.copyProperty(initJyusy, jyusy);

			BeanStateChangedChecker<Jyusy> checker = new BeanStateChangedChecker<Jyusy>();
			//変更判定処理で使用しない項目
			checker.setIgnorePropertyNames(new String[] { "kojinId", "jyusycd", "jyusyono",
					"ssjyuflg" });
			// Ignored properties are set before the baseline, so kojinId, jyusycd, jyusyono and
			// ssjyuflg never make a row count as changed.
			checker.setBeforeBean(initJyusy);
			// Keyed by rowid. Rows added later have no entry, which is why createJyusyList sends
			// rows without a rowid to the insert list before any lookup.
			initJyusyMap.put(initJyusy.getRowid(), checker);
		}
	}

	/**
	 * 前回選択した対象の住所情報の変更がなければtrue
	 * 
	 * @return 前回選択した対象の住所情報の変更がないか、移動が確認された場合はtrue
	 */
	public boolean canMoveNext()
	{
		// Asks only when there are unsaved edits. With no changes the move is allowed without a
		// prompt.
		if (isChanged())
		{
			//　前回選択した対象の住所情報を変更しているので、変更確認ダイアログを表示する。
			int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
					"hojnjysu.move.dialog.message", new Object[] {}), MessageManager.getMessage(
					"hojnjysu.move.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
			//　YES以外が選ばれたら移動しない。
			if (result != JOptionPane.YES_OPTION)
			{
				// Closing the dialog counts the same as No, and the move is refused.
				return false;
			}
		}
		return true;
	}

	/**
	 * 対象一覧の学生指定情報が存在するかどうかを判断する
	 * 
	 * @return 学生指定情報が存在する場合は、true
	 */
	protected boolean isExist(String taisyono)
	{
		// A new request carrying only the student number, year and term is used, so none of the
		// search conditions affect the existence check.
		HojnJysuRequest request = new HojnJysuRequest();

		request.setTaisyono(taisyono);

		// 適用年度をセットする
		request.setUnyounen(unyounen);

		// 適用学期区分をセットする
		request.setSemekikn(semekikn);

		// サービスから学生指定情報を検索する
		return getHojnJysuAppService().findTaisyList(request).size() > 0;
	}

	/**
	 * 登録されていない住所情報のコードリストを取得する
	 * 
	 * @return 登録されていない住所情報のコードリスト
	 */
	protected List<Code> getNonRegistJyusyucdList()
	{
		//登録されていない住所種別のコードリスト
		List<Code> returnList = new ArrayList<Code>();
		// regist is set back to false for each code, so one match never carries over to the next
		// code.
		boolean regist = false;
		for (Code code : jyusyucdList)
		{
			regist = false;
			for (int i = 0; i < getJyusyListTable().getRowCount(); i++)
			{
				String jyusyucd = getJyusyListTable().getData(i).getJyusyucd();
				// Compares each row's address type with the code number. One match is enough to
				// treat the code as registered.
				if (jyusyucd.equals(code.getCodeNo()))
				{
					regist = true;
					break;
				}
			}
			if (!regist)
			{
				// 未使用の住所種別コードをリストに格納する
				returnList.add(code);
			}
		}
		// The returned codes keep the order of jyusyucdList. An empty result makes
		// createButtonAction stop with an error.
		return returnList;
	}

	/**
	 * 検索条件エリア入力チェックを行う
	 * 
	 * {@link com.belnonex.campus.framework.ui.swing.StateVerifiable}
	 * 
	 * @param messageViewer
	 *            メッセージ・ビュワー
	 * @return エラー・メッセージがなければtrue
	 */
	public boolean verify(MessageViewer messageViewer)
	{
		// メッセージが表示されていたら消す
		messageViewer.clear();

		// Only the affiliation tabs and the basic-info panel are checked. The postal-code and
		// prefecture fields are not part of this check.
		return SwingUtil.verifyStates(messageViewer, new Component[] {
				getConHojnTaisySzkDtlComTabbedPane(), getConHojnTaisyBaseInfoComPanel() });
	}

	/**
	 * 画面をクリアする
	 */
	@Override
	public void clear()
	{
		// 画面上２つのTableを初期化する
		initializeTaisyListTable();
		// Both tables are rebuilt first, then the baselines and the selected student are reset, so
		// nothing from the old student is left behind.
		initializeJyusyListTable();

		// Goes back to the getNull checker, as at construction, so isChanged has a baseline even
		// when no student is loaded.
		this.jyusyListChecker =  BeanListStateChangedChecker.getNull();

		editResponse = null;

		// The map becomes null here and is rebuilt only by createInitJyusyMap when a student is
		// next selected.
		initJyusyMap = null;

		// 住所情報一覧の内容をクリア
		getJyusyListTable().setDataList(null);

		// 対象一覧の内容をクリア
		setResponseList(new ArrayList<HojnJysuResponse>());

		// 対象一覧タブを非活性にする
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

		// メッセージが表示されていたら消す
		getMessageViewer().clear();

		// The superclass clear runs last, after this panel's own tables, tabs and messages have
		// been reset.
		super.clear();
	}

	/**
	 * 情報・リストが変更されてないか見る。
	 * 
	 * {@link com.belnonex.campus.framework.ui.swing.StateChangeChecker}
	 * 
	 * @return　変更されていればtrue
	 */
	public boolean isChanged()
	{
		// Any checked delete box makes the table count as changed at once. Only when no row is
		// checked does the list checker compare the table with the baseline set in selectTaisyAt.
		boolean result = false;

		int i = 0;
		//一覧の削除チェックボックスが選択されているかどうかを行ごとにチェックする。
		while (getJyusyListTable().getRowCount() > i)
		{
			CCheckBox checkBox = (CCheckBox) getJyusyListTable().getValueAt(i,
					DELETE_CHECKBOX_COL);
			if (checkBox.isSelected())
			{
				// Returns early on the first checked row, without running the list comparison.
				return true;
			}
			i++;
		}
		//住所情報oldBeanの変更判定処理
		result |= jyusyListChecker.isChanged(getJyusyListTable().getDataList());

		return result;
	}

	/**
	 * 現在データの行番号を返す
	 * 
	 * {@link com.belnonex.campus.framework.ui.swing.RowSwitchable}
	 * 
	 * @return 現在のデータの順番
	 */
	public Integer getCurrentNo()
	{
		// Gives a 1-based position: selected view row 0 gives 1, and no selection (-1) gives 0.
		return getTaisyListTable().getSelectedRow() + 1;
	}

	/**
	 * 全体の行数を返す
	 * 
	 * {@link com.belnonex.campus.framework.ui.swing.RowSwitchable}
	 * 
	 * @return 全体の数
	 */
	public Integer getTotalNo()
	{
		// The total is the current row count of the target list, which may shrink when
		// selectTaisyAt removes students that no longer exist.
		return getTaisyListTable().getRowCount();
	}

	/**
	 * 次へ移動する
	 * 
	 * {@link com.belnonex.campus.framework.ui.swing.RowSwitchable}
	 */
	public void next()
	{
		// Goes through taisyListTableAction, so moving to the next row is checked for unsaved
		// changes just like a click in the list.
		taisyListTableAction(getTaisyListTable().getSelectedRow() + 1);
	}

	/**
	 * 前へ移動する
	 * 
	 * {@link com.belnonex.campus.framework.ui.swing.RowSwitchable}
	 */
	public void previous()
	{
		// Moves to the previous row through taisyListTableAction, with the same check for unsaved
		// changes as the next action.
		taisyListTableAction(getTaisyListTable().getSelectedRow() - 1);
	}
}
