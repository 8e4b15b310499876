/*
 * Serializable row bean for aggregate data that declares no properties beyond its serial version.
 */
package com.belnonex.campus.system.kenko.hkst.rjtp.bean;

import java.io.Serializable;

/**
 * 集計データの1行。
 */
public class HkstRjtpSyukeiResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
