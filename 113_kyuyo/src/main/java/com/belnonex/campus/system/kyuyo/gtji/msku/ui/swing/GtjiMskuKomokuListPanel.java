/*
 * Shows the calculation item rows (JKmksy) for one selected JKeyak and JSyrdy in a
 * single-selection table and keeps the edits in memory until the caller collects them. Call init
 * first: it checks and stores the key objects, clears earlier state, and loads the rows through
 * GtjiMskuAppService for this panel's current- or next-month type. After that, addJkmksy and the
 * update dialog opened from a row change the in-memory list, put removed rows that have a kyosyoid
 * into a separate delete list, and set the edit flag. mappingToJkmksy then splits the held rows
 * into update, create and delete lists for the caller, filling the key fields of new rows from the
 * stored JKeyak and JSyrdy.
 */
package com.belnonex.campus.system.kyuyo.gtji.msku.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKmksy;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyuyo.gtji.msku.app.GtjiMskuAppService;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyRequest;
import com.belnonex.campus.system.kyuyo.gtji.msku.bean.GtjiMskuJKmksyResponse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * <P><STRONG>計算項目一覧パネル。</STRONG>
 * 計算項目の一覧を表示するテーブルパネル。</P>
 *
 */
public class GtjiMskuKomokuListPanel extends CPanel implements MessageViewerSettable, CListSelectedListener {
	private static final long serialVersionUID = 4264331624813864479L;
	
	/**
	 * Widths of the five columns in the order getKomokuListTable adds them: select button, target
	 * item code, himokucd, himokrya, and amount.
	 */
	private static final int[] COLSIZE_KOMOKULIST = { 10, 200, 100, 257, 100 };
	
	private CScrollPane komokuListScrollPane = null;
	private CListTable<JKmksy> komokuListTable = null;
	
	private GtjiMskuAppService gtjiMskuAppService = null;
	private JHimokAppService jhimokAppService = null;
	
	/**
	 * 当月分、翌月分を判別する種別を保持する。
	 */
	private GtjiMskuPanel.MONTH_TYPE togyokType;
	
	private JKeyak selectedKoyonaiyo;
	private JSyrdy shikyuJSyrdy;
	private String ksptncd;
	
	/**
	 * 計算項目一覧の内容を保持する。
	 */
	private List<JKmksy> jkmksyList;
	
	/**
	 * 削除された計算項目を保持する。
	 */
	private List<JKmksy> jkmksyDeleteList;
	
	/**
	 * データ更新フラグ。更新データの有無を判断する。
	 */
	private boolean editFlg;
	
	/**
	 * Set by the himokucd column's operator so that the next column can show the same JHimok's
	 * himokrya without a second lookup. That column is right only when the table reads the
	 * himokucd column of the same row just before it.
	 */
	private JHimok tmpJHimok;
	
	/**
	 * This is the constructor of this class.
	 */
	public GtjiMskuKomokuListPanel(GtjiMskuPanel.MONTH_TYPE togyokType) {
		super();
		initialize();
		this.togyokType = togyokType;
	}
	
	/**
	 * This method initializes this.
	 */
	private void initialize() {
		this.setBounds(new Rectangle(0, 0, 697, 256));
		this.add(getKomokuListScrollPane(), null);
		
		jkmksyList = new ArrayList<JKmksy>();
		jkmksyDeleteList = new ArrayList<JKmksy>();
		// Both services are looked up once here and kept for the life of the panel.
		gtjiMskuAppService = (GtjiMskuAppService) ApplicationServiceRegistry.getServiceObject(GtjiMskuAppService.class);
		jhimokAppService = (JHimokAppService) ApplicationServiceRegistry.getServiceObject(JHimokAppService.class);
	}
	
	private GtjiMskuAppService getGtjiMskuAppService() {
		return gtjiMskuAppService;
	}
	
	private JHimokAppService getJhimokAppService() {
		return jhimokAppService;
	}
	
	/**
	 * コンポーネントを初期化する。
	 * 
	 * @param ksptncd 計算パターンコード
	 * @param selectedKoyonaiyo 選択された固有内容
	 * @param shikyuJSyrdy 支給年月日
	 */
	public void init(String ksptncd, JKeyak selectedKoyonaiyo, JSyrdy shikyuJSyrdy) {
		
		// Both key objects must be non-null, because findJKmksyList and mappingToJkmksy
		// dereference them; ksptncd is not checked and is only passed on to the dialog.
		Assert.notNull(selectedKoyonaiyo, "selectedKoyonaiyo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(shikyuJSyrdy, "shikyuJSyrdy\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		// Clearing first resets the edit flag and empties the delete list, so rows deleted under
		// an earlier selection are not carried into this one.
		clear();
		setKsptncd(ksptncd);
		setSelectedKoyonaiyo(selectedKoyonaiyo);
		setShikyuJSyrdy(shikyuJSyrdy);
		// The loaded list replaces the held list object and is drawn at once.
		setJkmksyList(findJKmksyList());
		
	}
	
	/**
	 * サービスを利用して、データベースから計算項目一覧を取得する。
	 * 
	 * @return List<JKmksy> 計算項目一覧 
	 */
	protected List<JKmksy> findJKmksyList() {
		
		GtjiMskuJKmksyRequest request = new GtjiMskuJKmksyRequest();
		// The search key comes from the comp_id fields of the stored JKeyak and JSyrdy, plus the
		// JSyrdy's kijunDy.
		request.setKyosyoid(getSelectedKoyonaiyo().getComp_id().getKyosyoid());
		request.setKeyakNo(getSelectedKoyonaiyo().getComp_id().getKeyakNo());
		request.setSyorinen(getShikyuJSyrdy().getComp_id().getSyorinen());
		request.setSyoritdy(getShikyuJSyrdy().getComp_id().getSyoritdy());
		request.setShikyukn(getShikyuJSyrdy().getComp_id().getShikyukn());
		request.setKijunDy(getShikyuJSyrdy().getKijunDy());
		// The panel's month type picks the search mode. Any other value trips the assert only when
		// assertions are enabled; otherwise the request is sent with no mode set.
		if (getTogyokType().equals(GtjiMskuPanel.MONTH_TYPE.TOUGETU)) {
			request.setSearchMode(GtjiMskuJKmksyRequest.SEARCH_MODE.TOUGETU);
		} else if (getTogyokType().equals(GtjiMskuPanel.MONTH_TYPE.YOKUGETU)) {
			request.setSearchMode(GtjiMskuJKmksyRequest.SEARCH_MODE.YOKUGETU);
		} else {
			assert false : "\u3042\u308a\u3048\u307e\u305b\u3093";
		}
		
		List<GtjiMskuJKmksyResponse> gtjiMskuJKmksyResponse = getGtjiMskuAppService().findGtjiMskuJKmksyList(request);
		
		List<JKmksy> result = new ArrayList<JKmksy>();
		// Only the JKmksy of each response is kept, in the order the service returned them.
		for (GtjiMskuJKmksyResponse response : gtjiMskuJKmksyResponse) {
			result.add(response.getJkmksy());
		}
		
		return result;
		
	}
	
	/**
	 * 計算項目をテーブルに追加する。
	 * 
	 * @param jkmksy 計算項目
	 */
	public void addJkmksy(JKmksy jkmksy) {
		// mappingToJkmksy treats an added row as a new record only while its comp_id kyosyoid is
		// null.
		getJkmksyList().add(jkmksy);
		printJKmksyList();
		setEditFlg(true);
	}
	
	/**
	 * 計算項目一覧を表示する。
	 */
	protected void printJKmksyList() {
		// The whole held list is rebound on every change, and the column widths are applied again
		// after each rebind.
		getKomokuListTable().setDataList(getJkmksyList());
		getKomokuListTable().setColumnWidth(COLSIZE_KOMOKULIST);
	}
	
	private Component getThis() {
		return this;
	}
	
	/**
	 * This method initializes komokuListScrollPane.
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	private CScrollPane getKomokuListScrollPane() {
		if (komokuListScrollPane == null) {
			komokuListScrollPane = new CScrollPane();
			komokuListScrollPane.setBounds(new Rectangle(0, 0, 697, 256));
			komokuListScrollPane.setViewportView(getKomokuListTable());
		}
		return komokuListScrollPane;
	}
	
	
	/**
	 * This method initializes komokuListTable.
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable<JKmksy>
	 */
	private CListTable<JKmksy> getKomokuListTable() {
		if (komokuListTable == null) {
			komokuListTable = new CListTable<JKmksy>();
			komokuListTable.removeAll();
			komokuListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			// Clicks on this column go to selected(), the same entry point as a double-click.
			komokuListTable.addSelectButton("", "select", new CListSelectedListener[] { this });	// 選択列
			komokuListTable.addCodeItem("gtjimsku.tableheader.taisyokomoku", "comp_id.kesnkmcd", KubunJkcmn.CODE_KEISANKOUMOKU);
			
			komokuListTable.addItem("gtjimsku.tableheader.himokucd", new DefaultPropertyOperator<JKmksy>() {
				@Override
				public Object getProperty(JKmksy data) {
					
					// 次の列の表示にも使うため、取得した費目を保持する
					tmpJHimok = getJhimokAppService().findUniqueJHimokByPrimaryKey(getShikyuJSyrdy().getKijunDy(), data.getComp_id().getHimokucd());
					
					if (tmpJHimok != null) {
						return tmpJHimok.getComp_id().getHimokucd();
					}
					return ("");
				}
			});
			
			komokuListTable.addItem("gtjimsku.tableheader.himokucd", new DefaultPropertyOperator<JKmksy>() {
				@Override
				public Object getProperty(JKmksy data) {
					// This reads the JHimok left by the previous column for the same row rather
					// than looking it up again.
					if (tmpJHimok != null) {
						return tmpJHimok.getHimokrya();
					}
					return ("");
				}
			});
			
			komokuListTable.addItem("gtjimsku.tableheader.syuseikingaku", new DefaultPropertyOperator<JKmksy>() {
				@Override
				public Object getProperty(JKmksy data) {
					if (data.getValue() != null) {
						// intValue drops any fraction before the number is grouped by the default
						// locale's format. For example, 1234567.8 shows as "1,234,567" under an
						// English locale. A null value leaves the cell empty.
						return NumberFormat.getNumberInstance().format(data.getValue().intValue());
					}
					return null;
				}
			}, 4);
			
			
			// A double-click also calls selected() on this panel.
			komokuListTable.addListDClickListener(this);
			
			komokuListTable.setColumnWidth(COLSIZE_KOMOKULIST);
		}
		return komokuListTable;
	}
	
	/**
	 * <p>計算項目一覧のテーブルの行が選択された時に通知される。<br>
	 * オペレーションタイプ：UPDATE。</p>
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		
		// Both the select button and a double-click reach this point and open the update dialog
		// for the selected row.
		komokuListTableDblClickAction();
		
	}
	
	/**
	 * <p>計算項目リストをダブルクリックさせたときのアクション。</p>
	 */
	protected void komokuListTableDblClickAction() {
		
		GtjiMskuKomokuDialog dialog = null;
		// The enclosing frame owns the dialog when one is found; otherwise the dialog has no
		// owner.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			dialog = new GtjiMskuKomokuDialog(parentFrame);
		} else {
			dialog = new GtjiMskuKomokuDialog();
		}
		
		dialog.setType(GtjiMskuKomokuDialog.OPERATION_TYPE.UPDATE);
		dialog.setLocationRelativeTo(getThis());
		// modelIndex turns the selected view row into the index of the held list, so the dialog
		// gets the right row even when view and model order differ.
		dialog.initUpdate(
				getKsptncd(),
				getSelectedKoyonaiyo(),
				getShikyuJSyrdy(),
				getJkmksyList().get(getKomokuListTable().modelIndex(getKomokuListTable().getSelectedRow())),
				getTogyokType());
		dialog.toFront();
		// Because the dialog is modal, setVisible blocks until it closes, and only then are its
		// delete and cancel flags read.
		dialog.setModal(true);
		dialog.setVisible(true);
		
		if (dialog.isDeleteFlg()) {	// 計算項目の削除
			
			// A row with a kyosyoid came from the database, so it must be deleted there. A row
			// without one was only added in memory and is simply dropped.
			if(getJkmksyList().get(getKomokuListTable().modelIndex(getKomokuListTable().getSelectedRow())).getComp_id().getKyosyoid() != null){
				// 新規登録でないなら削除リストに追加
				getJkmksyDeleteList().add(getJkmksyList().get(getKomokuListTable().modelIndex(getKomokuListTable().getSelectedRow())));
			}
			
			// 計算項目一覧から計算項目を削除
			getJkmksyList().remove(getKomokuListTable().modelIndex(getKomokuListTable().getSelectedRow()));
			printJKmksyList();
			setEditFlg(true);
			
		} else if (!dialog.isCancelFlg()) { // キャンセル以外でダイアログが閉じられた場合
			
			// Only the value is copied back from the dialog's JKmksy into the held row. If the
			// dialog was cancelled, nothing changes and the edit flag keeps its value.
			getJkmksyList().get(getKomokuListTable().modelIndex(getKomokuListTable().getSelectedRow())).setValue(
					dialog.getJkmksy().getValue());
			
			printJKmksyList();
			setEditFlg(true);
			
		}
		
	}
	
	/**
	 * 更新系のメソッドの引数に登録、更新、削除に分けてセットする。
	 * 
	 * @param jkmksyUpdateList
	 * @param jkmksyCreateList
	 * @param jkmksyDeleteList
	 */
	public void mappingToJkmksy(List<JKmksy> jkmksyUpdateList,
			List<JKmksy> jkmksyCreateList,
			List<JKmksy> jkmksyDeleteList) {
		
		// 削除リストをセット
		jkmksyDeleteList.addAll(getJkmksyDeleteList());
		
		// A row with a non-null kyosyoid goes into the update list; a row with a null kyosyoid
		// goes into the create list after its keys are filled in.
		for (JKmksy jkmksy : getJkmksyList()) {
			
			if (jkmksy.getComp_id().getKyosyoid() != null) { // 更新対象
				jkmksyUpdateList.add(jkmksy);
			} else { // 登録対象
				// 各キー項目をセットする
				jkmksy.getComp_id().setKyosyoid(getSelectedKoyonaiyo().getComp_id().getKyosyoid());
				// The keys are written into the held rows themselves. Once kyosyoid is set, a
				// second call to this method puts the same rows into the update list.
				jkmksy.getComp_id().setKeyakNo(getSelectedKoyonaiyo().getComp_id().getKeyakNo());
				jkmksy.getComp_id().setSyorinen(getShikyuJSyrdy().getComp_id().getSyorinen());
				jkmksy.getComp_id().setSyoritdy(getShikyuJSyrdy().getComp_id().getSyoritdy());
				jkmksy.getComp_id().setShikyukn(getShikyuJSyrdy().getComp_id().getShikyukn());
				jkmksy.setKojinId(getSelectedKoyonaiyo().getKojinId());
				
				jkmksyCreateList.add(jkmksy);
			}
			
		}
		
	}
	
	/**
	 * テーブルに保持してある情報をクリアする。
	 */
	@Override
	public void clear() {
		// Only the two lists are emptied; the stored key objects and ksptncd keep their values
		// until init sets them again.
		setEditFlg(false);
		getJkmksyList().clear();
		getJkmksyDeleteList().clear();
	}
	
	private GtjiMskuPanel.MONTH_TYPE getTogyokType() {
		return togyokType;
	}
	
	/**
	 * This returns the held list itself, not a copy.
	 */
	public List<JKmksy> getJkmksyList() {
		return jkmksyList;
	}
	
	private void setJkmksyList(List<JKmksy> jkmksyList) {
		this.jkmksyList = jkmksyList;
		printJKmksyList();
	}
	
	private List<JKmksy> getJkmksyDeleteList() {
		return jkmksyDeleteList;
	}
	
	private JKeyak getSelectedKoyonaiyo() {
		return selectedKoyonaiyo;
	}
	
	private void setSelectedKoyonaiyo(JKeyak selectedKoyonaiyo) {
		this.selectedKoyonaiyo = selectedKoyonaiyo;
	}
	
	private JSyrdy getShikyuJSyrdy() {
		return shikyuJSyrdy;
	}
	
	private void setShikyuJSyrdy(JSyrdy shikyuJSyrdy) {
		this.shikyuJSyrdy = shikyuJSyrdy;
	}
	
	public boolean isEditFlg() {
		return editFlg;
	}
	
	public void setEditFlg(boolean editFlg) {
		this.editFlg = editFlg;
	}
	
	public void setKsptncd(String ksptncd) {
		this.ksptncd = ksptncd;
	}
	
	public String getKsptncd() {
		return ksptncd;
	}
}
