package com.belnonex.campus.system.nyusi.nyky.nfsb.bean;

import java.io.Serializable;

/**
 * 入学試験コピーでオンライン志願基礎データを取得するための検索条件。
 */
public class NykyNfsbFindAokamRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = 842560083717615407L;
}
