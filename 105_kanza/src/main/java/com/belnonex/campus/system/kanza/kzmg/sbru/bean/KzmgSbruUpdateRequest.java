/*
 * Bundles everything one save call needs for a classification and its dependent rows: a Code to
 * create and one to update; create, update and delete lists of HSsnbr; create, update and delete
 * lists of HFbnjy; a create list of HSsgrp; four delete flags; and a code to delete. It extends
 * HojnYwkgnUpdateRequest, so it also carries whatever that base request holds. Every list starts
 * as an empty ArrayList, so a caller can add items through a getter without setting the list
 * first. The flags start false, and both Code fields and the code string start null.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.bean;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.entity.HSsgrp;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.system.hojin.common.bean.HojnYwkgnUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 科目マスタメンテナンス・リクエスト「科目区分試用」を実装するクラスです。
 */
public class KzmgSbruUpdateRequest extends HojnYwkgnUpdateRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2792353717505094628L;

    /** 削除あり区分(区分の削除有無) */
    private boolean deleteHSsnbrFlg;

    /** 削除あり区分(区分別分布年次割合の削除有無) */
    private boolean deleteHFbnjyFlg;

    /** 削除あり区分(実施科目群属性の削除有無) */
    private boolean deleteHSsgrpFlg;

    /** 削除あり区分(予算資源属性の削除有無) */
    private boolean deleteHYskkzFlg;

    /** 削除科目分類コード */
    private String delSsnsricd;

    /** 試用クラス(科目分類コード登録用) */
    private Code createCode;

    /** 試用クラス(科目分類コード修正用) */
    private Code updateCode;

    /** 試用クラスリスト */
    private List<HSsnbr> createHSsnbrList = new ArrayList<HSsnbr>();

    /** 試用クラスリスト */
    private List<HSsnbr> updateHSsnbrList = new ArrayList<HSsnbr>();

    /** 試用クラスリスト */
    private List<HSsnbr> deleteHSsnbrList = new ArrayList<HSsnbr>();

    /** 試用クラスリスト */
    private List<HFbnjy> createHFbnjyList = new ArrayList<HFbnjy>();

    /** 試用クラスリスト */
    private List<HFbnjy> updateHFbnjyList = new ArrayList<HFbnjy>();

    /** 試用クラスリスト(区分別分布年次割合削除用) */
    private List<HFbnjy> deleteHFbnjyList = new ArrayList<HFbnjy>();

    /** 試用クラスリスト */
    private List<HSsgrp> createHSsgrpList = new ArrayList<HSsgrp>();

    /**
     * Four delete flags follow; each is a primitive that reads false until its setter runs, and no
     * code here ties a flag to the contents of any list.
     */
    public boolean isDeleteHSsnbrFlg() {
        return deleteHSsnbrFlg;
    }

    public void setDeleteHSsnbrFlg(boolean deleteHSsnbrFlg) {
        this.deleteHSsnbrFlg = deleteHSsnbrFlg;
    }

    public boolean isDeleteHFbnjyFlg() {
        return deleteHFbnjyFlg;
    }

    public void setDeleteHFbnjyFlg(boolean deleteHFbnjyFlg) {
        this.deleteHFbnjyFlg = deleteHFbnjyFlg;
    }

    public boolean isDeleteHSsgrpFlg() {
        return deleteHSsgrpFlg;
    }

    public void setDeleteHSsgrpFlg(boolean deleteHSsgrpFlg) {
        this.deleteHSsgrpFlg = deleteHSsgrpFlg;
    }

    public boolean isDeleteHYskkzFlg() {
        return deleteHYskkzFlg;
    }

    public void setDeleteHYskkzFlg(boolean deleteHYskkzFlg) {
        this.deleteHYskkzFlg = deleteHYskkzFlg;
    }

    public String getDelSsnsricd() {
        return delSsnsricd;
    }

    public void setDelSsnsricd(String delSsnsricd) {
        this.delSsnsricd = delSsnsricd;
    }

    /**
     * Create and update targets are kept in separate fields, so a request can carry both, either
     * or neither; null means none was set.
     */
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

    /**
     * The list getters return the stored list itself, so items added through them change this
     * request.
     */
    public List<HSsnbr> getCreateHSsnbrList() {
        return createHSsnbrList;
    }

    /**
     * The list setters replace the reference without copying, so later changes to the caller's
     * list show here; passing null makes the matching getter return null.
     */
    public void setCreateHSsnbrList(List<HSsnbr> createHSsnbrList) {
        this.createHSsnbrList = createHSsnbrList;
    }

    public List<HSsnbr> getUpdateHSsnbrList() {
        return updateHSsnbrList;
    }

    public void setUpdateHSsnbrList(List<HSsnbr> updateHSsnbrList) {
        this.updateHSsnbrList = updateHSsnbrList;
    }

    public List<HSsnbr> getDeleteHSsnbrList() {
        return deleteHSsnbrList;
    }

    public void setDeleteHSsnbrList(List<HSsnbr> deleteHSsnbrList) {
        this.deleteHSsnbrList = deleteHSsnbrList;
    }

    public List<HFbnjy> getCreateHFbnjyList() {
        return createHFbnjyList;
    }

    public void setCreateHFbnjyList(List<HFbnjy> createHFbnjyList) {
        this.createHFbnjyList = createHFbnjyList;
    }

    public List<HFbnjy> getUpdateHFbnjyList() {
        return updateHFbnjyList;
    }

    public void setUpdateHFbnjyList(List<HFbnjy> updateHFbnjyList) {
        this.updateHFbnjyList = updateHFbnjyList;
    }

    public List<HFbnjy> getDeleteHFbnjyList() {
        return deleteHFbnjyList;
    }

    public void setDeleteHFbnjyList(List<HFbnjy> deleteHFbnjyList) {
        this.deleteHFbnjyList = deleteHFbnjyList;
    }

    /**
     * HSsgrp has only a create list; this request holds no update or delete list for it.
     */
    public List<HSsgrp> getCreateHSsgrpList() {
        return createHSsgrpList;
    }

    public void setCreateHSsgrpList(List<HSsgrp> createHSsgrpList) {
        this.createHSsgrpList = createHSsgrpList;
    }
}
