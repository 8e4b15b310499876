package com.belnonex.campus.system.nyusi.nyky.nfsb.bean;

import java.io.Serializable;

/**
 * 入学試験コピーでパスナンバー制御表を取得するための検索条件。
 */
public class NykyNfsbFindCeskmRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = -1989612519506667905L;
}
