/*
 * Builds the personal-data tab as a Swing panel, moving values between a KyosyResponse bean and
 * on-screen fields and showing derived age, tenure, in-service and retirement-date labels. init
 * fills the fields from the bean's JKysyk, JJnkjn and Kojin and takes a snapshot through
 * setBeforeBean. mappingToRequest writes the fields back, and in REVIVE mode it may swap in a new
 * JKysyk and close the previous record. verify collects every input error. isChanged compares the
 * fields with the snapshot, so it returns false until init or mappingToRequest has run. The
 * sibling panels and editstate are injected through setters and must be set before the focus-lost
 * and button handlers run.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.OldsmiPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.app.KojnKjnuAppService;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人タブの画面です。
 *
 */
public class KojnKjnuKojinPanel extends AbstractKojnKjnuPanel {

    private static final long serialVersionUID = -8916954535236273182L;
    /**
     * Used for the debug lines around init and for the fatal entries when copying properties into
     * the comparison snapshot fails.
     */
    private static final Logger logger = Logger.getLogger(KojnKjnuKojinPanel.class);

    /**
     * Item labels are created eagerly in initialize, before any lazy getter runs, because those
     * getters read each label's text to name their component.
     */
    private CItemLabel shimeiELabel;
    private CItemLabel birthdayLabel;
    private CItemLabel seibetknLabel;
    private CItemLabel gikkskknLabel;
    private CItemLabel kokuskcdLabel;
    private CItemLabel honsekcdLabel;
    /**
     * Input components are created on first call to their getter, so other code should reach them
     * through the getter rather than the field.
     */
    private CTextField shimeiETextField;
    private DateTextFieldPanel birthdayTextField;
    private ExclusiveButtonGroupPanel seibetknPanel;
    private CRadioButton sexManRadioButton;
    private CRadioButton sexWomanRadioButton;
    private KubunComboBox gikkskknComboBox;
    private CodeComboBox kokuskcdComboBox;
    private CodeComboBox honsekcdComboBox;
    private CItemLabel saiyoDyLabel;
    private CItemLabel taisyokudyLabel;
    private DateTextFieldPanel saiyodyTextField;
    /**
     * Shows the reference date used when the person is not in service; init makes it visible only
     * for the ZAISYOKU_NO and ZAISYOKU_WAIT cases.
     */
    private DateLabel taisyokudyLabel1;
    /**
     * Holds the formatted age text, rewritten by init and by birthdayChangeAction on every
     * birthday edit.
     */
    private CLabel ageLabel1;
    private CItemLabel zainenLabel;
    /**
     * Holds the formatted tenure text computed from saiyody; it is blanked whenever the date
     * cannot be parsed or the range check fails.
     */
    private CLabel zainenLabel1;
    private CItemLabel ageLabel;
    private CItemLabel yukysbcdLabel;
    private CodeComboBox yukysbcdComboBox;
    private CPanel kounamPanel;
    private CItemLabel kounamCLabel;
    private CItemLabel kounamKLabel;
    private CTextField kounamCTextField;
    private CTextField kounamKTextField;
    private CButton kounamCopyButton;
    private OldsmiPanel oldsmiPanel;
    /** 個人基本パネル */
    private KojnKjnuKojinBasePanel kojnKjnuKojinBasePanel;

    /** 比較用読み込み値 */
    private Kojin beforeKojin;
    /** 比較用読み込み値 */
    private JJnkjn beforeJjnkjn;

    /**
     * Each of these documents is shared between its kanji or kana text field and verify, and the
     * text field getter and the document getter create each other lazily.
     */
    private VerificationDocument kounamCVerificationDocument;
    private VerificationDocument kounamKVerificationDocument;

    /** 本給パネル */
    private KojnKjnuHonkyuPanel kojnKjnuHonkyuPanel;
    /** 所属情報 */
    private KojnKjnuSyozokuPanel kojnKjnuSyozokuPanel;
    /** 所得税 */
    private KojnKjnuSyotokuzeiPanel kojnKjnuSyotokuzeiPanel;

    /** 画面編集区分 */
    private KojnKjnuPanel.OPERATION_TYPE editstate;

    /**
     * 人給個人共通のapplication service。 <br>
     * 遅延ロードで使用される。
     */
    private KojnKjnuAppService kojnKjnuAppService;
    /**
     * コンストラクタです。
     */
    public KojnKjnuKojinPanel() {
        // The base constructor runs first, then initialize creates and adds every component built
        // in this class, so the lazy getters have already run once construction ends.
        super();
        initialize();
    }

    /**
     * 画面の初期化を行います。<br>
     */
    protected void initialize() {

        // Labels come first in initialize because the getters called further down copy label text
        // into component names through setName.
        yukysbcdLabel = new CItemLabel();
        yukysbcdLabel.setBounds(new Rectangle(313, 114, 81, 21));
        yukysbcdLabel.setBounds(new Rectangle(313, 60, 81, 21));
        yukysbcdLabel.setMessage("kojnkjnu.ilabel.yukysbcd");
        // Starts empty; init sets its date and toggles its visibility together with
        // taisyokudyLabel.
        taisyokudyLabel1 = new DateLabel();
        taisyokudyLabel1.setBounds(new Rectangle(93, 195, 121, 21));
        taisyokudyLabel1.setText("");
        taisyokudyLabel = new CItemLabel();
        taisyokudyLabel.setBounds(new Rectangle(6, 195, 81, 21));
        taisyokudyLabel.setMessage("kojnkjnu.ilabel.taisyokudy");
        ageLabel = new CItemLabel();
        ageLabel.setBounds(new Rectangle(6, 60, 81, 21));
        ageLabel.setMessage("kojnkjnu.ilabel.age");
        // Starts empty and stays empty until saiyody parses and passes the tenure checks.
        zainenLabel1 = new CLabel();
        zainenLabel1.setBounds(new Rectangle(400, 87, 101, 21));
        zainenLabel1.setBounds(new Rectangle(400, 33, 101, 21));
        zainenLabel1.setText("");
        zainenLabel = new CItemLabel();
        zainenLabel.setBounds(new Rectangle(313, 87, 81, 21));
        zainenLabel.setBounds(new Rectangle(313, 33, 81, 21));
        zainenLabel.setMessage("kojnkjnu.ilabel.zainen");
        // Starts empty and only receives text once a birthday parses.
        ageLabel1 = new CLabel();
        ageLabel1.setBounds(new Rectangle(93, 60, 101, 21));
        ageLabel1.setText("");
        saiyoDyLabel = new CItemLabel();
        saiyoDyLabel.setBounds(new Rectangle(313, 6, 81, 21));
        saiyoDyLabel.setMessage("kojnkjnu.ilabel.saiyody");
        honsekcdLabel = new CItemLabel();
        honsekcdLabel.setBounds(new Rectangle(6, 168, 81, 21));
        honsekcdLabel.setMessage("kojnkjnu.ilabel.honsekcd");
        kokuskcdLabel = new CItemLabel();
        kokuskcdLabel.setBounds(new Rectangle(6, 141, 81, 21));
        kokuskcdLabel.setMessage("kojnkjnu.ilabel.kokuskcd");
        gikkskknLabel = new CItemLabel();
        gikkskknLabel.setBounds(new Rectangle(6, 114, 81, 21));
        gikkskknLabel.setMessage("kojnkjnu.ilabel.gikkskkn");
        seibetknLabel = new CItemLabel();
        seibetknLabel.setBounds(new Rectangle(6, 87, 81, 21));
        seibetknLabel.setMessage("kojnkjnu.ilabel.seibetkn");
        birthdayLabel = new CItemLabel();
        birthdayLabel.setBounds(new Rectangle(6, 33, 81, 21));
        birthdayLabel.setMessage("kojnkjnu.ilabel.birthday");
        shimeiELabel = new CItemLabel();
        shimeiELabel.setBounds(new Rectangle(6, 6, 81, 21));
        shimeiELabel.setMessage("kojnkjnu.ilabel.shimeiE");
        // Fixed panel size; each child is positioned with explicit bounds inside this area.
        setSize(new Dimension(920, 220));
        // Calling the getters inside add triggers lazy creation, and by this point every label
        // those getters read has already been assigned above.
        this.add(shimeiELabel, null);
        this.add(birthdayLabel, null);
        this.add(seibetknLabel, null);
        this.add(gikkskknLabel, null);
        this.add(kokuskcdLabel, null);
        this.add(honsekcdLabel, null);
        this.add(getShimeiETextField(), null);
        this.add(getBirthdayTextField(), null);
        this.add(getSeibetknPanel(), null);
        this.add(getGikkskknComboBox(), null);
        this.add(getKokuskcdComboBox(), null);
        this.add(getHonsekcdComboBox(), null);
        this.add(saiyoDyLabel, null);
        this.add(getSaiyodyTextField(), null);
        this.add(ageLabel1, null);
        this.add(zainenLabel, null);
        this.add(zainenLabel1, null);
        this.add(ageLabel, null);
        this.add(getYukysbcdComboBox(), null);
        // Building the kounam panel also creates its own labels, its copy button, both text fields
        // and their verification documents.
        this.add(getKounamPanel(), null);
        this.add(getOldsmiPanel(), null);
        this.add(taisyokudyLabel, null);
        this.add(taisyokudyLabel1, null);
        this.add(yukysbcdLabel, null);
    }
    /**
     * 氏名（英字）の項目の入力フィールドの取得<br>
     *
     * @return 入力フィールド
     */
    protected CTextField getShimeiETextField() {
        // Lazy creation: limited to 30 characters, in ASCII input mode with an ASCII character
        // check.
        if (shimeiETextField == null) {
            shimeiETextField = new CTextField();
            shimeiETextField.setBounds(new Rectangle(93, 6, 201, 21));
            shimeiETextField.setAsciiInputMode(true);
            shimeiETextField.setLimitLength(30);
            shimeiETextField.setCheckAsciiChars(true);
            shimeiETextField.setText("");
            // Reads shimeiELabel, so this getter depends on initialize having created that label
            // first.
            shimeiETextField.setName(shimeiELabel.getText());
        }
        return shimeiETextField;
    }

    /**
     * 誕生日の項目の入力フィールドの取得<br>
     *
     * @return 入力フィールド
     */
    protected DateTextFieldPanel getBirthdayTextField() {
        if (birthdayTextField == null) {
            birthdayTextField = new DateTextFieldPanel(true);
            birthdayTextField.setBounds(new Rectangle(93, 33, 127, 21));
            birthdayTextField.getDateTextField().setName(birthdayLabel.getText());
            // Era and format come from JKDateUtil, the same source used for saiyody, so both date
            // fields accept the same notation.
            birthdayTextField.setEraType(JKDateUtil.getEraType());
            birthdayTextField.setFormatType(JKDateUtil.getFormatType());

            // Registers the birthday field's verification document with the base class. saiyody's
            // document, by contrast, is checked directly in verify.
            addValidationDocument(birthdayTextField.getDateTextField().getDateTextFieldVerificationDocument());

            // Recomputes the age on every insert and every removal, so the label follows each
            // keystroke. Half-typed text fails the parse check and blanks the label. changedUpdate
            // reports only attribute changes and is ignored.
            birthdayTextField.getDateTextField().getDocument().addDocumentListener(new DocumentListener(){

                public void changedUpdate(DocumentEvent de) {
                }
                public void insertUpdate(DocumentEvent de) {
                    birthdayChangeAction();
                }
                public void removeUpdate(DocumentEvent de) {
                    birthdayChangeAction();
                }
            });
        }
        return birthdayTextField;
    }


    /**
     * 誕生日変更時に年齢表示を更新します。<br>
     */
    protected void birthdayChangeAction() {

        // The parse check comes before convertStringToDate so that incomplete or invalid text
        // clears the label instead of reaching the conversion.
        if (JKDateUtil.isConvertStringToDate(getBirthdayTextField().getDateTextField().getText())) {
            Date birthday = DateUtil.convertStringToDate(getBirthdayTextField().getDateTextField().getText());
            // Age in years and the extra months are both measured from the birthday to
            // JKDateUtil's current date.
            int age = JKDateUtil.getAge(birthday, JKDateUtil.getThisDate());
            int month = JKDateUtil.getAgeMonth(birthday, JKDateUtil.getThisDate());
            // The message key takes two Integer arguments, years and then months.
            ageLabel1.setText(MessageManager.getMessage("kojnkjnu.label.age", new Object[]{new Integer(age), new Integer(month)}));
        }
        else {

            // Any unparsable text, including an empty field, clears the age display.
            ageLabel1.setText("");
        }
    }

    /**
     * 性別区分のラジオボタンパネルの取得<br>
     *
     * @return 入力フィールド
     */
    protected ExclusiveButtonGroupPanel getSeibetknPanel() {
        // Two radio buttons inside a grey-bordered box. init calls clear() and then selects at
        // most one of them, and verify fails if neither is selected.
        if (seibetknPanel == null) {
            seibetknPanel = new ExclusiveButtonGroupPanel();
            seibetknPanel.setLayout(null);
            seibetknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            seibetknPanel.setBounds(new Rectangle(93, 87, 113, 21));
            seibetknPanel.add(getSexManRadioButton(), null);
            seibetknPanel.add(getSexWomanRadioButton(), null);
            // Registers the group with the base class's list of input-checked components.
            addInputCheckedComps(seibetknPanel);
        }
        return seibetknPanel;
    }

    /**
     * 男のラジオボタンの取得<br>
     *
     * @return 入力フィールド
     */
    protected CRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
            sexManRadioButton = new CRadioButton();
            sexManRadioButton.setText("男");
            sexManRadioButton.setBounds(new Rectangle(5, 4, 38, 14));
        }
        return sexManRadioButton;
    }

    /**
     * 女のラジオボタンの取得<br>
     *
     * @return 入力フィールド
     */
    protected CRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new CRadioButton();
            sexWomanRadioButton.setText("女");
            sexWomanRadioButton.setBounds(new Rectangle(60, 4, 38, 14));
        }
        return sexWomanRadioButton;
    }

    /**
     * 外国籍区分コンボボックスの取得<br>
     *
     * @return 入力フィールド
     */
    protected KubunComboBox getGikkskknComboBox() {
        if (gikkskknComboBox == null) {

            // The first item is empty so "nothing chosen" can be represented. verify reports an
            // error in that case and mappingToRequest would otherwise store null.
            gikkskknComboBox = new KubunComboBox();
            gikkskknComboBox.setBounds(new Rectangle(93, 114, 101, 21));
            gikkskknComboBox.setKubunCategory(KubunCommonCategory.GAIKOKUSEKI);
            gikkskknComboBox.setDisplayFirstEmptyItem(true);
            addInputCheckedComps(gikkskknComboBox);
        }
        return gikkskknComboBox;
    }

    /**
     * 国籍コードコンボボックスの取得<br>
     *
     * @return コンボボックス
     */
    protected CodeComboBox getKokuskcdComboBox() {
        if (kokuskcdComboBox == null) {
            // Not registered as an input-checked component and not required by verify; an empty
            // selection is written back as a null kokuskcd.
            kokuskcdComboBox = new CodeComboBox();
            kokuskcdComboBox.setBounds(new Rectangle(93, 141, 101, 21));
            kokuskcdComboBox.setCodeCategory(KubunCommon.CODE_KOKUMEI);
            kokuskcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kokuskcdComboBox;
    }

    /**
     * 本籍地コードコンボボックスの取得<br>
     *
     * @return コンボボックス
     */
    protected CodeComboBox getHonsekcdComboBox() {
        if (honsekcdComboBox == null) {
            // Optional like the kokuskcd box; an empty selection becomes a null honsekcd in
            // mappingToRequest.
            honsekcdComboBox = new CodeComboBox();
            honsekcdComboBox.setBounds(new Rectangle(93, 168, 101, 21));
            honsekcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            honsekcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return honsekcdComboBox;
    }

    /**
     * 採用日の項目の入力フィールドの取得<br>
     *
     * @return 入力フィールド
     */
    protected DateTextFieldPanel getSaiyodyTextField() {
        if (saiyodyTextField == null) {
            // Unlike birthday, which reacts to every keystroke, saiyody reacts only on focus loss,
            // because its handler also pushes the date into the sibling panels.
            saiyodyTextField = new DateTextFieldPanel(true );
            saiyodyTextField.setBounds(new Rectangle(400, 6, 127, 21));

            // The inner date text field, not the wrapping panel, is registered for input checking.
            addInputCheckedComps(saiyodyTextField.getDateTextField());

            saiyodyTextField.getDateTextField().setName(saiyoDyLabel.getText());
            // Marks saiyody as required, so an empty field makes the verify call in verify fail.
            saiyodyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            saiyodyTextField.setEraType(JKDateUtil.getEraType());
            saiyodyTextField.setFormatType(JKDateUtil.getFormatType());

            // saiyodyChangeAction runs whenever the field loses focus, even if the text did not
            // change.
            saiyodyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(final FocusEvent e) {
                    saiyodyChangeAction();
                }
            });
        }
        return saiyodyTextField;
    }

    //採用日変更時の動作
    protected void saiyodyChangeAction() {
        // Nothing runs on unparsable text except clearing the tenure label in the else branch; the
        // sibling panels keep their previous dates.
        if (JKDateUtil.isConvertStringToDate(getSaiyodyTextField().getDateTextField().getText())) {
            Date saiyody = DateUtil.convertStringToDate(getSaiyodyTextField().getDateTextField().getText());
            Date sysdate = JKDateUtil.getThisDate();
            // Years and months between saiyody and the current date, computed with the same
            // DateUtil helpers that init uses.
            int year = DateUtil.getTermYear(saiyody, sysdate);
            int month = DateUtil.getTermMonth(saiyody, sysdate, false);

            // Tenure is shown only when both parts are non-negative and saiyody is not exactly one
            // day ahead as judged by isOneDayDifference; otherwise the label is blanked.
            if(year >= 0 && month >= 0 && !isOneDayDifference(saiyody, sysdate) ) {
                zainenLabel1.setText(MessageManager.getMessage("kojnkjnu.label.zainen",
                        new Object[]{new Integer(year), new Integer(month)}));
            }else {
                zainenLabel1.setText("");
            }


            // The same text is parsed again, so initD carries the same date as saiyody.
            Date initD = DateUtil.convertStringToDate(getSaiyodyTextField().getDateTextField().getText());

            // Only in ENTRY or REVIVE mode of the affiliation panel does its contract start date
            // follow saiyody. That panel must already be set through setKojnKjnuSyozokuPanel, and
            // its selected JKeyak must be non-null.
            if(getKojnKjnuSyozokuPanel().getEditstatement().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)
            || (getKojnKjnuSyozokuPanel().getEditstatement().equals(KojnKjnuPanel.OPERATION_TYPE.REVIVE))) {
                getKojnKjnuSyozokuPanel().getKeisttdyTextField().setDate(initD);
                getKojnKjnuSyozokuPanel().setSaiyody(initD);
                getKojnKjnuSyozokuPanel().getSelectedJKeyak().setKeisttdy(initD);
            }

            // The honkyu panel takes saiyody only in its own ENTRY or REVIVE state, and it must
            // have been set through setKojnKjnuHonkyuPanel before this handler fires.
            if(getKojnKjnuHonkyuPanel().getEditstate().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)
                    || (getKojnKjnuHonkyuPanel().getEditstate().equals(KojnKjnuPanel.OPERATION_TYPE.REVIVE))) {
                getKojnKjnuHonkyuPanel().setSaiyody(initD);
            }

            // 採用日とシステム日付から在職区分の表示を切り替える。
            if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstate())
            || KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstate())) {
                // Date equality is exact to the millisecond. Together the two branches cover every
                // case: on or after saiyody shows ZAISYOKU_YES, and before it shows
                // ZAISYOKU_YOTEI.
                if (sysdate.after(saiyody) || sysdate.equals(saiyody)) {
                    // Reaches the base panel's label through the field directly, so
                    // setKojnKjnuKojinBasePanel must have been called when this tab is in ENTRY or
                    // REVIVE mode.
                    kojnKjnuKojinBasePanel.zaisykknLabel1.setText(KubunJkcmn.ZAISYOKU_YES.getName());
                } else if (sysdate.before(saiyody)) {
                    kojnKjnuKojinBasePanel.zaisykknLabel1.setText(KubunJkcmn.ZAISYOKU_YOTEI.getName());
                }
            }

        } else {
            // Clears only the tenure label; the in-service label and the sibling panels keep
            // whatever they showed before.
            zainenLabel1.setText("");
        }
    }

    /**
     * 入力された採用日がシステム日付の1日後かを判定する
     *
     * @param saiyody
     * @param sysdate
     * @return 判定結果
     */
    protected boolean isOneDayDifference(Date saiyody, Date sysdate) {

        // Round-tripping through Calendar yields the same milliseconds as Date.getTime; the two
        // instants are then compared directly.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(saiyody);
        long cal1mills = cal1.getTimeInMillis();

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(sysdate);
        long cal2mills = cal2.getTimeInMillis();

        // ミリセカンドでの差
        long day = (cal1mills-cal2mills) / (24*60*60*1000); // 1日のミリセカンド
        // Integer division truncates toward zero. saiyody 24h or 47h after sysdate gives 1, so
        // true; 23h gives 0 and 48h gives 2, so false; any earlier saiyody gives zero or less, so
        // false.
        if(day == 1) {
            return true;
        }
        return false;
    }

    /**
     * 本給パネルを取得します。
     * @return 本給パネル
     */
    protected KojnKjnuHonkyuPanel getKojnKjnuHonkyuPanel() {
        // Returns null until the owner injects the panel; saiyodyChangeAction dereferences it
        // without checking.
        return kojnKjnuHonkyuPanel;
    }

    /**
     * 本給パネルをセットします。<br>
     * @param kojnKjnuHonkyuPanel
     */
    protected void setKojnKjnuHonkyuPanel(KojnKjnuHonkyuPanel kojnKjnuHonkyuPanel) {
        // Injected by the owner after construction.
        this.kojnKjnuHonkyuPanel = kojnKjnuHonkyuPanel;
    }

    /**
     *    所属タブを取得します。<br>
     * @return 所属タブ
     */
    public KojnKjnuSyozokuPanel getKojnKjnuSyozokuPanel() {
        // Public so that code outside this class can reach the affiliation tab wired to this
        // panel.
        return kojnKjnuSyozokuPanel;
    }

    /**
     * 所属タブをセットします。<br>
     * @param kojnKjnuSyozokuPanel
     */
    public void setKojnKjnuSyozokuPanel(KojnKjnuSyozokuPanel kojnKjnuSyozokuPanel) {
        this.kojnKjnuSyozokuPanel = kojnKjnuSyozokuPanel;
    }

    /**
     * 所得税タブを取得します。<br>
     * @return 所得税タブ
     */
    protected KojnKjnuSyotokuzeiPanel getKojnKjnuSyotokuzeiPanel() {
        return kojnKjnuSyotokuzeiPanel;
    }

    /**
     * 所得税タブをセットします。<br>
     * @param kojnKjnuSyotokuzeiPanel
     */
    protected void setKojnKjnuSyotokuzeiPanel(KojnKjnuSyotokuzeiPanel kojnKjnuSyotokuzeiPanel) {
        this.kojnKjnuSyotokuzeiPanel = kojnKjnuSyotokuzeiPanel;
    }

    /**
     *    有給種別コードコンボボックスを取得します。<br>
     * @return 有給種別コードコンボボックス
     */
    protected CodeComboBox getYukysbcdComboBox() {
        // Optional selection with an empty first item; an empty choice is stored as a null
        // yukysbcd.
        if (yukysbcdComboBox == null) {
            yukysbcdComboBox = new CodeComboBox();
            yukysbcdComboBox.setBounds(new Rectangle(400, 60, 101, 21));
            yukysbcdComboBox.setCodeCategory(KubunJkcmn.CODE_YUKYUSYUBETSU);
            yukysbcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return yukysbcdComboBox;
    }

    /**
     *    氏のパネルを取得します。<br>
     * @return 氏パネル
     */
    protected CPanel getKounamPanel() {
        if (kounamPanel == null) {
            // The kounam labels are created here rather than in initialize, and before the text
            // field getters run, because those getters read their text for setName.
            kounamKLabel = new CItemLabel();
            kounamKLabel.setBounds(new Rectangle(9, 71, 81, 21));
            kounamKLabel.setMessage("kojnkjnu.ilabel.kounamK");
            kounamCLabel = new CItemLabel();
            kounamCLabel.setBounds(new Rectangle(9, 45, 81, 21));
            kounamCLabel.setMessage("kojnkjnu.ilabel.kounamC");
            // The title reuses the kanji label's message key.
            kounamPanel = new CPanel();
            kounamPanel.setBounds(new Rectangle(614, 132, 300, 98));
            kounamPanel.setBounds(new Rectangle(304, 84, 300, 101));
            kounamPanel.setTitleLetter(MessageManager.getMessage("kojnkjnu.ilabel.kounamC"));
            kounamPanel.add(kounamCLabel, null);
            kounamPanel.add(kounamKLabel, null);
            // The child getters run here, which also creates the verification documents through
            // the text field getters.
            kounamPanel.add(getKounamCopyButton(), null);
            kounamPanel.add(getKounamCTextField(), null);
            kounamPanel.add(getKounamKTextField(), null);
        }
        return kounamPanel;
    }

    /**
     *    氏（漢字）のフィールドを取得します。<br>
     * @return 氏（漢字）フィールド
     */
    protected CTextField getKounamCTextField() {
        if (kounamCTextField == null) {
            // The field is assigned before setDocument, so the nested getKounamCTextField call
            // made inside getKounamCVerificationDocument returns this instance instead of
            // recursing.
            kounamCTextField = new CTextField();
            kounamCTextField.setBounds(new Rectangle(96, 45, 191, 21));
            kounamCTextField.setDocument(getKounamCVerificationDocument());

            // Kanji input mode; the 25-character limit and the required check come from the
            // verification document, not from the field itself.
            kounamCTextField.setKanjiInputMode(true);
            kounamCTextField.setText("");
            kounamCTextField.setName(kounamCLabel.getText());
            // Registered for input checking in addition to the explicit document verify in verify.
            addInputCheckedComps(kounamCTextField);
        }
        return kounamCTextField;
    }

    /**
     *    氏カナのフィールドを取得します。<br>
     * @return 氏カナフィールド
     */
    protected CTextField getKounamKTextField() {
        if (kounamKTextField == null) {
            kounamKTextField = new CTextField();
            kounamKTextField.setBounds(new Rectangle(96, 71, 191, 21));
            // Same mutual lazy creation as the kanji field: the field is assigned first, so the
            // document getter's call back returns this instance.
            kounamKTextField.setDocument(getKounamKVerificationDocument());
            kounamKTextField.setKatakanaInputMode(true);

            kounamKTextField.setText("");
            kounamKTextField.setName(kounamKLabel.getText());
            addInputCheckedComps(kounamKTextField);
        }
        return kounamKTextField;
    }

    /**
     *    氏を個人基本パネルからコピーするボタンを取得します。<br>
     * @return 氏をコピーするボタン
     */
    protected CButton getKounamCopyButton() {
        if (kounamCopyButton == null) {
            kounamCopyButton = new CButton();
            // The button text comes from a message key; the same key titles the confirmation
            // dialog.
            kounamCopyButton.setMessage("button.shimeicopy");
            kounamCopyButton.setBounds(new Rectangle(9, 16, 150, 24));
            // The anonymous listener keeps bresult as a field, but each click assigns it before
            // reading it, so no value carries over between clicks.
            kounamCopyButton.addActionListener(new ActionListener() {
                private boolean bresult;

                public void actionPerformed(ActionEvent e) {
                    // 氏（漢字・カナ）がどちらも空の場合は確認せずにコピーする
                    if (kounamCTextField.getText().equals("") && kounamKTextField.getText().equals("")) {
                        // Both fields empty means nothing would be overwritten, so the copy goes
                        // ahead without asking. If either holds text, for example empty kanji but
                        // filled kana, the dialog decides.
                        bresult = true;
                    }
                    else {
                        // メッセージダイアログ処理開始
                        bresult = displayShimeiCopyDialog();
                    }
                    // 選択結果から抽出処理の実行可否を判断する
                    if (bresult == true) {
                        // 選択部分の文字列を抽出する
                        kounamCTextField.setText(getKojnKjnuKojinBasePanel().getShimeiC());
                        // Overwrites both fields from the base panel, which must have been
                        // injected through setKojnKjnuKojinBasePanel before the button is pressed.
                        kounamKTextField.setText(getKojnKjnuKojinBasePanel().getShimeiK());
                    }
                }
            });
        }
        return kounamCopyButton;
    }

    /**
     *    旧氏パネルを取得します。<br>
     * @return 旧氏パネル
     */
    protected OldsmiPanel getOldsmiPanel(){
        if (oldsmiPanel == null){
            oldsmiPanel = new OldsmiPanel();
            oldsmiPanel.setLocation(new Point(614, 0));
            oldsmiPanel.setLocation(new Point(614, 84));

            // A click does nothing until the base panel has been injected, because the copy reads
            // the current kanji and kana name from it.
            oldsmiPanel.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    if (getKojnKjnuKojinBasePanel() != null) {
                        copyOldsmi();
                    }
                }
            });
        }
        return oldsmiPanel;
    }

    /**
     *    現在の氏名を旧氏フィールドにコピーします。<br>
     */
    protected void copyOldsmi(){
        // 戻り値を格納する変数
        boolean bresult = true;
        // 旧氏フィールドのいずれかに文字列が存在する場合は確認する
        boolean isEmp = getOldsmiPanel().getOldsmiCTextField().getText().equals("");
        // isEmp stays true only when all three old-name fields are empty; any single non-empty
        // field brings up the confirmation dialog.
        isEmp &= getOldsmiPanel().getOldsmiKTextField().getText().equals("");
        isEmp &= getOldsmiPanel().getOldsmiETextField().getText().equals("");
        if (!isEmp) {
            // メッセージダイアログ処理開始
            int result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("copy.kyunam.dialog.message"),
                    MessageManager.getMessage("kikankojin.button.shimeicopy"), JOptionPane.OK_CANCEL_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, null, null);
            // Only OK allows the copy; Cancel or closing the dialog returns a different option and
            // blocks it.
            if (result == JOptionPane.OK_OPTION) {
                bresult = true;
            } else {
                bresult = false;
            }
        }
        // Kanji and kana come from the base panel, while the English-letter value comes from this
        // panel's own shimeiE field.
        if (bresult == true) {
            // 選択部分の文字列を抽出する
            getOldsmiPanel().getOldsmiCTextField().setText(getKojnKjnuKojinBasePanel().getShimeiC());
            getOldsmiPanel().getOldsmiKTextField().setText(getKojnKjnuKojinBasePanel().getShimeiK());
            getOldsmiPanel().getOldsmiETextField().setText(getShimeiETextField().getText());
        }
    }

    /**
     * 個人情報の画面に初期値を設定します。<br>
     * 
     * @param kojnKjnuBean KojnKjnuBean
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#init(com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse)
     */
    public void init(KyosyResponse kojnKjnuBean) {
    	// Logged at debug level so that initialization timing can be traced.
    	logger.debug("個人タブのパネルの初期化開始");
        // Base-class initialization runs first; changeVisual at the end of this method is also
        // delegated to the base class.
        super.init(kojnKjnuBean);
        // The chain assumes the response carries a JKysyk with a JJnkjn and a Kojin; a missing
        // link fails here.
        JKysyk jkysyk = kojnKjnuBean.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        Kojin kojin = jjnkjn.getKojin();

        // 表示切替処理
        getShimeiETextField().setText(kojin.getShimeiE());
        // kounam values live on JJnkjn, while shimeiE and the old-name values live on Kojin.
        getKounamCTextField().setText(jjnkjn.getKounamC());
        getKounamKTextField().setText(jjnkjn.getKounamK());
        getOldsmiPanel().getOldsmiCTextField().setText(kojin.getOldsmiC());
        getOldsmiPanel().getOldsmiKTextField().setText(kojin.getOldsmiK());
        getOldsmiPanel().getOldsmiETextField().setText(kojin.getOldsmiE());
        // Either branch leaves the field holding the bean's birthday, null included.
        Date birthday = kojin.getBirthday();
        if (birthday != null) {
            getBirthdayTextField().setDate(birthday);
        }
        else {
            getBirthdayTextField().setDate(null);
        }
        // sysdate is reused for tenure below and may be replaced by the day before teksttdy when
        // the person is not in service.
        Date sysdate = JKDateUtil.getThisDate();
        if (birthday != null) {
            int age = JKDateUtil.getAge(birthday, sysdate);
            int month = JKDateUtil.getAgeMonth(birthday, sysdate);
            ageLabel1.setText(MessageManager.getMessage("kojnkjnu.label.age", new Object[]{new Integer(age), new Integer(month)}));
        }
        else {
            ageLabel1.setText("");
        }
        // After clear(), a seibetkn matching neither constant leaves both buttons unselected, and
        // verify then reports the field as required.
        getSeibetknPanel().clear();
        if (KubunCommon.SEX_MAN.valueEquals(kojin.getSeibetkn())) {
            getSexManRadioButton().setSelected(true);
        }
        if (KubunCommon.SEX_WOMAN.valueEquals(kojin.getSeibetkn())) {
            getSexWomanRadioButton().setSelected(true);
        }
        getGikkskknComboBox().setSelectedKubun(kojin.getGikkskkn());
        getKokuskcdComboBox().setSelectedCode(kojin.getKokuskcd());
        getHonsekcdComboBox().setSelectedCode(kojin.getHonsekcd());
        String zaisykkn = jkysyk.getZaisykkn();
        Date saiyody = jjnkjn.getSaiyody();
        // In REVIVE mode the saiyody field starts blank and zaisykkn is reset to empty, so the
        // retirement date stays hidden and no reference-date shift applies.
        if ( (saiyody != null) && !KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstate())) {
		    getSaiyodyTextField().setDate(saiyody);
	    } else {
	        getSaiyodyTextField().setDate(null);
	        zaisykkn = "";
	    }
        // Tenure uses the stored saiyody even in REVIVE mode, where the input field itself was
        // blanked above.
        if(saiyody != null ) {
            int year = DateUtil.getTermYear(saiyody, sysdate);
            // For ZAISYOKU_NO or ZAISYOKU_WAIT, the reference date becomes the day before the
            // key's teksttdy, and the same date is then shown as the retirement date.
            if( KubunJkcmn.ZAISYOKU_NO.valueEquals(zaisykkn) || KubunJkcmn.ZAISYOKU_WAIT.valueEquals(zaisykkn)) {
                // 在職していない場合は適用開始日の前日を基準日とする
                sysdate = DateUtil.getChangedDate(jkysyk.getComp_id().getTeksttdy(), -1);
            }
            int month = DateUtil.getTermMonth(saiyody, sysdate, false);

            // Same display rule as saiyodyChangeAction: both parts must be non-negative and
            // saiyody must not be one day after the reference date.
            if(year >= 0 && month >= 0 && !isOneDayDifference(saiyody, sysdate)) {
                zainenLabel1.setText(MessageManager.getMessage("kojnkjnu.label.zainen", new Object[]{new Integer(year), new Integer(month)}));
            } else {
                zainenLabel1.setText("");
            }
        } else {
            zainenLabel1.setText("");
        }

        // The retirement date label and its caption are shown only when not in service, and they
        // show the shifted sysdate computed above.
        if (KubunJkcmn.ZAISYOKU_NO.valueEquals(zaisykkn) || KubunJkcmn.ZAISYOKU_WAIT.valueEquals(zaisykkn)) {
            taisyokudyLabel1.setDate(sysdate);
            taisyokudyLabel.setVisible(true);
            taisyokudyLabel1.setVisible(true);
        }
        else {
            taisyokudyLabel.setVisible(false);
            taisyokudyLabel1.setVisible(false);
        }

        // clear() runs before setSelectedCode, so the box is reset before the bean's yukysbcd is
        // applied.
        getYukysbcdComboBox().clear();
        getYukysbcdComboBox().setSelectedCode(jjnkjn.getYukysbcd());

        // The snapshot is taken after every field has been filled, and it carries the stored
        // saiyody as its comparison date.
        setBeforeBean(jjnkjn, kojin, jjnkjn.getSaiyody());

        // Runs after the values are set, so the base class sees the loaded state.
        super.changeVisual();
    	logger.debug("個人タブのパネルの初期化終了");
    }

	/**
	 * 個人情報のリクエストにマッピングします。
	 * @param request マッピング先となるリクエスト
	 * @return マッピング後のリクエスト
	 * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#mappingToRequest(T)
     */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException{
        // The generic parameter is checked at runtime, and any request that is not a KyosyResponse
        // is rejected before the cast.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが個人情報登録Beanではありません");
        KyosyResponse kojnKjnuBean = (KyosyResponse)request;

        JKysyk jkysyk = kojnKjnuBean.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        Kojin kojin = jjnkjn.getKojin();

        // Only assigned on the REVIVE path, when saiyody is later than the latest start date.
        JKysyk lastJKysyk = null;

        // The kyosies collection is copied into a list so that index 0 can be addressed; it must
        // hold at least one entry, or the writes to get(0) below fail.
        List<Kyosy> kyosyList = new ArrayList<Kyosy>(jjnkjn.getKojin().getKyosies());
        // Formatted in Christian era, the same as getMaxTeksttdy, because the comparisons below
        // are string comparisons. They follow date order only while both strings share one
        // fixed-width, year-first format.
        String saiyoday = DateUtil.nullDateToConvertDateString(getSaiyodyTextField().getDate(),DateUtil.EraType.CHRISTIAN_ERA);
        if (KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstate())) {
            // 画面上の採用日が最新の適用開始日より後の場合、新しいJKysykを使用し、最新レコードの適用終了日を採用日の前日にする。
            if (saiyoday.compareTo(getMaxTeksttdy()) > 0) {
                // From here on jkysyk is the new record, so the teksttdy written further down goes
                // to it, while kojin and jjnkjn remain the objects taken from the original bean.
                jkysyk = kojnKjnuBean.getCreateJKysyk();
                // The lookup uses the kyosyoid carried by the new record's key, so getCreateJKysyk
                // must already hold it.
                lastJKysyk = getKojnkjnuAppService().findLastJKysyk(jkysyk.getComp_id().getKyosyoid());
                // addDate with a day offset of -1 gives the day before the entered saiyody.
                Date lastTekenddy = DateUtil.addDate(getSaiyodyTextField().getDate(), 0, 0, -1);
                // When the latest stored record is the bean's own JKysyk, its end date is set in
                // place; otherwise the fetched record is changed and passed to the bean as the
                // record to update.
                if (lastJKysyk.getComp_id().equals(kojnKjnuBean.getJKysyk().getComp_id())) {
                    kojnKjnuBean.getJKysyk().setTekenddy(lastTekenddy);
                } else {
                    lastJKysyk.setTekenddy(lastTekenddy);
                    kojnKjnuBean.setUpdateJKysyk(lastJKysyk);
                }
            // 画面上の採用日が最新の適用開始日と同じ場合
            } else if (saiyoday.compareTo(getMaxTeksttdy()) == 0) {
                // Same start date: the current record's end date is reset to the fixed open-ended
                // literal.
                jkysyk.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
            }
        }

        // Text fields are copied as they are, so empty fields become empty strings rather than
        // null.
        kojin.setShimeiE(getShimeiETextField().getText());
        jjnkjn.setKounamC(getKounamCTextField().getText());
        jjnkjn.setKounamK(getKounamKTextField().getText());
        kojin.setOldsmiC(getOldsmiPanel().getOldsmiCTextField().getText());
        kojin.setOldsmiK(getOldsmiPanel().getOldsmiKTextField().getText());
        kojin.setOldsmiE(getOldsmiPanel().getOldsmiETextField().getText());
        // The first kyosy's syomei values mirror the kounam values just set on jjnkjn.
        kyosyList.get(0).setSyomeiC(jjnkjn.getKounamC());
        kyosyList.get(0).setSyomeiK(jjnkjn.getKounamK());
        // An unparsed or empty birthday field is written as whatever getDate returns, possibly
        // null.
        kojin.setBirthday(getBirthdayTextField().getDate());
        // If neither radio button is selected, seibetkn keeps its previous value; verify normally
        // prevents that state.
        if (getSexManRadioButton().isSelected()) {
            kojin.setSeibetkn(KubunCommon.SEX_MAN.getValue());
        } else if (getSexWomanRadioButton().isSelected()) {
            kojin.setSeibetkn(KubunCommon.SEX_WOMAN.getValue());
        }
        // For each combo box, an empty selection clears the stored value to null instead of
        // leaving the old one.
        if (getGikkskknComboBox().isSelected()) {
            Kubun kubun = getGikkskknComboBox().getSelectedKubun();
            kojin.setGikkskkn(kubun.getValue());
        } else {
            kojin.setGikkskkn(null);
        }
        if (getKokuskcdComboBox().isSelected()) {
            Code code = getKokuskcdComboBox().getSelectedCode();
            kojin.setKokuskcd(code.getComp_id().getCodeNo());
        } else {
            kojin.setKokuskcd(null);
        }
        if (getHonsekcdComboBox().isSelected()) {
            Code code = getHonsekcdComboBox().getSelectedCode();
            kojin.setHonsekcd(code.getComp_id().getCodeNo());
        } else {
            kojin.setHonsekcd(null);
        }
        // 再任時は適用開始日が未設定の場合のみ採用日を更新する
        if (jkysyk.getComp_id().getTeksttdy() == null || !KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstate())) {
            jjnkjn.setSaiyody(getSaiyodyTextField().getDate());
        }

        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstate())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstate())) {
            // In ENTRY and REVIVE modes the record's start date is the entered saiyody, which may
            // be the new record chosen above.
            jkysyk.getComp_id().setTeksttdy(getSaiyodyTextField().getDate());
        }
        // Same rule as the other combos: nothing selected means a null yukysbcd.
        if (getYukysbcdComboBox().isSelected()) {
            Code code = getYukysbcdComboBox().getSelectedCode();
            jjnkjn.setYukysbcd(code.getComp_id().getCodeNo());
        } else {
            jjnkjn.setYukysbcd(null);
        }

        // The snapshot is refreshed from the values just mapped, so an immediate isChanged call
        // compares against them.
        setBeforeBean(jjnkjn, kojin, getSaiyodyTextField().getDate());

        // Returns the same request object, which has been changed in place.
        return request;


    }

    /**
     * 個人情報の画面入力値を検証します。<br>
     *
     * @param messageViewer MessageViewer
     * @return 検証結果
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Each check runs even after an earlier one fails, because &= evaluates its right side
        // every time, so messageViewer collects every error at once.
        boolean result = true;

        // Sex is required; the error is attached to the male radio button so the viewer can point
        // at the group.
        if (! getSeibetknPanel().isInputed()) {
            result = false;
            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getSexManRadioButton(),
                    MessageManager.getMessage("input.required.message", new Object[]{MessageManager.getMessage("kojin.seibetkn")}), MessageLevel.ERROR)});
        }
        // Reports an empty saiyody as an error, since required checking was enabled in the getter.
        result &= getSaiyodyTextField().getDateTextField().getDateTextFieldVerificationDocument().verify(messageViewer);
        // An empty foreign-nationality choice is an error, unlike the optional code boxes.
        if (! getGikkskknComboBox().isSelected()) {
            result = false;
            messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(getGikkskknComboBox(),
                    MessageManager.getMessage("input.required.message", new Object[]{MessageManager.getMessage("kojin.gikkskkn")}), MessageLevel.ERROR)});
        }

        // Enforces the required flag and the 25-character limit on the kanji and kana fields.
        result &= getKounamCVerificationDocument().verify(messageViewer);
        result &= getKounamKVerificationDocument().verify(messageViewer);

        // 入力欄の入力チェック
        result &= super.verify(messageViewer);

        // 再任時、採用日は最新の適用開始日以降であること
        if (KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstate()) && getSaiyodyTextField().getDate() != null) {
            // Calls the application service to fetch the latest record, which means a service
            // lookup on every REVIVE verify.
            String maxTeksttdy = getMaxTeksttdy();
            String teksttdy = DateUtil.nullDateToConvertDateString(getSaiyodyTextField().getDate(),DateUtil.EraType.CHRISTIAN_ERA);
            // 採用日 < 最新の適用開始日の場合
            if (maxTeksttdy.compareTo(teksttdy) > 0) {
                // For example, if the latest start is day D, saiyody on D-1 fails, while D or
                // later passes, matching the cases mappingToRequest handles.
                result = false;
                MessageUtil.addErrorMessage(messageViewer, getSaiyodyTextField().getDateTextField(),
                                            "range.error.message", new Object[]{"jKysyk.teksttdy"});
            }
        }
        return result;
    }

    /**
     * 最新のJKysykの適用開始日を取得します。<br>
     *
     * @return 適用開始日（文字）
     */
    protected String getMaxTeksttdy() {
        // Overwritten on the next line; a null result from findLastJKysyk would fail at its
        // getComp_id call.
        String maxTeksttdy = null;
        // Looks up the latest record by the kyosyoid of the response's current JKysyk key.
        JKysyk lastJKysyk = getKojnkjnuAppService().findLastJKysyk(getKyosyResponse().getJKysyk().getComp_id().getKyosyoid());
        // Formatted in Christian era so callers can compare it as a string with saiyody formatted
        // the same way.
        maxTeksttdy = JKDateUtil.convertDateToFormattedString(lastJKysyk.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        return maxTeksttdy;
    }
    /**
     * Returns true at the first field that differs from the snapshot and false when all match or
     * no snapshot exists. Null and empty strings count as equal through nullToEmpty. Calling it
     * also rewrites the two date fields, as noted below.
     */
    public boolean isChanged() {
        // Both snapshots exist only after init or mappingToRequest has run.
        if (beforeJjnkjn != null && beforeKojin != null) {
            // 氏名（英字）
            if (!StringUtil.nullToEmpty(getShimeiETextField().getText()).equals(StringUtil.nullToEmpty(beforeKojin.getShimeiE()))) {
                return true;
            }

            //誕生日
            // 変換できない場合、NULLで返す。
            try {
                // Side effect: the field's date is set from its own text, and text that cannot be
                // parsed sets the date to null, so calling isChanged normalizes the birthday
                // field.
                getBirthdayTextField().setDate(DateUtil.convertStringToDate(getBirthdayTextField().getDateTextField().getText()));
            }
            catch (Exception e) {
                getBirthdayTextField().setDate(null);
            }
            // Both sides are turned into strings with the same helper and era, so two null dates
            // yield equal strings.
            String birthday1 = DateUtil.nullDateToConvertDateString(beforeKojin.getBirthday(),DateUtil.EraType.CHRISTIAN_ERA);
            String birthday2 = DateUtil.nullDateToConvertDateString(getBirthdayTextField().getDate(),DateUtil.EraType.CHRISTIAN_ERA);

            if (!birthday1.equals(birthday2)) {
                return true;
            }

            // 性別
            if (getSexManRadioButton().isSelected() && 
                !KubunCommon.SEX_MAN.valueEquals(beforeKojin.getSeibetkn())) {
                return true;
            }
            if (getSexWomanRadioButton().isSelected() && 
                !KubunCommon.SEX_WOMAN.valueEquals(beforeKojin.getSeibetkn())){
                return true;
            }
            // 外国籍区分
            String gikkskkn = "";
            // An empty selection becomes "", which matches a stored null after nullToEmpty.
            if (getGikkskknComboBox().isSelected()) {
                gikkskkn = getGikkskknComboBox().getSelectedKubun().getValue();
            }
            if (!StringUtil.nullToEmpty(beforeKojin.getGikkskkn()).equals(gikkskkn)) {
                return true;
            }
            // 国籍コード
            String kokuskcd = "";
            if (getKokuskcdComboBox().isSelected()) {
                kokuskcd = getKokuskcdComboBox().getSelectedCode().getComp_id().getCodeNo();
            }
            if (!StringUtil.nullToEmpty(beforeKojin.getKokuskcd()).equals(kokuskcd)) {
                return true;
            }

            // 本籍地コード
            String honsekcd = "";
            if (getHonsekcdComboBox().isSelected()) {
                honsekcd = getHonsekcdComboBox().getSelectedCode().getComp_id().getCodeNo();
            }
            if (!StringUtil.nullToEmpty(beforeKojin.getHonsekcd()).equals(honsekcd)) {
                return true;
            }

            // 採用日
            try {
                // Same normalizing side effect as for birthday, applied to the saiyody field.
                getSaiyodyTextField().setDate(DateUtil.convertStringToDate(getSaiyodyTextField().getDateTextField().getText()));
            }
            catch (Exception e) {
                getSaiyodyTextField().setDate(null);
            }

            // The snapshot's saiyody is the date passed to setBeforeBean, not necessarily the
            // value stored on the bean.
            String saiyody1 = DateUtil.nullDateToConvertDateString(beforeJjnkjn.getSaiyody(),DateUtil.EraType.CHRISTIAN_ERA);
            String saiyody2 = DateUtil.nullDateToConvertDateString(getSaiyodyTextField().getDate(),DateUtil.EraType.CHRISTIAN_ERA);

            if (!saiyody1.equals(saiyody2)) {
                return true;
            }

            // 有給種別コード
            String yukysbcd = "";
            // Same empty-equals-null rule as the other code boxes.
            if (getYukysbcdComboBox().isSelected()) {
                yukysbcd = getYukysbcdComboBox().getSelectedCode().getComp_id().getCodeNo();
            }
            if (!StringUtil.nullToEmpty(beforeJjnkjn.getYukysbcd()).equals(yukysbcd)) {
                return true;
            }

            // 氏(漢字・カナ)
            if (!StringUtil.nullToEmpty(getKounamCTextField().getText()).equals(StringUtil.nullToEmpty(beforeJjnkjn.getKounamC()))) {
                return true;
            }
            if (!StringUtil.nullToEmpty(getKounamKTextField().getText()).equals(StringUtil.nullToEmpty(beforeJjnkjn.getKounamK()))) {
                return true;
            }

            // 旧氏(漢字・カナ・英字)
            if (!StringUtil.nullToEmpty(getOldsmiPanel().getOldsmiCTextField().getText()).equals(StringUtil.nullToEmpty(beforeKojin.getOldsmiC()))) {
                // The old-name checks compare against Kojin, matching where init loaded them from.
                return true;
            }
            if (!StringUtil.nullToEmpty(getOldsmiPanel().getOldsmiKTextField().getText()).equals(StringUtil.nullToEmpty(beforeKojin.getOldsmiK()))) {
                return true;
            }
            if (!StringUtil.nullToEmpty(getOldsmiPanel().getOldsmiETextField().getText()).equals(StringUtil.nullToEmpty(beforeKojin.getOldsmiE()))) {
                return true;
            }
        }
        // Reached when every field matches or when no snapshot has been taken yet.
        return false;
    }

    /**
     * 比較用の読み込み値を保持します。<br>
     * @param jjnkjn 人給個人
     * @param kojin 個人
     * @param saiyody 比較用の採用日
     */
    protected void setBeforeBean(JJnkjn jjnkjn, Kojin kojin, Date saiyody) {
        // コピー
        beforeJjnkjn = new JJnkjn();
        // PropertyUtils.copyProperties copies property values by reference, so the snapshot's
        // plain values are detached but nested objects, such as the linked Kojin, stay shared with
        // the live bean.
        try {
            PropertyUtils.copyProperties(beforeJjnkjn,jjnkjn);
        }
        catch (Exception e) {
            // The failure is logged without rethrowing, so the snapshot can be left partly filled
            // and isChanged then reports differences.
            logger.fatal(e,"人給個人プロパティのコピー処理で異常が発生しました");
        }
        // 採用日は引数の値で上書きする
        beforeJjnkjn.setSaiyody(saiyody);

        // Kojin gets its own copy because the reference inside beforeJjnkjn points at the live
        // Kojin that mappingToRequest keeps changing.
        beforeKojin = new Kojin();
        try {
            PropertyUtils.copyProperties(beforeKojin,kojin);
        }
        catch (Exception e) {
            logger.fatal(e,"個人プロパティのコピー処理で異常が発生しました");
        }
    }
    /**
     * 個人基本パネルを取得します。<br>
     * @return 個人基本パネル
     */
    protected KojnKjnuKojinBasePanel getKojnKjnuKojinBasePanel() {
        // Returns null until injected; the copy button and saiyodyChangeAction need it set.
        return kojnKjnuKojinBasePanel;
    }

    /**
     * 個人基本パネルをセットします。<br>
     * @param kojinBasePanel 個人基本パネル
     */
    protected void setKojnKjnuKojinBasePanel(KojnKjnuKojinBasePanel kojinBasePanel) {
        this.kojnKjnuKojinBasePanel = kojinBasePanel;
    }

    /**
     * 氏をコピーするかどうかの選択ダイアログを表示します。<br>
     *
     * @return true コピーする / false コピーしない
     */
    protected boolean displayShimeiCopyDialog() {
        // A JLabel wrapped in an array becomes the dialog's message component.
        Object[] messages = new Object[1];

        messages[0] = new JLabel(MessageManager.getMessage("copy.kounam.dialog.message"));
        // メッセージダイアログ処理開始
        int result = JOptionPane.showOptionDialog(
                this,
                messages,
                MessageManager.getMessage("button.shimeicopy"),
                JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null,
                null,
                null);


        // Holds the answer mapped from the dialog result below.
        boolean bresult;
        // 選択結果から抽出処理の実行可否を判断する
        if (result == JOptionPane.OK_OPTION) {
            // Only OK counts as consent; Cancel and closing the window both return false.
            bresult = true;
        } else {
            bresult = false;
        }
        return bresult;
    }

    /**
     * 氏（漢字）の入力フィールドのバリデーションドキュメントを取得します。<br>
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getKounamCVerificationDocument() {
        // Created lazily with required and length checks at 25 characters. setJTextComponent may
        // trigger creation of the text field, which calls back here and receives this document
        // because it is already assigned.
        if (this.kounamCVerificationDocument == null) {
            this.kounamCVerificationDocument = new VerificationDocument();
            this.kounamCVerificationDocument.setCheckLength(true);
            this.kounamCVerificationDocument.setCheckRequired(true);
            this.kounamCVerificationDocument.setLimitLength(25);
            // Binds the document to the field so that verify can attach its messages to that
            // component.
            this.kounamCVerificationDocument.setJTextComponent(getKounamCTextField());
        }
        return this.kounamCVerificationDocument;
    }

    /**
     * 氏カナの入力フィールドのバリデーションドキュメントを取得します。<br>
     *
     * @return VerificationDocument
     */
    protected VerificationDocument getKounamKVerificationDocument() {
        // Same construction as the kanji document, with the same 25-character limit and required
        // flag, bound to the kana field.
        if (this.kounamKVerificationDocument == null) {
            this.kounamKVerificationDocument = new VerificationDocument();
            this.kounamKVerificationDocument.setCheckLength(true);
            this.kounamKVerificationDocument.setCheckRequired(true);
            this.kounamKVerificationDocument.setLimitLength(25);
            this.kounamKVerificationDocument.setJTextComponent(getKounamKTextField());
        }
        return this.kounamKVerificationDocument;
    }

    /**
     * 氏名（英字）の入力フィールドの値を取得します。<br>
     *
     * @return kojin.shimeiE
     */
    protected String getShimeiE() {
        // Returns null only before the field exists; after construction initialize has already
        // created it.
        if (this.shimeiETextField != null) {
            return this.shimeiETextField.getText();
        }
        return null;
    }

    /**
     * 氏名（英字）の入力フィールドに値をセットします。<br>
     * @param shimeiE 氏名（英字）
     */
    protected void setShimeiE(String shimeiE) {
        // Does nothing when the field has not been created yet.
        if (this.shimeiETextField != null) {
            this.shimeiETextField.setText(shimeiE);
        }
    }

    /**
     * 氏（漢字）フィールドの値を取得します。<br>
     *
     * @return 氏（漢字）
     */
    protected String getKounamC() {
        // Same null-guarded read as getShimeiE, applied to the kanji field.
        if (this.kounamCTextField != null) {
            return this.kounamCTextField.getText();
        }
        return null;
    }

    /**
     * 氏（漢字）フィールドに値をセットします。<br>
     * @param kounamC 氏（漢字）
     */
    protected void setKounamC(String kounamC) {
        // Ignored silently if the field does not exist yet.
        if (this.kounamCTextField != null){
            this.kounamCTextField.setText(kounamC);
        }
    }

    /**
     * 氏（カナ）フィールドの値を取得します。<br>
     *
     * @return 氏（カナ）
     */
    protected String getKounamK() {
        // Same null-guarded read for the kana field.
        if(this.kounamKTextField != null)
            return this.kounamKTextField.getText();
        else
            return null;
    }

    /**
     * 氏（カナ）フィールドに値をセットします。<br>
     * @param kounamK 氏（カナ）
     */
    protected void setKounamK(String kounamK) {
        // Ignored silently if the field does not exist yet.
        if(this.kounamKTextField != null)
            this.kounamKTextField.setText(kounamK);
    }
    /**
     * 画面が持つコンポーネントに対してフォーカスリスナーを追加します。<br>
     * @param listener フォーカスリスナー
     */
    public void addFocusListener(FocusListener listener) {
        // 氏名（英字）
        getShimeiETextField().addFocusListener(listener);
        // 氏（漢字）
        getKounamCTextField().addFocusListener(listener);
        // 氏（カナ）
        getKounamKTextField().addFocusListener(listener);
        // 氏コピーボタン
        getKounamCopyButton().addFocusListener(listener);
    }
    /**
     * 人給個人共通のapplication serviceを取得します。
     * @return 人給個人共通のapplication service
     */
    protected KojnKjnuAppService getKojnkjnuAppService(){
        // Looked up once from the registry and cached for the remaining calls.
        if(kojnKjnuAppService == null){
            kojnKjnuAppService = (KojnKjnuAppService)ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class);
        }
        return kojnKjnuAppService;
    }


    /**
     * Every mode comparison in this class puts the constant first, so a null editstate simply
     * matches no mode.
     */
    public KojnKjnuPanel.OPERATION_TYPE getEditstate() {
        return editstate;
    }

    /**
     * Set by the owner; it decides how init, mappingToRequest and verify treat saiyody and the
     * JKysyk records.
     */
    public void setEditstate(KojnKjnuPanel.OPERATION_TYPE editstate) {
        this.editstate = editstate;
    }

    /**
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#getItemNo()
     */
    public String getItemNo() {
        // Identifies this tab with KubunJkcmn.JINKYUKOJINKENGEN_KOJIN's value.
        return KubunJkcmn.JINKYUKOJINKENGEN_KOJIN.getValue();
    }

}
