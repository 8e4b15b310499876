/*
 * Gathers the changes to one budget allocation into separate groups: a header to register, a
 * header to update, detail rows to create, update or delete, and detail text rows to create. The
 * constructor gives every list an empty ArrayList, so callers can add to a list straight through
 * its getter without a null check. The swing panel in this document does exactly that when it
 * sorts its debit and credit rows into these lists. The two header fields have no default and stay
 * null until set.
 */
package com.belnonex.campus.system.hjrnk.ysrn.kdhu.bean;

import com.belnonex.campus.domain.entity.HKdmht;
import com.belnonex.campus.domain.entity.HKdnph;
import com.belnonex.campus.domain.entity.HKdpmh;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算配賦照会のリクエスト情報Bean
 */
public class YsrnKdhuUpdateRequest implements Serializable {

    /**
     * 商標の予算配賦情報クラスオブジェクトの登録
     */
    private HKdnph createHKdnph;

    /**
     * 商標の予算配賦情報クラスオブジェクトの更新
     */
    private HKdnph updateHKdnph;

    /**
     * 商標の予算配賦詳細クラスオブジェクトのリスト
     */
    private List<HKdpmh> createHKdpmhList;

    /**
     * 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリスト
     */
    private List<HKdpmh> updateHKdpmhList;

    /**
     * 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリスト
     */
    private List<HKdpmh> deleteHKdpmhList;

    /**
     * 商標の予算配賦詳細文字列クラスオブジェクトのリスト
     */
    private List<HKdmht> createHKdmhtList;

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 8877685252430470736L;

    /**
     * YsrnKdhuUpdateRequestのコンストラクタ
     */
    public YsrnKdhuUpdateRequest() {
        // Each list starts empty so callers can add to it at once; a setter can later replace it,
        // including with null.
        createHKdpmhList = new ArrayList<HKdpmh>();
        updateHKdpmhList = new ArrayList<HKdpmh>();
        deleteHKdpmhList = new ArrayList<HKdpmh>();
        createHKdmhtList = new ArrayList<HKdmht>();
    }

    /**
     * 商標の予算配賦情報クラスオブジェクトの登録を取得します。
     * @return 商標の予算配賦情報クラスオブジェクトの登録
     */
    public HKdnph getCreateHKdnph() {
        // Null unless setCreateHKdnph was called.
        return createHKdnph;
    }

    /**
     * 商標の予算配賦情報クラスオブジェクトの登録を設定します。
     * @param createHKdnph 商標の予算配賦情報クラスオブジェクトの登録
     */
    public void setCreateHKdnph(HKdnph createHKdnph) {
        this.createHKdnph = createHKdnph;
    }

    /**
     * 商標の予算配賦情報クラスオブジェクトの更新を取得します。
     * @return 商標の予算配賦情報クラスオブジェクトの更新
     */
    public HKdnph getUpdateHKdnph() {
        return updateHKdnph;
    }

    /**
     * 商標の予算配賦情報クラスオブジェクトの更新を設定します。
     * @param updateHKdnph 商標の予算配賦情報クラスオブジェクトの更新
     */
    public void setUpdateHKdnph(HKdnph updateHKdnph) {
        this.updateHKdnph = updateHKdnph;
    }

    /**
     * 商標の予算配賦詳細クラスオブジェクトのリストを取得します。
     * @return 商標の予算配賦詳細クラスオブジェクトのリスト
     */
    public List<HKdpmh> getCreateHKdpmhList() {
        // Returns the live list, not a copy. The panel adds each new detail row here through this
        // getter.
        return createHKdpmhList;
    }

    /**
     * 商標の予算配賦詳細クラスオブジェクトのリストを設定します。
     * @param createHKdpmhList 商標の予算配賦詳細クラスオブジェクトのリスト
     */
    public void setCreateHKdpmhList(List<HKdpmh> createHKdpmhList) {
        this.createHKdpmhList = createHKdpmhList;
    }

    /**
     * 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリストを取得します。
     * @return 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリスト
     */
    public List<HKdpmh> getUpdateHKdpmhList() {
        // Returns the live list; the panel adds detail rows that already have a row id and still
        // have an account code.
        return updateHKdpmhList;
    }

    /**
     * 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリストを設定します。
     * @param updateHKdpmhList 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリスト
     */
    public void setUpdateHKdpmhList(List<HKdpmh> updateHKdpmhList) {
        this.updateHKdpmhList = updateHKdpmhList;
    }

    /**
     * 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリストを取得します。
     * @return 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリスト
     */
    public List<HKdpmh> getDeleteHKdpmhList() {
        // Returns the live list; the panel adds detail rows that have a row id but whose account
        // code was cleared.
        return deleteHKdpmhList;
    }

    /**
     * 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリストを設定します。
     * @param deleteHKdpmhList 商標の予算配賦詳細クラスオブジェクトもしくは商標の予算配賦詳細クラスオブジェクトのリスト
     */
    public void setDeleteHKdpmhList(List<HKdpmh> deleteHKdpmhList) {
        this.deleteHKdpmhList = deleteHKdpmhList;
    }

    /**
     * 商標の予算配賦詳細文字列クラスオブジェクトのリストを取得します。
     * @return 商標の予算配賦詳細文字列クラスオブジェクトのリスト
     */
    public List<HKdmht> getCreateHKdmhtList() {
        // Returns the live list; the panel adds every detail text row of both sides and both
        // summary slots here.
        return createHKdmhtList;
    }

    /**
     * 商標の予算配賦詳細文字列クラスオブジェクトのリストを設定します。
     * @param createHKdmhtList  商標の予算配賦詳細文字列クラスオブジェクトのリスト
     */
    public void setCreateHKdmhtList(List<HKdmht> createHKdmhtList) {
        // Replaces the list set up by the constructor; any rows already added to the old list are
        // not carried over.
        this.createHKdmhtList = createHKdmhtList;
    }

}
