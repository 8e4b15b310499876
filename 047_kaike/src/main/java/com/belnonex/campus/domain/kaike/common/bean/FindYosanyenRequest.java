package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 予算（円）検索条件
 */
public class FindYosanyenRequest implements Serializable, ParamSettable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -5650066236197130401L;

    /** 按分方法区分 */
    private String anbunkn;

    /** 会計組織コード */
    private String kaisyocd;

    /** 会計年度 */
    private Integer kaikenen;

    /** 予算番号 */
    private Integer yosanNo;

    /** 運用単位科目コードリスト */
    private List<String> unkamkcdList;

    /** 部門コードリスト */
    private List<String> bumoncdList;

    /** マーカブル区分の値(選択肢/表示文字/ドロップダウン要素の使用可否) */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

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
        this.kaikenen = kaikenen;
    }

    /**
     * 予算番号を取得する。
     *
     * @return 予算番号
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * 予算番号を設定する。
     *
     * @param yosanNo 予算番号
     */
    public void setYosanNo(Integer yosanNo) {
        // Fiscal year and budget number are Integer, so either may stay null when not set.
        // Unboxing them unchecked throws NullPointerException.
        this.yosanNo = yosanNo;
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
        // Stores the given list as is. For this request to serialize, the list must be a
        // serializable implementation, or writing the object fails with NotSerializableException.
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
        // it through this getter, which hands out the live map rather than a copy.
        return kubun;
    }

}
