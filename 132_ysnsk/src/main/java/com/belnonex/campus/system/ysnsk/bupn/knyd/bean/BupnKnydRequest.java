/*
 * Request bean for this download's search: it builds on the shared list request and, through
 * FindSelectItemListSettable, carries the chosen output items along with two plain boolean
 * switches, knhmkflg and distinct.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyd.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.frameworkx.download.bean.FindSelectItemListSettable;

import java.util.ArrayList;
import java.util.List;

public class BupnKnydRequest extends FindHBpnmeListRequest implements FindSelectItemListSettable {

    private static final long serialVersionUID = -7539619556319640500L;

    /** 
     * IðÚð\¢C[W 
     */
    private boolean knhmkflg;
    
    /**
     * ÊflO
     */
    private boolean distinct;

    /**
     * IðÚ
     */
    private List<String> findSelectItemList = new ArrayList<String>();

    /**
     * IðÚÝèÜè (\×)
     */
    public void setFindSelectItemList(List<String> findSelectItemList) {
		// The list is stored as passed, not copied, so later changes by the caller show through
		// getFindSelectItemList, and passing null replaces the empty default list with null.
		this.findSelectItemList = findSelectItemList;
	}

    /**
     * IðÚæ¾¾Ü¸ (\×)
     */
    public boolean isKnhmkflg() {
        return knhmkflg;
    }

    /**
     * IðÚÝè (\×)
     * @param knhmkflg
     */
    public void setKnhmkflg(boolean knhmkflg) {
        this.knhmkflg = knhmkflg;
    }

    /**
     * Êæ¾¾Ü¸ (\×)
     */
    public boolean isDistinct() {
        return distinct;
    }

    /**
     * ÊÝè (\×)
     * @param distinct
     */
    public void setDistinct(boolean distinct) {
        this.distinct = distinct;
    }

    /**
     * IðÚæ¾¾Ü¸ (\×)
     */
    public List<String> getFindSelectItemList() {
        // Returns the held list itself, so callers that add to it change this request directly.
        return findSelectItemList;
    }
}
