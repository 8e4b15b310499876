/*
 * A Swing panel that keeps an ordered list of opening conditions (KaisaiConditionBean) and shows
 * it in a CListTable with delete, select, sort-order, ▲▼ and formatted schedule and time columns.
 * Adding or selecting a row opens a modal edit dialog. Confirmed edits, deletions and ▲▼ moves all
 * end in repaintKaisaiJyokenListTable. That method renumbers the list by innerSortNo through a
 * TreeMap, appends one fresh 「条件なし」 row and reloads the table. conditionList is the single shared
 * state. mappingToRequest hands it to the request object under the property "conditionList".
 */
package com.belnonex.campus.system.jikan.jgyo.kaib.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KobetsuDateJigenBean;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;

public class JgyoKaibJyokenListPanel extends CPanel implements CListSelectedListener, RequestMapper {

	private static final long serialVersionUID = -2580506143316740328L;

	/** セパレータ */
	private static final String SEPARATOR = ",";
	/** スペース */
	private static final String SPACE = " ";

	/** コマンド：削除 */
	private static final String CMD_DELETE = "delete";
	/** コマンド：選択 */
	private static final String CMD_SELECT = "select";

	/** 表の幅リスト */
	private final Integer[] columnSize = {13, 13, 40, 60, 200, 125, 125, 100, 100};

	private CButton addConditionButton;
	private CTableScrollPane kaisaiJyokenScrollPane;
	/**
	 * Created lazily by getKaisaiJyokenListTable; the same instance backs the scroll pane, the
	 * row-enable flags and upDownAction.
	 */
	private CListTable<KaisaiConditionBean> kaisaiJyokenListTable;

	/** 開設条件リスト */
	private List<KaisaiConditionBean> conditionList;

	/** 親パネル */
	private JgyoKaibPanel parentPanel;

	/**
	 * コンストラクタ
	 * 
	 * @param parentPanel  親パネル
	 */
	public JgyoKaibJyokenListPanel(JgyoKaibPanel parentPanel) {
		this.parentPanel = parentPanel;

		initialize();
		// The list starts empty and the table has no rows, so the 「条件なし」 row appears only after
		// the first repaintKaisaiJyokenListTable.
		setConditionList(new ArrayList<KaisaiConditionBean>());
	}

	/**
	 * 画面の初期化
	 */
	protected void initialize() {
		add(getAddConditionButton(), null);
		add(getKaisaiJyokenScrollPane(), null);
	}

	/**
	 * 開設条件追加ボタン
	 * @return 開設条件追加ボタン
	 */
	protected CButton getAddConditionButton() {
		if (addConditionButton == null) {
			addConditionButton = new CButton();
			addConditionButton.setMessage("jgyokaib.button.addCondition");
			addConditionButton.setLocation(new Point(768, 15));
			addConditionButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addConditionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addConditionAction(e);
				}
			});
		}
		return addConditionButton;
	}

	/**
	 * 開設条件スクロールパネル
	 * @return 開設条件スクロールパネル
	 */
	protected CTableScrollPane getKaisaiJyokenScrollPane() {
		if (kaisaiJyokenScrollPane == null) {
			kaisaiJyokenScrollPane = new CTableScrollPane();
			kaisaiJyokenScrollPane.setBounds(new Rectangle(9, 44, 910, 405));
			kaisaiJyokenScrollPane.setViewportView(getKaisaiJyokenListTable());
		}
		return kaisaiJyokenScrollPane;
	}

	/**
	 * 開設条件リストテーブル
	 * @return 開設条件リストテーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<KaisaiConditionBean> getKaisaiJyokenListTable() {
		if (kaisaiJyokenListTable == null) {
			// Raw construction, hence the unchecked suppression on this method.
			kaisaiJyokenListTable = new CListTable();
			kaisaiJyokenListTable.setRowSelectionAllowed(true);
			kaisaiJyokenListTable.setColumnSelectionAllowed(false);
			kaisaiJyokenListTable.setEnabled(true);
			kaisaiJyokenListTable.setRequestFocusEnabled(true);
			kaisaiJyokenListTable.setOpaque(true);
			kaisaiJyokenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kaisaiJyokenListTable.setShowGrid(true);
			kaisaiJyokenListTable.setShowHorizontalLines(true);
			kaisaiJyokenListTable.setShowVerticalLines(true);
			kaisaiJyokenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kaisaiJyokenListTable.setAutoResizeColumnWidth(false);
			// Sorting is off so a row's view index always equals its position in conditionList,
			// which selected relies on when it removes or replaces by getViewIndex.
			kaisaiJyokenListTable.setSortable(false);
			kaisaiJyokenListTable.getTableHeader().setReorderingAllowed(false);

			// 削除ボタン
			kaisaiJyokenListTable.addDeleteButton("jgyokaib.table.column.delcommand",CMD_DELETE,
					new CListSelectedListener[] { this });

			// 選択ボタン
			kaisaiJyokenListTable.addSelectButton("", CMD_SELECT, new CListSelectedListener[] { this });

			// 並び順
			kaisaiJyokenListTable.addItem("jgyokaib.table.column.sortorder", "sortNo");
			// ▲▼
			kaisaiJyokenListTable.addInputItem("jgyokaib.table.column.changeBtn", "innerSortNo",
					new InputComponentCreator<KaisaiConditionBean>() {
						public JComponent create(int row, String propertyName, ItemPropertyOperator<KaisaiConditionBean> operator, KaisaiConditionBean data) {
							// isEnable returns the flag repaintKaisaiJyokenListTable set for this
							// row index; it is false only for the 「条件なし」 row.
							boolean enabled = getKaisaiJyokenListTable().isEnable(row);
							return createUpDownButtonPanel(data, enabled);
						}
					});
			// 条件名
			kaisaiJyokenListTable.addItem("jgyokaib.table.column.jyokennam", "jyokennam");
			// 期間区間
			kaisaiJyokenListTable.addCodeItem("jgyokaib.table.column.kkikancd", "kkikancd",
					KubunKyomu.CODE_KIKAN);
			// 開講スケジュール
			kaisaiJyokenListTable.addItem("jgyokaib.table.column.jgyoSchedule",
					new DefaultPropertyOperator<KaisaiConditionBean>("") {
						public Object getProperty(KaisaiConditionBean data) {
							return getJgyoScheduleDisplayString(data);
						}
					});
			// 授業時間（通常）
			kaisaiJyokenListTable.addItem("jgyokaib.table.column.tsujyoTime",
					new DefaultPropertyOperator<KaisaiConditionBean>("") {
						public Object getProperty(KaisaiConditionBean data) {
							return getTsujyoJyugyoJikanDisplayString(data);
						}
					});
			// 授業時間（試験）
			kaisaiJyokenListTable.addItem("jgyokaib.table.column.sikenTime",
					new DefaultPropertyOperator<KaisaiConditionBean>("") {
						public Object getProperty(KaisaiConditionBean data) {
							return getSikenJyugyoJikanDisplayString(data);
						}
					});

			// 表ヘッダ幅設定
			for (int i = 0; i < columnSize.length; i++) {
				// columnSize holds nine widths, one per column in the order they are added above
				// (delete, select, order, ▲▼, name, period, schedule, normal time, exam time);
				// adding a column needs a matching width here.
				kaisaiJyokenListTable.getColumnModel().getColumn(i).setPreferredWidth(columnSize[i]);
			}
		}
		return kaisaiJyokenListTable;
	}

	/**
	 * 開設条件追加ボタン押下時処理
	 * @param e  アクションイベント
	 */
	protected void addConditionAction(ActionEvent e) {
		// 開設条件編集画面
		KaisaiConditionBean condition = new KaisaiConditionBean();
		// The new condition inherits the year and semester currently chosen in the parent panel's
		// year panel.
		condition.setRisyunen(getParentPanel().getRisyunenPanel().getRisyunen());
		condition.setSemekikn(getParentPanel().getRisyunenPanel().getSemekikn());
		KaisaiConditionEditDialog dialog = this.createConditionEditDialog(condition);
		// The dialog was made modal in createConditionEditDialog, so this call returns only after
		// it closes.
		dialog.setVisible(true);
		// On cancel the new bean is simply dropped and the table is left unchanged.
		if (!dialog.isCancelFlg()) {
			getConditionList().add(condition);
			repaintKaisaiJyokenListTable();
		}
	}

	/**
	 * 開設条件編集ダイアログの作成
	 * @param condition  開設条件
	 * @return 開設条件編集ダイアログ
	 */
	protected KaisaiConditionEditDialog createConditionEditDialog(KaisaiConditionBean condition) {
		KaisaiConditionEditDialog conditionEditDialog = new KaisaiConditionEditDialog(condition);
		conditionEditDialog.setLocationRelativeTo(this);
		conditionEditDialog.toFront();
		conditionEditDialog.setModal(true);
		return conditionEditDialog;
	}

	/**
	 * 開設条件リストテーブルの再描画
	 */
	protected void repaintKaisaiJyokenListTable() {
		// 並び替え
		doSort(getConditionList());
		// 条件無しの行を追加
		getConditionList().add(createNoConditionBean());
		// doSort has just replaced conditionList with a renumbered list that leaves out any
		// earlier 「条件なし」 row, so after the add exactly one such row sits last; this loop sets each
		// row's enabled flag by index.
		int i=0;
		for(KaisaiConditionBean bean : getConditionList()){
			// 「条件なし」の場合、[選択]ボタンを非活性にする。
			if(bean.isNoConditionRow()){
				getKaisaiJyokenListTable().setEnable(i, false);
			} else {
				getKaisaiJyokenListTable().setEnable(i, true);
			}
			i++;
		}
		// The flags are set before the data is loaded, and they are keyed only by row index.
		getKaisaiJyokenListTable().setDataList(getConditionList());
		getKaisaiJyokenListTable().repaint();
	}

	/**
	 * ボタンの押下時処理
	 */
	public void selected(CListSelectedEvent e) {
		// The view index can be used directly as a list index because table sorting is disabled.
		if(CMD_DELETE.equals(e.getCommand())) {
			// 削除
			getConditionList().remove(e.getViewIndex());
			// If the deleted row was 「条件なし」, the repaint appends a new one anyway.
			repaintKaisaiJyokenListTable();
		} else if (CMD_SELECT.equals(e.getCommand())) {
			// 選択
			KaisaiConditionBean condition = getConditionList().get(e.getViewIndex());
			KaisaiConditionEditDialog dialog = this.createConditionEditDialog(condition);
			dialog.setVisible(true);
			if (!dialog.isCancelFlg()) {
				// The edited bean is the same object taken from the list; it is set back and the
				// list is re-sorted only when the dialog was confirmed.
				getConditionList().set(e.getViewIndex(), condition);
				repaintKaisaiJyokenListTable();
			}
		}
	}

	/**
	 * 開設条件リストを取得します。
	 * @return 開設条件リスト
	 */
	protected List<KaisaiConditionBean> getConditionList() {
		return conditionList;
	}

	/**
	 * 開設条件リストを設定します。
	 * @param conditionList  開設条件リスト
	 */
	protected void setConditionList(List<KaisaiConditionBean> conditionList) {
		this.conditionList = conditionList;
	}

	/**
	 * 開講スケジュールの表示用文字列を取得します。
	 * @param condition 開設条件
	 * @return 開講スケジュールの表示用文字列
	 */
	protected String getJgyoScheduleDisplayString(KaisaiConditionBean condition) {
		String str;
		// Option "2" shows one day/period code name, option "3" lists individual date/period
		// pairs, and any other value, including null, shows the 運用なし message.
		if ("2".equals(condition.getNitteiSelOption())) {
			// 曜日・時限(オプション2)
			Code code = CodeUtil.getCode(KubunJikan.CODE_JYUGYO_DAYS, condition.getNitteiCd());
			// A code missing from the code table shows as an empty cell rather than failing.
			if (code == null) {
				str = "";
			} else {
				str = code.getCodnamR();
			}
		} else if ("3".equals(condition.getNitteiSelOption())) {
			// 個別日付時限(オプション3)
			StringBuffer sb = new StringBuffer();
			// Entries are joined with ", "; two entries give "<entry1>, <entry2>", each formatted
			// from the date string and period name by the dateFormat message.
			for (KobetsuDateJigenBean bean : condition.getDateJigenList()) {
				if (sb.length() != 0) {
					sb.append(SEPARATOR);
					sb.append(SPACE);
				}
				Code code = CodeUtil.getCode(KubunKyomu.CODE_JIGEN, bean.getJigenCd());
				sb.append(MessageManager.getMessage("jgyokaib.table.column.dateFormat",
						new Object[] { DateUtil.convertDateToString(bean.getDate()), code.getCodnamR() }));
			}
			str = sb.toString();
		} else {
			// 運用なし(オプション1)
			str = MessageManager.getMessage("jgyokaib.dialog.ilabel.unyou", new Object[0]);
		}
		return str;
	}

	/**
	 * 授業時間（通常）の表示用文字列を取得します。
	 * @param condition 開設条件
	 * @return 授業時間（通常）の表示用文字列
	 */
	protected String getTsujyoJyugyoJikanDisplayString(KaisaiConditionBean condition) {
		String str;
		// This works like the schedule column but has only two cases: option "2" shows the
		// time-code name, and anything else shows 運用なし.
		if ("2".equals(condition.getTsujyoJigenOption())) {
			Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN,
					condition.getTsujyoJigenJikanCd());
			if (code == null) {
				str = "";
			} else {
				str = code.getCodnamR();
			}
		} else {
			// 運用なし(オプション1)
			str = MessageManager.getMessage("jgyokaib.dialog.ilabel.unyou", new Object[0]);
		}
		return str;
	}

	/**
	 * 授業時間（試験）の表示用文字列を取得します。
	 * @param condition 開設条件
	 * @return 授業時間（試験）の表示用文字列
	 */
	protected String getSikenJyugyoJikanDisplayString(KaisaiConditionBean condition) {
		String str;
		// This is the same rule as the normal-time column, applied to the exam-time option and
		// code.
		if ("2".equals(condition.getSikenJigenOption())) {
			Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN,
					condition.getSikenJigenJikanCd());
			if (code == null) {
				str = "";
			} else {
				str = code.getCodnamR();
			}
		} else {
			// 運用なし(オプション1)
			str = MessageManager.getMessage("jgyokaib.dialog.ilabel.unyou", new Object[0]);
		}
		return str;
	}

	/**
	 * 上下ボタンの作成
	 * @param data  開設条件
	 * @param enabled  True:通常の行 False:「条件なし」の行（無効）
	 * @return 上下ボタン
	 */
	protected UpDownButtonPanel createUpDownButtonPanel(KaisaiConditionBean data, boolean enabled) {
		UpDownButtonPanel upDownButtonPanel = new UpDownButtonPanel(this);
		// The 「条件なし」 row is treated as both first and last, the same as the only row of a one-row
		// list.
		if(!enabled) {
			upDownButtonPanel.setFirst();
			upDownButtonPanel.setLast();
		} else {
		if (data.isFirstFlg()) {
			upDownButtonPanel.setFirst();
		}
		if (data.isLastFlg()) {
			upDownButtonPanel.setLast();
		}
		}
		// The panel itself is always enabled; only the first/last marks vary.
		upDownButtonPanel.setEnabled(true);
		upDownButtonPanel.setMappingFromPropertyName("innerSortNo");
		upDownButtonPanel.setMappingPropertyName("innerSortNo");
		upDownButtonPanel.setMappingToPropertyName("innerSortNo");
		// Loads the bean's innerSortNo into the panel, the key doSort orders by after upDownAction
		// commits the table.
		upDownButtonPanel.mappingFromResponse(data);
		upDownButtonPanel.setName("jgyokaib.label.returnDayTime");
		return upDownButtonPanel;
	}

	/**
	 * 開設条件リストの並び替えを行います。
	 * @param list  開設条件リスト
	 */
	protected void doSort(List<KaisaiConditionBean> list) {
		// 開設条件リストをMapに変換
		Map<Integer, KaisaiConditionBean> treeMap = convertConditionListToMap(list);
		// Mapを開設条件リストに変換
		List<KaisaiConditionBean> newList = convertMapToConditionList(treeMap);
		// Flags are set only after the rebuild, so exactly the first and last real conditions
		// carry them; an empty list sets none.
		if (newList != null && newList.size() > 0) {
			newList.get(0).setFirstFlg(true);
			newList.get(newList.size() - 1).setLastFlg(true);
		}
		// The old list object is replaced; later lookups by view index use this new list.
		setConditionList(newList);
	}

	/**
	 * 開設条件リストをMapに変換します。<br>
	 * 並び順でソートされたTreeMapに変換されます。
	 * @param list 開設条件リスト
	 * @return ソート順ソートされたTreeMap
	 */
	protected Map<Integer, KaisaiConditionBean> convertConditionListToMap(List<KaisaiConditionBean> list) {
		// i counts every row, skipped 「条件なし」 rows included, so a bean with no numbers in position
		// 3 gets key 30.
		int i=0;
		Map<Integer, KaisaiConditionBean> treeMap = new TreeMap<Integer, KaisaiConditionBean>();
		for (KaisaiConditionBean bean : list) {
			i++;
			// 「条件なし」用の行は並び替えしない。
			if(bean.isNoConditionRow()) {
				continue;
			}
			// An existing innerSortNo is kept; otherwise a sortNo of 2 gives 20, and with neither
			// the position gives the key.
			if (bean.getInnerSortNo() == null) {
				if (bean.getSortNo() == null) {
					bean.setInnerSortNo(i*10);
				} else {
					bean.setInnerSortNo(bean.getSortNo()*10);
				}
			}
			// The TreeMap orders beans by key ascending; a bean whose key equals an earlier one's
			// replaces it in the map.
			treeMap.put(bean.getInnerSortNo(), bean);
		}
		return treeMap;
	}

	/**
	 * TreeMapを開設条件リストに変換します。
	 * @param treeMap TreeMap
	 * @return 開設条件リスト
	 */
	protected List<KaisaiConditionBean> convertMapToConditionList(Map<Integer, KaisaiConditionBean> treeMap) {
		int i=0;
		List<KaisaiConditionBean> newList = new ArrayList<KaisaiConditionBean>();
		for (Iterator<Map.Entry<Integer, KaisaiConditionBean>> it = treeMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Integer, KaisaiConditionBean> entry = it.next();
			KaisaiConditionBean bean = entry.getValue();
			// Old flags are cleared so that doSort can set fresh first and last marks.
			bean.setFirstFlg(false);
			bean.setLastFlg(false);
			i++;
			// Positions restart from 1. For example, keys 10, 20 and 31 become sortNo 1, 2 and 3
			// with innerSortNo 10, 20 and 30.
			bean.setSortNo(i);
			bean.setInnerSortNo(bean.getSortNo()*10);
			newList.add(bean);
		}
		return newList;
	}

	/**
	 * 「条件なし」を行を生成します。
	 * @return 「条件なし」を行
	 */
	protected KaisaiConditionBean createNoConditionBean(){
		// The 「条件なし」 row takes the parent panel's current year and semester. Its three options are
		// "1", so every display column shows 運用なし.
		KaisaiConditionBean condition = new KaisaiConditionBean();
		condition.setRisyunen(getParentPanel().getRisyunenPanel().getRisyunen());
		condition.setSemekikn(getParentPanel().getRisyunenPanel().getSemekikn());
		condition.setJyokennam(MessageManager.getMessage("jgyokaib.nocondition.jyoken.name", new Object[0]));
		condition.setNitteiSelOption("1");
		condition.setTsujyoJigenOption("1");
		condition.setSikenJigenOption("1");
		condition.setNoConditionRow(true);
		return condition;
	}

	/**
	 * 上下ボタン押下時処理
	 */
	protected void upDownAction(){
		// テーブルへのインライン編集を確定し、コンディションリストを更新する。
		getKaisaiJyokenListTable().commit();
		// The table's data list still holds the 「条件なし」 row and the changed innerSortNo values; the
		// repaint drops that row, re-sorts, renumbers and appends a new one.
		setConditionList(getKaisaiJyokenListTable().getDataList());
		repaintKaisaiJyokenListTable();
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T fromRes) throws IllegalArgumentException {
		// The list is passed as is, so after any repaint it includes the trailing 「条件なし」 row.
		PropertyUtil.setProperty(fromRes, "conditionList", getConditionList());
		return fromRes;
	}

	/**
	 * 親パネルを取得します。
	 * @return 親パネル
	 */
	protected JgyoKaibPanel getParentPanel() {
		return parentPanel;
	}
}
