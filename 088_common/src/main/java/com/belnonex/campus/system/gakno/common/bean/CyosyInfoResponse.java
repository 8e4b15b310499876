package com.belnonex.campus.system.gakno.common.bean;

import java.io.Serializable;

/**
 * 調整詳細情報
 */
public class CyosyInfoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4048935948120734524L;
}
