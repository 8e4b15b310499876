package com.belnonex.campus.system.gakno.gkno.syjr.bean;

import com.belnonex.campus.domain.entity.HCyrrk;

import java.io.Serializable;

/**
 * 就学照会／徴収履歴情報
 */
public class GknoSyjrCyrrkInfo extends HCyrrk implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3826956291699497581L;
}
