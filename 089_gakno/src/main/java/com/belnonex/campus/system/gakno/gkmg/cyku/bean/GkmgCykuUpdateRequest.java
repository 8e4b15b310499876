/*
 * Carries one Code each for create, update and delete, plus three HCytni lists for the same
 * operations, on top of the fields of its superclass. The three lists start empty, so their
 * getters return non-null lists until a setter replaces one. In the panel shown,
 * mappingUpdateHCytniToUpdateRequest fills the lists by sorting table rows into new, changed and
 * deleted records. The three Code fields have no default and stay null until set.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.bean;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.system.hojin.common.bean.HojnYwkgnUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 年課の着任条更新リクエスト
 */
public class GkmgCykuUpdateRequest extends HojnYwkgnUpdateRequest implements Serializable{

    private static final long serialVersionUID = 3884133994429245218L;
    /** コード_着任 */
    private Code createCode;
    /** コード_更新 */
    private Code updateCode;
    /** コード_削除 */
    private Code deleteCode;
    /** 着任条_着任対応 */
    private List<HCytni> createHCytniList = new ArrayList<HCytni>();
    /** 着任条_更新対応 */
    private List<HCytni> updateHCytniList = new ArrayList<HCytni>();
    /** 着任条_削除対応 */
    private List<HCytni> deleteHCytniList = new ArrayList<HCytni>();

    public Code getCreateCode() {
        return createCode;
    }
    public void setCreateCode(Code createCode) {
        this.createCode = createCode;
    }
    public Code getUpdateCode() {
        return updateCode;
    }
    public void setUpdateCode(Code updateCode) {
        this.updateCode = updateCode;
    }
    public Code getDeleteCode() {
        return deleteCode;
    }
    public void setDeleteCode(Code deleteCode) {
        this.deleteCode = deleteCode;
    }
    public List<HCytni> getCreateHCytniList() {
        return createHCytniList;
    }
    /**
     * Each list setter keeps the given list itself, so later changes to the caller's list also
     * show up in this request.
     */
    public void setCreateHCytniList(List<HCytni> createHCytniList) {
        this.createHCytniList = createHCytniList;
    }
    public List<HCytni> getUpdateHCytniList() {
        return updateHCytniList;
    }
    public void setUpdateHCytniList(List<HCytni> updateHCytniList) {
        this.updateHCytniList = updateHCytniList;
    }
    public List<HCytni> getDeleteHCytniList() {
        return deleteHCytniList;
    }
    public void setDeleteHCytniList(List<HCytni> deleteHCytniList) {
        this.deleteHCytniList = deleteHCytniList;
    }
}
