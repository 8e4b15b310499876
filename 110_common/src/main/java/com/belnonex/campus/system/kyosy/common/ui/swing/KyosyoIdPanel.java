/*
 * Extends the staff-number panel so it can be filled from, and mapped to, a staff ID (kyosyoid)
 * instead of a staff number. A response ID is looked up through KyosyAppService, its staff number
 * is put into the inherited text field, and the inherited loadKyosy then refreshes the name label.
 * On the way out, the ID is worked out again from the current text and written to a request
 * property whose name comes from the shared MappingPropertyNameHelper. The focus handler is
 * replaced so that a failed lookup shows this panel's own not-found message.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * KyosyoIdPanelクラスです。
 * 
 */
public class KyosyoIdPanel extends StaffNoPanel implements RequestMapper, ResponseMapper {

    /**
     * @serial
     */
    private static final long serialVersionUID = -534007724267780194L;

    /**
     * Holds the mapping property names set through the accessors at the end of the class; both
     * mapping methods use it to pick the property they read or write.
     */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /**
     * 教職員IDから教職員を設定します。
     * 
     * @param kyosyoId
     */
    public void setKyosyoId(Integer kyosyoId) {
        // A null ID skips the lookup and is handled like an ID with no match, so the panel is
        // cleared.
        Kyosy kyosy = null;
        if (kyosyoId != null) {
            kyosy = findUniqueKyosyByKyosyoId(kyosyoId);
        }
        if (kyosy != null) {
            // setStaffNo puts the number in the text field and runs loadKyosy, which looks the
            // staff member up again by number and fills the name label.
            setStaffNo(kyosy.getStaffNo());
            getKyosyNameLabel().setForeground(Color.BLACK);
        } else {
            // Setting an empty number clears the field, and loadKyosy then sets the name label
            // text to null.
            setStaffNo("");
            if (StringUtil.notEmpty(getStaffNo())) {
                getKyosyNameLabel().setForeground(Color.RED);
                getKyosyNameLabel().setText(
                        MessageManager.getMessage("kyosyoIdpanel.error.nodata",
                                new Object[] { MessageLevel.ERROR }));
            }
        }
    }

    /**
     * 教職員IDから教職員を取得します。
     * 
     * @param kyosyoId
     * @return Kyosy type.
     */
    protected Kyosy findUniqueKyosyByKyosyoId(Integer kyosyoId) {
        // Fails through Assert on a null ID; setKyosyoId only calls this with a non-null one.
        Assert.notNull(kyosyoId, "kyosyoIdにnullを指定することはできません");
        // The service is fetched from the registry on every call rather than kept in a field.
        KyosyAppService service = ApplicationServiceRegistry
                .getServiceObject(KyosyAppService.class);
        // A null result means no staff member has this ID, and null is passed back as is.
        Kyosy resultKyosy = service.findUniqueKyosyByKyosyoId(kyosyoId);
        if (resultKyosy == null) {
            return null;
        } else {
            return resultKyosy;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected FocusAdapter getStaffNoTextFieldFocusAdapter() {
        // Overrides the parent's handler, which only ran loadKyosy, so the text field built in the
        // parent gets this handler instead.
        FocusAdapter focusAdapter = new FocusAdapter() {

            @Override
            public void focusLost(final FocusEvent e) {
                // loadKyosy has already coloured the label and written the parent's not-found
                // message. On a miss with text present, this branch overwrites that text using
                // this panel's own message key, so typing an unknown number and leaving the field
                // ends with red text from kyosyoIdpanel.error.nodata.
                if (loadKyosy() != null) {
                    getKyosyNameLabel().setForeground(Color.BLACK);
                } else {
                    if (StringUtil.notEmpty(getStaffNo())) {
                        getKyosyNameLabel().setForeground(Color.RED);
                        getKyosyNameLabel().setText(
                                MessageManager.getMessage("kyosyoIdpanel.error.nodata",
                                        new Object[] { MessageLevel.ERROR }));
                    }
                }
            }
        };
        return focusAdapter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getKyosyoid runs loadKyosy, so each mapping queries the service by the current staff
        // number and also refreshes the label; an empty or unknown number writes null.
        PropertyUtil.setProperty(request, nameHelper.getAvailableMappingToPropertyName(),
                getKyosyoid());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Reads the ID from the response property chosen by the helper, then setKyosyoId shows it
        // as a staff number.
        Integer kyosyoId = (Integer) nameHelper.getFromResponse(response, Integer.class);
        setKyosyoId(kyosyoId);
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        // This and the following accessors only forward to nameHelper, which keeps the names.
        nameHelper.setMappingPropertyName(mappingPropertyName);
    }

    /**
     * {@inheritDoc}
     */
    public String getMappingPropertyName() {
        return nameHelper.getMappingPropertyName();
    }

    /**
     * {@inheritDoc}
     */
    public String getMappingToPropertyName() {
        return nameHelper.getMappingToPropertyName();
    }

    /**
     * {@inheritDoc}
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * {@inheritDoc}
     */
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

    /**
     * {@inheritDoc}
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }
}
