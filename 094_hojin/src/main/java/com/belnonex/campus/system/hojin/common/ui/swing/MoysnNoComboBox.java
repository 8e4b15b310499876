/*
 * Fills a combo box with a consecutive range of integer items for one HMkkun record, identified by
 * kaisyocd, kaikenen and ysntkecd. Every setter and buildList overload funnels into the
 * five-argument buildList, which acts only when a value differs from the stored one. A change in
 * the key values refetches yosanNo and ysnsimno through HMkkunAppService. A change in only
 * yosanhno or exceptsm rebuilds the items from the cached values. After each rebuild,
 * initializeSelectedItem selects the last item unless initSelectedLastItem is false.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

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
 * 要望予算査定コンボボックス
 */
public class MoysnNoComboBox extends BeanListComboBox<SimpleBeanListItem<Integer>> {

    /** SerialVersionUID */
    private static final long serialVersionUID = 2653680658717901493L;

    /** 補助金等コード */
    private String kaisyocd;

    /** 交付決定年度 */
    private Integer kaikenen;

    /** 要望予算適用年度 */
    private String ysntkecd;

    /** 要望予算補助番号 */
    private int yosanhno;

    /** 要望予算査定査定シミュレーション以降の要望予算査定否があるか */
    private boolean exceptsm;

    /** 自動的に選択リストの最後アイテムを選択する */
    private boolean initSelectedLastItem;

    /** 要望予算上限値 */
    private Integer yosanNo;

    /** 要望予算査定査定シミュレーション最新番号上限値 */
    private Integer ysnsimno;

    /**
     * コンストラクタ
     */
    public MoysnNoComboBox() {
        initialize();
        // This flag is set after initialize(), so it is still false while initialize runs.
        // initialize does not touch the selection, and from here on every rebuild selects the last
        // item.
        initSelectedLastItem = true;
    }

    /**
     * インスタンスの初期化処理
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        setPropertyNameForDisplay("item");
        setMappingToItemPropertyName("value");
        setMappingPropertyName("yosanNo");
    }

    /**
     * 自動的に選択リストの最後アイテムを選択することを取得します。
     * 選択リストに存在しない場合は「空アイテム」を選択する。
     * @return 自動的に選択リストの最後アイテムを選択することの有無
     */
    public boolean isInitSelectedLastItem() {
        return initSelectedLastItem;
    }

    /**
     * 自動的に選択リストの最後アイテムを選択することの有無を設定します。
     * 選択リストに存在しない場合は「空アイテム」を選択する。
     * @param initSelectedLastItem 自動的に選択リストの最後アイテムを選択することの有無
     */
    public void setInitSelectedLastItem(boolean initSelectedLastItem) {
        this.initSelectedLastItem = initSelectedLastItem;
        // The selection is reapplied at once, so the new flag takes effect on the current items
        // without a rebuild.
        initializeSelectedItem();
    }

    /**
     * 内部保持している要望予算査定シミュレーション以降の要望予算査定否があるか取得し、リストを作成する。<br/>
     * <str>exceptsm</str>がtrueの場合、要望予算査定シミュレーション最新番号の次の番号から
     * リストアイテムを作成するよう制限する。
     * @param kaisyocd 補助金等コード
     * @param ysntkecd 要望予算適用年度
     * @param kaikenen 交付決定年度
     */
    public void buildList(String kaisyocd, String ysntkecd, Integer kaikenen) {
        // The stored yosanhno and exceptsm are kept, so only the three key values can change
        // through this overload.
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 指定された要望予算の要望予算番号からリストを作成する。<br/>
     * @param kaisyocd 補助金等コード
     * @param ysntkecd 要望予算適用年度
     * @param kaikenen 交付決定年度
     * @param yosanhno 要望予算補助番号
     */
    public void buildList(String kaisyocd, String ysntkecd, Integer kaikenen, int yosanhno) {
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 指定された要望予算の要望予算査定シミュレーション以降の要望予算査定否からリストを作成する。<br/>
     * <str>exceptsm</str>がtrueの場合、要望予算査定シミュレーション最新番号の次の番号から
     * リストアイテムを作成するよう制限する。
     * @param kaisyocd 補助金等コード
     * @param ysntkecd 要望予算適用年度
     * @param kaikenen 交付決定年度
     * @param exceptsm 要望予算査定査定シミュレーション以降の要望予算査定否
     */
    public void buildList(String kaisyocd, String ysntkecd, Integer kaikenen, boolean exceptsm) {
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 指定された要望予算からリストを作成する。<br/>
     * <str>exceptsm</str>がtrueの場合、要望予算査定シミュレーション最新番号の次の番号から
     * リストアイテムを作成するよう制限する。
     * @param kaisyocd 補助金等コード
     * @param ysntkecd 要望予算適用年度
     * @param kaikenen 交付決定年度
     * @param yosanhno 要望予算補助番号
     * @param exceptsm 要望予算査定査定シミュレーション以降の要望予算査定否
     */
    public void buildList(String kaisyocd, String ysntkecd, Integer kaikenen, int yosanhno, boolean exceptsm) {

        // This must be computed before the fields below are overwritten, because it compares
        // against the stored values. On a fresh instance (keys null, yosanhno 0, exceptsm false),
        // a call with null keys, 0 and false changes nothing and leaves the items untouched.
        boolean isChangedKeyItem = isChangedKeyItem(kaisyocd, ysntkecd, kaikenen);

        if (isChangedKeyItem || isChanged(yosanhno, exceptsm)) {

            // 指定値を保持
            this.kaikenen = kaikenen;
            this.kaisyocd = kaisyocd;
            this.ysntkecd = ysntkecd;
            this.yosanhno = yosanhno;
            this.exceptsm = exceptsm;

            // The fields are stored first because setFindYosanInfo reads them for the lookup. When
            // only yosanhno or exceptsm changed, the cached yosanNo and ysnsimno are reused
            // without a service call.
            if (isChangedKeyItem) {
                // 要望予算上限値を取得
                setFindYosanInfo();
            }

            buildList();
        }
    }

    /**
     * 補助金等コードを設定します。
     * @param kaisyocd 補助金等コード
     */
    public void setKaisyocd(String kaisyocd) {
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 要望予算適用年度を設定します。
     * @param ysntkecd 要望予算適用年度
     */
    public void setYsntkecd(String ysntkecd) {
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 交付決定年度を設定します。
     * @param kaikenen 交付決定年度
     */
    public void setKaikenen(Integer kaikenen) {
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 要望予算補助番号を設定します。
     * @param yosanhno 要望予算補助番号
     */
    public void setYosanhno(int yosanhno) {
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 要望予算査定査定シミュレーション以降の要望予算査定否があるかを設定します。
     * @param exceptsm 要望予算査定否
     */
    public void setExceptsm(boolean exceptsm) {
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 要望予算情報を設定します。
     * @param kaikenen 交付決定年度
     * @param yosanhno 要望予算補助番号
     */
    public void setKaikenenYosanhno(Integer kaikenen, int yosanhno) {
        buildList(kaisyocd, ysntkecd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * データをクリアします。
     */
    @Override
    public void clear() {
        // Because clear delegates to initializeSelectedItem, it selects the last item rather than
        // clearing while initSelectedLastItem is true. Only with the flag false does it reach the
        // parent's clear.
        initializeSelectedItem();
    }

    /**
     * 要望予算の主キー項目に変更があるかを取得します。
     * @param kaisyocd 補助金等コード
     * @param ysntkecd 要望予算適用年度
     * @param kaikenen 交付決定年度
     */
    protected boolean isChangedKeyItem(String kaisyocd, String ysntkecd, Integer kaikenen) {

        boolean isChanged = false;

        // 補助金等コード
        if (StringUtil.isEmpty(this.kaisyocd)) {
            // Null and empty strings count as the same value: a stored null with a new "" is no
            // change, while a stored null with "A" is a change.
            isChanged |= StringUtil.notEmpty(kaisyocd);
        } else {
            isChanged |= !this.kaisyocd.equals(kaisyocd);
        }

        // 交付決定年度
        if (this.kaikenen == null) {
            isChanged |= kaikenen != null;
        } else {
            // equals with a null argument returns false, so clearing the year counts as a change.
            isChanged |= !(this.kaikenen.equals(kaikenen));
        }

        // 要望予算適用年度
        if (StringUtil.isEmpty(this.ysntkecd)) {
            isChanged |= StringUtil.notEmpty(ysntkecd);
        } else {
            isChanged |= !this.ysntkecd.equals(ysntkecd);
        }

        return isChanged;
    }

    /**
     * 要望予算の条件項目に変更があるかを取得します。
     * @param yosanhno 要望予算補助番号
     * @param exceptsm 要望予算査定査定シミュレーション以降の要望予算査定否があるか
     */
    protected boolean isChanged(int yosanhno, boolean exceptsm) {

        boolean isChanged = false;

        // 要望予算補助番号
        isChanged |= (this.yosanhno != yosanhno);

        // 要望予算査定査定シミュレーション以降の要望予算査定否があるか
        isChanged |= (this.exceptsm != exceptsm);

        return isChanged;
    }

    /**
     * 指定されたキー項目で要望予算リストの作成を行うかを取得します。
     * @return 指定されたキーで要望予算リストを作成する場合:true
     */
    protected boolean isBuildList() {
        // All three keys must be present; otherwise setFindYosanInfo clears both limits and the
        // list gets no numbered items.
        return StringUtil.notEmpty(kaisyocd) && StringUtil.notEmpty(ysntkecd) && kaikenen != null;
    }

    /**
     * 要望予算情報を取得する。
     */
    protected void setFindYosanInfo() {

        if (isBuildList()) {
            // 主キーが揃っている場合
            HMkkun hmkkun = getHMkkunAppService().findHMkkun(kaisyocd, kaikenen, ysntkecd);
            // A missing record also clears both limits, which leaves at most the optional empty
            // item.
            if (hmkkun != null) {
                yosanNo = hmkkun.getYosanNo();
                ysnsimno = hmkkun.getYsnsimno();
            } else {
                yosanNo = null;
                ysnsimno = null;
            }
        } else {
            // 主キーが揃っていない場合
            yosanNo = null;
            ysnsimno = null;
        }
    }

    /**
     * 予算リストアイテムを作成します。
     */
    protected void buildList() {

        removeAllItems();

        if (isDisplayFirstEmptyItem()) {
            this.addFirstEmptyItem();
        }

        if (yosanNo != null) {

            Integer startNo = 0;

            // With exceptsm set, the range starts just after ysnsimno, so numbers up to and
            // including it are left out. This path needs ysnsimno to be non-null for the unboxing.
            if (exceptsm) {
                startNo = ysnsimno + 1;
            }

            List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();
            // The upper bound, yosanNo + yosanhno, is inclusive. Example: yosanNo 3, yosanhno 1
            // and exceptsm false give 0 to 4, five items; with exceptsm and ysnsimno 2, they give
            // 3 and 4. If the start exceeds the bound, no numbered items are added.
            for (int i = startNo; i <= (yosanNo + yosanhno); i++) {
                beanList.add(new SimpleBeanListItem<Integer>(i, HJYosanNoUtil.convertDisplayName(i)));
            }
            setBeanList(beanList);
        }
        initializeSelectedItem();
    }

    /**
     * 指定された選択アイテムを設定します。
     */
    protected void initializeSelectedItem() {
        // getItemCount includes the optional empty entry. So when no numbered items exist but the
        // empty entry does, that entry is the one selected.
        if (isInitSelectedLastItem() && getItemCount() > 0) {
            // 最後の行を選択状態に
            this.setSelectedIndex(getItemCount() - 1);
        } else {
            super.clear();
        }
    }

    /**
     * 要望予算サービスを返します。
     * @return 要望予算サービス
     */
    protected HMkkunAppService getHMkkunAppService() {
        // The service is looked up from the registry on every call, not held in a field.
        return (HMkkunAppService) ApplicationServiceRegistry.getServiceObject(HMkkunAppService.class);
    }
}
