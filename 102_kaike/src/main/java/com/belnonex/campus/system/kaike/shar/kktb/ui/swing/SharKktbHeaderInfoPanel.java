/*
 * Swing panel that shows the kaisyocd and kaikenen of the current response as read-only text and
 * sends the same values back on execute. mappingFromResponse turns the code into its name through
 * CodeUtil and the year into an era-formatted string, keeping the raw values in fields.
 * mappingToRequest copies those fields into the SharKktbExecuteRequest. Until a response has been
 * mapped, both fields are null and the request receives nulls.
 */
package com.belnonex.campus.system.kaike.shar.kktb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbResponse;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;

public class SharKktbHeaderInfoPanel extends CPanel implements Serializable, ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -4593087058230642504L;

    private CItemLabel        kaisyocdItemLabel;
    private CLabel            kaisyocdLabel;
    private CItemLabel        kaikenenItemLabel;
    private CLabel            kaikenenLabel;

    /**
     * Raw values kept alongside the labels, because the labels hold only formatted display text
     * that the request cannot use.
     */
    private String kaisyocd;
    private Integer kaikenen;

    public SharKktbHeaderInfoPanel() {
        initialize();
    }

    protected void initialize() {
        setTitleLetterMessage("sharkktb.ptitle.denpyobaseinfo");
        setSize(HJConst.PANEL_WIDTH.getIntValue(), 45);
        add(getKaisyocdItemLabel());
        add(getKaikenenItemLabel());
        add(getKaisyocdLabel());
        add(getKaikenenLabel());
    }

    protected CItemLabel getKaisyocdItemLabel() {
        if (this.kaisyocdItemLabel == null) {
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setLocation(new Point(6, 15));
            this.kaisyocdItemLabel.setMessage("sharkktb.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    protected CLabel getKaisyocdLabel() {
        if (this.kaisyocdLabel == null) {
            this.kaisyocdLabel = new CLabel();
            // The value label starts at x=93, 87 px right of its item label at x=6; the year pair
            // keeps the same gap, at 314 and 401.
            this.kaisyocdLabel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaisyocdLabel;
    }

    protected CItemLabel getKaikenenItemLabel() {
        if (this.kaikenenItemLabel == null) {
            this.kaikenenItemLabel = new CItemLabel();
            this.kaikenenItemLabel.setLocation(new Point(314, 15));
            this.kaikenenItemLabel.setMessage("sharkktb.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    protected CLabel getKaikenenLabel() {
        if (this.kaikenenLabel == null) {
            this.kaikenenLabel = new CLabel();
            this.kaikenenLabel.setBounds(new Rectangle(401, 15, 81, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    protected String getKaisyocd() {
        return kaisyocd;
    }

    protected void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    protected Integer getKaikenen() {
        return kaikenen;
    }

    protected void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        SharKktbResponse res = (SharKktbResponse)response;

        // The label shows the code's name looked up under the kaisyo code kind, not the code
        // itself.
        getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, res.getKaisyocd(), false));
        // The year is formatted with the era from KubunCommon.UNYOU_KAIKEI, the same era source
        // the denpyo list panel uses for its date column.
        getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(res.getKaikenen(),
            ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));

        // The unformatted values are stored so that mappingToRequest returns the response's own
        // code and year rather than display text.
        setKaisyocd(res.getKaisyocd());
        setKaikenen(res.getKaikenen());

        return response;
    }

    /**
     * Writes the values held from the last mapped response; any request type other than
     * SharKktbExecuteRequest fails the cast.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        ((SharKktbExecuteRequest)request).setKaisyocd(getKaisyocd());
        ((SharKktbExecuteRequest)request).setKaikenen(getKaikenen());

        return request;
    }

}
