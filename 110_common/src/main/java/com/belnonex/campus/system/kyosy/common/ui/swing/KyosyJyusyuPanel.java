/*
 * Shows a required address-type code combo box, mapped to "jyusyucd", whose items come from the
 * CODE_JYUSYOSYUBETU code category, optionally narrowed by Filter<Code> classes that test a code's
 * cdkan01 and cdkan03 flags. The getter first loads the list with EditableKyosyCodeJyusyoFilter,
 * and initialize then reloads it without a filter. Callers switch the item set later with
 * setSonotaJyusyucd, setKyosyGenJyusyucd or setKyosyJyusyucd, each of which empties the list
 * before reloading. Request mapping and clearing are delegated to the combo box, and verify adds
 * an error when nothing is selected.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemListener;

/**
 * 教員住所パネル.
 */
public class KyosyJyusyuPanel extends CPanel implements RequestMapper,
		StateClearable, StateVerifiable {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -4286828742275347261L;

	/**
	 * 住所ラベル.
	 */
	private CItemLabel jyusyLabel;

	/**
	 * 住所種別コンボボックス.
	 */
	private CodeComboBox jyusyComboBox;

	/**
	 * デフォルトコンストラクタ.
	 */
	public KyosyJyusyuPanel() {
		super();
		this.initialize();
	}

	/**
	 * 初期化処理.
	 */
	protected void initialize() {
		this.add(this.getJyusyLabel(), null);
		this.add(this.getJyusyComboBox(), null);

		// サイズは直接指定する
		this.setSize(288, 21);
		// The preferred size matches the fixed 288×21 size, so a parent that honours preferred
		// sizes lays it out the same way.
		this.setPreferredSize(new Dimension(288, 21));

		// 住所種別をフィルターなしで設定し直す
		this.setSonotaJyusyucd(false);
	}

	/**
	 * 住所ラベルを取得します.
	 * 
	 * @return 住所ラベル
	 */
	protected CItemLabel getJyusyLabel() {
		if (this.jyusyLabel == null) {
			this.jyusyLabel = new CItemLabel();
			this.jyusyLabel.setMessage("jyusy.jyusyucd");
			this.jyusyLabel.setLocation(new Point(0, 0));
		}
		return this.jyusyLabel;
	}

	/**
	 * 住所種別コンボボックスを取得します.
	 * 
	 * @return 住所種別コンボボックス
	 */
	public CodeComboBox getJyusyComboBox() {
		if (this.jyusyComboBox == null) {
			this.jyusyComboBox = new CodeComboBox();
			// There is no empty first entry; together with setInputRequired(true) below, the user
			// has to pick an actual address type.
			this.jyusyComboBox.setDisplayFirstEmptyItem(false);
			this.jyusyComboBox.setLocation(new Point(87, 0));
			this.jyusyComboBox.setSize(new Dimension(201, 21));
			this.jyusyComboBox.setPreferredSize(new Dimension(28, 18));
			// The name comes from the label text, and getJyusyLabel creates the label here if
			// needed, so this getter does not depend on call order.
			this.jyusyComboBox.setName(this.getJyusyLabel().getText());
			this.jyusyComboBox.setMappingPropertyName("jyusyucd");
			// This first load is replaced at once, because initialize calls
			// setSonotaJyusyucd(false) right after construction.
			this.jyusyComboBox.setCodeCategory(
					KubunCommon.CODE_JYUSYOSYUBETU,
					new EditableKyosyCodeJyusyoFilter());
			this.jyusyComboBox.setInputRequired(true);
		}
		return this.jyusyComboBox;
	}

	/**
	 * ItemListenerを設定します.
	 * 
	 * @param listener
	 *            処理後
	 */
	public void addJyusyComboBoxItemListener(ItemListener listener) {
		this.getJyusyComboBox().addItemListener(listener);
	}

	/**
	 * 教員以外の住所種別コンボボックスへ設定します.
	 * 
	 * @param flg
	 *            住所種別画面入力モード用(フラグ)
	 * @return 住所コボボックス
	 */
	public CodeComboBox setSonotaJyusyucd(boolean flg) {
		// Uses the field directly, so it needs the combo box already built, which initialize
		// guarantees; existing items are removed before each reload.
		this.jyusyComboBox.removeAllItems();
		// false loads every address type; true drops the types whose cdkan01 flag equals FLAG_ON.
		if (!flg) {
			this.jyusyComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU);
		} else {
			this.jyusyComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU,
					new EditableJyusyCodeFilter());
		}
		return this.jyusyComboBox;
	}

	/**
	 * 教員原住所の住所種別コンボボックスへ設定します.
	 * 
	 * @return 住所コボボックス
	 */
	public CodeComboBox setKyosyGenJyusyucd() {
		// After the reload, only types with cdkan01 or cdkan03 equal to FLAG_ON remain.
		this.jyusyComboBox.removeAllItems();
		this.jyusyComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU,
				new KyosyGenJyusyCodeFilter());
		return this.jyusyComboBox;
	}

	/**
	 * 教員住所の住所種別コンボボックスへ設定します.
	 * 
	 * @return 住所コボボックス
	 */
	public CodeComboBox setKyosyJyusyucd() {
		// After the reload, only types with cdkan03 equal to FLAG_ON remain.
		this.jyusyComboBox.removeAllItems();
		this.jyusyComboBox.setCodeCategory(KubunCommon.CODE_JYUSYOSYUBETU,
				new KyosyJyusyCodeFilter());
		return this.jyusyComboBox;
	}

	/**
	 * 編集可能な教員住所所種別限定のフィルター.
	 * <p>
	 * 教員原住所のみを除く
	 * 
	 */
	public static class EditableJyusyCodeFilter implements Filter<Code> {
		/**
		 * {@inheritDoc} 教員原住所である住所種別を除く.
		 */
		@Override
		public boolean accept(Code code) {
			// Only cdkan01 decides; for example, a code with cdkan01 off and cdkan03 on is kept.
			String genjyusy = code.getCdkan01();
			if (KubunCommon.FLAG_ON.valueEquals(genjyusy)) {
				return false;
			}
			return true;
		}
	}

	/**
	 * 教員住所の住所種別限定のフィルター.
	 * 
	 */
	public static class KyosyJyusyCodeFilter implements Filter<Code> {
		/**
		 * {@inheritDoc} 教員住所のみ残す.
		 */
		@Override
		public boolean accept(Code code) {
			// Example: cdkan03 equal to FLAG_ON keeps the code whatever cdkan01 holds; any other
			// cdkan03 value drops it.
			return KubunCommon.FLAG_ON.valueEquals(code.getCdkan03());
		}
	}

	/**
	 * 教員原住所・教員住所の住所種別限定のフィルター.
	 * 
	 */
	public static class KyosyGenJyusyCodeFilter implements Filter<Code> {
		/**
		 * {@inheritDoc} 教員原住所または教員住所のみ残す.
		 */
		@Override
		public boolean accept(Code code) {
			// A logical OR of the two flags: a code passes with only cdkan01 on, only cdkan03 on,
			// or both, and is dropped when neither equals FLAG_ON.
			boolean ret = false;
			ret |= KubunCommon.FLAG_ON.valueEquals(code.getCdkan01());
			ret |= KubunCommon.FLAG_ON.valueEquals(code.getCdkan03());
			return ret;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the combo box maps, so the request receives jyusyucd alone.
		return (T) this.getJyusyComboBox().mappingToRequest(request);
	}

	/**
	 * {@inheritDoc} 住所コンボボックスで選択されている住所種別を空に初期化.
	 */
	@Override
	public void clear() {
		// Resets only the selection; the current filter and item list stay as the last set... call
		// left them.
		this.getJyusyComboBox().clear();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// With no item chosen, the error text is the indispensable message filled with the
		// jyusy.jyusyucd label, attached to the combo box through this panel's addErrorMessage.
		if (!this.getJyusyComboBox().isSelected()) {
			result = false;
			this.addErrorMessage(this.getJyusyComboBox(), MessageManager
					.getMessage("indispensable.error.message",
							MessageManager.getMessage("jyusy.jyusyucd")));
		}
		return result;
	}
}
