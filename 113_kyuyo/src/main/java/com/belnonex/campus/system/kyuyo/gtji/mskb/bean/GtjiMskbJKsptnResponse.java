package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import com.belnonex.campus.domain.JKkval;

import java.io.Serializable;
import java.util.List;

/**
 * JKsptnクラス
 * 雑支給控除明細一括計算メソッド全体でmemoryから取得出来るようにResponseクラスを持つ。
 * 
 *
 */
public class GtjiMskbJKsptnResponse implements Serializable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -8157067924914618661L;
    /**
     * 控除集計パターンコード
     */
    private String ksnptncd;

    /**
     * 経費科目コード
     */
    private String ksnkmkcd;
    
    /**
     * V_JKsptn2.KEISNSKI
     */
    private String keisnski;
    
    /**
     * 要素明細名称リスト
     */
    private List<JKkval> jkkvalList;
    
    /**
     * 順序
     */
    private Integer junjoNo;
    
    /**
     * 控除設定経費科目コードを取得します。
     *
     * @return ksnkmkcd
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 控除設定経費科目コードを設定します。
     *
     * @param ksnkmkcd 設定する ksnkmkcd
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }
    
    /**
     * KO_JKSPTN.KEISNSKIを取得します。
     *
     * @return keisnski
     */
    public String getKeisnski() {
        // keisnski is kept as a String exactly as set; no conversion is done here.
        return keisnski;
    }

    /**
     * KO_JKSPTN.KEISNSKIを設定します。
     *
     * @param keisnski 設定する keisnski
     */
    public void setKeisnski(String keisnski) {
        this.keisnski = keisnski;
    }
    
    /**
     * 控除集計パターンコードを取得します。
     *
     * @return ksnptncd
     */
    public String getKsnptncd() {
        return ksnptncd;
    }

    /**
     * 控除集計パターンコードを設定します。
     *
     * @param ksnptncd 設定する ksnptncd
     */
    public void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    /**
     * 要素明細名称リストを取得します。
     * 
     * @return 要素明細名称リスト
     */
    public List<JKkval> getJkkvalList() {
        // Returns the stored list itself; it is null until set.
        return jkkvalList;
    }

    /**
     * 要素明細名称リストを設定します。
     * 
     * @param jkkvalList 要素明細名称リスト
     */
    public void setJkkvalList(List<JKkval> jkkvalList) {
        this.jkkvalList = jkkvalList;
    }

    /**
     * 順序
     * 
     * @return 順序
     */
    public Integer getJunjoNo() {
        // junjoNo is an Integer and may be null. Unboxing a null to int throws
        // NullPointerException.
        return junjoNo;
    }

    /**
     * 順序
     * 
     * @param junjoNo 順序
     */
    public void setJunjoNo(Integer junjoNo) {
        this.junjoNo = junjoNo;
    }
}
