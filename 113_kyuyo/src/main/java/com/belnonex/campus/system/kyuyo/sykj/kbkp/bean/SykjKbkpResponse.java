/*
 * Carries one row of the contract employment notice on top of an inherited base response. Besides
 * the two event codes and kuchiNo, it holds two parallel sets of four Integer amounts. The kei
 * fields hold current figures and the koj fields hold figures after the event, both in the order
 * month, six, twelve, three. Values arrive either by position through the full constructor or one
 * at a time through setters.
 */
package com.belnonex.campus.system.kyuyo.sykj.kbkp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 *
 * 生涯：契約雇用出退職通知書
 *
 */
public class SykjKbkpResponse extends JKysykBaseResponse implements Serializable {

    /**
     * Arguments must follow the parameter order exactly; eight Integer amounts sit side by side,
     * so swapping two of them still compiles and stores the figures in the wrong fields.
     */
    public SykjKbkpResponse(
        Integer kojinId,
        String kysykNo,
        String shimeiC,
        String shimeiK,
        String kojsyucd,
        String kojkaicd,
        Integer kuchiNo,
        Integer keigetug,
        Integer kei6kima,
        Integer kei12kim,
        Integer kei3kima,
        Integer kojgetug,
        Integer koj6kima,
        Integer koj12kim,
        Integer koj3kima) {

        this.kojsyucd = kojsyucd;
        this.kojkaicd = kojkaicd;
        this.kuchiNo = kuchiNo;
        this.keigetug = keigetug;
        this.kei6kima = kei6kima;
        this.kei12kim = kei12kim;
        this.kei3kima = kei3kima;

        this.kojgetug = kojgetug;
        this.koj6kima = koj6kima;
        this.koj12kim = koj12kim;
        this.koj3kima = koj3kima;

    }

    /**
     * Leaves every field declared in this class null, so each value has to be filled through its
     * setter.
     */
    public SykjKbkpResponse() {

    }

    private static final long serialVersionUID = 1492345427018659823L;
    //事由種別
    private String kojsyucd;
    //事由発生区分
    private String kojkaicd;
    //口座番号
    private Integer kuchiNo;
    //実支給額(月)
    private Integer keigetug;
    //当月を含む6ヶ月総支給実績（契約社員） OR  7月上半期 + 12月下半期（一般職員）
    private Integer kei6kima;
    //昨年を含む12月総支給実績（契約社員） OR  前年7月上半期 + 12月下半期（一般職員）
    private Integer kei12kim;
    //当月を含む3ヶ月総支給実績（一般職員）OR　ボーナス総支給実績（一般職員）
    private Integer kei3kima;
    //事由に基づく変更後の報酬月額
    private Integer kojgetug;
    //事由に基づく変更後の当月を含む6ヶ月総支給額（契約社員） OR 健康保険賞与支給（一般職員）
    private Integer koj6kima;
    //事由に基づく変更後の昨年を含む12か月総支給額（契約社員） OR 前年健康保険賞与支給額（一般職員）
    private Integer koj12kim;
    //事由に基づく変更後の当月を含む3か月総支給額（一般職員） OR これから支給されるボーナス（一般職員）
    private Integer koj3kima;

    public String getKojsyucd() {
        return kojsyucd;
    }

    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    public String getKojkaicd() {
        return kojkaicd;
    }

    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    public Integer getKuchiNo() {
        return kuchiNo;
    }

    public void setKuchiNo(Integer kuchiNo) {
        this.kuchiNo = kuchiNo;
    }

    /**
     * Pairs with getKojgetug: this is the monthly figure before the event, and that one is the
     * figure after it.
     */
    public Integer getKeigetug() {
        return keigetug;
    }

    public void setKeigetug(Integer keigetug) {
        this.keigetug = keigetug;
    }

    /**
     * Which of the two figures in the field comment this holds depends on the employee category.
     * The getter returns the value unchanged and returns null when it is unset, so unboxing it for
     * arithmetic needs a null check first.
     */
    public Integer getKei6kima() {
        return kei6kima;
    }

    public void setKei6kima(Integer kei6kima) {
        this.kei6kima = kei6kima;
    }

    public Integer getKei12kim() {
        return kei12kim;
    }

    public void setKei12kim(Integer kei12kim) {
        this.kei12kim = kei12kim;
    }

    public Integer getKei3kima() {
        return kei3kima;
    }

    public void setKei3kima(Integer kei3kima) {
        this.kei3kima = kei3kima;
    }

    public Integer getKojgetug() {
        return kojgetug;
    }

    public void setKojgetug(Integer kojgetug) {
        this.kojgetug = kojgetug;
    }

    public Integer getKoj6kima() {
        return koj6kima;
    }

    public void setKoj6kima(Integer koj6kima) {
        this.koj6kima = koj6kima;
    }

    public Integer getKoj12kim() {
        return koj12kim;
    }

    public void setKoj12kim(Integer koj12kim) {
        this.koj12kim = koj12kim;
    }

    public Integer getKoj3kima() {
        return koj3kima;
    }

    public void setKoj3kima(Integer koj3kima) {
        this.koj3kima = koj3kima;
    }

}
