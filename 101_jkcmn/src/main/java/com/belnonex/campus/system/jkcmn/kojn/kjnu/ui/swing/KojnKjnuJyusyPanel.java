/*
 * Swing panel that edits one person's history of address records of a single type. init keeps only
 * the records whose jyusyucd equals JKJyusyUtil.getGenJyusycd(), sorts them by start date and
 * shows one at a time through a history control with previous, current, next, create and delete.
 * Field listeners write edits straight into the selected record, which is an element of
 * genJyusyList, and compare them with beforeGenJyusyList, a copy that setBeforeBean takes of every
 * record, to raise dataChangeFlag. dispJyusy refills the fields while dataChangeRockFlag is set,
 * so its own updates cannot raise that flag. mappingToRequest recomputes syuryody from each
 * following record's start, copies the dated records into the person's set and takes a fresh copy
 * for comparison.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.JKJyusyUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSwingUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人基礎情報メンテナンス 住所パネル。
 */
public class KojnKjnuJyusyPanel extends AbstractKojnKjnuPanel implements RirekiControllable {

    private static final Logger logger
    = Logger.getLogger(KojnKjnuJyusyPanel.class);
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -736440986087861480L;

    private CItemLabel tdfknCdLabel = null;
    private CItemLabel jyusyo1Label = null;
    private CItemLabel jyusyo2Label = null;
    private CItemLabel jyusyo3Label = null;
    private CItemLabel jyusyo4Label = null;
    private CItemLabel zipCdLabel = null;
    private CItemLabel phoneNoLabel = null;
    private CItemLabel faxNoLabel = null;
    private CodeComboBox tdfknCdComboBox = null;
    private CTextField jyusyo1TextField = null;
    private CTextField jyusyo2TextField = null;
    private CTextField jyusyo3TextField = null;
    private CTextField jyusyo4TextField = null;
    private CTextField phoneNoTextField = null;
    private ZipTextField zipCdTextField = null;
    private YujyuSearchButton helpYbjfSearchButton = null;
    private CTextField faxNoTextField = null;
    private CButton jyusyoRirekiHyoujiButton = null;

    // input check
    private VerificationDocument jyusyo1VerificationDocument = null;
    private VerificationDocument jyusyo2VerificationDocument = null;
    private VerificationDocument jyusyo3VerificationDocument = null;
    private VerificationDocument jyusyo4VerificationDocument = null;

    /**
     * The person's records whose jyusyucd equals JKJyusyUtil.getGenJyusycd(). init sorts them
     * ascending by start date, and the history control walks them by index. The selected record is
     * an element of this list, so field edits change the list entry directly.
     */
    private List<Jyusy> genJyusyList = null;
    /**
     * Copies of genJyusyList taken by setBeforeBean, matched to it by index. Change checks compare
     * the shown fields with the entry at selectedJyusyIndex. A record appended after the copy was
     * taken has an index past the end, so no comparison is made for it.
     */
    private List<Jyusy> beforeGenJyusyList = null;
    /**
     * selectedJyusy is the record shown in the fields and selectedJyusyIndex is its position in
     * genJyusyList. A null record with index -1 means nothing is selected, which is the state
     * after the only record is deleted.
     */
    private Jyusy selectedJyusy = null;
    private int selectedJyusyIndex;
    /**
     * Set in init to one more than the largest jyusyono in the filtered list. addJyusyList keys
     * each new record with this number and never advances it.
     */
    private Integer nextJyusyono = null;

    private CItemLabel kaishidyLabel = null;
    private DateTextFieldPanel kaishidyTextField = null;
    private DateLabel kaishidyLabel1 = null;
    /**
     * True while a record created on this panel is pending, either the blank record init makes for
     * a person without records or one added by createRireki. It makes the start date editable for
     * the last entry, keeps the create button off, and arms the start-date checks in verify and
     * changeInputCheckedTeksttdyTextField.
     */
    private boolean addJyusyFlg = false;
    /**
     * ENTRY when init found no records and UPDATE otherwise. dispJyusy disables the whole history
     * control while this is ENTRY and a new record is pending.
     */
    private KojnKjnuPanel.OPERATION_TYPE type = null;
    private RirekiCtrlButton rirekiCtrlButton = null;
    /**
     * dataChangeFlag records an edit seen by a listener. While dataChangeRockFlag is true,
     * setDataChangeFlag ignores every call, so programmatic filling in dispJyusy does not count as
     * an edit.
     */
    private boolean dataChangeFlag = false;
    private boolean dataChangeRockFlag = false;

    /**
     * コンストラクタ
     */
    public KojnKjnuJyusyPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化する。
     */
    private void initialize() {
        // The read-only start-date label and the editable date panel take the same position, and
        // changeTeksttdyVisible shows at most one of them.
        this.kaishidyLabel1 = new DateLabel();
        this.kaishidyLabel1.clear();
        this.kaishidyLabel1.setVisible(true);
        this.kaishidyLabel1.setLocation(new Point(441, 60));
        this.kaishidyLabel1.setSize(new Dimension(111, 21));

        // All labels are created before any field getter runs, because each getter names its field
        // after the matching label's text and would fail on a null label.
        this.kaishidyLabel = new CItemLabel();
        this.kaishidyLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.kaishidy"));
        this.kaishidyLabel.setBounds(new Rectangle(354, 60, 81, 21));
        this.faxNoLabel = new CItemLabel();
        this.faxNoLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.faxNo"));
        this.faxNoLabel.setBounds(new Rectangle(354, 33, 81, 21));
        this.phoneNoLabel = new CItemLabel();
        this.phoneNoLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.phoneNo"));
        this.phoneNoLabel.setBounds(new Rectangle(354, 6, 81, 21));
        this.zipCdLabel = new CItemLabel();
        this.zipCdLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.zipCd"));
        this.zipCdLabel.setBounds(new Rectangle(6, 6, 81, 21));
        this.jyusyo4Label = new CItemLabel();
        this.jyusyo4Label.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyo4"));
        this.jyusyo4Label.setBounds(new Rectangle(6, 141, 81, 21));
        this.jyusyo2Label = new CItemLabel();
        this.jyusyo2Label.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyo2"));
        this.jyusyo2Label.setBounds(new Rectangle(6, 87, 81, 21));
        this.jyusyo3Label = new CItemLabel();
        this.jyusyo3Label.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyo3"));
        this.jyusyo3Label.setBounds(new Rectangle(6, 114, 81, 21));
        this.jyusyo1Label = new CItemLabel();
        this.jyusyo1Label.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.jyusyo1"));
        this.jyusyo1Label.setBounds(new Rectangle(6, 60, 81, 21));
        this.tdfknCdLabel = new CItemLabel();
        this.tdfknCdLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.tdfknCd"));
        this.tdfknCdLabel.setBounds(new Rectangle(6, 33, 81, 21));
        this.setSize(new Dimension(920, 220));
        this.add(this.tdfknCdLabel, null);
        this.add(this.jyusyo1Label, null);
        this.add(this.jyusyo2Label, null);
        this.add(this.jyusyo3Label, null);
        this.add(this.jyusyo4Label, null);
        this.add(this.zipCdLabel, null);
        this.add(this.phoneNoLabel, null);
        this.add(this.faxNoLabel, null);
        this.add(this.getZipCdTextField(), null);
        this.add(this.getHelpYbjfSearchButton(), null);
        this.add(this.getTdfknCdComboBox(), null);
        this.add(this.getJyusyo1TextField(), null);
        this.add(this.getJyusyo2TextField(), null);
        this.add(this.getJyusyo3TextField(), null);
        this.add(this.getJyusyo4TextField(), null);
        this.add(this.getPhoneNoTextField(), null);
        this.add(this.getFaxNoTextField(), null);
        this.add(this.kaishidyLabel, null);
        this.add(this.getKaishidyTextField(), null);
        this.add(this.kaishidyLabel1, null);
        this.add(this.getRirekiCtrlButton(), null);
        this.add(this.getJyusyoRirekiHyoujiButton(), null);
    }

    /**
     * tdfknCdComboBox を取得します。
     *
     * @return the tdfknCdComboBox
     */
    private CodeComboBox getTdfknCdComboBox() {
        if (tdfknCdComboBox == null) {
            tdfknCdComboBox = new CodeComboBox();
            // With this setting, index 0 is an empty entry, and initJyusyInfo selects it to clear
            // the choice.
            tdfknCdComboBox.setDisplayFirstEmptyItem(true);
            tdfknCdComboBox.setLocation(new Point(93, 33));
            tdfknCdComboBox.setSize(new Dimension(100, 21));
            tdfknCdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            // When a record is selected, this copies the chosen code number into it, or an empty
            // string when no code with a key is chosen. It then re-decides whether the start date
            // is required. With no record selected, nothing happens.
            tdfknCdComboBox.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    Code tdfknCd = tdfknCdComboBox.getSelectedCode();
                    if (getSelectedJyusy() != null) {
	                    if (tdfknCd != null
	                            && tdfknCd.getComp_id() != null) {
	                        getSelectedJyusy().setTdfknCd(tdfknCd.getComp_id().getCodeNo());
	                    } else {
	                        getSelectedJyusy().setTdfknCd("");
	                    }
	                    changeInputCheckedTeksttdyTextField();
                    }
                }
            });
            // Unlike the text fields, any state change raises the change flag without comparing
            // against the stored copy. Calls made while dispJyusy holds the lock are ignored.
            tdfknCdComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    setDataChangeFlag(true);
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
            });
        }
        return tdfknCdComboBox;
    }

    /**
     * jyusyo1TextField を取得します。
     *
     * @return the jyusyo1TextField
     */
    public CTextField getJyusyo1TextField() {
        if (jyusyo1TextField == null) {
            jyusyo1TextField = new CTextField();
            jyusyo1TextField.setKanjiInputMode(true);
            jyusyo1TextField.setLocation(new Point(93, 60));
            jyusyo1TextField.setSize(new Dimension(200, 21));
            jyusyo1TextField.setLimitLength(16);
            jyusyo1TextField.setText("");
            jyusyo1TextField.setName(this.jyusyo1Label.getText());
            jyusyo1TextField.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    jyusyo1PropertyChangeAction(e);
                }
            });

            // Every edit re-decides whether the start date is required and refreshes the inherited
            // visual state. It does not touch the change flag.
            jyusyo1TextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
            });
        }
        return jyusyo1TextField;
    }

    /**
     * 住所１入力 フィールドのプロパティ変更時の処理。
     * 以下の処理を行う。<br>
     * > 住所１のイベント<br>
     * > 住所１フィールドが変更されている場合は、データ変更フラグをセットする。<br>
     * @param e PropertyChangeEvent
     */
    protected void jyusyo1PropertyChangeAction(PropertyChangeEvent e) {
        CTextField jyusyo1 = (CTextField) e.getSource();

        // The text is written into the selected record before the copy is looked up, so the record
        // is updated even when there is nothing to compare it with.
        if (getSelectedJyusy() != null) {
            getSelectedJyusy().setJyusyo1(jyusyo1.getText());
	        Jyusy beforeJyusy = null;
	        // The stored copy is found by position. For a record appended after the last
	        // setBeforeBean, the index is past the end and no flag is set here; addJyusyList has
	        // already raised it.
	        if (getSelectedJyusyIndex() != -1
	                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
	            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
	        }
	        if (beforeJyusy == null) {
	            return;
	        }

	        // A null stored value counts as empty, so an empty field against a null copy is not a
	        // change. A real difference raises the flag, and typing the old text back does not
	        // lower it again.
	        String beforeJyusyo1 = StringUtil.nullToEmpty(beforeJyusy.getJyusyo1());
	        String afterJyusyo1 = jyusyo1.getText();

	        if (!beforeJyusyo1.equals(afterJyusyo1)) {
	            setDataChangeFlag(true);
	        }
        }

    }

    /**
     * jyusyo2TextField を取得します。
     *
     * @return the jyusyo2TextField
     */
    private CTextField getJyusyo2TextField() {
        if (jyusyo2TextField == null) {
            jyusyo2TextField = new CTextField();
            jyusyo2TextField.setKanjiInputMode(true);
            jyusyo2TextField.setLocation(new Point(93, 87));
            jyusyo2TextField.setSize(new Dimension(246, 21));
            jyusyo2TextField.setLimitLength(20);
            jyusyo2TextField.setText("");
            jyusyo2TextField.setName(this.jyusyo2Label.getText());
            jyusyo2TextField.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    jyusyo2PropertyChangeAction(e);
                }
            });

            jyusyo2TextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
            });
        }
        return jyusyo2TextField;
    }

    /**
     * 住所２入力 フィールドのプロパティ変更時の処理。
     * 以下の処理を行う。<br>
     * > 住所２のイベント<br>
     * > 住所２フィールドが変更されている場合は、データ変更フラグをセットする。<br>
     * @param e PropertyChangeEvent
     */
    protected void jyusyo2PropertyChangeAction(PropertyChangeEvent e) {
        CTextField jyusyo2 = (CTextField) e.getSource();

        if (getSelectedJyusy() != null) {
	        getSelectedJyusy().setJyusyo2(jyusyo2.getText());
	        Jyusy beforeJyusy = null;
	        if (getSelectedJyusyIndex() != -1
	                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
	            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
	        }
	        if (beforeJyusy == null) {
	            return;
	        }

	        String beforeJyusyo2 = StringUtil.nullToEmpty(beforeJyusy.getJyusyo2());
	        String afterJyusyo2 = jyusyo2.getText();

	        if (!beforeJyusyo2.equals(afterJyusyo2)) {
	            setDataChangeFlag(true);
	        }
        }
    }

    /**
     * jyusyo3TextField を取得します。
     *
     * @return the jyusyo3TextField
     */
    private CTextField getJyusyo3TextField() {
        if (jyusyo3TextField == null) {
            jyusyo3TextField = new CTextField();
            jyusyo3TextField.setKanjiInputMode(true);
            jyusyo3TextField.setLocation(new Point(93, 114));
            jyusyo3TextField.setSize(new Dimension(246, 21));
            jyusyo3TextField.setLimitLength(20);
            jyusyo3TextField.setText("");
            jyusyo3TextField.setName(this.jyusyo3Label.getText());
            jyusyo3TextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    jyusyo3FocusLostAction(e);
                }
            });

            jyusyo3TextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
            });
        }
        return jyusyo3TextField;
    }

    /**
     * 住所３フィールド に対するフォーカスロストイベント。
     * 住所３フィールドが変更されている場合は、データ変更フラグをセットする。
     * @param e FocusEvent
     */
    protected void jyusyo3FocusLostAction(FocusEvent e) {
        CTextField jyusyo3 = (CTextField) e.getSource();

        // Runs on focus loss, so an edit reaches the record only when focus leaves the field.
        // dispJyusy hides this field whenever no record is selected. The comparison follows the
        // same rules as the address-line-1 handler.
        getSelectedJyusy().setJyusyo3(jyusyo3.getText());
        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1
                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }

        String beforeJyusyo3 = StringUtil.nullToEmpty(beforeJyusy.getJyusyo3());
        String afterJyusyo3 = jyusyo3.getText();

        if (!beforeJyusyo3.equals(afterJyusyo3)) {
            setDataChangeFlag(true);
        }
    }

    /**
     * jyusyo4TextField を取得します。
     *
     * @return the jyusyo4TextField
     */
    private CTextField getJyusyo4TextField() {
        if (jyusyo4TextField == null) {
            jyusyo4TextField = new CTextField();
            jyusyo4TextField.setKanjiInputMode(true);
            jyusyo4TextField.setLocation(new Point(93, 141));
            jyusyo4TextField.setSize(new Dimension(246, 21));
            jyusyo4TextField.setLimitLength(20);
            jyusyo4TextField.setText("");
            jyusyo4TextField.setName(this.jyusyo4Label.getText());
            jyusyo4TextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    jyusyo4FocusLostAction(e);
                }
            });

            jyusyo4TextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
            });
        }
        return jyusyo4TextField;
    }

    /**
     * 住所４フィールド に対するフォーカスロストイベント。
     * 住所４フィールドが変更されている場合は、データ変更フラグをセットする。
     * @param e FocusEvent
     */
    protected void jyusyo4FocusLostAction(FocusEvent e) {
        CTextField jyusyo4 = (CTextField) e.getSource();

        getSelectedJyusy().setJyusyo4(jyusyo4.getText());
        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1
                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }

        String beforeJyusyo4 = StringUtil.nullToEmpty(beforeJyusy.getJyusyo4());
        String afterJyusyo4 = jyusyo4.getText();

        if (!beforeJyusyo4.equals(afterJyusyo4)) {
            setDataChangeFlag(true);
        }
    }

    /**
     * phoneNoTextField を取得します。
     *
     * @return the phoneNoTextField
     */
    private CTextField getPhoneNoTextField() {
        if (phoneNoTextField == null) {
            phoneNoTextField = new CTextField();
            // ASCII input mode with an ASCII character check and a 15-character limit. The fax
            // field is set up the same way.
            phoneNoTextField.setAsciiInputMode(true);
            phoneNoTextField.setLocation(new Point(441, 6));
            phoneNoTextField.setSize(new Dimension(100, 21));

            phoneNoTextField.setLimitLength(15);
            phoneNoTextField.setCheckAsciiChars(true);

            phoneNoTextField.setText("");
            phoneNoTextField.setName(this.phoneNoLabel.getText());
            phoneNoTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    phoneNoFocusLostAction(e);
                }
            });

            phoneNoTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
            });
        }
        return phoneNoTextField;
    }

    /**
     * 住所電話番号フィールド に対するフォーカスロストイベント。
     * 住所電話番号フィールドが変更されている場合は、データ変更フラグをセットする。
     * @param e FocusEvent
     */
    protected void phoneNoFocusLostAction(FocusEvent e) {
        CTextField phoneNo = (CTextField) e.getSource();

        // Same focus-loss pattern as the address lines: write the phone text into the record, then
        // flag only a difference from the copy.
        getSelectedJyusy().setPhoneNo(phoneNo.getText());
        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1
                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }

        String beforePhoneNo = StringUtil.nullToEmpty(beforeJyusy.getPhoneNo());
        String afterPhoneNo = phoneNo.getText();

        if (!beforePhoneNo.equals(afterPhoneNo)) {
            setDataChangeFlag(true);
        }
    }

    /**
     * zipCdTextField を取得します。
     *
     * @return the zipCdTextField
     */
    private ZipTextField getZipCdTextField() {
        if (zipCdTextField == null) {
            zipCdTextField = new ZipTextField();
            zipCdTextField.setAsciiInputMode(true);
            zipCdTextField.setLocation(new Point(93, 6));
            zipCdTextField.setSize(new Dimension(55, 21));

            // At most 8 characters, with ASCII checking.
            zipCdTextField.setLimitLength(8);
            zipCdTextField.setCheckAsciiChars(true);

            zipCdTextField.setText("");
            zipCdTextField.setName(this.zipCdLabel.getText());
            zipCdTextField.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e) {
                    zipCdPropertyChangeAction(e);
                }
            });

            zipCdTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
            });
        }
        return zipCdTextField;
    }

    /**
     * 郵便番号フィールド のプロパティ変更イベント。
     * 以下の処理を行う。<br>
     * > 郵便番号を選択中の住所にセットする。<br>
     * > 郵便番号フィールドが変更されている場合は、データ変更フラグをセットする。<br>
     * @param e PropertyChangeEvent
     */
    protected void zipCdPropertyChangeAction(PropertyChangeEvent e) {
    	ZipTextField zipCd = (ZipTextField) e.getSource();

        // Same pattern as the address-line-1 handler: write the zip text into the selected record,
        // then set the flag only when it differs from the copy at the same index. A null copy
        // value compares as empty.
        if (getSelectedJyusy() != null) {
	        getSelectedJyusy().setZipCd(zipCd.getText());
	        Jyusy beforeJyusy = null;
	        if (getSelectedJyusyIndex() != -1
	                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
	            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
	        }
	        if (beforeJyusy == null) {
	            return;
	        }

	        String beforeZipCd = StringUtil.nullToEmpty(beforeJyusy.getZipCd());
	        String afterZipCd = zipCd.getText();

	        if (!beforeZipCd.equals(afterZipCd)) {
	            setDataChangeFlag(true);
	        }
        }
    }

    /**
     * helpYbjfSearchButton を取得します。
     *
     * @return the helpYbjfSearchButton
     */
    private YujyuSearchButton getHelpYbjfSearchButton() {
        if (helpYbjfSearchButton == null) {
            helpYbjfSearchButton = new YujyuSearchButton();

            helpYbjfSearchButton.setSize(new Dimension(21, 21));
            helpYbjfSearchButton.setLocation(new Point(154, 6));
            helpYbjfSearchButton.setZipTextComponent(getZipCdTextField());
            helpYbjfSearchButton.setAddressCdComboBox(getTdfknCdComboBox());
            helpYbjfSearchButton.setAddress1TextComponent(getJyusyo1TextField());
            helpYbjfSearchButton.setAddress2TextComponent(getJyusyo2TextField());
            helpYbjfSearchButton.setVisible(true);
        }
        return helpYbjfSearchButton;
    }

    /**
     * faxNoTextField を取得します。
     *
     * @return the faxNoTextField
     */
    private CTextField getFaxNoTextField() {
        if (faxNoTextField == null) {
            faxNoTextField = new CTextField();
            faxNoTextField.setAsciiInputMode(true);
            faxNoTextField.setLocation(new Point(441, 33));
            faxNoTextField.setSize(new Dimension(100, 21));

            faxNoTextField.setLimitLength(15);
            faxNoTextField.setCheckAsciiChars(true);

            faxNoTextField.setText("");
            faxNoTextField.setName(this.faxNoLabel.getText());
            faxNoTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    faxNoFocusLostAction(e);
                }
            });

            faxNoTextField.getDocument().addDocumentListener(new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void insertUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
                public void removeUpdate(DocumentEvent de) {
                    changeInputCheckedTeksttdyTextField();
                    changeVisual();
                }
            });
        }
        return faxNoTextField;
    }

    /**
     * 住所FAXフィールド に対するフォーカスロストイベント。
     * 住所FAXフィールドが変更されている場合は、データ変更フラグをセットする。
     * @param e FocusEvent
     */
    protected void faxNoFocusLostAction(FocusEvent e) {
        CTextField faxNo = (CTextField) e.getSource();

        // Same focus-loss pattern as the phone field, applied to the fax number.
        getSelectedJyusy().setFaxNo(faxNo.getText());
        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1
                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }

        String beforeFaxNo = StringUtil.nullToEmpty(beforeJyusy.getFaxNo());
        String afterFaxNo = faxNo.getText();

        if (!beforeFaxNo.equals(afterFaxNo)) {
            setDataChangeFlag(true);
        }
    }

    /**
     * kaishidyTextField を取得します。
     *
     * @return the kaishidyTextField
     */
    private DateTextFieldPanel getKaishidyTextField() {
        if (kaishidyTextField == null) {
            kaishidyTextField = new DateTextFieldPanel(true);
            // Hidden until changeTeksttdyVisible shows it for a pending new record at the end of
            // the list.
            kaishidyTextField.setVisible(false);
            kaishidyTextField.setSize(new Dimension(127, 21));
            kaishidyTextField.setLocation(new Point(441, 60));

            kaishidyTextField.getDateTextField().setName(this.kaishidyLabel.getText());

            // The era and display format come from JKDateUtil, but every comparison in this panel
            // formats dates in the Christian era.
            kaishidyTextField.setEraType(JKDateUtil.getEraType());
            kaishidyTextField.setFormatType(JKDateUtil.getFormatType());

            // Adds the date field's verification document to the panel's inherited validation
            // documents. Whether the date is required is switched later by
            // addInputCheckedKaishidyTextField and removeInputCheckedKaishidyTextField.
            addValidationDocument(kaishidyTextField.getDateTextField().getDateTextFieldVerificationDocument());

            // The start date is copied into the record on focus loss, not on each keystroke.
            kaishidyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaishidyChangeAction();
                }
            });
        }
        return kaishidyTextField;
    }

    /**
     * 開始日フィールドAction処理。<br>
     * > 開始日フィールドが変更されている場合は、データ変更フラグをセットする。<br>
     */
    protected void kaishidyChangeAction() {
        Date kaishidy = null;
        // Text that JKDateUtil cannot convert leaves kaishidy null, and that null is still written
        // into the record. An unreadable entry therefore clears the stored start date.
        if (JKDateUtil.isConvertStringToDate(getKaishidyTextField().getDateTextField().getText())) {
            kaishidy = DateUtil.convertStringToDate(getKaishidyTextField().getDateTextField().getText());
        }
        getSelectedJyusy().setKaishidy(kaishidy);

        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1
                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return;
        }

        // Both sides are formatted in the Christian era before comparing, so dates that give the
        // same string count as unchanged. A null date on either side becomes an empty string.
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        String beforeKaishidy = beforeJyusy.getKaishidy() == null ? "" : DateUtil.convertDateToString(beforeJyusy.getKaishidy(), eraType);
        String afterKaishidy = kaishidy == null ? "" : DateUtil.convertDateToString(kaishidy, eraType);

        if (!beforeKaishidy.equals(afterKaishidy)) {
            setDataChangeFlag(true);
        }
    }


    /**
     * 住所履歴表示 ボタンを取得します。
     *
     * @return the jyusyoRirekiHyoujiButton
     */
    private CButton getJyusyoRirekiHyoujiButton() {
        if (jyusyoRirekiHyoujiButton == null) {
            jyusyoRirekiHyoujiButton = new CButton();
            jyusyoRirekiHyoujiButton.setMessage("button.showjyusyorireki");
            jyusyoRirekiHyoujiButton.setBounds(new Rectangle(790, 6, 121, 24));
            jyusyoRirekiHyoujiButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispJyusyoRirekiDialog();
                }
            });
        }
        return jyusyoRirekiHyoujiButton;
    }

    /**
     * 住所履歴を表示する。<br>
     */
    private void dispJyusyoRirekiDialog( ) {
        // Opens a history dialog for the person id held in the inherited response. The dialog is
        // owned by the enclosing frame when one is found and is created without an owner
        // otherwise.
        KyosyResponse kyosyResponse = getKyosyResponse();
        JKysyk jkysyk = kyosyResponse.getJKysyk();

        KojnKjnuJyusyoRirekiDialog kojinKjnuJyusyoRirekiDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            kojinKjnuJyusyoRirekiDialog = new KojnKjnuJyusyoRirekiDialog(
                    jkysyk.getJJnkjn().getKojinId(), parentFrame);
        } else {
            kojinKjnuJyusyoRirekiDialog = new KojnKjnuJyusyoRirekiDialog(
                    jkysyk.getJJnkjn().getKojinId());
        }
        kojinKjnuJyusyoRirekiDialog.setLocationRelativeTo(this);
        kojinKjnuJyusyoRirekiDialog.toFront();
        // Modality is set before setVisible, because setVisible(true) on a modal dialog blocks
        // until the dialog closes.
        kojinKjnuJyusyoRirekiDialog.setModal(true);
        kojinKjnuJyusyoRirekiDialog.setVisible(true);
    }

    /**
     * rirekiCtrlButton を取得します。
     *
     * @return the rirekiCtrlButton
     */
    private RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The button is given this panel as its RirekiControllable. Its getRcd() supplies the
            // component whose previous, current, next, create and delete buttons
            // changeRirekiButtonDisplay enables and that serves as parent for the confirm dialogs.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(574, 60, 21, 20));
        }
        return rirekiCtrlButton;
    }

    /**
     * パネルを初期化する。
     */
    public void init(KyosyResponse kyosyResponse) {
    	logger.debug("住所タブのパネルの初期化開始");

        // The inherited init runs first. Later code reads the response back through
        // getKyosyResponse().
        super.init(kyosyResponse);

        Kojin kojin = kyosyResponse.getJKysyk().getJJnkjn().getKojin();
        setGenJyusyList(new ArrayList<Jyusy>());
        if (kojin.getJyusies() != null) {
			// Iterates a copy of the person's set and keeps only records of the type code from
			// JKJyusyUtil.getGenJyusycd(). Re-sorting after each add leaves the list ordered by
			// start date, the same result as sorting once at the end.
			for (Jyusy jyusy : new ArrayList<Jyusy>(kojin.getJyusies())) {
				if (jyusy.getComp_id().getJyusyucd().equals(JKJyusyUtil.getGenJyusycd())) {
					getGenJyusyList().add(jyusy);
					sortGenJyusyListByKaishidy();
				}
			}
		}
		// Computed from the filtered list, so jyusyono values of records with other type codes are
		// not considered.
		nextJyusyono = getNextJyusyono();
		setSelectedJyusy(null);
		setAddJyusyFlg(false);
		setType(KojnKjnuPanel.OPERATION_TYPE.ENTRY);

		// The record whose range covers today is preferred. If no record covers today, index 0,
		// the earliest start, is shown instead.
		setSelectedJyusyIndex(getCurrentRirekiIndex());
		if (getGenJyusyList().size() >= 1) {
			setType(KojnKjnuPanel.OPERATION_TYPE.UPDATE);
			if (getSelectedJyusyIndex() != -1) {
				setSelectedJyusy(getGenJyusyList().get(getSelectedJyusyIndex()));
			} else {
				setSelectedJyusyIndex(0);
				setSelectedJyusy(getGenJyusyList().get(getSelectedJyusyIndex()));
			}
		} else {
			// A person with no such record gets a blank record keyed with the person id, the type
			// code and nextJyusyono. It is marked pending, and the type stays ENTRY.
			Jyusy jyusy = new Jyusy();
			jyusy.setComp_id(new JyusyPK(
							kyosyResponse.getJKysyk().getJJnkjn().getKojinId(),
							JKJyusyUtil.getGenJyusycd(), nextJyusyono));
			getGenJyusyList().add(jyusy);
			setSelectedJyusy(getGenJyusyList().get(0));
			setSelectedJyusyIndex(0);
			setAddJyusyFlg(true);
		}
		// The copy is taken after the fields are filled and the flag is cleared afterwards, so the
		// panel starts out reporting no change.
		dispJyusy();
		setBeforeBean();
		setDataChangeFlag(false);
		super.changeVisual();
		logger.debug("住所タブのパネルの初期化終了");
	}

    /**
     * 入力内容をリクエストに反映する。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Only a KyosyResponse is accepted, as the cast below requires.
        Assert.isTrue(request instanceof KyosyResponse,
                "リクエストオブジェクトが教職員情報ではありません");

        getZipCdTextField().updateUI();
        getTdfknCdComboBox().updateUI();
        getJyusyo1TextField().updateUI();
        getJyusyo2TextField().updateUI();

        KyosyResponse kyosyResponse = (KyosyResponse) request;
        Kojin kojin = kyosyResponse.getJKysyk().getJJnkjn().getKojin();

        // syuryody is recomputed from the start dates before copying, so each record sent carries
        // the range that the current list order implies.
        setJyusyListSyuryody();
        // The person's existing set is reused, or a new one is made when it is null. It is emptied
        // and then filled only from genJyusyList, so it ends up holding exactly the list records
        // that have a start date.
        Set<Jyusy> jyusySet = kojin.getJyusies();
        if (jyusySet == null) {
        	jyusySet = new HashSet<Jyusy>();
        }
        jyusySet.clear();
        for (int i = 0; i < getGenJyusyList().size(); i++) {
        	Jyusy jyusy = getGenJyusyList().get(i);
        	// Records without a start date, such as a new record whose date was never entered, are
        	// not sent.
        	if (jyusy.getKaishidy() != null) {
        		Jyusy newJyusy = new Jyusy();

        		// The flag is cleared and then set to the value of KubunCommon.TAISYOU_YES only
        		// for a record whose range covers today. It is set on the list record so the copy
        		// below carries it.
        		jyusy.setSsjyuflg("");
	        	String date = DateUtil.nullDateToConvertDateString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
	        	if (checkNowJyusyRireki(date, jyusy)) {
	        		jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
	        	}
		        try {
					// A copy failure is logged as fatal, and processing continues with whatever
					// was copied.
					PropertyUtils.copyProperties(newJyusy, jyusy);
				} catch (Exception e) {
					logger.fatal(e, "住所プロパティのコピー処理で異常が発生しました");
				}
		        // A new key object with the same three values stops the sent record from sharing
		        // its key instance with the list record.
		        newJyusy.setComp_id(new JyusyPK(
		        		newJyusy.getComp_id().getKojinId(),
		        		newJyusy.getComp_id().getJyusyucd(),
		        		newJyusy.getComp_id().getJyusyono()));
				jyusySet.add(newJyusy);
        	}
		}
        kojin.setJyusies(jyusySet);

        // A new copy and a cleared flag make isChanged report no change right after mapping.
        setBeforeBean();
        setDataChangeFlag(false);

        return request;
    }

    /**
     * リクエストデータをチェックする（入力チェック）。
     */
    public boolean verify(MessageViewer messageViewer) {
    	boolean result = super.verify(messageViewer);

    	// Only a pending new record with a date entered is checked. Other records' start dates are
    	// not compared here.
    	if (isAddJyusyFlg() && getKaishidyTextField().getDate() != null) {
	    	// getMaxKaishidy skips the last list entry, which is the pending record, so this is
	    	// the latest earlier start. The check fails when that value is greater than or equal
	    	// to the new date as strings, so an equal start is rejected and the new record must
	    	// start strictly later. With no earlier dated record the value is empty, sorts before
	    	// any date text, and the check passes.
	    	String maxKaishidy = getMaxKaishidy();
	    	String kaishidy = DateUtil.nullDateToConvertDateString(getKaishidyTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA);
	    	if (maxKaishidy.compareTo(kaishidy) >= 0) {
	    		result = false;
	    		messageViewer.addMessage(new MessageObject[] {
	    				MessageUtil.createMessage(getKaishidyTextField().getDateTextField(), MessageManager.getMessage("range.error.message", new Object[] {MessageManager.getMessage("jyusy.kaishidy")}), MessageLevel.ERROR)
	    				});
	    	}
    	}

    	return result;
    }

    /**
     * データが変更されているかチェックする。<br>
     *
     * @return データが変更されている場合は true
     */
    public boolean isChanged() {

        // A flag raised by any listener decides at once, even when it was raised for a record
        // other than the one now shown.
        if (isDataChangeFlag()) {
            return true;
        }

	    if (getBeforeGenJyusyList() == null) {
	        return false;
	    }

        // Otherwise only the shown record is compared, field by field, with its copy. A record
        // past the end of the copy list counts as unchanged here.
        Jyusy beforeJyusy = null;
        if (getSelectedJyusyIndex() != -1
                && getSelectedJyusyIndex() < getBeforeGenJyusyList().size()) {
            beforeJyusy = getBeforeGenJyusyList().get(getSelectedJyusyIndex());
        }
        if (beforeJyusy == null) {
            return false;
        }

        String tdfknCd = null;
        // isSelected guards the code lookup, so a combo box with nothing selected compares as
        // empty.
        if (getTdfknCdComboBox().isSelected()) {
            tdfknCd = getTdfknCdComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        if (!StringUtil.nullToEmpty(tdfknCd).equals(
                StringUtil.nullToEmpty(beforeJyusy.getTdfknCd()))) {
            return true;
        }

        if (!StringUtil.nullToEmpty(getZipCdTextField().getText()).equals(
                StringUtil.nullToEmpty(beforeJyusy.getZipCd()))) {
            return true;
        }

        if (!StringUtil.nullToEmpty(getJyusyo1TextField().getText()).equals(
                StringUtil.nullToEmpty(beforeJyusy.getJyusyo1()))) {
            return true;
        }

        if (!StringUtil.nullToEmpty(getJyusyo2TextField().getText()).equals(
                StringUtil.nullToEmpty(beforeJyusy.getJyusyo2()))) {
            return true;
        }

        if (!StringUtil.nullToEmpty(getJyusyo3TextField().getText()).equals(
                StringUtil.nullToEmpty(beforeJyusy.getJyusyo3()))) {
            return true;
        }

        if (!StringUtil.nullToEmpty(getJyusyo4TextField().getText()).equals(
                StringUtil.nullToEmpty(beforeJyusy.getJyusyo4()))) {
            return true;
        }

        if (!StringUtil.nullToEmpty(getPhoneNoTextField().getText()).equals(
                StringUtil.nullToEmpty(beforeJyusy.getPhoneNo()))) {
            return true;
        }

        if (!StringUtil.nullToEmpty(getFaxNoTextField().getText()).equals(
                StringUtil.nullToEmpty(beforeJyusy.getFaxNo()))) {
            return true;
        }

        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        // The start date is compared only while its editable field is shown. This step also writes
        // the parsed text back with setDate, so calling isChanged changes the date field.
        // Unreadable text becomes null and compares as empty.
        if (getKaishidyTextField().isVisible()) {
            String beforeKaishidy = beforeJyusy.getKaishidy() == null ? "" : DateUtil.convertDateToString(beforeJyusy.getKaishidy(), eraType);
            getKaishidyTextField().setDate(convertStringToDate(getKaishidyTextField().getDateTextField().getText()));
            String afterKaishidy = getKaishidyTextField().getDate() == null ? "" : DateUtil.convertDateToString(getKaishidyTextField().getDate(), eraType);

            if (!beforeKaishidy.equals(afterKaishidy)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 履歴生成ボタンActionListener。<br>
     * 履歴登録処理を行う。<br>
     */
    public void createRireki() {

    	// 1 equals JOptionPane.NO_OPTION, so with an empty list no question is asked and a blank
    	// record is created.
    	int result = 1;
    	if (getGenJyusyList().size() > 0) {
	    	// Answering YES copies the shown record into the new one, and NO starts a blank
	    	// record. Closing the dialog returns CLOSED_OPTION and cancels.
	    	result  = JOptionPane.showConfirmDialog(
	    			getRirekiCtrlButton().getRcd(),
	    			MessageManager.getMessage("rireki.add.dialog.message"),
	    			MessageManager.getMessage("rireki.add.dialog.title"),
	    			JOptionPane.YES_NO_OPTION);
    	}

        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }


        addJyusyList(result);

        // The new record is appended, so its index is the last one.
        setSelectedJyusyIndex(getGenJyusyList().size() - 1);

        dispJyusy();

        changeInputCheckedTeksttdyTextField();
		super.changeVisual();

        // After a copy, the new record's start date is null, so the date field is cleared and
        // focused. A blank record starts at the zip field.
        if (result == JOptionPane.YES_OPTION) {
            getKaishidyTextField().clear();
            getKaishidyTextField().getDateTextField().requestFocus();
        } else {
            getZipCdTextField().requestFocus();
        }

        // The history control's dialog is closed once the new record is displayed.
        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 削除ボタンActionListener。<br>
     */
    public void deleteRireki() {
        int result = JOptionPane.showConfirmDialog(
                getRirekiCtrlButton().getRcd(),
                MessageManager.getMessage("rireki.del.dialog.message"),
                MessageManager.getMessage("rireki.del.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // changeRirekiButtonDisplay enables delete only for the last record, so this removes
            // the end of the list and the list stays sorted.
            int selectIndex = getSelectedJyusyIndex();
            getGenJyusyList().remove(selectIndex);

            setDataChangeFlag(true);

            getKaishidyTextField().clear();

            // Deleting ends any pending addition, so dispJyusy shows the start date read-only
            // again.
            setAddJyusyFlg(false);

            // Index 0 here means the list held a single record and is now empty, which leaves
            // nothing selected. Otherwise the previous record is shown, and syuryody is recomputed
            // so the new last dated record gets the far-future end.
            if (selectIndex == 0) {
                setSelectedJyusy(null);
                setSelectedJyusyIndex(-1);
            } else {
                setSelectedJyusy(getGenJyusyList().get(selectIndex - 1));
                setSelectedJyusyIndex(selectIndex - 1);

                setJyusyListSyuryody();
            }

            dispJyusy();

            changeInputCheckedTeksttdyTextField();
			super.changeVisual();

        } else {
            return;
        }
    }

    /**
     * 前へボタンActionListener。<br>
     */
    public void getPreviousRireki() {

        getZipCdTextField().updateUI();
        getTdfknCdComboBox().updateUI();
        getJyusyo1TextField().updateUI();
        getJyusyo2TextField().updateUI();

        // changeRirekiButtonDisplay turns the previous button off at index 0, which keeps preIndex
        // from reaching -1.
        int selectIndex = getSelectedJyusyIndex();
        int preIndex = selectIndex - 1;

        setSelectedJyusy(getGenJyusyList().get(preIndex));
        setSelectedJyusyIndex(preIndex);

        dispJyusy();
    }

    /**
     * 現在ボタンActionListener。<br>
     */
    public void getCurrentRireki() {

        getZipCdTextField().updateUI();
        getTdfknCdComboBox().updateUI();
        getJyusyo1TextField().updateUI();
        getJyusyo2TextField().updateUI();

        // The current button is off when getCurrentRirekiIndex returns -1, which keeps this get
        // within bounds.
        int currentIndex = getCurrentRirekiIndex();

        setSelectedJyusy(getGenJyusyList().get(currentIndex));
        setSelectedJyusyIndex(currentIndex);

        dispJyusy();
    }

    /**
     * 次へボタンActionListener。<br>
     */
    public void getNextRireki() {

        getZipCdTextField().updateUI();
        getTdfknCdComboBox().updateUI();
        getJyusyo1TextField().updateUI();
        getJyusyo2TextField().updateUI();

        // With nothing selected the index is -1, so next moves to index 0. That is the state in
        // which changeRirekiButtonDisplay leaves next enabled, unless the list is empty.
        int selectIndex = getSelectedJyusyIndex();
        int nextIndex = selectIndex + 1;

        setSelectedJyusy(getGenJyusyList().get(nextIndex));
        setSelectedJyusyIndex(nextIndex);

        dispJyusy();
    }

    /**
     * 比較用のBeanデータを設定する。<br>
     */
    protected void setBeforeBean() {
        setBeforeGenJyusyList(new ArrayList<Jyusy>());
        // Each record is copied into a new object, so later edits to list records leave the copy
        // untouched. PropertyUtils.copyProperties copies references, so the key gets its own new
        // JyusyPK.
        for (Jyusy jyusy :getGenJyusyList()) {
        	Jyusy newJyusy = new Jyusy();
	        try {
				PropertyUtils.copyProperties(newJyusy, jyusy);
			} catch (Exception e) {
				logger.fatal(e, "住所プロパティのコピー処理で異常が発生しました");
			}
	        newJyusy.setComp_id(new JyusyPK(
	        		jyusy.getComp_id().getKojinId(),
	        		jyusy.getComp_id().getJyusyucd(),
	        		jyusy.getComp_id().getJyusyono()));
	        getBeforeGenJyusyList().add(newJyusy);
		}
    }

    /**
     * 次住所Noを求める。<br>
     * @return 次住所No
     */
    protected int getNextJyusyono() {
    	// Example: jyusyono values 1, 3 and 2 give 4, and an empty list gives 1. The local
    	// variable shadows the field of the same name.
    	int nextJyusyono = 0;
    	for (Jyusy jyusy : getGenJyusyList()) {
			if (nextJyusyono < jyusy.getComp_id().getJyusyono()) {
				nextJyusyono = jyusy.getComp_id().getJyusyono();
			}
		}

    	nextJyusyono += 1;

		return nextJyusyono;
    }

    /**
     * 住所情報を表示する。以下の処理を行う。<br>
     * > 履歴切替ボタンを活性化する。<br>
     * > 履歴切替ボタンを表示する。<br>
     * > 住所のデータをフィールドにセットする。<br>
     */
    protected void dispJyusy() {

    	// The lock is raised first so that no setDataChangeFlag call triggered while the fields
    	// are cleared and refilled takes effect. It is lowered at the end.
    	setDataChangeRockFlag(true);

        // The fields are cleared first, so they stay empty when no record is selected.
        initJyusyInfo();

        getRirekiCtrlButton().setEnabled(true);

        changeJyusyItemsVisible();
        changeTeksttdyVisible();

        if (getSelectedJyusy() != null) {
            String tdfknCd = getSelectedJyusy().getTdfknCd();
            // An empty stored code is passed as null, so no code is selected.
            if (StringUtil.isEmpty(tdfknCd)) {
                tdfknCd = null;
            }
            getTdfknCdComboBox().setSelectedCode(tdfknCd);
            getJyusyo1TextField().setText(getSelectedJyusy().getJyusyo1());
            getJyusyo2TextField().setText(getSelectedJyusy().getJyusyo2());
            getJyusyo3TextField().setText(getSelectedJyusy().getJyusyo3());
            getJyusyo4TextField().setText(getSelectedJyusy().getJyusyo4());
            getPhoneNoTextField().setText(getSelectedJyusy().getPhoneNo());
            getZipCdTextField().setText(getSelectedJyusy().getZipCd());
            getFaxNoTextField().setText(getSelectedJyusy().getFaxNo());
            kaishidyLabel1.setDate(getSelectedJyusy().getKaishidy());
        }


        // For a person's first record that is still pending, with type ENTRY, the whole history
        // control is disabled. Otherwise its buttons are set one by one.
        if (isAddJyusyFlg() && getType().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)) {
            getRirekiCtrlButton().setEnabled(false);
        } else {
            changeRirekiButtonDisplay();
        }


        setDataChangeRockFlag(false);

    }

    /**
     * 住所情報をクリアする。
     */
    protected void initJyusyInfo() {

        // Index 0 is the empty first entry enabled in getTdfknCdComboBox.
        getTdfknCdComboBox().setSelectedIndex(0);
        getJyusyo1TextField().setText("");
        getJyusyo2TextField().setText("");
        getJyusyo3TextField().setText("");
        getJyusyo4TextField().setText("");
        getPhoneNoTextField().setText("");
        getZipCdTextField().setText("");
        getFaxNoTextField().setText("");
        kaishidyLabel1.clear();
        getKaishidyTextField().clear();
    }

    /**
     * 住所情報コントロールの表示状態を変える。<br>
     */
    protected void changeJyusyItemsVisible() {

        // Every input is hidden first and shown again only when a record is selected, so with no
        // selection only the labels, search button and history controls stay visible.
        getTdfknCdComboBox().setVisible(false);
        getJyusyo1TextField().setVisible(false);
        getJyusyo2TextField().setVisible(false);
        getJyusyo3TextField().setVisible(false);
        getJyusyo4TextField().setVisible(false);
        getPhoneNoTextField().setVisible(false);
        getFaxNoTextField().setVisible(false);
        getZipCdTextField().setVisible(false);

        if (getSelectedJyusy() != null) {
            getTdfknCdComboBox().setVisible(true);
            getJyusyo1TextField().setVisible(true);
            getJyusyo2TextField().setVisible(true);
            getJyusyo3TextField().setVisible(true);
            getJyusyo4TextField().setVisible(true);
            getPhoneNoTextField().setVisible(true);
            getFaxNoTextField().setVisible(true);
            getZipCdTextField().setVisible(true);
        }
    }

    /**
     * 履歴切替ボタンの状態を変える。<br>
     */
    protected void changeRirekiButtonDisplay() {

        if (getSelectedJyusy() != null) {

            // Previous is off at the first record.
            if (getSelectedJyusyIndex() == 0) {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // Current is off when no record covers today, and also when the shown record is the
            // one that covers today.
            if (getCurrentRirekiIndex() == -1) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else {
            	String date = DateUtil.nullDateToConvertDateString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
                if (checkNowJyusyRireki(date, getGenJyusyList().get(getSelectedJyusyIndex()))) {
	                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
                } else {
	                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
                }
            }

            // Next and delete swap: at the last record next is off and delete is on, so only the
            // last record can be deleted.
            if (getSelectedJyusyIndex() == getGenJyusyList().size() - 1) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }

            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

            // While a record is pending, create is off, which limits additions to one at a time. A
            // single pending record at index 0 keeps next off and delete on.
            if (isAddJyusyFlg() ) {
                if (getGenJyusyList().size() <= 1 && getSelectedJyusyIndex() == 0) {
                    getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                    getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
                }
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
        } else {
            // With no selection only next is on, and it moves to index 0. An empty list turns next
            // off and create on instead.
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

            if (getGenJyusyList().size() == 0) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            }
        }
    }

    /**
     * 開始日コントロールの表示状態を変える。<br>
     */
    protected void changeTeksttdyVisible() {

        if (getSelectedJyusy() != null) {
            // The editable date shows only for a pending record at the end of the list. Any other
            // selected record shows its start date read-only, and with nothing selected neither is
            // shown.
            if (isAddJyusyFlg()) {
                if (getSelectedJyusyIndex()  >= getGenJyusyList().size() - 1 ) {
        			kaishidyTextField.setVisible(true);
                    kaishidyLabel1.setVisible(false);
        		} else {
        			kaishidyTextField.setVisible(false);
                    kaishidyLabel1.setVisible(true);
        		}
            } else {
                kaishidyTextField.setVisible(false);
                kaishidyLabel1.setVisible(true);
            }
        } else {
            kaishidyTextField.setVisible(false);
            kaishidyLabel1.setVisible(false);
        }
    }

    /**
     * Return the verificationDocument value.
     * @return VerificationDocument
     */
    protected VerificationDocument getJyusyo1VerificationDocument() {
        if (jyusyo1VerificationDocument == null) {
            jyusyo1VerificationDocument = new VerificationDocument();
            jyusyo1VerificationDocument.setCheckLength(true);
            jyusyo1VerificationDocument.setLimitLength(16);
            jyusyo1VerificationDocument.setJTextComponent(getJyusyo1TextField());
        }
        return jyusyo1VerificationDocument;
    }

    /**
     * Return the verificationDocument value.
     * @return VerificationDocument
     */
    protected VerificationDocument getJyusyo2VerificationDocument() {
        if (jyusyo2VerificationDocument == null) {
            jyusyo2VerificationDocument = new VerificationDocument();
            jyusyo2VerificationDocument.setCheckLength(true);
            jyusyo2VerificationDocument.setLimitLength(20);
            jyusyo2VerificationDocument.setJTextComponent(getJyusyo2TextField());
        }
        return jyusyo2VerificationDocument;
    }

    /**
     * Return the verificationDocument value.
     * @return VerificationDocument
     */
    protected VerificationDocument getJyusyo3VerificationDocument() {
        if (jyusyo3VerificationDocument == null) {
            jyusyo3VerificationDocument = new VerificationDocument();
            jyusyo3VerificationDocument.setCheckLength(true);
            jyusyo3VerificationDocument.setLimitLength(20);
            jyusyo3VerificationDocument.setJTextComponent(getJyusyo3TextField());
        }
        return jyusyo3VerificationDocument;
    }

    /**
     * Return the verificationDocument value.
     * @return VerificationDocument
     */
    protected VerificationDocument getJyusyo4VerificationDocument() {
        if (jyusyo4VerificationDocument == null) {
            jyusyo4VerificationDocument = new VerificationDocument();
            jyusyo4VerificationDocument.setCheckLength(true);
            jyusyo4VerificationDocument.setLimitLength(20);
            jyusyo4VerificationDocument.setJTextComponent(getJyusyo4TextField());
        }
        return jyusyo4VerificationDocument;
    }

	/**
	 * genJyusyList を取得します。
	 * @return the genJyusyList
	 */
	protected List<Jyusy> getGenJyusyList() {
		return genJyusyList;
	}

	/**
	 * genJyusyList を設定します。
	 * @param genJyusyList the genJyusyList to set
	 */
	protected void setGenJyusyList(List<Jyusy> genJyusyList) {
		this.genJyusyList = genJyusyList;
	}

	/**
	 * beforeGenJyusyList を取得します。
	 * @return the beforeGenJyusyList
	 */
	protected List<Jyusy> getBeforeGenJyusyList() {
		return beforeGenJyusyList;
	}

	/**
	 * beforeGenJyusyList を設定します。
	 * @param beforeGenJyusyList the beforeGenJyusyList to set
	 */
	protected void setBeforeGenJyusyList(List<Jyusy> beforeGenJyusyList) {
		this.beforeGenJyusyList = beforeGenJyusyList;
	}

	/**
	 * selectedJyusy を取得します。
	 * @return the selectedJyusy
	 */
	protected Jyusy getSelectedJyusy() {
		return selectedJyusy;
	}

	/**
	 * selectedJyusy を設定します。
	 * @param selectedJyusy the selectedJyusy to set
	 */
	protected void setSelectedJyusy(Jyusy selectedJyusy) {
		// Callers set the record and its index separately and must keep them pointing at the same
		// list entry. The change handlers use the index alone to find the stored copy.
		this.selectedJyusy = selectedJyusy;
	}

	/**
	 * selectedJyusyIndex を取得します。
	 * @return the selectedJyusyIndex
	 */
	protected int getSelectedJyusyIndex() {
		return selectedJyusyIndex;
	}

	/**
	 * selectedJyusyIndex を設定します。
	 * @param selectedJyusyIndex the selectedJyusyIndex to set
	 */
	protected void setSelectedJyusyIndex(int selectedJyusyIndex) {
		this.selectedJyusyIndex = selectedJyusyIndex;
	}



    protected int getCurrentRirekiIndex() {

    	// Today is formatted in the Christian era, and the first record whose range contains it
    	// wins. A record with no syuryody never matches, and -1 means no record matched.
    	String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
        for (int i = 0; i < getGenJyusyList().size(); i++) {
            if (checkNowJyusyRireki(date, getGenJyusyList().get(i))) {
                return i;
            }
        }

        return -1;
    }

    protected boolean checkNowJyusyRireki(String date, Jyusy jyusy) {
        // Both bounds are inclusive and compared as formatted strings. A record missing either
        // date never counts as covering the date.
        String kaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
        String syuryody = DateUtil.nullDateToConvertDateString(jyusy.getSyuryody(), DateUtil.EraType.CHRISTIAN_ERA);
        if (!StringUtil.isEmpty(kaishidy) && !StringUtil.isEmpty(syuryody)
                && kaishidy.compareTo(date) <= 0
                && syuryody.compareTo(date) >= 0) {
            return true;
        }
        return false;
    }

    protected String getMaxKaishidy() {
    	String maxKaishidy = "";
    	// The loop stops before the last entry, which leaves out the pending record that verify
    	// tests against. Undated records are skipped, and a list whose earlier entries have no
    	// start dates gives an empty string.
    	for (int i = 0 ; i < getGenJyusyList().size() - 1; i++) {

    		Jyusy jyusy = getGenJyusyList().get(i);
    		if (jyusy.getKaishidy() != null) {
    			if (! StringUtil.isEmpty(maxKaishidy)) {

    				String kaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
	    	    	if (kaishidy.compareTo(maxKaishidy) > 0) {
	    				maxKaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
	    			}
	    		} else {
	    			maxKaishidy = DateUtil.convertDateToString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
	    		}
    		}
    	}
    	return maxKaishidy;
    }

	/**
	 * addJyusyFlg を取得します。
	 * @return the addJyusyFlg
	 */
	protected boolean isAddJyusyFlg() {
		return addJyusyFlg;
	}

	/**
	 * addJyusyFlg を設定します。
	 * @param addJyusyFlg the addJyusyFlg to set
	 */
	protected void setAddJyusyFlg(boolean addJyusyFlg) {
		this.addJyusyFlg = addJyusyFlg;
	}

	/**
	 * type を取得します。
	 * @return the type
	 */
	protected KojnKjnuPanel.OPERATION_TYPE getType() {
		return type;
	}

	/**
	 * type を設定します。
	 * @param type the type to set
	 */
	protected void setType(KojnKjnuPanel.OPERATION_TYPE type) {
		this.type = type;
	}

	/**
	 * dataChangeFlag を取得します。
	 * @return the dataChangeFlag
	 */
	protected boolean isDataChangeFlag() {
		return dataChangeFlag;
	}

	/**
	 * dataChangeFlag を設定します。
	 * @param dataChangeFlag the dataChangeFlag to set
	 */
	protected void setDataChangeFlag(boolean dataChangeFlag) {
		// While the lock is set, both raising and clearing are ignored, so even
		// setDataChangeFlag(false) inside dispJyusy would have no effect.
		if (!isDataChangeRockFlg()) {
			this.dataChangeFlag = dataChangeFlag;
		}
	}

	/**
	 * dataChangeRockFlag を取得します。
	 * @return the dataChangeRockFlag
	 */
	protected boolean isDataChangeRockFlg() {
		return dataChangeRockFlag;
	}

	/**
	 * dataChangeRockFlag を設定します。
	 * @param dataChangeRockFlag the dataChangeRockFlag to set
	 */
	protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
		this.dataChangeRockFlag = dataChangeRockFlag;
	}

	protected void sortGenJyusyListByKaishidy() {
		// Orders by the Christian-era formatted start text, so the list follows that string order.
		// Collections.sort is stable, so records with equal starts keep their relative order.
		Collections.sort(getGenJyusyList(), new Comparator<Jyusy>() {
			public int compare(Jyusy o1, Jyusy o2) {
				String kaishidy1 = DateUtil.nullDateToConvertDateString(o1.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
				String kaishidy2 = DateUtil.nullDateToConvertDateString(o2.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
				return kaishidy1.compareTo(kaishidy2);
			}
		});
	}

	protected void setJyusyListSyuryody() {
        Date teksttdy = null;
        Date tekenddy = null;

        // Walks from the end of the list backwards, carrying the start and syuryody of the dated
        // record just handled, and relies on ascending start order. Example: starts D1 < D2 < D3
        // give D3 the far-future end, D2 the day before D3, and D1 the day before D2. A record
        // sharing its start with the later one copies that record's syuryody, and undated records
        // are skipped and keep theirs.
        for (int i = getGenJyusyList().size() - 1; i >= 0; i--) {
        	Jyusy jyusy = getGenJyusyList().get(i);
        	if (jyusy.getKaishidy() != null) {
	            if (teksttdy == null) {
	                jyusy.setSyuryody(DateUtil.convertStringToDate("9999/12/31"));
	            } else if (!teksttdy.equals(jyusy.getKaishidy())) {
	                jyusy.setSyuryody(DateUtil.getChangedDate(teksttdy, -1));
	            } else {
	                jyusy.setSyuryody(tekenddy);
	            }
	            teksttdy = jyusy.getKaishidy();
	            tekenddy = jyusy.getSyuryody();
        	}
        }
	}

	protected void addJyusyList(int result) {
		Jyusy newJyusy = new Jyusy();

	    // With YES and a shown record, the new record starts as a copy of it with syuryody and
	    // kaishidy cleared. Otherwise it is blank apart from its key.
	    if (getSelectedJyusy() != null && result == JOptionPane.YES_OPTION) {
	        try {
				PropertyUtils.copyProperties(newJyusy, getSelectedJyusy());
				newJyusy.setSyuryody(null);
			} catch (Exception e) {
				logger.fatal(e, "住所プロパティのコピー処理で異常が発生しました");
			}
	        JyusyPK jyusyPK = getSelectedJyusy().getComp_id();
	        // The key keeps the person id and takes the current type code and nextJyusyono.
	        // Because create stays disabled while addJyusyFlg is set, two pending records never
	        // take the same number.
	        newJyusy.setComp_id(new JyusyPK(jyusyPK.getKojinId(), JKJyusyUtil.getGenJyusycd(), nextJyusyono));
	        newJyusy.setKaishidy(null);
	    } else {
	    	Integer kojinId = getKyosyResponse().getJKysyk().getJJnkjn().getKojinId();
	    	newJyusy.setComp_id(new JyusyPK(kojinId, JKJyusyUtil.getGenJyusycd(), nextJyusyono));
	    }
	    // The record is appended without re-sorting, so it is always last. verify later requires
	    // its start date to be later than every earlier one.
	    getGenJyusyList().add(newJyusy);

	    setSelectedJyusy(newJyusy);

	    setAddJyusyFlg(true);

	    // The flag is raised directly because the stored copy has no entry for this record.
	    setDataChangeFlag(true);
	    kaishidyTextField.clear();
	    kaishidyLabel1.clear();
	}

	protected void changeInputCheckedTeksttdyTextField() {
 	    // The start date becomes required as soon as any input of a pending last record holds a
 	    // value, and stops being required when all inputs are blank again. For a pending record
 	    // shown at another index nothing changes, and with no pending record the date is never
 	    // required.
 	    if (isAddJyusyFlg()) {
 			if (getSelectedJyusyIndex() == getGenJyusyList().size() - 1) {
		        if (!getTdfknCdComboBox().isSelected()
		                && StringUtil.isEmpty(getZipCdTextField().getText())
		                && StringUtil.isEmpty(getJyusyo1TextField().getText())
		                && StringUtil.isEmpty(getJyusyo2TextField().getText())
		                && StringUtil.isEmpty(getJyusyo3TextField().getText())
		                && StringUtil.isEmpty(getJyusyo4TextField().getText())
		                && StringUtil.isEmpty(getPhoneNoTextField().getText())
		                && StringUtil.isEmpty(getFaxNoTextField().getText())
		                && StringUtil.isEmpty(getKaishidyTextField().getDateTextField().getText())) {
		            removeInputCheckedKaishidyTextField();
		        } else {
		            addInputCheckedKaishidyTextField();
		        }
 			}
        } else {
            removeInputCheckedKaishidyTextField();
        }

 	}

	protected void addInputCheckedKaishidyTextField() {
		// Turns the required check on and registers the date field with the inherited set of
		// checked components.
		getKaishidyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
	    addInputCheckedComps(getKaishidyTextField().getDateTextField());
	}

	protected void removeInputCheckedKaishidyTextField() {
		getKaishidyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(false);
	    removeInputCheckedComps(getKaishidyTextField().getDateTextField());
	    // The border of a freshly made DateTextField replaces whatever border the field carries.
	    getKaishidyTextField().getDateTextField().setBorder(new DateTextField().getBorder());
	}

    /**
     * 文字列をシステム年月日に変換します。
     *
     * @param unformatted 整形されていない日付文字列
     * @return 変換したシステム年月日
     */
    protected Date convertStringToDate(String unformatted) {
        Date date = null;

        // Empty text gives null without parsing. A ConvertFailedException or IllegalStateException
        // from DateUtil also gives null, so isChanged treats unreadable text as no date.
        if (unformatted.length() == 0) {
            return null;
        }

        try {
            date = DateUtil.convertStringToDate(unformatted);
        } catch (ConvertFailedException e) {
            return null;
        } catch (IllegalStateException e) {
            return null;
        }

        return date;
    }

	/**
	 * 項目番号を取得します。
	 */
	public String getItemNo() {
		return KubunJkcmn.JINKYUKOJINKENGEN_GENJUSYO.getValue();
	}

	/**
	 * 参照表示時に入力コンポーネントを非活性にする。
	 */
	protected void changeDisplayReference() {
		// For reference display, disables every input, the search button, the date panel and the
		// history control, leaving the labels as they are.
		JKSwingUtil.setEnabledToComponentsExceptedLabel(false,
				new Component[] {
				getZipCdTextField(), getHelpYbjfSearchButton(), getTdfknCdComboBox(), getTdfknCdComboBox(),
				getJyusyo1TextField(), getJyusyo2TextField(), getJyusyo3TextField(), getJyusyo4TextField(),
				getPhoneNoTextField(), getFaxNoTextField(),
				getKaishidyTextField(), getRirekiCtrlButton()});
	}
}
