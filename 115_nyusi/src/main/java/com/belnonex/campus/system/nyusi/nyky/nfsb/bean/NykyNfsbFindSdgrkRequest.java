package com.belnonex.campus.system.nyusi.nyky.nfsb.bean;

import java.io.Serializable;

/**
 * 入学試験コピーで出願受付時に使用する課題データを取得するための検索条件。
 */
public class NykyNfsbFindSdgrkRequest implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = -610898482381528705L;
}
