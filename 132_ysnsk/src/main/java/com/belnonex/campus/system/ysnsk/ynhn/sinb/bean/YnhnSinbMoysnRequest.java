package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 予算計上クラス<br>
 * 
 */
public class YnhnSinbMoysnRequest implements Serializable, ParamSettable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = -303822267196146384L;

    /** 開示コード */
    private String kaisyocd;

    /** 開催年度 */
    private Integer kaikenen;

    /** 予算年度 */
    private String ysntkecd;

    /** 予算区分 */
    private String kmkknrcd;

    /** 部局コード */
    private String bmnknrcd;

    /** 回数 */
    private Integer yosanNo;

    /** 予算額（円） */
    private String ysngakkn;

    /** 費目大分類 */
    private String hskytkcd;

    /** 予算項目規定区分が[非規定区分]以外費目小分類 */
    private List<String> notFreeMokknrcdList;

    /** 新規可能フラグがONである予算項目のリテラルリスト */
    private List<String> bskgnflgOnMokknrcdList;

    /** 改訂可能フラグがONである予算項目のリテラルリスト */
    private List<String> kykgnflgOnMokknrcdList;

    /** 予算状態 */
    private String ysnsyocd;

    /** 評価予算区分（比較予算用） */
    private String hskysycd;

    /** 評価科目コード（比較予算用） */
    private String hskkmkcd;

    /** 評価部局コード（比較予算用） */
    private String hskbmncd;

    /** 学内予算権限区分 */
    private List<String> yakuwacdList;

    /** 強制（予算） */
    private Integer kyosyoid;

    /** 予算権限(予算起案用) */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    /**
     * 開示コードを取得します。
     * @return 開示コード
     */
    public String getKaisyocd() {
        // All String and Integer fields in this request stay null until set. No defaults are
        // applied.
        return kaisyocd;
    }

    /**
     * 開示コードを設定します。
     * @param kaisyocd 開示コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 開催年度を取得します。
     * @return 開催年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開催年度を設定します。
     * @param kaikenen 開催年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 予算年度を取得します。
     * @return 予算年度
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 予算年度を設定します。
     * @param ysntkecd 予算年度
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 予算区分を取得します。
     * @return 予算区分
     */
    public String getKmkknrcd() {
        return kmkknrcd;
    }

    /**
     * 予算区分を設定します。
     * @param kmkknrcd 予算区分
     */
    public void setKmkknrcd(String kmkknrcd) {
        this.kmkknrcd = kmkknrcd;
    }

    /**
     * 部局コードを取得します。
     * @return 部局コード
     */
    public String getBmnknrcd() {
        return bmnknrcd;
    }

    /**
     * 部局コードを設定します。
     * @param bmnknrcd 部局コード
     */
    public void setBmnknrcd(String bmnknrcd) {
        this.bmnknrcd = bmnknrcd;
    }

    /**
     * 回数を取得します。
     * @return 回数
     */
    public Integer getYosanNo() {
        return yosanNo;
    }

    /**
     * 回数を設定します。
     * @param yosanNo 回数
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * 予算額（円）を取得します。
     * @return 予算額（円）
     */
    public String getYsngakkn() {
        // The amount is held as text. Nothing in this bean parses or checks that it is numeric.
        return ysngakkn;
    }

    /**
     * 予算額（円）を設定します。
     * @param ysngakkn 予算額（円）
     */
    public void setYsngakkn(String ysngakkn) {
        this.ysngakkn = ysngakkn;
    }

    /**
     * 費目大分類を取得します。
     * @return 費目大分類
     */
    public String getHskytkcd() {
        return hskytkcd;
    }

    /**
     * 費目大分類を設定します。
     * @param hskytkcd 費目大分類
     */
    public void setHskytkcd(String hskytkcd) {
        this.hskytkcd = hskytkcd;
    }

    /**
     * 予算項目規定区分が[非規定区分]以外費目小分類を取得します。
     * @return 予算項目規定区分が[非規定区分]以外費目小分類
     */
    public List<String> getNotFreeMokknrcdList() {
        // Returns the stored reference, which is null until set. Use getNotFreeMokknrcdCount when
        // only the size is needed.
        return notFreeMokknrcdList;
    }

    /**
     * 予算項目規定区分が[非規定区分]以外費目小分類を設定します。
     * @param notFreeMokknrcdList 予算項目規定区分が[非規定区分]以外費目小分類
     */
    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        this.notFreeMokknrcdList = notFreeMokknrcdList;
    }

    /**
     * 新規可能フラグがONである予算項目のリテラルリストを取得します。
     * @return 新規可能フラグがONである予算項目のリテラルリスト
     */
    public List<String> getBskgnflgOnMokknrcdList() {
        // Like the other code lists here, this starts as null, not empty. Callers iterating it
        // must check for null first.
        return bskgnflgOnMokknrcdList;
    }

    /**
     * 新規可能フラグがONである予算項目のリテラルリストを設定します。
     * @param bskgnflgOnMokknrcdList 新規可能フラグがONである予算項目のリテラルリスト
     */
    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }

    /**
     * 改訂可能フラグがONである予算項目のリテラルリストを取得します。
     * @return 改訂可能フラグがONである予算項目のリテラルリスト
     */
    public List<String> getKykgnflgOnMokknrcdList() {
        return kykgnflgOnMokknrcdList;
    }

    /**
     * 改訂可能フラグがONである予算項目のリテラルリストを設定します。
     * @param kykgnflgOnMokknrcdList 改訂可能フラグがONである予算項目のリテラルリスト
     */
    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
        this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }

    /**
     * 予算状態を取得します。
     * @return 予算状態
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * 予算状態を設定します。
     * @param ysnsyocd 予算状態
     */
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    /**
     * 評価予算区分（比較予算用）を取得します。
     * @return 評価予算区分（比較予算用）
     */
    public String getHskysycd() {
        return hskysycd;
    }

    /**
     * 評価予算区分（比較予算用）を設定します。
     * @param hskysycd 評価予算区分（比較予算用）
     */
    public void setHskysycd(String hskysycd) {
        this.hskysycd = hskysycd;
    }

    /**
     * 評価科目コード（比較予算用）を取得します。
     * @return 評価科目コード（比較予算用）
     */
    public String getHskkmkcd() {
        return hskkmkcd;
    }

    /**
     * 評価科目コード（比較予算用）を設定します。
     * @param hskkmkcd 評価科目コード（比較予算用）
     */
    public void setHskkmkcd(String hskkmkcd) {
        this.hskkmkcd = hskkmkcd;
    }

    /**
     * 評価部局コード（比較予算用）を取得します。
     * @return 評価部局コード（比較予算用）
     */
    public String getHskbmncd() {
        return hskbmncd;
    }

    /**
     * 評価部局コード（比較予算用）を設定します。
     * @param hskbmncd 評価部局コード（比較予算用）
     */
    public void setHskbmncd(String hskbmncd) {
        this.hskbmncd = hskbmncd;
    }

    /**
     * 学内予算権限区分を取得します。
     * @return 学内予算権限区分
     */
    public List<String> getYakuwacdList() {
        // Null until set, and stored by reference without a copy.
        return yakuwacdList;
    }

    /**
     * 学内予算権限区分を設定します。
     * @param yakuwacdList 学内予算権限区分
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 強制（予算）を取得します。
     * @return 強制（予算）
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 強制（予算）を設定します。
     * @param kyosyoid 強制（予算）
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * Not backed by a field. It always returns the YOSANKENGEN_HENSEI value, so this property is
     * read-only, and a value supplied for it by binding or copying has nowhere to go.
     */
    public String getYosnkgkn() {
        return KubunYsnsk.YOSANKENGEN_HENSEI.getValue();
    }

    /**
     * Likewise derived: it always returns the OPERATE_UPDATE value, whatever the rest of the
     * request holds.
     */
    public String getOperatkn() {
        return KubunCommon.OPERATE_UPDATE.getValue();
    }

    /**
     * 【非規定区分】以外の費目小分類名の件数を返します。
     * @return【非規定区分】以外の費目小分類数
     */
    public int getNotFreeMokknrcdCount() {

        // A null list counts as zero, so callers can use the count without their own null check.
        if (getNotFreeMokknrcdList() == null) {
            return 0;
        }

        // Returns the list size, counting duplicates. For example, three codes give 3, and an
        // empty list gives 0.
        return getNotFreeMokknrcdList().size();
    }

    /**
     * The map is created empty with the object, and there is no setter. Callers fill it in place
     * through this live reference, and it is never null.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
