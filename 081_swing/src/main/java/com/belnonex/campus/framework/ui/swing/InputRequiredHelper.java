/*
 * Adds a switchable required-input rule to a single component. Turning the rule on registers the
 * component with a private InputCheckedComponents, so its border reflects whether it is filled.
 * Turning it off removes the component and restores its border. verify reports the stored message,
 * resolved as a MessageManager key, only when the rule is on and the component is empty.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.io.Serializable;

import javax.swing.JComponent;

/**
 * 入力必須補助を行うクラスです。
 * フレームワーク独自の入力必須を実現するために使用します。
 *
 */
public class InputRequiredHelper implements Serializable, StateVerifiable {

	private static final long serialVersionUID = 6723640368732275651L;
	/** 入力チェックコンポーネンツ **/
	private InputCheckedComponents inputCheckedComps;
	/** 入力必須フラグ **/
	private boolean required;
	/** コンポーネント **/
	private JComponent comp;
	/** エラーメッセージ **/
	private String errorMessage;

	/**
	 * 入力必須を設定するコンポーネントの<code>InputRequiredHelper</code>のインスタンスを生成します。\n
	 * 入力チェック時のエラーメッセージは、<code>errorMessage</code>をキーとして<code>MessageManager</code>から取得します。
	 *
	 * @param comp 入力必須を設定するコンポーネント
	 * @param errorMessage  エラーメッセージ
	 */
	public InputRequiredHelper(JComponent comp, String errorMessage){
		// Each helper owns its own group, which holds at most this one component.
		this.inputCheckedComps = new InputCheckedComponents();
		Assert.notNull(comp, "compにnullを指定することはできません");
		Assert.notNull(errorMessage, "errorMessageにnullを指定することはできません");
		this.comp = comp;
		this.errorMessage = errorMessage;
	}

	/**
	 * コンポーネントに入力を必須させるかを設定します。
	 *
	 * @param required trueの場合は入力を必須にする／falseの場合は入力を必須にしない
	 */
	public void setInputRequired(boolean required){
		this.required = required;
		// A repeated true does nothing more, because add ignores components already tracked. A
		// false when the component is not tracked finds nothing to remove.
		if(required){
			this.inputCheckedComps.add(this.comp);
		}else{
			this.inputCheckedComps.remove(this.comp);
		}
	}

	/**
	 * コンポーネントが入力が必須かどうかを判定します。
	 * @return 入力が必須の場合はtrue  オプションの場合はfalse
	 */
	public boolean isInputRequired(){
		return required;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// When the rule is off, the component is not in the group, so verify always passes.
		if (this.isInputRequired() && !this.inputCheckedComps.isAllInputed()){
			// errorMessage is used as a message key, and the component's name is passed along as
			// an extra argument.
			MessageUtil.addErrorMessage(messageViewer, this.comp, MessageManager.getMessage(this.errorMessage), this.comp.getName());
			return false;
		}else{
			return true;
		}
	}
}
