/*
 * A Swing panel that shows two list tables side by side: a not-target list on the left and a
 * target list on the right, with a column of buttons between them. The buttons move selected rows
 * or all rows across, and can optionally shift the selected rows up or down within one table.
 * createDimensionAndLocation derives every size and position from width, height, buttonWidth and
 * notTargetRatio, and the lazy getters and setSize place components from those values. Moves leave
 * rows that the TargetColumnFixable reports as fixed where they are, sort the result by sortItems,
 * recolor rows, refresh button and count state, and then notify registered ChangeListeners. Lists
 * passed to setDataListFor... are also copied as a baseline that clear() restores.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 対象・対象外リストを切り替えるパネルクラス<br>
 */
public class TargetPanel<T> extends CPanel implements StateClearable,FocusListener ,CListTableHeaderClickListener {
	/**
	 * Width of the central button column used by the constructor that takes no sizes; the two
	 * constants below are the default panel width and height.
	 */
	private static final int DEFAULT_BUTTONWIDTH = 108;
	private static final int DEFAULT_HEIGHT = 273;
	private static final int DEFAULT_WIDTH = 906;

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4070688759354543708L;

	private CScrollPane notTargetScrollPane;
	private CScrollPane targetScrollPane;
	private CListTable<T> notTargetListTable;
	private CListTable<T> targetListTable;
	private CButton allTargetButton;
	private CButton targetButton;
	private CButton notTargetButton;
	private CButton allNotTargetButton;
	private CLabel targetLabel;
	private CLabel notTargetLabel;
	private CLabel targetCountLabel;
	private CLabel notTargetCountLabel;
	/**
	 * Copies taken by setInitTargetData and setInitNotTargetData; clear() puts these back into the
	 * tables.
	 */
	private List<T> initTargetData; // 初期化用データ
	private List<T> initNotTargetData; // 初期化用データ
	/**
	 * Message keys for the count labels; changeStateByCount formats them with the current row
	 * count, and the setMessageFor...CountLabel methods replace them.
	 */
	private String notTargetCountMessage = "targetpanel.label.notcount";
	private String targetCountMessage = "targetpanel.label.count";
	private CPanel buttonsPanel;
	private Integer width;
	private Integer height;
	private Integer buttonWidth;
	private Dimension buttonsPanelDim;
	private Dimension notTargetListTableDim;
	private Dimension targetListTableDim;
	private Dimension notTargetListLabelsDim;
	private Dimension targetListLabelsDim;
	private Point notTargetCountLabelLoc;
	private Point targetLabelLoc;
	private Point targetCountLabelLoc;
	private Point buttonsPanelLoc;
	/**
	 * Both this point and targetLabelLoc get their x from the same expression in
	 * createDimensionAndLocation; they differ only in y (label row versus table row).
	 */
	private Point targetPanelLoc; // 注意：必ずtargetPanelLocの値＝targetLabelLocの値の関係を維持すること
	private CButton ascentButton;
	private CButton descentButton;
	/**
	 * Read only when the buttons panel is first built, so changing it later has no effect on which
	 * buttons are shown.
	 */
	private boolean ascDesctButtonVisible;
	/**
	 * Notified in registration order after each move made through the four move buttons.
	 */
	private List<ChangeListener> changeListeners = new ArrayList<ChangeListener>();
	/**
	 * Scales the left table's share of the free width, and the right table gets the remainder. 1
	 * splits it evenly; 0.8 gives the left 40% and the right 60% of the width left after the
	 * button column and gap.
	 */
	private float notTargetRatio = 1;
	/**
	 * Bean property names used as sort keys, with the first one primary. Null or empty means moved
	 * data is not reordered.
	 */
	private String[] sortItems;

	/**
	 * Optional strategies; while null, no row counts as fixed or gets a custom background color.
	 */
	private TargetColumnFixable<T> targetColumnFixable;
	private TargetColumnPaintable<T> targetColumnPaintable;

	/**
	 * デフォルトコンストラクタ<br><br>
	 */
	public TargetPanel(boolean ascDesctButtonVisible) {
		// Uses the 906x273 defaults, a 108-pixel button column, an even split and no sort keys.
		// Geometry is computed before initialize because initialize and every lazy getter read the
		// computed dimensions.
		this.ascDesctButtonVisible = ascDesctButtonVisible;
		width = DEFAULT_WIDTH;
		height = DEFAULT_HEIGHT;
		buttonWidth = DEFAULT_BUTTONWIDTH;
		createDimensionAndLocation();
		initialize();
	}

	/**
	 * コンストラクタ<br><br>
	 * @param _width 幅
	 * @param _height 高さ
	 * @param _buttonWidth ボタン群の幅
	 */
	public TargetPanel(Integer _width,Integer _height,Integer _buttonWidth, boolean ascDesctButtonVisible) {
		// Same as the default constructor but with caller-supplied sizes; sortItems stays null, so
		// moves do not sort.
		this.ascDesctButtonVisible = ascDesctButtonVisible;
		width = _width;
		height = _height;
		buttonWidth = _buttonWidth;
		createDimensionAndLocation();
		initialize();
	}

	/**
	 * コンストラクタ<br><br>
	 * @param _width 幅
	 * @param _height 高さ
	 * @param _buttonWidth ボタン群の幅
	 * @param _sort ソート項目
	 */
	public TargetPanel(Integer _width, Integer _height, Integer _buttonWidth, boolean ascDesctButtonVisible, String... _sort) {
		this.ascDesctButtonVisible = ascDesctButtonVisible;
		width = _width;
		height = _height;
		buttonWidth = _buttonWidth;
		// Called with no sort arguments, the varargs array is empty and sortDataList skips
		// sorting.
		sortItems = _sort;
		createDimensionAndLocation();
		initialize();
	}
	/**
	 * コンストラクタ<br><br>
	 * @param _width 幅
	 * @param _height 高さ
	 * @param _buttonWidth ボタン群の幅
	 * @param _notTargetRatio 非対象（左）リストのサイズ設定
	 * @param _sort ソート項目
	 */
	public TargetPanel(Integer _width, Integer _height, Integer _buttonWidth, boolean ascDesctButtonVisible, float _notTargetRatio, String... _sort) {
		this.ascDesctButtonVisible = ascDesctButtonVisible;
		width = _width;
		height = _height;
		buttonWidth = _buttonWidth;
		// Ratio values above 1 widen the left table at the expense of the right, because the right
		// share is computed as 2 minus the ratio.
		notTargetRatio = _notTargetRatio;
		sortItems = _sort;
		createDimensionAndLocation();
		initialize();
	}

	/**
	 * 画面サイズを変更するメソッド。<br><br>
	 * @param _width 幅
	 * @param _height 高さ
	 * @param _buttonWidth ボタン群の幅
	 */
	public void setSize(int _width,int _height,int _buttonWidth){
		// Geometry is recomputed first, and each existing component is then moved and resized to
		// match. The button offsets repeat the y values (0, 30, 60, 90, 120) used by the button
		// getters.
		width = _width;
		height = _height;
		buttonWidth = _buttonWidth;
		createDimensionAndLocation();

		// Calls the inherited Component.setSize(Dimension) overload, not this method, so there is
		// no recursion.
		setSize(new Dimension(_width, _height));
		notTargetLabel.setSize(notTargetListLabelsDim);
		targetLabel.setSize(targetListLabelsDim);
		targetLabel.setLocation(targetLabelLoc);

		getNotTargetListTable().setSize(notTargetListTableDim);
		getNotTargetScrollPane().setSize(notTargetListTableDim);
		getTargetListTable().setSize(targetListTableDim);
		getTargetListTable().setLocation(targetPanelLoc);
		getTargetScrollPane().setSize(targetListTableDim);
		getTargetScrollPane().setLocation(targetPanelLoc);

		// These calls create the up and down buttons if they do not exist yet, even when they were
		// never added to the buttons panel.
		getAllTargetButton().setBounds(new Rectangle(0, 0, _buttonWidth, 24));
		getTargetButton().setBounds(new Rectangle(0, 30, _buttonWidth, 24));
		getNotTargetButton().setBounds(new Rectangle(0, 90, _buttonWidth, 24));
		getAllNotTargetButton().setBounds(new Rectangle(0, 120, _buttonWidth, 24));
		getAscentButton().setBounds(new Rectangle(0, 60, 24, 24));
		// The down button sits at the right edge of the button column, on the same row as the up
		// button.
		getDescentButton().setBounds(new Rectangle(_buttonWidth-24, 60, 24, 24));

		getButtonsPanel().setSize(buttonsPanelDim);
		getButtonsPanel().setLocation(buttonsPanelLoc);
		getTargetCountLabel().setSize(targetListLabelsDim);
		getTargetCountLabel().setLocation(targetCountLabelLoc);
		getNotTargetCountLabel().setSize(notTargetListLabelsDim);
		getNotTargetCountLabel().setLocation(notTargetCountLabelLoc);
	}

	/**
	 * 初期化メソッド<br><br>
	 *
	 */
	protected void initialize() {
		// Each component gets an explicit size and location from the precomputed fields.
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(width, height));
		notTargetLabel = new CLabel();
		notTargetLabel.setSize(notTargetListLabelsDim);
		notTargetLabel.setMessage("targetpanel.label.nottarget"); //リスト（左）
		notTargetLabel.setHorizontalAlignment(SwingConstants.LEFT);
		targetLabel = new CLabel();
		targetLabel.setSize(targetListLabelsDim);
		targetLabel.setLocation(targetLabelLoc);
		targetLabel.setMessage("targetpanel.label.target"); //リスト（右）
		this.add(notTargetLabel, null);
		// The scroll-pane getters create the list tables too, so after this method both tables
		// exist and the field-based clearDefault can use them.
		this.add(getNotTargetCountLabel(), null);
		this.add(getNotTargetScrollPane(), null);
		this.add(getButtonsPanel(), null);
		this.add(targetLabel, null);
		this.add(getTargetCountLabel(), null);
		this.add(getTargetScrollPane(), null);
		// Runs with both tables empty, so the move buttons start disabled and both count labels
		// show zero.
		changeStateByCount();
	}

	/**
	 * コンポーネントサイズを計算するメソッド<br><br>
	 */
	public void createDimensionAndLocation(){

		// With the defaults (906 wide, 273 high, 108-pixel buttons, ratio 1), the free width is
		// 906-108-12 = 786 and each table is 393x252. The labels are 196 wide, the target side
		// starts at x = 393+12+108 = 513, and the buttons panel sits at (399, 64).
		int interval = 12;
		// Height for six 24-pixel rows; the lowest button ends at 120+24 = 144.
		int buttonPheight = 24 * 6;
		int labelHeight = 21;
		int notTargetListTableWidth = (int)((width - buttonWidth - interval) * 0.5 * notTargetRatio);
		// Truncation can lose a pixel: with ratio 0.8 the widths come out as 314 and 471, which
		// total 785 of the 786 available.
		int targetListTableWidth = (int)((width - buttonWidth - interval) * 0.5 * (2 - notTargetRatio));

		notTargetListTableDim = new Dimension(notTargetListTableWidth, height - labelHeight);
		targetListTableDim = new Dimension(targetListTableWidth, height - labelHeight);

		buttonsPanelDim = new Dimension(buttonWidth,buttonPheight);
		notTargetListLabelsDim = new Dimension(notTargetListTableWidth / 2, labelHeight);
		targetListLabelsDim = new Dimension(targetListTableWidth / 2, labelHeight);

		notTargetCountLabelLoc = new Point(notTargetListTableWidth / 2, 0);
		targetLabelLoc = new Point(notTargetListTableWidth + interval + buttonWidth, 0);
		targetCountLabelLoc = new Point(notTargetListTableWidth + interval + buttonWidth + targetListTableWidth / 2, 0);
		// Centers the button column in the 12-pixel gap horizontally and in the panel height
		// vertically: (273-144)/2 = 64.
		buttonsPanelLoc = new Point(notTargetListTableWidth + interval / 2, (height - buttonPheight) / 2);
		targetPanelLoc = new Point(notTargetListTableWidth + interval + buttonWidth, labelHeight);
	}

	/**
	 * コンポーネントnotTargetListTableコンポーネントを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネントnotTargetListTable
	 */
	public CListTable<T> getNotTargetListTable() {
		// Built on first use. The panel registers itself as focus and header-click listener, and
		// selection changes go to selectedValueChanged, so every selection change refreshes the
		// buttons.
		if (notTargetListTable == null) {
			notTargetListTable = new CListTable<T>();
			notTargetListTable.setSize(notTargetListTableDim);
			// The y offset 21 matches labelHeight in createDimensionAndLocation.
			notTargetListTable.setLocation(0,21);
			notTargetListTable.addFocusListener(this);
			notTargetListTable.addListTableHeaderClickListener(this);
			notTargetListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					selectedValueChanged(e);
				}
			});
		}
		return notTargetListTable;
	}


	/**
	 * コンポーネントnotTargetScrollPaneコンポーネントを返すメソッド<br><br>
	 *
	 * @return notTargetScrollPane
	 */
	public CScrollPane getNotTargetScrollPane() {
		// The scroll pane pulls in the table through its getter, so the getters can be called in
		// any order.
		if (notTargetScrollPane == null) {
			notTargetScrollPane = new CScrollPane();
			notTargetScrollPane.setSize(notTargetListTableDim);
			notTargetScrollPane.setLocation(0,21);
			notTargetScrollPane.setViewportView(getNotTargetListTable());
		}
		return notTargetScrollPane;
	}

	/**
	 * コンポーネントtargetListコンポーネントを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネントtargetListTable
	 */
	public CListTable<T> getTargetListTable() {
		if (targetListTable == null) {
			targetListTable = new CListTable<T>();
			targetListTable.setSize(targetListTableDim);
			targetListTable.setLocation(targetPanelLoc);
			targetListTable.addFocusListener(this);
			targetListTable.addListTableHeaderClickListener(this);
			targetListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					selectedValueChanged(e);
				}
			});
		}
		return targetListTable;
	}
	/**
	 * コンポーネントtargetScrollPaneコンポーネントを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネントtargetScrollPane
	 */
	public CScrollPane getTargetScrollPane() {
		if (targetScrollPane == null) {
			targetScrollPane = new CScrollPane();
			targetScrollPane.setSize(targetListTableDim);
			targetScrollPane.setLocation(targetPanelLoc);
			targetScrollPane.setViewportView(getTargetListTable());
		}
		return targetScrollPane;
	}

	/**
	 * コンポーネント一括追加ボタンを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネント一括追加ボタン
	 */
	protected CButton getAllTargetButton() {
		// Moves every non-fixed left row to the right. The icon path is looked up through a
		// message key and loaded as a class resource.
		if (allTargetButton == null) {
			allTargetButton = new CButton();
			allTargetButton.setMessage("targetpanel.button.alltarget"); //全て追加
			allTargetButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.wnext.img"))));
			allTargetButton.setBounds(new Rectangle(0, 0, buttonWidth, 24));
			allTargetButton.setHorizontalTextPosition(SwingConstants.LEADING);
			allTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//ボタン押下
					moveAllData(getNotTargetListTable(), getTargetListTable(),e);
				}
			});
		}
		return allTargetButton;
	}

	/**
	 * コンポーネント追加ボタンを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネント追加ボタン
	 */
	protected CButton getTargetButton() {
		if (targetButton == null) {
			targetButton = new CButton();
			targetButton.setMessage("targetpanel.button.target"); //追加
			// Starts disabled; selectedValueChanged and changeStateByCount enable it once a
			// movable row is selected on the left.
			targetButton.setEnabled(false);
			targetButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
			targetButton.setBounds(new Rectangle(0, 30, buttonWidth, 24));
			targetButton.setHorizontalTextPosition(SwingConstants.LEADING);
			targetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//ボタン押下
					targetButtonsAction(e);
				}
			});
		}
		return targetButton;
	}

	/**
	 * コンポーネント削除ボタンを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネント削除ボタン
	 */
	protected CButton getNotTargetButton() {
		if (notTargetButton == null) {
			notTargetButton = new CButton();
			notTargetButton.setMessage("targetpanel.button.nottarget"); //削除
			notTargetButton.setEnabled(false);
			notTargetButton.setBounds(new Rectangle(0, 90, buttonWidth, 24));
			notTargetButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));
			notTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// ボタン押下
					targetButtonsAction(e);
				}
			});
		}
		return notTargetButton;
	}
	/**
	 * コンポーネント一括削除ボタンを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネント一括削除ボタン
	 */
	protected CButton getAllNotTargetButton() {
		if (allNotTargetButton == null) {
			allNotTargetButton = new CButton();
			allNotTargetButton.setMessage("targetpanel.button.allnottarget"); // 全て削除
			allNotTargetButton.setBounds(new Rectangle(0, 120, buttonWidth, 24));
			allNotTargetButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.wprevious.img"))));
			allNotTargetButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// ボタン押下
					moveAllData(getTargetListTable(), getNotTargetListTable(),e);
				}
			});
		}
		return allNotTargetButton;
	}
	/**
	 * コンポーネント上へボタンを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネント上へボタン
	 */
	protected CButton getAscentButton(){
		if (ascentButton == null) {
			ascentButton = new CButton();
			ascentButton.setBounds(new Rectangle(0, 60, 24, 24));
			ascentButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.up.img"))));
			ascentButton.setEnabled(false);
			ascentButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e){
					// Depends on exactly one table having a selection; changeAscDescState enables
					// this button only in that state.
					CListTable<T> table = getActiveTable();
					int firstSelectedRow = table.getSelectedRow();

					int[] selectedModelRows = table.getSelectedModelRows();
					int[] selectedViewRows = table.getSelectedRows();

					// The i-th model row and the i-th view row are treated as the same selected
					// row.
					List<T> tmpSelectedDataList = getRowsDataList(table,selectedModelRows);
					// Removes the selected items from the view-ordered list and then reinserts
					// each one a place higher. For rows A,B,C,D with B and C selected, [A,D]
					// becomes [B,A,D] and then [B,C,A,D], and view rows 0 and 1 are reselected.
					List<T> orderedList = removeDataListFromOrderdList(table,tmpSelectedDataList);

					// When the top selected row is already row 0, nothing moves, but colors,
					// button state and scroll are still refreshed below.
					if(firstSelectedRow > 0){
						//一つ(選択した)上おきにデータを追加
						for(int i=0; i < selectedModelRows.length; i++){
							orderedList.add(selectedViewRows[i]-1,tmpSelectedDataList.get(i));
						}
						//テーブルにリスト追加
						table.clear();
						// The table is emptied and refilled in the new order, so the row order on
						// screen is the list order.
						table.setDataList(orderedList);
						//選択し直し
						for(int i=0; i < selectedModelRows.length; i++){
							table.addRowSelectionInterval(selectedViewRows[i]-1, selectedViewRows[i]-1);
						}
					}

					// Row colors are keyed by row index, so they are rebuilt after any reorder.
					changeItemColor(getTargetListTable());
					changeItemColor(getNotTargetListTable());
					changeAscDescState();
					setScrollRectToVisibleAscent();
				}
			});
		}
		return ascentButton;
	}

	/**
	 * コンポーネント下へボタンを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネント下へボタン
	 */
	protected CButton getDescentButton(){
		if (descentButton == null) {
			descentButton = new CButton();
			descentButton.setBounds(buttonWidth - 24, 60, 24, 24);
			descentButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.down.img"))));
			descentButton.setEnabled(false);
			descentButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Mirror of the up button: each selected item is reinserted one place lower.
					CListTable<T> table = getActiveTable();
					//選択中の項目を一時保存
					int[] selectedModelRows = table.getSelectedModelRows();
					int[] selectedViewRows = table.getSelectedRows();
					List<T> tmpSelectedDataList = getRowsDataList(table,selectedModelRows);
					// For A,B,C,D with B and C selected, [A,D] becomes [A,D,B] and then [A,D,B,C].
					// Ascending insertion works because each insert index already accounts for the
					// earlier ones.
					List<T> orderedList = removeDataListFromOrderdList(table,tmpSelectedDataList);
					// リストに選択した項目をひとつ下の項目として追加
					if(selectedViewRows[selectedViewRows.length-1] < table.getDataList().size()-1){
						//一つ下(選択した)おきにデータを追加
						for(int i=0; i < selectedModelRows.length; i++){
							orderedList.add(selectedViewRows[i]+1,tmpSelectedDataList.get(i));
						}
						//テーブルにリスト追加
						table.clear();
						table.setDataList(orderedList);

						for(int i=0; i < selectedModelRows.length; i++){
							table.addRowSelectionInterval(selectedViewRows[i]+1, selectedViewRows[i]+1);
						}
					}
					changeItemColor(getTargetListTable());
					changeItemColor(getNotTargetListTable());
					changeAscDescState();
					setScrollRectToVisibleAscent();

				}
			});
		}
		return descentButton;
	}

	/**
	 * @param table
	 * @param modelRows
	 * @return
	 */
	public List<T> getRowsDataList(CListTable<T> table,int[] modelRows) {
		// Collects the item at each given model index, in array order.
		List<T> selectedDataList = new ArrayList<T>();
		for(int i:modelRows){
			selectedDataList.add(table.getData(i));
		}
		// Returns a new list, so callers can change it without affecting the one built here.
		return new ArrayList<T>(selectedDataList);
	}
	/**
	 * @param table
	 * @param tmpSelectedDataList
	 * @return
	 */
	public List<T> removeDataListFromOrderdList(CListTable<T> table, List<T> tmpSelectedDataList) {
		// removeAll drops every element equal to any selected item, so duplicates that are equal
		// by equals are all removed together.
		List<T> orderedList = table.getOrderedDataListByView();
		orderedList.removeAll(tmpSelectedDataList);
		return orderedList;
	}


	/**
	 * コンポーネントtargetCountLabelコンポーネントを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネントtargetCountLabel
	 */
	protected CLabel getTargetCountLabel() {
		if (targetCountLabel == null) {
			targetCountLabel = new CLabel();
			targetCountLabel.setSize(targetListLabelsDim);
			targetCountLabel.setLocation(targetCountLabelLoc);
			targetCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			// The key formats a total count; changeStateByCount fills in the number.
			targetCountLabel    .setMessage(targetCountMessage); //(全{0}件)
		}
		return targetCountLabel;
	}

	/**
	 * コンポーネントnotTargetCountLabelコンポーネントを返すメソッド<br><br>
	 *
	 * @return 生成されたコンポーネントnotTargetCountLabel
	 */
	protected CLabel getNotTargetCountLabel() {
		if (notTargetCountLabel == null) {
			notTargetCountLabel = new CLabel();
			notTargetCountLabel.setSize(notTargetListLabelsDim);
			notTargetCountLabel.setLocation(notTargetCountLabelLoc);
			notTargetCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			notTargetCountLabel.setMessage(notTargetCountMessage); //(全{0}件)
		}
		return notTargetCountLabel;
	}

	/**
	 * notTargetListTableに項目を追加する<br><br>
	 * @param targetBean
	 */
	protected void addNotTargetItem(T targetBean) {
		// Each single-row add or remove refreshes the counts and the button state right away.
		getNotTargetListTable().addData(targetBean);
		changeStateByCount();
	}

	/**
	 * notTargetListTableから項目を削除する<br><br>
	 * @param bean
	 */
	protected void removeNotTargetItem(T bean) {
		getNotTargetListTable().removeData(bean);
		changeStateByCount();
	}

	/**
	 * TableにTargetItem追加するメソッド<br><br>
	 * @param targetBean
	 */
	protected void addTargetItem(T targetBean){
		getTargetListTable().addData(targetBean);

		changeStateByCount();
	}

	/**
	 * targetListから項目を削除する<br><br>
	 * @param bean
	 */
	protected void removeTargetItem(T bean){
		getTargetListTable().removeData(bean);
		changeStateByCount();
	}

	/**
	 * リストテーブルオプションの状態を整えるメソッド<br><br>
	 *
	 */
	public void changeStateByCount() {

		// 件数取得
		Integer notTargetCount = getNotTargetListTable().getDataList().size();
		// Buttons are driven by movable rows, meaning total minus fixed. A target list of 5 rows
		// with 2 fixed leaves 3 movable, so remove-all is enabled and remove is enabled only while
		// a target row is selected. With all 5 fixed, both are disabled.
		Integer targetCount = getTargetListTable().getDataList().size();
		Integer notTargetFixedCount = getFixedCount(getNotTargetListTable());
		Integer targetFixedCount = getFixedCount(getTargetListTable());

		if (targetCount - targetFixedCount == 0) {
			getNotTargetButton().setEnabled(false);
			getAllNotTargetButton().setEnabled(false);
		} else {
			if (getTargetListTable().getSelectedRow() != -1) {
				getNotTargetButton().setEnabled(true);
			} else {
				getNotTargetButton().setEnabled(false);
			}
			getAllNotTargetButton().setEnabled(true);
		}
		// Same rule for the left table, driving the add and add-all buttons.
		if (notTargetCount - notTargetFixedCount == 0) {
			getTargetButton().setEnabled(false);
			getAllTargetButton().setEnabled(false);
		} else {
			if (getNotTargetListTable().getSelectedRow() != -1) {
				getTargetButton().setEnabled(true);
			} else {
				getTargetButton().setEnabled(false);
			}
			getAllTargetButton().setEnabled(true);
		}

		// ラベル表示文言の更新
		// (全 件) の件数部分の再セット
		getNotTargetCountLabel().setText(MessageManager.getMessage(notTargetCountMessage, notTargetCount));
		getTargetCountLabel().setText(MessageManager.getMessage(targetCountMessage, targetCount));
	}

	/**
	 * 固定項目の件数を取得する.<br>
	 * @return 固定項目数
	 */
	protected Integer getFixedCount(CListTable<T> listTable) {
		// Zero when no TargetColumnFixable is set, since isColumnFixed is then false for every
		// item.
		Integer fixedCount = 0;
		for(T item : listTable.getDataList()){
			if (isColumnFixed(item)) {
				fixedCount++;
			}
		}
		return fixedCount;
	}

	/**
	 * 該当列データ取得メソッド<br><br>
	 * @param def
	 * @param row
	 * @return
	 */
	protected Object[] getRowData(DefaultTableModel def,int row){
		// Copies one row's values across all columns of any DefaultTableModel; it does not read
		// this panel's tables.
		int count = def.getColumnCount();
		Object[] ret = new Object[count];
		for(int i = 0;i < count;i++){
			ret[i] = def.getValueAt(row,i);
		}
		return ret;
	}

	/* (非 Javadoc)
	 * @see javax.swing.Component#setEnabled(boolean)
	 */
	public void setEnabled(boolean enabled){
		// Covers the two tables and the four move buttons, but not the up and down buttons.
		super.setEnabled(enabled);
		getNotTargetListTable().setEnabled(enabled);
		getTargetListTable().setEnabled(enabled);
		getAllTargetButton().setEnabled(enabled);
		getTargetButton().setEnabled(enabled);
		getNotTargetButton().setEnabled(enabled);
		getAllNotTargetButton().setEnabled(enabled);

	}
	/* (非 Javadoc)
	 * @see java.awt.Component#isEnabled()
	 */
	public boolean isEnabled(){
		// True only if the panel, both tables and all four move buttons are enabled. Because state
		// updates disable move buttons when nothing is selected or movable, this also returns
		// false in those cases, and focusGained depends on this result.
		boolean ret = true;
		ret &= super.isEnabled();
		ret &= getNotTargetListTable().isEnabled();
		ret &= getTargetListTable().isEnabled();
		ret &= getAllTargetButton().isEnabled();
		ret &= getTargetButton().isEnabled();
		ret &= getNotTargetButton().isEnabled();
		ret &= getAllNotTargetButton().isEnabled();

		return ret;
	}


	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param operator 種別のオペレータ
	 *
	 */
	public void addItem(String headerName,ItemPropertyOperator<T> operator){
		//notTargetListTableに設定
		getNotTargetListTable().addItem(headerName, operator);
		//targetListTableに設定
		getTargetListTable().addItem(headerName, operator);

	}
	/**
	 * 利用する各カラムの内容を出力する。<br><br>
	 * @param headerName ヘッダの表記
	 * @param operator 種別のオペレータ
	 * @param editable セルに編集可能かどうか
	 * @param width 幅
	 */
	public void addItem(String headerName,ItemPropertyOperator<T> operator,boolean editable,Integer width){
		//notTargetListTableに設定
		getNotTargetListTable().addItem(headerName, operator, editable, width);
		//targetListTableに設定
		getTargetListTable().addItem(headerName, operator, editable, width);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 * @param alignment 表示時の揃え位置
	 *
	 */
	public void addItem(String headerName, String propertyName, int alignment) {
		//notTargetListTableに設定
		getNotTargetListTable().addItem(headerName, propertyName, alignment);
		//targetListTableに設定
		getTargetListTable().addItem(headerName, propertyName, alignment);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param operator 種別のオペレータ
	 * @param alignment 表示時の揃え位置
	 *
	 */
	public void addItem(String headerName,ItemPropertyOperator<T> operator,int alignment){
		//notTargetListTableに設定
		getNotTargetListTable().addItem(headerName, operator,alignment);
		//targetListTableに設定
		getTargetListTable().addItem(headerName, operator,alignment);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 *
	 */
	public void addItem(String headerName,String propertyName){
		// Every column-definition method applies the same definition to both tables in the same
		// order, so columns line up and a moved row renders the same on either side.
		getNotTargetListTable().addItem(headerName, propertyName);
		getTargetListTable().addItem(headerName, propertyName);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 * @param eraType 期種別
	 * @param alignment 表示時の揃え位置
	 *
	 */
	public void addDateItem(String headerName,String propertyName,DateUtil.EraType eraType,int alignment){
		// The era type controls how the date property is shown in both tables.
		getNotTargetListTable().addDateItem(headerName, propertyName, eraType, alignment);
		getTargetListTable().addDateItem(headerName, propertyName, eraType, alignment);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 * @param eraType 期種別
	 *
	 */
	public void addDateItem(String headerName,String propertyName,DateUtil.EraType eraType){
		// Same as the four-argument form without an explicit alignment.
		getNotTargetListTable().addDateItem(headerName, propertyName, eraType);
		getTargetListTable().addDateItem(headerName, propertyName,eraType);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 * @param codeKubun 区分種別
	 *
	 */
	public void addCodeItem(String headerName,String propertyName,Kubun codeKubun){
		// The code Kubun is passed to both tables unchanged.
		getNotTargetListTable().addCodeItem(headerName, propertyName, codeKubun);
		getTargetListTable().addCodeItem(headerName, propertyName, codeKubun);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 * @param codeKubun 区分種別
	 * @param codeDisplayType 表示するコードの縛り
	 *
	 */
	public void addCodeItem(String headerName,String propertyName,Kubun codeKubun,CodeDisplayType codeDisplayType){
		// The display type limits which codes the column shows, identically on both sides.
		getNotTargetListTable().addCodeItem(headerName, propertyName, codeKubun,codeDisplayType);
		getTargetListTable().addCodeItem(headerName, propertyName, codeKubun,codeDisplayType);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 * @param kubunCategory 区分種別
	 *
	 */
	public void addKubunItem(String headerName,String propertyName,KubunCategory kubunCategory){
		// The same KubunCategory drives the column in both tables.
		getNotTargetListTable().addKubunItem(headerName, propertyName, kubunCategory);
		getTargetListTable().addKubunItem(headerName, propertyName, kubunCategory);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 * @param kubunCategory 区分種別
	 * @param kubunDisplayType 表示する区分の縛り
	 *
	 */
	public void addKubunItem(String headerName,String propertyName,KubunCategory kubunCategory,KubunDisplayType kubunDisplayType){
		// The display type is applied to both tables.
		getNotTargetListTable().addKubunItem(headerName, propertyName, kubunCategory,kubunDisplayType);
		getTargetListTable().addKubunItem(headerName, propertyName, kubunCategory, kubunDisplayType);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 *
	 */
	public void addSyozkItem(String headerName,String propertyName){
		// Same header and property on both sides.
		getNotTargetListTable().addSyozkItem(headerName, propertyName);
		getTargetListTable().addSyozkItem(headerName,propertyName);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param command 押下時のイベントコマンド文字列
	 * @param listeners 選択時の動作リスナー<br>（リスナーのイベントは、先頭から順に実行されます。）<br>
	 * （注意 : ボタン表示部を実行する動作がIFだけなのでこのセレクトボタンを使う場合は必ず定義をすること）
	 *
	 */
	public void addSelectButton(String headerName,String command,CListSelectedListener... listeners){
		// The same listener instances are registered on both tables, so a listener cannot tell
		// which side fired from its registration alone.
		getNotTargetListTable().addSelectButton(headerName, command,listeners);
		getTargetListTable().addSelectButton(headerName, command,listeners);
	}
	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param command 押下時のイベントコマンド文字列
	 * @param listeners 削除実行時のリスナー<br>（リスナーのイベントは、先頭から順に実行されます。）
	 *
	 */
	public void addDeleteButton(String headerName,String command,CListSelectedListener... listeners){
		// Shared listeners, as with addSelectButton.
		getNotTargetListTable().addDeleteButton(headerName,command,listeners);
		getTargetListTable().addDeleteButton(headerName,command,listeners);
	}

	/**
	 * 利用する各カラムの内容を出力する。。<br><br>
	 * @param headerName ヘッダの表記
	 * @param propertyName プロパティ名
	 * @param creator 入力コンポーネントの生成クラス
	 *
	 */
	public void addInputItem(String headerName,String propertyName,InputComponentCreator<T> creator){
		// The same creator instance builds the input components for both tables.
		getNotTargetListTable().addInputItem(headerName,propertyName,creator);
		getTargetListTable().addInputItem(headerName,propertyName,creator);
	}

	/**
	 * 非ターゲットテーブルにデータを追加するメソッド。<br><br>
	 */
	public void setDataListForNotTargetTable(List<T> dataList){
		// Replaces the left table's contents, refreshes the move and up/down buttons, and then
		// stores a copy as the clear() baseline.
		getNotTargetListTable().setDataList(dataList);
		changeStateByCount();
		changeAscDescState();
		// The baseline is a new list that holds the same element objects, so later changes to the
		// caller's list do not alter it.
		setInitNotTargetData(dataList); // 初期化用データに設定
		changeItemColor(getNotTargetListTable());
	}

	/**
	 * ターゲットテーブルにデータを追加するメソッド。<br><br>
	 */
	public void setDataListForTargetTable(List<T> dataList){
		getTargetListTable().setDataList(dataList);
		changeStateByCount();
		changeAscDescState();
		setInitTargetData(dataList); // 初期化用データに設定
		changeItemColor(getTargetListTable());
	}

	/**
	 * 行色変更メソッド<br><br>
	 * 固定項目・指定色項目の行の背景色をMapに設定する。
	 */
	public void changeItemColor(CListTable<T> table){
		// Keys are row indexes into the data list. Rows that are neither fixed nor painted get no
		// entry.
		Map<Integer, Color> rowBgColorMap = new HashMap<Integer,Color>();
		for(int i=0; i <table.getDataList().size();i++){
			if(isColumnFixed(table.getData(i))){
				rowBgColorMap.put(i, Color.PINK);
			}
			if(isPaintColumn(table.getData(i))){
				// 指定色の優先順位を上げたいので、最後に処理する
				rowBgColorMap.put(i, getColumnPaintable().getBgColor());
			}
		}
		table.setRowBgColorMap(rowBgColorMap);
	}

	/**
	 * Focus loss needs no handling; only focus gain adjusts the selections.
	 */
	public void focusLost(FocusEvent e) {}

	/**
	 * すべての行をコミットするメソッド<br><br>
	 *
	 */
	public void commit(){
		// Commits all rows in both tables; the table's own commit does the work.
		getNotTargetListTable().commit();
		getTargetListTable().commit();
	}
	/**
	 * 行をコミットするメソッド<br><br>
	 * @param row
	 *
	 */
	public void commit(int row){
		// The same row index is passed to both tables, although their row counts can differ.
		getNotTargetListTable().commit(row);
		getTargetListTable().commit(row);
	}

	/**
	 * 表示データを組み替えるclear用メソッド<br>
	 * すべて初期表示に戻す<br><br>
	 *
	 */
	public void clear(){
		// Restores both baselines. The target side goes first, and each setter copies the list
		// again as the baseline. Both baselines must be set before this is called: a null baseline
		// would reach new ArrayList(null), which throws NullPointerException.
		setDataListForTargetTable(initTargetData);
		setDataListForNotTargetTable(initNotTargetData);
		changeStateByCount();
		changeAscDescState();
	}


	/**
	 * 両テーブルの表示データをクリアするメソッド<br><br>
	 *
	 */
	public void clearDefault(){
		// Uses the fields directly; initialize has already created both tables. The baselines are
		// left untouched.
		notTargetListTable.clear();
		targetListTable.clear();
		changeStateByCount();
	}

	/**
	 * 隠しデータまでも削除するclear用メソッド<br>
	 * すべて初期表示に戻さない<br><br>
	 *
	 */
	public void clearAll(){
		// Delegates to each table's clearAll; the baselines are kept.
		getNotTargetListTable().clearAll();
		getTargetListTable().clearAll();
		changeStateByCount();
	}


	/**
	 * カラム幅の指定出来る<br><br>
	 *
	 */
	public void setColumnWidth(int[] columns){
		// The same widths array is applied to both tables.
		getNotTargetListTable().setColumnWidth(columns);
		getTargetListTable().setColumnWidth(columns);
	}

	/**
	 * 初期表示データをセットするメソッド<br><br>
	 *
	 * @param dataList
	 */
	protected void setInitTargetData(List<T> dataList){
		// Copies the list so that later changes to the table's list do not shift the baseline.
		this.initTargetData = new ArrayList<T>(dataList);
	}

	/**
	 * 初期表示データをセットするメソッド<br><br>
	 *
	 * @param dataList
	 */
	protected void setInitNotTargetData(List<T> dataList){
		this.initNotTargetData = new ArrayList<T>(dataList);
	}

	/**
	 * データリストを初期化するリストをセットするメソッド<br><br>
	 */
	public void setInitializeDataLists(){
		// Makes the current table contents the new baseline for clear().
		setInitTargetData(getTargetListTable().getDataList());
		setInitNotTargetData(getNotTargetListTable().getDataList());
	}

	/**
	 * 初期表示データを返すメソッド。<br><br>
	 * @return ターゲット側の初期表示される内容
	 */
	public List<T> getInitTargetData(){
		// Returns the stored baseline list itself, not a copy; it is null until a baseline has
		// been set.
		return this.initTargetData;
	}

	/**
	 * 初期表示データを返すメソッド。<br><br>
	 * @return 対象外の初期表示される内容
	 */
	public List<T> getInitNotTargetData(){
		return this.initNotTargetData;
	}

	/**
	 * 対象データを返すメソッド<br><br>
	 * @return 対象データ
	 */
	public List<T> getTargetData(){
		// In the table's data-list order; getTargetOrderedDataList follows the view order instead.
		return getTargetListTable().getDataList();
	}

	/**
	 * 対象外データを返すメソッド<br><br>
	 * @return 対象外データ
	 */
	public List<T> getNotTargetData(){
		return getNotTargetListTable().getDataList();
	}

	/**
	 * ターゲット項目に順序された項目を取得する（対象項目の順番で取得したい場合）<br><br>
	 * @return 対象項目リスト
	 */
	public List<T> getTargetOrderedDataList(){
		// Use this when the on-screen order matters, such as after up and down moves.
		return getTargetListTable().getOrderedDataListByView();
	}

	/**
	 * 対象外項目を表示順で取得する<br><br>
	 * @return 対象外項目リスト
	 */
	public List<T> getNotTargetOrderedDataList(){
		return getNotTargetListTable().getOrderedDataListByView();
	}

	/**
	 *  対象外側のテーブル上のラベルのメッセージをセットするメソッド<br><br>
	 *  @param message
	 */
	public void setMessageForNotTergetLabel(String message){
		// Sets the key of the left heading label, which initialize created.
		notTargetLabel.setMessage(message);
	}

	/**
	 * 対象側のテーブル上のラベルのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForTergetLabel(String message){
		targetLabel.setMessage(message);
	}

	/**
	 * 対象側のテーブルのラベルのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForTergetCountLabel(String message){
		// The new key is formatted with the current counts at once.
		targetCountMessage = message;
		changeStateByCount();
	}

	/**
	 * 対象外側のテーブルのラベルのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForNotTergetCountLabel(String message){
		notTargetCountMessage = message;
		changeStateByCount();
	}

	/**
	 * 対象ボタンのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForTergetButton(String message,String icon,int swingConstants){
		// The icon argument is a message key that resolves to a resource path, in the same way as
		// the default icons.
		getTargetButton().setMessage(message);
		getTargetButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(icon))));
		getTargetButton().setHorizontalTextPosition(swingConstants);
	}

	/**
	 * 一括対象ボタンのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForAllTergetButton(String message,String icon,int swingConstants){
		getAllTargetButton().setMessage(message);
		getAllTargetButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(icon))));
		getAllTargetButton().setHorizontalTextPosition(swingConstants);
	}

	/**
	 * ターゲット解除ボタンのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForNotTergetButton(String message,String icon,int swingConstants){
		getNotTargetButton().setMessage(message);
		getNotTargetButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(icon))));
		getNotTargetButton().setHorizontalTextPosition(swingConstants);
	}

	/**
	 * 一括ターゲット解除ボタンのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForAllNotTergetButton(String message,String icon,int swingConstants){
		getAllNotTargetButton().setMessage(message);
		getAllNotTargetButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(icon))));
		getAllNotTargetButton().setHorizontalTextPosition(swingConstants);
	}
	/**
	 * 上へボタンのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForAscentButton(String message,String icon,int swingConstants){
		getAscentButton().setMessage(message);
		getAscentButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(icon))));
		getAscentButton().setHorizontalTextPosition(swingConstants);
	}

	/**
	 * 下へボタンのメッセージをセットするメソッド<br><br>
	 * @param message
	 */
	public void setMessageForDescentButton(String message,String icon,int swingConstants){
		getDescentButton().setMessage(message);
		getDescentButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(icon))));
		getDescentButton().setHorizontalTextPosition(swingConstants);
	}

	/**
	 * 各リスト間の移動するボタン群を保持するパネルを返すメソッド<br><br>
	 *
	 * @return buttonsPanel
	 */
	private CPanel getButtonsPanel() {
		// Built once. The up and down buttons are added only when the flag is set, but their
		// bounds are set whether or not they are added.
		if (buttonsPanel == null) {
			buttonsPanel = new CPanel();
			buttonsPanel.setSize(buttonsPanelDim);
			buttonsPanel.setLocation(buttonsPanelLoc);
			buttonsPanel.add(getAllTargetButton(), null);
			buttonsPanel.add(getTargetButton(), null);
			if (isAscDescButtonVisible()){
				buttonsPanel.add(getAscentButton(), null);
				buttonsPanel.add(getDescentButton(), null);
			}
			buttonsPanel.add(getNotTargetButton(), null);
			buttonsPanel.add(getAllNotTargetButton(), null);
		}
		return buttonsPanel;
	}

	/**
	 * 上下ボタンを表示するかを返す.
	 * @return 上下ボタン表示フラグ
	 */
	public boolean isAscDescButtonVisible() {
		return ascDesctButtonVisible;
	}

	/**
	 * どのテーブルがフォーカスを保有しているかを返す。<br><br>
	 */
	public CListTable<T> getActiveTable(){
		//両方選択されている場合は移動が出来ないので、移動不可。
		if((getTargetListTable().getSelectedRow() != -1)
			&& (getNotTargetListTable().getSelectedRow() != -1)
			|| (getTargetListTable().getSelectedRow() > -1
			&& getNotTargetListTable().getSelectedRow() > -1)){
			// Returns null when both tables or neither has a selection, and otherwise the table
			// that has one. focusGained clears the opposite side, so normally only one side is
			// selected.
			return null;
		}
		//ボタン位置が変更された場合は、移動先のテーブルと移動元のテーブルを変える事
		else if(getNotTargetListTable().getSelectedRow() != -1){
			return getNotTargetListTable();
		}
		else if(getTargetListTable().getSelectedRow() != -1){
			return getTargetListTable();
		}
		return null;
	}

	/**
	 * どのテーブルがフォーカスを保有していないかを返す。<br><br>
	 */
	public CListTable<T> getNotActiveTable(){
		//両方選択されている場合は移動が出来ないので、移動不可。
		if((getTargetListTable().getSelectedRow() != -1)
		&& (getNotTargetListTable().getSelectedRow() != -1)
		|| (getTargetListTable().getSelectedRow() > -1
		&& getNotTargetListTable().getSelectedRow() > -1)){
			return null;
		}
		//ボタン位置が変更された場合は、移動先のテーブルと移動元のテーブルを変える事
		else if(getNotTargetListTable().getSelectedRow() != -1){
			// The opposite of getActiveTable: it returns the table without the selection, or null
			// in the same cases.
			return getTargetListTable();
		}
		else if(getTargetListTable().getSelectedRow() != -1){
			return getNotTargetListTable();
		}
		return null;
	}

	/**
	 *　上下ボタンの状態を整えるメソッド<br><br>
	 */
	public void changeAscDescState(){
		// getSelectedRow gives the lowest selected view row, and getSelectedRows is ascending, so
		// its last element is the highest. With 4 rows, selecting row 0 enables only down, and
		// selecting row 3 enables only up.
		CListTable<T> table = getActiveTable();
		if(table != null && table.getSelectedRow() != -1){
			//選択中の項目の前後を調べる
			int firstSelectedRow = table.getSelectedRow();
			int[] selectedViewRows = table.getSelectedRows();
			//上ボタンは最初の番号を見る （最初を見る）
			if(firstSelectedRow > 0){
				getAscentButton().setEnabled(true);
			}else{
				getAscentButton().setEnabled(false);
			}
			//下ボタンは最後を見る
			if(selectedViewRows[selectedViewRows.length-1] < table.getDataList().size()-1){
				getDescentButton().setEnabled(true);
			}else{
				getDescentButton().setEnabled(false);
			}
		}else{
			//選択されていない
			getAscentButton().setEnabled(false);
			getDescentButton().setEnabled(false);
		}
	}

	/**
	 * 選択した場所を見やすい位置に移動する。
	 */
	public void setScrollRectToVisibleAscent(){

		// Requires an active table with at least one selected row.
		int[] selectedRows = getActiveTable().getSelectedRows();

		Rectangle rectUpper = getActiveTable().getCellRect(selectedRows[0], 0, true);
		Rectangle rectDowner = getActiveTable().getCellRect(selectedRows[selectedRows.length-1], 0, true);

		// The parent is the viewport of the enclosing scroll pane.
		int maxHeight = getActiveTable().getParent().getSize().height;
		// Spans column 0 from the first to the last selected cell. Capping the height at the
		// viewport height keeps the top of a large selection in view; for example, a 216-pixel
		// span in a 180-pixel viewport is cut to 180.
		int newViewHeight =  rectDowner.y + rectDowner.height - rectUpper.y;
		if(maxHeight < newViewHeight){
			newViewHeight = maxHeight;
		}
		Rectangle rectNew = new Rectangle(rectUpper.x,
										  rectUpper.y,
										  rectUpper.width,
										  newViewHeight);
		getActiveTable().scrollRectToVisible(rectNew);
	}

	/* (非 Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {

		// 件数取得
		int notDataListSize = getNotTargetListTable().getDataList().size();
		// Acts only when both tables have rows. It clears the other table's selection so that
		// getActiveTable sees a single active side.
		int dataListSize = getTargetListTable().getDataList().size();
		Integer targetFixedCount = getFixedCount(getTargetListTable());

		// 両方のテーブルにデータがある場合、フォーカスを得たテーブルと反対側のテーブルの選択を解除し、ボタンの状態を整える
		if(notDataListSize > 0 && dataListSize > 0){
			if(e.getSource() == getTargetListTable()){
				getNotTargetListTable().removeRowSelectionInterval(0, notDataListSize-1);
				if(isEnabled()){
					// Remove stays disabled when every target row is fixed; the add button is
					// enabled without checking fixed rows.
					getNotTargetButton().setEnabled(!targetFixedCount.equals(dataListSize));
					getTargetButton().setEnabled(false);
				}
			}else{
				getTargetListTable().removeRowSelectionInterval(0, dataListSize-1);
				if(isEnabled()){
					getNotTargetButton().setEnabled(false);
					getTargetButton().setEnabled(true);
				}
			}
		}
	}

	/**
	 * 選択したリストによってボタンの有効・無効化を設定する.<br><br>
	 * @param e 変更イベント
	 */
	protected void selectedValueChanged(ListSelectionEvent e) {

		// Skips intermediate events during a drag so the buttons update once, when the selection
		// settles.
		if(e.getValueIsAdjusting()){
			return;
		}

		int targetListSize = getTargetListTable().getDataList().size();
		int notTargetListSize = getNotTargetListTable().getDataList().size();
		Integer targetFixedCount = getFixedCount(getTargetListTable());
		// Leaves the all-move buttons unchanged when both tables have rows or both are empty.
		if(!(targetListSize == 0 || notTargetListSize == 0)){
		}else if(targetListSize == 0 && notTargetListSize > 0){
			//対象項目側が0件
			getAllTargetButton().setEnabled(true);
			getAllNotTargetButton().setEnabled(false);
		}else if(targetListSize > 0 && notTargetListSize == 0){
			//対象外項目側が0件
			getAllNotTargetButton().setEnabled(!targetFixedCount.equals(targetListSize));
			getAllTargetButton().setEnabled(false);
		}
		//マルチ選択に対応
		getNotTargetButton().setEnabled(true);
		if(getTargetListTable().getSelectedRows().length == 0){
			getNotTargetButton().setEnabled(false);
		}
		getTargetButton().setEnabled(true);
		if(getNotTargetListTable().getSelectedRows().length == 0){
			getTargetButton().setEnabled(false);
		}

		// Then switches it off if every selected row is fixed.
		setEnabledButtonByFixedItem(getTargetListTable(),getNotTargetButton(),false);
		setEnabledButtonByFixedItem(getNotTargetListTable(),getTargetButton(),false);

		changeAscDescState();
	}

	/**
	 * 選択したアイテムが固定列だった場合にボタンを無効化する.<br><br>
	 * @param table 対象テーブル
	 * @param button ボタン
	 * @param enabled 設定したい表示状態
	 */
	protected void setEnabledButtonByFixedItem(CListTable<T> table,CButton button,boolean enabled){
		// Starts true, so with no selected rows the flag stays true and the button is set to the
		// given state.
		boolean allFixedFlg = true;
		for(int i=0; i < table.getSelectedRows().length; i++){
			if(!isColumnFixed(table.getData(table.getSelectedRows()[i]))){
				allFixedFlg = false;
			}
		}
		// すべての選択項目が固定項目の場合はボタンを動作させない
		if(allFixedFlg){
			button.setEnabled(enabled);
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
	 */
	public void tableHeaderClick(MouseEvent e) {
		// Refreshes the up and down buttons from the current positions of the selected rows.
		changeAscDescState();
	}

	/**
	 * ターゲットのテーブルのデータをもう一方のテーブルに全て移送するメソッド<br><br>
	 * @param fromTable
	 * @param toTable
	 */
	protected void moveAllData(CListTable<T> fromTable,CListTable<T> toTable,ActionEvent e){
		// Deselects the destination, appends the source's non-fixed rows after the destination's
		// rows in view order, and keeps fixed rows in the source. Both lists are then sorted and
		// set. If the destination had 3 rows and the source 4 with 1 fixed, the destination ends
		// with 6 rows and positions 3 to 5 are selected.
		Integer mustSelectLine = toTable.getDataList().size()-1;

		// Guards the empty destination case, where the deselect range would be (0, -1).
		if (mustSelectLine > -1) {
			// 既に入っていたデータはすべて選択状態→選択解除
			toTable.removeRowSelectionInterval(0, mustSelectLine);
		}
		// dataList
		List<T> newDataList = new ArrayList<T>();
		// toTableを代入
		newDataList.addAll(toTable.getOrderedDataListByView());

		List<T> fromList = fromTable.getOrderedDataListByView();

		List<T> fromWorkList = new ArrayList<T>();
		List<T> fixedList = new ArrayList<T>();

		for (T fromitem : fromList) {
			// 固定アイテムだけ除外されるようにする
			if (isColumnFixed(fromitem)) {
				fixedList.add(fromitem);
			} else {
				fromWorkList.add(fromitem);
			}
		}

		// fromテーブルのデータを代入
		newDataList.addAll(fromWorkList);

		// 追加されたDatasはすべて選択状態にする
		int preMoveToTableListSize = toTable.getDataList().size() ;

		// 両テーブルを初期化
		clearDefault();

		// ソート処理
		sortDataList(fixedList);
		// Selection below is by position, and it is applied after this sort.
		sortDataList(newDataList);

		// 移送ソーステーブルに設定
		fromTable.setDataList(fixedList);
		// 移送ターゲットテーブルに設定
		toTable.setDataList(newDataList);

		// 追加されたITEMをすべて選択
		toTable.setRowSelectionInterval(preMoveToTableListSize, preMoveToTableListSize + fromWorkList.size() - 1);

		// Both tables are recolored because rows changed on both sides.
		changeItemColor(getTargetListTable());
		changeItemColor(getNotTargetListTable());

		// 状態を整える
		changeStateByCount();
		// 選択位置が見えるようにスクロール
		setScrollRectToVisibleAscent();
		// ボタンイベント制御追加
		buttonActionChangeEvent(e);
	}

	/**
	 * ターゲットボタンを制御するメソッド<br><br>
	 *
	 */
	protected void targetButtonsAction(ActionEvent e){
		// フォーカスを持っているテーブルを取得
		CListTable<T> actTable = getActiveTable();
		// フォーカスを持っていないテーブルを取得
		CListTable<T> notActTable = getNotActiveTable();

		// データの選択
		int[] selectedViewRows = actTable.getSelectedRows();
		// データの移動先
		// 固定項目以外のリストを作成する。移動はそのリスト達である
		List<T>list =new ArrayList<T>();

		// Collects only the non-fixed selected rows; fixed rows stay in the source table.
		for(Integer vrow : selectedViewRows){
			// 固定項目ではない場合にコレクションに追加
			if(!isColumnFixed(actTable.getData(vrow))){
				list.add(actTable.getDataList().get(actTable.modelIndex(vrow)));
			}
		}

		// 移動する項目を移動元のtableから消す処理
		for(T bean : list){
			// テーブルデータを削除
			actTable.removeData(bean);
		}

		// 移送ターゲット側のtableに追加されているソートを解除し、追加データも入れ直す
		List<T>preMoveNotActTableList = notActTable.getOrderedDataListByView();
		// The destination is rebuilt as its previous view order followed by the moved rows. For
		// example, with 4 existing rows and 2 moved, positions 4 and 5 are then selected.
		if(list.size() > 0){
			List<T> newDataList = new ArrayList<T>();
			newDataList.addAll(preMoveNotActTableList);// クリア前にデータ
			newDataList.addAll(list);// (転送データ)
			notActTable.clear();// ここでしたデータは消えてしまう
			notActTable.setDataList(newDataList); // 消したデータリストを設定する
		}
		// ここに設定する
		List<T> dataList = notActTable.getDataList();
		// Sorting runs even when nothing moved, so the destination's sort order is applied again
		// on every press.
		notActTable.setDataList(new ArrayList<T>()); // 一度データ初期化
		sortDataList(dataList);
		notActTable.setDataList(dataList); // 再度設定

		//追加されたITEMをすべて選択
		notActTable.setRowSelectionInterval(preMoveNotActTableList.size(), preMoveNotActTableList.size() + list.size()-1);

		//削除されたITEMを未選択に
		if(actTable.getDataList().size() > 0){
			// Clears the source selection, so afterwards only the destination is active.
			actTable.removeRowSelectionInterval(0, actTable.getDataList().size()-1);
		}
		// 色の設定（固定項目の色表示）
		changeItemColor(getTargetListTable());
		changeItemColor(getNotTargetListTable());
		// 状態を整える(ボタンの状態とレコードの項目数）
		changeStateByCount();
		// 選択位置が見えるようにスクロール
		setScrollRectToVisibleAscent();
		// ボタンイベント制御追加
		buttonActionChangeEvent(e);
	}

	/**
	 * ボタンイベントを実行する<br><br>
	 * @param e
	 */
	private void buttonActionChangeEvent(ActionEvent e) {
		// 登録されたリスナーに変更を通知
		for(ChangeListener listener : changeListeners){
			// Each listener gets a new ChangeEvent whose source is the button's ActionEvent. The
			// up and down actions do not reach this method.
			listener.stateChanged(new ChangeEvent(e));
		}

	}

	/**
	 * リスナーを追加.<br><br>
	 * @param listener 追加するリスナー
	 */
	public void addChangeListener(ChangeListener listener){
		// Duplicate registrations are kept and each is notified.
		this.changeListeners.add(listener);
	}

	/**
	 * リストに対してcomparatorでソートする.<br><br>
	 * @param dataList ソート対象のリスト
	 */
	protected void sortDataList(List<T> dataList){

		// Leaves the list as is when there are no sort keys.
		if((sortItems == null) || (sortItems.length == 0)){

		}else {
			// Chains one comparator per sort key: the first key decides, and later keys break
			// ties. Collections.sort is stable, so fully equal items keep their order.
			ComparatorChain comp = new ComparatorChain();
			for(int i = 0; i < sortItems.length; i++){
				BeanComparator sortItemComp  = new BeanComparatorExceptNull(sortItems[i]);

				comp.addComparator(sortItemComp);
			}
			Collections.sort(dataList, comp);
		}
	}

	/**
	 * Sorts items whose property is null after all non-null ones, whatever order the wrapped
	 * comparator uses; for example, null, "B", "A" sorts to "A", "B", null.
	 */
	protected class BeanComparatorExceptNull extends BeanComparator {

		private static final long serialVersionUID = 1494011428031135854L;

		public BeanComparatorExceptNull(String property) {
			super(property);
		}

		public int compare(Object data1, Object data2){
			// 共にnullだったら、どっちでもよい
			int flg = 0;
			// Two nulls compare equal. Only when both values are non-null does the base
			// BeanComparator compare them.
			if((PropertyUtil.getProperty(data1 , super.getProperty(), Object.class) == null) &&
					(PropertyUtil.getProperty(data2 , super.getProperty(), Object.class) == null)){
				return 0;
			}
			// data1 がnullの場合は 1 を返し、data2がnullの場合は -1 を返す
			else if(PropertyUtil.getProperty(data1 , super.getProperty(), Object.class) == null){
				flg = 1;
			}
			else if(PropertyUtil.getProperty(data2 , super.getProperty(), Object.class) == null){
				flg = -1;
			}
			// 通常比較メソッドの呼び出し
			else{
				return super.compare(data1, data2);
			}
			return flg;
		}
	}

	protected TargetColumnFixable<T> getColumnFixable() {
		return targetColumnFixable;
	}

	/**
	 * Only stores the strategy; colors and counts change at the next changeItemColor or
	 * changeStateByCount.
	 */
	public void setColumnFixable(TargetColumnFixable<T> targetColumnFixable) {
		this.targetColumnFixable = targetColumnFixable;
	}

	protected boolean isColumnFixed(T object) {
		// True only when a strategy is set and it reports the item as fixed.
		if ((targetColumnFixable != null) && (targetColumnFixable.isFixed(object))) {
			return true;
		}
		return false;
	}

	protected TargetColumnPaintable<T> getColumnPaintable() {
		return targetColumnPaintable;
	}

	public void setColumnPaintable(TargetColumnPaintable<T> targetColumnPaintable) {
		this.targetColumnPaintable = targetColumnPaintable;
	}

	protected boolean isPaintColumn(T object) {
		// True only when a paint strategy is set and asks for a background color change.
		if ((targetColumnPaintable != null) && (targetColumnPaintable.isChangeBGColor(object))) {
			return true;
		}
		return false;
	}

}
