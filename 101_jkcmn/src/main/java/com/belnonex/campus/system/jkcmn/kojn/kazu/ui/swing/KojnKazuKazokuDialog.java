/*
 * Provides the Swing dialog for entering, editing or deleting one JKzksy family record. The screen
 * has a base panel and three grouped panels above a fixed divider, with a message panel below it.
 * Every constructor stores the operation type and teksttdy before initialize builds the components
 * lazily through their getters. A blank record is then prepared by setting, and an existing record
 * is loaded by setJKzksyInfo. Item and document listeners feed the *StateChangeAction methods and
 * setDoukyoKnRequired/setRojin, which judge the age at teksttdy, and every edit goes through
 * changeAction to enable OK. On OK, verify runs, mappingToJKzksy writes the screen back into the
 * same JKzksy object, and the caller reads the outcome from that object and the cancel, delete and
 * updateHaigu flags.
 */
package com.belnonex.campus.system.jkcmn.kojn.kazu.ui.swing;

import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 個人家族情報ダイヤログ.<br>
 * <br>
 * 個人家族情報ダイヤログのUIクラス
 */
public class KojnKazuKazokuDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -8045915821460882370L;

    /**
     * kazokuContentPane.
     */
    private CPanel kazokuContentPane;

    /**
     * kazokuBasePanel.
     */
    private CPanel kazokuBasePanel;

    /**
     * kazokuBasePanel1.
     */
    private CPanel kazokuBasePanel1;

    /**
     * kazokuBasePanel2.
     */
    private CPanel kazokuBasePanel2;

    /**
     * kazokuBasePanel3.
     */
    private CPanel kazokuBasePanel3;

    /**
     * Label kaznamC;
     */
    private CItemLabel kaznamCLabel;

    /**
     * TextField kaznamC;
     */
    private CTextField kaznamCTextField;

    /**
     * Label zokgarcd;
     */
    private CItemLabel zokgarcdLabel;

    /**
     * 続柄区分コンボボックス
     */
    private CodeComboBox zokgarcdComboBox;

    /**
     * seibetknPanel.
     */
    private ExclusiveButtonGroupPanel seibetknPanel;

    /**
     * seibetknManRadioButton;
     */
    private CRadioButton seibetknManRadioButton;

    /**
     * seibetknWomanRadioButton;
     */
    private CRadioButton seibetknWomanRadioButton;

    /**
     * seibetknLabel.
     */
    private CItemLabel seibetknLabel;

    /**
     * birthdayLabel.
     */
    private CItemLabel birthdayLabel;

    /**
     * idojiyknLabel.
     */
    private CItemLabel idojiyknLabel;

    /**
     * idojiyknComboBox.
     */
    private KubunComboBox idojiyknComboBox;

    /**
     * todokdknLabel.
     */
    private CItemLabel todokdknLabel;

    /**
     * todokdknComboBox.
     */
    private KubunComboBox todokdknComboBox;

    /**
     * doukyoknLabel.
     */
    private CItemLabel doukyoknLabel;

    /**
     * doukyoknComboBox.
     */
    private KubunComboBox doukyoknComboBox;

    /**
     * fuyoPanel.
     */
    private CPanel fuyoPanel;

    /**
     * fuyottknLabel.
     */
    private CItemLabel fuyottknLabel;

    /**
     * fyosttdyLabel.
     */
    private CItemLabel fyosttdyLabel;

    /**
     * fyoenddyLabel.
     */
    private CItemLabel fyoenddyLabel;

    /**
     * jKzksy.age22Dy.
     */
    private CItemLabel age22DyLabel;

    /**
     * jKzksy.age22Dy;.
     */
    private DateLabel age22DyLabel1;

    /**
     * zeiPanel.
     */
    private CPanel zeiPanel;

    /**
     * syotkzknLabel.
     */
    private CItemLabel syotkzknLabel;

    /**
     * syotkzknComboBox.
     */
    private KubunComboBox syotkzknComboBox;

    /**
     * syosttdyLabel.
     */
    private CItemLabel syosttdyLabel;

    /**
     * syoenddyLabel.
     */
    private CItemLabel syoenddyLabel;

    /**
     * roujinknLabel.
     */
    private CItemLabel roujinknLabel;

    /**
     * syogaiknLabel.
     */
    private CItemLabel syogaiknLabel;

    /**
     * syogaiknComboBox.
     */
    private KubunComboBox syogaiknComboBox;

    /**
     * roujinknComboBox.
     */
    private KubunComboBox roujinknComboBox;

    /**
     * kyosaiPanel.
     */
    private CPanel kyosaiPanel;

    /**
     * kyosaiknLabel.
     */
    private CItemLabel kyosaiknLabel;

    /**
     * kyosaiknComboBox.
     */
    private KubunComboBox kyosaiknComboBox;

    /**
     * kyosttdyLabel.
     */
    private CItemLabel kyosttdyLabel;

    /**
     * kyoenddyLabel.
     */
    private CItemLabel kyoenddyLabel;

    /**
     * cancelButton.
     */
    private CButton cancelButton;

    /**
     * updateButton.
     */
    private CButton updateButton;

    /**
     * MessagePanel.
     */
    private MessagePanel messagePanel;

    /**
     * fuyottknComboBox.
     */
    private KubunComboBox fuyottknComboBox;

    /**
     * birthdayTextField.
     */
    private DateTextFieldPanel birthdayTextField;

    /**
     * fyosttdyTextField.
     */
    private DateTextFieldPanel fyosttdyTextField;

    /**
     * fyoenddyTextField.
     */
    private DateTextFieldPanel fyoenddyTextField;

    /**
     * syosttdyTextField.
     */
    private DateTextFieldPanel syosttdyTextField;

    /**
     * syoenddyTextField.
     */
    private DateTextFieldPanel syoenddyTextField;

    /**
     * kyosttdyTextField.
     */
    private DateTextFieldPanel kyosttdyTextField;

    /**
     * kyoenddyTextField.
     */
    private DateTextFieldPanel kyoenddyTextField;

    /**
     * deleteButton.
     */
    private CButton deleteButton;

    /**
     * 操作区分（登録/更新/個人控除詳細）.
     */
    private KojnKazuPanel.OPERATION_TYPE type;

    /**
     * splitPane.
     */
    private JSplitPane splitPane;

    /**
     * baseContentPanel.
     */
    private CPanel baseContentPanel;

    /**
     * 家族情報.
     */
    private final JKzksy jkzksy;

    /**
     * 削除フラグ.
     */
    private boolean deleteFlg;

    /**
     * キャンセルフラグ.
     */
    private boolean cancelFlg;

    /**
     * 対象年度末日付
     */
    private Date teksttdy;

    /**
     * 配偶者フラグ.
     */
    private boolean existHaiguFlg;

    /**
     * 配偶者更新フラグ
     */
    private boolean updateHaiguFlg;

    /**
     * コンストラクタ.<br>
     *
     * @param nextKazokuNoKey
     *            家族控除順連(key)
     * @param type
     *            操作区分（登録/更新/個人控除詳細）
     * @param teksttdy
     *            対象年度末日付
     */
    public KojnKazuKazokuDialog(Integer nextKazokuNoKey, KojnKazuPanel.OPERATION_TYPE type, Date teksttdy) {
        // A blank record gets a new JKzksy whose key is built from 0, null and the caller's
        // nextKazokuNoKey, so only the last key part comes from outside.
        jkzksy = new JKzksy();

        jkzksy.setComp_id(new JKzksyPK(new Integer(0), null, nextKazokuNoKey));
        // type is set before initialize() so that getOperationType() already holds the mode when the
        // syotkzkn filter is consulted.
        this.type = type;
        // teksttdy is stored before initialize because the age checks in setRojin and
        // setDoukyoKnRequired read getTeksttdy; while it is null those checks skip their age
        // branches.
        setTeksttdy(teksttdy);
        // initialize must run before setting, because setting and every state handler reach the
        // components through getters that create them on first use.
        initialize();

        // setting runs only on the blank-record constructors; the constructors that take a JKzksy
        // load it through setJKzksyInfo instead.
        setting();
    }

    /**
     * コンストラクタ.
     *
     * @param nextKazokuNoKey
     *            家族控除順連(key)
     * @param owner
     *            {@link Frame}
     * @param type
     *            操作区分（登録/更新/個人控除詳細）
     * @param teksttdy
     *            対象年度末日付
     */
    public KojnKazuKazokuDialog(Integer nextKazokuNoKey, Frame owner, KojnKazuPanel.OPERATION_TYPE type, Date teksttdy) {
        // super(owner) has to be the first statement; the remaining steps match the owner-less
        // constructor in the same order.
        super(owner);

        jkzksy = new JKzksy();
        jkzksy.setComp_id(new JKzksyPK(new Integer(0), null, nextKazokuNoKey));
        this.type = type;
        setTeksttdy(teksttdy);
        initialize();

        setting();
    }

    /**
     * Inputの設定
     */
    protected void setting() {
        // In ENTRY mode OK starts disabled until changeAction sees some input, and both handlers
        // run once so the fuyo and syo date fields match the current combo selections; other modes
        // leave everything as initialize built it.
        if (KojnKazuPanel.OPERATION_TYPE.ENTRY.equals(this.getOperationType())) {
            getUpdateButton().setEnabled(false);

            fuyottknComboBoxStateChangeAction();
            syotkzknComboBoxStateChangeAction();
        }
    }

    /**
     * コンストラクタ.
     *
     * @param jkzksy
     *            {@link JKzksy}
     * @param type
     *            操作区分（登録/更新/個人控除詳細）
     * @param teksttdy
     *            対象年度末日付
     */
    public KojnKazuKazokuDialog(JKzksy jkzksy, KojnKazuPanel.OPERATION_TYPE type, Date teksttdy) {
        // The caller's object is kept by reference, so mappingToJKzksy later writes straight into
        // the JKzksy the caller passed in.
        this.jkzksy = jkzksy;
        this.type = type;
        setTeksttdy(teksttdy);
        initialize();

        // Loading happens after initialize so every getter returns a built component; setting is
        // not called here, so the ENTRY-only disabling of OK is skipped.
        setJKzksyInfo(jkzksy);
    }

    /**
     * コンストラクタ.
     *
     * @param jkzksy
     *            {@link JKzksy}
     * @param owner
     *            {@link Frame}
     * @param type
     *            操作区分（登録/更新/個人控除詳細）
     * @param teksttdy
     *            対象年度末日付
     */
    public KojnKazuKazokuDialog(JKzksy jkzksy, Frame owner, KojnKazuPanel.OPERATION_TYPE type, Date teksttdy) {
        // Same sequence as the constructor above, with the owner frame passed to CDialog first.
        super(owner);
        this.jkzksy = jkzksy;
        this.type = type;
        setTeksttdy(teksttdy);
        initialize();

        setJKzksyInfo(jkzksy);
    }

    /**
     * JKzksyを画面にセッティングする.<br>
     *
     * @param jkzksy
     *            {@link JKzksy}
     */
    @SuppressWarnings("deprecation")
    protected void setJKzksyInfo(JKzksy jkzksy) {
        // Fields are filled in screen order; several setters below go through listeners, so the
        // order of combo selections before their date fields matters.
        this.getKaznamCTextField().setText(jkzksy.getKaznamC());
        this.getZokgarcdComboBox().setSelectedCode(jkzksy.getZokgarcd());

        // Clearing first means a seibetkn value that matches neither SEX_MAN nor SEX_WOMAN leaves
        // both radio buttons off instead of keeping an earlier choice.
        this.getSeibetknPanel().clear();

        if (KubunCommon.SEX_MAN.valueEquals(jkzksy.getSeibetkn())) {
            this.getSeibetknManRadioButton().setSelected(true);
        }
        if (KubunCommon.SEX_WOMAN.valueEquals(jkzksy.getSeibetkn())) {
            this.getSeibetknWomanRadioButton().setSelected(true);
        }

        this.getBirthdayTextField().setDate(jkzksy.getBirthday());
        this.getIdojiyknComboBox().setSelectedKubun(jkzksy.getIdojiykn());
        this.getTodokdknComboBox().setSelectedKubun(jkzksy.getTodokdkn());
        this.getDoukyoknComboBox().setSelectedKubun(jkzksy.getDoukyokn());
        // fuyottkn is selected before its dates are written, so its SELECTED handler sets the date
        // fields' enabled and required state first and the stored dates are written afterwards.
        this.getFuyottknComboBox().setSelectedKubun(jkzksy.getFuyottkn());
        String fyosttdy = DateUtil.nullDateToConvertDateString(jkzksy.getFyosttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        // A date rendering as 9999/12/31 is the open-end value that mappingToJKzksy stores for a
        // blank end date, so it is not shown and the field stays blank; the same rule is applied
        // to each of the start and end dates below.
        if (!fyosttdy.equals("9999/12/31")) {
            this.getFyosttdyTextField().setDate(jkzksy.getFyosttdy());
        }
        String fyoenddy = DateUtil.nullDateToConvertDateString(jkzksy.getFyoenddy(), DateUtil.EraType.CHRISTIAN_ERA);
        if (!fyoenddy.equals("9999/12/31")) {
            this.getFyoenddyTextField().setDate(jkzksy.getFyoenddy());
        }
        // Written after the birthday, so the stored age22Dy is what is shown even if the birthday
        // document listener already filled the label from the birthday text.
        this.age22DyLabel1.setDate(jkzksy.getAge22Dy());
        // As with fuyottkn, syotkzkn is selected before syosttdy and syoenddy so its handler does
        // not act on dates that were just loaded.
        this.getSyotkzknComboBox().setSelectedKubun(jkzksy.getSyotkzkn());
        String syosttdy = DateUtil.nullDateToConvertDateString(jkzksy.getSyosttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        if (!syosttdy.equals("9999/12/31")) {
            this.getSyosttdyTextField().setDate(jkzksy.getSyosttdy());
        }
        String syoenddy = DateUtil.nullDateToConvertDateString(jkzksy.getSyoenddy(), DateUtil.EraType.CHRISTIAN_ERA);
        if (!syoenddy.equals("9999/12/31")) {
            this.getSyoenddyTextField().setDate(jkzksy.getSyoenddy());
        }
        this.getSyogaiknComboBox().setSelectedKubun(jkzksy.getSyogaikn());
        // The stored roujinkn shown here can be replaced by the setRojin call at the end of this
        // method.
        this.getRoujinknComboBox().setSelectedKubun(jkzksy.getRoujinkn());
        this.getKyosaiknComboBox().setSelectedKubun(jkzksy.getKyosaikn());
        String kyosttdy = DateUtil.nullDateToConvertDateString(jkzksy.getKyosttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        if (!kyosttdy.equals("9999/12/31")) {
            this.getKyosttdyTextField().setDate(jkzksy.getKyosttdy());
        }
        String kyoenddy = DateUtil.nullDateToConvertDateString(jkzksy.getKyoenddy(), DateUtil.EraType.CHRISTIAN_ERA);
        if (!kyoenddy.equals("9999/12/31")) {
            this.getKyoenddyTextField().setDate(jkzksy.getKyoenddy());
        }
        // flg true makes the requirement check read birthday and syotkzkn from the record rather
        // than the screen; detail mode (KOJYOSYOSAI) skips it.
        if (!isKojyosyosyai()) {
            this.setDoukyoKnRequired(jkzksy, true);
        }
        // With the record's birthday and teksttdy both present, setRojin recomputes roujinkn from
        // the age; if either is null the loaded roujinkn stays as it is.
        setRojin(jkzksy, true);
    }

    /**
     * 初期化.
     */
    protected void initialize() {

        // The size is fixed and resizing is off because every child component is placed with
        // absolute bounds sized to this frame.
        this.setSize(734, 437);
        this.setContentPane(getBaseContentPanel());
        this.setResizable(false);
        // Closing from the window frame sets the same cancel flag as the cancel button, so
        // isCancelFlg reports both cases alike.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
        // Reset here so a caller only sees true after a confirmed spouse update in
        // updateButtonAction.
        setUpdateHaiguFlg(false);
    }

    /**
     * ルートパネルを取得する.
     *
     * @return baseContentPanel
     */
    protected CPanel getBaseContentPanel() {

        // Each getter in this class creates its component once and returns the same instance
        // afterwards, so listeners, verify and mappingToJKzksy can call them repeatedly.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();

            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * splitPaneを取得する.
     *
     * @return splitPane
     */
    protected JSplitPane getSplitPane() {

        if (splitPane == null) {
            splitPane = new JSplitPane();

            // The divider sits at 333 pixels and the pane is disabled, so the user cannot resize
            // the input area against the message panel.
            splitPane.setDividerLocation(333);

            splitPane.setTopComponent(getKazokuContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setBounds(new Rectangle(0, 0, 730, 407));
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 家族情報コンテナパネルを取得.
     *
     * @return kazokuContentPane;
     */
    protected CPanel getKazokuContentPane() {

        if (kazokuContentPane == null) {

            kazokuContentPane = new CPanel();

            // The three group panels are stacked from y 111 to 264 and the buttons sit at y 304,
            // all placed by absolute bounds inside this pane.
            kazokuContentPane.add(getKazokuBasePanel(), null);
            kazokuContentPane.add(getFuyoPanel(), null);
            kazokuContentPane.add(getZeiPanel(), null);
            kazokuContentPane.add(getKyosaiPanel(), null);
            kazokuContentPane.add(getCancelButton(), null);
            kazokuContentPane.add(getUpdateButton(), null);
            kazokuContentPane.add(getDeleteButton(), null);
        }
        return kazokuContentPane;
    }

    /**
     * 基本情報パネルを取得.
     *
     * @return kazokuBasePanel
     */
    protected CPanel getKazokuBasePanel() {

        if (kazokuBasePanel == null) {

            kazokuBasePanel = new CPanel();
            // The three sub-panels inside are placed side by side at x 6, 233 and 453.
            kazokuBasePanel.setBounds(new Rectangle(9, 9, 711, 99));
            kazokuBasePanel.setTitleLetterMessage("kajnkazu.kazokubaseinfo.title");

            kazokuBasePanel.add(getKazokuBasePanel1(), null);
            kazokuBasePanel.add(getKazokuBasePanel2(), null);
            kazokuBasePanel.add(getKazokuBasePanel3(), null);
        }
        return kazokuBasePanel;
    }

    /**
     * 家族基本情報パネル1を取得.
     *
     * @return kazokuBasePanel1
     */
    protected CPanel getKazokuBasePanel1() {

        if (kazokuBasePanel1 == null) {

            kazokuBasePanel1 = new CPanel();
            kazokuBasePanel1.setBounds(new Rectangle(6, 15, 221, 80));

            // The three labels are created before the getters at the end of this block, because
            // getKaznamCTextField, getZokgarcdComboBox and getSeibetknPanel copy a label's text
            // into the component name and would fail on a null label.
            kaznamCLabel = new CItemLabel();
            kaznamCLabel.setBounds(new Rectangle(0, 0, 81, 21));
            kaznamCLabel.setMessage("jKzksy.kaznamC");
            zokgarcdLabel = new CItemLabel();
            zokgarcdLabel.setBounds(new Rectangle(0, 27, 81, 21));
            zokgarcdLabel.setMessage("jKzksy.zokgarcd");
            seibetknLabel = new CItemLabel();
            seibetknLabel.setBounds(new Rectangle(0, 54, 81, 21));
            seibetknLabel.setMessage("jKzksy.seibetkn");

            kazokuBasePanel1.add(kaznamCLabel, null);
            kazokuBasePanel1.add(zokgarcdLabel, null);
            kazokuBasePanel1.add(seibetknLabel, null);
            kazokuBasePanel1.add(getKaznamCTextField(), null);
            kazokuBasePanel1.add(getZokgarcdComboBox(), null);
            kazokuBasePanel1.add(getSeibetknPanel(), null);
        }
        return kazokuBasePanel1;
    }

    /**
     * 家族基本情報パネル2を取得.
     *
     * @return kazokuBasePanel2
     */
    protected CPanel getKazokuBasePanel2() {

        if (kazokuBasePanel2 == null) {

            this.todokdknLabel = new CItemLabel();
            this.todokdknLabel.setMessage("jKzksy.todokdkn");
            this.todokdknLabel.setSize(new Dimension(81, 21));
            this.todokdknLabel.setLocation(new Point(0, 54));
            kazokuBasePanel2 = new CPanel();
            kazokuBasePanel2.setBounds(new Rectangle(233, 15, 211, 81));

            birthdayLabel = new CItemLabel();
            birthdayLabel.setBounds(new Rectangle(0, 0, 81, 21));
            birthdayLabel.setMessage("jKzksy.birthday");
            this.idojiyknLabel = new CItemLabel();
            this.idojiyknLabel.setMessage("jKzksy.idojiykn");
            this.idojiyknLabel.setLocation(new Point(0, 27));
            this.idojiyknLabel.setSize(new Dimension(81, 21));

            kazokuBasePanel2.add(birthdayLabel, null);
            kazokuBasePanel2.add(idojiyknLabel, null);
            kazokuBasePanel2.add(todokdknLabel, null);
            kazokuBasePanel2.add(getBirthdayTextField(), null);
            kazokuBasePanel2.add(getIdojiyknComboBox(), null);
            kazokuBasePanel2.add(getTodokdknComboBox(), null);
        }
        return kazokuBasePanel2;
    }

    /**
     * 家族基本情報パネル3を取得
     *
     * @return kazokuBasePanel3
     */
    protected CPanel getKazokuBasePanel3() {

        if (kazokuBasePanel3 == null) {

            kazokuBasePanel3 = new CPanel();
            kazokuBasePanel3.setLocation(new Point(453, 15));
            kazokuBasePanel3.setSize(new Dimension(221, 81));

            // doukyoknLabel must exist before getDoukyoknComboBox reads its text for the combo's
            // name.
            doukyoknLabel = new CItemLabel();
            doukyoknLabel.setMessage("jKzksy.doukyokn");
            doukyoknLabel.setLocation(new Point(0, 0));
            doukyoknLabel.setSize(new Dimension(81, 21));
            kazokuBasePanel3.add(doukyoknLabel, null);
            kazokuBasePanel3.add(getDoukyoknComboBox(), null);
        }
        return kazokuBasePanel3;
    }

    /**
     * 漢字カナ氏名テキスト.
     *
     * @return the kaznamCTextField;
     */
    protected CTextField getKaznamCTextField() {

        if (kaznamCTextField == null) {
            kaznamCTextField = new CTextField();
            kaznamCTextField.setBounds(new Rectangle(87, 0, 131, 21));
            kaznamCTextField.setKanjiInputMode(true);
            // Input is capped at 20 characters; the name copied from the label text identifies the
            // field, and kaznamCLabel must already exist.
            kaznamCTextField.setLimitLength(20);
            kaznamCTextField.setName(kaznamCLabel.getText());

            // Insertions and removals each re-evaluate the OK button; changedUpdate reports
            // attribute changes, which leave the text unchanged, so it does nothing.
            kaznamCTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    // --nothing.
                }

                public void insertUpdate(DocumentEvent de) {
                    changeAction();
                }

                public void removeUpdate(DocumentEvent de) {
                    changeAction();
                }
            });
        }
        return kaznamCTextField;
    }

    /**
     * 家族続柄コンボボックスを取得.<br>
     *
     * @return zokgarcdComboBox
     */
    protected CodeComboBox getZokgarcdComboBox() {

        if (zokgarcdComboBox == null) {

            zokgarcdComboBox = new CodeComboBox();
            zokgarcdComboBox.setBounds(new Rectangle(87, 27, 131, 21));
            // The empty first item gives the combo a "no selection" state, which isSelected and
            // mappingToJKzksy treat as null.
            zokgarcdComboBox.setDisplayFirstEmptyItem(true);
            zokgarcdComboBox.setCodeCategory(KubunJkcmn.CODE_JKZOKUGARA);
            zokgarcdComboBox.setName(zokgarcdLabel.getText());
            zokgarcdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    // The spouse test compares the selected code's cdkan01 with
                    // ZOKUGARASYUBETSU_HAIGUSYA, not the code number itself.
                    if (KubunJkcmn.ZOKUGARASYUBETSU_HAIGUSYA.getValue().equals(
                        zokgarcdComboBox.getSelectedCode().getCdkan01())) {

                        // -- フィルタ設定
                        getFuyottknComboBox().setKubunCategory(
                            KubunJkcmnCategory.FUYOTEATE,
                            new Filter<Kubun>() {
                                // For a spouse relation the fuyottkn list is rebuilt without
                                // FUYOTEATE_FUYOSYA; every other value is kept.
                                public boolean accept(Kubun obj) {

                                    if (KubunJkcmn.FUYOTEATE_FUYOSYA.valueEquals(obj.getValue())) {
                                        return false;
                                    }

                                    return true;
                                }
                            });
                    } else if (!KubunJkcmn.ZOKUGARASYUBETSU_HAIGUSYA.getValue().equals(
                        zokgarcdComboBox.getSelectedCode().getCdkan01())) {

                        // フィルタ設定
                        getFuyottknComboBox().setKubunCategory(
                            KubunJkcmnCategory.FUYOTEATE,
                            new Filter<Kubun>() {
                                // For any other relation the fuyottkn list is rebuilt without
                                // FUYOTEATE_HAIGUSYA, so the two values never appear together.
                                public boolean accept(Kubun obj) {

                                    if (KubunJkcmn.FUYOTEATE_HAIGUSYA.valueEquals(obj.getValue())) {
                                        return false;
                                    }

                                    return true;
                                }
                            });
                    }

                    // changeAction runs after the filter swap, on both the selected and deselected
                    // events of a change.
                    changeAction();
                }
            });
        }
        return zokgarcdComboBox;
    }

    /**
     * 性別区分ラジオボタンパネルを取得
     *
     * @return seibetknPanel
     */
    protected ExclusiveButtonGroupPanel getSeibetknPanel() {

        if (seibetknPanel == null) {
            seibetknPanel = new ExclusiveButtonGroupPanel();
            seibetknPanel.setLayout(null);
            seibetknPanel.setBounds(new Rectangle(87, 54, 131, 21));
            // A null layout lets the two radio buttons keep their fixed bounds inside the
            // one-pixel grey border.
            seibetknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            seibetknPanel.add(getSeibetknManRadioButton(), null);
            seibetknPanel.add(getSeibetknWomanRadioButton(), null);
            seibetknPanel.setName(seibetknLabel.getText());
        }
        return seibetknPanel;
    }

    /**
     * 男性のラジオボタンを取得.<br>
     *
     * @return seibetknManRadioButton
     */
    protected CRadioButton getSeibetknManRadioButton() {

        if (seibetknManRadioButton == null) {

            seibetknManRadioButton = new CRadioButton();
            seibetknManRadioButton.setBounds(new Rectangle(5, 4, 56, 14));
            // The button text is the display name of the same constant that mappingToJKzksy stores
            // as seibetkn.
            seibetknManRadioButton.setText(KubunCommon.SEX_MAN.getName());
            seibetknManRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    changeAction();
                }
            });
        }
        return seibetknManRadioButton;
    }

    /**
     * 女性のラジオボタンを取得.<br>
     *
     * @return seibetknWomanRadioButton
     */
    protected CRadioButton getSeibetknWomanRadioButton() {

        if (seibetknWomanRadioButton == null) {

            seibetknWomanRadioButton = new CRadioButton();
            seibetknWomanRadioButton.setBounds(new Rectangle(60, 4, 56, 14));
            seibetknWomanRadioButton.setText(KubunCommon.SEX_WOMAN.getName());
            seibetknWomanRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    changeAction();
                }
            });
        }
        return seibetknWomanRadioButton;
    }

    /**
     * 異動事由コンボボックスを取得.
     *
     * @return idojiyknComboBox
     */
    protected KubunComboBox getIdojiyknComboBox() {

        if (idojiyknComboBox == null) {

            idojiyknComboBox = new KubunComboBox();
            idojiyknComboBox.setDisplayFirstEmptyItem(true);
            idojiyknComboBox.setSize(new Dimension(121, 21));
            idojiyknComboBox.setLocation(new Point(87, 27));
            idojiyknComboBox.setKubunCategory(KubunJkcmnCategory.KAZOKUIDOJIYU);
            // Like the other combos, this one registers its listener after setKubunCategory, so
            // loading the items reaches no listener.
            idojiyknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    changeAction();
                }
            });
        }
        return idojiyknComboBox;
    }

    /**
     * 届出区分を取得
     *
     * @return todokdknComboBox
     */
    protected KubunComboBox getTodokdknComboBox() {

        if (todokdknComboBox == null) {
            todokdknComboBox = new KubunComboBox();
            todokdknComboBox.setKubunCategory(KubunJkcmnCategory.TODOKEDE);
            todokdknComboBox.setLocation(new Point(87, 54));
            todokdknComboBox.setSize(new Dimension(91, 21));
            todokdknComboBox.setDisplayFirstEmptyItem(true);
            todokdknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    changeAction();
                }
            });
        }
        return todokdknComboBox;
    }

    /**
     * 同居区分を取得.
     *
     * @return doukyoknComboBox
     */
    protected KubunComboBox getDoukyoknComboBox() {

        if (doukyoknComboBox == null) {

            doukyoknComboBox = new KubunComboBox();
            doukyoknComboBox.setDisplayFirstEmptyItem(true);
            doukyoknComboBox.setSize(new Dimension(131, 21));
            doukyoknComboBox.setLocation(new Point(87, 0));
            doukyoknComboBox.setKubunCategory(KubunJkcmnCategory.DOKYO);
            doukyoknComboBox.setName(doukyoknLabel.getText());
            doukyoknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeAction();
                }
            });
        }
        return doukyoknComboBox;
    }

    /**
     * 控除対象扶養親族情報パネルを取得.
     *
     * @return fuyoPanel
     */
    protected CPanel getFuyoPanel() {

        if (fuyoPanel == null) {

            // Labels are created before the panel and its fields because getFuyottknComboBox,
            // getFyosttdyTextField and getFyoenddyTextField read their label text for names.
            this.age22DyLabel = new CItemLabel();
            this.age22DyLabel.setBounds(new Rectangle(6, 96, 81, 21));
            this.age22DyLabel.setMessage("jKzksy.age22Dy");
            this.fyoenddyLabel = new CItemLabel();
            this.fyoenddyLabel.setBounds(new Rectangle(6, 69, 81, 21));
            this.fyoenddyLabel.setMessage("jKzksy.fyoenddy");
            this.fyosttdyLabel = new CItemLabel();
            this.fyosttdyLabel.setBounds(new Rectangle(6, 42, 81, 21));
            this.fyosttdyLabel.setMessage("jKzksy.fyosttdy");
            this.fuyottknLabel = new CItemLabel();
            this.fuyottknLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.fuyottknLabel.setMessage("jKzksy.fuyottkn");
            this.fuyoPanel = new CPanel();
            fuyoPanel.setBounds(new Rectangle(9, 111, 233, 153));
            fuyoPanel.setTitleLetterMessage("kojnkazu.kazokufuyoinfo.title");

            fuyoPanel.add(this.fuyottknLabel, null);
            fuyoPanel.add(this.fyosttdyLabel, null);
            fuyoPanel.add(this.fyoenddyLabel, null);
            fuyoPanel.add(this.age22DyLabel, null);
            fuyoPanel.add(this.getFuyottknComboBox(), null);
            fuyoPanel.add(getFyosttdyTextField(), null);
            fuyoPanel.add(getFyoenddyTextField(), null);
            fuyoPanel.add(getAge22DyLabel1(), null);
        }
        return fuyoPanel;
    }

    /**
     * 家族情報年度末２２歳の日<br>
     *
     * @return age22DyLabel1
     */
    protected DateLabel getAge22DyLabel1() {

        if (this.age22DyLabel1 == null) {
            this.age22DyLabel1 = new DateLabel();
            this.age22DyLabel1.setBounds(new Rectangle(93, 96, 121, 21));
            // The label starts blank and is filled later by birthdayChangeAction or setJKzksyInfo.
            this.age22DyLabel1.setDate(null);
        }
        return this.age22DyLabel1;
    }

    /**
     * 税情報パネルを取得.
     *
     * @return zeiPanel
     */
    protected CPanel getZeiPanel() {

        if (zeiPanel == null) {

            // The five labels come first because getSyotkzknComboBox, getSyogaiknComboBox and
            // getRoujinknComboBox read their text when the combos are built.
            this.syogaiknLabel = new CItemLabel();
            this.syogaiknLabel.setBounds(new Rectangle(6, 96, 81, 21));
            this.syogaiknLabel.setMessage("jKzksy.syogaikn");
            this.roujinknLabel = new CItemLabel();
            this.roujinknLabel.setBounds(new Rectangle(6, 123, 81, 21));
            this.roujinknLabel.setMessage("jKzksy.roujinkn");
            this.syoenddyLabel = new CItemLabel();
            this.syoenddyLabel.setBounds(new Rectangle(6, 69, 81, 21));
            this.syoenddyLabel.setMessage("jKzksy.syoenddy");
            this.syosttdyLabel = new CItemLabel();
            this.syosttdyLabel.setBounds(new Rectangle(6, 42, 81, 21));
            this.syosttdyLabel.setMessage("jKzksy.syosttdy");
            this.syotkzknLabel = new CItemLabel();
            this.syotkzknLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.syotkzknLabel.setMessage("jKzksy.syotkzkn");
            this.zeiPanel = new CPanel();
            this.zeiPanel.setBounds(new Rectangle(248, 111, 233, 153));
            this.zeiPanel.setTitleLetterMessage("kojnkazu.kazokuzeiinfo.title");

            this.zeiPanel.add(this.syotkzknLabel, null);
            this.zeiPanel.add(this.syosttdyLabel, null);
            this.zeiPanel.add(this.syoenddyLabel, null);
            this.zeiPanel.add(this.syogaiknLabel, null);
            this.zeiPanel.add(this.roujinknLabel, null);
            this.zeiPanel.add(getSyotkzknComboBox(), null);
            this.zeiPanel.add(getSyosttdyTextField(), null);
            this.zeiPanel.add(getSyoenddyTextField(), null);
            this.zeiPanel.add(getSyogaiknComboBox(), null);
            this.zeiPanel.add(getRoujinknComboBox(), null);
        }
        return this.zeiPanel;
    }

    /**
     * 所得税区分コンボボックスを取得.<br>
     *
     * @return syotkzknComboBox
     */
    protected KubunComboBox getSyotkzknComboBox() {

        if (this.syotkzknComboBox == null) {

            this.syotkzknComboBox = new KubunComboBox();
            this.syotkzknComboBox.setBounds(new Rectangle(93, 15, 121, 21));
            this.syotkzknComboBox.setDisplayFirstEmptyItem(true);
            this.syotkzknComboBox.setKubunCategory(KubunJkcmnCategory.SYOTOKUZEI, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    // SYOTOKUZEI_HAIGUSYA is offered only outside ENTRY mode. The filter reads
                    // getOperationType(), which is why every constructor sets type before initialize().
                    if (KubunJkcmn.SYOTOKUZEI_HAIGUSYA.equals(obj)
                        && KojnKazuPanel.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
                        return false;
                    }
                    return true;
                }
            });
            this.syotkzknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    // The gating handler runs only on SELECTED, so the deselect event of the same
                    // change does not run it a second time; changeAction still runs on both.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        syotkzknComboBoxStateChangeAction();
                    }

                    changeAction();
                }
            });
            // setName reads syotkzknLabel, which getZeiPanel has already created at this point.
            this.syotkzknComboBox.setName(this.syotkzknLabel.getText());
        }
        return this.syotkzknComboBox;
    }

    /**
     * 障害区分コンボボックス<br>
     *
     * @return syogaiknComboBox
     */
    protected KubunComboBox getSyogaiknComboBox() {

        if (this.syogaiknComboBox == null) {

            this.syogaiknComboBox = new KubunComboBox();
            this.syogaiknComboBox.setBounds(new Rectangle(93, 96, 121, 21));
            this.syogaiknComboBox.setDisplayFirstEmptyItem(true);
            this.syogaiknComboBox.setKubunCategory(KubunJkcmnCategory.SYOGAI);
            this.syogaiknComboBox.setName(this.syogaiknLabel.getText());
            this.syogaiknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    // A new syogaikn can make doukyokn required or release it; see
                    // setDoukyoknComboBoxInputRequired.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setDoukyoknComboBoxInputRequired();
                    }

                    changeAction();
                }
            });
        }
        return this.syogaiknComboBox;
    }

    /**
     * 老人区分コンボボックス<br>
     *
     * @return roujinknComboBox
     */
    protected KubunComboBox getRoujinknComboBox() {

        if (this.roujinknComboBox == null) {

            this.roujinknComboBox = new KubunComboBox();
            this.roujinknComboBox.setBounds(new Rectangle(93, 123, 121, 21));
            this.roujinknComboBox.setDisplayFirstEmptyItem(true);
            this.roujinknComboBox.setKubunCategory(KubunJkcmnCategory.ROJIN);
            this.roujinknComboBox.setName(this.roujinknLabel.getText());
            this.roujinknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    // On SELECTED the syogaikn/roujinkn rule runs first; the age rule below then
                    // runs on every event, deselect included, and can require doukyokn again.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setDoukyoknComboBoxInputRequired();
                    }

                    changeAction();
                    // jkzksy here is the dialog's field, but flg false makes setDoukyoKnRequired
                    // judge the screen's birthday and syotkzkn.
                    if (!isKojyosyosyai()) {
                        setDoukyoKnRequired(jkzksy, false);
                    }

                }
            });
        }
        return this.roujinknComboBox;
    }

    /**
     * 控除対象配偶者情報パネルを取得.
     *
     * @return kyosaiPanel
     */
    protected CPanel getKyosaiPanel() {

        if (kyosaiPanel == null) {

            // All three labels exist before getKyosaiknComboBox and the two kyo date getters run
            // below.
            kyoenddyLabel = new CItemLabel();
            kyoenddyLabel.setBounds(new Rectangle(6, 68, 81, 21));
            kyoenddyLabel.setMessage("jKzksy.kyoenddy");
            kyosttdyLabel = new CItemLabel();
            kyosttdyLabel.setBounds(new Rectangle(6, 42, 82, 21));
            kyosttdyLabel.setMessage("jKzksy.kyosttdy");
            kyosaiknLabel = new CItemLabel();
            kyosaiknLabel.setBounds(new Rectangle(6, 15, 82, 21));
            kyosaiknLabel.setMessage("jKzksy.kyosaikn");
            kyosaiPanel = new CPanel();
            kyosaiPanel.setBounds(new Rectangle(487, 111, 233, 153));
            kyosaiPanel.setTitleLetterMessage("kojnkazu.kazokukyosaiinfo.title");

            kyosaiPanel.add(kyosaiknLabel, null);
            kyosaiPanel.add(kyosttdyLabel, null);
            kyosaiPanel.add(kyoenddyLabel, null);
            kyosaiPanel.add(getKyosaiknComboBox(), null);
            kyosaiPanel.add(getKyosttdyTextField(), null);
            kyosaiPanel.add(getKyoenddyTextField(), null);
        }
        return kyosaiPanel;
    }

    /**
     * 家族情報配偶者給与所得者コンボボックスを取得.<br>
     *
     * @return kyosaiknComboBox
     */
    protected KubunComboBox getKyosaiknComboBox() {

        if (kyosaiknComboBox == null) {

            kyosaiknComboBox = new KubunComboBox();
            kyosaiknComboBox.setBounds(new Rectangle(93, 15, 121, 21));
            kyosaiknComboBox.setDisplayFirstEmptyItem(true);
            kyosaiknComboBox.setKubunCategory(KubunJkcmnCategory.KANYU);
            kyosaiknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    changeAction();
                }
            });
        }
        return kyosaiknComboBox;
    }

    /**
     * 取消ボタンを取得.
     *
     * @return cancelButton
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {

            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setBounds(new Rectangle(9, 304, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // The flag is set before dispose so the caller sees it once the dialog has
                    // closed; no mapping takes place.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 登録/更新ボタンを取得.
     *
     * @return updateButton
     */
    protected CButton getUpdateButton() {

        if (updateButton == null) {

            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("button.ok");
            updateButton.setBounds(new Rectangle(569, 304, 150, 24));
            // The button only delegates; all checking and closing happens in updateButtonAction.
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 登録/更新ボタンアクション.
     */
    protected void updateButtonAction() {

        // Nothing is written into the record unless verify passes, so a failed attempt leaves
        // JKzksy as it was.
        if (verify(getMessagePanel())) {

            // The spouse confirmation applies outside detail mode, when the caller reported an
            // existing spouse through setExistHaiguFlg and the chosen syotkzkn is
            // SYOTOKUZEI_HAIGUSYA.
            if (!KojnKazuPanel.OPERATION_TYPE.KOJYOSYOSAI.equals(getOperationType())
                && isExistHaiguFlg()
                && KubunJkcmn.SYOTOKUZEI_HAIGUSYA.valueEquals(getSyotkzknComboBox().getSelectedKubun().getValue())) {

                int result =
                    JOptionPane.showConfirmDialog(
                        this.getBaseContentPanel(),
                        MessageManager.getMessage("kojnkazu.updatehaigu.msg"),
                        MessageManager.getMessage("kojnkazu.updatehaigu.title"),
                        JOptionPane.YES_NO_OPTION);
                // On NO the record is not mapped, updateHaiguFlg stays false and the dialog stays
                // open for more editing.
                if (result == JOptionPane.YES_OPTION) {
                    mappingToJKzksy();
                    setUpdateHaiguFlg(true);
                    this.dispose();
                }
            } else {
                // Without the spouse case the record is mapped and the dialog closes with no
                // further question.
                mappingToJKzksy();
                this.dispose();
            }
        } else {
            // verify has already placed its messages in the message panel; the error dialog is
            // shown and the dialog stays open.
            SwingUtil.showErrorInfoDialog(getKazokuContentPane());
        }
    }

    /**
     * 控除対象扶養親族扶養住所確定時所得区分コンボボックスを取得.
     *
     * @return fuyottknComboBox
     */
    protected KubunComboBox getFuyottknComboBox() {

        if (fuyottknComboBox == null) {

            fuyottknComboBox = new KubunComboBox();
            fuyottknComboBox.setBounds(new Rectangle(93, 15, 121, 21));
            fuyottknComboBox.setDisplayFirstEmptyItem(true);
            // The list starts unfiltered; the zokgarcd listener replaces it with a filtered one on
            // each relation change.
            fuyottknComboBox.setKubunCategory(KubunJkcmnCategory.FUYOTEATE);
            fuyottknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    if (e.getStateChange() == ItemEvent.SELECTED) {

                        fuyottknComboBoxStateChangeAction();
                    }

                    changeAction();
                }
            });
            // setName reads fuyottknLabel, which getFuyoPanel creates before calling this getter.
            fuyottknComboBox.setName(this.fuyottknLabel.getText());
        }
        return fuyottknComboBox;
    }

    /**
     * birthdayTextFieldを取得
     *
     * @return birthdayTextField
     */
    protected DateTextFieldPanel getBirthdayTextField() {

        if (birthdayTextField == null) {

            birthdayTextField = new DateTextFieldPanel(true);
            birthdayTextField.setBounds(new Rectangle(87, 0, 125, 21));

            // The name goes on the inner date text field, since that is the component the document
            // listener and the checks use.
            birthdayTextField.getDateTextField().setName(birthdayLabel.getText());

            birthdayTextField.setEraType(JKDateUtil.getEraType());
            birthdayTextField.setFormatType(JKDateUtil.getFormatType());

            // Each text change recomputes age22Dy, re-evaluates OK, and reruns the doukyokn and
            // rojin rules against the screen's birthday.
            birthdayTextField.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {
                public void insertUpdate(DocumentEvent de) {

                    // 生年月日の変更時に２２歳の誕生日を計算する
                    birthdayChangeAction();

                    changeAction();

                    // The doukyokn check runs only once the text parses as a date, so a half-typed
                    // birthday does not change requirements; setRojin has its own
                    // isBirthdayChecked guard.
                    if (!isKojyosyosyai()
                        && JKDateUtil.isConvertStringToDate(birthdayTextField.getDateTextField().getText())) {
                        setDoukyoKnRequired(jkzksy, false);
                    }
                    setRojin(jkzksy, false);
                }

                // Attribute changes rerun only the requirement and rojin rules, without
                // recomputing age22Dy or touching OK.
                public void changedUpdate(DocumentEvent de) {

                    if (!isKojyosyosyai()
                        && JKDateUtil.isConvertStringToDate(birthdayTextField.getDateTextField().getText())) {
                        setDoukyoKnRequired(jkzksy, false);
                    }
                    setRojin(jkzksy, false);
                }

                public void removeUpdate(DocumentEvent de) {

                    // 生年月日の変更時に２２歳の誕生日を計算する
                    birthdayChangeAction();

                    changeAction();

                    if (!isKojyosyosyai()
                        && JKDateUtil.isConvertStringToDate(birthdayTextField.getDateTextField().getText())) {
                        setDoukyoKnRequired(jkzksy, false);
                    }
                    setRojin(jkzksy, false);
                }

            });
        }
        return birthdayTextField;
    }

    /**
     * 生年月日の変更時に２２歳の誕生日を計算する
     */
    protected void birthdayChangeAction() {
        // When the text parses, the date and 22 are passed to DateUtil.getChangedDateYear and the
        // result is shown; otherwise the label is cleared.
        if (JKDateUtil.isConvertStringToDate(getBirthdayTextField().getDateTextField().getText())) {
            age22DyLabel1
                .setDate(DateUtil
                    .getChangedDateYear(DateUtil.convertStringToDate(getBirthdayTextField().getDateTextField()
                        .getText()), 22));
        } else {
            // A cleared label makes mappingToJKzksy store a null age22Dy.
            age22DyLabel1.setDate(null);
        }
    }

    /**
     * 控除対象扶養親族扶養開始年月日
     *
     * @return fyosttdyTextField
     */
    protected DateTextFieldPanel getFyosttdyTextField() {

        if (fyosttdyTextField == null) {
            fyosttdyTextField = new DateTextFieldPanel(true);
            fyosttdyTextField.setBounds(new Rectangle(93, 42, 125, 21));

            // The validator ties this start field to fyoenddy; calling getFyoenddyTextField here
            // builds the end field first if needed, which relies on fyoenddyLabel already
            // existing.
            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            dateFromToValidator.setToTextComponent(getFyoenddyTextField().getDateTextField());

            // From-to checking is switched on in the start field's verification document, so the
            // ordering rule lives on the start side only.
            fyosttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
            fyosttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setDateFromToValidator(
                dateFromToValidator);

            fyosttdyTextField.getDateTextField().setName(fyosttdyLabel.getText());
            fyosttdyTextField.setEraType(JKDateUtil.getEraType());
            fyosttdyTextField.setFormatType(JKDateUtil.getFormatType());

        }
        return fyosttdyTextField;
    }

    /**
     * 控除対象扶養親族扶養終了年月日
     *
     * @return fyoenddyTextField
     */
    protected DateTextFieldPanel getFyoenddyTextField() {

        if (fyoenddyTextField == null) {
            fyoenddyTextField = new DateTextFieldPanel(true);
            fyoenddyTextField.setBounds(new Rectangle(93, 69, 125, 21));

            fyoenddyTextField.getDateTextField().setName(fyoenddyLabel.getText());
            fyoenddyTextField.setEraType(JKDateUtil.getEraType());
            fyoenddyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return fyoenddyTextField;
    }

    /**
     * 家族情報所得制限開始年月日
     *
     * @return syosttdyTextField
     */
    protected DateTextFieldPanel getSyosttdyTextField() {

        if (syosttdyTextField == null) {
            syosttdyTextField = new DateTextFieldPanel(true);
            syosttdyTextField.setBounds(new Rectangle(93, 42, 125, 21));

            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            // Same from-to link as the fuyo dates, with syoenddy as the end field.
            dateFromToValidator.setToTextComponent(getSyoenddyTextField().getDateTextField());

            syosttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
            syosttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setDateFromToValidator(
                dateFromToValidator);

            syosttdyTextField.getDateTextField().setName(syosttdyLabel.getText());
            syosttdyTextField.setEraType(JKDateUtil.getEraType());
            syosttdyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return syosttdyTextField;
    }

    /**
     * 家族情報所得制限終了年月日
     *
     * @return syoenddyTextField
     */
    protected DateTextFieldPanel getSyoenddyTextField() {

        if (syoenddyTextField == null) {

            syoenddyTextField = new DateTextFieldPanel(true);
            syoenddyTextField.setBounds(new Rectangle(93, 69, 125, 21));

            syoenddyTextField.getDateTextField().setName(syoenddyLabel.getText());

            syoenddyTextField.setEraType(JKDateUtil.getEraType());
            syoenddyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return syoenddyTextField;
    }

    /**
     * 家族情報控除対象開始日
     *
     * @return kyosttdyTextField
     */
    protected DateTextFieldPanel getKyosttdyTextField() {

        if (kyosttdyTextField == null) {
            kyosttdyTextField = new DateTextFieldPanel(true);
            kyosttdyTextField.setBounds(new Rectangle(93, 42, 125, 21));

            // Same from-to link, with kyoenddy as the end field.
            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            dateFromToValidator.setToTextComponent(getKyoenddyTextField().getDateTextField());

            kyosttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
            kyosttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setDateFromToValidator(
                dateFromToValidator);

            kyosttdyTextField.getDateTextField().setName(kyosttdyLabel.getText());
            kyosttdyTextField.setEraType(JKDateUtil.getEraType());
            kyosttdyTextField.setFormatType(JKDateUtil.getFormatType());

            // Of the date fields, only birthday and the two kyo fields call changeAction, matching
            // the fields that isInput checks.
            kyosttdyTextField.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    // --nothing.
                }

                public void insertUpdate(DocumentEvent de) {
                    changeAction();
                }

                public void removeUpdate(DocumentEvent de) {
                    changeAction();
                }
            });
        }
        return kyosttdyTextField;
    }

    /**
     * 家族情報控除対象終了日
     *
     * @return kyoenddyTextField
     */
    protected DateTextFieldPanel getKyoenddyTextField() {

        if (kyoenddyTextField == null) {
            kyoenddyTextField = new DateTextFieldPanel(true);
            kyoenddyTextField.setBounds(new Rectangle(93, 69, 125, 21));

            kyoenddyTextField.getDateTextField().setName(kyoenddyLabel.getText());
            kyoenddyTextField.setEraType(JKDateUtil.getEraType());
            kyoenddyTextField.setFormatType(JKDateUtil.getFormatType());

            // Editing the end date re-evaluates OK like the start date does; changedUpdate is
            // ignored as in the other listeners.
            kyoenddyTextField.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    // --nothing.
                }

                public void insertUpdate(DocumentEvent de) {
                    changeAction();
                }

                public void removeUpdate(DocumentEvent de) {
                    changeAction();
                }
            });
        }
        return kyoenddyTextField;
    }

    /**
     * 家族削除ボタンを取得.
     *
     * @return deleteButton
     */
    protected CButton getDeleteButton() {

        if (deleteButton == null) {

            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setBounds(new Rectangle(485, 304, 75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Deletion only sets the flag and closes after YES; on NO the dialog stays
                    // open and nothing changes.
                    int result =
                        JOptionPane.showConfirmDialog(getKazokuContentPane(), MessageManager
                            .getMessage("delete.dialog.message"),
                            MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.YES_OPTION) {
                        setDeleteFlg(true);
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * JKzksyに変換.
     */
    protected void mappingToJKzksy() {

        // -- 漢字カナ氏名
        // jKzksy.kaznamC
        this.getJKzksy().setKaznamC(this.getKaznamCTextField().getText());
        // -- 続柄区分
        // jKzksy.zokgarcd
        this.getJKzksy().setZokgarcd(this.getZokgarcdComboBox().getSelectedCode().getComp_id().getCodeNo());

        // 性別区分.
        // jKzksy.seibetkn
        if (this.getSeibetknManRadioButton().isSelected()) {
            // If neither radio is selected, seibetkn keeps the value the record already held,
            // unlike the combo fields below, which store null when nothing is chosen.
            this.getJKzksy().setSeibetkn(KubunCommon.SEX_MAN.getValue());
        } else if (this.getSeibetknWomanRadioButton().isSelected()) {
            this.getJKzksy().setSeibetkn(KubunCommon.SEX_WOMAN.getValue());
        }

        // The birthday is copied as the panel returns it; a blank or unparsable field gives
        // whatever getDate yields.
        this.getJKzksy().setBirthday(this.getBirthdayTextField().getDate());

        // jKzksy.idojiykn
        if (this.getIdojiyknComboBox().isSelected()) {
            // isSelected is false on the empty first item, and the else branch then clears the
            // stored value; the same pattern holds for each combo below.
            Kubun kubun = this.getIdojiyknComboBox().getSelectedKubun();
            this.getJKzksy().setIdojiykn(kubun.getValue());
        } else {
            this.getJKzksy().setIdojiykn(null);
        }

        // jKzksy.todokdkn
        if (this.getTodokdknComboBox().isSelected()) {
            Kubun kubun = this.getTodokdknComboBox().getSelectedKubun();
            this.getJKzksy().setTodokdkn(kubun.getValue());
        } else {
            this.getJKzksy().setTodokdkn(null);
        }

        // jKzksy.doukyokn
        if (this.getDoukyoknComboBox().isSelected()) {
            Kubun kubun = this.getDoukyoknComboBox().getSelectedKubun();
            this.getJKzksy().setDoukyokn(kubun.getValue());
        } else {
            this.getJKzksy().setDoukyokn(null);
        }

        // jKzksy.fuyottkn
        if (this.getFuyottknComboBox().isSelected()) {
            Kubun kubun = this.getFuyottknComboBox().getSelectedKubun();
            this.getJKzksy().setFuyottkn(kubun.getValue());
        } else {
            this.getJKzksy().setFuyottkn(null);
        }

        // jKzksy.fyosttdy
        this.getJKzksy().setFyosttdy(this.getFyosttdyTextField().getDate());
        // jKzksy.fyoenddy
        this.getJKzksy().setFyoenddy(this.getFyoenddyTextField().getDate());

        // -- jKzksy.fyoenddyに9999/12/31を設定する
        // jKzksy.fuyottkn「選択なし」の場合は処理スキップ
        if (this.getFyoenddyTextField().getDate() == null && this.getFuyottknComboBox().isSelected()
            && !KubunJkcmn.FUYOTEATE_NO.valueEquals(this.getFuyottknComboBox().getSelectedKubun().getValue())) {

            // An open fuyo end date becomes 9999/12/31: with a fuyottkn other than FUYOTEATE_NO
            // and a blank end field the sentinel is stored, while NO or no selection keeps null;
            // setJKzksyInfo hides the sentinel again on load.
            this.getJKzksy().setFyoenddy(DateUtil.convertStringToDate("9999/12/31"));
        }

        // jKzksy.age22Dy
        this.getJKzksy().setAge22Dy(this.getAge22DyLabel1().getDate());

        // jKzksy.syotkzkn
        if (this.getSyotkzknComboBox().isSelected()) {
            Kubun kubun = this.getSyotkzknComboBox().getSelectedKubun();
            this.getJKzksy().setSyotkzkn(kubun.getValue());
        } else {
            this.getJKzksy().setSyotkzkn(null);
        }

        // jKzksy.syosttdy
        this.getJKzksy().setSyosttdy(this.getSyosttdyTextField().getDate());
        // jKzksy.syoenddy
        this.getJKzksy().setSyoenddy(this.getSyoenddyTextField().getDate());

        // -- jKzksy.syoenddyに9999/12/31を設定する
        // jKzksy.syotkzkn「選択なし」の場合は処理スキップ
        if (this.getSyoenddyTextField().getDate() == null
            && this.getSyotkzknComboBox().isSelected()
            && !this.getSyotkzknComboBox().getSelectedKubun().equals(KubunJkcmn.SYOTOKUZEI_NO)) {

            // Same open-end rule for the syo dates, except that here the selected Kubun is
            // compared to SYOTOKUZEI_NO by equals rather than by value.
            this.getJKzksy().setSyoenddy(DateUtil.convertStringToDate("9999/12/31"));
        }

        // jKzksy.syogaikn
        if (this.getSyogaiknComboBox().isSelected()) {
            Kubun kubun = this.getSyogaiknComboBox().getSelectedKubun();
            this.getJKzksy().setSyogaikn(kubun.getValue());
        } else {
            this.getJKzksy().setSyogaikn(null);
        }

        // jKzksy.roujinkn
        if (this.getRoujinknComboBox().isSelected()) {
            Kubun kubun = this.getRoujinknComboBox().getSelectedKubun();
            this.getJKzksy().setRoujinkn(kubun.getValue());
        } else {
            this.getJKzksy().setRoujinkn(null);
        }

        // jKzksy.kyosaikn
        if (this.getKyosaiknComboBox().isSelected()) {
            Kubun kubun = this.getKyosaiknComboBox().getSelectedKubun();
            // The kyo dates that follow are copied as entered, with no 9999/12/31 substitution.
            this.getJKzksy().setKyosaikn(kubun.getValue());
        } else {
            this.getJKzksy().setKyosaikn(null);
        }

        // jKzksy.kyosttdy
        this.getJKzksy().setKyosttdy(this.getKyosttdyTextField().getDate());
        // jKzksy.kyoenddy
        this.getJKzksy().setKyoenddy(this.getKyoenddyTextField().getDate());
    }

    /**
     * 操作区分（登録/更新/個人控除詳細）を取得する.<br>
     * <br/>
     * 
     * @return 操作区分
     */
    protected KojnKazuPanel.OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * 操作区分（登録/更新/個人控除詳細）を設定する.<br>
     * 
     * @param type
     *            操作区分<br>
     */
    protected void setType(KojnKazuPanel.OPERATION_TYPE type) {
        // updateButton and deleteButton are read as fields, so initialize must already have built
        // them or a NullPointerException follows; a null type also throws at the equals call.
        this.type = type;
        if (this.getOperationType().equals(KojnKazuPanel.OPERATION_TYPE.ENTRY)) {
            // The button text is "button.ok" in all three modes; the modes differ only in delete
            // visibility and, for detail mode, four disabled inputs.
            updateButton.setMessage("button.ok");
            deleteButton.setVisible(false);
        } else if (this.getOperationType().equals(KojnKazuPanel.OPERATION_TYPE.UPDATE)) {
            updateButton.setMessage("button.ok");
            deleteButton.setVisible(true);
        } else if (this.getOperationType().equals(KojnKazuPanel.OPERATION_TYPE.KOJYOSYOSAI)) {
            updateButton.setMessage("button.ok");
            deleteButton.setVisible(false);
            // In detail mode name, birthday, doukyokn and syogaikn are locked; the other fields
            // stay editable.
            getKaznamCTextField().setEnabled(false);
            getBirthdayTextField().setEnabled(false);
            getDoukyoknComboBox().setEnabled(false);
            getSyogaiknComboBox().setEnabled(false);

        } else {
            // Any other value fails this assertion only when assertions are enabled; otherwise the
            // method ends without changing anything.
            assert false : "ここに入ることはありえません";
        }
    }

    /**
     * MessagePanelを取得する
     *
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {

            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // Clearing first keeps messages from an earlier failed attempt from staying on screen.
        messageViewer.clear();

        // The &= keeps result false once any check fails, while later checks still add their own
        // messages.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // -- 配偶者
        // 控除対象終了日のみ入力されている場合はエラー
        if (this.getKyosttdyTextField().getDate() == null && this.getKyoenddyTextField().getDate() != null) {
            // An end date without a start date is an error reported on the start field; a start
            // alone, or both dates, pass this check.
            messageViewer
                .addMessage(new MessageObject[] {MessageUtil.createMessage(
                    this.getKyosttdyTextField(),
                    MessageManager.getMessage("kojnkazu.kyosttdy.error"),
                    MessageLevel.ERROR)});
            result = false;
        }

        return result;
    }

    /**
     * 家族情報を取得する.<br>
     *
     * @return 家族情報jKzksy
     */
    protected JKzksy getJKzksy() {
        // Returns the same object the dialog was built with or created, which mappingToJKzksy
        // fills in place.
        return this.jkzksy;
    }

    /**
     * 削除フラグを取得する
     *
     * @return deleteFlg
     */
    protected boolean isDeleteFlg() {
        // Set only after the delete confirmation is answered YES; the caller reads it after the
        // dialog closes.
        return deleteFlg;
    }

    /**
     * 削除フラグを設定する
     *
     * @param deleteFlg
     *            削除フラグ<br>
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * キャンセルフラグを取得する
     *
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        // Set by both the cancel button and closing the window.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する
     *
     * @param cancelFlg
     *            キャンセルフラグ<br>
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 所得区分制御.
     */
    protected void fuyottknComboBoxStateChangeAction() {

        // getSelectedKubun must not return null here, since getValue is called on it; the empty
        // first item is matched through KubunJkcmn.EMPTY.
        if ((KubunJkcmn.FUYOTEATE_NO.valueEquals(getFuyottknComboBox().getSelectedKubun().getValue()))
            || (KubunJkcmn.EMPTY.getValue().equals(getFuyottknComboBox().getSelectedKubun().getValue()))) {

            // FUYOTEATE_NO or no selection: both dates are cleared and disabled and the start date
            // stops being required, so verify does not ask for it.
            getFyosttdyTextField().clear();
            getFyosttdyTextField().getDateTextField().setEnabled(false);
            getFyosttdyTextField().setDisplayCalenderButton(false);
            getFyosttdyTextField().setInputRequired(false);
            getFyosttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);
            getFyoenddyTextField().clear();
            getFyoenddyTextField().getDateTextField().setEnabled(false);
            getFyoenddyTextField().setDisplayCalenderButton(false);

        } else {
            if (KubunJkcmn.FUYOTEATE_HAIGUSYA.valueEquals(getFuyottknComboBox().getSelectedKubun().getValue())) {

                // FUYOTEATE_HAIGUSYA: the start date is required, while the end date is cleared
                // and disabled and so is stored as the 9999/12/31 open end.
                getFyosttdyTextField().getDateTextField().setEnabled(true);
                getFyosttdyTextField().setDisplayCalenderButton(true);
                getFyosttdyTextField().setInputRequired(true);
                getFyosttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
                getFyoenddyTextField().clear();
                getFyoenddyTextField().getDateTextField().setEnabled(false);
                getFyoenddyTextField().setDisplayCalenderButton(false);

            } else {

                // Any other value: both dates are editable and only the start date is required.
                getFyosttdyTextField().getDateTextField().setEnabled(true);
                getFyosttdyTextField().setDisplayCalenderButton(true);
                getFyosttdyTextField().setInputRequired(true);
                getFyosttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
                getFyoenddyTextField().getDateTextField().setEnabled(true);
                getFyoenddyTextField().setDisplayCalenderButton(true);
            }
        }

    }

    /**
     * 所得税区分制御.
     */
    protected void syotkzknComboBoxStateChangeAction() {

        // SYOTOKUZEI_NO or no selection clears and disables both syo dates; any other value
        // enables them and requires the start date.
        if ((KubunJkcmn.SYOTOKUZEI_NO.valueEquals(getSyotkzknComboBox().getSelectedKubun().getValue()))
            || (KubunJkcmn.EMPTY.getValue().equals(getSyotkzknComboBox().getSelectedKubun().getValue()))) {

            getSyosttdyTextField().clear();
            getSyosttdyTextField().getDateTextField().setEnabled(false);
            getSyosttdyTextField().setDisplayCalenderButton(false);
            getSyosttdyTextField().setInputRequired(false);
            getSyosttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);
            getSyoenddyTextField().clear();
            getSyoenddyTextField().getDateTextField().setEnabled(false);
            getSyoenddyTextField().setDisplayCalenderButton(false);
        } else {
            getSyosttdyTextField().getDateTextField().setEnabled(true);
            getSyosttdyTextField().setDisplayCalenderButton(true);
            getSyosttdyTextField().setInputRequired(true);
            getSyosttdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            getSyoenddyTextField().getDateTextField().setEnabled(true);
            getSyoenddyTextField().setDisplayCalenderButton(true);
        }

        // 同居区分の必須判定
        if (!isKojyosyosyai()) {
            // The doukyokn and rojin rules depend on syotkzkn, so both are rerun after every
            // syotkzkn change, using the screen values (flg false).
            this.setDoukyoKnRequired(jkzksy, false);
        }
        // 老人判定
        setRojin(jkzksy, false);
    }

    /**
     * 控除対象扶養親族障害老人コンボボックス制御.
     */
    protected void setDoukyoknComboBoxInputRequired() {

        // A special-disability syogaikn or roujinkn ROJIN_GAITO makes doukyokn required; with
        // neither the requirement is released.
        if (KubunJkcmn.SYOGAI_TOKUBETSU.equals(this.getSyogaiknComboBox().getSelectedKubun())
            || KubunJkcmn.ROJIN_GAITO.equals(this.getRoujinknComboBox().getSelectedKubun())) {
            this.getDoukyoknComboBox().setInputRequired(true);
        } else {
            this.getDoukyoknComboBox().setInputRequired(false);

        }

        // The age rule then runs and can make doukyokn required again, so the final state is
        // whichever rule requires it.
        if (!isKojyosyosyai()) {

            this.setDoukyoKnRequired(jkzksy, false);

        }

    }

    /**
     * 配偶者更新フラグを取得
     *
     * @return updateHaiguFlg 更新フラグ
     */
    public boolean isUpdateHaiguFlg() {
        // Becomes true only when the user confirms the spouse update in updateButtonAction;
        // initialize resets it.
        return updateHaiguFlg;
    }

    /**
     * 配偶者更新フラグを設定
     *
     * @param updateHaiguFlg
     *            更新フラグ
     */
    public void setUpdateHaiguFlg(boolean updateHaiguFlg) {
        this.updateHaiguFlg = updateHaiguFlg;
    }

    /**
     * 配偶者フラグを取得
     *
     * @return existHaiguFlg 配偶者フラグ
     */
    public boolean isExistHaiguFlg() {
        // Set by the caller before the dialog is used; it is only read in updateButtonAction.
        return existHaiguFlg;
    }

    /**
     * 配偶者フラグを設定
     *
     * @param existHaiguFlg
     *            配偶者フラグ
     */
    public void setExistHaiguFlg(boolean existHaiguFlg) {
        this.existHaiguFlg = existHaiguFlg;
    }

    /**
     * 更新ボタン操作可不可設定
     */
    protected void changeAction() {
        // OK is enabled as soon as any field counted by isInput holds a value and disabled again
        // once all are empty.
        if (isInput()) {
            // 操作可とする
            getUpdateButton().setEnabled(true);
        } else {
            // 操作不可とする
            getUpdateButton().setEnabled(false);
        }
    }

    /**
     * 入力有無の判定
     *
     * @return true：入力あり、false：入力なし
     */
    protected boolean isInput() {

        // The checks stop at the first field with input; the order only affects how many fields
        // are looked at, not the result.
        if (StringUtil.notEmpty(getKaznamCTextField().getText())) {// 漢字カナ氏名
            return true;
        }

        if (getZokgarcdComboBox().isSelected()) {// 家族続柄
            return true;
        }

        if (getSeibetknManRadioButton().isSelected()) {// 性別区分
            return true;
        }

        if (getSeibetknWomanRadioButton().isSelected()) {
            return true;
        }

        if (StringUtil.notEmpty(getBirthdayTextField().getDateTextField().getText())) {// 生年月日
            return true;
        }

        if (getIdojiyknComboBox().isSelected()) {// 異動事由
            return true;
        }

        if (getTodokdknComboBox().isSelected()) {// 届出区分
            return true;
        }

        if (getDoukyoknComboBox().isSelected()) {// 同居区分
            return true;
        }

        if (getFuyottknComboBox().isSelected()) {// 所得区分
            return true;
        }

        if (getSyotkzknComboBox().isSelected()) {// 所得税区分
            return true;
        }

        if (getSyogaiknComboBox().isSelected()) {// 障害区分
            return true;
        }

        if (getRoujinknComboBox().isSelected()) {// 老人区分
            return true;
        }

        if (getKyosaiknComboBox().isSelected()) {// 給与所得者
            return true;
        }

        if (StringUtil.notEmpty(getKyosttdyTextField().getDateTextField().getText())) {// 控除開始日
            return true;
        }

        if (StringUtil.notEmpty(getKyoenddyTextField().getDateTextField().getText())) {// 控除終了日
            return true;
        }

        // Reached only when every checked field is empty; the fuyo and syo date fields are not
        // checked and cannot enable OK alone.
        return false;
    }

    /**
     * 対象年度末日付を取得する.
     *
     * @return 対象年度末日付
     */
    public Date getTeksttdy() {
        return teksttdy;
    }

    /**
     * 対象年度末日付を設定する.<br>
     *
     * @param teksttdy
     *            対象年度末日付
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * 対象年度末指定年月日での年齢の判定
     * 
     * @param jkzksy
     *            家族情報
     * @param flg
     *            true：家族情報の生年月日を使用、false：画面の生年月日を使用
     * @return 対象年度末指定年月日での年齢
     */

    protected int getTisyoAge(JKzksy jkzksy, boolean flg) {
        // flg true reads the record's birthday, for loading; flg false reads the screen's field,
        // for edits.
        String birthday = "";
        if (flg) {
            birthday = DateUtil.convertDateToString(jkzksy.getBirthday(), DateUtil.EraType.CHRISTIAN_ERA);
        } else {
            birthday = DateUtil.convertDateToString(getBirthdayTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA);
        }

        // Both dates are converted to Christian-era strings before JKDateUtil.getAge works out the
        // age at teksttdy.
        String teksttdy = DateUtil.convertDateToString(getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        // -- 対象年度末指定年月日での年齢を判定する
        return JKDateUtil.getAge(birthday, teksttdy);
    }

    /**
     * 同居区分コンボボックスの必須判定
     *
     * @param jkzksy
     *            家族情報
     * @param flg
     *            true：画面表示時
     */

    protected void setDoukyoKnRequired(JKzksy jkzksy, boolean flg) {
        // -- 所得税区分が扶養者の場合
        if (isChecked(flg)) {

            // Only for a dependent (SYOTOKUZEI_FUYOSYA) with usable dates: an age of 50 or more at
            // teksttdy makes doukyokn required, while 49 falls through to chengeDoukyoKbn.
            int age = getTisyoAge(jkzksy, flg);
            if (age >= 50) {
                this.getDoukyoknComboBox().setInputRequired(true);
            } else {
                // Below 50 the requirement is released only if neither the rojin nor the
                // special-disability rule needs it.
                chengeDoukyoKbn();
            }
        }
    }

    /**
     * 老人判定
     * 
     * @param jkzksy
     *            家族情報クラス
     * @param flg
     *            true：画面表示時
     */

    protected void setRojin(JKzksy jkzksy, boolean flg) {

        // With flg true the record's birthday must be non-null; otherwise nothing changes, even
        // with teksttdy set.
        if (flg) {
            if (jkzksy.getBirthday() != null && getTeksttdy() != null) {

                // An age of 70 or more with one of the two listed values selected in syotkzkn
                // selects ROJIN_GAITO; an age of 69, or any other selection, clears roujinkn with
                // an empty value.
                int age = getTisyoAge(jkzksy, flg);

                // 年齢が70才以上の場合
                if (age >= 70
                    && (KubunJkcmn.FUYOTEATE_FUYOSYA.valueEquals(getSyotkzknComboBox().getSelectedKubun().getValue()) || KubunJkcmn.FUYOTEATE_HAIGUSYA
                        .valueEquals(getSyotkzknComboBox().getSelectedKubun().getValue()))) {
                    // 老人「該当」とする
                    this.getRoujinknComboBox().setSelectedKubun(KubunJkcmn.ROJIN_GAITO.getValue());
                } else {
                    // 老人を無効にする
                    this.getRoujinknComboBox().setSelectedKubun("");
                }
            }
        }
        else {
            // 生年月日と対象年度末日付が有効の場合のみ
            if (isBirthdayChecked() && getTeksttdy() != null) {

                // Same 70-year rule using the screen's birthday, reached only after
                // isBirthdayChecked accepts the text.
                int age = getTisyoAge(jkzksy, flg);
                // 年齢が70才以上の場合
                if (age >= 70
                    && (KubunJkcmn.FUYOTEATE_FUYOSYA.valueEquals(getSyotkzknComboBox().getSelectedKubun().getValue()) || KubunJkcmn.FUYOTEATE_HAIGUSYA
                        .valueEquals(getSyotkzknComboBox().getSelectedKubun().getValue()))) {
                    // 老人「該当」とする
                    this.getRoujinknComboBox().setSelectedKubun(KubunJkcmn.ROJIN_GAITO.getValue());
                } else {
                    // 老人を無効にする
                    this.getRoujinknComboBox().setSelectedKubun("");
                }
            } else {
                // Without a usable birthday or teksttdy, roujinkn is left alone and only the
                // doukyokn requirement is reconsidered.
                chengeDoukyoKbn();
            }
        }
    }

    /**
     * 生年月日有効判定
     *
     * @return 生年月日が有効な日付として入力されている場合に真
     */
    protected boolean isBirthdayChecked() {
        // All four tests must pass: the text parses, is non-empty, is at least 10 characters long,
        // and getDate returns a date, so shorter partial input is rejected.
        if (JKDateUtil.isConvertStringToDate(getBirthdayTextField().getDateTextField().getText())
            && StringUtil.notEmpty(getBirthdayTextField().getDateTextField().getText())
            && getBirthdayTextField().getDateTextField().getText().length() >= 10
            && getBirthdayTextField().getDate() != null) {
            return true;
        }
        return false;

    }

    /**
     * 所得税区分が扶養者かどうかの判定
     * 
     * @param flg
     *            true：画面表示時、 false以外
     * @return true：所得税区分が扶養者の場合、 false以外
     */

    protected boolean isChecked(boolean flg) {
        // The record branch needs birthday, teksttdy and syotkzkn all set and returns true only
        // for SYOTOKUZEI_FUYOSYA.
        if (flg) {
            if (jkzksy.getBirthday() != null && getTeksttdy() != null && jkzksy.getSyotkzkn() != null) {

                // 扶養者の場合
                if (KubunJkcmn.SYOTOKUZEI_FUYOSYA.valueEquals(jkzksy.getSyotkzkn())) {
                    return true;
                }
            }
            return false;
        } else {
            // 生年月日と対象年度末日付が有効の場合のみ
            if (isBirthdayChecked() && getTeksttdy() != null && getSyotkzknComboBox().getSelectedKubun().getValue() != null) {

                // 扶養者の場合
                if (KubunJkcmn.SYOTOKUZEI_FUYOSYA.valueEquals(getSyotkzknComboBox().getSelectedKubun().getValue())) {
                    // A screen-side dependent returns true without touching doukyokn; the caller
                    // then applies the age rule.
                    return true;
                }

            } else {
                // With no usable birthday, teksttdy or syotkzkn value, the doukyokn requirement
                // may be released before returning false.
                chengeDoukyoKbn();
                return false;
            }
            // Reached for any syotkzkn other than a dependent, so the requirement may be released
            // here as well before returning false.
            chengeDoukyoKbn();
        }
        return false;
    }

    /**
     * 同居区分コンボボックスの必須判定
     */
    protected void chengeDoukyoKbn() {
        // 老人該当・特別障害のいずれでもない場合は必須を解除する
        if (!KubunJkcmn.ROJIN_GAITO.equals(this.getRoujinknComboBox().getSelectedKubun())
            && !KubunJkcmn.SYOGAI_TOKUBETSU.equals(this.getSyogaiknComboBox().getSelectedKubun())) {
            // The requirement is only ever released here, never set, so a requirement from either
            // rule survives.
            this.getDoukyoknComboBox().setInputRequired(false);
        }
    }

    /**
     * 個人控除詳細かどうか
     * 
     * @return ture 個人控除詳細であること
     */
    protected boolean isKojyosyosyai() {
        // A null operation type counts as not detail mode, so callers apply the doukyokn rules in
        // that case.
        if (getOperationType() != null) {
            if (getOperationType().equals(KojnKazuPanel.OPERATION_TYPE.KOJYOSYOSAI)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
