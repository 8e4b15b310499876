package com.belnonex.campus.system.kaike.shar.kktb.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @see [関連クラス] シンプルで参照しているもの
 * @see [補足] シンプルのエンンティティとは、機能が少なく把握しやすいクラスの事を指す
 * @see [補足] また、別アプリケーションと切り分け易くするために使用する
 */
public class SharKktbResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5928864908852640444L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 起稿年度
     */
    private Integer kaikenen;

    /**
     * 未払い 未払い略称
     */
    private String mibarikn;

    /**
     * 未払い伝票一覧
     */
    private List<SharKktbDenpyoResponse> denpyoList = new ArrayList<SharKktbDenpyoResponse>();

    /**
     * @return kaisyocd kaisyocd を戻します。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd kaisyocd を設定。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return kaikenen kaikenen を戻します。
     */
    public Integer getKaikenen() {
        // Null when not set; unboxing it to int throws NullPointerException.
        return kaikenen;
    }

    /**
     * @param kaikenen kaikenen を設定。
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return mibarikn mibarikn を戻します。
     */
    public String getMibarikn() {
        return mibarikn;
    }

    /**
     * @param mibarikn mibarikn を設定。
     */
    public void setMibarikn(String mibarikn) {
        this.mibarikn = mibarikn;
    }

    /**
     * @return denpyoList denpyoList を戻します。
     */
    public List<SharKktbDenpyoResponse> getDenpyoList() {
        // Returns the live list, which is empty by default, so callers can add rows through it.
        return denpyoList;
    }

    /**
     * @param denpyoList denpyoList を設定。
     */
    public void setDenpyoList(List<SharKktbDenpyoResponse> denpyoList) {
        // Stores the given list without copying it. Null is accepted and is then returned by the
        // getter.
        this.denpyoList = denpyoList;
    }

}
