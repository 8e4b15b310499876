/*
 * Combo box listing HUnkmk items, displayed by ukanamR and mapped by unkamkcd. The filters (system
 * kind, setting kind and the optional naibthkn, shrsknkns and mbrkmkkn) are fixed at construction,
 * and systemkn and ukmkgskn must be non-null valid values. The list is built only when a company
 * code is set through setKaisyocd or buildList and differs from the previous one. Until then, and
 * for an empty company code, the list stays empty.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * 科目コード選択コンボボックスです。<br/>
 * 会社コードがセットされた時点で一覧を生成します。
 */
public class UnkamkcdComboBox extends BeanListComboBox<HUnkmk> {

    private static final long serialVersionUID = -262889086963686392L;

    /**
     * Company code of the current list, updated only when buildList(String) detects a change.
     */
    private String kaisyocd;

    private String naibthkn;

    private String[] shrsknkns;

    private String mbrkmkkn;
    /**
     * システム区分
     */
    private String systemkn;

    private String ukmkgskn;

    /**
     * コンストラクタです。
     * 
     * @param systemkn システム区分
     * @param ukmkgskn 
     */
    public UnkamkcdComboBox(String systemkn, String ukmkgskn) {
        this(null, null, null, systemkn, ukmkgskn);
    }

    /**
     * コンストラクタです。
     * 
     * @param naibthkn 
     * @param systemkn システム区分
     * @param ukmkgskn 
     */
    public UnkamkcdComboBox(String naibthkn, String systemkn, String ukmkgskn) {
        this(naibthkn, null, null, systemkn, ukmkgskn);
    }
    
    /**
     * コンストラクタです。
     * 
     * @param shrsknkns 
     * @param mbrkmkkn 
     * @param systemkn システム区分
     * @param ukmkgskn 
     */
    public UnkamkcdComboBox(String[] shrsknkns, String mbrkmkkn, String systemkn, String ukmkgskn) {
        this(null, shrsknkns, mbrkmkkn, systemkn, ukmkgskn);
    }

    /**
     * initialize runs before the argument checks, so display and mapping settings are applied even
     * if a check then rejects the arguments.
     */
    public UnkamkcdComboBox(String naibthkn, String[] shrsknkns, String mbrkmkkn, String systemkn, String ukmkgskn) {
        super();
        initialize();
        Assert.notNull(systemkn, "systemknにnullを指定することはできません");
        Assert.notNull(ukmkgskn, "ukmkgsknにnullを指定することはできません");
        // systemkn must belong to the SYSTEM category and ukmkgskn to the SETTEIKN category.
        Assert.isTrue(KubunCommonCategory.SYSTEM.containsKubun(systemkn), "systemknに不正な値が指定されています");
        Assert.isTrue(KubunHojinCategory.SETTEIKN.containsKubun(ukmkgskn), "ukmkgsknに不正な値が指定されています");
        this.naibthkn = naibthkn;
        this.shrsknkns = shrsknkns;
        this.mbrkmkkn = mbrkmkkn;
        this.systemkn = systemkn;
        this.ukmkgskn = ukmkgskn;
    }


    protected void initialize() {
        // コンポーネント表示設定
        setSize(new Dimension(HJConst.COMBO_WIDTH_3
                .getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                .getIntValue()));

        // プルダウンの項目に表示させるプロパティ名をセットします。
        setPropertyNameForDisplay("ukanamR");
        // マッピング対象のプロパティをセットします。
        setMappingToItemPropertyName("unkamkcd");
        setMappingPropertyName("unkamkcd");
    }

    /**
     * リスト一覧を生成します。
     * kaisyocdが変更された場合はbuildListを呼び出します。
     * 
     * @param kaisyocd 会社コード
     */
    public void buildList(String kaisyocd) {
        // The list is rebuilt only on a change, so setting the same company code again keeps the
        // current list and selection state.
        if (isChanged(kaisyocd)) {
            this.kaisyocd = kaisyocd;
            buildList();
        }
    }

    /**
     * 会社コードをセットします。
     * 
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        buildList(kaisyocd);
    }

    /**
     * 会社コードが変更されたかを判定します。<br/>
     * 会社コードが変更された場合にtrueを返します。
     * 
     * @param kaisyocd 
     * @return 
     */
    protected boolean isChanged(String kaisyocd) {
        // Examples: stored null and new "" gives false, so nothing is rebuilt; stored "A" and new
        // "A" gives false; stored "A" and new null gives true, and the list is rebuilt empty.
        if (StringUtil.isEmpty(this.kaisyocd)) {
            return StringUtil.notEmpty(kaisyocd);
        }
        return !this.kaisyocd.equals(kaisyocd);
    }

    /**
     * 科目のリストデータをセットします。
     */
    protected void buildList() {
        // Without a company code the combo box receives an empty list rather than keeping the old
        // one.
        List<HUnkmk> hunkmkList = new ArrayList<HUnkmk>();
        if (StringUtil.notEmpty(this.kaisyocd)) {
            // The current company code and all filters fixed at construction are passed to
            // HUnkmkUtil on each rebuild.
            hunkmkList = HUnkmkUtil.getHUnkmkList(
                    kaisyocd, naibthkn, shrsknkns, mbrkmkkn, ukmkgskn, systemkn);
        }

        setBeanList(hunkmkList);
    }
}
