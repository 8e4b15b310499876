/*
 * Declares the service for the new-student merge screen: one call lists candidates with their
 * counts, one loads planned-entry and pass-waiting details for a chosen person, and one saves the
 * selected records. The two lookup calls declare IllegalArgumentException.
 */
package com.belnonex.campus.system.nyusi.sign.tgtu.app;

import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuCountResponse;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoRequest;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoResponse;

import java.util.List;

public interface SignTgtuAppService {
	/* 新入生と統合対象の情報収集+統合対象のカウント数を全部出力 */
	List<SignTgtuCountResponse> findSignTgtuCountList(SignTgtuRequest signTgtuRequest)throws IllegalArgumentException; 
	
	/* 選択したの統合対象者の入学予定、合格待受の詳細情報収集*/
	List<SignTgtuTogoResponse> findSignTgtuTogoResponse(SignTgtuTogoRequest signTgtuTogoRequest)throws IllegalArgumentException;
	
	/* 選択した統合対象者情報を更新*/
	void updateSgnjysAndAosjys(List<SignTgtuTogoResponse> signTgtuTogoResponseList);
}
