package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import com.belnonex.campus.domain.entity.HCyobn;

import java.io.Serializable;

/**
 * 徴収金登録処理／徴収分納Response
 */
public class GknoCykuCyobnResponse extends HCyobn implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2690528048066099977L;
}
