/*
 * Pairs a From and a To combo over the SKMNTHKN kubun category to enter a range. Both combos are
 * required by default, show no empty item, and share one filter that hides the rejected kubuns,
 * which default to SKMNTHKN_KSZAN. verify first runs the standard state checks on the child
 * components. When both combos have a value, it parses both values as integers and adds an error
 * on the From combo if From is greater than To. The panel takes the label's text as its name, and
 * that name appears in the error message.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Fromコンボ、Toコンボのペアからなるコンポーネント
 * 開始値・終了値の前後関係チェック処理がコンポーネント側に
 * 追加されています。
 */
public class KaikSkmnthknFromToPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = -2627502822352599722L;

    private CItemLabel skmnthknItemLabel;
    private KubunComboBox skmnthknFromComboBox;
    private CLabel karaLabel;
    private KubunComboBox skmnthknToComboBox;
    private CLabel madeLabel;

    /**
     * Read by the shared filter on every accept call; each setRejectSkmnthkn call replaces it.
     */
    private Kubun[] rejectKubuns;

    /**
     * コンストラクタ.
     */
    public KaikSkmnthknFromToPanel() {
        initialize();
    }

    /**
     * 初期設定を行います。
     */
    protected void initialize() {
        // Two rows 27 apart give the height of 54; the kara/made labels at x 241 with width 24
        // reach 265.
        setSize(new Dimension(265, 54));

        // verify uses the panel name to choose and fill the error message.
        setName(getSkmnthknItemLabel().getText());
        add(getSkmnthknItemLabel());
        add(getSkmnthknFromComboBox());
        add(getKaraLabel());
        add(getSkmnthknToComboBox());
        add(getMadeLabel());

        // These defaults stay in force unless callers change them through the public setters
        // below.
        setDisplayFirstEmptyItemToSkmnthknFrom(false);
        setDisplayFirstEmptyItemToSkmnthknTo(false);
        setInputRequiredToSkmnthknFrom(true);
        setInputRequiredToSkmnthknTo(true);

        // A later setRejectSkmnthkn call replaces this rejection rather than adding to it.
        setRejectSkmnthkn(KubunHojin.SKMNTHKN_KSZAN);
    }

    protected CItemLabel getSkmnthknItemLabel() {
        if (skmnthknItemLabel == null) {
            skmnthknItemLabel = new CItemLabel();
            skmnthknItemLabel.setLocation(new Point(0, 0));
            skmnthknItemLabel.setMessage("skmnthknfromtopanel.ilabel.skmnthkn");
        }
        return skmnthknItemLabel;
    }

    protected KubunComboBox getSkmnthknFromComboBox() {
        if (skmnthknFromComboBox == null) {
            skmnthknFromComboBox = new KubunComboBox();
            skmnthknFromComboBox.setBounds(new Rectangle(87, 0, HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            // The message takes the label text as its parameter, so the getter creates the label
            // first if it does not exist yet.
            skmnthknFromComboBox.setMessageWithParams("kaike.datetextfieldfromtopanel.label.from", new Object[] {
                getSkmnthknItemLabel().getText()});
            skmnthknFromComboBox.setMappingPropertyName("skmnthknFrom");
        }
        return skmnthknFromComboBox;
    }

    protected CLabel getKaraLabel() {
        if (karaLabel == null) {
            karaLabel = new CLabel();
            karaLabel.setBounds(new Rectangle(241, 0, 24, 21));
            karaLabel.setMessage("skmnthknfromtopanel.label.kara");
        }
        return karaLabel;
    }

    protected KubunComboBox getSkmnthknToComboBox() {
        if (skmnthknToComboBox == null) {
            skmnthknToComboBox = new KubunComboBox();
            skmnthknToComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            skmnthknToComboBox.setMessageWithParams("kaike.datetextfieldfromtopanel.label.to", new Object[] {
                getSkmnthknItemLabel().getText()});
            skmnthknToComboBox.setMappingPropertyName("skmnthknTo");
        }
        return skmnthknToComboBox;
    }

    protected CLabel getMadeLabel() {
        if (madeLabel == null) {
            madeLabel = new CLabel();
            madeLabel.setBounds(new Rectangle(241, 27, 24, 21));
            madeLabel.setMessage("skmnthknfromtopanel.label.made");
        }
        return madeLabel;
    }

    /*
     * --- 外部提供メソッド ---
     */
    public void setDisplayFirstEmptyItemToSkmnthknFrom(final boolean displayFirstEmptyItem) {
        getSkmnthknFromComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    public void setDisplayFirstEmptyItemToSkmnthknTo(final boolean displayFirstEmptyItem) {
        getSkmnthknToComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    public void setInputRequiredToSkmnthknFrom(final boolean required) {
        getSkmnthknFromComboBox().setInputRequired(required);
    }

    public void setInputRequiredToSkmnthknTo(final boolean required) {
        getSkmnthknToComboBox().setInputRequired(required);
    }

    public Kubun getSelectedKubunFromSkmnthknFrom() {
        return getSkmnthknFromComboBox().getSelectedKubun();
    }

    public void setSelectedKubunToSkmnthknFrom(final String value) {
        getSkmnthknFromComboBox().setSelectedKubun(value);
    }

    public Kubun getSelectedKubunFromSkmnthknTo() {
        return getSkmnthknToComboBox().getSelectedKubun();
    }

    public void setSelectedKubunToSkmnthknTo(final String value) {
        getSkmnthknToComboBox().setSelectedKubun(value);
    }

    public void setRejectSkmnthkn(final Kubun...skmnthkns) {
        // The clone means later changes to the caller's array do not change what is rejected; a
        // call with no arguments gives an empty array, so every kubun is accepted.
        rejectKubuns = (Kubun[]) skmnthkns.clone();
        Filter<Kubun> filter = new Filter<Kubun>() {
            // The filter reads the field at accept time, so it always uses the array stored by the
            // newest call.
            public boolean accept(final Kubun obj) {
                // Matching uses equals; any match hides the kubun from both combos.
                for (Kubun skmnthkn : rejectKubuns) {
                    if (skmnthkn.equals(obj)) {
                        return false;
                    }
                }
                return true;
            }
        };

        // Both combos get the same filter instance, so they list the same set of kubuns.
        getSkmnthknFromComboBox().setKubunCategory(KubunHojinCategory.SKMNTHKN, filter);
        getSkmnthknToComboBox().setKubunCategory(KubunHojinCategory.SKMNTHKN, filter);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 各コンポーネントの検証に加え、開始値が終了値より大きい場合は
     * エラーとします。
     * </p>
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The child checks run first, and the range check still runs when they fail, so messages
        // from both can be added.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // The range check runs only when both combos have a value.
        if (getSkmnthknFromComboBox().isInputed() && getSkmnthknToComboBox().isInputed()) {
            final String fromValue = getSkmnthknFromComboBox().getSelectedKubun().getValue();
            final String toValue = getSkmnthknToComboBox().getSelectedKubun().getValue();

            // 項目間チェック：前後関係
            if (Integer.valueOf(fromValue).compareTo(Integer.valueOf(toValue)) > 0) {
                String message;
                // When the panel has a name, the message variant that includes the name is used.
                if (StringUtil.notEmpty(getName())) {
                    message = MessageManager.getMessage("kaike.search.label.fromtoerrorwithname", new Object[] {getName()});
                } else {
                    message = MessageManager.getMessage("kaike.search.label.fromtoerror");
                }
                // The error is attached to the From combo, and the range result becomes false
                // regardless of the child checks.
                MessageUtil.addErrorMessage(messageViewer, getSkmnthknFromComboBox(), message, new Object[] {getName()});
                result = false;
            }
        }
        return result;
    }
}
