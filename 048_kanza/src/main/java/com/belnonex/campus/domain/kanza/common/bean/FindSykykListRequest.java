package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 資産移動一覧取得用BEAN
 */
public class FindSykykListRequest extends FindExtendRequest implements Serializable, Pagable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** idounen */
    private Integer idounen;

    /** ssnidodyTo */
    private Date ssnidodyTo;

    /** sykjytkn */
    private String sykjytkn;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return idounen
     */
    public Integer getIdounen() {
        return idounen;
    }

    /**
     * @param idounen idounen
     */
    public void setIdounen(Integer idounen) {
        this.idounen = idounen;
    }

    /**
     * @return ssnidodyTo
     */
    public Date getSsnidodyTo() {
        return ssnidodyTo;
    }

    /**
     * @param ssnidodyTo ssnidodyTo
     */
    public void setSsnidodyTo(Date ssnidodyTo) {
        this.ssnidodyTo = ssnidodyTo;
    }

    /**
     * @return sykjytkn
     */
    public String getSykjytkn() {
        return sykjytkn;
    }

    /**
     * @param sykjytkn sykjytkn
     */
    public void setSykjytkn(String sykjytkn) {
        this.sykjytkn = sykjytkn;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
