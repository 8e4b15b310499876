/*
 * Swing panel that lists rows pairing a JKeyak with an optional JKidji belonging to the current
 * JHatri, and lets the user add, edit or clear the JKidji of each row. init must run first: it
 * fills the superclass state, builds keyakIdoList from the services and the pending insert, update
 * and delete JHatri lists, and shows it in the table. Clicking a row's select button or
 * double-clicking a row calls selected, which opens a modal JireJireKeyakIdoDialog and writes its
 * result back into keyakIdoList at the selected model index. verify and isHatureiInput check that
 * at least one row has a JKidji, and mappingToResponse copies those JKidjis back into the JHatri.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKeyakRequest;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireKeyakIdoBean;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.DialogResult;
import com.belnonex.campus.system.jinji.jire.jire.ui.swing.JireJireJireiDialog.OPERATION_TYPE;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class JireJireKeyakIdoPanel extends AbstractJireJirePanel implements CListSelectedListener {
	/**
	 * Eight widths for eight columns: the select button column (13), the unlabeled kind column,
	 * three columns from the row's JKidji, then three from its JKeyak. displayKeyakIdoList applies
	 * them again after each reload.
	 */
	public static final int[] COLSIZE = {13, 80, 186, 100, 100, 186, 100, 100};
	private static final long serialVersionUID = 8845910212933301393L;
	private static final Logger logger = Logger.getLogger(JireJireKeyakIdoPanel.class);
	private CScrollPane listScrollPane;
	private CListTable<JireJireKeyakIdoBean> idoListTable;
	/**
	 * Indexed by table model index, so view rows must go through modelIndex before they address
	 * this list.
	 */
	private List<JireJireKeyakIdoBean> keyakIdoList = new ArrayList<JireJireKeyakIdoBean>();
	/**
	 * Set true whenever the dialog closes with any result other than Cancel; isChanged reports it.
	 */
	private boolean dataChangeFlag;

	public JireJireKeyakIdoPanel() {
		super();
		initialize();
	}

	protected void initialize() {
		// With a null layout, the scroll pane's fixed size and its location at (9, 6) decide where
		// it appears.
		setLayout(null);
		add(getCScrollPane(), null);
		setDataChangeFlag(false);
	}

	protected CScrollPane getCScrollPane() {
		if (listScrollPane == null) {
			listScrollPane = new CScrollPane();
			listScrollPane.setSize(new Dimension(865, 250));
			listScrollPane.setLocation(new Point(9, 6));
			listScrollPane.setViewportView(getIdoListTable());
			listScrollPane.setPreferredSize(new Dimension(865, 250));
		}
		return listScrollPane;
	}

	/**
	 * Built once, on first use. Each column returns "" when its side of the row is null, so a row
	 * without a JKidji shows blank new-side columns.
	 */
	protected CListTable<JireJireKeyakIdoBean> getIdoListTable() {
		if (idoListTable == null) {
			idoListTable = new CListTable<JireJireKeyakIdoBean>();
			idoListTable.removeAll();
			idoListTable.setShowGrid(true);
			idoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			idoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			idoListTable.setRowSelectionAllowed(true);
			idoListTable.setAutoResizeColumnWidth(false);
			idoListTable.setSortable(true);
			// Both the double-click and the select button report to this panel's selected method.
			idoListTable.addListDClickListener(this);
			idoListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
			idoListTable.addItem("", new DefaultPropertyOperator<JireJireKeyakIdoBean>() {
				@Override
				public Object getProperty(JireJireKeyakIdoBean bean) {
					if (bean.getJkidji() == null)
						return "";
					// Only a code found in KEIYAKUIDO shows a name; an unknown or missing code
					// leaves the cell blank rather than calling getKubun with it.
					if (!KubunJkcmnCategory.KEIYAKUIDO.containsKubun(bean.getJkidji().getKeyidokn()))
						return "";
					return KubunJkcmnCategory.KEIYAKUIDO.getKubun(bean.getJkidji().getKeyidokn()).getName();
				}
			});
			idoListTable.addItem("jirejire.ilabel.newkeikikan", new DefaultPropertyOperator<JireJireKeyakIdoBean>() {
				@Override
				public Object getProperty(JireJireKeyakIdoBean bean) {
					if (bean.getJkidji() == null)
						return "";
					StringBuilder sb = new StringBuilder();
					sb.append(convertDateToFormattedString(bean.getJkidji().getKikastdy()));
					// The period is shown as "start ～ end". The end is left out when it equals
					// DateUtil.getMaximumDate(), so an open-ended period reads "start ～ ".
					sb.append(" \uff5e ");
					if (!DateUtil.getMaximumDate().equals(bean.getJkidji().getKikaendy()))
						sb.append(convertDateToFormattedString(bean.getJkidji().getKikaendy()));
					return sb.toString();
				}
			});
			idoListTable.addItem("jirejire.ilabel.newsyozkcd", new DefaultPropertyOperator<JireJireKeyakIdoBean>() {
				@Override
				public Object getProperty(JireJireKeyakIdoBean bean) {
					if (bean.getJkidji() == null)
						return "";
					return SyozkUtil.getSzknamR(bean.getJkidji().getSettiCd(), bean.getJkidji().getSyozkcd1(), bean.getJkidji().getSyozkcd2(), bean.getJkidji().getSyozkcd3(), bean.getJkidji().getSyozkcd4(), bean.getJkidji().getSyozkcd5(), true);
				}
			});
			idoListTable.addItem("jirejire.ilabel.newtankacd", new DefaultPropertyOperator<JireJireKeyakIdoBean>() {
				@Override
				public Object getProperty(JireJireKeyakIdoBean bean) {
					if (bean.getJkidji() == null)
						return "";
					return CodeUtil.getCodnamR(KubunJkcmn.CODE_TANKARANK, bean.getJkidji().getTnkrnkcd());
				}
			});
			// Current-side columns read getJkeyak, which init leaves null for a JKidji row whose
			// JKeyak period does not include today.
			idoListTable.addItem("jirejire.ilabel.nowkeikikan", new DefaultPropertyOperator<JireJireKeyakIdoBean>() {
				@Override
				public Object getProperty(JireJireKeyakIdoBean bean) {
					if (bean.getJkeyak() == null)
						return "";
					StringBuilder sb = new StringBuilder();
					sb.append(convertDateToFormattedString(bean.getJkeyak().getKeisttdy()));
					sb.append(" \uff5e ");
					if (!DateUtil.getMaximumDate().equals(bean.getJkeyak().getKeienddy()))
						sb.append(convertDateToFormattedString(bean.getJkeyak().getKeienddy()));
					return sb.toString();
				}
			});
			idoListTable.addItem("jirejire.ilabel.nowsyozkcd", new DefaultPropertyOperator<JireJireKeyakIdoBean>() {
				@Override
				public Object getProperty(JireJireKeyakIdoBean bean) {
					if (bean.getJkeyak() == null)
						return "";
					return SyozkUtil.getSzknamR(bean.getJkeyak().getSettiCd(), bean.getJkeyak().getSyozkcd1(), bean.getJkeyak().getSyozkcd2(), bean.getJkeyak().getSyozkcd3(), bean.getJkeyak().getSyozkcd4(), bean.getJkeyak().getSyozkcd5(), true);
				}
			});
			idoListTable.addItem("jirejire.ilabel.nowtankacd", new DefaultPropertyOperator<JireJireKeyakIdoBean>() {
				@Override
				public Object getProperty(JireJireKeyakIdoBean bean) {
					if (bean.getJkeyak() == null)
						return "";
					return CodeUtil.getCodnamR(KubunJkcmn.CODE_TANKARANK, bean.getJkeyak().getTnkrnkcd());
				}
			});
			idoListTable.setColumnWidth(COLSIZE);
		}
		return idoListTable;
	}

	protected List<JireJireKeyakIdoBean> getKeyakIdoList() {
		return keyakIdoList;
	}

	protected void setKeyakIdoList(List<JireJireKeyakIdoBean> keyakIdoList) {
		this.keyakIdoList = keyakIdoList;
	}

	/**
	 * Walks the table in display order and returns every row except the one whose model index
	 * equals selectListIndex. Passing -1 returns all rows. Example: with three rows and
	 * selectListIndex 1, it returns rows 0 and 2 in their displayed order.
	 */
	protected List<JireJireKeyakIdoBean> getKeyakIdoList(int selectListIndex) {
		List<JireJireKeyakIdoBean> keyakIdoDataList = new ArrayList<JireJireKeyakIdoBean>();
		for (int i = 0; i < getIdoListTable().getRowCount(); i++) {
			int listIndex = getIdoListTable().modelIndex(i);
			if (selectListIndex != listIndex)
				keyakIdoDataList.add(getIdoListTable().getData(listIndex));
		}
		return keyakIdoDataList;
	}

	protected boolean isDataChangeFlag() {
		return dataChangeFlag;
	}

	protected void setDataChangeFlag(boolean dataChangeFlag) {
		this.dataChangeFlag = dataChangeFlag;
	}

	/**
	 * Converts the selected view row to a model index, so a sorted table still addresses the right
	 * entry in keyakIdoList.
	 */
	protected int getSelectedListIndex() {
		int row = getIdoListTable().getSelectedRow();
		return getIdoListTable().modelIndex(row);
	}

	/**
	 * Clears the rows, reloads them from keyakIdoList and reapplies COLSIZE.
	 */
	protected void displayKeyakIdoList() {
		getIdoListTable().removeAllRows();
		getIdoListTable().setDataList(getKeyakIdoList());
		getIdoListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * ENTRY passes the next keihatno and all rows as context. Other types pass every row except
	 * the selected one and no keihatno. referenceMode comes from the panel's own type, not from
	 * the type parameter.
	 */
	protected void showJireJireKeyakIdoDialog(OPERATION_TYPE type, JireJireKeyakIdoBean bean) {
		Frame frame = SwingUtil.getParentFrame(this);
		JireJireKeyakIdoDialog jireJireIdoDialog = null;
		boolean referenceMode = OPERATION_TYPE.REFERENCE.equals(getType());
		if (OPERATION_TYPE.ENTRY.equals(type)) {
			jireJireIdoDialog = new JireJireKeyakIdoDialog(frame, type, bean, getJireJireJireiInfoPanel().getHaturedy(), referenceMode, getNextKeihatno(), getKeyakIdoList(-1), getInsertJHatriList(), getDeleteJHatriList(), getUpdateJHatriList(), getSelectedKysyk(), getJHatri());
		} else {
			int listIndex = -1;
			// An empty table leaves listIndex at -1, so no row is excluded.
			if (getIdoListTable().getRowCount() > 0) {
				int tableRow = getIdoListTable().getSelectedRow();
				listIndex = getIdoListTable().modelIndex(tableRow);
			}
			jireJireIdoDialog = new JireJireKeyakIdoDialog(frame, type, bean, getJireJireJireiInfoPanel().getHaturedy(), referenceMode, getKeyakIdoList(listIndex), getInsertJHatriList(),
					getDeleteJHatriList(), getUpdateJHatriList(), getSelectedKysyk(), getJHatri());
		}
		jireJireIdoDialog.setLocationRelativeTo(this);
		// The dialog is modal, so setVisible blocks until it closes and the result can be read
		// right after.
		jireJireIdoDialog.setModal(true);
		jireJireIdoDialog.setEnabled(true);
		jireJireIdoDialog.setVisible(true);
		// ダイアログで内容をGETして編集
		DialogResult dialogResult = jireJireIdoDialog.getDialogResult();
		// Insert replaces the selected entry with the dialog's bean. Delete clears that bean's
		// JKidji and stores it, so the row stays, still holding its JKeyak, but no longer counts
		// for verify or mappingToResponse.
		if (DialogResult.Insert.equals(dialogResult)) {
			getKeyakIdoList().set(getSelectedListIndex(), jireJireIdoDialog.getKeyakIdoBean());
		} else if (DialogResult.Delete.equals(dialogResult)) {
			jireJireIdoDialog.getKeyakIdoBean().setJkidji(null);
			getKeyakIdoList().set(getSelectedListIndex(), jireJireIdoDialog.getKeyakIdoBean());
		}
		// Results other than Insert, Delete and Cancel leave the list as it is but still mark the
		// panel changed.
		if (!dialogResult.equals(DialogResult.Cancel))
			this.setDataChangeFlag(true);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Passes as soon as one table row has a JKidji. If none does, including when the table is
		// empty, it attaches the "jirejire.error.notidokeyaku" message to the table and fails.
		for (JireJireKeyakIdoBean bean : getIdoListTable().getDataList())
			if (bean.getJkidji() != null)
				return true;
		messageViewer.addMessage(MessageUtil.createMessage(getIdoListTable(), MessageManager.getMessage(getLocale(), "jirejire.error.notidokeyaku"), MessageLevel.ERROR));
		return false;
	}

	@Override
	public boolean isChanged() {
		return isDataChangeFlag();
	}

	/**
	 * Null dates become "", so the period columns need no null checks of their own.
	 */
	protected String convertDateToFormattedString(Date date) {
		if (date == null)
			return "";
		return JKDateUtil.convertDateToFormattedString(date);
	}

	/**
	 * A row without a JKidji opens the dialog in ENTRY mode, but only after the info panel's
	 * haturedy field passes validation. On failure it shows the error dialog and opens nothing. A
	 * row that already has a JKidji opens in UPDATE mode without that check.
	 */
	public void selected(CListSelectedEvent e) {
		int listIndex = getSelectedListIndex();
		JireJireKeyakIdoBean bean = getKeyakIdoList().get(listIndex);
		if (bean.getJkidji() == null) {
			getMessagePanel().clear();
			if (!SwingUtil.verifyStates(getMessagePanel(), new Component[] { getJireJireJireiInfoPanel().getHaturedyTextField() })) {
				// 発令日チェックエラー時
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
			showJireJireKeyakIdoDialog(OPERATION_TYPE.ENTRY, bean);
		} else
			showJireJireKeyakIdoDialog(OPERATION_TYPE.UPDATE, bean);
		// The return value is ignored; afterwards the table is redrawn so the dialog's changes
		// appear.
		getJireJireJireiInfoPanel().isHatureiInput();
		displayKeyakIdoList();
	}

	@Override
	public void init(JHatri jhatri, JireJireResponse selectedKysyk, List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateJHatriList, OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel, MessagePanel messagePanel, String dnysystmkn, boolean revivalFlg) {
		super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateJHatriList, type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);
		List<JireJireKeyakIdoBean> list = new ArrayList<JireJireKeyakIdoBean>();
		// 追加モードの場合
		if (OPERATION_TYPE.ENTRY.equals(getType())) {
			JKeyakRequest request = new JKeyakRequest();
			request.setKyosyoid(getSelectedKysyk().getKyosyoid());
			request.setDate(JKDateUtil.getThisDate());
			request.setInitializeFlg(false);
			SortItemList sortList = new SortItemList();
			sortList.add(new SortItem("id.keyakNo", ""));
			request.setSort(sortList);
			for (JKeyak jkeyak : getJKeyakAppService().findKeiyakuList(request)) {
				if (!isJkidjiExist(jkeyak)) {
					JireJireKeyakIdoBean bean = new JireJireKeyakIdoBean();
					bean.setJkeyak(jkeyak);
					// The first JKidji of the JHatri whose getZnkeykno equals the JKeyak's keyakNo
					// is paired with the row. Iterating a copy of the set keeps the JHatri's own
					// set unchanged.
					if (getJHatri().getJKidjis() != null)
						for (JKidji jkidji : new ArrayList<JKidji>(getJHatri().getJKidjis())) {
							if (jkidji.getZnkeykno().equals(jkeyak.getComp_id().getKeyakNo())) {
								bean.setJkidji(jkidji);
								break;
							}
						}
					list.add(bean);
				}
			}
		} else {
			// 更新モードの場合
			// 発令照会情報の契約状況が「未承認」の場合は既存の情報を利用する。
			if (KubunJkcmn.SINGI_MI_SYONIN.valueEquals((getJHatri().getSingiKn()))) {
				// Only for SINGI_MI_SYONIN: JKeyaks not reported by isJkidjiExistUpdate are listed
				// first. The JKidji rows added below come after them.
				JKeyakRequest request = new JKeyakRequest();
				request.setKyosyoid(getSelectedKysyk().getKyosyoid());
				request.setDate(JKDateUtil.getThisDate());
				request.setInitializeFlg(false);
				SortItemList sortList = new SortItemList();
				sortList.add(new SortItem("id.keyakNo", ""));
				request.setSort(sortList);
				for (JKeyak jkeyak : getJKeyakAppService().findKeiyakuList(request))				
					if (!isJkidjiExistUpdate(jkeyak)) {
						JireJireKeyakIdoBean bean = new JireJireKeyakIdoBean();
						bean.setJkeyak(jkeyak);
						if (getJHatri().getJKidjis() != null)
							for (JKidji jkidji : new ArrayList<JKidji>(getJHatri().getJKidjis())) {
								if (jkidji.getZnkeykno().equals(jkeyak.getComp_id().getKeyakNo())) {
									bean.setJkidji(jkidji);
									break;
								}
							}
						list.add(bean);
					}
			}			
			// Every JKidji of the JHatri becomes its own row. Its JKeyak is looked up by kyosyoid
			// and znkeykno.
			if (getJHatri().getJKidjis() != null) {
				for (JKidji jkidji : new ArrayList<JKidji>(getJHatri().getJKidjis())) {
					JireJireKeyakIdoBean bean = new JireJireKeyakIdoBean();
					bean.setJkidji(jkidji);
					JKeyak jkeyak = getJKeyakAppService().findByPrimaryKey(new JKeyakPK(getSelectedKysyk().getKyosyoid(), jkidji.getZnkeykno()));
					// 発令照会情報の契約状況が「未承認」の場合は既存の情報を利用する。
					if (KubunJkcmn.SINGI_MI_SYONIN.valueEquals((getJHatri().getSingiKn()))) {
						bean.setJkeyak(jkeyak);
					} else {
						// Outside SINGI_MI_SYONIN, the JKeyak is attached only if today lies
						// within keisttdy to keienddy, both ends included. Example: for a period
						// running to yesterday, the row keeps its JKidji but shows blank
						// current-side columns.
						Date sysdate = JKDateUtil.getThisDate();
						if (jkeyak.getKeisttdy().compareTo(sysdate) <= 0 && jkeyak.getKeienddy().compareTo(sysdate) >= 0)
							bean.setJkeyak(jkeyak);
					}
					list.add(bean);
				}
			}
		}
		setKeyakIdoList(list);
		displayKeyakIdoList();
	}
	
	/**
	 * Returns true when the JHatri service finds records for this kojinid, kyosyoid and keyakNo,
	 * with the delete list's haturenos passed as NotHaturenos, or when any pending insert or
	 * update JHatri holds a JKidji with the same keyakNo.
	 */
	protected boolean isJkidjiExist(JKeyak jkeyak) {
		JHatriRequest jkidjiRequest = new JHatriRequest();
		jkidjiRequest.setKojinid(getSelectedKysyk().getKojinId());
		jkidjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
		jkidjiRequest.setZnkeykno(jkeyak.getComp_id().getKeyakNo());
		jkidjiRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
		if (getJHatriAppService().findJHatriList(jkidjiRequest).size() > 0)
			return true;
		for (JHatri jhatri : getInsertJHatriList()) {
			if (jhatri.getJKidjis() != null)
				for (JKidji jkidji : new ArrayList<JKidji>(jhatri.getJKidjis())) {
					if (jkidji.getZnkeykno().equals(jkeyak.getComp_id().getKeyakNo()))
						return true;
				}
		}
		for (JHatri jhatri : getUpdateJHatriList()) {
			if (jhatri.getJKidjis() != null)
				for (JKidji jkidji : new ArrayList<JKidji>(jhatri.getJKidjis())) {
					if (jkidji.getZnkeykno().equals(jkeyak.getComp_id().getKeyakNo()))
						return true;
				}
		}
		return false;
	}
	
	/**
	 * Same as isJkidjiExist, except that the current JHatri's own JKidjis are checked in place of
	 * the update list. KeyakNos it already references are therefore skipped here and come from
	 * init's JKidji loop instead.
	 */
	protected boolean isJkidjiExistUpdate(JKeyak jkeyak) {
		JHatriRequest jkidjiRequest = new JHatriRequest();
		jkidjiRequest.setKojinid(getSelectedKysyk().getKojinId());
		jkidjiRequest.setKyosyoid(getSelectedKysyk().getKyosyoid());
		jkidjiRequest.setZnkeykno(jkeyak.getComp_id().getKeyakNo());
		jkidjiRequest.setNotHaturenos(getDeleteHaturenoList().toArray(new Long[0]));
		if (getJHatriAppService().findJHatriList(jkidjiRequest).size() > 0)
			return true;
		for (JHatri jhatri : getInsertJHatriList()) {
			if (jhatri.getJKidjis() != null)
				for (JKidji jkidji : new ArrayList<JKidji>(jhatri.getJKidjis())) {
					if (jkidji.getZnkeykno().equals(jkeyak.getComp_id().getKeyakNo()))
						return true;
				}
		}
		if (getJHatri().getJKidjis() != null) {
			for (JKidji jkidji : new ArrayList<JKidji>(getJHatri().getJKidjis())) {
				if (jkidji.getZnkeykno().equals(jkeyak.getComp_id().getKeyakNo()))
					return true;
			}
		}
		return false;
	}

	@Override
	public void mappingToResponse() {
		// A new set is built from the rows that hold a JKidji and replaces the JHatri's set, so
		// rows cleared by Delete drop out. Equal JKidjis collapse into one entry.
		Set<JKidji> jkidjiSet = new HashSet<JKidji>();
		for (JireJireKeyakIdoBean bean : getKeyakIdoList())
			if (bean.getJkidji() != null)
				jkidjiSet.add(bean.getJkidji());
		getJHatri().setJKidjis(jkidjiSet);
	}

	protected JKeyakAppService getJKeyakAppService() {
		// Looks the service up from the registry on every call; nothing is cached in the panel.
		return ApplicationServiceRegistry.<JKeyakAppService> getServiceObject(JKeyakAppService.class);
	}

	protected JHatriAppService getJHatriAppService() {
		return ApplicationServiceRegistry.<JHatriAppService> getServiceObject(JHatriAppService.class);
	}

	/**
	 * Returns the largest keihatno among the rows' JKidjis plus one, or 1 when no row has a
	 * JKidji. Example: keihatnos 2 and 5 give 6.
	 */
	protected int getNextKeihatno() {
		int keihatno = 0;
		for (JireJireKeyakIdoBean bean : getKeyakIdoList()) {
			if (bean.getJkidji() != null && keihatno < bean.getJkidji().getComp_id().getKeihatno())
				keihatno = bean.getJkidji().getComp_id().getKeihatno();
		}
		return ++keihatno;
	}

	@Override
	public boolean isHatureiInput() {
		for (JireJireKeyakIdoBean bean : getKeyakIdoList()) {
			if (bean.getJkidji() != null) {
				return true;
			}
		}
		return false;
	}
}
