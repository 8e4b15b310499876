/*
 * Provides an input panel for an account code, with a text field and a label for the account's
 * abbreviated name. Each field action resolves the typed code through HUnkmkUtil.getHUnkmk, using
 * the held kaisyocd, a user environment setting and the system KK value. It shows the name, a null
 * text when nothing is found, or "" when the field is empty, and always passes the result,
 * possibly null, to the CodeListener. Focus loss, the field's own action and setCode pass true as
 * the listener flag, while execTextFieldAction passes false. kaisyocd and kaikenen should be set
 * before lookups and before the search dialog opens.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.CodeListener;
import com.belnonex.campus.system.kaike.common.help.ukmf.ui.swing.HelpUkmfDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 勘定コード入力パネルです。
 */
public class UnkamkcdPanel extends CPanel implements DnpmsComponent {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 2844773406221555460L;

	/** 勘定コードTextField */
	private DnpmsDialogTextField<HelpUkmfDialog> unkamkcdTextField;
	
	/** 勘定名略称Label */
	private DnpmsLabel ukanamLabel;
	
	/** 会計局コード */
	private String kaisyocd;
	
	/** 会計年度 */
	private Integer kaikenen;
	
	/** コードリスナ */
	private CodeListener codeListener;
		
	/**
	 * コンストラクタです。 
	 *
	 * @param codeListener コードリスナ
	 */
	public UnkamkcdPanel(CodeListener codeListener) {
		// initialize runs before codeListener is assigned; this works because the listener is used
		// only inside field actions, not while the components are built.
		initialize();
		this.codeListener = codeListener;
	}
	
	/**
	 * 勘定コード入力パネルを初期化します。
	 */
	protected void initialize() {

		setSize(new Dimension(237, 20));
		add(getUnkamkcdTextField());
		add(getUkanamLabel());
	}
	
	/**
	 * 勘定コードTextFieldを取得します。
	 * 
	 * @return 勘定コードTextField
	 */
	protected DnpmsDialogTextField<HelpUkmfDialog> getUnkamkcdTextField() {
		if (unkamkcdTextField == null) {
			unkamkcdTextField = new UnkamkcdTextField();
			unkamkcdTextField.setLocation(new Point(0, 0));
			unkamkcdTextField.setMappingPropertyName("unkamkcd");
			unkamkcdTextField.setLimitLength(7);
			unkamkcdTextField.addFocusListener(new FocusAdapter() {
				/**
				 * {@inheritDoc}
				 */
				@Override
				public void focusLost(FocusEvent e) {
					// Skips the lookup while the field's search dialog is open, so focus moving
					// into the dialog does not resolve a half-typed code.
					if(!getUnkamkcdTextField().isShowDialog()) {
						unkamkcdTextFieldAction(true);
					}
				}
			});
		}
		return unkamkcdTextField;
	}
	
	/**
	 * 勘定名略称Labelを取得します。
	 * 
	 * @return 勘定名略称Label
	 */
	protected DnpmsLabel getUkanamLabel() {
		if (ukanamLabel == null) {
			ukanamLabel = new DnpmsLabel();
			ukanamLabel.setLocation(new Point(66, 0));
		}
		return ukanamLabel;
	}
	
	/**
	 * 会計局コードを取得します。
	 * 
	 * @return 会計局コード
	 */
	public String getKaisyocd(){
		return this.kaisyocd;
	}
	
	/**
	 * 会計局コードを設定します。
	 * 
	 * @param kaisyocd 会計局コード
	 */
	public void setKaisyocd(String kaisyocd){
		this.kaisyocd = kaisyocd;
	}
	
	/**
	 * 会計年度を取得します。
	 * 
	 * @return 会計年度
	 */
	public Integer getKaikenen() {
		return this.kaikenen;
	}
	
	/**
	 * 会計年度を設定します。
	 * 
	 * @param kaikenen 会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean requestFocusInWindow() {
		return getUnkamkcdTextField().requestFocusInWindow();
	}
	
	/**
	 * 勘定コードTextFieldアクションです。
	 * 
	 * @param setSyhzeicd コードリスナへ渡すフラグ
	 */
	protected void unkamkcdTextFieldAction(boolean setSyhzeicd) {
		String unkamkcd = getUnkamkcdTextField().getText();
		HUnkmk hunkmk = null;
		if (StringUtil.notEmpty(unkamkcd)) {
			// The lookup key is the held kaisyocd, the typed code, the environment value named
			// ukmkgskn under UNYOU_KAIKEI, and the KK system value.
			hunkmk = HUnkmkUtil.getHUnkmk(getKaisyocd(), unkamkcd, UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ukmkgskn"), KubunCommon.SYSTEM_KK.getValue());
			if (hunkmk == null) {
				getUkanamLabel().setText(null);
			// 勘定科目が見つかった場合は名称を設定
			} else {
				getUkanamLabel().setText(hunkmk.getUkanamR());
			}
		// 未入力の場合は勘定科目名を非表示とする。
		} else {
			getUkanamLabel().setText("");
		}

		// Called on every action, including empty input, in which case hunkmk is null.
		codeListener.setUnkamkcd(hunkmk, setSyhzeicd);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void execTextFieldAction() {
		// Unlike the other triggers, this one passes false to the listener.
		unkamkcdTextFieldAction(false);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getNotInput() {
		return !getUnkamkcdTextField().isEnabled();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setNotInput(boolean isNotInput) {
		getUnkamkcdTextField().setEnabled(!isNotInput);
		getUnkamkcdTextField().setFocusable(!isNotInput);
		getUnkamkcdTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isInputed() {
		return StringUtil.notEmpty(getUnkamkcdTextField().getText());
	}

	/**
	 * {@inheritDoc}
	 */	
	@Override
	public String getComponentName() {
		return "unkamkcd";
	}
	
	/**
	 * 保持値と表示内容をクリアします。
	 */
	@Override
	public void clear() {
		super.clear();
		// Clears the lookup context; codeListener is kept, because it is set only in the
		// constructor.
		setKaisyocd(null);
		setKaikenen(null);
	}
	
	/**
	 * コードを設定し、勘定コードTextFieldアクションを実行します。
	 * 
	 * @param unkamkcd 勘定コード
	 */
	public void setCode(String unkamkcd) {
		// Sets the text and resolves it at once, so the label and the listener are updated without
		// waiting for a focus change.
		getUnkamkcdTextField().setText(unkamkcd);
		unkamkcdTextFieldAction(true);
	}
	
	/**
	 * 「勘定コード」TextField です。
	 */
	public class UnkamkcdTextField extends DnpmsDialogTextField<HelpUkmfDialog> {

		/** serialVersionUID */
		private static final long serialVersionUID = 6673716076730263662L;
			
		/**
		 * {@inheritDoc}
		 */
		@Override
		protected HelpUkmfDialog createSearchDialog(Frame parentFrame) {
			// The dialog starts from the held kaisyocd, kaikenen and the text already typed in the
			// field.
			return new HelpUkmfDialog(parentFrame, getKaisyocd(), getKaikenen(), getText());
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		protected void textFieldAction(){
			unkamkcdTextFieldAction(true);
		}
	}
}
