/*
 * Panel listing the 試験種別 rows tied to one 開催場コード, letting the user add rows from a code help
 * dialog and remove them with a per-row delete button. mappingFromResponse loads the list and
 * snapshots its codes into initDateStrings as the baseline. When saving, the caller takes
 * getCreateOrUpdatetRequest for the rows now in the table and getDeleteRequest for the codes that
 * were in the baseline but are gone from the table. setKaijyocd must be called before rows are
 * added, because each new row's key copies that code. The count label is rewritten after every
 * load, addition and removal.
 */
package com.belnonex.campus.system.nyusi.nyky.kaiu.ui.swing;

import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.NSknskPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.help.codf.ui.swing.HelpCodfDialog;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;

/**
 * <p>
 * 機能名：入試情報保守試験種別リストペインクラス
 * </p>
 * 
 */
public class NykyKaiuSkskListPanel extends CPanel implements StateClearable, CListSelectedListener,
	ResponseMapper {
	
	/**
	 * serialVersionUID 
	 */
	private static final long serialVersionUID = 2321987102921113620L;
	
	/**
	 * 列Size
	 */
	private static final int[] COLSIZE = {13, 130, 803, 120};

	/**
	 * 新規試験種別ボタン
	 */
	private CButton newNysedButton;
	
	/**
	 * 試験種別ＱＳｃｒｏｌｌＰａｎｅ
	 */
	private CScrollPane sknskScrollPane;
	
	/**
	 * 登録結果件数
	 */
	private CLabel resultCountLabel;
	
	/**
	 * 試験種別テーブル
	 */
	private CListTable<NSknsk> nysedTable;
	
	/**
	 * 試験種別リスト
	 */
	private List<NSknsk> sknsk;
	
	/**
	 * 初期Formのデータ
	 */
	private List<String> initDateStrings;
	
	/**
	 * ＧＭ．開催場コード
	 */
	private String kaijyocd;
	
	/**
	 * コンストラクタ
	 */
	public NykyKaiuSkskListPanel() {
		initialize();
	}
	
	/**
	 * 画面初期化
	 */
	protected void initialize() {
		setBounds(new Rectangle(0, 0, 925, 204));
		add(getResultCountLabel(), null);
		add(getNewNysedButton(), null);
		add(getSknskScrollPane(), null);
	}
	
	/**
	 * 登録結果件数
	 * 
	 * @return CLabel
	 */
	protected CLabel getResultCountLabel() {
		if (resultCountLabel == null) {
			resultCountLabel = new CLabel();
			resultCountLabel.setBounds(new Rectangle(6, 23, 102, 16));
			// The count label starts at zero until data is loaded.
			resultCountLabel.setText(MessageManager.getMessage(
				"label.torokuresult.count", new Object[] {0}));
		}
		return resultCountLabel;
	}
	
	/**
	 * 新規試験種別ボタン
	 * 
	 * @return CButton
	 */
	protected CButton getNewNysedButton() {
		if (newNysedButton == null) {
			newNysedButton = new CButton();
			newNysedButton.setLocation(new Point(769, 12));
			newNysedButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newNysedButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					displaySknskDialog();
				}
			});
		}
		return newNysedButton;
	}
	
	/**
	 * 試験種別画面を起動する
	 */
	protected void displaySknskDialog() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HelpCodfDialog dialog = null;
		// Both branches set up the same code kind and multiple selection; they differ only in
		// whether the dialog gets the parent frame as its owner.
		if (parentFrame != null) {
			dialog = new HelpCodfDialog(parentFrame, KubunNyusi.CODE_SHIKENSHITU);
			dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
			dialog.setCodeKn(KubunNyusi.CODE_SHIKENSHITU);
		}
		else {
			dialog = new HelpCodfDialog(KubunNyusi.CODE_SHIKENSHITU);
			dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
			dialog.setCodeKn(KubunNyusi.CODE_SHIKENSHITU);
		}
		
		// Every code already in the table, including unsaved additions, is hidden in the help
		// dialog, so the user cannot add a duplicate row. For example, rows 01 and 03 exclude the
		// keys (CODE_SHIKENSHITU, 01) and (CODE_SHIKENSHITU, 03). A row removed but not yet saved
		// is no longer in the table, so its code can be picked again.
		Set<CodePK> exceptedCds = new HashSet<CodePK>();
		
		for (NSknsk sknskEnt : getSkskTable().getDataList()) {
			exceptedCds.add(new CodePK(KubunNyusi.CODE_SHIKENSHITU.getValue(), sknskEnt.getComp_id().getSiknstcd()));
		}
		
		dialog.setExceptedCds(exceptedCds);
		dialog.setIgnoreNonDisplay(true);
		
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		dialog.setVisible(true);
		
		// The selected codes are read right after setVisible returns; if none were chosen, the
		// table and the label are left unchanged.
		if (dialog.getSelectedCds().length > 0) {
			
			for (String cd : dialog.getSelectedCds()) {
				NSknsk sknkn = new NSknsk();
				NSknskPK sknknPK = new NSknskPK();
				
				// If kaijyocd was never set, the field is still null and the new row's key carries
				// null as its 開催場コード.
				sknknPK.setKaijyocd(getKaijyocd());
				sknknPK.setSiknstcd(cd);
				
				sknkn.setComp_id(sknknPK);
				getSkskTable().addData(sknkn);
			}
			// The count comes from the table's row count, not from the loaded sknsk list, so
			// unsaved additions are included.
			getResultCountLabel().setText(MessageManager.getMessage(
				"label.torokuresult.count", new Object[] {getSkskTable().getRowCount()}));
			getResultCountLabel().repaint();	
		}
	}

	/**
	 * 試験種別ＳｃｒｏｌｌＰａｎｅ
	 * 
	 * @return CScrollPane
	 */
	protected CScrollPane getSknskScrollPane() {
		if (sknskScrollPane == null) {
			sknskScrollPane = new CScrollPane();
			sknskScrollPane.setBounds(new Rectangle(6, 45, 914, 125));
			sknskScrollPane.setViewportView(getSkskTable());
		}
		return sknskScrollPane;
	}
	
	/**
	 * 試験種別テーブル
	 * 
	 * @return CListTable
	 */
	protected CListTable<NSknsk> getSkskTable() {
		if (nysedTable == null) {
			nysedTable = new CListTable<NSknsk>();
			
			// 自動リサイズの廃止
			nysedTable.setAutoResizeColumnWidth(false);
			
			// ソート・カラム移動の禁止
			nysedTable.setSortable(false);
			
			nysedTable.getTableHeader().setReorderingAllowed(false);
			nysedTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The delete column reports clicks to this panel, whose selected method removes the
			// row.
			nysedTable.addDeleteButton(
				MessageManager.getMessage("nykykaiu.item.delete"), "delete", this);
			
			// 試験種別コード
			nysedTable.addItem(MessageManager.getMessage("nykykaiu.list.siknstcd"),
				"comp_id.siknstcd");
			
			// 試験種別コード名
			nysedTable.addCodeItem(MessageManager.getMessage("nykykaiu.list.siknstnam"),
				"comp_id.siknstcd", KubunNyusi.CODE_SHIKENSHITU, CodeDisplayType.CODNAM_R);
			
			// 収容人数
			nysedTable.addItem(MessageManager.getMessage("nykykaiu.list.syuuyo"),
				new DefaultPropertyOperator<NSknsk>() {
					
					// Capacity is not stored on the row; it is read from the first extra value of
					// the code master entry for the row's 試験種別コード.
					public Object getProperty(NSknsk data) {
						return CodeUtil.getCode(KubunNyusi.CODE_SHIKENSHITU,
							data.getComp_id().getSiknstcd()).getCdkan01();
					}
				});
		}
		
		// 列Size
		nysedTable.setColumnWidth(COLSIZE);
		
		return nysedTable;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void selected(CListSelectedEvent e) {
		// The model index is used so the correct row is removed even if the view order differs.
		getSkskTable().removeData(e.getModelIndex());
		getResultCountLabel().setText(MessageManager.getMessage(
			"label.torokuresult.count", new Object[] {getSkskTable().getRowCount()}));
		getResultCountLabel().repaint();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		
		// The response must be a List<NSknsk>; it is stored first because initData reads it
		// through getSknsk.
		setSknsk((List<NSknsk>) response);
		getSkskTable().clear();
		
		Integer count = 0;
		// The baseline is taken on every load, so a later getDeleteRequest compares against the
		// most recently loaded data.
		initData();
		
		if (!getSknsk().isEmpty()) {
			count = getSknsk().size();
			getSkskTable().setDataList(getSknsk());
		}
		
		// 試験種別件数設定
		getResultCountLabel().setText(MessageManager.getMessage(
			"label.torokuresult.count", new Object[] {count}));
		getResultCountLabel().repaint();
		
		return response;
	}
	
	/**
	 * 初期値を設定する
	 */
	public void initData() {
		// The baseline is a separate list of code strings, so later edits to the table do not
		// change it.
		List<String> iniStr = new ArrayList<String>();
		
		if (!getSknsk().isEmpty()) {
			for (NSknsk tmpsknsk : getSknsk()) {
				iniStr.add(tmpsknsk.getComp_id().getSiknstcd());
			}
		}
		setInitDateStrings(iniStr);
	}
	
	/**
	 * 試験種別EntityList（新規画面・詳細画面）
	 * 
	 * @return sknskList
	 */
	public List<NSknsk> getCreateOrUpdatetRequest() {
		// The table is committed before its list is read, so pending edits are included.
		getSkskTable().commit();
		return getSkskTable().getDataList();
	}
	
	/**
	 * 試験種別の削除対象
	 * 
	 * @return deleteCdList
	 */
	public List<String> getDeleteRequest() {
		List<String> deleteCdList = new ArrayList<String>();
		List<String> nowCdList = new ArrayList<String>();
		getSkskTable().commit();
		List<NSknsk> nowlist = getSkskTable().getDataList();
		
		for (NSknsk tmpsknsk : nowlist) {
			nowCdList.add(tmpsknsk.getComp_id().getSiknstcd());
		}
		
		// Deletions are the baseline minus the current codes. For example, loading 01, 02 and 03,
		// then removing 02 and adding 05, leaves 01, 03 and 05 and yields [02], while 05 goes
		// through the create-or-update list.
		for (String initCd : getInitDateStrings()) {
			if (!nowCdList.contains(initCd)) {
				deleteCdList.add(initCd);
			}
		}
		return deleteCdList;
	}
	
	/**
	 * <p>
	 * initDateStrings を取得します。
	 * </p>
	 * 
	 * @return initDateStrings
	 */
	public List<String> getInitDateStrings() {
		// This stays null until mappingFromResponse has run initData, so getDeleteRequest needs a
		// load first.
		return initDateStrings;
	}
	
	/**
	 * <p>
	 * initDateStrings を設定します。
	 * </p>
	 * 
	 * @param initDateStrings
	 *            initDateStrings
	 */
	public void setInitDateStrings(List<String> initDateStrings) {
		this.initDateStrings = initDateStrings;
	}
	
	/**
	 * <p>
	 * sknsk を取得します。
	 * </p>
	 * 
	 * @return sknsk
	 */
	public List<NSknsk> getSknsk() {
		return sknsk;
	}
	
	/**
	 * <p>
	 * sknsk を設定します。
	 * </p>
	 * 
	 * @param sknsk
	 *            sknsk
	 */
	public void setSknsk(List<NSknsk> sknsk) {
		this.sknsk = sknsk;
	}
	
	/**
	 * <p>
	 * kaijyocd を取得します。
	 * </p>
	 * 
	 * @return kaijyocd
	 */
	public String getKaijyocd() {
		return kaijyocd;
	}
	
	/**
	 * <p>
	 * kaijyocd を設定します。
	 * </p>
	 * 
	 * @param kaijyocd
	 *            kaijyocd
	 */
	public void setKaijyocd(String kaijyocd) {
		this.kaijyocd = kaijyocd;
	}

}
