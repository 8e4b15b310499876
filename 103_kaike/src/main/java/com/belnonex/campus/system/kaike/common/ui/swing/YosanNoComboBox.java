/*
 * A combo box of integer items numbered from a start value up to yosanNo plus yosanhno, each
 * labelled by HJYosanNoUtil.convertDisplayName. yosanNo and ysnsimno are fetched through
 * HKaiunUtil only when kaisyocd or kaikenen change. A change to yosanhno or exceptsm alone
 * rebuilds the items from the cached numbers. Every setter passes through the four-argument
 * buildList, which does nothing when no input differs from the stored state. After each rebuild
 * the last item is selected when initSelectedLastItem is true, the default; otherwise the
 * superclass clear runs.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.entity.HKaiun;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算番号コンボボックス<br>
 * 
 */
public class YosanNoComboBox extends BeanListComboBox<SimpleBeanListItem<Integer>> {
    private static final long serialVersionUID = -8307733342426900865L;

    /** 開設略称コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 予算番号加算数 */
    private int yosanhno;

    /** シミュレーションを除外対象にする */
    private boolean exceptsm;

    /** 選択リスト再作成時、最後の項目を選択する */
    private boolean initSelectedLastItem;

    /** 予算番号 */
    private Integer yosanNo;

    /** 予算シミュレーション番号 */
    private Integer ysnsimno;

    /**
     * コンストラクタ<br>
     * 
     */
    public YosanNoComboBox() {
        this.initialize();
        this.initSelectedLastItem = true;
    }

    protected void initialize() {
        this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setPropertyNameForDisplay("item");
        // Items show their item property, and their value property maps to the request property
        // yosanNo.
        this.setMappingToItemPropertyName("value");
        this.setMappingPropertyName("yosanNo");
    }

    public boolean isInitSelectedLastItem() {
        return initSelectedLastItem;
    }

    /**
     * 選択リスト再作成時、最後の項目を選択する初期化を設定する<br>
     * 
     * @param initSelectedLastItem 初期化する場合、true
     */
    public void setInitSelectedLastItem(boolean initSelectedLastItem) {
        this.initSelectedLastItem = initSelectedLastItem;
        // The new setting is applied at once to the current items, not only at the next rebuild.
        initializeSelectedItem();
    }

    /**
     * 選択リストを作成する<br>
     * <p>
     * 回次情報を取得して選択リストを作成、選択アイテムの初期化を行う。<br>
     * また、回次取得済みの会計年度、開設略称コードの場合にはリスト作成を実施しない<br>
     * </p>
     * 
     * @param kaisyocd 開設略称コード
     * @param kaikenen 会計年度
     */
    public void buildList(String kaisyocd, Integer kaikenen) {
        // The shorter overloads fill the missing arguments from the stored yosanhno and exceptsm.
        buildList(kaisyocd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 選択リストを作成する<br>
     * <p>
     * 回次情報を取得して選択リストを作成、選択アイテムの初期化を行う。<br>
     * また、回次取得済みの会計年度、開設略称コードの場合にはリスト作成を実施しない<br>
     * </p>
     * 
     * @param kaisyocd 開設略称コード
     * @param kaikenen 会計年度
     * @param yosanhno 回加算数
     */
    public void buildList(String kaisyocd, Integer kaikenen, int yosanhno) {
        buildList(kaisyocd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 選択リストを作成する<br>
     * <p>
     * 回次情報を取得して選択リストを作成、選択アイテムの初期化を行う。<br>
     * また、回次取得済みの会計年度、開設略称コードの場合にはリスト作成を実施しない<br>
     * </p>
     * 
     * @param kaisyocd 開設略称コード
     * @param kaikenen 会計年度
     * @param exceptsm シミュレーションを除外するか
     */
    public void buildList(String kaisyocd, Integer kaikenen, boolean exceptsm) {
        buildList(kaisyocd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * 選択リストを作成する<br>
     * <p>
     * 回次情報を取得して選択リストを作成、選択アイテムの初期化を行う。<br>
     * また、回次取得済みの会計年度、開設略称コードの場合にはリスト作成を実施しない<br>
     * </p>
     * 
     * @param kaisyocd 開設略称コード
     * @param kaikenen 会計年度
     * @param yosanhno 回加算数
     * @param exceptsm シミュレーションを除外するか
     */
    public void buildList(String kaisyocd, Integer kaikenen, int yosanhno, boolean exceptsm) {
        // The key check is done before the fields are overwritten, because after that the
        // comparison would always be false.
        boolean isChangedKeyItem = isChangedKeyItem(kaisyocd, kaikenen);
        if (isChangedKeyItem || isChanged(yosanhno, exceptsm)) {
            this.kaikenen = kaikenen;
            this.kaisyocd = kaisyocd;
            this.yosanhno = yosanhno;
            this.exceptsm = exceptsm;

            // Only a key change fetches again; a change to yosanhno or exceptsm alone reuses the
            // cached yosanNo and ysnsimno.
            if (isChangedKeyItem) {
                setFindYosanInfo();
            }
            buildList();
        }
    }

    /**
     * setter<br>
     * 
     * @param kaisyocd 開設略称コード
     */
    public void setKaisyocd(String kaisyocd) {
        buildList(kaisyocd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * setter<br>
     * 
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        buildList(kaisyocd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * setter<br>
     * 
     * @param yosanhno 回加算数
     */
    public void setYosanhno(int yosanhno) {
        buildList(kaisyocd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * setter<br>
     * 
     * @param exceptsm シミュレーションを除外するか
     */
    public void setExceptsm(boolean exceptsm) {
        buildList(kaisyocd, kaikenen, yosanhno, exceptsm);
    }

    /**
     * setter<br>
     * 
     * @param kaikenen 会計年度
     * @param yosanhno 回加算数
     */
    public void setKaikenenYosanhno(Integer kaikenen, int yosanhno) {
        buildList(kaisyocd, kaikenen, yosanhno, exceptsm);
    }

    @Override
    public void clear() {
        // When the flag is on and items exist, clear selects the last item instead of emptying the
        // selection.
        this.initializeSelectedItem();
    }

    /**
     * 変更が発生したかチェック<br>
     * 
     * @param kaisyocd 開設略称コード
     * @param kaikenen 会計年度
     * @return true:各項目に変更があった場合
     */
    protected boolean isChangedKeyItem(String kaisyocd, Integer kaikenen) {
        boolean isChanged = false;
        // An empty stored code and an empty new code count as unchanged; a non-empty stored code
        // compared with null counts as changed.
        if (StringUtil.isEmpty(this.kaisyocd)) {
            isChanged |= StringUtil.notEmpty(kaisyocd);
        }
        else {
            isChanged |= !this.kaisyocd.equals(kaisyocd);
        }

        if (this.kaikenen == null) {
            isChanged |= kaikenen != null;
        }
        else {
            isChanged |= !this.kaikenen.equals(kaikenen);
        }

        return isChanged;
    }

    /**
     * 変更が発生したかチェック<br>
     * 
     * @param yosanhno 回加算数
     * @param exceptsm シミュレーションを除外するか
     * @return true:回加算数、シミュレーション除外指定に変更があった場合
     */
    protected boolean isChanged(int yosanhno, boolean exceptsm) {
        boolean isChanged = false;
        // The fields start at 0 and false, so a first call of buildList(null, null, 0, false)
        // finds no change and builds nothing.
        isChanged |= this.yosanhno != yosanhno;
        isChanged |= this.exceptsm != exceptsm;

        return isChanged;
    }

    /**
     * リスト構築を実行可能かチェック<br>
     * 
     * @return true:リスト構築が実行可能な場合
     */
    protected boolean isBuildList() {
        // A fetch needs both a non-empty kaisyocd and a non-null kaikenen.
        return StringUtil.notEmpty(kaisyocd) && kaikenen != null;
    }

    /**
     * 予算情報の取得を実行<br>
     */
    protected void setFindYosanInfo() {
        if (isBuildList()) {
            // The returned HKaiun is dereferenced without a null check.
            HKaiun hkaiun = HKaiunUtil.getHKaiun(kaisyocd, kaikenen);
            yosanNo = hkaiun.getYosanNo();
            ysnsimno = hkaiun.getYsnsimno();
        }
        else {
            // Clearing both numbers makes the next buildList produce an empty item list.
            yosanNo = null;
            ysnsimno = null;
        }
    }

    /**
     * 選択リストを作成<br>
     */
    protected void buildList() {
        List<SimpleBeanListItem<Integer>> beanList = new ArrayList<SimpleBeanListItem<Integer>>();

        if (yosanNo != null) {
            // Example: yosanNo=3 and yosanhno=1 with exceptsm off give items 0..4 (five items);
            // with exceptsm on and ysnsimno=1 they give 2..4.
            Integer startNo = 0;
            if (exceptsm) {
                startNo = ysnsimno + 1;
            }

            // The end bound is inclusive, and the list stays empty whenever the start is above
            // yosanNo+yosanhno.
            for (int i = startNo; i <= yosanNo + yosanhno; i++) {
                beanList.add(new SimpleBeanListItem<Integer>(i, HJYosanNoUtil.convertDisplayName(i)));
            }
        }

        this.setBeanList(beanList);
        // The selection is reset after setBeanList so that it matches the new items.
        initializeSelectedItem();
    }

    /**
     * 選択項目を初期化<br>
     * <p>
     * 初期化する設定、コンボボックスのアイテムがある場合はアイテムの最後を選択とする。<br>
     * コンボボックスのアイテムが存在しない場合、またはなしに設定に切り替えている場合はスーパークラスのclear()の処理を実行する
     * </p>
     */
    protected void initializeSelectedItem() {
        if (isInitSelectedLastItem() && this.getItemCount() > 0) {
            // The last item's index is the item count minus one; for five items that is index 4.
            this.setSelectedIndex(this.getItemCount() - 1);
        }
        else {
            super.clear();
        }
    }
}
