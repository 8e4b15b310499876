package com.belnonex.campus.frameworkx.print.printer;

/** 
 * @see <I>PreviewNameGettable</I>
 * @description <I>プレビュー名取得可能を示すインターフェース。</I>
 */
public interface PreviewNameGettable {
	
	/**
	 * プレビュー名を返します。
	 * 
	 * @return プレビュー名
	 */
	public String getPreviewName();
}
