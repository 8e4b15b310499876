package com.belnonex.campus.system.jinji.jkhn.hrkp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 発令履歴一覧印刷のレスポンス用beanクラス
 */
public class JkhnHrkpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4816620309517336254L;

    /** 教職員番号 */
    private String kysykNo;

    /** 氏名 */
    private String shimeiC;

    /** カナ氏名 */
    private String shimeiK;

    /** 所属名 */
    private String szknamC;

    /** 発令日 */
    private Date haturedy;

    /** 辞令区分 */
    private String jireikn;

    /** 辞令職階区分 */
    private String jiresykn;

    /** 辞令事由コード */
    private String jirjiycd;

    /** 期間開始日 */
    private Date kikastdy;

    /** 期間終了日 */
    private Date kikaendy;

    /**
     * 教職員番号を取得します。
     * @return 教職員番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教職員番号を設定します。
     * @param kysykNo 教職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名を取得します。
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * カナ氏名を取得します。
     * @return カナ氏名
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * カナ氏名を設定します。
     * @param shimeiK カナ氏名
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 所属名を取得します。
     * @return 所属名
     */
    public String getSzknamC() {
        return szknamC;
    }

    /**
     * 所属名を設定します。
     * @param szknamC 所属名
     */
    public void setSzknamC(String szknamC) {
        this.szknamC = szknamC;
    }

    /**
     * 発令日を取得します。
     * @return 発令日
     */
    public Date getHaturedy() {
        return haturedy;
    }

    /**
     * 発令日を設定します。
     * @param haturedy 発令日
     */
    public void setHaturedy(Date haturedy) {
        this.haturedy = haturedy;
    }

    /**
     * 辞令区分を取得します。
     * @return 辞令区分
     */
    public String getJireikn() {
        return jireikn;
    }

    /**
     * 辞令区分を設定します。
     * @param jireikn 辞令区分
     */
    public void setJireikn(String jireikn) {
        this.jireikn = jireikn;
    }

    /**
     * 辞令職階区分を取得します。
     * @return 辞令職階区分
     */
    public String getJiresykn() {
        return jiresykn;
    }

    /**
     * 辞令職階区分を設定します。
     * @param jiresykn 辞令職階区分
     */
    public void setJiresykn(String jiresykn) {
        this.jiresykn = jiresykn;
    }

    /**
     * 辞令事由コードを取得します。
     * @return 辞令事由コード
     */
    public String getJirjiycd() {
        return jirjiycd;
    }

    /**
     * 辞令事由コードを設定します。
     * @param jirjiycd 辞令事由コード
     */
    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    /**
     * 期間開始日を取得します。
     * @return 期間開始日
     */
    public Date getKikastdy() {
        return kikastdy;
    }

    /**
     * 期間開始日を設定します。
     * @param kikastdy 期間開始日
     */
    public void setKikastdy(Date kikastdy) {
        this.kikastdy = kikastdy;
    }

    /**
     * 期間終了日を取得します。
     * @return 期間終了日
     */
    public Date getKikaendy() {
        return kikaendy;
    }

    /**
     * 期間終了日を設定します。
     * @param kikaendy 期間終了日
     */
    public void setKikaendy(Date kikaendy) {
        this.kikaendy = kikaendy;
    }
}
