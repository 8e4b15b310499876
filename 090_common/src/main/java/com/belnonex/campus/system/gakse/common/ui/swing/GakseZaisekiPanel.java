/*
 * Builds a fixed-layout Swing panel for choosing enrollment categories. It has an enrolled group
 * of four checkboxes and a non-enrolled group of four checkboxes plus a graduation-year spinner,
 * and each group is headed by a master checkbox. Changing a master sets all four boxes of its
 * group. Each box's listener calls checkZaiseki or checkHizaiseki, which recompute the master with
 * the master's own listeners detached, so the two directions cannot loop. The spinner is enabled
 * only while some non-enrolled box is checked, and it is cleared when none is. mappingToRequest
 * turns the checked boxes into arrays of KubunGakse values plus the year, and mappingFromResponse
 * rebuilds the boxes from such arrays.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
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
 * ＜説明＞
 * 　在籍区分の選択に使用するパネル
 */
public class GakseZaisekiPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

	private static final long	serialVersionUID = 2849475018082148714L;

	private CItemLabel zaisekknLabel = null;			// 在籍区分ラベル
	private CPanel zaisekiGroupPanel = null;			// 在籍グループボックス
	private CCheckBox tsujyoCheckBox = null;			// 通常チェックボックス
	private CCheckBox kyugakCheckBox = null;			// 休学チェックボックス
	private CCheckBox ryugakCheckBox = null;			// 留学チェックボックス
	private CCheckBox teigakCheckBox = null;			// 停学チェックボックス
	private CPanel hizaisekiGroupPanel = null;			// 非在籍グループボックス
	private CCheckBox sotgyoCheckBox = null;			// 卒業者チェックボックス
	private CCheckBox taigakCheckBox = null;			// 退学者チェックボックス
	private CCheckBox jyosekCheckBox = null;			// 除籍者チェックボックス
	private CCheckBox tensekCheckBox = null;			// 転籍者チェックボックス
	private CCheckBox hizaisekiCheckBox = null;			// 非在籍チェックボックス
	private CCheckBox zaisekiCheckBox = null;			// 在籍チェックボックス

	/**
	 * Both year labels and the spinner are placed inside the non-enrolled group panel, on a second
	 * row below its checkboxes.
	 */
	private CLabel nendoLabel = null;					// 年度ラベル(卒業年度)
	private CLabel nendoLabel1 = null;					// 卒業年度ラベル
	private YearSpinnerPanel nendoSpinner = null;		// 卒業年度

	/**
	 * This is the default constructor
	 */
	public GakseZaisekiPanel() {
		super();
		// Lays out every component and then resets it through clear, so a new panel starts with
		// the four enrolled boxes checked.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
        zaisekknLabel = new CItemLabel();
        zaisekknLabel.setMessage("gaksezaiseki.ilabel.zaisekkn");
        zaisekknLabel.setLocation(new Point(0, 0));
        this.setLocation(new Point(0, 0));
        // 288 by 126 is exactly the extent of the group panels: each starts at x 87 and is 200
        // wide, reaching 287, and the lower one starts at y 63 and is 63 tall, reaching 126.
        this.setSize(new Dimension(288, 126));
        this.add(zaisekknLabel, null);
        // Each master is added before its group panel, which gives it the lower index that Swing
        // paints on top, so it sits over the group's top border (y 0 over a panel at y 9, and y 54
        // over a panel at y 63).
        this.add(getZaisekiCheckBox(), null);
        this.add(getZaisekiGroupPanel(), null);
        this.add(getHizaisekiCheckBox(), null);
        this.add(getHizaisekiGroupPanel(), null);

		// Runs last because clear works on this panel's components, which exist only after the
		// adds above.
		clear();
	}

	/**
	 * This method initializes zaisekiGroupPanel
	 *
	 * @return CPanel
	 */
	public CPanel getZaisekiGroupPanel() {
		// The component is built once on first call, and later calls return the same instance, so
		// every getter here can be called in any order and many times.
		if (zaisekiGroupPanel == null) {
			zaisekiGroupPanel = new CPanel();
			zaisekiGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			zaisekiGroupPanel.setLocation(new Point(87, 9));
			zaisekiGroupPanel.setSize(new Dimension(200, 42));
			// The boxes are added left to right in their laid-out order at x 1, 50, 99 and 148,
			// each 49 wide, so neighbours touch without overlapping (1 + 49 = 50).
			zaisekiGroupPanel.add(getTsujyoCheckBox(), null);
			zaisekiGroupPanel.add(getKyugakCheckBox(), null);
			zaisekiGroupPanel.add(getTeigakCheckBox(), null);
			zaisekiGroupPanel.add(getRyugakCheckBox(), null);
		}
		return zaisekiGroupPanel;
	}

	/**
	 * This method initializes tsujyoCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getTsujyoCheckBox() {
		if (tsujyoCheckBox == null) {
			tsujyoCheckBox = new CCheckBox();
			// The box is selected before its listener is attached, so creating it does not run
			// checkZaiseki.
			tsujyoCheckBox.setSelected(true);
			tsujyoCheckBox.setText(KubunGakse.ZAISEKIJYO_TSUJYO.getName());
			tsujyoCheckBox.setSize(new Dimension(49, 21));
			tsujyoCheckBox.setLocation(new Point(1, 15));
			tsujyoCheckBox.setEnabled(true);
			// All four enrolled boxes and their master share the mapping name zaisekkns. The
			// request itself is filled from getSelectedZaisekkns in mappingToRequest.
			tsujyoCheckBox.setMappingPropertyName("zaisekkns");
			tsujyoCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Any change to this box recomputes the enrolled master from all four boxes.
					checkZaiseki();
				}
			});
		}
		return tsujyoCheckBox;
	}

	/**
	 * This method initializes kyugakCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getKyugakCheckBox() {
		if (kyugakCheckBox == null) {
			kyugakCheckBox = new CCheckBox();
			kyugakCheckBox.setSelected(true);
			kyugakCheckBox.setText(KubunGakse.ZAISEKIJYO_KYUGAK.getName());
			kyugakCheckBox.setSize(new Dimension(49, 21));
			kyugakCheckBox.setLocation(new Point(50, 15));
			kyugakCheckBox.setEnabled(true);
			kyugakCheckBox.setMappingPropertyName("zaisekkns");
			kyugakCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkZaiseki();
				}
			});
		}

		return kyugakCheckBox;
	}

	/**
	 * This method initializes ryugakCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getRyugakCheckBox() {
		if (ryugakCheckBox == null) {
			ryugakCheckBox = new CCheckBox();
			ryugakCheckBox.setSelected(true);
			ryugakCheckBox.setText(KubunGakse.ZAISEKIJYO_RYUGAK.getName());
			ryugakCheckBox.setSize(new Dimension(49, 21));
			// Placed at x 148, to the right of the suspension box at 99, which matches the order
			// in which the group panel adds them.
			ryugakCheckBox.setLocation(new Point(148, 15));
			ryugakCheckBox.setEnabled(true);
			ryugakCheckBox.setMappingPropertyName("zaisekkns");
			ryugakCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkZaiseki();
				}
			});
		}
		return ryugakCheckBox;
	}

	/**
	 * This method initializes teigakCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getTeigakCheckBox() {
		if (teigakCheckBox == null) {
			teigakCheckBox = new CCheckBox();
			teigakCheckBox.setSelected(true);
			teigakCheckBox.setText(KubunGakse.ZAISEKIJYO_TEIGAK.getName());
			teigakCheckBox.setSize(new Dimension(49, 21));
			teigakCheckBox.setLocation(new Point(99, 15));
			teigakCheckBox.setEnabled(true);
			teigakCheckBox.setMappingPropertyName("zaisekkns");
			teigakCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkZaiseki();
				}
			});
		}
		return teigakCheckBox;
	}

	/**
	 * This method initializes hizaisekiGroupPanel
	 *
	 * @return CPanel
	 */
	public CPanel getHizaisekiGroupPanel() {
		if (hizaisekiGroupPanel == null) {
			hizaisekiGroupPanel = new CPanel();
			hizaisekiGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			hizaisekiGroupPanel.setLocation(new Point(87, 63));
			// The panel is 63 tall, 21 more than the enrolled group, to make room for the year row
			// at y 39.
			hizaisekiGroupPanel.setSize(new Dimension(200, 63));
			hizaisekiGroupPanel.add(getSotgyoCheckBox(), null);
			hizaisekiGroupPanel.add(getTaigakCheckBox(), null);
			hizaisekiGroupPanel.add(getJyosekCheckBox(), null);
			hizaisekiGroupPanel.add(getTensekCheckBox(), null);
			// The year row holds the target-year label at x 60, the spinner at x 118 and the year
			// label at x 171.
			hizaisekiGroupPanel.add(getNendoLabel(), null);
			hizaisekiGroupPanel.add(getNendoLabel1(), null);
			hizaisekiGroupPanel.add(getNendoSpinner(), null);
		}
		return hizaisekiGroupPanel;
	}

	/**
	 * This method initializes sotgyoCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getSotgyoCheckBox() {
		if (sotgyoCheckBox == null) {
			sotgyoCheckBox = new CCheckBox();
			sotgyoCheckBox.setSelected(true);
			sotgyoCheckBox.setSize(new Dimension(49, 21));
			sotgyoCheckBox.setLocation(new Point(1, 15));
			sotgyoCheckBox.setText(KubunGakse.ZAISEKIJYO_SOTGYO.getName());
			// The non-enrolled boxes and their master share the mapping name hizaisekkns, which
			// mappingToRequest fills from getSelectedHiZaisekkns.
			sotgyoCheckBox.setMappingPropertyName("hizaisekkns");
			sotgyoCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Recomputes the non-enrolled master and the spinner's enabled state from all
					// four boxes.
					checkHizaiseki();
				}
			});
		}
		return sotgyoCheckBox;
	}

	/**
	 * This method initializes taigakCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getTaigakCheckBox() {
		if (taigakCheckBox == null) {
			taigakCheckBox = new CCheckBox();
			taigakCheckBox.setSelected(true);
			taigakCheckBox.setSize(new Dimension(49, 21));
			taigakCheckBox.setLocation(new Point(50, 15));
			taigakCheckBox.setText(KubunGakse.ZAISEKIJYO_TAIGAK.getName());
			taigakCheckBox.setMappingPropertyName("hizaisekkns");
			taigakCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkHizaiseki();
				}
			});
		}
		return taigakCheckBox;
	}

	/**
	 * This method initializes jyosekCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getJyosekCheckBox() {
		if (jyosekCheckBox == null) {
			jyosekCheckBox = new CCheckBox();
			jyosekCheckBox.setSelected(true);
			jyosekCheckBox.setText(KubunGakse.ZAISEKIJYO_JYOSEK.getName());
			jyosekCheckBox.setSize(new Dimension(49, 21));
			jyosekCheckBox.setLocation(new Point(99, 15));
			jyosekCheckBox.setMappingPropertyName("hizaisekkns");
			jyosekCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkHizaiseki();
				}
			});
		}
		return jyosekCheckBox;
	}

	/**
	 * This method initializes tensekCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getTensekCheckBox() {
		if (tensekCheckBox == null) {
			tensekCheckBox = new CCheckBox();
			tensekCheckBox.setSelected(true);
			tensekCheckBox.setText(KubunGakse.ZAISEKIJYO_TENSEK.getName());
			tensekCheckBox.setSize(new Dimension(49, 21));
			tensekCheckBox.setLocation(new Point(148, 15));
			tensekCheckBox.setMappingPropertyName("hizaisekkns");
			tensekCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					checkHizaiseki();
				}
			});
		}
		return tensekCheckBox;
	}

	/**
	 * This method initializes hizaisekiCheckBox
	 *
	 * @return CCheckBox
	 */
	public CCheckBox getHizaisekiCheckBox() {
		if (hizaisekiCheckBox == null) {
			hizaisekiCheckBox = new CCheckBox();
			hizaisekiCheckBox.setSelected(true);
			hizaisekiCheckBox.setSize(new Dimension(61, 21));
			hizaisekiCheckBox.setLocation(new Point(88, 54));
			hizaisekiCheckBox.setText(KubunGakse.ZAISEKI_NO.getName());
			hizaisekiCheckBox.setMappingPropertyName("hizaisekkns");
			hizaisekiCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Pushes the master's new state to all four non-enrolled boxes and the
					// spinner. checkHizaiseki, run by each box as it changes, cannot call back
					// here because it detaches this listener first.
					setHizaisekiSelected(getHizaisekiCheckBox().isSelected());
				}
			});
		}
		return hizaisekiCheckBox;
	}

	/**
	 * This method initializes zaisekiCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getZaisekiCheckBox() {
		if (zaisekiCheckBox == null) {
			zaisekiCheckBox = new CCheckBox();
			zaisekiCheckBox.setSelected(true);
			zaisekiCheckBox.setSize(new Dimension(61, 21));
			zaisekiCheckBox.setLocation(new Point(88, 0));
			zaisekiCheckBox.setText(KubunGakse.ZAISEKI_YES.getName());
			zaisekiCheckBox.setMappingPropertyName("zaisekkns");
			zaisekiCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Pushes the master's new state to the four enrolled boxes, and each box then
					// re-runs checkZaiseki.
					setZaisekiSelected(getZaisekiCheckBox().isSelected());
				}
			});
		}
		return zaisekiCheckBox;
	}

	/**
	 * 在籍の設定をする。
	 *
	 * @param flg
	 */
	public void setZaisekiSelected(boolean flg) {
		// Each change fires that box's checkZaiseki, so the master is recomputed after every line.
		// For example, unchecking the master: clearing the normal box sees leave still checked and
		// sets the master back on, and only the last line, with all four off, leaves it off.
		this.getTsujyoCheckBox().setSelected(flg);
		this.getKyugakCheckBox().setSelected(flg);
		this.getRyugakCheckBox().setSelected(flg);
		this.getTeigakCheckBox().setSelected(flg);
	}

	/**
	 * 非在籍の設定をする。
	 *
	 * @param flg
	 */
	public void setHizaisekiSelected(boolean flg) {
		// Each changed box runs checkHizaiseki, so the master and the spinner are also recomputed
		// after every line.
		this.getSotgyoCheckBox().setSelected(flg);
		this.getTaigakCheckBox().setSelected(flg);
		this.getJyosekCheckBox().setSelected(flg);
		this.getTensekCheckBox().setSelected(flg);

		this.getNendoSpinner().setEnabled(flg);
		// The year is cleared only on false, so a year already entered stays when the group is
		// switched on.
		if (!flg) {
			this.getNendoSpinner().clear();
		}
	}

	/**
	 * 在籍の各チェック状態に合わせて在籍チェックボックスを更新する。
	 * 更新中はリスナーを外し、連鎖的な変更を防ぐ。
	 */
	public void checkZaiseki() {
		// The listener array is kept so the same objects can be restored afterwards. Without
		// removing them, setting the master here would run setZaisekiSelected and overwrite the
		// box the user just changed.
		ItemListener[] itemListeners = this.getZaisekiCheckBox().getItemListeners();
		for (ItemListener listener : itemListeners) {
			this.getZaisekiCheckBox().removeItemListener(listener);
		}
		// The master follows "any of four". With only the leave box checked, the master stays
		// checked, and unchecking that last box unchecks the master.
		if (this.getTsujyoCheckBox().isSelected() || this.getKyugakCheckBox().isSelected()
				|| this.getRyugakCheckBox().isSelected() || this.getTeigakCheckBox().isSelected()) {
			this.getZaisekiCheckBox().setSelected(true);
		} else {
			this.getZaisekiCheckBox().setSelected(false);
		}
		// Reattaches the listeners in their original order, so the master again drives its boxes.
		for (ItemListener listener : itemListeners) {
			this.getZaisekiCheckBox().addItemListener(listener);
		}
	}

	/**
	 * 非在籍の各チェック状態に合わせて非在籍チェックボックスと年度の有効状態を更新する。
	 * 更新中はリスナーを外し、連鎖的な変更を防ぐ。
	 */
	public void checkHizaiseki() {
		ItemListener[] itemListeners = this.getHizaisekiCheckBox().getItemListeners();
		for (ItemListener listener : itemListeners) {
			this.getHizaisekiCheckBox().removeItemListener(listener);
		}
		if (this.getSotgyoCheckBox().isSelected() || this.getTaigakCheckBox().isSelected()
				|| this.getJyosekCheckBox().isSelected() || this.getTensekCheckBox().isSelected()) {
			// The master is changed only when it differs. checkZaiseki, by contrast, sets it
			// unconditionally.
			if (!this.getHizaisekiCheckBox().isSelected()) {
				this.getHizaisekiCheckBox().setSelected(true);
			}
			// The spinner is usable while at least one non-enrolled box is checked.
			this.getNendoSpinner().setEnabled(true);
		} else {
			if (this.getHizaisekiCheckBox().isSelected()) {
				this.getHizaisekiCheckBox().setSelected(false);
			}
			this.getNendoSpinner().setEnabled(false);
			// Clearing along with disabling means a year cannot reach the request once no
			// non-enrolled box is checked.
			this.getNendoSpinner().clear();
		}
		for (ItemListener listener : itemListeners) {
			this.getHizaisekiCheckBox().addItemListener(listener);
		}
	}

	/**
	 * 在籍のセット
	 * @param flg
	 */
	public void setZaiseki(boolean flg) {
		// A change goes through the master's listener, so it also sets all four enrolled boxes to
		// flg.
		this.getZaisekiCheckBox().setSelected(flg);
	}

	/**
	 * 在籍をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isZaiseki() {
		return this.getZaisekiCheckBox().isSelected();
	}

	/**
	 * 在籍のイネーブル設定
	 * @param enable
	 */
	public void setZaisekiEnable(boolean enable) {
		this.getZaisekiCheckBox().setEnabled(enable);
	}

	/**
	 * 在籍のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isZaisekiEnable() {
		return this.getZaisekiCheckBox().isEnabled();
	}

	/**
	 * 非在籍のセット
	 * @param flg
	 */
	public void setHiZaiseki(boolean flg) {
		// A change goes through the master's listener, so it also sets the four non-enrolled boxes
		// and the spinner's enabled state.
		this.getHizaisekiCheckBox().setSelected(flg);
	}

	/**
	 * 非在籍をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isHiZaiseki() {
		return this.getHizaisekiCheckBox().isSelected();
	}

	/**
	 * 非在籍のイネーブル設定
	 * @param enable
	 */
	public void setHiZaisekiEnable(boolean enable) {
		this.getHizaisekiCheckBox().setEnabled(enable);
	}

	/**
	 * 非在籍のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isHiZaisekiEnable() {
		return this.getHizaisekiCheckBox().isEnabled();
	}

	/**
	 * 通常のセット
	 * @param flg
	 */
	public void setTsujyo(boolean flg) {
		// A change fires this box's listener, so the enrolled master is recomputed as well.
		this.getTsujyoCheckBox().setSelected(flg);
	}

	/**
	 * 通常をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isTsujyo() {
		return this.getTsujyoCheckBox().isSelected();
	}

	/**
	 * 通常のイネーブル設定
	 * @param enable
	 */
	public void setTsujyoEnable(boolean enable) {
		this.getTsujyoCheckBox().setEnabled(enable);
	}

	/**
	 * 通常のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isTsujyoEnable() {
		return this.getTsujyoCheckBox().isEnabled();
	}

	/**
	 * 休学のセット
	 * @param flg
	 */
	public void setKyugak(boolean flg) {
		this.getKyugakCheckBox().setSelected(flg);
	}

	/**
	 * 休学をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isKyugak() {
		return this.getKyugakCheckBox().isSelected();
	}

	/**
	 * 休学のイネーブル設定
	 * @param enable
	 */
	public void setKyugakEnable(boolean enable) {
		this.getKyugakCheckBox().setEnabled(enable);
	}

	/**
	 * 休学のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isKyugakEnable() {
		return this.getKyugakCheckBox().isEnabled();
	}

	/**
	 * 留学のセット
	 * @param flg
	 */
	public void setRyugak(boolean flg) {
		this.getRyugakCheckBox().setSelected(flg);
	}

	/**
	 * 留学をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isRyugak() {
		return this.getRyugakCheckBox().isSelected();
	}

	/**
	 * 留学のイネーブル設定
	 * @param enable
	 */
	public void setRyugakEnable(boolean enable) {
		this.getRyugakCheckBox().setEnabled(enable);
	}

	/**
	 * 留学のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isRyugakEnable() {
		return this.getRyugakCheckBox().isEnabled();
	}

	/**
	 * 停学のセット
	 * @param flg
	 */
	public void setTeigak(boolean flg) {
		this.getTeigakCheckBox().setSelected(flg);
	}

	/**
	 * 停学をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isTeigak() {
		return this.getTeigakCheckBox().isSelected();
	}

	/**
	 * 停学のイネーブル設定
	 * @param enable
	 */
	public void setTeigakEnable(boolean enable) {
		this.getTeigakCheckBox().setEnabled(enable);
	}

	/**
	 * 停学のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isTeigakEnable() {
		return this.getTeigakCheckBox().isEnabled();
	}


	/**
	 * 卒業のセット
	 * @param flg
	 */
	public void setSotgyo(boolean flg) {
		// A change fires checkHizaiseki, which may also enable, or disable and clear, the year
		// spinner.
		this.getSotgyoCheckBox().setSelected(flg);
	}

	/**
	 * 卒業をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isSotgyo() {
		return this.getSotgyoCheckBox().isSelected();
	}

	/**
	 * 卒業のイネーブル設定
	 * @param enable
	 */
	public void setSotgyoEnable(boolean enable) {
		this.getSotgyoCheckBox().setEnabled(enable);
	}

	/**
	 * 卒業のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isSotgyoEnable() {
		return this.getSotgyoCheckBox().isEnabled();
	}

	/**
	 * 退学のセット
	 * @param flg
	 */
	public void setTaigak(boolean flg) {
		this.getTaigakCheckBox().setSelected(flg);
	}

	/**
	 * 退学をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isTaigak() {
		return this.getTaigakCheckBox().isSelected();
	}

	/**
	 * 退学のイネーブル設定
	 * @param enable
	 */
	public void setTaigakEnable(boolean enable) {
		this.getTaigakCheckBox().setEnabled(enable);
	}

	/**
	 * 退学のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isTaigakEnable() {
		return this.getTaigakCheckBox().isEnabled();
	}

	/**
	 * 除籍のセット
	 * @param flg
	 */
	public void setJyosek(boolean flg) {
		this.getJyosekCheckBox().setSelected(flg);
	}

	/**
	 * 除籍をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isJyosek() {
		return this.getJyosekCheckBox().isSelected();
	}

	/**
	 * 除籍のイネーブル設定
	 * @param enable
	 */
	public void setJyosekEnable(boolean enable) {
		this.getJyosekCheckBox().setEnabled(enable);
	}

	/**
	 * 除籍のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isJyosekEnable() {
		return this.getJyosekCheckBox().isEnabled();
	}

	/**
	 * 転籍のセット
	 * @param flg
	 */
	public void setTensek(boolean flg) {
		this.getTensekCheckBox().setSelected(flg);
	}

	/**
	 * 転籍をチェックされているかを返す。
	 * @return チェックされている場合はtrue
	 */
	public boolean isTensek() {
		return this.getTensekCheckBox().isSelected();
	}

	/**
	 * 転籍のイネーブル設定
	 * @param enable
	 */
	public void setTensekEnable(boolean enable) {
		this.getTensekCheckBox().setEnabled(enable);
	}

	/**
	 * 転籍のイネーブルを返す
	 * @return イネーブルの場合はtrue
	 */
	public boolean isTensekEnable() {
		return this.getTensekCheckBox().isEnabled();
	}

	/**
	 * 在籍区分のチェックされた項目値を表す。
	 *
	 * @return zaisekkns
	 */
	public String[] getSelectedZaisekkns() {
		// Values are collected in the fixed order normal, leave, suspension, study abroad, no
		// matter which were checked first. With none checked, the result is an empty array rather
		// than null.
		List<String> selected = new ArrayList<String>();
		if (this.isTsujyo()) {
			selected.add(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
		}
		if (this.isKyugak()) {
			selected.add(KubunGakse.ZAISEKIJYO_KYUGAK.getValue());
		}
		if (this.isTeigak()) {
			selected.add(KubunGakse.ZAISEKIJYO_TEIGAK.getValue());
		}
		if (this.isRyugak()) {
			selected.add(KubunGakse.ZAISEKIJYO_RYUGAK.getValue());
		}
		return selected.toArray(new String[selected.size()]);
	}

	/**
	 * 在籍区分(非在籍)のチェックされた項目値を表す。
	 *
	 * @return hizaisekkns
	 */
	public String[] getSelectedHiZaisekkns() {
		// Values are collected in the fixed order graduate, withdrawn, expelled, transferred. With
		// none checked, the result is an empty array.
		List<String> selected = new ArrayList<String>();
		if (this.isSotgyo()) {
			selected.add(KubunGakse.ZAISEKIJYO_SOTGYO.getValue());
		}
		if (this.isTaigak()) {
			selected.add(KubunGakse.ZAISEKIJYO_TAIGAK.getValue());
		}
		if (this.isJyosek()) {
			selected.add(KubunGakse.ZAISEKIJYO_JYOSEK.getValue());
		}
		if (this.isTensek()) {
			selected.add(KubunGakse.ZAISEKIJYO_TENSEK.getValue());
		}
		return selected.toArray(new String[0]);
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// Resets this panel's direct components through SwingUtil, then re-checks the four
		// enrolled boxes. Each box that changes state recomputes the master through checkZaiseki.
		// The non-enrolled boxes are left as clearState leaves them.
		SwingUtil.clearState(this.getComponents());
		this.getTsujyoCheckBox().setSelected(true);
		this.getKyugakCheckBox().setSelected(true);
		this.getRyugakCheckBox().setSelected(true);
		this.getTeigakCheckBox().setSelected(true);
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

		// The arrays come only from the eight group boxes, not from the masters, so a checked
		// master with no checked boxes adds no values.
		PropertyUtil.setProperty(request, "zaisekkns", getSelectedZaisekkns()); 				// 在籍区分(在籍)
		PropertyUtil.setProperty(request, "hizaisekkns", getSelectedHiZaisekkns()); 			// 在籍区分(非在籍)
		// The year is written whatever the spinner holds, including when it is disabled.
		PropertyUtil.setProperty(request, "saisynen", getNendoSpinner().getYear());  			// 卒業年度

		// Returns the same object it was given, now carrying the three properties.
		return request;

	}

	/**
	 * This method initializes nendoLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(171, 39));
			nendoLabel.setSize(new Dimension(26, 21));
			nendoLabel.setMessage("gaksezaiseki.label.nendo");
		}
		return nendoLabel;
	}

	/**
	 * This method initializes nendoLabel1
	 *
	 * @return CLabel
	 */
	protected CLabel getNendoLabel1() {
		if (nendoLabel1 == null) {
			nendoLabel1 = new CLabel();
			nendoLabel1.setLocation(new Point(60, 39));
			nendoLabel1.setSize(new Dimension(51, 21));
			nendoLabel1.setMessage("gaksezaiseki.label.targetnendo");
		}
		return nendoLabel1;
	}

	/**
	 * This method initializes nendoSpinner
	 *
	 * @return YearSpinnerPanel
	 */
	public YearSpinnerPanel getNendoSpinner() {
		if (nendoSpinner == null) {
			nendoSpinner = new YearSpinnerPanel();
			nendoSpinner.setLocation(new Point(118, 39));
			// Names the spinner after the target-year label's text. Calling getNendoLabel1 here
			// also creates that label first if needed, so its message is already set.
			nendoSpinner.setName(this.getNendoLabel1().getText());
			// This name matches the saisynen property written and read by the two mapping methods.
			nendoSpinner.setMappingPropertyName("saisynen");
		}
		return nendoSpinner;
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

		// A null or empty array here ends with the group's master and all of its boxes unchecked.
		String[] zaisekkns = PropertyUtil.getProperty(response, "zaisekkns", String[].class, true);
		String[] hizaisekkns = PropertyUtil.getProperty(response, "hizaisekkns", String[].class, true);

		checkedZaisekkn(zaisekkns);
		checkedHizaisekkn(hizaisekkns);

		Integer saisynen = PropertyUtil.getProperty(response, "saisynen", Integer.class, true); // 卒業年度
		// Applied after checkedHizaisekkn, whose setHizaisekiSelected(false) clears the spinner,
		// so setting the year earlier would be wiped. A null year leaves the spinner as that step
		// left it.
		if (saisynen != null) {
			getNendoSpinner().setYear(saisynen);
		}

		return response;
	}

	/**
	 * 在籍区分の値に合わせてチェックボックスを設定する。
	 * @param zaisekkns 在籍区分
	 */
	protected void checkedZaisekkn(String[] zaisekkns) {

		// If this changes the master, its listener first sets all four boxes to the same state.
		// The next line then clears them regardless.
		getZaisekiCheckBox().setSelected(zaisekkns != null && zaisekkns.length > 0);
		// Clearing all four first means boxes missing from the response end unchecked. Each box
		// that changes re-runs checkZaiseki, so the master tracks the boxes from here on.
		setZaisekiSelected(false);

		if (zaisekkns != null && zaisekkns.length > 0) {
			for (String zaisekkn : zaisekkns) {
				// The checks are independent ifs, so unknown values are skipped and a repeated
				// value just re-checks the same box. For example, an array holding only the normal
				// value ends with the normal box and the master checked and the other three
				// unchecked.
				if (KubunGakse.ZAISEKIJYO_TSUJYO.valueEquals(zaisekkn)) {
					getTsujyoCheckBox().setSelected(true); // チェックボックス値を設定
				}
				if (KubunGakse.ZAISEKIJYO_KYUGAK.valueEquals(zaisekkn)) {
					getKyugakCheckBox().setSelected(true); // チェックボックス値を設定
				}
				if (KubunGakse.ZAISEKIJYO_TEIGAK.valueEquals(zaisekkn)) {
					getTeigakCheckBox().setSelected(true); // チェックボックス値を設定
				}
				if (KubunGakse.ZAISEKIJYO_RYUGAK.valueEquals(zaisekkn)) {
					getRyugakCheckBox().setSelected(true); // チェックボックス値を設定
				}
			}
		}
	}

	/**
	 * 非在籍区分の値に合わせてチェックボックスを設定する。
	 * @param hizaisekkns 非在籍区分
	 */
	protected void checkedHizaisekkn(String[] hizaisekkns) {

		// As in checkedZaisekkn, a change here fires the master's listener before the next line
		// clears all four boxes.
		getHizaisekiCheckBox().setSelected(hizaisekkns != null && hizaisekkns.length > 0);
		// This also disables and clears the spinner. Any box checked below re-enables it through
		// checkHizaiseki, but the year is restored only later, in mappingFromResponse.
		setHizaisekiSelected(false);

		if (hizaisekkns != null && hizaisekkns.length > 0) {
			for (String hizaisekkn : hizaisekkns) {
				if (KubunGakse.ZAISEKIJYO_SOTGYO.valueEquals(hizaisekkn)) {
					getSotgyoCheckBox().setSelected(true); // チェックボックス値を設定
				}
				if (KubunGakse.ZAISEKIJYO_TAIGAK.valueEquals(hizaisekkn)) {
					getTaigakCheckBox().setSelected(true); // チェックボックス値を設定
				}
				if (KubunGakse.ZAISEKIJYO_JYOSEK.valueEquals(hizaisekkn)) {
					getJyosekCheckBox().setSelected(true); // チェックボックス値を設定
				}
				if (KubunGakse.ZAISEKIJYO_TENSEK.valueEquals(hizaisekkn)) {
					getTensekCheckBox().setSelected(true); // チェックボックス値を設定
				}
			}
		}
	}
}
