/*
 * Builds a fixed-layout Swing dialog for entering or editing one JKjnyu record: a start date, an
 * end date, three day counts in half-day steps and a whole-number kurjikan. It runs in two modes.
 * With no record, only the start-date field is shown and a record is created on confirm. setJkjnyu
 * loads an existing record, shows its start date as a label beside an editable end date, and
 * reveals the delete button. The decide button runs verify against the message panel, checking
 * inputs against selectedKyosy, jkjyusList, user environment settings and a JKeipr row from
 * getJikanPerDay; only then does commit build or update the record, which stays in the jkjnyu
 * field beside the delete and cancel flags once the dialog is disposed.
 */
package com.belnonex.campus.system.jkcmn.kihn.kyku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjnyuPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKeiprAppService;
import com.belnonex.campus.domain.jkysy.app.JKjnyuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * verify dereferences selectedKyosy without a null check, so setSelectedKyosy must run before the
 * decide button can be pressed; jkjyusList and an existing record are optional.
 */
public class KihnKykuYukyuDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -1609294135100933641L;

    /**
     * Thresholds compared with the yukyujikotsuki environment setting in initialize: a value up to
     * 12 disables both the znkurnsu and zzkurnsu spinners, a value from 13 to 24 disables only
     * zzkurnsu, and larger values leave both enabled.
     */
    private static final int KURIKOSHI_ZEN_JIKO = 12;
    private static final int KURIKOSHI_ZENZEN_JIKO = 24;
    /**
     * Zero used as the initial value of every spinner, and written to the record by commit
     * whenever the znkurnsu, zzkurnsu or kurjikan spinner returns null.
     */
    private static final BigDecimal NULL_VALUE = new BigDecimal("0");

    /**
     * Set only after the user confirms deletion; the dialog is then disposed without verify or
     * commit running.
     */
    private boolean deleteFlg;

    /**
     * Set by the cancel button and by closing the window; neither path touches jkjnyu.
     */
    private boolean cancelFlg;

    private CPanel baseContentPanel;
    private JSplitPane splitPane;
    private CPanel mainPanel;
    private CPanel yukyufuyoInfoPanel;
    private CItemLabel kikanCLabel;
    private DateTextFieldPanel fromDateTextField;
    private CLabel teksttdyLabel;
    private DateTextFieldPanel toDateTextField;
    private CLabel karaLabel;
    private CItemLabel yukfynsuCLabel;
    private NumberDoubleSpinner yukfynsuSpinner;
    private CItemLabel znkurnsuCLabel;
    private NumberDoubleSpinner znkurnsuSpinner;
    private CItemLabel zzkurnsuCLabel;
    private CItemLabel kurjikanCLabel;
    private NumberDoubleSpinner zzkurnsuSpinner;
    private NumberDoubleSpinner kurjikanSpinner;
    private MessagePanel messagePanel;
    private CButton cancelButton;
    private CButton deleteButton;
    private CButton decideButton;

    /**
     * Record being edited; null means new-record mode. commit either updates it in place or
     * creates one and stores it here, so after a successful decide it holds the result.
     */
    private JKjnyu jkjnyu;
    /**
     * Records already present, consulted only in new-record mode to reject a start date that falls
     * in the same year bucket as any of them; the empty default means no clash.
     */
    private List<JKjnyu> jkjyusList = new ArrayList<JKjnyu>();
    /**
     * Supplies the saiyody date that the start date may not precede.
     */
    private JKysykBaseResponse selectedKyosy;
    /**
     * Codes passed at construction. kyuksbcd picks the CODE_KYUKASYUBETSU entry whose cdkan01
     * switches most limit checks, and it also goes into a new record's key. yukysbcd may be empty.
     * ksnptncd and rjknsycd form the JKeipr lookup key.
     */
    private String kyuksbcd;
    private String yukysbcd;
    private String ksnptncd;
    private String rjknsycd;

    /**
     * Both constructors store the four codes before initialize, because initialize reads kyuksbcd
     * and yukysbcd to decide which spinners to disable.
     */
    public KihnKykuYukyuDialog(String kyuksbcd, String yukysbcd, String ksnptncd, String rjknsycd) {
        setKyuksbcd(kyuksbcd);
        setYukysbcd(yukysbcd);
        setKsnptncd(ksnptncd);
        setRjknsycd(rjknsycd);
        initialize();
    }

    /**
     * Same as the constructor above, with an owner frame passed to the base dialog.
     */
    public KihnKykuYukyuDialog(Frame owner, String kyuksbcd, String yukysbcd, String ksnptncd, String rjknsycd) {
        super(owner);
        setKyuksbcd(kyuksbcd);
        setYukysbcd(yukysbcd);
        setKsnptncd(ksnptncd);
        setRjknsycd(rjknsycd);
        initialize();
    }

    /**
     * Sizes the dialog, builds the component tree lazily through getBaseContentPanel and starts in
     * new-record mode; setJkjnyu later flips the visibility set here.
     */
    private void initialize() {
        this.setSize(410, 300);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),
            "kihnkyku.yukyufuyo.dialog.title"));
        this.setContentPane(getBaseContentPanel());
        // Closing through the window frame counts as cancel, the same as the cancel button.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
        // New-record mode: only the editable start date is shown; the end date, the from-to label,
        // the start-date label and delete stay hidden until setJkjnyu.
        getTeksttdyLabel().setVisible(false);
        getFromDateTextField().setVisible(true);
        getToDateTextField().setVisible(false);
        getKaraLabel().setVisible(false);
        getDeleteButton().setVisible(false);


        // The code lookup result is dereferenced directly, so kyuksbcd must resolve to a
        // CODE_KYUKASYUBETSU entry. The limit applies only when cdkan01 is TAISYOU_YES and the key
        // exists; hasKey is tested first so getInteger is reached only for a present key.
        Code kyukasyubetsu = CodeUtil.getCode(KubunJkcmn.CODE_KYUKASYUBETSU, getKyuksbcd());
        User user = UserManager.get();
        if (KubunCommon.TAISYOU_YES.valueEquals(kyukasyubetsu.getCdkan01())
                && user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "yukyujikotsuki")) {
            Integer yukyujikotsuki = user.getEnv().getInteger(KubunCommon.UNYOU_JINKYU, "yukyujikotsuki");
            // For example, yukyujikotsuki 12 disables znkurnsu and zzkurnsu, 18 disables only
            // zzkurnsu, and 30 disables neither.
            if (yukyujikotsuki.intValue() <= KURIKOSHI_ZEN_JIKO) {
                getZnkurnsuSpinner().setEnabled(false);
                getZzkurnsuSpinner().setEnabled(false);
            } else if (yukyujikotsuki.intValue() > KURIKOSHI_ZEN_JIKO
                        && yukyujikotsuki.intValue() <= KURIKOSHI_ZENZEN_JIKO) {
                getZzkurnsuSpinner().setEnabled(false);
            }
        }

        // When yukysbcd is given and its CODE_YUKYUSYUBETSU entry has cdkan01 TAISYOU_YES, the
        // znkurnsu, zzkurnsu and kurjikan spinners are all disabled regardless of the step above;
        // yukfynsu stays editable.
        if (StringUtil.notEmpty(getYukysbcd())) {
            Code yukyusyubetsu = CodeUtil.getCode(KubunJkcmn.CODE_YUKYUSYUBETSU, getYukysbcd());
            if (KubunCommon.TAISYOU_YES.valueEquals(yukyusyubetsu.getCdkan01())) {
                getZnkurnsuSpinner().setEnabled(false);
                getZzkurnsuSpinner().setEnabled(false);
                getKurjikanSpinner().setEnabled(false);
            }
        }

    }

    /**
     * Each getter of this kind builds its component on first call and returns the same instance
     * afterwards, so initialize and setJkjnyu can reach components in any order.
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The split is fixed: the main panel sits above the divider at 196 pixels and the
            // message panel below, and disabling the pane keeps the user from dragging the
            // divider.
            splitPane.setDividerLocation(196);
            splitPane.setBounds(new Rectangle(0, 0, 410, 270));
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getYukyufuyoInfoPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getDeleteButton(), null);
            mainPanel.add(getDecideButton(), null);
        }
        return mainPanel;
    }

    protected CPanel getYukyufuyoInfoPanel() {
        if (yukyufuyoInfoPanel == null) {
            yukyufuyoInfoPanel = new CPanel();
            // Uses a null layout, so every child relies on the location and size it sets itself.
            yukyufuyoInfoPanel.setLocation(new Point(9, 6));
            yukyufuyoInfoPanel.setSize(new Dimension(390, 150));
            yukyufuyoInfoPanel
                .setTitleLetterMessage("kihnkyku.yukyufuyo.dialog.title");
            yukyufuyoInfoPanel.setLayout(null);
            yukyufuyoInfoPanel.add(getKikanCLabel(), null);
            yukyufuyoInfoPanel.add(getFromDateTextField(), null);
            yukyufuyoInfoPanel.add(getToDateTextField(), null);
            yukyufuyoInfoPanel.add(getKaraLabel(), null);
            yukyufuyoInfoPanel.add(getTeksttdyLabel(), null);
            yukyufuyoInfoPanel.add(getYukfynsuCLabel(), null);
            yukyufuyoInfoPanel.add(getYukfynsuSpinner(), null);
            yukyufuyoInfoPanel.add(getZnkurnsuCLabel(), null);
            yukyufuyoInfoPanel.add(getZnkurnsuSpinner(), null);
            yukyufuyoInfoPanel.add(getZzkurnsuCLabel(), null);
            yukyufuyoInfoPanel.add(getZzkurnsuSpinner(), null);
            yukyufuyoInfoPanel.add(getKurjikanCLabel(), null);
            yukyufuyoInfoPanel.add(getKurjikanSpinner(), null);
        }
        return yukyufuyoInfoPanel;
    }

    public CItemLabel getKikanCLabel() {
        if (kikanCLabel == null) {
            kikanCLabel = new CItemLabel();
            kikanCLabel.setLocation(new Point(6, 15));
            kikanCLabel.setMessage("kihnkyku.label.fuyokikan");
        }
        return kikanCLabel;
    }

    public DateTextFieldPanel getFromDateTextField() {
        if (fromDateTextField == null) {
            // The start-date input in new-record mode. In edit mode it is hidden but still filled,
            // since verify and getJikanPerDay read the start date from here.
            fromDateTextField = new DateTextFieldPanel(true);
            fromDateTextField.setSize(new Dimension(127, 21));
            fromDateTextField.setLocation(new Point(93, 15));
            fromDateTextField.setEraType(JKDateUtil.getEraType());
            fromDateTextField.setFormatType(JKDateUtil.getFormatType());
            fromDateTextField.setInputRequired(true);
            fromDateTextField.setName(getKikanCLabel().getText());
        }
        return fromDateTextField;
    }

    public DateTextFieldPanel getToDateTextField() {
        if (toDateTextField == null) {
            // Visible only in edit mode; its visibility also selects which verify checks run.
            toDateTextField = new DateTextFieldPanel(true);
            toDateTextField.setSize(new Dimension(127, 21));
            toDateTextField.setLocation(new Point(250, 15));
            toDateTextField.setEraType(JKDateUtil.getEraType());
            toDateTextField.setFormatType(JKDateUtil.getFormatType());
            toDateTextField.setInputRequired(true);
            toDateTextField.setMessage("kihnkyku.label.fuyenddy");
        }
        return toDateTextField;
    }

    public CLabel getTeksttdyLabel() {
        if (teksttdyLabel == null) {
            teksttdyLabel = new CLabel();
            teksttdyLabel.setLocation(new Point(93, 15));
            teksttdyLabel.setSize(new Dimension(127, 21));
            // Only an initial value; setJkjnyu replaces the text with the loaded record's start
            // date before the label is shown.
            teksttdyLabel.setText(DateUtil.convertDateToString(DateUtil.getDate(2008, 4, 1)));
        }
        return teksttdyLabel;
    }

    public CLabel getKaraLabel() {
        if (karaLabel == null) {
            karaLabel = new CLabel();
            karaLabel.setLocation(new Point(226, 15));
            karaLabel.setSize(new Dimension(15, 21));
            karaLabel.setMessage("label.fromto");
        }
        return karaLabel;
    }

    public CItemLabel getYukfynsuCLabel() {
        if (yukfynsuCLabel == null) {
            yukfynsuCLabel = new CItemLabel();
            yukfynsuCLabel.setLocation(new Point(6, 42));
            yukfynsuCLabel.setMessage("kihnkyku.label.yukfynsu");
        }
        return yukfynsuCLabel;
    }

    protected NumberDoubleSpinner getYukfynsuSpinner() {
        if (yukfynsuSpinner == null) {
            // Required input, so verifyStates rejects an empty value; commit therefore copies it
            // without a zero default.
            yukfynsuSpinner = new NumberDoubleSpinner(0.0, 0.0, 99.5, 0.5, 1);
            yukfynsuSpinner.setBounds(new Rectangle(93, 42, 53, 21));
            yukfynsuSpinner.setName(getYukfynsuCLabel().getText());
            yukfynsuSpinner.setInputRequired(true);
            yukfynsuSpinner.setValue(NULL_VALUE);
        }
        return yukfynsuSpinner;
    }

    public CItemLabel getZnkurnsuCLabel() {
        if (znkurnsuCLabel == null) {
            znkurnsuCLabel = new CItemLabel();
            znkurnsuCLabel.setLocation(new Point(6, 69));
            znkurnsuCLabel.setMessage("kihnkyku.label.znkurnsu");
        }
        return znkurnsuCLabel;
    }

    protected NumberDoubleSpinner getZnkurnsuSpinner() {
        if (znkurnsuSpinner == null) {
            // Optional: not marked required, so verify checks it only when isInputed, and commit
            // stores zero when it returns null.
            znkurnsuSpinner = new NumberDoubleSpinner(0.0, 0.0, 99.5, 0.5, 1);
            znkurnsuSpinner.setBounds(new Rectangle(93, 69, 53, 21));
            znkurnsuSpinner.setName(getZnkurnsuCLabel().getText());
            znkurnsuSpinner.setMappingPropertyName("znkurnsu");
            znkurnsuSpinner.setValue(NULL_VALUE);
        }
        return znkurnsuSpinner;
    }

    public CItemLabel getZzkurnsuCLabel() {
        if (zzkurnsuCLabel == null) {
            zzkurnsuCLabel = new CItemLabel();
            zzkurnsuCLabel.setLocation(new Point(6, 96));
            zzkurnsuCLabel.setMessage("kihnkyku.label.zzkurnsu");
        }
        return zzkurnsuCLabel;
    }

    protected NumberDoubleSpinner getZzkurnsuSpinner() {
        if (zzkurnsuSpinner == null) {
            // Optional in the same way as the znkurnsu spinner.
            zzkurnsuSpinner = new NumberDoubleSpinner(0.0, 0.0, 99.5, 0.5, 1);
            zzkurnsuSpinner.setBounds(new Rectangle(93, 96, 53, 21));
            zzkurnsuSpinner.setName(getZzkurnsuCLabel().getText());
            zzkurnsuSpinner.setMappingPropertyName("zzkurnsu");
            zzkurnsuSpinner.setValue(NULL_VALUE);
        }
        return zzkurnsuSpinner;
    }

    public CItemLabel getKurjikanCLabel() {
        if (kurjikanCLabel == null) {
            kurjikanCLabel = new CItemLabel();
            kurjikanCLabel.setLocation(new Point(6, 123));
            kurjikanCLabel.setMessage("kihnkyku.label.kurjikan");
        }
        return kurjikanCLabel;
    }

    protected NumberDoubleSpinner getKurjikanSpinner() {
        if (kurjikanSpinner == null) {
            // Whole-number input, unlike the half-day steps of the day spinners; verifyKurjikan
            // bounds it by values from the JKeipr row.
            kurjikanSpinner = new NumberDoubleSpinner(0.0, 0.0, 9.0, 1.0, 0);
            kurjikanSpinner.setBounds(new Rectangle(93, 123, 53, 21));
            kurjikanSpinner.setName(getKurjikanCLabel().getText());
            kurjikanSpinner.setMappingPropertyName("kurjikan");
            kurjikanSpinner.setValue(NULL_VALUE);
        }
        return kurjikanSpinner;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setLocation(new Point(9, 162));
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setFocusable(false);
            // The flag is set before dispose, so it is in place once the dialog is gone.
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setLocation(new Point(163, 162));
            deleteButton.setSize(new Dimension(75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Only an explicit Yes sets the flag and closes; No, or closing the
                    // confirmation, leaves the dialog open and unchanged.
                    int result = JOptionPane.showConfirmDialog(getContentPane(),
                            MessageManager.getMessage("delete.dialog.message"),
                            MessageManager.getMessage("delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
                    if (result == JOptionPane.YES_OPTION) {
                        setDeleteFlg(true);
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            decideButton.setLocation(new Point(247, 162));
            decideButton.setMessage("button.ok");
            decideButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    decideAction();
                }
            });
        }
        return decideButton;
    }

    /**
     * A failed verification keeps the dialog open so the user can correct the inputs listed in the
     * message panel. commit runs only after verify succeeds and before dispose, so the jkjnyu
     * field holds the result when the dialog closes.
     */
    protected void decideAction() {

        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        commit();

        dispose();
    }

    /**
     * Edit mode updates the existing record in place and keeps its key, so the start date cannot
     * change. New-record mode builds a fresh record keyed by the start date and kyuksbcd.
     */
    protected void commit() {

        if (getJkjnyu() != null) {


            // In edit mode the end date comes from the visible end-date field.
            getJkjnyu().setFuyenddy(getToDateTextField().getDate());
            getJkjnyu().setYukfynsu(getYukfynsuSpinner().getBigDecimalValue());
            if (getZnkurnsuSpinner().getBigDecimalValue() == null)
              getJkjnyu().setZnkurnsu(NULL_VALUE);
            else
                getJkjnyu().setZnkurnsu(getZnkurnsuSpinner().getBigDecimalValue());
            if (getZzkurnsuSpinner().getBigDecimalValue() == null)
                getJkjnyu().setZzkurnsu(NULL_VALUE);
              else
                getJkjnyu().setZzkurnsu(getZzkurnsuSpinner().getBigDecimalValue());
            if (getKurjikanSpinner().getBigDecimalValue() == null)
                getJkjnyu().setKurjikan(NULL_VALUE);
              else
                getJkjnyu().setKurjikan(getKurjikanSpinner().getBigDecimalValue());
        }
        else {
            JKjnyu newJKjnyu = new JKjnyu();

            JKjnyuPK newJKjnyuPK = new JKjnyuPK();
            newJKjnyuPK.setFuysttdy(getFromDateTextField().getDate());
            newJKjnyuPK.setKyuksbcd(getKyuksbcd());
            newJKjnyu.setComp_id(newJKjnyuPK);

            // The end-date field is hidden in new-record mode, so the end date is derived from the
            // start date by getFuyenddy.
            newJKjnyu.setFuyenddy(getFuyenddy(getFromDateTextField().getDate()));

            newJKjnyu.setYukfynsu(getYukfynsuSpinner().getBigDecimalValue());
            if (getZnkurnsuSpinner().getBigDecimalValue() == null)
                newJKjnyu.setZnkurnsu(NULL_VALUE);
            else
                newJKjnyu.setZnkurnsu(getZnkurnsuSpinner().getBigDecimalValue());
            if (getZzkurnsuSpinner().getBigDecimalValue() == null)
                newJKjnyu.setZzkurnsu(NULL_VALUE);
            else
                newJKjnyu.setZzkurnsu(getZzkurnsuSpinner().getBigDecimalValue());
            if (getKurjikanSpinner().getBigDecimalValue() == null)
                newJKjnyu.setKurjikan(NULL_VALUE);
            else
                newJKjnyu.setKurjikan(getKurjikanSpinner().getBigDecimalValue());

            // setJkjnyu also switches the components to edit mode; decideAction disposes the
            // dialog right after commit.
            setJkjnyu(newJKjnyu);
        }
    }

    /**
     * Derives a new record's end date. When the kyuksbcd code has cdkan01 TAISYOU_YES and yukysbcd
     * is not empty, the yukyufuyosyori setting decides: 31 December of the start year for
     * YUKYUFUYOSYORI_NENJI_REKINEN, otherwise the next 31 March. Any other case adds one year to
     * the start and then applies getDateByAddDayOfMonth with -1.
     */
    protected Date getFuyenddy(Date date) {
        Code kyukasyubetsu = CodeUtil.getCode(KubunJkcmn.CODE_KYUKASYUBETSU, getKyuksbcd());
        if (KubunCommon.TAISYOU_YES.valueEquals(kyukasyubetsu.getCdkan01())
                && StringUtil.notEmpty(getYukysbcd())) {

            User user = UserManager.get();
            String yukyufuyosyori = user.getEnv().getString(KubunCommon.UNYOU_JINKYU,
                    "yukyufuyosyori");
            int year = DateUtil.getYear(date);
            if (KubunJkcmn.YUKYUFUYOSYORI_NENJI_REKINEN.valueEquals(yukyufuyosyori)) {
                return DateUtil.getDate(year, 12, 31);
            }
            // Months 4 to 12 move to the following year. A start in May of year Y ends on 31 March
            // of Y+1, while a start in February of Y ends on 31 March of Y.
            int month = DateUtil.getMonth(date);
            if (month >= 4 && month <= 12) {
                year++;
            }
            return DateUtil.getDate(year, 3, 31);
        }
        return DateUtil.getDateByAddDayOfMonth(DateUtil.getDateByAddYear(date, 1), -1);
    }


    /**
     * Runs the checks in stages and returns early after a failing stage, so later checks assume
     * earlier ones passed. The stages are the required fields, the saiyody bound, the edit-mode
     * date range, the new-record year clash, the day counts against environment limits, and
     * finally verifyKurjikan. messageViewer is cleared first, so only the current attempt's errors
     * are shown.
     */
    public boolean verify(MessageViewer messageViewer) {

        messageViewer.clear();
        boolean result = true;

        // In edit mode the end date is also required; in new-record mode it is hidden and left
        // out.
        if (getToDateTextField().isVisible()) {
            result = SwingUtil.verifyStates(messageViewer, new Component[] {
                    getFromDateTextField(), getToDateTextField(), getYukfynsuSpinner() });
        } else {
            result = SwingUtil.verifyStates(messageViewer, new Component[] {
                    getFromDateTextField(), getYukfynsuSpinner() });
        }

        if (!result) {
            return result;
        }

        // The start date must not precede saiyody; a null saiyody skips the check.
        if (getSelectedKyosy().getSaiyody() != null
                && getFromDateTextField().getDate().compareTo(getSelectedKyosy().getSaiyody()) < 0) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    getFromDateTextField(),
                    MessageManager.getMessage("kihnkyku.saiyody.error"),
                    MessageLevel.ERROR) });
        }

        if (!result) {
            return result;
        }

        // The second check rejects an end date a full year or more after the start. A start of 1
        // April Y allows at most 31 March Y+1, since 1 April Y+1 already fails.
        if (getToDateTextField().isVisible()) {
            if (getFromDateTextField().getDate().compareTo(getToDateTextField().getDate()) > 0) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getFromDateTextField(),
                        MessageManager.getMessage("kihnkyku.fuyenddy.fromto.error"),
                        MessageLevel.ERROR) });
            }

            if (DateUtil.getDateByAddYear(getFromDateTextField().getDate(), 1).compareTo(
                    getToDateTextField().getDate()) <= 0) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getFromDateTextField(),
                        MessageManager.getMessage("kihnkyku.fuyenddy.fromto1year.error"),
                        MessageLevel.ERROR) });
            }
        }
        // Only new records are checked for a clash; in edit mode the start date is fixed and is
        // not compared with jkjyusList.
        if (getJkjnyu() == null) {

            User user = UserManager.get();
            String yukyufuyosyori = null;

            // A missing yukyufuyosyori setting is reported as a message instead of propagating the
            // exception.
            try {
                yukyufuyosyori = user.getEnv()
                        .getString(KubunCommon.UNYOU_JINKYU, "yukyufuyosyori");
            } catch (PropertyAccessException e) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getFromDateTextField(),
                        MessageManager.getMessage("kihnkyku.yukyufuyosyori.error"),
                        MessageLevel.ERROR) });
            }

            if (!result) {
                return result;
            }

            boolean foundflg = false;
            // Compares year buckets, not dates. Under a non-calendar setting, a start in March of
            // Y+1 clashes with an existing start in April of Y, because both bucket to Y.
            int fromDateYearWhich = getYearwhich(getFromDateTextField().getDate(), yukyufuyosyori);
            for (JKjnyu tmpJKjnyu : getJkjyusList()) {
                if (fromDateYearWhich == getYearwhich(tmpJKjnyu.getComp_id().getFuysttdy(), yukyufuyosyori)) {
                    foundflg = true;
                    break;
                }
            }

            if (foundflg) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getFromDateTextField(),
                        MessageManager.getMessage("kihnkyku.nendo.error"),
                        MessageLevel.ERROR) });
            }
        }
        if (!result) {
            return result;
        }

        User user = UserManager.get();

        // Read for every kind code, so a missing yukyumaxfuyodays setting fails verification even
        // when cdkan01 is not TAISYOU_YES.
        BigDecimal maxfuyody = new BigDecimal("0");
        try {
            maxfuyody = new BigDecimal(user.getEnv().getInteger(
                    KubunCommon.UNYOU_JINKYU, "yukyumaxfuyodays").intValue());
        } catch (PropertyAccessException e) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    getYukfynsuSpinner(),
                    MessageManager.getMessage("kihnkyku.yukyumaxfuyodays.error"),
                    MessageLevel.ERROR) });
        }

        if (!result) {
            return result;
        }

        // Subtracting the integer part leaves the fraction, which must equal 0 or 0.5; for example
        // 7.5 leaves 0.5 and passes, while 7.3 leaves 0.3 and fails.
        BigDecimal yukfynsuCheck = getYukfynsuSpinner().getBigDecimalValue();
        yukfynsuCheck = yukfynsuCheck.subtract(new BigDecimal(yukfynsuCheck.intValue()));

        if (!yukfynsuCheck.equals(new BigDecimal("0"))
                && !yukfynsuCheck.equals(new BigDecimal("0.5"))) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    getYukfynsuSpinner(),
                    MessageManager.getMessage("kihnkyku.yukfynsu.scale.error"),
                    MessageLevel.ERROR) });
            result = false;
        }


        BigDecimal yukfynsu = getYukfynsuSpinner().getBigDecimalValue();
        Code kyukasyubetsu = CodeUtil.getCode(KubunJkcmn.CODE_KYUKASYUBETSU, getKyuksbcd());
        // Upper limits on days apply only when cdkan01 is TAISYOU_YES; the fraction rule above
        // applies to every kind.
        if(KubunCommon.TAISYOU_YES.valueEquals(kyukasyubetsu.getCdkan01()))
        {
            if (yukfynsu.compareTo(maxfuyody) > 0) {
                result = false;
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getYukfynsuSpinner(),
                        MessageManager.getMessage("kihnkyku.yukfynsu.error",
                                new Object[] {maxfuyody }),
                        MessageLevel.ERROR) });
            }
        }

        BigDecimal yukyumaxzenkuridays = new BigDecimal("0");
        try {
            yukyumaxzenkuridays = new BigDecimal(user.getEnv().getInteger(
                    KubunCommon.UNYOU_JINKYU, "yukyumaxzenkuridays").intValue());
        } catch (PropertyAccessException e) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    getZnkurnsuSpinner(),
                    MessageManager.getMessage("kihnkyku.yukyumaxzenkuridays.error"),
                    MessageLevel.ERROR) });
        }

        // Returns here if yukfynsu failed its fraction or limit check, or if this setting was
        // missing, so the znkurnsu checks never add messages on top of those.
        if (!result) {
            return result;
        }
        // An empty znkurnsu skips both its fraction and limit checks.
        if(getZnkurnsuSpinner().isInputed())
        {
            BigDecimal znkurnsuCheck = getZnkurnsuSpinner().getBigDecimalValue();
            znkurnsuCheck = znkurnsuCheck.subtract(new BigDecimal(znkurnsuCheck.intValue()));

            if (!znkurnsuCheck.equals(new BigDecimal("0"))
                    && !znkurnsuCheck.equals(new BigDecimal("0.5"))) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getZnkurnsuSpinner(),
                        MessageManager.getMessage("kihnkyku.znkurnsu.scale.error"),
                        MessageLevel.ERROR) });
                result = false;
            }

            BigDecimal znkurnsu = getZnkurnsuSpinner().getBigDecimalValue();
            if(KubunCommon.TAISYOU_YES.valueEquals(kyukasyubetsu.getCdkan01()))
            {
                if (znkurnsu.compareTo(yukyumaxzenkuridays) > 0) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                            getZnkurnsuSpinner(),
                            MessageManager.getMessage("kihnkyku.znkurnsu.error",
                                    new Object[] { yukyumaxzenkuridays }),
                            MessageLevel.ERROR) });
                }
            }
        }

        // Same pattern as for znkurnsu, reading yukyumaxznznkuridays and then checking zzkurnsu.
        BigDecimal yukyumaxznznkuridays = new BigDecimal("0");
        try {
            yukyumaxznznkuridays = new BigDecimal(user.getEnv().getInteger(
                    KubunCommon.UNYOU_JINKYU, "yukyumaxznznkuridays").intValue());
        } catch (PropertyAccessException e) {
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    getZzkurnsuSpinner(),
                    MessageManager.getMessage("kihnkyku.yukyumaxznznkuridays.error"),
                    MessageLevel.ERROR) });
        }

        if (!result) {
            return result;
        }
        if(getZzkurnsuSpinner().isInputed())
        {
            BigDecimal zzkurnsuCheck = getZzkurnsuSpinner().getBigDecimalValue();
            zzkurnsuCheck = zzkurnsuCheck.subtract(new BigDecimal(zzkurnsuCheck.intValue()));

            if (!zzkurnsuCheck.equals(new BigDecimal("0"))
                    && !zzkurnsuCheck.equals(new BigDecimal("0.5"))) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        getZzkurnsuSpinner(),
                        MessageManager.getMessage("kihnkyku.zzkurnsu.scale.error"),
                        MessageLevel.ERROR) });
                result = false;
            }

            BigDecimal zzkurnsu = getZzkurnsuSpinner().getBigDecimalValue();
            if(KubunCommon.TAISYOU_YES.valueEquals(kyukasyubetsu.getCdkan01()))
            {
                if (zzkurnsu.compareTo(yukyumaxznznkuridays) > 0) {
                    result = false;
                    messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                            getZzkurnsuSpinner(),
                            MessageManager.getMessage("kihnkyku.zzkurnsu.error",
                                    new Object[] { yukyumaxznznkuridays }),
                            MessageLevel.ERROR) });
                }
            }
        }

        // Runs only when every earlier check passed and cdkan01 is TAISYOU_YES; the three limits
        // read above are passed on to bound the combined days.
        if (result && KubunCommon.TAISYOU_YES.valueEquals(kyukasyubetsu.getCdkan01())) {
            result &= verifyKurjikan(messageViewer, maxfuyody, yukyumaxzenkuridays,
                    yukyumaxznznkuridays);
        }

        return result;
    }

    // Unless grants follow the calendar year, January to March count toward the previous year.
    protected int getYearwhich(Date date, String yukyufuyosyori) {

        int year = DateUtil.getYear(date);

        if (!KubunJkcmn.YUKYUFUYOSYORI_NENJI_REKINEN.valueEquals(yukyufuyosyori)) {
            int month = DateUtil.getMonth(date);
            if (month >= 1 && month <= 3) {
                year--;
            }
        }
        return year;
    }

    /**
     * Checks kurjikan against a JKeipr row and returns false at the first failure with one
     * message. Failures are: a missing row, kurjikan above nichi, any positive kurjikan when the
     * day counts reach the combined limit, or kurjikan above hannichi when the counts sit less
     * than one day below that limit.
     */
    protected boolean verifyKurjikan(MessageViewer messageViewer,
                                     BigDecimal yukyumaxfuyodays,
                                     BigDecimal yukyumaxzenkuridays,
                                     BigDecimal yukyumaxznznkuridays) {

        JKeipr jKeipr = getJikanPerDay();

        if (jKeipr == null) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    null,
                    MessageManager.getMessage("kihnkyku.keiprnotexists.error"),
                    MessageLevel.ERROR) });
            return false;
        }

        // komkval4 is rounded up and komkval5 rounded down to whole numbers, with null counting as
        // zero; for example 7.5 gives nichi 8 and 3.75 gives hannichi 3.
        BigDecimal nichi =
            ((BigDecimal) ValueUtil.convertWhenNull(jKeipr.getKomkval4(), BigDecimal.ZERO)).setScale(0,
                BigDecimal.ROUND_UP);

        BigDecimal hannichi =
            ((BigDecimal) ValueUtil.convertWhenNull(jKeipr.getKomkval5(), BigDecimal.ZERO)).setScale(0,
                BigDecimal.ROUND_DOWN);

        if (getKurjikanSpinner().isInputed()) {
            BigDecimal kurjikan = getKurjikanSpinner().getBigDecimalValue();
            if (kurjikan.compareTo(nichi) > 0) {
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    null,
                    MessageManager.getMessage("kihnkyku.overnichi.error",
                            new Object[] { nichi }),
                    MessageLevel.ERROR) });
            return false;
        }
            }

        // maxdays sums the three limits and sumdays the three spinner values, each null counting
        // as zero.
        BigDecimal maxdays =
            ((BigDecimal) ValueUtil.convertWhenNull(yukyumaxfuyodays, BigDecimal.ZERO)).add((BigDecimal) ValueUtil.convertWhenNull(
                    yukyumaxzenkuridays, BigDecimal.ZERO)).add((BigDecimal) ValueUtil.convertWhenNull(yukyumaxznznkuridays,
                    BigDecimal.ZERO));
        BigDecimal sumdays =
            ((BigDecimal) ValueUtil.convertWhenNull(getYukfynsuSpinner().getBigDecimalValue(), BigDecimal.ZERO)).add((BigDecimal) ValueUtil.convertWhenNull(
                    getZnkurnsuSpinner().getBigDecimalValue(), BigDecimal.ZERO)).add((BigDecimal) ValueUtil.convertWhenNull(
                    getZzkurnsuSpinner().getBigDecimalValue(), BigDecimal.ZERO));

        // Example: limits 20, 20 and 0 give maxdays 40; counts of 20 and 20 reach it, so any
        // positive kurjikan fails.
        if (maxdays.equals(sumdays) && getKurjikanSpinner().isInputed()) {
            BigDecimal kurjikan = getKurjikanSpinner().getBigDecimalValue();
            if (kurjikan.compareTo(BigDecimal.ZERO) > 0) {
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        null,
                        MessageManager.getMessage("kihnkyku.overday.error"),
                        MessageLevel.ERROR) });
                return false;
            }
        }

        // With counts in 0.5 steps, the open range between maxdays minus one and maxdays means
        // exactly a half day short. With maxdays 40, a sum of 39.5 qualifies and kurjikan must not
        // exceed hannichi.
        if (maxdays.subtract(BigDecimal.ONE).compareTo(sumdays) < 0
                        && maxdays.compareTo(sumdays) > 0 && getKurjikanSpinner().isInputed()) {
            BigDecimal kurjikan = getKurjikanSpinner().getBigDecimalValue();
            if(kurjikan.compareTo(hannichi) > 0){
                messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                        null,
                        MessageManager.getMessage("kihnkyku.overhannichi.error",
                                new Object[] { hannichi }),
                        MessageLevel.ERROR) });
                return false;
            }
        }

        return true;
    }

    /**
     * Looks up the JKeipr row keyed by ksnptncd, rjknsycd and KEISANPARAMETER_JIKANGAI_SOSU for
     * the start date. It returns null when rjknsycd is empty or nothing matches, and
     * verifyKurjikan reports that as an error.
     */
    protected JKeipr getJikanPerDay() {

        JKeiprPK jKeiprPK = new JKeiprPK();
        jKeiprPK.setKsnptncd(getKsnptncd());
        jKeiprPK.setKspraCd(getRjknsycd());
        jKeiprPK.setKsprsykn(KubunJkcmn.KEISANPARAMETER_JIKANGAI_SOSU.getValue());

        if (StringUtil.isEmpty(getRjknsycd())) return null;
        List<JKeipr> list = this.getJKeiprAppService().findJKeiprList(getFromDateTextField()
                .getDate(), jKeiprPK);

        if (list.size() == 0) {
            return null;
        }

        // Assert.isTrue requires that a full-key search yields at most one row.
        Assert.isTrue(list.size() <= 1, "キー指定検索時に、２件以上のレコードが存在することはありえません");

        return list.get(0);
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // getMessageViewer is inherited from CDialog; decideAction passes this panel to verify
            // as its MessageViewer.
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }


    protected boolean isDeleteFlg() {
        return deleteFlg;
    }

    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected JKjnyu getJkjnyu() {
        return jkjnyu;
    }

    /**
     * Besides storing the record, switches to edit mode: the start date becomes a read-only label,
     * the end-date field and delete button appear, and every input is filled from the record. The
     * argument and its comp_id are dereferenced, so null is not accepted.
     */
    protected void setJkjnyu(JKjnyu jkjnyu){
        this.jkjnyu = jkjnyu;
        getTeksttdyLabel().setVisible(true);
        getFromDateTextField().setVisible(false);
        getToDateTextField().setVisible(true);
        getKaraLabel().setVisible(true);
        getDeleteButton().setVisible(true);
        getTeksttdyLabel().setText(JKDateUtil.convertDateToFormattedString(jkjnyu.getComp_id().getFuysttdy()));
        // The hidden start-date field is still filled, because verify and getJikanPerDay read the
        // start date from it in edit mode.
        getFromDateTextField().setDate(jkjnyu.getComp_id().getFuysttdy());
        getToDateTextField().setDate(jkjnyu.getFuyenddy());
        getYukfynsuSpinner().setValue(jkjnyu.getYukfynsu());
        getZnkurnsuSpinner().setValue(jkjnyu.getZnkurnsu());
        getZzkurnsuSpinner().setValue(jkjnyu.getZzkurnsu());
        getKurjikanSpinner().setValue(jkjnyu.getKurjikan());
    }

    protected List<JKjnyu> getJkjyusList() {
        return jkjyusList;
    }
    /**
     * Keeps the caller's list reference; verify only iterates it.
     */
    protected void setJkjyusList(List<JKjnyu> jkjyusList){
                this.jkjyusList = jkjyusList;
            }

    protected JKysykBaseResponse getSelectedKyosy() {
        return selectedKyosy;
    }

    protected void setSelectedKyosy(JKysykBaseResponse selectedKyosy) {
        this.selectedKyosy = selectedKyosy;
    }

    /**
     * Fetched from ApplicationServiceRegistry on every call instead of being held in a field.
     */
    protected JKjnyuAppService getJKjnyuAppService() {
        return (JKjnyuAppService) ApplicationServiceRegistry
                .getServiceObject(JKjnyuAppService.class);
    }

    /**
     * getJikanPerDay reaches the JKeipr service through this lookup, again on every call.
     */
    protected JKeiprAppService getJKeiprAppService() {
        return (JKeiprAppService) ApplicationServiceRegistry
                .getServiceObject(JKeiprAppService.class);
    }

    protected String getKyuksbcd() {
        return kyuksbcd;
    }

    protected void setKyuksbcd(String kyuksbcd) {
        this.kyuksbcd = kyuksbcd;
    }

    protected String getYukysbcd() {
        return yukysbcd;
    }

    protected void setYukysbcd(String yukysbcd) {
        this.yukysbcd = yukysbcd;
    }

    protected String getKsnptncd() {
        return ksnptncd;
    }

    protected void setKsnptncd(String ksnptncd) {
        this.ksnptncd = ksnptncd;
    }

    protected String getRjknsycd() {
        return rjknsycd;
    }

    protected void setRjknsycd(String rjknsycd) {
        this.rjknsycd = rjknsycd;
    }
}
