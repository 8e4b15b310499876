/*
 * Swing panel for entering a salary in one of two ways: as a pay table code plus grade (kyu) and
 * step (gou) that are looked up in a master record, or as a directly typed amount. Two radio
 * buttons pick the mode, and changeChoseiOnOffAction applies it. It enables or disables the
 * fields, swaps the amount label for the amount field, clears the inactive inputs, and moves the
 * components in or out of the shared InputCheckedComponents set. Focus loss on the table inputs
 * and changes to the processing date call the three repaint methods, which fetch the JKyryh record
 * for that date through JKyryhAppService and show the amount and names beside the inputs. verify
 * checks the active mode, and the two mapping methods copy kyryhycd, kyu, gou and kingaku between
 * the fields and bean properties.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKyryhAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 給与額設定パネル.
 */

public class KyuyoSeteiPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -180596967023049429L;

    private CItemLabel inputSelectLabel;
    private ExclusiveButtonGroupPanel inputSelectPanel;
    private CRadioButton hyokyugoRadioButton;
    private CRadioButton directInputRadioButton;
    private CItemLabel kyryhycdLabel;
    private CodeComboBox kyryhycdComboBox;
    private CItemLabel kyuLabel;
    private NumTextField kyuTextField;
    private CLabel meisyoKyuLabel;
    private CItemLabel gouLabel;
    private NumTextField gouTextField;
    private CLabel meisyoGoLabel;
    private CItemLabel kingakuLabel;
    /**
     * kingakuDispLabel and kingakuTextField share the bounds (87, 107, 83, 21), so only one of
     * them should be visible at a time; changeChoseiOnOffAction shows the label in table mode and
     * the text field in direct-input mode.
     */
    private CLabel kingakuDispLabel;
    private NumTextField kingakuTextField;

    private CButton findButton;

    /**
     * Holds the components that input checking applies to; setInputCheckedComponents can replace
     * it with a container shared with other panels, and this panel then adds and removes only its
     * own four components as the mode changes.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /**
     * Resolved lazily from ApplicationServiceRegistry in getJKyryhAppService and cached after the
     * first lookup.
     */
    private JKyryhAppService jkyryhAppService;
    /**
     * An explicit parent frame for the lookup dialog; when null, getOwner resolves the frame from
     * the component hierarchy instead.
     */
    private Frame owner;

    /**
     * Stored as a private copy; null means getSyoriday falls back to JKDateUtil.getThisDate on
     * every call rather than fixing a date.
     */
    private Date syoriday;


    /**
     * コンストラクタ.
     *
     */
    public KyuyoSeteiPanel() {
        // All convenience constructors funnel into the two-argument constructor, so null owner and
        // null date are the defaults.
        this(null, null);
    }


    /**
     * コンストラクタ.
     * @param owner 親Frame
     */
    public KyuyoSeteiPanel(Frame owner) {
        this(owner, null);
    }


    /**
     * コンストラクタ.
     * @param syoriDay 処理日
     */
    public KyuyoSeteiPanel(Date syoriDay) {
        this(null, syoriDay);
    }


    /**
     * コンストラクタ.
     * @param owner 親Frame
     * @param syoriDay 処理日
     */
    public KyuyoSeteiPanel(Frame owner, Date syoriDay) {
        // initialize must run first: it creates kingakuLabel, which getKingakuTextField needs for
        // its name, and it adds all children before setSyoriday repaints labels and
        // changeChoseiOnOffAction toggles them.
        initialize();

        setOwner(owner);

        setSyoriday(syoriDay);

        // Applies the initial mode so the enable states and input-check registration match the
        // radio button selected at start, which is table mode.
        changeChoseiOnOffAction();
    }


    /**
     * 初期化処理.
     */
    private void initialize() {
        inputSelectLabel = new CItemLabel();
        // Labels are placed by absolute coordinates; rows are 27 pixels apart (y = 0, 27, 54, 81),
        // and the amount row sits at y = 107.
        inputSelectLabel.setText(MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.inputSelect"));
        inputSelectLabel.setLocation(new Point(0, 0));
        inputSelectLabel.setSize(new Dimension(81, 21));

        kyryhycdLabel = new CItemLabel();
        kyryhycdLabel.setText(MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.hyo"));
        kyryhycdLabel.setLocation(new Point(0, 27));
        kyryhycdLabel.setSize(new Dimension(81, 21));

        kyuLabel = new CItemLabel();
        kyuLabel.setText(MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.kyu"));
        kyuLabel.setLocation(new Point(0, 54));
        kyuLabel.setSize(new Dimension(81, 21));

        gouLabel = new CItemLabel();
        gouLabel.setBounds(new Rectangle(0, 81, 81, 21));
        gouLabel.setText(MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.gou"));

        kingakuLabel = new CItemLabel();
        kingakuLabel.setLocation(new Point(0, 107));
        kingakuLabel.setSize(new Dimension(81, 21));
        kingakuLabel.setText(MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.kingaku"));

        // 288 x 128 covers the bottom of the amount row (107 + 21 = 128) and the right edge of the
        // find button (264 + 21 = 285).
        setSize(new Dimension(288, 128));
        setPreferredSize(new Dimension(288, 128));
        add(inputSelectLabel, null);
        add(kyryhycdLabel, null);
        add(kyuLabel, null);
        add(gouLabel, null);
        add(kingakuLabel, null);
        // The getters create and configure each component on first call, so these adds are what
        // place the lazily built components on the panel.
        add(getInputSelectPanel(), null);
        add(getKyryhycdComboBox(), null);
        add(getFindButton(), null);
        add(getKyuTextField(), null);
        add(getGouTextField(), null);
        add(getKyuDispLabel(), null);
        add(getGouDispLabel(), null);
        add(getKingakuDispLabel(), null);
        // Added last at the same bounds as the amount display label; it starts hidden.
        add(getKingakuTextField(), null);
    }


    /**
     * inputSelectPanelを取得.
     * @return inputSelectPanel
     */
    private ExclusiveButtonGroupPanel getInputSelectPanel() {
        // Built once; later calls return the same instance.
        if (inputSelectPanel == null) {
            inputSelectPanel = new ExclusiveButtonGroupPanel();
            // A null layout lets the radio buttons' setBounds positions take effect inside the
            // bordered box.
            inputSelectPanel.setLayout(null);
            inputSelectPanel.setBounds(new Rectangle(87, 0, 171, 21));
            inputSelectPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            inputSelectPanel.add(getHyokyugoRadioButton(), null);
            inputSelectPanel.add(getDirectInputRadioButton(), null);

            // Registers the table-mode button as the group's default selection, in line with its
            // own setSelected(true).
            inputSelectPanel.setDefaultSelectedButton(getHyokyugoRadioButton());
        }
        return inputSelectPanel;
    }

    /**
     * hyokyugoRadioButtonを取得.
     * @return hyokyugoRadioButton
     */
    public CRadioButton getHyokyugoRadioButton() {
        if (hyokyugoRadioButton == null) {
            hyokyugoRadioButton = new CRadioButton();
            hyokyugoRadioButton.setBounds(new Rectangle(5, 4, 75, 14));
            // Starts selected, so a new panel opens in table/grade/step mode.
            hyokyugoRadioButton.setSelected(true);
            hyokyugoRadioButton.setMessage("c.kyuyosetei.label.hyokyugou");
            // Both radio buttons route their action through changeChoseiOnOffAction, which reads
            // the current selection, so either button's click reapplies the whole mode.
            hyokyugoRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 表給号によるかどうかのON/OFF切り替え処理
                    changeChoseiOnOffAction();
                }
            });
        }
        return hyokyugoRadioButton;
    }

    /**
     * directInputRadioButtonを取得.
     * @return directInputRadioButton
     */
    public CRadioButton getDirectInputRadioButton() {
        if (directInputRadioButton == null) {
            directInputRadioButton = new CRadioButton();
            directInputRadioButton.setBounds(new Rectangle(85, 4, 81, 14));
            directInputRadioButton.setMessage("c.kyuyosetei.label.directInput");
            directInputRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 表給号によるかどうかのON/OFF切り替え処理
                    changeChoseiOnOffAction();
                }
            });
        }
        return directInputRadioButton;
    }

    /**
     * kyryhycdComboBoxを取得.
     * @return kyryhycdComboBox
     */
    public CodeComboBox getKyryhycdComboBox() {
        if (kyryhycdComboBox == null) {
            kyryhycdComboBox = new CodeComboBox();
            kyryhycdComboBox.setLocation(new Point(87, 27));
            kyryhycdComboBox.setSize(new Dimension(171, 21));
            // Restricts the entries to the pay table code category; the leading empty item is what
            // lets the user leave the table unselected, which verify reports as a required-field
            // error.
            kyryhycdComboBox.setCodeCategory(KubunJkcmn.CODE_KYURYOHYO);
            kyryhycdComboBox.setEnabled(true);
            kyryhycdComboBox.setDisplayFirstEmptyItem(true);
            kyryhycdComboBox.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // All three labels depend on the full key of table, grade and step, so a
                    // change to any one input refreshes all three; each repaint does its own
                    // service lookup.
                    repaintKingaku();
                    repaintKyu();
                    repaintGou();
                }
            });
        }
        return kyryhycdComboBox;
    }


    /**
     * findButtonを取得.
     * @return findButton
     */
    private CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(264, 27, 21, 21));
            findButton.setEnabled(true);
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            // The search icon is loaded from the classpath resource at that path.
            findButton.setIcon(new ImageIcon(getClass().getResource("/img/i_mark_search_b.gif")));
            findButton.setToolTipText(MessageManager.getMessage(getLocale(), "c.kyuyosetei.label.tooltip"));
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 給与表ダイアログの表示
                    showKyuryoHyoDialog();
                    // Moving focus to the grade field after the dialog means a later focus loss
                    // there refreshes the labels again from the chosen key.
                    getKyuTextField().requestFocus();
                }
            });
        }
        return findButton;
    }


    /**
     * kyuTextFieldを取得.
     * @return kyuTextField
     */
    public NumTextField getKyuTextField() {
        if (kyuTextField == null) {
            kyuTextField = new NumTextField();
            kyuTextField.setPreferredSize(new Dimension(31, 21));
            // Grade accepts 1 to 999; the step field uses the same range.
            kyuTextField.setMin(new BigDecimal("1"));
            kyuTextField.setMax(new BigDecimal("999"));
            kyuTextField.setBounds(new Rectangle(87, 54, 31, 21));
            kyuTextField.setEnabled(true);
            kyuTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // The three repaint methods are independent lookups, so their order here
                    // differs from the combo box listener without changing the result.
                    repaintKyu();
                    repaintGou();
                    repaintKingaku();
                }
            });
        }
        return kyuTextField;
    }


    /**
     * kyuDispLabelを取得(名称表示用Label).
     * @return kyuDispLabel
     */
    private CLabel getKyuDispLabel() {
        if (meisyoKyuLabel == null) {
            meisyoKyuLabel = new CLabel();
            // Shows the grade name in full-width parentheses to the right of the grade field,
            // filled by repaintKyu or by the dialog selection.
            meisyoKyuLabel.setBounds(124, 54, 150, 21);
        }
        return meisyoKyuLabel;
    }


    /**
     * gouTextFieldを取得.
     * @return gouTextField
     */
    public NumTextField getGouTextField() {
        if (gouTextField == null) {
            gouTextField = new NumTextField();
            gouTextField.setMin(new BigDecimal("1"));
            gouTextField.setMax(new BigDecimal("999"));
            gouTextField.setBounds(new Rectangle(87, 81, 31, 21));
            gouTextField.setEnabled(true);
            gouTextField.setPreferredSize(new Dimension(31, 21));
            gouTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    repaintKyu();
                    repaintGou();
                    repaintKingaku();
                }
            });
        }
        return gouTextField;
    }


    /**
     * gouDispLabelを取得(名称表示用Label).
     * @return gouDispLabel
     */
    protected CLabel getGouDispLabel() {
        if (meisyoGoLabel == null) {
            meisyoGoLabel = new CLabel();
            // Step name label, placed directly under the grade name label with the same width.
            meisyoGoLabel.setBounds(124, 81, 150, 21);
        }
        return meisyoGoLabel;
    }


    /**
     * kingakuDispLabelを取得(表示用Label).
     * @return kingakuDispLabel
     */
    protected CLabel getKingakuDispLabel() {
        if (kingakuDispLabel == null) {
            kingakuDispLabel = new CLabel();
            // Displays the looked-up amount in table mode; it is never edited directly.
            kingakuDispLabel.setBounds(new Rectangle(87, 107, 83, 21));
        }
        return kingakuDispLabel;
    }


    /**
     * kingakuTextFieldを取得.
     * @return kingakuTextField
     */
    public NumTextField getKingakuTextField() {
        if (kingakuTextField == null) {
            kingakuTextField = new NumTextField();
            // Takes its name from kingakuLabel's text, so kingakuLabel must already exist;
            // initialize creates it before this getter is first called.
            kingakuTextField.setName(kingakuLabel.getText());
            // Amount uses comma grouping and allows 0 to 9999999, so unlike grade and step, zero
            // is a valid amount.
            kingakuTextField.setComma(true);
            kingakuTextField.setMin(new BigDecimal("0"));
            kingakuTextField.setMax(new BigDecimal("9999999"));
            kingakuTextField.setBounds(new Rectangle(87, 107, 83, 21));
            // Hidden until changeChoseiOnOffAction switches to direct-input mode.
            kingakuTextField.setVisible(false);

        }
        return kingakuTextField;
    }


    /**
     * 入力チェックを行うコンポーネントを追加.
     * @param component 指定コンポーネント
     */
    protected void addInputCheckedComponents(JComponent component) {
        // Goes to whichever container is current, so after setInputCheckedComponents these calls
        // affect the shared container.
        inputCheckedComps.add(component);
    }


    /**
     * 入力チェックを行うコンポーネントを除外.
     * @param component 指定コンポーネント
     */
    protected void removeInputCheckedComponents(JComponent component) {
        inputCheckedComps.remove(component);
    }


    /**
     * InputCheckedComponentsの変更イベントリスナを設定.
     * @param listener イベントリスナ
     */
    public void addInputCheckedComponentsChangeListener(ChangeListener listener) {
        inputCheckedComps.addChangeListener(listener);
    }


    /**
     * InputCheckedComponentsを設定.
     * <p>
     * 現在のInputCheckedComponentsから本パネルの項目を除外し、指定されたものに置き換えます。
     * </p>
     *
     * @param inputCheckedComponents 置き換えるInputCheckedComponents
     */
    public void setInputCheckedComponents(InputCheckedComponents inputCheckedComponents) {

        // The four components are removed from the old container before the swap so it stops
        // checking them; changeChoseiOnOffAction then re-adds the ones for the current mode to the
        // new container.
        removeInputCheckedComponents(getKyryhycdComboBox());
        removeInputCheckedComponents(getKyuTextField());
        removeInputCheckedComponents(getGouTextField());
        removeInputCheckedComponents(getKingakuTextField());

        this.inputCheckedComps = inputCheckedComponents;

        changeChoseiOnOffAction();
    }


    /**
     * JKyryhAppService取得.
     * @return JKyryhAppService
     */
    protected JKyryhAppService getJKyryhAppService() {
        if (jkyryhAppService == null) {
            // Looked up once per panel and reused by verify and all repaint methods.
            jkyryhAppService = (JKyryhAppService) ApplicationServiceRegistry.getServiceObject(JKyryhAppService.class);
        }
        return jkyryhAppService;
    }


    /**
     * 処理日を取得.
     * @return 処理日
     */
    public Date getSyoriday() {
        // When no date was set, the fallback is evaluated on each call, so lookups use the date
        // current at the time of each call.
        if (syoriday != null) {
            return syoriday;
        }
        else {
            return JKDateUtil.getThisDate();
        }
    }


    /**
     * 処理日を設定.
     * @param newSyoriday 処理日
     */
    public void setSyoriday(Date newSyoriday) {
        if (newSyoriday == null) {
            this.syoriday = null;
        }
        else {
            // Cloning keeps later changes to the caller's Date object from altering this panel's
            // processing date.
            this.syoriday = (Date) newSyoriday.clone();
        }

        // 初期表示のラベルを更新
        repaintKingaku();
        repaintKyu();
        repaintGou();

    }


    /**
     * Frameを取得.
     *  Frameが指定されている場合は、それを返す。
     *  されていない場合は、親から取得。
     *
     *
     * @return Frame
     */
    protected Frame getOwner() {
        if (owner != null) {
            return owner;
        }
        else {
            // Falls back to the frame found among this component's ancestors, which only exists
            // once the panel is placed in a window.
            return SwingUtil.getParentFrame(this);
        }
    }


    /**
     * Frameを設定.
     * @param newParent 親Frame
     */
    public void setOwner(Frame newParent) {
        this.owner = newParent;
    }


    /**
     * 入力チェック.
     *
     * @param messageViewer メッセージ表示領域
     * @return true=入力チェックOK, false=入力チェックNG
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 正常処理を仮定
        boolean result = true;

        // In table mode every missing input adds its own error before any lookup, so the user sees
        // all required-field messages at once.
        if (getHyokyugoRadioButton().isSelected()) {
            // 表給号のとき

            // 給与表コンボボックスの未選択チェック
            if (!getKyryhycdComboBox().isSelected()) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getKyryhycdComboBox(),
                        MessageManager.getMessage(getLocale(), "input.required.message",
                                MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.hyo")),
                        MessageLevel.ERROR));
            }

            // 級の未入力チェック
            if (StringUtil.isEmpty(getKyuTextField().getText())) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getKyuTextField(),
                        MessageManager.getMessage(getLocale(), "input.required.message",
                                MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.kyu")),
                        MessageLevel.ERROR));
            }

            // 号数の未入力チェック
            if (StringUtil.isEmpty(getGouTextField().getText())) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getGouTextField(),
                        MessageManager.getMessage(getLocale(), "input.required.message",
                                MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.gou")),
                        MessageLevel.ERROR));
            }

            // The master lookup runs only when all three inputs passed, so getIntegerValue
            // receives non-empty text here; for example table "01", grade "3", step "12" builds
            // the key (null, "01", 3, 12).
            if (result) {
                // コンボボックスと級と号のデータでマスタを検索
                String kyryhycd = getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo();
                Integer kyu = getIntegerValue(getKyuTextField().getText());
                Integer gou = getIntegerValue(getGouTextField().getText());
                JKyryhPK jkyryhPK = new JKyryhPK(null, kyryhycd, kyu, gou);
                // A null result means no record exists for that key on the processing date; the
                // error is attached to the combo box.
                JKyryh jkyryh = getJKyryhAppService().findUniqueJKyryhByPrimaryKey(getSyoriday(), jkyryhPK);

                if (jkyryh == null) {
                    // 対象のレコードなし
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(getKyryhycdComboBox(),
                            MessageManager.getMessage(getLocale(), "notfound.error.message",
                                    MessageManager.getMessage(getLocale(), "c.kyuyosetei.label.hyokyugou")),
                            MessageLevel.ERROR));
                }
            }
        }
        else {
            // 給与額のとき

            // 給与額の未入力チェック
            if (StringUtil.isEmpty(getKingakuTextField().getText())) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getKingakuTextField(),
                        MessageManager.getMessage(getLocale(), "input.required.message",
                                MessageManager.getMessage(getLocale(), "c.kyuyosetei.ilabel.kingaku")),
                        MessageLevel.ERROR));
            }

        }
        // False if any check above failed; messages for every failed check have already been added
        // to messageViewer.
        return result;
    }


    /**
     * リクエストオブジェクトへ表示内容のセット.
     * <p>
     * セット対象はプロパティとする。
     * </p>
     *
     * @param request リクエストオブジェクト
     * @return オブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            // All four properties are written whatever the mode; the inputs of the inactive mode
            // were cleared by changeChoseiOnOffAction, so empty grade, step or amount text maps to
            // null through getIntegerValue.
            PropertyUtils.setProperty(request, "kyryhycd", getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo());
            PropertyUtils.setProperty(request, "kyu", getIntegerValue(getKyuTextField().getText()));
            PropertyUtils.setProperty(request, "gou", getIntegerValue(getGouTextField().getText()));

            PropertyUtils.setProperty(request, "kingaku", getIntegerValue(getKingakuTextField().getText()));
        }
        catch (Exception e) {
            // Any failure, including a missing property or a NumberFormatException from
            // getIntegerValue, is rethrown wrapped in IllegalArgumentException.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
        }

        return request;
    }


    /**
     * レスポンスオブジェクトからの画面反映.
     * <p>
     * 指定されたオブジェクトから反映対象のプロパティを取得して画面表示項目に適用する。
     * 取得するプロパティが存在しない場合や、取得値を画面表示項目に適用する際に
     * 失敗した場合は例外がスローされる。
     * <pre>
     * 反映対象：kyryhycd, kyu, gou, kingaku
     * </pre>
     * </p>
     *
     * @param response レスポンスオブジェクト
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        try {
            Object obj = null;
            obj = PropertyUtils.getProperty(response, "kyryhycd");
            // nullToEmpty turns a null code into an empty string before it is handed to the combo
            // box.
            getKyryhycdComboBox().setSelectedCode(StringUtil.nullToEmpty(obj));

            obj = PropertyUtils.getProperty(response, "kyu");
            getKyuTextField().setValue(obj);

            obj = PropertyUtils.getProperty(response, "gou");
            getGouTextField().setValue(obj);

            obj = PropertyUtils.getProperty(response, "kingaku");
            getKingakuTextField().setValue(obj);

            // 入力方法比較 kingakuが入力されていたとき、給与額 が選択されるようにする
            if (StringUtil.notEmpty(getKingakuTextField().getText())){
                getDirectInputRadioButton().setSelected(true);
            }
            else {
                getHyokyugoRadioButton().setSelected(true);

                repaintKingaku();
                repaintKyu();
                repaintGou();
            }

            // Setting the selection here bypasses the button clicks that normally apply the mode,
            // so this call is needed; in direct-input mode it also clears the table, grade and
            // step values just loaded.
            changeChoseiOnOffAction();
        }
        catch (Exception e) {
            throw new IllegalArgumentException("レスポンスオブジェクトからの取得に失敗しました。", e);
        }

        return response;
    }


    /**
     * クリア処理.
     */
    @Override
    public void clear() {
        // Clears the table inputs and the three display labels, but leaves the amount text field
        // and the selected mode as they are.
        getKyryhycdComboBox().clear();
        getKyuTextField().setText(null);
        getGouTextField().setText(null);
        getKyuDispLabel().setText(null);
        getGouDispLabel().setText(null);
        getKingakuDispLabel().setText(null);
    }


    /**
     * 表示/非表示設定.
     * @param aFlag 表示/非表示(true=表示, false=非表示)
     */
    @Override
    public void setVisible(boolean aFlag) {

        // Visibility is applied to each child component rather than to the panel as a whole.
        getInputSelectPanel().setVisible(aFlag);
        getKyryhycdComboBox().setVisible(aFlag);
        getFindButton().setVisible(aFlag);
        getKyuTextField().setVisible(aFlag);
        getGouTextField().setVisible(aFlag);
        getKyuDispLabel().setVisible(aFlag);
        getGouDispLabel().setVisible(aFlag);

        // On show, changeChoseiOnOffAction decides which of the amount label and amount field
        // appears and re-registers the input checks; on hide, all four inputs leave the check set
        // so hidden fields are not validated.
        if (aFlag) {
            // 表示のとき

            // 表給号によるかどうかのON/OFF切り替え処理
            changeChoseiOnOffAction();
        }
        else {
            // 非表示のとき
            getKingakuDispLabel().setVisible(aFlag);
            getKingakuTextField().setVisible(aFlag);

            // 入力チェック対象から外す
            removeInputCheckedComponents(getKyryhycdComboBox());
            removeInputCheckedComponents(getKyuTextField());
            removeInputCheckedComponents(getGouTextField());
            removeInputCheckedComponents(getKingakuTextField());

        }
    }


    /**
     * 給与額選択ボタンのActionListenerを設定.
     * @param listener アクションリスナ
     */
    public void addInputSelectButtonActionListener(ActionListener listener) {
        // The same listener is added to both buttons, so it runs when either input mode is chosen.
        getHyokyugoRadioButton().addActionListener(listener);
        getDirectInputRadioButton().addActionListener(listener);
    }


    /**
     * 給与額選択ボタンのFocusListenerを設定.
     * @param listener フォーカスリスナ
     */
    public void addInputSelectButtonFocusListener(FocusListener listener) {
        getHyokyugoRadioButton().addFocusListener(listener);
        getDirectInputRadioButton().addFocusListener(listener);
    }


    /**
     * kyryhycdComboBoxのChangeListenerを設定.
     * @param listener 変更リスナ
     */
    public void addKyryhycdChangeListener(ChangeListener listener) {
        getKyryhycdComboBox().addChangeListener(listener);
    }


    /**
     * kyryhycdComboBoxのFocusListenerを設定.
     * @param listener フォーカスリスナ
     */
    public void addKyryhycdFocusListener(FocusListener listener) {
        getKyryhycdComboBox().addFocusListener(listener);
    }


    /**
     * kyuTextFieldのFocusListenerを設定.
     * @param listener フォーカスリスナ
     */
    public void addKyuFocusListener(FocusListener listener) {
        getKyuTextField().addFocusListener(listener);
    }


    /**
     * gouTextFieldのFocusListenerを設定.
     * @param listener フォーカスリスナ
     */
    public void addGouFocusListener(FocusListener listener) {
        getGouTextField().addFocusListener(listener);
    }

    /**
     * kingakuTextFieldのFocusListenerを設定.
     * @param listener フォーカスリスナ
     */
    public void addKingakuFocusListener(FocusListener listener) {
        getKingakuTextField().addFocusListener(listener);
    }


    /**
     * findButtonのFocusListenerを設定.
     * @param listener フォーカスリスナ
     */
    public void addFindButtonFocusListener(FocusListener listener) {
        getFindButton().addFocusListener(listener);
    }


    /**
     * 給与表コンボボックスにフォーカスを設定する.
     */
    public void requestFocusInKyryhycd() {
        // 給与表コンボボックスにフォーカスを設定する
        getKyryhycdComboBox().requestFocus();
    }


    /**
     * 給与表ダイアログ表示処理.
     */
    protected void showKyuryoHyoDialog() {
        // The dialog receives the processing date so it lists records valid on that date; because
        // it is modal, setVisible blocks until it closes, and only then is the result read.
        KyuryoHyoDialog dialog = new KyuryoHyoDialog(getOwner(), getSyoriday());
        dialog.setLocationRelativeTo(getOwner());
        dialog.toFront();
        dialog.setModal(true);
        dialog.setEnabled(true);
        dialog.setVisible(true);

        KyuryoHyoDialog.DialogResult dialogResult = dialog.getDialogResult();
        // Only a Select result changes the fields; any other result leaves the panel as it was.
        if (dialogResult.equals(KyuryoHyoDialog.DialogResult.Select)) {
            JKyryh jkyryh = dialog.getJKyryh();

            // 給与表コンボボックスにセット
            getKyryhycdComboBox().setSelectedCode(jkyryh.getComp_id().getKyryhycd());

            // 級をセット
            getKyuTextField().setValue(jkyryh.getComp_id().getKyu());

            // 号をセット
            getGouTextField().setValue(jkyryh.getComp_id().getGou());

            // 横にラベル表示
            String kingaku = null;
            String meisyokyu = null;
            String meisyogo = null;

            if (jkyryh.getKingaku1() != null) {
                // Formats with the default locale's number grouping; for example 250000 becomes
                // "250,000" where the locale groups with commas.
                kingaku = NumberFormat.getNumberInstance().format(jkyryh.getKingaku1());
            }

            if (jkyryh.getMesyokyu() != null) {
                // Names are wrapped in full-width parentheses, matching repaintKyu and repaintGou;
                // a null name leaves the label empty.
                meisyokyu = "（" + jkyryh.getMesyokyu() + "）";
            }

            if (jkyryh.getMesyogo() != null) {
                meisyogo = "（" + jkyryh.getMesyogo() + "）";
            }

            getKingakuDispLabel().setText(kingaku);
            getKyuDispLabel().setText(meisyokyu);
            getGouDispLabel().setText(meisyogo);
        }
    }


    /**
     * 表給号/給与額の入力方法の選択に応じて各項目の状態を切り替える.
     */
    public void changeChoseiOnOffAction() {

        // If neither button is selected, no branch runs and the component states stay as they
        // were.
        if (getHyokyugoRadioButton().isSelected()) {
            // 表給号入力を選択したとき
            getKyryhycdComboBox().setEnabled(true);
            getFindButton().setEnabled(true);
            getKyuTextField().setEnabled(true);
            getGouTextField().setEnabled(true);
            getKyuDispLabel().setVisible(true);
            getGouDispLabel().setVisible(true);
            getKingakuDispLabel().setVisible(true);

            getKingakuTextField().setEnabled(false);
            getKingakuTextField().setVisible(false);
            // Clearing the hidden amount keeps a value typed in direct-input mode from being sent
            // by mappingToRequest once table mode is chosen.
            getKingakuTextField().clear();


            addInputCheckedComponents(getKyryhycdComboBox());
            addInputCheckedComponents(getKyuTextField());
            addInputCheckedComponents(getGouTextField());
            removeInputCheckedComponents(getKingakuTextField());
        }
        else if (getDirectInputRadioButton().isSelected()) {
            // 給与額入力を選択したとき
            getKyryhycdComboBox().setEnabled(false);
            getFindButton().setEnabled(false);
            getKyuTextField().setEnabled(false);
            getGouTextField().setEnabled(false);
            getKyuDispLabel().setVisible(false);
            getGouDispLabel().setVisible(false);
            getKingakuDispLabel().setVisible(false);

            getKingakuTextField().setEnabled(true);
            getKingakuTextField().setVisible(true);

            // Clearing the table inputs and labels keeps stale table mode values from being shown
            // or sent while an amount is typed directly.
            getKyryhycdComboBox().clear();
            getKyuTextField().clear();
            getGouTextField().clear();
            getKyuDispLabel().setText(null);
            getGouDispLabel().setText(null);
            getKingakuDispLabel().setText(null);

            removeInputCheckedComponents(getKyryhycdComboBox());
            removeInputCheckedComponents(getKyuTextField());
            removeInputCheckedComponents(getGouTextField());
            addInputCheckedComponents(getKingakuTextField());
        }
    }


    /**
     * 給与表コード・級・号から給与額の表示を更新する.
     */
    protected void repaintKingaku(){

        // Each repaint method reads the three inputs itself, and the lookup runs only when all
        // three are present; otherwise the label is set to null.
        String kyryhycd = getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo();
        Integer kyu = getIntegerValue(getKyuTextField().getText());
        Integer gou = getIntegerValue(getGouTextField().getText());
        String kingaku = null;

        // For example, with table "01", grade "3" and step "12", the key is (null, "01", 3, 12);
        // if the record has kingaku1 250000 the label shows "250,000", and if no record is found
        // it is cleared.
        if (StringUtil.notEmpty(kyryhycd) && kyu != null && gou != null) {
            JKyryhPK jkyryhPK = new JKyryhPK(null, kyryhycd, kyu, gou);
            JKyryh jkyryh = getJKyryhAppService().findUniqueJKyryhByPrimaryKey(getSyoriday(), jkyryhPK);

            if (jkyryh != null && jkyryh.getKingaku1() != null) {
                kingaku = NumberFormat.getNumberInstance().format(jkyryh.getKingaku1());
            }
        }

        getKingakuDispLabel().setText(kingaku);
    }


    /**
     * 給与表コード・級・号から級の名称の表示を更新する.
     */
    protected void repaintKyu(){

        String kyryhycd = getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo();
        Integer kyu = getIntegerValue(getKyuTextField().getText());
        Integer gou = getIntegerValue(getGouTextField().getText());
        String meisyokyu = null;

        if (StringUtil.notEmpty(kyryhycd) && kyu != null && gou != null) {
            JKyryhPK jkyryhPK = new JKyryhPK(null, kyryhycd, kyu, gou);
            JKyryh jkyryh = getJKyryhAppService().findUniqueJKyryhByPrimaryKey(getSyoriday(), jkyryhPK);

            // Shows the grade name in full-width parentheses, or clears the label when the record
            // or its name is missing.
            if (jkyryh != null && jkyryh.getMesyokyu() != null) {
                meisyokyu = "（" + jkyryh.getMesyokyu() + "）";
            }
        }

        getKyuDispLabel().setText(meisyokyu);
    }


    /**
     * 給与表コード・級・号から号の名称の表示を更新する.
     */
    protected void repaintGou() {

        String kyryhycd = getKyryhycdComboBox().getSelectedCode().getComp_id().getCodeNo();
        Integer kyu = getIntegerValue(getKyuTextField().getText());
        Integer gou = getIntegerValue(getGouTextField().getText());
        String meisyogo = null;

        if (StringUtil.notEmpty(kyryhycd) && kyu != null && gou != null) {
            JKyryhPK jkyryhPK = new JKyryhPK(null, kyryhycd, kyu, gou);
            JKyryh jkyryh = getJKyryhAppService().findUniqueJKyryhByPrimaryKey(getSyoriday(), jkyryhPK);

            // Same lookup as repaintKyu, showing the step name instead; a missing record or name
            // clears the label.
            if (jkyryh != null && jkyryh.getMesyogo() != null) {
                meisyogo = "（" + jkyryh.getMesyogo() + "）";
            }
        }

        getGouDispLabel().setText(meisyogo);
    }


    /**
     * 数値文字列を整数に変換処理.
     *
     * @param str 変換対象文字列
     * @return 変換された数値
     */
    protected Integer getIntegerValue(String str) {
        // Empty text yields null, which the callers treat as not entered; other text goes to
        // Integer.valueOf, so "12" gives 12, and non-digit or out-of-int-range text throws
        // NumberFormatException.
        if (StringUtil.notEmpty(str)) {
            return Integer.valueOf(str);
        }
        return null;
    }

}
