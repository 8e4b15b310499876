package com.belnonex.campus.system.jikan.jgyo.kybd.bean;

import java.io.Serializable;

/**
 * 授業予定表 予約情報の検索条件
 */
public class JgyoKybdYoyakuRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4438756065422926895L;
}
