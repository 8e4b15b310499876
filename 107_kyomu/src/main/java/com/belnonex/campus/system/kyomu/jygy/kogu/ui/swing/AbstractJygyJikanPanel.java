/*
 * Base class for class-schedule panels that hold one Jikan object. A Jikan response given to
 * mappingFromResponse is stored and later read back through getJikan. getParentTabbedPane walks up
 * the Swing parent chain so subclasses can reach the tab container that holds them.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Container;

/**
 * 授業・講義系パネルの抽象クラスです。
 *
 */
public abstract class AbstractJygyJikanPanel extends CPanel implements
		ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = 1632296584307004488L;

	/** 時間割設定クラス */
	private Jikan jikan;

	/**
	 * 親コンポーネントを辿ってCTabbedPaneを取得します。<br>
	 * 
	 * @return 親タブ。見つからない場合はnull
	 * @see java.awt.Container#getParent()
	 */
	protected CTabbedPane getParentTabbedPane() {
		// The search starts by asking for this panel's parent, so the panel itself is never
		// returned. The loop ends once getParent returns null at the top of the hierarchy, and the
		// nearest enclosing CTabbedPane wins.
		Container parent = this;
		while (parent != null) {
			parent = parent.getParent();
			if (parent instanceof CTabbedPane) {
				return (CTabbedPane) parent;
			}
		}
		return null;
	}

	public Jikan getJikan() {
		return this.jikan;
	}

	public void setJikan(Jikan jikan) {
		this.jikan = jikan;
	}

	/**
	 * レスポンスオブジェクトの情報をマッピングします。<br>
	 * 
	 * @param response レスポンスオブジェクト
	 * @return マッピング後のレスポンスオブジェクト
	 * @throws IllegalArgumentException <code>response</code>がJikanでない場合スローされます。
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response also fails here, because instanceof is false for null.
		Assert.isTrue(response instanceof Jikan);
		setJikan((Jikan) response);
		return response;
	}
}
