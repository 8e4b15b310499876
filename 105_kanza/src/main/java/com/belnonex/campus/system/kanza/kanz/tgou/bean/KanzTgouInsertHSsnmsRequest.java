package com.belnonex.campus.system.kanza.kanz.tgou.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 資産情報履歴テーブル（プラス）へのINSERTするリクエスト。
 */
public class KanzTgouInsertHSsnmsRequest implements Serializable, ParamSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -1234730718265937036L;

    /**
     * 資産異動ＩＤ。
     */
    private Long ssnidId;
    
    /**
     * 資産異動ＩＤ表示順番。
     */
    private Integer ssnidono;
    
    /**
     * 更新機能識別名
     */
    private String updatskn;
    
    /**
     * 更新ユーザＩＤ
     */
    private String updatuid;
    
    /**
     * 区分名称とその値のマップ。
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    
    /**
     * getter メソッドです。<br/>
     * 
     * @return ssnidId
     */
    public Long getSsnidId() {
        // ssnidId and ssnidono are wrapper types and stay null until set, so unboxing them unset
        // throws NullPointerException.
        return ssnidId;
    }

    /**
     * setter メソッドです。<br/>
     * 
     * @param ssnidId
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * getter メソッドです。<br/>
     * 
     * @return ssnidono
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * setter メソッドです。<br/>
     * 
     * @param ssnidono
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * getter メソッドです。<br/>
     * 
     * @return updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * setter メソッドです。<br/>
     * 
     * @param updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * getter メソッドです。<br/>
     * 
     * @return updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * setter メソッドです。<br/>
     * 
     * @param updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * getter メソッドです。<br/>
     * 
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the map itself, not a copy, so callers fill the categories directly into this
        // request. There is no setter and the field is set at declaration, so the map is never
        // null.
        return kubun;
    }
}
