package com.belnonex.campus.system.wbase.common.ui.swing;

/**
 * コース番号コーナーパネルのコールバックリスナー
 */
public interface ContenamPanelListener {
	/**
	 * コース番号に変更があった場合に実行する。
	 * @param contenam 対象のコース番号
	 * @param exist 対象が存在した場合はtrue、しない場合false
	 */
	public void changeContenam(String contenam, boolean exist);
}
