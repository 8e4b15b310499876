package com.belnonex.campus.system.kyomu.risy.rsuj.ui.swing;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.Gaklm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.crclm.app.RslmtAppService;
import com.belnonex.campus.domain.crclm.bean.FindCrkmrListRequest;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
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
import com.belnonex.campus.system.kyomu.common.app.RisyuRestrictionAppService;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionRequest;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionResponse;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.risy.common.app.RisyRecheckAppService;
import com.belnonex.campus.system.kyomu.risy.rsuj.app.RisyRsujAppService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * Besides the panel contracts for verification, change detection and request mapping, this class
 * is the listener for the Risyu table's delete buttons (selected), for selection changes in the
 * student list (selectedChange) and for clicks on that list's header (tableHeaderClick).
 */
public class RisyRsujPanel extends CPanel implements
		StateVerifiable,
		StateChangeChecker,
		CListSelectedListener,
		CListSelectedChangeListener,
		CListTableHeaderClickListener,
		RequestMapper {
	/** serialVersionUID */
	private static final long serialVersionUID = 1389868926032914510L;
	
	/** {@link Logger} */
	private static final Logger logger = Logger
			.getLogger(RisyRsujPanel.class);
	
	/** 半角スペース */
	private static final String HALFBLANK = " ";
	
	enum OPERATION_TYPE {
		ENTRY,
		UPDATE,
	};
	
	/** 履修テーブル列サイズ */
	private static final int[] COLSIZE = {
			13, 76, 170, 42, 128, 147, 72, 72, 72, 210 };
	
	/** 聴講列サイズ */
	private static final int[] TYUSN_COLSIZE = {
			13, 76, 172, 100, 76, 42, 128, 147, 72, 280 };
	
	/** 履修テーブル削除ボタンの列インデックス */
	private static final int RISYU_DEL_COLUMN_IDX = 0;

	/** 履修テーブル事前の列インデックス */
	private static final int JIZEN_COLUMN_IDX = 6;

	/** 履修テーブル強制の列インデックス */
	private static final int KYOSEI_COLUMN_IDX = 7;

	/** 履修テーブル取消の列インデックス */
	private static final int TORIKESI_COLUMN_IDX = 8;
	
	/** 聴講テーブル削除ボタンの列インデックス */
	private static final int TYUSN_DEL_COLUMN_IDX = 0;

	/** 聴講テーブル当落区分の列インデックス */
	private static final int BOSYU_COLUMN_IDX = 3;
	
	/** 聴講テーブルtsysnflgチェックボックスの列インデックス */
	private static final int TOSEN_COLUMN_IDX = 8;

	/** テーブルスクロールデフォルト位置 */
	private static final int TABLE_SCROLL_DEFAULTPOINT = 0;

	/** 学生一覧 */
	private List<GakseResponse> gakseList = new ArrayList<GakseResponse>();

	private CPanel basePanel;
	private MultiSearchFieldPanel shimeiFindTextField;
	private CButton clearButton;
	private CButton findButton;
	private CPanel conditionPanel;
	private CTabbedPane bodyTabbedPane;
	private CPanel rsujPanel;
	private CButton preButton;
	private CButton nextButton;
	private GakseknoVariousPanel gakseknoVariousPanel;
	private CItemLabel gakseknoFindLabel;
	private CLabel countLabel;
	private CPanel gakseGroupBPanel;
	private GakseGroupPanel gkgrpGroupPanel;
	private GakseGradePanel gakseGradePanel;
	private GakseGaksyuPanel gakseGaksyuPanel;
	private GakseZaisekiPanel gakseZaisekiPanel;
	private CPanel gakseSyosaiPanel;
	private SyozkPanel syozkPanel;
	private CPanel syozkPanel1;
	private ExtendFindPanel extendFindPanel;
	private JSplitPane mainSplitPane;
	private CPanel gakseListPanel;
	private CPanel gakseListHeaderPanel;
	private CButton displayListButton;
	private CLabel gakseListHeaderCountLabel;
	private CTableScrollPane gakseListScrollPane;
	private CListTable<GakseResponse> gakseListTable;
	private CTabbedPane rsuTabbedPane;
	private CPanel rsuTablePanel;
	private CButton rsujUpdateButton;
	private CTableScrollPane risyuScrollPane;
	private CListTable<Risyu> risyuTable = null;
	private CItemLabel kougicdLabel;
	private CButton recheckButton;
	private KougicdVariousPanel kougicdVariousPanel;
	private CButton errorInfoButton;
	private RisyRsujRisyInfoPanel risyRsujRisyInfoPanel;
	private RisyRsujTaniPanel risyRsujTaniPanel;
	private CButton risyunenButton;
	private CPanel gkseRisyInfoBorderPanel;
	private CPanel risyRsujTaniBorderPanel;
	private CButton addKougiButton;
	
	/**
	 * Snapshot of the Risyu rows taken when a student is loaded or after an update; isChanged
	 * compares the live rows against it to decide whether to ask before leaving the student. Null
	 * means nothing to compare, which isChanged treats as no change.
	 */
	private BeanListStateChangedChecker<Risyu> stateChangedChecker;
	/**
	 * Second Risyu snapshot, built without the property-name list the other checker gets. It is
	 * reset after a manual recheck as well as on load, so recheckRequired reports only edits made
	 * since the last check.
	 */
	private BeanListStateChangedChecker<Risyu> stateChangedCheckerForRecheck;
	/**
	 * Tyusn counterpart of stateChangedChecker, created and cleared only when tyusnflg is on.
	 */
	private BeanListStateChangedChecker<Tyusn> stateChangedCheckerForTyusn;
	/**
	 * Tyusn counterpart of stateChangedCheckerForRecheck, created and cleared only when tyusnflg
	 * is on.
	 */
	private BeanListStateChangedChecker<Tyusn> stateChangedCheckerForRecheckForTyusn;
	/**
	 * Row of the student list that was last shown. A refused move selects this row again, and
	 * header clicks update it after the list is reordered; initialize starts it at 1.
	 */
	private int beforeSelectedRow;
	/**
	 * Student being edited, with its Risyu set. Adding, deleting and ticking rows change this
	 * object's set directly, and the update passes this same object to the services.
	 */
	private Gakse selectedGakseWithRisyu;
	/**
	 * Tyusn rows of the selected student; selectGakseAt fills it only when tyusnflg is on and
	 * clear sets it back to null, so code reading it runs behind an isUseTyusn check or inside the
	 * Tyusn tab.
	 */
	private List<Tyusn> selectedGakseTyusnList;
	/** 学生検索上限チェック */
	private FindResultLimitter findResultLimitter;
	
	private RisyunenPanel risyunenPanel;
	private CItemLabel risyunenItemLabel;
	
	private CPanel tyusnTablePanel;
	
	private CItemLabel kougicdLabelForTyusn;
	private KougicdVariousPanel kougicdVariousPanelForTyusn;
	private CItemLabel bosyuknItemLabel;
	private KubunComboBox bosyuknComboBox;
	
	private CListTable<Tyusn> tyusnTable;
	private CTableScrollPane tyusnScrollPane;
	private CButton addKougiButtonForTyusn;
	
	
	/** 履修取消単位数 */
	private BigDecimal rtTani = BigDecimal.ZERO;
	/** 履修取消科目数 */
	private Integer rtKamk = 0;
	
	/**
	 * Copy of the student whose own Risyu set also holds the temporary Risyu made for unprocessed
	 * Tyusn rows at the last load or check. With tyusnflg on, the Tyusn table's pink rows, its
	 * error column, checkRisyuError and the error dialog read errors from here.
	 */
	private Gakse tyusnDummyGakse;

	public RisyRsujPanel() {
		initialize();
	}

	/**
	 * Builds the whole component tree through the lazy getters, starting from the split pane; each
	 * getter creates its component once and returns the same instance afterwards.
	 */
	protected void initialize() {
		setName("");
		setAutoscrolls(true);
		setSize(new Dimension(950, 573));
		setLocation(new Point(0, 0));
		add(getMainSplitPane());
        
        beforeSelectedRow = 1;
        // The student search uses the gakumu-specific limiter; findGakseList and setGakseList both
        // go through this instance.
        findResultLimitter = new FindResultLimitterForGakumu();
	}
	
	/**
	 * 聴講を使用するかを判別
	 * 
	 * @return 聴講を使用するか
	 */
	public boolean isUseTyusn() {
		// The flag is read from the user's environment on each call. It is true only when the
		// tyusnflg key exists in the gakumu section and its value equals FLAG_ON; a missing key
		// gives false.
		EnvProperties env = UserManager.get().getEnv();
		if (env.hasKey(KubunCommon.UNYOU_GAKUMU, "tyusnflg")
				&& KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMU, "tyusnflg"))) {
			return true;
		}
		return false;
	}
	
	/**
	 * Components here are placed with fixed locations and sizes, and each lazy getter adds its
	 * children the first time it runs.
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(925, 71));
			basePanel.setTitleLetterMessage("risyrsuj.title.baseinfo");
			basePanel.add(getGakseknoFindLabel());
			basePanel.add(getGakseknoVariousPanel());
			basePanel.add(getShimeiFindTextField());
		}
		return basePanel;
	}
	
	protected CItemLabel getGakseknoFindLabel() {
		if (gakseknoFindLabel == null) {
			gakseknoFindLabel = new CItemLabel();
			gakseknoFindLabel.setLocation(new Point(6, 15));
			gakseknoFindLabel.setMessage("gakse.gaksekno");
		}
		return gakseknoFindLabel;
	}
	
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			shimeiFindTextField.setLabelText("risyrsuj.ilabel.shimei");
			// Maps to the request property shimei when mappingToRequest copies the condition
			// components into a FindGakseListRequest.
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setToolTipText("risyrsuj.ilabel.shimeiCKE");
		}
		return shimeiFindTextField;
	}
	
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(696, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}
	
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(780, 354));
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
	
	protected void findAction() {
		// Verification failures stop the search before any old result or snapshot is touched.
		if (!verify(getMessageViewer())) {
			// 失敗時の処理
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 学生を検索
		setGakseList(findGakseList());
		// The old snapshots describe a student from the previous result, so they are dropped
		// before any student from the new result is loaded.
		stateChangeCheckerClear();
		
		
		// Zero results show the no-result dialog and fall through to disabling the result tab; one
		// result jumps straight to that student; two or more also disable the result tab so the
		// user picks from the list.
		if (getGakseList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}
		
		if (getGakseList().size() == 1) {
			// １件である場合、直接抽出結果のタブに
			selectGakseAt(0);
			return;
		}
		
		//抽出結果のタブを無効化
		getBodyTabbedPane().setEnabledComponent(getRsujPanel(), false);
		
		return;
	}
	
	/**
	 * 学生一覧を検索
	 * 
	 * @return 学生一覧
	 */
	protected List<GakseResponse> findGakseList() {
		// The service must be registered before a search can run.
		Assert.state(getRisyRsujService() != null);
		
		// リクエストを作成
		FindGakseListRequest request = mappingToRequest(new FindGakseListRequest());
		// 検索結果上限チェック
		findResultLimitter.setCount(request);
		// The limit was written into the request just before this call, and setGakseList checks
		// the returned list against the same limiter.
		return getRisyRsujService().findPartialGakseList(request);
	}
	
	/**
	 * Services are looked up from the registry on every call instead of being kept in fields.
	 */
	protected RisyRsujAppService getRisyRsujService() {
		return (RisyRsujAppService) ApplicationServiceRegistry
				.getServiceObject(RisyRsujAppService.class);
	}
	
	protected KougiAppService getKougiAppService() {
		return (KougiAppService) ApplicationServiceRegistry
				.getServiceObject(KougiAppService.class);
	}
	
	protected RisyuRestrictionAppService getRisyuRestrictionAppService() {
		return (RisyuRestrictionAppService) ApplicationServiceRegistry
				.getServiceObject(RisyuRestrictionAppService.class);
	}
	
	protected HyokaAppService getHyokaAppService() {
		return (HyokaAppService) ApplicationServiceRegistry
				.getServiceObject(HyokaAppService.class);
	}
	
	protected CrkmrAppService getCrkmrAppService() {
		return (CrkmrAppService) ApplicationServiceRegistry
				.getServiceObject(CrkmrAppService.class);
	}
	
	/**
	 * Getter. 履修再判定サービスを取得。
	 * 
	 * @return the RisyRecheckAppService
	 */
	public RisyRecheckAppService getRisyRecheckAppService() {
		return (RisyRecheckAppService) ApplicationServiceRegistry
				.getServiceObject(RisyRecheckAppService.class);
	}
	
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Returns the same request instance after filling it from the components on the search
		// condition panel, so callers can create and map in one expression.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		return request;
	}
	
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel());
			conditionPanel.add(getSyozkPanel1());
			conditionPanel.add(getGakseGroupBPanel());
			conditionPanel.add(getGakseSyosaiPanel());
			conditionPanel.add(getExtendFindPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}
	
	/**
	 * 選択中の学生にかえる
	 */
	protected void selectNowSelectedRowGakse() {
		int selectedRow = getGakseListTable().getSelectedRow();
		
		// When leaving is refused, the list selection and the Pre/Next buttons go back to the row
		// still being edited, so the list does not highlight a different student from the one on
		// screen.
		if (canMoveNextGakse()) {
			getMessageViewer().clear();
			
			// 選択した行の学生を表示
			selectGakseAt(selectedRow);
			
		} else {
			getGakseListTable().setCListRowSelectionInterval(getBeforeSelectedGakseIndex());
			// 選択ボタン制御
			changePreNextButtonDisplay(getBeforeSelectedGakseIndex());
		}
	}
	
	/**
	 * 【変更前保持】を クリア
	 */
	protected void stateChangeCheckerClear() {
		// With all checkers null, isChanged and recheckRequired return false until
		// createStateChangedChecker and createStateChangedCheckerForRecheck run again.
		stateChangedChecker = null;
		stateChangedCheckerForRecheck = null;
		// The Tyusn checkers are cleared only when tyusnflg is on.
		if (isUseTyusn()) {
			stateChangedCheckerForTyusn = null;
			stateChangedCheckerForRecheckForTyusn = null;
		}
	}
	
	/**
	 * 選択中の学生から移動することが可能か
	 * 
	 * @return true：移動可能、false：移動不可
	 */
	protected boolean canMoveNextGakse() {
		// Moving is allowed without asking when no student is loaded or the list holds a single
		// row; otherwise the user is asked only when isChanged reports edits.
		if (getSelectedGakseWithRisyus() == null) {
			return true;
		}
		if (getGakseListTable().getRowCount() == 1) {
			return true;
		}
		// 変更有無をチェックし、移動確認
		if (isChanged()) {
			return isMoveConfirm();
		}
		return true;
	}

	/**
	 * 選択中の学生から年度学期変更することが可能か
	 * 
	 * @return true：移動可能、false：移動不可
	 */
	protected boolean canMoveRisyunenChange() {
		// Same rule as canMoveNextGakse but without the single-row shortcut, so opening year and
		// term editing with unsaved edits asks even when only one student was found.
		if (getSelectedGakseWithRisyus() == null) {
			return true;
		}
		//変更有無をチェックし、移動確認
		if (isChanged()) {
			return isMoveConfirm();
		}
		return true;
	}
	
	/**
	 * 移動確認を行う
	 * 
	 * @return True:yes、False:no
	 */
	protected boolean isMoveConfirm() {
		
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("risyrsuj.msg.move"),
				MessageManager.getMessage("risyrsuj.title.move"), JOptionPane.YES_NO_OPTION);

		// showConfirmDialog returns 0 (YES_OPTION) for Yes; No, closing the dialog (-1) and any
		// other value keep the current state.
		if (result != 0) {
			// Noの場合、移動しない
			return false;
		}
		
		// Yesの場合、移動する
		return true;
	}
	
	/**
	 * 変更があるかを判断する
	 * 
	 * @return true:変更あり
	 */
	@Override
	public boolean isChanged() {
		// Risyu changes are checked first; the Tyusn checker is consulted only when the Risyu rows
		// show no change and tyusnflg is on. A null checker counts as no change.
		boolean result = false;
		if (stateChangedChecker != null) {
			result = stateChangedChecker.isChanged(createNowRisyus());
		}
		
		if (!result && isUseTyusn() && stateChangedCheckerForTyusn != null) {
			// 履修に変更がなければ、聴講の変更チェック
			result = stateChangedCheckerForTyusn.isChanged(createNowTyusns());
		}

		return result;
	}
	
	/**
	 * 再判定を行うか
	 * 
	 * @return true:再判定を実施する
	 */
	protected boolean recheckRequired() {
		// Same order as isChanged, but against the snapshots reset by each manual recheck.
		boolean result = false;
		
		if (stateChangedCheckerForRecheck != null) {
			
			result = stateChangedCheckerForRecheck.isChanged(createNowRisyus());
		}
		
		if (!result && isUseTyusn() && stateChangedCheckerForRecheckForTyusn != null) {
			// 履修に変更がなければ、聴講の変更チェック
			result = stateChangedCheckerForRecheckForTyusn.isChanged(createNowTyusns());
		}
		return result;
	}
	
	/**
	 * 現在の履修データを作成する。
	 * 
	 * @return 現在の履修データ（Risyu[]）
	 */
	protected Risyu[] createNowRisyus() {
		// 選択学生の履修情報をそのまま使う
		return getSelectedGakseWithRisyus().getRisyus().toArray(new Risyu[0]);
	}

	/**
	 * 現在の聴講データを作成する。
	 * 
	 * @return 現在の聴講データ
	 */
	protected Tyusn[] createNowTyusns() {
		// Requires the Tyusn list to be set, which selectGakseAt does when tyusnflg is on.
		return getSelectedGakseTyusnList().toArray(new Tyusn[0]);
	}
	
	/**
	 * 前回選択した行を取得
	 * 
	 * @return 前回選択した行
	 */
	protected int getBeforeSelectedGakseIndex() {
		return beforeSelectedRow;
	}
	
	/**
	 * 指定行の学生を選択し、履修データを表示する
	 * 
	 * @param gakseListIndex 選択した行のインデックス
	 */
	protected void selectGakseAt(int gakseListIndex) {
		
		// Recorded first so that a later refused move or a header click can return to this row.
		beforeSelectedRow = gakseListIndex;
		// The index must lie inside the loaded student list.
		Assert.isTrue(gakseListIndex < getGakseList().size());
		// 科目情報入力欄をクリア
		clearAddKougiParameterPanel();
		// 学生一覧の選択を表で反映
		getGakseListTable().setCListRowSelectionInterval(gakseListIndex);
		// ソートされている可能性があるため、modelIndexで該当の要素を取得する
		setSelectedGakseWithRisyu(findGakseWithRisyus(getGakseList().get(getGakseListTable().modelIndex(gakseListIndex))));
		if (isUseTyusn()) {
			// 選択した学生に紐づく聴講情報のリストを取得する
			setSelectedGakseTyusnList(findTyusnListByGakse(getGakseList().get(getGakseListTable().modelIndex(gakseListIndex))));
		}
		// Tooltips, enabled state and the "n / total" label follow the new index.
		changePreNextButtonDisplay(gakseListIndex);
		//抽出結果タブを有効化
		getBodyTabbedPane().setEnabledComponent(getRsujPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getRsujPanel());
		
		// Loading a student while the list fills the pane brings the tabs back into view.
		if (isGakseListDisplayMode()) {
			// 学生一覧表示モードの場合、基本モードに変更
			changeToBasicDisplayMode();
		}
		if (isUseTyusn()) {
			// 聴講チェック用のダミー履修状態を保持
			setTyusnDummyGakse(createDummyGakse(getSelectedGakseWithRisyus()));
		}
		// setRsuerToGakse returns the student with error rows for the chosen year and term;
		// setEditGakse draws it and makes it the selected student.
		setEditGakse(getRisyRsujService()
				.setRsuerToGakse(getSelectedGakseWithRisyus()
						, getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn()));
		// Snapshots must come after setEditGakse, since they read the selected student that
		// setEditGakse has just replaced.
		createStateChangedChecker();
		createStateChangedCheckerForRecheck();
		// Closes year and term editing and re-enables the table and input components.
		changeToRisyunenChangingMode(false);
		
		// スクロールをトップに移動
		getRisyuTable().getPane().getVerticalScrollBar().setValue(TABLE_SCROLL_DEFAULTPOINT);

		// The Tyusn table is scrolled to the top only when it is in use.
		if (isUseTyusn()) {
			getTyusnTable().getPane().getVerticalScrollBar().setValue(TABLE_SCROLL_DEFAULTPOINT);
		}
		
		
	}
	
	/**
	 * 履修状況を判定する<br />
	 * 未処理の聴講に対応する履修を含めて判定し、判定後に除外する。
	 */
	protected void checkRisyu() {
		// Temporary Risyu for this term's unprocessed Tyusn are added so the recheck sees them;
		// for example a student with 3 Risyu and 1 unprocessed Tyusn is checked as 4 rows.
		Set<Risyu> misyoriRisyus = createMisyoriRisyus();
		// 未処理の聴講に対応する履修を一時的に追加
		getSelectedGakseWithRisyus().getRisyus().addAll(misyoriRisyus);
		// The returned student, not the one passed in, is the one displayed and selected from here
		// on.
		Gakse checkedGakse = getRisyRecheckAppService().risyuStateCheck(
				getSelectedGakseWithRisyus()
				, getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn());
		if (isUseTyusn()) {
			// 聴講チェック用のダミー履修状態を保持
			setTyusnDummyGakse(createDummyGakse(checkedGakse));
			// The temporary rows are taken off only after the dummy copy has received them, so the
			// copy keeps their errors while the edited student does not; with tyusnflg off the set
			// is empty and nothing needs removing.
			checkedGakse.getRisyus().removeAll(misyoriRisyus);
		}
		setEditGakse(getRisyRsujService()
				.setRsuerToGakse(checkedGakse
						, getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn()));
	}
	
	/**
	 * ダミー履修状態を作成
	 * @param gakse 学生
	 * @return ダミー履修状態
	 */
	protected Gakse createDummyGakse(Gakse gakse) {
		// Copies the student's properties into a new Gakse and gives it its own HashSet holding
		// the same Risyu objects, so adding or removing rows in one set leaves the other set alone
		// while the Risyu objects themselves are shared.
		Gakse dummyGakse = new Gakse();
		Set<Risyu> risyus = new HashSet<Risyu>();
		PropertyUtil.copyProperty(dummyGakse, gakse);
		risyus.addAll(gakse.getRisyus());
		dummyGakse.setRisyus(risyus);
		return dummyGakse;
	}
	
	/**
	 * 対象年度学期の未処理の聴講に対応するダミー履修を作成する
	 * @return 未処理の聴講に対応する履修
	 */
	protected Set<Risyu> createMisyoriRisyus() {
		Set<Risyu> misyoriRisyus = new HashSet<Risyu>();
		// With tyusnflg off an empty set is returned, so callers can add it without checking the
		// flag.
		if (!isUseTyusn()) {
			return misyoriRisyus;
		}
		// 聴講データをループ
		for (Tyusn tyusn : getSelectedGakseTyusnList()) {
			TyusnPK tyusnPK = tyusn.getComp_id();
			// 対象年度学期の聴講のみチェック
			boolean isSame = true;
			// Only Tyusn of the year and term in the panel count; the year is compared with
			// compareTo and the term with equals.
			isSame &= getRisyunenPanel().getRisyunen().compareTo(tyusnPK.getRisyunen()) == 0;
			isSame &= getRisyunenPanel().getSemekikn().equals(tyusnPK.getSemekikn());
			// Only rows with the unprocessed torakukn become temporary Risyu; each uses the
			// student's curriculum code and the Tyusn's year, term and kougicd as its key.
			if (isSame && KubunKyomu.TORAKU_MISYORI.valueEquals(tyusn.getTorakukn())) {
				KoukmPK koukmPK = new KoukmPK();
				koukmPK.setCrclumcd(getSelectedGakseWithRisyus().getCrclm().getCrclumcd());
				koukmPK.setRisyunen(tyusnPK.getRisyunen());
				koukmPK.setSemekikn(tyusnPK.getSemekikn());
				koukmPK.setKougicd(tyusnPK.getKougicd());
				Risyu dummyRisyu = getRisyRsujService().buildNewRisyu(koukmPK, getSelectedGakseWithRisyus().getGakseId(), getSelectedGakseWithRisyus().getGradeCd());
				// Marked jizenflg yes, linked to the student and given an empty Rsuer set, so
				// error lookups on it find an empty set rather than null.
				dummyRisyu.setJizenflg(KubunCommon.TAISYOU_YES.getValue());
				dummyRisyu.setGakse(getSelectedGakseWithRisyus());
				dummyRisyu.setRsuers(new HashSet<Rsuer>());
				misyoriRisyus.add(dummyRisyu);
			}
		}
		return misyoriRisyus;
	}
	
	/**
	 * 前へ、次へボタンの表示制御
	 * 
	 * @param gakseListIndex ある行のインデックス
	 */
	protected void changePreNextButtonDisplay(int gakseListIndex) {

		// Tooltips show the neighbouring student's gaksekno in view order, so they follow the
		// list's current sort. For example index 0 of 5 disables Pre, sets Next's tooltip from
		// view row 1 and sets the label to "1 / 5"; index 4 disables Next and shows "5 / 5".
		if (gakseListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			getPreButton().setToolTipText(((GakseResponse) getGakseListTable().getViewData(gakseListIndex - 1))
					.getGaksekno());
			getPreButton().setEnabled(true);
		}

		if (gakseListIndex == getGakseList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			getNextButton().setToolTipText(((GakseResponse) getGakseListTable().getViewData(
					gakseListIndex + 1)).getGaksekno());
			getNextButton().setEnabled(true);
		}
		
		// With an empty list the label is hidden instead of showing a count.
		if (getGakseList().size() > 0) {
			final int selectedGakseNo = gakseListIndex + 1;
			countLabel.setText(String.format("%s / %s", selectedGakseNo, getGakseList().size()));
			countLabel.setVisible(true);
		} else {
			countLabel.setVisible(false);
		}
	}
	
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("risyrsuj.title.maintab", getConditionPanel());
			bodyTabbedPane.addTab("risyrsuj.title.resulttab", getRsujPanel());
			// The result tab starts disabled; selectGakseAt enables it and findAction and clear
			// disable it again.
			bodyTabbedPane.setEnabledComponent(getRsujPanel(), false);
		}
		return bodyTabbedPane;
	}
	
	protected CPanel getRsujPanel() {
		if (rsujPanel == null) {
			rsujPanel = new CPanel();
			rsujPanel.setBevelBorder(true);
			rsujPanel.add(getRisyunenItemLabel());
			rsujPanel.add(getRisyunenPanel());
			rsujPanel.add(getRisyunenButton());
			rsujPanel.add(getPreButton());
			rsujPanel.add(getCountLabel());
			rsujPanel.add(getNextButton());
			rsujPanel.add(getRsuTabbedPane());
			rsujPanel.add(getRsujUpdateButton());
			rsujPanel.add(getRecheckButton());
			rsujPanel.add(getGkseRisyInfoBorderPanel());
			rsujPanel.add(getRisyRsujTaniBorderPanel());
		}
		return rsujPanel;
	}
	
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(125, 360));
			countLabel.setSize(new Dimension(56, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			countLabel.setText("");
		}
		return countLabel;
	}
	
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(10, 360));
			preButton.setSize(new Dimension(106, 24));
			preButton.setMessage("risyrsuj.button.pre_gakse");
			// The icon path is itself a message resource resolved against this class.
			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("risyrsuj.img.pre_gakse"))));

			preButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Checked before anything is cleared, so declining keeps the current student
					// and the term panel as they were.
					if(!canMoveNextGakse()) {
						// 移動不可能の場合 
						return;
					}
					getMessageViewer().clear();
					// The term panel is cleared before loading the neighbour, so the new student
					// is loaded with the panel's cleared year and term.
					getRisyunenPanel().clear();
					//選択された行のインデックス（0から）を取得
					int selectedRow = getGakseListTable().getSelectedRow();
					//1を引く
					int preRow = selectedRow - 1;
					// Java assertions run only when enabled; Pre is disabled on the first row,
					// which keeps preRow at 0 or above in normal use.
					assert preRow < getGakseListTable().getRowCount();

					// If the term panel was open for editing it is closed here; selectGakseAt then
					// resets the editing mode and the button text in any case.
					setNendoSelectable(getRisyunenPanel().isEnabled());
					
					//前へボタンを押すと、選択されたインデックスの上へ移動
					selectGakseAt(preRow);
				}
			});
		}
		return preButton;
	}
	
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(190, 360));
			nextButton.setSize(new Dimension(106, 24));
			nextButton.setMessage("risyrsuj.button.next_gakse");
			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("risyrsuj.img.next_gakse"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same move check as the Pre button.
					if(!canMoveNextGakse()) {
						// 移動不可能の場合
						return;
					}
					getMessageViewer().clear();
					getRisyunenPanel().clear();
					// 選択された行のインデックス（0から）を取得
					int selectedRow = getGakseListTable().getSelectedRow();
					// 足す1
					int nextRow = selectedRow + 1;
					// Next is disabled on the last row, which keeps nextRow inside the list in
					// normal use.
					assert nextRow < getGakseListTable().getRowCount();

					setNendoSelectable(getRisyunenPanel().isEnabled());
					
					// 次へボタンを押すと、選択されたインデックスの下へ移動
					selectGakseAt(nextRow);
				}
			});
		}
		return nextButton;
	}
	
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
			gakseknoVariousPanel.setSearchButtonVisible(true);
		}
		return gakseknoVariousPanel;
	}
	
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setTitleLetterMessage("risyrsuj.title.gkgrp");
			gakseGroupBPanel.setLocation(new Point(9, 287));
			gakseGroupBPanel.setSize(new Dimension(304, 84));
			gakseGroupBPanel.add(getGkgrpGroupPanel());
		}
		return gakseGroupBPanel;
	}
	
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (gkgrpGroupPanel == null) {
			gkgrpGroupPanel = new GakseGroupPanel();
			gkgrpGroupPanel.setLocation(new Point(6, 15));
		}
		return gkgrpGroupPanel;
	}
	
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			gakseGradePanel.setLocation(new Point(6, 15));
		}
		return gakseGradePanel;
	}
	
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return gakseGaksyuPanel;
	}
	
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (gakseZaisekiPanel == null) {
			gakseZaisekiPanel = new GakseZaisekiPanel();
			gakseZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gakseZaisekiPanel;
	}
	
	protected CPanel getGakseSyosaiPanel() {
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setLocation(new Point(319, 80));
			gakseSyosaiPanel.setSize(new Dimension(304, 291));
			gakseSyosaiPanel.setTitleLetterMessage("risyrsuj.title.detailinfo");
			gakseSyosaiPanel.add(getGakseGradePanel());
			gakseSyosaiPanel.add(getGakseGaksyuPanel());
			gakseSyosaiPanel.add(getGakseZaisekiPanel());
		}
		return gakseSyosaiPanel;
	}
	
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 80));
			extendFindPanel.setSize(new Dimension(304, 259));
			extendFindPanel.setTitleLetterMessage("risyrsuj.title.extend");
		}
		return extendFindPanel;
	}
	
	/**
	 * 学生一覧を取得
	 * 
	 * @return 学生一覧
	 */
	protected List<GakseResponse> getGakseList() {
		return gakseList;
	}
	
	/**
	 * 学生一覧を設定
	 * 
	 * @param resultGakseList 学生一覧
	 */
	protected void setGakseList(List<GakseResponse> resultGakseList) {
		// The limiter is checked first so that a warning naming the maximum count is queued when
		// it returns false; then the list is shown, the list button is enabled only when rows
		// exist and the header count is updated. clear passes an empty list here.
		if (!findResultLimitter.adjust(resultGakseList)) {
			addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
		}
		this.gakseList = resultGakseList;
		getGakseListTable().setDataList(this.gakseList);
		if (resultGakseList.size() > 0) {
			// 学生一覧にデータがある場合、リスト表示ボタンを活性にする。
			getDisplayListButton().setEnabled(true);
		} else {
			// ない場合は非活性にする。
			getDisplayListButton().setEnabled(false);
		}
		setGakseCountText(getGakseList().size());
	}
	
	protected void setGakseCountText(int count) {
		getGakseListHeaderCountLabel().setMessageWithParams("risyrsuj.title.findresult", count);
	}
	
	protected int getSelectedGakseIndex() {
		return getGakseListTable().getSelectedRow();
	}
	
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}
	
	protected CPanel getSyozkPanel1() {
		if (syozkPanel1 == null) {
			syozkPanel1 = new CPanel();
			syozkPanel1.setSize(new Dimension(304, 205));
			syozkPanel1.setLocation(new Point(9, 80));
			syozkPanel1.setTitleLetterMessage("risyrsuj.title.syozk");
			syozkPanel1.add(getSyozkPanel());
		}
		return syozkPanel1;
	}
	
	/**
	 * 現在のモードが学生一覧表示モードかを判定<br>
	 * 
	 * @return true：学生一覧表示モード、false：学生一覧非表示モード
	 */
	protected boolean isGakseListDisplayMode() {
		// A divider at pixel 1 means the tabs are collapsed and the student list fills the pane;
		// any other position counts as basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}
	
	/**
	 * 現在のモードが学生一覧非表示モードかを判定
	 * 
	 * @return true：学生一覧非表示モード、false：学生一覧表示モード
	 */
	protected boolean isBasicDisplayMode() {
		return !isGakseListDisplayMode();
	}
	
	/**
	 * 学生一覧表示モードに変更する
	 */
	protected void changeToGakseListDisplayMode() {
		// Collapsing the top to 1 pixel is what isGakseListDisplayMode detects.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("risyrsuj.img.selectnext"))));
	}
	
	/**
	 * 基本表示モードに変更する
	 */
	protected void changeToBasicDisplayMode() {
		// Restores the divider to its previous position, which JSplitPane keeps as the last
		// divider location; the first position set is 417.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("risyrsuj.img.selectprev"))));
	}
	
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(0, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(417);
			// The split pane is disabled so the divider cannot be dragged; only the list button
			// moves it.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getGakseListPanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}
	
	/**
	 * Order matters: the tables are drawn from the passed student before it becomes the selected
	 * one, and updateTaniPanel runs last because it reads the selected student.
	 */
	protected void setEditGakse(Gakse gakse) {
		// 基本情報を設定
		getGkseRisyInfoPanel().init(gakse);
		// 履修一覧
		displayRisyuList(gakse);
		if (isUseTyusn()) {
			// 聴講一覧
			displayTyusnList(gakse);
			// 講義コード入力パネルのカリキュラムコードを学生のものと揃える
			getKougicdVariousPanelForTyusn().setCrclumcd(gakse.getCrclm().getCrclumcd());
		}
		// 選択学生を更新
		setSelectedGakseWithRisyu(gakse);
		// 講義コード入力パネルのカリキュラムコードを学生のものと揃える
		getKougicdVariousPanel().setCrclumcd(gakse.getCrclm().getCrclumcd());
		// 単位
		updateTaniPanel();
		
	}
	
	/**
	 * COLSIZE has 10 widths for the 10 Risyu columns in order: delete, kougicd, name, tani,
	 * teacher, timetable, jizen, kyosei, torikesi, error.
	 */
	protected void resetTable() {
		getRisyuTable().setDataList(new ArrayList<Risyu>());
		getRisyuTable().setColumnWidth(COLSIZE);
	}
	
	/**
	 * TYUSN_COLSIZE has 10 widths for the Tyusn columns: delete, kougicd, name, torakukn, bosyukn,
	 * tani, teacher, timetable, tsysnflg, error.
	 */
	protected void resetTyusnTable() {
		getTyusnTable().setDataList(new ArrayList<Tyusn>());
		getTyusnTable().setColumnWidth(TYUSN_COLSIZE);
	}
	
	/**
	 * 履修一覧を表示する
	 * 
	 * @param gakse 学生
	 */
	protected void displayRisyuList(Gakse gakse) {
		// 履修を講義コード順にソート
		List<Risyu> sortedRisyuList = new ArrayList<Risyu>(gakse.getRisyus());
		// Sorted by kougicd with String.compareTo, so codes compare character by character; for
		// example "A10" sorts before "A9".
		Collections.sort(sortedRisyuList, new Comparator<Risyu>() {
			@Override
			public int compare(Risyu risyu1, Risyu risyu2) {
				String risyu1Kougicd = risyu1.getComp_id().getKougicd();
				String risyu2Kougicd = risyu2.getComp_id().getKougicd();
				return risyu1Kougicd.compareTo(risyu2Kougicd);
			}			
		});
		
		resetTable();
		// Maps table row to background colour; rows whose Risyu carry any Rsuer are shown pink.
		Map<Integer, Color> mp = new HashMap<Integer, Color>();
		// Caches Crkmr lists per curriculum code, so isRttsgflg queries the service once per call
		// of this method.
		Map<String, List<Crkmr>> crkmrMap = new HashMap<String, List<Crkmr>>();
		List<Integer> rttsgList = new ArrayList<Integer>();
		
		// Counts only rows actually added, so the colour and rttsg indexes match table rows rather
		// than positions in the sorted list.
		int i = 0;
		for (Risyu risyu : sortedRisyuList) {
			// A row is shown only when its year and term match the panel and its seisekkn is
			// default or torikesi; Risyu with any other grade stay in the student's set untouched
			// but are not listed.
			boolean check = true;
			// 対象年度学期の履修データのみ表示
			check &= risyu.getComp_id().getRisyunen().compareTo(getRisyunenPanel().getRisyunen()) == 0;
			check &= risyu.getComp_id().getSemekikn().equals(getRisyunenPanel().getSemekikn());
			// 成績が未確定または取消の履修データのみ表示
			check &= KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn()) || KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn());
			if (check) {
				getRisyuTable().addData(risyu);
				if (risyu.getRsuers() != null && risyu.getRsuers().size() > 0) {
					mp.put(i, Color.PINK);
				}
				// 履修取消不可の科目かチェック
				if (isRttsgflg(gakse.getCrclm().getCrclumcd(), risyu, crkmrMap)) {
					// Collected first and applied after the loop, since the torikesi checkboxes
					// are read from the table model by row index.
					rttsgList.add(i);
				}
				i++;
			}
		}
		
		// 履修取消不可の科目は取消チェックボックスを無効化
		for (Integer rowIndex : rttsgList) {
			((CCheckBox) getRisyuTable().getModel().getValueAt(rowIndex, TORIKESI_COLUMN_IDX)).setEnabled(false);
		}
		// Colours are set once for the whole table after all rows exist.
		getRisyuTable().setRowBgColorMap(mp);
		getRisyuTable().repaint();
		
	}
	
	/**
	 * Matches the Risyu's kamsyucd and kamokucd against the curriculum's Crkmr rows and returns
	 * true at the first match whose rttsgflg is TAISYOU_YES; no match gives false. The map is
	 * filled on first use for each crclumcd.
	 */
	protected boolean isRttsgflg(String crclumcd, Risyu risyu, Map<String, List<Crkmr>> map) {
		if (!map.containsKey(crclumcd)) {
			FindCrkmrListRequest request = new FindCrkmrListRequest();
			request.setCrclumcd(crclumcd);
			map.put(crclumcd, getCrkmrAppService().findCrkmrList(request));
		}
		
		for (Crkmr crkmr : map.get(crclumcd)) {
			if (risyu.getKamsyucd().equals(crkmr.getKamok().getComp_id().getKamsyucd()) 
					&& risyu.getKamokucd().equals(crkmr.getKamok().getComp_id().getKamokucd()) 
					&& KubunCommon.TAISYOU_YES.valueEquals(crkmr.getRttsgflg())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 聴講一覧を表示する
	 * 
	 * @param gakse 学生
	 */
	protected void displayTyusnList(Gakse gakse) {
		// 聴講を講義コード順にソート
		List<Tyusn> sortedTyusnList = getSelectedGakseTyusnList();
		// A copy of the student's Risyu, searched to find the Risyu that belongs to each Tyusn.
		List<Risyu> risyus = new ArrayList<Risyu>(gakse.getRisyus());
		// Maps createKey to table row for first-round Tyusn, so that second-round rows can later
		// lock the matching first-round row.
		Map<String, Integer> tyusn1jiMap = new HashMap<String, Integer> ();
		// Sorts the shared Tyusn list in place, so the selected student's list order changes as
		// well.
		Collections.sort(sortedTyusnList, new Comparator<Tyusn>() {
			@Override
			public int compare(Tyusn tyusn1, Tyusn tyusn2) {
				String tyusn1Kougicd = tyusn1.getComp_id().getKougicd();
				String tyusn2Kougicd = tyusn2.getComp_id().getKougicd();
				return tyusn1Kougicd.compareTo(tyusn2Kougicd);
			}			
		});
		
		// Both tables are rebuilt from scratch, which creates new editor components for every row.
		resetTyusnTable();
		Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();
		int i = 0;
		for (Tyusn tyusn : sortedTyusnList) {
			boolean isSame = true;
			// 対象年度学期の聴講データのみ表示
			isSame &= tyusn.getComp_id().getRisyunen().compareTo(getRisyunenPanel().getRisyunen()) == 0;
			isSame &= tyusn.getComp_id().getSemekikn().equals(getRisyunenPanel().getSemekikn());
			// A Tyusn of the chosen term is listed unless it is won and its Risyu already has a
			// final grade; for example a won Tyusn whose Risyu is still default is listed, one
			// whose Risyu is graded is hidden.
			if (isSame 
					&& (!KubunKyomu.TORAKU_TOUSEN.valueEquals(tyusn.getTorakukn())
							|| !checkRisyuWithSeisek(tyusn, risyus))) {
				getTyusnTable().addData(tyusn);
				// エラー有無はダミー履修状態で判定する
				Set<Rsuer> rsuers = null;
				// Errors come from the dummy copy, which also holds temporary Risyu for
				// unprocessed rows; if several Risyu match, the last one seen is used.
				for (Risyu risyu : getTyusnDummyGakse().getRisyus()) {
					if (isSameRisyu(risyu, tyusn)) {
						rsuers = risyu.getRsuers();
					}
				}
				if (rsuers != null && rsuers.size() > 0) {
					rowBgColorMap.put(i, Color.PINK);
				}
				// Only first-round rows are recorded, keyed without the round, so a second-round
				// row of the same kougicd finds them.
				if (KubunKyomu.BOSYU_1JIBOSYU.valueEquals(tyusn.getComp_id().getBosyukn())) {
					tyusn1jiMap.put(createKey(tyusn),i);
				}
				i++;
			}
		}
		// Runs after all rows are added because it disables editors by row index in the table
		// model.
		changeStateTyusnTable(risyus, tyusn1jiMap);
		getTyusnTable().setRowBgColorMap(rowBgColorMap);
		getTyusnTable().repaint();
	}
	
	protected void changeStateTyusnTable(List<Risyu> risyus, Map<String, Integer> tyusn1jiMap) {
		// Column 3 holds the torakukn combo and column 0 the delete button, the same positions as
		// BOSYU_COLUMN_IDX and TYUSN_DEL_COLUMN_IDX.
		final int torakuColumn = 3; 
		final int deleteButtonColumn = 0; 

		TableModel model = getTyusnTable().getModel();

		// 2次募集の聴講がある1次募集の聴講は当落区分を変更不可にする
		for (Tyusn tyusn : getTyusnTable().getDataList()) {
			// For each second-round row whose key matches a first-round row, that first-round
			// row's torakukn combo is disabled; the key covers student, year, term and kougicd but
			// not the round.
			if (KubunKyomu.BOSYU_2JIBOSYU.valueEquals(tyusn.getComp_id().getBosyukn())
					&& tyusn1jiMap.containsKey(createKey(tyusn))) {
				Integer rowIndex = tyusn1jiMap.get(createKey(tyusn));
				((KubunComboBox) model.getValueAt(rowIndex, torakuColumn)).setEnabled(false);
			}
		}

		// For won rows the delete button, torakukn combo and tsysnflg box follow the matching
		// Risyu: torikesi disables them, default or any other grade leaves them enabled.
		for (int j =0; j < getTyusnTable().getDataList().size();j++) {
			Tyusn tyusn = getTyusnTable().getDataList().get(j);
			// 当選を判定
			if (KubunKyomu.TORAKU_TOUSEN.valueEquals(tyusn.getTorakukn())) {
				// 対応する履修の成績区分で入力可否を決める
				for (Risyu risyu : risyus) {
					if (isSameRisyu(risyu, tyusn)) {
						boolean enabled = true;
						// 取消済み履修は変更不可
						if (KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn())) {
							enabled = false;
						} else if (KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn())) {
							// 履修中は変更可
							enabled = true;
						}
						((CListTable.SelectButton) model.getValueAt(j, deleteButtonColumn)).setEnabled(enabled);
						((KubunComboBox) model.getValueAt(j, torakuColumn)).setEnabled(enabled);
						((CCheckBox) model.getValueAt(j, TOSEN_COLUMN_IDX)).setEnabled(enabled);
					}
				}
			}
		}
	}
	
	protected boolean isSameRisyu(Risyu risyu, Tyusn tyusn) {
		// 対応する履修を探す
		RisyuPK pk = new RisyuPK();
		// Builds a RisyuPK from the Tyusn key by copying same-named properties, so the match
		// depends on the properties the two key classes share.
		PropertyUtil.copyProperty(pk, tyusn.getComp_id());
		return risyu.getComp_id().equals(pk);
	}
	
	/**
	 * Concatenates student id, year, term and kougicd with no separator; for example id 12, year
	 * 2020, term 1 and kougicd A01 give "1220201A01".
	 */
	protected String createKey(Tyusn tyusn) {
		StringBuilder sb = new StringBuilder();
		sb.append(tyusn.getComp_id().getGakseId());
		sb.append(tyusn.getComp_id().getRisyunen());
		sb.append(tyusn.getComp_id().getSemekikn());
		sb.append(tyusn.getComp_id().getKougicd());
		return sb.toString();
	}

	/**
	 * 聴講に対応する履修の成績が確定しているか
	 * 
	 * @param tyusn 聴講データ
	 * @param risyus 履修データ
	 * @return 成績確定済みの履修がある場合True
	 */
	protected boolean checkRisyuWithSeisek(Tyusn tyusn, List<Risyu> risyus) {
		// Matches on year, term and kougicd only and returns true at the first matching Risyu
		// whose seisekkn is neither default nor torikesi; no matching Risyu gives false.
		TyusnPK tyusnPK = tyusn.getComp_id();
		for (Risyu risyu : risyus) {
			RisyuPK risyuPK = risyu.getComp_id();
			// 対応する履修を探す
			boolean isSame = true;
			isSame &= tyusnPK.getRisyunen().compareTo(risyuPK.getRisyunen()) == 0;
			isSame &= tyusnPK.getSemekikn().equals(risyuPK.getSemekikn());
			isSame &= tyusnPK.getKougicd().equals(risyuPK.getKougicd());

			// 成績が未確定または取消か
			boolean checkSeiskkn = KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn()) || KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn());
			if (isSame && !checkSeiskkn) {
				// 成績確定済み
				return true;
			}
		}
		return false;
	}

	
	protected String createRisyuErrorFroDisplay(Risyu risyu) {
		List<Rsuer> rsuers = new ArrayList<Rsuer>(risyu.getRsuers());
		List<String> errorMsg = new ArrayList<String>();
		// Sorting by rsuerrkn keeps the joined text in a fixed order; each Rsuer adds its kind's
		// short name, joined with "/", for example two errors give "nameA/nameB".
		sortRsuerList(rsuers);
		// エラー種別を取得
		for (Rsuer rsuer : rsuers) {
			errorMsg.add(KubunKyomuCategory.RISYERRSYUBETSU.getKubun(rsuer.getComp_id().getRsuerrkn()).getShortName());
		}
		return StringUtil.collectionToDelimitedList(errorMsg, "/");
	}
	
	protected void sortRsuerList(List<Rsuer> rsuerList) {
		ComparatorChain comparatorChain = new ComparatorChain();
		// BeanComparator reads the nested property comp_id.rsuerrkn through commons-beanutils.
		comparatorChain.addComparator(new BeanComparator("comp_id.rsuerrkn"));
		Collections.sort(rsuerList, comparatorChain);		
	}
	
	protected String createRisyuErrorFromDisplayForTyusn(Tyusn tyusn) {
		// エラーはダミー学生の状態を見る
		Set<Rsuer> rsuers = null;
		TyusnPK tyusnPK = tyusn.getComp_id();
		// Reads errors from the dummy copy instead of the selected student, because errors for
		// unprocessed Tyusn exist only on its temporary Risyu. It matches on year, term, student
		// id and kougicd.
		for (Object risyuObject : getTyusnDummyGakse().getRisyus()) {
			RisyuPK risyuPK = ((Risyu) risyuObject).getComp_id();
			// 対応する履修を探す
			if (risyuPK.getRisyunen().equals(tyusnPK.getRisyunen())
					&& risyuPK.getSemekikn().equals(tyusnPK.getSemekikn())
					&& risyuPK.getGakseId().equals(tyusnPK.getGakseId())
					&& risyuPK.getKougicd().equals(tyusnPK.getKougicd())) {
				rsuers = ((Risyu) risyuObject).getRsuers();
			}
		}
		List<String> errorMsg = new ArrayList<String>();
		// No matching Risyu gives an empty cell.
		if (rsuers == null) {
			// 対応する履修がない場合はエラーなし
			return "";
		}
		
		List<Rsuer> rsuerList = new ArrayList<Rsuer>(rsuers);
		sortRsuerList(rsuerList);
		// エラー種別を取得
		for (Rsuer rsuer : rsuerList) {
			errorMsg.add(KubunKyomuCategory.RISYERRSYUBETSU.getKubun(rsuer.getComp_id().getRsuerrkn()).getShortName());
		}
		return StringUtil.collectionToDelimitedList(errorMsg, "/");
	}

	
	
	protected String createJikanwariForDisplay(Kougi kougi) {
		List<Jikan> sortedJikanList = getSortedJikanList(kougi);

		List<String> jikanMsgList = new ArrayList<String>();
		//時間割のソート
		sortKougiList(sortedJikanList);
		for (Jikan jikan : sortedJikanList) {
			// Slots whose syutyukn is not the regular kind show only their period name.
			if (!KubunKyomu.SYUTYU_TSUJO.valueEquals(jikan.getSyutyukn())) {
				String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());	
				jikanMsgList.add(kikanName);
				continue;
			}
			StringBuilder jikanwari = new StringBuilder();
			String yobi = KubunCommonCategory.YOBI.getKubun(jikan.getYobikn()).getShortName();
			String jigen = CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, jikan.getJigencd());
			String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, jikan.getJkikancd());
			// Regular slots show weekday short name and jigen name, then in parentheses the period
			// name and, when kaksyucd is set, a half-width space and its name; for example weekday
			// X, jigen Y, period P and kaksyu K give "XY(P K)".
			if (StringUtil.notEmpty(jikan.getKaksyucd())) {
				String kakusyu = HALFBLANK + CodeUtil.getCodnamR(KubunKyomu.CODE_KAKUSYU, jikan.getKaksyucd());
				String jinendoMark = "";
				jikanwari.append(String.format("%s%s(%s%s%s)", yobi, jigen, kikanName, kakusyu, jinendoMark));
				jikanMsgList.add(jikanwari.toString());
			} else {
				String jinendoMark = "";
				jikanwari.append(String.format("%s%s(%s%s%s)", yobi, jigen, kikanName, "", jinendoMark));
				jikanMsgList.add(jikanwari.toString());
			}
		}
		// Entries are joined with "/" in sorted order.
		return StringUtil.collectionToDelimitedList(jikanMsgList, "/");
	}

	protected void sortKougiList(List<Jikan> jikanList) {
		// Compares syutyukn, kikankn, kzengokn, yobikn, jigenkn, jzengokn and then kaksyukn; each
		// later comparator decides only when the earlier ones tie.
		ComparatorChain jikanListChain = new ComparatorChain();
		jikanListChain.addComparator(new BeanComparator("syutyukn"));
		jikanListChain.addComparator(new BeanComparator("kikankn"));
		jikanListChain.addComparator(new BeanComparator("kzengokn"));
		jikanListChain.addComparator(new BeanComparator("yobikn"));
		jikanListChain.addComparator(new BeanComparator("jigenkn"));
		jikanListChain.addComparator(new BeanComparator("jzengokn"));
		// NullComparator(false) treats null as low, so a null kaksyukn sorts before non-null
		// values.
		NullComparator kaksyuknNullComparator = new NullComparator(false);
		jikanListChain.addComparator(new BeanComparator("kaksyukn",kaksyuknNullComparator));
		Collections.sort(jikanList, jikanListChain);
	}
	
	/**
	 * 時間割リストを時間割番号順にソートし、返却する
	 * @param kougi 講義
	 * @return 時間割リスト
	 */
	protected List<Jikan> getSortedJikanList(Kougi kougi) {
		List<Jikan> jikanList = new ArrayList<Jikan>(kougi.getJikans());
		
		Collections.sort(jikanList, new Comparator<Jikan>() {
			@Override
			public int compare(Jikan o1, Jikan o2) {
				Integer jikanwarino1 = o1.getComp_id().getJikanNo();
				Integer jikanwarino2 = o2.getComp_id().getJikanNo();
				return jikanwarino1.compareTo(jikanwarino2);
			}
		});
		
		return jikanList;
	}
	
	/**
	 * 選択した学生の履修付き学生情報を取得する
	 * @param gakse 学生
	 * @return 履修付きの学生
	 */
	protected Gakse findGakseWithRisyus(GakseResponse gakse) {
		// Reloads the full student by id from the service; the id is logged at debug level.
		logger.debug(gakse.getGakseId().toString());
		return getRisyRsujService().findUniqueGakse(gakse.getGakseId());
	}
	
	/**
	 * 選択した学生が持つ聴講情報のリストを取得する
	 * @param gakse 学生
	 * @return 聴講情報のリスト
	 */
	protected List<Tyusn> findTyusnListByGakse(GakseResponse gakse) {
		logger.debug(gakse.getGakseId().toString());
		return getRisyRsujService().findTyusnListByGakseId(gakse.getGakseId());
	}
	
	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setLayout(new BorderLayout());
			gakseListPanel.setPreferredSize(new Dimension(450, 425));
			gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
			gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
		}
		return gakseListPanel;
	}

	protected CPanel getGakseListHeaderPanel() {
		if (gakseListHeaderPanel == null) {
			gakseListHeaderPanel = new CPanel();
			gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			gakseListHeaderPanel.add(getGakseListHeaderCountLabel());
			gakseListHeaderPanel.add(getDisplayListButton());
		}
		return gakseListHeaderPanel;
	}

	protected CLabel getGakseListHeaderCountLabel() {
		if (gakseListHeaderCountLabel == null) {
			gakseListHeaderCountLabel = new CLabel();
			gakseListHeaderCountLabel.setLocation(new Point(5, 5));
			gakseListHeaderCountLabel.setSize(new Dimension(101, 16));
			gakseListHeaderCountLabel.setMessageWithParams("risyrsuj.title.findresult", 0);
		}
		return gakseListHeaderCountLabel;
	}

	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("risyrsuj.img.selectprev"))));
			// Stays disabled until setGakseList receives at least one student.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Toggles between the collapsed-tabs list view and the basic view each time it
					// is pressed.
					if (isBasicDisplayMode()) {
						// 基本モードの場合、学生一覧表示モードに変更
						changeToGakseListDisplayMode();
					} else {
						// 基本モードに変更
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	protected CTableScrollPane getGakseListScrollPane() {
		if (gakseListScrollPane == null) {
			gakseListScrollPane = new CTableScrollPane();
			gakseListScrollPane.setName("gakseListScrollPane");
			gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			gakseListScrollPane.setViewportView(getGakseListTable());
		}
		return gakseListScrollPane;
	}

	protected CListTable<GakseResponse> getGakseListTable() {
		if (gakseListTable == null) {
			gakseListTable = new CListTable();
			gakseListTable.setSize(new Dimension(668, 90));
			gakseListTable.setEnabled(true);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.setOpaque(true);
			gakseListTable.setColumnSelectionAllowed(false);
			gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setShowGrid(true);
			gakseListTable.setShowHorizontalLines(true);
			gakseListTable.setShowVerticalLines(true);
			gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			gakseListTable.setMinimumSize(new Dimension(668, 90));
			
			// Student list columns: gaksekno, shimeiC, zaisekkn shown by name, gradeCd shown by
			// code name, and szknamR.
			gakseListTable.addItem("gakse.gaksekno", "gaksekno");
			gakseListTable.addItem("kojin.shimeiC", "shimeiC");
			gakseListTable.addKubunItem("gakse.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
			gakseListTable.addCodeItem("gakse.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);
			gakseListTable.addItem("gakse.syozk", "szknamR");
			// This panel receives the list's selection changes and header clicks through
			// selectedChange and tableHeaderClick.
			gakseListTable.addListSelectedChangeListener(this);
			gakseListTable.addListTableHeaderClickListener(this);
		}
		return gakseListTable;
	}
	
	protected void setNendoSelectable(boolean isSelectable) {
		// Acts only when passed true: closes term editing and sets the button text key; false
		// changes nothing.
		if (isSelectable) {
			getRisyunenPanel().setEnabled(false);
			getRisyunenButton().setMessage("kikansyosk.button.commit");
		}
	}
	
	protected CTabbedPane getRsuTabbedPane() {
		if (rsuTabbedPane == null) {
			rsuTabbedPane = new CTabbedPane();
			rsuTabbedPane.setLocation(new Point(11, 125));
			rsuTabbedPane.setSize(new Dimension(923, 229));
			// The Tyusn tab is added only when tyusnflg is on at the moment this pane is first
			// built.
			rsuTabbedPane.addTab(MessageManager.getMessage("risyrsuj.title.risyu"), getRsuTablePanel());
			if (isUseTyusn()) {
				// 聴講のタブもつける
				rsuTabbedPane.addTab(MessageManager.getMessage("risyrsuj.title.tyusn"), getTyusnTablePanel());
			}
			rsuTabbedPane.setSelectedComponent(getRsuTablePanel());
		}
		return rsuTabbedPane;
	}
	
	protected CItemLabel getRisyunenItemLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(15, 98));
			risyunenItemLabel.setMessage("risyrsuj.label.risyunen");
		}
		return risyunenItemLabel;
	}
	
	protected CPanel getRsuTablePanel() {
		if (rsuTablePanel == null) {
			rsuTablePanel = new CPanel();
			rsuTablePanel.setSize(new Dimension(923, 229));
			rsuTablePanel.add(getRisyuScrollPane());
			rsuTablePanel.add(getKougicdLabel());
			rsuTablePanel.add(getKougicdVariousPanel());
			rsuTablePanel.add(getErrorInfoButton());
			rsuTablePanel.add(getAddKougiButton());
		}
		return rsuTablePanel;
	}
	
	protected CPanel getTyusnTablePanel() {
		if (tyusnTablePanel == null) {
			tyusnTablePanel = new CPanel();
			tyusnTablePanel.setSize(new Dimension(923, 229));
			tyusnTablePanel.add(getTyusnScrollPane());
			tyusnTablePanel.add(getKougicdLabelForTyusn());
			tyusnTablePanel.add(getKougicdVariousPanelForTyusn());
			tyusnTablePanel.add(getBosyuknItemLabel());
			tyusnTablePanel.add(getBosyuknComboBox());
			tyusnTablePanel.add(getAddKougiButtonForTyusn());
		}
		return tyusnTablePanel;
	}

	protected CItemLabel getKougicdLabel() {
		if (kougicdLabel == null) {
			kougicdLabel = new CItemLabel();
			kougicdLabel.setLocation(new Point(6, 6));
			kougicdLabel.setMessage("risyrsuj.label.kougicd");
		}
		return kougicdLabel;
	}
	
	protected CItemLabel getKougicdLabelForTyusn() {
		if (kougicdLabelForTyusn == null) {
			kougicdLabelForTyusn = new CItemLabel();
			kougicdLabelForTyusn.setLocation(new Point(6, 6));
			kougicdLabelForTyusn.setMessage("risyrsuj.label.kougicd");
		}
		return kougicdLabelForTyusn;
	}
	
	protected CItemLabel getBosyuknItemLabel() {
		if (bosyuknItemLabel == null) {
			bosyuknItemLabel = new CItemLabel();
			bosyuknItemLabel.setLocation(new Point(450, 6));
			bosyuknItemLabel.setMessage("risyrsuj.label.bosyukn");
		}
		return bosyuknItemLabel;
	}
	
	protected KubunComboBox getBosyuknComboBox() {
		if (bosyuknComboBox == null) {
			bosyuknComboBox = new KubunComboBox();
			bosyuknComboBox.setLocation(new Point(537, 6));
			// Its selected value is read as the round for new Tyusn rows and for the same-round
			// duplicate check.
			bosyuknComboBox.setMappingPropertyName("bosyukn");
			bosyuknComboBox.setDisplayFirstEmptyItem(true);
			bosyuknComboBox.setKubunCategory(KubunKyomuCategory.BOSYU);
			bosyuknComboBox.setDisplayFirstEmptyItem(false);
		}
		return bosyuknComboBox;
	}

	protected CButton getRsujUpdateButton() {
		if (rsujUpdateButton == null) {
			rsujUpdateButton = new CButton();
			rsujUpdateButton.setLocation(785, 360);
			rsujUpdateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			rsujUpdateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateKougiAction();
				}				
			});
		}
		return rsujUpdateButton;
	}
	
	protected void updateKougiAction() {
		getMessageViewer().clear();
		
		// Pushes editor values into the Risyu beans so the checks and the save below see what the
		// table shows.
		getRisyuTable().commit();
		
		// Missing kougi stop the update before any totals or dialogs.
		if (checkKougiError()) {
			//error処理
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 取消数制限チェックのため取消単位数・科目数を集計
		rtTani = BigDecimal.ZERO;
		rtKamk = 0;
		if (!calcRisyu()) {
			return;
		}
		// 取消数制限のチェック
		String rtConfirmMsg = checkTorikeshiLimit();
		
		// Cancelling any of the confirmation dialogs stops here without saving.
		if (!showUpdateConfirmDialog(rtConfirmMsg)) {
			return;
		}
		
		// The next row is worked out before saving; for example row 2 of 5 gives nextRow 3, while
		// the last row 4 gives 5, which equals the row count and leads to the plain completion
		// dialog.
		int selectedRow = getSelectedGakseIndex();
		// 次の行のインデックス
		int nextRow = selectedRow + 1;
		
		if (verify(getMessageViewer())) {
			// Saves the student's Risyu for the chosen year and term, then the Tyusn list when
			// tyusnflg is on.
			getRisyRecheckAppService().deleteAndInsertRisyu(getRisyunenPanel().getRisyunen(),
					getRisyunenPanel().getSemekikn(), getSelectedGakseWithRisyus());
			if (isUseTyusn()) {
				getRisyRsujService().deleteAndInsertTyusn(getRisyunenPanel().getRisyunen(),
						getRisyunenPanel().getSemekikn(), getSelectedGakseWithRisyus(), getSelectedGakseTyusnList());
			}

			// 【変更前保持】をクリア
			stateChangeCheckerClear();
			
			// 次の学生がない場合、完了メッセージのみ表示
			if (nextRow >= getGakseListTable().getRowCount()) {
				// With no next student only the completion message is shown and the same student
				// stays on screen.
				JOptionPane.showMessageDialog(
						this, 
						MessageManager.getMessage("update.daialog.result.message"), 
						MessageManager.getMessage("risyrsuj.title.updateresult"), 
						JOptionPane.INFORMATION_MESSAGE);
				// Fresh snapshots of the data just saved make isChanged and recheckRequired start
				// from false again.
				clearAddKougiParameterPanel();
				createStateChangedChecker();
				createStateChangedCheckerForRecheck();
				return;
			}
			
			// 次の学生がある場合、選択確認
			Object[] option = {
				MessageManager.getMessage("risyrsuj.button.agree"),
				MessageManager.getMessage("risyrsuj.daialog.nextgaksemessage")
			};
			
			int uploadResult = JOptionPane
					.showOptionDialog(this,
							MessageManager.getMessage("risyrsuj.msg.updateresult"),
							MessageManager.getMessage("risyrsuj.title.updateresult"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// Index 1 is the next-student option; index 0 or closing the dialog (-1) keeps the
			// current student and takes fresh snapshots.
			if (uploadResult == 1) {
				// 次の学生を選択
				getRisyunenPanel().clear();
				selectGakseAt(nextRow);
			} else {
				// もとのまま
				clearAddKougiParameterPanel();
				createStateChangedChecker();
				createStateChangedCheckerForRecheck();
			}
				
		} else {
			//error処理
			SwingUtil.showErrorInfoDialog(this);
		}
	}
	
	/**
	 * 登録対象となる履修の判定処理
	 */
	protected boolean calcRisyu() {
		// Walks every Risyu of the student, including rows of other terms. The torikesi evaluation
		// is looked up even when no row is torikesi.
		Hyoka hyoka = getTorikesiHyoka();
		for (Risyu risyu : getSelectedGakseWithRisyus().getRisyus()) {
			if (KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn())) {
				// A missing torikesi evaluation fails the update only when some row is torikesi.
				if (hyoka == null) {
					//評価が存在しなければ、パラメータエラーとして登録を失敗させる。
					addErrorMessage(null, "risyrsuj.msg.notexiststorikesihyokaerror", getSelectedGakseWithRisyus().getCrclm().getHykgrpcd());
					SwingUtil.showErrorInfoDialog(this);
					return false;
				}
				// Each torikesi row gets the evaluation's hyoukacd and syutokkn and adds to the
				// totals; for example two torikesi rows of 2 and 1.5 tani give rtTani 3.5 and
				// rtKamk 2.
				risyu.setHyoukacd(hyoka.getHyoukacd());
				risyu.setSyutokkn(hyoka.getSyutokkn());
				// 単位数、科目数集計
				rtTani = rtTani.add(risyu.getTani());
				rtKamk++;
			} else if (KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn())) {
				// Default rows have both codes cleared, so unticking torikesi also removes the
				// evaluation set by an earlier update.
				risyu.setHyoukacd(null);
				risyu.setSyutokkn(null);
			}
		}
		return true;
	}

	/**
	 * 登録確認表示を行う
	 * 
	 * @return True:登録、False:中止
	 */
	protected boolean showUpdateConfirmDialog(String rtConfirmMsg) {
		// With edits since the last check, a three-way dialog appears: 0 runs a recheck, 2 skips
		// it, and 1 or closing the dialog (-1) cancels.
		if (recheckRequired()) {
			Object[] option = {
					MessageManager.getMessage("risyrsuj.button.yes"),
					MessageManager.getMessage("risyrsuj.button.no"),
					MessageManager.getMessage("risyrsuj.button.noRecheck")
					};
			int recheckResult = JOptionPane
					.showOptionDialog(this,
							MessageManager.getMessage("risyrsuj.msg.moverecheck"),
							MessageManager.getMessage("risyrsuj.title.recheck"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			if (recheckResult != 0 && recheckResult != 2) {
				// 再判定あり・再判定なし以外の場合、中止する
				return false;
			} else if (recheckResult == 0) {
				// 再判定ありの場合再チェック
				checkRisyu();	
				
				// After a recheck that left errors on rows of this term, the user must confirm
				// again to save anyway.
				if (checkRisyuError()) {
					//	error情報にあり
					int rtResult = JOptionPane.showConfirmDialog(this,
							MessageManager.getMessage("risyrsuj.msg.recheckerror"),
							MessageManager.getMessage("risyrsuj.update.title"),
							JOptionPane.YES_NO_OPTION);
					if (rtResult != 0) {
						return false;
					}			
				}
			}

			// The limit confirmation is asked after the recheck choice; in this branch no separate
			// plain update confirmation is shown.
			if (StringUtil.notEmpty(rtConfirmMsg)) {
				// 取消数制限超過の確認
				int rtResult = JOptionPane.showConfirmDialog(this,
						MessageManager.getMessage(rtConfirmMsg),
						MessageManager.getMessage("risyrsuj.update.title"),
				JOptionPane.YES_NO_OPTION);
				if (rtResult != 0) {
					return false;
				}			
			}
		} else {
			// 再チェック無しの場合
			if (StringUtil.notEmpty(rtConfirmMsg)) {
				// 取消数制限超過の確認
				int rtResult = JOptionPane.showConfirmDialog(this,
						MessageManager.getMessage(rtConfirmMsg),
						MessageManager.getMessage("risyrsuj.update.title"),
						JOptionPane.YES_NO_OPTION);
				if (rtResult != 0) {
					return false;
				}			
			} else {
				// Without edits since the last check and without exceeded limits, only the plain
				// update confirmation is shown.
				int rtResult = JOptionPane.showConfirmDialog(this,
						MessageManager.getMessage("risyrsuj.update.message"),
						MessageManager.getMessage("risyrsuj.update.title"),
						JOptionPane.YES_NO_OPTION);
				if (rtResult != 0) {
					return false;
				}			
			}
			
		}
		return true;
	}
	
	protected void createStateChangedChecker() {
		stateChangedChecker = new BeanListStateChangedChecker<Risyu>();
		// Names comp_id, jizenflg, kyseiflg and seisekkn as the Risyu properties for this checker,
		// and comp_id, torakukn and tsysnflg below for Tyusn.
		stateChangedChecker.setPropertyNames("comp_id", "jizenflg", "kyseiflg", "seisekkn");
		stateChangedChecker.setBeforeBeans(createNowRisyus());
		if (isUseTyusn()) {
			stateChangedCheckerForTyusn = new BeanListStateChangedChecker<Tyusn>();
			stateChangedCheckerForTyusn.setPropertyNames("comp_id", "torakukn", "tsysnflg");
			stateChangedCheckerForTyusn.setBeforeBeans(createNowTyusns());
		}
	}
	
	/**
	 * 再判定用の変更チェッカーを初期化する
	 */
	protected void createStateChangedCheckerForRecheck() {
		// Built straight from the current rows and reset by recheckAction, unlike
		// stateChangedChecker.
		stateChangedCheckerForRecheck = new BeanListStateChangedChecker<Risyu>(createNowRisyus());
		if (isUseTyusn()) {
			stateChangedCheckerForRecheckForTyusn = new BeanListStateChangedChecker<Tyusn>(createNowTyusns());
		}
	}
	
	/**
	 * 講義エラーをチェックする
	 * 
	 * @return True:エラーあり、False:なし
	 */
	protected boolean checkKougiError() {
		// Asks the service for kougi of this term used by the student that do not exist and adds
		// one error per missing kougicd; any hit blocks the update.
		List<Kougi> errorKougiList = getRisyRsujService().findNotExistKougiList(getRisyunenPanel().getRisyunen(),
				getRisyunenPanel().getSemekikn(), getSelectedGakseWithRisyus());
		if (errorKougiList.size() > 0) {
			for (Kougi kougi : errorKougiList) {
				addErrorMessage(null, "risyrsuj.msg.kouginotexist", kougi.getComp_id().getKougicd());
			}
			return true;
		}
		return false;
	}
	
	/**
	 * 取消評価を取得。未取得の場合はnullを返す。
	 * 
	 * @return 取消評価、取得できない場合null
	 */
	protected Hyoka getTorikesiHyoka() {
		
		Hyoka result = null;
		String hykgrpcd = getSelectedGakseWithRisyus().getCrclm().getHykgrpcd();
		
		FindHyokaListRequest request = new FindHyokaListRequest();
		request.setSeisekkn(KubunKyomu.SEISEKI_TORIKESI);
		request.setHykgrpcd(hykgrpcd);
		
		// Searches evaluations of the curriculum's evaluation group that have seisekkn torikesi.
		List<Hyoka> hyokaList = getHyokaAppService().findHyokaListByRequest(request);
		
		// The first hit is used; an empty result gives null, which calcRisyu reports when a
		// torikesi row needs it.
		if (hyokaList.size() > 0) {
			result =  hyokaList.get(0);
		}
		
		return result;
	}
	
	protected boolean checkRisyuError() {
		// 対象年度学期の履修にエラーがあるかチェックする
		
		Set<Risyu> risyus;
		// With tyusnflg on the dummy copy is used, so errors on temporary Risyu for unprocessed
		// Tyusn count too.
		if (isUseTyusn()) {
			// 聴講を使っている場合、ダミー履修情報を使う
			risyus = getTyusnDummyGakse().getRisyus();
		} else {
			risyus = getSelectedGakseWithRisyus().getRisyus();
		}
		
		for (Risyu risyu : risyus) {
			boolean isSame = true;
			isSame &= getRisyunenPanel().getRisyunen().equals(risyu.getComp_id().getRisyunen());
			isSame &= getRisyunenPanel().getSemekikn().equals(risyu.getComp_id().getSemekikn());
			// Returns true at the first row of the chosen term with a non-empty Rsuer set; no such
			// row gives false.
			if (!risyu.getRsuers().isEmpty() && isSame) {
				return true;
			}
		}
		return false;
	}
	
	protected CTableScrollPane getRisyuScrollPane() {
		if (risyuScrollPane == null) {
			risyuScrollPane = new CTableScrollPane();
			risyuScrollPane.setLocation(new Point(6, 33));
			risyuScrollPane.setSize(new Dimension(910, 167));
			risyuScrollPane.setViewportView(getRisyuTable());
		}
		return risyuScrollPane;
	}
	
	protected CListTable<Risyu> getRisyuTable() {
		if (risyuTable == null) {
			risyuTable = new CListTable<Risyu>();
			risyuTable.setRowSelectionAllowed(true);
			risyuTable.setColumnSelectionAllowed(false);
			risyuTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			risyuTable.setAutoResizeColumnWidth(false);
			// Sorting and column reordering are off, which keeps the fixed column indexes and
			// row-index lookups used elsewhere pointing at the right cells.
			risyuTable.setSortable(false);
			risyuTable.getTableHeader().setReorderingAllowed(false);
			
			// Delete buttons report to this panel's selected method.
			risyuTable.addDeleteButton("risyrsuj.title.delete", "delete",
					new CListSelectedListener[] { this });
			
			risyuTable.addItem("risyrsuj.title.kougiCd",
					new DefaultPropertyOperator<Risyu>() {
						@Override
						public Object getProperty(Risyu data) {
							// KougicdColumnValue displays the kougicd while still holding the
							// row's Risyu.
							return new KougicdColumnValue(data);
						}
					});
			
			risyuTable.addItem("risyrsuj.title.kougiName", "kougi.rsunamR");
			risyuTable.addItem("risyrsuj.title.tani", "tani", SwingConstants.RIGHT);
			risyuTable.addItem("risyrsuj.title.sskTantosya", "kougi.kyosy.kojin.shimeiC");
			risyuTable.addItem("risyrsuj.title.jikanwari",
					new DefaultPropertyOperator<Risyu>() {
						@Override
						public Object getProperty(Risyu data) {
							return createJikanwariForDisplay(data.getKougi());
						}
					});
					
			risyuTable.addInputItem(
					"risyrsuj.title.jizen",
					"jizenflg",
					new InputComponentCreator<Risyu>() {
						@Override
						public JComponent create(int row, String propertyName,
								ItemPropertyOperator<Risyu> operator,
								Risyu data) {
							return createJizenflgCheckBox(data);
						}
					});
			
			risyuTable.addInputItem(
					"risyrsuj.title.error",
					"kyseiflg",
					new InputComponentCreator<Risyu>() {
						@Override
						public JComponent create(int row, String propertyName,
								ItemPropertyOperator<Risyu> operator,
								Risyu data) {
							return createKyseiflgCheckBox(data);
						}
					});
			
			// The torikesi box maps seisekkn itself, not a flag, so ticking it changes the grade
			// code of the row.
			risyuTable.addInputItem(
					"risyrsuj.title.torikesi",
					"seisekkn",
					new InputComponentCreator<Risyu>() {
						@Override
						public JComponent create(int row, String propertyName,
								ItemPropertyOperator<Risyu> operator,
								Risyu data) {
							return createTorikesiCheckBox(data);
						}
					});
			
			risyuTable.addItem("risyrsuj.title.errorNaiyo",
					new DefaultPropertyOperator<Risyu>() {
						@Override
						public Object getProperty(Risyu data) {
							return createRisyuErrorFroDisplay(data);
						}
					});
			
			// Widths are applied once here and again by resetTable on each redraw.
			risyuTable.setColumnWidth(COLSIZE);
		}
		return risyuTable;
	}
	
	/**
	 * True only when a matching Tyusn exists and is won; selected uses it to refuse deleting such
	 * a Risyu.
	 */
	protected boolean existsTyusnByRisyu(Risyu risyu) {
		for (Tyusn tyusn : getSelectedGakseTyusnList()) {
			if (isSameRisyu(risyu, tyusn)) {
				if (KubunKyomu.TORAKU_TOUSEN.valueEquals(tyusn.getTorakukn())) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Returns the first of the student's Risyu whose key matches the Tyusn, or null when none
	 * matches.
	 */
	protected Risyu existsRisyuByTyusn(Tyusn tyusn) {
		for (Risyu risyu : getSelectedGakseWithRisyus().getRisyus()) {
			if (isSameRisyu(risyu, tyusn)) {
				return risyu;
			}
		}
		return null;
	}
	
	protected CTableScrollPane getTyusnScrollPane() {
		if (tyusnScrollPane == null) {
			tyusnScrollPane = new CTableScrollPane();
			tyusnScrollPane.setLocation(new Point(6, 33));
			tyusnScrollPane.setSize(new Dimension(910, 167));
			tyusnScrollPane.setViewportView(getTyusnTable());
		}
		return tyusnScrollPane;
	}
	
	protected CListTable<Tyusn> getTyusnTable() {
		if (tyusnTable == null) {
			tyusnTable = new CListTable<Tyusn>();
			tyusnTable.setRowSelectionAllowed(true);
			tyusnTable.setColumnSelectionAllowed(false);
			tyusnTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			tyusnTable.setAutoResizeColumnWidth(false);
			tyusnTable.setSortable(false);
			tyusnTable.getTableHeader().setReorderingAllowed(false);
		
			// Delete buttons go to selectedTyusnListTable through their own listener, apart from
			// the Risyu table's handler.
			tyusnTable.addDeleteButton("risyrsuj.title.delete", "delete", new CListSelectedListener[] {
					new CListSelectedListener() {

						@Override
						public void selected(CListSelectedEvent e) {
							selectedTyusnListTable(e);
						}
						
					}
					
			});
			
			tyusnTable.addItem("risyrsuj.title.kougiCd",
					new DefaultPropertyOperator<Tyusn>() {
						@Override
						public Object getProperty(Tyusn data) {
							// Column 1 holds this wrapper; getKougiColumnForTyusn casts it back to
							// reach the row's bean.
							return new KougicdColumnValueForTyusn(data);
						}
					});
			
			tyusnTable.addItem("risyrsuj.title.kougiName", "kougi.rsunamR");
			tyusnTable.addInputItem(
					"risyrsuj.title.torakukn",
					"torakukn",
					new InputComponentCreator<Tyusn>() {
						@Override
						public JComponent create(int row, String propertyName,
								ItemPropertyOperator<Tyusn> operator,
								Tyusn data) {
							// A new combo is made for each row; its change listener acts on
							// whichever row is selected.
							return getTorakuknComboBox();
						}
					});
					
			// bosyukn comes from the key and is shown by name only, with no editor.
			tyusnTable.addKubunItem("risyrsuj.title.bosyukn", "comp_id.bosyukn", KubunKyomuCategory.BOSYU, KubunDisplayType.NAME);
			
			tyusnTable.addItem("risyrsuj.title.tani",
					new DefaultPropertyOperator<Tyusn>() {
						@Override
						public Object getProperty(Tyusn data) {
							return getTani(data);
						}
					}, SwingConstants.RIGHT);
			tyusnTable.addItem("risyrsuj.title.sskTantosya", "kougi.kyosy.kojin.shimeiC");
			tyusnTable.addItem("risyrsuj.title.jikanwari",
					new DefaultPropertyOperator<Tyusn>() {
						@Override
						public Object getProperty(Tyusn data) {				
							return createJikanwariForDisplay(data.getKougi());
						}
					});
					
			tyusnTable.addInputItem(
					"risyrsuj.title.tsysnflg",
					"tsysnflg",
					new InputComponentCreator<Tyusn>() {
						@Override
						public JComponent create(int row, String propertyName,
								ItemPropertyOperator<Tyusn> operator,
								Tyusn data) {
							return createTsysnflgCheckBox(data);
						}
					});
			
			tyusnTable.addItem("risyrsuj.title.errorNaiyo",
					new DefaultPropertyOperator<Tyusn>() {
						@Override
						public Object getProperty(Tyusn data) {
							return createRisyuErrorFromDisplayForTyusn(data);
						}
					});
			
			tyusnTable.setColumnWidth(TYUSN_COLSIZE);
		}
		return tyusnTable;
	}
	
	protected void selectedTyusnListTable(CListSelectedEvent e) {
		Tyusn tyusn = (Tyusn) e.getSource();
		// 聴講に対応する履修が残っている場合、エラーメッセージ
		if (existsRisyuByTyusn(tyusn) != null) {
			// A Tyusn that still has any matching Risyu cannot be deleted; an error naming its
			// kougicd is shown instead.
			getMessageViewer().clear();
			addErrorMessage(this, "risyrsuj.msg.existsrisyu", tyusn.getComp_id().getKougicd());
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		removeTyusnRow(tyusn);
	}
	
	/**
	 * 聴講行削除
	 * 
	 * @param tyusn 聴講データ
	 */
	protected void removeTyusnRow(Tyusn tyusn) {
		// Removes the Tyusn from the list, redraws the table and refreshes the totals, since
		// unprocessed rows count in the totals through createMisyoriRisyus.
		getSelectedGakseTyusnList().remove(tyusn);
		displayTyusnList(getSelectedGakseWithRisyus());
		updateTaniPanel();
	}
	
	protected CCheckBox createJizenflgCheckBox(Risyu risyu) {
		CCheckBox jizenflgCheckBox = new CCheckBox();
		jizenflgCheckBox.setMappingPropertyName("jizenflg");
		jizenflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue()); // 固定値
		jizenflgCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		// Each toggle commits the table into the beans and refreshes the tani totals, so the
		// totals follow the boxes at once.
		jizenflgCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				getRisyuTable().commit();
				updateTaniPanel();
			}
		});
		return jizenflgCheckBox;
	}
	
	protected CCheckBox createKyseiflgCheckBox(Risyu risyu) {
		CCheckBox kyseiflgCheckBox = new CCheckBox();
		kyseiflgCheckBox.setMappingPropertyName("kyseiflg");
		kyseiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue()); // 固定値
		kyseiflgCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		kyseiflgCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				getRisyuTable().commit();
				updateTaniPanel();
			}
		});
		return kyseiflgCheckBox;
	}
	
	protected CCheckBox createTorikesiCheckBox(Risyu risyu) {
		CCheckBox torikesiCheckBox = new CCheckBox();
		torikesiCheckBox.setMappingPropertyName("seisekkn");
		torikesiCheckBox.setCheckedValue(KubunKyomu.SEISEKI_TORIKESI.getValue()); // 固定値
		// Checked writes SEISEKI_TORIKESI into seisekkn and unchecked writes SEISEKI_DEFAULT, so
		// unticking returns the row to the default grade.
		torikesiCheckBox.setUncheckedValue(KubunKyomu.SEISEKI_DEFAULT.getValue());
		torikesiCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		torikesiCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				getRisyuTable().commit();
				updateTaniPanel();
				// The Tyusn table is redrawn because changeStateTyusnTable locks won rows whose
				// Risyu is torikesi.
				if (isUseTyusn()) {
					// 聴講を使う場合、聴講一覧も再表示する
					displayTyusnList(getSelectedGakseWithRisyus());
				}
			}
		});
		return torikesiCheckBox;
	}

	protected CCheckBox createTsysnflgCheckBox(Tyusn tyusn) {
		CCheckBox tsysnflgCheckBox = new CCheckBox();
		tsysnflgCheckBox.setMappingPropertyName("tsysnflg");
		tsysnflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue()); // 固定値
		tsysnflgCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		// Only commits the Tyusn table; the tani totals are not refreshed for this box.
		tsysnflgCheckBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				getTyusnTable().commit();
			}
		});
		return tsysnflgCheckBox;
	}
	
	protected KubunComboBox getTorakuknComboBox() {
		KubunComboBox comboBox = new KubunComboBox();
		comboBox.setPreferredSize(new java.awt.Dimension(33, 21));
		comboBox.setMappingPropertyName("torakukn");
		comboBox.setKubunCategory(KubunKyomuCategory.TORAKU);
		comboBox.setDisplayFirstEmptyItem(false);
		// Not required, so verification accepts the combo without a value.
		comboBox.setInputRequired(false);
		comboBox.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				torakuChangeAction();
			}			
		});		
		return comboBox;
	}
	
	protected void torakuChangeAction() {
		int selectedRow = getTyusnTable().getSelectedRow();
		// With no selected row the change is ignored, since the row to act on cannot be found.
		if (selectedRow < 0) {
			return;
		}
		
		// The old torakukn is read from the row's bean before commit and the new one after; for
		// example TOUSEN to RAKUSEN removes the matching Risyu, MISYORI to TOUSEN adds one, and
		// RAKUSEN to MISYORI changes only the bean.
		String preTyusnToraku  = getKougiColumnForTyusn(getTyusnTable(), selectedRow).getTyusn().getTorakukn();
		getTyusnTable().commit();
		Tyusn afterTyusn  = getKougiColumnForTyusn(getTyusnTable(), selectedRow).getTyusn();
		
		if (KubunKyomu.TORAKU_TOUSEN.valueEquals(preTyusnToraku)) {
			if (KubunKyomu.TORAKU_RAKUSEN.valueEquals(afterTyusn.getTorakukn()) || KubunKyomu.TORAKU_MISYORI.valueEquals(afterTyusn.getTorakukn())) {
				// 当選から落選・未処理への変更時の処理
				rakusenAction(afterTyusn);
			}
		} else if (KubunKyomu.TORAKU_TOUSEN.valueEquals(afterTyusn.getTorakukn())) {
			if (KubunKyomu.TORAKU_RAKUSEN.valueEquals(preTyusnToraku) || KubunKyomu.TORAKU_MISYORI.valueEquals(preTyusnToraku)) {
				// 落選・未処理から当選への変更時の処理
				tousenAction(afterTyusn);
			}
		}
		
		updateTaniPanel();
	}

	/**
	 * 当選した聴講に対応する履修を追加する
	 * 
	 * @param tyusn 聴講
	 */
	protected void tousenAction(Tyusn tyusn) {
		// Builds a new Risyu for the Tyusn's kougicd in the panel's year and term, using the
		// student's curriculum code.
		KoukmPK koukmPK = new KoukmPK();
		koukmPK.setCrclumcd(getSelectedGakseWithRisyus().getCrclm().getCrclumcd());
		koukmPK.setRisyunen(getRisyunenPanel().getRisyunen());
		koukmPK.setSemekikn(getRisyunenPanel().getSemekikn());
		koukmPK.setKougicd(tyusn.getComp_id().getKougicd());
		Risyu newRisyu = getRisyRsujService().buildNewRisyu(koukmPK,
				getSelectedGakseWithRisyus().getGakseId(), getSelectedGakseWithRisyus().getGradeCd());
		// Marked jizenflg yes and added to the student's set, the same way createMisyoriRisyus
		// shapes its temporary rows.
		newRisyu.setJizenflg(KubunCommon.TAISYOU_YES.getValue());

		newRisyu.setGakse(getSelectedGakseWithRisyus());
		getSelectedGakseWithRisyus().getRisyus().add(newRisyu);

		// 両方のtableデータを再セット
		getRisyuTable().commit();
		getTyusnTable().commit();
		// The student's Tyusn list is replaced with the table's committed data before the Risyu
		// table is redrawn.
		getSelectedGakseTyusnList().clear();
		getSelectedGakseTyusnList().addAll(getTyusnTable().getDataList());
		displayRisyuList(getSelectedGakseWithRisyus());

	}

	/**
	 * 当選でなくなった聴講に対応する履修を削除する
	 * 
	 * @param tyusn 聴講
	 */
	protected void rakusenAction(Tyusn tyusn) {
		// Removes the matching Risyu from both the student's set and the table; with no match both
		// stay as they were. The Risyu table is repainted here rather than rebuilt.
		Risyu risyu = existsRisyuByTyusn(tyusn);
		if (risyu != null) {
			getSelectedGakseWithRisyus().getRisyus().remove(risyu);
			getRisyuTable().removeData(risyu);
		}

		logger.debug("after size=[%s]", getSelectedGakseWithRisyus().getRisyus().size());
		getRisyuTable().commit();
		getTyusnTable().commit();
		getRisyuTable().repaint();
	}

	protected String getTani(Tyusn tyusn) {
		List<Koukm> list = new ArrayList<Koukm>(tyusn.getKougi().getKoukms());
		// Uses the tani of the first Koukm's Crkmr in the collection's iteration order; a kougi
		// without Koukm gives null.
		if (list.size() > 0 ) {
			return list.get(0).getCrkmr().getTani().toString();
		}
		return null;
	}

	protected CButton getRecheckButton() {
		if (recheckButton == null) {
			recheckButton = new CButton();
			recheckButton.setMessage("risyrsuj.button.recheck");
			recheckButton.setLocation(630, 360);
			recheckButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			recheckButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					recheckAction();
				}
			});
		}
		return recheckButton;
	}
	
	/**
	 * 再判定を行う。
	 * 表のデータをコミットしてから判定し、再判定用の変更チェッカーを初期化する。
	 */
	protected void recheckAction() {
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("risyrsuj.msg.recheck"),
				MessageManager.getMessage("risyrsuj.title.recheck"),
				JOptionPane.YES_NO_OPTION);

		// Only Yes (0) runs the recheck.
		if (result != 0) {
			// Noの場合、再判定はしない。
			return;
		}
		
		// Yesの場合再判定を行う
		
		// 表のデータをコミット
		getRisyuTable().commit();

		// 再判定
		checkRisyu();
		
		// Resets only the recheck snapshot, so the update stops offering a recheck until rows
		// change again while unsaved edits still trigger the move warning.
		createStateChangedCheckerForRecheck();
		
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("risyrsuj.msg.recheckresult"));
	}
	
	protected KougicdVariousPanel getKougicdVariousPanel() {
		if (kougicdVariousPanel == null) {
			kougicdVariousPanel = new KougicdVariousPanel();
			kougicdVariousPanel.setLocation(90, 6);
			// Accepts single, multiple or file input; getInputValues later returns every code
			// entered.
			kougicdVariousPanel.setSelectableInputMode(SearchConditionInputMode.SINGLE, SearchConditionInputMode.MULTI, SearchConditionInputMode.FILE);
			// 検索時に登録済みの講義を除外する
			kougicdVariousPanel.addSearchButtonActionLisner(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Before each search, kougi of all the student's Risyu, in every term, and
					// with tyusnflg on of all Tyusn are excluded from the results.
					List<Kougi> kougiList =  new ArrayList<Kougi>();
					List<Risyu> risyuList =  new ArrayList<Risyu>(getSelectedGakseWithRisyus().getRisyus());
					for (Risyu risyu : risyuList) {
						kougiList.add(risyu.getKougi());
					}
					if (isUseTyusn()) {
						List<Tyusn> tyusnList = new ArrayList<Tyusn>(getSelectedGakseTyusnList());
						for (Tyusn tyusn : tyusnList) {
							kougiList.add(tyusn.getKougi());
						}	
					}
				getKougicdVariousPanel().setExceptedKougis(kougiList);
				}
			});
		}
		return kougicdVariousPanel;
	}

	
	
	
	protected KougicdVariousPanel getKougicdVariousPanelForTyusn() {
		if (kougicdVariousPanelForTyusn == null) {
			kougicdVariousPanelForTyusn = new KougicdVariousPanel();
			kougicdVariousPanelForTyusn.setLocation(90, 6);
			kougicdVariousPanelForTyusn.setSelectableInputMode(SearchConditionInputMode.SINGLE, SearchConditionInputMode.MULTI, SearchConditionInputMode.FILE);
			// 検索時に登録済みの講義を除外する
			kougicdVariousPanelForTyusn.addSearchButtonActionLisner(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					List<Kougi> kougiList =  new ArrayList<Kougi>();
					List<Risyu> risyuList =  new ArrayList<Risyu>(getSelectedGakseWithRisyus().getRisyus());
					for (Risyu risyu : risyuList) {
						kougiList.add(risyu.getKougi());
					}
					// This input always excludes the student's Tyusn as well as its Risyu.
					List<Tyusn> tyusnList = new ArrayList<Tyusn>(getSelectedGakseTyusnList());
					for (Tyusn tyusn : tyusnList) {
						kougiList.add(tyusn.getKougi());
					}
					
				getKougicdVariousPanelForTyusn().setExceptedKougis(kougiList);
				}
			});
		}
		return kougicdVariousPanelForTyusn;
	}
	
	protected CButton getErrorInfoButton() {
		if (errorInfoButton == null) {
			errorInfoButton = new CButton();
			errorInfoButton.setLocation(new Point(787, 4));
			errorInfoButton.setSize(new Dimension(127, 24));
			errorInfoButton.setMessage("risyrsuj.button.errorlist");
			errorInfoButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
						errorInfoAction();
				}
			});
		}
		return errorInfoButton;
	}
	
	protected void errorInfoAction() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		RisyErrorDialog errorDialog = null;
		Gakse gakse;
		// With tyusnflg on the dummy copy is passed, so errors of unprocessed Tyusn appear in the
		// dialog.
		if (isUseTyusn()) {
			gakse = getTyusnDummyGakse();
		} else {
			gakse = getSelectedGakseWithRisyus();
		}
		// The dialog is owned by the parent frame when one is found; being modal, setVisible
		// blocks until it closes.
		if (parentFrame != null) {
			errorDialog = new RisyErrorDialog(gakse, getRisyunenPanel().getRisyunen(),getRisyunenPanel().getSemekikn(), parentFrame);
		} else {
			errorDialog = new RisyErrorDialog(gakse, getRisyunenPanel().getRisyunen(),getRisyunenPanel().getSemekikn());
		}
		errorDialog.setModal(true);
		errorDialog.setLocationRelativeTo(this);
		errorDialog.setVisible(true);
	}
	
	protected RisyRsujRisyInfoPanel getGkseRisyInfoPanel() {
		if (risyRsujRisyInfoPanel == null) {
			risyRsujRisyInfoPanel = new RisyRsujRisyInfoPanel();
			risyRsujRisyInfoPanel.setLocation(new Point(6, 15));
		}
		return risyRsujRisyInfoPanel;
	}
	
	protected CPanel getGkseRisyInfoBorderPanel() {
		if (gkseRisyInfoBorderPanel == null) {
			gkseRisyInfoBorderPanel = new CPanel();
			gkseRisyInfoBorderPanel.setLocation(new Point(9, 6));
			gkseRisyInfoBorderPanel.setSize(new Dimension(492, 88));
			gkseRisyInfoBorderPanel.setTitleLetterMessage("risyrsuj.title.baseinfo");
			gkseRisyInfoBorderPanel.add(getGkseRisyInfoPanel());
		}
		return gkseRisyInfoBorderPanel;
	}
	
	protected RisyRsujTaniPanel getRisyRsujTaniPanel() {
		if (risyRsujTaniPanel == null) {
			risyRsujTaniPanel = new RisyRsujTaniPanel();
			risyRsujTaniPanel.setLocation(new Point(6, 15));
		}
		return risyRsujTaniPanel;
	}
	
	protected CPanel getRisyRsujTaniBorderPanel() {
		if (risyRsujTaniBorderPanel == null) {
			risyRsujTaniBorderPanel = new CPanel();
			risyRsujTaniBorderPanel.setLocation(new Point(501, 6));
			risyRsujTaniBorderPanel.setSize(new Dimension(435, 88));
			risyRsujTaniBorderPanel.setTitleLetterMessage("risyrsuj.title.tanisu");
			risyRsujTaniBorderPanel.add(getRisyRsujTaniPanel());
		}
		return risyRsujTaniBorderPanel;
	}
	
	protected CButton getRisyunenButton() {
		if (risyunenButton == null) {
			risyunenButton = new CButton();
			risyunenButton.setLocation(252, 98);
			risyunenButton.setSize(75, 21);
			risyunenButton.setMessage("risyrsuj.button.change");
			risyunenButton.setMargin(new Insets(1, 1, 1, 1));
			risyunenButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The button toggles: while the panel is disabled it asks about unsaved edits
					// and opens editing; while editing it verifies the year and term and reloads
					// the selected student.
					if (getRisyunenPanel().isEnabled()) {
						// 確定ボタンを押すと
						getMessageViewer().clear();
						if (!SwingUtil.verifyStates(getMessageViewer(), getRisyunenPanel())) { // 履修年度学期を検査
							SwingUtil.showErrorInfoDialog(RisyRsujPanel.this);
							return;
						}
						// 選択中の学生を再表示
						int selectedRow = getGakseListTable().getSelectedRow();
						// Reloading also closes editing, because selectGakseAt calls
						// changeToRisyunenChangingMode(false).
						selectGakseAt(selectedRow);
					} else {
						// Reloading with a new term discards unsaved edits, so the move check runs
						// before editing is opened.
						if(!canMoveRisyunenChange()) {
						// 移動不可能の場合 
							return;
						}
						changeToRisyunenChangingMode(true);
					}
				}
			});
		}
		return risyunenButton;
	}
	
	/**
	 * While changingMode is true everything except the term panel and its button is disabled;
	 * false enables them again.
	 */
	protected void changeToRisyunenChangingMode(boolean changingMode) {
		getRisyunenPanel().setEnabled(changingMode); // 年度学期変更中のみ入力可
		// 年度学期以外の入力を一括制御
		SwingUtil.setEnabledToComponents(!changingMode, getKougicdVariousPanel());
		getAddKougiButton().setEnabled(!changingMode);
		getErrorInfoButton().setEnabled(!changingMode);
		getRisyuTable().setEnabled(!changingMode);
		// Per-row editors are only switched off here. When editing ends, setEditGakse has just
		// rebuilt both tables, and re-enabling the editors here would undo the locks that
		// displayRisyuList and changeStateTyusnTable applied.
		if (changingMode) {  // 年度学期変更中は表内の入力部品を無効化
			for (int i = 0; i < getRisyuTable().getRowCount(); i++) {
				((Component) getRisyuTable().getValueAt(i, RISYU_DEL_COLUMN_IDX)).setEnabled(!changingMode);// 削除
				((Component) getRisyuTable().getValueAt(i, JIZEN_COLUMN_IDX)).setEnabled(!changingMode);// 事前
				((Component) getRisyuTable().getValueAt(i, KYOSEI_COLUMN_IDX)).setEnabled(!changingMode);// 強制
				((Component) getRisyuTable().getValueAt(i, TORIKESI_COLUMN_IDX)).setEnabled(!changingMode);// 取消
			}
			// Column 3 holds the torakukn combo and column 8 the tsysnflg box.
			for (int i = 0; i < getTyusnTable().getRowCount(); i++) {
				((Component) getTyusnTable().getValueAt(i, TYUSN_DEL_COLUMN_IDX)).setEnabled(!changingMode);// 削除
				((Component) getTyusnTable().getValueAt(i, BOSYU_COLUMN_IDX)).setEnabled(!changingMode);// 当落区分
				((Component) getTyusnTable().getValueAt(i, TOSEN_COLUMN_IDX)).setEnabled(!changingMode);// tsysnflg
			}
		}
		
		SwingUtil.setEnabledToComponents(!changingMode, getKougicdVariousPanelForTyusn());
		getBosyuknComboBox().setEnabled(!changingMode);
		getAddKougiButtonForTyusn().setEnabled(!changingMode);
		
		getTyusnTable().setEnabled(!changingMode);
		getRecheckButton().setEnabled(!changingMode);
		getRsujUpdateButton().setEnabled(!changingMode);
		if (changingMode) {
			getRisyunenButton().setMessage("risyrsuj.button.commit");
		} else {
			getRisyunenButton().setMessage("risyrsuj.button.change");
		}
	}
	
	/**
	 * 検証対象コンポーネント周りの検証を行う
	 * 
	 * @return 検証結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Clears earlier messages, then checks the gaksekno input, the Risyu tab's kougicd input
		// and the extended search panel; the Tyusn kougicd input is not among them.
		messageViewer.clear();

		return SwingUtil.verifyStates(messageViewer, new Component[] { 
				getGakseknoVariousPanel(),
				getKougicdVariousPanel(),
				getExtendFindPanel() 
		});
	}
	
	/**
	 * クリア
	 */
	@Override
	public void clear() {
		// Emptying the list disables the list button and sets the count to 0.
		setGakseList(new ArrayList<GakseResponse>());
		getBodyTabbedPane().setEnabledComponent(getRsujPanel(), false);
		getMessageViewer().clear();
		// Clears the state of the components directly on this panel through SwingUtil.
		SwingUtil.clearState(getComponents());
		stateChangeCheckerClear();
		// Drops the student, its Tyusn list, the dummy copy and, above, the snapshots, so
		// isChanged reports no change afterwards.
		setSelectedGakseWithRisyu(null);
		setSelectedGakseTyusnList(null);
		setTyusnDummyGakse(null);
	}
	
	protected CButton getAddKougiButton() {
		if (addKougiButton == null) {
			addKougiButton = new CButton();
			addKougiButton.setLocation(new Point(628, 4));
			addKougiButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			addKougiButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Verification covers the kougicd input before the add runs.
					if (!verify(getMessageViewer())) {
						// 失敗時の処理
						SwingUtil.showErrorInfoDialog(RisyRsujPanel.this);
						return;
					}			
					addKougiAction();
				}				
			});
		}
		return addKougiButton;
	}

	
	protected CButton getAddKougiButtonForTyusn() {
		if (addKougiButtonForTyusn == null) {
			addKougiButtonForTyusn = new CButton();
			addKougiButtonForTyusn.setLocation(new Point(764, 4));
			addKougiButtonForTyusn.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			addKougiButtonForTyusn.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					if (!verify(getMessageViewer())) {
						// 失敗時の処理
						SwingUtil.showErrorInfoDialog(RisyRsujPanel.this);
						return;
					}			
					addTyusnKougiAction();
				}				
			});
		}
		return addKougiButtonForTyusn;
	}
	
	/**
	 * 入力された講義の履修をテーブルに追加・表示する
	 */
	protected void addKougiAction() {
		getMessageViewer().clear();
		// 講義コードが未入力の場合エラー
		if (StringUtil.isEmpty(getKougicdVariousPanel().getInputTextField().getText())) {
			// An empty input field stops the add with an error attached to the kougicd panel.
			addErrorMessage(getKougicdVariousPanel(), "risyrsuj.msg.kougicdnoimputerror");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// 既に登録済みの講義コードは追加できない
		if (!checkDuplicateKougicd()) {
			// Codes already present in this term's Risyu or Tyusn stop the whole add.
			return;
		}
		
		List<Risyu> risyuList = new ArrayList<Risyu>();
		// 講義コードの存在チェックと履修制限チェックを行う
		if (!adfa(risyuList)) {
			// The first unknown kougicd stops the add and nothing is added; codes failing only the
			// restriction check are skipped while the others are still added.
			return;
		}
		
		logger.debug("before size=[%s]", getSelectedGakseWithRisyus().getRisyus().size());
		
		for (Risyu risyu : risyuList) {
			// 選択学生に履修追加
			risyu.setGakse(getSelectedGakseWithRisyus());
			getSelectedGakseWithRisyus().getRisyus().add(risyu);
		}		
		// Commits open edits before the redraw rebuilds the table from the student's set.
		getRisyuTable().commit();	
			
		logger.debug("after size=[%s]", getSelectedGakseWithRisyus().getRisyus().size());
		
		displayRisyuList(getSelectedGakseWithRisyus());
		updateTaniPanel();
		// Clearing the input after a successful add lets the next code be entered.
		getKougicdVariousPanel().clear();
	}

	/**
	 * 入力された講義コードから履修を作成し、履修制限チェックを通ったものをリストに追加する
	 * 
	 * @return 講義コードがすべて存在する場合true
	 */
	protected boolean adfa(List<Risyu> risyuList) {
		// One KoukmPK is reused for every input code, with only kougicd changed on each pass.
		KoukmPK koukmPK = new KoukmPK();
		koukmPK.setCrclumcd(getSelectedGakseWithRisyus().getCrclm().getCrclumcd());
		koukmPK.setRisyunen(getRisyunenPanel().getRisyunen());
		koukmPK.setSemekikn(getRisyunenPanel().getSemekikn());
		String[] kougicds = getKougicdVariousPanel().getInputValues();
		for (int i = 0; i < kougicds.length; i++) {
			koukmPK.setKougicd(kougicds[i]);
			// 追加パラメータをもとに履修作成
			Risyu newRisyu = getRisyRsujService().buildNewRisyu(koukmPK,
					getSelectedGakseWithRisyus().getGakseId(), getSelectedGakseWithRisyus().getGradeCd());
			// A null from buildNewRisyu means the code is unknown; the loop stops and returns
			// false, so for inputs A, B and X with X unknown none of them is added.
			if (newRisyu == null) {
				addErrorMessage(getKougicdVariousPanel(), "risyrsuj.msg.kougicdnoexisterror", kougicds[i]);
				SwingUtil.showErrorInfoDialog(this);
				return false;
			}
			// Adds the new Risyu to the list only when the restriction check allows the selected
			// student.
			addListBehindRisyuRestrictionChecked(koukmPK, risyuList, newRisyu);
		}
		return true;
	}

	/**
	 * 入力された講義コードが登録済みでないかチェックする
	 * 
	 * @return 重複ない場合true
	 */
	protected boolean checkDuplicateKougicd() {
		// Stops at the first input code found among Risyu of the chosen term or, with tyusnflg on,
		// among Tyusn of that term regardless of round or torakukn.
		String[] kougicds = getKougicdVariousPanel().getInputValues();
		for (int i = 0; i < kougicds.length; i++) {
			for (Risyu risyu : getSelectedGakseWithRisyus().getRisyus()) {
				RisyuPK risyuPK = risyu.getComp_id();
				boolean isSame = true;
				isSame &= risyuPK.getRisyunen().equals(getRisyunenPanel().getRisyunen());
				isSame &= risyuPK.getSemekikn().equals(getRisyunenPanel().getSemekikn());
				if (isSame && risyuPK.getKougicd().equals(kougicds[i])) {
					addErrorMessage(getKougicdVariousPanel(), "risyrsuj.msg.kougicdadderror", risyuPK.getKougicd());
					SwingUtil.showErrorInfoDialog(this);
					return false;
				}
			}
			if (isUseTyusn()) {
				for (Tyusn tyusn : getSelectedGakseTyusnList()) {
					TyusnPK tyusnPK = tyusn.getComp_id();
					boolean isSame = true;
					isSame &= tyusnPK.getRisyunen().equals(getRisyunenPanel().getRisyunen());
					isSame &= tyusnPK.getSemekikn().equals(getRisyunenPanel().getSemekikn());
					if (isSame && tyusnPK.getKougicd().equals(kougicds[i])) {
						addErrorMessage(getKougicdVariousPanelForTyusn(), "risyrsuj.msg.kougicdadderror", tyusnPK.getKougicd());
						SwingUtil.showErrorInfoDialog(this);
						return false;
					}
				}
			}
		}
		return true;
	}

	
	protected void addTyusnKougiAction() {
		getMessageViewer().clear();
		// 講義コードが未入力の場合エラー
		if (StringUtil.isEmpty(getKougicdVariousPanelForTyusn().getInputTextField().getText())) {
			addErrorMessage(getKougicdVariousPanelForTyusn(), "risyrsuj.msg.kougicdnoimputerror");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// Each code must be among the kougicds that the kougi service lists for the chosen year
		// and term; the first code missing stops the add.
		List<String> tyusnKougicdList = getKougiAppService().findKougicdsByRisyunenSemekikn(getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn());
		for (String kougicd : getKougicdVariousPanelForTyusn().getInputValues()) {
			if (!tyusnKougicdList.contains(kougicd)) {
				addErrorMessage(getKougicdVariousPanelForTyusn(), "risyrsuj.msg.nottyusnkougierror", kougicd);
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
		}
		
		// Duplicate rules for Tyusn differ from those for Risyu, see checkDuplicateTyusnKougicd.
		if (!checkDuplicateTyusnKougicd()) {
			return;
		}
		
		List<Tyusn> tyusnList = new ArrayList<Tyusn>();
		if (!setTyusnListWithCheckKougicdAndRisyuRestriction(tyusnList)) {
			return;
		}
		
		logger.debug("before size=[%s]", getSelectedGakseTyusnList().size());
		
		for (Tyusn tyusn : tyusnList) {
			// 選択学生に聴講追加
			tyusn.setGakse(getSelectedGakseWithRisyus());
			getSelectedGakseTyusnList().add(tyusn);
		}		
		// Commits open edits before displayTyusnList rebuilds the table from the list.
		getTyusnTable().commit();	
			
		logger.debug("after size=[%s]", getSelectedGakseTyusnList().size());
		
		displayTyusnList(getSelectedGakseWithRisyus());
		updateTaniPanel();
		getKougicdVariousPanelForTyusn().clear();
	}
	
	/**
	 * Rejects a code that already has a Risyu in the term. For an existing Tyusn with the same
	 * code and term, the same round is rejected, and another round is rejected when the existing
	 * row is won or unprocessed; a lost row allows adding the other round.
	 */
	protected boolean checkDuplicateTyusnKougicd() {
		String[] kougicds = getKougicdVariousPanelForTyusn().getInputValues();
		for (int i = 0; i < kougicds.length; i++) {
			for (Risyu risyu : getSelectedGakseWithRisyus().getRisyus()) {
				RisyuPK risyuPK = risyu.getComp_id();
				boolean isSame = true;
				isSame &= risyuPK.getRisyunen().equals(getRisyunenPanel().getRisyunen());
				isSame &= risyuPK.getSemekikn().equals(getRisyunenPanel().getSemekikn());
				if (isSame && risyuPK.getKougicd().equals(kougicds[i])) {
					addErrorMessage(getKougicdVariousPanelForTyusn(), "risyrsuj.msg.kougicdadderror", risyuPK.getKougicd());
					SwingUtil.showErrorInfoDialog(this);
					return false;
				}
			}
			for (Tyusn tyusn : getSelectedGakseTyusnList()) {
				TyusnPK tyusnPK = tyusn.getComp_id();
				boolean isSame = true;
				isSame &= tyusnPK.getRisyunen().equals(getRisyunenPanel().getRisyunen());
				isSame &= tyusnPK.getSemekikn().equals(getRisyunenPanel().getSemekikn());
				if (isSame && tyusnPK.getKougicd().equals(kougicds[i])) {
					String selectedBosyukn = getBosyuknComboBox().getSelectedKubun().getValue();
					if (tyusnPK.getBosyukn().equals(selectedBosyukn)) {
						addErrorMessage(getKougicdVariousPanelForTyusn(), "risyrsuj.msg.kougicdadderror", tyusnPK.getKougicd());
						SwingUtil.showErrorInfoDialog(this);
						return false;
					}
					// The message names the round of the existing row, first round or any other.
					if (KubunKyomu.TORAKU_TOUSEN.valueEquals(tyusn.getTorakukn()) || KubunKyomu.TORAKU_MISYORI.valueEquals(tyusn.getTorakukn())) {
						String message = "";
						if (KubunKyomu.BOSYU_1JIBOSYU.valueEquals(tyusnPK.getBosyukn())) {
							message = "risyrsuj.msg.tyusn1jiexisterror";
						} else {
							message = "risyrsuj.msg.tyusn2jiexisterror";
						}
						addErrorMessage(getKougicdVariousPanelForTyusn(), MessageManager.getMessage(message));
						SwingUtil.showErrorInfoDialog(this);
						return false;
					}
				}
			}
		}
		return true;
	}

	protected boolean setTyusnListWithCheckKougicdAndRisyuRestriction(List<Tyusn> tyusnList) {
		KoukmPK koukmPK = new KoukmPK();
		koukmPK.setCrclumcd(getSelectedGakseWithRisyus().getCrclm().getCrclumcd());
		koukmPK.setRisyunen(getRisyunenPanel().getRisyunen());
		koukmPK.setSemekikn(getRisyunenPanel().getSemekikn());
		String[] kougicds = getKougicdVariousPanelForTyusn().getInputValues();
		for (int i = 0; i < kougicds.length; i++) {
			koukmPK.setKougicd(kougicds[i]);
			// 追加パラメータをもとに聴講作成
			Tyusn newTyusn = getRisyRsujService().buildNewTyusn(koukmPK,
					getSelectedGakseWithRisyus().getGakseId(), getSelectedGakseWithRisyus().getGradeCd(), getBosyuknComboBox().getSelectedKubun().getValue());
			// A null from buildNewTyusn stops the add with an error, and nothing from this input
			// is added.
			if (newTyusn == null) {
				addErrorMessage(getKougicdVariousPanelForTyusn(), "risyrsuj.msg.kougicdnoexisterror", kougicds[i]);
				SwingUtil.showErrorInfoDialog(this);
				return false;
			}
			addListBehindRisyuRestrictionChecked(koukmPK, tyusnList, newTyusn);
		}
		return true;
	}
	
	/**
	 * Builds restriction info for the code's year, term and kougicd and adds data only when the
	 * selected student is allowed. Rejection and ObjectStoreException each add an error and show
	 * the dialog but return normally, so the caller goes on with the next code.
	 */
	protected <T> void addListBehindRisyuRestrictionChecked(KoukmPK koukmPK, List<T> dataList, T data) {
		RisyuRestrictionRequest request = new RisyuRestrictionRequest();
		request.setRisyunen(koukmPK.getRisyunen());
		request.setSemekikn(koukmPK.getSemekikn());
		request.setKougicd(koukmPK.getKougicd());
		try {
			// The student comes from the list's selected row, which selectGakseAt keeps in step
			// with the student being edited.
			GakseResponse gakse = getGakseListTable().getData(getGakseListTable().getSelectedRow());
			RisyuRestrictionResponse response = getRisyuRestrictionAppService().createRisyuRestrictionInfo(request);
			if (!getRisyuRestrictionAppService().checkRisyuPossibleGakse(gakse.getGakseId(), response)) {
				addErrorMessage(getKougicdVariousPanel(), "risyrsuj.msg.risyutaisyougaierror", request.getKougicd());
				SwingUtil.showErrorInfoDialog(this);
				return;
			}

			dataList.add(data);
		} catch (ObjectStoreException e) {
			addErrorMessage(null, "risyrsuj.msg.filenotfound", request.getKougicd());
			SwingUtil.showErrorInfoDialog(this);
			return;	
		}		
	}
	
	/**
	 * 単位数情報の更新
	 */
	protected void updateTaniPanel() {
		
		// The tani panel is filled from the student's Risyu plus temporary rows for unprocessed
		// Tyusn; with tyusnflg off createMisyoriRisyus returns empty sets, so only the real Risyu
		// count.
		Set<Risyu> misyoriRisyus = createMisyoriRisyus();
		// 未処理の聴講に対応する履修を一時的に追加
		getSelectedGakseWithRisyus().getRisyus().addAll(createMisyoriRisyus());
		getRisyRsujTaniPanel().init(getSelectedGakseWithRisyus()
				, getRisyunenPanel().getRisyunen(), getRisyunenPanel().getSemekikn());
		// With tyusnflg on the temporary rows are taken off again so they are not saved with the
		// student.
		if (isUseTyusn()) {
			// 一時的に追加した履修を外す
			getSelectedGakseWithRisyus().getRisyus().removeAll(misyoriRisyus);
		}
	}
	
	/**
	 * 講義コード列の表示値
	 */
	protected static final class KougicdColumnValue {
		/** 履修 */
		private final Risyu risyu;
		
		/**
		 * コンストラクタ。 履修を指定し、インスタンス生成。
		 * 
		 * @param risyu 履修
		 */
		public KougicdColumnValue(Risyu risyu) {
			this.risyu = risyu;
		}
		
		/**
		 * 履修
		 * 
		 * @return 履修
		 */
		public Risyu getRisyu() {
			return risyu;
		}
		
		/**
		 * 講義コードを返す
		 * 
		 * @return 講義コード
		 */
		@Override
		public String toString() {
			// The table shows this text, so the cell displays the kougicd while still holding the
			// bean.
			return getRisyu().getComp_id().getKougicd();
		}
	}

	/**
	 * Wraps a Tyusn for column 1 of the Tyusn table so the cell shows the kougicd while keeping
	 * the row's bean reachable.
	 */
	protected static final class KougicdColumnValueForTyusn {
		/** 聴講 */
		private final Tyusn tyusn;
		
		public KougicdColumnValueForTyusn(Tyusn tyusn) {
			this.tyusn = tyusn;
		}
		
		public Tyusn getTyusn() {
			return tyusn;
		}
		@Override
		public String toString() {
			return getTyusn().getComp_id().getKougicd();
		}
		
	}

	/**
	 * Column 1 is the kougicd column; the cast needs the Tyusn table's column order to stay as
	 * built.
	 */
	protected KougicdColumnValueForTyusn getKougiColumnForTyusn(CListTable<Tyusn> table, int index) {
		return ((KougicdColumnValueForTyusn) table.getModel().getValueAt(index, 1));
	}
	
	/**
	 * 選択された学生（履修付）を取得する。
	 */
	public Gakse getSelectedGakseWithRisyus() {
		return selectedGakseWithRisyu;
	}
	
	/**
	 * 選択した学生（履修付）をセットする。
	 */
	public void setSelectedGakseWithRisyu(Gakse selectedGakseWithRisyu) {
		this.selectedGakseWithRisyu = selectedGakseWithRisyu;
	}

	/**
	 * 選択された学生の聴講一覧を取得する。
	 */
	public List<Tyusn> getSelectedGakseTyusnList() {
		return selectedGakseTyusnList;
	}
	
	/**
	 * 選択した学生の聴講一覧をセットする。
	 */
	public void setSelectedGakseTyusnList(List<Tyusn> selectedGakseTyusnList) {
		this.selectedGakseTyusnList = selectedGakseTyusnList;
	}
	
	/**
	 * 年度学期パネルを取得
	 * @return 年度学期パネル
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(102, 98);
			// Starts disabled and required; the term button opens it for editing.
			risyunenPanel.setEnabled(false);
			risyunenPanel.setInputRequired(true);
			// The field is assigned before this call, so the call back into this getter returns
			// the same instance instead of building another.
			risyunenPanelStateChanged();
			risyunenPanel.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					risyunenPanelStateChanged();
				}
			});
		}
		return risyunenPanel;
	}

	/**
	 * 年度学期パネルの状態が変化した際の処理（設定した年度を各コンポーネントに通知）
	 */
	protected void risyunenPanelStateChanged() {
		// Passes the current year and term to the kougicd inputs so their searches use that term.
		getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
		getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());
		if (isUseTyusn()) {
			getKougicdVariousPanelForTyusn().setRisyunen(getRisyunenPanel().getRisyunen());
			getKougicdVariousPanelForTyusn().setSemekikn(getRisyunenPanel().getSemekikn());
		}
	}

	/**
	 * リスナー
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// Delete handler for the Risyu table; a row that still has a won Tyusn is refused with an
		// error naming its kougicd.
		Risyu risyu = (Risyu) e.getSource();
		if (isUseTyusn() && existsTyusnByRisyu(risyu)) {
			// 履修に対応する当選の聴講が残っている場合、エラーメッセージ
			getMessageViewer().clear();
			addErrorMessage(this, "risyrsuj.msg.existstyusn", risyu.getComp_id().getKougicd());
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		removeRisyuRow(risyu);
	}
	
	/**
	 * リスナー
	 */
	@Override
	public void selectedChange(CListSelectedEvent e) {
		// The term panel is cleared before the move check, whichever way the check turns out.
		getRisyunenPanel().clear();
		selectNowSelectedRowGakse();
	}
	/**
	 * リスナー
	 */
	@Override
	public void tableHeaderClick(MouseEvent e) {
		// A header click can reorder the rows, so the buttons and beforeSelectedRow are set from
		// the selected row's new view index; with no selection nothing changes.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}
	
	/**
	 * 履修行削除
	 * 
	 * @param risyu 履修データ
	 */
	protected void removeRisyuRow(Risyu risyu) {
		// 履修テーブルの編集モードを終了させる。
		getRisyuTable().removeEditor();
		
		// 履修テーブルのコミットを行う
		getRisyuTable().commit();
		// removeEditor and commit run first so an open editor's value reaches the beans before the
		// row is removed and the table rebuilt from the student's set.
		getSelectedGakseWithRisyus().getRisyus().remove(risyu);
		
		displayRisyuList(getSelectedGakseWithRisyus());
		updateTaniPanel();
	}
	
	/**
	 * 科目情報入力欄をクリア
	 */
	protected void clearAddKougiParameterPanel() {
		// Clears the kougicd inputs of both tabs.
		getKougicdVariousPanel().clear();
		getKougicdVariousPanelForTyusn().clear();
	}

	public Gakse getTyusnDummyGakse() {
		return tyusnDummyGakse;
	}

	public void setTyusnDummyGakse(Gakse tyusnDummyGakse) {
		this.tyusnDummyGakse = tyusnDummyGakse;
	}
	
	protected RslmtAppService getRslmtService() {
		return (RslmtAppService) ApplicationServiceRegistry
				.getServiceObject(RslmtAppService.class);
	}

	/**
	 * 取消数の上限判定を行う<br>
	 * 
	 * @return 上限を超える場合確認メッセージのキー<br>
	 */
	protected String checkTorikeshiLimit() {
		
		// Limits come first from the student's Gaklm; any limit still null is taken from the Rslmt
		// of the student's curriculum and grade, and a limit that stays null is not checked.
		BigDecimal maxTani = null;
		Integer maxKamok = null;
		
		Gaklm gaklm = getSelectedGakseWithRisyus().getGaklm();
		if (null != gaklm) {
			// 学生ごとの上限
			maxKamok = gaklm.getRtmxkamk();
			maxTani = gaklm.getRtmxtani();
		}
		
		Rslmt rslmt = getRslmtService().findUniqueRslmtByRslmtPK(new RslmtPK(
				getSelectedGakseWithRisyus().getCrclm().getCrclumcd(), getSelectedGakseWithRisyus().getGradeCd()));
		
		// カリキュラム・学年の上限で未設定分を補う
		if (null != rslmt) {
			if (null == maxKamok) {
				maxKamok = rslmt.getRtmxkamk();
			}
			if (null == maxTani) {
				maxTani = rslmt.getRtmxtani();
			}
		}
		
		// Only totals strictly above a limit count; for example a subject limit of 2, a tani limit
		// of 4 and 3 torikesi rows totalling 3 tani give only the subject message key.
		boolean overKamk = maxKamok != null && maxKamok < rtKamk;
		boolean overTani = maxTani != null && maxTani.compareTo(rtTani) < 0;
		
		String msgKey = null;
		
		// Both limits exceeded give the combined key; no exceeded limit leaves null, and
		// showUpdateConfirmDialog then shows no limit dialog.
		if (overTani && overKamk) {
			msgKey = "risyrsuj.msg.confirmrttanikamoklimit";
		} else if (overKamk) {
			msgKey = "risyrsuj.msg.confirmrtkamklimit";
		} else if (overTani) {
			msgKey = "risyrsuj.msg.confirmrttanilimit";
		}

		return msgKey;
	}
}
