/*
 * Declares four lookups that each take a SignTgiuRequest and may throw IllegalArgumentException.
 * Two return lists of response beans (SignTgiuCountResponse and SignTgiuTemporaryResponse) and two
 * return lists of Integer, so callers see only this contract.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.dao;

import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuTemporaryResponse;

import java.util.List;

public interface SignTgiuDAO {

	public List<SignTgiuCountResponse> findMatchingKouhoList(SignTgiuRequest requestList) throws IllegalArgumentException;

	public List<Integer> findMatchingKojinList(SignTgiuRequest requestList) throws IllegalArgumentException;

	public List<SignTgiuTemporaryResponse> findTougouList(SignTgiuRequest temporaryList) throws IllegalArgumentException;

	public List<Integer> findTougouKojinList(SignTgiuRequest temporaryList) throws IllegalArgumentException;
}
