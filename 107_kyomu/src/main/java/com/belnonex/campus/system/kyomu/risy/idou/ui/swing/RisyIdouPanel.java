/*
 * Builds a two-tab Swing screen for moving students' Risyu records from one lecture to another.
 * The first tab collects search conditions; findAction maps them into a FindKougiKyosyListRequest,
 * and the resulting RisyIdouResponse rows fill kougiListTable in the lower half of a split pane.
 * Picking a row through selectKougiAt opens the second tab and loads that lecture's students into
 * gakseTargetPanel. The user fixes a destination risyunen, semekikn and kougicd and moves students
 * into the target list. updateAction then validates, deletes each target student's current Risyu
 * and creates a replacement keyed to the destination. koukmMap is reset at the start of each
 * update, filled by verifyKoukm and read by getCreateList, so validation must always run before
 * the create list is built.
 */
package com.belnonex.campus.system.kyomu.risy.idou.ui.swing;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Koukm;
import com.belnonex.campus.domain.KoukmPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.domain.jyugy.app.KoukmAppService;
import com.belnonex.campus.domain.risyu.app.RisyuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyomu.risy.idou.app.RisyIdouAppService;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouGakseResponse;
import com.belnonex.campus.system.kyomu.risy.idou.bean.RisyIdouResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 履修情報変更
 */
public class RisyIdouPanel extends CPanel implements CListSelectedChangeListener, CListTableHeaderClickListener {

	private static final long serialVersionUID = -3670669999550462246L;

	/**
	 * Top half holds the tabs and bottom half the result list; a divider location of exactly 1 is
	 * how isKougiListDisplayMode recognises the collapsed-top list view.
	 */
	private JSplitPane mainSplitPane;
	private CTabbedPane mainTabbedPane;

	private CPanel conditionPanel;

	private CPanel baseInfoPanel;
	private CItemLabel risyunenItemLabel;
	private RisyunenPanel risyunenPanel;
	private CItemLabel kikanItemLabel;
	private CodeComboBox kkikancdComboBox;
	private CItemLabel kougicdItemLabel;
	private KougicdVariousPanel kougicdVariousPanel;
	private MultiSearchFieldPanel rsunamSearchFieldPanel;
	private SsktantoPanel ssktantoPanel;
	private CPanel detailInfoPanel;
	private CItemLabel kaisyocdItemLabel;
	private CodeComboBox kaisyocdComboBox;
	private CItemLabel jyukeicdItemLabel;
	private CodeComboBox jyukeicdComboBox;

	private CButton clearButton;
	private CButton findButton;

	private CPanel kougiListBasePanel;
	private CPanel kougiListHeaderPanel;
	private CLabel kougiListCountLabel;
	private CButton displayListButton;
	private CTableScrollPane kougiListScrollPane;
	/**
	 * Row selection here drives selectedChange, and its view indexes must be converted to model
	 * indexes before indexing kougiList.
	 */
	private CListTable<RisyIdouResponse> kougiListTable;

	private CPanel risyIdouInfoPanel;
	private CPanel kougiBaseInfoPanel;
	private CItemLabel idouRisyunenItemLabel;
	private CLabel idouRisyunenLabel;
	private CItemLabel idouKougicdItemLabel;
	private CLabel idouKougicdLabel;
	private CItemLabel idouRsunamItemLabel;
	private CLabel idouRsunamLabel;
	private CItemLabel idouKkikancdItemLabel;
	private CLabel idouKkikancdLabel;
	private CItemLabel idouSsktantoItemLabel;
	private CLabel idouSsktantoLabel;

	private CPanel idousakiKougiPanel;
	private CItemLabel idousakiKougiItemLabel;

	private CPanel idousakiKougiGaksePanel;
	private CButton updateButton;
	/**
	 * Only students in the target-side list are moved; updateAction, getCreateList, getDeleteList
	 * and verifyGakseList all read that list.
	 */
	private TargetPanel<RisyIdouGakseResponse> gakseTargetPanel;
	private CLabel kougiCountLabel;
	private CButton beforeKougiButton;
	private CButton nextKougiButton;
	private CItemLabel idousakiRisyunenItemLabel;
	private RisyunenPanel idousakiRisyunenPanel;
	private CButton changeButton;
	/**
	 * Destination lecture code; its risyunen and semekikn must be re-synced from
	 * idousakiRisyunenPanel whenever those change.
	 */
	private KougicdPanel idousakikougicdPanel;


	/** 検索された講義一覧 */
	private List<RisyIdouResponse> kougiList = new ArrayList<RisyIdouResponse>();
	/** 選択中の講義 */
	private RisyIdouResponse selectedKougi;

	/**
	 * Caps the search count written into each request and trims results in setKougiList; it is
	 * created in initialize, so no search can run before initialize completes.
	 */
	private FindResultLimitter findResultLimitter;
	/**
	 * Holds a model index, not a view index, so the previous selection can still be restored after
	 * rows are reordered in the view.
	 */
	private int beforeSelectedRow;

	/** 更新用のマップ : 講義マップ */
	private Map<KoukmPK, Koukm> koukmMap;
	/** 更新用マップ : カリ単科目マップ */
	private Map<CrkmrPK, Crkmr> crkmrMap;

	/**
	 * Building happens in initialize, so subclasses overriding the getters take part in
	 * construction.
	 */
	public RisyIdouPanel() {
		super();
		initialize();
	}

	/**
	 * The component tree is built through the lazy getters first; findResultLimitter is assigned
	 * last, which is fine because it is only read when a search or list update runs.
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);
		findResultLimitter = new FindResultLimitterForGakumu();
	}

	/**
	 * The split pane is disabled so the user cannot drag the divider; only displayListButton moves
	 * it, between 1 and the last remembered location, for example 480 at start.
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(480);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getKougiListBasePanel());
			mainSplitPane.setEnabled(false);
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * The info tab starts disabled; selectKougiAt enables it once a lecture is chosen, and clear
	 * and findAction disable it again.
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.addTab("risyidou.tabtitle.findtab", null, getConditionPanel(), null);
			mainTabbedPane.addTab("risyidou.tabtitle.idouinfotab", null, getRisyIdouInfoPanel(), null);
			mainTabbedPane.setEnabledComponent(getRisyIdouInfoPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * Everything inside this panel is mapped into the search request by findKougiList and checked
	 * by verify while this tab is selected.
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getSsktantoPanel(), null);
			conditionPanel.add(getDetailInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * The risyunen, kkikancd, kougicd and rsunam inputs sit here; each input's mapping property
	 * name decides which request field it fills.
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			kougicdItemLabel = new CItemLabel();
			kougicdItemLabel.setLocation(new Point(312, 15));
			kougicdItemLabel.setMessage("risyidou.ilabel.kougicd");
			kikanItemLabel = new CItemLabel();
			kikanItemLabel.setLocation(new Point(6, 42));
			kikanItemLabel.setMessage("risyidou.ilabel.kkikancd");
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6, 15));
			risyunenItemLabel.setMessage("risyidou.ilabel.risyunen");
			baseInfoPanel = new CPanel();
			baseInfoPanel.setSize(new Dimension(924, 70));
			baseInfoPanel.setLocation(new Point(6, 9));
			baseInfoPanel.setTitleLetterMessage("risyidou.title.baseinfo");
			baseInfoPanel.add(risyunenItemLabel, null);
			baseInfoPanel.add(getRisyunenPanel(), null);
			baseInfoPanel.add(kikanItemLabel, null);
			baseInfoPanel.add(getKkikancdComboBox(), null);
			baseInfoPanel.add(kougicdItemLabel, null);
			baseInfoPanel.add(getKougicdVariousPanel(), null);
			baseInfoPanel.add(getRsunamSearchFieldPanel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * Marked input-required, so verify on the condition panel fails and findAction stops with an
	 * error dialog while it is empty.
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(93, 15));
			risyunenPanel.setInputRequired(true);
			risyunenPanel.setNendoLabelVisible(true);
		}
		return risyunenPanel;
	}

	/**
	 * The code category limits the choices to the KubunKyomu period codes, and the selected code
	 * is mapped to the request's kkikancd property.
	 */
	protected CodeComboBox getKkikancdComboBox() {
		if (kkikancdComboBox == null) {
			kkikancdComboBox = new CodeComboBox();
			kkikancdComboBox.setLocation(new Point(93, 42));
			kkikancdComboBox.setSize(new Dimension(103, 21));
			kkikancdComboBox.setDisplayFirstEmptyItem(true);
			kkikancdComboBox.setMappingToPropertyName("kkikancd");
			kkikancdComboBox.setCodeCategory(KubunKyomu.CODE_KIKAN);
		}
		return kkikancdComboBox;
	}

	protected KougicdVariousPanel getKougicdVariousPanel() {
		if (kougicdVariousPanel == null) {
			kougicdVariousPanel = new KougicdVariousPanel();
			kougicdVariousPanel.setLocation(new Point(399, 15));
			kougicdVariousPanel.setSize(new Dimension(354, 21));
		}
		return kougicdVariousPanel;
	}

	/**
	 * The entered value is mapped to the request's rsunam property.
	 */
	protected MultiSearchFieldPanel getRsunamSearchFieldPanel() {
		if (rsunamSearchFieldPanel == null) {
			rsunamSearchFieldPanel = new MultiSearchFieldPanel();
			rsunamSearchFieldPanel.setLocation(new Point(309, 39));
			rsunamSearchFieldPanel.setLabelText("risyidou.ilabel.rsunam");
			rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
		}
		return rsunamSearchFieldPanel;
	}

	/**
	 * Positioned under baseInfoPanel; it is part of conditionPanel, so it is mapped into the
	 * request as well.
	 */
	protected SsktantoPanel getSsktantoPanel() {
		if (ssktantoPanel == null) {
			ssktantoPanel = new SsktantoPanel();
			ssktantoPanel.setLocation(new Point(6, 84));
			ssktantoPanel.setSize(new Dimension(459, 43));
		}
		return ssktantoPanel;
	}

	/**
	 * Holds the kaisyocd and jyukeicd code filters, each mapped to the request property of the
	 * same name.
	 */
	protected CPanel getDetailInfoPanel() {
		if (detailInfoPanel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setLocation(new Point(6, 15));
			kaisyocdItemLabel.setMessage("risyidou.ilabel.kaisyocd");
			jyukeicdItemLabel = new CItemLabel();
			jyukeicdItemLabel.setLocation(new Point(6, 42));
			jyukeicdItemLabel.setMessage("risyidou.ilabel.jyukeicd");
			detailInfoPanel = new CPanel();
			detailInfoPanel.setSize(new Dimension(459, 70));
			detailInfoPanel.setLocation(new Point(6, 132));
			detailInfoPanel.setTitleLetterMessage("risyidou.title.detailinfo");
			detailInfoPanel.add(kaisyocdItemLabel, null);
			detailInfoPanel.add(getKaisyocdComboBox(), null);
			detailInfoPanel.add(jyukeicdItemLabel, null);
			detailInfoPanel.add(getJyukeicdComboBox(), null);
		}
		return detailInfoPanel;
	}

	protected CodeComboBox getKaisyocdComboBox() {
		if (kaisyocdComboBox == null) {
			kaisyocdComboBox = new CodeComboBox();
			kaisyocdComboBox.setSize(new Dimension(360, 21));
			kaisyocdComboBox.setLocation(new Point(93, 15));
			kaisyocdComboBox.setDisplayFirstEmptyItem(true);
			kaisyocdComboBox.setMappingToPropertyName("kaisyocd");
			kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
		}
		return kaisyocdComboBox;
	}

	protected CodeComboBox getJyukeicdComboBox() {
		if (jyukeicdComboBox == null) {
			jyukeicdComboBox = new CodeComboBox();
			jyukeicdComboBox.setSize(new Dimension(360, 21));
			jyukeicdComboBox.setLocation(new Point(93, 42));
			jyukeicdComboBox.setDisplayFirstEmptyItem(true);
			jyukeicdComboBox.setMappingToPropertyName("jyukeicd");
			jyukeicdComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
		}
		return jyukeicdComboBox;
	}

	/**
	 * Runs the overridden clear, which resets the result list and the info tab as well as the
	 * input fields.
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(700, 423));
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
	 * 抽出条件クリア時、一覧と更新情報タブもクリアするため、オーバーライド。
	 */
	@Override
	public void clear() {
		// Passing an empty list through setKougiList also zeroes the count label and disables
		// displayListButton.
		setKougiList(new ArrayList<RisyIdouResponse>());// 一覧もクリアする。
		getMainTabbedPane().setEnabledComponent(getRisyIdouInfoPanel(), false);// 更新情報タブを非活性にする。
		getMessageViewer().clear();
		// Resets the state of every child component, covering both tabs, not just the search
		// conditions.
		SwingUtil.clearState(this.getComponents());
		// With no selected lecture, canMoveNextKougi will not ask for confirmation on the next
		// selection.
		setSelectedKougi(null);
	}

	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 423));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * Called from the find button on the condition tab, so verify checks only the condition panel
	 * here.
	 */
	protected void findAction() {
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// The old selection is dropped before new rows replace kougiList, so selectedKougi never
		// points into a stale list.
		setSelectedKougi(null);
		setKougiList(findKougiList());
		// An empty result shows a dialog and then falls into the else branch below, which keeps
		// the info tab disabled.
		if (getKougiList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// A single hit is opened right away, for example one row goes straight to selectKougiAt(0,
		// true); two or more rows wait for the user to pick one.
		if (getKougiList().size() == 1) {
			selectKougiAt(0, true);
		} else {
			getMainTabbedPane().setEnabledComponent(getRisyIdouInfoPanel(), false);
		}
	}

	/**
	 * Builds the request from every mapped component under conditionPanel, then lets
	 * findResultLimitter write its count into it before the service call.
	 */
	protected List<RisyIdouResponse> findKougiList() {
		Assert.state(getRisyIdouService() != null);
		FindKougiKyosyListRequest request = new FindKougiKyosyListRequest();
		SwingUtil.mappingComponentsToRequest(request, new Component[] {this.getConditionPanel()});// 検索条件をセットする。
		findResultLimitter.setCount(request);
		return getRisyIdouService().findKougiList(request);
	}

	/**
	 * The header row sits at the top and the scrollable table fills the rest of the lower split
	 * area.
	 */
	protected CPanel getKougiListBasePanel() {
		if (kougiListBasePanel == null) {
			kougiListBasePanel = new CPanel();
			kougiListBasePanel.setLayout(new BorderLayout());
			kougiListBasePanel.add(getKougiListHeaderPanel(), BorderLayout.NORTH);
			kougiListBasePanel.add(getKougiListScrollPane(), BorderLayout.CENTER);
		}
		return kougiListBasePanel;
	}

	/**
	 * The count label starts at zero; setKougiCountText rewrites it after each search.
	 */
	protected CPanel getKougiListHeaderPanel() {
		if (kougiListHeaderPanel == null) {
			kougiListCountLabel = new CLabel();
			kougiListCountLabel.setSize(new Dimension(107, 16));
			kougiListCountLabel.setLocation(new Point(5, 5));
			kougiListCountLabel.setMessageWithParams("risyidou.title.findresult", new Object[] {0});
			kougiListHeaderPanel = new CPanel();
			kougiListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kougiListHeaderPanel.add(kougiListCountLabel, null);
			kougiListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kougiListHeaderPanel;
	}

	/**
	 * Disabled until setKougiList receives at least one row; each press toggles between the list
	 * view and the normal view and swaps the icon to match.
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("risyidou.img.selectprev")))); // 最初は検索条件を見せる
			displayListButton.setEnabled(false);
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setLocation(new Point(114, 5));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (isBasicDisplayMode()) {
						changeToKougiListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	protected boolean isBasicDisplayMode() {
		return !isKougiListDisplayMode();
	}

	/**
	 * The divider is moved to 1 only by changeToKougiListDisplayMode, so any other position counts
	 * as the normal view.
	 */
	protected boolean isKougiListDisplayMode() {
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * Collapses the tab area so the result list fills nearly the whole panel.
	 */
	protected void changeToKougiListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(MessageManager.getMessage("risyidou.img.selectnext"))));
	}

	/**
	 * getLastDividerLocation returns the position held before the move to 1, for example 480, so
	 * the tab area comes back at its old size.
	 */
	protected void changeToBasicDisplayMode() {
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(MessageManager.getMessage("risyidou.img.selectprev"))));
	}

	/**
	 * The border is removed so the table lines up with the header panel.
	 */
	protected CTableScrollPane getKougiListScrollPane() {
		if (kougiListScrollPane == null) {
			kougiListScrollPane = new CTableScrollPane();
			kougiListScrollPane.setSize(new Dimension(100, 24));
			kougiListScrollPane.setViewportView(getKougiListTable());
			kougiListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return kougiListScrollPane;
	}

	/**
	 * Single selection keeps one current lecture; the panel registers itself for selection and
	 * header-click events, which reach selectedChange and tableHeaderClick.
	 */
	protected CListTable<RisyIdouResponse> getKougiListTable() {
		if (kougiListTable == null) {
			kougiListTable = new CListTable<RisyIdouResponse>();
			kougiListTable.setUseStripe(true);
			kougiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kougiListTable.setShowGrid(true);
			kougiListTable.setRequestFocusEnabled(true);
			kougiListTable.setOpaque(true);
			kougiListTable.setColumnSelectionAllowed(false);
			kougiListTable.setShowHorizontalLines(true);
			kougiListTable.setShowVerticalLines(true);
			kougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kougiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

			// Plain columns show the value as it is, while addCodeItem columns show the name for
			// the code in the given KubunKyomu category.
			kougiListTable.addItem("risyidou.listlabel.kougicd", "kougicd");
			kougiListTable.addItem("risyidou.listlabel.rsunamR", "rsunamR");
			kougiListTable.addItem("risyidou.listlabel.ssktanto", "ssktanto");
			kougiListTable.addCodeItem("risyidou.listlabel.kaisyocd", "kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU);
			kougiListTable.addCodeItem("risyidou.listlabel.kkikancd", "kkikancd", KubunKyomu.CODE_KIKAN);

			kougiListTable.addListSelectedChangeListener(this);
			kougiListTable.addListTableHeaderClickListener(this);
		}
		return kougiListTable;
	}

	/**
	 * The event gives a view index, which selectNowSelectedRowKougi passes through to
	 * selectKougiAt.
	 */
	public void selectedChange(CListSelectedEvent e) {
		selectNowSelectedRowKougi(e.getViewIndex());
	}

	/**
	 * Refreshes the prev/next buttons and the count label from the selected row's current view
	 * index; with no selection, getSelectedRow returns -1 and nothing changes.
	 */
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader)e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();// 選択行を取得
		if(rowIndex >= 0){
			changePreNextButtonDisplay(rowIndex);
		}
	}

	/**
	 * If the user declines to leave the current lecture, the table selection goes back to the
	 * stored row, converted to its present view index, and the buttons are redrawn for it.
	 */
	protected void selectNowSelectedRowKougi(int selectedRow) {
		if (canMoveNextKougi()) {
			selectKougiAt(selectedRow, true);
		} else {
			/* 選択を一つ前の行に戻す */
			getKougiListTable().setCListRowSelectionInterval(getBeforeSelectedKougiIndex());
			changePreNextButtonDisplay(getBeforeSelectedKougiIndex());
		}
	}

	/**
	 * Confirmation is needed only when a lecture is already open, the table has more than one row,
	 * and the target list holds students not yet saved.
	 */
	protected boolean canMoveNextKougi() {
		if (getSelectedKougi() == null) {
			// まだ講義が選択されていない場合
			return true;
		}
		if ((getKougiListTable().getRowCount() == 1) // 講義が一件選択されている場合
				|| (getGakseTargetPanel().getTargetListTable().getDataList().size() == 0)) {// 対象の学生変更が何も無い場合
			return true;
		}
		// JOptionPane.OK_OPTION and YES_OPTION share the value 0, so only the Yes answer
		// continues; No or closing the dialog returns false.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(this.getLocale(), "risyidou.msg.moveD"),
				MessageManager.getMessage(this.getLocale(), "risyidou.title.moveD"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.OK_OPTION) {
			return false;
		}
		return true;
	}

	/**
	 * beforeSelectedRow is a model index, and viewIndex turns it into the row position currently
	 * shown.
	 */
	protected int getBeforeSelectedKougiIndex() {
		return getKougiListTable().viewIndex(this.beforeSelectedRow);
	}

	protected int getSelectedKougiIndex() {
		return getKougiListTable().getSelectedRow();
	}

	/**
	 * The update tab: source lecture details on top, destination inputs, the student lists, then
	 * navigation and update controls in the bottom row.
	 */
	protected CPanel getRisyIdouInfoPanel() {
		if (risyIdouInfoPanel == null) {
			kougiCountLabel = new CLabel();
			kougiCountLabel.setSize(new Dimension(58, 26));
			kougiCountLabel.setLocation(new Point(117, 420));
			kougiCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
			risyIdouInfoPanel = new CPanel();
			risyIdouInfoPanel.setBevelBorder(true);
			risyIdouInfoPanel.add(getKougiBaseInfoPanel(), null);
			risyIdouInfoPanel.add(getIdousakiKougiPanel(), null);
			risyIdouInfoPanel.add(getIdousakiKougiGaksePanel(), null);
			risyIdouInfoPanel.add(getUpdateButton(), null);
			risyIdouInfoPanel.add(kougiCountLabel, null);
			risyIdouInfoPanel.add(getBeforeKougiButton(), null);
			risyIdouInfoPanel.add(getNextKougiButton(), null);
		}
		return risyIdouInfoPanel;
	}

	/**
	 * The labels using setMappingFromPropertyName are filled from selectedKougi by
	 * setEditIdouInfo; the risyunen and kkikancd labels are set directly as text.
	 */
	protected CPanel getKougiBaseInfoPanel() {
		if (kougiBaseInfoPanel == null) {
			idouRisyunenItemLabel = new CItemLabel();
			idouRisyunenItemLabel.setLocation(new Point(6, 15));
			idouRisyunenItemLabel.setMessage("risyidou.ilabel.risyunen");
			idouRisyunenLabel = new CLabel();
			idouRisyunenLabel.setLocation(new Point(93, 15));
			idouRisyunenLabel.setSize(new Dimension(165, 21));
			idouKougicdItemLabel = new CItemLabel();
			idouKougicdItemLabel.setLocation(new Point(312, 15));
			idouKougicdItemLabel.setMessage("risyidou.ilabel.kougicd");
			idouKougicdLabel = new CLabel();
			idouKougicdLabel.setSize(new Dimension(165, 21));
			idouKougicdLabel.setLocation(new Point(399, 15));
			idouKougicdLabel.setMappingFromPropertyName("kougicd");
			idouSsktantoItemLabel = new CItemLabel();
			idouSsktantoItemLabel.setLocation(new Point(618, 15));
			idouSsktantoItemLabel.setMessage("risyidou.ilabel.ssktanto");
			idouSsktantoLabel = new CLabel();
			idouSsktantoLabel.setLocation(new Point(705, 15));
			idouSsktantoLabel.setSize(new Dimension(165, 21));
			idouSsktantoLabel.setMappingFromPropertyName("ssktanto");
			idouKkikancdItemLabel = new CItemLabel();
			idouKkikancdItemLabel.setLocation(new Point(6, 42));
			idouKkikancdItemLabel.setMessage("risyidou.ilabel.kkikancd");
			idouKkikancdLabel = new CLabel();
			idouKkikancdLabel.setSize(new Dimension(165, 21));
			idouKkikancdLabel.setLocation(new Point(93, 42));
			idouRsunamItemLabel = new CItemLabel();
			idouRsunamItemLabel.setLocation(new Point(312, 42));
			idouRsunamItemLabel.setMessage("risyidou.ilabel.rsunamR");
			idouRsunamLabel = new CLabel();
			idouRsunamLabel.setLocation(new Point(399, 42));
			idouRsunamLabel.setSize(new Dimension(165, 21));
			idouRsunamLabel.setMappingFromPropertyName("rsunamR");
			kougiBaseInfoPanel = new CPanel();
			kougiBaseInfoPanel.setSize(new Dimension(924, 70));
			kougiBaseInfoPanel.setLocation(new Point(6, 9));
			kougiBaseInfoPanel.setTitleLetterMessage("risyidou.title.kougibaseinfo");
			kougiBaseInfoPanel.add(idouRisyunenItemLabel, null);
			kougiBaseInfoPanel.add(idouRisyunenLabel, null);
			kougiBaseInfoPanel.add(idouKougicdItemLabel, null);
			kougiBaseInfoPanel.add(idouKougicdLabel, null);
			kougiBaseInfoPanel.add(idouSsktantoItemLabel, null);
			kougiBaseInfoPanel.add(idouSsktantoLabel, null);
			kougiBaseInfoPanel.add(idouKkikancdItemLabel, null);
			kougiBaseInfoPanel.add(idouKkikancdLabel, null);
			kougiBaseInfoPanel.add(idouRsunamItemLabel, null);
			kougiBaseInfoPanel.add(idouRsunamLabel, null);
		}
		return kougiBaseInfoPanel;
	}

	/**
	 * idousakiKougiItemLabel is created before getIdousakiKougicdPanel is called, because that
	 * getter reads the label's text.
	 */
	protected CPanel getIdousakiKougiPanel() {
		if (idousakiKougiPanel == null) {
			idousakiRisyunenItemLabel = new CItemLabel();
			idousakiRisyunenItemLabel.setLocation(new Point(6, 18));
			idousakiRisyunenItemLabel.setMessage("risyidou.ilabel.risyunen");
			idousakiKougiItemLabel = new CItemLabel();
			idousakiKougiItemLabel.setLocation(new Point(327, 18));
			idousakiKougiItemLabel.setMessage("risyidou.ilabel.idousakikougicd");
			idousakiKougiPanel = new CPanel();
			idousakiKougiPanel.setLocation(new Point(6, 80));
			idousakiKougiPanel.setSize(new Dimension(924, 47));
			idousakiKougiPanel.setTitleLetterMessage("risyidou.title.idousakikougiinfo");
			idousakiKougiPanel.add(idousakiRisyunenItemLabel, null);
			idousakiKougiPanel.add(getIdousakiRisyunenPanel(), null);
			idousakiKougiPanel.add(getChangeButton(), null);
			idousakiKougiPanel.add(idousakiKougiItemLabel, null);
			idousakiKougiPanel.add(getIdousakiKougicdPanel(), null);
		}
		return idousakiKougiPanel;
	}

	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 423));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * Both caches are replaced before verify, so verifyKoukm looks up fresh Koukm rows for this
	 * update and getCreateList reads the same rows.
	 */
	protected void updateAction() {
		this.setKoukmMap(new HashMap<KoukmPK, Koukm>());
		this.setCrkmrMap(new HashMap<CrkmrPK, Crkmr>());
		// The update button sits on the info tab, so verify runs verifyUpdate here.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("risyidou.msg.updateD"),
				MessageManager.getMessage("risyidou.title.updateD"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 作成・削除リストで履修を更新
		getRisyIdouService().updateRisyu(getDeleteList(), getCreateList());

		// 選択中の講義の学生一覧を再取得
		int selectedRow = getSelectedKougiIndex();
		// The same row is reloaded with initflg false, which keeps the destination inputs and
		// refreshes the student lists after the save.
		selectKougiAt(selectedRow, false);
		int nextRow = selectedRow + 1;
		// When the saved lecture is the last row, there is no next lecture, so only a plain result
		// message is shown.
		if (nextRow >= getKougiListTable().getRowCount()) {
			JOptionPane.showMessageDialog(
					this,
					MessageManager.getMessage(this.getLocale(), "risyidou.msg.updateresultD"),
					MessageManager.getMessage(this.getLocale(), "risyidou.title.updateresultD"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// showOptionDialog returns the index of the chosen button; the second button returns 1,
		// the same value as NO_OPTION, and moves on to nextRow with fresh destination inputs,
		// while the first button or closing the dialog stays put.
		Object[] option = {
				MessageManager.getMessage(this.getLocale(), "risyidou.button.agree"),
				MessageManager.getMessage(this.getLocale(), "risyidou.msg.nextupdateD") };
		result = JOptionPane.showOptionDialog(
				this,
				MessageManager.getMessage(this.getLocale(), "risyidou.msg.updateresultD"),
				MessageManager.getMessage(this.getLocale(), "risyidou.title.updateresultD"),
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option,
				option[0]);
		if (result == JOptionPane.NO_OPTION) {
			selectKougiAt(nextRow, true);
		}
	}

	/**
	 * Builds one new Risyu per target-list student, keyed by the student's gakseId plus the
	 * destination risyunen, semekikn and kougicd, in the same order as getDeleteList.
	 */
	protected List<Risyu> getCreateList() {
		List<Risyu> createList = new ArrayList<Risyu>();
		for (RisyIdouGakseResponse gakse : getGakseTargetPanel().getTargetListTable().getDataList()) {
			Risyu risyu = new Risyu();
			risyu.setComp_id(new RisyuPK());
			risyu.getComp_id().setGakseId(gakse.getGakseId());
			risyu.getComp_id().setRisyunen(getIdousakiRisyunenPanel().getRisyunen());
			risyu.getComp_id().setSemekikn(getIdousakiRisyunenPanel().getSemekikn());
			risyu.getComp_id().setKougicd(getIdousakiKougicdPanel().getKougicd());

			// Fills the new record from the student's current Risyu, with the listed property
			// names governing the copy; the crccgflg test below reads the new record after this
			// call.
			PropertyUtil.copyPartOfProperty(risyu, gakse.getRisyu(), new String[] { "comp_id", "gakse",
					"kougi", "kyosy", "rsuers", "sirrks", "updateno", "createdy", "updatedy", "updatskn",
					"updatuid" });

			// if prevRisyu.crccgflgが振替でない
			// then get from KOUKM, CRKMR
			if (!KubunCommon.TAISYOU_YES.valueEquals(risyu.getCrccgflg())) {
				KoukmPK koukmPK = new KoukmPK(
						risyu.getComp_id().getRisyunen(), risyu.getComp_id().getSemekikn(),
						gakse.getCrclumcd(), risyu.getComp_id().getKougicd());
				// This Koukm entry was put into koukmMap by verifyKoukm under the same risyunen,
				// semekikn, crclumcd and kougicd, so this step depends on verify having run first.
				Koukm koukm = getKoukmMap().get(koukmPK);
				CrkmrPK crkmrPK = new CrkmrPK(gakse.getCrclumcd(),
						koukm.getKamsyucd(), koukm.getKamokucd());
				// Crkmr rows are cached per key, so students sharing a curriculum and subject
				// cause only one lookup per update.
				if (!getCrkmrMap().containsKey(crkmrPK)) {
					getCrkmrMap().put(crkmrPK, getCrkmrService().findByPrimaryKey(crkmrPK));
				}
				risyu.setTani(getCrkmrMap().get(crkmrPK).getTani());
				risyu.setBunyacd(getCrkmrMap().get(crkmrPK).getBunyacd());
			}
			// kamsyucd and kamokucd are taken from the destination Koukm for every student,
			// whatever the crccgflg value.
			KoukmPK koukmPK = new KoukmPK(
					risyu.getComp_id().getRisyunen(), risyu.getComp_id().getSemekikn(),
					gakse.getCrclumcd(), risyu.getComp_id().getKougicd());
			Koukm koukm = getKoukmMap().get(koukmPK);
			risyu.setKamsyucd(koukm.getKamsyucd());
			risyu.setKamokucd(koukm.getKamokucd());

			// if prevRisyu.kyosyが不明でない
			// then get from new Kougi
			if (gakse.getRisyu().getKyosy() != null) {
				risyu.setKyosy(getIdousakiKougicdPanel().getKougi().getKyosy());
			}

			// kkikancdは異動先講義から取得
			risyu.setKkikancd(getIdousakiKougicdPanel().getKougi().getKkikancd());

			createList.add(risyu);
		}
		return createList;
	}

	/**
	 * The student's current Risyu objects are passed as they are; updateRisyu receives this list
	 * together with the create list built from the same target-list order.
	 */
	protected List<Risyu> getDeleteList() {
		List<Risyu> deleteList = new ArrayList<Risyu>();
		for (RisyIdouGakseResponse gakse : getGakseTargetPanel().getTargetListTable().getDataList()) {
			deleteList.add(gakse.getRisyu());
		}
		return deleteList;
	}

	/**
	 * Frame around the student selection panel, which fills almost all of it.
	 */
	protected CPanel getIdousakiKougiGaksePanel() {
		if (idousakiKougiGaksePanel == null) {
			idousakiKougiGaksePanel = new CPanel();
			idousakiKougiGaksePanel.setLocation(new Point(6, 130));
			idousakiKougiGaksePanel.setSize(new Dimension(924, 287));
			idousakiKougiGaksePanel.setTitleLetterMessage("risyidou.title.idougakseinfo");
			idousakiKougiGaksePanel.add(getGakseTargetPanel(), null);
		}
		return idousakiKougiGaksePanel;
	}

	/**
	 * Must not be called before idousakiKougiItemLabel exists, because the label text names the
	 * field for messages; it starts with the destination panel's current risyunen and semekikn.
	 */
	protected KougicdPanel getIdousakiKougicdPanel() {
		if (idousakikougicdPanel == null) {
			idousakikougicdPanel = new KougicdPanel();
			idousakikougicdPanel.setLocation(new Point(414, 18));
			idousakikougicdPanel.getKougicdTextField().setInputRequired(true);
			idousakikougicdPanel.setTextFieldName(idousakiKougiItemLabel.getText());
			idousakikougicdPanel.setRisyunen(getIdousakiRisyunenPanel().getRisyunen());
			idousakikougicdPanel.setSemekikn(getIdousakiRisyunenPanel().getSemekikn());
		}
		return idousakikougicdPanel;
	}

	/**
	 * Three columns are shown per student; initGakseTargetPanel starts both sides with empty
	 * lists.
	 */
	protected TargetPanel<RisyIdouGakseResponse> getGakseTargetPanel() {
		if (gakseTargetPanel == null) {
			gakseTargetPanel = new TargetPanel<RisyIdouGakseResponse>(
					903, 260, 126, false, new String[] { "gaksekno" });
			gakseTargetPanel.setLocation(new Point(9, 15));
			gakseTargetPanel.setSize(new Dimension(907, 264));
			gakseTargetPanel.addItem("risyidou.listlabel.gaksekno", "gaksekno");
			gakseTargetPanel.addItem("risyidou.listlabel.shimeiC", "shimeiC");
			gakseTargetPanel.addItem("risyidou.listlabel.crcnamR", "crcnamR");
			initGakseTargetPanel();
		}
		return gakseTargetPanel;
	}

	/**
	 * Both sides are given new empty lists before setInitializeDataLists is called on the panel.
	 */
	protected void initGakseTargetPanel() {
		getGakseTargetPanel().getNotTargetListTable().setDataList(new ArrayList<RisyIdouGakseResponse>());
		getGakseTargetPanel().getTargetListTable().setDataList(new ArrayList<RisyIdouGakseResponse>());
		getGakseTargetPanel().setInitializeDataLists();
	}

	/**
	 * Enabled only when the selected view index is above 0 (see changePreNextButtonDisplay); after
	 * confirmation it opens the row just above in view order, with fresh destination inputs.
	 */
	protected CButton getBeforeKougiButton() {
		if (beforeKougiButton == null) {
			beforeKougiButton = new CButton();
			beforeKougiButton.setLocation(new Point(9, 423));
			beforeKougiButton.setSize(new Dimension(100, 24));
			beforeKougiButton.setMessage("risyidou.button.pre_kougi");
			beforeKougiButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("risyidou.img.pre_kougi"))));
			beforeKougiButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (canMoveNextKougi()) {
						int selectedRow = getSelectedKougiIndex();
						int preRow = selectedRow - 1;
						assert preRow < getKougiListTable().getRowCount();
						selectKougiAt(preRow, true);
					}
				}
			});
		}
		return beforeKougiButton;
	}

	/**
	 * Enabled only when the selected row is not the last one; after confirmation it opens the row
	 * just below in view order.
	 */
	protected CButton getNextKougiButton() {
		if (nextKougiButton == null) {
			nextKougiButton = new CButton();
			nextKougiButton.setLocation(new Point(183, 423));
			nextKougiButton.setSize(new Dimension(100, 24));
			nextKougiButton.setMessage("risyidou.button.next_kougi");
			nextKougiButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("risyidou.img.next_kougi"))));
			nextKougiButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (canMoveNextKougi()) {
						int selectedRow = getSelectedKougiIndex();
						int nextRow = selectedRow + 1;
						assert nextRow < getKougiListTable().getRowCount();
						selectKougiAt(nextRow, true);
					}
				}
			});
		}
		return nextKougiButton;
	}

	/**
	 * Input-required, so verifyIdosakiPanel and changeAction both fail while it is empty.
	 */
	protected RisyunenPanel getIdousakiRisyunenPanel() {
		if (idousakiRisyunenPanel == null) {
			idousakiRisyunenPanel = new RisyunenPanel();
			idousakiRisyunenPanel.setLocation(new Point(93, 18));
			idousakiRisyunenPanel.setInputRequired(true);
		}
		return idousakiRisyunenPanel;
	}

	/**
	 * The same button toggles between editing the destination year and committing it; its label
	 * follows changeToRisyunenChangingMode.
	 */
	protected CButton getChangeButton() {
		if (changeButton == null) {
			changeButton = new CButton();
			changeButton.setLocation(new Point(246, 18));
			changeButton.setSize(new Dimension(75, 21));
			changeButton.setMargin(new Insets(1, 1, 1, 1));
			changeButton.setMessage("risyidou.button.change");
			changeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeAction();
				}
			});
		}
		return changeButton;
	}

	/**
	 * An enabled year panel means the user is committing: the year is checked, then pushed into
	 * the kougicd panel, and the current code is set again so it is applied under the new year,
	 * before the year is locked.
	 */
	protected void changeAction() {
		if (getIdousakiRisyunenPanel().isEnabled()) {
			getMessageViewer().clear();
			if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] {getIdousakiRisyunenPanel()})) {
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
			getIdousakiKougicdPanel().setRisyunen(getIdousakiRisyunenPanel().getRisyunen());
			getIdousakiKougicdPanel().setSemekikn(getIdousakiRisyunenPanel().getSemekikn());
			getIdousakiKougicdPanel().setKougicd(getIdousakiKougicdPanel().getKougicd());
			changeToRisyunenChangingMode(false);
		} else {
			// A locked year panel means the user wants to edit it, so the year is unlocked and the
			// kougicd panel is disabled until the next commit.
			changeToRisyunenChangingMode(true);
		}

	}

	/**
	 * true makes the year editable, disables the kougicd panel and shows the commit label; false
	 * does the reverse, which setEditIdouInfo applies after each load.
	 */
	protected void changeToRisyunenChangingMode(boolean changingMode) {
		getIdousakiRisyunenPanel().setEnabled(changingMode);
		SwingUtil.setEnabledToComponents(!changingMode, new Component[] {getIdousakiKougicdPanel()});
		if (changingMode) {
			getChangeButton().setMessage("risyidou.button.commit");
		} else {
			getChangeButton().setMessage("risyidou.button.change");
		}
	}


	/**
	 * Messages are cleared first, and the tab shown decides the checks: the condition panel's
	 * input rules on the search tab, and the full update checks otherwise.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		messageViewer.clear();
		if (getMainTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
		} else {
			result &= verifyUpdate(messageViewer);
		}
		return result;
	}

	/**
	 * Student checks run only after the destination passes, because they build keys from the
	 * destination year and kougicd.
	 */
	protected boolean verifyUpdate(MessageViewer messageViewer) {
		boolean result = true;

		result &= verifyIdosakiPanel(messageViewer);
		if (result) {
			result &= verifyGakseList(messageViewer);
		}
		return result;
	}

	/**
	 * The year is checked first and pushed into the kougicd panel before that panel is checked, so
	 * the code is judged against the chosen year.
	 */
	protected boolean verifyIdosakiPanel(MessageViewer messageViewer) {
		boolean result = true;

		result &= SwingUtil.verifyStates(messageViewer, new Component[] {getIdousakiRisyunenPanel()});
		if (result) {
			getIdousakiKougicdPanel().setRisyunen(getIdousakiRisyunenPanel().getRisyunen());
			getIdousakiKougicdPanel().setSemekikn(getIdousakiRisyunenPanel().getSemekikn());
			getIdousakiKougicdPanel().setKougicd(getIdousakiKougicdPanel().getKougicd());
			result &= SwingUtil.verifyStates(messageViewer, new Component[] {getIdousakiKougicdPanel()});
		}
		return result;
	}

	/**
	 * No early exit: every target student is checked and every failure adds its own message; with
	 * three students and two failing, two messages appear and the result is false.
	 */
	protected boolean verifyGakseList(MessageViewer messageViewer) {
		boolean result = true;
		if (getGakseTargetPanel().getTargetListTable().getDataList().size() == 0) {
			MessageUtil.addErrorMessage(
					messageViewer, null,
					MessageManager.getMessage("risyidou.msg.errornoselectidoudata"));
			result &= false;
		}
		for (RisyIdouGakseResponse gakse : getGakseTargetPanel().getTargetListTable().getDataList()) {
			result &= verifyIdouRisyu(messageViewer, gakse.getGaksekno(), gakse.getRisyu().getComp_id());
			result &= verifyIdousakiRisyu(messageViewer, gakse.getGakseId(), gakse.getGaksekno());
			result &= verifyKoukm(messageViewer, gakse.getCrclumcd(), gakse.getGaksekno());
		}

		return result;
	}

	/**
	 * The student's current Risyu must still exist; otherwise the error names that student's
	 * gaksekno.
	 */
	protected boolean verifyIdouRisyu(MessageViewer messageViewer, String gaksekno, RisyuPK risyuPK) {
		boolean result = true;
		if (!getRisyuService().exists(risyuPK)) {
			MessageUtil.addErrorMessage(
					messageViewer, null,
					MessageManager.getMessage("risyidou.msg.errornotexistrisyu", gaksekno));
			result = false;
		}
		return result;
	}

	/**
	 * Fails when the student already has a Risyu at the destination key, since the create step
	 * would add a second record there.
	 */
	protected boolean verifyIdousakiRisyu(
			MessageViewer messageViewer, Integer gakseId, String gaksekno) {
		boolean result = true;
		RisyuPK risyuPK = new RisyuPK();
		risyuPK.setRisyunen(getIdousakiRisyunenPanel().getRisyunen());
		risyuPK.setSemekikn(getIdousakiRisyunenPanel().getSemekikn());
		risyuPK.setKougicd(getIdousakiKougicdPanel().getKougicd());
		risyuPK.setGakseId(gakseId);

		if (getRisyuService().exists(risyuPK)) {
			MessageUtil.addErrorMessage(
					messageViewer, null,
					MessageManager.getMessage("risyidou.msg.errorexistrisyu", gaksekno));
			result = false;
		}

		return result;
	}

	/**
	 * Checks that a Koukm exists for the destination lecture under the student's crclumcd; null
	 * results are cached as well, so a repeated crclumcd does not query again.
	 */
	protected boolean verifyKoukm(MessageViewer messageViewer, String crclumcd, String gaksekno) {
		boolean result = true;
		KoukmPK koukmPK = new KoukmPK();
		koukmPK.setRisyunen(getIdousakiRisyunenPanel().getRisyunen());
		koukmPK.setSemekikn(getIdousakiRisyunenPanel().getSemekikn());
		koukmPK.setKougicd(getIdousakiKougicdPanel().getKougicd());
		koukmPK.setCrclumcd(crclumcd);

		if (!getKoukmMap().containsKey(koukmPK)) {
			getKoukmMap().put(koukmPK, getKoukmService().findByPrimaryKey(koukmPK));
		}

		if (getKoukmMap().get(koukmPK) == null) {
			MessageUtil.addErrorMessage(
					messageViewer, null,
					MessageManager.getMessage("risyidou.msg.errornoexistkoukm", gaksekno));
			result = false;
		}
		return result;
	}

	/**
	 * The live list shown in the table, in model order.
	 */
	protected List<RisyIdouResponse> getKougiList() {
		return kougiList;
	}

	/**
	 * adjust is applied before the list is stored; when it returns false, a warning quoting
	 * getFindMaxCount is added, and the table, display button and count label are updated from the
	 * stored list.
	 */
	protected void setKougiList(List<RisyIdouResponse> resultKougiList) {
		if (!findResultLimitter.adjust(resultKougiList)) {
			addWarnMessage(null, "risyidou.msg.excess", findResultLimitter.getFindMaxCount());
		}
		kougiList = resultKougiList;
		getKougiListTable().setDataList(kougiList);
		if (resultKougiList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		setKougiCountText(getKougiList().size());
	}

	/**
	 * Writes the number of rows into the risyidou.title.findresult message, for example 0 after
	 * clear.
	 */
	protected void setKougiCountText(int count) {
		kougiListCountLabel.setText(MessageManager.getMessage(this.getLocale(),
				"risyidou.title.findresult", new Object[] {count}));
	}

	/**
	 * Takes a view index; the matching model index is stored in beforeSelectedRow and used to read
	 * kougiList, so with a reordered view, view row 2 may load model row 5.
	 */
	protected void selectKougiAt(int kougiListIndex, boolean initflg) {
		getMessageViewer().clear();
		this.beforeSelectedRow = getKougiListTable().modelIndex(kougiListIndex);
		Assert.isTrue(kougiListIndex < getKougiList().size());
		setSelectedKougi(getKougiList().get(beforeSelectedRow));
		getKougiListTable().setCListRowSelectionInterval(kougiListIndex);
		changePreNextButtonDisplay(kougiListIndex);
		// The info tab is enabled and brought to front, and the list view is left so the tab
		// content is visible.
		getMainTabbedPane().setEnabledComponent(getRisyIdouInfoPanel(), true);
		getMainTabbedPane().setSelectedComponent(getRisyIdouInfoPanel());
		if (this.isKougiListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		setEditIdouInfo(beforeSelectedRow, initflg);
	}

	/**
	 * index is a model index into kougiList. initflg true resets the destination to the default
	 * year and semester and clears the kougicd panel; false keeps what the user entered.
	 */
	protected void setEditIdouInfo(int index, boolean initflg) {
		if (initflg) {
			getIdousakiRisyunenPanel().setRisyunen(getIdousakiRisyunenPanel().getDefaultRisyunen());
			getIdousakiRisyunenPanel().setSemekikn(getIdousakiRisyunenPanel().getDefaultSemekikn());
			getIdousakiKougicdPanel().clear();
			getIdousakiKougicdPanel().setRisyunen(getIdousakiRisyunenPanel().getRisyunen());
			getIdousakiKougicdPanel().setSemekikn(getIdousakiRisyunenPanel().getSemekikn());
		}
		idouRisyunenLabel.setText(MessageManager.getMessage(
				"risyidou.label.risyunencomment",
				new Object[] {getSelectedKougi().getRisyunen()}));

		// In semester mode, the year-only text set just above is replaced by text that also
		// carries the semester name.
		if (SeasonUtil.getInstance().isSemester()) {
			idouRisyunenLabel.setText(
					MessageManager.getMessage(
							"risyidou.label.risyunensemestercomment",
							new Object[] {
									getSelectedKougi().getRisyunen(),
									KubunCommonCategory.SEMESTER.getKubun(getSelectedKougi().getSemekikn()).getName() }));
		}
		idouKkikancdLabel.setText(CodeUtil.getCodnamR(KubunKyomu.CODE_KAIKOSYOZOKU, getSelectedKougi().getKaisyocd()));
		idouKkikancdLabel.setText(CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, getSelectedKougi().getKkikancd()));
		// Fills the labels whose mapping property names are kougicd, rsunamR and ssktanto from the
		// selected lecture.
		SwingUtil.mappingComponentsFromResponse(getSelectedKougi(),
				new Component[] {idouKougicdLabel, idouRsunamLabel, idouSsktantoLabel});

		// The student list is looked up by the selected lecture's risyunen, semekikn and kougicd.
		KougiPK kougiPK = new KougiPK();
		kougiPK.setRisyunen(getKougiList().get(index).getRisyunen());
		kougiPK.setSemekikn(getKougiList().get(index).getSemekikn());
		kougiPK.setKougicd(getKougiList().get(index).getKougicd());

		// All students start on the not-target side and the target side is emptied, so nothing is
		// moved until the user picks students.
		getGakseTargetPanel().getNotTargetListTable().setDataList(getRisyIdouService().findGakseList(kougiPK));
		getGakseTargetPanel().getTargetListTable().setDataList(new ArrayList<RisyIdouGakseResponse>());
		getGakseTargetPanel().changeStateByCount();
		changeToRisyunenChangingMode(false);
	}

	/**
	 * Works in view order: with three rows and index 0, prev is disabled, next shows row 1's
	 * kougicd as tooltip, and the label reads 1 / 3; with a single row both buttons are disabled.
	 */
	protected void changePreNextButtonDisplay(int kougiListIndex) {
		if (kougiListIndex == 0) {
			getBeforeKougiButton().setToolTipText("");
			getBeforeKougiButton().setEnabled(false);
		} else {
			RisyIdouResponse beforeKougi = getKougiListTable().getViewData(kougiListIndex - 1);
			getBeforeKougiButton().setToolTipText(beforeKougi.getKougicd());
			getBeforeKougiButton().setEnabled(true);
		}
		if (kougiListIndex == getKougiList().size() - 1) {
			getNextKougiButton().setToolTipText("");
			getNextKougiButton().setEnabled(false);
		} else {
			RisyIdouResponse nextKougi = getKougiListTable().getViewData(kougiListIndex + 1);
			getNextKougiButton().setToolTipText(nextKougi.getKougicd());
			getNextKougiButton().setEnabled(true);
		}
		// The label shows the position counting from 1, and it is hidden when the list is empty.
		if (getKougiList().size() > 0) {
			int selectedKougiNo = kougiListIndex + 1;
			kougiCountLabel.setText(String.format("%s / %s", selectedKougiNo, getKougiList().size()));
			kougiCountLabel.setVisible(true);
		} else {
			kougiCountLabel.setVisible(false);
		}
	}


	/**
	 * Null until a lecture is opened, and again after clear or a new search.
	 */
	public RisyIdouResponse getSelectedKougi() {
		return selectedKougi;
	}

	public void setSelectedKougi(RisyIdouResponse selectedKougi) {
		this.selectedKougi = selectedKougi;
	}

	/**
	 * Filled by verifyKoukm and read by getCreateList within one updateAction; updateAction
	 * replaces it at the start of each run.
	 */
	public Map<KoukmPK, Koukm> getKoukmMap() {
		return koukmMap;
	}

	public void setKoukmMap(Map<KoukmPK, Koukm> koukmMap) {
		this.koukmMap = koukmMap;
	}

	/**
	 * Cache of Crkmr rows by key, filled lazily in getCreateList and replaced at the start of each
	 * updateAction.
	 */
	public Map<CrkmrPK, Crkmr> getCrkmrMap() {
		return crkmrMap;
	}

	public void setCrkmrMap(Map<CrkmrPK, Crkmr> crkmrMap) {
		this.crkmrMap = crkmrMap;
	}

	/**
	 * Each service getter looks its service up in ApplicationServiceRegistry on every call;
	 * nothing is kept in a field.
	 */
	protected RisyIdouAppService getRisyIdouService() {
		return (RisyIdouAppService) ApplicationServiceRegistry.getServiceObject(RisyIdouAppService.class);
	}

	protected RisyuAppService getRisyuService() {
		return (RisyuAppService) ApplicationServiceRegistry.getServiceObject(RisyuAppService.class);
	}

	protected KougiAppService getKougiService() {
		return (KougiAppService) ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
	}

	protected KoukmAppService getKoukmService() {
		return (KoukmAppService) ApplicationServiceRegistry.getServiceObject(KoukmAppService.class);
	}

	protected CrkmrAppService getCrkmrService() {
		return (CrkmrAppService) ApplicationServiceRegistry.getServiceObject(CrkmrAppService.class);
	}

}
