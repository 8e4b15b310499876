/*
 * Edits one execution-level row: a two-button choice of whether negative execution is allowed, and
 * a warning-rate spinner. mappingFromResponse loads the row from a YsmgMykuResponse and shows the
 * panel, or hides the panel and drops the row when the response carries none. For a save,
 * mappingToRequest copies the loaded row into a fresh object, overlays the component values and
 * sets it on the update request. Properties the panel does not edit therefore carry over from the
 * loaded row. The stored row and the panel's visibility are kept in step, so a hidden panel adds
 * nothing to an update request.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSkolv;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

public class YsmgMykuSikkoLevelPanel extends CPanel implements ResponseMapper, RequestMapper, StateVerifiable {

    private static final long serialVersionUID = -6236300926291394229L;

    private CItemLabel minusSikkoItemLabel;

    private KubunRadioButton notAllowRadioButton;

    private KubunRadioButton allowRadioButton;

    private ExclusiveButtonGroupPanel minusSikkoGroupPanel;

    private CItemLabel sklvlKekokskrItemLabel;

    private NumberIntegerSpinner kekokskrSpinner;

    private CLabel kekokskrLabel;

    /**
     * Holds the row loaded last, or null when the response had none. A null row means
     * mappingToRequest leaves the update request without an execution level.
     */
    private HSkolv findHSkolv;

    public YsmgMykuSikkoLevelPanel() {
        initialize();
    }

    protected void initialize() {
        this.setSize( new Dimension( HJConst.PANEL_WIDTH.getIntValue(), 45 ) );
        this.add( getMinusSikkoItemLabel() );
        this.add( getMinusSikkoGroupPanel() );
        this.add( getSklvlKekokskrItemLabel() );
        this.add( getKekokskrSpinner() );
        this.add( getKekokskrLabel() );
    }

    protected CItemLabel getMinusSikkoItemLabel() {
        if (minusSikkoItemLabel == null) {
            minusSikkoItemLabel = new CItemLabel();
            minusSikkoItemLabel.setLocation( new Point( 6, 15 ) );
            minusSikkoItemLabel.setMessage( "ysmgmyku.ilabel.minusshikko" );
        }
        return minusSikkoItemLabel;
    }

    protected ExclusiveButtonGroupPanel getMinusSikkoGroupPanel() {
        if (minusSikkoGroupPanel == null) {
            minusSikkoGroupPanel = new ExclusiveButtonGroupPanel();
            minusSikkoGroupPanel.setSize( new Dimension( 180, HJConst.INPUT_FIELD_HEIGHT.getIntValue() ) );
            minusSikkoGroupPanel.setLocation( new Point( 93, 15 ) );
            minusSikkoGroupPanel.setBorder( BorderFactory.createLineBorder( Color.gray, 1 ) );
            // The group and both buttons share the "zanchkkn" mapping name, so the selected
            // button's category value is what maps to the row.
            minusSikkoGroupPanel.setMappingPropertyName( "zanchkkn" );
            minusSikkoGroupPanel.add( getNotAllowRadioButton() );
            minusSikkoGroupPanel.add( getAllowRadioButton() );
            // Allow is both the group's default and selected on creation, so a fresh panel shows
            // allowed before any row is loaded.
            minusSikkoGroupPanel.setDefaultSelectedButton( getAllowRadioButton() );
            getAllowRadioButton().setSelected( true );
        }
        return minusSikkoGroupPanel;
    }

    protected KubunRadioButton getNotAllowRadioButton() {
        if (notAllowRadioButton == null) {
            notAllowRadioButton = new KubunRadioButton();
            notAllowRadioButton.setLocation( new Point( 6, 3 ) );
            notAllowRadioButton.setSize( new Dimension( 81, 15 ) );
            notAllowRadioButton.setMappingPropertyName( "zanchkkn" );
            notAllowRadioButton.setMessage( "ysmgmyku.label.notallow" );
            notAllowRadioButton.setValue( KubunYsnsk.MINUSSHIKKOKYOKA_NO.getValue() );
        }
        return notAllowRadioButton;
    }

    protected KubunRadioButton getAllowRadioButton() {
        if (allowRadioButton == null) {
            allowRadioButton = new KubunRadioButton();
            allowRadioButton.setLocation( new Point( 93, 3 ) );
            allowRadioButton.setSize( new Dimension( 81, 15 ) );
            allowRadioButton.setMappingPropertyName( "zanchkkn" );
            allowRadioButton.setMessage( "ysmgmyku.label.allow" );
            allowRadioButton.setValue( KubunYsnsk.MINUSSHIKKOKYOKA_YES.getValue() );
        }
        return allowRadioButton;
    }

    protected CItemLabel getSklvlKekokskrItemLabel() {
        if (sklvlKekokskrItemLabel == null) {
            sklvlKekokskrItemLabel = new CItemLabel();
            sklvlKekokskrItemLabel.setLocation( new Point( 315, 15 ) );
            sklvlKekokskrItemLabel.setMessage( "ysmgmyku.ilabel.keikokuShikkoritu" );
        }
        return sklvlKekokskrItemLabel;
    }

    protected NumberIntegerSpinner getKekokskrSpinner() {
        if (kekokskrSpinner == null) {
            // Maps to the row's "kekokskr" property.
            kekokskrSpinner = new NumberIntegerSpinner( null, 1, 999, 1 );
            kekokskrSpinner.setBounds( new Rectangle( 403, 15, 38, HJConst.INPUT_FIELD_HEIGHT.getIntValue() ) );
            kekokskrSpinner.setMappingPropertyName( "kekokskr" );
        }
        return kekokskrSpinner;
    }

    protected CLabel getKekokskrLabel() {
        if (kekokskrLabel == null) {
            kekokskrLabel = new CLabel();
            kekokskrLabel.setLocation( new Point( 445, 15 ) );
            kekokskrLabel.setSize( new Dimension( 125, 21 ) );
            kekokskrLabel.setMessage( "ysmgmyku.label.keikokuShikkoritu" );
        }
        return kekokskrLabel;
    }

    protected HSkolv getHSkolv() {
        return findHSkolv;
    }

    protected void setHSkolv(HSkolv findHSkolv) {
        this.findHSkolv = findHSkolv;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the components' own state checks apply here; this panel adds no rule between the
        // two fields.
        return SwingUtil.verifyStates( messageViewer, this.getComponents() );
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any other response type is returned unchanged without touching the panel.
        if (response instanceof YsmgMykuResponse) {
            YsmgMykuResponse ysmgMykuResponse = (YsmgMykuResponse) response;
            if (ysmgMykuResponse.getHSkolv() != null) {
                // The row is stored before the components are filled, so a later save starts from
                // the same row the user is looking at.
                this.setHSkolv( ysmgMykuResponse.getHSkolv() );
                SwingUtil.mappingComponentsFromResponse( ysmgMykuResponse.getHSkolv(), this.getComponents() );
                this.setVisible( true );
            }
            else {
                this.setVisible( false );
                // Clearing the stored row keeps a later save from sending a row left over from an
                // earlier load.
                this.setHSkolv( null );
            }
        }
        return (T) response;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The two type checks are independent: an HSkolv target takes the component values
        // directly, while an update request gets a separately built row.
        if (request instanceof HSkolv) {
            SwingUtil.mappingComponentsToRequest( request, this.getComponents() );
        }
        if (request instanceof YsmgMykuUpdateRequest) {
            YsmgMykuUpdateRequest updateRequest = (YsmgMykuUpdateRequest) request;
            if (this.getHSkolv() != null) {
                // The loaded row stays unmodified, so repeated saves each start from the values
                // originally loaded rather than from an earlier save's overlay.
                HSkolv hSkolv = new HSkolv();
                PropertyUtil.copyProperty( hSkolv, this.getHSkolv() );
                SwingUtil.mappingComponentsToRequest( hSkolv, this.getComponents() );
                updateRequest.setUpdateHSkolv( hSkolv );
            }

        }
        return (T) request;
    }
}
