/*
 * Builds a two-tab Swing screen for searching applications and approving them: the first tab
 * collects search conditions, the second lists the matching applications with a status combo box
 * on each row. A search maps the condition-tab components into an SptkSnsuRequest and fetches rows
 * through SptkSnsuAppService. It keeps both the displayed list and a property-copied snapshot of
 * it, and enables the approval tab only when at least one row comes back. Statuses can be changed
 * per row, through the detail dialog, or for all checked rows at once. The update button then
 * sends only rows the user is assigned to approve whose status differs from the snapshot. Row
 * index i means the same application in the displayed list, the snapshot, the table data and the
 * table cells, so that order must hold from a search until the update.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.common.suprt.KubunSuprtCategory;
import com.belnonex.campus.domain.suprt.util.FindResultLimitterForSupport;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.suprt.common.ui.swing.JyotaicdCheckBoxPanel;
import com.belnonex.campus.system.suprt.common.ui.swing.SinseicdVariousPanel;
import com.belnonex.campus.system.suprt.common.ui.swing.SinseinoVariousPanel;
import com.belnonex.campus.system.suprt.sptk.snsu.app.SptkSnsuAppService;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuRequest;
import com.belnonex.campus.system.suprt.sptk.snsu.bean.SptkSnsuSinseiInfoResponse;
import com.belnonex.campus.system.suprt.sptk.snsu.util.SptkSnsuUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 申請承認画面のメインパネルクラスです。
 * 
 */
public class SptkSnsuPanel extends CPanel implements RequestMapper, StateVerifiable, StateClearable, CListSelectedListener {

	/**
	 * Shared by every instance; used only by updateSinseiInfo to trace which rows are sent for
	 * update.
	 */
	private static final Logger logger = Logger.getLogger(SptkSnsuPanel.class);

	private static final long serialVersionUID = -3987075150331488979L;

	/** テーブル列幅 */
	private static final int[] COLSIZE = { 10, 10, 80, 200, 80, 80, 100, 80, 100 };

	/** 承認区分列位置 */
	private static final int SYONINKN_COLUMN = 7;

	/** コンポーネント定義 */
	private CTabbedPane mainTabbedPane;
	/**
	 * Each component field stays null until its getter first runs. The getter then creates, places
	 * and wires the component once and returns that same instance on every later call, so other
	 * code should reach components through the getters rather than the fields.
	 */
	private CPanel conditionPanel;
	private CPanel sinseiInfoPanel;
	private CItemLabel sinseicdItemLabel;
	private SinseicdVariousPanel sinseicdVariousPanel;
	private MultiSearchFieldPanel sinsenumPanel;
	private CItemLabel sinseinoItemLabel;
	private SinseinoVariousPanel sinseinoVariousPanel;
	private CItemLabel sinseidyItemLabel;
	private DateTextFieldFromToPanel sinseidyPanel;
	private CItemLabel jyotaicdItemLabel;
	private JyotaicdCheckBoxPanel jyotaicdPanel;
	private CItemLabel syoninTantoItemLabel;
	private CCheckBox syoninTantoCheckBox;
	private CPanel gakskBasePanel;
	private CItemLabel gakseknoLabel;
	private GakseknoVariousPanel gakseknoVariousPanel;
	private CPanel syozkBasePanel;
	private SyozkPanel syozkPanel;
	private CPanel gakseSyosaiPanel;
	private GakseSyosaiInfoPanel gakseSyosaiInfoPanel;
	private CPanel gakseGroupBasePanel;
	private GakseGroupPanel gakseGroupPanel;
	private ExtendFindPanel extendFindPanel;
	private CPanel sinseiSyoninPanel;
	private CPanel sinseiListPanel;
	private CPanel sinseiListHeaderPanel;
	private CLabel sinseiListCountLabel;
	private CTableScrollPane sinseiListScrollPane;
	/**
	 * Column order is fixed by setSinseiListTableColumn: 0 is the target check box, 1 the detail
	 * button, 7 the status combo box and 8 the formatted application date. COLSIZE and
	 * SYONINKN_COLUMN depend on this order.
	 */
	private CListTable<SptkSnsuSinseiInfoResponse> sinseiListTable;
	private CButton allSelectButton;
	private CButton allUnSelectButton;
	private CPanel sinseiAllModPanel;
	private CItemLabel sinseiJyotaiItemLabel;
	private KubunComboBox sinseiLumpChangeComboBox;
	private CButton clearButton;
	private CButton findButton;
	private CButton allModButton;
	private CButton updateButton;

	/** 申請一覧 */
	private List<SptkSnsuSinseiInfoResponse> sinseiInfoList = new ArrayList<SptkSnsuSinseiInfoResponse>();

	/** 申請一覧（更新前） */
	private List<SptkSnsuSinseiInfoResponse> beforeSinseiInfoList = new ArrayList<SptkSnsuSinseiInfoResponse>();

	/** 検索結果制限クラス */
	private FindResultLimitterForSupport findResultLimitterForSupport;

	/**
	 * コンストラクタ
	 * 
	 */
	public SptkSnsuPanel() {
		// The superclass is set up first, so the panel exists before initialize adds the tab pane
		// to it.
		super();
		initialize();
	}

	/**
	 * 初期化処理をします。
	 * 
	 */
	protected void initialize() {
		// Building the tab pane through getMainTabbedPane creates the whole component tree,
		// because each tab's getter builds its children.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		// The approval tab starts disabled. execFindButton enables it only after a search returns
		// rows; updateAction and clear disable it again.
		this.getMainTabbedPane().setEnabledComponent(getSinseiSyoninPanel(), false);
		// The limiter is shared by findSinseiList, which writes the fetch count into the request,
		// and execFindButton, which trims the result and reports the configured maximum.
		this.findResultLimitterForSupport = new FindResultLimitterForSupport();

		// テーブル列幅縮小
		sinseiListTableResize();
	}

	/**
	 * コンポーネント：タブを取得します。
	 * 
	 * @return the mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Both tab titles are message keys. Tab 0 holds the search conditions and tab 1 the
		// application list, and the other methods switch between the two by component rather than
		// by index.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("sptksnsu.tab.findtab", null, getConditionPanel(), null);
			mainTabbedPane.addTab("sptksnsu.tab.sinseisyonin", null, getSinseiSyoninPanel(), null);
		}
		return mainTabbedPane;
	}

	/**
	 * コンポーネント：検索タブを取得します。
	 * 
	 * @return the conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// Everything added to conditionPanel is what verify validates, what mappingToRequest
			// copies into the request, and what the clear button's clearState pass resets.
			conditionPanel.add(getSinseiInfoPanel(), null);
			conditionPanel.add(getGakskBaseInfoPanel(), null);
			conditionPanel.add(getSyozkBasePanel(), null);
			conditionPanel.add(getGakseGroupBasePanel(), null);
			conditionPanel.add(getGakseSyosaiPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * コンポーネント：申請情報を取得します。
	 * 
	 * @return the sinseiInfoPanel
	 */
	protected CPanel getSinseiInfoPanel() {
		if (sinseiInfoPanel == null) {
			sinseiInfoPanel = new CPanel();
			sinseiInfoPanel.setTitleLetterMessage("sptksnsu.title.sinseiinfo"); // タイトル
			sinseiInfoPanel.setSize(new Dimension(924, 180));
			sinseiInfoPanel.setLocation(new Point(9, 6));
			sinseiInfoPanel.add(getSinseicdItemLabel(), null);
			sinseiInfoPanel.add(getSinseicdVariousPanel(), null);
			sinseiInfoPanel.add(getSinsenumPanel(), null);
			sinseiInfoPanel.add(getSinseinoItemLabel(), null);
			sinseiInfoPanel.add(getSinseinoVariousPanel(), null);
			sinseiInfoPanel.add(getSinseidyItemLabel(), null);
			sinseiInfoPanel.add(getSinseidyPanel(), null);
			sinseiInfoPanel.add(getJyotaicdItemLabel(), null);
			sinseiInfoPanel.add(getJyotaicdPanel(), null);
			sinseiInfoPanel.add(getSyoninTantoItemLabel(), null);
			sinseiInfoPanel.add(getSyoninTantoCheckBox(), null);
		}
		return sinseiInfoPanel;
	}

	/**
	 * コンポーネント：申請コードラベルを取得します。
	 * 
	 * @return the sinseicdItemLabel
	 */
	protected CItemLabel getSinseicdItemLabel() {
		if (sinseicdItemLabel == null) {
			sinseicdItemLabel = new CItemLabel();
			sinseicdItemLabel.setLocation(new Point(6, 15));
			sinseicdItemLabel.setMessage("sptksnsu.ilabel.sinseicode"); // 申請コード
		}
		return sinseicdItemLabel;
	}

	/**
	 * コンポーネント：申請コードを取得します。
	 * 
	 * @return the sinseicdVariousPanel
	 */
	protected SinseicdVariousPanel getSinseicdVariousPanel() {
		if (sinseicdVariousPanel == null) {
			sinseicdVariousPanel = new SinseicdVariousPanel();
			sinseicdVariousPanel.setLocation(new Point(93, 15));
		}
		return sinseicdVariousPanel;
	}

	/**
	 * コンポーネント：申請名を取得します。
	 * 
	 * @return the sinsenumPanel
	 */
	protected MultiSearchFieldPanel getSinsenumPanel() {
		if (sinsenumPanel == null) {
			sinsenumPanel = new MultiSearchFieldPanel();
			sinsenumPanel.setLocation(new Point(3, 39));
			// 申請名
			sinsenumPanel.setLabelText(MessageManager.getMessage("sptksnsu.ilabel.sinseiname"));
			sinsenumPanel.getSearchTextField().setName("sptksnsu.name.sinseiname");
			// The property name tells the framework mapping which request property receives the
			// typed application name.
			sinsenumPanel.setMappingToPropertyName("sinsenam");
			// 部分一致
			sinsenumPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
		}
		return sinsenumPanel;
	}

	/**
	 * コンポーネント：申請番号ラベルを取得します。
	 * 
	 * @return the sinseinoItemLabel
	 */
	protected CItemLabel getSinseinoItemLabel() {
		if (sinseinoItemLabel == null) {
			sinseinoItemLabel = new CItemLabel();
			sinseinoItemLabel.setLocation(new Point(6, 69));
			sinseinoItemLabel.setMessage("sptksnsu.ilabel.sinseinam"); // 申請番号
		}
		return sinseinoItemLabel;
	}

	/**
	 * コンポーネント：申請番号を取得します。
	 * 
	 * @return the sinseinoVariousPanel
	 */
	protected SinseinoVariousPanel getSinseinoVariousPanel() {
		if (sinseinoVariousPanel == null) {
			sinseinoVariousPanel = new SinseinoVariousPanel();
			sinseinoVariousPanel.setLocation(new Point(93, 69));
			// Only the number input is used here; the panel's own search button is hidden.
			sinseinoVariousPanel.setSearchButtonVisible(false);
		}
		return sinseinoVariousPanel;
	}

	/**
	 * コンポーネント：申請日ラベルを取得します。
	 * 
	 * @return the sinseidyItemLabel
	 */
	protected CItemLabel getSinseidyItemLabel() {
		if (sinseidyItemLabel == null) {
			sinseidyItemLabel = new CItemLabel();
			sinseidyItemLabel.setLocation(new Point(6, 96));
			sinseidyItemLabel.setMessage("sptksnsu.ilabel.sinseiday"); // 申請日
		}
		return sinseidyItemLabel;
	}

	/**
	 * コンポーネント：申請日を取得します。
	 * 
	 * @return the sinseidyPanel
	 */
	protected DateTextFieldFromToPanel getSinseidyPanel() {
		if (sinseidyPanel == null) {
			sinseidyPanel = new DateTextFieldFromToPanel();
			sinseidyPanel.setLocation(new Point(93, 96));
			// The panel is named after the label text so that validation messages for the date
			// range name the field the user sees.
			sinseidyPanel.setName(getSinseidyItemLabel().getText()); // 申請日
			sinseidyPanel.setNameFromDate(MessageManager.getMessage("sptksnsu.msg.sinseiday.from")); // 開始申請日
			sinseidyPanel.setNameToDate(MessageManager.getMessage("sptksnsu.msg.sinseiday.to")); // 終了申請日
			// The from and to dates map to separate request properties, sinseidyFrom and
			// sinseidyTo.
			sinseidyPanel.setMappingToPropertyNameFromDate("sinseidyFrom");
			sinseidyPanel.setMappingToPropertyNameToDate("sinseidyTo");
		}
		return sinseidyPanel;
	}

	/**
	 * コンポーネント：申請状態ラベルを取得します。
	 * 
	 * @return the jyotaicdItemLabel
	 */
	public CItemLabel getJyotaicdItemLabel() {
		if (jyotaicdItemLabel == null) {
			jyotaicdItemLabel = new CItemLabel();
			jyotaicdItemLabel.setMessage("sptksnsu.ilabel.sinseijyotai"); // 申請状態
			jyotaicdItemLabel.setLocation(new Point(6, 123));
		}
		return jyotaicdItemLabel;
	}

	/**
	 * コンポーネント：申請状態チェックボックスを取得します。
	 * 
	 * @return the jyotaicdPanel
	 */
	public JyotaicdCheckBoxPanel getJyotaicdPanel() {
		if (jyotaicdPanel == null) {
			jyotaicdPanel = new JyotaicdCheckBoxPanel();
			jyotaicdPanel.setLocation(new Point(93, 123));
			// By default the two in-progress status boxes are checked, and clear() reselects them
			// so a cleared screen matches the first display.
			jyotaicdPanel.getSinseichuCheckBox().setSelected(true);
			jyotaicdPanel.getSyoninchuCheckBox().setSelected(true);
		}
		return jyotaicdPanel;
	}

	/**
	 * コンポーネント：承認担当ラベルを取得します。
	 * 
	 * @return the syoninTantoItemLabel
	 */
	public CItemLabel getSyoninTantoItemLabel() {
		if (syoninTantoItemLabel == null) {
			syoninTantoItemLabel = new CItemLabel();
			syoninTantoItemLabel.setMessage("sptksnsu.ilabel.sinseisyonintanto"); // 承認担当
			syoninTantoItemLabel.setLocation(new Point(6, 150));
		}
		return syoninTantoItemLabel;
	}

	/**
	 * コンポーネント：承認担当チェックボックスを取得します。
	 * 
	 * @return the syoninTantoCheckBox
	 */
	public CCheckBox getSyoninTantoCheckBox() {
		if (syoninTantoCheckBox == null) {
			syoninTantoCheckBox = new CCheckBox();
			// Bounds are set in one call because the parent panels use absolute positions, as
			// every other component here does.
			syoninTantoCheckBox.setBounds(new Rectangle(93, 153, 180, 15));
			syoninTantoCheckBox.setSelected(true);
			// Checked maps to true and unchecked to false under the gnsntflg property, so the
			// request carries a boolean. Per-row gnsntflg values are compared with
			// KubunCommon.TAISYOU_YES elsewhere.
			syoninTantoCheckBox.setCheckedValue(true);
			syoninTantoCheckBox.setUncheckedValue(false);
			syoninTantoCheckBox.setMessage("sptksnsu.record.sinseisyonintanto"); // 自分が承認担当となっている申請のみ表示する
			syoninTantoCheckBox.setMappingToPropertyName("gnsntflg");
		}
		return syoninTantoCheckBox;
	}

	/**
	 * コンポーネント：学生基本情報パネルを取得します。
	 * 
	 * @return the gakskBaseInfoPanel
	 */
	protected CPanel getGakskBaseInfoPanel() {
		if (gakskBasePanel == null) {
			gakskBasePanel = new CPanel();
			gakskBasePanel.setTitleLetterMessage("sptksnsu.title.baseinfo"); // 学生基本情報
			gakskBasePanel.setLocation(new Point(9, 186));
			gakskBasePanel.setSize(new Dimension(460, 45));
			gakskBasePanel.add(getGakseknoLabel(), null);
			gakskBasePanel.add(getGakseknoVariousPanel(), null);
		}
		return gakskBasePanel;
	}

	/**
	 * コンポーネント：学籍番号ラベルを取得します。
	 * 
	 * @return the gakseknoLabel
	 */
	protected CItemLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 15));
			gakseknoLabel.setMessage("sptksnsu.ilabel.gaksekno"); // 学籍番号
		}
		return gakseknoLabel;
	}

	/**
	 * コンポーネント：学籍番号パネルを取得します。
	 * 
	 * @return the gakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * コンポーネント：所属パネルを取得します。
	 * 
	 * @return the syozkBasePanel
	 */
	protected CPanel getSyozkBasePanel() {
		if (syozkBasePanel == null) {
			syozkBasePanel = new CPanel();
			syozkBasePanel.setTitleLetterMessage("sptksnsu.title.syozok"); // 所属
			syozkBasePanel.setLocation(new Point(9, 233));
			syozkBasePanel.setSize(new Dimension(304, 205));
			syozkBasePanel.add(getSyozkPanel(), null);
		}
		return syozkBasePanel;
	}

	/**
	 * コンポーネント：所属パネルを取得します。
	 * 
	 * @return the syozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * コンポーネント：学生グループパネルを取得します。
	 * 
	 * @return the gakseGroupBasePanel
	 */
	protected CPanel getGakseGroupBasePanel() {
		if (gakseGroupBasePanel == null) {
			gakseGroupBasePanel = new CPanel();
			gakseGroupBasePanel.setTitleLetterMessage("sptksnsu.title.gkgroup"); // 学生グループ
			gakseGroupBasePanel.setSize(new Dimension(304, 70));
			gakseGroupBasePanel.setLocation(new Point(9, 443));
			gakseGroupBasePanel.add(getGakseGroupPanel(), null);
		}
		return gakseGroupBasePanel;
	}

	/**
	 * コンポーネント：学生グループパネルを取得します。
	 * 
	 * @return the gakseGroupPanel
	 */
	protected GakseGroupPanel getGakseGroupPanel() {
		if (gakseGroupPanel == null) {
			gakseGroupPanel = new GakseGroupPanel();
			gakseGroupPanel.setLocation(new Point(6, 15));
		}
		return gakseGroupPanel;
	}

	/**
	 * コンポーネント：学生詳細情報表示パネルを取得します。
	 * 
	 * @return the gakseSyosaiPanel
	 */
	protected CPanel getGakseSyosaiPanel() {
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setTitleLetterMessage("sptksnsu.title.detailinfo"); // 詳細情報表示・選択
			gakseSyosaiPanel.setLocation(new Point(318, 233));
			gakseSyosaiPanel.setSize(new Dimension(304, 280));
			gakseSyosaiPanel.add(getGakseiSyousaiInfoPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	/**
	 * コンポーネント：学生詳細情報パネルを取得します。
	 * 
	 * @return the gakseSyosaiInfoPanel
	 */
	protected GakseSyosaiInfoPanel getGakseiSyousaiInfoPanel() {
		if (gakseSyosaiInfoPanel == null) {
			gakseSyosaiInfoPanel = new GakseSyosaiInfoPanel();
			gakseSyosaiInfoPanel.setLocation(new Point(6, 15));
			gakseSyosaiInfoPanel.setSize(new Dimension(289, 182));
		}
		return gakseSyosaiInfoPanel;
	}

	/**
	 * コンポーネント：拡張検索パネルを取得します。
	 * 
	 * @return the extendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The extended search panel is built for the student table (KubunCommon.TABLE_GAKSE),
			// so its conditions apply to student attributes.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 233));
			extendFindPanel.setSize(new Dimension(304, 280));
			extendFindPanel.setTitleLetterMessage("sptksnsu.title.kakutyo"); // 拡張情報
		}
		return extendFindPanel;
	}

	/**
	 * 検索ボタンを取得します。
	 * 
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			// Shares its position with the update button. The two never overlap because each sits
			// on a different tab.
			findButton.setLocation(new Point(783, 516));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Search flow: validate the condition tab, fetch rows, store them, and take
					// the before-update snapshot. If no rows came back, a no-result dialog is
					// shown. Otherwise the result is trimmed by the limiter, loaded into the
					// table, column widths are reapplied, the count label is updated, and the
					// approval tab is shown and enabled.
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタン押下時の処理を行います。
	 * 
	 */
	protected void execFindButton() {
		// 入力チェック
		if (!verify(getMessageViewer())) {
			// エラーダイアログ
			SwingUtil.showErrorInfoDialog(this);
			// On a validation failure the list, the snapshot and the tabs keep their previous
			// state.
			return;
		}

		// 検索
		List<SptkSnsuSinseiInfoResponse> findSinseiList = this.findSinseiList();
		// 一覧に設定
		setSinseiInfoList(findSinseiList);
		// 申請一覧（更新前）を更新
		setBeforeSinseiInfoList();

		// 一覧が存在しない場合
		if (getSinseiInfoList().size() == 0) {

			// ０件メッセージを表示させる
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		} else {
			// 検索結果制限
			if (!findResultLimitterForSupport.adjust(getSinseiInfoList())) {
				// 最大表示件数制限のダイアログを表示する
				addWarnMessage(null, "excess.error.message", findResultLimitterForSupport.getFindMaxCount());
			}
			// テーブルの値を初期化します。
			getSinseiListTable().clear();
			// 一覧表に値をセットします。
			getSinseiListTable().setDataList(getSinseiInfoList());

			// 一覧テーブルの幅を調整します。
			sinseiListTableResize();
			// 検索結果件数ラベルを設定します。
			getSinseiListCountLabel().setMessageWithParams("sptksnsu.title.findresult", getSinseiListTable().getRowCount());
			// 選択しているタブを切り替える
			getMainTabbedPane().setSelectedComponent(getSinseiSyoninPanel());
			// 申請承認タブを選択可能にする
			getMainTabbedPane().setEnabledComponent(getSinseiSyoninPanel(), true);
		}
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the condition tab's components are mapped. The approval tab's list and combo boxes
		// never reach the search request.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getConditionPanel() });
		return request;
	}

	/**
	 * 申請一覧検索を行います。
	 * 
	 * @return the List<SptkSnsuSinseiInfoResponse>
	 */
	protected List<SptkSnsuSinseiInfoResponse> findSinseiList() {

		// Fails fast if the registry has no service, before the request is built.
		Assert.state(getSptkSnsuService() != null);
		SptkSnsuRequest request = new SptkSnsuRequest();
		// 画面情報を取得
		mappingToRequest(request);
		// ログイン教職員IDを設定
		request.setKyosyoid(SptkSnsuUtil.getLoginKyosyoId());
		// 取得件数を設定
		findResultLimitterForSupport.setCount(request);

		// The request now holds the mapped conditions, the logged-in staff id and the fetch count
		// from the limiter; the service's list becomes the new displayed list.
		return getSptkSnsuService().findSinseiInfoList(request);
	}

	/**
	 * アプリケーションサービスを取得します。
	 * 
	 * @return
	 */
	protected SptkSnsuAppService getSptkSnsuService() {
		// Looked up in the registry on every call rather than cached, so the panel always uses
		// whatever instance is registered.
		return (SptkSnsuAppService) ApplicationServiceRegistry.getServiceObject(SptkSnsuAppService.class);
	}

	/**
	 * 申請一覧プロパティを取得します。
	 * 
	 * @return the sinseiInfoList
	 */
	protected List<SptkSnsuSinseiInfoResponse> getSinseiInfoList() {
		// Returns the live list; changes made through it, such as the replacement in
		// displaySinseiInfoDialog, are seen by every caller.
		return sinseiInfoList;
	}

	/**
	 * 申請一覧プロパティを設定します。
	 * 
	 * @param sinseiInfoList
	 *            the sinseiInfoList to set
	 */
	protected void setSinseiInfoList(List<SptkSnsuSinseiInfoResponse> sinseiInfoList) {
		// Replaces only the reference. The snapshot is not rebuilt here, so callers must follow
		// with setBeforeSinseiInfoList, as execFindButton does, or isSyoninknChanged would compare
		// rows against an older search.
		this.sinseiInfoList = sinseiInfoList;
	}

	/**
	 * 申請一覧（更新前）プロパティを取得します。
	 * 
	 * @return the beforeSinseiInfoList
	 */
	protected List<SptkSnsuSinseiInfoResponse> getBeforeSinseiInfoList() {
		// Returns the snapshot that isSyoninknChanged reads by row index.
		return beforeSinseiInfoList;
	}

	/**
	 * 申請一覧（更新前）プロパティを設定します。
	 * 
	 */
	protected void setBeforeSinseiInfoList() {
		// 申請一覧（更新前）初期化
		this.beforeSinseiInfoList.clear();

		// 申請一覧分繰り返し
		for (int i = 0; i < getSinseiInfoList().size(); i++) {

			// SptkSnsuSinseiInfoResponse作成
			SptkSnsuSinseiInfoResponse beforeInfo = new SptkSnsuSinseiInfoResponse();

			// beforeInfoに申請情報をコピーする
			PropertyUtil.copyProperty(beforeInfo, getSinseiInfoList().get(i));

			// Each snapshot entry is a new instance filled by PropertyUtil.copyProperty, so setter
			// calls on the displayed rows leave the snapshot's values as they were. Appending in
			// loop order keeps snapshot index i aligned with list index i.
			beforeSinseiInfoList.add(beforeInfo);
		}
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 516));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Reuses the public clear(), so the button and any framework caller of
					// StateClearable reset the screen the same way.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {

		// エラー・ワーニングメッセージ表示エリアを初期化
		getMessageViewer().clear();
		// 各入力コンポーネント初期化
		SwingUtil.clearState(getComponents());
		// 申請承認タブを選択不可にする
		getMainTabbedPane().setEnabledComponent(getSinseiSyoninPanel(), false);

		// 申請状態初期化
		getJyotaicdPanel().getSinseichuCheckBox().setSelected(true);
		// clearState runs over every component and would leave these boxes unchecked. Reselecting
		// both status boxes and the assignee box restores the defaults set in their getters.
		getJyotaicdPanel().getSyoninchuCheckBox().setSelected(true);
		// 承認担当初期化
		getSyoninTantoCheckBox().setSelected(true);

		// リスト初期化
		sinseiListTableResize();
	}

	/**
	 * コンポーネント：申請承認タブを取得します。
	 * 
	 * @return the sinseiSyoninPanel
	 */
	protected CPanel getSinseiSyoninPanel() {
		// The approval tab holds the list, the select-all and clear-all buttons, the bulk status
		// change panel and the update button.
		if (sinseiSyoninPanel == null) {
			sinseiSyoninPanel = new CPanel();
			sinseiSyoninPanel.setBevelBorder(true);
			sinseiSyoninPanel.add(getSinseiListPanel(), null);
			sinseiSyoninPanel.add(getAllSelectButton(), null);
			sinseiSyoninPanel.add(getAllUnSelectButton(), null);
			sinseiSyoninPanel.add(getSinseiAllModPanel(), null);
			sinseiSyoninPanel.add(getUpdateButton(), null);
		}
		return sinseiSyoninPanel;
	}

	/**
	 * コンポーネント：申請一覧を取得します。
	 * 
	 * @return the sinseiListPanel
	 */
	protected CPanel getSinseiListPanel() {
		if (sinseiListPanel == null) {
			sinseiListPanel = new CPanel();
			sinseiListPanel.setSize(new Dimension(927, 424));
			sinseiListPanel.setLocation(new Point(6, 6));
			sinseiListPanel.add(getSinseiListHeaderPanel(), null);
			sinseiListPanel.add(getSinseiListScrollPane(), null);
		}
		return sinseiListPanel;
	}

	/**
	 * コンポーネント：申請一覧ヘッダーを取得します。
	 * 
	 * @return the sinseiListHeaderPanel
	 */
	protected CPanel getSinseiListHeaderPanel() {
		if (sinseiListHeaderPanel == null) {
			sinseiListHeaderPanel = new CPanel();
			sinseiListHeaderPanel.setLocation(new Point(5, 3));
			sinseiListHeaderPanel.setSize(new Dimension(261, 18));
			sinseiListHeaderPanel.add(getSinseiListCountLabel(), null);
		}
		return sinseiListHeaderPanel;
	}

	/**
	 * コンポーネント：検索件数ラベルを取得します。
	 * 
	 * @return the sinseiListCountLabel
	 */
	protected CLabel getSinseiListCountLabel() {
		if (sinseiListCountLabel == null) {
			sinseiListCountLabel = new CLabel();
			sinseiListCountLabel.setLocation(new Point(5, 4));
			sinseiListCountLabel.setSize(new Dimension(253, 11));
			// Starts at zero rows; execFindButton replaces the count with the table row count
			// after each non-empty search.
			sinseiListCountLabel.setMessageWithParams("sptksnsu.title.findresult", 0);
		}
		return sinseiListCountLabel;
	}

	/**
	 * 申請状態コンボボックスを作成します。
	 * 
	 * @param data
	 * @return KubunComboBox
	 */
	protected KubunComboBox createJyotaicdComboBox(SptkSnsuSinseiInfoResponse data) {
		// A new combo box is created for each row, preset to the not-yet-approved status. It is
		// enabled only when the row's gnsntflg equals TAISYOU_YES. For example, a row the user is
		// not assigned to shows a disabled combo box, and its detail dialog opens with the status
		// and return reason locked.
		KubunComboBox comboBox = new KubunComboBox();
		// コンポーネント設定
		comboBox.setKubunCategory(KubunSuprtCategory.SYONIN);
		comboBox.setSelectedKubun(KubunSuprt.SYONIN_MISYONIN);
		comboBox.setMappingPropertyName("syoninkn");
		// 承認担当フラグがYesの場合のみ利用可能
		comboBox.setEnabled(KubunCommon.TAISYOU_YES.valueEquals(data.getGnsntflg()));
		return comboBox;
	}

	/**
	 * コンポーネント：選択スクロールペインを取得します。
	 * 
	 * @return the sinseiListScrollPane
	 */
	protected CTableScrollPane getSinseiListScrollPane() {
		if (sinseiListScrollPane == null) {
			sinseiListScrollPane = new CTableScrollPane();
			sinseiListScrollPane.setLocation(new Point(5, 22));
			sinseiListScrollPane.setSize(new Dimension(916, 400));
			// The table is built here through its getter, so the scroll pane and the table are
			// created together.
			sinseiListScrollPane.setViewportView(getSinseiListTable());
		}
		return sinseiListScrollPane;
	}

	/**
	 * コンポーネント：選択テーブルを取得します。
	 * 
	 * @return the sinseiListTable
	 */
	@SuppressWarnings("serial")
	protected CListTable<SptkSnsuSinseiInfoResponse> getSinseiListTable() {
		if (sinseiListTable == null) {
			// Table setup: row selection only, one row at a time, no sorting, no column reordering
			// and no automatic column widths. Fixed positions matter because cells are read by
			// column index.
			sinseiListTable = new CListTable<SptkSnsuSinseiInfoResponse>();
			sinseiListTable.setLocation(new Point(6, 22));
			sinseiListTable.setSize(new Dimension(862, 400));
			sinseiListTable.setEnabled(true);
			sinseiListTable.setOpaque(true);
			sinseiListTable.setRequestFocusEnabled(true);
			sinseiListTable.setColumnSelectionAllowed(false);
			sinseiListTable.setShowGrid(true);
			sinseiListTable.setShowHorizontalLines(true);
			sinseiListTable.setShowVerticalLines(true);
			sinseiListTable.setCellSelectionEnabled(false);
			sinseiListTable.setRowSelectionAllowed(true);
			sinseiListTable.setUseStripe(true);
			sinseiListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			sinseiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// テーブルの列幅を自動的に設定できないようにします。
			sinseiListTable.setAutoResizeColumnWidth(false);

			// 複数行の選択不可
			sinseiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// ソートを許可しないようにします。
			sinseiListTable.setSortable(false);

			// カラムの移動を不可にします。
			sinseiListTable.getTableHeader().setReorderingAllowed(false);
			// Registers this panel as the double-click listener; selected(...) opens the detail
			// dialog for the clicked row.
			sinseiListTable.addListDClickListener(this);

			// コンポーネントのカラムを定義します。
			setSinseiListTableColumn();
		}

		return sinseiListTable;
	}

	/**
	 * 申請情報ダイアログを表示します。
	 * 
	 * @param int（更新対象行）
	 */
	protected void displaySinseiInfoDialog(int index) {
		// Detail dialog flow: before opening, the row's syoninkn is overwritten with the combo
		// box's current value, so the dialog shows unsaved changes. After the dialog closes, a
		// non-cancelled result replaces the row in the displayed list and is written back to the
		// combo box.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		SptkSnsuSinseiInfoDialog infoDialog = null;

		// 選択行の申請情報を取得
		SptkSnsuSinseiInfoResponse sinseiInfo = getSinseiListTable().getData(index);
		// 選択行の申請情報の申請承認状態を再設定
		sinseiInfo.setSyoninkn(getSinseiListJyotaiComboBox(index).getSelectedKubun().getValue());
		// Without a parent frame the dialog is created unowned. It is still centered on this panel
		// below.
		if (parentFrame != null) {
			infoDialog = new SptkSnsuSinseiInfoDialog(parentFrame, sinseiInfo);
		} else {
			infoDialog = new SptkSnsuSinseiInfoDialog(sinseiInfo);
		}

		// 申請状態、差し戻し理由が入力可能か設定する
		infoDialog.setJyotaiAndSasimodosiEnabled(getSinseiListJyotaiComboBox(index).isEnabled());

		// The dialog is placed over this panel and brought to the front before it is shown.
		infoDialog.setLocationRelativeTo(this);
		infoDialog.toFront();
		// The dialog must be modal before setVisible, so setVisible blocks until the dialog
		// closes; isCancelFlg and getSinseiInfo are then read after the user has finished.
		infoDialog.setModal(true);
		infoDialog.setVisible(true);

		// キャンセルボタン押下以外の場合
		if (!infoDialog.isCancelFlg()) {
			// 選択した行の申請一覧の情報を更新します。
			getSinseiInfoList().set(index, infoDialog.getSinseiInfo());
			// 選択した行の申請承認状態を更新します。
			getSinseiListJyotaiComboBox(index).setSelectedKubun(infoDialog.getSinseiInfo().getSyoninkn());
		}
	}

	/**
	 * コンポーネント：テーブルのカラムを定義します。
	 */
	protected void setSinseiListTableColumn() {
		// 対象
		// DefaultPropertyOperatorを使用しない
		sinseiListTable.addItem("", new SelectCheckBoxOperator<SptkSnsuSinseiInfoResponse>() {
			// Each row gets its own new check box from getTaisyoCheckBox, which is why the
			// select-all, clear-all and check methods read column 0 of each row separately.
			protected CCheckBox createCheckBox(int row) {
				return getTaisyoCheckBox();
			}

		}, false, null);

		// 選択詳細
		sinseiListTable.addSelectButton("", "select", new CListSelectedListener[] { new CListSelectedListener() {
			// The detail button and a double-click both lead to displaySinseiInfoDialog with the
			// model row index.
			public void selected(CListSelectedEvent e) {
				displaySinseiInfoDialog(e.getModelIndex());
			}
		} });
		// 申請コード
		sinseiListTable.addItem("sptksnsu.tableheader.sinseicode", "sinseCd");
		// 申請名
		sinseiListTable.addItem("sptksnsu.tableheader.sinseiname", "sinsenam");
		// 申請番号
		sinseiListTable.addItem("sptksnsu.tableheader.sinseinam", "sinseino");
		// 学籍番号
		sinseiListTable.addItem("sptksnsu.tableheader.gaksekno", "gaksekno");
		// 学生氏名
		sinseiListTable.addItem("sptksnsu.tableheader.gaksename", "shimeiC");
		// 申請状態
		sinseiListTable.addInputItem("sptksnsu.tableheader.jyotai", "syoninkn", new InputComponentCreator<SptkSnsuSinseiInfoResponse>() {
			/**
			 * {@inheritDoc}
			 */
			public JComponent create(int row, String propertyName, ItemPropertyOperator operator,
					SptkSnsuSinseiInfoResponse data) {
				// The combo box's enabled state is decided per row from that row's data.
				return createJyotaicdComboBox(data);
			}
		});
		// 申請日
		sinseiListTable.addItem("sptksnsu.ilabel.sinseiday", new DefaultPropertyOperator<SptkSnsuSinseiInfoResponse>() {
			// A missing application date shows as an empty cell instead of failing.
			public Object getProperty(SptkSnsuSinseiInfoResponse data) {
				if (data.getSinseidy() != null) {
					// The date pattern comes from a message resource and a new formatter is built
					// for each cell read, since SimpleDateFormat instances keep mutable state.
					java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(
							MessageManager.getMessage("sptksnsu.format.sinseidy"));
					return dateFormat.format(data.getSinseidy());
				}
				return "";
			}
		}, false, null);
	}

	/**
	 * 一覧のダブルクリック時に申請情報ダイアログを表示します。
	 */
	public void selected(CListSelectedEvent e) {
		// Called for double-clicks on the list, through the listener registered in
		// getSinseiListTable.
		displaySinseiInfoDialog(e.getModelIndex());
	}

	/**
	 * テーブルの列幅を調整します。
	 */
	public void sinseiListTableResize() {
		// COLSIZE has 9 widths for the 9 columns in setSinseiListTableColumn order. For example,
		// index 3, the application name, gets 200 and index 7, the status combo box, gets 80.
		getSinseiListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * コンポーネント：全選択ボタンを取得します。
	 * 
	 * @return the allSelectButton
	 */
	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setLocation(new Point(9, 435));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 行数分のチェックボックスにて選択状態をTRUEにする。
					for (int i = 0; i < getSinseiListTable().getRowCount(); i++) {
						// Column 0 holds the row's CCheckBox itself, so the cast relies on the
						// target column staying first.
						CCheckBox taisyoCheckBox = (CCheckBox) getSinseiListTable().getValueAt(i, 0);
						taisyoCheckBox.setSelected(true);
					}
					// The check boxes are changed directly, not through the table model, so the
					// table is repainted to show their new state.
					getSinseiListTable().repaint();
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * コンポーネント：全非選択ボタンを取得します。
	 * 
	 * @return the allUnSelectButton
	 */
	protected CButton getAllUnSelectButton() {
		if (allUnSelectButton == null) {
			allUnSelectButton = new CButton();
			allUnSelectButton.setLocation(new Point(123, 435));
			allUnSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allUnSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 行数分のチェックボックスにて選択状態をFALSEにする。
					for (int i = 0; i < getSinseiListTable().getRowCount(); i++) {
						// Same pattern as select-all: reach each row's check box in column 0 and
						// clear it.
						CCheckBox taisyoCheckBox = (CCheckBox) getSinseiListTable().getValueAt(i, 0);
						taisyoCheckBox.setSelected(false);
					}
					// Repaint for the same reason as in select-all.
					getSinseiListTable().repaint();
				}
			});
		}
		return allUnSelectButton;
	}

	/**
	 * コンポーネント：選択情報全変更パネルを取得します。
	 * 
	 * @return the sinseiAllModPanel
	 */
	protected CPanel getSinseiAllModPanel() {
		if (sinseiAllModPanel == null) {
			sinseiAllModPanel = new CPanel();
			sinseiAllModPanel.setTitleLetterMessage("sptksnsu.title.sinseinaiyohenko"); // 選択情報変更
			sinseiAllModPanel.setLocation(new Point(9, 465));
			sinseiAllModPanel.setSize(new Dimension(924, 48));
			sinseiAllModPanel.add(getSinseiJyotaiItemLabel(), null);
			sinseiAllModPanel.add(getSinseiLumpChangeComboBox(), null);
			sinseiAllModPanel.add(getAllModButton(), null);
		}
		return sinseiAllModPanel;
	}

	/**
	 * コンポーネント：申請状態ラベルを取得します。
	 * 
	 * @return the sinseiJyotaiItemLabel
	 */
	protected CItemLabel getSinseiJyotaiItemLabel() {
		if (sinseiJyotaiItemLabel == null) {
			sinseiJyotaiItemLabel = new CItemLabel();
			sinseiJyotaiItemLabel.setMessage("sptksnsu.ilabel.sinseijyotai");
			sinseiJyotaiItemLabel.setLocation(new Point(6, 17));
			sinseiJyotaiItemLabel.setSize(new Dimension(81, 21));
		}
		return sinseiJyotaiItemLabel;
	}

	/**
	 * コンポーネント：申請状態を取得します。
	 * 
	 * @return the sinseiLumpChangeComboBox
	 */
	protected KubunComboBox getSinseiLumpChangeComboBox() {
		if (sinseiLumpChangeComboBox == null) {
			sinseiLumpChangeComboBox = new KubunComboBox();
			sinseiLumpChangeComboBox.setLocation(new Point(93, 17));
			sinseiLumpChangeComboBox.setSize(new Dimension(113, 21));
			sinseiLumpChangeComboBox.setKubunCategory(KubunSuprtCategory.SYONIN);
			sinseiLumpChangeComboBox.setSelectedKubun(KubunSuprt.SYONIN_MISYONIN);
			// The combo box takes its name from the label component next to it.
			sinseiLumpChangeComboBox.setName(getSinseiJyotaiItemLabel().getName());
		}
		return sinseiLumpChangeComboBox;
	}

	/**
	 * コンポーネント：全変更ボタンを取得します。
	 * 
	 * @return the allModButton
	 */
	protected CButton getAllModButton() {
		if (allModButton == null) {
			allModButton = new CButton();
			allModButton.setLocation(new Point(215, 15));
			allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
			allModButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Messages left over from an earlier action are cleared before the selection
					// is checked.
					getMessageViewer().clear();
					// チェックボックスが一つ以上チェックされているなら
					if (verifyCheckBox()) {
						// Runs over every row; setAllSelectedKubun skips rows that are unchecked
						// or not assigned to the user.
						for (int i = 0; i < getSinseiListTable().getRowCount(); i++) {
							setAllSelectedKubun(i);
						}
						// Repaint so the changed combo boxes show their new value.
						getSinseiListTable().repaint();
					} else {
						// With nothing checked, no row is changed; an error is added and the error
						// dialog is anchored to the application info panel.
						addErrorMessage(getMessageViewer(), MessageManager.getMessage("sptksnsu.error.noselect"));
						// エラーダイアログ
						SwingUtil.showErrorInfoDialog(getSinseiInfoPanel());
					}
				}
			});
		}
		return allModButton;
	}

	/**
	 * 対象行のチェックボックスがチェックされているか調べます
	 * 
	 * @return boolean
	 */
	protected boolean verifyCheckBox() {
		// 行数分のチェックボックスにて選択状態をチェックする
		for (int i = 0; i < getSinseiListTable().getRowCount(); i++) {
			// Returns as soon as any row is checked. An empty table returns false, so bulk change
			// then reports that nothing is selected.
			if (((CCheckBox) getSinseiListTable().getValueAt(i, 0)).isSelected()) {
				// 一つ以上チェックされているので処理終了
				return true;
			}
		}
		// どこもチェックされていない場合
		return false;
	}

	/**
	 * 全選択コンボボックス選択状態を一覧に設定します。
	 * 
	 * @param int （更新対象行）
	 */
	protected void setAllSelectedKubun(int index) {
		// 承認担当チェックがYesの場合
		if (KubunCommon.TAISYOU_YES.valueEquals(getSinseiListTable().getData(index).getGnsntflg())) {
			// Reached only for rows assigned to the user. For example, a checked row whose
			// gnsntflg is not TAISYOU_YES keeps its status even though it is selected.
			CCheckBox taisyoCheckBox = (CCheckBox) getSinseiListTable().getValueAt(index, 0);
			// 対象チェックボックスが選択されていたら
			if (taisyoCheckBox.isSelected()) {
				// コンボボックスの選択状態をテーブルに設定
				KubunComboBox taisyoComboBox = getSinseiListJyotaiComboBox(index);
				// Copies the bulk combo box's current status into the row's combo box; the row
				// data picks up the change only through the table.
				taisyoComboBox.setSelectedKubun(getSinseiLumpChangeComboBox().getSelectedKubun());
			}
		}
	}

	/**
	 * 申請状態（コンボボックス）をセルから取得する
	 * 
	 * @param row
	 * 
	 * @return KubunComboBox
	 */
	protected KubunComboBox getSinseiListJyotaiComboBox(int row) {
		// 承認区分列の申請状態のコンボボックスを返す
		return (KubunComboBox) getSinseiListTable().getValueAt(row, SYONINKN_COLUMN);
	}

	/**
	 * コンポーネント：更新ボタンを取得します。
	 * 
	 * @return the updateButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Same position as the search button, but on the approval tab.
			updateButton.setLocation(new Point(783, 516));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The whole update flow, from validation through confirmation to the tab
					// switch, lives in updateAction.
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 申請承認画面の更新を行います。
	 * 
	 */
	protected void updateAction() {
		// 入力チェック
		if (!updateVerify(getMessageViewer())) {
			// エラーダイアログ
			SwingUtil.showErrorInfoDialog(this);
			// Nothing is sent while any assigned row is set to return without a reason.
			return;
		}

		// 更新を行いますか？ダイアログ
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.daialog.message"),
				MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
		// Only an explicit Yes updates anything; No or closing the dialog leaves the screen as it
		// is.
		if (result == JOptionPane.YES_OPTION) {
			// 更新処理
			try {
				// A StaleObjectStateException from the service means the data changed after it was
				// read; it is caught here and the completion dialog and tab switch are skipped.
				updateSinseiInfo();
			} catch (StaleObjectStateException e) {

				// Stale messages are cleared so that only the exclusive-update dialog is shown.
				getMessageViewer().clear();
				// 排他的な更新を行ったというエラーダイアログを表示させる。
				SwingUtil.showExclusiveErrorDialog(this);
				// On a conflict the approval tab stays open with the user's edits, so the list can
				// be searched again or retried.
				return;
			}
			// 更新を完了しました。ダイアログ
			JOptionPane.showMessageDialog(this.getSinseiSyoninPanel(), MessageManager.getMessage("update.daialog.result.message"));
			// 申請承認タブを選択不可にする
			getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
			// After a successful update the list no longer matches the server, so the approval tab
			// is disabled until the next search and the condition tab is shown.
			getMainTabbedPane().setEnabledComponent(getSinseiSyoninPanel(), false);
			// 選択しているタブを切り替える
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 申請情報の更新を行います。
	 * 
	 */
	protected void updateSinseiInfo() {

		logger.debug("更新処理を開始。");
		// Collects only the rows that need sending; the service receives this list even when it is
		// empty.
		List<SptkSnsuSinseiInfoResponse> updateInfoList = new ArrayList<SptkSnsuSinseiInfoResponse>();
		// テーブルの編集を一旦終了する
		getSinseiListTable().commit();
		logger.debug("更新対象に含めるデータ行のチェックを行ないます。");
		// チェック処理
		for (int i = 0; i < getSinseiInfoList().size(); i++) {
			// 行単位のチェック
			if (isUpdateRequired(i)) {
				// A row is sent when isUpdatable (gnsntflg equals TAISYOU_YES) and
				// isSyoninknChanged (syoninkn differs from the snapshot at the same index) both
				// hold. For example, an assigned row changed from not-yet-approved to approved is
				// sent; an unchanged row or an unassigned row is not.
				updateInfoList.add(getSinseiListTable().getDataList().get(i));

				// The log shows a 1-based row number next to the application number.
				logger.debug("[%d]行目：申請番号[%s]", i + 1, getSinseiListTable().getDataList().get(i).getSinseino());
			}
		}
		// 申請情報の更新処理を行う
		getSptkSnsuService().updateSinseiInfoList(updateInfoList);

		logger.debug("更新処理を終了。");
	}

	/**
	 * 行単位のチェック
	 * 
	 * @param int
	 * 
	 * @return boolean (true：更新対象データ)
	 */
	protected boolean isUpdateRequired(int index) {
		// 承認担当がYes、かつ、申請状態が変更されているか
		return isUpdatable(index) && isSyoninknChanged(index);
	}

	/**
	 * 申請状態が変更されているか
	 * 
	 * @param int
	 * 
	 * @return boolean
	 */
	protected boolean isSyoninknChanged(int index) {
		// テーブルデータ（変更前）
		SptkSnsuSinseiInfoResponse before = getBeforeSinseiInfoList().get(index);
		// テーブルカレントデータ（変更後）
		SptkSnsuSinseiInfoResponse after = (getSinseiListTable().getDataList().get(index));
		// 申請状態が変更前と異なるか
		return !before.getSyoninkn().equals(after.getSyoninkn());
	}

	/**
	 * <P>
	 * 項目単位のバリデーションを行います。
	 * </P>
	 * 
	 * @param messageViewer
	 * @return boolean
	 */
	public boolean updateVerify(MessageViewer messageViewer) {

		// Returns false when at least one row fails; all rows are still checked so every offending
		// application gets its own message.
		boolean result = true;
		// エラー・ワーニングメッセージ表示エリアを初期化
		messageViewer.clear();

		// Each row the user is assigned to whose combo box is set to return (SYONIN_SASIMODOSI)
		// must have a non-empty sasimdsi in its row data. The status is read from the combo box
		// and the reason from the data, which the detail dialog fills in.
		for (int i = 0; i < getSinseiListTable().getDataList().size(); i++) {
			// 行単位のチェック
			if (isUpdatable(i) && isSasimodosiInputRequired(i)) {
				// The message carries the row's application number so the user can find the row.
				addErrorMessage(this, MessageManager //
						.getMessage("sptksnsu.error.update.sashimodoshi", //
								getSinseiListTable().getData(i).getSinseino()));
				// Same effect as result = false; once false, it never becomes true again.
				result &= false;
			}
		}

		// true means no assigned row is set to return without a reason.
		return result;
	}

	/**
	 * 更新対象のデータか
	 * 
	 * @param row
	 * 
	 * @return boolean(true：更新対象)
	 */
	protected boolean isUpdatable(int index) {
		// テーブルのカレントデータを取得
		SptkSnsuSinseiInfoResponse res = getSinseiListTable().getData(index);

		// 承認担当フラグがYesか
		return KubunCommon.TAISYOU_YES.valueEquals(res.getGnsntflg());
	}

	/**
	 * 申請状態が差し戻しであるか
	 * 
	 * @param int
	 * 
	 * @return boolean
	 */
	protected boolean isSasimodosiJyotai(int index) {
		// 申請状態が「差し戻し」の場合
		return KubunSuprt.SYONIN_SASIMODOSI.valueEquals(getSinseiListJyotaiComboBox(index).getSelectedKubun().getValue());

	}

	/**
	 * 申請状態が差し戻しの場合、差し戻し理由の入力が必要か
	 * 
	 * @param row
	 * 
	 * @return boolean(true：入力が必要)
	 */
	protected boolean isSasimodosiInputRequired(int index) {
		// Only rows whose combo box is set to return need a reason; every other status passes.
		if (!isSasimodosiJyotai(index)) {
			return false;
		}

		// テーブルのカレントデータを取得
		SptkSnsuSinseiInfoResponse res = getSinseiListTable().getData(index);

		// 差し戻し理由が入力されていない場合
		return StringUtil.isEmpty(res.getSasimdsi());
	}

	/**
	 * 対象チェックボックスを取得する
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getTaisyoCheckBox() {
		// A new, centered check box is made for each call, so rows never share selection state.
		CCheckBox taisyoCheckBox = new CCheckBox();
		taisyoCheckBox.setSize(new Dimension(29, 21));
		taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		return taisyoCheckBox;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// エラー・ワーニングメッセージ表示エリアを初期化
		messageViewer.clear();

		// Only the condition tab's components are validated; the approval tab is checked
		// separately by updateVerify.
		return SwingUtil.verifyStates(messageViewer, this.getConditionPanel().getComponents());
	}

}
