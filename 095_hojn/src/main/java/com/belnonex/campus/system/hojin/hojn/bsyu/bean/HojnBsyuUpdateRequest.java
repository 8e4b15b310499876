package com.belnonex.campus.system.hojin.hojn.bsyu.bean;

import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.system.hojin.common.bean.HojnYwkgnUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算事業情報更新用リクエストBeanクラス。
 * 
 * 
 */
public class HojnBsyuUpdateRequest extends HojnYwkgnUpdateRequest implements Serializable {

    /** id. */
    private static final long serialVersionUID = 6514244312572643850L;

    /** 削除対象校舎コード */
    private String deleteCampusCd;

    /** 予算事業情報追加リスト. */
    private List<HStbsy> createHStbsyList;

    /** 予算事業情報更新リスト. */
    private List<HStbsy> updateHStbsyList;

    /** 予算事業情報削除リスト. */
    private List<HStbsy> deleteHStbsyList;

    /**
     * 
     * コンストラクタ.
     * 
     */
    public HojnBsyuUpdateRequest() {
        super();
        // The three lists start empty, so callers can add to them and loop over them without a
        // null check. The setters replace a list with whatever they are given, null included.
        createHStbsyList = new ArrayList<HStbsy>();
        updateHStbsyList = new ArrayList<HStbsy>();
        deleteHStbsyList = new ArrayList<HStbsy>();
    }

    /**
     * 削除対象校舎コードを取得します。
     * 
     * @return Returns the deleteCampusCd.
     */
    public String getDeleteCampusCd() {
        return deleteCampusCd;
    }

    /**
     * 削除対象校舎コードを設定します。
     * 
     * @param deleteCampusCd The deleteCampusCd to set.
     */
    public void setDeleteCampusCd(String deleteCampusCd) {
        // The campus code to delete is kept apart from the three lists and stays null until it is
        // set.
        this.deleteCampusCd = deleteCampusCd;
    }

    /**
     * 予算事業情報追加リストを取得します。
     * 
     * @return Returns the createHStbsyList.
     */
    public List<HStbsy> getCreateHStbsyList() {
        // The live list is returned, not a copy, so adding to it changes this request directly.
        return createHStbsyList;
    }

    /**
     * 予算事業情報追加リストを設定します。
     * 
     * @param createHStbsyList The createHStbsyList to set.
     */
    public void setCreateHStbsyList(List<HStbsy> createHStbsyList) {
        this.createHStbsyList = createHStbsyList;
    }

    /**
     * 予算事業情報削除リストを取得します。
     * 
     * @return Returns the deleteHStbsyList.
     */
    public List<HStbsy> getDeleteHStbsyList() {
        return deleteHStbsyList;
    }

    /**
     * 予算事業情報削除リストを設定します。
     * 
     * @param deleteHStbsyList The deleteHStbsyList to set.
     */
    public void setDeleteHStbsyList(List<HStbsy> deleteHStbsyList) {
        this.deleteHStbsyList = deleteHStbsyList;
    }

    /**
     * 予算事業情報更新リストを取得します。
     * 
     * @return Returns the updateHStbsyList.
     */
    public List<HStbsy> getUpdateHStbsyList() {
        return updateHStbsyList;
    }

    /**
     * 予算事業情報更新リストを設定します。
     * 
     * @param updateHStbsyList The updateHStbsyList to set.
     */
    public void setUpdateHStbsyList(List<HStbsy> updateHStbsyList) {
        this.updateHStbsyList = updateHStbsyList;
    }

}
