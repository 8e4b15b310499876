package com.belnonex.campus.system.gakno.common.bean;

import java.io.Serializable;

/**
 * 送付み検証結果
 */
public class SytrkmVerifyResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 2793604373241808829L;
}
