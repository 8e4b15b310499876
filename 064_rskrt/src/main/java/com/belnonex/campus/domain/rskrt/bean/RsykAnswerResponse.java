package com.belnonex.campus.domain.rskrt.bean;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;

import java.io.Serializable;

/**
 * 履修回答レスポンス.
 */
public class RsykAnswerResponse implements Serializable {

    /** SUID. */
    private static final long serialVersionUID = -2150016811601112104L;

    /** 履修カルテコード. */
    private String rsykrtcd;

    /** 学生ID. */
    private Integer gakseId;

    /** SAW教員入力欄フリーオプション. */
    private String rfreeflg;

    /** SAW教員フリーオプション設定. */
    private String rfreeset;

    /** 教職員フリーオプション. */
    private String jfreeflg;

    /** 教職員フリーオプション設定. */
    private String jfreeset;

    /** SAW教員教職員入力欄. */
    private String freeinput;

    /** 更新回数. */
    private Integer updateno;

    /** 状況欄. */
    private String jyokyokn;

    /** ログインユーザー　教員フラグ. */
    private boolean loginKyosyflg;

    /** ログインユーザー　職員フラグ. */
    private boolean loginSyokflg;

    /**
     * 履修カルテコードを取得します。
     *
     * @return String 履修カルテコード
     */
    public String getRsykrtcd() {
        // Only freeinput is gated by viewer. The option flags and settings are returned as stored.
        // Both login flags are primitives that default to false.
        return rsykrtcd;
    }

    /**
     * 履修カルテコードを設定します。
     *
     * @param rsykrtcd 履修カルテコード
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    /**
     * 学生IDを取得します。
     *
     * @return Integer 学生ID
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 学生IDを設定します。
     *
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * SAW教員入力欄フリーオプションを取得します。
     *
     * @return String SAW教員入力欄フリーオプション
     */
    public String getRfreeflg() {
        return rfreeflg;
    }

    /**
     * SAW教員入力欄フリーオプションを設定します。
     *
     * @param rfreeflg SAW教員入力欄フリーオプション
     */
    public void setRfreeflg(String rfreeflg) {
        this.rfreeflg = rfreeflg;
    }

    /**
     * SAW教員フリーオプション設定を取得します。
     *
     * @return String SAW教員フリーオプション設定
     */
    public String getRfreeset() {
        return rfreeset;
    }
    /**
     * SAW教員フリーオプション設定を設定します。
     *
     * @param rfreeset SAW教員フリーオプション設定
     */
    public void setRfreeset(String rfreeset) {
        this.rfreeset = rfreeset;
    }
    /**
     * 教職員フリーオプションを取得します。
     *
     * @return String 教職員フリーオプション
     */
    public String getJfreeflg() {
        return jfreeflg;
    }
    /**
     * 教職員フリーオプションを設定します。
     *
     * @param jfreeflg 教職員フリーオプション
     */
    public void setJfreeflg(String jfreeflg) {
        this.jfreeflg = jfreeflg;
    }
    /**
     * 教職員フリーオプション設定を取得します。
     *
     * @return String 教職員フリーオプション設定
     */
    public String getJfreeset() {
        return jfreeset;
    }
    /**
     * 教職員フリーオプション設定を設定します。
     *
     * @param jfreeset 教職員フリーオプション設定
     */
    public void setJfreeset(String jfreeset) {
        this.jfreeset = jfreeset;
    }
    /**
     * SAW教員教職員入力欄を取得します。
     *
     * @return String SAW教員教職員入力欄
     */
    public String getFreeinput() {
        // The staff flag is tested first, so a viewer with both flags always sees the input.
        if (isLoginSyokflg()) {
            return freeinput; // ログインユーザーが職員の場合は常に表示する
        } else {
            if (isLoginKyosyflg()) {
                // Only jyokyokn decides here, and rtaisykn plays no part. For example, a teacher
                // with jyokyokn not RISYKARUTE_JYOKYO_ZUMI gets "" instead of the stored text,
                // while a viewer with neither flag always sees it.
                if (!KubunKyomu.RISYKARUTE_JYOKYO_ZUMI.valueEquals(getJyokyokn())) {
                    // ログインユーザー権限(教員) ＆ 状況欄が状況済以外の場合は非表示にする
                    return "";
                } else {
                    // 上記以外の場合は表示する
                }
            } else {
                // 上記以外の場合は表示する
            }
        }
        return freeinput;
    }

    /**
     * SAW教員教職員入力欄を設定します。
     *
     * @param freeinput SAW教員教職員入力欄
     */
    public void setFreeinput(String freeinput) {
        // The raw text is stored, but what getFreeinput returns still depends on both login flags
        // and jyokyokn. Set those before reading.
        this.freeinput = freeinput;
    }
    /**
     * 更新回数を取得します。
     *
     * @return Integer 更新回数
     */
    public Integer getUpdateno() {
        return updateno;
    }
    /**
     * 更新回数を設定します。
     *
     * @param updateno 更新回数
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    /**
     * 状況欄を取得します。
     * @return String 状況欄
     */
    public String getJyokyokn() {
        // jyokyokn decides whether a teacher sees freeinput.
        return jyokyokn;
    }
    /**
     * 状況欄を設定します。
     * @param jyokyokn 状況欄
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

    /**
     * ログインユーザー　教員フラグを返します。
     *
     * @return ※true：教員　false：教員以外
     */
    public boolean isLoginKyosyflg() {
        return loginKyosyflg;
    }

    /**
     * ログインユーザー　教員フラグを設定します。
     *
     * @param loginKyosyflg ※十分なチェックを施すこと
     */
    public void setLoginKyosyflg(boolean loginKyosyflg) {
        this.loginKyosyflg = loginKyosyflg;
    }

    /**
     * ログインユーザー　職員フラグを返します。
     *
     * @return ※true：職員　false：職員以外
     */
    public boolean isLoginSyokflg() {
        return loginSyokflg;
    }

    /**
     * ログインユーザー　職員フラグを設定します。
     *
     * @param loginSyokflg ※十分なチェックを施すこと
     */
    public void setLoginSyokflg(boolean loginSyokflg) {
        this.loginSyokflg = loginSyokflg;
    }
}
