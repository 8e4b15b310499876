package com.belnonex.campus.system.kyuyo.nnch.fksp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 扶養家族関係情報のResludt
 */
public class NnchFkspJKzksyResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -424180654807084123L;;

    /**
     * One type serves both the dependant list and the single spouse entry of NnchFkspResponse, so
     * an instance may leave some fields unset. The three counts are Integer, not int: they stay
     * null until set, and unboxing a null count into an int throws NullPointerException.
     */
    private Integer fusyogsu;
    private Integer fusytbsu;
    private Integer fusydtsu;
    private String syotkzkn;
    private String kaznamC;
    private String zokgarcd;
    /**
     * Date fields are stored and returned by reference with no copy. Changing a Date after passing
     * it in, or one obtained from a getter, changes this bean as well.
     */
    private Date birthday;
    private String roujinkn;
    private String syogaikn;
    private String doukyokn;
    /**
     * Codes and flags are free Strings. No setter checks them against a set of allowed values, so
     * an unknown code passes through unchanged.
     */
    private String fuyottkn;
    /**
     * The fields from haigunam to haiguflg carry the spouse details, and the last three are
     * documented as spouse information.
     */
    private String haigunam;
    private Date haibirdy;
    private String kojtaflg;
    private String kojroflg;
    private String haisygkn;
    private String haidoukn;
    private String haiguflg;
    /**
     * This kazokNo and the kazokNo on NnchFkspResponse are separate fields, and neither bean keeps
     * them in step.
     */
    private Integer kazokNo;
    /**
     * The dependency period is two independent dates. Nothing here requires the start to be on or
     * before the end, and either may be null.
     */
    private Date fyosttdy;
    private Date fyoenddy;

    /**
     * 扶養者数を取得。
     * @return 扶養者数
     */
    public Integer getFusyogsu() {
        return fusyogsu;
    }


    /**
     * 扶養者数を設定。
     * @param fusyogsu 扶養者数
     */
    public void setFusyogsu(Integer fusyogsu) {
        this.fusyogsu = fusyogsu;
    }


    /**
     * 配偶者以外の扶養者数を取得。
     * @return 配偶者以外の扶養者数
     */
    public Integer getFusytbsu() {
        return fusytbsu;
    }


    /**
     * 配偶者以外の扶養者数を設定。
     * @param fusytbsu 配偶者以外の扶養者数
     */
    public void setFusytbsu(Integer fusytbsu) {
        this.fusytbsu = fusytbsu;
    }


    /**
     * 扶養控除対象者数を取得。
     * @return 扶養控除対象者数
     */
    public Integer getFusydtsu() {
        return fusydtsu;
    }


    /**
     * 扶養控除対象者数を設定。
     * @param fusydtsu 扶養控除対象者数
     */
    public void setFusydtsu(Integer fusydtsu) {
        this.fusydtsu = fusydtsu;
    }


    /**
     * 家族カナ氏名を取得。
     * @return 家族カナ氏名
     */
    public String getSyotkzkn() {
        return syotkzkn;
    }


    /**
     * 家族カナ氏名を設定。
     * @param syotkzkn 家族カナ氏名
     */
    public void setSyotkzkn(String syotkzkn) {
        this.syotkzkn = syotkzkn;
    }


    /**
     * 配偶者氏名カナを取得。
     * @return 配偶者氏名カナ
     */
    public String getKaznamC() {
        return kaznamC;
    }


    /**
     * 配偶者氏名カナを設定。
     * @param kaznamC 配偶者氏名カナ
     */
    public void setKaznamC(String kaznamC) {
        this.kaznamC = kaznamC;
    }


    /**
     * 続柄コードを取得。
     * @return 続柄コード
     */
    public String getZokgarcd() {
        return zokgarcd;
    }


    /**
     * 続柄コードを設定。
     * @param zokgarcd 続柄コード
     */
    public void setZokgarcd(String zokgarcd) {
        this.zokgarcd = zokgarcd;
    }


    /**
     * 生年月日を取得。
     * @return 生年月日
     */
    public Date getBirthday() {
        return birthday;
    }


    /**
     * 生年月日を設定。
     * @param birthday 生年月日
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }


    /**
     * 老人の種類を取得。
     * @return 老人の種類
     */
    public String getRoujinkn() {
        return roujinkn;
    }


    /**
     * 老人の種類を設定。
     * @param roujinkn 老人の種類
     */
    public void setRoujinkn(String roujinkn) {
        this.roujinkn = roujinkn;
    }


    /**
     * 障害者の種類を取得。
     * @return 障害者の種類
     */
    public String getSyogaikn() {
        return syogaikn;
    }


    /**
     * 障害者の種類を設定。
     * @param syogaikn 障害者の種類
     */
    public void setSyogaikn(String syogaikn) {
        this.syogaikn = syogaikn;
    }


    /**
     * 同居区分を取得。
     * @return 同居区分
     */
    public String getDoukyokn() {
        return doukyokn;
    }


    /**
     * 同居区分を設定。
     * @param doukyokn 同居区分
     */
    public void setDoukyokn(String doukyokn) {
        this.doukyokn = doukyokn;
    }


    /**
     * 扶養の事由コードを取得。
     * @return 扶養の事由コード
     */
    public String getFuyottkn() {
        return fuyottkn;
    }


    /**
     * 扶養の事由コードを設定。
     * @param fuyottkn 扶養の事由コード
     */
    public void setFuyottkn(String fuyottkn) {
        this.fuyottkn = fuyottkn;
    }


    /**
     * 配偶者氏名を取得。
     * @return 配偶者氏名
     */
    public String getHaigunam() {
        return haigunam;
    }


    /**
     * 配偶者氏名を設定。
     * @param haigunam 配偶者氏名
     */
    public void setHaigunam(String haigunam) {
        this.haigunam = haigunam;
    }


    /**
     * 入国年月日を取得。
     * @return 入国年月日
     */
    public Date getHaibirdy() {
        return haibirdy;
    }


    /**
     * 入国年月日を設定。
     * @param haibirdy 入国年月日
     */
    public void setHaibirdy(Date haibirdy) {
        this.haibirdy = haibirdy;
    }


    /**
     * 居住区分（他国）を取得。
     * @return 居住区分（他国）
     */
    public String getKojtaflg() {
        return kojtaflg;
    }


    /**
     * 居住区分（他国）を設定。
     * @param kojtaflg 居住区分（他国）
     */
    public void setKojtaflg(String kojtaflg) {
        this.kojtaflg = kojtaflg;
    }


    /**
     * 居住区分（老人ホーム）を取得。
     * @return 居住区分（老人ホーム）
     */
    public String getKojroflg() {
        return kojroflg;
    }


    /**
     * 居住区分（老人ホーム）を設定。
     * @param kojroflg 居住区分（老人ホーム）
     */
    public void setKojroflg(String kojroflg) {
        this.kojroflg = kojroflg;
    }


    /**
     * 配偶者情報 配偶者カナ氏名を取得。
     * @return 配偶者カナ氏名
     */
    public String getHaisygkn() {
        return haisygkn;
    }


    /**
     * 配偶者情報 配偶者カナ氏名を設定。
     * @param haisygkn 配偶者カナ氏名
     */
    public void setHaisygkn(String haisygkn) {
        this.haisygkn = haisygkn;
    }


    /**
     * 配偶者情報 同居区分を取得。
     * @return 同居区分
     */
    public String getHaidoukn() {
        return haidoukn;
    }


    /**
     * 配偶者情報 同居区分を設定。
     * @param haidoukn 同居区分
     */
    public void setHaidoukn(String haidoukn) {
        this.haidoukn = haidoukn;
    }


    /**
     * 配偶者情報 配偶者フラグを取得。
     * @return 配偶者フラグ
     */
    public String getHaiguflg() {
        return haiguflg;
    }


    /**
     * 配偶者情報 配偶者フラグを設定。
     * @param haiguflg 配偶者フラグ
     */
    public void setHaiguflg(String haiguflg) {
        this.haiguflg = haiguflg;
    }


    /**
     * 家族NOを取得。
     * @return 家族NO
     */
    public Integer getKazokNo() {
        return kazokNo;
    }


    /**
     * 家族NOを設定。
     * @param kazokNo 家族NO
     */
    public void setKazokNo(Integer kazokNo) {
        this.kazokNo = kazokNo;
    }


    /**
     * 扶養：開始日を取得。
     * @return 扶養：開始日
     */
    public Date getFyosttdy() {
        return fyosttdy;
    }


    /**
     * 扶養：開始日を設定。
     * @param fyosttdy 扶養：開始日
     */
    public void setFyosttdy(Date fyosttdy) {
        this.fyosttdy = fyosttdy;
    }


    /**
     * 扶養：終了日を取得。
     * @return 扶養：終了日
     */
    public Date getFyoenddy() {
        return fyoenddy;
    }


    /**
     * 扶養：終了日を設定。
     * @param fyoenddy 扶養：終了日
     */
    public void setFyoenddy(Date fyoenddy) {
        this.fyoenddy = fyoenddy;
    }

}
