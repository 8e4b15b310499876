package com.belnonex.campus.system.gakno.gkno.cyku.bean;

import com.belnonex.campus.domain.entity.HCyszk;

import java.io.Serializable;

/**
 * 徴収金登録処理／徴収所属Response
 */
public class GknoCykuCyszkResponse extends HCyszk implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4596399072658740295L;
}
