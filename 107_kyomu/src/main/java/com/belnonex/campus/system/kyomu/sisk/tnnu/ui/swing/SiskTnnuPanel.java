/*
 * Runs a two-tab Swing screen that searches for students and then edits, for one selected student,
 * a list of subject rows that are saved as Risyu records. The search tab's components are mapped
 * onto a SiskTnnuFindGakseListRequest, and the results fill the student table in the lower half of
 * a split pane. Selecting a student loads several things in order: the Gakse, its curriculum's
 * Bunya and Hyoka lists, its subject rows and its already registered Risyu map. The second tab
 * shows the rows in an editable table with one input component per cell. Saving validates every
 * cell and builds Risyu objects from the rows merged with the registered ones, then may run an
 * aggregation batch and move on to the next student. The panel keeps shared state in its fields:
 * the current student, its rows, the lookup lists, the change checker that drives the
 * unsaved-changes prompt, and the insert or update wording.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.BunyaAppService;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.app.SeisekiSskbAppService;
import com.belnonex.campus.system.kyomu.common.ui.swing.BunyaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrkamKamokucdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.HyokaComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.KamokDisplayDecorator;
import com.belnonex.campus.system.kyomu.sisk.tnnu.app.SiskTnnuAppService;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuFindGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuResponse;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 学生の認定科目を登録・更新する画面。
 */
public class SiskTnnuPanel extends CPanel implements StateChangeChecker,
		CListSelectedListener, CListSelectedChangeListener,
		CListTableHeaderClickListener {

	private static final long serialVersionUID = 8079130419678188398L;

	/** セメスター利用時の履修一覧Prefのカラムサイズ */
	private static final int[] COLSIZE_SEMEKI = new int[] { 13, 115, 85, 190,
			165, 80, 69, 60, 81, 70 };
	/** 学年利用時の履修一覧Prefのカラムサイズ */
	private static final int[] COLSIZE_GAKNEN = new int[] { 13, 55, 85, 190,
			225, 80, 69, 60, 81, 70 };
	/** 履修テーブルの履修年度カラム番号 */
	private static final int TABLE_RISYUNEN_COLUMNNO = 1;
	/** 履修テーブルの分野コード。このカラム番号を変更した場合、修正が必要となる */
	private static final int TABLE_BUNYACD_COLUMNNO = 4;
	/** 履修テーブルの成績コード。このカラム番号を変更した場合、修正が必要となる */
	private static final int TABLE_GRADECD_COLUMNNO = 5;
	/** 履修テーブルの評価コード。このカラム番号を変更した場合、修正が必要となる */
	private static final int TABLE_HYOKACD_COLUMNNO = 6;
	/** 履修テーブルの単位カラム番号。このカラム番号を変更した場合、修正が必要となる */
	private static final int TABLE_TANI_COLUMNNO = 7;
	/** 履修テーブルの期間コード。このカラム番号を変更した場合、修正が必要となる */
	private static final int TABLE_KIKANCD_COLUMNNO = 8;

	/** 確認ダイアログで「集計なし」のボタンを選択した場合の戻り値 */
	private static final int NOSYUKEI = 2;

	/** メイン画面を検索画面とテーブル画面に分ける。 */
	private JSplitPane mainSplitPane = null;
	/** メインタブ用のタブ（「検索条件」タブと「認定」タブを持つ） */
	private CTabbedPane controlTabbedPane = null;
	/** 検索条件用のパネル */
	private CPanel conditionPanel = null;
	/** 認定用のパネル */
	private CPanel tnnuPanel = null;

	/** 検索結果を表示するパネル */
	private CPanel gakseListPanel = null;
	/**
	 * The condition components from here down to findButton are placed inside conditionPanel.
	 * mappingToRequest passes that panel's components to SwingUtil.mappingComponentsToRequest, so
	 * the mapping property names set in the getters below decide which request properties they
	 * fill.
	 */
	private CPanel basePanel = null;
	private CItemLabel gakseknoLabel = null;
	private GakseknoVariousPanel gakseknoVariousPanel = null;
	private MultiSearchFieldPanel shimeiFindTextField = null;
	private CPanel syozkBPanel = null;
	private SyozkPanel syozkPanel = null;
	private CPanel gakseGroupBPanel = null;
	private GakseGroupPanel gkgrpGroupPanel = null;
	private CPanel gakseDetailBPanel = null;
	private GakseGradePanel gakseGradePanel = null;
	private GakseGaksyuPanel gakseGaksyuPanel = null;
	private CItemLabel nyugknenILabel = null;
	private YearSpinnerPanel nyugknenYearSpinnerPanel = null;
	private CLabel nendoLabel = null;
	private CItemLabel nyugkKnILabel = null;
	private KubunComboBox nyugkKnComboBox = null;
	private GakseZaisekiPanel gakseZaisekiPanel = null;
	private ExtendFindPanel extendFindPanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;

	/** 検索結果の学生一覧 */
	private List<GakseResponse> gakseList = new ArrayList<GakseResponse>();
	/** 最大検索件数 */
	private FindResultLimitter findResultLimitter = null;
	/** 科目一覧の変更状態を判定する */
	private BeanListStateChangedChecker<SiskTnnuResponse> stateChangedChecker = null;

	/**
	 * Header strip above the student table. It holds the result-count label and the button that
	 * switches between basic mode and student-list mode.
	 */
	private CPanel gakseListHeaderPanel = null;
	/** 検索時の件数をヘッダ表示する */
	private CLabel gakseListHeaderCountLabel = null;
	/** 検索結果一覧を表示、非表示するためのボタン */
	private CButton displayListButton = null;
	/**
	 * Scroll pane for the student result table in the lower half of the split pane.
	 */
	private CTableScrollPane gakseListScrollPane = null;
	/**
	 * Student result table, with one GakseResponse per row. The table reports view indexes, which
	 * can differ from the index in gakseList once the user sorts by a header, so selectGakseAt
	 * converts them with modelIndex.
	 */
	private CListTable<GakseResponse> gakseListTable = null;

	/** 検索結果上で選択しているGakse */
	private Gakse selectedGakse = null;
	/** 選択している学生が履修しているList<SiskTnnuResponse> */
	private List<SiskTnnuResponse> selectedKamokuList = null;
	/** 登録されている履修Map キー：履修主キー、値：Risyu */
	private Map<RisyuPK, Risyu> registRisyuMap = new HashMap<RisyuPK, Risyu>();

	/** 選択している分野内容 */
	private List<Bunya> bunyaList = null;

	/** 評価一覧 */
	private List<Hyoka> hyokaList = null;

	/** 前回選択した行 */
	private int beforeSelectedRow = 1;

	/** 前の学生一覧にいくボタン */
	private CButton preButton = null;
	/** 次の学生一覧に行くボタン */
	private CButton nextButton = null;
	/** 現在何人目に選択されている学生か表示ラベル */
	private CLabel countLabel = null;
	/** 学生情報表示枠 */
	private CPanel gkseInfoBorderPanel = null;
	/** 学生情報表示枠 */
	private SiskTnnuGkseInfoPanel gkseInfoPanel = null;

	/** 科目一覧枠 */
	private CPanel kamokuTablePanel = null;
	/** 科目コード選択枠 */
	private CrkamKamokucdPanel kamokucdPanel = null;
	/** 科目コード追加用ボタン */
	private CButton addButton = null;
	/** 科目コード一覧枠 */
	private CTableScrollPane kamokuScrollPane = null;
	/** 科目コード一覧 */
	private CListTable<SiskTnnuResponse> kamokuTable = null;
	/** 変更ボタン */
	private CButton updateButton = null;

	/**
	 * Either the update or the insert title message, chosen by setEditState from whether the
	 * student already had rows. It is used in the confirm dialog, in the result dialog title and
	 * in getResultMessage. It stays null until the first student is selected.
	 */
	private String editStateMsg = null;

	/**
	 * This is the default constructor
	 */
	public SiskTnnuPanel() {
		// The superclass is built first so that initialize can add children to a ready CPanel.
		super();
		// All child components are created eagerly here through the lazy getters, before any user
		// action can reach them.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.setAutoscrolls(true);
		// Adding the split pane calls getControlTabbedPane and getGakseListPanel, which in turn
		// build every component on both tabs and the student list.
		this.add(getMainSplitPane(), null);

		// The limiter is needed later by findGakseList to stamp the request and by setGakseList to
		// check the result size. Both run only after construction.
		this.findResultLimitter = new FindResultLimitterForGakumu();
		// Remembers the student table row to fall back to when canMoveNextGakse refuses a move.
		// selectGakseAt and tableHeaderClick keep it current.
		beforeSelectedRow = 1;
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Each get... method here builds its component on the first call and returns the same
		// instance afterwards, so every caller works on one shared component.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 414 is the basic-mode split. isGakseListDisplayMode treats a divider at 1 as list
			// mode, and changeToBasicDisplayMode returns to the last divider location.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			// The divider cannot be dragged by the user. Only the display-list button and
			// selectGakseAt move it.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getControlTabbedPane());
			mainSplitPane.setBottomComponent(getGakseListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes tabbedPane
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getControlTabbedPane() {
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setTabPlacement(JTabbedPane.TOP);
			controlTabbedPane.addTab("sisktnnu.tabtitle.findtab",
					getConditionPanel());
			controlTabbedPane.addTab("sisktnnu.tabtitle.tnnutab",
					getTnnuPanel());
			// The edit tab stays disabled until a student is selected. selectGakseAt enables it,
			// while clear and a search that does not return exactly one student disable it again.
			controlTabbedPane.setEnabledComponent(getTnnuPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setLocation(new Point(0, 0));
			conditionPanel.setPreferredSize(new Dimension(1, 370));
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getSyozkBPanel(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);
			conditionPanel.add(getGakseDetailBPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes gakseListPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setPreferredSize(new Dimension(450, 425));
			gakseListPanel.setLayout(new BorderLayout());
			gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
			gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
		}
		return gakseListPanel;
	}

	/**
	 * This method initializes basePanel
	 *
	 * @return CPanel
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			// Groups the student-number and name conditions at the top of the search tab.
			basePanel.setTitleLetterMessage("sisktnnu.title.baseinfo");
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(925, 76));
			basePanel.add(getGakseknoLabel(), null);
			basePanel.add(getGakseknoVariousPanel(), null);
			basePanel.add(getShimeiFindTextField(), null);
		}
		return basePanel;
	}

	/**
	 * This method initializes gakseknoLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setMessage("sisktnnu.ilabel.gaksekno");
			gakseknoLabel.setLocation(new Point(6, 15));
		}
		return gakseknoLabel;
	}

	/**
	 * This method initializes shimeiFindTextField
	 *
	 * @return MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			// The name field writes into the request property called shimei.
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setLabelText("sisktnnu.ilabel.shimei");
			shimeiFindTextField.setToolTipText("sisktnnu.ilabel.shimeiCKE");
		}
		return shimeiFindTextField;
	}

	/**
	 * This method initializes gakseknoVariousPanel
	 *
	 * @return GakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * This method initializes syozkBPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setLocation(new Point(9, 85));
			syozkBPanel.setSize(new Dimension(304, 205));
			syozkBPanel.setTitleLetterMessage("sisktnnu.title.syozkinfo");
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * This method initializes gakseGroupBPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setLocation(new Point(9, 293));
			gakseGroupBPanel.setSize(new Dimension(304, 84));
			gakseGroupBPanel.setTitleLetterMessage("sisktnnu.title.gkgrpinfo");
			gakseGroupBPanel.add(getGkgrpGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}

	/**
	 * This method initializes gkgrpGroupPanel
	 *
	 * @return GakseGroupPanel
	 */
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (gkgrpGroupPanel == null) {
			gkgrpGroupPanel = new GakseGroupPanel();
			gkgrpGroupPanel.setLocation(new Point(6, 15));
		}
		return gkgrpGroupPanel;
	}

	/**
	 * This method initializes gakseDetailBPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseDetailBPanel() {
		if (gakseDetailBPanel == null) {
			gakseDetailBPanel = new CPanel();
			gakseDetailBPanel.setLocation(new Point(319, 85));
			gakseDetailBPanel.setSize(new Dimension(304, 291));
			gakseDetailBPanel
					.setTitleLetterMessage("sisktnnu.title.detailinfo");
			gakseDetailBPanel.add(getGakseGradePanel(), null);
			gakseDetailBPanel.add(getGakseGaksyuPanel(), null);
			gakseDetailBPanel.add(getNyugknenILabel(), null);
			gakseDetailBPanel.add(getNyugknenYearSpinnerPanel(), null);
			gakseDetailBPanel.add(getNendoLabel(), null);
			gakseDetailBPanel.add(getNyugkKnILabel(), null);
			gakseDetailBPanel.add(getNyugkKnComboBox(), null);
			gakseDetailBPanel.add(getGakseZaisekiPanel(), null);
		}
		return gakseDetailBPanel;
	}

	/**
	 * This method initializes gakseGradePanel
	 *
	 * @return GakseGradePanel
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			gakseGradePanel.setLocation(new Point(6, 15));
		}
		return gakseGradePanel;
	}

	/**
	 * This method initializes gakseGaksyuPanel
	 *
	 * @return GakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return gakseGaksyuPanel;
	}

	/**
	 * This method initializes nyugknenILabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getNyugknenILabel() {
		if (nyugknenILabel == null) {
			nyugknenILabel = new CItemLabel();
			nyugknenILabel.setLocation(new Point(6, 69));
			nyugknenILabel.setMessage("sisktnnu.ilabel.nyugknen");
		}
		return nyugknenILabel;
	}

	/**
	 * This method initializes nyugknenYearSpinnerPanel
	 *
	 * @return YearSpinnerPanel
	 */
	protected YearSpinnerPanel getNyugknenYearSpinnerPanel() {
		if (nyugknenYearSpinnerPanel == null) {
			nyugknenYearSpinnerPanel = new YearSpinnerPanel();
			nyugknenYearSpinnerPanel.setLocation(new Point(93, 69));
			// The entrance-year spinner maps to the request property nyugknen.
			nyugknenYearSpinnerPanel.setMappingPropertyName("nyugknen");
		}
		return nyugknenYearSpinnerPanel;
	}

	/**
	 * This method initializes nendoLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(150, 69));
			nendoLabel.setSize(new Dimension(26, 21));
			nendoLabel.setMessage("sisktnnu.label.nendo");
		}
		return nendoLabel;
	}

	/**
	 * This method initializes nyugkKnILabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getNyugkKnILabel() {
		if (nyugkKnILabel == null) {
			nyugkKnILabel = new CItemLabel();
			nyugkKnILabel.setLocation(new Point(6, 96));
			nyugkKnILabel.setMessage("sisktnnu.ilabel.nyugkkn");
		}
		return nyugkKnILabel;
	}

	/**
	 * This method initializes nyugkKnComboBox
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getNyugkKnComboBox() {
		if (nyugkKnComboBox == null) {
			nyugkKnComboBox = new KubunComboBox();
			nyugkKnComboBox.setLocation(new Point(93, 96));
			nyugkKnComboBox.setSize(new Dimension(113, 21));
			// A leading empty item lets the user leave the entrance kind unset as a condition.
			nyugkKnComboBox.setDisplayFirstEmptyItem(true);
			nyugkKnComboBox.setKubunCategory(KubunCommonCategory.NYUGAKU);
			nyugkKnComboBox.setMappingPropertyName("nyugkKn");
		}
		return nyugkKnComboBox;
	}

	/**
	 * This method initializes gakseZaisekiPanel
	 *
	 * @return GakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (gakseZaisekiPanel == null) {
			gakseZaisekiPanel = new GakseZaisekiPanel();
			gakseZaisekiPanel.setLocation(new Point(6, 123));
			// The zaiseki panel is shown with its five optional status switches turned off through
			// their setters.
			gakseZaisekiPanel.setTaigakEnable(false);
			gakseZaisekiPanel.setTensekEnable(false);
			gakseZaisekiPanel.setHiZaisekiEnable(false);
			gakseZaisekiPanel.setJyosekEnable(false);
			gakseZaisekiPanel.setSotgyoEnable(false);
		}
		return gakseZaisekiPanel;
	}

	/**
	 * This method initializes extendFindPanel
	 *
	 * @return ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The extended search panel is built for the student table kind
			// KubunCommon.TABLE_GAKSE.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 85));
			extendFindPanel.setSize(new Dimension(304, 259));
			extendFindPanel.setTitleLetterMessage("sisktnnu.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(696, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The clear button resets both tabs and the result list through clear().
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 画面を初期化する
	 */
	public void clear() {
		// Replaces the results with an empty list. Through setGakseList this empties the student
		// table, disables the display-list button and sets the count label to zero.
		this.setGakseList(new ArrayList<GakseResponse>());
		// An empty list rather than null, so createNowKamoku returns an empty array rather than
		// null.
		this.setSelectedKamokuList(new ArrayList<SiskTnnuResponse>());
		getControlTabbedPane().setEnabledComponent(getTnnuPanel(), false);
		this.getMessageViewer().clear();
		// Resets the input state of every component under this panel, search conditions included.
		SwingUtil.clearState(this.getComponents());
		// With no checker, isChanged returns false, so nothing can trigger the unsaved-changes
		// prompt.
		this.stateChangeCheckerClear();
		// A null student makes setSelectedGakse empty the registered Risyu map and the bunya and
		// hyoka lists. It also makes canMoveNextGakse allow any move without asking.
		this.setSelectedGakse(null);
	}

	/**
	 * This method initializes findButton
	 *
	 * @return CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(780, 354));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findGakseListAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 学生検索ボタン 押下時のアクションを定義
	 */
	protected void findGakseListAction() {
		// If any search condition fails validation, the error dialog is shown and no search is
		// made.
		if (!findVerify(this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(SiskTnnuPanel.this);
			return;
		}
		this.getMessageViewer().clear();

		// setGakseList applies the result limiter, refreshes the table and updates the count
		// label.
		this.setGakseList(this.findGakseList());
		// Drops the previous student's change baseline so the new result list starts with nothing
		// marked as changed.
		this.stateChangeCheckerClear();
		SwingUtil.clearState(getTnnuPanel());

		// An empty result shows the no-result dialog and then reaches the else branch below, which
		// keeps the edit tab disabled.
		if (getGakseList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(SiskTnnuPanel.this);
		}

		// A single hit is opened at once. For example, one result calls selectGakseAt(0), which
		// enables the edit tab and switches to it.
		if (getGakseList().size() == 1) {
			selectGakseAt(0);
		} else {
			getControlTabbedPane().setEnabledComponent(getTnnuPanel(), false);
		}
	}

	/**
	 * Clears earlier messages first, so the viewer holds only the errors found by this pass over
	 * the condition components.
	 */
	protected boolean findVerify(MessageViewer messageViewer) {
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getConditionPanel()
				.getComponents());
	}

	/**
	 * Checks every row before returning. The &= accumulation keeps going after the first failure,
	 * so each missing or bad cell adds its own message. Row i of the selected list is paired with
	 * table row i, and each cell is read as its input component.
	 */
	protected boolean updateVerify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		for (int i = 0; i < getSelectedKamokuList().size(); i++) {
			SiskTnnuResponse kamoku = getSelectedKamokuList().get(i);
			// getValueAt returns the cell's input component, not a plain value. Each cast depends
			// on the column order built in getKamokuTable: delete 0, year 1, code 2, name 3, bunya
			// 4, grade 5, hyoka 6, tani 7, kikan 8, kougi 9.
			RisyunenPanel risyunen = (RisyunenPanel) getKamokuTable()
					.getValueAt(i, TABLE_RISYUNEN_COLUMNNO);
			result &= risyunenVerify(messageViewer, kamoku, risyunen);

			BunyaComboBox bunyacd = (BunyaComboBox) getKamokuTable().getValueAt(
					i, TABLE_BUNYACD_COLUMNNO);
			if (!bunyacd.isInputed()) {
				// Anding with false simply forces the overall result to false while the loop
				// continues.
				result &= false;

				// The first message parameter is a KamokucdColumnValue, whose toString prints the
				// row's subject code. This lets the message name the row, followed by the column
				// name.
				MessageUtil.addErrorMessage(
						messageViewer,
						bunyacd,
						"sisktnnu.msg.required",
						new Object[] { new KamokucdColumnValue(kamoku),
								bunyacd.getName() });
			}
			CodeComboBox gradeCd = (CodeComboBox) getKamokuTable().getValueAt(
					i, TABLE_GRADECD_COLUMNNO);
			if (!gradeCd.isInputed()) {
				result &= false;

				MessageUtil.addErrorMessage(
						messageViewer,
						gradeCd,
						"sisktnnu.msg.required",
						new Object[] { new KamokucdColumnValue(kamoku),
								gradeCd.getName() });
			}
			HyokaComboBox hyoukacd = (HyokaComboBox) getKamokuTable()
					.getValueAt(i, TABLE_HYOKACD_COLUMNNO);
			// The evaluation column is tested with isSelected, unlike the other combo boxes, which
			// use isInputed.
			if (!hyoukacd.isSelected()) {
				result &= false;

				MessageUtil.addErrorMessage(
						messageViewer,
						hyoukacd,
						"sisktnnu.msg.required",
						new Object[] { new KamokucdColumnValue(kamoku),
								hyoukacd.getName() });
			}

			NumberDoubleSpinner tani = (NumberDoubleSpinner) getKamokuTable()
					.getValueAt(i, TABLE_TANI_COLUMNNO);
			// The credit check is kept in taniVerify because it has two failure cases, empty and
			// unparsable.
			result &= taniVerify(messageViewer, kamoku, tani);

			CodeComboBox kikanCd = (CodeComboBox) getKamokuTable().getValueAt(
					i, TABLE_KIKANCD_COLUMNNO);
			if (!kikanCd.isInputed()) {
				result &= false;

				MessageUtil.addErrorMessage(
						messageViewer,
						kikanCd,
						"sisktnnu.msg.required",
						new Object[] { new KamokucdColumnValue(kamoku),
								kikanCd.getName() });
			}
		}
		return result;
	}

	/**
	 * There are two failures: an empty year gives the required message, and a year that
	 * setInputDate cannot convert gives the year-error message. The error target is a new
	 * RisyunenPanel built from the row's stored year and term, not the table cell. Its name
	 * parameter comes from another new panel, whose name is the year title message.
	 */
	protected boolean risyunenVerify(MessageViewer messageViewer,
			SiskTnnuResponse kamoku, RisyunenPanel risyunenPanel) {
		YearSpinnerPanel risyunen = risyunenPanel.getRisyunenSpinner();
		if (risyunen.getYear() == null) {
			MessageUtil
					.addErrorMessage(
							messageViewer,
							getRisyunenPanel(kamoku.getRisyunen(),
									kamoku.getSemekikn()),
							"sisktnnu.msg.required",
							new Object[] {
									new KamokucdColumnValue(kamoku),
									getRisyunenPanel(risyunenPanel.getRisyunen(),
									risyunenPanel.getSemekikn()).getName() });
			return false;
		}
		try {
			// setInputDate can throw NumberFormatException or ConvertFailedException, and both are
			// reported with the same year-error message.
			risyunen.setInputDate();
		} catch (NumberFormatException nfe) {
			MessageUtil
					.addErrorMessage(
							messageViewer,
							getRisyunenPanel(kamoku.getRisyunen(),
									kamoku.getSemekikn()),
							"sisktnnu.msg.inputYearErrer",
							new Object[] {
									new KamokucdColumnValue(kamoku),
									getRisyunenPanel(risyunenPanel.getRisyunen(),
									risyunenPanel.getSemekikn()).getName() });
			return false;
		} catch (ConvertFailedException cfe) {
			MessageUtil
					.addErrorMessage(
							messageViewer,
							getRisyunenPanel(kamoku.getRisyunen(),
									kamoku.getSemekikn()),
							"sisktnnu.msg.inputYearErrer",
							new Object[] {
									new KamokucdColumnValue(kamoku),
									getRisyunenPanel(risyunenPanel.getRisyunen(),
									risyunenPanel.getSemekikn()).getName() });
			return false;
		}
		return true;
	}

	protected boolean taniVerify(MessageViewer messageViewer,
			SiskTnnuResponse kamoku, NumberDoubleSpinner tani) {
		// An empty credit cell is reported as required, using the credit title message as the
		// column name.
		if (tani.isNullInput()) {
			MessageUtil.addErrorMessage(
					messageViewer,
					tani,
					"sisktnnu.msg.required",
					new Object[] {
							new KamokucdColumnValue(kamoku),
							MessageManager.getMessage("sisktnnu.title.tani") });
			return false;
		}

		try {
			// The Double is built only to test that the value's text parses. For example, "2.5"
			// passes, and the parsed value is discarded.
			new Double(tani.getValue().toString());
		} catch (NumberFormatException nfe) {
			MessageUtil
					.addErrorMessage(
							messageViewer,
							tani,
							"sisktnnu.msg.inputTaniErrer",
							new Object[] {
									new KamokucdColumnValue(kamoku),
									MessageManager
											.getMessage("sisktnnu.title.tani") });
			return false;
		}
		return true;
	}

	/**
	 * 学生の検索を行う
	 */
	protected List<GakseResponse> findGakseList() {
		// The service comes from the registry on every call, and the assertion stops the search
		// when none is registered.
		Assert.state(getSiskTnnuService() != null);

		// The request is filled from the condition components before the limiter adds its count to
		// it.
		SiskTnnuFindGakseListRequest request = mappingToRequest(new SiskTnnuFindGakseListRequest());
		this.findResultLimitter.setCount(request);

		// The service returns the partial student list that setGakseList then checks against the
		// limiter.
		return getSiskTnnuService().findPartialGakseList(request);
	}

	/**
	 * 任意のリクエストにこの画面のコンポーネントを当てはめる
	 *
	 * @param <T>
	 *            リクエストの型
	 * @param request
	 *            この画面のリクエスト
	 * @return この画面の入力内容が当てはめられたリクエスト
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The method is generic so that any request type with matching property names can be
		// filled from the same condition components. It returns the same object it was given.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());
		return request;
	}

	/**
	 * 成績認定のサービスオブジェクトを取得する
	 *
	 * @return 成績認定のサービスオブジェクト
	 */
	protected SiskTnnuAppService getSiskTnnuService() {
		// Looks the service up in the registry on each call. No reference is kept in this class.
		return ApplicationServiceRegistry
				.getServiceObject(SiskTnnuAppService.class);
	}

	/**
	 * 分野情報のサービスオブジェクトを取得する
	 *
	 * @return 分野情報のサービスオブジェクト
	 */
	protected BunyaAppService getBunyaAppService() {
		return ApplicationServiceRegistry
				.getServiceObject(BunyaAppService.class);
	}

	/**
	 * 評価情報のサービスオブジェクトを取得する
	 *
	 * @return 評価情報のサービスオブジェクト
	 */
	protected HyokaAppService getHyokaAppService() {
		return ApplicationServiceRegistry
				.getServiceObject(HyokaAppService.class);
	}

	/**
	 * Used by isDifferentCrkmrBunyacdAndTani to load the curriculum's default row for a subject.
	 */
	protected CrkmrAppService getCrkmrService() {
		return ApplicationServiceRegistry
		.getServiceObject(CrkmrAppService.class);
	}

	/**
	 * Used by executeSskb to run the aggregation batch after a save.
	 */
	protected SeisekiSskbAppService getSeiskSskbAppService(){
		return ApplicationServiceRegistry
		.getServiceObject(SeisekiSskbAppService.class);
	}

	/**
	 * 画面にある学生一覧における、現在選択されている行を取得する
	 *
	 * @return 現在選択されている学生IDが含まれている行のインデックス番号。
	 */
	protected int getSelectedGakseIndex() {
		// Returns a view index, or -1 when nothing is selected. updateKamokuAction uses it to
		// compute the next row.
		return this.getGakseListTable().getSelectedRow();
	}

	/**
	 * Clearing the checker makes isChanged report false until selectGakseAt or updateKamokuAction
	 * builds a new baseline.
	 */
	protected void stateChangeCheckerClear() {
		this.stateChangedChecker = null;
	}

	/**
	 * 画面にある学生一覧より任意の行に配置されているデータを取得し、学生情報をディスプレイする
	 * 
	 * @param gakseListIndex  取得対象の学生IDが含まれている行のインデックス番号。
	 */
	protected void selectGakseAt(int gakseListIndex) {
		// The row is recorded before anything else, so a later refused move can restore this
		// selection.
		beforeSelectedRow = gakseListIndex;

		// The assertion compares a view index against the list size. Both count the same rows, so
		// any valid view row passes.
		Assert.isTrue(gakseListIndex < getGakseList().size());
		getGakseListTable().setCListRowSelectionInterval(gakseListIndex);
		changePreNextButtonDisplay(gakseListIndex);

		// The view index is converted to a model index because header sorting can reorder the
		// table. For example, after a sort, view row 0 may hold gakseList entry 3.
		Integer gakseId = (getGakseList().get(getGakseListTable().modelIndex(
				gakseListIndex))).getGakseId();

		Gakse gakse = getSiskTnnuService().findUniqueGakse(gakseId);
		// setSelectedGakse loads the curriculum's bunya and hyoka lists. This must happen before
		// displayKamokuList, because the cell creators for the bunya and evaluation combo boxes
		// read those lists.
		setSelectedGakse(gakse);
		setSelectedKamokuList(findKamokuList(gakseId));

		// Needs selectedGakse to be set. It reloads the registered Risyu records that
		// createNinteiKamokList later merges into the saved rows.
		initRegistRisyuMap();

		// カラムを設定
		this.displayKamokuList(getSelectedKamokuList());

		// Enables the edit tab and brings it to the front, so a selection always lands on the edit
		// view.
		getControlTabbedPane().setEnabledComponent(getTnnuPanel(), true);
		getControlTabbedPane().setSelectedComponent(getTnnuPanel());

		// List mode hides the edit area, so selecting a student switches back to basic mode.
		if (isGakseListDisplayMode()) {
			changeToBasicDisplayMode();
		}

		// Restricts the subject-code picker to the selected student's curriculum, so added codes
		// are looked up in that curriculum.
		this.getKamokucdPanel().setCrclumcd(
				(gakse.getCrclm()).getCrclumcd());

		// Fills the student info header, sets the insert or update wording and draws the rows
		// again.
		this.setEditGakse(gakse);

		// The baseline snapshot is taken after the table is filled. isChanged later compares a
		// fresh createNowKamoku snapshot against it.
		this.stateChangedChecker = new BeanListStateChangedChecker(
				createNowKamoku());
	}

	/**
	 * 履修一覧上に学生の履修している科目をディスプレイする。
	 * 
	 * @param gakse  TableViewに表示する学生
	 */
	protected void setEditGakse(Gakse gakse) {
		// The info panel shows the student, and the same row list drives both the edit wording and
		// the table.
		this.getGkseInfoPanel().setGakse(gakse);
		List<SiskTnnuResponse> kamokuList = getSelectedKamokuList();
		setEditState(kamokuList);
		this.displayKamokuList(kamokuList);
	}

	/**
	 * Rebuilds the table from the given list. It first empties the table and applies column
	 * widths, then sorts the list in place and gives each row a placeholder lecture code based on
	 * its position. For example, the third row after sorting gets the placeholder prefix followed
	 * by 3.
	 */
	protected void displayKamokuList(List<SiskTnnuResponse> kamokuList) {
		initKamokuTable();
		sortKamokuList(kamokuList);
		for (int i = 0; i < kamokuList.size(); i++) {
			(kamokuList.get(i)).setKougicd(getDummyKougicd(i));
		}

		// The sorted list, with its placeholder codes, becomes the table's data.
		this.getKamokuTable().setDataList(kamokuList);
	}

	/**
	 * 学生の認定科目一覧を取得する
	 * 
	 * @param gakseId  取得対象の学生ID
	 */
	protected List<SiskTnnuResponse> findKamokuList(Integer gakseId) {
		Assert.state(getSiskTnnuService() != null);

		// Loads the student's subject rows that the edit table shows.
		return getSiskTnnuService().findNinteiKamokuList(gakseId);
	}

	/**
	 * 履修年度を表示するパネルを取得する (一覧表示用)
	 * 
	 * @return 履修年度表示用のパネル
	 */
	protected RisyunenPanel getRisyunenPanel(Integer risyunen, String semekikn) {
		// Within this class, only risyunenVerify calls this. It builds a non-input panel carrying
		// a stored year and term, used as an error target and as the source of the column name.
		RisyunenPanel risyunenPanel = new RisyunenPanel();
		risyunenPanel.setRisyunen(risyunen);
		risyunenPanel.setSemekikn(semekikn);
		risyunenPanel.setName(MessageManager.getMessage("sisktnnu.title.risyunen"));
		risyunenPanel.setInputRequired(true);
		risyunenPanel.setNendoLabelVisible(false);
		return risyunenPanel;
	}

	/**
	 * 履修年度を表示するパネルを取得する (入力用)
	 * 
	 * @return 履修年度表示用のパネル
	 */
	protected RisyunenPanel getRisyunenPanel() {
		// The cell version of the year panel, created anew for each row by the year column's
		// InputComponentCreator. Its name is the year title message, which appears in validation
		// messages.
		RisyunenPanel risyunenPanel = new RisyunenPanel();
		risyunenPanel.setName(MessageManager.getMessage("sisktnnu.title.risyunen"));
		risyunenPanel.setInputRequired(true);
		risyunenPanel.setNendoLabelVisible(false);
		return risyunenPanel;
	}

	/**
	 * 分野コードコンボボックスを取得する
	 * 
	 * @return 分野コードコンボボックス
	 */
	protected BunyaComboBox getBunyaComboBox() {
		// Each row gets its own combo box, and all of them share the bunya list loaded for the
		// selected student's curriculum.
		BunyaComboBox bunyaComboBox = new BunyaComboBox();
		bunyaComboBox.setName(MessageManager.getMessage("sisktnnu.title.bunnam_c"));
		// Before any student is selected, getBunyaList may still be null. After setSelectedGakse
		// it is at least an empty list.
		bunyaComboBox.setBunyaList(getBunyaList());
		bunyaComboBox.setMappingPropertyName("bunyacd");
		bunyaComboBox.setInputRequired(true);

		return bunyaComboBox;
	}

	/**
	 * 成績コードコンボボックスを取得する
	 * 
	 * @return 成績コードコンボボックス
	 */
	protected CodeComboBox getGradeCdComboBox() {
		CodeComboBox gradeCdComboBox = new CodeComboBox();
		gradeCdComboBox.setName(MessageManager.getMessage("sisktnnu.title.grade_cd"));
		// The grade choices come from the common code category CODE_GRADE, the same category the
		// student table uses to display a student's grade.
		gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
		gradeCdComboBox.setMappingPropertyName("gradeCd");
		gradeCdComboBox.setInputRequired(true);

		return gradeCdComboBox;
	}

	/**
	 * 評価コードコンボボックスを取得する
	 * 
	 * @return 評価コードコンボボックス
	 */
	protected HyokaComboBox getHyoukacdComboBox() {
		HyokaComboBox hyokaComboBox = new HyokaComboBox();
		hyokaComboBox.setName(MessageManager.getMessage("sisktnnu.title.hyoka_cd"));
		// The choices are the hyoka list loaded by setSelectedGakse for the curriculum's
		// evaluation group with grade kind SEISEKI_NINTEI.
		hyokaComboBox.setHyokaList(getHyokaList());
		// Both the item mapping and the value mapping point at hyoukacd, the property that
		// getSelectedHyoka later matches against the hyoka list.
		hyokaComboBox.setMappingToItemPropertyName("hyoukacd");
		hyokaComboBox.setMappingPropertyName("hyoukacd");
		hyokaComboBox.setInputRequired(true);

		return hyokaComboBox;
	}

	/**
	 * 単位スピナーを取得する
	 * 
	 * @return 単位スピナー
	 */
	protected NumberDoubleSpinner getTaniSpinner() {
		// A new credit spinner is created for each row. taniVerify and getTani read its value
		// back.
		NumberDoubleSpinner taniSpinner = new NumberDoubleSpinner(null, 0d, 999.9, 0.1);
		taniSpinner.setName(MessageManager.getMessage("sisktnnu.title.tani"));
		taniSpinner.setMappingPropertyName("tani");
		taniSpinner.setInputRequired(true);

		return taniSpinner;
	}

	/**
	 * 期間コードコンボボックスを取得する
	 * 
	 * @return 期間コードコンボボックス
	 */
	protected CodeComboBox getKikanCdComboBox() {
		CodeComboBox kikanCdComboBox = new CodeComboBox();
		kikanCdComboBox.setMessage(MessageManager.getMessage("sisktnnu.title.kikan_cd"));
		// The period choices come from the KubunKyomu.CODE_KIKAN code category.
		kikanCdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
		// Maps to the kkikancd property, which createNowKamoku also sets from the selected code.
		kikanCdComboBox.setMappingPropertyName("kkikancd");
		kikanCdComboBox.setInputRequired(true);

		return kikanCdComboBox;
	}

	/**
	 * This method initializes gakseListHeaderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseListHeaderPanel() {
		if (gakseListHeaderPanel == null) {
			gakseListHeaderPanel = new CPanel();
			gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			gakseListHeaderPanel.add(getGakseListHeaderCountLabel(), null);
			gakseListHeaderPanel.add(getDisplayListButton(), null);
		}
		return gakseListHeaderPanel;
	}

	/**
	 * This method initializes gakseListHeaderCountLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getGakseListHeaderCountLabel() {
		if (gakseListHeaderCountLabel == null) {
			gakseListHeaderCountLabel = new CLabel();
			gakseListHeaderCountLabel.setLocation(new Point(5, 5));
			gakseListHeaderCountLabel.setSize(new Dimension(101, 16));
			// The count label starts at zero results and is rewritten by setGakseCountText after
			// every setGakseList.
			gakseListHeaderCountLabel.setMessageWithParams(
					"sisktnnu.title.findresult", 0);
		}
		return gakseListHeaderCountLabel;
	}

	/**
	 * This method initializes displayListButton
	 *
	 * @return CButton
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			// The icon path is read from a message key and loaded as a class resource.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("sisktnnu.img.selectprev"))));
			// Disabled until a search returns at least one student. setGakseList switches it on
			// and off.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Toggles between the two modes, which differ only in the divider position.
					if (isBasicDisplayMode()) {
						changeToGakseListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * This method initializes gakseListScrollPane
	 *
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getGakseListScrollPane() {
		if (gakseListScrollPane == null) {
			gakseListScrollPane = new CTableScrollPane();
			gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,
					0, 0, 0));
			// The table sits directly in the scroll pane, which fills the centre of the list
			// panel.
			gakseListScrollPane.setViewportView(getGakseListTable());
			gakseListScrollPane.setPreferredSize(new Dimension(450, 400));
		}
		return gakseListScrollPane;
	}

	/**
	 * This method initializes gakseListTable
	 *
	 * @return CListTable<GakseResponse>
	 */
	protected CListTable<GakseResponse> getGakseListTable() {
		if (gakseListTable == null) {
			gakseListTable = new CListTable<GakseResponse>();
			gakseListTable.setSize(new Dimension(668, 90));
			gakseListTable.setEnabled(true);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.setOpaque(true);
			gakseListTable.setColumnSelectionAllowed(false);
			// Single selection, because each selection change loads exactly one student.
			gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setShowGrid(true);
			gakseListTable.setShowHorizontalLines(true);
			gakseListTable.setShowVerticalLines(true);
			gakseListTable.setUseStripe(true);
			gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			gakseListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			gakseListTable.setMinimumSize(new Dimension(668, 90));
			// The columns show the student number, name, enrollment status name, grade code and
			// affiliation short name from each GakseResponse.
			gakseListTable.addItem("gakse.gaksekno", "gaksekno");
			gakseListTable.addItem("kojin.shimeiC", "shimeiC");
			gakseListTable.addKubunItem("gakse.zaisekkn", "zaisekkn",
					KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
			gakseListTable.addCodeItem("gakse.gradeCd", "gradeCd",
					KubunCommon.CODE_GRADE);
			gakseListTable.addItem("gakse.syozk", "szknamR");
			// Selection changes come back to selectedChange and header clicks to tableHeaderClick.
			gakseListTable.addListSelectedChangeListener(this);
			gakseListTable.addListTableHeaderClickListener(this);
		}
		return gakseListTable;
	}

	/**
	 * Interface CListSelectedListener APIをオーバーライド。 削除ボタン押下時の処理を定義する。
	 * 
	 * @param e  selectedListenerにより渡されるイベント。
	 */
	public void selected(CListSelectedEvent e) {
		// This listener is registered only for the kamoku table's delete column, so the view index
		// is a subject row, not a student row.
		deleteKamokuAction(e.getViewIndex());
	}

	/**
	 * Interface CListSelectedChangeListener APIをオーバーライド。
	 * 学生一覧より任意の学生を選択した際の処理を定義する。
	 * 
	 * @param e  selectedChangeListenerにより渡されるイベント。
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Fired by the student table whenever its selection changes, including changes made by
		// selectGakseAt itself.
		selectNowSelectedRowGakse(e.getViewIndex());
	}

	/**
	 * Interface CListTableHeaderClickListener APIをオーバーライド。
	 * テーブルヘッダークリック時の処理を定義する。
	 * 
	 * @param e  テーブルヘッダーのマウスイベント。
	 */
	public void tableHeaderClick(MouseEvent e) {
		// After a header sort, the selected student can move to a new view row. The buttons, count
		// label and fallback row are therefore recalculated from the row's new position. With no
		// selection, getSelectedRow returns -1 and nothing changes.
		JTableHeader tableHeader = (JTableHeader) (e.getSource());
		int rowIndex = (tableHeader.getTable()).getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * 学生一覧の選択列を判定し、合致する場合は学生を選択する
	 * 
	 * @param selectedRow  学生一覧上から選択された行
	 */
	protected void selectNowSelectedRowGakse(int selectedRow) {
		// If the user declines to discard changes, the table selection goes back to the last
		// student that was actually loaded, and the buttons and count are restored to match.
		if (this.canMoveNextGakse()) {
			selectGakseAt(selectedRow);
		} else {
			getGakseListTable().setCListRowSelectionInterval(
					getBeforeSelectedGakseIndex());
			changePreNextButtonDisplay(getBeforeSelectedGakseIndex());
		}
	}

	/**
	 * This method initializes tnnuPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getTnnuPanel() {
		if (tnnuPanel == null) {
			tnnuPanel = new CPanel();
			// The edit tab holds the student header, the subject table, the previous and next
			// navigation, and the save button.
			tnnuPanel.setPreferredSize(new Dimension(1, 370));
			tnnuPanel.setBevelBorder(true);
			tnnuPanel.add(getGkseInfoBorderPanel(), null);
			tnnuPanel.add(getKamokuTablePanel(), null);
			tnnuPanel.add(getPreButton(), null);
			tnnuPanel.add(getCountLabel(), null);
			tnnuPanel.add(getNextButton(), null);
			tnnuPanel.add(getUpdateButton(), null);
		}
		return tnnuPanel;
	}

	/** 
	 * 画面は基本表示の状態か
	 * @return true:基本表示モード
	 * 		   false:学生一覧表示モード
	 */
	protected boolean isBasicDisplayMode() {
		// Basic mode is defined as simply not being in list mode.
		return !isGakseListDisplayMode();
	}

	/** 
	 * 画面は学生一覧表示の状態か
	 * @return true:学生一覧表示モード
	 * 		   false:基本表示モード
	 */
	protected boolean isGakseListDisplayMode() {
		// List mode is recognised only by the divider sitting at exactly 1.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 画面を学生一覧表示モードに変更する
	 */
	protected void changeToGakseListDisplayMode() {
		// Moving the divider to 1 collapses the tab area so the student list takes the screen.
		this.getMainSplitPane().setDividerLocation(1);
		this.getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage("sisktnnu.img.selectnext"))));
	}

	/**
	 * 画面を基本表示モードに変更する
	 */
	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation returns the position before the last move. For example, 414 is
		// restored after a switch to list mode.
		this.getMainSplitPane().setDividerLocation(
				this.getMainSplitPane().getLastDividerLocation());
		this.getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(
						MessageManager.getMessage("sisktnnu.img.selectnext"))));
	}

	/**
	 * 「前の学生」、「次の学生」ボタンと件数ラベルの表示を変更する。
	 * 先頭行では前ボタン、最終行では次ボタンが使用不可となる。
	 * 
	 * @param gakseListIndex  学生一覧にて選択をしている行のindex
	 */
	protected void changePreNextButtonDisplay(int gakseListIndex) {
		// Works on view rows. For example, with 5 students and index 0, the previous button is
		// disabled, the next button's tooltip is the student number in row 1, and the label reads
		// "1 / 5". At index 4, the next button is disabled and the label reads "5 / 5".
		if (gakseListIndex == 0) {
			this.getPreButton().setToolTipText("");
			this.getPreButton().setEnabled(false);
		} else {
			this.getPreButton().setToolTipText(
					((GakseResponse) getGakseListTable().getViewData(
							gakseListIndex - 1)).getGaksekno());
			this.getPreButton().setEnabled(true);
		}

		if (gakseListIndex == getGakseList().size() - 1) {
			this.getNextButton().setToolTipText("");
			this.getNextButton().setEnabled(false);
		} else {
			this.getNextButton().setToolTipText(
					((GakseResponse) getGakseListTable().getViewData(
							gakseListIndex + 1)).getGaksekno());
			this.getNextButton().setEnabled(true);
		}

		if (getGakseList().size() > 0) {
			int selectedGakseNo = gakseListIndex + 1;
			// countLabel is used through the field. It is already built because getTnnuPanel
			// creates it during initialize.
			countLabel.setText(String.format("%s / %s",
					selectedGakseNo, getGakseList().size()));
			countLabel.setVisible(true);
		} else {
			countLabel.setVisible(false);
		}
	}

	/**
	 * 一覧件数を表示する
	 * 
	 * @param count  学生一覧件数
	 */
	protected void setGakseCountText(int count) {
		// The text is built with a literal format rather than the message key the label started
		// with, for example "検索結果[12件]" for 12 rows.
		gakseListHeaderCountLabel.setText(String.format("検索結果[%s件]", count));
	}

	/**
	 * This method initializes preButton
	 *
	 * @return CButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(10, 360));
			preButton.setSize(new Dimension(106, 24));
			preButton.setMessage("sisktnnu.button.pre_gakse");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("sisktnnu.img.pre_gakse"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Moving is refused when there are unsaved changes and the user declines.
					// Otherwise old messages are cleared and the row above the current selection
					// is loaded.
					if (!canMoveNextGakse()) {
						return;
					}
					getMessageViewer().clear();
					int selectedRow = getGakseListTable().getSelectedRow();
					int preRow = selectedRow - 1;

					// This Java assert runs only when assertions are enabled in the JVM. The
					// button itself is disabled at row 0.
					assert (preRow < getGakseListTable().getRowCount());
					selectGakseAt(preRow);
				}
			});
		}
		return preButton;
	}

	/**
	 * This method initializes countLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(125, 360));
			countLabel.setSize(new Dimension(56, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * This method initializes nextButton
	 *
	 * @return CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(190, 360));
			nextButton.setSize(new Dimension(106, 24));
			nextButton.setMessage("sisktnnu.button.next_gakse");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("sisktnnu.img.next_gakse"))));
			// The text is placed before the icon, so the next button mirrors the previous button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!canMoveNextGakse()) {
						return;
					}
					getMessageViewer().clear();
					int selectedRow = getGakseListTable().getSelectedRow();
					int nextRow = selectedRow + 1;
					// Like the previous button, this relies on changePreNextButtonDisplay
					// disabling the button on the last row.
					assert (nextRow < getGakseListTable().getRowCount());
					selectGakseAt(nextRow);
				}
			});
		}
		return nextButton;
	}

	/**
	 * 別の学生への遷移が可能かどうかの判定を行う。 画面に変更が加えられている場合は確認ダイアログを表示する。
	 * 
	 * @return true:遷移可. false:遷移不可
	 */
	protected boolean canMoveNextGakse() {
		// With no student loaded there is nothing to lose, so any move is allowed.
		if (getSelectedGakse() == null) {
			return true;
		}

		// The prompt appears only when the list has more than one row and the rows differ from the
		// baseline. Any answer except Yes, including closing the dialog, blocks the move.
		if (getGakseListTable().getRowCount() != 1 && isChanged()) {
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("sisktnnu.msg.move"), MessageManager
					.getMessage("sisktnnu.title.move"),
					JOptionPane.YES_NO_OPTION);

			if (result != JOptionPane.YES_OPTION)
				return false;
		}
		return true;
	}

	/**
	 * Interface StateChangeChecker APIをオーバーライド。 成績認定画面での変更状態を返す。
	 */
	public boolean isChanged() {
		// Every call rebuilds the current snapshot from the table cells and compares it with the
		// baseline taken at selection or after a save.
		if (stateChangedChecker != null) {
			return stateChangedChecker.isChanged(createNowKamoku());
		}
		return false;
	}

	/**
	 * 入力されたオブジェクトを変更状態比較に利用する
	 * 
	 * @return 履修(SiskTnnuResponse)リスト
	 */
	protected SiskTnnuResponse[] createNowKamoku() {
		// Writes each cell's current value back into the same SiskTnnuResponse objects held in the
		// selected list, then returns them as an array. Calling it therefore changes those row
		// objects.
		if (this.getSelectedKamokuList() == null) {
			return null;
		}

		List<SiskTnnuResponse> kamokuList = getSelectedKamokuList();
		for (int i = 0; i < kamokuList.size(); i++) {
			kamokuList.get(i).setRisyunen(getRisyunen(i));
			kamokuList.get(i).setSemekikn(getSemekikn(i));
			kamokuList.get(i).setBunyacd(getBunyacd(i));
			kamokuList.get(i).setGradeCd(getGradecd(i));
			// Reads the selected Hyoka and takes its code, so a row with no evaluation selected
			// has no Hyoka here.
			kamokuList.get(i).setHyoukacd(getHyokacd(i).getHyoukacd());

			// An empty credit is stored as -1 so the snapshot still holds a value. Otherwise the
			// spinner's double text is parsed; for example, 2.0 becomes BigDecimal "2.0".
			if (StringUtil.isEmpty(getTani(i))) {
				kamokuList.get(i).setTani(new BigDecimal(-1));
			} else {
				kamokuList.get(i).setTani(new BigDecimal(getTani(i)));
			}
			kamokuList.get(i).setKkikancd(getKikancd(i));
		}

		return kamokuList.toArray(new SiskTnnuResponse[0]);
	}

	/**
	 * 対象となる科目の履修年度を取得する
	 * 
	 * @param index  選択された行
	 * @return 履修年度
	 */
	protected Integer getRisyunen(int index) {
		// The year column holds a RisyunenPanel, which carries both the year and the term.
		RisyunenPanel risyunenPanel = (RisyunenPanel) this.getKamokuTable()
				.getValueAt(index, TABLE_RISYUNEN_COLUMNNO);
		return risyunenPanel.getRisyunen();
	}

	/**
	 * Reads the term from the same year-column panel as getRisyunen.
	 */
	protected String getSemekikn(int index) {
		RisyunenPanel risyunenPanel = (RisyunenPanel) this.getKamokuTable()
				.getValueAt(index, TABLE_RISYUNEN_COLUMNNO);
		return risyunenPanel.getSemekikn();
	}

	/**
	 * 対象となる科目の分野コードを取得する
	 * 
	 * @param index 選択された行
	 * @return 分野コード
	 */
	protected String getBunyacd(int index) {
		BunyaComboBox bunyaComboBox = (BunyaComboBox) this.getKamokuTable()
				.getValueAt(index, TABLE_BUNYACD_COLUMNNO);
		// The bunya code comes from the Bunya object the combo box has selected.
		Bunya bunya = bunyaComboBox.getSelectedBunya();
		return bunya.getBunyacd();
	}

	/**
	 * 対象となる科目の成績コードを取得する
	 *
	 * @param index 選択された行
	 * @return 成績コード
	 */
	protected String getGradecd(int index) {
		CodeComboBox gradeCdComboBox = (CodeComboBox) this.getKamokuTable()
				.getValueAt(index, TABLE_GRADECD_COLUMNNO);
		// Grade codes are stored as the code number inside the selected Code's composite key.
		Code kikan = gradeCdComboBox.getSelectedCode();
		return kikan.getComp_id().getCodeNo();
	}

	/**
	 * 対象となる科目の評価コードを取得する
	 *
	 * @param index 選択された行
	 * @return 評価コード
	 */
	protected Hyoka getHyokacd(int index) {
		HyokaComboBox hyokaComboBox = (HyokaComboBox) this.getKamokuTable()
				.getValueAt(index, TABLE_HYOKACD_COLUMNNO);
		return hyokaComboBox.getSelectedHyokaCode();
	}

	/**
	 * 対象となる科目の単位を取得する
	 *
	 * @param index 選択された行
	 * @return 単位
	 */
	protected String getTani(int index) {
		NumberDoubleSpinner tani = (NumberDoubleSpinner) this.getKamokuTable()
				.getValueAt(index, TABLE_TANI_COLUMNNO);
		// A null double value means the spinner is empty. In that case null is returned, and
		// createNowKamoku turns it into -1.
		Double tanivalue = tani.getDoubleValue();
		if (tanivalue != null) {
			return String.valueOf(tanivalue);
		}
		return null;
	}

	/**
	 * 対象となる科目の期間コードを取得する
	 * 
	 * @param index 選択された行
	 * @return 期間コード
	 */
	protected String getKikancd(int index) {
		CodeComboBox kikanCdComboBox = (CodeComboBox) this.getKamokuTable()
				.getValueAt(index, TABLE_KIKANCD_COLUMNNO);
		// Like the grade, the period code is the code number of the selected Code's key.
		Code kikan = kikanCdComboBox.getSelectedCode();
		return kikan.getComp_id().getCodeNo();
	}

	protected void initKamokuTable() {
		// Emptying the data first means the table is rebuilt from scratch by the following
		// setDataList.
		this.getKamokuTable().setDataList(new ArrayList<SiskTnnuResponse>());
		int[] colsize = COLSIZE_GAKNEN;
		// Semester installations widen the year column to 115 and narrow the subject name column
		// to 165. Year-based ones use 55 and 225. All other widths are the same.
		if (isSemester()) {
			colsize = COLSIZE_SEMEKI;
		}
		this.getKamokuTable().setColumnWidth(colsize);
	}

	/**
	 * 科目一覧より選択した科目を削除する
	 * 
	 * @param row 選択された行
	 */
	protected void deleteKamokuAction(int row) {

		// commit runs before the row is removed and the table rebuilt. addKamokuAction and
		// updateKamokuAction follow the same order before they rebuild the table or read its data.
		getKamokuTable().commit();
		getKamokuTable().removeData(row);
		// Redisplaying re-sorts the remaining rows and renumbers their placeholder lecture codes.
		displayKamokuList(this.getKamokuTable().getDataList());
	}

	/**
	 * This method initializes gkseInfoBorderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getGkseInfoBorderPanel() {
		if (gkseInfoBorderPanel == null) {
			gkseInfoBorderPanel = new CPanel();
			gkseInfoBorderPanel.setLocation(new Point(9, 6));
			gkseInfoBorderPanel.setSize(new Dimension(924, 64));
			gkseInfoBorderPanel
					.setTitleLetterMessage("sisktnnu.title.baseinfo");
			// The edit tab repeats the base-info title and shows the selected student's details.
			gkseInfoBorderPanel.add(getGkseInfoPanel(), null);
		}
		return gkseInfoBorderPanel;
	}

	/**
	 * This method initializes GkseInfoPanel
	 *
	 * @return SiskTnnuGkseInfoPanel
	 */
	protected SiskTnnuGkseInfoPanel getGkseInfoPanel() {
		if (gkseInfoPanel == null) {
			gkseInfoPanel = new SiskTnnuGkseInfoPanel();
			gkseInfoPanel.setLocation(new Point(6, 15));
		}
		return gkseInfoPanel;
	}

	/**
	 * This method initializes updateButton
	 *
	 * @return CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton
					.setLocation(new Point(785, 360));
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The save button's label switches between update and commit, set by
					// setEditState.
					updateKamokuAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタン押下時のアクションを定義
	 */
	protected void updateKamokuAction() {
		// Stops on any invalid cell. Otherwise the messages are cleared and the table is committed
		// before the rows are read.
		if (!updateVerify(this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(SiskTnnuPanel.this);
			return;
		}
		this.getMessageViewer().clear();

		getKamokuTable().commit();

		boolean seiskSyukeiFlg = false;

		// Option 0 saves and aggregates, option 1 cancels, and option 2 saves without aggregating.
		// The third label has the insert or update wording appended.
		Object[] array = {
				MessageManager.getMessage("sisktnnu.button.yes"),
				MessageManager.getMessage("sisktnnu.button.no"),
				MessageManager.getMessage("sisktnnu.button.noSyukei") + editStateMsg};
		String title = MessageManager.getMessage("sisktnnu.title.confirm");

		String gpaMessage = "";
		// The extra GPA line is added only when the installation's default GPA aggregation flag
		// equals FLAG_ON.
		if (KubunCommon.FLAG_ON.valueEquals(getDefaultGPASyukeiFlg())) {
			gpaMessage = MessageManager
					.getMessage("sisktnnu.msg.confirmGPA");
		}

		String message = MessageManager.getMessage("sisktnnu.msg.confirm",
				new Object[] { editStateMsg, gpaMessage });

		// showOptionDialog returns the chosen option's index, or -1 when the dialog is closed.
		int result = JOptionPane.showOptionDialog(SiskTnnuPanel.this, message,
				title, JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, array, array[0]);

		// Cancel (1) and closing the dialog (-1) leave before any service call, so nothing is
		// saved.
		if (!(result == 0 || result == 2)) {
			return;
		}
		if (result == 0) {
			seiskSyukeiFlg = true;
		}

		// The next row is taken before saving, from the current view position.
		int selectedRow = this.getSelectedGakseIndex();
		int nextRow = selectedRow + 1;

		// The service saves the rows built from the table and returns the student's refreshed row
		// list, which then replaces the edited one.
		List<SiskTnnuResponse> kamokuList = getSiskTnnuService()
				.updateNinteiKamokuList(this.getSelectedGakse().getGakseId(),
						createNinteiKamokList());

		// Reloads the registered records so that a second save of the same student merges with
		// what was just stored.
		initRegistRisyuMap();

		// Runs the aggregation batch only when option 0 was chosen.
		executeSskb(seiskSyukeiFlg);

		this.setSelectedKamokuList(kamokuList);
		this.displayKamokuList(kamokuList);

		// The change baseline is dropped while the result dialogs are open.
		this.stateChangeCheckerClear();

		// On the last row there is no next student. For example, with 3 rows and row 2 selected,
		// nextRow is 3, which is not less than 3, so only the result dialog appears.
		if (nextRow >= getGakseListTable().getRowCount()) {
			showResultDialog(seiskSyukeiFlg);
			return;
		}

		// Choosing the second option (index 1) opens the next student. Otherwise the student stays
		// loaded, with a new baseline and wording for the saved rows.
		if (showNextUpdateDialog(seiskSyukeiFlg) == 1) {
			selectGakseAt(nextRow);
		} else {
			this.stateChangedChecker = new BeanListStateChangedChecker(
					createNowKamoku());
			this.setEditState(kamokuList);
		}
	}

	/**
	 * Builds one Risyu per table row. It looks for an existing record under a key made from the
	 * row's regist* fields and, when one is found, passes it with a list of property names to
	 * PropertyUtil.copyPartOfProperty and copies kyosy separately. Then it sets the key and
	 * properties from the row, the grade and acquisition kinds from the matching Hyoka, the
	 * recognition flag, and a curriculum-change flag.
	 */
	protected List<Risyu> createNinteiKamokList() {
		List<Risyu> risyuList = new ArrayList<Risyu>();
		for (SiskTnnuResponse response : getKamokuTable().getDataList()) {
			RisyuPK registRisyuPK = new RisyuPK();

			registRisyuPK.setGakseId(response.getRegistGakseId());
			registRisyuPK.setRisyunen(response.getRegistRisyunen());
			registRisyuPK.setSemekikn(response.getRegistSemekikn());
			registRisyuPK.setKougicd(response.getRegistKougicd());

			// The lookup uses a newly built RisyuPK, so a match depends on how RisyuPK compares
			// keys.
			Risyu registRisy = getRegistRisyuMap().get(registRisyuPK);
			Risyu risyu = new Risyu();
			if (registRisy != null) {
				PropertyUtil.copyPartOfProperty(risyu, registRisy,
						new String[] { "comp_id", "gakse", "kougi", "rsuers",
								"sirrks", "updateno", "createdy", "updatedy",
								"updatskn", "updatuid" });
				risyu.setKyosy(registRisy.getKyosy());
			}

			RisyuPK risyuPK = new RisyuPK();
			// The new key is taken from the row's own current values, not from the regist* values
			// used for the lookup.
			PropertyUtil.copyProperty(risyuPK, response);
			risyu.setComp_id(risyuPK);

			// The row's properties are copied after any values from the existing record.
			PropertyUtil.copyProperty(risyu, response);
			(risyu)
					.setSeisekkn((getSelectedHyoka(response)).getSeisekkn());
			(risyu)
					.setSyutokkn((getSelectedHyoka(response)).getSyutokkn());

			(risyu)
					.setSminjflg(KubunCommon.TAISYOU_YES.getValue());

			(risyu).setCrccgflg(null);
			// The flag is set only when the curriculum's default bunya code or credit differs from
			// the row. Otherwise it stays null.
			if (isDifferentCrkmrBunyacdAndTani(response.getKamsyucd(), response
					.getKamokucd(), response.getBunyacd(), response.getTani())) {
				(risyu)
						.setCrccgflg(KubunCommon.TAISYOU_YES
								.getValue());
			}

			risyuList.add(risyu);
		}

		// After sorting, every key gets a placeholder lecture code by position, the same numbering
		// displayKamokuList uses. For example, the first sorted record gets the prefix followed by
		// 1.
		sortRisyuList(risyuList);
		for (int i = 0; i < risyuList.size(); i++) {
			(risyuList.get(i)).getComp_id().setKougicd(getDummyKougicd(i));
		}

		return risyuList;
	}

	/**
	 * Does a linear search of the curriculum's hyoka list by code and returns null when no entry
	 * matches. The row's code must be non-null, which the required check in updateVerify covers.
	 */
	protected Hyoka getSelectedHyoka(SiskTnnuResponse response) {
		for (Hyoka hyoka : getHyokaList()) {
			if (response.getHyoukacd().equals(hyoka.getHyoukacd())) {
				return hyoka;
			}
		}
		return null;
	}

	protected boolean isDifferentCrkmrBunyacdAndTani(String kamsyucd,
			String kamokucd, String bunyacd, BigDecimal tani) {
		// The curriculum part of the key always comes from the selected student, so a student must
		// be loaded.
		CrkmrPK crkmrPK = new CrkmrPK();

		crkmrPK.setCrclumcd((this.getSelectedGakse().getCrclm()).getCrclumcd());
		crkmrPK.setKamsyucd(kamsyucd);
		crkmrPK.setKamokucd(kamokucd);

		Crkmr crkmr = getCrkmrService().findByPrimaryKey(crkmrPK);
		// Returns true when the bunya code or the credit differs. The credit is compared with
		// BigDecimal.equals.
		return !(crkmr.getBunyacd().equals(bunyacd) && crkmr.getTani()
				.equals(tani));
	}

	protected void executeSskb(boolean seiskSyukeiFlg) {
		if (!seiskSyukeiFlg) {
			return;
		}

		// The batch request covers only the selected student, uses the HANTEI_TANISYU judgement
		// kind and passes the installation's default GPA flag.
		SiskSyukeiRequest syukeiRequest = new SiskSyukeiRequest();
		List<Integer> gakseIdList = new ArrayList<Integer>();
		gakseIdList.add(this.getSelectedGakse().getGakseId());

		syukeiRequest.setGakseIdList(gakseIdList);
		syukeiRequest.setHntjknkn(KubunGakse.HANTEI_TANISYU.getValue());

		syukeiRequest.setGpaSyukei(getDefaultGPASyukeiFlg());

		this.getSeiskSskbAppService().executeBatch(syukeiRequest);
	}

	protected void showResultDialog(boolean seiskSyukeiFlg) {
		// The title joins the insert or update wording with the result title.
		String title = editStateMsg
				+ MessageManager.getMessage("sisktnnu.title.result");

		String message = this.getResultMessage(seiskSyukeiFlg);

		JOptionPane.showMessageDialog(this, message, title,
				JOptionPane.INFORMATION_MESSAGE);
	}

	protected int showNextUpdateDialog(boolean seiskSyukeiFlg) {
		// Option 0 closes the dialog and option 1 moves to the next student. updateKamokuAction
		// acts only on 1.
		Object[] option = {
				MessageManager.getMessage("sisktnnu.button.agree"),
				MessageManager.getMessage("sisktnnu.daialog.nextgaksemessage") };

		String title = editStateMsg
				+ MessageManager.getMessage("sisktnnu.title.result");

		String message = this.getResultMessage(seiskSyukeiFlg);

		return JOptionPane.showOptionDialog(SiskTnnuPanel.this, message, title,
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
				option, option[0]);
	}

	/**
	 * 更新・登録の別と集計有無に応じた結果メッセージを取得する
	 */
	protected String getResultMessage(boolean seiskSyukeiFlg) {
		// Chooses between four messages, depending on whether the wording is update and whether
		// aggregation ran. For example, an insert without aggregation gives the
		// insert-without-aggregation warning.
		if (editStateMsg.equals(MessageManager
				.getMessage("sisktnnu.title.update"))) {
			if (seiskSyukeiFlg) {
				return MessageManager
						.getMessage("sisktnnu.msg.updateresult");
			} else {
				return MessageManager
						.getMessage("sisktnnu.msg.updatesyukeiwarn");
			}
		} else {
			if (seiskSyukeiFlg) {
				return MessageManager
						.getMessage("sisktnnu.msg.insertresult");
			} else {
				return MessageManager
						.getMessage("sisktnnu.msg.insertsyukeiwarn");
			}
		}
	}

	/**
	 * This method initializes kamokuTablePanel
	 *
	 * @return CPanel
	 */
	protected CPanel getKamokuTablePanel() {
		if (kamokuTablePanel == null) {
			kamokuTablePanel = new CPanel();
			kamokuTablePanel.setLocation(new Point(11, 72));
			kamokuTablePanel.setSize(new Dimension(923, 282));
			kamokuTablePanel.setTitleLetter("");
			// The subject table panel holds the code picker and add button above the rows.
			kamokuTablePanel.add(getKamokuScrollPane(), null);
			kamokuTablePanel.add(getKamokucdPanel());
			kamokuTablePanel.add(getAddButton(), null);
		}
		return kamokuTablePanel;
	}

	/**
	 * This method initializes kamokucdPanel
	 *
	 * @return CrkamKamokucdPanel
	 */
	protected CrkamKamokucdPanel getKamokucdPanel() {
		if (kamokucdPanel == null) {
			kamokucdPanel = new CrkamKamokucdPanel();
			kamokucdPanel.setLocation(new Point(9, 6));
			kamokucdPanel.setDisplayFirstEmptyItem(false);
			// Codes can be entered one at a time, as several, or from a file. getKamokucds returns
			// all of them.
			kamokucdPanel
					.setSelectableInputMode(new SearchConditionInputMode[] {
							SearchConditionInputMode.SINGLE,
							SearchConditionInputMode.MULTI,
							SearchConditionInputMode.FILE });
		}
		return kamokucdPanel;
	}

	/**
	 * This method initializes addButton
	 *
	 * @return CButton
	 */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(767, 4));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addKamokuAction();
				}
			});
		}
		return addButton;
	}

	/**
	 * 科目追加ボタン押下時のアクションを定義
	 */
	protected void addKamokuAction() {
		this.getMessageViewer().clear();
		// Invalid code input stops here, before any lookup.
		if (!getKamokucdPanel().getKamokucdVariousPanel().isAvailableValues(
				this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		boolean checkResult = true;
		List<Crkmr> crkmrList = new ArrayList<Crkmr>();
		// Every entered code is looked up, and all missing ones are reported. If any code is
		// missing, none are added.
		for (String kamokucd : getKamokucdPanel().getKamokucds()) {
			CrkmrPK crkmrPK = createCrkmrPK(kamokucd);
			Crkmr newCrkmr = getSiskTnnuService().findCrkmr(crkmrPK);

			if (newCrkmr == null) {
				addErrorMessage(getKamokucdPanel()
						.getKamokucdVariousPanel().getInputTextField(),
						returningMessageKamokucdNoExist(crkmrPK), new Object[0]);
				checkResult &= false;
			} else {
				crkmrList.add(newCrkmr);
			}
		}
		if (!checkResult) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Pending edits are committed before new rows are appended and the table is rebuilt from
		// the selected list.
		getKamokuTable().commit();
		createKamokuList(crkmrList);
		displayKamokuList(getSelectedKamokuList());
		// The picker is cleared only after a successful add.
		this.getKamokucdPanel().clear();
	}

	protected String returningMessageKamokucdNoExist(CrkmrPK crkmrPK) {
		// In kanikougi mode the subject kind is fixed, so the message names only the subject code.
		// Otherwise both kind and code are shown.
		if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())){
			return MessageManager.getMessage(
					"sisktnnu.msg.kanikamokucdnoexisterror", new Object[] {
							crkmrPK.getKamokucd() });
		}else{
			return MessageManager.getMessage(
					"sisktnnu.msg.kamokucdnoexisterror", new Object[] {
							crkmrPK.getKamsyucd(), crkmrPK.getKamokucd() });
		}

	}

	protected CrkmrPK createCrkmrPK(String kamokucd) {
		CrkmrPK crkmrPK = new CrkmrPK();
		crkmrPK.setCrclumcd((getSelectedGakse().getCrclm()).getCrclumcd());
		// In kanikougi mode the subject kind is always TEISU_KAMSYU. Otherwise it is whatever the
		// picker holds.
		if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
			crkmrPK.setKamsyucd(KubunCommon.TEISU_KAMSYU.getValue());
		} else {
			crkmrPK.setKamsyucd(getKamokucdPanel().getKamsyucd());
		}
		crkmrPK.setKamokucd(kamokucd);

		return crkmrPK;
	}

	/**
	 * Each found curriculum row becomes a new subject row. Its year and term come from the
	 * installation settings, and its code, name, bunya and credit from the curriculum row. Grade,
	 * evaluation and period are left empty, so updateVerify will require them before saving.
	 */
	protected void createKamokuList(List<Crkmr> crkmrList) {
		for (Crkmr crkmr : crkmrList) {
			SiskTnnuResponse kamoku = new SiskTnnuResponse();

			kamoku.setGakseId(this.getSelectedGakse().getGakseId());
			kamoku.setRisyunen(this.getRisyunenByUnyouGakumu());
			kamoku.setSemekikn(getSemekiknByUnyouGakumu());
			kamoku.setKamsyucd((crkmr.getComp_id()).getKamsyucd());
			kamoku.setKamokucd((crkmr.getComp_id()).getKamokucd());
			kamoku.setKamnamC(crkmr.getKamnamC());
			kamoku.setBunyacd(crkmr.getBunyacd());
			kamoku.setTani(crkmr.getTani());

			List<SiskTnnuResponse> kamokuList = getSelectedKamokuList();
			// The row is appended to the selected list itself, which displayKamokuList then sorts
			// and shows.
			kamokuList.add(kamoku);
			this.setSelectedKamokuList(kamokuList);
		}
	}

	/**
	 * This method initializes kamokuScrollPane
	 *
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getKamokuScrollPane() {
		if (kamokuScrollPane == null) {
			kamokuScrollPane = new CTableScrollPane();
			kamokuScrollPane.setLocation(new Point(9, 33));
			kamokuScrollPane.setSize(new Dimension(910, 241));
			// The subject table sits below the code picker inside the scroll pane.
			kamokuScrollPane.setViewportView(getKamokuTable());
		}
		return kamokuScrollPane;
	}

	/**
	 * This method initializes kamokuTable
	 *
	 * @return CListTable<SiskTnnuResponse>
	 */
	protected CListTable<SiskTnnuResponse> getKamokuTable() {
		if (kamokuTable == null) {
			kamokuTable = new CListTable<SiskTnnuResponse>();
			kamokuTable.setRowSelectionAllowed(true);
			kamokuTable.setColumnSelectionAllowed(false);
			kamokuTable.setEnabled(true);
			kamokuTable.setRequestFocusEnabled(true);
			kamokuTable.setOpaque(true);
			kamokuTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kamokuTable.setShowGrid(true);
			kamokuTable.setShowHorizontalLines(true);
			kamokuTable.setShowVerticalLines(true);
			kamokuTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kamokuTable.setAutoResizeColumnWidth(false);
			// Sorting is off because row order is set by sortKamokuList and the placeholder
			// lecture codes depend on it.
			kamokuTable.setSortable(false);
			// Column reordering is disabled so the TABLE_*_COLUMNNO constants keep pointing at the
			// right cells.
			kamokuTable.getTableHeader().setReorderingAllowed(false);
			// The delete column is column 0. Its clicks arrive at selected() through this panel.
			kamokuTable.addDeleteButton("sisktnnu.title.delete", "delete",
					new CListSelectedListener[] { this });
			// Each input column supplies a creator that the table calls per row. Every row
			// therefore gets a new component from the matching get... factory.
			kamokuTable.addInputItem("sisktnnu.title.risyunen", "risyunen",
					new InputComponentCreator<SiskTnnuResponse>() {
						public JComponent create(int row,
								String propertyName,
								ItemPropertyOperator<SiskTnnuResponse> operator,
								SiskTnnuResponse data) {
							return getRisyunenPanel();
						}
					});
			kamokuTable.addItem("sisktnnu.title.kamokucd",
					new DefaultPropertyOperator<SiskTnnuResponse>() {
						public Object getProperty(SiskTnnuResponse data) {
							// The code column shows a KamokucdColumnValue, so its text is
							// formatted the same way as the subject code in validation messages.
							return new KamokucdColumnValue(data);
						}
					});
			kamokuTable.addItem("sisktnnu.title.kamnam_c", "kamnamC");
			kamokuTable.addInputItem("sisktnnu.title.bunnam_c", "bunyacd",
					new InputComponentCreator<SiskTnnuResponse>() {
						public JComponent create(int row,
								String propertyName,
								ItemPropertyOperator<SiskTnnuResponse> operator,
								SiskTnnuResponse data) {
							return getBunyaComboBox();
						}
				});
			kamokuTable.addInputItem("sisktnnu.title.grade_cd", "grade_cd",
					new InputComponentCreator<SiskTnnuResponse>() {
						public JComponent create(int row,
								String propertyName,
								ItemPropertyOperator<SiskTnnuResponse> operator,
								SiskTnnuResponse data) {
							return getGradeCdComboBox();
						}
					});
			kamokuTable.addInputItem("sisktnnu.title.hyoka_cd", "hyoukacd",
					new InputComponentCreator<SiskTnnuResponse>() {
						public JComponent create(int row,
								String propertyName,
								ItemPropertyOperator<SiskTnnuResponse> operator,
								SiskTnnuResponse data) {
							return getHyoukacdComboBox();
						}
					});
			kamokuTable.addInputItem("sisktnnu.title.tani", "tani",
					new InputComponentCreator<SiskTnnuResponse>() {
						public JComponent create(int row,
								String propertyName,
								ItemPropertyOperator<SiskTnnuResponse> operator,
								SiskTnnuResponse data) {
							return getTaniSpinner();
						}
					});
			kamokuTable.addInputItem("sisktnnu.title.kikan_cd", "kkikancd",
					new InputComponentCreator<SiskTnnuResponse>() {
						public JComponent create(int row,
								String propertyName,
								ItemPropertyOperator<SiskTnnuResponse> operator,
								SiskTnnuResponse data) {
							return getKikanCdComboBox();
						}
					});
			// Shows the placeholder lecture code assigned by displayKamokuList.
			kamokuTable.addItem("sisktnnu.title.kougi_cd", "kougicd");
			// The widths are applied after all ten columns exist, matching the ten entries of the
			// width arrays.
			initKamokuTable();
		}
		return kamokuTable;
	}

	protected void setEditState(List<SiskTnnuResponse> kamokuList) {
		// The old attribute is removed first so the button carries only the new one.
		getUpdateButton().removeAttribute();
		// A student who already has rows is saved as an update. With no rows, the save is labelled
		// as an insert and the button shows the commit attribute.
		if (kamokuList.size() >= 1) {
			editStateMsg = MessageManager
					.getMessage("sisktnnu.title.update");
			getUpdateButton().setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
		} else {
			editStateMsg = MessageManager
					.getMessage("sisktnnu.title.insert");
			getUpdateButton().setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
		}
	}

	protected boolean isSemester() {
		// When no user is logged in, the semester layout is assumed.
		if (UserManager.get() == null) {
			return true;
		}

		EnvProperties env = UserManager.get().getEnv();

		// The system kind is read from the installation's operation settings and compared with the
		// semester value.
		String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
		return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
	}

	/**
	 * 履修年度、学期、科目種別、科目コードの順に科目一覧をソートする
	 * 
	 * @param kamokuList 履修科目一覧
	 */
	protected void sortKamokuList(List<SiskTnnuResponse> kamokuList) {
		// Sorts in place by year, then term, then subject kind, then subject code. Later
		// comparators break ties left by earlier ones.
		ComparatorChain comp = new ComparatorChain();
		BeanComparator risyunenComp = new BeanComparator("risyunen");
		BeanComparator semekiknComp = new BeanComparator("semekikn");
		BeanComparator kamsyucdComp = new BeanComparator("kamsyucd");
		BeanComparator kamokucdComp = new BeanComparator("kamokucd");
		comp.addComparator(risyunenComp);
		comp.addComparator(semekiknComp);
		comp.addComparator(kamsyucdComp);
		comp.addComparator(kamokucdComp);
		Collections.sort(kamokuList, comp);
	}

	protected void sortRisyuList(List<Risyu> risyuList) {
		ComparatorChain comp = new ComparatorChain();

		// The Risyu sort has the same order but reads year and term from the key and adds the
		// key's lecture code as a final tie breaker.
		BeanComparator risyunenComp = new BeanComparator("comp_id.risyunen");
		BeanComparator semekiknComp = new BeanComparator("comp_id.semekikn");
		BeanComparator kamsyucdComp = new BeanComparator("kamsyucd");
		BeanComparator kamokucdComp = new BeanComparator("kamokucd");
		BeanComparator kougicdComp = new BeanComparator("comp_id.kougicd");

		comp.addComparator(risyunenComp);
		comp.addComparator(semekiknComp);
		comp.addComparator(kamsyucdComp);
		comp.addComparator(kamokucdComp);
		comp.addComparator(kougicdComp);

		Collections.sort(risyuList, comp);
	}

	/**
	 * 行番号から仮の講義コードを生成する
	 * 
	 * @param index 行のインデックス
	 * @return 仮の講義コード
	 */
	protected String getDummyKougicd(int index) {
		// Position is zero-based, and the number is one-based. For example, index 0 gives the
		// prefix message followed by 1.
		return MessageManager.getMessage("sisktnnu.msg.dummykougicd")
				+ (index + 1);
	}

	protected String getDefaultGPASyukeiFlg() {
		// FLAG_OFF is used when the setting is absent.
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU,
				"defaultGPASyukeiFlg", KubunCommon.FLAG_OFF.getValue());
	}

	protected int getBeforeSelectedGakseIndex() {
		// The last student row actually loaded or re-synced, used as the fallback when a move is
		// refused.
		return beforeSelectedRow;
	}

	protected Integer getRisyunenByUnyouGakumu() {
		// The installation's current year, given to newly added rows.
		return UserManager.get().getEnv().getInteger(
				KubunCommon.UNYOU_GAKUMU, "risyunen");
	}

	protected String getSemekiknByUnyouGakumu() {
		// Semester installations take the term from the settings. Otherwise the SEMESTER_HARU
		// value is used.
		if (isSemester()) {
			return UserManager.get().getEnv().getString(
					KubunCommon.UNYOU_GAKUMU, "semekikn");
		}
		else{
			return KubunCommon.SEMESTER_HARU.getValue();
		}
	}

	/**
	 * 学生に関する条件の結果一覧のsetter
	 * 
	 * @param resultGakseList  条件の結果、該当した学生一覧
	 */
	@SuppressWarnings("unchecked")
	protected void setGakseList(List<GakseResponse> resultGakseList) {
		// When adjust reports false, a warning is added carrying the limiter's maximum count. The
		// list passed in, after adjust, becomes gakseList.
		if (!this.findResultLimitter.adjust(resultGakseList)) {
			this.addWarnMessage(null,
					"excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}

		gakseList = resultGakseList;
		getGakseListTable().setDataList(gakseList);
		// The display-list button is enabled only when there is at least one student to show.
		if (resultGakseList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		// 件数を設定
		this.setGakseCountText(this.getGakseList().size());
	}

	/**
	 * 検索結果の学生一覧
	 * 
	 * @return 学生検索画面にて一覧に表示した学生
	 */
	protected List<GakseResponse> getGakseList() {
		return gakseList;
	}

	protected void setSelectedGakse(Gakse gakse) {
		// A null student empties all three lookups through their setters. Otherwise the bunya list
		// is loaded by curriculum code, and the hyoka list by the curriculum's evaluation group
		// with grade kind SEISEKI_NINTEI.
		this.selectedGakse = gakse;

		if (gakse == null) {
			this.setRegistRisyuMap(null);
			setBunyaList(null);
			setHyokaList(null);
			return;
		}
		setBunyaList(getBunyaAppService().findBunyaListByCrclumcd(
				(gakse.getCrclm()).getCrclumcd()));
		FindHyokaListRequest request = new FindHyokaListRequest();
		request.setHykgrpcd(((gakse.getCrclm()).getHykgrpcd()));
		request.setSeisekkn(KubunKyomu.SEISEKI_NINTEI);

		setHyokaList(getHyokaAppService().findHyokaListByRequest(request));
	}

	protected Gakse getSelectedGakse() {
		return selectedGakse;
	}

	protected void setSelectedKamokuList(List<SiskTnnuResponse> kamokuList) {
		// Stores the reference as is. addKamokuAction and createNowKamoku change this same list.
		this.selectedKamokuList = kamokuList;
	}

	protected List<SiskTnnuResponse> getSelectedKamokuList() {
		return selectedKamokuList;
	}

	protected void initRegistRisyuMap() {
		// Starts from a new map and fills it with the student's registered records, keyed by each
		// record's comp_id.
		this.setRegistRisyuMap(new HashMap<RisyuPK, Risyu>());

		List<Risyu> risyuList = getSiskTnnuService().findNinteiRisyuList(
				this.getSelectedGakse().getGakseId());
		for (Risyu risyu : risyuList) {
			getRegistRisyuMap().put(risyu.getComp_id(), risyu);
		}
	}

	/**
	 * Never null, because the field starts as a map and the setter turns null into an empty one.
	 */
	public Map<RisyuPK, Risyu> getRegistRisyuMap() {
		return registRisyuMap;
	}

	public void setRegistRisyuMap(Map<RisyuPK, Risyu> registRisyuMap) {
		// Null becomes an empty map, so createNinteiKamokList can call get without a null check.
		if (registRisyuMap == null) {
			this.registRisyuMap = new HashMap<RisyuPK, Risyu>();
		} else {
			this.registRisyuMap = registRisyuMap;
		}
	}

	public List<Bunya> getBunyaList() {
		return bunyaList;
	}

	public void setBunyaList(List<Bunya> bunyaList) {
		// Null becomes an empty list. Before the first setSelectedGakse call, though, the field
		// itself is still null.
		if (bunyaList == null) {
			this.bunyaList = new ArrayList<Bunya>();
		} else {
			this.bunyaList = bunyaList;
		}
	}

	public List<Hyoka> getHyokaList() {
		return hyokaList;
	}

	public void setHyokaList(List<Hyoka> hyokaList) {
		// Same rule as setBunyaList. After any call the list is non-null, so getSelectedHyoka can
		// iterate it.
		if(hyokaList == null){
			this.hyokaList = new ArrayList<Hyoka>();
		}
		else{
			this.hyokaList = hyokaList;
		}
	}
	/**
	 * Wraps a subject row so that its toString prints the subject code in KamokDisplayDecorator's
	 * format. It serves both as the value of the code column and as a validation message
	 * parameter, and getKamoku returns the wrapped row.
	 */
	protected static final class KamokucdColumnValue {
		protected final SiskTnnuResponse response;

		public KamokucdColumnValue(SiskTnnuResponse response) {
			this.response = response;
		}

		public SiskTnnuResponse getKamoku() {
			return response;
		}

		@Override
		public String toString() {
			// Formats a KamokPK built from the row's subject kind and code.
			return new KamokDisplayDecorator(new KamokPK(response.getKamsyucd(), response
					.getKamokucd())).toString();
		}
	}
}
