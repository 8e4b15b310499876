/*
 * Bundles the input for an update call: the financial institution code, the branch code, the free
 * guarantor code and a list of collateral rows, each row a HojnTsruHFrtsrResponse. Every field has
 * a plain getter and setter, and none of them validates its value.
 */
package com.belnonex.campus.system.hojin.hojn.tsru.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 水通署密着取扱の更新リクエスト
 */
public class HojnTsruUpdateRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6357488757913110126L;
    // 担保変更リスト
    private List<HojnTsruHFrtsrResponse> createList = new ArrayList<HojnTsruHFrtsrResponse>();
    // 金融機関コード 
    private String kinyuucd;
    // 本支店コード 
    private String honstncd;
    // フリー保証人コード 
    private String frihohcd;

    /**
     * 担保変更リストを取得します
     * @return 担保変更リスト
     */
    public List<HojnTsruHFrtsrResponse> getCreateList() {
        // Returns the list object itself rather than a copy, so a caller can add rows to it
        // directly. It starts as an empty ArrayList, so it is non-null unless setCreateList was
        // given null.
        return createList;
    }

    /**
     * 担保変更リストを設定します
     * @param createList : 担保変更リスト
     */
    public void setCreateList(List<HojnTsruHFrtsrResponse> createList) {
        // Replaces the list reference and does not copy it, so later changes made through the
        // caller's list show up in this request.
        this.createList = createList;
    }

    /**
     * 金融機関コードを取得します
     * @return 金融機関コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融機関コードを設定します
     * @param kinyuucd:金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードを取得します
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コードを設定します
     * @param honstncd: 本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * フリー保証人コードを取得します
     * @return フリー保証人コード
     */
    public String getFrihohcd() {
        return frihohcd;
    }

    /**
     * フリー保証人コードを設定します
     * @param frihohcd:フリー保証人コード
     */
    public void setFrihohcd(String frihohcd) {
        this.frihohcd = frihohcd;
    }
    
}
