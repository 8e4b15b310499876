/*
 * Extends the HSnukm entity with three strings, ukanamC, ukanamR and ukanamK. It is the element
 * type of the subject lists in YsmgUnsuResponse and YsmgUnsuSQLRequest, and of the list returned
 * by findHUnkm.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.bean;

import com.belnonex.campus.domain.entity.HSnukm;

import java.io.Serializable;

public class YsmgUnsuSnukmkResponse  extends HSnukm implements Serializable{
    
    private static final long serialVersionUID = -8099572789192905895L;
    
    private String ukanamC;
    private String ukanamR;
    private String ukanamK;
    public String getUkanamC() {
        return ukanamC;
    }
    public void setUkanamC(String ukanamC) {
        this.ukanamC = ukanamC;
    }
    public String getUkanamR() {
        return ukanamR;
    }
    public void setUkanamR(String ukanamR) {
        this.ukanamR = ukanamR;
    }
    public String getUkanamK() {
        return ukanamK;
    }
    public void setUkanamK(String ukanamK) {
        this.ukanamK = ukanamK;
    }
    
}
