package com.belnonex.campus.system.kanza.kanz.tgou.bean;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSykyk;

import java.io.Serializable;

/**
 * 資産取得登録画面の登録処理で使用するリクエスト
 */
public class KanzTgouInsertRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8667765299106616934L;
    
    /**
     * 資産テーブル。
     */
    private HSisan sisan;

    /**
     * 資産異動テーブル。
     */
    private HSsnid ssnid;

    /**
     * 資産異動計上会計テーブル。
     */
    private HSykyk sykyk;

    /**
     * getter メソッドです。<br/>
     * 
     * @return sisan
     */
    public HSisan getSisan() {
        // All three entities are null until set. The setters store the given references, so later
        // changes to an entity show in this request.
        return sisan;
    }

    /**
     * setter メソッドです。<br/>
     * 
     * @param sisan
     */
    public void setSisan(HSisan sisan) {
        this.sisan = sisan;
    }

    /**
     * getter メソッドです。<br/>
     * 
     * @return ssnid
     */
    public HSsnid getSsnid() {
        return ssnid;
    }

    /**
     * setter メソッドです。<br/>
     * 
     * @param ssnid
     */
    public void setSsnid(HSsnid ssnid) {
        this.ssnid = ssnid;
    }

    /**
     * getter メソッドです。<br/>
     * 
     * @return sykyk
     */
    public HSykyk getSykyk() {
        return sykyk;
    }

    /**
     * setter メソッドです。<br/>
     * 
     * @param sykyk
     */
    public void setSykyk(HSykyk sykyk) {
        this.sykyk = sykyk;
    }
}
