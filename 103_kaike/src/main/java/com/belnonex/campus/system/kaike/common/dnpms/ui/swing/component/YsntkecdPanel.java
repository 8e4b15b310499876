/*
 * A Swing panel that pairs a four-character code field with a name label. Whenever a code lookup
 * is triggered, it looks the code up with HYsntkUtil.getHYsntk using the panel's kaisyocd,
 * mokbunkn, kaikenen and ytkkgskn values. It then shows the result's name in the label and passes
 * the result, or null, to the CodeListener slot that mokbunkn selects. A lookup is triggered by
 * focus loss, the field's own text action, execTextFieldAction or setCode. Callers should set
 * kaisyocd and kaikenen before any lookup, since clear() resets both to null.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.CodeListener;
import com.belnonex.campus.system.kaike.common.help.ystf.ui.swing.HelpYstfDialog;

import java.awt.Frame;

/**
 * @(#)YsntkecdPanel.java
 * 概要: コード入力と名称表示を行うパネルクラス
 */
public class YsntkecdPanel extends CPanel implements DnpmsComponent {

	/** 
	 * serialVersionUID 
	 */
	private static final long serialVersionUID = 6623955777799543625L;

	/** 
	 * コード入力フィールド
	 */
	private DnpmsDialogTextField<HelpYstfDialog> ysntkecdTextField;
	
	/** 
	 * 名称ラベル
	 */
	private DnpmsLabel ystnamLabel;

	private String kaisyocd;

	private Integer kaikenen;

	private String mokbunkn;

	private String ytkkgskn;

	/** 
	 * コードリスナ
	 */
	private CodeListener codeListener;
	
	/**
	 * initialize() runs before codeListener and mokbunkn are assigned, so nothing done during
	 * initialization may rely on either of them.
	 */
	public YsntkecdPanel(final CodeListener codeListener, final String propertyName, final String mokbunkn) {
		initialize();
		this.codeListener = codeListener;
		this.mokbunkn = mokbunkn;
		getYsntkecdTextField().setMappingPropertyName(propertyName);
	}

	/**
	 * 初期化処理。
	 */
	protected void initialize() {
		setSize(new java.awt.Dimension(237, 20));

		add(getYsntkecdTextField());
		add(getYstnamLabel());
		// ytkkgskn is read once from the current user's accounting environment at construction and
		// only changes if setYtkkgskn is called later.
		setYtkkgskn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ytkkgskn"));
	}

	/**
	 * コード入力フィールドを返します。
	 * 
	 * @return コード入力フィールド
	 */
	protected DnpmsDialogTextField<HelpYstfDialog> getYsntkecdTextField() {
		if (ysntkecdTextField == null) {
			ysntkecdTextField = new YsntkecdTextField();
			ysntkecdTextField.setLocation(new java.awt.Point(0, 0));
			ysntkecdTextField.setLimitLength(4);
			// Leaving the field always reruns the lookup, even if the text did not change, so the
			// label and the listener are refreshed each time focus moves away.
			ysntkecdTextField.addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					YsntkecdPanel.this.ysntkecdTextFieldAction();
				}
			});
		}
		return ysntkecdTextField;
	}

	protected DnpmsLabel getYstnamLabel() {
		if (ystnamLabel == null) {
			ystnamLabel = new DnpmsLabel();
			ystnamLabel.setLocation(new java.awt.Point(66, 0));
		}
		return ystnamLabel;
	}
	
	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getMokbunkn() {
		return mokbunkn;
	}

	public void setMokbunkn(String mokbunkn) {
		this.mokbunkn = mokbunkn;
	}

	public String getYtkkgskn() {
		return ytkkgskn;
	}

	public void setYtkkgskn(String ytkkgskn) {
		this.ytkkgskn = ytkkgskn;
	}

	/**
	 * コード入力時の処理。
	 * 名称を表示し、区分に応じてコードリスナへ通知する。
	 */
	protected void ysntkecdTextFieldAction() {
		String ysntkecd = getYsntkecdTextField().getText();
		HYsntk hysntk = null;
		if(StringUtil.notEmpty(ysntkecd)){
			hysntk = HYsntkUtil.getHYsntk(getKaisyocd(), ysntkecd, getMokbunkn(), getKaikenen(), getYtkkgskn(), KubunCommon.SYSTEM_KK.getValue());
			// An unknown code sets the label text to null, while empty input skips the lookup and
			// sets it to an empty string; in both cases hysntk stays null and that null is still
			// passed to the listener.
			if (hysntk == null) {
				getYstnamLabel().setText(null);
			} else {
				getYstnamLabel().setText(hysntk.getYstnamR());
			}
		} else {
			getYstnamLabel().setText("");
		}
		
		// If mokbunkn matches neither MOKBUN1 nor MOKBUN2, the label is still updated but the
		// listener receives nothing.
		if (KubunHojin.MOKBUNKN_MOKBUN1.valueEquals(getMokbunkn())) {
			codeListener.setYsntkecd1(hysntk);
		} else if (KubunHojin.MOKBUNKN_MOKBUN2.valueEquals(getMokbunkn())) {
			codeListener.setYsntkecd2(hysntk);
		}
	}

	/**
	 * テキストフィールドのアクションを実行する。
	 */
	@Override
	public void execTextFieldAction() {
		ysntkecdTextFieldAction();
	}

	/**
	 * 入力不可かどうかを返す。
	 * @return 入力不可の場合はtrue、そうでない場合はfalse
	 */
	@Override
	public boolean getNotInput() {
		return !getYsntkecdTextField().isEnabled();
	}

	/**
	 * 入力不可を設定する。
	 * @param isNotInput 入力不可の場合はtrue、そうでない場合はfalse
	 */
	@Override
	public void setNotInput(boolean isNotInput) {
		getYsntkecdTextField().setEnabled(!isNotInput);
		getYsntkecdTextField().setFocusable(!isNotInput);
		// The background is set to the same color whether the field is being enabled or disabled.
		getYsntkecdTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
	}

	/**
	 * 該当コンポーネントに対し入力がされているかどうかをチェックする。<br>
	 * 
	 * @return true：入力されている場合／false：入力されていない場合
	 */
	@Override
	public boolean isInputed() {
		return StringUtil.notEmpty(getYsntkecdTextField().getText());
	}

	/**
	 * 区分に応じたコンポーネント名の取得
	 * @return 該当コンポーネント名
	 */
	@Override
	public String getComponentName() {
		// An empty name is returned when mokbunkn matches neither segment value.
		String componentName = "";
		if (KubunHojin.MOKBUNKN_MOKBUN1.valueEquals(getMokbunkn())) {
			componentName = "mobun1id";
		} else if (KubunHojin.MOKBUNKN_MOKBUN2.valueEquals(getMokbunkn())) {
			componentName = "mobun2id";
		}
		return componentName;
	}

	@Override
	public void clear() {
		// Only kaisyocd and kaikenen are reset; mokbunkn and ytkkgskn keep their constructor and
		// environment values.
		super.clear();
		setKaisyocd(null);
		setKaikenen(null);
	}
	
	/**
	 * コード入力フィールドにフォーカスを要求する。
	 * @return フォーカス要求の結果
	 */
	@Override
	public boolean requestFocusInWindow() {
		return getYsntkecdTextField().requestFocusInWindow();
	}
	
	/**
	 * 検索ダイアログを生成するコード入力フィールド。
	 */
	public class YsntkecdTextField extends DnpmsDialogTextField<HelpYstfDialog> {
		private static final long serialVersionUID = -5352118852718422817L;
		
		@Override
		protected HelpYstfDialog createSearchDialog(Frame parentFrame) {
			// The dialog reads the panel's kaisyocd, mokbunkn and kaikenen, and the current text
			// as the starting search value, at the moment it is created.
			return new HelpYstfDialog(parentFrame, YsntkecdPanel.this.getKaisyocd(), YsntkecdPanel.this.getMokbunkn(), getText(), YsntkecdPanel.this.getKaikenen());
		}
		
		@Override
		protected void textFieldAction() {
			YsntkecdPanel.this.ysntkecdTextFieldAction();
		}
	}

	/**
	 * コードを設定し、入力時の処理を実行する。
	 * @param ysntkecd コード
	 */
    public void setCode(String ysntkecd) {
        // The lookup runs immediately, so the label and the listener update even if the field
        // never gained or lost focus.
        getYsntkecdTextField().setText(ysntkecd);
        ysntkecdTextFieldAction();
	}
}
