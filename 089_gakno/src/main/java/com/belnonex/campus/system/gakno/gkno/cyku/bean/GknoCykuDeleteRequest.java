package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.entity.HCyrrk;

import java.io.Serializable;

/**
 * 徴収金削除処理／Request
 */
public class GknoCykuDeleteRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1709951573936227911L;

    /** 削除徴収情報 */
    private HCyrrk deleteHCyrrk;

    /** 削除徴収科目情報 */
    private HCykmk deleteHCykmk;

    /** 削除徴収期別情報 */
    private HCptwt deleteHCptwt;

    /** 削除分納情報 */
    private HCyobn deleteHCyobn;

    /**
     * 削除徴収情報
     * 
     * @return deleteHCyrrk 削除徴収情報
     */
    public HCyrrk getDeleteHCyrrk() {
        return deleteHCyrrk;
    }

    /**
     * 削除徴収情報
     * 
     * @param deleteHCyrrk 削除徴収情報
     */
    public void setDeleteHCyrrk(HCyrrk deleteHCyrrk) {
        this.deleteHCyrrk = deleteHCyrrk;
    }

    /**
     * 削除徴収科目情報
     * 
     * @return deleteHCykmk 削除徴収科目情報
     */
    public HCykmk getDeleteHCykmk() {
        return deleteHCykmk;
    }

    /**
     * 削除徴収科目情報
     * 
     * @param deleteHCykmk 削除徴収科目情報
     */
    public void setDeleteHCykmk(HCykmk deleteHCykmk) {
        this.deleteHCykmk = deleteHCykmk;
    }

    /**
     * 削除徴収期別情報
     * 
     * @return deleteHCptwt 削除徴収期別情報
     */
    public HCptwt getDeleteHCptwt() {
        return deleteHCptwt;
    }

    /**
     * 削除徴収期別情報
     * 
     * @param deleteHCptwt 削除徴収期別情報
     */
    public void setDeleteHCptwt(HCptwt deleteHCptwt) {
        this.deleteHCptwt = deleteHCptwt;
    }

    /**
     * 削除分納情報
     * 
     * @return deleteHCyobn 削除分納情報
     */
    public HCyobn getDeleteHCyobn() {
        return deleteHCyobn;
    }

    /**
     * 削除分納情報
     * 
     * @param deleteHCyobn 削除分納情報
     */
    public void setDeleteHCyobn(HCyobn deleteHCyobn) {
        this.deleteHCyobn = deleteHCyobn;
    }
}
