/*
 * Serializable input to updateReport in SptkGkruAppService, bundling one TGkrep with three sets of
 * TRptsy rows named for removal, creation and update. No field is initialized, so each set stays
 * null until its setter runs, and the setters keep the caller's references without copying,
 * merging or checking that a row appears in only one set.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.bean;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.TRptsy;

import java.io.Serializable;
import java.util.Set;

public class SptkGkruUpdateRequest implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7773535513455819499L;
    
    /** 面談申請情報 */
    private TGkrep updateTGkrep;

    /** 面談申請対象情報 */
    private Set<TRptsy> removeTRptsies;

    private Set<TRptsy> createTRptsies;

    private Set<TRptsy> updateTRptsies;


    public TGkrep getUpdateTGkrep() {
        return updateTGkrep;
    }

    public void setUpdateTGkrep(TGkrep updateTGkrep) {
        this.updateTGkrep = updateTGkrep;
    }

    public Set<TRptsy> getRemoveTRptsies() {
        return removeTRptsies;
    }

    public void setRemoveTRptsies(Set<TRptsy> removeTRptsies) {
        this.removeTRptsies = removeTRptsies;
    }

    public Set<TRptsy> getCreateTRptsies() {
        return createTRptsies;
    }

    public void setCreateTRptsies(Set<TRptsy> createTRptsies) {
        this.createTRptsies = createTRptsies;
    }

    public Set<TRptsy> getUpdateTRptsies() {
        return updateTRptsies;
    }

    public void setUpdateTRptsies(Set<TRptsy> updateTRptsies) {
        this.updateTRptsies = updateTRptsies;
    }
}
