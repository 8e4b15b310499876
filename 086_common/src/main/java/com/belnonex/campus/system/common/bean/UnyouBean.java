/*
 * Serializable carrier for the list of business property values that the system-operation upload
 * module needs; it only holds the list reference it is given.
 */
package com.belnonex.campus.system.common.bean;

import com.belnonex.campus.domain.Unprp;

import java.io.Serializable;
import java.util.List;

/**
 * [システム運用支援系UL]
 * 〔システム運用支援系_ULBean〕
 * システム運用支援系のULで必要なBeanをまとめたクラス。
 *
 */
public class UnyouBean implements Serializable {

    private static final long serialVersionUID = 6166218410665881627L;


    /**
     * システム運用支援系 ULモジュールで使用する業務プロパティ値管理を保持するリスト。
     */
    private List<Unprp> unprpList;

    /**
     * @return unprpList
     */
    public List<Unprp> getUnprpList() {
        // Returns the stored list itself, so changes made by a caller show up in the bean.
        return unprpList;
    }

    /**
     * @param unprpList セットする unprpList
     */
    public void setUnprpList(List<Unprp> unprpList) {
        this.unprpList = unprpList;
    }

}
