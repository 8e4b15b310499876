/*
 * Declares the application-level operations for this kzrn stru flow: lookups that turn request
 * beans into result beans or lists, an insert that returns UpdateHSisanInfoResponse, and kyakka,
 * which reports a boolean. Every operation except findHYskkz declares IllegalArgumentException.
 */
package com.belnonex.campus.system.hjrnk.kzrn.stru.app;

import com.belnonex.campus.domain.entity.HYskkzKey;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruKyakkaRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruSisanResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruUpdateRequest;

import java.util.List;

public interface KzrnStruAppService {

	public List<KzrnStruFindResponse> findBupinList(KzrnStruFindRequest request) throws IllegalArgumentException;

	public KzrnStruSisanResponse findSisan(KzrnStruBupinRequest request) throws IllegalArgumentException;

	/**
	 * Takes an HYskkzKey rather than a request bean and returns plain strings.
	 */
	public List<String> findHYskkz(HYskkzKey key);

	public UpdateHSisanInfoResponse insert(KzrnStruUpdateRequest request) throws IllegalArgumentException;

	public boolean kyakka(KzrnStruKyakkaRequest request) throws IllegalArgumentException;
}
