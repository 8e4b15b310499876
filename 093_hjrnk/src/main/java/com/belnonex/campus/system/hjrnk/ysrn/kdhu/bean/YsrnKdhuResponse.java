/*
 * Carries one budget allocation header record together with its detail rows and detail text rows.
 * Both lists start out empty rather than null, so a response that is never filled still yields
 * lists that can be iterated.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean;

import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.entity.HKdpmh;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * YsrnKdhuListクラスの詳細情報取得用のBeanクラス
 */
public class YsrnKdhuResponse implements Serializable {

    /**
     * シリアルVersionUID
     */
    private static final long serialVersionUID = 4540648498455979320L;

    /**
     * 商標の予算配賦情報クラス
     */
    private HKdnph hKdnph;

    /**
     * 商標の予算配賦詳細クラス
     */
    private List<HKdpmh> hKdpmhList = new ArrayList<HKdpmh>();

    /**
     * 商標の予算配賦詳細文字列クラス
     */
    private List<HKdmht> hKdmhtList = new ArrayList<HKdmht>();

    /**
     * 商標の予算配賦情報クラスを取得します。
     * @return 商標の予算配賦情報クラス
     */
    public HKdnph getHKdnph() {
        // Returns the stored header as it is; it stays null until the setter is called.
        return hKdnph;
    }

    /**
     * 商標の予算配賦情報クラスを設定します。
     * @param hKdnph 商標の予算配賦情報クラス
     */
    public void setHKdnph(HKdnph hKdnph) {
        this.hKdnph = hKdnph;
    }

    /**
     * 商標の予算配賦詳細クラスを取得します。
     * @return 商標の予算配賦詳細クラス
     */
    public List<HKdpmh> getHKdpmhList() {
        // Returns the live list, so anything added to it changes this response.
        return hKdpmhList;
    }

    /**
     * 商標の予算配賦詳細クラスを設定します。
     * @param hKdpmhList 商標の予算配賦詳細クラス
     */
    public void setHKdpmhList(List<HKdpmh> hKdpmhList) {
        // Replaces the default empty list; passing null leaves later readers of the list to handle
        // null.
        this.hKdpmhList = hKdpmhList;
    }

    /**
     * 商標の予算配賦詳細文字列クラスを取得します。
     * @return 商標の予算配賦詳細文字列クラス
     */
    public List<HKdmht> getHKdmhtList() {
        return hKdmhtList;
    }

    /**
     * 商標の予算配賦詳細文字列クラスを設定します。
     * @param hKdmhtList 商標の予算配賦詳細文字列クラス
     */
    public void setHKdmhtList(List<HKdmht> hKdmhtList) {
        // Replaces the default empty list with the caller's list.
        this.hKdmhtList = hKdmhtList;
    }

}
