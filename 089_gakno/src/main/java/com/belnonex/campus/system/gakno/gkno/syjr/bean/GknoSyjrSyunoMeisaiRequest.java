package com.belnonex.campus.system.gakno.gkno.syjr.bean;

/**
 * 就学照会／授受明細Request<br>
 * 条件は収納明細と同じです。
 */
public class GknoSyjrSyunoMeisaiRequest extends GknoSyjrSyunoDetailsRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 2799014355646033904L;
}
