/*
 * Provides a label and a code combo box for choosing an address-kind code from the
 * CODE_JYUSYOSYUBETU category, mapped through the jyusyucd property. The combo box's choice list
 * is rebuilt by setSonotaJyusyucd, setGakseGenJyusyucd or setGakseJyusyucd, each using no filter
 * or one of three Code filters that test the cdkan01 and cdkan02 flags against FLAG_ON. Those
 * setters use the field directly, so they rely on initialize having created the combo box, which
 * the constructor does.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemListener;

/**
 * 住所を学生に設定するためのパネルです。
 * 
 * (住所種別のコードコンボボックスを保持します)
 */
public class GakseJyusyPanel extends CPanel 
	implements StateClearable, RequestMapper, ResponseMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2621911633298278808L;

	/**
	 * 住所区分を表示するためのラベルです。
	 */
	private CItemLabel jyusyucdLabel;

	/**
	 * 住所種別コードのコンボボックスです。
	 */
	private CodeComboBox jyusyucdComboBox;

	/**
	 * パネルを作成します。
	 */
	public GakseJyusyPanel() {

		initialize();

	}

	/**
	 * 初期化を行います。
	 */
	protected void initialize() {

		// "住所種別" ラベルを設定
		jyusyucdLabel = new CItemLabel();
		// The message must be set before getJyusyucdComboBox runs, because the combo box copies it
		// from this label.
		jyusyucdLabel.setMessage("gaksejyusy.ilabel.jyusyucd");
		jyusyucdLabel.setLocation(new Point(0, 0));
		this.add(jyusyucdLabel, null);

		// コンボボックスを設定
		this.add(getJyusyucdComboBox(), null);

		// パネルのサイズを設定
		this.setSize(new Dimension(288, 21));

		// 住所種別の選択肢をフィルタなしで設定
		setSonotaJyusyucd(false);

	}

	/**
	 * 住所種別コードのコンボボックスを取得します。
	 * 
	 * @return 住所種別コードのコンボボックス
	 */
	public CodeComboBox getJyusyucdComboBox() {

		if (jyusyucdComboBox == null) {

			jyusyucdComboBox = new CodeComboBox();

			// 住所種別コードのコンボボックスのサイズ
			jyusyucdComboBox.setLocation(new Point(87, 0));
			jyusyucdComboBox.setSize(new Dimension(201, 21));

			// マッピングするプロパティ名を設定
			jyusyucdComboBox.setMappingPropertyName("jyusyucd");

			// An empty first entry lets the combo box show no selected code.
			jyusyucdComboBox.setDisplayFirstEmptyItem(true);

			jyusyucdComboBox.setMessage(jyusyucdLabel.getMessage());

		}

		return jyusyucdComboBox;

	}

	/**
	 * 住所種別の選択肢を設定します。
	 * 
	 * @param sonota
	 *            true: 自由項目１が1の住所種別を除外する false: すべての住所種別を表示する
	 * @return CodeComboBox 住所区分を保持するコンボボックス
	 */
	public CodeComboBox setSonotaJyusyucd(boolean sonota) {
		// Old choices are removed before the category is loaded, so switching filters does not mix
		// two choice lists.
		jyusyucdComboBox.removeAllItems();

		// With false, every code in the category is listed. With true, EditableJyusyCodeFilter
		// drops codes whose cdkan01 equals FLAG_ON.
		if (sonota == false) {
			jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU);
		} else {
			jyusyucdComboBox.setCodeCategory(
					KubunCommon.CODE_JYUSYOSYUBETU, new EditableJyusyCodeFilter());
		}

		return jyusyucdComboBox;
	}

	/**
	 * 学生現住所に対応した入力項目を動的に扱うために当クラスを使用する場合、 
	 * 現住所に対応する入力項目を表示する。
	 * 
	 * コードカテゴリのコードに設定されている自由項目１と自由項目２のいずれも1でないものを除外する
	 * 
	 * @return 住所種類を保持するコンボボックス
	 */
    public CodeComboBox setGakseGenJyusyucd() {
        // Keeps only codes with cdkan01 or cdkan02 on.
        jyusyucdComboBox.removeAllItems();
        jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU, new GakseGenJyusyCodeFilter());
		return jyusyucdComboBox;
	}

    /**
     * 学生住所に対応した入力項目を動的に扱うために当クラスを使用する場合、 
     * 現住所・送付先住所に対応する入力項目を表示する。
     * 
     * コードカテゴリのコードに設定されている自由項目２が1のものだけ表示する
     * 
     * @return 住所種類を保持するコンボボックス
     */
    public CodeComboBox setGakseJyusyucd() {
        // Keeps only codes with cdkan02 on.
        jyusyucdComboBox.removeAllItems();
        jyusyucdComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU, new GakseJyusyCodeFilter());
        return jyusyucdComboBox;
    }

	/**
	 * 住所種別のコンボボックスにItemListenerを追加します。
	 * 
	 * @param listener
	 *            追加するItemListener
	 */
	public void addJyusyucdComboBoxItemListener(ItemListener listener) {

		getJyusyucdComboBox().addItemListener(listener);

	}

	/**
	 * 取得したい値をComboBoxから取得します
	 * 
	 * @return コードアイテム
	 */
	public Code getJyusyucd() {
		return getJyusyucdComboBox().getSelectedCode();
	}

	/**
	 * 状態をクリアします。
	 * <p>
	 * 住所種別の項目を初期値で設定し直します。
	 * </p>
	 */
	@Override
	public void clear() {
		getJyusyucdComboBox().clear();
	}

	/**
	 * 
	 * 住所種別の値をリクエストに設定します。
	 * 
	 * @param request
	 *            リクエスト
	 * @return 住所種別がマッピングされたリクエスト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// The value is mapped twice: once by the combo box's own mappingToRequest, and once
		// through SwingUtil for the same component.
		getJyusyucdComboBox().mappingToRequest(request);
		SwingUtil.mappingComponentToRequest(request, getJyusyucdComboBox());

		return request;
	}

	/**
	 * レスポンスの値を画面に設定します。
	 * 
	 * @param response
	 *            レスポンス
	 * @return 引数のレスポンス
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Maps from every child component of this panel, the label included, and casts the result
		// back to the caller's type.
		return (T) SwingUtil.mappingComponentsFromResponse(response,
				getComponents());
	}

	/**
	 * 自由項目１が1（現住所）の住所種別を除外するフィルタ
	 */
	public static class EditableJyusyCodeFilter implements Filter<Code> {

		/** 
		 * コードカテゴリのコードに設定されている自由項目１が1のものを除外する。
		 */
		@Override
		public boolean accept(Code obj) {

			Code gensyo = (Code) obj;
			// Example: a code whose cdkan01 equals FLAG_ON returns false and is hidden. Any other
			// cdkan01 value keeps the code.
			String genjyusy = gensyo.getCdkan01();

			// 現住所の場合は除外
			if (KubunCommon.FLAG_ON.valueEquals(genjyusy)) {
				return false;
			}

			return true;

		}
	}
	
	/**
     * コードカテゴリのコードに設定されている
     * 自由項目２が1のものだけ表示する。
	 */
    public static class GakseJyusyCodeFilter implements Filter<Code> {

        @Override
        public boolean accept(Code code) {

            // Shown only when cdkan02 equals FLAG_ON; cdkan01 is ignored here.
            return KubunCommon.FLAG_ON.valueEquals(code.getCdkan02());

        }
    }
    
    /**
     * 次のいずれかに該当する住所種別のみ表示する。
     * ・自由項目１に1が設定
     * ・自由項目２に1が設定
     */
    public static class GakseGenJyusyCodeFilter implements Filter<Code> {

        @Override
        public boolean accept(Code code) {
            // Both flags are always evaluated and ORed. Example: cdkan01 on and cdkan02 off gives
            // true, and both off gives false.
            boolean ret = false;
            ret |= KubunCommon.FLAG_ON.valueEquals(code.getCdkan01());
            ret |= KubunCommon.FLAG_ON.valueEquals(code.getCdkan02());
            return ret;
        }
    }
}
