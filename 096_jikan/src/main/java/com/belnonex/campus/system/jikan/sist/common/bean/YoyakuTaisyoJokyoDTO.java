/*
 * Adds no members to YoyakuTaisyoFindResponse; only its own type and serialVersionUID differ.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import java.io.Serializable;

/**
 * 機能概要：セッションから予約／予約状況情報＜予約状況情報保持＞<br>
 * <br>
 *
 */
public class YoyakuTaisyoJokyoDTO extends YoyakuTaisyoFindResponse implements Serializable {

    private static final long serialVersionUID = 8017148459747125525L;

}
