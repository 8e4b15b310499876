/*
 * Carries one HShrdy together with three HShrme lists for rows to delete, insert and update, plus
 * a flag, into the insert and update calls of YsmgShruAppService. It is a plain Serializable bean
 * with no checks: the setters store the given references as they are.
 */
package com.belnonex.campus.system.ysnsk.ysmg.shru.bean;

import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrme;

import java.io.Serializable;
import java.util.List;

public class YsmgShruUpdateRequest implements Serializable {

    private static final long serialVersionUID = -377207472359258948L;
    /**
     * The HShrdy record that the three lists belong to.
     */
    private HShrdy hshrdy;
    /** ファイル更新有無フラグ true=更新あり false=更新なし */
    private boolean fileFlg;

    /**
     * All three lists stay null until set, so a reader must handle null as well as an empty list.
     */
    private List<HShrme> deleteTaisyoList;
    private List<HShrme> insertTaisyoList;
    private List<HShrme> updateTaisyoList;

    public HShrdy getHshrdy() {
        return this.hshrdy;
    }

    public void setHshrdy(HShrdy hshrdy) {
        this.hshrdy = hshrdy;
    }

    public boolean isFileFlg() {
        return this.fileFlg;
    }

    public void setFileFlg(boolean fileFlg) {
        this.fileFlg = fileFlg;
    }

    public List<HShrme> getDeleteTaisyoList() {
        return this.deleteTaisyoList;
    }

    public void setDeleteTaisyoList(List<HShrme> deleteTaisyoList) {
        this.deleteTaisyoList = deleteTaisyoList;
    }

    public List<HShrme> getInsertTaisyoList() {
        return this.insertTaisyoList;
    }

    public void setInsertTaisyoList(List<HShrme> insertTaisyoList) {
        this.insertTaisyoList = insertTaisyoList;
    }

    public List<HShrme> getUpdateTaisyoList() {
        return this.updateTaisyoList;
    }

    public void setUpdateTaisyoList(List<HShrme> updateTaisyoList) {
        this.updateTaisyoList = updateTaisyoList;
    }
}
