/*
 * Holds the request for printing the check list: it keeps every field inherited from
 * NnchNayuRequest and adds one PrintInfo, created with the bean, which getPrintInfo returns to
 * meet PrintableRequest.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuRequest;

/**
 * <p>名寄せチェックリスト出力</p>
 * <p>
 * 名寄せチェックリスト出力のリクエスト用Beanです。<br />
 * </p>
 */
public class NnchNaypRequest extends NnchNayuRequest implements PrintableRequest {

    private static final long serialVersionUID = -3330544358096800212L;
    private PrintInfo printInfo = new PrintInfo();

    public PrintInfo getPrintInfo() {
        return printInfo;
    }
}
