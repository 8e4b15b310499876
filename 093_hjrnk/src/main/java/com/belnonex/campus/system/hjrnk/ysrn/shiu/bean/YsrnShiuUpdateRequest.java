/*
 * Holds the data for one update as a Serializable bean: one HKrdnp, a list of DnpmsMeisaiKey under
 * the name beforekrdnmList, four DnpmsMeisaiBean lists split into create, update, delete and all,
 * a list of HSkyno, a dnptekyo string, an update counter and a row id. Every setter stores the
 * reference it is given, and every getter returns the stored reference as it is, without copying
 * it. Of the list fields, only hskynoList starts non-null.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.bean;

import com.belnonex.campus.domain.entity.HKrdnp;
import com.belnonex.campus.domain.entity.HSkyno;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YsrnShiuUpdateRequest implements Serializable {

    /**
     * A fixed serialVersionUID lets instances serialized by one build be read by another, as long
     * as the field layout stays compatible.
     */
    private static final long serialVersionUID = -8710773965995531479L;

    private HKrdnp hKrdnp;

    private List<DnpmsMeisaiKey> beforekrdnmList;

    private List<DnpmsMeisaiBean> createMeisaiBeanList;

    private List<DnpmsMeisaiBean> updateMeisaiBeanList;

    private List<DnpmsMeisaiBean> deleteMeisaiBeanList;
    
    private List<DnpmsMeisaiBean> allMeisaiBeanList;

    /**
     * Starts as an empty ArrayList, so getHskynoList returns a usable list until a caller passes
     * null to setHskynoList; the other lists stay null until they are set.
     */
    private List<HSkyno> hskynoList = new ArrayList<HSkyno>();

    private String dnptekyo;

    //更新連番
    private Integer updateno;

    private String rowid;

    public HKrdnp getHKrdnp() {
        return hKrdnp;
    }

    /**
     * The accessor pair is named HKrdnp while the field is hKrdnp; the setter stores the caller's
     * object itself, so changes made to it later are seen through this request.
     */
    public void setHKrdnp(HKrdnp krdnp) {
        hKrdnp = krdnp;
    }

	public List<DnpmsMeisaiBean> getCreateMeisaiBeanList() {
		return createMeisaiBeanList;
	}

	public void setCreateMeisaiBeanList(List<DnpmsMeisaiBean> createMeisaiBeanList) {
		this.createMeisaiBeanList = createMeisaiBeanList;
	}

	public List<DnpmsMeisaiBean> getUpdateMeisaiBeanList() {
		return updateMeisaiBeanList;
	}

	public void setUpdateMeisaiBeanList(List<DnpmsMeisaiBean> updateMeisaiBeanList) {
		this.updateMeisaiBeanList = updateMeisaiBeanList;
	}

	public List<DnpmsMeisaiBean> getDeleteMeisaiBeanList() {
		return deleteMeisaiBeanList;
	}

	public void setDeleteMeisaiBeanList(List<DnpmsMeisaiBean> deleteMeisaiBeanList) {
		this.deleteMeisaiBeanList = deleteMeisaiBeanList;
	}

	public List<DnpmsMeisaiBean> getAllMeisaiBeanList() {
		return allMeisaiBeanList;
	}

	public void setAllMeisaiBeanList(List<DnpmsMeisaiBean> allMeisaiBeanList) {
		this.allMeisaiBeanList = allMeisaiBeanList;
	}

	public List<HSkyno> getHskynoList() {
		return hskynoList;
	}

	public void setHskynoList(List<HSkyno> hskynoList) {
		this.hskynoList = hskynoList;
	}

	public String getDnptekyo() {
		return dnptekyo;
	}

	public void setDnptekyo(String dnptekyo) {
		this.dnptekyo = dnptekyo;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	public List<DnpmsMeisaiKey> getBeforekrdnmList() {
		return beforekrdnmList;
	}

	public void setBeforekrdnmList(List<DnpmsMeisaiKey> beforekrdnmList) {
		this.beforekrdnmList = beforekrdnmList;
	}


}
