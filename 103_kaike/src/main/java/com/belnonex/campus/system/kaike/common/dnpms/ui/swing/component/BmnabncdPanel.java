/*
 * Specializes the generic code picker for the CODE_ZAIKJY code kind, mapped to property
 * "bmnabncd", and fills its code field by itself. It holds four context values. Changing unkamkcd
 * or bumoncd reruns setInitValue. That method clears the field when either of the two is missing.
 * When both are present, the field is still blank, and kaisyocd and kaikenen are set, it asks
 * DnpmsAppService for a code and shows that code's name through the inherited lookup. Set kaisyocd
 * and kaikenen first, because their setters trigger nothing and the query only runs on the later
 * changes.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnabncdRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;

public class BmnabncdPanel extends CodePanel {

    private static final long serialVersionUID = -2210401604256185294L;

    private String kaisyocd;

    private Integer kaikenen;

    private String unkamkcd;

    private String bumoncd;

    public BmnabncdPanel() {
        super(KubunHojin.CODE_ZAIKJY, "bmnabncd");
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getUnkamkcd() {
        return unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        // Null and the empty string count as equal here, so repeating a value or replacing "" with
        // null neither stores nor re-queries.
        if (StringUtil.nullToEmpty(this.unkamkcd).equals(StringUtil.nullToEmpty(unkamkcd))) {
            return;
        }
        this.unkamkcd = unkamkcd;
        setInitValue();
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        if (StringUtil.nullToEmpty(this.bumoncd).equals(StringUtil.nullToEmpty(bumoncd))) {
            return;
        }
        this.bumoncd = bumoncd;
        setInitValue();
    }

    protected void setInitValue() {
        if (StringUtil.isEmpty(getUnkamkcd()) || StringUtil.isEmpty(getBumoncd())) {
            getCodenoTextField().clear();
            execTextFieldAction();
            return;
        }

        // A code already in the field is kept, and only a blank field receives the looked-up
        // value.
        if (!StringUtil.isEmpty(getCodenoTextField().getText())) {
            return;
        }

        if (StringUtil.notEmpty(getKaisyocd())) {
            if (getKaikenen() == null) {
                return;
            }

            DnpmsAppService service = (DnpmsAppService) ApplicationServiceRegistry.getServiceObject(DnpmsAppService.class);
            FindBmnabncdRequest request = new FindBmnabncdRequest();
            request.setKaisyocd(getKaisyocd());
            request.setKaikenen(getKaikenen());
            request.setUnkamkcd(getUnkamkcd());
            request.setBumoncd(getBumoncd());
            getCodenoTextField().setText(service.findBmnabncd(request));
            execTextFieldAction();
        }
    }

    /**
     * Resetting unkamkcd and bumoncd goes through their setters, so if either one was set,
     * setInitValue runs and clears the code field.
     */
    public void clear() {
        super.clear();
        setKaisyocd(null);
        setKaikenen(null);
        setUnkamkcd(null);
        setBumoncd(null);
    }

}
