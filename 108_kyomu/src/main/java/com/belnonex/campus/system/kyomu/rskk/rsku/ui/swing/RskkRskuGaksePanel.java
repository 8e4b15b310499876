/*
 * Keeps the list of RskkRskuGakseResponse rows for the current WRskrt in a table with a delete
 * button, several display columns and a per-row admitflg check box. mappingFromResponse takes
 * either the WRskrt or the row list; a list resets the table, the change baseline on gakseId and
 * admitflg, and the set of removed saved rows. Rows are added through a modal search dialog and
 * removed with the delete button, and removing a row that has an updateno records it in
 * deleteRskgks. mappingToRequest turns the current rows into WRskgk records under rskrt.WRskgks
 * and passes deleteRskgks to the request. Rows whose sikkjokn is not SHIKAKUJYOTAI_UKETSUKE are
 * painted gray and make a warning label visible.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.WRskgk;
import com.belnonex.campus.domain.WRskgkPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 対象パネルクラス<br />
 * <ul>
 * <li>WRSKGKを編集する</li>
 * </ul>
 */
public class RskkRskuGaksePanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

	private static final long serialVersionUID = 8352841712832736481L;

	private static final Logger logger = Logger.getLogger(RskkRskuGaksePanel.class);

	/**
	 * One preferred width per table column in creation order: the delete button, then gaksekno,
	 * shimeiC, zaisekkn, gradeCd, the syozk name and admitflg. The seven entries must match the
	 * seven columns added in getGakseListTable, or getColumn(i) throws.
	 */
	private static final int[] COLSIZE = { 20, 90, 190, 90, 90, 380, 90 };

	/**
	 * Index of the delete button column, used to fetch each row's button and to exclude that
	 * column from sorting.
	 */
	private static final int DEL_BUTTON_COL_COLUMN = 0;

	private CTableScrollPane gakseTableScrollPane;

	private CListTable<RskkRskuGakseResponse> gakseListTable;

	private CLabel warningMessageLabel;

	private CButton newGakseButton;

	/**
	 * Set by mappingFromResponse when given a WRskrt. Its rsykrtcd keys every WRskgk built here
	 * and its kokaiflg drives setEnabledDeleteButton, so it must be set before a row list is
	 * mapped or a row is removed.
	 */
	private WRskrt rskrt;

	/**
	 * Saved rows removed since the last list was loaded or clear ran; passed to the request by
	 * mappingToRequest.
	 */
	private java.util.Set<WRskgk> deleteRskgks = new java.util.HashSet<WRskgk>();

	private BeanListStateChangedChecker<RskkRskuGakseResponse> stateChangedChecker;

	/**
	 * コンストラクタ
	 */
	public RskkRskuGaksePanel() {
		super();
		initialize();
		// Starts as the getNull() checker and is replaced with a real baseline only when a row
		// list is mapped.
		stateChangedChecker = BeanListStateChangedChecker.getNull();
	}

	protected void initialize() {
		this.setSize(new Dimension(921, 200));
		this.add(getGakseTableScrollPane());
		this.add(getWarningMessageLabel());
		this.add(getNewGakseButton());
	}

	protected CTableScrollPane getGakseTableScrollPane() {
		if (gakseTableScrollPane == null) {
			gakseTableScrollPane = new CTableScrollPane();
			gakseTableScrollPane.setLocation(new java.awt.Point(8, 48));
			gakseTableScrollPane.setSize(new Dimension(902, 175));
			gakseTableScrollPane.setViewportView(getGakseListTable());
		}
		return gakseTableScrollPane;
	}

	protected CListTable<RskkRskuGakseResponse> getGakseListTable() {
		if (gakseListTable == null) {
			gakseListTable = new CListTable<RskkRskuGakseResponse>();
			gakseListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			gakseListTable.setEnabled(true);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.setOpaque(true);
			gakseListTable.setColumnSelectionAllowed(false);
			gakseListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setShowGrid(true);
			gakseListTable.setShowHorizontalLines(true);
			gakseListTable.setShowVerticalLines(true);
			gakseListTable.setCursor(new java.awt.Cursor(0));
			gakseListTable.getTableHeader().setReorderingAllowed(false);
			gakseListTable.setSortable(false);
			// Column 0: each row's delete button calls removeGakse with that row's data, taken
			// from the event source.
			gakseListTable.addDeleteButton("",
				"delete",
				new CListSelectedListener[] { new CListSelectedListener() {
					public void selected(CListSelectedEvent e) {
						removeGakse((RskkRskuGakseResponse) e.getSource());
					}
				} }
				);
			gakseListTable.addItem("rskkrsku.listlabel.gaksekno", "gaksekno");
			gakseListTable.addItem("rskkrsku.listlabel.shimei", "shimeiC");
			gakseListTable.addKubunItem("rskkrsku.listlabel.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO,
				KubunDisplayType.NAME);
			gakseListTable.addCodeItem("rskkrsku.listlabel.gradeCd", "gradeCd", KubunCommon.CODE_GRADE,
				CodeDisplayType.CODNAM_R);
			// The syozk column has no single backing property; its value is computed per row by
			// getSzknamR.
			gakseListTable.addItem("rskkrsku.listlabel.syozk", new DefaultPropertyOperator<RskkRskuGakseResponse>("") {
				@Override
				public Object getProperty(RskkRskuGakseResponse gakse) {
					return getSzknamR(gakse);
				}
			});
			// Each row gets its own check box from getKikangaiCheckBox, bound to the row's
			// admitflg; getWRskgks and isChanged call commit() before reading it.
			gakseListTable.addInputItem("rskkrsku.listlabel.kikangai", "admitflg",
				new InputComponentCreator<RskkRskuGakseResponse>() {
					@Override
					public JComponent create(int row, String propertyName,
							ItemPropertyOperator<RskkRskuGakseResponse> operator, RskkRskuGakseResponse data) {
						return getKikangaiCheckBox();
					}
				});
			// Widths are applied here and again by resizeTableColumns after each setDataList.
			for (int i = 0; i < COLSIZE.length; i++) {
				gakseListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}

			gakseListTable.setDisableSortColumn(DEL_BUTTON_COL_COLUMN);

		}
		return gakseListTable;
	}

	/**
	 * 背景色を変更
	 */
	protected void changeRowBgColor() {
		boolean isDispMessage = false;
		// The color maps are keyed by row index, so they are cleared and rebuilt from the current
		// list. For example, with rows 0 and 1 where only row 1 is gray, removing row 0 moves that
		// row to index 0, and only a rebuild paints index 0.
		getGakseListTable().getRowBgColorMap().clear();
		getGakseListTable().getSelectedRowBgColorMap().clear();
		for (int i = 0; i < getGakseListTable().getDataList().size(); i++) {
			if (!KubunKyomu.SHIKAKUJYOTAI_UKETSUKE.valueEquals(getGakseListTable().getDataList().get(i).getSikkjokn())) {
				getGakseListTable().getRowBgColorMap().put(i, Color.GRAY);
				getGakseListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
				isDispMessage = true;
			}
		}
		// The warning shows only while at least one listed row is not SHIKAKUJYOTAI_UKETSUKE, and
		// is hidden otherwise.
		getWarningMessageLabel().setVisible(isDispMessage);
	}

	protected void removeGakse(RskkRskuGakseResponse gakse) {
		getGakseListTable().removeData(gakse);
		if (gakse.getUpdateno() != null) { // 保存済み場合、削除される中間て−ぶる情報を保持
			// The record carries the key (rsykrtcd, gakseId), tourokdy and updateno of the removed
			// row; rows with a null updateno are only dropped from the table.
			WRskgk rskgk = new WRskgk();
			rskgk.setComp_id(new WRskgkPK(this.getRskrt().getRsykrtcd(), gakse.getGakseId()));
			rskgk.setTourokdy(gakse.getTourokdy());
			rskgk.setUpdateno(gakse.getUpdateno());
			this.deleteRskgks.add(rskgk);
			// 背景色を変更
			changeRowBgColor();
		}
	}

	protected String getSzknamR(RskkRskuGakseResponse gakse) {
		SyozkPK pk = new SyozkPK();
		// Fills the SyozkPK from the row's properties before looking up the name, so the row must
		// carry those key values.
		PropertyUtil.copyProperty(pk, gakse);
		return SyozkUtil.getSzknamR(pk);
	}

	protected CCheckBox getKikangaiCheckBox() {
		// Builds a new check box on every call so that each row has its own; checked stores
		// FLAG_ON's value and unchecked stores null.
		CCheckBox kikangaiCheckBox = new CCheckBox();
		kikangaiCheckBox.setSize(new Dimension(70, 15));
		kikangaiCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		kikangaiCheckBox.setMessage("rskkrsku.label.admit");
		kikangaiCheckBox.setMappingPropertyName("admitflg");
		kikangaiCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
		kikangaiCheckBox.setUncheckedValue(null);
		return kikangaiCheckBox;
	}

	protected CLabel getWarningMessageLabel() {
		if (warningMessageLabel == null) {
			warningMessageLabel = new CLabel();
			// The label spans y 6 to 48, which is where the table scroll pane starts.
			warningMessageLabel.setSize(new Dimension(552, 42));
			warningMessageLabel.setLocation(new java.awt.Point(6, 6));
			warningMessageLabel.setMessage("rskkrsku.msg.sikkjoknchanged");
		}
		return warningMessageLabel;
	}

	protected CButton getNewGakseButton() {
		if (newGakseButton == null) {
			newGakseButton = new CButton();
			newGakseButton.setLocation(new java.awt.Point(760, 15));
			newGakseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newGakseButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					displaySearchGakseDialog();
				}
			});
		}
		return newGakseButton;
	}

	protected void displaySearchGakseDialog() {
		RskkRskuSearchGakseDialog searchGakseDialog = new RskkRskuSearchGakseDialog(getRskrt());
		// The gaksekno values already in the table are passed so that the dialog excludes them
		// from its search.
		searchGakseDialog.setExceptedGakses(getGakseknoList());
		searchGakseDialog.setLocationRelativeTo(this);
		searchGakseDialog.toFront();
		// Modal is set before setVisible, so setVisible blocks until the dialog closes and the
		// result check below runs after the user's choice.
		searchGakseDialog.setModal(true);
		searchGakseDialog.setVisible(true);

		if (searchGakseDialog.isDetermineFlg()) {
			List<RskkRskuGakseResponse> gakseList = getGakseListTable().getDataList();
			// Selected rows are appended and the whole list is re-sorted by gaksekno; because
			// sorting shifts row indices, widths and colors are reapplied afterwards.
			gakseList.addAll(searchGakseDialog.getSelectedGakseResponseList());
			Collections.sort(gakseList, new BeanComparator("gaksekno"));
			getGakseListTable().setDataList(gakseList);
			this.resizeTableColumns();
			// 背景色を変更
			changeRowBgColor();
		}

		// Runs even when the dialog was cancelled.
		this.setEnabledDeleteButton();
	}

	protected List<String> getGakseknoList() {
		List<String> gakseknoList = new ArrayList<String>();
		for (RskkRskuGakseResponse gakse : getGakseListTable().getDataList()) {
			gakseknoList.add(gakse.getGaksekno());
		}
		return gakseknoList;
	}

	protected void resizeTableColumns() {
		for (int i = 0; i < COLSIZE.length; i++) {
			getGakseListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * 保存済み対象削除ボタンの無効化
	 */
	protected void setEnabledDeleteButton() {
		// 公開対象でない場合は処理しない
		if (!KubunCommon.TAISYOU_YES.valueEquals(this.getRskrt().getKokaiflg())) {
			return;
		}
		// When kokaiflg equals TAISYOU_YES, only rows with an updateno have their delete button
		// disabled, so unsaved rows stay removable; no button is re-enabled here.
		for (int i = 0; i < getGakseListTable().getDataList().size(); i++) {
			// The column 0 cell value is cast to CButton, so that column must hold the delete
			// button.
			CButton deleteButton = (CButton) getGakseListTable().getValueAt(i, RskkRskuGaksePanel.DEL_BUTTON_COL_COLUMN);
			RskkRskuGakseResponse data = getGakseListTable().getData(i);
			// 保存済みの場合のみデータ削除できないようにする
			if (data.getUpdateno() != null) {
				deleteButton.setEnabled(false);
			}
		}
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(request instanceof RskkRskuUpdateRequest);
		RskkRskuUpdateRequest updateRequest = (RskkRskuUpdateRequest) request;
		// The rows go into the request's rskrt.WRskgks through a nested property path, and
		// deleteRskgks is passed to the request as it stands.
		PropertyUtil.setProperty(request, "rskrt.WRskgks", getWRskgks());
		updateRequest.setDeleteRskgks(deleteRskgks);
		return request;
	}

	protected Set<WRskgk> getWRskgks() {
		// commit() runs first so that pending cell edits, such as the admitflg check boxes, are
		// read below.
		getGakseListTable().commit();
		// One timestamp is taken for the whole batch, so every WRskgk built in this call has the
		// same tourokdy.
		Date tourokdy = DateUtil.getNowSystemDate();
		Set<WRskgk> rskgks = new HashSet<WRskgk>();
		for (RskkRskuGakseResponse gakse : getGakseListTable().getDataList()) {
			WRskgk rskgk = new WRskgk();
			rskgk.setComp_id(new WRskgkPK(getRskrt().getRsykrtcd(), gakse.getGakseId()));
			rskgk.setTourokdy(tourokdy);
			rskgk.setAdmitflg(gakse.getAdmitflg());
			// updateno is copied as it is, so rows that have one keep it and the others stay null.
			rskgk.setUpdateno(gakse.getUpdateno());
			rskgks.add(rskgk);
		}
		return rskgks;
	}

	@Override
	public boolean isChanged() {
		this.getGakseListTable().commit();
		// Compares the committed rows with the baseline on gakseId and admitflg only.
		boolean status = this.stateChangedChecker.isChanged(this.getGakseListTable().getDataList());
		logger.debug("isChanged = %s", new Object[] { status });
		return status;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// A WRskrt only replaces the header; any other response must be a List of rows.
		if (response instanceof WRskrt) {
			setRskrt((WRskrt) response);
		} else {
			Assert.isTrue(response instanceof List);

			@SuppressWarnings("unchecked")
			List<RskkRskuGakseResponse> gakseList = (List<RskkRskuGakseResponse>) response;
			getGakseListTable().setDataList(gakseList);
			this.resizeTableColumns();
			// 背景色を変更
			changeRowBgColor();
			// A new checker and an empty deleteRskgks are created for each loaded list, so changes
			// and removals are measured from this load.
			this.stateChangedChecker = new BeanListStateChangedChecker<RskkRskuGakseResponse>();
			this.stateChangedChecker.setPropertyNames(new String[] { "gakseId", "admitflg" });
			this.stateChangedChecker.setBeforeBeanList(gakseList);
			this.deleteRskgks = new HashSet<WRskgk>();
		}
		// Runs for both kinds of response and reads getRskrt().getKokaiflg(), so the WRskrt must
		// be mapped before the first list; with rskrt still null this call throws a
		// NullPointerException.
		this.setEnabledDeleteButton();
		return response;
	}

	protected WRskrt getRskrt() {
		return this.rskrt;
	}

	protected void setRskrt(WRskrt rskrt) {
		this.rskrt = rskrt;
	}

	protected RskkRskuAppService getRskkRskuAppService() {
		// Looks the service up in the registry on each call.
		return (RskkRskuAppService) ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
	}

	@Override
	public void clear() {
		super.clear();
		// Resets only the removal set; the change checker and rskrt keep their values.
		this.deleteRskgks = new java.util.HashSet<WRskgk>();

	}

}
