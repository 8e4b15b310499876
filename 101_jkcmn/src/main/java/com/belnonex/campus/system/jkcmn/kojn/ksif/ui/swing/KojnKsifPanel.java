/*
 * Swing screen for looking up a person's JKysai records. The user enters conditions on the first
 * tab and runs a search. The hits appear in the table in the lower half of a vertical split, and
 * picking one fills the second tab with that person's basic info and JKysai rows. Control runs
 * find, then verify, findKojnSykuList and setKyosyList, and every way of choosing a person (a list
 * click, the previous/next buttons, or a single search hit) goes through selectKyosyAt, which
 * stores selectedKyosy, refreshes the neighbour buttons, shows the detail tab and calls
 * setEditKyosy. Row indices from either table are view indices and pass through modelIndex before
 * the backing lists are read, and choosing a JKysai row opens a modal dialog for it.
 */
package com.belnonex.campus.system.jkcmn.kojn.ksif.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKysaiAppService;
import com.belnonex.campus.domain.jkysy.bean.JKysaiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 共済情報を照会するパネル
 */

public class KojnKsifPanel extends CPanel implements RequestMapper,
		CListSelectedChangeListener, CListTableHeaderClickListener,
		CListSelectedListener {

	/**
	 * Used only by find, to report how long a search took.
	 */
	private static final Logger logger = Logger.getLogger(KojnKsifPanel.class);
	private static final long serialVersionUID = -6157272275486888795L;

	// 個人リストのカラムサイズ
	private static final int[] COLSIZE_KOJINLIST = new int[] { 100, 250, 250,
			250, 100 };

	// 共済リストのカラムサイズ
	private static final int[] COLSIZE_KYSAILIST = new int[] { 10, 150, 150,
																172, 170, 130,
																130 };

	/**
	 * The top half holds the two tabs and the bottom half holds the result list; the divider
	 * position also encodes the display mode, where 1 means list mode and any other value means
	 * basic mode.
	 */
	private JSplitPane mainSplitPane = null;
	private CTabbedPane bodyTabbedPane = null;

	private CPanel conditionPanel = null;
	private CPanel kysaiPanel = null;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
	private CButton findButton = null;
	private CButton clearButton = null;
	private CPanel syozkInfoPanel = null;
	private CPanel syosaiPanel = null;
	private CPanel kojinListPanel = null;
	private CPanel kojinListHeaderPanel = null;
	private CButton displayListButton = null;
	private CLabel kojinListHeaderCountLabel = null;
	private CTableScrollPane kojinListScrollPane = null;
	private CListTable<JKysykBaseResponse> kojinListTable = null;
	private CTableScrollPane kysaiListTableScrollPane = null;
	private CListTable<JKysai> kysaiListTable = null;
	private CButton preButton = null;
	private CLabel countLabel = null;
	private CButton nextButton = null;
	private KihonInfoPanel kojinBaseInfoPanel = null;
	private CPanel kysaiListPanel = null;

	/**
	 * Search results in model order; the table's view order can differ, so any index read from the
	 * table goes through modelIndex before indexing this list.
	 */
	private List<JKysykBaseResponse> kyosyList = new ArrayList<JKysykBaseResponse>();
	/**
	 * The person whose data the detail tab shows; it is also handed to the dialog opened from the
	 * JKysai list.
	 */
	private JKysykBaseResponse selectedKyosy;
	/**
	 * JKysai rows of selectedKyosy, loaded by setEditKyosy with the newest teksttdy first.
	 */
	private List<JKysai> jkysaiList = new ArrayList<JKysai>();

	private MibunCdPanel mibunCdPanel = null;
	private JyokinknPanel jyokinknPanel = null;
	private ZaisykknPanel zaisykknPanel = null;
	private SyozkPanel syozkPanel = null;

	/**
	 * Starts at 1 and is overwritten with the current view index by every
	 * changePreNextButtonDisplay call; getBeforeSelectedKyosyIndex reads it.
	 */
	private int beforeSelectedRow;
	/**
	 * Sets the row count on each search request in findKojnSykuList and checks each result list in
	 * setKyosyList.
	 */
	private FindResultLimitter findResultLimitter;

	public KojnKsifPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setName(""); //$NON-NLS-1$
		this.setAutoscrolls(true);

		this.setSize(new Dimension(952, 573));
		this.setLocation(new java.awt.Point(0, 0));
		// Building the split pane builds the whole component tree through the lazy getters. So
		// once the constructor returns, fields created inside other getters, such as countLabel
		// and kojinListHeaderCountLabel, already exist.
		this.add(getMainSplitPane(), null);

		// 初期化
		beforeSelectedRow = 1;
		findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * This method initializes MainSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The starting height of the top half; after a switch to list mode this value becomes
			// the split pane's last divider location, which changeToBasicDisplayMode restores.
			mainSplitPane.setDividerLocation(440);
			// Keeps the user from dragging the divider, so only the display-mode methods move it.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKojinListPanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes bodyTabbedPane
	 * 
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane
					.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("共済情報", null, getKysaiPanel(), null);
			// The detail tab stays disabled until a person is selected; selectKyosyAt enables it,
			// and clear and find disable it again.
			bodyTabbedPane.setEnabledComponent(getKysaiPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();

			conditionPanel.add(
					getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel
					.add(getClearButton(), null);
			conditionPanel.add(getFindButton(),
							null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes kysaiPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getKysaiPanel() {
		if (kysaiPanel == null) {
			// countLabel is created here rather than in a getter of its own, so
			// changePreNextButtonDisplay relies on this method having run; the constructor ensures
			// that through getBodyTabbedPane.
			countLabel = new CLabel();
			countLabel.setBounds(new java.awt.Rectangle(123, 380, 81, 24));
			countLabel.setText("*/*");
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			kysaiPanel = new CPanel();
			kysaiPanel.add(getKojinBaseInfoPanel(), null);
			kysaiPanel.add(getKysaiListPanel(), null);
			kysaiPanel.add(getPreButton(), null);
			kysaiPanel.add(getNextButton(), null);
			kysaiPanel.add(countLabel, null);

		}
		return kysaiPanel;
	}

	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6,
					924, 72));

		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * This method initializes findButton
	 * 
	 * @return CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("button.find");
			findButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
			findButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					find();
				}
			});

		}
		return findButton;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new java.awt.Rectangle(699, 380, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});

		}
		return clearButton;
	}

	/**
	 * This method initializes syosaiPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setBounds(new java.awt.Rectangle(320, 80, 304, 275));
			syosaiPanel.setTitleLetter(MessageManager.getMessage(
					this.getLocale(), "syosaiinfo.title"));
			syosaiPanel.add(getMibunCdPanel(), null);
			syosaiPanel.add(getJyokinknPanel(), null);
			syosaiPanel.add(getZaisykknPanel(), null);
		}
		return syosaiPanel;
	}

	/**
	 * This method initializes kojinListPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getKojinListPanel() {
		if (kojinListPanel == null) {
			kojinListPanel = new CPanel();
			kojinListPanel.setLayout(new java.awt.BorderLayout());
			kojinListPanel.add(getKojinListHeaderPanel(),
					java.awt.BorderLayout.NORTH);
			kojinListPanel.add(getKojinListScrollPane(),
					java.awt.BorderLayout.CENTER);
		}
		return kojinListPanel;
	}

	/**
	 * This method initializes kojinListHeaderPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getKojinListHeaderPanel() {
		if (kojinListHeaderPanel == null) {
			// Created here and written directly by setKyosyCountText, so that method relies on
			// this getter having run first; the first text is built with a count of 0.
			kojinListHeaderCountLabel = new CLabel();
			kojinListHeaderCountLabel.setBounds(new java.awt.Rectangle(5, 5,
					86, 16));
			kojinListHeaderCountLabel.setText(MessageManager.getMessage(
					"find.result.count.title", 0));
			kojinListHeaderPanel = new CPanel();
			kojinListHeaderPanel
					.setPreferredSize(new java.awt.Dimension(1, 25));
			kojinListHeaderPanel.add(getDisplayListButton(), null);
			kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
		}
		return kojinListHeaderPanel;
	}

	/**
	 * This method initializes displayListButton
	 * 
	 * @return CButton
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new java.awt.Rectangle(95, 5, 36, 16));
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					"/img/select_prev.gif")));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			// Stays disabled until setKyosyList receives a non-empty list, since an empty list has
			// nothing to show in list mode.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Toggles between the two modes; each mode method also swaps the icon, so the
					// icon always points to the other mode.
					if (isBasicDisplayMode()) {
						changeToKyosyListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}

			});

		}
		return displayListButton;
	}

	/**
	 * This method initializes kojinListScrollPane
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getKojinListScrollPane() {
		if (kojinListScrollPane == null) {
			kojinListScrollPane = new CTableScrollPane();
			kojinListScrollPane.setViewportView(getKojinListTable());

		}
		return kojinListScrollPane;
	}

	protected CListTable<JKysykBaseResponse> getKojinListTable() {
		if (kojinListTable == null) {
			kojinListTable = new CListTable<JKysykBaseResponse>();
			kojinListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// These five columns line up one to one with the five widths in COLSIZE_KOJINLIST.
			kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
			kojinListTable.addItem("kojin.shimeiC", "shimeiC");
			kojinListTable.addItem("title.syozk", "kszknamr");
			kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd",
					KubunCommon.CODE_KYOUINMIBUN);
			kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
					KubunJkcmnCategory.ZAISYOKU);
			// A selection change calls selectedChange, which loads the chosen person; a header
			// click calls tableHeaderClick.
			kojinListTable
					.addListSelectedChangeListener(this);
			kojinListTable.addListTableHeaderClickListener(this);

			kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
		}
		return kojinListTable;
	}

	@Override
	public void selectedChange(CListSelectedEvent e) {
		selectNowSelectedRowKyosy();
	}

	@Override
	public void tableHeaderClick(java.awt.event.MouseEvent e) {
		// After a header click, reads the view position of the selected row and recomputes the
		// neighbour buttons and the counter for it. With no selection, getSelectedRow returns -1
		// and nothing changes.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * This method initializes preButton
	 * 
	 * @return CButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setMessage("button.pre.jkysy");
			preButton
					.setIcon(new ImageIcon(getClass().getResource(
							MessageManager.getMessage(
									"button.previous.img"))));
			preButton.setBounds(new java.awt.Rectangle(9, 380, 108, 24));
			preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Steps back one view row, so from view row 3 it selects row 2. The button is
					// enabled only when the current index is above 0, as set in
					// changePreNextButtonDisplay.
					int selectedRow = getSelectedKyosyIndex();
					int preRow = selectedRow - 1;
					assert preRow < getKojinListTable().getRowCount();
					selectKyosyAt(preRow);
				}
			});
		}
		return preButton;
	}

	/**
	 * This method initializes nextButton
	 * 
	 * @return CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setMessage("button.next.jkysy");
			nextButton
					.setIcon(new ImageIcon(getClass().getResource(
							MessageManager.getMessage(
									"button.next.img"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.setBounds(new java.awt.Rectangle(210, 380, 108, 24));
			nextButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Steps forward one view row; the button is enabled only when the current
					// index is below the last one.
					int selectedRow = getSelectedKyosyIndex();
					int nextRow = selectedRow + 1;
					assert nextRow < getKojinListTable().getRowCount();
					selectKyosyAt(nextRow);
				}
			});
		}
		return nextButton;
	}

	/**
	 * This method initializes kojinBaseInfoPanel
	 * 
	 * @return KihonInfoPanel
	 */
	protected KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();
			kojinBaseInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
		}
		return kojinBaseInfoPanel;
	}

	/**
	 * This method initializes kysaiListPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getKysaiListPanel() {
		if (kysaiListPanel == null) {
			kysaiListPanel = new CPanel();
			kysaiListPanel.setBounds(new java.awt.Rectangle(9, 53, 924, 323));
			kysaiListPanel.setTitleLetter(MessageManager.getMessage(
					this.getLocale(), "kojnksif.jkysailist.title", 0));
			kysaiListPanel.add(getKysaiListTableScrollPane(), null);
		}
		return kysaiListPanel;
	}

	/**
	 * This method initializes mibunCdPanel
	 * 
	 * @return MibunCdPanel
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * This method initializes jyokinknPanel
	 * 
	 * @return JyokinknPanel
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * This method initializes zaisykknPanel
	 * 
	 * @return ZaisykknPanel
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new java.awt.Rectangle(6, 69, 290, 21));
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			// The default filter; clear sets this value again after wiping the condition panel.
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setNenShiteiSaiyo(false);
		}
		return zaisykknPanel;
	}

	/**
	 * This method initializes kysaiListTableScrollPane
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getKysaiListTableScrollPane() {
		if (kysaiListTableScrollPane == null) {
			kysaiListTableScrollPane = new CTableScrollPane();
			kysaiListTableScrollPane.setBounds(new java.awt.Rectangle(6, 15,
					912, 296));
			kysaiListTableScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			kysaiListTableScrollPane.setViewportView(getKysaiListTable());

		}
		return kysaiListTableScrollPane;
	}

	protected CListTable<JKysai> getKysaiListTable() {
		if (kysaiListTable == null) {
			kysaiListTable = new CListTable<JKysai>();
			kysaiListTable.removeAll();
			// The first column is a select button wired to selected(). With the double-click
			// listener added below, both gestures open the dialog, and the seven columns match the
			// seven widths in COLSIZE_KYSAILIST.
			kysaiListTable.addSelectButton("", "select",
					new CListSelectedListener[] { this });
			kysaiListTable.addItem(
					"kojnksif.list.teksttdy",
					new DefaultPropertyOperator<JKysai>() {


						@Override
						public Object getProperty(JKysai data) {
							// The start date comes from the composite key, not from the row
							// itself.
							return JKDateUtil.convertDateToFormattedString(data
									.getComp_id().getTeksttdy());
						}
					}, JLabel.CENTER);
			kysaiListTable.addItem(
					"kojnksif.list.tekenddy",
					new DefaultPropertyOperator<JKysai>() {


						@Override
						public Object getProperty(JKysai data) {
							// The maximum date marks an open-ended end date, so such a row shows
							// an empty cell instead of a formatted far-future date.
							if (DateUtil.getMaximumDate().equals(data.getTekenddy())) {
								return "";
							}
							return JKDateUtil.convertDateToFormattedString(data
									.getTekenddy());
						}

					}, JLabel.CENTER);
			kysaiListTable.addKubunItem("kojnksif.list.kykanykn",
					"kykanykn",KubunJkcmnCategory.KYOSAIKANYUSYA);
			kysaiListTable.addItem("kojnksif.list.kyosaino", "kyosaino");
			kysaiListTable.addItem("kojnksif.list.tantokyu", "tantokyu");
			kysaiListTable.addItem("kojnksif.list.chotokyu", "chotokyu");
			kysaiListTable.addListDClickListener(this);

			kysaiListTable.setColumnWidth(COLSIZE_KYSAILIST);
		}

		return kysaiListTable;
	}

	@Override
	public void selected(CListSelectedEvent event) {
		// The view row is mapped to a model index before the JKysai is read, so the dialog gets
		// the row the user sees even when the view order differs from the model.
		int selectedRow = getSelectedSykuIndex();

		int modelIndex = getKysaiListTable().modelIndex(selectedRow);

		JKysai jkysai = getKysaiListTable().getData(modelIndex);

		constructUpdateDialog(jkysai);
	}

	/**
	 * Builds a JKysai whose key holds only teksttdy; kyuyog is set even though no list column
	 * shows it.
	 */
	private JKysai makeSampleData(java.util.Date teksttdy,
			java.util.Date tekenddy, String kykanykn, String kyosaino,
			String tantokyu, String chotokyu, Integer kyuyog) {
		JKysai jkysai = new JKysai();
		JKysaiPK jkysaiPK = new JKysaiPK();

		jkysai.setComp_id(jkysaiPK);
		jkysaiPK.setTeksttdy(teksttdy);
		jkysai.setTekenddy(tekenddy);
		jkysai.setKykanykn(kykanykn);
		jkysai.setKyosaino(kyosaino);
		jkysai.setTantokyu(tantokyu);
		jkysai.setChotokyu(chotokyu);
		jkysai.setKyuyog(kyuyog);

		return jkysai;
	}

	/**
	 * This method initializes syozkInfoPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
					this.getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 275));
		}
		return syozkInfoPanel;
	}

	/**
	 * This method initializes syozkPanel
	 * 
	 * @return SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new java.awt.Point(6, 15));
			syozkPanel
					.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(
					JKDateUtil.getEraType());
			// The era type is set before clear, so the nendo spinner is reset under that era
			// setting.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	@Override
	public void clear() {
		// Resets in this order: an empty result list (which also disables the list button and
		// zeroes the count), then the disabled detail tab, the cleared messages and the wiped
		// condition widgets.
		setKyosyList(new ArrayList<JKysykBaseResponse>());
		setEnabled(getBodyTabbedPane(), getKysaiPanel(), false);
		getMessageViewer().clear();
		SwingUtil.clearState(getConditionPanel());
		// clearState also wipes zaisykknPanel, so its default choice has to be set again
		// afterwards.
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

	}

	protected JKyosyAppService getJKyosyAppService() {
		return (JKyosyAppService) ApplicationServiceRegistry
				.getServiceObject(JKyosyAppService.class);
	}

	protected JKysaiAppService getJKysaiAppService() {
		return (JKysaiAppService) ApplicationServiceRegistry
				.getServiceObject(JKysaiAppService.class);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the values of the condition panel's components into the request's fields and
		// returns the same instance, so callers can chain on the typed request.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });
		return request;
	}

	protected boolean verify() {
		getMessageViewer().clear();

		boolean result = true;
		// All checking is left to the base condition panel; the syozk and syosai panels are not
		// checked here.
		if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
			result = false;
		}

		return result;
	}

	protected void find() {
		long start = System.currentTimeMillis();
		if (verify()) {
			setKyosyList(findKojnSykuList());

			// A single hit is opened at once; zero hits show a no-result dialog; with several hits
			// the detail tab stays disabled until the user picks one.
			if (getKyosyList().size() == 1) {
				selectKyosyAt(0);
			} else if (getKyosyList().size() == 0) {
				// Replaces the empty result with a fresh empty list before the tab is disabled and
				// the messages are cleared.
				setKyosyList(new ArrayList<JKysykBaseResponse>());
				setEnabled(getBodyTabbedPane(), getKysaiPanel(), false);
				getMessageViewer().clear();
				SwingUtil.showNoSearchResultDialog(this);
				// Returning here means a search with no hits is not timed in the log.
				return;
			} else {
				setEnabled(getBodyTabbedPane(), getKysaiPanel(), false);
			}
		} else {
			SwingUtil.showErrorInfoDialog(this);

		}
		long stop = System.currentTimeMillis();
		// Logs the elapsed milliseconds of a search, whether it passed or failed validation.
		logger.warn("【共済情報照会-検索時間： " + (stop - start) + " ミリ秒】", new Object[] { "" });

	}

	protected List<JKysykBaseResponse> findKojnSykuList() {
		FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
		// Limits the results to records valid on today's date, read from JAgmtr under the alias
		// jagmtr.
		request.setYukoSysdate(JKDateUtil.getThisDate());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");

		// Select句の作成
		List<String> selectItems = new ArrayList<String>();
		// The first four columns are the key parts that setEditKyosy later copies into JAgmtiPK
		// (kojinId, kyosyoid, keyakNo, teksttdy).
		selectItems.add("id.kojinId");
		selectItems.add("id.kyosyoid");
		selectItems.add("id.keyakNo");
		selectItems.add("id.teksttdy");
		selectItems.add("keisttdy");
		selectItems.add("kysykNo");
		selectItems.add("shimeiC");
		selectItems.add("shimeiK");
		selectItems.add("kszknamr");
		selectItems.add("mibunCd");
		selectItems.add("zaisykkn");

		// セレクトリスト : 誕生日
		selectItems.add("birthday");
		// セレクトリスト : 性別区分
		selectItems.add("seibetkn");

		// セレクトリスト : 組合員証番号
		selectItems.add("ksonknno");

		request.setSelectItems(selectItems);

		// The limiter writes its row count into the request before the service call, and
		// setKyosyList checks the returned list against it.
		findResultLimitter.setCount(request);
		return getJKyosyAppService().findKyosyList(request);
	}

	protected List<JKysykBaseResponse> getKyosyList() {
		return kyosyList;
	}

	protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {
		// When adjust reports false, an error carrying the maximum count is queued, but the list
		// is still shown.
		if (!findResultLimitter.adjust(resultKyosyList)) {
			addErrorMessage(null, "excess.error.message",
					findResultLimitter.getFindMaxCount());
		}
		this.kyosyList = resultKyosyList;
		getKojinListTable().setDataList(this.kyosyList);
		getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
		// The list-mode button is only usable when there are rows to show.
		if (resultKyosyList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		// The count is taken after adjust has run, so it matches what the table shows.
		setKyosyCountText(getKyosyList().size());
	}

	private void setKyosyCountText(int count) {
		kojinListHeaderCountLabel.setText(String.format("検索結果[%s件]", count));
	}

	protected void setEnabled(JTabbedPane tabbedPane, Component component,
			boolean enabled) {
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		// indexOfComponent returns -1 when the component is not a tab of this pane; the assertion
		// rejects that case before setEnabledAt runs.
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0,
				"指定されたコンポーネントが指定されたタブパネル上に存在しません。");

		tabbedPane.setEnabledAt(index, enabled);
	}

	protected void selectNowSelectedRowKyosy() {
		int selectedRow = getSelectedKyosyIndex();

		selectKyosyAt(selectedRow);
	}

	protected void selectKyosyAt(int kyosyListIndex) {
		// Expects a view index below the number of results, for example from the table selection
		// or the previous/next buttons.
		Assert.isTrue(kyosyListIndex < getKyosyList().size());
		getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
		// Converts the view row to a model row before reading kyosyList; for example, view row 0
		// may map to model row 5 when the view order differs.
		int selectedRow = getKojinListTable().modelIndex(kyosyListIndex);
		selectedKyosy = getKyosyList().get(selectedRow);
		setSelectedKyosy(selectedKyosy);

		// The neighbour buttons and the counter are updated before the detail tab is enabled and
		// brought to the front.
		changePreNextButtonDisplay(kyosyListIndex);
		setEnabled(getBodyTabbedPane(), getKysaiPanel(), true);

		getBodyTabbedPane().setSelectedComponent(getKysaiPanel());

		// Leaves list mode so the detail tab the user just moved to is visible.
		if (isKyosyListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// Loading the JKysai rows and the base-info key comes last, after the selection and the
		// layout are settled.
		setEditKyosy(selectedKyosy);
	}

	protected boolean isKyosyListDisplayMode() {
		// Divider position 1 is the list-mode marker; any other position counts as basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected boolean isBasicDisplayMode() {
		return !isKyosyListDisplayMode();
	}

	protected void changeToKyosyListDisplayMode() {
		// Moving the divider to 1 makes the split pane remember the previous position, such as
		// 440, as its last divider location.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource("/img/select_next.gif")));
	}

	protected void changeToBasicDisplayMode() {
		// Restores the position saved when list mode was entered, for example from 1 back to 440.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource("/img/select_prev.gif")));
	}

	protected void setEditKyosy(JKysykBaseResponse kyosy) {

		// 選択された教職員の共済情報を取得して、共済リストに設定
		JKysaiRequest jkysaiRequest = new JKysaiRequest();
		jkysaiRequest.setKojinid(kyosy.getKojinId());

		SortItemList sort = new SortItemList();
		// Sorts by the key's start date in descending order, so the newest JKysai row comes first.
		sort.add(new SortItem(new String("id.teksttdy"), "", SortItem.ORDER.DESC));
		jkysaiRequest.setSort(sort);

		List<JKysai> list = getJKysaiAppService().findJKysaiList(jkysaiRequest);
		setJKysaiList(list);

		getKysaiListTable().setDataList(getJKysaiList());
		getKysaiListTable().setColumnWidth(COLSIZE_KYSAILIST);

		// The title shows the number of loaded rows, for example 4 for a person with four JKysai
		// records.
		getKysaiListPanel().setTitleLetter(
				MessageManager.getMessage(this.getLocale(),
						"kojnksif.jkysailist.title", getJKysaiList().size()));

		//-- 基本情報パネルのキー情報を設定
		JAgmtiPK agmtiPK = new JAgmtiPK();
		agmtiPK.setKojinId(kyosy.getKojinId());
		agmtiPK.setKyosyoid(kyosy.getKyosyoid());
		agmtiPK.setKeyakNo(kyosy.getKeyakNo());
		agmtiPK.setTeksttdy(kyosy.getTeksttdy());
		getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);

	}

	/**
	 * 前後ボタンの状態を現在選択しているテーブルの行に応じて更新します。
	 * 
	 * @param kyosyListIndex
	 */
	protected void changePreNextButtonDisplay(int kyosyListIndex) {
		beforeSelectedRow = kyosyListIndex;

		// The first view row has no previous person, so the button is disabled and its tooltip
		// emptied.
		if (kyosyListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			// The tooltip shows the previous person's kysykNo, found through modelIndex because
			// kyosyListIndex is a view index.
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
			JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
			getPreButton().setToolTipText(preKyosy.getKysykNo());
			getPreButton().setEnabled(true);
		}
		// The last view row has no next person; with a single result, both buttons end up
		// disabled.
		if (kyosyListIndex == getKyosyList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
			JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
			getNextButton().setToolTipText(nextKyosy.getKysykNo());
			getNextButton().setEnabled(true);
		}

		if (getKyosyList().size() > 0) {
			// The counter is 1-based, so view index 2 of 10 results shows "3 / 10"; with no
			// results the label is hidden.
			int selectedKysykNo = kyosyListIndex + 1;
			countLabel.setText(String.format("%s / %s", selectedKysykNo,
					getKyosyList().size()));
			countLabel.setVisible(true);
		} else {
			countLabel.setVisible(false);
		}
	}

	protected JKysykBaseResponse getSelectedKyosy() {
		return selectedKyosy;
	}

	protected void setSelectedKyosy(JKysykBaseResponse selectedKyosy) {
		this.selectedKyosy = selectedKyosy;
	}

	protected List<JKysai> getJKysaiList() {
		return jkysaiList;
	}

	protected void setJKysaiList(List<JKysai> jsyokyList) {
		this.jkysaiList = jsyokyList;
	}

	protected int getSelectedSykuIndex() {
		return getKysaiListTable().getSelectedRow();
	}

	protected void constructUpdateDialog(JKysai jkysai) {
		KojnKsifKysaiDialog dialog = null;
		// The dialog is owned by the enclosing frame when one is found, and is created without an
		// owner otherwise.
		java.awt.Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			dialog = new KojnKsifKysaiDialog(getSelectedKyosy(), jkysai,
					parentFrame);

		} else {
			dialog = new KojnKsifKysaiDialog(getSelectedKyosy(), jkysai);
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible, so the call blocks until the dialog is closed.
		dialog.setModal(true);
		dialog.setVisible(true);
	}

	protected int getSelectedKyosyIndex() {
		// Returns a view index, which is -1 when no row is selected.
		int selectedRow = getKojinListTable().getSelectedRow();
		return selectedRow;
	}

	protected int getBeforeSelectedKyosyIndex() {
		return beforeSelectedRow;
	}
}
