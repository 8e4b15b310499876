/*
 * Builds a tab panel of twenty optional equipment-code selectors. Each selector is a caption label
 * paired with a code combo box, and they are laid out as four columns of five rows. The
 * constructor calls initialize, which adds the twenty labels and then the twenty boxes by calling
 * their getters. Each getter creates its component on the first call, positions it and caches it
 * in a field, so every later call returns the same instance. Every box takes its items from one
 * shared code category, is bound to a property named setubcd plus its index, and is named from the
 * text of its matching label, so a box getter also creates that label if it does not exist yet.
 */
package com.belnonex.campus.system.kyotu.cmst.kstu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 設備編集タブ
 */
public class KyostSetsubiTabPanel extends CTabPanel{

	/** SerialVersionUID */
	private static final long serialVersionUID = 2086939169478267722L;

	/** 設備コード1ラベル （1）*/
	private CItemLabel			setubcd1ItemLabel		= null;
	/** 設備コード2ラベル （2）*/
	private CItemLabel			setubcd2ItemLabel		= null;
	/** 設備コード3ラベル （3）*/
	private CItemLabel			setubcd3ItemLabel		= null;
	/** 設備コード4ラベル （4）*/
	private CItemLabel			setubcd4ItemLabel		= null;
	/** 設備コード5ラベル （5）*/
	private CItemLabel			setubcd5ItemLabel		= null;
	/** 設備コード6ラベル （6）*/
	private CItemLabel			setubcd6ItemLabel		= null;
	/** 設備コード7ラベル （7）*/
	private CItemLabel			setubcd7ItemLabel		= null;
	/** 設備コード8ラベル （8）*/
	private CItemLabel			setubcd8ItemLabel		= null;
	/** 設備コード9ラベル （9）*/
	private CItemLabel			setubcd9ItemLabel		= null;
	/** 設備コード10ラベル （10）*/
	private CItemLabel			setubcd10ItemLabel		= null;
	/** 設備コード11ラベル （11）*/
	private CItemLabel			setubcd11ItemLabel		= null;
	/** 設備コード12ラベル （12）*/
	private CItemLabel			setubcd12ItemLabel		= null;
	/** 設備コード13ラベル （13）*/
	private CItemLabel			setubcd13ItemLabel		= null;
	/** 設備コード14ラベル （14）*/
	private CItemLabel			setubcd14ItemLabel		= null;
	/** 設備コード15ラベル （15）*/
	private CItemLabel			setubcd15ItemLabel		= null;
	/** 設備コード16ラベル （16）*/
	private CItemLabel			setubcd16ItemLabel		= null;
	/** 設備コード17ラベル （17）*/
	private CItemLabel			setubcd17ItemLabel		= null;
	/** 設備コード18ラベル （18）*/
	private CItemLabel			setubcd18ItemLabel		= null;
	/** 設備コード19ラベル （19）*/
	private CItemLabel			setubcd19ItemLabel		= null;
	/** 設備コード20ラベル （20）*/
	private CItemLabel			setubcd20ItemLabel		= null;
	/** 設備コード1コードコンボボックス （1）*/
	private CodeComboBox		setubcd1CodeComboBox	= null;
	/** 設備コード2コードコンボボックス （2）*/
	private CodeComboBox		setubcd2CodeComboBox	= null;
	/** 設備コード3コードコンボボックス （3）*/
	private CodeComboBox		setubcd3CodeComboBox	= null;
	/** 設備コード4コードコンボボックス （4）*/
	private CodeComboBox		setubcd4CodeComboBox	= null;
	/** 設備コード5コードコンボボックス （5）*/
	private CodeComboBox		setubcd5CodeComboBox	= null;
	/** 設備コード6コードコンボボックス （6）*/
	private CodeComboBox		setubcd6CodeComboBox	= null;
	/** 設備コード7コードコンボボックス （7）*/
	private CodeComboBox		setubcd7CodeComboBox	= null;
	/** 設備コード8コードコンボボックス （8）*/
	private CodeComboBox		setubcd8CodeComboBox	= null;
	/** 設備コード9コードコンボボックス （9）*/
	private CodeComboBox		setubcd9CodeComboBox	= null;
	/** 設備コード10コードコンボボックス （10）*/
	private CodeComboBox		setubcd10CodeComboBox	= null;
	/** 設備コード11コードコンボボックス （11）*/
	private CodeComboBox		setubcd11CodeComboBox	= null;
	/** 設備コード12コードコンボボックス （12）*/
	private CodeComboBox		setubcd12CodeComboBox	= null;
	/** 設備コード13コードコンボボックス （13）*/
	private CodeComboBox		setubcd13CodeComboBox	= null;
	/** 設備コード14コードコンボボックス （14）*/
	private CodeComboBox		setubcd14CodeComboBox	= null;
	/** 設備コード15コードコンボボックス （15）*/
	private CodeComboBox		setubcd15CodeComboBox	= null;
	/** 設備コード16コードコンボボックス （16）*/
	private CodeComboBox		setubcd16CodeComboBox	= null;
	/** 設備コード17コードコンボボックス （17）*/
	private CodeComboBox		setubcd17CodeComboBox	= null;
	/** 設備コード18コードコンボボックス （18）*/
	private CodeComboBox		setubcd18CodeComboBox	= null;
	/** 設備コード19コードコンボボックス （19）*/
	private CodeComboBox		setubcd19CodeComboBox	= null;
	/** 設備コード20コードコンボボックス （20）*/
	private CodeComboBox		setubcd20CodeComboBox	= null;

	/** 
	 *  コンストラクタ
	 */
	public KyostSetsubiTabPanel() {
		// Runs the CTabPanel constructor before anything is added, because initialize adds
		// components to this container.
		super();
		// initialize is protected and is called from the constructor, so a subclass override runs
		// here before the subclass's own field initializers and sees those fields still at their
		// default values.
		initialize();
	}

	/**
	 * 画面を描画します。
	 */
	protected void initialize() {
		// Labels are added before boxes, but naming does not depend on that order, because each
		// box getter creates its label on demand through the label getter. The null constraint
		// passes no layout hint; each component carries its own coordinates, set by setLocation in
		// its getter.
		add(getSetubcd1ItemLabel(), null);
		add(getSetubcd2ItemLabel(), null);
		add(getSetubcd3ItemLabel(), null);
		add(getSetubcd4ItemLabel(), null);
		add(getSetubcd5ItemLabel(), null);
		add(getSetubcd6ItemLabel(), null);
		add(getSetubcd7ItemLabel(), null);
		add(getSetubcd8ItemLabel(), null);
		add(getSetubcd9ItemLabel(), null);
		add(getSetubcd10ItemLabel(), null);
		add(getSetubcd11ItemLabel(), null);
		add(getSetubcd12ItemLabel(), null);
		add(getSetubcd13ItemLabel(), null);
		add(getSetubcd14ItemLabel(), null);
		add(getSetubcd15ItemLabel(), null);
		add(getSetubcd16ItemLabel(), null);
		add(getSetubcd17ItemLabel(), null);
		add(getSetubcd18ItemLabel(), null);
		add(getSetubcd19ItemLabel(), null);
		add(getSetubcd20ItemLabel(), null);
		// The boxes follow in index order 1 to 20, matching the label order above; any getter
		// already called returns its cached box, so no duplicate instance is created.
		add(getSetubcd1CodeComboBox(), null);
		add(getSetubcd2CodeComboBox(), null);
		add(getSetubcd3CodeComboBox(), null);
		add(getSetubcd4CodeComboBox(), null);
		add(getSetubcd5CodeComboBox(), null);
		add(getSetubcd6CodeComboBox(), null);
		add(getSetubcd7CodeComboBox(), null);
		add(getSetubcd8CodeComboBox(), null);
		add(getSetubcd9CodeComboBox(), null);
		add(getSetubcd10CodeComboBox(), null);
		add(getSetubcd11CodeComboBox(), null);
		add(getSetubcd12CodeComboBox(), null);
		add(getSetubcd13CodeComboBox(), null);
		add(getSetubcd14CodeComboBox(), null);
		add(getSetubcd15CodeComboBox(), null);
		add(getSetubcd16CodeComboBox(), null);
		add(getSetubcd17CodeComboBox(), null);
		add(getSetubcd18CodeComboBox(), null);
		add(getSetubcd19CodeComboBox(), null);
		add(getSetubcd20CodeComboBox(), null);
	}

	/**
	 * 設備コード1ラベルを作成します。
	 * @return 設備コード1ラベル （1）
	 */
	protected CItemLabel getSetubcd1ItemLabel() {
		// Lazy creation: the label is built and configured only while the field is null, so its
		// location and message key are set once and every later call returns that same object.
		if (setubcd1ItemLabel == null) {
			setubcd1ItemLabel = new CItemLabel();
			// Labels lie on a grid. With column = (n-1)/5 and row = (n-1)%5, x = 6 + 209*column
			// and y = 6 + 27*row. For label 1 both column and row are zero, giving (6, 6).
			setubcd1ItemLabel.setLocation(new Point(6, 6));
			// The key's suffix matches the label's index. The box getter later copies whatever
			// text this label holds into box 1's name, so this key also determines that name.
			setubcd1ItemLabel.setMessage("cmstkstu.ilabel.setubcd_1");
		}
		return setubcd1ItemLabel;
	}

	/**
	 * 設備コード2ラベルを作成します。
	 * @return 設備コード2ラベル （2）
	 */
	protected CItemLabel getSetubcd2ItemLabel() {
		if (setubcd2ItemLabel == null) {
			setubcd2ItemLabel = new CItemLabel();
			// Column 0, row 1: y = 6 + 27 = 33. The 27-pixel pitch is the 21-pixel box height plus
			// a 6-pixel gap.
			setubcd2ItemLabel.setLocation(new Point(6, 33));
			setubcd2ItemLabel.setMessage("cmstkstu.ilabel.setubcd_2");
		}
		return setubcd2ItemLabel;
	}

	/**
	 * 設備コード3ラベルを作成します。
	 * @return 設備コード3ラベル （3）
	 */
	protected CItemLabel getSetubcd3ItemLabel() {
		if (setubcd3ItemLabel == null) {
			setubcd3ItemLabel = new CItemLabel();
			// Column 0, row 2: y = 6 + 2*27 = 60.
			setubcd3ItemLabel.setLocation(new Point(6, 60));
			setubcd3ItemLabel.setMessage("cmstkstu.ilabel.setubcd_3");
		}
		return setubcd3ItemLabel;
	}

	/**
	 * 設備コード4ラベルを作成します。
	 * @return 設備コード4ラベル （4）
	 */
	protected CItemLabel getSetubcd4ItemLabel() {
		if (setubcd4ItemLabel == null) {
			setubcd4ItemLabel = new CItemLabel();
			// Column 0, row 3: y = 6 + 3*27 = 87.
			setubcd4ItemLabel.setLocation(new Point(6, 87));
			setubcd4ItemLabel.setMessage("cmstkstu.ilabel.setubcd_4");
		}
		return setubcd4ItemLabel;
	}

	/**
	 * 設備コード5ラベルを作成します。
	 * @return 設備コード5ラベル （5）
	 */
	protected CItemLabel getSetubcd5ItemLabel() {
		if (setubcd5ItemLabel == null) {
			setubcd5ItemLabel = new CItemLabel();
			// Last row of the first column: y = 6 + 4*27 = 114. Index 6 starts a new column rather
			// than a sixth row.
			setubcd5ItemLabel.setLocation(new Point(6, 114));
			setubcd5ItemLabel.setMessage("cmstkstu.ilabel.setubcd_5");
		}
		return setubcd5ItemLabel;
	}

	/**
	 * 設備コード6ラベルを作成します。
	 * @return 設備コード6ラベル （6）
	 */
	protected CItemLabel getSetubcd6ItemLabel() {
		if (setubcd6ItemLabel == null) {
			setubcd6ItemLabel = new CItemLabel();
			// Index 6 wraps to column 1, so x = 6 + 209 = 215 and y returns to 6. The 209-pixel
			// column pitch is the 87-pixel label-to-box offset plus the 113-pixel box width plus a
			// 9-pixel gap.
			setubcd6ItemLabel.setLocation(new Point(215, 6));
			setubcd6ItemLabel.setMessage("cmstkstu.ilabel.setubcd_6");
		}
		return setubcd6ItemLabel;
	}

	/**
	 * 設備コード7ラベルを作成します。
	 * @return 設備コード7ラベル （7）
	 */
	protected CItemLabel getSetubcd7ItemLabel() {
		if (setubcd7ItemLabel == null) {
			setubcd7ItemLabel = new CItemLabel();
			// Column 1, row 1: (215, 33).
			setubcd7ItemLabel.setLocation(new Point(215, 33));
			setubcd7ItemLabel.setMessage("cmstkstu.ilabel.setubcd_7");
		}
		return setubcd7ItemLabel;
	}

	/**
	 * 設備コード8ラベルを作成します。
	 * @return 設備コード8ラベル （8）
	 */
	protected CItemLabel getSetubcd8ItemLabel() {
		if (setubcd8ItemLabel == null) {
			setubcd8ItemLabel = new CItemLabel();
			// Column 1, row 2: (215, 60).
			setubcd8ItemLabel.setLocation(new Point(215, 60));
			setubcd8ItemLabel.setMessage("cmstkstu.ilabel.setubcd_8");
		}
		return setubcd8ItemLabel;
	}

	/**
	 * 設備コード9ラベルを作成します。
	 * @return 設備コード9ラベル （9）
	 */
	protected CItemLabel getSetubcd9ItemLabel() {
		if (setubcd9ItemLabel == null) {
			setubcd9ItemLabel = new CItemLabel();
			// Column 1, row 3: (215, 87).
			setubcd9ItemLabel.setLocation(new Point(215, 87));
			setubcd9ItemLabel.setMessage("cmstkstu.ilabel.setubcd_9");
		}
		return setubcd9ItemLabel;
	}

	/**
	 * 設備コード10ラベルを作成します。
	 * @return 設備コード10ラベル （10）
	 */
	protected CItemLabel getSetubcd10ItemLabel() {
		if (setubcd10ItemLabel == null) {
			setubcd10ItemLabel = new CItemLabel();
			// Column 1, row 4: (215, 114), the bottom of the second column.
			setubcd10ItemLabel.setLocation(new Point(215, 114));
			setubcd10ItemLabel.setMessage("cmstkstu.ilabel.setubcd_10");
		}
		return setubcd10ItemLabel;
	}

	/**
	 * 設備コード11ラベルを作成します。
	 * @return 設備コード11ラベル （11）
	 */
	protected CItemLabel getSetubcd11ItemLabel() {
		if (setubcd11ItemLabel == null) {
			setubcd11ItemLabel = new CItemLabel();
			// Index 11 starts column 2: x = 6 + 2*209 = 424, y = 6.
			setubcd11ItemLabel.setLocation(new Point(424, 6));
			setubcd11ItemLabel.setMessage("cmstkstu.ilabel.setubcd_11");
		}
		return setubcd11ItemLabel;
	}

	/**
	 * 設備コード12ラベルを作成します。
	 * @return 設備コード12ラベル （12）
	 */
	protected CItemLabel getSetubcd12ItemLabel() {
		if (setubcd12ItemLabel == null) {
			setubcd12ItemLabel = new CItemLabel();
			// Column 2, row 1: (424, 33).
			setubcd12ItemLabel.setLocation(new Point(424, 33));
			setubcd12ItemLabel.setMessage("cmstkstu.ilabel.setubcd_12");
		}
		return setubcd12ItemLabel;
	}

	/**
	 * 設備コード13ラベルを作成します。
	 * @return 設備コード13ラベル （13）
	 */
	protected CItemLabel getSetubcd13ItemLabel() {
		if (setubcd13ItemLabel == null) {
			setubcd13ItemLabel = new CItemLabel();
			// Worked case n = 13: column (13-1)/5 = 2 gives x = 424, and row (13-1)%5 = 2 gives y
			// = 60.
			setubcd13ItemLabel.setLocation(new Point(424, 60));
			setubcd13ItemLabel.setMessage("cmstkstu.ilabel.setubcd_13");
		}
		return setubcd13ItemLabel;
	}

	/**
	 * 設備コード14ラベルを作成します。
	 * @return 設備コード14ラベル （14）
	 */
	protected CItemLabel getSetubcd14ItemLabel() {
		if (setubcd14ItemLabel == null) {
			setubcd14ItemLabel = new CItemLabel();
			// Column 2, row 3: (424, 87).
			setubcd14ItemLabel.setLocation(new Point(424, 87));
			setubcd14ItemLabel.setMessage("cmstkstu.ilabel.setubcd_14");
		}
		return setubcd14ItemLabel;
	}

	/**
	 * 設備コード15ラベルを作成します。
	 * @return 設備コード15ラベル （15）
	 */
	protected CItemLabel getSetubcd15ItemLabel() {
		if (setubcd15ItemLabel == null) {
			setubcd15ItemLabel = new CItemLabel();
			// Column 2, row 4: (424, 114). Moving any label off this grid means moving its box
			// too, since the box sits 87 pixels to its right on the same y.
			setubcd15ItemLabel.setLocation(new Point(424, 114));
			setubcd15ItemLabel.setMessage("cmstkstu.ilabel.setubcd_15");
		}
		return setubcd15ItemLabel;
	}

	/**
	 * 設備コード16ラベルを作成します。
	 * @return 設備コード16ラベル （16）
	 */
	protected CItemLabel getSetubcd16ItemLabel() {
		if (setubcd16ItemLabel == null) {
			setubcd16ItemLabel = new CItemLabel();
			// Index 16 starts the last column: x = 6 + 3*209 = 633.
			setubcd16ItemLabel.setLocation(new Point(633, 6));
			setubcd16ItemLabel.setMessage("cmstkstu.ilabel.setubcd_16");
		}
		return setubcd16ItemLabel;
	}

	/**
	 * 設備コード17ラベルを作成します。
	 * @return 設備コード17ラベル （17）
	 */
	protected CItemLabel getSetubcd17ItemLabel() {
		if (setubcd17ItemLabel == null) {
			setubcd17ItemLabel = new CItemLabel();
			// Column 3, row 1: (633, 33).
			setubcd17ItemLabel.setLocation(new Point(633, 33));
			setubcd17ItemLabel.setMessage("cmstkstu.ilabel.setubcd_17");
		}
		return setubcd17ItemLabel;
	}

	/**
	 * 設備コード18ラベルを作成します。
	 * @return 設備コード18ラベル （18）
	 */
	protected CItemLabel getSetubcd18ItemLabel() {
		if (setubcd18ItemLabel == null) {
			setubcd18ItemLabel = new CItemLabel();
			// Column 3, row 2: (633, 60).
			setubcd18ItemLabel.setLocation(new Point(633, 60));
			setubcd18ItemLabel.setMessage("cmstkstu.ilabel.setubcd_18");
		}
		return setubcd18ItemLabel;
	}

	/**
	 * 設備コード19ラベルを作成します。
	 * @return 設備コード19ラベル （19）
	 */
	protected CItemLabel getSetubcd19ItemLabel() {
		if (setubcd19ItemLabel == null) {
			setubcd19ItemLabel = new CItemLabel();
			// Column 3, row 3: (633, 87).
			setubcd19ItemLabel.setLocation(new Point(633, 87));
			setubcd19ItemLabel.setMessage("cmstkstu.ilabel.setubcd_19");
		}
		return setubcd19ItemLabel;
	}

	/**
	 * 設備コード20ラベルを作成します。
	 * @return 設備コード20ラベル （20）
	 */
	protected CItemLabel getSetubcd20ItemLabel() {
		if (setubcd20ItemLabel == null) {
			setubcd20ItemLabel = new CItemLabel();
			// Label 20 closes the grid at (633, 114). Its key suffix _20 must stay in step with
			// the box mapped to setubcd20, whose name comes from this label.
			setubcd20ItemLabel.setLocation(new Point(633, 114));
			setubcd20ItemLabel.setMessage("cmstkstu.ilabel.setubcd_20");
		}
		return setubcd20ItemLabel;
	}

	/**
	 * 設備コード1コードコンボボックスを作成します。
	 * @return 設備コード1コードコンボボックス （1）
	 */
	protected CodeComboBox getSetubcd1CodeComboBox() {
		// As with the labels, configuration happens once inside the null check; later calls skip
		// it and return the already configured box.
		if (setubcd1CodeComboBox == null) {
			setubcd1CodeComboBox = new CodeComboBox();
			// Each box sits 87 pixels right of its label on the same y, so label 1 at (6, 6) puts
			// box 1 at (93, 6).
			setubcd1CodeComboBox.setLocation(new Point(93, 6));
			// All twenty boxes are 113 by 21. Box 1's right edge is 93 + 113 = 206, which ends 9
			// pixels before the next column's labels at x = 215.
			setubcd1CodeComboBox.setSize(new Dimension(113, 21));
			// Every box uses this same category, so one code can be chosen in several slots;
			// nothing in this panel rejects such repeats.
			setubcd1CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			// A leading empty item, together with input not being required on the next lines, lets
			// this slot be left unselected.
			setubcd1CodeComboBox.setDisplayFirstEmptyItem(true);
			// The property string is paired by index with the field, so box 1 maps to setubcd1.
			// The compiler does not check these strings, so a copied getter needs its suffix
			// changed as well.
			setubcd1CodeComboBox.setMappingPropertyName("setubcd1");
			setubcd1CodeComboBox.setInputRequired(false);
			// Calling getSetubcd1ItemLabel here creates label 1 if needed, so this getter still
			// yields a named box even when it is called before initialize.
			setubcd1CodeComboBox.setName(getSetubcd1ItemLabel().getText());
		}
		return setubcd1CodeComboBox;
	}

	/**
	 * 設備コード2コードコンボボックスを作成します。
	 * @return 設備コード2コードコンボボックス （2）
	 */
	protected CodeComboBox getSetubcd2CodeComboBox() {
		if (setubcd2CodeComboBox == null) {
			setubcd2CodeComboBox = new CodeComboBox();
			// Box 2 at (93, 33): label 2's x of 6 plus 87, with its y unchanged.
			setubcd2CodeComboBox.setLocation(new Point(93, 33));
			setubcd2CodeComboBox.setSize(new Dimension(113, 21));
			setubcd2CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd2CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd2; the number must match this getter's index.
			setubcd2CodeComboBox.setMappingPropertyName("setubcd2");
			setubcd2CodeComboBox.setInputRequired(false);
			// Box n is named from label n; this call is the only link between each box and its
			// caption in this class.
			setubcd2CodeComboBox.setName(getSetubcd2ItemLabel().getText());
		}
		return setubcd2CodeComboBox;
	}

	/**
	 * 設備コード3コードコンボボックスを作成します。
	 * @return 設備コード3コードコンボボックス （3）
	 */
	protected CodeComboBox getSetubcd3CodeComboBox() {
		if (setubcd3CodeComboBox == null) {
			setubcd3CodeComboBox = new CodeComboBox();
			// Box 3 at (93, 60).
			setubcd3CodeComboBox.setLocation(new Point(93, 60));
			setubcd3CodeComboBox.setSize(new Dimension(113, 21));
			setubcd3CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd3CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd3.
			setubcd3CodeComboBox.setMappingPropertyName("setubcd3");
			setubcd3CodeComboBox.setInputRequired(false);
			setubcd3CodeComboBox.setName(getSetubcd3ItemLabel().getText());
		}
		return setubcd3CodeComboBox;
	}

	/**
	 * 設備コード4コードコンボボックスを作成します。
	 * @return 設備コード4コードコンボボックス （4）
	 */
	protected CodeComboBox getSetubcd4CodeComboBox() {
		if (setubcd4CodeComboBox == null) {
			setubcd4CodeComboBox = new CodeComboBox();
			// Box 4 at (93, 87).
			setubcd4CodeComboBox.setLocation(new Point(93, 87));
			setubcd4CodeComboBox.setSize(new Dimension(113, 21));
			setubcd4CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd4CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd4.
			setubcd4CodeComboBox.setMappingPropertyName("setubcd4");
			setubcd4CodeComboBox.setInputRequired(false);
			setubcd4CodeComboBox.setName(getSetubcd4ItemLabel().getText());
		}
		return setubcd4CodeComboBox;
	}

	/**
	 * 設備コード5コードコンボボックスを作成します。
	 * @return 設備コード5コードコンボボックス （5）
	 */
	protected CodeComboBox getSetubcd5CodeComboBox() {
		if (setubcd5CodeComboBox == null) {
			setubcd5CodeComboBox = new CodeComboBox();
			// Box 5 at (93, 114), the last box in the first column.
			setubcd5CodeComboBox.setLocation(new Point(93, 114));
			setubcd5CodeComboBox.setSize(new Dimension(113, 21));
			setubcd5CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd5CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd5.
			setubcd5CodeComboBox.setMappingPropertyName("setubcd5");
			setubcd5CodeComboBox.setInputRequired(false);
			setubcd5CodeComboBox.setName(getSetubcd5ItemLabel().getText());
		}
		return setubcd5CodeComboBox;
	}

	/**
	 * 設備コード6コードコンボボックスを作成します。
	 * @return 設備コード6コードコンボボックス （6）
	 */
	protected CodeComboBox getSetubcd6CodeComboBox() {
		if (setubcd6CodeComboBox == null) {
			setubcd6CodeComboBox = new CodeComboBox();
			// First box of column 1: 215 + 87 = 302.
			setubcd6CodeComboBox.setLocation(new Point(302, 6));
			setubcd6CodeComboBox.setSize(new Dimension(113, 21));
			setubcd6CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd6CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd6, the first property of the second column.
			setubcd6CodeComboBox.setMappingPropertyName("setubcd6");
			setubcd6CodeComboBox.setInputRequired(false);
			setubcd6CodeComboBox.setName(getSetubcd6ItemLabel().getText());
		}
		return setubcd6CodeComboBox;
	}

	/**
	 * 設備コード7コードコンボボックスを作成します。
	 * @return 設備コード7コードコンボボックス （7）
	 */
	protected CodeComboBox getSetubcd7CodeComboBox() {
		if (setubcd7CodeComboBox == null) {
			setubcd7CodeComboBox = new CodeComboBox();
			// Box 7 at (302, 33).
			setubcd7CodeComboBox.setLocation(new Point(302, 33));
			setubcd7CodeComboBox.setSize(new Dimension(113, 21));
			setubcd7CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd7CodeComboBox.setDisplayFirstEmptyItem(true);
			setubcd7CodeComboBox.setMappingPropertyName("setubcd7");
			setubcd7CodeComboBox.setInputRequired(false);
			// Named from label 7's text.
			setubcd7CodeComboBox.setName(getSetubcd7ItemLabel().getText());
		}
		return setubcd7CodeComboBox;
	}

	/**
	 * 設備コード8コードコンボボックスを作成します。
	 * @return 設備コード8コードコンボボックス （8）
	 */
	protected CodeComboBox getSetubcd8CodeComboBox() {
		if (setubcd8CodeComboBox == null) {
			setubcd8CodeComboBox = new CodeComboBox();
			// Box 8 at (302, 60).
			setubcd8CodeComboBox.setLocation(new Point(302, 60));
			setubcd8CodeComboBox.setSize(new Dimension(113, 21));
			setubcd8CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd8CodeComboBox.setDisplayFirstEmptyItem(true);
			setubcd8CodeComboBox.setMappingPropertyName("setubcd8");
			setubcd8CodeComboBox.setInputRequired(false);
			// Named from label 8's text.
			setubcd8CodeComboBox.setName(getSetubcd8ItemLabel().getText());
		}
		return setubcd8CodeComboBox;
	}

	/**
	 * 設備コード9コードコンボボックスを作成します。
	 * @return 設備コード9コードコンボボックス （9）
	 */
	protected CodeComboBox getSetubcd9CodeComboBox() {
		if (setubcd9CodeComboBox == null) {
			setubcd9CodeComboBox = new CodeComboBox();
			// Box 9 at (302, 87).
			setubcd9CodeComboBox.setLocation(new Point(302, 87));
			setubcd9CodeComboBox.setSize(new Dimension(113, 21));
			setubcd9CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd9CodeComboBox.setDisplayFirstEmptyItem(true);
			setubcd9CodeComboBox.setMappingPropertyName("setubcd9");
			setubcd9CodeComboBox.setInputRequired(false);
			// Named from label 9's text.
			setubcd9CodeComboBox.setName(getSetubcd9ItemLabel().getText());
		}
		return setubcd9CodeComboBox;
	}

	/**
	 * 設備コード10コードコンボボックスを作成します。
	 * @return 設備コード10コードコンボボックス （10）
	 */
	protected CodeComboBox getSetubcd10CodeComboBox() {
		if (setubcd10CodeComboBox == null) {
			setubcd10CodeComboBox = new CodeComboBox();
			// Box 10 at (302, 114). Its right edge of 415 leaves 9 pixels before column 2's labels
			// at 424.
			setubcd10CodeComboBox.setLocation(new Point(302, 114));
			setubcd10CodeComboBox.setSize(new Dimension(113, 21));
			setubcd10CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd10CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd10; two-digit suffixes follow the same pattern with no padding.
			setubcd10CodeComboBox.setMappingPropertyName("setubcd10");
			setubcd10CodeComboBox.setInputRequired(false);
			setubcd10CodeComboBox.setName(getSetubcd10ItemLabel().getText());
		}
		return setubcd10CodeComboBox;
	}

	/**
	 * 設備コード11コードコンボボックスを作成します。
	 * @return 設備コード11コードコンボボックス （11）
	 */
	protected CodeComboBox getSetubcd11CodeComboBox() {
		if (setubcd11CodeComboBox == null) {
			setubcd11CodeComboBox = new CodeComboBox();
			// First box of column 2: 424 + 87 = 511.
			setubcd11CodeComboBox.setLocation(new Point(511, 6));
			setubcd11CodeComboBox.setSize(new Dimension(113, 21));
			setubcd11CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd11CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd11.
			setubcd11CodeComboBox.setMappingPropertyName("setubcd11");
			setubcd11CodeComboBox.setInputRequired(false);
			setubcd11CodeComboBox.setName(getSetubcd11ItemLabel().getText());
		}
		return setubcd11CodeComboBox;
	}

	/**
	 * 設備コード12コードコンボボックスを作成します。
	 * @return 設備コード12コードコンボボックス （12）
	 */
	protected CodeComboBox getSetubcd12CodeComboBox() {
		if (setubcd12CodeComboBox == null) {
			setubcd12CodeComboBox = new CodeComboBox();
			// Box 12 at (511, 33).
			setubcd12CodeComboBox.setLocation(new Point(511, 33));
			setubcd12CodeComboBox.setSize(new Dimension(113, 21));
			setubcd12CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd12CodeComboBox.setDisplayFirstEmptyItem(true);
			setubcd12CodeComboBox.setMappingPropertyName("setubcd12");
			setubcd12CodeComboBox.setInputRequired(false);
			// Named from label 12's text.
			setubcd12CodeComboBox.setName(getSetubcd12ItemLabel().getText());
		}
		return setubcd12CodeComboBox;
	}

	/**
	 * 設備コード13コードコンボボックスを作成します。
	 * @return 設備コード13コードコンボボックス （13）
	 */
	protected CodeComboBox getSetubcd13CodeComboBox() {
		if (setubcd13CodeComboBox == null) {
			setubcd13CodeComboBox = new CodeComboBox();
			// Continuing the n = 13 example, label 13 at (424, 60) places box 13 at (511, 60).
			setubcd13CodeComboBox.setLocation(new Point(511, 60));
			setubcd13CodeComboBox.setSize(new Dimension(113, 21));
			setubcd13CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd13CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd13.
			setubcd13CodeComboBox.setMappingPropertyName("setubcd13");
			setubcd13CodeComboBox.setInputRequired(false);
			setubcd13CodeComboBox.setName(getSetubcd13ItemLabel().getText());
		}
		return setubcd13CodeComboBox;
	}

	/**
	 * 設備コード14コードコンボボックスを作成します。
	 * @return 設備コード14コードコンボボックス （14）
	 */
	protected CodeComboBox getSetubcd14CodeComboBox() {
		if (setubcd14CodeComboBox == null) {
			setubcd14CodeComboBox = new CodeComboBox();
			// Box 14 at (511, 87).
			setubcd14CodeComboBox.setLocation(new Point(511, 87));
			setubcd14CodeComboBox.setSize(new Dimension(113, 21));
			setubcd14CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd14CodeComboBox.setDisplayFirstEmptyItem(true);
			setubcd14CodeComboBox.setMappingPropertyName("setubcd14");
			setubcd14CodeComboBox.setInputRequired(false);
			// Named from label 14's text.
			setubcd14CodeComboBox.setName(getSetubcd14ItemLabel().getText());
		}
		return setubcd14CodeComboBox;
	}

	/**
	 * 設備コード15コードコンボボックスを作成します。
	 * @return 設備コード15コードコンボボックス （15）
	 */
	protected CodeComboBox getSetubcd15CodeComboBox() {
		if (setubcd15CodeComboBox == null) {
			setubcd15CodeComboBox = new CodeComboBox();
			// Box 15 at (511, 114), bottom of the third column.
			setubcd15CodeComboBox.setLocation(new Point(511, 114));
			setubcd15CodeComboBox.setSize(new Dimension(113, 21));
			setubcd15CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd15CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd15.
			setubcd15CodeComboBox.setMappingPropertyName("setubcd15");
			setubcd15CodeComboBox.setInputRequired(false);
			setubcd15CodeComboBox.setName(getSetubcd15ItemLabel().getText());
		}
		return setubcd15CodeComboBox;
	}

	/**
	 * 設備コード16コードコンボボックスを作成します。
	 * @return 設備コード16コードコンボボックス （16）
	 */
	protected CodeComboBox getSetubcd16CodeComboBox() {
		if (setubcd16CodeComboBox == null) {
			setubcd16CodeComboBox = new CodeComboBox();
			// First box of the last column: 633 + 87 = 720.
			setubcd16CodeComboBox.setLocation(new Point(720, 6));
			setubcd16CodeComboBox.setSize(new Dimension(113, 21));
			setubcd16CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd16CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd16.
			setubcd16CodeComboBox.setMappingPropertyName("setubcd16");
			setubcd16CodeComboBox.setInputRequired(false);
			setubcd16CodeComboBox.setName(getSetubcd16ItemLabel().getText());
		}
		return setubcd16CodeComboBox;
	}

	/**
	 * 設備コード17コードコンボボックスを作成します。
	 * @return 設備コード17コードコンボボックス （17）
	 */
	protected CodeComboBox getSetubcd17CodeComboBox() {
		if (setubcd17CodeComboBox == null) {
			setubcd17CodeComboBox = new CodeComboBox();
			// Box 17 at (720, 33).
			setubcd17CodeComboBox.setLocation(new Point(720, 33));
			setubcd17CodeComboBox.setSize(new Dimension(113, 21));
			setubcd17CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd17CodeComboBox.setDisplayFirstEmptyItem(true);
			setubcd17CodeComboBox.setMappingPropertyName("setubcd17");
			setubcd17CodeComboBox.setInputRequired(false);
			// Named from label 17's text.
			setubcd17CodeComboBox.setName(getSetubcd17ItemLabel().getText());
		}
		return setubcd17CodeComboBox;
	}

	/**
	 * 設備コード18コードコンボボックスを作成します。
	 * @return 設備コード18コードコンボボックス （18）
	 */
	protected CodeComboBox getSetubcd18CodeComboBox() {
		if (setubcd18CodeComboBox == null) {
			setubcd18CodeComboBox = new CodeComboBox();
			// Box 18 at (720, 60).
			setubcd18CodeComboBox.setLocation(new Point(720, 60));
			setubcd18CodeComboBox.setSize(new Dimension(113, 21));
			setubcd18CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd18CodeComboBox.setDisplayFirstEmptyItem(true);
			setubcd18CodeComboBox.setMappingPropertyName("setubcd18");
			setubcd18CodeComboBox.setInputRequired(false);
			// Named from label 18's text.
			setubcd18CodeComboBox.setName(getSetubcd18ItemLabel().getText());
		}
		return setubcd18CodeComboBox;
	}

	/**
	 * 設備コード19コードコンボボックスを作成します。
	 * @return 設備コード19コードコンボボックス （19）
	 */
	protected CodeComboBox getSetubcd19CodeComboBox() {
		if (setubcd19CodeComboBox == null) {
			setubcd19CodeComboBox = new CodeComboBox();
			// Box 19 at (720, 87).
			setubcd19CodeComboBox.setLocation(new Point(720, 87));
			setubcd19CodeComboBox.setSize(new Dimension(113, 21));
			setubcd19CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd19CodeComboBox.setDisplayFirstEmptyItem(true);
			setubcd19CodeComboBox.setMappingPropertyName("setubcd19");
			setubcd19CodeComboBox.setInputRequired(false);
			// Named from label 19's text.
			setubcd19CodeComboBox.setName(getSetubcd19ItemLabel().getText());
		}
		return setubcd19CodeComboBox;
	}

	/**
	 * 設備コード20コードコンボボックスを作成します。
	 * @return 設備コード20コードコンボボックス （20）
	 */
	protected CodeComboBox getSetubcd20CodeComboBox() {
		if (setubcd20CodeComboBox == null) {
			setubcd20CodeComboBox = new CodeComboBox();
			// Box 20 at (720, 114) is the bottom-right corner of the grid. Its right edge is 720 +
			// 113 = 833 and its bottom is 114 + 21 = 135, which is the area the panel needs to
			// show every selector.
			setubcd20CodeComboBox.setLocation(new Point(720, 114));
			setubcd20CodeComboBox.setSize(new Dimension(113, 21));
			setubcd20CodeComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubcd20CodeComboBox.setDisplayFirstEmptyItem(true);
			// Binds to setubcd20, the highest index.
			setubcd20CodeComboBox.setMappingPropertyName("setubcd20");
			setubcd20CodeComboBox.setInputRequired(false);
			// Final pairing: box 20 takes its name from label 20's text, creating that label if
			// initialize has not yet done so.
			setubcd20CodeComboBox.setName(getSetubcd20ItemLabel().getText());
		}
		return setubcd20CodeComboBox;
	}

}
