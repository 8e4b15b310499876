/*
 * Search condition for code lookups: takes every field from CodeRequest and adds only the Pagable
 * type and a serialVersionUID.
 */
package com.belnonex.campus.system.jikan.sist.skgu.bean;

import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * コード検索条件Bean。<br>
 * CodeRequest継承
 * 
 */
public class FindCodeRequest extends CodeRequest implements Serializable,Pagable {

	private static final long serialVersionUID = -8295879301024999012L;
	
}
