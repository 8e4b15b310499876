/*
 * A Swing screen that searches SKgtrk records and edits one at a time, built on
 * AbstractRegisterPanel with FindKgtrkListRequest as its search request. A fixed vertical split
 * holds a tabbed pane on top, with a search-condition tab and an edit tab that starts disabled,
 * and a result list with a count header below. findDataList maps the condition components into a
 * request, applies the result limiter, fixes kapplykn and calls WbrsKiguAppService. findData
 * reloads one record by kigyoucd, and getUpdateRequest with updateData send the edited values
 * back. Every child component is built lazily by its getter, and the panel listens to the inspect
 * tab so that choosing KIGYOUSINSA_YES makes three base-info fields required and input-checked,
 * while any other choice releases them.
 */
package com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing;

import com.belnonex.campus.domain.SJgtrk;
import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKgtrkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyousinsaknPanel;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.KigyousinsaknSelectedEvent;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.KigyousinsaknSelectedListener;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.WbrsBikouPanel;
import com.belnonex.campus.system.syusy.wbrs.common.ui.swing.WbrsKigyoInspectPanel;
import com.belnonex.campus.system.syusy.wbrs.kigu.app.WbrsKiguAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenuBar;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * 企業情報登録画面
 * 
 * 
 */
public class WbrsKiguPanel extends
		AbstractRegisterPanel<SKgtrk, FindKgtrkListRequest, SKgtrk> implements
		KigyousinsaknSelectedListener {

	private static final long serialVersionUID = -7355765676416301909L;

	/**
	 * Top component is the main tabbed pane and bottom component is the result list panel; both
	 * are wired in getMainSplitPane.
	 */
	private JSplitPane mainSplitPane;

	private CTabbedPane mainTabbedPane;

	private CPanel conditionPanel;

	/**
	 * The edit tab, returned by getEditPanel; it holds the base panel, the extend-info tabs, the
	 * update and paging buttons and countLabel.
	 */
	private CPanel kgtrkPanel;

	private CPanel baseInfoPanel;

	private CItemLabel kigyocdItemLabel;

	private KigyoucdVariousPanel kigyoucdVariousPanel;

	private MultiSearchFieldPanel kignamMultiSearchFieldPanel;

	private CButton clearButton;

	private CButton searchButton;

	private CPanel kgtrkListPanel;

	private CPanel kgtrkListHeaderPanel;

	private CTableScrollPane kgtrkListScrollPane;

	/**
	 * Created only inside getKgtrkListHeaderPanel, so getDataListHeaderCountLabel returns null
	 * until the list header has been built.
	 */
	private CLabel kgtrkListHeaderCountLabel;

	private CButton displayListButton;

	private CTabbedPane extendInfoTabbedPane;

	private WbrsKiguKgtrkBaseInfoPanel wbrsKiguKgtrkBaseInfoPanel;

	private WbrsKiguKgtrkSyosaiInfoPanel wbrsKiguKgtrkSyosaiInfoPanel;

	private WbrsKiguKgtrkBasePanel wbrsKiguKgtrkBasePanel;

	private WbrsKiguKgtrkOthersPanel wbrsKiguKgtrkOthersPanel;

	private WbrsKiguKgtrkAddressPanel wbrsKiguKgtrkAddressPanel;

	private CButton preButton;

	/**
	 * Created only inside getEditPanel, between the previous and next buttons, so getCountLabel
	 * returns null until the edit tab has been built.
	 */
	private CLabel countLabel;

	private CButton nextButton;

	private CButton updateButton;

	private CListTable<SKgtrk> kgtrkListTable;

	private WbrsKiguJgtrkPanel wbrsKiguJgtrksyoPanel;

	private WbrsBikouPanel<SJgtrk> tokkiBikouPanel;

	private CPanel syosaiPanel;

	private CItemLabel kigadrcdLabel;

	private CPanel sinseFromToPanel;

	/**
	 * Its text is reused as the component name of dateTextFieldFromToPanel, so it must be created
	 * before that panel.
	 */
	private CItemLabel sinseDayLabel;

	private DateTextFieldFromToPanel dateTextFieldFromToPanel;

	private KigyousinsaknPanel wbrsKiguSinsaPanel;

	private WbrsKigyoInspectPanel<SKgtrk> wbrsKiguKgtrkInspectPanel;

	/**
	 * This method initializes
	 */
	public WbrsKiguPanel() {
		// The base class is set up first, so the inherited findResultLimitter field exists before
		// initialize assigns it.
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// The size and the split pane's 950 by 573 size leave a one-pixel strip on the left, where
		// the split pane is placed at x = 1.
		this.setSize(new Dimension(952, 573));
		this.setLocation(new Point(0, 0));
		this.add(getMainSplitPane(), null);
		// findDataList hands each search request to this limiter through setCount, so it must
		// exist before the first search; its bound comes from getFindMaxCount().
		findResultLimitter = new FindResultLimitter(getFindMaxCount());
	}

	/**
	 * This method initializes jSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	@Override
	protected JSplitPane getMainSplitPane() {
		// Each getter in this class builds its component once, caches it in a field and returns
		// the same instance on later calls.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setSize(new Dimension(950, 573));
			// The divider sits at 414 pixels and the pane is disabled, which stops the user from
			// dragging the divider, so the tabs and the list keep fixed heights.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setEnabled(false);
			// Building the top component calls getConditionPanel and getEditPanel, so both tabs
			// and their children exist once this split pane exists.
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getKgtrkListPanel());
			mainSplitPane.setLocation(new Point(1, 0));
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes jTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	@Override
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setPreferredSize(new Dimension(78, 48));
			mainTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.maintab", new Object[] {}), null,
					getConditionPanel(), null);
			mainTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.sinseiinfo", new Object[] {}), null,
					getEditPanel(), null);
			// Only the condition tab is usable when the screen opens; the edit tab starts
			// disabled.
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getEditPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	@Override
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// The one-by-one preferred size lets the split pane set the real height; children are
			// placed by their own locations and sizes.
			conditionPanel.setPreferredSize(new Dimension(1, 1));
			conditionPanel.add(getSinseFromToPanel(), null);
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getSearchButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	@Override
	protected CPanel getEditPanel() {
		// countLabel is created inside this branch, so every caller of getCountLabel depends on
		// this method having run once.
		if (kgtrkPanel == null) {

			countLabel = new CLabel();
			// Placed at x = 153 and 56 wide, so it spans 153 to 209, between the previous button
			// ending at 9 + 141 = 150 and the next button starting at 213.
			countLabel.setLocation(new Point(153, 357));
			countLabel.setSize(new Dimension(56, 24));
			countLabel.setHorizontalAlignment(CLabel.CENTER);
			kgtrkPanel = new CPanel();
			kgtrkPanel.setPreferredSize(new Dimension(1, 1));
			kgtrkPanel.add(getWbrsKiguKgtrkBasePanel(), null);
			kgtrkPanel.add(getExtendInfoTabbedPane(), null);
			kgtrkPanel.add(getUpdateButton(), null);
			kgtrkPanel.add(getPreButton(), null);
			kgtrkPanel.add(getNextButton(), null);
			kgtrkPanel.add(countLabel, null);
			// 基本情報パネルのSetupBaseInfoPanelを設定
			this.getWbrsKiguKgtrkBasePanel().setBaseInfoPanel(
					getWbrsKiguKgtrkBaseInfoPanel());
		}
		return kgtrkPanel;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			kigyocdItemLabel = new CItemLabel();
			kigyocdItemLabel.setLocation(new Point(6, 15));
			kigyocdItemLabel.setSize(new Dimension(81, 21));
			kigyocdItemLabel.setMessage("wbrskigu.label.kgtrkucd");
			baseInfoPanel = new CPanel();
			baseInfoPanel.setTitleLetterMessage("wbrskigu.title.baseinfo");
			// Placed at y = 54, just below sinseFromToPanel, which spans y = 6 to 51.
			baseInfoPanel.setLocation(new Point(9, 54));
			baseInfoPanel.setSize(new Dimension(924, 72));
			baseInfoPanel.add(kigyocdItemLabel, null);
			baseInfoPanel.add(getKigyoucdVariousPanel(), null);
			baseInfoPanel.add(getKignamMultiSearchFieldPanel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
		if (kigyoucdVariousPanel == null) {
			kigyoucdVariousPanel = new KigyoucdVariousPanel();
			kigyoucdVariousPanel.setLocation(new Point(93, 15));
			// The search button inside the code panel is turned on for this screen.
			kigyoucdVariousPanel.setSearchButtonVisible(true);
		}
		return kigyoucdVariousPanel;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
		if (kignamMultiSearchFieldPanel == null) {
			kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			// Name matching defaults to partial search rather than another search type.
			kignamMultiSearchFieldPanel
					.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			kignamMultiSearchFieldPanel.setLocation(new Point(3, 39));
			kignamMultiSearchFieldPanel.setLabelText(MessageManager.getMessage(
					"wbrskigu.ilabel.kignam", new Object[] {}));
			// Names the request property this field's value goes to when findDataList maps the
			// condition components into FindKgtrkListRequest.
			kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
			kignamMultiSearchFieldPanel
					.setToolTipText(MessageManager.getMessage(
							"wbrskigu.label.variousmatch", new Object[] {}));
			// The component name is set to the same label text, so the field reports under its
			// visible label.
			kignamMultiSearchFieldPanel.setName(MessageManager.getMessage(
					"wbrskigu.ilabel.kignam", new Object[] {}));
		}
		return kignamMultiSearchFieldPanel;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	@Override
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 357));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
		}
		return clearButton;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected CPanel getKgtrkListPanel() {
		if (kgtrkListPanel == null) {
			kgtrkListPanel = new CPanel();
			kgtrkListPanel.setLayout(new BorderLayout());
			kgtrkListPanel.add(getKgtrkListHeaderPanel(), BorderLayout.NORTH);
			kgtrkListPanel.add(getKgtrkListScrollPane(), BorderLayout.CENTER);
		}
		return kgtrkListPanel;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected CPanel getKgtrkListHeaderPanel() {
		if (kgtrkListHeaderPanel == null) {
			kgtrkListHeaderCountLabel = new CLabel();
			kgtrkListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
			// Shows a result count of 0 until the first search replaces it.
			kgtrkListHeaderCountLabel.setMessageWithParams(
					"find.message.findresult", new Object[] { 0 });

			kgtrkListHeaderPanel = new CPanel();
			kgtrkListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kgtrkListHeaderPanel.add(kgtrkListHeaderCountLabel, null);
			kgtrkListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kgtrkListHeaderPanel;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	protected CTableScrollPane getKgtrkListScrollPane() {
		if (kgtrkListScrollPane == null) {
			kgtrkListScrollPane = new CTableScrollPane();
			kgtrkListScrollPane.setPreferredSize(new Dimension(450, 418));
			// This and getDataListTable call each other; the recursion ends because each assigns
			// its own field before calling the other, so the second call just returns the cached
			// instance.
			kgtrkListScrollPane.setViewportView(getDataListTable());
			kgtrkListScrollPane
					.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return kgtrkListScrollPane;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	@Override
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					"/img/select_prev.gif")));
			displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
			// The list display button starts disabled.
			displayListButton.setEnabled(false);
		}
		return displayListButton;
	}

	/**
	 * This method initializes wbrsKiguKgtrkBasePanel
	 * 
	 * @return com.belnonex.campus.system.syusy.wbrs.kigu.ui.swing.
	 *         WbrsKiguKgtrkBasePanel
	 */
	protected WbrsKiguKgtrkBasePanel getWbrsKiguKgtrkBasePanel() {
		if (wbrsKiguKgtrkBasePanel == null) {
			wbrsKiguKgtrkBasePanel = new WbrsKiguKgtrkBasePanel();
			wbrsKiguKgtrkBasePanel.setSize(new Dimension(925, 49));
			wbrsKiguKgtrkBasePanel.setLocation(new Point(9, 6));
		}
		return wbrsKiguKgtrkBasePanel;
	}

	/**
	 * This method initializes jTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	protected CTabbedPane getExtendInfoTabbedPane() {
		if (extendInfoTabbedPane == null) {
			extendInfoTabbedPane = new CTabbedPane();
			// Placed at y = 57, just below the base panel at y = 6 with height 49; height 290 ends
			// at 347, above the button row at y = 357.
			extendInfoTabbedPane.setLocation(new Point(9, 57));
			extendInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
			extendInfoTabbedPane.setSize(new Dimension(925, 290));
			// Tab order: base info, details, address, the jgtrk panel, others, remarks, then the
			// inspect tab; isChanged checks these children in this order.
			extendInfoTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.kgtrkbaseinfotab", new Object[] {}), null,
					getWbrsKiguKgtrkBaseInfoPanel(), null);
			extendInfoTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.kgtrksyosaitab", new Object[] {}), null,
					getWbrsKiguKgtrkSyosaiInfoPanel(), null);
			extendInfoTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.kgtrkaddresstab", new Object[] {}), null,
					getWbrsKiguKgtrkAddressPanel(), null);
			extendInfoTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.kgtrkjgtrksyotab", new Object[] {}), null,
					getWbrsKiguJgtrksyoPanel(), null);
			extendInfoTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.kgtrkotherstab", new Object[] {}), null,
					getWbrsKiguKgtrkOthersPanel(), null);
			extendInfoTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.bikou", new Object[] {}), null,
					getTokkiBikouPanel(), null);
			extendInfoTabbedPane.addTab(MessageManager.getMessage(
					"wbrskigu.title.sinsa", new Object[] {}), null,
					getWbrsKiguKgtrkInspectPanel(), null);
		}
		return extendInfoTabbedPane;
	}

	/**
	 * 前へボタンの取得
	 * 
	 * @return このクラスで使用される前へボタン
	 */
	@Override
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			// Sits at the left end of the button row at y = 357, the same row as countLabel and
			// the next button.
			preButton.setLocation(new Point(9, 357));
			preButton.setSize(new Dimension(141, 24));
			preButton.setMessage("wbrskigu.pre.button");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					"/img/i_arrowl.gif")));
		}
		return preButton;
	}

	/**
	 * 次へボタンの取得
	 * 
	 * @return このクラスで使用される次へボタン
	 */
	@Override
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			// Leading text puts the label before the icon, so the right arrow appears on the right
			// side of the button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.setLocation(new Point(213, 357));
			nextButton.setSize(new Dimension(141, 24));
			nextButton.setMessage("wbrskigu.next.button");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					"/img/i_arrowr.gif")));
		}
		return nextButton;
	}

	/**
	 * 更新ボタンの取得
	 * 
	 * @return このクラスで使用される更新ボタン
	 */
	@Override
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Shares the location (783, 357) with the search button; they sit on different tabs,
			// so they never show together.
			updateButton.setLocation(new Point(783, 357));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
		}
		return updateButton;
	}

	/**
	 * wbrsKiguKgtrkAddressPanelの取得
	 * 
	 * @return このクラスで使用されるwbrsKiguKgtrkAddressPanel
	 */
	protected WbrsKiguKgtrkAddressPanel getWbrsKiguKgtrkAddressPanel() {
		if (wbrsKiguKgtrkAddressPanel == null) {
			wbrsKiguKgtrkAddressPanel = new WbrsKiguKgtrkAddressPanel();
		}
		return wbrsKiguKgtrkAddressPanel;
	}

	/**
	 * wbrsKiguKgtrkOthersPanelの取得
	 * 
	 * @return このクラスで使用されるwbrsKiguKgtrkOthersPanel
	 */
	protected WbrsKiguKgtrkOthersPanel getWbrsKiguKgtrkOthersPanel() {
		if (wbrsKiguKgtrkOthersPanel == null) {
			wbrsKiguKgtrkOthersPanel = new WbrsKiguKgtrkOthersPanel();
		}
		return wbrsKiguKgtrkOthersPanel;
	}

	/**
	 * 企業属性照会パネルの取得
	 * 
	 * @return このクラスで使用される企業属性照会パネル
	 */
	protected WbrsKigyoInspectPanel<SKgtrk> getWbrsKiguKgtrkInspectPanel() {
		if (wbrsKiguKgtrkInspectPanel == null) {
			// Built with the SKgtrk class as its type parameter.
			wbrsKiguKgtrkInspectPanel = new WbrsKigyoInspectPanel<SKgtrk>(
					SKgtrk.class);
			// イベントリスナの追加
			wbrsKiguKgtrkInspectPanel
					.addKigyousinsaknSelectedListener(WbrsKiguPanel.this);
		}
		return wbrsKiguKgtrkInspectPanel;
	}

	/**
	 * WbrsKiguKgtrkBaseInfoPanelの編集エリア取得
	 * 
	 * @return このクラスで使用されるWbrsKiguKgtrkBaseInfoPanel
	 */
	protected WbrsKiguKgtrkBaseInfoPanel getWbrsKiguKgtrkBaseInfoPanel() {
		if (wbrsKiguKgtrkBaseInfoPanel == null) {
			wbrsKiguKgtrkBaseInfoPanel = new WbrsKiguKgtrkBaseInfoPanel();
		}
		return wbrsKiguKgtrkBaseInfoPanel;
	}

	/**
	 * WbrsKiguKgtrkSyosaiInfoPanelの取得
	 * 
	 * @return このクラスで使用されるWbrsKiguKgtrkSyosaiInfoPanel
	 */
	protected WbrsKiguKgtrkSyosaiInfoPanel getWbrsKiguKgtrkSyosaiInfoPanel() {
		if (wbrsKiguKgtrkSyosaiInfoPanel == null) {
			wbrsKiguKgtrkSyosaiInfoPanel = new WbrsKiguKgtrkSyosaiInfoPanel();
		}
		return wbrsKiguKgtrkSyosaiInfoPanel;
	}

	/**
	 * kgtrkListTableの取得
	 * 
	 * @return このクラスで使用されるkgtrkListTable
	 */
	@Override
	protected CListTable<SKgtrk> getDataListTable() {
		if (kgtrkListTable == null) {
			kgtrkListTable = new CListTable<SKgtrk>();
			kgtrkListTable.setSize(new Dimension(668, 90));
			kgtrkListTable.setMinimumSize(new Dimension(668, 90));
			// When a column is resized, only the columns to its right adjust; single-row selection
			// means at most one record is picked at a time.
			kgtrkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kgtrkListTable.setEnabled(true);
			kgtrkListTable.setRequestFocusEnabled(true);
			kgtrkListTable.setOpaque(true);
			kgtrkListTable.setColumnSelectionAllowed(false);
			kgtrkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kgtrkListTable.setShowGrid(true);
			kgtrkListTable.setShowHorizontalLines(true);
			kgtrkListTable.setShowVerticalLines(true);
			kgtrkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Gives the table its enclosing scroll pane; this call is what ends the mutual getter
			// recursion described in getKgtrkListScrollPane.
			kgtrkListTable.setPane(this.getKgtrkListScrollPane());
			// Columns in order: kapplydy shown as a Christian-era date, kigyoucd, kignamC, and
			// ksinsakn shown as a KIGYOUSINSA kubun value.
			kgtrkListTable.addDateItem("wbrskigu.label.sinseiday", "kapplydy",
					DateUtil.EraType.CHRISTIAN_ERA);
			kgtrkListTable.addItem("wbrskigu.label.kgtrkucd", "kigyoucd");
			kgtrkListTable.addItem("wbrskigu.ilabel.kignam", "kignamC");
			kgtrkListTable.addKubunItem("wbrskigu.label.sinsa", "ksinsakn",
					KubunSyusyCategory.KIGYOUSINSA);
		}
		return kgtrkListTable;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return CButton
	 */
	@Override
	protected CButton getSearchButton() {
		if (searchButton == null) {
			searchButton = new CButton();
			// Shares its location with the update button on the edit tab.
			searchButton.setLocation(new Point(783, 357));
			searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
		}
		return searchButton;
	}

	@Override
	protected void setSelectedData(SKgtrk kgtrk) {
		// Stores the record in the inherited selectedData field, which isChanged and
		// getUpdateRequest read.
		this.selectedData = kgtrk;
	}

	/**
	 * 状態変化があるかを返します。<br>
	 * SelectedDataはNULL場合、falseを返します。<br>
	 * 基本情報パネルまたは子Tabパネルに変更がある場合にtrueを返す。
	 * 
	 * @return 状態変化があればTRUE、無ければFALSE
	 */
	@Override
	public boolean isChanged() {
		// With no selected record there is nothing being edited, so input on the edit tab never
		// counts as a change.
		if (this.getSelectedData() == null) {
			return false;
		}
		// 基本情報パネルに変更がある場合はtrueを返す
		if (this.getWbrsKiguKgtrkBasePanel().isChanged()) {
			return true;
		}
		// 子タブ内の画面に入力された場合には変更ありと判断します。
		for (Component tab : this.getExtendInfoTabbedPane().getComponents()) {
			if (tab instanceof StateChangeChecker
					&& ((StateChangeChecker) tab).isChanged()) {
				return true;
			}
		}
		return false;
	}

	protected WbrsKiguJgtrkPanel getWbrsKiguJgtrksyoPanel() {
		if (wbrsKiguJgtrksyoPanel == null) {
			// The jgtrk panel receives this panel as its constructor argument.
			wbrsKiguJgtrksyoPanel = new WbrsKiguJgtrkPanel(WbrsKiguPanel.this);
		}
		return wbrsKiguJgtrksyoPanel;
	}

	@Override
	protected CButton getCreateButton() {
		return null;
	}

	@Override
	protected void displayNewDialog(DIALOG_TYPE dlgType) {
	}

	/**
	 * 格Label取得
	 * 
	 * @return 格Label
	 */
	@Override
	protected CLabel getDataListHeaderCountLabel() {
		return kgtrkListHeaderCountLabel;
	}

	/**
	 * 格Label取得
	 * 
	 * @return 格Label
	 */
	@Override
	protected CLabel getCountLabel() {
		return countLabel;
	}

	/**
	 * 企業を見つける
	 * 
	 * @param dataBean
	 *            dataBean
	 * 
	 * @return 検索結果
	 */
	@Override
	protected SKgtrk findData(SKgtrk dataBean) {
		// Reloads the record by its kigyoucd alone, so dataBean must be non-null and carry the
		// code; its other fields are ignored.
		return getWbrsKiguAppService().findKgtrk(dataBean.getKigyoucd());
	}

	protected WbrsKiguAppService getWbrsKiguAppService() {
		// Looked up from the registry on every call rather than cached, and cast to
		// WbrsKiguAppService.
		return (WbrsKiguAppService) ApplicationServiceRegistry
				.getServiceObject(WbrsKiguAppService.class);
	}

	/**
	 * 企業詳細更新
	 * 
	 * @param kgtrk
	 *            kgtrk
	 */
	@Override
	protected void updateData(SKgtrk kgtrk) {
		// The whole edited record goes to the service's updateKgtrkAndKigyoForKsinsaknYes method.
		getWbrsKiguAppService().updateKgtrkAndKigyoForKsinsaknYes(kgtrk);
	}

	@Override
	protected void createData(SKgtrk date) {
	}

	/**
	 * 更新リクエストを取得する。
	 * 
	 * @return 選択対象の更新リクエスト
	 */
	@Override
	protected SKgtrk getUpdateRequest() {
		SKgtrk kgtrk = new SKgtrk();
		// A new record is filled from the edit panel's components, so fields without a mapped
		// component stay at their defaults.
		SwingUtil.mappingComponentsToRequest(kgtrk, getEditPanel()
				.getComponents());
		// 企業コードを更新リクエストに追加する。
		kgtrk.setKigyoucd(getSelectedData().getKigyoucd());
		return kgtrk;
	}

	/**
	 * 検索させる。
	 * 
	 * @return 企業リスト
	 */
	@Override
	protected List<SKgtrk> findDataList() {
		// Fails early when the service cannot be found in the registry, before any request is
		// built.
		Assert.state(getWbrsKiguAppService() != null);
		// 以下請求の検索条件クラス
		FindKgtrkListRequest request = new FindKgtrkListRequest();
		// Mapping covers the date range, kigyoucd, name and inspect-status conditions placed on
		// the condition panel.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());
		findResultLimitter.setCount(request);
		// 登録一覧状態ステータス[後続処理]区分設定
		request.setKapplykn(KubunSyusy.KIGYOTEISYUTU_TEISYUTU.getValue());
		return getWbrsKiguAppService().findKgtrkList(request);
	}

	@Override
	protected boolean deleteData() {
		return true;
	}

	/**
	 * 選択されたデータを一覧データに変換する。
	 * 
	 * @param selectedData
	 *            selectedData
	 * 
	 * @return 一覧データ
	 */
	@Override
	protected SKgtrk convertSelectedDataToListData(SKgtrk selectedData) {
		// 一覧データと選択データは同じ型なので、そのまま返す。
		return selectedData;
	}

	@Override
	protected CButton getEntryButton() {
		return new CButton();
	}

	protected WbrsBikouPanel<SJgtrk> getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			// Built with SJgtrk as its type, unlike the SKgtrk used elsewhere on this screen.
			tokkiBikouPanel = new WbrsBikouPanel<SJgtrk>(SJgtrk.class);
		}
		return tokkiBikouPanel;
	}

	@Override
	public JMenuBar getMenuBar() {
		return null;
	}

	/**
	 * This method initializes syosaiPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			// Labels the inspect-status selector with the same message key that heads the list's
			// ksinsakn column.
			kigadrcdLabel = new CItemLabel();
			kigadrcdLabel.setSize(new Dimension(81, 21));
			kigadrcdLabel.setMessage("wbrskigu.label.sinsa");
			kigadrcdLabel.setLocation(new Point(8, 15));
			syosaiPanel = new CPanel();
			syosaiPanel.setSize(new Dimension(924, 45));
			// Placed at y = 130, below baseInfoPanel, which spans y = 54 to 126.
			syosaiPanel.setLocation(new Point(9, 130));
			syosaiPanel.setTitleLetterMessage("wbrskigu.title.info");
			syosaiPanel.add(kigadrcdLabel, null);
			syosaiPanel.add(getWbrsKiguSinsaPanel(), null);
		}
		return syosaiPanel;
	}

	/**
	 * This method initializes sinseFromToPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	protected CPanel getSinseFromToPanel() {
		if (sinseFromToPanel == null) {
			// The label is created before getDateTextFieldFromToPanel is called, because that
			// getter reads the label's text.
			sinseDayLabel = new CItemLabel();
			sinseDayLabel.setLocation(new Point(6, 15));
			sinseDayLabel.setMessage("wbrskigu.label.sinseiday");
			sinseDayLabel.setSize(new Dimension(81, 21));
			sinseFromToPanel = new CPanel();
			sinseFromToPanel.setBounds(new Rectangle(9, 6, 924, 45));
			sinseFromToPanel.setTitleLetterMessage("wbrskigu.label.sinseidayinfo");
			sinseFromToPanel.add(sinseDayLabel, null);
			sinseFromToPanel.add(getDateTextFieldFromToPanel(), null);
		}
		return sinseFromToPanel;
	}

	/**
	 * This method initializes dateTextFieldFromToPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.
	 *         DateTextFieldFromToPanel
	 */
	protected DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			dateTextFieldFromToPanel.setBounds(new Rectangle(93, 15, 200, 21));
			dateTextFieldFromToPanel.setNameFromDate("wbrskigu.label.sinseidayFrom");
			dateTextFieldFromToPanel.setNameToDate("wbrskigu.label.sinseidayTo");
			// The from and to dates fill kapplydyFrom and kapplydyTo, giving a range on the same
			// kapplydy value the list shows.
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("kapplydyFrom");
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("kapplydyTo");
			// Needs sinseDayLabel to exist already, so this getter must be reached only through
			// getSinseFromToPanel the first time.
			dateTextFieldFromToPanel.setName(sinseDayLabel.getText());
		}
		return dateTextFieldFromToPanel;
	}

	/**
	 * This method initializes wbrsKiguSinsaPanel
	 * 
	 * @return KigyousinsaknPanel
	 */
	protected KigyousinsaknPanel getWbrsKiguSinsaPanel() {
		if (wbrsKiguSinsaPanel == null) {
			wbrsKiguSinsaPanel = new KigyousinsaknPanel();
			wbrsKiguSinsaPanel.setLocation(new Point(93, 15));
		}
		return wbrsKiguSinsaPanel;
	}

	@Override
	public void kigyousinsaknSelected(KigyousinsaknSelectedEvent e) {
		// Only KIGYOUSINSA_YES takes the first branch; any other value takes the else branch and
		// releases the three fields.
		if (KubunSyusy.KIGYOUSINSA_YES.valueEquals(e.getKigyousinsakn())) {
			// 審査対象の場合、基本情報パネル内の企業名(日本語)、業種(教)、常用地を必須入力項目にする。
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					getWbrsKiguKgtrkBaseInfoPanel().getKignamRTextField()
							.setInputRequired(true);
					getWbrsKiguKgtrkBaseInfoPanel()
							.getGyosycd1GyousyuComboBox().getCodeComboBox()
							.setInputRequired(true);
					getWbrsKiguKgtrkBaseInfoPanel().getJyojyocdComboBox()
							.setInputRequired(true);
				}
			});
			// Registers the three fields with the base-info panel's input checks; they are the
			// same three marked required just above.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					getWbrsKiguKgtrkBaseInfoPanel()
							.addInputCheckedComponents(
									getWbrsKiguKgtrkBaseInfoPanel()
											.getKignamRTextField());
					getWbrsKiguKgtrkBaseInfoPanel()
							.addInputCheckedComponents(
									getWbrsKiguKgtrkBaseInfoPanel()
											.getGyosycd1GyousyuComboBox()
											.getCodeComboBox());
					getWbrsKiguKgtrkBaseInfoPanel()
							.addInputCheckedComponents(
									getWbrsKiguKgtrkBaseInfoPanel()
											.getJyojyocdComboBox());
				}
			});
		} else {
			// In this branch the fields leave the checked components first, and the required flag
			// is cleared by the task queued after it.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					getWbrsKiguKgtrkBaseInfoPanel()
							.removeInputCheckedComponents(
									getWbrsKiguKgtrkBaseInfoPanel()
											.getKignamRTextField());
					getWbrsKiguKgtrkBaseInfoPanel()
							.removeInputCheckedComponents(
									getWbrsKiguKgtrkBaseInfoPanel()
											.getGyosycd1GyousyuComboBox()
											.getCodeComboBox());
					getWbrsKiguKgtrkBaseInfoPanel()
							.removeInputCheckedComponents(
									getWbrsKiguKgtrkBaseInfoPanel()
											.getJyojyocdComboBox());
				}
			});
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					getWbrsKiguKgtrkBaseInfoPanel().getKignamRTextField()
							.setInputRequired(false);
					getWbrsKiguKgtrkBaseInfoPanel()
							.getGyosycd1GyousyuComboBox().getCodeComboBox()
							.setInputRequired(false);
					getWbrsKiguKgtrkBaseInfoPanel().getJyojyocdComboBox()
							.setInputRequired(false);
				}
			});
		}
		// Asks the tabbed pane and the three fields whose required state the queued tasks change
		// to be redrawn.
		this.getExtendInfoTabbedPane().repaint();
		this.getWbrsKiguKgtrkBaseInfoPanel().getKignamRTextField().repaint();
		this.getWbrsKiguKgtrkBaseInfoPanel().getGyosycd1GyousyuComboBox()
				.getCodeComboBox().repaint();
		this.getWbrsKiguKgtrkBaseInfoPanel().getJyojyocdComboBox().repaint();

	}
}
