/*
 * Reports which KubunSuprt values it supports and builds the updater for a given one.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app;

import com.belnonex.campus.domain.common.suprt.KubunSuprt;

import java.util.List;

public interface SptkSntbGakseUpdaterFactory {
	
	// 利用可能な区分のリスト
	public List<KubunSuprt> getAvailableKubunList();
	
	public SptkSntbGakseUpdater buildUpdater(KubunSuprt kubun);
}
