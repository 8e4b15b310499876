package com.belnonex.campus.system.nyusi.sikn.common.bean;

import java.io.Serializable;

/**
 * 入試管理マスタ取得 レスポンスクラス。<br>
 */
public class SiknSktTokpNykamResponse implements Serializable {

    /**
     * Changing this ID makes previously serialized instances of this class unreadable.
     */
    private static final long serialVersionUID = 6736742264671090738L;

    /** 入試管理コード */
    private String nyukamcd;
    /** 入試学部コード */
    private String nyugabcd;
    /** 入試方式コード */
    private String nyusedcd;
    /** 最終選抜有無フラグ （0:なし,1:あり）*/
    private String sgsenflg;
    /** 入試年度 */
    private Integer nyusinen;
    /** 入試学科コード  */
    private String nyugakcd;
    /** 試験名称(入試管理マスタより)  */
    private String sikenkn;
    /** 評価名称(入試管理マスタより)  */
    private String hyoukakn;

    /**
     * 入試管理コードを取得します。<br>
     *
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * 入試管理コードを設定します。<br>
     *
     * @param nyukamcd
     *            入試管理コード
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * 入試学部コードを取得します。<br>
     *
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * 入試学部コードを設定します。<br>
     *
     * @param nyugabcd
     *            入試学部コード
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * 入試方式コードを取得します。<br>
     *
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * 入試方式コードを設定します。<br>
     *
     * @param nyusedcd
     *            入試方式コード
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * 最終選抜有無フラグを取得します。<br>
     *
     * @return sgsenflg
     */
    public String getSgsenflg() {
        // The flag is kept as a String ("0" none, "1" present per the field comment), so compare
        // it as text, not as a boolean.
        return sgsenflg;
    }

    /**
     * 最終選抜有無フラグを設定します。<br>
     *
     * @param sgsenflg
     *            最終選抜有無フラグ
     */
    public void setSgsenflg(String sgsenflg) {
        this.sgsenflg = sgsenflg;
    }

    /**
     * 入試年度を取得します。<br>
     *
     * @return nyusinen
     */
    public Integer getNyusinen() {
        // Integer rather than int, so it is null until set and callers must check before unboxing.
        return nyusinen;
    }

    /**
     * 入試年度を設定します。<br>
     *
     * @param nyusinen
     *            入試年度
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * 入試学科コードを取得します。<br>
     *
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * 入試学科コードを設定します。<br>
     *
     * @param nyugakcd
     *            入試学科コード
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * 試験名称(入試管理マスタより)を取得します。<br>
     *
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * 試験名称(入試管理マスタより)を設定します。<br>
     *
     * @param sikenkn
     *          試験名称(入試管理マスタより)
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * 評価名称(入試管理マスタより)を取得します。<br>
     *
     * @return hyoukakn
     */
    public String getHyoukakn() {
        return hyoukakn;
    }

    /**
     * 評価名称(入試管理マスタより)を設定します。<br>
     *
     * @param hyoukakn
     *          評価名称(入試管理マスタより)
     */
    public void setHyoukakn(String hyoukakn) {
        this.hyoukakn = hyoukakn;
    }
}
