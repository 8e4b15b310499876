/*
 * Builds a form for one JSaiyj record of the JHatri handed to init, laid out by absolute
 * coordinates in two areas, and keeps that record and the form in step. init maps the first JSaiyj
 * of the JHatri into the fields and, when the revival flag is set, overwrites them from a JPsnli
 * found through the key number label and keeps a snapshot in revivalJSaiyji. Every edit calls
 * isHatureiInput on the info panel, while this panel's own isHatureiInput compares the fields with
 * that snapshot or, without revival, reports whether any field holds input. The similarity button
 * may set revivalJPsnli, revivalNoFlg and selectedSamePerson, which mappingToResponse later copies
 * into the JHatri and its JSaiyj. verify adds service lookups for ENTRY_SAIYO, and init must run
 * before isChanged, verify or mappingToResponse because they read getJHatri and getType.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JPsnli;
import com.belnonex.campus.domain.JPsnliPK;
import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkysy.app.JHatriAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.app.JSaiyjAppService;
import com.belnonex.campus.domain.jkysy.bean.JHatriRequest;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.domain.jkysy.bean.JSaiyjRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jinji.jire.jire.app.JireJireAppService;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJKysykJKeyakRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireJPsnliRequest;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * JHatriに対する採用予定application
 * 生年月日などのパネル
 *
 */
public class JireJireSaiyoSaiyjPanel extends AbstractJireJirePanel {
    
    private static final long serialVersionUID = 12946643539130177L;
    
    /** 共通　基本情報情報入力エリア */
    private CPanel cPanel1 = null;

    /** 共通　履歴情報入力エリア */
    private CPanel cPanel2 = null;

    // 個別設定
    
    /** 個人キーラベル */
    private CItemLabel kysykNoLabel = null;

    /** 個人キー項目 */
    private CLabel kysykNoLabel1 = null;

    /** 氏名(漢字)ラベル */
    private CItemLabel shimeiCLabel = null;

    /** 氏名(漢字)入力欄 */
    private CTextField shimeiCTextField = null;

    /** 氏名(フリガナ)ラベル */
    private CItemLabel shimeiKLabel = null;

    /** 氏名(フリガナ)入力欄 */
    private CTextField shimeiKTextField = null;
    
    /** 生年月日ラベル */
    private CItemLabel birthdayLabel = null;

    /** 生年月日入力欄 */
    private DateTextFieldPanel birthdayTextField = null;

    /** 性別ラベル */
    private CItemLabel seibetknLabel = null;

    /** 性別選択パネル */
    private ExclusiveButtonGroupPanel seibetknPanel = null;

    /** 男選択ボタン */
    private CRadioButton sexManRadioButton = null;

    /** 女選択ボタン */
    private CRadioButton sexWomanRadioButton = null;

    /** 外国籍ラベル */
    private CItemLabel gikkskknLabel = null;
    
    /** 外国籍選択コンボボックス */
    private KubunComboBox gikkskknComboBox = null;

    /** 使用日付ラベル */
    private CItemLabel siyostdyLabel = null;

    /** 使用日付入力ラベル */
    private CLabel fromtoLabel = null;
    
    /** 使用開始日付入力欄 */
    private DateTextFieldPanel siyostdyTextField = null;

    /** 使用終了日付入力欄 */
    private DateTextFieldPanel siyoendyTextField = null;

    /** 教職員区分ラベル */
    private CItemLabel kyosyoknLabel = null;

    /** 教職員区分選択コンボボックス */
    private KubunComboBox kyosyoknComboBox = null;

    /** 身分コードラベル */
    private CItemLabel mibunCdLabel = null;

    /** 身分コード選択コンボボックス */
    private CodeComboBox mibuncdComboBox = null;

    /** 常勤区分ラベル */
    private CItemLabel jyokinknLabel = null;

    /** 常勤区分選択パネル */
    private ExclusiveButtonGroupPanel jyokinknPanel = null;

    /** 常勤選択ボタン */
    private CRadioButton jyokinRadioButton = null;

    /** 非常勤選択ボタン */
    private CRadioButton hijyokinRadioButton = null;
    
    /** 職種コードラベル */
    private CItemLabel syoksycdLabel = null;

    /** 職種コード選択コンボボックス */
    private CodeComboBox syoksycdComboBox = null;

    /** 私事記録項目名コンテナ */
    private CPanel kounamPanel = null;

    /** 私事記録項目名(漢字)ラベル */
    private CItemLabel kounamCLabel = null;

    /** 私事記録項目名(漢字)入力欄 */
    private CTextField kounamCTextField = null;

    /** 私事記録項目名(フリガナ)ラベル */
    private CItemLabel kounamKLabel = null;

    /** 私事記録項目名(フリガナ)入力欄 */
    private CTextField kounamKTextField = null;
    
    /** 氏名コピーボタン */
    private CButton shimeicopyButton = null;

    /** 類似ラベル */
    private CItemLabel ruijiLabel = null;

    /** 類似チェックボタン */
    private CButton ruijiCheckButton = null;
    
    /** 個人情報復元用 */
    private JPsnli revivalJPsnli = null;
    
    /** 採用試験情報復元用 */
    private JSaiyj revivalJSaiyji = null;
    
    /** 類似No復元フラグ */
    private boolean revivalNoFlg = false;
    
    /** 類似チェックで選択された同一人物 */
    private JAgmtr selectedSamePerson = null;
    
    /**
     * パネルを生成します。
     */
    public JireJireSaiyoSaiyjPanel() {
        // Calling initialize here creates both input areas and every field at construction time,
        // so later calls to the lazy getters (for example from init or verify) return these same
        // instances rather than building new ones.
        initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        // With a null layout nothing is positioned automatically: the two areas carry fixed
        // bounds, the first at x 0 with width 294 and the second at x 300, which leaves a 6 pixel
        // gap between them.
        this.setLayout(null);
        this.add(getCPanel1(), null);
        this.add(getCPanel2(), null);
    }    

    // 共通
    
    /**
     * 基本情報入力エリアのパネルを返します。
     * 
     * @return 基本情報入力エリア
     */
    protected CPanel getCPanel1() {
        // The labels are created before the field getters run because those getters copy a label's
        // text into the field's name, so a field getter called before this block would find its
        // label still null.
        if (cPanel1 == null) {
            
            kysykNoLabel = new CItemLabel();
            kysykNoLabel.setSize(new Dimension(81, 21));
            kysykNoLabel.setLocation(new Point(6, 6));
            kysykNoLabel.setPreferredSize(new Dimension(81, 21));
            // Label texts come from MessageManager keyed by the panel locale, so they follow
            // whatever locale getLocale returns when the panel is built.
            kysykNoLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kysykno"));
            
            shimeiCLabel = new CItemLabel();
            shimeiCLabel.setSize(new Dimension(81, 21));
            // Rows in this area step down by 27 pixels: 6, 33, 60, 87, 114, 141, 168 and 195, each
            // 21 pixels high with a 6 pixel gap.
            shimeiCLabel.setLocation(new Point(6, 33));
            shimeiCLabel.setPreferredSize(new Dimension(81, 21));
            shimeiCLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.shimeiC"));
            
            shimeiKLabel = new CItemLabel();
            shimeiKLabel.setSize(new Dimension(81, 21));
            shimeiKLabel.setLocation(new Point(6, 60));
            shimeiKLabel.setPreferredSize(new Dimension(81, 21));
            shimeiKLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.shimeiK"));
            
            birthdayLabel = new CItemLabel();
            birthdayLabel.setPreferredSize(new Dimension(81, 21));
            birthdayLabel.setSize(new Dimension(81, 21));
            birthdayLabel.setLocation(new Point(6, 87));
            birthdayLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.birthday"));
            
            seibetknLabel = new CItemLabel();
            seibetknLabel.setSize(new Dimension(81, 21));
            seibetknLabel.setLocation(new Point(6, 114));
            seibetknLabel.setPreferredSize(new Dimension(81, 21));
            seibetknLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.seibetkn"));
            
            gikkskknLabel = new CItemLabel();
            // setBounds here gives the same result as the setSize plus setLocation pairs used for
            // the labels above.
            gikkskknLabel.setBounds(new Rectangle(6, 141, 81, 21));
            gikkskknLabel.setPreferredSize(new Dimension(81, 21));
            gikkskknLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.gikkskkn"));
            
            siyostdyLabel = new CItemLabel();
            siyostdyLabel.setBounds(new Rectangle(6, 168, 81, 21));
            siyostdyLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.siyostdy"));
            siyostdyLabel.setPreferredSize(new Dimension(81, 21));
            
            // The range separator sits on the second date row at x 129 to 157, just left of the
            // end date field at x 160, while the start date field occupies the row above.
            fromtoLabel = new CLabel();
            fromtoLabel.setBounds(new Rectangle(129, 195, 28, 21));
            fromtoLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.label.fromto"));
            fromtoLabel.setHorizontalAlignment(SwingConstants.CENTER);
            
            cPanel1 = new CPanel();
            cPanel1.setLayout(null);
            // The area's height of 249 leaves room below the last row, which starts at y 195 and
            // ends at 216.
            cPanel1.setBounds(new Rectangle(0, 0, 294, 249));
            cPanel1.add(kysykNoLabel, null);
            // The key number label is only filled by mapping from a record; no code here lets the
            // user edit it.
            cPanel1.add(getKysykNoLabel1(), null);
            cPanel1.add(shimeiCLabel, null);
            cPanel1.add(shimeiKLabel, null);
            cPanel1.add(birthdayLabel, null);
            cPanel1.add(seibetknLabel, null);
            cPanel1.add(gikkskknLabel, null);
            cPanel1.add(siyostdyLabel, null);
            cPanel1.add(fromtoLabel, null);
            cPanel1.add(getShimeiCTextField(), null);
            cPanel1.add(getShimeiKTextField(), null);
            cPanel1.add(getBirthdayTextField(), null);
            cPanel1.add(getSeibetknPanel(), null);
            cPanel1.add(getGikkskknComboBox(), null);
            cPanel1.add(getSiyostdyTextField(), null);
            cPanel1.add(getSiyoendyTextField(), null);
        }
        return cPanel1;
    }

    // 個別設定

    /**
     * 履歴情報入力エリアのパネルを返します。
     * 
     * @return 履歴情報入力エリア
     */
    protected CPanel getCPanel2() {
        // Same lazy pattern as the first area: labels first, because the combo box and panel
        // getters read their text for setName.
        if (cPanel2 == null) {
            
            kyosyoknLabel = new CItemLabel();
            kyosyoknLabel.setSize(new Dimension(81, 21));
            // In this area labels start at x 0 and fields at x 87, on rows 6, 33, 60 and 87, with
            // the name group at 114 and the similarity row at 228.
            kyosyoknLabel.setLocation(new Point(0, 6));
            kyosyoknLabel.setPreferredSize(new Dimension(81, 21));
            kyosyoknLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kyosyokn"));
            
            mibunCdLabel = new CItemLabel();
            mibunCdLabel.setPreferredSize(new Dimension(81, 21));
            mibunCdLabel.setSize(new Dimension(81, 21));
            mibunCdLabel.setLocation(new Point(0, 33));
            mibunCdLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.mibuncd"));
            
            jyokinknLabel = new CItemLabel();
            jyokinknLabel.setBounds(new Rectangle(0, 60, 81, 21));
            jyokinknLabel.setPreferredSize(new Dimension(81, 21));
            jyokinknLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.jyokinkn"));
            
            syoksycdLabel = new CItemLabel();
            syoksycdLabel.setPreferredSize(new Dimension(81, 21));
            syoksycdLabel.setSize(new Dimension(81, 21));
            syoksycdLabel.setLocation(new Point(0, 87));
            syoksycdLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.syoksycd"));
            
            ruijiLabel = new CItemLabel();
            ruijiLabel.setPreferredSize(new Dimension(81, 21));
            ruijiLabel.setSize(new Dimension(81, 21));
            ruijiLabel.setLocation(new Point(0, 228));
            ruijiLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.ruiji"));
            
            cPanel2 = new CPanel();
            cPanel2.setLayout(null);
            // The height of 297 covers the similarity button, which starts at y 228 and is 24
            // pixels high, ending at 252.
            cPanel2.setBounds(new Rectangle(300, 0, 350, 297));
            cPanel2.add(kyosyoknLabel, null);
            cPanel2.add(mibunCdLabel, null);
            cPanel2.add(jyokinknLabel, null);
            cPanel2.add(syoksycdLabel, null);
            cPanel2.add(ruijiLabel, null);
            cPanel2.add(getKyosyoknComboBox(), null);
            cPanel2.add(getMibuncdComboBox(), null);
            cPanel2.add(getJyokinknPanel(), null);
            cPanel2.add(getSyoksycdComboBox(), null);
            // The name group occupies y 114 to 222, between the code rows and the similarity row.
            cPanel2.add(getKounamPanel(), null);
            cPanel2.add(getRuijiCheckButton(), null);
        }
        return cPanel2;
    }

    /**
     * 個人キーラベルを返します。
     * 
     * @return 個人キーラベル
     */
    protected CLabel getKysykNoLabel1() {
        if (kysykNoLabel1 == null) {
            kysykNoLabel1 = new CLabel();
            kysykNoLabel1.setBounds(new Rectangle(93, 6, 141, 21));
            // Bound to the kysykNo property for mapping from records; verify, init and
            // mappingToResponse read its displayed text back as the key number.
            kysykNoLabel1.setMappingFromPropertyName("kysykNo");
        }
        return kysykNoLabel1;
    }
        
    /**
     * 氏名(漢字)入力欄を返します。
     * 
     * @return 氏名(漢字)入力欄
     */
    protected CTextField getShimeiCTextField() {
        if (shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            shimeiCTextField.setPreferredSize(new Dimension(141, 21));
            shimeiCTextField.setSize(new Dimension(141, 21));
            shimeiCTextField.setLocation(new Point(93, 33));
            // The field's component name is the label text, which gives it the same caption as the
            // label beside it.
            shimeiCTextField.setName(shimeiCLabel.getText());
            shimeiCTextField.setKanjiInputMode(true);
            // Input is capped at 10 characters and must not be left empty.
            shimeiCTextField.setLimitLength(10);
            shimeiCTextField.setInputRequired(true);
            shimeiCTextField.setMappingPropertyName("shimeiC");
            // Every insert or removal, including text set by mapping or by the name copy button,
            // makes the info panel run isHatureiInput; its return value is discarded here.
            shimeiCTextField.getDocument().addDocumentListener(new DocumentListener() {
                /*
                 * (非 Javadoc)
                 * 
                 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
                 */
                public void changedUpdate(DocumentEvent de) {
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
                 */
                public void insertUpdate(DocumentEvent de) {
                    // Runs once per document change, so typing a three character name triggers
                    // three calls.
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
                 */
                public void removeUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });
       }
        return shimeiCTextField;
    }

    /**
     * 氏名(フリガナ)入力欄を返します。
     * 
     * @return 氏名(フリガナ)入力欄
     */
    protected CTextField getShimeiKTextField() {
        if (shimeiKTextField == null) {
            shimeiKTextField = new CTextField();
            shimeiKTextField.setBounds(new Rectangle(93, 60, 201, 21));
            shimeiKTextField.setPreferredSize(new Dimension(201, 21));
            shimeiKTextField.setName(shimeiKLabel.getText());
            shimeiKTextField.setKatakanaInputMode(true);
            // Beyond katakana input mode, the verifying document is told to check that the text is
            // full width katakana.
            shimeiKTextField.getCTextFieldVerificationDocument().setCheckFullKatakana(true);
            // The reading field allows 20 characters, twice the kanji name's limit.
            shimeiKTextField.setLimitLength(20);
            shimeiKTextField.setInputRequired(true);
            shimeiKTextField.setMappingPropertyName("shimeiK");
            // Same notification wiring as the kanji name field, so either name field changing
            // refreshes the info panel.
            shimeiKTextField.getDocument().addDocumentListener(new DocumentListener() {
                /*
                 * (非 Javadoc)
                 * 
                 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
                 */
                public void changedUpdate(DocumentEvent de) {
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
                 */
                public void insertUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
                 */
                public void removeUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });

       }
        return shimeiKTextField;
    }

    /**
     * 生年月日入力欄を返します。
     * 
     * @return 生年月日入力欄
     */
    protected DateTextFieldPanel getBirthdayTextField() {
        if (birthdayTextField == null) {
            birthdayTextField = new DateTextFieldPanel(true);
            birthdayTextField.setBounds(new Rectangle(93, 87, 127, 21));
            // The name is set on the inner date text field because that is the component whose
            // document and text the rest of this class reads.
            birthdayTextField.getDateTextField().setName(birthdayLabel.getText());
            // Era and format come from JKDateUtil, so every date field on this panel shares one
            // display style.
            birthdayTextField.setEraType(JKDateUtil.getEraType());
            birthdayTextField.setFormatType(JKDateUtil.getFormatType());
            birthdayTextField.setMappingPropertyName("birthday");
            // The listener sits on the raw text document, so it fires for every keystroke even
            // while the text is not yet a complete date.
            birthdayTextField.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {
                /*
                 * (非 Javadoc)
                 * 
                 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
                 */
                public void changedUpdate(DocumentEvent de) {
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
                 */
                public void insertUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
                 */
                public void removeUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });
       }
        return birthdayTextField;
    }

    /**
     * 性別選択パネルを返します。
     * 
     * @return 性別選択パネル
     */
    protected ExclusiveButtonGroupPanel getSeibetknPanel() {
        if (seibetknPanel == null) {
            seibetknPanel = new ExclusiveButtonGroupPanel();
            seibetknPanel.setLayout(null);
            // A one pixel gray line frames the two radio buttons so they read as one group.
            seibetknPanel.setBorder(BorderFactory.createLineBorder(Color.gray,1));
            seibetknPanel.setLocation(new Point(93, 114));
            seibetknPanel.setSize(new Dimension(120, 21));
            seibetknPanel.add(getSexManRadioButton(), null);
            seibetknPanel.add(getSexWomanRadioButton(), null);
            // Marked required, so verify reports it when neither button is chosen.
            seibetknPanel.setInputRequired(true);
            seibetknPanel.setMappingPropertyName("seibetkn");
            seibetknPanel.setName(seibetknLabel.getText());
            
            // Selection changes notify the info panel the same way text edits do.
            seibetknPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent changeevent) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                };
            });
       
        }
        return seibetknPanel;
    }

    /**
     * 男ラジオボタンを返します。
     * 
     * @return 男ラジオボタン
     */
    protected CRadioButton getSexManRadioButton() {
        if (sexManRadioButton == null) {
            sexManRadioButton = new CRadioButton();
            sexManRadioButton.setLocation(new Point(5, 4));
            // Caption and value both come from KubunCommon.SEX_MAN; the value is what mapping
            // writes to seibetkn, and the button sits at x 5 of the 120 pixel group.
            sexManRadioButton.setText(KubunCommon.SEX_MAN.getName());
            sexManRadioButton.setSize(new Dimension(55, 14));
            sexManRadioButton.setValue(KubunCommon.SEX_MAN.getValue());
        }
        return sexManRadioButton;
    }

    /**
     * 女ラジオボタンを返します。
     * 
     * @return 女ラジオボタン
     */
    protected CRadioButton getSexWomanRadioButton() {
        if (sexWomanRadioButton == null) {
            sexWomanRadioButton = new CRadioButton();
            sexWomanRadioButton.setLocation(new Point(60, 4));
            // The second button starts at x 60, right after the first button's 55 pixel width, so
            // the two fit inside the group's width.
            sexWomanRadioButton.setText(KubunCommon.SEX_WOMAN.getName());
            sexWomanRadioButton.setSize(new Dimension(55, 14));
            sexWomanRadioButton.setValue(KubunCommon.SEX_WOMAN.getValue());
        }
        return sexWomanRadioButton;
    }

    /**
     * 外国籍選択コンボボックスを返します。
     * 
     * @return 外国籍選択コンボボックス
     */
    protected KubunComboBox getGikkskknComboBox() {
        if (gikkskknComboBox == null) {
            gikkskknComboBox = new KubunComboBox();
            gikkskknComboBox.setBounds(new Rectangle(93, 141, 111, 21));
            gikkskknComboBox.setKubunCategory(KubunCommonCategory.GAIKOKUSEKI);
            // An empty first entry lets the box start with nothing chosen; because the box is
            // required, leaving that entry selected fails verify.
            gikkskknComboBox.setDisplayFirstEmptyItem(true);
            gikkskknComboBox.setMappingPropertyName("gikkskkn");
            gikkskknComboBox.setInputRequired(true);
            gikkskknComboBox.setName(gikkskknLabel.getText());
            gikkskknComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent changeevent) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                };
            });
       }
        return gikkskknComboBox;
    }


    /**
     * 終了日付入力欄
     * 
     * @return 終了日付入力欄
     */
    protected DateTextFieldPanel getSiyoendyTextField() {
        if (siyoendyTextField == null) {
            siyoendyTextField = new DateTextFieldPanel(true);
            siyoendyTextField.setBounds(new Rectangle(160, 195, 127, 21));
            // The end field's name is the usage date label text followed by an end date suffix,
            // which tells it apart from the start field that shares the same label.
            siyoendyTextField.getDateTextField().setName(siyostdyLabel.getText() + "終了日");
            // Maximum date display is turned off for the end field only; the start field keeps the
            // default.
            siyoendyTextField.getDateTextField().setMaxDateShow(false);
            siyoendyTextField.setEraType(JKDateUtil.getEraType());
            siyoendyTextField.setFormatType(JKDateUtil.getFormatType());
            // Maps to siyoendy, the counterpart of the start field's siyostdy.
            siyoendyTextField.setMappingPropertyName("siyoendy");
            siyoendyTextField.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {
                /*
                 * (非 Javadoc)
                 * 
                 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
                 */
                public void changedUpdate(DocumentEvent de) {
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
                 */
                public void insertUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
                 */
                public void removeUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });

        }
        return siyoendyTextField;
    }
    
    /**
     * 開始日付入力欄
     * 
     * @return 開始日付入力欄
     */
    protected DateTextFieldPanel getSiyostdyTextField() {
        if (siyostdyTextField == null) {
            siyostdyTextField = new DateTextFieldPanel(true);
            siyostdyTextField.setBounds(new Rectangle(93, 168, 127, 21));
            
            // The start field takes the shared label text with a start date suffix.
            siyostdyTextField.getDateTextField().setName(siyostdyLabel.getText() + "開始日");

            // The range check lives on the start field's verifying document and points at the end
            // field, so the start date is checked against the end date.
            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            // Calling getSiyoendyTextField here creates the end field if needed, so the start
            // field can be built before the end field without breaking the validator link.
            dateFromToValidator.setToTextComponent(getSiyoendyTextField().getDateTextField());
            siyostdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setDateFromToValidator(dateFromToValidator);
            // The validator is installed but only takes effect once date range checking is
            // switched on for this document.
            siyostdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
            
            siyostdyTextField.setEraType(JKDateUtil.getEraType());
            siyostdyTextField.setFormatType(JKDateUtil.getFormatType());
            siyostdyTextField.setMappingPropertyName("siyostdy");
            siyostdyTextField.getDateTextField().getDocument().addDocumentListener(new DocumentListener() {
                /*
                 * (非 Javadoc)
                 * 
                 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
                 */
                public void changedUpdate(DocumentEvent de) {
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
                 */
                public void insertUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
                 */
                public void removeUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });

        }
        return siyostdyTextField;
    }

    /**
     * 教職員区分コンボボックスを返します。
     * 
     * @return 教職員区分コンボボックス
     */
    protected KubunComboBox getKyosyoknComboBox() {
        if (kyosyoknComboBox == null) {
            kyosyoknComboBox = new KubunComboBox();
            // Mapped to kyosyokn with an empty first entry and required input, like the
            // nationality box in the first area.
            kyosyoknComboBox.setBounds(new Rectangle(87, 6, 111, 21));
            kyosyoknComboBox.setKubunCategory(KubunCommonCategory.KYOUSYOKUIN);
            kyosyoknComboBox.setDisplayFirstEmptyItem(true);
            kyosyoknComboBox.setInputRequired(true);
            kyosyoknComboBox.setMappingPropertyName("kyosyokn");
            kyosyoknComboBox.setName(kyosyoknLabel.getText());
            kyosyoknComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent changeevent) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                };
            });
        }
        return kyosyoknComboBox;
    }


    /**
     * 身分コードコンボボックスを返します。
     * 
     * @return 身分コードコンボボックス
     */
    protected CodeComboBox getMibuncdComboBox() {
        if (mibuncdComboBox == null) {
            mibuncdComboBox = new CodeComboBox();
            mibuncdComboBox.setBounds(new Rectangle(87, 33, 111, 21));
            // With the null layout the bounds width of 111 decides the drawn size; the preferred
            // width of 34 does not affect it.
            mibuncdComboBox.setPreferredSize(new Dimension(34, 21));
            // Codes listed are those of the KubunCommon.CODE_KYOUINMIBUN category; mapping reads
            // and writes the chosen code as mibunCd.
            mibuncdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINMIBUN);
            mibuncdComboBox.setDisplayFirstEmptyItem(true);
            mibuncdComboBox.setInputRequired(true);
            mibuncdComboBox.setMappingPropertyName("mibunCd");
            mibuncdComboBox.setName(mibunCdLabel.getText());
            mibuncdComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent changeevent) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });
        }
        return mibuncdComboBox;
    }

    /**
     * 常勤区分選択パネルを返します。
     * 
     * @return 常勤区分選択パネル
     */
    protected ExclusiveButtonGroupPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new ExclusiveButtonGroupPanel();
            jyokinknPanel.setLayout(null);
            // Built like the sex group but wider, 155 pixels, because its two buttons are 71
            // pixels each.
            jyokinknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            jyokinknPanel.setSize(new Dimension(155, 21));
            jyokinknPanel.setLocation(new Point(87, 60));
            jyokinknPanel.add(getJyokinRadioButton(), null);
            jyokinknPanel.add(getHijyokinRadioButton(), null);
            // Required, so verify flags it when neither button is chosen.
            jyokinknPanel.setInputRequired(true);
            jyokinknPanel.setMappingPropertyName("jyokinkn");
            jyokinknPanel.setName(jyokinknLabel.getText());
            
            jyokinknPanel.addChangeListener(new ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent changeevent) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                };
            });
        }
        return jyokinknPanel;
    }

    /**
     * 常勤選択ボタンを返します。
     * 
     * @return 常勤選択ボタン
     */
    protected CRadioButton getJyokinRadioButton() {
        if (jyokinRadioButton == null) {
            jyokinRadioButton = new CRadioButton();
            jyokinRadioButton.setBounds(new Rectangle(5, 4, 71, 14));
            // Caption and value come from KubunCommon.JYOKIN_YES; isChanged treats this button
            // being selected as the only way to get that value.
            jyokinRadioButton.setText(KubunCommon.JYOKIN_YES.getName());
            jyokinRadioButton.setValue(KubunCommon.JYOKIN_YES.getValue());
        }
        return jyokinRadioButton;
    }

    /**
     * 非常勤選択ボタンを返します。
     * 
     * @return 非常勤選択ボタン
     */
    protected CRadioButton getHijyokinRadioButton() {
        if (hijyokinRadioButton == null) {
            hijyokinRadioButton = new CRadioButton();
            hijyokinRadioButton.setBounds(new Rectangle(80, 4, 71, 14));
            // Starts at x 80, leaving a 4 pixel gap after the 71 pixel first button.
            hijyokinRadioButton.setText(KubunCommon.JYOKIN_NO.getName());
            hijyokinRadioButton.setValue(KubunCommon.JYOKIN_NO.getValue());
        }
        return hijyokinRadioButton;
    }

    /**
     * 職種コード選択コンボボックスを返します。
     * 
     * @return 職種コード選択コンボボックス
     */
    protected CodeComboBox getSyoksycdComboBox() {
        if (syoksycdComboBox == null) {
            syoksycdComboBox = new CodeComboBox();
            syoksycdComboBox.setSize(new Dimension(141, 21));
            syoksycdComboBox.setLocation(new Point(87, 87));
            // Unlike the other combo boxes this one is neither marked required nor given a name,
            // and verify leaves it out of its list, so an empty choice passes.
            syoksycdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU);
            syoksycdComboBox.setDisplayFirstEmptyItem(true);
            syoksycdComboBox.setMappingPropertyName("syoksycd");
            
            syoksycdComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent changeevent) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                };
            });
        }
        return syoksycdComboBox;
    }

    /**
     * 私事記録項目名コンテナを返します。
     * 
     * @return 私事記録項目名コンテナ
     */
    protected CPanel getKounamPanel() {
        if (kounamPanel == null) {
            // The two labels of the name group are created before the group's text field getters,
            // which read their text for setName.
            kounamKLabel = new CItemLabel();
            kounamKLabel.setBounds(new Rectangle(6, 42, 81, 21));
            kounamKLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kounamK"));
            kounamKLabel.setPreferredSize(new Dimension(111, 21));
            
            kounamCLabel = new CItemLabel();
            kounamCLabel.setBounds(new Rectangle(6, 15, 81, 21));
            kounamCLabel.setText(MessageManager.getMessage(getLocale(), "jirejire.ilabel.kounamC"));
            kounamCLabel.setPreferredSize(new Dimension(111, 21));

            kounamPanel = new CPanel();
            // The group fills the area's width of 300 minus nothing at x 0 and shows a titled
            // caption taken from the message resource.
            kounamPanel.setBounds(new Rectangle(0, 114, 300, 108));
            kounamPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jirejire.title.kounamC"));
            kounamPanel.add(kounamCLabel, null);
            kounamPanel.add(kounamKLabel, null);
            kounamPanel.add(getKounamCTextField(), null);
            kounamPanel.add(getKounamKTextField(), null);
            kounamPanel.add(getShimeicopyButton(), null);
        }
        return kounamPanel;
    }

    /**
     * 私事記録項目名(漢字)入力文字列を返します。
     * 
     * @return 私事記録項目名入力(漢字)文字列
     */
    protected CTextField getKounamCTextField() {
        if (kounamCTextField == null) {
            kounamCTextField = new CTextField();
            kounamCTextField.setBounds(new Rectangle(93, 15, 201, 21));
            kounamCTextField.setPreferredSize(new Dimension(201, 21));
            kounamCTextField.setName(kounamCLabel.getText());
            kounamCTextField.setKanjiInputMode(true);
            // Both name record fields allow 25 characters, more than the 10 and 20 allowed for the
            // names they are usually copied from.
            kounamCTextField.setLimitLength(25);
            kounamCTextField.setInputRequired(true);
            kounamCTextField.setMappingPropertyName("kounamC");
            // Edits here notify the info panel like every other input, including edits made by the
            // copy button.
            kounamCTextField.getDocument().addDocumentListener(new DocumentListener() {
                /*
                 * (非 Javadoc)
                 * 
                 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
                 */
                public void changedUpdate(DocumentEvent de) {
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
                 */
                public void insertUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
                 */
                public void removeUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });
        }
        return kounamCTextField;
    }

    /**
     * 私事記録項目(フリガナ)名入力文字列を返します。
     * 
     * @return 私事記録項目名入力(フリガナ)文字列
     */
    protected CTextField getKounamKTextField() {
        if (kounamKTextField == null) {
            kounamKTextField = new CTextField();
            kounamKTextField.setBounds(new Rectangle(93, 42, 201, 21));
            kounamKTextField.setPreferredSize(new Dimension(201, 21));
            kounamKTextField.setName(kounamKLabel.getText());
            kounamKTextField.setKatakanaInputMode(true);
            // Length cap and required flag match the kanji field, but unlike the name reading
            // field no full width check is enabled.
            kounamKTextField.setLimitLength(25);
            kounamKTextField.setInputRequired(true);
            kounamKTextField.setMappingPropertyName("kounamK");
            // Same notification wiring as the kanji name record field.
            kounamKTextField.getDocument().addDocumentListener(new DocumentListener() {
                /*
                 * (非 Javadoc)
                 * 
                 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
                 */
                public void changedUpdate(DocumentEvent de) {
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
                 */
                public void insertUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
                /*
                 * (非 Javadoc)
                 * 
                 * @see
                 * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
                 */
                public void removeUpdate(DocumentEvent de) {
                    getJireJireJireiInfoPanel().isHatureiInput();
                }
            });
        }
        return kounamKTextField;
    }

    /**
     * 氏名コピーボタンを返します。
     * 
     * @return 氏名コピーボタン
     */
    protected CButton getShimeicopyButton() {
        if (shimeicopyButton == null) {
            shimeicopyButton = new CButton();
            // The caption comes from the message key, the same key used as the title of the
            // confirmation dialog.
            shimeicopyButton.setMessage("jirejire.button.shimeicopy");
            shimeicopyButton.setBounds(new Rectangle(144, 70, 150, 24));
            shimeicopyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Starts as true so the copy goes ahead without asking when both target fields
                    // are empty.
                    boolean result = true;
                    // Only asks when at least one of the two target fields already has text; for
                    // example, if only the reading field holds a value, the dialog still appears.
                    if (StringUtil.notEmpty(getKounamCTextField().getText())
                            || StringUtil.notEmpty(getKounamKTextField().getText())) {
                        // ダイアログ表示
                        result = displayShimeiCopyDialog();
                    }

                    // On confirmation both targets are overwritten, even the one that was empty;
                    // on Cancel or close both stay as they were.
                    if (result) {
                        // Setting the text fires the document listeners, so the info panel is
                        // refreshed after the copy.
                        getKounamCTextField().setText(getShimeiCTextField().getText());
                        getKounamKTextField().setText(getShimeiKTextField().getText());

                    }

                }
            });
        }
        return shimeicopyButton;
    }

    /**
     * [氏名コピー]ボタン押下時の確認ダイアログを表示します。
     * 
     * @return OKが選択された場合 true
     */
    protected boolean displayShimeiCopyDialog() {
        // With no custom options the dialog shows the standard OK and Cancel buttons and is
        // centred on this panel.
        int result = JOptionPane.showOptionDialog
              (this, 
               MessageManager.getMessage(getLocale(), "jirejire.msg.shimeicopy"),
               MessageManager.getMessage(getLocale(), "jirejire.button.shimeicopy"),
               JOptionPane.OK_CANCEL_OPTION,
               JOptionPane.QUESTION_MESSAGE,
               null,
               null,
               null);

        // Anything other than OK, including Cancel or closing the window, returns false.
        if (result == JOptionPane.OK_OPTION) {
            return true;

        }

        return false;
    }


    /**
     * 採用試験情報に変更があるかどうかを判定します。
     * 
     * @return 判定結果
     */
    public boolean isChanged() {
        // Compares the form with the first JSaiyj held by the JHatri and stops at the first field
        // that differs.
        JSaiyj tmpJSaiyj = null;
        if(getJHatri().getJSaiyjs() != null) {
            // Iterates over a copy of the collection and takes only the first element, so which
            // record is compared depends on the collection's iteration order.
            for(Iterator iterator = new ArrayList(getJHatri().getJSaiyjs()).iterator(); iterator.hasNext();) {
                JSaiyj jsaiyj = (JSaiyj)iterator.next();
                tmpJSaiyj = jsaiyj;
                break;
            }
        }

        // No stored record at all counts as a change, so a new JHatri always reports true.
        if(tmpJSaiyj == null) {
            return true;
        }

        // Text comparisons go through isEquals, so a null stored value and an empty field count as
        // equal.
        if(!isEquals(tmpJSaiyj.getShimeiC(), getShimeiCTextField().getText())) {
            return true;
        }

        if(!isEquals(tmpJSaiyj.getShimeiK(), getShimeiKTextField().getText())) {
            return true;
        }

        // Dates are compared as Date objects; an empty date field compares equal only to a null
        // stored date.
        if(!isEquals(tmpJSaiyj.getBirthday(), getBirthdayTextField().getDate())) {
            return true;
        }
        
        // Sex is derived from the buttons: it is the woman value unless the man button is
        // selected, so an empty selection compares as the woman value.
        String seibetkn = KubunCommon.SEX_WOMAN.getValue();
        if(getSexManRadioButton().isSelected()) {
            seibetkn = KubunCommon.SEX_MAN.getValue();
        }
        if(!isEquals(tmpJSaiyj.getSeibetkn(), seibetkn)) {
            return true;
        }

        if(!isEquals(tmpJSaiyj.getGikkskkn(), getGikkskknComboBox().getSelectedKubun().getValue())) {
            return true;
        }

        if(!isEquals(tmpJSaiyj.getSiyostdy(), getSiyostdyTextField().getDate())) {
            return true;
        }

        if(!isEquals(tmpJSaiyj.getSiyoendy(), getSiyoendyTextField().getDate())) {
            return true;
        }

        if(!isEquals(tmpJSaiyj.getKyosyokn(), getKyosyoknComboBox().getSelectedKubun().getValue())) {
            return true;
        }
        
        if(!isEquals(tmpJSaiyj.getMibunCd(), getMibuncdComboBox().getSelectedCode().getComp_id().getCodeNo())) {
            return true;
        }
        
        // Likewise the full time value is used only when that button is selected; otherwise the
        // part time value is compared.
        String jyokinkn = KubunCommon.JYOKIN_NO.getValue();
        if(getJyokinRadioButton().isSelected()) {
            jyokinkn = KubunCommon.JYOKIN_YES.getValue();
        }
        if(!isEquals(tmpJSaiyj.getJyokinkn(), jyokinkn)) {
            return true;
        }

        if(!isEquals(tmpJSaiyj.getSyoksycd(), getSyoksycdComboBox().getSelectedCode().getComp_id().getCodeNo())) {
            return true;
        }
          
        if(!isEquals(tmpJSaiyj.getKounamC(), getKounamCTextField().getText())) {
            return true;
        }

        if(!isEquals(tmpJSaiyj.getKounamK(), getKounamKTextField().getText())) {
            return true;
        }
        
        // Reached only when all thirteen compared fields match the stored record.
        return false;
    }
    
    /**
     * ２つの文字列が同じかどうかを判定します。
     * 
     * @param str1 文字列１
     * @param str2 文字列２
     * @return 判定結果
     */
    protected boolean isEquals(String str1, String str2) {
        // Null is turned into an empty string on both sides first; for example null and "" are
        // equal, while "a" and "A" are not.
        return StringUtil.nullToEmpty(str1).equals(StringUtil.nullToEmpty(str2));
    }
    
    /**
     * ２つの日付が同じかどうかを判定します。
     * 
     * @param date1 日付１
     * @param date2 日付２
     * @return 判定結果
     */
    protected boolean isEquals(Date date1, Date date2) {
        // Two missing dates count as equal, one missing and one present as different, and
        // otherwise the Date values must match exactly.
        if(date1 == null && date2 == null) {
            return true;
        }
        if(date1 == null || date2 == null) {
            return false;
        }
        return date1.equals(date2);
    }

    /**
     * 類似チェックボタンを返します。
     * 
     * @return 類似チェックボタン
     */
    protected CButton getRuijiCheckButton() {
        if (ruijiCheckButton == null) {
            ruijiCheckButton = new CButton();
            // Caption comes from the message key; the button and its label are shown or hidden
            // together by init.
            ruijiCheckButton.setMessage("jirejire.button.ruiji");
            ruijiCheckButton.setBounds(new Rectangle(87, 228, 150, 24));
            ruijiCheckButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ruijiCheckAction();
                }
            });
        }
        return ruijiCheckButton;
    }

    /**
     * 類似チェック処理を行います。
     */
    protected void ruijiCheckAction() {
        // Clears the earlier "not the same person" choice so it only survives if the user picks it
        // again in this run.
        setRevivalNoFlg(false);
        
        FindJKysykListRequest request = new FindJKysykListRequest();
        // The search uses just three inputs: the name reading, birthday and sex.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getShimeiKTextField(),
                getBirthdayTextField(), getSeibetknPanel() });
        // The validity date of the search is today's date as returned by JKDateUtil.
        request.setYukoSysdate(JKDateUtil.getThisDate());

        
        // The map serves as a set of the four zaisykkn values to search; the empty string values
        // carry no meaning here.
        Map<String, String> useZaisykkn = new HashMap<String, String>();
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YOTEI.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_WAIT.getValue(), "");
        useZaisykkn.put(KubunJkcmn.ZAISYOKU_NO.getValue(), "");
        
        request.setUseZaisykkn(useZaisykkn);

        List<JAgmtr> jagmtrList = this.getJireJireAppService().findRuijisyaList(request);
        // An empty result ends the action with no dialog and no message.
        if (jagmtrList.size() > 0) {
            
            Frame parent = SwingUtil.getParentFrame(this);
            JireJireRuijiCheckDialog dialog = new JireJireRuijiCheckDialog(parent);
            
            dialog.setLocationRelativeTo(this);
            dialog.setDataList(jagmtrList);
            dialog.toFront();
            // Making the dialog modal before showing it makes setVisible block until the user
            // closes it, so the result below is read only after a choice.
            dialog.setModal(true);
            dialog.setVisible(true);
            
            // On RevivalYes the chosen person's data replaces the form fields except the usage
            // dates, and the revival flag is turned on.
            if (JireJireJireiDialog.DialogResult.RevivalYes.equals(dialog.getDialogResult())) {
                SwingUtil.mappingComponentsFromResponse(
                        dialog.getSelectedSamePerson(),
                        new Component[] { getKysykNoLabel1(), getShimeiCTextField(),
                                getShimeiKTextField(), getBirthdayTextField(),
                                getSeibetknPanel(), getGikkskknComboBox(),
                                getKyosyoknComboBox(), getMibuncdComboBox(),
                                getJyokinknPanel(), getSyoksycdComboBox(), getKounamCTextField(),
                                getKounamKTextField() });
                setRevivalFlg(true);
                
                // The JPsnli built here holds only its key; mappingToResponse reads nothing else
                // from it.
                JPsnliPK jpsnliPK = new JPsnliPK();
                jpsnliPK.setKyosyoid(dialog.getSelectedSamePerson().getComp_id().getKyosyoid());
                jpsnliPK.setKojinId(dialog.getSelectedSamePerson().getComp_id().getKojinId());
                
                JPsnli jpsnli = new JPsnli();
                jpsnli.setComp_id(jpsnliPK);
                
                setRevivalJPsnli(jpsnli);
            
            } else if(JireJireJireiDialog.DialogResult.RevivalNo.equals(dialog.getDialogResult())) {
                // On RevivalNo the chosen person is remembered and mappingToResponse later writes
                // a dokojnid from it; any other dialog result leaves all state unchanged.
                setSelectedSamePerson(dialog.getSelectedSamePerson());
                setRevivalNoFlg(true);
            }
        }
    }
    /**
     * 初期化処理を行います。
     */
    public void init(JHatri jhatri, 
            JireJireResponse selectedKysyk, 
            List<JHatri> insertDataList, 
            List<JHatri> deleteDataList,
            List<JHatri> updateDataList,
            JireJireJireiDialog.OPERATION_TYPE type,
            JireJireJireiInfoPanel jireJireJireiInfoPanel,
            MessagePanel messagePanel,
            String dnysystmkn,
            boolean revivalFlg) {

        // Every argument goes to the superclass first; the rest of this method reads them back
        // through getJHatri, getType and isRevivalFlg.
        super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList, type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);
        
        if(jhatri.getJSaiyjs() != null) {
            for(Iterator iterator = new ArrayList(getJHatri().getJSaiyjs()).iterator(); iterator.hasNext();) {
                JSaiyj jsaiyj = (JSaiyj)iterator.next();
                // All fourteen components, the key number label included, are filled from the
                // first JSaiyj; the break stops after that one record.
                SwingUtil.mappingComponentsFromResponse(
                        jsaiyj,
                   new Component[] {getKysykNoLabel1(),
                                    getShimeiCTextField(),
                                    getShimeiKTextField(),
                                    getBirthdayTextField(),
                                    getSeibetknPanel(),
                                    getGikkskknComboBox(),
                                    getSiyostdyTextField(),
                                    getSiyoendyTextField(),
                                    getKyosyoknComboBox(),
                                    getMibuncdComboBox(),
                                    getJyokinknPanel(),
                                    getSyoksycdComboBox(),
                                    getKounamCTextField(),
                                    getKounamKTextField()});
                    break;
                }
        }
        
        // The similarity label and button are visible only for ENTRY_SAIYO and hidden for every
        // other operation type.
        if(JireJireJireiDialog.OPERATION_TYPE.ENTRY_SAIYO.equals(getType())) {
            this.ruijiLabel.setVisible(true);
            this.getRuijiCheckButton().setVisible(true);
            
        } else {
            this.ruijiLabel.setVisible(false);
            this.getRuijiCheckButton().setVisible(false);
        }

        // In revival mode the key number shown by the label is used to find a JKysyk, then its
        // JPsnli, whose data replaces the fields just loaded.
        if (this.isRevivalFlg()) {
            
            JKysykRequest request = new JKysykRequest();
            request.setKysykno(this.getKysykNoLabel1().getText());
            request.setTekenddy(DateUtil.getMaximumDate());
            
            List<JKysyk> list = this.getJKysykService().findKysykList(request);
            
            // Only the first JKysyk found is used; with none found, the fields keep the JSaiyj
            // values and no snapshot is taken.
            if(list.size() > 0) {
                JireJireJPsnliRequest jpsnliRequest = new JireJireJPsnliRequest();
                jpsnliRequest.setKyosyoid(list.get(0).getComp_id().getKyosyoid());
                jpsnliRequest.setKojinId(list.get(0).getKojinId());
                jpsnliRequest.setTekenddy(DateUtil.getMaximumDate());
                
                setRevivalJPsnli(this.getJireJireAppService().findJPsnli(jpsnliRequest));
                
                if (getRevivalJPsnli() != null) {
                    // The key number label and usage dates are not in this list, so they keep the
                    // values mapped from the JSaiyj.
                    SwingUtil.mappingComponentsFromResponse(
                            getRevivalJPsnli(),
                            new Component[] { getShimeiCTextField(), getShimeiKTextField(),
                                    getBirthdayTextField(),
                                    getSeibetknPanel(),
                                    getGikkskknComboBox(), getKyosyoknComboBox(),
                                    getMibuncdComboBox(),
                                    getJyokinknPanel(), getSyoksycdComboBox(), getKounamCTextField(),
                                    getKounamKTextField() });
                    
                    // Once a JPsnli is restored the similarity controls are hidden, even for
                    // ENTRY_SAIYO.
                    this.ruijiLabel.setVisible(false);
                    this.getRuijiCheckButton().setVisible(false);
                    
                    // The snapshot is taken after the overwrite, usage dates included, so it is
                    // the baseline that isHatureiInput compares against.
                    JSaiyj tmpJSaiyj = new JSaiyj();
                    SwingUtil.mappingComponentsToRequest(tmpJSaiyj, new Component[] { getShimeiCTextField(),
                            getShimeiKTextField(), getBirthdayTextField(),
                            getSeibetknPanel(), getGikkskknComboBox(),
                            getSiyostdyTextField(), getSiyoendyTextField(), 
                            getKyosyoknComboBox(), getMibuncdComboBox(),
                            getJyokinknPanel(), getSyoksycdComboBox(), getKounamCTextField(),
                            getKounamKTextField() });
                    
                    this.setRevivalJSaiyji(tmpJSaiyj);
                }
            }
        }
        
        // For REFERENCE every input and the copy button are disabled; the similarity button needs
        // no entry here because it is already hidden for that type.
        if(JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType())) {
            SwingUtil.setEnabledToComponentsExceptedLabel(false,
                    new Component[] { getShimeiCTextField(),
                            getShimeiKTextField(),
                            getBirthdayTextField(),
                            getSeibetknPanel(), 
                            getGikkskknComboBox(),
                            getSiyostdyTextField(),
                            getSiyoendyTextField(),
                            getKyosyoknComboBox(),
                            getMibuncdComboBox(),
                            getJyokinknPanel(),
                            getSyoksycdComboBox(),
                            getKounamCTextField(),
                            getKounamKTextField(),
                            getShimeicopyButton()
                              });

        }
        
    }

    /**
     * 入力チェックを行います。
     * 
     * @param messageViewer
     *            メッセージ情報を追加するビューア
     * @return true 正常 / false エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        
        // Earlier messages are cleared first, so the viewer shows only the results of this run.
        messageViewer.clear();

        // 常に入力
        result = SwingUtil.verifyStates(messageViewer, new Component[] { getShimeiCTextField(),
                getShimeiKTextField(), getBirthdayTextField(),
                getSeibetknPanel(),
                getGikkskknComboBox(),
                getSiyostdyTextField(),  getSiyoendyTextField(), getKyosyoknComboBox(),
                getMibuncdComboBox(), getJyokinknPanel(),
                getKounamCTextField(), getKounamKTextField() });

        // Other operation types return the result of the component checks alone.
        if(JireJireJireiDialog.OPERATION_TYPE.ENTRY_SAIYO.equals(getType())) {
            
            
            if (this.isRevivalFlg()) {
                if(this.getJireJireJireiInfoPanel().getHaturedy() == null) {
                    // 採用日が未入力の場合、採用日の必須・妥当性チェックで異常となるため、ここでの判定は行わない。
                    return result;
                }
                
                boolean revivalCheckFlg = false;
                
                // Looks for a JKysyk with this key number whose status is not employed or waiting
                // over the period from the appointment date on.
                JKysykRequest revivalRequest = new JKysykRequest();
                revivalRequest.setKysykno(this.getKysykNoLabel1().getText());
                revivalRequest.setTeksttdy(this.getJireJireJireiInfoPanel().getHaturedy());
                revivalRequest.setTekenddy(DateUtil.getMaximumDate());
                revivalRequest.setZaisykkns(new String[] {KubunJkcmn.ZAISYOKU_NO.getValue(), KubunJkcmn.ZAISYOKU_WAIT.getValue()});
                
                // Only when that search finds nothing is the contract list checked with the
                // appointment date as the lower bound of the contract end date; one or more
                // matches then marks the entry invalid.
                if (this.getJKysykService().findKysykList(revivalRequest).size() == 0) {
                    JireJireJKysykJKeyakRequest jkysykJKeyakRequest = new JireJireJKysykJKeyakRequest();
                    jkysykJKeyakRequest.setKysykno(this.getKysykNoLabel1().getText());
                    jkysykJKeyakRequest.setGeKeienddy(this.getJireJireJireiInfoPanel().getHaturedy());
                    
                    if (this.getJireJireAppService().findJKysykJKeyakList(jkysykJKeyakRequest).size() > 0) {
                        revivalCheckFlg = true;
                    } 
                }
              
                if (revivalCheckFlg) {
                    // 過去に不適正データで同じ「個人Ｎｏ（KysykNo）」が存在するため採用日でJKysykJKeyakに存在すれば不適正
                    result = false;
                    // The message is attached to the info panel's code combo box rather than to a
                    // field of this panel.
                    messageViewer.addMessage(MessageUtil.createMessage(
                        this.getJireJireJireiInfoPanel().getHatreicdComboBox(),
                        MessageManager.getMessage(getLocale(),
                                "jirejire.error.saiyo.keyak.check"), MessageLevel.ERROR));
                
                    
                }
                
                // A separate check, run whatever the previous one found: any pending unapproved
                // JHatri for the same key number also fails, so both errors can appear together.
                JHatriRequest jhatriRequest = new JHatriRequest();
                jhatriRequest.setSingikn(KubunJkcmn.SINGI_MI_SYONIN.getValue());
                jhatriRequest.setKysykNo(this.getKysykNoLabel1().getText());
                
                if (this.getJHatriAppService().findJHatriList(jhatriRequest).size() > 0) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(
                        this.getJireJireJireiInfoPanel().getHatreicdComboBox(),
                        MessageManager.getMessage(getLocale(),
                            "jirejire.error.jsaiyj.exists"), MessageLevel.ERROR));
                }
                
            } else {
            
                // Without revival, any existing JSaiyj carrying this key number is treated as a
                // duplicate.
                JSaiyjRequest request = new JSaiyjRequest();
                request.setKysykNo(this.getKysykNoLabel1().getText());
                
                if (this.getJSaiyjAppService().findJSaiyjList(request).size() > 0) {
                    
                    // Errors only ever set the result to false, so a failure from the component
                    // checks is never undone here.
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(
                        this.getJireJireJireiInfoPanel().getHatreicdComboBox(),
                        MessageManager.getMessage(getLocale(),
                                "jirejire.error.kysykno.exists"), MessageLevel.ERROR));
                }
            }
        }
        
        return result;
    }    
    
    /**
     * 採用情報リクエストにマッピングします。
     */
    public void mappingToResponse() {
        
        // A fresh set replaces the JHatri's JSaiyj collection at the end, so it holds at most one
        // record afterwards; a null collection leads to an empty set.
        Set<JSaiyj> jsaiyjSet = new HashSet<JSaiyj>();
        

        if(getJHatri().getJSaiyjs() != null) {
            
            for(Iterator iterator = new ArrayList(getJHatri().getJSaiyjs()).iterator(); iterator.hasNext();) {
                JSaiyj jsaiyj = (JSaiyj)iterator.next();
                // The key number comes from the label's displayed text, since the label is not
                // part of the mapping list below.
                jsaiyj.setKysykNo(this.getKysykNoLabel1().getText());
                SwingUtil.mappingComponentsToRequest(jsaiyj, new Component[] {
                        getShimeiCTextField(),
                        getShimeiKTextField(),
                        getBirthdayTextField(),
                        getSeibetknPanel(), 
                        getGikkskknComboBox(),
                        getSiyostdyTextField(),
                        getSiyoendyTextField(),
                        getKyosyoknComboBox(),
                        getMibuncdComboBox(), 
                        getJyokinknPanel(),
                        getSyoksycdComboBox(),
                        getKounamCTextField(),
                        getKounamKTextField() });
                
  
                // With a restored JPsnli, its key values are copied into the JHatri and into the
                // JSaiyj so they point to the same person.
                if (this.isRevivalFlg()) {
                    if (getRevivalJPsnli() != null) {
                        getJHatri().setKojinId(getRevivalJPsnli().getComp_id().getKojinId());
                        getJHatri().setKyosyoid(getRevivalJPsnli().getComp_id().getKyosyoid());
                        
                        jsaiyj.setKojinId(getRevivalJPsnli().getComp_id().getKojinId());
                    }
                   
                } 
                // After a RevivalNo choice the record gets the chosen person's dokojnid, or that
                // person's own kojinId when dokojnid is null.
                if (this.isRevivalNoFlg()) {
                    if(this.getSelectedSamePerson().getDokojnid() != null) {
                        jsaiyj.setDokojnid(getSelectedSamePerson().getDokojnid());
                    } else {
                        jsaiyj.setDokojnid(getSelectedSamePerson().getComp_id().getKojinId());
                    }
                }
                
                jsaiyjSet.add(jsaiyj);
                // Only the first record of the original collection is updated and kept; any others
                // are left out of the new set.
                break;
            }
        }
        getJHatri().setJSaiyjs(jsaiyjSet);
    }

    /**
     * 採用試験情報サービスを返します。
     *
     * @return 採用試験情報サービス
     */
    protected JSaiyjAppService getJSaiyjAppService() {
        // The service is fetched from the registry on each call rather than kept in a field.
        JSaiyjAppService appService = (JSaiyjAppService)ApplicationServiceRegistry
                        .getServiceObject(JSaiyjAppService.class);
        return appService;
    }

    /**
     * JireJireアプリケーションサービスを返します。
     *
     * @return JireJireアプリケーションサービス
     */
    protected JireJireAppService getJireJireAppService() {
        JireJireAppService appService = (JireJireAppService)ApplicationServiceRegistry
                .getServiceObject(JireJireAppService.class);
        return appService;
    }
    /**
     * 教職員情報Serviceクラスを獲得します。
     *
     * @return サービスクラス
     */
    protected JKysykAppService getJKysykService() {
        // Looked up on each call like the other service getters.
        return (JKysykAppService) ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
    }

    
    
    /**
     * 発令情報サービスを返します。
     *
     * @return 発令情報サービス
     */
    protected JHatriAppService getJHatriAppService() {
        JHatriAppService appService = (JHatriAppService)ApplicationServiceRegistry
                        .getServiceObject(JHatriAppService.class);
        return appService;
    }

    /**
     * @return revivalJPsnli
     */
    protected JPsnli getRevivalJPsnli() {
        // Set by init from a service lookup in revival mode and by a RevivalYes choice in the
        // similarity check; read by mappingToResponse for its key.
        return revivalJPsnli;
    }

    /**
     * @param revivalJPsnli 設定する revivalJPsnli
     */
    protected void setRevivalJPsnli(JPsnli revivalJPsnli) {
        this.revivalJPsnli = revivalJPsnli;
    }

    /**
     * @return revivalJSaiyji
     */
    protected JSaiyj getRevivalJSaiyji() {
        // Set only in init's revival path; isHatureiInput returns false while it is null.
        return revivalJSaiyji;
    }

    /**
     * @param revivalJSaiyji 設定する revivalJSaiyji
     */
    protected void setRevivalJSaiyji(JSaiyj revivalJSaiyji) {
        this.revivalJSaiyji = revivalJSaiyji;
    }

    /**
     * @return revivalNoFlg
     */
    protected boolean isRevivalNoFlg() {
        // True only after a RevivalNo choice in the current similarity check run.
        return revivalNoFlg;
    }

    /**
     * @param revivalNoFlg 設定する revivalNoFlg
     */
    protected void setRevivalNoFlg(boolean revivalNoFlg) {
        this.revivalNoFlg = revivalNoFlg;
    }

    /**
     * @return selectedSamePerson
     */
    protected JAgmtr getSelectedSamePerson() {
        // Read by mappingToResponse only while the RevivalNo flag is true.
        return selectedSamePerson;
    }

    /**
     * @param selectedSamePerson 設定する selectedSamePerson
     */
    protected void setSelectedSamePerson(JAgmtr selectedSamePerson) {
        this.selectedSamePerson = selectedSamePerson;
    }
    
    /**
     * 発令モードで入力されているかどうかを判定します。
     * trueの場合、発令・過年異動情報パネルの「採用予定」に「*」を付けます。
     * 
     * @return true 入力あり / false 入力なし
     */
    @Override
    public boolean isHatureiInput() {
        // 個人キーが復元データの場合、当パネルでの変更は、JSAIYJの各基本情報カラムのみ
        if (this.isRevivalFlg()) {
            // With no snapshot there is nothing to compare against, so no change is reported.
            if (this.getRevivalJSaiyji() == null) {
                return false;
            }

            // The record built here from the current fields is compared with the snapshot taken in
            // init; the three date fields are handled separately below.
            JSaiyj tmpJSaiyj = new JSaiyj();
            SwingUtil.mappingComponentsToRequest(tmpJSaiyj, new Component[] {
                    getShimeiCTextField(), getShimeiKTextField(),
                    getSeibetknPanel(),
                    getGikkskknComboBox(),
                    getKyosyoknComboBox(), getMibuncdComboBox(), getJyokinknPanel(),
                    getSyoksycdComboBox(),
                    getKounamCTextField(), getKounamKTextField() });
            
            // A date is taken only when its raw text converts; a half typed date counts as null,
            // so it differs from a stored date.
            if (JKDateUtil.isConvertStringToDate(this.getBirthdayTextField().getDateTextField().getText())) {
                Date birthday = DateUtil.convertStringToDate(this.getBirthdayTextField().getDateTextField().getText());
                tmpJSaiyj.setBirthday(birthday);
            } else {
                tmpJSaiyj.setBirthday(null);
            }
            
            
            // Same handling for the usage start date, read from the raw text rather than from the
            // field's parsed value.
            if (JKDateUtil.isConvertStringToDate(this.getSiyostdyTextField().getDateTextField().getText())) {
                Date birthday = DateUtil.convertStringToDate(this.getSiyostdyTextField().getDateTextField().getText());
                tmpJSaiyj.setSiyostdy(birthday);
            } else {
                tmpJSaiyj.setSiyostdy(null);
            }
            
            
            // Same handling for the usage end date, so clearing it shows as a change against a
            // snapshot that held a date.
            if (JKDateUtil.isConvertStringToDate(this.getSiyoendyTextField().getDateTextField().getText())) {
                Date birthday = DateUtil.convertStringToDate(this.getSiyoendyTextField().getDateTextField().getText());
                tmpJSaiyj.setSiyoendy(birthday);
            } else {
                tmpJSaiyj.setSiyoendy(null);
            }

            BeanStateChangedChecker<JSaiyj> checker = new BeanStateChangedChecker<JSaiyj>(
                    this.getRevivalJSaiyji(), false);
            // Returns the checker's verdict comparing the snapshot with the record just built.
            return checker.isChanged(tmpJSaiyj);

        } else {
        
            // 氏名（漢字）に入力がある場合は発令モード」とする
            if (StringUtil.notEmpty(getShimeiCTextField().getText())) {
                // Without revival, input in any one of the thirteen fields is enough; for example,
                // a form where only the sex is chosen returns true.
                return true;
            }
    
            // 氏名（フリガナ）ある場合は発令モード」とする
            if (StringUtil.notEmpty(getShimeiKTextField().getText())) {
                return true;
            }
    
            // 生年月日に入力がある場合は発令モード」とする
            if (StringUtil.notEmpty(getBirthdayTextField().getDateTextField().getText())) {
                return true;
            }
    
            // 性別に入力がある場合は発令モード」とする
            if(getSeibetknPanel().isInputed()) {
                // Radio groups count as input once either button is selected.
                return true;
            }
    
            // 外国籍に入力がある場合は発令モード」とする
            if(getGikkskknComboBox().isSelected()) {
                // Combo boxes count as input once an entry other than the empty first one is
                // chosen.
                return true;
            }
            
            // 使用開始日に入力がある場合は発令モード」とする
            if (StringUtil.notEmpty(getSiyostdyTextField().getDateTextField().getText())) {
                return true;                
            }

            // 使用終了日に入力がある場合は発令モード」とする
            if (StringUtil.notEmpty(getSiyoendyTextField().getDateTextField().getText())) {
                return true;                
            }
            
            // 教職員区分に入力がある場合は発令モード」とする
            if(getKyosyoknComboBox().isSelected()) {
                return true;
            }
    
            // 身分コードに入力がある場合は発令モード」とする
            if(getMibuncdComboBox().isSelected()) {
                return true;
            }

            // 常勤／非常勤に入力がある場合は発令モード」とする
            if(getJyokinknPanel().isInputed()) {
                return true;
            }
    
            // 職種コードに入力がある場合は発令モード」とする
            if(getSyoksycdComboBox().isSelected()) {
                return true;
            }
    
            // 私事記録項目名（漢字）に入力がある場合は発令モード」とする
            if (StringUtil.notEmpty(getKounamCTextField().getText())) {
                return true;
            }
    
            // 私事記録項目名（フリガナ）に入力がある場合は発令モード」とする
            if (StringUtil.notEmpty(getKounamKTextField().getText())) {
                return true;
            }
    
            // Reached only when all thirteen fields are empty or unselected.
            return false;
        }
        
    }
}
