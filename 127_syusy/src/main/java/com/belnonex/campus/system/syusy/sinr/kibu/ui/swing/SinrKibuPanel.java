/*
 * Builds a Swing screen with an upper tabbed pane (search conditions and an edit tab) and a lower
 * table of GakseResponse rows. findDataList maps the condition components into a
 * SinrKibuFindGakseRequest, caps the result count with findResultLimitter and asks
 * SinrKibuAppService for the rows. For a chosen GakseResponse, findData loads that student's
 * SSinki list, and setEditData spreads it over the edit components and picks ENTRY or UPDATE mode.
 * Entry and update both send an edit-panel request to createSinki, and delete sends the list
 * panel's contents to deleteSinki. The findSinkiList snapshot taken in findData is compared with a
 * fresh load before delete and in verifyEdit, so findData must run first.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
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
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSinroPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.syusy.sinr.kibu.app.SinrKibuAppService;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuFindGakseRequest;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * The type arguments fix the table row type, the search request type and the edit bean type that
 * the overridden AbstractRegisterPanel callbacks receive and return.
 */
public class SinrKibuPanel extends AbstractRegisterPanel<GakseResponse, SinrKibuFindGakseRequest, SinrKibuReqResBean> {

	private static final long	serialVersionUID	= -4146548230918136870L;
	private JSplitPane			mainSplitPane;
	private JSplitPane			bodySplitPane;
	private CTabbedPane			mainTabbedPane;
	private CTabbedPane			bodyTabbedPane;
	private CPanel				conditionPanel;
	private CPanel				editPanel;
	private CPanel				gakseiListPanel;
	private CPanel				searchResultListHeaderPanel;
	private CLabel				searchResultListHeaderCountLabel;
	private CButton				displayListButton;
	private CTableScrollPane	cTableScrollPane;
	private CListTable<GakseResponse>	gakseListTable;
	private CButton				clearButton;
	private CButton				searchButton;
	private CButton				entryButton;
	private CButton				updateButton;
	private CButton				preButton;
	private CButton				nextButton;
	private CLabel				countLabel;
	private CPanel				baseInfoPanel;
	private CPanel				syozokuInfoPanel;
	private GakseknoVariousPanel	gakseknoVariousPanel;
	private CItemLabel			gakseknoItemLabel;
	private MultiSearchFieldPanel	shimeiFindTextField;
	private SyozkPanel			syozkPanel;
	private CPanel				syosaiInfoPanel;
	private GakseSyosaiInfoPanel	gakseiSyousaiJyouhouPanel;
	private CPanel				gakseGroupInfoPanel;
	private GakseGroupPanel		gakseiGroupPanel;
	private ExtendFindPanel		extendFindPanel;
	private CPanel				inputInfoPanel;
	private CItemLabel			directInputItemLabel;
	private CCheckBox			directInputCheckBox;
	private GakseSinroPanel		gakseSinroPanel;
	private SinrKibuLatestSinroKibouInfoPanel		bodyInnerPanel;
	private SinrKibuSinroKyusyokuListPanel	sinroKyusyokuListPanel;
	/**
	 * Holds the SSinki list as findData last loaded it, for the concurrent-change checks in
	 * execDeleteAction and verifyEdit. It starts as an empty list, so the checker always gets a
	 * non-null before-list.
	 */
	private List<SSinki>		findSinkiList		= new ArrayList<SSinki>();

	/**
	 * This is the default constructor
	 */
	public SinrKibuPanel() {
		super();
		// initialize runs in the constructor, so the whole component tree exists as soon as the
		// panel is created.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.setLocation(new Point(0, 0));
		// Adding the main split pane calls the lazy getters in turn, which builds every nested
		// component of both tabs and the result list.
		this.add(getMainSplitPane(), null);

		// The inherited limiter is created from getFindMaxCount() here and read by findDataList,
		// so it must exist before the first search runs.
		this.findResultLimitter = new FindResultLimitter(getFindMaxCount());
		// The inherited delete menu item gets this screen's own label, looked up by message key.
		this.getDelMenuItem().setText(MessageManager.getMessage("sinrkibu.menuitem.delete"));
	}

	@Override
	protected JSplitPane getMainSplitPane() {
		// Every getter below follows the same lazy pattern: it creates the component on the first
		// call and returns the same instance afterwards. That is why several parents can call one
		// getter and share one component; getEntryButton, for example, is used by both the edit
		// panel and the history list panel.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, -1));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The vertical split puts the tabbed pane on top and the search result list below,
			// with the divider 445 pixels from the top.
			mainSplitPane.setDividerLocation(445);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getGakseiListPanel());
		}
		return mainSplitPane;
	}

	@Override
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			// Tab titles are message keys, not display text.
			mainTabbedPane.addTab("sinrkibu.tabtitle.condition", getConditionPanel());
			mainTabbedPane.addTab("sinrkibu.tabtitle.sinrokyusyo", getEditPanel());
			// Both tabs start enabled; entryAction later turns the edit tab off again when the
			// user finishes without moving to the next row.
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getEditPanel(), true);
		}
		return mainTabbedPane;
	}

	protected CPanel getGakseiListPanel() {
		if (gakseiListPanel == null) {
			gakseiListPanel = new CPanel();
			gakseiListPanel.setLayout(new BorderLayout());
			gakseiListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
			gakseiListPanel.add(getCTableScrollPane(), BorderLayout.CENTER);
		}
		return gakseiListPanel;
	}

	@Override
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// Every condition component added here is read by findDataList through
			// mappingComponentsToRequest on this panel. A search field placed elsewhere would not
			// reach the request.
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getSyozokuInfoPanel(), null);
			conditionPanel.add(getSyosaiInfoPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getGakseGroupInfoPanel(), null);
			conditionPanel.add(getInputInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getSearchButton(), null);
		}
		return conditionPanel;
	}

	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(929, 72));
			baseInfoPanel.add(getGakseknoItemLabel(), null);
			baseInfoPanel.add(getGakseknoVariousPanel(), null);
			baseInfoPanel.add(getShimeiFindTextField(), null);
			baseInfoPanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
		}
		return baseInfoPanel;
	}

	protected CItemLabel getGakseknoItemLabel() {
		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setSize(new Dimension(81, 21));
			gakseknoItemLabel.setLocation(new Point(6, 15));
			gakseknoItemLabel.setMessage("gaksekno.label");
		}
		return gakseknoItemLabel;
	}

	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
			gakseknoVariousPanel.setSize(new Dimension(354, 21));
		}
		return gakseknoVariousPanel;
	}

	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			// Text entered here is mapped to the request property "shimei".
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setLabelText("sinrkibu.ilabel.shimei");
			shimeiFindTextField.setToolTipText("sinrkibu.tooltip.shimeiCKE");
		}
		return shimeiFindTextField;
	}

	protected CPanel getSyozokuInfoPanel() {
		if (syozokuInfoPanel == null) {
			syozokuInfoPanel = new CPanel();
			syozokuInfoPanel.setLocation(new Point(9, 80));
			syozokuInfoPanel.setSize(new Dimension(307, 217));
			syozokuInfoPanel.add(getSyozkPanel(), null);
			syozokuInfoPanel.setTitleLetterMessage("panel.titlemsg.syozokuinfo");
		}
		return syozokuInfoPanel;
	}

	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 18));
			syozkPanel.setSize(new Dimension(288, 183));
			// The nendo spinner's value goes into the request under the name "saisynen".
			syozkPanel.setMappingToRequestNameForNendoSpinner("saisynen");
		}
		return syozkPanel;
	}

	protected CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setLocation(new Point(319, 80));
			syosaiInfoPanel.setSize(new Dimension(307, 217));
			syosaiInfoPanel.add(getGakseiSyousaiJyouhouPanel(), null);
			syosaiInfoPanel.setTitleLetterMessage("panel.titlemsg.syosaiinfo");
		}
		return syosaiInfoPanel;
	}

	protected GakseSyosaiInfoPanel getGakseiSyousaiJyouhouPanel() {
		if (gakseiSyousaiJyouhouPanel == null) {
			gakseiSyousaiJyouhouPanel = new GakseSyosaiInfoPanel();
			gakseiSyousaiJyouhouPanel.setLocation(new Point(9, 18));
			gakseiSyousaiJyouhouPanel.setSize(new Dimension(289, 182));
		}
		return gakseiSyousaiJyouhouPanel;
	}

	protected CPanel getGakseGroupInfoPanel() {
		if (gakseGroupInfoPanel == null) {
			gakseGroupInfoPanel = new CPanel();
			gakseGroupInfoPanel.setLocation(new Point(9, 299));
			gakseGroupInfoPanel.setSize(new Dimension(307, 80));
			gakseGroupInfoPanel.add(getGakseiGroupPanel(), null);
			gakseGroupInfoPanel.setTitleLetterMessage("panel.titlemsg.gaksegroup");
		}
		return gakseGroupInfoPanel;
	}

	protected GakseGroupPanel getGakseiGroupPanel() {
		if (gakseiGroupPanel == null) {
			gakseiGroupPanel = new GakseGroupPanel();
			gakseiGroupPanel.setLocation(new Point(6, 15));
		}
		return gakseiGroupPanel;
	}

	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The extended search panel is built for KubunCommon.TABLE_GAKSE.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 80));
			extendFindPanel.setSize(new Dimension(304, 217));
			extendFindPanel.setTitleLetterMessage("panel.titlemsg.extendinfo");
		}
		return extendFindPanel;
	}

	protected CPanel getInputInfoPanel() {
		if (inputInfoPanel == null) {
			inputInfoPanel = new CPanel();
			inputInfoPanel.setLocation(new Point(319, 299));
			inputInfoPanel.setSize(new Dimension(615, 80));
			inputInfoPanel.setTitleLetterMessage("sinrkibu.ptitle.input");
			inputInfoPanel.add(getDirectInputItemLabel());
			inputInfoPanel.add(getDirectInputCheckBox());
		}
		return inputInfoPanel;
	}

	protected CItemLabel getDirectInputItemLabel() {
		if (directInputItemLabel == null) {
			directInputItemLabel = new CItemLabel();
			directInputItemLabel.setLocation(new Point(6, 15));
			directInputItemLabel.setMessage("sinrkibu.ilabel.direct");
		}
		return directInputItemLabel;
	}

	protected CCheckBox getDirectInputCheckBox() {
		if (directInputCheckBox == null) {
			directInputCheckBox = new CCheckBox();
			directInputCheckBox.setLocation(new Point(93, 15));
			directInputCheckBox.setSize(new Dimension(400, 21));
			directInputCheckBox.setText(MessageManager.getMessage("sinrkibu.label.directmsg"));
			// The box writes to the property directFlg. Checked, it writes KubunCommon.FLAG_ON's
			// value; unchecked, it writes null, so the request has no explicit "off" value.
			directInputCheckBox.setMappingPropertyName("directFlg");
			directInputCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			directInputCheckBox.setUncheckedValue(null);
		}
		return directInputCheckBox;
	}

	@Override
	protected CPanel getEditPanel() {
		if (editPanel == null) {
			editPanel = new CPanel();
			editPanel.setBevelBorder(true);
			editPanel.setPreferredSize(new Dimension(1, 1));
			editPanel.add(getBodySplitPane(), null);
			editPanel.add(getEntryButton(), null);
			editPanel.add(getUpdateButton(), null);
			editPanel.add(getPreButton(), null);
			editPanel.add(getCountLabel(), null);
			editPanel.add(getNextButton(), null);
		}
		return editPanel;
	}

	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setLocation(new Point(1, -1));
			bodySplitPane.setSize(new Dimension(940, 378));
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setDividerLocation(160);
			// A zero-width divider together with setEnabled(false) fixes the boundary between the
			// GakseSinroPanel and the tabs below, so the user cannot drag it.
			bodySplitPane.setDividerSize(0);
			bodySplitPane.setTopComponent(getGakseSinroPanel());
			bodySplitPane.setBottomComponent(getBodyTabbedPane());
			bodySplitPane.setEnabled(false);
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes gakseSinroPanel
	 *
	 * @return com.belnonex.campus.system.syusy.common.ui.swing.GakseSinroPanel
	 */
	protected GakseSinroPanel getGakseSinroPanel() {
		if (gakseSinroPanel == null) {
			gakseSinroPanel = new GakseSinroPanel();
			gakseSinroPanel.setBounds(new Rectangle(9, 6, 924, 157));
		}
		return gakseSinroPanel;
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// Tab 0 is the SinrKibuLatestSinroKibouInfoPanel and tab 1 the history list panel.
			// resetFocusOnNextEntry selects index 0, and the entry and update triggers select the
			// list panel before asking for confirmation.
			bodyTabbedPane.addTab("sinrkibu.tabtitle.newinfo", getBodyInnerPanel());
			bodyTabbedPane.addTab("sinrkibu.tabtitle.historyinfo", getSinrKibuSinroKyusyokuListPanel());
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes bodyInnerPanel
	 *
	 * @return com.belnonex.campus.system.syusy.sinr.kibu.ui.swing.SinrKibuLatestSinroKibouInfoPanel
	 */
	protected SinrKibuLatestSinroKibouInfoPanel getBodyInnerPanel() {
		if (bodyInnerPanel == null) {
			bodyInnerPanel = new SinrKibuLatestSinroKibouInfoPanel();
		}
		return bodyInnerPanel;
	}

	/**
	 * This method initializes sinrKibuSinroKyusyokuListPanel
	 *
	 * @return com.belnonex.campus.system.syusy.sinr.kibu.ui.swing.SinrKibuSinroKyusyokuListPanel
	 */
	protected SinrKibuSinroKyusyokuListPanel getSinrKibuSinroKyusyokuListPanel() {
		if (sinroKyusyokuListPanel == null) {
			sinroKyusyokuListPanel = new SinrKibuSinroKyusyokuListPanel();
			sinroKyusyokuListPanel.setBounds(new Rectangle(9, 170, 924, 200));
			// The list panel gets the same entry and update button instances that getEditPanel
			// places on the edit tab.
			sinroKyusyokuListPanel.setEntryButton(getEntryButton());
			sinroKyusyokuListPanel.setUpdateButton(getUpdateButton());
		}
		return sinroKyusyokuListPanel;
	}

	protected CPanel getSearchResultListHeaderPanel() {
		if (searchResultListHeaderPanel == null) {
			searchResultListHeaderPanel = new CPanel();
			searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			searchResultListHeaderPanel.add(getDataListHeaderCountLabel(), null);
			searchResultListHeaderPanel.add(getDisplayListButton(), null);
		}
		return searchResultListHeaderPanel;
	}

	@Override
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
			// The icon's resource path comes from a message key and is resolved against this
			// class's location.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("prev.img"))));
			// The button starts disabled.
			displayListButton.setEnabled(false);
		}
		return displayListButton;
	}

	protected CTableScrollPane getCTableScrollPane() {
		if (cTableScrollPane == null) {
			cTableScrollPane = new CTableScrollPane();
			cTableScrollPane.setPreferredSize(new Dimension(450, 418));
			cTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// The scroll pane and the table refer to each other (the table calls setPane on it).
			// There is no endless recursion whichever getter runs first, because each getter
			// assigns its field before calling the other getter, which then returns the instance
			// already stored.
			cTableScrollPane.setViewportView(getDataListTable());
		}
		return cTableScrollPane;
	}

	@Override
	protected CListTable<GakseResponse> getDataListTable() {
		if (gakseListTable == null) {
			// The table is built with a raw CListTable and assigned to the typed field.
			gakseListTable = new CListTable();
			gakseListTable.setSize(new Dimension(668, 90));
			gakseListTable.setMinimumSize(new Dimension(668, 90));
			gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			gakseListTable.setEnabled(true);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.setOpaque(true);
			gakseListTable.setColumnSelectionAllowed(false);
			gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setShowGrid(true);
			gakseListTable.setShowHorizontalLines(true);
			gakseListTable.setShowVerticalLines(true);
			gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			gakseListTable.setPane(getCTableScrollPane());
			// Each column pairs a header message key with a GakseResponse property. addKubunItem
			// shows zaisekkn as the name from the KubunGakseCategory.ZAISEKIJYO category, and
			// addCodeItem translates gradeCd through KubunCommon.CODE_GRADE.
			gakseListTable.addItem("sinrkibu.listlabel.gaksekno", "gaksekno");
			gakseListTable.addItem("sinrkibu.listlabel.shimeiC", "shimeiC");
			gakseListTable.addKubunItem("sinrkibu.listlabel.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO,
					KubunDisplayType.NAME);
			gakseListTable.addCodeItem("sinrkibu.listlabel.gaknenkn", "gradeCd", KubunCommon.CODE_GRADE);
			gakseListTable.addItem("sinrkibu.listlabel.szknamC", "szknamC");
		}
		return gakseListTable;
	}

	@Override
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 385));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
		}
		return clearButton;
	}

	@Override
	protected CButton getSearchButton() {
		if (searchButton == null) {
			searchButton = new CButton();
			searchButton.setLocation(new Point(783, 385));
			searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
		}
		return searchButton;
	}

	@Override
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(784, 385));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
		}
		return entryButton;
	}

	@Override
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(784, 385));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
		}
		return updateButton;
	}

	@Override
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 385));
			preButton.setSize(new Dimension(120, 24));
			preButton.setMessage("pre.button");
			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("arrowl.img"))));
		}
		return preButton;
	}

	@Override
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(135, 385));
			countLabel.setSize(new Dimension(56, 24));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	@Override
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(197, 385));
			nextButton.setSize(new Dimension(120, 24));
			nextButton.setMessage("next.button");
			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("arrowr.img"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return nextButton;
	}

	@Override
	protected CButton getCreateButton() {
		// This screen supplies no create button, so the getter returns null.
		return null;
	}

	@Override
	protected void createData(SinrKibuReqResBean request) {
		// Registration goes to SinrKibuAppService.createSinki with the bean built by
		// getUpdateRequest.
		getSinrKibuAppService().createSinki(request);
	}

	@Override
	protected SinrKibuReqResBean findData(GakseResponse gakse) {
		SinrKibuReqResBean response = new SinrKibuReqResBean();
		// The list is loaded by the selected row's gakseId.
		List<SSinki> sinkiList = getSinrKibuAppService().findSinkiList(gakse.getGakseId());
		// keep a copy of the loaded list for the concurrent-change check
		findSinkiList = new ArrayList<SSinki>(sinkiList);
		response.setGakseId(gakse.getGakseId());
		response.setSinkiList(sinkiList);
		// The response becomes the selected data, and later calls read its gakseId:
		// getUpdateRequest, execDeleteAction and verifyEdit.
		this.setSelectedData(response);
		return response;
	}

	@Override
	protected void setEditData(SinrKibuReqResBean response) {
		// The header panel loads its own student information from the gakseId.
		getGakseSinroPanel().displayGakseSinroInfoByGakseId(response.getGakseId());
		SwingUtil.mappingComponentsFromResponse(response, getSinrKibuSinroKyusyokuListPanel());
		// The first SSinki in the list is taken as the current record. With three entries, element
		// 0 becomes sinki and the mode is UPDATE; with an empty list, sinki stays null and the
		// mode is ENTRY.
		if (response.getSinkiList().size() >= 1) {
			response.setSinki(response.getSinkiList().get(0));
			editstate = OPERATION_TYPE.UPDATE;
		} else {
			editstate = OPERATION_TYPE.ENTRY;
		}
		// The inner panel itself is mapped from the whole response first; its tabs are then mapped
		// one by one below.
		SwingUtil.mappingComponentsFromResponse(response, getBodyInnerPanel());
		// map the inner tabs except the TokkiBikouPanel, which is mapped from the latest entry
		Component[] comps = getBodyInnerPanel().getBodyInnerTabbedPane().getComponents();
		List<Component> compList = new ArrayList<Component>();
		// The loop keeps every tab component that is not a TokkiBikouPanel.
		for (int i = 0; i < comps.length; i++) {
			if (!(comps[i] instanceof TokkiBikouPanel)) {
				compList.add(comps[i]);
			}
		}
		Component[] targets = compList.toArray(new Component[0]);
		SwingUtil.mappingComponentsFromResponse(response, targets);
		if (response.getSinki() != null) {
			// The TokkiBikouPanel is mapped from the single current SSinki rather than from the
			// response bean.
			SwingUtil.mappingComponentsFromResponse(response.getSinki(), getBodyInnerPanel().getTokkiBikouPanel());
		} else {
			// With no current record there is nothing to map into the TokkiBikouPanel, so only its
			// state-change checker is committed.
			getBodyInnerPanel().getTokkiBikouPanel().commitStateChangeChecker();
		}
	}

	@Override
	protected List<GakseResponse> findDataList() {
		// The search fails fast if the application service cannot be found in the registry.
		Assert.state(this.getSinrKibuAppService() != null);
		SinrKibuFindGakseRequest request = new SinrKibuFindGakseRequest();
		// Mapping over the whole condition panel collects all search fields, including the nested
		// group, extended and direct-input panels.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
		// The limiter writes the maximum result count into the request before the service call.
		this.findResultLimitter.setCount(request);
		return this.getSinrKibuAppService().findGakseList(request);
	}

	@Override
	protected CLabel getDataListHeaderCountLabel() {
		if (searchResultListHeaderCountLabel == null) {
			searchResultListHeaderCountLabel = new CLabel();
			searchResultListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
			// The header starts by showing the result message with a count of 0 until a search
			// runs.
			searchResultListHeaderCountLabel.setMessageWithParams("find.message.findresult", 0);
		}
		return searchResultListHeaderCountLabel;
	}

	@Override
	protected void displayNewDialog(DIALOG_TYPE type) {
	}

	@Override
	protected SinrKibuReqResBean getUpdateRequest() {
		SinrKibuReqResBean requestBean = new SinrKibuReqResBean();
		// All edit-panel components, both tabs and the header, are mapped into the bean. gakseId
		// is then set from the bean that findData stored.
		SwingUtil.mappingComponentsToRequest(requestBean, getEditPanel().getComponents());
		requestBean.setGakseId(getSelectedData().getGakseId());
		return requestBean;
	}

	@Override
	protected void updateData(SinrKibuReqResBean request) {
		// Update sends the request to the same createSinki call that createData uses.
		getSinrKibuAppService().createSinki(request);
	}

	@Override
	protected boolean deleteData() {
		SinrKibuReqResBean request = new SinrKibuReqResBean();
		// The delete request is built only from the history list panel. Its first SSinki, when
		// there is one, becomes the sinki to delete; with an empty list, sinki is left unset.
		SwingUtil.mappingComponentsToRequest(request, getSinrKibuSinroKyusyokuListPanel());
		if (request.getSinkiList().size() >= 1) {
			request.setSinki(request.getSinkiList().get(0));
		}
		// The boolean returned by deleteSinki decides whether execDeleteAction goes on to the
		// success dialog.
		return getSinrKibuAppService().deleteSinki(request);
	}

	@Override
	protected void execDeleteAction() {
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("delete.dialog.confirm.message"),
				MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		// OK_OPTION and YES_OPTION are both 0, so this continues only on Yes. No, or closing the
		// dialog, ends the action.
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		// abort if the data was changed by someone else since it was loaded
		BeanListStateChangedChecker<SSinki> checker = new BeanListStateChangedChecker<SSinki>();
		checker.setBeforeBeanList(findSinkiList);
		if (checker.isChanged(getSinrKibuAppService().findSinkiList(getSelectedData().getGakseId()))) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		try {
			// A false result ends the action quietly, with no dialog and no reload.
			boolean fl = deleteData();
			if (!fl) {
				return;
			}
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.dialog.result.message"),
				MessageManager.getMessage("delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
		// Reloading after the delete refreshes the findSinkiList snapshot and the edit components.
		// If the last entry was removed, the mode switches to ENTRY.
		setEditData(findData(getSelectedListData()));
		getMessageViewer().clear();
	}

	@Override
	protected void triggerEntryAction() {
		getMessageViewer().clear();
		// When verification fails, the collected messages are shown and no confirmation dialog
		// appears.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// The history list tab is brought to the front before the confirmation dialog appears.
		getBodyTabbedPane().setSelectedComponent(getSinrKibuSinroKyusyokuListPanel());
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("insert.dialog.confirm.message"),
				MessageManager.getMessage("insert.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Only Yes (equal to OK_OPTION) goes on to entryAction.
		if (result == JOptionPane.OK_OPTION) {
			entryAction();
		}
	}

	@Override
	protected void triggerUpdateAction() {
		getMessageViewer().clear();
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// As in triggerEntryAction, the history list is shown before the confirmation dialog.
		getBodyTabbedPane().setSelectedComponent(getSinrKibuSinroKyusyokuListPanel());
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.dialog.confirm.message"),
				MessageManager.getMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Only Yes goes on to updateAction.
		if (result == JOptionPane.OK_OPTION) {
			updateAction();
		}
	}

	@Override
	protected void entryAction() {
		// The request is built from the edit panel before the service call, with gakseId taken
		// from the current selected data.
		SinrKibuReqResBean request = getUpdateRequest();

		try {
			createData(request);
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(this, MessageManager.getMessage("sinrkibu.insert.dialog.uniqueError"));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// findData on the next line calls setSelectedData again, so the freshly loaded bean
		// replaces the request stored here, and the snapshot is refreshed as well.
		setSelectedData(request);
		setEditData(findData(getSelectedListData()));

		// Example: with 5 rows and row 4 (the last) selected, nextRow is 5, which is at least 5,
		// so only the plain completion message is shown. With row 2 selected, nextRow is 3, and
		// the dialog offers to move on.
		int nextRow = getSelectedRowViewIndex() + 1;
		if (nextRow >= getDataListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("insert.dialog.result.message"),
					MessageManager.getMessage("insert.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		Object[] option = { MessageManager.getMessage("sinrkibu.agree.button"),
				MessageManager.getMessage("insert.dialog.next.message") };
		// showOptionDialog returns the index of the chosen option. Index 1, the second option,
		// equals NO_OPTION; closing the dialog returns CLOSED_OPTION and takes the else branch.
		int result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("insert.dialog.result.message"),
				MessageManager.getMessage("insert.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// the second option moves on to the next row
		if (result == JOptionPane.NO_OPTION) {
			selectDataAt(nextRow);
			resetFocusOnNextEntry();
		} else {
			// If the user does not move on, the edit tab is disabled and the condition tab is
			// brought back.
			setEnabled(getMainTabbedPane(), getEditPanel(), false);
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	@Override
	protected void updateDataListRow(int viewIndex) {
	}

	@Override
	protected GakseResponse convertSelectedDataToListData(SinrKibuReqResBean selectedData) {
		// The argument is not used; the list row is the GakseResponse that GakseSinroPanel loaded
		// from the gakseId in setEditData.
		return getGakseSinroPanel().getGakseResponse();
	}

	@Override
	protected void resetFocusOnNextEntry() {
		// Both the outer body tabs and the inner panel's tabs go back to their first tab, ready
		// for the next student's input.
		getBodyTabbedPane().setSelectedIndex(0);
		getBodyInnerPanel().getBodyInnerTabbedPane().setSelectedIndex(0);
	}

	@Override
	public boolean verifyEdit(MessageViewer messageViewer) {

		// If the student already has entries in the history list and nothing has been edited, the
		// check fails with "sinrkibu.update.errormessage". With an empty list it passes even
		// without edits.
		if (getSinrKibuSinroKyusyokuListPanel().getSinroKyusyoList().size() > 0 && !this.isChanged()) {
			addErrorMessage(this, "sinrkibu.update.errormessage");
			return false;
		}

		// This is the same concurrent-change comparison as in execDeleteAction, but here it is
		// reported as a message instead of a dialog.
		BeanListStateChangedChecker<SSinki> checker = new BeanListStateChangedChecker<SSinki>();
		checker.setBeforeBeanList(findSinkiList);
		if (checker.isChanged(getSinrKibuAppService().findSinkiList(getSelectedData().getGakseId()))) {
			addErrorMessage(this, "dialog.msg.exclusiveError");
			return false;
		}
		// The component-level checks run only after both checks above have passed.
		return SwingUtil.verifyStates(messageViewer, getEditPanel().getComponents());
	}

	protected SinrKibuAppService getSinrKibuAppService() {
		// The service is looked up in the registry on every call rather than kept in a field.
		return (SinrKibuAppService) ApplicationServiceRegistry.getServiceObject(SinrKibuAppService.class);
	}

}
