package com.belnonex.campus.system.kyuyo.nnch.errp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 年調対象者エラー一覧表印刷のリクエストデータクラス
 */
public class NnchErrpRequest extends PrintKyuyoRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -1292134796472995224L;

    /** システム日付 */
    private Date systemdy;

    /** 金額チェック01 */
    private String check01gak;

    /** 金額チェック02 */
    private String check02gak;

    /** 金額チェック03 */
    private String check03gak;

    /** 金額チェック04 */
    private String check04gak;

    /** 金額チェック05 */
    private String check05gak;

    /** 金額チェック07 */
    private String check07gak;

    /** 金額チェック09 */
    private String check09gak;

    /** 金額チェック10 */
    private String check10gak;

    /** 金額チェック11 */
    private String check11gak;

    /** 金額チェック13 */
    private String check13gak;

    /** 金額チェック14 */
    private String check14gak;

    /** 対象年 */
    private String taisyonen;

    /**
     * システム日付を取得します。
     * @return システム日付
     */
    public Date getSystemdy() {
        return systemdy;
    }

    /**
     * システム日付を設定します。
     * @param systemdy システム日付
     */
    public void setSystemdy(Date systemdy) {
        this.systemdy = systemdy;
    }

    /**
     * 金額チェック01を取得します。
     * @return 金額チェック01
     */
    public String getCheck01gak() {
        return check01gak;
    }

    /**
     * 金額チェック01を設定します。
     * @param check01gak 金額チェック01
     */
    public void setCheck01gak(String check01gak) {
        this.check01gak = check01gak;
    }

    /**
     * 金額チェック02を取得します。
     * @return 金額チェック02
     */
    public String getCheck02gak() {
        return check02gak;
    }

    /**
     * 金額チェック02を設定します。
     * @param check02gak 金額チェック02
     */
    public void setCheck02gak(String check02gak) {
        this.check02gak = check02gak;
    }

    /**
     * 金額チェック03を取得します。
     * @return 金額チェック03
     */
    public String getCheck03gak() {
        return check03gak;
    }

    /**
     * 金額チェック03を設定します。
     * @param check03gak 金額チェック03
     */
    public void setCheck03gak(String check03gak) {
        this.check03gak = check03gak;
    }

    /**
     * 金額チェック04を取得します。
     * @return 金額チェック04
     */
    public String getCheck04gak() {
        return check04gak;
    }

    /**
     * 金額チェック04を設定します。
     * @param check04gak 金額チェック04
     */
    public void setCheck04gak(String check04gak) {
        this.check04gak = check04gak;
    }

    /**
     * 金額チェック05を取得します。
     * @return 金額チェック05
     */
    public String getCheck05gak() {
        return check05gak;
    }

    /**
     * 金額チェック05を設定します。
     * @param check05gak 金額チェック05
     */
    public void setCheck05gak(String check05gak) {
        this.check05gak = check05gak;
    }

    /**
     * 金額チェック07を取得します。
     * @return 金額チェック07
     */
    public String getCheck07gak() {
        return check07gak;
    }

    /**
     * 金額チェック07を設定します。
     * @param check07gak 金額チェック07
     */
    public void setCheck07gak(String check07gak) {
        this.check07gak = check07gak;
    }

    /**
     * 金額チェック09を取得します。
     * @return 金額チェック09
     */
    public String getCheck09gak() {
        return check09gak;
    }

    /**
     * 金額チェック09を設定します。
     * @param check09gak 金額チェック09
     */
    public void setCheck09gak(String check09gak) {
        this.check09gak = check09gak;
    }

    /**
     * 金額チェック10を取得します。
     * @return 金額チェック10
     */
    public String getCheck10gak() {
        return check10gak;
    }

    /**
     * 金額チェック10を設定します。
     * @param check10gak 金額チェック10
     */
    public void setCheck10gak(String check10gak) {
        this.check10gak = check10gak;
    }

    /**
     * 金額チェック11を取得します。
     * @return 金額チェック11
     */
    public String getCheck11gak() {
        return check11gak;
    }

    /**
     * 金額チェック11を設定します。
     * @param check11gak 金額チェック11
     */
    public void setCheck11gak(String check11gak) {
        this.check11gak = check11gak;
    }

    /**
     * 金額チェック13を取得します。
     * @return 金額チェック13
     */
    public String getCheck13gak() {
        return check13gak;
    }

    /**
     * 金額チェック13を設定します。
     * @param check13gak 金額チェック13
     */
    public void setCheck13gak(String check13gak) {
        this.check13gak = check13gak;
    }

    /**
     * 金額チェック14を取得します。
     * @return 金額チェック14
     */
    public String getCheck14gak() {
        return check14gak;
    }

    /**
     * 金額チェック14を設定します。
     * @param check14gak 金額チェック14
     */
    public void setCheck14gak(String check14gak) {
        this.check14gak = check14gak;
    }

    /**
     * 対象年を取得します。
     * @return 対象年
     */
    public String getTaisyonen() {
        return taisyonen;
    }

    /**
     * 対象年を設定します。
     * @param taisyonen 対象年
     */
    public void setTaisyonen(String taisyonen) {
        this.taisyonen = taisyonen;
    }
}
