package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;

/**
 * 授業計画 掲示入力の時間割情報
 */
public class JgyoSchuKeijiInputJikanwariResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3893007493288738530L;
}
