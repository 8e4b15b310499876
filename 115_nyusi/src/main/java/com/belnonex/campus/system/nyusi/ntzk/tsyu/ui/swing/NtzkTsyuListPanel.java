/*
 * Shows search results as a table with one row per applicant. Four fixed columns hold a target
 * check box, the exam number, the name and the entry line, and after them comes one check box
 * column per document code. The user can set documents to submitted or not submitted in bulk.
 * mappingFromResponse works in two steps. A NtzkTsyuRequest first builds the header, the column
 * widths and the code-to-column map. A List of NtzkTsyuResponse then fills the rows and ticks
 * boxes from document records fetched through NtzkTsyuAppService. The second step reads the header
 * and the map made by the first, so the request has to be mapped first.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.app.NtzkTsyuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuNSyruiRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuRequest;
import com.belnonex.campus.system.nyusi.ntzk.tsyu.bean.NtzkTsyuResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

public class NtzkTsyuListPanel extends CPanel implements StateClearable, StateVerifiable, ResponseMapper {
	/** serialVersionUID */
	private static final long serialVersionUID = -7405385190821784266L;

	/** 内容列を横に並べる時の全角スペース */
	private static final String BLANK = "　";

	/** 固定列の列数 */
	private static final int FIXED_COLUMN = 4;

	/** 対象 */
	private static final int TAISYOU_COLUMN = 0;

	/** 受験番号 */
	private static final int JYUKENNO_COLUMN = 1;

	/** 志願者氏名 */
	private static final int SHIMEIC_COLUMN = 2;

	/** 入学系列 */
	private static final int NYUKEI_COLUMN = 3;

	private CLabel resultCountLabel;

	private CPanel ntzkTsyuListPanel;

	private FixedColumnTablePane fixedColumnTablePane;

	private CButton allSelectButton;

	private CButton allCancelButton;

	private CPanel allModPanel;

	private CItemLabel teisyJyokyLabel;

	private CodeComboBox allSyoruicdComboBox;

	private CCheckBox teisyutsuCheckBox;

	private CButton allModButton;

	/**
	 * Column titles: the four fixed titles, then one name per document code in syoruicdList order.
	 * Its length decides how many document check boxes each row gets in createColumnList.
	 */
	private String[] header;

	/**
	 * Taken from the pane on first use by getTableModel. Its cells hold CCheckBox and CLabel
	 * components rather than plain values.
	 */
	private DefaultTableModel tableModel;

	/** 入試年度 */
	private Integer nyusinen;

	/** ＜レスポンス＞書類提出リスト */
	private List<NtzkTsyuResponse> ntzkTsyuResponseList = new ArrayList<NtzkTsyuResponse>();

	/** ＜リクエスト＞書類提出リスト */
	private List<String> syoruicdList = new ArrayList<String>();

	/** ＜フラグ＞書類提出リスト列 */
	private Map<String, Integer> syoruicdMap = new HashMap<String, Integer>();

	/** ＜レスポンス＞出願書類リスト */
	private Map<Integer, List<NSyrui>> nSyruiMap = new HashMap<Integer, List<NSyrui>>();

	/**
	 * Keeps the document records as they were loaded. initChecker replaces it on every result
	 * mapping.
	 */
	private BeanListStateChangedChecker<NSyrui> checker = new BeanListStateChangedChecker<NSyrui>();

	public NtzkTsyuListPanel() {
		initialize();
	}

	/** 初期化 */
	protected void initialize() {
		this.setPreferredSize(new Dimension(924, 467));
		this.setSize(new Dimension(924, 444));
		this.add(getResultCountLabel(), null);
		this.add(getNtzkTsyuListPanel(), null);
		this.add(getAllSelectButton(), null);
		this.add(getAllCancelButton(), null);
		this.add(getAllModPanel(), null);
	}

	protected CLabel getResultCountLabel() {
		if (resultCountLabel == null) {
			resultCountLabel = new CLabel();
			resultCountLabel.setLocation(new Point(2, 0));
			resultCountLabel.setSize(new Dimension(100, 15));
			// Shows a count of zero until results arrive. mappingFromResponse later rewrites it
			// under a different message key with the result size.
			resultCountLabel.setMessageWithParams("ntzktsyu.label.findresult", new Object[] { 0 });
		}
		return resultCountLabel;
	}

	protected CPanel getNtzkTsyuListPanel() {
		if (ntzkTsyuListPanel == null) {
			ntzkTsyuListPanel = new CPanel();
			ntzkTsyuListPanel.setLocation(new Point(2, 18));
			ntzkTsyuListPanel.setSize(new Dimension(920, 345));
			ntzkTsyuListPanel.add(getFixedColumnTablePane(), null);
		}
		return ntzkTsyuListPanel;
	}

	protected FixedColumnTablePane getFixedColumnTablePane() {
		if (fixedColumnTablePane == null) {
			fixedColumnTablePane = new FixedColumnTablePane();
			fixedColumnTablePane.setSize(new Dimension(920, 345));
			// The first four model columns stay fixed. The widths of the remaining columns are set
			// one by one in initTable from the header text.
			fixedColumnTablePane.setFixedColumn(FIXED_COLUMN);
			fixedColumnTablePane.setFixedColumnWidth(TAISYOU_COLUMN, 25);
			fixedColumnTablePane.setFixedColumnWidth(JYUKENNO_COLUMN, 80);
			fixedColumnTablePane.setFixedColumnWidth(SHIMEIC_COLUMN, 150);
			fixedColumnTablePane.setFixedColumnWidth(NYUKEI_COLUMN, 300);
		}
		return fixedColumnTablePane;
	}

	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setLocation(new Point(2, 368));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeSelectedAllTaisyoCheckBox(true);
				}
			});
		}
		return allSelectButton;
	}

	protected CButton getAllCancelButton() {
		if (allCancelButton == null) {
			allCancelButton = new CButton();
			allCancelButton.setLocation(new Point(116, 368));
			allCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allCancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeSelectedAllTaisyoCheckBox(false);
				}
			});
		}
		return allCancelButton;
	}

	/** 対象列のチェックボックスの状態を切替え */
	protected void changeSelectedAllTaisyoCheckBox(boolean flag) {
		for (int i = 0; i < getTableModel().getRowCount(); i++) {
			// Column 0 of each row holds a CCheckBox component, so its state is changed on the
			// component itself.
			selectTaisyoCheckBox(i).setSelected(flag);
		}
		// Changing a stored component does not go through the model, so the pane is repainted to
		// show the new state.
		getFixedColumnTablePane().repaint();
	}

	/** DefaultTableModelの取得 */
	protected DefaultTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = (DefaultTableModel) getFixedColumnTablePane().getTableModel();
			// header is only filled once createHeader has run, so initTable sets the identifiers
			// again after building it.
			tableModel.setColumnIdentifiers(header);
		}
		return tableModel;
	}

	/** 対象列のチェックボックス参照 */
	protected CCheckBox selectTaisyoCheckBox(int index) {
		return (CCheckBox) getTableModel().getValueAt(index, TAISYOU_COLUMN);
	}

	protected CPanel getAllModPanel() {
		if (allModPanel == null) {
			allModPanel = new CPanel();
			allModPanel.setLocation(new Point(0, 399));
			allModPanel.setSize(new Dimension(924, 45));
			allModPanel.setTitleLetterMessage("ntzktsyu.title.allmod");
			allModPanel.add(getTeisyJyokyLabel(), null);
			allModPanel.add(getAllSyoruiCodeComboBox(), null);
			allModPanel.add(getTeisyutsuCheckBox(), null);
			allModPanel.add(getAllModButton(), null);
		}
		return allModPanel;
	}

	protected CItemLabel getTeisyJyokyLabel() {
		if (teisyJyokyLabel == null) {
			teisyJyokyLabel = new CItemLabel();
			teisyJyokyLabel.setLocation(new Point(6, 15));
			teisyJyokyLabel.setMessage("ntzktsyu.label.teisyjyoky");
		}
		return teisyJyokyLabel;
	}

	protected CodeComboBox getAllSyoruiCodeComboBox() {
		if (allSyoruicdComboBox == null) {
			allSyoruicdComboBox = new CodeComboBox();
			allSyoruicdComboBox.setLocation(new Point(93, 15));
			allSyoruicdComboBox.setSize(new Dimension(201, 21));
			allSyoruicdComboBox.setCodeCategory(KubunNyusi.CODE_SYORUI);
			// The leading empty item lets the user pick no document. Bulk change then applies to
			// every document column of the selected rows.
			allSyoruicdComboBox.setDisplayFirstEmptyItem(true);
		}
		return allSyoruicdComboBox;
	}

	protected CCheckBox getTeisyutsuCheckBox() {
		if (teisyutsuCheckBox == null) {
			teisyutsuCheckBox = new CCheckBox();
			teisyutsuCheckBox.setLocation(new Point(300, 17));
			teisyutsuCheckBox.setSize(new Dimension(95, 19));
			teisyutsuCheckBox.setMessage("ntzktsyu.label.teisyutsu");
			teisyutsuCheckBox.setSelected(true);
			// The label follows the box: ticked means bulk change marks documents submitted,
			// unticked means not submitted.
			teisyutsuCheckBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					if (teisyutsuCheckBox.isSelected()) {
						teisyutsuCheckBox.setMessage("ntzktsyu.label.teisyutsu");
					} else {
						teisyutsuCheckBox.setMessage("ntzktsyu.label.miteisyutsu");
					}
				}
			});
		}
		return teisyutsuCheckBox;
	}

	protected CButton getAllModButton() {
		if (allModButton == null) {
			allModButton = new CButton();
			allModButton.setLocation(new Point(402, 15));
			allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
			allModButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					allModButtonAction();
				}
			});
		}
		return allModButton;
	}

	/** 一括変更イベント */
	protected void allModButtonAction() {
		// Stops with the error dialog when no row's target box is ticked, leaving the document
		// boxes unchanged.
		if (!this.verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		this.changeAllModState();
	}

	public boolean verify(MessageViewer messageViewer) {
		getMessageViewer().clear();
		boolean result = true;

		// Gives false plus a warning tied to the table when no target box is ticked. With zero
		// rows this is always the case.
		if (result && !isSelectedTaisyoCheckBox()) {
			result &= false;
			MessageUtil.addWarnMessage(messageViewer, getFixedColumnTablePane(), "ntzktsyu.msg.noselect");
		}

		return result;
	}

	/** 対象列にチェックが付いてるか */
	protected boolean isSelectedTaisyoCheckBox() {
		// Stops at the first ticked row. An empty table gives false.
		for (int i = 0; i < getTableModel().getRowCount(); i++) {
			if (selectTaisyoCheckBox(i).isSelected()) {
				return true;
			}
		}
		return false;
	}

	/** 一括変更 */
	protected void changeAllModState() {
		for (int i = 0; i < getTableModel().getRowCount(); i++) {
			if (selectTaisyoCheckBox(i).isSelected()) {
				// Example: with codes X and Y and the submit box ticked, choosing X ticks only
				// column X of each selected row, while choosing nothing ticks both X and Y.
				if (getAllSyoruiCodeComboBox().isSelected()) {
					// 書類が選択されていたら、書類の列を変更
					String codeNo = getAllSyoruiCodeComboBox().getSelectedCode().getComp_id().getCodeNo();
					setSelectedSyoruicdCheckBox(i, codeNo, getTeisyutsuCheckBox().isSelected());
				} else {
					// 書類が選択されてなかったら、全部の列を変更
					for (Map.Entry<String, Integer> entry : getSyoruicdMap().entrySet()) {
						setSelectedSyoruicdCheckBox(i, entry.getKey(), getTeisyutsuCheckBox().isSelected());
					}
				}
			}
		}
		getFixedColumnTablePane().repaint();
	}

	/**
	 * 書類提出状態をセット（提出・未提出）
	 * 
	 * @param index 行
	 * @param syoruicd 書類コード
	 * @param flg 提出・未提出
	 */
	protected void setSelectedSyoruicdCheckBox(int index, String syoruicd, Boolean flg) {
		selectSyoruicdCheckBox(index, syoruicd).setSelected(flg);
	}

	/**
	 * 書類提出状態が提出か判断
	 * 
	 * @param index 行
	 * @param syoruicd 書類コード
	 */
	protected boolean isSelectedSyoruicdCheckBox(int index, String syoruicd) {
		return selectSyoruicdCheckBox(index, syoruicd).isSelected();
	}

	/**
	 * 書類チェックボックス参照
	 * 
	 * @param index 行
	 * @param syoruicd 書類コード
	 */
	protected CCheckBox selectSyoruicdCheckBox(int index, String syoruicd) {
		// Finds the model column through syoruicdMap, so syoruicd has to be one of the mapped
		// document codes for a column to exist.
		return (CCheckBox) getTableModel().getValueAt(index, getSyoruicdMap().get(syoruicd));
	}

	public void clear() {
		SwingUtil.clearState(this.getComponents());
		// clearState also resets the submit box, so it is put back to its default of ticked along
		// with its submitted label.
		getTeisyutsuCheckBox().setSelected(true);
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The request carries the year and the document codes, so the table shape is rebuilt
		// before any rows arrive.
		if (response instanceof NtzkTsyuRequest) {
			NtzkTsyuRequest ntzkTsyuRequest = (NtzkTsyuRequest) response;
			setNyusinen(ntzkTsyuRequest.getNyusinen());
			setSyoruicdList(ntzkTsyuRequest.getTargets());
			initTable();
			putSyoruicdMap();
			// Limits the bulk combo box to the requested codes, so any document it offers has a
			// column in syoruicdMap.
			getAllSyoruiCodeComboBox().setCodeCategory(KubunNyusi.CODE_SYORUI, new Filter<Code>() {
				public boolean accept(Code code) {
					if (getSyoruicdList().contains(code.getComp_id().getCodeNo())) {
						return true;
					}
					return false;
				}
			});
		}
		// The elements are taken as NtzkTsyuResponse without a per-element check.
		if (response instanceof List<?>) {
			List<NtzkTsyuResponse> responseList = (List<NtzkTsyuResponse>) response;
			setNtzkTsyuResponseList(responseList);
			getResultCountLabel().setMessageWithParams("bssnsghb.label.resultcount", new Object[] {responseList.size()});
			// The fetched records feed both the change checker and the per-applicant map before
			// the rows are built.
			List<NSyrui> findNSyruiList = findNSyruiList();
			initChecker(findNSyruiList);
			putNSyruiMap(findNSyruiList);
			// Rows must exist before initSyoruicdCheckBoxValue, which ticks boxes already placed
			// in the model.
			createTable(createRow(createColumnList()));
			initSyoruicdCheckBoxValue();
		}
		return response;
	}

	/** チェッカーを初期化 */
	protected void initChecker(List<NSyrui> nSyruiList) {
		setChecker(new BeanListStateChangedChecker<NSyrui>());
		// Skips the NSgnjy property and adds applicant id and document code as compared
		// properties.
		getChecker().setIgnorePropertyNames(new String[] { "NSgnjy" });
		getChecker().addPropertyNames(new String[] { "comp_id.siganId" });
		getChecker().addPropertyNames(new String[] { "comp_id.syoruicd" });
		getChecker().setBeforeBeanList(nSyruiList);
	}

	/** テーブルを初期化 */
	protected void initTable() {
		createHeader();

		// ヘッダの文字配列より各ヘッダの幅を取得
		JTableHeader jTableHeader = getFixedColumnTablePane().getTable().getTableHeader();
		Font font = jTableHeader.getFont();
		FontMetrics fontMetrics = jTableHeader.getFontMetrics(font);

		// Example: a document title 24 px wide gets a content column of 24 + 15 = 39 px. Content
		// indexes start at i - 4, so header[4] sizes content column 0.
		for (int i = FIXED_COLUMN; i < header.length; i++) {
			getFixedColumnTablePane().setContentColumnWidth((i - FIXED_COLUMN), fontMetrics.stringWidth(header[i]) + 15);
		}
		getTableModel().setColumnIdentifiers(header);
		// The model goes back into the pane after its identifiers change so the new column set
		// takes effect.
		getFixedColumnTablePane().setTableModel(getTableModel());
	}

	/** ヘッダの作成 */
	protected void createHeader() {
		List<String> headerList = new ArrayList<String>();
		// The fixed titles are added at indexes 0 to 3 in order. Document names then land at index
		// 4 onward, matching the columns in syoruicdMap.
		headerList.add(TAISYOU_COLUMN, "");
		headerList.add(JYUKENNO_COLUMN, MessageManager.getMessage("ntzktsyu.label.jyukenno"));
		headerList.add(SHIMEIC_COLUMN, MessageManager.getMessage("ntzktsyu.label.shimeic"));
		headerList.add(NYUKEI_COLUMN, MessageManager.getMessage("ntzktsyu.label.nykei"));
		for (String syoruicd : getSyoruicdList()){
			headerList.add(CodeUtil.getCodnamR(KubunNyusi.CODE_SYORUI, syoruicd));
		}
		header = headerList.toArray(new String[0]);
	}

	/** 書類提出リスト状態Mapを作成 */
	protected void putSyoruicdMap() {
		// Starts from a fresh map. Example: codes [X, Y] map to columns 4 and 5, and a repeated
		// code keeps its later column.
		setSyoruicdMap(null);
		for (int i = 0; i < getSyoruicdList().size(); i++) {
			getSyoruicdMap().put(getSyoruicdList().get(i), i + FIXED_COLUMN);
		}
	}

	/** 志願者ごとの出願書類Mapを作成 */
	protected void putNSyruiMap(List<NSyrui> findNSyruiList) {
		// Starts empty so records from an earlier search do not carry over.
		setNSyruiMap(null);
		for (NSyrui syrui : findNSyruiList) {
			Integer siganId = syrui.getComp_id().getSiganId();
			// Groups records by applicant id, keeping the order in which the service returned
			// them.
			if (getNSyruiMap().containsKey(siganId)) {

				List<NSyrui> nSyruiList = getNSyruiMap().get(siganId);
				nSyruiList.add(syrui);
				getNSyruiMap().put(siganId, nSyruiList);
			} else {
				List<NSyrui> nSyruiList = new ArrayList<NSyrui>();
				nSyruiList.add(syrui);
				getNSyruiMap().put(siganId, nSyruiList);
			}
		}
	}

	/** 書類一覧の検索サービスリクエスト */
	protected List<NSyrui> findNSyruiList() {
		List<Integer> siganIdList = new ArrayList<Integer>();
		for (NtzkTsyuResponse response : getNtzkTsyuResponseList()) {
			siganIdList.add(response.getSiganId());
		}
		NtzkTsyuNSyruiRequest request = new NtzkTsyuNSyruiRequest();
		request.setSiganIdList(siganIdList);
		request.setSyoruicdList(getSyoruicdList());

		// The request is limited to the listed applicants and the requested document codes.
		return getNtzkTsyuAppService().findNSyruiList(request);
	}

	/** NtzkTsyuAppServiceの取得 */
	protected NtzkTsyuAppService getNtzkTsyuAppService() {
		return ApplicationServiceRegistry.getServiceObject(NtzkTsyuAppService.class);
	}

	/** テーブル作成 */
	protected void createTable(List<Object[]> rowList) {
		// Drops the previous rows so a new search replaces the table instead of adding to it.
		getTableModel().setRowCount(0);
		getFixedColumnTablePane().setFixedColumnTableView();

		for (Object[] obj : rowList) {
			getTableModel().addRow(obj);
		}
	}

	/** 各行作成 */
	protected List<Object[]> createRow(List<List<Object>> createColumnList) {
		List<Object[]> rowList = new ArrayList<Object[]>();

		for (List<Object> meisai : createColumnList) {
			rowList.add(meisai.toArray());
		}
		return rowList;
	}

	/** 各列作成 */
	protected List<List<Object>> createColumnList() {
		List<List<Object>> columnList = new ArrayList<List<Object>>();

		for (int i = 0; i < getNtzkTsyuResponseList().size(); i++) {
			List<Object> list = new ArrayList<Object>();
			// Row layout matches the header: a target box, three labels, then one new unticked box
			// per document column.
			list.add(getTaisyoCheckBox());
			list.add(createCLabel(getNtzkTsyuResponseList().get(i).getJyukenno()));
			list.add(createCLabel(getNtzkTsyuResponseList().get(i).getShimeiC()));
			list.add(createCLabel(getNykeiName(getNtzkTsyuResponseList().get(i))));
			for (int j = FIXED_COLUMN; j < header.length; j++) {
				list.add(getTaisyoCheckBox());
			}
			columnList.add(list);
		}
		return columnList;
	}

	/** 対象列チェックボックスの作成 */
	protected CCheckBox getTaisyoCheckBox() {
		CCheckBox taisyoCheckBox = new CCheckBox();
		taisyoCheckBox.setHorizontalAlignment(SwingUtilities.CENTER);
		return taisyoCheckBox;
	}

	/** CLabelの作成 */
	protected CLabel createCLabel(String text) {
		CLabel label = new CLabel();
		label.setHorizontalAlignment(SwingUtilities.LEFT);
		label.setBackground(Color.WHITE);
		label.setPreferredSize(new Dimension(33, 21));
		label.setText(text);
		return label;
	}

	/** 入試系列情報の文字列 */
	protected String getNykeiName(NtzkTsyuResponse response) {
		List<String> nykeiNameList = new ArrayList<String>();
		nykeiNameList.add(response.getSednamR());
		nykeiNameList.add(NyusiCodeUtil.getCodnamR(getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU, response.getNyugabcd()));
		nykeiNameList.add(NyusiCodeUtil.getCodnamR(getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA, response.getNyugakcd()));
		return StringUtil.collectionToDelimitedList(nykeiNameList, BLANK);
	}

	/** 書類提出情報のチェックボックス初期値を設定 */
	protected void initSyoruicdCheckBoxValue() {
		for (int i = 0; i < getTableModel().getRowCount(); i++) {
			List<NSyrui> nSyruiList = selectNSyruiList(i);
			for (NSyrui nSyrui : nSyruiList) {
				String syoruicd = nSyrui.getComp_id().getSyoruicd();
				// A record existing for an applicant marks that document submitted. Documents with
				// no record stay unticked.
				setSelectedSyoruicdCheckBox(i, syoruicd, getSyoruicdList().contains(syoruicd));
			}
		}
		getFixedColumnTablePane().repaint();
	}

	/**
	 * 該当志願者にわたる書類を取得
	 * 
	 * @param index 行
	 */
	protected List<NSyrui> selectNSyruiList(int index) {
		Integer siganId = getNtzkTsyuResponseList().get(index).getSiganId();
		List<NSyrui> nSyruiList = getNSyruiMap().get(siganId);
		// An applicant with no records gets an empty list stored, so callers never get null.
		if (nSyruiList == null) {
			getNSyruiMap().put(siganId, new ArrayList<NSyrui>());
		}
		return getNSyruiMap().get(siganId);
	}

	/** 入試年度 */
	public Integer getNyusinen() {
		return nyusinen;
	}

	/** 入試年度 */
	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	/** ＜レスポンス＞書類提出リスト */
	public List<NtzkTsyuResponse> getNtzkTsyuResponseList() {
		return ntzkTsyuResponseList;
	}

	/** ＜レスポンス＞書類提出リスト */
	public void setNtzkTsyuResponseList(List<NtzkTsyuResponse> ntzkTsyuResponseList) {
		// null becomes an empty list, so loops over the results run zero times.
		if (ntzkTsyuResponseList == null) {
			this.ntzkTsyuResponseList = new ArrayList<NtzkTsyuResponse>();
			return;
		}
		this.ntzkTsyuResponseList = ntzkTsyuResponseList;
	}

	/** ＜リクエスト＞書類提出リスト */
	public List<String> getSyoruicdList() {
		return syoruicdList;
	}

	/** ＜リクエスト＞書類提出リスト */
	public void setSyoruicdList(List<String> syoruicdList) {
		// null becomes an empty list, giving a header with only the four fixed columns.
		if (syoruicdList == null) {
			this.syoruicdList = new ArrayList<String>();
			return;
		}
		this.syoruicdList = syoruicdList;
	}

	/** ＜フラグ＞書類提出リスト列 */
	public Map<String, Integer> getSyoruicdMap() {
		return syoruicdMap;
	}

	/** ＜フラグ＞書類提出リスト列 */
	public void setSyoruicdMap(Map<String, Integer> syoruicdMap) {
		// putSyoruicdMap passes null here to get a fresh empty map.
		if (syoruicdMap == null) {
			this.syoruicdMap = new HashMap<String, Integer>();
			return;
		}
		this.syoruicdMap = syoruicdMap;
	}

	/** ＜レスポンス＞出願書類リスト */
	public Map<Integer, List<NSyrui>> getNSyruiMap() {
		return nSyruiMap;
	}

	/** ＜レスポンス＞出願書類リスト */
	public void setNSyruiMap(Map<Integer, List<NSyrui>> nSyruiMap) {
		// putNSyruiMap passes null here to get a fresh empty map.
		if (nSyruiMap == null) {
			this.nSyruiMap = new HashMap<Integer, List<NSyrui>>();
			return;
		}
		this.nSyruiMap = nSyruiMap;
	}

	public BeanListStateChangedChecker<NSyrui> getChecker() {
		return checker;
	}

	public void setChecker(BeanListStateChangedChecker<NSyrui> checker) {
		this.checker = checker;
	}

}
