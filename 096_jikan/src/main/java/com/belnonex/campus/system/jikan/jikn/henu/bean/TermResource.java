/*
 * Holds a class time slot made of 履修年度 and the 期間, 曜日, 隔週 and 時限 codes, and gives it value
 * semantics. Raw code pairs become Kikan or Jigen objects only when both codes are present and
 * belong to their 区分 category. equals compares properties by name through PropertyUtil, using
 * names from the overridable createPropertyNames, which are cached per instance. hashCode combines
 * the seven raw fields.
 */
package com.belnonex.campus.system.jikan.jikn.henu.bean;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.jikan.util.PropertyMap;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.util.Jigen;
import com.belnonex.campus.system.jikan.util.Kikan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ターム区分Bean
 */
public class TermResource implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2148194182762602106L;

    /** 履修年度 */
    private Integer risyunen;

    /** 期間区分 */
    private String kikankn;

    /** 期間前後区分 */
    private String kzengokn;

    /** 曜日区分 */
    private String yobikn;

    /** 隔週区分 */
    private String kaksyukn;

    /** 時限区分 */
    private String jigenkn;

    /** 時間前後区分 */
    private String jzengokn;

    /** プロパティ名リスト */
    private final List<String> propertyNameList = new ArrayList<String>();

    /**
     * 引数のないコンストラクタ
     */
    public TermResource() {

    }

    /**
     * 引数付きコンストラクタ
     * 
     * @param risyunen
     *            履修年度
     * @param kikankn
     *            期間区分
     * @param kzengokn
     *            期間前後区分
     * @param yobikn
     *            曜日区分
     * @param kaksyukn
     *            隔週区分
     * @param jigenkn
     *            時限区分
     * @param jzengokn
     *            時間前後区分
     */
    public TermResource(Integer risyunen, String kikankn, String kzengokn, String yobikn, String kaksyukn, String jigenkn, String jzengokn) {
        // Because the constructor goes through the setters, the 隔週区分 default applies here too: a
        // null or empty kaksyukn argument stores the 通常授業 value.
        this();
        this.setRisyunen(risyunen);
        this.setKikankn(kikankn);
        this.setKzengokn(kzengokn);
        this.setYobikn(yobikn);
        this.setKaksyukn(kaksyukn);
        this.setJigenkn(jigenkn);
        this.setJzengokn(jzengokn);
    }

    /**
     * 時限区分を取得
     * 
     * @return 時限区分
     */
    public String getJigenkn() {
        return this.jigenkn;
    }

    /**
     * 時限区分を設定
     * 
     * @param param
     *            時限区分
     */
    public void setJigenkn(String param) {
        this.jigenkn = param;
    }

    /**
     * 時間前後区分を取得
     * 
     * @return 時間前後区分
     */
    public String getJzengokn() {
        return this.jzengokn;
    }

    /**
     * 時間前後区分を設定
     * 
     * @param param
     *            時間前後区分
     */
    public void setJzengokn(String param) {
        this.jzengokn = param;
    }

    /**
     * 隔週区分を取得
     * 
     * @return 隔週区分
     */
    public String getKaksyukn() {
        return this.kaksyukn;
    }

    /**
     * 隔週区分を設定。未設定の場合、通常授業をデフォルトに設定
     * 
     * @param param
     *            隔週区分
     */
    public void setKaksyukn(String param) {
        // Values that StringUtil.isEmpty reports as empty are replaced with the value of
        // KubunJikan.EX_KAKUZENGO_TSUJYO; any other value is stored unchanged, without a category
        // check.
        if (StringUtil.isEmpty(param)) {
            this.kaksyukn = KubunJikan.EX_KAKUZENGO_TSUJYO.getValue();
        } else {
            this.kaksyukn = param;
        }
    }

    /**
     * 期間区分を取得
     * 
     * @return 期間区分
     */
    public String getKikankn() {
        return this.kikankn;
    }

    /**
     * 期間区分を設定
     * 
     * @param param
     *            期間区分
     */
    public void setKikankn(String param) {
        this.kikankn = param;
    }

    /**
     * 期間前後区分を取得
     * 
     * @return 期間前後区分
     */
    public String getKzengokn() {
        return this.kzengokn;
    }

    /**
     * 期間前後区分を設定
     * 
     * @param param
     *            期間前後区分
     */
    public void setKzengokn(String param) {
        this.kzengokn = param;
    }

    /**
     * 履修年度を取得
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     * 履修年度を設定
     * 
     * @param param
     *            履修年度
     */
    public void setRisyunen(Integer param) {
        this.risyunen = param;
    }

    /**
     * 曜日区分を取得
     * 
     * @return 曜日区分
     */
    public String getYobikn() {
        return this.yobikn;
    }

    /**
     * 曜日区分を設定
     * 
     * @param param
     *            曜日区分
     */
    public void setYobikn(String param) {
        this.yobikn = param;
    }

    /**
     * 定義した各プロパティの設定値を文字列形式に変換して返す。
     * Bean のクラス名、プロパティ名、および値を含む文字列を返す。 フォーマットは利用を支援するBuilder・Utilクラスの実装に依存する。
     * 
     * @return 対象Bean がもつプロパティとその値を持つ文字列
     */
    public String toString() {
        // Uses the runtime class name, so subclasses print their own name, followed by a
        // PropertyMap of the bean.
        return String.format("%s[%s]", this.getClass().getName(), new PropertyMap(this));
    }

    /**
     * 時間を取得
     * 
     * @return 時間
     */
    public Jigen getJigen() {
        // Returns a Jigen only when both codes are non-empty and belong to JIGEN and JIKANZENGO;
        // for example, a valid jigenkn with an empty jzengokn gives null.
        if (!StringUtil.isEmpty(getJigenkn()) && !StringUtil.isEmpty(getJzengokn())
            && KubunKyomuCategory.JIGEN.containsKubun(getJigenkn()) && KubunKyomuCategory.JIKANZENGO.containsKubun(getJzengokn())) {
            return new Jigen(getJigenkn(), getJzengokn());
        } else {
            return null;
        }
    }

    /**
     * 期間を取得
     * 
     * @return 期間
     */
    public Kikan getKikan() {
        // Same rule for 期間: kikankn must be in KIKAN and kzengokn in KIKANZENGO, otherwise the
        // result is null.
        if (!StringUtil.isEmpty(getKikankn()) && !StringUtil.isEmpty(getKzengokn())
            && KubunKyomuCategory.KIKAN.containsKubun(getKikankn()) && KubunKyomuCategory.KIKANZENGO.containsKubun(getKzengokn())) {
            return new Kikan(getKikankn(), getKzengokn());
        } else {
            return null;
        }
    }

    /**
     * 等価判定。
     * 基準には、createPropertyNamesが返すプロパティが使用される。
     * 
     * @param other
     *            比較対象となるオブジェクト
     * @return 同等であれば true、それ以外はfalse
     */
    public boolean equals(Object other) {
        // Any TermResource subclass passes this check; the property names come from this object
        // and are read from other by those names.
        if (!(other instanceof TermResource)) {
            return false;
        }
        // The default names include kikan and jigen, which have no field of their own and come
        // from getKikan and getJigen. The derived objects are therefore compared, and when both
        // sides are null, EqualsBuilder counts that property as equal.
        List<String> pNames = getPropertyNames();
        EqualsBuilder builder = new EqualsBuilder();
        for (String pName : pNames) {
            // EqualsBuilder stays false after the first mismatch, so the result is true only if
            // every listed property matches.
            builder = builder.append(PropertyUtil.getProperty(this, pName, Object.class),
                PropertyUtil.getProperty(other, pName, Object.class));
        }
        return builder.isEquals();
    }

    /**
     * 等価判定の組み込みに使用するプロパティ名を取得。
     * 
     * @return 等価判定の組み込みに使用するプロパティ名のリスト
     */
    private List<String> getPropertyNames() {
        // The list is filled on first use. If an override of createPropertyNames returns an empty
        // array, the list stays empty, is rebuilt on each call, and equals returns true for any
        // TermResource.
        if (propertyNameList.isEmpty()) {
            propertyNameList.addAll(Arrays.asList(createPropertyNames()));
        }
        return propertyNameList;
    }

    /**
     * 等価判定の組み込みに使用するプロパティ名を取得。
     * サブクラスでequalsを組み込む際には、サブクラスの判定に必要なプロパティ名を返すようにオーバーライドする。
     * 
     * @return 等価判定の組み込みに使用するプロパティ名
     */
    protected String[] createPropertyNames() {
        return new String[] {"risyunen", "kikan", "yobikn","kaksyukn", "jigen"};
    }

    /**
     * ハッシュコードの生成。
     * 履修年度、期間区分、期間前後区分、曜日区分、隔週区分、時限区分、時間前後区分から計算する。
     * 
     * @return ハッシュコード値
     */
    public int hashCode() {
        // Appends the seven raw fields through their getters in a fixed order; changing that order
        // changes every hash value.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.append(getRisyunen()).append(getKikankn()).append(getKzengokn()).append(getYobikn()).append(getKaksyukn())
            .append(getJigenkn()).append(getJzengokn()).toHashCode();
    }
}
