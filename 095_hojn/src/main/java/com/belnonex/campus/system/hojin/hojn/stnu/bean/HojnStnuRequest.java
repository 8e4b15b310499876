/*
 * Request bean for the payment-unit code list query; it adds only a serial version to the
 * inherited request fields.
 */
package com.belnonex.campus.system.hojin.hojn.stnu.bean;

import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;

/**
 * 法人勘定科目・支払いコード一覧画面に表示させる情報を問い合わせるためのリクエスト
 */
public class HojnStnuRequest extends HojnComCodeRequest {

    private static final long serialVersionUID = -4213390774463178853L;

}
