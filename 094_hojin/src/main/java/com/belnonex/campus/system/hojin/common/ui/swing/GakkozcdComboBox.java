/*
 * Builds a combo box of schools for a given hjnsyskn value, optionally limited to a list of school
 * codes. It loads the list once in the constructor through HGkkozUtil. Items show koznamR and map
 * under gakkozcd.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.hojin.hgkkoz.util.HGkkozUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.util.List;

/**
 * 学校コンボボックスです。
 *
 */
public class GakkozcdComboBox extends BeanListComboBox<HGkkoz> {

    private static final long serialVersionUID = 4867188031403328071L;

    /**
     * {@link GakkozcdComboBox}を生成します。
     *
     * @param hjnsyskn hjnsyskn
     */
    public GakkozcdComboBox(String hjnsyskn) {
        super();
        this.initialize();
        // Both constructors set up display and mapping first, then reject through Assert a null
        // hjnsyskn or one outside the HJNSYSKN category, before any lookup.
        Assert.notNull(hjnsyskn, "hjnsyskn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(KubunHojinCategory.HJNSYSKN.containsKubun(hjnsyskn), "hjnsyskn\u306b\u4e0d\u6b63\u306a\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059");
        // The one-argument form passes no school code list.
        this.buildList(hjnsyskn, null);
    }

    /**
     * {@link GakkozcdComboBox}を生成します。
     *
     * @param hjnsyskn hjnsyskn
     * @param gakkozcdList gakkozcdList
     */
    public GakkozcdComboBox(String hjnsyskn, List<String> gakkozcdList) {
        super();
        this.initialize();
        Assert.notNull(hjnsyskn, "hjnsyskn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(KubunHojinCategory.HJNSYSKN.containsKubun(hjnsyskn), "hjnsyskn\u306b\u4e0d\u6b63\u306a\u5024\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059");
        this.buildList(hjnsyskn, gakkozcdList);
    }

    /**
     * {@link GakkozcdComboBox}を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.setPropertyNameForDisplay("koznamR");
        this.setMappingPropertyName("gakkozcd");
        this.setMappingToItemPropertyName("gakkozcd");
    }

    /**
     * 学校リストを取得してコンボボックスにセットします。
     */
    protected void buildList(String hjnsyskn , List<String> gakkozcdList) {
        // Replaces the whole list; nothing in this class calls it again after construction, so
        // reloading needs another call to it.
        this.setBeanList(HGkkozUtil.getHGkkozList(hjnsyskn , gakkozcdList));
    }

}
