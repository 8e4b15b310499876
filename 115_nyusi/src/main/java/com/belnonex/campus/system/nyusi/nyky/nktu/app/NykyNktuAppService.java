/*
 * Declares the application service behind the NykyNktu screens: finding NNykei records by request
 * or key, existence checks, saving and deleting, and checks for linked data. createOrUpdateNykei
 * takes a NykyNktuNykeiDeleteManager alongside the record, the same manager type that the copy
 * dialog fills with child keys to remove.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.app;

import com.belnonex.campus.domain.NAokamPK;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing.NykyNktuNykeiDeleteManager;

import java.util.List;

public interface NykyNktuAppService {
	List<NNykei> findNykeiListByPrimaryKey(FindNykeiInfoRequest findRequest);

	boolean isExistNykei(NNykeiPK nnykeipk);

	NNykei findByPrimaryKeyWithFetch(NNykeiPK targetNykeiPK);

	/**
	 * The delete manager is passed with the record, so keys queued in it travel into the same save
	 * call.
	 */
	void createOrUpdateNykei(NNykei nnykei, NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager);

	void deleteNykei(NNykei nnykei) throws IllegalArgumentException;

	boolean checkCreatedNysei(NNykamPK nnykamPK) throws IllegalArgumentException;

	boolean checkCreatedAosei(NAokamPK naokamPK) throws IllegalArgumentException;

	boolean existSgnjy(NNykeiPK nnykeiPK) throws IllegalArgumentException;

	boolean existCsst(NNykeiPK nnykeiPK) throws IllegalArgumentException;
}
