/*
 * Keeps the break, sort and print key combo boxes of a report panel limited to the affiliation
 * keys, syozkcd1 to syozkcd5, that the chosen setti can use. rebuild snapshots every item of each
 * target combo box into an inner holder and then calls settiChanged. settiChanged works out the
 * disallowed key names from the setti's affiliation count and refills each box from its snapshot
 * with those keys removed. setAllSettiList must run before any filtering, because the count lookup
 * reads the map it builds. The last setti code is remembered so that a later rebuild reapplies the
 * same filter.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.common.ui.swing.BreakComboBox;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.SettiSelectedChangedListener;
import com.belnonex.campus.system.common.ui.swing.SortComboBox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 法人用所属部課フィルタを定義するクラスです。<br>
 * <br>
 * 本クラスは所属部課フィルタです。<br>
 * <p>
 * 部課選択項目を設置しているパネルのリビルド処理に対応して、<br>
 * フィルタ対象のコンボボックスからフィルタ対象の要素を除外します。<br>
 * <ul>
 * <li>設置されたブレークキーコンボボックス</li>
 * <li>設置されたソートキーコンボボックス</li>
 * <li>設置された表出キーコンボボックス</li>
 * </ul>
 *
 * <pre>
 * if (filter != null) {
 *     filter.rebuild(panel1);
 * }
 * </pre>
 * <br>
 */
public class HojnSyozkFilter implements SettiSelectedChangedListener, Serializable {

    /**
     * serialVersionUID：{@value}
     */
    private static final long serialVersionUID = -366645551974900898L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(HojnSyozkFilter.class);
    
    /** 所属コンボボックス初期値リスト(HojinSyozkFilterInitComboBox) */
    private List<HojnSyozkFilterInitComboBox> hojnSyozkFilterInitComboBoxList;

    /** 表出項目情報パネル **/
    private PrintKeyComPanel printKeyComPanel;

    /** 設置コードをキーとした全設置 */
    private Map<String, Setti> allSettis;
    
    /** 編集前の設置コード */ 
    private String beforeSetticd;
    

    /**
     * 複数コンボボックスをリビルドし、フィルタ対象コンボボックスへの初期セット処理を行います。<br>
     *
     * @param multiBreakPanel マルチブレークパネル
     * @param printKeyComPanel 表出項目情報設定用コンポーネント
     * @param hojnSortComPanel 法人用ソート項目パネル
     *
     */
    public void rebuild(MultiBreakPanel multiBreakPanel, PrintKeyComPanel printKeyComPanel
                    , HojnSortComPanel hojnSortComPanel) {
        // A new list is started on each rebuild, so holders from an earlier rebuild are dropped
        // and their combo boxes are no longer refilled by settiChanged.
        this.hojnSyozkFilterInitComboBoxList = new ArrayList<HojnSyozkFilterInitComboBox>();

        // ブレークキーコンボボックス
        if (multiBreakPanel != null) {
        	// Each break combo box gets its own snapshot; a null panel just skips this group, as a
        	// null sort or print key panel does below.
        	for (BreakComboBox comboBox : multiBreakPanel.getBreakComboBoxList()) {
        		rebuildComboBox(comboBox);
        	}
        }

        if (hojnSortComPanel != null) {
        	// ソートキーコンボボックス
            for (SortComboBox comboBox : hojnSortComPanel.getSortComboBoxList()) {
               	rebuildComboBox(comboBox);
            }
        }

        if (printKeyComPanel != null) {
            // 表出キーコンボボックス
        	rebuildComboBox(printKeyComPanel.getKey1ComboBox());
            // The panel is stored only when one is given, so a null here leaves any panel stored
            // by an earlier rebuild in place, and settiChanged still notifies it.
            this.printKeyComPanel = printKeyComPanel;
	    }

	    // Reapplies the remembered setti code (null until one is chosen) so the new snapshots are
	    // filtered at once; the snapshots must exist first, since settiChanged empties each box
	    // before refilling it.
	    this.settiChanged(beforeSetticd);
    }

    /**
     * 単一ブレークコンボボックスをリビルドし、フィルタ対象コンボボックスへの初期セット処理を行います。<br>
     *
     * @param breakPanel ブレークパネル
     *
     */
    public void rebuild(BreakPanel breakPanel) {
        this.hojnSyozkFilterInitComboBoxList = new ArrayList<HojnSyozkFilterInitComboBox>();

        // breakPanel itself must not be null; only a missing combo box is skipped, which leaves
        // the holder list empty.
        if (breakPanel.getBreakComboBox() != null) {
            rebuildComboBox(breakPanel.getBreakComboBox());
        }

	    this.settiChanged(beforeSetticd);
    }

    /**
     * 指定されたコンボボックスについて、フィルタ対象コンボボックスへの初期セット処理を行います。<br>
     * （共通処理）<br>
     *
     * @param comboBox 対象コンボボックス
     *
     */
    protected void rebuildComboBox(final CComboBox comboBox) {
    	// 全コンボボックスアイテム
        List<Object> sortItemList = new ArrayList<Object>();
        // The snapshot holds every item present now, so each later filter starts from the full set
        // rather than from a box that is already filtered.
        for (int i = 0; i < comboBox.getItemCount(); i++) {
        	sortItemList.add(comboBox.getItemAt(i));
        }

        // フィルター対象コンボボックス設定
        HojnSyozkFilterInitComboBox filterComboBox = new HojnSyozkFilterInitComboBox();
        filterComboBox.setComboBox(comboBox);
        filterComboBox.setAllSortItemList(sortItemList);

        // Relies on the list that the calling rebuild has just created.
        this.getHojnSyozkFilterInitComboBoxList().add(filterComboBox);
    }

    /**
     * 所属コンボボックス初期値リストを取得します。
     * @return 所属コンボボックス初期値リスト(HojinSyozkFilterInitComboBox)
     */
    public List<HojnSyozkFilterInitComboBox> getHojnSyozkFilterInitComboBoxList() {
        return hojnSyozkFilterInitComboBoxList;
    }

    /**
    * 表出項目情報パネルを取得します。
    * @return 表出項目情報パネル
    */
    public PrintKeyComPanel getPrintKeyComPanel() {
        return printKeyComPanel;
    }
    
    /**
     * 所属１のブレークキー名称を取得します。<br>
     *
     * @return ブレークキー名称
     */
    public String getSyozkcd1Name() {
    	// These five names are the values that the filtering methods compare with each item's
    	// getItem() result.
    	return "syozkcd1";
    }

    /**
     * 所属２のブレークキー名称を取得します。<br>
     *
     * @return ブレークキー名称
     */
    public String getSyozkcd2Name() {
    	return "syozkcd2";
    }

    /**
     * 所属３のブレークキー名称を取得します。<br>
     *
     * @return ブレークキー名称
     */
    public String getSyozkcd3Name() {
    	return "syozkcd3";
    }

    /**
     * 所属４のブレークキー名称を取得します。<br>
     *
     * @return ブレークキー名称
     */
    public String getSyozkcd4Name() {
    	return "syozkcd4";
    }

    /**
     * 所属５のブレークキー名称を取得します。<br>
     *
     * @return ブレークキー名称
     */
    public String getSyozkcd5Name() {
    	return "syozkcd5";
    }

    /**
     * 全設定リストを設定します。<br>
     *
     * @param settiList 全設定リスト
     *
     */
    public void setAllSettiList(List<Setti> settiList) {
    	// An empty list gives an empty map, for which getMaxSyzkusnum returns 0 and every
    	// affiliation key is disallowed.
    	Assert.notNull(settiList, "settiListにnullを指定することはできません");

    	// 全設定リスト設定
    	this.allSettis = new HashMap<String, Setti>();
    	for (Setti setti : settiList) {
    	    // Keyed by setti code; a later setti with the same code replaces an earlier one.
    	    this.allSettis.put(setti.getSettiCd(), setti);
    	}

	    // Resets the remembered code to null, so filtering falls back to the largest count over
	    // all settis until a code is chosen.
	    this.settiChanged(null);
    }

    /** 設置変更時 **/
    @Override
    public void settiChanged(String settiCd) {
    	// Remembered before filtering so that a later rebuild reapplies the same setti.
    	this.beforeSetticd = settiCd;
    	logger.debug("設置コード変更[%s]", new Object[]{settiCd});

		// 設置コードより使用不可部課ブレークキーのリストを取得します。
		Set<String> notAllowedSyozkBreakKeyNames = getNotAllowedSyozkBreakKeyName(settiCd);

        // Null until a rebuild has run; in that case the key set is still computed and the print
        // key panel is still notified.
        if (getHojnSyozkFilterInitComboBoxList() != null) {

	    	// ブレークキーコンボボックス
	    	for (HojnSyozkFilterInitComboBox syozkFilterComboBox : this.getHojnSyozkFilterInitComboBoxList()) {

				// 部課フィルター対象コンボボックス初期化
				syozkFilterComboBox.getComboBox().removeAllItems();
				// Each box has just been emptied, so each branch adds back only filtered items.
				// BreakComboBox and SortComboBox are tested before the general CComboBox case,
				// which would otherwise catch them too.
				if (syozkFilterComboBox.getComboBox() instanceof BreakComboBox) {
					// ブレークキーコンボボックス
					filterForBreakComboBox(notAllowedSyozkBreakKeyNames, syozkFilterComboBox);

				} else if (syozkFilterComboBox.getComboBox() instanceof SortComboBox) {
					// ソートキーコンボボックス
					filterForSortComboBox(notAllowedSyozkBreakKeyNames, syozkFilterComboBox);

				} else if (syozkFilterComboBox.getComboBox() instanceof CComboBox) {
					// 表出キーコンボボックス
					filterForKeyComboBox(notAllowedSyozkBreakKeyNames, syozkFilterComboBox);
				}
		    }
	    }

        if (getPrintKeyComPanel() != null) {
            // Lets the print key panel run its key1 selection action against the refilled box.
            getPrintKeyComPanel().key1ComboBoxSelectedAction();
        }
    }

    /**
     * ブレークキーコンボボックスについて、部課フィルター対象コンボボックスのアイテムセットを行います。<br>
     *
     * @param notAllowedSyozkBreakKeyNames 使用不可の部課フィルター対象ブレークキー
     * @param syozkFilterComboBox 部課フィルター対象コンボボックス
     */
    @SuppressWarnings("unchecked")
    protected void filterForBreakComboBox(Set<String> notAllowedSyozkBreakKeyNames
										, HojnSyozkFilterInitComboBox syozkFilterComboBox) {
		List<BreakKeyItemList> breakKeyItemAllList = new ArrayList<BreakKeyItemList>();
		for (Object o : syozkFilterComboBox.getAllSortItemList()) {
			// Each snapshot item must be a BreakKeyItemList; any other type throws
			// ClassCastException here.
			breakKeyItemAllList.add((BreakKeyItemList) o);
		}
		for (BreakKeyItemList breakKeyItemList : breakKeyItemAllList) {
			// filteringBreakKey returns a new list, so the snapshot entry stays whole for the next
			// setti change.
			BreakKeyItemList filteredBreakKeyItemList = filteringBreakKey(breakKeyItemList, notAllowedSyozkBreakKeyNames);
			// An entry whose keys were all disallowed is dropped; for example, an entry holding
			// only syozkcd3 disappears for a setti with count 2.
			if (filteredBreakKeyItemList.getBreakKeyItemList().size() > 0) {
				// ブレークキーが設定されているときのみ
				syozkFilterComboBox.getComboBox().addItem(filteredBreakKeyItemList);
			}
		}
    }

    /**
     * ソートキーコンボボックスについて、部課フィルター対象コンボボックスのアイテムセットを行います。<br>
     *
     * @param notAllowedSyozkBreakKeyNames 使用不可の部課フィルター対象ブレークキー
     * @param syozkFilterComboBox 部課フィルター対象コンボボックス
     */
    @SuppressWarnings("unchecked")
    protected void filterForSortComboBox(Set<String> notAllowedSyozkBreakKeyNames
										, HojnSyozkFilterInitComboBox syozkFilterComboBox) {

    	List<SortItemList> sortItemListList = new ArrayList<SortItemList>();
    	for (Object o : syozkFilterComboBox.getAllSortItemList()) {
    		// Each snapshot item must be a SortItemList.
    		sortItemListList.add((SortItemList) o);
    	}
    	for (SortItemList sortItemList : sortItemListList) {
    		SortItemList filteredSortItemList = filteringSortKey(sortItemList, notAllowedSyozkBreakKeyNames);
    		// For example, with count 2, [syozkcd1, syozkcd4] becomes [syozkcd1], and [syozkcd4]
    		// on its own is omitted.
    		if (filteredSortItemList.getSortItemList().size() > 0) {
    			// ソートキーが設定されているときのみ
    			syozkFilterComboBox.getComboBox().addItem(filteredSortItemList);
    		}
    	}

    }

    /**
     * 表出キーコンボボックスについて、部課フィルター対象コンボボックスのアイテムセットを行います。<br>
     *
     * @param notAllowedSyozkBreakKeyNames 使用不可の部課フィルター対象ブレークキー
     * @param syozkFilterComboBox 部課フィルター対象コンボボックス
     */
    protected void filterForKeyComboBox(Set<String> notAllowedSyozkBreakKeyNames
										, HojnSyozkFilterInitComboBox syozkFilterComboBox) {

	  	for (Object o: syozkFilterComboBox.getAllSortItemList()) {
            // 表出キーのフィルタリング
    		PrintKeyItem printKeyItem  =  filteringPrintKey((PrintKeyItem)o, notAllowedSyozkBreakKeyNames);
            if (printKeyItem  != null) {
                // キーが設定されているときのみ
                syozkFilterComboBox.getComboBox().addItem(printKeyItem);
            }

    	}
    }
    
    /**
     * 指定されたブレークキーを、使用不可の部課フィルター対象ブレークキーでリストをフィルタリングします。<br>
     *
     * @param breakKey フィルタリング対象ブレークキー
     * @param notAllowedSyozkBreakKeyNames 使用不可の部課フィルター対象ブレークキー
     *
     * @return フィルタリング後のブレークキー
     */
    protected BreakKeyItemList filteringBreakKey(BreakKeyItemList breakKey
    											, Set<String> notAllowedSyozkBreakKeyNames) {

        List<BreakKeyItem> breakKeyItemList = breakKey.getBreakKeyItemList();
        BreakKeyItemList filteredBreakKey  = new BreakKeyItemList();

        for (BreakKeyItem breakKeyItem : breakKeyItemList) {
			// Items whose names are not among the disallowed syozkcd names always pass, and kept
			// items stay in source order.
			if (!notAllowedSyozkBreakKeyNames.contains(breakKeyItem.getItem())) {
			    filteredBreakKey.add(breakKeyItem);
			}
        }
        return filteredBreakKey;
    }

    /**
     * 指定されたソートキーを、使用不可の部課フィルター対象ブレークキーでリストをフィルタリングします。<br>
     *
     * @param sortKey フィルタリング対象ソートキー
     * @param notAllowedSyozkBreakKeyNames 使用不可の部課フィルター対象ブレークキー
     *
     * @return フィルタリング後のソートキー
     */
    protected SortItemList filteringSortKey(SortItemList sortKey
										, Set<String> notAllowedSyozkBreakKeyNames) {

        List<SortItem> sortItemList = sortKey.getSortItemList();
        SortItemList filteredSortKey  = new SortItemList();

        for (SortItem sortKeyItem : sortItemList) {
			if (!notAllowedSyozkBreakKeyNames.contains(sortKeyItem.getItem())) {
				filteredSortKey.add(sortKeyItem);
			}
        }
        return filteredSortKey;
    }

    /**
     * 指定された表出キーを、使用不可の部課フィルター対象ブレークキーでリストをフィルタリングします。<br>
     *
     * @param printKeyItem フィルタリング対象表出キーアイテム
     * @param notAllowedSyozkBreakKeyNames 使用不可の部課フィルター対象ブレークキー
     *
     * @return フィルタリング後の表出キーアイテム（除外対象の場合は null）
     */
    protected PrintKeyItem filteringPrintKey( PrintKeyItem printKeyItem
            , Set<String> notAllowedSyozkBreakKeyNames) {

    	// Returns null to mean "exclude", and filterForKeyComboBox skips nulls.
    	if (notAllowedSyozkBreakKeyNames.contains(printKeyItem.getItem())) {
    		return null;
    	}
        return printKeyItem;
    }


    /**
     * すべての設定から最大の所属数を参照します。<br>
     *
     *
     * @return すべての設定からの最大の所属数
     */
    protected Integer getMaxSyzkusnum() {
    	// 所属数の最大値を取得する
    	int maxSzkusnum = 0;
    	// Starts from 0, so with no settis the result is 0. For example, counts 2, 5 and 3 give 5,
    	// and then nothing is disallowed.
    	for (Setti setti : this.allSettis.values()) {
    		// getSzkusnum() is unboxed here, so each setti must carry a count.
    		maxSzkusnum = Math.max(maxSzkusnum, setti.getSzkusnum().intValue());
    	}
    	return maxSzkusnum;
    }

    /**
     * 所属情報のうち、指定された設置コードから使用不可の部課フィルター対象ブレークキーを参照します。<br>
     * 設置の所属数を超える所属のブレークキーが使用不可となります。<br>
     * 設置コードが未指定の場合は、全設置の最大の所属数で判定します。<br>
     *
     * @param settiCd 設置コード
     *
     * @return 使用不可の部課フィルター
     */
    protected Set<String> getNotAllowedSyozkBreakKeyName(String settiCd) {
    	Set<String> notAllowedSyozkBreakKeyNames = new HashSet<String>();

    	Integer szkusnum = null;
    	// A null or empty code means no setti is chosen; the largest count is used so that no key
    	// valid for some setti is hidden.
    	if (StringUtil.isEmpty(settiCd)) {
    		szkusnum = getMaxSyzkusnum();
    	} else {
	    	// settiCd must be a key of the map built by setAllSettiList.
	    	Setti setti = this.allSettis.get(settiCd);
	    	szkusnum = setti.getSzkusnum();
    	}

    	// Counts outside 0 to 5 fail these assertions, matching the five affiliation levels
    	// handled below.
    	Assert.notNull(szkusnum, "szkusnumにnullを指定することはできません");
		Assert.isTrue(szkusnum >= 0, "szkusnumは0以上である必要があります");
		Assert.isTrue(szkusnum <= 5, "szkusnumは5以下である必要があります");

		// Level n stays allowed when n is at most the count. For example, count 3 disallows
		// syozkcd4 and syozkcd5, and count 5 matches no branch, which leaves the set empty.
		if (szkusnum == 0) {
			notAllowedSyozkBreakKeyNames.add(getSyozkcd1Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd2Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd3Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd4Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd5Name());
		} else 	if (szkusnum == 1) {
			notAllowedSyozkBreakKeyNames.add(getSyozkcd2Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd3Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd4Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd5Name());
		} else if (szkusnum == 2) {
			notAllowedSyozkBreakKeyNames.add(getSyozkcd3Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd4Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd5Name());
		} else if (szkusnum == 3) {
			notAllowedSyozkBreakKeyNames.add(getSyozkcd4Name());
			notAllowedSyozkBreakKeyNames.add(getSyozkcd5Name());
		} else if (szkusnum == 4) {
			notAllowedSyozkBreakKeyNames.add(getSyozkcd5Name());
		}

    	return notAllowedSyozkBreakKeyNames;

    }
    
    /**
     * 所属コンボボックス初期値クラス<br>
     *
     */
    private static class HojnSyozkFilterInitComboBox implements Serializable {
        /**
         * serialVersionUID：{@value}
         */
        private static final long serialVersionUID = 6138882742704951812L;
        /** コンボボックス */
        private CComboBox comboBox;
        /** 全アイテムリスト */
        private List<Object> allSortItemList;

        /**
         * インスタンスを構築します。
         */
        public HojnSyozkFilterInitComboBox() {
        }

        /**
         * コンボボックスを取得します。
         * @return コンボボックス
         */
        public CComboBox getComboBox() {
            return comboBox;
        }
        /**
         * コンボボックスを設定します。
         * @param comboBox コンボボックス
         */
        public void setComboBox(CComboBox comboBox) {
            this.comboBox = comboBox;
        }

        /**
         * 全アイテムリストを取得します。
         * @return 全アイテムリスト
         */
        public List<Object> getAllSortItemList() {
            return allSortItemList;
        }

        /**
         * 全アイテムリストを設定します。
         * @param allSortItemList 全アイテムリスト
         */
        public void setAllSortItemList(List<Object> allSortItemList) {
            // Stores the given list reference; rebuildComboBox passes a fresh list it does not
            // touch again.
            this.allSortItemList = allSortItemList;
        }
    }
}
