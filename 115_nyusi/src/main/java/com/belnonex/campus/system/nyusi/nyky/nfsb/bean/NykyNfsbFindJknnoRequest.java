package com.belnonex.campus.system.nyusi.nyky.nfsb.bean;

import java.io.Serializable;

/**
 * 入学試験コピーでJKナンバー制御表データを取得するための検索条件。
 */
public class NykyNfsbFindJknnoRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = 1461915112250073591L;
}
