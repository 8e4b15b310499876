/*
 * Holds the syusyoku count results: three Integer totals for sotsugyousya, syusyoku kibousya and
 * syusyoku ketteisya, and thirteen Long breakdown counts. Every field starts as null and is only
 * stored and returned, with no value computed or checked here.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.bean;

import java.io.Serializable;

public class SytkSinpSyusyokuCountResponse implements Serializable {

    /**
     * Changing this value makes previously serialized responses fail to deserialize.
     */
    private static final long serialVersionUID = -4172349069705720978L;

    //卒業者総数
    private Integer sotsugyousyasuCount;

    //就職希望者数
    private Integer syusyokuKibousyasuCount;

    //就職決定者数
    private Integer syusyokuKetteisyasuCount;

    //就職者数＞従業員規模：大
    private Long daiCount;

    //就職者数＞従業員規模：中
    private Long tyuCount;

    //就職者数＞従業員規模：小
    private Long syoCount;

    //就職者数＞一般合計
    private Long totalIppanCount;

    //就職者数＞上場
    private Long jyojyoCount;

    //就職者数＞非上場
    private Long hijyojyoCount;

    //就職者数＞有限
    private Long yugenCount;

    //就職者数＞組合
    private Long kumiaiCount;

    //国家公務員
    private Long kokkaKomuinCount;

    //地方公務員
    private Long tihoKomuinCount;

    //教員＞公立
    private Long kourituKyoinCount;

    //教員＞私立
    private Long sirituKyoinCount;

    //自衛隊
    private Long jieiCount;

    /**
     * The three head totals are Integer while the breakdowns are Long, so sums mix the two types,
     * and unboxing any unset field throws NullPointerException.
     */
    public Integer getSotsugyousyasuCount() {
        return sotsugyousyasuCount;
    }

    public void setSotsugyousyasuCount(Integer sotsugyousyasuCount) {
        this.sotsugyousyasuCount = sotsugyousyasuCount;
    }

    public Integer getSyusyokuKibousyasuCount() {
        return syusyokuKibousyasuCount;
    }

    public void setSyusyokuKibousyasuCount(Integer syusyokuKibousyasuCount) {
        this.syusyokuKibousyasuCount = syusyokuKibousyasuCount;
    }

    public Integer getSyusyokuKetteisyasuCount() {
        return syusyokuKetteisyasuCount;
    }

    public void setSyusyokuKetteisyasuCount(Integer syusyokuKetteisyasuCount) {
        this.syusyokuKetteisyasuCount = syusyokuKetteisyasuCount;
    }

    /**
     * daiCount, tyuCount and syoCount are set separately from totalIppanCount, and this class
     * never checks that they add up to it.
     */
    public Long getDaiCount() {
        return daiCount;
    }

    public void setDaiCount(Long daiCount) {
        this.daiCount = daiCount;
    }

    public Long getTyuCount() {
        return tyuCount;
    }

    public void setTyuCount(Long tyuCount) {
        this.tyuCount = tyuCount;
    }

    public Long getSyoCount() {
        return syoCount;
    }

    public void setSyoCount(Long syoCount) {
        this.syoCount = syoCount;
    }

    public Long getTotalIppanCount() {
        return totalIppanCount;
    }

    public void setTotalIppanCount(Long totalIppanCount) {
        this.totalIppanCount = totalIppanCount;
    }

    /**
     * jyojyoCount, hijyojyoCount, yugenCount and kumiaiCount are independent values, and none is
     * derived from another here.
     */
    public Long getJyojyoCount() {
        return jyojyoCount;
    }

    public void setJyojyoCount(Long jyojyoCount) {
        this.jyojyoCount = jyojyoCount;
    }

    public Long getHijyojyoCount() {
        return hijyojyoCount;
    }

    public void setHijyojyoCount(Long hijyojyoCount) {
        this.hijyojyoCount = hijyojyoCount;
    }

    public Long getYugenCount() {
        return yugenCount;
    }

    public void setYugenCount(Long yugenCount) {
        this.yugenCount = yugenCount;
    }

    public Long getKumiaiCount() {
        return kumiaiCount;
    }

    public void setKumiaiCount(Long kumiaiCount) {
        this.kumiaiCount = kumiaiCount;
    }

    /**
     * The komuin and kyoin counts come as pairs of separate fields with no combined field, so a
     * caller wanting either sum must add the pair itself.
     */
    public Long getKokkaKomuinCount() {
        return kokkaKomuinCount;
    }

    public void setKokkaKomuinCount(Long kokkaKomuinCount) {
        this.kokkaKomuinCount = kokkaKomuinCount;
    }

    public Long getTihoKomuinCount() {
        return tihoKomuinCount;
    }

    public void setTihoKomuinCount(Long tihoKomuinCount) {
        this.tihoKomuinCount = tihoKomuinCount;
    }

    public Long getKourituKyoinCount() {
        return kourituKyoinCount;
    }

    public void setKourituKyoinCount(Long kourituKyoinCount) {
        this.kourituKyoinCount = kourituKyoinCount;
    }

    public Long getSirituKyoinCount() {
        return sirituKyoinCount;
    }

    public void setSirituKyoinCount(Long sirituKyoinCount) {
        this.sirituKyoinCount = sirituKyoinCount;
    }

    /**
     * A null here means the count was never set, not that it is zero, so callers must handle null
     * before using the value.
     */
    public Long getJieiCount() {
        return jieiCount;
    }

    public void setJieiCount(Long jieiCount) {
        this.jieiCount = jieiCount;
    }

}
