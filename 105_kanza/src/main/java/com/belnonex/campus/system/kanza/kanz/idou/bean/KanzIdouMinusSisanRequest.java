package com.belnonex.campus.system.kanza.kanz.idou.bean;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;

import java.io.Serializable;

/**
 * 異動登録機能（マイナス資産）Bean.
 */
public class KanzIdouMinusSisanRequest implements Serializable {
    // SerialVersionUID
    private static final long serialVersionUID = -7657179489781713870L;
    
    // 資産
    private HSisan sisan;

    // 資産異動
    private HSsnid ssnid;

    // 資産償却
    private HSykyk sykyk;

    /**
     * @return sisan
     */
    public HSisan getSisan() {
        // Unlike the plus-side request, this carries no HSsnms; the minus side holds only the
        // asset, movement and depreciation entities.
        return sisan;
    }

    /**
     * @param sisan
     *            設定する sisan
     */
    public void setSisan(HSisan sisan) {
        // Stores the reference as given, with no copy and no null check.
        this.sisan = sisan;
    }

    /**
     * @return ssnid
     */
    public HSsnid getSsnid() {
        return ssnid;
    }

    /**
     * @param ssnid
     *            設定する ssnid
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
     * @param sykyk
     *            設定する sykyk
     */
    public void setSykyk(HSykyk sykyk) {
        this.sykyk = sykyk;
    }

}
