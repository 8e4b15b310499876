package com.belnonex.campus.system.kyotu.cmst.kngu.bean;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.Ywknu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Carries the changes for one authority code as separate create, update and delete lists of Bsknu
 * and Ywknu records. Every list starts empty and each setter turns null into a new empty list, so
 * the getters never return null and callers can iterate without checks. The lists are independent:
 * nothing here keeps a record in only one of them or ties it to codeKn.
 */
public class CmstKnguUpdateRequest implements Serializable {

    /** serialVersionUID ． */
    private static final long serialVersionUID = -1274186775322338713L;

    /**
     * 権限コード．
     */
    private String codeKn;

    /**
     * メニュ別権限データ（新規）．
     */
    private List<Bsknu> createBsknuList = new ArrayList<Bsknu>();

    /**
     * メニュ別権限データ（更新）．
     */
    private List<Bsknu> updateBsknuList = new ArrayList<Bsknu>();

    /**
     * メニュ別権限データ（削除）．
     */
    private List<Bsknu> deleteBsknuList = new ArrayList<Bsknu>();

    /**
     * 業務権限データ（新規）．
     */
    private List<Ywknu> createYwknuList = new ArrayList<Ywknu>();

    /**
     * 業務権限データ（更新）．
     */
    private List<Ywknu> updateYwknuList = new ArrayList<Ywknu>();

    /**
     * 業務権限データ（削除）．
     */
    private List<Ywknu> deleteYwknuList = new ArrayList<Ywknu>();

    /**
     * 権限コード を取得する。
     * @return 権限コード
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * 権限コード を設定する。
     * @param codeKn 権限コード
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * メニュ別権限データ（新規） を取得する。
     * @return the createBsknuList
     */
    public List<Bsknu> getCreateBsknuList() {
        return createBsknuList;
    }

    /**
     * メニュ別権限データ（新規） を設定する。
     * @param createBsknuList the createBsknuList to set
     */
    public void setCreateBsknuList(List<Bsknu> createBsknuList) {
        if (createBsknuList == null) {
            this.createBsknuList = new ArrayList<Bsknu>();
            return;
        }
        // The caller's list is stored, not copied, and the getter hands back that same mutable
        // list, so later changes on either side show in this request.
        this.createBsknuList = createBsknuList;
    }

    /**
     * メニュ別権限データ（更新） を取得する。
     * @return the updateBsknuList
     */
    public List<Bsknu> getUpdateBsknuList() {
        return updateBsknuList;
    }

    /**
     * メニュ別権限データ（更新） を設定する。
     * @param updateBsknuList the updateBsknuList to set
     */
    public void setUpdateBsknuList(List<Bsknu> updateBsknuList) {
        if (updateBsknuList == null) {
            this.updateBsknuList = new ArrayList<Bsknu>();
            return;
        }
        this.updateBsknuList = updateBsknuList;
    }

    /**
     * メニュ別権限データ（削除） を取得する。
     * @return the deleteBsknuList
     */
    public List<Bsknu> getDeleteBsknuList() {
        return deleteBsknuList;
    }

    /**
     * メニュ別権限データ（削除） を設定する。
     * @param deleteBsknuList the deleteBsknuList to set
     */
    public void setDeleteBsknuList(List<Bsknu> deleteBsknuList) {
        if (deleteBsknuList == null) {
            this.deleteBsknuList = new ArrayList<Bsknu>();
            return;
        }
        this.deleteBsknuList = deleteBsknuList;
    }

    /**
     * 業務権限データ（新規） を取得する。
     * @return the createYwknuList
     */
    public List<Ywknu> getCreateYwknuList() {
        return createYwknuList;
    }

    /**
     * 業務権限データ（新規） を設定する。
     * @param createYwknuList the createYwknuList to set
     */
    public void setCreateYwknuList(List<Ywknu> createYwknuList) {
        if (createYwknuList == null) {
            this.createYwknuList = new ArrayList<Ywknu>();
            return;
        }
        this.createYwknuList = createYwknuList;
    }

    /**
     * 業務権限データ（更新） を取得する。
     * @return the updateYwknuList
     */
    public List<Ywknu> getUpdateYwknuList() {
        return updateYwknuList;
    }

    /**
     * 業務権限データ（更新） を設定する。
     * @param updateYwknuList the updateYwknuList to set
     */
    public void setUpdateYwknuList(List<Ywknu> updateYwknuList) {
        if (updateYwknuList == null) {
            this.updateYwknuList = new ArrayList<Ywknu>();
            return;
        }
        this.updateYwknuList = updateYwknuList;
    }

    /**
     * 業務権限データ（削除） を取得する。
     * @return the deleteYwknuList
     */
    public List<Ywknu> getDeleteYwknuList() {
        return deleteYwknuList;
    }

    /**
     * 業務権限データ（削除） を設定する。
     * @param deleteYwknuList the deleteYwknuList to set
     */
    public void setDeleteYwknuList(List<Ywknu> deleteYwknuList) {
        if (deleteYwknuList == null) {
            this.deleteYwknuList = new ArrayList<Ywknu>();
            return;
        }
        this.deleteYwknuList = deleteYwknuList;
    }
}
