package com.belnonex.campus.domain.sched.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 個人スケジュール検索リクエストクラス。
 */
public class FindKjnsdRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** グループスケジュールコード */
    private String grpsdCd;

    /** 個人IDリスト */
    private List<Integer> kojinIdList;

    /** 削除対象フラグ */
    private boolean deleteTaisyoFlg;

    /**
     * @return the grpsdCd
     */
    public String getGrpsdCd() {
        return grpsdCd;
    }

    /**
     * @param grpsdCd the grpsdCd to set
     */
    public void setGrpsdCd(String grpsdCd) {
        this.grpsdCd = grpsdCd;
    }

    /**
     * @return the kojinIdList
     */
    public List<Integer> getKojinIdList() {
        return kojinIdList;
    }

    /**
     * @param kojinIdList the kojinIdList to set
     */
    public void setKojinIdList(List<Integer> kojinIdList) {
        this.kojinIdList = kojinIdList;
    }

    /**
     * @return the deleteTaisyoFlg
     */
    public boolean isDeleteTaisyoFlg() {
        return deleteTaisyoFlg;
    }

    /**
     * @param deleteTaisyoFlg the deleteTaisyoFlg to set
     */
    public void setDeleteTaisyoFlg(boolean deleteTaisyoFlg) {
        this.deleteTaisyoFlg = deleteTaisyoFlg;
    }
}
