package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 資産台帳一覧取得用BEAN
 */
public class FindHSisanListRequest extends FindExtendRequest implements Serializable, Pagable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** yukreckn */
    private String yukreckn;

    /** ssnidody */
    private Date ssnidody;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return yukreckn
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * @param yukreckn yukreckn
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * @return ssnidody
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * @param ssnidody ssnidody
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
