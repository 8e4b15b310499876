package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

/**
 * 払込み率コード管理情報のマッピングタブクラス<br />
 *
 */
public class HaraikomiritsuCdKanriPanel extends RitsuKanriPanel {

	/** 自動生成されたシリアルID */
	private static final long serialVersionUID = 8325655555917062882L;
}
