/*
 * Batch request for the application service's update method, holding H_CPTKG entities in three
 * lists for create, update and delete. Each list starts as an empty ArrayList, so callers can add
 * to it directly through its getter. A setter replaces the whole list, and it can set the list to
 * null.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.bean;

import com.belnonex.campus.domain.entity.HCptkg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GkmgPkguUpdateRequest implements Serializable {

    private static final long serialVersionUID = -894337458418680228L;

    private List<HCptkg> createList = new ArrayList<HCptkg>();

    private List<HCptkg> updateList = new ArrayList<HCptkg>();

    private List<HCptkg> deleteList = new ArrayList<HCptkg>();

    public List<HCptkg> getCreateList()
    {
        return createList;
    }

    public void setCreateList(List<HCptkg> createList)
    {
        this.createList = createList;
    }

    public List<HCptkg> getUpdateList()
    {
        return updateList;
    }

    public void setUpdateList(List<HCptkg> updateList)
    {
        this.updateList = updateList;
    }

    public List<HCptkg> getDeleteList()
    {
        return deleteList;
    }

    public void setDeleteList(List<HCptkg> deleteList)
    {
        this.deleteList = deleteList;
    }
}
