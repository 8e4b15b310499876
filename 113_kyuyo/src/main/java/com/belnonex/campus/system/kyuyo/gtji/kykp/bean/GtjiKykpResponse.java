package com.belnonex.campus.system.kyuyo.gtji.kykp.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One printed row per staff member. The identity and grade fields come from the constructor, while
 * the amount fields start null and are filled by setters afterwards. There is no no-argument
 * constructor.
 */
public class GtjiKykpResponse implements Serializable {

    /**
     * Equals the number of break-key parameters in the constructor, so a list built there never
     * holds more than six entries. setBreakKey does not check this limit.
     */
    public static final int MAX_KEY = 6;
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3672169025967313910L;
    private Integer kojinId;
    private Integer kyosyoid;
    private String kysykNo;
    private String shimeiC;
    private String shimeiK;
    private String gkkigono;
    private String kyosaino;
    private String tantokyu;
    private String chotokyu;
    private Integer tanHjkyuyog;
    private Integer choHjkyuyog;
    private Integer keyakNo;
    /**
     * Holds only the non-empty break keys, in parameter order. When built by the constructor, its
     * size is anywhere from 0 to MAX_KEY.
     */
    private List<String> breakKey;

    /**
     * All amounts below stay null until their setters run, and arithmetic on a null BigDecimal
     * throws NullPointerException.
     */
    private BigDecimal kojchogak;
    private BigDecimal kojtangak;
    private BigDecimal kojkaigak;
    private BigDecimal houchogak;
    private BigDecimal houtangak;
    private BigDecimal houkaigak;
    private BigDecimal tansyogak;
    private BigDecimal chosyogak;
    /**
     * Held as Integer, unlike the neighbouring BigDecimal amounts, so unboxing a null value throws
     * NullPointerException.
     */
    private Integer syoyoSoShikyugaku;
    private BigDecimal kysytkgak;

    /**
     * 空でないブレイクキーのみを順に保持します。
     * @param kojinId
     * @param kyosyoid
     * @param kysykNo
     * @param shimeiC
     * @param shimeiK
     * @param gkkigono
     * @param kyosaino
     * @param tantokyu
     * @param chotokyu
     * @param tanHjkyuyog
     * @param choHjkyuyog
     * @param keyakNo
     * @param breakKey1
     * @param breakKey2
     * @param breakKey3
     * @param breakKey4
     * @param breakKey5
     * @param breakKey6
     */
    public GtjiKykpResponse(final Integer kojinId, final Integer kyosyoid, final String kysykNo, final String shimeiC,
            final String shimeiK, final String gkkigono, final String kyosaino, final String tantokyu,
            final String chotokyu, final Integer tanHjkyuyog, final Integer choHjkyuyog, final Integer keyakNo,
            final String breakKey1,
            final String breakKey2,
            final String breakKey3,
            final String breakKey4,
            final String breakKey5,
            final String breakKey6) {
        // Arguments are stored as given, and null identity or grade values are not rejected.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.kysykNo = kysykNo;
        this.shimeiC = shimeiC;
        this.shimeiK = shimeiK;
        this.gkkigono = gkkigono;
        this.kyosaino = kyosaino;
        this.tantokyu = tantokyu;
        this.chotokyu = chotokyu;
        this.tanHjkyuyog = tanHjkyuyog;
        this.choHjkyuyog = choHjkyuyog;
        this.keyakNo = keyakNo;
        // Empty keys are dropped rather than kept as gaps, so a key's index depends on how many
        // earlier keys were empty. For example, keys "A", "", "C" give the list [A, C], and index
        // 1 then holds the third key.
        this.breakKey = new ArrayList<>();
        if (StringUtil.notEmpty(breakKey1)) {
            this.breakKey.add(breakKey1);
        }
        if (StringUtil.notEmpty(breakKey2)) {
            this.breakKey.add(breakKey2);
        }
        if (StringUtil.notEmpty(breakKey3)) {
            this.breakKey.add(breakKey3);
        }
        if (StringUtil.notEmpty(breakKey4)) {
            this.breakKey.add(breakKey4);
        }
        if (StringUtil.notEmpty(breakKey5)) {
            this.breakKey.add(breakKey5);
        }
        if (StringUtil.notEmpty(breakKey6)) {
            this.breakKey.add(breakKey6);
        }
    }

    /**
     * 個人ID を取得します。
     * @return 個人ID
     */
    public Integer getKojinid() {
        return kojinId;
    }

    /**
     * 個人ID を設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(final Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 教職員ID を取得します。
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員ID を設定します。
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(final Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * KysykNo を取得します。
     * @return KysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * KysykNo を設定します。
     * @param kysykNo KysykNo
     */
    public void setKysykNo(final String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名(コード) を取得します。
     * @return 氏名(コード)
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名(コード) を設定します。
     * @param shimeiC 氏名(コード)
     */
    public void setShimeiC(final String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名(カナ) を取得します。
     * @return 氏名(カナ)
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名(カナ) を設定します。
     * @param shimeiK 氏名(カナ)
     */
    public void setShimeiK(final String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 学校基金番号 を取得します。
     * @return 学校基金番号
     */
    public String getGkkigono() {
        return gkkigono;
    }

    /**
     * 学校基金番号 を設定します。
     * @param gkkigono 学校基金番号
     */
    public void setGkkigono(final String gkkigono) {
        this.gkkigono = gkkigono;
    }

    /**
     * 共済番号 を取得します。
     * @return 共済番号
     */
    public String getKyosaino() {
        return kyosaino;
    }

    /**
     * 共済番号 を設定します。
     * @param kyosaino 共済番号
     */
    public void setKyosaino(final String kyosaino) {
        this.kyosaino = kyosaino;
    }

    /**
     * 短期等級 を取得します。
     * @return 短期等級
     */
    public String getTantokyu() {
        return tantokyu;
    }

    /**
     * 短期等級 を設定します。
     * @param tantokyu 短期等級
     */
    public void setTantokyu(final String tantokyu) {
        this.tantokyu = tantokyu;
    }

    /**
     * 長期等級 を取得します。
     * @return 長期等級
     */
    public String getChotokyu() {
        return chotokyu;
    }

    /**
     * 長期等級 を設定します。
     * @param chotokyu 長期等級
     */
    public void setChotokyu(final String chotokyu) {
        this.chotokyu = chotokyu;
    }

    /**
     * 短期標準給与月額 を取得します。
     * @return 短期標準給与月額
     */
    public Integer getTanHjkyuyog() {
        return tanHjkyuyog;
    }

    /**
     * 短期標準給与月額 を設定します。
     * @param tanHjkyuyog 短期標準給与月額
     */
    public void setTanHjkyuyog(final Integer tanHjkyuyog) {
        this.tanHjkyuyog = tanHjkyuyog;
    }

    /**
     * 長期標準給与月額 を取得します。
     * @return 長期標準給与月額
     */
    public Integer getChoHjkyuyog() {
        return choHjkyuyog;
    }

    /**
     * 長期標準給与月額 を設定します。
     * @param choHjkyuyog 長期標準給与月額
     */
    public void setChoHjkyuyog(final Integer choHjkyuyog) {
        this.choHjkyuyog = choHjkyuyog;
    }

    /**
     * 契約No を取得します。
     * @return 契約No
     */
    public Integer getKeyakno() {
        return keyakNo;
    }

    /**
     * 契約No を設定します。
     * @param keyakNo 契約No
     */
    public void setKeyakno(final Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * ブレイクキーを取得します。
     * @return ブレイクキー
     */
    public String[] getBreakKey() {
        // Returns a fresh array on each call, so changing the returned array does not alter the
        // stored keys.
        return breakKey.toArray(new String[breakKey.size()]);
    }

    /**
     * ブレイクキーを設定します。
     * @param breakKey ブレイクキー
     */
    public void setBreakKey(final String[] breakKey) {
        // Arrays.asList wraps the given array without copying or filtering. Empty entries are
        // kept, the list is fixed-size, and later writes to the caller's array show up here. A
        // null argument throws NullPointerException.
        this.breakKey = Arrays.asList(breakKey);
    }

    /**
     * 個人長期額を取得します。
     * @return 個人長期額
     */
    public BigDecimal getKojchogak() {
        return kojchogak;
    }

    /**
     * 個人長期額を設定します。
     * @param kojchogak 個人長期額
     */
    public void setKojchogak(final BigDecimal kojchogak) {
        this.kojchogak = kojchogak;
    }

    /**
     * 個人短期額を取得します。
     * @return 個人短期額
     */
    public BigDecimal getKojtangak() {
        return kojtangak;
    }

    /**
     * 個人短期額を設定します。
     * @param kojtangak 個人短期額
     */
    public void setKojtangak(final BigDecimal kojtangak) {
        this.kojtangak = kojtangak;
    }

    /**
     * 個人介護額を取得します。
     * @return 個人介護額
     */
    public BigDecimal getKojkaigak() {
        return kojkaigak;
    }

    /**
     * 個人介護額を設定します。
     * @param kojkaigak 個人介護額
     */
    public void setKojkaigak(final BigDecimal kojkaigak) {
        this.kojkaigak = kojkaigak;
    }

    /**
     * 法人長期額を取得します。
     * @return 法人長期額
     */
    public BigDecimal getHouchogak() {
        return houchogak;
    }

    /**
     * 法人長期額を設定します。
     * @param houchogak 法人長期額
     */
    public void setHouchogak(final BigDecimal houchogak) {
        this.houchogak = houchogak;
    }

    /**
     * 法人短期額を取得します。
     * @return 法人短期額
     */
    public BigDecimal getHoutangak() {
        return houtangak;
    }

    /**
     * 法人短期額を設定します。
     * @param houtangak 法人短期額
     */
    public void setHoutangak(final BigDecimal houtangak) {
        this.houtangak = houtangak;
    }

    /**
     * 法人介護額を取得します。
     * @return 法人介護額
     */
    public BigDecimal getHoukaigak() {
        return houkaigak;
    }

    /**
     * 法人介護額を設定します。
     * @param houkaigak 法人介護額
     */
    public void setHoukaigak(final BigDecimal houkaigak) {
        this.houkaigak = houkaigak;
    }

    /**
     * 短期標準賞与額を取得します。
     * @return 短期標準賞与額
     */
    public BigDecimal getTansyogak() {
        return tansyogak;
    }

    /**
     * 短期標準賞与額を設定します。
     * @param tansyogak 短期標準賞与額
     */
    public void setTansyogak(final BigDecimal tansyogak) {
        this.tansyogak = tansyogak;
    }

    /**
     * 長期標準賞与額を取得します。
     * @return 長期標準賞与額
     */
    public BigDecimal getChosyogak() {
        return chosyogak;
    }

    /**
     * 長期標準賞与額を設定します。
     * @param chosyogak 長期標準賞与額
     */
    public void setChosyogak(final BigDecimal chosyogak) {
        this.chosyogak = chosyogak;
    }

    /**
     * 賞与総支給額を取得します。
     * @return 賞与総支給額
     */
    public Integer getSyoyoSoShikyugaku() {
        return syoyoSoShikyugaku;
    }

    /**
     * 賞与総支給額を設定します。
     * @param syoyoSoShikyugaku 賞与総支給額
     */
    public void setSyoyoSoShikyugaku(final Integer syoyoSoShikyugaku) {
        this.syoyoSoShikyugaku = syoyoSoShikyugaku;
    }

    /**
     * 合計支給額を取得します。
     * @return 合計支給額
     */
    public BigDecimal getKysytkgak() {
        return kysytkgak;
    }

    /**
     * 合計支給額を設定します。
     * @param kysytkgak 合計支給額
     */
    public void setKysytkgak(final BigDecimal kysytkgak) {
        this.kysytkgak = kysytkgak;
    }

}
