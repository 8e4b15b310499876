package com.belnonex.campus.system.nyusi.nyky.nfsb.bean;

import java.io.Serializable;

/**
 * 入学試験コピーで試験種別データを取得するための検索条件。
 */
public class NykyNfsbFindCesstRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = -4195117079088210074L;
}
