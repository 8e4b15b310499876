/*
 * Declares a single lookup of an NBosyu record by its composite NBosyuPK key.
 */
package com.belnonex.campus.domain.bosyu.app;

import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;

public interface BosyuAppService {

	public NBosyu findByPrimaryKey(NBosyuPK id, String... entities) throws IllegalArgumentException;

}
