package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 資金残高（円）検索条件
 */
public class FindZnjtzanyenRequest implements Serializable, ParamSettable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -2963138775076190896L;

    /** 会計組織コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 支払月度区分(FROM) */
    private String skmnthknFrom;

    /** 伝票日付(FROM) */
    private Date denpyodyFrom;

    /** 伝票日付(TO) */
    private Date denpyodyTo;

    /** 按分方法区分 */
    private String anbunkn;

    /** 運用単位科目コードリスト */
    private List<String> unkamkcdList;

    /** 部門コードリスト */
    private List<String> bumoncdList;

    /** マーカブル区分の値(選択肢/表示文字/ドロップダウン要素の使用可否) */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会計組織コードを取得する。
     *
     * @return 会計組織コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計組織コードを設定する。
     *
     * @param kaisyocd 会計組織コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度を取得する。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定する。
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        // The fiscal year is an Integer and may be null. Unboxing it unchecked throws
        // NullPointerException.
        this.kaikenen = kaikenen;
    }

    /**
     * 支払月度区分(FROM)を取得する。
     *
     * @return 支払月度区分(FROM)
     */
    public String getSkmnthknFrom() {
        return skmnthknFrom;
    }

    /**
     * 支払月度区分(FROM)を設定する。
     *
     * @param skmnthknFrom 支払月度区分(FROM)
     */
    public void setSkmnthknFrom(String skmnthknFrom) {
        this.skmnthknFrom = skmnthknFrom;
    }

    /**
     * 伝票日付(FROM)を取得する。
     *
     * @return 伝票日付(FROM)
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    /**
     * 伝票日付(FROM)を設定する。
     *
     * @param denpyodyFrom 伝票日付(FROM)
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        // Stores the Date object itself, so changing that Date afterwards also changes the search
        // range held here.
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 伝票日付(TO)を取得する。
     *
     * @return 伝票日付(TO)
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * 伝票日付(TO)を設定する。
     *
     * @param denpyodyTo 伝票日付(TO)
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        // Nothing here checks that the FROM date is on or before the TO date, and either end may
        // be null. The range is kept exactly as set.
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * 按分方法区分を取得する。
     *
     * @return 按分方法区分
     */
    public String getAnbunkn() {
        return anbunkn;
    }

    /**
     * 按分方法区分を設定する。
     *
     * @param anbunkn 按分方法区分
     */
    public void setAnbunkn(String anbunkn) {
        this.anbunkn = anbunkn;
    }

    /**
     * 運用単位科目コードリストを取得する。
     *
     * @return 運用単位科目コードリスト
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    /**
     * 運用単位科目コードリストを設定する。
     *
     * @param unkamkcdList 運用単位科目コードリスト
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        // Stores the given list as is. The list must be serializable for this request to
        // serialize.
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * 部門コードリストを取得する。
     *
     * @return 部門コードリスト
     */
    public List<String> getBumoncdList() {
        return bumoncdList;
    }

    /**
     * 部門コードリストを設定する。
     *
     * @param bumoncdList 部門コードリスト
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * マーカブル区分の値(選択肢/表示文字/ドロップダウン要素の使用可否)を取得する。
     *
     * @return マーカブル区分の値(選択肢/表示文字/ドロップダウン要素の使用可否)
     */
    public Map<String, Map<String, String>> getKubun() {
        // The map is created with the object and has no setter, so it is never null. Callers fill
        // it through this getter, which returns the live map.
        return kubun;
    }

}
