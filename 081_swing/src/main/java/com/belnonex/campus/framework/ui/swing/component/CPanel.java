/*
 * A JPanel with absolute positioning that can show a titled grey line border, send info, warning
 * and error messages to a MessageViewer, and clear or enable its children. The title is either set
 * directly or resolved from a message key through MessageManager with the panel's locale, and
 * every title change replaces the whole border. When no viewer is set on the panel, each message
 * call looks one up on the nearest ancestor that implements MessageViewerSettable. setEnabled
 * redraws an existing title in grey or dark grey, and setEnabledAllComponents pushes the same flag
 * down through nested CPanels.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class CPanel extends JPanel implements StateClearable, MessageViewerSettable {

	private static final long serialVersionUID = -6360503136828192015L;

	/** メッセージビューアー */
	private MessageViewer messageViewer = MessageViewer.NULL;

	/**
	 * ラベル文字用のメッセージ文字列
	 */
	private String message;

	/**
	 * コンストラクタ.
	 */
	public CPanel() {
		super();
		initialize();
	}

	private void initialize() {
		// With a null layout, children are not arranged automatically and need explicit bounds to
		// appear.
		setLayout(null);
	}

	/**
	 * パネルのラベル文字用のメッセージ文字列を返します。
	 * 
	 * @return パネルのラベル文字用のメッセージ文字列
	 */
	public String getTitleLetterMessage() {
		return message;
	}

	/**
	 * パネルのラベル文字列を返します。
	 * 
	 * @return パネルのラベル文字列
	 */
	public String getTitleLetter() {
		// Only a TitledBorder carries a title, so with no border, or with a bevel border from
		// setBevelBorder, the result is null; setEnabled and toString both rely on this.
		if (getBorder() == null) {
			return null;
		}
		Border border = getBorder();
		if (border instanceof TitledBorder) {
			TitledBorder titledBorder = (TitledBorder) border;
			return titledBorder.getTitle();
		}
		return null;
	}

	/**
	 * パネルのラベル文字列を表記します。
	 * 
	 * @param message ラベル文字列用のメッセージ文字列
	 */
	public void setTitleLetterMessage(String message) {
		// The key is stored as given, so getTitleLetterMessage returns the key while the border
		// shows the resolved text; null removes the border altogether.
		this.message = message;
		if (message != null) {
			setTitleLetter(MessageManager.getMessage(getLocale(), message));
		} else {
			setTitleLetter(null);
		}
	}

	/**
	 * パネルのラベル文字列を表記します。
	 * 
	 * @param titleLetter ラベル文字列
	 */
	public void setTitleLetter(String titleLetter) {
		// Dark grey (51, 51, 51) is the enabled title colour; setEnabled uses Color.GRAY for the
		// disabled look.
		setTitleLetter(titleLetter, new Color(51, 51, 51));
	}

	/**
	 * パネルのラベル文字列を表記します。
	 * 
	 * @param titleLetter ラベル文字列
	 * @param color フォントの色
	 */
	private void setTitleLetter(String titleLetter, Color color) {
		if (titleLetter == null) {
			setBorder(null);
		} else {
			// The zeros are TitledBorder's default justification and position. The font is read
			// from the panel at this moment, so a later setFont does not reach the title until the
			// border is rebuilt.
			setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.gray, 1), "", 0, 0,
			        getFont(), color));
			((TitledBorder) getBorder()).setTitle(titleLetter);
		}
	}

	/**
	 * 外縁を描いたボーダーをセットします。
	 * 
	 * @param state true:ボーダーが有効
	 */
	public void setBevelBorder(boolean state) {
		if (state) {
			// Either branch replaces the current border, so any title is lost and getTitleLetter
			// returns null afterwards.
			setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		} else {
			setBorder(null);
		}
	}

	/**
	 * 子コンポーネントの状態をクリアし、先頭のコンポーネントにフォーカスを移します。
	 * 
	 * @see StateClearable#clear()
	 */
	public void clear() {
		// Child states are cleared before focus moves, so the first component receives focus
		// already in its cleared state.
		SwingUtil.clearState(this.getComponents());
		SwingUtil.focusFirstComponent(this);
	}

	/**
	 * 情報メッセージを追加します。
	 * 
	 * @param target 対象
	 * @param message 表示メッセージ
	 * @param args メッセージ引数
	 * @return メッセージID
	 */
	public final int addInfoMessage(Object target, String message, Object... args) {
		// The viewer is looked up on every call, so a panel added to a container later still
		// reaches that container's viewer.
		return MessageUtil.addInfoMessage(getMessageViewer(), target, message, args);
	}

	/**
	 * 警告メッセージを追加します。
	 * 
	 * @param target 対象
	 * @param message 表示メッセージ
	 * @param args メッセージ引数
	 * @return メッセージID
	 */
	public final int addWarnMessage(Object target, String message, Object... args) {
		return MessageUtil.addWarnMessage(getMessageViewer(), target, message, args);
	}

	/**
	 * エラーメッセージを追加します。
	 * 
	 * @param target 対象
	 * @param message 表示メッセージ
	 * @param args メッセージ引数
	 * @return メッセージID
	 */
	public final int addErrorMessage(Object target, String message, Object... args) {
		return MessageUtil.addErrorMessage(getMessageViewer(), target, message, args);
	}

	/**
	 * 指定されたIDに該当するメッセージを削除します。
	 * 
	 * @param messageId メッセージID
	 */
	public final void removeMessage(int messageId) {
		MessageUtil.removeMessage(getMessageViewer(), messageId);
	}

	/**
	 * {@link MessageViewer}を設定します。
	 * 
	 * @param messageViewer MessageViewer
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	/**
	 * {@link MessageViewer}を取得します。
	 * 未設定の場合は、親コンテナを辿って最初に見つかった{@link MessageViewerSettable}のものを返します。
	 */
	public MessageViewer getMessageViewer() {
		// MessageViewer.NULL marks an unset viewer. The loop climbs past parents that are not
		// MessageViewerSettable, and reaching the top without finding one returns NULL. An
		// ancestor CPanel may itself delegate further up.
		if (MessageViewer.NULL.equals(this.messageViewer)) {
			Container parent = this.getParent();
			while (!(parent instanceof MessageViewerSettable)) {
				if (parent == null) {
					return this.messageViewer;
				}
				parent = parent.getParent();
			}
			MessageViewerSettable mvParent = (MessageViewerSettable) parent;
			return mvParent.getMessageViewer();
		}
		return this.messageViewer;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		// Without a non-empty title nothing is redrawn; otherwise the border is rebuilt with the
		// same text, grey when disabled and dark grey when enabled.
		if (!StringUtil.notEmpty(getTitleLetter())) {
			return;
		}

		if (enabled) {
			setTitleLetter(getTitleLetter());
		} else {
			setTitleLetter(getTitleLetter(), Color.GRAY);
		}
	}

	/**
	 * すべてのコンポーネントに対しsetEnabledを設定します、
	 * CPanelがコンポーネントとして含まれている場合は、再帰的にCPanelのsetEnabledAllComponentsを呼び出します。
	 * 
	 * @param enabled 設定値
	 */
	public void setEnabledAllComponents(boolean enabled) {
		setEnabled(enabled);
		// Nested CPanels recurse so that their own children follow too. Other JComponents get only
		// their own setEnabled, and children that are not JComponents are skipped.
		for (Component comp : getComponents()) {
			if (comp instanceof JComponent) {
				JComponent jComp = (JComponent) comp;
				if (jComp instanceof CPanel) {
					CPanel panel = (CPanel) jComp;
					panel.setEnabledAllComponents(enabled);
				} else {
					jComp.setEnabled(enabled);
				}
			}
		}
	}

	/**
	 * 一部分のコンポーネントを取得します。すなわち、指定の部分以外のコンポーネント一覧を返します。
	 * 
	 * @param expectedComponents 取得対象以外のコンポーネント
	 * @return コンポーネントの配列（空だったら、長さ0の配列が返します。）
	 */
	public Component[] getPartOfComponents(Component... expectedComponents) {
		// Exclusion uses the components' equals and hashCode, and the original order is kept:
		// children A, B, C with B excluded give [A, C], and calling with no arguments gives every
		// child.
		Set<Component> expectedCompSet = new HashSet<Component>(Arrays.asList(expectedComponents));
		Component[] allCompoments = super.getComponents();
		List<Component> partOfComponentList = new ArrayList<Component>();
		for (Component comp : allCompoments) {
			if (!expectedCompSet.contains(comp)) {
				partOfComponentList.add(comp);
			}
		}
		return partOfComponentList.toArray(new Component[0]);
	}

	@Override
	public String toString() {
		// Returns the title text passed through StringUtil.nullToEmpty, covering panels without a
		// titled border.
		return StringUtil.nullToEmpty(getTitleLetter());
	}
}
