/*
 * Carries one update request to HojnYstuAppService.update, covering HYsntk entities and HYstlv
 * rows. It holds up to three HYsntk entities, one each to create, update and delete, plus a list
 * of HYstlv rows to create and a list to delete. Anything inherited from HKywkgUpdateRequest is
 * carried along with these. The three entity fields start null, while the two lists start empty
 * rather than null.
 */
package com.belnonex.campus.system.hojin.hojn.ystu.bean;

import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYstlv;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 免許・資格と免許・資格レベルマスタの【更新用】Requestです。
 * 
 * @see HYsntk
 * @see HYstlv
 *
 */
public class HojnYstuUpdateRequest extends HKywkgUpdateRequest implements Serializable {

    private static final long serialVersionUID = -8261681466862843228L;
    /*
     * 新規免許・資格マスタのEntity
     */
    private HYsntk createHYsntk;
    /*
     * 更新免許・資格マスタのEntity
     */
    private HYsntk updateHYsntk;
    /*
     * 削除免許・資格マスタのEntity
     */
    private HYsntk deleteHYsntk;

    /*
     * 新規免許・資格レべルマスタのList
     */
    private List<HYstlv> createHYstlvList = new ArrayList<HYstlv>();
    /*
     * 削除免許・資格レべルマスタのList
     */
    private List<HYstlv> deleteHYstlvList = new ArrayList<HYstlv>();

    /**
     * @return createHYsntk
     */
    public HYsntk getCreateHYsntk() {
        return createHYsntk;
    }

    /**
     * @param createHYsntk 新規免許・資格マスタのEntity
     */
    public void setCreateHYsntk(HYsntk createHYsntk) {
        this.createHYsntk = createHYsntk;
    }

    /**
     * @return updateHYsntk
     */
    public HYsntk getUpdateHYsntk() {
        return updateHYsntk;
    }

    /**
     * @param updateHYsntk 更新免許・資格マスタのEntity
     */
    public void setUpdateHYsntk(HYsntk updateHYsntk) {
        this.updateHYsntk = updateHYsntk;
    }

    /**
     * @return deleteHYsntk
     */
    public HYsntk getDeleteHYsntk() {
        return deleteHYsntk;
    }

    /**
     * @param deleteHysntk 削除免許・資格マスタのEntity
     */
    public void setDeleteHysntk(HYsntk deleteHysntk) {
        // Stores into deleteHYsntk, which getDeleteHYsntk returns.
        this.deleteHYsntk = deleteHysntk;
    }

    /**
     * @return createHYstlvList
     */
    public List<HYstlv> getCreateHYstlvList() {
        // Returns the stored list itself, so rows a caller adds to it become part of this request.
        return createHYstlvList;
    }

    /**
     * @param createHYstlvList 新規免許・資格レべルマスタのList
     */
    public void setCreateHYstlvList(List<HYstlv> createHYstlvList) {
        // Replaces the stored list; passing null makes the getter return null instead of the
        // initial empty list.
        this.createHYstlvList = createHYstlvList;
    }

    /**
     * @return deleteHYstlvList
     */
    public List<HYstlv> getDeleteHYstlvList() {
        // Returns the stored list itself, so rows a caller adds to it become part of this request.
        return deleteHYstlvList;
    }

    /**
     * @param deleteHYstlvList 削除免許・資格レべルマスタのList
     */
    public void setDeleteHYstlvList(List<HYstlv> deleteHYstlvList) {
        // Replaces the stored list; passing null makes the getter return null instead of the
        // initial empty list.
        this.deleteHYstlvList = deleteHYstlvList;
    }

}
