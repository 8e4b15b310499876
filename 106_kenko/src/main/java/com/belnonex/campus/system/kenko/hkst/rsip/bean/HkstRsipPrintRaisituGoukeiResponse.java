/*
 * Serializable row type returned by the DAO's total-count methods; it declares no properties
 * beyond its serial version.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.bean;

import java.io.Serializable;

/**
 * 来室理由・処置・経過の合計件数の1行。
 */
public class HkstRsipPrintRaisituGoukeiResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
