/*
 * A Swing panel where the user picks, separately for regular classes and for exams, either the
 * default period time slot tied to the logged-in user or a time-slot code chosen from a combo box.
 * Each choice is a pair of radio buttons joined by a ButtonGroup. A click on either button calls
 * the matching enable method, which enables the code combo and makes it required only while the
 * code button is selected, and greys out the label that shows the default. The default labels are
 * built from the user's environment settings and the code table. setJigenJikantaiItems loads an
 * entity into the controls, verify rejects the default option when no default exists, and the two
 * mapper methods copy the selections to a request or load them from a response.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDaysRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ButtonGroup;

/**
 * 授業日数の基礎となる時限情報パネル
 */
public class JigenBasePanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 43404390787651911L;

    /**
     * Container holding every control. Each getter below builds its component on the first call
     * and returns that same instance afterwards, so calling a getter again never creates a second
     * control.
     */
    private CPanel jigenBasePanel;
    private CItemLabel tsujyoJyugyoItemLabel;
    private CItemLabel shikenItemLabel;
    /**
     * Makes the two regular-class radio buttons mutually exclusive. It is built by
     * createTsujyoGroup, which reuses the button instances already added to the container.
     */
    private ButtonGroup tsujyoGroup;
    private CRadioButton tsujyoUnyouRadioButton;
    private CLabel standardJyugyoJikantaiLabel;
    private CRadioButton tsujyoJikantaiCdRadioButton;
    private CodeComboBox tsujyoJikantaiCdComboBox;
    private ButtonGroup sikenGroup;
    private CLabel standardSikenJikantaiLabel;
    private CRadioButton sikenUnyouRadioButton;
    private CRadioButton sikenJikantaiCdRadioButton;
    private CodeComboBox sikenJikantaiCdComboBox;

    /**
     * 授業日数の基礎となる時限情報パネルを初期化する。
     */
    public JigenBasePanel() {
        // initialize is protected and called from the constructor, so a subclass override runs
        // before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * 授業日数の基礎となる時限情報パネルを初期化する。
     */
    protected void initialize() {
        this.add(getJigenBasePanel());
        // These run after the controls exist. The default buttons start selected, so both combos
        // start disabled and not required, and both default labels start enabled.
        setTsujyoJikantaiCdComboBoxEnabled();
        setSikenJikantaiCdComboBoxEnabled();
    }

    /**
     * 授業日数の基礎となる時限情報パネルを取得します。
     *
     * @return 授業日数の基礎となる時限情報パネル panel
     */
    protected CPanel getJigenBasePanel() {
        if (jigenBasePanel == null) {
            jigenBasePanel = new CPanel();
            jigenBasePanel.setLocation(new Point(0, 0));
            // Children are placed by explicit coordinates. The label and combo column begins at
            // x=267, and the radio button column begins at x=86.
            jigenBasePanel.setSize(new Dimension(460, 297));
            jigenBasePanel.setTitleLetterMessage("jgyodysu.title.jigenPanel");
            jigenBasePanel.add(getTsujyoJyugyoItemLabel());
            jigenBasePanel.add(getTsujyoUnyouRadioButton(), null);
            jigenBasePanel.add(getStandardJyugyoJikantaiLabel());
            jigenBasePanel.add(getTsujyoJikantaiCdRadioButton(), null);
            jigenBasePanel.add(getTsujyoJikantaiCdComboBox(), null);
            jigenBasePanel.add(getShikenItemLabel());
            jigenBasePanel.add(getSikenUnyouRadioButton(), null);
            jigenBasePanel.add(getStandardSikenJikantaiLabel());
            jigenBasePanel.add(getSikenJikantaiCdRadioButton(), null);
            jigenBasePanel.add(getSikenJikantaiCdComboBox(), null);

            // The groups are created after the buttons are added. The create methods call the same
            // lazy getters, so the grouped buttons are the ones already shown.
            createTsujyoGroup();
            createShikenGroup();
        }
        return jigenBasePanel;
    }

    /**
     * 通常授業 ボタン・グループを取得します。
     *
     * @return 通常授業 ボタン・グループ 通常授業 ボタン・グループ
     */
    protected ButtonGroup createTsujyoGroup() {
        // The null check keeps repeated calls from adding the buttons to a second group.
        if (tsujyoGroup == null) {
            tsujyoGroup = new ButtonGroup();
            tsujyoGroup.add(getTsujyoUnyouRadioButton());
            tsujyoGroup.add(getTsujyoJikantaiCdRadioButton());
        }
        return tsujyoGroup;
    }

    /**
     * 試験 ボタン・グループを取得します。
     *
     * @return 試験 ボタン・グループ 試験 ボタン・グループ
     */
    protected ButtonGroup createShikenGroup() {
        if (sikenGroup == null) {
            sikenGroup = new ButtonGroup();
            sikenGroup.add(getSikenUnyouRadioButton());
            sikenGroup.add(getSikenJikantaiCdRadioButton());
        }
        return sikenGroup;
    }

    /**
     * 通常授業 項目ラベルを取得します。
     *
     * @return 通常授業 項目ラベル 通常授業 項目ラベル
     */
    protected CItemLabel getTsujyoJyugyoItemLabel() {
        if (tsujyoJyugyoItemLabel == null) {
            tsujyoJyugyoItemLabel = new CItemLabel();
            tsujyoJyugyoItemLabel.setLocation(new Point(6, 15));
            tsujyoJyugyoItemLabel.setMessage("jgyodysu.ilabel.tsujyoJyugyo");
        }
        return tsujyoJyugyoItemLabel;
    }

    /**
     * 通常授業 実稼動ラジオ・ボタンを取得します。
     *
     * @return 通常授業 実稼動ラジオ・ボタン 通常授業 実稼動ラジオ・ボタン
     */
    protected CRadioButton getTsujyoUnyouRadioButton() {
        if (tsujyoUnyouRadioButton == null) {
            tsujyoUnyouRadioButton = new CRadioButton();
            tsujyoUnyouRadioButton.setMessage("jgyodysu.ilabel.unyou");
            tsujyoUnyouRadioButton.setSize(new Dimension(133, 15));
            tsujyoUnyouRadioButton.setLocation(new Point(86, 19));
            // Both regular-class buttons share the mapping property tsujyoJigenOption and differ
            // by value, "1" for the default and "2" for the code. mappingToRequest also sets this
            // option explicitly.
            tsujyoUnyouRadioButton.setMappingPropertyName("tsujyoJigenOption");
            tsujyoUnyouRadioButton.setValue("1");
            // Preselected, so the default option holds until an entity or the user chooses a code.
            tsujyoUnyouRadioButton.setSelected(true);
            // Both buttons carry a listener because only the clicked button fires an action.
            // Whichever button is clicked, the enable method reads the code button's state.
            tsujyoUnyouRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setTsujyoJikantaiCdComboBoxEnabled();
                }
            });
        }
        return tsujyoUnyouRadioButton;
    }

    /**
     * 通常時限 Label(通常時限値取得）を取得します。
     *
     * @return 通常時限時間帯 Label 通常時限時間帯 Label
     */
    protected CLabel getStandardJyugyoJikantaiLabel() {
        if (standardJyugyoJikantaiLabel == null) {
            standardJyugyoJikantaiLabel = new CLabel();
            standardJyugyoJikantaiLabel.setLocation(new Point(267, 19));
            standardJyugyoJikantaiLabel.setSize(new Dimension(177, 16));
            // The text is computed once, when the label is first built, from the user's
            // environment and the code table. It is not refreshed afterwards.
            standardJyugyoJikantaiLabel.setMessage(getJyugyoJigenJikantaiString());
        }
        return standardJyugyoJikantaiLabel;
    }

    /**
     * 通常授業 時間帯コード ラジオ・ボタンを取得します。
     *
     * @return 通常授業 時間帯コード ラジオ・ボタン 通常授業 時間帯コード ラジオ・ボタン
     */
    protected CRadioButton getTsujyoJikantaiCdRadioButton() {
        if (tsujyoJikantaiCdRadioButton == null) {
            tsujyoJikantaiCdRadioButton = new CRadioButton();
            tsujyoJikantaiCdRadioButton.setMessage("jgyodysu.ilabel.jikantaiCd");
            tsujyoJikantaiCdRadioButton.setSize(new Dimension(173, 15));
            tsujyoJikantaiCdRadioButton.setLocation(new Point(86, 45));
            tsujyoJikantaiCdRadioButton.setMappingPropertyName("tsujyoJigenOption");
            tsujyoJikantaiCdRadioButton.setValue("2");
            tsujyoJikantaiCdRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setTsujyoJikantaiCdComboBoxEnabled();
                }
            });
        }
        return tsujyoJikantaiCdRadioButton;
    }

    /**
     * 通常授業 時間帯コード_Comboを取得します。
     *
     * @return 通常授業 時間帯コード_Combo 通常授業 時間帯コード_Combo
     */
    protected CodeComboBox getTsujyoJikantaiCdComboBox() {
        if (tsujyoJikantaiCdComboBox == null) {
            tsujyoJikantaiCdComboBox = new CodeComboBox();
            // An empty first entry lets the combo show no code while the default option is in use.
            tsujyoJikantaiCdComboBox.setDisplayFirstEmptyItem(true);
            tsujyoJikantaiCdComboBox.setLocation(new Point(267, 45));
            tsujyoJikantaiCdComboBox.setSize(new Dimension(177, 21));
            // The property name under which SwingUtil's mapping calls read and write this combo's
            // code.
            tsujyoJikantaiCdComboBox.setMappingPropertyName("jgtmtucd");
            // Both combos draw their entries from the same code category,
            // KubunJikan.CODE_JIGEN_JIKAN.
            tsujyoJikantaiCdComboBox.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
            tsujyoJikantaiCdComboBox.setMessage("jgyodysu.dialog.combo.tsujyoJigenJikanCd");
        }
        return tsujyoJikantaiCdComboBox;
    }

    /**
     * 試験 項目ラベルを取得します。
     *
     * @return 試験 項目ラベル 試験 項目ラベル
     */
    protected CItemLabel getShikenItemLabel() {
        if (shikenItemLabel == null) {
            shikenItemLabel = new CItemLabel();
            shikenItemLabel.setLocation(new Point(6, 69));
            shikenItemLabel.setMessage("jgyodysu.ilabel.shiken");
        }
        return shikenItemLabel;
    }

    /**
     * 試験 実稼動ラジオ・ボタンを取得します。
     *
     * @return 試験 実稼動ラジオ・ボタン 試験 実稼動ラジオ・ボタン
     */
    protected CRadioButton getSikenUnyouRadioButton() {
        if (sikenUnyouRadioButton == null) {
            sikenUnyouRadioButton = new CRadioButton();
            sikenUnyouRadioButton.setMessage("jgyodysu.ilabel.unyou");
            sikenUnyouRadioButton.setSize(new Dimension(163, 15));
            sikenUnyouRadioButton.setLocation(new Point(86, 73));
            // The exam buttons share sikenJigenOption with the same "1" and "2" values as the
            // regular-class pair.
            sikenUnyouRadioButton.setMappingPropertyName("sikenJigenOption");
            sikenUnyouRadioButton.setValue("1");
            sikenUnyouRadioButton.setSelected(true);
            sikenUnyouRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setSikenJikantaiCdComboBoxEnabled();
                }
            });
        }
        return sikenUnyouRadioButton;
    }

    /**
     * 試験時限 Label(試験時限値取得）を取得します。
     *
     * @return 試験時限 Label 試験時限 Label
     */
    protected CLabel getStandardSikenJikantaiLabel() {
        if (standardSikenJikantaiLabel == null) {
            standardSikenJikantaiLabel = new CLabel();
            standardSikenJikantaiLabel.setLocation(new Point(267, 73));
            standardSikenJikantaiLabel.setSize(new Dimension(177, 16));
            standardSikenJikantaiLabel.setMessage(getSikenJigenJikantaiString());
        }
        return standardSikenJikantaiLabel;
    }

    /**
     * 試験 時間帯コード ラジオ・ボタンを取得します。
     *
     * @return 試験 時間帯コード ラジオ・ボタン 試験 時間帯コード ラジオ・ボタン
     */
    protected CRadioButton getSikenJikantaiCdRadioButton() {
        if (sikenJikantaiCdRadioButton == null) {
            sikenJikantaiCdRadioButton = new CRadioButton();
            sikenJikantaiCdRadioButton.setMessage("jgyodysu.ilabel.jikantaiCd");
            sikenJikantaiCdRadioButton.setSize(new Dimension(173, 15));
            sikenJikantaiCdRadioButton.setLocation(new Point(86, 98));
            sikenJikantaiCdRadioButton.setMappingPropertyName("sikenJigenOption");
            sikenJikantaiCdRadioButton.setValue("2");
            sikenJikantaiCdRadioButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setSikenJikantaiCdComboBoxEnabled();
                }
            });
        }
        return sikenJikantaiCdRadioButton;
    }

    /**
     * 試験 時限時間帯コード_Comboを取得します。
     *
     * @return 試験 時限時間帯コード_Combo 試験 時限時間帯コード_Combo
     */
    protected CodeComboBox getSikenJikantaiCdComboBox() {
        if (sikenJikantaiCdComboBox == null) {
            sikenJikantaiCdComboBox = new CodeComboBox();
            sikenJikantaiCdComboBox.setDisplayFirstEmptyItem(true);
            // The exam combo sits at y=95, a little above its radio button at y=98.
            sikenJikantaiCdComboBox.setLocation(new Point(267, 95));
            sikenJikantaiCdComboBox.setSize(new Dimension(177, 21));
            sikenJikantaiCdComboBox.setMappingPropertyName("jgtmskcd");
            sikenJikantaiCdComboBox.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
            sikenJikantaiCdComboBox.setMessage("jgyodysu.dialog.combo.sikenJigenJikanCd");
        }
        return sikenJikantaiCdComboBox;
    }

    /**
     * 通常授業 時間帯コード_Comboの有効性を切り替えます。
     *
     * 通常授業 　時間帯コード 　ラジオ・ボタンが選択されている場合は 入力を有効に、 未選択の場合は 無効に変更します。
     *
     * 通常授業 時間帯コード ラジオ・ボタンの選択に応じて 通常授業 時間帯コード_Combo openを ON／OFFにします
     */
    protected void setTsujyoJikantaiCdComboBoxEnabled() {
        // The ButtonGroup keeps exactly one button of the pair selected, so checking the code
        // button alone decides between the two states.
        if (getTsujyoJikantaiCdRadioButton().isSelected()) {
            // 通常授業 ・ 時間帯コードのコンボボックスを有効にする
            getTsujyoJikantaiCdComboBox().setEnabled(true);
            // The combo is required only while it is enabled, so a disabled combo never takes part
            // in the required-input check.
            getTsujyoJikantaiCdComboBox().setInputRequired(true);

            // 時限情報のラベルを無効にする
            getStandardJyugyoJikantaiLabel().setEnabled(false);
        } else {
            // 通常授業 ・ 時間帯コードのコンボボックスを無効にする
            getTsujyoJikantaiCdComboBox().setEnabled(false);
            // The label showing the default stays active only while the default option is chosen.
            getTsujyoJikantaiCdComboBox().setInputRequired(false);

            // 時限情報のラベルを有効にする
            getStandardJyugyoJikantaiLabel().setEnabled(true);
        }
    }

    /**
     * 試験 時限時間帯コード_Comboの有効性を切り替えます。
     *
     * 試験 　時限時間帯コード 　ラジオ・ボタンが選択されている場合は 入力を有効に、未選択の場合は無効に変更します。
     *
     * 試験時限時間帯コード ラジオ・ボタンの選択に応じて 試験 時限時間帯コード_Combo openを ON／OFFにします
     */
    protected void setSikenJikantaiCdComboBoxEnabled() {
        // Same rule as the regular-class method, applied to the exam combo and the exam default
        // label.
        if (getSikenJikantaiCdRadioButton().isSelected()) {
            // 試験 ・ 時限時間帯コードのコンボボックスを有効にする
            getSikenJikantaiCdComboBox().setEnabled(true);
            getSikenJikantaiCdComboBox().setInputRequired(true);

            // 時限情報のラベルを無効にする
            getStandardSikenJikantaiLabel().setEnabled(false);
        } else {
            // 試験 ・ 時限時間帯コードのコンボボックスを無効にする
            getSikenJikantaiCdComboBox().setEnabled(false);
            getSikenJikantaiCdComboBox().setInputRequired(false);

            // 時限情報のラベルを有効にする
            getStandardSikenJikantaiLabel().setEnabled(true);
        }
    }

    /**
     * 開講者ログインコードに紐づく、通常授業用時限時間帯を取得します。
     *
     * @return 通常授業用時限時間帯(ラベルに表示する形に整形済み) 通常授業用時限時間帯(ラベルに表示する形に整形済み)
     */
    protected String getJyugyoJigenJikantaiString() {
        String jigenJikantaiName = null;
        try {
            // Reads the default code from the user environment under the UNYOU_JIKANWARI section.
            // A current user that is not a KikanUser causes a ClassCastException.
            String defaultCd = ((KikanUser) UserManager.get()).getEnv().getString(KubunCommon.UNYOU_JIKANWARI,
                    "jyugyoJigenJikantaiCode");
            Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, defaultCd, true);
            // A Code whose comp_id is null is treated as no registered time slot, and the
            // "nothing" text is shown instead of a name.
            if (code.getComp_id() != null) {
                jigenJikantaiName = code.getCodnamR();
            } else {
                jigenJikantaiName = MessageManager.getMessage("jgyodysu.ilabel.calenderNothing");
            }
        } catch (PropertyAccessException e) {
            // A missing environment key gives the same "nothing" text as an unknown code, so
            // verify treats both cases alike.
            jigenJikantaiName = MessageManager.getMessage("jgyodysu.ilabel.calenderNothing");
        }
        // The name is wrapped in the standardCalender message. nullToEmpty covers a code whose
        // short name is null.
        return MessageManager.getMessage("jgyodysu.ilabel.standardCalender", StringUtil.nullToEmpty(jigenJikantaiName));
    }

    /**
     * 開講者ログインコードに紐づく、試験用時限時間帯を取得します。
     *
     * @return 試験用時限時間帯(ラベルに表示する形に整形済み) 試験用時限時間帯(ラベルに表示する形に整形済み)
     */
    protected String getSikenJigenJikantaiString() {
        String jigenJikantaiName = null;
        try {
            String defaultCd = ((KikanUser) UserManager.get()).getEnv().getString(KubunCommon.UNYOU_JIKANWARI,
                    "sikenJigenJikantaiCode");
            // Same lookup as the regular-class method, but it reads the key
            // sikenJigenJikantaiCode.
            Code code = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, defaultCd, true);
            if (code.getComp_id() != null) {
                jigenJikantaiName = code.getCodnamR();
            } else {
                jigenJikantaiName = MessageManager.getMessage("jgyodysu.ilabel.calenderNothing");
            }
        } catch (PropertyAccessException e) {
            jigenJikantaiName = MessageManager.getMessage("jgyodysu.ilabel.calenderNothing");
        }
        return MessageManager.getMessage("jgyodysu.ilabel.standardCalender", StringUtil.nullToEmpty(jigenJikantaiName));
    }

    /**
     * 基礎となる時限情報を画面のUIに設定する
     *
     * @param kjknex 授業日数エンティティ
     */
    protected void setJigenJikantaiItems(KJknex kjknex) {
        // With no entity, both pairs fall back to the default option.
        if (kjknex == null) {
            getTsujyoUnyouRadioButton().setSelected(true);
            getSikenUnyouRadioButton().setSelected(true);
        } else if (kjknex != null) {
            // A non-null code on the entity selects the code option and shows that code. This
            // method changes only the selection. The combo's enabled and required state is set by
            // the two enable methods.
            if (kjknex.getJgtmtucd() != null) {
                getTsujyoUnyouRadioButton().setSelected(false);
                getTsujyoJikantaiCdRadioButton().setSelected(true);
                getTsujyoJikantaiCdComboBox().setSelectedCode(kjknex.getJgtmtucd());
            } else {
                getTsujyoUnyouRadioButton().setSelected(true);
                getTsujyoJikantaiCdRadioButton().setSelected(false);
            }
            // The exam code is handled independently. For example, an entity with a regular code
            // and a null exam code selects code for regular classes and the default for exams.
            if (kjknex.getJgtmskcd() != null) {
                getSikenUnyouRadioButton().setSelected(false);
                getSikenJikantaiCdRadioButton().setSelected(true);
                getSikenJikantaiCdComboBox().setSelectedCode(kjknex.getJgtmskcd());
            } else {
                getSikenUnyouRadioButton().setSelected(true);
                getSikenJikantaiCdRadioButton().setSelected(false);
            }
        }
    }

    /**
     * 内部のコンポーネントを入力チェックします。
     *
     * 通常授業の時限が「実稼動」で開講者に紐づく時限がない場合はエラー。 試験の時限が「実稼動」で開講者に紐づく時限がない場合はエラー。
     *
     * @param messageViewer メッセージの追加先
     * @return 入力チェック結果 入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // result starts true, and each failing check ANDs false into it. Every check still runs,
        // so every applicable error message is added in a single pass.
        boolean result = true;

        // ラジオボタンで[実稼動]が選択されているのに時限情報のコードが登録されていないか、設定されていない場合
        if (getTsujyoUnyouRadioButton().isSelected()) {
            // A missing default is found by rebuilding the label text and comparing it with the
            // standardCalender message formatted with the "nothing" text. For example, if the
            // environment key is absent, the PropertyAccessException path produces exactly that
            // string, so the error is reported.
            if (getJyugyoJigenJikantaiString().equals(
                    MessageManager.getMessage("jgyodysu.ilabel.standardCalender", MessageManager
                            .getMessage("jgyodysu.ilabel.calenderNothing")))) {
                // The error message is created with a null first argument and ERROR level, and it
                // is added to the caller's viewer.
                messageViewer.addMessage(MessageUtil.createMessage(null,
                        MessageManager.getMessage("jgyodysu.errmessage.tsujyoUnyouNothing"), MessageLevel.ERROR));
                result &= false;
            }
        }
        // The exam check is independent of the regular-class check, so both errors can be reported
        // together.
        if (getSikenUnyouRadioButton().isSelected()) {
            if (getSikenJigenJikantaiString().equals(
                    MessageManager.getMessage("jgyodysu.ilabel.standardCalender", MessageManager
                            .getMessage("jgyodysu.ilabel.calenderNothing")))) {
                messageViewer.addMessage(MessageUtil.createMessage(null,
                        MessageManager.getMessage("jgyodysu.errmessage.sikenUnyouNothing"), MessageLevel.ERROR));
                result &= false;
            }
        }

        // The combo checks run whether or not the earlier checks failed. Required input applies
        // only to a combo enabled by selecting its code button.
        result &= SwingUtil.verifyStates(messageViewer, getTsujyoJikantaiCdComboBox(), getSikenJikantaiCdComboBox());
        return result;
    }

    // implements RequestMapper

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a JgyoDaysRequest, otherwise the cast throws a ClassCastException.
        // Exactly one button per pair is selected, so each option gets either "1" or "2".
        if (getTsujyoUnyouRadioButton().isSelected()) {
            ((JgyoDaysRequest) request).setTsujyoJigenOption("1");
        }
        if (getTsujyoJikantaiCdRadioButton().isSelected()) {
            ((JgyoDaysRequest) request).setTsujyoJigenOption("2");
        }
        if (getSikenUnyouRadioButton().isSelected()) {
            ((JgyoDaysRequest) request).setSikenJigenOption("1");
        }
        if (getSikenJikantaiCdRadioButton().isSelected()) {
            ((JgyoDaysRequest) request).setSikenJigenOption("2");
        }
        // The explicit options are set first. The generic component mapping then copies the
        // remaining mapped controls, including both combos' codes, into the request.
        SwingUtil.mappingComponentToRequest(request, getJigenBasePanel());
        return request;
    }

    // implements ResponseMapper

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response is mapped into the components by their mapping property names. The combos'
        // enabled state is set separately, by the enable methods.
        SwingUtil.mappingComponentsFromResponse(response, getJigenBasePanel());
        return response;
    }

}
