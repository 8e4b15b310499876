package com.belnonex.campus.system.nyusi.sign.sggt.bean;

import com.belnonex.campus.system.nyusi.sign.sgnt.bean.UploadSignSgntRequest;

/**
 * 実行受験者高校成績判定値ヘッダアップロードリクエストです。
 */
public class UploadSignSggtRequest extends UploadSignSgntRequest {

    /** Serial Version UID */
    private static final long serialVersionUID = -2004861889682537386L;

}
