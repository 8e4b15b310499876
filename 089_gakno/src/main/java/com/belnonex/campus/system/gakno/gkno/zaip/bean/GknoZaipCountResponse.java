package com.belnonex.campus.system.gakno.gkno.zaip.bean;

import java.io.Serializable;

/**
 * 学生・学生状況確認リスト出力(師範）の計数情報クラス
 */
public class GknoZaipCountResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 613047520208128880L;
}
