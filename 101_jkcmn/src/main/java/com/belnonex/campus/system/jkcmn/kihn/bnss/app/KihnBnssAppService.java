/*
 * Declares the service operations for JBunsy records: a list query driven by a KihnBnssRequest,
 * plus create, update and delete of single records, each of which may throw
 * IllegalArgumentException.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.app;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.system.jkcmn.kihn.bnss.bean.KihnBnssRequest;

import java.io.Serializable;
import java.util.List;

public interface KihnBnssAppService extends Serializable {

	public List<JBunsy> findKihnBnssList(KihnBnssRequest kihnBnssRequest);

	public void createJBunsy(JBunsy jBunsy) throws IllegalArgumentException;

	public void updateJBunsy(JBunsy jBunsy) throws IllegalArgumentException;

	public void deleteJBunsy(JBunsy jBunsy) throws IllegalArgumentException;

}
