package com.belnonex.campus.system.hojin.hojn.kksu.bean;

import com.belnonex.campus.domain.entity.HFbnjy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 書式詳細Beanクラスです。<br>
 * 
 */
public class HojnKksuFbnjyRequest implements Serializable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = 1992064367145044712L;
    /**
     * 作成リスト。
     */
    private List<HFbnjy> createList = new ArrayList<HFbnjy>();
    /**
     * 削除フラグ。
     */
    private boolean deleteFlg;
    /**
     * ソース。
     */
    private String fbnsricd;
    /**
     *種別。
     */
    private String fbntsykn;

    /**
     *作成リストを取得します。
     * 
     * @return createList 作成リスト
     */
    public List<HFbnjy> getCreateList() {
        // Starts as an empty list, so manual output leaves nothing to create unless a list is set.
        return createList;
    }

    /**
     * 作成リストを設定します。
     * 
     * @param createList 設定する 作成リスト
     */
    public void setCreateList(List<HFbnjy> createList) {
        this.createList = createList;
    }

    /**
     * 削除フラグを取得します。
     * 
     * @return deleteFlg 削除フラグ
     */
    public boolean isDeleteFlg() {
        // The panel sets this in manual mode and in automatic mode with changes. Only the
        // automatic case also fills the create list.
        return deleteFlg;
    }

    /**
     * 削除フラグを設定します。
     * 
     * @param deleteFlg
     *            設定する 削除フラグ
     */
    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * ソースを取得します。
     * 
     * @return fbnsricd
     *            ソース
     */
    public String getFbnsricd() {
        return fbnsricd;
    }

    /**
     * ソースを設定します。
     * 
     * @param fbnsricd
     *            ソース
     */
    public void setFbnsricd(String fbnsricd) {
        // Holds the detail panel's value, which mappingFromResponse seeds with the code number
        // when the code has no rowid yet.
        this.fbnsricd = fbnsricd;
    }

    /**
     * 種別を取得します。
     * 
     * @return fbntsykn
     *            種別
     */
    public String getFbntsykn() {
        // Holds the value of the panel's type Kubun, set on every mapping.
        return fbntsykn;
    }


    /**
     * 種別を設定します。
     * 
     * @param fbntsykn
     *            種別
     */
    public void setFbntsykn(String fbntsykn) {
        this.fbntsykn = fbntsykn;
    }

}
