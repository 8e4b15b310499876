/*
 * Provides a search button that opens a HelpSnsfDialog and copies the user's choice into the
 * button's linked text component. The base class drives the flow: createSearchDialog builds the
 * dialog from sinssykn, sinssykns, exceptedSinseinos and ywbsyflg, then performAction pushes the
 * other settings, shows the dialog and reads back the selection. Values given to the
 * constructor-time settings only take effect if they are set before createSearchDialog runs.
 */
package com.belnonex.campus.system.ysnsk.common.help.snsf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;
import java.util.Set;

import javax.swing.JComponent;

/**
 * 申請検索ボタン
 * 
 */
public class HelpSnsfSearchButton extends AbstractSearchButton<HelpSnsfDialog> {

	/** SerialVersionUID */
	private static final long serialVersionUID = -3907158944208166839L;

	/** 起票_申請先機能NO */
	private String sinssykn;

	/** 申請先機能 */
	private String[] sinssykns;

	/** 予算申請検索_申請先機能NO */
	private String ysfindkn;

	/** 機能チェンジ：申請先機能 */
	private String kinouchange;

	/** 除外対象の申請NO */
	private Set<String> exceptedSinseinos;

	/**
	 * ログインユーザの申請者区分の対象である場合、true
	 * （申請入力、予算申請入力からの起動なら常に true）
	 */
	private boolean loginUserSinseiFlg;

	/**
	 * 予算BSコードコントロール区分（予算BSCDコントロールの対象の場合true）
	 */
	private boolean ywbsyflg = true;

	/**
	 * @return ysfindkn
	 */
	public String getYsfindkn() {
		return ysfindkn;
	}

	/**
	 * @param ysfindkn
	 *            ysfindkn
	 */
	public void setYsfindkn(String ysfindkn) {
		this.ysfindkn = ysfindkn;
	}

	/**
	 * @return kinouchange
	 */
	public String getKinouchange() {
		return kinouchange;
	}

	/**
	 * @param kinouchange
	 *            kinouchange
	 */
	public void setKinouchange(String kinouchange) {
		this.kinouchange = kinouchange;
	}

	/**
	 * Creates a new instance of this class.
	 */
	public HelpSnsfSearchButton() {
		super();
	}

	/**
	 * Copies the per-click settings onto the dialog before it is shown. ywbsyflg is pushed again
	 * here, so a value changed after the dialog was built still reaches it.
	 */
	@Override
	protected void performAction(HelpSnsfDialog sinse) {
		sinse.setSelectionMode(getSelectionMode());
		sinse.setLocationRelativeTo(getRootPane());
		sinse.setYsfindkn(this.getYsfindkn());
		sinse.setKinouchange(this.getKinouchange());
		sinse.setLoginUserSinseiFlg(this.isLoginUserSinseiFlg());
		sinse.setYwbsyflg(this.isYwbsyflg());
		sinse.setShrtaikn(this.getShrtaikn());

		// The result is read as soon as setVisible returns, so it reflects the user's choice only
		// if that call blocks until the dialog closes.
		sinse.toFront();
		sinse.setVisible(true);

		// Only a selection that StringUtil.notEmpty accepts overwrites the text field; a null or
		// empty result keeps the previous text.
		if (StringUtil.notEmpty(sinse.getSelectedResult())) {
			this.getTextComponent().setText(sinse.getSelectedResult());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String getButtonToolTipText() {
		// The tooltip is looked up through MessageManager for the component's locale, with no
		// message arguments.
		return MessageManager.getMessage(getLocale(), "申請検索", new Object[0]);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected HelpSnsfDialog createSearchDialog(Frame parentFrame) {
		// With a parent frame the dialog is created owned by it; otherwise the parentless
		// constructor is used. Both branches pass the same four settings.
		if (parentFrame != null) {
			return new HelpSnsfDialog(parentFrame, this.getSinssykn(),
					this.getSinssykns(), this.getExceptedSinseinos(),
					this.isYwbsyflg());
		} else {
			return new HelpSnsfDialog(this.getSinssykn(), this.getSinssykns(),
					this.getExceptedSinseinos(), this.isYwbsyflg());
		}
	}

	/**
	 * {@inheritDoc}
	 */
	protected JComponent getThisButton() {
		// The button itself is the component the base class works with.
		return this;
	}

	public String getSinssykn() {
		return sinssykn;
	}

	/**
	 * Read only when createSearchDialog builds the dialog, not in performAction.
	 */
	public void setSinssykn(String sinsaknkns) {
		this.sinssykn = sinsaknkns;
	}

	public String[] getSinssykns() {
		return sinssykns;
	}

	/**
	 * The array is stored by reference, so later changes by the caller are visible to dialogs
	 * built afterwards.
	 */
	public void setSinssykns(String[] sinsaknkns) {
		this.sinssykns = sinsaknkns;
	}

	/**
	 * 除外対象の申請Noを取得します。
	 * 
	 * @return exceptedSinseinos 除外対象の申請Noを取得します。
	 */
	public Set<String> getExceptedSinseinos() {
		return exceptedSinseinos;
	}

	/**
	 * 除外対象の申請Noを設定します。
	 * 
	 * @param exceptedSinseinos
	 *            除外対象の申請Noを設定します。
	 */
	public void setExceptedSinseinos(Set<String> exceptedSinseinos) {
		// The set is stored by reference and handed to the dialog unchanged.
		this.exceptedSinseinos = exceptedSinseinos;
	}

	/**
	 * ログインユーザの申請者区分の対象である場合、trueを取得します。
	 * 
	 * @return loginUserSinseiFlg ログインユーザの申請者区分の対象である場合、trueを取得します。
	 */
	public boolean isLoginUserSinseiFlg() {
		return loginUserSinseiFlg;
	}

	/**
	 * ログインユーザの申請者区分の対象である場合、trueを設定します。
	 * 
	 * @param loginUserSinseiFlg
	 *            ログインユーザの申請者区分の対象である場合、trueを設定します。
	 */
	public void setLoginUserSinseiFlg(boolean loginUserSinseiFlg) {
		this.loginUserSinseiFlg = loginUserSinseiFlg;
	}

	/**
	 * 予算BSCDコントロールの対象の場合trueを取得します。
	 * 
	 * @return ywbsyflg 予算BSCDコントロールの対象の場合trueを取得します。
	 */
	public boolean isYwbsyflg() {
		return ywbsyflg;
	}

	/**
	 * 予算BSCDコントロールの対象の場合trueを設定します。
	 * 
	 * @param ywbsyflg
	 *            予算BSCDコントロールの対象の場合trueを設定します。
	 */
	public void setYwbsyflg(boolean ywbsyflg) {
		this.ywbsyflg = ywbsyflg;
	}

	/** 審査機能 */
	private String shrtaikn;

	/**
	 * <p>
	 * 審査機能を取得します。
	 * </p>
	 * 
	 * @return 審査機能
	 */
	public String getShrtaikn() {
		return shrtaikn;
	}

	/**
	 * <p>
	 * 審査機能を設定します。
	 * </p>
	 * 
	 * @param shrtaikn
	 *            審査機能
	 */
	public void setShrtaikn(String shrtaikn) {
		this.shrtaikn = shrtaikn;
	}

}
