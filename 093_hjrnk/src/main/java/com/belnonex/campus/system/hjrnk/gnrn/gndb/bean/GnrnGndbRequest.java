package com.belnonex.campus.system.hjrnk.gnrn.gndb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 伝票取込（汎用）一括処理リクエスト
 */
public class GnrnGndbRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 6174305528734120965L;

    /** 会社CD */
    private String kaisyocd;

    /** 伝票NO */
    private String denpyono;

    /** 入力パターンコード */
    private String swhnptcd;

    /** 入力パターンコードリスト */
    private List<String> swhnptcdList = new ArrayList<String>();

    /** 処理区分 */
    private String cyokkrcd;

    /** 対象区分 */
    private String cytanicd;

    /** 入金年月(from) */
    private Date nyukindyFrom;

    /** 入金年月(to) */
    private Date nyukindyTo;

    /** 支払未設定処理区分 */
    private String batisrkn;

    /**
     * 会社CDを取得します。
     * @return 会社CD
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社CDを設定します。
     * @param kaisyocd 会社CD
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 伝票NOを取得します。
     * @return 伝票NO
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票NOを設定します。
     * @param denpyono 伝票NO
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * 入力パターンコードを取得します。
     * @return 入力パターンコード
     */
    public String getSwhnptcd() {
        return swhnptcd;
    }

    /**
     * 入力パターンコードを設定します。
     * @param swhnptcd 入力パターンコード
     */
    public void setSwhnptcd(String swhnptcd) {
        this.swhnptcd = swhnptcd;
    }

    /**
     * 入力パターンコードリストを取得します。
     * @return 入力パターンコードリスト
     */
    public List<String> getSwhnptcdList() {
        return swhnptcdList;
    }

    /**
     * 入力パターンコードリストを設定します。
     * @param swhnptcdList 入力パターンコードリスト
     */
    public void setSwhnptcdList(List<String> swhnptcdList) {
        this.swhnptcdList = swhnptcdList;
    }

    /**
     * 処理区分を取得します。
     * @return 処理区分
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 処理区分を設定します。
     * @param cyokkrcd 処理区分
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 対象区分を取得します。
     * @return 対象区分
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 対象区分を設定します。
     * @param cytanicd 対象区分
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 入金年月(from)を取得します。
     * @return 入金年月(from)
     */
    public Date getNyukindyFrom() {
        return nyukindyFrom;
    }

    /**
     * 入金年月(from)を設定します。
     * @param nyukindyFrom 入金年月(from)
     */
    public void setNyukindyFrom(Date nyukindyFrom) {
        this.nyukindyFrom = nyukindyFrom;
    }

    /**
     * 入金年月(to)を取得します。
     * @return 入金年月(to)
     */
    public Date getNyukindyTo() {
        return nyukindyTo;
    }

    /**
     * 入金年月(to)を設定します。
     * @param nyukindyTo 入金年月(to)
     */
    public void setNyukindyTo(Date nyukindyTo) {
        this.nyukindyTo = nyukindyTo;
    }

    /**
     * 支払未設定処理区分を取得します。
     * @return 支払未設定処理区分
     */
    public String getBatisrkn() {
        return batisrkn;
    }

    /**
     * 支払未設定処理区分を設定します。
     * @param batisrkn 支払未設定処理区分
     */
    public void setBatisrkn(String batisrkn) {
        this.batisrkn = batisrkn;
    }

}
