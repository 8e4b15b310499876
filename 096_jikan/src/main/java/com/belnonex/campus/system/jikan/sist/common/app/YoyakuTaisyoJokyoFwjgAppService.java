package com.belnonex.campus.system.jikan.sist.common.app;

/**
 * 資源予約対象選択画面２週隔間共通のApp<br>
 * 
 *
 */
public interface YoyakuTaisyoJokyoFwjgAppService extends
		YoyakuTaisyoJokyoCommonAppService {};
