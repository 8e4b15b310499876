package com.belnonex.campus.system.kaike.shar.kktb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未払い伝票付替‐伝票選択 検索リクエストデータ.
 */
public class SharKktbFindDenpyoRequest implements Serializable, ParamSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5341280339097892005L;

    /**
     * 区分情報.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 起稿年度
     */
    private Integer kaikenen;

    /**
     * 伝票起稿日From
     */
    private Date denpyodyFrom;

    /**
     * 伝票起稿日To
     */
    private Date denpyodyTo;

    /**
     * 伝票種別コード
     */
    private String dnpsbtcd;

    /**
     * 伝票番号条件
     */
    private Integer denpyonoMode;

    /**
     * 伝票番号
     */
    private String denpyono;

    /**
     * 伝票番号
     */
    private String denpyonoSingle;

    /**
     * 伝票番号「リスト条件」
     */
    private String[] denpyonos = new String[0];

    /**
     * 伝票番号「前方一致条件」Form
     */
    private String denpyonoFrom;

    /**
     * 伝票番号「前方一致条件」To
     */
    private String denpyonoTo;

    /**
     * 伝票分類コード
     */
    private String dnpbricd;

    /**
     * 伝票状況コード
     */
    private String[] dnpjyokns = new String[0];

    /**
     * 主単位条件
     */
    private Integer shtanicdMode;

    /**
     * 主単位コード
     */
    private String shtanicd;

    /**
     * 支払先コード
     */
    private String siharacd;

    /**
     * 支払先コード
     */
    private String siharacdSingle;

    /**
     * 支払先コード「リスト条件」
     */
    private String[] siharacds = new String[0];

    /**
     * 支払先コード「前方一致条件」Form
     */
    private String siharacdFrom;

    /**
     * 支払先コード「前方一致条件」To
     */
    private String siharacdTo;

    /**
     * 金融コード
     */
    private String kinyuucd;

    /**
     * 未払い略称
     */
    private String mibarikn;

    /**
     * 運転資金勘定コード
     */
    private String unkamkcd;

    /**
     * 支払条件コード
     */
    private String[] shrjyokns = new String[0];

    /**
     * 伝票種別 略称
     */
    private String dsbkgskn;

    /**
     * 伝票分類 略称
     */
    private String ukmkgskn;

    /**
     * 部門 略称
     */
    private String bmnkgskn;

    /**
     * 機能種別 略称
     */
    private String kngnstkn;

    /**
     * 推進チーム コード
     */
    private List<String> yakuwacdList = new ArrayList<String>();

    /**
     * 起票者 氏名
     */
    private String kinounam;

    /**
     * システム略称
     */
    private String systemkn;

    /**
     * 未払い勘定科目略称
     */
    private String mbrkmkkn;

    /**
     * @return kaisyocd kaisyocd を戻します。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd kaisyocd を設定。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return kaikenen kaikenen を戻します。
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen kaikenen を設定。
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return denpyodyFrom denpyodyFrom を戻します。
     */
    public Date getDenpyodyFrom() {
        // Returns the stored Date instance itself, so changes made through it alter this request.
        return denpyodyFrom;
    }

    /**
     * @param denpyodyFrom denpyodyFrom を設定。
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * @return denpyodyTo denpyodyTo を戻します。
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * @param denpyodyTo denpyodyTo を設定。
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * @return dnpsbtcd dnpsbtcd を戻します。
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * @param dnpsbtcd dnpsbtcd を設定。
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * @return denpyonoMode denpyonoMode を戻します。
     */
    public Integer getDenpyonoMode() {
        // This is a boxed Integer and is null when unset. The values it may take are not checked
        // in this bean.
        return denpyonoMode;
    }

    /**
     * @param denpyonoMode denpyonoMode を設定。
     */
    public void setDenpyonoMode(Integer denpyonoMode) {
        this.denpyonoMode = denpyonoMode;
    }

    /**
     * @return denpyono denpyono を戻します。
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * @param denpyono denpyono を設定。
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * @return denpyonoSingle denpyonoSingle を戻します。
     */
    public String getDenpyonoSingle() {
        return denpyonoSingle;
    }

    /**
     * @param denpyonoSingle denpyonoSingle を設定。
     */
    public void setDenpyonoSingle(String denpyonoSingle) {
        this.denpyonoSingle = denpyonoSingle;
    }

    /**
     * @return denpyonos denpyonos を戻します。
     */
    public String[] getDenpyonos() {
        // Returns the array itself, not a copy. It starts as an empty array.
        return denpyonos;
    }

    /**
     * @param denpyonos denpyonos を設定。
     */
    public void setDenpyonos(String[] denpyonos) {
        // Stores the array reference. Null is accepted and replaces the empty default.
        this.denpyonos = denpyonos;
    }

    /**
     * @return denpyonoFrom denpyonoFrom を戻します。
     */
    public String getDenpyonoFrom() {
        return denpyonoFrom;
    }

    /**
     * @param denpyonoFrom denpyonoFrom を設定。
     */
    public void setDenpyonoFrom(String denpyonoFrom) {
        this.denpyonoFrom = denpyonoFrom;
    }

    /**
     * @return denpyonoTo denpyonoTo を戻します。
     */
    public String getDenpyonoTo() {
        return denpyonoTo;
    }

    /**
     * @param denpyonoTo denpyonoTo を設定。
     */
    public void setDenpyonoTo(String denpyonoTo) {
        this.denpyonoTo = denpyonoTo;
    }

    /**
     * @return dnpbricd dnpbricd を戻します。
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * @param dnpbricd dnpbricd を設定。
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * @return dnpjyokns dnpjyokns を戻します。
     */
    public String[] getDnpjyokns() {
        // Returns the array itself. It is empty by default and null only after setDnpjyokns(null).
        return dnpjyokns;
    }

    /**
     * @param dnpjyokns dnpjyokns を設定。
     */
    public void setDnpjyokns(String[] dnpjyokns) {
        this.dnpjyokns = dnpjyokns;
    }

    /**
     * @return shtanicdMode shtanicdMode を戻します。
     */
    public Integer getShtanicdMode() {
        return shtanicdMode;
    }

    /**
     * @param shtanicdMode shtanicdMode を設定。
     */
    public void setShtanicdMode(Integer shtanicdMode) {
        this.shtanicdMode = shtanicdMode;
    }

    /**
     * @return shtanicd shtanicd を戻します。
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * @param shtanicd shtanicd を設定。
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * @return siharacd siharacd を戻します。
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * @param siharacd siharacd を設定。
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * @return siharacdSingle siharacdSingle を戻します。
     */
    public String getSiharacdSingle() {
        return siharacdSingle;
    }

    /**
     * @param siharacdSingle siharacdSingle を設定。
     */
    public void setSiharacdSingle(String siharacdSingle) {
        this.siharacdSingle = siharacdSingle;
    }

    /**
     * @return siharacds siharacds を戻します。
     */
    public String[] getSiharacds() {
        return siharacds;
    }

    /**
     * @param siharacds siharacds を設定。
     */
    public void setSiharacds(String[] siharacds) {
        // Stores the reference. Null is accepted, and isSiharaisakiPropSet treats it like an empty
        // array.
        this.siharacds = siharacds;
    }

    /**
     * @return siharacdFrom siharacdFrom を戻します。
     */
    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    /**
     * @param siharacdFrom siharacdFrom を設定。
     */
    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    /**
     * @return siharacdTo siharacdTo を戻します。
     */
    public String getSiharacdTo() {
        return siharacdTo;
    }

    /**
     * @param siharacdTo siharacdTo を設定。
     */
    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    /**
     * @return kinyuucd kinyuucd を戻します。
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * @param kinyuucd kinyuucd を設定。
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * @return mibarikn mibarikn を戻します。
     */
    public String getMibarikn() {
        return mibarikn;
    }

    /**
     * @param mibarikn mibarikn を設定。
     */
    public void setMibarikn(String mibarikn) {
        this.mibarikn = mibarikn;
    }

    /**
     * @return unkamkcd unkamkcd を戻します。
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * @param unkamkcd unkamkcd を設定。
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * @return shrjyokns shrjyokns を戻します。
     */
    public String[] getShrjyokns() {
        // Returns the array itself. It is empty by default, so callers can read its length without
        // a null check unless null was set.
        return shrjyokns;
    }

    /**
     * @param shrjyokns shrjyokns を設定。
     */
    public void setShrjyokns(String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    /**
     * @return dsbkgskn dsbkgskn を戻します。
     */
    public String getDsbkgskn() {
        return dsbkgskn;
    }

    /**
     * @param dsbkgskn dsbkgskn を設定。
     */
    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    /**
     * @return ukmkgskn ukmkgskn を戻します。
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * @param ukmkgskn ukmkgskn を設定。
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * @return bmnkgskn bmnkgskn を戻します。
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * @param bmnkgskn bmnkgskn を設定。
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * @return kngnstkn kngnstkn を戻します。
     */
    public String getKngnstkn() {
        return kngnstkn;
    }

    /**
     * @param kngnstkn kngnstkn を設定。
     */
    public void setKngnstkn(String kngnstkn) {
        this.kngnstkn = kngnstkn;
    }

    /**
     * @return yakuwacdList yakuwacdList を戻します。
     */
    public List<String> getYakuwacdList() {
        // Returns the live list, which starts empty, so callers can add codes without calling the
        // setter.
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList yakuwacdList を設定。
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Replaces the list reference without copying it. Null is accepted and is then returned by
        // the getter.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return kinounam kinounam を戻します。
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam kinounam を設定。
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, which is created empty with the object. There is no setter, so
        // entries are added through this returned reference.
        return kubun;
    }

    /**
     * 支払先コードに関連するプロパティがセットされているかを判定する。
     * @return セットされている場合にtrue
     */
    public boolean isSiharaisakiPropSet() {
        // Each check below uses |=, which does not short-circuit, so every getter runs even after
        // one returns true. The result is true if any one of them is set. For example,
        // siharacdFrom "A" alone gives true, while all blank with an empty siharacds gives false.
        boolean setProp = false;
        // Only siharacd, siharacdFrom, siharacdTo and a non-empty siharacds count. siharacdSingle
        // is not checked, so setting only that field still yields false.
        setProp |= StringUtil.notEmpty(getSiharacd());
        setProp |= StringUtil.notEmpty(getSiharacdFrom());
        setProp |= StringUtil.notEmpty(getSiharacdTo());
        // The null test guards the length read, because setSiharacds(null) is allowed. The default
        // empty array counts as not set.
        setProp |= getSiharacds() != null && getSiharacds().length > 0;
        return setProp;
    }

    /**
     * 支払先コードに関連するプロパティ + 運転資金勘定コード がセットされているかを判定する。
     * @return セットされている場合にtrue
     */
    public boolean isSiharaisakiKamokuPropSet() {
        // True when any payee property is set or unkamkcd is not empty. The || skips the unkamkcd
        // check once the payee check is true.
        return isSiharaisakiPropSet() || StringUtil.notEmpty(getUnkamkcd());
    }

    /**
     * 支払先コードに関連するプロパティ + 金融コード がセットされているかを判定する。
     * @return セットされている場合にtrue
     */
    public boolean isSiharaisakiKinyuuPropSet() {
        // Same as the check above, with kinyuucd in place of unkamkcd; for example, kinyuucd alone
        // gives true.
        return isSiharaisakiPropSet() || StringUtil.notEmpty(getKinyuucd());
    }

    /**
     * @return systemkn systemkn を戻します。
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn systemkn を設定。
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return mbrkmkkn mbrkmkkn を戻します。
     */
    public String getMbrkmkkn() {
        return mbrkmkkn;
    }

    /**
     * @param mbrkmkkn mbrkmkkn を設定。
     */
    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }

}
