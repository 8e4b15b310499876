package com.belnonex.campus.system.nyusi.nyky.nfsb.bean;

import java.io.Serializable;

/**
 * 入学試験コピーでNY別き符号データを取得するための検索条件。
 */
public class NykyNfsbFindNycodRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = -302381888564845754L;
}
