package com.belnonex.campus.system.jikan.jikn.kbhp.bean;

import java.io.Serializable;

/**
 * 時間割の担当教員行（JiknKbhpJikanの子）
 */
public class JiknKbhpJiktt implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3169182127308844620L;
}
