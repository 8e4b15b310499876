/*
 * Builds a fixed-position detail tab of labeled inputs: a required facility classification combo,
 * campus, building and subject classification code combos, a row of five integer spinners, and a
 * sort order spinner. Each getter creates its component on first call and caches it in its field,
 * so initialize() and every later caller work on the same instance. Each input is given a mapping
 * property name such as "campuscd" or "syuyoT1". Choosing a facility classification drives the
 * enabled state of the subject classification combo through sstbunknComboBoxActionPerformed().
 */
package com.belnonex.campus.system.jikan.jikn.sstu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 　タイトル： 施設情報／業務定義詳細 説明： 施設情報／業務定義詳細
 */
public class JiknDetailTabPanel extends CTabPanel {

	/** @serialField */
	private static final long serialVersionUID = -6563265538463448490L;

	/** 施設分類Label */
	private CItemLabel sstbunknItemLabel;

	/** 施設分類ComboBox */
	private KubunComboBox sstbunknComboBox;

	/** キャンパスLabel */
	private CItemLabel campuscdItemLabel;

	/** キャンパスComboBox */
	private CodeComboBox campuscdComboBox;

	/** 棟Label */
	private CItemLabel tateyacdItemLabel;

	/** 棟ComboBox */
	private CodeComboBox tateyacdComboBox;

	/** 科目分類Label */
	private CItemLabel kystsbcdItemLabel;

	/** 科目分類Combo */
	private CodeComboBox kystsbcdComboBox;

	/** 標準授業時数Label */
	private CItemLabel syuyoJyItemLabel;

	/** 標準授業時数Spinner */
	private NumberIntegerSpinner syuyoJyNumberIntegerSpinner;

	/** 標準授業時数Label */
	private CItemLabel syuyoSkItemLabel;

	/** 標準授業時数Spinner */
	private NumberIntegerSpinner syuyoSkNumberIntegerSpinner;

	/** 標準授業時数Label */
	private CItemLabel syuyoT1ItemLabel;

	/** 標準授業時数Spinner */
	private NumberIntegerSpinner syuyoT1NumberIntegerSpinner;

	/** 標準授業時数Label */
	private CItemLabel syuyoT2ItemLabel;

	/** 標準授業時数Spinner */
	private NumberIntegerSpinner syuyoT2NumberIntegerSpinner;

	/** 標準授業時数Label */
	private CItemLabel syuyoT3ItemLabel;

	/** 標準授業時数Spinner */
	private NumberIntegerSpinner syuyoT3NumberIntegerSpinner;

	/** 並び順Label */
	private CItemLabel sortNoItemLabel;

	/** 並び順Spinner */
	private NumberIntegerSpinner sortNoNumberIntegerSpinner;

	/**
	 * default constructor
	 */
	public JiknDetailTabPanel() {
		// The superclass must be set up before initialize() adds children to it.
		super();
		// Calling initialize() here means every label and input has been created and added once
		// the constructor returns.
		initialize();
	}

	/**
	 * Components are added in label/input pairs, one pair per item. Each getter sets its
	 * component's own location, so no constraint object is passed to add.
	 */
	protected void initialize() {
		//コンポーネントの追加
		add(getSstbunknItemLabel(), null);
		//施設分類
		add(getSstbunknComboBox(), null);
		//キャンパス
		add(getCampuscdItemLabel(), null);
		//キャンパス
		add(getCampuscdComboBox(), null);
		//棟
		add(getTateyacdItemLabel(), null);
		//棟
		add(getTateyacdComboBox(), null);
		//科目分類
		add(getKystsbcdItemLabel(), null);
		//科目分類
		add(getKystsbcdComboBox(), null);
		//標準授業時数
		add(getSyuyoJyItemLabel(), null);
		//標準授業時数
		add(getSyuyoJyNumberIntegerSpinner(), null);
		//標準授業時数
		add(getSyuyoSkItemLabel(), null);
		//標準授業時数
		add(getSyuyoSkNumberIntegerSpinner(), null);
		//標準授業時数
		add(getSyuyoT1ItemLabel(), null);
		//標準授業時数
		add(getSyuyoT1NumberIntegerSpinner(), null);
		//標準授業時数
		add(getSyuyoT2ItemLabel(), null);
		//標準授業時数
		add(getSyuyoT2NumberIntegerSpinner(), null);
		//標準授業時数
		add(getSyuyoT3ItemLabel(), null);
		//標準授業時数
		add(getSyuyoT3NumberIntegerSpinner(), null);
		//並び順
		add(getSortNoItemLabel(), null);
		//並び順
		add(getSortNoNumberIntegerSpinner(), null);

	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getSstbunknItemLabel() {
		// All labels sit at x=6 and all inputs at x=93, on rows at y=6, 32, 59, 86, 113 and 140,
		// roughly 27 pixels apart.
		if (sstbunknItemLabel == null) {
			sstbunknItemLabel = new CItemLabel();
			sstbunknItemLabel.setLocation(new Point(6, 6));
			//jiknsstu.ilabel.sstbunkn=施設分類
			sstbunknItemLabel.setMessage("jiknsstu.ilabel.sstbunkn");
		}
		// Later calls return the cached label, so its location and message are set only once.
		return sstbunknItemLabel;
	}

	/**
	 * @return jComboBox.
	 */
	@SuppressWarnings("unchecked")
	protected KubunComboBox getSstbunknComboBox() {
		if (sstbunknComboBox == null) {
			sstbunknComboBox = new KubunComboBox();
			// An empty first entry lets the combo show no selection. Because input is also marked
			// required, that empty choice is what the required check is there to catch.
			sstbunknComboBox.setDisplayFirstEmptyItem(true);
			sstbunknComboBox.setMappingPropertyName("sstbunkn");
			sstbunknComboBox.setSize(new Dimension(96, 21));
			sstbunknComboBox.setLocation(new Point(93, 6));
			// The items offered are taken from the SISETSYUBETU kubun category.
			sstbunknComboBox.setKubunCategory(KubunJikanCategory.SISETSYUBETU);
			sstbunknComboBox.setInputRequired(true);
			//jiknsstu.message.sstbunkn=施設分類を選択してください。
			sstbunknComboBox.setMessage("jiknsstu.message.sstbunkn");
			// Every action on this combo, including a change of selection, re-runs the handler
			// that keeps the subject classification combo in step with the chosen classification.
			sstbunknComboBox.addActionListener(new ActionListener() {
				/*
				 * (非 Javadoc)
				 * @see
				 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// The anonymous listener only forwards to the public handler, so other code
					// can apply the same rule by calling the handler directly.
					sstbunknComboBoxActionPerformed();
				}
			});
		}
		return sstbunknComboBox;
	}

	/**
	 * actionPerformed(施設分類)
	 */
	public void sstbunknComboBoxActionPerformed() {
		//施設種別
		Kubun kubun = getSstbunknComboBox().getSelectedKubun();
		// When nothing is selected, for example the empty first entry, the subject classification
		// combo keeps whatever enabled state it last had.
		if (null != kubun) {
			// The match is on the kubun value string. If the selection equals the SISET value the
			// combo is disabled; any other value enables it.
			if (KubunJikan.SISETSYUBETU_SISET.getValue().equals(kubun.getValue())) {
				//施設種別が「施設」の場合
				getKystsbcdComboBox().setEnabled(false);
				// Clearing after disabling means a subject classification picked earlier does not
				// stay selected in a combo the user can no longer change.
				getKystsbcdComboBox().clear();
			} else {
				// For a non-SISET classification the combo becomes editable again, but nothing is
				// restored: an earlier clear stays cleared.
				getKystsbcdComboBox().setEnabled(true);
			}
		}
	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getCampuscdItemLabel() {
		if (campuscdItemLabel == null) {
			campuscdItemLabel = new CItemLabel();
			// Second row, 26 pixels below the classification row at y=6.
			campuscdItemLabel.setLocation(new Point(6, 32));
			//cmstkstu.ilabel.campuscd=キャンパス
			campuscdItemLabel.setMessage("cmstkstu.ilabel.campuscd");
		}
		return campuscdItemLabel;
	}

	/**
	 * @return jComboBox.
	 */
	protected CodeComboBox getCampuscdComboBox() {
		// Campus is optional. The empty first item lets the user leave it unselected, and input is
		// not required.
		if (campuscdComboBox == null) {
			campuscdComboBox = new CodeComboBox();
			campuscdComboBox.setLocation(new Point(93, 32));
			campuscdComboBox.setSize(new Dimension(201, 21));
			campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
			campuscdComboBox.setDisplayFirstEmptyItem(true);
			campuscdComboBox.setMappingPropertyName("campuscd");
			campuscdComboBox.setInputRequired(false);
			// The combo's name is taken from its label's text. Calling the label getter here
			// creates the label and sets its message first, if that has not happened yet.
			campuscdComboBox.setName(getCampuscdItemLabel().getText());
		}
		return campuscdComboBox;
	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getTateyacdItemLabel() {
		if (tateyacdItemLabel == null) {
			tateyacdItemLabel = new CItemLabel();
			tateyacdItemLabel.setLocation(new Point(6, 59));
			//cmstkstu.ilabel.tateyacd=棟
			tateyacdItemLabel.setMessage("cmstkstu.ilabel.tateyacd");
		}
		return tateyacdItemLabel;
	}

	/**
	 * @return jComboBox.
	 */
	protected CodeComboBox getTateyacdComboBox() {
		// Building choices come from the CODE_TATEYA category. Nothing here links this list to the
		// selected campus.
		if (tateyacdComboBox == null) {
			tateyacdComboBox = new CodeComboBox();
			tateyacdComboBox.setLocation(new Point(93, 59));
			tateyacdComboBox.setSize(new Dimension(201, 21));
			tateyacdComboBox.setCodeCategory(KubunCommon.CODE_TATEYA);
			tateyacdComboBox.setDisplayFirstEmptyItem(true);
			tateyacdComboBox.setMappingPropertyName("tateyacd");
			tateyacdComboBox.setInputRequired(false);
			// As with campus, the name comes from the label's text, so the label getter must set
			// its message before getText() is read.
			tateyacdComboBox.setName(getTateyacdItemLabel().getText());
		}
		return tateyacdComboBox;
	}


	/**
	 * @return jLabel.
	 */
	protected CItemLabel getKystsbcdItemLabel() {
		if (kystsbcdItemLabel == null) {
			kystsbcdItemLabel = new CItemLabel();
			kystsbcdItemLabel.setLocation(new Point(6, 86));
			//jiknsstu.ilabel.kystsbcd=科目分類
			kystsbcdItemLabel.setMessage("jiknsstu.ilabel.kystsbcd");
		}
		return kystsbcdItemLabel;
	}

	/**
	 * @return jComboBox.
	 */
	protected CodeComboBox getKystsbcdComboBox() {
		// This combo's enabled state and contents are changed by
		// sstbunknComboBoxActionPerformed(), not by anything set up here.
		if (kystsbcdComboBox == null) {
			kystsbcdComboBox = new CodeComboBox();
			kystsbcdComboBox.setLocation(new Point(93, 86));
			kystsbcdComboBox.setSize(new Dimension(201, 21));
			// Unlike the campus and building combos, its code category comes from KubunJikan
			// rather than KubunCommon.
			kystsbcdComboBox.setCodeCategory(KubunJikan.CODE_KYOST_SYUBETSU);
			kystsbcdComboBox.setDisplayFirstEmptyItem(true);
			kystsbcdComboBox.setMappingPropertyName("kystsbcd");
			kystsbcdComboBox.setInputRequired(false);
			kystsbcdComboBox.setName(getKystsbcdItemLabel().getText());
		}
		return kystsbcdComboBox;
	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getSyuyoJyItemLabel() {
		if (syuyoJyItemLabel == null) {
			syuyoJyItemLabel = new CItemLabel();
			syuyoJyItemLabel.setLocation(new Point(6, 113));
			//jiknsstu.ilabel.syuyojy=標準授業時数：時限
			syuyoJyItemLabel.setMessage("jiknsstu.ilabel.syuyojy");
		}
		return syuyoJyItemLabel;
	}

	/**
	 * @return jSpinner.
	 */
	protected NumberIntegerSpinner getSyuyoJyNumberIntegerSpinner() {
		if (syuyoJyNumberIntegerSpinner == null) {
			// All five spinners on this row are built with the same arguments (null, 0, 9999, 1).
			// They differ only in position and mapping name.
			syuyoJyNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
			syuyoJyNumberIntegerSpinner.setLocation(new Point(93, 113));
			syuyoJyNumberIntegerSpinner.setSize(new Dimension(50, 21));
			syuyoJyNumberIntegerSpinner.setMappingPropertyName("syuyoJy");
			// The spinner's name is its label's text, which the label getter sets from its message
			// key.
			syuyoJyNumberIntegerSpinner.setName(getSyuyoJyItemLabel().getText());
		}
		return syuyoJyNumberIntegerSpinner;
	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getSyuyoSkItemLabel() {
		if (syuyoSkItemLabel == null) {
			syuyoSkItemLabel = new CItemLabel();
			// On the y=113 row each label/spinner pair is 160 pixels from the previous one. Each
			// spinner sits 87 pixels to the right of its label, for example a label at 166 and a
			// spinner at 253.
			syuyoSkItemLabel.setLocation(new Point(166, 113));
			//jiknsstu.ilabel.syuyosk=標準授業時数：時限
			syuyoSkItemLabel.setMessage("jiknsstu.ilabel.syuyosk");
		}
		return syuyoSkItemLabel;
	}

	/**
	 * @return jSpinner.
	 */
	protected NumberIntegerSpinner getSyuyoSkNumberIntegerSpinner() {
		if (syuyoSkNumberIntegerSpinner == null) {
			syuyoSkNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
			syuyoSkNumberIntegerSpinner.setLocation(new Point(253, 113));
			syuyoSkNumberIntegerSpinner.setSize(new Dimension(50, 21));
			syuyoSkNumberIntegerSpinner.setMappingPropertyName("syuyoSk");
			syuyoSkNumberIntegerSpinner.setName(getSyuyoSkItemLabel().getText());
		}
		return syuyoSkNumberIntegerSpinner;
	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getSyuyoT1ItemLabel() {
		if (syuyoT1ItemLabel == null) {
			syuyoT1ItemLabel = new CItemLabel();
			// Third pair on the row: label at 326, spinner at 326+87=413.
			syuyoT1ItemLabel.setLocation(new Point(326, 113));
			//jiknsstu.ilabel.syuyot1=標準授業時数：時限
			syuyoT1ItemLabel.setMessage("jiknsstu.ilabel.syuyot1");
		}
		return syuyoT1ItemLabel;
	}

	/**
	 * @return jSpinner.
	 */
	protected NumberIntegerSpinner getSyuyoT1NumberIntegerSpinner() {
		if (syuyoT1NumberIntegerSpinner == null) {
			syuyoT1NumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
			syuyoT1NumberIntegerSpinner.setLocation(new Point(413, 113));
			syuyoT1NumberIntegerSpinner.setSize(new Dimension(50, 21));
			syuyoT1NumberIntegerSpinner.setMappingPropertyName("syuyoT1");
			syuyoT1NumberIntegerSpinner.setName(getSyuyoT1ItemLabel().getText());
		}
		return syuyoT1NumberIntegerSpinner;
	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getSyuyoT2ItemLabel() {
		if (syuyoT2ItemLabel == null) {
			syuyoT2ItemLabel = new CItemLabel();
			// Fourth pair: label at 486, spinner at 573.
			syuyoT2ItemLabel.setLocation(new Point(486, 113));
			//jiknsstu.ilabel.syuyot2=標準授業時数：時限
			syuyoT2ItemLabel.setMessage("jiknsstu.ilabel.syuyot2");
		}
		return syuyoT2ItemLabel;
	}

	/**
	 * @return jSpinner.
	 */
	protected NumberIntegerSpinner getSyuyoT2NumberIntegerSpinner() {
		if (syuyoT2NumberIntegerSpinner == null) {
			syuyoT2NumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
			syuyoT2NumberIntegerSpinner.setLocation(new Point(573, 113));
			syuyoT2NumberIntegerSpinner.setSize(new Dimension(50, 21));
			syuyoT2NumberIntegerSpinner.setMappingPropertyName("syuyoT2");
			syuyoT2NumberIntegerSpinner.setName(getSyuyoT2ItemLabel().getText());
		}
		return syuyoT2NumberIntegerSpinner;
	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getSyuyoT3ItemLabel() {
		if (syuyoT3ItemLabel == null) {
			syuyoT3ItemLabel = new CItemLabel();
			// Fifth pair: label at 646, spinner at 733, the right-most input on the tab.
			syuyoT3ItemLabel.setLocation(new Point(646, 113));
			//jiknsstu.ilabel.syuyot3=標準授業時数：時限
			syuyoT3ItemLabel.setMessage("jiknsstu.ilabel.syuyot3");
		}
		return syuyoT3ItemLabel;
	}

	/**
	 * @return jSpinner.
	 */
	protected NumberIntegerSpinner getSyuyoT3NumberIntegerSpinner() {
		if (syuyoT3NumberIntegerSpinner == null) {
			syuyoT3NumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 9999, 1);
			syuyoT3NumberIntegerSpinner.setLocation(new Point(733, 113));
			syuyoT3NumberIntegerSpinner.setSize(new Dimension(50, 21));
			syuyoT3NumberIntegerSpinner.setMappingPropertyName("syuyoT3");
			syuyoT3NumberIntegerSpinner.setName(getSyuyoT3ItemLabel().getText());
		}
		return syuyoT3NumberIntegerSpinner;
	}

	/**
	 * @return jLabel.
	 */
	protected CItemLabel getSortNoItemLabel() {
		if (sortNoItemLabel == null) {
			sortNoItemLabel = new CItemLabel();
			// Last row, at y=140, back at the left-hand column.
			sortNoItemLabel.setLocation(new Point(6, 140));
			//cmstkstu.ilabel.sortNo=並び順
			sortNoItemLabel.setMessage("cmstkstu.ilabel.sortNo");
		}
		return sortNoItemLabel;
	}

	/**
	 * @return jSpinner.
	 */
	protected NumberIntegerSpinner getSortNoNumberIntegerSpinner() {
		if (sortNoNumberIntegerSpinner == null) {
			// The arguments match the hours spinners except the third, which is 99 here where the
			// others use 9999.
			sortNoNumberIntegerSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
			sortNoNumberIntegerSpinner.setLocation(new Point(93, 140));
			sortNoNumberIntegerSpinner.setSize(new Dimension(50, 21));
			sortNoNumberIntegerSpinner.setMappingPropertyName("sortNo");
			sortNoNumberIntegerSpinner.setName(getSortNoItemLabel().getText());
		}
		return sortNoNumberIntegerSpinner;
	}
}
