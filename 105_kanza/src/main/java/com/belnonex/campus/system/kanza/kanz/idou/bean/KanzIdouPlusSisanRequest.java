package com.belnonex.campus.system.kanza.kanz.idou.bean;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSykyk;

import java.io.Serializable;

/**
 * 異動登録機能（プラス資産）Bean.
 */
public class KanzIdouPlusSisanRequest implements Serializable {
    // SerialVersionUID
    private static final long serialVersionUID = -1879935768954512234L;
    
    // 資産
    private HSisan sisan;

    // 資産異動
    private HSsnid ssnid;

    // 資産償却
    private HSykyk sykyk;

    /**
     * 証明番号マスタ
     */
    private HSsnms ssnms;
    
    /**
     * @return sisan
     */
    public HSisan getSisan() {
        // Every field is null until set; there are no defaults.
        return sisan;
    }

    /**
     * @param sisan
     *            設定する sisan
     */
    public void setSisan(HSisan sisan) {
        // Setters keep the caller's reference without copying, so later changes to the entity show
        // through here.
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

    /**
     * Getter of ssnms.
     * @return ssnms
     */
    public HSsnms getSsnms() {
        // Only the plus side carries HSsnms; it is null unless setSsnms was called.
        return ssnms;
    }

    /**
     * Setter of ssnms.
     * @param ssnms 設定する ssnms
     */
    public void setSsnms(HSsnms ssnms) {
        this.ssnms = ssnms;
    }

}
