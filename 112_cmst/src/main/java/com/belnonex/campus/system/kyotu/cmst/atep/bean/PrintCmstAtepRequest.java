/*
 * Common contract of the print request beans: each one carries an org type, an operation mode, a
 * tel output flag, selected rows and PK lists, a find flag, a tab index and a position, and it is
 * also Serializable and Pagable.
 */
package com.belnonex.campus.system.kyotu.cmst.atep.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

public interface PrintCmstAtepRequest extends Serializable, Pagable{

    public CmstAtepOrgType getPrintOrgType();
    public void setPrintOrgType(CmstAtepOrgType printOrgType);

    public static enum OPERATION_MODE {
        DIRECT, SELECTED
    }
    public OPERATION_MODE getOperationMode();
    public void setOperationMode(OPERATION_MODE operMode);

    public String getTelOutputFlg();
    public void setTelOutputFlg(String telOutputFlg);
    
    public List getSelectedPrintList();
    public void setSelectedPrintList(List printList);

    public boolean isExecuteFind();
    public void setExecuteFind(boolean executeFind);
    
    public Integer getSelectedTabIndex();
    public void setSelectedTabIndex(Integer selectedTabIndex);
    
    /**
     * Each of the three request classes turns a null argument to setSelectedPKList into an empty
     * list.
     */
    public List<String> getSelectedPKList();
    public void setSelectedPKList(List<String> list);
    
    int getPosition();
    void setPosition(int i);
	
}
