/*
 * Shows curriculum rows in an editable six-column table. The rows are loaded once from
 * SCrclmszkAppService, and an empty row at the end is used for typing new entries. Each cell edit
 * re-normalises the rows so that all empty rows are removed and one is added back at the end. The
 * verify method checks the rows and should run before update or mappingToRequest, because both
 * parse the year column with Integer.valueOf. Rows with every cell empty are skipped when rows are
 * written back to storage or copied into a request.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.ui.swing;

import com.belnonex.campus.domain.syllabus.SCrclmszk;
import com.belnonex.campus.domain.syllabus.app.NativeSqlAppService;
import com.belnonex.campus.domain.syllabus.app.SCrclmszkAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmszkBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.slbs.kgdd.bean.SlbsKgddCrclmszkBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class SlbsKgddCrclmszkTablePanel extends CPanel implements
		StateVerifiable, RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 7347690986313384112L;
	/** column widths */
	private static final int[] COLSIZE = { 70, 70, 70, 70, 70, 70 };

	private CItemLabel crclmszkLabel = null;
	private CScrollPane crclmszkScrollPane = null;
	/**
	 * Each row bean holds one CTextField per column, and the table reads and edits cells through
	 * those fields.
	 */
	private CListTable<SlbsKgddCrclmszkBean> crclmszkTable = null;

	/**
	 * constructor
	 */
	public SlbsKgddCrclmszkTablePanel() {
		super();
		initialize();
	}

	/**
	 * initialize component
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 510, 130));
		this.add(getCrclmszkLabel(), null);
		this.add(getCrclmszkScrollPane(), null);
		// initializeWithDefalutValue uses the crclmszkTable field directly, so it must run after
		// getCrclmszkScrollPane, which creates the table.
		initializeWithDefalutValue();
	}

	/**
	 * initialize component with default value
	 */
	protected void initializeWithDefalutValue() {
		// Rows are loaded only when UserManager.get() returns a user. Otherwise the data list is
		// not set here.
		if (UserManager.get() != null) {
			crclmszkTable.setDataList(getSCrclmszkBeanList());
		}
	}

	/**
	 * @return crclmszkLabel
	 */
	protected CItemLabel getCrclmszkLabel() {
		if (crclmszkLabel == null) {
			crclmszkLabel = new CItemLabel();
			crclmszkLabel.setLocation(new Point(0, 0));
			crclmszkLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
			crclmszkLabel.setSize(new Dimension(81, 21));
			crclmszkLabel.setMessage("slbskgdd.option.label.range");
		}
		return crclmszkLabel;
	}

	/**
	 * @return crclmszkScrollPane
	 */
	protected CScrollPane getCrclmszkScrollPane() {
		if (crclmszkScrollPane == null) {
			crclmszkScrollPane = new CScrollPane();
			crclmszkScrollPane.setBounds(new Rectangle(87, 0, 420, 130));
			crclmszkScrollPane.setViewportView(getCrclmszkTable());
		}
		return crclmszkScrollPane;
	}

	/**
	 * @return crclmszkTable
	 */
	protected CListTable getCrclmszkTable() {
		// Each addItem pairs a message key for the header with the bean property that the column
		// shows. The six columns are year, then the five codes.
		if (crclmszkTable == null) {
			crclmszkTable = new CListTable<SlbsKgddCrclmszkBean>();
			// テーブルのカラムを設定
			crclmszkTable.addItem("slbskgdd.option.label.range.crclmnen",
					"crclmnen");
			crclmszkTable.addItem("slbskgdd.option.label.range.settiCd",
					"settiCd");
			crclmszkTable.addItem("slbskgdd.option.label.range.gakubucd",
					"gakubucd");
			crclmszkTable.addItem("slbskgdd.option.label.range.gakkaCd",
					"gakkaCd");
			crclmszkTable
					.addItem("slbskgdd.option.label.range.senkoucd", "senkoucd");
			crclmszkTable.addItem("slbskgdd.option.label.range.coursecd",
					"coursecd");
			// Auto-resize is turned off so that the fixed COLSIZE widths set just below are kept.
			crclmszkTable.setAutoResizeColumnWidth(false);
			crclmszkTable.setSortable(false);
			for (int i = 0; i < COLSIZE.length; i++) {
				crclmszkTable.getColumnModel().getColumn(i)
						.setPreferredWidth(COLSIZE[i]);
			}
			crclmszkTable.getModel().addTableModelListener(
					new TableModelListener() {
						@Override
						public void tableChanged(TableModelEvent e) {
							// Only UPDATE events, which come from cell edits, trigger the
							// blank-row re-normalisation. Insert and delete events are ignored by
							// this listener.
							if (e.getType() == TableModelEvent.UPDATE) {
								repaintCrclmszkTable();
							}
						}
					});
		}
		return crclmszkTable;
	}

	/**
	 * repaintCrclmszkTable
	 */
	protected void repaintCrclmszkTable() {
		// テーブルのブランクデータを削除
		List<SlbsKgddCrclmszkBean> datas = new ArrayList<SlbsKgddCrclmszkBean>(
				getCrclmszkTable().getDataList());
		// The loop walks a copy of the list so that removeData does not change the list being
		// iterated. For example, rows [A, blank, B, blank] become [A, B] here, and then [A, B,
		// blank] once the trailing blank row is added.
		for (SlbsKgddCrclmszkBean data : datas) {
			if (isBlankCrclmszkBean(data)) {
				getCrclmszkTable().removeData(data);
			}
		}
		// テーブル末尾にブランクデータを追加
		getCrclmszkTable().addData(getCrclmszkBean("", "", "", "", "", ""));
	}

	/**
	 * isBlankCrclmszkBean
	 * 
	 * @param data
	 * @return true if every item is empty
	 */
	protected boolean isBlankCrclmszkBean(SlbsKgddCrclmszkBean data) {
		// Returns true only when all six texts are empty. A row with only the year "2020" filled
		// in is not blank. Callers use this test to ignore the trailing entry row.
		boolean blank = true;
		blank &= StringUtil.isEmpty(data.getCrclmnen().getText());
		blank &= StringUtil.isEmpty(data.getSettiCd().getText());
		blank &= StringUtil.isEmpty(data.getGakubucd().getText());
		blank &= StringUtil.isEmpty(data.getGakkaCd().getText());
		blank &= StringUtil.isEmpty(data.getSenkoucd().getText());
		blank &= StringUtil.isEmpty(data.getCoursecd().getText());
		return blank;
	}

	/**
	 * @return SCrclmszkBeanのList
	 */
	protected List<SlbsKgddCrclmszkBean> getSCrclmszkBeanList() {
		// Rows come in the order returned by findAllSCrclmszk, and one blank row is appended so
		// the user has a place to enter new data.
		List<SlbsKgddCrclmszkBean> list = new ArrayList<SlbsKgddCrclmszkBean>();
		SCrclmszkAppService appsvc = (SCrclmszkAppService) ApplicationServiceRegistry
				.getServiceObject(SCrclmszkAppService.class);
		List<SCrclmszk> crclmszks = appsvc.findAllSCrclmszk();
		for (SCrclmszk crclmszk : crclmszks) {
			list.add(getCrclmszkBean(crclmszk));
		}
		// ブランクデータを加える
		list.add(getCrclmszkBean("", "", "", "", "", ""));
		return list;
	}

	protected SlbsKgddCrclmszkBean getCrclmszkBean(SCrclmszk crclmszk) {
		// The year is turned into a string here. The five code fields go through getCTextField,
		// which maps a null value to an empty string.
		return getCrclmszkBean(crclmszk.getCrclmnen().toString(), crclmszk
				.getSettiCd(), crclmszk.getGakubucd(), crclmszk.getGakkaCd(),
				crclmszk.getSenkoucd(), crclmszk.getCoursecd());
	}

	protected SlbsKgddCrclmszkBean getCrclmszkBean(String crclmnen,
			String settiCd, String gakubucd, String gakkaCd, String senkoucd,
			String coursecd) {
		SlbsKgddCrclmszkBean bean = new SlbsKgddCrclmszkBean();
		bean.setCrclmnen(getCTextField(crclmnen));
		bean.setSettiCd(getCTextField(settiCd));
		bean.setGakubucd(getCTextField(gakubucd));
		bean.setGakkaCd(getCTextField(gakkaCd));
		bean.setSenkoucd(getCTextField(senkoucd));
		bean.setCoursecd(getCTextField(coursecd));
		return bean;
	}

	protected CTextField getCTextField(Object value) {
		CTextField text = new CTextField();
		// Null becomes "", so a missing value counts as empty in isBlankCrclmszkBean and in
		// verify.
		text.setText(value == null ? "" : value.toString());
		return text;
	}

	/**
	 * 入力内容チェック
	 */
	@Override
	public boolean verify(MessageViewer msg) {
		// Checks every row and keeps going after a failure, so one call can report several errors.
		// Messages carry a 1-based row number (i + 1). Column metadata for s_crclmszk is fetched
		// once and used for the length checks.
		boolean result = true;

		NativeSqlAppService appsvc = (NativeSqlAppService) ApplicationServiceRegistry
				.getServiceObject(NativeSqlAppService.class);
		Map<String, TableColumnMetaDataBean> map = appsvc
				.getTableMetaDataMap("s_crclmszk");

		Set<String> crclumcds = new HashSet<String>();

		List<SlbsKgddCrclmszkBean> datas = getCrclmszkTable().getDataList();
		for (int i = 0; i < datas.size(); i++) {
			SlbsKgddCrclmszkBean data = datas.get(i);
			// 未入力項目があるかチェック
			boolean blank = false;
			// These lines compute "any field empty", which is the opposite of
			// isBlankCrclmszkBean's "all fields empty". Together they flag only partly filled
			// rows. For example, year "2020" with every code empty gives blank=true and
			// isBlank=false, so an error is reported. A fully empty row passes.
			blank |= StringUtil.isEmpty(data.getCrclmnen().getText());
			blank |= StringUtil.isEmpty(data.getSettiCd().getText());
			blank |= StringUtil.isEmpty(data.getGakubucd().getText());
			blank |= StringUtil.isEmpty(data.getGakkaCd().getText());
			blank |= StringUtil.isEmpty(data.getSenkoucd().getText());
			blank |= StringUtil.isEmpty(data.getCoursecd().getText());

			if (blank && !isBlankCrclmszkBean(data)) {
				msg.addMessage(MessageUtil
						.createMessage(this, MessageManager.getMessage(
								"slbskgdd.error.empty", new Object[] { i + 1 }),
								MessageLevel.ERROR));
				result &= false;
			}
			// 年度が数値か？
			if (StringUtil.notEmpty(data.getCrclmnen().getText())) {
				String crclmnen = data.getCrclmnen().getText();
				// Accepts one to four ASCII digits, so "2020" passes while "20201" or "20a0"
				// fails. This keeps Integer.valueOf in update and mappingToRequest from failing on
				// non-blank rows that passed verify.
				if (!crclmnen.matches("[0-9]{1,4}")) {// 1～4桁の数字のみ
					msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
							"slbskgdd.error.crclmnen", new Object[] { i + 1 }),
							MessageLevel.ERROR));
					result &= false;
				}
			}
			// 組み合わせの一意制約
			String crclumcd = "";
			// The key joins the five codes and the year with "_". For example, codes 1, 01, 02,
			// 03, 04 and year 2020 give "1_01_02_03_04_2020". A fully blank row gives "_____", so
			// a second fully blank row would be reported as a duplicate.
			crclumcd += StringUtil.nullToEmpty(data.getSettiCd().getText());
			crclumcd += "_"
					+ StringUtil.nullToEmpty(data.getGakubucd().getText());// 学部コード
			crclumcd += "_"
					+ StringUtil.nullToEmpty(data.getGakkaCd().getText());// 学科コード
			crclumcd += "_"
					+ StringUtil.nullToEmpty(data.getSenkoucd().getText());// 専攻コード
			crclumcd += "_"
					+ StringUtil.nullToEmpty(data.getCoursecd().getText());// コースコード
			crclumcd += "_"
					+ StringUtil.nullToEmpty(data.getCrclmnen().getText());
			// The first row with a given key passes. Each later row with the same key gets its own
			// duplicate error with its own row number.
			if (crclumcds.contains(crclumcd)) {
				msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
						"slbskgdd.error.pkey", new Object[] { i + 1 }),
						MessageLevel.ERROR));
				result &= false;
			}
			crclumcds.add(crclumcd);
			// 各項目がカラムのサイズを超えていないか?
			if (!isBlankCrclmszkBean(data)) {
				// Runs only for non-blank rows. The else-if chain reports at most one length error
				// per row: the first column that is too long, checked in the order SETTI_CD,
				// GAKUBUCD, GAKKA_CD, SENKOUCD, COURSECD. The year is not checked here because the
				// regex above already limits it to four characters.
				if (map.get("SETTI_CD").getColumnSize() < data.getSettiCd()
						.getText().length()) {
					msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
							"slbskgdd.error.length", new Object[] { i + 1,
									map.get("SETTI_CD").getColumnSize() }),
							MessageLevel.ERROR));
					result &= false;
				} else if (map.get("GAKUBUCD").getColumnSize() < data
						.getGakubucd().getText().length()) {
					msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
							"slbskgdd.error.length", new Object[] { i + 1,
									map.get("GAKUBUCD").getColumnSize() }),
							MessageLevel.ERROR));
					result &= false;
				} else if (map.get("GAKKA_CD").getColumnSize() < data
						.getGakkaCd().getText().length()) {
					msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
							"slbskgdd.error.length", new Object[] { i + 1,
									map.get("GAKKA_CD").getColumnSize() }),
							MessageLevel.ERROR));
					result &= false;
				} else if (map.get("SENKOUCD").getColumnSize() < data
						.getSenkoucd().getText().length()) {
					msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
							"slbskgdd.error.length", new Object[] { i + 1,
									map.get("SENKOUCD").getColumnSize() }),
							MessageLevel.ERROR));
					result &= false;
				} else if (map.get("COURSECD").getColumnSize() < data
						.getCoursecd().getText().length()) {
					msg.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage(
							"slbskgdd.error.length", new Object[] { i + 1,
									map.get("COURSECD").getColumnSize() }),
							MessageLevel.ERROR));
					result &= false;
				}
			}
		}
		return result;
	}

	/**
	 * update
	 */
	public void update() {
		// Builds one SCrclmszk for each non-blank row and passes the whole list in a single
		// deleteInsertAllSCrclmszk call. A non-numeric year throws NumberFormatException, so
		// verify must pass first.
		List<SCrclmszk> list = new ArrayList<SCrclmszk>();
		List<SlbsKgddCrclmszkBean> datas = getCrclmszkTable().getDataList();
		for (SlbsKgddCrclmszkBean data : datas) {
			if (isBlankCrclmszkBean(data)) {
				continue;
			}
			SCrclmszk crclmszk = new SCrclmszk();
			crclmszk.setCrclmnen(Integer.valueOf(data.getCrclmnen().getText()));
			crclmszk.setSettiCd(data.getSettiCd().getText());
			crclmszk.setGakubucd(data.getGakubucd().getText());
			crclmszk.setGakkaCd(data.getGakkaCd().getText());
			crclmszk.setSenkoucd(data.getSenkoucd().getText());
			crclmszk.setCoursecd(data.getCoursecd().getText());
			list.add(crclmszk);
		}
		SCrclmszkAppService appsvc = (SCrclmszkAppService) ApplicationServiceRegistry
				.getServiceObject(SCrclmszkAppService.class);
		appsvc.deleteInsertAllSCrclmszk(list);
	}

	/**
	 * マッピング
	 */
	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Converts the non-blank rows the same way as update, but into CrclmszkBean objects. The
		// list is stored on the request under the property name "crclmszks".
		List<CrclmszkBean> list = new ArrayList<CrclmszkBean>();
		List<SlbsKgddCrclmszkBean> datas = getCrclmszkTable().getDataList();
		for (SlbsKgddCrclmszkBean data : datas) {
			if (isBlankCrclmszkBean(data)) {
				continue;
			}
			CrclmszkBean bean = new CrclmszkBean();
			bean.setCrclmnen(Integer.valueOf(data.getCrclmnen().getText()));
			bean.setSettiCd(data.getSettiCd().getText());
			bean.setGakubucd(data.getGakubucd().getText());
			bean.setGakkaCd(data.getGakkaCd().getText());
			bean.setSenkoucd(data.getSenkoucd().getText());
			bean.setCoursecd(data.getCoursecd().getText());
			list.add(bean);
		}
		PropertyUtil.setProperty(req, "crclmszks", list);
		return req;
	}

}
