/*
 * Builds a student-number search panel with one sub-panel per input mode: file, from-to, multi,
 * single and forward. The constructor names the input text field and sets the mapping property on
 * the mode combo box. The protected create methods supply each mode's panel. setNyusinen and
 * setSemekikn push the same value to the forward, single, from-to and multi panels, but never to
 * the file panel.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoFilePanel;

import javax.swing.event.ChangeListener;

/**
 * 入力モード「学生生徒番号パネル」です。<BR>
 * 
 */
public class SinnyGakseknoVariousPanel extends AbstractVariousPanel {

	// serialVersionUID
	private static final long serialVersionUID = 247780753426624833L;

	/**
	 * インスタンスを構築します。<BR>
	 */
	public SinnyGakseknoVariousPanel() {
		super();

		// パネルが保有する入力テキストフィールドの名称を設定する
		setInputTextFieldName("sinnygaksekno.search.name");

		// コンポジットコンポーネントの値から配列へのマッピングを設定する
		getModeComboBox().setMappingPropertyName("gakseknoMode");
	}

	/**
	 * 入力モードごとのパネル（EGモードに対応）を生成します。<BR>
	 * 入力モードごとにパネルを変えたい場合、このメソッドをオーバーライドします。<BR>
	 * 
	 * 
	 * @return ファイルから検索パネル
	 */
	protected GakseknoFilePanel createFilePanel() {
		// The file panel is the only one that setNyusinen and setSemekikn leave out, so it
		// receives no year or code.
		return new GakseknoFilePanel();
	}

	/**
	 * 入力モードごとのパネル（AFGモードに対応）を生成します。<BR>
	 * 入力モードごとにパネルを変えたい場合、このメソッドをオーバーライドします。<BR>
	 * 
	 * 
	 * @return FromToパネル
	 */
	protected SinnyGakseknoFromToPanel createFromToPanel() {
		// The setters cast the from-to, multi, single and forward panels to these types, so an
		// override returning another type would fail those casts if the getters hand back these
		// created panels.
		return new SinnyGakseknoFromToPanel();
	}

	/**
	 * 入力モードごとのパネル（MKGモードに対応）を生成します。<BR>
	 * 入力モードごとにパネルを変えたい場合、このメソッドをオーバーライドします。<BR>
	 * 
	 * 
	 * @return 複数パネル
	 */
	protected SinnyGakseknoMultiPanel createMultiPanel() {
		return new SinnyGakseknoMultiPanel();
	}

	/**
	 * 入力モードごとのパネル（SGモードに対応）を生成します。<BR>
	 * 入力モードごとにパネルを変えたい場合、このメソッドをオーバーライドします。<BR>
	 * 
	 * 
	 * @return 単数パネル
	 */
	protected SinnyGakseknoSinglePanel createSinglePanel() {
		SinnyGakseknoSinglePanel result = new SinnyGakseknoSinglePanel();

		// 特殊な値から配列へのマッピングを設定する
		result.setMappingPropertyName("gakseknoSingle");
		// This mapping name is set only on the single panel, not on the forward panel.
		return result;
	}

	/**
	 * 入力モードごとのパネル（YKMOKモードに対応）を生成します。<BR>
	 * 入力モードごとにパネルを変えたい場合、このメソッドをオーバーライドします。<BR>
	 * 
	 * 
	 * @return フォワードパネル
	 */
	protected SinnyGakseknoSinglePanel createForwardPanel() {
		// The forward panel is the same class as the single panel but has no mapping property set,
		// so the two differ only in that setting.
		SinnyGakseknoSinglePanel result = new SinnyGakseknoSinglePanel();
		return result;
	}

	/**
	 * 入学年度を設定します。<BR>
	 * @param nyusinen 入学年度
	 */
	public void setNyusinen(Integer nyusinen) {
		((SinnyGakseknoSinglePanel) getForwardPanel()).setNyusinen(nyusinen);
		((SinnyGakseknoSinglePanel) getSinglePanel()).setNyusinen(nyusinen);
		((SinnyGakseknoFromToPanel) getFromToPanel()).setNyusinen(nyusinen);
		((SinnyGakseknoMultiPanel) getMultiPanel()).setNyusinen(nyusinen);
	}
	
	/**
	 * セメコードを設定します。<BR>
	 * @param semekikn セメコード
	 */
	public void setSemekikn(String semekikn) {
		((SinnyGakseknoSinglePanel) getForwardPanel()).setSemekikn(semekikn);
		((SinnyGakseknoSinglePanel) getSinglePanel()).setSemekikn(semekikn);
		((SinnyGakseknoFromToPanel) getFromToPanel()).setSemekikn(semekikn);
		((SinnyGakseknoMultiPanel) getMultiPanel()).setSemekikn(semekikn);
	}

	/**
	 * 検索モードの選択肢を切り替える場合のリスナーを登録します。<BR>
	 * 
	 * 
	 * @param listener リスナー
	 */
	public void addModeComboBoxChangeListener(ChangeListener listener) {
		// The listener is attached to the mode combo box itself, not held by this panel.
		getModeComboBox().addChangeListener(listener);
	}
}
