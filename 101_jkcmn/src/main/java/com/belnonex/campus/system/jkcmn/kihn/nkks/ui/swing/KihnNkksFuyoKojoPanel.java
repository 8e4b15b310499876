/*
 * Shows and edits thirteen amounts, one NumTextField for each syotokno number from 1 to 13, kept
 * as the JSytkz entries stored under the SYOTOKUZEISETTEI_FUYOKOJO kubun of a
 * KoujyoJSytkzResponse. dispPanel zeroes every field and then copies each stored entry's syotkte1
 * into the field with the matching number. isChanged compares the fields against those same
 * entries. mappingToRequest replaces the entries in a given response with one new entry per field.
 * verifyInput scans every response from getCheckList and reports each entry that has no syotkte1.
 * getControlMap is the shared table from numbers to fields, and its insertion order sets the order
 * in which all of these loops run.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 扶養控除情報登録画面(所得税設定情報)のペインクラス。
 */
public class KihnNkksFuyoKojoPanel extends AbstractKihnNkksPanel {

    private static final long serialVersionUID = 3007417844365624491L;

    /** 所得控除の所得税設定情報.所得税番号 */
    private static final Integer SYOTOKNO_KISOKOJO = 1;

    /**
     * Numbers 2 to 13 continue the sequence started above. Each number must be kept in step by
     * hand in three places: an entry in getControlMap, a branch in getSyotoknoComponent and a
     * branch in getSyotoknoName.
     */
    private static final Integer SYOTOKNO_KOJYOTAIHAI = 2;

    private static final Integer SYOTOKNO_FUYOSHINZOKU = 3;

    private static final Integer SYOTOKNO_TOKUTEIFUYO = 4;

    private static final Integer SYOTOKNO_ROJINFUYO = 5;

    private static final Integer SYOTOKNO_DOKYOROSHIN = 6;

    private static final Integer SYOTOKNO_DOKYOTOKUSYO = 7;

    private static final Integer SYOTOKNO_FUTUSYOGAI = 8;

    private static final Integer SYOTOKNO_TOKUBETUSYOGAI = 9;

    private static final Integer SYOTOKNO_RONEN = 10;

    private static final Integer SYOTOKNO_KAFU = 11;

    private static final Integer SYOTOKNO_TOKUBETUKAFU = 12;

    private static final Integer SYOTOKNO_KINROGAKUSEI = 13;

    /**
     * Left group box, holding the rows for numbers 1 to 3; setumei2Panel holds the rows for
     * numbers 4 to 13, so the two boxes cover all thirteen fields between them.
     */
    private CPanel setumei1Panel = null;

    private CPanel setumei2Panel = null;

    private CItemLabel kisokojoLabel = null;

    private CItemLabel kojyotaihaiLabel = null;

    private CItemLabel fuyoshinzokuLabel = null;

    private CItemLabel tokuteifuyoLabel = null;

    private CItemLabel rojinfuyoLabel = null;

    private CItemLabel dokyoroshinLabel = null;

    private CItemLabel dokyotokusyoLabel = null;

    private CItemLabel futusyogaiLabel = null;

    private CItemLabel tokubetusyogaiLabel = null;

    private CItemLabel ronenLabel = null;

    private CItemLabel kafuLabel = null;

    private CItemLabel tokubetukafuLabel = null;

    private CItemLabel kinrogakuseiLabel = null;

    /**
     * All thirteen text fields share one setup: range 0 to 9999999, input required, comma grouping
     * and a BigDecimal value class. They differ only in position and in the group panel that holds
     * them.
     */
    private NumTextField kisokojoTextField = null;

    private NumTextField kojyotaihaiTextField = null;

    private NumTextField fuyoshinzokuTextField = null;

    private NumTextField tokuteifuyoTextField = null;

    private NumTextField rojinfuyoTextField = null;

    private NumTextField dokyoroshinTextField = null;

    private NumTextField dokyotokusyoTextField = null;

    private NumTextField futusyogaiTextField = null;

    private NumTextField tokubetusyogaiTextField = null;

    private NumTextField ronenTextField = null;

    private NumTextField kafuTextField = null;

    private NumTextField tokubetukafuTextField = null;

    private NumTextField kinrogakuseiTextField = null;

    /** 制御用コンポ一ネントマップ */
    // ※フィールド変更時はここへも適用します
    private Map<Integer, NumTextField> controlMap = null;

    /**
     * コンストラクタ。
     */
    public KihnNkksFuyoKojoPanel() {
        super();
        // Building both group panels here creates all thirteen labels and fields at once, so a
        // later call to getControlMap only collects fields that already exist and sit on screen.
        initialize();
    }

    /**
     * ペインクラスの初期化を行う。
     */
    private void initialize() {
        // The 931-pixel width fits the two 451-wide group panels placed at x 9 and x 469, whose
        // right edge is at 469 + 451 = 920, plus a margin.
        this.setSize(new Dimension(931, 442));

        this.add(getSetumei1Panel(), null);
        this.add(getSetumei2Panel(), null);
    }

    /**
     * setumei1Panelのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return CPanel
     */
    private CPanel getSetumei1Panel() {
        // Built only on the first call; later calls return the same panel, so the labels and
        // fields inside it are never created twice.
        if (setumei1Panel == null) {
            fuyoshinzokuLabel = new CItemLabel();
            fuyoshinzokuLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.fuyoshinzoku.title"));
            fuyoshinzokuLabel.setSize(new Dimension(81, 21));
            // Rows are 30 pixels apart, starting at y 19: the first row is at 19, the second at
            // 49, the third at 79. Each matching field uses the same y at x 99, just right of its
            // 81-wide label that starts at x 9.
            fuyoshinzokuLabel.setLocation(new Point(9, 79));
            kojyotaihaiLabel = new CItemLabel();
            kojyotaihaiLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.kojyotaihai.title"));
            kojyotaihaiLabel.setSize(new Dimension(81, 21));
            kojyotaihaiLabel.setLocation(new Point(9, 49));
            kisokojoLabel = new CItemLabel();
            kisokojoLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.kisokojo.title"));
            kisokojoLabel.setSize(new Dimension(81, 21));
            kisokojoLabel.setLocation(new Point(9, 19));
            setumei1Panel = new CPanel();
            // Takes the left part of the pane, from x 9 to 460 and from y 9 to 330; coordinates of
            // the labels and fields added below are relative to this box.
            setumei1Panel.setBounds(new Rectangle(9, 9, 451, 321));
            setumei1Panel.setTitleLetter(MessageManager.getMessage(getLocale(),
                                                                   "kihnnkks.setumei1.title"));
            setumei1Panel.add(kisokojoLabel, null);
            setumei1Panel.add(kojyotaihaiLabel, null);
            setumei1Panel.add(fuyoshinzokuLabel, null);
            // These getter calls are what first create the three left-hand fields; getControlMap
            // later receives the same instances through the same getters.
            setumei1Panel.add(getKisokojoTextField(), null);
            setumei1Panel.add(getKojyotaihaiTextField(), null);
            setumei1Panel.add(getFuyoshinzokuTextField(), null);
        }
        return setumei1Panel;
    }

    /**
     * setumei2Panelのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return CPanel
     */
    private CPanel getSetumei2Panel() {
        // Holds ten rows for numbers 4 to 13 on the same 30-pixel row grid as the left box, so the
        // tenth row sits at 19 + 9 × 30 = 289.
        if (setumei2Panel == null) {
            kinrogakuseiLabel = new CItemLabel();
            kinrogakuseiLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.kinrogakusei.title"));
            kinrogakuseiLabel.setSize(new Dimension(81, 21));
            kinrogakuseiLabel.setLocation(new Point(9, 289));
            tokubetukafuLabel = new CItemLabel();
            tokubetukafuLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.tokubetukafu.title"));
            tokubetukafuLabel.setSize(new Dimension(81, 21));
            tokubetukafuLabel.setLocation(new Point(9, 259));
            kafuLabel = new CItemLabel();
            kafuLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.kafu.title"));
            kafuLabel.setSize(new Dimension(81, 21));
            kafuLabel.setLocation(new Point(9, 229));
            ronenLabel = new CItemLabel();
            ronenLabel.setText(MessageManager.getMessage(getLocale(),
                                                         "kihnnkks.ronen.title"));
            ronenLabel.setSize(new Dimension(81, 21));
            ronenLabel.setLocation(new Point(9, 199));
            tokubetusyogaiLabel = new CItemLabel();
            tokubetusyogaiLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.tokubetusyogai.title"));
            tokubetusyogaiLabel.setSize(new Dimension(81, 21));
            tokubetusyogaiLabel.setLocation(new Point(9, 169));
            futusyogaiLabel = new CItemLabel();
            futusyogaiLabel.setText(MessageManager.getMessage(getLocale(),
                                                              "kihnnkks.futusyogai.title"));
            futusyogaiLabel.setSize(new Dimension(81, 21));
            futusyogaiLabel.setLocation(new Point(9, 139));
            dokyotokusyoLabel = new CItemLabel();
            dokyotokusyoLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.dokyotokusyo.title"));
            dokyotokusyoLabel.setSize(new Dimension(81, 21));
            dokyotokusyoLabel.setLocation(new Point(9, 109));
            dokyoroshinLabel = new CItemLabel();
            dokyoroshinLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.dokyoroshin.title"));
            dokyoroshinLabel.setSize(new Dimension(81, 21));
            dokyoroshinLabel.setLocation(new Point(9, 79));
            rojinfuyoLabel = new CItemLabel();
            rojinfuyoLabel.setText(MessageManager.getMessage(getLocale(),
                                                             "kihnnkks.rojinfuyo.title"));
            rojinfuyoLabel.setSize(new Dimension(81, 21));
            rojinfuyoLabel.setLocation(new Point(9, 49));
            tokuteifuyoLabel = new CItemLabel();
            // setBounds with (9, 19, 81, 21) gives the same size and position as the setSize and
            // setLocation pairs used for the other labels.
            tokuteifuyoLabel.setBounds(new Rectangle(9, 19, 81, 21));
            tokuteifuyoLabel
                    .setText(MessageManager.getMessage(getLocale(),
                                                       "kihnnkks.tokuteifuyo.title"));
            setumei2Panel = new CPanel();
            // Starts at x 469, which is 9 pixels right of the left box's right edge at 460, so
            // both boxes have the same width and height side by side.
            setumei2Panel.setBounds(new Rectangle(469, 9, 451, 321));
            setumei2Panel.setTitleLetter(MessageManager.getMessage(getLocale(),
                                                                   "kihnnkks.setumei2.title"));
            setumei2Panel.add(tokuteifuyoLabel, null);
            setumei2Panel.add(rojinfuyoLabel, null);
            setumei2Panel.add(dokyoroshinLabel, null);
            setumei2Panel.add(dokyotokusyoLabel, null);
            setumei2Panel.add(futusyogaiLabel, null);
            setumei2Panel.add(tokubetusyogaiLabel, null);
            setumei2Panel.add(ronenLabel, null);
            setumei2Panel.add(kafuLabel, null);
            setumei2Panel.add(tokubetukafuLabel, null);
            setumei2Panel.add(kinrogakuseiLabel, null);
            setumei2Panel.add(getTokuteifuyoTextField(), null);
            setumei2Panel.add(getRojinfuyoTextField(), null);
            setumei2Panel.add(getDokyoroshinTextField(), null);
            setumei2Panel.add(getDokyotokusyoTextField(), null);
            setumei2Panel.add(getFutusyogaiTextField(), null);
            setumei2Panel.add(getTokubetusyogaiTextField(), null);
            setumei2Panel.add(getRonenTextField(), null);
            setumei2Panel.add(getKafuTextField(), null);
            setumei2Panel.add(getTokubetukafuTextField(), null);
            setumei2Panel.add(getKinrogakuseiTextField(), null);
        }
        return setumei2Panel;
    }

    /**
     * kisokojoTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getKisokojoTextField() {
        // Created lazily. The formatter changes below therefore run only once per field, on this
        // first call.
        if (kisokojoTextField == null) {
            kisokojoTextField = new NumTextField();
            // The limits and the required flag are handed to NumTextField, which applies them. The
            // same values are repeated on each of the thirteen fields, so changing the allowed
            // range means changing all thirteen getters.
            kisokojoTextField.setMin(new BigDecimal("0"));
            kisokojoTextField.setMax(new BigDecimal("9999999"));
            kisokojoTextField.setInputRequired(true);
            kisokojoTextField.setComma(true);
            // The cast assumes the field's current formatter is a DefaultFormatter. Setting the
            // value class to BigDecimal makes the formatter turn the typed text into a BigDecimal,
            // which matches the BigDecimal casts on field values in mappingToRequest and
            // isChanged.
            DefaultFormatter df = (DefaultFormatter) kisokojoTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            // A DefaultFormatterFactory built from one formatter uses it for the display, edit and
            // null states alike, so the adjusted formatter stays in force whether or not the field
            // has focus.
            kisokojoTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            kisokojoTextField.setSize(new Dimension(81, 21));
            kisokojoTextField.setLocation(new Point(99, 19));
            // Because this call sits inside the null check, each field is registered only once,
            // however often the getter is called.
            addInputCheckedComps(kisokojoTextField);
        }
        return kisokojoTextField;
    }

    /**
     * kojyotaihaiTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getKojyotaihaiTextField() {
        if (kojyotaihaiTextField == null) {
            kojyotaihaiTextField = new NumTextField();
            kojyotaihaiTextField.setMin(new BigDecimal("0"));
            kojyotaihaiTextField.setMax(new BigDecimal("9999999"));
            kojyotaihaiTextField.setInputRequired(true);
            kojyotaihaiTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) kojyotaihaiTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            kojyotaihaiTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            kojyotaihaiTextField.setSize(new Dimension(81, 21));
            kojyotaihaiTextField.setLocation(new Point(99, 49));
            addInputCheckedComps(kojyotaihaiTextField);
        }
        return kojyotaihaiTextField;
    }

    /**
     * fuyoshinzokuTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getFuyoshinzokuTextField() {
        if (fuyoshinzokuTextField == null) {
            fuyoshinzokuTextField = new NumTextField();
            fuyoshinzokuTextField.setMin(new BigDecimal("0"));
            fuyoshinzokuTextField.setMax(new BigDecimal("9999999"));
            fuyoshinzokuTextField.setInputRequired(true);
            fuyoshinzokuTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) fuyoshinzokuTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            fuyoshinzokuTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            fuyoshinzokuTextField.setSize(new Dimension(81, 21));
            fuyoshinzokuTextField.setLocation(new Point(99, 79));
            addInputCheckedComps(fuyoshinzokuTextField);
        }
        return fuyoshinzokuTextField;
    }

    /**
     * tokuteifuyoTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getTokuteifuyoTextField() {
        if (tokuteifuyoTextField == null) {
            tokuteifuyoTextField = new NumTextField();
            tokuteifuyoTextField.setMin(new BigDecimal("0"));
            tokuteifuyoTextField.setMax(new BigDecimal("9999999"));
            tokuteifuyoTextField.setInputRequired(true);
            tokuteifuyoTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) tokuteifuyoTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            tokuteifuyoTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            tokuteifuyoTextField.setSize(new Dimension(81, 21));
            // Same coordinates as kisokojoTextField, but inside setumei2Panel, so the two fields
            // appear in different boxes and do not overlap.
            tokuteifuyoTextField.setLocation(new Point(99, 19));
            addInputCheckedComps(tokuteifuyoTextField);
        }
        return tokuteifuyoTextField;
    }

    /**
     * rojinfuyoTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getRojinfuyoTextField() {
        if (rojinfuyoTextField == null) {
            rojinfuyoTextField = new NumTextField();
            rojinfuyoTextField.setMin(new BigDecimal("0"));
            rojinfuyoTextField.setMax(new BigDecimal("9999999"));
            rojinfuyoTextField.setInputRequired(true);
            rojinfuyoTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) rojinfuyoTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            rojinfuyoTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            rojinfuyoTextField.setSize(new Dimension(81, 21));
            // Row 2 of the right box: 19 + 30 = 49.
            rojinfuyoTextField.setLocation(new Point(99, 49));
            addInputCheckedComps(rojinfuyoTextField);
        }
        return rojinfuyoTextField;
    }

    /**
     * dokyoroshinTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getDokyoroshinTextField() {
        if (dokyoroshinTextField == null) {
            dokyoroshinTextField = new NumTextField();
            dokyoroshinTextField.setMin(new BigDecimal("0"));
            dokyoroshinTextField.setMax(new BigDecimal("9999999"));
            dokyoroshinTextField.setInputRequired(true);
            dokyoroshinTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) dokyoroshinTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            dokyoroshinTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            dokyoroshinTextField.setSize(new Dimension(81, 21));
            // Row 3 of the right box: 19 + 2 × 30 = 79, the same y as the third row in the left
            // box.
            dokyoroshinTextField.setLocation(new Point(99, 79));
            addInputCheckedComps(dokyoroshinTextField);
        }
        return dokyoroshinTextField;
    }

    /**
     * dokyotokusyoTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getDokyotokusyoTextField() {
        if (dokyotokusyoTextField == null) {
            dokyotokusyoTextField = new NumTextField();
            dokyotokusyoTextField.setMin(new BigDecimal("0"));
            dokyotokusyoTextField.setMax(new BigDecimal("9999999"));
            dokyotokusyoTextField.setInputRequired(true);
            dokyotokusyoTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) dokyotokusyoTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            dokyotokusyoTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            dokyotokusyoTextField.setSize(new Dimension(81, 21));
            // Row 4 of the right box: 19 + 3 × 30 = 109.
            dokyotokusyoTextField.setLocation(new Point(99, 109));
            addInputCheckedComps(dokyotokusyoTextField);
        }
        return dokyotokusyoTextField;
    }

    /**
     * futusyogaiTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getFutusyogaiTextField() {
        if (futusyogaiTextField == null) {
            futusyogaiTextField = new NumTextField();
            futusyogaiTextField.setMin(new BigDecimal("0"));
            futusyogaiTextField.setMax(new BigDecimal("9999999"));
            futusyogaiTextField.setInputRequired(true);
            futusyogaiTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) futusyogaiTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            futusyogaiTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            futusyogaiTextField.setSize(new Dimension(81, 21));
            // Row 5 of the right box: 19 + 4 × 30 = 139.
            futusyogaiTextField.setLocation(new Point(99, 139));
            addInputCheckedComps(futusyogaiTextField);
        }
        return futusyogaiTextField;
    }

    /**
     * tokubetusyogaiTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getTokubetusyogaiTextField() {
        if (tokubetusyogaiTextField == null) {
            tokubetusyogaiTextField = new NumTextField();
            tokubetusyogaiTextField.setMin(new BigDecimal("0"));
            tokubetusyogaiTextField.setMax(new BigDecimal("9999999"));
            tokubetusyogaiTextField.setInputRequired(true);
            tokubetusyogaiTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) tokubetusyogaiTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            tokubetusyogaiTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            tokubetusyogaiTextField.setSize(new Dimension(81, 21));
            // Row 6 of the right box: 19 + 5 × 30 = 169.
            tokubetusyogaiTextField.setLocation(new Point(99, 169));
            addInputCheckedComps(tokubetusyogaiTextField);
        }
        return tokubetusyogaiTextField;
    }

    /**
     * ronenTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getRonenTextField() {
        if (ronenTextField == null) {
            ronenTextField = new NumTextField();
            ronenTextField.setMin(new BigDecimal("0"));
            ronenTextField.setMax(new BigDecimal("9999999"));
            ronenTextField.setInputRequired(true);
            // setBounds here gives the same size and position as the setSize and setLocation pair
            // used in the earlier getters; row 7 is at 19 + 6 × 30 = 199.
            ronenTextField.setBounds(new Rectangle(99, 199, 81, 21));
            ronenTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) ronenTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            ronenTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            addInputCheckedComps(ronenTextField);
        }
        return ronenTextField;
    }

    /**
     * kafuTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getKafuTextField() {
        if (kafuTextField == null) {
            kafuTextField = new NumTextField();
            kafuTextField.setMin(new BigDecimal("0"));
            kafuTextField.setMax(new BigDecimal("9999999"));
            kafuTextField.setInputRequired(true);
            // Row 8 of the right box: 19 + 7 × 30 = 229.
            kafuTextField.setBounds(new Rectangle(99, 229, 81, 21));
            kafuTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) kafuTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            kafuTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            addInputCheckedComps(kafuTextField);
        }
        return kafuTextField;
    }

    /**
     * tokubetukafuTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getTokubetukafuTextField() {
        if (tokubetukafuTextField == null) {
            tokubetukafuTextField = new NumTextField();
            tokubetukafuTextField.setMin(new BigDecimal("0"));
            tokubetukafuTextField.setMax(new BigDecimal("9999999"));
            tokubetukafuTextField.setInputRequired(true);
            // Row 9 of the right box: 19 + 8 × 30 = 259.
            tokubetukafuTextField.setBounds(new Rectangle(99, 259, 81, 21));
            tokubetukafuTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) tokubetukafuTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            tokubetukafuTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            addInputCheckedComps(tokubetukafuTextField);
        }
        return tokubetukafuTextField;
    }

    /**
     * kinrogakuseiTextFieldのゲッター<br>
     * スコープ : private<br>
     * デフォルト値 : null<br>
     * @return NumTextField
     */
    private NumTextField getKinrogakuseiTextField() {
        if (kinrogakuseiTextField == null) {
            kinrogakuseiTextField = new NumTextField();
            kinrogakuseiTextField.setMin(new BigDecimal("0"));
            kinrogakuseiTextField.setMax(new BigDecimal("9999999"));
            kinrogakuseiTextField.setInputRequired(true);
            // Last row of the right box at y 289. Its bottom edge at 310 leaves 11 pixels inside
            // the 321-high group panel.
            kinrogakuseiTextField.setBounds(new Rectangle(99, 289, 81, 21));
            kinrogakuseiTextField.setComma(true);
            DefaultFormatter df = (DefaultFormatter) kinrogakuseiTextField.getFormatter();
            df.setValueClass(BigDecimal.class);
            kinrogakuseiTextField.setFormatterFactory(new DefaultFormatterFactory(df));
            addInputCheckedComps(kinrogakuseiTextField);
        }
        return kinrogakuseiTextField;
    }

    /**
     * {@inheritDoc}
     */
    public void dispPanel(boolean enabled) {
        // 所得控除の所得税設定情報のデータマップより制御区分に対応するリストを選択する
        String kubun = KubunJkcmn.SYOTOKUZEISETTEI_FUYOKOJO.getValue();
        // The unchecked cast relies on the map holding a List<JSytkz> under this kubun value.
        List<JSytkz> list = (List<JSytkz>) getKoujyoJSytkzResponse().getJsytkzMap().get(kubun);
        // A missing list becomes an empty one, so the loops below run with no entries and every
        // field is left at 0.
        if (list == null) {
            list = new ArrayList();
        }
        Map<Integer, NumTextField> map = getControlMap();
        // コンポ一ネント値を一旦初期化します
        for (NumTextField field : map.values()) {
            // Zeroing first means that a number with no stored entry shows 0, not a value left
            // over from an earlier display of the pane.
            field.setValue(new BigDecimal(0));
        }
        for (JSytkz jsytkz : list) {
            // Entries whose syotokno has no field are skipped. If two entries share a number, the
            // later one in the list wins. Example: a list with entries only for numbers 1 and 4
            // leaves fields 2, 3 and 5 to 13 at 0.
            if (map.containsKey(jsytkz.getComp_id().getSyotokno())) {
                NumTextField field = map.get(jsytkz.getComp_id().getSyotokno());
                // syotkte1 is passed to setValue unchanged; a null stored here is the same
                // condition verifyInput reports for this entry.
                field.setValue(jsytkz.getSyotkte1());
            }
        }
        // Visibility is set after the values are loaded, so a disabled pane keeps its loaded
        // values but hides every field. The labels are not touched by this call.
        setEnabledController(enabled);
        // The enabled path calls changeVisual, and the disabled path calls changeTabIcon with
        // true; each call happens on one path only.
        if (enabled) {
            changeVisual();
        } else {
            changeTabIcon(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // instanceof is false for null, so a null request fails this check as well as a request of
        // another type.
        Assert.isTrue((request instanceof KoujyoJSytkzResponse), "リクエストオブジェクトが所得税情報ではありません");
        // isChanged runs before the list in the request is cleared below. If the request is the
        // same object that getKoujyoJSytkzResponse returns, running it after the clear would
        // compare every field against an empty list, and any field holding a value would count as
        // changed.
        if (isChanged()) {
            setEditFlag(true);
        }
        KoujyoJSytkzResponse response = (KoujyoJSytkzResponse) request;
        Kubun kubun = KubunJkcmn.SYOTOKUZEISETTEI_FUYOKOJO;
        // 所得控除の所得税設定情報のデータマップ上、制御区分の一覧は一つであるため対象の制御区分のリストをクリアします
        Map<String, List<JSytkz>> map = response.getJsytkzMap();
        // Only a list that already exists is cleared. The list object stays in the map under its
        // key rather than being removed.
        if (map.containsKey(kubun.getValue())) {
            map.get(kubun.getValue()).clear();
        }
        // 所得税設定情報のデータリストを制御区分、扶養数、対象日を基に所得控除の所得税設定情報のデータマップにマッピングする
        JSytkzPK fuyoPK = new JSytkzPK();
        fuyoPK.setSyotkskn(kubun.getValue());
        fuyoPK.setFuyosu("0");
        fuyoPK.setTeksttdy(response.getTeksttdy());
        // Iterates in getControlMap's insertion order, 1 to 13, so the response gets exactly one
        // entry per field, whether or not that field was edited.
        for (Integer id : getControlMap().keySet()) {
            JSytkz jsytkz = createNewJSytkz(fuyoPK, id, response.getTekenddy());
            // Min and max are set to 0 on every entry built here; only syotkte1 carries the amount
            // entered in the field.
            jsytkz.setSyotkmin(0);
            jsytkz.setSyotkmax(0);
            // The cast matches the BigDecimal value class set on each field's formatter in its
            // getter.
            jsytkz.setSyotkte1((BigDecimal) getNumberFieldValue((NumTextField) getControlMap().get(id)));
            addJSytkz(response, jsytkz);
        }
        // Returns the same object it received, now holding the rebuilt entries.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verifyInput(MessageViewer messageViewer) {
        // Starts true and can only turn false, so a single missing amount in any checked response
        // makes the whole check fail.
        boolean result = true;
        int row = 1;
        // 所得控除の所得税設定情報のデータ管理クラス毎に所得税設定情報のリストを取得します
        for (KoujyoJSytkzResponse check : getCheckList()) {
            // 所得控除の所得税設定情報のデータマップより制御区分に対応するリストを選択する
            String kubun = KubunJkcmn.SYOTOKUZEISETTEI_FUYOKOJO.getValue();
            // Each response from getCheckList is checked against its own list under the same
            // kubun. A response with no list is given an empty one and adds no errors.
            List<JSytkz> list = (List<JSytkz>) check.getJsytkzMap().get(kubun);
            if (list == null) {
                list = new ArrayList();
            }
            row = 1;
            for (JSytkz jsytkz : list) {
                // Only a null syotkte1 counts as an error here; 0 passes. The loop does not stop
                // at the first error, so every missing amount across all responses is reported in
                // one pass.
                if (jsytkz.getSyotkte1() == null) {
                    // The message is bound to the field for the entry's syotokno and filled with
                    // the entry's formatted start date and that item's title. For a number outside
                    // 1 to 13, the component passed is null and the title is an empty string.
                    messageViewer.addMessage(MessageUtil
                            .createMessage(getSyotoknoComponent(jsytkz.getComp_id()
                                                                         .getSyotokno()),
                                           MessageManager
                                                   .getMessage("kihnnkks.input.error.message2",
                                                               new Object[] {
                                                                       JKDateUtil
                                                                               .convertDateToFormattedString(jsytkz
                                                                                                                     .getComp_id()
                                                                                                                     .getTeksttdy()),
                                                                       getSyotoknoName(jsytkz
                                                                                               .getComp_id()
                                                                                               .getSyotokno()) }),
                                           MessageLevel.ERROR));
                    result = false;
                }
                row++;
            }
        }
        return result;
    }

    /**
     * 所得控除の所得税設定情報の所得税番号に対応するコンポーネントを検索します。<br>
     * @param syotokno 所得控除の所得税設定情報.所得税番号
     * @return 所得税番号に対応するコンポーネント
     */
    // ※フィールド変更時はここへも適用します
    protected NumTextField getSyotoknoComponent(Integer syotokno) {
        // Each branch tests one of the thirteen constants in turn. A number that matches none of
        // them, including null, falls through to the null return at the end.
        if (SYOTOKNO_KISOKOJO == syotokno) {
            return getKisokojoTextField();
        } else if (SYOTOKNO_KOJYOTAIHAI == syotokno) {
            return getKojyotaihaiTextField();
        } else if (SYOTOKNO_FUYOSHINZOKU == syotokno) {
            return getFuyoshinzokuTextField();
        } else if (SYOTOKNO_TOKUTEIFUYO == syotokno) {
            return getTokuteifuyoTextField();
        } else if (SYOTOKNO_ROJINFUYO == syotokno) {
            return getRojinfuyoTextField();
        } else if (SYOTOKNO_DOKYOROSHIN == syotokno) {
            return getDokyoroshinTextField();
        } else if (SYOTOKNO_DOKYOTOKUSYO == syotokno) {
            return getDokyotokusyoTextField();
        } else if (SYOTOKNO_FUTUSYOGAI == syotokno) {
            return getFutusyogaiTextField();
        } else if (SYOTOKNO_TOKUBETUSYOGAI == syotokno) {
            return getTokubetusyogaiTextField();
        } else if (SYOTOKNO_RONEN == syotokno) {
            return getRonenTextField();
        } else if (SYOTOKNO_KAFU == syotokno) {
            return getKafuTextField();
        } else if (SYOTOKNO_TOKUBETUKAFU == syotokno) {
            return getTokubetukafuTextField();
        } else if (SYOTOKNO_KINROGAKUSEI == syotokno) {
            return getKinrogakuseiTextField();
        }
        // Callers such as verifyInput pass this result on directly, so they may hand a null
        // component to MessageUtil.
        return null;
    }

    /**
     * 所得控除の所得税設定情報の所得税番号に対応する名称を検索します。<br>
     * @param syotokno 所得控除の所得税設定情報.所得税番号
     * @return 所得税番号に対応する名称
     */
    // ※フィールド変更時はここへも適用します
    protected String getSyotoknoName(Integer syotokno) {
        // Uses the same tests as getSyotoknoComponent, so a number resolves to a field and to a
        // title in the same way. The message keys match the labels, but this lookup does not pass
        // the panel's locale.
        if (SYOTOKNO_KISOKOJO == syotokno) {
            return MessageManager.getMessage("kihnnkks.kisokojo.title");
        } else if (SYOTOKNO_KOJYOTAIHAI == syotokno) {
            return MessageManager.getMessage("kihnnkks.kojyotaihai.title");
        } else if (SYOTOKNO_FUYOSHINZOKU == syotokno) {
            return MessageManager.getMessage("kihnnkks.fuyoshinzoku.title");
        } else if (SYOTOKNO_TOKUTEIFUYO == syotokno) {
            return MessageManager.getMessage("kihnnkks.tokuteifuyo.title");
        } else if (SYOTOKNO_ROJINFUYO == syotokno) {
            return MessageManager.getMessage("kihnnkks.rojinfuyo.title");
        } else if (SYOTOKNO_DOKYOROSHIN == syotokno) {
            return MessageManager.getMessage("kihnnkks.dokyoroshin.title");
        } else if (SYOTOKNO_DOKYOTOKUSYO == syotokno) {
            return MessageManager.getMessage("kihnnkks.dokyotokusyo.title");
        } else if (SYOTOKNO_FUTUSYOGAI == syotokno) {
            return MessageManager.getMessage("kihnnkks.futusyogai.title");
        } else if (SYOTOKNO_TOKUBETUSYOGAI == syotokno) {
            return MessageManager.getMessage("kihnnkks.tokubetusyogai.title");
        } else if (SYOTOKNO_RONEN == syotokno) {
            return MessageManager.getMessage("kihnnkks.ronen.title");
        } else if (SYOTOKNO_KAFU == syotokno) {
            return MessageManager.getMessage("kihnnkks.kafu.title");
        } else if (SYOTOKNO_TOKUBETUKAFU == syotokno) {
            return MessageManager.getMessage("kihnnkks.tokubetukafu.title");
        } else if (SYOTOKNO_KINROGAKUSEI == syotokno) {
            return MessageManager.getMessage("kihnnkks.kinrogakusei.title");
        }
        // A number that matches no constant gives an empty name rather than null, so the message
        // built in verifyInput still receives a string.
        return "";
    }

    /**
     * {@inheritDoc}
     */
    // ※フィールド変更時はここへも適用します
    @SuppressWarnings("unchecked")
    public boolean isChanged() {
        // A change reported by the base class returns true at once, without reading any field.
        if (super.isChanged()) {
            return true;
        }
        // 所得控除の所得税設定情報のデータマップより制御区分に対応するリストを選択する
        String kubun = KubunJkcmn.SYOTOKUZEISETTEI_FUYOKOJO.getValue();
        List<JSytkz> list = (List<JSytkz>) getKoujyoJSytkzResponse().getJsytkzMap().get(kubun);
        if (list == null) {
            list = new ArrayList();
        }
        // Stored amounts keyed by syotokno. If a number appears twice, the last entry's amount is
        // kept. A number with no entry reads back as null below.
        Map<Integer, BigDecimal> rirekiMap = new HashMap();
        for (JSytkz jsytkz : list) {
            rirekiMap.put(jsytkz.getComp_id().getSyotokno(), jsytkz.getSyotkte1());
        }
        // Only the thirteen field numbers are compared. Stored entries for any other number never
        // count as a change.
        for (int id : getControlMap().keySet()) {
            BigDecimal b1 = (BigDecimal) getNumberFieldValue((NumTextField) getControlMap().get(id));
            BigDecimal b2 = (BigDecimal) rirekiMap.get(id);
            // EqualsBuilder treats two nulls as equal and a null against a value as different. Two
            // BigDecimals are compared with equals, which also compares scale, so 5000 against
            // 5000.00 counts as a change.
            EqualsBuilder eq = new EqualsBuilder();
            eq.append(b1, b2);
            // Returns at the first difference, so the fields after it are not read.
            if (!eq.isEquals()) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public Kubun[] getControlKubun() {
        // A one-element array. This pane controls only the SYOTOKUZEISETTEI_FUYOKOJO kubun, which
        // is the same one that dispPanel, mappingToRequest, isChanged and verifyInput read.
        Kubun[] kubuns = new Kubun[] { KubunJkcmn.SYOTOKUZEISETTEI_FUYOKOJO };
        return kubuns;
    }

    /**
     * ペインのコンポ一ネント群の表示、非表示を引数のフラグにより設定します。<br>
     * @param enabled 処理フラグ
     */
    // ※フィールド変更時はここへも適用します
    protected void setEnabledController(boolean enabled) {
        // Changes the visibility of the thirteen fields only, not setEnabled. The labels and both
        // group panels stay shown.
        for (NumTextField control : getControlMap().values()) {
            control.setVisible(enabled);
        }
    }

    /**
     * 制御用コンポ一ネントマップへのゲッターです。(キーは所得税番号をセットします)<br>
     * @return 制御コンポ一ネントマップ
     */
    // ※フィールド変更時はここへも適用します
    protected Map<Integer, NumTextField> getControlMap() {
        // Built on the first call and then reused. The field getters return the instances that
        // initialize already placed on the two group panels.
        if (controlMap == null) {
            // LinkedHashMap keeps insertion order, so every loop over this map visits numbers 1 to
            // 13 in ascending order. A plain HashMap would not promise that order.
            controlMap = new LinkedHashMap();
            // The keys must match the syotokno values stored in JSytkz entries. A number left out
            // here is never loaded by dispPanel, never written by mappingToRequest, never compared
            // by isChanged and never hidden by setEnabledController.
            controlMap.put(SYOTOKNO_KISOKOJO, getKisokojoTextField());
            controlMap.put(SYOTOKNO_KOJYOTAIHAI, getKojyotaihaiTextField());
            controlMap.put(SYOTOKNO_FUYOSHINZOKU, getFuyoshinzokuTextField());
            controlMap.put(SYOTOKNO_TOKUTEIFUYO, getTokuteifuyoTextField());
            controlMap.put(SYOTOKNO_ROJINFUYO, getRojinfuyoTextField());
            controlMap.put(SYOTOKNO_DOKYOROSHIN, getDokyoroshinTextField());
            controlMap.put(SYOTOKNO_DOKYOTOKUSYO, getDokyotokusyoTextField());
            controlMap.put(SYOTOKNO_FUTUSYOGAI, getFutusyogaiTextField());
            controlMap.put(SYOTOKNO_TOKUBETUSYOGAI, getTokubetusyogaiTextField());
            controlMap.put(SYOTOKNO_RONEN, getRonenTextField());
            controlMap.put(SYOTOKNO_KAFU, getKafuTextField());
            controlMap.put(SYOTOKNO_TOKUBETUKAFU, getTokubetukafuTextField());
            controlMap.put(SYOTOKNO_KINROGAKUSEI, getKinrogakuseiTextField());
        }
        return controlMap;
    }

}
