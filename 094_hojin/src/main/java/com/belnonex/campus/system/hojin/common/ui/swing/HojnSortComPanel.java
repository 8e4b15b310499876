/*
 * Shows three sort selectors side by side and maps their choices to and from a request or response
 * object through nested hojnSortInfo properties. Items are loaded with setSortItemLists, which
 * also builds the shared syozkList of six hierarchy keys. removeAllSortItems clears both the combo
 * boxes and that list. When a request is filled, a hierarchy key chosen in sort1 or sort2 is
 * preceded by every key above it, and only the deeper of the two selections carries that prefix.
 * On a response, only the display strings are read back, and each combo box selection is restored
 * by its text.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.common.ui.swing.SortComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 法人ソート共通パネル
 *
 */
public class HojnSortComPanel extends CPanel implements RequestMapper, ResponseMapper {
	
	private static final long serialVersionUID = -6708164860779798229L;
	
	/** ソート1パネル */
	private SortPanel sort1Panel;
	/** ソート2パネル */
	private SortPanel sort2Panel;
	/** ソート3パネル */
	private SortPanel sort3Panel;
	
	/**
	 * Ordered hierarchy keys, created lazily by isSyozkSortItem. The list is null until the first
	 * item is checked and again after removeAllSortItems. getMappingSort1 and getMappingSort2 read
	 * it without a null check, so items must be loaded first.
	 */
	private List<String> syozkList;
	
	/**
	 * This is the default constructor
	 */
	public HojnSortComPanel() {
		super();
		initialize();
	}
	
	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setBounds(new Rectangle(0, 0, 924, 48));
		
		// The three panels sit at x 0, 310 and 620 within this 924-pixel-wide strip.
		this.add(getSort1Panel());
		this.add(getSort2Panel());
		this.add(getSort3Panel());
	}
	
	/**
	 * ソート1パネル取得
	 * 
	 * @return ソート1パネル
	 */
	private SortPanel getSort1Panel() {
		if (sort1Panel == null) {
			sort1Panel = new SortPanel();
			sort1Panel.setTitleLetterMessage("hojnsort.sort.sort1");
			sort1Panel.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 48));
			sort1Panel.getSortComboBox().setSize(286, 21);
		}
		return sort1Panel;
	}
	
	/**
	 * ソート2パネル取得
	 * 
	 * @return ソート2パネル
	 */
	private SortPanel getSort2Panel() {
		if (sort2Panel == null) {
			sort2Panel = new SortPanel();
			sort2Panel.setTitleLetterMessage("hojnsort.sort.sort2");
			sort2Panel.setBounds(new Rectangle(310, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 48));
			sort2Panel.getSortComboBox().setSize(286, 21);
		}
		return sort2Panel;
	}
	
	/**
	 * ソート3パネル取得
	 * 
	 * @return ソート3パネル
	 */
	private SortPanel getSort3Panel() {
		if (sort3Panel == null) {
			sort3Panel = new SortPanel();
			sort3Panel.setTitleLetterMessage("hojnsort.sort.sort3");
			sort3Panel.setBounds(new Rectangle(620, 0, HJConst.PANEL_WIDTH_13.getIntValue(), 48));
			sort3Panel.getSortComboBox().setSize(286, 21);
		}
		return sort3Panel;
	}
	
	/**
	 * ソートコンボボックスリストを取得する
	 * @return ソートコンボボックス
	 */
	public List<SortComboBox> getSortComboBoxList() {
		List<SortComboBox> comboBoxList = new ArrayList<SortComboBox>();
		comboBoxList.add(getSort1Panel().getSortComboBox());
		comboBoxList.add(getSort2Panel().getSortComboBox());
		comboBoxList.add(getSort3Panel().getSortComboBox());
		return comboBoxList;
	}
	/**
	 * Resets syozkList as well, so the next setSortItemLists call rebuilds it from the six fixed
	 * keys.
	 */
	public void removeAllSortItems() {
		getSort1Panel().getSortComboBox().removeAllItems();
		getSort2Panel().getSortComboBox().removeAllItems();
		getSort3Panel().getSortComboBox().removeAllItems();
		syozkList = null;
	}
	/**
	 * Each list fills its own panel. A matching hierarchy key is appended to syozkList again, but
	 * contains and indexOf use the first occurrence, so key positions stay 0 to 5.
	 */
	public void setSortItemLists(List<SortItem> sortItem1, List<SortItem> sortItem2, List<SortItem> sortItem3) {
		for (SortItem item : sortItem1) {
			getSort1Panel().addSortItems(item);
			if (isSyozkSortItem(item)) {
				syozkList.add(item.getItem());
			}
		}
		for (SortItem item : sortItem2) {
			getSort2Panel().addSortItems(item);
			if (isSyozkSortItem(item)) {
				syozkList.add(item.getItem());
			}
		}
		for (SortItem item : sortItem3) {
			getSort3Panel().addSortItems(item);
			if (isSyozkSortItem(item)) {
				syozkList.add(item.getItem());
			}
		}
	}
	
	/**
	 * Positions in this list define depth: setti_cd is 0, syozkcd1 is 1, and so on through
	 * syozkcd5 at 5.
	 */
	protected boolean isSyozkSortItem(SortItem item) {
		if (syozkList == null) {
			syozkList = new ArrayList<String>();
			syozkList.add("setti_cd");
			syozkList.add("syozkcd1");
			syozkList.add("syozkcd2");
			syozkList.add("syozkcd3");
			syozkList.add("syozkcd4");
			syozkList.add("syozkcd5");
		}
		return syozkList.contains(item.getItem());
	}
	
	/**
	 * Any failure, including a null syozkList or an empty selected sort list, is rethrown as
	 * IllegalArgumentException with the cause kept.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			PropertyUtil.setProperty(request, "hojnSortInfo.sortPage1", getMappingSort1());
			PropertyUtil.setProperty(request, "hojnSortInfo.sortPage2", getMappingSort2());
			PropertyUtil.setProperty(request, "hojnSortInfo.sortPage3", getMappingSort3());
			// These display strings are what mappingFromResponse later matches against combo box
			// item text.
			PropertyUtil.setProperty(request, "hojnSortInfo.sortPage1String", getSort1Panel().getSelectedSort().toString());
			PropertyUtil.setProperty(request, "hojnSortInfo.sortPage2String", getSort2Panel().getSelectedSort().toString());
			PropertyUtil.setProperty(request, "hojnSortInfo.sortPage3String", getSort3Panel().getSelectedSort().toString());
		}
		catch( Exception e ){
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}
	
	/**
	 * Only the display strings are read; the SortItemList values are not restored here.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		String sort1String = PropertyUtil.getProperty(response, "hojnSortInfo.sortPage1String", String.class);
		setSelectedItem(getSort1Panel(), sort1String);
		
		String sort2String = PropertyUtil.getProperty(response, "hojnSortInfo.sortPage2String", String.class);
		setSelectedItem(getSort2Panel(), sort2String);
		
		String sort3String = PropertyUtil.getProperty(response, "hojnSortInfo.sortPage3String", String.class);
		setSelectedItem(getSort3Panel(), sort3String);

		return response;
	}
	
	protected void setSelectedItem(SortPanel sortPanel, String item) {
		// 表示文字列が一致する項目を選択し、無ければ先頭を選択する
		int index = 0;
		// Null or empty text also falls back to index 0, and the first equal item wins.
		if (StringUtil.notEmpty(item)) {
			for (int i = 0; i < sortPanel.getSortComboBox().getItemCount(); i++) {
				if (item.equals(sortPanel.getSortComboBox().getItemAt(i).toString())) {
					index = i;
					break;
				}
			}
		}

		sortPanel.getSortComboBox().setSelectedIndex(index);
	}
	
	/**
	 * クエリに設定するためのソート1
	 * @return クエリに設定するためのソート1
	 */
	protected SortItemList getMappingSort1() {
		// Only the first item of each selection is compared against the hierarchy.
		SortItem item1 = getSort1Panel().getSelectedSort().getSortItemList().get(0);
		SortItem item2 = getSort2Panel().getSelectedSort().getSortItemList().get(0);
		if (syozkList.contains(item1.getItem())) {
			int index1 = syozkList.indexOf(item1.getItem());
			int index2 = -1;
			if (syozkList.contains(item2.getItem())) {
				index2 = syozkList.indexOf(item2.getItem());
			}
			
			// Example: sort1 syozkcd1 (position 1) with sort2 syozkcd3 (position 3) gives an empty
			// list here, because getMappingSort2 emits the prefix instead.
			if (index1 < index2) {
				return new SortItemList();
			}
			SortItemList itemList = new SortItemList();
			// Example: sort1 syozkcd2 with a non-hierarchy sort2 gives setti_cd and syozkcd1, each
			// with an empty second argument, then the chosen item.
			for (int index = 0; index < index1; index++) {
				itemList.add(new SortItem(syozkList.get(index), ""));
			}
			itemList.add(item1);
			return itemList;
		}
		
		// A non-hierarchy choice is passed through unchanged.
		return getSort1Panel().getSelectedSort();
	}
	
	/**
	 * クエリに設定するためのソート2
	 * @return クエリに設定するためのソート2
	 */
	protected SortItemList getMappingSort2() {
		SortItem item1 = getSort1Panel().getSelectedSort().getSortItemList().get(0);
		SortItem item2 = getSort2Panel().getSelectedSort().getSortItemList().get(0);
		// When both first keys are equal, sort1 alone carries the key and this list is empty.
		if (item1.getItem().equals(item2.getItem())) {
			return new SortItemList();
		}
		
		if (syozkList.contains(item2.getItem())) {
			int index1 = -1;
			if (syozkList.contains(item1.getItem())) {
				index1 = syozkList.indexOf(item1.getItem());
			}
			int index2 = syozkList.indexOf(item2.getItem());
			// If sort1 is at an equal or deeper level, it already covers this key. With sort1
			// syozkcd1 and sort2 syozkcd3, the result is setti_cd, syozkcd1, syozkcd2, syozkcd3.
			if (index1 >= index2) {
				return new SortItemList();
			}
			SortItemList itemList = new SortItemList();
			for (int index = 0; index < index2; index++) {
				itemList.add(new SortItem(syozkList.get(index), ""));
			}
			itemList.add(item2);
			return itemList;
		}
		
		return getSort2Panel().getSelectedSort();
	}
	
	/**
	 * クエリに設定するためのソート3
	 * @return クエリに設定するためのソート3
	 */
	protected SortItemList getMappingSort3() {
		// Sort3 is never expanded or compared with the other two.
		return getSort3Panel().getSelectedSort();
	}
	
}
