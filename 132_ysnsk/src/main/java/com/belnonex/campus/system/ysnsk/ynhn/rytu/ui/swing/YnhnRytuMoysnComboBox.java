/*
 * A combo box that offers at most one selectable entry, derived from three key values. Each key
 * setter passes its new key, with the other two stored keys, to buildList, which acts only when a
 * key has really changed. When it acts, it stores the keys, looks up the HMkkun record through the
 * application service to fill yosanNo and ysnsimno, then rebuilds the items and reapplies the
 * initial selection. The initSelectedLastItem flag decides whether that selection picks the last
 * item or clears the choice, and clear() follows the same rule.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.ui.swing;

import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.hojin.app.HMkkunAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

public class YnhnRytuMoysnComboBox extends BeanListComboBox<SimpleBeanListItem<Integer>> {
    private static final long serialVersionUID = -8800308519825827668L;

    /**
     * Key values compared by isChangedKeyItem; all three must be set before any lookup happens.
     */
    private String kaisyocd;
    private Integer kaikenen;
    private String ysntkecd;

    // 生成段階での初期選択をかねて利用する。
    private boolean initSelectedLastItem;

    /**
     * Filled from the looked-up HMkkun record, or null when a key is unset or no record is found;
     * buildList reads them to decide the entry.
     */
    private Integer yosanNo;
    private Integer ysnsimno;

    public YnhnRytuMoysnComboBox() {
        initialize();
        // Set after initialize, so the constructor builds no list; the flag takes effect on later
        // rebuilds or selection resets.
        initSelectedLastItem = true;
    }

    /**
     * 当コンボボックスを初期化します。<br>
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        setPropertyNameForDisplay("item");
        setMappingToItemPropertyName("value");
        // Names the display, item-value and bound properties the base combo box uses when it shows
        // and maps items.
        setMappingPropertyName("yosanNo");
    }

    /**
     * {@link #initSelectedLastItem}の値を取得します。<br>
     *
     * @return {@link #initSelectedLastItem}
     */
    protected boolean isInitSelectedLastItem() {
        return initSelectedLastItem;
    }

    /**
     * {@link #initSelectedLastItem}に値を設定します。<br>
     *
     * @param initSelectedLast {@link #initSelectedLastItem}に設定する値
     */
    protected void setInitSelectedLastItem(boolean initSelectedLast) {
        this.initSelectedLastItem = initSelectedLast;
        // Reapplies the selection at once, so the new flag shows without waiting for a rebuild.
        initializeSelectedItem();
    }

    /**
     * リストを組み立てます。<br>
     *
     * @param kaisyocd 会所部局コード
     * @param ysntkecd 予算単位コード
     * @param kaikenen 会計年度
     */
    protected void buildList(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // Skipping unchanged keys avoids a service lookup and a rebuild that would reset the
        // current selection.
        if (isChangedKeyItem(kaisyocd, ysntkecd, kaikenen)) {
            // キー項目のセット
            this.kaikenen = kaikenen;
            this.kaisyocd = kaisyocd;
            this.ysntkecd = ysntkecd;
            setFindYosanInfo();
            buildList();
        }
    }

    /**
     * 会所部局コードを設定します。<br>
     *
     * @param kaisyocd 会所部局コード
     */
    protected void setKaisyocd(String kaisyocd) {
        // The other two keys come from the stored fields, so each setter changes one key at a
        // time.
        buildList(kaisyocd, ysntkecd, kaikenen);
    }

    /**
     * 予算単位コードを設定します。<br>
     *
     * @param ysntkecd 予算単位コード
     */
    protected void setYsntkecd(String ysntkecd) {
        buildList(kaisyocd, ysntkecd, kaikenen);
    }

    /**
     * 会計年度を設定します。<br>
     *
     * @param kaikenen 会計年度
     */
    protected void setKaikenen(Integer kaikenen) {
        buildList(kaisyocd, ysntkecd, kaikenen);
    }

    /**
     * {@inheritDoc}<br>
     */
    @Override
    public void clear() {
        // Not a plain reset: with initSelectedLastItem true and items present, the last item is
        // selected again.
        initializeSelectedItem();
    }

    /**
     * キーとなる項目を更新されているか否かを取得します。<br>
     *
     * @param kaisyocd 会所部局コード
     * @param ysntkecd 予算単位コード
     * @param kaikenen 会計年度
     * @return 引数によって更新されているかどうか
     */
    protected boolean isChangedKeyItem(String kaisyocd, String ysntkecd, Integer kaikenen) {
        boolean isChanged = false;
        // 会所部局コード
        if (StringUtil.isEmpty(this.kaisyocd)) {
            // Null and empty count as the same unset state, so going from null to an empty string
            // is not a change; ysntkecd below follows the same rule.
            isChanged |= StringUtil.notEmpty(kaisyocd);
        } else {
            isChanged |= !this.kaisyocd.equals(kaisyocd);
        }

        // 会計年度
        if (this.kaikenen == null) {
            // Example: stored null and argument null gives no change, but any non-null argument
            // marks kaikenen as changed.
            isChanged |= kaikenen != null;
        } else {
            isChanged |= !(this.kaikenen.equals(kaikenen));
        }

        // 予算単位コード
        if (StringUtil.isEmpty(this.ysntkecd)) {
            isChanged |= StringUtil.notEmpty(ysntkecd);
        } else {
            isChanged |= !(this.ysntkecd.equals(ysntkecd));
        }
        // True when any one of the three keys differs.
        return isChanged;
    }

    /**
     * リスト構築可能か否かを取得します。<br>
     * 会所部局コード、予算単位コード、会計年度のいずれかが未設定の場合は{@code false}、<br>
     * それ以外は{@code true}を返します。<br>
     *
     * @return リスト構築可能か否か
     */
    protected boolean isBuildList() {
        return StringUtil.notEmpty(kaisyocd) && StringUtil.notEmpty(ysntkecd) && kaikenen != null;
    }

    /**
     * 予算IDコードを取得します。<br>
     */
    protected void setFindYosanInfo() {
        if (isBuildList()) {
            // Queried only when all three keys are set; otherwise both values are cleared below.
            HMkkun hmkkun = getHMkkunAppService().findHMkkun(this.kaisyocd, this.kaikenen, this.ysntkecd);
            if (hmkkun != null) {
                this.yosanNo = hmkkun.getYosanNo();
                this.ysnsimno = hmkkun.getYsnsimno();
            } else {
                this.yosanNo = null;
                this.ysnsimno = null;
            }

        } else {
            this.yosanNo = null;
            this.ysnsimno = null;
        }
    }

    /**
     * リストを構築します。<br>
     *
     */
    protected void buildList() {
        // Rebuilt from scratch each time, so at most the optional empty item plus one entry
        // remain.
        removeAllItems();
        // 空リスト表示フラグが立っている場合のみ、空アイテムをリストの最初に追加
        if (isDisplayFirstEmptyItem()) {
            addFirstEmptyItem();
        }
        // 予算IDコードが存在する場合
        if (this.yosanNo != null) {
            // The entry's value is ysnsimno, and its label comes from
            // HJYosanNoUtil.convertDisplayName.
            Integer startNo = this.ysnsimno;
            // -1の場合は空のまま
            if (this.ysnsimno != -1) {
                List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();
                beanList.add(new SimpleBeanListItem<Integer>(startNo, HJYosanNoUtil.convertDisplayName(startNo)));
                setBeanList(beanList);
            }
        }
        initializeSelectedItem();
    }

    /**
     * 値の選択を初期化します。<br>
     */
    protected void initializeSelectedItem() {
        // 最後のコードの選択を行う場合
        if (isInitSelectedLastItem() && getItemCount() > 0) {
            // The last index is the single entry when it exists, or the empty item when that is
            // all the list holds.
            setSelectedIndex(getItemCount() - 1);
        } else {
            // Calls the base clear directly, because the overridden clear leads back into this
            // method.
            super.clear();
        }
    }

    protected HMkkunAppService getHMkkunAppService() {
        // Looked up from the registry on each call.
        return (HMkkunAppService) ApplicationServiceRegistry.getServiceObject(HMkkunAppService.class);
    }

}
