/*
 * Builds buttons whose label, mnemonic, icon and size come from message keys. A label is set as
 * "text(X)", where X is the mnemonic. setAttribute sets a preset by calling setMessage,
 * setShortCutKey, an optional setType and setSize, in that order. removeAttribute and
 * removeShortCutKey undo the "(X)" suffix. Every non-null ActionListener is wrapped in
 * CButtonActionListener, and the get and remove methods unwrap it, so callers only ever see their
 * own listeners. The wrapper drops extra action events that arrive before the first one has been
 * handled.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * ボタンクラスです。
 * 
 */
public class CButton extends JButton {

	private static final long serialVersionUID = -2261158617365285843L;

	/** 登録、検索、クリア など予め設定されたサイズのボタンに定義しておき、<br>
	 * setAttribute()を呼び出すことによって設定するサイズのボタンになるようにします(スタイルが統一されます)。<br>
	 * ボタンのラベルは MessageManager から "button.create" などのキーで取得されます。<br>
	 * たとえば、MessageManager で button.create に”登録”という文字列を定義しておけば、<br>
	 * 「登録」の文字列がラベルになります。 <br>
	 */
	public enum BUTTON_ATTRIBUTE {
		/**
		 * Each constant selects one branch of setAttribute, which supplies its label key, shortcut
		 * key, icon type and size.
		 */
		CREATE, FIND, CLEAR, UPDATE, ADD, DELETE, CANCEL, CLOSE, PRINT, COMMIT, SELECTION, UPLOAD, DOWNLOAD, EXECUTE, DETERMINE, ALL_SELECT, ALL_DESELECT, ALL_MOD, YES, NO
	}

	/**
	 * ボタンのアイコン画像を処理の種類に沿って設定する為の定義をします。
	 * 
	 */
	public enum BUTTON_TYPE {
		/**
		 * Each constant selects an icon in setType, whose resource path is read from a message
		 * key.
		 */
		COMMIT, UNCOMMIT, PRINT, FIND
	}

	public CButton() {
		initialize();
	}

	public CButton(String text) {
		super(text);
		initialize();
	}

	private void initialize() {
		// 150x24 is the default size, and removeAttribute restores the same value.
		this.setSize(new Dimension(150, 24));
	}

	/**
	 * ボタンの表示名を設定します。
	 * 
	 * @param message メッセージ文字列
	 */
	public void setMessage(String message) {
		setMessageWithParams(message);
	}

	/**
	 * ボタンの表示名を設定します。
	 * 
	 * @param message メッセージ文字列
	 * @param params プレースホルダーの値
	 */
	public void setMessageWithParams(String message, Object... params) {
		// A non-null argument is treated as a message key and resolved with the component's
		// locale. A null argument sets the text to null directly.
		if (message != null) {
			super.setText(MessageManager.getMessage(getLocale(), message, params));
		} else {
			super.setText(message);
		}
	}

	/**
	 * ボタンの表現方法(押ボタンの画像)を設定します。
	 * 
	 * @param type ボタン種別列挙型定数
	 */
	public void setType(BUTTON_TYPE type) {
		// If the type is null or matches no branch, the current icon is kept.
		if (type == BUTTON_TYPE.COMMIT) {
			// The message value is a classpath resource path, resolved relative to this class
			// through getResource.
			setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.commit.img", new Object[0]))));
		} else if (type == BUTTON_TYPE.UNCOMMIT) {
			setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.uncommit.img", new Object[0]))));
		} else if (type == BUTTON_TYPE.PRINT) {
			setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.print.img", new Object[0]))));
		} else if (type == BUTTON_TYPE.FIND) {
			setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.find.img", new Object[0]))));
		}
	}

	/**
	 * ボタンラベルとショートカットキーとボタンサイズを属性値に従い自動で設定します。
	 * 
	 * @param attribute
	 *            ボタン属性列挙型の定数
	 */
	public void setAttribute(BUTTON_ATTRIBUTE attribute) {
		// setMessage must run before setShortCutKey, because the shortcut is appended to whatever
		// text is current. Running them the other way round would lose the "(X)" suffix. charAt(0)
		// takes the first character of the shortcut message, so an empty shortcut entry throws
		// StringIndexOutOfBoundsException.
		if (attribute == BUTTON_ATTRIBUTE.CREATE) {
			setMessage("button.create");
			setShortCutKey(MessageManager.getMessage("button.create.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.UNCOMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.FIND) {
			setMessage("button.find");
			setShortCutKey(MessageManager.getMessage("button.find.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.FIND);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.CLEAR) {
			setMessage("button.clear");
			setShortCutKey(MessageManager.getMessage("button.clear.shortcut", new Object[0]).charAt(0));
			// CLEAR, CANCEL and CLOSE buttons are made non-focusable. Nothing in this class,
			// including removeAttribute, sets them focusable again.
			this.setFocusable(false);
			// Short labels use 75x24, ALL_SELECT and ALL_DESELECT use 108x24, and YES and NO use
			// 81x24. The remaining presets use 150x24.
			this.setSize(new Dimension(75, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.UPDATE) {
			setMessage("button.update");
			setShortCutKey(MessageManager.getMessage("button.update.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.COMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.ADD) {
			setMessage("button.add");
			setShortCutKey(MessageManager.getMessage("button.add.shortcut", new Object[0]).charAt(0));
			this.setSize(new Dimension(75, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.DELETE) {
			setMessage("button.delete");
			setShortCutKey(MessageManager.getMessage("button.delete.shortcut", new Object[0]).charAt(0));
			this.setSize(new Dimension(75, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.CANCEL) {
			setMessage("button.cancel");
			setShortCutKey(MessageManager.getMessage("button.cancel.shortcut", new Object[0]).charAt(0));
			this.setFocusable(false);
			this.setSize(new Dimension(75, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.CLOSE) {
			setMessage("button.close");
			setShortCutKey(MessageManager.getMessage("button.close.shortcut", new Object[0]).charAt(0));
			this.setFocusable(false);
			this.setSize(new Dimension(75, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.PRINT) {
			setMessage("button.print");
			setShortCutKey(MessageManager.getMessage("button.print.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.PRINT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.COMMIT) {
			setMessage("button.commit");
			setShortCutKey(MessageManager.getMessage("button.commit.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.COMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.SELECTION) {
			setMessage("button.selection");
			setShortCutKey(MessageManager.getMessage("button.selection.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.UNCOMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.UPLOAD) {
			setMessage("button.upload");
			setShortCutKey(MessageManager.getMessage("button.upload.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.COMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.DOWNLOAD) {
			setMessage("button.download");
			setShortCutKey(MessageManager.getMessage("button.download.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.UNCOMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.EXECUTE) {
			setMessage("button.execute");
			setShortCutKey(MessageManager.getMessage("button.execute.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.COMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.DETERMINE) {
			setMessage("button.determine");
			setShortCutKey(MessageManager.getMessage("button.determine.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.UNCOMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.ALL_SELECT) {
			// ALL_SELECT, ALL_DESELECT, ADD, DELETE, CLEAR, CANCEL, CLOSE, YES and NO call no
			// setType, so any icon set earlier stays in place.
			setMessage("button.allselect");
			setShortCutKey(MessageManager.getMessage("button.allselect.shortcut", new Object[0]).charAt(0));
			this.setSize(new Dimension(108, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.ALL_DESELECT) {
			setMessage("button.alldeselect");
			setShortCutKey(MessageManager.getMessage("button.alldeselect.shortcut", new Object[0]).charAt(0));
			this.setSize(new Dimension(108, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.ALL_MOD) {
			setMessage("button.allmod");
			setShortCutKey(MessageManager.getMessage("button.allmod.shortcut", new Object[0]).charAt(0));
			setType(BUTTON_TYPE.UNCOMMIT);
			this.setSize(new Dimension(150, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.YES) {
			setMessage("button.yes");
			setShortCutKey(MessageManager.getMessage("button.yes.shortcut", new Object[0]).charAt(0));
			this.setSize(new Dimension(81, 24));
		} else if (attribute == BUTTON_ATTRIBUTE.NO) {
			setMessage("button.no");
			setShortCutKey(MessageManager.getMessage("button.no.shortcut", new Object[0]).charAt(0));
			this.setSize(new Dimension(81, 24));
		}
	}

	/**
	 * 固定サイズのボタンからスタンダードボタンに変更する場合のメソッドです。
	 */
	public void removeAttribute() {
		// Unlike removeShortCutKey, the suffix is stripped even when no mnemonic is set.
		// Focusability is left as it is.
		setMnemonic(KeyEvent.VK_UNDEFINED);
		// Matches text whose last "(" is third from the end. For example, "登録(C)" has length 5 and
		// "(" at index 2 (5-3), so it becomes "登録". Text "Save" has no "(", so lastIndexOf gives
		// -1, which does not equal 1, and nothing is removed.
		if (getText().lastIndexOf("(") == getText().length() - 3) {
			setText(getText().substring(0, getText().length() - 3));
		}
		setIcon(null);
		this.setSize(new Dimension(150, 24));
	}

	/**
	 * ボタンの表示名に指定した文字をショートカットキーとして設定し、ボタンのラベルに半角カッコ囲みで表示させます。<br>
	 * 但し、英字のみとします。
	 * 
	 * @param c ショートカットキーに設定したい文字
	 */
	public void setShortCutKey(char c) {
		// An existing mnemonic's suffix is removed first, so repeated calls replace the suffix
		// rather than stacking "(A)(B)".
		if (getMnemonic() != KeyEvent.VK_UNDEFINED) {
			removeShortCutKey();
		}
		// The char is passed as a key code, so a lowercase letter gives a code that does not match
		// the letter's virtual key. Only letters are meant to be passed.
		setMnemonic(c);
		// When the text is null, string concatenation yields "null(X)".
		setText(getText() + "(" + c + ")");
	}

	/**
	 * ボタンの表示名からショートカットキーを解除します。
	 */
	public void removeShortCutKey() {
		// Without this check, a label that ends in "(X)" but has no mnemonic would lose its last
		// three characters.
		if (getMnemonic() != KeyEvent.VK_UNDEFINED) {
			setMnemonic(KeyEvent.VK_UNDEFINED);
			// 表示名が"(X)"で終わる場合のみ取り除く
			if (getText().lastIndexOf("(") == getText().length() - 3) {
				setText(getText().substring(0, getText().length() - 3));
			}
		}
	}

	/**
	 * 自コンポーネントの文字列表現を取得します。
	 * 
	 * @return 文字列表現
	 */
	@Override
	public String toString() {
		// Returns an empty string rather than null when the button has no text.
		return StringUtil.nullToEmpty(getText());
	}

    /**
     * 複数回クリックを連続クリックとみなしてフィルタリングするActionListenerを動的に追加します。
     * <p>
     * {@inheritDoc}
     * </p>
     */
    @Override
    public void addActionListener(ActionListener l) {
        if (l == null) {
            // Null is not wrapped. The unwrapping casts in getActionListeners and
            // removeActionListener therefore rely on every stored listener being a wrapper.
            super.addActionListener(l); // nullはそのまま渡す
        } else {
            // A separate wrapper is created for each call, so each added listener filters its own
            // events independently of the others.
            super.addActionListener(new CButtonActionListener(l)); // 連続イベントをフィルターするリスナを登録
        }
    }

    /**
     * 追加されたActionListenerを複数回クリックを連続クリックとみなしてフィルタリングするリスナとしてラッピングされているので、
     * ユーザが追加したActionListenerを取り出して返します。
     */
    @Override
    public ActionListener[] getActionListeners() {
        List<ActionListener> list = new ArrayList<ActionListener>();
        for (ActionListener l: super.getActionListeners()) {
            // Returns the caller's own listeners rather than the wrappers, so the result can be
            // passed back to removeActionListener.
            CButtonActionListener bl = (CButtonActionListener)l;
            list.add(bl.getActionListener());
        }
        return list.toArray(new ActionListener[0]);
    }

    /**
     * 追加されたActionListenerを複数回クリックを連続クリックとみなしてフィルタリングするリスナとしてラッピングされているので、
     * ユーザのActionListenerとラッピングされたリスナを検索し、ラッピングされたリスナを削除します。
     * <p>
     * {@inheritDoc}
     * </p>
     */
    @Override
    public void removeActionListener(ActionListener l) {
        if (l != null) {
            for (ActionListener listener: super.getActionListeners()) {
                CButtonActionListener bl = (CButtonActionListener)listener;
                // Wrappers do not override equals, so the caller's listener is matched against the
                // wrapped inner one instead.
                if (l.equals(bl.getActionListener())) {
                    super.removeActionListener(bl);
                    // Only the first match is removed, so a listener added twice needs two calls
                    // to removeActionListener.
                    break;
                }
            }
        } else {
            super.removeActionListener(l);
        }
    }

    /**
     * ActionEventが複数回クリックを連続クリックとみなされて複数発行された場合に、2番目以降のイベントをフィルタリングするためのラッパーリスナです。<br>
     * 呼び出し順序を調整するため、SwingUtilities.invokeLaterを利用します。<br>
     */
    private class CButtonActionListener implements ActionListener {
        /**
         * True from the moment an event is accepted until the wrapped listener has finished
         * running on the event dispatch thread.
         */
        private boolean doAction;
        private ActionListener listener;

        /**
         * コンストラクタです。
         * @param listener ラップするリスナ
         */
        public CButtonActionListener(ActionListener listener) {
            this.listener = listener;
        }

        /**
         * フィルタリングを行うリスナを取り除いたリスナを返します。
         * @return ユーザリスナ
         */
        public ActionListener getActionListener() {
            return listener;
        }

        /**
         * 自リスナに通知が来ても続くイベントはフィルタリングします。
         * @param e イベント情報
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            // Events that arrive while the flag is true are discarded. On the event dispatch
            // thread, these are clicks queued ahead of the scheduled runnable.
            if (doAction) return;

            doAction = true;

            final ActionEvent event = e;
            // Deferring the call puts it behind the clicks already queued, so they reach the check
            // above and are dropped. Clicks queued after the runnable are delivered normally.
            SwingUtilities.invokeLater(new Runnable(){
                @Override
                public void run() { 
                    try {
                        listener.actionPerformed(event);
                    } finally {
                        // Clearing the flag in finally means that an exception thrown by the
                        // listener does not block every later click.
                        doAction = false;
                    }
                    
                }
            });
        }
    }
}
