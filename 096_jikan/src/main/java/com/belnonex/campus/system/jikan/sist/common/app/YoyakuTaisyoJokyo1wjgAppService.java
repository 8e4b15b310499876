package com.belnonex.campus.system.jikan.sist.common.app;

/**
 * 資源予約対象選択画面１週隔隔間共通のApp<br>
 * 
 *
 */
public interface YoyakuTaisyoJokyo1wjgAppService extends
		YoyakuTaisyoJokyoCommonAppService {};
