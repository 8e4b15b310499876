/*
 * Serializable error response type for the abnormal-value check API; it has no fields.
 */
package com.belnonex.campus.system.kenko.common.bean;

import java.io.Serializable;

/**
 * 異常値判定APIのエラーレスポンスデータ<br>
 */
public class IjornkHanteiErrorResponse implements Serializable {

    private static final long serialVersionUID = 1L;

}
