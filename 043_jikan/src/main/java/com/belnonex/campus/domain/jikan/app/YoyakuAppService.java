/*
 * Declares lookups of campus codes and of building codes for one campus, plus two yes/no checks on
 * facility records.
 */
package com.belnonex.campus.domain.jikan.app;

import com.belnonex.campus.domain.Code;

import java.util.List;

public interface YoyakuAppService {

	public List<Code> findCampusCodeList();

	public List<Code> findTateyaCodeList(String campuscd);

	public boolean isCampusUnknownKSisetExists();

	public boolean isTateyaUnknownKSisetExists(String campuscd);

}
