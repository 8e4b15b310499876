/*
 * Declares the data-access query that returns the JBunsy list matching a KihnBnssRequest; it has
 * no create, update or delete methods.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.dao;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.system.jkcmn.kihn.bnss.bean.KihnBnssRequest;

import java.io.Serializable;
import java.util.List;

public interface KihnBnssDAO extends Serializable {
	public  List<JBunsy> findKihnBnssList(KihnBnssRequest kihnBnssRequest)
			throws IllegalArgumentException;

}
