/*
 * Runs a dialog for entering one Kjsuk record: an operating period as from and to dates with
 * optional hour and minute, a daily operating hour range, and a stop period in the same date-time
 * form. Each component is built lazily by its getter, and the constructor's initialize call builds
 * the whole tree once, starting from the content panel. A caller passes the record with setKjsuk,
 * which fills the fields, and the other records with setKjsukList; after the dialog is disposed it
 * reads isDetermine, isDelete and getKjsuk. Pressing determine runs verify, whose four stages run
 * in order and stop at the first failing stage; only then are the fields copied into the record.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.KjsukPK;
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
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.TimeUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 課時間入力ダイアログ.
 */
public class WbskMenuKjsukDialog extends CDialog implements StateVerifiable {

    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -641423765613723831L;

	/** baseContentPanel */
    private CPanel baseContentPanel = null;

    /** bodySplitPane */
    private JSplitPane bodySplitPane = null;

    /** mainPanel */
    private CPanel mainPanel = null;

    /** messagePanel */
    private MessagePanel messagePanel = null;

    /** 基本情報パネル */
    private CPanel basicInfoPanel = null;

    /** unyoudyItemLabel */
    private CItemLabel unyoudyItemLabel = null;

    /** 運用期間FromToパネル */
    private DateTimeFromToPanel unyoudyDateTimeFromToPanel = null;

    /** unyouTimeItemLabel */
    private CItemLabel unyouTimeItemLabel = null;

    /** 運用時間FromToパネル */
    private TimeComboBoxFromToPanel unyouTimeFromToComboBoxPanel = null;

    /** 運用時間注意書きラベル */
    private CLabel unyouTimeAnnotationLabel = null;

    /** 詳細情報パネル */
    private CPanel syosaiInfoPanel = null;

    /** stopdyItemLabel */
    private CItemLabel stopdyItemLabel = null;

    /** 停止期間FromToパネル */
    private DateTimeFromToPanel stopdyDateTimeFromToPanel = null;

    /** 課情報削除ボタン. */
    private CButton deleteButton = null;

    /** 課情報キャンセルボタン. */
    private CButton cancelButton = null;

    /** 課情報決定ボタン. */
    private CButton determineButton = null;

    /**
     * 入力タイプ.
     */
    public enum OPE_TYPE {
        /**
         * In ADD mode the main panel is built without the delete button, so only cancel and
         * determine are offered.
         */
        ADD,
        /**
         * In UPDATE mode getMainPanel also adds the delete button; in the shown code this is the
         * only difference between the two modes.
         */
        UPDATE;
    }


    /** 入力タイプ  */
    private OPE_TYPE opeType;

    /** 課情報. */
    private Kjsuk kjsuk;

    /** 決定又はキャンセル選択フラグ(true:決定、false:キャンセル). */
    private boolean determine;

    /** 削除フラグ. */
    private boolean delete;

    /** 比較対象の課情報リスト */
    private List<Kjsuk> kjsukList = new ArrayList<Kjsuk>();


    /**
     * コンストラクタ.
     */
    public WbskMenuKjsukDialog(Frame owner, OPE_TYPE opeType) {
        super(owner);
        // The mode must be stored before initialize, because getMainPanel reads it while building
        // the panels; once the main panel exists, a later setOpeType does not change the layout.
        setOpeType(opeType);
        // Builds the whole component tree now, so setKjsuk, which maps values into existing
        // components, can be called right after construction.
        initialize();
    }

    /**
     * 画面初期化.
     */
    protected void initialize() {

        // Fixed size matching the absolutely placed children inside, such as the 629 by 298 split
        // pane and the button row at y 192.
        setSize(new Dimension(632, 327));

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        this.setContentPane(getBaseContentPanel());
        // The title reuses the operating period heading's message key, looked up for this dialog's
        // locale.
        setTitle(MessageManager.getMessage(getLocale(), "wbskmenu.ilabel.unyoukikan", new Object[]{}));

        // Closing through the window frame only disposes; neither determine nor delete is set, so
        // the caller sees the same outcome as cancel.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        } );

    }

    /**
     * baseContentPanelの取得.
     */
    protected CPanel getBaseContentPanel() {
        // Same lazy pattern as every component getter here: the first call builds and configures
        // the component, later calls return the same instance, so configuration runs only once.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * bodySplitPaneの取得.
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider at 224 splits the form area above from the message area below.
            bodySplitPane.setDividerLocation(224);
            // Disabling the split pane keeps the user from dragging the divider, so the layout
            // stays fixed.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(629, 298));
            // The top component is built first, so everything under getMainPanel is constructed
            // before getMessagePanel registers the message viewer.
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * mainPanelの取得.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getBasicInfoPanel());
            mainPanel.add(getSyosaiInfoPanel());
            // Only UPDATE adds the delete button, placed at the left end of the button row at x 6.
            if (OPE_TYPE.UPDATE.equals(getOpeType())) {
                // 「削除」ボタン.
                mainPanel.add(getDeleteButton());
            }
            // 「キャンセル」ボタン.
            mainPanel.add(getCancelButton());

            // 「決定」ボタン
            mainPanel.add( getDetermineButton() );

        }
        return mainPanel;
    }

    /**
     * messagePanelの取得.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, the object
            // determineButtonAction later fetches with getMessageViewer() and hands to verify, so
            // check errors appear below the form.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 基本情報パネルの取得.
     */
    protected CPanel getBasicInfoPanel() {
        if (basicInfoPanel == null) {
            basicInfoPanel = new CPanel();
            // Holds the operating period row at y 15, the daily hour row at y 42 and the
            // annotation at y 69 within its 97 pixel height.
            basicInfoPanel.setBounds(new Rectangle(6, 6, 613, 97));
            basicInfoPanel.setTitleLetterMessage("wbskmenu.title.baseinfo");
            basicInfoPanel.add(getUnyoudyItemLabel());
            basicInfoPanel.add(getUnyoudyDateTimeFromToPanel());
            basicInfoPanel.add(getUnyouTimeItemLabel());
            basicInfoPanel.add(getUnyouTimeFromToComboBoxPanel());
            basicInfoPanel.add(getUnyouTimeAnnotationLabel());
        }
        return basicInfoPanel;
    }

    /**
     * 運用期間[見出し]の取得.
     */
    protected CItemLabel getUnyoudyItemLabel() {
        if (unyoudyItemLabel == null) {
            unyoudyItemLabel = new CItemLabel();
            unyoudyItemLabel.setLocation(new Point(6, 15));
            unyoudyItemLabel.setMessage("wbskmenu.ilabel.unyoukikan");
        }
        return unyoudyItemLabel;
    }

    /**
     * 運用期間FromToパネルの取得.
     */
    protected DateTimeFromToPanel getUnyoudyDateTimeFromToPanel() {
        if (unyoudyDateTimeFromToPanel == null) {
            unyoudyDateTimeFromToPanel = new DateTimeFromToPanel();
            unyoudyDateTimeFromToPanel.setBounds(new Rectangle(93, 15, 514, 21));
            // The panel's name comes from the heading label's text; calling getUnyoudyItemLabel
            // here builds that label first if it does not exist yet.
            unyoudyDateTimeFromToPanel.setName(getUnyoudyItemLabel().getText());
            // These six names tie the from and to date, hour and minute parts to the Kjsuk
            // properties read by getStartdy, getStartH, getStartM, getEnddy, getEndH and getEndM,
            // through the SwingUtil mapping calls in setKjsuk, verify and determineButtonAction.
            unyoudyDateTimeFromToPanel.setMappingPropertyNameByFromDate("startdy");
            unyoudyDateTimeFromToPanel.setMappingPropertyNameByFromHour("startH");
            unyoudyDateTimeFromToPanel.setMappingPropertyNameByFromMinute("startM");
            unyoudyDateTimeFromToPanel.setMappingPropertyNameByToDate("enddy");
            unyoudyDateTimeFromToPanel.setMappingPropertyNameByToHour("endH");
            unyoudyDateTimeFromToPanel.setMappingPropertyNameByToMinute("endM");
            unyoudyDateTimeFromToPanel.setNameFromDate(MessageManager.getMessage("wbskmenu.label.unyoukikan.start", new Object[] {}));
            unyoudyDateTimeFromToPanel.setNameFromTime(MessageManager.getMessage("wbskmenu.label.unyoukikan.start", new Object[] {}));
            unyoudyDateTimeFromToPanel.setNameToDate(MessageManager.getMessage("wbskmenu.label.unyoukikan.end", new Object[] {}));
            unyoudyDateTimeFromToPanel.setNameToTime(MessageManager.getMessage("wbskmenu.label.unyoukikan.end", new Object[] {}));

            // After each key release in the from date field, an empty field clears the from hour
            // and minute, so erasing a date also removes its time instead of leaving a time with
            // no date. Only key releases trigger this; values set in code, such as by setKjsuk,
            // never clear the time.
            unyoudyDateTimeFromToPanel.getDateTimePanelFrom().getDateTextField().addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    if (StringUtil.isEmpty(getUnyoudyFromDateTextField().getText())) {
                        getUnyoudyFromTimeComboBox().getHourComboBox().clear();
                        getUnyoudyFromTimeComboBox().getMinuteComboBox().clear();
                    }
                }
            });
            // Same rule for the to side: an empty to date clears the to hour and minute.
            unyoudyDateTimeFromToPanel.getDateTimePanelTo().getDateTextField().addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    if (StringUtil.isEmpty(getUnyoudyToDateTextField().getText())) {
                        getUnyoudyToTimeComboBox().getHourComboBox().clear();
                        getUnyoudyToTimeComboBox().getMinuteComboBox().clear();
                    }
                }
            });

        }
        return unyoudyDateTimeFromToPanel;
    }

    /**
     * 運用時間[見出し]の取得.
     */
    protected CItemLabel getUnyouTimeItemLabel() {
        if (unyouTimeItemLabel == null) {
            unyouTimeItemLabel = new CItemLabel();
            unyouTimeItemLabel.setLocation(new Point(6, 42));
            unyouTimeItemLabel.setMessage("wbskmenu.ilabel.unyoujikan");
        }
        return unyouTimeItemLabel;
    }

    /**
     * 運用時間FromToComboboxPanelの取得.
     */
    protected TimeComboBoxFromToPanel getUnyouTimeFromToComboBoxPanel() {
        if (unyouTimeFromToComboBoxPanel == null) {
            unyouTimeFromToComboBoxPanel = new TimeComboBoxFromToPanel();
            unyouTimeFromToComboBoxPanel.setLocation(new Point(93, 42));
            // Maps the from hour, from minute, to hour and to minute combos to unyouhF, unyoumF,
            // unyouhT and unyoumT; the checks in this class look only at the hour properties
            // unyouhF and unyouhT to decide whether a daily time was entered.
            unyouTimeFromToComboBoxPanel.setMappingPropertyNames("unyouhF", "unyoumF", "unyouhT", "unyoumT");
            // Gives the combo panel whatever message viewer the dialog holds at the moment this
            // panel is first built.
            unyouTimeFromToComboBoxPanel.setMessageViewer(getMessageViewer());
        }
        return unyouTimeFromToComboBoxPanel;
    }

    /**
     * 運用時間注意書きラベルの取得.
     */
    protected CLabel getUnyouTimeAnnotationLabel() {
        if (unyouTimeAnnotationLabel == null) {
            unyouTimeAnnotationLabel = new CLabel();
            unyouTimeAnnotationLabel.setBounds(new Rectangle(93, 69, 421, 22));
            unyouTimeAnnotationLabel.setMessage("wbskmenu.label.unyoutimeAnnotation");
        }
        return unyouTimeAnnotationLabel;
    }

    /**
     * 詳細情報パネルの取得.
     */
    protected CPanel getSyosaiInfoPanel() {
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            // Sits directly below the basic info panel, which ends at y 103 (6 plus its height of
            // 97).
            syosaiInfoPanel.setBounds(new Rectangle(6, 103, 613, 42));
            syosaiInfoPanel.setTitleLetterMessage("wbskmenu.title.syosaiinfo");
            syosaiInfoPanel.add(getStopdyItemLabel());
            syosaiInfoPanel.add(getStopdyDateTimeFromToPanel());
        }
        return syosaiInfoPanel;
    }

    /**
     * 停止期間[見出し]の取得.
     */
    protected CItemLabel getStopdyItemLabel() {
        if (stopdyItemLabel == null) {
            stopdyItemLabel = new CItemLabel();
            stopdyItemLabel.setLocation(new Point(6, 15));
            stopdyItemLabel.setMessage("wbskmenu.ilabel.teisikikan");
        }
        return stopdyItemLabel;
    }

    /**
     * 停止期間FromToパネルの取得.
     */
    protected DateTimeFromToPanel getStopdyDateTimeFromToPanel() {
        if (stopdyDateTimeFromToPanel == null) {
            stopdyDateTimeFromToPanel = new DateTimeFromToPanel();
            stopdyDateTimeFromToPanel.setBounds(new Rectangle(93, 15, 514, 21));
            // As for the operating period, the name comes from the heading label, which is built
            // here if needed.
            stopdyDateTimeFromToPanel.setName(getStopdyItemLabel().getText());
            // Binds the stop period parts to stpstrdy, stpstrH, stpstrM, stpenddy, stpendH and
            // stpendM, the properties read by the stop range check and the convertCompareStp
            // methods.
            stopdyDateTimeFromToPanel.setMappingPropertyNameByFromDate("stpstrdy");
            stopdyDateTimeFromToPanel.setMappingPropertyNameByFromHour("stpstrH");
            stopdyDateTimeFromToPanel.setMappingPropertyNameByFromMinute("stpstrM");
            stopdyDateTimeFromToPanel.setMappingPropertyNameByToDate("stpenddy");
            stopdyDateTimeFromToPanel.setMappingPropertyNameByToHour("stpendH");
            stopdyDateTimeFromToPanel.setMappingPropertyNameByToMinute("stpendM");
            stopdyDateTimeFromToPanel.setNameFromDate(MessageManager.getMessage("wbskmenu.label.teisikikan.start", new Object[] {}));
            stopdyDateTimeFromToPanel.setNameFromTime(MessageManager.getMessage("wbskmenu.label.teisikikan.start", new Object[] {}));
            stopdyDateTimeFromToPanel.setNameToDate(MessageManager.getMessage("wbskmenu.label.teisikikan.end", new Object[] {}));
            stopdyDateTimeFromToPanel.setNameToTime(MessageManager.getMessage("wbskmenu.label.teisikikan.end", new Object[] {}));

            // Clears the stop from hour and minute when the stop from date field is emptied by
            // typing, as for the operating period.
            stopdyDateTimeFromToPanel.getDateTimePanelFrom().getDateTextField().addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    if (StringUtil.isEmpty(getStopdyFromDateTextField().getText())) {
                        getStopdyFromTimeComboBox().getHourComboBox().clear();
                        getStopdyFromTimeComboBox().getMinuteComboBox().clear();
                    }
                }
            });
            // And clears the stop to hour and minute when the stop to date field is emptied by
            // typing.
            stopdyDateTimeFromToPanel.getDateTimePanelTo().getDateTextField().addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    if (StringUtil.isEmpty(getStopdyToDateTextField().getText())) {
                        getStopdyToTimeComboBox().getHourComboBox().clear();
                        getStopdyToTimeComboBox().getMinuteComboBox().clear();
                    }
                }
            });
        }
        return stopdyDateTimeFromToPanel;
    }

    /**
     * deleteButtonの取得.
     *
     * @return deleteButton 削除ボタン
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 192));
            // Not focusable, so keyboard focus traversal never lands on the delete button.
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * キャンセルボタンの取得.
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(388, 192));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンの取得.
     *
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(469, 192));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 削除ボタン押下時.
     */
    protected void deleteButtonAction() {
        // Asks yes or no; any answer other than yes, including closing the confirmation box,
        // returns and leaves this dialog open with nothing changed.
        int result = JOptionPane.showConfirmDialog(this
                , MessageManager.getMessage("wbskmenu.msg.deleteD", new Object[] {})
                , MessageManager.getMessage("wbskmenu.title.deleteD", new Object[] {})
                , JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Only the delete flag is set; the record and the determine flag are left as they are, so
        // the caller must check isDelete to tell a deletion from a cancel.
        setDelete(true);
        dispose();
    }

    /**
     * キャンセルボタン押下時.
     */
    protected void cancelButtonAction() {
        // Disposes without setting any flag, so the caller sees neither determine nor delete.
        this.dispose();
    }

    /**
     * 決定ボタン押下時.
     */
    protected void determineButtonAction() {

        // On any failed check the dialog stays open; the messages added by verify remain in the
        // message panel and an error dialog is shown on top.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // When no record was set with setKjsuk, a new one is made with a new KjsukPK as its id;
        // otherwise the object passed to setKjsuk is filled in place, so the caller's own
        // reference sees the new values.
        if (kjsuk == null) {
            kjsuk = new Kjsuk();
            kjsuk.setComp_id(new KjsukPK());
        }

        // Mapping runs only after verify passed, so rejected input never reaches the record.
        SwingUtil.mappingComponentsToRequest(kjsuk, getComponents());

        // The flag is set before dispose so it is already true when the caller reads it after the
        // dialog closes.
        setDetermine(true);
        this.dispose();
    }



    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
     */
    public boolean verify(MessageViewer messageViewer) {
        // エラーメッセージのクリア.
        messageViewer.clear();

        // 入力された課時間データの取得
        Kjsuk inputKjsuk = new Kjsuk();
        // Reads the fields into a scratch Kjsuk rather than the stored record, so checking never
        // alters kjsuk and a cancel after a failed check leaves it as it was.
        SwingUtil.mappingComponentsToRequest(inputKjsuk, getComponents());

        boolean result = false;

        // Stages run in order and each runs only while all earlier ones passed: something entered,
        // then one-sided and per-panel checks, then stop period inside operating period, then
        // overlap with kjsukList. Messages therefore come only from the first failing stage,
        // though that stage may add several.
        result = isNotInputed(messageViewer, inputKjsuk);
        if (result) {
            // Inside each if, result is already true, so the &= simply takes the stage's own
            // value.
            result &= verifyOneSideInputAndRange(messageViewer, inputKjsuk);
        }
        if (result) {
            result &= verifyStopKikanRange(messageViewer, inputKjsuk);
        }
        if (result) {
            result &= verifyRegistrationData(messageViewer, inputKjsuk);
        }
        return result;
    }

    /**
     * 期間と時間が入力されていないことをチェックします.
     * <pre>
     * チェック条件：３項目とも未入力
     * </pre>
     * @param messageViewer エラーメッセージViewer
     * @param inputKjsuk 入力された課時間データ
     * @return true：入力済み、false：３項目とも未入力
     */
    protected boolean isNotInputed(final MessageViewer messageViewer, Kjsuk inputKjsuk) {
        // Starts false and turns true as soon as any of six properties is set: operating start and
        // end date, daily from and to hour, stop start and end date. Minutes and the period hours
        // are not looked at.
        boolean result = false;
        if (inputKjsuk.getStartdy() != null) {
            result = true;
        }
        if (inputKjsuk.getEnddy() != null) {
            result = true;
        }
        if (inputKjsuk.getUnyouhF() != null) {
            result = true;
        }
        if (inputKjsuk.getUnyouhT() != null) {
            result = true;
        }
        if (inputKjsuk.getStpstrdy() != null) {
            result = true;
        }
        if (inputKjsuk.getStpenddy() != null) {
            result = true;
        }
        // All six empty: one message on the operating from date field, which initialize has
        // already built, and false stops verify before the other stages.
        if (!result) {
            MessageUtil.addErrorMessage(messageViewer
                    , unyoudyDateTimeFromToPanel.getDateTimePanelFrom().getDateTextField()
                    , MessageManager.getMessage("wbskmenu.error.notInputKjsuk", new Object[] {})
                    , new Object[] {});
        }
        return result;
    }

    /**
     * 入力チェック
     * @param messageViewer エラーメッセージViewer
     * @param inputKjsuk 入力された課時間データ
     * @return true:エラーなし false:エラーあり
     */
    protected boolean verifyOneSideInputAndRange(final MessageViewer messageViewer, Kjsuk inputKjsuk) {

        // Unlike verify, every check here runs even after an earlier one failed, so all one-sided
        // errors of both panels are reported together.
        boolean result = true;

        // 運用期間の片方入力チェック＋時刻の相関チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getUnyoudyDateTimeFromToPanel()});

        // A date on only one side, such as a start date with no end date, is an error.
        if (isDateOneSideInputed(inputKjsuk.getStartdy(), inputKjsuk.getEnddy())) {
            MessageUtil.addErrorMessage(messageViewer
                    , getUnyoudyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField()
                    , MessageManager.getMessage("wbskmenu.error.unyouKikanOneSide", new Object[] {})
                    , new Object[] {});
            result = false;
        }

        // Compares only the operating period hours; a from hour with an empty to hour fails, while
        // minutes are not checked here.
        if (isTimeOneSideInputed(inputKjsuk.getStartH(), inputKjsuk.getEndH())) {
            MessageUtil.addErrorMessage(messageViewer
                    , getUnyoudyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField()
                    , MessageManager.getMessage("wbskmenu.error.unyouKikanTimeOneSide", new Object[] {})
                    , new Object[] {});
            result = false;
        }

        // Same one-side rule for the daily hours, with the message attached to the from hour combo
        // instead of a date field.
        if (isTimeOneSideInputed(inputKjsuk.getUnyouhF(), inputKjsuk.getUnyouhT())) {
            MessageUtil.addErrorMessage(messageViewer
                    , getUnyouTimeFromToComboBoxPanel().getFromTimeComboBoxPanel().getHourComboBox()
                    , MessageManager.getMessage("wbskmenu.error.unyouJikanOneSide", new Object[] {})
                    , new Object[] {});
            result = false;
        }

        // 停止期間の片方入力チェック＋時刻の相関チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getStopdyDateTimeFromToPanel()});

        // The stop period gets the same date and hour one-side checks as the operating period.
        if (isDateOneSideInputed(inputKjsuk.getStpstrdy(), inputKjsuk.getStpenddy())) {
            MessageUtil.addErrorMessage(messageViewer
                    , getStopdyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField()
                    , MessageManager.getMessage("wbskmenu.error.stopKikanOneSide", new Object[] {})
                    , new Object[] {});
            result = false;
        }

        if (isTimeOneSideInputed(inputKjsuk.getStpstrH(), inputKjsuk.getStpendH())) {
            MessageUtil.addErrorMessage(messageViewer
                    , getStopdyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField()
                    , MessageManager.getMessage("wbskmenu.error.stopKikanTimeOneSide", new Object[] {})
                    , new Object[] {});
            result = false;
        }

        return result;
    }

    /**
     * 日付の片方入力チェック.
     *
     * @param date1 日付1
     * @param date2 日付2
     * @return true：片方入力エラー、false：エラーなし
     */
    protected boolean isDateOneSideInputed(Date date1, Date date2) {

        // 片方入力エラーの時はtrueを返す
        // 日付１に値有＋日付２に値なし
        if (date1 != null && date2 == null) {
            // Example: start date set and end date null returns true here; both set or both null
            // fall through to false.
            return true;
        }

        // 日付１に値無＋日付２に値有
        if (date1 == null && date2 != null) {
            return true;
        }

        return false;
    }

    /**
     * 時間の片方入力チェック.
     * @param time1 時間1
     * @param time2 時間2
     * @return true：片方入力エラー、false：エラーなし
     */
    protected boolean isTimeOneSideInputed(Integer time1, Integer time2) {

        // 片方入力エラーの時はtrueを返す
        // 時間１に値有＋時間２に値無
        if (time1 != null && time2 == null) {
            // Same exclusive-or rule on Integer hours; an hour of 0 counts as entered, since only
            // null means missing.
            return true;
        }

        // 時間１に値無＋時間２に値有
        if (time1 == null && time2 != null) {
            return true;
        }

        return false;
    }

    /**
     * 停止期間が運用期間の範囲内に収まることをチェックします.
     * <pre>
     * チェック条件：いずれかが未入力、停止期間が運用期間の範囲内
     * </pre>
     * @param messageViewer エラーメッセージViewer
     * @param inputKjsuk 入力された課時間データ
     * @return true：範囲内、false：範囲外
     */
    protected boolean verifyStopKikanRange(final MessageViewer messageViewer, Kjsuk inputKjsuk) {

        // 運用期間、停止期間のいずれかが未入力の時はtrueを返す
        if (inputKjsuk.getStartdy() == null || inputKjsuk.getStpstrdy() == null) {
            // Nothing to compare when either period has no start date. Because the one-side date
            // check passed first, a set start date means the end date is set too, so past here all
            // four dates exist.
            return true;
        }

        // 比較用日付
        Date inputStartdy = null;
        Date inputEnddy = null;
        Date inputStpstrdy = null;
        Date inputStpenddy = null;

        // 入力日付データに変換(存在しない時刻は、各日付に対して00:00-23:59とする)
        if (inputKjsuk.getStartH() != null) {
            // The choice uses only the start hour; after the one-side hour check, a set start hour
            // means the end hour is set too. Minutes are passed as stored.
            inputStartdy = DateUtil.getDateWithHourAndMinute(inputKjsuk.getStartdy(), inputKjsuk.getStartH(), inputKjsuk.getStartM());
            inputEnddy =  DateUtil.getDateWithHourAndMinute(inputKjsuk.getEnddy(), inputKjsuk.getEndH(), inputKjsuk.getEndM());
        } else {
            inputStartdy = DateUtil.getDateWithHourAndMinute(inputKjsuk.getStartdy(), TimeUtil.MIN_HOUR, TimeUtil.MIN_MINUTE);
            inputEnddy =  DateUtil.getDateWithHourAndMinute(inputKjsuk.getEnddy(), TimeUtil.MAX_HOUR, TimeUtil.MAX_MINUTE);
        }
        if (inputKjsuk.getStpstrH() != null) {
            inputStpstrdy = DateUtil.getDateWithHourAndMinute(inputKjsuk.getStpstrdy(), inputKjsuk.getStpstrH(), inputKjsuk.getStpstrM());
            inputStpenddy = DateUtil.getDateWithHourAndMinute(inputKjsuk.getStpenddy(), inputKjsuk.getStpendH(), inputKjsuk.getStpendM());
        } else {
            inputStpstrdy = DateUtil.getDateWithHourAndMinute(inputKjsuk.getStpstrdy(), TimeUtil.MIN_HOUR, TimeUtil.MIN_MINUTE);
            inputStpenddy = DateUtil.getDateWithHourAndMinute(inputKjsuk.getStpenddy(), TimeUtil.MAX_HOUR, TimeUtil.MAX_MINUTE);
        }

        boolean result = true;

        // 停止期間の開始時刻チェック
        if (inputStartdy.compareTo(inputStpstrdy) > 0) {
            // The stop period must not begin before the operating period; equal instants pass.
            result = false;
        }

        // 停止期間の終了時刻チェック
        if (inputEnddy.compareTo(inputStpenddy) < 0) {
            // The stop period must not end after the operating period; equal instants pass.
            // Example: operating day 1 to day 30 and stop day 30 to day 31, all without times:
            // stop end is day 31 at the maximum time, later than day 30 at the maximum time, so
            // this fails.
            result = false;
        }

        // Both kinds of failure share one message on the stop from date field.
        if (!result) {
            MessageUtil.addErrorMessage(messageViewer
                    , getStopdyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField()
                    , MessageManager.getMessage("wbskmenu.error.stopKikanRangeOut", new Object[] {})
                    , new Object[] {});
        }

        return result;
    }

    /**
     * 登録対象データが重複しないことをチェックします.
     * <pre>
     * チェック条件：
     * ・運用時間のみの場合はチェックしない。
     * ・今回入力された運用期間、停止期間が他データの期間と重複する場合登録不可能とする。
     * </pre>
     * @param messageViewer エラーメッセージViewer
     * @param inputKjsuk 入力された課時間データ
     * @return true：重複なし、false：重複あり
     */
    protected boolean verifyRegistrationData(final MessageViewer messageViewer, Kjsuk inputKjsuk) {
        // 運用時間のみ入力の時はtrueを返す
        if (isInputUnyouJikanOnly(inputKjsuk)) {
            // With neither end date set there is no period to compare, only daily hours, so the
            // overlap checks are skipped.
            return true;
        }

        boolean result = true;

        // 運用期間が入力された時の運用期間重複チェック
        if (isInputUnyouKikan(inputKjsuk) && !verifyUnyouKikanData(inputKjsuk)) {
            // The two overlap checks run independently, so both messages can appear; each is
            // attached to the stop from date field.
            MessageUtil.addErrorMessage(messageViewer
                    , getStopdyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField()
                    , MessageManager.getMessage("wbskmenu.error.unyouKikanRangeOutRegistration", new Object[] {})
                    , new Object[] {});
            result = false;
        }
        // 停止期間が入力された時の停止期間重複チェック
        if (isInputTeisiKikan(inputKjsuk) && !verifyTeisiKikanData(inputKjsuk)) {
            MessageUtil.addErrorMessage(messageViewer
                    , getStopdyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField()
                    , MessageManager.getMessage("wbskmenu.error.teisiKikanRangeOutRegistration", new Object[] {})
                    , new Object[] {});
            result = false;
        }

        return result;
    }

    /**
     * 登録対象データ重複チェック（運用期間）
     * @param inputKjsuk 入力された課時間データ
     * @return true：重複なし、false：重複あり
     */
    protected boolean verifyUnyouKikanData(Kjsuk inputKjsuk) {
        // 比較用日付
        Date inputStartdy = convertCompareStartDate(inputKjsuk);
        // Input bounds are computed once; each listed record with an operating end date is turned
        // into bounds the same way and tested with checkDuplicateDate.
        Date inputEnddy = convertCompareEndDate(inputKjsuk);
        Date targetStartdy = null;
        Date targetEnddy = null;

        // An empty list, the default, lets every input pass; the list is used as the caller
        // supplied it, so the caller decides which records count, and a null list set through
        // setKjsukList makes this loop throw NullPointerException.
        for (Kjsuk targetKjsuk : getKjsukList()) {
            // Records without an operating end date have no period here and are skipped; their
            // start date is not looked at.
            if (!isInputUnyouKikan(targetKjsuk)) {
                continue;
            }
            targetStartdy = convertCompareStartDate(targetKjsuk);
            targetEnddy = convertCompareEndDate(targetKjsuk);
            // Returns at the first overlapping record without looking at the rest.
            if (checkDuplicateDate(inputStartdy, inputEnddy, targetStartdy, targetEnddy)) {
                // 重複有＋登録不可
                return false;
            }
        }

        // 重複無＋登録可
        return true;
    }

    /**
     * 登録対象データ重複チェック（停止期間）
     * @param inputKjsuk 入力された課時間データ
     * @return true：重複なし、false：重複あり
     */
    protected boolean verifyTeisiKikanData(Kjsuk inputKjsuk) {
        // 比較用日付
        Date inputStartdy = convertCompareStpstrDate(inputKjsuk);
        // Same scheme as the operating period check, but over stop dates and stop times.
        Date inputEnddy = convertCompareStpendDate(inputKjsuk);
        Date targetStartdy = null;
        Date targetEnddy = null;

        for (Kjsuk targetKjsuk : getKjsukList()) {
            // Only listed records with a stop end date take part.
            if (!isInputTeisiKikan(targetKjsuk)) {
                continue;
            }
            targetStartdy = convertCompareStpstrDate(targetKjsuk);
            targetEnddy = convertCompareStpendDate(targetKjsuk);
            // The first overlapping stop period rejects the input.
            if (checkDuplicateDate(inputStartdy, inputEnddy, targetStartdy, targetEnddy)) {
                // 重複有＋登録不可
                return false;
            }
        }

        // 重複無＋登録可
        return true;
    }

    /**
     * 日付の重複チェック
     * @param inputStartdy 比較日付開始（入力値）
     * @param inputEnddy 比較日付終了（入力値）
     * @param targetStartdy 比較日付開始（対象値）
     * @param targetEnddy 比較日付終了（対象値）
     * @return 日付の重複であればtrue
     */
    protected boolean checkDuplicateDate(Date inputStartdy, Date inputEnddy, Date targetStartdy, Date targetEnddy) {
        // 比較結果
        // 「日付１＜日付２」時 -1 が返され、「日付１=日付２」時 0 が返され、「日付１＞日付２」時 1 が返される
        int compareStartFrom = inputStartdy.compareTo(targetStartdy);
        int compareStartTo = inputStartdy.compareTo(targetEnddy);
        int compareEndFrom = inputEnddy.compareTo(targetStartdy);
        int compareEndTo = inputEnddy.compareTo(targetEnddy);

        // 相手日付に対し入力日付が日付の境界値にある時はtrueを返す
        if (compareStartFrom == 0 || compareStartTo == 0 || compareEndFrom == 0 || compareEndTo == 0) {
            // Touching counts as overlap. Example: input 10:00 to 12:00 against target 12:00 to
            // 14:00 gives compareEndFrom 0 and returns true here.
            return true;
        }

        // 入力日付開始日が相手日付の期間内にある場合
        if (compareStartFrom > 0 && compareStartTo < 0) {
            // Input start strictly inside the target. Example: input 11:00 to 15:00 against 10:00
            // to 12:00 gives compareStartFrom 1 and compareStartTo -1.
            return true;
        }

        // 入力日付終了日が相手日付の期間内にある場合
        if (compareEndFrom > 0 && compareEndTo < 0) {
            // Input end strictly inside the target, such as input 09:00 to 11:00 against 10:00 to
            // 12:00.
            return true;
        }

        // 入力日付が相手日付の範囲を包含する場合
        if (compareStartFrom < 0 && compareStartTo < 0 && compareEndFrom > 0 && compareEndTo > 0) {
            // Input strictly encloses the target, for example 09:00 to 13:00 against 10:00 to
            // 12:00; with the tests above, both ranges act as closed intervals and any shared
            // instant counts.
            return true;
        }

        // Reached only when the input lies wholly before or after the target, for example 08:00 to
        // 09:00 against 10:00 to 12:00, where all four comparisons are -1.
        return false;
    }

    /**
     * 比較対象日用開始日変換。
     * @param convertKjsuk 変換対象となる課時間データ
     * @return 変換済日付
     */
    protected Date convertCompareStartDate(Kjsuk convertKjsuk) {
        Date baseDate = null;
        // Whether a time is used depends on the start hour alone; without it the start falls at
        // the minimum time, so a date-only period begins at the start of its first day.
        if (convertKjsuk.getStartH() != null) {
            baseDate = DateUtil.getDateWithHourAndMinute(convertKjsuk.getStartdy(), convertKjsuk.getStartH(), convertKjsuk.getStartM());
        } else {
            baseDate = DateUtil.getDateWithHourAndMinute(convertKjsuk.getStartdy(), TimeUtil.MIN_HOUR, TimeUtil.MIN_MINUTE);
        }
        return baseDate;
    }

    /**
     * 比較対象日用終了日変換。
     * @param convertKjsuk 変換対象となる課時間データ
     * @return 変換済日付
     */
    protected Date convertCompareEndDate(Kjsuk convertKjsuk) {
        Date baseDate = null;
        // The end side looks at the end hour alone, falling back to TimeUtil.MAX_HOUR and
        // MAX_MINUTE so a date-only period lasts through its last day.
        if (convertKjsuk.getEndH() != null) {
            baseDate = DateUtil.getDateWithHourAndMinute(convertKjsuk.getEnddy(), convertKjsuk.getEndH(), convertKjsuk.getEndM());
        } else {
            baseDate = DateUtil.getDateWithHourAndMinute(convertKjsuk.getEnddy(), TimeUtil.MAX_HOUR, TimeUtil.MAX_MINUTE);
        }
        return baseDate;
    }


    /**
     * Stop-period counterpart of convertCompareStartDate: the stop start date at the stop start
     * hour and minute, or at the minimum time when no stop start hour is set.
     */
    protected Date convertCompareStpstrDate(Kjsuk convertKjsuk) {
        Date baseDate = null;
        if (convertKjsuk.getStpstrH() != null) {
            baseDate = DateUtil.getDateWithHourAndMinute(convertKjsuk.getStpstrdy(), convertKjsuk.getStpstrH(), convertKjsuk.getStpstrM());
        } else {
            baseDate = DateUtil.getDateWithHourAndMinute(convertKjsuk.getStpstrdy(), TimeUtil.MIN_HOUR, TimeUtil.MIN_MINUTE);
        }
        return baseDate;
    }

    /**
     * Stop-period counterpart of convertCompareEndDate, falling back to the maximum time when no
     * stop end hour is set.
     */
    protected Date convertCompareStpendDate(Kjsuk convertKjsuk) {
        Date baseDate = null;
        if (convertKjsuk.getStpendH() != null) {
            baseDate = DateUtil.getDateWithHourAndMinute(convertKjsuk.getStpenddy(), convertKjsuk.getStpendH(), convertKjsuk.getStpendM());
        } else {
            baseDate = DateUtil.getDateWithHourAndMinute(convertKjsuk.getStpenddy(), TimeUtil.MAX_HOUR, TimeUtil.MAX_MINUTE);
        }
        return baseDate;
    }

    /**
     * 運用期間の入力チェック
     * @param kjsuk 検索対象データ(一覧)
     * @return 運用期間終了日が入力されていればtrue
     */
    protected boolean isInputUnyouKikan(Kjsuk kjsuk) {
        // Only the end date decides. For the input, the one-side date check has already made start
        // and end appear together; listed records are judged by end date alone.
        if (kjsuk.getEnddy() == null) {
            return false;
        }

        return true;
    }

    /**
     * 停止期間の入力チェック
     * @param kjsuk 検索対象データ(一覧)
     * @return 停止期間終了日が入力されていればtrue
     */
    protected boolean isInputTeisiKikan(Kjsuk kjsuk) {
        // Likewise a stop period counts as entered when its end date is set.
        if (kjsuk.getStpenddy() == null) {
            return false;
        }

        return true;
    }

    /**
     * 運用時間のみ入力チェック
     * @param kjsuk 検索対象データ(一覧)
     * @return 運用期間終了日、停止期間終了日とも未入力であればtrue
     */
    protected boolean isInputUnyouJikanOnly(Kjsuk kjsuk) {
        // True only when both end dates are null; daily hours may or may not be set. For the
        // input, earlier checks mean both start dates are then null too.
        if (kjsuk.getEnddy() != null) {
            return false;
        }

        if (kjsuk.getStpenddy() != null) {
            return false;
        }

        return true;
    }


    //-----------------------------------------------
    // 各種コンポーネント取得
    //-----------------------------------------------
    /**
     * 運用期間From年月日取得.
     * @return 運用期間From年月日.
     */
    public DateTextField getUnyoudyFromDateTextField() {
        // These accessors reach into the from-to panels, building each panel on first use through
        // its lazy getter.
        return getUnyoudyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField();
    }

    /**
     * 運用期間To年月日取得.
     * @return 運用期間To年月日.
     */
    public DateTextField getUnyoudyToDateTextField() {
        return getUnyoudyDateTimeFromToPanel().getDateTimePanelTo().getDateTextField();
    }

    /**
     * 運用期間From時間取得.
     * @return 運用期間From時間
     */
    public TimeComboBoxPanel getUnyoudyFromTimeComboBox() {
        // The from side's time combo panel, whose hour and minute combos the key listener clears
        // when the from date is emptied.
        return getUnyoudyDateTimeFromToPanel().getDateTimePanelFrom().getTimeComboBoxPanel();
    }

    /**
     * 運用期間to時間取得.
     * @return 運用期間to時間.
     */
    public TimeComboBoxPanel getUnyoudyToTimeComboBox() {
        return getUnyoudyDateTimeFromToPanel().getDateTimePanelTo().getTimeComboBoxPanel();
    }

    /**
     * 停止期間From年月日取得.
     * @return 停止期間From年月日.
     */
    public DateTextField getStopdyFromDateTextField() {
        return getStopdyDateTimeFromToPanel().getDateTimePanelFrom().getDateTextField();
    }

    /**
     * 停止期間To年月日取得.
     * @return 停止期間To年月日
     */
    public DateTextField getStopdyToDateTextField() {
        return getStopdyDateTimeFromToPanel().getDateTimePanelTo().getDateTextField();
    }

    /**
     * 停止期間From時間取得.
     * @return 停止期間From時間
     */
    public TimeComboBoxPanel getStopdyFromTimeComboBox() {
        return getStopdyDateTimeFromToPanel().getDateTimePanelFrom().getTimeComboBoxPanel();
    }

    /**
     * 停止期間to時間取得.
     * @return 停止期間to時間.
     */
    public TimeComboBoxPanel getStopdyToTimeComboBox() {
        return getStopdyDateTimeFromToPanel().getDateTimePanelTo().getTimeComboBoxPanel();
    }



    //-----------------------------------------------
    // getter/setter
    //-----------------------------------------------

    /**
     * opeTypeを取得する.
     * @return opeType
     */
    protected OPE_TYPE getOpeType() {
        return opeType;
    }

    /**
     * opeTypeを設定する.
     * @param opeType 設定する opeType
     */
    protected void setOpeType(OPE_TYPE opeType) {
        // Only takes effect before initialize, since the delete button is decided when the main
        // panel is first built.
        this.opeType = opeType;
    }

    /**
     * kjsukを取得する.
     * @return kjsuk
     */
    public Kjsuk getKjsuk() {
        return kjsuk;
    }

    /**
     * kjsukを設定する.
     * @param kjsuk 設定する kjsuk
     */
    public void setKjsuk(Kjsuk kjsuk) {
        // Keeps the reference, and determineButtonAction later writes the edited values back into
        // this same object.
        this.kjsuk = kjsuk;

        // Values are copied into the fields once, here; changes made to the object afterwards do
        // not show in the fields.
        SwingUtil.mappingComponentsFromResponse(kjsuk, getComponents());
    }

    /**
     * determineを取得する.
     * @return determine
     */
    public boolean isDetermine() {
        // True only after determine passed verify and the record was filled.
        return determine;
    }

    /**
     * determineを設定する.
     * @param determine 設定する determine
     */
    protected void setDetermine(boolean determine) {
        this.determine = determine;
    }

    /**
     * deleteを取得する.
     * @return delete
     */
    public boolean isDelete() {
        // True only after the user confirmed deletion; determine is not set on that path.
        return delete;
    }

    /**
     * deleteを設定する.
     * @param delete 設定する delete
     */
    protected void setDelete(boolean delete) {
        this.delete = delete;
    }

    /**
     * kjsukListを取得する.
     * @return kjsukList
     */
    public List<Kjsuk> getKjsukList() {
        return kjsukList;
    }

    /**
     * kjsukListを設定する.
     * @param kjsukList 設定する kjsukList
     */
    public void setKjsukList(List<Kjsuk> kjsukList) {
        // Replaces the comparison list reference; the overlap checks read it when determine is
        // pressed, so it must be set before then to take effect.
        this.kjsukList = kjsukList;
    }

}
