package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import com.belnonex.campus.domain.entity.HCyrrk;

import java.io.Serializable;

/**
 * 徴収金登録処理／徴収履歴Response
 */
public class GknoCykuCyrrkResponse extends HCyrrk implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -144225048079453160L;
}
