package com.belnonex.campus.system.jikan.sist.common.app;

/**
 * 資源予約対象選択画面１週隔日共通のApp<br>
 * 
 *
 */
public interface YoyakuTaisyoJokyo1wjkAppService extends
		YoyakuTaisyoJokyoCommonAppService {};
