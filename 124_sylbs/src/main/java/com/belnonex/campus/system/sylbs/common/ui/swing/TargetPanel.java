/*
 * Lets the user split a set of rows between a left list of non-target entries and a right list of
 * target entries. The four buttons move either every row or only the selected rows from one table
 * to the other. Each move appends the rows to the receiving table, removes them from the source,
 * refreshes both count labels and recomputes the row background colours. All child components are
 * built lazily by their getters; initialize places them in a fixed layout, and the tables take
 * their columns from titleList. Loading data into the left table resets the right table, and renew
 * rebuilds both tables for a new column list.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 対象・非対象パネルコンポーネントクラス
 */
public class TargetPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {
	// serialVersionUID
	private static final long serialVersionUID = -4070688759354543708L;
	
	// タイトル
	private List<ListTableTitleBean> titleList;
	
	// 左側スクロールパネル
	private CScrollPane notTargetScrollPane;
	// 右側スクロールパネル
	private CScrollPane targetScrollPane;
	
	// 左側のテーブル
	private CListTable<TargetBean> notTargetListTable;
	
	// 右側のテーブル
	private CListTable<TargetBean> targetListTable;
	
	/**
	 * Button that appends every left-table row to the right table; built in getAllTargetButton.
	 */
	private CButton allTargetButton;
	
	/**
	 * Button that moves only the selected left rows to the right; built in getTargetButton.
	 */
	private CButton targetButton;
	
	/**
	 * Button that moves only the selected right rows back to the left; built in
	 * getNotTargetButton.
	 */
	private CButton notTargetButton;
	
	/**
	 * Button that appends every right-table row to the left table; built in getAllNotTargetButton.
	 */
	private CButton allNotTargetButton;
	
	// 「対象」ラベル
	private CLabel targetLabel;
	
	// 「非対象」ラベル
	private CLabel notTargetLabel;
	
	// 「（n件）」ラベル
	private CLabel targetCountLabel;
	
	/**
	 * Right-aligned row-count label for the left table, at x=312 so its right edge meets the left
	 * pane's edge at 393.
	 */
	private CLabel notTargetCountLabel;
	
	/**
	 * コンストラクタ
	 * 
	 * @param titleList 列タイトル・データ名リスト
	 */
	public TargetPanel(List<ListTableTitleBean> titleList) {
		super();
		initialize(titleList);
	}
	
	/**
	 * titleList is stored before the scroll panes are added because their getters create the
	 * tables, and those loop over titleList to add columns; a null list would throw there.
	 */
	protected void initialize(List<ListTableTitleBean> titleList) {
		// パネル
		setLocation(new Point(0, 0));
		// 906 x 277 fits the layout: left pane x 0–393, button column x 399–507, right pane x
		// 513–906, panes from y=27 with height 250 (27+250=277).
		setSize(new Dimension(906, 277));
		
		// タイトル・データ名リスト
		this.titleList = titleList;
		
		// 非対象ラベル
		notTargetLabel = new CLabel();
		notTargetLabel.setBounds(new Rectangle(0, 0, 81, 21));
		notTargetLabel.setDisplayedMnemonic(0);
		notTargetLabel.setMessage("target.label.nottarget");
		// 対象ラベル
		targetLabel = new CLabel();
		targetLabel.setBounds(new Rectangle(513, 0, 81, 21));
		targetLabel.setDisplayedMnemonic(0);
		targetLabel.setMessage("target.label.target");
		
		// このパネルのコンポーネントの配置を行う
		add(notTargetLabel, null);
		// Count labels come from their getters, so they are created here with the zero-count text.
		add(getNotTargetCountLabel(), null);
		add(targetLabel, null);
		add(getTargetCountLabel(), null);
		add(getNotTargetScrollPane(), null);
		add(getTargetScrollPane(), null);
		add(getAllTargetButton(), null);
		add(getTargetButton(), null);
		add(getNotTargetButton(), null);
		add(getAllNotTargetButton(), null);
	}
	
	/**
	 * 編集項目クリア
	 */
	public void clear() {
		// Empties both tables and resets both counts to zero, but leaves the row-colour maps
		// unchanged.
		notTargetListTable.clear();
		targetListTable.clear();
		getNotTargetCountLabel().setText(convCountLabel(0));
		getTargetCountLabel().setText(convCountLabel(0));
	}
	
	/**
	 * 再描画
	 * 
	 * @param titleList
	 */
	public void renew(List<ListTableTitleBean> titleList) {
		// Nulling the fields makes the getters build new tables and panes whose columns follow the
		// new titleList; rows and count labels are not reset here.
		this.titleList = titleList;
		notTargetScrollPane = null;
		targetScrollPane = null;
		notTargetListTable = null;
		targetListTable = null;
		add(getNotTargetScrollPane(), null);
		add(getTargetScrollPane(), null);
	}
	
	/**
	 * 左側のテーブルを取得します。
	 * 
	 * @return 左側のテーブル
	 */
	public CListTable getNotTargetListTable() {
		// The left table is an anonymous subclass: each setDataList shows the new left row count,
		// sets the right count to zero and empties the right table, so loading data starts a fresh
		// selection.
		if (notTargetListTable == null) {
			notTargetListTable = new CListTable<TargetBean>() {
				// serialVersionUID
				private static final long serialVersionUID = -3040174001802819453L;

				@Override
				public void setDataList(List<TargetBean> dataList) {
					super.setDataList(dataList);
					// getRowCount is read after super.setDataList so that it reflects the newly
					// loaded rows.
					getNotTargetCountLabel().setText(convCountLabel(getRowCount()));
					getTargetCountLabel().setText(convCountLabel(0));
					getTargetListTable().clear();
				}
			};
			notTargetListTable.setAutoResizeColumnWidth(false);
			notTargetListTable.setBounds(new Rectangle(0, 0, 393, 250));
			
			// 列を作成
			for (ListTableTitleBean titleBean : titleList) {
				// One column per title bean, in list order, taken from its property name and
				// method name.
				notTargetListTable.addItem(titleBean.getPropertyName(), titleBean.getMethodName());
			}
		}
		return notTargetListTable;
	}
	
	/**
	 * 左側のテーブル用のスクロールペインを取得します。
	 * 
	 * @return 左側のテーブル用のスクロールペイン
	 */
	protected CScrollPane getNotTargetScrollPane() {
		if (notTargetScrollPane == null) {
			notTargetScrollPane = new CScrollPane();
			// y=27 places the pane just under the 21-pixel label row.
			notTargetScrollPane.setBounds(new Rectangle(0, 27, 393, 250));
			notTargetScrollPane.setViewportView(getNotTargetListTable());
		}
		return notTargetScrollPane;
	}
	
	/**
	 * 右側のテーブルを取得します。
	 * 
	 * @return 右側のテーブル
	 */
	public CListTable getTargetListTable() {
		if (targetListTable == null) {
			// A plain table without the left table's override, so setting its data does not touch
			// the count labels.
			targetListTable = new CListTable<TargetBean>();
			targetListTable.setAutoResizeColumnWidth(false);
			targetListTable.setBounds(new Rectangle(0, 0, 393, 250));
			
			// 列を作成
			for (ListTableTitleBean titleBean : titleList) {
				targetListTable.addItem(titleBean.getPropertyName(), titleBean.getMethodName());
			}
		}
		return targetListTable;
	}
	
	/**
	 * 右側のテーブル用のスクロールペインを取得します。
	 * 
	 * @return 右側のテーブル用のスクロールペイン
	 */
	protected CScrollPane getTargetScrollPane() {
		if (targetScrollPane == null) {
			targetScrollPane = new CScrollPane();
			targetScrollPane.setBounds(new Rectangle(513, 27, 393, 250));
			targetScrollPane.setViewportView(getTargetListTable());
		}
		return targetScrollPane;
	}
	
	/**
	 * 「全対象」ボタンを取得します。
	 * 
	 * @return 「全対象」ボタン
	 */
	protected CButton getAllTargetButton() {
		if (allTargetButton == null) {
			allTargetButton = new CButton();
			// The four buttons are stacked at y=75, 105, 135 and 165, 30 pixels apart, each 24
			// high.
			allTargetButton.setBounds(new Rectangle(399, 75, 108, 24));
			allTargetButton.setMessage("target.button.alltarget");
			allTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CListTable<TargetBean> target = getTargetListTable();
					CListTable<TargetBean> notTarget = getNotTargetListTable();
					// The left rows are read and appended before notTarget.clear(); moving the
					// clear above getDataList would leave nothing to move.
					List<TargetBean> beanList = notTarget.getDataList();
					target.addDataList(beanList);
					getTargetCountLabel().setText(convCountLabel(target.getRowCount()));
					// 左リストのクリア
					notTarget.clear();
					getNotTargetCountLabel().setText(convCountLabel(notTarget.getRowCount()));
					
					// Row indices changed in both tables, so the striping must be recomputed for
					// each.
					repaintBgColor();
				}
			});
		}
		return allTargetButton;
	}
	
	/**
	 * 「選択」ボタンを取得します。
	 * 
	 * @return 「選択」ボタン
	 */
	protected CButton getTargetButton() {
		if (targetButton == null) {
			targetButton = new CButton();
			targetButton.setBounds(new Rectangle(399, 105, 108, 24));
			targetButton.setMessage("target.button.selecttarget");
			targetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CListTable<TargetBean> target = getTargetListTable();
					CListTable<TargetBean> notTarget = getNotTargetListTable();
					int[] rows = notTarget.getSelectedRows();
					// With no selection, nothing happens and the labels and colours stay as they
					// are.
					if (rows.length > 0) {
						List<TargetBean> list = new ArrayList<TargetBean>();
						for (int i = 0; i < rows.length; i++) {
							// The view row is converted to a model row in place, so that getData
							// and the later removeData both use model indices.
							rows[i] = notTarget.modelIndex(rows[i]);
							TargetBean bean = (TargetBean) notTarget.getData(rows[i]);
							list.add(bean);
						}
						// Selected rows are appended in the order getSelectedRows returned them.
						target.addDataList(list);
						getTargetCountLabel().setText(convCountLabel(target.getRowCount()));
						// 左リストから選択行を削除
						Arrays.sort(rows);
						for (int i = rows.length - 1; i >= 0; i--) {
							notTarget.removeData(rows[i]);
						}
						// 左リストの件数更新
						getNotTargetCountLabel().setText(convCountLabel(notTarget.getRowCount()));
						
						repaintBgColor();
					}
				}
			});
		}
		return targetButton;
	}
	
	/**
	 * 「選択解除」ボタンを取得します。
	 * 
	 * @return 「選択解除」ボタン
	 */
	protected CButton getNotTargetButton() {
		if (notTargetButton == null) {
			notTargetButton = new CButton();
			notTargetButton.setBounds(new Rectangle(399, 135, 108, 24));
			notTargetButton.setMessage("target.button.selectnottarget");
			notTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CListTable<TargetBean> target = getTargetListTable();
					CListTable<TargetBean> notTarget = getNotTargetListTable();
					// Mirror of the select handler, with target as the source and notTarget as the
					// receiver.
					int[] rows = target.getSelectedRows();
					if (rows.length > 0) {
						List<TargetBean> list = new ArrayList<TargetBean>();
						for (int i = 0; i < rows.length; i++) {
							rows[i] = target.modelIndex(rows[i]);
							TargetBean bean = (TargetBean) target.getData(rows[i]);
							list.add(bean);
						}
						notTarget.addDataList(list);
						getNotTargetCountLabel().setText(convCountLabel(notTarget.getRowCount()));
						// 右リストから選択行を削除
						Arrays.sort(rows);
						for (int i = rows.length - 1; i >= 0; i--) {
							target.removeData(rows[i]);
						}
						// 右リストの件数更新
						getTargetCountLabel().setText(convCountLabel(target.getRowCount()));
						
						repaintBgColor();
					}
				}
			});
		}
		return notTargetButton;
	}
	
	/**
	 * 「全非対象」ボタンを取得します。
	 * 
	 * @return 「全非対象」ボタン
	 */
	protected CButton getAllNotTargetButton() {
		if (allNotTargetButton == null) {
			allNotTargetButton = new CButton();
			allNotTargetButton.setBounds(new Rectangle(399, 165, 108, 24));
			allNotTargetButton.setMessage("target.button.allnottarget");
			allNotTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CListTable<TargetBean> target = getTargetListTable();
					CListTable<TargetBean> notTarget = getNotTargetListTable();
					// As with the all-target button, the right rows are read and appended before
					// target.clear().
					List<TargetBean> beanList = target.getDataList();
					notTarget.addDataList(beanList);
					getNotTargetCountLabel().setText(convCountLabel(notTarget.getRowCount()));
					// 右リストのクリア
					target.clear();
					getTargetCountLabel().setText(convCountLabel(target.getRowCount()));
					
					repaintBgColor();
				}
			});
		}
		return allNotTargetButton;
	}
	
	/**
	 * 「（n件）」ラベルを取得します。
	 * 
	 * @return 「（n件）」ラベル
	 */
	protected CLabel getTargetCountLabel() {
		if (targetCountLabel == null) {
			targetCountLabel = new CLabel();
			// x=825 with width 81 ends at 906, the right edge of the right pane; the text is
			// right-aligned against it.
			targetCountLabel.setBounds(new Rectangle(825, 0, 81, 21));
			targetCountLabel.setDisplayedMnemonic(0);
			targetCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			targetCountLabel.setText(convCountLabel(0));
		}
		return targetCountLabel;
	}
	
	/**
	 * 「（n件）」ラベルを取得します。
	 * 
	 * @return 「（n件）」ラベル
	 */
	protected CLabel getNotTargetCountLabel() {
		if (notTargetCountLabel == null) {
			notTargetCountLabel = new CLabel();
			notTargetCountLabel.setBounds(new Rectangle(312, 0, 81, 21));
			notTargetCountLabel.setDisplayedMnemonic(0);
			notTargetCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			notTargetCountLabel.setText(convCountLabel(0));
		}
		return notTargetCountLabel;
	}
	
	/**
	 * n件ラベルの値を返す
	 * @param count
	 * @return String
	 */
	protected String convCountLabel(int count) {
		// The text comes from the message key target.label.count, formatted with count as its
		// single argument in the panel's locale.
		String countLabel = MessageManager.getMessage(getLocale(), "target.label.count", new Object[] { count });
		return countLabel;
	}
	
	/**
	 * テーブルモデルからrow行目のデータを取り出して配列に入れて返す。
	 */
	protected Object[] getRowData(DefaultTableModel def, int row) {
		// Copies the row's value from each column into a new array whose length equals the model's
		// column count; an out-of-range row makes getValueAt throw.
		int count = def.getColumnCount();
		Object[] ret = new Object[count];
		for (int i = 0; i < count; i++) {
			ret[i] = def.getValueAt(row, i);
		}
		return ret;
	}
	
	/**
	 * コンポーネントの活性・非活性を設定する。
	 * 
	 * @param enabled true：活性
	 */
	public void setEnabled(boolean enabled) {
		// Applies only to the two tables and four buttons; the labels and scroll panes keep their
		// state.
		getNotTargetListTable().setEnabled(enabled);
		getTargetListTable().setEnabled(enabled);
		getAllTargetButton().setEnabled(enabled);
		getTargetButton().setEnabled(enabled);
		getNotTargetButton().setEnabled(enabled);
		getAllNotTargetButton().setEnabled(enabled);
	}
	
	/**
	 * 全てのコンポーネントが活性の場合のみtrueを戻します。
	 */
	public boolean isEnabled() {
		// ANDs the six states, so one disabled table or button makes the result false.
		boolean ret = true;
		ret &= getNotTargetListTable().isEnabled();
		ret &= getTargetListTable().isEnabled();
		ret &= getAllTargetButton().isEnabled();
		ret &= getTargetButton().isEnabled();
		ret &= getNotTargetButton().isEnabled();
		ret &= getAllNotTargetButton().isEnabled();
		return ret;
	}
	
	/**
	 * swingをロジックに変換
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// SwingUtil maps this panel's direct child components onto the request; the result is cast
		// unchecked to T.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}
	
	/**
	 * ロジックをswingに変換
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}
	
	/**
	 * 対象,非対象のテーブルの背景色をセットする
	 */
	public void repaintBgColor() {
		// Each table gets a colour map built from its own data list, then repaints so that the map
		// takes effect.
		List<TargetBean> list = this.getNotTargetListTable().getDataList();
		Map<Integer, Color> rowBgColorMap = getRowBgColorMap(list);
		getNotTargetListTable().setRowBgColorMap(rowBgColorMap);
		getNotTargetListTable().repaint();
		list = this.getTargetListTable().getDataList();
		rowBgColorMap = getRowBgColorMap(list);
		getTargetListTable().setRowBgColorMap(rowBgColorMap);
		getTargetListTable().repaint();
	}
	
	/**
	 * Builds a map from list index to colour: a bean's own bgcolor wins, and otherwise even rows
	 * are white and odd rows light grey. For three beans where only the second has a colour, index
	 * 0 is white, index 1 takes that colour and index 2 is white; an empty list gives an empty
	 * map.
	 */
	protected Map<Integer, Color> getRowBgColorMap(List<TargetBean> list) {
		Map<Integer, Color> map = new HashMap<Integer, Color>();
		for (int i = 0; i < list.size(); i++) {
			Color color = null;
			if (list.get(i).getBgcolor() != null) {
				// 外部指定カラーがある場合
				color = list.get(i).getBgcolor();
			} else {
				if (i % 2 == 0) {
					// 偶数行：白
					color = new Color(0xff, 0xff, 0xff);
				} else {
					// 奇数行：薄いグレー
					color = new Color(0xf5, 0xf5, 0xf5);
				}
			}
			// Keys run from 0 to size-1, matching the row positions in the table's data list.
			map.put(new Integer(i), color);
		}
		return map;
	}
}
