/*
 * Serializable holder for the three sort selections, each kept as a SortItemList plus a display
 * string. Its property names match the hojnSortInfo paths that HojnSortComPanel writes and reads.
 * The lists start empty, so the list getters return null only if a setter was given null.
 * getSortItemList joins all three lists in order, while toString builds a summary from the last
 * item of each list.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HojnSortInfo implements Serializable {
	
	private static final long serialVersionUID = -5853312977733016602L;
	
	/** ソート1 */
	private SortItemList sortPage1;
	/** ソート2 */
	private SortItemList sortPage2;
	/** ソート3 */
	private SortItemList sortPage3;
	
	/** ソート1表示用 */
	private String sortPage1String;
	/** ソート2表示用 */
	private String sortPage2String;
	/** ソート3表示用 */
	private String sortPage3String;
	
	/**
	 * コンストラクタ
	 */
	public HojnSortInfo() {
		// Empty lists here let getSortItemList and toString run on a fresh instance without null
		// checks.
		sortPage1 = new SortItemList();
		sortPage2 = new SortItemList();
		sortPage3 = new SortItemList();
	}
	
	public SortItemList getSortPage1() {
		return sortPage1;
	}
	public void setSortPage1(SortItemList sortPage1) {
		this.sortPage1 = sortPage1;
	}
	public SortItemList getSortPage2() {
		return sortPage2;
	}
	public void setSortPage2(SortItemList sortPage2) {
		this.sortPage2 = sortPage2;
	}
	public SortItemList getSortPage3() {
		return sortPage3;
	}
	public void setSortPage3(SortItemList sortPage3) {
		this.sortPage3 = sortPage3;
	}
	
	public List<SortItem> getSortItemList1() {
		return getSortPage1().getSortItemList();
	}
	
	public List<SortItem> getSortItemList2() {
		return getSortPage2().getSortItemList();
	}
	
	public List<SortItem> getSortItemList3() {
		return getSortPage3().getSortItemList();
	}
	
	/**
	 * Items keep their order: all of sort1, then sort2, then sort3. For example, a sort1 expanded
	 * to setti_cd, syozkcd1 followed by sort2's single item gives three entries.
	 */
	public List<SortItem> getSortItemList() {
		List<SortItem> itemList = new ArrayList<SortItem>();
		for (SortItem item : getSortItemList1()) {
			itemList.add(item);
		}
		for (SortItem item : getSortItemList2()) {
			itemList.add(item);
		}
		for (SortItem item : getSortItemList3()) {
			itemList.add(item);
		}
		return itemList;
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Only the last item of each list is shown; after the panel's expansion that is the key
		// actually chosen, not the added prefix keys.
		if (!getSortItemList1().isEmpty()) {
			int index = getSortItemList1().size() - 1;
			SortItem sortItem = getSortItemList1().get(index);
			sb.append(sortItem.toString());
			HJStringUtil.appendSpace(sb);
		}
		if (!getSortItemList2().isEmpty()) {
			int index = getSortItemList2().size() - 1;
			SortItem sortItem = getSortItemList2().get(index);
			sb.append(sortItem.toString());
			HJStringUtil.appendSpace(sb);
		}
		// No separator follows the third item; an empty list is skipped, but separators after
		// earlier items stay.
		if (!getSortItemList3().isEmpty()) {
			int index = getSortItemList3().size() - 1;
			SortItem sortItem = getSortItemList3().get(index);
			sb.append(sortItem.toString());
		}
		return sb.toString();
	}
	
	public String getSortPage1String() {
		return sortPage1String;
	}
	public void setSortPage1String(String sortPage1String) {
		this.sortPage1String = sortPage1String;
	}
	public String getSortPage2String() {
		return sortPage2String;
	}
	public void setSortPage2String(String sortPage2String) {
		this.sortPage2String = sortPage2String;
	}
	public String getSortPage3String() {
		return sortPage3String;
	}
	public void setSortPage3String(String sortPage3String) {
		this.sortPage3String = sortPage3String;
	}
	
}
