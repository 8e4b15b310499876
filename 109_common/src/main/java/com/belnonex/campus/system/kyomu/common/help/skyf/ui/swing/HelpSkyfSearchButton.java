/*
 * Provides a search button that opens HelpSkyfDialog. It hands the dialog the four fixed
 * conditions, the excluded ids, mangrKn and the selection mode, all held as the button's own
 * properties. It then copies the chosen result into its text component and, if one is attached, a
 * name label. Because the dialog rejects nulls, risyunen, semekikn, sknkikn and skngrpcd must all
 * be set before the button is used.
 */
package com.belnonex.campus.system.kyomu.common.help.skyf.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;
import java.util.List;

public class HelpSkyfSearchButton extends AbstractSearchButton<HelpSkyfDialog> {

    private static final long serialVersionUID = -5467995164438363588L;

    /**
     * Optional; when set, it receives the selected shimei text.
     */
    private CLabel nameLabel;

    private List<Integer> exceptedKyosyoids;

    private Kubun mangrKn;

    private Integer risyunen;

    private String semekikn;

    private String sknkikn;

    private String skngrpcd;

    @Override
    protected void performAction(HelpSkyfDialog dialog) {
        // Throws if any of the four conditions has not been set on the button.
        dialog.setDefaultValue(getRisyunen(), getSemekikn(), getSknkikn(), getSkngrpcd());

        dialog.setExceptedKyosyoids(getExceptedKyosyoids());

        dialog.setMangrKn(getMangrKn());

        dialog.setSelectionMode(getSelectionMode());

        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);

        // The result is read once setVisible returns, and an empty result leaves the current text
        // unchanged.
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            this.getTextComponent().setText(dialog.getSelectedResult());
        }
        // The label turns black and shows the joined selection only when the label exists and that
        // text is non-empty.
        if (StringUtil.notEmpty(dialog.getSelectedShimeiC()) && this.getNameLabel() != null) {
            this.getNameLabel().setForeground(Color.BLACK);
            this.getNameLabel().setText(dialog.getSelectedShimeiC());
        }
    }

    protected String getButtonToolTipText() {
        return MessageManager.getMessage(this.getLocale(), "find.kyosy", new Object[0]);
    }

    @Override
    protected HelpSkyfDialog createSearchDialog(Frame parentFrame) {
        // With a parent frame the dialog is owned by that frame; otherwise the constructor without
        // an owner is used.
        if (parentFrame != null) {
            return new HelpSkyfDialog(parentFrame);
        } else {
            return new HelpSkyfDialog();
        }
    }

    public void setNameLabel(CLabel label) {
        this.nameLabel = label;
    }

    private CLabel getNameLabel() {
        return this.nameLabel;
    }

    public List<Integer> getExceptedKyosyoids() {
        return exceptedKyosyoids;
    }


    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids) {
        this.exceptedKyosyoids = exceptedKyosyoids;
    }


    public Kubun getMangrKn() {
        return mangrKn;
    }


    public void setMangrKn(Kubun mangrKn) {
        this.mangrKn = mangrKn;
    }



    public Integer getRisyunen() {
        return risyunen;
    }


    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }


    public String getSemekikn() {
        return semekikn;
    }


    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }


    public String getSknkikn() {
        return sknkikn;
    }


    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }


    public String getSkngrpcd() {
        return skngrpcd;
    }


    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }


}
