/*
 * A Swing sub-panel that edits a dated history of JKysai records belonging to one JJnkjn, showing
 * one record at a time. init copies the records into a list sorted by start date (teksttdy),
 * selects the record whose period covers a reference date, and binds it to the fields through
 * dispJKysai. Focus-lost handlers write each field back into the selected record and compare it
 * with the snapshot that setBeforeBean takes, raising dataChangeFlag; dataChangeRockFlag blocks
 * that flag while dispJKysai rebinds. The RirekiCtrlButton drives createRireki, deleteRireki and
 * the navigation methods. verify checks required fields and date order, and mappingToRequest
 * closes overlapping periods and writes the dated records back into the JJnkjn.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JKysaiPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JSkkhkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldVerificationDocument;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKCodeDisplayType;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 子画面（共済情報）
 * 
 */
public class KojnKjnuKumiaiShigakuKyousaiPanel extends CPanel implements RequestMapper, StateChangeChecker, MessageViewerSettable, RirekiControllable {

    /**
     * Used only when PropertyUtils.copyProperties fails in mappingToRequest, setBeforeBean or
     * addJKysaiList; the failure is logged and the method carries on with the partly filled copy.
     */
    private final static Logger logger = Logger.getLogger(KojnKjnuKumiaiShigakuKyousaiPanel.class);

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8041686524910422970L;

    /** 履歴操作ボタン */
    private RirekiCtrlButton rirekiCtrlButton = null;

    /** 関連機関加入者 */
    private CItemLabel kykanyknLabel = null;

    /** 関連機関加入者 */
    private KubunComboBox kykanyknComboBox = null;

    /** 共済組合番号 */
    private CItemLabel kyosainoLabel = null;

    /** 学校記号No. */
    private CodeComboBox gkkigonoComboBox = null;

    /** 共済組合番号 */
    private CTextField kyosainoTextField = null;

    /** 短期掛金等級 */
    private CItemLabel tantokyuLabel = null;

    /** 短期掛金等級 */
    private CTextField tantokyuTextField = null;

    /** 長期掛金等級 */
    private CItemLabel chotokyuLabel = null;

    /** 長期掛金等級 */
    private CTextField chotokyuTextField = null;

    /** 給与額 */
    private CItemLabel kyuyogkuLabel = null;

    /** 給与額 */
    private NumTextField kyuyogkuTextField = null;

    /** 適用年月日 */
    private CItemLabel teksttdyLabel = null;

    /** 適用年月日（表示用Label） */
    private DateLabel teksttdyDispLabel = null;

    /** 適用年月日（編集用TextField） */
    private DateTextFieldPanel teksttdyTextField = null;

    /** 適用年月日Verificationドキュメント */
    private DateTextFieldVerificationDocument teksttdyVerificationDocument;

    /** 適用終了年月日 */
    private CItemLabel tekenddyLabel = null;

    /** 適用終了年月日（表示用Label） */
    private DateLabel tekenddyDispLabel = null;

    /** 適用終了年月日（編集用TextField） */
    private DateTextFieldPanel tekenddyTextField = null;

    /** JKysaiエンティティリスト */
    private List<JKysai> jkysaiList;

    /** 検索時JKysaiエンティティ */
    private List<JKysai> beforeJKysaiList;

    /** 選択中JKysAiエンティティ */
    private JKysai selectedJKysai;

    /** 選択中JKysaiのインデックス */
    private int selectedJKysaiIndex;

    /** データ変更フラグ */
    private boolean dataChangeFlag;

    /** 画面再描画時にデータ変更フラグを変更しないようにすためのフラグ */
    private boolean dataChangeRockFlag;

    /** 追加できるJKysaiが1つのみであることを確認するためのフラグ */
    private boolean addJKysaiFlg;

    /** 処理モード */
    private KojnKjnuPanel.OPERATION_TYPE type;

    /** 共済組合PANEL（親画面）　*/
    private KojnKjnuKumiaiPanel kojnKjnuKumiaiPanel;

    /** 学校該当者サービス */
    private JSkkhkAppService jskkhkAppService = null;

    /**
     * コンストラクタ
     */
    public KojnKjnuKumiaiShigakuKyousaiPanel(KojnKjnuKumiaiPanel kojnKjnuKumiaiPanel) {
        super();
        this.kojnKjnuKumiaiPanel = kojnKjnuKumiaiPanel;

        // Looked up once at construction. It is used only by mappingToRequest, which reads the
        // highest grade to fill a missing tantokyu or chotokyu.
        jskkhkAppService = (JSkkhkAppService) ApplicationServiceRegistry.getServiceObject(JSkkhkAppService.class);

        // Runs after the parent panel is stored, so the listeners installed here can reach it
        // through getKojnKjnuKumiaiPanel when they fire.
        initialize();

    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        // The labels are built before any component getter runs, because getTantokyuTextField,
        // getChotokyuTextField, getTeksttdyTextField and getTekenddyTextField copy a label's text
        // into their component name; calling those getters first would dereference a null label.
        kykanyknLabel = new CItemLabel();
        kykanyknLabel.setBounds(new Rectangle(6, 15, 81, 21));
        kykanyknLabel.setText(MessageManager.getMessage("kojnkjnu.ilabel.kykanykn"));
        tekenddyLabel = new CItemLabel();
        tekenddyLabel.setBounds(new Rectangle(6, 150, 81, 21));
        tekenddyLabel.setText(MessageManager.getMessage("kojnkjnu.ilabel.tekenddy"));
        teksttdyLabel = new CItemLabel();
        teksttdyLabel.setBounds(new Rectangle(6, 123, 81, 21));
        teksttdyLabel.setText(MessageManager.getMessage("kojnkjnu.ilabel.teksttdy"));
        chotokyuLabel = new CItemLabel();
        chotokyuLabel.setBounds(new Rectangle(156, 69, 81, 21));
        chotokyuLabel.setText(MessageManager.getMessage("kojnkjnu.ilabel.chotokyu"));
        tantokyuLabel = new CItemLabel();
        tantokyuLabel.setBounds(new Rectangle(6, 69, 81, 21));
        tantokyuLabel.setText(MessageManager.getMessage("kojnkjnu.ilabel.tantokyu"));
        kyuyogkuLabel = new CItemLabel();
        kyuyogkuLabel.setBounds(new Rectangle(6, 96, 81, 21));
        kyuyogkuLabel.setText(MessageManager.getMessage("kojnkjnu.ilabel.kyuyog"));
        kyosainoLabel = new CItemLabel();
        kyosainoLabel.setBounds(new Rectangle(6, 42, 81, 21));
        kyosainoLabel.setText(MessageManager.getMessage("kojnkjnu.ilabel.kyosaino"));
        this.setTitleLetter(MessageManager.getMessage("kojnkjnu.kumiai.shigakukyousai.title"));
        // With a null layout, every component sits at the absolute bounds set in its getter. Each
        // date display label shares its origin with the matching date text field, and
        // changeVisibleByRireki shows only one of each pair.
        this.setLayout(null);
        this.setPreferredSize(new Dimension(0, 0));
        this.setBounds(new Rectangle(0, 0, 301, 178));
        this.add(kykanyknLabel, null);
        this.add(getKykanyknComboBox(), null);
        this.add(kyosainoLabel, null);
        this.add(getGkkigonoComboBox(), null);
        this.add(getKyosainoTextField(), null);
        this.add(tantokyuLabel, null);
        this.add(getTantokyuTextField(), null);
        this.add(chotokyuLabel, null);
        this.add(getChotokyuTextField(), null);
        this.add(kyuyogkuLabel, null);
        this.add(getKyuyogkuTextField(), null);
        this.add(teksttdyLabel, null);
        this.add(getTeksttdyDispLabel(), null);
        this.add(getTeksttdyTextField(), null);
        this.add(tekenddyLabel, null);
        this.add(getTekenddyDispLabel(), null);
        this.add(getTekenddyTextField(), null);
        // The history button goes last, to the right of the start-date field; its dialog is the
        // parent of the add and delete confirmations.
        this.add(getRirekiCtrlButton(), null);
    }

    /**
     * This method initializes kykanyknComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
     */
    protected KubunComboBox getKykanyknComboBox() {
        // Every component getter here follows the same lazy pattern: it builds and configures the
        // component on the first call and returns that same instance on every later call.
        if (kykanyknComboBox == null) {
            kykanyknComboBox = new KubunComboBox();
            kykanyknComboBox.setBounds(new Rectangle(93, 15, 121, 21));
            kykanyknComboBox.setDisplayFirstEmptyItem(true);
            kykanyknComboBox.setKubunCategory(KubunJkcmnCategory.KYOSAIKANYUSYA);
            kykanyknComboBox.addFocusListener(new FocusAdapter() {
                // Writes the chosen value into the record currently shown. verify and
                // mappingToRequest read the in-memory list, not the combo box, so the value counts
                // only after focus leaves.
                public void focusLost(FocusEvent e) {
                    // 関連機関加入者の値をJKysaiのインスタンスにセットする。

                    getSelectedJKysai().setKykanykn(kykanyknComboBox.getSelectedKubun().getValue());
                }
            });

            // A selection change re-evaluates which fields are editable and required, then asks
            // the parent to refresh. While dispJKysai holds dataChangeRockFlag, the
            // setDataChangeFlag call here has no effect, so rebinding through setSelectedKubun
            // does not mark the panel as changed.
            kykanyknComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // 関連機関加入者の変更時、入力状態を更新する。
                    setDataChangeFlag(true);
                    changeInputCheckedByInputState();
                    getKojnKjnuKumiaiPanel().changeVisual();
                }
            });
        }
        return kykanyknComboBox;
    }

    /**
     * This method initializes gkkigonoComboBox
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getGkkigonoComboBox() {
        if (gkkigonoComboBox == null) {
            gkkigonoComboBox = new CodeComboBox();
            gkkigonoComboBox.setBounds(new Rectangle(93, 42, 81, 21));
            gkkigonoComboBox.setDisplayFirstEmptyItem(true);
            // The combo box shows the code number, and that same code number is what the focus
            // handler below stores in the record.
            gkkigonoComboBox.setDisplayTypeDirectly(JKCodeDisplayType.CODE_NO);
            gkkigonoComboBox.setCodeCategory(KubunJkcmn.CODE_GAKKOKIGONO);
            gkkigonoComboBox.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 学校記号No.の値をJKysaiのインスタンスにセットする。

                    getSelectedJKysai().setGkkigono(gkkigonoComboBox.getSelectedCode().getComp_id().getCodeNo());
                }
            });

        }
        return gkkigonoComboBox;
    }

    /**
     * This method initializes kyosainoTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getKyosainoTextField() {
        if (kyosainoTextField == null) {
            kyosainoTextField = new CTextField();
            kyosainoTextField.setBounds(new Rectangle(180, 42, 45, 21));
            kyosainoTextField.setAsciiInputMode(true);
            // At most 5 ASCII characters; the focus handler copies the text as typed into the
            // record.
            kyosainoTextField.setLimitLength(5);
            kyosainoTextField.setCheckAsciiChars(true);

            kyosainoTextField.setMessage("kojnkjnu.label.kyosaino");

            kyosainoTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 共済組合番号の値をJKysaiのインスタンスにセットし、データ変更フラグガチェックする。
                    kyosainoFocusLostAction(e);
                }
            });
        }
        return kyosainoTextField;
    }

    /**
     * 共済組合番号のFocusLostメゾット。
     * 
     * @param e
     */
    protected void kyosainoFocusLostAction(FocusEvent e) {
        // Copies the text into the selected record first, then looks for a snapshot record at the
        // same index. This works because setBeforeBean builds beforeJKysaiList in the same order
        // as the live list.
        CTextField kyosaino = (CTextField) e.getSource();
        getSelectedJKysai().setKyosaino(kyosaino.getText());
        JKysai beforeJKysai = null;

        // 画面に表示しているJKysaiのエンティティを検索時JKysaiのリストから取得
        if (getSelectedJKysaiIndex() != -1 && getSelectedJKysaiIndex() < getBeforeJKysaiList().size()) {
            beforeJKysai = getBeforeJKysaiList().get(getSelectedJKysaiIndex());
        }

        // 検索時の履歴が存在しない場合、処理終了
        if (beforeJKysai == null) {
            return;
        }

        // データ変更フラグチック
        String beforeKyosaino = StringUtil.nullToEmpty(beforeJKysai.getKyosaino());
        String afterKyosaino = kyosaino.getText();

        // nullToEmpty lets a stored null match an empty field, so clearing a field that was null
        // at search time does not raise the flag. The flag is only ever set here, never cleared.
        if (!beforeKyosaino.equals(afterKyosaino)) {
            setDataChangeFlag(true);
        }
    }

    /**
     * This method initializes tantokyuTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getTantokyuTextField() {
        if (tantokyuTextField == null) {

            tantokyuTextField = new CTextField();
            tantokyuTextField.setBounds(new Rectangle(93, 69, 21, 21));
            tantokyuTextField.setAsciiInputMode(true);
            // Grades are limited to two ASCII characters. mappingToRequest later reads them with
            // Integer.valueOf when it fills a missing grade.
            tantokyuTextField.setLimitLength(2);
            tantokyuTextField.setCheckAsciiChars(true);
            tantokyuTextField.setText("");
            // The component name comes from the label text, which is why tantokyuLabel must exist
            // before this getter is first called.
            tantokyuTextField.setName(tantokyuLabel.getText());

            tantokyuTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 短期掛金違等級の値をJKysaiのインスタンスにセットし、データ変更フラグチックする。
                    tanToukyuFocusLostAction(e);
                }
            });
        }
        return tantokyuTextField;
    }

    /**
     * This method initializes chotokyuTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getChotokyuTextField() {
        if (chotokyuTextField == null) {

            chotokyuTextField = new CTextField();
            chotokyuTextField.setBounds(new Rectangle(243, 69, 21, 21));
            chotokyuTextField.setAsciiInputMode(true);
            chotokyuTextField.setLimitLength(2);
            chotokyuTextField.setCheckAsciiChars(true);
            chotokyuTextField.setText("");
            // The same pattern as the short-term grade field: two ASCII characters, with the name
            // taken from chotokyuLabel.
            chotokyuTextField.setName(chotokyuLabel.getText());

            chotokyuTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 長期掛金等級の値をJKysaiのインスタンスにセットし、データ変更フラグチックする。
                    choToukyuFocusLostAction(e);
                }
            });
        }
        return chotokyuTextField;
    }

    /**
     * 短期掛金等級のFocusLostメゾット。
     * 
     * @param e
     */
    protected void tanToukyuFocusLostAction(FocusEvent e) {
        // Same flow as kyosainoFocusLostAction, but for tantokyu: store the value, find the
        // snapshot at the same index, and flag only a textual difference.
        CTextField toukyu = (CTextField) e.getSource();
        getSelectedJKysai().setTantokyu(toukyu.getText());
        JKysai beforeJKysai = null;

        // 画面に表示しているJKysaiのエンティティを検索時JKysaiのリストから取得
        if (getSelectedJKysaiIndex() != -1 && getSelectedJKysaiIndex() < getBeforeJKysaiList().size()) {
            beforeJKysai = getBeforeJKysaiList().get(getSelectedJKysaiIndex());
        }

        // 検索時の履歴が存在しない場合、処理終了
        if (beforeJKysai == null) {
            return;
        }

        // データ変更フラグチック
        String beforeToukyu = StringUtil.nullToEmpty(beforeJKysai.getTantokyu());
        String afterToukyu = toukyu.getText();

        if (!beforeToukyu.equals(afterToukyu)) {
            setDataChangeFlag(true);
        }
    }

    /**
     * 長期掛金等級のFocusLostメゾット。
     * 
     * @param e
     */
    protected void choToukyuFocusLostAction(FocusEvent e) {
        // Mirrors tanToukyuFocusLostAction for chotokyu, against the snapshot record's chotokyu.
        CTextField toukyu = (CTextField) e.getSource();
        getSelectedJKysai().setChotokyu(toukyu.getText());
        JKysai beforeJKysai = null;

        // 画面に表示しているJKysaiのエンティティを検索時JKysaiのリストから取得
        if (getSelectedJKysaiIndex() != -1 && getSelectedJKysaiIndex() < getBeforeJKysaiList().size()) {
            beforeJKysai = getBeforeJKysaiList().get(getSelectedJKysaiIndex());
        }

        // 検索時の履歴が存在しない場合、処理終了
        if (beforeJKysai == null) {
            return;
        }

        // データ変更フラグチック
        String beforeToukyu = StringUtil.nullToEmpty(beforeJKysai.getChotokyu());
        String afterToukyu = toukyu.getText();

        if (!beforeToukyu.equals(afterToukyu)) {
            setDataChangeFlag(true);
        }
    }

    /**
     * This method initializes kyuyogkuTextField
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
     */
    protected NumTextField getKyuyogkuTextField() {
        if (kyuyogkuTextField == null) {
            kyuyogkuTextField = new NumTextField();
            kyuyogkuTextField.setBounds(new Rectangle(93, 96, 81, 21));
            // The range 0 to 9999999 keeps any accepted amount within int, which the focus handler
            // relies on when it parses the text with Integer.parseInt.
            kyuyogkuTextField.setMin(new BigDecimal("0"));
            kyuyogkuTextField.setMax(new BigDecimal("9999999"));
            kyuyogkuTextField.setToolTipText(MessageManager.getMessage("kojnkjnu.tooltiptext.kyuyogku"));
            kyuyogkuTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 給与額の値をJKysaiのインスタンスにセットし、データ変更フラグチックする。
                    kyuyogkuFocusLostAction(e);

                }
            });
        }
        return kyuyogkuTextField;
    }

    /**
     * 給与額のFocusLostメゾット。
     * 
     * @param e
     */
    protected void kyuyogkuFocusLostAction(FocusEvent e) {
        NumTextField kyuyog = (NumTextField) e.getSource();
        try {
            // Text that Integer.parseInt rejects, including an empty field, stores null in the
            // record instead of failing the focus change.
            getSelectedJKysai().setKyuyog(Integer.parseInt(kyuyog.getText()));
        } catch (NumberFormatException ne) {
            getSelectedJKysai().setKyuyog(null);
        }
        JKysai beforeJKysai = null;

        // 画面に表示しているJKysaiのエンティティを検索時JKysaiのリストから取得
        if (getSelectedJKysaiIndex() != -1 && getSelectedJKysaiIndex() < getBeforeJKysaiList().size()) {
            beforeJKysai = getBeforeJKysaiList().get(getSelectedJKysaiIndex());
        }

        // 検索時の履歴が存在しない場合、処理終了
        if (beforeJKysai == null) {
            return;
        }

        // データ変更フラグチック
        String beforeKyuyog = StringUtil.nullToEmpty(beforeJKysai.getKyuyog());
        String afterKyuyog = kyuyog.getText();

        if (!beforeKyuyog.equals(afterKyuyog)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * This method initializes teksttdyDispLabel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel
     */
    protected DateLabel getTeksttdyDispLabel() {
        if (teksttdyDispLabel == null) {
            teksttdyDispLabel = new DateLabel();
            teksttdyDispLabel.setBounds(new Rectangle(93, 123, 101, 21));
            teksttdyDispLabel.setPreferredSize(new Dimension(101, 21));
        }
        return teksttdyDispLabel;
    }

    /**
     * This method initializes teksttdyTextField
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    protected DateTextFieldPanel getTeksttdyTextField() {
        if (teksttdyTextField == null) {
            teksttdyTextField = new DateTextFieldPanel(true);
            teksttdyTextField.setBounds(new Rectangle(93, 123, 127, 25));
            // teksttdyTextField is already assigned at this point, so
            // getTeksttdyVerificationDocument's call back into this getter returns the new panel
            // instead of recursing. The document is cached there so changeEditable and
            // changeUneditable can switch its required check.
            teksttdyTextField.getDateTextField().setDocument(getTeksttdyVerificationDocument());
            teksttdyTextField.getDateTextField().setName(teksttdyLabel.getText());
            // Era and format come from JKDateUtil for display. The change checks below always
            // convert to the Christian era so that before and after values compare as text.
            teksttdyTextField.setEraType(JKDateUtil.getEraType());
            teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
            teksttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 適用年月日の値をJKysaiのインスタンスにセットし、データ変更フラグチックする。
                    teksttdyFocusLostAction(e);
                }
            });
        }
        return teksttdyTextField;
    }

    /**
     * 適用年月日のFocusLostメゾット。
     * 
     * @param e
     */
    protected void teksttdyFocusLostAction(FocusEvent e) {
        DateTextField teksttdyDateTextField = (DateTextField) e.getSource();
        // The start date lives in the composite key (comp_id), not in a plain property. Sorting,
        // the current-record lookup, mappingToRequest and setJKysaiListTekenddy all read it from
        // there.
        getSelectedJKysai().getComp_id().setTeksttdy(teksttdyDateTextField.getDate());

        JKysai beforeJKysai = null;

        // 画面に表示しているJKysaiのエンティティを検索時JKysaiのリストから取得
        if (getSelectedJKysaiIndex() != -1 && getSelectedJKysaiIndex() < getBeforeJKysaiList().size()) {
            beforeJKysai = getBeforeJKysaiList().get(getSelectedJKysaiIndex());
        }

        // 検索時の履歴が存在しない場合、処理終了
        if (beforeJKysai == null) {
            return;
        }

        // データ変更フラグチック
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

        // A null date on either side becomes an empty string, so clearing a date that was null at
        // search time does not count as a change.
        String beforeTeksttdy = (beforeJKysai.getComp_id().getTeksttdy() == null) ? "" : DateUtil.convertDateToString(beforeJKysai.getComp_id().getTeksttdy(), eraType);
        String afterTeksttdy = (teksttdyDateTextField.getDate() == null) ? "" : DateUtil.convertDateToString(teksttdyDateTextField.getDate(), eraType);

        if (!beforeTeksttdy.equals(afterTeksttdy)) {
            setDataChangeFlag(true);
        }

    }

    /**
     * This method initializes tekenddyDispLabel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel
     */
    protected DateLabel getTekenddyDispLabel() {
        if (tekenddyDispLabel == null) {
            tekenddyDispLabel = new DateLabel();
            tekenddyDispLabel.setBounds(new Rectangle(93, 150, 101, 21));
            tekenddyDispLabel.setPreferredSize(new Dimension(101, 21));
        }
        return tekenddyDispLabel;
    }

    /**
     * This method initializes tekenddyTextField
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    protected DateTextFieldPanel getTekenddyTextField() {
        if (tekenddyTextField == null) {
            tekenddyTextField = new DateTextFieldPanel(true);
            tekenddyTextField.setBounds(new Rectangle(93, 150, 127, 25));
            tekenddyTextField.getDateTextField().setName(tekenddyLabel.getText());
            tekenddyTextField.setEraType(JKDateUtil.getEraType());
            tekenddyTextField.setFormatType(JKDateUtil.getFormatType());

            tekenddyTextField.getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 適用終了年月日の値をJKysaiのインスタンスにセットし、データ変更フラグチックする。
                    tekenddyFocusLostAction(e);
                }
            });
        }
        return tekenddyTextField;
    }

    /**
     * 適用終了年月日のFocusLostメゾット。
     * 
     * @param e
     */
    protected void tekenddyFocusLostAction(FocusEvent e) {
        DateTextField tekenddyDateTextField = (DateTextField) e.getSource();
        // Unlike the start date, the end date is a plain property of the record.
        getSelectedJKysai().setTekenddy(tekenddyDateTextField.getDate());

        JKysai beforeJKysai = null;

        // 画面に表示しているJKysaiのエンティティを検索時JKysaiのリストから取得
        if (getSelectedJKysaiIndex() != -1 && getSelectedJKysaiIndex() < getBeforeJKysaiList().size()) {
            beforeJKysai = getBeforeJKysaiList().get(getSelectedJKysaiIndex());
        }

        // 検索時の履歴が存在しない場合、処理終了
        if (beforeJKysai == null) {
            return;
        }

        // データ変更フラグチック
        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

        String beforeTekenddy = (beforeJKysai.getTekenddy() == null) ? "" : DateUtil.convertDateToString(beforeJKysai.getTekenddy(), eraType);
        String afterTekenddy = (tekenddyDateTextField.getDate() == null) ? "" : DateUtil.convertDateToString(tekenddyDateTextField.getDate(), eraType);

        // When the snapshot's end date is the 9999/12/31 value that setJKysaiListTekenddy and
        // deleteRireki give to an open end, this handler never raises the flag. Edits to such a
        // record's end date are caught only by isChanged.
        if (!(beforeTekenddy.equals("9999/12/31") || beforeTekenddy.equals(afterTekenddy))) {
            setDataChangeFlag(true);
        }
    }

    /**
     * This method initializes rirekiCtrlButton
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton
     */
    protected RirekiCtrlButton getRirekiCtrlButton() {
        if (rirekiCtrlButton == null) {
            // The button is given this panel as its RirekiControllable. The panel in turn enables
            // and disables the dialog's buttons in changeRirekiButtonDisplay.
            rirekiCtrlButton = new RirekiCtrlButton(this);
            rirekiCtrlButton.setBounds(new Rectangle(226, 123, 21, 20));
        }
        return rirekiCtrlButton;
    }

    /**
     * 初期化処理。
     * @param kyosyResponse
     */
    public void init(KyosyResponse kyosyResponse) {

        // Expects the response to carry a JKysyk with a JJnkjn; the kojinId for a new record is
        // read from that same JJnkjn.
        JKysyk jkysyk = (JKysyk) kyosyResponse.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();

        // JKysaiエンティティリスト
        setJKysaiList(new ArrayList<JKysai>());

        if (jjnkjn.getJKysais() != null) {
            // The new ArrayList holds the same JKysai objects as the entity's set. Field edits
            // therefore change those objects directly, while adding, removing and sorting affect
            // only this list until mappingToRequest rebuilds the set.
            setJKysaiList(new ArrayList<JKysai>(jjnkjn.getJKysais()));
        }

        // 選択中Jkysaiエンティティ
        setSelectedJKysai(null);

        // JKysai追加フラグ
        setAddJKysaiFlg(false);
        // 適用年月日のクリア
        getTeksttdyTextField().clear();
        getTekenddyTextField().clear();

        // ENTRY is the default and becomes UPDATE only when records exist. dispJKysai combines
        // ENTRY with addJKysaiFlg to disable the history button for a person whose only record is
        // the placeholder.
        setType(KojnKjnuPanel.OPERATION_TYPE.ENTRY);

        // 起動時表示する履歴のインデックスを取得し、セットする。
        setSelectedJKysaiIndex(getCurrentRirekiIndex());

        // JKysaiListより該当する履歴のエンティティを抽出する。
        if (getJKysaiList().size() >= 1) {

            setType(KojnKjnuPanel.OPERATION_TYPE.UPDATE);
            if (getSelectedJKysaiIndex() != -1) {
                setSelectedJKysai(getJKysaiList().get(getSelectedJKysaiIndex()));
            } else {
                setSelectedJKysaiIndex(0);
                setSelectedJKysai(getJKysaiList().get(getSelectedJKysaiIndex()));
            }
        } else {
            // JKysaiListが空の場合、新しいエンティティを追加し、選択中エンティティとする。

            JKysai jkysai = new JKysai();

            jkysai.setComp_id(new JKysaiPK(kyosyResponse.getJKysyk().getJJnkjn().getKojinId(), null));
            getJKysaiList().add(jkysai);

            setSelectedJKysai(getJKysaiList().get(0));
            setSelectedJKysaiIndex(0);

            // JKysai追加フラグをtrueにセットする。
            setAddJKysaiFlg(true);
        }

        // Display runs before the snapshot. Any grade that changeEditable removes from the
        // selected record (one not allowed for its kykanykn) is therefore already removed in the
        // snapshot and does not count as an edit.
        dispJKysai();

        // 検索時データのバックアップ
        setBeforeBean();

        // データ変更フラグをfalseにセットする。
        setDataChangeFlag(false);
    }

    /**
     * 処理が完了するとき、毎画面エンティティに値をセット。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a KyosyResponse is accepted; any other request object is rejected by Assert.isTrue
        // before anything is read.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");

        KyosyResponse kyosyResponse = (KyosyResponse) request;
        JJnkjn jjnkjn = kyosyResponse.getJKysyk().getJJnkjn();

        // 追加した最後の履歴の関連機関加入者が未入力の場合、その履歴を削除する。
        if (isAddJKysaiFlg()) {
            int index = getJKysaiList().size() - 1;
            if (StringUtil.isEmpty(getJKysaiList().get(index).getKykanykn())) {
                getJKysaiList().remove(index);
            }
        }

        // 終了年月日を判断して、セットする。
        setJKysaiListTekenddy();

        // The entity's own set is reused, cleared and refilled when it exists. Otherwise a new set
        // is created and attached at the end of the method.
        Set<JKysai> jkysaiSet = jjnkjn.getJKysais();
        if (jkysaiSet == null) {
            jkysaiSet = new HashSet<JKysai>();
        }

        jkysaiSet.clear();

        // 適用年月日が入力されている履歴をセットに追加する。
        for (JKysai jkysai : getJKysaiList()) {
            // Records without a start date are left out, since the start date is part of the key
            // of each saved copy.
            if (jkysai.getComp_id().getTeksttdy() != null) {
                JKysai newJKysai = new JKysai();
                try {
                    // PropertyUtils.copyProperties copies property values by reference, so a fresh
                    // JKysaiPK is built afterwards. Without it, the saved copy would share its key
                    // object with the list record.
                    PropertyUtils.copyProperties(newJKysai, jkysai);
                } catch (Exception e) {
                    logger.fatal(e, "共済プロパティのコピー処理で異常が発生しました");
                }
                newJKysai.setComp_id(new JKysaiPK(jkysai.getComp_id().getKojinId(), jkysai.getComp_id().getTeksttdy()));

                // Fills a missing tantokyu from chotokyu, capped at the highest short-term grade
                // found as of today. For example, chotokyu 30 with a maximum of 25 gives 25, and
                // chotokyu 20 gives 20; when no row is found, chotokyu is copied as is.
                if (StringUtil.isEmpty(newJKysai.getTantokyu()) && StringUtil.notEmpty(newJKysai.getChotokyu())) {
                    JSkkhk jskkhk = jskkhkAppService.findJSkkhkMaxToukyu(KubunJkcmn.KYOSAIKYUFU_TANKI.getValue(), JKDateUtil.getThisDate());

                    if (jskkhk != null && Integer.valueOf(newJKysai.getChotokyu()) > Integer.valueOf(jskkhk.getComp_id().getToukyu())) {
                        newJKysai.setTantokyu((String) jskkhk.getComp_id().getToukyu());
                    } else {
                        newJKysai.setTantokyu(newJKysai.getChotokyu());
                    }

                }

                // The mirror case for chotokyu, using the long-term maximum. By now the first
                // block has filled any missing tantokyu, so at most one block changes a record,
                // and a record with both grades empty keeps them empty.
                if (StringUtil.isEmpty(newJKysai.getChotokyu()) && StringUtil.notEmpty(newJKysai.getTantokyu())) {
                    JSkkhk jskkhk = jskkhkAppService.findJSkkhkMaxToukyu(KubunJkcmn.KYOSAIKYUFU_CHOKI.getValue(), JKDateUtil.getThisDate());
                    if (jskkhk != null && Integer.valueOf(newJKysai.getTantokyu()) > Integer.valueOf(jskkhk.getComp_id().getToukyu())) {
                        newJKysai.setChotokyu((String) jskkhk.getComp_id().getToukyu());
                    } else {
                        newJKysai.setChotokyu(newJKysai.getTantokyu());
                    }

                }

                jkysaiSet.add(newJKysai);
            }

        }

        jjnkjn.setJKysais(jkysaiSet);

        // 検索時データのバックアップ
        setBeforeBean();

        // データ変更フラグをfalseにセットする。
        setDataChangeFlag(false);

        return request;
    }



    /**
     * JKysaiの履歴情報中に変更したのもがあるかをチック。
     */
    public boolean isChanged() {

        // A flag raised by a focus handler, by addJKysaiList or by deleteRireki decides the result
        // before any field is compared.
        if (isDataChangeFlag()) {
            return true;
        }

        // beforeJKysaiList stays null until the first init, so a panel that was never initialised
        // reports no change.
        if (getBeforeJKysaiList() == null) {
            return false;
        }

        // 履歴が存在しない
        if (getSelectedJKysaiIndex() == -1) {
            return false;
        }

        // An empty start-date field ends the check with no change reported, even if other fields
        // differ from the snapshot.
        if (StringUtil.isEmpty(getTeksttdyTextField().getDateTextField().getText())) {
            return false;
        }
        JKysai beforeJKysai = null;

        // 画面に表示しているJKysaiのエンティティを検索時JKysaiのリストから取得
        if (getSelectedJKysaiIndex() != -1 && getSelectedJKysaiIndex() < getBeforeJKysaiList().size()) {
            beforeJKysai = getBeforeJKysaiList().get(getSelectedJKysaiIndex());
        }

        // 検索時の履歴が存在しない場合、処理終了
        if (beforeJKysai == null) {
            return false;
        }

        // 関連機関加入者のチック
        String kykanykn = null;
        // The combo box is read live rather than from the record, so a choice whose focus has not
        // yet left still counts.
        if (getKykanyknComboBox().isSelected()) {
            kykanykn = getKykanyknComboBox().getSelectedKubun().getValue();
        }

        if (!StringUtil.nullToEmpty(kykanykn).equals(StringUtil.nullToEmpty(beforeJKysai.getKykanykn()))) {
            return true;
        }

        // 学校記号No.のチック。
        String gkkigono = "";
        if (getGkkigonoComboBox().isSelected()) {
            gkkigono = getGkkigonoComboBox().getSelectedCode().getComp_id().getCodeNo();
        }
        if (!StringUtil.nullToEmpty(gkkigono).equals(StringUtil.nullToEmpty(beforeJKysai.getGkkigono()))) {
            return true;
        }

        if (!StringUtil.nullToEmpty(getKyosainoTextField().getText()).equals(StringUtil.nullToEmpty(beforeJKysai.getKyosaino()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(getTantokyuTextField().getText()).equals(StringUtil.nullToEmpty(beforeJKysai.getTantokyu()))) {
            return true;
        }
        if (!StringUtil.nullToEmpty(getChotokyuTextField().getText()).equals(StringUtil.nullToEmpty(beforeJKysai.getChotokyu()))) {
            return true;
        }
        // The stored amount is compared in string form with the raw field text, the same rule
        // kyuyogkuFocusLostAction uses.
        if (!StringUtil.nullToEmpty(getKyuyogkuTextField().getText()).equals(StringUtil.nullToEmpty(beforeJKysai.getKyuyog()))) {
            return true;
        }

        DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;

        // Only a visible date field is compared. The text is parsed and pushed back with setDate,
        // so a date that was typed but not yet committed is compared, and text that cannot be
        // parsed becomes an empty value.
        if (getTeksttdyTextField().isVisible()) {

            String beforeTeksttdy = "";

            if (beforeJKysai.getComp_id() != null) {
                beforeTeksttdy = (beforeJKysai.getComp_id().getTeksttdy() == null) ? "" : DateUtil.convertDateToString(beforeJKysai.getComp_id().getTeksttdy(), eraType);
            }
            getTeksttdyTextField().setDate(convertStringToDate(getTeksttdyTextField().getDateTextField().getText()));
            String afterTeksttdy = (getTeksttdyTextField().getDate() == null) ? "" : DateUtil.convertDateToString(getTeksttdyTextField().getDate(), eraType);

            if (!beforeTeksttdy.equals(afterTeksttdy)) {
                return true;
            }

        }

        if (getTekenddyTextField().isVisible()) {
            String beforeTekenddy = "";
            if (beforeJKysai.getComp_id() != null) {
                beforeTekenddy = (beforeJKysai.getTekenddy() == null) ? "" : DateUtil.convertDateToString(beforeJKysai.getTekenddy(), eraType);
            }

            getTekenddyTextField().setDate(convertStringToDate(getTekenddyTextField().getDateTextField().getText()));
            String afterTekenddy = (getTekenddyTextField().getDate() == null) ? "" : DateUtil.convertDateToString(getTekenddyTextField().getDate(), eraType);

            // An empty end field never counts as a change. dispJKysai leaves the field empty for
            // an open-ended record, so showing such a record does not look like an edit.
            if (!StringUtil.isEmpty(afterTekenddy) && !beforeTekenddy.equals(afterTekenddy)) {
                return true;
            }

        }

        return false;
    }

    /**
     * 履歴追加ボタンの動き。履歴が存在する場合、確認ダイアログを表示し、
     * 「yes」を選択した場合は選択中の履歴をコピーして新しい履歴を加える。
     */
    public void createRireki() {

        // 履歴処理ダイヤログのボタン選択値
        int result = 1;

        if (getJKysaiList().size() > 0) {

            result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage("rireki.add.dialog.message"), MessageManager.getMessage("rireki.add.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        }

        // Closing the dialog cancels the whole action and leaves the list unchanged.
        if (result == JOptionPane.CLOSED_OPTION) {
            return;
        }

        // Yes copies the shown record without its dates; No adds a blank record. In both cases the
        // new record is appended and becomes the selected record.
        addJKysaiList(result);

        // addJKysaiList does not set the index, so it is set here to the appended position before
        // the display reads it.
        setSelectedJKysaiIndex(getJKysaiList().size() - 1);
        dispJKysai();
        // After a copy, only the dates are left to fill, so focus goes to the start date; a blank
        // record starts from kykanykn instead.
        if (result == JOptionPane.YES_OPTION) {
            getTeksttdyTextField().getDateTextField().requestFocus();

        } else {
            getKykanyknComboBox().requestFocus();
        }

        getRirekiCtrlButton().closeRirekiCtrlDialog();
    }

    /**
     * 履歴削除ボタンの動き。確認ダイアログで「yes」を選択した場合、
     * 現在表示している履歴を削除し、直上の履歴を表示する。
     */
    public void deleteRireki() {
        // 削除確定のAlertDialogの表示
        int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage("rireki.del.dialog.message"), MessageManager.getMessage("rireki.del.dialog.title"),
            JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {

            // 現在表示している／選択している履歴情報を削除
            int selectIndex = getSelectedJKysaiIndex();
            // changeRirekiButtonDisplay enables the delete button only when the last record is
            // shown, so the record removed here is normally the last one.
            getJKysaiList().remove(selectIndex);
            setDataChangeFlag(true);

            getTeksttdyTextField().clear();
            getTekenddyTextField().clear();
            // When index 0 is removed, the list has no earlier record to show, so a blank record
            // is appended (-1 is not YES_OPTION) and addJKysaiFlg becomes true again.
            setAddJKysaiFlg(false);
            if (selectIndex == 0) {
                addJKysaiList(-1);
                setSelectedJKysaiIndex(getJKysaiList().size() - 1);

            } else {
                // Otherwise the previous record is shown. If the new last record has no end date,
                // it is reopened with the 9999/12/31 value that marks an open end.
                setSelectedJKysai(getJKysaiList().get(selectIndex - 1));
                setSelectedJKysaiIndex(selectIndex - 1);

                // JKysaiListの最後のエンティティの終了日はnullの場合、9999/12/31をセットする。
                if (getJKysaiList().get(getJKysaiList().size() - 1).getTekenddy() == null) {
                    getJKysaiList().get(getJKysaiList().size() - 1).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                }
            }
            dispJKysai();
        }
    }

    /**
     * 直上の履歴を取得し表示する。
     */
    public void getPreviousRireki() {
        // No bounds check is made here; changeRirekiButtonDisplay disables the previous button at
        // index 0.
        int selectIndex = getSelectedJKysaiIndex();
        int preIndex = selectIndex - 1;
        setSelectedJKysai(getJKysaiList().get(preIndex));
        setSelectedJKysaiIndex(preIndex);
        dispJKysai();
    }

    /**
     * 現在履歴を取得し表示する。
     */
    public void getCurrentRireki() {
        // Uses the same coverage rule as init, so this returns to the record that init would
        // select.
        int currentIndex = getCurrentRirekiIndex();
        setSelectedJKysai(getJKysaiList().get(currentIndex));
        setSelectedJKysaiIndex(currentIndex);
        dispJKysai();
    }

    /**
     * 直下の履歴を取得し表示する。
     */
    public void getNextRireki() {
        // changeRirekiButtonDisplay disables the next button on the last record, which keeps
        // nextIndex within the list.
        int selectIndex = getSelectedJKysaiIndex();
        int nextIndex = selectIndex + 1;
        setSelectedJKysai(getJKysaiList().get(nextIndex));
        setSelectedJKysaiIndex(nextIndex);
        dispJKysai();
    }

    /**
     * 画面を登録し、入力ペインが登録するのチック。
     * 
     * @param messageViewer
     * @return boolean 
     */
    public boolean verify(MessageViewer messageViewer) {
        // Every check adds its own message and clears result. Checking does not stop at the first
        // failure, so all errors are reported together.
        boolean result = true;

        // 全JKysaiの入力情報をチック
        for (int i = 0; i < getJKysaiList().size(); i++) {
            JKysai jkysai = getJKysaiList().get(i);
            // 選択したJKysaiには、関連機関加入者に入力されていない場合、チック失敗

            if (StringUtil.isEmpty(jkysai.getKykanykn())) {
                // kykanykn is required on every record except the trailing record added in this
                // session, which may stay empty and is then dropped by mappingToRequest.
                if (isAddJKysaiFlg() && i == getJKysaiList().size() - 1) {
                    continue;
                } else {
                    result = false;
                    // Messages are attached to the on-screen component even when the failing
                    // record is not the one displayed.
                    messageViewer.addMessage(MessageUtil.createMessage(getKykanyknComboBox(), MessageManager.getMessage("input.required.message", MessageManager.getMessage("kojnkjnu.ilabel.kykanykn")),
                        MessageLevel.ERROR));
                }

            }
            // 選択したJKysaiは入力チックする。
            if (i == getSelectedJKysaiIndex()) {

                // For the shown record, gkkigono is required only while the kykanykn combo box has
                // a selection.
                if (!getGkkigonoComboBox().isSelected() && isKykanyknChanged()) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(getGkkigonoComboBox(), MessageManager.getMessage("input.required.message", MessageManager.getMessage("kojnkjnu.label.gkkigono")),
                        MessageLevel.ERROR));
                }
                // 関連機関加入者に選択したJKysaiのチック結果次第。

                if (isKykanyknChanged()) {
                    // 共済組合番号の入力チック
                    getKyosainoTextField().setInputRequired(true);
                    if (KubunJkcmn.KYOSAIKANYUSYA_OTSU.valueEquals(jkysai.getKykanykn()) || KubunJkcmn.KYOSAIKANYUSYA_KOU.valueEquals(jkysai.getKykanykn())
                        || KubunJkcmn.KYOSAIKANYUSYA_NINIKEIZOKU.valueEquals(jkysai.getKykanykn())) {
                        // 短期給付掛金等級必須チック
                        getTantokyuTextField().setInputRequired(true);
                    }
                    if (KubunJkcmn.KYOSAIKANYUSYA_KOU.valueEquals(jkysai.getKykanykn()) || KubunJkcmn.KYOSAIKANYUSYA_HEI.valueEquals(jkysai.getKykanykn())) {
                        // 長期給付掛金等級必須チック
                        getChotokyuTextField().setInputRequired(true);
                    }
                    // The displayed record's fields are checked through the components themselves,
                    // including the date fields and the verification document switched on by
                    // changeEditable.
                    result &= SwingUtil.verifyStates(messageViewer, new Component[] { getKyosainoTextField(), getTantokyuTextField(), getChotokyuTextField(), getTeksttdyTextField(),
                        getTekenddyTextField() });

                    // 必須チックのフラグを元に戻す。
                    getKyosainoTextField().setInputRequired(false);
                    getTantokyuTextField().setInputRequired(false);
                    getChotokyuTextField().setInputRequired(false);
                }
            }

            // 選択するJKysai以外の他のものをチックする。
            if (i != getSelectedJKysaiIndex()) {

                // 関連機関加入者が選択され、学校記号Noが入力されていない場合、チック失敗

                if (StringUtil.isEmpty(jkysai.getGkkigono()) && isKykanyknChanged()) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(getGkkigonoComboBox(), MessageManager.getMessage("input.required.message",
                        MessageManager.getMessage("kojnkjnu.label.gkkigono")), MessageLevel.ERROR));
                }

                // 共済組合番号は入力されていない場合、チック失敗
                if (StringUtil.isEmpty(jkysai.getKyosaino())) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(getKyosainoTextField(), MessageManager.getMessage("input.required.message",
                        MessageManager.getMessage("kojnkjnu.label.kyosaino")), MessageLevel.ERROR));
                }

                // 関連機関加入者に応じて短期給付掛金等級が入力されていない場合、チック失敗
                if (KubunJkcmn.KYOSAIKANYUSYA_OTSU.valueEquals(jkysai.getKykanykn()) || KubunJkcmn.KYOSAIKANYUSYA_KOU.valueEquals(jkysai.getKykanykn())
                    || KubunJkcmn.KYOSAIKANYUSYA_NINIKEIZOKU.valueEquals(jkysai.getKykanykn())) {
                    if (StringUtil.isEmpty(jkysai.getTantokyu())) {
                        result = false;
                        messageViewer.addMessage(MessageUtil.createMessage(getTantokyuTextField(), MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage("kojnkjnu.ilabel.tantokyu")), MessageLevel.ERROR));
                    }
                }

                // 関連機関加入者に応じて長期給付掛金等級が入力されていない場合、チック失敗
                if (KubunJkcmn.KYOSAIKANYUSYA_KOU.valueEquals(jkysai.getKykanykn()) || KubunJkcmn.KYOSAIKANYUSYA_HEI.valueEquals(jkysai.getKykanykn())) {
                    if (StringUtil.isEmpty(jkysai.getChotokyu())) {
                        result = false;
                        messageViewer.addMessage(MessageUtil.createMessage(getChotokyuTextField(), MessageManager.getMessage("input.required.message",
                            MessageManager.getMessage("kojnkjnu.ilabel.chotokyu")), MessageLevel.ERROR));
                    }
                }
            }
        }

        
        // The date checks look only at the last record and the one before it. Earlier records are
        // assumed to be ordered already, and setJKysaiListTekenddy trims their end dates on save.
        int index = getJKysaiList().size()-1;
        //最後の履歴と一つ前の履歴の適用年月日・適用終了年月日を取得
        Date teksttdy = getJKysaiList().get(index).getComp_id().getTeksttdy();
        Date tekenddy = getJKysaiList().get(index).getTekenddy();
        Date preTekenddy = null;
        Date preTeksttdy = null;
        if(getJKysaiList().size() > 1){
            preTeksttdy = getJKysaiList().get(index-1).getComp_id().getTeksttdy();
            preTekenddy = getJKysaiList().get(index-1).getTekenddy();
        }
        

        // These ordering checks apply only after a record was added. An added record with an empty
        // kykanykn returns at once, because it will be discarded.
        if (isAddJKysaiFlg()) {
            String kykanykn = getJKysaiList().get(index).getKykanykn();
            if (StringUtil.isEmpty(kykanykn)) {
                return result;
            }
            // 適用年月日が登録されていない場合、エラーメッセージを表示するための情報を設定
            if (index != getSelectedJKysaiIndex() && teksttdy == null) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(), MessageManager.getMessage("input.required.message",
                    MessageManager.getMessage("kojnkjnu.ilabel.teksttdy")), MessageLevel.ERROR));
            }

            if (teksttdy != null) {
                // 適用年月日が最後から２番目の履歴の適用年月日以前の場合、エラーメッセージを表示するための情報を設定
                String teksttdyStr = DateUtil.nullDateToConvertDateString(teksttdy, DateUtil.EraType.CHRISTIAN_ERA);
                // getMaxTeksttdy returns the second-to-last start date, or an empty string for a
                // single record, which compares below any date. The new start must therefore be
                // strictly later: an equal date fails.
                if (getMaxTeksttdy().compareTo(teksttdyStr) >= 0) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(), MessageManager.getMessage(getLocale(), "range.error.message",
                        MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.teksttdy")), MessageLevel.ERROR));
                }
            }

            // With a single record, preTekenddyStr is empty. An empty string never compares
            // greater than a date, so the end-date check below cannot fail in that case.
            String preTekenddyStr = DateUtil.nullDateToConvertDateString(preTekenddy, DateUtil.EraType.CHRISTIAN_ERA);
            if (getTeksttdyTextField().getDate() != null ) {

                String tekenddyStr = DateUtil.nullDateToConvertDateString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA);
                // 適用終了年月日が一つ前の履歴の適用終了年月日より前の場合、エラー
                if (!tekenddyStr.equals("") && (preTekenddyStr.compareTo(tekenddyStr) > 0)) {

                    messageViewer.addMessage(MessageUtil.createMessage(getTekenddyTextField().getDateTextField(), MessageManager.getMessage(getLocale(), "range.error.message",
                        MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.tekenddy")), MessageLevel.ERROR));
                    result = false;
                }
            }

            // 一つ前の履歴の適用終了年月日が適用年月日以降の場合、確認ダイアログを表示（OK、キャンセル）
            if (result && teksttdy != null) {
                String teksttdyStr = JKDateUtil.convertDateToFormattedString(teksttdy, DateUtil.EraType.CHRISTIAN_ERA);
                // When the previous record has a real end date on or after the new start (the two
                // overlap), the user is asked to confirm. An open-ended previous record is trimmed
                // silently by setJKysaiListTekenddy instead.
                if (!preTekenddyStr.equals("9999/12/31") && (preTekenddyStr.compareTo(teksttdyStr) >= 0)) {


                	CPanel parentPanel = (CPanel) SwingUtil.getParent(KojnKjnuPanel.class, this);
                	
                	int res=JOptionPane.showConfirmDialog(parentPanel, MessageManager.getMessage("kojnkjnu.dialog.jkysai"),
		                MessageManager.getMessage("kojnkjnu.dialogtitle.jkysai"),JOptionPane.YES_NO_OPTION);
	                // No or closing the dialog fails verification with an INFO message rather than
	                // an ERROR. Yes lets the overlap stand until save trims it.
	                if(res==JOptionPane.NO_OPTION ||res==JOptionPane.CLOSED_OPTION ){
                        result = false;
                        messageViewer.addMessage(MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
                                MessageManager.getMessage(getLocale(), "kojnkjnu.info.jkysai", MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.tekenddy")),
                                MessageLevel.INFO));
	                }
                }
            }
        }


        // 入力された履歴の年月日right check
        boolean fromToNG = false;

        // A start date after its own end date, on either of the two records, produces a single
        // shared error. Equal start and end dates pass.
        if (teksttdy != null && tekenddy != null) {
            // 適用年月日と適用終了年月日との関係check（i.e. 違和感）
            String teksttdyStr = JKDateUtil.convertDateToFormattedString(teksttdy, DateUtil.EraType.CHRISTIAN_ERA);
            String tekenddyStr = JKDateUtil.convertDateToFormattedString(tekenddy, DateUtil.EraType.CHRISTIAN_ERA);
            if (teksttdyStr.compareTo(tekenddyStr) > 0) {
                fromToNG = true;
            }
        }

        if (preTeksttdy != null && preTekenddy != null) {
            // 適用年月日と適用終了年月日との関係check
            String preTeksttdyStr = JKDateUtil.convertDateToFormattedString(preTeksttdy, DateUtil.EraType.CHRISTIAN_ERA);
            String preTekenddyStr = JKDateUtil.convertDateToFormattedString(preTekenddy, DateUtil.EraType.CHRISTIAN_ERA);
            if (preTeksttdyStr.compareTo(preTekenddyStr) > 0) {
                fromToNG = true;
            }
        }

        if (fromToNG) {
            // 違和感がある場合false
            result = false;

            messageViewer.addMessage(MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
                MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.teksttdy") + MessageManager.getMessage("validator.fromTo.and")
                    + MessageManager.getMessage("kojnkjnu.ilabel.tekenddy") + MessageManager.getMessage("validator.fromTo.msg"), MessageLevel.ERROR));
        }

        return result;
    }

    /**
     * JKysai情報の初期化。
     * 
     */
    protected void initJKysaiInfo() {
        // Resets every field to empty before binding. dispJKysai calls this while the lock flag is
        // set, so the resulting change events do not count as edits.
        getKykanyknComboBox().clear();
        getGkkigonoComboBox().clear();
        getKyosainoTextField().setText("");
        getTantokyuTextField().setText("");
        getChotokyuTextField().setText("");
        getKyuyogkuTextField().setText("");
        getTeksttdyDispLabel().clear();
        getTeksttdyTextField().clear();
        getTekenddyDispLabel().clear();
        getTekenddyTextField().clear();
    }

    protected boolean isDataChangeFlag() {
        return this.dataChangeFlag;
    }

    /**
     * データ変更フラグのセットメゾット。
     * 
     * @param dataChangeFlag
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        // While the lock is held, every write is ignored, including writes of false, so a reset
        // must happen after dispJKysai releases the lock.
        if (!isDataChangeRockFlg()) {
            this.dataChangeFlag = dataChangeFlag;
        }
    }

    protected boolean isDataChangeRockFlg() {
        return this.dataChangeRockFlag;
    }

    /**
     * 画面再描画時にデータ変更フラグを変更しないようにすためのフラグ。
     * 
     * @param dataChangeRockFlag
     */
    protected void setDataChangeRockFlag(boolean dataChangeRockFlag) {
        this.dataChangeRockFlag = dataChangeRockFlag;
    }

    /**
     * selectedJKysaiゲッター。
     * 
     * @return JKysai
     */
    protected JKysai getSelectedJKysai() {
        return this.selectedJKysai;
    }

    /**
     * 選択したJKysaiをセットするセッター。
     * 
     * @param selectedJKysai
     */
    protected void setSelectedJKysai(JKysai selectedJKysai) {
        this.selectedJKysai = selectedJKysai;
    }

    protected List<JKysai> getBeforeJKysaiList() {
        return this.beforeJKysaiList;
    }

    protected void setBeforeJKysaiList(List<JKysai> beforeJKysaiList) {
        this.beforeJKysaiList = beforeJKysaiList;
    }

    protected int getSelectedJKysaiIndex() {
        return this.selectedJKysaiIndex;
    }

    /**
     * 選択したJKysaiのインデックスをセットする。
     * 
     * @param selectedJKysaiIndex
     */
    protected void setSelectedJKysaiIndex(int selectedJKysaiIndex) {
        this.selectedJKysaiIndex = selectedJKysaiIndex;
    }

    /**
     * JKysaiListより現在ふりかえりのインデックスを定義する。
     */
    protected int getCurrentRirekiIndex() {

        // Returns the first record whose period covers the reference date. If none does, it
        // returns the last index, which is -1 for an empty list. A record missing either date
        // never matches.
        for (int i = 0; i < getJKysaiList().size(); i++) {
            if (checkNowJKysaiRireki(getCurrentRirekiDateStr(), getJKysaiList().get(i))) {
                return i;
            }
        }
        // 以上の条件を満足しない場合、最後の履歴を返す。
        return getJKysaiList().size() - 1;
    }

    /**
     * 現在履歴の比較対照文字列の取得。
     * 
     * @return String
     */
    protected String getCurrentRirekiDateStr() {
        // Today is the default reference date. ZAISYOKU_YOTEI uses the jKysyk start date, and
        // ZAISYOKU_WAIT or ZAISYOKU_NO use the day before it, so a person not yet in place is
        // matched against the record that ends before their start.
        Date date = JKDateUtil.getThisDate();
        if (getKojnKjnuKumiaiPanel().getKyosyResponse().getJKysykResponse() != null) {
            JKysykBaseResponse jKysyk = getKojnKjnuKumiaiPanel().getKyosyResponse().getJKysykResponse();
            if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(jKysyk.getZaisykkn())) {
                date = jKysyk.getTeksttdy();
            } else if (KubunJkcmn.ZAISYOKU_WAIT.valueEquals(jKysyk.getZaisykkn()) || KubunJkcmn.ZAISYOKU_NO.valueEquals(jKysyk.getZaisykkn())) {
                // 不在の場合は適用年月日の前日とする。
                date = DateUtil.addDate(jKysyk.getTeksttdy(), 0, 0, -1);
            }
        }

        return DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA);
    }

    /**
     * 現在履歴のcheck。
     * 
     * @param date
     * @param jkysai
     * @return boolean
     */
    protected boolean checkNowJKysaiRireki(String date, JKysai jkysai) {
        String teksttdy = DateUtil.nullDateToConvertDateString(jkysai.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        String tekenddy = DateUtil.nullDateToConvertDateString(jkysai.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
        // Both ends are inclusive. The Christian-era strings have the yyyy/MM/dd shape seen in the
        // 9999/12/31 constant, so text order is date order; for example, the first day of a period
        // matches, and so does its last day.
        if (!StringUtil.isEmpty(teksttdy) && !StringUtil.isEmpty(tekenddy) && teksttdy.compareTo(date) <= 0 && tekenddy.compareTo(date) >= 0) {
            return true;
        }
        return false;
    }

    protected List<JKysai> getJKysaiList() {
        return this.jkysaiList;
    }

    /**
     * JKysaiリストをsetする。
     * 
     * @param jkysaiList
     */
    protected void setJKysaiList(List<JKysai> jkysaiList) {

        this.jkysaiList = jkysaiList;
        // The list is sorted in place each time it is set. Records appended later by init or
        // addJKysaiList stay at the end, whatever their start date.
        sortJKjnsyListByTeksttdy();

    }

    protected boolean isAddJKysaiFlg() {
        return this.addJKysaiFlg;
    }

    /**
     * 追加したJKysaiは一つのみ存在しか許さない。 追加した場合、so追加ボタンが使者しない。
     * 
     * @param addJKysaiFlg
     */
    protected void setAddJKysaiFlg(boolean addJKysaiFlg) {
        this.addJKysaiFlg = addJKysaiFlg;
    }

    /**
     * 履歴操作ボタンの表示。
     */
    protected void changeRirekiButtonDisplay() {
        if (getSelectedJKysai() != null) {

            // 直上表示ボタン
            if (getSelectedJKysaiIndex() == 0) {
                // Previous is disabled on the first record, which is what keeps
                // getPreviousRireki's index non-negative.
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            } else {
                getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
            }

            // 現在表示ボタン
            if (getCurrentRirekiIndex() == -1) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else if (checkNowJKysaiRireki(getCurrentRirekiDateStr(), (JKysai) getJKysaiList().get(getSelectedJKysaiIndex()))) {
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            } else
                getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);

            // 直下表示ボタンと削除ボタンの表示

            if (getSelectedJKysaiIndex() == getJKysaiList().size() - 1) {
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
            } else {
                getRirekiCtrlButton().getRcd().setEnableNextButton(true);
                getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            }
            // 以下の条件の歩、いずれも追加ボタンが使者したい
            getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

            // so追加または追加した場合、追加ボタンが使者しない。
            if (isAddJKysaiFlg()) {
                if (getJKysaiList().size() <= 1 && getSelectedJKysaiIndex() == 0) {
                    getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                    getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
                }
                getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            }
        } else {
            // 直上表示ボタン、現在表示ボタン、削除ボタンができない。
            getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
            getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
            getRirekiCtrlButton().getRcd().setEnableNextButton(true);
            getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
            getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
            if (getJKysaiList().size() == 0) {
                // JKysaiリストが空の場合、直下表示ボタンはできない。
                getRirekiCtrlButton().getRcd().setEnableNextButton(false);
                getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
            }
        }
    }

    /**
     * JKysaiListを適用年月日の大小より昇順。
     * 
     */
    protected void sortJKjnsyListByTeksttdy() {
        // Compares Christian-era text, which gives chronological order. This is the order that the
        // index-based snapshot lookup and setJKysaiListTekenddy depend on.
        Collections.sort(getJKysaiList(), new Comparator<JKysai>() {

            @Override
            public int compare(JKysai o1, JKysai o2) {
                String teksttdy1 = (String) JKDateUtil.convertDateToFormattedString(o1.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
                String teksttdy2 = (String) JKDateUtil.convertDateToFormattedString(o2.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
                return teksttdy1.compareTo(teksttdy2);
            }
        });
    }

    protected KojnKjnuPanel.OPERATION_TYPE getType() {
        return this.type;
    }

    protected void setType(KojnKjnuPanel.OPERATION_TYPE type) {
        this.type = type;
    }

    /**
     * 履歴情報チックで最後から２番目の履歴の適用年月日を取得する。
     * 
     * @return String
     */
    protected String getMaxTeksttdy() {
        // An empty result for a list of one makes verify's comparison accept any start date.
        String maxTeksttdy = "";
        if (getJKysaiList().size() > 1) {
            JKysai jkysai = getJKysaiList().get(getJKysaiList().size() - 2);
            maxTeksttdy = DateUtil.convertDateToString(jkysai.getComp_id().getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        }

        return maxTeksttdy;
    }

    /**
     * JKysaiリストの終了日をセットする。
     */
    protected void setJKysaiListTekenddy() {

        // Walks from the newest record to the oldest. preTeksttdy holds the start date of the next
        // later record that has one, and records without a start date are skipped entirely.
        Date preTeksttdy = null;
        // JKysaiListより後ろから前まで順次に終了日を判断して、オーバーラップがあれば、終了日を次の履歴の適用年月日の前日にする。
        for (int i = getJKysaiList().size() - 1; i >= 0; i--) {

            if (getJKysaiList().get(i).getComp_id().getTeksttdy() != null) {
                // The newest dated record keeps its end date, or gets 9999/12/31 if it has none.
                // It has no later record to trim against.
                if (preTeksttdy == null) {
                    // 終了日がnullの場合9999/12/31をセットし、everyエンティティのオーバーラップをチックするための基準を作る。
                    if (getJKysaiList().get(i).getTekenddy() == null) {
                        getJKysaiList().get(i).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                    }
                } else {
                    // JKysaiListから順次に終了日を判断してセットする。
                    // 終了日が次の履歴の適用年月日以上の場合、その前日を設定。
                    // 終了日がnullの場合、9999/12/31をセットする。
                    if (getJKysaiList().get(i).getTekenddy() == null) {
                        getJKysaiList().get(i).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
                    }
                    String preTeksttdyStr = JKDateUtil.convertDateToFormattedString(preTeksttdy, DateUtil.EraType.CHRISTIAN_ERA);
                    String tekenddyStr = JKDateUtil.convertDateToFormattedString(getJKysaiList().get(i).getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);

                    // An end date on or after the next start date is pulled back one day. For
                    // example, an open-ended record followed by one starting on some day now ends
                    // on the day before.
                    if (tekenddyStr.compareTo(preTeksttdyStr) >= 0) {
                        getJKysaiList().get(i).setTekenddy(DateUtil.getChangedDate(preTeksttdy, -1));
                    }

                }

                preTeksttdy = getJKysaiList().get(i).getComp_id().getTeksttdy();
            }
        }

    }

    public KojnKjnuKumiaiPanel getKojnKjnuKumiaiPanel() {
        return kojnKjnuKumiaiPanel;
    }

    /**
     * 適用年月日Verificationドキュメントの取得。
     * @return DateTextFieldVerificationDocument
     */
    protected DateTextFieldVerificationDocument getTeksttdyVerificationDocument() {
        if (teksttdyVerificationDocument == null) {
            // Cached on first use, so the same document instance serves initialisation and the
            // later toggling of its required check.
            teksttdyVerificationDocument = getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument();
        }

        return teksttdyVerificationDocument;
    }

    protected boolean isTabEnabled() {
        return getKojnKjnuKumiaiPanel().isTabEnabled();
    }

    /**
     * 検索時エンティティをバックアップ。
     */
    protected void setBeforeBean() {

        // Builds a fresh snapshot list in the same order as the live list. Each copy gets its own
        // key, while other property values are copied by reference.
        setBeforeJKysaiList(new ArrayList<JKysai>());
        for (JKysai jkysai : getJKysaiList()) {
            JKysai newJKysai = new JKysai();
            try {
                PropertyUtils.copyProperties(newJKysai, jkysai);
            } catch (Exception e) {
                logger.fatal(e, "共済プロパティのコピー処理で異常が発生しました");
            }
            newJKysai.setComp_id(new JKysaiPK(jkysai.getComp_id().getKojinId(), jkysai.getComp_id().getTeksttdy()));

            getBeforeJKysaiList().add(newJKysai);
        }

    }

    /**
     * JKysaiListより選択したJKysaiを取得し、画面に表示する。
     */
    protected void dispJKysai() {
        // JKysaifエンティティ情報をバインドする時、変更フラグチックの動作を阻止すものセッティング。
        setDataChangeRockFlag(true);
        initJKysaiInfo();

        // 履歴操作ボタン
        getRirekiCtrlButton().setEnabled(true);

        if (getSelectedJKysai() != null) {

            // JKysaiエンティティのバインド
            // 関連機関加入者
            getKykanyknComboBox().setSelectedKubun((String) null);
            if (StringUtil.notEmpty(getSelectedJKysai().getKykanykn())) {
                getKykanyknComboBox().setSelectedKubun(getSelectedJKysai().getKykanykn());
            }
            getGkkigonoComboBox().setSelectedCode(getSelectedJKysai().getGkkigono());
            getKyosainoTextField().setText(getSelectedJKysai().getKyosaino());
            getTantokyuTextField().setText(getSelectedJKysai().getTantokyu());
            getChotokyuTextField().setText(getSelectedJKysai().getChotokyu());
            getKyuyogkuTextField().setValue(getSelectedJKysai().getKyuyog());
            getTeksttdyTextField().setDate(getSelectedJKysai().getComp_id().getTeksttdy());
            getTeksttdyDispLabel().setDate(getSelectedJKysai().getComp_id().getTeksttdy());

            String tekenddy = DateUtil.nullDateToConvertDateString(getSelectedJKysai().getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);

            // An end date of 9999/12/31 is left off both end fields, so an open-ended record shows
            // an empty end date.
            if (!tekenddy.equals("9999/12/31")) {
                getTekenddyTextField().setDate(getSelectedJKysai().getTekenddy());
                getTekenddyDispLabel().setDate(getSelectedJKysai().getTekenddy());
            }
        }

        // 履歴操作ボタン正常表示。
        if (isAddJKysaiFlg() && getType().equals(KojnKjnuPanel.OPERATION_TYPE.ENTRY)) {
            getRirekiCtrlButton().setEnabled(false);
        } else {

            changeRirekiButtonDisplay();
            if (isAddJKysaiFlg() && getJKysaiList().size() == 1) {
                getRirekiCtrlButton().getRcd().dispose();
                getRirekiCtrlButton().setEnabled(false);
            }

        }

        // 所定のコンポーネントが入力チックすべきまたは表示・編集不の判定
        changeCompsStateByRireki();

        // JKysaifエンティティ情報をバインドする時、変更フラグチックの動作を阻止すものセッティング。
        setDataChangeRockFlag(false);

    }

    /**
     * JKysaiListに新しいJKysaiを加える。
     * 
     * @param result
     *            ダイアログの選択値。YES_OPTIONの場合、選択中の履歴情報をコピーして新しい履歴とする。
     */
    protected void addJKysaiList(int result) {
        JKysai newJKysai = new JKysai();
        // 現在表示されている履歴情報のコピーを生成する。
        if (getSelectedJKysai() != null && result == JOptionPane.YES_OPTION) {
            try {
                PropertyUtils.copyProperties(newJKysai, getSelectedJKysai());
                newJKysai.setTekenddy(null);
            } catch (Exception e) {
                logger.fatal(e, "共済プロパティのコピー処理で異常が発生しました");
            }

            JKysaiPK jkysaiPK = getSelectedJKysai().getComp_id();
            // JKysaiPKは適用年月日をnullにする。
            newJKysai.setComp_id(new JKysaiPK(jkysaiPK.getKojinId(), null));
        } else {
            newJKysai.setComp_id(new JKysaiPK(getKojnKjnuKumiaiPanel().getKyosyResponse().getJKysyk().getJJnkjn().getKojinId(), null));

        }

        // addJKysaiList does not touch selectedJKysaiIndex; each caller sets it to the appended
        // position afterwards.
        getJKysaiList().add(newJKysai);
        setSelectedJKysai(newJKysai);

        // 追加フラグを設定
        setAddJKysaiFlg(true);
        // data変更フラグの設定。
        setDataChangeFlag(true);

        // 適用年月日のクリア
        getTeksttdyTextField().clear();
        getTeksttdyDispLabel().clear();
        getTekenddyTextField().clear();
        getTekenddyDispLabel().clear();

    }

    /**
     * 履歴からコンポーネントの状態の変更。
     */
    protected void changeCompsStateByRireki() {

        // isLatest is computed here and again in changeInputCheckedByInputState from the same
        // index. The order is input checks, then visibility, then the parent's refresh.
        boolean isLatest = false;
        if (getSelectedJKysaiIndex() == (getJKysaiList().size() - 1)) {
            isLatest = true;
        }

        // チック対象コンポーネントを設定
        changeInputCheckedByInputState();

        // 履歴の状態からコンポーネントの表示・編集状態を設定
        changeVisibleByRireki(isAddJKysaiFlg(), isLatest);

        getKojnKjnuKumiaiPanel().changeVisual();
    }

    /**
     * 履歴の状態からチック対象コンポーネントを設定。
     */
    protected void changeInputCheckedByInputState() {
        boolean isLatest = false;
        if (getSelectedJKysaiIndex() == (getJKysaiList().size() - 1)) {
            isLatest = true;
        }

        // 追加した最後の履歴を表示している場合、または選択中の履歴がない場合、チック対象外とします。
        if ((isAddJKysaiFlg()&& isLatest) || getSelectedJKysai() == null) {
            getKojnKjnuKumiaiPanel().removeInputCheckedComps(getKykanyknComboBox());
        } else {
            // チック対象コンポーネントに設定
            getKojnKjnuKumiaiPanel().addInputCheckedComps(getKykanyknComboBox());
        }
        // 関連機関加入者の状況次第。
        if (getKykanyknComboBox().isSelected()) {
            changeEditable();

        } else {
            changeUneditable(isLatest);
        }

        getKyosainoTextField().repaint();
    }

    /**
     * 関連機関加入者の変更を判定。
     * @return boolean true（変更）false（未変更）
     */
    public boolean isKykanyknChanged() {
        return getKykanyknComboBox().isSelected();
    }

    /**
     * 関連機関加入者選択する場合。
     */
    protected void changeEditable() {
        // gkkigono is enabled only as far as the parent tab allows, while the text fields become
        // editable unconditionally.
        getGkkigonoComboBox().setEnabled(isTabEnabled());
        getKyosainoTextField().setEditable(true);
        // 短期給付掛金等級、長期給付掛金等級異なる関連機関加入者の値次第で判定
        getKyuyogkuTextField().setEditable(true);

        getTeksttdyTextField().getDateTextField().setVisible(true);
        getTeksttdyTextField().setDisplayCalenderButton(true);
        getTeksttdyVerificationDocument().setCheckRequired(true);

        getTekenddyTextField().getDateTextField().setVisible(true);
        getTekenddyTextField().setDisplayCalenderButton(true);

        // tab移動対象に追加
        getKojnKjnuKumiaiPanel().addInputCheckedComps(getGkkigonoComboBox());
        getKojnKjnuKumiaiPanel().addInputCheckedComps(getKyosainoTextField());
        getKojnKjnuKumiaiPanel().addInputCheckedComps(getTeksttdyTextField().getDateTextField());

        // 短期給付掛金等級は関連機関加入者次第。
        if (KubunJkcmn.KYOSAIKANYUSYA_OTSU.valueEquals(getKykanyknComboBox().getSelectedKubun().getValue())
            || KubunJkcmn.KYOSAIKANYUSYA_KOU.valueEquals(getKykanyknComboBox().getSelectedKubun().getValue())
            || KubunJkcmn.KYOSAIKANYUSYA_NINIKEIZOKU.valueEquals(getKykanyknComboBox().getSelectedKubun().getValue())) {

            getTantokyuTextField().setEditable(true);
            // tab移動対象に追加
            getKojnKjnuKumiaiPanel().addInputCheckedComps(getTantokyuTextField());

        } else {
            getTantokyuTextField().setEditable(false);
            // tab移動対象からはずす
            getKojnKjnuKumiaiPanel().removeInputCheckedComps(getTantokyuTextField());
            getTantokyuTextField().clear();
            getSelectedJKysai().setTantokyu(null);
        }

        // 長期給付掛金等級は関連機関加入者次第。
        if (KubunJkcmn.KYOSAIKANYUSYA_KOU.valueEquals(getKykanyknComboBox().getSelectedKubun().getValue())
            || KubunJkcmn.KYOSAIKANYUSYA_HEI.valueEquals(getKykanyknComboBox().getSelectedKubun().getValue())) {

            getChotokyuTextField().setEditable(true);
            // tab移動対象に追加
            getKojnKjnuKumiaiPanel().addInputCheckedComps(getChotokyuTextField());

        } else {
            getChotokyuTextField().setEditable(false);
            // tab移動対象からはずす
            getKojnKjnuKumiaiPanel().removeInputCheckedComps(getChotokyuTextField());
            getChotokyuTextField().clear();
            getSelectedJKysai().setChotokyu(null);
        }
    }

    /**
     * 関連機関加入者を選択しないの場合。
     * @param isLatest
     */
    protected void changeUneditable(boolean isLatest) {
        // 関連機関加入者がない場合、コンポーネントの状態を変更する。
        getGkkigonoComboBox().setEnabled(false);
        getKyosainoTextField().setEditable(false);
        getTantokyuTextField().setEditable(false);
        getChotokyuTextField().setEditable(false);
        getKyuyogkuTextField().setEditable(false);

        // Only the inner date text field and the calendar button are hidden. The panel itself
        // stays, so changeVisibleByRireki's choice of panel or label still applies.
        getTeksttdyTextField().getDateTextField().setVisible(false);
        getTeksttdyTextField().setDisplayCalenderButton(false);
        getTeksttdyVerificationDocument().setCheckRequired(false);

        getTekenddyTextField().getDateTextField().setVisible(false);
        getTekenddyTextField().setDisplayCalenderButton(false);
        // tab移動対象からはずす
        getKojnKjnuKumiaiPanel().removeInputCheckedComps(getGkkigonoComboBox());
        getKojnKjnuKumiaiPanel().removeInputCheckedComps(getKyosainoTextField());
        getKojnKjnuKumiaiPanel().removeInputCheckedComps(getTantokyuTextField());
        getKojnKjnuKumiaiPanel().removeInputCheckedComps(getChotokyuTextField());
        getKojnKjnuKumiaiPanel().removeInputCheckedComps(getKyuyogkuTextField());
        getKojnKjnuKumiaiPanel().removeInputCheckedComps(getTeksttdyTextField().getDateTextField());

        getGkkigonoComboBox().clear();
        getKyosainoTextField().clear();
        getTantokyuTextField().clear();
        getChotokyuTextField().clear();
        getKyuyogkuTextField().clear();

        if (isAddJKysaiFlg() && isLatest) {
            // 適用年月日のクリア
            getTeksttdyTextField().clear();
        }
    }

    /**
     * 履歴からコンポーネントの表示・編集状態の変更。
     * 
     * @param isAdd
     *            追加フラグ
     * @param isLatest
     *            最後の履歴を表示しているか?(true:はい)
     */
    protected void changeVisibleByRireki(boolean isAdd, boolean isLatest) {
        if (getSelectedJKysai() != null) {
            // 他のものは表示する。
            getKykanyknComboBox().setVisible(true);
            getGkkigonoComboBox().setVisible(true);
            getKyosainoTextField().setVisible(true);
            getTantokyuTextField().setVisible(true);
            getChotokyuTextField().setVisible(true);
            getKyuyogkuTextField().setVisible(true);
            // 適用年月日、
            if (isAdd && isLatest) {
                getTeksttdyDispLabel().setVisible(false);
                getTeksttdyTextField().setVisible(true);
            } else {
                getTeksttdyDispLabel().setVisible(true);
                getTeksttdyTextField().setVisible(false);
            }

            // 以下の条件の場合、適用終了年月日を入力可能にする。
            // 1.追加時、最後から２番目までの履歴が表示されている、または、
            // 2. 最後の履歴が表示されている
            if ((isAdd && (getJKysaiList().size() - getSelectedJKysaiIndex()) < 3) || isLatest) {
                getTekenddyDispLabel().setVisible(false);
                getTekenddyTextField().setVisible(true);
            } else {
                getTekenddyDispLabel().setVisible(true);
                getTekenddyTextField().setVisible(false);
            }
        } else {

            // 全てのコンポーネントを表示しない。
            getKykanyknComboBox().setVisible(false);
            getGkkigonoComboBox().setVisible(false);
            getKyosainoTextField().setVisible(false);
            getTantokyuTextField().setVisible(false);
            getChotokyuTextField().setVisible(false);
            getKyuyogkuTextField().setVisible(false);
            getTeksttdyDispLabel().setVisible(false);
            getTekenddyDispLabel().setVisible(false);
            getTeksttdyTextField().setVisible(false);
        }

    }

    /**
     * 適用年月日の文字列表示を Date型に変換。
     * 
     * @return Date
     */
    protected Date convertStringToDate(String unformatted) {

        Date date = null;
        // Empty text and text that DateUtil cannot convert both give null, so isChanged treats an
        // unparseable entry the same as an empty date.
        if (unformatted.length() == 0) {
            return null;
        }
        try {

            date = DateUtil.convertStringToDate(unformatted);

            return date;
        } catch (ConvertFailedException e) {
            return null;
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
