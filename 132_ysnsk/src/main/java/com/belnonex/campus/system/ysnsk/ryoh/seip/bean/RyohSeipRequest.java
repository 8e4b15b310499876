package com.belnonex.campus.system.ysnsk.ryoh.seip.bean;

import com.belnonex.campus.system.ysnsk.ryoh.ryip.bean.RyohRyipRequest;

/**
 * 電子精算書出力Requestクラス。
 *
 */
public class RyohSeipRequest extends RyohRyipRequest {
	/** serialVersionUID */
	private static final long serialVersionUID = -4420754724599403187L;
}
