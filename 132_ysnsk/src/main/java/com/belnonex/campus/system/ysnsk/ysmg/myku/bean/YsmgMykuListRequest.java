package com.belnonex.campus.system.ysnsk.ysmg.myku.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
  * 免許区分情報一覧要求パラメータクラス。
  *
  */
public class YsmgMykuListRequest
    implements Serializable, Pagable {

    /**
     * 序列番号
     */
    private static final long serialVersionUID = -554774335974914553L;

    /** 開始教員コード */
    private String kaisyocd;

    /** 開始教員コード */
    private String[] kaisyocds;

    /** 教員コード */
    private String ysntkecd;

    /** 教員所属コード */
    private String ysnsyocd;

    /** 開始教員コードリスト */
    private List<String> kaisyocdList;

    /** 開始教員コード免許年限1 */
    private Integer kaikenen;

    /** 要請教科 */
    private String yosnkgkn;

    /** 最大許容件数  */
    private Integer maxResults;

    /** 開始件数 */
    private Integer firstResult;

    /**
     * 開始教員コードを取得
     * @return 開始教員コード
     */
    public String getKaisyocd() {
        // The single code, the array and the list are separate fields. Only setKaisyocdList keeps
        // two of them in step. Setting kaisyocd or kaisyocds alone changes nothing else.
        return kaisyocd;
    }

    /**
     * 開始教員コードを設定
     * @param kaisyocd 開始教員コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 開始教員コードを取得
     * @return 開始教員コード
     */
    public String[] getKaisyocds() {
        // Returns the stored array itself, so changes by the caller show up in this request.
        return kaisyocds;
    }

    /**
     * 開始教員コードを設定
     * @param kaisyocds 開始教員コード
     */
    public void setKaisyocds(String[] kaisyocds) {
        this.kaisyocds = kaisyocds;
    }

    /**
     * 教員コードを取得
     * @return 教員コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 教員コードを設定
     * @param ysntkecd 教員コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 教員所属コードを取得
     * @return 教員所属コード
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * 教員所属コードを設定
     * @param ysnsyocd 教員所属コード
     */
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    /**
     * 開始教員コード免許年限1を取得
     * @return 開始教員コード免許年限1
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開始教員コード免許年限1を設定
     * @param kaikenen 開始教員コード免許年限1
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 開始教員コードリストを取得
     * @return 開始教員コード
     */
    public List<String> getKaisyocdList() {
        return kaisyocdList;
    }

    /**
     * 開始教員コードリストを設定し、配列にも反映する
     * @param kaisyocdList 開始教員コード
     */
    public void setKaisyocdList(List<String> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
        // Stores the list first, then copies it into kaisyocds as a snapshot. Later edits to the
        // list do not reach the array. A null list throws NullPointerException here, after the
        // field has already been set to null.
        setKaisyocds(getKaisyocdList().toArray(new String[0]));
    }

    /**
     * 要請教科を取得
     * @return 要請教科
     */
    public String getYosnkgkn() {
        return yosnkgkn;
    }

    /**
     * 要請教科を設定
     * @param yosnkgkn 要請教科
     */
    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }

    /**
     * 開始件数を取得します
     * @return 開始件数
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 開始件数を設定します
     * @param firstResult Integer
     */
    public void setFirstResult(Integer firstResult) {
        // The paging values for Pagable may be null when unset. Nothing in this class checks their
        // range.
        this.firstResult = firstResult;
    }

    /**
     * 最大件数を取得します
     * @return 最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大件数を設定します
     * @param maxResults Integer
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
