/*
 * Lays out a 成績判定 check box row and, in one execute mode, two more rows for cancel and output,
 * then copies their state into a request. initialize reads the function's entry setting through
 * getKnprpEntry and adds the extra rows only when that setting equals WBSTJYUB_MODE, growing the
 * panel to fit them. The check box getters return the protected fields as they stand, with no lazy
 * creation. mappingToRequest hands whatever components were added to SwingUtil.
 */
package com.belnonex.campus.system.kyomu.wbst.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.wbst.sskb.ui.swing.WbstSskbExecuteMode;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 成績入力（専攻コース）パネル
 */
@SuppressWarnings("all")
public class WbstSskbCommonPanel extends CPanel implements
		RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 4811424719300811376L;

	/** パラメーター:入力種別 */
	private static final String ENTRY = "entry";

	/** 成績判定コンポーネント:実行ラベル */
	protected CItemLabel hanteJknLabel;

	/** 成績判定コンポーネント:実行チェックボックス */
	protected CCheckBox writeSeisekiCheckBox;
	
	/** 成績判定キャンセルチェック:ラベル */
	protected CItemLabel hanteCancelJknLabel;
	
	/** 成績判定キャンセルコンポーネント:実行チェックボックス */
	protected CCheckBox cancelSeisekiCheckBox;

	/** 出力有無ラベル */
	protected CItemLabel outputLabel;

	/** 出力有無コンポーネント チェックボックス */
	protected CCheckBox outputCheckBox;

	/** 汎用入力：項目初期化 */
	protected void initialize() {
		setSize(new Dimension(440, 47));
		setPreferredSize(new Dimension(288, 21));
		this.add(getHanteJknLabel());
		this.add(getWriteSeisekiCheckBox());
		// 単年度モードによるフィールド
		if (WbstSskbExecuteMode.WBSTJYUB_MODE.toString().equals(getKnprpEntry())) {
			setSize(new Dimension(440, 75));
			setPreferredSize(new Dimension(288, 49));
			this.add(getHanteCancelJknLabel());
			this.add(getCancelSeisekiCheckBox());
			this.add(getOutputLabel());
			this.add(getOutputCheckBox());
		} 
	}

	/** 成績判定コンポーネント:実行ラベル */
	protected CItemLabel getHanteJknLabel() {
		if (hanteJknLabel == null) {
			hanteJknLabel = new CItemLabel();
			hanteJknLabel.setLocation(new Point(0, 0));
			hanteJknLabel.setMessage("wbstsstb.ilabel.writeSeiseki");
		}
		return hanteJknLabel;
	}
	
	/** 成績判定キャンセルコンポーネント:実行ラベル */
	protected CItemLabel getHanteCancelJknLabel() {
		if (hanteCancelJknLabel == null) {
			hanteCancelJknLabel = new CItemLabel();
			hanteCancelJknLabel.setLocation(new Point(0, 28));
			hanteCancelJknLabel.setMessage("wbstjyub.ilabel.cancelseiseki");
		}
		return hanteCancelJknLabel;
	}
	
	/** 出力有無ラベル */
	protected CItemLabel getOutputLabel() {
		if (outputLabel == null) {
			outputLabel = new CItemLabel();
			outputLabel.setLocation(new Point(0, 56));
			outputLabel.setMessage("wbstjyub.ilabel.output");
		}
		return outputLabel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only components added in initialize are mapped, so the cancel and output values reach
		// the request only in WBSTJYUB mode.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		return request;
	}

	/**
	 * 成績判定チェックボックスの選択値を取得する。
	 *
	 * @return 選択時はフラグONのメッセージ、未選択時は空文字
	 */
	public String getSelectedWriteSeiseki() {
		if (getWriteSeisekiCheckBox().isSelected()) {
			// Returns the message text found under the FLAG_ON value, not the value itself.
			return MessageManager
					.getMessage(KubunCommon.FLAG_ON.getValue());
		} else {
			return "";
		}
	}

	@Override
	public void clear() {
		getWriteSeisekiCheckBox().setSelected(false);
		// The cancel and output fields are checked for null because their getters do not create
		// them.
		if ( getCancelSeisekiCheckBox() != null ) {
			getCancelSeisekiCheckBox().setSelected(false);
		}
		if ( getOutputCheckBox() != null ) {
			// The output box resets to checked, unlike the two judgement boxes, which reset to
			// unchecked.
			getOutputCheckBox().setSelected(true);
		}
	}

	/** 成績判定コンポーネント:実行チェックボックス */
	protected CCheckBox getWriteSeisekiCheckBox() {
		return writeSeisekiCheckBox;
	}
	
	/** 成績判定キャンセルコンポーネント:実行チェックボックス */
	protected CCheckBox getCancelSeisekiCheckBox() {
		return cancelSeisekiCheckBox;
	}
	
	/** 出力有無コンポーネント チェックボックス */
	protected CCheckBox getOutputCheckBox() {
		return outputCheckBox;
	}
	
	/**
	 * 機能環境設定のEntry項目取得処理
	 * 
	 * @return Entry項目
	 */
	protected String getKnprpEntry() {
		// Reads the entry key of the function's settings; initialize compares the result with
		// WbstSskbExecuteMode.WBSTJYUB_MODE.
		return UserManager.get().getEnv().getString(
				KubunCommon.UNYOU_KINOU, ENTRY);
	}
}
