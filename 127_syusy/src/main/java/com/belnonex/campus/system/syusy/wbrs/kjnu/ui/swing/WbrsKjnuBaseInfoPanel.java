/*
 * Swing entry panel that edits one SKjtrk record. It lays out three titled groups side by side and
 * a work-location row beneath them; each input carries a mapping property name.
 * mappingFromResponse fills the inputs from a response bean by those names, keeps the four key
 * parts, and copies the SKktrk set into the sorted kyukis list, which is also recorded as the
 * change-check baseline. The edit button's dialog rebuilds kyukis from the chosen location codes.
 * mappingToRequest writes the inputs and kyukis back. mappingFromResponse must run before the
 * dialog, isChanged or mappingToRequest, because kyukis and its checker are only created there.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.SKktrk;
import com.belnonex.campus.domain.SKktrkPK;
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
 * 基本情報入力パネル
 */
public class WbrsKjnuBaseInfoPanel extends AbstractEntryPanel<SKjtrk> {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = -7144479063723052992L;

    private CPanel wbrsKjnuBaseinfoPanel1;
    private CPanel wbrsKjnuBaseinfoPanel2;
    private CPanel wbrsKjnuBaseinfoPanel3;
    private CPanel kyjnKinmuYoteichiPanel;
    private CCheckBox moutlflgCheckBox;
    private CCheckBox moufxflgCheckBox;
    private CCheckBox mouyuflgCheckBox;
    private CCheckBox mhex1flgCheckBox;
    private CCheckBox mhex2flgCheckBox;
    private CCheckBox mhex3flgCheckBox;
    private CTextField homepageTextField;
    private DateTextFieldPanel ukekyudyDateTextFieldPanel;
    private DateTextFieldPanel obokknFDateTextFieldPanel;
    private DateTextFieldPanel obokknTDateTextFieldPanel;
    private CCheckBox zuijiflgCheckBox;
    private CCheckBox mouhpflgCheckBox;
    private CCheckBox moutaflgCheckBox;
    private CTextField taMouhoTextField;
    private CCheckBox syuryflgCheckBox;
    private CItemLabel ukekyudyItemLabel;
    private CItemLabel obokknFItemLabel;
    private CItemLabel zuijiflgItemLabel;
    private CItemLabel obokknTItemLabel;
    private CItemLabel filename1ItemLabel;
    private CItemLabel filename2ItemLabel;
    private CItemLabel mouflgItemLabel;
    private CItemLabel syuryflgItemLabel;
    private CItemLabel kinmuchiItemLabel;
    private CLabel kinmuchiLabel;
    private CButton editButton;

    /**
     * Work-location rows shown in kinmuchiLabel; null until mappingFromResponse runs, then kept
     * sorted by comp_id.syozaicd and replaced in place by the location dialog.
     */
    private List<SKktrk> kyukis;
    
    /**
     * Key parts of the loaded record, saved in mappingFromResponse and copied into every SKktrkPK
     * the location dialog creates, so new rows share the parent record's key.
     */
    private String kigyoucd;
    private String jigyonum;
    private Integer kyujinen;
    private Integer kyuseqno;
    private AttachedFilePanel attachedFilePanel1;
    private AttachedFilePanel attachedFilePanel2;


    /**
     * Created in mappingFromResponse with the sorted kyukis as its baseline and compared against
     * comp_id.syozaicd; isChanged reads it, so it is null and unusable before any mapping.
     */
    private BeanListStateChangedChecker<SKktrk> kyukiListStateChangedChecker;
    
    /**
     * This is the default constructor
     */
    public WbrsKjnuBaseInfoPanel() {
        super();
        // Builds every child component at once through the lazy getters, so later code may read
        // fields such as kinmuchiLabel directly.
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // The size fits the layout: the right-hand group ends at x 617+298=915 and the bottom row
        // ends at y 164+46=210, both inside 925 by 240.
        setPreferredSize(new Dimension(925, 240));
        setSize(new Dimension(925, 240));
        // Each getter builds its panel and children on first call, so these four adds create the
        // whole component tree.
        add(getWbrsKjnuBaseinfoPanel1(), null);
        add(getWbrsKjnuBaseinfoPanel2(), null);
        add(getWbrsKjnuBaseinfoPanel3(), null);
        add(getKyjnKinmuYoteichiPanel(), null);
    }

    /**
     * This method initializes wbrsKjnuBaseinfoPanel1
     * 
     * @return CPanel
     */
    protected CPanel getWbrsKjnuBaseinfoPanel1() {
        if (wbrsKjnuBaseinfoPanel1 == null) {
            wbrsKjnuBaseinfoPanel1 = new CPanel();
            // The three groups are 298 wide with a 6 pixel gap: 9+298+6 gives 313 for the second
            // and 313+298+6 gives 617 for the third.
            wbrsKjnuBaseinfoPanel1.setLocation(new Point(9, 6));
            wbrsKjnuBaseinfoPanel1.setSize(new Dimension(298, 153));
            // The title is a message key that the panel resolves itself, not literal text.
            wbrsKjnuBaseinfoPanel1.setTitleLetterMessage("wbrskjnu.titlemsg.baseinfo1");
            wbrsKjnuBaseinfoPanel1.add(getUkekyudyItemLabel(), null);
            wbrsKjnuBaseinfoPanel1.add(getObokknFItemLabel(), null);
            wbrsKjnuBaseinfoPanel1.add(getObokknTItemLabel(), null);
            wbrsKjnuBaseinfoPanel1.add(getZuijiflgItemLabel(), null);
            // The date panels sit at x 126, level with their labels at y 18, 45 and 72; the zuiji
            // checkbox follows at y 99.
            wbrsKjnuBaseinfoPanel1.add(getUkekyudyDateTextFieldPanel(), null);
            wbrsKjnuBaseinfoPanel1.add(getObokknFDateTextFieldPanel(), null);
            wbrsKjnuBaseinfoPanel1.add(getObokknTDateTextFieldPanel(), null);
            wbrsKjnuBaseinfoPanel1.add(getZuijiflgCheckBox(), null);
        }
        return wbrsKjnuBaseinfoPanel1;
    }

    /**
     * This method initializes wbrsKjnuBaseinfoPanel2
     * 
     * @return CPanel
     */
    protected CPanel getWbrsKjnuBaseinfoPanel2() {
        if (wbrsKjnuBaseinfoPanel2 == null) {
            wbrsKjnuBaseinfoPanel2 = new CPanel();
            wbrsKjnuBaseinfoPanel2.setLocation(new Point(313, 6));
            wbrsKjnuBaseinfoPanel2.setSize(new Dimension(298, 153));
            wbrsKjnuBaseinfoPanel2.setTitleLetterMessage("wbrskjnu.titlemsg.baseinfo2");
            // Labels at y 18 and 45 line up with the two attached-file panels placed at x 129 on
            // the same rows.
            wbrsKjnuBaseinfoPanel2.add(getFilename1ItemLabel(), null);
            wbrsKjnuBaseinfoPanel2.add(getFilename2ItemLabel(), null);
            wbrsKjnuBaseinfoPanel2.add(getAttachedFilePanel1(), null);
            wbrsKjnuBaseinfoPanel2.add(getAttachedFilePanel2(), null);
        }
        return wbrsKjnuBaseinfoPanel2;
    }

    /**
     * This method initializes wbrsKjnuBaseinfoPanel3
     * 
     * @return CPanel
     */
    protected CPanel getWbrsKjnuBaseinfoPanel3() {
        if (wbrsKjnuBaseinfoPanel3 == null) {
            wbrsKjnuBaseinfoPanel3 = new CPanel();
            wbrsKjnuBaseinfoPanel3.setLocation(new Point(617, 6));
            wbrsKjnuBaseinfoPanel3.setSize(new Dimension(298, 153));
            wbrsKjnuBaseinfoPanel3.setTitleLetterMessage("wbrskjnu.titlemsg.baseinfo3");
            wbrsKjnuBaseinfoPanel3.add(getMouflgItemLabel(), null);
            wbrsKjnuBaseinfoPanel3.add(getSyuryflgItemLabel(), null);
            // The six flag checkboxes added from here are passed to setCheckBoxsVisible below,
            // which hides any whose label text resolves empty. The mouhp, mouta and syury
            // checkboxes are not passed to it.
            wbrsKjnuBaseinfoPanel3.add(getMoutlflgCheckBox(), null);
            wbrsKjnuBaseinfoPanel3.add(getMoufxflgCheckBox(), null);
            wbrsKjnuBaseinfoPanel3.add(getMouyuflgCheckBox(), null);
            wbrsKjnuBaseinfoPanel3.add(getMhex1flgCheckBox(), null);
            wbrsKjnuBaseinfoPanel3.add(getMhex2flgCheckBox(), null);
            wbrsKjnuBaseinfoPanel3.add(getMhex3flgCheckBox(), null);
            wbrsKjnuBaseinfoPanel3.add(getMouhpflgCheckBox(), null);
            wbrsKjnuBaseinfoPanel3.add(getHomepageTextField(), null);
            wbrsKjnuBaseinfoPanel3.add(getMoutaflgCheckBox(), null);
            wbrsKjnuBaseinfoPanel3.add(getTaMouhoTextField(), null);
            wbrsKjnuBaseinfoPanel3.add(getSyuryflgCheckBox(), null);
            // テキスト未設定のチェックボックスを非表示
            setCheckBoxsVisible(getMoutlflgCheckBox(), getMoufxflgCheckBox(), 
                    getMouyuflgCheckBox(),
                    getMhex1flgCheckBox(), getMhex2flgCheckBox(), 
                    getMhex3flgCheckBox());
            
        }
        return wbrsKjnuBaseinfoPanel3;
    }

    /**
     * This method initializes kyjnKinmuYoteichiPanel
     * 
     * @return CPanel
     */
    protected CPanel getKyjnKinmuYoteichiPanel() {
        if (kyjnKinmuYoteichiPanel == null) {
            kyjnKinmuYoteichiPanel = new CPanel();
            // Placed below the groups: 6 top + 153 height + 5 gap = 164. Its width of 907 spans
            // all three groups.
            kyjnKinmuYoteichiPanel.setLocation(new Point(9, 164));
            kyjnKinmuYoteichiPanel.setSize(new Dimension(907, 46));
            kyjnKinmuYoteichiPanel.setTitleLetterMessage("wbrskjnu.titlemsg.kinmuyoteichi");
            kyjnKinmuYoteichiPanel.add(getKinmuchiItemLabel(), null);
            kyjnKinmuYoteichiPanel.add(getKinmuchiLabel(), null);
            kyjnKinmuYoteichiPanel.add(getEditButton(), null);
        }
        return kyjnKinmuYoteichiPanel;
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
            ukekyudyItemLabel.setLocation(new Point(9, 18));
            // Label text comes from the message key, and the date panel getters reuse it as their
            // field name for format errors.
            ukekyudyItemLabel.setMessage("wbrskjnu.label.ukekyudy");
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
            obokknFItemLabel.setLocation(new Point(9, 45));
            obokknFItemLabel.setMessage("wbrskjnu.label.obokknF");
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
            obokknTItemLabel.setLocation(new Point(9, 72));
            obokknTItemLabel.setMessage("wbrskjnu.label.obokknT");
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
            zuijiflgItemLabel.setLocation(new Point(9, 99));
            zuijiflgItemLabel.setMessage("wbrskjnu.label.zuijiflg");
        }
        return zuijiflgItemLabel;
    }

    /**
     * This method initializes moutlflgCheckBox
     * 
     * @return CCheckBox
     */
    protected CCheckBox getMoutlflgCheckBox() {
        if (moutlflgCheckBox == null) {
            moutlflgCheckBox = new CCheckBox();
            // The flag checkboxes form a grid: columns at x 96, 161 and 226 (65 apart, 60 wide)
            // and rows at y 18 and 45.
            moutlflgCheckBox.setBounds(new Rectangle(96, 18, 60, 21));
            moutlflgCheckBox.setMessage("wbrskjnu.label.moutlflglagel");
            moutlflgCheckBox.setMappingPropertyName("moutlflg");
            // The checked value is TAISYOU_YES and the unchecked value is null, so a cleared flag
            // maps as null, not as a separate "no" code. The other flag checkboxes use the same
            // pair.
            moutlflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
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
            moufxflgCheckBox.setMessage("wbrskjnu.label.moufxflglagel");
            moufxflgCheckBox.setMappingPropertyName("moufxflg");
            moufxflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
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
            mouyuflgCheckBox.setMessage("wbrskjnu.label.mouyuflglagel");
            mouyuflgCheckBox.setMappingPropertyName("mouyuflg");
            mouyuflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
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
            mhex1flgCheckBox.setBounds(new Rectangle(96, 45, 60, 21));
            // These three take their text from the kyujin.label keys rather than wbrskjnu ones. An
            // empty resolved text makes setCheckBoxsVisible hide the box.
            mhex1flgCheckBox.setMessage("kyujin.label.mhexflg1");
            mhex1flgCheckBox.setMappingPropertyName("mhexflg1");
            mhex1flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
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
            mhex2flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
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
            mhex3flgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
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
            homepageTextField.setBounds(new Rectangle(72, 72, 205, 21));
            // Starts disabled. changeHomepageTextFieldState enables it only while the mouhp
            // checkbox is selected, on user clicks and after each mappingFromResponse.
            homepageTextField.setEnabled(false);
            homepageTextField.setLimitLength(250);
            // Input is capped at 250 characters and set to ASCII mode. The field name is taken
            // from the mouhp checkbox text, which builds that checkbox first if needed, so format
            // errors name it.
            homepageTextField.setMappingPropertyName("homepage");
            // 半角入力モード
            homepageTextField.setAsciiInputMode(true);
            // 書式エラー時は項目名を表示
            homepageTextField.setName(getMouhpflgCheckBox().getText());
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
            ukekyudyDateTextFieldPanel.setBounds(new Rectangle(126, 18, 137, 21));
            // Only this date's inner text field is registered with addInputCheckedComponents for
            // the existence check; the two obokkn date panels are not registered.
            ukekyudyDateTextFieldPanel.setMappingPropertyName("ukekyudy");
            // 書式エラー時は項目名を表示
            ukekyudyDateTextFieldPanel.setName(getUkekyudyItemLabel().getText());
            // 存在チェック対象に追加
            addInputCheckedComponents(new JComponent[] { ukekyudyDateTextFieldPanel.getDateTextField() });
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
            obokknFDateTextFieldPanel.setBounds(new Rectangle(126, 45, 137, 21));
            // obokknF and obokknT are checked as a pair in verify, where a start date after the
            // end date is an error.
            obokknFDateTextFieldPanel.setMappingPropertyName("obokknF");
            // 書式エラー時は項目名を表示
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
            obokknTDateTextFieldPanel.setBounds(new Rectangle(126, 72, 137, 21));
            // 書式エラー時は項目名を表示
            obokknTDateTextFieldPanel.setName(getObokknTItemLabel().getText());
            // Setting the name before or after the mapping property makes no difference here; the
            // two calls are independent.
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
            zuijiflgCheckBox.setBounds(new Rectangle(126, 99, 73, 21));
            zuijiflgCheckBox.setMessage("wbrskjnu.label.zuijiflglabel");
            // Uses the same TAISYOU_YES/null pair as the other flags.
            zuijiflgCheckBox.setMappingPropertyName("zuijiflg");
            zuijiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            zuijiflgCheckBox.setUncheckedValue(null);
        }
        return zuijiflgCheckBox;
    }

    /**
     * This method initializes mouhpflgCheckBox
     * 
     * @return CCheckBox
     */
    protected CCheckBox getMouhpflgCheckBox() {
        if (mouhpflgCheckBox == null) {
            mouhpflgCheckBox = new CCheckBox();
            mouhpflgCheckBox.setBounds(new Rectangle(6, 72, 52, 21));
            mouhpflgCheckBox.setMessage("wbrskjnu.label.mouhpflglagel");
            mouhpflgCheckBox.setMappingPropertyName("mouhpflg");
            mouhpflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mouhpflgCheckBox.setUncheckedValue(null);
            // HPチェックボックス選択状態に応じてテキストフィールドの状態を設定
            mouhpflgCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // A user click re-syncs the homepage field. mappingFromResponse calls the same
                    // method itself after mapping, so loaded data also sets the field's state.
                    changeHomepageTextFieldState();
                }
            });
        }
        return mouhpflgCheckBox;
    }
    
    /**
     * HPチェックボックスの選択状態に応じてHPテキストボックスの状態を変化させる。
     */
    protected void changeHomepageTextFieldState() {
        // Selected enables the field. Unselected disables it and then clears it.
        if (getMouhpflgCheckBox().isSelected()) {
            setObjectState(getHomepageTextField(), true);
        } else {
            setObjectState(getHomepageTextField(), false);
            // Clearing stops text in a disabled field from being written by mappingToRequest or
            // checked by the URL test in verify.
            getHomepageTextField().clear();
        }
    }

    /**
     * 引数のコンポーネントの状態を変更する
     * 
     * @param comp
     *            対象のコンポーネント
     * @param state
     *            変更後の状態
     */
    protected void setObjectState(Component comp, boolean state) {
        // 有効・無効を切り替える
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
            // Sits on the same row as taMouhoTextField (y 99), which it enables or disables
            // through changeTaMouhoTextFieldState.
            moutaflgCheckBox.setBounds(new Rectangle(6, 99, 64, 22));
            moutaflgCheckBox.setMessage("wbrskjnu.label.moutaflglagel");
            moutaflgCheckBox.setMappingPropertyName("moutaflg");
            moutaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            moutaflgCheckBox.setUncheckedValue(null);
            // その他チェックボックス選択状態に応じてテキストフィールドの状態を設定
            moutaflgCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeTaMouhoTextFieldState();
                }
            });
        }
        return moutaflgCheckBox;
    }
    
    /**
     * その他チェックボックスの選択状態に応じてその他テキストボックスの状態を変化させる。
     */
    protected void changeTaMouhoTextFieldState() {
        if (getMoutaflgCheckBox().isSelected()) {
            setObjectState(getTaMouhoTextField(), true);
        } else {
            setObjectState(getTaMouhoTextField(), false);
            // Same rule as the homepage field: when deselected, the text is cleared so no stale
            // value is mapped.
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
            // Disabled until the mouta checkbox is selected, kanji input mode, at most 50
            // characters, mapped to taMouho.
            taMouhoTextField.setEnabled(false);
            taMouhoTextField.setKanjiInputMode(true);
            taMouhoTextField.setLimitLength(50);
            taMouhoTextField.setMappingPropertyName("taMouho");
            // 書式エラー時は項目名を表示
            taMouhoTextField.setName(getMoutaflgCheckBox().getText());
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
            // y 126 lines this box up with syuryflgItemLabel. It is not passed to
            // setCheckBoxsVisible.
            syuryflgCheckBox.setBounds(new Rectangle(96, 126, 60, 21));
            syuryflgCheckBox.setMessage("wbrskjnu.label.syuryflglabel");
            syuryflgCheckBox.setMappingPropertyName("syuryflg");
            syuryflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            syuryflgCheckBox.setUncheckedValue(null);
        }
        return syuryflgCheckBox;
    }

    /**
     * 添付ファイルパネル
     * 
     * @return 添付ファイルパネル
     */
    public AttachedFilePanel getAttachedFilePanel1() {
        if (attachedFilePanel1 == null) {
            attachedFilePanel1 = new AttachedFilePanel();
            attachedFilePanel1.setLocation(new java.awt.Point(129, 18));
            attachedFilePanel1.setSize(new java.awt.Dimension(165, 21));
            attachedFilePanel1.setMappingPropertyName("filename1");
            // Both limits are read as message strings and parsed with Long.valueOf and
            // Integer.valueOf. A non-numeric entry throws NumberFormatException the first time the
            // panel is built.
            attachedFilePanel1.setFileUpperSize(Long.valueOf(MessageManager
                    .getMessage("syusy.long.limitFileSize")));
            attachedFilePanel1.setFileNameUpperSize(Integer
                    .valueOf(MessageManager
                            .getMessage("syusy.long.limitFileNameSize")));
            // Both attached-file panels use the same file category and the same limits; they
            // differ only in row and property.
            attachedFilePanel1
                    .setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_KYUJI
                            .getValue());
            // Attaching a file is optional for both panels.
            attachedFilePanel1.setInputRequired(false);
            attachedFilePanel1.setFileNameConverter(new SimpleFileNameConverter(true));
        }
        return attachedFilePanel1;
    }

    /**
     * 添付ファイルパネル
     * 
     * @return 添付ファイルパネル
     */
    public AttachedFilePanel getAttachedFilePanel2() {
        if (attachedFilePanel2 == null) {
            attachedFilePanel2 = new AttachedFilePanel();
            attachedFilePanel2.setLocation(new java.awt.Point(129, 45));
            attachedFilePanel2.setSize(new java.awt.Dimension(165, 21));
            // Same settings as panel 1 except row y 45 and property filename2.
            attachedFilePanel2.setMappingPropertyName("filename2");
            attachedFilePanel2.setFileUpperSize(Long.valueOf(MessageManager
                    .getMessage("syusy.long.limitFileSize")));
            attachedFilePanel2.setFileNameUpperSize(Integer
                    .valueOf(MessageManager
                            .getMessage("syusy.long.limitFileNameSize")));
            attachedFilePanel2
                    .setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_KYUJI
                            .getValue());
            attachedFilePanel2.setInputRequired(false);
            attachedFilePanel2.setFileNameConverter(new SimpleFileNameConverter(true));
        }
        return attachedFilePanel2;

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
            // Second row of the attachment group, matching attachedFilePanel2 at y 45.
            filename2ItemLabel.setLocation(new Point(9, 45));
            filename2ItemLabel.setMessage("wbrskjnu.label.filename2");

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
            filename1ItemLabel.setLocation(new Point(9, 18));
            filename1ItemLabel.setMessage("wbrskjnu.label.filename1");
        }
        return filename1ItemLabel;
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
            kinmuchiItemLabel.setMessage("wbrskjnu.label.kinmuchi");
        }
        return kinmuchiItemLabel;
    }

    /**
     * This method initializes kinmuchiLabel
     * 
     * @return CLabel
     */
    protected CLabel getKinmuchiLabel() {
        if (kinmuchiLabel == null) {
            kinmuchiLabel = new CLabel();
            // 695 wide from x 126 ends at 821, just left of the edit button at 825. It holds the
            // joined location names set by setKinmutiLabel.
            kinmuchiLabel.setBounds(new Rectangle(126, 18, 695, 21));
        }
        return kinmuchiLabel;
    }

    /**
     * This method initializes editButton
     * 
     * @return CButton
     */
    protected CButton getEditButton() {
        if (editButton == null) {
            editButton = new CButton();
            // 825+73 = 898 keeps the button inside the 907-wide row.
            editButton.setBounds(new Rectangle(825, 15, 73, 26));
            editButton.setMessage("edit.button");
            editButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Opens the location dialog; kyukis must already exist, so this depends on
                    // mappingFromResponse having run.
                    displayKyjnKyjuKinmuBasyoDialog();
                }
            });
        }
        return editButton;
    }

    /**
	 * 勤務地選択ダイアログを表示する。
	 */
    protected void displayKyjnKyjuKinmuBasyoDialog() {
        // 親フレームの取得
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog is owned by the frame that contains this panel.
        KinmutiDialog dialog = new KinmutiDialog(parentFrame);
        // Preselects the codes currently in kyukis. createSyozaiCdSet loops over kyukis, so it
        // fails if the list is still null.
        dialog.setSelectedKinmutiByCodeValues(createSyozaiCdSet(kyukis));
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal is set before setVisible, so setVisible blocks until the dialog closes and the
        // result can be read on the next line.
        dialog.setModal(true);
        dialog.setVisible(true);
        // On cancel, kyukis and the label stay as they were.
        if (!dialog.isCancelFlg()) {
            // The list is emptied in place and refilled, so the field keeps the same list object.
            kyukis.clear();
            for (String syozaicd : dialog.getSelectedKinmuti()) {
                // Each chosen code becomes one row keyed by the saved parent key parts. Example:
                // choosing codes 01 and 05 gives two SKktrk rows that differ only in syozaicd.
                kyukis.add(new SKktrk(new SKktrkPK(kigyoucd, jigyonum,
                        kyujinen, kyuseqno, syozaicd)));
            }
            // setKinmutiLabel also re-sorts kyukis, so the dialog's iteration order does not
            // matter.
            setKinmutiLabel(kyukis);
        }
    }

    /**
     * Kktrkのコレクションから所在コードのSetを作成する。
     * 
     * @param kyukis
     *            所在コードを格納しているKktrkのコレクション
     * @return 所在コードのSet
     */
    protected Set<String> createSyozaiCdSet(Collection<SKktrk> kyukis) {
        // Duplicate codes collapse into one entry, and an empty collection gives an empty set.
        Set<String> returnSet = new HashSet<String>();
        for (SKktrk kyuki : kyukis) {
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
            mouflgItemLabel.setSize(new Dimension(81, 21));
            mouflgItemLabel.setLocation(new Point(9, 18));
            mouflgItemLabel.setMessage("wbrskjnu.label.mouflg");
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
            syuryflgItemLabel.setMessage("wbrskjnu.label.syuryflg");
        }
        return syuryflgItemLabel;
    }

    @Override
    protected SKjtrk createNewBean() {
        // 基幹レコードの作成
        SKjtrk kjtrk = new SKjtrk();
        // 主キーのインスタンス作成
        SKjtrkPK kjtrkPK = new SKjtrkPK();
        // An empty key object is attached so comp_id.* paths resolve on a new record instead of
        // meeting a null comp_id.
        kjtrk.setComp_id(kjtrkPK);
        return kjtrk;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {

        // A null response is rejected before any component is touched.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // マッピング。対象はコンポーネントのプロパティ名がマッピングするプロパティ名と一致するもの。
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        
        // Mapping may set the HP and other checkboxes; these two calls make the text fields'
        // enabled state and contents match them.
        changeHomepageTextFieldState();
        changeTaMouhoTextFieldState();
        
        // Runs after the mapping and the two state calls, so it sees the final component values.
        setStateChangeChecker();
        // 主キー項目の退避
        kigyoucd = (String) PropertyUtil.getProperty(response,
                "comp_id.kigyoucd", String.class);
        // Reads the key parts from comp_id. On a new record made by createNewBean these come back
        // null, which the next two blocks replace with defaults.
        jigyonum = (String) PropertyUtil.getProperty(response,
                "comp_id.jigyonum", String.class);
        kyujinen = (Integer) PropertyUtil.getProperty(response,
                "comp_id.kyujinen", Integer.class);
        kyuseqno = (Integer) PropertyUtil.getProperty(response,
                "comp_id.kyuseqno", Integer.class);
        // 就職年度(初期値)
        if (kyujinen == null) {
            // A missing year defaults to the syusynen value from the current user's environment.
            kyujinen = UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_SYUSYOKU, "syusynen");
        }
        // 求人枝番(初期値)
        if (kyuseqno == null) {
            // A missing sequence number defaults to 1.
            kyuseqno = 1;
        }
        // The cast is unchecked. A null or missing SKktrks set becomes an empty list, so kyukis is
        // never null after this block.
        Set<SKktrk> kyukiSet = (Set<SKktrk>) PropertyUtil.getProperty(
                response, "SKktrks", Set.class);
        if (kyukiSet != null) {
            kyukis = new ArrayList<SKktrk>(kyukiSet);
        } else {
            kyukis = new ArrayList<SKktrk>();
        }
        // 勤務地文言の生成
        if (kyukis != null) {
            // Fills kinmuchiLabel from the list; an empty list yields an empty string from the
            // join.
            setKinmutiLabel(kyukis);
        } else {
            kyukis = new ArrayList<SKktrk>();
            getKinmuchiLabel().setText("");
        }
        // ソート
        sortKyukiList();
        // 勤務地リストの変更チェック設定
        kyukiListStateChangedChecker = new BeanListStateChangedChecker<SKktrk>();
        // Only comp_id.syozaicd is compared, so rows with the same location codes count as
        // unchanged.
        kyukiListStateChangedChecker
                .setPropertyNames(new String[] { "comp_id.syozaicd" });
        // The baseline is taken after sorting. isChanged sorts again before comparing, so both
        // sides are in syozaicd order.
        kyukiListStateChangedChecker.setBeforeBeanList(kyukis);
        // Returns the same object that was passed in.
        return response;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        // マッピング。対象はコンポーネントのプロパティ名がマッピングするプロパティ名と一致するもの。
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // Copying into a HashSet collapses rows that are equal to each other; the request gets a
        // set, not the ordered list.
        Set<SKktrk> kyukiSet = new HashSet<SKktrk>(kyukis);
        // This replaces whatever SKktrks the component mapping left on the request.
        PropertyUtil.setProperty(request, "SKktrks", kyukiSet);
        return request;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The checks are combined with &=, so each later check still runs after a failure and adds
        // its messages.
        boolean status = true;
        // 部品のコンポーネントの状態チェック
        status &= SwingUtil.verifyStates(messageViewer, getComponents());
        // 期間チェック。開始日>終了日の場合エラー。
        DateFromToValidator validator = new DateFromToValidator(
                getObokknFDateTextFieldPanel(),
                getObokknTDateTextFieldPanel());
        // Names both dates with their item label text in the from/to error message.
        validator.setDateTextFieldPanelFromToName(getObokknFItemLabel()
                .getText(), getObokknTItemLabel().getText());
        // Example: from 10 April and to 1 April fails here, while the component-state check above
        // keeps its own result.
        status &= validator.verify(messageViewer);
        // HPが有効なURLかどうかをチェック
        if (!ValidateUtil.isUrl(getHomepageTextField().getText())) {
            // エラーメッセージ
            addErrorMessage(getHomepageTextField(),
                    "wbrskjnu.msg.errorurlnotrestricted",
                    new Object[] { MessageManager
                            .getMessage("wbrskjnu.label.mouhpflglagel") });
            // Forces the result to false after the URL error message is added.
            status &= false;
        }
        // True only when the state check, the date-order check and the URL check all passed.
        return status;
    }

    /**
	 * 勤務地リストをソートする。
	 */
    protected void sortKyukiList() {
        // ソート
        Collections.sort(kyukis, new BeanComparator("comp_id.syozaicd"));
    }

    /**
     * 勤務地リストから勤務地文言を生成する。
     * 
     * @param kyukis
     *            勤務地リスト
     */
    @SuppressWarnings("nls")
    public void setKinmutiLabel(List<SKktrk> kyukis) {
        // The parameter hides the field of the same name, but sortKyukiList sorts the field. In
        // every call shown here both refer to the same list.
        List<String> syozaiList=new ArrayList<String>();
        sortKyukiList();
        for(SKktrk kyuki:kyukis){
            // Each row's syozaicd is turned into a display name through the location code table,
            // in sorted code order.
            syozaiList.add(CodeUtil.getCodnamC(KubunSyusy.CODE_SYOZAITI, kyuki.getComp_id().getSyozaicd()));
        }
        // Writes to the field directly, which relies on initialize having created the label.
        // Example: names for codes 01 and 05 become "name01、name05".
        kinmuchiLabel.setText(StringUtil.collectionToDelimitedList(syozaiList, "、"));
    }
    
    @Override
    public boolean isChanged() {
        // Sorting first makes a reordered but otherwise equal list compare the same as the sorted
        // baseline.
        sortKyukiList();
        // The list check is skipped if the inherited check already reports a change. It fails if
        // mappingFromResponse never created the checker.
        return super.isChanged()
                || kyukiListStateChangedChecker.isChanged(kyukis);
    }
    
    /**
     * メンバ変数のチェックボックスで、
     * テキストの設定がないチェックボックスを非表示にする
     * 
     * @param checkBoxs 対象のチェックボックス
     */
    protected void setCheckBoxsVisible(CCheckBox... checkBoxs){
        // Only the boxes passed in are checked; a box with text is left as it is rather than
        // forced visible.
        for (CCheckBox checkBox : checkBoxs){
            // Text comes from each box's message key, so a key that resolves to an empty string
            // hides its box.
            if (StringUtil.isEmpty(checkBox.getText())){
                checkBox.setVisible(false);
            }
        }
    }
}
