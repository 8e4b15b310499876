package com.belnonex.campus.system.jinji.jire.synu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通常契約計画年月日取得SQL(JKi000700dao.xmlに記述)の検索条件保持するBean。
 * 
 *
 */
public class JireSynuHjhbRequest implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -4002923943019669274L;

    /** 受理No. */
    private List<String> kysyknoList = new ArrayList<String>();

    /** 更新利用者 */
    private String updatuid;

    /**
     * kysyknoListを取得します。.
     * 
     * @return kysyknoList
     */
    public List<String> getKysyknoList() {
        // Returns the held list itself, so adding to it changes this request. It starts as an
        // empty list.
        return kysyknoList;
    }

    /**
     * kysyknoListを設定します。.
     *
     * @param kysyknoList
     *            the kysyknoList to set
     */
    public void setKysyknoList(List<String> kysyknoList) {
        // Replaces the list outright. Passing null makes the getter return null instead of an
        // empty list.
        this.kysyknoList = kysyknoList;
    }

	/**
	 * updatuidを取得する。
	 * 
	 * @return updatuid
	 */
    public String getUpdatuid() {
        return updatuid;
    }

	/**
	 * updatuidを設定する。
	 * 
	 * @param updatuid
	 *            updatuid
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

}
