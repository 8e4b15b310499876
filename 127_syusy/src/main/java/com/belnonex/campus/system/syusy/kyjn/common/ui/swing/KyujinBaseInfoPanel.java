/*
 * Swing entry panel that shows a generic bean of type T in four absolutely positioned sub-panels
 * and ties each input to a bean property through its mapping name. It also keeps a separate list
 * of SKyuki location rows, which is edited through a KinmutiDialog. Every widget is built lazily
 * by its getter and cached in a field, so initialize only calls the four panel getters and they
 * pull in all their children. mappingFromResponse must run before the edit button,
 * mappingToRequest or isChanged is used: it fills the widgets, sets the year and sequence number
 * that key new SKyuki rows, loads and sorts kyukis, and records kyukis as the baseline for change
 * detection. verify combines the component checks with a date-range check and a URL check, and
 * changeDisplayReference makes the panel read-only.
 */
package com.belnonex.campus.system.syusy.kyjn.common.ui.swing;

import com.belnonex.campus.domain.SKyuki;
import com.belnonex.campus.domain.SKyukiPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KinmutiDialog;
import com.belnonex.campus.system.syusy.common.util.DateFromToValidator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 求人基本情報パネル
 *
 */
public class KyujinBaseInfoPanel<T> extends AbstractEntryPanel<T> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -4441587582066522654L;
    /**
     * jPanel
     */
    private CPanel kyjnKyjuBaseinfoPanel1;

    /**
     * jPanel
     */
    private CPanel kyjnKyjuBaseinfoPanel2;

    /**
     * jPanel
     */
    private CPanel kyjnKyjuBaseinfoPanel3;

    /**
     * jPanel
     */
    private CPanel kyjnKinmuYoteichiPanel;

    /**
     * fileNoTextField
     */
    private CTextField fileNoTextField;

    /**
     * kokaiflgCheckBox
     */
    private CCheckBox kokaiflgCheckBox;

    /**
     * moutlflgCheckBox
     */
    private CCheckBox moutlflgCheckBox;

    /**
     * moufxflgCheckBox
     */
    private CCheckBox moufxflgCheckBox;

    /**
     * mouyuflgCheckBox
     */
    private CCheckBox mouyuflgCheckBox;

    /**
     * mhex1flgCheckBox
     */
    private CCheckBox mhex1flgCheckBox;

    /**
     * mhex2flgCheckBox
     */
    private CCheckBox mhex2flgCheckBox;

    /**
     * mhex3flgCheckBox
     */
    private CCheckBox mhex3flgCheckBox;

    /**
     * homepageTextField
     */
    private CTextField homepageTextField;

    /**
     * ukekyudyDateTextFieldPanel
     */
    private DateTextFieldPanel ukekyudyDateTextFieldPanel;

    /**
     * obokknFDateTextFieldPanel
     */
    private DateTextFieldPanel obokknFDateTextFieldPanel;

    /**
     * obokknTDateTextFieldPanel
     */
    private DateTextFieldPanel obokknTDateTextFieldPanel;

    /**
     * zuijiflgCheckBox
     */
    private CCheckBox zuijiflgCheckBox;

    /**
     * kyjhyflgCheckBox
     */
    private CCheckBox kyjhyflgCheckBox;

    /**
     * smnjhflgCheckBox
     */
    private CCheckBox smnjhflgCheckBox;

    /**
     * mouhpflgCheckBox
     */
    private CCheckBox mouhpflgCheckBox;

    /**
     * moutaflgCheckBox
     */
    private CCheckBox moutaflgCheckBox;

    /**
     * taMouhoTextField
     */
    private CTextField taMouhoTextField;

    /**
     * syuryflgCheckBox
     */
    private CCheckBox syuryflgCheckBox;

    /**
     * fileNoItemLabel
     */
    private CItemLabel fileNoItemLabel;

    /**
     * ukekyudyItemLabel
     */
    private CItemLabel ukekyudyItemLabel;

    /**
     * obokknFItemLabel
     */
    private CItemLabel obokknFItemLabel;

    /**
     * zuijiflgItemLabel
     */
    private CItemLabel zuijiflgItemLabel;

    /**
     * obokknTItemLabel
     */
    private CItemLabel obokknTItemLabel;

    /**
     * filekbnItemLabel
     */
    private CItemLabel filekbnItemLabel;

    /**
     * filename1ItemLabel
     */
    private CItemLabel filename1ItemLabel;

    /**
     * filename2ItemLabel
     */
    private CItemLabel filename2ItemLabel;

    /**
     * kokifgItemLabel
     */
    private CItemLabel kokifgItemLabel;

    /**
     * mouflgItemLabel
     */
    private CItemLabel mouflgItemLabel;

    /**
     * syuryflgItemLabel
     */
    private CItemLabel syuryflgItemLabel;

    /**
     * kinmuchiItemLabel
     */
    private CItemLabel kinmuchiItemLabel;

    /**
     * kinmuchiLabel
     */
    private CLabel kinmuchiLabel;

    /**
     * editButton
     */
    private CButton editButton;

    /**
     * 求人票所在地一覧
     */
    private List<SKyuki> kyukis;

    /**
     * 求人年
     */
    private Integer kyujinen;

    /**
     * 受付番号
     */
    private Integer kyuseqno;

    /**
     * ブランク求人・就業実績インスタンス生成用
     */
    private Class<T> clazz;

    /**
     * 添付ファイル1パネル
     */
    private AttachedFilePanel attachedFilePanel1;

    /**
     * 添付ファイル2パネル
     */
    private AttachedFilePanel attachedFilePanel2;

    /**
     * 再登録理由ラベル
     */
    private CItemLabel mchngflgItemLabel;

    /**
     * 再登録理由チェックボックス
     */
    private CCheckBox mchngflgCheckBox;

    /** 求人票所在地テーブル変更チェッカ */
    private BeanListStateChangedChecker<SKyuki> kyukiListStateChangedChecker;

	/**
	 * This is the default constructor
	 */
	public KyujinBaseInfoPanel() {
		// The base class is set up first, then initialize builds and adds all four sub-panels.
		// clazz stays null with this constructor, so createNewBean returns null: the
		// NullPointerException from clazz.newInstance is caught there.
		super();
		initialize();
	}

	/**
	 * ブランクのインスタンス生成する際に使用します。
	 * @param clazz ブランク求人・就業実績の実例クラス
	 */
	public KyujinBaseInfoPanel(Class<T> clazz) {
		super();
		initialize();
		// clazz is assigned after initialize, so building the widgets cannot depend on it. Within
		// this class only createNewBean reads it, to instantiate T through its no-argument
		// constructor.
		this.clazz = clazz;
	}
	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// The fixed 925x240 size matches the absolute layout. The three 298-wide panels at x 9,
		// 313 and 617 end at x 915 and y 159, and the location panel below spans x 9 to 916 and y
		// 164 to 210.
		this.setPreferredSize(new Dimension(925, 240));
		this.setSize(new Dimension(925, 240));
		// Adding through the getters creates each sub-panel, and through them every child widget,
		// on the first call. Later getter calls return the same instances.
		this.add(getKyjnKyjuBaseinfoPanel1(), null);
		this.add(getKyjnKyjuBaseinfoPanel2(), null);
		this.add(getKyjnKyjuBaseinfoPanel3(), null);
		this.add(getKyjnKinmuYoteichiPanel(), null);

	}

	/**
	 * This method initializes kyjnKyjuBaseinfoPanel1
	 *
	 * @return CPanel
	 */
	protected CPanel getKyjnKyjuBaseinfoPanel1() {
		// This is the lazy-creation pattern shared by every getter here: the widget is built and
		// configured only while its field is null, so the configuration runs once per panel
		// instance.
		if (kyjnKyjuBaseinfoPanel1 == null) {
			kyjnKyjuBaseinfoPanel1 = new CPanel();
			kyjnKyjuBaseinfoPanel1.setLocation(new Point(9, 6));
			kyjnKyjuBaseinfoPanel1.setSize(new Dimension(298, 153));
			kyjnKyjuBaseinfoPanel1.setTitleLetterMessage("titlemsg.baseinfo1");
			// Labels at x 9 and inputs at x 126 share the rows y 18, 45, 72, 99 and 126, spaced 27
			// pixels apart. The input getters read their labels' text, and the lazy getters make
			// the order of these add calls irrelevant to that.
			kyjnKyjuBaseinfoPanel1.add(getFileNoItemLabel(), null);
			kyjnKyjuBaseinfoPanel1.add(getUkekyudyItemLabel(), null);
			kyjnKyjuBaseinfoPanel1.add(getObokknFItemLabel(), null);
			kyjnKyjuBaseinfoPanel1.add(getObokknTItemLabel(), null);
			kyjnKyjuBaseinfoPanel1.add(getZuijiflgItemLabel(), null);
			kyjnKyjuBaseinfoPanel1.add(getFileNoTextField(), null);
			kyjnKyjuBaseinfoPanel1.add(getUkekyudyDateTextFieldPanel(), null);
			kyjnKyjuBaseinfoPanel1.add(getObokknFDateTextFieldPanel(), null);
			kyjnKyjuBaseinfoPanel1.add(getObokknTDateTextFieldPanel(), null);
			kyjnKyjuBaseinfoPanel1.add(getZuijiflgCheckBox(), null);
		}
		return kyjnKyjuBaseinfoPanel1;
	}

	/**
	 * This method initializes kyjnKyjuBaseinfoPanel2
	 *
	 * @return CPanel
	 */
	protected CPanel getKyjnKyjuBaseinfoPanel2() {
		if (kyjnKyjuBaseinfoPanel2 == null) {
			kyjnKyjuBaseinfoPanel2 = new CPanel();
			kyjnKyjuBaseinfoPanel2.setLocation(new Point(313, 6));
			kyjnKyjuBaseinfoPanel2.setSize(new Dimension(298, 153));
			kyjnKyjuBaseinfoPanel2.setTitleLetterMessage("titlemsg.baseinfo2");
			// Rows pair up by y: filekbn with the kyjhy and smnjh checkboxes at 18, filename1 and
			// filename2 with the two attached-file panels at 45 and 72, kokifg with kokaiflg at
			// 99, and mchngflg with its checkbox at 126.
			kyjnKyjuBaseinfoPanel2.add(getFilekbnItemLabel(), null);
			kyjnKyjuBaseinfoPanel2.add(getFilename1ItemLabel(), null);
			kyjnKyjuBaseinfoPanel2.add(getFilename2ItemLabel(), null);
			kyjnKyjuBaseinfoPanel2.add(getKokifgItemLabel(), null);
			kyjnKyjuBaseinfoPanel2.add(getMchngflgItemLabel(), null);
			kyjnKyjuBaseinfoPanel2.add(getKyjhyflgCheckBox(), null);
			kyjnKyjuBaseinfoPanel2.add(getSmnjhflgCheckBox(), null);
			kyjnKyjuBaseinfoPanel2.add(getAttachedFilePanel1(), null);
			kyjnKyjuBaseinfoPanel2.add(getAttachedFilePanel2(), null);
			kyjnKyjuBaseinfoPanel2.add(getKokaiflgCheckBox(), null);
			kyjnKyjuBaseinfoPanel2.add(getMchngflgCheckBox(), null);
		}
		return kyjnKyjuBaseinfoPanel2;
	}

	/**
	 * This method initializes kyjnKyjuBaseinfoPanel3
	 *
	 * @return CPanel
	 */
	protected CPanel getKyjnKyjuBaseinfoPanel3() {
		if (kyjnKyjuBaseinfoPanel3 == null) {
			kyjnKyjuBaseinfoPanel3 = new CPanel();
			kyjnKyjuBaseinfoPanel3.setLocation(new Point(617, 6));
			kyjnKyjuBaseinfoPanel3.setSize(new Dimension(298, 153));
			kyjnKyjuBaseinfoPanel3.setTitleLetterMessage("titlemsg.baseinfo3");
			// In this panel the mouflg label heads two rows of three checkboxes (y 18 and 45). The
			// homepage and other-site rows follow at y 72 and 99, each a checkbox that gates a
			// text field, and syuryflg sits at y 126.
			kyjnKyjuBaseinfoPanel3.add(getMouflgItemLabel(), null);
			kyjnKyjuBaseinfoPanel3.add(getSyuryflgItemLabel(), null);
			kyjnKyjuBaseinfoPanel3.add(getMoutlflgCheckBox(), null);
			kyjnKyjuBaseinfoPanel3.add(getMoufxflgCheckBox(), null);
			kyjnKyjuBaseinfoPanel3.add(getMouyuflgCheckBox(), null);
			kyjnKyjuBaseinfoPanel3.add(getMhex1flgCheckBox(), null);
			kyjnKyjuBaseinfoPanel3.add(getMhex2flgCheckBox(), null);
			kyjnKyjuBaseinfoPanel3.add(getMhex3flgCheckBox(), null);
			kyjnKyjuBaseinfoPanel3.add(getMouhpflgCheckBox(), null);
			kyjnKyjuBaseinfoPanel3.add(getHomepageTextField(), null);
			kyjnKyjuBaseinfoPanel3.add(getMoutaflgCheckBox(), null);
			kyjnKyjuBaseinfoPanel3.add(getTaMouhoTextField(), null);
			kyjnKyjuBaseinfoPanel3.add(getSyuryflgCheckBox(), null);
			// テキストが空のチェックボックスを非表示にする
			setCheckBoxsVisible(
					getMoutlflgCheckBox(), getMoufxflgCheckBox(), getMouyuflgCheckBox()
					, getMhex1flgCheckBox(), getMhex2flgCheckBox(), getMhex3flgCheckBox()
					);
		}
		return kyjnKyjuBaseinfoPanel3;
	}

	/**
	 * This method initializes kyjnKinmuYoteichiPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getKyjnKinmuYoteichiPanel() {
		if (kyjnKinmuYoteichiPanel == null) {
			kyjnKinmuYoteichiPanel = new CPanel();
			// The panel sits below the three top panels and is 907 pixels wide, so the 73-wide
			// edit button at x 825 ends at 898, inside its right edge.
			kyjnKinmuYoteichiPanel.setLocation(new Point(9, 164));
			kyjnKinmuYoteichiPanel.setSize(new Dimension(907, 46));
			kyjnKinmuYoteichiPanel.setTitleLetterMessage("titlemsg.kinmuyoteichi");
			kyjnKinmuYoteichiPanel.add(getKinmuchiItemLabel(), null);
			kyjnKinmuYoteichiPanel.add(getKinmuchiLabel(), null);
			kyjnKinmuYoteichiPanel.add(getEditButton(), null);
		}
		return kyjnKinmuYoteichiPanel;
	}

	/**
	 * This method initializes fileNoItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getFileNoItemLabel() {
		if (fileNoItemLabel == null) {
			fileNoItemLabel = new CItemLabel();
			// Every item label in a left column is 111x21 at x 9. Only the y value changes, so
			// that the label lines up with its input.
			fileNoItemLabel.setSize(new Dimension(111, 21));
			fileNoItemLabel.setLocation(new Point(9, 18));
			fileNoItemLabel.setMessage("label.fileNo");
		}
		return fileNoItemLabel;
	}

	/**
	 * This method initializes ukekyudyItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getUkekyudyItemLabel() {
		if (ukekyudyItemLabel == null) {
			ukekyudyItemLabel = new CItemLabel();
			ukekyudyItemLabel.setSize(new Dimension(111, 21));
			ukekyudyItemLabel.setLocation(new Point(9, 45));
			ukekyudyItemLabel.setMessage("label.ukekyudy");
		}
		return ukekyudyItemLabel;
	}

	/**
	 * This method initializes obokknFItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getObokknFItemLabel() {
		if (obokknFItemLabel == null) {
			obokknFItemLabel = new CItemLabel();
			obokknFItemLabel.setSize(new Dimension(111, 21));
			obokknFItemLabel.setLocation(new Point(9, 72));
			obokknFItemLabel.setMessage("label.obokknF");
		}
		return obokknFItemLabel;
	}

	/**
	 * This method initializes obokknTItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getObokknTItemLabel() {
		if (obokknTItemLabel == null) {
			obokknTItemLabel = new CItemLabel();
			obokknTItemLabel.setSize(new Dimension(111, 21));
			obokknTItemLabel.setLocation(new Point(9, 99));
			obokknTItemLabel.setMessage("label.obokknT");
		}
		return obokknTItemLabel;
	}

	/**
	 * This method initializes zuijiflgItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getZuijiflgItemLabel() {
		if (zuijiflgItemLabel == null) {
			zuijiflgItemLabel = new CItemLabel();
			zuijiflgItemLabel.setSize(new Dimension(111, 21));
			zuijiflgItemLabel.setLocation(new Point(9, 126));
			zuijiflgItemLabel.setMessage("label.zuijiflg");
		}
		return zuijiflgItemLabel;
	}

	/**
	 * This method initializes fileNoTextField
	 *
	 * @return CTextField
	 */
	protected CTextField getFileNoTextField() {
		if (fileNoTextField == null) {
			fileNoTextField = new CTextField();
			// Input is capped at 15 characters and restricted to ASCII, both by the character
			// check and by the input mode.
			fileNoTextField.setBounds(new Rectangle(126, 18, 136, 21));
			fileNoTextField.setLimitLength(15);
			fileNoTextField.setCheckAsciiChars(true);
			fileNoTextField.setAsciiInputMode(true);
			// The field is named after its label's current text. The label getter runs first, so
			// the label already carries its message when the text is read.
			fileNoTextField.setName(getFileNoItemLabel().getText());
			// fileNo is the mapping name that ties this field to the bean's fileNo property.
			fileNoTextField.setMappingPropertyName("fileNo");
		}
		return fileNoTextField;
	}

	/**
	 * This method initializes kokaiflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getKokaiflgCheckBox() {
		if (kokaiflgCheckBox == null) {
			kokaiflgCheckBox = new CCheckBox();
			kokaiflgCheckBox.setBounds(new Rectangle(126, 99, 81, 22));
			kokaiflgCheckBox.setMessage("label.kokaiflglagel");
			// As the two lines below set, a checked box writes TAISYOU_YES's value and an
			// unchecked box writes null, so the bean never holds an explicit off value for this
			// flag. All fourteen flag checkboxes in this class use this same pair.
			kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
			// 対象チェックON場合
			kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			kokaiflgCheckBox.setUncheckedValue(null);
		}
		return kokaiflgCheckBox;
	}

	/**
	 * 再登録理由チェックボックスを取得する
	 * @return 再登録理由チェックボックス
	 */
	protected CCheckBox getMchngflgCheckBox() {
		if(mchngflgCheckBox == null) {
			mchngflgCheckBox = new CCheckBox();
			// The box sits at y 126 next to mchngflgItemLabel in the second panel, directly under
			// kokaiflg at y 99.
			mchngflgCheckBox.setBounds(new Rectangle(126, 126, 81, 22));
			mchngflgCheckBox.setMessage("syusy.mchngflg.checkbox");
			mchngflgCheckBox.setMappingPropertyName("mchngflg");

            // 対象チェックON場合
            mchngflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // 対象チェックOFF場合
            mchngflgCheckBox.setUncheckedValue(null);
		}

		return mchngflgCheckBox;
	}

	/**
	 * This method initializes moutlflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getMoutlflgCheckBox() {
		if (moutlflgCheckBox == null) {
			moutlflgCheckBox = new CCheckBox();
			// First row of the third panel: moutl, moufx and mouyu are at x 96, 161 and 226, each
			// 60 wide and 65 pixels apart.
			moutlflgCheckBox.setBounds(new Rectangle(96, 18, 60, 21));
			moutlflgCheckBox.setMessage("label.moutlflglagel");
			moutlflgCheckBox.setMappingPropertyName("moutlflg");
			// 対象チェックON場合
			moutlflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			moutlflgCheckBox.setUncheckedValue(null);
		}
		return moutlflgCheckBox;
	}

	/**
	 * This method initializes moufxflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getMoufxflgCheckBox() {
		if (moufxflgCheckBox == null) {
			moufxflgCheckBox = new CCheckBox();
			moufxflgCheckBox.setBounds(new Rectangle(161, 18, 60, 21));
			moufxflgCheckBox.setMessage("label.moufxflglagel");
			moufxflgCheckBox.setMappingPropertyName("moufxflg");
			// 対象チェックON場合
			moufxflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			moufxflgCheckBox.setUncheckedValue(null);
		}
		return moufxflgCheckBox;
	}

	/**
	 * This method initializes mouyuflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getMouyuflgCheckBox() {
		if (mouyuflgCheckBox == null) {
			mouyuflgCheckBox = new CCheckBox();
			mouyuflgCheckBox.setBounds(new Rectangle(226, 18, 60, 21));
			mouyuflgCheckBox.setMessage("label.mouyuflglagel");
			mouyuflgCheckBox.setMappingPropertyName("mouyuflg");
			// 対象チェックON場合
			mouyuflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			mouyuflgCheckBox.setUncheckedValue(null);
		}
		return mouyuflgCheckBox;
	}

	/**
	 * This method initializes mhex1flgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getMhex1flgCheckBox() {
		if (mhex1flgCheckBox == null) {
			mhex1flgCheckBox = new CCheckBox();
			// The second row repeats the 96/161/226 columns at y 45. The mapping names here are
			// mhexflg1 to mhexflg3, not the field-style mhex1flg, and the mapping name is the one
			// that must match the bean property.
			mhex1flgCheckBox.setBounds(new Rectangle(96, 45, 60, 21));
			mhex1flgCheckBox.setMessage("kyujin.label.mhexflg1");
			mhex1flgCheckBox.setMappingPropertyName("mhexflg1");
			// 対象チェックON場合
			mhex1flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			mhex1flgCheckBox.setUncheckedValue(null);
		}
		return mhex1flgCheckBox;
	}

	/**
	 * This method initializes mhex2flgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getMhex2flgCheckBox() {
		if (mhex2flgCheckBox == null) {
			mhex2flgCheckBox = new CCheckBox();
			mhex2flgCheckBox.setBounds(new Rectangle(161, 45, 60, 21));
			mhex2flgCheckBox.setMessage("kyujin.label.mhexflg2");
			mhex2flgCheckBox.setMappingPropertyName("mhexflg2");
			// 対象チェックON場合
			mhex2flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			mhex2flgCheckBox.setUncheckedValue(null);
		}
		return mhex2flgCheckBox;
	}

	/**
	 * This method initializes mhex3flgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getMhex3flgCheckBox() {
		if (mhex3flgCheckBox == null) {
			mhex3flgCheckBox = new CCheckBox();
			mhex3flgCheckBox.setBounds(new Rectangle(226, 45, 60, 21));
			mhex3flgCheckBox.setMessage("kyujin.label.mhexflg3");
			mhex3flgCheckBox.setMappingPropertyName("mhexflg3");
			// 対象チェックON場合
			mhex3flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			mhex3flgCheckBox.setUncheckedValue(null);
		}
		return mhex3flgCheckBox;
	}

	/**
	 * This method initializes homepageTextField
	 *
	 * @return CTextField
	 */
	protected CTextField getHomepageTextField() {
		if (homepageTextField == null) {
			homepageTextField = new CTextField();
			// The field starts disabled. changeHomepageTextFieldState enables it only while
			// mouhpflgCheckBox is selected.
			homepageTextField.setBounds(new Rectangle(72, 72, 205, 21));
			homepageTextField.setEnabled(false);
			// Up to 250 characters, entered in ASCII input mode.
			homepageTextField.setLimitLength(250);
			homepageTextField.setAsciiInputMode(true);
			// The name comes from the mouhp checkbox text. getMouhpflgCheckBox does not call this
			// getter while building, only its listener does later, so the two getters cannot
			// recurse into each other.
			homepageTextField.setName(getMouhpflgCheckBox().getText());
			homepageTextField.setMappingPropertyName("homepage");
		}
		return homepageTextField;
	}

	/**
	 * This method initializes ukekyudyDateTextFieldPanel
	 *
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getUkekyudyDateTextFieldPanel() {
		if (ukekyudyDateTextFieldPanel == null) {
			ukekyudyDateTextFieldPanel = new DateTextFieldPanel();
			ukekyudyDateTextFieldPanel.setBounds(new Rectangle(126, 45, 137, 21));
			ukekyudyDateTextFieldPanel.setMappingPropertyName("ukekyudy");
			ukekyudyDateTextFieldPanel.setName(getUkekyudyItemLabel().getText());
			// This is the only required date. The two period dates are optional and are checked
			// only as a pair in verify.
			ukekyudyDateTextFieldPanel.setInputRequired(true);
			// The inner date text field is registered with the base class's input-checked
			// components, not the wrapping panel.
			addInputCheckedComponents(new JComponent[]{ukekyudyDateTextFieldPanel.getDateTextField()});

		}
		return ukekyudyDateTextFieldPanel;
	}

	/**
	 * This method initializes obokknFDateTextFieldPanel
	 *
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getObokknFDateTextFieldPanel() {
		if (obokknFDateTextFieldPanel == null) {
			obokknFDateTextFieldPanel = new DateTextFieldPanel();
			obokknFDateTextFieldPanel.setBounds(new Rectangle(126, 72, 137, 21));
			// This is the start of the period. Its order against obokknT is enforced only in
			// verify, through DateFromToValidator.
			obokknFDateTextFieldPanel.setMappingPropertyName("obokknF");
			obokknFDateTextFieldPanel.setName(getObokknFItemLabel().getText());

		}
		return obokknFDateTextFieldPanel;
	}

	/**
	 * This method initializes obokknTDateTextFieldPanel
	 *
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getObokknTDateTextFieldPanel() {
		if (obokknTDateTextFieldPanel == null) {
			obokknTDateTextFieldPanel = new DateTextFieldPanel();
			obokknTDateTextFieldPanel.setBounds(new Rectangle(126, 99, 137, 21));
			obokknTDateTextFieldPanel.setName(getObokknTItemLabel().getText());
			obokknTDateTextFieldPanel.setMappingPropertyName("obokknT");

		}
		return obokknTDateTextFieldPanel;
	}

	/**
	 * This method initializes zuijiflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getZuijiflgCheckBox() {
		if (zuijiflgCheckBox == null) {
			zuijiflgCheckBox = new CCheckBox();
			// The box sits on the last row of the first panel, next to zuijiflgItemLabel at y 126.
			zuijiflgCheckBox.setBounds(new Rectangle(126, 126, 73, 21));
			zuijiflgCheckBox.setMessage("label.zuijiflglabel");
			zuijiflgCheckBox.setMappingPropertyName("zuijiflg");
			// 対象チェックON場合
			zuijiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			zuijiflgCheckBox.setUncheckedValue(null);
		}
		return zuijiflgCheckBox;
	}

	/**
	 * This method initializes kyjhyflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getKyjhyflgCheckBox() {
		if (kyjhyflgCheckBox == null) {
			kyjhyflgCheckBox = new CCheckBox();
			// kyjhy and smnjh share row y 18 in the second panel, at x 126 and 193.
			kyjhyflgCheckBox.setBounds(new Rectangle(126, 18, 61, 21));
			kyjhyflgCheckBox.setMessage("label.kyjhyflg");
			kyjhyflgCheckBox.setMappingPropertyName("kyjhyflg");
			// 対象チェックON場合
			kyjhyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			kyjhyflgCheckBox.setUncheckedValue(null);
		}
		return kyjhyflgCheckBox;
	}

	/**
	 * This method initializes smnjhflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getSmnjhflgCheckBox() {
		if (smnjhflgCheckBox == null) {
			smnjhflgCheckBox = new CCheckBox();
			smnjhflgCheckBox.setBounds(new Rectangle(193, 18, 91, 21));
			smnjhflgCheckBox.setMessage("label.smnjhflg");
			smnjhflgCheckBox.setMappingPropertyName("smnjhflg");
			// 対象チェックON場合
			smnjhflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			smnjhflgCheckBox.setUncheckedValue(null);
		}
		return smnjhflgCheckBox;
	}

	/**
	 * This method initializes mouhpflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getMouhpflgCheckBox() {
		if (mouhpflgCheckBox == null) {
			mouhpflgCheckBox = new CCheckBox();
			// The box is at x 6, left of homepageTextField at x 72 on the same row.
			mouhpflgCheckBox.setBounds(new Rectangle(6, 72, 52, 21));
			mouhpflgCheckBox.setMessage("label.mouhpflglagel");
			mouhpflgCheckBox.setMappingPropertyName("mouhpflg");
			// 対象チェックON場合
			mouhpflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			mouhpflgCheckBox.setUncheckedValue(null);

			// Every click re-syncs the homepage field: it is enabled when the box is selected, and
			// disabled and cleared when it is not.
			mouhpflgCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeHomepageTextFieldState();
				}
			});
		}
		return mouhpflgCheckBox;
	}

	/**
	 * 学内 HPテキストの状態変更処理
	 */
	protected void changeHomepageTextFieldState() {
		// The method reads the checkbox's current selection instead of the event, so it works both
		// from the listener and after a response is mapped. Clearing on deselect means the field
		// holds no text while the flag is off.
		if (getMouhpflgCheckBox().isSelected()) {
			setObjectState(getHomepageTextField(), true);
		} else {
			setObjectState(getHomepageTextField(), false);
			getHomepageTextField().clear();
		}

	}

	/**
	 * 指定のオブジェクト状態を有効／無効に変更する
	 * @param comp コンポーネント
	 * @param state 有効／無効状態
	 */
	protected void setObjectState(Component comp, boolean state) {
		// Both text-field toggles go through this protected method, so a subclass can change how
		// enabling and disabling is applied in one place.
		comp.setEnabled(state);
	}

	/**
	 * This method initializes moutaflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getMoutaflgCheckBox() {
		if (moutaflgCheckBox == null) {
			moutaflgCheckBox = new CCheckBox();
			moutaflgCheckBox.setBounds(new Rectangle(6, 99, 64, 22));
			moutaflgCheckBox.setMessage("label.moutaflglagel");
			moutaflgCheckBox.setMappingPropertyName("moutaflg");
			// 対象チェックON場合
			moutaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			moutaflgCheckBox.setUncheckedValue(null);

			// The same pattern as the homepage flag, applied to taMouhoTextField.
			moutaflgCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					changeTaMouhoTextFieldState();
				}
			});
		}
		return moutaflgCheckBox;
	}

	/**
	 * 他サイト欄 テキストの状態変更処理
	 */
	protected void changeTaMouhoTextFieldState() {
		// This mirrors changeHomepageTextFieldState for the other-site field: enabled while
		// moutaflgCheckBox is selected, otherwise disabled and emptied.
		if (getMoutaflgCheckBox().isSelected()) {
			setObjectState(getTaMouhoTextField(), true);
		} else {
			setObjectState(getTaMouhoTextField(), false);
			getTaMouhoTextField().clear();
		}

	}

	/**
	 * This method initializes taMouhoTextField
	 *
	 * @return CTextField
	 */
	protected CTextField getTaMouhoTextField() {
		if (taMouhoTextField == null) {
			taMouhoTextField = new CTextField();
			taMouhoTextField.setBounds(new Rectangle(72, 99, 205, 21));
			taMouhoTextField.setEnabled(false);
			// Kanji input mode with a 50-character limit. The field stays disabled until
			// moutaflgCheckBox is selected.
			taMouhoTextField.setKanjiInputMode(true);
			taMouhoTextField.setName(getMoutaflgCheckBox().getText());
			taMouhoTextField.setLimitLength(50);
			taMouhoTextField.setMappingPropertyName("taMouho");
		}
		return taMouhoTextField;
	}

	/**
	 * This method initializes syuryflgCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getSyuryflgCheckBox() {
		if (syuryflgCheckBox == null) {
			syuryflgCheckBox = new CCheckBox();
			// The box shares the last row (y 126) with syuryflgItemLabel, in the checkbox column
			// that starts at x 96.
			syuryflgCheckBox.setBounds(new Rectangle(96, 126, 60, 21));
			syuryflgCheckBox.setMessage("label.syuryflglabel");
			syuryflgCheckBox.setMappingPropertyName("syuryflg");
			// 対象チェックON場合
			syuryflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// 対象チェックOFF場合
			syuryflgCheckBox.setUncheckedValue(null);
		}
		return syuryflgCheckBox;
	}

	/**
	 * 添付ファイル1パネルエリアを取得する
	 * @return 添付ファイル1パネルエリア
	 */
	public AttachedFilePanel getAttachedFilePanel1() {
		if (attachedFilePanel1 == null) {
			attachedFilePanel1 = new AttachedFilePanel();
			attachedFilePanel1.setLocation(new Point(129, 45));
			attachedFilePanel1.setSize(new Dimension(165, 21));
			attachedFilePanel1.setMappingPropertyName("filename1");
            // Both size limits come from message resources and are parsed with Long.valueOf and
            // Integer.valueOf. A non-numeric message throws NumberFormatException while the panel
            // is being built.
            attachedFilePanel1.setFileUpperSize(Long.valueOf(MessageManager.getMessage("syusy.long.limitFileSize")));
            attachedFilePanel1.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("syusy.long.limitFileNameSize")));
            attachedFilePanel1.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_KYUJI.getValue());
			attachedFilePanel1.setInputRequired(false);
			attachedFilePanel1.setFileNameConverter(new SimpleFileNameConverter(true));
		}
		return attachedFilePanel1;
	}

	/**
	 * 添付ファイル2パネルエリアを取得する
	 * @return 添付ファイル2パネルエリア
	 */
	public AttachedFilePanel getAttachedFilePanel2() {
		if (attachedFilePanel2 == null) {
			attachedFilePanel2 = new AttachedFilePanel();
			attachedFilePanel2.setLocation(new Point(129, 72));
			attachedFilePanel2.setSize(new Dimension(165, 21));
			attachedFilePanel2.setMappingPropertyName("filename2");
			// Configured like attachedFilePanel1, except for the y position of 72 and the
			// filename2 mapping name.
			attachedFilePanel2.setFileUpperSize(Long.valueOf(MessageManager.getMessage("syusy.long.limitFileSize")));
	        attachedFilePanel2.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("syusy.long.limitFileNameSize")));
	        attachedFilePanel2.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_KYUJI.getValue());
			attachedFilePanel2.setInputRequired(false);

			attachedFilePanel2.setFileNameConverter(new SimpleFileNameConverter(true));

		}
		return attachedFilePanel2;
	}

	/**
	 * This method initializes kokifgItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKokifgItemLabel() {
		if (kokifgItemLabel == null) {
			kokifgItemLabel = new CItemLabel();
			kokifgItemLabel.setSize(new Dimension(111, 21));
			kokifgItemLabel.setLocation(new Point(9, 99));
			kokifgItemLabel.setMessage("label.kokaiflg");
		}
		return kokifgItemLabel;
	}

	/**
	 * 再登録理由ラベルを取得する
	 * @return　再登録理由ラベル
	 */
	protected CItemLabel getMchngflgItemLabel() {
		if (mchngflgItemLabel == null) {
			mchngflgItemLabel = new CItemLabel();
			mchngflgItemLabel.setSize(new Dimension(111, 21));
			mchngflgItemLabel.setLocation(new Point(9, 126));
			mchngflgItemLabel.setMessage("syusy.mchngflg.label");
		}
		return mchngflgItemLabel;
	}

	/**
	 * This method initializes filename2ItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getFilename2ItemLabel() {
		if (filename2ItemLabel == null) {
			filename2ItemLabel = new CItemLabel();
			filename2ItemLabel.setSize(new Dimension(111, 21));
			filename2ItemLabel.setLocation(new Point(9, 72));
			filename2ItemLabel.setMessage("label.filename2");
		}
		return filename2ItemLabel;
	}

	/**
	 * This method initializes filename1ItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getFilename1ItemLabel() {
		if (filename1ItemLabel == null) {
			filename1ItemLabel = new CItemLabel();
			filename1ItemLabel.setSize(new Dimension(111, 21));
			filename1ItemLabel.setLocation(new Point(9, 45));
			filename1ItemLabel.setMessage("label.filename1");
		}
		return filename1ItemLabel;
	}

	/**
	 * This method initializes filekbnItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getFilekbnItemLabel() {
		if (filekbnItemLabel == null) {
			filekbnItemLabel = new CItemLabel();
			filekbnItemLabel.setSize(new Dimension(111, 21));
			filekbnItemLabel.setLocation(new Point(9, 18));
			filekbnItemLabel.setMessage("label.filekbn");
		}
		return filekbnItemLabel;
	}

	/**
	 * This method initializes kinmuchiItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKinmuchiItemLabel() {
		if (kinmuchiItemLabel == null) {
			kinmuchiItemLabel = new CItemLabel();
			kinmuchiItemLabel.setSize(new Dimension(111, 21));
			kinmuchiItemLabel.setLocation(new Point(9, 18));
			kinmuchiItemLabel.setMessage("label.kinmuchi");
		}
		return kinmuchiItemLabel;
	}

	/**
	 * This method initializes kinmuchiLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKinmuchiLabel() {
		if (kinmuchiLabel == null) {
			kinmuchiLabel = new CLabel();
			// A plain 695-wide label with no mapping name. Only setKinmutiLabel sets its text,
			// from the current location rows.
			kinmuchiLabel.setBounds(new Rectangle(126, 18, 695, 21));
		}
		return kinmuchiLabel;
	}

	/**
	 * This method initializes editButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getEditButton() {
		if (editButton == null) {
			editButton = new CButton();
			editButton.setBounds(new Rectangle(825, 15, 73, 26));
			editButton.setMessage("edit.button");
			editButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Opens the location dialog; displayKyjnKyjuKinmuBasyoDialog replaces kyukis
					// with the result.
					displayKyjnKyjuKinmuBasyoDialog();

				}
			});
		}
		return editButton;
	}

	/**
	 * 編集ボタン挙動処理
	 */
	protected void displayKyjnKyjuKinmuBasyoDialog() {
		// Requires mappingFromResponse to have run, because it reads kyukis, kyujinen and
		// kyuseqno, which are set there. Before that, kyukis is null.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		KinmutiDialog dialog = new KinmutiDialog(parentFrame);
		// The dialog opens with the codes already in kyukis pre-selected.
		dialog.setSelectedKinmutiByCodeValues(createSyozaiCdSet(kyukis));
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible, so setVisible(true) blocks until the dialog closes,
		// and the checks below see the user's final choice.
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {
			// キャンセルボタン無押下の場合のみ処理
			kyukis.clear();
            // The list is replaced, not merged: each selected code becomes a new SKyuki keyed by
            // the current kyujinen and kyuseqno. For example, rows A and B with a dialog selection
            // of B and C leave rows B and C.
            for (String syozaicd : dialog.getSelectedKinmuti()) {
                kyukis.add(new SKyuki(new SKyukiPK(kyujinen, kyuseqno, syozaicd)));
            }
			// Re-sorts kyukis and refreshes the caption. isChanged later compares this list with
			// the baseline recorded during mapping.
			setKinmutiLabel(kyukis);
		}
	}

	/**
	 * 所在コードSetを作成する
	 * @param kyukis 求人・就業実績の求人票所在地
	 * @return 所在コードSet
	 */
	protected Set<String> createSyozaiCdSet(Collection<SKyuki> kyukis) {
		// Collects each row's syozaicd from its composite key into a HashSet, so duplicates
		// collapse and order is lost; rows A, A, B give {A, B}. A row whose getComp_id returns
		// null throws NullPointerException here.
		Set<String> returnSet = new HashSet<String>();
		for (SKyuki kyuki : kyukis) {
			returnSet.add(kyuki.getComp_id().getSyozaicd());
		}
		return returnSet;
	}

	/**
	 * This method initializes mouflgItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getMouflgItemLabel() {
		if (mouflgItemLabel == null) {
			mouflgItemLabel = new CItemLabel();
			// This label is 81 wide, narrower than the 111 used elsewhere, so the checkbox columns
			// can start at x 96.
			mouflgItemLabel.setSize(new Dimension(81, 21));
			mouflgItemLabel.setLocation(new Point(9, 18));
			mouflgItemLabel.setMessage("label.mouflg");
		}
		return mouflgItemLabel;
	}

	/**
	 * This method initializes syuryflgItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSyuryflgItemLabel() {
		if (syuryflgItemLabel == null) {
			syuryflgItemLabel = new CItemLabel();
			syuryflgItemLabel.setSize(new Dimension(81, 21));
			syuryflgItemLabel.setLocation(new Point(9, 126));
			syuryflgItemLabel.setMessage("label.syuryflg");
		}
		return syuryflgItemLabel;
	}

	/* （非 Javadoc）
	 * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
	 */
	@Override
	protected T createNewBean() {
		try {
			// Calls clazz's no-argument constructor by reflection. Any exception, including the
			// one from a null clazz, is caught and yields null.
			return clazz.newInstance();
		}
		catch (Exception e) {
			return null;
		}
	}

    /**
     * {@inheritDoc}
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before any widget is touched.
		Assert.notNull(response, "responseにnullを指定することはできません");

		// Every child component is filled from the response first. The steps below must follow
		// this because they read the newly loaded checkbox states.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// ホームページ・他サイトテキスト状態変更
		changeHomepageTextFieldState();
		// Together with the call above, this enables the homepage and other-site fields only if
		// their flags were loaded as checked. With a flag off, the loaded text is cleared.
		changeTaMouhoTextFieldState();

		// Runs after those adjustments, so anything it captures reflects the fields' final content
		// rather than the raw response values.
		setStateChangeChecker();

		// 求人年
		kyujinen = (Integer)PropertyUtil.getProperty(response, "kyujinen", Integer.class);
		// 受付番号
		kyuseqno = (Integer)PropertyUtil.getProperty(response, "kyuseqno", Integer.class);

		// 求人年・受付番号が未設定の場合
		if (kyujinen == null) {
			// A missing year falls back to the syusynen value from the current user's environment
			// under UNYOU_SYUSYOKU.
			kyujinen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen");
		}
		if (kyuseqno == null) {
			// A missing sequence number defaults to 1. Within this class, both values are used
			// only as keys for the SKyuki rows the dialog creates.
			kyuseqno = 1;
		}

		// SKyukis is read as a Set. A null property becomes an empty list, so kyukis is never null
		// after this method.
		Set<SKyuki> kyukiSet = (Set<SKyuki>) PropertyUtil.getProperty(response, "SKyukis", Set.class);
		// 求人・就業実績の求人票所在地一覧
		if (kyukiSet != null) {
			// Copying into an ArrayList lets the rows be sorted and replaced without changing the
			// response's Set.
			kyukis = new ArrayList<SKyuki>(kyukiSet);
		} else {
			kyukis = new ArrayList<SKyuki>();
		}
		// 所在地ラベル
		if (kyukis != null) {
			// Builds the location caption from code names, which also sorts kyukis.
			setKinmutiLabel(kyukis);
		} else {
			kyukis = new ArrayList<SKyuki>();
			getKinmuchiLabel().setText("");
		}

		// Sorted by syozaicd before it becomes the baseline, which matches the order isChanged
		// sorts into before it compares.
		sortKyukiList(kyukis);
		// A new checker replaces any earlier one on each mapping, so change detection is always
		// measured against the latest response. It is told to look only at comp_id.syozaicd.
		kyukiListStateChangedChecker = new BeanListStateChangedChecker<SKyuki>();
		kyukiListStateChangedChecker.setPropertyNames(new String[]{"comp_id.syozaicd"});
		kyukiListStateChangedChecker.setBeforeBeanList(kyukis);

		// Returns the same object it received.
		return response;
	}

    /**
     * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null request is rejected before anything is written.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// Widget values go into the request first, then SKyukis is set from the edited list.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		// 求人・就業実績の求人票所在地一覧
		Set<SKyuki> kyukiSet = new HashSet<SKyuki>(kyukis);
		// kyukis is turned back into a new HashSet to match the Set type the response side reads.
		// kyukis must be non-null, so mappingFromResponse has to run first, or the HashSet
		// constructor throws NullPointerException.
		PropertyUtil.setProperty(request, "SKyukis", kyukiSet);

		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// &= always evaluates its right-hand side, so every check runs and reports its messages
		// even after an earlier failure. status ends false if any check fails.
		boolean status = true;

		// 通常のチェック
		status &= SwingUtil.verifyStates(messageViewer, getComponents());

		// 期間(From-To)チェック
		DateFromToValidator validator = new DateFromToValidator(getObokknFDateTextFieldPanel(), getObokknTDateTextFieldPanel());
		// The captions of both period labels are passed to the validator as the from and to names.
		validator.setDateTextFieldPanelFromToName(getObokknFItemLabel().getText(), getObokknTItemLabel().getText());
		status &= validator.verify(messageViewer);

		//　HPアドレスチェック
		if(!ValidateUtil.isUrl(getHomepageTextField().getText())) {
			// The error message is built with the homepage checkbox caption from
			// label.mouhpflglagel. status &= false then forces the overall result to false.
			addErrorMessage(getHomepageTextField(), "kyujin.msg.errorurlnotrestricted", new Object[]{MessageManager.getMessage("label.mouhpflglagel")});
			status &= false;
		}

		return status;
	}

	/**
	 * 求人票所在地をソートする
	 * @param kyukiList ソート対象の求人票所在地
	 */
	protected void sortKyukiList(List<SKyuki> kyukiList) {
		// Sorts the kyukis field in place by comp_id.syozaicd, using BeanComparator's nested
		// property path. Every call in this class passes that same field.
		Collections.sort(kyukis, new BeanComparator("comp_id.syozaicd"));
	}

	/**
	 * 所在地ラベルの設定処理
	 * @param kyukis 求人・就業実績
	 */
	public void setKinmutiLabel(List<SKyuki> kyukis) {
		// Each row's syozaicd is resolved through CodeUtil under CODE_SYOZAITI to its display
		// name, and the names are joined with "、" after sorting. For example, rows with codes B
		// and A show as A's name, then "、", then B's name.
		List<String> syozaiList = new ArrayList<String>();
		// ソート
		sortKyukiList(kyukis);

		for (SKyuki kyuki : kyukis) {
			syozaiList.add(CodeUtil.getCodnamC(KubunSyusy.CODE_SYOZAITI,
					kyuki.getComp_id().getSyozaicd()));
		}

		// Uses the kinmuchiLabel field directly, so it relies on initialize having created the
		// label through getKinmuchiLabel; both constructors ensure that.
		kinmuchiLabel.setText(StringUtil.collectionToDelimitedList(syozaiList, "、"));
	}

	/**
	 * 本パネルが変更されたか否かを返す。
	 * @return 本パネルが変更されていればtrueを返す。
	 */
	@Override
	public boolean isChanged() {
		//ソート処理
		sortKyukiList(kyukis);
		// The list is sorted first, so it is in the same syozaicd order as the baseline. Because
		// || short-circuits, the list check runs only when the base class reports no change. The
		// checker exists only after mappingFromResponse has run.
		return super.isChanged() || kyukiListStateChangedChecker.isChanged(kyukis);
	}

	/**
	 * チェックボックス
	 * テキストが空の場合は、非表示
	 * @param checkBoxs 対象のチェックボックス
	 */
    protected void setCheckBoxsVisible(CCheckBox... checkBoxs) {
    	// This only hides checkboxes, never shows them: a box with text keeps whatever visibility
    	// it already had.
    	for(CCheckBox checkBox : checkBoxs) {
    		if(StringUtil.isEmpty(checkBox.getText())) {
    			checkBox.setVisible(false);
    		}
    	}
    }

	/**
     * 参照状態で表示されるように、パネルに表示されるコンポーネントの編集可/不可を設定します。
	 */
    public void changeDisplayReference() {
    	// パネルに表示されるコンポーネントの編集可/不可を設定
    	SwingUtil.setEnabledToComponentsExceptedLabel(false,
    			new Component[]{getKyjnKyjuBaseinfoPanel1(),
    					getKyjnKyjuBaseinfoPanel2(),
    					getKyjnKyjuBaseinfoPanel3(),
    					getKyjnKinmuYoteichiPanel()});
    	// 編集ボタンを見えなくする
    	getEditButton().setVisible(false);
    }
}
