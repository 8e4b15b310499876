package com.belnonex.campus.system.jinji.jkhn.hrkp.bean;

import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.List;

/**
 * 発令履歴一覧印刷のリクエスト用beanクラス
 */
public class JkhnHrkpRequest extends PrintJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 279420808042897529L;

    /** 役職コード */
    private String yaksykcd;

    /** 辞令区分 */
    private String jireikn;

    /** 辞令区分のリスト */
    private List<String> jireikns;

    /**
     * 役職コードを取得します。
     * @return 役職コード
     */
    public String getYaksykcd() {
        return yaksykcd;
    }

    /**
     * 役職コードを設定します。
     * @param yaksykcd 役職コード
     */
    public void setYaksykcd(String yaksykcd) {
        this.yaksykcd = yaksykcd;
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
     * 辞令区分のリストを取得します。
     * @return 辞令区分のリスト
     */
    public List<String> getJireikns() {
        return jireikns;
    }

    /**
     * 辞令区分のリストを設定します。
     * @param jireikns 辞令区分のリスト
     */
    public void setJireikns(List<String> jireikns) {
        this.jireikns = jireikns;
    }
}
