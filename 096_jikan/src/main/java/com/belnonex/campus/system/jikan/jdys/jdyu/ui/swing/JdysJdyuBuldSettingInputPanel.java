/*
 * Builds a fixed-layout Swing panel for bulk date settings: an overall from/to date range, a table
 * of periods with a start and end date per row, a set of weekday check boxes, and two kyuko helper
 * panels for holidays and long closures. Construction lays out each child through its lazy getter,
 * then fills the period table with one row per code returned by CodeAppService.
 * mappingComponentToRequestXmlBean copies all five inputs into a JdysJdyuInputHelperAllDataBean,
 * and mappingResponseToComponent loads one back. The copy button runs that second path with a bean
 * chosen in a modal dialog, using the default year and code fields read at click time.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.KubunCheckBoxGroupPanel;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuCopyDataAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputHelperAllDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuKikanInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.InputHelperDateModeType;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.TaCopyDataGetType;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class JdysJdyuBuldSettingInputPanel extends CPanel {

	private static final long serialVersionUID = 1532991439024555973L;

	/**
	 * Preferred widths for the period table's three columns (name, start date, end date), in
	 * order. reviseDateListTable indexes columns by this array, so its length must not exceed the
	 * table's column count. Together the widths ask for 864 pixels, more than the 733-pixel scroll
	 * pane.
	 */
	private static final int[] COLSIZE = { 288, 288, 288 };
	private CItemLabel dateItemLabel = null;
	private DateTextFieldFromToPanel dateFromToPanel = null;
	private CItemLabel kikanItemLabel = null;
	private CTableScrollPane kikanListScrollPane = null;
	private CListTable<JdysJdyuKikanInputBean> kikanDateList = null;
	private CItemLabel noJugyoYobiItemLabel = null;
	private KubunCheckBoxGroupPanel noJugyoYoubiCheckBoxPanel = null;
	private CItemLabel horidayItemLabel = null;
	private JdysJdyuBulkSettingKyukoInputPanel horidayInputPanel = null;
	private CItemLabel longKyukoItemLabel = null;
	private JdysJdyuBulkSettingKyukoInputPanel longKyukoInputPanel = null;
	private CButton taCopyButton = null;
	/**
	 * Year and code passed to the copy dialog. They stay null until a setter runs.
	 */
	private Integer defaultRisyunen;
	private String defaultJgydyscd;

	/**
	 * This is the default constructor
	 */
	public JdysJdyuBuldSettingInputPanel() {
		super();
		// initialize adds the children and queries CodeAppService, so building this panel needs
		// the registry to supply that service.
		initialize();
	}

	public String getDefaultJgydyscd() {
		return defaultJgydyscd;
	}

	public Integer getDefaultRisyunen() {
		return defaultRisyunen;
	}

	public Date getEDate() {
		return getDateFromToPanel().getDateTextFieldPanelTo().getDate();
	}

	public List<JdysJdyuInputBean> getHoridayDataList() {
		return getHoridayInputHelperPanel().getDataList();
	}

	public List<JdysJdyuKikanInputBean> getKikanDataList() {
		// Commits pending cell edits first, so a date still being typed in the table is included
		// in the returned list.
		getKikanDataListTable().commit();
		return getKikanDataListTable().getDataList();
	}

	public List<JdysJdyuInputBean> getLongKyukoDataList() {
		return getLongKyukoInputHelperPanel().getDataList();
	}

	/**
	 * Reads the cell directly without committing, so an edit in progress may not be reflected.
	 */
	public Object getSCompornentKikanListTable(int row, int col) {
		return getKikanDataListTable().getValueAt(row, col);
	}

	public Date getSDate() {
		return getDateFromToPanel().getDateTextFieldPanelFrom().getDate();
	}

	public Set<Kubun> getSelectedNoJugyoYobi() {
		return getNoJugyoYoubiCheckBoxPanel().getSelectedKubuns();
	}

	public void mappingComponentToRequestXmlBean(JdysJdyuInputHelperAllDataBean request) {
		// Uses the mapping property names set on the from/to panel (dateFrom, dateTo) to fill the
		// request's date range.
		SwingUtil.mappingComponentToRequest(request, getDateFromToPanel());

		// 開講期間情報
		getKikanDataListTable().commit();
		// Each table is committed before its list is read. The weekday panel that follows maps
		// through its everyYoubikns property name.
		request.setKikanDateList(getKikanDataListTable().getDataList());

		// 不開講曜日
		SwingUtil.mappingComponentToRequest(request, getNoJugyoYoubiCheckBoxPanel());

		// 休日情報
		getHoridayInputHelperPanel().getDateListTable().commit();
		request.setHoridayList(getHoridayInputHelperPanel().getDateListTable().getDataList());

		// 長期休校情報
		getLongKyukoInputHelperPanel().getDateListTable().commit();
		request.setLongKyukoList(getLongKyukoInputHelperPanel().getDateListTable().getDataList());
	}

	public void mappingResponseToComponent(JdysJdyuInputHelperAllDataBean response) {
		// Reverses the request mapping: the date range first, then the period rows replace the
		// current list and reviseDateListTable reapplies the COLSIZE widths. Weekday code strings
		// from the response become the check box defaults via convKubun.
		SwingUtil.mappingComponentFromResponse(response, getDateFromToPanel());
		getKikanDataListTable().setDataList(response.getKikanDateList());
		getKikanDataListTable().commit();
		reviseDateListTable();
		// 不開講曜日
		getNoJugyoYoubiCheckBoxPanel().setDefaultKubuns(convKubun(response.getEveryYoubikns()));

		// 休日情報
		getHoridayInputHelperPanel().getDateListTable().setDataList(response.getHoridayList());
		// Both kyuko helper panels get the same sequence: replace rows, commit, reapply widths,
		// then refresh the delete-all button for the new rows.
		getHoridayInputHelperPanel().getDateListTable().commit();
		getHoridayInputHelperPanel().reviseDateListTable();
		getHoridayInputHelperPanel().reviseAllDeleteButton();
		// 長期休校情報
		getLongKyukoInputHelperPanel().getDateListTable().setDataList(response.getLongKyukoList());
		getLongKyukoInputHelperPanel().getDateListTable().commit();
		getLongKyukoInputHelperPanel().reviseDateListTable();
		getLongKyukoInputHelperPanel().reviseAllDeleteButton();
	}

	public void setDefaultJgydyscd(String defaultJgydyscd) {
		this.defaultJgydyscd = defaultJgydyscd;
	}

	public void setDefaultRisyunen(Integer defaultRisyunen) {
		this.defaultRisyunen = defaultRisyunen;
	}

	protected void displayTaCopyDialog(Integer risyunen, String jgydyscd) {
		Frame owner = SwingUtil.getParentFrame(this);
		JdysJdyuCopyDataDialog dialog = new JdysJdyuCopyDataDialog(owner, false, risyunen, jgydyscd, TaCopyDataGetType.DATA_GET_XML);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Setting the dialog modal before setVisible makes setVisible block here until the dialog
		// closes.
		dialog.setModal(true);
		dialog.setVisible(true);
		// A cancelled dialog or a null bean leaves every field unchanged. Otherwise the read bean
		// replaces the date range, period, weekday, holiday and long-closure data wholesale.
		if (!dialog.isCommitted()) {
			return;
		}
		JdysJdyuInputHelperAllDataBean response = dialog.getFindXmlReadBean();

		if (response == null) {
			return;
		}
		// TA読み込んだデータをマッピングする
		mappingResponseToComponent(response);
	}

	protected List<Code> findKikanCodeList() {
		// Fetches the code list for KubunKyomu.CODE_KIKAN. setKikanList turns each code into one
		// row of the period table.
		return this.getCodeAppService().findAllCodeList(KubunKyomu.CODE_KIKAN, true);
	}

	protected CodeAppService getCodeAppService() {
		// Looked up from the registry on every call rather than kept in a field.
		return ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
	}

	/**
	 * これが呼ばれるたびに Component を new しないこと！
	 */
	protected DateTextFieldFromToPanel getDateFromToPanel() {

		// Both dates are required. The property names dateFrom and dateTo are what SwingUtil uses
		// when mapping to and from the bean.
		if (dateFromToPanel == null) {
			dateFromToPanel = new DateTextFieldFromToPanel();
			dateFromToPanel.setLocation(140, 9);
			dateFromToPanel.setMappingPropertyNameFromDate("dateFrom");
			dateFromToPanel.setMappingPropertyNameToDate("dateTo");
			dateFromToPanel.setNameFromDate(MessageManager.getMessage(getLocale(), "jdysjdyu.label.dateFrom"));
			dateFromToPanel.setNameToDate(MessageManager.getMessage(getLocale(), "jdysjdyu.label.dateTo"));
			dateFromToPanel.setInputRequiredFromDate(true);
			dateFromToPanel.setInputRequiredToDate(true);

		}
		return dateFromToPanel;
	}

	/**
	 * This method initializes dateItemLabel
	 */
	protected CItemLabel getDateItemLabel() {
		if (dateItemLabel == null) {
			dateItemLabel = new CItemLabel();
			dateItemLabel.setLocation(new Point(9, 9));
			dateItemLabel.setSize(new Dimension(121, 21));
			dateItemLabel.setMessage("jdysjdyu.ilabel.date");
		}
		return dateItemLabel;
	}

	/**
	 * @return 休日入力画面
	 */

	protected JdysJdyuBulkSettingKyukoInputPanel getHoridayInputHelperPanel() {
		if (horidayInputPanel == null) {
			// Same panel class as the long-closure input, told apart only by the mode passed here
			// (SYUKUJITU versus CHOKIKYUKO).
			horidayInputPanel = new JdysJdyuBulkSettingKyukoInputPanel(InputHelperDateModeType.SYUKUJITU);
			horidayInputPanel.setLocation(new Point(140, 165));
		}
		return horidayInputPanel;
	}

	/**
	 * @return 休日
	 */
	protected CItemLabel getHoridayItemLabel() {
		if (horidayItemLabel == null) {
			horidayItemLabel = new CItemLabel();
			// Labels sit at x 9 with width 121 and inputs start at x 140. Each label's y roughly
			// matches its input's y (169 against 165 here).
			horidayItemLabel.setLocation(new Point(9, 169));
			horidayItemLabel.setSize(new Dimension(121, 21));
			horidayItemLabel.setMessage("jdysjdyu.ilabel.horiday");
		}
		return horidayItemLabel;
	}

	protected JdysJdyuCopyDataAppService getJdysJdyuAppService() {
		return ApplicationServiceRegistry.getServiceObject(JdysJdyuCopyDataAppService.class);
	}

	/**
	 * This method initializes kikanDateList
	 */
	protected CListTable<JdysJdyuKikanInputBean> getKikanDataListTable() {

		if (kikanDateList == null) {
			kikanDateList = new CListTable<JdysJdyuKikanInputBean>();
			kikanDateList.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kikanDateList.setEnabled(true);
			kikanDateList.setRequestFocusEnabled(true);
			kikanDateList.setOpaque(true);
			kikanDateList.setColumnSelectionAllowed(false);
			kikanDateList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kikanDateList.setShowGrid(true);
			kikanDateList.setShowHorizontalLines(true);
			kikanDateList.setShowVerticalLines(true);
			kikanDateList.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kikanDateList.getTableHeader().setReorderingAllowed(false);
			kikanDateList.setSortable(false);
			// The name column is added with addItem and the two date columns with addInputItem,
			// giving the three columns COLSIZE sizes. Each date cell gets an editor built per row.
			kikanDateList.addItem("jdysjdyu.tabletitle.kikan.codenamR", "codnamR");
			kikanDateList.addInputItem("jdysjdyu.tabletitle.kikan.startDy", "startDy", new InputComponentCreator<JdysJdyuKikanInputBean>() {

				@Override
				public JComponent create(int row, String propertyName, ItemPropertyOperator<JdysJdyuKikanInputBean> operator, JdysJdyuKikanInputBean data) {
					// The row's codnamR is passed so the editor carries that period's short name
					// as its message.
					return createStartDyTextFieldPanel(data.getCodnamR(), data, propertyName);
				}
			});
			kikanDateList.addInputItem("jdysjdyu.tabletitle.kikan.endDy", "endDy", new InputComponentCreator<JdysJdyuKikanInputBean>() {

				@Override
				public JComponent create(int row, String propertyName, ItemPropertyOperator<JdysJdyuKikanInputBean> operator, JdysJdyuKikanInputBean data) {
					return createEndDyTextFieldPanel(data.getCodnamR(), data, propertyName);
				}
			});
		}
		// Runs on every call, not only on creation, so each access reapplies the COLSIZE widths.
		// It must stay after the null check because reviseDateListTable uses the field directly.
		reviseDateListTable();
		return kikanDateList;
	}

	/**
	 * This method initializes kikanItemLabel
	 *
	 * @return kikanItemLabel
	 */
	protected CItemLabel getKikanItemLabel() {
		if (kikanItemLabel == null) {
			kikanItemLabel = new CItemLabel();
			kikanItemLabel.setLocation(new Point(9, 35));
			kikanItemLabel.setSize(new Dimension(121, 21));
			kikanItemLabel.setMessage("jdysjdyu.ilabel.kikan");
		}
		return kikanItemLabel;
	}

	/**
	 * This method initializes kikanListScrollPane
	 */
	protected CTableScrollPane getKikanListScrollPane() {
		if (kikanListScrollPane == null) {
			kikanListScrollPane = new CTableScrollPane();
			kikanListScrollPane.setViewportView(getKikanDataListTable());
			// The pane is 733 wide and 96 high, fitting between the period label at y 35 and the
			// weekday row at y 138.
			kikanListScrollPane.setBounds(new Rectangle(140, 36, 733, 96));
		}
		return kikanListScrollPane;
	}

	/**
	 * @return 長期休校情報入力画面
	 */
	protected JdysJdyuBulkSettingKyukoInputPanel getLongKyukoInputHelperPanel() {
		if (longKyukoInputPanel == null) {
			longKyukoInputPanel = new JdysJdyuBulkSettingKyukoInputPanel(InputHelperDateModeType.CHOKIKYUKO);
			longKyukoInputPanel.setLocation(new Point(140, 331));
		}
		return longKyukoInputPanel;
	}

	/**
	 * @return 長期休校
	 */
	protected CItemLabel getLongKyukoItemLabel() {
		if (longKyukoItemLabel == null) {
			longKyukoItemLabel = new CItemLabel();
			longKyukoItemLabel.setLocation(new Point(9, 335));
			longKyukoItemLabel.setSize(new Dimension(121, 21));
			longKyukoItemLabel.setMessage("jdysjdyu.ilabel.longKyuko");
		}
		return longKyukoItemLabel;
	}

	/**
	 * This method initializes noJugyoYobiItemLabel
	 *
	 * @return noJugyoYobiItemLabel
	 */
	protected CItemLabel getNoJugyoYobiItemLabel() {
		if (noJugyoYobiItemLabel == null) {
			noJugyoYobiItemLabel = new CItemLabel();
			noJugyoYobiItemLabel.setLocation(new Point(9, 141));
			noJugyoYobiItemLabel.setSize(new Dimension(121, 21));
			noJugyoYobiItemLabel.setMessage("jdysjdyu.ilabel.noJugyoYobi");
		}
		return noJugyoYobiItemLabel;
	}

	/**
	 * This method initializes noJugyoYoubiCheckBoxPanel
	 */

	protected KubunCheckBoxGroupPanel getNoJugyoYoubiCheckBoxPanel() {

		if (noJugyoYoubiCheckBoxPanel == null) {
			noJugyoYoubiCheckBoxPanel = new KubunCheckBoxGroupPanel(70, 7);
			noJugyoYoubiCheckBoxPanel.setKubunDisplayType(KubunDisplayType.NAME);
			// Shows the YOBI kubuns with YOBI_OTHER filtered out, so that value never gets a check
			// box.
			noJugyoYoubiCheckBoxPanel.setKubunCategory(KubunCommonCategory.YOBI, new Filter<Kubun>() {
				public boolean accept(Kubun obj) {
					return !KubunCommon.YOBI_OTHER.equals(obj);
				}
			});
			noJugyoYoubiCheckBoxPanel.setLocation(140, 138);
			// everyYoubikns matches the response getter used in mappingResponseToComponent and
			// links this panel to the bean's weekday field.
			noJugyoYoubiCheckBoxPanel.setMappingPropertyName("everyYoubikns");
			noJugyoYoubiCheckBoxPanel.setName(MessageManager.getMessage(getLocale(), "jdysjdyu.label.youbi"));
		}
		return noJugyoYoubiCheckBoxPanel;
	}

	protected CButton getTaCopyButton() {
		if (taCopyButton == null) {
			taCopyButton = new CButton();
			taCopyButton.setMessage("jdysjdyu.button.copy");
			taCopyButton.setLocation(698, 6);
			taCopyButton.setSize(173, 24);
			taCopyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Reads the default fields when clicked, so values set after construction are
					// used. Both are null if the setters were never called.
					displayTaCopyDialog(defaultRisyunen, defaultJgydyscd);
				}
			});
		}
		return taCopyButton;
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(879, 629));
		// Children are placed by absolute position. setKikanList runs last, after
		// getKikanListScrollPane has built the table and its columns.
		add(getDateItemLabel(), null);
		add(getDateFromToPanel(), null);
		add(getTaCopyButton(), null);
		add(getKikanItemLabel(), null);
		add(getKikanListScrollPane(), null);
		add(getNoJugyoYobiItemLabel(), null);
		add(getNoJugyoYoubiCheckBoxPanel(), null);
		add(getHoridayItemLabel(), null);
		add(getHoridayInputHelperPanel(), null);
		add(getLongKyukoItemLabel(), null);
		add(getLongKyukoInputHelperPanel(), null);
		setKikanList(findKikanCodeList());

	}

	// 期間一覧の列幅を COLSIZE に合わせる
	protected void reviseDateListTable() {
		// Precondition: kikanDateList must already exist, because this reads the field without the
		// lazy getter and would throw NullPointerException otherwise. Each of the three columns
		// gets 288 pixels as its preferred width.
		for (int i = 0; i < COLSIZE.length; i++) {
			kikanDateList.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * @param codeList
	 */
	protected void setKikanList(List<Code> codeList) {
		List<JdysJdyuKikanInputBean> jdysJdyuKikanInputBeans = new ArrayList<JdysJdyuKikanInputBean>();

		// Copies only comp_id and codnamR into each row, so start and end dates stay unset for the
		// user to enter. An empty code list yields an empty table, and a null list throws in the
		// loop.
		for (Code code : codeList) {
			JdysJdyuKikanInputBean jdysJdyuKikanInputBean = new JdysJdyuKikanInputBean();
			jdysJdyuKikanInputBean.setComp_id(code.getComp_id());
			jdysJdyuKikanInputBean.setCodnamR(code.getCodnamR());

			jdysJdyuKikanInputBeans.add(jdysJdyuKikanInputBean);
		}

		getKikanDataListTable().setDataList(jdysJdyuKikanInputBeans);
		// Applies the COLSIZE widths through the table's own method once the new rows are in
		// place.
		getKikanDataListTable().setColumnWidth(COLSIZE);

	}

	/**
	 * Maps each weekday code string to its YOBI kubun, keeping order. An empty array gives an
	 * empty result, and a null array makes the for-each loop throw.
	 */
	private Kubun[] convKubun(String[] kubuns) {
		List<Kubun> kubunList = new ArrayList<Kubun>();
		for (String kubun : kubuns) {
			kubunList.add(KubunCommonCategory.YOBI.getKubun(kubun));
		}

		return kubunList.toArray(new Kubun[0]);
	}

	private DateTextFieldPanel createEndDyTextFieldPanel(String codNamR, JdysJdyuKikanInputBean data, String propertyName) {
		DateTextFieldPanel dateTextFieldPanel = new DateTextFieldPanel();
		// Uses propertyName (endDy) both to read from and to write to the row bean. Input is
		// optional, so a row may keep an empty end date.
		dateTextFieldPanel.setMappingFromPropertyName(propertyName);
		dateTextFieldPanel.setMappingPropertyName(propertyName);
		dateTextFieldPanel.setEnabled(true);
		dateTextFieldPanel.setInputRequired(false);
		dateTextFieldPanel.setName("jdysjdyu.tabletitle.kikan.endDy");
		dateTextFieldPanel.setMessage(codNamR);

		return dateTextFieldPanel;
	}

	private DateTextFieldPanel createStartDyTextFieldPanel(String codNamR, JdysJdyuKikanInputBean data, String propertyName) {
		DateTextFieldPanel dateTextFieldPanel = new DateTextFieldPanel();
		// Mirrors the end-date editor except for the startDy property and name key. The name is
		// set to the message key itself, not to a message resolved through MessageManager as the
		// from/to panel does.
		dateTextFieldPanel.setMappingFromPropertyName(propertyName);
		dateTextFieldPanel.setMappingPropertyName(propertyName);
		dateTextFieldPanel.setEnabled(true);
		dateTextFieldPanel.setInputRequired(false);
		dateTextFieldPanel.setName("jdysjdyu.tabletitle.kikan.startDy");
		dateTextFieldPanel.setMessage(codNamR);

		return dateTextFieldPanel;
	}

}
