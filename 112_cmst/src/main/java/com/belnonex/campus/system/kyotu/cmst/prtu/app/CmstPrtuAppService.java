/*
 * Declares create, update and delete operations on a Print, and each of them may throw
 * IllegalArgumentException.
 */
package com.belnonex.campus.system.kyotu.cmst.prtu.app;

import com.belnonex.campus.domain.Print;

public interface CmstPrtuAppService {
	public void createPrint(final Print print) throws IllegalArgumentException;
	public void updatePrint(final Print print) throws IllegalArgumentException;
	public void deletePrint(final Print print) throws IllegalArgumentException;
}
