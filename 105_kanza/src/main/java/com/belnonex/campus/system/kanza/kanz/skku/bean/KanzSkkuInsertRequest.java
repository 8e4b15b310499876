package com.belnonex.campus.system.kanza.kanz.skku.bean;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;

import java.io.Serializable;

/**
 * 固定資産異動一覧のDTOクラス。<br>
 * 
 * 資産情報、資産ID、担当の各エンティティを保持する。<br>
 */

public class KanzSkkuInsertRequest implements Serializable {
    
    /** シリアルUID */
    private static final long serialVersionUID = 6720253037308305698L;

    /** 資産情報 **/
    private HSisan sisan;

    /** 資産ID **/
    private HSsnid ssnid;

    /** 担当 **/
    private HSykyk sykyk;

    /**
     * @return sisan
     */
    public HSisan getSisan() {
        // Each field starts as null and is only set through its setter, so any of the three
        // entities may be absent.
        return sisan;
    }

    /**
     * @param sisan セットする sisan
     */
    public void setSisan(HSisan sisan) {
        // The entity reference is stored as given, not copied.
        this.sisan = sisan;
    }

    /**
     * @return ssnid
     */
    public HSsnid getSsnid() {
        return ssnid;
    }

    /**
     * @param ssnid セットする ssnid
     */
    public void setSsnid(HSsnid ssnid) {
        this.ssnid = ssnid;
    }

    /**
     * @return sykyk
     */
    public HSykyk getSykyk() {
        return sykyk;
    }

    /**
     * @param sykyk セットする sykyk
     */
    public void setSykyk(HSykyk sykyk) {
        this.sykyk = sykyk;
    }



}
