/*
 * Offers at most one prior-year budget choice: the generation number found for a company code, a
 * budget department code and a fiscal year. Each key setter passes its new value, together with
 * the two stored keys, to buildList. buildList acts only when a key has actually changed; it then
 * stores the keys, looks up the HMkkun record through setFindYosanInfo and rebuilds the items.
 * After every rebuild or clear, the last item is selected unless initSelectedLastItem is false.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.ui.swing;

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

/**
 *{@link HMkkun }の前年度予算（遊休）コンボボックスです。
 */
public class YnhnRyuuMoysnComboBox extends BeanListComboBox<SimpleBeanListItem<Integer>> {

    /* serialVersionUID */
    private static final long serialVersionUID = -6380205560110399037L;

    /** 会社コード*/
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 予算担当部課コード */
    private String ysntkecd;
    /** アイテムリストの一番最後のアイテムを初期選択に設定する。*/
    private boolean initSelectedLastItem;
    /** 対象の前年度の予算入力単位情報の予算番号 */
    private Integer yosanNo;
    /** 対象の前年度の予算入力単位情報の世代番号 */
    private Integer ysnsimno;

    /**
     * コンストラクタ。
     */
    public YnhnRyuuMoysnComboBox() {
        // initialize runs before the flag is set, and no list is built until a key setter is
        // called.
        initialize();
        initSelectedLastItem = true;
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // Items are displayed by their item property, and mapping pairs the item's value with the
        // bound yosanNo property.
        setPropertyNameForDisplay("item");
        setMappingToItemPropertyName("value");
        setMappingPropertyName("yosanNo");
    }

    /**
     * アイテムリストの一番最後のアイテムを初期選択に設定するかを返します。
     *
     * @return trueの場合、一番最後のアイテムを選択する。
     */
    protected boolean isInitSelectedLastItem() {
        return initSelectedLastItem;
    }

    /**
     * アイテムリストの一番最後のアイテムを初期選択に設定する。
     * @param initSelectedLastItem アイテムリストの一番最後のアイテムを初期選択に設定する。trueの場合、一番最後のアイテムを選択する。
     */
    protected void setInitSelectedLastItem(boolean initSelectedLastItem) {
        this.initSelectedLastItem = initSelectedLastItem;
        // The selection is reapplied at once, so the new setting takes effect without waiting for
        // a rebuild.
        initializeSelectedItem();
    }

    /**
     * リストを作成します。
     * @param kaisyocd 会社コード
     * @param ysntkecd 予算担当部課コード
     * @param kaikenen 会計年度
     */
    protected void buildList(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // Unchanged keys skip both the lookup and the rebuild, so repeated calls with the same
        // values leave the current selection alone.
        if (isChangedKeyItem(kaisyocd, ysntkecd, kaikenen)) {
            this.kaikenen = kaikenen;
            this.kaisyocd = kaisyocd;
            this.ysntkecd = ysntkecd;
            setFindYosanInfo();
            buildList();
        }
    }

    /**
     * 会社コード を設定します。
     * @param kaisyocd 会社コード
     */
    protected void setKaisyocd(String kaisyocd) {
        // Each setter passes the two stored keys along with the new one, so the keys can be set in
        // any order; a record is looked up only once all three are present.
        buildList(kaisyocd, ysntkecd, kaikenen);
    }

    /**
     * 予算担当部課コード を設定します。
     * @param ysntkecd 予算担当部課コード
     */
    protected void setYsntkecd(String ysntkecd) {
        buildList(kaisyocd, ysntkecd, kaikenen);
    }

    /**
     * 会計年度 を設定します。
     * @param kaikenen 会計年度
     */
    protected void setKaikenen(Integer kaikenen) {
        buildList(kaisyocd, ysntkecd, kaikenen);
    }

    /**
     * 選択アイテムを初期状態にします。
     */
    @Override
    public void clear() {
        // 選択コンポーネントの選択状態を初期化
        initializeSelectedItem();
    }

    /**
     * キー項目の値が変更されたかをチェックします。
     * @param kaisyocd 会社コード
     * @param ysntkecd 予算担当部課コード
     * @param kaikenen 会計年度
     * @return 変更された場合はtrue
     */
    protected boolean isChangedKeyItem(String kaisyocd, String ysntkecd, Integer kaikenen) {
        boolean isChanged = false;
        // Empty and null strings count as the same value here: a stored empty code with a new null
        // is unchanged, while a stored A with a new null is a change.
        if (StringUtil.isEmpty(this.kaisyocd)) {
            isChanged |= StringUtil.notEmpty(kaisyocd);
        } else {
            isChanged |= !this.kaisyocd.equals(kaisyocd);
        }
        if (this.kaikenen == null) {
            isChanged |= (kaikenen != null);
        } else {
            isChanged |= !this.kaikenen.equals(kaikenen);
        }
        if (StringUtil.isEmpty(this.ysntkecd)) {
            isChanged |= StringUtil.notEmpty(ysntkecd);
        } else {
            isChanged |= !this.ysntkecd.equals(ysntkecd);
        }
        return isChanged;
    }

    /**
     * リストが作成可能か否かをチェックします。
     */
    protected boolean isBuildList() {
        return StringUtil.notEmpty(kaisyocd)
                && StringUtil.notEmpty(ysntkecd)
                && kaikenen != null;
    }

    /**
     * 前年度の予算入力単位情報を取得します。
     */
    protected void setFindYosanInfo() {
        // Both numbers are reset when a key is missing or no record is found, so values left from
        // earlier keys never reach buildList.
        if (isBuildList()) {

            HMkkun hmkkun = getHMkkunAppService().findHMkkun(
                    kaisyocd,
                    kaikenen,
                    ysntkecd);

            if (hmkkun != null) {
                this.yosanNo = hmkkun.getYosanNo();
                this.ysnsimno = hmkkun.getYsnsimno();
            } else {
                yosanNo = null;
                ysnsimno = null;
            }
        } else {
            yosanNo = null;
            ysnsimno = null;
        }
    }

    /**
     * リストを作成します。
     */
    protected void buildList() {
        // 項目を初期化
        removeAllItems();

        // Items are removed before this, so a rebuild keeps no earlier entries; the optional empty
        // first item is added back here.
        if (isDisplayFirstEmptyItem()) {
            addFirstEmptyItem();
        }

        if(yosanNo != null){
            // デフォルト選択可能項目の初期化
            Integer startNo = ysnsimno;
            // A generation number of -1 gives no choice even when a record exists. Otherwise one
            // item is added, with the generation number as its value and a label from
            // HJYosanNoUtil.convertDisplayName.
            if(ysnsimno != -1){
                List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();
                beanList.add(new SimpleBeanListItem<Integer>(startNo, HJYosanNoUtil.convertDisplayName(startNo)));
                setBeanList(beanList);
            }
        }

        // 選択コンポーネントの選択状態を初期化
        initializeSelectedItem();
    }

    /**
     * 選択コンポーネントの選択状態を初期化します。
     */
    protected void initializeSelectedItem() {
        // With the flag on and at least one item, the last item is selected. With the flag off or
        // no items, the base class clear runs instead, so clear on this class only empties the
        // selection in that case.
        if (isInitSelectedLastItem() && getItemCount() > 0) {
            setSelectedIndex(getItemCount() - 1);
        } else {
            super.clear();
        }
    }

    /**
     * 予算主管業務アプリケーションサービス を取得します。
     * @return 予算主管業務アプリケーションサービス
     */
    protected HMkkunAppService getHMkkunAppService() {
        return (HMkkunAppService) ApplicationServiceRegistry.getServiceObject(HMkkunAppService.class);
    }
}
