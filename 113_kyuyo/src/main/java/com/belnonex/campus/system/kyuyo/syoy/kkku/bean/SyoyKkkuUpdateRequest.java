/*
 * Collects objects to create and objects to update in two separate lists for
 * SyoyKkkuAppService.updateSyoyKkkuTables. Both lists start empty and are never null.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * パネルすべての情報を更新するときに使うBeanになります。
 */
public class SyoyKkkuUpdateRequest implements Serializable {
    private static final long serialVersionUID = 2262705492539663552L;

    private List<Object> createDataList = new ArrayList<Object>();
    private List<Object> updateDataList = new ArrayList<Object>();

    /**
     * Returns the list itself, so callers can also change it directly. The add methods accept any
     * Object with no type check.
     */
    public List<Object> getCreateDataList(){
        return this.createDataList;
    }
    public List<Object> getUpdateDataList(){
        return this.updateDataList;
    }
    public void addCreateDataList(Object jkysykbaseres){
    	this.createDataList.add(jkysykbaseres);
    }
    public void addUpdateDataList(Object jkysykbaseres){
    	this.updateDataList.add(jkysykbaseres);
    }
            
}
