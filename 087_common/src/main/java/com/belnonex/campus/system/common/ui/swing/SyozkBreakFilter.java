/*
 * Limits the break keys offered by a BreakComboBox to the affiliation code levels that the current
 * setti actually uses. setAllSettiList indexes the given Setti objects by setti code and then runs
 * settiChanged(null). settiChanged clears the combo box and works out which syozkcd1 to syozkcd5
 * key names lie beyond the allowed depth. It strips those items from each break key list and adds
 * back each non-empty result that no equal list already matches. The allowed depth is the setti's
 * szkusnum, or the largest szkusnum of all settis when no setti code is given; setAllSettiList
 * must run before settiChanged, since the setti map is only built there.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 所属ブレークが有効か否かを判断し、コンボボックスに追加するか否かを切り替えるクラスです。
 */
public class SyozkBreakFilter implements SettiSelectedChangedListener {

    private static final Logger logger = Logger.getLogger(SyozkBreakFilter.class);

    /**
     * Combo box that this filter clears and refills on each settiChanged call.
     */
    private final BreakComboBox breakComboBox;
    /**
     * Unfiltered break key lists taken from the combo box in the constructor; every settiChanged
     * call filters starting from these rather than from the items currently shown.
     */
    private final List<BreakKeyItemList> allBreakKeyList;
    /**
     * Settis keyed by getSettiCd(), rebuilt from scratch by each setAllSettiList call; with
     * duplicate codes the later Setti in the list wins, because put replaces the earlier entry.
     */
    private Map<String, Setti> allSettis;
    /**
     * Optional prefix joined with a dot in front of each syozkcd key name; null or empty means the
     * names are used bare.
     */
    private String prefix;

    /** syozkcd1を使用するブレークキー名。デフォルトは"syozkcd1"。 */
    private String syozkcd1Name = "syozkcd1";
    /** syozkcd2を使用するブレークキー名。デフォルトは"syozkcd2"。 */
    private String syozkcd2Name = "syozkcd2";
    /** syozkcd3を使用するブレークキー名。デフォルトは"syozkcd3"。 */
    private String syozkcd3Name = "syozkcd3";
    /** syozkcd4を使用するブレークキー名。デフォルトは"syozkcd4"。 */
    private String syozkcd4Name = "syozkcd4";
    /** syozkcd5を使用するブレークキー名。デフォルトは"syozkcd5"。 */
    private String syozkcd5Name = "syozkcd5";

    /**
     * インスタンスを生成します。
     * 
     * @param breakComboBox ブレークコンボボックス
     */
    public SyozkBreakFilter(BreakComboBox breakComboBox) {
        // No prefix, so the syozkcd key names are matched exactly as stored.
        this(breakComboBox, null);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param breakComboBox ブレークコンボボックス
     * @param prefix ブレークキー名に付与するプレフィックス
     */
    public SyozkBreakFilter(BreakComboBox breakComboBox, String prefix) {
        Assert.notNull(breakComboBox, "breakComboBoxにnullを指定することはできません");
        this.breakComboBox = breakComboBox;
        // Keeps the list the combo box returns at construction time, and all later filtering
        // starts from this reference.
        this.allBreakKeyList = breakComboBox.getAllBreakKeyList();
        Assert.notNull(allBreakKeyList, "this.allBreakKeyListにnullを指定することはできません");
        this.prefix = prefix;
    }

    /**
     * @return syozkcd1を使用するブレークキー名(prefix + "." + syozkcd1)。
     */
    public String getSyozkcd1Name() {
        // The stored name stays unprefixed and the prefix is applied on each read, so the set of
        // hidden names always reflects the current prefix.
        return getBreakNameWithPrefix(syozkcd1Name);
    }

    /**
     * @param syozkcd1Name syozkcd1を使用するブレークキー名
     */
    public void setSyozkcd1Name(String syozkcd1Name) {
        // Stores the bare key name; getSyozkcd1Name adds the prefix when the name is read.
        this.syozkcd1Name = syozkcd1Name;
    }

    /**
     * @return syozkcd2を使用するブレークキー名(prefix + "." + syozkcd2)。
     */
    public String getSyozkcd2Name() {
        return getBreakNameWithPrefix(syozkcd2Name);
    }

    /**
     * @param syozkcd2Name syozkcd2を使用するブレークキー名
     */
    public void setSyozkcd2Name(String syozkcd2Name) {
        this.syozkcd2Name = syozkcd2Name;
    }

    /**
     * @return syozkcd3を使用するブレークキー名(prefix + "." + syozkcd3)。
     */
    public String getSyozkcd3Name() {
        return getBreakNameWithPrefix(syozkcd3Name);
    }

    /**
     * @param syozkcd3Name syozkcd3を使用するブレークキー名
     */
    public void setSyozkcd3Name(String syozkcd3Name) {
        this.syozkcd3Name = syozkcd3Name;
    }

    /**
     * @return syozkcd4を使用するブレークキー名(prefix + "." + syozkcd4)。
     */
    public String getSyozkcd4Name() {
        return getBreakNameWithPrefix(syozkcd4Name);
    }

    /**
     * @param syozkcd4Name syozkcd4を使用するブレークキー名
     */
    public void setSyozkcd4Name(String syozkcd4Name) {
        this.syozkcd4Name = syozkcd4Name;
    }

    /**
     * @return syozkcd5を使用するブレークキー名(prefix + "." + syozkcd5)。
     */
    public String getSyozkcd5Name() {
        return getBreakNameWithPrefix(syozkcd5Name);
    }

    /**
     * @param syozkcd5Name syozkcd5を使用するブレークキー名
     */
    public void setSyozkcd5Name(String syozkcd5Name) {
        this.syozkcd5Name = syozkcd5Name;
    }

    /**
     * @return ブレークキー名に付与するプレフィックス
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * プレフィックスを含めたブレークキー名を返します。
     * 
     * @param breakName ブレークキー名
     * @return プレフィックスを含めたブレークキー名
     */
    protected String getBreakNameWithPrefix(String breakName) {
        // Example: prefix "a" and breakName "syozkcd2" give "a.syozkcd2", while a null or empty
        // prefix returns "syozkcd2" unchanged.
        if (StringUtil.isEmpty(getPrefix())) {
            return breakName;
        }
        return getPrefix() + "." + breakName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAllSettiList(List<Setti> settiList) {
        Assert.notNull(settiList, "settiListにnullを指定することはできません");

        // 引数から全設置情報Mapを作成します。
        this.allSettis = new HashMap<String, Setti>();
        // Because settiChanged(null) follows this loop, the first filtering uses the deepest
        // szkusnum of all settis, so the combo box shows every key that any setti allows.
        for (Setti setti : settiList) {
            allSettis.put(setti.getSettiCd(), setti);
        }
        // ブレークキーのフィルター
        settiChanged(null);
    }

    /**
     * 全設置情報の中で最大の所属集計単位数を取得します。
     * 
     * @return 全設置情報の中で最大の所属集計単位数
     */
    protected Integer getMaxSyzkusnum() {

        // Starts at 0, so an empty setti map yields 0 and every syozkcd key gets hidden. Example:
        // szkusnum values 2, 4 and 3 give 4.
        int maxSzkusnum = 0;

        for (Setti setti : allSettis.values()) {
            maxSzkusnum = Math.max(maxSzkusnum, setti.getSzkusnum().intValue());
        }
        return maxSzkusnum;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void settiChanged(String settiCd) {
        // ブレークコンボボックスの全項目を削除する
        logger.debug("設置コード変更[%s]", settiCd);
        // Each call rebuilds the items from allBreakKeyList, so keys hidden for a shallow setti
        // come back when a deeper setti is chosen.
        breakComboBox.removeAllItems();
        // 設置の所属集計段数から動的に所属ブレークキーを制限する。
        Set<String> notAllowedSyozkBreakKeyNames = getNotAllowedSyozkBreakKeyName(settiCd);

        // すべての項目について処理実行
        for (BreakKeyItemList breakKey : allBreakKeyList) {
            // 制限すべき所属ブレークキーをフィルターリングします。
            BreakKeyItemList filteredBreakKey = filteringBreakKey(breakKey, notAllowedSyozkBreakKeyNames);

            // フィルターリング後も項目があれば追加します。
            if (filteredBreakKey.getBreakKeyItemList().size() > 0) {

                // 既に同じ項目が追加されていない場合のみ追加です。
                if (!isAlreadyAddBreakKey(filteredBreakKey)) {
                    // A list that lost all its items is skipped. A list that became identical to
                    // one the combo box already reports is added only once; for example,
                    // [syozkcd1, syozkcd3] reduced to [syozkcd1] is not added next to an existing
                    // [syozkcd1].
                    breakComboBox.addItem(filteredBreakKey);
                }
            }
        }
    }

    /**
     * 既に同じブレークキーが追加されているかどうかを判断します。
     * 
     * @param newBreakKey 追加しようとしているブレークキー
     * @return 既に追加されているかどうか(trueの場合はすでに同一のブレークキーが追加されている)
     */
    protected boolean isAlreadyAddBreakKey(BreakKeyItemList newBreakKey) {
        logger.debug("既に追加されているか？[%s]", newBreakKey);

        // 追加済みのブレークキーが無い場合はfalseを返します。
        if (breakComboBox.getAllBreakKeyList().size() == 0) {
            return false;
        }

        // 既に追加されているすべてのブレークキーと比較します。
        for (BreakKeyItemList addBreakKey : breakComboBox.getAllBreakKeyList()) {
            logger.debug("  比較対象[%s]", addBreakKey);

            // Equality is decided by item names in order through isEqualsBreakKey, not by object
            // identity.
            if (isEqualsBreakKey(addBreakKey, newBreakKey)) {
                logger.debug("  既に追加されています");
                return true;
            }
        }
        return false;
    }

    /**
     * 引数のブレークキーが等しいかどうかを判断します。
     * 
     * @param breakKey1 ブレークキー
     * @param breakKey2 ブレークキー
     * @return 引数のブレークキーが等しいか(順序も含めて等しいときにtrue)
     */
    protected boolean isEqualsBreakKey(BreakKeyItemList breakKey1, BreakKeyItemList breakKey2) {

        // リストのサイズが異なる時にはfalseを返します。
        List<BreakKeyItem> breakKeyItemList1 = breakKey1.getBreakKeyItemList();
        List<BreakKeyItem> breakKeyItemList2 = breakKey2.getBreakKeyItemList();
        // Lists of different length can never match, and this check also keeps the indexed loop
        // below inside both lists.
        if (breakKeyItemList1.size() != breakKeyItemList2.size()) {
            logger.debug("  サイズが違います[%s,%s]", breakKeyItemList1.size(), breakKeyItemList2.size());
            return false;
        }

        // 構成項目がすべてブレークキーが等しいかどうかを判断します。
        // ※breakKey1の項目とbreakKey2の項目の順序は同じ前提のため比較処理は1対1で行う。
        for (int i = 0; i < breakKeyItemList1.size(); i++) {
            String breakKeyItem1 = breakKeyItemList1.get(i).getItem();
            String breakKeyItem2 = breakKeyItemList2.get(i).getItem();

            // The comparison goes position by position, so [syozkcd1, syozkcd2] and [syozkcd2,
            // syozkcd1] are not equal. getItem() of breakKey1's items must be non-null, since
            // equals is called on it.
            if (!breakKeyItem1.equals(breakKeyItem2)) {
                logger.debug("  項目が違います[%s,%s]", breakKeyItem1, breakKeyItem2);
                return false;
            }
        }
        return true;
    }

    /**
     * ブレークキーをフィルターリングします。
     * 
     * @param breakKey フィルターリング対象のブレークキー
     * @param notAllowedSyozkBreakKeyNames コンボボックスに表示してはいけないブレークキーの名前
     * @return フィルターリング後のブレークキー
     */
    protected BreakKeyItemList filteringBreakKey(BreakKeyItemList breakKey, Set<String> notAllowedSyozkBreakKeyNames) {
        // すべてのブレークアイテムを取得します。
        List<BreakKeyItem> breakKeyItemList = breakKey.getBreakKeyItemList();
        // A new list is built so the source break key in allBreakKeyList stays untouched and can
        // be filtered differently on the next setti change; kept items stay in their original
        // order.
        BreakKeyItemList filteredBreakKey = new BreakKeyItemList();
        // すべてのアイテムについて処理実行
        for (BreakKeyItem breakKeyItem : breakKeyItemList) {
            // 追加してはいけないブレークキーではない場合のみ追加します。
            if (!notAllowedSyozkBreakKeyNames.contains(breakKeyItem.getItem())) {
                filteredBreakKey.add(breakKeyItem);
            }
        }
        return filteredBreakKey;
    }

    /**
     * 設置コードから表示してはいけないブレークキーを決定します。
     * 
     * @param settiCd 設置コード
     * @return コンボボックスに表示してはいけないブレークキーの名前リスト
     */
    protected Set<String> getNotAllowedSyozkBreakKeyName(String settiCd) {
        Set<String> notAllowedSyozkBreakKeyNames = new HashSet<String>();

        // 所属集計段数を取得します。
        Integer szkusnum = null;
        // An empty or null setti code, as sent by setAllSettiList, falls back to the deepest depth
        // of any setti.
        if (StringUtil.isEmpty(settiCd)) {
            // 設置コードが空の場合最大の所属集計長を取得します。
            szkusnum = getMaxSyzkusnum();
        } else {
            // 設置コードが設定されている場合は、その設置の所属集計長を取得します。
            Setti setti = allSettis.get(settiCd);
            // A non-empty setti code is expected to be a key of allSettis.
            szkusnum = setti.getSzkusnum();
        }
        Assert.notNull(szkusnum, "szkusnumにnullを指定することはできません");

        // チェックします。
        Assert.isTrue(szkusnum >= 0, "szkusnumは0以上である必要があります");
        // The depth must lie in 0..5, matching the five syozkcd key names; a value outside this
        // range fails here before any names are collected.
        Assert.isTrue(szkusnum <= 5, "szkusnumは5以下である必要があります");

        // 所属集計段数より大きい階層の所属コードのブレークキーは表示しません。
        if (szkusnum == 0) {
            // Each depth hides every level above it: depth 0 hides all five keys and depth 2 hides
            // syozkcd3 to syozkcd5. Depth 5 matches no branch and returns an empty set, so nothing
            // is hidden.
            notAllowedSyozkBreakKeyNames.add(getSyozkcd1Name());
            notAllowedSyozkBreakKeyNames.add(getSyozkcd2Name());
            notAllowedSyozkBreakKeyNames.add(getSyozkcd3Name());
            notAllowedSyozkBreakKeyNames.add(getSyozkcd4Name());
            notAllowedSyozkBreakKeyNames.add(getSyozkcd5Name());

        } else if (szkusnum == 1) {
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
}
