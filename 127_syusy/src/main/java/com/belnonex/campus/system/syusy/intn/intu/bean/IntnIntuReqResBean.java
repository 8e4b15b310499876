/*
 * Adds a company code name to the company master entity, so a single object carries a master row
 * and its looked-up name to the company list.
 */
package com.belnonex.campus.system.syusy.intn.intu.bean;

import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * [企業一覧]画面request＆responseクラス（共通）
 *
 *
 */
public class IntnIntuReqResBean extends SIntrn{

    private static final long serialVersionUID = -3332568273500310581L;

    /** 企業コード名称 */
    private String kignamC;

    /**
     * @return kignamC
     */
    public String getKignamC() {
        return kignamC;
    }
    /**
     * @param kignamC 設定する kignamC
     */
    public void setKignamC(String kignamC) {
        this.kignamC = kignamC;
    }

    /**
     * 企業一覧明細表示用
     * @param intrn
     */
    public void setIntrn(SIntrn intrn) {
        // Fills this bean's inherited fields from the given master record through PropertyUtil.
        PropertyUtil.copyProperty(this, intrn);
    }
}
