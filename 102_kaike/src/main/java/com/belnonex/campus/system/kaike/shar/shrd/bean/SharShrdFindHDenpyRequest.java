package com.belnonex.campus.system.kaike.shar.shrd.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支払方法指定バッチ更新情報登録用の伝票の検索条件モデル。
 * 
 */
public class SharShrdFindHDenpyRequest implements Serializable, ParamSettable {

    /**
     * HashMap whose get prints a line to standard output whenever the key is absent, then returns
     * the normal HashMap result. Only get is overridden, so getOrDefault, containsKey and
     * iteration produce no output.
     */
    @SuppressWarnings("serial")
    public static final class DebugMap<K, V> extends HashMap<K, V> {
        @Override
        public V get(Object key) {
            // This uses containsKey rather than a null check. A key mapped to null counts as
            // present and prints nothing, while a missing key prints, even though both lookups
            // return null.
            if (!super.containsKey(key)) {
                System.out.printf("◆◆！！！！！！！持ってません！！[%s]\n", key);
            }
            // The lookup result itself is exactly what HashMap returns; the class only adds the
            // trace output above.
            return super.get(key);
        }
    }

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -1974327558260119182L;

    /**
     * 会社コード.
     */
    private String kaisyocd;

    /**
     * 伝票番号(検索用).
     */
    private String denpyono;

    /**
     * 伝票番号(単一).
     */
    private String denpyonoSingle;

    /**
     * 伝票番号(複数).
     */
    private String[] denpyonos = new String[] {};

    /**
     * 伝票番号(範囲自)
     */
    private String denpyonoFrom;

    /**
     * 伝票番号(範囲至)
     */
    private String denpyonoTo;
    /**
     * 手入力コード
     */
    private String shtanicd;
    /**
     * 未払金区分.
     */
    private String mibarikn;

    /**
     * 学校コード
     */
    private String gakkozcd;

    /**
     * 支払条件
     */
    private String[] shrjyokns;

    /**
     * 伝票予定日
     */
    private Date denpyody;

    /**
     * 起案部門
     */
    private String ukmkgskn;
    /**
     * 伝票部門
     */
    private String bmnkgskn;

    /**
     * 検収部門
     */
    private String kngnstkn;

    /**
     * 伝票作成部署
     */
    private String dsbkgskn;
    /**
     * 役割コード（権限リスト）
     */
    private List<String> yakuwacdList = new ArrayList<String>();

    /**
     * 機能区分名
     */
    private String kinounam;

    /**
     * システム
     */
    private String systemkn;

    /**
     * 科目（MCI）
     */
    private String mbrkmkkn;

    /**
     * 区分リスト
     */
    private Map<String, Map<String, String>> kubun = new DebugMap<String, Map<String, String>>();

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd
     *            セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return denpyono
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * @param denpyono
     *            セットする denpyono
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * @return denpyonoSingle
     */
    public String getDenpyonoSingle() {
        return denpyonoSingle;
    }

    /**
     * @param denpyonoSingle
     *            セットする denpyonoSingle
     */
    public void setDenpyonoSingle(String denpyonoSingle) {
        this.denpyonoSingle = denpyonoSingle;
    }

    /**
     * 伝票番号(複数)を返します。
     * 
     * @return 伝票番号(複数)
     */
    public String[] getDenpyonos() {
        // Defaults to an empty array, not null, so callers can loop over it without a check unless
        // setDenpyonos stores null. The array itself is returned, so writing to its elements
        // changes this request.
        return denpyonos;
    }

    /**
     * 伝票番号(複数)を設定します。
     * 
     * @param denpyonos
     *            伝票番号(複数)
     */
    public void setDenpyonos(String[] denpyonos) {
        // Keeps the caller's array reference, so later changes the caller makes to that array show
        // up in this request.
        this.denpyonos = denpyonos;
    }

    /**
     * @return denpyonoFrom
     */
    public String getDenpyonoFrom() {
        return denpyonoFrom;
    }

    /**
     * @param denpyonoFrom
     *            セットする denpyonoFrom
     */
    public void setDenpyonoFrom(String denpyonoFrom) {
        this.denpyonoFrom = denpyonoFrom;
    }

    /**
     * @return denpyonoTo
     */
    public String getDenpyonoTo() {
        return denpyonoTo;
    }

    /**
     * @param denpyonoTo
     *            セットする denpyonoTo
     */
    public void setDenpyonoTo(String denpyonoTo) {
        this.denpyonoTo = denpyonoTo;
    }

    /**
     * shtanicdを返します。
     * 
     * @return shtanicd
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * shtanicdを設定します。
     * 
     * @param shtanicd
     *            shtanicd
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * mibarikn
     * 
     * @return mibarikn
     */
    public String getMibarikn() {
        return mibarikn;
    }

    /**
     * mibarikn
     * 
     * @param mibarikn
     *            mibarikn
     */
    public void setMibarikn(String mibarikn) {
        this.mibarikn = mibarikn;
    }

    /**
     * @return gakkozcd
     */
    public String getGakkozcd() {
        return gakkozcd;
    }

    /**
     * @param gakkozcd
     *            セットする gakkozcd
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * @return shrjyokns
     */
    public String[] getShrjyokns() {
        // Unlike denpyonos, this field starts as null when never set, so callers must check it
        // before looping.
        return shrjyokns;
    }

    /**
     * @param shrjyokns
     *            セットする shrjyokns
     */
    public void setShrjyokns(String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    /**
     * @return denpyody
     */
    public Date getDenpyody() {
        // Stored and returned without going through HJObjectUtil.getClone, unlike the Date
        // accessors in SharShmpResponse. A caller that changes the returned Date changes this
        // criterion.
        return denpyody;
    }

    /**
     * @param denpyody
     *            セットする denpyody
     */
    public void setDenpyody(Date denpyody) {
        this.denpyody = denpyody;
    }

    /**
     * ukmkgskn
     * 
     * @return ukmkgskn ukmkgskn
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * ukmkgskn
     * 
     * @param ukmkgskn
     *            ukmkgskn
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * bmnkgskn
     * 
     * @return bmnkgskn bmnkgskn
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * bmnkgskn
     * 
     * @param bmnkgskn
     *            bmnkgskn
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * kngnstkn
     * 
     * @return kngnstkn kngnstkn
     */
    public String getKngnstkn() {
        return kngnstkn;
    }

    /**
     * kngnstkn
     * 
     * @param kngnstkn
     *            kngnstkn
     */
    public void setKngnstkn(String kngnstkn) {
        this.kngnstkn = kngnstkn;
    }

    /**
     * dsbkgskn
     * 
     * @return dsbkgskn dsbkgskn
     */
    public String getDsbkgskn() {
        return dsbkgskn;
    }

    /**
     * dsbkgskn
     * 
     * @param dsbkgskn
     *            dsbkgskn
     */
    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    /**
     * 役割コード（権限リスト）を返します。
     *
     * @return 役割コード（権限リスト）
     */
    public List<String> getYakuwacdList() {
        // Starts as an empty ArrayList and is returned as is, so callers can add role codes
        // directly. setYakuwacdList may replace it with another list or with null.
        return yakuwacdList;
    }

    /**
     * 役割コード（権限リスト）を設定します。
     * 
     * @param yakuwacdList
     *            役割コード（権限リスト）
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能区分名を返します。
     *
     * @return 機能区分名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能区分名を設定します。
     * 
     * @param kinounam
     *            機能区分名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * systemknを返します。
     *
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * systemknを設定します。
     * 
     * @param systemkn
     *            systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * mbrkmkknを返します。
     *
     * @return mbrkmkkn
     */
    public String getMbrkmkkn() {
        return mbrkmkkn;
    }

    /**
     * mbrkmkknを設定します。
     * 
     * @param mbrkmkkn
     *            mbrkmkkn
     */
    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }

    /**
     * kubunを返します。
     *
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter. The map is always the DebugMap created with this request, and
        // callers fill it through this reference. Any lookup with a missing key prints to standard
        // output.
        return kubun;
    }

}
