package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 開設者会社コード、会計年、部門コードリスト、運用モデルコードリストを基に増減金管理情報を取得する.
 * 
 */
public class FindDmpmsZogenknRequest implements Serializable {

    private static final long serialVersionUID = -2840163727793818334L;

    // 開設者会社コード
    private String kaisyocd;
    // 会計年
    private Integer kaikenen;
    // 部門コードリスト
    private List<String> bumoncdList;
    // 運用モデルコードリスト
    private List<String> unkmkcdList;

    /**
     * コンストラクタ.
     * 
     * @param kaisyocd 開設者会社コード
     * @param kaikenen 会計年
     * @param unkamkcdList 運用モデルコードリスト
     * @param bumoncdList 部門コードリスト
     */
    public FindDmpmsZogenknRequest(String kaisyocd, Integer kaikenen, List<String> unkamkcdList, List<String> bumoncdList) {
        // There is no no-argument constructor, so tools that need one cannot build this class.
        // Parameter order is unkamkcdList, then bumoncdList. Both are List<String>, so passing
        // them swapped still compiles.
        setKaisyocd(kaisyocd);
        setKaikenen(kaikenen);
        // The lists are stored as given, not copied. Later changes by the caller show through this
        // request, and a null list stays null.
        setBumoncdList(bumoncdList);
        setUnkmkcdList(unkamkcdList);
    }

    /**
     * 開設者会社コードを取得.
     * 
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開設者会社コードを設定.
     * 
     * @param kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年を取得.
     * 
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年を設定.
     * 
     * @param kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 部門コードリストを取得.
     * 
     * @return bumoncdList
     */
    public List<String> getBumoncdList() {
        return bumoncdList;
    }

    /**
     * 部門コードリストを設定.
     * 
     * @param bumoncdList
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * 運用モデルコードリストを取得.
     * 
     * @return unkmkcdList
     */
    public List<String> getUnkmkcdList() {
        return unkmkcdList;
    }

    /**
     * 運用モデルコードリストを設定.
     * 
     * @param unkmkcdList
     */
    public void setUnkmkcdList(List<String> unkmkcdList) {
        this.unkmkcdList = unkmkcdList;
    }

}
