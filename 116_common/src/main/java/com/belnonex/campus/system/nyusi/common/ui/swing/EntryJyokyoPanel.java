/*
 * A five-checkbox filter for entry status: four status boxes plus an "all" box, kept in sync in
 * both directions. Ticking or unticking "all" sets every enabled status box. Toggling any status
 * box recomputes "all" from the enabled boxes alone. To keep the two directions from triggering
 * each other, the "all" box's listeners are detached during each sync and then reattached. A
 * disabled box is forced off and is skipped by both the "all" check and the bulk setters. For a
 * request, the selected codes are written to "entjyokns", falling back to every enabled code when
 * nothing is selected. For a response, everything is cleared and the boxes matching the returned
 * codes are re-ticked.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * 入力状況を入力するパネルです。<br>
 * 表示項目は下記の通りです。
 * <pre>
 * すべて：選択可能な全項目を指定
 * エントリー：	エントリーを指定
 * 許可  　　　　:	許可を指定
 * 不許可  　　:	不許可を指定
 * 志願外  　　:	志願外を指定
 * </pre>
 * プロパティ「entjyokns」に対して、各項目の選択状態に応じた値がマッピングされます。
 * 選択されている項目が無い場合は、選択可能な項目の値がマッピングされます。
 */
public class EntryJyokyoPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateClearable {

	/** 入力状況チェックボックスグループのラベル */
	private CItemLabel jyokyoknItemLabel;

	/** serial version UID */
	private static final long serialVersionUID = -420513659684187211L;

	/** 入力状況コード 「すべて」チェックボックス */
	private CCheckBox allSelectCheckBox;

	/** 入力状況コード チェックボックス配置パネル */
	private CPanel jyokyoknBPanel;

	/** 入力状況コード 「エントリー」チェックボックス */
	private CCheckBox entryCheckBox;

	/** 入力状況コード 「許可」チェックボックス */
	private CCheckBox kyokaCheckBox;

	/** 入力状況コード 「不許可」チェックボックス */
	private CCheckBox fukyokaCheckBox;

	/** 入力状況コード 「志願外」チェックボックス */
	private CCheckBox siganCheckBox;

	/**
	 * デフォルトコンストラクタです。
	 */
	public EntryJyokyoPanel() {
		super();
		// Every component is created here. setAllSelected, checkEntryJyokyo and the is/set methods
		// read the fields directly, so they rely on this having run.
		initialize();
	}

	/**
	 * 本クラスを初期化します。
	 */
	protected void initialize() {
		// 入力状況コードのラベルを生成します
		jyokyoknItemLabel = new CItemLabel();
		jyokyoknItemLabel.setLocation(new Point(0, 0));
		jyokyoknItemLabel.setMessage("entryjyokyo.ilabel.jyokyokn");

		// パネルの大きさを指定します
		this.setSize(new Dimension(288, 75));
		this.setPreferredSize(new Dimension(288, 75));

		this.add(jyokyoknItemLabel, null);
		this.add(getAllSelectCheckBox(), null);
		this.add(getJyokyoknBPanel(), null);

	}

	/**
	 * 「すべて」チェックボックスをインスタンス化します。
	 *
	 * @return JCheckBox 「すべて」チェックボックス
	 */
	protected CCheckBox getAllSelectCheckBox() {
		if (allSelectCheckBox == null) {
			allSelectCheckBox = new CCheckBox();
			// It starts ticked because every status box also starts ticked and enabled, so the
			// initial state already satisfies the "all" rule.
			allSelectCheckBox.setSelected(true);
			allSelectCheckBox.setSize(new Dimension(61, 21));
			allSelectCheckBox.setLocation(new Point(88, 0));
			allSelectCheckBox.setMessage("entryjyokyo.ilabel.all");
			// Fires only on a real state change. From here the change reaches each enabled status
			// box through setAllSelected.
			allSelectCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (getAllSelectCheckBox().isSelected()) {
						setAllSelected(true);
					} else {
						setAllSelected(false);
					}
				}
			});
		}
		return allSelectCheckBox;
	}

	/**
	 * 入力状況コードのチェックボックスを配置するパネルをインスタンス化します。
	 *
	 * @return jyokyoknBPanel 入力状況コードチェックボックス配置パネル
	 */
	public CPanel getJyokyoknBPanel() {
		if (jyokyoknBPanel == null) {
			jyokyoknBPanel = new CPanel();
			jyokyoknBPanel.setLocation(new Point(87, 9));
			jyokyoknBPanel.setSize(new Dimension(201, 66));
			jyokyoknBPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));

			jyokyoknBPanel.add(getEntryCheckBox(), null);
			jyokyoknBPanel.add(getKyokaCheckBox(), null);
			jyokyoknBPanel.add(getFukyokaCheckBox(), null);
			jyokyoknBPanel.add(getSiganCheckBox(), null);

		}
		return jyokyoknBPanel;
	}

	/**
	 * 「エントリー」チェックボックスをインスタンス化します。
	 *
	 * @return entryCheckBox 「エントリー」チェックボックス
	 */
	public CCheckBox getEntryCheckBox() {
		if (entryCheckBox == null) {
			entryCheckBox = new CCheckBox();
			// The four boxes form a 2x2 grid: columns at x = 1 and 100, rows at y = 18 and 45.
			entryCheckBox.setLocation(new Point(1, 18));
			entryCheckBox.setEnabled(true);
			entryCheckBox.setSelected(true);
			entryCheckBox.setText(KubunNyusi.ENTRYJYOKYO_ENTRY.getName());
			entryCheckBox.setSize(new Dimension(97,21 ));
			// Any change to this box, including a programmatic one, recomputes the "all" box.
			entryCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkEntryJyokyo();
				}
			});
		}
		return entryCheckBox;
	}

	/**
	 * 「許可」チェックボックスをインスタンス化します。
	 *
	 * @return kyokaCheckBox 「許可」チェックボックス
	 */
	public CCheckBox getKyokaCheckBox() {
		if (kyokaCheckBox == null) {
			kyokaCheckBox = new CCheckBox();
			kyokaCheckBox.setLocation(new Point(100, 18));
			kyokaCheckBox.setEnabled(true);
			kyokaCheckBox.setSelected(true);
			// Unlike the other three boxes, this label uses the short name.
			kyokaCheckBox.setText(KubunNyusi.ENTRYJYOKYO_KYOKA.getShortName());
			kyokaCheckBox.setSize(new Dimension(97,21 ));
			kyokaCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkEntryJyokyo();
				}
			});
		}
		return kyokaCheckBox;
	}

	/**
	 * 「不許可」チェックボックスをインスタンス化します。
	 *
	 * @return fukyokaCheckBox 「不許可」チェックボックス
	 */
	public CCheckBox getFukyokaCheckBox() {
		if (fukyokaCheckBox == null) {
			fukyokaCheckBox = new CCheckBox();
			fukyokaCheckBox.setLocation(new Point(1, 45));
			fukyokaCheckBox.setEnabled(true);
			fukyokaCheckBox.setSelected(true);
			fukyokaCheckBox.setText(KubunNyusi.ENTRYJYOKYO_FUKYOKA.getName());
			fukyokaCheckBox.setSize(new Dimension(97,20));
			fukyokaCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkEntryJyokyo();
				}
			});
		}
		return fukyokaCheckBox;
	}

	/**
	 * 「志願外」チェックボックスをインスタンス化します。
	 *
	 * @return siganCheckBox 「志願外」チェックボックス
	 */
	public CCheckBox getSiganCheckBox() {
		if (siganCheckBox == null) {
			siganCheckBox = new CCheckBox();
			siganCheckBox.setLocation(new Point(100, 45));
			siganCheckBox.setEnabled(true);
			siganCheckBox.setSelected(true);
			siganCheckBox.setText(KubunNyusi.ENTRYJYOKYO_SIGAN.getName());
			siganCheckBox.setSize(new Dimension(97,20));
			siganCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkEntryJyokyo();
				}
			});
		}
		return siganCheckBox;
	}

	/**
	 * 全てのチェックボックスの選択/非選択状態を一括変更します。
	 *
	 * @param flg チェックボックスの選択/非選択状態
	 */
	public void setAllSelected(boolean flg) {
        // Detaching the "all" listeners stops recursion. For example, in setAllSelected(false),
        // unticking Entry runs checkEntryJyokyo, which unticks "all". With its listener gone, that
        // cannot call setAllSelected again.
        ItemListener[] itemListeners = this.allSelectCheckBox.getItemListeners();
        for (ItemListener listener : itemListeners) {
            allSelectCheckBox.removeItemListener(listener);
        }

        // Each setter skips a disabled box, so disabled boxes stay unticked whatever flg is.
        setEntry(flg);
		setKyoka(flg);
		setFukyoka(flg);
		setSigan(flg);

        // Reattaches the same listener array, in its original order.
        for (ItemListener listener : itemListeners) {
            allSelectCheckBox.addItemListener(listener);
        }
	}

	/**
	 * 各チェックボックスの選択状態に合わせて「すべて」チェックボックスの選択状態を更新します。
	 */
	public void checkEntryJyokyo() {
        // Without detaching, changing "all" here would fire its listener and overwrite the other
        // boxes. For example, with all four ticked, unticking Permitted would set "all" false,
        // which would then untick the remaining three.
        ItemListener[] itemListeners = this.allSelectCheckBox.getItemListeners();
        for (ItemListener listener : itemListeners) {
            this.allSelectCheckBox.removeItemListener(listener);
        }

        // If every status box is disabled, isAllEnableSelected returns true, so "all" becomes
        // ticked.
        if (isAllEnableSelected()) {
            allSelectCheckBox.setSelected(true);
        } else {
            allSelectCheckBox.setSelected(false);
        }

        for (ItemListener listener : itemListeners) {
            allSelectCheckBox.addItemListener(listener);
        }
	}

	/**
	 * 選択可能な入力状況が全て選択されているかを返します。
	 *
     * @return boolean 選択可能な入力状況が全て選択されているか否か
     */
	protected boolean isAllEnableSelected() {
		// A disabled box never counts against the result. For example, with Permitted disabled and
		// the other three ticked, this returns true.
		if (isEntryEnable() && !isEntry()) {
			return false;
		}
		if (isKyokaEnable() && !isKyoka()) {
			return false;
		}
		if (isFukyokaEnable() && !isFukyoka()) {
			return false;
		}
		if (isSiganEnable() && !isSigan()) {
			return false;
		}
		return true;
	}

	/**
	 * AllSelectCheckBoxの選択状態を設定します。
	 *
	 * @param flg AllSelectCheckBoxの選択状態
	 */
	public void setAllSelect(boolean flg) {
		// No listener is detached here, so if the state changes, the "all" listener runs and
		// pushes flg to every enabled status box.
		this.allSelectCheckBox.setSelected(flg);
	}

	/**
	 * AllSelectCheckBoxの選択状態を返します。
	 *
	 * @return boolean AllSelectCheckBoxの選択状態
     */
	public boolean isAllSelect() {
		return this.allSelectCheckBox.isSelected();
	}

	/**
	 * AllSelectCheckBoxの選択可能状態を有効化/無効化します。
	 *
	 * @param enable AllSelectCheckBoxの選択可能状態
	 */
	public void setAllSelectEnable(boolean enable) {
		// Only the "all" box's enabled state changes; the status boxes are left untouched.
		this.allSelectCheckBox.setEnabled(enable);
	}

	/**
	 * AllSelectCheckBoxが選択可能状態か否かを返します。
	 *
	 * @return boolean AllSelectCheckBoxが選択可能状態か否か
     */
	public boolean isAllSelectEnable() {
		return this.allSelectCheckBox.isEnabled();
	}

	/**
	 * 「エントリー」チェックボックスの選択状態を設定します。
	 *
	 * @param flg 「エントリー」チェックボックスの選択状態
	 */
	public void setEntry(boolean flg) {
		// On a disabled box the call does nothing, leaving it unticked.
		if (isEntryEnable()) {
			this.entryCheckBox.setSelected(flg);
		}
	}

	/**
	 * 「エントリー」チェックボックスの選択状態を返します。
	 *
	 * @return boolean 「エントリー」チェックボックスの選択状態
	 */
	public boolean isEntry() {
		return this.entryCheckBox.isSelected();
	}

	/**
	 * 「エントリー」チェックボックスを有効化/無効化します。
	 *
	 * @param enable 「エントリー」チェックボックスの選択可能状態
	 */
	public void setEntryEnable(boolean enable) {
		// Disabling also unticks the box. That change fires its listener, which recomputes "all".
		// Re-enabling does not re-tick it.
		this.entryCheckBox.setEnabled(enable);
		if (!isEntryEnable()) {
			this.entryCheckBox.setSelected(false);
		}
	}

	/**
	 * 「エントリー」チェックボックスの選択可能状態か否かを返します。
	 *
	 * @return boolean 「エントリー」チェックボックスが選択可能か否か
     */
	public boolean isEntryEnable() {
		return this.entryCheckBox.isEnabled();
	}

	/**
	 * 「許可」チェックボックスの選択状態を設定します。
	 *
	 * @param flg 「許可」チェックボックスの選択状態
	 */
	public void setKyoka(boolean flg) {
		if (isKyokaEnable()) {
			this.kyokaCheckBox.setSelected(flg);
		}
	}

	/**
	 * 「許可」チェックボックスの選択状態を返します。
	 *
	 * @return boolean 「許可」チェックボックスの選択状態
	 */
	public boolean isKyoka() {
		return this.kyokaCheckBox.isSelected();
	}

	/**
	 * 「許可」チェックボックスの選択可能状態を設定します。
	 *
	 * @param enable 「許可」チェックボックスの選択可能状態
	 */
	public void setKyokaEnable(boolean enable) {
		// Follows the same disable-then-untick rule as the Entry box.
		this.kyokaCheckBox.setEnabled(enable);
		if (!isKyokaEnable()) {
			this.kyokaCheckBox.setSelected(false);
		}
	}

	/**
	 * 「許可」チェックボックスが選択可能か否か返します。
	 *
	 * @return boolean 「許可」チェックボックスが選択可能か否か
	 */
	public boolean isKyokaEnable() {
		return this.kyokaCheckBox.isEnabled();
	}

	/**
	 * 「不許可」チェックボックスの選択状態を設定します。
	 *
	 * @param flg 「不許可」チェックボックスの選択状態
	 */
	public void setFukyoka(boolean flg) {
		if (isFukyokaEnable()) {
			this.fukyokaCheckBox.setSelected(flg);
		}
	}

	/**
	 * 「不許可」チェックボックスの選択状態を返します。
	 *
	 * @return boolean 「不許可」チェックボックスの選択状態
	 */
	public boolean isFukyoka() {
		return this.fukyokaCheckBox.isSelected();
	}

	/**
	 * 「不許可」チェックボックスの選択可能状態を設定します。
	 *
	 * @param enable 「不許可」チェックボックスの選択可能状態
	 */
	public void setFukyokaEnable(boolean enable) {
		this.fukyokaCheckBox.setEnabled(enable);
		if (!isFukyokaEnable()) {
			this.fukyokaCheckBox.setSelected(false);
		}
	}

	/**
	 * 「不許可」チェックボックスが選択可能か否か返します。
	 *
	 * @return boolean 「不許可」チェックボックスが選択可能か否か
	 */
	public boolean isFukyokaEnable() {
		return this.fukyokaCheckBox.isEnabled();
	}

	/**
	 * 「志願外」チェックボックスの選択状態を設定します。
	 *
	 * @param flg 「志願外」チェックボックスの選択状態
	 */
	public void setSigan(boolean flg) {
		if (isSiganEnable()) {
			this.siganCheckBox.setSelected(flg);
		}
	}

	/**
	 * 「志願外」チェックボックスの選択状態を返します。
	 *
	 * @return boolean 「志願外」チェックボックスの選択状態
	 */
	public boolean isSigan() {
		return this.siganCheckBox.isSelected();
	}

	/**
	 * 「志願外」チェックボックスの選択可能状態を設定します。
	 *
	 * @param enable 「志願外」チェックボックスの選択可能状態
	 */
	public void setSiganEnable(boolean enable) {
		this.siganCheckBox.setEnabled(enable);
		if (!isSiganEnable()) {
			this.siganCheckBox.setSelected(false);
		}
	}

	/**
	 * 「志願外」チェックボックスが選択可能か否か返します。
	 *
	 * @return boolean 「志願外」チェックボックスが選択可能か否か
	 */
	public boolean isSiganEnable() {
		return this.siganCheckBox.isEnabled();
	}

	/**
	 * 入力状況コードチェックボックスの選択状態を配列で返します。
	 * 選択されている項目が無い場合は、選択可能な項目の値を返します。
	 *
	 * @return String[] 配列形式の入力状況コード
	 */
	public String[] getSelectedEntryJyokyo() {
		// Passes true, so an empty selection falls back to every enabled code.
		return getSelectedEntryJyokyo(true);
	}

	/**
	 * 選択されている入力状況コードを配列で返します。
	 *
	 * <p>
	 * 選択されている項目が無く、有効対象フラグがtrueの場合は、選択可能な項目の値を返します。
	 * <p>
	 *
	 * @param enabledTargetFlg 有効対象フラグ
	 * @return String[] 配列形式の入力状況コード
	 */
	public String[] getSelectedEntryJyokyo(boolean enabledTargetFlg) {
		// The codes are always listed in the fixed order Entry, Permitted, Not permitted, Outside
		// application, not in the order they were clicked.
		List<String> selected = new ArrayList<String>();
		if (isEntry()) {
			selected.add(KubunNyusi.ENTRYJYOKYO_ENTRY.getValue());
		}
		if (isKyoka()) {
			selected.add(KubunNyusi.ENTRYJYOKYO_KYOKA.getValue());
		}
		if (isFukyoka()) {
			selected.add(KubunNyusi.ENTRYJYOKYO_FUKYOKA.getValue());
		}
		if (isSigan()) {
			selected.add(KubunNyusi.ENTRYJYOKYO_SIGAN.getValue());
		}
		// Example: all boxes unticked, with Entry and Outside application enabled, gives those two
		// codes. With enabledTargetFlg set to false, the same state gives an empty array.
		if (selected.size() == 0 && enabledTargetFlg) {
			getEnabledJyokyokn(selected);
		}
		return selected.toArray(new String[selected.size()]);
	}

	/**
	 * 選択可能な各入力状況コードを引数のリストに追加します。
	 *
	 * @param selected
	 *            追加先のコード文字列のリスト
	 */
	public void getEnabledJyokyokn(List<String> selected) {
		// Appends to the given list without clearing it first; getSelectedEntryJyokyo only calls
		// this on an empty list.
		if (isEntryEnable()) {
			selected.add(KubunNyusi.ENTRYJYOKYO_ENTRY.getValue());
		}
		if (isKyokaEnable()) {
			selected.add(KubunNyusi.ENTRYJYOKYO_KYOKA.getValue());
		}
		if (isFukyokaEnable()) {
			selected.add(KubunNyusi.ENTRYJYOKYO_FUKYOKA.getValue());
		}
		if (isSiganEnable()) {
			selected.add(KubunNyusi.ENTRYJYOKYO_SIGAN.getValue());
		}
	}

	/**
	 * 選択可能な全てのチェックボックスを選択状態に戻します。
	 */
	public void clear() {
		// Disabled boxes stay unticked, and the status box listeners then set "all" from the
		// enabled boxes.
		setAllSelected(true);
	}

	/**
	 * リクエストの「entjyokns」キーに対して選択されている入力状況コードをマッピングします。
	 *
	 * @throws IllegalArgumentException プロパティの設定に失敗した場合に発生します。
	 * @param request
	 *            マップ先のリクエストオブジェクト
	 * @return リクエストに対して「entjyokns」をマッピングした結果
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// Any exception thrown while setting the property is wrapped, with its cause, in
			// IllegalArgumentException.
			PropertyUtil.setProperty(request, "entjyokns", getSelectedEntryJyokyo());
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * リクエストの「entjyokns」キーに対して選択されている入力状況コードのみをマッピングします。
	 *
     * @throws IllegalArgumentException プロパティの設定に失敗した場合に発生します。
	 * @param request
	 *            マップ先のリクエストオブジェクト
	 * @return リクエストに対して「entjyokns」を選択にマッピングした結果
	 */
	public <T> T mappingSelectedEntjyoknsToRequest(T request) throws IllegalArgumentException {
		try {
			// Uses no fallback, so when nothing is ticked the property receives an empty array.
			PropertyUtil.setProperty(request, "entjyokns", getSelectedEntryJyokyo(false));
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * レスポンスからコントロールに対してマップします。
	 * レスポンスに含まれていない入力状況のコントロールは未選択にします。
	 *
	 * @param response マップ元のレスポンスオブジェクト
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		String[] jyokyokns = (String[]) PropertyUtil.getProperty(response, "entjyokns", String[].class, true);
		// Every status box is reset by checkedJyokyokn, whatever the response contains.
		checkedJyokyokn(jyokyokns);
		return response;
	}

	/**
	 * 各コントロールにマッピングする。
	 *
	 * @param jyokyokns チェックする項目値
	 */
	protected void checkedJyokyokn(String[] jyokyokns) {
		// 一回全部を未選択にする
		setAllSelected(false);
		// チェックされている項目があれば選択する
		if (jyokyokns != null && jyokyokns.length > 0) {
			// Unknown codes are ignored, and a repeated code just ticks the same box again. These
			// calls go straight to the boxes without checking enabled, and each change refreshes
			// "all" through its listener. A null or empty array leaves the enabled boxes unticked.
			for (String jyokyokn : jyokyokns) {
				if (KubunNyusi.ENTRYJYOKYO_ENTRY.valueEquals(jyokyokn)) {
					getEntryCheckBox().setSelected(true);
				}
				if (KubunNyusi.ENTRYJYOKYO_KYOKA.valueEquals(jyokyokn)) {
					getKyokaCheckBox().setSelected(true);
				}
				if (KubunNyusi.ENTRYJYOKYO_FUKYOKA.valueEquals(jyokyokn)) {
					getFukyokaCheckBox().setSelected(true);
				}
				if (KubunNyusi.ENTRYJYOKYO_SIGAN.valueEquals(jyokyokn)) {
					getSiganCheckBox().setSelected(true);
				}
			}
		}
	}
}
