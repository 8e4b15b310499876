/*
 * Serializable request bean with one nullable Integer condition, kyosyoid, passed as the argument
 * to the DAO's findJJireSynuMaxIinkaino.
 */
package com.belnonex.campus.system.jinji.jire.synu.bean;

import java.io.Serializable;

/**
 * 委員会No取得SQL(CJKi000700dao.xmlに記述)の検索条件保持するBean。
 * 
 *
 */
public class JireSynuMaxIinkainoRequest implements Serializable {

    /**  SVUID. */
    private static final long serialVersionUID = -6580245842078657574L;

    /**  教所ID. */
    private Integer kyosyoid;

	/**
	 * kyosyoidを取得する。
	 * 
	 * @return kyosyoid
	 */
    public Integer getKyosyoid() {
        // Returns null until setKyosyoid is called.
        return kyosyoid;
    }

	/**
	 * kyosyoidを設定する。
	 * 
	 * @param kyosyoid
	 *            kyosyoid
	 */
    public void setKyosyoid(Integer kyosyoid) {
        // Null is accepted and stored as given.
        this.kyosyoid = kyosyoid;
    }

}
