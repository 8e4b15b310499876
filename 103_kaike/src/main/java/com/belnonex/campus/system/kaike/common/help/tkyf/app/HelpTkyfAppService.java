/*
 * Contract for loading the HTekyo list for a given kaisyocd value.
 */
package com.belnonex.campus.system.kaike.common.help.tkyf.app;

import com.belnonex.campus.domain.entity.HTekyo;

import java.util.List;

public interface HelpTkyfAppService {

	List<HTekyo> findHTekyoList(String kaisyocd) throws IllegalArgumentException;

}
