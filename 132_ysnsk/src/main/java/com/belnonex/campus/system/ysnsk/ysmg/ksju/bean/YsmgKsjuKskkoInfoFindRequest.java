/*
 * Request for findKskkoInfoList; inherits every field from YsmgKsjuFindRequest unchanged.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

/**
 * findKskkoInfoList のリクエストBean<br/>
 */
public class YsmgKsjuKskkoInfoFindRequest extends YsmgKsjuFindRequest {

	private static final long serialVersionUID = 4946060005773662520L;
}
