/*
 * Declares two operations that take the same ZuijNjjpRequest: a print call that returns a Long and
 * a count call that returns an int.
 */
package com.belnonex.campus.system.kyuyo.zuij.njjp.app;

import com.belnonex.campus.system.kyuyo.zuij.njjp.bean.ZuijNjjpRequest;

/**
 * 随時給支給データ調査票のApp Service
 */
public interface ZuijNjjpAppService {
	Long printZuijNjjpList(ZuijNjjpRequest request)
			throws IllegalArgumentException;

	int countZuijNjjpList(ZuijNjjpRequest request)
			throws IllegalArgumentException;
}
