/*
 * Builds a combo box of department beans for a company code and a fiscal year, and loads the list
 * again only when either value actually changes. The constructor checks the system and operation
 * kubun values. From the operation kubun it fixes the era type and the bmnkgskn key that every
 * later lookup uses. setKaisyocd, setKaikenen and buildList(String, Integer) all go through
 * isChanged before the protected buildList queries HBumonUtil. The inner display type puts each
 * item's year, shown in that era, in front of its name.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 部門コンボボックスです。
 * kaisyocdとkaikenenが変更されたときに部門リストを組み立て直します。
 */
public class BumoncdComboBox extends BeanListComboBox<HBumon> {

    private static final long serialVersionUID = 5004979242745026883L;

    /**
     * Company code last used to build the list; an empty value makes buildList produce an empty
     * list.
     */
    private String kaisyocd;

    /**
     * Fiscal year last used to build the list; it may stay null and is passed to the lookup as it
     * is.
     */
    private Integer kaikenen;

    private String systemkn;

    /**
     * Read from the user environment under the operation kubun and passed to every department
     * lookup; eraType comes from the same kubun and is used only by the display type.
     */
    private String bmnkgskn;
    private DateUtil.EraType eraType;

    /**
     * {@link BumoncdComboBox}を生成します。
     *
     * @param systemkn システム区分
     * @param mangrKn  運用区分
     * @exception IllegalArgumentException 引数がnullまたは不正な値の場合
     */
    public BumoncdComboBox(String systemkn, String mangrKn) {
        super();
        // initialize runs before the argument checks and before eraType is set; this works because
        // the display type reads eraType only when an item is drawn.
        this.initialize();
        Assert.notNull(systemkn, "systemkn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(mangrKn, "mangrKn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        Assert.isTrue(KubunCommonCategory.SYSTEM.containsKubun(systemkn), "systemkn\u306b\u4e0d\u6b63\u306a\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059");
        Assert.isTrue(KubunCommonCategory.UNYOU.containsKubun(mangrKn), "mangrKn\u306b\u4e0d\u6b63\u306a\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059");
        this.systemkn = systemkn;
        // Needs the current user from UserManager to read bmnkgskn, so a user must be logged in
        // when the box is created.
        setEraTypeAndBmnkgsknByUnprp(KubunCommonCategory.UNYOU.getKubun(mangrKn));
    }

    /**
     * {@link BumoncdComboBox}を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setPropertyNameForDisplay("bmnnamR");
        this.setMappingToItemPropertyName("bumoncd");
        this.setMappingPropertyName("bumoncd");
        this.setDisplayType(new HBumonDisplayType());
    }

    /**
     * 運用区分から和暦種別とbmnkgsknを取得します。
     */
    protected void setEraTypeAndBmnkgsknByUnprp(Kubun mangrKn) {
        this.eraType = ExtendDateUtil.getEraFromUnprp(mangrKn);
        this.bmnkgskn = UserManager.get().getEnv().getString(mangrKn, "bmnkgskn");
    }

    /**
     * kaisyocdとkaikenenから部門リストを組み立てます。
     * 値が変わっていない場合は何もしません。
     *
     * @param kaisyocd   kaisyocd
     * @param kaikenen   kaikenen
     */
    public void buildList(String kaisyocd, Integer kaikenen) {
        // Unchanged values skip the service query; e.g. with kaisyocd "01" and kaikenen 2020
        // stored, setKaikenen(2020) does nothing, while setKaikenen(2021) stores 2021 and reloads.
        if (this.isChanged(kaisyocd, kaikenen)) {
            this.kaisyocd = kaisyocd;
            this.kaikenen = kaikenen;

            this.buildList();
        }
    }

    /**
     * kaisyocdを設定し、部門リストを組み立てます。
     *
     * @param kaisyocd kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {

        // Keeps the stored year, so a reload happens only if the company code differs.
        this.buildList(kaisyocd, this.kaikenen);
    }

    /**
     * kaikenenを設定し、部門リストを組み立てます。
     *
     * @param kaikenen kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.buildList(this.kaisyocd, kaikenen);
    }

    /**
     * kaisyocdとkaikenenが現在の値から変更されているかチェックします。
     *
     * @param kaisyocd kaisyocd
     * @param kaikenen kaikenen
     * @return 変更されている場合true
     */
    protected boolean isChanged(String kaisyocd, Integer kaikenen) {
        boolean isChanged = false;

        // An empty stored code counts as equal to any empty new code, so going from "" to null is
        // no change, while going from "01" to null is one.
        if (StringUtil.isEmpty(this.kaisyocd)) {
            isChanged |= StringUtil.notEmpty(kaisyocd);
        } else {
            isChanged |= (!this.kaisyocd.equals(kaisyocd));
        }

        // null against null counts as unchanged; otherwise Integer.equals compares the values.
        if (this.kaikenen == null) {
            isChanged |= (kaikenen != null);
        } else {
            isChanged |= (!this.kaikenen.equals(kaikenen));
        }

        return isChanged;
    }

    /**
     * 部門リストを組み立てます。kaisyocdが空の場合は空リストになります。
     */
    protected void buildList() {
        // Starts empty so that a missing company code clears the departments instead of keeping
        // the old ones; e.g. before any call, setKaikenen(2020) finds a change against the null
        // fields, and with kaisyocd still null the list set is empty.
        List<HBumon> hbumonList = new ArrayList<HBumon>();

        if (StringUtil.notEmpty(this.kaisyocd)) {
            hbumonList = HBumonUtil.getHBumonList(kaisyocd, kaikenen, this.bmnkgskn, this.systemkn);
        }

        this.setBeanList(hbumonList);
    }

    /**
     * コンボボックスの表示形式です。
     */
    public class HBumonDisplayType extends AbstractDisplayType<HBumon> {
        /**
         * Builds the label from the year of April 1 of kaikenen in the box's era type, wrapped by
         * the message pattern, then bmnnamR, and hands code and name to the inherited format; with
         * no kaikenen only the name is used.
         */
        @Override
        public String display(HBumon hbumon) {
            Assert.notNull(hbumon, "hbumon\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
            StringBuilder name = new StringBuilder();
            // 年度の4月1日から年表示を作り、名称の前に付ける
            if(hbumon.getKaikenen() != null){
                Date date = DateUtil.getDate(hbumon.getKaikenen(), 4, 1);
                name.append(MessageManager.getMessage("bumoncdcombobox.label.bracket",new Object[]{DateUtil.convertDateToYearString(date, eraType)}));
            }

            name.append(hbumon.getBmnnamR());
            return super.format(hbumon.getBumoncd(),name.toString());
        }
    }
}
