/*
 * Wraps a JComboBox as a framework form field that copies the selected item, or one property of
 * it, into a request object, and selects the item equal to a response value. When the response
 * value matches no item, the selection is cleared and an error message is shown. An optional
 * shared blank item can sit at index 0. Unless setInputRequired(true) was called explicitly, auto
 * mode ties the required flag to whether that blank item is shown. Item events are relayed to the
 * box's own ChangeListener list, and a custom UI can make the popup wider than the box.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingFailureMessageRemovable;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * JComboBoxを拡張した、フレームワーク用のフォーム部品.<br>
 * InputCheckableを実装し、入力チェックに対応。<br>
 * ResponseMapper,RequestMapperを実装し、このコンポートネントと対象のプロパティのマッピング<br>
 * を定義できる。
 */
public class CComboBox extends JComboBox implements StateClearable, RequestMapper, ResponseMapper, InputCheckable,
		ItemListener, StateVerifiable, TableCellComponent, InputRequiredComponent, MessageViewerSettable,
		MappingFailureMessageRemovable {

	private static final long serialVersionUID = -5308690561029579499L;
	/**
	 * 先頭に設置される空アイテムです。
	 */
	protected static final EmptyItem EMPTY_ITEM = new EmptyItem("");
	/**
	 * リクエスト(レスポンス)をマッピングする際のプロパティ名を取り扱うヘルパークラスです。
	 */
	private MappingPropertyNameHelper mappingPropertyNameHelper = new MappingPropertyNameHelper();
	/**
	 * このコンポーネントのモデルアイテムと、リクエスト(レスポンス)をマッピングする際のプロパティです。<br/>
	 * サンプル：Item#getValue()
	 */
	private String mappingToItemPropertyName;
	/**
	 * プロパティ変更リスナーのリストです。
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();
	/**
	 * 最初に空のアイテムを表示するか否か。
	 */
	private boolean displayFirstEmptyItem;
	/**
	 * InputRequired管理用ヘルパクラス
	 */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this,
			"input.required.message");
	/**
	 * テーブルセルのエディタとして利用された場合の親のJTable。編集終了時の再描画に利用する
	 */
	private javax.swing.JTable table;
	/**
	 * テーブルセルのエディタとして利用された場合の親のセル領域。編集終了時の再描画に利用する
	 */
	private Rectangle tableCellRect;
	/**
	 * InputRequiredが明示的にコールされたか
	 */
	private boolean inputRequiredCalled;
	/**
	 * マッピング失敗メッセージ表示時に利用する、ID
	 */
	private int messageId = -1;
	/**
	 * 必須チェックの自動切替とマッピング失敗メッセージの表示を行うか.
	 */
	private boolean autoInputRequired;
	/**
	 * メッセージビューア
	 */
	private MessageViewer messageViewer;
	/**
	 * グローバルのビューアが利用できない場合に使用される。<br>
	 * copyFromLocalMessageViewerで親Viewerをセットした際に、内容を引き継いで削除される。
	 */
	private MessageViewer localMessageViewer;

	/**
	 * コンストラクタ<br>
	 * 内部的には、CComboBox(true)を呼び出す。
	 */
	public CComboBox() {
		// Asks for auto mode, but the constructor enables it only when the message setting allows
		// it.
		this(true);
	}

	/**
	 * コンストラクタ.<br>
	 * @param autoInputRequired 必須チェックの自動切替とマッピング失敗メッセージの表示を行うか
	 */
	public CComboBox(boolean autoInputRequired) {
		initialize();
		// The box listens to itself, so every item event reaches itemStateChanged and is passed on
		// to the registered ChangeListeners.
		addItemListener(this);
		// A popup width below 1 means unset; getPopupSize then uses the box's current width.
		popupWidth = 0;
		// プロパティファイル値による自動チェック有無の切り替え
		if (Boolean.valueOf(MessageManager.getMessage("combobox.mappingfailurecheck.use"))) {
			// Boolean.valueOf gives true only for the text "true" in any case, so a missing or
			// different setting turns auto mode off whatever the argument was.
			setAutoInputRequired(autoInputRequired);
		} else {
			setAutoInputRequired(false);
		}
	}

	/**
	 * UIデリゲートを変更します。<br>
	 */
	public void updateUI() {
		// Each look-and-feel update installs SteppedComboBoxUI again, so the widened popup
		// survives theme changes.
		SteppedComboBoxUI steppedComboBoxUI = new SteppedComboBoxUI();
		setUI(steppedComboBoxUI);
	}

	/*
	 * (非 Javadoc)
	 * @see InputRequiredComponent#setInputRequired(boolean)
	 */
	public void setInputRequired(boolean required) {
		// The argument itself is stored as the "called" flag, so setInputRequired(false) leaves
		// auto switching active; only true freezes it.
		setInputRequiredCalled(required);
		inputRequiredHelper.setInputRequired(required);
	}

	/*
	 * (非 Javadoc)
	 * @see InputRequiredComponent#isInputRequired()
	 */
	public boolean isInputRequired() {
		return inputRequiredHelper.isInputRequired();
	}

	/*
	 * (非 Javadoc)
	 * @see StateVerifiable#verify(MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The helper was built with this box and the key "input.required.message" and reports into
		// the viewer passed in.
		return inputRequiredHelper.verify(messageViewer);
	}

	/**
	 * 初期処理
	 */
	private void initialize() {
		this.setBackground(Color.white);
	}

	/**
	 * 選択されたアイテムを初期化します。(StateClearableの実装) 先頭のアイテムが選択されることになります。
	 */
	public void clear() {
		// JComboBox.setSelectedIndex(0) throws IllegalArgumentException on an empty model, so
		// selection is only reset when items exist.
		if (this.getItemCount() > 0) {
			this.setSelectedIndex(0);
		}
		this.removeMappingFailureMessage();
	}

	/**
	 * リクエストObjectのプロパティに、このコンポーネントのアイテムのプロパティを格納します。
	 * その際、mappingToItemPropertyNameが設定されている場合、 選択されているコンボボックス内オブジェクトからそのプロパティ名を取得します。
	 * @param <T> セットするプロパティのクラス
	 * @param request 値をセットする対象のオブジェクト
	 * @throws IllegalArgumentException 何らかの理由でリフレクションエラーが発生した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Object propertyValue = null;
		// With a property name such as "value", the selected item's getValue() result is mapped;
		// for EMPTY_ITEM that is null. Without a name, the item object itself is mapped.
		if (getMappingToItemPropertyName() != null) {
			propertyValue = PropertyUtil.getProperty(super.getSelectedItem(), getMappingToItemPropertyName(),
					Object.class);
		} else {
			propertyValue = super.getSelectedItem();
		}
		// The helper writes the value into the request's mapping-to property.
		mappingPropertyNameHelper.setToRequest(request, propertyValue);
		return request;
	}

	/**
	 * レスポンスObjectのプロパティに格納された値が、コンボボックスのアイテムに含まれるかを検査します。
	 * 一致する値が存在した場合、その値を保持するアイテムを選択状態にします。 このとき、コンボボックスに存在しない値がレスポンスに保持されていた場合にはエラーメッセージを表示します。
	 * @param <T> セット値を保持するプロパティのクラス
	 * @param response 値をセットする対象のオブジェクト
	 * @throws IllegalArgumentException 何らかの理由でリフレクションエラーが発生した場合
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The old failure message is cleared first, so only the latest mapping result is shown.
		removeMappingFailureMessage();
		Object value = mappingPropertyNameHelper.getFromResponse(response, Object.class);
		// Matching compares the response value with whole items; mappingToItemPropertyName plays
		// no part here.
		int index = getItemIndex(value);
		// A miss gives index -1, which clears the selection.
		this.setSelectedIndex(index);
		// A null response value just clears the selection; only a non-null value with no match
		// raises the failure message.
		if (index == -1 && value != null) {
			displayMappingFailureMessage();
		}
		return response;
	}

	/**
	 * 指定した値を持つアイテムのインデックスを返します。
	 * @param item 比較するアイテム
	 * @return 一致したアイテムのインデックス(ID)。 存在しない場合、インデックス番号は-1になります。
	 */
	private int getItemIndex(Object item) {
		int index = -1;
		// A null item returns -1 without scanning; otherwise the first item that equals it wins,
		// in index order.
		if (item != null) {
			for (int i = 0; i < getItemCount(); i++) {
				if (item.equals(getItemAt(i))) {
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * @return コンボボックスのモデルアイテムの、マッピング時のプロパティ名
	 */
	public String getMappingToItemPropertyName() {
		return mappingToItemPropertyName;
	}

	/**
	 * コンボボックスのモデルアイテムの、マッピング時のプロパティ名を設定します。<br/>
	 * このプロパティには、コンボボックスの選択項目モデルオブジェクトから取り出す
	 * プロパティの名前を設定して下さい。 サンプル：Item#getValue()
	 * @param mappingToPropertyName this.mappingToItemPropertyNameのプロパティ値
	 */
	public void setMappingToItemPropertyName(String mappingToPropertyName) {
		this.mappingToItemPropertyName = mappingToPropertyName;
	}

	/**
	 * mappingFromPropertyName、mappingToPropertyNameの値を、 同一値でセットします。
	 * @param mappingPropertyName this.mappingPropertyNameFrom、this.
	 *            mappingPropertyNameTo ともに
	 */
	public void setMappingPropertyName(String mappingPropertyName) {
		this.mappingPropertyNameHelper.setMappingPropertyName(mappingPropertyName);
	};

	/**
	 * this.mappingPropertyNameFrom、this.mappingPropertyNameToの値が同一の設定の場合、 同一値を返します。<br/>
	 * 異なる可能性のあるgetterは利用せず、MappingPropertyNameHelperから同一値を取得します。
	 * @return this.mappingPropertyNameTo of this.mappingPropertyNameFrom
	 */
	public String getMappingPropertyName() {
		return this.mappingPropertyNameHelper.getMappingPropertyName();
	}

	/**
	 * @return マッピング先のプロパティ名
	 */
	public String getMappingToPropertyName() {
		return this.mappingPropertyNameHelper.getMappingToPropertyName();
	}

	/**
	 * @param mappingPropertyNameTo マッピング先としたいプロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		this.mappingPropertyNameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * @return マッピング元のプロパティ名
	 */
	public String getMappingFromPropertyName() {
		return this.mappingPropertyNameHelper.getMappingFromPropertyName();
	}

	/**
	 * @param mappingPropertyNameFrom マッピング元としたいプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.mappingPropertyNameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/**
	 * 設定されたメッセージ属性（message,messageWithParams）を元に メッセージを取得し、コンポートネントの名称を設定します（setName）。
	 * このメソッドは内部的にsetMessageWithParamsを呼び出します。
	 * @param message メッセージ属性（マッピング情報に利用されるキーの一部）
	 */
	public void setMessage(String message) {
		setMessageWithParams(message);
	}

	/**
	 * 設定されたメッセージ属性を取得します。
	 * @return this.message メッセージキー
	 */
	public String getMessage() {
		return mappingPropertyNameHelper.getMessage();
	}

	/**
	 * 設定されたメッセージ属性（messageのメッセージキー、messageWithParamsのパラメタ）を元に メッセージを取得し、 コンポートネントの名称を設定します（setName）。
	 * @param message メッセージ属性（マッピング情報に利用されるキーの一部）
	 * @param params メッセージパラメータ
	 */
	public void setMessageWithParams(String message, Object... params) {
		if (message != null) {
			// The display name is resolved from the message key in this component's locale with
			// the given params; createMappingFailureMessage later puts it into its text.
			super.setName(MessageManager.getMessage(getLocale(), message, params));
		} else {
			// A null key clears the name, which makes the failure message use its no-name form.
			super.setName(message);
		}
		// The helper keeps the raw key, and getMessage returns that key rather than the resolved
		// name.
		mappingPropertyNameHelper.setMessage(message);
	}

	/**
	 * mappingPropertyNameHelperを取得します。
	 * @return this.mappingPropertyNameHelper
	 */
	protected MappingPropertyNameHelper getMappingPropertyNameHelper() {
		return this.mappingPropertyNameHelper;
	}

	/**
	 * 最初に空のアイテムを表示するか
	 * @return the displayFirstEmptyItem
	 */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * 最初に空のアイテムを表示するか否かを設定します。<br>
	 * 自動InputRequiredチェックがONで、InputRequiredを明示的に実行して<br>
	 * いない場合は、逆の拘束値をセットします。<br>
	 * @param displayFirstEmptyItem 最初に空のアイテムを表示するか
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		this.displayFirstEmptyItem = displayFirstEmptyItem;
		// The blank item is added or removed first, because the required-flag update that follows
		// reads the display flag.
		if (displayFirstEmptyItem) {
			addFirstEmptyItem();
		} else {
			removeFirstEmptyItem();
		}

		displayFirstEmptyItemChanged();
	}

	/**
	 * 最初の空アイテム表示指定が変更されたときに呼ばれる
	 */
	protected void displayFirstEmptyItemChanged() {
		// FirstEmptyItemが存在しない場合は必須にする
		// FirstEmptyItemが存在する場合は必須項目ではない
		if (isAutoInputRequired() && !isInputRequiredCalled()) {
			// A visible blank item means the field is optional; without one the field is required.
			setInputRequired(!isDisplayFirstEmptyItem());
			// setInputRequired(true) would set the "called" flag and stop later automatic
			// switching, so the flag is reset after the automatic call.
			setInputRequiredCalled(false);
		}
	}

	/**
	 * 空アイテムを追加します。<br>
	 */
	protected void addFirstEmptyItem() {
		// This guard stops a second blank item being inserted when the method is called twice.
		if (!isAlreadyFirstSetEmptyItem()) {
			insertItemAt(EMPTY_ITEM, 0);
			// Selecting the new blank item makes the box start out empty.
			setSelectedIndex(0);
		}
	}

	/**
	 * 空アイテムを除去します。<br>
	 */
	protected void removeFirstEmptyItem() {
		if (isAlreadyFirstSetEmptyItem()) {
			// Index 0 is removed only when it is the shared EMPTY_ITEM instance, so a real first
			// item is never removed.
			removeItemAt(0);
		}
	}

	/**
	 * 既に先頭に空アイテムが設定されているか
	 * @return true 既に空アイテムが設定されている false 値が設定されていない
	 */
	protected boolean isAlreadyFirstSetEmptyItem() {
		if (getItemCount() <= 0) {
			return false;
		}
		// This is an identity check against the shared instance, so another item whose text is ""
		// is not taken for the blank item.
		if (getItemAt(0) == EMPTY_ITEM) {
			return true;
		}
		return false;
	}

	/*
	 * (非 Javadoc)
	 * @see javax.swing.JComboBox#addChangeListener(javax.swing
	 * .event.ChangeListener)
	 */
	public void addChangeListener(ChangeListener listener) {
		// Listeners are kept in a plain list, so duplicates are allowed and are notified once per
		// registration, in the order they were added.
		listeners.add(listener);
	}

	/*
	 * (非 Javadoc)
	 * @see javax.swing.JComponent#getListeners(java.
	 * lang.Class)
	 */
	public ChangeListener[] getChangeListeners() {
		return (ChangeListener[]) listeners.toArray(new ChangeListener[listeners.size()]);
	}

	/*
	 * (非 Javadoc)
	 * @see javax.swing.JComboBox#removeChangeListener(javax.swing
	 * .event.ChangeListener)
	 */
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	/*
	 * (非 Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		// JComboBox fires a DESELECTED event for the old item and a SELECTED event for the new
		// one, so one change from A to B usually reaches each listener twice.
		ChangeEvent ce = new ChangeEvent(e);
		for (ChangeListener listener : listeners) {
			listener.stateChanged(ce);
		}
	}

	/*
	 * (非 Javadoc)
	 * @see InputCheckable#isInputed()
	 */
	public boolean isInputed() {
		// Having no selection counts as empty, and so does selecting the blank item.
		if (getSelectedIndex() == -1 || getSelectedItem() == EMPTY_ITEM) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Emptyアイテムを表すクラスです。
	 */
	private static final class EmptyItem implements Item {
		/**
		 * 表示文字列
		 */
		private String name;

		/**
		 * コンストラクタ
		 * @param name 表示文字列
		 */
		private EmptyItem(String name) {
			// The same name is returned for the long, short and locale-specific names, and as the
			// displayed text.
			this.name = name;
		}

		/*
		 * (非 Javadoc)
		 * @see Item#getName()
		 */
		public String getName() {
			return name;
		}

		/*
		 * (非 Javadoc)
		 * @see Item#getName(java.util.Locale)
		 */
		public String getName(Locale locale) {
			return name;
		}

		/*
		 * (非 Javadoc)
		 * @see Item#getShortName()
		 */
		public String getShortName() {
			return name;
		}

		/*
		 * (非 Javadoc)
		 * @see Item#getShortName(java.util.Locale)
		 */
		public String getShortName(Locale locale) {
			return name;
		}

		/*
		 * (非 Javadoc)
		 * @see Item#getValue()
		 */
		public String getValue() {
			// Returning null makes a mapping through the "value" property yield null while the
			// blank item is selected.
			return null;
		}

		/*
		 * (非 Javadoc)
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			return name;
		}
	}

	/**
	 * @return null
	 */
	public java.awt.Component getTableCellRendererComponent(javax.swing.JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		return null;
	}

	/**
	 * @param table table
	 * @param value 値
	 * @param isSelected 選択状態
	 * @param row 行
	 * @param column 列
	 * @return null
	 */
	public java.awt.Component getTableCellEditorComponent(javax.swing.JTable table,
			Object value, boolean isSelected, int row, int column) {
		// The table and cell bounds are kept so stopCellEditing can repaint that cell.
		this.table = table;
		tableCellRect = table.getCellRect(row, column, true);
		return null;
	}

	/**
	 * 編集終了処理
	 * @return true
	 */
	public boolean stopCellEditing() {
		if (this.table != null) {
			// The cell is repainted now and again after the events already queued, so it is
			// redrawn after pending event processing.
			this.table.repaint(tableCellRect);
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					table.repaint(tableCellRect);
				}
			});
		}
		// Editing is never vetoed.
		return true;
	}

	protected int popupWidth;

	public void setPopupWidth(int width) {
		popupWidth = width;
	}

	public Dimension getPopupSize() {
		Dimension size = getSize();
		// For example, with popupWidth 0 and a box 120 wide, 120 is stored, so later calls keep
		// 120 even if the box is resized.
		if (popupWidth < 1) {
			popupWidth = size.width;
		}
		return new Dimension(popupWidth, size.height);
	}

	@Override
	public void addItem(Object anObject) {
		super.addItem(anObject);

		// Each added item re-evaluates the automatic required flag, in the same way as
		// displayFirstEmptyItemChanged.
		if (isAutoInputRequired() && !isInputRequiredCalled()) {
			setInputRequired(!isDisplayFirstEmptyItem());
			setInputRequiredCalled(false);
		}
	}

	/**
	 * This Metal-based UI replaces the popup with one sized from getPopupSize rather than from the
	 * box width.
	 */
	private static final class SteppedComboBoxUI extends MetalComboBoxUI {
		@Override
		protected ComboPopup createPopup() {
			BasicComboPopup popup = new BasicComboPopup(comboBox) {
				private static final long serialVersionUID = -6544154135413157427L;

				/*
				 * (非 Javadoc)
				 * @see javax.swing.plaf.basic.ComboPopup#show()
				 */
				public void show() {

					((CComboBox) comboBox).adjustPopupWidth();
					// adjustPopupWidth runs first and may raise the width; the result is then
					// never narrower than the box.
					Dimension popupsize = ((CComboBox) comboBox).getPopupSize();
					if (popupsize.width < ((CComboBox) comboBox).getWidth()) {
						popupsize.width = ((CComboBox) comboBox).getWidth();
					}

					Insets insets = this.getInsets();
					// The border insets are subtracted so that the popup including its border
					// matches the target width; the height fits maximumRowCount rows.
					popupsize.setSize(popupsize.width - (insets.right + insets.left),
							this.getPopupHeightForRowCount(comboBox.getMaximumRowCount()));
					// The popup is anchored directly below the box, at y equal to the box's
					// height.
					Rectangle popupBounds = this.computePopupBounds(0,
							comboBox.getBounds().height, popupsize.width, popupsize.height);
					// The scroller's minimum, preferred and maximum sizes are all pinned to the
					// computed bounds so the layout cannot resize it.
					scroller.setMaximumSize(popupBounds.getSize());
					scroller.setPreferredSize(popupBounds.getSize());
					scroller.setMinimumSize(popupBounds.getSize());

					list.invalidate();
					int selectedIndex = comboBox.getSelectedIndex();
					// The list selection is synced with the box, and is cleared when nothing is
					// selected so no stale row stays highlighted.
					if (selectedIndex == -1) {
						list.clearSelection();
					} else {
						list.setSelectedIndex(selectedIndex);
						list.ensureIndexIsVisible(list.getSelectedIndex());
					}
					setLightWeightPopupEnabled(comboBox.isLightWeightPopupEnabled());
					show(comboBox, popupBounds.x, popupBounds.y);
				}
			};
			popup.getAccessibleContext().setAccessibleParent(comboBox);
			return popup;
		}
	}

	/**
	 * 自分に入力された値をStringで取得します。
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return String.valueOf(StringUtil.nullToEmpty(this.getSelectedItem()));
	}

	/**
	 * ポップアップ表示されるリストの幅を調整します。<br>
	 * 推奨サイズが現在の幅およびポップアップ幅より大きい場合、推奨サイズの幅をポップアップ幅に設定します。
	 */
	protected void adjustPopupWidth() {
		Dimension d = this.getPreferredSize();
		// 現在のサイズよりpreferredsizeが大きくて、かつ決められているポップアップ幅より大きい場合
		if (d.width > this.getSize().width && d.width > popupWidth) {
			setPopupWidth(d.width);
		}
	}

	/**
	 * マッピングの失敗時のメッセージを表示します。<br>
	 * 選択を解除し、このクラス自身を対象としたエラーメッセージを表示します。<br>
	 */
	protected void displayMappingFailureMessage() {
		// The selection is cleared even when no message can be shown.
		setSelectedIndex(-1);
		if (isAutoInputRequired() && getAvailableMessageViewer() != null) {
			// The returned id is kept so removeMappingFailureMessage can later remove exactly this
			// message.
			messageId = MessageUtil.addErrorMessage(getAvailableMessageViewer(), this,
					createMappingFailureMessage());
		}
	}

	/**
	 * マッピングの失敗時のメッセージを生成します。<br>
	 * @return メッセージ
	 */
	protected String createMappingFailureMessage() {
		// The name comes from setMessage or setMessageWithParams; without one, a generic text is
		// used.
		if (StringUtil.isEmpty(getName())) {
			return MessageManager.getMessage("combobox.message.mappingfailure_noname");
		} else {
			return MessageManager.getMessage("combobox.message.mappingfailure", getName());
		}
	}

	/**
	 * マッピングの失敗時のメッセージを消します。<br>
	 */
	public void removeMappingFailureMessage() {
		if (getAvailableMessageViewer() != null) {
			// Removal is by the stored id; before any message has been added, that id is still -1.
			getAvailableMessageViewer().removeMessageById(messageId);
		}
	}

	/**
	 * InputRequiredメソッドが明示的に呼ばれたかを返します。<br>
	 * @return true 明示的に呼ばれたとき
	 */
	protected boolean isInputRequiredCalled() {
		return inputRequiredCalled;
	}

	/**
	 * InputRequiredメソッドが明示的に呼ばれたかを設定します。<br>
	 * @param inputRequiredCalled 明示的に呼ばれたか
	 */
	protected void setInputRequiredCalled(boolean inputRequiredCalled) {
		this.inputRequiredCalled = inputRequiredCalled;
	}

	/**
	 * 自動でnullチェックを行うかを返します。
	 * @return trueのとき、EMPTYアイテムの有無（使用有無）に応じて自動で<br>
	 *         必須チェックの有効・無効を切り替えます。<br>
	 */
	protected boolean isAutoInputRequired() {
		return autoInputRequired;
	}

	/**
	 * 自動でnullチェックを行うかを指定します。
	 * @param autoInputRequired trueのとき、EMPTYアイテムの有無（使用有無）に応じて自動で<br>
	 *            必須チェックの有効・無効を切り替えます。<br>
	 */
	protected void setAutoInputRequired(boolean autoInputRequired) {
		this.autoInputRequired = autoInputRequired;
	}

	/**
	 * メッセージの出力先ビューアを取得します。<br>
	 * （このクラス自身に値がない場合は親のCPanelから取得します。）<br>
	 * 親のCPanelもない場合は、ローカルのViewerを生成して返します。 <br>
	 * @return MessageViewer
	 */
	protected MessageViewer getAvailableMessageViewer() {
		// The viewer is resolved in this order: the one set explicitly, then the nearest CPanel
		// ancestor's, then a local MessagePanel.
		if (this.getMessageViewer() != null) {
			return this.getMessageViewer();
		}
		CPanel panel = SwingUtil.getParent(CPanel.class, this);
		if (panel != null) {
			MessageViewer parentViewer = panel.getMessageViewer();
			// Messages collected while the box had no parent are moved into the parent viewer the
			// first time one is found.
			copyFromLocalMessageViewer(parentViewer);
			return parentViewer;
		}
		// ここまで来たらローカルのメッセージビューワを設定して返す
		this.localMessageViewer = new MessagePanel();
		return this.localMessageViewer;
	}

	/**
	 * メッセージの出力先ビューアを取得します。
	 * @return MessageViewer
	 */
	public MessageViewer getMessageViewer() {
		return messageViewer;
	}

	/**
	 * メッセージの出力先ビューアを設定します。<br>
	 * the MessageViewer to set.
	 * @param messageViewer
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
		// Setting a viewer also moves any locally held messages into it.
		copyFromLocalMessageViewer(this.messageViewer);
	}

	/**
	 * ローカルのViewerのメッセージを、指定されたViewerに引き継ぎます。
	 * @param newMessageViewer セットする新しいViewer
	 */
	protected void copyFromLocalMessageViewer(MessageViewer newMessageViewer) {
		// With a null target, the local messages stay where they are.
		if (newMessageViewer == null) {
			return;
		}
		if (this.localMessageViewer != null) {
			for (MessageObject localMsg : localMessageViewer.getMessageList()) {
				// Each copied message gets a new id, and messageId ends up holding the id of the
				// last one copied.
				this.messageId = newMessageViewer.addMessage(localMsg);
			}
			// The local viewer is dropped so its messages are never copied twice.
			localMessageViewer = null;
		}
	}

}
