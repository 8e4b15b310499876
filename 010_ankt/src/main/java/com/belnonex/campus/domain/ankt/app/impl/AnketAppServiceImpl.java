/*
 * Serves questionnaire lookups by title by delegating each call to an injected AnketDAO; it holds
 * no other state.
 */
package com.belnonex.campus.domain.ankt.app.impl;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.domain.ankt.app.AnketAppService;
import com.belnonex.campus.domain.ankt.dao.AnketDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * {@link AnketAppService} の実装クラスです。 <br>
 * 処理は {@link AnketDAO} に委譲されます。
 * 
 */
public class AnketAppServiceImpl implements AnketAppService {

	private AnketDAO anketDAO;

	public AnketAppServiceImpl() {

	}

	@Override
	public List<Anket> findAnketListByHyoudai(String hyoudai) throws IllegalArgumentException {
		// Null checking is left to the DAO, which throws IllegalArgumentException; if setAnketDAO
		// was never called, this line fails with a NullPointerException instead.
		return this.getAnketDAO().findAnketListByHyoudai(hyoudai);
	}

	@DAO
	public void setAnketDAO(AnketDAO anketDAO) {
		this.anketDAO = anketDAO;
	}
	protected AnketDAO getAnketDAO() {
		return this.anketDAO;
	}

}
