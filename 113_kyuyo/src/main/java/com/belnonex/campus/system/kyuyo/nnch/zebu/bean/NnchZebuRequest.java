package com.belnonex.campus.system.kyuyo.nnch.zebu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 検索キー
 */
public class NnchZebuRequest extends FindJKysykListRequest{
	/** serialVersionUID*/
	private static final long serialVersionUID = -480399896277637748L;
	
}
