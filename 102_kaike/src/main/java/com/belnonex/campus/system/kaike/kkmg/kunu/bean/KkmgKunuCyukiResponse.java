/*
 * Holds one qualification type's list of notes together with the context that KkmgKunuCyukiDialog
 * needs to edit it. The dialog uses kaisyocd, kaikenen and exceptedKsnsyocds to build its
 * qualification type combo box. It treats a null cyukiList as create mode and a non-null list as
 * update mode. When the user confirms, the dialog writes the chosen qualification type and the
 * filtered notes back into this same object.
 */
package com.belnonex.campus.system.kaike.kkmg.kunu.bean;

import com.belnonex.campus.domain.entity.HCyuki;

import java.io.Serializable;
import java.util.List;

/**
 * 計算資格管理区分_計算資格管理区分の注記リスト一覧レスポンスオブジェクト。<br>
 *
 */
public class KkmgKunuCyukiResponse implements Serializable {

    /**
     * シリアルバージョンUID。<br>
     */
    private static final long serialVersionUID = 7276270673404827776L;

    /**
     * 出力資格の資格種別コード。<br>
     */
    private String ksnsyocd;

    /**
     * 出力資格の資格種別名。<br>
     */
    private String ksinamR;

    /**
     * 注記リスト。<br>
     */
    private List<HCyuki> cyukiList;

    /**
     * 会計種別コード。<br>
     */
    private String kaisyocd;

    /**
     * 会計年度年。<br>
     */
    private Integer kaikenen;

    /**
     * 除外資格種別コードリスト。<br>
     */
    private List<String> exceptedKsnsyocds;

    /**
     * 資格種別コードを取得する
     * 
     * @return 資格種別コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 資格種別コードを設定する
     * 
     * @param ksnsyocd 資格種別コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 資格種別名を取得する
     * 
     * @return 資格種別名
     */
    public String getKsinamR() {
        return ksinamR;
    }

    /**
     * 資格種別名を設定する
     * 
     * @param ksinamR 資格種別名
     */
    public void setKsinamR(String ksinamR) {
        this.ksinamR = ksinamR;
    }

    /**
     * 注記リストを取得する
     * 
     * @return 注記リスト
     */
    public List<HCyuki> getCyukiList() {
        // A null result makes the dialog open in create mode with an empty table and a selectable
        // qualification type. After confirmation the value is a list holding only the rows whose
        // note name is non-empty.
        return cyukiList;
    }

    /**
     * 注記リストを設定する
     * 
     * @param cyukiList 注記リスト
     */
    public void setCyukiList(List<HCyuki> cyukiList) {
        // On confirmation the dialog passes a new list that keeps each row's cyurowno, so the row
        // numbers in it may have gaps.
        this.cyukiList = cyukiList;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 除外資格種別コードリストを取得する
     * 
     * @return 除外資格種別コードリスト
     */
    public List<String> getExceptedKsnsyocds() {
        return exceptedKsnsyocds;
    }

    /**
     * 除外資格種別コードリストを設定する
     * 
     * @param exceptedKsnsyocds 除外資格種別コードリスト
     */
    public void setExceptedKsnsyocds(List<String> exceptedKsnsyocds) {
        // The dialog hands this list to the combo box before it builds its entries.
        this.exceptedKsnsyocds = exceptedKsnsyocds;
    }

}
