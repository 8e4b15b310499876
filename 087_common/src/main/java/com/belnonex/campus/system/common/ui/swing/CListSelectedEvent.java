package com.belnonex.campus.system.common.ui.swing;

import java.util.EventObject;

/**
 * Event for a list selection. viewIndex is the row as displayed and modelIndex is the row in the
 * model, and they can differ, for example while sorted.
 */
public class CListSelectedEvent extends EventObject {

	private static final long serialVersionUID = -2074956045389076092L;

	/** コマンド */
	private String command;

	/** リスト内インデックス */
	private int viewIndex;

	/**
	 * モデル内インデックス
	 */
	private int modelIndex;

	/**
	 * イベントの発行源を指定して、CListSelectedEventを生成します。
	 *
	 * @param source イベントの発行源
	 */
	public CListSelectedEvent(Object source) {
		// With this constructor, command stays null and both indexes stay 0 until their setters
		// are called.
		super(source);
	}

	/**
	 * イベントの発行源、コマンド、インデックスを指定して、 <br>
	 * CListSelectedEventを生成します。
	 *
	 * @param source イベントの発行源
	 * @param command コマンド
	 * @param viewIndex リスト内インデックス
	 * @param modelIndex モデル内インデックス
	 */
	public CListSelectedEvent(Object source, String command, int viewIndex,
			int modelIndex) {
		super(source);
		this.command = command;
		this.viewIndex = viewIndex;
		this.modelIndex = modelIndex;
	}

	/**
	 * コマンドを取得します。
	 *
	 * @return command コマンド
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * コマンドを格納します。
	 *
	 * @param command コマンド
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * モデル内のインデックスを取得します。
	 *
	 * @return モデル内のインデックス
	 */
	public int getModelIndex() {
		return modelIndex;
	}

	/**
	 * モデル内のインデックスを格納します。
	 *
	 * @param modelIndex モデル内のインデックス
	 */
	public void setModelIndex(int modelIndex) {
		this.modelIndex = modelIndex;
	}

	/**
	 * リスト内のインデックスを取得します。
	 *
	 * @return リスト内のインデックス
	 */
	public int getViewIndex() {
		return viewIndex;
	}

	/**
	 * リスト内のインデックスを格納します。
	 *
	 * @param viewIndex リスト内のインデックス
	 */
	public void setViewIndex(int viewIndex) {
		this.viewIndex = viewIndex;
	}
}
