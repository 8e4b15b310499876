/*
 * Shows the subject rows (RskkRskuKamokResponse) attached to one WRskrt header in an editable
 * table, and turns the edited rows back into WRskkm records for an update request.
 * mappingFromResponse loads the data. The WRskrt must be mapped before the row list, because every
 * call ends in setEnabledKamokListTable, which reads the header's kokaiflg. After loading, rows
 * are added through a modal search dialog, moved with the up and down buttons, and removed with
 * each row's delete button. The table's list order becomes the sort number written by getWRskkms.
 * isChanged compares the current rows against the list captured when the rows were mapped.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.WRskkm;
import com.belnonex.campus.domain.WRskkmPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class RskkRskuKamokPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = 6358177106014604525L;
	private static final Logger    logger            = Logger.getLogger(RskkRskuKamokPanel.class);
	/**
	 * Preferred widths for the seven columns, in the order getKamokListTable adds them: delete
	 * button, classification combo, kamsyucd code, subject code, name, tani, affiliation.
	 */
	private static final int[]     COLSIZE           = { 20, 200, 120, 80, 230, 60, 300 };
	/**
	 * Column indexes passed to getValueAt to get a row's delete button and classification combo
	 * box; they must match the order in which the columns are added.
	 */
	private static final int       COL_INDEX_DEL_BUTTON = 0;
	private static final int       COL_INDEX_KMBNRICD   = 1;

	private CTableScrollPane                        kamokTableScrollPane;
	private CListTable<RskkRskuKamokResponse> kamokListTable;
	private CButton                                 ascentButton;
	private CButton                                 descentButton;
	private CButton                                 newKamokButton;
	/**
	 * Header record: its kokaiflg controls row locking, and its rsykrtcd and crclumcd form the
	 * first part of each WRskkm key.
	 */
	private WRskrt rskrt;
	/**
	 * Starts as BeanListStateChangedChecker.getNull() from the constructor and is replaced by a
	 * checker built on the loaded list each time mappingFromResponse receives a List.
	 */
	private BeanListStateChangedChecker<RskkRskuKamokResponse> stateChangedChecker;

	/**
	 * RskkRskuKamokPanel constructor
	 */
	public RskkRskuKamokPanel() {
		super();
		initialize();
		this.stateChangedChecker = BeanListStateChangedChecker.getNull();
	}

	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {
		this.setSize(new Dimension(921, 200));
		this.add(getKamokTableScrollPane());
		this.add(getDescentButton());
		this.add(getAscentButton());
		this.add(getNewKamokButton());
	}

	/**
	 * This method initializes kamokTableScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getKamokTableScrollPane() {
		// Lazily created, so repeated calls return the same scroll pane that initialize added to
		// the panel.
		if (kamokTableScrollPane == null) {
			kamokTableScrollPane = new CTableScrollPane();
			kamokTableScrollPane.setLocation(new Point(8, 48));
			kamokTableScrollPane.setSize(new Dimension(902, 189));
			kamokTableScrollPane.setViewportView(getKamokListTable());
		}
		return kamokTableScrollPane;
	}

	/**
	 * This method initializes kamokListTable
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CListTable
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<RskkRskuKamokResponse> getKamokListTable() {
		if (kamokListTable == null) {
			kamokListTable = new CListTable();
			kamokListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kamokListTable.setEnabled(true);
			kamokListTable.setRequestFocusEnabled(true);
			kamokListTable.setOpaque(true);
			kamokListTable.setColumnSelectionAllowed(false);
			kamokListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kamokListTable.setShowGrid(true);
			kamokListTable.setShowHorizontalLines(true);
			kamokListTable.setShowVerticalLines(true);
			kamokListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kamokListTable.getTableHeader().setReorderingAllowed(false);
			kamokListTable.setSortable(false);

			// 削除ボタン
				kamokListTable.addDeleteButton("",
						"delete",
						new CListSelectedListener[] { new CListSelectedListener() {
							public void selected(CListSelectedEvent e) {
								removeKamok((RskkRskuKamokResponse) e.getSource());
							}
						} });

			// 入力項目
			kamokListTable.addInputItem("rskkrsku.listlabel.kmbnricd",
					"kmbnricd",
					new InputComponentCreator<RskkRskuKamokResponse>() {
						// Called for each row, so every row gets its own combo box; verify and
						// setEnabledKamokListTable later read that component back through
						// getValueAt at COL_INDEX_KMBNRICD.
						public JComponent create(
								int row,
								String propertyName,
								ItemPropertyOperator<RskkRskuKamokResponse> operator,
								RskkRskuKamokResponse data) {
							return getKmbnricdComboBox();
						}
					});

			kamokListTable.addCodeItem("rskkrsku.listlabel.kamsyucd",
					"kamsyucd", KubunKyomu.CODE_KAMOKSYUBETSU, CodeDisplayType.CODNAM_R);
			kamokListTable.addItem("rskkrsku.listlabel.kamokucd",
					new DefaultPropertyOperator<RskkRskuKamokResponse>("") {
						@Override
						public Object getProperty(RskkRskuKamokResponse data) {
							// Shows the subject code as built by KamokUtil.convertKamokucd from
							// the kind code and the subject code together.
							return KamokUtil.convertKamokucd(data.getKamsyucd(), data
									.getKamokucd());
						}
					});
			kamokListTable.addItem("rskkrsku.listlabel.kamnamC",
					new DefaultPropertyOperator<RskkRskuKamokResponse>("") {
						@Override
						public Object getProperty(RskkRskuKamokResponse data) {
							// The name column joins kamnamC and kamnamc2 with no separator, and
							// adds the second part only when it is non-empty; for example "A" and
							// "B" show as "AB", and "A" with "" shows as "A".
							StringBuilder kamnam = new StringBuilder();
							kamnam.append(data.getKamnamC());

							if (StringUtil.notEmpty(data.getKamnamc2())) {
								kamnam.append(data.getKamnamc2());
							}
							return kamnam.toString();
						}
					});
			kamokListTable.addItem("rskkrsku.listlabel.tani", "tani", 4);
			kamokListTable.addItem("rskkrsku.listlabel.syozk",
					new DefaultPropertyOperator<RskkRskuKamokResponse>("") {
						@Override
						public Object getProperty(RskkRskuKamokResponse data) {
							return getSzknamR(data);
						}
					});
			// テーブルカラムの幅を設定
			for (int i = 0; i < COLSIZE.length; i++) {
				kamokListTable.getColumnModel().getColumn(i).setPreferredWidth(
						COLSIZE[i]);
			}
		}
		return kamokListTable;
	}

	/**
	 * Builds a new combo box on each call. The first entry is empty and input is required, so
	 * verify fails for a row until a classification is chosen.
	 */
	protected CodeComboBox getKmbnricdComboBox() {
		CodeComboBox kmbnricdComboBox = new CodeComboBox();
		kmbnricdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKBUNRUI);
		kmbnricdComboBox.setDisplayFirstEmptyItem(true);
		kmbnricdComboBox.setMappingPropertyName("kmbnricd");
		kmbnricdComboBox.setName("rskkrsku.label.kmbnricd");
		kmbnricdComboBox.setInputRequired(true);

		return kmbnricdComboBox;
	}

	/**
	 * Returns "" when settiCd is empty. Otherwise it copies the row's matching properties into a
	 * SyozkPK and reads the setti's level count szkusnum. When the code at that level is present,
	 * every deeper level is set to TEISU_SYOZK before the short name is looked up. For example,
	 * with szkusnum 2 and syozkcd2 set, syozkcd3 to syozkcd5 are replaced. With any other count,
	 * or an empty code at that level, the key is used exactly as copied.
	 */
	protected String getSzknamR(RskkRskuKamokResponse response) {
		if (StringUtil.isEmpty(response.getSettiCd())) {
			return "";
		}

		//２．所属略称を取得する
		SyozkPK pk = new SyozkPK();
		PropertyUtil.copyProperty(pk, response);

		Integer szkusnum = SyozkUtil.findSetti(pk.getSettiCd()).getSzkusnum();
		if (szkusnum == 1 && StringUtil.notEmpty(pk.getSyozkcd1())) {
			pk.setSyozkcd2(KubunCommon.TEISU_SYOZK.getValue());
			pk.setSyozkcd3(KubunCommon.TEISU_SYOZK.getValue());
			pk.setSyozkcd4(KubunCommon.TEISU_SYOZK.getValue());
			pk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());

		} else if (szkusnum == 2 && StringUtil.notEmpty(pk.getSyozkcd2())) {
			pk.setSyozkcd3(KubunCommon.TEISU_SYOZK.getValue());
			pk.setSyozkcd4(KubunCommon.TEISU_SYOZK.getValue());
			pk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());

		} else if (szkusnum == 3 && StringUtil.notEmpty(pk.getSyozkcd3())) {
			pk.setSyozkcd4(KubunCommon.TEISU_SYOZK.getValue());
			pk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());

		} else if (szkusnum == 4 && StringUtil.notEmpty(pk.getSyozkcd4())) {
			pk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());
		}
		return SyozkUtil.getSzknamR(pk);
	}

	/**
	 * This method initializes descentButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDescentButton() {
		if (descentButton == null) {
			descentButton = new CButton();
			descentButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("button.down.img"))));
			descentButton.setBounds(new Rectangle(660, 15, 47, 24));
			descentButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// -1 means no row is selected; the last row cannot move down, so a selection
					// at index size-1 or beyond returns without changes.
					int selectedViewIndex = getKamokListTable()
							.getSelectedRow();
					if (selectedViewIndex == -1
							|| selectedViewIndex >= (getKamokListTable()
									.getDataList().size() - 1)) {
						return;
					}
					// The table is committed before its data list is touched, the same step
					// isChanged and getWRskkms take before reading the list.
					getKamokListTable().commit();

					// The swap works on model indexes and the reselection on view indexes; the
					// table is not sortable, so normally the two are the same.
					int selectedModelIndex = getKamokListTable()
							.modelIndex(selectedViewIndex);

					Collections.swap(getKamokListTable().getDataList(),
							selectedModelIndex, selectedModelIndex + 1);

					// Rows are rebuilt from the swapped list, so column widths and row locking are
					// applied again afterwards.
					getKamokListTable().buildList();

					// The selection follows the moved row: moving the row at view index 2 down
					// selects index 3.
					getKamokListTable().setCListRowSelectionInterval(
							selectedViewIndex + 1);

					resizeTableColumns();

					setEnabledKamokListTable();
				}
			});
		}
		return descentButton;
	}

	/**
	 * This method initializes ascentButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getAscentButton() {
		if (ascentButton == null) {
			ascentButton = new CButton();
			ascentButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("button.up.img"))));
			ascentButton.setBounds(new Rectangle(707, 15, 47, 24));
			ascentButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int selectedViewIndex = getKamokListTable()
							.getSelectedRow();
					// Covers both no selection (-1) and the first row, which cannot move up.
					if (selectedViewIndex <= 0) {
						return;
					}
					getKamokListTable().commit();

					int selectedModelIndex = getKamokListTable()
							.modelIndex(selectedViewIndex);
					Collections.swap(getKamokListTable().getDataList(),
							selectedModelIndex, selectedModelIndex - 1);

					getKamokListTable().buildList();

					getKamokListTable().setCListRowSelectionInterval(
							selectedViewIndex - 1);

					resizeTableColumns();

					setEnabledKamokListTable();
				}
			});
		}
		return ascentButton;
	}

	/**
	 * Called from each row's delete button listener with that row's bean.
	 */
	protected void removeKamok(RskkRskuKamokResponse kamok) {
		getKamokListTable().removeData(kamok);
	}
	
	// 科目追加
	protected CButton getNewKamokButton() {
		if (newKamokButton == null) {
			newKamokButton = new CButton();
			newKamokButton.setLocation(new Point(760, 15));
			newKamokButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newKamokButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					displayKamokSearchDialog();
				}
			});
		}
		return newKamokButton;
	}

	protected void setEnabledKamokListTable() {
		// 公開フラグが対象でなければ何もしない
		if (!KubunCommon.TAISYOU_YES.valueEquals(getRskrt().getKokaiflg())) {
			return;
		}
		// 各行の削除ボタン、科目分類コードを操作不可にする
		for (int i = 0 ; i < getKamokListTable().getDataList().size(); i++) {
			CButton deleteButton = (CButton) getKamokListTable().getValueAt(i , COL_INDEX_DEL_BUTTON);
			CodeComboBox kmbnricdComboBox = (CodeComboBox) getKamokListTable().getValueAt(i, COL_INDEX_KMBNRICD);		
			RskkRskuKamokResponse data = (RskkRskuKamokResponse) getKamokListTable().getData(i);
			// 既存の排他キーがあれば
			if (data.getUpdateno() != null) {
				deleteButton.setEnabled(false);
				kmbnricdComboBox.setEnabled(false);
			}
		}
	}
	
	protected void displayKamokSearchDialog() {
		// The dialog is modal, so setVisible blocks until it closes. Subjects already in the table
		// are passed as exclusions so they are not offered again. Selected rows are appended only
		// when isDetermineFlg is true, and locking is reapplied in either case.
		RskkRskuSearchKamokuDialog kamokSearchDialog = new RskkRskuSearchKamokuDialog(getRskrt());
		kamokSearchDialog.setExceptedKamoks(getExceptedKamoks());
		kamokSearchDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
		kamokSearchDialog.setLocationRelativeTo(this);
		kamokSearchDialog.toFront();
		kamokSearchDialog.setModal(true);
		kamokSearchDialog.setVisible(true);
		if (kamokSearchDialog.isDetermineFlg()) {
			getKamokListTable().addDataList(kamokSearchDialog.getSelectedKamokuList());
		}
		setEnabledKamokListTable();
	}

	/**
	 * Collects the (kamsyucd, kamokucd) key of every current row, duplicates collapsing in the
	 * set.
	 */
	protected Set<KamokPK> getExceptedKamoks() {
		Set<KamokPK> exceptedKamoks = new HashSet<KamokPK>();
		for (RskkRskuKamokResponse kamoku : getKamokListTable().getDataList()) {
			exceptedKamoks.add(new KamokPK(kamoku.getKamsyucd(), kamoku.getKamokucd()));
		}
		return exceptedKamoks;
	}
	
	protected void resizeTableColumns() {
		for (int i = 0; i < COLSIZE.length; i++) {
			getKamokListTable().getColumnModel().getColumn(i)
					.setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * Rejects a null request or one that is not an RskkRskuUpdateRequest, then writes the edited
	 * rows into its nested rskrt.WRskkms property.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.isTrue(request instanceof RskkRskuUpdateRequest);
		// 画面での編集結果をセットする
		PropertyUtil.setProperty(request, "rskrt.WRskkms", getWRskkms());
		return request;
	}

	/**
	 * Builds one WRskkm per row, keyed by the header's rsykrtcd and crclumcd plus the row's
	 * kamsyucd and kamokucd. sortNo counts from 1 in list order: three rows get 1, 2 and 3. The
	 * result is a HashSet, so row order survives only through sortNo.
	 */
	protected Set<WRskkm> getWRskkms() {
		getKamokListTable().commit();
		Set<WRskkm> rskkms = new HashSet<WRskkm>();
		// 画面上の並び順でソート番号をセット
		int sortNo = 0;
		for (RskkRskuKamokResponse kamok : getKamokListTable().getDataList()) {
			sortNo++;
			WRskkm rskkm = new WRskkm();
			rskkm.setComp_id(new WRskkmPK(
					getRskrt().getRsykrtcd(), getRskrt().getCrclumcd(), kamok.getKamsyucd(), kamok.getKamokucd()));
			rskkm.setKmbnricd(kamok.getKmbnricd());
			rskkm.setSortNo(sortNo);
			rskkms.add(rskkm);
		}
		return rskkms;
	}

	/**
	 * Collects the same (kamsyucd, kamokucd) keys as getExceptedKamoks.
	 */
	protected Set<KamokPK> getSelectedKamoks() {
		Set<KamokPK> selectedKamoks = new HashSet<KamokPK>();
		for (RskkRskuKamokResponse kamok : getKamokListTable().getDataList()) {
			selectedKamoks.add(new KamokPK(kamok.getKamsyucd(), kamok.getKamokucd()));
		}
		return selectedKamoks;
	}

	/**
	 * Commits the table first, then compares the rows against the loaded list on kmbnricd,
	 * kamsyucd and kamokucd.
	 */
	public boolean isChanged() {
		getKamokListTable().commit();
		boolean status = this.stateChangedChecker.isChanged(getKamokListTable()
				.getDataList());
		logger.debug("isChanged = %s", status);
		return status;
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		// Accepts two shapes: a WRskrt replaces the header; anything else must be a List of rows.
		// A List becomes the table data, resets column widths, and is given to a new checker as
		// its baseline.
		if (response instanceof WRskrt) {
			setRskrt((WRskrt) response);
		} else {
			Assert.isTrue(response instanceof List);
			List<RskkRskuKamokResponse> kamokList = (List<RskkRskuKamokResponse>) response;
			getKamokListTable().setDataList(kamokList);
			resizeTableColumns();
			this.stateChangedChecker = new BeanListStateChangedChecker<RskkRskuKamokResponse>();
			stateChangedChecker.setPropertyNames(new String[] { "kmbnricd",
					"kamsyucd", "kamokucd" });
			stateChangedChecker.setBeforeBeanList(kamokList);
		}
		// Runs for both shapes, which is why the header must already be set when the row list
		// arrives.
		setEnabledKamokListTable();
		return response;
	}

	protected WRskrt getRskrt() {
		return rskrt;
	}

	protected void setRskrt(WRskrt rskrt) {
		this.rskrt = rskrt;
	}

	/**
	 * Looks the application service up in ApplicationServiceRegistry on each call rather than
	 * keeping a reference.
	 */
	protected RskkRskuAppService getRskkRskuAppService() {
		return (RskkRskuAppService) ApplicationServiceRegistry
				.getServiceObject(RskkRskuAppService.class);
	}

	/**
	 * Checks each row's classification combo with SwingUtil.verifyStates and returns false at the
	 * first failure; an empty table passes.
	 */
	public boolean verify(MessageViewer messageViewer) {
		for (int i = 0; i < getKamokListTable().getRowCount(); i++) {
			CodeComboBox combobox = (CodeComboBox) getKamokListTable()
					.getValueAt(i, COL_INDEX_KMBNRICD);
			if (!SwingUtil
					.verifyStates(messageViewer, new Component[] { combobox })) {
				return false;
			}
		}
		return true;
	}

}
